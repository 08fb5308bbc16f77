package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * This class is used to create instances of record C01 for files with message number DA and layout version V04.
 */
public class DAFileRegistoC01V04 {

	/**
	 * TIPOREGISTO is fixed_value: "C01"
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * NIF is zero padded, left
	 */
	public static final int NIF_LENGTH = 9;

	/**
	 * EXERCICIO is zero padded, left
	 */
	public static final int EXERCICIO_LENGTH = 4;

	/**
	 * FILLER is space padded, left
	 */
	public static final int FILLER_LENGTH = 156;

	/**
	 * Getter method for 'tipoRegisto' field
	 *
	 * @return              The field value
	 */
	protected String getTipoRegisto() {
		// This is a constant, so the type read from the file is validated but never stored.
		return "C01";
	}

	/**
	 * Getter method for 'nif' field
	 *
	 * @param fileData      Map with data read from, or to be written to the file
	 * @return              The field value
	 */
	protected long getNif(Map fileData) {
        if (fileData.get("nifDeclaracao") == null) {
            return 0;
        } else {
            // Key "nifDeclaracao" is shared through the map with other records; a nine-digit NIF
            // can exceed int, hence long.
            return Long.parseLong((String)fileData.get("nifDeclaracao"));
        }
    }

	/**
	 * Getter method for 'exercicio' field
	 *
	 * @param fileData      Map with data read from, or to be written to the file
	 * @return              The field value
	 */
	protected short getExercicio(Map fileData) {
        if (fileData.get("anoDeclaracao") == null) {
            return 0;
        } else {
            // The four-digit year is stored under "anoDeclaracao"; Short.parseShort throws on
            // blanks or non-digits.
            return Short.parseShort((String)fileData.get("anoDeclaracao"));
        }
    }

	/**
	 * Getter method for 'filler' field
	 *
	 * @return              The field value
	 */
	protected String getFiller() {
		// The filler is 156 spaces; 3+9+4+156 gives a 172-character record, the same width as B99.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}


	/**
	 * Setter method for 'tipoRegisto' field
	 *
	 * @param valueArg      The value to set
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// A blank type is accepted silently; only a non-empty value other than C01 throws.
		if (value != null && value.length() != 0) {
			if (value != null && value.equals("C01")) {
				return;
			} else {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = C01 " +
				"diferente do que se tentou atribuir: " + value);
			}
		}
	}

	/**
	 * Setter method for 'nif' field
	 *
	 * @param valueArg      The value to set
	 * @param fileData      Map to write data to
     */
	protected void setNif(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		// Since fileData wouldn't have been used previously,
		// if it is null, there is something wrong with our implementation!
		if (fileData == null) {
			// Reached only for a non-blank value, so a null map fails on the first populated
			// field.
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("nifDeclaracao", valueArg);
	}

	/**
	 * Setter method for 'exercicio' field
	 *
	 * @param valueArg      The value to set
	 * @param fileData      Map to write data to
	 */
	protected void setExercicio(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		// Since fileData wouldn't have been used previously,
		// if it is null, there is something wrong with our implementation!
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}

		if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
		fileData.put("anoDeclaracao", valueArg);
	}


    /**
     * Read data from a stream.
     *
     * @param reader     VariableSizeReader used to read the data
     * @exception        InvalidMessageException Message is invalid -- check details
     */
	public void readFrom(VariableSizeReader reader) {
		readFrom(reader, new HashMap());
	}

	/**
     * Read data from a stream and holds it in a Map (for fixed length lines, etc).
	 *
	 * @param reader        VariableSizeReader used to read the data
	 * @param fileData      Map to keep data read from file
	 * @exception           InvalidMessageException Message is invalid -- check details
	 */
	public void readFrom(VariableSizeReader reader, Map fileData) {

	  	// Current field used for giving an error message
	  	int currentField = 0;

    	String buffer;

    	try {

			/*
			 * Now read all the fields out of the message
			 */
       		currentField++;
       		buffer = reader.readString(TIPOREGISTO_LENGTH);
       		if (!StringUtil.isEmpty(buffer)) {
       			setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

       		currentField++;
       		// The order and widths must match the layout, because each read consumes a fixed
       		// number of characters.
       		buffer = reader.readString(NIF_LENGTH);
       		if (!StringUtil.isEmpty(buffer)) {
       			setNif(buffer, fileData);
			} else {
				setNif(null, fileData);
			}

       		currentField++;
       		buffer = reader.readString(EXERCICIO_LENGTH);
       		if (!StringUtil.isEmpty(buffer)) {
       			setExercicio(buffer, fileData);
			} else {
				setExercicio(null, fileData);
			}

       		currentField++;
       		// This read only advances past the filler; its content is ignored.
       		buffer = reader.readString(FILLER_LENGTH);

       } catch (Exception e) {
	    	// Exceptions are rethrown with the 1-based field index to locate the bad field.
	    	String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
	  		throw new InvalidMessageException("Error parsing field '"
	    	+currentField+"' in record 'DAFileRegistoC01V04' : " + msg);
	   	}

	}


	/**
	 * Write data to a stream.
	 *
	 * @param writer        VariableSizeWriter to which to write the record
	 * @exception InvalidMessageException
	 *                      If any of the mandatory fields are not set.
	 */
	public void writeTo(VariableSizeWriter writer) {
		// An empty map writes the fields taken from it blank.
		writeTo(writer, new HashMap());
	}

	/**
	 * Write data to a stream.
	 *
	 * @param writer        VariableSizeWriter to which to write the record
	 * @param fileData      Map to get extra data to write to the file
	 * @exception InvalidMessageException
	 *                      If any of the mandatory fields are not set.
	 */
	public void writeTo(VariableSizeWriter writer, Map fileData) {

		int currentField = 0;

	  	try {

	  		currentField++;
      		writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      		currentField++;
            /*
             * If the other field doesn't contain data, SHOULD NOT fill
             * the field with zeros (example: nif == 0)
             */
            if (fileData.get("nifDeclaracao") == null) {
                // An absent NIF is written as an empty numeric field, not as 000000000.
                writer.writeNumeric("", NIF_LENGTH);
            } else {
	      		// Math.abs strips any sign, since this numeric field has no sign position.
	      		writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
	      	}

      		currentField++;
           /*
            * If the other field doesn't contain data, SHOULD NOT fill
            * the field with zeros (example: nif == 0)
            */
            if (fileData.get("anoDeclaracao") == null) {
                writer.writeNumeric("", EXERCICIO_LENGTH);
            } else {
	      		writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
	      	}

      		currentField++;
      		writer.writeString(getFiller(), FILLER_LENGTH);

	   } catch (Exception e) {
       		// The index shows which field was being written when the failure happened.
       		throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
	   	}

	}

}
