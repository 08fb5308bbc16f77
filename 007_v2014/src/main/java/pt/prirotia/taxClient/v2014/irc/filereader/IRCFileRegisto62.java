/*
 * Converts the fixed-width record of type 62 to and from the six amounts F13 to F18 of table t3 of
 * an AnexoB form. readFrom reads, in a fixed order, a 2-character type code, six 12-character
 * amounts and a 97-character filler, 171 characters in all. Each amount that is not blank goes to
 * a setter that validates it and stores it on the form. writeTo writes the same order back,
 * emitting an amount only when its has-flag on t3 is set and twelve spaces otherwise. Any failure
 * on either path is rethrown as InvalidMessageException carrying the 1-based number of the field
 * being processed.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto62
{

	// Field lengths
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int PRESTSERVICOSPROF_LENGTH = 12;
	public static final int AJUSTEPOSITIVOVENDAS_LENGTH = 12;
	public static final int AJUSTEPOSITIVOPROVEITOS_LENGTH = 12;
	public static final int LUCROPRESTSERVICOSPROF_LENGTH = 12;
	public static final int LUCROAJUSTEPOSITIVOVENDAS_LENGTH = 12;
	public static final int LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH = 12;
	public static final int FILLER_LENGTH = 97;

	/**
	 * 
	 * Returns 'tipoRegisto' field. The method is protected to allow override in subclass
	 * 
	 */
	protected String getTipoRegisto()
	{
		// writeTo always writes this code as the first field, and setTipoRegisto accepts no other
		// non-empty value.
		return "62";
	}

	/**
	 * Returns 'prestServicosProf' field. The method is protected to allow override in subclass
	 */
	protected long getPrestServicosProf(pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Yields 0 when hasF13 is clear, so a stored zero and an absent value look alike here;
		// writeTo checks hasF13 itself and only calls this getter when the flag is set.
		long retVal = 0;
		if(form.t3.hasF13)
			retVal = form.t3.getF13();
		return retVal;
	}

	/**
	 * Returns 'ajustePositivoVendas' field. The method is protected to allow override in subclass
	 */
	protected long getAjustePositivoVendas(pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Same pattern as getPrestServicosProf, using hasF14 and F14.
		long retVal = 0;
		if(form.t3.hasF14)
			retVal = form.t3.getF14();
		return retVal;
	}

	/**
	 * Returns 'ajustePositivoProveitos' field. The method is protected to allow override in subclass
	 */
	protected long getAjustePositivoProveitos(pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		long retVal = 0;
		if(form.t3.hasF15)
			retVal = form.t3.getF15();
		return retVal;
	}

	/**
	 * Returns 'lucroPrestServicosProf' field. The method is protected to allow override in subclass
	 */
	protected long getLucroPrestServicosProf(pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		long retVal = 0;
		if(form.t3.hasF16)
			retVal = form.t3.getF16();
		return retVal;
	}

	/**
	 * Returns 'lucroAjustePositivoVendas' field. The method is protected to allow override in subclass
	 */
	protected long getLucroAjustePositivoVendas(pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		long retVal = 0;
		if(form.t3.hasF17)
			retVal = form.t3.getF17();
		return retVal;
	}

	/**
	 * Returns 'lucroAjustePositivoProveitos' field. The method is protected to allow override in subclass
	 */
	protected long getLucroAjustePositivoProveitos(pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		long retVal = 0;
		if(form.t3.hasF18)
			retVal = form.t3.getF18();
		return retVal;
	}

	/**
	 * Returns 'filler' field. The method is protected to allow override in subclass
	 */
	protected String getFiller()
	{
		// Padding from StringUtil.padSpaces for a null value at FILLER_LENGTH; writeTo writes it
		// last so the record reaches its full width.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Sets 'tipoRegisto' value parsing from string. The method is protected to allow override in subclass
	 * 
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String tipoRegisto = valueArg;

		// Should equal '62'
		if((tipoRegisto != null) && (tipoRegisto.length() != 0))
		{
			if(!((tipoRegisto != null) && tipoRegisto.equals("62")))
			{
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 62 diferente do que se tentou atribuir: " + tipoRegisto);
			}
		}
	}

	/**
	 * Sets 'prestServicosProf' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setPrestServicosProf(String valueArg, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// readFrom passes null for a field of exactly twelve spaces, and returning here leaves F13
		// and its flag on the form as they were rather than storing zero.
		if(valueArg == null)
			return;

		// Text that is not plain numeric is rejected in one of two ways. Text that isSignedNumeric
		// still accepts gets the message about a sign in an unsigned field, and anything else gets
		// the generic invalid-number message.
		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("prestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto62",
					"prestServicosProf");
			throw new InvalidMessageException("prestServicosProf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		// Twelve digits give at most 999999999999, well inside long range, so "000000001500"
		// parses to 1500 without overflow.
		long prestServicosProf = Long.parseLong(valueArg);
		form.t3.setF13(prestServicosProf,false);
	}

	/**
	 * Sets 'ajustePositivoVendas' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setAjustePositivoVendas(String valueArg, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Same checks as setPrestServicosProf, storing into F14.
		if(valueArg == null)
			return;

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("ajustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto62",
					"ajustePositivoVendas");
			throw new InvalidMessageException("ajustePositivoVendas cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long ajustePositivoVendas = Long.parseLong(valueArg);
		form.t3.setF14(ajustePositivoVendas,false);
	}

	/**
	 * Sets 'ajustePositivoProveitos' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setAjustePositivoProveitos(String valueArg, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Same checks as setPrestServicosProf, storing into F15.
		if(valueArg == null)
			return;

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("ajustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto62",
					"ajustePositivoProveitos");
			throw new InvalidMessageException("ajustePositivoProveitos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long ajustePositivoProveitos = Long.parseLong(valueArg);
		form.t3.setF15(ajustePositivoProveitos,false);
	}

	/**
	 * Sets 'lucroPrestServicosProf' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setLucroPrestServicosProf(String valueArg, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Same checks as setPrestServicosProf, storing into F16.
		if(valueArg == null)
			return;

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("lucroPrestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto62",
					"lucroPrestServicosProf");
			throw new InvalidMessageException("lucroPrestServicosProf cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long lucroPrestServicosProf = Long.parseLong(valueArg);
		form.t3.setF16(lucroPrestServicosProf,false);
	}

	/**
	 * Sets 'lucroAjustePositivoVendas' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setLucroAjustePositivoVendas(String valueArg, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Same checks as setPrestServicosProf, storing into F17.
		if(valueArg == null)
			return;

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("lucroAjustePositivoVendas - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto62", "lucroAjustePositivoVendas");
			throw new InvalidMessageException("lucroAjustePositivoVendas cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long lucroAjustePositivoVendas = Long.parseLong(valueArg);
		form.t3.setF17(lucroAjustePositivoVendas,false);
	}

	/**
	 * Sets 'lucroAjustePositivoProveitos' value parsing from string. The method is protected to allow override in subclass
	 */
	protected void setLucroAjustePositivoProveitos(String valueArg, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		// Same checks as setPrestServicosProf, storing into F18.
		if(valueArg == null)
			return;

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("lucroAjustePositivoProveitos - Valor indicado com sinal em campo sem sinal",
					"IRCFileRegisto62", "lucroAjustePositivoProveitos");
			throw new InvalidMessageException("lucroAjustePositivoProveitos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		}
		long lucroAjustePositivoProveitos = Long.parseLong(valueArg);
		form.t3.setF18(lucroAjustePositivoProveitos,false);
	}

	/**
	 * Sets value for fields from reader
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		readFrom(reader, form, null);
	}

	/**
	 * Sets value for fields from reader
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2014.irc.data.AnexoB form, Map fileData)
	{
		// Counts from 1 as fields are read: 1 is the type, 2 to 7 are the amounts and 8 is the
		// filler. The error message then names the field that was being handled when something
		// threw.
		int currentField = 0;
		String buffer = null;
		try
		{
			currentField++;

			// Each readString call moves the reader on by the given width, so these calls must
			// stay in record order.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if(StringUtil.isEmpty(buffer))
				setTipoRegisto(null);
			else
				setTipoRegisto(buffer);

			currentField++;

			buffer = reader.readString(PRESTSERVICOSPROF_LENGTH);
			// Only null or exactly twelve spaces counts as absent. A partly blank value such as "
			// 1500      " is still passed to the setter for validation.
			if((buffer == null) || buffer.equals("            "))
				setPrestServicosProf(null, form);
			else
				setPrestServicosProf(buffer, form);

			currentField++;

			buffer = reader.readString(AJUSTEPOSITIVOVENDAS_LENGTH);
			if((buffer == null) || buffer.equals("            "))
				setAjustePositivoVendas(null, form);
			else
				setAjustePositivoVendas(buffer, form);

			currentField++;

			buffer = reader.readString(AJUSTEPOSITIVOPROVEITOS_LENGTH);
			if((buffer == null) || buffer.equals("            "))
				setAjustePositivoProveitos(null, form);
			else
				setAjustePositivoProveitos(buffer, form);

			currentField++;

			buffer = reader.readString(LUCROPRESTSERVICOSPROF_LENGTH);
			if((buffer == null) || buffer.equals("            "))
				setLucroPrestServicosProf(null, form);
			else
				setLucroPrestServicosProf(buffer, form);

			currentField++;

			buffer = reader.readString(LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
			if((buffer == null) || buffer.equals("            "))
				setLucroAjustePositivoVendas(null, form);
			else
				setLucroAjustePositivoVendas(buffer, form);

			currentField++;

			buffer = reader.readString(LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
			if((buffer == null) || buffer.equals("            "))
				setLucroAjustePositivoProveitos(null, form);
			else
				setLucroAjustePositivoProveitos(buffer, form);

			currentField++;

			// The filler is read and discarded so the reader ends after the full 171 characters.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Any exception is wrapped again with the field number, including an
			// InvalidMessageException already thrown by a setter. The cause's message is used when
			// present and its toString otherwise.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto62' : " + msg, e);
		}
	}

	/**
	 * Appends fields values to writer
	 * 
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2014.irc.data.AnexoB form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Appends fields values to writer
	 * 
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2014.irc.data.AnexoB form, Map fileData)
	{
		// Same 1-based field numbering as readFrom, shown in brackets in the error message.
		int currentField = 0;
		try
		{

			currentField++;

			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;

			// With the flag set, the absolute value goes through writeNumeric, so a stored -1500
			// is written as 1500. With the flag clear, twelve spaces are written, which readFrom
			// reads back as absent.
			if(form.t3.hasF13)
				writer.writeNumeric(Math.abs(getPrestServicosProf(form)), PRESTSERVICOSPROF_LENGTH);
			else
				writer.writeString("            ", PRESTSERVICOSPROF_LENGTH);

			currentField++;

			if(form.t3.hasF14)
				writer.writeNumeric(Math.abs(getAjustePositivoVendas(form)), AJUSTEPOSITIVOVENDAS_LENGTH);
			else
				writer.writeString("            ", AJUSTEPOSITIVOVENDAS_LENGTH);

			currentField++;

			if(form.t3.hasF15)
				writer.writeNumeric(Math.abs(getAjustePositivoProveitos(form)), AJUSTEPOSITIVOPROVEITOS_LENGTH);
			else
				writer.writeString("            ", AJUSTEPOSITIVOPROVEITOS_LENGTH);

			currentField++;

			if(form.t3.hasF16)
				writer.writeNumeric(Math.abs(getLucroPrestServicosProf(form)), LUCROPRESTSERVICOSPROF_LENGTH);
			else
				writer.writeString("            ", LUCROPRESTSERVICOSPROF_LENGTH);

			currentField++;

			if(form.t3.hasF17)
				writer.writeNumeric(Math.abs(getLucroAjustePositivoVendas(form)), LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
			else
				writer.writeString("            ", LUCROAJUSTEPOSITIVOVENDAS_LENGTH);

			currentField++;

			if(form.t3.hasF18)
				writer.writeNumeric(Math.abs(getLucroAjustePositivoProveitos(form)), LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
			else
				writer.writeString("            ", LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);

			currentField++;

			// The filler goes last so each written record has the same 171-character length that
			// readFrom consumes.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Unlike readFrom, this message always uses the exception's toString.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
