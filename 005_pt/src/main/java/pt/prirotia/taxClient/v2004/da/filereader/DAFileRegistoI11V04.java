/*
 * Parses and builds one fixed-width "I11" record of 172 characters made of five fields in a fixed
 * order: record type, annex letter, line number, territory code and a blank filler. readFrom reads
 * each field at its width and passes it to a setter that validates it. The annex letter and line
 * number go into the caller's fileData map, while the territory code becomes F379 of row i in
 * form.t9.l3. writeTo emits the same fields in the same order from the getters. In both
 * directions, any failure is rethrown as InvalidMessageException carrying the number of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI11V04 {
	/**
	 * These widths add up to 3+1+3+3+162 = 172 characters, and readFrom and writeTo must use them
	 * in the same order or every later field shifts.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOI_LENGTH = 1;
	public static final int NUMLINHA_LENGTH = 3;
	public static final int TERRITORIO_LENGTH = 3;
	public static final int FILLER_LENGTH = 162;
  
	/**
	 * Position of this record's row in form.t9.l3, fixed at construction; every access to the
	 * territory field goes through this index.
	 */
	private int i;
      
    public DAFileRegistoI11V04(int i) {    
   		this.i=i;
     }

  	protected String getTipoRegisto() {
    		return "I11";
    }

  	/**
  	 * Pads the stored letter to one character. It dereferences the map entry without a null check,
  	 * so writeTo calls it only after checking the key is present.
  	 */
  	protected String getTipoAnexoI(Map fileData) {
   		return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
    }

    /**
     * A missing key yields 0. Otherwise the stored raw text is parsed as a short, so text that is
     * not a plain integer throws NumberFormatException, which writeTo wraps.
     */
    protected short getNumLinha(Map fileData) {
    	if (fileData.get("numLinha") == null) {
    		return 0;
    	}
    	return Short.parseShort((String)fileData.get("numLinha"));
    }

    /**
     * Returns F379 of row i only when its hasF379 flag is set, otherwise 0. Row i must already
     * exist or the get call fails.
     */
    protected short getTerritorio(AnexoI form) {
        if (((Table_9.Line_3) form.t9.l3.get(i)).hasF379)
            return ((Table_9.Line_3) form.t9.l3.get(i)).getF379();
        else
            return 0;
    }

    /**
     * The filler carries no data and is always written as 162 spaces.
     */
    protected String getFiller() {
    	return StringUtil.padSpaces(null, FILLER_LENGTH);
        
    }

    /**
     * Null or empty input is accepted without effect. Any other value than "I11" is rejected, so a
     * record of another type fails on its first field.
     */
    protected void setTipoRegisto(
            String valueArg) {
        
        String value = valueArg;
        if (value == null || value.length() == 0) {
                return;
        }
                                    
                
        if (value != null && value.equals("I11")==false) {
        	throw new InvalidMessageException("tipoRegisto tem valor fixo = I11 diferente do que se tentou atribuir: "+value);
        }        
    }

    protected void setTipoAnexoI(
            String valueArg, Map fileData) {
        
        String value = valueArg;
        if (value == null || value.length() == 0) {
                return;
        }
                                    
                
        // The substring test against "B,C,D" alone would also accept ","; the explicit comma check
        // closes that gap. Only B, C or D pass, e.g. "C" is found at index 2 while "A" gives -1
        // and throws.
        if (value.indexOf(',')!=-1 || "B,C,D".indexOf(value)==-1) {
        	throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
        }        
    
    	// The null check runs only after validation, so an invalid letter is reported even when no
    	// map was given.
    	if (fileData == null) {
    		throw new RuntimeException("fileData is null!!");
    	}       
    	
		fileData.put("tipoAnexoI", value.trim());
		
    }

    /**
     * Stores the raw text without validation; it is parsed only later by getNumLinha when writing.
     */
    protected void setNumLinha(
            String valueArg, Map fileData) {
        
        if (valueArg == null) {
            return;
        }
                                            
    	if (fileData == null) {
    		throw new RuntimeException("fileData is null!!");
    	}       
				
        fileData.put("numLinha", valueArg);
    }

    protected void setTerritorio(
            String valueArg, AnexoI form) {
        
        // The row is created before the null check, so a blank or zero territory still leaves a
        // row at index i. Under the List contract, add(i, ...) throws when i exceeds the current
        // size, so records must be read with indexes 0, 1, 2 and so on in order.
        if (form.t9.l3.size() < i + 1) {
            form.t9.l3.add(i, new Table_9.Line_3());
        }
        String value = valueArg;
        if (value == null) {
            return;
        }
                
        // A signed value such as "-12" gets its own message. Any other non-digit text, such as
        // "01A", gets the generic one.
        if (StringUtil.isNumeric(value) == false) {
        	if (StringUtil.isSignedNumeric(value)) {
        		throw new InvalidMessageException("territorio - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI11V04", "territorio");
        	}
        	throw new InvalidMessageException("territorio contém um número inválido:" + value);
        }

         // At most three digits are read, so the value (at most 999) fits in a short.
         short result = (short)Short.parseShort(value);
       	((Table_9.Line_3) form.t9.l3.get(i)).setF379(result);
    }

     public void readFrom(VariableSizeReader reader, AnexoI form) {
         // A throwaway map is used, so the annex letter and line number read are discarded and
         // only the territory code reaches the form.
         readFrom(reader, form, new HashMap());
     }
     
     public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
		 //debug position while parsing an invalid message
		int currentField = 0;
            
        try {
        	String buffer;
        	
                currentField++;
            //tipoRegisto S StringType
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (StringUtil.isEmpty(buffer) == false) {                                       
            	setTipoRegisto(buffer);
            } 
            else {
				setTipoRegisto(null);                                                    	
            }
            currentField++;
            //tipoAnexoI S StringType
            buffer = reader.readString(TIPOANEXOI_LENGTH);
            if (StringUtil.isEmpty(buffer) == false) {                                       
            	setTipoAnexoI(buffer, fileData);
            } 
            else {
				setTipoAnexoI(null, fileData);                                                    	
            }
            currentField++;
            //numLinha S StringType
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (StringUtil.isEmpty(buffer) == false) {                                       
            	setNumLinha(buffer, fileData);
            } 
            else {
				setNumLinha(null, fileData);
            }
            currentField++;
            //territorio S NumericType
            buffer = reader.readString(TERRITORIO_LENGTH);
            // An all-zero territory such as "000" is treated as absent: setF379 is not called, and
            // writeTo later emits the field blank.
            if (NumberUtil.isZero(buffer) == false) {                                       
            	setTerritorio(buffer, form);
            } 
            else {
				setTerritorio(null, form);
            }
            currentField++;
           //filler S StringType
            buffer = reader.readString(FILLER_LENGTH);
        
        } catch (Exception e) {
    		// Some exceptions carry no message, so the exception's toString is used instead to
    		// keep the error text informative.
    		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        	throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoI11V04' : "+msg);
        }           
    }

     public void writeTo(VariableSizeWriter writer, AnexoI form) {
         // With a null map, the annex letter and line number are written as blank fields.
         writeTo(writer, form, null);
     }

    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
		 //debug position while constructing the record
		int currentField = 0;
            
        try {
        
                currentField++;
            //tipoRegisto S StringType
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);                                                
            currentField++;
            //tipoAnexoI S StringType
            if (fileData == null || fileData.get("tipoAnexoI") == null) {
            	writer.writeString("", TIPOANEXOI_LENGTH);
            }
            else {
            	writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }
            currentField++;
            //numLinha S StringType
            if ((fileData == null || fileData.get("numLinha") == null)) {
            	writer.writeNumeric("", NUMLINHA_LENGTH);                                    	
            }
            else {
   	        		// abs drops any sign, e.g. a stored "-5" is written as 5, since the field has
   	        		// no room for a sign.
   	        		writer.writeNumeric(java.lang.Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);                                    	
            }
            currentField++;
            //territorio S NumericType
			if(((Table_9.Line_3) form.t9.l3.get(i)).hasF379) {
    	        		writer.writeNumeric(java.lang.Math.abs(getTerritorio(form)), TERRITORIO_LENGTH);                                    	
            }
            else {
            	writer.writeNumeric("", TERRITORIO_LENGTH);                                    	
	        }
            currentField++;
            //filler S StringType
            writer.writeString(getFiller(), FILLER_LENGTH);                                                
        } catch (Exception e) {
        	// Only the field number and the exception's toString are kept; the original exception
        	// is not attached as a cause.
        	throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
    }
}
