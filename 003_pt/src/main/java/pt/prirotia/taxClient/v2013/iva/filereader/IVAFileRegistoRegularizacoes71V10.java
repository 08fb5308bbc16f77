/*
 * Reads and writes one fixed-width record of type "71", 134 characters wide
 * (2+4+3+5+9+4+2+12+12+81), that maps to one entry of the form's t2.l1 list at the index given at
 * construction. readFrom takes the fields in a fixed order and width and hands each to its setter.
 * The three header fields (anoAnexo, periodoAnexo, numLinha) go as strings into a caller-supplied
 * map, and the five data fields go into the Line_1 at index. writeTo emits the same layout from
 * the same two sources through the getters. Any exception in either direction is rethrown as
 * InvalidMessageException carrying the position of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes71V10 {

    public final static int TIPOREGISTO_LENGTH = 2;

    public final static int ANOANEXO_LENGTH = 4;

    public final static int PERIODOANEXO_LENGTH = 3;

    public final static int NUMLINHA_LENGTH = 5;

    public final static int NIF_LENGTH = 9;

    public final static int ANO_LENGTH = 4;

    public final static int MES_LENGTH = 2;

    public final static int BASEINCIDENCIAREGULARIZACAO_LENGTH = 12;

    public final static int IVAREGULARIZADO_LENGTH = 12;

    /**
     * Trailing padding that brings the record to its full width; getFiller builds exactly this
     * many spaces from its own literal 81.
     */
    public final static int FILLER_LENGTH = 81;

    /**
     * Position in form.t2.l1 that every data getter and setter of this instance reads or writes,
     * so one instance serves exactly one line.
     */
    private int index;

    public IVAFileRegistoRegularizacoes71V10(int index) {
        super();
        this.index = index;
    }

    protected String getTipoRegisto() {
        // Fixed record type written by writeTo; setTipoRegisto rejects any other non-empty value
        // on read.
        return "71";
    }

    /**
     * Returns 0 when the map has no entry; otherwise the stored string is parsed, so a non-numeric
     * entry throws NumberFormatException, which writeTo wraps.
     */
    protected short getAnoAnexo(java.util.Map fileData) {
        if (fileData.get("anoAnexo") == null) {
            return 0;

        } else {
            return Short.parseShort((String) fileData.get("anoAnexo"));
        }
    }

    protected String getPeriodoAnexo(java.util.Map fileData) {
        // The value was trimmed when stored, so it is padded back to the 3-character width with
        // spaces before writing.
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    protected int getNumLinha(java.util.Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;

        } else {
            return Integer.parseInt((String) fileData.get("numLinha"));
        }
    }


    /**
     * Each data getter checks the line's presence flag (or null for f3) and falls back to 0 or
     * null; writeTo checks the same flag first, so the fallback only matters to other callers.
     */
    protected long getNif(Regularizacoes form) {
        if (((Line_1) form.t2.l1.get(index)).hasF1)
            return ((Line_1) form.t2.l1.get(index)).getF1();
        else
            return 0;
    }

    protected short getAno(Regularizacoes form) {
        if (((Line_1) form.t2.l1.get(index)).hasF2)
            return ((Line_1) form.t2.l1.get(index)).getF2();
        else
            return 0;
    }

    protected String getMes(Regularizacoes form) {
        if (((Line_1) form.t2.l1.get(index)).f3 != null)
            return ((Line_1) form.t2.l1.get(index)).getF3();
        else
            return null;
    }

    protected long getBaseIncidenciaRegularizacao(Regularizacoes form) {
        if (((Line_1) form.t2.l1.get(index)).hasF4)
            return ((Line_1) form.t2.l1.get(index)).getF4();
        else
            return 0;
    }

    protected long getIvaRegularizado(Regularizacoes form) {
        if (((Line_1) form.t2.l1.get(index)).hasF5)
            return ((Line_1) form.t2.l1.get(index)).getF5();
        else
            return 0;
    }

    /**
     * Built fresh on each call as 81 spaces, matching FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 81);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A missing or empty type is accepted silently; only a non-empty value other than "71" is
        // an error.
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("71")) {
            return;
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 71 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Stores the raw string; it is parsed only later by getAnoAnexo during writing. A null map
     * throws only when there is a value to store.
     */
    protected void setAnoAnexo(String valueArg, java.util.Map fileData) {
        if (valueArg == null)
            return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("anoAnexo", valueArg);

    }

    protected void setPeriodoAnexo(String valueArg, java.util.Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        // Trimmed before storing, so a buffer of "AB " is kept as "AB".
        fileData.put("periodoAnexo", value.trim());

    }

    protected void setNumLinha(String valueArg, java.util.Map fileData) {
        if (valueArg == null)
            return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numLinha", valueArg);

    }

    protected void setNif(String valueArg, Regularizacoes form) {

        // The line is created before the null check, so a record whose NIF field is zero still
        // gets a Line_1 at index with hasF1 left unset, which writeTo later reads.
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Line_1());
        }

        if (valueArg == null) {
            return;
        }

        // Rejects non-digit input; a value such as "-12" gets the specific "signed value in
        // unsigned field" message instead of the generic one.
        if(!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoRegularizacoes71V10",
                                                  "nif");
            }

            throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
        }

        long  value = (long) Long.parseLong(valueArg);

        ((Line_1) form.t2.l1.get(index)).setF1(value, false);


    }

    protected void setAno(String valueArg, Regularizacoes form) {

        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Line_1());
        }

        if (valueArg == null) {
            return;
        }

        // Membership is a substring search in the comma-separated year list. readFrom passes a
        // 4-character buffer, so "2013" matches, while "1999" throws here before the numeric check
        // runs.
        if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + valueArg);
        }

        if(!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoRegularizacoes71V10",
                                                  "ano");
            }

            throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
        }

        short  value = (short) Short.parseShort(valueArg);

        ((Line_1) form.t2.l1.get(index)).setF2(value, false);


    }

    protected void setMes(String valueArg, Regularizacoes form) {

        String value = valueArg;
        // A zero month such as "00" is treated like an empty field and leaves the line untouched.
        // A non-numeric buffer makes Integer.parseInt throw NumberFormatException, which readFrom
        // reports as field 7.
        if (value == null || value.length() == 0  || Integer.parseInt(value) == 0) {
            return;
        }

        // Substring search in a list of two-digit months, so a 2-character buffer such as "07"
        // matches and "13" throws.
        if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1) {
            throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
        }

        // Unlike the other data setters, the line is created only after the month has passed
        // validation, so a skipped month creates nothing.
        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Line_1());
        }

        if (valueArg == null) {
            return;
        }

        ((Line_1) form.t2.l1.get(index)).setF3(value.trim(), false);

    }

    protected void setBaseIncidenciaRegularizacao(String valueArg, Regularizacoes form) {

        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Line_1());
        }

        if (valueArg == null) {
            return;
        }

        if(!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("baseIncidenciaRegularizacao - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoRegularizacoes71V10",
                                                  "baseIncidenciaRegularizacao");
            }

            throw new InvalidMessageException("baseIncidenciaRegularizacao contém um número inválido:" + valueArg);
        }

        // Parsed as long because the 12-digit field can exceed the int range, e.g. 999999999999.
        long  value = (long) Long.parseLong(valueArg);

        ((Line_1) form.t2.l1.get(index)).setF4(value, false);


    }

    protected void setIvaRegularizado(String valueArg, Regularizacoes form) {

        if (form.t2.l1.size() < index + 1) {
            form.t2.l1.add(index, new Line_1());
        }

        if (valueArg == null) {
            return;
        }

        if(!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("ivaRegularizado - Valor indicado com sinal em campo sem sinal",
                                                  "IVAFileRegistoRegularizacoes71V10",
                                                  "ivaRegularizado");
            }

            throw new InvalidMessageException("ivaRegularizado contém um número inválido:" + valueArg);
        }

        long  value = (long) Long.parseLong(valueArg);

        ((Line_1) form.t2.l1.get(index)).setF5(value, false);


    }

    /**
     * Uses a throwaway map, so the header fields read from the record are discarded once the call
     * returns.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        this.readFrom(reader, form, new java.util.HashMap());
    }

    public void readFrom(VariableSizeReader reader, Regularizacoes form, java.util.Map fileData) {
        // Counts the field being processed; an error in the NIF field is reported as field 5.
        int currentField = 0;
        String buffer;
        try {

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Text fields are tested with StringUtil.isEmpty, and an empty buffer reaches the
            // setter as null, which makes it return without storing anything.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAnoAnexo(buffer, fileData);
            }
            else {
                setAnoAnexo(null, fileData);
            }

            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setPeriodoAnexo(buffer, fileData);
            }
            else {
                setPeriodoAnexo(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            }
            else {
                setNumLinha(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            // Numeric fields are tested with NumberUtil.isZero instead, so an all-zero NIF is
            // passed as null. The line is created but hasF1 stays false, and writeTo then emits an
            // empty numeric field rather than zeros.
            if (!NumberUtil.isZero(buffer)) {
                setNif(buffer, form);
            }
            else {
                setNif(null, form);
            }

            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAno(buffer, form);
            }
            else {
                setAno(null, form);
            }

            currentField++;
            buffer = reader.readString(MES_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setMes(buffer, form);
            }
            else {
                setMes(null, form);
            }

            currentField++;
            buffer = reader.readString(BASEINCIDENCIAREGULARIZACAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setBaseIncidenciaRegularizacao(buffer, form);
            }
            else {
                setBaseIncidenciaRegularizacao(null, form);
            }

            currentField++;
            buffer = reader.readString(IVAREGULARIZADO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setIvaRegularizado(buffer, form);
            }
            else {
                setIvaRegularizado(null, form);
            }

            currentField++;
            // filler, read and discarded
            buffer = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e) {
            // Falls back to toString when the cause has no message, so the wrapped error always
            // names the exception type.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());

            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes71V10' : " + msg, e);
        }

    }

    /**
     * With an empty map every header field takes its empty branch below, so only the type, data
     * fields and filler carry values.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        this.writeTo(writer, form, new java.util.HashMap());
    }

    /**
     * Must emit the fields in the same order and widths that readFrom consumes, or a written
     * record cannot be read back.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, java.util.Map fileData) {
        int currentField = 0;
        try {

            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);



            currentField++;
            // The map key decides between an empty numeric field and the stored value; an entry
            // present but non-numeric throws in getAnoAnexo.
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);

            }
            else {
                // Math.abs drops any sign, so a stored "-2013" is written as 2013.
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
            }



            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", PERIODOANEXO_LENGTH);

            }
            else {
                writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
            }



            currentField++;
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);

            }
            else {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }



            currentField++;
            // Presence flags decide the branch. An absent field is written as an empty numeric
            // value of the same width, keeping the record at 134 characters.
            if (((Line_1) form.t2.l1.get(index)).hasF1) {
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);

            }
            else {
                writer.writeNumeric("", NIF_LENGTH);
            }



            currentField++;
            if (((Line_1) form.t2.l1.get(index)).hasF2) {
                writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);

            }
            else {
                writer.writeNumeric("", ANO_LENGTH);
            }



            currentField++;
            // The month is written as text, so it keeps its stored digits, e.g. "07", and a null
            // month becomes an empty 2-character field.
            if (((Line_1) form.t2.l1.get(index)).f3 != null) {
                writer.writeString(getMes(form), MES_LENGTH);

            }
            else {
                writer.writeString("", MES_LENGTH);
            }



            currentField++;
            if (((Line_1) form.t2.l1.get(index)).hasF4) {
                writer.writeNumeric(Math.abs(getBaseIncidenciaRegularizacao(form)), BASEINCIDENCIAREGULARIZACAO_LENGTH);

            }
            else {
                writer.writeNumeric("", BASEINCIDENCIAREGULARIZACAO_LENGTH);
            }



            currentField++;
            if (((Line_1) form.t2.l1.get(index)).hasF5) {
                writer.writeNumeric(Math.abs(getIvaRegularizado(form)), IVAREGULARIZADO_LENGTH);

            }
            else {
                writer.writeNumeric("", IVAREGULARIZADO_LENGTH);
            }



            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);


        }
        catch (Exception e) {
            // Reports the 1-based position of the field that failed, e.g. [5] when writing the NIF
            // throws.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }


}
