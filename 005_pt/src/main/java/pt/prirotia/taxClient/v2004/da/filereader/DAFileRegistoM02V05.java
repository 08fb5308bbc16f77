/*
 * Converts between one fixed-width text record of type "M02" and an AnexoM form: a 3-character
 * record type, a 1-digit tipoAnexoM, thirteen unsigned amounts and an 11-character filler.
 * readFrom consumes the fields strictly in declaration order and passes each raw buffer to a set
 * method that validates it and stores it into form.t4 or into the fileData map. writeTo emits the
 * same fields in the same order and widths, taking values from the get methods and the hasFxx
 * flags of form.t4. The only state shared between the two directions is form.t4 and the
 * "tipoAnexoM" entry of fileData. Any failure is rethrown as InvalidMessageException naming the
 * 1-based field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Instances keep no fields of their own, so all data lives in the AnexoM form and the fileData map
 * passed to each call.
 */
public class DAFileRegistoM02V05 implements DAFileRegistoM02 
{
	//****************
	// FieldNames 
	//****************

	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Widths are in characters and must match in readFrom and writeTo; together they add up to 3 +
	 * 1 + 12×12 + 13 + 11 = 172 characters per record.
	 */
	public static final int TIPOANEXOM_LENGTH = 1;
	public static final int M01_LENGTH = 12;
	public static final int M02_LENGTH = 12;
	public static final int M03_LENGTH = 12;
	public static final int M04_LENGTH = 12;
	public static final int M05_LENGTH = 12;
	public static final int M06_LENGTH = 12;
	public static final int M07_LENGTH = 12;
	public static final int M08_LENGTH = 12;
	public static final int M09_LENGTH = 12;
	public static final int M10_LENGTH = 12;
	public static final int M11_LENGTH = 12;
	public static final int M12_LENGTH = 12;
	/**
	 * The last amount is one character wider than M01–M12, so a change to one width must be made
	 * in both the reader and the writer paths through the same constant.
	 */
	public static final int M13_LENGTH = 13;
	/**
	 * Trailing padding that readFrom reads and discards and writeTo fills from getFiller.
	 */
	public static final int FILLER_LENGTH = 11;


	//****************
	//get methods
	//****************

	protected String getTipoRegisto()
	{
		// Fixed code written first by writeTo; setTipoRegisto rejects any other non-empty value
		// read from a file.
		return "M02";
	}

	/**
	 * Parses the string that setTipoAnexoM stored, so a stored "2" returns 2. writeTo only calls
	 * this after finding the key present, so its 0 branch is not reached from there. A non-numeric
	 * entry placed in the map by a caller makes parseByte throw NumberFormatException.
	 */
	protected byte getTipoAnexoM( Map fileData )
	{
		if( fileData.get("tipoAnexoM") == null )
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
		return Byte.parseByte((String) fileData.get("tipoAnexoM"));
	}

