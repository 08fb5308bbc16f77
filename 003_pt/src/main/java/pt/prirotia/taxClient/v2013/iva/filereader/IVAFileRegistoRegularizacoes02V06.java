/*
 * Converts one line of table 2 of a Regularizacoes form to and from a fixed-width record of type
 * 71. The record's fields are read and written in the order of the length constants. The index
 * given at construction picks the Line_1 in form.t2.l1 that the form getters and setters use. The
 * annex year, period and line number go into a caller-supplied map instead of the form. readFrom
 * pulls each field from the reader and hands it to a setter that validates and stores it, and
 * writeTo reads the values back through the getters and writes them at the same widths, both
 * wrapping failures in an InvalidMessageException that names the field position.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The field widths below add up to a 134-character record: 2+4+3+5+9+4+2+12+12 = 53 data
 * characters plus 81 of filler.
 */
public class IVAFileRegistoRegularizacoes02V06 {
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int NIF_LENGTH = 9;
    public static final int ANO_LENGTH = 4;
    public static final int MES_LENGTH = 2;
    public static final int BASEINCIDENCIAREGULARIZACAO_LENGTH = 12;
    public static final int IVAREGULARIZADO_LENGTH = 12;
    public static final int FILLER_LENGTH = 81;
    
    /**
     * Position of this record's line in form.t2.l1, fixed for the object's lifetime, so one
     * instance handles one line.
     */
    private int index;
    
    public IVAFileRegistoRegularizacoes02V06(int index) {
        this.index=index;
    }
    
    protected String getTipoRegisto() {
        return "71";
    }
    
