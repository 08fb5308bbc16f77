/*
 * Reads and writes record type 08, which holds a record count kept in the shared fileData map
 * under "numRegistos", a NIF held in form.t20 and a total held in form.t6, followed by filler.
 * readFrom parses the five fields in order through validating setters, and writeTo rebuilds them
 * through presence checks and getters. The widths sum to 134 characters (2+3+9+13+107). The count
 * never enters the form, so it is written only when the caller passes a map that holds it, whether
 * filled by an earlier read or by the caller itself.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB08
{
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int NUMREGISTOS_LENGTH = 3;
    public static final int NIFTOC_LENGTH = 9;
    public static final int TOTAL90A96_LENGTH = 13;
    public static final int FILLER_LENGTH = 107;

    /**
     * Tipo de registo
     */
    protected String getTipoRegisto() {
        return "08";
    }

    /**
     * Numero de registos
     */
    protected short getNumRegistos(java.util.Map fileData) {

        // A missing key gives 0. The stored string is parsed as a short, so a count read as "042"
        // becomes 42.
        if (fileData.get("numRegistos") == null) {
            return 0;
        } else {
            return Short.parseShort((String)fileData.get("numRegistos"));
        }
    }

    /**
     * NIF
     */
    protected long getNifTOC(Rosto form) {

        if (form.t20.hasF1) {
            return form.t20.getF1();
        } else {
            return 0;
        }
    }

    /**
     * Total dos campos 90 a 96
     */
    protected long getTotal90a96(Rosto form) {

        if (form.t6.hasF500) {
            return form.t6.getF500();
        } else {
            return 0;
        }
    }

    /**
     * Filler
     */
    protected String getFiller() {
        // Supplies the 107 blank characters that end the record; this width and FILLER_LENGTH must
        // agree.
        return StringUtil.padSpaces(null, 107);
    }

    /**
     * Tipo de registo
     */
    protected void setTipoRegisto(String valueArg) {

        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }
        if (value == null || !(value.equals("08"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 08 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Numero de registos
     */
    protected void setNumRegistos(String valueArg, java.util.Map fileData) {

        // Null arrives when the field was empty, and the map is then left without the key.
        if (valueArg == null) {
            return;
        }

        // The count has no place in the form, so it can only be stored in the map. The
        // two-argument readFrom passes an empty one.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // Stored as the raw string; getNumRegistos converts it only when writing.
        fileData.put("numRegistos", valueArg);
    }

    /**
     * NIF
     */
    protected void setNifTOC(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        // Only unsigned digits pass; a signed value gets a separate message naming the record and
        // field.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB08" , "nifTOC");
            } else {
                throw new InvalidMessageException("nifTOC contém um número inválido:" + valueArg);
            }
        }

        // A nine-digit field always fits in a long.
        long value = Long.parseLong(valueArg);
        form.t20.setF1(value, false);
    }

    /**
     * Total dos campos 90 a 96
     */
    protected void setTotal90a96(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("total90a96 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB08" , "total90a96");
            } else {
                throw new InvalidMessageException("total90a96 contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6.setF500(value, false);
    }

    /**
     * Supplies a fresh map so the count has somewhere to go; the count is lost when the call
     * returns.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Rosto form, java.util.Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            // The count is tested for emptiness rather than zero, unlike the numeric fields after
            // it.
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else
                setNumRegistos(null, fileData);

            currentField++;
            buffer = reader.readString(NIFTOC_LENGTH);
            // A zero NIF passes null to the setter, leaving form.t20 unchanged.
            if (! NumberUtil.isZero(buffer)) {
                setNifTOC(buffer, form);
            } else
                setNifTOC(null, form);

            currentField++;
            buffer = reader.readString(TOTAL90A96_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setTotal90a96(buffer, form);
            } else
                setTotal90a96(null, form);

            currentField++;
            // The filler is read only to move past the last 107 characters; its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Falls back to toString when the cause has no message, so the wrapped error always
            // carries some detail.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB08' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, java.util.Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // A null fileData, as passed by the two-argument writeTo, leaves this field blank.
            if (fileData == null || fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);

            currentField++;
            // An absent NIF writes a blank field of full width, keeping the total at its offset.
            if (form.t20.hasF1) {
                writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
            } else
                writer.writeNumeric("", NIFTOC_LENGTH);

            currentField++;
            if (form.t6.hasF500) {
                writer.writeNumeric(Math.abs(getTotal90a96(form)), TOTAL90A96_LENGTH);
            } else
                writer.writeNumeric("", TOTAL90A96_LENGTH);

            currentField++;
            // Filler closes the record at 134 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
