/*
 * Reads and writes one fixed-width text record of type "I09" that carries table t9 of an AnexoI
 * form. The layout is a 3-character record type, a 1-character annex kind, eight 13-digit unsigned
 * amounts, a 1-digit docOrg code and a 63-character filler, 172 characters in all. readFrom takes
 * each field from the reader by its width and hands it to a setter that checks it and stores it in
 * form.t9; the annex kind goes into the caller's fileData map instead. writeTo walks the same
 * order in reverse, using the getters and the same map. Any exception in either direction is
 * rethrown as InvalidMessageException carrying the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI09V05
{
	/**
	 * Widths in characters, listed in the order readFrom and writeTo handle the fields; changing
	 * one width moves every later field in the record.
	 */
	public final static int TIPOREGISTO_LENGTH = 3;
	public final static int TIPOANEXOI_LENGTH = 1;
	public final static int I375_1_LENGTH = 13;
	public final static int I375_2_LENGTH = 13;
	public final static int I376_1_LENGTH = 13;
	public final static int I376_2_LENGTH = 13;
	public final static int I377_1_LENGTH = 13;
	public final static int I377_2_LENGTH = 13;
	public final static int I378_1_LENGTH = 13;
	public final static int I378_2_LENGTH = 13;
	public final static int DOCORG_LENGTH = 1;
	/**
	 * getFiller pads to a literal 63 instead of using this constant, so the two must change
	 * together.
	 */
	public final static int FILLER_LENGTH = 63;

	protected String getTipoRegisto()
	{
		return "I09";
	}

	/**
	 * Casts the map entry to String and fits it to one character with space padding; writeTo calls
	 * this only once it has checked that the entry is non-null.
	 */
	protected String getTipoAnexoI(Map fileData)
	{
		return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', 1, false);
	}

	/**
	 * These getters return 0 when the matching has-flag is false, but writeTo tests the flag first
	 * and writes a blank field then, so writeTo never uses that 0.
	 */
	protected long getI375_1(AnexoI form)
	{
		if ( form.t9.hasF375a )
			return form.t9.getF375a();
		else
			return 0;
	}

	protected long getI375_2(AnexoI form)
	{
		if ( form.t9.hasF375b )
			return form.t9.getF375b();
		else
			return 0;
	}

	protected long getI376_1(AnexoI form)
	{
		if ( form.t9.hasF376a )
			return form.t9.getF376a();
		else
			return 0;
	}

	protected long getI376_2(AnexoI form)
	{
		if ( form.t9.hasF376b )
			return form.t9.getF376b();
		else
			return 0;
	}

	protected long getI377_1(AnexoI form)
	{
		if ( form.t9.hasF377a )
			return form.t9.getF377a();
		else
			return 0;
	}

	protected long getI377_2(AnexoI form)
	{
		if ( form.t9.hasF377b )
			return form.t9.getF377b();
		else
			return 0;
	}

	protected long getI378_1(AnexoI form)
	{
		if ( form.t9.hasF378a )
			return form.t9.getF378a();
		else
			return 0;
	}

	protected long getI378_2(AnexoI form)
	{
		if ( form.t9.hasF378b )
			return form.t9.getF378b();
		else
			return 0;
	}

	protected byte getDocOrg(AnexoI form)
	{
		if ( form.t9.hasFR3 )
			return form.t9.getFR3();
		else
			return 0;
	}

	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 63);
	}

	/**
	 * A null or empty type is accepted silently, and otherwise only the exact text "I09" passes;
	 * for example "I08" throws.
	 */
	protected void setTipoRegisto(String input)
	{
		String value = (String)input;
		if ( value == null || value.length() == 0 )
			return;

		if ( value != null && value.equals("I09") )
			return;

		throw new InvalidMessageException("tipoRegisto tem valor fixo = I09 diferente do que se tentou atribuir: " + value);
	}

	protected void setTipoAnexoI(String input, Map fileData)
	{
		String value = (String)input;
		if ( value == null || value.length() == 0 )
			return;

		// The substring test alone would also accept "," or "B,C", which is why commas are
		// rejected first; "C" is found at index 4 and passes, while "A" gives -1 and throws.
		if ( value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1 )
			throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);

		// The value is stored trimmed so that other records reading it from the shared map see the
		// bare letter.
		if ( fileData != null )
			fileData.put("tipoAnexoI", value.trim());
		else
			throw new RuntimeException("fileData is null!!");
	}

	/**
	 * A null input means readFrom found a zero field, and the form is left untouched. Signed text
	 * gets its own message naming the field, and any other non-digit text gets a generic one. For
	 * example, "0000000012345" parses to 12345; thirteen digits always fit in a long. The other
	 * seven amount setters follow the same steps.
	 */
	protected void setI375_1(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I375_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I375_1");

			throw new InvalidMessageException("i375_1 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF375a(value);
	}

	protected void setI375_2(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I375_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I375_2");

			throw new InvalidMessageException("i375_2 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF375b(value);
	}

	protected void setI376_1(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I376_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I376_1");

			throw new InvalidMessageException("i376_1 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF376a(value);
	}

	protected void setI376_2(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I376_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I376_2");

			throw new InvalidMessageException("i376_2 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF376b(value);
	}

	protected void setI377_1(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I377_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I377_1");

			throw new InvalidMessageException("i377_1 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF377a(value);
	}

	protected void setI377_2(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I377_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I377_2");

			throw new InvalidMessageException("i377_2 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF377b(value);
	}

	protected void setI378_1(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I378_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I378_1");

			throw new InvalidMessageException("i378_1 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF378a(value);
	}

	protected void setI378_2(String input, AnexoI form)
	{
		if ( input == null )
			return;

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("I378_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "I378_2");

			throw new InvalidMessageException("i378_2 contém um número inválido:" + input);
		}

		long value = Long.parseLong(input);
		form.t9.setF378b(value);
	}

	/**
	 * As with the amounts, null leaves FR3 unset, so a "0" on file is never stored, because
	 * readFrom turns a zero field into null.
	 */
	protected void setDocOrg(String input, AnexoI form)
	{
		if ( input == null )
			return;

		// Checked as a substring of the allowed list, so "2" passes at index 4 while "4" gives -1
		// and is rejected before the numeric check runs.
		if ( "0,1,2,3".indexOf(input) == -1 )
			throw new InvalidMessageException("docOrg contém um valor diferente dos possíveis (0,1,2,3):" + input);

		if ( !StringUtil.isNumeric(input) )
		{
			if ( StringUtil.isSignedNumeric(input) )
				throw new InvalidMessageException("docOrg - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI09V05", "docOrg");

			throw new InvalidMessageException("docOrg contém um número inválido:" + input);
		}

		byte value = Byte.parseByte(input);
		form.t9.setFR3(value);
	}

	public void readFrom(VariableSizeReader reader, AnexoI form)
	{
		// With a fileData of its own, tipoAnexoI is checked but not returned.
		readFrom(reader, form, new java.util.HashMap());
	}


	/**
	 * Fields must be read strictly in layout order, because each readString call consumes its
	 * width from the reader. currentField is raised before each read, so an error in the first
	 * amount is reported as field 3. A blank or zero field reaches its setter as null and leaves
	 * the form's has-flag unchanged, so a zero amount on file reads back as absent, not as a
	 * stored 0.
	 */
	public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
	{
		int currentField = 0;
		
		try
		{
			String buffer;

			// system.tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if ( !StringUtil.isEmpty(buffer) )
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			// system.tipoAnexoI
			currentField++;
			buffer = reader.readString(TIPOANEXOI_LENGTH);
			if ( !StringUtil.isEmpty(buffer) )
				setTipoAnexoI(buffer, fileData);
			else
				setTipoAnexoI(null, fileData);

			// AnexoI.t9.i375_1
			currentField++;
			buffer = reader.readString(I375_1_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI375_1(buffer, form);
			else
				setI375_1(null, form);

			// AnexoI.t9.i375_2
			currentField++;
			buffer = reader.readString(I375_2_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI375_2(buffer, form);
			else
				setI375_2(null, form);

			// AnexoI.t9.i376_1
			currentField++;
			buffer = reader.readString(I376_1_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI376_1(buffer, form);
			else
				setI376_1(null, form);

			// AnexoI.t9.i376_2
			currentField++;
			buffer = reader.readString(I376_2_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI376_2(buffer, form);
			else
				setI376_2(null, form);

			// AnexoI.t9.i377_1
			currentField++;
			buffer = reader.readString(I377_1_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI377_1(buffer, form);
			else
				setI377_1(null, form);

			// AnexoI.t9.i377_2
			currentField++;
			buffer = reader.readString(I377_2_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI377_2(buffer, form);
			else
				setI377_2(null, form);

			// AnexoI.t9.i378_1
			currentField++;
			buffer = reader.readString(I378_1_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI378_1(buffer, form);
			else
				setI378_1(null, form);

			// AnexoI.t9.i378_2
			currentField++;
			buffer = reader.readString(I378_2_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setI378_2(buffer, form);
			else
				setI378_2(null, form);

			// AnexoI.t9.docOrg
			currentField++;
			buffer = reader.readString(DOCORG_LENGTH);
			if ( !NumberUtil.isZero(buffer) )
				setDocOrg(buffer, form);
			else
				setDocOrg(null, form);

			// filler
			currentField++;
			// The filler is read only to consume its 63 characters; its content is neither checked
			// nor kept.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Some exceptions carry no message, so toString is used to keep the class name in the
			// report.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI09V05' : " + msg);
		}
	}

	/**
	 * A fresh map holds no tipoAnexoI, so this overload always writes that field blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoI form)
	{
		writeTo(writer, form, new java.util.HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
	{
		int currentField = 0;
		
		try
		{
			// system.tipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// system.tipoAnexoI
			currentField++;
			// With no annex kind recorded by an earlier read or by the caller, an empty string is
			// written at width 1.
			if ( fileData.get("tipoAnexoI") == null )
				writer.writeString("", TIPOANEXOI_LENGTH);
			else
				writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);

			// AnexoI.t9.i375_1
			currentField++;
			// The fields are unsigned, so only the magnitude is written; for example, -500 goes
			// out as 500 and reads back as +500. When the has-flag is false, an empty value is
			// passed instead, and writeNumeric gets the same width in both branches. The next
			// seven amounts repeat this pattern.
			if ( form.t9.hasF375a != false )
				writer.writeNumeric(Math.abs(getI375_1(form)), I375_1_LENGTH);
			else
				writer.writeNumeric("", I375_1_LENGTH);

			// AnexoI.t9.i375_2
			currentField++;
			if ( form.t9.hasF375b != false )
				writer.writeNumeric(Math.abs(getI375_2(form)), I375_2_LENGTH);
			else
				writer.writeNumeric("", I375_2_LENGTH);

			// AnexoI.t9.i376_1
			currentField++;
			if ( form.t9.hasF376a != false )
				writer.writeNumeric(Math.abs(getI376_1(form)), I376_1_LENGTH);
			else
				writer.writeNumeric("", I376_1_LENGTH);

			// AnexoI.t9.i376_2
			currentField++;
			if ( form.t9.hasF376b != false )
				writer.writeNumeric(Math.abs(getI376_2(form)), I376_2_LENGTH);
			else
				writer.writeNumeric("", I376_2_LENGTH);

			// AnexoI.t9.i377_1
			currentField++;
			if ( form.t9.hasF377a != false )
				writer.writeNumeric(Math.abs(getI377_1(form)), I377_1_LENGTH);
			else
				writer.writeNumeric("", I377_1_LENGTH);

			// AnexoI.t9.i377_2
			currentField++;
			if ( form.t9.hasF377b != false )
				writer.writeNumeric(Math.abs(getI377_2(form)), I377_2_LENGTH);
			else
				writer.writeNumeric("", I377_2_LENGTH);

			// AnexoI.t9.i378_1
			currentField++;
			if ( form.t9.hasF378a != false )
				writer.writeNumeric(Math.abs(getI378_1(form)), I378_1_LENGTH);
			else
				writer.writeNumeric("", I378_1_LENGTH);

			// AnexoI.t9.i378_2
			currentField++;
			if ( form.t9.hasF378b != false )
				writer.writeNumeric(Math.abs(getI378_2(form)), I378_2_LENGTH);
			else
				writer.writeNumeric("", I378_2_LENGTH);

			// AnexoI.t9.docOrg
			currentField++;
			// getDocOrg returns a byte, and Math.abs widens it to int before it is written into
			// the single-digit field.
			if ( form.t9.hasFR3 != false )
				writer.writeNumeric(Math.abs(getDocOrg(form)), DOCORG_LENGTH);
			else
				writer.writeNumeric("", DOCORG_LENGTH);

			// filler
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Unlike readFrom, this uses e.toString(), so the report always includes the exception
			// class as well as its message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
}
