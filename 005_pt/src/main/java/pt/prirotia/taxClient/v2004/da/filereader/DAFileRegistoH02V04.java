/*
 * Converts one fixed-width record tagged "H02" to and from the t3 table of an AnexoH form. The
 * layout is a 3-character tag, then fifteen 11-character unsigned numeric fields, then a
 * 4-character filler, which is 172 characters in all. readFrom takes the fields from a
 * VariableSizeReader in that order, checks each one and stores it through the setH.. methods into
 * form.t3. writeTo writes the same order through the getH.. methods, so the two methods must keep
 * the same field sequence as the length constants. Both keep a running field counter so that any
 * failure is reported as an InvalidMessageException naming the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Has no instance fields, so one instance can read or write any number of forms; all data lives in
 * the AnexoH passed to each call.
 */
public class DAFileRegistoH02V04
{
    //FIELDS
    public static final int TIPOREGISTO_LENGTH = 3; //tipoRegisto
    /**
     * Each numeric width is 11 characters. Long.parseLong can always hold 11 digits, because a
     * long holds up to 19, so the read path cannot overflow.
     */
    public static final int H01_LENGTH = 11; //H01
    public static final int H02_LENGTH = 11; //H02
    public static final int H04_LENGTH = 11; //H04
    public static final int H05_LENGTH = 11; //H05
    public static final int H82_LENGTH = 11; //H82
    public static final int H06_LENGTH = 11; //H06
    public static final int H07_LENGTH = 11; //H07
    public static final int H08_LENGTH = 11; //H08
    public static final int H09_LENGTH = 11; //H09
    public static final int H10_LENGTH = 11; //H10
    public static final int H11_LENGTH = 11; //H11
    public static final int H84_LENGTH = 11; //H84
    public static final int H12_LENGTH = 11; //H12
    public static final int H13_LENGTH = 11; //H13
    public static final int H14_LENGTH = 11; //H14
    /**
     * Trailing pad that brings the record to 172 characters (3 + 15 × 11 + 4). It carries no data,
     * and readFrom discards it.
     */
    public static final int FILLER_LENGTH = 4; //filler    

    //FIELD GETTERS
    protected String getTipoRegisto()
    {
        // Must stay equal to the fixed value that setTipoRegisto checks, or records this class
        // writes could not be read back.
        return("H02");
    }

    /**
     * Returns 0 when the form has no F01. writeTo tests hasF01 itself before calling this, so that
     * 0 is never written for an absent value. Every getter below follows the same pattern for its
     * own t3 field.
     */
    protected long getH01(AnexoH form)
    {
        long tmpH01 = 0;
        if (form.t3.hasF01)
            tmpH01 = form.t3.getF01();

        return tmpH01;
    }

    protected long getH02(AnexoH form)
    {
        long tmpH02 = 0;
        if (form.t3.hasF02)
            tmpH02 = form.t3.getF02();

        return tmpH02;
    }

    protected long getH04(AnexoH form)
    {
        long tmpH04 = 0;
        if (form.t3.hasF04)
            tmpH04 = form.t3.getF04();

        return tmpH04;
    }

    protected long getH05(AnexoH form)
    {
        long tmpH05 = 0;
        if (form.t3.hasF05)
            tmpH05 = form.t3.getF05();

        return tmpH05;
    }

    protected long getH82(AnexoH form)
    {
        long tmpH82 = 0;
        if (form.t3.hasF82)
            tmpH82 = form.t3.getF82();

        return tmpH82;
    }

    protected long getH06(AnexoH form)
    {
        long tmpH06 = 0;
        if (form.t3.hasF06)
            tmpH06 = form.t3.getF06();

        return tmpH06;
    }

    protected long getH07(AnexoH form)
    {
        long tmpH07 = 0;
        if (form.t3.hasF07)
            tmpH07 = form.t3.getF07();

        return tmpH07;
    }

    protected long getH08(AnexoH form)
    {
        long tmpH08 = 0;
        if (form.t3.hasF08)
            tmpH08 = form.t3.getF08();

        return tmpH08;
    }

    protected long getH09(AnexoH form)
    {
        long tmpH09 = 0;
        if (form.t3.hasF09)
            tmpH09 = form.t3.getF09();

        return tmpH09;
    }

    protected long getH10(AnexoH form)
    {
        long tmpH10 = 0;
        if (form.t3.hasF10)
            tmpH10 = form.t3.getF10();

        return tmpH10;
    }

