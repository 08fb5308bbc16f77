/*
 * Converts between an AnexoM and the 172-character M06 line of a fixed-width file, field by field
 * in a fixed order. The fields are the type "M06", a tipoAnexoM code, amounts M55 and M56
 * (form.t7), code R1, amounts M57 to M59 (form.t8), and filler. When parsing, readFrom hands each
 * field to its own setter, which checks the text and writes the form; the tipoAnexoM code bypasses
 * the form and lives in the fileData map. When generating, writeTo calls the getters, and each
 * has-flag chooses between the value and an empty numeric field. Failures report the field's
 * 1-based position through InvalidMessageException.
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

public class DAFileRegistoM06V05 implements DAFileRegistoM06
{
    /**
     * Widths of the nine fields in record order, totalling 172. The literals in readFrom, writeTo
     * and getFiller repeat these numbers.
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

    /**
     * Apart from blank, this is the only type setTipoRegisto accepts.
     */
    protected String getTipoRegisto()
    {
        return "M06";
    }

    /**
     * fileData must not be null. writeTo only calls this after finding an entry, so the 0 branch
     * is not reached from there.
     */
    protected byte getTipoAnexoM(Map fileData)
    {
        if(fileData.get("tipoAnexoM") == null) {
            return (byte)0;
        } else {
            return Byte.parseByte((String)fileData.get("tipoAnexoM"));
        }
    }

    protected long getM55(AnexoM form)
    {
        if(form.t7.hasF55)
            return form.t7.getF55();
        else
            return 0L;
    }

    /**
     * Like the other getters, this returns 0 for an unset field. writeTo tests the flag first, so
     * that case writes a blank rather than 0.
     */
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
     * Blank input does nothing, so a record whose first three characters are empty still parses.
     * Anything else must equal "M06", so "M05" throws.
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
     * Parses first, then looks up the parsed number's text in "1,2,3". "3" passes, while "5" or
     * "0" fails with the list message. A non-digit makes Byte.parseByte throw before any message
     * is built. The unparsed string goes into the map, so getTipoAnexoM parses it again.
     */
    protected void setTipoAnexoM(String valueArg, Map fileData)
    {
        if(valueArg == null)
            return;
        if("1,2,3".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("tipoAnexoM contém um valor diferente dos possíveis (1,2,3):").append(Byte.parseByte(valueArg)).toString());
        // A null map is only hit when the field is non-blank. The two-argument readFrom passes an
        // empty one.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        } else {
            fileData.put("tipoAnexoM", valueArg);
            return;
        }
    }

    /**
     * Non-numeric text is rejected first, with a distinct message carrying the class and field
     * names when StringUtil.isSignedNumeric accepts it. Only numeric text reaches Long.parseLong.
     */
    protected void setM55(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M55 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V05", "M55");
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
                throw new InvalidMessageException("M56 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V05", "M56");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m56 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t7.setF56(value);
    }

    /**
     * Checks the allowed list before the numeric form, so "7" is reported as outside (1,2) rather
     * than as a bad number. An accepted value is kept as a byte in form.t8.
     */
    protected void setR1(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if("1,2".indexOf(valueArg) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("r1 contém um valor diferente dos possíveis (1,2):").append(valueArg).toString());
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("R1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V05", "R1");
            else
                throw new InvalidMessageException((new StringBuffer()).append("r1 contém um número inválido:").append(valueArg).toString());
        byte value = Byte.parseByte(valueArg);
        form.t8.setFR1(value);
    }

    protected void setM57(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M57 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V05", "M57");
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
                throw new InvalidMessageException("M58 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V05", "M58");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m58 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF58(value);
    }

    /**
     * Last amount of the record. Like M57 and M58 it goes to form.t8, while M55 and M56 go to
     * form.t7.
     */
    protected void setM59(String valueArg, AnexoM form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("M59 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM06V05", "M59");
            else
                throw new InvalidMessageException((new StringBuffer()).append("m59 contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF59(value);
    }

    /**
     * Supplies a fresh map so setTipoAnexoM has somewhere to store the code; the code is lost
     * along with the map.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form)
    {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Field order and widths here must mirror writeTo, because a shift in one read misaligns every
     * later field. currentField rises before each read, so a failure in R1, for example, reports
     * 5.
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
            // NumberUtil.isZero decides absence. A buffer it treats as zero reaches the setter as
            // null, and the form keeps whatever it held for that field.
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
              // Read and dropped so the reader ends at the close of the record.
              buffer = reader.readString(107);

        }
        catch(Exception e)
        {
            // Keeps the wrapped message readable when getMessage returns null.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException((new StringBuffer()).append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoM06V05' : ").append(msg).toString());
        }
    }

    /**
     * Because the map is empty, tipoAnexoM is written blank. To have the code written, call the
     * three-argument form with a map that holds it.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form)
    {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must be non-null here. The two-argument overload passes an empty one.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // A null map makes this get throw, and the catch below turns that into an
            // InvalidMessageException for field 2.
            if(fileData.get("tipoAnexoM") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getTipoAnexoM(fileData)), 1);
            currentField++;
            // Math.abs writes only the magnitude, so a stored -1500 is written as 1500.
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
            // getFiller supplies the last 107 characters, bringing the record to 172.
            writer.writeString(getFiller(), 107);

        }
        catch(Exception e)
        {
            // Reports the field index in brackets with the exception's class and message from
            // toString. Unlike readFrom, this does not name the record.
            throw new InvalidMessageException((new StringBuffer()).append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
