/*
 * Converts one fixed-width C13 record of 172 characters to and from the t12 table of an AnexoC
 * form. readFrom reads the record type, q12C1, c355, c356 and filler in that order, checks each
 * text value in its setter and stores the numbers on form.t12. writeTo writes the same five fields
 * at the same widths, using the has-flags on form.t12 to choose between a number and a blank
 * field. Either direction wraps any failure in an InvalidMessageException that carries the 1-based
 * number of the field in progress, and neither reads its Map argument.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC13V05
{
    // Parser variables

    public static final int TIPOREGISTO_LENGTH =  3;
    /**
     * Together with the type and filler widths, a record is 3 + 1 + 12 + 12 + 144 = 172
     * characters. readFrom and writeTo repeat these widths as literals, so changing a width here
     * alone does not change the layout.
     */
    public static final int Q12C1_LENGTH =  1;
    public static final int C355_LENGTH =  12;
    public static final int C356_LENGTH =  12;
    public static final int FILLER_LENGTH =  144;


    // Getters

    protected String getTipoRegisto( )
    {
        return "C13";
    }

    /**
     * Returns 0 when hasF1 is false, so here an unset field looks the same as a stored 0; writeTo
     * tests hasF1 itself to tell the two apart.
     */
    protected byte getQ12C1( AnexoC form )
    {

        if ( form.t12.hasF1 )

            return form.t12.getF1();
        else
            return 0;
    }

    protected long getC355( AnexoC form )
    {

        if ( form.t12.hasF355 )

            return form.t12.getF355();
        else
            return 0L;
    }

    protected long getC356( AnexoC form )
    {

        if ( form.t12.hasF356 )

            return form.t12.getF356();
        else
            return 0L;
    }

    protected String getFiller( )
    {
        // The filler is built by StringUtil.padSpaces at FILLER_LENGTH and is used only when
        // writing.
        return StringUtil.padSpaces( null, FILLER_LENGTH );
    }


    // Setters

    protected void setTipoRegisto( String valueArg )
    {
        String value = valueArg;
        // A null or empty type is accepted without complaint; any other value must be exactly
        // "C13".
        if ( value == null || value.length() == 0 )
            return;
        if ( value == null || ! ( value.equals( "C13" )))
            throw new InvalidMessageException( "tipoRegisto tem valor fixo = C13 diferente do que se tentou atribuir: " + value );
    }

    protected void setQ12C1( String valueArg, AnexoC form )
    {
        if ( valueArg == null )
            return;

        // This is a substring test against the list, so with the one-character field read here the
        // digits 0, 1 and 2 pass and a value such as "3" is rejected before the numeric checks.
        if ( "0,1,2".indexOf( valueArg ) == -1 )
            throw new InvalidMessageException( "q12C1 contém um valor diferente dos possíveis (0,1,2):" + valueArg );

        if ( ! StringUtil.isNumeric( valueArg ))
        {
            if ( StringUtil.isSignedNumeric( valueArg ))
                throw new InvalidMessageException( "Q12C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC13V05", "Q12C1" );
            else
                throw new InvalidMessageException( "q12C1 contém um número inválido:" + valueArg );
        }
        // The value is already limited to 0, 1 or 2, so Byte.parseByte cannot go out of range.
        byte value = Byte.parseByte( valueArg );

        form.t12.setF1( value );
    }

    protected void setC355( String valueArg, AnexoC form )
    {
        if ( valueArg == null )
            return;

        // A value that StringUtil.isSignedNumeric accepts, such as "-00000000050", gets its own
        // error naming the record and the field; any other non-numeric text gets the generic
        // message.
        if ( ! StringUtil.isNumeric( valueArg ))
        {
            if ( StringUtil.isSignedNumeric( valueArg ))
                throw new InvalidMessageException( "C355 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC13V05", "C355" );
            else
                throw new InvalidMessageException( "c355 contém um número inválido:" + valueArg );
        }
        // At most 12 digits, up to 999999999999, fit well inside a long.
        long value = Long.parseLong( valueArg );

        form.t12.setF355( value );
    }

    protected void setC356( String valueArg, AnexoC form )
    {
        if ( valueArg == null )
            return;

        if ( ! StringUtil.isNumeric( valueArg ))
        {
            if ( StringUtil.isSignedNumeric( valueArg ))
                throw new InvalidMessageException( "C356 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC13V05", "C356" );
            else
                throw new InvalidMessageException( "c356 contém um número inválido:" + valueArg );
        }
        long value = Long.parseLong( valueArg );

        form.t12.setF356( value );
    }


    // Parser methods


    public void readFrom( VariableSizeReader reader, AnexoC form )
    {
        // Passes a null map; the three-argument form accepts it and never reads it.
        readFrom( reader, form, null );
    }

    public void readFrom( VariableSizeReader reader, AnexoC form, Map fileData )
    {
        // The counter is raised before each field, so the catch block can report which of the five
        // fields, 1 to 5, failed.
        int currentField = 0;
        try
        {
            // String que gere a leitura do ficheiro
            String buffer;

            // 1 : tipoRegisto
            currentField++;
            // The reader moves forward by each width, so the fields have to be read in this order;
            // skipping or resizing one would shift every later field.
            buffer = reader.readString( 3 );
            if ( ! StringUtil.isEmpty( buffer ))
                setTipoRegisto(( String )buffer );
            else
                setTipoRegisto(( String )null);

            // 2 : q12C1
            currentField++;
            buffer = reader.readString( 1 );
            // A buffer that NumberUtil.isZero reports as zero goes to the setter as null, which
            // returns without touching form.t12. For example, "0" does not call setF1.
            if ( ! NumberUtil.isZero( buffer ))
                setQ12C1(( String )buffer, form );
            else
                setQ12C1(( String )null, form );

            // 3 : c355
            currentField++;
            buffer = reader.readString( 12 );
            if ( ! NumberUtil.isZero( buffer ))
                setC355(( String )buffer, form );
            else
                setC355(( String )null, form );

            // 4 : c356
            currentField++;
            buffer = reader.readString( 12 );
            if ( ! NumberUtil.isZero( buffer ))
                setC356(( String )buffer, form );
            else
                setC356(( String )null, form );

            // 5 : filler
            currentField++;
            // The 144 filler characters are read only to move the reader to the end of the
            // 172-character record.
            buffer = reader.readString( 144 );

        }

        catch( Exception e )
        {
            // Some exceptions carry no message, so toString is used to give at least the
            // exception's class name.
            String msg = ( e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException( "Error parsing field '" +
                                               currentField + "' in record 'DAFileRegistoC13V05' : " + msg );
        }
    }

    public void writeTo( VariableSizeWriter writer, AnexoC form )
    {
        writeTo( writer, form, null );
    }

    public void writeTo( VariableSizeWriter writer, AnexoC form, Map fileData )
    {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString( getTipoRegisto(), 3 );
            currentField++;
            // An unset value is written as a blank numeric field of width 1 rather than as 0.
            // Math.abs drops any sign because the field is unsigned.
            if ( form.t12.hasF1 )
                writer.writeNumeric( Math.abs( getQ12C1( form )), 1 );
            else
                writer.writeNumeric( "", 1 );
            currentField++;
            if ( form.t12.hasF355 )
                writer.writeNumeric( Math.abs( getC355( form )), 12 );
            else
                writer.writeNumeric( "", 12 );
            currentField++;
            if ( form.t12.hasF356 )
                writer.writeNumeric( Math.abs( getC356( form )), 12 );
            else
                writer.writeNumeric( "", 12 );
            currentField++;
            // Pads the record out to its full 172 characters.
            writer.writeString( getFiller(), 144 );
        }
        catch( Exception e )
        {
            // Unlike readFrom, the message uses e.toString() and gives only the field number in
            // brackets.
            throw new InvalidMessageException( "Error constructing string [" +
                                               currentField + "]: " + e.toString());
        }
    }
} // DAFileRegistoC13V05
