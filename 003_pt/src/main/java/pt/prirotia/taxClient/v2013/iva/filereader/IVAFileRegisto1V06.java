/*
 * Handles the same fixed-width file header as IVAFileRegisto1, but the version field must read
 * "02". Reading validates type "01", kind "ASCII", the version and filler, and leaves a yyyyMMdd
 * date in fileData under "dataFicheiro". Writing outputs the constants with that date, or an empty
 * date when there is none. Errors carry the position, 1 to 5, of the field that failed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegisto1V06
{
    protected String getTipoRegisto() {
        return "01";
    }

    protected String getTipoFicheiro() {
        return "ASCII";
    }

    protected byte getVersaoFicheiro() {
        return 2;
    }

    protected DateTime getDataFicheiro(Map fileData) {
        DateTime value = (DateTime)fileData.get("dataFicheiro");
        return value;
    }

    protected String getFiller() {
        // Produces the 117 spaces that end the record.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // Null and empty count as not given and pass. Any other text has to be "01".
        if (value == null || value.length() == 0) {
            return;
        }
        if (value == null || !value.equals("01")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 01 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setTipoFicheiro(String valueArg) {
        String value = valueArg;
        // Accepts nothing but "ASCII" once a value is present.
        if (value == null || value.length() == 0) {
            return;
        }
        if (value == null || !value.equals("ASCII")) {
            throw new InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setVersaoFicheiro(String valueArg) {
        // No empty case is accepted. A zero or null version throws, as does any text other than
        // "02".
        if (valueArg == null || !"02".equals(valueArg))
            throw new InvalidMessageException("versaoFicheiro tem valor fixo = 02 diferente do que se tentou atribuir: " + valueArg);
    }

	protected void setDataFicheiro(String valueArg, Map fileData) {
		// When no date was read, this returns without touching fileData.
		if (valueArg == null) {
			return;
		}
		DateTime value = new DateTime(valueArg, "yyyyMMdd");
		if (value == null) {
			return;
		}
		// The map is checked only after the date parses, so a null map fails only when a real date
		// is present.
		if(fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("dataFicheiro", value);
	}

    public void readFrom(VariableSizeReader reader) {
        // Uses a discarded map, so the header is checked but its date is lost.
        readFrom(reader, new HashMap());
    }

    /**
     * Fields are consumed strictly in order. A failure at one field stops the parse, and the
     * fields after it are not read.
     */
    public void readFrom(VariableSizeReader reader, Map fileData) {
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
            	setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(TIPOFICHEIRO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoFicheiro(buffer);
            } else {
            	setTipoFicheiro(null);
            }
            currentField++;
            buffer = reader.readString(VERSAOFICHEIRO_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setVersaoFicheiro(buffer);
            } else {
            	setVersaoFicheiro(null);
            }
            currentField++;
            buffer = reader.readString(DATAFICHEIRO_LENGTH);
            // The writer's empty-date form counts as no date, so a header written without a date
            // reads back the same way.
            if(buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setDataFicheiro(null, fileData);
            } else {
            	setDataFicheiro(buffer, fileData);
            }
            currentField++;
            // Reading the filler moves the reader past the full record.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Uses toString when getMessage returns null.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegisto1V06' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer) {
		writeTo(writer, null);
	}

    /**
     * fileData may be null, as in the one-argument overload; the date is then written empty.
     */
    public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            writer.writeString(getTipoFicheiro(), TIPOFICHEIRO_LENGTH);
            currentField++;
            // This value is written in two positions and must read back as "02" to pass
            // setVersaoFicheiro.
            writer.writeNumeric(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);
            currentField++;
            // Only a date stored under "dataFicheiro" is output; otherwise the empty form is
            // written.
            if (fileData == null || fileData.get("dataFicheiro") == null) {
                writer.writeDate(null, "yyyyMMdd");
            } else {
                writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
            return;
        }
        catch (Exception e) {
            // Writer failures are wrapped with the field number in brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

    /**
     * The five widths add up to 134 characters per header line, and read and write use them in the
     * same order.
     */
    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int TIPOFICHEIRO_LENGTH = 5;

    public static final int VERSAOFICHEIRO_LENGTH = 2;

    public static final int DATAFICHEIRO_LENGTH = 8;

    public static final int FILLER_LENGTH = 117;
}
