/*
 * Converts one fixed-width J01 record to and from a Rosto form. readFrom reads the fields in a
 * fixed order, each with the width given by its *_LENGTH constant, and hands each piece to a
 * setter that checks the digits and stores the value in form.t2, form.t3 or form.t4. writeTo goes
 * the other way: it uses the has-flags and getters to write the same fields in the same order.
 * Both methods keep a running field counter so that any failure is reported as an
 * InvalidMessageException naming the field's position.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Record J01
 */
public class Modelo10FileRegistoJ01V06  {


	/**
	 * The *_LENGTH constants are the field widths, and readFrom and writeTo use them in this
	 * declaration order: 3 + 9 + 4 + ten amounts of 13 + 26 filler gives a 172-character record.
	 * Changing one width, or the order, shifts every field after it.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Fixed tag written at the start of every record; setTipoRegisto checks input against the same
	 * literal.
	 */
	protected String getTipoRegisto() {return "J01"; }

	public static final int NIF_LENGTH = 9;
	/**
	 * Each getter returns the stored value when its has-flag is set and 0 otherwise. writeTo tests
	 * the same flag first, so this 0 default is never written out.
	 */
	protected long getNif(Rosto form) {if(form.t2.hasF2)return form.t2.getF2(); return 0;}

	public static final int EXERCICIO_LENGTH = 4;
	protected short getExercicio(Rosto form) {if(form.t3.hasF3)return form.t3.getF3(); return 0;}

	public static final int J01_LENGTH = 13;
	/**
	 * The amounts J01 to J08, J10 and J11 map to t4 fields F401 to F408, F410 and F411. No J09
	 * field appears in this record, so the numbering gap must be kept when matching columns.
	 */
	protected long getJ01(Rosto form) {if(form.t4.hasF401)return form.t4.getF401(); return 0;}

	public static final int J02_LENGTH = 13;
	protected long getJ02(Rosto form) {if(form.t4.hasF402)return form.t4.getF402(); return 0;}

	public static final int J03_LENGTH = 13;
	protected long getJ03(Rosto form) {if(form.t4.hasF403)return form.t4.getF403(); return 0;}

	public static final int J04_LENGTH = 13;
	protected long getJ04(Rosto form) {if(form.t4.hasF404)return form.t4.getF404(); return 0;}

	public static final int J05_LENGTH = 13;
	protected long getJ05(Rosto form) {if(form.t4.hasF405)return form.t4.getF405(); return 0;}

	public static final int J06_LENGTH = 13;
	protected long getJ06(Rosto form) {if(form.t4.hasF406)return form.t4.getF406(); return 0;}

	public static final int J07_LENGTH = 13;
	protected long getJ07(Rosto form) {if(form.t4.hasF407)return form.t4.getF407(); return 0;}

	public static final int J08_LENGTH = 13;
	protected long getJ08(Rosto form) {if(form.t4.hasF408)return form.t4.getF408(); return 0;}

	public static final int J10_LENGTH = 13;
	protected long getJ10(Rosto form) {if(form.t4.hasF410)return form.t4.getF410(); return 0;}

	public static final int J11_LENGTH = 13;
	protected long getJ11(Rosto form) {if(form.t4.hasF411)return form.t4.getF411(); return 0;}

	public static final int FILLER_LENGTH = 26;
	/**
	 * The filler carries no form data: it is built again on every write and skipped on read.
	 */
	protected String getFiller() {return StringUtil.padSpaces(null, FILLER_LENGTH); }

