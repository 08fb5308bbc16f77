/*
 * Converts one fixed-width record of type "005" between a text stream and the t7 section of a
 * Rosto form. Each record is 171 characters: a 3-character type code followed by fourteen 12-digit
 * unsigned amounts (3 + 14 × 12 = 171). readFrom consumes the fields in order and passes each one
 * through a setter that checks it and stores it in the matching t7 property. writeTo walks the
 * same order, using the getters and the t7 presence flags to emit each field. Both directions must
 * keep the same field sequence and widths, because each field's position comes only from the
 * widths of the fields before it.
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
 * Holds no state of its own. Every method reads or writes the Rosto passed in, so one instance can
 * serve any number of forms.
 */
public class IRCFileRegisto005 {

    /**
     * Widths in characters of each field in the record, listed in record order. The reader and
     * writer use these as read counts and pad widths. Changing one shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * A 12-digit field holds at most 999999999999, which is far below Long.MAX_VALUE, so
     * Long.parseLong in the setters cannot overflow on a full-width value.
     */
    public static final int INDEMNIZACOES_LENGTH = 12;
    public static final int DESPESASCONF_LENGTH = 12;
    public static final int MENOSVALIAS_LENGTH = 12;
    public static final int MAISVALIAS_LENGTH = 12;
    public static final int CORRECCAOCREDITO_LENGTH = 12;
    public static final int AUMENTOREINTEGRACOES_LENGTH = 12;
    public static final int IMPORTANCIASDEVIDAS_LENGTH = 12;
    public static final int ANULACAOMETODOPAT_LENGTH = 12;
    public static final int DESPESASAJUDASCUSTO_LENGTH = 12;
    public static final int CORRECCOESEXERCANTERIORES_LENGTH = 12;
    public static final int CORRECCOESPRECOSTRANSF_LENGTH = 12;
    public static final int PAGENTIDADESNRESIDENTES_LENGTH = 12;
    public static final int INPUTLUCROSSOCNRESIDENTES_LENGTH = 12;
    public static final int SUBCAPITALIZACAO_LENGTH = 12;

    /**
     * The constant the writer emits as the record's first 3 characters. setTipoRegisto compares
     * incoming text against the same literal, so the two must stay equal.
     */
    protected String getTipoRegisto() {
        return "005";    //propriedade = tipoRegisto com tamanho: 3
    }

    /**
     * Each getter below returns the t7 amount when its presence flag is set, otherwise 0. writeTo
     * tests the same flag before calling, so in that path the 0 fallback is never used.
     */
    protected long getIndemnizacoes(Rosto form) {
        //propriedade = indemnizacoes com tamanho: 12
        if (form.t7.hasF213) {
            return form.t7.getF213();
        } else {
            return 0;
        }
    }

    /**
     * Maps the second amount of the record to t7 property F214.
     */
    protected long getDespesasConf(Rosto form) {
        //propriedade = despesasConf com tamanho: 12
        if (form.t7.hasF214) {
            return form.t7.getF214();
        } else {
            return 0;
        }
    }

    /**
     * Maps the third amount of the record to t7 property F215.
     */
    protected long getMenosValias(Rosto form) {
        //propriedade = menosValias com tamanho: 12
        if (form.t7.hasF215) {
            return form.t7.getF215();
        } else {
            return 0;
        }
    }

    /**
     * Maps the fourth amount of the record to t7 property F216.
     */
    protected long getMaisValias(Rosto form) {
        //propriedade = maisValias com tamanho: 12
        if (form.t7.hasF216) {
            return form.t7.getF216();
        } else {
            return 0;
        }
    }

    /**
     * Maps the fifth amount of the record to t7 property F217.
     */
    protected long getCorreccaoCredito(Rosto form) {
        //propriedade = correccaoCredito com tamanho: 12
        if (form.t7.hasF217) {
            return form.t7.getF217();
        } else {
            return 0;
        }
    }

