/*
 * Reads and writes one fixed-width record of five fields for the line at position index in
 * form.t1F.l6. readFrom takes the fields from the reader in a set order, turns an all-blank field
 * into null, and hands it to a setter. The setters grow the list when needed and check the digits
 * before parsing. writeTo emits the same five fields in the same order, padding unset ones with
 * blanks, so a written record reads back field for field. Any failure is rethrown as
 * InvalidMessageException naming the 1-based field counter.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo41R_Q1F_L6
{
	/**
	 * Widths in characters, in record order; one record takes 2+9+13+12+12 = 48 characters.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int PEDIDO_LENGTH = 13;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;

	/**
	 * Position of this record's line in form.t1F.l6, fixed at construction and used by every
	 * getter and setter.
	 */
	private int	index;

	public IVAOpensoftRegisto_Campo41R_Q1F_L6(int index)
	{
		this.index = index;
	}

	/**
	 * The getters return null or 0 for an unset field, so an unset field and a stored 0 look the
	 * same here; writeTo tests f1 and the hasF flags itself to tell them apart.
	 */
	protected String getArtigo(AnexoCampo41R form)
	{
		if (form.t1F.l6.get(index).f1 != null)
			return form.t1F.l6.get(index).getF1();

		return null;
	}

	protected long getNIF(AnexoCampo41R form)
	{
		if (form.t1F.l6.get(index).hasF2)
			return form.t1F.l6.get(index).getF2();

		return 0;
	}

	protected long getPedido(AnexoCampo41R form)
	{
		if (form.t1F.l6.get(index).hasF3)
			return form.t1F.l6.get(index).getF3();

		return 0;
	}

	protected long getBase(AnexoCampo41R form)
	{
		if (form.t1F.l6.get(index).hasF4)
			return form.t1F.l6.get(index).getF4();

		return 0;
	}

	protected long getIva(AnexoCampo41R form)
	{
		if (form.t1F.l6.get(index).hasF5)
			return form.t1F.l6.get(index).getF5();

		return 0;
	}

	protected void setArtigo(String valueArg, AnexoCampo41R form)
	{
		String value = valueArg;
		// A null or empty article returns before the list is grown, while the numeric setters grow
		// it even when given null.
		if (value == null || value.length() == 0)
			return;
		// The list is extended only when it is shorter than index+1. add(index, …) needs index <=
		// size, so lines must be filled in index order from 0: with an empty list, index 1 throws
		// IndexOutOfBoundsException.
		if (form.t1F.l6.size() < (index + 1))
			form.t1F.l6.add(index, new Table_1F.Line_6());
		if (valueArg != null)
		{
			// Padding is trimmed, so a 2-character field "7 " is stored as "7".
			form.t1F.l6.get(index).setF1(value.trim(), false);
		}
	}

	protected void setNIF(String valueArg, AnexoCampo41R form)
	{
		if (form.t1F.l6.size() < (index + 1))
			form.t1F.l6.add(index, new Table_1F.Line_6());
		if (valueArg != null)
		{
			// A value that isNumeric rejects gets one of two messages, depending on whether
			// isSignedNumeric accepts it, so a signed value is reported apart from other bad
			// input.
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo41R_Q1F_L6", "NIF");
				}
				else
				{
					throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
				}
			}
			else
			{
				// A 13-digit request number fits in a long, which holds up to 19 digits.
				long value=Long.parseLong(valueArg);
				form.t1F.l6.get(index).setF2(value, false);
			}
		}
	}

	protected void setPedido(String valueArg, AnexoCampo41R form)
	{
		if (form.t1F.l6.size() < (index + 1))
			form.t1F.l6.add(index, new Table_1F.Line_6());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo41R_Q1F_L6", "pedido");
				}
				else
				{
					throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t1F.l6.get(index).setF3(value, false);
			}
		}
	}

	protected void setBase(String valueArg, AnexoCampo41R form)
	{
		if (form.t1F.l6.size() < (index + 1))
			form.t1F.l6.add(index, new Table_1F.Line_6());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo41R_Q1F_L6", "base");
				}
				else
				{
					throw new InvalidMessageException("base contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t1F.l6.get(index).setF4(value, false);
			}
		}
	}

	protected void setIva(String valueArg, AnexoCampo41R form)
	{
		if (form.t1F.l6.size() < (index + 1))
			form.t1F.l6.add(index, new Table_1F.Line_6());
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Campo41R_Q1F_L6", "iva");
				}
				else
				{
					throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t1F.l6.get(index).setF5(value, false);
			}
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData)
	{

		String buffer = "";

		// Raised before each read, so on failure it holds the 1-based number of the field being
		// handled, 1 to 5.
		int currentField = 0;
		try
		{
			currentField++;
			buffer = reader.readString(ARTIGO_LENGTH);

			// A field of exactly the width in blanks means absent. setArtigo(null) then leaves the
			// list untouched, but the following setNIF call still creates the line.
			if (buffer == null || buffer.equals(""
					+ "  ") )
				setArtigo(null, form);
			else
				setArtigo(buffer, form);

			currentField++;
			buffer = reader.readString(NIF_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "         ") )
				setNIF(null, form);
			else
				setNIF(buffer, form);

			currentField++;
			buffer = reader.readString(PEDIDO_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "             ") )
				setPedido(null, form);
			else
				setPedido(buffer, form);

			currentField++;
			buffer = reader.readString(BASE_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "            ") )
				setBase(null, form);
			else
				setBase(buffer, form);

			currentField++;
			buffer = reader.readString(IVA_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "            ") )
				setIva(null, form);
			else
				setIva(buffer, form);

		}
		catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Any exception, including the setters' own InvalidMessageException, is wrapped again
			// with the field number prepended.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' " + "in record 'IVAOpensoftRegisto_Campo41R_Q1F_L6' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * The line at index must already exist; otherwise get(index) throws at field 1 and the error
	 * is reported as field 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData)
	{

		int currentField= 0;


		try
		{
			currentField++;

			if (form.t1F.l6.get(index).f1 != null)
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			else
				writer.writeString(""
					+ "  ", ARTIGO_LENGTH);

			currentField++;

			// Numbers are written as magnitudes via Math.abs; an absent value is written as blanks
			// of the full width, which readFrom maps back to null.
			if (form.t1F.l6.get(index).hasF2)
				writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
			else
				writer.writeString(""
					+ "         ", NIF_LENGTH);

			currentField++;

			if (form.t1F.l6.get(index).hasF3)
				writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
			else
				writer.writeString(""
					+ "             ", PEDIDO_LENGTH);

			currentField++;

			if (form.t1F.l6.get(index).hasF4)
				writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
			else
				writer.writeString(""
					+ "            ", BASE_LENGTH);

			currentField++;

			if (form.t1F.l6.get(index).hasF5)
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			else
				writer.writeString(""
					+ "            ", IVA_LENGTH);

		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
