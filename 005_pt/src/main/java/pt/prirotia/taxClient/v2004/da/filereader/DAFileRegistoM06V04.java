/*
 * Reads and writes one fixed-width M06 record: a 3-character type, a 1-digit tipoAnexoM code, two
 * 12-digit amounts in form.t7, a 1-digit R1 code, three 12-digit amounts in form.t8, and 107
 * filler characters. readFrom takes the fields in that order and passes each to a setter. The
 * setter checks the text and stores it on the AnexoM, except tipoAnexoM, which goes into fileData
 * under the key "tipoAnexoM". writeTo walks the same order, writing each value whose has-flag is
 * set and an empty numeric field otherwise. Errors come out as InvalidMessageException naming the
 * 1-based field index.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoM06V04 implements DAFileRegistoM06
{
    /**
     * Field widths in record order; 3+1+12+12+1+12+12+12+107 makes 172 characters. readFrom and
     * writeTo repeat these widths as literals, so a change here must be made there too.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOM_LENGTH = 1;
    public static final int M55_LENGTH = 12;
    public static final int M56_LENGTH = 12;
    public static final int R1_LENGTH = 1;
    public static final int M57_LENGTH = 12;
    public static final int M58_LENGTH = 12;
    public static final int M59_LENGTH = 12;
    public static final int FILLER_LENGTH = 107;

    protected String getTipoRegisto()
    {
        return "M06";
    }

    /**
     * Turns the string stored by setTipoAnexoM back into a byte, so "2" gives 2, and gives 0 when
     * there is no entry. The map must be non-null, and writeTo checks for null before it calls
     * this.
     */
    protected byte getTipoAnexoM(Map fileData)
    {
        if(fileData.get("tipoAnexoM") == null) {
            return (byte)0;
        } else {
            return Byte.parseByte((String)fileData.get("tipoAnexoM"));
        }
    }

    /**
     * Returns 0 for an unset field, so 0 here cannot tell an absent amount from a stored zero.
     * writeTo checks hasF55 itself before calling, so unset fields are written blank, not as 0;
     * the getters below follow the same pattern.
     */
    protected long getM55(AnexoM form)
    {
        if(form.t7.hasF55)
            return form.t7.getF55();
        else
            return 0L;
    }

    protected long getM56(AnexoM form)
    {
        if(form.t7.hasF56)
            return form.t7.getF56();
        else
            return 0L;
    }

    protected byte getR1(AnexoM form)
    {
        if(form.t8.hasFR1)
            return form.t8.getFR1();
        else
            return (byte)0;
    }

    protected long getM57(AnexoM form)
    {
        if(form.t8.hasF57)
            return form.t8.getF57();
        else
            return 0L;
    }

    protected long getM58(AnexoM form)
    {
        if(form.t8.hasF58)
            return form.t8.getF58();
        else
            return 0L;
    }

    protected long getM59(AnexoM form)
    {
        if(form.t8.hasF59)
            return form.t8.getF59();
        else
            return 0L;
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 107);
    }

    /**
     * readFrom passes null for a blank type, and this accepts it without any check. Any other
     * value must be exactly "M06", so "M05" throws.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        if(value != null && value.equals("M06"))
            return;
        else
            throw new InvalidMessageException((new StringBuffer()).append("tipoRegisto tem valor fixo = M06 diferente do que se tentou atribuir: ").append(value).toString());
    }

    /**
     * The text is parsed as a byte and its decimal form is looked up in "1,2,3". "2" is found,
     * while "0" or "4" throws the list message. A non-digit makes Byte.parseByte throw
     * NumberFormatException, which readFrom wraps as a field-2 error. The raw string, not the
     * parsed byte, is what gets stored.
     */
    protected void setTipoAnexoM(String valueArg, Map fileData)
    {
        if(valueArg == null)
            return;
        if("1,2,3".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("tipoAnexoM contém um valor diferente dos possíveis (1,2,3):").append(Byte.parseByte(valueArg)).toString());
        // Only reached with a valid value. A null map is tolerated when the field is blank; the
        // one-argument readFrom passes an empty one.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("tipoAnexoM", valueArg);
            return;
        }
    }

    /**
     * Text that StringUtil.isNumeric rejects is refused, with a separate signed-value message when
     * StringUtil.isSignedNumeric accepts it. Only numeric text reaches Long.parseLong, and a
     * 12-character field holds at most 999999999999, well inside the long range.
     */
    protected void setM55(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M55 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V04", "M55");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m55 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t7.setF55(value);
    }

    protected void setM56(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M56 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V04", "M56");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m56 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t7.setF56(value);
    }

    /**
     * The allowed-list check runs on the raw string before the numeric check, so "3" fails with
     * the list message rather than as a bad number. An accepted code is stored as a byte in
     * form.t8.
     */
    protected void setR1(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if("1,2".indexOf(valueArg) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("r1 contém um valor diferente dos possíveis (1,2):").append(valueArg).toString());
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("R1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V04", "R1");
            else
                throw new InvalidMessageException((new StringBuffer()).append("r1 contém um número inválido:").append(valueArg).toString());
        byte value = Byte.parseByte(valueArg);
        form.t8.setFR1(value);
    }

    /**
     * setM57, setM58 and setM59 repeat setM55's checks but store into form.t8.
     */
    protected void setM57(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M57 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V04", "M57");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m57 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF57(value);
    }

    protected void setM58(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M58 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V04", "M58");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m58 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF58(value);
    }

    protected void setM59(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M59 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V04", "M59");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m59 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF59(value);
    }

    /**
     * Passes an empty fileData, so tipoAnexoM is validated but not kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form)
    {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField is bumped before each read, so an error names the field being read; a bad M56,
     * for example, reports 4. Every exception, including the setters' own InvalidMessageException,
     * is caught and rewrapped, so a setter's message follows the field index.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(3);
            if(!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            currentField++;
              buffer = reader.readString(1);
            if(!StringUtil.isEmpty(buffer))
                setTipoAnexoM(buffer, fileData);
            else
                setTipoAnexoM(null, fileData);
            currentField++;
              buffer = reader.readString(12);
            // When NumberUtil.isZero accepts the buffer, the setter gets null and leaves form.t7
            // as it was. A zero amount is therefore read as absent, not stored, and the same holds
            // for each numeric field below.
            if(!NumberUtil.isZero(buffer))
                setM55(buffer, form);
            else
                setM55(null, form);
            currentField++;
              buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setM56(buffer, form);
            else
                setM56(null, form);
            currentField++;
              buffer = reader.readString(1);
            // R1 uses the same zero test, so a "0" code never reaches setR1's list check.
            if(!NumberUtil.isZero(buffer))
                setR1(buffer, form);
            else
                setR1(null, form);
            currentField++;
              buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setM57(buffer, form);
            else
                setM57(null, form);
            currentField++;
              buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setM58(buffer, form);
            else
                setM58(null, form);
            currentField++;
              buffer = reader.readString(12);
            if(!NumberUtil.isZero(buffer))
                setM59(buffer, form);
            else
                setM59(null, form);
            currentField++;
              // The filler is read only to move the reader past the record's last 107 characters;
              // its content is not checked.
              buffer = reader.readString(107);

        }
        catch(Exception e)
        {
            // Uses toString when the exception has no message, so the wrapped text still names
            // what went wrong.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException((new StringBuffer()).append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoM06V04' : ").append(msg).toString());
        }
    }

    /**
     * Passes a null fileData. tipoAnexoM is then written as an empty 1-wide numeric.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Writes each field at the width readFrom reads it, keeping the 172-character layout.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // tipoAnexoM comes from fileData, not from the form. When the map or its entry is
            // missing, a blank 1-wide numeric is written.
            if(fileData == null || fileData.get("tipoAnexoM") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getTipoAnexoM(fileData)), 1);
            currentField++;
            // Math.abs writes only the magnitude, because the fields carry no sign, so a stored
            // -500 is written as 500.
            if(form.t7.hasF55)
                writer.writeNumeric(Math.abs(getM55(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t7.hasF56)
                writer.writeNumeric(Math.abs(getM56(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t8.hasFR1)
                writer.writeNumeric(Math.abs(getR1(form)), 1);
            else
                writer.writeNumeric("", 1);
            currentField++;
            if(form.t8.hasF57)
                writer.writeNumeric(Math.abs(getM57(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t8.hasF58)
                writer.writeNumeric(Math.abs(getM58(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            if(form.t8.hasF59)
                writer.writeNumeric(Math.abs(getM59(form)), 12);
            else
                writer.writeNumeric("", 12);
            currentField++;
            // Writing the filler completes the record; without it the line would be 107 characters
            // short.
            writer.writeString(getFiller(), 107);

        }
        catch(Exception e)
        {
            // Unlike readFrom, this uses e.toString(), so the exception's class name stays in the
            // message and the field index sits in brackets.
            throw new InvalidMessageException((new StringBuffer()).append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
