/*
 * Maps one fixed-width I06 record line onto section t8 of an AnexoI form and back: 3 characters of
 * record type, 1 annex letter, thirteen 12-digit unsigned amounts and a 12-character filler, 172
 * characters in all. readFrom consumes the fields in that order from a VariableSizeReader and
 * passes each to a setter that validates it, storing amounts in form.t8 and the letter in the
 * fileData map. writeTo emits the same fields in the same order through the getters. Besides the
 * form, the fileData map is the state both directions share, carrying the annex letter from a read
 * to a later write.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI06V05 {

    /**
     * Width of the record type; it matches the three characters of "I06", which getTipoRegisto
     * writes and setTipoRegisto checks.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * One character, enough for the single letter B, C or D that setTipoAnexoI accepts.
     */
    public static final int TIPOANEXOI_LENGTH = 1;
    /**
     * Each amount field is 12 characters of unsigned digits; the largest, 999999999999, fits
     * easily in a long, so Long.parseLong in the setters cannot overflow on input that passes the
     * numeric check.
     */
    public static final int I217_LENGTH = 12;
    public static final int I218_LENGTH = 12;
    public static final int I219_LENGTH = 12;
    public static final int I221_LENGTH = 12;
    public static final int I222_LENGTH = 12;
    public static final int I223_LENGTH = 12;
    public static final int I224_LENGTH = 12;
    public static final int I225_LENGTH = 12;
    public static final int I226_LENGTH = 12;
    public static final int I227_LENGTH = 12;
    public static final int I228_LENGTH = 12;
    public static final int I229_LENGTH = 12;
    public static final int I230_LENGTH = 12;
    /**
     * The filler occupies the last 12 characters, bringing the record to 3 + 1 + 13 × 12 + 12 =
     * 172 characters.
     */
    public static final int FILLER_LENGTH = 12;
    
