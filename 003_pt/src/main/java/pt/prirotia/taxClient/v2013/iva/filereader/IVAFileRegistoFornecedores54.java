/*
 * Reads and writes one fixed-width type-54 record of 134 characters, mapping its fields onto one
 * entry of the Line_4 list in a Fornecedores form. readFrom takes each field from a
 * VariableSizeReader in record order and hands it to a setter that validates and stores it.
 * writeTo walks the same order and uses the getters to write each field at its width. The three
 * header fields anoAnexo, periodoAnexo and numLinha are not kept in the form but in a
 * caller-supplied map under string keys, which both directions share. Reading needs the list
 * entries before index to exist, and writing needs the entry at index itself to exist.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance holds only a list position, so one instance is needed per Line_4 entry.
 */
public class IVAFileRegistoFornecedores54 {

    /**
     * Field widths in the order they occur in the record; they add up to 134 characters
     * (2+4+3+5+2+12+14+4+2+12+12+62). readFrom and writeTo use them in this same sequence, so
     * changing one width shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int ANOANEXO_LENGTH = 4;

    public static final int PERIODOANEXO_LENGTH = 3;

    public static final int NUMLINHA_LENGTH = 5;

    public static final int PREFIXO_LENGTH = 2;

    public static final int NIF_LENGTH = 12;

    public static final int NUMEROLIQUIDACAO_LENGTH = 14;

    public static final int ANO_LENGTH = 4;

    public static final int MES_LENGTH = 2;

    public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;

    public static final int IVADEDUZIDO_LENGTH = 12;

    /**
     * The filler is consumed and discarded on read and written back as padding, so it holds no
     * data.
     */
    public static final int FILLER_LENGTH = 62;

    /* Position of the Line_4 entry handled by this record */
    private int index;

    public IVAFileRegistoFornecedores54(int index) {
        this.index = index;
    }

    /* Getters */

    /* tipoRegisto */
    /* fixed value = '54' */
    /* numeric = false */
    protected String getTipoRegisto() {
        // Constant record type; setTipoRegisto only checks input against it and writeTo always
        // emits it.
        return "54";
    }

    /* anoAnexo */
    /* fixed value = '' */
    /* numeric = true */
    protected short getAnoAnexo(Map fileData) {
        // A missing key yields 0, but writeTo checks the key before calling, so that path writes a
        // blank field instead.
        if (fileData.get("anoAnexo") == null)
            return 0;
        // The map holds the raw 4-character buffer, untrimmed, so a value with spaces or
        // non-digits makes parseShort throw; writeTo wraps that exception with its field number.
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    /* periodoAnexo */
    /* fixed value = '' */
    /* numeric = false */
    protected String getPeriodoAnexo(Map fileData) {
        // setPeriodoAnexo stores the trimmed text, so padding back to 3 characters restores the
        // field width before writing.
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    /* numLinha */
    /* fixed value = '' */
    /* numeric = true */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;
        // Parsed from the raw 5-character buffer; for example "00012" gives 12, which writeTo
        // writes back at width 5.
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /* prefixo */
    /* fixed value = '' */
    /* numeric = false */
    protected String getPrefixo(Fornecedores form) {
        // get(index) throws when the list is shorter than index + 1; a null result tells callers
        // the field was never set.
        if (((Table_2.Line_4) form.t2.l4.get(index)).f22 != null) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF22();
        } else {
            return null;
        }
    }

    /* nif */
    /* fixed value = '' */
    /* numeric = false */
    protected String getNif(Fornecedores form) {
        if (((Table_2.Line_4) form.t2.l4.get(index)).f23 != null) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF23();
        } else {
            return null;
        }
    }

