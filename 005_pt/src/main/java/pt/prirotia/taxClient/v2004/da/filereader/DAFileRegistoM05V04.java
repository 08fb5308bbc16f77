/*
 * Converts one fixed-width "M05" record to and from an AnexoM form. readFrom reads sixteen fields
 * in a fixed order: a 3-character record type, a 1-character annex type, and fourteen 12-character
 * unsigned numbers (M41–M54). Each field goes to a setter that validates it and stores it in
 * form.t6 (M41–M44) or form.t7 (M45–M54). writeTo emits the same layout from the form's has-flags
 * and getters. The annex type is not kept in the form; it travels in the caller's fileData map
 * under the key "tipoAnexoM". Both methods catch any exception and rethrow an
 * InvalidMessageException that names the field index being handled.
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
 * Has no instance fields, only static constants, so all per-record data lives in the AnexoM passed
 * in and in the caller's fileData map.
 */
public class DAFileRegistoM05V04 implements DAFileRegistoM05
{
    /**
     * These widths match the literal widths that readFrom and writeTo pass (3, 1, then 12 for each
     * numeric field, 172 characters in all), but neither method reads the constants, so changing a
     * width here alone does not change the layout.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOM_LENGTH = 1;
    public static final int M41_LENGTH = 12;
    public static final int M42_LENGTH = 12;
    public static final int M43_LENGTH = 12;
    public static final int M44_LENGTH = 12;
    public static final int M45_LENGTH = 12;
    public static final int M46_LENGTH = 12;
    public static final int M47_LENGTH = 12;
    public static final int M48_LENGTH = 12;
    public static final int M49_LENGTH = 12;
    public static final int M50_LENGTH = 12;
    public static final int M51_LENGTH = 12;
    public static final int M52_LENGTH = 12;
    public static final int M53_LENGTH = 12;
    public static final int M54_LENGTH = 12;

    /**
     * The fixed value that writeTo emits as field 1 and that setTipoRegisto requires when reading.
     */
    protected java.lang.String getTipoRegisto()
    {
        return "M05";
    }

    /**
     * Returns 0 when no annex type has been stored; otherwise it re-parses the string that
     * setTipoAnexoM stored, which has already been checked to be 1, 2 or 3. writeTo calls this
     * only after checking that the key exists, so writeTo never writes the 0 case.
     */
    protected byte getTipoAnexoM(Map fileData)
    {
        if (fileData.get("tipoAnexoM") == null)
            return 0;
        else
            return Byte.parseByte((String) fileData.get("tipoAnexoM"));
    }

    /**
     * Returns 0 when the flag is unset, so callers cannot tell an absent value from a stored 0
     * without checking hasF41 themselves, as writeTo does. getM42–getM44 read t6 in the same way.
     */
    protected long getM41(AnexoM form)
    {
        if(form.t6.hasF41)
            return form.t6.getF41();
        else
            return 0;
    }

    protected long getM42(AnexoM form)
    {
        if(form.t6.hasF42)
            return form.t6.getF42();
        else
            return 0;
    }

    protected long getM43(AnexoM form)
    {
        if(form.t6.hasF43)
            return form.t6.getF43();
        else
            return 0;
    }

    protected long getM44(AnexoM form)
    {
        if(form.t6.hasF44)
            return form.t6.getF44();
        else
            return 0;
    }

    protected long getM45(AnexoM form)
    {
        // From M45 onward the getters read table t7 instead of t6, in the same flag-then-value
        // pattern.
        if(form.t7.hasF45)
            return form.t7.getF45();
        else
            return 0;
    }

    protected long getM46(AnexoM form)
    {
        if(form.t7.hasF46)
            return form.t7.getF46();
        else
            return 0;
    }

    protected long getM47(AnexoM form)
    {
        if(form.t7.hasF47)
            return form.t7.getF47();
        else
            return 0;
    }

    protected long getM48(AnexoM form)
    {
        if(form.t7.hasF48)
            return form.t7.getF48();
        else
            return 0;
    }

