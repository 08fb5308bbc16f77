/*
 * Converts one fixed-width record of type 52 of a supplier form between text and the
 * Table_2.Line_2 entry at position index of form.t2.l2. readFrom reads the twelve fields in a
 * fixed order and width and passes each one to a setter. The three header fields (anoAnexo,
 * periodoAnexo, numLinha) go into a caller-supplied Map as strings, and the rest go into the line
 * object. writeTo walks the same order, reads each value back through its getter and writes blanks
 * for values that are absent. The fileData map is the state shared by the two: what readFrom
 * stores there is what writeTo later emits.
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
 * Holds only the target line position; the form and the header map are passed in on each call, so
 * one instance can read and then write the same line.
 */
public class IVAFileRegistoFornecedores52V10 {

    /**
     * Field widths in record order. They match the literal widths passed to the reader and writer
     * and add up to 134 characters (2+4+3+5+2+12+14+4+2+12+12+62).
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
     * Position of this record's line in form.t2.l2, fixed at construction; every setter and getter
     * works only on that entry.
     */
    private int index;

    public IVAFileRegistoFornecedores52V10(int index) {
        this.index = index;
    }

    /** tipoRegisto */
    protected String getTipoRegisto() {
        // Fixed record type. writeTo always emits it, and setTipoRegisto accepts only this value
        // or an empty one.
        String tipoRegisto = "52";
        return tipoRegisto;
    }

    /** anoAnexo */
    protected short getAnoAnexo(Map fileData) {
        // A missing key gives 0. writeTo tests the key itself before calling, so it writes a blank
        // field rather than this 0; a stored value with non-digits fails in parseShort.
        if (fileData.get("anoAnexo") == null) {
            return 0;
        }
        else {
            return Short.parseShort((String) fileData.get("anoAnexo"));
        }
    }

    /** periodoAnexo */
    protected String getPeriodoAnexo(Map fileData) {
        // Pads the trimmed value stored by setPeriodoAnexo back to the 3-character width. Callers
        // must make sure the key exists, as writeTo does.
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    /** numLinha */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        else {
            return Integer.parseInt((String) fileData.get("numLinha"));
        }
    }

    /** prefixo */
    protected String getPrefixo(Fornecedores form) {
        String prefixo;
        // Assumes an entry already exists at index, which readFrom guarantees once it has passed
        // setNumeroLiquidacao. A null text field gives null, which writeTo replaces with blanks.
        if ((((Table_2.Line_2) form.t2.l2.get(index)).f8) != null) {
            prefixo = ((Table_2.Line_2) form.t2.l2.get(index)).getF8();
        }
        else {
            prefixo = null;
        }
        return prefixo;
    }

    /** nif */
    protected String getNif(Fornecedores form) {
        String nif;
        if ((((Table_2.Line_2) form.t2.l2.get(index)).f9) != null) {
            nif = ((Table_2.Line_2) form.t2.l2.get(index)).getF9();
        }
        else {
            nif = null;
        }
        return nif;
    }

    /** numeroLiquidacao */
    protected long getNumeroLiquidacao(Fornecedores form) {
        long numeroLiquidacao;
        // Numeric fields are primitives, so presence is tracked by the hasF10 flag rather than by
        // null; an absent value reads as 0.
        if (((Table_2.Line_2) form.t2.l2.get(index)).hasF10) {
            numeroLiquidacao = ((Table_2.Line_2) form.t2.l2.get(index)).getF10();
        }
        else {
            numeroLiquidacao = 0L;
        }
        return numeroLiquidacao;
    }

    /** ano */
    protected short getAno(Fornecedores form) {
        short ano;
        if (((Table_2.Line_2) form.t2.l2.get(index)).hasF11) {
            ano = ((Table_2.Line_2) form.t2.l2.get(index)).getF11();
        }
        else {
            ano = 0;
        }
        return ano;
    }

    /** mes */
    protected String getMes(Fornecedores form) {
        String mes;
        if ((((Table_2.Line_2) form.t2.l2.get(index)).f12) != null) {
            mes = ((Table_2.Line_2) form.t2.l2.get(index)).getF12();
        }
        else {
            mes = null;
        }
        return mes;
    }

    /**valorAquisicoesSemIVA */
    protected long getValorAquisicoesSemIVA(Fornecedores form) {
        long valorAquisicoesSemIVA;
        if (((Table_2.Line_2) form.t2.l2.get(index)).hasF13) {
            valorAquisicoesSemIVA = ((Table_2.Line_2) form.t2.l2.get(index)).getF13();
        }
        else {
            valorAquisicoesSemIVA = (long) 0;
        }
        return valorAquisicoesSemIVA;
    }

