/*
 * Converts one fixed-width text record of type H02 to and from table t3 of an AnexoH form.
 * readFrom reads a 3-character record type, fifteen 11-character numeric fields and a 4-character
 * filler from a VariableSizeReader in a fixed sequence, and passes each piece to a setter that
 * validates it and stores it in form.t3. writeTo walks the same sequence, using the getters and
 * the hasF flags of form.t3 to emit the record through a VariableSizeWriter. Both directions count
 * the field they are on so a failure can be reported by position, and both wrap any exception in
 * an InvalidMessageException. The two methods must keep the same field order and widths, or
 * written records will not read back.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/** Ficheiro versao 2004v5 */
public class DAFileRegistoH02V05
{
    /**
     * Widths in characters of each slot in the record, which add up to 3 + 15 × 11 + 4 = 172
     * characters per record. Changing one width shifts every later field, for both reading and
     * writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int H01_LENGTH = 11;
    public static final int H02_LENGTH = 11;
    public static final int H04_LENGTH = 11;
    public static final int H05_LENGTH = 11;
    public static final int H82_LENGTH = 11;
    public static final int H06_LENGTH = 11;
    public static final int H07_LENGTH = 11;
    public static final int H08_LENGTH = 11;
    public static final int H09_LENGTH = 11;
    public static final int H10_LENGTH = 11;
    public static final int H11_LENGTH = 11;
    public static final int H84_LENGTH = 11;
    public static final int H12_LENGTH = 11;
    public static final int H13_LENGTH = 11;
    public static final int H14_LENGTH = 11;
    /**
     * Trailing padding. readFrom reads and discards it, and writeTo writes it, so the record keeps
     * its full width.
     */
    public static final int FILLER_LENGTH = 4;

    /**
     * Fixed record type written as the first 3 characters. When reading, setTipoRegisto accepts
     * only this same text.
     */
    protected String getTipoRegisto()
    {
        return "H02";
    }

    /**
     * Returns the stored F01 value, or 0 when the form has no F01; the other getters follow the
     * same pattern for their own field. writeTo tests the flag itself before calling, so from
     * there the 0 branch is not reached.
     */
    protected long getH01(AnexoH form)
    {
        if(form.t3.hasF01)
            return(form.t3.getF01());
        else
            return(0);
    }

    protected long getH02(AnexoH form)
    {
        if(form.t3.hasF02)
            return(form.t3.getF02());
        else
            return(0);
    }

    protected long getH04(AnexoH form)
    {
        if(form.t3.hasF04)
            return(form.t3.getF04());
        else
            return(0);
    }

    protected long getH05(AnexoH form)
    {
        if(form.t3.hasF05)
            return(form.t3.getF05());
        else
            return(0);
    }

    /**
     * H82 sits between H05 and H06 in the record rather than in numeric order, and readFrom and
     * writeTo both rely on that placement.
     */
    protected long getH82(AnexoH form)
    {
        if(form.t3.hasF82)
            return(form.t3.getF82());
        else
            return(0);
    }

    protected long getH06(AnexoH form)
    {
        if(form.t3.hasF06)
            return(form.t3.getF06());
        else
            return(0);
    }

    protected long getH07(AnexoH form)
    {
        if(form.t3.hasF07)
            return(form.t3.getF07());
        else
            return(0);
    }

    protected long getH08(AnexoH form)
    {
        if(form.t3.hasF08)
            return(form.t3.getF08());
        else
            return(0);
    }

    protected long getH09(AnexoH form)
    {
        if(form.t3.hasF09)
            return(form.t3.getF09());
        else
            return(0);
    }

    protected long getH10(AnexoH form)
    {
        if(form.t3.hasF10)
            return(form.t3.getF10());
        else
            return(0);
    }

    protected long getH11(AnexoH form)
    {
        if(form.t3.hasF11)
            return(form.t3.getF11());
        else
            return(0);
    }

    /**
     * Likewise, H84 comes between H11 and H12 in the record.
     */
    protected long getH84(AnexoH form)
    {
        if(form.t3.hasF84)
            return(form.t3.getF84());
        else
            return(0);
    }

