/*
 * Maps one fixed-width B11 record of a declaration file to and from the quadro 9, 10 and 11 fields
 * of an AnexoB form. readFrom reads ten fields in a fixed order, using their *_LENGTH widths for
 * 172 characters in all. It passes each non-zero slice to a set method, which validates it and
 * stores it on form.t9, form.t10 or form.t11, and it reads past the trailing filler. writeTo walks
 * the same order and uses the has-flags on the form to choose between writing the value and
 * writing an empty numeric. Both directions keep a running field counter, so any failure is
 * rethrown as an InvalidMessageException that names the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Bean class for a record in the declaration file
 */
public class DAFileRegistoB11V05
{
    /*
     * Attribute tipoRegisto definition
     * This field has a fixed value of B11.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    
    /**
     * getTipoRegisto method
     * This field has a fixed value of B11.
     */
    protected String getTipoRegisto()
    {
        // The record type is a constant, so writeTo emits these three characters whatever the form
        // holds, and setTipoRegisto only compares input against this value.
        return "B11";
    }

    /*
     * Attribute q09C1 definition
     * Quadro 9 campo 1
     */
    public static final int Q09C1_LENGTH = 1;
    
    /**
     * getQ09C1 method
     * Quadro 9 campo 1
     */
    protected byte getQ09C1(final AnexoB form)
    {
        // Returns 0 when hasF2 is false; writeTo tests hasF2 itself before calling this, so the
        // default never reaches the written record.
        return form.t9.hasF2 ? form.t9.getF2() : (byte)0;
    }

    /*
     * Attribute b341 definition
     * Quadro 10 campo 1
     */
    public static final int B341_LENGTH = 12;
    
    /**
     * getB341 method
     * Quadro 10 campo 1
     */
    protected long getB341(final AnexoB form)
    {
        // Like the other long getters, this falls back to 0L when the has-flag is unset, so a
        // result of 0 here cannot be told apart from a stored zero.
        return form.t10.hasF341 ? form.t10.getF341() : 0L;
    }

    /*
     * Attribute b342 definition
     * Quadro 10 campo 2
     */
    public static final int B342_LENGTH = 12;
    
    /**
     * getB342 method
     * Quadro 10 campo 2
     */
    protected long getB342(final AnexoB form)
    {
        return form.t10.hasF342 ? form.t10.getF342() : 0L;
    }

    /*
     * Attribute b353 definition
     * Quadro 10 campo 3
     */
    public static final int B353_LENGTH = 12;
    
    /**
     * getB353 method
     * Quadro 10 campo 3
     */
    protected long getB353(final AnexoB form)
    {
        return form.t10.hasF353 ? form.t10.getF353() : 0L;
    }

    /*
     * Attribute b354 definition
     * Quadro 10 campo 4
     */
    public static final int B354_LENGTH = 12;
    
    /**
     * getB354 method
     * Quadro 10 campo 4
     */
    protected long getB354(final AnexoB form)
    {
        return form.t10.hasF354 ? form.t10.getF354() : 0L;
    }

    /*
     * Attribute q11C1 definition
     * Quadro 11 campo 1
     */
    public static final int Q11C1_LENGTH = 1;
    
    /**
     * getQ11C1 method
     * Quadro 11 campo 1
     */
    protected byte getQ11C1(final AnexoB form)
    {
        return form.t11.hasF1 ? form.t11.getF1() : (byte)0;
    }

    /*
     * Attribute b355 definition
     * Quadro 11 campo 2
     */
    public static final int B355_LENGTH = 12;
    
    /**
     * getB355 method
     * Quadro 11 campo 2
     */
    protected long getB355(final AnexoB form)
    {
        return form.t11.hasF355 ? form.t11.getF355() : 0L;
    }

    /*
     * Attribute b356 definition
     * Quadro 11 campo 3
     */
    public static final int B356_LENGTH = 12;
    
    /**
     * getB356 method
     * Quadro 11 campo 3
     */
    protected long getB356(final AnexoB form)
    {
        return form.t11.hasF356 ? form.t11.getF356() : 0L;
    }

    /*
     * Attribute filler definition
     */
    public static final int FILLER_LENGTH = 95;
    
