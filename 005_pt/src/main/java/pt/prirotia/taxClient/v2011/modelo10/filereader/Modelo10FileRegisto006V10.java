/*
 * Converts one 172-character record of type "006" between a reader or writer and a plain map. The
 * record has three fixed fields: a 3-character type code, a 9-digit count and a 160-character
 * filler. On reading, the type code must be "006" or blank, and the count string is stored under
 * the "numRegistos" key. On writing, the count is taken from that same key, so the map is the only
 * state the two directions share. The field counter in each method turns any error into an
 * InvalidMessageException that says which field failed.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto006V10
{
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int FILLER_LENGTH = 160;

    protected String getTipoRegisto()
    {
        return "006";
    }
    
    /**
     * A missing key gives 0; otherwise the string is parsed as a long, e.g. "000000007" becomes 7,
     * and text that is not a number throws NumberFormatException.
     */
    protected long getNumRegistos(Map fileData)
    {
        if(fileData.get("numRegistos") == null)
            return 0;
        
        return ((new Long((String)fileData.get("numRegistos")))).longValue();        
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        // Blank or null values are let through; a value such as "600" throws, naming the rejected
        // value.
        if(value != null && value.length()!=0  && (value==null || !value.equals("006")))throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = 006 diferente do que se tentou atribuir: ").append(value).toString());
    }

    protected void setNumRegistos(String valueArg, Map fileData)
    {              
        if(valueArg == null) {        
            return;
        }
        
        // A non-empty count with no map fails here and is reported as field 2.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        
        fileData.put("numRegistos", valueArg);
    }
    
    /**
     * The count lands in a throwaway map, so the call only validates the type and advances the
     * reader.
     */
    public void readFrom(VariableSizeReader reader)
    {
        readFrom(reader, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Map fileData)
    {
        // Each increment precedes its read, so a failure is reported as field 1, 2 or 3 in that
        // order.
        int currentField = 0;
        
        try
        {
        	currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if(StringUtil.isEmpty(buffer)) setTipoRegisto(null);
            else
                setTipoRegisto(buffer);
            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if(StringUtil.isEmpty(buffer)) setNumRegistos(null, fileData);
            else
                setNumRegistos(buffer, fileData);
            currentField++;
            // Consumed only to move the reader to the end of the record; the filler content is
            // discarded.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Uses toString when getMessage is null, e.g. for an exception created without a
            // message.
            String msg = e.getMessage()!=null?e.getMessage():e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'Modelo10FileRegisto006V10' : ").append(msg).toString(), e);
        }
    }

    public void writeTo(VariableSizeWriter writer)
    {
    	// No count is present in the new map, so the count field is written as an empty numeric
    	// value.
    	writeTo(writer,new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Map fileData)
    {
        int currentField = 0;
        
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Only a non-null entry is parsed; negative counts lose their sign through Math.abs,
            // e.g. "-3" is written as 3.
            if (fileData.get("numRegistos") == null) {            
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            }            
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Parse failures, a value that is not a String, or a null map surface here with the
            // field number, e.g. [2] for the count.
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString(), e);
        }
    }
}
