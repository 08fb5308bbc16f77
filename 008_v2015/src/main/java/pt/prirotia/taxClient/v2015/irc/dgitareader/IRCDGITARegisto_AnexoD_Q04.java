/*
 * Maps one row of table 4 of AnexoD to and from a fixed-width text record of five fields. The
 * fields are a 3-character code and a 12-digit amount for list lT04A, then a 3-character code and
 * a 9-digit and a 12-digit amount for list lT041, 39 characters in total. The constructor's index
 * picks which row of both lists the record belongs to. readFrom reads the fields in order and
 * hands each to a setter, which creates the row on demand and checks numbers. writeTo reads the
 * same row back through the getters, so a row must exist at index in both lists before writing.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_Q04
{
	/**
	 * Widths in characters of the five fields, in record order; reading and writing must use this
	 * same order, since the record carries no separators.
	 */
	public static final int F04AA1_LENGTH = 3;
	public static final int F04AA2_LENGTH = 12;
	public static final int F041A1_LENGTH = 3;
	public static final int F041A2_LENGTH = 9;
	public static final int F041A3_LENGTH = 12;
	/**
	 * Row position used in both lT04A and lT041.
	 */
	private int index;



	public IRCDGITARegisto_AnexoD_Q04(int index) {
		this.index = index;
	}

	/**
	 * Returns null when the code is unset; writeTo tests the field itself first, so this null is
	 * never written.
	 */
	protected String getF04Aa1(AnexoD transferObject) {
		if (transferObject.t4.lT04A.get(index).f04a1 != null)
			return transferObject.t4.lT04A.get(index).getF04a1();

		return null;
	}

	/**
	 * Returns 0 when the amount is unset, so callers must test hasF04a2 to tell an absent amount
	 * from a zero one.
	 */
	protected long getF04Aa2(AnexoD transferObject) {
		if (transferObject.t4.lT04A.get(index).hasF04a2)
			return transferObject.t4.lT04A.get(index).getF04a2();

		return 0;
	}

	protected String getF041a1(AnexoD transferObject) {
		if (transferObject.t4.lT041.get(index).f041a1 != null)
			return transferObject.t4.lT041.get(index).getF041a1();

		return null;
	}

	protected long getF041a2(AnexoD transferObject) {
		if (transferObject.t4.lT041.get(index).hasF041a2)
			return transferObject.t4.lT041.get(index).getF041a2();

		return 0;
	}

	protected long getF041a3(AnexoD transferObject) {
		if (transferObject.t4.lT041.get(index).hasF041a3)
			return transferObject.t4.lT041.get(index).getF041a3();

		return 0;
	}

	/**
	 * A null or empty value returns before any row is made, so a missing code alone never creates
	 * a row. A row is added only when the list has at most index entries; for a standard List,
	 * adding past the end throws IndexOutOfBoundsException, so rows must be filled in index order.
	 */
	protected void setF04Aa1(String rawValue, AnexoD transferObject) {
		final String value = rawValue;

		if (value == null || value.length() == 0) {
			return;
		}

		if(transferObject.t4.lT04A.size() < (index + 1))
			transferObject.t4.lT04A.add(index, new Table_4.Line_T04A());

		if (rawValue != null)
			((Table_4.Line_T04A)transferObject.t4.lT04A.get(index)).setF04a1(value.trim(), false);
	}

	/**
	 * Unlike the code setter, this one creates the row even for null input, so after readFrom a
	 * row always exists at index in lT04A.
	 */
	protected void setF04Aa2(String rawValue, AnexoD transferObject) {

		if(transferObject.t4.lT04A.size() < (index + 1))
			transferObject.t4.lT04A.add(index, new Table_4.Line_T04A());

		if (rawValue != null)
		{
			// A signed value such as "-5" gets its own message because the field is unsigned; any
			// other non-digit text gets the generic one.
			if (!StringUtil.isNumeric(rawValue)) {
				if(StringUtil.isSignedNumeric(rawValue)) {
					throw new InvalidMessageException(
							"f04Aa2 - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoD_Q04", "f04Aa2");
				}
				throw new InvalidMessageException("f04Aa2 cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ rawValue);
			}

			// The field holds at most 12 digits, up to 999,999,999,999, which is well within long
			// range.
			long value = Long.parseLong(rawValue);
			((Table_4.Line_T04A)transferObject.t4.lT04A.get(index)).setF04a2(value, false);
		}
	}

	protected void setF041a1(String rawValue, AnexoD transferObject) {
		final String value = rawValue;

		if (value == null || value.length() == 0) {
			return;
		}

		if(transferObject.t4.lT041.size() < (index + 1))
			transferObject.t4.lT041.add(index, new Table_4.Line_T041());

		if (rawValue != null)
			((Table_4.Line_T041)transferObject.t4.lT041.get(index)).setF041a1(value.trim(), false);
	}

	/**
	 * Creates the lT041 row even for null input, so after readFrom a row always exists at index in
	 * that list too.
	 */
	protected void setF041a2(String rawValue, AnexoD transferObject) {

		if(transferObject.t4.lT041.size() < (index + 1))
			transferObject.t4.lT041.add(index, new Table_4.Line_T041());

		if (rawValue != null)
		{
			if (!StringUtil.isNumeric(rawValue)) {
				if(StringUtil.isSignedNumeric(rawValue)) {
					throw new InvalidMessageException(
							"f041a2 - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoD_Q04", "f041a2");
				}
				throw new InvalidMessageException("f041a2 cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ rawValue);
			}

			long value = Long.parseLong(rawValue);
			((Table_4.Line_T041)transferObject.t4.lT041.get(index)).setF041a2(value, false);
		}
	}

	protected void setF041a3(String rawValue, AnexoD transferObject) {

		if(transferObject.t4.lT041.size() < (index + 1))
			transferObject.t4.lT041.add(index, new Table_4.Line_T041());

		if (rawValue != null)
		{
			if (!StringUtil.isNumeric(rawValue)) {
				if(StringUtil.isSignedNumeric(rawValue)) {
					throw new InvalidMessageException(
							"f041a3 - Valor indicado com sinal em campo sem sinal",
							"IRCDGITARegisto_AnexoD_Q04", "f041a3");
				}
				throw new InvalidMessageException("f041a3 cont\u00e9m um n\u00famero inv\u00e1lido:"
						+ rawValue);
			}

			long value = Long.parseLong(rawValue);
			((Table_4.Line_T041)transferObject.t4.lT041.get(index)).setF041a3(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoD transferObject) {
		readFrom(reader, transferObject, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoD transferObject, Map fileData)
	{
		// One-based number of the field being handled, reported in the error so that a bad record
		// points at the failing field.
		int currentField = 0;

		try
		{
			currentField++;
			String buffer = reader.readString(F04AA1_LENGTH);

			// "000" marks an absent code and is passed on as null, which the setter ignores.
			if(buffer != null && !buffer.equals("000"))
				setF04Aa1(buffer, transferObject);
			else
				setF04Aa1(null, transferObject);

			currentField++;
			buffer = reader.readString(F04AA2_LENGTH);
			// An amount that NumberUtil.isZero accepts is stored as absent, so a zero amount comes
			// out of a read as unset rather than as 0.
			if(!NumberUtil.isZero(buffer))
				setF04Aa2(buffer, transferObject);
			else
				setF04Aa2(null, transferObject);

			currentField++;
			buffer = reader.readString(F041A1_LENGTH);

			if(buffer != null && !buffer.equals("000"))
				setF041a1(buffer, transferObject);
			else
				setF041a1(null, transferObject);

			currentField++;
			buffer = reader.readString(F041A2_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF041a2(buffer, transferObject);
			else
				setF041a2(null, transferObject);

			currentField++;
			buffer = reader.readString(F041A3_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF041a3(buffer, transferObject);
			else
				setF041a3(null, transferObject);
		}
		catch (Exception e)
		{
			// Every failure, including the setters' own InvalidMessageException, is wrapped again
			// here with the field number; when getMessage is null, toString is used instead.
			String msg;
			if (e.getMessage() != null)
				msg = e.getMessage();
			else
				msg = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_Q04' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD transferObject)
	{
		writeTo(writer, transferObject, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoD transferObject, Map fileData)
	{

		int currentField = 0;
		try
		{
			currentField++;
			// An absent code is written as "000", the same marker that readFrom maps back to
			// absent.
			if(transferObject.t4.lT04A.get(index).f04a1 != null)
				writer.writeString(getF04Aa1(transferObject), F04AA1_LENGTH);
			else
				writer.writeString("000", F04AA1_LENGTH);
			currentField++;
			// Amounts are written as magnitudes because the fields are unsigned and readFrom
			// rejects a signed value.
			if(transferObject.t4.lT04A.get(index).hasF04a2)
				writer.writeNumeric(Math.abs(getF04Aa2(transferObject)), F04AA2_LENGTH);
			else
				writer.writeNumeric("", F04AA2_LENGTH);

			currentField++;
			if(transferObject.t4.lT041.get(index).f041a1 != null)
				writer.writeString(getF041a1(transferObject), F041A1_LENGTH);
			else
				writer.writeString("000", F041A1_LENGTH);
			currentField++;
			if(transferObject.t4.lT041.get(index).hasF041a2)
				writer.writeNumeric(Math.abs(getF041a2(transferObject)), F041A2_LENGTH);
			else
				writer.writeNumeric("", F041A2_LENGTH);

			currentField++;
			if(transferObject.t4.lT041.get(index).hasF041a3)
				writer.writeNumeric(Math.abs(getF041a3(transferObject)), F041A3_LENGTH);
			else
				writer.writeNumeric("", F041A3_LENGTH);

		}
		catch (Exception e)
		{
			// A missing row at index shows up here as an exception from get, wrapped with the
			// field number.
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
