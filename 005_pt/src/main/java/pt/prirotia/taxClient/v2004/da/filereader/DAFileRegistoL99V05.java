/*
 * Reads and writes the fixed-width L99 record, 172 characters: a 3-character type fixed to L99, a
 * 3-digit count and 166 characters of filler. readFrom validates the type and keeps the count text
 * in the caller's fileData map under numRegistos. writeTo reads it back from that map to build the
 * same layout, so one map can carry a read into a later write. Failures from either direction come
 * back as InvalidMessageException with the field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoL99V05 implements DAFileRegistoL99 {


        
        public static final int TIPOREGISTO_LENGTH = 3;
        
                protected String getTipoRegisto (){
                    return "L99";
                }                    
            
                
        public static final int NUMREGISTOS_LENGTH = 3;
        
                /**
                 * Gives 0 when numRegistos is absent; stored text that is not a short throws
                 * NumberFormatException, which writeTo turns into a field 2 failure.
                 */
                protected short getNumRegistos (Map fileData){
                    if (fileData.get("numRegistos")==null) return 0;
                    return Short.parseShort((String)fileData.get("numRegistos"));
                }            
                
        /**
         * 3 + 3 + 166 = 172 characters per record.
         */
        public static final int FILLER_LENGTH = 166;
        
                protected String getFiller (){
                    return StringUtil.padSpaces(null,FILLER_LENGTH);
                }                    
            

        /**
         * Null or empty input passes silently; anything else must be exactly L99, so "L98" throws.
         */
        protected void setTipoRegisto (String valueArg){
            String value = ((valueArg==null || valueArg.length()==0)?null:valueArg);
            if ((value==null ? false : !value.equals("L99")))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = L99 diferente do que se tentou atribuir: "
                            + value  );
        }
            
            
                
        /**
         * The raw text goes into the map unchecked; a blank field passes null and keeps whatever
         * count was already stored.
         */
        protected void setNumRegistos (String valueArg, Map fileData){
            if (valueArg==null) return;
	    if (fileData==null) throw new RuntimeException("fileData is null!!");
            fileData.put("numRegistos",valueArg);
        }            
                
        /**
         * Reads into an empty fileData, so the count is validated but not kept.
         */
        public void readFrom (VariableSizeReader reader){
       	    readFrom(reader, new HashMap());
        }
        
        public void readFrom (VariableSizeReader reader, Map fileData){
            // Each field raises currentField before reading, so the error names the field in
            // progress: a wrong type reports field '1'.
            int currentField = 0;
            try
            {
                String buffer;                
                currentField++;
                buffer = reader.readString(TIPOREGISTO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
                    setTipoRegisto (buffer);
                else 
		    setTipoRegisto (null);
                currentField++;
                buffer = reader.readString(NUMREGISTOS_LENGTH);
		if(!StringUtil.isEmpty(buffer))
                    setNumRegistos (buffer,fileData);               
                else
		    setNumRegistos (null,fileData);
		// The filler is read and discarded so the reader is left after all 172 characters.
		currentField ++;
		buffer = reader.readString (FILLER_LENGTH);
	    }
            catch (Exception e)
            {
                // Falls back to toString when there is no message; setter exceptions are
                // re-wrapped with the field number too.
                String msg = (e.getMessage()!=null?e.getMessage(): e.toString());
                throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoL99V05' : " + msg);
            }
        }
        
        public void writeTo (VariableSizeWriter writer)
	{
	    	// writeTo reads fileData, so this overload passes an empty one: a blank count.
	    	writeTo (writer, new HashMap());
        }
        
	public void writeTo (VariableSizeWriter writer, Map fileData)
	{
			int currentField = 0;
	        try
	        {
	            currentField ++;
                    
                    writer.writeString (getTipoRegisto(),TIPOREGISTO_LENGTH);
                    currentField ++;
                    
                    // An absent key writes a blank numeric field; a stored "12" is parsed to 12
                    // and written in the 3-wide field.
                    if (fileData.get("numRegistos")==null) 
                    	writer.writeNumeric("",NUMREGISTOS_LENGTH);
                    else 
			writer.writeNumeric (Math.abs (getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
                    currentField ++;
                    
                    writer.writeString (getFiller(),FILLER_LENGTH);
                    

        		}
	        catch(Exception e)
	        {
	            // The bracketed value is the field being written, from 1 to 3.
	            throw new InvalidMessageException("Error constructing string ["+ currentField + "]: " + e.toString());
	        }
    		}
}
