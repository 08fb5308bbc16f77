/*
 * Reads and writes one fixed-width record of 35 characters that maps to line i of table t1D.l4 in
 * an AnexoCampo40R form. readFrom takes four fields in order (2-character artigo, 9-digit NIF,
 * 12-digit base, 12-digit iva) and passes each to a setter. Each setter adds line i if the table
 * is still too short, then validates and stores the value. writeTo emits the same four fields in
 * the same order and widths from the line's flags and getters, so a written record can be read
 * back. Any failure in either direction is rethrown as InvalidMessageException naming the field
 * number reached.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo40R_Q1D_L4
{
	/**
	 * Field widths in characters, in record order; together 2+9+12+12 = 35 characters per record.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;

	/**
	 * Position of the line in t1D.l4 that this instance reads and writes; it is fixed by the
	 * constructor and used by every getter and setter.
	 */
	private int i;

	public IVADGITARegisto_Campo40R_Q1D_L4(int i)
	{
		this.i = i;
	}

	/**
	 * Returns the stored artigo, or null when the line has none; line i must already exist or
	 * get(i) fails.
	 */
	protected String getArtigo(AnexoCampo40R form)
	{
		if(form.t1D.l4.get(i).f1 != null)
		{
			return form.t1D.l4.get(i).getF1();
		}
		return null;
	}

	/**
	 * Returns F2 only when hasF2 is set and 0 otherwise, so an absent NIF and a stored 0 look the
	 * same; writeTo checks hasF2 itself for that reason.
	 */
	protected long getNIF(AnexoCampo40R form)
	{
		if(form.t1D.l4.get(i).hasF2)
		{
			return form.t1D.l4.get(i).getF2();
		}
		return 0;
	}

	protected long getBase(AnexoCampo40R form)
	{
		if(form.t1D.l4.get(i).hasF3)
		{
			return form.t1D.l4.get(i).getF3();
		}
		return 0;
	}

	protected long getIva(AnexoCampo40R form)
	{
		if(form.t1D.l4.get(i).hasF4)
		{
			return form.t1D.l4.get(i).getF4();
		}
		return 0;
	}

	/**
	 * An empty or null value returns before the line is created, unlike the numeric setters, so
	 * for a blank artigo line i is added by setNIF, which readFrom calls next.
	 */
	protected void setArtigo(String valueArg, AnexoCampo40R form)
	{
		String value = valueArg;
		if (value==null || value.length()==0)
		{
			return;
		}
		
		// The line is added at index i only when the table holds fewer than i+1 lines: with 2
		// lines and i=2 it becomes the third; no lines are created for lower indexes.
		if(form.t1D.l4.size() < i+1)
		{
			form.t1D.l4.add(i, new Table_1D.Line_4());
		}

		if (valueArg==null)
		{
			return;
		}

		// Spaces padding the 2-character field are trimmed before storing.
		form.t1D.l4.get(i).setF1(value.trim(), false);
	}

	/**
	 * Ensures line i exists even when valueArg is null, so a zero NIF still leaves a line in the
	 * table without calling setF2.
	 */
	protected void setNIF(String valueArg, AnexoCampo40R form)
	{ 
		long value;
		
		if(form.t1D.l4.size() < i+1)
		{
			form.t1D.l4.add(i, new Table_1D.Line_4());
		}

		if (valueArg==null)
		{
			return;
		}

		// Only digits pass; a value that StringUtil.isSignedNumeric accepts gets a message saying
		// a sign was given in an unsigned field, with this record and field named, and anything
		// else gets the generic invalid-number message.
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
												"IVADGITARegisto_Campo40R_Q1D_L4","NIF");
			}

			throw new InvalidMessageException("NIF contém um número inválido:"+valueArg);
		}

		value = Long.parseLong(valueArg);	
		
		form.t1D.l4.get(i).setF2(value, false);
	}

	/**
	 * Same steps as setNIF for the 12-character base field, storing the parsed long through setF3.
	 */
	protected void setBase(String valueArg, AnexoCampo40R form)
	{ 
		long value;
		
		if(form.t1D.l4.size() < i+1)
		{
			form.t1D.l4.add(i, new Table_1D.Line_4());
		}

		if (valueArg==null)
		{
			return;
		}

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
												"IVADGITARegisto_Campo40R_Q1D_L4","base");
			}

			throw new InvalidMessageException("base contém um número inválido:"+valueArg);
		}

		value = Long.parseLong(valueArg);	
		
		form.t1D.l4.get(i).setF3(value, false);
	}

	/**
	 * Same steps again for the iva field, stored through setF4.
	 */
	protected void setIva(String valueArg, AnexoCampo40R form)
	{ 
		long value;
		
		if(form.t1D.l4.size() < i+1)
		{
			form.t1D.l4.add(i, new Table_1D.Line_4());
		}

		if (valueArg==null)
		{
			return;
		}

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
												"IVADGITARegisto_Campo40R_Q1D_L4","iva");
			}

			throw new InvalidMessageException("iva contém um número inválido:"+valueArg);
		}

		value = Long.parseLong(valueArg);	
		
		form.t1D.l4.get(i).setF4(value, false);
	}

	/**
	 * Passes null for the map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData)
	{
		// currentField counts from 1 to 4 as each field starts, so an error reports which field
		// failed, e.g. 4 for a bad iva value.
		int currentField = 0;

		try
		{
			currentField++;
			String buffer = reader.readString(ARTIGO_LENGTH);

			// An artigo that StringUtil.isEmpty reports as empty is passed as null, so setArtigo
			// stores nothing.
			if (!StringUtil.isEmpty(buffer))
			{
				setArtigo(buffer, form);
			} else
			{
				setArtigo(null, form);
			}

			currentField++;
			buffer = reader.readString(NIF_LENGTH);

			// A NIF that NumberUtil.isZero reports as zero is passed as null, so the line is
			// created but no NIF is stored; base and iva below follow the same rule.
			if (!NumberUtil.isZero(buffer))
			{
				setNIF(buffer, form);
			} else
			{
				setNIF(null, form);
			}
			currentField++;
			buffer = reader.readString(BASE_LENGTH);

			if (!NumberUtil.isZero(buffer))
			{
				setBase(buffer, form);
			} else
			{
				setBase(null, form);
			}

			currentField++;
			buffer = reader.readString(IVA_LENGTH);

			if (!NumberUtil.isZero(buffer))
			{
				setIva(buffer, form);
			} else
			{
				setIva(null, form);
			}
		} catch (Exception e)
		{
			// Any exception, the setters' own InvalidMessageException included, is wrapped with
			// the field number and record name; toString is used when the cause has no message.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Campo40R_Q1D_L4' : " + msg, e);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the four fields in the order and widths readFrom reads them; line i must already
	 * exist, else get(i) fails at field 1 and is wrapped like any other error.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			
			// A null artigo is written as an empty string of width ARTIGO_LENGTH.
			if (form.t1D.l4.get(i).f1 != null)
			{
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			} else
			{
				writer.writeString("", ARTIGO_LENGTH);
			}

			currentField++;
			
			// Only values whose flag is set are written as numbers; Math.abs drops any sign, so
			// -150 is written as 150, and an unset value becomes an empty numeric field of the
			// same width.
			if (form.t1D.l4.get(i).hasF2)
			{
				writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
			} else
			{
				writer.writeNumeric("", NIF_LENGTH);
			}
			
			currentField++;
			
			if (form.t1D.l4.get(i).hasF3)
			{
				writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
			} else
			{
				writer.writeNumeric("", BASE_LENGTH);
			}

			currentField++;
			
			if (form.t1D.l4.get(i).hasF4)
			{
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			} else
			{
				writer.writeNumeric("", IVA_LENGTH);
			}

		} catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString(), e);
		}

	}

}
