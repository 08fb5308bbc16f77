/*
 * Reads and writes one fixed-width supplier record of type 51 and maps its fields onto one line of
 * a Fornecedores form. readFrom consumes the fields in a fixed order from a VariableSizeReader and
 * hands each one to a setter. Header fields (anoAnexo, periodoAnexo, numLinha) are kept as strings
 * in a caller-supplied fileData map, and line fields are kept in form.t2.l1 at the position given
 * by index. writeTo reverses the process through the getters, writing a blank slot for any field
 * that is unset. Both directions wrap any failure in an InvalidMessageException that names the
 * 1-based field number.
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

public class IVAFileRegistoFornecedores51V10
{

    /**
     * Widths of the twelve fields, in record order, which add up to a 134-character record;
     * readFrom and writeTo repeat these widths as literals, so a width change must be made in all
     * three places.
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

    public static final int FILLER_LENGTH = 62;

    /**
     * The index selects the entry in form.t2.l1 that this record fills on read and reads from on
     * write, so one instance serves one form line.
     */
    public IVAFileRegistoFornecedores51V10(int index) {
        this.index = index;
    }

    /**
     * 
     * @FIXED_VALUE=51
     */
    protected String getTipoRegisto() {
        return "51";
    }

    protected short getAnoAnexo(Map fileData) {
        // A missing key yields 0; writeTo checks the key itself and never relies on this fallback.
        if (fileData.get("anoAnexo") == null) return 0;
        // The string is stored raw by setAnoAnexo and parsed only here, e.g. "2013" becomes 2013;
        // a non-numeric value throws NumberFormatException, which writeTo wraps.
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    protected String getPeriodoAnexo(Map fileData) {
        // setPeriodoAnexo stores a trimmed value, so this pads it back with spaces to the
        // three-character slot.
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) return 0;
        // The raw stored string is parsed here, e.g. "00042" gives 42, which writeTo then writes
        // back into five characters.
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    protected String getPrefixo(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).f1 != null)
            return ((Table_2.Line_1) form.t2.l1.get(index)).getF1();
        return null;
    }

    protected String getNif(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).f2 != null)
            return ((Table_2.Line_1) form.t2.l1.get(index)).getF2();
        return null;
    }

    protected long getNumeroLiquidacao(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).hasF3) return ((Table_2.Line_1) form.t2.l1.get(index)).getF3();
        return 0;
    }

    protected short getAno(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).hasF4) return ((Table_2.Line_1) form.t2.l1.get(index)).getF4();
        return 0;
    }

    protected String getMes(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).f5 != null)
            return ((Table_2.Line_1) form.t2.l1.get(index)).getF5();
        return null;
    }

    protected long getValorAquisicoesSemIVA(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).hasF6) return ((Table_2.Line_1) form.t2.l1.get(index)).getF6();
        return 0;
    }

    protected long getIvaDeduzido(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).hasF7) return ((Table_2.Line_1) form.t2.l1.get(index)).getF7();
        return 0;
    }

    /**
     * @FIXED_VALUE="" (Filler)
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 62);
    }

    /**
     * @FIXED_VALUE=51
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A null or empty type is accepted silently, because readFrom passes null for a blank
        // buffer; any other value must equal the fixed "51".
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("51")) return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 51 diferente do que se tentou atribuir: " +
                                          value);
    }

    protected void setAnoAnexo(String valueArg, Map fileData) {
        // Unlike setPeriodoAnexo, this stores the value untrimmed and does not reject an empty
        // string; it is parsed later by getAnoAnexo.
        if (valueArg == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", valueArg);
    }

    protected void setPeriodoAnexo(String valueArg, Map fileData) {
        String value = valueArg;
        // A blank period leaves the map untouched, so writeTo sees no key and writes an empty
        // slot.
        if (value == null || value.length() == 0) {
            return;
        }
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("periodoAnexo", value.trim());
    }

    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numLinha", valueArg);
    }

    protected void setPrefixo(String valueArg, Fornecedores form) {
        String value = valueArg;
        // An empty prefix returns before the form line is created, so a line whose prefix and NIF
        // are blank only comes into being in setNumeroLiquidacao.
        if (value == null || value.length() == 0) {
            return;
        }
        // List.add(index, …) needs the list to hold at least index entries, so records must be
        // read in ascending index order starting at 0; otherwise an IndexOutOfBoundsException is
        // raised.
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) ((Table_2.Line_1) form.t2.l1.get(index)).setF1(value.trim(), false);
    }

    protected void setNif(String valueArg, Fornecedores form) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) ((Table_2.Line_1) form.t2.l1.get(index)).setF2(value.trim(), false);
    }

    protected void setNumeroLiquidacao(String valueArg, Fornecedores form) {
        // The line is created before the null check, so this field always ensures the line exists,
        // even when readFrom passes null for a zero value.
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) {
            // The value is checked for digits before parsing: a signed value such as "-5" gets its
            // own error, and anything else non-numeric gets a generic one.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal",
                                                      "IVAFileRegistoFornecedores51V10", "numeroLiquidacao");
                }
                throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + valueArg);
            }
            // Fourteen digits always fit in a long, so after the numeric check this parse cannot
            // overflow.
            long value = Long.parseLong(valueArg);

            ((Table_2.Line_1) form.t2.l1.get(index)).setF3(value, false);
        }
    }

    /**
     * @ALLOWED_VALUES=2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010
     * ,2011
     * ,2012,2013,2014,2015,2016,2017,2018
     */
    protected void setAno(String valueArg, Fornecedores form) {
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) {
            // The year is matched by a substring search in the comma list before the numeric
            // check, so a value missing from the list is reported as out of range first.
            if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(valueArg) ==
                -1)
                throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" +
                                                  valueArg);
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal",
                                                      "IVAFileRegistoFornecedores51V10", "ano");
                }
                throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
            }
            // Four digits always fit in a short.
            short value = Short.parseShort(valueArg);

            ((Table_2.Line_1) form.t2.l1.get(index)).setF4(value, false);
        }
    }

    /**
     * @ALLOWED_VALUES=01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12
     */
    protected void setMes(String valueArg, Fornecedores form) {
        String value = valueArg;
        // A month of "00" parses to 0 and counts as no month, so nothing is stored; a non-numeric
        // month throws NumberFormatException here, which readFrom wraps.
        if (value == null || value.length() == 0 || Integer.parseInt(value) == 0) {
            return;
        }
        // The list check runs on the untrimmed value, and the line is created only after this
        // check passes.
        if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1)
            throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" +
                                              value);
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) ((Table_2.Line_1) form.t2.l1.get(index)).setF5(value.trim(), false);
    }

    protected void setValorAquisicoesSemIVA(String valueArg, Fornecedores form) {
        // Like setNumeroLiquidacao, this creates the line even when the value is null, and it
        // accepts only unsigned digits; twelve digits fit in a long.
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal",
                                                      "IVAFileRegistoFornecedores51V10", "valorAquisicoesSemIVA");
                }
                throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);

            ((Table_2.Line_1) form.t2.l1.get(index)).setF6(value, false);
        }
    }

    protected void setIvaDeduzido(String valueArg, Fornecedores form) {
        // The same pattern applies as for setValorAquisicoesSemIVA: create the line, reject signed
        // or non-numeric input, then parse into a long.
        if (form.t2.l1.size() < index + 1) form.t2.l1.add(index, new Table_2.Line_1());
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal",
                                                      "IVAFileRegistoFornecedores51V10", "ivaDeduzido");
                }
                throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);

            ((Table_2.Line_1) form.t2.l1.get(index)).setF7(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, Fornecedores form) {
        // A fresh map receives the header fields, so they are discarded after the read; callers
        // that need anoAnexo, periodoAnexo or numLinha must pass their own map.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
        // The counter is incremented before each field, so the error message names the field being
        // read, e.g. a failure inside setAno reports field 8.
        int currentField = 0;
        try {
            String buffer;
            currentField++;
            // tipoRegisto tipoRegisto
            buffer = reader.readString(2);
            // A blank text field is passed on as null, which each setter treats as "leave unset".
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            // anoAnexo anoAnexo
            buffer = reader.readString(4);
            if (!StringUtil.isEmpty(buffer)) {
                setAnoAnexo(buffer, fileData);
            } else {
                setAnoAnexo(null, fileData);
            }

            currentField++;
            // periodoAnexo periodoAnexo
            buffer = reader.readString(3);
            if (!StringUtil.isEmpty(buffer)) {
                setPeriodoAnexo(buffer, fileData);
            } else {
                setPeriodoAnexo(null, fileData);
            }

            currentField++;
            // numLinha numLinha
            buffer = reader.readString(5);
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }

            currentField++;
            // prefixo prefixo
            buffer = reader.readString(2);
            if (!StringUtil.isEmpty(buffer)) {
                setPrefixo(buffer, form);
            } else {
                setPrefixo(null, form);
            }

            currentField++;
            // nif nif
            buffer = reader.readString(12);
            if (!StringUtil.isEmpty(buffer)) {
                setNif(buffer, form);
            } else {
                setNif(null, form);
            }

            currentField++;
            // numeroLiquidacao numeroLiquidacao
            buffer = reader.readString(14);
            // Numeric fields are tested with NumberUtil.isZero instead, so a zero amount is passed
            // as null and the field's has-flag is never set; writeTo then writes an empty slot
            // rather than a zero.
            if (!NumberUtil.isZero(buffer)) {
                setNumeroLiquidacao(buffer, form);
            } else {
                setNumeroLiquidacao(null, form);
            }

            currentField++;
            // ano ano
            buffer = reader.readString(4);
            if (!NumberUtil.isZero(buffer)) {
                setAno(buffer, form);
            } else {
                setAno(null, form);
            }

            currentField++;
            // mes mes
            buffer = reader.readString(2);
            if (!StringUtil.isEmpty(buffer)) {
                setMes(buffer, form);
            } else {
                setMes(null, form);
            }

            currentField++;
            // valorAquisicoesSemIVA valorAquisicoesSemIVA
            buffer = reader.readString(12);
            if (!NumberUtil.isZero(buffer)) {
                setValorAquisicoesSemIVA(buffer, form);
            } else {
                setValorAquisicoesSemIVA(null, form);
            }

            currentField++;
            // ivaDeduzido ivaDeduzido
            buffer = reader.readString(12);
            if (!NumberUtil.isZero(buffer)) {
                setIvaDeduzido(buffer, form);
            } else {
                setIvaDeduzido(null, form);
            }

            currentField++;
            // filler Filler
            buffer = reader.readString(62);

        } catch (Exception e) {
            // Some exceptions have no message, so toString is used to keep at least the exception
            // type in the wrapped error.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + (currentField) + "' in record 'IVAFileRegistoFornecedores51V10' : " +
                                              msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Fornecedores form) {
        // Passes an empty fileData, so the header fields anoAnexo, periodoAnexo and numLinha are
        // written as blanks.
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must not be null, because the first fileData lookup would throw, and that error
     * would be wrapped as a field-2 error.
     */
    public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // tipoRegisto tipoRegisto
            writer.writeString(getTipoRegisto(), 2);

            currentField++;
            // anoAnexo anoAnexo
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", 4);
            } else {
                // Math.abs drops any sign, because the numeric slots have no room for one; the
                // setters reject signed input on the way in anyway.
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), 4);
            }

            currentField++;
            // periodoAnexo periodoAnexo
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", 3);
            } else {
                writer.writeString(getPeriodoAnexo(fileData), 3);
            }

            currentField++;
            // numLinha numLinha
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", 5);
            } else {
                // Only the presence of the key is checked here, so an empty string stored by
                // setNumLinha reaches Integer.parseInt and fails as field 4.
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), 5);
            }

            currentField++;
            // prefixo prefixo
            if (((Table_2.Line_1) form.t2.l1.get(index)).f1 != null) {
                writer.writeString(getPrefixo(form), 2);
            } else {
                writer.writeString("", 2);
            }

            currentField++;
            // nif nif
            if (((Table_2.Line_1) form.t2.l1.get(index)).f2 != null) {
                writer.writeString(getNif(form), 12);
            } else {
                writer.writeString("", 12);
            }

            currentField++;
            // numeroLiquidacao numeroLiquidacao
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF3) {
                writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), 14);
            } else {
                writer.writeNumeric("", 14);
            }

            currentField++;
            // ano ano
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF4) {
                writer.writeNumeric(Math.abs(getAno(form)), 4);
            } else {
                writer.writeNumeric("", 4);
            }

            currentField++;
            // mes mes
            if (((Table_2.Line_1) form.t2.l1.get(index)).f5 != null) {
                writer.writeString(getMes(form), 2);
            } else {
                writer.writeString("", 2);
            }

            currentField++;
            // valorAquisicoesSemIVA valorAquisicoesSemIVA
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF6) {
                writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), 12);
            } else {
                writer.writeNumeric("", 12);
            }

            currentField++;
            // ivaDeduzido ivaDeduzido
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF7) {
                writer.writeNumeric(Math.abs(getIvaDeduzido(form)), 12);
            } else {
                writer.writeNumeric("", 12);
            }

            currentField++;
            // filler Filler
            writer.writeString(getFiller(), 62);

        } catch (Exception e) {
            // Only the field number and the exception text are reported here, without the record
            // name that readFrom includes.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }


    /**
     * This is fixed at construction and shared by every getter and setter, so all of them address
     * the same form line.
     */
    private int index;
}
