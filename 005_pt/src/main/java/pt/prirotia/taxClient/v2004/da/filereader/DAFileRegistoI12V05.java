/*
 * Converts one fixed-width record of type "I12" to and from table t10 of an AnexoI form, plus a
 * tipoAnexoI letter kept in a separate map. readFrom consumes twenty fields in a fixed order, with
 * widths taken from the length constants, and passes each through a set method that validates it
 * and stores it in form.t10. The tipoAnexoI letter goes into the caller's map instead of the form.
 * writeTo emits the same fields in the same order through the get methods, writing blanks for
 * absent values and fixed texts for the record type and I347/I348. Both methods wrap any exception
 * in InvalidMessageException naming the 1-based index of the field being handled, so their field
 * order must stay in step with each other.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own: every value read or written lives in the AnexoI form or the fileData
 * map passed in, so one instance can serve any number of records.
 */
public class DAFileRegistoI12V05 {
    /**
     * Field widths in record order; readFrom and writeTo both rely on them, and they add up to
     * 3+1+3×5+5×4+10×12+13 = 172 characters per record.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOANEXOI_LENGTH = 1;
    public static final int I341_LENGTH = 5;
    public static final int I342_LENGTH = 5;
    public static final int I343_LENGTH = 5;
    public static final int I344_LENGTH = 4;
    public static final int I345_LENGTH = 4;
    public static final int I346_LENGTH = 4;
    public static final int I347_LENGTH = 4;
    public static final int I348_LENGTH = 4;
    public static final int I349_LENGTH = 12;
    public static final int I350_LENGTH = 12;
    public static final int I351_LENGTH = 12;
    public static final int I352_LENGTH = 12;
    public static final int I353_LENGTH = 12;
    public static final int I384_LENGTH = 12;
    public static final int I385_LENGTH = 12;
    public static final int I386_LENGTH = 12;
    public static final int I387_LENGTH = 12;
    public static final int I388_LENGTH = 12;
    /**
     * Trailing width that pads the record to its full 172 characters; readFrom skips it and
     * writeTo fills it.
     */
    public static final int FILLER_LENGTH = 13;

    /**
     * Fixed record type written into the first three characters by writeTo; setTipoRegisto accepts
     * only this same text when reading.
     */
    protected String getTipoRegisto() {
        return "I12"; //$NON-NLS-1$
    }

    /**
     * Reads the letter stored by setTipoAnexoI and fits it to the one-character field through
     * StringUtil.padChars with a space; writeTo calls it only after checking that the key is
     * present.
     */
    protected String getTipoAnexoI(Map fileData) {
        return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', 1, false); //$NON-NLS-1$
    }

    /**
     * Turns the stored code string into the number written to the 5-digit field via
     * Translator.codigoCAE2Int, and yields 0 when the field is null; writeTo makes the same null
     * check first, so there the 0 branch is not reached.
     */
    protected int getI341(AnexoI form) {
        int value;
        if (form.t10.f341 != null)
            value = Translator.codigoCAE2Int(form.t10.getF341());
        else
            value = 0;

        return value;
    }

    protected int getI342(AnexoI form) {
        int value;
        if (form.t10.f342 != null)
            value = Translator.codigoCAE2Int(form.t10.getF342());
        else
            value = 0;

        return value;
    }

    /**
     * Same conversion as getI341 for the third 5-digit CAE field.
     */
    protected int getI343(AnexoI form) {
        int value;
        if (form.t10.f343 != null)
            value = Translator.codigoCAE2Int(form.t10.getF343());
        else
            value = 0;

        return value;
    }

    /**
     * Like getI341 but for the 4-digit fields, using Translator.codigoCIRS2Short, so the result is
     * a short.
     */
    protected short getI344(AnexoI form) {
        short value;
        if (form.t10.f344 != null)
            value = Translator.codigoCIRS2Short(form.t10.getF344());
        else
            value = 0;

        return value;
    }

    protected short getI345(AnexoI form) {
        short value;
        if (form.t10.f345 != null)
            value = Translator.codigoCIRS2Short(form.t10.getF345());
        else
            value = 0;

        return value;
    }

    protected short getI346(AnexoI form) {
        short value;
        if (form.t10.f346 != null)
            value = Translator.codigoCIRS2Short(form.t10.getF346());
        else
            value = 0;

        return value;
    }

