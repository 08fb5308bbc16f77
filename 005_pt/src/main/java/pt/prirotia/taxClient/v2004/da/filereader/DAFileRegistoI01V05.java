package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class with getters, setters and read and write operations for
 * a DAFileRegistoI01V05 record.
 */
public class DAFileRegistoI01V05
{
    // Tamanhos fixos dos campos da classe
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Field widths in record order. They add up to a 172-character record: 3+1+4+9+9+1+9+9+127.
     * The starting positions in the method docs follow from this, for example 46 + 127 - 1 = 172.
     */
    public static final int TIPOANEXOI_LENGTH = 1;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int NIFA_LENGTH = 9;
    public static final int NIFB_LENGTH = 9;
    public static final int HERANCA_LENGTH = 1;
    public static final int NIFTITULAR_LENGTH = 9;
    public static final int NIPC_LENGTH = 9;
    public static final int FILLER_LENGTH = 127;

    
    /**
     * Gera o valor para tipoRegisto
     * <ul><li>Tamanho: 3</li><li>Posição inicial: 1</li><li>Tipo: Alfanumérico</li></ul>
     * @return tipoRegisto
     */
    protected String getTipoRegisto()
    {
        return "I01";
    }
    
    /**
     * Gera o valor para tipoAnexoI
     * <ul><li>Tamanho: 1</li><li>Posição inicial: 4</li><li>Tipo: Alfanumérico</li></ul>
     * @return tipoAnexoI
     */
    protected String getTipoAnexoI(AnexoI form)
    {
        // A missing category gives null. writeTo checks the same flag first and writes an empty
        // field instead of calling this.
        if (form.t1.hasFR1)
            return Translator.categoriaByte2String(form.t1.getFR1());
        else
            return null;
    }
    
    /**
     * Gera o valor para exercicio
     * <ul><li>Tamanho: 4</li><li>Posição inicial: 5</li><li>Tipo: Numérico</li></ul>
     * @return exercicio
     */
    protected short getExercicio(Map fileData)
    {
        // The year is kept in the shared fileData map, not in the form. A four-digit year is at
        // most 9999, which fits in a short (max 32767).
        if (fileData.get("anoDeclaracao") == null)
            return (short)0;
        else
            return Short.parseShort((String)fileData.get("anoDeclaracao"));
    }
    
    /**
     * Gera o valor para nifA
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 9</li><li>Tipo: Numérico</li></ul>
     * @return nifA
     */
    protected long getNifA(AnexoI form)
    {
        if (form.t4.hasF02)
            return form.t4.getF02();
        else
            return 0L;
    }
    
    /**
     * Gera o valor para nifB
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 18</li><li>Tipo: Numérico</li></ul>
     * @return nifB
     */
    protected long getNifB(AnexoI form)
    {
        if (form.t4.hasF03)
            return form.t4.getF03();
        else
            return 0L;
    }
    
    /**
     * Gera o valor para heranca
     * <ul><li>Tamanho: 1</li><li>Posição inicial: 27</li><li>Tipo: Numérico</li></ul>
     * @return heranca
     */
    protected byte getHeranca(AnexoI form)
    {
        if (form.t4.hasFR2)
            return form.t4.getFR2();
        else
            return 0;
    }
    
    /**
     * Gera o valor para nifTitular
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 28</li><li>Tipo: Numérico</li></ul>
     * @return nifTitular
     */
    protected long getNifTitular(AnexoI form)
    {
        if (form.t4.hasF04)
            return form.t4.getF04();
        else
            return 0L;
    }
    
    /**
     * Gera o valor para nipc
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 37</li><li>Tipo: Numérico</li></ul>
     * @return nipc
     */
    protected long getNipc(AnexoI form)
    {
        if (form.t4.hasF05)
            return form.t4.getF05();
        else
            return 0L;
    }
    
    /**
     * Gera o valor para filler
     * <ul><li>Tamanho: 127</li><li>Posição inicial: 46</li><li>Tipo: Alfanumérico</li></ul>
     * @return filler
     */
    protected String getFiller()
    {
        // Always 127 spaces, the same as FILLER_LENGTH.
        return StringUtil.padSpaces(null,127);
    }
    
