/*
 * Converts one fixed-width M04 record between a text stream and an AnexoM form, in both
 * directions. readFrom reads the fields in a fixed order: a 3-character record type, a 1-character
 * annex type, thirteen 12-character amounts (m28 to m40) and a 12-character filler, which is 172
 * characters in all. writeTo writes the same fields in the same order. Amounts m28 to m36 live in
 * form.t5 as F28 to F36, and m37 to m40 live in form.t6 as F37 to F40. The annex type is not kept
 * on the form but in a caller-supplied fileData map under the key "tipoAnexoM", so the annex type
 * only survives a read-then-write if the same map is passed to both calls.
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
 * Holds no instance state of its own, so one instance can serve any number of forms; all values
 * read or written live in the AnexoM passed in or in the fileData map.
 */
public class DAFileRegistoM04V04 implements DAFileRegistoM04
{
    /** Length em caracteres do campo tipoRegisto */
    public final static int TIPOREGISTO_LENGTH = 3;

    /** Length em caracteres do campo tipoAnexoM */
    public final static int TIPOANEXOM_LENGTH = 1;

    /** Length em caracteres do campo m28 */
    public final static int M28_LENGTH = 12;

    /** Length em caracteres do campo m29 */
    public final static int M29_LENGTH = 12;

    /** Length em caracteres do campo m30 */
    public final static int M30_LENGTH = 12;

    /** Length em caracteres do campo m31 */
    public final static int M31_LENGTH = 12;

    /** Length em caracteres do campo m32 */
    public final static int M32_LENGTH = 12;

    /** Length em caracteres do campo m33 */
    public final static int M33_LENGTH = 12;

    /** Length em caracteres do campo m34 */
    public final static int M34_LENGTH = 12;

    /** Length em caracteres do campo m35 */
    public final static int M35_LENGTH = 12;

    /** Length em caracteres do campo m36 */
    public final static int M36_LENGTH = 12;

    /** Length em caracteres do campo m37 */
    public final static int M37_LENGTH = 12;

    /** Length em caracteres do campo m38 */
    public final static int M38_LENGTH = 12;

    /** Length em caracteres do campo m39 */
    public final static int M39_LENGTH = 12;

    /** Length em caracteres do campo m40 */
    public final static int M40_LENGTH = 12;

    /** Length em caracteres do campo filler */
    public final static int FILLER_LENGTH = 12;

    /**
     * The record code is a constant, used as the first three characters on write; setTipoRegisto
     * accepts only this same literal on read.
     */
    protected String getTipoRegisto()
    {
        return "M04";
    }

    /**
     * Returns 0 when the map has no "tipoAnexoM" entry. Otherwise it parses the stored string with
     * Byte.parseByte, which throws NumberFormatException for non-numeric text. writeTo only
     * reaches this call after checking that the key is present.
     */
    protected byte getTipoAnexoM( Map fileData )
    {
        if( fileData.get( "tipoAnexoM" ) == null )
            return( (byte) 0 );
        
        return( Byte.parseByte( (String) fileData.get( "tipoAnexoM" ) ) );
    }

    /**
     * Returns the stored amount, or 0 when hasF28 is false, so a result of 0 cannot tell an absent
     * field from a stored zero. writeTo therefore tests hasF28 itself before calling this. The
     * getters up to getM36 follow the same pattern on form.t5.
     */
    protected long getM28( AnexoM form )
    {
        if( (form.t5).hasF28 )
            return( (form.t5).getF28() );
        else
            return( 0 );
    }

    protected long getM29( AnexoM form )
    {
        if( (form.t5).hasF29 )
            return( (form.t5).getF29() );
        else
            return( 0 );
    }

    protected long getM30( AnexoM form )
    {
        if( (form.t5).hasF30 )
            return( (form.t5).getF30() );
        else
            return( 0 );
    }

    protected long getM31( AnexoM form )
    {
        if( (form.t5).hasF31 )
            return( (form.t5).getF31() );
        else
            return( 0 );
    }

    protected long getM32( AnexoM form )
    {
        if( (form.t5).hasF32 )
            return( (form.t5).getF32() );
        else
            return( 0 );
    }

    protected long getM33( AnexoM form )
    {
        if( (form.t5).hasF33 )
            return( (form.t5).getF33() );
        else
            return( 0 );
    }

    protected long getM34( AnexoM form )
    {
        if( (form.t5).hasF34 )
            return( (form.t5).getF34() );
        else
            return( 0 );
    }

    protected long getM35( AnexoM form )
    {
        if( (form.t5).hasF35 )
            return( (form.t5).getF35() );
        else
            return( 0 );
    }

    protected long getM36( AnexoM form )
    {
        if( (form.t5).hasF36 )
            return( (form.t5).getF36() );
        else
            return( 0 );
    }

