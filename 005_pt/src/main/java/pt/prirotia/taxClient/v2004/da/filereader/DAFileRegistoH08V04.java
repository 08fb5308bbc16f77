/*
 * Converts one fixed-width "H08" record to and from the t3 fields F110 to F124 of an AnexoH form.
 * readFrom reads the record left to right with a VariableSizeReader and passes each slice to a set
 * method, which checks it and stores it on form.t3. writeTo walks the same fields in the same
 * order, takes each value through the get methods and emits it through a VariableSizeWriter. Both
 * directions keep a running field counter, so any failure is rethrown as an
 * InvalidMessageException that names the field's position. Records round-trip only while reader
 * and writer keep the same field order and the widths in the length constants.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no per-record state besides its constants, so one instance can serve any number of forms;
 * all data lives in the AnexoH passed to each call.
 */
public class DAFileRegistoH08V04
{
	/**
	 * Widths in characters of each positional field. The record totals 3 + 15 × 11 + 4 = 172
	 * characters, and changing any width shifts every later field in both readFrom and writeTo.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int H110_LENGTH = 11;
	public static final int H111_LENGTH = 11;
	public static final int H112_LENGTH = 11;
	public static final int H113_LENGTH = 11;
	public static final int H114_LENGTH = 11;
	public static final int H115_LENGTH = 11;
	public static final int H116_LENGTH = 11;
	public static final int H117_LENGTH = 11;
	public static final int H118_LENGTH = 11;
	public static final int H119_LENGTH = 11;
	public static final int H120_LENGTH = 11;
	public static final int H121_LENGTH = 11;
	public static final int H122_LENGTH = 11;
	public static final int H123_LENGTH = 11;
	public static final int H124_LENGTH = 11;
	public static final int FILLER_LENGTH = 4;

	/**
	 * Fixed record type written in the first 3 positions, and the only non-empty value
	 * setTipoRegisto accepts.
	 */
	protected String getTipoRegisto()
	{
		return "H08";
	}

	/**
	 * Returns F110 when the form marks it present and 0 otherwise; each getH1xx below does the
	 * same for its own field. An absent field and a stored zero both yield 0 here, so writeTo
	 * checks the hasF flag itself to tell them apart.
	 */
	protected long getH110( AnexoH form )
	{
		if( form.t3.hasF110 )
		{
			return form.t3.getF110();
		}
		else
		{
			return 0;
		}
	}

	protected long getH111( AnexoH form )
	{
		if( form.t3.hasF111 )
		{
			return form.t3.getF111();
		}
		else
		{
			return 0;
		}
	}

	protected long getH112( AnexoH form )
	{
		if( form.t3.hasF112 )
		{
			return form.t3.getF112();
		}
		else
		{
			return 0;
		}
	}

	protected long getH113( AnexoH form )
	{
		if( form.t3.hasF113 )
		{
			return form.t3.getF113();
		}
		else
		{
			return 0;
		}
	}

	protected long getH114( AnexoH form )
	{
		if( form.t3.hasF114 )
		{
			return form.t3.getF114();
		}
		else
		{
			return 0;
		}
	}

	protected long getH115( AnexoH form )
	{
		if( form.t3.hasF115 )
		{
			return form.t3.getF115();
		}
		else
		{
			return 0;
		}
	}

	protected long getH116( AnexoH form )
	{
		if( form.t3.hasF116 )
		{
			return form.t3.getF116();
		}
		else
		{
			return 0;
		}
	}

	protected long getH117( AnexoH form )
	{
		if( form.t3.hasF117 )
		{
			return form.t3.getF117();
		}
		else
		{
			return 0;
		}
	}

	protected long getH118( AnexoH form )
	{
		if( form.t3.hasF118 )
		{
			return form.t3.getF118();
		}
		else
		{
			return 0;
		}
	}

	protected long getH119( AnexoH form )
	{
		if( form.t3.hasF119 )
		{
			return form.t3.getF119();
		}
		else
		{
			return 0;
		}
	}

	protected long getH120( AnexoH form )
	{
		if( form.t3.hasF120 )
		{
			return form.t3.getF120();
		}
		else
		{
			return 0;
		}
	}

