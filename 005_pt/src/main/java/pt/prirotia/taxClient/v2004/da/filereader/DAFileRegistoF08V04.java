/*
 * Converts one fixed-width text record of type F08 to and from the values of an AnexoF form.
 * readFrom consumes 172 characters in a fixed order: a 3-character record type, four 12-character
 * numbers stored through form.t6, eight 11-character numbers stored through form.t7, then a
 * 33-character filler. Each numeric field goes to its set method, which validates it and stores it
 * on the form. writeTo emits the same fields in the same order from the form's has flags and get
 * methods, so the LENGTH constants and the call order in both methods must stay in step. Any
 * failure is rethrown as InvalidMessageException naming the 1-based position of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so one instance can read or write any number of records; all data
 * lives in the AnexoF passed to each call.
 */
public class DAFileRegistoF08V04 {
    /**
     * Widths in characters, summing to 3 + 4 × 12 + 8 × 11 + 33 = 172 per record; changing one
     * shifts every later field for both reading and writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int F284_LENGTH = 12;
    public static final int F287_LENGTH = 12;
    public static final int F373_LENGTH = 12;
    public static final int F286_LENGTH = 12;
    /**
     * The eight fields read and written through form.t7 are one character narrower than the four
     * through form.t6.
     */
    public static final int F374_LENGTH = 11;
    public static final int F375_LENGTH = 11;
    public static final int F376_LENGTH = 11;
    public static final int F377_LENGTH = 11;
    public static final int F378_LENGTH = 11;
    public static final int F379_LENGTH = 11;
    public static final int F380_LENGTH = 11;
    public static final int F381_LENGTH = 11;
    /**
     * getFiller hard-codes 33 instead of using this constant, so both must change together.
     */
    public static final int FILLER_LENGTH = 33;

    /**
     * The fixed type code written first on every record; setTipoRegisto accepts only this same
     * value when reading.
     */
    protected String getTipoRegisto() {
        return "F08";
    }

    /**
     * Each get method returns 0 when the matching has flag is false; writeTo checks the flag
     * itself first, so from there this fallback is never reached.
     */
    protected long getF284(AnexoF form) {
        if (form.t6.hasF284) {
            return form.t6.getF284();
        }
        return 0L;
    }

    protected long getF287(AnexoF form) {
        if (form.t6.hasF287) {
            return form.t6.getF287();
        }
        return 0L;
    }

    protected long getF373(AnexoF form) {
        if (form.t6.hasF373) {
            return form.t6.getF373();
        }
        return 0L;
    }

    protected long getF286(AnexoF form) {
        if (form.t6.hasF286) {
            return form.t6.getF286();
        }
        return 0L;
    }

    /**
     * From here on the get methods read from form.t7 instead of form.t6, following the same
     * flag-then-value pattern.
     */
    protected long getF374(AnexoF form) {
        if (form.t7.hasF374) {
            return form.t7.getF374();
        }
        return 0L;
    }

    protected long getF375(AnexoF form) {
        if (form.t7.hasF375) {
            return form.t7.getF375();
        }
        return 0L;
    }

    protected long getF376(AnexoF form) {
        if (form.t7.hasF376) {
            return form.t7.getF376();
        }
        return 0L;
    }

    protected long getF377(AnexoF form) {
        if (form.t7.hasF377) {
            return form.t7.getF377();
        }
        return 0L;
    }

    protected long getF378(AnexoF form) {
        if (form.t7.hasF378) {
            return form.t7.getF378();
        }
        return 0L;
    }

    protected long getF379(AnexoF form) {
        if (form.t7.hasF379) {
            return form.t7.getF379();
        }
        return 0L;
    }

    protected long getF380(AnexoF form) {
        if (form.t7.hasF380) {
            return form.t7.getF380();
        }
        return 0L;
    }

    protected long getF381(AnexoF form) {
        if (form.t7.hasF381) {
            return form.t7.getF381();
        }
        return 0L;
    }

    /**
     * The length passed here matches FILLER_LENGTH, so the writer receives a string already of
     * full filler width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 33);
    }

    /**
     * Only validates; nothing is stored, since the type is fixed for this record class.
     */
    protected void setTipoRegisto(String tipoRegisto) {
        String fieldStringValue = tipoRegisto;
        // A blank type is tolerated; readFrom passes null when the 3 characters read are empty.
        if (fieldStringValue == null || fieldStringValue.length() == 0) {
            return;
        }

        // Exact, case-sensitive match: "f08" or " F08" would reach the throw below.
        if (fieldStringValue != null && fieldStringValue.equals("F08")) {
            return;
        }

        // readFrom catches this and rethrows it with field position 1 prefixed to this message.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = F08 diferente do que se tentou atribuir: " + fieldStringValue);
    }

