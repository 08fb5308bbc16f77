package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *  DAFileRegistoQ03V04 - Representa um registo Q03 de um ficheiro de Datagrama do anexo Q ao IRC, com os valores dos campos
 *                        guardados no bloco 4 do anexo
 */
public class DAFileRegistoQ03V04 {
	// Constants
	public static final int    TIPOREGISTO_LENGTH  =  3; //length of "tipoRegisto"
	/**
	 * Together with the other field lengths this gives a 172-character record: 3 + 1 + 7*13 + 14 +
	 * 15 + 3*13 + 9. readFrom and writeTo rely on these widths, so changing one shifts every field
	 * after it.
	 */
	public static final int    TIPOANEXOQ_LENGTH   =  1;
	public static final int    Q113_LENGTH         = 13;
	public static final int    Q114_LENGTH         = 13;
	public static final int    Q115_LENGTH         = 13;
	public static final int    Q116_LENGTH         = 13;
	public static final int    Q117_LENGTH         = 13;
	public static final int    Q118_LENGTH         = 13;
	public static final int    Q119_LENGTH         = 13;
	/**
	 * Q176 is wider than its neighbours and sits between Q119 and Q120. The read and write order
	 * follows the record layout, not the numbering.
	 */
	public static final int    Q176_LENGTH         = 14;
	/**
	 * Q120 is the widest field, at 15 characters.
	 */
	public static final int    Q120_LENGTH         = 15;
	public static final int    Q121_LENGTH         = 13;
	public static final int    Q122_LENGTH         = 13;
	public static final int    Q123_LENGTH         = 13;
	public static final int    FILLER_LENGTH       =  9;

	/**
	* Return string containing "tipoRegisto"
	* return String
	*/
	protected String getTipoRegisto()
	{
		// This is the only record type accepted by setTipoRegisto, so reading and writing agree on
		// it.
		return "Q03";
	}

	/**
	* Return byte containing "tipoAnexoQ"
	* return byte
	*/
	protected byte getTipoAnexoQ(Map fileData)
	{
		// The type of annex Q lives in the shared fileData map rather than in the form. A missing
		// key yields 0, which is not one of the accepted values 1 or 2.
		if (fileData.get("tipoAnexoQ") == null) {
			return 0;
		} else {
			// The map holds the value as the original string from the file, so it is parsed back
			// here. A non-numeric entry throws NumberFormatException.
			return Byte.parseByte((String)fileData.get("tipoAnexoQ"));
		}
	}

	/**
	* Return long containing "q113" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ113(AnexoQ form)
	{
		// The hasF flag, not the value, decides whether the field is set. An unset field reads as
		// 0 here, but writeTo checks the flag itself so it can write an empty field instead.
		if (form.t4.hasF113) {
			return form.t4.getF113();
		}

		return 0;
	}

	/**
	* Return long containing "q114" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ114(AnexoQ form)
	{
		if (form.t4.hasF114) {
			return form.t4.getF114();
		}

		return 0;
	}

	/**
	* Return long containing "q115" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ115(AnexoQ form)
	{
		if (form.t4.hasF115) {
			return form.t4.getF115();
		}

		return 0;
	}

	/**
	* Return long containing "q116" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ116(AnexoQ form)
	{
		if (form.t4.hasF116) {
			return form.t4.getF116();
		}

		return 0;
	}

	/**
	* Return long containing "q117" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ117(AnexoQ form)
	{
		if (form.t4.hasF117) {
			return form.t4.getF117();
		}

		return 0;
	}

	/**
	* Return long containing "q118" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ118(AnexoQ form)
	{
		if (form.t4.hasF118) {
			return form.t4.getF118();
		}

		return 0;
	}

	/**
	* Return long containing "q119" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ119(AnexoQ form)
	{
		if (form.t4.hasF119) {
			return form.t4.getF119();
		}

		return 0;
	}

	/**
	* Return long containing "q176" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ176(AnexoQ form)
	{
		if (form.t4.hasF176) {
			return form.t4.getF176();
		}

		return 0;
	}

	/**
	* Return long containing "q120" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ120(AnexoQ form)
	{
		if (form.t4.hasF120) {
			return form.t4.getF120();
		}

		return 0;
	}

	/**
	* Return long containing "q121" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ121(AnexoQ form)
	{
		if (form.t4.hasF121) {
			return form.t4.getF121();
		}

		return 0;
	}

	/**
	* Return long containing "q122" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ122(AnexoQ form)
	{
		if (form.t4.hasF122) {
			return form.t4.getF122();
		}

		return 0;
	}

	/**
	* Return long containing "q123" (numeric), zero if never initialized
	* @return long
	*/
	protected long getQ123(AnexoQ form)
	{
		if (form.t4.hasF123) {
			return form.t4.getF123();
		}

		return 0;
	}

