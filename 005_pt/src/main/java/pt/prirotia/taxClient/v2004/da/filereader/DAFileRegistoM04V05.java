/*
 * Converts one fixed-width M04 record to and from an AnexoM form, handling sixteen fields in a
 * fixed order. readFrom takes each field from the reader by its declared width and checks it. It
 * routes M28 to M36 into form.t5 and M37 to M40 into form.t6, while the one-digit anexo M type
 * goes into the caller's fileData map instead of the form. writeTo emits the same sixteen fields
 * in the same order, taking the type back from that map. Both directions count the current field
 * and wrap any failure in an InvalidMessageException that names it.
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

/** 
 * Leitor e escritor do registo M04 do Anexo M do ficheiro DA.
 *
 * <p>O tipo de anexo M é guardado no Map complementar passado como argumento,
 * acedido através da key: tipoAnexoM.</p>
 */
public class DAFileRegistoM04V05 implements DAFileRegistoM04
{

    // Número de carateres que ocupam os vários campos
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * The widths add up to the record length: 3 for the code, 1 for the type, twelve amounts of 12
     * plus M31 at 13 (157), and 11 of filler, giving 172 characters. Changing any width shifts
     * every later field in both readFrom and writeTo.
     */
    public static final int TIPOANEXOM_LENGTH = 1;
    public static final int M28_LENGTH = 12;
    public static final int M29_LENGTH = 12;
    public static final int M30_LENGTH = 12;
    /**
     * M31 is the only amount one character wider than the rest, so its read and its write both use
     * 13 positions.
     */
    public static final int M31_LENGTH = 13;
    public static final int M32_LENGTH = 12;
    public static final int M33_LENGTH = 12;
    public static final int M34_LENGTH = 12;
    public static final int M35_LENGTH = 12;
    public static final int M36_LENGTH = 12;
    public static final int M37_LENGTH = 12;
    public static final int M38_LENGTH = 12;
    public static final int M39_LENGTH = 12;
    public static final int M40_LENGTH = 12;

    /**
     * Trailing padding that fills the record to its full length. readFrom consumes it and discards
     * it, and writeTo fills it from getFiller.
     */
    public static final int FILLER_LENGTH = 11;

    /**
     * Fixed code written as field 01. On read, setTipoRegisto accepts only this same literal or a
     * blank.
     */
    protected String getTipoRegisto()
    {
        return "M04";
    }

    /**
     * Parses the type that setTipoAnexoM stored as a String under "tipoAnexoM", returning 0 when
     * the key is absent. A stored value that is not a String, or not a number, makes the cast or
     * Byte.parseByte throw; writeTo reports that as a failure in field 02.
     */
    protected byte getTipoAnexoM(Map fileData)
    {
        if (fileData.get("tipoAnexoM") == null)
            return 0;
        else
            return Byte.parseByte((String) fileData.get("tipoAnexoM"));
    }

    /**
     * Returns table 5 field 28, or 0 when hasF28 is false. writeTo tests hasF28 itself before
     * calling, so there an unset field is written as an empty numeric rather than as 0.
     */
    protected long getM28(AnexoM form)
    {
        if (form.t5.hasF28)
            return form.t5.getF28();
        else
            return 0;
    }

    protected long getM29(AnexoM form)
    {
        if (form.t5.hasF29)
            return form.t5.getF29();
        else
            return 0;
    }

    protected long getM30(AnexoM form)
    {
        if (form.t5.hasF30)
            return form.t5.getF30();
        else
            return 0;
    }

    protected long getM31(AnexoM form)
    {
        if (form.t5.hasF31)
            return form.t5.getF31();
        else
            return 0;
    }

    protected long getM32(AnexoM form)
    {
        if (form.t5.hasF32)
            return form.t5.getF32();
        else
            return 0;
    }

    protected long getM33(AnexoM form)
    {
        if (form.t5.hasF33)
            return form.t5.getF33();
        else
            return 0;
    }

    protected long getM34(AnexoM form)
    {
        if (form.t5.hasF34)
            return form.t5.getF34();
        else
            return 0;
    }

