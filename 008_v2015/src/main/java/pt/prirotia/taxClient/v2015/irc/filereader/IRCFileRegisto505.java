/*
 * Reads and writes the 171-character type 505 record (3+14+14+12+14+8+106 chars), which carries
 * form-wide totals from form.t3 and a start date from form.t4 rather than a table row. readFrom
 * takes each fixed-width slice in file order, turns an all-blank slice into null, and hands it to
 * a set method that checks and stores it. writeTo rebuilds the same slices from the get methods.
 * Neither method reads the map parameter, so null can be passed here.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * File Reader for the v2015/irc project.
 */
public class IRCFileRegisto505 {

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Fixed code 505, written as the first three characters of every record this class produces.
     */
    protected String getTipoRegisto() {
        return "505";
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TOTALRENDIMENTOS_LENGTH = 14;

    /**
     * Returns 0 when F40 is unset; writeTo checks hasF40 itself so that 0 and empty stay distinct
     * in the file.
     */
    protected long getTotalRendimentos(AnexoE form) {
        {
            if (form.t3.hasF40)
                return form.t3.getF40();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int SUBTOTALMATCOLETAVEL_LENGTH = 14;

    protected long getSubtotalMatColetavel(AnexoE form) {
        {
            if (form.t3.hasF41)
                return form.t3.getF41();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int ACRESCIMONAOREINVEST_LENGTH = 12;

    protected long getAcrescimoNaoReinvest(AnexoE form) {
        {
            if (form.t3.hasF31)
                return form.t3.getF31();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TOTALMATCOLETAVEL_LENGTH = 14;

    protected long getTotalMatColetavel(AnexoE form) {
        {
            if (form.t3.hasF42)
                return form.t3.getF42();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int DATAINCIOATIVIDADE_LENGTH = 8;

    /**
     * Tests f43 for null rather than a has-flag and returns null when the date is absent; writeTo
     * uses the same test.
     */
    protected DateTime getDataIncioAtividade(AnexoE form) {
        {
            if (form.t4.f43 != null)
                return form.t4.getF43();
                
            return null;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int FILLER_LENGTH = 106;

    /**
     * 106 spaces that fill the record out to 171 characters.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 106);
    }

    /**
     * Validation only: null or empty passes, 505 passes, and any other type code throws, guarding
     * against a record of another type read with this class.
     */
    protected void setTipoRegisto(String valueArg) {
        {
            String value = valueArg;
            
            if (value == null || value.length() == 0)
                ;
            else if (value == null || value.equals("505"))
                ;
            else
                throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "505" + " diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null value, from a blank field, leaves F40 as it was. Non-numeric text is rejected, with a
     * separate message when the only problem is a sign, since the field is unsigned.
     */
    protected void setTotalRendimentos(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto505", "totalRendimentos");
                else
                    throw new InvalidMessageException("totalRendimentos contém um número inválido:" + valueArg);
            }
            
            // A 14-character field holds at most 14 digits, within long range.
            long value = Long.parseLong(valueArg);
            
            form.t3.setF40(value, false);
        }
    }

    protected void setSubtotalMatColetavel(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("subtotalMatColetavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto505", "subtotalMatColetavel");
                else
                    throw new InvalidMessageException("subtotalMatColetavel contém um número inválido:" + valueArg);
            }
            
            long value = Long.parseLong(valueArg);
            
            form.t3.setF41(value, false);
        }
    }

    protected void setAcrescimoNaoReinvest(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("acrescimoNaoReinvest - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto505", "acrescimoNaoReinvest");
                else
                    throw new InvalidMessageException("acrescimoNaoReinvest contém um número inválido:" + valueArg);
            }
            
            long value = Long.parseLong(valueArg);
            
            form.t3.setF31(value, false);
        }
    }

    protected void setTotalMatColetavel(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("totalMatColetavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto505", "totalMatColetavel");
                else
                    throw new InvalidMessageException("totalMatColetavel contém um número inválido:" + valueArg);
            }
            
            long value = Long.parseLong(valueArg);
            
            form.t3.setF42(value, false);
        }
    }

    /**
     * Parses the eight characters with the yyyyMMdd pattern, e.g. 20150301 for 1 March 2015. Any
     * failure of the DateTime constructor is reported by readFrom as field 6.
     */
    protected void setDataIncioAtividade(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            DateTime value = new DateTime(valueArg, "yyyyMMdd");
            form.t4.setF43(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoE form) {
        readFrom(reader, form, null);
    }

    /**
     * Consumes 171 characters field by field; currentField is raised before each one so a wrapped
     * error names the 1-based field, 1 for the type through 7 for the filler.
     */
    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            {
                String buffer = reader.readString(TIPOREGISTO_LENGTH);
                
                if (!StringUtil.isEmpty(buffer))
                    setTipoRegisto(buffer);
                else
                    setTipoRegisto(null);
            }
            
            currentField++;
            {
                String buffer = reader.readString(TOTALRENDIMENTOS_LENGTH);
                
                // Fourteen spaces mark an empty total, which is passed on as null so F40 is left
                // unset instead of failing the numeric check.
                if (buffer != null && !buffer.equals("              "))
                    setTotalRendimentos(buffer, form);
                else
                    setTotalRendimentos(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(SUBTOTALMATCOLETAVEL_LENGTH);
                
                if (buffer != null && !buffer.equals("              "))
                    setSubtotalMatColetavel(buffer, form);
                else
                    setSubtotalMatColetavel(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(ACRESCIMONAOREINVEST_LENGTH);
                
                // This field is twelve characters wide, so its blank marker is twelve spaces, not
                // fourteen.
                if (buffer != null && !buffer.equals("            "))
                    setAcrescimoNaoReinvest(buffer, form);
                else
                    setAcrescimoNaoReinvest(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(TOTALMATCOLETAVEL_LENGTH);
                
                if (buffer != null && !buffer.equals("              "))
                    setTotalMatColetavel(buffer, form);
                else
                    setTotalMatColetavel(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(DATAINCIOATIVIDADE_LENGTH);
                
                // The empty-date marker comes from the writer's own empty-date text for the same
                // pattern, so a date written as absent is read back as null.
                if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                    setDataIncioAtividade(buffer, form);
                else
                    setDataIncioAtividade(null, form);
            }
            
            currentField++;
            {
                // Read and discarded only to move the reader past the padding to the next record.
                String buffer = reader.readString(FILLER_LENGTH);
            }
            
        } catch (Exception e) {
            // Falls back to toString when the exception has no message, keeping at least its type.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto505' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoE form) {
        writeTo(writer, form, null);
    }

    /**
     * Emits the same slices in the same order as readFrom. A set total goes out as its absolute
     * value, since the fields hold no sign. An unset total goes out as spaces of the field's
     * width, which readFrom turns back into null.
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            currentField++;
            {			
                if (form.t3.hasF40) {
                    writer.writeNumeric(Math.abs(getTotalRendimentos(form)), TOTALRENDIMENTOS_LENGTH);
                }
                else {
                    String value = "              ";
                    writer.writeString(value, TOTALRENDIMENTOS_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (form.t3.hasF41) {
                    writer.writeNumeric(Math.abs(getSubtotalMatColetavel(form)), SUBTOTALMATCOLETAVEL_LENGTH);
                }
                else {
                    String value = "              ";
                    writer.writeString(value, SUBTOTALMATCOLETAVEL_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (form.t3.hasF31) {
                    writer.writeNumeric(Math.abs(getAcrescimoNaoReinvest(form)), ACRESCIMONAOREINVEST_LENGTH);
                }
                else {
                    String value = "            ";
                    writer.writeString(value, ACRESCIMONAOREINVEST_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (form.t3.hasF42) {
                    writer.writeNumeric(Math.abs(getTotalMatColetavel(form)), TOTALMATCOLETAVEL_LENGTH);
                }
                else {
                    String value = "              ";
                    writer.writeString(value, TOTALMATCOLETAVEL_LENGTH);
                }
            
            }
            currentField++;
            {			
                // When f43 is null a null date is handed to writeDate, matching the empty-date
                // check in readFrom.
                if (form.t4.f43 != null) {
                    writer.writeDate(getDataIncioAtividade(form), "yyyyMMdd");
                }
                else {
                    writer.writeDate(null, "yyyyMMdd");
                }
            
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        } catch (Exception e) {
            // Wrapped with the field index reached, e.g. 6 when writing the date fails.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }


}
