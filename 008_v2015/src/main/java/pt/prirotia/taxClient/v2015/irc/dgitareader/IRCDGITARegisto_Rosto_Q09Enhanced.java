/*
 * Reads and writes the same fields as its parent one table-9 line at a time: each readFroml and
 * writeTol method handles only the 21 characters of one line, a 12-character value then a
 * 9-character NIF. A caller can thus place the four lines separately in a stream rather than as
 * one 84-character block, while the parent's setters still create lines and validate digits and
 * its getters supply the values. Field numbers in error messages restart at 1 in each method, so
 * field '2' always means the NIF of whichever line failed.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

public class IRCDGITARegisto_Rosto_Q09Enhanced extends IRCDGITARegisto_Rosto_Q09 {

	/**
	 * Kept here because the parent's index is private; the constructor sets both to the same
	 * value, and the write methods use this copy to read the has-flags of the same row the
	 * parent's getters return.
	 */
	private int index;

	public IRCDGITARegisto_Rosto_Q09Enhanced(int index) {
		super(index);
		this.index = index;
	}

	public void readFroml396(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			String buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.VALPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej396(buffer, form);
			} else {
				setValPrej396(null, form);
			}

			currentField += 1;
			buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.NIFPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej396(buffer, form);
			} else {
				setNifPrej396(null, form);
			}
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	public void readFroml397a(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			String buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.VALPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej397a(buffer, form);
			} else {
				setValPrej397a(null, form);
			}

			currentField += 1;
			buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.NIFPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej397a(buffer, form);
			} else {
				setNifPrej397a(null, form);
			}
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	public void readFroml397b(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			String buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.VALPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej397b(buffer, form);
			} else {
				setValPrej397b(null, form);
			}

			currentField += 1;
			buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.NIFPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej397b(buffer, form);
			} else {
				setNifPrej397b(null, form);
			}
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	public void readFroml398(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			String buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.VALPREJ398_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej398(buffer, form);
			} else {
				setValPrej398(null, form);
			}

			currentField += 1;
			buffer = reader.readString(IRCDGITARegisto_Rosto_Q09.NIFPREJ398_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej398(buffer, form);
			} else {
				setNifPrej398(null, form);
			}
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCDGITARegisto_Rosto_Q09Enhanced' : " + msg, e);
		}
	}

	public void writeTol396(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_8) {
				writer.writeNumeric(Math.abs(getValPrej396(form)),
						IRCDGITARegisto_Rosto_Q09.VALPREJ396_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.VALPREJ396_LENGTH);
			}

			currentField += 1;
			if (((Table_9.Line_396) form.t9.l396.get(index)).hasF396_20) {
				writer.writeNumeric(Math.abs(getNifPrej396(form)),
						IRCDGITARegisto_Rosto_Q09.NIFPREJ396_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.NIFPREJ396_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

	public void writeTol397a(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			if (((Table_9.Line_397a) form.t9.l397a.get(index)).hasF397_8a) {
				writer.writeNumeric(Math.abs(getValPrej397a(form)),
						IRCDGITARegisto_Rosto_Q09.VALPREJ397A_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.VALPREJ397A_LENGTH);
			}

			currentField += 1;
			if (((Table_9.Line_397a) form.t9.l397a.get(index)).hasF397_20a) {
				writer.writeNumeric(Math.abs(getNifPrej397a(form)),
						IRCDGITARegisto_Rosto_Q09.NIFPREJ397A_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.NIFPREJ397A_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

	public void writeTol397b(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			if (((Table_9.Line_397b) form.t9.l397b.get(index)).hasF397_8b) {
				writer.writeNumeric(Math.abs(getValPrej397b(form)),
						IRCDGITARegisto_Rosto_Q09.VALPREJ397B_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.VALPREJ397B_LENGTH);
			}

			currentField += 1;
			if (((Table_9.Line_397b) form.t9.l397b.get(index)).hasF397_20b) {
				writer.writeNumeric(Math.abs(getNifPrej397b(form)),
						IRCDGITARegisto_Rosto_Q09.NIFPREJ397B_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.NIFPREJ397B_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

	public void writeTol398(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			if (((Table_9.Line_398) form.t9.l398.get(index)).hasF398_8) {
				writer.writeNumeric(Math.abs(getValPrej398(form)),
						IRCDGITARegisto_Rosto_Q09.VALPREJ398_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.VALPREJ398_LENGTH);
			}

			currentField += 1;
			if (((Table_9.Line_398) form.t9.l398.get(index)).hasF398_20) {
				writer.writeNumeric(Math.abs(getNifPrej398(form)),
						IRCDGITARegisto_Rosto_Q09.NIFPREJ398_LENGTH);
			} else {
				writer.writeNumeric("", IRCDGITARegisto_Rosto_Q09.NIFPREJ398_LENGTH);
			}
		} catch (Exception e) {
			throw new InvalidMessageException(
					"Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