    protected long getM49(AnexoM form)
    {
        if(form.t7.hasF49)
            return form.t7.getF49();
        else
            return 0;
    }

    protected long getM50(AnexoM form)
    {
        if(form.t7.hasF50)
            return form.t7.getF50();
        else
            return 0;
    }

    protected long getM51(AnexoM form)
    {
        if(form.t7.hasF51)
            return form.t7.getF51();
        else
            return 0;
    }

    protected long getM52(AnexoM form)
    {
        if(form.t7.hasF52)
            return form.t7.getF52();
        else
            return 0;
    }

    protected long getM53(AnexoM form)
    {
        if(form.t7.hasF53)
            return form.t7.getF53();
        else
            return 0;
    }

    protected long getM54(AnexoM form)
    {
        if(form.t7.hasF54)
            return form.t7.getF54();
        else
            return 0;
    }

    /**
     * A null or empty value is accepted with no check, so a blank record-type field passes. Any
     * other text must equal "M05" exactly: "M06" throws here, and readFrom reports it as field 1.
     */
    protected void setTipoRegisto(String tipoRegisto)
    {
        if(tipoRegisto == null || tipoRegisto.length() == 0)
            return;
        if(tipoRegisto == null || tipoRegisto.equals("M05"))
        {
            return;
        } else
        {
            throw new InvalidMessageException((new StringBuffer("tipoRegisto tem valor fixo = M05 diferente do que se tentou atribuir: ")).append(tipoRegisto).toString());
        }
    }

    /**
     * Null means blank in the file and leaves fileData unchanged. The value is validated before
     * fileData is checked, so an invalid type gets its own message even when the map is null.
     */
    protected void setTipoAnexoM(String tipoAnexoM, Map fileData)
    {
        if (tipoAnexoM == null)
            return;

        // Parses the text as a byte, then looks for its decimal form inside "1,2,3". For example,
        // "2" gives "2", which is found; "0" gives "0" and "-1" gives "-1", which are not found,
        // so both throw. Text that is not a number throws NumberFormatException from parseByte
        // before this check, and readFrom rewraps it.
        if("1,2,3".indexOf(String.valueOf(Byte.parseByte(tipoAnexoM))) == -1)
           throw new InvalidMessageException((new StringBuffer("tipoAnexoM contém um valor diferente dos possíveis (1,2,3):")).append(Byte.parseByte(tipoAnexoM)).toString());

        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

        // Stores the raw string, not the parsed byte; getTipoAnexoM parses it again when it is
        // needed.
        fileData.put("tipoAnexoM", tipoAnexoM);
    }

    /**
     * Null means the field is absent, and the form is not touched. Text that is not all digits is
     * rejected in one of two ways: if it is a signed number, such as "-00000000050", the exception
     * uses the three-argument form naming this record and M41; any other text gets the generic
     * "número inválido" message.
     */
    protected void setM41(String m41, AnexoM form)
    {
        if(m41 == null)
            return;
        if(!StringUtil.isNumeric(m41))
        {
            if(StringUtil.isSignedNumeric(m41))
                throw new InvalidMessageException("M41 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M41");
            else
                throw new InvalidMessageException((new StringBuffer("m41 contém um número inválido:")).append(m41).toString());
        } else
        {
            // StringUtil.isNumeric passed on this branch, so the text holds only digits, and a
            // 12-digit field is far below Long.MAX_VALUE.
            long val = Long.parseLong(m41);
            form.t6.setF41(val);
            return;
        }
    }

    /**
     * Same rules as setM41, storing into t6 field F42; setM43 and setM44 follow the same pattern
     * for F43 and F44.
     */
    protected void setM42(String m42, AnexoM form)
    {
        if(m42 == null)
            return;
        if(!StringUtil.isNumeric(m42))
        {
            if(StringUtil.isSignedNumeric(m42))
                throw new InvalidMessageException("M42 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M42");
            else
                throw new InvalidMessageException((new StringBuffer("m42 contém um número inválido:")).append(m42).toString());
        } else
        {
            long val = Long.parseLong(m42);
            form.t6.setF42(val);
            return;
        }
    }

