/*
 * Converts one fixed-width record with type code 79 between a
 * VariableSizeReader/VariableSizeWriter stream and two holders. Header strings go into a
 * caller-supplied Map under the keys anoAnexo, periodoAnexo and numRegistos. The eight amount
 * fields go into form.t2 through setF2 to setF9 and come back out through hasF2/getF2 to
 * hasF9/getF9. readFrom consumes the fields strictly in layout order and hands each raw buffer to
 * a set method that validates it, while writeTo emits them in the same order through the get
 * methods. Both keep a running field counter, so any failure is rethrown as
 * InvalidMessageException naming the field position, and passing the same Map to readFrom and
 * later to writeTo carries the header values across a round trip.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes03V06 {

    /**
     * Field widths in record order, adding up to 2+4+3+9+6×12+2×14+16 = 134 characters. readFrom
     * and writeTo each use one width per field in this order, so changing a width or inserting a
     * field must be mirrored in both methods.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int REGINF1000BI_LENGTH = 12;
    public static final int REGINF1000IR_LENGTH = 12;
    public static final int REGALTPRORATABI_LENGTH = 12;
    public static final int REGALTPRORATAIR_LENGTH = 12;
    public static final int OUTRASBI_LENGTH = 12;
    public static final int OUTRASIR_LENGTH = 12;
    public static final int TOTALBI_LENGTH = 14;
    public static final int TOTALIR_LENGTH = 14;
    public static final int FILLER_LENGTH = 16;

    /**
     * Fixed type code written as field 1; when reading, setTipoRegisto accepts only this same
     * value.
     */
    protected String getTipoRegisto() {
        return "79";
    }

    /**
     * Parses the stored raw string with Short.parseShort, which holds any four-digit value up to
     * 32767. A string that parseShort rejects throws NumberFormatException, which writeTo wraps as
     * a field-2 error. Returns 0 when the key is absent, though writeTo checks for absence itself
     * before calling.
     */
    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null) {
            return 0;
        } else {
            return Short.parseShort((String) fileData.get("anoAnexo"));
        }
    }

    /**
     * Pads the value that setPeriodoAnexo trimmed back out to the three-character field width with
     * spaces, so a stored two-character value regains one space before being written.
     */
    protected String getPeriodoAnexo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    /**
     * Long.parseLong easily holds the nine-digit field, whose maximum is 999999999; an absent key
     * yields 0.
     */
    protected long getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) {
            return 0;
        } else {
            return Long.parseLong((String) fileData.get("numRegistos"));
        }
    }

    /**
     * Each amount getter returns the form value only when its has-flag is set, and 0 otherwise.
     * writeTo tests the same flag first, so an unset field is written blank rather than as zero.
     */
    protected long getRegInf1000BI(Regularizacoes form) {
        if (form.t2.hasF2) {
            return form.t2.getF2();
        } else {
            return 0;
        }
    }

    protected long getRegInf1000IR(Regularizacoes form) {
        if (form.t2.hasF3) {
            return form.t2.getF3();
        } else {
            return 0;
        }
    }

    protected long getRegAltPRORATABI(Regularizacoes form) {
        if (form.t2.hasF4) {
            return form.t2.getF4();
        } else {
            return 0;
        }
    }

    protected long getRegAltPRORATAIR(Regularizacoes form) {
        if (form.t2.hasF5) {
            return form.t2.getF5();
        } else {
            return 0;
        }
    }

    protected long getOutrasBI(Regularizacoes form) {
        if (form.t2.hasF6) {
            return form.t2.getF6();
        } else {
            return 0;
        }
    }

    protected long getOutrasIR(Regularizacoes form) {
        if (form.t2.hasF7) {
            return form.t2.getF7();
        } else {
            return 0;
        }
    }

    protected long getTotalBI(Regularizacoes form) {
        if (form.t2.hasF8) {
            return form.t2.getF8();
        } else {
            return 0;
        }
    }

    protected long getTotalIR(Regularizacoes form) {
        if (form.t2.hasF9) {
            return form.t2.getF9();
        } else {
            return 0;
        }
    }

    /**
     * Sixteen spaces, matching FILLER_LENGTH so the record reaches its full 134 characters.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 16);
    }

    protected void setTipoRegisto(String rawValue) {
        String value = rawValue;
        // Null or empty is tolerated, so a blank type field passes; otherwise only "79" is
        // accepted. Feeding a type 70 record through here therefore fails at field 1 with this
        // message.
        if ((value == null) || (value.length() == 0)) {
        } else if ((value != null) && value.equals("79")) {
            return;
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 79 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setAnoAnexo(String rawValue, Map fileData) {
        String value = rawValue;
        // Null means nothing is recorded, so the key stays absent and writeTo later writes the
        // field blank. A null map is only detected once there is a value to store, and the raw
        // buffer is stored untrimmed.
        if (value == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("anoAnexo", value);
    }

    protected void setPeriodoAnexo(String rawValue, Map fileData) {
        String value = rawValue;
        if ((value == null) || (value.length() == 0)) {
        } else {
            if (fileData == null) {;
                throw new RuntimeException("fileData is null!!");
            }
            // Trimmed before storing, so trailing spaces read from the three-character field are
            // not kept; getPeriodoAnexo pads them back on write.
            fileData.put("periodoAnexo", value.trim());
        }
    }

    protected void setNumRegistos(String rawValue, Map fileData) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos", value);
    }

    protected void setRegInf1000BI(String rawValue, Regularizacoes form) {
        String value = rawValue;
        // Null means the reader judged the buffer to be zero; returning here leaves form.t2
        // untouched instead of setting an explicit zero.
        if (value == null) {
            return;
        }
        // isNumeric is checked first, so a plain digit string goes straight to parsing. Among
        // rejected values, those that StringUtil.isSignedNumeric accepts get the sign-specific
        // message carrying the record and field names, and everything else gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("RegInf1000BI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "RegInf1000BI");
            } else {
                throw new InvalidMessageException("RegInf1000BI contém um número inválido:" + rawValue);
            }
        }
        // A twelve-digit field stays well below Long.MAX_VALUE, which has 19 digits, so a value
        // that passed the check cannot overflow when parsed.
        long RegInf1000BI = Long.parseLong(value);
        form.t2.setF2(RegInf1000BI, false);
    }

    protected void setRegInf1000IR(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("RegInf1000IR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "RegInf1000IR");
            } else {
                throw new InvalidMessageException("RegInf1000IR contém um número inválido:" + rawValue);
            }
        }
        long RegInf1000IR = Long.parseLong(value);
        form.t2.setF3(RegInf1000IR, false);
    }

    protected void setRegAltPRORATABI(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("RegAltPRORATABI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "RegAltPRORATABI");
            } else {
                throw new InvalidMessageException("RegAltPRORATABI contém um número inválido:" + rawValue);
            }
        }
        long RegAltPRORATABI = Long.parseLong(value);
        form.t2.setF4(RegAltPRORATABI, false);
    }

    protected void setRegAltPRORATAIR(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("RegAltPRORATAIR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "RegAltPRORATAIR");
            } else {
                throw new InvalidMessageException("RegAltPRORATAIR contém um número inválido:" + rawValue);
            }
        }
        long RegAltPRORATAIR = Long.parseLong(value);
        form.t2.setF5(RegAltPRORATAIR, false);
    }

    protected void setOutrasBI(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("OutrasBI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "OutrasBI");
            } else {
                throw new InvalidMessageException("OutrasBI contém um número inválido:" + rawValue);
            }
        }
        long OutrasBI = Long.parseLong(value);
        form.t2.setF6(OutrasBI, false);
    }

    protected void setOutrasIR(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("OutrasIR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "OutrasIR");
            } else {
                throw new InvalidMessageException("OutrasIR contém um número inválido:" + rawValue);
            }
        }
        long OutrasIR = Long.parseLong(value);
        form.t2.setF7(OutrasIR, false);
    }

    /**
     * Same validation as the other amount setters, but this field is 14 characters wide; 14 digits
     * still fit comfortably in a long.
     */
    protected void setTotalBI(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("TotalBI - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "TotalBI");
            } else {
                throw new InvalidMessageException("TotalBI contém um número inválido:" + rawValue);
            }
        }
        long TotalBI = Long.parseLong(value);
        form.t2.setF8(TotalBI, false);
    }

    protected void setTotalIR(String rawValue, Regularizacoes form) {
        String value = rawValue;
        if (value == null) {
            return;
        }
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("TotalIR - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes03V06", "TotalIR");
            } else {
                throw new InvalidMessageException("TotalIR contém um número inválido:" + rawValue);
            }
        }
        long TotalIR = Long.parseLong(value);
        form.t2.setF9(TotalIR, false);
    }

    public IVAFileRegistoRegularizacoes03V06() {
        super();
    }

    /**
     * Reads into a fileData of its own, so the header fields are read and then discarded.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        this.readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the 13 fields in layout order; each read advances the reader, so the sequence of calls
     * must match the widths in the constants. Header fields use StringUtil.isEmpty to decide
     * between passing the buffer and passing null, whereas amount fields use NumberUtil.isZero, so
     * a zero amount is handled the same way as an absent one.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
        // Tracks which field (1 to 13) is being processed so the wrapped error can name it; for
        // example, a bad TotalIR value reports field '12'.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setTipoRegisto(buffer);
            } else {
                this.setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setAnoAnexo(buffer, fileData);
            } else {
                this.setAnoAnexo(null, fileData);
            }
            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setPeriodoAnexo(buffer, fileData);
            } else {
                this.setPeriodoAnexo(null, fileData);
            }
            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                this.setNumRegistos(buffer, fileData);
            } else {
                this.setNumRegistos(null, fileData);
            }
            currentField++;
            buffer = reader.readString(REGINF1000BI_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setRegInf1000BI(buffer, form);
            } else {
                this.setRegInf1000BI(null, form);
            }
            currentField++;
            buffer = reader.readString(REGINF1000IR_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setRegInf1000IR(buffer, form);
            } else {
                this.setRegInf1000IR(null, form);
            }
            currentField++;
            buffer = reader.readString(REGALTPRORATABI_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setRegAltPRORATABI(buffer, form);
            } else {
                this.setRegAltPRORATABI(null, form);
            }
            currentField++;
            buffer = reader.readString(REGALTPRORATAIR_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setRegAltPRORATAIR(buffer, form);
            } else {
                this.setRegAltPRORATAIR(null, form);
            }
            currentField++;
            buffer = reader.readString(OUTRASBI_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setOutrasBI(buffer, form);
            } else {
                this.setOutrasBI(null, form);
            }
            currentField++;
            buffer = reader.readString(OUTRASIR_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setOutrasIR(buffer, form);
            } else {
                this.setOutrasIR(null, form);
            }
            currentField++;
            buffer = reader.readString(TOTALBI_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setTotalBI(buffer, form);
            } else {
                this.setTotalBI(null, form);
            }
            currentField++;
            buffer = reader.readString(TOTALIR_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                this.setTotalIR(buffer, form);
            } else {
                this.setTotalIR(null, form);
            }
            currentField++;
            // The filler is read only to move past the last 16 characters so the next record
            // starts at the right position; its content is discarded unchecked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used to keep at least the class
            // name in the text. Setter exceptions are caught here as well and rewrapped with the
            // field position.
            String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes03V06' : " + msg, e);
        }
    }

    /**
     * Passes an empty fileData, so the header fields are written blank.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        this.writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the 13 fields in the same order readFrom reads them. fileData must not be null: the
     * anoAnexo lookup at field 2 would throw NullPointerException, which the catch turns into an
     * InvalidMessageException tagged [2].
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
        int currentField = 0;;
        try {
            currentField++;
            // The type code is written unconditionally, whatever fileData or form hold.
            writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // An absent key is written blank through the empty-string overload of writeNumeric.
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            } else {
                // Math.abs drops any sign before writing, so a value stored as "-013" parses to
                // -13 and is written as 13.
                writer.writeNumeric(Math.abs(this.getAnoAnexo(fileData)), ANOANEXO_LENGTH);
            }
            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", PERIODOANEXO_LENGTH);
            } else {
                writer.writeString(this.getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
            }
            currentField++;
            if (fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(this.getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }
            currentField++;
            // Amount fields follow the has-flag rather than the value: a set flag with value 0 is
            // written as a number, while an unset flag is written blank.
            if (form.t2.hasF2) {
                writer.writeNumeric(Math.abs(this.getRegInf1000BI(form)), REGINF1000BI_LENGTH);
            } else {
                writer.writeNumeric("", REGINF1000BI_LENGTH);
            }
            currentField++;
            if (form.t2.hasF3) {
                writer.writeNumeric(Math.abs(this.getRegInf1000IR(form)), REGINF1000IR_LENGTH);
            } else {
                writer.writeNumeric("", REGINF1000IR_LENGTH);
            }
            currentField++;
            if (form.t2.hasF4) {
                writer.writeNumeric(Math.abs(this.getRegAltPRORATABI(form)), REGALTPRORATABI_LENGTH);
            } else {
                writer.writeNumeric("", REGALTPRORATABI_LENGTH);
            }
            currentField++;
            if (form.t2.hasF5) {
                writer.writeNumeric(Math.abs(this.getRegAltPRORATAIR(form)), REGALTPRORATAIR_LENGTH);
            } else {
                writer.writeNumeric("", REGALTPRORATAIR_LENGTH);
            }
            currentField++;
            if (form.t2.hasF6) {
                writer.writeNumeric(Math.abs(this.getOutrasBI(form)), OUTRASBI_LENGTH);
            } else {
                writer.writeNumeric("", OUTRASBI_LENGTH);
            }
            currentField++;
            if (form.t2.hasF7) {
                writer.writeNumeric(Math.abs(this.getOutrasIR(form)), OUTRASIR_LENGTH);
            } else {
                writer.writeNumeric("", OUTRASIR_LENGTH);
            }
            currentField++;
            if (form.t2.hasF8) {
                writer.writeNumeric(Math.abs(this.getTotalBI(form)), TOTALBI_LENGTH);
            } else {
                writer.writeNumeric("", TOTALBI_LENGTH);
            }
            currentField++;
            if (form.t2.hasF9) {
                writer.writeNumeric(Math.abs(this.getTotalIR(form)), TOTALIR_LENGTH);
            } else {
                writer.writeNumeric("", TOTALIR_LENGTH);
            }
            currentField++;
            // Spaces bring the record to its full 134 characters.
            writer.writeString(this.getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this message always uses toString together with the bracketed field
            // counter, so the exception class is always named.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
