package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one fixed-width I05 record of Anexo I. Field widths in order are 3, 1, 13, 12,
 * 13, 12, 13, 12, 13, 12, 12, 12, 12 and 7, so a full record is 147 characters. readFrom and
 * writeTo must keep the same field order and widths, or the record no longer round-trips.
 */
public class DAFileRegistoI05V05 {

    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOI_LENGTH = 1;
    /**
     * Signed fields (I204, I206, I208, I210, I212) are 13 wide: one sign character plus 12 digits.
     * Unsigned fields are 12 digits with no sign position.
     */
    public static final int I204_LENGTH = 13;
    public static final int I205_LENGTH = 12;
    public static final int I206_LENGTH = 13;
    public static final int I207_LENGTH = 12;
    public static final int I208_LENGTH = 13;
    public static final int I209_LENGTH = 12;
    public static final int I210_LENGTH = 13;
    public static final int I211_LENGTH = 12;
    public static final int I212_LENGTH = 13;
    public static final int I213_LENGTH = 12;
    public static final int I214_LENGTH = 12;
    public static final int I215_LENGTH = 12;
    public static final int I216_LENGTH = 12;
    public static final int FILLER_LENGTH = 7;


    protected String getTipoRegisto() {
        return "I05";
    }

    /**
     * tipoAnexoI is kept in the shared fileData map, not in the form. It is padded to its
     * single-character width before writing.
     */
    protected String getTipoAnexoI(Map fileData) {
        return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
    }

    /**
     * Each getter returns 0 when its has-flag is unset, so an absent value and a stored zero look
     * the same here. writeTo checks the has-flag itself to tell them apart.
     */
    protected long getI204(AnexoI form) {
        if (form.t7.hasF204) {
            return form.t7.getF204();
        }
        return 0;
    }

    protected long getI205(AnexoI form) {
        if (form.t7.hasF205) {
            return form.t7.getF205();
        }
        return 0;
    }

    protected long getI206(AnexoI form) {
        if (form.t7.hasF206) {
            return form.t7.getF206();
        }
        return 0;
    }

    protected long getI207(AnexoI form) {
        if (form.t7.hasF207) {
            return form.t7.getF207();
        }
        return 0;
    }

    protected long getI208(AnexoI form) {
        if (form.t7.hasF208) {
            return form.t7.getF208();
        }
        return 0;
    }

    protected long getI209(AnexoI form) {
        if (form.t7.hasF209) {
            return form.t7.getF209();
        }
        return 0;
    }

    protected long getI210(AnexoI form) {
        if (form.t7.hasF210) {
            return form.t7.getF210();
        }
        return 0;
    }

    protected long getI211(AnexoI form) {
        if (form.t7.hasF211) {
            return form.t7.getF211();
        }
        return 0;
    }

    protected long getI212(AnexoI form) {
        if (form.t7.hasF212) {
            return form.t7.getF212();
        }
        return 0;
    }

    /**
     * I213 to I216 come from t8, while I204 to I212 come from t7.
     */
    protected long getI213(AnexoI form) {
        if (form.t8.hasF213) {
            return form.t8.getF213();
        }
        return 0;
    }

    protected long getI214(AnexoI form) {
        if (form.t8.hasF214) {
            return form.t8.getF214();
        }
        return 0;
    }

    protected long getI215(AnexoI form) {
        if (form.t8.hasF215) {
            return form.t8.getF215();
        }
        return 0;
    }

    protected long getI216(AnexoI form) {
        if (form.t8.hasF216) {
            return form.t8.getF216();
        }
        return 0;
    }

