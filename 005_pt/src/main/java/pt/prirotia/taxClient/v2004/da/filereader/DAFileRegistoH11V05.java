/*
 * Maps one fixed-width "H11" record to and from a single line of table 4 of an AnexoH form, chosen
 * by the index given at construction. readFrom reads seven fields of 3, 4, 3, 2, 13, 13 and 134
 * characters (172 in all) in order. Each field goes through a setter that validates it and stores
 * it on the line, except the line number, which goes into the caller's fileData map under
 * "numLinha". writeTo writes the same fields in the same order from the line and that map, and
 * writes a blank numeric field for each absent value. Both methods count the field in hand, so any
 * failure is rethrown as an InvalidMessageException that names it.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.prirotia.taxClient.v2004.da.data.anexoH.Table_4;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH11V05 {

    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 4;
    public static final int PAIS_LENGTH = 3;
    public static final int NATUREZA_LENGTH = 2;
    public static final int VALOR_LENGTH = 13;
    public static final int IMPOSTO_LENGTH = 13;
    public static final int FILLER_LENGTH = 134;

    /**
     * Position of this record's line in form.t4.lG2; every form getter and setter reads or creates
     * the line at this position, so one instance serves one line.
     */
    private int index;

    //get info not in fields

    public DAFileRegistoH11V05(int index) {
        this.index = index;
    }

    protected String getTipoRegisto() {
        return "H11";
    }

    /**
     * Returns the line number that setNumLinha stored as text, or 0 when none is stored; stored
     * text that is not a valid short makes parseShort throw NumberFormatException.
     */
    protected short getNumLinha(Map fileData) {
        if ((fileData.get("numLinha")) == null) {
            return 0;
        }
        return Short.parseShort((String) fileData.get("numLinha"));
    }

    /**
     * Returns 0 when the line's hasF133 flag is unset, so the result alone cannot tell an absent
     * country from a stored 0; writeTo tests the flag itself for that reason.
     */
    protected short getPais(AnexoH form) {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF133) {
            return ((Table_4.Line_G2) form.t4.lG2.get(index)).getF133();
        }
        return 0;
    }

    /**
     * Turns the stored natureza back into a numeric code with Translator.natureza2Byte, while
     * setNatureza stores Translator.natureza2String of the parsed code; returns 0 when f147 is
     * null.
     */
    protected byte getNatureza(AnexoH form) {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).f147 != null) {
            return Translator.natureza2Byte(((Table_4.Line_G2) form.t4.lG2.get(index)).getF147());
        }
        return 0;
    }

    protected long getValor(AnexoH form) {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF161) {
            return ((Table_4.Line_G2) form.t4.lG2.get(index)).getF161();
        }
        return 0;
    }

    protected long getImposto(AnexoH form) {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF176) {
            return ((Table_4.Line_G2) form.t4.lG2.get(index)).getF176();
        }
        return 0;
    }

    /**
     * Only spaces, padded to the filler width; writeTo uses them to fill the record out to 172
     * characters.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }



    //set data, which is not in the form and has to be given externally
    protected void setTipoRegisto(String valueArg) {
        // A null or empty type is accepted without a check, because readFrom passes null for an
        // empty field; any other value must be exactly "H11", so a record of another type is
        // rejected.
        String value = valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        if ((value != null) && (value.equals("H11")) == false) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = H11 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Stores the raw line-number text under "numLinha" with no numeric check; getNumLinha parses
     * it only at write time, so bad text fails there rather than here.
     */
    protected void setNumLinha(String valueArg, Map fileData) {

        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numLinha", valueArg);
    }

    //set data, which is in the form
    protected void setPais(String valueArg, AnexoH form) {

        // The line is created before the null check, so even an all-blank record leaves an empty
        // line for writeTo to read. It is inserted at position index, which only appends when the
        // list already holds index lines, so records are expected in index order.
        if (form.t4.lG2.size() < index + 1) {
            form.t4.lG2.add(index, new Table_4.Line_G2());
        }

        if (valueArg == null) {
            return;
        }

        String value = valueArg;

        // Digits-only text passes; signed text such as "-12" gets its own message naming the
        // record and field, and any other text gets the generic invalid-number message.
        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("pais - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH11V05", "pais");
            } else {
                throw new InvalidMessageException("pais contém um número inválido:" + value);
            }
        }

        // From readFrom at most three digits arrive, so the value, at most 999, fits in a short.
        short parsedValue = Short.parseShort(value);
        ((Table_4.Line_G2) form.t4.lG2.get(index)).setF133(parsedValue);
    }

    protected void setNatureza(String valueArg, AnexoH form) {

        if (form.t4.lG2.size() < index + 1) {
            form.t4.lG2.add(index, new Table_4.Line_G2());
        }

        if (valueArg == null) {
            return;
        }

        String value = valueArg;

        // The code must occur in the listed string: for example "05" is found and passes, while
        // "12" is not found and is rejected before the numeric check runs.
        if ("00,01,02,03,04,05,06,07,08,09,10,11".indexOf(value) == -1) {
            throw new InvalidMessageException("natureza contém um valor diferente dos possíveis (00,01,02,03,04,05,06,07,08,09,10,11):" + value);
        }

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("natureza - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH11V05", "natureza");
            } else {
                throw new InvalidMessageException("natureza contém um número inválido:" + value);
            }
        }

        // The form keeps Translator.natureza2String of the parsed code, not the byte itself.
        byte parsedValue = Byte.parseByte(value);
        ((Table_4.Line_G2) form.t4.lG2.get(index)).setF147(Translator.natureza2String(parsedValue));
    }

    protected void setValor(String valueArg, AnexoH form) {

        // Same line creation as in setPais; whichever setter runs first on a new index creates the
        // line.
        if (form.t4.lG2.size() < index + 1) {
            form.t4.lG2.add(index, new Table_4.Line_G2());
        }

        if (valueArg == null) {
            return;
        }

        String value = valueArg;

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("valor - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH11V05", "valor");
            } else {
                throw new InvalidMessageException("valor contém um número inválido:" + value);
            }
        }

        // Only digits reach here, so the stored amount is never negative; a 13-digit field fits in
        // a long.
        long parsedValue = Long.parseLong(value);
        ((Table_4.Line_G2) form.t4.lG2.get(index)).setF161(parsedValue);
    }


    protected void setImposto(String valueArg, AnexoH form) {

        if (form.t4.lG2.size() < index + 1) {
            form.t4.lG2.add(index, new Table_4.Line_G2());
        }

        if (valueArg == null) {
            return;
        }

        String value = valueArg;

        if (StringUtil.isNumeric(value) == false) {
            if (StringUtil.isSignedNumeric(value) == true) {
                throw new InvalidMessageException("imposto - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoH11V05", "imposto");
            } else {
                throw new InvalidMessageException("imposto contém um número inválido:" + value);
            }
        }

        // Same parsing as setValor, stored on the tax amount through setF176.
        long parsedValue = Long.parseLong(value);
        ((Table_4.Line_G2) form.t4.lG2.get(index)).setF176(parsedValue);
    }

    /**
     * Read the variable size variable, sets internal fields upon read. 
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        // A fresh map receives the line number, so with this overload it is read but then
        // discarded.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {

        // Incremented before each field, so the error message names the 1-based field being read;
        // a bad country code, for example, is reported as field 3.
        int currentField = 0;
        String s = null;



        try {
            currentField++;
            s = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(s)) {
                this.setTipoRegisto(s);
            } else {
                this.setTipoRegisto(null);
            }
            currentField++;
            s = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(s)) {
                this.setNumLinha(s, fileData);
            } else {
                this.setNumLinha(null, fileData);
            }
            currentField++;
            s = reader.readString(PAIS_LENGTH);
            // A field that NumberUtil.isZero reports as zero reaches the setter as null, which
            // creates the line but stores nothing on it.
            if (!NumberUtil.isZero(s)) {
                this.setPais(s, form);
            } else {
                this.setPais(null, form);
            }
            currentField++;
            s = reader.readString(NATUREZA_LENGTH);
            if (!NumberUtil.isZero(s)) {
                this.setNatureza(s, form);
            } else {
                this.setNatureza(null, form);
            }
            currentField++;
            s = reader.readString(VALOR_LENGTH);
            if (!NumberUtil.isZero(s)) {
                this.setValor(s, form);
            } else {
                this.setValor(null, form);
            }
            currentField++;
            s = reader.readString(IMPOSTO_LENGTH);
            if (!NumberUtil.isZero(s)) {
                this.setImposto(s, form);
            } else {
                this.setImposto(null, form);
            }
            currentField++;
            // The filler is read only to move the reader past its 134 characters; its content is
            // not checked.
            s = reader.readString(FILLER_LENGTH);


        } catch (Exception e) {
            // A setter's own message is kept; an exception with no message falls back to toString,
            // so the wrapped text never reads "null".
            String msg = e.getMessage();
            if (msg == null) {
                msg = e.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH11V05' : " + msg);
        }
    }

    /**
     * Writes the internal fields (in variable size syntax) to a VariableSizeWriter. 
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {

        int currentField = 0;

        try {
            currentField++;
            // The constant "H11" goes first, so the reader's type check on field 1 accepts the
            // record.
            writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // A null map is treated as one with no stored line number, so an empty field is
            // written. The line at index must already exist, or the
            // get calls that follow throw.
            if (fileData == null || fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                // Math.abs drops any sign because these fields are unsigned; for example a stored
                // "-7" is written as 7 in the four-character field.
                writer.writeNumeric(Math.abs(this.getNumLinha(fileData)), NUMLINHA_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF133) {
                // Presence is tested on the flag rather than on the getter's 0, so an unset
                // country writes an empty field while a set value is written as a number.
                writer.writeNumeric(Math.abs(this.getPais(form)), PAIS_LENGTH);
            } else {
                writer.writeNumeric("", PAIS_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).f147 != null) {
                // The byte from getNatureza is written into a two-character numeric field.
                writer.writeNumeric(Math.abs(this.getNatureza(form)), NATUREZA_LENGTH);
            } else {
                writer.writeNumeric("", NATUREZA_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF161) {
                writer.writeNumeric(Math.abs(this.getValor(form)), VALOR_LENGTH);
            } else {
                writer.writeNumeric("", VALOR_LENGTH);
            }

            currentField++;
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF176) {
                writer.writeNumeric(Math.abs(this.getImposto(form)), IMPOSTO_LENGTH);
            } else {
                writer.writeNumeric("", IMPOSTO_LENGTH);
            }

            currentField++;
            // Filler spaces pad the record to its 172-character total.
            writer.writeString(this.getFiller(), FILLER_LENGTH);


        } catch (Exception e) {
            // Unlike readFrom, this message uses toString, so it includes the exception class
            // along with the 1-based field number being written.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
