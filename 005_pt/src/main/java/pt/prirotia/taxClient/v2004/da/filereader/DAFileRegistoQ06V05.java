/*
 * Converts one fixed-width Q06 record, 172 characters long, between the text of a DA file and the
 * t4 section of an AnexoQ form, in both directions. readFrom takes the fields off a
 * VariableSizeReader in their fixed order and passes each to a setter that checks it and stores
 * it. writeTo walks the same order, asks the getters for values and writes them to a
 * VariableSizeWriter. The twelve amounts Q147 to Q158 live in form.t4, each with a hasFxxx flag,
 * while the one-digit tipoAnexoQ lives only in a caller-supplied map under the key "tipoAnexoQ".
 * To write back the tipoAnexoQ that was read, pass the same map to readFrom and then to writeTo;
 * the two-argument overloads each make their own empty map.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The field widths below must add up to the record length: 3 + 1 + 11 × 13 + 14 + 11 = 172.
 * Changing any one of them shifts every later field in both readFrom and writeTo.
 */
public class DAFileRegistoQ06V05 {

    //Fixed length strings
    public static final int TIPOREGISTO_LENGTH = 3;

    //Numeric data lengths
    public static final int TIPOANEXOQ_LENGTH = 1;
    /**
     * Q147 to Q157 take 13 digits each with no sign position, so negative amounts cannot be
     * carried: the setters reject a signed value and writeTo drops the sign.
     */
    public static final int Q147_LENGTH = 13;
    public static final int Q148_LENGTH = 13;
    public static final int Q149_LENGTH = 13;
    public static final int Q150_LENGTH = 13;
    public static final int Q151_LENGTH = 13;
    public static final int Q152_LENGTH = 13;
    public static final int Q153_LENGTH = 13;
    public static final int Q154_LENGTH = 13;
    public static final int Q155_LENGTH = 13;
    public static final int Q156_LENGTH = 13;
    public static final int Q157_LENGTH = 13;
    /**
     * Q158 is one digit wider than the other amounts, 14 instead of 13.
     */
    public static final int Q158_LENGTH = 14;
    /**
     * The trailing filler completes the record; readFrom reads it and discards it, and writeTo
     * fills it with the padded value from getFiller.
     */
    public static final int FILLER_LENGTH = 11;


    /**
     * Strings
     */    
    protected String getTipoRegisto() {
        // Campo com valor fixo
        return "Q06";
    }


    /**
     * Numerics
     */
    protected byte getTipoAnexoQ(Map fileData) {
        // An absent key yields 0, a value setTipoAnexoQ would reject. writeTo checks the key
        // itself and writes a blank field when it is missing, so it does not reach this fallback.
        if (fileData.get("tipoAnexoQ") == null) {
            return 0;
        }
        // The map holds the original string. A value stored by setTipoAnexoQ has already passed
        // the 1-or-2 check, but any string that Byte.parseByte cannot read throws
        // NumberFormatException here.
        return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
    }

    /**
     * Each getQ method returns the form amount only when its has flag is set, and 0 otherwise. An
     * unset field and a stored 0 therefore look the same to callers, so writeTo tests the flag
     * itself to tell them apart.
     */
    protected long getQ147(AnexoQ form) {        
        if (form.t4.hasF147) {
            return form.t4.getF147();
        }
        return 0;
    }


    protected long getQ148(AnexoQ form) {        
        if (form.t4.hasF148) {
            return form.t4.getF148();
        }
        return 0;
    }


    protected long getQ149(AnexoQ form) {        
        if (form.t4.hasF149) {
            return form.t4.getF149();
        }
        return 0;
    }


    protected long getQ150(AnexoQ form) {        
        if (form.t4.hasF150) {
            return form.t4.getF150();
        }
        return 0;
    }


    protected long getQ151(AnexoQ form) {        
        if (form.t4.hasF151) {
            return form.t4.getF151();
        }
        return 0;
    }


    protected long getQ152(AnexoQ form) {        
        if (form.t4.hasF152) {
            return form.t4.getF152();
        }
        return 0;
    }


    protected long getQ153(AnexoQ form) {        
        if (form.t4.hasF153) {
            return form.t4.getF153();
        }
        return 0;
    }


    protected long getQ154(AnexoQ form) {        
        if (form.t4.hasF154) {
            return form.t4.getF154();
        }
        return 0;
    }


