/*
 * Converts record H09 between a fixed-width text line and the table-3 values of an AnexoH form.
 * readFrom takes seven fields in layout order, 3+1+13+13+13+1+128 = 172 characters. It passes each
 * non-zero field to a setter that validates it and stores it on form.t3, and it reads the filler
 * only to move past it. writeTo follows the same order, writing each stored value without sign and
 * writing a blank field where the form's has-flag is false. Both directions count fields as they
 * go, so a failure is rethrown as an InvalidMessageException that names the field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * DAFileRegistoH09 Descrição do Ficheiro (H09 e H10):
 */
public class DAFileRegistoH09V04 {

    /**
     * Field widths in record order; these lengths are the only positional information readFrom and
     * writeTo use, so changing one moves every field after it.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int DOCUMENTACAOORGANIZADA_LENGTH = 1;
    public static final int H125_LENGTH = 13;
    public static final int H126_LENGTH = 13;
    public static final int H127_LENGTH = 13;
    public static final int PRESUNCAOILIDIDAART61_LENGTH = 1;
    public static final int FILLER_LENGTH = 128;

    protected String getTipoRegisto() {
        return "H09";
    }

    /**
     * Falls back to 0 when FR1 is absent, but writeTo tests hasFR1 itself and writes a blank field
     * instead, so that fallback never reaches the output from there.
     */
    protected byte getDocumentacaoOrganizada(AnexoH form) {
        if (form.t3.hasFR1) {
            return form.t3.getFR1();
        }
        return 0;
    }

    /**
     * Same has-flag pattern as the other getters; writeTo calls this only when hasF125 is true.
     */
    protected long getH125(AnexoH form) {
        if (form.t3.hasF125) {
            return form.t3.getF125();
        }
        return 0;
    }

    protected long getH126(AnexoH form) {
        if (form.t3.hasF126) {
            return form.t3.getF126();
        }
        return 0;
    }

    protected long getH127(AnexoH form) {
        if (form.t3.hasF127) {
            return form.t3.getF127();
        }
        return 0;
    }

    protected byte getPresuncaoIlididaArt61(AnexoH form) {
        if (form.t3.hasFR2) {
            return form.t3.getFR2();
        }
        return 0;
    }

