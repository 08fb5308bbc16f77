/*
 * Maps a 163-character fixed-width record of type "003" to and from a Rosto form, keeping four
 * free-text fields in a caller-supplied map. readFrom cuts the input into ten fixed slices and
 * routes each through a validating setter. The numeric fields land in the form's t1, t6 and t7
 * blocks, the text fields are trimmed into the map, and the last 120 characters are skipped.
 * writeTo reads the same values back through the getters and lays them out in the same order and
 * widths. Every failure is reported as an InvalidMessageException that carries the number of the
 * field in progress.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Stateless; the widths below are the only layout description that readFrom and writeTo share.
 */
public class Modelo10FileRegisto003V06 {
    /**
     * Each constant is the exact character count of one field; changing one shifts every later
     * field for both reading and writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int CODRF_LENGTH = 4;
    public static final int CODCAE_LENGTH = 5;
    public static final int VOLNEGOCIOS_LENGTH = 3;
    public static final int CODPROF_LENGTH = 4;
    public static final int DECLSESPECIAIS_LENGTH = 5;
    public static final int TIPODECL_LENGTH = 1;
    public static final int NIFREPRESENTANTE_LENGTH = 9;
    public static final int NIFTOC_LENGTH = 9;
    public static final int FILLER_LENGTH = 120;

    protected String getTipoRegisto() {
        return "003";
    }
    
    /**
     * Translator.codigoRF2Short reverses the codigoRF2String conversion done in setCodRF; 0 is
     * returned when the form has no code.
     */
    protected short getCodRF(final Rosto form) {
    	if(form.t1.f1 != null)
    		return Translator.codigoRF2Short(form.t1.getF1());
        return 0;
    }
    
    /**
     * Looks up the stored text and pads it with spaces to five characters; writeTo calls it only
     * after checking that the key exists.
     */
    protected String getCodCAE(final Map fileData) {
        return StringUtil.padChars((String)fileData.get("codCAE"), ' ', CODCAE_LENGTH, false);
    }
    
    protected String getVolNegocios(final Map fileData) {
        return StringUtil.padChars((String)fileData.get("volNegocios"), ' ', VOLNEGOCIOS_LENGTH, false);
    }
    
    protected String getCodProf(final Map fileData) {
        return StringUtil.padChars((String)fileData.get("codProf"), ' ', CODPROF_LENGTH, false);
    }
    
    protected String getDeclsEspeciais(final Map fileData) {
        return StringUtil.padChars((String)fileData.get("declsEspeciais"), ' ', DECLSESPECIAIS_LENGTH, false);
    }
    
    /**
     * Returns zero when hasF1 is false; writeTo never relies on that, because it tests the flag
     * first.
     */
    protected byte getTipoDecl(final Rosto form) {
        if((form.t6.hasF1))
            return form.t6.getF1();
        return 0;
    }
    
    /**
     * The representative's number lives in t7's f2 and the TOC number in t7's f1.
     */
    protected long getNifRepresentante(final Rosto form) {
    	if((form.t7.hasF2))
    		return form.t7.getF2();
    	return 0;
    }
    
