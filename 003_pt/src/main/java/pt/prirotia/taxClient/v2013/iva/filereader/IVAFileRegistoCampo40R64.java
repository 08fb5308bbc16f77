/*
 * Converts one fixed-width record of type 64, 134 characters long, to and from one entry of the
 * table 1D list l4 in an AnexoCampo40R form. readFrom reads the seven fields in sequence and hands
 * each to a setter, which checks it and fills article, NIF, base and IVA of the entry at index.
 * The line number goes into the fileData map under "numLinha". writeTo walks the same entry and
 * map through the getters and writes the fields back with the same widths and order. Errors on
 * either side become InvalidMessageException tagged with the field number.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo40R64
{

	/**
	 * Field widths in file order, totalling 134; the read and write code and getFiller hard-code
	 * the same numbers, so these constants alone do not change the layout.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;
	public static final int FILLER_LENGTH = 92;
	
	/**
	 * Index into form.t1D.l4 used by all getters and setters.
	 */
	private int index;
	
	public IVAFileRegistoCampo40R64(int index)
	{
		this.index = index;
	}
	
	protected String getTipoRegisto()
	{
		return "64";
	}
	
	protected int getNumLinha(Map fileData)
	{
		// Returns 0 when no line number was stored; otherwise parses the stored five-digit text.
		if(fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}
	
	protected String getArtigo(AnexoCampo40R form)
	{
		// Returns null for an unset article, while the numeric getters return 0; get(index) throws
		// if the entry is missing.
		if (form.t1D.l4.get(index).f1 == null)
			return null;
		return form.t1D.l4.get(index).getF1();
	}
	
	protected long getNIF(AnexoCampo40R form)
	{
		// 0 stands for both unset and zero here; writeTo checks hasF2 directly to tell them apart.
		if (form.t1D.l4.get(index).hasF2 == false)
			return 0;
		return form.t1D.l4.get(index).getF2();
	}
	
	protected long getBase(AnexoCampo40R form)
	{
		if (form.t1D.l4.get(index).hasF3 == false)
			return 0;
		return form.t1D.l4.get(index).getF3();
	}
	
	protected long getIva(AnexoCampo40R form)
	{
		if (form.t1D.l4.get(index).hasF4 == false)
			return 0;
		return form.t1D.l4.get(index).getF4();
	}
	
	protected String getFiller()
	{
		// Produces the filler for field 7, 92 wide.
		return StringUtil.padSpaces(null, 92);
	}
	
	protected void setTipoRegisto(String text)
	{
		String value = text;
		// Stores nothing: blank input is accepted and any text other than "64" is rejected.
		if ((text == null) || (text.length() == 0))
			value = null;
		if ((value != null) && (!value.equals("64"))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 64 diferente do que se tentou atribuir: " + value);
		}
	}
	
	protected void setNumLinha(String text, Map fileData)
	{
		// Blank input leaves any existing "numLinha" value in fileData unchanged.
		if (text == null) {
			return;
		}
		if(fileData != null)
		{
			fileData.put("numLinha", text);
		}
		else
		{
			throw new RuntimeException("fileData is null!!");
		}
	}
	
	
	
    protected void setArtigo(String text, AnexoCampo40R form)
    {
    	String value = text;
    	// Returns before creating the entry; the entry is still created by the numeric setters
    	// readFrom calls afterwards.
    	if ((text == null) || (text.length() == 0))
    		return;
        // The list must grow one entry at a time: List.add(int, E) accepts index up to the size,
        // so size 4 with index 4 works but index 5 throws IndexOutOfBoundsException.
        if (form.t1D.l4.size() < index+1)
         	form.t1D.l4.add(index, new Table_1D.Line_4());
        if(text != null)
        	form.t1D.l4.get(index).setF1(value.trim(), false);
    }
    
    protected void setNIF(String text, AnexoCampo40R form)
    {
        // Created even when text is null, so a zero NIF still produces an entry whose F2 stays
        // unset.
        if (form.t1D.l4.size() < index+1)
         	form.t1D.l4.add(index, new Table_1D.Line_4());
        if(text != null)
        {
       	 if (!StringUtil.isNumeric(text))
	         {
	        	 // A signed value gets a message naming record and field; other non-digit text is
	        	 // rejected with the generic message.
	        	 if (StringUtil.isSignedNumeric(text)) {
	        		 throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R64", "NIF");
	        	 }
	        	 throw new InvalidMessageException("NIF contém um número inválido:" + text);
	         }
	         long value = Long.parseLong(text);
	         form.t1D.l4.get(index).setF2(value, false);
        }   
    }
    
    protected void setBase(String text, AnexoCampo40R form)
    {
        if (form.t1D.l4.size() < index+1)
         	form.t1D.l4.add(index, new Table_1D.Line_4());
        if(text != null)
        {
       	 if (!StringUtil.isNumeric(text))
	         {
	        	 if (StringUtil.isSignedNumeric(text)) {
	        		 throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R64", "base");
	        	 }
	        	 throw new InvalidMessageException("base contém um número inválido:" + text);
	         }
	         // The 12-digit maximum, 999999999999, fits in a long.
	         long value = Long.parseLong(text);
	         form.t1D.l4.get(index).setF3(value, false);
        }
    }
    
    protected void setIva(String text, AnexoCampo40R form)
    {
        if (form.t1D.l4.size() < index+1)
         	form.t1D.l4.add(index, new Table_1D.Line_4());
        if(text != null)
        {
       	 if (!StringUtil.isNumeric(text))
	         {
	        	 if (StringUtil.isSignedNumeric(text)) {
	        		 throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R64", "iva");
	        	 }
	        	 throw new InvalidMessageException("iva contém um número inválido:" + text);
	         }
	         long value = Long.parseLong(text);
	         form.t1D.l4.get(index).setF4(value, false);
        }
    }
    
    
    public void readFrom(VariableSizeReader r, AnexoCampo40R form)
    {
    	// A throwaway map: the line number read is lost after the call.
    	readFrom(r,form,new HashMap());
    }
    
    /**
     * Without fileData a non-blank line number makes setNumLinha throw, which surfaces as an error
     * on field 2; the two-argument overload passes an empty map.
     */
    public void readFrom(VariableSizeReader r, AnexoCampo40R form, Map fileData)
    {
		String buffer = null;
		int currentField = 0;
		try
		{
			currentField = 1;
			buffer = r.readString(2);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
				setTipoRegisto(null);
		
			
			currentField = 2;
			buffer = r.readString(5);
			if (!StringUtil.isEmpty(buffer))
			{
				setNumLinha(buffer, fileData);
			}
			else
				setNumLinha(null,fileData);
			
			
			currentField = 3;
			buffer = r.readString(2);
			if (!StringUtil.isEmpty(buffer))
			{
				setArtigo(buffer, form);
			}
			else
				setArtigo(null,form);
			
			
			currentField = 4;
			buffer = r.readString(9);
			// Zero, as judged by NumberUtil.isZero, is passed as null, so the NIF stays unset and
			// writeTo later writes the field as blank, not as zeros.
			if (!NumberUtil.isZero(buffer))
			{
				setNIF(buffer, form);
			}
			else
				setNIF(null,form);
			
			
			currentField = 5;
			buffer = r.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setBase(buffer, form);
			}
			else
				setBase(null,form);
			
			
			currentField = 6;
			buffer = r.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setIva(buffer, form);
			}
			else
				setIva(null,form);
			
			
			currentField = 7;
			// Consumes the 92 filler characters so the reader ends at the record's end; the text
			// is ignored.
			buffer = r.readString(92);
			
		}
		catch (Exception e)
		{
			String msg = e.getMessage();
			// Falls back to toString when the exception has no message.
			if (msg == null) msg = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo40R64' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter w, AnexoCampo40R form)
	{
		writeTo(w,form,new HashMap());
	}
	
	
	public void writeTo(VariableSizeWriter w, AnexoCampo40R form, Map fileData)
	{
		int currentField = 0;
		try
		{
			//campo 1
			currentField = 1;
			// Always writes "64", independent of the form.
			w.writeString(getTipoRegisto(), 2);
			
			//campo 2
			currentField = 2;
			// fileData must be non-null here; the two-argument overload passes an empty map.
			if(fileData.get("numLinha") == null)
				 w.writeNumeric("", 5);
			else
				w.writeNumeric(Math.abs(getNumLinha(fileData)), 5);
			
			//campo 3
			currentField = 3;
			// Fails, reported as field 3, if form.t1D.l4 has no entry at index.
			if (form.t1D.l4.get(index).f1 != null)
				{
					w.writeString(getArtigo(form), 2);
				}
				else
					w.writeString("", 2);
			
			//campo 4
			currentField = 4;
			if (form.t1D.l4.get(index).hasF2 == true)
				{
					// Math.abs writes a negative value without its sign, e.g. -75 as 75; unset
					// fields write "" rather than getNIF's 0.
					w.writeNumeric(Math.abs(getNIF(form)), 9);
				}
				else
					w.writeNumeric("", 9);
			
			//campo 5
			currentField = 5;
			if (form.t1D.l4.get(index).hasF3 == true)
				{
					w.writeNumeric(Math.abs(getBase(form)), 12);
				}
				else
					w.writeNumeric("", 12);
			
			
			//campo 6
			currentField = 6;
			if (form.t1D.l4.get(index).hasF4 == true)
				{
					w.writeNumeric(Math.abs(getIva(form)), 12);
				}
				else
					w.writeNumeric("", 12);
			
			//campo 7
			currentField = 7;
			// The filler brings the record to its full 134 characters.
			w.writeString(getFiller(), 92);
		}
		catch (Exception e)
		{
			// The message carries only the field number and e.toString(), unlike the record-named
			// message in readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
}
