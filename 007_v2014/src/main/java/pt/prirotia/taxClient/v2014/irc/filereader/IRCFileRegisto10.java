/*
 * Converts record type 10 of an IRC tax file between its fixed-width text form and the tables t9
 * and t11 of a Rosto form. readFrom consumes thirteen fields in a fixed order from a
 * VariableSizeReader. It passes each field's text to a setter that checks it, parses it to a long
 * and stores it in the form. writeTo walks the same thirteen fields in the same order and uses the
 * getters to emit each value at its width. A field the form lacks is written as an empty or blank
 * placeholder. Both directions number the fields 1 to 13, and that number appears in the error
 * messages.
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
 * One instance holds no state of its own, so every value read or written lives in the Rosto passed
 * to each call. Reading and writing must keep the same field order and widths for a written record
 * to read back.
 */
public class IRCFileRegisto10 {

    /**
     * The widths add up to a record of 171 characters: 2 + 12 + 12 + 12 + 14 + 13 + 12 + 13 + 14 +
     * 14 + 12 + 12 + 29. Changing any one of them shifts every later field, in both readFrom and
     * writeTo.
     */
    public final static int TIPOREGISTO_LENGTH = 2;
    public final static int DEDUCOES_PREJFISCDED_ISENCAO_LENGTH = 12;
    public final static int BENEFICIOSFISCAIS_ISENCAO_LENGTH = 12;
    public final static int MATERIACOLECTAVEL_ISENCAO_LENGTH = 12;
    public final static int MATCOLECTAVELTOTAL_LENGTH = 14;
    /**
     * The width of a signed field includes its leading sign character. Of these 13 positions, 1
     * holds the sign and 12 hold the magnitude, and VALORLIQUIDO_LENGTH is split the same way.
     */
    public final static int SOMAALGEBRICA_LENGTH = 13;
    public final static int LUCROSDISTRIBUIDOS_LENGTH = 12;
    public final static int VALORLIQUIDO_LENGTH = 13;
    public final static int TOTALPROVEITOSEXERC_LENGTH = 14;
    public final static int VOLNEGOCIOSEXERCANT_LENGTH = 14;
    public final static int INDEMNIZACOESCESSACAOART81N13_LENGTH = 12;
    public final static int GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH = 12;
    /**
     * The trailing padding after the data fields. It is consumed on read and never checked, and on
     * write it is filled by getFiller.
     */
    public final static int FILLER_LENGTH = 29;

    /**
     * Fixed record type code, written first by writeTo and checked by setTipoRegisto on read.
     */
    protected String getTipoRegisto() {
        return "10";
    }

    /**
     * Each getter of this kind returns the t9 or t11 value only when its has-flag is set, and 0
     * otherwise. writeTo checks the same flag before calling the getter, so the 0 fallback is
     * never what gets written there.
     */
    protected long getDeducoes_PrejFiscDed_Isencao(Rosto form) {
        if (form.t9.hasF331) {
            return form.t9.getF331();
        } else {
            return 0;
        }
    }

    protected long getBeneficiosFiscais_Isencao(Rosto form) {
        if (form.t9.hasF332) {
            return form.t9.getF332();
        } else {
            return 0;
        }
    }

    protected long getMateriaColectavel_Isencao(Rosto form) {
        if (form.t9.hasF333) {
            return form.t9.getF333();
        } else {
            return 0;
        }
    }

    protected long getMatColectavelTotal(Rosto form) {
        if (form.t9.hasF346) {
            return form.t9.getF346();
        } else {
            return 0;
        }
    }

    protected long getSomaAlgebrica(Rosto form) {
        if (form.t9.hasF380) {
            return form.t9.getF380();
        } else {
            return 0;
        }
    }

    protected long getLucrosDistribuidos(Rosto form) {
        if (form.t9.hasF381) {
            return form.t9.getF381();
        } else {
            return 0;
        }
    }

    protected long getValorLiquido(Rosto form) {
        if (form.t9.hasF382) {
            return form.t9.getF382();
        } else {
            return 0;
        }
    }

    /**
     * From here the getters read table t11 instead of t9, in the same has-flag-or-zero pattern.
     */
    protected long getTotalProveitosExerc(Rosto form) {
        if (form.t11.hasF410) {
            return form.t11.getF410();
        } else {
            return 0;
        }
    }

    protected long getVolNegociosExercAnt(Rosto form) {
        if (form.t11.hasF411) {
            return form.t11.getF411();
        } else {
            return 0;
        }
    }

    protected long getIndemnizacoesCessacaoArt81N13(Rosto form) {
        if (form.t11.hasF422) {
            return form.t11.getF422();
        } else {
            return 0;
        }
    }

    protected long getGastosOuEncargRelativosBonusRemuneracoes(Rosto form) {
        if (form.t11.hasF424) {
            return form.t11.getF424();
        } else {
            return 0;
        }
    }

