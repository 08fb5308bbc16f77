/*
 * Converts table 7A of a Rosto form to and from one fixed-width text record whose type code is
 * 020. The record holds a 3-character type and then fourteen 12-character unsigned numeric fields,
 * mapped in order to F754 through F767. readFrom takes each slice from a VariableSizeReader and
 * passes it to a per-field setter, which validates it and parses it into irsForm.t7A. writeTo
 * walks the same fields in the same order and writes each present value through a
 * VariableSizeWriter, so both sequences and the width constants must change together. The class
 * keeps no state of its own, and all data lives in the Rosto passed to each call.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class to read and write T7A from an Irc
 *
 */
public class IRCFileRegisto020 {

    /**
     * Field widths in characters, listed in record order, so the record spans 3 + 14 × 12 = 171
     * characters. readFrom and writeTo consume these widths one after another, so changing any
     * width moves every field after it.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Twelve digits cap an amount at 999,999,999,999, which Long.parseLong in the setters parses
     * without overflowing a long.
     */
    public static final int DESPESASOUENCARGOSDEPROJECON_LENGTH = 12;
    public static final int PREJFISCALIMPUTADO_LENGTH = 12;
    public static final int CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH = 12;
    public static final int VENDASEPRESTACOESSERVICOS_LENGTH = 12;

    public static final int ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH = 12;
    public static final int AJUSTAMENTOSNTRIBUTAVEIS_LENGTH = 12;
    public static final int PAGAMENTOSCOMBASEEMACCOES_LENGTH = 12;
    public static final int PAGAMOUCOLOCDISPOSBENEF_LENGTH = 12;
    public static final int REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH = 12;
    public static final int DEPRECIACOESEAMORTIZACOESTRIB_LENGTH = 12;
    public static final int REVERSAODEPROVISOESTRIBUT_LENGTH = 12;
    public static final int RESTITUICAODEIMPNDEDUTIVEIS_LENGTH = 12;
    public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;
    public static final int MAISVALIASCONTABILISTICAS_LENGTH = 12;

    /**
     * Has no fields to set up, because every method works on the Rosto it is given.
     */
    public IRCFileRegisto020() {
    }

    /**
     * Constant type code that writeTo always emits first; setTipoRegisto accepts only this code,
     * null or an empty string.
     */
    protected String getTipoRegisto() {
        return "020";
    }

    /**
     * Returns F754 when hasF754 is set and 0 otherwise, so through this getter an absent value
     * looks like a stored zero. writeTo checks hasF754 itself before calling, which is how an
     * absent field becomes an empty slot instead of a 0.
     */
    protected long getDespesasOuEncargosDeProjEcon(final Rosto irsForm) {
        if (irsForm.t7A.hasF754) {
            return irsForm.t7A.getF754();
        }
        return 0;
    }

    /**
     * Same presence rule for F755, the second numeric field, which starts at character offset 15
     * when each field takes exactly its declared width.
     */
    protected long getPrejFiscalImputado(final Rosto irsForm) {
        if (irsForm.t7A.hasF755) {
            return irsForm.t7A.getF755();
        }
        return 0;
    }

    protected long getCorrecRelativasAPeriodosDeTribAnteriores(final Rosto irsForm) {
        if (irsForm.t7A.hasF756) {
            return irsForm.t7A.getF756();
        }
        return 0;
    }

    /**
     * F757 is the fourth numeric field, starting at offset 3 + 3 × 12 = 39 under the same
     * exact-width layout.
     */
    protected long getVendasEPrestacoesServicos(final Rosto irsForm) {
        if (irsForm.t7A.hasF757) {
            return irsForm.t7A.getF757();
        }
        return 0;
    }

    protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(final Rosto irsForm) {
        if (irsForm.t7A.hasF758) {
            return irsForm.t7A.getF758();
        }
        return 0;
    }

    protected long getAjustamentosNTributaveis(final Rosto irsForm) {
        if (irsForm.t7A.hasF759) {
            return irsForm.t7A.getF759();
        }
        return 0;
    }

    protected long getPagamentosComBaseEmAccoes(final Rosto irsForm) {
        if (irsForm.t7A.hasF760) {
            return irsForm.t7A.getF760();
        }
        return 0;
    }

