/*
 * Converts record type 003 of a fixed-width DA file to and from the fields of a Rosto object, one
 * field at a time in layout order. readFrom pulls each field from a VariableSizeReader by its
 * width constant. It turns zero or absent values into null and hands each field to a matching
 * setter, which validates the text and stores it into registo.t2, t4, t6, t7 or t8. writeTo
 * reverses this: it asks the getters for each present value and writes it back at the same width.
 * Both methods keep a 1-based field counter, so any failure is rethrown as InvalidMessageException
 * naming the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <pre>
 * *                            REGISTO 3                           *
 * *                            ---------                           *
 * *                                                                *
 * *  DESIGNAÇÃO DO CAMPO                           POSIÇÃO  TAMANHO
 * *    Tipo de Registo                                1 a 3     3  
 * *    Código de repartição de Finanças              4 a 7     4  
 * *    Actividade económica (CAE)                   8 a 12     5  
 * *    Volume de Negócios                          13 a 15     3  
 * *    Código da actividade Profissional           16 a 19     4  
 * *    Declarações especiais 1                      20 a 20     1  
 * *    Declarações especiais 2                      21 a 21     1  
 * *    Declarações especiais 3                      22 a 22     1  
 * *    Declarações especiais 4                      23 a 23     1  
 * *    Declarações especiais 5                      24 a 24     1  
 * *    Tipo de declaração                           25 a 25     1  
 * *    Número de contribuinte do representante      26 a 34     9  
 * *    Número de contribuinte do TOC                35 a 43     9
 * *    Filler                                       44 a 172 – só vazios
 * </pre>
 */
public class DAFileRegisto003V04
{
    // Metadata
    public static final int TIPOREGISTO_LENGTH         = 3;
    /**
     * Field widths in layout order. readFrom and writeTo use them as the exact character counts to
     * consume and produce, so changing one shifts every later field in the record.
     */
    public static final int CODRF_LENGTH               = 4;
    public static final int CODCAE_LENGTH              = 5;
    public static final int VOLNEGOCIOS_LENGTH         = 3;
    public static final int CODPROF_LENGTH             = 4;
    public static final int DECLSESPECIAIS1_LENGTH     = 1;
    public static final int DECLSESPECIAIS2_LENGTH     = 1;
    public static final int DECLSESPECIAIS3_LENGTH     = 1;
    public static final int DECLSESPECIAIS4_LENGTH     = 1;
    public static final int DECLSESPECIAIS5_LENGTH     = 1;
    public static final int TIPODECL_LENGTH            = 1;
    public static final int NIFREPRESENTANTE_LENGTH    = 9;
    public static final int NIFTOC_LENGTH              = 9;
    /**
     * 129 = 172 - 43: the filler runs from position 44 to 172, so all widths together add up to
     * the 172-character record.
     */
    public static final int FILLER_LENGTH              = 129;

    /**
     * Fixed record type that writeTo writes first; setTipoRegisto accepts only this same value
     * when reading.
     */
    protected String getTipoRegisto()
    {
        return "003";
    }

    /**
     * Converts the stored code back to a number through Translator. It returns 0 when
     * registo.t2.f1 is null, but writeTo tests the same null first and writes an empty field
     * instead, so this 0 is not what gets written from there.
     */
    protected short getCodRF( Rosto registo )
    {
        if ( registo.t2.f1 != null )
            return Translator.codigoRF2Short( registo.t2.getF1() );
        return 0;
    }

    /**
     * Same pattern as getCodRF, using registo.t4.f1 and the CAE conversion; the result can reach
     * five digits, hence int.
     */
    protected int getCodCAE( Rosto registo )
    {
        if ( registo.t4.f1 != null )
            return Translator.codigoCAE2Int( registo.t4.getF1() );
        return 0;
    }

    /**
     * Returns the stored value directly with no translation, guarded by the hasF2 flag rather than
     * a null test.
     */
    protected short getVolNegocios( Rosto registo )
    {
        if ( registo.t4.hasF2 )
            return registo.t4.getF2();
        return 0;
    }