    /**
     * Every set method follows this pattern: null leaves the form untouched, a signed value gets a
     * field-specific error, other non-numeric text a generic one, and only a numeric string is
     * parsed and stored.
     */
    protected void setF284(String f284, AnexoF form) {
        if (f284 == null) {
            return;
        }

        // Checked before parsing so that Long.parseLong never sees text the utility rejects; a
        // 12-digit value always fits in a long.
        if (!StringUtil.isNumeric(f284)) {
            // Distinguishes text like "-5" from garbage like "12A" so the caller learns the field
            // refuses a sign; the extra arguments give the record and field names.
            if (StringUtil.isSignedNumeric(f284)) {
                throw new InvalidMessageException("F284 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F284");
            }
            throw new InvalidMessageException("f284 cont\u00e9m um n\u00famero inv\u00e1lido:" + f284);
        }

        // For example, a field "000000001234" that passes the numeric check parses to 1234, and
        // leading zeros are dropped.
        long fieldValue = Long.parseLong(f284);
        form.t6.setF284(fieldValue);
    }

    /**
     * Same validation as setF284; the value goes to form.t6.
     */
    protected void setF287(String f287, AnexoF form) {
        if (f287 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f287)) {
            if (StringUtil.isSignedNumeric(f287)) {
                throw new InvalidMessageException("F287 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F287");
            }
            throw new InvalidMessageException("f287 cont\u00e9m um n\u00famero inv\u00e1lido:" + f287);
        }