    /**ivaDeduzido */
    protected long getIvaDeduzido(Fornecedores form) {
        long ivaDeduzido;
        if (((Table_2.Line_2) form.t2.l2.get(index)).hasF14) {
            ivaDeduzido = ((Table_2.Line_2) form.t2.l2.get(index)).getF14();
        }
        else {
            ivaDeduzido = (long) 0;
        }
        return ivaDeduzido;
    }

    /** filler */
    protected String getFiller() {
        // Builds the 62-wide blank filler; its content never depends on the form.
        return StringUtil.padSpaces(null, 62);
    }

    protected void setTipoRegisto(String input) {
        String value = input;
        // Null or empty input is accepted silently and nothing is stored. Any other value must
        // equal 52, so for example "53" raises InvalidMessageException, which readFrom wraps as
        // field 1.
        if (value == null || value.length() == 0) {
        }
        else if (value != null && value.equals("52")) {
        }
        else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 52 diferente do que " +
                                              "se tentou atribuir: " + value);
        }
    }

    protected void setAnoAnexo(String input, Map fileData) {
        // Null input means the field was blank and leaves the map untouched, so writeTo later
        // writes an empty numeric. The null test comes before the map test, so a blank field never
        // needs a map.
        if (input == null) {
            return;
        }
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", input);
    }

    protected void setPeriodoAnexo(String input, Map fileData) {
        String value = input;
        // Empty values are skipped, and others are stored trimmed, so "A  " is stored as "A";
        // getPeriodoAnexo pads it back to width 3 on write.
        if (value == null || value.length() == 0) {
            return;
        }
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("periodoAnexo", value.trim());
    }

    protected void setNumLinha(String input, Map fileData) {
        if (input == null) {
            return;
        }
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        // Stored unparsed; a non-numeric value only fails later, in getNumLinha during writeTo.
        fileData.put("numLinha", input);
    }

    protected void setPrefixo(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        // Creates the line lazily when the list holds fewer than index+1 entries. Blank input
        // returns before this point, so a blank prefixo does not create the line.
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            ((Table_2.Line_2) form.t2.l2.get(index)).setF8(value.trim(), false);
        }
    }

    /**
     * Same flow as setPrefixo: blank input is ignored and the value is trimmed, so a 12-wide field
     * like "123456789   " is stored as "123456789".
     */
    protected void setNif(String input, Fornecedores form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            ((Table_2.Line_2) form.t2.l2.get(index)).setF9(value.trim(), false);
        }
    }

    /**
     * Unlike the text setters, this creates the line before the null test, so after readFrom
     * reaches this field the entry at index always exists, even when every later field is zero.
     */
    protected void setNumeroLiquidacao(String input, Fornecedores form) {
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            // The digits-only check runs before parsing. A leading sign gets its own message and
            // any other character a generic one, so "-5" and "12a" both throw, with different
            // text. Fourteen digits always fit in a long.
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52V10", "numeroLiquidacao");
                }
                else {
                    throw new InvalidMessageException((new StringBuilder("numeroLiquidacao cont\351m um n\372mero inv\341lido:")).append(input).toString());
                }
            }
            long value = Long.parseLong(input);
            ((Table_2.Line_2) form.t2.l2.get(index)).setF10(value, false);
        }
    }

    protected void setAno(String input, Fornecedores form) {
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            
            // The year is checked against this comma-separated list before the digit check. For
            // example, "2013" is found, while "1999" raises InvalidMessageException listing the
            // allowed years.
            String validNumbersPossible = "2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018";
            if (validNumbersPossible.indexOf(input) == -1) {
                throw new InvalidMessageException("ano cont\351m um valor diferente dos poss\355veis"
                                                  + " (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"
                                                  + input);
            }
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52V10", "ano");
                }
                else {
                    throw new InvalidMessageException((new StringBuilder("ano cont\351m um n\372mero inv\341lido:")).append(input).toString());
                }
            }
            // The year passed both checks, so it is stored as a short with hasF11 set through
            // setF11.
            short value = Short.parseShort(input);
            ((Table_2.Line_2) form.t2.l2.get(index)).setF11(value, false);
        }
    }

    protected void setMes(String input, Fornecedores form) {
        String value = input;
        // Null, empty or zero input leaves the line untouched, so "00" counts as absent. A
        // non-numeric value makes Integer.parseInt throw NumberFormatException, which readFrom
        // wraps.
        if (value == null || value.length() == 0 || Integer.parseInt(value) == 0) {
            return;
        }
        
        // Each month in the list is followed by a space, and the input is looked up by indexOf;
        // for example "07" is found, while "13" throws.
        String validStringsPossible = "01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12";
        if (validStringsPossible.indexOf(input ) == -1) {
        	throw new InvalidMessageException("mes cont\351m um valor diferente dos poss\355veis"
                              + " (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
        }
        // The line is created only after the month has passed validation, so a rejected month adds
        // no entry.
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            ((Table_2.Line_2) form.t2.l2.get(index)).setF12(value.trim(), false);
        }
    }

    /**
     * Same validation as numeroLiquidacao for a 12-wide field. Zero arrives as null from readFrom,
     * so setF13 is not called and hasF13 keeps its initial value.
     */
    protected void setValorAquisicoesSemIVA(String input, Fornecedores form) {
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52V10", "valorAquisicoesSemIVA");
                }
                else {
                    throw new InvalidMessageException((new StringBuilder("valorAquisicoesSemIVA cont\351m um n\372mero inv\341lido:")).append(input).toString());
                }
            }
            long value = Long.parseLong(input);
            ((Table_2.Line_2) form.t2.l2.get(index)).setF13(value, false);
        }
    }

    /**
     * Mirrors setValorAquisicoesSemIVA for the 12-wide ivaDeduzido field, storing through setF14.
     */
    protected void setIvaDeduzido(String input, Fornecedores form) {
        if (form.t2.l2.size() < index + 1) {
            form.t2.l2.add(index, new Table_2.Line_2());
        }
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input)) {
                    throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores52V10", "ivaDeduzido");
                }
                else {
                    throw new InvalidMessageException((new StringBuilder("ivaDeduzido cont\351m um n\372mero inv\341lido:")).append(input).toString());
                }
            }
            long value = Long.parseLong(input);
            ((Table_2.Line_2) form.t2.l2.get(index)).setF14(value, false);
        }
    }

    /**
     * Uses a fresh map, so the header values read into fileData are not visible to the caller
     * afterwards.
     */
    public void readFrom(VariableSizeReader br, Fornecedores form) {
        readFrom(br, form, new HashMap());
    }

    public void readFrom(VariableSizeReader br, Fornecedores form, Map fileData) {
        // Counts the fields attempted, from 1 for tipoRegisto to 12 for filler, so the error
        // message can name where parsing stopped.
        int currentField = 0;
        try {

            currentField++; // tipoRegisto
            String v_tipoRegisto = br.readString(2);
            // Text fields are routed by StringUtil.isEmpty. A blank read becomes null, which every
            // setter treats as absent.
            if (!StringUtil.isEmpty(v_tipoRegisto)) {
                setTipoRegisto(v_tipoRegisto);
            }
            else {
                setTipoRegisto(null);
            }

            currentField++; // anoAnexo
            String v_anoAnexo = br.readString(4);
            if (!StringUtil.isEmpty(v_anoAnexo)) {
                setAnoAnexo(v_anoAnexo, fileData);
            }
            else {
                setAnoAnexo(null, fileData);
            }

            currentField++; // periodoAnexo
            String v_periodoAnexo = br.readString(3);
            if (!StringUtil.isEmpty(v_periodoAnexo)) {
                setPeriodoAnexo(v_periodoAnexo, fileData);
            }
            else {
                setPeriodoAnexo(null, fileData);
            }

            currentField++; // numLinha
            String v_numLinha = br.readString(5);
            if (!StringUtil.isEmpty(v_numLinha)) {
                setNumLinha(v_numLinha, fileData);
            }
            else {
                setNumLinha(null, fileData);
            }

            currentField++; // prefixo
            String v_prefixo = br.readString(2);
            if (!StringUtil.isEmpty(v_prefixo)) {
                setPrefixo(v_prefixo, form);
            }
            else {
                setPrefixo(null, form);
            }

            currentField++; // nif
            String v_nif = br.readString(12);
            if (!StringUtil.isEmpty(v_nif)) {
                setNif(v_nif, form);
            }
            else {
                setNif(null, form);
            }

            currentField++; // numeroLiquidacao
            String v_numeroLiquidacao = br.readString(14);
            // Numeric fields are routed by NumberUtil.isZero instead. A zero value goes in as
            // null, so setF10 is not called and writeTo writes blanks for it rather than zeros.
            if (!NumberUtil.isZero(v_numeroLiquidacao)) {
                setNumeroLiquidacao(v_numeroLiquidacao, form);
            }
            else {
                setNumeroLiquidacao(null, form);
            }

            currentField++; // ano
            String v_ano = br.readString(4);
            if (!NumberUtil.isZero(v_ano)) {
                setAno(v_ano, form);
            }
            else {
                setAno(null, form);
            }

            currentField++; // mes
            String v_mes = br.readString(2);
            // The month uses the text test; a value of zero is filtered inside setMes instead.
            if (!StringUtil.isEmpty(v_mes)) {
                setMes(v_mes, form);
            }
            else {
                setMes(null, form);
            }
            
            currentField++; // valorAquisicoesSemIVA
            String v_valorAquisicoesSemIVA = br.readString(12);
            if (!NumberUtil.isZero(v_valorAquisicoesSemIVA)) {
                setValorAquisicoesSemIVA(v_valorAquisicoesSemIVA, form);
            }
            else {
                setValorAquisicoesSemIVA(null, form);
            }

            currentField++; // ivaDeduzido
            String v_ivaDeduzido = br.readString(12);
            if (!NumberUtil.isZero(v_ivaDeduzido)) {
                setIvaDeduzido(v_ivaDeduzido, form);
            }
            else {
                setIvaDeduzido(null, form);
            }

            currentField++; // filler
            // The filler is read and discarded, which advances the reader past the last 62
            // characters of the record.
            br.readString(62);
        }
        catch (Exception e) {
            // Every failure, including InvalidMessageException from the setters, is rewrapped with
            // the field ordinal and record name. When the cause has no message, its toString is
            // used.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(
                                              (new StringBuilder("Error parsing field '"))
                                              .append(currentField).append("' in record '")
                                              .append("IVAFileRegistoFornecedores52V10")
                                              .append("' : " + msg).toString(), e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Fornecedores form) {
        // With a fresh map, anoAnexo, periodoAnexo and numLinha are all written as blank fields.
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // The write order and widths must match readFrom exactly, or a written record would
            // not read back.
            writer.writeString(getTipoRegisto(), 2);
            currentField++;
            // A missing key writes an empty numeric. Math.abs widens the short to int before
            // writing, so a value of 2013 is written in 4 digits.
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", 4);
            }
            else {
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), 4);
            }
            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", 3);
            }
            else {
                writer.writeString(getPeriodoAnexo(fileData), 3);
            }
            currentField++;
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", 5);
            }
            else {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), 5);
            }
            currentField++;
            // Requires the entry at index to exist. Presence is tested on the raw field before
            // calling the getter, so a null text field becomes blanks of its width.
            if ((((Table_2.Line_2) form.t2.l2.get(index)).f8) != null) {
                writer.writeString(getPrefixo(form), 2);
            }
            else {
                writer.writeString("", 2);
            }
            currentField++;
            if ((((Table_2.Line_2) form.t2.l2.get(index)).f9) != null) {
                writer.writeString(getNif(form), 12);
            }
            else {
                writer.writeString("", 12);
            }
            currentField++;
            // The value is written as its magnitude; values set through readFrom are already
            // unsigned, because signed input is rejected there.
            if (((Table_2.Line_2) form.t2.l2.get(index)).hasF10) {
                writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), 14);
            }
            else {
                writer.writeNumeric("", 14);
            }
            currentField++;
            // hasF11 is set only by a year that passed the list check, so a missing year is
            // written as 4 blanks.
            if (((Table_2.Line_2) form.t2.l2.get(index)).hasF11) {
                writer.writeNumeric(Math.abs(getAno(form)), 4);
            }
            else {
                writer.writeNumeric("", 4);
            }
            currentField++;
            // A month stored by setMes always passed validation, so it fills the 2-character
            // width; a null month is written blank.
            if ((((Table_2.Line_2) form.t2.l2.get(index)).f12) != null) {
                writer.writeString(getMes(form), 2);
            }
            else {
                writer.writeString("", 2);
            }
            currentField++;
            // The 12-wide amount fields follow the same rule: the flag decides between the
            // unsigned value and blanks.
            if (((Table_2.Line_2) form.t2.l2.get(index)).hasF13) {
                writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), 12);
            }
            else {
                writer.writeNumeric("", 12);
            }
            currentField++;
            if (((Table_2.Line_2) form.t2.l2.get(index)).hasF14) {
                writer.writeNumeric(Math.abs(getIvaDeduzido(form)), 12);
            }
            else {
                writer.writeNumeric("", 12);
            }
            currentField++;
            // The filler ends the record, completing the 134 characters.
            writer.writeString(getFiller(), 62);
        }
        catch (Exception e) {
            // Unlike readFrom, the message puts the field ordinal in brackets and uses the cause's
            // toString rather than its message.
            throw new InvalidMessageException((new StringBuilder("Error constructing string [")).append(
                                                                                                       currentField).append("]: ").append(e.toString()).toString(), e);
        }
    }
}
