/*
 * Parses and produces a 134-character fixed-width record made of a type fixed at "09", a one-digit
 * local, a nine-digit nif, a four-digit year, a three-character periodo and 115 filler characters.
 * readFrom reads the fields in that order and passes each to a setter. The setters validate type
 * and local, store the local on the form's t6 table, and place nif, ano and periodo in the
 * caller's fileData map as text. writeTo emits the fields in the same order from the form and that
 * map, converting the numeric text only as it writes.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoR09V10 {
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int LOCAL_LENGTH = 1;
    public static final int NIF_LENGTH = 9;
    public static final int ANO_LENGTH = 4;
    public static final int PERIODO_LENGTH = 3;
    /**
     * Together the widths give 2 + 1 + 9 + 4 + 3 + 115 = 134 characters per record.
     */
    public static final int FILLER_LENGTH = 115;

    protected String getTipoRegisto() {
        return "09";
    }

    /**
     * Without a local this gives 0, but writeTo never reaches it in that case because it checks
     * hasFLocal first.
     */
    protected byte getLocal(AnexoR form) {
    	if (form.t6.hasFLocal == true)
          return form.t6.getFLocal();
    	else
    	  return 0; 
    }

    /**
     * Converts the stored text on demand; leading zeros disappear, so "000000042" is written from
     * the value 42. Non-numeric text throws, and writeTo reports that as field 3.
     */
    protected long getNif(Map fileData) {
        if (fileData.get("nif") == null) return 0;
        return Long.parseLong((String)fileData.get("nif"));
    }

    /**
     * The four-digit year fits a short; a missing key gives 0.
     */
    protected short getAno(Map fileData) {
        if (fileData.get("ano") == null) return 0;
        return Short.parseShort((String)fileData.get("ano"));
    }

    /**
     * Restores the three-character width that setPeriodo trimmed away, padding with spaces.
     */
    protected String getPeriodo(Map fileData) {
        return StringUtil.padChars((String)fileData.get("periodo"), ' ', PERIODO_LENGTH, false);
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }
    /**
     * A blank type is tolerated; only a non-empty value other than "09" throws, and readFrom
     * reports that as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return ;

        if (value != null && value.equals("09")) return ;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 09 diferente do que se tentou atribuir: "  + value);
    }

    protected void setLocal(String valueArg, AnexoR form) {
        if (valueArg == null) return ;

        // The field is one character long, so this accepts only 1, 2 or 3.
        if (!"1,2,3".contains(valueArg)) {
            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):"  + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal","IVAFileRegistoR09V10","local");
            }
            else {
                throw new InvalidMessageException("local contém um número inválido:"  + valueArg);
            }
        }


        byte value = Byte.parseByte(valueArg);
            
        form.t6.setFLocal(value, false);
    }

    protected void setNif(String valueArg, Map fileData) {
        if (valueArg == null) return ;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nif", valueArg);
    }

    protected void setAno(String valueArg, Map fileData) {
        if (valueArg == null) return ;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("ano", valueArg);
    }

    /**
     * An empty string is ignored here as well as null. The value is trimmed before it is stored,
     * which is why getPeriodo pads it again.
     */
    protected void setPeriodo(String valueArg, Map fileData) {
        String value = valueArg;
        if (value == null || value.length() == 0) return ;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodo", value.trim());
    }

    /**
     * Everything put in the new map is lost after the call, leaving the local on the form as the
     * only result.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData) {
        // Counts fields from 1 so an exception names the failing one in the message below.
        int currentField = 0;
        try {
            String buffer = null;
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(LOCAL_LENGTH);
            // When NumberUtil.isZero reports a zero, the local is left unset rather than rejected.
            if (!NumberUtil.isZero(buffer)) {
                setLocal(buffer, form);
            } else {
                setLocal(null, form);
            }
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNif(buffer, fileData);
            } else {
                setNif(null, fileData);
            }
            currentField++;
            buffer = reader.readString(ANO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAno(buffer, fileData);
            } else {
                setAno(null, fileData);
            }
            currentField++;
            buffer = reader.readString(PERIODO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setPeriodo(buffer, fileData);
            } else {
                setPeriodo(null, fileData);
            }
            currentField++;
            // The 115 filler characters are read only to consume the rest of the record and are
            // not validated.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Uses toString when an exception has no message, and wraps everything with the field
            // number and the record name 'IVAFileRegistoR09V10'.
            String msg = ((e.getMessage() != null)?(e.getMessage()):(e.toString()));
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR09V10' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData is dereferenced without a null check, so it must not be null; the two-argument
     * overload passes an empty map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Absent local is written as an empty numeric field rather than a 0.
            if (form.t6.hasFLocal == true)
             writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            else
             writer.writeNumeric("",LOCAL_LENGTH); 
            	
            currentField++;
            if (fileData.get("nif") == null) {
                writer.writeNumeric("", NIF_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
            }
            currentField++;
            if (fileData.get("ano") == null) {
                writer.writeNumeric("", ANO_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getAno(fileData)), ANO_LENGTH);
            }
            currentField++;
            // A missing periodo is written as an empty field through writeString, since periodo is
            // kept as text.
            if (fileData.get("periodo") == null) {
                writer.writeString("", PERIODO_LENGTH);
            } else {
                writer.writeString(getPeriodo(fileData), PERIODO_LENGTH);
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
