/*
 * Reads and writes one fixed-width text record tagged Q06. It moves twelve numeric amounts, Q147
 * to Q158, between the record and the t4 member of an AnexoQ form, and keeps the tipoAnexoQ code
 * in a caller-supplied map. readFrom takes fields from a VariableSizeReader in a fixed order and
 * passes each to a protected set method that validates and stores it. writeTo walks the same
 * order, fetches values through the get methods and emits them through a VariableSizeWriter.
 * Reusing one fileData map for readFrom and then writeTo is what carries tipoAnexoQ from input to
 * output.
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
 * Declares no instance fields, only static constants, so each method works solely on the reader,
 * writer, form and map passed in, and one instance can serve any number of records.
 */
public class DAFileRegistoQ06V04
{
    /**
     * Field widths in characters, listed in record order; they sum to 3 + 1 + 11 × 13 + 14 + 11 =
     * 172, and readFrom and writeTo both step through exactly these widths.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOQ_LENGTH = 1;
    public static final int Q147_LENGTH = 13;
    public static final int Q148_LENGTH = 13;
    public static final int Q149_LENGTH = 13;
    public static final int Q150_LENGTH = 13;
    public static final int Q151_LENGTH = 13;
    public static final int Q152_LENGTH = 13;
    public static final int Q153_LENGTH = 13;
    public static final int Q154_LENGTH = 13;
    public static final int Q155_LENGTH = 13;
    public static final int Q156_LENGTH = 13;
    public static final int Q157_LENGTH = 13;
    /**
     * Q158 is the only amount one character wider than the rest, so both readFrom and writeTo must
     * use this constant rather than the 13 of its neighbours.
     */
    public static final int Q158_LENGTH = 14;

    /**
     * getFiller pads to the literal 11 rather than this constant, so the two must change together
     * if the filler width moves.
     */
    public static final int FILLER_LENGTH = 11;

    // Getters for the variables
    protected String getTipoRegisto()
    {
        // setTipoRegisto accepts only this same literal, so a record written by writeTo passes the
        // tag check when read back.
        return "Q06"; // Fixed
    }

    /**
     * Returns 0 when the map has no tipoAnexoQ entry; writeTo tests for that entry itself and
     * writes a blank field instead of calling this.
     */
    protected byte getTipoAnexoQ(Map fileData)
    {
        if (fileData.get("tipoAnexoQ") == null) {
            return 0;
        }
        // The map holds the raw string kept by setTipoAnexoQ, so it is parsed again here; any
        // value stored through that setter parses to 1 or 2.
        return Byte.parseByte((String)fileData.get("tipoAnexoQ"));
    }

    /**
     * Each getQ method returns the stored amount only when the matching hasF flag on form.t4 is
     * set, and 0 otherwise, so an unset field and a stored zero look the same to a caller; writeTo
     * reads the flag directly to tell them apart.
     */
    protected long getQ147(AnexoQ form)
    {
        if (!form.t4.hasF147) {
            return 0;
        }
        return form.t4.getF147();
    }

    protected long getQ148(AnexoQ form)
    {
        if (!form.t4.hasF148) {
            return 0;
        }
        return form.t4.getF148();
    }

    protected long getQ149(AnexoQ form)
    {
        if (!form.t4.hasF149) {
            return 0;
        }
        return form.t4.getF149();
    }

    protected long getQ150(AnexoQ form)
    {
        if (!form.t4.hasF150) {
            return 0;
        }
        return form.t4.getF150();
    }

    protected long getQ151(AnexoQ form)
    {
        if (!form.t4.hasF151) {
            return 0;
        }
        return form.t4.getF151();
    }

    protected long getQ152(AnexoQ form)
    {
        if (!form.t4.hasF152) {
            return 0;
        }
        return form.t4.getF152();
    }

    protected long getQ153(AnexoQ form)
    {
        if (!form.t4.hasF153) {
            return 0;
        }
        return form.t4.getF153();
    }

    protected long getQ154(AnexoQ form)
    {
        if (!form.t4.hasF154) {
            return 0;
        }
        return form.t4.getF154();
    }

