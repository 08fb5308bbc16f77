/*
 * Reads and writes a record of four 5-character count fields, keeping each value in a
 * caller-supplied Map under its own string key. readFrom takes the fields in the order L396,
 * L397A, L397B, L398, and writeTo emits them in the same order, so a map filled by readFrom can be
 * passed straight to writeTo. The setters store text unchanged and skip nulls, so a blank field
 * leaves its key absent. The getters parse that text to an int, counting an absent key as 0.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_NumOcQ09 {

	/**
	 * The read and write code uses the literal 5 rather than these constants, so editing a
	 * constant alone leaves the handled widths unchanged.
	 */
	public static final int NOCORRENCIASQ09L396_LENGTH = 5;
	public static final int NOCORRENCIASQ09L397A_LENGTH = 5;
	public static final int NOCORRENCIASQ09L397B_LENGTH = 5;
	public static final int NOCORRENCIASQ09L398_LENGTH = 5;

	/**
	 * Stored text "12" gives 12, while non-numeric text makes Integer.parseInt throw
	 * NumberFormatException and a non-String value throws ClassCastException.
	 */
	protected int getNOcorrenciasQ09L396( final Map fileData) {
		if (fileData.get("nOcorrenciasQ09L396") == null) {
			return 0;
		}
		return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L396"));
	}

	protected int getNOcorrenciasQ09L397A( final Map fileData) {
		if (fileData.get("nOcorrenciasQ09L397A") == null) {
			return 0;
		}
		return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L397A"));
	}

	protected int getNOcorrenciasQ09L397B( final Map fileData) {
		if (fileData.get("nOcorrenciasQ09L397B") == null) {
			return 0;
		}
		return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L397B"));
	}

	protected int getNOcorrenciasQ09L398( final Map fileData) {
		if (fileData.get("nOcorrenciasQ09L398") == null) {
			return 0;
		}
		return Integer.parseInt((String)fileData.get("nOcorrenciasQ09L398"));
	}

	/**
	 * A null value returns before the map is checked, so a null map fails only when there is text
	 * to store.
	 */
	protected void setNOcorrenciasQ09L396(final String valueArg, final Map fileData) {
		//return if read value is null
		if (valueArg == null) return;

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ09L396", valueArg);
	}

	protected void setNOcorrenciasQ09L397A(final String valueArg, final Map fileData) {
		//return if read value is null
		if (valueArg == null) return;

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ09L397A", valueArg);
	}

	protected void setNOcorrenciasQ09L397B(final String valueArg, final Map fileData) {
		//return if read value is null
		if (valueArg == null) return;

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ09L397B", valueArg);
	}

	protected void setNOcorrenciasQ09L398(final String valueArg, final Map fileData) {
		//return if read value is null
		if (valueArg == null) return;

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ09L398", valueArg);
	}

	public void readFrom(final VariableSizeReader reader, final Rosto form) {
		// Passes an empty map, which the counts read are stored in.
		readFrom(reader, form, new HashMap());
	}

	/**
	 * currentField is incremented before each read, so a failure on the third read is reported as
	 * field '3'; any exception, including a setter's RuntimeException, is wrapped with its
	 * message, or its toString when the message is null.
	 */
	public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {
		int currentField = 0;
		try {
			{
				currentField++;
				String buffer = reader.readString(5);
				// Empty text is passed on as null, which stores nothing, so the key stays absent
				// and writeTo later emits a blank field for it.
				if (!StringUtil.isEmpty(buffer)) {
					setNOcorrenciasQ09L396(buffer, fileData);
				}
				else {
					setNOcorrenciasQ09L396(null, fileData);
				}
			}
			{
				currentField++;
				String buffer = reader.readString(5);
				if (!StringUtil.isEmpty(buffer)) {
					setNOcorrenciasQ09L397A(buffer, fileData);
				}
				else {
					setNOcorrenciasQ09L397A(null, fileData);
				}
			}
			{
				currentField++;
				String buffer = reader.readString(5);
				if (!StringUtil.isEmpty(buffer)) {
					setNOcorrenciasQ09L397B(buffer, fileData);
				}
				else {
					setNOcorrenciasQ09L397B(null, fileData);
				}
			}
			{
				currentField++;
				String buffer = reader.readString(5);
				if (!StringUtil.isEmpty(buffer)) {
					setNOcorrenciasQ09L398(buffer, fileData);
				}
				else {
					setNOcorrenciasQ09L398(null, fileData);
				}
			}
		} catch (final Exception e) {
			final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_NumOcQ09' : " + msg, e);
		}
	}

	public void writeTo(final VariableSizeWriter writer, final Rosto form) {
		// Passes an empty map, so every count is written blank.
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {
		int currentField = 0;
		try {
			{
				currentField++;
				if (fileData.get("nOcorrenciasQ09L396") == null) {
					writer.writeNumeric("",5);
				} else {
					// Stored text "-12" parses to -12 and is written as 12; parse or cast failures
					// are wrapped with the 1-based field index.
					writer.writeNumeric( Math.abs(getNOcorrenciasQ09L396( fileData)),5);
				}
			}
			{
				currentField++;
				if (fileData.get("nOcorrenciasQ09L397A") == null) {
					writer.writeNumeric("",5);
				} else {
					writer.writeNumeric( Math.abs(getNOcorrenciasQ09L397A( fileData)),5);
				}
			}
			{
				currentField++;
				if (fileData.get("nOcorrenciasQ09L397B") == null) {
					writer.writeNumeric("",5);
				} else {
					writer.writeNumeric( Math.abs(getNOcorrenciasQ09L397B( fileData)),5);
				}
			}
			{
				currentField++;
				if (fileData.get("nOcorrenciasQ09L398") == null) {
					writer.writeNumeric("",5);
				} else {
					writer.writeNumeric( Math.abs(getNOcorrenciasQ09L398( fileData)),5);
				}
			}
		} catch (final Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+e.toString(), e);
		}
	}
}