    protected long getH12(AnexoH form)
    {
        if(form.t3.hasF12)
            return(form.t3.getF12());
        else
            return(0);
    }

    protected long getH13(AnexoH form)
    {
        if(form.t3.hasF13)
            return(form.t3.getF13());
        else
            return(0);
    }

    /**
     * Last getter in record order; H14 is the final numeric slot before the filler.
     */
    protected long getH14(AnexoH form)
    {
        if(form.t3.hasF14)
            return(form.t3.getF14());
        else
            return(0);
    }

    /**
     * Padding for the end of the record, built by StringUtil.padSpaces to FILLER_LENGTH
     * characters.
     */
    protected String getFiller()
    {
        return(StringUtil.padSpaces(null,FILLER_LENGTH));
    }

    /**
     * Validates the record type rather than storing it, since the form has nothing to receive it.
     */
    protected void setTipoRegisto(String value)
    {
        // An empty or missing type is accepted silently, which is also what readFrom passes when
        // the 3 characters read as empty.
        if((value == null) || (value.length() == 0))
            return;
        // The null check repeats the one above and cannot fail here, so only the exact text H02
        // passes this test.
        if((value != null) && value.equals("H02"))
            return;
        // Any other type, for example H03, stops the parse, and readFrom then rewraps this message
        // with field number 1.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = H02 diferente do que se tentou atribuir: "+value);
    }

