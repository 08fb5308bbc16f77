/*
 * Converts the fixed-width "H05" record to and from the t3 fields of an AnexoH, reading the fields
 * in a set order from a VariableSizeReader and writing them in the same order to a
 * VariableSizeWriter. The layout is a 3-character record type, then fifteen unsigned numeric
 * fields (fourteen of width 11, and H54 of width 13), then a 2-character filler, 172 characters in
 * all. readFrom passes each token to a setH.. method that checks it, parses it and stores it in
 * anexoh.t3. writeTo checks each hasF.. flag and uses the matching getH.. method to emit either a
 * value or an empty numeric field. The class has no instance fields, so all data lives in the
 * AnexoH passed to each call, and both directions count fields so that a failure reports the
 * 1-based position of the field that broke.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The field order in readFrom and writeTo follows the order of the length constants below, so a
 * new field has to go in at the same position in both methods or every later field shifts.
 */
public class DAFileRegistoH05V04 {

    /** Tamanho do campo tipoRegisto. */
    public static final int TIPOREGISTO_LENGTH = 3;

    /** Tamanho do campo h46. */
    public static final int H46_LENGTH = 11;

    /** Tamanho do campo h47. */
    public static final int H47_LENGTH = 11;

    /** Tamanho do campo h48. */
    public static final int H48_LENGTH = 11;

    /** Tamanho do campo h49. */
    public static final int H49_LENGTH = 11;

    /** Tamanho do campo h50. */
    public static final int H50_LENGTH = 11;

    /** Tamanho do campo h51. */
    public static final int H51_LENGTH = 11;

    /** Tamanho do campo h52. */
    public static final int H52_LENGTH = 11;

    /** Tamanho do campo h53. */
    public static final int H53_LENGTH = 11;

    /** Tamanho do campo h54. */
    public static final int H54_LENGTH = 13;

    /** Tamanho do campo h55. */
    public static final int H55_LENGTH = 11;

    /** Tamanho do campo h56. */
    public static final int H56_LENGTH = 11;

    /** Tamanho do campo h58. */
    public static final int H58_LENGTH = 11;

    /** Tamanho do campo h59. */
    public static final int H59_LENGTH = 11;

    /** Tamanho do campo h60. */
    public static final int H60_LENGTH = 11;

    /** Tamanho do campo h61. */
    public static final int H61_LENGTH = 11;

    /** Tamanho do campo filler. */
    public static final int FILLER_LENGTH = 2;

    /**
     * The same constant is written first by writeTo and is the only non-empty value setTipoRegisto
     * accepts when a record is read back.
     */
    protected String getTipoRegisto() {
      return "H05";
    }

    /**
     * Returns the stored value only when t3 marks F46 as present, otherwise 0. writeTo checks
     * hasF46 itself before calling, so inside this class the 0 fallback is never reached, and a
     * stored 0 and an absent field look the same to any other caller.
     */
    protected long getH46(AnexoH anexoh) {
        if (anexoh.t3.hasF46) {
            return anexoh.t3.getF46();
        }
        return 0;
    }

    protected long getH47(AnexoH anexoh) {
        if (anexoh.t3.hasF47) {
            return anexoh.t3.getF47();
        }
        return 0;
    }

    protected long getH48(AnexoH anexoh) {
        if (anexoh.t3.hasF48) {
            return anexoh.t3.getF48();
        }
        return 0;
    }

    protected long getH49(AnexoH anexoh) {
        if (anexoh.t3.hasF49) {
            return anexoh.t3.getF49();
        }
        return 0;
    }

    protected long getH50(AnexoH anexoh) {
        if (anexoh.t3.hasF50) {
            return anexoh.t3.getF50();
        }
        return 0;
    }

    protected long getH51(AnexoH anexoh) {
        if (anexoh.t3.hasF51) {
            return anexoh.t3.getF51();
        }
        return 0;
    }

    protected long getH52(AnexoH anexoh) {
        if (anexoh.t3.hasF52) {
            return anexoh.t3.getF52();
        }
        return 0;
    }

    protected long getH53(AnexoH anexoh) {
        if (anexoh.t3.hasF53) {
            return anexoh.t3.getF53();
        }
        return 0;
    }

    /**
     * Same presence check as the other getters; writeTo puts this value into the wider
     * 13-character H54 slot.
     */
    protected long getH54(AnexoH anexoh) {
        if (anexoh.t3.hasF54) {
            return anexoh.t3.getF54();
        }
        return 0;
    }

    protected long getH55(AnexoH anexoh) {
        if (anexoh.t3.hasF55) {
            return anexoh.t3.getF55();
        }
        return 0;
    }

    protected long getH56(AnexoH anexoh) {
        if (anexoh.t3.hasF56) {
            return anexoh.t3.getF56();
        }
        return 0;
    }

