/*
 * Reads and writes one fixed-width text record of type "I13" that carries a one-letter subtype and
 * twelve amounts belonging to table t11 of an AnexoI form. readFrom consumes the columns in a
 * fixed order: the 3-character record type, the 1-character subtype, twelve numeric fields fed
 * through setI389 to setI400 into form.t11, and finally a 22-character filler. writeTo emits the
 * same layout from the getters, so field order and widths must stay identical in both methods. The
 * subtype is not kept on the form but in the fileData map under "tipoAnexoI", written by
 * setTipoAnexoI and read back by getTipoAnexoI and writeTo. Any exception in either direction is
 * rethrown as InvalidMessageException carrying the position of the field being handled.
 */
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
 * This class reads and writes a DA File record (registo I13).
 */
public class DAFileRegistoI13V04 {

    /**
     * Field widths in the order the record is laid out; the whole record is 3 + 1 + 5*12 + 13 +
     * 5*12 + 13 + 22 = 172 characters.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOI_LENGTH = 1;

    public static final int I389_LENGTH = 12;
    public static final int I390_LENGTH = 12;
    public static final int I391_LENGTH = 12;
    public static final int I392_LENGTH = 12;
    public static final int I393_LENGTH = 12;
    /**
     * I394 is one column wider than its neighbours because its first column holds a '+' or '-'
     * sign, leaving 12 digits as in the unsigned fields; I400 below follows the same rule.
     */
    public static final int I394_LENGTH = 13;
    public static final int I395_LENGTH = 12;
    public static final int I396_LENGTH = 12;
    public static final int I397_LENGTH = 12;
    public static final int I398_LENGTH = 12;
    public static final int I399_LENGTH = 12;
    public static final int I400_LENGTH = 13;

    /**
     * Trailing columns that pad the record to its full 172-character width; they carry no data and
     * are skipped on reading.
     */
    public static final int FILLER_LENGTH = 22;

    /**
     * Fixed record type code; writeTo puts it in the first three columns and setTipoRegisto
     * accepts only this value on reading.
     */
    protected String getTipoRegisto() {
        return "I13";
    } //End of getTipoRegisto

    /**
     * Reads the subtype stored by setTipoAnexoI and pads it with spaces to the one-column width;
     * writeTo only calls this after checking the key is present, so the cast never sees a missing
     * entry from that path.
     */
    protected String getTipoAnexoI(Map fileData) {
        return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
    } //End of getTipoAnexoI

    /**
     * Returns 0 when hasF389 is not set; writeTo tests the flag itself before calling, so in
     * writing the 0 fallback is never what gets written.
     */
    protected long getI389(AnexoI form) {
        if (form.t11.hasF389) {
            return form.t11.getF389();
        } else {
            return 0;
        }
    } //End of getI389

    protected long getI390(AnexoI form) {
        if (form.t11.hasF390) {
            return form.t11.getF390();
        } else {
            return 0;
        }
    } //End of getI390

    protected long getI391(AnexoI form) {
        if (form.t11.hasF391) {
            return form.t11.getF391();
        } else {
            return 0;
        }
    } //End of getI391

    protected long getI392(AnexoI form) {
        if (form.t11.hasF392) {
            return form.t11.getF392();
        } else {
            return 0;
        }
    } //End of getI392

    protected long getI393(AnexoI form) {
        if (form.t11.hasF393) {
            return form.t11.getF393();
        } else {
            return 0;
        }
    } //End of getI393

    /**
     * Unlike the unsigned getters, this value may be negative; writeTo calls it twice, once to
     * choose the sign column and once for the magnitude.
     */
    protected long getI394(AnexoI form) {
        if (form.t11.hasF394) {
            return form.t11.getF394();
        } else {
            return 0;
        }
    } //End of getI394

    protected long getI395(AnexoI form) {
        if (form.t11.hasF395) {
            return form.t11.getF395();
        } else {
            return 0;
        }
    } //End of getI395

    protected long getI396(AnexoI form) {
        if (form.t11.hasF396) {
            return form.t11.getF396();
        } else {
            return 0;
        }
    } //End of getI396

    protected long getI397(AnexoI form) {
        if (form.t11.hasF397) {
            return form.t11.getF397();
        } else {
            return 0;
        }
    } //End of getI397

    protected long getI398(AnexoI form) {
        if (form.t11.hasF398) {
            return form.t11.getF398();
        } else {
            return 0;
        }
    } //End of getI398

