/*
 * Reads and writes a record holding a single 5-character count field, stored as text in a
 * caller-supplied Map under "nOcorrenciasQ14". readFrom fills the map only when the field is
 * non-empty. writeTo reads the same key back, emitting a blank field if it is absent or the parsed
 * count otherwise.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_Rosto_NumOcQ14 {

	public static final int NOCORRENCIASQ14_LENGTH = 5;

	/**
	 * Missing key means 0; otherwise Integer.parseInt on the stored String, so a non-numeric value
	 * throws NumberFormatException.
	 */
	protected int getNOcorrenciasQ14( final Map fileData) {
		if (fileData.get("nOcorrenciasQ14") == null) {
			return 0;
		}
		return Integer.parseInt((String)fileData.get("nOcorrenciasQ14"));
	}

	protected void setNOcorrenciasQ14(final String valueArg, final Map fileData) {
		//return if read value is null
		if (valueArg == null) return;

		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("nOcorrenciasQ14", valueArg);
	}

	public void readFrom(final VariableSizeReader reader, final Rosto form) {
		// Passes an empty map, which the count read is stored in.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {
		int currentField = 0;
		try {
			{
				currentField++;
				String buffer = reader.readString(5);
				// A blank field is passed on as null, so the key stays absent; a read failure is
				// wrapped as field '1'.
				if (!StringUtil.isEmpty(buffer)) {
					setNOcorrenciasQ14(buffer, fileData);
				}
				else {
					setNOcorrenciasQ14(null, fileData);
				}
			}
		} catch (final Exception e) {
			final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_Rosto_NumOcQ14' : " + msg, e);
		}
	}

	public void writeTo(final VariableSizeWriter writer, final Rosto form) {
		// Passes an empty map, so the count is written blank.
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {
		int currentField = 0;
		try {
			{
				currentField++;
				if (fileData.get("nOcorrenciasQ14") == null) {
					writer.writeNumeric("",5);
				} else {
					// The sign is dropped by Math.abs, so stored text "-40" is written as 40;
					// parse errors are wrapped with index 1.
					writer.writeNumeric( Math.abs(getNOcorrenciasQ14( fileData)),5);
				}
			}
		} catch (final Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+e.toString(), e);
		}
	}
}
