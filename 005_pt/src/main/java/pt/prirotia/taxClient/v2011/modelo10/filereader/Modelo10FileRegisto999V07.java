/*
 * Translates one 172-character record of type "999" between a VariableSizeReader or
 * VariableSizeWriter and a map. The record holds a 3-character type code, a 9-digit count and a
 * 160-character filler. readFrom accepts a type of "999" or blank, stores the count text under
 * "numRegistos" and skips the filler. writeTo writes the fixed type, reads the count back from
 * that key and appends the filler. The map is the only state shared between the two directions,
 * and both methods turn any failure into an InvalidMessageException that names the field being
 * processed.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

// pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10FileRegisto999V07
public class Modelo10FileRegisto999V07
{
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int FILLER_LENGTH = 160;

    protected String getTipoRegisto()
    {
        return "999";
    }
    
    /**
     * A stored "000001200" parses to 1200, an absent key gives 0, and text that is not a number
     * throws NumberFormatException.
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
        // Null or empty is tolerated; only a different non-empty value, such as "900", throws with
        // that value in the message.
        if(value != null && value.length()!=0  && (value==null || !value.equals("999")))throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = 999 diferente do que se tentou atribuir: ").append(value).toString());
    }
    
    protected void setNumRegistos(String valueArg, Map fileData)
    {              
        if(valueArg == null) {        
            return;
        }
        
        // A non-empty count read without a map fails here and is reported as field 2.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        
        fileData.put("numRegistos", valueArg);
    }
    
    /**
     * The parsed count is stored in a map that is lost on return, leaving only validation and the
     * reader's position.
     */
    public void readFrom(VariableSizeReader reader)
    {
        readFrom(reader, new HashMap());
    }
    
    public void readFrom(VariableSizeReader reader, Map fileData)
    {
        // Raised before each read so errors report field 1 (type), 2 (count) or 3 (filler).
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
            // Skips the filler by reading it; the value is not validated or kept.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // When the cause has no message, its toString is used instead, so the rethrown text
            // keeps the cause's detail.
            String msg = e.getMessage()!=null?e.getMessage():e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'Modelo10FileRegisto999V07' : ").append(msg).toString(), e);
        }
    }

    public void writeTo(VariableSizeWriter writer)
    {
        // A fresh map has no count, so the count field is written as an empty numeric value.
        writeTo(writer, new HashMap());
    }
    
    public void writeTo(VariableSizeWriter writer, Map fileData)
    {
        int currentField = 0;
        
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // When present, the count is parsed and written unsigned via Math.abs, so "-25"
            // appears as 25.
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
            // Failures such as a bad count, a non-String map value or a null map are rethrown with
            // the field reached, e.g. [2].
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString(), e);
        }
        return;
    }
}
