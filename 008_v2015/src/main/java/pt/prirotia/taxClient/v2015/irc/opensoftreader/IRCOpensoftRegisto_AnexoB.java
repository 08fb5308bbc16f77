/*
 * Converts table 3 of an Anexo B between the form model and a fixed-width text record of eighteen
 * unsigned numeric fields. readFrom takes the fields from a VariableSizeReader in a fixed order,
 * each as wide as its length constant, and passes non-blank text to a per-field setter that checks
 * it and stores it in form.t3. writeTo emits the same fields in the same order, using the
 * per-field getters and padding absent fields with spaces. The hasF1..hasF18 flags on form.t3
 * decide between blank and number in both directions, and any failure is rethrown as
 * InvalidMessageException carrying the field's position.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoB {
	
    /**
     * Field widths in characters, listed in record order. A field's offset is the sum of the
     * widths before it, so changing one width moves every later field for both readFrom and
     * writeTo.
     */
    public static final int VENDASPROD_LENGTH = 12;
    public static final int PRESTSERVICOS_LENGTH = 12;
    public static final int PRESTSERVICOSHOTELARIA_LENGTH = 12;
    public static final int SUBSIDIOSEXPLORACAO_LENGTH = 12;
    public static final int RESTANTESPROVEITOS_LENGTH = 12;
    public static final int LUCROVENDASMERCADORIAS_LENGTH = 12;
    public static final int LUCROPRESTSERVICOS_LENGTH = 12;
    public static final int LUCROPRESTSERVICOSHOTELARIA_LENGTH = 12;
    public static final int LUCROSUBSIDIOSEXPLORACAO_LENGTH = 12;
    public static final int LUCRORESTANTESPROVEITOS_LENGTH = 12;
    /**
     * Only totalProveitos and totalLucroTributavel are 14 wide. Sixteen fields of 12 plus two of
     * 14 give a record of 16 × 12 + 2 × 14 = 220 characters.
     */
    public static final int TOTALPROVEITOS_LENGTH = 14;
    public static final int TOTALLUCROTRIBUTAVEL_LENGTH = 14;
    public static final int PRESTSERVICOSPROF_LENGTH = 12;
    public static final int AJUSTEPOSITIVOVENDAS_LENGTH = 12;
    public static final int AJUSTEPOSITIVOPROVEITOS_LENGTH = 12;
    public static final int LUCROPRESTSERVICOSPROF_LENGTH = 12;
    public static final int LUCROAJUSTEPOSITIVOVENDAS_LENGTH = 12;
    public static final int LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH = 12;

	

    /**
     * Each getter returns the stored value when its presence flag is set and 0 otherwise, so an
     * absent field cannot be told apart from a stored zero through the getter alone. writeTo
     * checks the flag itself before calling, so it never uses this 0 fallback.
     */
    protected long getVendasProd( AnexoB form ) {
    	if (form.t3.hasF1)
    		return form.t3.getF1();
    	return 0;
    }

    /**
     * Same flag-or-zero pattern as getVendasProd, bound to F2. Getter n always reads Fn, matching
     * field n in the record.
     */
    protected long getPrestServicos( AnexoB form ) {
    	if (form.t3.hasF2)
    		return form.t3.getF2();
    	return 0;
    }

    protected long getPrestServicosHotelaria( AnexoB form ) {
    	if (form.t3.hasF3)
    		return form.t3.getF3();
    	return 0;
    }

    protected long getSubsidiosExploracao( AnexoB form ) {
    	if (form.t3.hasF4)
    		return form.t3.getF4();
    	return 0;
    }

    protected long getRestantesProveitos( AnexoB form ) {
    	if (form.t3.hasF5)
    		return form.t3.getF5();
    	return 0;
    }

    protected long getLucroVendasMercadorias( AnexoB form ) {
    	if (form.t3.hasF6)
    		return form.t3.getF6();
    	return 0;
    }

    protected long getLucroPrestServicos( AnexoB form ) {
    	if (form.t3.hasF7)
    		return form.t3.getF7();
    	return 0;
    }

    protected long getLucroPrestServicosHotelaria( AnexoB form ) {
    	if (form.t3.hasF8)
    		return form.t3.getF8();
    	return 0;
    }

    protected long getLucroSubsidiosExploracao( AnexoB form ) {
    	if (form.t3.hasF9)
    		return form.t3.getF9();
    	return 0;
    }

    protected long getLucroRestantesProveitos( AnexoB form ) {
    	if (form.t3.hasF10)
    		return form.t3.getF10();
    	return 0;
    }

    /**
     * F11 backs one of the two 14-character fields, so values up to 14 digits can come back from
     * here.
     */
    protected long getTotalProveitos( AnexoB form ) {
    	if (form.t3.hasF11)
    		return form.t3.getF11();
    	return 0;
    }

    /**
     * F12 is the second 14-character field. It is read the same way as the 12-character ones.
     */
    protected long getTotalLucroTributavel( AnexoB form ) {
    	if (form.t3.hasF12)
    		return form.t3.getF12();
    	return 0;
    }

    protected long getPrestServicosProf( AnexoB form ) {
    	if (form.t3.hasF13)
    		return form.t3.getF13();
    	return 0;
    }

    protected long getAjustePositivoVendas( AnexoB form ) {
    	if (form.t3.hasF14)
    		return form.t3.getF14();
    	return 0;
    }

    protected long getAjustePositivoProveitos( AnexoB form ) {
    	if (form.t3.hasF15)
    		return form.t3.getF15();
    	return 0;
    }

    protected long getLucroPrestServicosProf( AnexoB form ) {
    	if (form.t3.hasF16)
    		return form.t3.getF16();
    	return 0;
    }

    protected long getLucroAjustePositivoVendas( AnexoB form ) {
    	if (form.t3.hasF17)
    		return form.t3.getF17();
    	return 0;
    }

    /**
     * F18 is the last field in the record, so this getter serves the final step of writeTo.
     */
    protected long getLucroAjustePositivoProveitos( AnexoB form ) {
    	if (form.t3.hasF18)
    		return form.t3.getF18();
    	return 0;
    }

    /**
     * A null argument leaves form.t3 untouched. readFrom passes null for blank fields, so a blank
     * field keeps whatever value and flag the form already had. Unsigned digits are parsed and
     * stored in F1. Text with a sign is rejected with a message that names the field, and anything
     * else is rejected as an invalid number.
     */
    protected void setVendasProd( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		// At most 12 characters reach this parse from readFrom, which is well inside the
        		// range of a long, so this step cannot overflow for record input.
        		long value = Long.parseLong(valueArg);
                form.t3.setF1(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		// This constructor also passes the record name and the field name, while the
        		// fallback below passes only a message. Either way readFrom catches it and wraps
        		// it again with the field number.
        		throw new InvalidMessageException("vendasProd - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "vendasProd");
        	} else {
        		throw new InvalidMessageException("vendasProd contém um número inválido:" + valueArg);
        	}
        }
    }

    /**
     * Same contract as setVendasProd, writing to F2. null means no change, unsigned digits are
     * stored, and anything else throws.
     */
    protected void setPrestServicos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF2(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("prestServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "prestServicos");
        	} else {
        		throw new InvalidMessageException("prestServicos contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setPrestServicosHotelaria( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF3(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("prestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "prestServicosHotelaria");
        	} else {
        		throw new InvalidMessageException("prestServicosHotelaria contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setSubsidiosExploracao( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF4(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "subsidiosExploracao");
        	} else {
        		throw new InvalidMessageException("subsidiosExploracao contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setRestantesProveitos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF5(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("restantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "restantesProveitos");
        	} else {
        		throw new InvalidMessageException("restantesProveitos contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroVendasMercadorias( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF6(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroVendasMercadorias - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroVendasMercadorias");
        	} else {
        		throw new InvalidMessageException("lucroVendasMercadorias contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroPrestServicos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF7(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroPrestServicos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroPrestServicos");
        	} else {
        		throw new InvalidMessageException("lucroPrestServicos contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroPrestServicosHotelaria( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF8(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroPrestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroPrestServicosHotelaria");
        	} else {
        		throw new InvalidMessageException("lucroPrestServicosHotelaria contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroSubsidiosExploracao( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF9(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroSubsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroSubsidiosExploracao");
        	} else {
        		throw new InvalidMessageException("lucroSubsidiosExploracao contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroRestantesProveitos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF10(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroRestantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroRestantesProveitos");
        	} else {
        		throw new InvalidMessageException("lucroRestantesProveitos contém um número inválido:" + valueArg);
        	}
        }
    }

    /**
     * Setter for one of the 14-character fields. Its input can be up to 14 digits, which still
     * fits in a long.
     */
    protected void setTotalProveitos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF11(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("totalProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "totalProveitos");
        	} else {
        		throw new InvalidMessageException("totalProveitos contém um número inválido:" + valueArg);
        	}
        }
    }

    /**
     * Stores into F12 under the same rules. Because readFrom calls the setters in order, a failure
     * here leaves fields 1 to 11 already applied to the form.
     */
    protected void setTotalLucroTributavel( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF12(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("totalLucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "totalLucroTributavel");
        	} else {
        		throw new InvalidMessageException("totalLucroTributavel contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setPrestServicosProf( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF13(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("prestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "prestServicosProf");
        	} else {
        		throw new InvalidMessageException("prestServicosProf contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setAjustePositivoVendas( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF14(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("ajustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "ajustePositivoVendas");
        	} else {
        		throw new InvalidMessageException("ajustePositivoVendas contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setAjustePositivoProveitos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF15(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("ajustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "ajustePositivoProveitos");
        	} else {
        		throw new InvalidMessageException("ajustePositivoProveitos contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroPrestServicosProf( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF16(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroPrestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroPrestServicosProf");
        	} else {
        		throw new InvalidMessageException("lucroPrestServicosProf contém um número inválido:" + valueArg);
        	}
        }
    }

    protected void setLucroAjustePositivoVendas( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF17(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroAjustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroAjustePositivoVendas");
        	} else {
        		throw new InvalidMessageException("lucroAjustePositivoVendas contém um número inválido:" + valueArg);
        	}
        }
    }

    /**
     * Last setter, for field 18. If readFrom gets this far without an exception, every field of
     * the record has been handled.
     */
    protected void setLucroAjustePositivoProveitos( String valueArg, AnexoB form ) {
        if (valueArg != null) {
        	if (StringUtil.isNumeric(valueArg)) {
        		long value = Long.parseLong(valueArg);
                form.t3.setF18(value, false);
        	} else if (StringUtil.isSignedNumeric(valueArg)) {
        		throw new InvalidMessageException("lucroAjustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoB", "lucroAjustePositivoProveitos");
        	} else {
        		throw new InvalidMessageException("lucroAjustePositivoProveitos contém um número inválido:" + valueArg);
        	}
        }
    }

	
    
    /**
     * Reads without a file data map by handing null to the three-argument form.
     */
    public void readFrom( VariableSizeReader reader, AnexoB form ) {
        readFrom(reader, form, null);
    }
    
    
    /**
     * The reader must be positioned at the start of this record, and exactly 220 characters are
     * taken in field order. The setters write into form.t3 as they go, so a failure partway
     * through leaves the earlier fields changed while the later ones keep their old values.
     */
    public void readFrom( VariableSizeReader reader, AnexoB form, Map fileData ) {
    	String buffer;
        // Tracks the field being processed so the catch block can report it. The value is set
        // before each read, so a failure in field n reports n.
        int currentField = 0;

        try {
        	
        	
            currentField = 1; // vendasProd
            buffer = reader.readString(VENDASPROD_LENGTH);
        	// Blank means a null from the reader or a string of exactly twelve spaces. The literal
        	// must be as long as the width constant, or a blank field would stop matching and go
        	// to the setter as text.
        	if (buffer != null && !buffer.equals("            ")) {
				setVendasProd(buffer, form);
			} else {
        		// Passing null keeps the form's existing F1 rather than clearing it, so reading a
        		// blank field over a populated form leaves the old value in place.
        		setVendasProd(null, form);
			}
        	

        	
            currentField = 2; // prestServicos
            // Every read advances the reader by the full width, whether the field turns out blank
            // or not, which keeps all later fields aligned.
            buffer = reader.readString(PRESTSERVICOS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setPrestServicos(buffer, form);
			} else {
        		setPrestServicos(null, form);
			}
        	

        	
            currentField = 3; // prestServicosHotelaria
            buffer = reader.readString(PRESTSERVICOSHOTELARIA_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setPrestServicosHotelaria(buffer, form);
			} else {
        		setPrestServicosHotelaria(null, form);
			}
        	

        	
            currentField = 4; // subsidiosExploracao
            buffer = reader.readString(SUBSIDIOSEXPLORACAO_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setSubsidiosExploracao(buffer, form);
			} else {
        		setSubsidiosExploracao(null, form);
			}
        	

        	
            currentField = 5; // restantesProveitos
            buffer = reader.readString(RESTANTESPROVEITOS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setRestantesProveitos(buffer, form);
			} else {
        		setRestantesProveitos(null, form);
			}
        	

        	
            currentField = 6; // lucroVendasMercadorias
            buffer = reader.readString(LUCROVENDASMERCADORIAS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroVendasMercadorias(buffer, form);
			} else {
        		setLucroVendasMercadorias(null, form);
			}
        	

        	
            currentField = 7; // lucroPrestServicos
            buffer = reader.readString(LUCROPRESTSERVICOS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroPrestServicos(buffer, form);
			} else {
        		setLucroPrestServicos(null, form);
			}
        	

        	
            currentField = 8; // lucroPrestServicosHotelaria
            buffer = reader.readString(LUCROPRESTSERVICOSHOTELARIA_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroPrestServicosHotelaria(buffer, form);
			} else {
        		setLucroPrestServicosHotelaria(null, form);
			}
        	

        	
            currentField = 9; // lucroSubsidiosExploracao
            buffer = reader.readString(LUCROSUBSIDIOSEXPLORACAO_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroSubsidiosExploracao(buffer, form);
			} else {
        		setLucroSubsidiosExploracao(null, form);
			}
        	

        	
            currentField = 10; // lucroRestantesProveitos
            buffer = reader.readString(LUCRORESTANTESPROVEITOS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroRestantesProveitos(buffer, form);
			} else {
        		setLucroRestantesProveitos(null, form);
			}
        	

        	
            // From here the width is 14, so the blank test below compares against fourteen spaces
            // instead of twelve.
            currentField = 11; // totalProveitos
            buffer = reader.readString(TOTALPROVEITOS_LENGTH);
        	// Example: a buffer of fourteen spaces is treated as blank and F11 is left as it was,
        	// while "00000000012345" is parsed to 12345 and stored.
        	if (buffer != null && !buffer.equals("              ")) {
				setTotalProveitos(buffer, form);
			} else {
        		setTotalProveitos(null, form);
			}
        	

        	
            // Same 14-wide blank test for the second wide field. The two fields after it go back
            // to 12 spaces.
            currentField = 12; // totalLucroTributavel
            buffer = reader.readString(TOTALLUCROTRIBUTAVEL_LENGTH);
        	if (buffer != null && !buffer.equals("              ")) {
				setTotalLucroTributavel(buffer, form);
			} else {
        		setTotalLucroTributavel(null, form);
			}
        	

        	
            // Back to 12-character fields for the rest of the record.
            currentField = 13; // prestServicosProf
            buffer = reader.readString(PRESTSERVICOSPROF_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setPrestServicosProf(buffer, form);
			} else {
        		setPrestServicosProf(null, form);
			}
        	

        	
            currentField = 14; // ajustePositivoVendas
            buffer = reader.readString(AJUSTEPOSITIVOVENDAS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setAjustePositivoVendas(buffer, form);
			} else {
        		setAjustePositivoVendas(null, form);
			}
        	

        	
            currentField = 15; // ajustePositivoProveitos
            buffer = reader.readString(AJUSTEPOSITIVOPROVEITOS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setAjustePositivoProveitos(buffer, form);
			} else {
        		setAjustePositivoProveitos(null, form);
			}
        	

        	
            currentField = 16; // lucroPrestServicosProf
            buffer = reader.readString(LUCROPRESTSERVICOSPROF_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroPrestServicosProf(buffer, form);
			} else {
        		setLucroPrestServicosProf(null, form);
			}
        	

        	
            currentField = 17; // lucroAjustePositivoVendas
            buffer = reader.readString(LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroAjustePositivoVendas(buffer, form);
			} else {
        		setLucroAjustePositivoVendas(null, form);
			}
        	

        	
            // Last field. After it the reader sits just past the 220 characters of this record.
            currentField = 18; // lucroAjustePositivoProveitos
            buffer = reader.readString(LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
        	if (buffer != null && !buffer.equals("            ")) {
				setLucroAjustePositivoProveitos(buffer, form);
			} else {
        		setLucroAjustePositivoProveitos(null, form);
			}
        	

        	
        	
        } catch (Exception e) {
            // Some exceptions carry no message, so the exception's string form is used in that
            // case. Exceptions already thrown by the setters are wrapped a second time, and the
            // field number is added in front of their own text.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // The original exception is kept as the cause. For example, a bad value in
            // totalProveitos shows up as "Error parsing field '11' …".
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoB' : " + msg, e);
        }

    }
    
    

    /**
     * Writes without a file data map by passing null to the three-argument form.
     */
    public void writeTo( VariableSizeWriter writer, AnexoB form ) {
        writeTo(writer, form, null);
    }
    
    
    /**
     * Appends the 220-character record to the writer in the same field order and widths as
     * readFrom uses, so a record written here can be read back field by field.
     */
    public void writeTo( VariableSizeWriter writer, AnexoB form, Map fileData ) {
    	
        // Holds the position of the field being written, for the error message in the catch block.
        int currentField = 0;
        try {

        	
            currentField = 1; // vendasProd
			// A present field is written as a number of VENDASPROD_LENGTH characters, and an
			// absent one as twelve spaces, which readFrom reads back as blank. The value goes
			// through Math.abs first, so a stored -500 is written as 500, and the setters on the
			// read side accept only unsigned digits.
			if (form.t3.hasF1)
				writer.writeNumeric(Math.abs(getVendasProd(form)), VENDASPROD_LENGTH);
			else
				writer.writeString("            ", VENDASPROD_LENGTH);
        	

        	
            currentField = 2; // prestServicos
			// Same present-or-blank choice for F2. Every branch produces exactly the field's
			// width, which keeps later fields at their fixed offsets.
			if (form.t3.hasF2)
				writer.writeNumeric(Math.abs(getPrestServicos(form)), PRESTSERVICOS_LENGTH);
			else
				writer.writeString("            ", PRESTSERVICOS_LENGTH);
        	

        	
            currentField = 3; // prestServicosHotelaria
			if (form.t3.hasF3)
				writer.writeNumeric(Math.abs(getPrestServicosHotelaria(form)), PRESTSERVICOSHOTELARIA_LENGTH);
			else
				writer.writeString("            ", PRESTSERVICOSHOTELARIA_LENGTH);
        	

        	
            currentField = 4; // subsidiosExploracao
			if (form.t3.hasF4)
				writer.writeNumeric(Math.abs(getSubsidiosExploracao(form)), SUBSIDIOSEXPLORACAO_LENGTH);
			else
				writer.writeString("            ", SUBSIDIOSEXPLORACAO_LENGTH);
        	

        	
            currentField = 5; // restantesProveitos
			if (form.t3.hasF5)
				writer.writeNumeric(Math.abs(getRestantesProveitos(form)), RESTANTESPROVEITOS_LENGTH);
			else
				writer.writeString("            ", RESTANTESPROVEITOS_LENGTH);
        	

        	
            currentField = 6; // lucroVendasMercadorias
			if (form.t3.hasF6)
				writer.writeNumeric(Math.abs(getLucroVendasMercadorias(form)), LUCROVENDASMERCADORIAS_LENGTH);
			else
				writer.writeString("            ", LUCROVENDASMERCADORIAS_LENGTH);
        	

        	
            currentField = 7; // lucroPrestServicos
			if (form.t3.hasF7)
				writer.writeNumeric(Math.abs(getLucroPrestServicos(form)), LUCROPRESTSERVICOS_LENGTH);
			else
				writer.writeString("            ", LUCROPRESTSERVICOS_LENGTH);
        	

        	
            currentField = 8; // lucroPrestServicosHotelaria
			if (form.t3.hasF8)
				writer.writeNumeric(Math.abs(getLucroPrestServicosHotelaria(form)), LUCROPRESTSERVICOSHOTELARIA_LENGTH);
			else
				writer.writeString("            ", LUCROPRESTSERVICOSHOTELARIA_LENGTH);
        	

        	
            currentField = 9; // lucroSubsidiosExploracao
			if (form.t3.hasF9)
				writer.writeNumeric(Math.abs(getLucroSubsidiosExploracao(form)), LUCROSUBSIDIOSEXPLORACAO_LENGTH);
			else
				writer.writeString("            ", LUCROSUBSIDIOSEXPLORACAO_LENGTH);
        	

        	
            currentField = 10; // lucroRestantesProveitos
			if (form.t3.hasF10)
				writer.writeNumeric(Math.abs(getLucroRestantesProveitos(form)), LUCRORESTANTESPROVEITOS_LENGTH);
			else
				writer.writeString("            ", LUCRORESTANTESPROVEITOS_LENGTH);
        	

        	
            currentField = 11; // totalProveitos
			// totalProveitos takes 14 characters, and its blank filler is fourteen spaces to match
			// the width.
			if (form.t3.hasF11)
				writer.writeNumeric(Math.abs(getTotalProveitos(form)), TOTALPROVEITOS_LENGTH);
			else
				writer.writeString("              ", TOTALPROVEITOS_LENGTH);
        	

        	
            currentField = 12; // totalLucroTributavel
			// The second 14-character field. Its blank literal must stay as long as
			// TOTALLUCROTRIBUTAVEL_LENGTH for the record to keep its total length.
			if (form.t3.hasF12)
				writer.writeNumeric(Math.abs(getTotalLucroTributavel(form)), TOTALLUCROTRIBUTAVEL_LENGTH);
			else
				writer.writeString("              ", TOTALLUCROTRIBUTAVEL_LENGTH);
        	

        	
            currentField = 13; // prestServicosProf
			// Widths return to 12 from field 13 to the end.
			if (form.t3.hasF13)
				writer.writeNumeric(Math.abs(getPrestServicosProf(form)), PRESTSERVICOSPROF_LENGTH);
			else
				writer.writeString("            ", PRESTSERVICOSPROF_LENGTH);
        	

        	
            currentField = 14; // ajustePositivoVendas
			if (form.t3.hasF14)
				writer.writeNumeric(Math.abs(getAjustePositivoVendas(form)), AJUSTEPOSITIVOVENDAS_LENGTH);
			else
				writer.writeString("            ", AJUSTEPOSITIVOVENDAS_LENGTH);
        	

        	
            currentField = 15; // ajustePositivoProveitos
			if (form.t3.hasF15)
				writer.writeNumeric(Math.abs(getAjustePositivoProveitos(form)), AJUSTEPOSITIVOPROVEITOS_LENGTH);
			else
				writer.writeString("            ", AJUSTEPOSITIVOPROVEITOS_LENGTH);
        	

        	
            currentField = 16; // lucroPrestServicosProf
			if (form.t3.hasF16)
				writer.writeNumeric(Math.abs(getLucroPrestServicosProf(form)), LUCROPRESTSERVICOSPROF_LENGTH);
			else
				writer.writeString("            ", LUCROPRESTSERVICOSPROF_LENGTH);
        	

        	
            currentField = 17; // lucroAjustePositivoVendas
			if (form.t3.hasF17)
				writer.writeNumeric(Math.abs(getLucroAjustePositivoVendas(form)), LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
			else
				writer.writeString("            ", LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
        	

        	
            currentField = 18; // lucroAjustePositivoProveitos
			// Final field. Once it is written, the record is complete and the writer is positioned
			// for whatever follows.
			if (form.t3.hasF18)
				writer.writeNumeric(Math.abs(getLucroAjustePositivoProveitos(form)), LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
			else
				writer.writeString("            ", LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
        	

        	
			
        } catch (Exception e) {
            // Unlike readFrom, the message always uses the exception's string form. The field
            // number names the step that failed, for example [18] for
            // lucroAjustePositivoProveitos.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }
    
}