    /**
     * Maps the sixth amount of the record to t7 property F218.
     */
    protected long getAumentoReintegracoes(Rosto form) {
        //propriedade = aumentoReintegracoes com tamanho: 12
        if (form.t7.hasF218) {
            return form.t7.getF218();
        } else {
            return 0;
        }
    }

    /**
     * Maps the seventh amount to F220. The t7 numbering jumps from F218 to F220 here, so property
     * numbers cannot be derived from field positions.
     */
    protected long getImportanciasDevidas(Rosto form) {
        //propriedade = importanciasDevidas com tamanho: 12
        if (form.t7.hasF220) {
            return form.t7.getF220();
        } else {
            return 0;
        }
    }

    /**
     * Maps the eighth amount to F222, again skipping a number in the t7 sequence.
     */
    protected long getAnulacaoMetodoPat(Rosto form) {
        //propriedade = anulacaoMetodoPat com tamanho: 12
        if (form.t7.hasF222) {
            return form.t7.getF222();
        } else {
            return 0;
        }
    }

    /**
     * Maps the ninth amount of the record to t7 property F223.
     */
    protected long getDespesasAjudasCusto(Rosto form) {
        //propriedade = despesasAjudasCusto com tamanho: 12
        if (form.t7.hasF223) {
            return form.t7.getF223();
        } else {
            return 0;
        }
    }

    /**
     * Maps the tenth amount of the record to t7 property F224.
     */
    protected long getCorreccoesExercAnteriores(Rosto form) {
        //propriedade = correccoesExercAnteriores com tamanho: 12
        if (form.t7.hasF224) {
            return form.t7.getF224();
        } else {
            return 0;
        }
    }

    /**
     * Maps the eleventh amount to F251. From here the record switches to the F25x range of t7
     * properties.
     */
    protected long getCorreccoesPrecosTransf(Rosto form) {
        //propriedade = correccoesPrecosTransf com tamanho: 12
        if (form.t7.hasF251) {
            return form.t7.getF251();
        } else {
            return 0;
        }
    }

    /**
     * Maps the twelfth amount of the record to t7 property F252.
     */
    protected long getPagEntidadesNResidentes(Rosto form) {
        //propriedade = pagEntidadesNResidentes com tamanho: 12
        if (form.t7.hasF252) {
            return form.t7.getF252();
        } else {
            return 0;
        }
    }

    /**
     * Maps the thirteenth amount of the record to t7 property F253.
     */
    protected long getInputLucrosSocNResidentes(Rosto form) {
        //propriedade = inputLucrosSocNResidentes com tamanho: 12
        if (form.t7.hasF253) {
            return form.t7.getF253();
        } else {
            return 0;
        }
    }

    /**
     * Maps the last amount of the record to t7 property F254.
     */
    protected long getSubcapitalizacao(Rosto form) {
        //propriedade = subcapitalizacao com tamanho: 12
        if (form.t7.hasF254) {
            return form.t7.getF254();
        } else {
            return 0;
        }
    }

