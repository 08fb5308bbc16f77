/*
 * Reads and writes one fixed-width record of type "006", made of a 3-character type code, a
 * 9-digit count and a 160-character filler, 172 characters in all. readFrom checks the type code
 * and passes the count to setNumRegistos, which stores the raw string in the caller's map under
 * "numRegistos"; it then consumes the filler. writeTo emits the fixed code, takes the count back
 * from that same key through getNumRegistos, and ends with the filler. A map filled by a read can
 * therefore be handed to a write to carry the count across. Both directions number the fields as
 * they go and wrap any failure in an InvalidMessageException that names the field reached.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

// pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10FileRegisto006V09
public class Modelo10FileRegisto006V09
{
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int FILLER_LENGTH = 160;

    protected String getTipoRegisto()
    {
        return "006";
    }
    
    /**
     * Parses the stored string with new Long, so "000000042" gives 42 and "4x" throws
     * NumberFormatException; a missing key yields 0.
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
        // Null or empty input passes without effect; only a non-empty value other than "006", such
        // as "007", is rejected with that value in the message.
        if(value != null && value.length()!=0  && (value==null || !value.equals("006")))throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = 006 diferente do que se tentou atribuir: ").append(value).toString());
    }
    
    protected void setNumRegistos(String valueArg, Map fileData)
    {              
        if(valueArg == null) {        
            return;
        }
        
        // A non-empty count with no map lands here and is reported as a field 2 error.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        
        fileData.put("numRegistos", valueArg);
    }
    
    /**
     * The fresh map is dropped on return, so only the type check and the reader's advance have
     * lasting effect.
     */
    public void readFrom(VariableSizeReader reader)
    {
        readFrom(reader, new HashMap());
    }
    
    public void readFrom(VariableSizeReader reader, Map fileData)
    {
        // Incremented before each field, so the catch reports 1 for the type, 2 for the count and
        // 3 for the filler.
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
            // Reads past the filler so the reader ends at the record's end; the text is neither
            // checked nor kept.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Falls back to toString when the cause has no message, so the wrapped text still says
            // what failed.
            String msg = e.getMessage()!=null?e.getMessage():e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'Modelo10FileRegisto006V09' : ").append(msg).toString(), e);
        }
    }

    public void writeTo(VariableSizeWriter writer)
    {
        // With an empty map the count key is absent, so the count field is written as an empty
        // numeric value.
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
            // A present key is parsed and written as its absolute value, so a stored "-12" goes
            // out as 12.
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
            // A count that will not parse, a map value that is not a String, or a null map all end
            // here, tagged with the field reached, e.g. [2].
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString(), e);
        }
        return;
    }
}
