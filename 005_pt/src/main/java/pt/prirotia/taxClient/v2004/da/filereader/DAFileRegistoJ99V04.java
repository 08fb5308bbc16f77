/*
 * Reads and writes the fixed-width J99 record of 172 characters. It carries form-wide figures of
 * an AnexoJ rather than one table line: J10 and J13 of table 3, the totals F7 and F8 of table 4,
 * and a record count. readFrom consumes the field widths in order and passes each slice to a
 * setter that validates and stores it. The count is kept as a raw string in a shared fileData map
 * instead of in the form. writeTo emits the same fields in the same order, with an empty value
 * where a field is unset, and both directions rethrow failures as InvalidMessageException with the
 * field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Register for anexo J record "J99" <p>
 *
 */
public class DAFileRegistoJ99V04 {
    /**
     * Widths in record order, summing to 172 (3+12+12+12+12+7+114), the same total as the J02
     * record; readFrom and writeTo depend on this exact order.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int J10_LENGTH = 12;
    public static final int J13_LENGTH = 12;
    public static final int TOTALIMPRETIDAS_LENGTH = 12;
    public static final int TOTALRENDIMENTOS_LENGTH = 12;
    public static final int NUMREGISTOS_LENGTH = 7;
    public static final int FILLER_LENGTH = 114;


    protected String getTipoRegisto() {
        return "J99";
    }

    /**
     * Returns 0 when unset; writeTo checks hasFJ10 itself because 0 here cannot be told apart from
     * a stored zero.
     */
    protected long getJ10(AnexoJ form) {
        if (form.t3.hasFJ10) {
            return form.t3.getFJ10();
        }
        return 0;
    }

    protected long getJ13(AnexoJ form) {
        if (form.t3.hasFJ13) {
            return form.t3.getFJ13();
        }
        return 0;
    }

    protected long getTotalImpRetidas(AnexoJ form) {
        if (form.t4.hasF7) {
            return form.t4.getF7();
        }
        return 0;
    }

    protected long getTotalRendimentos(AnexoJ form) {
        if (form.t4.hasF8) {
            return form.t4.getF8();
        }
        return 0;
    }

    /**
     * Parses the raw string stored by setNumRegistos, e.g. "0000042" gives 42; seven digits always
     * fit an int.
     */
    protected int getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numRegistos"));
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Validation only: null or empty passes, any value other than J99 is refused, and nothing is
     * stored.
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (!"J99".equals(value)) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Twelve-digit amounts can exceed int range, hence a long; there is no table line to create,
     * so null input just leaves the field unset.
     */
    protected void setJ10(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V04", "J10");
            }
            throw new InvalidMessageException("j10 cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        form.t3.setFJ10(value);
    }

    protected void setJ13(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V04", "J13");
            }
            throw new InvalidMessageException("j13 cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        form.t3.setFJ13(value);
    }

    protected void setTotalImpRetidas(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V04", "totalImpRetidas");
            }
            throw new InvalidMessageException("totalImpRetidas cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        form.t4.setF7(value);
    }

    protected void setTotalRendimentos(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long value = 0;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ99V04", "totalRendimentos");
            }
            throw new InvalidMessageException("totalRendimentos cont\u00e9m um n\u00famero inv\u00e1lido:" + input);
        } else {
            value = Long.parseLong(input);
        }
        form.t4.setF8(value);
    }

    /**
     * Stores the unparsed count under numRegistos; with the two-argument readFrom the map is a
     * fresh HashMap, so the count is dropped after reading.
     */
    protected void setNumRegistos(String input, Map fileData) {
        if (input == null) {
            return;
        }
        if (fileData == null) {
            // this should not really happen.
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos", input);
    }

    public void readFrom(VariableSizeReader reader, AnexoJ form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField numbers fields from 1, so a bad J13 value is reported as field 3.
     */
    public void readFrom(VariableSizeReader reader, AnexoJ form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;

            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(J10_LENGTH);
            // An amount that NumberUtil.isZero reports as zero reaches the setter as null and
            // stays unset, so writeTo later takes its empty-value branch instead of writing zeros.
            if ((!NumberUtil.isZero(buffer))) {
                setJ10(buffer, form);
            }
            else {
                setJ10(null, form);
            }

            currentField++;
            buffer = reader.readString(J13_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setJ13(buffer, form);
            }
            else {
                setJ13(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALIMPRETIDAS_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setTotalImpRetidas(buffer, form);
            }
            else {
                setTotalImpRetidas(null, form);
            }

            currentField++;
            buffer = reader.readString(TOTALRENDIMENTOS_LENGTH);
            if ((!NumberUtil.isZero(buffer))) {
                setTotalRendimentos(buffer, form);
            }
            else {
                setTotalRendimentos(null, form);
            }

            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            // The count is tested with isEmpty rather than isZero, so an all-zero count is still
            // stored.
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            }
            else {
                setNumRegistos(null, fileData);
            }

            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
            /* filler ignored in parsing */
        }
        catch (Exception e) {
           // Any failure, setter validation included, is rethrown with the field position,
           // followed by the original message or toString when it has none.
           String msg = e.getMessage() != null ? e.getMessage() : e.toString();
           throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoJ99V04' : "+msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoJ form) {
        writeTo(writer, form, null);
    }

    /**
     * fileData may be null, as the two-argument overload passes, in which case the record count
     * is written blank.
     */
    public void writeTo(VariableSizeWriter writer, AnexoJ form, Map fileData) {
        // Each amount passes through Math.abs, so a negative stored total is written without its
        // sign.
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (form.t3.hasFJ10) {
                writer.writeNumeric(Math.abs(getJ10(form)), J10_LENGTH);
            }
            else {
                writer.writeNumeric("", J10_LENGTH);
            }

            currentField++;
            if (form.t3.hasFJ13) {
                writer.writeNumeric(Math.abs(getJ13(form)), J13_LENGTH);
            }
            else {
                writer.writeNumeric("", J13_LENGTH);
            }

            currentField++;
            if (form.t4.hasF7) {
                writer.writeNumeric(Math.abs(getTotalImpRetidas(form)), TOTALIMPRETIDAS_LENGTH);
            }
            else {
                writer.writeNumeric("", TOTALIMPRETIDAS_LENGTH);
            }

            currentField++;
            if (form.t4.hasF8) {
                writer.writeNumeric(Math.abs(getTotalRendimentos(form)), TOTALRENDIMENTOS_LENGTH);
            }
            else {
                writer.writeNumeric("", TOTALRENDIMENTOS_LENGTH);
            }

            currentField++;
            if (fileData == null || fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            }
            else {
                // The count is re-parsed from the stored string on each write.
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Only the field position and e.toString() are reported here.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
