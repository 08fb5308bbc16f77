/*
 * Maps one Q04 row of annex A, chosen by the index given at construction, to and from a
 * 32-character fixed-width record: municipio (4), massaSalarial (12), taxaDerrama (4) and produto
 * (12), in that order. IRCOpensoftRegisto_AnexoA_Full creates one instance per row, i = 0, 1, 2
 * and so on, and calls readFrom or writeTo on each. Reading turns an all-space field into null,
 * checks digits and stores each value in the row's Line_1 with its presence flag; writing emits
 * spaces for an absent value. fileData is accepted but not used.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoA_Q04
{	

	public static final int MUNICIPIO_LENGTH = 4;
	public static final int MASSASALARIAL_LENGTH = 12;
	public static final int TAXADERRAMA_LENGTH = 4;
	public static final int PRODUTO_LENGTH = 12;
	
	/**
	 * Zero-based position of the row in form.t4.l1, used by every getter, setter and writeTo.
	 */
	private int i;
	public IRCOpensoftRegisto_AnexoA_Q04(int i) 
	{
		this.i = i;
	}

	protected String getMunicipio(AnexoA form)
	{   
	    if( ((Table_4.Line_1)form.t4.l1.get(i)).f1!=null)
			return ((Table_4.Line_1)form.t4.l1.get(i)).getF1();
			    
	    return null;
	}
	
	
	
	/**
	 * Returns 0 when hasF2 is false, so zero and absent look alike here; writeTo checks the flag
	 * itself before calling.
	 */
	protected long getMassaSalarial(AnexoA form)
	{   
	    if( ((Table_4.Line_1)form.t4.l1.get(i)).hasF2)
			return ((Table_4.Line_1)form.t4.l1.get(i)).getF2();
			    
	    return 0;
	}
	
	
	
	protected short getTaxaDerrama(AnexoA form)
	{   
	    if( ((Table_4.Line_1)form.t4.l1.get(i)).hasF3)
			return ((Table_4.Line_1)form.t4.l1.get(i)).getF3();
			    
	    return 0;
	}
	
	
	
	protected long getProduto(AnexoA form)
	{   
	    if( ((Table_4.Line_1)form.t4.l1.get(i)).hasF4)
			return ((Table_4.Line_1)form.t4.l1.get(i)).getF4();
			    
	    return 0;
	}
	
	


protected void setMunicipio(String valueArg, AnexoA form)
{
		String value = valueArg;
		// A null or empty municipio returns before the row is created; setMassaSalarial, which
		// runs next in readFrom, creates it even when given null.
		if(value == null || value.length() == 0)
		{
			return ;
		}

		// add(i, ...) throws IndexOutOfBoundsException when the list is shorter than i, so rows
		// must be filled from 0 upwards, as the Full loop does, leaving size equal to i here.
		if( form.t4.l1.size() < i +1 )
		{
			form.t4.l1.add(i,new Table_4.Line_1());
		}

		if(valueArg!=null)
		   ((Table_4.Line_1)form.t4.l1.get(i)).setF1(value.trim(),false);		
}

protected void setMassaSalarial(String valueArg, AnexoA form)
{
    	
    	if( form.t4.l1.size() < i +1 )
		{
			form.t4.l1.add(i,new Table_4.Line_1());
		}

	
	if (valueArg != null)	
	{
		
	   // Text that is not plain digits fails, with a separate sign message when
	   // StringUtil.isSignedNumeric accepts it.
	   if(!StringUtil.isNumeric(valueArg))
	   {
	   		if(StringUtil.isSignedNumeric(valueArg))
	   		{
	   			throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA_Q04", "massaSalarial");
	   		}
	   		else
	   		{
	   		   throw new InvalidMessageException("massaSalarial contém um número inválido:"+valueArg);
	   		}
	   }
	   final long value = Long.parseLong(valueArg);
	   
	   
	  ((Table_4.Line_1)form.t4.l1.get(i)).setF2(value,false);
	   
	}		
}

protected void setTaxaDerrama(String valueArg, AnexoA form)
{
    	
    	if( form.t4.l1.size() < i +1 )
		{
			form.t4.l1.add(i,new Table_4.Line_1());
		}

	
	if (valueArg != null)	
	{
		
	   if(!StringUtil.isNumeric(valueArg))
	   {
	   		if(StringUtil.isSignedNumeric(valueArg))
	   		{
	   			throw new InvalidMessageException("taxaDerrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA_Q04", "taxaDerrama");
	   		}
	   		else
	   		{
	   		   throw new InvalidMessageException("taxaDerrama contém um número inválido:"+valueArg);
	   		}
	   }
	   // Four digits are at most 9999, well inside the short limit of 32767.
	   final short value = Short.parseShort(valueArg);
	   
	   
	  ((Table_4.Line_1)form.t4.l1.get(i)).setF3(value,false);
	   
	}		
}

