/*
 * Maps the single fixed-width record of type 57 onto the t10 table of an AnexoD form, covering
 * fields 1008 to 1016. readFrom walks the layout from left to right. It treats an all-space field
 * as absent and hands every other field to a setter that accepts only unsigned digits. writeTo
 * emits the same layout, driven by the has-flags and the getters. The record spans 171 characters:
 * 2+12+4+12+12+12+13+4+4+12+84. The fileData parameter is never read, so the two-argument
 * overloads work without a map.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state; each call works directly on the form passed in, so one instance can serve any
 * number of forms.
 */
public class IRCFileRegisto57 {

	/**
	 * Widths in layout order. A width change must also be mirrored in the matching all-space
	 * literals used in readFrom and writeTo.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH = 12;
	/**
	 * The three 4-digit rate fields are stored as short; their largest value, 9999, stays under
	 * the short limit of 32767.
	 */
	public static final int MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH = 4;
	public static final int MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH = 12;
	public static final int MAJORCREDITOFISCINVEST_LENGTH = 12;
	public static final int OUTROS_LENGTH = 12;
	/**
	 * The only 13-digit field; its blank literals in readFrom and writeTo have 13 spaces, not 12.
	 */
	public static final int TOTALAUXILIOS_LENGTH = 13;
	public static final int TAXAAUXILIO_LENGTH = 4;
	public static final int TAXAMAXLEGALAPLICAVEL_LENGTH = 4;
	public static final int EXCESSOREGULARIZAR_LENGTH = 12;
	/**
	 * Must stay equal to the width passed in getFiller.
	 */
	public static final int FILLER_LENGTH = 84;


    /** Campo: tipoRegisto
     * 
     * 57 Fixo
     */
    protected String getTipoRegisto() {
        return "57";
    }

    /** Campo: majorEncargosSegSoc_Majoracao
     * 
     * Campo 1008
     */
    protected long getMajorEncargosSegSoc_Majoracao(AnexoD form) {
		// The has-flag decides presence. With the flag unset the getter yields 0, but writeTo
		// tests the flag first and never writes that 0.
		if (form.t10.hasF1008) {
			return form.t10.getF1008();
		} else {
			return 0;
		}
    }

    /** Campo: majorEncargosSegSoc_TaxaIRC
     * 
     * Campo 1009
     */
    protected short getMajorEncargosSegSoc_TaxaIRC(AnexoD form) {
		// Returns a short; writeTo passes it through Math.abs, which widens it to int.
		if (form.t10.hasF1009) {
			return form.t10.getF1009();
		} else {
			return 0;
		}
    }

    /** Campo: majorEncargosSegSoc_ValorAuxilio
     * 
     * Campo 1010
     */
    protected long getMajorEncargosSegSoc_ValorAuxilio(AnexoD form) {
		if (form.t10.hasF1010) {
			return form.t10.getF1010();
		} else {
			return 0;
		}
    }

    /** Campo: majorCreditoFiscInvest
     * 
     * Campo 1011
     */
    protected long getMajorCreditoFiscInvest(AnexoD form) {
		if (form.t10.hasF1011) {
			return form.t10.getF1011();
		} else {
			return 0;
		}
    }

    /** Campo: outros
     * 
     * Campo 1012
     */
    protected long getOutros(AnexoD form) {
		if (form.t10.hasF1012) {
			return form.t10.getF1012();
		} else {
			return 0;
		}
    }

    /** Campo: totalAuxilios
     * 
     * Campo 1013
     */
    protected long getTotalAuxilios(AnexoD form) {
		// Up to 13 digits, e.g. 9999999999999, still well inside a long.
		if (form.t10.hasF1013) {
			return form.t10.getF1013();
		} else {
			return 0;
		}
    }

    /** Campo: taxaAuxilio
     * 
     * Campo 1014
     */
    protected short getTaxaAuxilio(AnexoD form) {
		if (form.t10.hasF1014) {
			return form.t10.getF1014();
		} else {
			return 0;
		}
    }

    /** Campo: taxaMaxLegalAplicavel
     * 
     * Campo 1015
     */
    protected short getTaxaMaxLegalAplicavel(AnexoD form) {
		if (form.t10.hasF1015) {
			return form.t10.getF1015();
		} else {
			return 0;
		}
    }