    protected long getQ155(AnexoQ form)
    {
        if (!form.t4.hasF155) {
            return 0;
        }
        return form.t4.getF155();
    }

    protected long getQ156(AnexoQ form)
    {
        if (!form.t4.hasF156) {
            return 0;
        }
        return form.t4.getF156();
    }

    protected long getQ157(AnexoQ form)
    {
        if (!form.t4.hasF157) {
            return 0;
        }
        return form.t4.getF157();
    }

    protected long getQ158(AnexoQ form)
    {
        if (!form.t4.hasF158) {
            return 0;
        }
        return form.t4.getF158();
    }

    protected String getFiller()
    {
        // The literal 11 matches FILLER_LENGTH, which writeTo passes alongside this value.
        return StringUtil.padSpaces(null, 11); // Fill with spaces
    }

    // Setters for the variables
    protected void setTipoRegisto(String input)
    {
        String value = (String)input;

        // Null or empty is accepted with no check, so a blank tag in the input passes; only a
        // non-empty value must equal Q06.
        if (value == null || value.length() == 0)
        {
            // Nothing to check for an empty value
        }
        else
        {
            // Any other non-empty tag, for example Q07, throws, and readFrom reports it as field
            // 1.
            if (value == null || !value.equals("Q06"))
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = Q06 diferente do que se tentou atribuir: " +value);
            }
        }
    }

    /**
     * Validates the one-character type code and stores it in fileData under tipoAnexoQ; null input
     * returns before the map is touched, leaving any earlier entry in place.
     */
    protected void setTipoAnexoQ(String input, Map fileData)
    {
        if (input == null)
        {
            return;
        }

        // The code is parsed as a byte and its decimal text is searched for in "1,2": "1" gives
        // "1", found; "3" gives "3", not found, so it throws; a non-digit such as "x" makes
        // Byte.parseByte throw NumberFormatException before this test.
        if (!"1,2".contains(String.valueOf(Byte.parseByte((String)input))))
        {
            throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte((String)input));
        }

        // The map is checked only after validation, so a null fileData fails only for a non-null
        // code that passed the range test.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // The unparsed input is stored, which is why getTipoAnexoQ parses it again.
        fileData.put("tipoAnexoQ", input);
    }

    /**
     * Each setQ method follows the same steps: null leaves form.t4 untouched, text that
     * StringUtil.isNumeric accepts is parsed and stored through the matching setF method, and
     * anything else throws.
     */
    protected void setQ147(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            // Text that fails isNumeric but passes isSignedNumeric gets the three-argument
            // InvalidMessageException naming this class and the field, while other text such as
            // 12A gets the plain message with the value appended.
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q147 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q147");
            }
            throw new InvalidMessageException("q147 contém um número inválido:" + input);
        }

        // Leading zeros are harmless here: a 13-character field such as 0000000012345 parses to
        // 12345.
        long value = Long.parseLong(input);
        form.t4.setF147(value);
    }

    protected void setQ148(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q148 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q148");
            }
            throw new InvalidMessageException("q148 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF148(value);
    }

    protected void setQ149(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q149 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q149");
            }
            throw new InvalidMessageException("q149 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF149(value);
    }

    protected void setQ150(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q150 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q150");
            }
            throw new InvalidMessageException("q150 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF150(value);
    }

    protected void setQ151(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q151 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q151");
            }
            throw new InvalidMessageException("q151 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF151(value);
    }

    protected void setQ152(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q152 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q152");
            }
            throw new InvalidMessageException("q152 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF152(value);
    }

    protected void setQ153(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q153 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q153");
            }
            throw new InvalidMessageException("q153 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF153(value);
    }

    protected void setQ154(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q154 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q154");
            }
            throw new InvalidMessageException("q154 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF154(value);
    }

    protected void setQ155(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q155 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q155");
            }
            throw new InvalidMessageException("q155 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF155(value);
    }

    protected void setQ156(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q156 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q156");
            }
            throw new InvalidMessageException("q156 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF156(value);
    }

    protected void setQ157(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q157 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q157");
            }
            throw new InvalidMessageException("q157 contém um número inválido:" + input);
        }

        long value = Long.parseLong(input);
        form.t4.setF157(value);
    }

    protected void setQ158(String input, AnexoQ form)
    {
        if (input == null)
        {
            return;
        }

        if (!StringUtil.isNumeric(input))
        {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("Q158 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V04", "Q158");
            }
            throw new InvalidMessageException("q158 contém um número inválido:" + input);
        }

        // Q158 is read at 14 characters, and even 99999999999999 fits in a long.
        long value = Long.parseLong(input);
        form.t4.setF158(value);
    }

    /**
     * Passes a fresh fileData; the tipoAnexoQ field is validated but its value is not kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoQ form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the fields in record order and stores each one; any Exception from reading, parsing or
     * validation is rewrapped as InvalidMessageException carrying the field's position, which is
     * why currentField is bumped before each read.
     */
    public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {
        // Positions run 1 for tipoRegisto, 2 for tipoAnexoQ, 3 to 14 for Q147 to Q158 and 15 for
        // the filler; a bad Q150 value, for example, is reported as field 6.
        int currentField = 0;
        String buffer = null;

        try {
            //tipoRegisto
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank tag is passed on as null, which setTipoRegisto accepts, so the tag is
            // enforced only when present.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }


            //tipoAnexoQ
            currentField++;
            buffer = reader.readString(TIPOANEXOQ_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoAnexoQ(buffer, fileData);
            }
            else {
                // With no code present, fileData keeps whatever tipoAnexoQ entry it already held,
                // and a null fileData is not detected at this step.
                setTipoAnexoQ(null, fileData);
            }


            //q147
            currentField++;
            buffer = reader.readString(Q147_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero reaches the setter as null, so
            // form.t4 is left as it was for that field and a zero amount is never stored through
            // setF147.
            if (!NumberUtil.isZero(buffer)) {
                setQ147(buffer, form);
            }
            else {
                setQ147(null, form);
            }


            //q148
            currentField++;
            buffer = reader.readString(Q148_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ148(buffer, form);
            }
            else {
                setQ148(null, form);
            }


            //q149
            currentField++;
            buffer = reader.readString(Q149_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ149(buffer, form);
            }
            else {
                setQ149(null, form);
            }


            //q150
            currentField++;
            buffer = reader.readString(Q150_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ150(buffer, form);
            }
            else {
                setQ150(null, form);
            }


            //q151
            currentField++;
            buffer = reader.readString(Q151_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ151(buffer, form);
            }
            else {
                setQ151(null, form);
            }


            //q152
            currentField++;
            buffer = reader.readString(Q152_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ152(buffer, form);
            }
            else {
                setQ152(null, form);
            }


            //q153
            currentField++;
            buffer = reader.readString(Q153_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ153(buffer, form);
            }
            else {
                setQ153(null, form);
            }


            //q154
            currentField++;
            buffer = reader.readString(Q154_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ154(buffer, form);
            }
            else {
                setQ154(null, form);
            }


            //q155
            currentField++;
            buffer = reader.readString(Q155_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ155(buffer, form);
            }
            else {
                setQ155(null, form);
            }


            //q156
            currentField++;
            buffer = reader.readString(Q156_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ156(buffer, form);
            }
            else {
                setQ156(null, form);
            }


            //q157
            currentField++;
            buffer = reader.readString(Q157_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ157(buffer, form);
            }
            else {
                setQ157(null, form);
            }


            //q158
            currentField++;
            // Q158 uses its own 14-character width, so the filler that follows starts at the right
            // offset.
            buffer = reader.readString(Q158_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setQ158(buffer, form);
            }
            else {
                setQ158(null, form);
            }


            //filler
            currentField++;
            // The filler is read only to advance past it; its contents are neither checked nor
            // stored.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            String msg = e.getMessage();

            // Some exceptions, such as NullPointerException, can carry a null message, so toString
            // supplies at least the class name.
            if (msg == null) {
                msg = e.toString();
            }

            // The record name is written as a literal, so it stays the same if this class is
            // subclassed or renamed.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ06V04' : " + msg);
        }
    }

    /**
     * Passes an empty fileData, so the tipoAnexoQ field is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoQ form)
    {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads; absent values become
     * blank numeric fields, and any Exception is rewrapped with the field position, numbered as in
     * readFrom.
     */
    public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData)
    {
        int currentField = 0;

        try
        {
            //tipoRegisto
            currentField++;
            // getTipoRegisto always supplies Q06, so the tag is written whatever was read.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            //tipoAnexoQ
            currentField++;
            // A null fileData fails here with a NullPointerException, reported as field 2.
            if (fileData.get("tipoAnexoQ") == null) {
                writer.writeNumeric("",TIPOANEXOQ_LENGTH);
            }
            else {
                // Math.abs widens the byte to int; a stored 1 or 2 is written as that digit
                // unchanged.
                writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)),TIPOANEXOQ_LENGTH);
            }
            //q147
            currentField++;
            // The flag, not the getter's result, decides between value and blank, so a set field
            // holding 0 is written as a number while an unset one is written blank.
            if (form.t4.hasF147) {
                // Math.abs removes any sign because the field holds none; -250 on the form would
                // be written as 250.
                writer.writeNumeric(Math.abs(getQ147(form)),Q147_LENGTH);
            }
            else {
                writer.writeNumeric("",Q147_LENGTH);
            }
            //q148
            currentField++;
            if (form.t4.hasF148) {
                writer.writeNumeric(Math.abs(getQ148(form)),Q148_LENGTH);
            }
            else {
                writer.writeNumeric("",Q148_LENGTH);
            }
            //q149
            currentField++;
            if (form.t4.hasF149) {
                writer.writeNumeric(Math.abs(getQ149(form)),Q149_LENGTH);
            }
            else {
                writer.writeNumeric("",Q149_LENGTH);
            }
            //q150
            currentField++;
            if (form.t4.hasF150) {
                writer.writeNumeric(Math.abs(getQ150(form)),Q150_LENGTH);
            }
            else {
                writer.writeNumeric("",Q150_LENGTH);
            }
            //q151
            currentField++;
            if (form.t4.hasF151) {
                writer.writeNumeric(Math.abs(getQ151(form)),Q151_LENGTH);
            }
            else {
                writer.writeNumeric("",Q151_LENGTH);
            }
            //q152
            currentField++;
            if (form.t4.hasF152) {
                writer.writeNumeric(Math.abs(getQ152(form)),Q152_LENGTH);
            }
            else {
                writer.writeNumeric("",Q152_LENGTH);
            }
            //q153
            currentField++;
            if (form.t4.hasF153) {
                writer.writeNumeric(Math.abs(getQ153(form)),Q153_LENGTH);
            }
            else {
                writer.writeNumeric("",Q153_LENGTH);
            }
            //q154
            currentField++;
            if (form.t4.hasF154) {
                writer.writeNumeric(Math.abs(getQ154(form)),Q154_LENGTH);
            }
            else {
                writer.writeNumeric("",Q154_LENGTH);
            }
            //q155
            currentField++;
            if (form.t4.hasF155) {
                writer.writeNumeric(Math.abs(getQ155(form)),Q155_LENGTH);
            }
            else {
                writer.writeNumeric("",Q155_LENGTH);
            }
            //q156
            currentField++;
            if (form.t4.hasF156) {
                writer.writeNumeric(Math.abs(getQ156(form)),Q156_LENGTH);
            }
            else {
                writer.writeNumeric("",Q156_LENGTH);
            }
            //q157
            currentField++;
            if (form.t4.hasF157) {
                writer.writeNumeric(Math.abs(getQ157(form)),Q157_LENGTH);
            }
            else {
                writer.writeNumeric("",Q157_LENGTH);
            }
            //q158
            currentField++;
            // Same pattern as the other amounts, but at Q158's 14-character width.
            if (form.t4.hasF158) {
                writer.writeNumeric(Math.abs(getQ158(form)),Q158_LENGTH);
            }
            else {
                writer.writeNumeric("",Q158_LENGTH);
            }
            //filler
            currentField++;
            // The filler text comes from getFiller, so a subclass that overrides it changes what
            // fills the last 11 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this message always uses toString, so the exception's class name is
            // included even when it has a message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
