/*
 * Converts table t6 of an AnexoF form to and from a fixed-width text record of type F07, which
 * holds twelve unsigned whole-number amounts followed by filler. On input, readFrom takes each
 * field from a VariableSizeReader in a fixed order and passes it to the matching setter, which
 * validates the text and stores the parsed long in form.t6. On output, writeTo walks the same
 * fields in the same order, using the getters and the has flags of form.t6 to choose what to
 * write. Fields are located only by their position and width, so the read order, the write order
 * and the length constants must all stay in step.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF07V04 {

    // Tamanhos dos campos do registo
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Every amount field takes 12 characters, so a full record is 3 + 12 × 12 + 25 = 172
     * characters.
     */
    public static final int F288_LENGTH = 12;
    public static final int F289_LENGTH = 12;
    public static final int F290_LENGTH = 12;
    public static final int F291_LENGTH = 12;
    public static final int F292_LENGTH = 12;
    public static final int F293_LENGTH = 12;
    public static final int F294_LENGTH = 12;
    public static final int F295_LENGTH = 12;
    public static final int F296_LENGTH = 12;
    public static final int F297_LENGTH = 12;
    public static final int F298_LENGTH = 12;
    public static final int F299_LENGTH = 12;

    public static final int FILLER_LENGTH = 25;


    //
    // Protected Getters
    //
    protected String getTipoRegisto() {
        // This is the fixed record type that writeTo emits and setTipoRegisto accepts on read.
        return "F07";
    }

    protected long getF288(AnexoF form) {
        // Returns 0 when the field is absent. writeTo checks hasF288 itself before calling this,
        // so the 0 fallback is not what gets written for an absent field.
        return form.t6.hasF288 ? form.t6.getF288() : 0;
    }

    protected long getF289(AnexoF form) {
        // Same rule as getF288, applied to F289.
        return form.t6.hasF289 ? form.t6.getF289() : 0;
    }

    protected long getF290(AnexoF form) {
        // Same rule as getF288, applied to F290.
        return form.t6.hasF290 ? form.t6.getF290() : 0;
    }

    protected long getF291(AnexoF form) {
        // Same rule as getF288, applied to F291.
        return form.t6.hasF291 ? form.t6.getF291() : 0;
    }

    protected long getF292(AnexoF form) {
        // Same rule as getF288, applied to F292.
        return form.t6.hasF292 ? form.t6.getF292() : 0;
    }

    protected long getF293(AnexoF form) {
        // Same rule as getF288, applied to F293.
        return form.t6.hasF293 ? form.t6.getF293() : 0;
    }

    protected long getF294(AnexoF form) {
        // Same rule as getF288, applied to F294.
        return form.t6.hasF294 ? form.t6.getF294() : 0;
    }

    protected long getF295(AnexoF form) {
        // Same rule as getF288, applied to F295.
        return form.t6.hasF295 ? form.t6.getF295() : 0;
    }

    protected long getF296(AnexoF form) {
        // Same rule as getF288, applied to F296.
        return form.t6.hasF296 ? form.t6.getF296() : 0;
    }

    protected long getF297(AnexoF form) {
        // Same rule as getF288, applied to F297.
        return form.t6.hasF297 ? form.t6.getF297() : 0;
    }

    protected long getF298(AnexoF form) {
        // Same rule as getF288, applied to F298.
        return form.t6.hasF298 ? form.t6.getF298() : 0;
    }

    protected long getF299(AnexoF form) {
        // Same rule as getF288, applied to F299.
        return form.t6.hasF299 ? form.t6.getF299() : 0;
    }

    protected String getFiller() {
        // Builds the filler by padding a null value to FILLER_LENGTH, so writeTo always emits the
        // same number of filler characters.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    //
    // Protected Setters
    //
    protected void setTipoRegisto(String valueArg) {
        // A null or empty value is accepted without complaint, so a record with a blank type still
        // passes. Any other value must be exactly "F07": for example "F08" throws an
        // InvalidMessageException.
        String value = valueArg;
        if (value != null && value.length() != 0) {
            if (!(value != null && value.equals("F07"))) {
                throw (new InvalidMessageException("tipoRegisto tem valor fixo = F07 diferente do que se tentou atribuir: " + value));
            }
        }
    }

    /**
     * A null value leaves form.t6 unchanged, and readFrom relies on this for zero fields. A
     * digits-only value is parsed and stored. A value such as "-5" gets a specific "signed value
     * in unsigned field" error, and anything else gets a generic invalid-number error. Twelve
     * digits reach at most 999,999,999,999, which fits in a long.
     */
    protected void setF288(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF288(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F288 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F288"));
                } else {
                    throw (new InvalidMessageException("f288 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F289.
     */
    protected void setF289(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF289(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F289 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F289"));
                } else {
                    throw (new InvalidMessageException("f289 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F290.
     */
    protected void setF290(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF290(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F290 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F290"));
                } else {
                    throw (new InvalidMessageException("f290 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F291.
     */
    protected void setF291(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF291(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F291 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F291"));
                } else {
                    throw (new InvalidMessageException("f291 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F292.
     */
    protected void setF292(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF292(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F292 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F292"));
                } else {
                    throw (new InvalidMessageException("f292 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F293.
     */
    protected void setF293(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF293(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F293 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F293"));
                } else {
                    throw (new InvalidMessageException("f293 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F294.
     */
    protected void setF294(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF294(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F294 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F294"));
                } else {
                    throw (new InvalidMessageException("f294 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F295.
     */
    protected void setF295(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF295(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F295 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F295"));
                } else {
                    throw (new InvalidMessageException("f295 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F296.
     */
    protected void setF296(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF296(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F296 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F296"));
                } else {
                    throw (new InvalidMessageException("f296 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F297.
     */
    protected void setF297(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF297(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F297 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F297"));
                } else {
                    throw (new InvalidMessageException("f297 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F298.
     */
    protected void setF298(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF298(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F298 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F298"));
                } else {
                    throw (new InvalidMessageException("f298 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    /**
     * Same validation and null handling as setF288, applied to F299.
     */
    protected void setF299(String valueArg, AnexoF form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t6.setF299(value);
            } else {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw (new InvalidMessageException("F299 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V04", "F299"));
                } else {
                    throw (new InvalidMessageException("f299 contém um número inválido:" + valueArg));
                }
            }
        }
    }

    //
    // Public I/O
    //
    public void readFrom(VariableSizeReader reader, AnexoF form) {
        // Delegates to the three-argument form with a null map.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
        String buffer = null;
        // The counter is raised before each field, numbered 1 to 14, so an error message names the
        // field being parsed when the failure happened.
        int currentField = 0;

        try {
            // 1. tipoRegisto
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A buffer that StringUtil.isEmpty reports as empty is turned into null, which
            // setTipoRegisto accepts, so a blank record type does not stop parsing.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            // 2. F288
            currentField++;
            buffer = reader.readString(F288_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero is passed on as null, so the setter
            // leaves form.t6 untouched. After reading, a zero amount therefore looks the same as a
            // field that was never set.
            if (!NumberUtil.isZero(buffer)) {
                setF288(buffer, form);
            } else {
                setF288(null, form);
            }

            // 3. F289
            currentField++;
            buffer = reader.readString(F289_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF289(buffer, form);
            } else {
                setF289(null, form);
            }

            // 4. F290
            currentField++;
            buffer = reader.readString(F290_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF290(buffer, form);
            } else {
                setF290(null, form);
            }

            // 5. F291
            currentField++;
            buffer = reader.readString(F291_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF291(buffer, form);
            } else {
                setF291(null, form);
            }

            // 6. F292
            currentField++;
            buffer = reader.readString(F292_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF292(buffer, form);
            } else {
                setF292(null, form);
            }

            // 7. F293
            currentField++;
            buffer = reader.readString(F293_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF293(buffer, form);
            } else {
                setF293(null, form);
            }

            // 8. F294
            currentField++;
            buffer = reader.readString(F294_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF294(buffer, form);
            } else {
                setF294(null, form);
            }

            // 9. F295
            currentField++;
            buffer = reader.readString(F295_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF295(buffer, form);
            } else {
                setF295(null, form);
            }

            // 10. F296
            currentField++;
            buffer = reader.readString(F296_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF296(buffer, form);
            } else {
                setF296(null, form);
            }

            // 11. F297
            currentField++;
            buffer = reader.readString(F297_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF297(buffer, form);
            } else {
                setF297(null, form);
            }

            // 12. F298
            currentField++;
            buffer = reader.readString(F298_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF298(buffer, form);
            } else {
                setF298(null, form);
            }

            // 13. F299
            currentField++;
            buffer = reader.readString(F299_LENGTH);
            // Same zero-to-null handling as F288.
            if (!NumberUtil.isZero(buffer)) {
                setF299(buffer, form);
            } else {
                setF299(null, form);
            }

            // 14. filler
            currentField++;
            // The filler is still read so the reader moves past all 172 characters, leaving it
            // positioned at the start of whatever follows this record.
            buffer = reader.readString(FILLER_LENGTH);
            // filler is not used

        } catch (Exception e) {
            // getMessage can be null for some exceptions, so toString is used instead to keep the
            // error text from reading "null".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure is rewrapped with the field index, including InvalidMessageException
            // thrown by the setters, so callers only ever see InvalidMessageException. For
            // example, a non-numeric F290 is reported as field '4'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF07V04' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoF form) {
        // Delegates to the three-argument form with a null map.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData) {
        int currentField = 0;

        try {
            // 1. tipoRegisto
            currentField++;
            // Emits the fixed "F07" into the 3-character type slot.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // 2. F288
            currentField++;
            if (form.t6.hasF288) {
                // Math.abs drops any sign because the field is unsigned; a stored -150 is written
                // as 150, which setF288 can read back. An absent field still takes its full width,
                // written from an empty string, so the fields after it keep their positions.
                writer.writeNumeric(Math.abs(getF288(form)), F288_LENGTH);
            } else {
                writer.writeNumeric("", F288_LENGTH);
            }

            // 3. F289
            currentField++;
            if (form.t6.hasF289) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF289(form)), F289_LENGTH);
            } else {
                writer.writeNumeric("", F289_LENGTH);
            }

            // 4. F290
            currentField++;
            if (form.t6.hasF290) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF290(form)), F290_LENGTH);
            } else {
                writer.writeNumeric("", F290_LENGTH);
            }

            // 5. F291
            currentField++;
            if (form.t6.hasF291) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF291(form)), F291_LENGTH);
            } else {
                writer.writeNumeric("", F291_LENGTH);
            }

            // 6. F292
            currentField++;
            if (form.t6.hasF292) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF292(form)), F292_LENGTH);
            } else {
                writer.writeNumeric("", F292_LENGTH);
            }

            // 7. F293
            currentField++;
            if (form.t6.hasF293) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF293(form)), F293_LENGTH);
            } else {
                writer.writeNumeric("", F293_LENGTH);
            }

            // 8. F294
            currentField++;
            if (form.t6.hasF294) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF294(form)), F294_LENGTH);
            } else {
                writer.writeNumeric("", F294_LENGTH);
            }

            // 9. F295
            currentField++;
            if (form.t6.hasF295) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF295(form)), F295_LENGTH);
            } else {
                writer.writeNumeric("", F295_LENGTH);
            }

            // 10. F296
            currentField++;
            if (form.t6.hasF296) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF296(form)), F296_LENGTH);
            } else {
                writer.writeNumeric("", F296_LENGTH);
            }

            // 11. F297
            currentField++;
            if (form.t6.hasF297) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF297(form)), F297_LENGTH);
            } else {
                writer.writeNumeric("", F297_LENGTH);
            }

            // 12. F298
            currentField++;
            if (form.t6.hasF298) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF298(form)), F298_LENGTH);
            } else {
                writer.writeNumeric("", F298_LENGTH);
            }

            // 13. F299
            currentField++;
            if (form.t6.hasF299) {
                // Same present-or-empty handling as F288.
                writer.writeNumeric(Math.abs(getF299(form)), F299_LENGTH);
            } else {
                writer.writeNumeric("", F299_LENGTH);
            }

            // 14. Filler
            currentField++;
            // Pads the record out to its full 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Any failure is rewrapped with the 1-based field index. Because toString is used, the
            // text includes the class of the original exception.
            throw (new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString()));
        }
    }


}
