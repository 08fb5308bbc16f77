/*
 * Reads and writes the 172-character C99 record, which holds a record count, a line count and a
 * signed total. These values are kept as strings in a caller-supplied Map under the keys
 * numRegistos, numLinhas and valorTotal rather than on a form. readFrom checks the fixed type,
 * stores each non-blank field through its setter and normalises the sign of valorTotal. writeTo
 * reads the map back, parses each entry and writes it at its fixed width, or blank when the key is
 * absent. Failures in either direction come out as InvalidMessageException with the number of the
 * field in progress.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC99V04
{
    // Parser variables

    public static final int TIPOREGISTO_LENGTH =  3;
    /**
     * The widths add up to 3 + 4 + 4 + 16 + 145 = 172 characters. VALORTOTAL_LENGTH covers one
     * sign character plus 15 digits, which writeTo writes as two separate pieces.
     */
    public static final int NUMREGISTOS_LENGTH =  4;
    public static final int NUMLINHAS_LENGTH =  4;
    public static final int VALORTOTAL_LENGTH =  16;
    public static final int FILLER_LENGTH =  145;


    // Getters

    protected String getTipoRegisto( )
    {
        return "C99";
    }

    protected short getNumRegistos( Map fileData )
    {

        if ( fileData.get( "numRegistos" ) == null )
            return 0;
        // The map holds the raw text that was read, so it may have leading zeros; for example,
        // Short.parseShort("0012") gives 12. Text outside the short range throws
        // NumberFormatException, which writeTo wraps as field 2.
        return Short.parseShort(( String )fileData.get( "numRegistos" ));
    }

    protected short getNumLinhas( Map fileData )
    {

        if ( fileData.get( "numLinhas" ) == null )
            return 0;
        return Short.parseShort(( String )fileData.get( "numLinhas" ));
    }

    protected long getValorTotal( Map fileData )
    {

        if ( fileData.get( "valorTotal" ) == null )
            return 0;
        // After readFrom, the stored text is either digits, possibly with leading zeros, or "-"
        // followed by digits, and Long.parseLong accepts both.
        return Long.parseLong(( String )fileData.get( "valorTotal" ));
    }

    protected String getFiller( )
    {
        return StringUtil.padSpaces( null, FILLER_LENGTH );
    }


    // Setters

    protected void setTipoRegisto( String valueArg )
    {
        String value = valueArg;
        // A blank type is let through; any other value must equal "C99".
        if ( value == null || value.length() == 0 )
            return;
        if ( value == null || ! ( value.equals( "C99" )))
            throw new InvalidMessageException( "tipoRegisto tem valor fixo = C99 diferente do que se tentou atribuir: " + value );
    }

    protected void setNumRegistos( String valueArg, Map fileData )
    {
        if ( valueArg == null )
            return;
        // The map is needed only once there is a value to store. When this RuntimeException is
        // thrown inside readFrom, it is caught and re-raised with the field number.
        if (( fileData ) == null ) throw new RuntimeException("fileData is null!!");
        (( fileData )).put( "numRegistos",( valueArg ));
    }

    protected void setNumLinhas( String valueArg, Map fileData )
    {
        if ( valueArg == null )
            return;
        if (( fileData ) == null ) throw new RuntimeException("fileData is null!!");
        (( fileData )).put( "numLinhas",( valueArg ));
    }

    protected void setValorTotal( String valueArg, Map fileData )
    {
        if ( valueArg == null )
            return;
        if (( fileData ) == null ) throw new RuntimeException("fileData is null!!");
        (( fileData )).put( "valorTotal",( valueArg ));
    }


    // Parser methods


    public void readFrom( VariableSizeReader reader )
    {
        // With no map, numRegistos, numLinhas and valorTotal are read into one of its own, which
        // is then discarded.
        readFrom( reader, new HashMap() );
    }

    public void readFrom( VariableSizeReader reader, Map fileData )
    {
        int currentField = 0;
        try
        {
            // String que gere a leitura do ficheiro
            String buffer;

            // 1 : tipoRegisto
            currentField++;
            // Each read moves the reader by the field's width, so this order is the record layout.
            buffer = reader.readString( 3 );
            if ( ! StringUtil.isEmpty( buffer ))
                setTipoRegisto(( String )buffer );
            else
                setTipoRegisto(( String )null);

            // 2 : numRegistos
            currentField++;
            buffer = reader.readString( 4 );
            // A blank field reaches the setter as null and puts no key in the map, and writeTo
            // later writes a missing key as a blank field.
            if ( ! StringUtil.isEmpty( buffer ))
                setNumRegistos(( String )buffer, fileData );
            else
                setNumRegistos(( String )null, fileData );

            // 3 : numLinhas
            currentField++;
            buffer = reader.readString( 4 );
            if ( ! StringUtil.isEmpty( buffer ))
                setNumLinhas(( String )buffer, fileData );
            else
                setNumLinhas(( String )null, fileData );

            // 4 : valorTotal
            currentField++;
            // Numérico com sinal no Ficheiro
            // sinal a '-' no Ficheiro deve ser tratado como negativo na aplicação.
            // sinal a '+' no Ficheiro deve ser tratado como positivo na aplicação.
            buffer = reader.readString( 16 );
            // The first of the 16 characters must be the sign. "+000000000001234" is stored as
            // "000000000001234", and "-000000000001234" becomes "-1234" after the zeros are
            // trimmed. When isZero reports the buffer as zero, the value is stored as "0" rather
            // than trimmed down to a lone minus sign. Any other first character is rejected.
            if ( buffer != null )
            {
                if ( buffer.charAt( 0 ) == '+' )
                    buffer = buffer.substring( 1, buffer.length());
                else if ( buffer.charAt( 0 ) == '-' )
                    buffer = NumberUtil.isZero( buffer ) ? "0" : "-" + StringUtil.trimLeft( buffer.substring( 1, buffer.length()), '0' );
                else
                    throw new InvalidMessageException( "valorTotal - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC99V04", "valorTotal" );
            }
            if ( ! StringUtil.isEmpty( buffer ))
                setValorTotal(( String )buffer, fileData );
            else
                setValorTotal(( String )null, fileData );

            // 5 : filler
            currentField++;
            // Reads past the 145 filler characters so the reader ends at the record boundary.
            buffer = reader.readString( 145 );

        }

        catch( Exception e )
        {
            // Falls back to toString when the exception carries no message.
            String msg = ( e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException( "Error parsing field '" +
                                               currentField + "' in record 'DAFileRegistoC99V04' : " + msg );
        }
    }

    public void writeTo( VariableSizeWriter writer )
    {
        // An empty map writes the fields taken from it blank.
        writeTo( writer, new HashMap() );
    }

    public void writeTo( VariableSizeWriter writer, Map fileData )
    {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString( getTipoRegisto(), 3 );
            currentField++;
            // Whether the key is present, not what it holds, decides between a blank field and a
            // number.
            if ( fileData.get( "numRegistos" ) == null )
                writer.writeNumeric( "", 4 );
            else
                writer.writeNumeric( Math.abs( getNumRegistos( fileData )), 4 );
            currentField++;
            if ( fileData.get( "numLinhas" ) == null )
                writer.writeNumeric( "", 4 );
            else
                writer.writeNumeric( Math.abs( getNumLinhas( fileData )), 4 );
            currentField++;
            // Numérico com sinal no Ficheiro
            // sinal a '-' no Ficheiro deve ser tratado como negativo na aplicação.
            // sinal a '+' no Ficheiro deve ser tratado como positivo na aplicação.
            if ( fileData.get( "valorTotal" ) == null ) 
            {
                // Even with no total, "+" is written so the sign column is filled, followed by 15
                // blank numeric characters.
                writer.writeNumeric( "+", 1 );
                writer.writeNumeric( "", 15 );
            }
            else
            {
                // The sign is written first and then the magnitude. For example, -1234 writes "-"
                // and then 1234 in a 15-wide field, while 0 gets "+".
                if ( getValorTotal( fileData )  >= 0 )
                    writer.writeNumeric( "+", 1 );
                else
                    writer.writeNumeric( "-", 1 );

                writer.writeNumeric( Math.abs( getValorTotal( fileData )), 15 );
            }
            currentField++;
            // Writes the filler so the record reaches 172 characters.
            writer.writeString( getFiller(), 145 );
        }
        catch( Exception e )
        {
            // Reports the field only by its number in brackets, with the exception's toString.
            throw new InvalidMessageException( "Error constructing string [" +
                                               currentField + "]: " + e.toString());
        }
    }
} // DAFileRegistoC99V04
