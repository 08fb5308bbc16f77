/*
 * Reads and writes one fixed-width "I07" record whose numeric fields I231 to I242 map to the t8
 * part of an AnexoI form. readFrom takes each field in a fixed order at the width given by the
 * length constants and passes the text to a setter that checks it and stores it in form.t8.
 * writeTo emits the same fields in the same order from the getters and the form's has-flags. The
 * only state is the form and a fileData map that carries the annex kind between reads and writes.
 * The constants, readFrom and writeTo must stay in step, or every field after a change is shifted.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no fields of its own: all data lives in the form and map passed to each call, so one
 * instance can serve any number of records.
 */
public class DAFileRegistoI07V04 {
    /**
     * writeTo puts this constant in the first three positions, and setTipoRegisto accepts only
     * this value (or a blank) back.
     */
    protected String getTipoRegisto() {
        return "I07";
    }

    /**
     * Reads the annex kind that setTipoAnexoI stored and fits it to the one-character field;
     * writeTo calls this only when the map entry is non-null.
     */
    protected String getTipoAnexoI(java.util.Map fileData) {
        return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', 1, false);
    }

    /**
     * Each getter returns 0 when its has-flag is clear, so an unset field and a stored zero look
     * the same here; writeTo tests the flag itself before calling.
     */
    protected long getI231(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF231) {
            return form.t8.getF231();
        }

