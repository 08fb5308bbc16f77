package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * <p>Description: DA Client Library</p>
 * <p>Parses and construct String lines with data from the Attachment C</p>
 * <p>Table 08 Specification for version 2004.
 */
public class DAFileRegistoC08V04 {

    /**
     * tamanho do campo tipoRegisto em caracteres auxiliar para escrita do .da
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * tamanho do campo c231 em caracteres auxiliar para escrita do .da
     */
    public static final int C231_LENGTH = 13;

    /**
     * tamanho do campo c232 em caracteres auxiliar para escrita do .da
     */
    public static final int C232_LENGTH = 13;

    /**
     * tamanho do campo c233 em caracteres auxiliar para escrita do .da
     */
    public static final int C233_LENGTH = 13;

    /**
     * tamanho do campo c234 em caracteres auxiliar para escrita do .da
     */
    public static final int C234_LENGTH = 13;

    /**
     * tamanho do campo c235 em caracteres auxiliar para escrita do .da
     */
    public static final int C235_LENGTH = 14;

    /**
     * tamanho do campo c236 em caracteres auxiliar para escrita do .da
     */
    public static final int C236_LENGTH = 14;

    /**
     * tamanho do campo c237 em caracteres auxiliar para escrita do .da
     */
    public static final int C237_LENGTH = 13;

    /**
     * tamanho do campo c238 em caracteres auxiliar para escrita do .da
     */
    public static final int C238_LENGTH = 13;

    /**
     * tamanho do campo c239 em caracteres auxiliar para escrita do .da
     */
    public static final int C239_LENGTH = 15;

    /**
     * tamanho do campo c240 em caracteres auxiliar para escrita do .da
     */
    public static final int C240_LENGTH = 13;

    /**
     * tamanho do campo c241 em caracteres auxiliar para escrita do .da
     */
    public static final int C241_LENGTH = 13;

    /**
     * tamanho do campo c242 em caracteres auxiliar para escrita do .da
     */
    public static final int C242_LENGTH = 13;

    /**
     * tamanho do campo filler em caracteres auxiliar para escrita do .da
     */
    public static final int FILLER_LENGTH = 9;

    protected String getTipoRegisto() {
        // Fixed record type. setTipoRegisto accepts only this same value.
        return "C08";
    }