    /**
     * Parses the H01 text into F01 of table t3; the other setters behave the same way for their
     * own fields. A null value leaves the form as it was, so a slot that readFrom sees as zero
     * never reaches setF01, and its presence flag keeps whatever state it had before the read.
     */
    protected void setH01(String value, AnexoH form)
    {
        if(value != null)
        {
            // Only text that StringUtil accepts as numeric is parsed, and an 11-digit value such
            // as 99999999999 is well inside the range of a long. Text carrying a sign is rejected
            // with a message naming the field, because the field is unsigned. Anything else is
            // rejected as an invalid number.
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF01(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H01 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H01");
            else throw new InvalidMessageException("h01 contém um número inválido:"+value);
        }
    }

    protected void setH02(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF02(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H02 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H02");
            else throw new InvalidMessageException("h02 contém um número inválido:"+value);
        }
    }

    protected void setH04(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF04(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H04 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H04");
            else throw new InvalidMessageException("h04 contém um número inválido:"+value);
        }
    }

    protected void setH05(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF05(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H05 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H05");
            else throw new InvalidMessageException("h05 contém um número inválido:"+value);
        }
    }

    protected void setH82(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF82(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H82 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H82");
            else throw new InvalidMessageException("h82 contém um número inválido:"+value);
        }
    }

    protected void setH06(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF06(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H06 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H06");
            else throw new InvalidMessageException("h06 contém um número inválido:"+value);
        }
    }

    protected void setH07(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF07(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H07 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H07");
            else throw new InvalidMessageException("h07 contém um número inválido:"+value);
        }
    }

    protected void setH08(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF08(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H08 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H08");
            else throw new InvalidMessageException("h08 contém um número inválido:"+value);
        }
    }

    protected void setH09(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF09(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H09 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H09");
            else throw new InvalidMessageException("h09 contém um número inválido:"+value);
        }
    }

    protected void setH10(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF10(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H10 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H10");
            else throw new InvalidMessageException("h10 contém um número inválido:"+value);
        }
    }

    protected void setH11(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF11(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H11 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H11");
            else throw new InvalidMessageException("h11 contém um número inválido:"+value);
        }
    }

    protected void setH84(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF84(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H84 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H84");
            else throw new InvalidMessageException("h84 contém um número inválido:"+value);
        }
    }

    protected void setH12(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF12(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H12 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H12");
            else throw new InvalidMessageException("h12 contém um número inválido:"+value);
        }
    }

    protected void setH13(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF13(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H13 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H13");
            else throw new InvalidMessageException("h13 contém um número inválido:"+value);
        }
    }

    /**
     * Last numeric field of the record; after it, readFrom only has the filler left to consume.
     */
    protected void setH14(String value, AnexoH form)
    {
        if(value != null)
        {
            if(StringUtil.isNumeric(value))
            {
                long classeData = Long.parseLong(value);
                form.t3.setF14(classeData);
            }
            else if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("H14 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH02V05","H14");
            else throw new InvalidMessageException("h14 contém um número inválido:"+value);
        }
    }

    /**
     * Convenience form that reads with no properties map.
     */
    public void readFrom(VariableSizeReader vsr, AnexoH form)
    {
        readFrom(vsr,form,null);
    }

    /**
     * Consumes the record's slots in order, from the type through the filler, and fills form.t3
     * from them. form and form.t3 must exist before the call, because the setters write into them
     * directly.
     */
    public void readFrom(VariableSizeReader vsr, AnexoH form, Map properties)
    {
        // Number of the field being handled, counted from 1: the type is 1, H01 is 2 and the
        // filler is 17. It is raised before each read, so the error message names the field that
        // failed.
        int fd = 0;
        try
        {
            // Each step below follows the same pattern: advance fd, read the slot at its fixed
            // width, then hand the text to the matching setter.
            fd++;
            String s = vsr.readString(TIPOREGISTO_LENGTH);
            // The type is checked even when its slot is empty; an empty slot goes through as null
            // and is accepted.
            if(!StringUtil.isEmpty(s))
            {
                setTipoRegisto(s);
            }
            else setTipoRegisto(null);
            fd++;
            s = vsr.readString(H01_LENGTH);
            // A slot that NumberUtil reports as zero is passed on as null, so the setter leaves
            // the form unchanged for that field. Any other text, including non-digits, goes to the
            // setter to be validated.
            if(!NumberUtil.isZero(s))
            {
                setH01(s,form);
            }
            else setH01(null,form);
            fd++;
            s = vsr.readString(H02_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH02(s,form);
            }
            else setH02(null,form);
            fd++;
            s = vsr.readString(H04_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH04(s,form);
            }
            else setH04(null,form);
            fd++;
            s = vsr.readString(H05_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH05(s,form);
            }
            else setH05(null,form);
            fd++;
            // Shows how fd maps to a slot: bad text here fails with field 6, after the type at 1
            // and H01, H02, H04 and H05 at 2 to 5.
            s = vsr.readString(H82_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH82(s,form);
            }
            else setH82(null,form);
            fd++;
            s = vsr.readString(H06_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH06(s,form);
            }
            else setH06(null,form);
            fd++;
            s = vsr.readString(H07_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH07(s,form);
            }
            else setH07(null,form);
            fd++;
            s = vsr.readString(H08_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH08(s,form);
            }
            else setH08(null,form);
            fd++;
            s = vsr.readString(H09_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH09(s,form);
            }
            else setH09(null,form);
            fd++;
            s = vsr.readString(H10_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH10(s,form);
            }
            else setH10(null,form);
            fd++;
            s = vsr.readString(H11_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH11(s,form);
            }
            else setH11(null,form);
            fd++;
            s = vsr.readString(H84_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH84(s,form);
            }
            else setH84(null,form);
            fd++;
            s = vsr.readString(H12_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH12(s,form);
            }
            else setH12(null,form);
            fd++;
            s = vsr.readString(H13_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH13(s,form);
            }
            else setH13(null,form);
            fd++;
            s = vsr.readString(H14_LENGTH);
            if(!NumberUtil.isZero(s))
            {
                setH14(s,form);
            }
            else setH14(null,form);
            fd++;
            // The filler is read only to move past it; its content is not checked.
            s = vsr.readString(FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Some exceptions carry no message, so their toString is used instead, keeping the
            // report informative.
            String errorText = e.getMessage();
            if(errorText == null)
                errorText = e.toString();
            // Every failure, including an InvalidMessageException thrown by a setter, is rethrown
            // as a new InvalidMessageException. Its text carries the field number and the original
            // message.
            throw new InvalidMessageException("Error parsing field '"+fd+"' in record 'DAFileRegistoH02V05' : "+errorText);
        }
    }

    /**
     * Convenience form that writes with no properties map.
     */
    public void writeTo(VariableSizeWriter vsw, AnexoH form)
    {
        writeTo(vsw,form,null);
    }

    /**
     * Emits one complete record in the same slot order that readFrom expects. form and form.t3
     * must be non-null, because the flags are read without a check; the resulting exception would
     * be wrapped like any other.
     */
    public void writeTo(VariableSizeWriter vsw, AnexoH form, Map properties)
    {
        // Counts slots the same way as readFrom, so an error number here points to the same field,
        // e.g. 2 for H01.
        int fd = 0;
        try
        {
            fd += 1;
            // The type always comes from getTipoRegisto, so every written record carries H02.
            vsw.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            fd += 1;
            // A field present in the form is written as its absolute value in 11 positions: a
            // stored -250 goes out as 250, which fits the reader's refusal of signed text. An
            // absent field is passed to writeNumeric as an empty string with the same width.
            if(form.t3.hasF01)
                vsw.writeNumeric(Math.abs(getH01(form)),H01_LENGTH);
            else vsw.writeNumeric("",H01_LENGTH);
            fd += 1;
            if(form.t3.hasF02)
                vsw.writeNumeric(Math.abs(getH02(form)),H02_LENGTH);
            else vsw.writeNumeric("",H02_LENGTH);
            fd += 1;
            if(form.t3.hasF04)
                vsw.writeNumeric(Math.abs(getH04(form)),H04_LENGTH);
            else vsw.writeNumeric("",H04_LENGTH);
            fd += 1;
            if(form.t3.hasF05)
                vsw.writeNumeric(Math.abs(getH05(form)),H05_LENGTH);
            else vsw.writeNumeric("",H05_LENGTH);
            fd += 1;
            if(form.t3.hasF82)
                vsw.writeNumeric(Math.abs(getH82(form)),H82_LENGTH);
            else vsw.writeNumeric("",H82_LENGTH);
            fd += 1;
            if(form.t3.hasF06)
                vsw.writeNumeric(Math.abs(getH06(form)),H06_LENGTH);
            else vsw.writeNumeric("",H06_LENGTH);
            fd += 1;
            if(form.t3.hasF07)
                vsw.writeNumeric(Math.abs(getH07(form)),H07_LENGTH);
            else vsw.writeNumeric("",H07_LENGTH);
            fd += 1;
            if(form.t3.hasF08)
                vsw.writeNumeric(Math.abs(getH08(form)),H08_LENGTH);
            else vsw.writeNumeric("",H08_LENGTH);
            fd += 1;
            if(form.t3.hasF09)
                vsw.writeNumeric(Math.abs(getH09(form)),H09_LENGTH);
            else vsw.writeNumeric("",H09_LENGTH);
            fd += 1;
            if(form.t3.hasF10)
                vsw.writeNumeric(Math.abs(getH10(form)),H10_LENGTH);
            else vsw.writeNumeric("",H10_LENGTH);
            fd += 1;
            if(form.t3.hasF11)
                vsw.writeNumeric(Math.abs(getH11(form)),H11_LENGTH);
            else vsw.writeNumeric("",H11_LENGTH);
            fd += 1;
            if(form.t3.hasF84)
                vsw.writeNumeric(Math.abs(getH84(form)),H84_LENGTH);
            else vsw.writeNumeric("",H84_LENGTH);
            fd += 1;
            if(form.t3.hasF12)
                vsw.writeNumeric(Math.abs(getH12(form)),H12_LENGTH);
            else vsw.writeNumeric("",H12_LENGTH);
            fd += 1;
            if(form.t3.hasF13)
                vsw.writeNumeric(Math.abs(getH13(form)),H13_LENGTH);
            else vsw.writeNumeric("",H13_LENGTH);
            fd += 1;
            if(form.t3.hasF14)
                vsw.writeNumeric(Math.abs(getH14(form)),H14_LENGTH);
            else vsw.writeNumeric("",H14_LENGTH);
            fd += 1;
            // The filler closes the record, keeping the 172-character layout that readFrom
            // expects.
            vsw.writeString(getFiller(),FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Failures are reported with the slot number and the exception's toString, whereas
            // readFrom prefers the message text.
            throw new InvalidMessageException("Error constructing string ["+fd+"]: "+e.toString());
        }
    }
}
