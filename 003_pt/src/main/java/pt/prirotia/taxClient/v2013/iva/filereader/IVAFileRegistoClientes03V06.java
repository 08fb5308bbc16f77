/*
 * Reads and writes one fixed-width record of type 42 for a row of form.t2.l3, a 134-character line
 * (2+4+3+5+20+12+88). Each instance is fixed to a row position. readFrom stores the header values
 * as strings in fileData, and puts the 20-character reference and the amount into the row at that
 * position. writeTo rebuilds the line from the same row and map, and it needs that row to exist
 * already, since only reading creates it. Failures become InvalidMessageException with the 1-based
 * field counter.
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

public class IVAFileRegistoClientes03V06
{
    public static final int TIPOREGISTO_LENGTH           = 2;
    public static final int ANOANEXO_LENGTH              = 4;
    public static final int PERIODOANEXO_LENGTH          = 3;
    public static final int NUMLINHA_LENGTH              = 5;
    public static final int EXPDUE_LENGTH                = 20;
    public static final int EXPVALOR_LENGTH              = 12;
    public static final int FILLER_LENGTH                = 88;
    
    /**
     * Row position in form.t2.l3, used by every form accessor here.
     */
    private int index;
    

    public IVAFileRegistoClientes03V06(int index)
	{
		this.index = index;
	}
    
	protected String getTipoRegisto()
    {
        return "42";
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

    protected int getNumLinha(Map fileData)
    {
		if (fileData.get("numLinha") == null)
			return 0;
		else
			return Integer.parseInt((String)fileData.get("numLinha"));

    }

    /**
     * Returns the stored reference, or null when the row has none. writeTo checks the same f5
     * field first, so from there only the non-null branch is reached.
     */
    protected String getExpDUE(Clientes form)
    {
		if(((Table_2.Line_3)form.t2.l3.get(index)).f5 != null)
			return ((Table_2.Line_3)form.t2.l3.get(index)).getF5();
		else
			return null;

    }

    /**
     * Returns the amount only when hasF6 marks it as set, otherwise 0.
     */
    protected long getExpValor(Clientes form)
    {
		if(((Table_2.Line_3)form.t2.l3.get(index)).hasF6)
			return ((Table_2.Line_3)form.t2.l3.get(index)).getF6();
		else
			return 0L;

    }

    protected String getFiller()
    {
        return (StringUtil.padSpaces(null,88));
    }

    protected void setTipoRegisto(String valueArg)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0)
    		return;

        if (value == null || !value.equals("42"))
            throw new InvalidMessageException(
            	"tipoRegisto tem valor fixo = 42 diferente do que se tentou atribuir: " + value);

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

    /**
     * Returns before touching the list when the value is null or empty, so a blank reference does
     * not create the row; setExpValor, called next in readFrom, creates it in that case. Stored
     * values are trimmed, so "AB123" followed by 15 spaces is kept as "AB123".
     */
    protected void setExpDUE(String valueArg, Clientes form)
    {
    	String value = valueArg;
    	if (value == null || value.length() == 0) return;
    	
    	if(form.t2.l3.size() < index + 1)
			form.t2.l3.add(index, new Table_2.Line_3());
    	
    	if(valueArg != null)
		    ((Table_2.Line_3)form.t2.l3.get(index)).setF5(value.trim(), false);
    }

    /**
     * Always makes sure the row exists, even for a null value, then applies the unsigned-digit
     * checks: a signed value gets the sign error and other non-digits the invalid-number error.
     */
    protected void setExpValor(String valueArg, Clientes form)
    {
    	if(form.t2.l3.size() < index + 1)
			form.t2.l3.add(index, new Table_2.Line_3());
    	
        if(valueArg != null)
        {
			// pre-parsing checks
			if (!StringUtil.isNumeric(valueArg))
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("expValor - Valor indicado com sinal em campo sem sinal","IVAFileRegistoClientes03V06", "expValor");
				else
	   	        	throw new InvalidMessageException(
	   	                "expValor contém um número inválido:" + valueArg);
	        
            long value = Long.parseLong(valueArg);
            ((Table_2.Line_3)form.t2.l3.get(index)).setF6(value, false);
        }

    }

    public void readFrom(VariableSizeReader reader, Clientes form)
	{
		readFrom(reader,form,new HashMap());
	}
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
		// ExpDUE	-	STRING
		currentField++;
		// Blank references go through as null, which setExpDUE ignores.
		buffer = reader.readString(EXPDUE_LENGTH);
		if (!StringUtil.isEmpty(buffer))
			setExpDUE(buffer, form);
		else 
			setExpDUE(null, form);
		// ExpValor	-	NUM
		currentField++;
		buffer = reader.readString(EXPVALOR_LENGTH);
		// A zero amount, as judged by NumberUtil.isZero, is passed as null, which leaves hasF6
		// unset so writeTo takes the empty branch.
		if (!NumberUtil.isZero(buffer))
			setExpValor(buffer,form);
		else 
			setExpValor(null, form);
		// Filler	-	SKIP
		currentField++;
		buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
		    String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();	    
		    throw new InvalidMessageException(
		            "Error parsing field '" + currentField +
		            "' in record 'IVAFileRegistoClientes03V06' : " + msg, e);			
		}
        
	}
	
	public void writeTo(VariableSizeWriter writer, Clientes form)
	{
		writeTo(writer,form,new HashMap());
	}

	/**
	 * Fields are emitted in the same order and widths as readFrom consumes them. If the row at
	 * index is missing, the get on form.t2.l3 throws and is reported as field 5.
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
		// ExpDUE	-	STRING
		currentField++;
		// The reference is written as stored after trimming, with the writer given the
		// 20-character width.
		if (((Table_2.Line_3)form.t2.l3.get(index)).f5 != null)
			writer.writeString(getExpDUE(form), EXPDUE_LENGTH);
		else
			writer.writeString("", EXPDUE_LENGTH);
		// ExpValor	-	NUM
		currentField++;
		if (((Table_2.Line_3)form.t2.l3.get(index)).hasF6)
			writer.writeNumeric(Math.abs(getExpValor(form)),EXPVALOR_LENGTH);
		else
			writer.writeNumeric("",EXPVALOR_LENGTH);
		// Filler	-	SKIP
		currentField++;
		writer.writeString(getFiller(),FILLER_LENGTH);

		} catch (Exception e) {
		    throw new InvalidMessageException(
		            "Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