    /**
     * From m37 onward the amounts come from form.t6 instead of form.t5; getM38 to getM40 follow
     * the same pattern.
     */
    protected long getM37( AnexoM form )
    {
        if( (form.t6).hasF37 )
            return( (form.t6).getF37() );
        else
            return( 0 );
    }

    protected long getM38( AnexoM form )
    {
        if( (form.t6).hasF38 )
            return( (form.t6).getF38() );
        else
            return( 0 );
    }

    protected long getM39( AnexoM form )
    {
        if( (form.t6).hasF39 )
            return( (form.t6).getF39() );
        else
            return( 0 );
    }

    protected long getM40( AnexoM form )
    {
        if( (form.t6).hasF40 )
            return( (form.t6).getF40() );
        else
            return( 0 );
    }

    /**
     * Builds the filler that fills the record's last FILLER_LENGTH positions by passing a null
     * input to StringUtil.padSpaces.
     */
    protected String getFiller()
    {
        return( StringUtil.padSpaces( null, FILLER_LENGTH ) );
    }

    /**
     * Only validates the value and stores nothing, because the record type is a constant supplied
     * by getTipoRegisto on write.
     */
    protected void setTipoRegisto( String valueArg )
    {
        String value = valueArg;
        // A null or empty value passes silently, so a record whose first three characters are
        // blank is accepted. Any other value must equal "M04" exactly.
        if( (value == null) || (value.length() == 0) )
        {
            // campo vazio: nada a validar
        }
        else if( (value == null) || !value.equals( "M04" ) )
            throw new InvalidMessageException( "tipoRegisto tem valor fixo = M04 diferente do que se tentou atribuir: " + value );
    }    

    /**
     * A null value returns before touching the map. If the caller reuses a map, any annex type
     * already stored there is kept.
     */
    protected void setTipoAnexoM( String valueArg, Map fileData )
    {
        if( valueArg == null )
        {
            return;
        }

        // The value is parsed to a byte and its decimal form is searched for in "1,2,3". For
        // example, "2" is found at index 2 and accepted, while "0" or "5" is not found and throws.
        // A non-digit such as "," fails earlier inside Byte.parseByte with a
        // NumberFormatException.
        if( "1,2,3".indexOf( String.valueOf( Byte.parseByte( valueArg ) ) ) == -1 )
            throw new InvalidMessageException( "tipoAnexoM contém um valor diferente dos possíveis (1,2,3):" + Byte.parseByte( valueArg ) );
        
        // The null check on the map comes after validation, so a null map only fails when the
        // annex type is non-empty and valid.
        if( fileData == null )
            throw new RuntimeException( "fileData is null!!" );
        
        // Stores the original string, not the parsed byte; getTipoAnexoM parses it again on write.
        fileData.put( "tipoAnexoM", valueArg );
    }

    /**
     * A null argument means the field is absent or zero and returns without calling setF28, so
     * whatever the form already held is kept. The setters up to setM40 share this shape.
     */
    protected void setM28( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        // Text that StringUtil.isNumeric rejects is split into two errors: a signed value gets the
        // message that also carries the record and field codes, and anything else gets a generic
        // invalid-number message.
        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M28 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M28");
            else
                throw new InvalidMessageException( "m28 contém um número inválido:" + valueArg );
        }