    protected void setM43(String m43, AnexoM form)
    {
        if(m43 == null)
            return;
        if(!StringUtil.isNumeric(m43))
        {
            if(StringUtil.isSignedNumeric(m43))
                throw new InvalidMessageException("M43 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M43");
            else
                throw new InvalidMessageException((new StringBuffer("m43 contém um número inválido:")).append(m43).toString());
        } else
        {
            long val = Long.parseLong(m43);
            form.t6.setF43(val);
            return;
        }
    }

    protected void setM44(String m44, AnexoM form)
    {
        if(m44 == null)
            return;
        if(!StringUtil.isNumeric(m44))
        {
            if(StringUtil.isSignedNumeric(m44))
                throw new InvalidMessageException("M44 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M44");
            else
                throw new InvalidMessageException((new StringBuffer("m44 contém um número inválido:")).append(m44).toString());
        } else
        {
            long val = Long.parseLong(m44);
            form.t6.setF44(val);
        }
    }

    /**
     * Same checks as setM41, but from M45 through M54 the value is stored in table t7.
     */
    protected void setM45(String m45, AnexoM form)
    {
        if(m45 == null)
            return;
        if(!StringUtil.isNumeric(m45))
        {
            if(StringUtil.isSignedNumeric(m45))
                throw new InvalidMessageException("M45 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M45");
            else
                throw new InvalidMessageException((new StringBuffer("m45 contém um número inválido:")).append(m45).toString());
        } else
        {
            long val = Long.parseLong(m45);
            form.t7.setF45(val);
            return;
        }
    }

    protected void setM46(String m46, AnexoM form)
    {
        if(m46 == null)
            return;
        if(!StringUtil.isNumeric(m46))
        {
            if(StringUtil.isSignedNumeric(m46))
                throw new InvalidMessageException("M46 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M46");
            else
                throw new InvalidMessageException((new StringBuffer("m46 contém um número inválido:")).append(m46).toString());
        } else
        {
            long val = Long.parseLong(m46);
            form.t7.setF46(val);
            return;
        }
    }

    protected void setM47(String m47, AnexoM form)
    {
        if(m47 == null)
            return;
        if(!StringUtil.isNumeric(m47))
        {
            if(StringUtil.isSignedNumeric(m47))
                throw new InvalidMessageException("M47 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M47");
            else
                throw new InvalidMessageException((new StringBuffer("m47 contém um número inválido:")).append(m47).toString());
        } else
        {
            long val = Long.parseLong(m47);
            form.t7.setF47(val);
            return;
        }
    }

    protected void setM48(String m48, AnexoM form)
    {
        if(m48 == null)
            return;
        if(!StringUtil.isNumeric(m48))
        {
            if(StringUtil.isSignedNumeric(m48))
                throw new InvalidMessageException("M48 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M48");
            else
                throw new InvalidMessageException((new StringBuffer("m48 contém um número inválido:")).append(m48).toString());
        } else
        {
            long val = Long.parseLong(m48);
            form.t7.setF48(val);
            return;
        }
    }

    protected void setM49(String m49, AnexoM form)
    {
        if(m49 == null)
            return;
        if(!StringUtil.isNumeric(m49))
        {
            if(StringUtil.isSignedNumeric(m49))
                throw new InvalidMessageException("M49 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M49");
            else
                throw new InvalidMessageException((new StringBuffer("m49 contém um número inválido:")).append(m49).toString());
        } else
        {
            long val = Long.parseLong(m49);
            form.t7.setF49(val);
            return;
        }
    }

    protected void setM50(String m50, AnexoM form)
    {
        if(m50 == null)
            return;
        if(!StringUtil.isNumeric(m50))
        {
            if(StringUtil.isSignedNumeric(m50))
                throw new InvalidMessageException("M50 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M50");
            else
                throw new InvalidMessageException((new StringBuffer("m50 contém um número inválido:")).append(m50).toString());
        } else
        {
            long val = Long.parseLong(m50);
            form.t7.setF50(val);
            return;
        }
    }

