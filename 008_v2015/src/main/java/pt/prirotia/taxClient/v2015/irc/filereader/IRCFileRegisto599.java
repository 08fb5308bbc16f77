/*
 * Reads and writes the 171-character type 599 record (3+6+14+14+134 chars). It holds a record
 * count, kept as text under numRegistos in a caller-supplied map, and two totals, F6t and F21t, on
 * form.t3. readFrom walks the slices in file order and routes each through a set method that
 * validates and stores it. writeTo rebuilds the slices from the get methods and the map. The count
 * never reaches the form, so writeTo takes it from the map.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * File Reader for the v2015/irc project.
 */
public class IRCFileRegisto599 {

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    protected String getTipoRegisto() {
        return "599";
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int NUMREGISTOS_LENGTH = 6;

    /**
     * Parses the stored text, so "000042" gives 42; an absent key gives 0.
     */
    protected int getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null)
            return 0;
        
        return Integer.parseInt((String)fileData.get("numRegistos"));
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TOTALCAMPO6_LENGTH = 14;

    /**
     * 0 also means unset; writeTo checks hasF6t itself so it can leave an unset total empty.
     */
    protected long getTotalCampo6(AnexoE form) {
        {
            if (form.t3.hasF6t)
                return form.t3.getF6t();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TOTALCAMPO21_LENGTH = 14;

    protected long getTotalCampo21(AnexoE form) {
        {
            if (form.t3.hasF21t)
                return form.t3.getF21t();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int FILLER_LENGTH = 134;

    protected String getFiller() {
        // 134 spaces that pad the record to 171 characters.
        return StringUtil.padSpaces(null, 134);
    }

    /**
     * Checks only and stores nothing: blank passes, 599 passes, and any other code throws.
     */
    protected void setTipoRegisto(String valueArg) {
        {
            String value = valueArg;
            
            if (value == null || value.length() == 0)
                ;
            else if (value == null || value.equals("599"))
                ;
            else
                throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "599" + " diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Keeps the six raw characters for getNumRegistos to parse; a blank field returns before the
     * map check, so a null map only fails when a count is present.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        {
            if (valueArg == null) return;
            if (fileData == null)
                throw new RuntimeException("fileData is null!!");
            fileData.put("numRegistos", valueArg);
        }
    }

    /**
     * Null, from a zero or empty field, leaves F6t untouched; otherwise the text must be unsigned
     * digits, with a distinct message when it only carries a sign.
     */
    protected void setTotalCampo6(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("totalCampo6 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto599", "totalCampo6");
                else
                    throw new InvalidMessageException("totalCampo6 contém um número inválido:" + valueArg);
            }
            
            long value = Long.parseLong(valueArg);
            
            form.t3.setF6t(value, false);
        }
    }

    protected void setTotalCampo21(String valueArg, AnexoE form) {
        {
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("totalCampo21 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto599", "totalCampo21");
                else
                    throw new InvalidMessageException("totalCampo21 contém um número inválido:" + valueArg);
            }
            
            long value = Long.parseLong(valueArg);
            
            form.t3.setF21t(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoE form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Consumes 171 characters; currentField rises before each slice so a wrapped error names the
     * 1-based field, e.g. 3 for a bad totalCampo6.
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
                String buffer = reader.readString(NUMREGISTOS_LENGTH);
                
                if (!StringUtil.isEmpty(buffer))
                    setNumRegistos(buffer, fileData);
                else
                    setNumRegistos(null, fileData);
            }
            
            currentField++;
            {
                String buffer = reader.readString(TOTALCAMPO6_LENGTH);
                
                // Both totals count as absent when NumberUtil.isZero accepts the slice, so a zero
                // total never sets hasF6t and is later written as an empty numeric.
                if (!NumberUtil.isZero(buffer))
                    setTotalCampo6(buffer, form);
                else
                    setTotalCampo6(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(TOTALCAMPO21_LENGTH);
                
                if (!NumberUtil.isZero(buffer))
                    setTotalCampo21(buffer, form);
                else
                    setTotalCampo21(null, form);
            }
            
            currentField++;
            {
                // Read only to skip the padding and leave the reader at the next record.
                String buffer = reader.readString(FILLER_LENGTH);
            }
            
        } catch (Exception e) {
            // The toString fallback keeps the exception type when there is no message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto599' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoE form) {
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            currentField++;
            {			
                // The count comes from the map, not the form; when absent it is written as an
                // empty numeric six characters wide.
                if (fileData.get("numRegistos") == null) {
                    writer.writeNumeric("", NUMREGISTOS_LENGTH);
                }
                else {
                    writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
                }
            
            }
            currentField++;
            {			
                // Totals are written as absolute values because the fields are unsigned.
                if (form.t3.hasF6t) {
                    writer.writeNumeric(Math.abs(getTotalCampo6(form)), TOTALCAMPO6_LENGTH);
                }
                else {
                    writer.writeNumeric("", TOTALCAMPO6_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (form.t3.hasF21t) {
                    writer.writeNumeric(Math.abs(getTotalCampo21(form)), TOTALCAMPO21_LENGTH);
                }
                else {
                    writer.writeNumeric("", TOTALCAMPO21_LENGTH);
                }
            
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        } catch (Exception e) {
            // Wrapped with the field index reached, e.g. 5 for the filler.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }


}