protected void setProduto(String valueArg, AnexoA form)
{
    	
    	if( form.t4.l1.size() < i +1 )
		{
			form.t4.l1.add(i,new Table_4.Line_1());
		}

	
	if (valueArg != null)	
	{
		
	   if(!StringUtil.isNumeric(valueArg))
	   {
	   		if(StringUtil.isSignedNumeric(valueArg))
	   		{
	   			throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA_Q04", "produto");
	   		}
	   		else
	   		{
	   		   throw new InvalidMessageException("produto contém um número inválido:"+valueArg);
	   		}
	   }
	   final long value = Long.parseLong(valueArg);
	   
	   
	  ((Table_4.Line_1)form.t4.l1.get(i)).setF4(value,false);
	   
	}		
}

	
	public void readFrom (VariableSizeReader reader, AnexoA form)
	{
		this.readFrom(reader,form,null);
	}
		
	public void readFrom (VariableSizeReader reader, AnexoA form, Map fileData)
	{
		int currentField = 0;
		try
		{
    		String buffer = "";
			

			currentField++;  //Municipio
			buffer = reader.readString(MUNICIPIO_LENGTH);
		
			// Each comparison uses exactly as many spaces as the field width, so only an all-space
			// field reads as absent; partly filled text reaches the setter untrimmed.
			if (buffer != null && !buffer.equals("    "))
			{
			
					setMunicipio(buffer, form);
			}
			else
			{
				setMunicipio(null, form);
			}
			
			
			
			
			currentField++;  //MassaSalarial
			buffer = reader.readString(MASSASALARIAL_LENGTH);
		
			if (buffer != null && !buffer.equals("            "))
			{
			
					setMassaSalarial(buffer, form);
			}
			else
			{
				setMassaSalarial(null, form);
			}
			
			
			
			
			currentField++;  //TaxaDerrama
			buffer = reader.readString(TAXADERRAMA_LENGTH);
		
			if (buffer != null && !buffer.equals("    "))
			{
			
					setTaxaDerrama(buffer, form);
			}
			else
			{
				setTaxaDerrama(null, form);
			}
			
			
			
			
			currentField++;  //Produto
			buffer = reader.readString(PRODUTO_LENGTH);
		
			if (buffer != null && !buffer.equals("            "))
			{
			
					setProduto(buffer, form);
			}
			else
			{
				setProduto(null, form);
			}
			
			
			
		}
			catch (Exception e)
		{
			// The counter gives the 1-based field in progress, e.g. a non-numeric taxaDerrama is
			// reported as field '3'.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoA_Q04' : " + msg, e);
		}
		
	}
	
	public void writeTo (VariableSizeWriter writer, AnexoA form)
	{
		this.writeTo(writer,form,null);
	}
		
	public void writeTo (VariableSizeWriter writer, AnexoA form, Map fileData)
	{
		int currentField=0;

		try
		{
						
			currentField++;   //Municipio
			// get(i) requires row i to exist; the Full class only passes i below the list size,
			// and any IndexOutOfBoundsException is rewrapped as field [1].
			if(((Table_4.Line_1)form.t4.l1.get(i)).f1!=null)   
			    writer.writeString(getMunicipio(form), MUNICIPIO_LENGTH);
			else
				writer.writeString("    ", MUNICIPIO_LENGTH);
			
			currentField++;   //MassaSalarial
			// Math.abs writes the magnitude, so a stored -150 is written as 150 in this unsigned
			// field.
			if(((Table_4.Line_1)form.t4.l1.get(i)).hasF2)   
			    writer.writeNumeric(Math.abs(getMassaSalarial(form)), MASSASALARIAL_LENGTH);
			else
				writer.writeString("            ", MASSASALARIAL_LENGTH);
			
			currentField++;   //TaxaDerrama
			if(((Table_4.Line_1)form.t4.l1.get(i)).hasF3)   
			    writer.writeNumeric(Math.abs(getTaxaDerrama(form)), TAXADERRAMA_LENGTH);
			else
				writer.writeString("    ", TAXADERRAMA_LENGTH);
			
			currentField++;   //Produto
			if(((Table_4.Line_1)form.t4.l1.get(i)).hasF4)   
			    writer.writeNumeric(Math.abs(getProduto(form)), PRODUTO_LENGTH);
			else
				writer.writeString("            ", PRODUTO_LENGTH);
			
		}
		catch(Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
} //IRCOpensoftRegisto_AnexoA_Q04
