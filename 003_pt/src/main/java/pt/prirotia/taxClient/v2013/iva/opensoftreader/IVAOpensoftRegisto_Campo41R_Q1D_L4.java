/*
 * Converts one fixed-width record of four fields, 2, 9, 12 and 12 characters wide, to and from the
 * line at a fixed position in list l4 of table t1D of an AnexoCampo41R form. readFrom reads the
 * fields in order and turns an all-space field into null. Each value goes to a setter, which adds
 * the line when the list is shorter than index + 1 and checks the input is unsigned digits.
 * writeTo emits the fields in the same order and writes spaces for a field whose flag is unset.
 * The constructor's index is the only state and selects the line both ways.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo41R_Q1D_L4
{
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;

	/**
	 * Selects the line in form.t1D.l4 used by all getters, setters, readFrom and writeTo.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo41R_Q1D_L4(int index) 
	{
		this.index = index;
	}

	/**
	 * Gives null for an unset f1; a missing line at index makes the get call fail.
	 */
	protected String getArtigo(AnexoCampo41R form)
	{
		if (( (Table_1D.Line_4)form.t1D.l4.get(index)).f1!=null) return ( (Table_1D.Line_4)form.t1D.l4.get(index)).getF1();
		return null;
	}

	/**
	 * An unset NIF yields 0, the same as a stored 0; writeTo checks hasF2 rather than this value.
	 */
	protected long getNIF(AnexoCampo41R form)
	{
		if (( (Table_1D.Line_4)form.t1D.l4.get(index)).hasF2) return ( (Table_1D.Line_4)form.t1D.l4.get(index)).getF2();
		return 0;
	}

	protected long getBase(AnexoCampo41R form)
	{
		if (( (Table_1D.Line_4)form.t1D.l4.get(index)).hasF3) return ( (Table_1D.Line_4)form.t1D.l4.get(index)).getF3();
		return 0;
	}

	protected long getIva(AnexoCampo41R form)
	{
		if (( (Table_1D.Line_4)form.t1D.l4.get(index)).hasF4) return ( (Table_1D.Line_4)form.t1D.l4.get(index)).getF4();
		return 0;
	}

	/**
	 * Blank or null input leaves the list untouched, so for a record with blank artigo the line is
	 * created by setNIF; stored text is trimmed.
	 */
	protected void setArtigo(String valueArg, AnexoCampo41R form)
	{
		String value = valueArg;
		if (value==null || value.length()==0) return;
		// Inserts only when fewer than index + 1 lines exist, so records are expected to arrive in
		// index order.
		if (form.t1D.l4.size() < (index + 1)) form.t1D.l4.add(index, new Table_1D.Line_4());
		if (valueArg != null) ( (Table_1D.Line_4)form.t1D.l4.get(index)).setF1(value.trim(), false);
	}

	/**
	 * The line is created before the null check, so even a blank NIF leaves a line at index.
	 */
	protected void setNIF(String valueArg, AnexoCampo41R form)
	{
		if (form.t1D.l4.size() < (index + 1)) form.t1D.l4.add(index, new Table_1D.Line_4());
		if (valueArg != null)
		{
			// A signed value like "+123" and any other non-digit value throw different messages;
			// readFrom wraps both, naming field 2.
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1D_L4","NIF");
				else throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1D.Line_4)form.t1D.l4.get(index)).setF2(value, false);
		}
	}

	protected void setBase(String valueArg, AnexoCampo41R form)
	{
		if (form.t1D.l4.size() < (index + 1)) form.t1D.l4.add(index, new Table_1D.Line_4());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1D_L4","base");
				else throw new InvalidMessageException("base contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1D.Line_4)form.t1D.l4.get(index)).setF3(value, false);
		}
	}

	protected void setIva(String valueArg, AnexoCampo41R form)
	{
		if (form.t1D.l4.size() < (index + 1)) form.t1D.l4.add(index, new Table_1D.Line_4());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1D_L4","iva");
				else throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1D.Line_4)form.t1D.l4.get(index)).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form)
	{
		readFrom(reader,form,null);
	}
	
	/**
	 * currentField counts 1 to 4 ahead of each field, so the wrapped error names where parsing
	 * stopped; for example, a bad IVA gives field 4.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form,Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString(ARTIGO_LENGTH);
			if (buffer != null && !buffer.equals("  "))
				setArtigo(buffer,form);
			else setArtigo(null,form);

			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			// Only exactly nine spaces count as an empty NIF; anything else goes to setNIF for the
			// digit check.
			if (buffer != null && !buffer.equals("         "))
				setNIF(buffer,form);
			else setNIF(null,form);

			currentField++;
			buffer = reader.readString(BASE_LENGTH);
			if (buffer != null && !buffer.equals("            "))
				setBase(buffer,form);
			else setBase(null,form);

			currentField++;
			buffer = reader.readString(IVA_LENGTH);
			if (buffer != null && !buffer.equals("            "))
				setIva(buffer,form);
			else setIva(null,form);

		}
		catch (Exception e)
		{
			// Uses toString when the exception has no message, so the wrapped error is never built
			// from a bare null.
			String msg = (e.getMessage()!=null?e.getMessage():e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Campo41R_Q1D_L4' : " + msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form)
	{
		writeTo(writer,form,null);
	}
	
	/**
	 * Needs an existing line at index; if it is absent, get fails and the error reports field 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form,Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			if ( ( (Table_1D.Line_4)form.t1D.l4.get(index)).f1 != null)
				writer.writeString(getArtigo(form),ARTIGO_LENGTH);
			else writer.writeString("  ",ARTIGO_LENGTH);

			currentField++;
			// The NIF is written as its absolute value, in line with the unsigned check applied on
			// reading.
			if ( ( (Table_1D.Line_4)form.t1D.l4.get(index)).hasF2)
				writer.writeNumeric(Math.abs(getNIF(form)),NIF_LENGTH);
			else writer.writeString("         ",NIF_LENGTH);

			currentField++;
			if ( ( (Table_1D.Line_4)form.t1D.l4.get(index)).hasF3)
				writer.writeNumeric(Math.abs(getBase(form)),BASE_LENGTH);
			else writer.writeString("            ",BASE_LENGTH);

			currentField++;
			// An unset IVA is written as twelve spaces, the blank form readFrom skips.
			if ( ( (Table_1D.Line_4)form.t1D.l4.get(index)).hasF4)
				writer.writeNumeric(Math.abs(getIva(form)),IVA_LENGTH);
			else writer.writeString("            ",IVA_LENGTH);

		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
