/*
 * Converts one fixed-width J02 record to and from one line of table 5 in a Rosto form, and the
 * line is picked by the index given to the constructor. readFrom takes the fields in a fixed order
 * from a VariableSizeReader, using the length constants. Each value goes to a setter, which checks
 * it and stores it in form.t5.l1 at lineIndex. The record's line number is kept in a
 * caller-supplied fileData map under "numLinha" and never in the form. writeTo emits the same
 * fields in the same order, writing blank padding where a value is absent, so both methods must
 * keep their field order in step with the constants.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * One instance handles a single table-5 line, so a caller reading several J02 records needs one
 * instance per index.
 */
public class Modelo10FileRegistoJ02V09 
{
	//<editor-fold defaultstate="collapsed" desc="static final variables">
    // Fields lengths
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Widths are listed in record order: 3+7+9+14+2+14+3+2+13+13+13+79, which gives a full record
     * of 172 characters that readFrom consumes and writeTo produces.
     */
    public static final int NUMLINHA_LENGTH = 7;
    public static final int NIF_LENGTH = 9;
    public static final int VALORESANTERIOR_LENGTH = 14;
    public static final int NUMANOS_LENGTH = 2;
    public static final int RENDIMENTOANO_LENGTH = 14;
    public static final int TIPORENDIMENTO_LENGTH = 3;
    public static final int LOCALRENDIMENTO_LENGTH = 2;
    public static final int IMPRETIDAS_LENGTH = 13;
    public static final int DESCOBRIGATORIOS_LENGTH = 13;
    public static final int QUOTSINDICAIS_LENGTH = 13;
    /**
     * The filler width closes the record out to 172 characters; its content is read and discarded,
     * and written as spaces.
     */
    public static final int FILLER_LENGTH = 79;
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="variables">
    
    // Index of the line of table 5 handled by this record.
    private int lineIndex;
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="constructors">
    
    public Modelo10FileRegistoJ02V09(int aInOrder)
    {
        // Every setter and getter goes through this index into form.t5.l1, so two instances given
        // the same index read and write the same line.
        lineIndex = aInOrder;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="getters">
    
    protected String getTipoRegisto() 
    {
        // The record type is fixed, so writeTo always emits "J02" whatever was read.
        return "J02";
    }
    
	/**
	 * Reads the line number stored by setNumLinha from the shared map; when the key is missing the
	 * result is 0.
	 */
	protected int getNumLinha(Map fileData) 
	{
		// A missing key is checked first because the parse on the next line needs a non-null
		// string.
		if(fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}
	
	/**
	 * Numeric getters return 0 when the line's has-flag is unset; writeTo tests the same flag
	 * first and writes blanks in that case, so this 0 never reaches the output.
	 */
	protected long getNif(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF501) 
			return form.t5.l1.get(lineIndex).getF501();
		return 0;
	}
	
	protected long getValoresAnterior(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF5021) 
			return form.t5.l1.get(lineIndex).getF5021();
		return 0;
	}
	