    /**
     * Checks the record type rather than storing it. Null or an empty string is accepted silently,
     * "005" is accepted, and anything else, such as "006", throws InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // An empty type therefore passes. readFrom relies on this when it hands over null for an
        // empty buffer.
        if ((value != null) && (value.length() != 0)) {
            if ((value != null) && (value.equals("005"))) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 005 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Every setter below follows the same scheme. Null means the field was absent and leaves the
     * form untouched. An unsigned digit string is parsed and stored. A signed number is rejected
     * with a message that names the field. Any other text is rejected as an invalid number.
     */
    protected void setIndemnizacoes(String valueArg, Rosto form) {
        //propriedade = indemnizacoes com tamanho: 12
        if (valueArg != null) {
            // Only text that StringUtil accepts as unsigned numeric reaches parseLong. This keeps
            // NumberFormatException out of the normal error path.
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                // Storing the value goes through the t7 setter, so any flag such as hasF213 is
                // maintained there rather than in this class.
                form.t7.setF213(value, false);
            } else {
                // Separates a signed value such as "-00000001500" from plain garbage, because the
                // two cases report different messages. The signed case also passes the record and
                // field name as extra arguments.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("indemnizacoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "indemnizacoes");
                } else {
                    throw new InvalidMessageException("indemnizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F214.
     */
    protected void setDespesasConf(String valueArg, Rosto form) {
        //propriedade = despesasConf com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF214(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("despesasConf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "despesasConf");
                } else {
                    throw new InvalidMessageException("despesasConf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F215.
     */
    protected void setMenosValias(String valueArg, Rosto form) {
        //propriedade = menosValias com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF215(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("menosValias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "menosValias");
                } else {
                    throw new InvalidMessageException("menosValias cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F216.
     */
    protected void setMaisValias(String valueArg, Rosto form) {
        //propriedade = maisValias com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF216(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("maisValias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "maisValias");
                } else {
                    throw new InvalidMessageException("maisValias cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F217.
     */
    protected void setCorreccaoCredito(String valueArg, Rosto form) {
        //propriedade = correccaoCredito com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF217(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correccaoCredito - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "correccaoCredito");
                } else {
                    throw new InvalidMessageException("correccaoCredito cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F218.
     */
    protected void setAumentoReintegracoes(String valueArg, Rosto form) {
        //propriedade = aumentoReintegracoes com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF218(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "aumentoReintegracoes");
                } else {
                    throw new InvalidMessageException("aumentoReintegracoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F220.
     */
    protected void setImportanciasDevidas(String valueArg, Rosto form) {
        //propriedade = importanciasDevidas com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF220(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("importanciasDevidas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "importanciasDevidas");
                } else {
                    throw new InvalidMessageException("importanciasDevidas cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F222.
     */
    protected void setAnulacaoMetodoPat(String valueArg, Rosto form) {
        //propriedade = anulacaoMetodoPat com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF222(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "anulacaoMetodoPat");
                } else {
                    throw new InvalidMessageException("anulacaoMetodoPat cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F223.
     */
    protected void setDespesasAjudasCusto(String valueArg, Rosto form) {
        //propriedade = despesasAjudasCusto com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF223(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "despesasAjudasCusto");
                } else {
                    throw new InvalidMessageException("despesasAjudasCusto cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F224.
     */
    protected void setCorreccoesExercAnteriores(String valueArg, Rosto form) {
        //propriedade = correccoesExercAnteriores com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF224(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correccoesExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "correccoesExercAnteriores");
                } else {
                    throw new InvalidMessageException("correccoesExercAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F251.
     */
    protected void setCorreccoesPrecosTransf(String valueArg, Rosto form) {
        //propriedade = correccoesPrecosTransf com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF251(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("correccoesPrecosTransf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "correccoesPrecosTransf");
                } else {
                    throw new InvalidMessageException("correccoesPrecosTransf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F252.
     */
    protected void setPagEntidadesNResidentes(String valueArg, Rosto form) {
        //propriedade = pagEntidadesNResidentes com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF252(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("pagEntidadesNResidentes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "pagEntidadesNResidentes");
                } else {
                    throw new InvalidMessageException("pagEntidadesNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F253.
     */
    protected void setInputLucrosSocNResidentes(String valueArg, Rosto form) {
        //propriedade = inputLucrosSocNResidentes com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF253(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("inputLucrosSocNResidentes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "inputLucrosSocNResidentes");
                } else {
                    throw new InvalidMessageException("inputLucrosSocNResidentes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Same validation as setIndemnizacoes. Accepted values go to F254.
     */
    protected void setSubcapitalizacao(String valueArg, Rosto form) {
        //propriedade = subcapitalizacao com tamanho: 12
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t7.setF254(value, false);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("subcapitalizacao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto005", "subcapitalizacao");
                } else {
                    throw new InvalidMessageException("subcapitalizacao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
                }
            }
        }
    }

    /**
     * Convenience overload that delegates with a null map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads the fifteen fields strictly in record order. The reader must be positioned at the
     * start of a type-005 record, since each readString advances it by the field width.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // A 1-based index of the field being parsed, bumped before each read. If parsing fails,
        // the error reports which field broke. For example, a bad value in menosValias is reported
        // as field '4'.
        int currentField = 0;
        try {
            currentField++;  //propriedade = tipoRegisto comprimento=3 Tipo de campo=Text
            // The type code is the first 3 characters. An empty buffer is mapped to null, which
            // setTipoRegisto accepts without comparing.
            String buffer = reader.readString(IRCFileRegisto005.TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;  //propriedade = indemnizacoes comprimento=12 Tipo de campo=Integer
            buffer = reader.readString(IRCFileRegisto005.INDEMNIZACOES_LENGTH);
            // When NumberUtil.isZero reports the buffer as zero, the setter receives null and
            // stores nothing. A zero amount therefore leaves the form field exactly as it was
            // before the read instead of setting it to 0.
            if (!NumberUtil.isZero(buffer)) {
                setIndemnizacoes(buffer, form);
            } else {
                // Passing null rather than skipping the call keeps every field going through its
                // setter, even though the null path does nothing.
                setIndemnizacoes(null, form);
            }
            currentField++;  //propriedade = despesasConf comprimento=12 Tipo de campo=Integer
            // Second amount, read at offset 15 (3 + 12), right after indemnizacoes.
            buffer = reader.readString(IRCFileRegisto005.DESPESASCONF_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDespesasConf(buffer, form);
            } else {
                setDespesasConf(null, form);
            }
            currentField++;  //propriedade = menosValias comprimento=12 Tipo de campo=Integer
            // Third amount, read at offset 27 (3 + 2 × 12).
            buffer = reader.readString(IRCFileRegisto005.MENOSVALIAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setMenosValias(buffer, form);
            } else {
                setMenosValias(null, form);
            }
            currentField++;  //propriedade = maisValias comprimento=12 Tipo de campo=Integer
            // Fourth amount, read at offset 39.
            buffer = reader.readString(IRCFileRegisto005.MAISVALIAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setMaisValias(buffer, form);
            } else {
                setMaisValias(null, form);
            }
            currentField++;  //propriedade = correccaoCredito comprimento=12 Tipo de campo=Integer
            // Fifth amount, read at offset 51.
            buffer = reader.readString(IRCFileRegisto005.CORRECCAOCREDITO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCorreccaoCredito(buffer, form);
            } else {
                setCorreccaoCredito(null, form);
            }
            currentField++;  //propriedade = aumentoReintegracoes comprimento=12 Tipo de campo=Integer
            // Sixth amount, read at offset 63.
            buffer = reader.readString(IRCFileRegisto005.AUMENTOREINTEGRACOES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAumentoReintegracoes(buffer, form);
            } else {
                setAumentoReintegracoes(null, form);
            }
            currentField++;  //propriedade = importanciasDevidas comprimento=12 Tipo de campo=Integer
            // Seventh amount, read at offset 75.
            buffer = reader.readString(IRCFileRegisto005.IMPORTANCIASDEVIDAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setImportanciasDevidas(buffer, form);
            } else {
                setImportanciasDevidas(null, form);
            }
            currentField++;  //propriedade = anulacaoMetodoPat comprimento=12 Tipo de campo=Integer
            // Eighth amount, read at offset 87.
            buffer = reader.readString(IRCFileRegisto005.ANULACAOMETODOPAT_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAnulacaoMetodoPat(buffer, form);
            } else {
                setAnulacaoMetodoPat(null, form);
            }
            currentField++;  //propriedade = despesasAjudasCusto comprimento=12 Tipo de campo=Integer
            // Ninth amount, read at offset 99.
            buffer = reader.readString(IRCFileRegisto005.DESPESASAJUDASCUSTO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDespesasAjudasCusto(buffer, form);
            } else {
                setDespesasAjudasCusto(null, form);
            }
            currentField++;  //propriedade = correccoesExercAnteriores comprimento=12 Tipo de campo=Integer
            // Tenth amount, read at offset 111.
            buffer = reader.readString(IRCFileRegisto005.CORRECCOESEXERCANTERIORES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCorreccoesExercAnteriores(buffer, form);
            } else {
                setCorreccoesExercAnteriores(null, form);
            }
            currentField++;  //propriedade = correccoesPrecosTransf comprimento=12 Tipo de campo=Integer
            // Eleventh amount, read at offset 123.
            buffer = reader.readString(IRCFileRegisto005.CORRECCOESPRECOSTRANSF_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCorreccoesPrecosTransf(buffer, form);
            } else {
                setCorreccoesPrecosTransf(null, form);
            }
            currentField++;  //propriedade = pagEntidadesNResidentes comprimento=12 Tipo de campo=Integer
            // Twelfth amount, read at offset 135.
            buffer = reader.readString(IRCFileRegisto005.PAGENTIDADESNRESIDENTES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setPagEntidadesNResidentes(buffer, form);
            } else {
                setPagEntidadesNResidentes(null, form);
            }
            currentField++;  //propriedade = inputLucrosSocNResidentes comprimento=12 Tipo de campo=Integer
            // Thirteenth amount, read at offset 147.
            buffer = reader.readString(IRCFileRegisto005.INPUTLUCROSSOCNRESIDENTES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setInputLucrosSocNResidentes(buffer, form);
            } else {
                setInputLucrosSocNResidentes(null, form);
            }
            currentField++;  //propriedade = subcapitalizacao comprimento=12 Tipo de campo=Integer
            // Last amount, read at offset 159. It ends the record at character 171.
            buffer = reader.readString(IRCFileRegisto005.SUBCAPITALIZACAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setSubcapitalizacao(buffer, form);
            } else {
                setSubcapitalizacao(null, form);
            }
        } catch (Exception e) {
            // Some exceptions carry no message, so toString supplies at least the exception class
            // for the wrapped text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the setters' own InvalidMessageException, is rewrapped with
            // the field index and the record name. The original exception stays attached as the
            // cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto005' : " + msg, e);
        }
    }

    /**
     * Convenience overload that delegates with a null map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Emits the record in the same field order and widths that readFrom expects, so a written
     * record can be read back by this class.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        // Counts fields the same 1-based way as readFrom, so error indices match between the two
        // directions.
        int currentField = 0;
        try {
            currentField++;  //propriedade = tipoRegisto comprimento=3 Tipo de campo=Text
            // The type code is always written, whatever the form holds.
            writer.writeString(getTipoRegisto(), IRCFileRegisto005.TIPOREGISTO_LENGTH);
            currentField++;  //propriedade = indemnizacoes comprimento=12 Tipo de campo=Integer
            // The presence flag decides between writing the amount and writing an empty numeric
            // field. An unset field is therefore not written as a real value.
            if (form.t7.hasF213) {
                // Fields are unsigned, so Math.abs drops any sign before writing. A stored -1500
                // is written as 1500 and reads back as 1500.
                writer.writeNumeric(Math.abs(getIndemnizacoes(form)), IRCFileRegisto005.INDEMNIZACOES_LENGTH);
            } else {
                // An empty string is handed to writeNumeric with the field width. Whatever padding
                // the writer applies keeps the following fields at their offsets.
                writer.writeNumeric("", IRCFileRegisto005.INDEMNIZACOES_LENGTH);
            }

            currentField++;  //propriedade = despesasConf comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF214) {
                // Same present-or-empty choice for despesasConf, using hasF214.
                writer.writeNumeric(Math.abs(getDespesasConf(form)), IRCFileRegisto005.DESPESASCONF_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.DESPESASCONF_LENGTH);
            }

            currentField++;  //propriedade = menosValias comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF215) {
                // Same present-or-empty choice for menosValias, using hasF215.
                writer.writeNumeric(Math.abs(getMenosValias(form)), IRCFileRegisto005.MENOSVALIAS_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.MENOSVALIAS_LENGTH);
            }

            currentField++;  //propriedade = maisValias comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF216) {
                // Same present-or-empty choice for maisValias, using hasF216.
                writer.writeNumeric(Math.abs(getMaisValias(form)), IRCFileRegisto005.MAISVALIAS_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.MAISVALIAS_LENGTH);
            }

            currentField++;  //propriedade = correccaoCredito comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF217) {
                // Same present-or-empty choice for correccaoCredito, using hasF217.
                writer.writeNumeric(Math.abs(getCorreccaoCredito(form)), IRCFileRegisto005.CORRECCAOCREDITO_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.CORRECCAOCREDITO_LENGTH);
            }

            currentField++;  //propriedade = aumentoReintegracoes comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF218) {
                // Same present-or-empty choice for aumentoReintegracoes, using hasF218.
                writer.writeNumeric(Math.abs(getAumentoReintegracoes(form)), IRCFileRegisto005.AUMENTOREINTEGRACOES_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.AUMENTOREINTEGRACOES_LENGTH);
            }

            currentField++;  //propriedade = importanciasDevidas comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF220) {
                // Same present-or-empty choice for importanciasDevidas, using hasF220.
                writer.writeNumeric(Math.abs(getImportanciasDevidas(form)), IRCFileRegisto005.IMPORTANCIASDEVIDAS_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.IMPORTANCIASDEVIDAS_LENGTH);
            }

            currentField++;  //propriedade = anulacaoMetodoPat comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF222) {
                // Same present-or-empty choice for anulacaoMetodoPat, using hasF222.
                writer.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)), IRCFileRegisto005.ANULACAOMETODOPAT_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.ANULACAOMETODOPAT_LENGTH);
            }

            currentField++;  //propriedade = despesasAjudasCusto comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF223) {
                // Same present-or-empty choice for despesasAjudasCusto, using hasF223.
                writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), IRCFileRegisto005.DESPESASAJUDASCUSTO_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.DESPESASAJUDASCUSTO_LENGTH);
            }

            currentField++;  //propriedade = correccoesExercAnteriores comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF224) {
                // Same present-or-empty choice for correccoesExercAnteriores, using hasF224.
                writer.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)), IRCFileRegisto005.CORRECCOESEXERCANTERIORES_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.CORRECCOESEXERCANTERIORES_LENGTH);
            }

            currentField++;  //propriedade = correccoesPrecosTransf comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF251) {
                // Same present-or-empty choice for correccoesPrecosTransf, using hasF251.
                writer.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)), IRCFileRegisto005.CORRECCOESPRECOSTRANSF_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.CORRECCOESPRECOSTRANSF_LENGTH);
            }

            currentField++;  //propriedade = pagEntidadesNResidentes comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF252) {
                // Same present-or-empty choice for pagEntidadesNResidentes, using hasF252.
                writer.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)), IRCFileRegisto005.PAGENTIDADESNRESIDENTES_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.PAGENTIDADESNRESIDENTES_LENGTH);
            }

            currentField++;  //propriedade = inputLucrosSocNResidentes comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF253) {
                // Same present-or-empty choice for inputLucrosSocNResidentes, using hasF253.
                writer.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)), IRCFileRegisto005.INPUTLUCROSSOCNRESIDENTES_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.INPUTLUCROSSOCNRESIDENTES_LENGTH);
            }

            currentField++;  //propriedade = subcapitalizacao comprimento=12 Tipo de campo=Integer
            if (form.t7.hasF254) {
                // Same present-or-empty choice for subcapitalizacao, using hasF254. This is the
                // last field written.
                writer.writeNumeric(Math.abs(getSubcapitalizacao(form)), IRCFileRegisto005.SUBCAPITALIZACAO_LENGTH);
            } else {
                writer.writeNumeric("", IRCFileRegisto005.SUBCAPITALIZACAO_LENGTH);
            }

        } catch (Exception e) {
            // Any writer or form failure is rewrapped with the bracketed field index, such as [3]
            // for menosValias, and keeps the cause. Output already written before the failure is
            // not undone here.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