    protected long getH11(AnexoH form)
    {
        long tmpH11 = 0;
        if (form.t3.hasF11)
            tmpH11 = form.t3.getF11();

        return tmpH11;
    }

    protected long getH84(AnexoH form)
    {
        long tmpH84 = 0;
        if (form.t3.hasF84)
            tmpH84 = form.t3.getF84();

        return tmpH84;
    }

    protected long getH12(AnexoH form)
    {
        long tmpH12 = 0;
        if (form.t3.hasF12)
            tmpH12 = form.t3.getF12();

        return tmpH12;
    }

    protected long getH13(AnexoH form)
    {
        long tmpH13 = 0;
        if (form.t3.hasF13)
            tmpH13 = form.t3.getF13();

        return tmpH13;
    }

    protected long getH14(AnexoH form)
    {
        long tmpH14 = 0;
        if (form.t3.hasF14)
            tmpH14 = form.t3.getF14();

        return tmpH14;
    }

    protected String getFiller()
    {
        // Builds the filler from no content, padded by StringUtil.padSpaces to FILLER_LENGTH.
        return(StringUtil.padSpaces(null, FILLER_LENGTH));
    }

    
    //FIELD SETTERS
    protected void setTipoRegisto(String valueArg)
    {
        // A null or empty tag is accepted without a check, so a blank tag area in the input does
        // not fail the read.
        final String value = valueArg;
        final String fixedValue = "H02";
        
        if (value != null)
        {
            if (value.length() == 0)
                return;
            // Any other non-empty tag is rejected. For example, "H03" throws, and its message
            // shows both the expected "H02" and the value that was read.
            if (!value.equals(fixedValue))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = "+ fixedValue +" diferente do que se tentou atribuir: "+value);
        } else
            return;
    }
    