    /**
     * The filler holds no form data: writeTo emits it as padding and readFrom discards what it
     * reads there.
     */
    protected String getFiller() {

        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null or empty input is accepted without complaint, so a blank record type read from the file
     * passes; only a non-blank value other than H09, such as H10, throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value == null) || (value.length() == 0)) {
            return;
        }

        if ((value != null) && (value.equals("H09") == true)) {
            return;
        }

        throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "H09" + " diferente do que se tentou atribuir: " + value);
    }

    /**
     * Null means readFrom found the field zero, and FR1 and its flag are left as they were.
     */
    protected void setDocumentacaoOrganizada(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        // The allowed list is tested as a substring, before the sign checks: for the one-character
        // field, '2' is found at index 4 and passes, while '4' gives -1 and throws with the list
        // message.
        if ("0,1,2,3".indexOf(valueArg) == -1)
            throw new InvalidMessageException("documentacaoOrganizada contém um valor diferente dos possíveis (0,1,2,3):"+valueArg);
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("documentacaoOrganizada - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V04","documentacaoOrganizada");
            } else {
                throw new InvalidMessageException("documentacaoOrganizada contém um número inválido:" + valueArg);
            }
        }

        byte value = Byte.parseByte(valueArg);
        form.t3.setFR1(value);
    }

    /**
     * The amount is unsigned: signed text gets the signed-field message, any other non-numeric
     * text gets the invalid-number message, and nothing is stored in either case.
     */
    protected void setH125(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("H125 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V04","H125");
            } else {
                throw new InvalidMessageException("h125 contém um número inválido:" + valueArg);
            }
        }

        // Thirteen digits are at most 9,999,999,999,999, well inside the long range, so a field
        // read at H125_LENGTH cannot overflow here.
        long value = Long.parseLong(valueArg);
        form.t3.setF125(value);
    }

    protected void setH126(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("H126 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V04","H126");
            } else {
                throw new InvalidMessageException("h126 contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF126(value);
    }

    protected void setH127(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("H127 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V04","H127");
            } else {
                throw new InvalidMessageException("h127 contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF127(value);
    }

    /**
     * Same checks as documentacaoOrganizada with the shorter list 0,1,2: '3' gives -1 and throws
     * before the numeric tests run.
     */
    protected void setPresuncaoIlididaArt61(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if ("0,1,2".indexOf(valueArg) == -1)
            throw new InvalidMessageException("presuncaoIlididaArt61 contém um valor diferente dos possíveis (0,1,2):"+valueArg);
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("presuncaoIlididaArt61 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V04","presuncaoIlididaArt61");
            } else {
                throw new InvalidMessageException("presuncaoIlididaArt61 contém um número inválido:" + valueArg);
            }
        }

        byte value = Byte.parseByte(valueArg);
        form.t3.setFR2(value);
    }

    // ------------------------------------------------------------------------

    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * readString is called with a length only, so each call continues where the previous one
     * stopped, and the calls must stay in exactly this order.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {

        // Incremented before each field so the catch block can name the one that failed: a bad
        // h126 value is reported as field '4'.
        int currentField = 0;

        try {

            currentField++; // tipoRegisto
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank record type goes to setTipoRegisto as null and is accepted.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer.toString());
            } else {
                setTipoRegisto(null);
            }
            currentField++; // documentacaoOrganizada
            buffer = reader.readString(DOCUMENTACAOORGANIZADA_LENGTH);
            // A zero field counts as absent: the setter gets null and the form keeps whatever it
            // already held for FR1.
            if (!NumberUtil.isZero(buffer)) {
                setDocumentacaoOrganizada(buffer.toString(), form);
            } else {
                setDocumentacaoOrganizada(null, form);
            }
            currentField++; // h125
            buffer = reader.readString(H125_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH125(buffer.toString(), form);
            } else {
                setH125(null, form);
            }
            currentField++; // h126
            buffer = reader.readString(H126_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH126(buffer.toString(), form);
            } else {
                setH126(null, form);
            }
            currentField++; // h127
            buffer = reader.readString(H127_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH127(buffer.toString(), form);
            } else {
                setH127(null, form);
            }
            currentField++; // presuncaoIlididaArt61
            buffer = reader.readString(PRESUNCAOILIDIDAART61_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setPresuncaoIlididaArt61(buffer.toString(), form);
            } else {
                setPresuncaoIlididaArt61(null, form);
            }
            currentField++; // filler
            // Read only to consume its 128 characters; the content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {

            // Any read or parse failure is reported as an InvalidMessageException.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "DAFileRegistoH09V04" + "' : " + (e.getMessage() == null ? e.toString() : e.getMessage()));
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the same seven fields with the same widths and in the same order that readFrom
     * expects.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {

        int currentField = 0;

        try {
            currentField++; // tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++; // documentacaoOrganizada
            if (form.t3.hasFR1) {
                // Math.abs drops the sign, so a stored -2 would be written as 2.
                writer.writeNumeric(Math.abs(getDocumentacaoOrganizada(form)), DOCUMENTACAOORGANIZADA_LENGTH);
            } else {
                writer.writeNumeric("", DOCUMENTACAOORGANIZADA_LENGTH);
            }
            currentField++; // h125
            if (form.t3.hasF125) {
                // The record has no sign position, so an amount of -150 is written as 150.
                writer.writeNumeric(Math.abs(getH125(form)), H125_LENGTH);
            } else {
                writer.writeNumeric("", H125_LENGTH);
            }
            currentField++; // h126
            if (form.t3.hasF126) {
                writer.writeNumeric(Math.abs(getH126(form)), H126_LENGTH);
            } else {
                writer.writeNumeric("", H126_LENGTH);
            }
            currentField++; // h127
            if (form.t3.hasF127) {
                writer.writeNumeric(Math.abs(getH127(form)), H127_LENGTH);
            } else {
                writer.writeNumeric("", H127_LENGTH);
            }
            currentField++; // presuncaoIlididaArt61
            if (form.t3.hasFR2) {
                writer.writeNumeric(Math.abs(getPresuncaoIlididaArt61(form)), PRESUNCAOILIDIDAART61_LENGTH);
            } else {
                writer.writeNumeric("", PRESUNCAOILIDIDAART61_LENGTH);
            }
            currentField++; // filler
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // The message gives the field number in brackets, for example [3] for a failure on
            // h125, followed by e.toString().
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