    /**
     * Values in fileData are the raw strings the setters stored, so they are parsed here; an
     * absent key gives 0, and non-numeric text would throw NumberFormatException.
     */
    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null)
            return 0;

        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    /**
     * setPeriodoAnexo trimmed the stored period, so it is padded with spaces back to the
     * 3-character field width before writing.
     */
    protected String getPeriodoAnexo(Map fileData) {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', PERIODOANEXO_LENGTH, false);
    }
    
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null)
            return 0;

        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * Each form getter looks up the line at index and returns 0 (null for the month) when its flag
     * is unset; the line itself must already exist, or get throws.
     */
    protected long getNif(Regularizacoes form) {
        if(((Line_1)form.t2.l1.get(index)).hasF1)
            return ((Line_1)form.t2.l1.get(index)).getF1();
        return 0;
    }

    protected short getAno(Regularizacoes form) {
        if(((Line_1)form.t2.l1.get(index)).hasF2)
            return ((Line_1)form.t2.l1.get(index)).getF2();
        return 0;
    }
    
    protected String getMes(Regularizacoes form) {
        if(((Line_1)form.t2.l1.get(index)).f3!=null)
            return ((Line_1)form.t2.l1.get(index)).getF3();
        return null;
    }
    
    protected long getBaseIncidenciaRegularizacao(Regularizacoes form) {
        if(((Line_1)form.t2.l1.get(index)).hasF4)
            return ((Line_1)form.t2.l1.get(index)).getF4();
        return 0;
    }
    
    protected long getIvaRegularizado(Regularizacoes form) {
        if(((Line_1)form.t2.l1.get(index)).hasF5)
            return ((Line_1)form.t2.l1.get(index)).getF5();
        return 0;
    }
    
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Only the fixed type 71 is accepted: null or empty input is ignored and any other value
     * throws.
     */
    protected void setTipoRegisto(String input){
        String value;
        value = input;
        
        if (value == null || value.length() == 0)
            return;

        if ((value != null))
            if (value.equals("71"))
                return;

        throw new InvalidMessageException("tipoRegisto tem valor fixo = 71 diferente do que se tentou atribuir: " + value);
    }

    /**
     * Null input leaves the map untouched, so an earlier value for the key survives; the null-map
     * check comes after, so a null map with null input is allowed.
     */
    protected void setAnoAnexo(String input, Map fileData){
        if(null==input)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("anoAnexo", input);
    }
    
    protected void setPeriodoAnexo(String input, Map fileData){
        String value;
        value = input;
        
        if (value == null || value.length() == 0)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        
        // Stored trimmed, so getPeriodoAnexo re-pads it to 3 characters on write.
        fileData.put("periodoAnexo", value.trim());
    }
    
    protected void setNumLinha(String input, Map fileData){
        if(null==input)
            return;
        if (fileData == null)
            throw new RuntimeException("fileData is null!!");
        fileData.put("numLinha", input);
    }

    protected void setNif(String input, Regularizacoes form){
        // The line at index is created when the list is too short; List.add(index, ...) succeeds
        // only when size equals index, so lines are expected to be read in order from index 0.
        // Because readFrom calls setNif before any other form setter, setNif normally creates the
        // line, even when a zero NIF arrives as null.
        if(form.t2.l1.size()<index+1) {
            form.t2.l1.add(index,new Line_1());
        }
        
        if (input == null)
            return;
        // Unsigned digits are accepted. A signed value such as "-12345678" gets its own message,
        // and any other text gets the generic one; the else belongs to the inner test.
        if (!StringUtil.isNumeric(input))
        if (StringUtil.isSignedNumeric(input))
            throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes02V06", "nif");
        else
            throw new InvalidMessageException("nif contém um número inválido:" + input);
        
        long value = Long.parseLong(input);

        ((Line_1)form.t2.l1.get(index)).setF1(value,false);
    }
    
    protected void setAno(String input, Regularizacoes form){
        if(form.t2.l1.size()<index+1) {
            form.t2.l1.add(index,new Line_1());
        }
        
        if (input == null)
            return;

        // Membership is a substring test on the comma-separated list and runs before the numeric
        // check, so "2013" passes while "1999" fails with the allowed years in the message.
        if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(input) == -1)
            throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + input);
        
        if (!StringUtil.isNumeric(input))
        if (StringUtil.isSignedNumeric(input))
            throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes02V06", "ano");
        else
            throw new InvalidMessageException("ano contém um número inválido:" + input);
        
        short value = Short.parseShort(input);

        ((Line_1)form.t2.l1.get(index)).setF2(value,false);
    }
    
    protected void setMes(String input, Regularizacoes form) {
        String value;
        value = input;

        if (value == null || value.length() == 0)
            return;
        
        // A month of 00 counts as absent and leaves f3 unset. parseInt runs before the list check,
        // so text such as "ab" fails here with a NumberFormatException that readFrom wraps.
        if (Integer.parseInt(value) == 0)
            return;

        // A substring test on the list, so "07" passes and "13" fails.
        if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1)
            throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);

        // Unlike the other form setters, this one creates the line only after validation, so for
        // an empty or 00 month it relies on setNif having created the line already.
        if(form.t2.l1.size()<index+1) {
            form.t2.l1.add(index,new Line_1());
        }
        
        if (input == null)
            return;
        
        ((Line_1)form.t2.l1.get(index)).setF3(value.trim(),false);
    }
    
    protected void setBaseIncidenciaRegularizacao(String input, Regularizacoes form){
        if(form.t2.l1.size()<index+1) {
            form.t2.l1.add(index,new Line_1());
        }
        
        if (input == null)
            return;
        if (!StringUtil.isNumeric(input))
        if (StringUtil.isSignedNumeric(input))
            throw new InvalidMessageException("baseIncidenciaRegularizacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes02V06", "baseIncidenciaRegularizacao");
        else
            throw new InvalidMessageException("baseIncidenciaRegularizacao contém um número inválido:" + input);
        
        long value = Long.parseLong(input);

        ((Line_1)form.t2.l1.get(index)).setF4(value,false);
    }
    
    /**
     * Same pattern as setBaseIncidenciaRegularizacao. A zero arrives as null and leaves hasF5
     * false, and writeTo turns that back into a blank field.
     */
    protected void setIvaRegularizado(String input, Regularizacoes form){
        if(form.t2.l1.size()<index+1) {
            form.t2.l1.add(index,new Line_1());
        }
        
        if (input == null)
            return;
        if (!StringUtil.isNumeric(input))
        if (StringUtil.isSignedNumeric(input))
            throw new InvalidMessageException("ivaRegularizado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoRegularizacoes02V06", "ivaRegularizado");
        else
            throw new InvalidMessageException("ivaRegularizado contém um número inválido:" + input);
        
        long value = Long.parseLong(input);

        ((Line_1)form.t2.l1.get(index)).setF5(value,false);
    }
    
    /**
     * Reads without file-level data. Only the anoAnexo, periodoAnexo and numLinha setters use that
     * map; they get an empty one, so those values are read but not kept.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        this.readFrom(reader, form, new java.util.HashMap());
    }
    
    /**
     * Fields must be consumed in exactly this order and width, because each readString advances
     * the reader. currentField counts from 1 so the wrapped error names the failing field; a bad
     * year, for example, is reported as field 6.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {
            String buffer;
            
    		//Tipo de registo ( Table_2 )
    		currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
    		if (!StringUtil.isEmpty(buffer))
    			setTipoRegisto(buffer);
    		else
    			setTipoRegisto(null);
    		
    		//Ano do anexo
    		currentField++;
    		buffer = reader.readString(ANOANEXO_LENGTH);
    		if (!StringUtil.isEmpty(buffer))
    			setAnoAnexo(buffer, fileData);
    		else
    			setAnoAnexo(null, fileData);
    		
    		//Período do anexo
    		currentField++;
    		buffer = reader.readString(PERIODOANEXO_LENGTH);
    		if (!StringUtil.isEmpty(buffer))
    			setPeriodoAnexo(buffer, fileData);
    		else
    			setPeriodoAnexo(null, fileData);
    		
    		//Número da linha
    		currentField++;
    		buffer = reader.readString(NUMLINHA_LENGTH);
    		if (!StringUtil.isEmpty(buffer))
    			setNumLinha(buffer, fileData);
    		else
    			setNumLinha(null, fileData);
    		
    		//NIF
    		currentField++;
    		buffer = reader.readString(NIF_LENGTH);
    		// All-zero numeric fields are passed as null, so hasF1 stays false and writeTo later
    		// writes a blank field instead of zeros. The text fields above use an emptiness test
    		// instead.
    		if (!NumberUtil.isZero(buffer)) 
    			setNif(buffer, form);
    		else 
    			setNif(null, form);
    		
    		//Ano
    		currentField++;
    		buffer = reader.readString(ANO_LENGTH);
    		if (!NumberUtil.isZero(buffer)) 
    			setAno(buffer, form);
    		else 
    			setAno(null, form);
    		
    		//Mes
    		currentField++;
    		buffer = reader.readString(MES_LENGTH);
    		// The month uses the emptiness test, so "00" reaches setMes, which discards it itself.
    		if (!StringUtil.isEmpty(buffer)) 
    			setMes(buffer, form);
    		else  setMes(null, form);
    		
    		//Base de incidência regularização
    		currentField++;
    		buffer = reader.readString(BASEINCIDENCIAREGULARIZACAO_LENGTH);
    		if (!NumberUtil.isZero(buffer)) 
    			setBaseIncidenciaRegularizacao(buffer, form);
    		else 
    			setBaseIncidenciaRegularizacao(null, form);
    		
    		//IVA regularizado
    		currentField++;
    		buffer = reader.readString(IVAREGULARIZADO_LENGTH);
    		if (!NumberUtil.isZero(buffer)) 
    			setIvaRegularizado(buffer, form);
    		else 
    			setIvaRegularizado(null, form);
    		
            
            // filler
            currentField++;
            // The filler is read only to consume its 81 characters, and its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used to keep at least the exception
            // type in the text.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoRegularizacoes02V06' : " + msg, e);
        }
    }

    /**
     * Without fileData, the annex year, period and line number are written as blanks.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        this.writeTo(writer, form, null);
    }
    
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {
    		
    		//Tipo de registo ( Table_2 )
    		currentField++;
    		writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

    		//Ano do anexo
    		currentField++;
    		// Written blank when no value was kept; otherwise the stored string is parsed and
    		// written as an unsigned 4-character number.
    		if( fileData == null || fileData.get("anoAnexo") == null){
    			writer.writeNumeric("", ANOANEXO_LENGTH);
    		}else{
    			writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
    		}
    		
    		//Período do anexo
    		currentField++;
    		if( fileData == null || fileData.get("periodoAnexo") == null){
    			writer.writeString("", PERIODOANEXO_LENGTH);
    		}else{
    			writer.writeString( getPeriodoAnexo(fileData),PERIODOANEXO_LENGTH);
    		}
    		
    		//Número da linha
    		currentField++;
    		if( fileData == null || fileData.get("numLinha") == null){
    			writer.writeNumeric("", NUMLINHA_LENGTH);
    		}else{
    			writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
    		}
    		
    		//NIF
    		currentField++;
    		// Each form field is written only when its flag is set, else an empty numeric string
    		// of the same width, so the record stays 134 characters. Math.abs drops any sign, so a
    		// value of -500 is written as 500.
    		if(((Line_1)form.t2.l1.get(index)).hasF1) 
	    			writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
    		else 
                writer.writeNumeric("", NIF_LENGTH); 
    		
    		//Ano
    		currentField++;
    		if(((Line_1)form.t2.l1.get(index)).hasF2) 
    			writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
    		else 
                writer.writeNumeric("", ANO_LENGTH); 
    		
    		//Mes
    		currentField++;
    		// The month is written as stored, for example "07", and a null f3 becomes a blank
    		// field.
    		if(((Line_1)form.t2.l1.get(index)).f3!=null) 
    			writer.writeString(getMes(form), MES_LENGTH);
    		else 
                writer.writeString("", MES_LENGTH); 
    		
    		//Base de incidência regularização
    		currentField++;
    		if(((Line_1)form.t2.l1.get(index)).hasF4) 
    			writer.writeNumeric(Math.abs(getBaseIncidenciaRegularizacao(form)), BASEINCIDENCIAREGULARIZACAO_LENGTH);
    		else 
                writer.writeNumeric("", BASEINCIDENCIAREGULARIZACAO_LENGTH); 
    		
    		//IVA regularizado
    		currentField++;
    		if(((Line_1)form.t2.l1.get(index)).hasF5) 
    			writer.writeNumeric(Math.abs(getIvaRegularizado(form)), IVAREGULARIZADO_LENGTH);
    		else 
                writer.writeNumeric("", IVAREGULARIZADO_LENGTH); 
    		
    		// filler
    		currentField++;
    		// getFiller pads null to 81 spaces, which closes the record.
    		writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // The bracketed number uses the same field numbering as readFrom, so a failure on the
            // NIF shows [5].
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
