/*
 * Maps one line of the Rosto form's table 14 to and from a fixed-width record of eight fields: a
 * 3-character numeric code, a 30-character text field, then six 12-character unsigned numeric
 * fields. The instance is bound to one line position by its constructor index. readFrom consumes
 * the fields in order and routes each through a setter that validates, parses and stores it.
 * writeTo emits them in the same order and widths from the stored values and their presence
 * markers: a boolean flag for the numbers and a non-null check for the text. The field order in
 * readFrom matters, because the first setter is the one that creates the line.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_Q14 {

    /**
     * The widths add up to 3 + 30 + 6 × 12 = 105 characters per record, listed in the order
     * readFrom reads them and writeTo writes them.
     */
    public static final int CODIGOPAIS_LENGTH = 3;
    public static final int TIPORENDIMENTO_LENGTH = 30;
    public static final int SALDONAODEDUZIDO_LENGTH = 12;
    public static final int IMPOSTOPAGONOESTRANGEIRO_LENGTH = 12;
    public static final int FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH = 12;
    public static final int CREDITOIMPOSTOPERIODO_LENGTH = 12;
    public static final int DEDUCAOEFETUADAPERIODO_LENGTH = 12;
    public static final int SALDOTRANSITA_LENGTH = 12;

    /**
     * Position of the table line handled by this instance; it is set once in the constructor.
     */
    private int index;

    public IRCDGITARegisto_Rosto_Q14(int index) {
        this.index = index;
    }

    /**
     * The getters fall back to 0, or to null for the text, when a value is absent; writeTo checks
     * presence itself before calling them, so it never relies on these fallbacks.
     */
    protected short getCodigoPais(Rosto form) {
        if (form.t14.l14_1.get(index).hasF1) {
            return form.t14.l14_1.get(index).getF1();
        }
        return 0;
    }

    protected String getTipoRendimento(Rosto form) {
        if (form.t14.l14_1.get(index).f2 != null) {
            return form.t14.l14_1.get(index).getF2();
        }
        return null;
    }

    protected long getSaldoNaoDeduzido(Rosto form) {
        if (form.t14.l14_1.get(index).hasF3) {
            return form.t14.l14_1.get(index).getF3();
        }
        return 0;
    }

    protected long getImpostoPagoNoEstrangeiro(Rosto form) {
        if (form.t14.l14_1.get(index).hasF4) {
            return form.t14.l14_1.get(index).getF4();
        }
        return 0;
    }

    protected long getFracaoImpostoRelativaRendimentosEstrangeiro(Rosto form) {
        if (form.t14.l14_1.get(index).hasF5) {
            return form.t14.l14_1.get(index).getF5();
        }
        return 0;
    }

    protected long getCreditoImpostoPeriodo(Rosto form) {
        if (form.t14.l14_1.get(index).hasF6) {
            return form.t14.l14_1.get(index).getF6();
        }
        return 0;
    }

    protected long getDeducaoEfetuadaPeriodo(Rosto form) {
        if (form.t14.l14_1.get(index).hasF7) {
            return form.t14.l14_1.get(index).getF7();
        }
        return 0;
    }

    protected long getSaldoTransita(Rosto form) {
        if (form.t14.l14_1.get(index).hasF8) {
            return form.t14.l14_1.get(index).getF8();
        }
        return 0;
    }

    protected void setCodigoPais(String valueArg, Rosto form) {
        // Creates the line when the list holds fewer than index + 1 entries, even for a null
        // value; this is how a record with a zero country code still gets its line before
        // setTipoRendimento, which returns early on empty input, is reached.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            // A value that fails isNumeric but passes isSignedNumeric is rejected with the
            // sign-specific message, because these fields carry no sign; other non-numeric input
            // gets the generic message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("codigoPais - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14", "codigoPais");
                }
                throw new InvalidMessageException("codigoPais contém um número inválido:" + valueArg);
            }
            // The field is read three characters wide, so its largest value, 999, fits a short;
            // for example "042" becomes 42.
            short value = Short.parseShort(valueArg);
            form.t14.l14_1.get(index).setF1(value, false);
        }
    }

    protected void setTipoRendimento(String valueArg, Rosto form) {
        String value = valueArg;
        // Unlike the numeric setters, null or empty text returns before the line check, so this
        // setter never creates a line by itself and depends on setCodigoPais having run first for
        // this index.
        if (value == null || value.length() == 0) {
            return;
        }
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            // Stored trimmed: a 30-character field holding "ABC" followed by 27 spaces is saved as
            // "ABC".
            form.t14.l14_1.get(index).setF2(value.trim(), false);
        }
    }

    protected void setSaldoNaoDeduzido(String valueArg, Rosto form) {
        // Same pattern as the other numeric setters: make sure the line exists, reject non-digit
        // input, then parse to long and store the value with setF3.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("saldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14", "saldoNaoDeduzido");
                }
                throw new InvalidMessageException("saldoNaoDeduzido contém um número inválido:" + valueArg);
            }
            // A full 12-digit field is at most 999999999999, far below the largest long, so
            // Long.parseLong cannot overflow on input of this width.
            long value = Long.parseLong(valueArg);
            form.t14.l14_1.get(index).setF3(value, false);
        }
    }

    protected void setImpostoPagoNoEstrangeiro(String valueArg, Rosto form) {
        // Same validate-and-parse pattern; a null value only makes sure the line exists and leaves
        // the value absent.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostoPagoNoEstrangeiro - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14",
                            "impostoPagoNoEstrangeiro");
                }
                throw new InvalidMessageException("impostoPagoNoEstrangeiro contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t14.l14_1.get(index).setF4(value, false);
        }
    }

    protected void setFracaoImpostoRelativaRendimentosEstrangeiro(String valueArg, Rosto form) {
        // Same validate-and-parse pattern, storing the value with setF5.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("fracaoImpostoRelativaRendimentosEstrangeiro - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14",
                            "fracaoImpostoRelativaRendimentosEstrangeiro");
                }
                throw new InvalidMessageException("fracaoImpostoRelativaRendimentosEstrangeiro contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t14.l14_1.get(index).setF5(value, false);
        }
    }

    protected void setCreditoImpostoPeriodo(String valueArg, Rosto form) {
        // Same validate-and-parse pattern, storing the value with setF6.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("creditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14", "creditoImpostoPeriodo");
                }
                throw new InvalidMessageException("creditoImpostoPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t14.l14_1.get(index).setF6(value, false);
        }
    }

    protected void setDeducaoEfetuadaPeriodo(String valueArg, Rosto form) {
        // Same validate-and-parse pattern, storing the value with setF7.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("DeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14", "DeducaoEfetuadaPeriodo");
                }
                throw new InvalidMessageException("deducaoEfetuadaPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t14.l14_1.get(index).setF7(value, false);
        }
    }

    protected void setSaldoTransita(String valueArg, Rosto form) {
        // Same validate-and-parse pattern, storing the value with setF8; this is the last field of
        // the record.
        if (form.t14.l14_1.size() < index + 1) {
            form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("saldoTransita - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_Rosto_Q14", "saldoTransita");
                }
                throw new InvalidMessageException("saldoTransita contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t14.l14_1.get(index).setF8(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // The country code is read first on purpose: its setter always runs and creates the
            // line, even for a zero value, which the text setter after it needs.
            String buffer = reader.readString(CODIGOPAIS_LENGTH);
            // A zero numeric field goes to its setter as null and leaves the value absent; on
            // writing it comes back as an empty field rather than as a written zero.
            if (!NumberUtil.isZero(buffer)) {
                setCodigoPais(buffer, form);
            } else {
                setCodigoPais(null, form);
            }

            currentField++;
            buffer = reader.readString(TIPORENDIMENTO_LENGTH);
            // The text field uses an emptiness test instead of a zero test; an empty field reaches
            // setTipoRendimento as null and nothing is stored.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRendimento(buffer, form);
            } else {
                setTipoRendimento(null, form);
            }

            currentField++;
            buffer = reader.readString(SALDONAODEDUZIDO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setSaldoNaoDeduzido(buffer, form);
            } else {
                setSaldoNaoDeduzido(null, form);
            }

            currentField++;
            buffer = reader.readString(IMPOSTOPAGONOESTRANGEIRO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setImpostoPagoNoEstrangeiro(buffer, form);
            } else {
                setImpostoPagoNoEstrangeiro(null, form);
            }

            currentField++;
            buffer = reader.readString(FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setFracaoImpostoRelativaRendimentosEstrangeiro(buffer, form);
            } else {
                setFracaoImpostoRelativaRendimentosEstrangeiro(null, form);
            }

            currentField++;
            buffer = reader.readString(CREDITOIMPOSTOPERIODO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCreditoImpostoPeriodo(buffer, form);
            } else {
                setCreditoImpostoPeriodo(null, form);
            }

            currentField++;
            buffer = reader.readString(DEDUCAOEFETUADAPERIODO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDeducaoEfetuadaPeriodo(buffer, form);
            } else {
                setDeducaoEfetuadaPeriodo(null, form);
            }

            currentField++;
            buffer = reader.readString(SALDOTRANSITA_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setSaldoTransita(buffer, form);
            } else {
                setSaldoTransita(null, form);
            }

        } catch (Exception e) {
            // Failures are rewrapped with the 1-based field number; a non-numeric saldoTransita is
            // reported as field '8'.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q14' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

        int currentField = 0;
        try {
            currentField++;
            // Each numeric field is written as its magnitude, since no field carries a sign; an
            // absent value is written as an empty string with the same width argument.
            if (form.t14.l14_1.get(index).hasF1) {
                writer.writeNumeric(Math.abs(getCodigoPais(form)), CODIGOPAIS_LENGTH);
            } else {
                writer.writeNumeric("", CODIGOPAIS_LENGTH);
            }

            currentField++;
            // Text presence is tested by null rather than by a flag, matching setTipoRendimento,
            // which only ever stores a non-empty trimmed string.
            if (form.t14.l14_1.get(index).f2 != null) {
                writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            } else {
                writer.writeString("", TIPORENDIMENTO_LENGTH);
            }

            currentField++;
            if (form.t14.l14_1.get(index).hasF3) {
                writer.writeNumeric(Math.abs(getSaldoNaoDeduzido(form)), SALDONAODEDUZIDO_LENGTH);
            } else {
                writer.writeNumeric("", SALDONAODEDUZIDO_LENGTH);
            }

            currentField++;
            if (form.t14.l14_1.get(index).hasF4) {
                writer.writeNumeric(Math.abs(getImpostoPagoNoEstrangeiro(form)), IMPOSTOPAGONOESTRANGEIRO_LENGTH);
            } else {
                writer.writeNumeric("", IMPOSTOPAGONOESTRANGEIRO_LENGTH);
            }

            currentField++;
            if (form.t14.l14_1.get(index).hasF5) {
                writer.writeNumeric(Math.abs(getFracaoImpostoRelativaRendimentosEstrangeiro(form)), FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH);
            } else {
                writer.writeNumeric("", FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH);
            }

            currentField++;
            if (form.t14.l14_1.get(index).hasF6) {
                writer.writeNumeric(Math.abs(getCreditoImpostoPeriodo(form)), CREDITOIMPOSTOPERIODO_LENGTH);
            } else {
                writer.writeNumeric("", CREDITOIMPOSTOPERIODO_LENGTH);
            }

            currentField++;
            if (form.t14.l14_1.get(index).hasF7) {
                writer.writeNumeric(Math.abs(getDeducaoEfetuadaPeriodo(form)), DEDUCAOEFETUADAPERIODO_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCAOEFETUADAPERIODO_LENGTH);
            }

            currentField++;
            if (form.t14.l14_1.get(index).hasF8) {
                writer.writeNumeric(Math.abs(getSaldoTransita(form)), SALDOTRANSITA_LENGTH);
            } else {
                writer.writeNumeric("", SALDOTRANSITA_LENGTH);
            }

        } catch (Exception e) {
            // Any writer failure is rewrapped with the 1-based field counter, so the message names
            // which of the eight fields failed.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
