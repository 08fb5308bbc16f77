/*
 * Converts one fixed-width record of four fields, 2, 9, 13 and 12 characters wide, to and from the
 * line at a fixed position in list l5 of table t1E of an AnexoCampo41R form. readFrom reads the
 * artigo, NIF, pedido and IVA fields in that order and maps an all-space field to null. Each
 * setter adds the line when the list is shorter than index + 1 and accepts only unsigned digits
 * for numeric fields. writeTo emits the same fields in the same order, using spaces of the field's
 * width where a value is unset. The index from the constructor is the only state.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo41R_Q1E_L5
{
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int PEDIDO_LENGTH = 13;
	public static final int IVA_LENGTH = 12;

	/**
	 * Line position in form.t1E.l5 shared by every accessor and by readFrom and writeTo.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo41R_Q1E_L5(int index) 
	{
		this.index = index;
	}

	/**
	 * Returns f1 or null; the line must already exist at index, or the get call fails.
	 */
	protected String getArtigo(AnexoCampo41R form)
	{
		if (( (Table_1E.Line_5)form.t1E.l5.get(index)).f1!=null) return ( (Table_1E.Line_5)form.t1E.l5.get(index)).getF1();
		return null;
	}

	protected long getNIF(AnexoCampo41R form)
	{
		if (( (Table_1E.Line_5)form.t1E.l5.get(index)).hasF2) return ( (Table_1E.Line_5)form.t1E.l5.get(index)).getF2();
		return 0;
	}

	/**
	 * Returns 0 when hasF3 is false, so an unset pedido and a stored 0 look alike here; writeTo
	 * tests hasF3 to separate them.
	 */
	protected long getPedido(AnexoCampo41R form)
	{
		if (( (Table_1E.Line_5)form.t1E.l5.get(index)).hasF3) return ( (Table_1E.Line_5)form.t1E.l5.get(index)).getF3();
		return 0;
	}

	protected long getIva(AnexoCampo41R form)
	{
		if (( (Table_1E.Line_5)form.t1E.l5.get(index)).hasF4) return ( (Table_1E.Line_5)form.t1E.l5.get(index)).getF4();
		return 0;
	}

	/**
	 * Returns early on null or empty input, so a blank artigo creates no line; non-empty input is
	 * trimmed, so "7 " is stored as "7".
	 */
	protected void setArtigo(String valueArg, AnexoCampo41R form)
	{
		String value = valueArg;
		if (value==null || value.length()==0) return;
		if (form.t1E.l5.size() < (index + 1)) form.t1E.l5.add(index, new Table_1E.Line_5());
		if (valueArg != null) ( (Table_1E.Line_5)form.t1E.l5.get(index)).setF1(value.trim(), false);
	}

	/**
	 * Creates the line whenever the list has fewer than index + 1 entries, even for null input, so
	 * lines must be filled in index order.
	 */
	protected void setNIF(String valueArg, AnexoCampo41R form)
	{
		if (form.t1E.l5.size() < (index + 1)) form.t1E.l5.add(index, new Table_1E.Line_5());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1E_L5","NIF");
				else throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1E.Line_5)form.t1E.l5.get(index)).setF2(value, false);
		}
	}

	/**
	 * The pedido field is 13 digits wide, which still fits a long after the digit check; a signed
	 * or non-digit value throws, and readFrom reports it as field 3.
	 */
	protected void setPedido(String valueArg, AnexoCampo41R form)
	{
		if (form.t1E.l5.size() < (index + 1)) form.t1E.l5.add(index, new Table_1E.Line_5());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1E_L5","pedido");
				else throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1E.Line_5)form.t1E.l5.get(index)).setF3(value, false);
		}
	}

	protected void setIva(String valueArg, AnexoCampo41R form)
	{
		if (form.t1E.l5.size() < (index + 1)) form.t1E.l5.add(index, new Table_1E.Line_5());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1E_L5","iva");
				else throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1E.Line_5)form.t1E.l5.get(index)).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form)
	{
		readFrom(reader,form,null);
	}
	
	/**
	 * currentField is raised before each field, so an error such as a non-digit NIF is reported as
	 * field 2.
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
			if (buffer != null && !buffer.equals("         "))
				setNIF(buffer,form);
			else setNIF(null,form);

			currentField++;
			buffer = reader.readString(PEDIDO_LENGTH);
			// Only exactly thirteen spaces count as a blank pedido, matching PEDIDO_LENGTH.
			if (buffer != null && !buffer.equals("             "))
				setPedido(buffer,form);
			else setPedido(null,form);

			currentField++;
			buffer = reader.readString(IVA_LENGTH);
			if (buffer != null && !buffer.equals("            "))
				setIva(buffer,form);
			else setIva(null,form);

		}
		catch (Exception e)
		{
			// toString stands in when the exception has no message, so the wrapped error still
			// shows the cause.
			String msg = (e.getMessage()!=null?e.getMessage():e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Campo41R_Q1E_L5' : " + msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form)
	{
		writeTo(writer,form,null);
	}
	
	/**
	 * The line at index must exist; a missing line fails on the first get and is reported as field
	 * 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form,Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			if ( ( (Table_1E.Line_5)form.t1E.l5.get(index)).f1 != null)
				writer.writeString(getArtigo(form),ARTIGO_LENGTH);
			else writer.writeString("  ",ARTIGO_LENGTH);

			currentField++;
			if ( ( (Table_1E.Line_5)form.t1E.l5.get(index)).hasF2)
				writer.writeNumeric(Math.abs(getNIF(form)),NIF_LENGTH);
			else writer.writeString("         ",NIF_LENGTH);

			currentField++;
			// Writes the absolute value at width 13, or thirteen spaces when hasF3 is false.
			if ( ( (Table_1E.Line_5)form.t1E.l5.get(index)).hasF3)
				writer.writeNumeric(Math.abs(getPedido(form)),PEDIDO_LENGTH);
			else writer.writeString("             ",PEDIDO_LENGTH);

			currentField++;
			// An unset IVA becomes twelve spaces, which readFrom reads back as blank.
			if ( ( (Table_1E.Line_5)form.t1E.l5.get(index)).hasF4)
				writer.writeNumeric(Math.abs(getIva(form)),IVA_LENGTH);
			else writer.writeString("            ",IVA_LENGTH);

		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
