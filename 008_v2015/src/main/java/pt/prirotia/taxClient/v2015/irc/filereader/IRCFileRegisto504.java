/*
 * Reads and writes one 171-character fixed-width record of type 504 (3+5+12+3+12+136 chars). Its
 * three numeric fields map to the Table_3.Line_Q03T1 row at the lineIndex given to the
 * constructor. The record's line number is kept as text under the key numLinha in a
 * caller-supplied map. readFrom takes the fields in file order and passes each slice to a set
 * method that validates and stores it. writeTo emits the same fields in the same order from the
 * get methods, so the map carries the line number from a read to a later write without touching
 * the form.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * File Reader for the v2015/irc project.
 */
public class IRCFileRegisto504 {

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    /**
     * Fixed code 504, written as the first three characters of every record this class produces.
     */
    protected String getTipoRegisto() {
        return "504";
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int NUMLINHA_LENGTH = 5;

    /**
     * Parses the text stored by setNumLinha, so a stored "00012" yields 12; an absent key yields
     * 0.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;
        
        return Integer.parseInt((String)fileData.get("numLinha"));
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int SUBSIDIOSEXPLORACAOREND_LENGTH = 12;

    /**
     * Reads F6 of the row at lineIndex; 0 also stands for an unset value, so callers that must
     * tell 0 from absent check hasF6 themselves, as writeTo does.
     */
    protected long getSubsidiosExploracaoRend(AnexoE form) {
        {
            if (((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).hasF6)
                return ((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).getF6();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int SUBSIDIOSEXPLORACAOT_LENGTH = 3;

    protected short getSubsidiosExploracaoT(AnexoE form) {
        {
            if (((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).hasF621)
                return ((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).getF621();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int SUBSIDIOSEXPLORACAOMATCOLET_LENGTH = 12;

    protected long getSubsidiosExploracaoMatColet(AnexoE form) {
        {
            if (((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).hasF21)
                return ((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).getF21();
                
            return 0;
        }
    }

    /**
     * Number of chars allocated to this field in text files.
     */
    public static final int FILLER_LENGTH = 136;

    /**
     * 136 spaces that pad the record to its full width; readFrom ignores their content.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 136);
    }

    /**
     * Only validates and stores nothing, since the type is fixed: null or empty passes, 504
     * passes, and any other code throws, rejecting a record of another type handed to this class.
     */
    protected void setTipoRegisto(String valueArg) {
        {
            String value = valueArg;
            
            if (value == null || value.length() == 0)
                ;
            else if (value == null || value.equals("504"))
                ;
            else
                throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "504" + " diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Stores the raw text, leading zeros included, for getNumLinha to parse later.
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        {
            // A blank field arrives as null and returns before the map check, so a null map only
            // fails when the field carries a value.
            if (valueArg == null) return;
            if (fileData == null)
                throw new RuntimeException("fileData is null!!");
            fileData.put("numLinha", valueArg);
        }
    }

    protected void setSubsidiosExploracaoRend(String valueArg, AnexoE form) {
        {
            // Makes sure the row at lineIndex exists before anything else, even for a blank field,
            // because writeTo and the get methods call get(lineIndex) directly. With an empty list
            // and lineIndex 0, size 0 < 1 adds a row at 0; the next two setters see size 1 and
            // reuse it.
            if (form.t3.lQ03T1.size() < this.lineIndex+1)
                form.t3.lQ03T1.add(this.lineIndex, new Table_3.Line_Q03T1());
            
            // A null value leaves F6 untouched, so hasF6 stays as it was on the row.
            if (valueArg == null) return;
            
            // The field is unsigned: text that fails only because of a sign gets its own message,
            // any other non-numeric text a generic one, and readFrom wraps both with the field
            // number.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("subsidiosExploracaoRend - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto504", "subsidiosExploracaoRend");
                else
                    throw new InvalidMessageException("subsidiosExploracaoRend contém um número inválido:" + valueArg);
            }
            
            // A 12-character field holds at most 12 digits, within long range.
            long value = Long.parseLong(valueArg);
            
            ((Table_3.Line_Q03T1)form.t3.lQ03T1.get(this.lineIndex)).setF6(value, false);
        }
    }

    protected void setSubsidiosExploracaoT(String valueArg, AnexoE form) {
        {
            if (form.t3.lQ03T1.size() < this.lineIndex+1)
                form.t3.lQ03T1.add(this.lineIndex, new Table_3.Line_Q03T1());
            
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("subsidiosExploracaoT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto504", "subsidiosExploracaoT");
                else
                    throw new InvalidMessageException("subsidiosExploracaoT contém um número inválido:" + valueArg);
            }
            
            // Three characters hold at most 999, which fits in a short.
            short value = Short.parseShort(valueArg);
            
            ((Table_3.Line_Q03T1)form.t3.lQ03T1.get(this.lineIndex)).setF621(value, false);
        }
    }

    protected void setSubsidiosExploracaoMatColet(String valueArg, AnexoE form) {
        {
            if (form.t3.lQ03T1.size() < this.lineIndex+1)
                form.t3.lQ03T1.add(this.lineIndex, new Table_3.Line_Q03T1());
            
            if (valueArg == null) return;
            
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("subsidiosExploracaoMatColet - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto504", "subsidiosExploracaoMatColet");
                else
                    throw new InvalidMessageException("subsidiosExploracaoMatColet contém um número inválido:" + valueArg);
            }
            
            long value = Long.parseLong(valueArg);
            
            ((Table_3.Line_Q03T1)form.t3.lQ03T1.get(this.lineIndex)).setF21(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoE form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Consumes exactly 171 characters in the fixed field order. currentField is raised before each
     * field so an error names the 1-based field where it arose; for example, a bad
     * subsidiosExploracaoT reports field 4.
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
                String buffer = reader.readString(NUMLINHA_LENGTH);
                
                if (!StringUtil.isEmpty(buffer))
                    setNumLinha(buffer, fileData);
                else
                    setNumLinha(null, fileData);
            }
            
            currentField++;
            {
                String buffer = reader.readString(SUBSIDIOSEXPLORACAOREND_LENGTH);
                
                // Twelve spaces mean the value was left empty; the setter still runs with null so
                // the row gets created.
                if (buffer != null && !buffer.equals("            "))
                    setSubsidiosExploracaoRend(buffer, form);
                else
                    setSubsidiosExploracaoRend(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(SUBSIDIOSEXPLORACAOT_LENGTH);
                
                // Unlike its neighbours, this field counts as absent when NumberUtil.isZero
                // accepts it, so a zero value is never stored and hasF621 is not set by it.
                if (!NumberUtil.isZero(buffer))
                    setSubsidiosExploracaoT(buffer, form);
                else
                    setSubsidiosExploracaoT(null, form);
            }
            
            currentField++;
            {
                String buffer = reader.readString(SUBSIDIOSEXPLORACAOMATCOLET_LENGTH);
                
                if (buffer != null && !buffer.equals("            "))
                    setSubsidiosExploracaoMatColet(buffer, form);
                else
                    setSubsidiosExploracaoMatColet(null, form);
            }
            
            currentField++;
            {
                // Read only to move the reader past the padding so the next record starts at its
                // first character.
                String buffer = reader.readString(FILLER_LENGTH);
            }
            
        } catch (Exception e) {
            // Some exceptions carry no message, so toString keeps at least the exception type in
            // the wrapped text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto504' : " + msg, e);
        }
    }

    /**
     * Selects which row of form.t3.lQ03T1 every get and set method works on; it is fixed per
     * instance, so one instance serves one table line.
     */
    private int lineIndex = 0;
    public IRCFileRegisto504(int lineIndex) {
        super();
        this.lineIndex = lineIndex;
    }

    public void writeTo(VariableSizeWriter writer, AnexoE form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths readFrom expects; the row at lineIndex must
     * already exist, since each numeric field reads it directly.
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            currentField++;
            {			
                // The line number comes from the map, not the form, so the map needs the value
                // stored on read or set by the caller.
                if (fileData == null || fileData.get("numLinha") == null) {
                    writer.writeNumeric("", NUMLINHA_LENGTH);
                }
                else {
                    // The fields carry no sign, so values go out as absolute numbers, matching the
                    // setters that reject signed text.
                    writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).hasF6) {
                    writer.writeNumeric(Math.abs(getSubsidiosExploracaoRend(form)), SUBSIDIOSEXPLORACAOREND_LENGTH);
                }
                else {
                    // An absent value becomes twelve spaces, exactly what readFrom maps back to
                    // null, so an unset F6 stays unset across a write and read.
                    String value = "            ";
                    writer.writeString(value, SUBSIDIOSEXPLORACAOREND_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).hasF621) {
                    writer.writeNumeric(Math.abs(getSubsidiosExploracaoT(form)), SUBSIDIOSEXPLORACAOT_LENGTH);
                }
                else {
                    writer.writeNumeric("", SUBSIDIOSEXPLORACAOT_LENGTH);
                }
            
            }
            currentField++;
            {			
                if (((Table_3.Line_Q03T1)form.t3.lQ03T1.get(lineIndex)).hasF21) {
                    writer.writeNumeric(Math.abs(getSubsidiosExploracaoMatColet(form)), SUBSIDIOSEXPLORACAOMATCOLET_LENGTH);
                }
                else {
                    String value = "            ";
                    writer.writeString(value, SUBSIDIOSEXPLORACAOMATCOLET_LENGTH);
                }
            
            }
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        } catch (Exception e) {
            // Wrapped with the 1-based index of the field reached, e.g. 6 for the filler.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }


}
