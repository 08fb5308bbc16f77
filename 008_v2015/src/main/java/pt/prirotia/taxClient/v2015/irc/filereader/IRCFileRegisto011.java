/*
 * Converts one fixed-width record of type "011" between a line of text and fields in tables t10,
 * t11 and t13 of a Rosto form. readFrom takes the fields in declared order using the length
 * constants, maps blank or zero-valued fields to null, and passes each to a setter that accepts
 * only unsigned digits and stores the parsed number in the form. writeTo goes the other way: for
 * each field it checks the form's has-flag, writes the getter's absolute value padded to the field
 * width or an empty numeric when the flag is clear, and ends with a filler. Both methods wrap any
 * failure in InvalidMessageException carrying the 1-based index of the field in progress, so their
 * field order and widths must stay in step.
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
 * Holds no instance fields of its own; each call works only on the Rosto and the reader or writer
 * it is handed, so all record state lives in the form.
 */
public class IRCFileRegisto011 {

    /**
     * The widths add up to 171 characters (3 + 12×11 + 3 + 14 + 19), and readFrom and writeTo
     * consume or emit them back to back in this order, so changing one width shifts every later
     * field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;                                 // Tipo de registo
    public static final int DESPESASREPRESENTACAO_LENGTH = 12;                      // Despesas de Representação
    public static final int DESPESASAJUDASCUSTO_LENGTH = 12;                        // Despesas com Ajudas de Custo
    public static final int DIFPOSITIVA_LENGTH = 12;                                // Diferença Positiva
    public static final int IMPOSTOTXNORMAL_LENGTH = 12;                            // Imposto (taxa normal)
    /**
     * Only three characters wide, so its value is held in a short rather than a long like the
     * amount fields.
     */
    public static final int IMPOSTOTXREDUZIDA_TX_LENGTH = 3;                        // Imposto (taxa reduzida) - taxa
    public static final int IMPOSTOTXREDUZIDA_LENGTH = 12;                          // Imposto (taxa reduzida)
    public static final int IMPOSTOTXREGAUTACORES_LENGTH = 12;                      // Imposto (região autónoma dos Açores)
    public static final int IMPOSTOTXREGAUTMADEIRA_LENGTH = 12;                     // Imposto (região autónoma da Madeira)
    /**
     * Two characters wider than the other amount fields; both readFrom and writeTo use this width
     * for the colecta slot.
     */
    public static final int COLECTA_LENGTH = 14;                                    // COLECTA
    public static final int DEDUCOES_DUPLATRIBINT_LENGTH = 12;                      // Deduções à colecta — Dupla tributação internacional
    public static final int DEDUCOES_BENEFFISCAIS_LENGTH = 12;                      // Deduções à colecta — Benefícios fiscais
    public static final int JUROSCOMPENSAATRASOENTR_LENGTH = 12;                    // Juros compensatórios por atraso na entrega
    public static final int JUROSCOMPENSAOUTROSMOTIV_LENGTH = 12;                   // Juros compensatórios por outros motivos
    /**
     * Trailing padding: written from getFiller and read only to move past the end of the record.
     */
    public static final int FILLER_LENGTH = 19;                                     // Filler

    /**
     * Fixed record code; writeTo emits it as the first field and setTipoRegisto checks incoming
     * values against it.
     */
    protected String getTipoRegisto() {
        return "011";
    }

    /**
     * Each getter below returns the form value only when its has-flag is set and 0 otherwise;
     * writeTo tests the same flag before calling, so on that path the 0 branch is not reached.
     */
    protected long getDespesasRepresentacao(Rosto form) {
        if (form.t13.hasF414) return form.t13.getF414();
        return 0;
    }

    protected long getDespesasAjudasCusto(Rosto form) {
        if (form.t13.hasF415) return form.t13.getF415();
        return 0;
    }

    protected long getDifPositiva(Rosto form) {
        if (form.t11.hasF416) return form.t11.getF416();
        return 0;
    }

    protected long getImpostoTxNormal(Rosto form) {
        if (form.t10.hasF347b) return form.t10.getF347b();
        return 0;
    }

    /**
     * Returns a short to match the 3-character rate field; writeTo widens it through Math.abs
     * before writing.
     */
    protected short getImpostoTxReduzida_Tx(Rosto form) {
        if (form.t10.hasF348) return form.t10.getF348();
        return 0;
    }

    protected long getImpostoTxReduzida(Rosto form) {
        if (form.t10.hasF349) return form.t10.getF349();
        return 0;
    }

    protected long getImpostoTxRegAutAcores(Rosto form) {
        if (form.t10.hasF350) return form.t10.getF350();
        return 0;
    }

    protected long getImpostoTxRegAutMadeira(Rosto form) {
        if (form.t10.hasF370) return form.t10.getF370();
        return 0;
    }

