/*
 * Converts the 172-character D01 record, which carries a NIF and an exercicio year, to and from a
 * caller-supplied Map under the keys nifDeclaracao and anoDeclaracao. readFrom checks the fixed
 * type and stores the non-blank NIF and year as text, checking only the year for digits. writeTo
 * parses them back and writes each at its width, or blank when the key is missing. Failures in
 * either direction surface as InvalidMessageException with the number of the field involved.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD01V04
{
    // Parser variables

    public static final int TIPOREGISTO_LENGTH =  3;
    /**
     * Widths: 3 + 9 + 4 + 156 = 172 characters.
     */
    public static final int NIF_LENGTH =  9;
    public static final int EXERCICIO_LENGTH =  4;
    public static final int FILLER_LENGTH =  156;


    // Getters

    protected String getTipoRegisto( )
    {
        return "D01";
    }

    protected long getNif( Map fileData )
    {

        if ( fileData.get( "nifDeclaracao" ) == null )
            return 0;
        // Parses the text stored by setNif, which does not check for digits, so a non-numeric NIF
        // fails here and writeTo reports it as field 2.
        return Long.parseLong(( String )fileData.get( "nifDeclaracao" ));
    }

    protected short getExercicio( Map fileData )
    {

        if ( fileData.get( "anoDeclaracao" ) == null )
            return 0;
        // The year read has at most four digits, so it fits a short.
        return Short.parseShort(( String )fileData.get( "anoDeclaracao" ));
    }

    protected String getFiller( )
    {
        return StringUtil.padSpaces( null, FILLER_LENGTH );
    }


    // Setters

    protected void setTipoRegisto( String valueArg )
    {
        String value = valueArg;
        if ( value == null || value.length() == 0 )
            return;
        // A blank type is accepted; otherwise the value must be "D01".
        if ( value == null || ! ( value.equals( "D01" )))
            throw new InvalidMessageException( "tipoRegisto tem valor fixo = D01 diferente do que se tentou atribuir: " + value );
    }

    protected void setNif( String valueArg, Map fileData )
    {
        if ( valueArg == null )
            return;
        // The NIF is stored as it was read, without a numeric check.
        if (( fileData ) == null ) throw new RuntimeException("fileData is null!!");
        (( fileData )).put( "nifDeclaracao",( valueArg ));
    }

    protected void setExercicio( String valueArg, Map fileData )
    {
        if ( valueArg == null )
            return;
        if (( fileData ) == null ) throw new RuntimeException("fileData is null!!");
        // A non-numeric year is rejected at read time, before it reaches the map, and readFrom
        // reports it as field 3.
        if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        (( fileData )).put( "anoDeclaracao",( valueArg ));
    }


    // Parser methods


    public void readFrom( VariableSizeReader reader )
    {
        // With no map, NIF and exercicio are read into one of its own, which is then discarded.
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
            buffer = reader.readString( 3 );
            if ( ! StringUtil.isEmpty( buffer ))
                setTipoRegisto(( String )buffer );
            else
                setTipoRegisto(( String )null);

            // 2 : nif
            currentField++;
            // The reader advances by each width, so the NIF has to be read right after the
            // 3-character type.
            buffer = reader.readString( 9 );
            if ( ! StringUtil.isEmpty( buffer ))
                setNif(( String )buffer, fileData );
            else
                setNif(( String )null, fileData );

            // 3 : exercicio
            currentField++;
            buffer = reader.readString( 4 );
            // A blank year leaves anoDeclaracao absent, which writeTo turns into a blank
            // 4-character field.
            if ( ! StringUtil.isEmpty( buffer ))
                setExercicio(( String )buffer, fileData );
            else
                setExercicio(( String )null, fileData );

            // 4 : filler
            currentField++;
            // Reads the 156 filler characters so the reader stops at the end of the record.
            buffer = reader.readString( 156 );

        }

        catch( Exception e )
        {
            // Uses toString when the exception has no message.
            String msg = ( e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException( "Error parsing field '" +
                                               currentField + "' in record 'DAFileRegistoD01V04' : " + msg );
        }
    }

    public void writeTo( VariableSizeWriter writer )
    {
        // An empty map writes NIF and exercicio blank.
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
            // Whether the key is present decides between a blank field and the parsed number;
            // Math.abs drops any sign because the field is unsigned.
            if ( fileData.get( "nifDeclaracao" ) == null )
                writer.writeNumeric( "", 9 );
            else
                writer.writeNumeric( Math.abs( getNif( fileData )), 9 );
            currentField++;
            if ( fileData.get( "anoDeclaracao" ) == null )
                writer.writeNumeric( "", 4 );
            else
                writer.writeNumeric( Math.abs( getExercicio( fileData )), 4 );
            currentField++;
            // Pads the record to 172 characters.
            writer.writeString( getFiller(), 156 );
        }
        catch( Exception e )
        {
            // Only the field number and the exception's toString are reported.
            throw new InvalidMessageException( "Error constructing string [" +
                                               currentField + "]: " + e.toString());
        }
    }
} // DAFileRegistoD01V04
