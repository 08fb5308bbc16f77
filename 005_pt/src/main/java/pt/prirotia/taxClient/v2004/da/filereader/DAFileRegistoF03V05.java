/*
 * Converts between one fixed-width text record tagged "F03" and table t4 of an AnexoF form.
 * readFrom takes the tag, thirteen 12-character numeric fields and a 13-character filler from a
 * VariableSizeReader in a fixed order. Each field the reader does not judge zero goes to a setter
 * that checks it is an unsigned number and stores it on form.t4. writeTo walks the same order and
 * writes each field the form marks as present, or an empty numeric of the same width otherwise.
 * Both paths count fields as they go, so any failure is rethrown as an InvalidMessageException
 * naming the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <p>Title: DAFileRegistoF03V05</p>
 * <p>Description: This class encapsulates the record data and specific methods for the record<br>
 * with tipoRegisto='F03' in the file version 5 of the DA declaration</p>
 */
public class DAFileRegistoF03V05 {

    //**************************************************************************
    //   CONSTANTS
    //**************************************************************************


    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Each numeric field is 12 characters wide, so the thirteen of them take 156, and with the
     * 3-character tag and the 13-character filler a full record is 3 + 156 + 13 = 172 characters.
     * readFrom and writeTo use the same constants in the same order, so changing one width changes
     * both the parsed and the written layout.
     */
    public static final int F124_LENGTH = 12;
    public static final int F125_LENGTH = 12;
    public static final int F126_LENGTH = 12;
    public static final int F127_LENGTH = 12;
    public static final int F128_LENGTH = 12;
    public static final int F130_LENGTH = 12;
    public static final int F131_LENGTH = 12;
    public static final int F132_LENGTH = 12;
    public static final int F133_LENGTH = 12;
    public static final int F134_LENGTH = 12;
    public static final int F135_LENGTH = 12;
    public static final int F136_LENGTH = 12;
    public static final int F137_LENGTH = 12;
    /**
     * Has to stay equal to the literal 13 in getFiller, because writeTo writes that filler at
     * FILLER_LENGTH and readFrom skips FILLER_LENGTH characters.
     */
    public static final int FILLER_LENGTH = 13;

    //**************************************************************************
    //   CONSTRUCTORS
    //**************************************************************************

    public DAFileRegistoF03V05() {
    }


    //**************************************************************************
    //   GETTERS
    //**************************************************************************

    protected String getTipoRegisto() { return "F03"; }

    /**
     * Returns 0 when the form has no F124, so a zero result alone does not tell an absent field
     * from a stored zero. writeTo therefore checks hasF124 itself before calling this. The getters
     * for F125 through F137 below follow the same pattern.
     */
    protected long getF124(AnexoF form) {
        return form.t4.hasF124 ? form.t4.getF124() : 0;
    }

    protected long getF125(AnexoF form) {
        return form.t4.hasF125 ? form.t4.getF125() : 0;
    }

    protected long getF126(AnexoF form) {
        return form.t4.hasF126 ? form.t4.getF126() : 0;
    }

    protected long getF127(AnexoF form) {
        return form.t4.hasF127 ? form.t4.getF127() : 0;
    }

    protected long getF128(AnexoF form) {
        return form.t4.hasF128 ? form.t4.getF128() : 0;
    }

    protected long getF130(AnexoF form) {
        return form.t4.hasF130 ? form.t4.getF130() : 0;
    }

    protected long getF131(AnexoF form) {
        return form.t4.hasF131 ? form.t4.getF131() : 0;
    }

    protected long getF132(AnexoF form) {
        return form.t4.hasF132 ? form.t4.getF132() : 0;
    }

    protected long getF133(AnexoF form) {
        return form.t4.hasF133 ? form.t4.getF133() : 0;
    }

    protected long getF134(AnexoF form) {
        return form.t4.hasF134 ? form.t4.getF134() : 0;
    }

    protected long getF135(AnexoF form) {
        return form.t4.hasF135 ? form.t4.getF135() : 0;
    }

    protected long getF136(AnexoF form) {
        return form.t4.hasF136 ? form.t4.getF136() : 0;
    }

    protected long getF137(AnexoF form) {
        return form.t4.hasF137 ? form.t4.getF137() : 0;
    }

    /**
     * The width is written as a literal here rather than FILLER_LENGTH. The padded result is what
     * writeTo places at the end of every record.
     */
    protected String getFiller() { return StringUtil.padSpaces(null, 13); }


