/*
 * Reads and writes the J99 record of a Modelo10 file against a Rosto form. readFrom takes eight
 * fields of fixed width in a fixed order. It checks the type code, validates the five unsigned
 * amounts into form.t4 and form.t5, keeps the record count as a String under "numRegistos" in a
 * caller-supplied map, and skips the filler. writeTo walks the same order, sourcing each field
 * from the same place, so the length constants, readFrom and writeTo have to agree. Errors in
 * either direction are rethrown as InvalidMessageException tagged with the position of the field
 * in progress.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Stateless apart from its constants; the form and the fileData map carry all data between calls.
 */
public class Modelo10FileRegistoJ99V08 {

    /**
     * Widths total 3 + 15×5 + 7 + 87 = 172 characters, taken in declaration order by both readFrom
     * and writeTo.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    protected String getTipoRegisto() {
        // Constant record code; writeTo always writes it, and setTipoRegisto refuses any other
        // non-empty value.
        return "J99";
    }

    public static final int J09_LENGTH = 15;

    /**
     * Gives F409 when hasF409 is true and 0 otherwise; writeTo tests hasF409 itself and writes an
     * empty numeric when it is false.
     */
    protected long getJ09(Rosto form) {
        if (form.t4.hasF409) {
            // unsigned
            return form.t4.getF409();
        } else {
            return 0;
        }
    }

    public static final int J12_LENGTH = 15;

    /**
     * Same flag-guarded read, for t4 F412.
     */
    protected long getJ12(Rosto form) {
        if (form.t4.hasF412) {
            // unsigned
            return form.t4.getF412();
        } else {
            return 0;
        }
    }

    public static final int TOTALIMPRETIDAS_LENGTH = 15;

    /**
     * t5 holds the three totals: F509 here, F508 and F507 next.
     */
    protected long getTotalImpRetidas(Rosto form) {
        if (form.t5.hasF509) {
            // unsigned
            return form.t5.getF509();
        } else {
            return 0;
        }
    }

    public static final int TOTALRENDIMENTOSANO_LENGTH = 15;

    protected long getTotalRendimentosAno(Rosto form) {
        if (form.t5.hasF508) {
            // unsigned
            return form.t5.getF508();
        } else {
            return 0;
        }
    }

    public static final int TOTALRENDIMENTOSANTERIORES_LENGTH = 15;

    protected long getTotalRendimentosAnteriores(Rosto form) {
        if (form.t5.hasF507) {
            // unsigned
            return form.t5.getF507();
        } else {
            return 0;
        }
    }

    public static final int NUMREGISTOS_LENGTH = 7;

