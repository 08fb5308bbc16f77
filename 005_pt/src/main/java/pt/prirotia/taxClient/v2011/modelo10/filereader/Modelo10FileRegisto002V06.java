/*
 * Converts one fixed-width type-002 record of 172 characters to and from a Rosto form and a
 * fileData map. readFrom consumes the fields in order and passes each to a set* method, which
 * checks a fixed value, parses a number into form.t2 or form.t3, or stores a period date in
 * fileData under "periodoDe" or "periodoA". writeTo emits the same fields in the same order from
 * the get* methods and the map. A failure in either direction is rethrown as
 * InvalidMessageException naming the 1-based field being processed.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto002V06 {
    
    /**
     * Widths in record order, summing to 172. Changing one of them shifts every later field for
     * both reading and writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPODECL_LENGTH = 6;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int PERIODODE_LENGTH = 8;
    public static final int PERIODOA_LENGTH = 8;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int INDICADORMOEDA_LENGTH = 3;
    /**
     * Space padding from offset 41 to the end of the record.
     */
    public static final int FILLER_LENGTH = 131;
    

    protected String getTipoRegisto() {
        return "002";
    }

    protected String getTipoDecl() {
        return "DANUAL";
    }

    /**
     * Gives 0 when hasF2 is false; writeTo tests hasF2 before calling this.
     */
    protected long getNifDeclaracao(Rosto form) {
        if (form.t2.hasF2)
            return form.t2.getF2();
        else
            return 0;
    }

    protected DateTime getPeriodoDe(Map fileData) {
        return (DateTime) fileData.get("periodoDe");
    }

    protected DateTime getPeriodoA(Map fileData) {
        return (DateTime) fileData.get("periodoA");
    }

    protected short getAnoDeclaracao(Rosto form) {
        if (form.t3.hasF3)
            return form.t3.getF3();
        else
            return 0;
    }

    protected String getIndicadorMoeda() {
        return "EUR";
    }

    /**
     * FILLER_LENGTH spaces built from a null input.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A validator only: null or empty is allowed, "002" is allowed, and any other text throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        
        if (value != null) {
            if(value.equals("002")) return;
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Same rule as setTipoRegisto, with "DANUAL" as the only accepted non-empty value.
     */
    protected void setTipoDecl(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        
        if (value != null) {
            if(value.equals("DANUAL")) return;
            throw new InvalidMessageException("tipoDecl tem valor fixo = DANUAL diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null means the field was judged zero in readFrom, and form.t2 is left as it is. Non-digit
     * text throws, with a separate message when it is a signed number such as "-1".
     */
    protected void setNifDeclaracao(String valueArg, Rosto form) {
        if (valueArg == null) return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V06", "nifDeclaracao");
            } else {
                throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        
        form.t2.setF2(value, false);
    }

    /**
     * The date is stored in fileData under "periodoDe". A non-empty date with a null fileData
     * throws.
     */
    protected void setPeriodoDe(String valueArg, Map fileData) {
        if (valueArg == null) return;
        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        if (value == null) return;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodoDe", value);
    }

    /**
     * Same handling as setPeriodoDe, storing under "periodoA" a date in yyyyMMdd form such as
     * "20061231".
     */
    protected void setPeriodoA(String valueArg, Map fileData) {
        if (valueArg == null) return;
        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        if (value == null) return;
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodoA", value);
    }

    protected void setAnoDeclaracao(String valueArg, Rosto form) {
        if (valueArg == null) return;

        // The allowed years are matched as text before any numeric test, so "XYZW" is reported
        // against this list and not as an invalid number.
        if ("1999,2000,2001,2002,2003,2004,2005,2006".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006):" + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V06", "anoDeclaracao");
            } else {
                throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + valueArg);
            }
        }
        // Four digits always fit in a short.
        short value = Short.parseShort(valueArg);
        
        form.t3.setF3(value, false);
    }

    /**
     * Only "EUR", null or empty pass; nothing is stored.
     */
    protected void setIndicadorMoeda(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        
        if (value != null) {
            if(value.equals("EUR")) return;
            throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Passes an empty fileData of its own, so the period dates are checked but not kept.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Incremented before each field so the catch block can report it; a failure in the
        // currency field reports 7.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            
            currentField++;
            buffer = reader.readString(TIPODECL_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoDecl(buffer);
            } else {
                setTipoDecl(null);
            }
            
            currentField++;
            buffer = reader.readString(NIFDECLARACAO_LENGTH);
            // A zero NIF is passed as null, so the form keeps whatever value it held.
            if (!NumberUtil.isZero(buffer)) {
                setNifDeclaracao(buffer, form);
            } else {
                setNifDeclaracao(null, form);
            }
            
            currentField++;
            buffer = reader.readString(PERIODODE_LENGTH);
            // The empty-date text from VariableSizeWriter for yyyyMMdd counts as no date, and the
            // map is not touched.
            if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setPeriodoDe(null, fileData);
            } else {
                setPeriodoDe(buffer, fileData);
            }
            
            currentField++;
            buffer = reader.readString(PERIODOA_LENGTH);
            if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setPeriodoA(null, fileData);
            } else {
                setPeriodoA(buffer, fileData);
            }
            
            currentField++;
            buffer = reader.readString(ANODECLARACAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAnoDeclaracao(buffer, form);
            } else {
                setAnoDeclaracao(null, form);
            }
            
            currentField++;
            buffer = reader.readString(INDICADORMOEDA_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setIndicadorMoeda(buffer);
            } else {
                setIndicadorMoeda(null);
            }
            
            currentField++;
            // Consumes the last 131 characters so the reader ends at the record boundary; the
            // content is ignored.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString when the exception has no message.
            String msg = e.getMessage()!=null?e.getMessage():e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto002V06' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // A fresh empty map has no "periodoDe" or "periodoA", so both period fields come out as
        // empty dates.
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            currentField++;
            writer.writeString(getTipoDecl(), TIPODECL_LENGTH);
            
            currentField++;
            if (form.t2.hasF2)
                writer.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH);
            else
                writer.writeNumeric("", NIFDECLARACAO_LENGTH);
            
            currentField++;
            // Calls fileData.get directly, so this method needs a non-null map; a null one ends up
            // as an InvalidMessageException from the catch block.
            if (fileData.get("periodoDe") == null) {
                writer.writeDate(null, "yyyyMMdd");
            } else {
                writer.writeDate(getPeriodoDe(fileData), "yyyyMMdd");
            }

            currentField++;
            if (fileData.get("periodoA") == null) {
                writer.writeDate(null, "yyyyMMdd");
            } else {
                writer.writeDate(getPeriodoA(fileData), "yyyyMMdd");
            }

            // Writes the year's magnitude when present; otherwise the field is written from an
            // empty string.
            currentField++;
            if (form.t3.hasF3)
                writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH);
            else
                writer.writeNumeric("", ANODECLARACAO_LENGTH);
            
            currentField++;
            writer.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);
            
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        } catch (Exception e) {
            // The number in brackets follows the same 1-based field order as readFrom; for
            // example, 4 is the start date.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

    
}
