/*
 * Maps one fixed-width text record of type Q02 to and from the twelve table-4 amounts of an AnexoQ
 * form, plus a one-digit tipoAnexoQ value kept in a caller-supplied map. readFrom takes the fields
 * from a VariableSizeReader in a fixed order: record type, tipoAnexoQ, Q101 to Q112, then filler.
 * It validates each field through its setter and stores it in form.t4 or fileData. writeTo walks
 * the same order, taking values through the getters and writing absent ones as empty fields. The
 * fileData map is the only state carried between the two, so passing the same map to readFrom and
 * then writeTo is what keeps tipoAnexoQ. Any failure in either direction is rethrown as
 * InvalidMessageException naming the field's 1-based position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; every method works only on the form or map passed in, so one instance
 * can process any number of records.
 */
public class DAFileRegistoQ02V05
{
    /**
     * Widths, in characters, of the record's fields in read and write order. Both directions
     * consume exactly these, so a record is 3 + 1 + 12 × 13 + 12 = 172 characters, and changing
     * any width shifts every field after it.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOQ_LENGTH = 1;
    /**
     * Each amount field holds up to 13 digits, so the largest value, 9,999,999,999,999, fits
     * easily in the long that the setters parse it into.
     */
    public static final int Q101_LENGTH = 13;
    public static final int Q102_LENGTH = 13;
    public static final int Q103_LENGTH = 13;
    public static final int Q104_LENGTH = 13;
    public static final int Q105_LENGTH = 13;
    public static final int Q106_LENGTH = 13;
    public static final int Q107_LENGTH = 13;
    public static final int Q108_LENGTH = 13;
    public static final int Q109_LENGTH = 13;
    public static final int Q110_LENGTH = 13;
    public static final int Q111_LENGTH = 13;
    public static final int Q112_LENGTH = 13;
    /**
     * Must stay equal to the literal 12 in getFiller, which builds the filler without reading this
     * constant.
     */
    public static final int FILLER_LENGTH = 12;

    protected String getTipoRegisto()
    {
        // Fixed record type: writeTo always writes it, and it is the only non-empty value
        // setTipoRegisto accepts on read.
        return "Q02";
    }

    /**
     * Parses the text stored by setTipoAnexoQ back into a byte and returns 0 when the key is
     * absent. A stored non-numeric string makes Byte.parseByte throw NumberFormatException, which
     * writeTo reports as a field 2 error.
     */
    protected byte getTipoAnexoQ(Map fileData)
    {
        if (fileData.get("tipoAnexoQ") == null)
            return 0;
        else
            return Byte.parseByte((String)fileData.get("tipoAnexoQ"));
    }

    /**
     * Returns the F101 amount when its presence flag is set and 0 otherwise, so an unset field and
     * a stored zero look alike here. writeTo therefore tests hasF101 itself before calling.
     * getQ102 to getQ112 follow the same pattern for their own fields.
     */
    protected long getQ101(AnexoQ form)
    {
        if (form.t4.hasF101)
            return form.t4.getF101();
        else
            return 0;
    }

    protected long getQ102(AnexoQ form)
    {
        if (form.t4.hasF102)
            return form.t4.getF102();
        else
            return 0;
    }

    protected long getQ103(AnexoQ form)
    {
        if (form.t4.hasF103)
            return form.t4.getF103();
        else
            return 0;
    }

    protected long getQ104(AnexoQ form)
    {
        if (form.t4.hasF104)
            return form.t4.getF104();
        else
            return 0;
    }

    protected long getQ105(AnexoQ form)
    {
        if (form.t4.hasF105)
            return form.t4.getF105();
        else
            return 0;
    }

    protected long getQ106(AnexoQ form)
    {
        if (form.t4.hasF106)
            return form.t4.getF106();
        else
            return 0;
    }

    protected long getQ107(AnexoQ form)
    {
        if (form.t4.hasF107)
            return form.t4.getF107();
        else
            return 0;
    }

    protected long getQ108(AnexoQ form)
    {
        if (form.t4.hasF108)
            return form.t4.getF108();
        else
            return 0;
    }

    protected long getQ109(AnexoQ form)
    {
        if (form.t4.hasF109)
            return form.t4.getF109();
        else
            return 0;
    }

    protected long getQ110(AnexoQ form)
    {
        if (form.t4.hasF110)
            return form.t4.getF110();
        else
            return 0;
    }

    protected long getQ111(AnexoQ form)
    {
        if (form.t4.hasF111)
            return form.t4.getF111();
        else
            return 0;
    }

    protected long getQ112(AnexoQ form)
    {
        if (form.t4.hasF112)
            return form.t4.getF112();
        else
            return 0;
    }

    protected String getFiller()
    {
        // The filler carries no data; it only pads the record out to its full length.
        return StringUtil.padSpaces(null, 12);
    }