    /**
     * Valida e atribui um valor a tipoRegisto
     * <ul><li>Tamanho: 3</li><li>Posição inicial: 1</li><li>Tipo: Alfanumérico</li></ul>
     * @param valueArg valor de tipoRegisto
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null || value.length() == 0)
            return;
        
        // Tem de ser igual a 'I01'
        if (value != null && value.equals("I01"))
            return;
        
        // Any non-blank value other than I01 means the record is of the wrong type, so reading
        // stops here.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = I01 diferente do que " + 
            "se tentou atribuir: " + value);
    }
    
    /**
     * Valida e atribui um valor a tipoAnexoI
     * <ul><li>Tamanho: 1</li><li>Posição inicial: 4</li><li>Tipo: Alfanumérico</li></ul>
     * @param valueArg valor de tipoAnexoI
     */
    protected void setTipoAnexoI(String valueArg, AnexoI form)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null || value.length() == 0)
            return;
        
        // Campo restringe os seus possíveis valores a 'B,C,D'
        if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
            throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
        
        // The value is checked against the allowed letters before it is translated. Only B, C or D
        // reach the translator.
        form.t1.setFR1(Translator.categoriaString2Byte(value.trim()));
    }
    
    /**
     * Valida e atribui um valor a exercicio
     * <ul><li>Tamanho: 4</li><li>Posição inicial: 5</li><li>Tipo: Numérico</li></ul>
     * @param valueArg valor de exercicio
     */
    protected void setExercicio(String valueArg, Map fileData)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null)
            return;
        
        // This check is reached only when the year field is non-blank. Calling readFrom without
        // fileData then fails here.
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        
        if (!StringUtil.isNumeric(value))
            throw new InvalidMessageException("exercicio contém um número inválido:" + value);
        
        // The raw text is stored unparsed. getExercicio parses it again when the record is
        // written.
        fileData.put("anoDeclaracao",value);
    }
    
    /**
     * Valida e atribui um valor a nifA
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 9</li><li>Tipo: Numérico</li></ul>
     * @param valueArg valor de nifA
     */
    protected void setNifA(String valueArg, AnexoI form)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null)
            return;
        
        // The sign check only chooses which error message is used. Any non-digit value is rejected
        // either way.
        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("nifA - Valor indicado com sinal" + 
                    " em campo sem sinal", "DAFileRegistoI01V05", "nifA");
            else
                throw new InvalidMessageException("nifA contém um número inválido:" + value);
        }
        
        // Only unsigned digit strings reach this line. A 9-digit field always fits in a long.
        long l = Long.parseLong(value);
        form.t4.setF02(l);
    }
    
    /**
     * Valida e atribui um valor a nifB
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 18</li><li>Tipo: Numérico</li></ul>
     * @param valueArg valor de nifB
     */
    protected void setNifB(String valueArg, AnexoI form)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null)
            return;
        
        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("nifB - Valor indicado com sinal" + 
                    " em campo sem sinal", "DAFileRegistoI01V05", "nifB");
            else
                throw new InvalidMessageException("nifB contém um número inválido:" + value);
        }
        
        long l = Long.parseLong(value);
        form.t4.setF03(l);
    }
    
    /**
     * Valida e atribui um valor a heranca
     * <ul><li>Tamanho: 1</li><li>Posição inicial: 27</li><li>Tipo: Numérico</li></ul>
     * @param valueArg valor de heranca
     */
    protected void setHeranca(String valueArg, AnexoI form)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null)
            return;
        
        // Campo restringe os seus possíveis valores a '1,2'
        if ("1,2".indexOf(value) == -1)
            throw new InvalidMessageException("heranca contém um valor diferente dos possíveis (1,2):" + 
                value);
        
        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("heranca - Valor indicado com sinal" + 
                    " em campo sem sinal", "DAFileRegistoI01V05", "heranca");
            else
                throw new InvalidMessageException("heranca contém um número inválido:" + value);
        }
        
        // After both checks the value can only be 1 or 2.
        byte b = Byte.parseByte(value);
        form.t4.setFR2(b);
    }
    
    /**
     * Valida e atribui um valor a nifTitular
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 28</li><li>Tipo: Numérico</li></ul>
     * @param valueArg valor de nifTitular
     */
    protected void setNifTitular(String valueArg, AnexoI form)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null)
            return;
        
        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("nifTitular - Valor indicado com sinal" + 
                    " em campo sem sinal", "DAFileRegistoI01V05", "nifTitular");
            else
                throw new InvalidMessageException("nifTitular contém um número inválido:" + value);
        }
        
        long l = Long.parseLong(value);
        form.t4.setF04(l);
    }
    
    /**
     * Valida e atribui um valor a nipc
     * <ul><li>Tamanho: 9</li><li>Posição inicial: 37</li><li>Tipo: Numérico</li></ul>
     * @param valueArg valor de nipc
     */
    protected void setNipc(String valueArg, AnexoI form)
    {
        String value = valueArg;
        
        // Permite pôr o campo a null/vazio
        if (value == null)
            return;
        
        if (!StringUtil.isNumeric(value))
        {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("nipc - Valor indicado com sinal" + 
                    " em campo sem sinal", "DAFileRegistoI01V05", "nipc");
            else
                throw new InvalidMessageException("nipc contém um número inválido:" + value);
        }
        
        long l = Long.parseLong(value);
        form.t4.setF05(l);
    }
    
    
    /**
     * Main read method
     * For the given VariableSizeReader, read all fields, validate, and 
     * attribute them to the given form and file data
     * @see VariableSizeReader
     * @param in VariableSizeReader which will be used to read data from
     */
    public void readFrom(VariableSizeReader in, AnexoI form) {
        readFrom(in, form, new HashMap());
    }
    
    public void readFrom(VariableSizeReader in, AnexoI form, Map fileData) {
        // posAtual counts fields from 1 to 9, not character positions. Error messages report which
        // field failed.
        int posAtual = 0;
        
        String buffer = null;
        
        try {
            posAtual++;
            buffer = in.readString(TIPOREGISTO_LENGTH);
            // A blank text field is passed on as null, so the setter leaves the form untouched.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            
            posAtual++;
            buffer = in.readString(TIPOANEXOI_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoAnexoI(buffer, form);
            else
                setTipoAnexoI(null, form);
            
            posAtual++;
            buffer = in.readString(EXERCICIO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setExercicio(buffer, fileData);
            else
                setExercicio(null, fileData);
            
            posAtual++;
            buffer = in.readString(NIFA_LENGTH);
            // An all-zero numeric field counts as absent. A stored zero is never set on read, and
            // on write the field is written as empty.
            if (!NumberUtil.isZero(buffer))
                setNifA(buffer, form);
            else
                setNifA(null, form);
            
            posAtual++;
            buffer = in.readString(NIFB_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setNifB(buffer, form);
            else
                setNifB(null, form);
            
            posAtual++;
            buffer = in.readString(HERANCA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setHeranca(buffer, form);
            else
                setHeranca(null, form);
            
            posAtual++;
            buffer = in.readString(NIFTITULAR_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setNifTitular(buffer, form);
            else
                setNifTitular(null, form);
            
            posAtual++;
            buffer = in.readString(NIPC_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setNipc(buffer, form);
            else
                setNipc(null, form);
            
            posAtual++;
            // The filler is read only to move the reader past it, so the next record starts at the
            // right place.
            buffer = in.readString(FILLER_LENGTH);
            //ignoring FILLER
            
        } catch (Exception e) {
            // Every failure is rewrapped with the field index. A message-less exception such as a
            // NullPointerException falls back to toString.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + posAtual + "' in record " + 
                "'DAFileRegistoI01V05' : " + msg);
        }
    }
    
    /**
     * Main write method
     * For the given VariableSizeWriter, write all fields into the given
     * VariableSizeWriter
     * @see VariableSizeWriter
     * @param out VariableSizeWriter which will be used to write data to
     */
    public void writeTo(VariableSizeWriter out, AnexoI form) {
        writeTo(out, form, null);
    }
    
    public void writeTo(VariableSizeWriter out, AnexoI form, Map fileData) {
        int posAtual = 0;
        
        try {
            posAtual++;
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            posAtual++;
            // Each field is written whether or not it has a value. Leaving one out would shift
            // every later field.
            if (form.t1.hasFR1)
                out.writeString(getTipoAnexoI(form), TIPOANEXOI_LENGTH);
            else
                out.writeString("", TIPOANEXOI_LENGTH);
            
            posAtual++;
            // Without a fileData map the year field is written as empty.
            if (fileData == null || fileData.get("anoDeclaracao") == null)
                out.writeNumeric("", EXERCICIO_LENGTH);
            else
                out.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
            
            posAtual++;
            // The setters reject signs, so abs does not change values read from a file. It only
            // keeps a minus sign out of the fixed-width field.
            if (form.t4.hasF02)
                out.writeNumeric(Math.abs(getNifA(form)), NIFA_LENGTH);
            else
                out.writeNumeric("", NIFA_LENGTH);
            
            posAtual++;
            if (form.t4.hasF03)
                out.writeNumeric(Math.abs(getNifB(form)), NIFB_LENGTH);
            else
                out.writeNumeric("", NIFB_LENGTH);
            
            posAtual++;
            if (form.t4.hasFR2)
                out.writeNumeric(Math.abs(getHeranca(form)), HERANCA_LENGTH);
            else
                out.writeNumeric("", HERANCA_LENGTH);
            
            posAtual++;
            if (form.t4.hasF04)
                out.writeNumeric(Math.abs(getNifTitular(form)), NIFTITULAR_LENGTH);
            else
                out.writeNumeric("", NIFTITULAR_LENGTH);
            
            posAtual++;
            if (form.t4.hasF05)
                out.writeNumeric(Math.abs(getNipc(form)), NIPC_LENGTH);
            else
                out.writeNumeric("", NIPC_LENGTH);
            
            posAtual++;
            // The filler pads the record to its full 172 characters.
            out.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + posAtual + 
                "]: " + e.toString());
        }
    }
}