        return 0;
    }

    protected long getI232(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF232) {
            return form.t8.getF232();
        }

        return 0;
    }

    protected long getI233(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF233) {
            return form.t8.getF233();
        }

        return 0;
    }

    protected long getI234(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF234) {
            return form.t8.getF234();
        }

        return 0;
    }

    protected long getI235(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF235) {
            return form.t8.getF235();
        }

        return 0;
    }

    protected long getI236(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF236) {
            return form.t8.getF236();
        }

        return 0;
    }

    protected long getI237(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF237) {
            return form.t8.getF237();
        }

        return 0;
    }

    /**
     * I238 is a signed field, so the value returned here may be negative; writeTo writes its sign
     * as a separate character.
     */
    protected long getI238(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF238) {
            return form.t8.getF238();
        }

        return 0;
    }

    protected long getI239(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF239) {
            return form.t8.getF239();
        }

        return 0;
    }

    protected long getI240(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF240) {
            return form.t8.getF240();
        }

        return 0;
    }

    /**
     * Signed like I238; its digits take 12 of its 13 positions.
     */
    protected long getI241(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF241) {
            return form.t8.getF241();
        }

        return 0;
    }

    /**
     * Signed like I238; its digits take 13 of its 14 positions.
     */
    protected long getI242(pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (form.t8.hasF242) {
            return form.t8.getF242();
        }

        return 0;
    }

    /**
     * Builds the 18-character filler that closes the record, so the written line keeps its full
     * width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    //-------------------------------------------------------
    // SETTERs
    //-------------------------------------------------------
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // Null or empty is accepted without error, so a blank type field passes; nothing is stored
        // in either case, this setter only checks the value.
        if ((value == null) || (0 == value.length())) {
        } else if ((value == null) || value.equals("I07")) {
        } else {
            // Any other text, such as "I08", stops the read; readFrom wraps this as a failure in
            // field 1.
            throw new InvalidMessageException(
                    new StringBuffer("tipoRegisto tem valor fixo = I07 diferente do que se tentou atribuir: ")
                            .append(value).toString());
        }
    }

    protected void setTipoAnexoI(String valueArg, java.util.Map fileData) {
        String value = valueArg;

        // indexOf on "B,C,D" is a substring check and a comma is refused, so only "B", "C", "D"
        // pass; empty or null leaves fileData unchanged.
        if ((value == null) || (0 == value.length())) {
        } else if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) {
            throw new InvalidMessageException(
                    new StringBuffer("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):").append(value)
                            .toString());
        } else {
            // fileData is only required once a valid annex kind is read.
            if (fileData == null) {
                throw new RuntimeException("fileData is null!!");
            } else {
                // The trimmed kind is the setter's only output, stored under the key that
                // getTipoAnexoI and writeTo read back.
                fileData.put("tipoAnexoI", value.trim());
            }
        }
    }

    /**
     * Null means the field is absent: readFrom passes null for zero fields, and the form,
     * including its has-flag, is then left as it was.
     */
    protected void setI231(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            // The checks run in order: plain digits pass; text that is numeric only with a sign,
            // such as "+123", gets the message naming the record and field; anything else, such as
            // "12a", gets the generic one.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I231 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I231");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i231 contém um número inválido:").append(valueArg).toString());
                }
            }

            // The widest unsigned field has 14 digits, at most 99,999,999,999,999, which fits
            // easily in a long.
            long value = Long.parseLong(valueArg);
            form.t8.setF231(value);
        }
    }

    protected void setI232(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I232 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I232");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i232 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF232(value);
        }
    }

    protected void setI233(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I233 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I233");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i233 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF233(value);
        }
    }

    protected void setI234(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I234 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I234");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i234 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF234(value);
        }
    }

    protected void setI235(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I235 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I235");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i235 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF235(value);
        }
    }

    protected void setI236(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I236 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I236");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i236 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF236(value);
        }
    }

    protected void setI237(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I237 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I237");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i237 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF237(value);
        }
    }

    /**
     * Signed field: unlike the unsigned setters it accepts a sign, and it reports only the generic
     * message on bad input.
     */
    protected void setI238(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        new StringBuffer("i238 contém um número inválido:").append(valueArg).toString());
            }

            if (valueArg.indexOf('-') != -1) {
                // readFrom already hands over text like "-1234", with the zeros after the sign
                // removed, so on that path this call leaves the string unchanged.
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            // Long.parseLong takes the leading minus, so "-1234" is stored as -1234.
            long value = Long.parseLong(valueArg);
            form.t8.setF238(value);
        }
    }

    protected void setI239(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I239 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I239");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i239 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF239(value);
        }
    }

    protected void setI240(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("I240 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoI07V04", "I240");
                } else {
                    throw new InvalidMessageException(
                            new StringBuffer("i240 contém um número inválido:").append(valueArg).toString());
                }
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF240(value);
        }
    }

    /**
     * Same checks as setI238, for the 13-character signed field I241.
     */
    protected void setI241(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        new StringBuffer("i241 contém um número inválido:").append(valueArg).toString());
            }

            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF241(value);
        }
    }

    /**
     * Same checks as setI238, for the 14-character signed field I242.
     */
    protected void setI242(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        if (valueArg != null) {
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                        new StringBuffer("i242 contém um número inválido:").append(valueArg).toString());
            }

            if (valueArg.indexOf('-') != -1) {
                valueArg = StringUtil.trimLeft(valueArg, '0');
            }

            long value = Long.parseLong(valueArg);
            form.t8.setF242(value);
        }
    }

    //-------------------------------------------------------
    // NORMAL READER && WRITER
    //-------------------------------------------------------
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        // Passes a fileData of its own, so tipoAnexoI is checked but not returned.
        readFrom(reader, form, new java.util.HashMap());
    }

    /**
     * Reads the fields strictly in the order and widths of the length constants, 172 characters in
     * all, and feeds each one to its setter.
     */
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoI form,
            java.util.Map fileData) {
        // Counts fields from 1 so that any error message can name the position that failed.
        int currentField = 0;

        try {
            // tipoRegisto
            currentField++;

            // The first three characters hold the record type; a blank one is passed on as null,
            // which setTipoRegisto accepts.
            String buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(TIPOANEXOI_LENGTH);

            if (!StringUtil.isEmpty(buffer)) {
                // With a valid kind this is the step that fills fileData; a blank kind leaves the
                // map unchanged.
                setTipoAnexoI(buffer, fileData);
            } else {
                setTipoAnexoI(null, fileData);
            }

            currentField++;
            buffer = reader.readString(I231_LENGTH);

            // A zero field is passed to the setter as null, so for example "000000000000" does not
            // set I231 and its has-flag keeps its prior value.
            if (NumberUtil.isZero(buffer)) {
                setI231(null, form);
            } else {
                setI231(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I232_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI232(null, form);
            } else {
                setI232(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I233_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI233(null, form);
            } else {
                setI233(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I234_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI234(null, form);
            } else {
                setI234(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I235_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI235(null, form);
            } else {
                setI235(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I236_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI236(null, form);
            } else {
                setI236(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I237_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI237(null, form);
            } else {
                setI237(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I238_LENGTH);

            // Signed fields start with a sign character. "+000000001234" becomes "000000001234",
            // parsed as 1234; "-000000001234" becomes "-1234", parsed as -1234; any other first
            // character stops the read with the signed-field message.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    // A negative value that isZero reports as zero collapses to "0", so the check
                    // below treats it like any zero field.
                    buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()),
                            '0')).toString();
                } else {
                    throw new InvalidMessageException("I238 - Valor indicado sem sinal em campo com sinal!",
                            "DAFileRegistoI07V04", "I238");
                }
            }

            // The zero test runs after the sign is handled, so "+000000000000" is also treated as
            // absent.
            if (NumberUtil.isZero(buffer)) {
                setI238(null, form);
            } else {
                setI238(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I239_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI239(null, form);
            } else {
                setI239(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I240_LENGTH);

            if (NumberUtil.isZero(buffer)) {
                setI240(null, form);
            } else {
                setI240(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I241_LENGTH);

            // Same sign handling as I238, for the 13-character field I241.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()),
                            '0')).toString();
                } else {
                    throw new InvalidMessageException("I241 - Valor indicado sem sinal em campo com sinal!",
                            "DAFileRegistoI07V04", "I241");
                }
            }

            if (NumberUtil.isZero(buffer)) {
                setI241(null, form);
            } else {
                setI241(buffer, form);
            }

            currentField++;
            buffer = reader.readString(I242_LENGTH);

            // Same sign handling as I238, for the 14-character field I242.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = NumberUtil.isZero(buffer) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(buffer.substring(1, buffer.length()),
                            '0')).toString();
                } else {
                    throw new InvalidMessageException("I242 - Valor indicado sem sinal em campo com sinal!",
                            "DAFileRegistoI07V04", "I242");
                }
            }

            if (NumberUtil.isZero(buffer)) {
                setI242(null, form);
            } else {
                setI242(buffer, form);
            }

            currentField++;
            // The filler is read and discarded only to move the reader to the end of the record.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so their toString is used instead to keep the
            // report readable.
            String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
            // Every failure, including the setters' own InvalidMessageException, is rewrapped with
            // the field position; a bad I233, for example, is reported as field 5.
            throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append(
                    "' in record 'DAFileRegistoI07V04' : ").append(msg).toString());
        }
    }

    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoI form) {
        // Passes a null fileData, so the tipoAnexoI field is written blank.
        writeTo(writer, form, null);
    }

    /**
     * Mirrors readFrom field for field, so a record written here reads back in the same
     * 172-character layout.
     */
    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoI form,
            java.util.Map fileData) {
        int currentField = 0;

        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;

            // The two-argument writeTo passes null, which is written as a blank type.
            if (fileData == null || fileData.get("tipoAnexoI") == null) {
                // A blank annex kind still takes its one position, so the fields after it stay
                // aligned.
                writer.writeString("", TIPOANEXOI_LENGTH);
            } else {
                writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }

            currentField++;

            // An unset field is written as an empty numeric of its full width, so the positions
            // after it do not move.
            if (form.t8.hasF231) {
                // Only the magnitude is written for unsigned fields; their layout has no place for
                // a sign.
                writer.writeNumeric(Math.abs(getI231(form)), I231_LENGTH);
            } else {
                writer.writeNumeric("", I231_LENGTH);
            }

            currentField++;

            if (form.t8.hasF232) {
                writer.writeNumeric(Math.abs(getI232(form)), I232_LENGTH);
            } else {
                writer.writeNumeric("", I232_LENGTH);
            }

            currentField++;

            if (form.t8.hasF233) {
                writer.writeNumeric(Math.abs(getI233(form)), I233_LENGTH);
            } else {
                writer.writeNumeric("", I233_LENGTH);
            }

            currentField++;

            if (form.t8.hasF234) {
                writer.writeNumeric(Math.abs(getI234(form)), I234_LENGTH);
            } else {
                writer.writeNumeric("", I234_LENGTH);
            }

            currentField++;

            if (form.t8.hasF235) {
                writer.writeNumeric(Math.abs(getI235(form)), I235_LENGTH);
            } else {
                writer.writeNumeric("", I235_LENGTH);
            }

            currentField++;

            if (form.t8.hasF236) {
                writer.writeNumeric(Math.abs(getI236(form)), I236_LENGTH);
            } else {
                writer.writeNumeric("", I236_LENGTH);
            }

            currentField++;

            if (form.t8.hasF237) {
                writer.writeNumeric(Math.abs(getI237(form)), I237_LENGTH);
            } else {
                writer.writeNumeric("", I237_LENGTH);
            }

            currentField++;

            // Signed fields get one sign character and then the magnitude in the remaining width:
            // -1234 in I238 writes "-" and then 1234 in 12 positions, while zero writes "+".
            if (form.t8.hasF238) {
                if (getI238(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getI238(form)), I238_LENGTH - 1);
            } else {
                // An unset signed field still writes "+" and an empty 12-digit part, keeping its
                // 13 positions.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I238_LENGTH - 1);
            }

            currentField++;

            if (form.t8.hasF239) {
                writer.writeNumeric(Math.abs(getI239(form)), I239_LENGTH);
            } else {
                writer.writeNumeric("", I239_LENGTH);
            }

            currentField++;

            if (form.t8.hasF240) {
                writer.writeNumeric(Math.abs(getI240(form)), I240_LENGTH);
            } else {
                writer.writeNumeric("", I240_LENGTH);
            }

            currentField++;

            if (form.t8.hasF241) {
                if (getI241(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getI241(form)), I241_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I241_LENGTH - 1);
            }

            currentField++;

            if (form.t8.hasF242) {
                if (getI242(form) >= 0) {
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getI242(form)), I242_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I242_LENGTH - 1);
            }

            currentField++;
            // The filler ends the record at 172 characters: 3 + 1 + 6 × 12 + 14 + 13 + 12 + 12 +
            // 13 + 14 + 18.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this uses toString, so the message also names the exception class,
            // with the field position in brackets.
            throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField)
                    .append("]: ").append(e.toString()).toString());
        }
    }

    //-------------------------------------------------------
    // FIELD LENGTHS
    //-------------------------------------------------------
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * These widths fix both the read and the write layout; changing one moves every later field in
     * both directions.
     */
    public static final int TIPOANEXOI_LENGTH = 1;
    public static final int I231_LENGTH = 12;
    public static final int I232_LENGTH = 12;
    public static final int I233_LENGTH = 12;
    public static final int I234_LENGTH = 12;
    public static final int I235_LENGTH = 12;
    public static final int I236_LENGTH = 12;
    /**
     * I237 is the one unsigned field 14 characters wide; the others are 12.
     */
    public static final int I237_LENGTH = 14;
    /**
     * The widths of the three signed fields I238, I241 and I242 include the sign character,
     * leaving 12, 12 and 13 digits.
     */
    public static final int I238_LENGTH = 13;
    public static final int I239_LENGTH = 12;
    public static final int I240_LENGTH = 12;
    public static final int I241_LENGTH = 13;
    public static final int I242_LENGTH = 14;
    public static final int FILLER_LENGTH = 18;
}