    protected long getM35(AnexoM form)
    {
        if (form.t5.hasF35)
            return form.t5.getF35();
        else
            return 0;
    }

    protected long getM36(AnexoM form)
    {
        if (form.t5.hasF36)
            return form.t5.getF36();
        else
            return 0;
    }

    /**
     * From M37 onwards the getters read form.t6 instead of form.t5, matching the table that setM37
     * to setM40 fill.
     */
    protected long getM37(AnexoM form)
    {
        if (form.t6.hasF37)
            return form.t6.getF37();
        else
            return 0;
    }

    protected long getM38(AnexoM form)
    {
        if (form.t6.hasF38)
            return form.t6.getF38();
        else
            return 0;
    }

    protected long getM39(AnexoM form)
    {
        if (form.t6.hasF39)
            return form.t6.getF39();
        else
            return 0;
    }

    protected long getM40(AnexoM form)
    {
        if (form.t6.hasF40)
            return form.t6.getF40();
        else
            return 0;
    }

    /**
     * Builds field 16 by padding a null string to 11 characters. The same width is passed to
     * writeString, so the record length stays fixed.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Validates field 01 without storing it, since the code is constant.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        // A null or empty code is let through silently, so a record with a blank code still
        // parses. Any other value must equal "M04" exactly; for example, "M03" is rejected with
        // the offending value in the message.
        if ((value == null) || (value.length() == 0))
            return;
        if ((value == null) || !value.equals("M04"))
            throw new InvalidMessageException(
                    "tipoRegisto tem valor fixo = M04 diferente do que se tentou atribuir: "
                            + value);
    }

    /**
     * Validates field 02 and records it in fileData, because the form has no place for the type.
     */
    protected void setTipoAnexoM(String valueArg, Map fileData)
    {
        if (valueArg == null)
            return;
        // Parsing to a byte and back means only a value whose decimal form appears in "1,2,3"
        // passes. For example, "2" is kept, while "0" or "4" throws InvalidMessageException. A
        // non-digit makes Byte.parseByte throw NumberFormatException, which readFrom wraps with
        // field number 2.
        if ("1,2,3".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
            throw new InvalidMessageException(
                    "tipoAnexoM contém um valor diferente dos possíveis (1,2,3):"
                            + Byte.parseByte(valueArg));
        // This check comes after validation, so an invalid type is reported even when no map was
        // given. A valid type with a null map raises this RuntimeException instead, and readFrom
        // wraps it too.
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        // Stores the original string, not the parsed byte, which is why getTipoAnexoM casts to
        // String and parses again.
        fileData.put("tipoAnexoM", valueArg);
    }

    /**
     * Sets table 5 field 28 from the digits of field 03. A null argument, which readFrom passes
     * for an all-zero field, returns early and leaves the form unchanged.
     */
    protected void setM28(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        // Input that is not plain digits leads to one of two errors. A value that
        // StringUtil.isSignedNumeric accepts gets a message carrying the class name and the field
        // code M28; anything else gets a generic invalid-number message with the raw text.
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M28 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M28");
            else
                throw new InvalidMessageException(
                        "m28 contém um número inválido:" + valueArg);
        }
        // Twelve digits are far below the long range, so parseLong cannot overflow here. For
        // example, "000000012345" becomes 12345.
        long value = Long.parseLong(valueArg);
        form.t5.setF28(value);
    }

