/*
 * Converts one fixed-width record of type "04" to and from the t7 table of a Rosto form, covering
 * values F201 to F212. readFrom consumes the fields in declaration order, using the length
 * constants. It hands each non-zero field to a setter that checks it, parses it to a long and
 * stores it with t7.setF2xx. writeTo walks the same order in reverse direction, using the hasF2xx
 * flags and the getters to emit each field at its fixed width. Fields 201 and 204 carry a leading
 * sign character and the rest are unsigned. The length constants, the read order and the write
 * order must stay in step, and the widths add up to 171 characters per record.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The instance keeps no fields, so one instance can read or write any number of records and forms
 * in turn.
 */
public class IRCFileRegisto04 {

    /*****************************************************************************/
    /* FIELD LENGTH CONSTANTS */
    /*****************************************************************************/
    /** DECLARED IN ORDER OF APPEAREANCE */
    public static final int TIPOREGISTO_LENGTH = 2;
    /**
     * The width includes the one sign character, leaving 12 digit positions for the value in both
     * readFrom and writeTo.
     */
    public static final int RESLIQUIDOEXERCICIO_LENGTH = 13;
    public static final int VARPATPOSNAOREFLECTIDAS_LENGTH = 12;
    public static final int VARPATNEGNAOREFLECTIDAS_LENGTH = 12;
    /**
     * Signed like field 201: one sign character plus 14 digit positions.
     */
    public static final int SOMA204_LENGTH = 15;
    public static final int ARTIGO6_LENGTH = 12;
    public static final int PREMIOSSEGURO_LENGTH = 12;
    public static final int REINTEGRACOES_LENGTH = 12;
    public static final int PROVISOES_LENGTH = 12;
    public static final int REALIZACOES_LENGTH = 12;
    public static final int DONATIVOS_LENGTH = 12;
    public static final int IRCEOUTROS_LENGTH = 12;
    public static final int MULTAS_LENGTH = 12;
    /**
     * Trailing padding that brings the record to 171 characters (2 + 13 + 12 + 12 + 15 + 8 × 12 +
     * 21); getFiller pads to a literal 21, so the two must stay equal.
     */
    public static final int FILLER_LENGTH = 21;
    /*****************************************************************************/
    /* END OF FIELD LENGTH CONSTANTS */
    /*****************************************************************************/
    /*****************************************************************************/
    /* SETTERS/GETTERS */
    /*****************************************************************************/
    protected String getTipoRegisto() {
        // The fixed record type code; setTipoRegisto rejects any other non-empty value, so reading
        // and writing agree on it.
        return "04";
    }

    /**
     * Returns 0 when the form has no F201, so a result of 0 cannot tell absent from zero; writeTo
     * therefore tests hasF201 itself before deciding what to emit.
     */
    protected long getResLiquidoExercicio(final Rosto form) {
        if (form.t7.hasF201) {
            return form.t7.getF201();
        }
        return 0;
    }

    protected long getVarPatPosNaoReflectidas(final Rosto form) {
        if (form.t7.hasF202) {
            return form.t7.getF202();
        }
        return 0;
    }

    protected long getVarPatNegNaoReflectidas(final Rosto form) {
        if (form.t7.hasF203) {
            return form.t7.getF203();
        }
        return 0;
    }

    protected long getSoma204(final Rosto form) {
        if (form.t7.hasF204) {
            return form.t7.getF204();
        }
        return 0;
    }

    protected long getArtigo6(final Rosto form) {

        if (form.t7.hasF205) {
            return form.t7.getF205();
        }
        return 0;
    }

    protected long getPremiosSeguro(final Rosto form) {
        if (form.t7.hasF206) {
            return form.t7.getF206();
        }
        return 0;
    }

    protected long getReintegracoes(final Rosto form) {
        if (form.t7.hasF207) {
            return form.t7.getF207();
        }
        return 0;
    }

    protected long getProvisoes(final Rosto form) {
        if (form.t7.hasF208) {
            return form.t7.getF208();
        }
        return 0;
    }

    protected long getRealizacoes(final Rosto form) {
        if (form.t7.hasF209) {
            return form.t7.getF209();
        }
        return 0;
    }

    protected long getDonativos(final Rosto form) {
        if (form.t7.hasF210) {
            return form.t7.getF210();
        }
        return 0;
    }

    protected long getIRCeOutros(final Rosto form) {
        if (form.t7.hasF211) {
            return form.t7.getF211();
        }
        return 0;
    }

