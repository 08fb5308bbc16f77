/*
 * Converts between one fixed-width "C12" text record and one line of an AnexoC form, the line at
 * position index in form.t10.l1. readFrom takes twelve fields from a VariableSizeReader in a fixed
 * order and width and passes each to a setter, which checks it and stores it on that line. Setters
 * create the line if the list is too short. The line number goes into a separate map, not into the
 * form. writeTo goes through the same twelve fields in the same order and writes blanks for values
 * that are absent. An exception in either direction is rethrown as InvalidMessageException
 * carrying the one-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.prirotia.taxClient.v2004.da.data.anexoC.Table_10;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC12V04 {
    /**
     * Widths in the order readFrom reads and writeTo writes the fields; together the twelve widths
     * make a 172-character record (3+3+9+2+12+13+12+12+12+12+12+70).
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int NATUREZA_LENGTH = 2;
    public static final int SERVICOS_LENGTH = 12;
    public static final int RENDIMENTOS_LENGTH = 13;
    public static final int RECEBIMENTOS_LENGTH = 12;
    public static final int DIVIDENDOS_LENGTH = 12;
    public static final int ACORDOS_LENGTH = 12;
    public static final int PAGAMENTOS_LENGTH = 12;
    public static final int CUSTOS_LENGTH = 12;
    public static final int FILLER_LENGTH = 70;

    /**
     * Position in form.t10.l1 used by every getter and setter; it is fixed by the constructor, so
     * one instance always handles the same line.
     */
    private int index;

    public DAFileRegistoC12V04(int index) {
        this.index = index;
    }

    protected String getTipoRegisto() {
        return "C12";
    }

    /**
     * The line number is read from the map rather than the form; a missing key gives 0, and a
     * stored "012" parses to 12, while non-numeric text or values above 32767 make
     * Short.parseShort throw.
     */
    protected short getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;
        else
            return Short.parseShort((String) fileData.get("numLinha"));
    }

    /**
     * Returns 0 when the flag is unset, so 0 and "absent" look the same here; writeTo therefore
     * tests hasF8 itself before calling this. The get at index fails if the line was never
     * created.
     */
    protected long getNif(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF8)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF8();
        else
            return 0;
    }

    /**
     * Returns the stored value, which setNatureza has already trimmed, so "A " comes back as "A".
     */
    protected String getNatureza(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).f9 != null)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF9();
        else
            return null;
    }

    protected long getServicos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF1)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF1();
        else
            return 0;
    }

    protected long getRendimentos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF2)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF2();
        else
            return 0;
    }

    protected long getRecebimentos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF3)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF3();
        else
            return 0;
    }

    protected long getDividendos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF4)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF4();
        else
            return 0;
    }

    protected long getAcordos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF5)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF5();
        else
            return 0;
    }

    protected long getPagamentos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF6)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF6();
        else
            return 0;
    }

    protected long getCustos(AnexoC form) {
        if (((Table_10.Line_1) form.t10.l1.get(index)).hasF7)
            return ((Table_10.Line_1) form.t10.l1.get(index)).getF7();
        else
            return 0;
    }

    protected String getFiller() {
        // The filler carries no data; writeTo writes it at FILLER_LENGTH, so every record reaches
        // its full width.
        return StringUtil.padSpaces(null, 70);
    }

    /**
     * Nothing is stored, because the record type is constant; blank (null or empty) and "C12" are
     * accepted, and any other text such as "C13" throws.
     */
    protected void setTipoRegisto(String value) {
        if ((value == null) || (value.length() == 0)) {
            // do nothing
        } else if ((value == null) || value.equals("C12")) {
            // do nothing
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = C12 diferente do que se tentou atribuir: "
                    + value);
        }
    }

    protected void setNumLinha(String value, Map fileData) {
        if (value == null)
            return;
        // fileData is required only when there is a line number to store; readFrom(reader, form)
        // passes a map of its own.
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

        // The raw string is kept, e.g. "012", and only parsed later by getNumLinha.
        fileData.put("numLinha", value);
    }

    protected void setNif(String value, AnexoC form) {
        // The new line is inserted at index, so earlier lines are expected to exist already,
        // meaning the list holds index entries at this point; each setter repeats this check, so
        // whichever runs first creates the line.
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        // readFrom passes null for a field that reads as zero, so the line exists but hasF8 stays
        // unset.
        if (value != null) {
            // A value with a sign, such as "-12345678", gets the specific sign message; other
            // non-digits, such as "12A456789", get the generic one.
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "nif");
                else
                    throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            // Nine digits always fit in a long, so this parse cannot overflow once the numeric
            // check has passed.
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF8(newValue);
        }
    }

    protected void setNatureza(String value, AnexoC form) {
        if ((value == null) || (value.length() == 0)) {
            // do nothing
        } else if (",00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2,".indexOf("," + (value.length() == 1 ? value + " " : value) + ",") == -1) {
            throw new InvalidMessageException("natureza cont\u00e9m um valor diferente dos poss\u00edveis (00,A ,B ,C ,D ,E"
                    + " ,F ,G1,G2,G3,G4,G5,H ,H1,H2):" + value);
        } else {
            // The line is created only for a valid non-blank value, unlike the numeric setters,
            // which create it even for null.
            if (form.t10.l1.size() < (index + 1))
                form.t10.l1.add(index, new Table_10.Line_1());
            if (value != null)
                ((Table_10.Line_1) form.t10.l1.get(index)).setF9(value.trim());
        }
    }

    /**
     * Same check-and-store pattern as setNif, writing to F1.
     */
    protected void setServicos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("servicos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "servicos");
                else
                    throw new InvalidMessageException("servicos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF1(newValue);
        }
    }

    /**
     * Same pattern, writing to F2; this field is 13 digits wide, still well inside the long range.
     */
    protected void setRendimentos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("rendimentos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "rendimentos");
                else
                    throw new InvalidMessageException("rendimentos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF2(newValue);
        }
    }

    /**
     * Same pattern, writing to F3.
     */
    protected void setRecebimentos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("recebimentos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "recebimentos");
                else
                    throw new InvalidMessageException("recebimentos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF3(newValue);
        }
    }

    /**
     * Same pattern, writing to F4.
     */
    protected void setDividendos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("dividendos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "dividendos");
                else
                    throw new InvalidMessageException("dividendos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF4(newValue);
        }
    }

    /**
     * Same pattern, writing to F5.
     */
    protected void setAcordos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("acordos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "acordos");
                else
                    throw new InvalidMessageException("acordos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF5(newValue);
        }
    }

    /**
     * Same pattern, writing to F6.
     */
    protected void setPagamentos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("pagamentos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "pagamentos");
                else
                    throw new InvalidMessageException("pagamentos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF6(newValue);
        }
    }

    /**
     * Same pattern, writing to F7.
     */
    protected void setCustos(String value, AnexoC form) {
        if (form.t10.l1.size() < (index + 1))
            form.t10.l1.add(index, new Table_10.Line_1());
        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("custos - Valor indicado com sinal em campo sem sinal",
                                                      "DAFileRegistoC12V04",
                                                      "custos");
                else
                    throw new InvalidMessageException("custos cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long newValue = Long.parseLong(value);
            ((Table_10.Line_1) form.t10.l1.get(index)).setF7(newValue);
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoC form) {
        // The temporary map meets setNumLinha's need for a non-null map; the line number stored in
        // it is then discarded.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
        // Counts the fields begun so far, so an invalid dividendos value is reported as field 8.
        int fieldN = 0;
        String tmp = null;
        try {
            fieldN++; // 1
            tmp = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type goes to the setter as null, which accepts it, so records with no type
            // are not rejected.
            if (!StringUtil.isEmpty(tmp))
                setTipoRegisto(tmp);
            else
                setTipoRegisto(null);
            fieldN++; // 2
            tmp = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(tmp))
                setNumLinha(tmp, fileData);
            else
                setNumLinha(null, fileData);
            fieldN++; // 3
            tmp = reader.readString(NIF_LENGTH);
            // A numeric field that reads as zero is passed on as null, so zero and absent both
            // leave the flag unset and are written back as blanks.
            if (!NumberUtil.isZero(tmp))
                setNif(tmp, form);
            else
                setNif(null, form);
            fieldN++; // 4
            // Natureza is text, so an empty check is used here instead of a zero check.
            tmp = reader.readString(NATUREZA_LENGTH);
            if (!StringUtil.isEmpty(tmp))
                setNatureza(tmp, form);
            else
                setNatureza(null, form);
            fieldN++; // 5
            tmp = reader.readString(SERVICOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setServicos(tmp, form);
            else
                setServicos(null, form);
            fieldN++; // 6
            tmp = reader.readString(RENDIMENTOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setRendimentos(tmp, form);
            else
                setRendimentos(null, form);
            fieldN++; // 7
            tmp = reader.readString(RECEBIMENTOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setRecebimentos(tmp, form);
            else
                setRecebimentos(null, form);
            fieldN++; // 8
            tmp = reader.readString(DIVIDENDOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setDividendos(tmp, form);
            else
                setDividendos(null, form);
            fieldN++; // 9
            tmp = reader.readString(ACORDOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setAcordos(tmp, form);
            else
                setAcordos(null, form);
            fieldN++; // 10
            tmp = reader.readString(PAGAMENTOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setPagamentos(tmp, form);
            else
                setPagamentos(null, form);
            fieldN++; // 11
            tmp = reader.readString(CUSTOS_LENGTH);
            if (!NumberUtil.isZero(tmp))
                setCustos(tmp, form);
            else
                setCustos(null, form);
            fieldN++; // 12
            // The filler is read only to move the reader past the record's end; its content is
            // ignored.
            tmp = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString when the exception has no message, as with many
            // NullPointerExceptions, so the text is never "null".
            String excepMsg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Setter exceptions are wrapped too, so their message follows the field number in the
            // final text.
            throw new InvalidMessageException("Error parsing field '" + fieldN +
                                              "' in record 'DAFileRegistoC12V04' : " +
                                              excepMsg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoC form) {
        // With no map, the line number is written as blank.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
        int fieldN = 0;
        try {
            fieldN++; // 1
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            fieldN++; // 2
            // Blank when there is no map or no key; otherwise the parsed short is written without
            // its sign.
            if (fileData == null || fileData.get("numLinha") == null)
                writer.writeNumeric("", NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            fieldN++; // 3
            // Fields 1 and 2 do not touch the form, so an index with no line in l1 fails here and
            // is reported as field 3.
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF8)
            {
                // Math.abs drops any sign, so a stored -123456789 is written as 123456789.
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            }
            else
                writer.writeNumeric("", NIF_LENGTH);
            fieldN++; // 4
            // A null natureza is written as an empty string at width 2.
            if (((Table_10.Line_1) form.t10.l1.get(index)).f9 != null)
                writer.writeString(getNatureza(form), NATUREZA_LENGTH);
            else
                writer.writeString("", NATUREZA_LENGTH);
            fieldN++; // 5
            // Each numeric field tests its flag before calling the getter, so unset values go out
            // as "" rather than as a written 0.
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF1)
                writer.writeNumeric(Math.abs(getServicos(form)), SERVICOS_LENGTH);
            else
                writer.writeNumeric("", SERVICOS_LENGTH);
            fieldN++; // 6
            // Rendimentos is the only 13-wide amount; the other amounts use 12.
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF2)
                writer.writeNumeric(Math.abs(getRendimentos(form)), RENDIMENTOS_LENGTH);
            else
                writer.writeNumeric("", RENDIMENTOS_LENGTH);
            fieldN++; // 7
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF3)
                writer.writeNumeric(Math.abs(getRecebimentos(form)), RECEBIMENTOS_LENGTH);
            else
                writer.writeNumeric("", RECEBIMENTOS_LENGTH);
            fieldN++; // 8
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF4)
                writer.writeNumeric(Math.abs(getDividendos(form)), DIVIDENDOS_LENGTH);
            else
                writer.writeNumeric("", DIVIDENDOS_LENGTH);
            fieldN++; // 9
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF5)
                writer.writeNumeric(Math.abs(getAcordos(form)), ACORDOS_LENGTH);
            else
                writer.writeNumeric("", ACORDOS_LENGTH);
            fieldN++; // 10
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF6)
                writer.writeNumeric(Math.abs(getPagamentos(form)), PAGAMENTOS_LENGTH);
            else
                writer.writeNumeric("", PAGAMENTOS_LENGTH);
            fieldN++; // 11
            if (((Table_10.Line_1) form.t10.l1.get(index)).hasF7)
                writer.writeNumeric(Math.abs(getCustos(form)), CUSTOS_LENGTH);
            else
                writer.writeNumeric("", CUSTOS_LENGTH);
            fieldN++; // 12
            // Writes the padded filler last, matching the order readFrom reads it.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this always uses e.toString(), so the message shows the exception
            // class as well as its text.
            throw new InvalidMessageException("Error constructing string [" + fieldN + "]: " +
                                              e.toString());
        }
    }
}
