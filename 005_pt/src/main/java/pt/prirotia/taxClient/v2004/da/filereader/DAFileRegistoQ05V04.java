/*
 * Converts one fixed-width Q05 record between a VariableSizeReader/VariableSizeWriter and the t4
 * table of an AnexoQ form. A side map, fileData, carries the tipoAnexoQ digit. readFrom consumes
 * fields in a fixed order: a 3-character record type, a 1-digit tipoAnexoQ, twelve numeric amounts
 * 13 to 15 wide, and a 9-character filler, for 172 characters in all. Each piece goes through a
 * set method that validates it and stores it in form.t4 or fileData. writeTo emits the same order
 * from the get methods and writes blank numerics for absent amounts. Both methods count the field
 * being processed and wrap any exception in an InvalidMessageException that reports that count.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can process many records; all data lives in the
 * AnexoQ form and the fileData map passed to each call.
 */
public class DAFileRegistoQ05V04
{
    /**
     * Field widths in read and write order: 3 + 1 + 4×13 + 14 + 15 + 6×13 + 9 = 172 characters per
     * record, so changing one width shifts every later field for both reader and writer.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOQ_LENGTH = 1;
    public static final int Q136_LENGTH = 13;
    public static final int Q137_LENGTH = 13;
    public static final int Q138_LENGTH = 13;
    public static final int Q139_LENGTH = 13;
    /**
     * Q177 sits between Q139 and Q140 in the record and is one character wider than its 13-wide
     * neighbours.
     */
    public static final int Q177_LENGTH = 14;
    /**
     * Widest amount field; 15 digits still fit in a long, whose maximum has 19 digits.
     */
    public static final int Q140_LENGTH = 15;
    public static final int Q141_LENGTH = 13;
    public static final int Q142_LENGTH = 13;
    public static final int Q143_LENGTH = 13;
    public static final int Q144_LENGTH = 13;
    public static final int Q145_LENGTH = 13;
    public static final int Q146_LENGTH = 13;
    /**
     * Trailing padding; readFrom consumes it without checking it, and writeTo fills it from
     * getFiller.
     */
    public static final int FILLER_LENGTH = 9;
    
    // Getters e Setters
    protected String getTipoRegisto() 
    { return "Q05"; }

    /**
     * Reads tipoAnexoQ back from the map that setTipoAnexoQ filled and returns 0 when the key is
     * absent. For example, a stored "2" gives 2. A non-numeric string placed in the map by other
     * code makes Byte.parseByte throw, and writeTo wraps that error.
     */
    protected byte getTipoAnexoQ( Map fileData) 
    {
        if( fileData.get( "tipoAnexoQ") == null)
            return 0;
        
        return Byte.parseByte( (String)fileData.get( "tipoAnexoQ") );
    }
    
    /**
     * Returns 0 when hasF136 is false. The same has-flag-or-zero pattern repeats for every amount
     * below. writeTo tests the flag itself before calling, so the 0 fallback is not what ends up
     * in the record.
     */
    protected long getQ136( AnexoQ form) 
    { return (form.t4.hasF136 ? form.t4.getF136() : 0); }
    
    protected long getQ137( AnexoQ form) 
    { return (form.t4.hasF137 ? form.t4.getF137() : 0); }
    
    protected long getQ138( AnexoQ form) 
    { return (form.t4.hasF138 ? form.t4.getF138() : 0); }
    
    protected long getQ139( AnexoQ form) 
    { return (form.t4.hasF139 ? form.t4.getF139() : 0); }
    
    protected long getQ177( AnexoQ form) 
    { return (form.t4.hasF177 ? form.t4.getF177() : 0); }
    
    protected long getQ140( AnexoQ form) 
    { return (form.t4.hasF140 ? form.t4.getF140() : 0); }
    
    protected long getQ141( AnexoQ form) 
    { return (form.t4.hasF141 ? form.t4.getF141() : 0); }
    
    protected long getQ142( AnexoQ form) 
    { return (form.t4.hasF142 ? form.t4.getF142() : 0); }
    
    protected long getQ143( AnexoQ form) 
    { return (form.t4.hasF143 ? form.t4.getF143() : 0); }
    
    protected long getQ144( AnexoQ form) 
    { return (form.t4.hasF144 ? form.t4.getF144() : 0); }
    
    protected long getQ145( AnexoQ form) 
    { return (form.t4.hasF145 ? form.t4.getF145() : 0); }
    
    protected long getQ146( AnexoQ form) 
    { return (form.t4.hasF146 ? form.t4.getF146() : 0); }
    
    /**
     * Builds the filler by asking StringUtil.padSpaces to pad a null string to FILLER_LENGTH.
     */
    protected String getFiller() 
    { return StringUtil.padSpaces( null, FILLER_LENGTH); }
    
