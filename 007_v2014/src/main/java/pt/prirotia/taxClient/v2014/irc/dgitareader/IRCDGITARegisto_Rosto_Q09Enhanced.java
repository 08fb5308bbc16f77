/*
 * Extends the table 9 record so each of its three rows can be handled on its own. readFroml396,
 * readFroml397a and readFroml397b each take just the value and number pair of one list, and the
 * matching writeTol methods emit just that pair. All of them go through the inherited protected
 * setters and getters, so the same validation, zero-to-null handling and row creation apply. The
 * class keeps its own copy of the row index next to the parent's, and both get the same
 * constructor argument. Because each pair stands alone, callers choose which lists to touch and in
 * what order.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

public class IRCDGITARegisto_Rosto_Q09Enhanced extends IRCDGITARegisto_Rosto_Q09 {

	/**
	 * Holds the same value as the parent's i; the write methods here use this copy for their get
	 * calls, while the inherited getters and setters use the parent's.
	 */
	private int i;

	public IRCDGITARegisto_Rosto_Q09Enhanced(int i) {
		super(i);
		this.i = i;
	}

	/**
	 * Consumes a 12-character then a 9-character field, 21 in all, and changes only l396; l397a
	 * and l397b are left as they are.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void readFroml396(VariableSizeReader reader, Rosto rosto, Map fileData) {

		// Counting restarts here, so an error names field 1 or 2 of this pair, not its position in
		// the full 63-character record.
		int currentField = 0;
		String buffer = "";
		try {

			// Valores da linha do Quadro 09 do IRC
			currentField++;
			buffer = reader.readString(VALPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValPrej396(buffer, rosto);
			else
				setValPrej396(null, rosto);

			currentField++;
			buffer = reader.readString(NIFPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNifPrej396(buffer, rosto);
			else
				setNifPrej396(null, rosto);

		} catch (Exception e) {
			String msg = "";
			msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}

	}

	/**
	 * Same shape as readFroml396 but for l397a: each zero field becomes null, yet row i is still
	 * created.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void readFroml397a(VariableSizeReader reader, Rosto rosto, Map fileData) {

		int currentField = 0;
		String buffer = "";
		try {

			// Valores da linha do Quadro 09 do IRC
			currentField++;
			buffer = reader.readString(VALPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValPrej397a(buffer, rosto);
			else
				setValPrej397a(null, rosto);

			currentField++;
			buffer = reader.readString(NIFPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNifPrej397a(buffer, rosto);
			else
				setNifPrej397a(null, rosto);

		} catch (Exception e) {
			String msg = "";
			msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}

	}

	/**
	 * Reads the l397b pair; a failure inside setValPrej397b, such as signed text, is rewrapped
	 * with this class's record name and field 1.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void readFroml397b(VariableSizeReader reader, Rosto rosto, Map fileData) {

		int currentField = 0;
		String buffer = "";
		try {

			// Valores da linha do Quadro 09 do IRC
			currentField++;
			buffer = reader.readString(VALPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setValPrej397b(buffer, rosto);
			else
				setValPrej397b(null, rosto);

			currentField++;
			buffer = reader.readString(NIFPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNifPrej397b(buffer, rosto);
			else
				setNifPrej397b(null, rosto);

		} catch (Exception e) {
			String msg = "";
			msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}

	}

	/**
	 * Requires row i of l396 to exist, for example after readFroml396; a missing row makes get
	 * throw, and that is reported as field 1.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void writeTol396(VariableSizeWriter writer, Rosto rosto, Map fileData) {

		int currentField = 0;
		try {

			currentField = 1;
			if (rosto.t9.l396.get(i).hasF396_8) {
				writer.writeNumeric(Math.abs(getValPrej396(rosto)), VALPREJ396_LENGTH);
			} else {
				writer.writeNumeric("", VALPREJ396_LENGTH);
			}

			currentField = 2;
			if (rosto.t9.l396.get(i).hasF396_20) {
				writer.writeNumeric(Math.abs(getNifPrej396(rosto)), NIFPREJ396_LENGTH);
			} else {
				writer.writeNumeric("", NIFPREJ396_LENGTH);
			}

		} catch (Exception e) {

			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

	/**
	 * Writes the l397a pair with the sign dropped by Math.abs; an unset flag gives an empty string
	 * at the field's width.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void writeTol397a(VariableSizeWriter writer, Rosto rosto, Map fileData) {

		int currentField = 0;
		try {

			currentField = 1;
			if (rosto.t9.l397a.get(i).hasF397_8a) {
				writer.writeNumeric(Math.abs(getValPrej397a(rosto)), VALPREJ397A_LENGTH);
			} else {
				writer.writeNumeric("", VALPREJ397A_LENGTH);
			}

			currentField = 2;
			if (rosto.t9.l397a.get(i).hasF397_20a) {
				writer.writeNumeric(Math.abs(getNifPrej397a(rosto)), NIFPREJ397A_LENGTH);
			} else {
				writer.writeNumeric("", NIFPREJ397A_LENGTH);
			}

		} catch (Exception e) {

			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

	/**
	 * Writes only the l397b pair; calling the three writers in the order 396, 397a, 397b gives the
	 * same field order as the parent's writeTo.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void writeTol397b(VariableSizeWriter writer, Rosto rosto, Map fileData) {

		int currentField = 0;
		try {

			currentField = 1;
			if (rosto.t9.l397b.get(i).hasF397_8b) {
				writer.writeNumeric(Math.abs(getValPrej397b(rosto)), VALPREJ397B_LENGTH);
			} else {
				writer.writeNumeric("", VALPREJ397B_LENGTH);
			}

			currentField = 2;
			if (rosto.t9.l397b.get(i).hasF397_20b) {
				writer.writeNumeric(Math.abs(getNifPrej397b(rosto)), NIFPREJ397B_LENGTH);
			} else {
				writer.writeNumeric("", NIFPREJ397B_LENGTH);
			}

		} catch (Exception e) {

			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