    protected long getColecta(Rosto form) {
        if (form.t10.hasF351) return form.t10.getF351();
        return 0;
    }

    protected long getDeducoes_DuplaTribInt(Rosto form) {
        if (form.t10.hasF353) return form.t10.getF353();
        return 0;
    }

    protected long getDeducoes_BenefFiscais(Rosto form) {
        if (form.t10.hasF355) return form.t10.getF355();
        return 0;
    }

    protected long getJurosCompensaAtrasoEntr(Rosto form) {
        if (form.t10.hasF366A) return form.t10.getF366A();
        return 0;
    }

    protected long getJurosCompensaOutrosMotiv(Rosto form) {
        if (form.t10.hasF366B) return form.t10.getF366B();
        return 0;
    }

    /**
     * Builds the filler by padding a null string to FILLER_LENGTH with StringUtil.padSpaces,
     * giving a value whose length matches the slot writeTo reserves for it.
     */
    protected String getFiller() {
        return (StringUtil.padSpaces(null, FILLER_LENGTH));
    }


    // setter methods
    // setter para o campo tipoRegisto
    protected void setTipoRegisto(String valueArg) {
        // A null or empty type is accepted without any check; readFrom passes null whenever the
        // 3-character buffer is empty.
        String value = valueArg;
        if (value == null || value.length() == 0) {
            // nothing
        // else normal validation
        } else if (value != null && value.equals(getTipoRegisto())) {
            // A value equal to "011" is accepted and nothing is stored; any other value, such as
            // "012", falls through to the exception below.
            return;
        } else throw new InvalidMessageException(
            "tipoRegisto tem valor fixo = " + getTipoRegisto() + " diferente do que se tentou atribuir: " + value
        );
    }