	/**
	 * The byte type matches the two-character field and the Byte.parseByte in setNumAnos.
	 */
	protected byte getNumAnos(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF5022) 
			return form.t5.l1.get(lineIndex).getF5022();
		return 0;
	}
	
	protected long getRendimentoAno(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF503) 
			return form.t5.l1.get(lineIndex).getF503();
		return 0;
	}
	
	protected String getTipoRendimento(Rosto form) 
	{
		// Text fields use null rather than a flag to mean absent, and writeTo makes the same null
		// check before calling this.
		if(form.t5.l1.get(lineIndex).f504 != null) 
			return form.t5.l1.get(lineIndex).getF504();
		return null;
	}
	
	protected String getLocalRendimento(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).f505 != null) 
			return form.t5.l1.get(lineIndex).getF505();
		return null;
	}
	
	protected long getImpRetidas(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF506) 
			return form.t5.l1.get(lineIndex).getF506();
		return 0;
	}
	
	protected long getDescObrigatorios(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF510) 
			return form.t5.l1.get(lineIndex).getF510();
		return 0;
	}
	
	protected long getQuotSindicais(Rosto form) 
	{
		if(form.t5.l1.get(lineIndex).hasF511) 
			return form.t5.l1.get(lineIndex).getF511();
		return 0;
	}
	
	protected String getFiller() 
	{
		// This field doesn't come from the message.
		return StringUtil.padSpaces(null, 79);
	}
	
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc="setters">
    
    protected void setTipoRegisto(String aInTipoRegisto) 
    {
        
        // Throws only when the value is non-null, non-empty and different from "J02". For example,
        // "J01" is rejected, while null, "" and "J02" all return without storing anything, since
        // getTipoRegisto supplies the constant.
        if( (aInTipoRegisto != null 
                && aInTipoRegisto.length() != 0)
                && (aInTipoRegisto == null || !aInTipoRegisto.equals("J02")) ) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + aInTipoRegisto);
        }
        return; //ignore valid value because it's already defined.     	
    }             
	
    /**
     * A null value, which readFrom passes for an empty field, leaves any earlier "numLinha" in the
     * map untouched.
     */
    protected void setNumLinha(String aInNumLinha, Map fileData) 
    {
        
        if( aInNumLinha == null ) {
            return;
        }
        // The null check on the map comes after the null-value return, so a null map is only an
        // error when there is a line number to store.
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        // The raw string is stored unparsed; getNumLinha parses it later with Integer.parseInt.
        fileData.put("numLinha", aInNumLinha);        	
    }             
	
    protected void setNif(String aInNif, Rosto form) 
    {
    
    	// The line is added only when the list is shorter than lineIndex + 1; for example, with
    	// index 2 and a size of 2 a new Line_1 goes in at position 2. This runs even when the
    	// value is null, so reading any record creates its line.
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        // A null value, which readFrom passes when the field reads as zero, leaves the line's
        // has-flag as it was, so writeTo later writes the field blank.
        if( aInNif != null) {
            // Non-numeric input is split into two cases so that a signed value such as "-12" gets
            // its own message naming the field; anything else gets the generic invalid-number
            // message.
            if( !StringUtil.isNumeric(aInNif)) {
                if( StringUtil.isSignedNumeric(aInNif) ) {
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "nif" );
                } else {
                    throw new InvalidMessageException("nif contém um número inválido:" + aInNif);
                }
            }
            // Nine digits fit easily in a long; the fourteen-digit fields further down also stay
            // under the long maximum of about 9.2e18.
            long value = Long.parseLong(aInNif);
            form.t5.l1.get(lineIndex).setF501(value, false);	
        }
        
    }             
	
    protected void setValoresAnterior(String aInValoresAnterior, Rosto form) 
    {
    
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        if( aInValoresAnterior != null) {
            if( !StringUtil.isNumeric(aInValoresAnterior)) {
                if( StringUtil.isSignedNumeric(aInValoresAnterior) ) {
                    throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "valoresAnterior" );
                } else {
                    throw new InvalidMessageException("valoresAnterior contém um número inválido:" + aInValoresAnterior);
                }
            }
            long value = Long.parseLong(aInValoresAnterior);
            form.t5.l1.get(lineIndex).setF5021(value, false);	
        }
        
    }             
	
    protected void setNumAnos(String aInNumAnos, Rosto form) 
    {
    
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        if( aInNumAnos != null) {
            if( !StringUtil.isNumeric(aInNumAnos)) {
                if( StringUtil.isSignedNumeric(aInNumAnos) ) {
                    throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "numAnos" );
                } else {
                    throw new InvalidMessageException("numAnos contém um número inválido:" + aInNumAnos);
                }
            }
            // The field is two characters wide, so at most "99" reaches parseByte, which is within
            // the byte limit of 127.
            byte value = Byte.parseByte(aInNumAnos);
            form.t5.l1.get(lineIndex).setF5022(value, false);	
        }
        
    }             
	
    protected void setRendimentoAno(String aInRendimentoAno, Rosto form) 
    {
    
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        if( aInRendimentoAno != null) {
            if( !StringUtil.isNumeric(aInRendimentoAno)) {
                if( StringUtil.isSignedNumeric(aInRendimentoAno) ) {
                    throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "rendimentoAno" );
                } else {
                    throw new InvalidMessageException("rendimentoAno contém um número inválido:" + aInRendimentoAno);
                }
            }
            long value = Long.parseLong(aInRendimentoAno);
            form.t5.l1.get(lineIndex).setF503(value, false);	
        }
        
    }             
	
    protected void setTipoRendimento(String aInTipoRendimento, Rosto form) 
    {
    
        // Enumeration possible values:
        final String valids = "A  ,A1 ,A11,A12,A13,A14,A15,A16,A17,A2 ,A3 ,B  ,B1 ,B11,B12,B13,E  ,E1 ,E2 ,E3 ,E6 ,EE ,F  ,F1 ,G  ,H  ,H1 ,H2 ,H3 ,R  ,R1 ,S  ";
        
        // Null or empty input skips both the check and the creation of the line, unlike the
        // numeric setters, which create the line first.
        if( aInTipoRendimento != null 
                && aInTipoRendimento.length() != 0) {
            // The raw value must start a code of the comma-joined list. Codes shorter than three
            // characters are padded with spaces in the list, for example "A  ". This matches the
            // raw three-character field before it is trimmed.
            if( valids.indexOf(aInTipoRendimento) % 4 != 0) {
                // For example, "X  " gives an indexOf of -1, and -1 % 4 is -1, so it throws. " ,A"
                // is found at offset 2, which also throws, while "A1 " at offset 4 passes.
                throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis (" + valids + "):" + aInTipoRendimento);
            }
        
        	// The line is created only after the value has passed the check, so a rejected code
        	// adds no line.
        	if(form.t5.l1.size() < lineIndex + 1)
        		form.t5.l1.add(lineIndex, new Table_5.Line_1());
        		
        
            if( aInTipoRendimento != null) {
            	// The value is trimmed before it is stored, so "A  " is kept as "A"; writeTo pads
            	// it back to three characters.
            	form.t5.l1.get(lineIndex).setF504(aInTipoRendimento.trim(), false);
            }
        }
        
    }             
	
    protected void setLocalRendimento(String aInLocalRendimento, Rosto form) 
    {
    
        // Enumeration possible values:
        final String valids = "C ,RA,RM";
        
        if( aInLocalRendimento != null 
                && aInLocalRendimento.length() != 0) {
            // For example, "RA" is at offset 3 and 3 % 3 is 0, so it is accepted. "A," is at
            // offset 4, and "ZZ" gives -1; both leave a remainder and throw.
            if( valids.indexOf(aInLocalRendimento) % 3 != 0) {
                throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis (" + valids + "):" + aInLocalRendimento);
            }
        
        	if(form.t5.l1.size() < lineIndex + 1)
        		form.t5.l1.add(lineIndex, new Table_5.Line_1());
        		
        
            if( aInLocalRendimento != null) {
            	// A value such as "C " is stored trimmed as "C".
            	form.t5.l1.get(lineIndex).setF505(aInLocalRendimento.trim(), false);
            }
        }
        
    }             
	
    protected void setImpRetidas(String aInImpRetidas, Rosto form) 
    {
    
    	// The same create-if-short step as the other numeric setters; it runs before the null
    	// check.
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        if( aInImpRetidas != null) {
            if( !StringUtil.isNumeric(aInImpRetidas)) {
                if( StringUtil.isSignedNumeric(aInImpRetidas) ) {
                    throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "impRetidas" );
                } else {
                    throw new InvalidMessageException("impRetidas contém um número inválido:" + aInImpRetidas);
                }
            }
            // Thirteen digits fit well within a long.
            long value = Long.parseLong(aInImpRetidas);
            form.t5.l1.get(lineIndex).setF506(value, false);	
        }
        
    }             
	
    protected void setDescObrigatorios(String aInDescObrigatorios, Rosto form) 
    {
    
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        if( aInDescObrigatorios != null) {
            if( !StringUtil.isNumeric(aInDescObrigatorios)) {
                if( StringUtil.isSignedNumeric(aInDescObrigatorios) ) {
                    throw new InvalidMessageException("descObrigatorios - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "descObrigatorios" );
                } else {
                    throw new InvalidMessageException("descObrigatorios contém um número inválido:" + aInDescObrigatorios);
                }
            }
            long value = Long.parseLong(aInDescObrigatorios);
            form.t5.l1.get(lineIndex).setF510(value, false);	
        }
        
    }             
	
    protected void setQuotSindicais(String aInQuotSindicais, Rosto form) 
    {
    	// The last numeric setter; readFrom calls it after setDescObrigatorios and before reading
    	// the filler.
    	if(form.t5.l1.size() < lineIndex + 1)
    		form.t5.l1.add(lineIndex, new Table_5.Line_1());
    		
        
        if( aInQuotSindicais != null) {
            if( !StringUtil.isNumeric(aInQuotSindicais)) {
                if( StringUtil.isSignedNumeric(aInQuotSindicais) ) {
                    throw new InvalidMessageException("quotSindicais - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V09", "quotSindicais" );
                } else {
                    throw new InvalidMessageException("quotSindicais contém um número inválido:" + aInQuotSindicais);
                }
            }
            long value = Long.parseLong(aInQuotSindicais);
            form.t5.l1.get(lineIndex).setF511(value, false);	
        }
        
    }             
	    
    //</editor-fold>
    
    public void readFrom(VariableSizeReader aInStringReader, Rosto form) 
    { 
    	// With an empty fileData of its own, a non-empty line number is checked but not kept.
    	readFrom(aInStringReader, form, new HashMap());
    }
    
    public void readFrom(VariableSizeReader aInStringReader, Rosto form, Map fileData) 
    {
     
         // The counter is incremented before each field is read, so the error message gives the
         // 1-based position of the field that failed, from 1 for tipoRegisto to 12 for the filler.
         int fieldId = 0;
         try {
            // Fill the bean with the incoming msg and verifies consistence
            fieldId++;
            
            // Each readString consumes exactly the constant's width, so the order of these calls
            // fixes the record layout.
            String tipoRegisto = aInStringReader.readString(TIPOREGISTO_LENGTH);
            // Text fields are tested with StringUtil.isEmpty, and an empty one passes null to its
            // setter.
            if(!StringUtil.isEmpty(tipoRegisto))
                setTipoRegisto(tipoRegisto);
            else			
                setTipoRegisto(null);            
            fieldId++;
            
            // The line number goes to fileData rather than the form, so it survives only in the
            // map the caller passed in.
            String numLinha = aInStringReader.readString(NUMLINHA_LENGTH);
            if(!StringUtil.isEmpty(numLinha))
                setNumLinha(numLinha, fileData);
            else			
                setNumLinha(null, fileData);            
            fieldId++;
            
            String nif = aInStringReader.readString(NIF_LENGTH);
            // Numeric fields are tested with NumberUtil.isZero instead; when that reports zero the
            // setter receives null. The has-flag then stays unset, and writeTo writes the field
            // back as blanks rather than zeros.
            if(!NumberUtil.isZero(nif))
                setNif(nif, form);
            else			
                setNif(null, form);            
            fieldId++;
            
            String valoresAnterior = aInStringReader.readString(VALORESANTERIOR_LENGTH);
            if(!NumberUtil.isZero(valoresAnterior))
                setValoresAnterior(valoresAnterior, form);
            else			
                setValoresAnterior(null, form);            
            fieldId++;
            
            String numAnos = aInStringReader.readString(NUMANOS_LENGTH);
            if(!NumberUtil.isZero(numAnos))
                setNumAnos(numAnos, form);
            else			
                setNumAnos(null, form);            
            fieldId++;
            
            String rendimentoAno = aInStringReader.readString(RENDIMENTOANO_LENGTH);
            if(!NumberUtil.isZero(rendimentoAno))
                setRendimentoAno(rendimentoAno, form);
            else			
                setRendimentoAno(null, form);            
            fieldId++;
            
            // The raw three-character value, including any trailing spaces, goes to
            // setTipoRendimento, whose list check depends on that padding.
            String tipoRendimento = aInStringReader.readString(TIPORENDIMENTO_LENGTH);
            if(!StringUtil.isEmpty(tipoRendimento))
                setTipoRendimento(tipoRendimento, form);
            else			
                setTipoRendimento(null, form);            
            fieldId++;
            
            String localRendimento = aInStringReader.readString(LOCALRENDIMENTO_LENGTH);
            if(!StringUtil.isEmpty(localRendimento))
                setLocalRendimento(localRendimento, form);
            else			
                setLocalRendimento(null, form);            
            fieldId++;
            
            String impRetidas = aInStringReader.readString(IMPRETIDAS_LENGTH);
            if(!NumberUtil.isZero(impRetidas))
                setImpRetidas(impRetidas, form);
            else			
                setImpRetidas(null, form);            
            fieldId++;
            
            String descObrigatorios = aInStringReader.readString(DESCOBRIGATORIOS_LENGTH);
            if(!NumberUtil.isZero(descObrigatorios))
                setDescObrigatorios(descObrigatorios, form);
            else			
                setDescObrigatorios(null, form);            
            fieldId++;
            
            String quotSindicais = aInStringReader.readString(QUOTSINDICAIS_LENGTH);
            if(!NumberUtil.isZero(quotSindicais))
                setQuotSindicais(quotSindicais, form);
            else			
                setQuotSindicais(null, form);            
            fieldId++;
            
            // The filler is read only to move the reader past the end of the record; its content
            // is never checked or stored.
            String filler = aInStringReader.readString(FILLER_LENGTH);
        }catch(Exception e)
        {
            // getMessage can be null, so toString is used as a fallback to keep the wrapped
            // message informative.
            String errorMsg = e.getMessage() !=null ? e.getMessage() : e.toString();
            // Every failure is rethrown as an InvalidMessageException carrying the field number,
            // including the InvalidMessageException that the setters throw themselves.
            throw new InvalidMessageException("Error parsing field '" + fieldId + "' in record 'Modelo10FileRegistoJ02V09' : " + errorMsg, e);
        }
        
    }
   	
    public void writeTo(VariableSizeWriter aInStringWriter, Rosto form ) 
    { 
    	// The shorter overload passes an empty fileData, so the line-number field is written blank.
    	writeTo(aInStringWriter, form, new HashMap());	   	
    }
    
    public void writeTo(VariableSizeWriter aInStringWriter, Rosto form, Map fileData ) 
    {
        // As in readFrom, the counter names the 1-based field being written when an exception is
        // wrapped.
        int fieldId = 0;
        try
        {
            fieldId++;
            aInStringWriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            fieldId++;
            // With no line number in the map the field is written as an empty numeric. Otherwise
            // getNumLinha parses it, and Math.abs drops any sign, because the field has no room
            // for one.
            if(fileData.get("numLinha") == null) aInStringWriter.writeNumeric("", NUMLINHA_LENGTH);
            else aInStringWriter.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            fieldId++;
            // Each numeric field chooses between its value and blank padding using the same
            // has-flag the getter tests. Math.abs removes a sign, because readFrom rejects signed
            // input in these unsigned fields.
            if(form.t5.l1.get(lineIndex).hasF501) aInStringWriter.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            else aInStringWriter.writeNumeric("", NIF_LENGTH);
            fieldId++;
            if(form.t5.l1.get(lineIndex).hasF5021) aInStringWriter.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
            else aInStringWriter.writeNumeric("", VALORESANTERIOR_LENGTH);
            fieldId++;
            // Math.abs on the byte from getNumAnos yields an int, which is then written in two
            // characters.
            if(form.t5.l1.get(lineIndex).hasF5022) aInStringWriter.writeNumeric(Math.abs(getNumAnos(form)), NUMANOS_LENGTH);
            else aInStringWriter.writeNumeric("", NUMANOS_LENGTH);
            fieldId++;
            if(form.t5.l1.get(lineIndex).hasF503) aInStringWriter.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
            else aInStringWriter.writeNumeric("", RENDIMENTOANO_LENGTH);
            fieldId++;
            // Text fields go through writeString, and a null value is replaced by "" so the field
            // is still padded to its full width.
            if(form.t5.l1.get(lineIndex).f504 != null) aInStringWriter.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            else aInStringWriter.writeString("", TIPORENDIMENTO_LENGTH);
            fieldId++;
            if(form.t5.l1.get(lineIndex).f505 != null) aInStringWriter.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
            else aInStringWriter.writeString("", LOCALRENDIMENTO_LENGTH);
            fieldId++;
            if(form.t5.l1.get(lineIndex).hasF506) aInStringWriter.writeNumeric(Math.abs(getImpRetidas(form)), IMPRETIDAS_LENGTH);
            else aInStringWriter.writeNumeric("", IMPRETIDAS_LENGTH);
            fieldId++;
            if(form.t5.l1.get(lineIndex).hasF510) aInStringWriter.writeNumeric(Math.abs(getDescObrigatorios(form)), DESCOBRIGATORIOS_LENGTH);
            else aInStringWriter.writeNumeric("", DESCOBRIGATORIOS_LENGTH);
            fieldId++;
            if(form.t5.l1.get(lineIndex).hasF511) aInStringWriter.writeNumeric(Math.abs(getQuotSindicais(form)), QUOTSINDICAIS_LENGTH);
            else aInStringWriter.writeNumeric("", QUOTSINDICAIS_LENGTH);
            fieldId++;
            // The filler always comes from getFiller, not from the form, so the spaces written
            // back ignore whatever was read into that position.
            aInStringWriter.writeString(getFiller(), FILLER_LENGTH);
        }catch(Exception e)
        {
            // Unlike readFrom, this message is built from toString, so it always includes the
            // exception's class name.
            throw new InvalidMessageException("Error constructing string [" + fieldId + "]: " + e.toString(), e);
        }
		
		
    }
    
}