    /**
     * The record type is fixed. Null, empty or "Q05" return quietly and any other text, such as
     * "Q06", throws. readFrom passes null for a blank buffer, so a blank record type is accepted.
     */
    protected void setTipoRegisto( String value) 
    {
        if(     value == null || value.length() == 0 
             || (value != null && value.equals( "Q05") ) )
            return;
        
        throw new InvalidMessageException( "tipoRegisto tem valor fixo = Q05 " +
                        "diferente do que se tentou atribuir: " + value );
    }

    /**
     * Null means the digit is absent: nothing is stored and the map keeps any earlier tipoAnexoQ.
     */
    protected void setTipoAnexoQ( String value, Map fileData) 
    {
        if( (value) == null)
            return;

        // Parses the text first, so a non-digit such as "x" throws NumberFormatException before
        // this check. The parsed byte is then looked up as text in "1,2": "1" and "2" are found,
        // while "0" or "-1" give -1 and are rejected.
        if( "1,2".indexOf( String.valueOf( Byte.parseByte( value ))) == -1)
            throw new InvalidMessageException( "tipoAnexoQ contém um valor diferente " +
                            "dos possíveis (1,2):" + Byte.parseByte( value) );
        
        // Only reached after validation. The two-argument readFrom always supplies a fresh
        // HashMap, so this matters only for callers of the three-argument form.
        if( fileData == null)
            throw new RuntimeException( "fileData is null!!");
        
        // Stores the original string, not the parsed byte; getTipoAnexoQ parses it again when
        // writing.
        fileData.put( "tipoAnexoQ", value);
    }
    