    // setter para o campo despesasRepresentacao
    protected void setDespesasRepresentacao(String valueArg, Rosto form) {
        // Null stands for an absent or zero field and leaves the form untouched, so whatever F414
        // held before the read stays in place.
        if (valueArg == null) {
            // nothing
        } else {
            // Rejects anything that is not plain digits; "-00000000150" gets the specific
            // signed-value error that names the record and field, while "12a" gets the generic
            // invalid-number message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("despesasRepresentacao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "despesasRepresentacao");
                throw new InvalidMessageException("despesasRepresentacao contém um número inválido:" + valueArg);
            }
            // Twelve digits at most reach 999,999,999,999, well inside the range of a long, so the
            // parse cannot overflow for a buffer of this width.
            long value = Long.parseLong(valueArg);
            form.t13.setF414(value, false);
        }
    }

    // setter para o campo despesasAjudasCusto
    protected void setDespesasAjudasCusto(String valueArg, Rosto form) {
        // Same pattern as setDespesasRepresentacao: null changes nothing, non-digits throw, digits
        // are parsed and stored in t13.F415.
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "despesasAjudasCusto");
                throw new InvalidMessageException("despesasAjudasCusto contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t13.setF415(value, false);
        }
    }

    // setter para o campo difPositiva
    protected void setDifPositiva(String valueArg, Rosto form) {
        // Stores into t11 rather than t13 or t10; null again leaves F416 as it was.
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("difPositiva - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "difPositiva");
                throw new InvalidMessageException("difPositiva contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t11.setF416(value, false);
        }
    }

    // setter para o campo impostoTxNormal
    protected void setImpostoTxNormal(String valueArg, Rosto form) {
        // First of the t10 setters; the null, sign and invalid-number handling is identical to the
        // fields above.
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "impostoTxNormal");
                throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF347b(value, false);
        }
    }

    // setter para o campo impostoTxReduzida_Tx
    protected void setImpostoTxReduzida_Tx(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "impostoTxReduzida_Tx");
                throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
            }
            // The 3-character rate is at most 999, within the 32,767 limit of a short, so
            // Short.parseShort cannot overflow here.
            short value = Short.parseShort(valueArg);
            form.t10.setF348(value, false);
        }
    }

    // setter para o campo impostoTxReduzida
    protected void setImpostoTxReduzida(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "impostoTxReduzida");
                throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF349(value, false);
        }
    }

    // setter para o campo impostoTxRegAutAcores
    protected void setImpostoTxRegAutAcores(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "impostoTxRegAutAcores");
                throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF350(value, false);
        }
    }

    // setter para o campo impostoTxRegAutMadeira
    protected void setImpostoTxRegAutMadeira(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "impostoTxRegAutMadeira");
                throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF370(value, false);
        }
    }

    // setter para o campo colecta
    protected void setColecta(String valueArg, Rosto form) {
        // The colecta buffer can hold up to 14 digits (99,999,999,999,999), which still fits in a
        // long.
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "colecta");
                throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF351(value, false);
        }
    }

    // setter para o campo deducoes_DuplaTribInt
    protected void setDeducoes_DuplaTribInt(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "deducoes_DuplaTribInt");
                throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF353(value, false);
        }
    }

    // setter para o campo deducoes_BenefFiscais
    protected void setDeducoes_BenefFiscais(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "deducoes_BenefFiscais");
                throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF355(value, false);
        }
    }

    // setter para o campo jurosCompensaAtrasoEntr
    protected void setJurosCompensaAtrasoEntr(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "jurosCompensaAtrasoEntr");
                throw new InvalidMessageException("jurosCompensaAtrasoEntr contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF366A(value, false);
        }
    }

    // setter para o campo jurosCompensaOutrosMotiv
    protected void setJurosCompensaOutrosMotiv(String valueArg, Rosto form) {
        if (valueArg == null) {
            // nothing
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) throw new InvalidMessageException("jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto011", "jurosCompensaOutrosMotiv");
                throw new InvalidMessageException("jurosCompensaOutrosMotiv contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t10.setF366B(value, false);
        }
    }


    /**
      * Read record contents from reader
      */
     public void readFrom(VariableSizeReader reader, Rosto form) {
        // Convenience overload that forwards to the three-argument readFrom with a null map.
        readFrom(reader, form, null);
    }

    /**
     * Read record contents from reader
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Incremented at the start of each field block, so the error message names the 1-based
        // field being read; a bad rate field, for example, is reported as field 6.
        int currentField = 0;
        try {
            {
                currentField++;
                String buffer = reader.readString(TIPOREGISTO_LENGTH);
                // A blank type buffer is turned into null, which setTipoRegisto accepts without
                // comparing.
                if (!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer); else setTipoRegisto(null);
            }
            {
                currentField++;
                String buffer = reader.readString(DESPESASREPRESENTACAO_LENGTH);
                // A zero-valued buffer such as "000000000000" is sent to the setter as null, so a
                // zero field reads the same as an absent one and the form's F414 is left
                // unchanged.
                if (!NumberUtil.isZero(buffer)) setDespesasRepresentacao(buffer, form); else setDespesasRepresentacao(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(DESPESASAJUDASCUSTO_LENGTH);
                if (!NumberUtil.isZero(buffer)) setDespesasAjudasCusto(buffer, form); else setDespesasAjudasCusto(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(DIFPOSITIVA_LENGTH);
                if (!NumberUtil.isZero(buffer)) setDifPositiva(buffer, form); else setDifPositiva(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(IMPOSTOTXNORMAL_LENGTH);
                if (!NumberUtil.isZero(buffer)) setImpostoTxNormal(buffer, form); else setImpostoTxNormal(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(IMPOSTOTXREDUZIDA_TX_LENGTH);
                // Reads only three characters; a zero rate "000" is likewise treated as absent.
                if (!NumberUtil.isZero(buffer)) setImpostoTxReduzida_Tx(buffer, form); else setImpostoTxReduzida_Tx(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(IMPOSTOTXREDUZIDA_LENGTH);
                if (!NumberUtil.isZero(buffer)) setImpostoTxReduzida(buffer, form); else setImpostoTxReduzida(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(IMPOSTOTXREGAUTACORES_LENGTH);
                if (!NumberUtil.isZero(buffer)) setImpostoTxRegAutAcores(buffer, form); else setImpostoTxRegAutAcores(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(IMPOSTOTXREGAUTMADEIRA_LENGTH);
                if (!NumberUtil.isZero(buffer)) setImpostoTxRegAutMadeira(buffer, form); else setImpostoTxRegAutMadeira(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(COLECTA_LENGTH);
                // Uses the 14-character width, so this block and the writeTo colecta block must
                // change together.
                if (!NumberUtil.isZero(buffer)) setColecta(buffer, form); else setColecta(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(DEDUCOES_DUPLATRIBINT_LENGTH);
                if (!NumberUtil.isZero(buffer)) setDeducoes_DuplaTribInt(buffer, form); else setDeducoes_DuplaTribInt(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(DEDUCOES_BENEFFISCAIS_LENGTH);
                if (!NumberUtil.isZero(buffer)) setDeducoes_BenefFiscais(buffer, form); else setDeducoes_BenefFiscais(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(JUROSCOMPENSAATRASOENTR_LENGTH);
                if (!NumberUtil.isZero(buffer)) setJurosCompensaAtrasoEntr(buffer, form); else setJurosCompensaAtrasoEntr(null, form);
            }
            {
                currentField++;
                String buffer = reader.readString(JUROSCOMPENSAOUTROSMOTIV_LENGTH);
                if (!NumberUtil.isZero(buffer)) setJurosCompensaOutrosMotiv(buffer, form); else setJurosCompensaOutrosMotiv(null, form);
            }
            {
                currentField++;
                // The buffer is discarded; the read only advances the reader past the last 19
                // characters of the 171-character record.
                String buffer = reader.readString(FILLER_LENGTH);
                // filler
            }
        } catch (Exception e) {
            // Falls back to toString when the exception carries no message, so the wrapped message
            // always has some description of the cause.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Keeps the original exception as the cause while adding the field index and record
            // name.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto011' : " + msg, e);
        }
    }

    /**
     * Write record contents to writer
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // Convenience overload that forwards to the three-argument writeTo with a null map.
        writeTo(writer, form, null);
    }

    /**
     * Write record contents to writer
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        // Plays the same role as in readFrom: it identifies the field being written when an
        // exception is wrapped.
        int currentField = 0;
        try {
            {
                currentField++;
                // The record code is written from getTipoRegisto, not from the form, so every
                // record produced here starts with "011".
                writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            }
            {
                currentField++;
                // The has-flag decides between writing the value and writing an empty numeric of
                // the same width; either way the field occupies 12 characters, keeping later
                // fields aligned.
                if (form.t13.hasF414) {
                    // Math.abs drops any sign because the field has no sign position; a stored
                    // -1500 is written as 1500.
                    writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)), DESPESASREPRESENTACAO_LENGTH);
                } else {
                    // An empty string is written when the flag is clear, so an absent value is
                    // emitted differently from a stored zero.
                    writer.writeNumeric("", DESPESASREPRESENTACAO_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t13.hasF415) {
                    writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), DESPESASAJUDASCUSTO_LENGTH);
                } else {
                    writer.writeNumeric("", DESPESASAJUDASCUSTO_LENGTH);
                }
            }
            {
                currentField++;
                // This field reads its flag from t11, matching the table setDifPositiva writes to.
                if (form.t11.hasF416) {
                    writer.writeNumeric(Math.abs(getDifPositiva(form)), DIFPOSITIVA_LENGTH);
                } else {
                    writer.writeNumeric("", DIFPOSITIVA_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF347b) {
                    writer.writeNumeric(Math.abs(getImpostoTxNormal(form)), IMPOSTOTXNORMAL_LENGTH);
                } else {
                    writer.writeNumeric("", IMPOSTOTXNORMAL_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF348) {
                    // Math.abs promotes the short rate to an int before it is written into the
                    // 3-character slot.
                    writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)), IMPOSTOTXREDUZIDA_TX_LENGTH);
                } else {
                    writer.writeNumeric("", IMPOSTOTXREDUZIDA_TX_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF349) {
                    writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)), IMPOSTOTXREDUZIDA_LENGTH);
                } else {
                    writer.writeNumeric("", IMPOSTOTXREDUZIDA_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF350) {
                    writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)), IMPOSTOTXREGAUTACORES_LENGTH);
                } else {
                    writer.writeNumeric("", IMPOSTOTXREGAUTACORES_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF370) {
                    writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)), IMPOSTOTXREGAUTMADEIRA_LENGTH);
                } else {
                    writer.writeNumeric("", IMPOSTOTXREGAUTMADEIRA_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF351) {
                    // Written with COLECTA_LENGTH, the one 14-character amount, matching the width
                    // readFrom expects.
                    writer.writeNumeric(Math.abs(getColecta(form)), COLECTA_LENGTH);
                } else {
                    writer.writeNumeric("", COLECTA_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF353) {
                    writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)), DEDUCOES_DUPLATRIBINT_LENGTH);
                } else {
                    writer.writeNumeric("", DEDUCOES_DUPLATRIBINT_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF355) {
                    writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)), DEDUCOES_BENEFFISCAIS_LENGTH);
                } else {
                    writer.writeNumeric("", DEDUCOES_BENEFFISCAIS_LENGTH);
                }
            }
            {
                currentField++;
                if (form.t10.hasF366A) {
                    writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)), JUROSCOMPENSAATRASOENTR_LENGTH);
                } else {
                    writer.writeNumeric("", JUROSCOMPENSAATRASOENTR_LENGTH);
                }
            }
            {
                currentField++;
                // Last numeric field; the flag check and abs handling follow the same pattern as
                // every field above.
                if (form.t10.hasF366B) {
                    writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)), JUROSCOMPENSAOUTROSMOTIV_LENGTH);
                } else {
                    writer.writeNumeric("", JUROSCOMPENSAOUTROSMOTIV_LENGTH);
                }
            }
            {
                currentField++;
                // The filler comes from getFiller so the record is completed to its full 171
                // characters.
                writer.writeString(getFiller(), FILLER_LENGTH);
            }

        } catch (Exception e) {
            // Unlike readFrom, the message here always uses toString and shows the field index in
            // brackets without naming the record.
            throw new InvalidMessageException("Error constructing string [" + currentField  + "]: " + e.toString(), e);
        }
    }
}