    /** Campo: excessoRegularizar
     * 
     * Campo 1016
     */
    protected long getExcessoRegularizar(AnexoD form) {
		if (form.t10.hasF1016) {
			return form.t10.getF1016();
		} else {
			return 0;
		}
    }

    /** Campo: filler
     * 
     * Preenchido com espaços
     */
    protected String getFiller() {
        // The width here must stay equal to FILLER_LENGTH.
        return StringUtil.padSpaces(null,84);
    }

    // POUPLAR CAMPOS ------------------------------------------------------------------------------------------


    /** Campo: tipoRegisto
     * 
     * 57 Fixo
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A blank type skips the check; readFrom passes null after an empty read.
        if (value == null || value.length() == 0) {
            return;
        }

        // Only "57" is accepted; a record tagged "55" reaching this class aborts the read.
        if (value == null || !value.equals("57")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 57 diferente do que se tentou atribuir: "+value);
        }

    }

    /** Campo: majorEncargosSegSoc_Majoracao
     * 
     * Campo 1008
     */
    protected void setMajorEncargosSegSoc_Majoracao(String valueArg, AnexoD form) {
		// Null means the field was all spaces. The form is left untouched, so hasF1008 keeps
		// whatever value it already had.
		if (valueArg != null) {
			// Leading zeros are allowed: "000000001500" passes isNumeric and parseLong gives 1500.
			// A sign, as in "-00000001500", gets the sign-specific message; any other non-digit
			// gets the generic one.
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("majorEncargosSegSoc_Majoracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "majorEncargosSegSoc_Majoracao");
				} else {
					throw new InvalidMessageException("majorEncargosSegSoc_Majoracao cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			// A long covers all 12 digits, so parseLong cannot overflow here.
			long value = Long.parseLong(valueArg);
			form.t10.setF1008(value, false);
		}

    }

    /** Campo: majorEncargosSegSoc_TaxaIRC
     * 
     * Campo 1009
     */
    protected void setMajorEncargosSegSoc_TaxaIRC(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("majorEncargosSegSoc_TaxaIRC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "majorEncargosSegSoc_TaxaIRC");
				} else {
					throw new InvalidMessageException("majorEncargosSegSoc_TaxaIRC cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			// Short.parseShort on at most four digits stays in range; "0023" becomes 23.
			short value = Short.parseShort(valueArg);
			form.t10.setF1009(value, false);
		}

    }

    /** Campo: majorEncargosSegSoc_ValorAuxilio
     * 
     * Campo 1010
     */
    protected void setMajorEncargosSegSoc_ValorAuxilio(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("majorEncargosSegSoc_ValorAuxilio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "majorEncargosSegSoc_ValorAuxilio");
				} else {
					throw new InvalidMessageException("majorEncargosSegSoc_ValorAuxilio cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF1010(value, false);
		}

    }

    /** Campo: majorCreditoFiscInvest
     * 
     * Campo 1011
     */
    protected void setMajorCreditoFiscInvest(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("majorCreditoFiscInvest - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "majorCreditoFiscInvest");
				} else {
					throw new InvalidMessageException("majorCreditoFiscInvest cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF1011(value, false);
		}

    }

    /** Campo: outros
     * 
     * Campo 1012
     */
    protected void setOutros(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("outros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "outros");
				} else {
					throw new InvalidMessageException("outros cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF1012(value, false);
		}

    }

    /** Campo: totalAuxilios
     * 
     * Campo 1013
     */
    protected void setTotalAuxilios(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalAuxilios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "totalAuxilios");
				} else {
					throw new InvalidMessageException("totalAuxilios cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF1013(value, false);
		}

    }

    /** Campo: taxaAuxilio
     * 
     * Campo 1014
     */
    protected void setTaxaAuxilio(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("taxaAuxilio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "taxaAuxilio");
				} else {
					throw new InvalidMessageException("taxaAuxilio cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			// Same 4-digit range as field 1009, so the short conversion cannot overflow.
			short value = Short.parseShort(valueArg);
			form.t10.setF1014(value, false);
		}

    }

    /** Campo: taxaMaxLegalAplicavel
     * 
     * Campo 1015
     */
    protected void setTaxaMaxLegalAplicavel(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("taxaMaxLegalAplicavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "taxaMaxLegalAplicavel");
				} else {
					throw new InvalidMessageException("taxaMaxLegalAplicavel cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			short value = Short.parseShort(valueArg);
			form.t10.setF1015(value, false);
		}

    }

    /** Campo: excessoRegularizar
     * 
     * Campo 1016
     */
    protected void setExcessoRegularizar(String valueArg, AnexoD form) {
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("excessoRegularizar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto57", "excessoRegularizar");
				} else {
					throw new InvalidMessageException("excessoRegularizar cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t10.setF1016(value, false);
		}

    }

    // DESSERIALIZA :-) ------------------------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoD form) {
	    // Safe to pass null because this record never reads fileData.
	    readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        String l_buffer;
        // One-based field counter for the error message: 1 is tipoRegisto, 10 is
        // excessoRegularizar, 11 is the filler.
        int l_currentField = 0;

        try {
        
        // FIELD: tipoRegisto
        l_currentField++;
        {
	        l_buffer = reader.readString(TIPOREGISTO_LENGTH);
            if(!StringUtil.isEmpty(l_buffer)) {
                setTipoRegisto(l_buffer);
            } else {
            	setTipoRegisto(null);
            }
        }
        
        // FIELD: majorEncargosSegSoc_Majoracao
        l_currentField++;
        {
	        l_buffer = reader.readString(MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
            // Blank means exactly twelve spaces. Any other content, including "000000000000", goes
            // to the setter, so a zero is stored with hasF1008 set; record 55, by contrast, drops
            // zeros.
            if(l_buffer !=null && !l_buffer.equals("            ")) {
                setMajorEncargosSegSoc_Majoracao(l_buffer, form);
            } else {
            	setMajorEncargosSegSoc_Majoracao(null, form);
            }
        }
        
        // FIELD: majorEncargosSegSoc_TaxaIRC
        l_currentField++;
        {
	        l_buffer = reader.readString(MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
            // Four spaces for the 4-wide rate. A partly blank value such as "  12" is not treated
            // as absent and goes through the setter's numeric check.
            if(l_buffer !=null && !l_buffer.equals("    ")) {
                setMajorEncargosSegSoc_TaxaIRC(l_buffer, form);
            } else {
            	setMajorEncargosSegSoc_TaxaIRC(null, form);
            }
        }
        
        // FIELD: majorEncargosSegSoc_ValorAuxilio
        l_currentField++;
        {
	        l_buffer = reader.readString(MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
            if(l_buffer !=null && !l_buffer.equals("            ")) {
                setMajorEncargosSegSoc_ValorAuxilio(l_buffer, form);
            } else {
            	setMajorEncargosSegSoc_ValorAuxilio(null, form);
            }
        }
        
        // FIELD: majorCreditoFiscInvest
        l_currentField++;
        {
	        l_buffer = reader.readString(MAJORCREDITOFISCINVEST_LENGTH);
            if(l_buffer !=null && !l_buffer.equals("            ")) {
                setMajorCreditoFiscInvest(l_buffer, form);
            } else {
            	setMajorCreditoFiscInvest(null, form);
            }
        }
        
        // FIELD: outros
        l_currentField++;
        {
	        l_buffer = reader.readString(OUTROS_LENGTH);
            if(l_buffer !=null && !l_buffer.equals("            ")) {
                setOutros(l_buffer, form);
            } else {
            	setOutros(null, form);
            }
        }
        
        // FIELD: totalAuxilios
        l_currentField++;
        {
	        l_buffer = reader.readString(TOTALAUXILIOS_LENGTH);
            // The literal has 13 spaces to match TOTALAUXILIOS_LENGTH. With a shorter literal, a
            // blank field would go into the numeric check instead of being treated as absent.
            if(l_buffer !=null && !l_buffer.equals("             ")) {
                setTotalAuxilios(l_buffer, form);
            } else {
            	setTotalAuxilios(null, form);
            }
        }
        
        // FIELD: taxaAuxilio
        l_currentField++;
        {
	        l_buffer = reader.readString(TAXAAUXILIO_LENGTH);
            if(l_buffer !=null && !l_buffer.equals("    ")) {
                setTaxaAuxilio(l_buffer, form);
            } else {
            	setTaxaAuxilio(null, form);
            }
        }
        
        // FIELD: taxaMaxLegalAplicavel
        l_currentField++;
        {
	        l_buffer = reader.readString(TAXAMAXLEGALAPLICAVEL_LENGTH);
            if(l_buffer !=null && !l_buffer.equals("    ")) {
                setTaxaMaxLegalAplicavel(l_buffer, form);
            } else {
            	setTaxaMaxLegalAplicavel(null, form);
            }
        }
        
        // FIELD: excessoRegularizar
        l_currentField++;
        {
	        l_buffer = reader.readString(EXCESSOREGULARIZAR_LENGTH);
            if(l_buffer !=null && !l_buffer.equals("            ")) {
                setExcessoRegularizar(l_buffer, form);
            } else {
            	setExcessoRegularizar(null, form);
            }
        }
        
        // FIELD: filler
        l_currentField++;
        {
	        // Consumed only to move the reader past the 84 filler characters.
	        l_buffer = reader.readString(FILLER_LENGTH);
        }
        

        } catch (Exception e) {
            // Wraps any failure with its position and keeps the cause, e.g. field '8' for
            // taxaAuxilio.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + l_currentField + "' in record 'IRCFileRegisto57' : " + msg, e);
        }
    }


    // WRITE CLASS CONTENTS :-)
	public void writeTo(VariableSizeWriter writer, AnexoD form) {
	    writeTo(writer, form, null);
	}

    /**
     * fileData is ignored, so null is accepted here.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int l_currentField = 0;
        try {
        
        l_currentField++;
        writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        
        l_currentField++;
    	// A field with its flag set is written as its magnitude through writeNumeric. An unset
    	// field is written as twelve spaces, which readFrom maps back to absent, so blank and zero
    	// survive a round trip as different values.
    	if(form.t10.hasF1008) {
    		writer.writeNumeric( Math.abs(getMajorEncargosSegSoc_Majoracao(form)),MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
    	} else {
    		writer.writeString("            ", MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1009) {
    		// Math.abs on the short result yields an int, written into four positions.
    		writer.writeNumeric( Math.abs(getMajorEncargosSegSoc_TaxaIRC(form)),MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
    	} else {
    		writer.writeString("    ", MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1010) {
    		writer.writeNumeric( Math.abs(getMajorEncargosSegSoc_ValorAuxilio(form)),MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
    	} else {
    		writer.writeString("            ", MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1011) {
    		writer.writeNumeric( Math.abs(getMajorCreditoFiscInvest(form)),MAJORCREDITOFISCINVEST_LENGTH);
    	} else {
    		writer.writeString("            ", MAJORCREDITOFISCINVEST_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1012) {
    		writer.writeNumeric( Math.abs(getOutros(form)),OUTROS_LENGTH);
    	} else {
    		writer.writeString("            ", OUTROS_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1013) {
    		writer.writeNumeric( Math.abs(getTotalAuxilios(form)),TOTALAUXILIOS_LENGTH);
    	} else {
    		// Thirteen spaces, matching the 13-wide field and the blank test in readFrom.
    		writer.writeString("             ", TOTALAUXILIOS_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1014) {
    		writer.writeNumeric( Math.abs(getTaxaAuxilio(form)),TAXAAUXILIO_LENGTH);
    	} else {
    		writer.writeString("    ", TAXAAUXILIO_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1015) {
    		writer.writeNumeric( Math.abs(getTaxaMaxLegalAplicavel(form)),TAXAMAXLEGALAPLICAVEL_LENGTH);
    	} else {
    		writer.writeString("    ", TAXAMAXLEGALAPLICAVEL_LENGTH);
    	}
        
        l_currentField++;
    	if(form.t10.hasF1016) {
    		writer.writeNumeric( Math.abs(getExcessoRegularizar(form)),EXCESSOREGULARIZAR_LENGTH);
    	} else {
    		writer.writeString("            ", EXCESSOREGULARIZAR_LENGTH);
    	}
        
        l_currentField++;
        // Always appended last so every record ends at position 171.
        writer.writeString(getFiller(), FILLER_LENGTH);
        

        } catch (Exception e) {
            // Reports the failing field in brackets, e.g. [7] for totalAuxilios.
            throw new InvalidMessageException("Error constructing string [" + l_currentField +  "]: " + e.toString(), e);
        }
    }

}