    /**
     * Gets the c231 attribute<br>
     * @param   form  the Anexo C form
     * @return    The C231 value
     */
    protected long getC231(AnexoC form) {
        // An absent field reads as 0 here. writeTo checks hasF231 itself, so an absent field still
        // writes as blank rather than 0.
        if (form.t5.hasF231) {
            return form.t5.getF231();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c232 attribute<br>
     * @param   form  the Anexo C form
     * @return    The C232 value
     */
    protected long getC232(AnexoC form) {
        if (form.t5.hasF232) {
            return form.t5.getF232();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c233 attribute<br>
     * @param form the Anexo C form
     * @return    The C233 value
     */
    protected long getC233(AnexoC form) {
        if (form.t5.hasF233) {
            return form.t5.getF233();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c234 attribute<br>
     * @param form the Anexo C form
     * @return    The C234 value
     */
    protected long getC234(AnexoC form) {
        if (form.t5.hasF234) {
            return form.t5.getF234();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c235 attribute<br>
     * @param form the Anexo C form
     * @return    The C235 value
     */
    protected long getC235(AnexoC form) {
        if (form.t5.hasF235) {
            return form.t5.getF235();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c236 attribute<br>
     * @param form the Anexo C form
     * @return    The C236 value
     */
    protected long getC236(AnexoC form) {
        if (form.t5.hasF236) {
            return form.t5.getF236();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c237 attribute<br>
     * @param form the Anexo C form
     * @return    The C237 value
     */
    protected long getC237(AnexoC form) {
        if (form.t5.hasF237) {
            return form.t5.getF237();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c238 attribute<br>
     * @param form the Anexo C form
     * @return    The C238 value
     */
    protected long getC238(AnexoC form) {
        if (form.t5.hasF238) {
            return form.t5.getF238();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c239 attribute<br>
     * @param   form  the Anexo C form
     * @return    The C239 value
     */
    protected long getC239(AnexoC form) {
        if (form.t5.hasF239) {
            return form.t5.getF239();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c240 attribute<br>
     * @param   form  the Anexo C form
     * @return    The C240 value
     */
    protected long getC240(AnexoC form) {
        if (form.t5.hasF240) {
            return form.t5.getF240();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c241 attribute<br>
     * @param  form  the Anexo C form
     * @return    The C241 value
     */
    protected long getC241(AnexoC form) {
        if (form.t5.hasF241) {
            return form.t5.getF241();
        } else {
            return 0;
        }
    }

    /**
     * Gets the c242 attribute<br>
     * @param form the Anexo C form
     * @return    The C242 value
     */
    protected long getC242(AnexoC form) {
        if (form.t5.hasF242) {
            return form.t5.getF242();
        } else {
            return 0;
        }
    }


    /**
     * Gets the filler attribute<br>
     * Blank characters for spare fill
     * @return    The filler value
     */
    protected String getFiller() {
        // padSpaces with null is used to produce 9 blank characters.
        return pt.opensoft.util.StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Sets the tipoRegisto attribute<br>
     * @param   valueArg  Field with length = 3 , type = 'an'
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // An empty string is ignored. Any other non-null value must be exactly "C08", and null
        // passes without a check.
        if (value != null && value.length() == 0) {
            return;
        } else if (value != null && !value.equals("C08")) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = C08 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Sets the c231 attribute<br>
     * @param   valueArg  Field with length = 13 , type = 'n'
     */
    protected void setC231(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            // An unsigned field must contain digits only. Input with a sign gets its own message,
            // separate from other non-numeric input.
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C231 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C231");
                } else {
                    throw new InvalidMessageException("c231 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            // Only values that passed the numeric check reach parseLong. A null argument leaves
            // the form unchanged.
            long d = Long.parseLong(value);
            form.t5.setF231(d);
        }
    }

    /**
     * Sets the c232 attribute<br>
     * @param valueArg Field with length = 13 , type = 'n'
     */
    protected void setC232(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C232 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C232");
                } else {
                    throw new InvalidMessageException("c232 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF232(d);
        }
    }

    /**
     * Sets the c233 attribute<br>
     * @param   valueArg  Field with length = 13 , type = 'n'
     */
    protected void setC233(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C233 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C233");
                } else {
                    throw new InvalidMessageException("c233 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF233(d);
        }
    }

    /**
     * Sets the c234 attribute<br>
     * @param   valueArg  Field with length = 13 , type = 'n'
     */
    protected void setC234(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C234 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C234");
                } else {
                    throw new InvalidMessageException("c234 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF234(d);
        }
    }

    /**
     * Sets the c235 attribute<br>
     * @param valueArg Field with length = 14 , type = 'n'
     */
    protected void setC235(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            // A signed field accepts a leading sign. Other invalid input is reported under one
            // message.
            if (!pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("c235 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            // trim the leading zeros from the number.
            if (value.indexOf('-') != -1) {
                value = pt.opensoft.util.StringUtil.trimLeft(value, '0');
            }
            long d = Long.parseLong(value);
            form.t5.setF235(d);
        }
    }

    /**
     * Sets the c236 attribute<br>
     * @param valueArg Field with length = 14 , type = 'n'
     */
    protected void setC236(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("c236 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            // trim the leading zeros from the number.
            if (value.indexOf('-') != -1) {
                value = pt.opensoft.util.StringUtil.trimLeft(value, '0');
            }
            long d = Long.parseLong(value);
            form.t5.setF236(d);
        }
    }

    /**
     * Sets the c237 attribute<br>
     * @param   valueArg  Field with length = 13 , type = 'n'
     */
    protected void setC237(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C237 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C237");
                } else {
                    throw new InvalidMessageException("c237 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF237(d);
        }
    }

    /**
     * Sets the c238 attribute<br>
     * @param  valueArg  Field with length = 13, type = 'n'
     */
    protected void setC238(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C238 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C238");
                } else {
                    throw new InvalidMessageException("c238 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF238(d);
        }
    }

    /**
     * Sets the c239 attribute<br>
     * @param   valueArg  Field with length = 15 , type = 'n'
     */
    protected void setC239(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("c239 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            // trim the leading zeros from the number.
            if (value.indexOf('-') != -1) {
                value = pt.opensoft.util.StringUtil.trimLeft(value, '0');
            }
            long d = Long.parseLong(value);
            form.t5.setF239(d);
        }
    }

    /**
     * Sets the c240 attribute<br>
     * @param   valueArg  Field with length = 13 , type = 'n'
     */
    protected void setC240(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C240 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C240");
                } else {
                    throw new InvalidMessageException("c240 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF240(d);
        }
    }

    /**
     * Sets the c241 attribute<br>
     * @param valueArg Field with length = 13, type = 'n'
     */

    protected void setC241(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C241 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C241");
                } else {
                    throw new InvalidMessageException("c241 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF241(d);
        }
    }

    /**
     * Sets the c242 attribute<br>
     * @param   valueArg  Field with length = 13, type = 'n'
     */

    protected void setC242(String valueArg, AnexoC form) {
        String value = valueArg;
        if (value != null) {
            if (!pt.opensoft.util.StringUtil.isNumeric(value)) {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("C242 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC08V04",
                            "C242");
                } else {
                    throw new InvalidMessageException("c242 cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
                }
            }
            long d = Long.parseLong(value);
            form.t5.setF242(d);
        }
    }

    /**
     * Fills the Anexo C with the information (fields) stored on the file.<br>
     * Note that this reader does not use the fileData argument.
     */
    public void readFrom(VariableSizeReader reader, AnexoC form) {
        readFrom(reader, form, null);
    }

    /**
     * Fills the Anexo C with the information (fields) stored on the file.<br>
     * Note that this reader does not use the fileData argument.
     */
    public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
        // Counts fields from 1, so the error message names the field that failed: 1 is
        // tipoRegisto, 2 to 13 are c231 to c242, and 14 is the filler.
        int currentField = 0;

        try {
            currentField++;
            //##############################
            // tipoRegisto: Field with max. length of 3 , type = 'an'. Length=3
            {
                String buffer = reader.readString(TIPOREGISTO_LENGTH);
                // A blank record type is passed as null, which the setter accepts without a check.
                if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) {
                    this.setTipoRegisto(buffer);
                }
                else
                    this.setTipoRegisto(null);
            }
            currentField++;
            //##############################
            // c231: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C231_LENGTH);
                // A zero or blank field is treated as absent: the setter gets null and does
                // nothing.
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC231(buffer, form);
                } else {
                    setC231(null, form);
                }
            }
            currentField++;
            //##############################
            // c232: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C232_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC232(buffer, form);
                } else {
                    setC232(null, form);
                }
            }
            currentField++;
            //##############################
            // c233: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C233_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC233(buffer, form);
                } else {
                    setC233(null, form);
                }
            }
            currentField++;
            //##############################
            // c234: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C234_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC234(buffer, form);
                } else {
                    setC234(null, form);
                }
            }
            currentField++;
            //##############################
            // c235: Field with max. length of 14 , type = 'n'. Length=14
            {
                // Signed field of 14 characters: one sign character followed by 13 digits.
                String buffer = reader.readString(C235_LENGTH);
                if (buffer != null) {
                    // The first character must be '+' or '-'. A '+' is dropped so the rest parses
                    // as a plain number.
                    if (buffer.charAt(0) == '+') {
                        buffer = buffer.substring(1, buffer.length());
                    } else if (buffer.charAt(0) == '-') {
                        // Leading zeros after a minus are trimmed and the sign is put back. For
                        // example, "-0000000001234" becomes "-1234".
                        buffer = pt.opensoft.util.NumberUtil.isZero(buffer) ? "0" : "-" + pt.opensoft.util.StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                    } else {
                        // Any first character other than '+' or '-' is rejected, including a digit
                        // or a blank.
                        throw new InvalidMessageException("C235 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC08V04",
                                "C235");
                    }
                }
                // A zero or blank value goes to the setter as null. The setter then returns
                // without touching the form, so the field keeps its prior state instead of being
                // set to 0.
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC235(buffer, form);
                } else {
                    setC235(null, form);
                }
            }
            currentField++;
            //##############################
            // c236: Field with max. length of 14 , type = 'n'. Length=14
            {
                // Same sign handling as c235: one sign character followed by 13 digits.
                String buffer = reader.readString(C236_LENGTH);
                if (buffer != null) {
                    if (buffer.charAt(0) == '+') {
                        buffer = buffer.substring(1, buffer.length());
                    } else if (buffer.charAt(0) == '-') {
                        buffer = pt.opensoft.util.NumberUtil.isZero(buffer) ? "0" : "-" + pt.opensoft.util.StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                    } else {
                        throw new InvalidMessageException("C236 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC08V04",
                                "C236");
                    }
                }
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC236(buffer, form);
                } else {
                    setC236(null, form);
                }
            }
            currentField++;
            //##############################
            // c237: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C237_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC237(buffer, form);
                } else {
                    setC237(null, form);
                }
            }
            currentField++;
            //##############################
            // c238: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C238_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC238(buffer, form);
                } else {
                    setC238(null, form);
                }
            }
            currentField++;
            //##############################
            // c239: Field with max. length of 15 , type = 'n'. Length=15
            {
                // Signed field of 15 characters: one sign character followed by 14 digits. The
                // sign handling is the same as c235.
                String buffer = reader.readString(C239_LENGTH);
                if (buffer != null) {
                    if (buffer.charAt(0) == '+') {
                        buffer = buffer.substring(1, buffer.length());
                    } else if (buffer.charAt(0) == '-') {
                        buffer = pt.opensoft.util.NumberUtil.isZero(buffer) ? "0" : "-" + pt.opensoft.util.StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                    } else {
                        throw new InvalidMessageException("C239 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC08V04",
                                "C239");
                    }
                }
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC239(buffer, form);
                } else {
                    setC239(null, form);
                }
            }
            currentField++;
            //##############################
            // c240: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C240_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC240(buffer, form);
                } else {
                    setC240(null, form);
                }
            }
            currentField++;
            //##############################
            // c241: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C241_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC241(buffer, form);
                } else {
                    setC241(null, form);
                }
            }
            currentField++;
            //##############################
            // c242: Field with max. length of 13 , type = 'n'. Length=13
            {
                String buffer = reader.readString(C242_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    setC242(buffer, form);
                } else {
                    setC242(null, form);
                }
            }
            currentField++;
            //##############################
            // Filler: Blank Characters for spare fill.
            {
                // The filler is read only to move past its 9 characters. Its content is never
                // checked.
                String buffer = reader.readString(FILLER_LENGTH);

            }
        }
        catch (Exception e) {
            // Some exceptions have no message, so this falls back to toString(). That keeps the
            // reported cause from reading "null".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Any failure in any field, including those from the setters, is rethrown as one
            // InvalidMessageException with the field number added.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoC08V04' : " + msg);
        }
    }

    /**
     * Writes the information (fields) stored in the FormC into the writer.<br>
     * Nota: Esta função não comporta a actualização dos acumulates do C08 para futuros Anexos C!
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the information (fields) stored in the FormC into the writer.<br>
     * Nota: Esta função não comporta a actualização dos acumulates do C08 para futuros Anexos C!
     */
    public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;

            //##############################
            // tipoRegisto: Field with fixed length of 3 , type = 'an'. Length=3
            {
                String bufferx = getTipoRegisto();
                writer.writeString(bufferx, TIPOREGISTO_LENGTH);
            }
            currentField++;
            //##############################
            // c231: Field with max. length of 13 , type = 'n'. Length=13
            {
                // An absent field is written as an empty numeric of the full width. readFrom's
                // zero/blank check then turns it back into "absent".
                if (form.t5.hasF231) {
                    // Unsigned fields are written as absolute values. A negative value in the form
                    // would lose its sign in the file.
                    writer.writeNumeric(java.lang.Math.abs(getC231(form)), C231_LENGTH);
                }
                else {
                    writer.writeNumeric("", C231_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c232: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF232) {
                    writer.writeNumeric(java.lang.Math.abs(getC232(form)), C232_LENGTH);
                }
                else {
                    writer.writeNumeric("", C232_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c233: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF233) {
                    writer.writeNumeric(java.lang.Math.abs(getC233(form)), C233_LENGTH);
                }
                else {
                    writer.writeNumeric("", C233_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c234: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF234) {
                    writer.writeNumeric(java.lang.Math.abs(getC234(form)), C234_LENGTH);
                }
                else {
                    writer.writeNumeric("", C234_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c235: Field with max. length of 14 , type = 'n'. Length=14 (sign + 13 digits)
            {
                // Signed fields take one character for the sign, so only C235_LENGTH - 1 = 13
                // characters are left for the digits.
                if (form.t5.hasF235) {
                    // Zero is written with '+'.
                    if (getC235(form) >= 0)
                        writer.writeNumeric("+", 1);
                    else
                        writer.writeNumeric("-", 1);
                    writer.writeNumeric(java.lang.Math.abs(getC235(form)), C235_LENGTH - 1);
                }
                else {
                    // An absent signed field still gets a '+'. readFrom rejects a signed field
                    // whose first character is not a sign.
                    writer.writeNumeric("+", 1);
                    writer.writeNumeric("", C235_LENGTH - 1); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c236: Field with max. length of 14 , type = 'n'. Length=14 (sign + 13 digits)
            {
                if (form.t5.hasF236) {
                    if (getC236(form) >= 0)
                        writer.writeNumeric("+", 1);
                    else
                        writer.writeNumeric("-", 1);
                    writer.writeNumeric(java.lang.Math.abs(getC236(form)), C236_LENGTH - 1);
                }
                else {
                    writer.writeNumeric("+", 1);
                    writer.writeNumeric("", C236_LENGTH - 1); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c237: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF237) {
                    writer.writeNumeric(java.lang.Math.abs(getC237(form)), C237_LENGTH);
                }
                else {
                    writer.writeNumeric("", C237_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c238: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF238) {
                    writer.writeNumeric(java.lang.Math.abs(getC238(form)), C238_LENGTH);
                }
                else {
                    writer.writeNumeric("", C238_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c239: Field with max. length of 15 , type = 'n'. Length=15 (sign + 14 digits)
            {
                // One character goes to the sign, leaving C239_LENGTH - 1 = 14 digits.
                if (form.t5.hasF239) {
                    if (getC239(form) >= 0)
                        writer.writeNumeric("+", 1);
                    else
                        writer.writeNumeric("-", 1);
                    writer.writeNumeric(java.lang.Math.abs(getC239(form)), C239_LENGTH - 1);
                }
                else {
                    // A '+' is needed here too, so that readFrom accepts the empty value.
                    writer.writeNumeric("+", 1);
                    writer.writeNumeric("", C239_LENGTH - 1); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c240: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF240) {
                    writer.writeNumeric(java.lang.Math.abs(getC240(form)), C240_LENGTH);
                }
                else {
                    writer.writeNumeric("", C240_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c241: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF241) {
                    writer.writeNumeric(java.lang.Math.abs(getC241(form)), C241_LENGTH);
                }
                else {
                    writer.writeNumeric("", C241_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // c242: Field with max. length of 13 , type = 'n'. Length=13
            {
                if (form.t5.hasF242) {
                    writer.writeNumeric(java.lang.Math.abs(getC242(form)), C242_LENGTH);
                }
                else {
                    writer.writeNumeric("", C242_LENGTH); // sem decimais
                }
            }
            currentField++;
            //##############################
            // Filler: Blank Characters for spare fill.
            {
                String bufferx = getFiller();
                writer.writeString(bufferx, FILLER_LENGTH);
            }
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString());
        }
    }
}