    /**
     * Reads F58 and follows the same pattern; its result becomes field 13 of the record, right
     * after H56.
     */
    protected long getH58(AnexoH anexoh) {
        if (anexoh.t3.hasF58) {
            return anexoh.t3.getF58();
        }
        return 0;
    }

    protected long getH59(AnexoH anexoh) {
        if (anexoh.t3.hasF59) {
            return anexoh.t3.getF59();
        }
        return 0;
    }

    protected long getH60(AnexoH anexoh) {
        if (anexoh.t3.hasF60) {
            return anexoh.t3.getF60();
        }
        return 0;
    }

    protected long getH61(AnexoH anexoh) {
        if (anexoh.t3.hasF61) {
            return anexoh.t3.getF61();
        }
        return 0;
    }

    /**
     * Built by StringUtil.padSpaces from a null input and FILLER_LENGTH, so the filler depends on
     * no record data; writeTo writes it as the last field.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null , FILLER_LENGTH);
    }

    /* SETTERS */

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setTipoRegisto(String value) {
        // Null and empty both mean the type field was blank, and both are accepted without a
        // check, so a record with a blank type still parses; readFrom already turns an empty token
        // into null before calling here.
        if (value == null || value.length() == 0) {
            return;
        }
        // Accepts only the constant that getTipoRegisto writes; for example "H05" returns here,
        // while "H06" goes on to the exception below.
        if (value != null && value.equals("H05")) {
            return;
        }
        throw new InvalidMessageException("tipoRegisto tem valor fixo = H05 diferente do que se tentou atribuir: " + value);
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH46(String value,AnexoH anexoh) {
        // readFrom passes null when NumberUtil.isZero accepts the token. A null value never calls
        // setF46, so F46 keeps whatever it held before, and a zero in the file is never stored as
        // an explicit value.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                // Splits non-numeric input two ways: a token StringUtil.isSignedNumeric accepts
                // gets the dedicated unsigned-field error carrying the record and field names, and
                // anything else gets the generic invalid-number message with the offending text.
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H46 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H46");
                } else {
                    throw new InvalidMessageException("h46 contém um número inválido:" + value);
                }
            }
            // Parsing happens only after the numeric check has passed. Eleven digits are at most
            // 99,999,999,999, far inside the range of long.
            long number = Long.parseLong(value);