	protected long getH121( AnexoH form )
	{
		if( form.t3.hasF121 )
		{
			return form.t3.getF121();
		}
		else
		{
			return 0;
		}
	}

	protected long getH122( AnexoH form )
	{
		if( form.t3.hasF122 )
		{
			return form.t3.getF122();
		}
		else
		{
			return 0;
		}
	}

	protected long getH123( AnexoH form )
	{
		if( form.t3.hasF123 )
		{
			return form.t3.getF123();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Last of the fifteen getters; H124 fills the final numeric slot just before the filler.
	 */
	protected long getH124( AnexoH form )
	{
		if( form.t3.hasF124 )
		{
			return form.t3.getF124();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * The filler carries no data; it is built from a null value at FILLER_LENGTH so the record
	 * keeps its trailing positions.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces( null, FILLER_LENGTH );
	}

	/**
	 * Validates the type slot without storing anything, since the type is fixed by getTipoRegisto.
	 */
	protected void setTipoRegisto( String valueArg )
	{
		String value = valueArg;
		// A null or empty type is accepted silently, so a record whose type slot reads as empty
		// still parses.
		if( value == null || value.length() == 0 )
			return;
		if( value != null && value.equals( "H08" ) )
		{
			return;
		}
		else
		{
			// Any other text, for example "H09", stops parsing of the record at field 1.
			throw new InvalidMessageException( "tipoRegisto tem valor fixo = H08 diferente do que se tentou atribuir: " + value );
		}
	}

	/**
	 * Stores unsigned numeric text into F110; every setH1xx below follows this shape for its own
	 * field.
	 */
	protected void setH110( String valueArg, AnexoH form )
	{
		String value = valueArg;
		// Null returns before the form is touched, which is how readFrom leaves zero-valued fields
		// unset.
		if( value == null )
			return;
		// Text that is not plain digits fails. A signed value such as "-5" gets the specific
		// unsigned-field message carrying record and field names; anything else gets the generic
		// invalid-number message.
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H110" );
			throw new InvalidMessageException( "h110 contém um número inválido:" + value );
		}
		// An 11-digit field tops out at 99,999,999,999, well inside the long range, so input of
		// the declared width cannot overflow parseLong.
		long longValue = Long.parseLong( value );
		form.t3.setF110( longValue );
	}

	protected void setH111( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H111" );
			throw new InvalidMessageException( "h111 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF111( longValue );
	}

	protected void setH112( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H112 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H112" );
			throw new InvalidMessageException( "h112 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF112( longValue );
	}

	protected void setH113( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H113" );
			throw new InvalidMessageException( "h113 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF113( longValue );
	}

	protected void setH114( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H114" );
			throw new InvalidMessageException( "h114 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF114( longValue );
	}

	protected void setH115( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H115" );
			throw new InvalidMessageException( "h115 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF115( longValue );
	}

	protected void setH116( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H116" );
			throw new InvalidMessageException( "h116 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF116( longValue );
	}

	protected void setH117( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H117" );
			throw new InvalidMessageException( "h117 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF117( longValue );
	}

	protected void setH118( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H118" );
			throw new InvalidMessageException( "h118 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF118( longValue );
	}

	protected void setH119( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H119" );
			throw new InvalidMessageException( "h119 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF119( longValue );
	}

	protected void setH120( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H120" );
			throw new InvalidMessageException( "h120 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF120( longValue );
	}

	protected void setH121( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H121" );
			throw new InvalidMessageException( "h121 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF121( longValue );
	}

	protected void setH122( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H122" );
			throw new InvalidMessageException( "h122 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF122( longValue );
	}

	protected void setH123( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H123 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H123" );
			throw new InvalidMessageException( "h123 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF123( longValue );
	}

	protected void setH124( String valueArg, AnexoH form )
	{
		String value = valueArg;
		if( value == null )
			return;
		if( ! StringUtil.isNumeric( value ) )
		{
			if( StringUtil.isSignedNumeric( value ) )
				throw new InvalidMessageException( "H124 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH08V04", "H124" );
			throw new InvalidMessageException( "h124 contém um número inválido:" + value );
		}
		long longValue = Long.parseLong( value );
		form.t3.setF124( longValue );
	}

	/**
	 * Overload that delegates with no data-file map.
	 */
	public void readFrom(VariableSizeReader in, AnexoH form)
	{
		this.readFrom( in, form, null );
	}

	/**
	 * Reads one record's fields in declaration order. Each readString call advances the reader by
	 * that field's width, so the order of the blocks here defines the layout.
	 */
	public void readFrom(VariableSizeReader in, AnexoH form, Map dataFile)
	{
		String buffer;
		// Field numbering starts at 1 and the counter is bumped before each read, so the catch can
		// report which field failed: 1 is the type, 2 is H110, 16 is H124 and 17 is the filler.
		int currentField = 0;
		try
		{
			currentField++;
			buffer = in.readString( TIPOREGISTO_LENGTH );
			// An empty type slot is routed as null, which setTipoRegisto accepts without
			// complaint.
			if( !StringUtil.isEmpty( buffer ) )
				setTipoRegisto( buffer );
			else
				setTipoRegisto( null );

			currentField++;
			buffer = in.readString( H110_LENGTH );
			// Values that NumberUtil.isZero reports as zero are passed as null, so the setter
			// leaves F110 as it was on the form instead of storing 0; every numeric field below
			// follows this rule.
			if( !NumberUtil.isZero( buffer ) )
				setH110( buffer, form );
			else
				setH110( null, form );

			currentField++;
			buffer = in.readString( H111_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH111( buffer, form );
			else
				setH111( null, form );

			currentField++;
			buffer = in.readString( H112_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH112( buffer, form );
			else
				setH112( null, form );

			currentField++;
			buffer = in.readString( H113_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH113( buffer, form );
			else
				setH113( null, form );

			currentField++;
			buffer = in.readString( H114_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH114( buffer, form );
			else
				setH114( null, form );

			currentField++;
			buffer = in.readString( H115_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH115( buffer, form );
			else
				setH115( null, form );

			currentField++;
			buffer = in.readString( H116_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH116( buffer, form );
			else
				setH116( null, form );

			currentField++;
			buffer = in.readString( H117_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH117( buffer, form );
			else
				setH117( null, form );

			currentField++;
			buffer = in.readString( H118_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH118( buffer, form );
			else
				setH118( null, form );

			currentField++;
			buffer = in.readString( H119_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH119( buffer, form );
			else
				setH119( null, form );

			currentField++;
			buffer = in.readString( H120_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH120( buffer, form );
			else
				setH120( null, form );

			currentField++;
			buffer = in.readString( H121_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH121( buffer, form );
			else
				setH121( null, form );

			currentField++;
			buffer = in.readString( H122_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH122( buffer, form );
			else
				setH122( null, form );

			currentField++;
			buffer = in.readString( H123_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH123( buffer, form );
			else
				setH123( null, form );

			currentField++;
			// H124 is the last numeric field, read at positions 158 to 168 of the record (3 + 14 ×
			// 11 = 157 characters precede it).
			buffer = in.readString( H124_LENGTH );
			if( !NumberUtil.isZero( buffer ) )
				setH124( buffer, form );
			else
				setH124( null, form );

			currentField++;
			// Read only to move past the trailing 4 positions; the content is neither checked nor
			// stored.
			buffer = in.readString( FILLER_LENGTH );
		}
		catch (Exception e)
		{
			// Any exception, including InvalidMessageException from the setters, is wrapped so its
			// message gains the field number. For example, a signed value in H112 surfaces as
			// field 4 with the setter's text appended. The toString fallback covers exceptions
			// that carry no message.
			String msg = (e.getMessage() != null ) ? e.getMessage() : e.toString();
			throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoH08V04' : " + msg );
		}
	}

	/**
	 * Overload that delegates with no data-file map.
	 */
	public void writeTo(VariableSizeWriter out, AnexoH form)
	{
		this.writeTo( out, form, null );
	}

	/**
	 * Writes the same fields, in the same order and widths, that readFrom consumes.
	 */
	public void writeTo(VariableSizeWriter out, AnexoH form, Map dataFile)
	{
		// Uses the same numbering as readFrom, so a reported field number points to the same slot
		// in both directions.
		int currentField = 0;
		try
		{
			currentField++;;
			// The type always comes from getTipoRegisto, so every record written starts with
			// "H08".
			out.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );

			currentField++;
			// Present values are written as magnitudes via Math.abs, matching the setters' refusal
			// of signed input. An absent field gets an empty value at its width rather than a
			// zero, so presence is decided by hasF110 and not by the 0 that getH110 returns.
			if( form.t3.hasF110 )
				out.writeNumeric( Math.abs( getH110( form ) ), H110_LENGTH );
			else
				out.writeNumeric( "", H110_LENGTH );

			currentField++;
			if( form.t3.hasF111 )
				out.writeNumeric( Math.abs( getH111( form ) ), H111_LENGTH );
			else
				out.writeNumeric( "", H111_LENGTH );

			currentField++;
			if( form.t3.hasF112 )
				out.writeNumeric( Math.abs( getH112( form ) ), H112_LENGTH );
			else
				out.writeNumeric( "", H112_LENGTH );

			currentField++;
			if( form.t3.hasF113 )
				out.writeNumeric( Math.abs( getH113( form ) ), H113_LENGTH );
			else
				out.writeNumeric( "", H113_LENGTH );

			currentField++;
			if( form.t3.hasF114 )
				out.writeNumeric( Math.abs( getH114( form ) ), H114_LENGTH );
			else
				out.writeNumeric( "", H114_LENGTH );

			currentField++;
			if( form.t3.hasF115 )
				out.writeNumeric( Math.abs( getH115( form ) ), H115_LENGTH );
			else
				out.writeNumeric( "", H115_LENGTH );

			currentField++;
			if( form.t3.hasF116 )
				out.writeNumeric( Math.abs( getH116( form ) ), H116_LENGTH );
			else
				out.writeNumeric( "", H116_LENGTH );

			currentField++;
			if( form.t3.hasF117 )
				out.writeNumeric( Math.abs( getH117( form ) ), H117_LENGTH );
			else
				out.writeNumeric( "", H117_LENGTH );

			currentField++;
			if( form.t3.hasF118 )
				out.writeNumeric( Math.abs( getH118( form ) ), H118_LENGTH );
			else
				out.writeNumeric( "", H118_LENGTH );

			currentField++;
			if( form.t3.hasF119 )
				out.writeNumeric( Math.abs( getH119( form ) ), H119_LENGTH );
			else
				out.writeNumeric( "", H119_LENGTH );

			currentField++;
			if( form.t3.hasF120 )
				out.writeNumeric( Math.abs( getH120( form ) ), H120_LENGTH );
			else
				out.writeNumeric( "", H120_LENGTH );

			currentField++;
			if( form.t3.hasF121 )
				out.writeNumeric( Math.abs( getH121( form ) ), H121_LENGTH );
			else
				out.writeNumeric( "", H121_LENGTH );

			currentField++;
			if( form.t3.hasF122 )
				out.writeNumeric( Math.abs( getH122( form ) ), H122_LENGTH );
			else
				out.writeNumeric( "", H122_LENGTH );

			currentField++;
			if( form.t3.hasF123 )
				out.writeNumeric( Math.abs( getH123( form ) ), H123_LENGTH );
			else
				out.writeNumeric( "", H123_LENGTH );

			currentField++;
			// Same present-or-empty rule as the fields above, applied to the last numeric slot.
			if( form.t3.hasF124 )
				out.writeNumeric( Math.abs( getH124( form ) ), H124_LENGTH );
			else
				out.writeNumeric( "", H124_LENGTH );

			currentField++;
			// Writes the blank filler into the last FILLER_LENGTH positions, after all fifteen
			// numeric fields.
			out.writeString( getFiller(), FILLER_LENGTH );

		}
		catch(Exception e)
		{
			// Reports the field counter reached and the exception's toString, unlike readFrom,
			// which prefers the bare message.
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
		}
	}

}
