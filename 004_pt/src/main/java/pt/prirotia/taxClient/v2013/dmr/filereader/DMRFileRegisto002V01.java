/*
 * Reads and writes the declaration-start record, 172 characters long. It holds record type "002",
 * declaration type "DMR-AT", a 9-digit NIF, a 4-digit year, a 2-digit month, currency "EUR" and
 * 145 characters of filler. The three numeric fields move between the record and an AnexoAT form:
 * readFrom parses them into form.t2 F2, form.t3 F1 and form.t3 F2, and writeTo takes them back
 * from the form only where the matching has-flag is set. The constant fields come from the getters
 * when writing and are only checked when reading. Both full overloads accept a Map but neither
 * uses it.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo de inicio de Declaração
 */
public class DMRFileRegisto002V01 {

    /* Tamanhos dos campos */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPODECL_LENGTH = 6;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int MESDECLARACAO_LENGTH = 2;
    public static final int INDICADORMOEDA_LENGTH = 3;
    public static final int FILLER_LENGTH = 145;

    protected String getTipoRegisto(){
        return "002";
    }

    protected String getTipoDecl(){
        return "DMR-AT";
    }

    /**
     * Falls back to 0 when the form has no NIF. writeTo tests hasF2 itself, so this fallback never
     * reaches the output.
     */
    protected long getNifDeclaracao(AnexoAT form){
        if(form.t2.hasF2) {
            return form.t2.getF2();
        }
        return 0;
    }

    /**
     * Same pattern as the NIF getter: the year is returned only when form.t3 has F1, otherwise 0.
     */
    protected short getAnoDeclaracao(AnexoAT form){
        if(form.t3.hasF1) {
            return form.t3.getF1();
        }
        return 0;
    }

    protected byte getMesDeclaracao(AnexoAT form){
        if(form.t3.hasF2) {
            return form.t3.getF2();
        }
        return 0;
    }

    protected String getIndicadorMoeda(){
        return "EUR";
    }

