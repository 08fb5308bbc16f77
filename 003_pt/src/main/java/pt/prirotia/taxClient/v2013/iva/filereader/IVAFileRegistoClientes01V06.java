/*
 * Reads and writes one fixed-width record of type 40, a 134-character line made of type, annex
 * year, annex period, NIF, year, period and filler (2+4+3+9+4+3+109). readFrom takes the fields
 * from the reader strictly in that order and checks the type code. It stores every other value as
 * a string in the caller's fileData map under keys such as "anoAnexo" and "nif", and the Clientes
 * form is not touched. writeTo walks the same order and rebuilds the line from that map, so a map
 * filled by readFrom can be handed to writeTo to reproduce the header.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoClientes01V06
{
    /**
     * Field widths in record order. The reader and writer consume exactly this many characters per
     * field, so changing one shifts every following field and the 134-character total.
     */
    public static final int TIPOREGISTO_LENGTH           = 2;
    public static final int ANOANEXO_LENGTH              = 4;
    public static final int PERIODOANEXO_LENGTH          = 3;
    public static final int NIF_LENGTH                   = 9;
    public static final int ANO_LENGTH                   = 4;
    public static final int PERIODO_LENGTH               = 3;
    public static final int FILLER_LENGTH                = 109;
    

    /**
     * Fixed record code written first on every line, and the only non-empty value setTipoRegisto
     * accepts when reading.
     */
    protected String getTipoRegisto()
    {
        return "40";
    }

    /**
     * Parses the stored annex year back to a number, e.g. "2013" gives 2013, and an absent key
     * gives 0. The stored string is the raw 4 characters as read, so non-numeric content makes
     * Short.parseShort throw, which writeTo reports as a field error.
     */
    protected short getAnoAnexo(Map fileData)
    {
		if (fileData.get("anoAnexo") == null)
			return 0;
		else
			return Short.parseShort((String)fileData.get("anoAnexo"));

    }

    /**
     * Pads the stored period back to 3 characters with spaces; setPeriodoAnexo trims it on read,
     * so this restores the field width.
     */
    protected String getPeriodoAnexo(Map fileData)
    {
        return (StringUtil.padChars((String)fileData.get("periodoAnexo"),' ',3,false));
    }

    protected long getNif(Map fileData)
    {
		if (fileData.get("nif") == null)
			return 0L;
		else
			return Long.parseLong((String)fileData.get("nif"));

    }

    protected short getAno(Map fileData)
    {
		if (fileData.get("ano") == null)
			return 0;
		else
			return Short.parseShort((String)fileData.get("ano"));

    }

    protected String getPeriodo(Map fileData)
    {
        return (StringUtil.padChars((String)fileData.get("periodo"),' ',3,false));
    }

    /**
     * Filler of 109 spaces built from a null source, matching FILLER_LENGTH.
     */
    protected String getFiller()
    {
        return (StringUtil.padSpaces(null,109));
    }

    /**
     * Only validates and stores nothing, since the write side always emits the constant. A null or
     * empty type field is accepted silently, and any other value than "40" raises
     * InvalidMessageException.
     */
    protected void setTipoRegisto(String valueArg)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0)
    		return;

        if (value == null || !value.equals("40"))
            throw new InvalidMessageException(
            	"tipoRegisto tem valor fixo = 40 diferente do que se tentou atribuir: " + value);

    }

    /**
     * A null value leaves any earlier entry in fileData in place. readFrom passes null when the
     * field is empty, so a blank year adds no key and writeTo later takes its empty branch.
     */
    protected void setAnoAnexo(String valueArg, Map fileData)
    {
    	if (valueArg == null) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("anoAnexo",valueArg);

    }

    /**
     * Unlike the numeric setters, empty strings are also ignored and the stored value is trimmed,
     * so the period keeps no padding in the map.
     */
    protected void setPeriodoAnexo(String valueArg, Map fileData)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("periodoAnexo",value.trim());

    }

    /**
     * Stores the 9 characters untrimmed; getNif later parses them with Long.parseLong.
     */
    protected void setNif(String valueArg, Map fileData)
    {
    	if (valueArg == null) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("nif",valueArg);

    }

    protected void setAno(String valueArg, Map fileData)
    {
    	if (valueArg == null) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("ano",valueArg);

    }

    protected void setPeriodo(String valueArg, Map fileData)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("periodo",value.trim());

    }

    public void readFrom(VariableSizeReader reader, Clientes form)
	{
		// This overload passes a map of its own, so the header fields are read and then discarded.
		readFrom(reader,form,new HashMap());
	}
	/**
	 * fileData must be non-null whenever a header field is non-blank, or the setters throw.
	 * currentField counts 1 to 7 so the error text points at the failing field, e.g. a bad type
	 * code reports field 1.
	 */
	public void readFrom(VariableSizeReader reader, Clientes form, Map fileData)
	{
		int currentField = 0;
		try {
		
		
		// TipoRegisto	-	FIXED
		currentField++;
		String buffer = reader.readString(TIPOREGISTO_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setTipoRegisto(buffer);
		else 
			setTipoRegisto(null);
		// AnoAnexo	-	STRING
		currentField++;
		buffer = reader.readString(ANOANEXO_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setAnoAnexo(buffer,fileData);
		else 
			setAnoAnexo(null,fileData);
		// PeriodoAnexo	-	STRING
		currentField++;
		buffer = reader.readString(PERIODOANEXO_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setPeriodoAnexo(buffer,fileData);
		else 
			setPeriodoAnexo(null,fileData);
		// Nif	-	STRING
		currentField++;
		buffer = reader.readString(NIF_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setNif(buffer,fileData);
		else 
			setNif(null,fileData);
		// Ano	-	STRING
		currentField++;
		buffer = reader.readString(ANO_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setAno(buffer,fileData);
		else 
			setAno(null,fileData);
		// Periodo	-	STRING
		currentField++;
		buffer = reader.readString(PERIODO_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setPeriodo(buffer,fileData);
		else 
			setPeriodo(null,fileData);
		// Filler	-	SKIP
		currentField++;
		// Read only to move the reader past the full 134 characters; the content is ignored.
		buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
		    // Uses the exception message when there is one and otherwise its toString, so
		    // exceptions without a message still describe themselves.
		    String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();	    
		    throw new InvalidMessageException(
		            "Error parsing field '" + currentField +
		            "' in record 'IVAFileRegistoClientes01V06' : " + msg, e);			
		}
        
	}
	
	public void writeTo(VariableSizeWriter writer, Clientes form)
	{
		// Passes an empty fileData, so the header fields are written blank.
		writeTo(writer,form,new HashMap());
	}

	/**
	 * Numeric fields go through writeNumeric with the absolute value, so a stored "-5" would be
	 * written without its sign. Absent keys are written as an empty value at the field width.
	 */
	public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData)
	{
		int currentField = 0;
		try {
		
		
		// TipoRegisto	-	FIXED
		currentField++;
		writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
		// AnoAnexo	-	STRING
		currentField++;
		if (fileData.get("anoAnexo") == null)
			writer.writeNumeric("",ANOANEXO_LENGTH);
		else
			writer.writeNumeric(Math.abs(getAnoAnexo(fileData)),ANOANEXO_LENGTH);
		// PeriodoAnexo	-	STRING
		currentField++;
		if (fileData.get("periodoAnexo") == null)
			writer.writeString("",PERIODOANEXO_LENGTH);
		else
			writer.writeString(getPeriodoAnexo(fileData),PERIODOANEXO_LENGTH);
		// Nif	-	STRING
		currentField++;
		if (fileData.get("nif") == null)
			writer.writeNumeric("",NIF_LENGTH);
		else
			writer.writeNumeric(Math.abs(getNif(fileData)),NIF_LENGTH);
		// Ano	-	STRING
		currentField++;
		if (fileData.get("ano") == null)
			writer.writeNumeric("",ANO_LENGTH);
		else
			writer.writeNumeric(Math.abs(getAno(fileData)),ANO_LENGTH);
		// Periodo	-	STRING
		currentField++;
		if (fileData.get("periodo") == null)
			writer.writeString("",PERIODO_LENGTH);
		else
			writer.writeString(getPeriodo(fileData),PERIODO_LENGTH);
		// Filler	-	SKIP
		currentField++;
		writer.writeString(getFiller(),FILLER_LENGTH);

		} catch (Exception e) {
		    throw new InvalidMessageException(
		            "Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