    /**
     * Fixed value for the 4-character I347 field; writeTo writes it whatever form.t10 holds, and
     * setI347 refuses anything else on input.
     */
    protected String getI347() {
        return "0010"; //$NON-NLS-1$
    }

    /**
     * Fixed value for I348, handled the same way as I347 with "0020".
     */
    protected String getI348() {
        return "0020"; //$NON-NLS-1$
    }

    /**
     * Returns the stored amount only when the hasF349 flag is set and 0 otherwise, so an unset
     * field and a stored 0 both come back as 0; writeTo tests the flag itself to tell them apart.
     */
    protected long getI349(AnexoI form) {
        long value;
        if (form.t10.hasF349)
            value = form.t10.getF349();
        else
            value = 0;

        return value;
    }

    protected long getI350(AnexoI form) {
        long value;
        if (form.t10.hasF350)
            value = form.t10.getF350();
        else
            value = 0;

        return value;
    }

    protected long getI351(AnexoI form) {
        long value;
        if (form.t10.hasF351)
            value = form.t10.getF351();
        else
            value = 0;

        return value;
    }

    protected long getI352(AnexoI form) {
        long value;
        if (form.t10.hasF352)
            value = form.t10.getF352();
        else
            value = 0;

        return value;
    }

    protected long getI353(AnexoI form) {
        long value;
        if (form.t10.hasF353)
            value = form.t10.getF353();
        else
            value = 0;

        return value;
    }

    /**
     * Same pattern as getI349 for the five amounts I384 to I388, each gated by its own has flag.
     */
    protected long getI384(AnexoI form) {
        long value;
        if (form.t10.hasF384)
            value = form.t10.getF384();
        else
            value = 0;

        return value;
    }

    protected long getI385(AnexoI form) {
        long value;
        if (form.t10.hasF385)
            value = form.t10.getF385();
        else
            value = 0;

        return value;
    }

    protected long getI386(AnexoI form) {
        long value;
        if (form.t10.hasF386)
            value = form.t10.getF386();
        else
            value = 0;

        return value;
    }

    protected long getI387(AnexoI form) {
        long value;
        if (form.t10.hasF387)
            value = form.t10.getF387();
        else
            value = 0;

        return value;
    }

    protected long getI388(AnexoI form) {
        long value;
        if (form.t10.hasF388)
            value = form.t10.getF388();
        else
            value = 0;

        return value;
    }