	/**
	* Return string containing "filler"
	* return String
	*/
	protected String getFiller()
	{
		// The filler is always blank. Its content is never read back, only skipped.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	* Sets string containing "tipoRegisto"
	* @param valueArg String
	* @throws InvalidMessageException
	*	 if value is different from the constant "Q03".
	*/
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg; //FIXME trim?
		// Null or empty is taken as "no value" and nothing is stored, since this record has no
		// field for the type. Any other text must be exactly "Q03", and there is no trimming, so "
		// Q0" or "q03" is rejected.
		if (value == null || value.length() == 0) {
			// null or empty is accepted
		} else if (value == null || !value.equals("Q03")) {
			throw new InvalidMessageException(
								"tipoRegisto tem valor fixo = " +
								"Q03" + " diferente do que se tentou atribuir: " +
								value);
		}
	}

	/**
	* Sets byte containing "tipoAnexoQ"
	* @param valueArg String
	* @throws InvalidMessageException
	* if value is not in the list of possible values(1,2).
	*/
	protected void setTipoAnexoQ(String valueArg, Map fileData)
	{
		String value = valueArg; //FIXME trim?
		if (value == null)
			return;
		// The value is parsed before the lookup, so "01"-style or non-numeric input behaves
		// differently. A non-numeric string throws NumberFormatException here instead of the
		// InvalidMessageException below. Wrapping the number in commas makes the lookup match
		// whole entries only, so for example 12 cannot match inside the list.
		if (",1,2,".indexOf("," + String.valueOf(Byte.parseByte(value))+ ",") == -1)
			throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(value));

