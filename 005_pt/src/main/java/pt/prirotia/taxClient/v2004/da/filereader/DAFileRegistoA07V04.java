/*
 * Converts the fixed-width A07 record to and from the eleven numeric values F215 to F225 held in
 * table t6 of an AnexoA. readFrom takes the type code, eleven numeric fields and a filler in a
 * fixed order, and hands each field to a protected setter that checks it and stores it into af.t6.
 * writeTo emits the same layout using the has-flags and getters. Both directions depend on the
 * same order and length constants, giving a record of 3 + 10 × 13 + 15 + 24 = 172 characters. Any
 * failure is rethrown as InvalidMessageException, with a 1-based counter naming the field being
 * processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA07V04
{

    /** Field length for tipoRegisto */  
    public static final int TIPOREGISTO_LENGTH = 3;

    /** Field length for a215 */  
    public static final int A215_LENGTH = 13;
    
    /** Field length for a216 */  
    public static final int A216_LENGTH = 13;
    
    /** Field length for a217 */  
    public static final int A217_LENGTH = 13;
    
    /** Field length for a218 */  
    public static final int A218_LENGTH = 13;
    
    /** Field length for a219 */  
    public static final int A219_LENGTH = 13;
    
    /** Field length for a220 */  
    public static final int A220_LENGTH = 13;
    
    /** Field length for a221 */  
    public static final int A221_LENGTH = 13;
    
    /** Field length for a222 */  
    public static final int A222_LENGTH = 13;
    
    /** Field length for a223 */  
    public static final int A223_LENGTH = 13;
    
    /** Field length for a224 */  
    public static final int A224_LENGTH = 13;
    
    /** Field length for a225 */  
    public static final int A225_LENGTH = 15;
    
	/** Field length for filler */
	public static final int FILLER_LENGTH = 24;


	/**
	 * Fixed record code that writeTo emits and setTipoRegisto accepts; it is 3 characters,
	 * matching TIPOREGISTO_LENGTH.
	 */
	protected String getTipoRegisto()
	{
		return "A07";
	}

	/**
	 * Returns 0 when the field has not been set. writeTo only calls it after checking hasF215, so
	 * an unset field is written as a blank numeric column rather than 0.
	 */
	protected long getA215(AnexoA af)
	{
		if (af.t6.hasF215)
			return af.t6.getF215();
		else
			return 0;
	}

	protected long getA216(AnexoA af)
	{
		if (af.t6.hasF216)
			return af.t6.getF216();
		else
			return 0;
	}

	protected long getA217(AnexoA af)
	{
		if (af.t6.hasF217)
			return af.t6.getF217();
		else
			return 0;
	}

	protected long getA218(AnexoA af)
	{
		if (af.t6.hasF218)
			return af.t6.getF218();
		else
			return 0;
	}

	protected long getA219(AnexoA af)
	{
		if (af.t6.hasF219)
			return af.t6.getF219();
		else
			return 0;
	}


	protected long getA220(AnexoA af)
	{
		if (af.t6.hasF220)
			return af.t6.getF220();
		else
			return 0;
	}

	protected long getA221(AnexoA af)
	{
		if (af.t6.hasF221)
			return af.t6.getF221();
		else
			return 0;
	}

	protected long getA222(AnexoA af)
	{
		if (af.t6.hasF222)
			return af.t6.getF222();
		else
			return 0;
	}

	protected long getA223(AnexoA af)
	{
		if (af.t6.hasF223)
			return af.t6.getF223();
		else
			return 0;
	}

	protected long getA224(AnexoA af)
	{
		if (af.t6.hasF224)
			return af.t6.getF224();
		else
			return 0;
	}

	/**
	 * Same pattern as the other getters, for the 15-digit A225 field.
	 */
	protected long getA225(AnexoA af)
	{
		if (af.t6.hasF225)
			return af.t6.getF225();
		else
			return 0;
	}

	/**
	 * Builds the filler text at exactly FILLER_LENGTH characters so writeTo keeps the record
	 * length fixed.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}


	/**
	 * A null or empty code is accepted without error, so a blank type column still parses. Only
	 * the exact value "A07" passes; anything else, such as "A08", throws.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;

		if ((value == null) || ( value.length() == 0))
			return;

		if (value != null && value.equals("A07"))
			return;

		throw new InvalidMessageException( "tipoRegisto tem valor fixo = A07 diferente do que se tentou atribuir: "+value );

	}

	/**
	 * A null argument leaves af.t6 untouched, which is how readFrom skips a field it read as zero.
	 * A non-null value must be all digits: "-12" is rejected with the signed-value message, and
	 * "12a" with the generic one.
	 */
	protected void setA215(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				// Distinguishes a sign in an unsigned column from plain garbage so the error names
				// the field and the record class.
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A215 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A215");
				else
					throw new InvalidMessageException( "a215 contém um número inválido:" + valueArg );
			}

			// The isNumeric check above means parseLong fails here only if the digits exceed the
			// long range, which the 13-character column cannot reach.
			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF215(value);
		}
	}

	/**
	 * Same validation and storage as setA215, applied to F216.
	 */
	protected void setA216(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A216 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A216");
				else
					throw new InvalidMessageException( "a216 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF216(value);
		}
	}

	protected void setA217(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A217 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A217");
				else
					throw new InvalidMessageException( "a217 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF217(value);
		}
	}

	protected void setA218(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A218 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A218");
				else
					throw new InvalidMessageException( "a218 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF218(value);
		}
	}

	protected void setA219(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A219 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A219");
				else
					throw new InvalidMessageException( "a219 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF219(value);
		}
	}

	protected void setA220(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A220 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A220");
				else
					throw new InvalidMessageException( "a220 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF220(value);
		}
	}

	protected void setA221(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A221 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A221");
				else
					throw new InvalidMessageException( "a221 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF221(value);
		}
	}

	protected void setA222(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A222 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A222");
				else
					throw new InvalidMessageException( "a222 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF222(value);
		}
	}

	protected void setA223(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A223 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A223");
				else
					throw new InvalidMessageException( "a223 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF223(value);
		}
	}

	protected void setA224(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A224 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A224");
				else
					throw new InvalidMessageException( "a224 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF224(value);
		}
	}

	/**
	 * Same validation as the other setters, but it receives up to 15 digits because of
	 * A225_LENGTH.
	 */
	protected void setA225(String valueArg, AnexoA af)
	{
		if (valueArg != null)
		{
			boolean isNumeric = StringUtil.isNumeric( valueArg );

			if (!isNumeric)
			{
				if (StringUtil.isSignedNumeric( valueArg ))
					throw new InvalidMessageException("A225 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA07V04", "A225");
				else
					throw new InvalidMessageException( "a225 contém um número inválido:" + valueArg );
			}

			long value = Long.parseLong( valueArg );
			// set value in structure
			af.t6.setF225(value);
		}
	}

	/**
	 * Convenience overload that delegates with a null file-data map.
	 */
	public void readFrom( VariableSizeReader reader, AnexoA af )
	{
		DAFileRegistoA07V04.this.readFrom( reader, af, null );
	}

	/**
	 * Reads one record positionally. Each readString must consume exactly the configured width, or
	 * every later field is misaligned. The af argument must be non-null, because each setter
	 * writes into af.t6.
	 */
	public void readFrom( VariableSizeReader reader, AnexoA af, Map fileData )
	{
		String buffer;
		// Incremented before each read, so the error message reports 1 for the type code, 2 to 12
		// for A215 to A225 and 13 for the filler.
		int currentField = 0;

		try
		{
			currentField++;
			// An empty type column is passed on as null, which setTipoRegisto accepts.
			buffer = reader.readString( TIPOREGISTO_LENGTH );
			if (!StringUtil.isEmpty(buffer))
			  setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString( A215_LENGTH );
			// When NumberUtil.isZero reports the column as zero, the setter gets null and the
			// field stays unset. So a zero on disk is not stored as 0 and has-flag is not raised.
			if (!NumberUtil.isZero(buffer))
			  setA215(buffer, af);
			else
				setA215(null, af);

			currentField++;
			buffer = reader.readString( A216_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA216(buffer, af);
			else
				setA216(null, af);

			currentField++;
			buffer = reader.readString( A217_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA217(buffer, af);
			else
				setA217(null, af);

			currentField++;
			buffer = reader.readString( A218_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA218(buffer, af);
			else
				setA218(null, af);

			currentField++;
			buffer = reader.readString( A219_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA219(buffer, af);
			else
				setA219(null, af);

			currentField++;
			buffer = reader.readString( A220_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA220(buffer, af);
			else
				setA220(null, af);

			currentField++;
			buffer = reader.readString( A221_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA221(buffer, af);
			else
				setA221(null, af);

			currentField++;
			buffer = reader.readString( A222_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA222(buffer, af);
			else
				setA222(null, af);

			currentField++;
			buffer = reader.readString( A223_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA223(buffer, af);
			else
				setA223(null, af);

			currentField++;
			buffer = reader.readString( A224_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA224(buffer, af);
			else
				setA224(null, af);

			currentField++;
			// The 15-character A225 column follows the ten 13-character columns.
			buffer = reader.readString( A225_LENGTH );
			if (!NumberUtil.isZero(buffer))
			  setA225(buffer, af);
			else
				setA225(null, af);

			currentField++;
			// The filler is read only to advance the reader past the record's end; its content is
			// not checked.
			buffer = reader.readString( FILLER_LENGTH );
		}
		catch( Exception e )
		{
			// Some exceptions have a null message, so toString is used to keep at least the
			// exception type in the report.
			final String msg;
			if (e.getMessage() != null)
			    msg = e.getMessage();
			else
			    msg = e.toString();

			// Wraps every failure, including InvalidMessageException from the setters, and adds
			// the field number. For example, a bad A217 reports field 4.
			throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoA07V04' : " + msg);
		}
	}


	/**
	 * Convenience overload that delegates with a null file-data map.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoA af )
	{
		DAFileRegistoA07V04.this.writeTo( writer, af, null );
	}

	/**
	 * Writes the record in the same order and widths that readFrom expects, so output from here
	 * can be read back.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoA af, Map fileData )
	{
		int currentField = 0;

		try {
			currentField++;
			// The type code always comes from getTipoRegisto, never from the model.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// The stored value is written as its absolute value, since the column is unsigned. A
			// stored -500 goes out as 500, and reading it back gives 500.
			if (af.t6.hasF215)
				writer.writeNumeric( Math.abs(getA215(af)), A215_LENGTH);
			else
				writer.writeNumeric( "", A215_LENGTH);

			currentField++;
			if (af.t6.hasF216)
				writer.writeNumeric( Math.abs(getA216(af)), A216_LENGTH);
			else
				writer.writeNumeric( "", A216_LENGTH);

			currentField++;
			if (af.t6.hasF217)
				writer.writeNumeric( Math.abs(getA217(af)), A217_LENGTH);
			else
				writer.writeNumeric( "", A217_LENGTH);

			currentField++;
			if (af.t6.hasF218)
				writer.writeNumeric( Math.abs(getA218(af)), A218_LENGTH);
			else
				writer.writeNumeric( "", A218_LENGTH);

			currentField++;
			if (af.t6.hasF219)
				writer.writeNumeric( Math.abs(getA219(af)), A219_LENGTH);
			else
				writer.writeNumeric( "", A219_LENGTH);

			currentField++;
			if (af.t6.hasF220)
				writer.writeNumeric( Math.abs(getA220(af)), A220_LENGTH);
			else
				writer.writeNumeric( "", A220_LENGTH);

			currentField++;
			if (af.t6.hasF221)
				writer.writeNumeric( Math.abs(getA221(af)), A221_LENGTH);
			else
				writer.writeNumeric( "", A221_LENGTH);

			currentField++;
			if (af.t6.hasF222)
				writer.writeNumeric( Math.abs(getA222(af)), A222_LENGTH);
			else
				writer.writeNumeric( "", A222_LENGTH);

			currentField++;
			if (af.t6.hasF223)
				writer.writeNumeric( Math.abs(getA223(af)), A223_LENGTH);
			else
				writer.writeNumeric( "", A223_LENGTH);

			currentField++;
			if (af.t6.hasF224)
				writer.writeNumeric( Math.abs(getA224(af)), A224_LENGTH);
			else
				writer.writeNumeric( "", A224_LENGTH);

			currentField++;
			// An unset field is written as an empty numeric of the column's width, which readFrom
			// later sees as blank instead of a value.
			if (af.t6.hasF225)
				writer.writeNumeric( Math.abs(getA225(af)), A225_LENGTH);
			else
				writer.writeNumeric( "", A225_LENGTH);

			currentField++;
			// Pads the record to its full fixed length.
			writer.writeString( getFiller(), FILLER_LENGTH);
		}
		catch( Exception e )
		{
			// The bracketed number uses the same 1-based counting as readFrom, so field 13 means
			// the filler.
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString());
		}
	}

}