    protected long getMultas(final Rosto form) {
        if (form.t7.hasF212) {
            return form.t7.getF212();
        }
        return 0;
    }

    protected String getFiller() {
        // Built from a literal 21 rather than FILLER_LENGTH, so changing one without the other
        // would make the written filler a different length from the width passed to writeString.
        return StringUtil.padSpaces(null, 21);
    }

    protected void setTipoRegisto(final String valueArg) {

        String value = valueArg;
        // A null or empty type is accepted without complaint; readFrom passes null when the two
        // type characters are blank. Any other value must equal "04" exactly or an
        // InvalidMessageException is thrown.
        if (value == null || value.length() == 0) {
        } else if ((value == null) || !(value.equals("04"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 04 diferente do que se tentou atribuir: "
                    + value);
        }
    }

    /**
     * A null argument leaves the form untouched; readFrom passes null when the field is zero, so a
     * zero in the file never calls setF201.
     */
    protected void setResLiquidoExercicio(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            // Signed field, so isSignedNumeric is the only format check here; anything it rejects
            // raises InvalidMessageException carrying the offending text.
            if (!StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("resLiquidoExercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            // Only when a minus sign is present are leading '0' characters removed before parsing.
            if (value.indexOf('-') != -1) {
                value = StringUtil.trimLeft(value, '0');
            }
            // Long.parseLong throws NumberFormatException on text it cannot parse or on a value
            // outside the long range; readFrom wraps that in an InvalidMessageException with the
            // field number.
            long longValue = Long.parseLong(value);
            form.t7.setF201(longValue, false);
        }
    }

    /**
     * Unsigned field, so null is ignored and the value must pass isNumeric before it is stored as
     * F202.
     */
    protected void setVarPatPosNaoReflectidas(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                // Separates two failures for the caller: text that would be a valid signed number
                // gets the "signed value in unsigned field" error, which names the record and
                // field, while anything else gets the generic invalid-number message.
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "varPatPosNaoReflectidas");
                }
                throw new InvalidMessageException("varPatPosNaoReflectidas cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF202(longValue, false);
        }
    }