        long fieldValue = Long.parseLong(f287);
        form.t6.setF287(fieldValue);
    }

    protected void setF373(String f373, AnexoF form) {
        if (f373 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f373)) {
            if (StringUtil.isSignedNumeric(f373)) {
                throw new InvalidMessageException("F373 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F373");
            }
            throw new InvalidMessageException("f373 cont\u00e9m um n\u00famero inv\u00e1lido:" + f373);
        }

        long fieldValue = Long.parseLong(f373);
        form.t6.setF373(fieldValue);
    }

    protected void setF286(String f286, AnexoF form) {
        if (f286 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f286)) {
            if (StringUtil.isSignedNumeric(f286)) {
                throw new InvalidMessageException("F286 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F286");
            }
            throw new InvalidMessageException("f286 cont\u00e9m um n\u00famero inv\u00e1lido:" + f286);
        }

        long fieldValue = Long.parseLong(f286);
        form.t6.setF286(fieldValue);
    }

    /**
     * Same validation as the form.t6 setters, but the value is stored through form.t7, like the
     * remaining set methods.
     */
    protected void setF374(String f374, AnexoF form) {
        if (f374 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f374)) {
            if (StringUtil.isSignedNumeric(f374)) {
                throw new InvalidMessageException("F374 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F374");
            }
            throw new InvalidMessageException("f374 cont\u00e9m um n\u00famero inv\u00e1lido:" + f374);
        }

        long fieldValue = Long.parseLong(f374);
        form.t7.setF374(fieldValue);
    }

    protected void setF375(String f375, AnexoF form) {
        if (f375 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f375)) {
            if (StringUtil.isSignedNumeric(f375)) {
                throw new InvalidMessageException("F375 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F375");
            }
            throw new InvalidMessageException("f375 cont\u00e9m um n\u00famero inv\u00e1lido:" + f375);
        }

        long fieldValue = Long.parseLong(f375);
        form.t7.setF375(fieldValue);
    }

    protected void setF376(String f376, AnexoF form) {
        if (f376 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f376)) {
            if (StringUtil.isSignedNumeric(f376)) {
                throw new InvalidMessageException("F376 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F376");
            }
            throw new InvalidMessageException("f376 cont\u00e9m um n\u00famero inv\u00e1lido:" + f376);
        }

        long fieldValue = Long.parseLong(f376);
        form.t7.setF376(fieldValue);
    }

    protected void setF377(String f377, AnexoF form) {
        if (f377 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f377)) {
            if (StringUtil.isSignedNumeric(f377)) {
                throw new InvalidMessageException("F377 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F377");
            }
            throw new InvalidMessageException("f377 cont\u00e9m um n\u00famero inv\u00e1lido:" + f377);
        }

        long fieldValue = Long.parseLong(f377);
        form.t7.setF377(fieldValue);
    }

    protected void setF378(String f378, AnexoF form) {
        if (f378 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f378)) {
            if (StringUtil.isSignedNumeric(f378)) {
                throw new InvalidMessageException("F378 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F378");
            }
            throw new InvalidMessageException("f378 cont\u00e9m um n\u00famero inv\u00e1lido:" + f378);
        }

        long fieldValue = Long.parseLong(f378);
        form.t7.setF378(fieldValue);
    }

    protected void setF379(String f379, AnexoF form) {
        if (f379 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f379)) {
            if (StringUtil.isSignedNumeric(f379)) {
                throw new InvalidMessageException("F379 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F379");
            }
            throw new InvalidMessageException("f379 cont\u00e9m um n\u00famero inv\u00e1lido:" + f379);
        }

        long fieldValue = Long.parseLong(f379);
        form.t7.setF379(fieldValue);
    }

    protected void setF380(String f380, AnexoF form) {
        if (f380 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f380)) {
            if (StringUtil.isSignedNumeric(f380)) {
                throw new InvalidMessageException("F380 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F380");
            }
            throw new InvalidMessageException("f380 cont\u00e9m um n\u00famero inv\u00e1lido:" + f380);
        }

        long fieldValue = Long.parseLong(f380);
        form.t7.setF380(fieldValue);
    }

    protected void setF381(String f381, AnexoF form) {
        if (f381 == null) {
            return;
        }

        if (!StringUtil.isNumeric(f381)) {
            if (StringUtil.isSignedNumeric(f381)) {
                throw new InvalidMessageException("F381 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF08V04", "F381");
            }
            throw new InvalidMessageException("f381 cont\u00e9m um n\u00famero inv\u00e1lido:" + f381);
        }

        long fieldValue = Long.parseLong(f381);
        form.t7.setF381(fieldValue);
    }

    /**
     * Convenience overload that supplies null for fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoF form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads one whole record from the reader's current position; the reader must be at the start
     * of an F08 record, and on success it is left just past the 172 characters.
     */
    public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
        // Incremented before each field, so the type is 1, F284 is 2, F381 is 13 and the filler is
        // 14; the error message reports this count.
        int currentField = 0;
        try {
            String field;

            currentField++;
            // Each readString consumes exactly the given width, so the order of these reads is the
            // record layout itself.
            field = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type is mapped to null so setTipoRegisto returns early instead of rejecting
            // it.
            if (!StringUtil.isEmpty(field)) {
                setTipoRegisto(field);
            } else {
                setTipoRegisto(null);
            }

            // Campos Nao Obrigatorios
            currentField++;
            field = reader.readString(F284_LENGTH);
            // A field NumberUtil.isZero accepts is treated as absent: the set method receives null
            // and leaves the form's current value and has flag as they were, so a written 0 and a
            // missing value read back the same way.
            if (!NumberUtil.isZero(field)) {
                setF284(field, form);
            } else {
                // Passing null only makes the absent case explicit; setF284 returns at once on
                // null.
                setF284(null, form);
            }

            currentField++;
            // The following eleven blocks repeat the F284 pattern for each remaining numeric
            // field, each with its own width constant and set method.
            field = reader.readString(F287_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF287(field, form);
            } else {
                setF287(null, form);
            }

            currentField++;
            field = reader.readString(F373_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF373(field, form);
            } else {
                setF373(null, form);
            }

            currentField++;
            field = reader.readString(F286_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF286(field, form);
            } else {
                setF286(null, form);
            }

            currentField++;
            field = reader.readString(F374_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF374(field, form);
            } else {
                setF374(null, form);
            }

            currentField++;
            field = reader.readString(F375_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF375(field, form);
            } else {
                setF375(null, form);
            }

            currentField++;
            field = reader.readString(F376_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF376(field, form);
            } else {
                setF376(null, form);
            }

            currentField++;
            field = reader.readString(F377_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF377(field, form);
            } else {
                setF377(null, form);
            }

            currentField++;
            field = reader.readString(F378_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF378(field, form);
            } else {
                setF378(null, form);
            }

            currentField++;
            field = reader.readString(F379_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF379(field, form);
            } else {
                setF379(null, form);
            }

            currentField++;
            field = reader.readString(F380_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF380(field, form);
            } else {
                setF380(null, form);
            }

            currentField++;
            field = reader.readString(F381_LENGTH);
            if (!NumberUtil.isZero(field)) {
                setF381(field, form);
            } else {
                setF381(null, form);
            }

            currentField++;
            // The filler is read only to advance past it and finish the record; its content is
            // discarded and never checked.
            reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so their toString (class name at least) is used to
            // keep the error text non-empty.
            String errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every exception, including the set methods' own InvalidMessageException, is wrapped
            // again, so callers see a single exception type with the field position.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF08V04' : " + errMsg);
        }
    }

    /**
     * Convenience overload that supplies null for fileData.
     */
    public void writeTo(VariableSizeWriter writer, AnexoF form) {
        writeTo(writer, form, null);
    }

    /**
     * Appends one record in the same field order and widths that readFrom expects, driven by the
     * form's has flags.
     */
    public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // The type is always written from getTipoRegisto, never from the form.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // Campos Nao Obrigatorios
            currentField++;
            // The has flag, not the value, decides between writing a number and writing an empty
            // numeric field.
            if (form.t6.hasF284) {
                // Math.abs drops the sign, so a negative stored value is written as its magnitude;
                // this keeps the output readable by setF284, which rejects signed text.
                writer.writeNumeric(Math.abs(getF284(form)), F284_LENGTH);
            } else {
                // An empty string asks the writer for a field of the same width without a value,
                // keeping later fields at their positions.
                writer.writeNumeric("", F284_LENGTH);
            }

            currentField++;
            // The remaining numeric fields repeat this flag test with their own get method and
            // width, t6 fields first, then t7.
            if (form.t6.hasF287) {
                writer.writeNumeric(Math.abs(getF287(form)), F287_LENGTH);
            } else {
                writer.writeNumeric("", F287_LENGTH);
            }

            currentField++;
            if (form.t6.hasF373) {
                writer.writeNumeric(Math.abs(getF373(form)), F373_LENGTH);
            } else {
                writer.writeNumeric("", F373_LENGTH);
            }

            currentField++;
            if (form.t6.hasF286) {
                writer.writeNumeric(Math.abs(getF286(form)), F286_LENGTH);
            } else {
                writer.writeNumeric("", F286_LENGTH);
            }

            currentField++;
            if (form.t7.hasF374) {
                writer.writeNumeric(Math.abs(getF374(form)), F374_LENGTH);
            } else {
                writer.writeNumeric("", F374_LENGTH);
            }

            currentField++;
            if (form.t7.hasF375) {
                writer.writeNumeric(Math.abs(getF375(form)), F375_LENGTH);
            } else {
                writer.writeNumeric("", F375_LENGTH);
            }

            currentField++;
            if (form.t7.hasF376) {
                writer.writeNumeric(Math.abs(getF376(form)), F376_LENGTH);
            } else {
                writer.writeNumeric("", F376_LENGTH);
            }

            currentField++;
            if (form.t7.hasF377) {
                writer.writeNumeric(Math.abs(getF377(form)), F377_LENGTH);
            } else {
                writer.writeNumeric("", F377_LENGTH);
            }

            currentField++;
            if (form.t7.hasF378) {
                writer.writeNumeric(Math.abs(getF378(form)), F378_LENGTH);
            } else {
                writer.writeNumeric("", F378_LENGTH);
            }

            currentField++;
            if (form.t7.hasF379) {
                writer.writeNumeric(Math.abs(getF379(form)), F379_LENGTH);
            } else {
                writer.writeNumeric("", F379_LENGTH);
            }

            currentField++;
            if (form.t7.hasF380) {
                writer.writeNumeric(Math.abs(getF380(form)), F380_LENGTH);
            } else {
                writer.writeNumeric("", F380_LENGTH);
            }

            currentField++;
            if (form.t7.hasF381) {
                writer.writeNumeric(Math.abs(getF381(form)), F381_LENGTH);
            } else {
                writer.writeNumeric("", F381_LENGTH);
            }

            currentField++;
            // Closes the record at 172 characters so the next record starts where readFrom will
            // look for it.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, the message here always uses toString, so the exception class name
            // appears with the 1-based field position.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
