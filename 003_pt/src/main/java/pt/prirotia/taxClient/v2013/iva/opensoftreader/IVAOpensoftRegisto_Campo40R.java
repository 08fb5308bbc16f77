/*
 * Reads and writes one fixed-width text record made of nine numeric or text header fields followed
 * by eight groups, each a count field and then that many nested line records. The two readFrom
 * methods take fields from a VariableSizeReader in a set order and hand each one to a set method,
 * which validates it and stores it in the AnexoCampo40R form or, for counts, as a raw string in
 * the fileData map. The two writeTo methods walk the same order, using the get methods and
 * presence flags to write either a number or blanks. The nested line records of each group are
 * read or written by their own record classes, which receive the same form and fileData. Any
 * failure inside readFrom or writeTo is rethrown as an InvalidMessageException tagged with the
 * position of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state: every method works only on the form, map, reader or writer it is given,
 * so one instance can be reused for many records.
 */
public class IVAOpensoftRegisto_Campo40R {

    // Comprimentos do layout ............................................................................
    public static final int ANOANEXO_LENGTH = 4;
    /**
     * The widths add up to a fixed header before the first count: 4 + 3 + 7 × 12 = 91 characters,
     * after which each count field takes 9 characters.
     */
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int SUPBASE_LENGTH = 12;
    public static final int SUPIVA_LENGTH = 12;
    public static final int ABRBASE_LENGTH = 12;
    public static final int ABRIVA_LENGTH = 12;
    public static final int OUTROSBASE_LENGTH = 12;
    public static final int OUTROSIVA_LENGTH = 12;
    public static final int TOTAL_LENGTH = 12;
    public static final int NUMREGISTOSL1_LENGTH = 9;
    /**
     * The width of each group's nested block is zero because its real size depends on the
     * preceding count; readFrom still calls readString with this width, and the nested records
     * read the actual content.
     */
    public static final int QUADROQ01AL1_LENGTH = 0;
    public static final int NUMREGISTOSL2_LENGTH = 9;
    public static final int QUADROQ01BL2_LENGTH = 0;
    public static final int NUMREGISTOSL3_LENGTH = 9;
    public static final int QUADROQ01CL3_LENGTH = 0;
    public static final int NUMREGISTOSL4_LENGTH = 9;
    public static final int QUADROQ01DL4_LENGTH = 0;
    public static final int NUMREGISTOSL5_LENGTH = 9;
    public static final int QUADROQ01EL5_LENGTH = 0;
    public static final int NUMREGISTOSL6_LENGTH = 9;
    public static final int QUADROQ01FL6_LENGTH = 0;
    public static final int NUMREGISTOSL7_LENGTH = 9;
    public static final int QUADROQ01GL7_LENGTH = 0;
    public static final int NUMREGISTOSL8_LENGTH = 9;
    public static final int QUADROQ05L8_LENGTH = 0;

    /**
     * Returns zero when the form's presence flag is unset, so callers that must tell "absent" from
     * "zero" check hasF7 themselves, as writeTo does.
     */
    protected short getAnoAnexo(AnexoCampo40R form)
    {
        if (form.t1A.hasF7)
            return form.t1A.getF7();

        return 0;
    }

    /**
     * Presence here is a non-null f8 rather than a flag, so null signals absence to callers.
     */
    protected String getPeriodoAnexo(AnexoCampo40R form)
    {
        if (form.t1A.f8 != null)
            return form.t1A.getF8();

        return null;
    }

    /**
     * Like the other long getters below, this returns 0 when the flag is unset; writeTo checks the
     * same flag first so an absent value is written as blanks, not as a number.
     */
    protected long getSupBase(AnexoCampo40R form)
    {
        if (form.t2.hasF3)
            return form.t2.getF3();

        return 0L;
    }

    protected long getSupIVA(AnexoCampo40R form)
    {
        if (form.t2.hasF4)
            return form.t2.getF4();

        return 0L;
    }

    protected long getAbrBase(AnexoCampo40R form)
    {
        if (form.t3.hasF3A)
            return form.t3.getF3A();

        return 0L;
    }