    protected void setVarPatNegNaoReflectidas(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "varPatNegNaoReflectidas");
                }
                throw new InvalidMessageException("varPatNegNaoReflectidas cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF203(longValue, false);
        }
    }

    /**
     * Same handling as setResLiquidoExercicio, storing into F204.
     */
    protected void setSoma204(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("soma204 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            if (value.indexOf('-') != -1) {
                value = StringUtil.trimLeft(value, '0');
            }
            long longValue = Long.parseLong(value);
            form.t7.setF204(longValue, false);
        }
    }

    /**
     * Same unsigned check as setVarPatPosNaoReflectidas, storing into F205; the remaining setters
     * down to setMultas repeat it for F206 to F212.
     */
    protected void setArtigo6(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("artigo6 - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "artigo6");
                }
                throw new InvalidMessageException("artigo6 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF205(longValue, false);
        }
    }

    protected void setPremiosSeguro(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("premiosSeguro - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "premiosSeguro");
                }
                throw new InvalidMessageException("premiosSeguro cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF206(longValue, false);
        }
    }

    protected void setReintegracoes(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("reintegracoes - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "reintegracoes");
                }
                throw new InvalidMessageException("reintegracoes cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF207(longValue, false);
        }
    }

    protected void setProvisoes(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("provisoes - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "provisoes");
                }
                throw new InvalidMessageException("provisoes cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF208(longValue, false);
        }
    }

    protected void setRealizacoes(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("realizacoes - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "realizacoes");
                }
                throw new InvalidMessageException("realizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF209(longValue, false);
        }
    }

    protected void setDonativos(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("donativos - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "donativos");
                }
                throw new InvalidMessageException("donativos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF210(longValue, false);
        }
    }

    protected void setIRCeOutros(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("IRCeOutros - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "IRCeOutros");
                }
                throw new InvalidMessageException("iRCeOutros cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF211(longValue, false);
        }
    }

    protected void setMultas(final String valueArg, final Rosto form) {

        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("multas - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto04", "multas");
                }
                throw new InvalidMessageException("multas cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }

            long longValue = Long.parseLong(value);
            form.t7.setF212(longValue, false);
        }
    }

    /*****************************************************************************/
    /* END OF SETTERS/GETTERS */
    /*****************************************************************************/
    /*****************************************************************************/
    /* READER/WRITER FUNCTIONS */
    /*****************************************************************************/
    public void readFrom(final VariableSizeReader reader, final Rosto form) {
        // Convenience overload that delegates with a null map.
        readFrom(reader, form, null);
    }

    /**
     * Reads the 14 fields strictly in layout order, because each readString call consumes its
     * width from the reader. currentField is raised before each read, so an error names the
     * 1-based position of the field that failed; for example, a bad soma204 is reported as field
     * '5'.
     */
    public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {
        int currentField = 0;
        try {
            String buffer;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type field is passed on as null, which setTipoRegisto accepts.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(RESLIQUIDOEXERCICIO_LENGTH);
            // signed field: a leading '+' or '-' followed by the digits
            if (buffer != null) {
                // The first character must be the sign. For example, "+000000012345" becomes
                // "000000012345", and "-000000012345" becomes "-" followed by the digits with
                // leading zeros trimmed, i.e. "-12345". Any other first character, including a
                // space, raises the "unsigned value in signed field" error. An empty buffer makes
                // charAt throw, and the catch below reports that as well.
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("resLiquidoExercicio - Valor indicado sem sinal em campo com sinal!",
                            "IRCFileRegisto04", "resLiquidoExercicio");
                }
            }
            // Zero values are not stored: the setter receives null and does nothing, so the form
            // keeps whatever it held for F201 before the read.
            if (!NumberUtil.isZero(buffer)) {
                setResLiquidoExercicio(buffer, form);
            } else {
                setResLiquidoExercicio(null, form);
            }
            currentField++;
            buffer = reader.readString(VARPATPOSNAOREFLECTIDAS_LENGTH);
            // Unsigned field: the text goes to the setter unchanged, and the setter itself rejects
            // a leading sign.
            if (!NumberUtil.isZero(buffer)) {
                setVarPatPosNaoReflectidas(buffer, form);
            } else {
                setVarPatPosNaoReflectidas(null, form);
            }
            currentField++;
            buffer = reader.readString(VARPATNEGNAOREFLECTIDAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setVarPatNegNaoReflectidas(buffer, form);
            } else {
                setVarPatNegNaoReflectidas(null, form);
            }
            currentField++;
            buffer = reader.readString(SOMA204_LENGTH);
            // Same sign handling as field 201, here across 15 characters with 14 digit positions.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("soma204 - Valor indicado sem sinal em campo com sinal!",
                            "IRCFileRegisto04", "soma204");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setSoma204(buffer, form);
            } else {
                setSoma204(null, form);
            }
            currentField++;
            buffer = reader.readString(ARTIGO6_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setArtigo6(buffer, form);
            } else {
                setArtigo6(null, form);
            }
            currentField++;
            buffer = reader.readString(PREMIOSSEGURO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setPremiosSeguro(buffer, form);
            } else {
                setPremiosSeguro(null, form);
            }
            currentField++;
            buffer = reader.readString(REINTEGRACOES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setReintegracoes(buffer, form);
            } else {
                setReintegracoes(null, form);
            }
            currentField++;
            buffer = reader.readString(PROVISOES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setProvisoes(buffer, form);
            } else {
                setProvisoes(null, form);
            }
            currentField++;
            buffer = reader.readString(REALIZACOES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setRealizacoes(buffer, form);
            } else {
                setRealizacoes(null, form);
            }
            currentField++;
            buffer = reader.readString(DONATIVOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDonativos(buffer, form);
            } else {
                setDonativos(null, form);
            }
            currentField++;
            buffer = reader.readString(IRCEOUTROS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setIRCeOutros(buffer, form);
            } else {
                setIRCeOutros(null, form);
            }
            currentField++;
            buffer = reader.readString(MULTAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setMultas(buffer, form);
            } else {
                setMultas(null, form);
            }
            currentField++;
            // The filler is read only to consume its 21 characters, so the reader ends exactly at
            // the end of this record.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Some exceptions carry no message, so their toString is used instead to keep the
            // wrapped message informative.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the setters' own InvalidMessageExceptions, is rewrapped
            // with the field number and record name, and the original exception is kept as the
            // cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto04' : " + msg, e);
        }
    }

    public void writeTo(final VariableSizeWriter writer, final Rosto form) {
        // Convenience overload that delegates with a null map.
        writeTo(writer, form, null);
    }

    /**
     * Emits the fields in the same order and widths that readFrom consumes them. Absent unsigned
     * fields are written as an empty value of the full width, and absent signed fields as "+"
     * followed by an empty value one character narrower. currentField tracks the position for the
     * error message, as in readFrom.
     */
    public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {
        int currentField = 0;

        try {
            currentField++;

            // Always writes the constant "04", whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;

            if (form.t7.hasF201) {
                // Zero counts as non-negative, so a present F201 of 0 is written with "+".
                if (getResLiquidoExercicio(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                // The sign is already written, so only the magnitude goes into the remaining 12
                // positions. For example, -4500 produces "-" followed by 4500 at width 12.
                writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)), RESLIQUIDOEXERCICIO_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                // Keeps the signed layout even when F201 is absent: a "+" plus 12 empty numeric
                // positions still fill the 13-character field.
                writer.writeNumeric("", RESLIQUIDOEXERCICIO_LENGTH - 1);
            }
            currentField++;

            if (form.t7.hasF202) {
                // The record has no sign position here, so only the magnitude is written; a
                // negative F202 in the form would be written as its absolute value.
                writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)), VARPATPOSNAOREFLECTIDAS_LENGTH);
            } else {
                writer.writeNumeric("", VARPATPOSNAOREFLECTIDAS_LENGTH);
            }
            currentField++;

            if (form.t7.hasF203) {
                writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)), VARPATNEGNAOREFLECTIDAS_LENGTH);
            } else {
                writer.writeNumeric("", VARPATNEGNAOREFLECTIDAS_LENGTH);
            }
            currentField++;

            if (form.t7.hasF204) {
                // Same sign-then-magnitude encoding as field 201, with 14 magnitude positions.
                if (getSoma204(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getSoma204(form)), SOMA204_LENGTH - 1);
            } else {
                // An absent F204 still takes its full 15 characters: a "+" plus 14 empty
                // positions.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", SOMA204_LENGTH - 1);
            }
            currentField++;

            if (form.t7.hasF205) {
                // Unsigned fields from here to multas are each written as an absolute value at
                // width 12, or as an empty value of width 12 when the hasF flag is false.
                writer.writeNumeric(Math.abs(getArtigo6(form)), ARTIGO6_LENGTH);
            } else {
                writer.writeNumeric("", ARTIGO6_LENGTH);
            }
            currentField++;

            if (form.t7.hasF206) {
                writer.writeNumeric(Math.abs(getPremiosSeguro(form)), PREMIOSSEGURO_LENGTH);
            } else {
                writer.writeNumeric("", PREMIOSSEGURO_LENGTH);
            }
            currentField++;

            if (form.t7.hasF207) {
                writer.writeNumeric(Math.abs(getReintegracoes(form)), REINTEGRACOES_LENGTH);
            } else {
                writer.writeNumeric("", REINTEGRACOES_LENGTH);
            }
            currentField++;

            if (form.t7.hasF208) {
                writer.writeNumeric(Math.abs(getProvisoes(form)), PROVISOES_LENGTH);
            } else {
                writer.writeNumeric("", PROVISOES_LENGTH);
            }
            currentField++;

            if (form.t7.hasF209) {
                writer.writeNumeric(Math.abs(getRealizacoes(form)), REALIZACOES_LENGTH);
            } else {
                writer.writeNumeric("", REALIZACOES_LENGTH);
            }
            currentField++;

            if (form.t7.hasF210) {
                writer.writeNumeric(Math.abs(getDonativos(form)), DONATIVOS_LENGTH);
            } else {
                writer.writeNumeric("", DONATIVOS_LENGTH);
            }
            currentField++;

            if (form.t7.hasF211) {
                writer.writeNumeric(Math.abs(getIRCeOutros(form)), IRCEOUTROS_LENGTH);
            } else {
                writer.writeNumeric("", IRCEOUTROS_LENGTH);
            }
            currentField++;

            if (form.t7.hasF212) {
                writer.writeNumeric(Math.abs(getMultas(form)), MULTAS_LENGTH);
            } else {
                writer.writeNumeric("", MULTAS_LENGTH);
            }
            currentField++;

            // The final 21 characters bring the written record to the same 171-character length
            // that readFrom consumes.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Wraps any writer failure with the field position reached, so a failure while writing
            // soma204 reports "[5]".
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
    /*****************************************************************************/
    /* END OF READER/WRITER FUNCTIONS */
    /*****************************************************************************/
}
