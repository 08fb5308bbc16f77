/*
 * Converts one fixed-width record of four fields, 2, 9, 12 and 12 characters wide, to and from the
 * line at a fixed position in list l3 of table t1C of an AnexoCampo41R form. readFrom reads the
 * fields in that order and treats a field made only of spaces as absent. It hands each field to a
 * setter that creates the line when the list is too short and rejects non-digit input. writeTo
 * emits the same fields in the same order and pads absent ones with spaces of the field's width.
 * The index given at construction is the only state, and it picks the line for both directions.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo41R_Q1C_L3
{
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;

	/**
	 * Position of the line in form.t1C.l3 that every getter, setter, readFrom and writeTo call
	 * works on.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo41R_Q1C_L3(int index) 
	{
		this.index = index;
	}

	/**
	 * Returns f1 of the line, or null when it is unset; the line must already exist at index or
	 * the get call fails.
	 */
	protected String getArtigo(AnexoCampo41R form)
	{
		if (( (Table_1C.Line_3)form.t1C.l3.get(index)).f1!=null) return ( (Table_1C.Line_3)form.t1C.l3.get(index)).getF1();
		return null;
	}

	/**
	 * Returns 0 when hasF2 is false, so 0 cannot tell an unset NIF from a stored 0; writeTo tests
	 * hasF2 directly to tell them apart.
	 */
	protected long getNIF(AnexoCampo41R form)
	{
		if (( (Table_1C.Line_3)form.t1C.l3.get(index)).hasF2) return ( (Table_1C.Line_3)form.t1C.l3.get(index)).getF2();
		return 0;
	}

	protected long getBase(AnexoCampo41R form)
	{
		if (( (Table_1C.Line_3)form.t1C.l3.get(index)).hasF3) return ( (Table_1C.Line_3)form.t1C.l3.get(index)).getF3();
		return 0;
	}

	protected long getIva(AnexoCampo41R form)
	{
		if (( (Table_1C.Line_3)form.t1C.l3.get(index)).hasF4) return ( (Table_1C.Line_3)form.t1C.l3.get(index)).getF4();
		return 0;
	}

	/**
	 * Null or empty input returns before the line is created, so a record with a blank artigo
	 * leaves line creation to setNIF; a stored value is trimmed, so "5 " becomes "5".
	 */
	protected void setArtigo(String valueArg, AnexoCampo41R form)
	{
		String value = valueArg;
		if (value==null || value.length()==0) return;
		// The line is inserted at index only when the list holds fewer than index + 1 entries, so
		// lines are expected to be filled in index order, one record per index.
		if (form.t1C.l3.size() < (index + 1)) form.t1C.l3.add(index, new Table_1C.Line_3());
		if (valueArg != null) ( (Table_1C.Line_3)form.t1C.l3.get(index)).setF1(value.trim(), false);
	}

	/**
	 * Creates the line even for null input, so a record with a blank NIF still gets a line at
	 * index.
	 */
	protected void setNIF(String valueArg, AnexoCampo41R form)
	{
		if (form.t1C.l3.size() < (index + 1)) form.t1C.l3.add(index, new Table_1C.Line_3());
		if (valueArg != null)
		{
			// Non-digit input throws; a signed value such as "-12345678" gets its own message, and
			// readFrom's try rewraps either error with field number 2.
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1C_L3","NIF");
				else throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
			// Input reaching here passed the digit check, and nine digits fit in a long.
			long value = Long.parseLong(valueArg);
			( (Table_1C.Line_3)form.t1C.l3.get(index)).setF2(value, false);
		}
	}

	protected void setBase(String valueArg, AnexoCampo41R form)
	{
		if (form.t1C.l3.size() < (index + 1)) form.t1C.l3.add(index, new Table_1C.Line_3());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1C_L3","base");
				else throw new InvalidMessageException("base contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1C.Line_3)form.t1C.l3.get(index)).setF3(value, false);
		}
	}

	protected void setIva(String valueArg, AnexoCampo41R form)
	{
		if (form.t1C.l3.size() < (index + 1)) form.t1C.l3.add(index, new Table_1C.Line_3());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal","IVAOpensoftRegisto_Campo41R_Q1C_L3","iva");
				else throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
			long value = Long.parseLong(valueArg);
			( (Table_1C.Line_3)form.t1C.l3.get(index)).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form)
	{
		readFrom(reader,form,null);
	}
	
	/**
	 * currentField is raised before each field, so a failure is reported with its 1-based field
	 * number; for example, a bad base value gives field 3.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form,Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString(ARTIGO_LENGTH);
			// Only a buffer of exactly two spaces counts as blank; a partly filled value such as
			// "5 " is passed on.
			if (buffer != null && !buffer.equals("  "))
				setArtigo(buffer,form);
			else setArtigo(null,form);

			currentField++;
			buffer = reader.readString(NIF_LENGTH);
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
			// Some exceptions carry no message, so toString is used instead to keep the cause
			// visible in the wrapped error.
			String msg = (e.getMessage()!=null?e.getMessage():e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Campo41R_Q1C_L3' : " + msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form)
	{
		writeTo(writer,form,null);
	}
	
	/**
	 * The line at index must exist; otherwise get fails inside the try and is reported as field 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form,Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			if ( ( (Table_1C.Line_3)form.t1C.l3.get(index)).f1 != null)
				writer.writeString(getArtigo(form),ARTIGO_LENGTH);
			else writer.writeString("  ",ARTIGO_LENGTH);

			currentField++;
			// Math.abs writes the magnitude, in line with readFrom accepting only unsigned digits
			// for this field.
			if ( ( (Table_1C.Line_3)form.t1C.l3.get(index)).hasF2)
				writer.writeNumeric(Math.abs(getNIF(form)),NIF_LENGTH);
			else writer.writeString("         ",NIF_LENGTH);

			currentField++;
			if ( ( (Table_1C.Line_3)form.t1C.l3.get(index)).hasF3)
				writer.writeNumeric(Math.abs(getBase(form)),BASE_LENGTH);
			else writer.writeString("            ",BASE_LENGTH);

			currentField++;
			// An absent IVA becomes twelve spaces, which readFrom reads back as blank.
			if ( ( (Table_1C.Line_3)form.t1C.l3.get(index)).hasF4)
				writer.writeNumeric(Math.abs(getIva(form)),IVA_LENGTH);
			else writer.writeString("            ",IVA_LENGTH);

		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
