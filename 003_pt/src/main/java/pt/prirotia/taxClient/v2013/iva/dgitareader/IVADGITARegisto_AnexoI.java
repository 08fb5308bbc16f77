/*
 * Reads and writes a fixed-width header record of 44 characters: a 5-character record count, then
 * three signed 13-character amounts, each made of a sign character and 12 digits. readFrom takes
 * the fields from a VariableSizeReader in that order and normalises each sign. It then hands each
 * value to a setter that validates it and stores it in form.t4 as F10, F11 or F19, while the count
 * goes into the shared fileData map under "numRegistos" rather than into the form. writeTo emits
 * the same layout from the form's getters and that map. Every failure is rethrown as
 * InvalidMessageException carrying the 1-based field counter.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_AnexoI {
    
    /**
     * Field widths in read and write order; each amount width includes its sign, so only 12 digits
     * follow the sign on write.
     */
    public static final int NUMREGISTOS_LENGTH = 5;
    public static final int SOMATIPO1_LENGTH = 13;
    public static final int TOTALVENDASTR_LENGTH = 13;
    public static final int TOTALIZADOR10E11_LENGTH = 13;

    /**
     * Returns 0 when the map holds no count; non-numeric text throws NumberFormatException from
     * Integer.parseInt.
     */
    protected int getNumRegistos(Map fileData){
        if (fileData.get("numRegistos")==null){
            return 0;
        }
        return Integer.parseInt((String)fileData.get("numRegistos"));
    }

    /**
     * Yields 0 when F10 is unset, so a caller that must tell an unset field from zero has to test
     * hasF10 itself, as writeTo does.
     */
    protected long getSomaTipo1(AnexoI form){
        if (form.t4.hasF10){
            return form.t4.getF10();
        }
        return 0L;
    }

    protected long getTotalVendasTr(AnexoI form){
        if (form.t4.hasF11){
            return form.t4.getF11();
        }
        return 0L;
    }

    protected long getTotalizador10e11(AnexoI form){
        if (form.t4.hasF19){
            return form.t4.getF19();
        }
        return 0L;
    }

    /**
     * A null value returns before the map is checked, so a blank count never fails even when the
     * map is null.
     */
    protected void setNumRegistos(String valueArg, Map fileData){
        if (valueArg==null){
            return;
        }
        if (fileData==null){
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos",valueArg);
    }

    /**
     * Rejects text that StringUtil.isSignedNumeric refuses, then parses with Long.parseLong, which
     * accepts leading zeros: "000000001234" becomes 1234. A null value leaves F10 as it was.
     */
    protected void setSomaTipo1(String valueArg, AnexoI form){
        if (valueArg != null){
            if (!StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("somaTipo1 contém um número inválido:"+valueArg);
            }
            if (valueArg.indexOf('-') != -1){
                valueArg = StringUtil.trimLeft(valueArg,'0');
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF10(value,false);
        }
    }
    /**
     * Same validation and parse as setSomaTipo1, applied to F11; the next setter does the same for
     * F19.
     */
    protected void setTotalVendasTr(String valueArg, AnexoI form){
        if (valueArg != null){
            if (!StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("totalVendasTr contém um número inválido:"+valueArg);
            }
            if (valueArg.indexOf('-') != -1){
                valueArg = StringUtil.trimLeft(valueArg,'0');
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF11(value,false);
        }
    }
    protected void setTotalizador10e11(String valueArg, AnexoI form){
        if (valueArg != null){
            if (!StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("totalizador10e11 contém um número inválido:"+valueArg);
            }
            if (valueArg.indexOf('-') != -1){
                valueArg = StringUtil.trimLeft(valueArg,'0');
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF19(value,false);
        }
    }

    /**
     * In a subclass that overrides the three-argument readFrom, Java dispatches this call to the
     * override.
     */
    public void readFrom(VariableSizeReader reader,AnexoI form) {
        // Passing a throwaway fileData means the record count is silently dropped on read.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader,AnexoI form,Map fileData) {
        // The counter is bumped before each field so the catch can report which field failed, from
        // 1 to 4.
        int currentField = 0;
        try{
        currentField++;
        String buffer = reader.readString(NUMREGISTOS_LENGTH);
        // Blank count text is passed as null, which leaves any earlier "numRegistos" entry in the
        // map untouched.
        if (!StringUtil.isEmpty(buffer)) {
            setNumRegistos(buffer,fileData);
        } else {
            setNumRegistos(null,fileData);
        }
        currentField++;
        buffer = reader.readString(SOMATIPO1_LENGTH);
        // Amounts must start with '+' or '-': "+000000001234" becomes "000000001234" and
        // "-000000001234" becomes "-1234". An empty buffer makes charAt throw, and the catch below
        // reports it as this field.
        if (buffer != null){
            if (buffer.charAt(0)=='+'){
                buffer = buffer.substring(1,buffer.length());
            } else if (buffer.charAt(0)=='-'){
                buffer = "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
            } else {
                throw new InvalidMessageException("somaTipo1 - Valor indicado sem sinal em campo com sinal!","IVADGITARegisto_AnexoI","somaTipo1");
            }
        }
        // Values that NumberUtil.isZero accepts are passed as null, so a zero amount leaves F10
        // unset instead of storing 0.
        if (!NumberUtil.isZero(buffer)) {
            setSomaTipo1(buffer,form);
        } else {
            setSomaTipo1(null,form);
        }
        currentField++;
        buffer = reader.readString(TOTALVENDASTR_LENGTH);
        if (buffer != null){
            if (buffer.charAt(0)=='+'){
                buffer = buffer.substring(1,buffer.length());
            } else if (buffer.charAt(0)=='-'){
                buffer = "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
            } else {
                throw new InvalidMessageException("totalVendasTr - Valor indicado sem sinal em campo com sinal!","IVADGITARegisto_AnexoI","totalVendasTr");
            }
        }
        if (!NumberUtil.isZero(buffer)) {
            setTotalVendasTr(buffer,form);
        } else {
            setTotalVendasTr(null,form);
        }
        currentField++;
        buffer = reader.readString(TOTALIZADOR10E11_LENGTH);
        if (buffer != null){
            if (buffer.charAt(0)=='+'){
                buffer = buffer.substring(1,buffer.length());
            } else if (buffer.charAt(0)=='-'){
                buffer = "-"+StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
            } else {
                throw new InvalidMessageException("totalizador10e11 - Valor indicado sem sinal em campo com sinal!","IVADGITARegisto_AnexoI","totalizador10e11");
            }
        }
        if (!NumberUtil.isZero(buffer)) {
            setTotalizador10e11(buffer,form);
        } else {
            setTotalizador10e11(null,form);
        }
        }catch(Exception e){
            // Some exceptions carry no message, so toString keeps at least the exception type in
            // the report.
            String msg = (e.getMessage()!= null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVADGITARegisto_AnexoI' : "+msg, e);
        }
    }

    /**
     * As with readFrom, a subclass override of the three-argument writeTo receives this call.
     */
    public void writeTo(VariableSizeWriter writer,AnexoI form) {
        writeTo(writer, form, new HashMap());
    }

    public void writeTo(VariableSizeWriter writer,AnexoI form,Map fileData) {
        int currentField = 0;
        try {
        currentField++;
        // This throws NullPointerException when fileData is null, which the catch block wraps; the
        // two-argument writeTo passes an empty map, so the count is written blank.
        if (fileData.get("numRegistos")==null){
            writer.writeNumeric("",NUMREGISTOS_LENGTH);
        } else {
            // Math.abs drops any minus sign, so only digits go into the 5-character count.
            writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
        }
        currentField++;
        // A set amount is written as its sign and then its absolute value in 12 digits, so -1234
        // gives "-" followed by 1234. An unset amount is written as "+" followed by a blank
        // 12-character number.
        if (form.t4.hasF10){
            if (getSomaTipo1(form) >= 0){
                writer.writeNumeric("+", 1);
            } else {
                writer.writeNumeric("-", 1);
            }
            writer.writeNumeric(Math.abs(getSomaTipo1(form)),SOMATIPO1_LENGTH-1);
        } else {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("",SOMATIPO1_LENGTH-1);
        }
        currentField++;
        if (form.t4.hasF11){
            if (getTotalVendasTr(form) >= 0){
                writer.writeNumeric("+", 1);
            } else {
                writer.writeNumeric("-", 1);
            }
            writer.writeNumeric(Math.abs(getTotalVendasTr(form)),TOTALVENDASTR_LENGTH-1);
        } else {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("",TOTALVENDASTR_LENGTH-1);
        }
        currentField++;
        if (form.t4.hasF19){
            if (getTotalizador10e11(form) >= 0){
                writer.writeNumeric("+", 1);
            } else {
                writer.writeNumeric("-", 1);
            }
            writer.writeNumeric(Math.abs(getTotalizador10e11(form)),TOTALIZADOR10E11_LENGTH-1);
        } else {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("",TOTALIZADOR10E11_LENGTH-1);
        }
        } catch (Exception exception) {
            // The counter tells which of the four fields was being written when the failure
            // happened.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + exception.toString(),exception);
        }
    }
}