    /**
     * Null means the field was zero or absent, and form.t4 is left unchanged. Any other text must
     * pass StringUtil.isNumeric. Text that fails but is a signed number gets a specific "sign in
     * unsigned field" error carrying the record and field names. Every other failure gets a
     * generic invalid-number error. The remaining Q set methods follow this exact sequence.
     */
    protected void setQ136( String value, AnexoQ form) 
    {
		if (value != null)
		{
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q136 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q136");
	            else
	            	throw new InvalidMessageException( "q136 contém um número inválido:" + value );    
	
	        }

	        // The value is parsed only after both checks have passed, so parseLong sees text that
	        // isNumeric accepted.
	        long localValue;
	        // Leading zeros are accepted, so the 13-character "0000000012345" becomes 12345.
	        localValue = Long.parseLong( value );
		    form.t4.setF136( localValue );		
		}
    }
    
    protected void setQ137( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q137 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q137");  
	            else
	            	throw new InvalidMessageException( "q137 contém um número inválido:" + value );   
	
	        }

	        long localValue;
	        localValue = Long.parseLong( value );
        	form.t4.setF137( localValue );		
        }
    }

    protected void setQ138( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q138 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q138");     
	            else
	            	throw new InvalidMessageException( "q138 contém um número inválido:" + value );   
	
	        }
	
	        long localValue;
	        localValue = Long.parseLong( value );
	        form.t4.setF138( localValue );		
        }
    }

    protected void setQ139( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q139");  
	            else
	            	throw new InvalidMessageException( "q139 contém um número inválido:" + value );   
	
	        }
	
	        long localValue;
	        localValue = Long.parseLong( value );
		    form.t4.setF139( localValue );		
        }
    }

    /**
     * Same validation as setQ136; the 14-character Q177 field still fits in a long.
     */
    protected void setQ177( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q177 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q177");
	            else
	            	throw new InvalidMessageException( "q177 contém um número inválido:" + value );   
	
	        }
	
	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF177( localValue );		
        }
    }

    /**
     * Same validation as setQ136, for the 15-character Q140 field.
     */
    protected void setQ140( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q140 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q140");
	            else
	            	throw new InvalidMessageException( "q140 contém um número inválido:" + value );   
	
	        }        

	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF140( localValue );		
        }
    }

    protected void setQ141( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q141");
	            else
	            	throw new InvalidMessageException( "q141 contém um número inválido:" + value );   
	
	        }

	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF141( localValue );		
        }
    }

    protected void setQ142( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q142 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q142");
	            else
	            	throw new InvalidMessageException( "q142 contém um número inválido:" + value );   
	
	        }

	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF142( localValue );		
        }
    }

    protected void setQ143( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q143 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q143");  
	            else
	            	throw new InvalidMessageException( "q143 contém um número inválido:" + value );   
	
	        }
	
	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF143( localValue );		
        }
    }

    protected void setQ144( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q144 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q144"); 
	            else
	            	throw new InvalidMessageException( "q144 contém um número inválido:" + value );   
	
	        }

	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF144( localValue );		
        }
    }

    protected void setQ145( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q145 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q145"); 
	            else
	            	throw new InvalidMessageException( "q145 contém um número inválido:" + value );   
	
	        }

	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF145( localValue );	
        }
    }

    protected void setQ146( String value, AnexoQ form) 
    {
        if (value != null)
        {
	        if( !StringUtil.isNumeric( value) )
	        {
	            if( StringUtil.isSignedNumeric( value) )
	                throw new InvalidMessageException( "Q146 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V04", "Q146"); 
	            else
	            	throw new InvalidMessageException( "q146 contém um número inválido:" + value );   

	        }
        
	        long localValue;
	        localValue = Long.parseLong( value );
		   	form.t4.setF146( localValue );	
        }
    }

    // Read Functions
    public void readFrom( VariableSizeReader reader, AnexoQ form) 
    { readFrom( reader, form, new HashMap()); }
    
    // Read Functions
    public void readFrom( VariableSizeReader reader, AnexoQ form, Map fileData) 
    {
        // Holds one raw fixed-width slice at a time. Each field is read for exactly its declared
        // length, so the reader's position moves 172 characters per record.
        String buffer;
        // Incremented before each field so a failure names that field: 1 is the record type, 2
        // tipoAnexoQ, 3 to 14 the twelve amounts in record order, and 15 the filler. Each count is
        // one more than the "Campo" number in the inline comments.
        int currentField= 0;
        
        // Every exception is caught, whether a validation error from a set method, a
        // NumberFormatException or a reader failure, and rethrown as a new
        // InvalidMessageException. Only the original message text survives.
        try
        {
            currentField+=1;
            buffer= (String) reader.readString( TIPOREGISTO_LENGTH);

            // An empty buffer is turned into null, which setTipoRegisto accepts without complaint.
            if( !StringUtil.isEmpty( buffer))
                setTipoRegisto( (String)buffer);
            else
                setTipoRegisto( null);
            
            // --------------------- Campo 1 - tipoAnexoQ is an 1 byte signed integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( TIPOANEXOQ_LENGTH);

            // An empty tipoAnexoQ slice becomes null and leaves fileData untouched, so the key may
            // stay missing and writeTo will later emit a blank digit.
            if( !StringUtil.isEmpty( buffer))
                setTipoAnexoQ( (String)buffer, fileData);
            else
                setTipoAnexoQ( null, fileData);

            // --------------------- Campo 2 - q136 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q136_LENGTH);

            // A slice that NumberUtil.isZero accepts is passed on as null, so a zero amount leaves
            // form.t4 unchanged. After reading, a zero and a missing value look the same.
            if( !NumberUtil.isZero( buffer))
                setQ136( buffer, form);
            else
                setQ136( null, form);
            
            // --------------------- Campo 3 - q137 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q137_LENGTH);
            
            if( !NumberUtil.isZero( buffer))
                setQ137( buffer, form);
            else
                setQ137( null, form);

            // --------------------- Campo 4 - q138 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q138_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ138( buffer, form);
            else
                setQ138( null, form);

            // --------------------- Campo 5 - q139 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q139_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ139( buffer, form);
            else
                setQ139( null, form);

            // --------------------- Campo 6 - q177 is an 14 byte unsigned integer Fixed number
            currentField+=1;
            // Q177 is read here, between Q139 and Q140, with its 14-character width; this order
            // must match writeTo.
            buffer= (String) reader.readString( Q177_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ177( buffer, form);
            else
                setQ177( null, form);

            // --------------------- Campo 7 - q140 is an 15 byte unsigned integer Fixed number
            currentField+=1;
            // Q140 takes 15 characters; a wrong width here would misalign every later amount.
            buffer= (String) reader.readString( Q140_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ140( buffer, form);
            else
                setQ140( null, form);

            // --------------------- Campo 8 - q141 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q141_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ141( buffer, form);
            else
                setQ141( null, form);

            // --------------------- Campo 9 - q142 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q142_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ142( buffer, form);
            else
                setQ142( null, form);

            // --------------------- Campo 10 - q143 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q143_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ143( buffer, form);
            else
                setQ143( null, form);

            // --------------------- Campo 11 - q144 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q144_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ144( buffer, form);
            else
                setQ144( null, form);

            // --------------------- Campo 12 - q145 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q145_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ145( buffer, form);
            else
                setQ145( null, form);

            // --------------------- Campo 13 - q146 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            buffer= (String) reader.readString( Q146_LENGTH);

            if( !NumberUtil.isZero( buffer))
                setQ146( buffer, form);
            else
                setQ146( null, form);

            // FILLER
            currentField+=1;
            // Read only to advance the reader to the next record; the filler content is discarded
            // and never validated.
            buffer= (String) reader.readString( FILLER_LENGTH);
            
        }
        catch( Exception e)
        {
            // Some exceptions, such as a NullPointerException, may carry no message, so toString
            // is used instead to keep the error text informative.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Reports the field count, not the name, so map the number back using the counter
            // comment above.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ05V04' : " + msg );
        }
    }

    // Write Function
    public void writeTo( VariableSizeWriter writer, AnexoQ form) 
    { writeTo( writer, form, null); }

    // Write Function
    public void writeTo( VariableSizeWriter writer, AnexoQ form, Map fileData) 
    {
        // Same numbering as in readFrom, from 1 for the record type to 15 for the filler. This
        // error message uses e.toString and a different wording.
        int currentField= 0;
        
        try
        {
            // tipoRegisto
            currentField+=1;
            // Always writes the constant from getTipoRegisto, whatever record type was read.
            writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );

            // Campo 1 - tipoAnexoQ is an 1 byte signed integer Fixed number
            currentField+=1;

            // The two-argument writeTo passes a null map, so that path always writes a blank
            // tipoAnexoQ. A stored "1" is written as the digit 1.
            if( fileData == null || fileData.get( "tipoAnexoQ") == null)
                writer.writeNumeric( "", TIPOANEXOQ_LENGTH);
            else
                writer.writeNumeric( Math.abs( getTipoAnexoQ( fileData)), TIPOANEXOQ_LENGTH); 
            
            // Campo 2 - q136 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            // The has flag decides between a value and a blank numeric field. Math.abs drops any
            // sign, so a stored -500 is written as 500, matching the unsigned field that setQ136
            // enforces on reading.
            if (form.t4.hasF136)
                writer.writeNumeric( Math.abs( getQ136( form)), Q136_LENGTH);
            else
                writer.writeNumeric( "", Q136_LENGTH); 

            // Campo 3 - q137 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF137)
                writer.writeNumeric( Math.abs( getQ137( form)), Q137_LENGTH);
            else
                writer.writeNumeric( "", Q137_LENGTH); 

            // Campo 4 - q138 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF138)
                writer.writeNumeric( Math.abs( getQ138( form)), Q138_LENGTH);
            else
                writer.writeNumeric( "", Q138_LENGTH); 

            // Campo 5 - q139 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF139)
                writer.writeNumeric( Math.abs( getQ139( form)), Q139_LENGTH);
            else
                writer.writeNumeric( "", Q139_LENGTH); 

            // Campo 6 - q177 is an 14 byte unsigned integer Fixed number
            currentField+=1;
            // Q177 is written in the same place and at the same 14-character width that readFrom
            // expects.
            if (form.t4.hasF177)
                writer.writeNumeric( Math.abs( getQ177( form)), Q177_LENGTH);
            else
                writer.writeNumeric( "", Q177_LENGTH); 

            // Campo 7 - q140 is an 15 byte unsigned integer Fixed number
            currentField+=1;
            // Q140 uses the 15-character width; the width order must stay identical to readFrom.
            if (form.t4.hasF140)
                writer.writeNumeric( Math.abs( getQ140( form)), Q140_LENGTH);
            else
                writer.writeNumeric( "", Q140_LENGTH); 

            // Campo 8 - q141 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF141)
                writer.writeNumeric( Math.abs( getQ141( form)), Q141_LENGTH);
            else
                writer.writeNumeric( "", Q141_LENGTH); 

            // Campo 9 - q142 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF142)
                writer.writeNumeric( Math.abs( getQ142( form)), Q142_LENGTH);
            else
                writer.writeNumeric( "", Q142_LENGTH); 
            
            // Campo 10 - q143 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF143)
                writer.writeNumeric( Math.abs( getQ143( form)), Q143_LENGTH);
            else
                writer.writeNumeric( "", Q143_LENGTH); 

            // Campo 11 - q144 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF144)
                writer.writeNumeric( Math.abs( getQ144( form)), Q144_LENGTH);
            else
                writer.writeNumeric( "", Q144_LENGTH); 

            // Campo 12 - q145 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            if (form.t4.hasF145)
                writer.writeNumeric( Math.abs( getQ145( form)), Q145_LENGTH);
            else
                writer.writeNumeric( "", Q145_LENGTH); 

            // Campo 13 - q146 is an 13 byte unsigned integer Fixed number
            currentField+=1;
            // Last amount field; after it only the filler remains, ending the 172-character
            // record.
            if (form.t4.hasF146)
                writer.writeNumeric( Math.abs( getQ146( form)), Q146_LENGTH);
            else
                writer.writeNumeric( "", Q146_LENGTH); 

            // Campo 14 - filler is an 9 character Fixed String
            currentField+=1;
            // The filler closes the record so the next record starts at the expected offset.
            writer.writeString( getFiller(), FILLER_LENGTH);  
            
        }
        catch( Exception e)
        { throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() ); }
    }
}