    protected long getAbrIVA(AnexoCampo40R form)
    {
        if (form.t3.hasF4A)
            return form.t3.getF4A();

        return 0L;
    }

    protected long getOutrosBase(AnexoCampo40R form)
    {
        if (form.t3.hasF3B)
            return form.t3.getF3B();

        return 0L;
    }

    protected long getOutrosIVA(AnexoCampo40R form)
    {
        if (form.t3.hasF4B)
            return form.t3.getF4B();

        return 0L;
    }

    /**
     * Reads the single field of t4; it is independent of the t2 and t3 amounts and is never
     * recomputed from them here.
     */
    protected long getTotal(AnexoCampo40R form)
    {
        if (form.t4.hasF4)
            return form.t4.getF4();

        return 0L;
    }

    /**
     * Counts are kept in fileData as the raw strings that setNumRegistosL1 stored, so they are
     * parsed again on each call; a missing key yields 0 and makes the group's loop run zero times,
     * and text that Long.parseLong rejects throws NumberFormatException.
     */
    protected long getNumRegistosL1(Map fileData)
    {
        if (fileData.get("numRegistosL1") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL1"));
    }

    protected long getNumRegistosL2(Map fileData)
    {
        if (fileData.get("numRegistosL2") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL2"));
    }

    protected long getNumRegistosL3(Map fileData)
    {
        if (fileData.get("numRegistosL3") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL3"));
    }

    protected long getNumRegistosL4(Map fileData)
    {
        if (fileData.get("numRegistosL4") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL4"));
    }

    protected long getNumRegistosL5(Map fileData)
    {
        if (fileData.get("numRegistosL5") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL5"));
    }

    protected long getNumRegistosL6(Map fileData)
    {
        if (fileData.get("numRegistosL6") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL6"));
    }

    protected long getNumRegistosL7(Map fileData)
    {
        if (fileData.get("numRegistosL7") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL7"));
    }

    protected long getNumRegistosL8(Map fileData)
    {
        if (fileData.get("numRegistosL8") == null)
            return 0L;

        return Long.parseLong((String)fileData.get("numRegistosL8"));
    }

    /**
     * A null argument, which readFrom passes for an all-blank field, leaves the form untouched
     * rather than clearing the value.
     */
    protected void setAnoAnexo(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            // When StringUtil.isNumeric rejects the text, StringUtil.isSignedNumeric separates a
            // signed value from any other bad text, so the thrown message names the actual
            // problem.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "anoAnexo");
                }
                else
                {
                    throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
                }
            }
            // Four digits reach at most 9999, well inside the short range, so a text that passes
            // the numeric check fits.
            short value = Short.parseShort(valueArg);

            form.t1A.setF7(value,false);
        }
    }

    /**
     * Unlike the numeric setters, this one does no validation and also returns early on an empty
     * string.
     */
    protected void setPeriodoAnexo(String valueArg, AnexoCampo40R form)
    {
        String value = valueArg;

        if (value == null || (value.length() == 0))
        {
            return;
        }
        else
        {
            // Trimming strips padding, so a three-character field "A  " is stored as "A"; an
            // all-blank field never gets here because readFrom passes null for it.
            value = value.trim();
        }

        form.t1A.setF8(value,false);
    }

    /**
     * This and the remaining amount setters follow the same pattern as setAnoAnexo, but parse into
     * a long, since twelve digits (up to 999999999999) exceed the int range.
     */
    protected void setSupBase(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("supBase - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "supBase");
                }
                else
                {
                    throw new InvalidMessageException("supBase contém um número inválido:" + valueArg);
                }
            }
            // Values are unsigned on the way in; writeTo mirrors this by writing Math.abs of each
            // amount.
            long value = Long.parseLong(valueArg);

            form.t2.setF3(value,false);
        }
    }

    protected void setSupIVA(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("supIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "supIVA");
                }
                else
                {
                    throw new InvalidMessageException("supIVA contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t2.setF4(value,false);
        }
    }

    protected void setAbrBase(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("abrBase - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "abrBase");
                }
                else
                {
                    throw new InvalidMessageException("abrBase contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t3.setF3A(value,false);
        }
    }

    protected void setAbrIVA(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("abrIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "abrIVA");
                }
                else
                {
                    throw new InvalidMessageException("abrIVA contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t3.setF4A(value,false);
        }
    }

    protected void setOutrosBase(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("outrosBase - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "outrosBase");
                }
                else
                {
                    throw new InvalidMessageException("outrosBase contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t3.setF3B(value,false);
        }
    }

    protected void setOutrosIVA(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("outrosIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "outrosIVA");
                }
                else
                {
                    throw new InvalidMessageException("outrosIVA contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t3.setF4B(value,false);
        }
    }

    /**
     * Stores into t4 the same way the t2 and t3 setters do; no check ties it to the other amounts.
     */
    protected void setTotal(String valueArg, AnexoCampo40R form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("total - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo40R", "total");
                }
                else
                {
                    throw new InvalidMessageException("total contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t4.setF4(value,false);
        }
    }

    /**
     * The count is stored as given, without a numeric check, so its validation happens only when
     * getNumRegistosL1 parses it to drive the nested loop.
     */
    protected void setNumRegistosL1(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        // A null map is reported only when there is a value to store; a blank count with a null
        // map passes silently here.
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL1",valueArg);
    }

    protected void setNumRegistosL2(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL2",valueArg);
    }

    protected void setNumRegistosL3(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL3",valueArg);
    }

    protected void setNumRegistosL4(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL4",valueArg);
    }

    protected void setNumRegistosL5(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL5",valueArg);
    }

    protected void setNumRegistosL6(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL6",valueArg);
    }

    protected void setNumRegistosL7(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL7",valueArg);
    }

    protected void setNumRegistosL8(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistosL8",valueArg);
    }

    /**
     * Reads with an empty fileData map, which holds the nested line counts of this record.
     */
    public void readFrom(VariableSizeReader reader, AnexoCampo40R form)
    {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Fields must be read in exactly this order, since the reader is positional and each
     * readString consumes the next characters. The caller may pass its own fileData to see the
     * stored counts afterwards, and the nested record readers share it.
     */
    public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData)
    {
        String buffer;
        // Incremented before each field so the catch block can report which one failed; the
        // numbering is 1 to 9 for the header fields, 10 for the first count, 11 for its nested
        // lines, and so on up to 25 for the last nested group.
        int currentField = 0;

        try
        {
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            // The blank literal matches the field width, so only a fully blank field is treated as
            // absent; a partly blank value is passed on and handled by the setter's numeric check.
            if (buffer != null && !buffer.equals("    "))
                setAnoAnexo(buffer, form);
            else
                setAnoAnexo(null, form);

            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            // An all-blank period of three spaces becomes null, which setPeriodoAnexo ignores,
            // leaving the form's previous value in place.
            if (buffer != null && !buffer.equals("   "))
                setPeriodoAnexo(buffer, form);
            else
                setPeriodoAnexo(null, form);

            currentField++;
            buffer = reader.readString(SUPBASE_LENGTH);
            // An amount that the setter rejects throws InvalidMessageException, which the catch
            // below rewraps; for example, a bad value here is reported as field '3' with the
            // setter's message appended.
            if (buffer != null && !buffer.equals("            "))
                setSupBase(buffer, form);
            else
                setSupBase(null, form);

            currentField++;
            buffer = reader.readString(SUPIVA_LENGTH);
            if (buffer != null && !buffer.equals("            "))
                setSupIVA(buffer, form);
            else
                setSupIVA(null, form);

            currentField++;
            buffer = reader.readString(ABRBASE_LENGTH);
            if (buffer != null && !buffer.equals("            "))
                setAbrBase(buffer, form);
            else
                setAbrBase(null, form);

            currentField++;
            buffer = reader.readString(ABRIVA_LENGTH);
            if (buffer != null && !buffer.equals("            "))
                setAbrIVA(buffer, form);
            else
                setAbrIVA(null, form);

            currentField++;
            buffer = reader.readString(OUTROSBASE_LENGTH);
            if (buffer != null && !buffer.equals("            "))
                setOutrosBase(buffer, form);
            else
                setOutrosBase(null, form);

            currentField++;
            buffer = reader.readString(OUTROSIVA_LENGTH);
            if (buffer != null && !buffer.equals("            "))
                setOutrosIVA(buffer, form);
            else
                setOutrosIVA(null, form);

            currentField++;
            buffer = reader.readString(TOTAL_LENGTH);
            if (buffer != null && !buffer.equals("            "))
                setTotal(buffer, form);
            else
                setTotal(null, form);

            currentField++;
            // The count is stored in fileData under "numRegistosL1", the key that the loop below
            // reads back through getNumRegistosL1.
            buffer = reader.readString(NUMREGISTOSL1_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL1(buffer, fileData);
            else
                setNumRegistosL1(null, fileData);

            currentField++;
            // The string read here is not used; the nested lines are consumed by the loop that
            // follows.
            buffer = reader.readString(QUADROQ01AL1_LENGTH);
            // The bound is re-parsed from fileData on every pass. With a count of "000000003",
            // three nested readers are created with indexes 0, 1 and 2, each reading its own line
            // from the same reader into the same form and map.
            for (int i=0;i < getNumRegistosL1(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1A_L1(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            // The remaining six groups repeat the pattern of the first: a 9-character count stored
            // under its own key, then a loop over that many nested records of the group's class.
            buffer = reader.readString(NUMREGISTOSL2_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL2(buffer, fileData);
            else
                setNumRegistosL2(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ01BL2_LENGTH);
            for (int i=0;i < getNumRegistosL2(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1B_L2(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL3_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL3(buffer, fileData);
            else
                setNumRegistosL3(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ01CL3_LENGTH);
            for (int i=0;i < getNumRegistosL3(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1C_L3(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL4_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL4(buffer, fileData);
            else
                setNumRegistosL4(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ01DL4_LENGTH);
            for (int i=0;i < getNumRegistosL4(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1D_L4(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL5_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL5(buffer, fileData);
            else
                setNumRegistosL5(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ01EL5_LENGTH);
            for (int i=0;i < getNumRegistosL5(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1E_L5(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL6_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL6(buffer, fileData);
            else
                setNumRegistosL6(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ01FL6_LENGTH);
            for (int i=0;i < getNumRegistosL6(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1F_L6(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL7_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL7(buffer, fileData);
            else
                setNumRegistosL7(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ01GL7_LENGTH);
            for (int i=0;i < getNumRegistosL7(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1G_L7(i)).readFrom(reader,form,fileData);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOSL8_LENGTH);
            if (buffer != null && !buffer.equals("         "))
                setNumRegistosL8(buffer, fileData);
            else
                setNumRegistosL8(null, fileData);

            currentField++;
            buffer = reader.readString(QUADROQ05L8_LENGTH);
            // This last group uses a different nested record class from the seven before it, but
            // it is driven the same way by the count stored under "numRegistosL8".
            for (int i=0;i < getNumRegistosL8(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q5_L8(i)).readFrom(reader,form,fileData);
            }

        } catch (Exception e) {
            // Some exceptions carry no message, so toString keeps at least the exception type in
            // the text; the original exception is kept as the cause.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Campo40R' : " + msg, e);
        }
    }

    /**
     * Writes with an empty fileData map, so every count is written blank and no nested lines
     * follow.
     */
    public void writeTo(VariableSizeWriter writer, AnexoCampo40R form)
    {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes fields in the same order and widths that readFrom expects, so output from this method
     * can be read back by it. The nested record writers receive fileData as well, and the counts
     * in it decide how many nested lines are written.
     */
    public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData)
    {
        int currentField = 0;

        try
        {
            currentField++;
            // The flag check is repeated here rather than relying on the getter, because the
            // getter's 0 default would otherwise be written as a real value instead of blanks.
            if (form.t1A.hasF7)
                writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
            else
                writer.writeString("    ",ANOANEXO_LENGTH);

            currentField++;
            // A non-null period is written through writeString with the field width; an absent one
            // is written as three blanks, which readFrom turns back into null.
            if (form.t1A.f8 != null)
                writer.writeString(getPeriodoAnexo(form),PERIODOANEXO_LENGTH);
            else
                writer.writeString("   ",PERIODOANEXO_LENGTH);

            currentField++;
            if (form.t2.hasF3)
                writer.writeNumeric(Math.abs(getSupBase(form)), SUPBASE_LENGTH);
            else
                writer.writeString("            ",SUPBASE_LENGTH);

            currentField++;
            if (form.t2.hasF4)
                writer.writeNumeric(Math.abs(getSupIVA(form)), SUPIVA_LENGTH);
            else
                writer.writeString("            ",SUPIVA_LENGTH);

            currentField++;
            if (form.t3.hasF3A)
                writer.writeNumeric(Math.abs(getAbrBase(form)), ABRBASE_LENGTH);
            else
                writer.writeString("            ",ABRBASE_LENGTH);

            currentField++;
            if (form.t3.hasF4A)
                writer.writeNumeric(Math.abs(getAbrIVA(form)), ABRIVA_LENGTH);
            else
                writer.writeString("            ",ABRIVA_LENGTH);

            currentField++;
            if (form.t3.hasF3B)
                writer.writeNumeric(Math.abs(getOutrosBase(form)), OUTROSBASE_LENGTH);
            else
                writer.writeString("            ",OUTROSBASE_LENGTH);

            currentField++;
            if (form.t3.hasF4B)
                writer.writeNumeric(Math.abs(getOutrosIVA(form)), OUTROSIVA_LENGTH);
            else
                writer.writeString("            ",OUTROSIVA_LENGTH);

            currentField++;
            if (form.t4.hasF4)
                writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
            else
                writer.writeString("            ",TOTAL_LENGTH);

            currentField++;
            // The count is present only if the map holds the key; with the default empty map from
            // the two-argument writeTo, every count takes this blank branch.
            if (fileData.get("numRegistosL1") == null)
                writer.writeString("     ",NUMREGISTOSL1_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);

            currentField++;
            // The loop bound comes from the same stored count just written, so the number of
            // nested lines written always agrees with the count field written before them.
            for (int i=0;i < getNumRegistosL1(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1A_L1(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL2") == null)
                writer.writeString("     ",NUMREGISTOSL2_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL2(fileData)), NUMREGISTOSL2_LENGTH);

            currentField++;
            for (int i=0;i < getNumRegistosL2(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1B_L2(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL3") == null)
                writer.writeString("     ",NUMREGISTOSL3_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);

            currentField++;
            for (int i=0;i < getNumRegistosL3(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1C_L3(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL4") == null)
                writer.writeString("     ",NUMREGISTOSL4_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL4(fileData)), NUMREGISTOSL4_LENGTH);

            currentField++;
            for (int i=0;i < getNumRegistosL4(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1D_L4(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL5") == null)
                writer.writeString("     ",NUMREGISTOSL5_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL5(fileData)), NUMREGISTOSL5_LENGTH);

            currentField++;
            for (int i=0;i < getNumRegistosL5(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1E_L5(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL6") == null)
                writer.writeString("     ",NUMREGISTOSL6_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL6(fileData)), NUMREGISTOSL6_LENGTH);

            currentField++;
            for (int i=0;i < getNumRegistosL6(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1F_L6(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL7") == null)
                writer.writeString("     ",NUMREGISTOSL7_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL7(fileData)), NUMREGISTOSL7_LENGTH);

            currentField++;
            for (int i=0;i < getNumRegistosL7(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q1G_L7(i)).writeTo(writer,form,fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL8") == null)
                writer.writeString("     ",NUMREGISTOSL8_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL8(fileData)), NUMREGISTOSL8_LENGTH);

            currentField++;
            // After the last group nothing else is written, so the record ends with the lines of
            // the eighth group.
            for (int i=0;i < getNumRegistosL8(fileData);i++)
            {
                (new IVAOpensoftRegisto_Campo40R_Q5_L8(i)).writeTo(writer,form,fileData);
            }

        } catch (Exception e) {
            // Unlike readFrom, the message always uses toString and reports the field number in
            // brackets, with the original exception kept as the cause.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
        }
    }
}
