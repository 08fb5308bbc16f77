/*
 * Maps one fixed-width record of four fields to and from the line at index i of form.t1C.l3 in an
 * AnexoCampo40R. readFrom pulls the fields from a VariableSizeReader in a fixed order and turns an
 * all-blank field into null. It passes each field to a setter that validates, parses and stores
 * it, creating the line on first use. writeTo reads the same line through the getters and emits
 * the fields in the same order and widths. A failure in either direction is rethrown as
 * InvalidMessageException carrying the number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo40R_Q1C_L3 {
    /**
     * Widths in characters of the four fields, in the order readFrom consumes them and writeTo
     * emits them: 2 + 9 + 12 + 12 = 35 characters per record.
     */
    public static final int ARTIGO_LENGTH = 2;

    public static final int NIF_LENGTH = 9;

    public static final int BASE_LENGTH = 12;

    public static final int IVA_LENGTH = 12;

    /**
     * Index of the line this instance handles within form.t1C.l3; it is set once in the
     * constructor, and every getter, setter and IO method indexes by it.
     */
    private int i;

    public IVAOpensoftRegisto_Campo40R_Q1C_L3(int i) {
        super();
        this.i = i;

    }

// --- GETTERS AND SETTERS -------------------------------------------------------------------------------------------

    /**
     * Returns Artigo.
     * @param form
     * @return String
     * 
     * 
     */
    protected String getArtigo(AnexoCampo40R form) {
        return (((Table_1C.Line_3) form.t1C.l3.get(i)).f1 != null) ? ((Table_1C.Line_3) form.t1C.l3.get(i)).getF1() : null;
    }
    
    /**
     * Returns NIF.
     * @param form
     * @return long
     * 
     * 
     */
    protected long getNIF(AnexoCampo40R form) {
        // Returns 0 when hasF2 is false, so a stored zero and a missing value look alike here;
        // writeTo checks hasF2 itself to tell them apart, and getBase and getIva follow the same
        // pattern.
        return (((Table_1C.Line_3) form.t1C.l3.get(i)).hasF2) ? ((Table_1C.Line_3) form.t1C.l3.get(i)).getF2() : 0;
    }
    
    /**
     * Returns base.
     * @param form
     * @return long
     * 
     * 
     */
    protected long getBase(AnexoCampo40R form) {
        return (((Table_1C.Line_3) form.t1C.l3.get(i)).hasF3) ? ((Table_1C.Line_3) form.t1C.l3.get(i)).getF3() : 0;
    }
    
    /**
     * Returns iva.
     * @param form
     * @return long
     * 
     * 
     */
    protected long getIva(AnexoCampo40R form) {
        return (((Table_1C.Line_3) form.t1C.l3.get(i)).hasF4) ? ((Table_1C.Line_3) form.t1C.l3.get(i)).getF4() : 0;
    }
    
    /**
     * Sets Artigo.
     * @param valueArg
     * @param form
     * 
     * 
     * 
     * 
     */
    protected void setArtigo(String valueArg, AnexoCampo40R form) {
        String value = valueArg;
        // A null or empty value returns before the line is created, so a blank artigo on its own
        // never adds line i, unlike the three numeric setters.
        if (value == null || value.length() == 0) {
            return;
        }
        // Creates line i on first use by inserting at position i; the line lands at i only when
        // the list already holds exactly i lines, so lines are expected to be filled in index
        // order starting from 0.
        if (form.t1C.l3.size() < i + 1) {
            form.t1C.l3.add(i, new Table_1C.Line_3());
        }
        if (valueArg != null) {
            ((Table_1C.Line_3) form.t1C.l3.get(i)).setF1(value.trim(), false);
        }
    }
    
    /**
     * Sets NIF.
     * @param valueArg
     * @param form
     */
    protected void setNIF(String valueArg, AnexoCampo40R form) {

        // Runs even when valueArg is null, so a blank NIF still creates line i while leaving its
        // value unset.
        if (form.t1C.l3.size() < i + 1) {
            form.t1C.l3.add(i, new Table_1C.Line_3());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                // Reached only for text that fails isNumeric: text that passes the signed check
                // gets the sign-specific message naming the field, and anything else gets the
                // generic message with the raw text.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
                            IVAOpensoftRegisto_Campo40R_Q1C_L3.class.getSimpleName(), "NIF");
                } else {
                    throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            ((Table_1C.Line_3) form.t1C.l3.get(i)).setF2(value, false);
        }
    }
    
    /**
     * Sets base.
     * @param valueArg
     * @param form
     * 
     * Não pode conter um valor negativo.
     */
    protected void setBase(String valueArg, AnexoCampo40R form) {

        if (form.t1C.l3.size() < i + 1) {
            form.t1C.l3.add(i, new Table_1C.Line_3());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
                            IVAOpensoftRegisto_Campo40R_Q1C_L3.class.getSimpleName(), "base");
                } else {
                    throw new InvalidMessageException("base contém um número inválido:" + valueArg);
                }
            }
            // A full 12-digit field tops out at 999999999999, far below the long limit, so this
            // parse cannot overflow.
            long value = Long.parseLong(valueArg);
            ((Table_1C.Line_3) form.t1C.l3.get(i)).setF3(value, false);
        }
    }
    
    /**
     * Sets iva.
     * @param valueArg
     * @param form
     * 
     * Não pode conter um valor negativo.
     */
    protected void setIva(String valueArg, AnexoCampo40R form) {

        // The line is created before validation, so it exists even when the value is then
        // rejected.
        if (form.t1C.l3.size() < i + 1) {
            form.t1C.l3.add(i, new Table_1C.Line_3());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
                            IVAOpensoftRegisto_Campo40R_Q1C_L3.class.getSimpleName(), "iva");
                } else {
                    throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            ((Table_1C.Line_3) form.t1C.l3.get(i)).setF4(value, false);
        }
    }


    