    /* numeroLiquidacao */
    /* fixed value = '' */
    /* numeric = true */
    protected long getNumeroLiquidacao(Fornecedores form) {
        // The value is a primitive long, so the hasF24 flag, not a null check, tells an unset
        // field from a stored one.
        if (((Table_2.Line_4) form.t2.l4.get(index)).hasF24) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF24();
        } else {
            return 0;
        }
    }

    /* ano */
    /* fixed value = '' */
    /* numeric = true */
    protected short getAno(Fornecedores form) {
        if (((Table_2.Line_4) form.t2.l4.get(index)).hasF25) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF25();
        } else {
            return 0;
        }
    }

    /* mes */
    /* fixed value = '' */
    /* numeric = false */
    protected String getMes(Fornecedores form) {
        if (((Table_2.Line_4) form.t2.l4.get(index)).f26 != null) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF26();
        } else {
            return null;
        }
    }

    /* valorAquisicoesSemIVA */
    /* fixed value = '' */
    /* numeric = true */
    protected long getValorAquisicoesSemIVA(Fornecedores form) {
        if (((Table_2.Line_4) form.t2.l4.get(index)).hasF27) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF27();
        } else {
            return 0;
        }
    }

    /* ivaDeduzido */
    /* fixed value = '' */
    /* numeric = true */
    protected long getIvaDeduzido(Fornecedores form) {
        if (((Table_2.Line_4) form.t2.l4.get(index)).hasF28) {
            return ((Table_2.Line_4) form.t2.l4.get(index)).getF28();
        } else {
            return 0;
        }
    }

    /* filler */
    /* fixed value = '' */
    /* numeric = false */
    protected String getFiller() {
        // Builds the filler by padding a null string to 62 characters.
        return StringUtil.padSpaces(null, 62);
    }

    /* Setters */

    /* tipoRegisto */
    /* fixed value = '54' */
    /* numeric = false */
    protected void setTipoRegisto(String input) {
        // Validation only: the value is never stored, and an empty or null type is accepted
        // without a check.
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (value != null && !value.equals("54"))
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = 54 diferente do que se tentou atribuir: " + value);
    }

    /* anoAnexo */
    /* fixed value = '' */
    /* numeric = true */
    protected void setAnoAnexo(String input, Map fileData) {
        // A null input is skipped, leaving any value already in the map; non-null input is stored
        // untrimmed.
        if (input == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", input);
    }

    /* periodoAnexo */
    /* fixed value = '' */
    /* numeric = false */
    protected void setPeriodoAnexo(String input, Map fileData) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        // Stored trimmed; getPeriodoAnexo pads it back to width 3.
        fileData.put("periodoAnexo", value.trim());
    }

    /* numLinha */
    /* fixed value = '' */
    /* numeric = true */
    protected void setNumLinha(String input, Map fileData) {
        if (input == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        // Stored as the raw string and parsed only when read back through getNumLinha.
        fileData.put("numLinha", input);
    }

    /* prefixo */
    /* fixed value = '' */
    /* numeric = false */
    protected void setPrefixo(String input, Fornecedores form) {
        String value = input;
        // Empty text returns before the list is touched, so a blank prefixo alone never creates
        // the entry.
        if (value == null || value.length() == 0)
            return;
        // List.add(index, ...) succeeds only when size equals index, otherwise it throws
        // IndexOutOfBoundsException. Records must therefore be read in index order: index 3 needs
        // entries 0 to 2 to exist already.
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            ((Table_2.Line_4) form.t2.l4.get(index)).setF22(value.trim(), false);
        }
    }

    /* nif */
    /* fixed value = '' */
    /* numeric = false */
    protected void setNif(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            ((Table_2.Line_4) form.t2.l4.get(index)).setF23(value.trim(), false);
        }
    }

    /* numeroLiquidacao */
    /* fixed value = '' */
    /* numeric = true */
    protected void setNumeroLiquidacao(String input, Fornecedores form) {
        // Unlike the text setters, the list is grown before the null check. Because readFrom
        // always calls this setter, an entry exists after any read that gets this far, even when
        // every field is blank.
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            // Digits only; a signed value gets its own message naming the record and the field,
            // and any other non-digit gets the generic one.
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException(
                            "numeroLiquidacao - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoFornecedores54", "numeroLiquidacao");
                }
                throw new InvalidMessageException(
                        "numeroLiquidacao cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
            }
            // At most 14 digits, which fits in a long.
            long value = Long.parseLong(input);
            ((Table_2.Line_4) form.t2.l4.get(index)).setF24(value, false);
        }
    }

    /* ano */
    /* fixed value = '' */
    /* numeric = true */
    protected void setAno(String input, Fornecedores form) {
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            // The list of allowed years, 2000 to 2018, is checked before the numeric check, so
            // text outside the list gets the list message first.
            if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(input) == -1)
                throw new InvalidMessageException(
                        "ano cont\u00e9m um valor diferente dos poss\u00edveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"
                                + input);
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoFornecedores54", "ano");
                }
                throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
            }
            // At most 4 digits, which fits in a short.
            short value = Short.parseShort(input);
            ((Table_2.Line_4) form.t2.l4.get(index)).setF25(value, false);
        }
    }

    /* mes */
    /* fixed value = '' */
    /* numeric = false */
    protected void setMes(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        // A month of "00" counts as absent and returns without creating the entry. Non-numeric
        // text makes parseInt throw NumberFormatException, which readFrom reports as field 9.
        if (Integer.parseInt(value) == 0)
            return;
        // Checks the two-character month against the allowed values 01 to 12.
        if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1)
            throw new InvalidMessageException(
                    "mes cont\u00e9m um valor diferente dos poss\u00edveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):"
                            + value);
        // The entry is created only after the month passes validation.
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            ((Table_2.Line_4) form.t2.l4.get(index)).setF26(value.trim(), false);
        }
    }

    /* valorAquisicoesSemIVA */
    /* fixed value = '' */
    /* numeric = true */
    protected void setValorAquisicoesSemIVA(String input, Fornecedores form) {
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException(
                            "valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoFornecedores54", "valorAquisicoesSemIVA");
                }
                throw new InvalidMessageException(
                        "valorAquisicoesSemIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
            }
            // At most 12 digits, which fits in a long.
            long value = Long.parseLong(input);
            ((Table_2.Line_4) form.t2.l4.get(index)).setF27(value, false);
        }
    }

    /* ivaDeduzido */
    /* fixed value = '' */
    /* numeric = true */
    protected void setIvaDeduzido(String input, Fornecedores form) {
        if (form.t2.l4.size() < index + 1) {
            form.t2.l4.add(index, new Table_2.Line_4());
        }
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException(
                            "ivaDeduzido - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoFornecedores54", "ivaDeduzido");
                }
                throw new InvalidMessageException("ivaDeduzido cont\u00e9m um n\u00famero inv\u00e1lido:"
                        + input);
            }
            // The same 12-digit rule applies as for valorAquisicoesSemIVA, and the value is stored
            // as a long.
            long value = Long.parseLong(input);
            ((Table_2.Line_4) form.t2.l4.get(index)).setF28(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, Fornecedores form) {
        // A fresh map collects the header fields, so with this overload they are discarded when
        // the call returns.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
        // Counts fields from 1 to 12 in record order for error messages; for example, a failure in
        // nif reports field 6.
        int currentField = 0;
        try {
            String buffer;

            //tipoRegisto
            currentField++;
            // Each read advances by exactly the field width, so every field, the filler included,
            // must be read to keep the next record aligned.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            //anoAnexo
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAnoAnexo(buffer, fileData);
            } else {
                setAnoAnexo(null, fileData);
            }

            //periodoAnexo
            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setPeriodoAnexo(buffer, fileData);
            } else {
                setPeriodoAnexo(null, fileData);
            }

            //numLinha
            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }

            //prefixo
            currentField++;
            buffer = reader.readString(PREFIXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setPrefixo(buffer, form);
            } else {
                setPrefixo(null, form);
            }

            //nif
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNif(buffer, form);
            } else {
                setNif(null, form);
            }

            //numeroLiquidacao
            currentField++;
            buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
            // Numeric fields use an all-zeros test instead of an emptiness test. An all-zero
            // buffer such as 14 zeros is passed as null, so the setter only grows the list and
            // leaves the value unset.
            if (!NumberUtil.isZero(buffer)) {
                setNumeroLiquidacao(buffer, form);
            } else {
                setNumeroLiquidacao(null, form);
            }

            //ano
            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAno(buffer, form);
            } else {
                setAno(null, form);
            }

            //mes
            currentField++;
            // Emptiness test only; the "00" month is handled inside setMes.
            buffer = reader.readString(MES_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setMes(buffer, form);
            } else {
                setMes(null, form);
            }

            //valorAquisicoesSemIVA
            currentField++;
            buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setValorAquisicoesSemIVA(buffer, form);
            } else {
                setValorAquisicoesSemIVA(null, form);
            }

            //ivaDeduzido
            currentField++;
            buffer = reader.readString(IVADEDUZIDO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setIvaDeduzido(buffer, form);
            } else {
                setIvaDeduzido(null, form);
            }

            //filler
            currentField++;
            // Read only to consume its width; the value is not used.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Falls back to toString when the exception has no message. Every failure, including
            // runtime ones, reaches callers as a single InvalidMessageException with the cause
            // attached.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField
                    + "' in record 'IVAFileRegistoFornecedores54' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Fornecedores form) {
        // Passing a null map writes anoAnexo, periodoAnexo and numLinha as blank fields.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
        int currentField = 0;
        try {
            //tipoRegisto
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            //anoAnexo
            currentField++;
            // A null fileData is treated like a missing key, so the two-argument overload, which
            // passes null, writes these fields empty.
            if (fileData == null || fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            } else {
                // Math.abs writes the magnitude, because these numeric fields carry no sign.
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
            }

            //periodoAnexo
            currentField++;
            if (fileData == null || fileData.get("periodoAnexo") == null) {
                writer.writeString("", PERIODOANEXO_LENGTH);
            } else {
                writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
            }

            //numLinha
            currentField++;
            if (fileData == null || fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }

            //prefixo
            currentField++;
            // get(index) throws when the entry does not exist; the catch below wraps that with
            // field number 5.
            if (((Table_2.Line_4) form.t2.l4.get(index)).f22 != null) {
                writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
            } else {
                writer.writeString("", PREFIXO_LENGTH);
            }

            //nif
            currentField++;
            if (((Table_2.Line_4) form.t2.l4.get(index)).f23 != null) {
                writer.writeString(getNif(form), NIF_LENGTH);
            } else {
                writer.writeString("", NIF_LENGTH);
            }

            //numeroLiquidacao
            currentField++;
            // An unset numeric is written as writeNumeric of an empty string rather than a zero,
            // leaving the padding to the writer.
            if (((Table_2.Line_4) form.t2.l4.get(index)).hasF24) {
                writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
            } else {
                writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
            }

            //ano
            currentField++;
            if (((Table_2.Line_4) form.t2.l4.get(index)).hasF25) {
                writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
            } else {
                writer.writeNumeric("", ANO_LENGTH);
            }

            //mes
            currentField++;
            if (((Table_2.Line_4) form.t2.l4.get(index)).f26 != null) {
                writer.writeString(getMes(form), MES_LENGTH);
            } else {
                writer.writeString("", MES_LENGTH);
            }

            //valorAquisicoesSemIVA
            currentField++;
            if (((Table_2.Line_4) form.t2.l4.get(index)).hasF27) {
                writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
            } else {
                writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
            }

            //ivaDeduzido
            currentField++;
            if (((Table_2.Line_4) form.t2.l4.get(index)).hasF28) {
                writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
            } else {
                writer.writeNumeric("", IVADEDUZIDO_LENGTH);
            }

            //filler
            currentField++;
            // Writes the filler so the record reaches its full 134 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, the message always uses toString and gives the field number in
            // brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: "
                    + e.toString(), e);
        }
    }

}