    protected long getNifTOC(final Rosto form) {
    	if((form.t7.hasF1))
            return form.t7.getF1();
        return 0;
    }
    
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * readFrom sends null for an empty slice, which makes this return early; otherwise the text
     * must be exactly "003", with no trimming.
     */
    protected void setTipoRegisto(final String valueArg) {
        final String value = valueArg;
        // optional field
        if(value == null || value.length() == 0)
            return;
        
        // validate optional fixed field
        if(value == null || !value.equals("003"))
            throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: ")
                                              .append(value).toString());
    } 
    
    /**
     * Digits only: a leading sign gets its own message naming the record and field, and other bad
     * text gets the generic one. Four digits fit a short, since 9999 is below 32767.
     */
    protected void setCodRF(final String valueArg, final Rosto form) {
        if(valueArg == null)
            return;
        
        if(!StringUtil.isNumeric(valueArg)) {
        	if(StringUtil.isSignedNumeric(valueArg))
        		throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal",
        				"Modelo10FileRegisto003V06","codRF");
            throw new InvalidMessageException(new StringBuffer().append("codRF contém um número inválido:").append(valueArg).toString());
        }
        
        // Parse the String value to the correct type
        final short value = Short.parseShort(valueArg);
        form.t1.setF1(Translator.codigoRF2String(value), false);
    }
    
    /**
     * Non-empty text is trimmed before storing, so "  47 " becomes "47"; the null-map check comes
     * after the empty test, so an empty value never touches the map.
     */
    protected void setCodCAE(final String valueArg, final Map fileData) {
        final String value = valueArg;
        // optional field
        if((value != null) && (value.length() != 0)) {
        	if(fileData == null)
        		throw new RuntimeException("fileData is null!!");
        	fileData.put("codCAE", value.trim());
        }
    }
    
    protected void setVolNegocios(final String valueArg, final Map fileData) {
        final String value = valueArg;
        // optional field
        if((value != null) && (value.length() != 0)) {
        	if(fileData == null)
        		throw new RuntimeException("fileData is null!!");
        	fileData.put("volNegocios", value.trim());
        }
    }
    
    protected void setCodProf(final String valueArg, final Map fileData) {
        final String value = valueArg;
        // optional field
        if((value != null) && (value.length() != 0)) {
        	if(fileData == null)
        		throw new RuntimeException("fileData is null!!");
        	fileData.put("codProf", value.trim());
        }
    }
    
    protected void setDeclsEspeciais(final String valueArg, final Map fileData) {
        final String value = valueArg;
        // optional field
        if((value != null) && (value.length() != 0)) {
        	if(fileData == null)
        		throw new RuntimeException("fileData is null!!");
        	fileData.put("declsEspeciais", value.trim());
        }
    }
    
    protected void setTipoDecl(final String valueArg, final Rosto form) {
        if(valueArg == null)
            return;

        // Substring test on "1,2": of single characters only "1", "2" and "," pass, and "," then
        // fails isNumeric, so 1 and 2 are the only bytes ever stored.
        if ("1,2".indexOf(valueArg)==-1) {
            throw new InvalidMessageException(new StringBuffer().append("tipoDecl contém um valor diferente dos possíveis (1,2):").append(valueArg).toString());
        }
        
        if(!StringUtil.isNumeric(valueArg)) {
        	if(StringUtil.isSignedNumeric(valueArg))
        		throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal",
        				"Modelo10FileRegisto003V06","tipoDecl");
            throw new InvalidMessageException(new StringBuffer().append("tipoDecl contém um número inválido:").append(valueArg).toString());
        }
        
        // Parse the String value to the correct type
        final byte value = Byte.parseByte(valueArg);
        form.t6.setF1(value, false);
    }
    
    /**
     * Nine digits fit easily in a long, at most 999999999; the value is stored in t7's f2.
     */
    protected void setNifRepresentante(final String valueArg, final Rosto form) {
        if(valueArg == null)
            return;
        
        if(!StringUtil.isNumeric(valueArg)) {
        	if(StringUtil.isSignedNumeric(valueArg))
        		throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal",
        				"Modelo10FileRegisto003V06","nifRepresentante");
            throw new InvalidMessageException(new StringBuffer().append("nifRepresentante contém um número inválido:").append(valueArg).toString());
        }
        
        // Parse the String value to the correct type
        final long value = Long.parseLong(valueArg);
        form.t7.setF2(value, false);
    }
    
    /**
     * Same checks as setNifRepresentante, but the value goes into t7's f1.
     */
    protected void setNifTOC(final String valueArg, final Rosto form) {
        if(valueArg == null)
            return;
        
        if(!StringUtil.isNumeric(valueArg)) {
        	if(StringUtil.isSignedNumeric(valueArg))
        		throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal",
        				"Modelo10FileRegisto003V06","nifTOC");
            throw new InvalidMessageException(new StringBuffer().append("nifTOC contém um número inválido:").append(valueArg).toString());
        }
        
        // Parse the String value to the correct type
        final long value = Long.parseLong(valueArg);
        form.t7.setF1(value, false);
    }

    /**
     * Uses an empty fileData of its own, so the text fields are checked but not kept.
     */
    public void readFrom(final VariableSizeReader reader, final Rosto form) {
        readFrom(reader, form, new HashMap());
    }
    
    /**
     * Reads the fields in the order of the width constants. For numeric fields NumberUtil.isZero,
     * and for text fields StringUtil.isEmpty, decides whether null goes to the setter, which then
     * leaves the form or map as it was. A caller that wants the text fields kept must pass its own
     * map.
     */
    public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String buffer;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            // Bumped before each read, so currentField is the 1-based number of the field that
            // failed: a tipoDecl of "3" reports '7'.
            currentField++;
            buffer = reader.readString(CODRF_LENGTH);
            if(!NumberUtil.isZero(buffer))
                setCodRF(buffer, form);
            else
                setCodRF(null, form);
            
            currentField++;
            buffer = reader.readString(CODCAE_LENGTH);
            if(!StringUtil.isEmpty(buffer))
                setCodCAE(buffer, fileData);
            else 
                setCodCAE(null, fileData);
            
            currentField++;
            buffer = reader.readString(VOLNEGOCIOS_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            	setVolNegocios(buffer, fileData);
            else 
            	setVolNegocios(null, fileData);
            
            currentField++;
            buffer = reader.readString(CODPROF_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            	setCodProf(buffer, fileData);
            else 
            	setCodProf(null, fileData);
            
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            	setDeclsEspeciais(buffer, fileData);
            else 
            	setDeclsEspeciais(null, fileData);
            
            currentField++;
            buffer = reader.readString(TIPODECL_LENGTH);
            if(!NumberUtil.isZero(buffer))
                setTipoDecl(buffer, form);
            else
                setTipoDecl(null, form);
            
            currentField++;
            buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
            if(!NumberUtil.isZero(buffer))
                setNifRepresentante(buffer, form);
            else
                setNifRepresentante(null, form);
            
            currentField++;
            buffer = reader.readString(NIFTOC_LENGTH);
            if(!NumberUtil.isZero(buffer))
                setNifTOC(buffer, form);
            else
                setNifTOC(null, form);
            
            currentField++;
            // Read only to advance past the tail; its text is neither checked nor kept.
            buffer = reader.readString(FILLER_LENGTH);
            

        } catch (Exception e) {
            // Falls back to toString for exceptions that carry no message.
            final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField)
                                              .append("' in record 'Modelo10FileRegisto003V06' : ").append(msg).toString(), e);
        }
    }

    /**
     * Passes an empty fileData, so the three-argument writeTo writes all four text fields as
     * spaces.
     */
    public void writeTo(final VariableSizeWriter writer, final Rosto form) {
    	writeTo(writer, form, new HashMap());
    }
    
    /**
     * Writes the fields in readFrom's order. Numeric values pass through Math.abs, so a negative
     * stored value loses its sign, and a field whose form flag is unset is written with an empty
     * numeric value instead. A null fileData makes the first map lookup throw, which is reported
     * as field 3.
     */
    public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {
        int currentField = 0;
        try {currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            if(form.t1.f1 != null)
                writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH);
            else  // code to write spaces/zeros
                writer.writeNumeric("", CODRF_LENGTH);
            
            currentField++;
            if(fileData.get("codCAE") == null) // code to write spaces when the value is null
                writer.writeString("", CODCAE_LENGTH);
            else 
                writer.writeString(getCodCAE(fileData), CODCAE_LENGTH);
            
            currentField++;
            if(fileData.get("volNegocios") == null) // code to write spaces when the value is null
                writer.writeString("", VOLNEGOCIOS_LENGTH);
            else 
                writer.writeString(getVolNegocios(fileData), VOLNEGOCIOS_LENGTH);
            
            currentField++;
            if(fileData.get("codProf") == null) // code to write spaces when the value is null
                writer.writeString("", CODPROF_LENGTH);
            else 
                writer.writeString(getCodProf(fileData), CODPROF_LENGTH);
            
            currentField++;
            if(fileData.get("declsEspeciais") == null) // code to write spaces when the value is null
                writer.writeString("", DECLSESPECIAIS_LENGTH);
            else 
                writer.writeString(getDeclsEspeciais(fileData), DECLSESPECIAIS_LENGTH);
            
            currentField++;
            if((form.t6.hasF1))
                writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
            else  // code to write spaces/zeros
                writer.writeNumeric("", TIPODECL_LENGTH);
            
            currentField++;
            if((form.t7.hasF2))
                writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
            else  // code to write spaces/zeros
                writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
            
            currentField++;
            if((form.t7.hasF1))
                writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
            else  // code to write spaces/zeros
                writer.writeNumeric("", NIFTOC_LENGTH);
            
            currentField++;
            // Completes the record at 163 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString())
                                              .toString(), e);
        }
    }
}// end of Modelo10FileRegisto003V06