    /**
     * Builds the 29-character padding for the last field by passing null to StringUtil.padSpaces.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 29);
    }

    /**
     * Only validates and stores nothing. Null or empty text is accepted as "no type", while any
     * other value must be exactly "10". For example, a record starting with "11" throws
     * InvalidMessageException.
     */
    protected void setTipoRegisto(String value) {
        if (value == null || value.length() == 0) {
            return;
        }
        if (!(value == null || value.equals("10"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 10 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Every unsigned setter follows this pattern. Null means the field is absent, and the form is
     * left unchanged. Text that StringUtil.isNumeric accepts is parsed with Long.parseLong and
     * stored. Text that only StringUtil.isSignedNumeric accepts is rejected with its own message
     * naming the record and field. Any other text is rejected as an invalid number.
     */
    protected void setDeducoes_PrejFiscDed_Isencao(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "deducoes_PrejFiscDed_Isencao");
                } else {
                    throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:" + input);
                }
            }
            form.t9.setF331(value, false);
        }
    }

    protected void setBeneficiosFiscais_Isencao(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "BeneficiosFiscais_Isencao");
                } else {
                    throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:" + input);
                }
            }
            form.t9.setF332(value, false);
        }
    }

    /**
     * Reached with all-blank text only as null, because readFrom checks field 4 for blanks rather
     * than for zero. An all-zero field therefore arrives here as text, parses to 0 and is stored.
     */
    protected void setMateriaColectavel_Isencao(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "materiaColectavel_Isencao");
                } else {
                    throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:" + input);
                }
            }
            form.t9.setF333(value, false);
        }
    }

    protected void setMatColectavelTotal(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "matColectavelTotal");
                } else {
                    throw new InvalidMessageException("matColectavelTotal contém um número inválido:" + input);
                }
            }
            form.t9.setF346(value, false);
        }
    }

    /**
     * Signed counterpart of the setters. Text accepted by StringUtil.isSignedNumeric is parsed and
     * may be negative. When the text contains a minus sign, it is first passed through
     * StringUtil.trimLeft with '0'.
     */
    protected void setSomaAlgebrica(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isSignedNumeric(input)) {
                if (input.indexOf('-') != -1) {
                    input = StringUtil.trimLeft(input, '0');
                }
                value = Long.parseLong(input);
            } else {
                throw new InvalidMessageException("somaAlgebrica contém um número inválido:" + input);
            }
            // A value of 0 can only reach the form this way when called directly, because readFrom
            // passes null for a field NumberUtil.isZero reports as zero.
            form.t9.setF380(value, false);
        }
    }

    protected void setLucrosDistribuidos(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "lucrosDistribuidos");
                } else {
                    throw new InvalidMessageException("lucrosDistribuidos contém um número inválido:" + input);
                }
            }
            form.t9.setF381(value, false);
        }
    }

    /**
     * Same handling as setSomaAlgebrica, but it stores into t9 field F382.
     */
    protected void setValorLiquido(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isSignedNumeric(input)) {
                if (input.indexOf('-') != -1) {
                    input = StringUtil.trimLeft(input, '0');
                }
                value = Long.parseLong(input);
            } else {
                throw new InvalidMessageException("valorLiquido contém um número inválido:" + input);
            }
            form.t9.setF382(value, false);
        }
    }

    /**
     * As with field 4, readFrom calls this with null only for an all-blank field, so all zeros are
     * parsed and stored as 0.
     */
    protected void setTotalProveitosExerc(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "totalProveitosExerc");
                } else {
                    throw new InvalidMessageException("totalProveitosExerc contém um número inválido:" + input);
                }
            }
            form.t11.setF410(value, false);
        }
    }

    protected void setVolNegociosExercAnt(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("volNegociosExercAnt - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "volNegociosExercAnt");
                } else {
                    throw new InvalidMessageException("volNegociosExercAnt contém um número inválido:" + input);
                }
            }
            form.t11.setF411(value, false);
        }
    }

    protected void setIndemnizacoesCessacaoArt81N13(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "indemnizacoesCessacaoArt81N13");
                } else {
                    throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 contém um número inválido:" + input);
                }
            }
            form.t11.setF422(value, false);
        }
    }

    protected void setGastosOuEncargRelativosBonusRemuneracoes(String input, Rosto form) {
        long value;
        if (input != null) {
            if (StringUtil.isNumeric(input)) {
                value = Long.parseLong(input);
            } else {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto10", "gastosOuEncargRelativosBonusRemuneracoes");
                } else {
                    throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:" + input);
                }
            }
            form.t11.setF424(value, false);
        }
    }

    /**
     * Convenience overload that passes no file-level map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * Fields must be read strictly in order, because each readString call consumes its width from
     * the reader. Skipping or reordering a read misaligns every later field. For most numeric
     * fields, text that NumberUtil.isZero reports as zero is passed to the setter as null, so
     * nothing is stored and the form field stays absent.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++; // currentField = 1
            String buff = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type field is accepted without error, because setTipoRegisto ignores null.
            if (StringUtil.isEmpty(buff)) {
                setTipoRegisto(null);
            } else {
                setTipoRegisto(buff);
            }
            currentField++; // currentField = 2
            buff = reader.readString(DEDUCOES_PREJFISCDED_ISENCAO_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setDeducoes_PrejFiscDed_Isencao(null, form);
            } else {
                setDeducoes_PrejFiscDed_Isencao(buff, form);
            }
            currentField++; // currentField = 3
            buff = reader.readString(BENEFICIOSFISCAIS_ISENCAO_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setBeneficiosFiscais_Isencao(null, form);
            } else {
                setBeneficiosFiscais_Isencao(buff, form);
            }
            currentField++; // currentField = 4
            buff = reader.readString(MATERIACOLECTAVEL_ISENCAO_LENGTH);
            // Field 4 uses twelve blanks, not zero, as its "no information" marker. This matches
            // what writeTo emits for it when t9 has no F333.
            if (buff == null || buff.equals("            ")) {
                setMateriaColectavel_Isencao(null, form);
            } else {
                setMateriaColectavel_Isencao(buff, form);
            }
            currentField++; // currentField = 5
            buff = reader.readString(MATCOLECTAVELTOTAL_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setMatColectavelTotal(null, form);
            } else {
                setMatColectavelTotal(buff, form);
            }
            currentField++; // currentField = 6
            // Signed field: the first character must be '+' or '-'. For example, "+000000001234"
            // becomes "000000001234", which the setter parses as 1234.
            buff = reader.readString(SOMAALGEBRICA_LENGTH);
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    // The minus sign is kept and the zeros after it are trimmed. For example,
                    // "-000000001234" becomes "-1234", which Long.parseLong turns into -1234.
                    buff = "-" + StringUtil.trimLeft(buff.substring(1, buff.length()), '0');
                } else if (buff.charAt(0) != '-') {
                    // Any other first character, such as a digit, means the sign is missing and
                    // the record is rejected. The catch block below wraps this as field 6.
                    throw new InvalidMessageException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto10", "somaAlgebrica");
                }
            }
            // The zero check runs after the sign has been removed or normalised. A field with sign
            // '+' and all zeros is treated as absent, the same as the placeholder writeTo emits
            // when F380 is missing.
            if (NumberUtil.isZero(buff)) {
                setSomaAlgebrica(null, form);
            } else {
                setSomaAlgebrica(buff, form);
            }
            currentField++; // currentField = 7
            buff = reader.readString(LUCROSDISTRIBUIDOS_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setLucrosDistribuidos(null, form);
            } else {
                setLucrosDistribuidos(buff, form);
            }
            currentField++; // currentField = 8
            // Same sign handling as field 6, here for field 8.
            buff = reader.readString(VALORLIQUIDO_LENGTH);
            if (buff != null) {
                if (buff.charAt(0) == '+') {
                    buff = buff.substring(1, buff.length());
                } else if (buff.charAt(0) == '-') {
                    buff = "-" + StringUtil.trimLeft(buff.substring(1, buff.length()), '0');
                } else if (buff.charAt(0) != '-') {
                    throw new InvalidMessageException("valorLiquido - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto10", "valorLiquido");
                }
            }
            if (NumberUtil.isZero(buff)) {
                setValorLiquido(null, form);
            } else {
                setValorLiquido(buff, form);
            }
            currentField++; // currentField = 9
            buff = reader.readString(TOTALPROVEITOSEXERC_LENGTH);
            // Field 9 also treats fourteen blanks as "no information", matching writeTo, rather
            // than relying on the zero check.
            if (buff == null || buff.equals("              ")) {
                setTotalProveitosExerc(null, form);
            } else {
                setTotalProveitosExerc(buff, form);
            }
            currentField++; // currentField = 10
            buff = reader.readString(VOLNEGOCIOSEXERCANT_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setVolNegociosExercAnt(null, form);
            } else {
                setVolNegociosExercAnt(buff, form);
            }
            currentField++; // currentField = 11
            buff = reader.readString(INDEMNIZACOESCESSACAOART81N13_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setIndemnizacoesCessacaoArt81N13(null, form);
            } else {
                setIndemnizacoesCessacaoArt81N13(buff, form);
            }
            currentField++; // currentField = 12
            buff = reader.readString(GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH);
            if (NumberUtil.isZero(buff)) {
                setGastosOuEncargRelativosBonusRemuneracoes(null, form);
            } else {
                setGastosOuEncargRelativosBonusRemuneracoes(buff, form);
            }
            currentField++; // currentField = 13
            // Reads the 29 padding characters only to move the reader to the end of the record.
            // Their content is discarded.
            buff = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every failure is rethrown with the number of the field being read. Examples include
            // a setter's InvalidMessageException and any runtime error from the reader or from
            // parsing. A missing sign in field 8, for instance, reports field '8'.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto10' : " + msg, e);
        }
    }

    /**
     * Convenience overload that passes no file-level map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and at the same widths that readFrom expects. For each
     * numeric field, the has-flag decides between writing the value and writing an empty
     * placeholder.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++; // currentField = 1
            // The record type is always "10", taken from getTipoRegisto.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++; // currentField = 2
            if (form.t9.hasF331) {
                // Math.abs makes the unsigned field carry only a magnitude. A negative value in
                // the form is written without its sign.
                writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Isencao(form)), DEDUCOES_PREJFISCDED_ISENCAO_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCOES_PREJFISCDED_ISENCAO_LENGTH);
            }
            currentField++; // currentField = 3
            if (form.t9.hasF332) {
                writer.writeNumeric(Math.abs(getBeneficiosFiscais_Isencao(form)), BENEFICIOSFISCAIS_ISENCAO_LENGTH);
            } else {
                writer.writeNumeric("", BENEFICIOSFISCAIS_ISENCAO_LENGTH);
            }
            currentField++; // currentField = 4
            if (form.t9.hasF333) {
                writer.writeNumeric(Math.abs(getMateriaColectavel_Isencao(form)), MATERIACOLECTAVEL_ISENCAO_LENGTH);
            } else {
                // Writes blanks instead of an empty numeric, matching the blank check readFrom
                // applies to field 4.
                writer.writeString("            ", MATERIACOLECTAVEL_ISENCAO_LENGTH); // Sem Informação
            }
            currentField++; // currentField = 5
            if (form.t9.hasF346) {
                writer.writeNumeric(Math.abs(getMatColectavelTotal(form)), MATCOLECTAVELTOTAL_LENGTH);
            } else {
                writer.writeNumeric("", MATCOLECTAVELTOTAL_LENGTH);
            }
            currentField++; // currentField = 6
            if (form.t9.hasF380) {
                // For a signed field, the sign is written as its own 1-character field and the
                // magnitude fills the remaining 12. For example, -1234 is written as "-" followed
                // by 1234 in 12 positions, which readFrom turns back into -1234. Zero is written
                // with '+'.
                if (getSomaAlgebrica(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getSomaAlgebrica(form)), SOMAALGEBRICA_LENGTH - 1);
            } else {
                // When the value is missing, a '+' sign is still written before an empty numeric.
                // readFrom then strips the '+', finds the rest zero and stores nothing.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", SOMAALGEBRICA_LENGTH - 1);
            }
            currentField++; // currentField = 7
            if (form.t9.hasF381) {
                writer.writeNumeric(Math.abs(getLucrosDistribuidos(form)), LUCROSDISTRIBUIDOS_LENGTH);
            } else {
                writer.writeNumeric("", LUCROSDISTRIBUIDOS_LENGTH);
            }
            currentField++; // currentField = 8
            if (form.t9.hasF382) {
                if (getValorLiquido(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getValorLiquido(form)), VALORLIQUIDO_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", VALORLIQUIDO_LENGTH - 1);
            }
            currentField++; // currentField = 9
            if (form.t11.hasF410) {
                writer.writeNumeric(Math.abs(getTotalProveitosExerc(form)), TOTALPROVEITOSEXERC_LENGTH);
            } else {
                // Writes blanks, matching the blank check readFrom uses for field 9.
                writer.writeString("              ", TOTALPROVEITOSEXERC_LENGTH); // Sem Informação
            }
            currentField++; // currentField = 10
            if (form.t11.hasF411) {
                writer.writeNumeric(Math.abs(getVolNegociosExercAnt(form)), VOLNEGOCIOSEXERCANT_LENGTH);
            } else {
                writer.writeNumeric("", VOLNEGOCIOSEXERCANT_LENGTH);
            }
            currentField++; // currentField = 11
            if (form.t11.hasF422) {
                writer.writeNumeric(Math.abs(getIndemnizacoesCessacaoArt81N13(form)), INDEMNIZACOESCESSACAOART81N13_LENGTH);
            } else {
                writer.writeNumeric("", INDEMNIZACOESCESSACAOART81N13_LENGTH);
            }
            currentField++; // currentField = 12
            if (form.t11.hasF424) {
                writer.writeNumeric(Math.abs(getGastosOuEncargRelativosBonusRemuneracoes(form)), GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH);
            } else {
                writer.writeNumeric("", GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH);
            }
            currentField++; // currentField = 13
            // Ends the record with the padding string from getFiller, which brings the record to
            // its full 171 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Any failure is rethrown with the number of the field being written, taken from
            // currentField.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
