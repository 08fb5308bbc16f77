/*
 * Converts the version-02 file header record to and from fixed-width text. The record is 172
 * characters: record type "001", file type "ASCII", version "02", a yyyyMMdd file date and 154
 * characters of filler. The constant fields are written from the getters, and when reading they
 * are only compared against their fixed text. The date is the only value that moves in either
 * direction, and it is exchanged through the caller's map under "dataFicheiro". Both readFrom and
 * writeTo process the five fields in the same fixed order.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Registo de Cabeçalho de Ficheiro
 */
public class DMRFileRegisto001V02 {

    /* Tamanhos dos campos */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPOFICHEIRO_LENGTH = 5;
    public static final int VERSAOFICHEIRO_LENGTH = 2;
    public static final int DATAFICHEIRO_LENGTH = 8;
    public static final int FILLER_LENGTH = 154;

    protected String getTipoRegisto(){
        return "001";
    }

    protected String getTipoFicheiro(){
        return "ASCII";
    }

    protected String getVersaoFicheiro(){
        return "02";
    }

    /**
     * Returns the stored entry without a null check. writeTo guards this by testing the key before
     * calling it.
     */
    protected DateTime getDataFicheiro(Map data) {
        DateTime dataFicheiro = (DateTime)data.get("dataFicheiro");        
        return dataFicheiro;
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
        // Empty input passes. For example, a blank version field reads without error, but "01" is
        // rejected.
        if(value == null || value.length() == 0) {
            return;
        }
        if(value == null || !value.equals("001")){
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 001 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Valida que o valor, se indicado, é o valor fixo do campo
     * @param valueArg String
     */
    protected void setTipoFicheiro(String valueArg){
        String value = valueArg;
        if(value == null || value.length() == 0) {
            return;
        }
        if(value == null || !value.equals("ASCII")){
            throw new InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Valida que o valor, se indicado, é o valor fixo do campo
     * @param valueArg String
     */
    protected void setVersaoFicheiro(String valueArg){
        String value = valueArg;
        if(value == null || value.length() == 0) {
            return;
        }
        // Any version other than "02" fails, so field 3 is what separates this header from headers
        // of other versions.
        if(value == null || !value.equals("02")){
            throw new InvalidMessageException("versaoFicheiro tem valor fixo = 02 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Coloca a data do ficheiro nos dados do ficheiro
     * @param valueArg String
     */
    protected void setDataFicheiro(String valueArg, Map data){
        // Null marks a missing date. Nothing is written to the map, so an earlier entry is kept.
        if(valueArg == null) {
            return;
        }
        DateTime value = new DateTime(valueArg,"yyyyMMdd");
        if(value == null) {
            return;
        }
        // The map is checked only after a date has been parsed, so a missing date never trips this
        // check.
        if (data == null) throw new RuntimeException("fileData is null!!");
        data.put("dataFicheiro", value);
    }

    /**
     * Lê os valores do registo
     * @param in VariableSizeReader
     * @throws InvalidMessageException
     */
    public void readFrom(VariableSizeReader in){
        // The map created here is never returned, so the parsed date is lost and only validation
        // takes effect.
        readFrom(in, new HashMap());
    }

    /**
     * Lê os valores do registo
     * @param in VariableSizeReader
     * @throws InvalidMessageException
     */
    public void readFrom(VariableSizeReader in, Map data){
        // The counter is advanced before each field. An exception in the date field, for example,
        // produces "Error parsing field '4'".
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
            buffer = in.readString(TIPOFICHEIRO_LENGTH);
            if(StringUtil.isEmpty(buffer)) {
                setTipoFicheiro(null);
            } else {
                setTipoFicheiro(buffer);
            }
            currentField++;
            buffer = in.readString(VERSAOFICHEIRO_LENGTH);
            if(StringUtil.isEmpty(buffer)) {
                setVersaoFicheiro(null);
            } else {
                setVersaoFicheiro(buffer);
            }
            currentField++;
            buffer = in.readString(DATAFICHEIRO_LENGTH);
            // The writer's empty date for "yyyyMMdd" is read back as no date, which keeps reading
            // symmetric with writing a null date.
            if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setDataFicheiro(null, data);
            } else {
                setDataFicheiro(buffer, data);
            }           
            currentField++;
            // Reading the filler keeps the reader aligned on the next record. Its characters are
            // not validated.
            buffer = in.readString(FILLER_LENGTH);
        }catch(Exception e){
            // Uses the exception's message when it has one, otherwise its toString.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + 
                currentField + "' in record 'DMRFileRegisto001V02' : " + msg, e);
        }
    }

    /**
     * Escreve os valores do registo
     */
    public void writeTo(VariableSizeWriter out){
        // With an empty map, the date slot is always written from null.
        writeTo(out, new HashMap());
    }

    /**
     * Escreve os valores do registo
     */
    public void writeTo(VariableSizeWriter out, Map data){
        int currentField = 0;

        try{          
            currentField++;
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            out.writeString(getTipoFicheiro(), TIPOFICHEIRO_LENGTH);
            currentField++;
            out.writeString(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);
            currentField++;
            // Looks up the key directly so that a missing date goes to writeDate as null.
            if (data.get("dataFicheiro") == null) {
                out.writeDate(null, "yyyyMMdd");
            } else {
                out.writeDate(getDataFicheiro(data), "yyyyMMdd");
            }
            currentField++;
            out.writeString(getFiller(), FILLER_LENGTH);
        }catch(Exception e){
            // Any writer failure is wrapped with the field counter. A null map, for instance,
            // fails at field 4.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