            anexoh.t3.setF46(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH47(String value,AnexoH anexoh) {
        // Same rules as setH46: null skips the store, signed and malformed tokens throw
        // InvalidMessageException, and only a parsed value reaches setF47.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H47 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H47");
                } else {
                    throw new InvalidMessageException("h47 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF47(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH48(String value,AnexoH anexoh) {
        // Same validation as the other numeric setters; only a token that passes
        // StringUtil.isNumeric reaches parseLong and setF48.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H48 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H48");
                } else {
                    throw new InvalidMessageException("h48 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF48(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH49(String value,AnexoH anexoh) {
        // Null leaves F49 as it was; a signed token gets the unsigned-field error naming H49.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H49 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H49");
                } else {
                    throw new InvalidMessageException("h49 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF49(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH50(String value,AnexoH anexoh) {
        // Null leaves F50 as it was; a signed token gets the unsigned-field error naming H50.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H50 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H50");
                } else {
                    throw new InvalidMessageException("h50 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF50(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH51(String value,AnexoH anexoh) {
        // Null leaves F51 as it was; other non-numeric text gets the generic invalid-number
        // message.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H51 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H51");
                } else {
                    throw new InvalidMessageException("h51 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF51(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH52(String value,AnexoH anexoh) {
        // Same checks as the setters above, storing into F52.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H52 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H52");
                } else {
                    throw new InvalidMessageException("h52 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF52(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH53(String value,AnexoH anexoh) {
        // Same checks as the setters above, storing into F53.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H53 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H53");
                } else {
                    throw new InvalidMessageException("h53 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF53(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH54(String value,AnexoH anexoh) {
        // H54 can carry 13 digits, so at most 9,999,999,999,999, still far below the long limit,
        // and parseLong handles it like the 11-digit fields.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H54 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H54");
                } else {
                    throw new InvalidMessageException("h54 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF54(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH55(String value,AnexoH anexoh) {
        // Same checks as the other setters, storing into F55.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H55 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H55");
                } else {
                    throw new InvalidMessageException("h55 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF55(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH56(String value,AnexoH anexoh) {
        // Same checks as the other setters, storing into F56.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H56 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H56");
                } else {
                    throw new InvalidMessageException("h56 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF56(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH58(String value,AnexoH anexoh) {
        // Same checks, storing into F58; this value is read right after H56.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H58 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H58");
                } else {
                    throw new InvalidMessageException("h58 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF58(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH59(String value,AnexoH anexoh) {
        // Same checks as the other setters, storing into F59.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H59 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H59");
                } else {
                    throw new InvalidMessageException("h59 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF59(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH60(String value,AnexoH anexoh) {
        // Same checks as the other setters, storing into F60.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H60 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H60");
                } else {
                    throw new InvalidMessageException("h60 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF60(number);
        }
    }

    /**
     * 
     * @param value
     *            [String]
     */
    protected void setH61(String value,AnexoH anexoh) {
        // Same checks as the other setters, storing into F61, the last numeric field of the
        // record.
        if (value != null) {
            // Validate if is numeric
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("H61 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoH05V04", "H61");
                } else {
                    throw new InvalidMessageException("h61 contém um número inválido:" + value);
                }
            }
            long number = Long.parseLong(value);

            anexoh.t3.setF61(number);
        }
    }

    /* READ */

    /**
     * Initializes the object with the data read from a string reader.
     * 
     * @param reader
     *            a VariableSizeReader that provides string tokens of variable
     *            size;
     * @throws InvalidMessageException
     *             when a field cannot be read or holds an invalid value.
     */

    public void readFrom(VariableSizeReader reader,AnexoH anexoh) {
        // Delegates with a null fileSpecificData map, so both read overloads parse the record the
        // same way.
        readFrom(reader,anexoh, null);
    }

    /**
     * @param reader
     * @throws InvalidMessageException
     */
    public void readFrom(VariableSizeReader reader,AnexoH anexoh, Map fileSpecificData) {
        // Holds the 1-based index of the field being read. It is raised before each read so the
        // catch block can name the field that failed, e.g. 1 for the record type and 3 for H47.
        int currentField = 0;

        try {

            String str = null;
            currentField++;
            // Reads run strictly in sequence, each readString consuming its own width, so this
            // order has to match the order in which writeTo writes.
            str = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(str))
                setTipoRegisto(str);
            else
                setTipoRegisto(null);
            currentField++;
            str = reader.readString(H46_LENGTH);
            // A token that NumberUtil.isZero accepts is passed on as null, so a zero is never
            // stored; every other token goes to setH46 to be validated.
            if (!NumberUtil.isZero(str))
                setH46(str,anexoh);
            else
                setH46(null,anexoh);
            currentField++;
            str = reader.readString(H47_LENGTH);
            if (!NumberUtil.isZero(str))
                setH47(str,anexoh);
            else
                setH47(null,anexoh);
            currentField++;
            str = reader.readString(H48_LENGTH);
            if (!NumberUtil.isZero(str))
                setH48(str,anexoh);
            else
                setH48(null,anexoh);
            currentField++;
            str = reader.readString(H49_LENGTH);
            if (!NumberUtil.isZero(str))
                setH49(str,anexoh);
            else
                setH49(null,anexoh);
            currentField++;
            str = reader.readString(H50_LENGTH);
            if (!NumberUtil.isZero(str))
                setH50(str,anexoh);
            else
                setH50(null,anexoh);
            currentField++;
            str = reader.readString(H51_LENGTH);
            if (!NumberUtil.isZero(str))
                setH51(str,anexoh);
            else
                setH51(null,anexoh);
            currentField++;
            str = reader.readString(H52_LENGTH);
            if (!NumberUtil.isZero(str))
                setH52(str,anexoh);
            else
                setH52(null,anexoh);
            currentField++;
            str = reader.readString(H53_LENGTH);
            if (!NumberUtil.isZero(str))
                setH53(str,anexoh);
            else
                setH53(null,anexoh);
            currentField++;
            // H54 is read at its own 13-character width; reading it at 11 would shift H55 through
            // the filler by two characters.
            str = reader.readString(H54_LENGTH);
            if (!NumberUtil.isZero(str))
                setH54(str,anexoh);
            else
                setH54(null,anexoh);
            currentField++;
            str = reader.readString(H55_LENGTH);
            if (!NumberUtil.isZero(str))
                setH55(str,anexoh);
            else
                setH55(null,anexoh);
            currentField++;
            str = reader.readString(H56_LENGTH);
            if (!NumberUtil.isZero(str))
                setH56(str,anexoh);
            else
                setH56(null,anexoh);
            currentField++;
            str = reader.readString(H58_LENGTH);
            if (!NumberUtil.isZero(str))
                setH58(str,anexoh);
            else
                setH58(null,anexoh);
            currentField++;
            str = reader.readString(H59_LENGTH);
            if (!NumberUtil.isZero(str))
                setH59(str,anexoh);
            else
                setH59(null,anexoh);
            currentField++;
            str = reader.readString(H60_LENGTH);
            if (!NumberUtil.isZero(str))
                setH60(str,anexoh);
            else
                setH60(null,anexoh);
            currentField++;
            str = reader.readString(H61_LENGTH);
            if (!NumberUtil.isZero(str))
                setH61(str,anexoh);
            else
                setH61(null,anexoh);
            // The filler is read only to move the reader past the end of the record; its content
            // is never checked.
            currentField++;
            // the filler is read and discarded
            str = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Every failure inside the try is wrapped here with the field index, including an
            // InvalidMessageException thrown by a setter. For example, a malformed H47 gives
            // "Error parsing field '3' in record 'DAFileRegistoH05V04' : " followed by the
            // setter's message.
            String msg;
            // Falls back to toString when the exception has no message, so the report still says
            // what went wrong instead of ending in null.
            if (e.getMessage() != null) {
                msg = e.getMessage();
            } else {
                msg = e.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoH05V04' : " + msg);
        }

    }

    /* WRITE */

    /**
     * Writes object data to String writer.
     * 
     * @param writer
     *            a VariableSizeWriter that provides string tokens of variable
     *            size;
     * @throws InvalidMessageException
     *             when a field cannot be written.
     */
    public void writeTo(VariableSizeWriter writer,AnexoH anexoh) {
        // Delegates with a null map, so both write overloads give the same output for the same
        // AnexoH.
        writeTo(writer,anexoh, null);
    }

    /**
     * @param writer
     * @throws InvalidMessageException
     */
    public void writeTo(VariableSizeWriter writer,AnexoH anexoh, Map fileSpecificData) {
        // Counts fields the same way as readFrom, from 1 for the record type up to 17 for the
        // filler, for use in the error message.
        int currentField = 0;
        try {

            
            currentField++;
            // The record type comes from the fixed constant, not from anexoh, so it is the same in
            // every record written.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // An absent F46 is written as an empty numeric value at the full field width instead
            // of as zero. A present value is written as its absolute value, because setH46 rejects
            // signed input and readFrom must be able to read it back.
            if (anexoh.t3.hasF46) {
                writer.writeNumeric(Math.abs(getH46(anexoh)), H46_LENGTH);
            } else {
                writer.writeNumeric("", H46_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF47) {
                writer.writeNumeric(Math.abs(getH47(anexoh)), H47_LENGTH);
            } else {
                writer.writeNumeric("", H47_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF48) {
                writer.writeNumeric(Math.abs(getH48(anexoh)), H48_LENGTH);
            } else {
                writer.writeNumeric("", H48_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF49) {
                writer.writeNumeric(Math.abs(getH49(anexoh)), H49_LENGTH);
            } else {
                writer.writeNumeric("", H49_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF50) {
                writer.writeNumeric(Math.abs(getH50(anexoh)), H50_LENGTH);
            } else {
                writer.writeNumeric("", H50_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF51) {
                writer.writeNumeric(Math.abs(getH51(anexoh)), H51_LENGTH);
            } else {
                writer.writeNumeric("", H51_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF52) {
                writer.writeNumeric(Math.abs(getH52(anexoh)), H52_LENGTH);
            } else {
                writer.writeNumeric("", H52_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF53) {
                writer.writeNumeric(Math.abs(getH53(anexoh)), H53_LENGTH);
            } else {
                writer.writeNumeric("", H53_LENGTH);
            }
            currentField++;
            // H54 is written at its own 13-character width, matching the width readFrom uses, so
            // the fields after it land at the same positions on the way back in.
            if (anexoh.t3.hasF54) {
                writer.writeNumeric(Math.abs(getH54(anexoh)), H54_LENGTH);
            } else {
                writer.writeNumeric("", H54_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF55) {
                writer.writeNumeric(Math.abs(getH55(anexoh)), H55_LENGTH);
            } else {
                writer.writeNumeric("", H55_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF56) {
                writer.writeNumeric(Math.abs(getH56(anexoh)), H56_LENGTH);
            } else {
                writer.writeNumeric("", H56_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF58) {
                writer.writeNumeric(Math.abs(getH58(anexoh)), H58_LENGTH);
            } else {
                writer.writeNumeric("", H58_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF59) {
                writer.writeNumeric(Math.abs(getH59(anexoh)), H59_LENGTH);
            } else {
                writer.writeNumeric("", H59_LENGTH);
            }
            currentField++;
            if (anexoh.t3.hasF60) {
                writer.writeNumeric(Math.abs(getH60(anexoh)), H60_LENGTH);
            } else {
                writer.writeNumeric("", H60_LENGTH);
            }
            currentField++;
            // H61 is the last numeric field; only the filler follows it.
            if (anexoh.t3.hasF61) {
                writer.writeNumeric(Math.abs(getH61(anexoh)), H61_LENGTH);
            } else {
                writer.writeNumeric("", H61_LENGTH);
            }
            currentField++;
            // The filler goes last, making up the final two characters of the record.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, this message always uses the exception's toString form and gives
            // only the field index in brackets; for example, a failure while writing H54 reports
            // [10].
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