    /**
     * Builds the trailing field with StringUtil.padSpaces from null to width 13, matching
     * FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 13);
    }

    /**
     * Only validates: nothing is stored, because the record type is fixed and regenerated by
     * getTipoRegisto on write.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // Null or empty input is accepted without error, which is how readFrom reports a blank
        // type field.
        if (value != null && value.length() != 0) {
            if (!(value != null && value.equals("I12"))) { //$NON-NLS-1$
                throw new InvalidMessageException("tipoRegisto tem valor fixo = I12 diferente do que se tentou atribuir: "+value); //$NON-NLS-1$
            }
        }

    }

    protected void setTipoAnexoI(String valueArg, Map fileData) {
        String value = valueArg;

        // Null or empty input is accepted silently and leaves fileData unchanged. fileData must be
        // non-null only when a value is present.
        if (value != null && value.length() != 0) {
            // The first test rejects any comma and the second requires the value to occur inside
            // "B,C,D", so only "B", "C" or "D" pass; for example "B,C" fails the comma test and
            // "E" fails the substring test.
            if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) { //$NON-NLS-1$
                throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):"+value); //$NON-NLS-1$
            }
            // Reached only with a valid letter, so a null map fails only when there is something
            // to store; readFrom rewraps this RuntimeException as InvalidMessageException.
            if(fileData == null)
            	throw new RuntimeException("fileData is null!!"); //$NON-NLS-1$
            // The trimmed letter is the value getTipoAnexoI later reads back under the same key.
            fileData.put("tipoAnexoI",value.trim()); //$NON-NLS-1$
        }

    }

    /**
     * A null value leaves form.t10.f341 as it was. A non-numeric value is rejected, and one that
     * is numeric only with a sign gets its own message carrying the field code, because the field
     * has no place for a sign.
     */
    protected void setI341(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                // Checked only after isNumeric has failed, so a text such as "-12" gets the
                // signed-value message while plain garbage gets the generic invalid-number
                // message.
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I341 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I341");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i341 contém um número inválido:"+value); //$NON-NLS-1$
            }


            // A 5-digit field is at most 99999, which fits an int; the number is then turned back
            // into the form's code string by Translator.codigoCAE2String, the inverse direction of
            // getI341.
            int intValue = Integer.parseInt(value);

            form.t10.setF341(Translator.codigoCAE2String(intValue));
        }
    }

    /**
     * Same validation and conversion as setI341, storing into f342.
     */
    protected void setI342(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I342 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I342");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i342 contém um número inválido:"+value); //$NON-NLS-1$
            }


            int intValue = Integer.parseInt(value);

            form.t10.setF342(Translator.codigoCAE2String(intValue));
        }
    }

    /**
     * Same validation and conversion as setI341, storing into f343.
     */
    protected void setI343(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I343 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I343");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i343 contém um número inválido:"+value); //$NON-NLS-1$
            }


            int intValue = Integer.parseInt(value);

            form.t10.setF343(Translator.codigoCAE2String(intValue));
        }
    }

    /**
     * Same checks as setI341, but parsed as a short and converted with
     * Translator.codigoCIRS2String for the 4-digit CIRS fields.
     */
    protected void setI344(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I344 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I344");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i344 contém um número inválido:"+value); //$NON-NLS-1$
            }


            // Four digits give at most 9999, well inside the short range of 32767, so parseShort
            // cannot overflow on input of the field's width.
            short intValue = Short.parseShort(value);

            form.t10.setF344(Translator.codigoCIRS2String(intValue));
        }
    }

    protected void setI345(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I345 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I345");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i345 contém um número inválido:"+value); //$NON-NLS-1$
            }


            short intValue = Short.parseShort(value);

            form.t10.setF345(Translator.codigoCIRS2String(intValue));
        }
    }

    /**
     * Third of the CIRS setters, identical to setI344 apart from the target f346.
     */
    protected void setI346(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I346 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I346");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i346 contém um número inválido:"+value); //$NON-NLS-1$
            }


            short intValue = Short.parseShort(value);

            form.t10.setF346(Translator.codigoCIRS2String(intValue));
        }
    }

    /**
     * Accepts only the fixed "0010". Null or empty leaves the form untouched, and a matching value
     * is stored trimmed, although writeTo ignores the stored value and always writes getI347.
     */
    protected void setI347(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null && value.length() != 0) {
            if (!(value != null && value.equals("0010"))) { //$NON-NLS-1$
                throw new InvalidMessageException("i347 tem valor fixo = 0010 diferente do que se tentou atribuir: "+value); //$NON-NLS-1$
            }
            form.t10.setF347(value.trim());
        }

    }

    /**
     * Same rule as setI347 with the fixed value "0020".
     */
    protected void setI348(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null && value.length() != 0) {
            if (!(value != null && value.equals("0020"))) { //$NON-NLS-1$
                throw new InvalidMessageException("i348 tem valor fixo = 0020 diferente do que se tentou atribuir: "+value); //$NON-NLS-1$
            }
            form.t10.setF348(value.trim());
        }

    }

    /**
     * Amount setter: the same unsigned-number validation as setI341, but the parsed long is stored
     * directly with no code translation.
     */
    protected void setI349(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I349 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I349");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i349 contém um número inválido:"+value); //$NON-NLS-1$
            }


            // Twelve digits give at most 999999999999, which fits a long, so parseLong is safe for
            // input of the field's width.
            long intValue = Long.parseLong(value);
            form.t10.setF349(intValue);
        }
    }

    protected void setI350(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I350 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I350");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i350 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF350(intValue);
        }
    }

    protected void setI351(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I351 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I351");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i351 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF351(intValue);
        }
    }

    protected void setI352(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I352 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I352");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i352 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF352(intValue);
        }
    }

    protected void setI353(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I353 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I353");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i353 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF353(intValue);
        }
    }

    /**
     * The I384 to I388 setters repeat setI349 exactly, each writing its own field of form.t10.
     */
    protected void setI384(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I384 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I384");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i384 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF384(intValue);
        }
    }

    protected void setI385(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I385 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I385");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i385 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF385(intValue);
        }
    }

    protected void setI386(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I386 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I386");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i386 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF386(intValue);
        }
    }

    protected void setI387(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I387 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I387");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i387 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF387(intValue);
        }
    }

    /**
     * Last amount setter; with it the twenty-field layout of t10 is complete.
     */
    protected void setI388(String valueArg, AnexoI form) {
        String value = valueArg;

        if (value != null) {
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("I388 - Valor indicado com sinal em campo sem sinal","DAFileRegistoI12V05","I388");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                throw new InvalidMessageException("i388 contém um número inválido:"+value); //$NON-NLS-1$
            }


            long intValue = Long.parseLong(value);
            form.t10.setF388(intValue);
        }
    }

    /**
     * Same as the three-argument form with a fileData of its own, so tipoAnexoI is checked but
     * not returned.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        readFrom(reader,form,new HashMap());
    }

    /**
     * Reads the fields strictly in layout order, and currentField is advanced before each read so
     * an error names the field that failed. Set methods ignore null, so fields that are blank or
     * zero in the input leave whatever form.t10 already held; a reused form keeps older values for
     * them.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Text fields use StringUtil.isEmpty while the numeric ones below use
            // NumberUtil.isZero, so each kind of "absent" input is mapped to null before its set
            // method runs.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            // tipoAnexoI is the one field that goes into fileData rather than the form, so callers
            // wanting it back must pass their own map.
            if (!StringUtil.isEmpty(buffer))
                setTipoAnexoI(buffer,fileData);
            else
                setTipoAnexoI(null,fileData);

            currentField++;
            buffer = reader.readString(I341_LENGTH);
            // An all-zero numeric field is treated as absent, so for example "00000" is never
            // stored as a code and the field stays null. writeTo then takes its blank branch for
            // it.
            if (!NumberUtil.isZero(buffer))
                setI341(buffer,form);
            else
                setI341(null,form);

            currentField++;
            buffer = reader.readString(I342_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI342(buffer,form);
            else
                setI342(null,form);

            currentField++;
            buffer = reader.readString(I343_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI343(buffer,form);
            else
                setI343(null,form);

            currentField++;
            buffer = reader.readString(I344_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI344(buffer,form);
            else
                setI344(null,form);

            currentField++;
            buffer = reader.readString(I345_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI345(buffer,form);
            else
                setI345(null,form);

            currentField++;
            buffer = reader.readString(I346_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI346(buffer,form);
            else
                setI346(null,form);

            currentField++;
            buffer = reader.readString(I347_LENGTH);
            // I347 and I348 are fixed texts, so they are tested for emptiness like the text fields
            // rather than for zero.
            if (!StringUtil.isEmpty(buffer))
                setI347(buffer,form);
            else
                setI347(null,form);

            currentField++;
            buffer = reader.readString(I348_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setI348(buffer,form);
            else
                setI348(null,form);

            currentField++;
            buffer = reader.readString(I349_LENGTH);
            // From here the 12-character amounts follow; a zero amount is treated as absent and
            // leaves the has flag as it was.
            if (!NumberUtil.isZero(buffer))
                setI349(buffer,form);
            else
                setI349(null,form);

            currentField++;
            buffer = reader.readString(I350_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI350(buffer,form);
            else
                setI350(null,form);

            currentField++;
            buffer = reader.readString(I351_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI351(buffer,form);
            else
                setI351(null,form);

            currentField++;
            buffer = reader.readString(I352_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI352(buffer,form);
            else
                setI352(null,form);

            currentField++;
            buffer = reader.readString(I353_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI353(buffer,form);
            else
                setI353(null,form);

            currentField++;
            buffer = reader.readString(I384_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI384(buffer,form);
            else
                setI384(null,form);

            currentField++;
            buffer = reader.readString(I385_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI385(buffer,form);
            else
                setI385(null,form);

            currentField++;
            buffer = reader.readString(I386_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI386(buffer,form);
            else
                setI386(null,form);

            currentField++;
            buffer = reader.readString(I387_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI387(buffer,form);
            else
                setI387(null,form);

            currentField++;
            buffer = reader.readString(I388_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setI388(buffer,form);
            else
                setI388(null,form);

            currentField++;
            // The filler is read only to advance the reader past the full 172 characters; its
            // content is neither checked nor kept.
            buffer = reader.readString(FILLER_LENGTH);
            
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used to keep the error text
            // informative.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // currentField is 1-based in layout order; for example a bad I344 value is reported as
            // field 6, and an error in the filler read as field 20.
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoI12V05' : "+msg);
        }
    }

    /**
     * Passing a null map means tipoAnexoI is always written blank by this overload.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        writeTo(writer,form,null);
    }

    /**
     * Writes the fields in the same order and widths as readFrom consumes them, so a record
     * written here reads back field for field; a missing value becomes a blank numeric field
     * rather than a zero.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            currentField++;
            // The letter is written only when the map holds it; otherwise the one-character field
            // gets an empty string.
            if (fileData == null || fileData.get("tipoAnexoI") == null) //$NON-NLS-1$
                writer.writeString("",TIPOANEXOI_LENGTH); //$NON-NLS-1$
            else
                writer.writeString(getTipoAnexoI(fileData),TIPOANEXOI_LENGTH);
            currentField++;
            // Presence is tested on the form field itself, and Math.abs drops any sign before
            // writeNumeric, since the fields are unsigned; for example -5 would be written as 5.
            if (form.t10.f341 != null)
                writer.writeNumeric(Math.abs(getI341(form)),I341_LENGTH);
            else
                writer.writeNumeric("",I341_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.f342 != null)
                writer.writeNumeric(Math.abs(getI342(form)),I342_LENGTH);
            else
                writer.writeNumeric("",I342_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.f343 != null)
                writer.writeNumeric(Math.abs(getI343(form)),I343_LENGTH);
            else
                writer.writeNumeric("",I343_LENGTH); //$NON-NLS-1$

            currentField++;
            // The three CIRS fields use the 4-character width; getI344 returns a short, which
            // Math.abs widens to int.
            if (form.t10.f344 != null)
                writer.writeNumeric(Math.abs(getI344(form)),I344_LENGTH);
            else
                writer.writeNumeric("",I344_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.f345 != null)
                writer.writeNumeric(Math.abs(getI345(form)),I345_LENGTH);
            else
                writer.writeNumeric("",I345_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.f346 != null)
                writer.writeNumeric(Math.abs(getI346(form)),I346_LENGTH);
            else
                writer.writeNumeric("",I346_LENGTH); //$NON-NLS-1$

            currentField++;
            // I347 and I348 are always written from their fixed getters, never from form.t10, so
            // the output matches the values setI347 and setI348 accept.
            writer.writeString(getI347(),I347_LENGTH);
            currentField++;
            writer.writeString(getI348(),I348_LENGTH);
            currentField++;
            // Amounts use the has flag rather than a null test; a flag set with a stored 0 writes
            // a zero amount, while an unset flag writes a blank field.
            if (form.t10.hasF349)
                writer.writeNumeric(Math.abs(getI349(form)),I349_LENGTH);
            else
                writer.writeNumeric("",I349_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF350)
                writer.writeNumeric(Math.abs(getI350(form)),I350_LENGTH);
            else
                writer.writeNumeric("",I350_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF351)
                writer.writeNumeric(Math.abs(getI351(form)),I351_LENGTH);
            else
                writer.writeNumeric("",I351_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF352)
                writer.writeNumeric(Math.abs(getI352(form)),I352_LENGTH);
            else
                writer.writeNumeric("",I352_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF353)
                writer.writeNumeric(Math.abs(getI353(form)),I353_LENGTH);
            else
                writer.writeNumeric("",I353_LENGTH); //$NON-NLS-1$

            currentField++;
            // The I384 to I388 amounts follow I353 directly in the same 12-character format.
            if (form.t10.hasF384)
                writer.writeNumeric(Math.abs(getI384(form)),I384_LENGTH);
            else
                writer.writeNumeric("",I384_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF385)
                writer.writeNumeric(Math.abs(getI385(form)),I385_LENGTH);
            else
                writer.writeNumeric("",I385_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF386)
                writer.writeNumeric(Math.abs(getI386(form)),I386_LENGTH);
            else
                writer.writeNumeric("",I386_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF387)
                writer.writeNumeric(Math.abs(getI387(form)),I387_LENGTH);
            else
                writer.writeNumeric("",I387_LENGTH); //$NON-NLS-1$

            currentField++;
            if (form.t10.hasF388)
                writer.writeNumeric(Math.abs(getI388(form)),I388_LENGTH);
            else
                writer.writeNumeric("",I388_LENGTH); //$NON-NLS-1$

            // The filler completes the record at 172 characters, matching what readFrom skips.
            currentField++;
            writer.writeString(getFiller(),FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, this message always uses e.toString(), so it names the exception
            // class as well as the field index.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
    }
}
