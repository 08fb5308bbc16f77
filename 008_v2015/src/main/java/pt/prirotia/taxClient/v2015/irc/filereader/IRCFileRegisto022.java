/*
 * Converts one fixed-width record of type "022" between text and the Rosto form. readFrom parses a
 * type code, two unsigned 12-digit amounts and a one-character option, storing the amounts in
 * form.t10 and the option in form.t11. writeTo rebuilds the same layout from those fields,
 * 3+12+12+1+143 = 171 characters in all. Parsing goes through the set* methods, which validate
 * text and throw InvalidMessageException, and writing goes through the get* methods. The option is
 * "S"/"N" in the form and "1"/"0" in the file.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto022 {
    /**
     * Field widths in file order; writeTo pads to these constants, while readFrom repeats the same
     * numbers as literals, so a width change must be made in both places.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int DERRAMAESTADUAL_LENGTH = 12;
    public static final int PAGAMENTOSADICIONAISPORCONTA_LENGTH = 12;
    public static final int TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH = 1;
    public static final int FILLER_LENGTH = 143;

    protected String getTipoRegisto() {
        return "022";
    }

    /**
     * writeTo calls this only when hasF373 is set, so the fallback 0 is never written for an
     * absent amount.
     */
    protected long getDerramaEstadual(Rosto form) {
        if (form.t10.hasF373) {
            return form.t10.getF373();
        }
        return 0;
    }

    protected long getPagamentosAdicionaisPorConta(Rosto form) {
        if (form.t10.hasF374) {
            return form.t10.getF374();
        }
        return 0;
    }

    /**
     * Turns the form's "S" into "1" and "N" into "0"; any other stored text is returned unchanged,
     * and null means the option is unset.
     */
    protected String getTratandoseDeMicroentidadeIndiqueSeOpta(Rosto form) {
        if (form.t11.f423 != null) {
            String res = form.t11.getF423();
            if (res.equals("S")) {
                res = "1";
            } else if (res.equals("N")) {
                res = "0";
            }
            return res;
        }
        return null;
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only "022" passes; null or empty text returns without error, so a blank type column does not
     * stop the read.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        if ((value != null) && (value.length() != 0)) {
            if ((value != null) && (value.equals("022"))) {
                return;
            } else {
                throw new InvalidMessageException(
                        "tipoRegisto tem valor fixo = 022 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Text that is not all digits is rejected, with a separate message when
     * StringUtil.isSignedNumeric accepts it. The 12 characters readFrom supplies always fit a long
     * (at most 999999999999). Null leaves F373 as it was rather than clearing it.
     */
    protected void setDerramaEstadual(String valueArg, Rosto form) {
        long value;

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("derramaEstadual - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto022",
                            "derramaEstadual");
                } else {
                    throw new InvalidMessageException("derramaEstadual contém um número inválido:" + valueArg);
                }
            }

            value = Long.parseLong(valueArg);
            form.t10.setF373(value, false);
        }
    }

    /**
     * Same checks as setDerramaEstadual, storing into F374 of table 10.
     */
    protected void setPagamentosAdicionaisPorConta(String valueArg, Rosto form) {
        long value;

        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto022", "pagamentosAdicionaisPorConta");
                } else {
                    throw new InvalidMessageException("pagamentosAdicionaisPorConta contém um número inválido:" + valueArg);
                }
            }

            value = Long.parseLong(valueArg);
            form.t10.setF374(value, false);
        }
    }

    /**
     * Reverses the getter's mapping, "1" to "S" and "0" to "N", before storing. From readFrom a
     * "0" never arrives here, because it is passed as null, so reading "0" leaves f423 unset.
     */
    protected void setTratandoseDeMicroentidadeIndiqueSeOpta(String valueArg, Rosto form) {
        String value = valueArg;

        if ((value != null) && (value.length() != 0)) {
            // Only a whole "0" or "1" passes the check; a "," is rejected.
            if (",0,1,".indexOf("," + value + ",") == -1) {
                throw new InvalidMessageException(
                        "tratandoseDeMicroentidadeIndiqueSeOpta contém um valor diferente dos possíveis (0,1):" + value);
            }
            
            if (value.equals("1")) {
                value = "S";
            }
            
            if (value.equals("0")) {
                value = "N";
            }
            
            form.t11.setF423(value.trim(), false);
        }
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * Each readString call consumes the next characters, so the calls must follow the layout
     * order. Any exception, including those thrown by the setters, is rewrapped with the 1-based
     * field number; for example, a letter in the first amount is reported as field '2'.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;

            String buffer = reader.readString(3);

            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(12);

            // Text that NumberUtil.isZero reports as zero is passed as null, so F373 stays unset
            // instead of being stored as 0.
            if (!NumberUtil.isZero(buffer)) {
                setDerramaEstadual(buffer, form);
            } else {
                setDerramaEstadual(null, form);
            }

            currentField++;
            buffer = reader.readString(12);

            if (!NumberUtil.isZero(buffer)) {
                setPagamentosAdicionaisPorConta(buffer, form);
            } else {
                setPagamentosAdicionaisPorConta(null, form);
            }

            currentField++;
            buffer = reader.readString(1);

            // Null and "0" both mean no option is recorded; writeTo writes an unset option as "0"
            // again, so the round trip keeps the column.
            if ((buffer == null) || buffer.equals("0")) {
                setTratandoseDeMicroentidadeIndiqueSeOpta(null, form);
            } else {
                setTratandoseDeMicroentidadeIndiqueSeOpta(buffer, form);
            }

            currentField++;
            // The filler is read only to consume it, leaving the reader past all 171 characters of
            // this record.
            buffer = reader.readString(143);
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto022' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes in the same order and widths as readFrom. Present amounts are written as absolute
     * values, so -250 becomes 250 in the unsigned column; absent ones become an empty numeric
     * field.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            if (form.t10.hasF373)
                writer.writeNumeric(Math.abs(getDerramaEstadual(form)), DERRAMAESTADUAL_LENGTH);
            else
                writer.writeNumeric("", DERRAMAESTADUAL_LENGTH);
            currentField++;
            if (form.t10.hasF374)
                writer.writeNumeric(Math.abs(getPagamentosAdicionaisPorConta(form)), PAGAMENTOSADICIONAISPORCONTA_LENGTH);
            else
                writer.writeNumeric("", PAGAMENTOSADICIONAISPORCONTA_LENGTH);
            currentField++;
            
            if (form.t11.f423 != null)
                writer.writeString(getTratandoseDeMicroentidadeIndiqueSeOpta(form),
                        TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH);
            else
                writer.writeString("0", TRATANDOSEDEMICROENTIDADEINDIQUESEOPTA_LENGTH);
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike the read path, write failures report the field number in square brackets and
            // always use e.toString().
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
