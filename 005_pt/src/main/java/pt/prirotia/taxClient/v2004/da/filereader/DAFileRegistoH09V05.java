/*
 * Maps record H09 between a 172-character fixed-width line (3+1+13+13+13+1+128) and table 3 of an
 * AnexoH form. On reading, each field is taken in turn, validated by its setter and stored with
 * its has-flag. A zero field is skipped and the form keeps its value, and the trailing filler is
 * consumed without being checked. On writing, the has-flags decide between an unsigned number and
 * a blank field. A running field counter ties any failure in either direction to its position in
 * the record.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH09V05 {

    /**
     * Together these widths fix every offset in the record, and reading and writing both depend on
     * them.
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
     * Returns 0 if FR1 is unset; writeTo never relies on this because it checks hasFR1 before
     * calling.
     */
    protected byte getDocumentacaoOrganizada(AnexoH form) {
        if (form.t3.hasFR1) {
            return form.t3.getFR1();
        }
        return 0;
    }

    /**
     * Each amount getter follows this shape, and writeTo reaches it only when the matching
     * has-flag is set.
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
     * Padding only; nothing from the form is placed in it.
     */
    protected String getFiller() {

        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null or empty input passes, which lets a blank type field through from readFrom; any other
     * text except H09 raises an exception naming the fixed value.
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
     * A null argument means the field was read as zero, and the form is not touched.
     */
    protected void setDocumentacaoOrganizada(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        // The membership check is a substring search done before the numeric tests: '3' is found
        // at index 6 and passes, while '7' gives -1 and is rejected with the list of allowed
        // values.
        if ("0,1,2,3".indexOf(valueArg) == -1)
            throw new InvalidMessageException("documentacaoOrganizada contém um valor diferente dos possíveis (0,1,2,3):"+valueArg);
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("documentacaoOrganizada - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V05","documentacaoOrganizada");
            } else {
                throw new InvalidMessageException("documentacaoOrganizada contém um número inválido:" + valueArg);
            }
        }

        byte value = Byte.parseByte(valueArg);
        form.t3.setFR1(value);
    }

    /**
     * Validation decides between two messages, one for a signed value in this unsigned field and
     * one for any other invalid number; on either error F125 stays unset.
     */
    protected void setH125(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("H125 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V05","H125");
            } else {
                throw new InvalidMessageException("h125 contém um número inválido:" + valueArg);
            }
        }

        // At most 13 digits, so the value is below 10^13 and far from the long limit.
        long value = Long.parseLong(valueArg);
        form.t3.setF125(value);
    }

    protected void setH126(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("H126 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V05","H126");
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
                throw new InvalidMessageException("H127 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V05","H127");
            } else {
                throw new InvalidMessageException("h127 contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t3.setF127(value);
    }

    /**
     * Checks against the list 0,1,2 before the sign and number checks, so '5' is rejected with the
     * list message.
     */
    protected void setPresuncaoIlididaArt61(String valueArg, AnexoH form) {
        if (valueArg == null)
            return;

        if ("0,1,2".indexOf(valueArg) == -1)
            throw new InvalidMessageException("presuncaoIlididaArt61 contém um valor diferente dos possíveis (0,1,2):"+valueArg);
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("presuncaoIlididaArt61 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH09V05","presuncaoIlididaArt61");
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
     * Because readString takes only a length, the reader's position advances with each call, and
     * the fields must be read in layout order.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {

        // Counts fields from 1 for the error message: a failure while reading h125 is reported as
        // field '3'.
        int currentField = 0;

        try {

            currentField++; // tipoRegisto
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer.toString());
            } else {
                setTipoRegisto(null);
            }
            currentField++; // documentacaoOrganizada
            buffer = reader.readString(DOCUMENTACAOORGANIZADA_LENGTH);
            // When NumberUtil.isZero reports the field as zero, the setter receives null and any
            // value already on the form survives.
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
            // Consumes the final 128 characters so the reader ends past this record; the text is
            // discarded.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {

            // Any read or parse failure is reported as an InvalidMessageException.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "DAFileRegistoH09V05" + "' : " + (e.getMessage() == null ? e.toString() : e.getMessage()));
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Emits the fields in the order and at the widths readFrom reads them.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {

        int currentField = 0;

        try {
            currentField++; // tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++; // documentacaoOrganizada
            if (form.t3.hasFR1) {
                // Any negative value loses its sign through Math.abs, since the field has no room
                // for one.
                writer.writeNumeric(Math.abs(getDocumentacaoOrganizada(form)), DOCUMENTACAOORGANIZADA_LENGTH);
            } else {
                writer.writeNumeric("", DOCUMENTACAOORGANIZADA_LENGTH);
            }
            currentField++; // h125
            if (form.t3.hasF125) {
                // A stored -40 would appear in the file as 40.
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
            // The failure is reported with the field number in brackets, so an error on h127 reads
            // [5].
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