    protected long getQ155(AnexoQ form) {        
        if (form.t4.hasF155) {
            return form.t4.getF155();
        }
        return 0;
    }


    protected long getQ156(AnexoQ form) {        
        if (form.t4.hasF156) {
            return form.t4.getF156();
        }
        return 0;
    }


    protected long getQ157(AnexoQ form) {        
        if (form.t4.hasF157) {
            return form.t4.getF157();
        }
        return 0;
    }


    /**
     * Same pattern as the other getters; writeTo puts this value into the 14-digit Q158 field.
     */
    protected long getQ158(AnexoQ form) {        
        if (form.t4.hasF158) {
            return form.t4.getF158();
        }
        return 0;
    }


    /**
     * StringUtil.padSpaces builds the FILLER_LENGTH-wide value from null; the filler carries no
     * data.
     */
    protected String getFiller() {
        // Filler nao necessita de valor nenhum. e' fixo!!!
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    /**
     * Setters
     */
    protected void setTipoRegisto(String valueArg) {
        // A null or empty value is accepted without any check, so a blank record type passes. Any
        // other value must be exactly "Q06", or an InvalidMessageException is thrown, which
        // readFrom then reports as field 1.
        String paramName = "tipoRegisto";
        String value = valueArg;
        //Campo Facultativo
        if (!(value == null || value.length() == 0)) {
            //Campo com valor fixo
            if (value != null && value.equals("Q06"))
                return;
            throw new InvalidMessageException(paramName + " tem valor fixo = Q06 diferente do que se tentou atribuir: " + value);
        }
    }


    /**
     * Only the one-digit values 1 and 2 are accepted and stored in fileData; the form itself is
     * not touched.
     */
    protected void setTipoAnexoQ(String valueArg, Map fileData) {
        String paramName = "tipoAnexoQ";
        // Null is how readFrom reports a blank field. In that case the map gets no key, and
        // writeTo later writes the field blank.
        if (valueArg == null)
            return;
        String tipoAnexoQStrb = "1,2";
        // Byte.parseByte runs first, so a non-digit such as "X" throws NumberFormatException
        // instead of the message below. The parsed number's text is then searched for in "1,2":
        // "1" is found at index 0 and "2" at index 2, while "0" or "9" gives -1 and is rejected.
        if (tipoAnexoQStrb.indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
            throw new InvalidMessageException(paramName + " contém um valor diferente dos possíveis (" + tipoAnexoQStrb + "):" + Byte.parseByte(valueArg));
        }
        // Validation runs before the null map check, so a bad value is reported even when no map
        // was passed; with a null map a valid value fails here. readFrom(reader, form) passes
        // an empty map, so a valid value is accepted there.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // The string is stored as it was read, not the parsed byte; getTipoAnexoQ parses it again
        // when writing.
        fileData.put(paramName, valueArg);
    }


    /**
     * readFrom passes null for a buffer that NumberUtil.isZero accepts, and the method then
     * returns without touching form.t4. Any value the form already held for F147 is therefore
     * kept.
     */
    protected void setQ147(String valueArg, AnexoQ form) {
        String paramName = "q147";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        // Text that StringUtil.isNumeric rejects is split two ways. If it reads as a signed
        // number, the three-argument InvalidMessageException names this record and field Q147;
        // otherwise a generic invalid-number message carrying the raw text is thrown.
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q147 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q147");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            // A 13-character field cannot overflow Long.parseLong, whose range runs past 9.2 ×
            // 10^18. For example, "0000000012345" becomes 12345 and is stored with setF147.
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF147(longValue);
    }

    /**
     * setQ148 through setQ158 repeat setQ147's steps exactly and differ only in names, messages
     * and the target field. A change to the validation has to be made in all twelve.
     */
    protected void setQ148(String valueArg, AnexoQ form) {
        String paramName = "q148";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q148 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q148");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF148(longValue);
    }

    protected void setQ149(String valueArg, AnexoQ form) {
        String paramName = "q149";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q149 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q149");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF149(longValue);
    }

    protected void setQ150(String valueArg, AnexoQ form) {
        String paramName = "q150";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q150 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q150");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF150(longValue);
    }

    protected void setQ151(String valueArg, AnexoQ form) {
        String paramName = "q151";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q151 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q151");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF151(longValue);
    }

    protected void setQ152(String valueArg, AnexoQ form) {
        String paramName = "q152";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q152 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q152");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF152(longValue);
    }

    protected void setQ153(String valueArg, AnexoQ form) {
        String paramName = "q153";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q153 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q153");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF153(longValue);
    }

    protected void setQ154(String valueArg, AnexoQ form) {
        String paramName = "q154";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q154 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q154");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF154(longValue);
    }

    protected void setQ155(String valueArg, AnexoQ form) {
        String paramName = "q155";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q155 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q155");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF155(longValue);
    }

    protected void setQ156(String valueArg, AnexoQ form) {
        String paramName = "q156";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q156 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q156");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF156(longValue);
    }

    protected void setQ157(String valueArg, AnexoQ form) {
        String paramName = "q157";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q157 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q157");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF157(longValue);
    }

    /**
     * Q158's field is 14 characters, still well inside long's 19-digit range, so parseLong cannot
     * overflow here either.
     */
    protected void setQ158(String valueArg, AnexoQ form) {
        String paramName = "q158";
        String value = valueArg;
        long longValue = 0;

        //Campo Facultativo
        if (valueArg == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q158 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ06V05", "Q158");
            else {
                throw new InvalidMessageException(paramName + " contém um número inválido:" + value);
            }
        } else {
            longValue = Long.parseLong(value);
        }

        //Campo a valorizar no form
        form.t4.setF158(longValue);
    }




    /**
     * Reads with a fresh file-level map; the tipoAnexoQ field is validated but its value is not
     * kept.
     */
    public void readFrom(VariableSizeReader reader, AnexoQ form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Each readString consumes the next characters, so the fields must be read in exactly the
     * order and widths of the record layout. fileData receives the tipoAnexoQ string, and form.t4
     * receives every amount that is not zero.
     */
    public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {
        // Numbers the field being processed from 1 so an error can point at it: 1 is tipoRegisto,
        // 2 is tipoAnexoQ, 3 to 14 are Q147 to Q158, and 15 is the filler.
        int currentField = 0;

        try {
            String buffer;

            // The counter is bumped before each read, so a failure inside the read or inside the
            // setter is reported with this field's number.
            currentField++;
            //Leitura de um campo string
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank record type reaches setTipoRegisto as null, which skips the Q06 check.
            if (StringUtil.isEmpty(buffer)) {
                setTipoRegisto(null);
            } else {
                setTipoRegisto(buffer);
            }
            currentField++;
            //Leitura de um campo string
            buffer = reader.readString(TIPOANEXOQ_LENGTH);
            if (StringUtil.isEmpty(buffer)) {
                setTipoAnexoQ(null, fileData);
            } else {
                setTipoAnexoQ(buffer, fileData);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q147_LENGTH);
            // A zero amount is passed as null, so setQ147 leaves form.t4 as it was. Unless the
            // form already held a value, writeTo then writes this field blank rather than as
            // zeros.
            if (NumberUtil.isZero(buffer)) {
                setQ147(null, form);
            } else {
                setQ147(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q148_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ148(null, form);
            } else {
                setQ148(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q149_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ149(null, form);
            } else {
                setQ149(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q150_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ150(null, form);
            } else {
                setQ150(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q151_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ151(null, form);
            } else {
                setQ151(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q152_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ152(null, form);
            } else {
                setQ152(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q153_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ153(null, form);
            } else {
                setQ153(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q154_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ154(null, form);
            } else {
                setQ154(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q155_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ155(null, form);
            } else {
                setQ155(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q156_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ156(null, form);
            } else {
                setQ156(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q157_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setQ157(null, form);
            } else {
                setQ157(buffer, form);
            }

            currentField++;
            //Leitura campo numerico
            buffer = reader.readString(Q158_LENGTH);
            // Q158 is the 14-character amount; the same zero-as-absent rule applies.
            if (NumberUtil.isZero(buffer)) {
                setQ158(null, form);
            } else {
                setQ158(buffer, form);
            }

            // The filler is still read so the reader ends past all 172 characters of the record;
            // its content is not checked.
            currentField++;
            //Leitura do filler (valor ignorado)
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // An exception can carry a null message, so toString is used instead, which keeps at
            // least the exception's type in the report.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Every failure, including the InvalidMessageExceptions thrown by the setters, is
            // rethrown as a new InvalidMessageException tagged with the field number. Only the
            // message text of the original exception is carried over; it is not attached as a
            // cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ06V05' : " + msg);
        }

    }

    /**
     * Writes with an empty file-level map, so the tipoAnexoQ field is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoQ form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads them. fileData may be
     * empty but not null: fileData.get is called without a check, and the resulting
     * NullPointerException is rethrown as an error on field 2.
     */
    public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData) {
        int currentField = 0;



        try {

            currentField++;
            //Writing tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // A missing tipoAnexoQ key writes an empty numeric field of width 1. Otherwise the
            // stored string is parsed back into a byte by getTipoAnexoQ.
            currentField++;
            //Writing tipoAnexoQ
            if (fileData.get("tipoAnexoQ") == null)
                writer.writeNumeric("", TIPOANEXOQ_LENGTH);
            else
                writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);



            // For each amount, the has flag chooses between the value and an empty field, so a
            // form field that was never set is written blank, not as zero.
            currentField++;
            //Writing q147
            if (form.t4.hasF147) {
                // Math.abs drops the sign because the field has no sign position; for example, an
                // F147 of -500 is written as 500.
                writer.writeNumeric(Math.abs(getQ147(form)), Q147_LENGTH);
            } else {
                // An empty string written as numeric leaves the field blank in the record, padded
                // to Q147_LENGTH by the writer.
                writer.writeNumeric("", Q147_LENGTH);
            }
            currentField++;
            //Writing q148
            if (form.t4.hasF148) {
                writer.writeNumeric(Math.abs(getQ148(form)), Q148_LENGTH);
            } else {
                writer.writeNumeric("", Q148_LENGTH);
            }
            currentField++;
            //Writing q149
            if (form.t4.hasF149) {
                writer.writeNumeric(Math.abs(getQ149(form)), Q149_LENGTH);
            } else {
                writer.writeNumeric("", Q149_LENGTH);
            }
            currentField++;
            //Writing q150
            if (form.t4.hasF150) {
                writer.writeNumeric(Math.abs(getQ150(form)), Q150_LENGTH);
            } else {
                writer.writeNumeric("", Q150_LENGTH);
            }
            currentField++;
            //Writing q151
            if (form.t4.hasF151) {
                writer.writeNumeric(Math.abs(getQ151(form)), Q151_LENGTH);
            } else {
                writer.writeNumeric("", Q151_LENGTH);
            }
            currentField++;
            //Writing q152
            if (form.t4.hasF152) {
                writer.writeNumeric(Math.abs(getQ152(form)), Q152_LENGTH);
            } else {
                writer.writeNumeric("", Q152_LENGTH);
            }
            currentField++;
            //Writing q153
            if (form.t4.hasF153) {
                writer.writeNumeric(Math.abs(getQ153(form)), Q153_LENGTH);
            } else {
                writer.writeNumeric("", Q153_LENGTH);
            }
            currentField++;
            //Writing q154
            if (form.t4.hasF154) {
                writer.writeNumeric(Math.abs(getQ154(form)), Q154_LENGTH);
            } else {
                writer.writeNumeric("", Q154_LENGTH);
            }
            currentField++;
            //Writing q155
            if (form.t4.hasF155) {
                writer.writeNumeric(Math.abs(getQ155(form)), Q155_LENGTH);
            } else {
                writer.writeNumeric("", Q155_LENGTH);
            }
            currentField++;
            //Writing q156
            if (form.t4.hasF156) {
                writer.writeNumeric(Math.abs(getQ156(form)), Q156_LENGTH);
            } else {
                writer.writeNumeric("", Q156_LENGTH);
            }
            currentField++;
            //Writing q157
            if (form.t4.hasF157) {
                writer.writeNumeric(Math.abs(getQ157(form)), Q157_LENGTH);
            } else {
                writer.writeNumeric("", Q157_LENGTH);
            }
            currentField++;
            //Writing q158
            if (form.t4.hasF158) {
                // Q158 uses its own 14-character width, unlike the 13 characters of the amounts
                // before it.
                writer.writeNumeric(Math.abs(getQ158(form)), Q158_LENGTH);
            } else {
                writer.writeNumeric("", Q158_LENGTH);
            }

            // The filler closes the record at character 172, after 161 characters of fields.
            currentField++;
            //Writing filler
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, this message always uses e.toString(), which includes the exception
            // class. currentField numbers the fields the same way, from 1 to 15.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
