package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_NumOcQ09 {

    /**
     * Each count takes 5 characters, so the record is 20 characters long and a count is at most
     * 99999.
     */
    public static final int NOCORRENCIASQ09L396_LENGTH = 5;
    public static final int NOCORRENCIASQ09L397A_LENGTH = 5;
    public static final int NOCORRENCIASQ09L397B_LENGTH = 5;
    public static final int NOCORRENCIASQ09L398_LENGTH = 5;
    
    /**
     * Parses the stored text and returns 0 when the key is absent; stored text with spaces or
     * other non-digits makes Integer.parseInt throw NumberFormatException.
     */
    protected int getNOcorrenciasQ09L396(Map fileData) {
    	if (fileData.get("nOcorrenciasQ09L396") == null) {
    		return 0;
    	}
        return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L396"));
    }

    protected int getNOcorrenciasQ09L397A(Map fileData) {
    	if (fileData.get("nOcorrenciasQ09L397A") == null) {
    		return 0;
    	}
        return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L397A"));
    }

    protected int getNOcorrenciasQ09L397B(Map fileData) {
    	if (fileData.get("nOcorrenciasQ09L397B") == null) {
    		return 0;
    	}
        return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L397B"));
    }

    protected int getNOcorrenciasQ09L398(Map fileData) {
    	if (fileData.get("nOcorrenciasQ09L398") == null) {
    		return 0;
    	}
        return Integer.parseInt((String) fileData.get("nOcorrenciasQ09L398"));
    }

    /**
     * A null value stores nothing, so an empty field leaves the key absent rather than holding an
     * empty string; a non-null value with a null map throws.
     */
    protected void setNOcorrenciasQ09L396(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nOcorrenciasQ09L396", valueArg);
    }

    protected void setNOcorrenciasQ09L397A(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nOcorrenciasQ09L397A", valueArg);
    }

    protected void setNOcorrenciasQ09L397B(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nOcorrenciasQ09L397B", valueArg);
    }

    protected void setNOcorrenciasQ09L398(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nOcorrenciasQ09L398", valueArg);
    }

    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * fileData must be supplied whenever any field is non-empty, since the setters throw on a null
     * map; currentField names the 1-based field in any error.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;
        try {
        	String buffer;

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ09L396_LENGTH);
            // The raw text is stored without parsing, so "00012" is kept as it is and only becomes
            // 12 when a getter or the row loop parses it.
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ09L396(buffer, fileData);
            } else {
                setNOcorrenciasQ09L396(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ09L397A_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ09L397A(buffer, fileData);
            } else {
                setNOcorrenciasQ09L397A(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ09L397B_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ09L397B(buffer, fileData);
            } else {
                setNOcorrenciasQ09L397B(null, fileData);
            }

            currentField++;
            buffer = reader.readString(NOCORRENCIASQ09L398_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNOcorrenciasQ09L398(buffer, fileData);
            } else {
                setNOcorrenciasQ09L398(null, fileData);
            }
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_Rosto_NumOcQ09' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must be non-null here, because each field first looks up its key in it.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            if (fileData.get("nOcorrenciasQ09L396")==null) {
                // An absent count goes out as empty text with the field width rather than as 0.
                writer.writeNumeric("", NOCORRENCIASQ09L396_LENGTH);
            } else {
                // Math.abs drops any sign from the stored text, so "-0004" would go out as 4.
                writer.writeNumeric(Math.abs(getNOcorrenciasQ09L396(fileData)), NOCORRENCIASQ09L396_LENGTH);
            }

            currentField++;
            if (fileData.get("nOcorrenciasQ09L397A")==null) {
                writer.writeNumeric("", NOCORRENCIASQ09L397A_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNOcorrenciasQ09L397A(fileData)), NOCORRENCIASQ09L397A_LENGTH);
            }

            currentField++;
            if (fileData.get("nOcorrenciasQ09L397B")==null) {
                writer.writeNumeric("", NOCORRENCIASQ09L397B_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNOcorrenciasQ09L397B(fileData)), NOCORRENCIASQ09L397B_LENGTH);
            }

            currentField++;
            if (fileData.get("nOcorrenciasQ09L398")==null) {
                writer.writeNumeric("", NOCORRENCIASQ09L398_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNOcorrenciasQ09L398(fileData)), NOCORRENCIASQ09L398_LENGTH);
            }
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }
}