    protected String getFiller(){
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Valida que o valor, se indicado, é o valor fixo do campo
     * @param valueArg String
     */
    protected void setTipoRegisto(String valueArg){
        String value = valueArg;
        if(value == null || value.length() == 0) {
            return;
        }
        // A blank field is accepted. A present value such as "001" throws, and readFrom reports it
        // as field 1.
        if(value == null || !value.equals("002")){
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Valida que o valor, se indicado, é o valor fixo do campo
     * @param valueArg String
     */
    protected void setTipoDecl(String valueArg){
        String value = valueArg;
        if(value == null || value.length() == 0) {
            return;
        }
        if(value == null || !value.equals("DMR-AT")){
            throw new InvalidMessageException("tipoDecl tem valor fixo = DMR-AT diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Coloca o valor no formulário
     * @param valueArg String
     */
    protected void setNifDeclaracao(String valueArg, AnexoAT form){
        // Null comes from readFrom when the field is absent, and it leaves the form unchanged.
        if(valueArg == null) {
            return;
        }
        long value;
        // Only unsigned digits pass. "-12345678" gets the signed-value error naming record and
        // field, while "12A456789" gets the generic invalid-number error.
        if(!StringUtil.isNumeric(valueArg)){
            if(StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto002V01", "nifDeclaracao");
            } 
            throw new InvalidMessageException("nifDeclaracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        // Nine digits are at most 999999999, which fits in a long.
        value = Long.parseLong(valueArg);
        form.t2.setF2(value, false);
    }

    /**
     * Coloca o valor no formulário
     * @param valueArg String
     */
    protected void setAnoDeclaracao(String valueArg, AnexoAT form){
        if(valueArg == null) {
            return;
        }
        short value;
        if(!StringUtil.isNumeric(valueArg)){
            if(StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto002V01", "anoDeclaracao");
            } 
            throw new InvalidMessageException("anoDeclaracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        // Four digits are at most 9999, which fits in a short (maximum 32767).
        value = Short.parseShort(valueArg);
        form.t3.setF1(value, false);
    }

    /**
     * Coloca o valor no formulário
     * @param valueArg String
     */
    protected void setMesDeclaracao(String valueArg, AnexoAT form){
        if(valueArg == null) {
            return;
        }
        byte value;
        if(!StringUtil.isNumeric(valueArg)){
            if(StringUtil.isSignedNumeric(valueArg)){
                throw new InvalidMessageException("mesDeclaracao - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto002V01", "mesDeclaracao");
            } 
            throw new InvalidMessageException("mesDeclaracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        // Two digits are at most 99, which fits in a byte (maximum 127), so a full-width field
        // cannot overflow here.
        value = Byte.parseByte(valueArg);
        form.t3.setF2(value, false);
    }

    /**
     * Valida que o valor, se indicado, é o valor fixo do campo
     * @param valueArg String
     */
    protected void setIndicadorMoeda(String valueArg){
        String value = valueArg;
        if(value == null || value.length() == 0) {
            return;
        }
        if(value == null || !value.equals("EUR")){
            throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Lê os valores do registo
     * @param in VariableSizeReader
     * @throws InvalidMessageException
     */
    public void readFrom(VariableSizeReader in, AnexoAT form){
        // Passing null for the map is harmless because readFrom never reads data.
        readFrom(in, form, null);
    }    
    
    /**
     * Lê os valores do registo
     * @param in VariableSizeReader
     * @throws InvalidMessageException
     */
    public void readFrom(VariableSizeReader in, AnexoAT form, Map data){
        // Numbers the field being processed, 1 to 7, for the error message. A wrong currency, for
        // example, is reported as field 6.
        int currentField = 0;

        try{
            String buffer;
            currentField++;
            buffer = in.readString(TIPOREGISTO_LENGTH);
            if(StringUtil.isEmpty(buffer)) {
                setTipoRegisto(null);
            } else {
                setTipoRegisto(buffer);
            }
            currentField++;
            buffer = in.readString(TIPODECL_LENGTH);
            if(StringUtil.isEmpty(buffer)) {
                setTipoDecl(null);
            } else {
                setTipoDecl(buffer);
            }
            currentField++;
            buffer = in.readString(NIFDECLARACAO_LENGTH);
            // Where NumberUtil.isZero accepts the buffer, the NIF is treated as absent and form.t2
            // F2 is not set.
            if(NumberUtil.isZero(buffer)) {
                setNifDeclaracao(null, form);
            } else {
                setNifDeclaracao(buffer, form);
            }
            currentField++;
            buffer = in.readString(ANODECLARACAO_LENGTH);
            // "0000" is the exact text writeTo emits for an unset year, so it maps back to no
            // year. A blank buffer is not caught here and goes through the numeric check.
            if(buffer == null || buffer.equals("0000")) {
                setAnoDeclaracao(null, form);
            } else {
                setAnoDeclaracao(buffer, form);
            }
            currentField++;
            buffer = in.readString(MESDECLARACAO_LENGTH);
            // Month "00" is treated as absent in the same way as the year "0000" above.
            if(buffer == null || buffer.equals("00")) {
                setMesDeclaracao(null, form);
            } else {
                setMesDeclaracao(buffer, form);
            }
            currentField++;
            buffer = in.readString(INDICADORMOEDA_LENGTH);
            if(StringUtil.isEmpty(buffer)) {
                setIndicadorMoeda(null);
            } else {
                setIndicadorMoeda(buffer);
            }
            currentField++;
            // The filler is consumed to finish the 172-character record, and its content is
            // ignored.
            buffer = in.readString(FILLER_LENGTH);
        }catch(Exception e){
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + 
                currentField + "' in record 'DMRFileRegisto002V01' : " + msg, e);
        }
    }
    
    /**
     * Escreve os valores do registo
     */
    public void writeTo(VariableSizeWriter out, AnexoAT form){
        // The map argument is null and is never used by writeTo.
        writeTo(out, form, null);
    }
    
    /**
     * Escreve os valores do registo
     */
    public void writeTo(VariableSizeWriter out, AnexoAT form, Map data){
        int currentField = 0;

        try{            
            currentField++;
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            out.writeString(getTipoDecl(), TIPODECL_LENGTH);
            currentField++;
            // The flag is tested here rather than relying on the getter's 0, so an absent NIF is
            // written with an empty string.
            if(form.t2.hasF2) {
                // Math.abs keeps a sign out of this unsigned field. A form value of -123, for
                // example, is written as 123.
                out.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH);
            }
            else {
                out.writeNumeric("", NIFDECLARACAO_LENGTH);
            }
            currentField++;
            if(form.t3.hasF1) {
                out.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH);
            }
            else {
                // An unset year is written as "0000", the text readFrom maps back to no year.
                out.writeString("0000", ANODECLARACAO_LENGTH);
            }
            currentField++;
            if(form.t3.hasF2) {
                out.writeNumeric(Math.abs(getMesDeclaracao(form)), MESDECLARACAO_LENGTH);
            } 
            else {
                // "00" marks an unset month, the counterpart of readFrom's absent-month test.
                out.writeString("00", MESDECLARACAO_LENGTH);
            }
            currentField++;
            out.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);
            currentField++;
            out.writeString(getFiller(), FILLER_LENGTH);
        }catch(Exception e){
            // A null form first fails at field 3, the first access to the form, and is reported
            // with that counter value.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