    //**************************************************************************
    //   SETTERS
    //**************************************************************************

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A null or empty tag is accepted without any check. readFrom passes null when the read
        // buffer is empty, so a blank tag does not fail the record.
        if (value == null || value.length() == 0) return;
        // Only the exact string "F03" passes, and the empty branch means nothing is stored. Any
        // other value throws, and readFrom reports that as an error at field 1.
        if (value == null || value.equals("F03")) {
        } else throw new InvalidMessageException("tipoRegisto tem valor fixo = F03 diferente do que se tentou atribuir: "+value);
    }

    /**
     * Parses one raw field text and stores it in form.t4. A null argument returns before touching
     * the form, which is how readFrom skips fields it judged zero. The setters for F125 through
     * F137 repeat this logic with their own field names.
     */
    protected void setF124(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            // Text that StringUtil accepts as signed but not as plain numeric gets a separate
            // message carrying the record class and field name, so a sign error can be told apart
            // from other invalid text. Any other non-numeric text falls through to the generic
            // message.
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F124 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F124");
            throw new InvalidMessageException("f124 contém um número inválido:"+valueArg);
        }
        // With a 12-character field the largest value is 999,999,999,999, well inside the range of
        // long, so overflow cannot occur for text read by readFrom.
        long value = Long.parseLong(valueArg);

            // writeTo only emits this value if form.t4 reports hasF124 afterwards, so reading and
            // writing depend on the form's setter and flag agreeing.
            form.t4.setF124(value);
    }

    protected void setF125(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F125");
            throw new InvalidMessageException("f125 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF125(value);
    }

    protected void setF126(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F126");
            throw new InvalidMessageException("f126 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF126(value);
    }

    protected void setF127(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F127 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F127");
            throw new InvalidMessageException("f127 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF127(value);
    }

    protected void setF128(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F128");
            throw new InvalidMessageException("f128 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF128(value);
    }

    protected void setF130(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F130");
            throw new InvalidMessageException("f130 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF130(value);
    }

    protected void setF131(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F131");
            throw new InvalidMessageException("f131 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF131(value);
    }

    protected void setF132(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F132 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F132");
            throw new InvalidMessageException("f132 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF132(value);
    }

    protected void setF133(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F133");
            throw new InvalidMessageException("f133 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF133(value);
    }

    protected void setF134(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F134");
            throw new InvalidMessageException("f134 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF134(value);
    }

    protected void setF135(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F135 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F135");
            throw new InvalidMessageException("f135 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF135(value);
    }

    protected void setF136(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F136 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F136");
            throw new InvalidMessageException("f136 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF136(value);
    }

    protected void setF137(String valueArg, AnexoF form) {
        if(valueArg == null) return;

        if(!StringUtil.isNumeric(valueArg))
        {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("F137 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF03V05", "F137");
            throw new InvalidMessageException("f137 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);

            form.t4.setF137(value);
    }

    //**************************************************************************
    //  READING METHODS
    //**************************************************************************

    /**
     * Reads a record information from the VariableSizeReader argument to set field values.<br>
     */
    public void readFrom(VariableSizeReader reader, AnexoF form) {
        // Delegates with a null map, and the three-argument version never reads fileData, so both
        // overloads behave the same.
        readFrom(reader, form, null);
    }

    /**
     * Reads a record information from the VariableSizeReader argument to set field values.<br>
     *
     * @param fileData An instance of java.util.Map with custom data; not used by this record
     */
    public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
        // currentField is increased before each field is handled, so when an exception escapes it
        // names the field being processed: 1 for the tag, 2 for F124, up to 14 for F137 and 15 for
        // the filler.
        int currentField = 0;
        try
        {
            String buffer;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty tag becomes null, which setTipoRegisto accepts silently.
            if(!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer);
            else setTipoRegisto(null);
            currentField++;
            buffer = reader.readString(F124_LENGTH);
            // A field that NumberUtil.isZero judges zero is passed on as null, so the setter
            // returns at once and form.t4 keeps whatever F124 it held before. A zero field and an
            // absent one are therefore read the same way. Otherwise the raw text goes to the
            // setter for validation.
            if(!NumberUtil.isZero(buffer)) setF124(buffer, form);
            else setF124(null, form);
            currentField++;
            buffer = reader.readString(F125_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF125(buffer, form);
            else setF125(null, form);
            currentField++;
            buffer = reader.readString(F126_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF126(buffer, form);
            else setF126(null, form);
            currentField++;
            buffer = reader.readString(F127_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF127(buffer, form);
            else setF127(null, form);
            currentField++;
            buffer = reader.readString(F128_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF128(buffer, form);
            else setF128(null, form);
            currentField++;
            // The numeric fields go straight from F128 to F130 here, matching the order writeTo
            // emits, so any change to the field list has to be made in both methods.
            buffer = reader.readString(F130_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF130(buffer, form);
            else setF130(null, form);
            currentField++;
            buffer = reader.readString(F131_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF131(buffer, form);
            else setF131(null, form);
            currentField++;
            buffer = reader.readString(F132_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF132(buffer, form);
            else setF132(null, form);
            currentField++;
            buffer = reader.readString(F133_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF133(buffer, form);
            else setF133(null, form);
            currentField++;
            buffer = reader.readString(F134_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF134(buffer, form);
            else setF134(null, form);
            currentField++;
            buffer = reader.readString(F135_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF135(buffer, form);
            else setF135(null, form);
            currentField++;
            buffer = reader.readString(F136_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF136(buffer, form);
            else setF136(null, form);
            currentField++;
            buffer = reader.readString(F137_LENGTH);
            if(!NumberUtil.isZero(buffer)) setF137(buffer, form);
            else setF137(null, form);
            currentField++;
            // The filler is read only to move the reader past the end of the record; its content
            // is never checked or stored.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch(Exception ex)
        {
            // Some exceptions carry no message, so toString is used to keep at least the exception
            // class in the text.
            String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
            // Errors from the setters, including their own InvalidMessageException, are wrapped
            // again here, so the caller sees the field position plus the inner message. The class
            // and field arguments that the sign error carried are not passed on to the new
            // exception.
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoF03V05' : "+msg);
        }
    }


    //**************************************************************************
    //  WRITING METHODS
    //**************************************************************************

    /**
     * Write a record information to the specified VariableSizeWriter reflecting the data values of the record.<br>
     */
    public void writeTo(VariableSizeWriter writer, AnexoF form) {
        // Delegates with a null map, and the three-argument version ignores fileData, so both
        // overloads write identical output.
        writeTo(writer, form, null);
    }

    /**
     * Write a record information to the specified VariableSizeWriter reflecting the data values of the record.<br>
     *
     * @param fileData An instance of java.util.Map with custom data; not used by this record
     */
    public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData) {
        // Uses the same numbering as readFrom: 1 for the tag, 2 for F124 through 14 for F137, and
        // 15 for the filler. For example, a failure while writing F130 is reported as [7].
        int currentField = 0;
        try
        {
            currentField++;
            // The tag comes from getTipoRegisto and not from the form, so every written record
            // starts with "F03".
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Only the magnitude is written, so a stored F124 of -250 goes out as 250, since the
            // field carries no sign and readFrom's setter rejects signed text. An absent field is
            // written as an empty numeric of the same width, so the fields after it keep their
            // positions.
            if(form.t4.hasF124) writer.writeNumeric(Math.abs(getF124(form)), F124_LENGTH);
            else writer.writeNumeric("", F124_LENGTH);
            currentField++;
            if(form.t4.hasF125) writer.writeNumeric(Math.abs(getF125(form)), F125_LENGTH);
            else writer.writeNumeric("", F125_LENGTH);
            currentField++;
            // If a present field is written with a value that NumberUtil.isZero later reports as
            // zero, reading the record back leaves that field unset on the form rather than
            // storing 0.
            if(form.t4.hasF126) writer.writeNumeric(Math.abs(getF126(form)), F126_LENGTH);
            else writer.writeNumeric("", F126_LENGTH);
            currentField++;
            if(form.t4.hasF127) writer.writeNumeric(Math.abs(getF127(form)), F127_LENGTH);
            else writer.writeNumeric("", F127_LENGTH);
            currentField++;
            if(form.t4.hasF128) writer.writeNumeric(Math.abs(getF128(form)), F128_LENGTH);
            else writer.writeNumeric("", F128_LENGTH);
            currentField++;
            if(form.t4.hasF130) writer.writeNumeric(Math.abs(getF130(form)), F130_LENGTH);
            else writer.writeNumeric("", F130_LENGTH);
            currentField++;
            if(form.t4.hasF131) writer.writeNumeric(Math.abs(getF131(form)), F131_LENGTH);
            else writer.writeNumeric("", F131_LENGTH);
            currentField++;
            if(form.t4.hasF132) writer.writeNumeric(Math.abs(getF132(form)), F132_LENGTH);
            else writer.writeNumeric("", F132_LENGTH);
            currentField++;
            if(form.t4.hasF133) writer.writeNumeric(Math.abs(getF133(form)), F133_LENGTH);
            else writer.writeNumeric("", F133_LENGTH);
            currentField++;
            if(form.t4.hasF134) writer.writeNumeric(Math.abs(getF134(form)), F134_LENGTH);
            else writer.writeNumeric("", F134_LENGTH);
            currentField++;
            if(form.t4.hasF135) writer.writeNumeric(Math.abs(getF135(form)), F135_LENGTH);
            else writer.writeNumeric("", F135_LENGTH);
            currentField++;
            if(form.t4.hasF136) writer.writeNumeric(Math.abs(getF136(form)), F136_LENGTH);
            else writer.writeNumeric("", F136_LENGTH);
            currentField++;
            if(form.t4.hasF137) writer.writeNumeric(Math.abs(getF137(form)), F137_LENGTH);
            else writer.writeNumeric("", F137_LENGTH);
            currentField++;
            // The filler closes the record, so the output has the same 172-character layout that
            // readFrom consumes.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch(Exception ex)
        {
            // Unlike readFrom, the message always uses toString and shows the position in
            // brackets, with no record name, for example "[7]" for F130.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+ex.toString());
        }
    }
}
