/*
 * Parses and writes record type "71", one detail line of the IVA regularizations table, also 134
 * characters wide (2+4+3+5+9+4+2+12+12+81). Each instance is bound to one row, lineIndex, of
 * form.t2.l1. The header-like fields anoAnexo, periodoAnexo and numLinha go into the fileData map,
 * while nif, ano, mes, base and IVA go into that Table_2.Line_1 as f1 to f5. readFrom walks the
 * ten fields in order, validating each through its setter, and writeTo emits them in the same
 * order, taking each line field from the form only when the line marks it present. A row is
 * created by the first setter that touches it during a read, so writeTo expects the form to
 * already hold a line at lineIndex.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes71 {

    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int NIF_LENGTH = 9;
    public static final int ANO_LENGTH = 4;
    public static final int MES_LENGTH = 2;
    public static final int BASEINCIDENCIAREGULARIZACAO_LENGTH = 12;
    public static final int IVAREGULARIZADO_LENGTH = 12;
    public static final int FILLER_LENGTH = 81;

    /**
     * Zero-based position of this record's line within form.t2.l1, fixed at construction and used
     * by every getter and setter that touches the form.
     */
    private int lineIndex;

    public IVAFileRegistoRegularizacoes71(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    protected String getTipoRegisto() {
        return "71";
    }

    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null)
            return 0;
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    protected String getPeriodoAnexo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    /**
     * Returns 0 when numLinha was never stored; otherwise parses the raw 5-character text kept by
     * setNumLinha.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * The form getters return 0 (or null for mes) when the line's presence flag is unset, so a
     * missing value and a real zero look the same to callers; writeTo checks the flag itself to
     * tell them apart.
     */
    protected long getNif(Regularizacoes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF1) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF1();
        } else {
            return 0;
        }
    }

    protected short getAno(Regularizacoes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF2) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF2();
        } else {
            return 0;
        }
    }

    protected String getMes(Regularizacoes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).f3 != null) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF3();
        } else {
            return null;
        }
    }

    protected long getBaseIncidenciaRegularizacao(Regularizacoes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF4) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF4();
        } else {
            return 0;
        }
    }

    protected long getIvaRegularizado(Regularizacoes form) {
        if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF5) {
            return ((Table_2.Line_1) form.t2.l1.get(lineIndex)).getF5();
        } else {
            return 0;
        }
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, 81);
    }

    /**
     * Blank input passes silently; anything other than "71" aborts and is reported by readFrom as
     * field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;
        if (value != null && value.equals("71"))
            return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 71 diferente do que se tentou atribuir: " + value);
    }

    protected void setAnoAnexo(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", valueArg);
    }

    protected void setPeriodoAnexo(String valueArg, Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("periodoAnexo", value.trim());
    }

    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("numLinha", valueArg);
    }

    /**
     * Allocates the line on first use before the null check, so a zero nif, which readFrom passes
     * as null, still leaves an empty Line_1 at lineIndex for the following setters.
     */
    protected void setNif(String valueArg, Regularizacoes form) {
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new Table_2.Line_1());
        }
        if (valueArg == null)
            return;
        // Non-digit input gets one of two errors: a number carrying a sign, such as "-12345678",
        // gets the unsigned-field message naming the record and field, and anything else gets the
        // generic invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes71", "nif");
            else
                throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF1(value, false);
    }

    protected void setAno(String valueArg, Regularizacoes form) {
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new Table_2.Line_1());
        }
        if (valueArg == null)
            return;
        // The year is checked with String.contains against the listed years before the numeric
        // check, so "1999" is rejected here with the list of allowed values, and readFrom reports
        // it as field 6.
        if (!"2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".contains(valueArg))
            throw new InvalidMessageException("ano cont\u00e9m um valor diferente dos poss\u00edveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + valueArg);
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes71", "ano");
            else
                throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        short value = Short.parseShort(valueArg);
        ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF2(value, false);
    }

    protected void setMes(String valueArg, Regularizacoes form) {
        String value = valueArg;
        // A month that parses to 0, such as "00", is treated as absent and leaves f3 unset; a
        // non-numeric month makes parseInt throw here, which readFrom reports as field 7.
        if (value == null || value.length() == 0 || Integer.parseInt(value) == 0)
            return;
        // Unlike the other setters, validation runs before the line is allocated, so a rejected
        // month throws before touching the list.
        if (!"01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".contains(value))
            throw new InvalidMessageException("mes cont\u00e9m um valor diferente dos poss\u00edveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new Table_2.Line_1());
        }
        if (valueArg == null)
            return;
        ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF3(value.trim(), false);
    }

    /**
     * Same pattern as setNif: allocate the line, skip a null value, reject signed or non-numeric
     * text, then store the parsed long as f4.
     */
    protected void setBaseIncidenciaRegularizacao(String valueArg, Regularizacoes form) {
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new Table_2.Line_1());
        }
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("baseIncidenciaRegularizacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes71", "baseIncidenciaRegularizacao");
            else
                throw new InvalidMessageException("baseIncidenciaRegularizacao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF4(value, false);
    }

    protected void setIvaRegularizado(String valueArg, Regularizacoes form) {
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new Table_2.Line_1());
        }
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("ivaRegularizado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes71", "ivaRegularizado");
            else
                throw new InvalidMessageException("ivaRegularizado cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        ((Table_2.Line_1) form.t2.l1.get(lineIndex)).setF5(value, false);
    }

    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField holds the 1-based position of the field being parsed, from tipoRegisto as 1 to
     * the filler as 10, so an ano outside the list is rewrapped as "Error parsing field '6' ...".
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setAnoAnexo(buffer, fileData);
            else
                setAnoAnexo(null, fileData);

            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setPeriodoAnexo(buffer, fileData);
            else
                setPeriodoAnexo(null, fileData);

            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);

            if (!StringUtil.isEmpty(buffer))
                setNumLinha(buffer, fileData);
            else
                setNumLinha(null, fileData);

            currentField++;
            buffer = reader.readString(NIF_LENGTH);

            // Numeric form fields use NumberUtil.isZero instead of an emptiness test, so a buffer
            // accepted by isZero is passed as null and never reaches setF1; the setter still
            // allocates the line.
            if (!NumberUtil.isZero(buffer))
                setNif(buffer, form);
            else
                setNif(null, form);

            currentField++;
            buffer = reader.readString(ANO_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setAno(buffer, form);
            else
                setAno(null, form);

            currentField++;
            buffer = reader.readString(MES_LENGTH);

            // mes uses the emptiness test instead, leaving the zero case to setMes.
            if (!StringUtil.isEmpty(buffer))
                setMes(buffer, form);
            else
                setMes(null, form);

            currentField++;
            buffer = reader.readString(BASEINCIDENCIAREGULARIZACAO_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setBaseIncidenciaRegularizacao(buffer, form);
            else
                setBaseIncidenciaRegularizacao(null, form);

            currentField++;
            buffer = reader.readString(IVAREGULARIZADO_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setIvaRegularizado(buffer, form);
            else
                setIvaRegularizado(null, form);

            currentField++;
            // The filler is read and discarded so the reader moves past the whole record.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes71'" + " : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Header fields come from fileData as in record 70, and line fields from form.t2.l1 at
     * lineIndex; any exception from the first line lookup is reported as "Error constructing
     * string [5]".
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (fileData.get("anoAnexo") == null)
                writer.writeNumeric("", ANOANEXO_LENGTH);
            else
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);

            currentField++;
            if (fileData.get("periodoAnexo") == null)
                writer.writeString("", PERIODOANEXO_LENGTH);
            else
                writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);

            currentField++;
            if (fileData.get("numLinha") == null)
                writer.writeNumeric("", NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);

            currentField++;
            // The presence flag, not the value, picks the branch: a line whose hasF1 is unset gets
            // an empty 9-wide field, otherwise Math.abs of f1 is written, so a negative stored
            // value loses its sign.
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF1)
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            else
                writer.writeNumeric("", NIF_LENGTH);

            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF2)
                writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
            else
                writer.writeNumeric("", ANO_LENGTH);

            currentField++;
            // mes is the only line field tested by null rather than by a has-flag, matching
            // getMes.
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).f3 != null)
                writer.writeString(getMes(form), MES_LENGTH);
            else
                writer.writeString("", MES_LENGTH);

            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF4)
                writer.writeNumeric(Math.abs(getBaseIncidenciaRegularizacao(form)), BASEINCIDENCIAREGULARIZACAO_LENGTH);
            else
                writer.writeNumeric("", BASEINCIDENCIAREGULARIZACAO_LENGTH);

            currentField++;
            if (((Table_2.Line_1) form.t2.l1.get(lineIndex)).hasF5)
                writer.writeNumeric(Math.abs(getIvaRegularizado(form)), IVAREGULARIZADO_LENGTH);
            else
                writer.writeNumeric("", IVAREGULARIZADO_LENGTH);

            currentField++;
            // The filler closes the record at 134 characters, the same total as record 70.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
