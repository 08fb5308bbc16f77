/*
 * Converts one entry of a Fornecedores form, the element at lineIndex in form.t2.l5, to and from a
 * fixed-width text record of seven fields totalling 58 characters (2+12+14+4+2+12+12). readFrom
 * reads the fields in declared order, treats a null or all-space field as absent, and hands each
 * value to a setter that trims text or parses digits into the Line_5 entry. writeTo walks the same
 * order through the getters and pads absent fields with spaces. Text fields count as present when
 * their value is non-null, numeric ones by their has flag. Any exception in either pass is
 * rewrapped as InvalidMessageException naming the field number reached.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Fornecedores_Q2_L5
{
    /* Field widths of the fixed-size record */
    public static final int PREFIXO_LENGTH = 2;
    /**
     * The widths are consumed and produced in the order declared here, so changing one shifts the
     * offsets of every later field in the record.
     */
    public static final int NIF_LENGTH = 12;
    public static final int NUMEROLIQUIDACAO_LENGTH = 14;
    public static final int ANO_LENGTH = 4;
    public static final int MES_LENGTH = 2;
    public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
    public static final int IVADEDUZIDO_LENGTH = 12;
    /**
     * Position within form.t2.l5 that every getter, setter and writeTo call addresses; it is fixed
     * at construction.
     */
    private int lineIndex;
    
    public IVAOpensoftRegisto_Fornecedores_Q2_L5( int L )
    {
        lineIndex = L;
    }
    
    protected String getPrefixo( Fornecedores form )
    {
        // Absent text fields come back as null and absent numeric fields as 0, so a real zero
        // cannot be told apart through the numeric getters; writeTo therefore checks the has flags
        // itself.
        if ( ((Line_5)form.t2.l5.get( lineIndex )).f29!=null)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF29();
        else
        return null;
    }
    
    protected String getNif( Fornecedores form )
    {
        if ( ((Line_5)form.t2.l5.get( lineIndex )).f30!=null)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF30();
        else
        return null;
    }
    
    protected long getNumeroLiquidacao( Fornecedores form )
    {
        if ( ((Line_5)form.t2.l5.get( lineIndex )).hasF31)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF31();
        else
        return 0;
    }
    
    protected short getAno( Fornecedores form )
    {
        if ( ((Line_5)form.t2.l5.get( lineIndex )).hasF32)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF32();
        else
        return 0;
    }
    
    protected String getMes( Fornecedores form )
    {
        if ( ((Line_5)form.t2.l5.get( lineIndex )).f33!=null)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF33();
        else
        return null;
    }
    
    protected long getValorAquisicoesSemIVA( Fornecedores form )
    {
        if ( ((Line_5)form.t2.l5.get( lineIndex )).hasF34)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF34();
        else
        return 0;
    }
    
    protected long getIvaDeduzido( Fornecedores form )
    {
        if ( ((Line_5)form.t2.l5.get( lineIndex )).hasF35)
        return ((Line_5)form.t2.l5.get( lineIndex )).getF35();
        else
        return 0;
    }
    
    protected void setPrefixo( String numST, Fornecedores form )
    {
        String value = numST;
        // Null or empty text returns before any entry is created, unlike the numeric setters,
        // which create the entry first.
        if ( value == null || value.length() == 0 )
            return;
        // Adds a new Line_5 only when the list has no element at lineIndex yet; for example, size
        // 3 and lineIndex 3 gives size 3 < 4, so a fourth entry is added.
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST != null )
        ((Line_5)form.t2.l5.get( lineIndex )).setF29(value.trim(), false);
    }
    
    protected void setNif( String numST, Fornecedores form )
    {
        String value = numST;
        if ( value == null || value.length() == 0 )
            return;
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST != null )
        ((Line_5)form.t2.l5.get( lineIndex )).setF30(value.trim(), false);
    }
    
    protected void setNumeroLiquidacao( String numST, Fornecedores form )
    {
        // The entry is created even when numST is null, so once readFrom reaches field 3 the line
        // exists, even if every field was blank.
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST == null )
            return;
        // A value that fails the unsigned check but passes the signed one gets a message about a
        // sign in an unsigned field; any other failure gets a generic invalid-number message.
        if ( ! StringUtil.isNumeric( numST ) )
        {
            if ( StringUtil.isSignedNumeric( numST ) )
                throw new InvalidMessageException( "numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L5", "numeroLiquidacao" );
            else
                throw new InvalidMessageException( "numeroLiquidacao contém um número inválido:" + numST );
        }
        // Fourteen digits at most, so the value fits in a long, whose range exceeds
        // 9,000,000,000,000,000,000.
        long value = Long.parseLong( numST );
        ((Line_5)form.t2.l5.get( lineIndex )).setF31(value, false);
    }
    
    protected void setAno( String numST, Fornecedores form )
    {
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST == null )
            return;
        if ( ! StringUtil.isNumeric( numST ) )
        {
            if ( StringUtil.isSignedNumeric( numST ) )
                throw new InvalidMessageException( "ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L5", "ano" );
            else
                throw new InvalidMessageException( "ano contém um número inválido:" + numST );
        }
        // The four-digit field tops out at 9999, which fits the short range of up to 32767.
        short value = Short.parseShort( numST );
        ((Line_5)form.t2.l5.get( lineIndex )).setF32(value, false);
    }
    
    protected void setMes( String numST, Fornecedores form )
    {
        String value = numST;
        if ( value == null || value.length() == 0 )
            return;
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST != null )
        ((Line_5)form.t2.l5.get( lineIndex )).setF33(value.trim(), false);
    }
    
    protected void setValorAquisicoesSemIVA( String numST, Fornecedores form )
    {
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST == null )
            return;
        if ( ! StringUtil.isNumeric( numST ) )
        {
            if ( StringUtil.isSignedNumeric( numST ) )
                throw new InvalidMessageException( "valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L5", "valorAquisicoesSemIVA" );
            else
                throw new InvalidMessageException( "valorAquisicoesSemIVA contém um número inválido:" + numST );
        }
        // Twelve digits at most, well within the long range.
        long value = Long.parseLong( numST );
        ((Line_5)form.t2.l5.get( lineIndex )).setF34(value, false);
    }
    
    protected void setIvaDeduzido( String numST, Fornecedores form )
    {
        if (form.t2.l5.size() < lineIndex+1)
         form.t2.l5.add(lineIndex, new  Line_5());
        if ( numST == null )
            return;
        if ( ! StringUtil.isNumeric( numST ) )
        {
            if ( StringUtil.isSignedNumeric( numST ) )
                throw new InvalidMessageException( "ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L5", "ivaDeduzido" );
            else
                throw new InvalidMessageException( "ivaDeduzido contém um número inválido:" + numST );
        }
        // Same twelve-digit width and parsing as the acquisitions value above.
        long value = Long.parseLong( numST );
        ((Line_5)form.t2.l5.get( lineIndex )).setF35(value, false);
    }
    
    public void readFrom( VariableSizeReader reader, Fornecedores form )
    {
        // Delegates with a null fileData map.
        readFrom( reader, form, null );
    }

    public void readFrom( VariableSizeReader reader, Fornecedores form, Map fileData )
    {
        // Incremented before each field, so the error message reports a 1-based position; a
        // failure while parsing ano reports field 4.
        int currentField = 0;
        try
        {
            
            currentField++;
            String buffer = reader.readString(  PREFIXO_LENGTH );
            // Only a buffer that is exactly the field width in spaces counts as blank; any other
            // content, including partial spaces, is passed to the setter.
            if( buffer != null && ! buffer.equals( "  "))
                setPrefixo( buffer, form );
            else
                setPrefixo( null, form );
            
            currentField++;
            buffer = reader.readString(  NIF_LENGTH );
            if( buffer != null && ! buffer.equals( "            "))
                setNif( buffer, form );
            else
                setNif( null, form );
            
            currentField++;
            buffer = reader.readString(  NUMEROLIQUIDACAO_LENGTH );
            // A blank field still calls the setter with null, which adds the line if needed but
            // leaves hasF31 unset.
            if( buffer != null && ! buffer.equals( "              "))
                setNumeroLiquidacao( buffer, form );
            else
                setNumeroLiquidacao( null, form );
            
            currentField++;
            buffer = reader.readString(  ANO_LENGTH );
            if( buffer != null && ! buffer.equals( "    "))
                setAno( buffer, form );
            else
                setAno( null, form );
            
            currentField++;
            buffer = reader.readString(  MES_LENGTH );
            if( buffer != null && ! buffer.equals( "  "))
                setMes( buffer, form );
            else
                setMes( null, form );
            
            currentField++;
            buffer = reader.readString(  VALORAQUISICOESSEMIVA_LENGTH );
            if( buffer != null && ! buffer.equals( "            "))
                setValorAquisicoesSemIVA( buffer, form );
            else
                setValorAquisicoesSemIVA( null, form );
            
            currentField++;
            buffer = reader.readString(  IVADEDUZIDO_LENGTH );
            if( buffer != null && ! buffer.equals( "            "))
                setIvaDeduzido( buffer, form );
            else
                setIvaDeduzido( null, form );
            
        }
        catch ( Exception e )
        {
            // Falls back to toString when the exception carries no message, so the wrapped text is
            // never "null".
            String msg = e.getMessage();
            if( msg == null )
                msg = e.toString();
            // InvalidMessageException raised by a setter is caught here as well, so it reaches the
            // caller wrapped with the field number.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Fornecedores_Q2_L5' : " + msg, e);
        }
    }

    public void writeTo( VariableSizeWriter writer, Fornecedores form )
    {
        // Delegates with a null fileData map.
        writeTo( writer, form, null );
    }

    public void writeTo( VariableSizeWriter writer, Fornecedores form, Map fileData )
    {
        int currentField = 0;
        try
        {
            
            currentField++;
            
            // The entry at lineIndex must already exist; a failure looking it up is reported as
            // the error for field 1.
            if (((Line_5)form.t2.l5.get( lineIndex )).f29!=null)
            writer.writeString( getPrefixo( form ),  PREFIXO_LENGTH );
            else
            writer.writeString( "  ",  PREFIXO_LENGTH );
            
            currentField++;
            
            if (((Line_5)form.t2.l5.get( lineIndex )).f30!=null)
            writer.writeString( getNif( form ),  NIF_LENGTH );
            else
            writer.writeString( "            ",  NIF_LENGTH );
            
            currentField++;
            
            if (((Line_5)form.t2.l5.get( lineIndex )).hasF31)
            writer.writeNumeric( Math.abs( getNumeroLiquidacao( form ) ), NUMEROLIQUIDACAO_LENGTH );
            else
            writer.writeString( "              ", NUMEROLIQUIDACAO_LENGTH );
            
            currentField++;
            
            if (((Line_5)form.t2.l5.get( lineIndex )).hasF32)
            writer.writeNumeric( Math.abs( getAno( form ) ),  ANO_LENGTH );
            else
            writer.writeString( "    ",  ANO_LENGTH );
            
            currentField++;
            
            // Text values go through writeString at the field width; the fixed record length
            // depends on that width, not on the stored string.
            if (((Line_5)form.t2.l5.get( lineIndex )).f33!=null)
            writer.writeString( getMes( form ),  MES_LENGTH );
            else
            writer.writeString( "  ",  MES_LENGTH );
            
            currentField++;
            
            if (((Line_5)form.t2.l5.get( lineIndex )).hasF34)
            writer.writeNumeric( Math.abs( getValorAquisicoesSemIVA( form ) ), VALORAQUISICOESSEMIVA_LENGTH );
            else
            writer.writeString( "            ", VALORAQUISICOESSEMIVA_LENGTH );
            
            currentField++;
            
            if (((Line_5)form.t2.l5.get( lineIndex )).hasF35)
            writer.writeNumeric( Math.abs( getIvaDeduzido( form ) ), IVADEDUZIDO_LENGTH );
            else
            writer.writeString( "            ", IVADEDUZIDO_LENGTH );
            
        }
        catch ( Exception e )
        {
            // Unlike readFrom, the message always uses toString and the field number in brackets,
            // not the record name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
