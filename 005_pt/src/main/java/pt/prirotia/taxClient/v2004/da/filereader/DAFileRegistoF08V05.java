/*
 * Maps one fixed-width text record of type F08 to and from an AnexoF form, covering six amounts
 * held in its t6 table and eight in its t7 table. readFrom pulls each field from a
 * VariableSizeReader at the width given by the constants at the end of the class, checks it
 * through a matching setter and stores it on the form. writeTo walks the same fields in the same
 * order, takes each value through a matching getter and writes it to a VariableSizeWriter. Field
 * order and widths must stay identical in both methods, since nothing in the record marks where a
 * field starts. Failures in either direction are rewrapped as InvalidMessageException carrying the
 * 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF08V05
{

	/**
	 * Record type code written first on every F08 record; setTipoRegisto checks incoming records
	 * against the same literal, so the two must change together.
	 */
	protected String getTipoRegisto()
	{
		return "F08";
	}

	/**
	 * Each getter returns the stored amount only while the form's matching has flag is set, and 0
	 * otherwise; getF284 through getF286 read table t6.
	 */
	protected long getF284(AnexoF form)
	{
		return form.t6.hasF284 ? form.t6.getF284() : 0;
	}

	protected long getF287(AnexoF form)
	{
		return form.t6.hasF287 ? form.t6.getF287() : 0;
	}

	protected long getF373(AnexoF form)
	{
		return form.t6.hasF373 ? form.t6.getF373() : 0;
	}

	protected long getF426(AnexoF form)
	{
		return form.t6.hasF426 ? form.t6.getF426() : 0;
	}

	protected long getF427(AnexoF form)
	{
		return form.t6.hasF427 ? form.t6.getF427() : 0;
	}

	protected long getF286(AnexoF form)
	{
		return form.t6.hasF286 ? form.t6.getF286() : 0;
	}

	/**
	 * getF374 through getF381 follow the same pattern against table t7.
	 */
	protected long getF374(AnexoF form)
	{
		return form.t7.hasF374 ? form.t7.getF374() : 0;
	}

	protected long getF375(AnexoF form)
	{
		return form.t7.hasF375 ? form.t7.getF375() : 0;
	}

	protected long getF376(AnexoF form)
	{
		return form.t7.hasF376 ? form.t7.getF376() : 0;
	}

	protected long getF377(AnexoF form)
	{
		return form.t7.hasF377 ? form.t7.getF377() : 0;
	}

	protected long getF378(AnexoF form)
	{
		return form.t7.hasF378 ? form.t7.getF378() : 0;
	}

	protected long getF379(AnexoF form)
	{
		return form.t7.hasF379 ? form.t7.getF379() : 0;
	}

	protected long getF380(AnexoF form)
	{
		return form.t7.hasF380 ? form.t7.getF380() : 0;
	}

	protected long getF381(AnexoF form)
	{
		return form.t7.hasF381 ? form.t7.getF381() : 0;
	}

	/**
	 * Asks StringUtil.padSpaces for 9 characters from a null source, matching FILLER_LENGTH, so
	 * the record ends with the width the reader skips.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 9);
	}

	/**
	 * Accepts null or an empty string without complaint, so a record whose type field is blank
	 * still passes; any non-empty value other than F08 aborts the read.
	 */
	protected void setTipoRegisto(String value)
	{
		if(value != null && value.length() != 0 && !value.equals("F08"))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = F08 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * Each setter treats null as an absent field and leaves the form untouched, including its has
	 * flag. A non-null value must pass StringUtil.isNumeric. A value that fails is reported in one
	 * of two ways: a sign-specific error carrying the record class and field code when
	 * StringUtil.isSignedNumeric accepts it, and a generic error otherwise. setF284 through
	 * setF286 store into t6.
	 */
	protected void setF284(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F284 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F284" );
				}
				else
				{
					throw new InvalidMessageException("f284 contém um número inválido:" + value);
				}
			}

			// A 12-character all-digit field is at most 999,999,999,999, well inside long range,
			// so parseLong cannot overflow for values read at this width.
			long numericValue = Long.parseLong(value);
			form.t6.setF284(numericValue);
		}
	}

	protected void setF287(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F287 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F287" );
				}
				else
				{
					throw new InvalidMessageException("f287 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t6.setF287(numericValue);
		}
	}

	protected void setF373(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F373 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F373" );
				}
				else
				{
					throw new InvalidMessageException("f373 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t6.setF373(numericValue);
		}
	}

	protected void setF426(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F426 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F426" );
				}
				else
				{
					throw new InvalidMessageException("f426 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t6.setF426(numericValue);
		}
	}

	protected void setF427(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F427 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F427" );
				}
				else
				{
					throw new InvalidMessageException("f427 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t6.setF427(numericValue);
		}
	}

	protected void setF286(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F286 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F286" );
				}
				else
				{
					throw new InvalidMessageException("f286 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t6.setF286(numericValue);
		}
	}

	/**
	 * setF374 through setF381 apply the same checks and store into t7.
	 */
	protected void setF374(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F374 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F374" );
				}
				else
				{
					throw new InvalidMessageException("f374 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF374(numericValue);
		}
	}

	protected void setF375(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F375 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F375" );
				}
				else
				{
					throw new InvalidMessageException("f375 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF375(numericValue);
		}
	}

	protected void setF376(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F376 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F376" );
				}
				else
				{
					throw new InvalidMessageException("f376 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF376(numericValue);
		}
	}

	protected void setF377(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F377 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F377" );
				}
				else
				{
					throw new InvalidMessageException("f377 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF377(numericValue);
		}
	}

	protected void setF378(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F378 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F378" );
				}
				else
				{
					throw new InvalidMessageException("f378 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF378(numericValue);
		}
	}

	protected void setF379(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F379 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F379" );
				}
				else
				{
					throw new InvalidMessageException("f379 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF379(numericValue);
		}
	}

	protected void setF380(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F380 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F380" );
				}
				else
				{
					throw new InvalidMessageException("f380 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF380(numericValue);
		}
	}

	protected void setF381(String value, AnexoF form)
	{
		if(value != null)
		{
			if(!StringUtil.isNumeric(value))
			{
				if(StringUtil.isSignedNumeric(value))
				{
					throw new InvalidMessageException("F381 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V05", "F381" );
				}
				else
				{
					throw new InvalidMessageException("f381 contém um número inválido:" + value);
				}
			}

			long numericValue = Long.parseLong(value);
			form.t7.setF381(numericValue);
		}
	}

	/**
	 * Overload that reads without the extra fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoF form)
	{
		readFrom(reader, form, null);
	}

  /**
   * Consumes one F08 record from the reader's current position, field by field in layout order,
   * writing straight into form. Nothing is rolled back, so fields parsed before a failure stay set
   * on the form.
   */
  public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData)
	{
		// Incremented before each field so the error message names the field being read: 1 is the
		// type code and 2 is F284. A bad value in F375 reports field 9, and the filler is 16.
		int currentField = 0;
    String buffer;

		try
		{
			currentField++;
			// A type field that StringUtil.isEmpty reports as empty is passed on as null, which
			// setTipoRegisto accepts, so only a non-empty mismatch fails.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if(!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(F284_LENGTH);
			// A field that NumberUtil.isZero reports as zero is treated as absent: the setter gets
			// null and stores nothing. An amount written as 0 by writeTo is therefore not restored
			// as a present zero on reading; the has flag keeps whatever value the form already
			// had.
			if(NumberUtil.isZero(buffer))
			{
				setF284(null, form);
			}
			else
			{
				setF284(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F287_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF287(null, form);
			}
			else
			{
				setF287(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F373_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF373(null, form);
			}
			else
			{
				setF373(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F426_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF426(null, form);
			}
			else
			{
				setF426(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F427_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF427(null, form);
			}
			else
			{
				setF427(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F286_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF286(null, form);
			}
			else
			{
				setF286(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F374_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF374(null, form);
			}
			else
			{
				setF374(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F375_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF375(null, form);
			}
			else
			{
				setF375(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F376_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF376(null, form);
			}
			else
			{
				setF376(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F377_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF377(null, form);
			}
			else
			{
				setF377(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F378_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF378(null, form);
			}
			else
			{
				setF378(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F379_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF379(null, form);
			}
			else
			{
				setF379(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F380_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF380(null, form);
			}
			else
			{
				setF380(buffer, form);
			}

			currentField++;
			buffer = reader.readString(F381_LENGTH);
			if(NumberUtil.isZero(buffer))
			{
				setF381(null, form);
			}
			else
			{
				setF381(buffer, form);
			}

			currentField++;
			// The filler is read only to move the reader past the record's last 9 characters; its
			// content is discarded and not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Some exceptions carry no message, so toString is used instead to keep the wrapped
			// error informative. Any InvalidMessageException thrown by a setter is also rewrapped
			// here, which adds the field position to its message.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF08V05' : " + msg);
		}
	}

	/**
	 * Overload that writes without the extra fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoF form)
	{
		writeTo(writer, form, null);
	}

  /**
   * Emits one F08 record whose field widths add up to 172 characters: 3 for the type, six fields
   * of 12, eight fields of 11 and 9 for the filler. The order of the writes must match the order
   * of readFrom's reads exactly.
   */
  public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData)
  {
		// Uses the same 1-based numbering as readFrom, with 1 for the type code and 16 for the
		// filler, so positions in read and write errors agree.
		int currentField = 0;

		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// Present amounts are written as absolute values, so a stored -250 goes out as 250, in
			// line with the unsigned fields the setters enforce. Absent amounts still go through
			// writeNumeric, with an empty value at the field's width. Getters are called only when
			// the flag is set, so their 0 fallback is never reached here.
			if(form.t6.hasF284)
				writer.writeNumeric(Math.abs(getF284(form)), F284_LENGTH);
			else
				writer.writeNumeric("", F284_LENGTH);

			currentField++;
			if(form.t6.hasF287)
				writer.writeNumeric(Math.abs(getF287(form)), F287_LENGTH);
			else
				writer.writeNumeric("", F287_LENGTH);

			currentField++;
			if(form.t6.hasF373)
				writer.writeNumeric(Math.abs(getF373(form)), F373_LENGTH);
			else
				writer.writeNumeric("", F373_LENGTH);

			currentField++;
			if(form.t6.hasF426)
				writer.writeNumeric(Math.abs(getF426(form)), F426_LENGTH);
			else
				writer.writeNumeric("", F426_LENGTH);

			currentField++;
			if(form.t6.hasF427)
				writer.writeNumeric(Math.abs(getF427(form)), F427_LENGTH);
			else
				writer.writeNumeric("", F427_LENGTH);

			currentField++;
			if(form.t6.hasF286)
				writer.writeNumeric(Math.abs(getF286(form)), F286_LENGTH);
			else
				writer.writeNumeric("", F286_LENGTH);

			currentField++;
			if(form.t7.hasF374)
				writer.writeNumeric(Math.abs(getF374(form)), F374_LENGTH);
			else
				writer.writeNumeric("", F374_LENGTH);

			currentField++;
			if(form.t7.hasF375)
				writer.writeNumeric(Math.abs(getF375(form)), F375_LENGTH);
			else
				writer.writeNumeric("", F375_LENGTH);

			currentField++;
			if(form.t7.hasF376)
				writer.writeNumeric(Math.abs(getF376(form)), F376_LENGTH);
			else
				writer.writeNumeric("", F376_LENGTH);

			currentField++;
			if(form.t7.hasF377)
				writer.writeNumeric(Math.abs(getF377(form)), F377_LENGTH);
			else
				writer.writeNumeric("", F377_LENGTH);

			currentField++;
			if(form.t7.hasF378)
				writer.writeNumeric(Math.abs(getF378(form)), F378_LENGTH);
			else
				writer.writeNumeric("", F378_LENGTH);

			currentField++;
			if(form.t7.hasF379)
				writer.writeNumeric(Math.abs(getF379(form)), F379_LENGTH);
			else
				writer.writeNumeric("", F379_LENGTH);

			currentField++;
			if(form.t7.hasF380)
				writer.writeNumeric(Math.abs(getF380(form)), F380_LENGTH);
			else
				writer.writeNumeric("", F380_LENGTH);

			currentField++;
			if(form.t7.hasF381)
				writer.writeNumeric(Math.abs(getF381(form)), F381_LENGTH);
			else
				writer.writeNumeric("", F381_LENGTH);

			currentField++;
			// Closes the record with the 9-character filler from getFiller.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Unlike readFrom, the message always uses e.toString(), which includes the exception
			// class name along with its message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
	/**
	 * Field widths in characters, in record order. readFrom and writeTo both use them, so changing
	 * one shifts every later field in both directions. The widths total 3 for the type, 72 for the
	 * t6 amounts, 88 for the t7 amounts and 9 for the filler.
	 */
	public final static int TIPOREGISTO_LENGTH /* AlfaNumerico */ = 3;
	public final static int F284_LENGTH /* NumeroPositivoInteiro */ = 12;
	public final static int F287_LENGTH /* NumeroPositivoInteiro */ = 12;
	public final static int F373_LENGTH /* NumeroPositivoInteiro */ = 12;
	public final static int F426_LENGTH /* NumeroPositivoInteiro */ = 12;
	public final static int F427_LENGTH /* NumeroPositivoInteiro */ = 12;
	public final static int F286_LENGTH /* NumeroPositivoInteiro */ = 12;
	/**
	 * The t7 amounts are one character narrower than the t6 ones, so their largest value is
	 * 99,999,999,999 against 999,999,999,999.
	 */
	public final static int F374_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F375_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F376_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F377_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F378_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F379_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F380_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int F381_LENGTH /* NumeroPositivoInteiro */ = 11;
	public final static int FILLER_LENGTH /* AlfaNumerico */ = 9;
}
