/*
 * Reads and writes one 134-character fixed-width record: a type fixed at "13", a one-digit local,
 * a three-digit count, a thirteen-digit total and 115 filler characters. readFrom takes the fields
 * in that order. It checks the type, stores the local on the form's t6 table, and keeps the count
 * and total as raw strings in the caller's fileData map. writeTo emits the same fields in the same
 * order from the form and that map, so a map filled by readFrom can be handed to writeTo.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoR05V06 {
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int LOCAL_LENGTH = 1;
    public static final int NUMREGISTOS_LENGTH = 3;
    public static final int TOTAL62A64_LENGTH = 13;
    /**
     * The widths add up to the record length, 2 + 1 + 3 + 13 + 115 = 134, and both readFrom and
     * writeTo walk the fields in this order.
     */
    public static final int FILLER_LENGTH = 115;

    protected String getTipoRegisto() {
        return "13";
    }

    /**
     * Yields 0 when the form has no local; writeTo tests hasFLocal itself first, so this 0 is
     * never written.
     */
    protected byte getLocal(AnexoR form) {
    	if (form.t6.hasFLocal == true)
          return form.t6.getFLocal();
    	else
    	  return 0; 
    }

    /**
     * Parses the string that setNumRegistos stored, so leading zeros from the file drop out: "005"
     * becomes 5. A non-numeric string throws NumberFormatException, which writeTo reports as field
     * 3.
     */
    protected short getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) return 0;
        return Short.parseShort((String)fileData.get("numRegistos"));
    }

    protected long getTotal62a64(Map fileData) {
        if (fileData.get("total62a64") == null) return 0;
        return Long.parseLong((String)fileData.get("total62a64"));
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }
    /**
     * Null or empty is accepted silently, and "13" is accepted. Anything else throws: "14" fails
     * here, and readFrom reports it as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return ;

        if (value != null && value.equals("13")) return ;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 13 diferente do que se tentou atribuir: "  + value);
    }

    protected void setLocal(String valueArg, AnexoR form) {
        if (valueArg == null) return ;

        // For the one-character field read here, this lets through only the digits 1, 2 or 3.
        if (!"1,2,3".contains(valueArg)) {
            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):"  + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal","IVAFileRegistoR05V06","local");
            }
            else {
                throw new InvalidMessageException("local contém um número inválido:"  + valueArg);
            }
        }


        byte value = Byte.parseByte(valueArg);
            
        form.t6.setFLocal(value, false);
    }

    /**
     * Keeps the text unparsed; it becomes a number only when written. A null value is ignored, but
     * a value with a null map throws.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null) return ;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos", valueArg);
    }

    protected void setTotal62a64(String valueArg, Map fileData) {
        if (valueArg == null) return ;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("total62a64", valueArg);
    }

    /**
     * The fresh map is discarded afterwards, so the count and total are read and dropped; only the
     * local reaches the form.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form) {
        readFrom(reader, form, new java.util.HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData) {
        int currentField = 0;
        try {
            String buffer = null;
            // currentField numbers the fields from 1 so that a failure in the try block names the
            // field being processed.
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(LOCAL_LENGTH);
            // A local that NumberUtil.isZero reports as zero counts as absent and leaves the form
            // unchanged, instead of failing the 1,2,3 check.
            if (!NumberUtil.isZero(buffer)) {
                setLocal(buffer, form);
            } else {
                setLocal(null, form);
            }
            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else {
                setNumRegistos(null, fileData);
            }
            currentField++;
            buffer = reader.readString(TOTAL62A64_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTotal62a64(buffer, fileData);
            } else {
                setTotal62a64(null, fileData);
            }
            currentField++;
            // Read only to consume the rest of the 134 characters; the filler is neither checked
            // nor kept.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            String msg = ((e.getMessage() != null)?(e.getMessage()):(e.toString()));
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR05V06' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form) {
        writeTo(writer, form, null);
    }

    /**
     * A null fileData, as passed by the two-argument overload, is treated as empty, so the count
     * and the total are written as blank fields.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            if (form.t6.hasFLocal == true)
             writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            else
             writer.writeNumeric("",LOCAL_LENGTH); 
            	
            currentField++;
            // Testing the map here is what makes a null fileData acceptable, since getNumRegistos
            // would dereference it.
            if (fileData == null || fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }
            currentField++;
            if (fileData == null || fileData.get("total62a64") == null) {
                writer.writeNumeric("", TOTAL62A64_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getTotal62a64(fileData)), TOTAL62A64_LENGTH);
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