    protected void setTipoRegisto(String valueText)
    {
        final String value = valueText;

        // Null or empty input passes silently, because readFrom passes null when the 3-character
        // field is empty. Otherwise the comparison is an exact string match, so "q02" or " Q0" is
        // rejected.
        if (value == null || value.length() == 0)
            return;

        // Caso o campo tenha valor fixo, verifica o valor vindo da plataforma
        if (value != null && !value.equals("Q02"))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = Q02 diferente do que se tentou atribuir: " + value);
    }

    protected void setTipoAnexoQ(String valueText, Map fileData)
    {
        // Null returns without touching fileData. Otherwise the text is parsed to a byte first, so
        // non-numeric text throws NumberFormatException here. The byte's decimal text is then
        // searched for in "1,2": "2" parses to 2 and is found at index 2, so it passes, while "0"
        // or "3" gives -1 and is rejected.
        if (valueText == null)
            return;

        // Verifica se o novo valor está entre os valores possiveis
        if ("1,2".indexOf(String.valueOf(Byte.parseByte(valueText))) == -1)
            throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(valueText));

        // This check comes after validation, so an invalid value is reported as invalid even when
        // the map is null. A valid value with no map to hold it fails here with RuntimeException.
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

        // Stores the original text, not the parsed byte; getTipoAnexoQ parses it again when
        // writing.
        fileData.put("tipoAnexoQ", valueText);
    }

    protected void setQ101(String valueText, AnexoQ form)
    {
        final String value = valueText;

        // A null value leaves form.t4 untouched, so hasF101 keeps whatever it held before.
        // readFrom passes null for fields that test as zero.
        if (value == null)
            return;

        // Only unsigned digits are accepted. Input that StringUtil.isSignedNumeric recognises gets
        // a dedicated message carrying the record and field names; anything else gets a generic
        // one.
        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q101 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q101");

            throw new InvalidMessageException("q101 contém um número inválido:" + valueText);
        }

        // Leading zeros from the fixed-width field drop out here; for example, "0000000012345"
        // becomes 12345.
        final long valueCampo = Long.parseLong(value);
        form.t4.setF101(valueCampo);
    }

    /**
     * Same validation and storage as setQ101, applied to F102. setQ103 through setQ112 repeat it
     * for their own fields, so any change to the rules has to be made in all twelve.
     */
    protected void setQ102(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q102 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q102");

            throw new InvalidMessageException("q102 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF102(valueCampo);
    }

    protected void setQ103(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q103 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q103");

            throw new InvalidMessageException("q103 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF103(valueCampo);
    }

    protected void setQ104(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q104 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q104");

            throw new InvalidMessageException("q104 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF104(valueCampo);
    }

    protected void setQ105(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q105 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q105");

            throw new InvalidMessageException("q105 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF105(valueCampo);
    }

    protected void setQ106(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q106 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q106");

            throw new InvalidMessageException("q106 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF106(valueCampo);
    }

    protected void setQ107(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q107 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q107");

            throw new InvalidMessageException("q107 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF107(valueCampo);
    }

    protected void setQ108(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q108 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q108");

            throw new InvalidMessageException("q108 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF108(valueCampo);
    }

    protected void setQ109(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q109 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q109");

            throw new InvalidMessageException("q109 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF109(valueCampo);
    }

    protected void setQ110(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q110 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q110");

            throw new InvalidMessageException("q110 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF110(valueCampo);
    }

    protected void setQ111(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q111 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q111");

            throw new InvalidMessageException("q111 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF111(valueCampo);
    }

    protected void setQ112(String valueText, AnexoQ form)
    {
        final String value = valueText;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q112 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoQ02V05", "Q112");

            throw new InvalidMessageException("q112 contém um número inválido:" + valueText);
        }

        final long valueCampo = Long.parseLong(value);
        form.t4.setF112(valueCampo);
    }

    /**
     * Reads with a fresh fileData map; the tipoAnexoQ field is validated but its value is not
     * kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoQ form)
    {
        // Because the map is new, setTipoAnexoQ's null-map check cannot fire on this path.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData)
    {
        // Incremented before each field, so when something throws it holds the 1-based position of
        // the field being processed: 1 is tipoRegisto, 2 is tipoAnexoQ, 3 to 14 are Q101 to Q112,
        // and 15 is the filler. A bad Q103 value, for instance, is reported as field 5.
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Text fields use StringUtil.isEmpty to choose between passing the buffer and passing
            // null.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(TIPOANEXOQ_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoAnexoQ(buffer, fileData);
            else
                setTipoAnexoQ(null, fileData);

            currentField++;
            buffer = reader.readString(Q101_LENGTH);
            // Numeric fields use NumberUtil.isZero instead. A field that tests as zero is passed
            // as null, so its form field is never set, and writeTo later takes the empty-value
            // branch for it.
            if (!NumberUtil.isZero(buffer))
                setQ101(buffer, form);
            else
                setQ101(null, form);

            currentField++;
            buffer = reader.readString(Q102_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ102(buffer, form);
            else
                setQ102(null, form);

            currentField++;
            buffer = reader.readString(Q103_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ103(buffer, form);
            else
                setQ103(null, form);

            currentField++;
            buffer = reader.readString(Q104_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ104(buffer, form);
            else
                setQ104(null, form);

            currentField++;
            buffer = reader.readString(Q105_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ105(buffer, form);
            else
                setQ105(null, form);

            currentField++;
            buffer = reader.readString(Q106_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ106(buffer, form);
            else
                setQ106(null, form);

            currentField++;
            buffer = reader.readString(Q107_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ107(buffer, form);
            else
                setQ107(null, form);

            currentField++;
            buffer = reader.readString(Q108_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ108(buffer, form);
            else
                setQ108(null, form);

            currentField++;
            buffer = reader.readString(Q109_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ109(buffer, form);
            else
                setQ109(null, form);

            currentField++;
            buffer = reader.readString(Q110_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ110(buffer, form);
            else
                setQ110(null, form);

            currentField++;
            buffer = reader.readString(Q111_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ111(buffer, form);
            else
                setQ111(null, form);

            currentField++;
            buffer = reader.readString(Q112_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ112(buffer, form);
            else
                setQ112(null, form);

            currentField++;
            // The filler is read and discarded. Reading it still moves the reader past all 172
            // characters of the record.
            buffer = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e)
        {
            // Some exceptions carry no message, so toString stands in for it.
            // InvalidMessageException thrown by the setters is also caught here and rewrapped,
            // with the field number in front of its text.
            final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ02V05' : " + msg);
        }
    }

    /**
     * Writes with an empty fileData map, so the tipoAnexoQ field is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoQ form)
    {
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData)
    {
        // Uses the same 1-based numbering as readFrom, so errors on either side point at the same
        // field.
        int currentField = 0;
        try
        {
            currentField++;
            // The record type always comes from getTipoRegisto, never from the form or the map.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // fileData must not be null here: a null map throws NullPointerException, which the
            // catch reports as field 2. When the key is present, the stored text is parsed again
            // and written as a number; for example, "2" is written as 2 in the single character.
            if (fileData.get("tipoAnexoQ") == null)
                writer.writeNumeric("", TIPOANEXOQ_LENGTH);
            else
                writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);

            currentField++;
            // Presence flags, not zero tests, choose between writing the value and writing an
            // empty field, so a flagged 0 is written as a number. Math.abs drops any sign because
            // the fields are unsigned, so -500 is written as 500. Q102 to Q112 below repeat this
            // with their own flags and widths.
            if (form.t4.hasF101)
                writer.writeNumeric(Math.abs(getQ101(form)), Q101_LENGTH);
            else
                writer.writeNumeric("", Q101_LENGTH);

            currentField++;
            if (form.t4.hasF102)
                writer.writeNumeric(Math.abs(getQ102(form)), Q102_LENGTH);
            else
                writer.writeNumeric("", Q102_LENGTH);

            currentField++;
            if (form.t4.hasF103)
                writer.writeNumeric(Math.abs(getQ103(form)), Q103_LENGTH);
            else
                writer.writeNumeric("", Q103_LENGTH);

            currentField++;
            if (form.t4.hasF104)
                writer.writeNumeric(Math.abs(getQ104(form)), Q104_LENGTH);
            else
                writer.writeNumeric("", Q104_LENGTH);

            currentField++;
            if (form.t4.hasF105)
                writer.writeNumeric(Math.abs(getQ105(form)), Q105_LENGTH);
            else
                writer.writeNumeric("", Q105_LENGTH);

            currentField++;
            if (form.t4.hasF106)
                writer.writeNumeric(Math.abs(getQ106(form)), Q106_LENGTH);
            else
                writer.writeNumeric("", Q106_LENGTH);

            currentField++;
            if (form.t4.hasF107)
                writer.writeNumeric(Math.abs(getQ107(form)), Q107_LENGTH);
            else
                writer.writeNumeric("", Q107_LENGTH);

            currentField++;
            if (form.t4.hasF108)
                writer.writeNumeric(Math.abs(getQ108(form)), Q108_LENGTH);
            else
                writer.writeNumeric("", Q108_LENGTH);

            currentField++;
            if (form.t4.hasF109)
                writer.writeNumeric(Math.abs(getQ109(form)), Q109_LENGTH);
            else
                writer.writeNumeric("", Q109_LENGTH);

            currentField++;
            if (form.t4.hasF110)
                writer.writeNumeric(Math.abs(getQ110(form)), Q110_LENGTH);
            else
                writer.writeNumeric("", Q110_LENGTH);

            currentField++;
            if (form.t4.hasF111)
                writer.writeNumeric(Math.abs(getQ111(form)), Q111_LENGTH);
            else
                writer.writeNumeric("", Q111_LENGTH);

            currentField++;
            if (form.t4.hasF112)
                writer.writeNumeric(Math.abs(getQ112(form)), Q112_LENGTH);
            else
                writer.writeNumeric("", Q112_LENGTH);

            currentField++;
            // Writing the filler last brings the record to the full 172 characters that readFrom
            // expects.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this message always uses e.toString(), which includes the
            // exception's class name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