// --- IO METHODS ----------------------------------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
        // Incremented as each field starts, so it runs from 1 to 4 and the wrapped error names the
        // field in progress; a rejected base, for instance, reports field '3'.
        int currentField = 0;
        try {

            currentField++;
            String buffer = reader.readString(ARTIGO_LENGTH);
            // An all-blank field is passed on as null, the same as a null buffer; for artigo that
            // means the setter returns without creating the line.
            if (buffer == null || buffer.equals("  ")) {
                setArtigo((String) null, form);
            } else {
                setArtigo(buffer, form);
            }

            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if (buffer == null || buffer.equals("         ")) {
                setNIF((String) null, form);
            } else {
                setNIF(buffer, form);
            }

            currentField++;
            buffer = reader.readString(BASE_LENGTH);
            if (buffer == null || buffer.equals("            ")) {
                setBase((String) null, form);
            } else {
                setBase(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVA_LENGTH);
            if (buffer == null || buffer.equals("            ")) {
                setIva((String) null, form);
            } else {
                setIva(buffer, form);
            }

        } catch (Exception e) {
            // Prefers the cause's message and falls back to toString when there is none; every
            // failure, including the setters' own InvalidMessageException, is rewrapped with the
            // field number and record name.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField +
                    "' in record 'IVAOpensoftRegisto_Campo40R_Q1C_L3' : " + msg, e);
        }

    }

    public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes line i in the same order and widths that readFrom expects; each absent value becomes
     * spaces of its full width, which readFrom reads back as absent, so a write followed by a read
     * keeps each field's presence.
     */
    public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {
        int currentField = 0;

        try {

            currentField++;
            // If line i is missing, get(i) throws here and the failure is reported as field 1.
            if (((Table_1C.Line_3) form.t1C.l3.get(i)).f1 != null) {
                String value1 = getArtigo(form);
                writer.writeString(value1, ARTIGO_LENGTH);
            } else {
                writer.writeString("  ", ARTIGO_LENGTH);
            }

            currentField++;
            if (((Table_1C.Line_3) form.t1C.l3.get(i)).hasF2) {
                // Math.abs is applied before writeNumeric; values stored through readFrom have
                // already passed the isNumeric check in the setters.
                long value2 = Math.abs(getNIF(form));
                writer.writeNumeric(value2, NIF_LENGTH);
            } else {
                writer.writeString("         ", NIF_LENGTH);
            }

            currentField++;
            if (((Table_1C.Line_3) form.t1C.l3.get(i)).hasF3) {
                long value3 = Math.abs(getBase(form));
                writer.writeNumeric(value3, BASE_LENGTH);
            } else {
                writer.writeString("            ", BASE_LENGTH);
            }

            currentField++;
            if (((Table_1C.Line_3) form.t1C.l3.get(i)).hasF4) {
                long value4 = Math.abs(getIva(form));
                writer.writeNumeric(value4, IVA_LENGTH);
            } else {
                writer.writeString("            ", IVA_LENGTH);
            }
        } catch (Exception e) {
            // Uses e.toString(), so the text includes the exception class, whereas readFrom
            // prefers getMessage.
            throw new InvalidMessageException(
                "Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }

}
