/*
 * Converts one fixed-width text record of type 51, 134 characters long, to and from line index of
 * table 2 in a Fornecedores form, plus three header values kept in a separate map. readFrom takes
 * the twelve fields in order and passes each to a setter that validates it and stores it either in
 * the map (anoAnexo, periodoAnexo, numLinha) or in the table line. writeTo walks the same fields
 * in the same order, using the getters and writing empty padding for unset fields. Passing the
 * same map to several calls lets header values read from one record reach later writes. The
 * two-argument overloads use a throwaway map instead.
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
 * ClassFile (filereader) for IVAFileRegistoFornecedores51
 */
public class IVAFileRegistoFornecedores51 {

    /**
     * Position in form.t2.l1 that every getter and setter reads or writes. Setters can create the
     * line only while the list holds at most index entries, because they insert at exactly this
     * position; a larger gap makes add throw IndexOutOfBoundsException.
     */
    private int index;

    /**
     * Constructor.
     *
     * @param index Index of the line in table 2 that this record reads and writes.
     */
    public IVAFileRegistoFornecedores51(int index) {
        this.index = index;
    }

    /**
     * Field widths in record order; they sum to 134 characters, 62 of them filler. readFrom and
     * writeTo repeat the same widths as literals, so a change must be made in all three places.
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

    protected String getTipoRegisto() {
        return "51";
    }

    /**
     * Returns 0 when the header was never stored; otherwise it parses the stored text, which
     * setAnoAnexo keeps untrimmed.
     */
    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null) return 0;
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    /**
     * The setter stores the trimmed text, so it is padded back to the 3-character width here
     * before writing.
     */
    protected String getPeriodoAnexo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) return 0;
        return Integer.parseInt((String) fileData.get("numLinha"));
    }


    /**
     * The getters all read line index, so that line must exist. String fields return null when
     * unset; numeric fields return 0 unless their hasF flag is set.
     */
    protected String getPrefixo(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).f1 != null) return ((Table_2.Line_1) form.t2.l1.get(index)).getF1();
        return null;
    }

    protected String getNif(Fornecedores form) {
        if (((Table_2.Line_1) form.t2.l1.get(index)).f2 != null) return ((Table_2.Line_1) form.t2.l1.get(index)).getF2();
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
        if (((Table_2.Line_1) form.t2.l1.get(index)).f5 != null) return ((Table_2.Line_1) form.t2.l1.get(index)).getF5();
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

    protected String getFiller() {
        return StringUtil.padSpaces(null, (int) FILLER_LENGTH);
    }

    /**
     * Only checks the record type and stores nothing: null or empty is accepted silently, "51"
     * passes, and anything else throws.
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        if (value == null || value.length() == 0) return;
        if (value != null) {
            if (value.equals("51")) {
                return;
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 51 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * A null input leaves any earlier value in the map untouched, so with a shared map a blank
     * field keeps the anoAnexo of a previous record.
     */
    protected void setAnoAnexo(String input, Map fileData) {
        if (input == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("anoAnexo", input);
        return;
    }

    /**
     * Stores the value trimmed; a blank field leaves any earlier periodoAnexo in the map in place.
     */
    protected void setPeriodoAnexo(String input, Map fileData) {
        String value = input;
        if (value == null || value.length() == 0) return;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodoAnexo", value.trim());
        return;
    }

    protected void setNumLinha(String input, Map fileData) {
        if (input == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", input);
        return;
    }

    /**
     * Empty input returns before the line is created, so a blank prefix does not by itself add
     * line index.
     */
    protected void setPrefixo(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0) return;
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            ((Table_2.Line_1) form.t2.l1.get(index)).setF1(value.trim(), false);
        }
    }

    protected void setNif(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0) return;
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            ((Table_2.Line_1) form.t2.l1.get(index)).setF2(value.trim(), false);
        }
    }

    /**
     * Unlike the string setters, this one creates the line before the null check. readFrom always
     * calls it, so after a successful read line index exists even when every field was blank.
     */
    protected void setNumeroLiquidacao(String input, Fornecedores form) {
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            // Non-numeric input splits into two errors: text accepted by
            // StringUtil.isSignedNumeric gets the signed-value message naming the field, and
            // anything else gets the generic message.
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores51", "numeroLiquidacao");
                } else {
                    throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + input);
                }
            }
            // At most 14 digits reach here, so the value fits in a long.
            long value = Long.parseLong(input);
            ((Table_2.Line_1) form.t2.l1.get(index)).setF3(value, false);
        }
    }

    protected void setAno(String input, Fornecedores form) {
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            // Membership is tested with indexOf on the comma-joined list of years, and this runs
            // before the numeric check.
            if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(input) == -1) {
                throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + input);
            }
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores51", "ano");
                } else {
                    throw new InvalidMessageException("ano contém um número inválido:" + input);
                }
            }
            short value = Short.parseShort(input);
            ((Table_2.Line_1) form.t2.l1.get(index)).setF4(value, false);
        }
    }

    /**
     * The zero test and the list check run before the line is created, so "00" leaves both the
     * line and f5 untouched. Integer.parseInt throws on non-numeric text such as "ab", which
     * readFrom then reports as field 9.
     */
    protected void setMes(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0) return;
        if (Integer.parseInt(value) == 0) return;
        if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1) {
            throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
        }
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            ((Table_2.Line_1) form.t2.l1.get(index)).setF5(value.trim(), false);
        }
    }

    /**
     * Same pattern as setNumeroLiquidacao: it creates the line even for null, then accepts only
     * unsigned digits, at most 12.
     */
    protected void setValorAquisicoesSemIVA(String input, Fornecedores form) {
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores51", "valorAquisicoesSemIVA");
                } else {
                    throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + input);
                }
            }
            long value = Long.parseLong(input);
            ((Table_2.Line_1) form.t2.l1.get(index)).setF6(value, false);
        }
    }

    /**
     * Same pattern again for the 12-digit deducted amount stored in f7.
     */
    protected void setIvaDeduzido(String input, Fornecedores form) {
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores51", "ivaDeduzido");
                } else {
                    throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + input);
                }
            }
            long value = Long.parseLong(input);
            ((Table_2.Line_1) form.t2.l1.get(index)).setF7(value, false);
        }
    }


    /**
     * Reads with no file-level map. The header fields go into a temporary map that is then
     * discarded.
     */
    public void readFrom(VariableSizeReader in, Fornecedores form) {
        readFrom(in, form, new HashMap());
    }

    /**
     * Fields must be read strictly in record order, because each readString consumes the next
     * width. currentField counts from 1 to 12 so that an error names the failing field; for
     * example, an invalid month fails at field 9.
     */
    public void readFrom(VariableSizeReader in, Fornecedores form, Map fileData) {
        String buffer;
        int currentField = 0;
        try {

            currentField++;
            buffer = in.readString(2);
            // Blank text fields are passed to the setter as null, which the setters treat as
            // absent.
            if (!StringUtil.isEmpty(buffer)) {
                this.setTipoRegisto(buffer);
            } else {
                this.setTipoRegisto(null);
            }


            currentField++;

            buffer = in.readString(4);
            if (!StringUtil.isEmpty(buffer)) {
                this.setAnoAnexo(buffer, fileData);
            } else {
                this.setAnoAnexo(null, fileData);
            }


            currentField++;

            buffer = in.readString(3);
            if (!StringUtil.isEmpty(buffer)) {
                this.setPeriodoAnexo(buffer, fileData);
            } else {
                this.setPeriodoAnexo(null, fileData);
            }


            currentField++;

            buffer = in.readString(5);
            if (!StringUtil.isEmpty(buffer)) {
                this.setNumLinha(buffer, fileData);
            } else {
                this.setNumLinha(null, fileData);
            }


            currentField++;

            buffer = in.readString(2);
            if (!StringUtil.isEmpty(buffer)) {
                this.setPrefixo(buffer, form);
            } else {
                this.setPrefixo(null, form);
            }


            currentField++;

            buffer = in.readString(12);
            if (!StringUtil.isEmpty(buffer)) {
                this.setNif(buffer, form);
            } else {
                this.setNif(null, form);
            }


            currentField++;

            buffer = in.readString(14);
            // Numeric fields use NumberUtil.isZero instead. A zero value therefore reaches the
            // setter as null, hasF3 stays unset, and writeTo later emits an empty numeric field
            // rather than zeros.
            if (!NumberUtil.isZero(buffer)) {
                this.setNumeroLiquidacao(buffer, form);
            } else {
                this.setNumeroLiquidacao(null, form);
            }


            currentField++;

            buffer = in.readString(4);
            if (!NumberUtil.isZero(buffer)) {
                this.setAno(buffer, form);
            } else {
                this.setAno(null, form);
            }


            currentField++;

            buffer = in.readString(2);
            if (!StringUtil.isEmpty(buffer)) {
                this.setMes(buffer, form);
            } else {
                this.setMes(null, form);
            }


            currentField++;

            buffer = in.readString(12);
            if (!NumberUtil.isZero(buffer)) {
                this.setValorAquisicoesSemIVA(buffer, form);
            } else {
                this.setValorAquisicoesSemIVA(null, form);
            }


            currentField++;

            buffer = in.readString(12);
            if (!NumberUtil.isZero(buffer)) {
                this.setIvaDeduzido(buffer, form);
            } else {
                this.setIvaDeduzido(null, form);
            }


            currentField++;//* Filler

            // Filler is read only to move past the last 62 characters of the record; its content
            // is discarded.
            buffer = in.readString(62);


        } catch (Exception e) {
            // Any exception, including the setters' own InvalidMessageException, is rewrapped with
            // the field number. toString stands in when the message is null.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores51' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter out, Fornecedores form) {
        writeTo(out, form, new HashMap());
    }

    /**
     * Writes the same twelve fields in the same order. fileData must be non-null and line index
     * must exist; otherwise the failure surfaces as an InvalidMessageException carrying the field
     * number.
     */
    public void writeTo(VariableSizeWriter out, Fornecedores form, Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            out.writeString(this.getTipoRegisto(), 2);
            currentField++;
            // Header fields come from fileData; a missing key writes an empty numeric field of the
            // correct width.
            if (fileData.get("anoAnexo") == null) {
                out.writeNumeric("", 4);
            } else {
                // Math.abs keeps numeric output unsigned, matching the read side, which rejects
                // signed values.
                out.writeNumeric(Math.abs(this.getAnoAnexo(fileData)), 4);
            }
            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                out.writeString("", 3);
            } else {
                out.writeString(this.getPeriodoAnexo(fileData), 3);
            }
            currentField++;
            if (fileData.get("numLinha") == null) {
                out.writeNumeric("", 5);
            } else {
                out.writeNumeric(Math.abs(this.getNumLinha(fileData)), 5);
            }
            currentField++;
            // For string fields, a non-null f-value means present. Numeric fields use the hasF
            // flags instead, so a stored 0 with its flag set is written as zeros rather than left
            // empty.
            if (((Table_2.Line_1) form.t2.l1.get(index)).f1 != null) {
                out.writeString(this.getPrefixo(form), 2);
            } else {
                out.writeString("", 2);
            }
            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(index)).f2 != null) {
                out.writeString(this.getNif(form), 12);
            } else {
                out.writeString("", 12);
            }
            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF3) {
                out.writeNumeric(Math.abs(this.getNumeroLiquidacao(form)), 14);
            } else {
                out.writeNumeric("", 14);
            }
            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF4) {
                out.writeNumeric(Math.abs(this.getAno(form)), 4);
            } else {
                out.writeNumeric("", 4);
            }
            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(index)).f5 != null) {
                out.writeString(this.getMes(form), 2);
            } else {
                out.writeString("", 2);
            }
            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF6) {
                out.writeNumeric(Math.abs(this.getValorAquisicoesSemIVA(form)), 12);
            } else {
                out.writeNumeric("", 12);
            }
            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(index)).hasF7) {
                out.writeNumeric(Math.abs(this.getIvaDeduzido(form)), 12);
            } else {
                out.writeNumeric("", 12);
            }
            currentField++; // Filler
            // Completes the record to 134 characters with the 62-character filler built by
            // getFiller.
            out.writeString(this.getFiller(), 62);

        } catch (Exception e) {
            // Unlike readFrom, the message always uses e.toString and shows the field number in
            // brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }


}