    protected long getPagamOuColocDisposBenef(final Rosto irsForm) {
        if (irsForm.t7A.hasF761) {
            return irsForm.t7A.getF761();
        }
        return 0;
    }

    protected long getReversaoDeAjustamentosEmInventarios(final Rosto irsForm) {
        if (irsForm.t7A.hasF762) {
            return irsForm.t7A.getF762();
        }
        return 0;
    }

    /**
     * F763 is the tenth numeric field, starting at offset 3 + 9 × 12 = 111.
     */
    protected long getDepreciacoesEAmortizacoesTrib(final Rosto irsForm) {
        if (irsForm.t7A.hasF763) {
            return irsForm.t7A.getF763();
        }
        return 0;
    }

    protected long getReversaoDeProvisoesTribut(final Rosto irsForm) {
        if (irsForm.t7A.hasF764) {
            return irsForm.t7A.getF764();
        }
        return 0;
    }

    protected long getRestituicaoDeImpNDedutiveis(final Rosto irsForm) {
        if (irsForm.t7A.hasF765) {
            return irsForm.t7A.getF765();
        }
        return 0;
    }

    protected long getImpostosDiferidos(final Rosto irsForm) {
        if (irsForm.t7A.hasF766) {
            return irsForm.t7A.getF766();
        }
        return 0;
    }

    /**
     * F767 closes the record at offset 159, and its 12 characters end at 171.
     */
    protected long getMaisValiasContabilisticas(final Rosto irsForm) {
        if (irsForm.t7A.hasF767) {
            return irsForm.t7A.getF767();
        }
        return 0;
    }

    /**
     * Only validates: nothing is stored, because the type code is fixed. readFrom passes null when
     * StringUtil.isEmpty reports the slice as empty, so a blank type code does not reject the
     * record.
     */
    protected void setTipoRegisto(final String value) {
        // The net rule is to throw when the value is non-null, non-empty and not exactly "020".
        // The comparison is by String.equals, so "021" or "20" fails and the exception message
        // shows the value that was tried.
        if ((value != null) && (value.length() != 0) && (value == null || !value.equals("020"))) {
            throw new InvalidMessageException(String.format("tipoRegisto tem valor fixo = 020 diferente do que se tentou atribuir: %s", value));
        }
        // tipoRegisto field don't have set method
    }