    /**
     * The filler carries no data. It is only spaces to bring the record to its full width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    // setters
    protected void setTipoRegisto(String input) {
        String value = input;

        // A null or empty value means nothing was received, so it is accepted without checking the
        // fixed value.
        if (value == null || value.length() == 0) {
            // Do nothing. Value was not received
            return;
        }

        // VALOR_FIXO
        if (value != null && value.equals("I05")) {
            return;
        } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = I05 diferente do que se tentou atribuir: "+ value);
        }
    }

    protected void setTipoAnexoI(String input, Map fileData) {
        String value = input;

        if (value == null || value.length() == 0) {
            // Do nothing. Value was not received
            return;
        }

        // LCD
        if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) {
            throw new InvalidMessageException("tipoAnexoI cont\u00e9m um valor diferente dos poss\u00edveis (B,C,D):"+ value);
        }

        // This check comes after validation, so a blank or invalid value fails before fileData is
        // needed. When readFrom is called without fileData, a non-blank tipoAnexoI ends in this
        // exception, which readFrom rewraps.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("tipoAnexoI", value.trim());
    }

    protected void setI204(String input, AnexoI form) {
        String value = input;

        // A null input leaves the form field unset. readFrom passes null for zero amounts, so a
        // zero read from the file never sets the has-flag.
        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // S11 - this field can have a numeric string with leading zeros or a signed numeric string
        if (!StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("i204 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        // At this point readFrom has already stripped the sign and zeros, so "-000000012345"
        // arrives as "-12345" and parses to -12345. The trim here covers callers that pass a
        // signed string directly.
        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF204(numericValue);
    }

    protected void setI205(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I205");
            }
            throw new InvalidMessageException("i205 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        // This parse follows isNumeric, so only digits with optional leading zeros reach it. For
        // example "000000012345" parses to 12345.
        long numericValue = Long.parseLong(value);

        form.t7.setF205(numericValue);
    }

    protected void setI206(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // S11 - this field can have a numeric string with leading zeros or a signed numeric string
        if (!StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("i206 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF206(numericValue);
    }

    protected void setI207(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I207");
            }
            throw new InvalidMessageException("i207 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF207(numericValue);
    }

    protected void setI208(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // S11 - this field can have a numeric string with leading zeros or a signed numeric string
        if (!StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("i208 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF208(numericValue);
    }

    protected void setI209(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I209");
            }
            throw new InvalidMessageException("i209 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF209(numericValue);
    }

    protected void setI210(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // S11 - this field can have a numeric string with leading zeros or a signed numeric string
        if (!StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("i210 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF210(numericValue);
    }

    protected void setI211(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I211");
            }
            throw new InvalidMessageException("i211 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF211(numericValue);
    }

    protected void setI212(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // S11 - this field can have a numeric string with leading zeros or a signed numeric string
        if (!StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("i212 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        if (value.indexOf('-') != -1) {
            value = StringUtil.trimLeft(value, '0');
        }
        long numericValue = Long.parseLong(value);

        form.t7.setF212(numericValue);
    }

    protected void setI213(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I213 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I213");
            }
            throw new InvalidMessageException("i213 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t8.setF213(numericValue);
    }

    protected void setI214(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I214");
            }
            throw new InvalidMessageException("i214 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t8.setF214(numericValue);
    }

    protected void setI215(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I215 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I215");
            }
            throw new InvalidMessageException("i215 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t8.setF215(numericValue);
    }

    protected void setI216(String input, AnexoI form) {
        String value = input;

        if (value == null) {
            // Do nothing (for example: no value was received from the main program)
            return;
        }


        // NumericString - this field contains an unsigned numeric string with leading zeros
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("I216 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI05V05", "I216");
            }
            throw new InvalidMessageException("i216 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
        }
        long numericValue = Long.parseLong(value);

        form.t8.setF216(numericValue);
    }




    // --------------------------------------------------------------------------------
    // Read method
    // --------------------------------------------------------------------------------
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        // This overload passes a map of its own, so tipoAnexoI is checked but not returned.
        this.readFrom(reader, form, new HashMap());
    }
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        // This counter is 1-based and follows the field order, so the error message names the
        // failing field. For example, a bad i205 is reported as field 4.
        int currentField = 0;
        String buffer;

        try {
            // tipoRegisto
            currentField++;
            // text - Text type
            // VALOR_FIXO
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Blank text is passed on as null, so the setter treats it as not received.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                this.setTipoRegisto(null);
            }

            // tipoAnexoI
            currentField++;
            // text - Text type
            // LCD
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoAnexoI(buffer, fileData);
            } else {
                this.setTipoAnexoI(null, fileData);
            }

            // i204
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            buffer = reader.readString(I204_LENGTH);
            if (buffer != null) {
                // A signed field must start with '+' or '-'. "+000000012345" becomes
                // "000000012345", and a missing sign rejects the record.
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    // A minus sign is kept but the zeros after it are dropped. "-000000012345"
                    // becomes "-12345".
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I204 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V05", "I204");
                }
            }
            // Zero amounts are treated as absent and sent as null. After a read and a write, a
            // field that held zero takes the not-present branch in writeTo.
            if (!NumberUtil.isZero(buffer)) {
                setI204(buffer, form);
            } else {
                setI204(null, form);
            }

            // i205
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I205_LENGTH);
            // Unsigned fields have no sign handling. Any '+' or '-' is left for the setter to
            // reject.
            if (!NumberUtil.isZero(buffer)) {
                setI205(buffer, form);
            } else {
                setI205(null, form);
            }

            // i206
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            buffer = reader.readString(I206_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I206 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V05", "I206");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setI206(buffer, form);
            } else {
                setI206(null, form);
            }

            // i207
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I207_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI207(buffer, form);
            } else {
                setI207(null, form);
            }

            // i208
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            buffer = reader.readString(I208_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I208 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V05", "I208");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setI208(buffer, form);
            } else {
                setI208(null, form);
            }

            // i209
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I209_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI209(buffer, form);
            } else {
                setI209(null, form);
            }

            // i210
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            buffer = reader.readString(I210_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I210 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V05", "I210");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setI210(buffer, form);
            } else {
                setI210(null, form);
            }

            // i211
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I211_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI211(buffer, form);
            } else {
                setI211(null, form);
            }

            // i212
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            buffer = reader.readString(I212_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I212 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI05V05", "I212");
                }
            }
            if (!NumberUtil.isZero(buffer)) {
                setI212(buffer, form);
            } else {
                setI212(null, form);
            }

            // i213
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I213_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI213(buffer, form);
            } else {
                setI213(null, form);
            }

            // i214
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I214_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI214(buffer, form);
            } else {
                setI214(null, form);
            }

            // i215
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I215_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI215(buffer, form);
            } else {
                setI215(null, form);
            }

            // i216
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            buffer = reader.readString(I216_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI216(buffer, form);
            } else {
                setI216(null, form);
            }

            // filler
            currentField++;
            // Alphanumeric(7) - this field can be populated with spaces
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used to keep the type name in the
            // error.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Every failure, including a setter's InvalidMessageException, is rewrapped with the
            // field index. The outer message therefore always carries a position.
            throw new InvalidMessageException("Error parsing field '"+ currentField + "' in record 'DAFileRegistoI05V05' : "+ msg);
        }
    }

    // --------------------------------------------------------------------------------
    // Write method
    // --------------------------------------------------------------------------------
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        // Without fileData, tipoAnexoI is written as an empty value of width 1.
        writeTo(writer, form, null);
    }
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        int currentField = 0;
        try {
            // tipoRegisto
            currentField++;
            // text - Text type
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // tipoAnexoI
            currentField++;
            // this value is kept in fileData, not in the form object
            if (fileData == null || fileData.get("tipoAnexoI") == null) {
                // A missing map or key writes an empty value, so the output keeps its width and
                // the fields after it stay aligned.
                writer.writeString("", TIPOANEXOI_LENGTH);
            } else {
                writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }


            // i204
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            if (form.t7.hasF204) {
                // Zero counts as positive, so a stored 0 is written with '+'.
                if (getI204(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                // The sign already takes one position, so the magnitude gets the remaining 12. For
                // example -12345 is written as "-" followed by 12345 in 12 numeric positions.
                writer.writeNumeric(Math.abs(getI204(form)), I204_LENGTH - 1); 
            } else {
                // An absent signed field still writes a '+' so its width stays 13 and the sign
                // position is filled. readFrom rejects a signed field that does not start with a
                // sign.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I204_LENGTH - 1); 
            }

            // i205
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t7.hasF205) {
                // Unsigned fields have no sign position, so only the magnitude is written across
                // the full 12 positions.
                writer.writeNumeric(Math.abs(getI205(form)), I205_LENGTH); 
            } else {
                // An absent unsigned field still takes its full 12 positions, so the fields after
                // it do not shift.
                writer.writeNumeric("", I205_LENGTH); 
            }

            // i206
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            if (form.t7.hasF206) {
                if (getI206(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getI206(form)), I206_LENGTH - 1); 
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I206_LENGTH - 1); 
            }

            // i207
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t7.hasF207) {
                writer.writeNumeric(Math.abs(getI207(form)), I207_LENGTH); 
            } else {
                writer.writeNumeric("", I207_LENGTH); 
            }

            // i208
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            if (form.t7.hasF208) {
                if (getI208(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getI208(form)), I208_LENGTH - 1); 
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I208_LENGTH - 1); 
            }

            // i209
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t7.hasF209) {
                writer.writeNumeric(Math.abs(getI209(form)), I209_LENGTH); 
            } else {
                writer.writeNumeric("", I209_LENGTH); 
            }

            // i210
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            if (form.t7.hasF210) {
                if (getI210(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getI210(form)), I210_LENGTH - 1); 
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I210_LENGTH - 1); 
            }

            // i211
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t7.hasF211) {
                writer.writeNumeric(Math.abs(getI211(form)), I211_LENGTH); 
            } else {
                writer.writeNumeric("", I211_LENGTH); 
            }

            // i212
            currentField++;
            // S11Numeric(13) - this field can have a numeric string with leading zeros or a signed numeric string
            if (form.t7.hasF212) {
                if (getI212(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getI212(form)), I212_LENGTH - 1); 
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I212_LENGTH - 1); 
            }

            // i213
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t8.hasF213) {
                // From here the values come from t8.
                writer.writeNumeric(Math.abs(getI213(form)), I213_LENGTH); 
            } else {
                writer.writeNumeric("", I213_LENGTH); 
            }

            // i214
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t8.hasF214) {
                writer.writeNumeric(Math.abs(getI214(form)), I214_LENGTH); 
            } else {
                writer.writeNumeric("", I214_LENGTH); 
            }

            // i215
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t8.hasF215) {
                writer.writeNumeric(Math.abs(getI215(form)), I215_LENGTH); 
            } else {
                writer.writeNumeric("", I215_LENGTH); 
            }

            // i216
            currentField++;
            // NumericString(12) - this field contains a numeric string with leading zeros
            if (form.t8.hasF216) {
                writer.writeNumeric(Math.abs(getI216(form)), I216_LENGTH); 
            } else {
                writer.writeNumeric("", I216_LENGTH); 
            }

            // filler
            currentField++;
            // Alphanumeric(7) - this field can be populated with spaces
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // The message names the field index that failed, counted in the same order as
            // readFrom.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+ e.toString());
        }
    }
}