	/**
	 * A null or empty tag returns quietly, which is how readFrom passes a blank tag. Any other
	 * value that is not exactly J01 throws, so a record of another type fails at field 1.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if(value == null || value.length()==0) return;
//		Specified fixed value =J01 is different than set value: 
		if (value == null || !(value.equals("J01")))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = J01 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Shared setter pattern: null returns without touching the form, leaving t2's flag as it was.
	 * This is how readFrom marks a zero-valued field as absent.
	 */
	protected void setNif(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			// Text that is not plain digits but is a signed number, such as a leading minus, gets
			// its own message naming the record and field. Any other bad text gets a generic
			// message that includes the value.
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "nif");
			else  // set exception
				throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		// Nine digits are at most 999999999, so parseLong cannot overflow on a full-width field.
		long value = Long.parseLong(valueArg);
		form.t2.setF2(value, false);
	}

	/**
	 * Same pattern as setNif, but the value is stored into t3 as a short.
	 */
	protected void setExercicio(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "exercicio");
			else  // set exception
				throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		// Four digits are at most 9999, below the short limit of 32767, so parseShort cannot
		// overflow. For example, the text 2011 is stored as 2011.
		short value = Short.parseShort(valueArg);
		form.t3.setF3(value, false);
	}

	/**
	 * Same pattern as setNif, storing into t4.F401. The setters for J02 to J11 below differ only
	 * in field name and target.
	 */
	protected void setJ01(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J01");
			else  // set exception
				throw new InvalidMessageException("j01 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		// Thirteen digits are at most 9999999999999, well within the long range, so parseLong is
		// safe for any full-width amount.
		long value = Long.parseLong(valueArg);
		form.t4.setF401(value, false);
	}

	protected void setJ02(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J02");
			else  // set exception
				throw new InvalidMessageException("j02 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF402(value, false);
	}

	protected void setJ03(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J03");
			else  // set exception
				throw new InvalidMessageException("j03 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF403(value, false);
	}

	protected void setJ04(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J04");
			else  // set exception
				throw new InvalidMessageException("j04 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF404(value, false);
	}

	protected void setJ05(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J05");
			else  // set exception
				throw new InvalidMessageException("j05 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF405(value, false);
	}

	protected void setJ06(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J06");
			else  // set exception
				throw new InvalidMessageException("j06 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF406(value, false);
	}

	protected void setJ07(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J07");
			else  // set exception
				throw new InvalidMessageException("j07 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF407(value, false);
	}

	protected void setJ08(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J08");
			else  // set exception
				throw new InvalidMessageException("j08 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF408(value, false);
	}

	/**
	 * J10 is stored in F410, right after J08 and F408, following the gap in the numbering.
	 */
	protected void setJ10(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J10");
			else  // set exception
				throw new InvalidMessageException("j10 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF410(value, false);
	}

	/**
	 * Last amount field of the record; it is stored in F411.
	 */
	protected void setJ11(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		//  unsigned numeric values
		if (!StringUtil.isNumeric(valueArg))
		{		// verify if it's about signed values		
			if(StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V06", "J11");
			else  // set exception
				throw new InvalidMessageException("j11 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF411(value, false);
	}


	/**
	 * Convenience overload that reads the record without a file-data map.
	 */
	public void readFrom(VariableSizeReader inStream, Rosto form)
	{
		readFrom(inStream, form, null);
	}

	public void readFrom(VariableSizeReader inStream, Rosto form, Map filesData)
	{
		// The counter is raised before each field is read, numbering them 1 (tag) to 14 (filler).
		// A bad J03 value is therefore reported as field 6.
		int currentField = 0;
		try {
			String buffer;
			currentField++;
			buffer= inStream.readString( TIPOREGISTO_LENGTH);
			// A blank tag is passed on as null, which setTipoRegisto accepts. This lets a record
			// with an empty type column through.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer= inStream.readString( NIF_LENGTH);
			// A value that NumberUtil.isZero reports as zero is treated as absent: the setter gets
			// null and leaves the form's flag unchanged. So a zero in the file never sets hasF2.
			if (!NumberUtil.isZero(buffer)) {
				setNif(buffer, form);
			}
			else {
				setNif(null, form);
			}
			currentField++;
			buffer= inStream.readString( EXERCICIO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setExercicio(buffer, form);
			}
			else {
				setExercicio(null, form);
			}
			currentField++;
			// The ten amount fields are read back-to-back at 13 characters each; any width
			// mismatch here misaligns everything that follows.
			buffer= inStream.readString( J01_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ01(buffer, form);
			}
			else {
				setJ01(null, form);
			}
			currentField++;
			buffer= inStream.readString( J02_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ02(buffer, form);
			}
			else {
				setJ02(null, form);
			}
			currentField++;
			buffer= inStream.readString( J03_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ03(buffer, form);
			}
			else {
				setJ03(null, form);
			}
			currentField++;
			buffer= inStream.readString( J04_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ04(buffer, form);
			}
			else {
				setJ04(null, form);
			}
			currentField++;
			buffer= inStream.readString( J05_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ05(buffer, form);
			}
			else {
				setJ05(null, form);
			}
			currentField++;
			buffer= inStream.readString( J06_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ06(buffer, form);
			}
			else {
				setJ06(null, form);
			}
			currentField++;
			buffer= inStream.readString( J07_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ07(buffer, form);
			}
			else {
				setJ07(null, form);
			}
			currentField++;
			buffer= inStream.readString( J08_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ08(buffer, form);
			}
			else {
				setJ08(null, form);
			}
			currentField++;
			buffer= inStream.readString( J10_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ10(buffer, form);
			}
			else {
				setJ10(null, form);
			}
			currentField++;
			buffer= inStream.readString( J11_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ11(buffer, form);
			}
			else {
				setJ11(null, form);
			}
			currentField++;
			// The filler is read only to move the stream past the last 26 characters of the
			// record; its contents are discarded and not checked.
			buffer= inStream.readString( FILLER_LENGTH);
		} catch(Exception parsingException) {
			// getMessage can be null, for example for a NullPointerException from a null form, so
			// toString is used to keep the cause readable.
			String errorMessage =(parsingException.getMessage() != null )? parsingException.getMessage(): parsingException.toString();
			// Every exception is wrapped, including a setter's own InvalidMessageException. The
			// final message is therefore the field number followed by the inner message.
			throw new InvalidMessageException("Error parsing field '" +currentField+ "' in record 'Modelo10FileRegistoJ01V06' : " + errorMessage, parsingException);

		}
	}

	/**
	 * Convenience overload that writes without a file-data map.
	 */
	public void writeTo(VariableSizeWriter outStream, Rosto form)
	{
		writeTo(outStream, form, null);
	}

	public void writeTo(VariableSizeWriter outStream, Rosto form,  Map filesData)
	{
		int currentField = 0;
		try {
			currentField++;
			// The tag is always written as J01, regardless of the form's contents.
			outStream.writeString( getTipoRegisto(),  TIPOREGISTO_LENGTH);
			currentField++;
			// Math.abs writes only the magnitude, which matches the read side rejecting signed
			// values. A stored -500 goes out as 500 and the sign is lost.
			if(form.t2.hasF2)
				outStream.writeNumeric(Math.abs( getNif(form)),  NIF_LENGTH);
			else
				outStream.writeNumeric("",  NIF_LENGTH);
			currentField++;
			// The tax year comes from t3 and is written in 4 characters; any stored value is
			// written by magnitude, like the amounts.
			if(form.t3.hasF3)
				outStream.writeNumeric(Math.abs( getExercicio(form)),  EXERCICIO_LENGTH);
			else
				outStream.writeNumeric("",  EXERCICIO_LENGTH);
			currentField++;
			// Each amount follows the same check-flag, write-magnitude-or-empty pattern, in the
			// same order as readFrom, so the written record can be read back field for field.
			if(form.t4.hasF401)
				outStream.writeNumeric(Math.abs( getJ01(form)),  J01_LENGTH);
			else
				outStream.writeNumeric("",  J01_LENGTH);
			currentField++;
			if(form.t4.hasF402)
				outStream.writeNumeric(Math.abs( getJ02(form)),  J02_LENGTH);
			else
				outStream.writeNumeric("",  J02_LENGTH);
			currentField++;
			if(form.t4.hasF403)
				outStream.writeNumeric(Math.abs( getJ03(form)),  J03_LENGTH);
			else
				outStream.writeNumeric("",  J03_LENGTH);
			currentField++;
			if(form.t4.hasF404)
				outStream.writeNumeric(Math.abs( getJ04(form)),  J04_LENGTH);
			else
				outStream.writeNumeric("",  J04_LENGTH);
			currentField++;
			if(form.t4.hasF405)
				outStream.writeNumeric(Math.abs( getJ05(form)),  J05_LENGTH);
			else
				outStream.writeNumeric("",  J05_LENGTH);
			currentField++;
			if(form.t4.hasF406)
				outStream.writeNumeric(Math.abs( getJ06(form)),  J06_LENGTH);
			else
				outStream.writeNumeric("",  J06_LENGTH);
			currentField++;
			if(form.t4.hasF407)
				outStream.writeNumeric(Math.abs( getJ07(form)),  J07_LENGTH);
			else
				outStream.writeNumeric("",  J07_LENGTH);
			currentField++;
			if(form.t4.hasF408)
				outStream.writeNumeric(Math.abs( getJ08(form)),  J08_LENGTH);
			else
				outStream.writeNumeric("",  J08_LENGTH);
			currentField++;
			if(form.t4.hasF410)
				outStream.writeNumeric(Math.abs( getJ10(form)),  J10_LENGTH);
			else
				outStream.writeNumeric("",  J10_LENGTH);
			currentField++;
			if(form.t4.hasF411)
				outStream.writeNumeric(Math.abs( getJ11(form)),  J11_LENGTH);
			else
				outStream.writeNumeric("",  J11_LENGTH);
			currentField++;
			// The filler completes the 172-character layout; it must stay last to match readFrom.
			outStream.writeString( getFiller(),  FILLER_LENGTH);
		} catch(Exception exceptionArg) {
			// Uses the same counter numbering as readFrom, so index n points to the same field on
			// both sides. Here toString is always used for the cause.
			throw new InvalidMessageException("Error constructing string [" +currentField+ "]: "  + exceptionArg.toString(), exceptionArg);
		}
	}
}
