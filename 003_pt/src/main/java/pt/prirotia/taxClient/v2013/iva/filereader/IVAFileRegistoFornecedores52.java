/*
 * Reads and writes one fixed-width record of type "52", copying its supplier fields to and from
 * one line of table 2 in a Fornecedores form. The annex year, annex period and line number are
 * kept in a map supplied by the caller instead of the form. readFrom takes each field from the
 * reader in the declared widths and passes the text to a setter that validates and stores it.
 * writeTo emits the same fields in the same order from the line and the map, and writes an empty
 * field for each absent value. Any failure is rethrown as InvalidMessageException carrying the
 * 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoFornecedores52 {

    /**
     * Widths of the fields in the order they are read and written; 2+4+3+5+2+12+14+4+2+12+12+62
     * gives a record of 134 characters.
     */
    public static final int TIPOREGISTO_LENGTH = 2;

	public static final int ANOANEXO_LENGTH = 4;

	public static final int PERIODOANEXO_LENGTH = 3;

	public static final int NUMLINHA_LENGTH = 5;

	public static final int PREFIXO_LENGTH = 2;

	public static final int NIF_LENGTH = 12;

	public static final int NUMEROLIQUIDACAO_LENGTH = 14;

	public static final int ANO_LENGTH = 4;

	public static final int MES_LENGTH = 2;

	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;

	public static final int IVADEDUZIDO_LENGTH = 12;

	public static final int FILLER_LENGTH = 62;

    // index of the line of table 2 that this record reads and writes
    private int lineIndex;
			
	/**
	 * The index is not checked here; every getter and writeTo fetch l2.get(lineIndex) directly, so
	 * the line must exist before writing.
	 */
	public IVAFileRegistoFornecedores52(int lineIndex) {
        this.lineIndex = lineIndex;	    
	}	
    
    protected String getTipoRegisto() {				
		return "52";
	}

	/**
	 * The map holds the raw text stored by setAnoAnexo, so "2013" parses to 2013; an absent key
	 * gives 0.
	 */
	protected short getAnoAnexo(Map fileData) {		
		if((fileData.get("anoAnexo") == null)) {
            return 0;
        }
        return Short.parseShort((String) fileData.get("anoAnexo"));
	}

	/**
	 * setPeriodoAnexo stores the period trimmed, so it is padded back with spaces to
	 * PERIODOANEXO_LENGTH here.
	 */
	protected String getPeriodoAnexo(Map fileData) {				
		return StringUtil.padChars(
                    ((String) fileData.get("periodoAnexo")),
                    ' ',
                    PERIODOANEXO_LENGTH,
                    false);
	}

	protected int getNumLinha(Map fileData) {		
		if((fileData.get("numLinha") == null)) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
	}

	/**
	 * Text fields of the line are taken as unset when null; the numeric getters below test the
	 * hasF flags instead, so an unset number can be told apart from a stored zero.
	 */
	protected String getPrefixo(Fornecedores form) {					
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).f8 != null) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF8();
			}
			return null;		
	}

	protected String getNif(Fornecedores form) {					
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).f9 != null) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF9();
			}
			return null;		
	}

	protected long getNumeroLiquidacao(Fornecedores form) {				
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF10) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF10();
			}
			return 0;		
	}

	protected short getAno(Fornecedores form) {				
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF11) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF11();
			}
			return 0;		
	}

	protected String getMes(Fornecedores form) {					
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).f12 != null) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF12();
			}
			return null;		
	}

	protected long getValorAquisicoesSemIVA(Fornecedores form) {				
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF13) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF13();
			}
			return 0;		
	}

	protected long getIvaDeduzido(Fornecedores form) {				
		
			if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF14) {
				return ((Table_2.Line_2)form.t2.l2.get(lineIndex)).getF14();
			}
			return 0;		
	}

	/**
	 * The filler is never stored; it is always 62 spaces.
	 */
	protected String getFiller() {				
		return StringUtil.padSpaces(
                    null,
                    FILLER_LENGTH);
	}

	/**
	 * Only checks the fixed type: null or empty text is accepted silently, "52" passes, and any
	 * other value throws; nothing is stored.
	 */
	protected void setTipoRegisto(String valueArg) {
	    String value = (String) valueArg;
	    if (value == null || value.length() == 0) {
                return;
        }		
        if(value != null && !value.equals("52")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 52 diferente do que se tentou atribuir: " + value);
        }	    
	}

	/**
	 * Stores the untrimmed text; null leaves any earlier value in the map unchanged.
	 */
	protected void setAnoAnexo(String valueArg, Map fileData) {
	    if (valueArg == null) {
                return;
        }
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", valueArg);		
	}

	/**
	 * Trimmed before storing, which is why getPeriodoAnexo pads it again.
	 */
	protected void setPeriodoAnexo(String valueArg, Map fileData) {
	    String value = (String) valueArg;
	    if (value == null || value.length() == 0) {
                return;
        }		
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("periodoAnexo", value.trim());				
	}

	protected void setNumLinha(String valueArg, Map fileData) {
	    if (valueArg == null) {
                return;
        }
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numLinha", valueArg);		
	}

	/**
	 * Empty text returns before the line is created, so an empty prefix alone never adds a table
	 * line.
	 */
	protected void setPrefixo(String valueArg, Fornecedores form) {
	    String value = (String) valueArg;
	    if (value == null || value.length() == 0) {
                return;
        }		
        
			// A new line is inserted only when the list is exactly one short. For example, with
			// three lines and lineIndex 3, a line is added at position 3.
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF8(value.trim(), false);							
		}	
	}

	protected void setNif(String valueArg, Fornecedores form) {
	    String value = (String) valueArg;
	    if (value == null || value.length() == 0) {
                return;
        }		
        
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF9(value.trim(), false);							
		}	
	}

	/**
	 * Unlike the text setters, this one creates the line even for null, so after readFrom reaches
	 * this field the line always exists.
	 */
	protected void setNumeroLiquidacao(String valueArg, Fornecedores form) {
        
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			// Digits only: a signed value such as "-5" gets its own message naming the field and
			// record, and any other non-digit text gets the generic one. Fourteen digits always
			// fit in a long.
			if(!StringUtil.isNumeric(valueArg)) { 
	                if(StringUtil.isSignedNumeric(valueArg)) {
	                    throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52", "numeroLiquidacao");
	                }
	                throw new InvalidMessageException("numeroLiquidacao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	            }
	            
	            long value = Long.parseLong(valueArg);
				
				((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF10(value, false);							
		}	
	}

	protected void setAno(String valueArg, Fornecedores form) {
        
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			// Membership is a substring search of the comma list, and it runs before the digit
			// check. "2013" is found and passes, while "1999" returns -1 and throws with the list
			// in the message.
			if("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(valueArg) == -1) { 
		                throw new InvalidMessageException("ano cont\u00e9m um valor diferente dos poss\u00edveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + valueArg);
	            }
			if(!StringUtil.isNumeric(valueArg)) { 
	                if(StringUtil.isSignedNumeric(valueArg)) {
	                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52", "ano");
	                }
	                throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	            }
	            short value = Short.parseShort(valueArg);
				((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF11(value, false);							
		}	
	}

	/**
	 * Integer.parseInt runs on the raw text before the list check, so non-digit text such as "ab"
	 * fails with NumberFormatException, which readFrom wraps. "00" returns without creating the
	 * line, and "07" is found in the list and stored trimmed.
	 */
	protected void setMes(String valueArg, Fornecedores form) {
	    String value = (String) valueArg;
	    // a zero month is treated as not filled in
	    if (value == null || value.length() == 0 || Integer.parseInt(value) == 0) {
                return;
        }		
		if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1) { 
		                throw new InvalidMessageException("mes cont\u00e9m um valor diferente dos poss\u00edveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
	            }
        
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF12(value.trim(), false);							
		}	
	}

	/**
	 * Same pattern as setNumeroLiquidacao: the line is created first, then the twelve-digit amount
	 * is checked and stored as a long.
	 */
	protected void setValorAquisicoesSemIVA(String valueArg, Fornecedores form) {
        
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			if(!StringUtil.isNumeric(valueArg)) { 
	                if(StringUtil.isSignedNumeric(valueArg)) {
	                    throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52", "valorAquisicoesSemIVA");
	                }
	                throw new InvalidMessageException("valorAquisicoesSemIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	            }
	            
	            long value = Long.parseLong(valueArg);
				
				((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF13(value, false);							
		}	
	}

	/**
	 * Same validation as the acquisitions amount, storing the deducted VAT as field 14 of the
	 * line.
	 */
	protected void setIvaDeduzido(String valueArg, Fornecedores form) {
        
			if (form.t2.l2.size() < lineIndex+1)
				form.t2.l2.add(lineIndex, new Table_2.Line_2());
		
		if ( valueArg != null) {
			if(!StringUtil.isNumeric(valueArg)) { 
	                if(StringUtil.isSignedNumeric(valueArg)) {
	                    throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52", "ivaDeduzido");
	                }
	                throw new InvalidMessageException("ivaDeduzido cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	            }
	            
	            long value = Long.parseLong(valueArg);
				
				((Table_2.Line_2)form.t2.l2.get(lineIndex)).setF14(value, false);							
		}	
	}

        /**
         * Passes an empty map. Record-level fields are then read but kept nowhere.
         */
        public void readFrom(VariableSizeReader reader, Fornecedores form) {
		readFrom(reader, form, new HashMap());
	}

	/**
	 * The order of the reads matters because each readString consumes the next width from the
	 * reader. currentField is 1-based, so a failure in the NIF reports field 6.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData){ 
		int currentField=0;
				
		try {
            
            currentField++;			
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else setTipoRegisto(null);
            
            currentField++;			
            buffer = reader.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setAnoAnexo(buffer, fileData);
            else setAnoAnexo(null, fileData);
            
            currentField++;			
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setPeriodoAnexo(buffer, fileData);
            else setPeriodoAnexo(null, fileData);
            
            currentField++;			
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumLinha(buffer, fileData);
            else setNumLinha(null, fileData);
            
            currentField++;			
            buffer = reader.readString(PREFIXO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setPrefixo(buffer, form);
            else setPrefixo(null, form);
            
            currentField++;			
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNif(buffer, form);
            else setNif(null, form);
            
            currentField++;			
            buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
            // Numeric fields are tested with NumberUtil.isZero instead of isEmpty, so an all-zero
            // field such as fourteen "0" characters reaches the setter as null and no number is
            // stored.
            if ( !NumberUtil.isZero(buffer)){
                setNumeroLiquidacao(buffer, form);
            }
            else setNumeroLiquidacao(null, form);
            
            currentField++;			
            buffer = reader.readString(ANO_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setAno(buffer, form);
            else setAno(null, form);
            
            currentField++;			
            buffer = reader.readString(MES_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setMes(buffer, form);
            else setMes(null, form);
            
            currentField++;			
            buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setValorAquisicoesSemIVA(buffer, form);
            else setValorAquisicoesSemIVA(null, form);
            
            currentField++;			
            buffer = reader.readString(IVADEDUZIDO_LENGTH);
           
            if (!NumberUtil.isZero(buffer))
                setIvaDeduzido(buffer, form);
            else setIvaDeduzido(null, form);
            
            currentField++;			
            // The filler is read only to move the reader past the end of the record; its content
            // is ignored.
            buffer = reader.readString(FILLER_LENGTH);
						
		} catch (Exception e) {
                        // The message falls back to toString for exceptions without a message, so
                        // the exception type still shows.
                        String msg = e.getMessage() == null? e.toString() : e.getMessage();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores52' : " + msg , e);
		}			
	}
   
	/**
	 * Passes an empty map, so the record-level fields below are written as empty fields.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form)  {
		writeTo(writer, form, new HashMap());
	}
        
	/**
	 * fileData must not be null, since its keys are read directly. Absent keys and unset line
	 * fields become empty fields of full width.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) 
         {
		int currentField=0;
	
		try {
			
            currentField++;
            
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			
            if((fileData.get("anoAnexo") == null)) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            } else {
			// Math.abs drops any sign because the numeric fields are unsigned; for a short it
			// returns an int.
			writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
		}
            currentField++;
			
            if((fileData.get("periodoAnexo") == null)) {
                writer.writeString("", PERIODOANEXO_LENGTH);
            } else {
			writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
		}
            currentField++;
			
            if((fileData.get("numLinha") == null)) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
			writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
		}
            currentField++;
			
				// These presence tests repeat the ones inside the getters, so a getter's null or 0
				// fallback never reaches the writer.
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).f8 != null) {
					
					writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
				} else {
					writer.writeString("", PREFIXO_LENGTH);
				}
				currentField++;
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).f9 != null) {
					
					writer.writeString(getNif(form), NIF_LENGTH);
				} else {
					writer.writeString("", NIF_LENGTH);
				}
				currentField++;
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF10) {
					
					writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
				} else {
					writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
				}
				currentField++;
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF11) {
					
					writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
				} else {
					writer.writeNumeric("", ANO_LENGTH);
				}
				currentField++;
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).f12 != null) {
					
					writer.writeString(getMes(form), MES_LENGTH);
				} else {
					writer.writeString("", MES_LENGTH);
				}
				currentField++;
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF13) {
					
					writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
				} else {
					writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
				}
				currentField++;
				if(((Table_2.Line_2)form.t2.l2.get(lineIndex)).hasF14) {
					
					writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
				} else {
					writer.writeNumeric("", IVADEDUZIDO_LENGTH);
				}
				currentField++;
			
			// The filler brings the record up to its full 134 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Unlike readFrom, this message gives the field number without the record name.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
		}		
	}		
            
}