		// The value is validated before fileData is checked. With a null fileData, any non-empty
		// type ends here with a RuntimeException.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The raw string is stored, not the parsed byte. getTipoAnexoQ parses it again on write.
		fileData.put("tipoAnexoQ", value);
	}

	/**
	* Sets long containing "q113"
	* @param value String
	*/
	protected void setQ113(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		// Only unsigned digits are accepted. A signed value such as "-5" gets its own message
		// naming the record and field, so the caller can tell it apart from plain garbage.
		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q113 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q113");
			} else {
				throw new InvalidMessageException("q113 contém um número inválido:" + value);
			}
		}

		// Passing isNumeric does not bound the size. Thirteen digits fit in a long, but if a
		// longer string reached here Long.parseLong could still overflow and throw
		// NumberFormatException.
		long tmp = Long.parseLong(value);

		// Setting the value is what marks the field as present, and writeTo later tests that
		// through hasF113.
		form.t4.setF113(tmp);
	}

	/**
	* Sets long containing "q114"
	* @param value String
	*/
	protected void setQ114(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q114 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q114");
			} else {
				throw new InvalidMessageException("q114 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF114(tmp);
	}

	/**
	* Sets long containing "q115"
	* @param value String
	*/
	protected void setQ115(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q115 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q115");
			} else {
				throw new InvalidMessageException("q115 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF115(tmp);
	}

	/**
	* Sets long containing "q116"
	* @param value String
	*/
	protected void setQ116(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q116 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q116");
			} else {
				throw new InvalidMessageException("q116 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF116(tmp);
	}

	/**
	* Sets long containing "q117"
	* @param value String
	*/
	protected void setQ117(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q117 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q117");
			} else {
				throw new InvalidMessageException("q117 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF117(tmp);
	}

	/**
	* Sets long containing "q118"
	* @param value String
	*/
	protected void setQ118(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q118 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q118");
			} else {
				throw new InvalidMessageException("q118 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF118(tmp);
	}

	/**
	* Sets long containing "q119"
	* @param value String
	*/
	protected void setQ119(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q119 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q119");
			} else {
				throw new InvalidMessageException("q119 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF119(tmp);
	}

	/**
	* Sets long containing "q176"
	* @param value String
	*/
	protected void setQ176(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q176 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q176");
			} else {
				throw new InvalidMessageException("q176 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF176(tmp);
	}

	/**
	* Sets long containing "q120"
	* @param value String
	*/
	protected void setQ120(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q120 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q120");
			} else {
				throw new InvalidMessageException("q120 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF120(tmp);
	}

	/**
	* Sets long containing "q121"
	* @param value String
	*/
	protected void setQ121(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q121 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q121");
			} else {
				throw new InvalidMessageException("q121 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF121(tmp);
	}

	/**
	* Sets long containing "q122"
	* @param value String
	*/
	protected void setQ122(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q122 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q122");
			} else {
				throw new InvalidMessageException("q122 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF122(tmp);
	}

	/**
	* Sets long containing "q123"
	* @param value String
	*/
	protected void setQ123(String valueArg, AnexoQ form)
	{
		String value = valueArg;

		if (value == null) {
			return;
		}

		if(!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("Q123 - Valor indicado com sinal em campo sem sinal",
													"DAFileRegistoQ03V04", "Q123");
			} else {
				throw new InvalidMessageException("q123 contém um número inválido:" + value);
			}
		}

		long tmp = Long.parseLong(value);

		form.t4.setF123(tmp);
	}

	/**
	* Uses a VariableSizeReader to fill in the fields of the Q03 record.
	* @param reader
	*		  object of parser to read from
	*/
	public void readFrom(VariableSizeReader reader, AnexoQ form)
	{
		// This overload passes an empty map, so the annex type is validated but not kept.
		readFrom(reader, form, new HashMap());
	}

	/**
	* Uses a VariableSizeReader to fill in the fields of the Q03 record.
	* @param reader
	*		  object of parser to read from
	*/
	public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData)
	{
		String buffer = null;
		// Counts fields from 1 in layout order. It is reported in the error message so a failure
		// can be traced to the field that caused it.
		int currentField = 0;

		try
		{
			// TipoRegisto - String
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.TIPOREGISTO_LENGTH);
			// A blank type field maps to null, which setTipoRegisto accepts without complaint.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto( buffer );
			} else {
				setTipoRegisto( null );
			}

			// AnexoQ - Byte
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.TIPOANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoAnexoQ( buffer, fileData );
			} else {
				setTipoAnexoQ( null, fileData );
			}

			// Q113 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q113_LENGTH);
			// A field that NumberUtil reports as zero is treated as absent and leaves the form
			// field unset. On write it then comes out as an empty numeric field, so a zero and a
			// missing value are not distinguished in the file.
			if (!NumberUtil.isZero(buffer)) {
				setQ113( buffer, form );
			} else {
				setQ113( null, form );
			}

			// Q114 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q114_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ114( buffer, form );
			} else {
				setQ114( null, form );
			}

			// Q115 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q115_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ115( buffer, form );
			} else {
				setQ115( null, form );
			}

			// Q116 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q116_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ116( buffer, form );
			} else {
				setQ116( null, form );
			}

			// Q117 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q117_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ117( buffer, form );
			} else {
				setQ117( null, form );
			}

			// Q118 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q118_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ118( buffer, form );
			} else {
				setQ118( null, form );
			}

			// Q119 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q119_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ119( buffer, form );
			} else {
				setQ119( null, form );
			}

			// Q176 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q176_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ176( buffer, form );
			} else {
				setQ176( null, form );
			}

			// Q120 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q120_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ120( buffer, form );
			} else {
				setQ120( null, form );
			}

			// Q121 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q121_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ121( buffer, form );
			} else {
				setQ121( null, form );
			}

			// Q122 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q122_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ122( buffer, form );
			} else {
				setQ122( null, form );
			}

			// Q123 - Long
			currentField++;
			buffer = reader.readString(DAFileRegistoQ03V04.Q123_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQ123( buffer, form );
			} else {
				setQ123( null, form );
			}

			// Filler - Filler
			currentField++;
			// The filler is read only to advance the reader past the end of the record. Its
			// content is discarded.
			buffer = reader.readString(DAFileRegistoQ03V04.FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// get message... use toString if doesn't have one
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// Every failure, including NumberFormatException and the InvalidMessageExceptions from
			// the setters, is rewrapped with the field number. A caller therefore sees only this
			// message, and the structured field data of the inner exception is lost.
			throw new InvalidMessageException(
				"Error parsing field '" +
				currentField +
				"' in record '" +
				"DAFileRegistoQ03V04" +
				"' : " + msg
			);
		}
	}

	/**
	* Uses a VariableSizeWriter to stream anexoQ data to it.
	* @param writer
	*		  object of formater to write to
	*/
	public void writeTo(VariableSizeWriter writer, AnexoQ form)
	{
		// This overload passes an empty map, so the annex type field is written blank.
		writeTo(writer, form, new HashMap());
	}

	/**
	* Uses a VariableSizeWriter to stream anexoQ data to it.
	* @param writer
	*		  object of formater to write to
	*/
	public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData)
	{
		int currentField = 0;

		try
		{
			// The fields must be written in exactly the same order and widths as readFrom consumes
			// them.
			currentField++;
			// TipoRegisto - String
			writer.writeString(getTipoRegisto(), DAFileRegistoQ03V04.TIPOREGISTO_LENGTH);

			// AnexoQ - Byte
			currentField++;
			// With no stored type, an empty numeric of width 1 is written, which readFrom treats
			// as blank.
			if (fileData.get("tipoAnexoQ") == null) {
				writer.writeNumeric("", DAFileRegistoQ03V04.TIPOANEXOQ_LENGTH);
			} else {
				// Math.abs keeps a sign out of the one-character field. The setters already reject
				// signed input, so read values are non-negative.
				writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), DAFileRegistoQ03V04.TIPOANEXOQ_LENGTH);
			}

			// Q113 - Long
			currentField++;
			if (form.t4.hasF113) {
				// Only fields marked present are written as numbers. The getter's default of 0 is
				// never used on this path.
				writer.writeNumeric(Math.abs(getQ113(form)), DAFileRegistoQ03V04.Q113_LENGTH);
			} else {
				// Unset fields are written as empty numerics of the full width, so the positions
				// of the fields that follow stay fixed.
				writer.writeNumeric("", DAFileRegistoQ03V04.Q113_LENGTH);
			}

			// Q114 - Long
			currentField++;
			if (form.t4.hasF114) {
				writer.writeNumeric(Math.abs(getQ114(form)), DAFileRegistoQ03V04.Q114_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q114_LENGTH);
			}

			// Q115 - Long
			currentField++;
			if (form.t4.hasF115) {
				writer.writeNumeric(Math.abs(getQ115(form)), DAFileRegistoQ03V04.Q115_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q115_LENGTH);
			}

			// Q116 - Long
			currentField++;
			if (form.t4.hasF116) {
				writer.writeNumeric(Math.abs(getQ116(form)), DAFileRegistoQ03V04.Q116_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q116_LENGTH);
			}

			// Q117 - Long
			currentField++;
			if (form.t4.hasF117) {
				writer.writeNumeric(Math.abs(getQ117(form)), DAFileRegistoQ03V04.Q117_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q117_LENGTH);
			}

			// Q118 - Long
			currentField++;
			if (form.t4.hasF118) {
				writer.writeNumeric(Math.abs(getQ118(form)), DAFileRegistoQ03V04.Q118_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q118_LENGTH);
			}

			// Q119 - Long
			currentField++;
			if (form.t4.hasF119) {
				writer.writeNumeric(Math.abs(getQ119(form)), DAFileRegistoQ03V04.Q119_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q119_LENGTH);
			}

			// Q176 - Long
			currentField++;
			if (form.t4.hasF176) {
				writer.writeNumeric(Math.abs(getQ176(form)), DAFileRegistoQ03V04.Q176_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q176_LENGTH);
			}

			// Q120 - Long
			currentField++;
			if (form.t4.hasF120) {
				writer.writeNumeric(Math.abs(getQ120(form)), DAFileRegistoQ03V04.Q120_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q120_LENGTH);
			}

			// Q121 - Long
			currentField++;
			if (form.t4.hasF121) {
				writer.writeNumeric(Math.abs(getQ121(form)), DAFileRegistoQ03V04.Q121_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q121_LENGTH);
			}

			// Q122 - Long
			currentField++;
			if (form.t4.hasF122) {
				writer.writeNumeric(Math.abs(getQ122(form)), DAFileRegistoQ03V04.Q122_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q122_LENGTH);
			}

			// Q123 - Long
			currentField++;
			if (form.t4.hasF123) {
				writer.writeNumeric(Math.abs(getQ123(form)), DAFileRegistoQ03V04.Q123_LENGTH);
			} else {
				writer.writeNumeric("", DAFileRegistoQ03V04.Q123_LENGTH);
			}

			// Filler - Filler
			currentField++;
			// This pads the record out to its full length of 172 characters.
			writer.writeString(getFiller(), DAFileRegistoQ03V04.FILLER_LENGTH);

		}
		catch(Exception ex)
		{
			// Failures are rewrapped with the field number, mirroring readFrom, but the message
			// uses ex.toString() and so includes the exception class name.
			throw new InvalidMessageException(
				"Error constructing string " +
				"[" + currentField +"]: " + ex.toString()
			);
		}
	}
}