    /**
     * Same checks as setM28, storing into table 5 field 29.
     */
    protected void setM29(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M29 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M29");
            else
                throw new InvalidMessageException(
                        "m29 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF29(value);
    }

    protected void setM30(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M30 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M30");
            else
                throw new InvalidMessageException(
                        "m30 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF30(value);
    }

    /**
     * Same checks, for the 13-character field 06. Even 13 digits stay well within the long range.
     */
    protected void setM31(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M31 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M31");
            else
                throw new InvalidMessageException(
                        "m31 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF31(value);
    }

    protected void setM32(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M32 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M32");
            else
                throw new InvalidMessageException(
                        "m32 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF32(value);
    }

    protected void setM33(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M33 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M33");
            else
                throw new InvalidMessageException(
                        "m33 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF33(value);
    }

    protected void setM34(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M34 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M34");
            else
                throw new InvalidMessageException(
                        "m34 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF34(value);
    }

    protected void setM35(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M35 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M35");
            else
                throw new InvalidMessageException(
                        "m35 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF35(value);
    }

    protected void setM36(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M36 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M36");
            else
                throw new InvalidMessageException(
                        "m36 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF36(value);
    }

    /**
     * Same checks as the earlier setters, but the value goes to form.t6. setM38 to setM40 also
     * write into t6.
     */
    protected void setM37(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M37 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M37");
            else
                throw new InvalidMessageException(
                        "m37 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t6.setF37(value);
    }

    protected void setM38(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M38 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M38");
            else
                throw new InvalidMessageException(
                        "m38 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t6.setF38(value);
    }

    protected void setM39(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M39 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M39");
            else
                throw new InvalidMessageException(
                        "m39 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t6.setF39(value);
    }

    protected void setM40(String valueArg, AnexoM form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException(
                        "M40 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM04V05", "M40");
            else
                throw new InvalidMessageException(
                        "m40 contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t6.setF40(value);
    }

    /**
     * Reads with an empty fileData, so field 02 is validated but not kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form)
    {
        this.readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the fields strictly in order, because each readString advances the reader by that
     * field's width. A wrong width misaligns every field after it.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form, Map fileData)
    {
        // The counter is incremented before each read, so when an exception escapes it names the
        // field being processed. For example, a bad M31 value is reported as field 6.
        int currentField = 0;
        try
        {
            String buffer;
            currentField++; // 01
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // The code and the type are tested with StringUtil.isEmpty, while the amounts below
            // use NumberUtil.isZero. Field 01 is checked here but not kept.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            currentField++; // 02
            // Field 02 is the only field that lands in fileData. An empty buffer skips validation
            // and leaves the map untouched.
            buffer = reader.readString(TIPOANEXOM_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoAnexoM(buffer, fileData);
            else
                setTipoAnexoM(null, fileData);
            currentField++; // 03
            buffer = reader.readString(M28_LENGTH);
            // An all-zero amount is passed as null, so the setter returns early and the form field
            // keeps whatever it held. A zero on disk and an absent value therefore have the same
            // effect.
            if (!NumberUtil.isZero(buffer))
                setM28(buffer, form);
            else
                setM28(null, form);
            currentField++; // 04
            buffer = reader.readString(M29_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM29(buffer, form);
            else
                setM29(null, form);
            currentField++; // 05
            buffer = reader.readString(M30_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM30(buffer, form);
            else
                setM30(null, form);
            currentField++; // 06
            // M31 is read with its own 13-character width. Reading it at 12 would shift every
            // field that follows.
            buffer = reader.readString(M31_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM31(buffer, form);
            else
                setM31(null, form);
            currentField++; // 07
            buffer = reader.readString(M32_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM32(buffer, form);
            else
                setM32(null, form);
            currentField++; // 08
            buffer = reader.readString(M33_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM33(buffer, form);
            else
                setM33(null, form);
            currentField++; // 09
            buffer = reader.readString(M34_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM34(buffer, form);
            else
                setM34(null, form);
            currentField++; // 10
            buffer = reader.readString(M35_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM35(buffer, form);
            else
                setM35(null, form);
            currentField++; // 11
            buffer = reader.readString(M36_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM36(buffer, form);
            else
                setM36(null, form);
            currentField++; // 12
            // Fields 12 to 15 fill form.t6 rather than form.t5.
            buffer = reader.readString(M37_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM37(buffer, form);
            else
                setM37(null, form);
            currentField++; // 13
            buffer = reader.readString(M38_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM38(buffer, form);
            else
                setM38(null, form);
            currentField++; // 14
            buffer = reader.readString(M39_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM39(buffer, form);
            else
                setM39(null, form);
            currentField++; // 15
            buffer = reader.readString(M40_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setM40(buffer, form);
            else
                setM40(null, form);
            currentField++; // 16
            // The filler is read only to consume its 11 characters, and its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Some exceptions carry no message, so toString is used in that case to keep the cause
            // visible.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"
                    + currentField + "' in record 'DAFileRegistoM04V05' : "
                    + msg);
        }
    }

    /**
     * Passes a null fileData. The write overload then treats the anexo M type as unknown and
     * writes field 02 blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form)
    {
        this.writeTo(writer, form, null);
    }

    /**
     * Writes the same sixteen fields with the same widths and in the same order that readFrom
     * expects.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++; // 01
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++; // 02
            // When there is no map or no stored type, an empty numeric takes the place of the
            // digit. Otherwise getTipoAnexoM parses the stored string; for example, "3" is written
            // as 3.
            if (fileData == null || fileData.get("tipoAnexoM") == null)
                writer.writeNumeric("", TIPOANEXOM_LENGTH);
            else
                writer.writeNumeric(Math.abs(getTipoAnexoM(fileData)),
                        TIPOANEXOM_LENGTH);
            currentField++; // 03
            // Math.abs drops any sign, so a stored amount of -500 is written as 500. This keeps
            // the field unsigned, matching the setters, which reject signed input on read.
            if (form.t5.hasF28)
                writer.writeNumeric(Math.abs(getM28(form)), M28_LENGTH);
            else
                writer.writeNumeric("", M28_LENGTH);
            currentField++; // 04
            if (form.t5.hasF29)
                writer.writeNumeric(Math.abs(getM29(form)), M29_LENGTH);
            else
                writer.writeNumeric("", M29_LENGTH);
            currentField++; // 05
            if (form.t5.hasF30)
                writer.writeNumeric(Math.abs(getM30(form)), M30_LENGTH);
            else
                writer.writeNumeric("", M30_LENGTH);
            currentField++; // 06
            if (form.t5.hasF31)
                writer.writeNumeric(Math.abs(getM31(form)), M31_LENGTH);
            else
                writer.writeNumeric("", M31_LENGTH);
            currentField++; // 07
            if (form.t5.hasF32)
                writer.writeNumeric(Math.abs(getM32(form)), M32_LENGTH);
            else
                writer.writeNumeric("", M32_LENGTH);
            currentField++; // 08
            if (form.t5.hasF33)
                writer.writeNumeric(Math.abs(getM33(form)), M33_LENGTH);
            else
                writer.writeNumeric("", M33_LENGTH);
            currentField++; // 09
            if (form.t5.hasF34)
                writer.writeNumeric(Math.abs(getM34(form)), M34_LENGTH);
            else
                writer.writeNumeric("", M34_LENGTH);
            currentField++; // 10
            if (form.t5.hasF35)
                writer.writeNumeric(Math.abs(getM35(form)), M35_LENGTH);
            else
                writer.writeNumeric("", M35_LENGTH);
            currentField++; // 11
            if (form.t5.hasF36)
                writer.writeNumeric(Math.abs(getM36(form)), M36_LENGTH);
            else
                writer.writeNumeric("", M36_LENGTH);
            currentField++; // 12
            // Fields 12 to 15 come from form.t6.
            if (form.t6.hasF37)
                writer.writeNumeric(Math.abs(getM37(form)), M37_LENGTH);
            else
                writer.writeNumeric("", M37_LENGTH);
            currentField++; // 13
            if (form.t6.hasF38)
                writer.writeNumeric(Math.abs(getM38(form)), M38_LENGTH);
            else
                writer.writeNumeric("", M38_LENGTH);
            currentField++; // 14
            if (form.t6.hasF39)
                writer.writeNumeric(Math.abs(getM39(form)), M39_LENGTH);
            else
                writer.writeNumeric("", M39_LENGTH);
            currentField++; // 15
            if (form.t6.hasF40)
                writer.writeNumeric(Math.abs(getM40(form)), M40_LENGTH);
            else
                writer.writeNumeric("", M40_LENGTH);
            currentField++; // 16
            // The filler brings the record to its full 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this message always uses toString, so it includes the exception's
            // class name.
            throw new InvalidMessageException("Error constructing string ["
                    + currentField + "]: " + e.toString());
        }
    }
}
