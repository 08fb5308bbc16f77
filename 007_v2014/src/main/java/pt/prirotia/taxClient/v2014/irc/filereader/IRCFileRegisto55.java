/*
 * Maps one fixed-width record of type 55 onto one line of table 8 in an AnexoD form, in both
 * directions. readFrom consumes the fields in layout order through the setters, which validate the
 * text and store it on the entry chosen by lineIndex; writeTo rebuilds the same layout through the
 * getters. The record is 171 characters long (2+5+2+9+12+141). The numLinha field never touches
 * the form: it lives in the caller's fileData map under the key "numLinha". Error messages number
 * the fields from 1 in layout order.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto55 {

	/**
	 * Widths of the fields in layout order. readFrom and writeTo both consume them in this
	 * sequence, so changing one width shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int TIPODONATIVO_LENGTH = 2;
	public static final int NIFENTDONATARIA_LENGTH = 9;
	public static final int VALORDONATIVO_LENGTH = 12;
	public static final int FILLER_LENGTH = 141;

    /**
     * Position of this record's entry in form.t8.l1. Every getter and setter addresses the same
     * entry, so one instance serves exactly one line.
     */
    private int lineIndex;

    public IRCFileRegisto55(int lineIndex) {
        this.lineIndex = lineIndex;
    }


    /** Campo: tipoRegisto
     * 
     * 55 Fixo
     */
    protected String getTipoRegisto() {
        return "55";
    }

    /** Campo: numLinha
     * 
     * Numeração sequencial de cada registo para controlo
     */
    protected int getNumLinha(Map fileData) {
        // A missing key yields 0. A present value is parsed here, not when it was read, so "00012"
        // stored by setNumLinha becomes 12; a non-numeric value fails only at this point.
        if (fileData.get("numLinha") == null) {
            return 0;
        } else {
            return Integer.parseInt( (String)fileData.get("numLinha") );
        }
    }

    /** Campo: tipoDonativo
     */
    protected String getTipoDonativo(AnexoD form) {
		// Reads the entry at lineIndex without a size check, so the entry must already exist, as
		// it does after readFrom has run for this index.
		if (((Table_8.Line_1) form.t8.l1.get(lineIndex)).f1 != null) {
			return ((Table_8.Line_1) form.t8.l1.get(lineIndex)).getF1();
		} else {
			return null;
		}
    }

    /** Campo: nifEntDonataria
     * 
     * NIF
     */
    protected long getNifEntDonataria(AnexoD form) {
		// The hasF2 flag, not the stored value, decides presence; an absent NIF comes back as 0.
		if (((Table_8.Line_1) form.t8.l1.get(lineIndex)).hasF2) {
			return ((Table_8.Line_1) form.t8.l1.get(lineIndex)).getF2();
		} else {
			return 0;
		}
    }

    /** Campo: valorDonativo
     */
    protected long getValorDonativo(AnexoD form) {
		if (((Table_8.Line_1) form.t8.l1.get(lineIndex)).hasF3) {
			return ((Table_8.Line_1) form.t8.l1.get(lineIndex)).getF3();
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
        return StringUtil.padSpaces(null,141);
    }

    // POUPLAR CAMPOS ------------------------------------------------------------------------------------------


    /** Campo: tipoRegisto
     * 
     * 55 Fixo
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // Null or empty means the field was blank; nothing is checked and nothing is stored, since
        // the record type is fixed.
        if (value == null || value.length() == 0) {
            return;
        }

        // Any other code, such as "57", aborts the read with an InvalidMessageException.
        if (value == null || !value.equals("55")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 55 diferente do que se tentou atribuir: "+value);
        }

    }

    /** Campo: numLinha
     * 
     * Numeração sequencial de cada registo para controlo
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        // Reached only with a non-null value.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // Stored as raw text; getNumLinha parses it when the record is written.
        fileData.put("numLinha", valueArg );
    }

    /** Campo: tipoDonativo
     */
    protected void setTipoDonativo(String valueArg, AnexoD form) {
        String value = valueArg;
        // A blank type returns before the entry is created, unlike the other two setters, which
        // create it even for null.
        if (value == null || value.length() == 0) {
            return;
        }
        // Creates the entry on first use by inserting at lineIndex, so entries for all lower
        // indices must already be present, which holds when records are read in line order.
        if(form.t8.l1.size()<lineIndex+1) form.t8.l1.add(lineIndex, new Table_8.Line_1());
		if (valueArg != null) {
			((Table_8.Line_1) form.t8.l1.get(lineIndex)).setF1(value.trim(), false);
		}

    }

    /** Campo: nifEntDonataria
     * 
     * NIF
     */
    protected void setNifEntDonataria(String valueArg, AnexoD form) {
		// The entry is created even when valueArg is null, so a zero NIF still leaves an entry,
		// with hasF2 unset.
		if(form.t8.l1.size()<lineIndex+1) form.t8.l1.add(lineIndex, new Table_8.Line_1());
		if (valueArg != null) {
			// Only unsigned digits pass. A value such as "-12345678" matches isSignedNumeric and
			// gets the sign-specific message; "12A456789" gets the generic invalid-number message.
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifEntDonataria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto55", "nifEntDonataria");
				} else {
					throw new InvalidMessageException("nifEntDonataria cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_8.Line_1) form.t8.l1.get(lineIndex)).setF2(value, false);
		}

    }

    /** Campo: valorDonativo
     */
    protected void setValorDonativo(String valueArg, AnexoD form) {
		// Same validation as the NIF. Twelve digits, at most 999999999999, fit in a long, so
		// parseLong cannot overflow.
		if(form.t8.l1.size()<lineIndex+1) form.t8.l1.add(lineIndex, new Table_8.Line_1());
		if (valueArg != null) {
			if( ! StringUtil.isNumeric( valueArg )) {
				if( StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("valorDonativo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto55", "valorDonativo");
				} else {
					throw new InvalidMessageException("valorDonativo cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_8.Line_1) form.t8.l1.get(lineIndex)).setF3(value, false);
		}

    }

    // DESSERIALIZA :-) ------------------------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoD form) {
	    // Passes a scratch map, so numLinha is parsed and then discarded.
	    readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        String l_buffer;
        // Counts fields from 1 so the catch block can report which one failed, e.g. '4' for
        // nifEntDonataria.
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
        
        // FIELD: numLinha
        l_currentField++;
        {
	        l_buffer = reader.readString(NUMLINHA_LENGTH);
            if(!StringUtil.isEmpty(l_buffer)) {
                setNumLinha(l_buffer, fileData);
            } else {
            	setNumLinha(null, fileData);
            }
        }
        
        // FIELD: tipoDonativo
        l_currentField++;
        {
	        l_buffer = reader.readString(TIPODONATIVO_LENGTH);
            if(!StringUtil.isEmpty(l_buffer)) {
                setTipoDonativo(l_buffer, form);
            } else {
            	setTipoDonativo(null, form);
            }
        }
        
        // FIELD: nifEntDonataria
        l_currentField++;
        {
	        l_buffer = reader.readString(NIFENTDONATARIA_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero is passed on as null. After reading,
            // a zero NIF is therefore indistinguishable from an absent one, and writeTo emits it
            // from an empty string.
            if(! NumberUtil.isZero(l_buffer)) {
                setNifEntDonataria(l_buffer, form);
            } else {
            	setNifEntDonataria(null, form);
            }
        }
        
        // FIELD: valorDonativo
        l_currentField++;
        {
	        l_buffer = reader.readString(VALORDONATIVO_LENGTH);
            if(! NumberUtil.isZero(l_buffer)) {
                setValorDonativo(l_buffer, form);
            } else {
            	setValorDonativo(null, form);
            }
        }
        
        // FIELD: filler
        l_currentField++;
        {
	        // Read only to advance the reader past the 141 filler characters; the content is
	        // discarded.
	        l_buffer = reader.readString(FILLER_LENGTH);
        }
        

        } catch (Exception e) {
            // Every failure, including validation errors from the setters, is rewrapped with the
            // field number, and the original exception is kept as the cause.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + l_currentField + "' in record 'IRCFileRegisto55' : " + msg, e);
        }
    }


    // WRITE CLASS CONTENTS :-)
	public void writeTo(VariableSizeWriter writer, AnexoD form) {
	    writeTo(writer, form, null);
	}

    /**
     * A null fileData is written like a missing numLinha.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int l_currentField = 0;
        try {
        
        l_currentField++;
        writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        
        l_currentField++;
        if( fileData == null || fileData.get( "numLinha" ) == null ) {
            writer.writeNumeric( ("" ),NUMLINHA_LENGTH);
        } else {
            // Math.abs writes the magnitude; a stored "00012" goes out as the number 12 in a
            // 5-wide numeric field.
            writer.writeNumeric( Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
        }
        
        l_currentField++;
    	// The presence checks mirror the getters, so absent fields are written from an empty
    	// string at the field's width rather than as 0.
    	if(((Table_8.Line_1) form.t8.l1.get(lineIndex)).f1 != null ) {
    		writer.writeString(getTipoDonativo(form), TIPODONATIVO_LENGTH);
    	} else {
    		writer.writeString("", TIPODONATIVO_LENGTH);
    	}
        
        l_currentField++;
    	if(((Table_8.Line_1) form.t8.l1.get(lineIndex)).hasF2) {
    		writer.writeNumeric( Math.abs(getNifEntDonataria(form)),NIFENTDONATARIA_LENGTH);
    	} else {
    		writer.writeNumeric("", NIFENTDONATARIA_LENGTH);
    	}
        
        l_currentField++;
    	if(((Table_8.Line_1) form.t8.l1.get(lineIndex)).hasF3) {
    		writer.writeNumeric( Math.abs(getValorDonativo(form)),VALORDONATIVO_LENGTH);
    	} else {
    		writer.writeNumeric("", VALORDONATIVO_LENGTH);
    	}
        
        l_currentField++;
        writer.writeString(getFiller(), FILLER_LENGTH);
        

        } catch (Exception e) {
            // Unlike readFrom, the message uses e.toString() and shows the field number in
            // brackets.
            throw new InvalidMessageException("Error constructing string [" + l_currentField +  "]: " + e.toString(), e);
        }
    }

}