    /**
     * Converts the stored String back to int. No key yields 0, and text that Integer.parseInt
     * rejects throws NumberFormatException, which writeTo reports as field 7.
     */
    protected int getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) {
            return 0;
        }
        return Integer.parseInt((String)fileData.get("numRegistos"));
    }

    public static final int FILLER_LENGTH = 87;

    protected String getFiller() {
        // The filler has no content and is padded to FILLER_LENGTH.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A blank type field reaches here as null and passes; a non-empty value other than exactly
        // J99 throws.
        if (value != null && value.length() != 0) {
            if (value == null || !value.equals("J99")) {
                throw new InvalidMessageException(
                        "tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * readFrom passes null for a zero field, and then F409 and its flag keep whatever the form
     * already had.
     */
    protected void setJ09(String valueArg, Rosto form) {
        // checks if the string isn't null
        if (valueArg != null) {
            // if the string isn't numeric
            if (!StringUtil.isNumeric(valueArg)) {
                // if the string is signed
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal",
                            "Modelo10FileRegistoJ99V08", "J09");
                } else {
                    throw new InvalidMessageException("j09 contém um número inválido:" + valueArg);
                }
            }
            // Fifteen digits top out at 999,999,999,999,999, far below Long.MAX_VALUE, so
            // parseLong cannot overflow here.
            long value = Long.parseLong(valueArg);

            form.t4.setF409(value, false);
        }
    }

    /**
     * Validated like setJ09, then stored in t4 F412.
     */
    protected void setJ12(String valueArg, Rosto form) {
        // checks if the string isn't null
        if (valueArg != null) {
            // if the string isn't numeric
            if (!StringUtil.isNumeric(valueArg)) {
                // if the string is signed
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal",
                            "Modelo10FileRegistoJ99V08", "J12");
                } else {
                    throw new InvalidMessageException("j12 contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t4.setF412(value, false);
        }
    }

    /**
     * Validated the same way, then stored in t5 F509.
     */
    protected void setTotalImpRetidas(String valueArg, Rosto form) {
        // checks if the string isn't null
        if (valueArg != null) {
            // if the string isn't numeric
            if (!StringUtil.isNumeric(valueArg)) {
                // if the string is signed
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal",
                            "Modelo10FileRegistoJ99V08", "totalImpRetidas");
                } else {
                    throw new InvalidMessageException("totalImpRetidas contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t5.setF509(value, false);
        }
    }

    /**
     * Validated the same way, then stored in t5 F508.
     */
    protected void setTotalRendimentosAno(String valueArg, Rosto form) {
        // checks if the string isn't null
        if (valueArg != null) {
            // if the string isn't numeric
            if (!StringUtil.isNumeric(valueArg)) {
                // if the string is signed
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "totalRendimentosAno - Valor indicado com sinal em campo sem sinal",
                            "Modelo10FileRegistoJ99V08", "totalRendimentosAno");
                } else {
                    throw new InvalidMessageException("totalRendimentosAno contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t5.setF508(value, false);
        }
    }

    /**
     * Validated the same way, then stored in t5 F507.
     */
    protected void setTotalRendimentosAnteriores(String valueArg, Rosto form) {
        // checks if the string isn't null
        if (valueArg != null) {
            // if the string isn't numeric
            if (!StringUtil.isNumeric(valueArg)) {
                // if the string is signed
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "totalRendimentosAnteriores - Valor indicado com sinal em campo sem sinal",
                            "Modelo10FileRegistoJ99V08", "totalRendimentosAnteriores");
                } else {
                    throw new InvalidMessageException("totalRendimentosAnteriores contém um número inválido:" +
                            valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t5.setF507(value, false);
        }
    }

    /**
     * A null value leaves the map untouched, keeping any earlier count. Anything else is put as
     * the raw string, and parsing waits until getNumRegistos.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        // Checked only after a value is known, so a null map with a blank count field goes
        // through.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos", valueArg);
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        // The new map is never returned, so a count parsed through this overload is dropped.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {

        // Counts fields from 1 before each read; an invalid totalImpRetidas, for example, is
        // reported as field 4.
        int currentField = 0;

        try {
            String buffer;
            ++currentField;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            ++currentField;
            buffer = reader.readString(J09_LENGTH);

            // When NumberUtil.isZero accepts the buffer, the setter gets null and stores nothing;
            // any other content is validated and stored.
            if (!NumberUtil.isZero(buffer))
                setJ09(buffer, form);
            else {
                setJ09(null, form);
            }

            ++currentField;
            buffer = reader.readString(J12_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setJ12(buffer, form);
            else {
                setJ12(null, form);
            }

            ++currentField;
            buffer = reader.readString(TOTALIMPRETIDAS_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setTotalImpRetidas(buffer, form);
            else {
                setTotalImpRetidas(null, form);
            }

            ++currentField;
            buffer = reader.readString(TOTALRENDIMENTOSANO_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setTotalRendimentosAno(buffer, form);
            else {
                setTotalRendimentosAno(null, form);
            }

            ++currentField;
            buffer = reader.readString(TOTALRENDIMENTOSANTERIORES_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setTotalRendimentosAnteriores(buffer, form);
            else {
                setTotalRendimentosAnteriores(null, form);
            }

            ++currentField;
            buffer = reader.readString(NUMREGISTOS_LENGTH);

            // The count is tested with isEmpty, not isZero, so a zero-filled count is still put
            // into the map.
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else {
                setNumRegistos(null, fileData);
            }

            // the filler is read and discarded
            ++currentField;
            // This read only advances the reader to the record's end; the filler is neither
            // checked nor stored.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString when the exception carries no message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" +
                    "Modelo10FileRegistoJ99V08" + "' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // A fresh empty map has no "numRegistos" key, so this overload writes the count field
        // empty.
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

        int currentField = 0;

        try {

            ++currentField;
            // The type code does not depend on the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            ++currentField;
            // An unset field is written as an empty numeric, not 0. A set one goes through
            // Math.abs, so the field gets a magnitude only.
            if (form.t4.hasF409)
                writer.writeNumeric(Math.abs(getJ09(form)), J09_LENGTH);
            else {
                writer.writeNumeric("", J09_LENGTH);
            }

            ++currentField;
            if (form.t4.hasF412)
                writer.writeNumeric(Math.abs(getJ12(form)), J12_LENGTH);
            else {
                writer.writeNumeric("", J12_LENGTH);
            }

            ++currentField;
            if (form.t5.hasF509)
                writer.writeNumeric(Math.abs(getTotalImpRetidas(form)), TOTALIMPRETIDAS_LENGTH);
            else {
                writer.writeNumeric("", TOTALIMPRETIDAS_LENGTH);
            }

            ++currentField;
            if (form.t5.hasF508)
                writer
                .writeNumeric(Math.abs(getTotalRendimentosAno(form)),
                        TOTALRENDIMENTOSANO_LENGTH);
            else {
                writer.writeNumeric("", TOTALRENDIMENTOSANO_LENGTH);
            }

            ++currentField;
            if (form.t5.hasF507)
                writer.writeNumeric(Math.abs(getTotalRendimentosAnteriores(form)),
                        TOTALRENDIMENTOSANTERIORES_LENGTH);
            else {
                writer.writeNumeric("", TOTALRENDIMENTOSANTERIORES_LENGTH);
            }

            ++currentField;
            // With no key an empty numeric is written; otherwise the stored string is parsed and
            // written.
            if (fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }

            ++currentField;
            // Pads the record out to its 172-character total.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Uses toString and a bracketed field number, a different wording from readFrom's
            // message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " +
                    e.toString(), e);
        }
    }
}
