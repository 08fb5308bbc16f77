/*
 * Reads and writes one 33-character line of table 4: a 5-character line number, a 2-character
 * country, a 12-character NIF, a signed 13-character amount and a 1-character operation type. The
 * constructor's index i picks the entry in form.t4.l1 that every getter and setter uses. The line
 * number goes into fileData under "numLinha", and each line overwrites it. readFrom creates the
 * entry at index i when it is missing, while writeTo expects it to exist. Failures are rethrown as
 * InvalidMessageException with the 1-based field counter.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_AnexoI_Q4 {
    
    public static final int NUMLINHA_LENGTH = 5;
    public static final int PAISDESTINO_LENGTH = 2;
    public static final int NIFADQUIRENTE_LENGTH = 12;
    public static final int VALOROPERACOES_LENGTH = 13;
    public static final int TIPOOPERACAO_LENGTH = 1;
    /**
     * 0-based position of this line in form.t4.l1, set once by the constructor.
     */
    private int i;

    public IVADGITARegisto_AnexoI_Q4(int i){
        this.i = i;
    }

    /**
     * Returns 0 when no line number is stored; non-numeric text throws NumberFormatException.
     */
    protected int getNumLinha(Map fileData){
        if (fileData.get("numLinha")==null){
            return 0;
        }
        return Integer.parseInt((String)fileData.get("numLinha"));
    }

    /**
     * Returns null when F11 is unset; writeTo checks f11 itself before calling.
     */
    protected String getPaisDestino(AnexoI form){
        if (((Table_4.Line_1)form.t4.l1.get(i)).f11 != null){
            return ((Table_4.Line_1)form.t4.l1.get(i)).getF11();
        }
        return null;
    }

    protected String getNifAdquirente(AnexoI form){
        if (((Table_4.Line_1)form.t4.l1.get(i)).f12 != null){
            return ((Table_4.Line_1)form.t4.l1.get(i)).getF12();
        }
        return null;
    }

    protected long getValorOperacoes(AnexoI form){
        if (((Table_4.Line_1)form.t4.l1.get(i)).hasF13){
            return ((Table_4.Line_1)form.t4.l1.get(i)).getF13();
        }
        return 0L;
    }

    protected byte getTipoOperacao(AnexoI form){
        if (((Table_4.Line_1)form.t4.l1.get(i)).hasF14){
            return ((Table_4.Line_1)form.t4.l1.get(i)).getF14();
        }
        return 0;
    }

    /**
     * A null value returns before the map is checked, so a blank line number never needs a map.
     */
    protected void setNumLinha(String valueArg, Map fileData){
        if (valueArg==null){
            return;
        }
        if (fileData==null){
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha",valueArg);
    }

    /**
     * Null or empty text returns without creating the entry, so a line with blank country and NIF
     * relies on the numeric setters to make it; a stored value is trimmed.
     */
    protected void setPaisDestino(String valueArg, AnexoI form){
        String value = valueArg;
        if (value == null || value.length()==0) {
            return;
        }
        // Reading lines in order 0, 1, 2 keeps the list size equal to i whenever the entry is
        // missing, so the new line lands at index i.
        if (form.t4.l1.size() < i+1){
            form.t4.l1.add(i,new Table_4.Line_1());
        }
        if (valueArg != null){
            ((Table_4.Line_1)form.t4.l1.get(i)).setF11(value.trim(),false);
        }
    }

    protected void setNifAdquirente(String valueArg, AnexoI form){
        String value = valueArg;
        if (value == null || value.length()==0) {
            return;
        }
        if (form.t4.l1.size() < i+1){
            form.t4.l1.add(i,new Table_4.Line_1());
        }
        if (valueArg != null){
            ((Table_4.Line_1)form.t4.l1.get(i)).setF12(value.trim(),false);
        }
    }

    /**
     * Unlike the text setters, this creates the entry before looking at the value. readFrom always
     * calls it, so every line read gets an entry even when all its fields are blank.
     */
    protected void setValorOperacoes(String valueArg, AnexoI form){
        if (form.t4.l1.size() < i+1){
            form.t4.l1.add(i,new Table_4.Line_1());
        }
        // Same parse as the header amounts: "000000005000" becomes 5000 in F13, and null leaves
        // F13 unset.
        if (valueArg != null){
            if (!StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("valorOperacoes contém um número inválido:"+valueArg);
            }
            if (valueArg.indexOf('-') != -1){
                valueArg = StringUtil.trimLeft(valueArg,'0');
            }
            long value = Long.parseLong(valueArg);
            ((Table_4.Line_1)form.t4.l1.get(i)).setF13(value,false);
        }
    }

    protected void setTipoOperacao(String valueArg, AnexoI form){
        if (form.t4.l1.size() < i+1){
            form.t4.l1.add(i,new Table_4.Line_1());
        }
        if (valueArg != null){
            // Membership is tested as a substring of "1,4", so among single characters only '1',
            // '4' and ',' pass; the comma then fails the digit check below.
            if ("1,4".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("tipoOperacao contém um valor diferente dos possíveis (1,4):"+valueArg);
            }
            // Digit-only check; text that would pass as signed gets its own message about the
            // sign.
            if (!StringUtil.isNumeric(valueArg)){
                if (StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("tipoOperacao - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_AnexoI_Q4","tipoOperacao");
                }
                throw new InvalidMessageException("tipoOperacao contém um número inválido:"+valueArg);
            }
            byte value = Byte.parseByte(valueArg);
            ((Table_4.Line_1)form.t4.l1.get(i)).setF14(value,false);
        }
    }

    public void readFrom(VariableSizeReader reader,AnexoI form) {
        readFrom(reader, form, new HashMap());
    }
    
    public void readFrom(VariableSizeReader reader,AnexoI form,Map fileData) {
        int currentField = 0;
        try{
        currentField++;
        String buffer = reader.readString(NUMLINHA_LENGTH);
        // A blank line number is passed as null, which leaves the previous line's "numLinha" in
        // the map.
        if (!StringUtil.isEmpty(buffer)) {
            setNumLinha(buffer,fileData);
        } else {
            setNumLinha(null,fileData);
        }
        currentField++;
        buffer = reader.readString(PAISDESTINO_LENGTH);
        if (!StringUtil.isEmpty(buffer)) {
            setPaisDestino(buffer,form);
        } else {
            setPaisDestino(null,form);
        }
        currentField++;
        buffer = reader.readString(NIFADQUIRENTE_LENGTH);
        if (!StringUtil.isEmpty(buffer)) {
            setNifAdquirente(buffer,form);
        } else {
            setNifAdquirente(null,form);
        }
        currentField++;
        buffer = reader.readString(VALOROPERACOES_LENGTH);
        // Same sign handling as the header amounts: '+' is stripped, '-' keeps the sign and drops
        // leading zeros, and any other first character is rejected.
        if (buffer != null){
            if (buffer.charAt(0)=='+'){
                buffer = buffer.substring(1,buffer.length());
            } else if (buffer.charAt(0)=='-'){
                buffer = "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
            } else {
                throw new InvalidMessageException("valorOperacoes - Valor indicado sem sinal em campo com sinal!","IVADGITARegisto_AnexoI_Q4","valorOperacoes");
            }
        }
        if (!NumberUtil.isZero(buffer)) {
            setValorOperacoes(buffer,form);
        } else {
            setValorOperacoes(null,form);
        }
        currentField++;
        buffer = reader.readString(TIPOOPERACAO_LENGTH);
        // A type that NumberUtil.isZero accepts is passed as null, so F14 stays unset.
        if (!NumberUtil.isZero(buffer)) {
            setTipoOperacao(buffer,form);
        } else {
            setTipoOperacao(null,form);
        }
        }catch(Exception e){
            String msg = (e.getMessage()!= null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVADGITARegisto_AnexoI_Q4' : "+msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer,AnexoI form) {
        writeTo(writer, form, new HashMap());
    }
    
    /**
     * Expects the entry at i to exist; IVADGITARegisto_AnexoI_Full guarantees this by looping only
     * up to the list size.
     */
    public void writeTo(VariableSizeWriter writer,AnexoI form,Map fileData) {
        int currentField = 0;
        try {
        currentField++;
        // fileData must be non-null here; the two-argument writeTo passes an empty map.
        if (fileData.get("numLinha")==null){
            writer.writeNumeric("",NUMLINHA_LENGTH);
        } else {
            writer.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
        }
        currentField++;
        // Text fields are written with writeString at their fixed width, or as an empty string
        // when unset.
        if (((Table_4.Line_1)form.t4.l1.get(i)).f11 != null){
            writer.writeString(getPaisDestino(form),PAISDESTINO_LENGTH);
        } else {
            writer.writeString("",PAISDESTINO_LENGTH);
        }
        currentField++;
        if (((Table_4.Line_1)form.t4.l1.get(i)).f12 != null){
            writer.writeString(getNifAdquirente(form),NIFADQUIRENTE_LENGTH);
        } else {
            writer.writeString("",NIFADQUIRENTE_LENGTH);
        }
        currentField++;
        // A set amount is written as its sign and then 12 digits, so -5000 gives "-" followed by
        // 5000.
        if (((Table_4.Line_1)form.t4.l1.get(i)).hasF13){
            if (getValorOperacoes(form) >= 0){
                writer.writeNumeric("+", 1);
            } else {
                writer.writeNumeric("-", 1);
            }
            writer.writeNumeric(Math.abs(getValorOperacoes(form)),VALOROPERACOES_LENGTH-1);
        } else {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("",VALOROPERACOES_LENGTH-1);
        }
        currentField++;
        if (((Table_4.Line_1)form.t4.l1.get(i)).hasF14){
            // The type is written as one digit; Math.abs widens the byte to an int.
            writer.writeNumeric(Math.abs(getTipoOperacao(form)),TIPOOPERACAO_LENGTH);
        } else {
            writer.writeNumeric("",TIPOOPERACAO_LENGTH);
        }
        } catch (Exception exception) {
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + exception.toString(),exception);
        }
    }
}