    /**
     * getFiller method
     */
    protected String getFiller()
    {
        // The filler is built by StringUtil.padSpaces at FILLER_LENGTH so the written record keeps
        // its fixed width; readFrom reads and discards the same span.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * setTipoRegisto method
     * This field has a fixed value of B11.
     */
    protected void setTipoRegisto(final String tipoRegisto)
    {
        // Null or empty means no type was read, which readFrom passes when the buffer is empty;
        // that case is accepted without any check.
        if (tipoRegisto != null && tipoRegisto.length() != 0)
        {
            if ("B11".equals(tipoRegisto)) 
                return;
            // Any other non-empty value, for example "B12", aborts here, and readFrom then wraps
            // the error again as a field 1 failure.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = B11 diferente do que se tentou atribuir: " 
                                                           + tipoRegisto);
        }
    }

    /**
     * setQ09C1 method
     * Quadro 9 campo 1
     */
    protected void setQ09C1(final String q09C1, final AnexoB form)
    {
        // Null is what readFrom passes for a zero slice; returning here leaves form.t9 as it was,
        // so a zero in the file is never set on the form.
        if (q09C1 == null) 
            return;
        // Every branch below that does not assign val throws instead, which satisfies Java's
        // definite-assignment rule before the store.
        byte val;
        // This is a substring test against the list: for a one-character field the digits 0 to 3
        // pass, and so does the comma, which must then still pass the numeric check; "5" fails
        // here.
        if ("0,1,2,3".indexOf(q09C1) == -1)
            throw new InvalidMessageException("q09C1 contém um valor diferente dos possíveis (0,1,2,3):" + q09C1);
        else
            if (!StringUtil.isNumeric(q09C1))
                if (StringUtil.isSignedNumeric(q09C1))
                  throw new InvalidMessageException("Q09C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                    "Q09C1");
                else
                    throw new InvalidMessageException("q09C1 contém um número inválido:" + q09C1);
            else
                val = Byte.parseByte(q09C1);
        // Only reached with a parsed value; for example, "2" is stored as byte 2 through setF2.
        form.t9.setF2(val);
    }

    /**
     * setB341 method
     * Quadro 10 campo 1
     */
    protected void setB341(final String b341, final AnexoB form)
    {
        if (b341 == null) 
            return;
        long val;
        // Only unsigned digits are accepted; text that StringUtil.isSignedNumeric accepts is
        // reported as a signed value in an unsigned field, and any other non-numeric text gets the
        // generic message.
        if (!StringUtil.isNumeric(b341))
            if (StringUtil.isSignedNumeric(b341))
              throw new InvalidMessageException("B341 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                "B341");
            else
                throw new InvalidMessageException("b341 contém um número inválido:" + b341);
        else
            val = Long.parseLong(b341);
        // Long.parseLong easily holds the 12-digit width, whose maximum of 999999999999 is far
        // below Long.MAX_VALUE.
        form.t10.setF341(val);
    }

    /**
     * setB342 method
     * Quadro 10 campo 2
     */
    protected void setB342(final String b342, final AnexoB form)
    {
        if (b342 == null) 
            return;
        long val;
        if (!StringUtil.isNumeric(b342))
            if (StringUtil.isSignedNumeric(b342))
              throw new InvalidMessageException("B342 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                "B342");
            else
                throw new InvalidMessageException("b342 contém um número inválido:" + b342);
        else
            val = Long.parseLong(b342);
        form.t10.setF342(val);
    }

    /**
     * setB353 method
     * Quadro 10 campo 3
     */
    protected void setB353(final String b353, final AnexoB form)
    {
        if (b353 == null) 
            return;
        long val;
        if (!StringUtil.isNumeric(b353))
            if (StringUtil.isSignedNumeric(b353))
              throw new InvalidMessageException("B353 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                "B353");
            else
                throw new InvalidMessageException("b353 contém um número inválido:" + b353);
        else
            val = Long.parseLong(b353);
        form.t10.setF353(val);
    }

    /**
     * setB354 method
     * Quadro 10 campo 4
     */
    protected void setB354(final String b354, final AnexoB form)
    {
        if (b354 == null) 
            return;
        long val;
        if (!StringUtil.isNumeric(b354))
            if (StringUtil.isSignedNumeric(b354))
              throw new InvalidMessageException("B354 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                "B354");
            else
                throw new InvalidMessageException("b354 contém um número inválido:" + b354);
        else
            val = Long.parseLong(b354);
        form.t10.setF354(val);
    }

    /**
     * setQ11C1 method
     * Quadro 11 campo 1
     */
    protected void setQ11C1(final String q11C1, final AnexoB form)
    {
        if (q11C1 == null) 
            return;
        byte val;
        // Same substring check as quadro 9, but the list stops at 2, so "3" is rejected here even
        // though it is a valid digit.
        if ("0,1,2".indexOf(q11C1) == -1)
            throw new InvalidMessageException("q11C1 contém um valor diferente dos possíveis (0,1,2):" + q11C1);
        else
            if (!StringUtil.isNumeric(q11C1))
                if (StringUtil.isSignedNumeric(q11C1))
                  throw new InvalidMessageException("Q11C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                    "Q11C1");
                else
                    throw new InvalidMessageException("q11C1 contém um número inválido:" + q11C1);
            else
                val = Byte.parseByte(q11C1);
        // For example, "1" is parsed to byte 1 and stored through setF1.
        form.t11.setF1(val);
    }

    /**
     * setB355 method
     * Quadro 11 campo 2
     */
    protected void setB355(final String b355, final AnexoB form)
    {
        // As with the other amounts, null leaves form.t11 untouched rather than clearing it.
        if (b355 == null) 
            return;
        long val;
        if (!StringUtil.isNumeric(b355))
            if (StringUtil.isSignedNumeric(b355))
              throw new InvalidMessageException("B355 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                "B355");
            else
                throw new InvalidMessageException("b355 contém um número inválido:" + b355);
        else
            val = Long.parseLong(b355);
        form.t11.setF355(val);
    }

    /**
     * setB356 method
     * Quadro 11 campo 3
     */
    protected void setB356(final String b356, final AnexoB form)
    {
        if (b356 == null) 
            return;
        long val;
        if (!StringUtil.isNumeric(b356))
            if (StringUtil.isSignedNumeric(b356))
              throw new InvalidMessageException("B356 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB11V05",
                                                "B356");
            else
                throw new InvalidMessageException("b356 contém um número inválido:" + b356);
        else
            val = Long.parseLong(b356);
        form.t11.setF356(val);
    }

    /**
     * readFrom method
     * Reads this registo from the given source
     */
    public void readFrom(final VariableSizeReader reader, final AnexoB form)
    {
        // Delegates with a null file data map.
        readFrom(reader, form, null);
    }

    /**
     * readFrom method
     * Reads this registo from the given source
     */
    public void readFrom(final VariableSizeReader reader, final AnexoB form, final Map fileData)
    {
        // The counter is incremented before each field is read, so when the catch block runs it
        // holds the 1-based position of the field being parsed; a bad b342 is reported as field 4.
        int __fieldNr = 0;
        try 
        {
            String buffer = null;
            
            __fieldNr++; // Parsing field 'tipoRegisto'
            // Each readString call consumes exactly the declared width, so these blocks must stay
            // in record-layout order; moving one would shift every later field.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type is passed on as null and is accepted unchecked.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            
            __fieldNr++; // Parsing field 'q09C1'
            buffer = reader.readString(Q09C1_LENGTH);
            // A slice that NumberUtil.isZero reports as zero becomes null, so the setter leaves
            // the form as it was; only non-zero slices are validated and stored.
            if (!NumberUtil.isZero(buffer))
                setQ09C1(buffer, form);
            else
                setQ09C1(null, form);
            
            __fieldNr++; // Parsing field 'b341'
            buffer = reader.readString(B341_LENGTH);
            // For example, "000000001500" reaches setB341 and is stored as 1500, while
            // "000000000000" leaves form.t10 unchanged.
            if (!NumberUtil.isZero(buffer))
                setB341(buffer, form);
            else
                setB341(null, form);
            
            __fieldNr++; // Parsing field 'b342'
            buffer = reader.readString(B342_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setB342(buffer, form);
            else
                setB342(null, form);
            
            __fieldNr++; // Parsing field 'b353'
            buffer = reader.readString(B353_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setB353(buffer, form);
            else
                setB353(null, form);
            
            __fieldNr++; // Parsing field 'b354'
            buffer = reader.readString(B354_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setB354(buffer, form);
            else
                setB354(null, form);
            
            __fieldNr++; // Parsing field 'q11C1'
            // Quadro 11 starts here with its one-character option field, followed by two
            // 12-character amounts.
            buffer = reader.readString(Q11C1_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQ11C1(buffer, form);
            else
                setQ11C1(null, form);
            
            __fieldNr++; // Parsing field 'b355'
            buffer = reader.readString(B355_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setB355(buffer, form);
            else
                setB355(null, form);
            
            __fieldNr++; // Parsing field 'b356'
            buffer = reader.readString(B356_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setB356(buffer, form);
            else
                setB356(null, form);
            
            __fieldNr++; // Parsing field 'filler'
            // The filler is read only to move past its 95 characters; its content is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception __e) 
        {
            // Some exceptions carry no message, so toString is used instead to keep the cause in
            // the wrapped error.
            String __msg = __e.getMessage() != null ? __e.getMessage() : __e.toString();
            // Every failure, including the InvalidMessageException thrown by the set methods, is
            // wrapped again here, so callers see one message format that carries the field number.
            throw new InvalidMessageException("Error parsing field '" + __fieldNr + "' in record 'DAFileRegistoB11V05' : " 
                                                           + __msg);
        }
    }

    /**
     * writeTo method
     * Writes this registo to the given destination
     */
    public void writeTo(final VariableSizeWriter writer, final AnexoB form)
    {
        // Delegates with a null file data map.
        writeTo(writer, form, null);
    }

    /**
     * writeTo method
     * Writes this registo to the given destination
     */
    public void writeTo(final VariableSizeWriter writer, final AnexoB form, final Map fileData)
    {
        // Fields are counted the same way as in readFrom, so field numbers in errors match between
        // reading and writing.
        int __fieldNr = 0;
        try 
        {
            __fieldNr++; // writing field 'tipoRegisto'
            // The type always comes from getTipoRegisto, never from the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            __fieldNr++; // writing field 'q09C1'
            // The has-flag, not the value, decides what is written: an unset field becomes an
            // empty numeric of the field width, while a set zero is written as a number.
            if (form.t9.hasF2)
                writer.writeNumeric(Math.abs(getQ09C1(form)), Q09C1_LENGTH);
            else
                writer.writeNumeric("", Q09C1_LENGTH);
            
            __fieldNr++; // writing field 'b341'
            // Amount fields follow the same pattern at 12 characters; a stored -1500 is written as
            // the magnitude 1500.
            if (form.t10.hasF341)
                writer.writeNumeric(Math.abs(getB341(form)), B341_LENGTH);
            else
                writer.writeNumeric("", B341_LENGTH);
            
            __fieldNr++; // writing field 'b342'
            if (form.t10.hasF342)
                writer.writeNumeric(Math.abs(getB342(form)), B342_LENGTH);
            else
                writer.writeNumeric("", B342_LENGTH);
            
            __fieldNr++; // writing field 'b353'
            if (form.t10.hasF353)
                writer.writeNumeric(Math.abs(getB353(form)), B353_LENGTH);
            else
                writer.writeNumeric("", B353_LENGTH);
            
            __fieldNr++; // writing field 'b354'
            if (form.t10.hasF354)
                writer.writeNumeric(Math.abs(getB354(form)), B354_LENGTH);
            else
                writer.writeNumeric("", B354_LENGTH);
            
            __fieldNr++; // writing field 'q11C1'
            // Written purely from the has-flag and the stored byte, as for q09C1; the 0 to 2 list
            // is enforced only when reading.
            if (form.t11.hasF1)
                writer.writeNumeric(Math.abs(getQ11C1(form)), Q11C1_LENGTH);
            else
                writer.writeNumeric("", Q11C1_LENGTH);
            
            __fieldNr++; // writing field 'b355'
            if (form.t11.hasF355)
                writer.writeNumeric(Math.abs(getB355(form)), B355_LENGTH);
            else
                writer.writeNumeric("", B355_LENGTH);
            
            __fieldNr++; // writing field 'b356'
            // Last data field; after it only the filler remains.
            if (form.t11.hasF356)
                writer.writeNumeric(Math.abs(getB356(form)), B356_LENGTH);
            else
                writer.writeNumeric("", B356_LENGTH);
            
            __fieldNr++; // writing field 'filler'
            // Closes the record with 95 filler characters, bringing the total to 172 so the next
            // record starts at the expected position.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception __e) 
        {
            // Unlike readFrom, this message always uses the exception's toString and puts the
            // field number in brackets.
            throw new InvalidMessageException("Error constructing string [" + __fieldNr + "]: " + __e.toString());
        }
    }
}