    /**
     * A null argument leaves form.t3 untouched, so F01 keeps whatever state it had before.
     * readFrom passes null for zero fields, so they stay unset instead of being stored as 0.
     */
    protected void setH01(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            // Only unsigned digits are accepted. A value such as "-0000000050" is first recognised
            // as signed and gets the specific "sign in unsigned field" error with field code H01.
            // Any other non-numeric text, such as "12A", gets the generic invalid-number error.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H01");
                throw new InvalidMessageException("h01 contém um número inválido:"+valueArg);
            }
            // Reached only after isNumeric passed, so the parse sees digits only.
            value = Long.parseLong(valueArg);
            form.t3.setF01(value);
        }
    }

    /**
     * Same rules as setH01, applied to F02: null leaves it unset, signed and non-numeric text
     * throw different messages.
     */
    protected void setH02(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H02");
                throw new InvalidMessageException("h02 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF02(value);
        }
    }

    /**
     * Same validation as setH01, storing into F04.
     */
    protected void setH04(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H04");
                throw new InvalidMessageException("h04 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF04(value);
        }
    }

    /**
     * Same validation as setH01, storing into F05.
     */
    protected void setH05(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H05");
                throw new InvalidMessageException("h05 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF05(value);
        }
    }

    /**
     * Same validation as setH01, storing into F82. It sits between H05 and H06 in the record
     * order.
     */
    protected void setH82(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H82 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H82");
                throw new InvalidMessageException("h82 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF82(value);
        }
    }

    /**
     * Same validation as setH01, storing into F06.
     */
    protected void setH06(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H06");
                throw new InvalidMessageException("h06 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF06(value);
        }
    }

    /**
     * Same validation as setH01, storing into F07.
     */
    protected void setH07(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H07");
                throw new InvalidMessageException("h07 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF07(value);
        }
    }

    /**
     * Same validation as setH01, storing into F08.
     */
    protected void setH08(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H08");
                throw new InvalidMessageException("h08 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF08(value);
        }
    }

    /**
     * Same validation as setH01, storing into F09.
     */
    protected void setH09(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H09");
                throw new InvalidMessageException("h09 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF09(value);
        }
    }

    /**
     * Same validation as setH01, storing into F10.
     */
    protected void setH10(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H10");
                throw new InvalidMessageException("h10 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF10(value);
        }
    }

    /**
     * Same validation as setH01, storing into F11.
     */
    protected void setH11(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H11");
                throw new InvalidMessageException("h11 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF11(value);
        }
    }

    /**
     * Same validation as setH01, storing into F84. It sits between H11 and H12 in the record
     * order.
     */
    protected void setH84(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H84 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H84");
                throw new InvalidMessageException("h84 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF84(value);
        }
    }

    /**
     * Same validation as setH01, storing into F12.
     */
    protected void setH12(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H12");
                throw new InvalidMessageException("h12 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF12(value);
        }
    }

    /**
     * Same validation as setH01, storing into F13.
     */
    protected void setH13(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H13");
                throw new InvalidMessageException("h13 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF13(value);
        }
    }

    /**
     * Same validation as setH01, storing into F14, the last numeric field before the filler.
     */
    protected void setH14(String valueArg,AnexoH form)
    {
        if (valueArg != null)
        {
            long value;
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("H14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH02V04", "H14");
                throw new InvalidMessageException("h14 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong(valueArg);
            form.t3.setF14(value);
        }
    }

    /*
     * This method reads the input as a fixed size message
     */
    public void readFrom(VariableSizeReader reader, AnexoH form)
    {
        // Passes null as fileData. The three-argument readFrom does not use fileData, so both
        // overloads behave the same.
        readFrom(reader, form, null);
    }


    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData)
    {
        String fieldValue = null;

        // Counts the fields processed so far, so the error message can name the field that failed.
        int field = 0;
        try
        {
            // The counter is raised before each read, so at a failure it equals the position of
            // the field in progress: 1 is the tag, 2 to 16 are H01 through H14, and 17 is the
            // filler.
            field++;
            fieldValue = reader.readString(TIPOREGISTO_LENGTH);
            // An empty tag area is sent as null, which setTipoRegisto accepts without comparing it
            // to "H02".
            if (StringUtil.isEmpty(fieldValue))
                setTipoRegisto(null);
            else
                setTipoRegisto(fieldValue);
            field++;
            fieldValue = reader.readString(H01_LENGTH);
            // A value that NumberUtil.isZero reports as zero is passed on as null, so F01 stays
            // absent instead of being set to 0. Only other values reach the numeric checks in
            // setH01. The same zero-means-absent rule applies to every numeric field below.
            if (!NumberUtil.isZero(fieldValue))
                setH01(fieldValue,form);
            else
                setH01(null,form);
            field++;
            // Each read advances the reader by exactly the field width, so a wrong length constant
            // would shift every later field.
            fieldValue = reader.readString(H02_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH02(fieldValue,form);
            else
                setH02(null,form);
            field++;
            fieldValue = reader.readString(H04_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH04(fieldValue,form);
            else
                setH04(null,form);
            field++;
            fieldValue = reader.readString(H05_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH05(fieldValue,form);
            else
                setH05(null,form);
            field++;
            // H82 is read between H05 and H06, matching the order in writeTo.
            fieldValue = reader.readString(H82_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH82(fieldValue,form);
            else
                setH82(null,form);
            field++;
            fieldValue = reader.readString(H06_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH06(fieldValue,form);
            else
                setH06(null,form);
            field++;
            fieldValue = reader.readString(H07_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH07(fieldValue,form);
            else
                setH07(null,form);
            field++;
            fieldValue = reader.readString(H08_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH08(fieldValue,form);
            else
                setH08(null,form);
            field++;
            fieldValue = reader.readString(H09_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH09(fieldValue,form);
            else
                setH09(null,form);
            field++;
            fieldValue = reader.readString(H10_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH10(fieldValue,form);
            else
                setH10(null,form);
            field++;
            fieldValue = reader.readString(H11_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH11(fieldValue,form);
            else
                setH11(null,form);
            field++;
            // H84 is read between H11 and H12, matching the order in writeTo.
            fieldValue = reader.readString(H84_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH84(fieldValue,form);
            else
                setH84(null,form);
            field++;
            fieldValue = reader.readString(H12_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH12(fieldValue,form);
            else
                setH12(null,form);
            field++;
            fieldValue = reader.readString(H13_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH13(fieldValue,form);
            else
                setH13(null,form);
            field++;
            fieldValue = reader.readString(H14_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setH14(fieldValue,form);
            else
                setH14(null,form);
            field++;
            // The filler is read only to move the reader past the whole 172-character record; its
            // content is neither checked nor stored.
            fieldValue = reader.readString(FILLER_LENGTH);

        }
        catch (Exception exn)
        {
            // Falls back to toString when the exception has no message, so the wrapped error is
            // never just "null".
            final String msg = (exn.getMessage() != null) ? exn.getMessage() : exn.toString();
            // Also wraps the InvalidMessageException thrown by the setters, so their message
            // arrives with the failing field number in front. For example, a signed H02 is
            // reported as field 3.
            throw new InvalidMessageException("Error parsing field '"+field+"' in record 'DAFileRegistoH02V04' : "+ msg);
        }
    }
    
    /*
     * This method writes to the output as a fixed size message
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form)
    {
        // Passes null as fileData, which the three-argument writeTo does not use.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData)
    {
        // Uses the same numbering as readFrom: 1 is the tag, 2 to 16 are the numeric fields, and
        // 17 is the filler.
        int field = 0;

        try
        {
            field++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            field++;
            // A present value is written without its sign, because the field is unsigned. For
            // example, -250 is written as 250 and reads back as 250. An absent value is written as
            // an empty numeric of the same width, so the column positions stay fixed.
            if (form.t3.hasF01)
                writer.writeNumeric(Math.abs(getH01(form)), H01_LENGTH);
            else
                writer.writeNumeric("", H01_LENGTH );     
            field++;
            if (form.t3.hasF02)
                writer.writeNumeric(Math.abs(getH02(form)), H02_LENGTH);
            else
                writer.writeNumeric("", H02_LENGTH );     
            field++;
            if (form.t3.hasF04)
                writer.writeNumeric(Math.abs(getH04(form)), H04_LENGTH);
            else
                writer.writeNumeric("", H04_LENGTH );     
            field++;
            if (form.t3.hasF05)
                writer.writeNumeric(Math.abs(getH05(form)), H05_LENGTH);
            else
                writer.writeNumeric("", H05_LENGTH );     
            field++;
            // F82 is written between F05 and F06, the same place readFrom expects it.
            if (form.t3.hasF82)
                writer.writeNumeric(Math.abs(getH82(form)), H82_LENGTH);
            else
                writer.writeNumeric("", H82_LENGTH );     
            field++;
            if (form.t3.hasF06)
                writer.writeNumeric(Math.abs(getH06(form)), H06_LENGTH);
            else
                writer.writeNumeric("", H06_LENGTH );     
            field++;
            if (form.t3.hasF07)
                writer.writeNumeric(Math.abs(getH07(form)), H07_LENGTH);
            else
                writer.writeNumeric("", H07_LENGTH );     
            field++;
            if (form.t3.hasF08)
                writer.writeNumeric(Math.abs(getH08(form)), H08_LENGTH);
            else
                writer.writeNumeric("", H08_LENGTH );     
            field++;
            if (form.t3.hasF09)
                writer.writeNumeric(Math.abs(getH09(form)), H09_LENGTH);
            else
                writer.writeNumeric("", H09_LENGTH );     
            field++;
            if (form.t3.hasF10)
                writer.writeNumeric(Math.abs(getH10(form)), H10_LENGTH);
            else
                writer.writeNumeric("", H10_LENGTH );     
            field++;
            if (form.t3.hasF11)
                writer.writeNumeric(Math.abs(getH11(form)), H11_LENGTH);
            else
                writer.writeNumeric("", H11_LENGTH );     
            field++;
            // F84 is written between F11 and F12, the same place readFrom expects it.
            if (form.t3.hasF84)
                writer.writeNumeric(Math.abs(getH84(form)), H84_LENGTH);
            else
                writer.writeNumeric("", H84_LENGTH );     
            field++;
            if (form.t3.hasF12)
                writer.writeNumeric(Math.abs(getH12(form)), H12_LENGTH);
            else
                writer.writeNumeric("", H12_LENGTH );     
            field++;
            if (form.t3.hasF13)
                writer.writeNumeric(Math.abs(getH13(form)), H13_LENGTH);
            else
                writer.writeNumeric("", H13_LENGTH );     
            field++;
            if (form.t3.hasF14)
                writer.writeNumeric(Math.abs(getH14(form)), H14_LENGTH);
            else
                writer.writeNumeric("", H14_LENGTH );     
            field++;
            // The filler closes the record and brings it to its full 172-character width.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception exn)
        {
            // Unlike readFrom, this message always uses toString, so it includes the exception's
            // class name along with the field number.
            throw new InvalidMessageException("Error constructing string ["+ field +"]: "+ exn.toString());
        }
    }

}