	/**
	 * Returns F01 only when the form marks it present, otherwise 0. writeTo tests hasF01 before
	 * calling, so from there only the first branch runs. getM02 through getM13 follow the same
	 * pattern for F02 through F13.
	 */
	protected long getM01( AnexoM form )
	{
		if (form.t4.hasF01)
		{
			return( form.t4.getF01()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM02( AnexoM form )
	{
		if (form.t4.hasF02)
		{
			return( form.t4.getF02()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM03( AnexoM form )
	{
		if (form.t4.hasF03)
		{
			return( form.t4.getF03()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM04( AnexoM form )
	{
		if (form.t4.hasF04)
		{
			return( form.t4.getF04()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM05( AnexoM form )
	{
		if (form.t4.hasF05)
		{
			return( form.t4.getF05()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM06( AnexoM form )
	{
		if (form.t4.hasF06)
		{
			return( form.t4.getF06()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM07( AnexoM form )
	{
		if (form.t4.hasF07)
		{
			return( form.t4.getF07()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM08( AnexoM form )
	{
		if (form.t4.hasF08)
		{
			return( form.t4.getF08()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM09( AnexoM form )
	{
		if (form.t4.hasF09)
		{
			return( form.t4.getF09()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM10( AnexoM form )
	{
		if (form.t4.hasF10)
		{
			return( form.t4.getF10()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM11( AnexoM form )
	{
		if (form.t4.hasF11)
		{
			return( form.t4.getF11()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM12( AnexoM form )
	{
		if (form.t4.hasF12)
		{
			return( form.t4.getF12()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	protected long getM13( AnexoM form )
	{
		if (form.t4.hasF13)
		{
			return( form.t4.getF13()  ); 
		}
		else
		{
			return 0;  // Campo numerico e' preenchido com zeros quando vazio
		}
	}

	/**
	 * The filler comes from StringUtil.padSpaces sized by FILLER_LENGTH. Its content carries no
	 * data, since readFrom never inspects it.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces( null, FILLER_LENGTH );
	} 

	//****************
	//set methods
	//****************

	protected void setTipoRegisto( String valueArg )
	{
		String value = valueArg;
		// readFrom passes null for an empty buffer, so a blank record type is accepted without any
		// check. Only a non-empty value must equal "M02" exactly; for example "M03" throws.
		if( value != null && value.length() != 0 )
		{
			if( value != null && value.equals("M02") ){
			}
			else
			{
				throw new InvalidMessageException( "tipoRegisto tem valor fixo = M02 diferente do que se tentou atribuir: " + value );
			}
		} 
	}

	protected void setTipoAnexoM( String valueArg, Map fileData )
	{
		if( valueArg == null ){
			return;
		}
		// Membership test: the value is parsed to a byte and turned back into text, then looked up
		// in "1,2,3". For example, "2" gives "2", which is found. "0" or "4" is not found and
		// throws. A non-digit such as "X" makes parseByte throw NumberFormatException, which
		// readFrom wraps with field number 2.
		if( ( new String("1,2,3") ).indexOf( String.valueOf( Byte.parseByte(valueArg) ) ) == -1 )
		{
			throw new InvalidMessageException( "tipoAnexoM contém um valor diferente dos possíveis (1,2,3):" + Byte.parseByte(valueArg) );
		}
		// With a null fileData a non-empty tipoAnexoM reaches this throw. readFrom reports it as
		// a parse error in field 2.
		if( fileData == null ) throw new RuntimeException("fileData is null!!");
		// Keeps the raw string, not the parsed byte, so writeTo must reparse it through
		// getTipoAnexoM.
		fileData.put( "tipoAnexoM", valueArg );
	}

	/**
	 * A null argument means the field is absent and leaves form.t4 untouched, so the hasF01 flag
	 * keeps whatever value it had before. Text that fails isNumeric gets one of two messages: the
	 * sign message when isSignedNumeric accepts it, for example "-00000000050", otherwise the
	 * generic invalid-number message, for example "0000000012A4". setM02 through setM13 repeat
	 * this for their own field.
	 */
	protected void setM01( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M01");
				}
				else
				{
					throw new InvalidMessageException( "m01 contém um número inválido:" + valueArg );
				}
			}
			// At most 13 digits arrive from readFrom, well inside the 19-digit range of long, so
			// this parse cannot overflow for reader input.
			long value = Long.parseLong( valueArg );
			form.t4.setF01( value );
		}
	}

	protected void setM02( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M02");
				}
				else
				{
					throw new InvalidMessageException( "m02 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF02( value );
		}
	}

	protected void setM03( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M03");
				}
				else
				{
					throw new InvalidMessageException( "m03 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF03( value );
		}
	}

	protected void setM04( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M04");
				}
				else
				{
					throw new InvalidMessageException( "m04 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF04( value );
		}
	}

	protected void setM05( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M05");
				}
				else
				{
					throw new InvalidMessageException( "m05 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF05( value );
		}
	}

	protected void setM06( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M06");
				}
				else
				{
					throw new InvalidMessageException( "m06 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF06( value );
		}
	}

	protected void setM07( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M07");
				}
				else
				{
					throw new InvalidMessageException( "m07 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF07( value );
		}
	}

	protected void setM08( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M08");
				}
				else
				{
					throw new InvalidMessageException( "m08 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF08( value );
		}
	}

	protected void setM09( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M09");
				}
				else
				{
					throw new InvalidMessageException( "m09 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF09( value );
		}
	}

	protected void setM10( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M10");
				}
				else
				{
					throw new InvalidMessageException( "m10 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF10( value );
		}
	}

	protected void setM11( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M11");
				}
				else
				{
					throw new InvalidMessageException( "m11 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF11( value );
		}
	}

	protected void setM12( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M12");
				}
				else
				{
					throw new InvalidMessageException( "m12 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF12( value );
		}
	}

	protected void setM13( String valueArg, AnexoM form )
	{
		if( valueArg != null )
		{
			if( !StringUtil.isNumeric(valueArg) )
			{
				if( StringUtil.isSignedNumeric(valueArg) )
				{
					throw new InvalidMessageException("M13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V05", "M13");
				}
				else
				{
					throw new InvalidMessageException( "m13 contém um número inválido:" + valueArg );
				}
			}
			long value = Long.parseLong( valueArg );
			form.t4.setF13( value );
		}
	}

	/**
	 * Passes an empty fileData map, so tipoAnexoM is validated but not kept.
	 */
	public void readFrom( VariableSizeReader reader, AnexoM form )
	{
		// The temporary map is discarded on return, so a caller that needs the parsed tipoAnexoM
		// must use the three-argument overload and supply its own map.
		readFrom( reader, form, new HashMap() );
	}

	/**
	 * Each readString advances the reader by the given width, so the fields must be read in
	 * exactly this order and with these widths, even when a value is unused. fileData must be
	 * non-null whenever tipoAnexoM is non-empty.
	 */
	public void readFrom( VariableSizeReader reader, AnexoM form, Map fileData )
	{
		// The counter is incremented before each field is read, so when an exception escapes it
		// names the field that failed. For example, a bad M05 value is reported as field 7 (record
		// type 1, tipoAnexoM 2, M01 3, and so on).
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString( TIPOREGISTO_LENGTH );
			// An empty buffer is mapped to null so that the set method skips validation instead of
			// rejecting it.
			if( !StringUtil.isEmpty(buffer) )
			{
				setTipoRegisto( buffer );
			}
			else
			{
				setTipoRegisto( null );
			}

			currentField++;
			buffer = reader.readString( TIPOANEXOM_LENGTH );
			// The map is only written when the value passes the 1–3 check, so an empty field
			// leaves any existing "tipoAnexoM" entry in place.
			if( !StringUtil.isEmpty(buffer) )
			{
				setTipoAnexoM( buffer, fileData );
			}
			else
			{
				setTipoAnexoM( null, fileData );
			}

			currentField++;
			buffer = reader.readString( M01_LENGTH );
			// A buffer that NumberUtil.isZero accepts is treated as absent: the setter receives
			// null and neither sets F01 nor changes hasF01. Only non-zero amounts are stored in
			// the form. The same rule holds for M02 through M13 below.
			if( !NumberUtil.isZero(buffer) )
			{
				setM01( buffer, form );
			}
			else
			{
				setM01( null, form );
			}

			currentField++;
			buffer = reader.readString( M02_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM02( buffer, form );
			}
			else
			{
				setM02( null, form );
			}

			currentField++;
			buffer = reader.readString( M03_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM03( buffer, form );
			}
			else
			{
				setM03( null, form );
			}

			currentField++;
			buffer = reader.readString( M04_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM04( buffer, form );
			}
			else
			{
				setM04( null, form );
			}

			currentField++;
			buffer = reader.readString( M05_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM05( buffer, form );
			}
			else
			{
				setM05( null, form );
			}

			currentField++;
			buffer = reader.readString( M06_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM06( buffer, form );
			}
			else
			{
				setM06( null, form );
			}

			currentField++;
			buffer = reader.readString( M07_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM07( buffer, form );
			}
			else
			{
				setM07( null, form );
			}

			currentField++;
			buffer = reader.readString( M08_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM08( buffer, form );
			}
			else
			{
				setM08( null, form );
			}

			currentField++;
			buffer = reader.readString( M09_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM09( buffer, form );
			}
			else
			{
				setM09( null, form );
			}

			currentField++;
			buffer = reader.readString( M10_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM10( buffer, form );
			}
			else
			{
				setM10( null, form );
			}

			currentField++;
			buffer = reader.readString( M11_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM11( buffer, form );
			}
			else
			{
				setM11( null, form );
			}

			currentField++;
			buffer = reader.readString( M12_LENGTH );
			if( !NumberUtil.isZero(buffer) )
			{
				setM12( buffer, form );
			}
			else
			{
				setM12( null, form );
			}

			currentField++;
			buffer = reader.readString( M13_LENGTH );
			// Read with the wider M13_LENGTH of 13 characters; a different width here would shift
			// the filler read that follows.
			if( !NumberUtil.isZero(buffer) )
			{
				setM13( buffer, form );
			}
			else
			{
				setM13( null, form );
			}

			currentField++;
			// The filler is read only to consume its 11 characters; its content is neither
			// validated nor kept.
			buffer = reader.readString( FILLER_LENGTH );

		}
		catch (Exception e)
		{
			// Some exceptions, such as NullPointerException, can carry no message, so toString is
			// used to keep the report non-empty. Every failure, including NumberFormatException
			// from parsing, leaves as InvalidMessageException, and fields set before the failure
			// stay in the form.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoM02V05' : " +  msg );
		}
	}


	public void writeTo( VariableSizeWriter writer, AnexoM form )
	{
		// With a new empty map, tipoAnexoM is always absent, so this overload writes that field as
		// an empty numeric.
		writeTo( writer, form, new HashMap() );
	}

	/**
	 * Writes the same field sequence and widths that readFrom consumes, so output from this method
	 * can be parsed back. fileData must be non-null, because it is queried unconditionally for
	 * field 2.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoM form, Map fileData )
	{
		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString( getTipoRegisto() , TIPOREGISTO_LENGTH );

			currentField++;
			// A missing key produces an empty numeric field rather than a value, so the field is
			// written even when there is no tipoAnexoM.
			if( fileData.get("tipoAnexoM") == null )
			{
				writer.writeNumeric( "", TIPOANEXOM_LENGTH );
			}
			else
			{
				// Math.abs drops any sign, because the field is unsigned. Values stored by
				// setTipoAnexoM are already 1 to 3, so for them it changes nothing.
				writer.writeNumeric( Math.abs( getTipoAnexoM(fileData) ), TIPOANEXOM_LENGTH );
			}

			currentField++;
			// Absent amounts go out as empty numerics. Present ones go out as magnitudes only; for
			// example, an F01 of -500 set outside readFrom is written as 500. The remaining amount
			// blocks repeat this with their own flag and width.
			if (form.t4.hasF01)
			{
				writer.writeNumeric(Math.abs( getM01( form ) ), M01_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M01_LENGTH );
			}

			currentField++;
			if (form.t4.hasF02)
			{
				writer.writeNumeric(Math.abs( getM02( form ) ), M02_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M02_LENGTH );
			}

			currentField++;
			if (form.t4.hasF03)
			{
				writer.writeNumeric(Math.abs( getM03( form ) ), M03_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M03_LENGTH );
			}

			currentField++;
			if (form.t4.hasF04)
			{
				writer.writeNumeric(Math.abs( getM04( form ) ), M04_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M04_LENGTH );
			}

			currentField++;
			if (form.t4.hasF05)
			{
				writer.writeNumeric(Math.abs( getM05( form ) ), M05_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M05_LENGTH );
			}

			currentField++;
			if (form.t4.hasF06)
			{
				writer.writeNumeric(Math.abs( getM06( form ) ), M06_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M06_LENGTH );
			}

			currentField++;
			if (form.t4.hasF07)
			{
				writer.writeNumeric(Math.abs( getM07( form ) ), M07_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M07_LENGTH );
			}

			currentField++;
			if (form.t4.hasF08)
			{
				writer.writeNumeric(Math.abs( getM08( form ) ), M08_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M08_LENGTH );
			}

			currentField++;
			if (form.t4.hasF09)
			{
				writer.writeNumeric(Math.abs( getM09( form ) ), M09_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M09_LENGTH );
			}

			currentField++;
			if (form.t4.hasF10)
			{
				writer.writeNumeric(Math.abs( getM10( form ) ), M10_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M10_LENGTH );
			}

			currentField++;
			if (form.t4.hasF11)
			{
				writer.writeNumeric(Math.abs( getM11( form ) ), M11_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M11_LENGTH );
			}

			currentField++;
			if (form.t4.hasF12)
			{
				writer.writeNumeric(Math.abs( getM12( form ) ), M12_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M12_LENGTH );
			}

			currentField++;
			if (form.t4.hasF13)
			{
				// Uses the 13-character width, matching the read side.
				writer.writeNumeric(Math.abs( getM13( form ) ), M13_LENGTH );
			}
			else
			{
				writer.writeNumeric("", M13_LENGTH );
			}

			currentField++;
			// Ends the record with the filler so that the written line keeps the full fixed
			// length.
			writer.writeString( getFiller() , FILLER_LENGTH );

		}
		catch(Exception e)
		{
			// Unlike readFrom, this uses toString and omits the record name, but it numbers fields
			// with the same 1-based counter.
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
		}
	}

}