// Getters
    
    // tipoRegisto
    protected String getTipoRegisto() {
        // Fixed for this record, and it is exactly the value setTipoRegisto accepts, so a record
        // written here passes the type check when read back.
        return "I06"; // assert - One and only value
    }
    
    // tipoAnexoI
    protected String getTipoAnexoI(Map fileData) {
        // The cast requires the map entry to be a String; writeTo only calls this after checking
        // the entry is not null, and the result is padded with spaces to the one-character width.
        return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
    }
    
    // i217
    protected long getI217(AnexoI form) {
        // Returns 0 when the flag is clear, so 0 cannot tell an absent value from a stored zero;
        // writeTo therefore tests hasF217 itself before calling this.
        if(form.t8.hasF217) {
            return form.t8.getF217();
        }
        
        return 0;
    }
    
    // i218
    protected long getI218(AnexoI form) {
        // Same flag-guarded read as getI217, for F218.
        if(form.t8.hasF218) {
            return form.t8.getF218();
        }
        
        return 0;
    }
    
    // i219
    protected long getI219(AnexoI form) {
        // Same flag-guarded read as getI217, for F219.
        if(form.t8.hasF219) {
            return form.t8.getF219();
        }
        
        return 0;
    }
    
    // i221
    protected long getI221(AnexoI form) {
        // Same flag-guarded read as getI217, for F221.
        if(form.t8.hasF221) {
            return form.t8.getF221();
        }
        
        return 0;
    }
    
    // i222
    protected long getI222(AnexoI form) {
        // Same flag-guarded read as getI217, for F222.
        if(form.t8.hasF222) {
            return form.t8.getF222();
        }
        
        return 0;
    }
    
    // i223
    protected long getI223(AnexoI form) {
        if(form.t8.hasF223) {
            return form.t8.getF223();
        }
        
        return 0;
    }
    
    // i224
    protected long getI224(AnexoI form) {
        // Same flag-guarded read as getI217, for F224; the remaining getters follow the identical
        // pattern for their own fields.
        if(form.t8.hasF224) {
            return form.t8.getF224();
        }
        
        return 0;
    }
    
    // i225
    protected long getI225(AnexoI form) {
        if(form.t8.hasF225) {
            return form.t8.getF225();
        }
        
        return 0;
    }
    
    // i226
    protected long getI226(AnexoI form) {
        if(form.t8.hasF226) {
            return form.t8.getF226();
        }
        
        return 0;
    }
    
    // i227
    protected long getI227(AnexoI form) {
        if(form.t8.hasF227) {
            return form.t8.getF227();
        }
        
        return 0;
    }
    
    // i228
    protected long getI228(AnexoI form) {
        if(form.t8.hasF228) {
            return form.t8.getF228();
        }
        
        return 0;
    }
    
    // i229
    protected long getI229(AnexoI form) {
        if(form.t8.hasF229) {
            return form.t8.getF229();
        }
        
        return 0;
    }
    
    // i230
    protected long getI230(AnexoI form) {
        if(form.t8.hasF230) {
            return form.t8.getF230();
        }
        
        return 0;
    }
    
    protected String getFiller() {
        // The filler carries no data; its text comes from padSpaces with a null source and the
        // filler length.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }
    
// Setters
    // tipoRegisto
    protected void setTipoRegisto(String input) {
        String value = input;
        
        // A null or empty type is accepted silently, so readFrom passes a blank type field without
        // error; only a non-blank value other than exactly "I06" is rejected.
        if(value == null || value.length() == 0) {
            return;
        }
        
        if(!((value != null) && (value.equals("I06")))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = I06 diferente do que se tentou atribuir: " + value);
        }
    }
    
    // tipoAnexoI
    protected void setTipoAnexoI(String input, Map fileData) {
        // The value is only validated and stored in fileData; nothing goes into the form.
        String value = input;
        
        // Blank input returns before the null-map check, so a blank letter never touches fileData
        // and never fails on a null map.
        if(value == null || value.length() == 0) {
            return;
        }
        
        // The value must occur somewhere in "B,C,D" and hold no comma. The reader passes a single
        // character, so only B, C or D can match.
        if(value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1) {
            throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
        }
        
        // Reached only with a valid letter, so a null map fails only when there is something to
        // store; readFrom then rewraps this as an InvalidMessageException for field 2.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("tipoAnexoI", value.trim());
    }
    
    // i217
    protected void setI217(String input, AnexoI form) {
        // Unsigned digits only: for example "000000012345" parses to 12345 and is stored in F217.
        // Signed text such as "-00000012345" gets the three-argument exception naming record and
        // field, and anything else gets the plain message.
        long value = 0;
        // Null means the field was zero in the file, since readFrom passes null in that case; F217
        // is then left as it was rather than set to 0.
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I217 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I217");
            } else {
                throw new InvalidMessageException("i217 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF217(value);
    }
    
    // i218
    protected void setI218(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F218.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I218 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I218");
            } else {
                throw new InvalidMessageException("i218 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF218(value);
    }
    
    // i219
    protected void setI219(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F219.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I219 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I219");
            } else {
                throw new InvalidMessageException("i219 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF219(value);
    }
    
    // i221
    protected void setI221(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F221, which is field 6 in
        // readFrom's count.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I221 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I221");
            } else {
                throw new InvalidMessageException("i221 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF221(value);
    }
    
    // i222
    protected void setI222(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F222.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I222 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I222");
            } else {
                throw new InvalidMessageException("i222 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF222(value);
    }
    
    // i223
    protected void setI223(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F223.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I223 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I223");
            } else {
                throw new InvalidMessageException("i223 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF223(value);
    }
    
    // i224
    protected void setI224(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F224.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I224 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I224");
            } else {
                throw new InvalidMessageException("i224 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF224(value);
    }
    
    // i225
    protected void setI225(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F225.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I225 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I225");
            } else {
                throw new InvalidMessageException("i225 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF225(value);
    }
    
    // i226
    protected void setI226(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F226.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I226");
            } else {
                throw new InvalidMessageException("i226 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF226(value);
    }
    
    // i227
    protected void setI227(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F227.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I227 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I227");
            } else {
                throw new InvalidMessageException("i227 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF227(value);
    }
    
    // i228
    protected void setI228(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F228.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I228 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I228");
            } else {
                throw new InvalidMessageException("i228 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF228(value);
    }
    
    // i229
    protected void setI229(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F229.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I229 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I229");
            } else {
                throw new InvalidMessageException("i229 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF229(value);
    }
    
    // i230
    protected void setI230(String input, AnexoI form) {
        // Same validation and parsing as setI217, storing into F230, the last amount in the
        // record.
        long value = 0;
        if(input == null) {
            return;
        }
        
        if(!StringUtil.isNumeric(input)) {
            if(StringUtil.isSignedNumeric(input)){
                throw new InvalidMessageException("I230 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI06V05", "I230");
            } else {
                throw new InvalidMessageException("i230 contém um número inválido:" + input);
            }
        }
        value = Long.parseLong(input);
        form.t8.setF230(value);
    }
    
    
// End Setters
    
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        // The fresh map receives the annex letter and is dropped when the call returns, so callers
        // that need the letter later must use the three-argument form.
        readFrom(reader, form, new HashMap());
    }
    
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        // Incremented before each read, so a failure reports the 1-based position: 1 for the type,
        // 2 for the letter, 3 to 15 for I217 through I230, and 16 for the filler.
        int currentField = 0;
        try {
            String buffer;
            
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty buffer is turned into null; the type and letter setters treat null and
            // empty the same way, so both reach their no-op path.
            if(!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            
            currentField++;
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            if(!StringUtil.isEmpty(buffer)) {
                setTipoAnexoI(buffer, fileData);
            } else {
                setTipoAnexoI(null, fileData);
            }
            
            currentField++;
            buffer = reader.readString(I217_LENGTH);
            // A zero field, judged by NumberUtil.isZero, is passed as null, so the form is not
            // touched and a zero in the file is not recorded as a present value.
            if(!NumberUtil.isZero(buffer)) {
                setI217(buffer, form);
            } else {
                setI217(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I218_LENGTH);
            // Zero-or-value choice as for I217; the reads must stay in this order because each one
            // consumes its 12 characters from the current reader position.
            if(!NumberUtil.isZero(buffer)) {
                setI218(buffer, form);
            } else {
                setI218(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I219_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI219(buffer, form);
            } else {
                setI219(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I221_LENGTH);
            // Same zero test as I217; an error in this field is reported as field 6.
            if(!NumberUtil.isZero(buffer)) {
                setI221(buffer, form);
            } else {
                setI221(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I222_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI222(buffer, form);
            } else {
                setI222(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I223_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI223(buffer, form);
            } else {
                setI223(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I224_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI224(buffer, form);
            } else {
                setI224(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I225_LENGTH);
            // Same zero test as I217, for I225.
            if(!NumberUtil.isZero(buffer)) {
                setI225(buffer, form);
            } else {
                setI225(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I226_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI226(buffer, form);
            } else {
                setI226(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I227_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI227(buffer, form);
            } else {
                setI227(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I228_LENGTH);
            // Same zero test as I217, for I228.
            if(!NumberUtil.isZero(buffer)) {
                setI228(buffer, form);
            } else {
                setI228(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I229_LENGTH);
            if(!NumberUtil.isZero(buffer)) {
                setI229(buffer, form);
            } else {
                setI229(null, form);
            }
            
            currentField++;
            buffer = reader.readString(I230_LENGTH);
            // Same zero test as I217, for the last amount, I230.
            if(!NumberUtil.isZero(buffer)) {
                setI230(buffer, form);
            } else {
                setI230(null, form);
            }
            
            currentField++;
            // The filler is still read so that all 172 characters of the record are consumed and
            // the reader is positioned after it.
            buffer = reader.readString(FILLER_LENGTH);
            // filler is not used
            
        } catch (Exception e) {
            // Uses the message when present and falls back to toString, so exceptions without a
            // message still describe themselves.
            String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Every failure, including the InvalidMessageException a setter throws, is rewrapped
            // here with the field number; for example, a letter in the I221 digits is reported as
            // field 6.
            throw new InvalidMessageException("Error parsing field '" + (currentField) + "' in record 'DAFileRegistoI06V05' : " + msg);
        }
    }
	    	    	    	    
    
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        // With a fresh map the letter entry is absent, so the letter field is written empty.
        writeTo(writer, form, new HashMap());
    }
    
    
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        
        // Counts fields the same way as readFrom, 1 to 16, for the error message.
        int currentField = 0;
        try {
            currentField++;
            // tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            
            currentField++;
            // tipoAnexoI
            if(fileData.get("tipoAnexoI") == null) {
                writer.writeString("", TIPOANEXOI_LENGTH);
            } else {
                writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }
            
            currentField++;
            // i217
            if(form.t8.hasF217) {writer.writeNumeric(Math.abs(getI217(form)), I217_LENGTH);}
            else {
                
                    // An empty string is written for an absent value, so absence and a stored zero
                    // produce different output.
                    writer.writeNumeric("", I217_LENGTH); 
                
            }
            
            currentField++;
            // i218
            if(form.t8.hasF218) {writer.writeNumeric(Math.abs(getI218(form)), I218_LENGTH);}
            else {
                
                    writer.writeNumeric("", I218_LENGTH); 
                
            }
            
            currentField++;
            // i219
            if(form.t8.hasF219) {writer.writeNumeric(Math.abs(getI219(form)), I219_LENGTH);}
            else {
                
                    writer.writeNumeric("", I219_LENGTH); 
                
            }
            
            currentField++;
            // i221
            if(form.t8.hasF221) {writer.writeNumeric(Math.abs(getI221(form)), I221_LENGTH);}
            else {
                
                    writer.writeNumeric("", I221_LENGTH); 
                
            }
            
            currentField++;
            // i222
            if(form.t8.hasF222) {writer.writeNumeric(Math.abs(getI222(form)), I222_LENGTH);}
            else {
                
                    writer.writeNumeric("", I222_LENGTH); 
                
            }
            
            currentField++;
            // i223
            if(form.t8.hasF223) {writer.writeNumeric(Math.abs(getI223(form)), I223_LENGTH);}
            else {
                
                    writer.writeNumeric("", I223_LENGTH); 
                
            }
            
            currentField++;
            // i224
            if(form.t8.hasF224) {writer.writeNumeric(Math.abs(getI224(form)), I224_LENGTH);}
            else {
                
                    writer.writeNumeric("", I224_LENGTH); 
                
            }
            
            currentField++;
            // i225
            if(form.t8.hasF225) {writer.writeNumeric(Math.abs(getI225(form)), I225_LENGTH);}
            else {
                
                    writer.writeNumeric("", I225_LENGTH); 
                
            }
            
            currentField++;
            // i226
            if(form.t8.hasF226) {writer.writeNumeric(Math.abs(getI226(form)), I226_LENGTH);}
            else {
                
                    writer.writeNumeric("", I226_LENGTH); 
                
            }
            
            currentField++;
            // i227
            if(form.t8.hasF227) {writer.writeNumeric(Math.abs(getI227(form)), I227_LENGTH);}
            else {
                
                    writer.writeNumeric("", I227_LENGTH); 
                
            }
            
            currentField++;
            // i228
            if(form.t8.hasF228) {writer.writeNumeric(Math.abs(getI228(form)), I228_LENGTH);}
            else {
                
                    writer.writeNumeric("", I228_LENGTH); 
                
            }
            
            currentField++;
            // i229
            if(form.t8.hasF229) {writer.writeNumeric(Math.abs(getI229(form)), I229_LENGTH);}
            else {
                
                    writer.writeNumeric("", I229_LENGTH); 
                
            }
            
            currentField++;
            // i230
            if(form.t8.hasF230) {writer.writeNumeric(Math.abs(getI230(form)), I230_LENGTH);}
            else {
                
                    writer.writeNumeric("", I230_LENGTH); 
                
            }
            
            currentField++;
            // filler
            writer.writeString(getFiller(), FILLER_LENGTH);
            
        } catch (Exception e) {
            // Unlike readFrom, this uses toString, so the exception class appears in the message
            // along with the field number.
            throw new InvalidMessageException("Error constructing string [" + (currentField) + "]: " + e.toString());
        }
    }
	    	    	    	    
    
}
