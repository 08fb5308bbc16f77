/*
 * Splits the same record into two segments that can be read and written on their own. One is 15
 * characters for the lT04A code and amount; the other is 24 characters for the lT041 code and two
 * amounts. Each method reuses the parent's widths, setters and getters, so number checks and row
 * creation work as in the full record. Unlike the parent, codes are tested with NumberUtil.isZero
 * on read, and an absent code is written through writeNumeric with an empty value rather than as
 * "000".
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

/*
 * A specialization that has readFrom and writeTo methods for Quadros
 * 			04A and 041.
 */
public class IRCDGITARegisto_AnexoD_Q04Enhanced extends IRCDGITARegisto_AnexoD_Q04
{

	/**
	 * Kept here because the parent's copy is private; both must hold the same value so that the
	 * getters and the presence checks address the same row.
	 */
	private int index;

	public IRCDGITARegisto_AnexoD_Q04Enhanced(int index) {
		super(index);
		this.index = index;
	}

	public void readFroml04A(VariableSizeReader reader, AnexoD transferObject, Map fileData)
	{
		// One-based number of the field being handled within this segment, reported in the error.
		int currentField = 0;

		try
		{
			currentField++;
			String buffer = reader.readString(F04AA1_LENGTH);
			// The code is judged with NumberUtil.isZero here, not compared to "000" as in the
			// parent.
			if(!NumberUtil.isZero(buffer))
				setF04Aa1(buffer, transferObject);
			else
				setF04Aa1(null, transferObject);

			currentField++;
			buffer = reader.readString(F04AA2_LENGTH);
			// Passing null still creates the lT04A row at index, so the row exists after this
			// method even when both fields are absent.
			if(!NumberUtil.isZero(buffer))
				setF04Aa2(buffer, transferObject);
			else
				setF04Aa2(null, transferObject);

		}
		catch (Exception e)
		{
			String msg;
			if (e.getMessage() != null)
				msg = e.getMessage();
			else
				msg = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q04Enhanced' : " + msg, e);
		}
	}

	/**
	 * Reads the 24 characters of the lT041 segment in the parent's order: the code, the 9-digit
	 * amount, then the 12-digit amount.
	 */
	public void readFroml041(VariableSizeReader reader, AnexoD transferObject, Map fileData)
	{
		int currentField = 0;

		try
		{
			currentField++;
			String buffer = reader.readString(F041A1_LENGTH);
			if(!NumberUtil.isZero(buffer))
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
			// As in the parent, this last setter creates the row even when all three fields are
			// absent.
			buffer = reader.readString(F041A3_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setF041a3(buffer, transferObject);
			else
				setF041a3(null, transferObject);

		}
		catch (Exception e)
		{
			String msg;
			if (e.getMessage() != null)
				msg = e.getMessage();
			else
				msg = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	/**
	 * Writes the 15 characters of the lT04A segment; the row at index must exist, or get throws
	 * and the error is wrapped below.
	 */
	public void writeTol04A(VariableSizeWriter writer, AnexoD transferObject, Map fileData)
	{
		int currentField = 0;

		try
		{

			currentField++;
			// An absent code goes through writeNumeric with an empty value, unlike the parent's
			// literal "000".
			if(transferObject.t4.lT04A.get(index).f04a1 != null)
				writer.writeString(getF04Aa1(transferObject), F04AA1_LENGTH);
			else
				writer.writeNumeric("", F04AA1_LENGTH);

			currentField++;
			if(transferObject.t4.lT04A.get(index).hasF04a2)
				writer.writeNumeric(Math.abs(getF04Aa2(transferObject)), F04AA2_LENGTH);
			else
				writer.writeNumeric("", F04AA2_LENGTH);


		}
		catch (Exception e)
		{
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

	/**
	 * Writes the 24 characters of the lT041 segment in the same field order as readFroml041.
	 */
	public void writeTol041(VariableSizeWriter writer, AnexoD transferObject, Map fileData)
	{
		int currentField = 0;

		try
		{

			currentField++;
			if(transferObject.t4.lT041.get(index).f041a1 != null)
				writer.writeString(getF041a1(transferObject), F041A1_LENGTH);
			else
				writer.writeNumeric("", F041A1_LENGTH);

			currentField++;
			if(transferObject.t4.lT041.get(index).hasF041a2)
				writer.writeNumeric(Math.abs(getF041a2(transferObject)), F041A2_LENGTH);
			else
				writer.writeNumeric("", F041A2_LENGTH);

			currentField++;
			// Written as a magnitude because the field is unsigned.
			if(transferObject.t4.lT041.get(index).hasF041a3)
				writer.writeNumeric(Math.abs(getF041a3(transferObject)), F041A3_LENGTH);
			else
				writer.writeNumeric("", F041A3_LENGTH);
		}
		catch (Exception e)
		{
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