    /**
     * A null value means nothing to store: the method returns without touching t7A, so F754 and
     * its flag keep what they held before. A non-null value must pass StringUtil.isNumeric. A
     * value that fails that check but passes StringUtil.isSignedNumeric gets the unsigned-field
     * error naming the record and field, and any other text gets the generic invalid-number error.
     */
    protected void setDespesasOuEncargosDeProjEcon(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "despesasOuEncargosDeProjEcon");
                }
                throw new InvalidMessageException(String.format("despesasOuEncargosDeProjEcon cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            // Reached only after StringUtil.isNumeric has accepted the text. Leading zeros from
            // the fixed-width slot do no harm: "000000000150" parses to 150.
            final long valueAsLong = Long.parseLong(value);
            // Writes the parsed value into F754. Every setter in this class passes false as the
            // second argument.
            irsForm.t7A.setF754(valueAsLong, false);
        }
    }

    /**
     * Same contract as setDespesasOuEncargosDeProjEcon, aimed at F755. The exception carries the
     * field name prejFiscalImputado so the failing input can be traced.
     */
    protected void setPrejFiscalImputado(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "prejFiscalImputado");
                }
                throw new InvalidMessageException(String.format("prejFiscalImputado cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF755(valueAsLong, false);
        }
    }

    protected void setCorrecRelativasAPeriodosDeTribAnteriores(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "correcRelativasAPeriodosDeTribAnteriores");
                }
                throw new InvalidMessageException(String.format("correcRelativasAPeriodosDeTribAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF756(valueAsLong, false);
        }
    }

    protected void setVendasEPrestacoesServicos(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "vendasEPrestacoesServicos");
                }
                throw new InvalidMessageException(String.format("vendasEPrestacoesServicos cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF757(valueAsLong, false);
        }
    }

    /**
     * Same validate-then-parse steps, storing into F758; a null value leaves F758 as it was.
     */
    protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
                }
                throw new InvalidMessageException(String.format("anulacaoDosEfeitosDoMetodoDaEquivPatrim cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF758(valueAsLong, false);
        }
    }

    protected void setAjustamentosNTributaveis(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "ajustamentosNTributaveis");
                }
                throw new InvalidMessageException(String.format("ajustamentosNTributaveis cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF759(valueAsLong, false);
        }
    }

    protected void setPagamentosComBaseEmAccoes(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "pagamentosComBaseEmAccoes");
                }
                throw new InvalidMessageException(String.format("pagamentosComBaseEmAccoes cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF760(valueAsLong, false);
        }
    }

    protected void setPagamOuColocDisposBenef(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "pagamOuColocDisposBenef");
                }
                throw new InvalidMessageException(String.format("pagamOuColocDisposBenef cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF761(valueAsLong, false);
        }
    }

    /**
     * Same steps for F762; a parse here runs only after the digit check has passed.
     */
    protected void setReversaoDeAjustamentosEmInventarios(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "reversaoDeAjustamentosEmInventarios");
                }
                throw new InvalidMessageException(String.format("reversaoDeAjustamentosEmInventarios cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF762(valueAsLong, false);
        }
    }

    protected void setDepreciacoesEAmortizacoesTrib(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "depreciacoesEAmortizacoesTrib");
                }
                throw new InvalidMessageException(String.format("depreciacoesEAmortizacoesTrib cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF763(valueAsLong, false);
        }
    }

    protected void setReversaoDeProvisoesTribut(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "reversaoDeProvisoesTribut");
                }
                throw new InvalidMessageException(String.format("reversaoDeProvisoesTribut cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF764(valueAsLong, false);
        }
    }

    protected void setRestituicaoDeImpNDedutiveis(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "restituicaoDeImpNDedutiveis");
                }
                throw new InvalidMessageException(String.format("restituicaoDeImpNDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF765(valueAsLong, false);
        }
    }

    protected void setImpostosDiferidos(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("impostosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "impostosDiferidos");
                }
                throw new InvalidMessageException(String.format("impostosDiferidos cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF766(valueAsLong, false);
        }
    }

    /**
     * Last setter in record order, storing into F767 with the same null, signed and non-numeric
     * handling as the others.
     */
    protected void setMaisValiasContabilisticas(final String value, final Rosto irsForm) {
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto020", "maisValiasContabilisticas");
                }
                throw new InvalidMessageException(String.format("maisValiasContabilisticas cont\u00e9m um n\u00famero inv\u00e1lido:%s", value));
            }

            final long valueAsLong = Long.parseLong(value);
            irsForm.t7A.setF767(valueAsLong, false);
        }
    }

    /**
     * Delegates to the three-argument form with null as the map.
     */
    public void readFrom(final VariableSizeReader in, final Rosto irsForm) {
        readFrom(in, irsForm, null);
    }

    /**
     * Reads the record field by field in a fixed order, and each readString call takes the next
     * width from the reader. Each parsed value goes into irsForm.t7A as soon as it is read, so a
     * failure part-way through leaves the earlier fields already updated on the form.
     */
    public void readFrom(final VariableSizeReader in, final Rosto irsForm, final Map ascFormData) {
        // index counts fields from 1 and is increased before each read, so the catch block can
        // report which field failed; a bad prejFiscalImputado, for example, gives index 3.
        int index = 0;
        String field = null;
        try { // CHECKSTYLE:IGNORE IllegalCatch
            index++;
            field = in.readString(TIPOREGISTO_LENGTH);
            // An empty type slot is turned into null, which setTipoRegisto accepts without
            // complaint.
            if (!StringUtil.isEmpty(field)) {
                setTipoRegisto(field);
            } else {
                setTipoRegisto(null);
            }

            index++;
            field = in.readString(DESPESASOUENCARGOSDEPROJECON_LENGTH);
            // When NumberUtil.isZero reports the slice as zero, the setter gets null and ignores
            // it. A zero on input therefore never sets F754 or its flag, and it does not clear a
            // value already on the form either.
            if (!NumberUtil.isZero(field)) {
                setDespesasOuEncargosDeProjEcon(field, irsForm);
            } else {
                setDespesasOuEncargosDeProjEcon(null, irsForm);
            }

            index++;
            field = in.readString(PREJFISCALIMPUTADO_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setPrejFiscalImputado(field, irsForm);
            } else {
                setPrejFiscalImputado(null, irsForm);
            }

            index++;
            // Fourth read: a zero here leaves F756 as it was, in the same way as for the earlier
            // fields.
            field = in.readString(CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setCorrecRelativasAPeriodosDeTribAnteriores(field, irsForm);
            } else {
                setCorrecRelativasAPeriodosDeTribAnteriores(null, irsForm);
            }

            index++;
            field = in.readString(VENDASEPRESTACOESSERVICOS_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setVendasEPrestacoesServicos(field, irsForm);
            } else {
                setVendasEPrestacoesServicos(null, irsForm);
            }

            index++;
            // Sixth numeric slice, for F758, checked by the same zero-means-null rule.
            field = in.readString(ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(field, irsForm);
            } else {
                setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(null, irsForm);
            }

            index++;
            field = in.readString(AJUSTAMENTOSNTRIBUTAVEIS_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setAjustamentosNTributaveis(field, irsForm);
            } else {
                setAjustamentosNTributaveis(null, irsForm);
            }

            index++;
            field = in.readString(PAGAMENTOSCOMBASEEMACCOES_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setPagamentosComBaseEmAccoes(field, irsForm);
            } else {
                setPagamentosComBaseEmAccoes(null, irsForm);
            }

            index++;
            field = in.readString(PAGAMOUCOLOCDISPOSBENEF_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setPagamOuColocDisposBenef(field, irsForm);
            } else {
                setPagamOuColocDisposBenef(null, irsForm);
            }

            index++;
            // Ninth numeric slice, for F762; if an exception is thrown here, index holds 10.
            field = in.readString(REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setReversaoDeAjustamentosEmInventarios(field, irsForm);
            } else {
                setReversaoDeAjustamentosEmInventarios(null, irsForm);
            }

            index++;
            field = in.readString(DEPRECIACOESEAMORTIZACOESTRIB_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setDepreciacoesEAmortizacoesTrib(field, irsForm);
            } else {
                setDepreciacoesEAmortizacoesTrib(null, irsForm);
            }

            index++;
            field = in.readString(REVERSAODEPROVISOESTRIBUT_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setReversaoDeProvisoesTribut(field, irsForm);
            } else {
                setReversaoDeProvisoesTribut(null, irsForm);
            }

            index++;
            field = in.readString(RESTITUICAODEIMPNDEDUTIVEIS_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setRestituicaoDeImpNDedutiveis(field, irsForm);
            } else {
                setRestituicaoDeImpNDedutiveis(null, irsForm);
            }

            index++;
            // F766 uses the same rule; a failure here is reported as field 14.
            field = in.readString(IMPOSTOSDIFERIDOS_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setImpostosDiferidos(field, irsForm);
            } else {
                setImpostosDiferidos(null, irsForm);
            }

            index++;
            // Final read, field 15. readFrom reads nothing after these 171 characters.
            field = in.readString(MAISVALIASCONTABILISTICAS_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setMaisValiasContabilisticas(field, irsForm);
            } else {
                setMaisValiasContabilisticas(null, irsForm);
            }

        } catch (final Exception e) {
            // Some exceptions have no message, so toString is used to give at least the exception
            // class in the report.
            final String details = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including an InvalidMessageException thrown by a setter, is wrapped
            // again with the field index and the record name. The original exception is kept as
            // the cause.
            throw new InvalidMessageException("Error parsing field '" + index + "' in record 'IRCFileRegisto020' : " + details, e);
        }
    }

    /**
     * Delegates to the three-argument form with null as the map.
     */
    public void writeTo(final VariableSizeWriter out, final Rosto irsForm) {
        writeTo(out, irsForm, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads. The catch block reports
     * only the field index and e.toString() as the place of failure.
     */
    public void writeTo(final VariableSizeWriter out, final Rosto irsForm, final Map ascFormData) {
        int index = 0;
        try { // CHECKSTYLE:IGNORE IllegalCatch

            index++;
            // Always writes the constant from getTipoRegisto, whatever the form holds.
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            index++;
            // The branch depends on presence, not on value. A stored 0 with hasF754 set goes
            // through writeNumeric as a number, while an unset field is written as an empty
            // string.
            if (irsForm.t7A.hasF754) {
                // Math.abs drops any sign, because the record has no sign position. A stored -150
                // is written as 150, and reading that record back gives 150.
                out.writeNumeric(Math.abs(getDespesasOuEncargosDeProjEcon(irsForm)), DESPESASOUENCARGOSDEPROJECON_LENGTH);
            } else {
                // The width argument is still passed, so the writer is given the full slot size
                // even when there is no value.
                out.writeNumeric("", DESPESASOUENCARGOSDEPROJECON_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF755) {
                out.writeNumeric(Math.abs(getPrejFiscalImputado(irsForm)), PREJFISCALIMPUTADO_LENGTH);
            } else {
                out.writeNumeric("", PREJFISCALIMPUTADO_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF756) {
                out.writeNumeric(Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(irsForm)), CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH);
            } else {
                out.writeNumeric("", CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF757) {
                out.writeNumeric(Math.abs(getVendasEPrestacoesServicos(irsForm)), VENDASEPRESTACOESSERVICOS_LENGTH);
            } else {
                out.writeNumeric("", VENDASEPRESTACOESSERVICOS_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF758) {
                out.writeNumeric(Math.abs(getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(irsForm)), ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH);
            } else {
                out.writeNumeric("", ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF759) {
                out.writeNumeric(Math.abs(getAjustamentosNTributaveis(irsForm)), AJUSTAMENTOSNTRIBUTAVEIS_LENGTH);
            } else {
                out.writeNumeric("", AJUSTAMENTOSNTRIBUTAVEIS_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF760) {
                out.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(irsForm)), PAGAMENTOSCOMBASEEMACCOES_LENGTH);
            } else {
                out.writeNumeric("", PAGAMENTOSCOMBASEEMACCOES_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF761) {
                // Eighth numeric field, for F761, written with the same presence check and the
                // same Math.abs step.
                out.writeNumeric(Math.abs(getPagamOuColocDisposBenef(irsForm)), PAGAMOUCOLOCDISPOSBENEF_LENGTH);
            } else {
                out.writeNumeric("", PAGAMOUCOLOCDISPOSBENEF_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF762) {
                out.writeNumeric(Math.abs(getReversaoDeAjustamentosEmInventarios(irsForm)), REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH);
            } else {
                out.writeNumeric("", REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF763) {
                out.writeNumeric(Math.abs(getDepreciacoesEAmortizacoesTrib(irsForm)), DEPRECIACOESEAMORTIZACOESTRIB_LENGTH);
            } else {
                out.writeNumeric("", DEPRECIACOESEAMORTIZACOESTRIB_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF764) {
                out.writeNumeric(Math.abs(getReversaoDeProvisoesTribut(irsForm)), REVERSAODEPROVISOESTRIBUT_LENGTH);
            } else {
                out.writeNumeric("", REVERSAODEPROVISOESTRIBUT_LENGTH);
            }

            index++;
            // F765 follows the same rule: a present value is written without its sign, and an
            // absent one as an empty string.
            if (irsForm.t7A.hasF765) {
                out.writeNumeric(Math.abs(getRestituicaoDeImpNDedutiveis(irsForm)), RESTITUICAODEIMPNDEDUTIVEIS_LENGTH);
            } else {
                out.writeNumeric("", RESTITUICAODEIMPNDEDUTIVEIS_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF766) {
                out.writeNumeric(Math.abs(getImpostosDiferidos(irsForm)), IMPOSTOSDIFERIDOS_LENGTH);
            } else {
                out.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
            }

            index++;
            if (irsForm.t7A.hasF767) {
                // Last field. After it the writer has received all fifteen fields in the order
                // readFrom expects.
                out.writeNumeric(Math.abs(getMaisValiasContabilisticas(irsForm)), MAISVALIASCONTABILISTICAS_LENGTH);
            } else {
                out.writeNumeric("", MAISVALIASCONTABILISTICAS_LENGTH);
            }

        } catch (final Exception e) {
            // index is the 1-based position of the field being written when the failure happened;
            // a failure on maisValiasContabilisticas, for example, reports [15].
            throw new InvalidMessageException("Error constructing string [" + index + "]: " + e.toString(), e);
        }
    }

}