        // Twelve digits are at most 999,999,999,999, which is well inside the long range, so
        // Long.parseLong cannot overflow here.
        long value = Long.parseLong( valueArg );
        (form.t5).setF28( value );
    }

    protected void setM29( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M29 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M29");
            else
                throw new InvalidMessageException( "m29 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF29( value );
    }

    protected void setM30( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M30 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M30");
            else
                throw new InvalidMessageException( "m30 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF30( value );
    }

    protected void setM31( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M31 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M31");
            else
                throw new InvalidMessageException( "m31 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF31( value );
    }

    protected void setM32( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M32 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M32");
            else
                throw new InvalidMessageException( "m32 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF32( value );
    }

    protected void setM33( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M33 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M33");
            else
                throw new InvalidMessageException( "m33 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF33( value );
    }

    protected void setM34( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M34 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M34");
            else
                throw new InvalidMessageException( "m34 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF34( value );
    }

    protected void setM35( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M35 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M35");
            else
                throw new InvalidMessageException( "m35 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF35( value );
    }

    protected void setM36( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M36 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M36");
            else
                throw new InvalidMessageException( "m36 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t5).setF36( value );
    }

    protected void setM37( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M37 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M37");
            else
                throw new InvalidMessageException( "m37 contém um número inválido:" + valueArg );
        }

        // Writes to form.t6 rather than form.t5; setM38 to setM40 do the same for their fields.
        long value = Long.parseLong( valueArg );
        (form.t6).setF37( value );
    }

    protected void setM38( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M38 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M38");
            else
                throw new InvalidMessageException( "m38 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t6).setF38( value );
    }

    protected void setM39( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M39 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M39");
            else
                throw new InvalidMessageException( "m39 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t6).setF39( value );
    }

    protected void setM40( String valueArg, AnexoM form )
    {
        if( valueArg == null )
            return;

        if( !StringUtil.isNumeric( valueArg ) )
        {
            if( StringUtil.isSignedNumeric( valueArg ) )
            	throw new InvalidMessageException( "M40 - Valor indicado com sinal em campo sem sinal" , "DAFileRegistoM04V04" , "M40");
            else
                throw new InvalidMessageException( "m40 contém um número inválido:" + valueArg );
        }

        long value = Long.parseLong( valueArg );
        (form.t6).setF40( value );
    }

    /**
     * Reads with an empty fileData map, so the anexo type is validated but not kept.
     */
    public void readFrom( VariableSizeReader reader, AnexoM form )
    {
        // The map is created for this call only, so the annex type read here cannot reach a later
        // writeTo; the two-argument writeTo passes null anyway.
        readFrom( reader, form, new HashMap() );
    }    
    
    /**
     * Reads the fields in record order, hands each raw buffer to its setter, and stores the annex
     * type into fileData. The call stops at the first field that fails.
     */
    public void readFrom( VariableSizeReader reader, AnexoM form, Map fileData )
    {
        // A 1-based counter that is incremented before each field, so the error message names the
        // field being processed. For example, a bad m30 reports field 5: tipoRegisto is 1,
        // tipoAnexoM is 2, m28 is 3, m29 is 4 and m30 is 5.
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString( TIPOREGISTO_LENGTH );
            // An empty buffer is turned into null, which setTipoRegisto accepts, so a blank record
            // type does not stop the read.
            if( !StringUtil.isEmpty( buffer ) )
                setTipoRegisto( buffer );
            else
                setTipoRegisto( null );

            currentField++;
            buffer = reader.readString( TIPOANEXOM_LENGTH );
            // An empty annex type becomes null, so nothing is validated and nothing is stored in
            // fileData.
            if( !StringUtil.isEmpty( buffer ) )
                setTipoAnexoM( buffer, fileData );
            else
                setTipoAnexoM( null, fileData );
            
            currentField++;
            buffer = reader.readString( M28_LENGTH );
            // When NumberUtil.isZero reports the buffer as zero, the setter receives null and F28
            // is not set. A zero amount read in is therefore handled the same as an absent one,
            // and writeTo will later take its blank branch for it. The same rule applies to every
            // amount below.
            if( !NumberUtil.isZero( buffer ) )
                setM28( buffer, form );
            else
                setM28( null, form );

            currentField++;
            buffer = reader.readString( M29_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM29( buffer, form );
            else
                setM29( null, form );

            currentField++;
            buffer = reader.readString( M30_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM30( buffer, form );
            else
                setM30( null, form );

            currentField++;
            buffer = reader.readString( M31_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM31( buffer, form );
            else
                setM31( null, form );

            currentField++;
            buffer = reader.readString( M32_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM32( buffer, form );
            else
                setM32( null, form );

            currentField++;
            buffer = reader.readString( M33_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM33( buffer, form );
            else
                setM33( null, form );

            currentField++;
            buffer = reader.readString( M34_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM34( buffer, form );
            else
                setM34( null, form );

            currentField++;
            buffer = reader.readString( M35_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM35( buffer, form );
            else
                setM35( null, form );

            currentField++;
            buffer = reader.readString( M36_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM36( buffer, form );
            else
                setM36( null, form );

            currentField++;
            buffer = reader.readString( M37_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM37( buffer, form );
            else
                setM37( null, form );

            currentField++;
            buffer = reader.readString( M38_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM38( buffer, form );
            else
                setM38( null, form );

            currentField++;
            buffer = reader.readString( M39_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM39( buffer, form );
            else
                setM39( null, form );

            currentField++;
            buffer = reader.readString( M40_LENGTH );
            if( !NumberUtil.isZero( buffer ) )
                setM40( buffer, form );
            else
                setM40( null, form );

            currentField++;
            // The filler is read only to consume its positions so the reader moves past the whole
            // record; its content is not checked.
            buffer = reader.readString( FILLER_LENGTH );
            // no processing for this field, only Filler
        }
        catch( Exception e )
        {
            // Falls back to toString() for exceptions with no message, so the wrapped text still
            // names the exception type.
            String msg = (e.getMessage() != null) ?
                e.getMessage() : e.toString();
            // Every failure is caught here, including InvalidMessageException thrown by the
            // setters, and is replaced by a new InvalidMessageException that adds the field index
            // and record name in front of the original text.
            throw new InvalidMessageException(
                "Error parsing field '" + currentField + "' in record 'DAFileRegistoM04V04' : " + msg );
        }
    }

    /**
     * Passes a null map, so the annex type always takes the blank branch in writeTo.
     */
    public void writeTo( VariableSizeWriter writer, AnexoM form )
    {
    	writeTo( writer, form, null );
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects, taking the amounts
     * from form.t5 and form.t6 and the annex type from fileData.
     */
    public void writeTo( VariableSizeWriter writer, AnexoM form, Map fileData )
    {
        // Counts fields 1-based, as in readFrom, so the error message gives the position of the
        // field that failed.
        int currentField = 0;
        try
        {
            currentField++;
            // Always writes the constant code, whatever record type was read.
            writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );

            currentField++;
            // A null map or a missing key writes the blank form of the field. Otherwise the byte
            // is widened to int and passed through Math.abs; setTipoAnexoM only stores 1, 2 or 3,
            // so for values it stored the result is unchanged.
            if( (fileData == null) || (fileData.get( "tipoAnexoM" ) == null) )
                writer.writeNumeric( "", TIPOANEXOM_LENGTH );
            else
                writer.writeNumeric( Math.abs( getTipoAnexoM( fileData ) ), TIPOANEXOM_LENGTH );

            currentField++;
            // hasF28 chooses between writing the number and writing the blank form, which keeps
            // absent fields blank rather than printing a zero. Math.abs drops any sign, so a
            // stored -150 is written as 150; this matches the reader, which rejects signed
            // amounts.
            if( (form.t5).hasF28 )
                writer.writeNumeric( (long) Math.abs( getM28( form ) ), M28_LENGTH );
            else
                writer.writeNumeric( "", M28_LENGTH );

            currentField++;
            if( (form.t5).hasF29 )
                writer.writeNumeric( (long) Math.abs( getM29( form ) ), M29_LENGTH );
            else
                writer.writeNumeric( "", M29_LENGTH );

            currentField++;
            if( (form.t5).hasF30 )
                writer.writeNumeric( (long) Math.abs( getM30( form ) ), M30_LENGTH );
            else
                writer.writeNumeric( "", M30_LENGTH );

            currentField++;
            if( (form.t5).hasF31 )
                writer.writeNumeric( (long) Math.abs( getM31( form ) ), M31_LENGTH );
            else
                writer.writeNumeric( "", M31_LENGTH );

            currentField++;
            if( (form.t5).hasF32 )
                writer.writeNumeric( (long) Math.abs( getM32( form ) ), M32_LENGTH );
            else
                writer.writeNumeric( "", M32_LENGTH );

            currentField++;
            if( (form.t5).hasF33 )
                writer.writeNumeric( (long) Math.abs( getM33( form ) ), M33_LENGTH );
            else
                writer.writeNumeric( "", M33_LENGTH );

            currentField++;
            if( (form.t5).hasF34 )
                writer.writeNumeric( (long) Math.abs( getM34( form ) ), M34_LENGTH );
            else
                writer.writeNumeric( "", M34_LENGTH );

            currentField++;
            if( (form.t5).hasF35 )
                writer.writeNumeric( (long) Math.abs( getM35( form ) ), M35_LENGTH );
            else
                writer.writeNumeric( "", M35_LENGTH );

            currentField++;
            if( (form.t5).hasF36 )
                writer.writeNumeric( (long) Math.abs( getM36( form ) ), M36_LENGTH );
            else
                writer.writeNumeric( "", M36_LENGTH );

            currentField++;
            // From here on the flags and values come from form.t6, which holds F37 to F40.
            if( (form.t6).hasF37 )
                writer.writeNumeric( (long) Math.abs( getM37( form ) ), M37_LENGTH );
            else
                writer.writeNumeric( "", M37_LENGTH );

            currentField++;
            if( (form.t6).hasF38 )
                writer.writeNumeric( (long) Math.abs( getM38( form ) ), M38_LENGTH );
            else
                writer.writeNumeric( "", M38_LENGTH );

            currentField++;
            if( (form.t6).hasF39 )
                writer.writeNumeric( (long) Math.abs( getM39( form ) ), M39_LENGTH );
            else
                writer.writeNumeric( "", M39_LENGTH );

            currentField++;
            if( (form.t6).hasF40 )
                writer.writeNumeric( (long) Math.abs( getM40( form ) ), M40_LENGTH );
            else
                writer.writeNumeric( "", M40_LENGTH );

            currentField++;
            // The filler is written last, completing the record's full width.
            writer.writeString( getFiller(), FILLER_LENGTH );

        }
        catch( Exception e )
        {
            // Unlike readFrom, this always uses e.toString(), so the exception's class name
            // appears next to the field index, for example "Error constructing string [3]: ".
            throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
        }
    }
}
