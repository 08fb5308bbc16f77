/*
 * Reads and writes one fixed-width type-002 record of 172 characters, moving its fields between
 * text, a Rosto form and a fileData map. readFrom takes the fields in layout order from a
 * VariableSizeReader and hands each one to a set* method. That method either checks a fixed value
 * (record type, declaration type, currency), parses into form.t2 or form.t3, or stores a date in
 * fileData. writeTo follows the same order, taking values from the get* methods and fitting each
 * to its length constant. The period dates live only in fileData, so to write back the dates that
 * were read, the caller must pass the same map to readFrom and then to writeTo.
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

public class Modelo10FileRegisto002V05 {
    
    /**
     * Field widths in record order: 3+6+9+8+8+4+3+131 = 172 characters. readFrom and writeTo both
     * depend on this order, so the record type sits at offsets 0-2, the NIF at 9-17, the two dates
     * at 18-33, the year at 34-37 and the currency at 38-40.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPODECL_LENGTH = 6;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int PERIODODE_LENGTH = 8;
    public static final int PERIODOA_LENGTH = 8;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int INDICADORMOEDA_LENGTH = 3;
    /**
     * Padding that fills the record from offset 41 through 171, after the currency code.
     */
    public static final int FILLER_LENGTH = 131;
    

    protected String getTipoRegisto() {
        return "002";
    }

    protected String getTipoDecl() {
        return "DANUAL";
    }

    /**
     * Returns 0 when the form has no value, but writeTo checks hasF2 itself and so never writes
     * this 0.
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
     * Builds a run of FILLER_LENGTH spaces from a null input and writes it as the record's last
     * field.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only checks the value and stores nothing, because the type is fixed: null or empty passes,
     * "002" passes, and anything else throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        
        if (value != null) {
            if(value.equals("002")) return;
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: " + value);
        }
    }

    protected void setTipoDecl(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) return;
        
        if (value != null) {
            if(value.equals("DANUAL")) return;
            throw new InvalidMessageException("tipoDecl tem valor fixo = DANUAL diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null argument leaves form.t2 untouched; readFrom passes null when NumberUtil judges the
     * field zero. Otherwise the text must be all digits, and a signed value such as "-12345678"
     * gets its own message before any parse is tried.
     */
    protected void setNifDeclaracao(String valueArg, Rosto form) {
        if (valueArg == null) return;

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V05", "nifDeclaracao");
            } else {
                throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + valueArg);
            }
        }
        // Values that come from readFrom are nine characters long, well inside the range of long.
        long value = Long.parseLong(valueArg);
        
        form.t2.setF2(value, false);
    }

    /**
     * The date is kept in fileData under "periodoDe", not in the form. Reading a non-empty date
     * therefore needs a non-null fileData, which the two-argument readFrom supplies.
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
     * Works like setPeriodoDe for the end date, stored under "periodoA"; the text must be
     * yyyyMMdd, for example "20051231".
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

        // This list check runs before the numeric check, so input such as "ABCD" fails here with
        // the list message and never reaches the numeric test.
        if ("1999,2000,2001,2002,2003,2004,2005".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005):" + valueArg);
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto002V05", "anoDeclaracao");
            } else {
                throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + valueArg);
            }
        }
        // A year read from the four-character field always fits in a short.
        short value = Short.parseShort(valueArg);
        
        form.t3.setF3(value, false);
    }

    /**
     * Follows the setTipoRegisto pattern for the fixed currency code "EUR".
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
        // Counts fields as they are consumed, so the catch block can say which one failed; a bad
        // year, for example, leaves it at 6.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank buffer is passed as null, which the fixed-value setters accept, so a record
            // with an empty type field still parses.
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
            // A NIF field that NumberUtil.isZero accepts is treated as absent, and the form keeps
            // whatever it held.
            if (!NumberUtil.isZero(buffer)) {
                setNifDeclaracao(buffer, form);
            } else {
                setNifDeclaracao(null, form);
            }
            
            currentField++;
            buffer = reader.readString(PERIODODE_LENGTH);
            // A null buffer, or one equal to the empty-date text that VariableSizeWriter gives for
            // this format, means no date and is passed on as null.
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
            // Read only to move the reader past the last 131 characters; the content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used instead to keep at least the
            // exception type in the text.
            String msg = e.getMessage()!=null?e.getMessage():e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto002V05' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // With no map, any period dates stored by readFrom cannot reach the output; only the
        // form's values and the constants are written.
        writeTo(writer, form, null);
    }

    /**
     * fileData may be null, in which case both period fields are written as empty dates.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            currentField++;
            writer.writeString(getTipoDecl(), TIPODECL_LENGTH);
            
            currentField++;
            // Math.abs writes the magnitude because the field has no sign position; when the form
            // lacks the value, the field is written from an empty string.
            if (form.t2.hasF2)
                writer.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH);
            else
                writer.writeNumeric("", NIFDECLARACAO_LENGTH);
            
            currentField++;
            // Testing the map for null first is what lets the two-argument writeTo pass null.
            if (fileData == null || fileData.get("periodoDe") == null) {
                writer.writeDate(null, "yyyyMMdd");
            } else {
                writer.writeDate(getPeriodoDe(fileData), "yyyyMMdd");
            }

            currentField++;
            if (fileData == null || fileData.get("periodoA") == null) {
                writer.writeDate(null, "yyyyMMdd");
            } else {
                writer.writeDate(getPeriodoA(fileData), "yyyyMMdd");
            }

            currentField++;
            // The same present-or-empty handling as the NIF, applied to the year held in form.t3.
            if (form.t3.hasF3)
                writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH);
            else
                writer.writeNumeric("", ANODECLARACAO_LENGTH);
            
            currentField++;
            writer.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);
            
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        } catch (Exception e) {
            // currentField uses the same 1-based numbering as readFrom, so "[6]" points at the
            // year.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

    
}
