/*
 * Maps one Q08 row of annex D, selected by the constructor index, to and from a 23-character
 * fixed-width record: tipoDonativo (2), nifEntDonataria (9) and valorDonativo (12).
 * IRCOpensoftRegisto_AnexoD_Full makes one instance per row in ascending order and calls readFrom
 * or writeTo on each. All-space fields read as absent; present values are checked for unsigned
 * digits and stored with their flags in Table_8.Line_1, and absent ones are written back as
 * spaces. fileData is not used.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoD_Q08
{	

	public static final int TIPODONATIVO_LENGTH = 2;

	public static final int NIFENTDONATARIA_LENGTH = 9;

	public static final int VALORDONATIVO_LENGTH = 12;

	
	/**
	 * Zero-based index into form.t8.l1, used by every accessor and by writeTo.
	 */
	private int i;
	public IRCOpensoftRegisto_AnexoD_Q08(int i) 
	{
		this.i = i;
	}

	
	protected String getTipoDonativo(AnexoD form)
	{   
	    if( ((Table_8.Line_1)form.t8.l1.get(i)).f1!=null)
			return ((Table_8.Line_1)form.t8.l1.get(i)).getF1();
			    
	    return null;
	}
	
	

	
	/**
	 * Returns 0 when hasF2 is false; writeTo checks the flag itself so an absent value is written
	 * as spaces, not as 0.
	 */
	protected long getNifEntDonataria(AnexoD form)
	{   
	    if( ((Table_8.Line_1)form.t8.l1.get(i)).hasF2)
			return ((Table_8.Line_1)form.t8.l1.get(i)).getF2();
			    
	    return 0;
	}
	
	

	
	protected long getValorDonativo(AnexoD form)
	{   
	    if( ((Table_8.Line_1)form.t8.l1.get(i)).hasF3)
			return ((Table_8.Line_1)form.t8.l1.get(i)).getF3();
			    
	    return 0;
	}
	
	


protected void setTipoDonativo(String valueArg, AnexoD form)
{
		String value = valueArg;
		// A blank tipoDonativo returns before the row exists; setNifEntDonataria runs next in
		// readFrom and creates it even when given null.
		if(value == null || value.length() == 0)
		{
			return ;
		}

		// add(i, ...) throws IndexOutOfBoundsException if the list is shorter than i, so rows must
		// be filled from 0 upwards, as the Full loop does.
		if( form.t8.l1.size() < i +1 )
		{
			form.t8.l1.add(i,new Table_8.Line_1());
		}

		if(valueArg!=null)
		   ((Table_8.Line_1)form.t8.l1.get(i)).setF1(value.trim(),false);		
}


protected void setNifEntDonataria(String valueArg, AnexoD form)
{
    	
    	if( form.t8.l1.size() < i +1 )
		{
			form.t8.l1.add(i,new Table_8.Line_1());
		}

	
	if (valueArg != null)	
	{
		
	   // Rejects text that is not plain digits, with a separate sign message when
	   // StringUtil.isSignedNumeric accepts it.
	   if(!StringUtil.isNumeric(valueArg))
	   {
	   		if(StringUtil.isSignedNumeric(valueArg))
	   		{
	   			throw new InvalidMessageException("nifEntDonataria - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q08", "nifEntDonataria");
	   		}
	   		else
	   		{
	   		   throw new InvalidMessageException("nifEntDonataria contém um número inválido:"+valueArg);
	   		}
	   }
	   // Nine digits are at most 999999999, which fits a long.
	   final long value = Long.parseLong(valueArg);
	   
	   
	  ((Table_8.Line_1)form.t8.l1.get(i)).setF2(value,false);
	   
	}		
}


protected void setValorDonativo(String valueArg, AnexoD form)
{
    	
    	if( form.t8.l1.size() < i +1 )
		{
			form.t8.l1.add(i,new Table_8.Line_1());
		}

	
	if (valueArg != null)	
	{
		
	   if(!StringUtil.isNumeric(valueArg))
	   {
	   		if(StringUtil.isSignedNumeric(valueArg))
	   		{
	   			throw new InvalidMessageException("valorDonativo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD_Q08", "valorDonativo");
	   		}
	   		else
	   		{
	   		   throw new InvalidMessageException("valorDonativo contém um número inválido:"+valueArg);
	   		}
	   }
	   final long value = Long.parseLong(valueArg);
	   
	   
	  ((Table_8.Line_1)form.t8.l1.get(i)).setF3(value,false);
	   
	}		
}



	
	public void readFrom (VariableSizeReader reader, AnexoD form)
	{
		this.readFrom(reader,form,null);
	}
		
	public void readFrom (VariableSizeReader reader, AnexoD form, Map fileData)
	{
		int currentField = 0;
		try
		{
    		String buffer = "";
			

			currentField++;  //TipoDonativo
			buffer = reader.readString(TIPODONATIVO_LENGTH);
		
			// Each comparison uses exactly as many spaces as the field width; a partly blank field
			// reaches the setter untrimmed.
			if (buffer != null && !buffer.equals("  "))
			{
			
					setTipoDonativo(buffer, form);
			}
			else
			{
				setTipoDonativo(null, form);
			}
			
			
			
			
			currentField++;  //NifEntDonataria
			buffer = reader.readString(NIFENTDONATARIA_LENGTH);
		
			if (buffer != null && !buffer.equals("         "))
			{
			
					setNifEntDonataria(buffer, form);
			}
			else
			{
				setNifEntDonataria(null, form);
			}
			
			
			
			
			currentField++;  //ValorDonativo
			buffer = reader.readString(VALORDONATIVO_LENGTH);
		
			if (buffer != null && !buffer.equals("            "))
			{
			
					setValorDonativo(buffer, form);
			}
			else
			{
				setValorDonativo(null, form);
			}
			
			
			
		}
			catch (Exception e)
		{
			// The counter gives the 1-based field in progress, e.g. a signed valorDonativo is
			// reported as field '3'.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD_Q08' : " + msg, e);
		}
		
	}
	
	public void writeTo (VariableSizeWriter writer, AnexoD form)
	{
		this.writeTo(writer,form,null);
	}
		
	public void writeTo (VariableSizeWriter writer, AnexoD form, Map fileData)
	{
		int currentField=0;

		try
		{
						
			currentField++;   //TipoDonativo
			// get(i) requires row i to exist; an IndexOutOfBoundsException here is rewrapped as
			// field [1].
			if(((Table_8.Line_1)form.t8.l1.get(i)).f1!=null)   
			    writer.writeString(getTipoDonativo(form), TIPODONATIVO_LENGTH);
			else
				writer.writeString("  ", TIPODONATIVO_LENGTH);
			
			currentField++;   //NifEntDonataria
			// Math.abs writes the magnitude, so a stored -250 is written as 250.
			if(((Table_8.Line_1)form.t8.l1.get(i)).hasF2)   
			    writer.writeNumeric(Math.abs(getNifEntDonataria(form)), NIFENTDONATARIA_LENGTH);
			else
				writer.writeString("         ", NIFENTDONATARIA_LENGTH);
			
			currentField++;   //ValorDonativo
			if(((Table_8.Line_1)form.t8.l1.get(i)).hasF3)   
			    writer.writeNumeric(Math.abs(getValorDonativo(form)), VALORDONATIVO_LENGTH);
			else
				writer.writeString("            ", VALORDONATIVO_LENGTH);
			
		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
} //IRCOpensoftRegisto_AnexoD_Q08
