/*
 * Parses and builds one fixed-width record of type "999": 3 characters of type code, 9 of count
 * and 160 of filler, 172 in total. The read path validates the type, stores the count text under
 * "numRegistos" in the supplied map, and consumes the filler. The write path emits "999",
 * retrieves the count from the same key and appends the filler. Because the map is the only shared
 * state, a map filled by readFrom can be passed to writeTo to reproduce the count. Errors in
 * either path are rethrown as InvalidMessageException with the number of the failing field.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

// pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10FileRegisto999V06
public class Modelo10FileRegisto999V06
{
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int FILLER_LENGTH = 160;

    protected String getTipoRegisto()
    {
        return "999";
    }
    
    /**
     * Returns 0 when no count was stored; otherwise parses the text, e.g. "000000009" gives 9, and
     * a non-numeric value throws NumberFormatException.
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
        // Blank or null is accepted; a value like "099" throws and is quoted in the message.
        if(value != null && value.length()!=0  && (value==null || !value.equals("999")))throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = 999 diferente do que se tentou atribuir: ").append(value).toString());
    }
    
    protected void setNumRegistos(String valueArg, Map fileData)
    {              
        if(valueArg == null) {        
            return;
        }
        
        // A non-empty count read without a map fails here as field 2.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        
        fileData.put("numRegistos", valueArg);
    }
    
    /**
     * Any count read goes into a map that is discarded on return, so the effect is the type check
     * and the reader's advance.
     */
    public void readFrom(VariableSizeReader reader)
    {
        readFrom(reader, new HashMap());
    }
    
    public void readFrom(VariableSizeReader reader, Map fileData)
    {
        // Bumped before each field so the catch can say 1 (type), 2 (count) or 3 (filler).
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
            // Reads the filler only to move past it; the content is ignored.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Picks toString when getMessage is null, so the rethrown text is never empty of
            // detail.
            String msg = e.getMessage()!=null?e.getMessage():e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'Modelo10FileRegisto999V06' : ").append(msg).toString(), e);
        }
    }

    public void writeTo(VariableSizeWriter writer)
    {
        // The empty map has no count key, so the count field is written as an empty numeric value.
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
            // A stored count is parsed and written as its absolute value, e.g. "-8" is written as
            // 8.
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
            // An unparsable count, a non-String value or a null map arrives here and is reported
            // with the field reached, e.g. [2].
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString(), e);
        }
        return;
    }
}