    protected void setM51(String m51, AnexoM form)
    {
        if(m51 == null)
            return;
        if(!StringUtil.isNumeric(m51))
        {
            if(StringUtil.isSignedNumeric(m51))
                throw new InvalidMessageException("M51 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M51");
            else
                throw new InvalidMessageException((new StringBuffer("m51 contém um número inválido:")).append(m51).toString());
        } else
        {
            long val = Long.parseLong(m51);
            form.t7.setF51(val);
            return;
        }
    }

    protected void setM52(String m52, AnexoM form)
    {
        if(m52 == null)
            return;
        if(!StringUtil.isNumeric(m52))
        {
            if(StringUtil.isSignedNumeric(m52))
                throw new InvalidMessageException("M52 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M52");
            else
                throw new InvalidMessageException((new StringBuffer("m52 contém um número inválido:")).append(m52).toString());
        } else
        {
            long val = Long.parseLong(m52);
            form.t7.setF52(val);
            return;
        }
    }

    protected void setM53(String m53, AnexoM form)
    {
        if(m53 == null)
            return;
        if(!StringUtil.isNumeric(m53))
        {
            if(StringUtil.isSignedNumeric(m53))
                throw new InvalidMessageException("M53 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M53");
            else
                throw new InvalidMessageException((new StringBuffer("m53 contém um número inválido:")).append(m53).toString());
        } else
        {
            long val = Long.parseLong(m53);
            form.t7.setF53(val);
            return;
        }
    }

    protected void setM54(String m54, AnexoM form)
    {
        if(m54 == null)
            return;
        if(!StringUtil.isNumeric(m54))
        {
            if(StringUtil.isSignedNumeric(m54))
                throw new InvalidMessageException("M54 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM05V04", "M54");
            else
                throw new InvalidMessageException((new StringBuffer("m54 contém um número inválido:")).append(m54).toString());
        } else
        {
            long val = Long.parseLong(m54);
            form.t7.setF54(val);
            return;
        }
    }


    /**
     * Delegates with an empty fileData. The annex type is then validated but not kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form)
    {
        readFrom(reader, form, new HashMap());
    }

    /**
     * The field counter is set before each read, so a failure while reading or validating field n
     * is reported as field n. Field 1 is the record type, 2 the annex type, and 3 to 16 are M41 to
     * M54. The text fields use StringUtil.isEmpty to decide when to pass null. The numeric fields
     * use NumberUtil.isZero, so a field of all zeros is treated like an absent one and leaves the
     * form untouched.
     */
    public void readFrom(VariableSizeReader reader, AnexoM form, Map fileData)
    {
        int field = 0;
        try
        {
            field = 1;
            // Three characters, matching TIPOREGISTO_LENGTH; an empty read is passed on as null,
            // which setTipoRegisto accepts.
            String readField = reader.readString(3);
            if(!StringUtil.isEmpty(readField))
                setTipoRegisto(readField);
            else
                setTipoRegisto(null);
            field = 2;
            readField = reader.readString(1);
            // With a null fileData, a nonblank annex type passes validation and ends in the
            // "fileData is null" exception, which is wrapped as a field 2 error.
            if(!StringUtil.isEmpty(readField))
                setTipoAnexoM(readField, fileData);
            else
                setTipoAnexoM(null, fileData);
            field = 3;
            readField = reader.readString(12);
            // A zero amount and a missing amount take the same path here. Reading never sets F41
            // to 0, so after reading, a 0 in the file cannot be told apart from a blank field.
            if(!NumberUtil.isZero(readField))
                setM41(readField, form);
            else
                setM41(null, form);
            field = 4;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM42(readField, form);
            else
                setM42(null, form);
            field = 5;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM43(readField, form);
            else
                setM43(null, form);
            field = 6;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM44(readField, form);
            else
                setM44(null, form);
            field = 7;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM45(readField, form);
            else
                setM45(null, form);
            field = 8;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM46(readField, form);
            else
                setM46(null, form);
            field = 9;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM47(readField, form);
            else
                setM47(null, form);
            field = 10;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM48(readField, form);
            else
                setM48(null, form);
            field = 11;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM49(readField, form);
            else
                setM49(null, form);
            field = 12;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM50(readField, form);
            else
                setM50(null, form);
            field = 13;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM51(readField, form);
            else
                setM51(null, form);
            field = 14;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM52(readField, form);
            else
                setM52(null, form);
            field = 15;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM53(readField, form);
            else
                setM53(null, form);
            field = 16;
            readField = reader.readString(12);
            if(!NumberUtil.isZero(readField))
                setM54(readField, form);
            else
                setM54(null, form);
            // Returns after exactly sixteen reads; the reader is left just past field 16, and any
            // remaining input is not examined here.
            return;
        }catch(Exception e)
        {
            // getMessage can be null (for example for a NullPointerException from a null form), so
            // toString is used instead, which keeps the class name. Output looks like "Error
            // parsing field '2' in record 'DAFileRegistoM05V04' : tipoAnexoM contém ...". The new
            // exception carries only this combined text.
            String message = (e.getMessage() == null? e.toString() : e.getMessage());
            throw new InvalidMessageException((new StringBuffer("Error parsing field '")).append(field).append("' in record 'DAFileRegistoM05V04' : ").append(message).toString());
        }
    }