    /**
     * Converts registo.t4.f3 back to a number through Translator's CIRS conversion, or returns 0
     * when it is null.
     */
    protected short getCodProf( Rosto registo )
    {
        if ( registo.t4.f3 != null )
            return Translator.codigoCIRS2Short( registo.t4.getF3() );
        return 0;
    }

    /**
     * Maps the stored flag to its on-file digit: "S" becomes "1", "N" becomes "0", and any other
     * stored text is returned unchanged. It returns null when nothing was stored, and writeTo then
     * writes "0" instead.
     */
    protected String getDeclsEspeciais1( Rosto registo )
    {
        if ( registo.t6.f1 != null )
        {
            String res = registo.t6.getF1();
            if ( res.equals( "S" ) )
                res = "1";
            else if ( res.equals( "N" ) )
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping as flag 1, but the affirmative digit is the flag's own position, e.g. a stored
     * "S" is written as "2".
     */
    protected String getDeclsEspeciais2( Rosto registo )
    {
        if ( registo.t6.f2 != null )
        {
            String res = registo.t6.getF2();
            if ( res.equals( "S" ) )
                res = "2";
            else if ( res.equals( "N" ) )
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Stored "S" maps to "3", "N" to "0".
     */
    protected String getDeclsEspeciais3( Rosto registo )
    {
        if ( registo.t6.f3 != null )
        {
            String res = registo.t6.getF3();
            if ( res.equals( "S" ) )
                res = "3";
            else if ( res.equals( "N" ) )
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Stored "S" maps to "4", "N" to "0".
     */
    protected String getDeclsEspeciais4( Rosto registo )
    {
        if ( registo.t6.f4 != null )
        {
            String res = registo.t6.getF4();
            if ( res.equals( "S" ) )
                res = "4";
            else if ( res.equals( "N" ) )
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Stored "S" maps to "5", "N" to "0".
     */
    protected String getDeclsEspeciais5( Rosto registo )
    {
        if ( registo.t6.f5 != null )
        {
            String res = registo.t6.getF5();
            if ( res.equals( "S" ) )
                res = "5";
            else if ( res.equals( "N" ) )
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Returns the stored byte when hasF1 is set, otherwise 0.
     */
    protected byte getTipoDecl( Rosto registo )
    {
        if ( registo.t7.hasF1 )
            return registo.t7.getF1();
        return 0;
    }

    /**
     * Returned as long; readFrom supplies at most nine digits.
     */
    protected long getNifRepresentante( Rosto registo )
    {
        if ( registo.t8.hasF1 )
            return registo.t8.getF1();
        return 0;
    }

    protected long getNifTOC( Rosto registo )
    {
        if ( registo.t8.hasF2 )
            return registo.t8.getF2();
        return 0;
    }

    /**
     * Builds the filler with StringUtil.padSpaces from null at FILLER_LENGTH; writeTo writes it as
     * the last field.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces( null, FILLER_LENGTH );
    }

    /**
     * Only validates and stores nothing. Null or empty text is accepted silently, while any other
     * text, such as "002", throws.
     */
    protected void setTipoRegisto( String value )
    {
        if ( value == null || value.length() == 0 )
            return;

        if ( value != null && !value.equals( "003" ) )
            throw new InvalidMessageException( "tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: " + value );
    }

    /**
     * Null means readFrom saw a zero field, and it leaves registo.t2 untouched. Text that is not
     * plain digits fails with one of two messages: a value that StringUtil.isSignedNumeric accepts
     * gets the sign-specific message naming record and field, and anything else gets the generic
     * invalid-number message.
     */
    protected void setCodRF( String value, Rosto registo )
    {
        if ( value == null )
            return;

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "codRF contém um número inválido:" + value );

            throw new InvalidMessageException( "codRF - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "codRF" );
        }

        // From readFrom at most four digits arrive, so the largest value, 9999, fits a short.
        short num = Short.parseShort( value );

        registo.t2.setF1( Translator.codigoRF2String( num ) );
    }

    protected void setCodCAE( String value, Rosto registo )
    {
        if ( value == null )
            return;

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "codCAE contém um número inválido:" + value );

            throw new InvalidMessageException( "codCAE - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "codCAE" );
        }

        // Five digits allow up to 99999, which is beyond the short range, hence int.
        int num = Integer.parseInt( value );

        registo.t4.setF1( Translator.codigoCAE2String( num ) );
    }

    protected void setVolNegocios( String value, Rosto registo )
    {
        if ( value == null )
            return;

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "volNegocios contém um número inválido:" + value );

            throw new InvalidMessageException( "volNegocios - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "volNegocios" );
        }

        // Three digits at most, e.g. 999, so short is enough; the value is stored as is, with no
        // Translator step.
        short num = Short.parseShort( value );

        registo.t4.setF2( num );
    }

    protected void setCodProf( String value, Rosto registo )
    {
        if ( value == null )
            return;

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "codProf contém um número inválido:" + value );

            throw new InvalidMessageException( "codProf - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "codProf" );
        }

        // Four digits fit a short; the code is then turned into its stored text form through
        // Translator.
        short num = Short.parseShort( value );

        registo.t4.setF3( Translator.codigoCIRS2String( num ) );
    }

    /**
     * When reading, "0" never reaches this setter because readFrom passes null instead, so from a
     * file only "1" is stored, as "S". A direct call with "0" stores "N".
     */
    protected void setDeclsEspeciais1( String value, Rosto registo )
    {
        if ( value == null || value.length() == 0 )
            return;

        // The check is a substring test on "0,1" that refuses a comma; only single characters
        // reach here from readFrom, so only "0" and "1" pass.
        if ( "0,1".indexOf( value ) == -1 || value.indexOf( ',' ) != -1 )
            throw new InvalidMessageException( "declsEspeciais1 contém um valor diferente dos possíveis (0,1):" + value );

        if ( value.equals( "1" ) )
            value = "S";

        if ( value.equals( "0" ) )
            value = "N";

        registo.t6.setF1( value.trim() );
    }

    /**
     * Worked case: for input "1", "0,2".indexOf("1") is -1, so it is rejected even though it is
     * valid for flag 1. "2" is found at index 2 and stored as "S".
     */
    protected void setDeclsEspeciais2( String value, Rosto registo )
    {
        if ( value == null || value.length() == 0 )
            return;

        if ( "0,2".indexOf( value ) == -1 || value.indexOf( ',' ) != -1 )
            throw new InvalidMessageException( "declsEspeciais2 contém um valor diferente dos possíveis (0,2):" + value );

        if ( value.equals( "2" ) )
            value = "S";

        if ( value.equals( "0" ) )
            value = "N";

        registo.t6.setF2( value.trim() );
    }

    /**
     * Accepts only "0" or "3"; "3" is stored as "S" and "0" as "N".
     */
    protected void setDeclsEspeciais3( String value, Rosto registo )
    {
        if ( value == null || value.length() == 0 )
            return;

        if ( "0,3".indexOf( value ) == -1 || value.indexOf( ',' ) != -1 )
            throw new InvalidMessageException( "declsEspeciais3 contém um valor diferente dos possíveis (0,3):" + value );

        if ( value.equals( "3" ) )
            value = "S";

        if ( value.equals( "0" ) )
            value = "N";

        registo.t6.setF3( value.trim() );
    }

    /**
     * Accepts only "0" or "4", mapping them to "N" and "S".
     */
    protected void setDeclsEspeciais4( String value, Rosto registo )
    {
        if ( value == null || value.length() == 0 )
            return;

        if ( "0,4".indexOf( value ) == -1 || value.indexOf( ',' ) != -1 )
            throw new InvalidMessageException( "declsEspeciais4 contém um valor diferente dos possíveis (0,4):" + value );

        if ( value.equals( "4" ) )
            value = "S";

        if ( value.equals( "0" ) )
            value = "N";

        registo.t6.setF4( value.trim() );
    }

    /**
     * Accepts only "0" or "5", mapping them to "N" and "S".
     */
    protected void setDeclsEspeciais5( String value, Rosto registo )
    {
        if ( value == null || value.length() == 0 )
            return;

        if ( "0,5".indexOf( value ) == -1 || value.indexOf( ',' ) != -1 )
            throw new InvalidMessageException( "declsEspeciais5 contém um valor diferente dos possíveis (0,5):" + value );

        if ( value.equals( "5" ) )
            value = "S";

        if ( value.equals( "0" ) )
            value = "N";

        registo.t6.setF5( value.trim() );
    }

    /**
     * Null means readFrom found a zero type, and the Rosto is left unchanged.
     */
    protected void setTipoDecl( String value, Rosto registo )
    {
        if ( value == null )
            return;

        // Here no comma test follows the substring test, so a value such as "," or "1,2" passes
        // this line and is left to the numeric check below.
        if ( "1,2".indexOf( value ) == -1 )
            throw new InvalidMessageException( "tipoDecl contém um valor diferente dos possíveis (1,2):" + value );

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "tipoDecl contém um número inválido:" + value );

            throw new InvalidMessageException( "tipoDecl - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "tipoDecl" );
        }

        // A single digit, 1 or 2 after the checks above, fits a byte.
        byte num = Byte.parseByte( value );

        registo.t7.setF1( num );
    }

    /**
     * Nine digits reach at most 999999999 and are kept as a long. The sign check means that only
     * unsigned digit strings are parsed here.
     */
    protected void setNifRepresentante( String value, Rosto registo )
    {
        if ( value == null )
            return;

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "nifRepresentante contém um número inválido:" + value );

            throw new InvalidMessageException( "nifRepresentante - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "nifRepresentante" );
        }

        long num = Long.parseLong( value );

        registo.t8.setF1( num );
    }

    /**
     * Same checks as setNifRepresentante, but the value is stored in registo.t8 through setF2.
     */
    protected void setNifTOC( String value, Rosto registo )
    {
        if ( value == null )
            return;

        if ( !StringUtil.isNumeric( value ) )
        {
            if ( !StringUtil.isSignedNumeric( value ) )
                throw new InvalidMessageException( "nifTOC contém um número inválido:" + value );

            throw new InvalidMessageException( "nifTOC - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V04", "nifTOC" );
        }

        long num = Long.parseLong( value );

        registo.t8.setF2( num );
    }


    /**
     * Overload that passes no file data map.
     */
    public void readFrom( VariableSizeReader reader, Rosto registo )
    {
        readFrom( reader, registo, null );
    }

    /**
     * Fields must be read strictly in layout order, since each readString consumes its width from
     * the reader; reordering steps would misread every later field. fieldIdx is raised before each
     * read, so it holds the 1-based field position when a failure occurs.
     */
    public void readFrom( VariableSizeReader reader, Rosto registo, Map fileData )
    {
        int fieldIdx = 0;
        try
        {
            String strFld = null;

            fieldIdx++;
            strFld = reader.readString( TIPOREGISTO_LENGTH );
            if ( !StringUtil.isEmpty( strFld ) )
                setTipoRegisto( strFld );
            else
                setTipoRegisto( null );

            fieldIdx++;
            strFld = reader.readString( CODRF_LENGTH );
            // NumberUtil.isZero decides whether a numeric field counts as absent. An absent field
            // passes null, so the setter leaves the Rosto unchanged.
            if ( !NumberUtil.isZero( strFld ) )
                setCodRF( strFld, registo );
            else
                setCodRF( null, registo );

            fieldIdx++;
            strFld = reader.readString( CODCAE_LENGTH );
            if ( !NumberUtil.isZero( strFld ) )
                setCodCAE( strFld, registo );
            else
                setCodCAE( null, registo );

            fieldIdx++;
            strFld = reader.readString( VOLNEGOCIOS_LENGTH );
            if ( !NumberUtil.isZero( strFld ) )
                setVolNegocios( strFld, registo );
            else
                setVolNegocios( null, registo );

            fieldIdx++;
            strFld = reader.readString( CODPROF_LENGTH );
            if ( !NumberUtil.isZero( strFld ) )
                setCodProf( strFld, registo );
            else
                setCodProf( null, registo );


            fieldIdx++;
            strFld = reader.readString( DECLSESPECIAIS1_LENGTH );
            // Flags use a text comparison instead: a null read and "0" are both treated as absent,
            // so an unset flag on input never stores "N".
            if ( strFld != null && !strFld.equals( "0" ) )
                setDeclsEspeciais1( strFld, registo );
            else
                setDeclsEspeciais1( null, registo );

            fieldIdx++;
            strFld = reader.readString( DECLSESPECIAIS2_LENGTH );
            if ( strFld != null && !strFld.equals( "0" ) )
                setDeclsEspeciais2( strFld, registo );
            else
                setDeclsEspeciais2( null, registo );

            fieldIdx++;
            strFld = reader.readString( DECLSESPECIAIS3_LENGTH );
            if ( strFld != null && !strFld.equals( "0" ) )
                setDeclsEspeciais3( strFld, registo );
            else
                setDeclsEspeciais3( null, registo );

            fieldIdx++;
            strFld = reader.readString( DECLSESPECIAIS4_LENGTH );
            if ( strFld != null && !strFld.equals( "0" ) )
                setDeclsEspeciais4( strFld, registo );
            else
                setDeclsEspeciais4( null, registo );

            fieldIdx++;
            strFld = reader.readString( DECLSESPECIAIS5_LENGTH );
            if ( strFld != null && !strFld.equals( "0" ) )
                setDeclsEspeciais5( strFld, registo );
            else
                setDeclsEspeciais5( null, registo );


            fieldIdx++;
            strFld = reader.readString( TIPODECL_LENGTH );
            // A zero type is treated as absent, so setTipoDecl returns without storing anything.
            if ( !NumberUtil.isZero( strFld ) )
                setTipoDecl( strFld, registo );
            else
                setTipoDecl( null, registo );

            fieldIdx++;
            strFld = reader.readString( NIFREPRESENTANTE_LENGTH );
            if ( !NumberUtil.isZero( strFld ) )
                setNifRepresentante( strFld, registo );
            else
                setNifRepresentante( null, registo );

            fieldIdx++;
            strFld = reader.readString( NIFTOC_LENGTH );
            if ( !NumberUtil.isZero( strFld ) )
                setNifTOC( strFld, registo );
            else
                setNifTOC( null, registo );

            fieldIdx++;
            // The filler is read and discarded only to move the reader past its 129 characters,
            // which leaves it at the end of the 172-character record.
            strFld = reader.readString( FILLER_LENGTH );
        }
        catch ( Exception e )
        {
            // Exceptions thrown by the setters are caught here too and rewrapped. For example, a
            // signed value in the CAE field comes out as "Error parsing field '3'…" with the
            // setter's message appended. An exception with no message falls back to toString.
            String errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException( "Error parsing field '" + fieldIdx + "' in record 'DAFileRegisto003V04' : " + errMsg );
        }
    }
    
    /**
     * Overload that passes no file data map.
     */
    public void writeTo( VariableSizeWriter writer, Rosto registo )
    {
        writeTo( writer, registo, null );
    }

    /**
     * Mirrors readFrom, writing each field in the same order and width. Each field is guarded by
     * the same presence test its getter uses. An absent numeric field goes out as an empty value
     * at its full width.
     */
    public void writeTo( VariableSizeWriter writer, Rosto registo, Map fileData )
    {
        int fieldIdx = 0;
        try
        {
            int intNum = 0;

            fieldIdx++;
            writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );

            fieldIdx++;
            if ( registo.t2.f1 != null )
            {
                intNum = getCodRF( registo );
                // Values stored through setCodRF come from unsigned digits, so abs leaves them
                // unchanged; the short result is widened into intNum.
                writer.writeNumeric( Math.abs( intNum ), CODRF_LENGTH );
            }
            else writer.writeNumeric( "", CODRF_LENGTH );

            fieldIdx++;
            if ( registo.t4.f1 != null )
            {
                intNum = getCodCAE( registo );
                writer.writeNumeric( Math.abs( intNum ), CODCAE_LENGTH );
            }
            else writer.writeNumeric( "", CODCAE_LENGTH );

            fieldIdx++;
            if ( registo.t4.hasF2 )
            {
                intNum = getVolNegocios( registo );
                writer.writeNumeric( Math.abs( intNum ), VOLNEGOCIOS_LENGTH );
            }
            else writer.writeNumeric( "", VOLNEGOCIOS_LENGTH );

            fieldIdx++;
            if ( registo.t4.f3 != null )
            {
                intNum = getCodProf( registo );
                writer.writeNumeric( Math.abs( intNum ), CODPROF_LENGTH );
            }
            else writer.writeNumeric( "", CODPROF_LENGTH );

            fieldIdx++;
            // Writes the flag's digit from the getter, e.g. a stored "S" in flag 1 becomes "1". An
            // unset flag is written as "0", which readFrom in turn treats as absent.
            if ( registo.t6.f1 != null )
                writer.writeString( getDeclsEspeciais1( registo ), DECLSESPECIAIS1_LENGTH );
            else writer.writeString( "0", DECLSESPECIAIS1_LENGTH );

            fieldIdx++;
            if ( registo.t6.f2 != null )
                writer.writeString( getDeclsEspeciais2( registo ), DECLSESPECIAIS2_LENGTH );
            else writer.writeString( "0", DECLSESPECIAIS2_LENGTH );

            fieldIdx++;
            if ( registo.t6.f3 != null )
                writer.writeString( getDeclsEspeciais3( registo ), DECLSESPECIAIS3_LENGTH );
            else writer.writeString( "0", DECLSESPECIAIS3_LENGTH );

            fieldIdx++;
            if ( registo.t6.f4 != null )
                writer.writeString( getDeclsEspeciais4( registo ), DECLSESPECIAIS4_LENGTH );
            else writer.writeString( "0", DECLSESPECIAIS4_LENGTH );

            fieldIdx++;
            if ( registo.t6.f5 != null )
                writer.writeString( getDeclsEspeciais5( registo ), DECLSESPECIAIS5_LENGTH );
            else writer.writeString( "0", DECLSESPECIAIS5_LENGTH );

            fieldIdx++;
            if ( registo.t7.hasF1 )
            {
                intNum = getTipoDecl( registo );
                // The byte from getTipoDecl is widened into intNum before writing as a
                // one-character numeric field.
                writer.writeNumeric( Math.abs( intNum ), TIPODECL_LENGTH );
            }
            else writer.writeNumeric( "", TIPODECL_LENGTH );

            fieldIdx++;
            if ( registo.t8.hasF1 )
            {
                // A long is used here, not intNum, to hold the nine-digit value.
                long longNum = getNifRepresentante( registo );
                writer.writeNumeric( Math.abs( longNum ), NIFREPRESENTANTE_LENGTH );
            }
            else writer.writeNumeric( "", NIFREPRESENTANTE_LENGTH );

            fieldIdx++;
            if ( registo.t8.hasF2 )
            {
                // Same handling as the representative's number, guarded by hasF2 instead of hasF1.
                long longNum = getNifTOC( registo );
                writer.writeNumeric( Math.abs( longNum ), NIFTOC_LENGTH );
            }
            else writer.writeNumeric( "", NIFTOC_LENGTH );

            fieldIdx++;
            // Filler is written last, completing the 172 characters of the record.
            writer.writeString( getFiller(), FILLER_LENGTH );

        }
        catch ( Exception e )
        {
        	// Uses toString, so the exception class appears in the message along with the 1-based
        	// field index; e.g. index 14 means the filler write failed.
        	throw new InvalidMessageException( "Error constructing string [" + fieldIdx + "]: " + e.toString() );
        }
    }

}