    protected long getI399(AnexoI form) {
        if (form.t11.hasF399) {
            return form.t11.getF399();
        } else {
            return 0;
        }
    } //End of getI399

    /**
     * Signed like getI394: the sign is written separately by writeTo and only the absolute value
     * fills the remaining 12 columns.
     */
    protected long getI400(AnexoI form) {
        if (form.t11.hasF400) {
            return form.t11.getF400();
        } else {
            return 0;
        }
    } //End of getI400

    /**
     * Produces the content for the last 22 columns; writeTo passes it to the writer with
     * FILLER_LENGTH as width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    } //End of getFiller

    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A blank record type column is tolerated and nothing is checked, so a record with spaces
        // in the first three columns still reads.
        if (value == null || value.length() == 0) {
            return;
        }
        // Any other non-empty code, for example "I12", falls through to the exception below.
        if (value != null && value.equals("I13")) {
            return;
        }
        throw new InvalidMessageException(
                "tipoRegisto tem valor fixo = I13 diferente do que se tentou atribuir: " + value);
    } //End of setTipoRegisto

    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param fileData Contained data
     */
    protected void setTipoAnexoI(String valueArg, Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }
        // A single letter passes only if it occurs inside "B,C,D": "C" gives index 2 and is
        // accepted, "X" gives -1 and is rejected; the comma test stops "," or "B,C" from matching
        // as a substring.
        if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) {
            throw new InvalidMessageException("tipoAnexoI cont\u00e9m um valor diferente dos poss\u00edveis (B,C,D):" + value);
        }
        // The trimmed letter is the only state this record keeps outside the form; getTipoAnexoI
        // and writeTo read it back from the same key.
        if (fileData != null) {
            fileData.put("tipoAnexoI", value.trim());
        } else {
            throw new RuntimeException("fileData is null!!");
        }
    } //End of setTipoAnexoI


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI389(String valueArg, AnexoI form) {
        // Null means the column was zero or blank; readFrom sends null in that case, so the form
        // field is left untouched rather than set to 0.
        if (valueArg == null) {
            return;
        }

        // Digits only are accepted; a value such as "+00000000012" is still reported separately so
        // the message says a sign was given in an unsigned field, and anything else gets the
        // generic invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I389 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I389");
            }
            throw new InvalidMessageException("i389 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        // At most 12 digits arrive from readFrom, well inside the range of a long, so parsing
        // cannot overflow for data read from the file.
        long value = Long.parseLong(valueArg);
        form.t11.setF389(value);
    } //End of setI389


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI390(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I390 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I390");
            }
            throw new InvalidMessageException("i390 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF390(value);
    } //End of setI390


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI391(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I391 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I391");
            }
            throw new InvalidMessageException("i391 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF391(value);
    } //End of setI391


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI392(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I392 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I392");
            }
            throw new InvalidMessageException("i392 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF392(value);
    } //End of setI392


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI393(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I393 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I393");
            }
            throw new InvalidMessageException("i393 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF393(value);
    } //End of setI393


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI394(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        // This field is signed, so a leading '-' is accepted here; readFrom has already removed a
        // leading '+' and rewritten negatives as, for example, "-1234".
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("i394 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        if (valueArg.indexOf('-') != -1) {
            valueArg = StringUtil.trimLeft(valueArg, '0');
        }

        // Long.parseLong accepts leading zeros and a leading '-', so "000000001234" gives 1234 and
        // "-1234" gives -1234.
        long value = Long.parseLong(valueArg);
        form.t11.setF394(value);

    } //End of setI394


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI395(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I395 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I395");
            }
            throw new InvalidMessageException("i395 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF395(value);
    } //End of setI395


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI396(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I396 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I396");
            }
            throw new InvalidMessageException("i396 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF396(value);
    } //End of setI396


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI397(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I397 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I397");
            }
            throw new InvalidMessageException("i397 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF397(value);
    } //End of setI397


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI398(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I398 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I398");
            }
            throw new InvalidMessageException("i398 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF398(value);
    } //End of setI398


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI399(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("I399 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoI13V04", "I399");
            }
            throw new InvalidMessageException("i399 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF399(value);
    } //End of setI399


    /**
     * Set value according to specification
     *
     * @param valueArg Specification Value
     * @param form     Declaration&acute;s form
     */
    protected void setI400(String valueArg, AnexoI form) {
        if (valueArg == null) {
            return;
        }

        // Same rules as setI394: signed numbers are accepted, and the value that reaches here from
        // readFrom has no '+' and no zeros after a '-'.
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("i400 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        if (valueArg.indexOf('-') != -1) {
            valueArg = StringUtil.trimLeft(valueArg, '0');
        }

        long value = Long.parseLong(valueArg);
        form.t11.setF400(value);
    } //End of setI400


    /**
     * Method to read the component in cause.
     *
     * @param reader Stream from where to read.
     * @param form   Declaration&acute;s form
     */
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        // The temporary map holds the subtype only for the duration of the call, so a caller using
        // this overload cannot see which subtype letter was read.
        readFrom(reader, form, new HashMap());
    } //End of readFrom

    /**
     * Method to read the component in cause.
     *
     * @param reader   Stream from where to read.
     * @param form     Declaration&acute;s form
     * @param fileData Contained data
     */
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        // Counts the fields as they are handled, 1 for the record type through 15 for the filler
        // (I394 is 8, I400 is 14), so an error message names the field that failed.
        int currentField = 0;
        try {
            String buffer;
            currentField = 0;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An all-blank type column goes to the setter as null, which it accepts without
            // checking.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoAnexoI(buffer, fileData);
            } else {
                setTipoAnexoI(null, fileData);
            }

            currentField++;
            buffer = reader.readString(I389_LENGTH);
            // A zero column is passed as null, so setI389 returns early and the form keeps
            // whatever it had for this field; the same pattern repeats for each unsigned amount
            // below.
            if (!NumberUtil.isZero(buffer)) {
                setI389(buffer, form);
            } else {
                setI389(null, form);
            }
            currentField++;
            buffer = reader.readString(I390_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI390(buffer, form);
            } else {
                setI390(null, form);
            }
            currentField++;
            buffer = reader.readString(I391_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI391(buffer, form);
            } else {
                setI391(null, form);
            }
            currentField++;
            buffer = reader.readString(I392_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI392(buffer, form);
            } else {
                setI392(null, form);
            }
            currentField++;
            buffer = reader.readString(I393_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI393(buffer, form);
            } else {
                setI393(null, form);
            }
            currentField++;
            buffer = reader.readString(I394_LENGTH);
            // The first column of a signed field must be the sign: "+000000001234" becomes
            // "000000001234", and anything else without '+' or '-' is rejected before any parsing.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    // A negative zero such as "-000000000000" is turned into "0"; otherwise
                    // leading zeros after the sign are dropped, so "-000000001234" becomes
                    // "-1234".
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I394 - Valor indicado sem sinal em campo com sinal!",
                            "DAFileRegistoI13V04", "I394");
                }
            }

            // A zero value, even "-000000000000", is checked by NumberUtil.isZero before the
            // setter is reached.
            if (!NumberUtil.isZero(buffer)) {
                setI394(buffer, form);
            } else {
                setI394(null, form);
            }
            currentField++;
            buffer = reader.readString(I395_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI395(buffer, form);
            } else {
                setI395(null, form);
            }
            currentField++;
            buffer = reader.readString(I396_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI396(buffer, form);
            } else {
                setI396(null, form);
            }
            currentField++;
            buffer = reader.readString(I397_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI397(buffer, form);
            } else {
                setI397(null, form);
            }
            currentField++;
            buffer = reader.readString(I398_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI398(buffer, form);
            } else {
                setI398(null, form);
            }
            currentField++;
            buffer = reader.readString(I399_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setI399(buffer, form);
            } else {
                setI399(null, form);
            }
            currentField++;
            buffer = reader.readString(I400_LENGTH);
            // Same sign handling as for I394, applied to the last amount of the record.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    // "-000000000000" becomes "0" and "-000000000050" becomes "-50", mirroring the
                    // I394 branch.
                    buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                } else {
                    throw new InvalidMessageException("I400 - Valor indicado sem sinal em campo com sinal!",
                            "DAFileRegistoI13V04", "I400");
                }
            }

            // After the rewrite, a zero value is again passed as null so the form field is left
            // unset.
            if (!NumberUtil.isZero(buffer)) {
                setI400(buffer, form);
            } else {
                setI400(null, form);
            }

            currentField++;
            // The filler is read only to move the reader past the end of the record; its content
            // is not checked or kept.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every failure, including InvalidMessageException thrown by the setters, is wrapped
            // with the field position; for example, a subtype "X" reports field '2', and the
            // wrapping keeps only the original message text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI13V04' : " + msg);
        }
    } //End of readFrom


    /**
     * Method to write the component in cause.
     *
     * @param writer Stream where to write.
     * @param form   Declaration&acute;s form
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        // The fresh map never holds "tipoAnexoI", so this overload always writes a blank subtype
        // column.
        writeTo(writer, form, new HashMap());
    } //End of writeTo

    /**
     * Method to write the component in cause.
     *
     * @param writer   Stream where to write.
     * @param form     Declaration&acute;s form
     * @param fileData Contained data
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        int currentField = 0;
        try {
            currentField = 0;
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // With no stored subtype, an empty string is handed to the writer for the one-column
            // field.
            if (fileData.get("tipoAnexoI") == null) {
                writer.writeString("", TIPOANEXOI_LENGTH);
            } else {
                writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }
            currentField++;
            if (form.t11.hasF389) {
                // Unsigned fields are written as magnitudes, so a negative value in the form is
                // written without its sign; an unset field is written from an empty string at the
                // same width.
                writer.writeNumeric(Math.abs(getI389(form)), I389_LENGTH);
            } else {
                writer.writeNumeric("", I389_LENGTH);
            }
            currentField++;
            if (form.t11.hasF390) {
                writer.writeNumeric(Math.abs(getI390(form)), I390_LENGTH);
            } else {
                writer.writeNumeric("", I390_LENGTH);
            }
            currentField++;
            if (form.t11.hasF391) {
                writer.writeNumeric(Math.abs(getI391(form)), I391_LENGTH);
            } else {
                writer.writeNumeric("", I391_LENGTH);
            }
            currentField++;
            if (form.t11.hasF392) {
                writer.writeNumeric(Math.abs(getI392(form)), I392_LENGTH);
            } else {
                writer.writeNumeric("", I392_LENGTH);
            }
            currentField++;
            if (form.t11.hasF393) {
                writer.writeNumeric(Math.abs(getI393(form)), I393_LENGTH);
            } else {
                writer.writeNumeric("", I393_LENGTH);
            }
            currentField++;
            // The sign goes in its own column followed by 12 digit columns: -1234 becomes "-" then
            // 1234 in 12 columns, and 0 counts as non-negative and gets "+".
            if (form.t11.hasF394) {
                if (getI394(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getI394(form)), I394_LENGTH - 1);
            } else {
                // An unset signed field still gets a "+" in the sign column so the layout keeps
                // its 13 columns.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I394_LENGTH - 1);
            }
            currentField++;
            if (form.t11.hasF395) {
                writer.writeNumeric(Math.abs(getI395(form)), I395_LENGTH);
            } else {
                writer.writeNumeric("", I395_LENGTH);
            }
            currentField++;
            if (form.t11.hasF396) {
                writer.writeNumeric(Math.abs(getI396(form)), I396_LENGTH);
            } else {
                writer.writeNumeric("", I396_LENGTH);
            }
            currentField++;
            if (form.t11.hasF397) {
                writer.writeNumeric(Math.abs(getI397(form)), I397_LENGTH);
            } else {
                writer.writeNumeric("", I397_LENGTH);
            }
            currentField++;
            if (form.t11.hasF398) {
                writer.writeNumeric(Math.abs(getI398(form)), I398_LENGTH);
            } else {
                writer.writeNumeric("", I398_LENGTH);
            }
            currentField++;
            if (form.t11.hasF399) {
                writer.writeNumeric(Math.abs(getI399(form)), I399_LENGTH);
            } else {
                writer.writeNumeric("", I399_LENGTH);
            }
            currentField++;
            // Written the same way as I394: sign column first, then the absolute value in the
            // remaining 12 columns.
            if (form.t11.hasF400) {
                if (getI400(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                writer.writeNumeric(Math.abs(getI400(form)), I400_LENGTH - 1);
            } else {
                // As for an unset I394, the sign column is filled with "+" before the empty
                // digits.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I400_LENGTH - 1);
            }
            currentField++;
            // The filler closes the record so the written line matches the 172-column layout that
            // readFrom expects.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // The counter tells which column group was being written when the writer or a getter
            // failed, using the same numbering as readFrom.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    } //End of writeTo
}