    /**
     * Delegates with an empty fileData, so the annex type is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form)
    {
         writeTo(writer, form, new HashMap());
    }

    /**
     * Uses the same field numbering as readFrom, because field is incremented before each field is
     * written. A null fileData fails at the annex-type check and is reported as field 2; a null
     * form is reported as field 3.
     */
    public void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData)
    {
        int field = 0;
        try
        {
            field++;
            // Always writes "M05" in 3 characters, whatever was read into the form.
            writer.writeString(getTipoRegisto(), 3);
            field++;
            // A missing annex type is written as a blank numeric field of width 1 rather than as
            // 0.
            if (fileData.get("tipoAnexoM") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getTipoAnexoM(fileData)), 1);
            field++;
            // Only values whose flag is set are written as numbers; the rest are written blank.
            // Math.abs drops any sign, so a stored F41 of -150 is written as 150, consistent with
            // setM41 rejecting signed input when reading it back.
            if(form.t6.hasF41)
                writer.writeNumeric(Math.abs(getM41(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t6.hasF42)
                writer.writeNumeric(Math.abs(getM42(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t6.hasF43)
                writer.writeNumeric(Math.abs(getM43(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t6.hasF44)
                writer.writeNumeric(Math.abs(getM44(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            // From field 7 (M45) on, the flags and values come from t7; the width stays 12.
            if(form.t7.hasF45)
                writer.writeNumeric(Math.abs(getM45(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF46)
                writer.writeNumeric(Math.abs(getM46(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF47)
                writer.writeNumeric(Math.abs(getM47(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF48)
                writer.writeNumeric(Math.abs(getM48(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF49)
                writer.writeNumeric(Math.abs(getM49(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF50)
                writer.writeNumeric(Math.abs(getM50(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF51)
                writer.writeNumeric(Math.abs(getM51(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF52)
                writer.writeNumeric(Math.abs(getM52(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            if(form.t7.hasF53)
                writer.writeNumeric(Math.abs(getM53(form)), 12);
            else
                writer.writeNumeric("", 12);
            field++;
            // The last field, M54; after it the writer has received 172 characters of declared
            // widths, and nothing follows the loop of fields.
            if(form.t7.hasF54)
                writer.writeNumeric(Math.abs(getM54(form)), 12);
            else
                writer.writeNumeric("", 12);
        }catch(Exception e)
        {
            // Uses toString rather than getMessage, so the text always includes the exception
            // class, for example "Error constructing string [3]: java.lang.NullPointerException".
            throw new InvalidMessageException((new StringBuffer("Error constructing string [")).append(field).append("]: ").append(e.toString()).toString());
        }
    }
}
