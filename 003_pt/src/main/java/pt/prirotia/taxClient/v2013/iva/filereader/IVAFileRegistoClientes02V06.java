/*
 * Reads and writes one fixed-width record of type 41 for a row of form.t2.l1, a 134-character line
 * (2+4+3+5+9+12+99). Each instance is bound to a row position at construction. readFrom keeps the
 * header values (annex year, annex period, line number) as strings in fileData, and stores the NIF
 * and amount into the row at that position, creating the row if the list is still short. writeTo
 * reads the same row and map back in the same field order. Any failure is rethrown as
 * InvalidMessageException carrying the 1-based field counter.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoClientes02V06
{
    public static final int TIPOREGISTO_LENGTH           = 2;
    public static final int ANOANEXO_LENGTH              = 4;
    public static final int PERIODOANEXO_LENGTH          = 3;
    public static final int NUMLINHA_LENGTH              = 5;
    public static final int NACIONAISNIF_LENGTH          = 9;
    public static final int NACIONAISVALOR_LENGTH        = 12;
    public static final int FILLER_LENGTH                = 99;
    
    /**
     * Position of this record's row in form.t2.l1. Every form getter, setter and writeTo use it,
     * so one instance serves one row.
     */
    private int index;
    

    public IVAFileRegistoClientes02V06(int index)
	{
		this.index = index;
	}
    
	protected String getTipoRegisto()
    {
        return "41";
    }

    protected short getAnoAnexo(Map fileData)
    {
		if (fileData.get("anoAnexo") == null)
			return 0;
		else
			return Short.parseShort((String)fileData.get("anoAnexo"));

    }

    protected String getPeriodoAnexo(Map fileData)
    {
        return (StringUtil.padChars((String)fileData.get("periodoAnexo"),' ',3,false));
    }

    /**
     * The line number is kept as the raw 5-character string, e.g. "00003" parses to 3, and an
     * absent key gives 0.
     */
    protected int getNumLinha(Map fileData)
    {
		if (fileData.get("numLinha") == null)
			return 0;
		else
			return Integer.parseInt((String)fileData.get("numLinha"));

    }

    /**
     * Returns the stored NIF only when the row flags it as set, otherwise 0. The row at index must
     * already exist or the get call fails.
     */
    protected long getNacionaisNIF(Clientes form)
    {
		if(((Table_2.Line_1)form.t2.l1.get(index)).hasF1)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF1();
		else
			return 0L;

    }

    protected long getNacionaisValor(Clientes form)
    {
		if(((Table_2.Line_1)form.t2.l1.get(index)).hasF3)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF3();
		else
			return 0L;

    }

    protected String getFiller()
    {
        return (StringUtil.padSpaces(null,99));
    }

    protected void setTipoRegisto(String valueArg)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0)
    		return;

        if (value == null || !value.equals("41"))
            throw new InvalidMessageException(
            	"tipoRegisto tem valor fixo = 41 diferente do que se tentou atribuir: " + value);

    }

    protected void setAnoAnexo(String valueArg, Map fileData)
    {
    	if (valueArg == null) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("anoAnexo",valueArg);

    }

    protected void setPeriodoAnexo(String valueArg, Map fileData)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("periodoAnexo",value.trim());

    }

    protected void setNumLinha(String valueArg, Map fileData)
    {
    	if (valueArg == null) return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");

   		fileData.put("numLinha",valueArg);

    }

    protected void setNacionaisNIF(String valueArg, Clientes form)
    {
    	// Creates the row when the list holds fewer than index+1 entries, inserting it at index,
    	// so when rows are read in order (list size equal to index) it is appended. This runs even
    	// for a null value, so a record with a zero NIF still yields a row that setNacionaisValor
    	// then finds.
    	if(form.t2.l1.size() < index + 1)
			form.t2.l1.add(index, new Table_2.Line_1());	
        
        if(valueArg != null)
        {
			// pre-parsing checks
			if (!StringUtil.isNumeric(valueArg))
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nacionaisNIF - Valor indicado com sinal em campo sem sinal","IVAFileRegistoClientes02V06", "nacionaisNIF");
				else
	   	        	throw new InvalidMessageException(
	   	                "nacionaisNIF contém um número inválido:" + valueArg);
	        
            long value = Long.parseLong(valueArg);
            ((Table_2.Line_1)form.t2.l1.get(index)).setF1(value, false);
        }

    }

    /**
     * Same row creation and checks as setNacionaisNIF but for the amount. readFrom calls it right
     * after the NIF setter, so normally the row already exists here.
     */
    protected void setNacionaisValor(String valueArg, Clientes form)
    {
    	if(form.t2.l1.size() < index + 1)
			form.t2.l1.add(index, new Table_2.Line_1());
    	
        if(valueArg != null)
        {
			// pre-parsing checks
			if (!StringUtil.isNumeric(valueArg))
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nacionaisValor - Valor indicado com sinal em campo sem sinal","IVAFileRegistoClientes02V06", "nacionaisValor");
				else
	   	        	throw new InvalidMessageException(
	   	                "nacionaisValor contém um número inválido:" + valueArg);
	        
            long value = Long.parseLong(valueArg);
            ((Table_2.Line_1)form.t2.l1.get(index)).setF3(value, false);
        }

    }

    public void readFrom(VariableSizeReader reader, Clientes form)
	{
		readFrom(reader,form,new HashMap());
	}
	/**
	 * The field order here must match writeTo and the length constants. fileData receives only the
	 * header fields, while the two numeric fields go to the form.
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
		// NumLinha	-	STRING
		currentField++;
		buffer = reader.readString(NUMLINHA_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setNumLinha(buffer,fileData);
		else 
			setNumLinha(null,fileData);
		// NacionaisNIF	-	NUM
		currentField++;
		buffer = reader.readString(NACIONAISNIF_LENGTH);
		// A field that NumberUtil.isZero accepts is passed on as null, so the row's flag stays
		// unset and writeTo later takes the empty branch for it.
		if (!NumberUtil.isZero(buffer))
			setNacionaisNIF(buffer,form);
		else 
			setNacionaisNIF(null, form);
		// NacionaisValor	-	NUM
		currentField++;
		buffer = reader.readString(NACIONAISVALOR_LENGTH);
		if (!NumberUtil.isZero(buffer))
			setNacionaisValor(buffer,form);
		else 
			setNacionaisValor(null, form);
		// Filler	-	SKIP
		currentField++;
		buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
		    // Uses the exception message when present, otherwise its toString, so the wrapped
		    // error always has text.
		    String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();	    
		    throw new InvalidMessageException(
		            "Error parsing field '" + currentField +
		            "' in record 'IVAFileRegistoClientes02V06' : " + msg, e);			
		}
        
	}
	
	public void writeTo(VariableSizeWriter writer, Clientes form)
	{
		writeTo(writer,form,new HashMap());
	}

	/**
	 * The row at index must exist in form.t2.l1 before writing, e.g. from readFrom. Its hasF1 and
	 * hasF3 flags choose between the absolute value and an empty field.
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
		// NumLinha	-	STRING
		currentField++;
		if (fileData.get("numLinha") == null)
			writer.writeNumeric("",NUMLINHA_LENGTH);
		else
			writer.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
		// NacionaisNif	-	NUM
		currentField++;
		if (((Table_2.Line_1)form.t2.l1.get(index)).hasF1)
			writer.writeNumeric(Math.abs(getNacionaisNIF(form)),NACIONAISNIF_LENGTH);
		else
			writer.writeNumeric("",NACIONAISNIF_LENGTH);
		// NacionaisValor	-	NUM
		currentField++;
		if (((Table_2.Line_1)form.t2.l1.get(index)).hasF3)
			writer.writeNumeric(Math.abs(getNacionaisValor(form)),NACIONAISVALOR_LENGTH);
		else
			writer.writeNumeric("",NACIONAISVALOR_LENGTH);
		// Filler	-	SKIP
		currentField++;
		writer.writeString(getFiller(),FILLER_LENGTH);

		} catch (Exception e) {
		    throw new InvalidMessageException(
		            "Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
