/*
 * Reads and writes one fixed-width record of type 406, tying its fields to entry lineIndex of
 * table 8 in an AnexoD form. readFrom takes the fields in a fixed order (tipoRegisto, numLinha,
 * tipoDonativo, nifEntDonataria, valorDonativo, filler) and hands each to a setter that checks it
 * and stores it. writeTo walks the same order through the getters. numLinha is kept in the shared
 * fileData map under the key "numLinha" rather than in the form. A full record is 3+5+2+9+12+140 =
 * 171 characters wide.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto406 {
    /* Lengths */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int TIPODONATIVO_LENGTH = 2;
    public static final int NIFENTDONATARIA_LENGTH = 9;
    public static final int VALORDONATIVO_LENGTH = 12;
    /**
     * The trailing blank area pads the record to its fixed width; it is consumed on read and
     * written as spaces.
     */
    public static final int FILLER_LENGTH = 140;
    /**
     * This is the position in form.t8.l1 that every getter and setter addresses, so one instance
     * serves exactly one table line.
     */
    private int lineIndex;
    public IRCFileRegisto406(int lineIndex){
        this.lineIndex=lineIndex;
    }
    /* get methods */
    protected String getTipoRegisto() {
        return "406";
    }
    protected int getNumLinha(Map fileData) {
        // A missing key yields 0. Otherwise the stored String written by setNumLinha is parsed,
        // which throws for non-numeric text.
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        return Integer.parseInt((String)fileData.get("numLinha"));
    }
    protected String getTipoDonativo(AnexoD form) {
        // The getters read the line without creating it, so the entry at lineIndex must already
        // exist.
        if(form.t8.l1.get(lineIndex).f1 != null){
            return ((Table_8.Line_1) form.t8.l1.get(lineIndex)).getF1();
        }else{
            return null;
        }
    }
    protected long getNifEntDonataria(AnexoD form) {
        // The hasF2 flag separates an absent value from a real one, and an absent value reports as
        // 0.
        if(form.t8.l1.get(lineIndex).hasF2){
            return ((Table_8.Line_1) form.t8.l1.get(lineIndex)).getF2();
        }else{
            return 0;
        }
    }
    protected long getValorDonativo(AnexoD form) {
        if(form.t8.l1.get(lineIndex).hasF3){
            return ((Table_8.Line_1) form.t8.l1.get(lineIndex)).getF3();
        }else{
            return 0;
        }
    }
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }
    
    /* set methods */
    protected void setTipoRegisto(String arg) {
        String value = arg;
        // A blank type is ignored. Only the exact text "406" is accepted and anything else throws,
        // so a record of another type is rejected here.
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        /*	Valor fixo -> Diferença no valor do atributo considerado inválido	*/
        if ((value != null) && (value.equals("406")))
            return;
        else
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 406 diferente do que se tentou atribuir: " + value);
    }
    protected void setNumLinha(String arg, Map fileData) {
        if (arg == null) {
            return;
        }
        else if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", arg);
		
    }
    protected void setTipoDonativo(String arg, AnexoD form) {
        String value = arg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }
        // A missing line is created on demand. For example, with lineIndex 2 and two existing
        // entries, size 2 < 3 adds a new line at index 2. This setter only does this for a
        // non-blank value.
        if(form.t8.l1.size()<lineIndex+1){
            form.t8.l1.add(lineIndex,new Table_8.Line_1());
        }
        
        if (arg != null)
            form.t8.l1.get(lineIndex).setF1(value.trim(),false);
    }
    protected void setNifEntDonataria(String arg, AnexoD form) {
        // The line is created before the null check, so even a record whose numeric fields are
        // zero leaves an entry at lineIndex.
        if(form.t8.l1.size()<lineIndex+1){
            form.t8.l1.add(lineIndex,new Table_8.Line_1());
        }
        
        if (arg == null) {
            return;
        } else if (!StringUtil.isNumeric(arg)){
            if (StringUtil.isSignedNumeric(arg))
                throw new InvalidMessageException("nifEntDonataria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto406", "nifEntDonataria");
            else
                throw new InvalidMessageException("nifEntDonataria contém um número inválido:" + arg);		
        }
        long value = -1;
        // The nine-digit field always fits in a long, so parseLong cannot overflow here.
        value = Long.parseLong( arg);
        form.t8.l1.get(lineIndex).setF2( value, false);
    }
    protected void setValorDonativo(String arg, AnexoD form) {
        if(form.t8.l1.size()<lineIndex+1){
            form.t8.l1.add(lineIndex,new Table_8.Line_1());
        }
        
        if (arg == null) {
            return;
        } else if (!StringUtil.isNumeric(arg)){
            if (StringUtil.isSignedNumeric(arg))
                throw new InvalidMessageException("valorDonativo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto406", "valorDonativo");
            else
                throw new InvalidMessageException("valorDonativo contém um número inválido:" + arg);		
        }
        long value = -1;
        // The twelve-digit field also fits in a long. The false argument matches the other
        // setters' calls.
        value = Long.parseLong(arg);
        form.t8.l1.get(lineIndex).setF3( value, false);
    }
    public void readFrom(VariableSizeReader reader, AnexoD form) {
        readFrom(reader, form, new HashMap());
    }
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        // The counter is bumped before each field, so an error reports the 1-based field being
        // processed, e.g. 4 for nifEntDonataria.
        int currentField = 0;
        try {
            String buffer = "";
            /*	Campo: tipoRegisto		*/
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank buffer is passed as null, and the setters treat null as leaving the value
            // unset.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            /*	Campo: numLinha		*/
            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }
            /*	Campo: tipoDonativo		*/
            currentField++;
            buffer = reader.readString(TIPODONATIVO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoDonativo(buffer, form);
            } else {
                setTipoDonativo(null, form);
            }
            /*	Campo: nifEntDonataria		*/
            currentField++;
            buffer = reader.readString(NIFENTDONATARIA_LENGTH);
            // Numeric fields use a zero test instead of a blank test, so an all-zero NIF is stored
            // as absent (hasF2 stays unset) rather than as 0.
            if (!NumberUtil.isZero(buffer)) {
                setNifEntDonataria(buffer, form);
            } else {
                setNifEntDonataria(null, form);
            }
            /*	Campo: valorDonativo		*/
            currentField++;
            buffer = reader.readString(VALORDONATIVO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setValorDonativo(buffer, form);
            } else {
                setValorDonativo(null, form);
            }
            /*	Campo: filler		*/
            currentField++;
            // The filler is read only to advance the reader past the end of the record.
            buffer = reader.readString(FILLER_LENGTH);
            /* end buffer, not used */
        }
        catch (Exception e) {
            // Some exceptions carry no message, so toString is used to keep the error text
            // meaningful.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + (currentField) + "' in record 'IRCFileRegisto406' : " + msg, e);
        }
    }
    public void writeTo(VariableSizeWriter writer, AnexoD form) {
        writeTo(writer, form, null);
    }
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        int currentField = 0;
        try {
            /*	Campo: tipoRegisto	*/
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            /*	Campo: numLinha	*/
            currentField++;
            // Without a map or stored line number, an empty numeric value is written instead.
            if(fileData==null || fileData.get("numLinha")==null)
            writer.writeNumeric("", NUMLINHA_LENGTH);
            else
            writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            /*	Campo: tipoDonativo	*/
            currentField++;
            if(form.t8.l1.get(lineIndex).f1!=null)
            writer.writeString(getTipoDonativo(form), TIPODONATIVO_LENGTH);
            else
            writer.writeString("", TIPODONATIVO_LENGTH);
            /*	Campo: nifEntDonataria	*/
            currentField++;
            if(form.t8.l1.get(lineIndex).hasF2)
            writer.writeNumeric(Math.abs((long)getNifEntDonataria(form)), NIFENTDONATARIA_LENGTH);
            else
            writer.writeNumeric("", NIFENTDONATARIA_LENGTH);
            /*	Campo: valorDonativo	*/
            currentField++;
            if(form.t8.l1.get(lineIndex).hasF3)
            writer.writeNumeric(Math.abs((long)getValorDonativo(form)), VALORDONATIVO_LENGTH);
            else
            writer.writeNumeric("", VALORDONATIVO_LENGTH);
            /*	Campo: filler	*/
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Any failure is wrapped with the number of the field being written, counted the same
            // way as in readFrom.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
