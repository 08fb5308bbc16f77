/*
 * Converts the t2 part of a Regularizacoes form to and from one fixed-width text record of twelve
 * fields: a year (4), a period (3), a record count (9), six amounts (12 each), two totals (14
 * each) and a second count (9), 125 characters in all. readFrom takes each slice from the reader
 * and hands it to a set method, which checks the text and parses it into the form. writeTo reads
 * the hasFn flags and get methods and writes each value at its width. The two counts are not kept
 * in the form; they are raw strings in a caller-supplied fileData map, so whoever reads or writes
 * the lines that follow can share them. A failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based position of the failing field.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * 
 * Class IVADGITARegisto_Regularizacoes 
 * 
 **/ 
public class IVADGITARegisto_Regularizacoes 
{ 
	/**
	 * Field widths in characters, in record order; readFrom and writeTo use them in this same
	 * order, so each field's offset is the sum of the widths above it, e.g. the first amount
	 * starts at 4 + 3 + 9 = 16.
	 */
	public static final int ANOANEXO_LENGTH  = 4 ;
		 
  	public static final int PERIODOANEXO_LENGTH  = 3 ;
		 
  	public static final int NUMREGISTOS_LENGTH  = 9 ;
		 
  	public static final int REGINF1000BI_LENGTH  = 12 ;
		 
  	public static final int REGINF1000IR_LENGTH  = 12 ;
		 
  	public static final int REGALTPRORATABI_LENGTH  = 12 ;
		 
  	public static final int REGALTPRORATAIR_LENGTH  = 12 ;
		 
  	public static final int OUTRASBI_LENGTH  = 12 ;
		 
  	public static final int OUTRASIR_LENGTH  = 12 ;
		 
  	/**
  	 * The two totals are two characters wider than the 12-character amounts listed above them.
  	 */
  	public static final int TOTALBI_LENGTH  = 14 ;
		 
  	public static final int TOTALIR_LENGTH  = 14 ;
		 
  	public static final int NUMREGISTOSL1_LENGTH  = 9 ;
	
	
	
	
	
	//Getters and Setters convenient methods
	protected short getAnoAnexo(Regularizacoes form) {
    
		// Returns 0 for an unset year, so the result alone cannot tell unset from a stored 0;
		// writeTo therefore tests hasF10 itself.
		if (form.t2.hasF10) return form.t2.getF10();
		else return 0;
  	}

   
	protected String getPeriodoAnexo(Regularizacoes form) {
    
		if (form.t2.f11 != null) return form.t2.getF11();
		else return null;
  	}

   
	/**
	 * The count is the raw text read from the file; a missing key gives 0, while text
	 * Long.parseLong rejects throws NumberFormatException.
	 */
	protected long getNumRegistos(Map fileData) {
    
		if (fileData.get("numRegistos") == null) return 0;
		else
			return Long.parseLong((String) fileData.get("numRegistos"));
  	}

   
	/**
	 * This getter and the seven after it map F2 to F9 in field order, and each returns 0 when its
	 * hasFn flag is clear.
	 */
	protected long getRegInf1000BI(Regularizacoes form) {
    
		if (form.t2.hasF2) return form.t2.getF2();
		else return 0;
  	}

   
	protected long getRegInf1000IR(Regularizacoes form) {
    
		if (form.t2.hasF3) return form.t2.getF3();
		else return 0;
  	}

   
	protected long getRegAltPRORATABI(Regularizacoes form) {
    
		if (form.t2.hasF4) return form.t2.getF4();
		else return 0;
  	}

   
	protected long getRegAltPRORATAIR(Regularizacoes form) {
    
		if (form.t2.hasF5) return form.t2.getF5();
		else return 0;
  	}

   
	protected long getOutrasBI(Regularizacoes form) {
    
		if (form.t2.hasF6) return form.t2.getF6();
		else return 0;
  	}

   
	protected long getOutrasIR(Regularizacoes form) {
    
		if (form.t2.hasF7) return form.t2.getF7();
		else return 0;
  	}

   
	protected long getTotalBI(Regularizacoes form) {
    
		if (form.t2.hasF8) return form.t2.getF8();
		else return 0;
  	}

   
	protected long getTotalIR(Regularizacoes form) {
    
		if (form.t2.hasF9) return form.t2.getF9();
		else return 0;
  	}

   
	protected long getNumRegistosL1(Map fileData) {
    
		if (fileData.get("numRegistosL1") == null) return 0;
		else
			return Long.parseLong((String) fileData.get("numRegistosL1"));
  	}

   
	/**
	 * A null value leaves the form untouched, which is how readFrom records an absent or zero
	 * year.
	 */
	protected void setAnoAnexo(String val, Regularizacoes form) {
    
		if (val != null) {
			// Only digit text passes; a signed value and any other text both throw, and the
			// isSignedNumeric test only picks the more specific message naming the field.
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "anoAnexo");
				else
					throw new InvalidMessageException("anoAnexo contém um número inválido:" + val);
			}
			short value = (Short.parseShort(val));
			form.t2.setF10(value, false);
		}
	}

   
	protected void setPeriodoAnexo(String val, Regularizacoes form) {
    
		String value = val;
		
		// Null or empty text leaves the period unset; other text is trimmed, so a slice of only
		// blanks is stored as an empty string, not as null.
		if ((value == null) || (value.length() == 0))
			return;
		
		form.t2.setF11(value.trim(), false);
  	}

   
	protected void setNumRegistos(String val, Map fileData) {
    
		// Null means there is nothing to record, so the key stays absent and getNumRegistos later
		// reports 0; a null map is rejected only when there is a value to store.
		if (val == null) return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos", val);  
  	}

   
	/**
	 * Same check-then-parse as setAnoAnexo, but into a long; the seven setters below repeat it for
	 * F3 to F9.
	 */
	protected void setRegInf1000BI(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("RegInf1000BI - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "RegInf1000BI");
				else
					throw new InvalidMessageException("RegInf1000BI contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF2(value, false);
		}
	}

   
	protected void setRegInf1000IR(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("RegInf1000IR - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "RegInf1000IR");
				else
					throw new InvalidMessageException("RegInf1000IR contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF3(value, false);
		}
	}

   
	protected void setRegAltPRORATABI(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("RegAltPRORATABI - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "RegAltPRORATABI");
				else
					throw new InvalidMessageException("RegAltPRORATABI contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF4(value, false);
		}
	}

   
	protected void setRegAltPRORATAIR(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("RegAltPRORATAIR - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "RegAltPRORATAIR");
				else
					throw new InvalidMessageException("RegAltPRORATAIR contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF5(value, false);
		}
	}

   
	protected void setOutrasBI(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("OutrasBI - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "OutrasBI");
				else
					throw new InvalidMessageException("OutrasBI contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF6(value, false);
		}
	}

   
	protected void setOutrasIR(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("OutrasIR - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "OutrasIR");
				else
					throw new InvalidMessageException("OutrasIR contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF7(value, false);
		}
	}

   
	protected void setTotalBI(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("TotalBI - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "TotalBI");
				else
					throw new InvalidMessageException("TotalBI contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF8(value, false);
		}
	}

   
	protected void setTotalIR(String val, Regularizacoes form) {
    
		if (val != null) {
			if ( !StringUtil.isNumeric(val) ) {
				if ( StringUtil.isSignedNumeric(val) )
					throw new InvalidMessageException("TotalIR - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes", "TotalIR");
				else
					throw new InvalidMessageException("TotalIR contém um número inválido:" + val);
			}
			long value = (Long.parseLong(val));
			form.t2.setF9(value, false);
		}
	}

   
	/**
	 * Stores the count of lines that follow the record, under the key the subclass reads to know
	 * how many to parse.
	 */
	protected void setNumRegistosL1(String val, Map fileData) {
    
		if (val == null) return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistosL1", val);  
  	}

  
  	//Methods for reading/writing the line from a simple file
	public void readFrom(VariableSizeReader in, Regularizacoes form) 
	{
 		// Passes a fresh fileData map; the record counts read into it are not kept.
 		readFrom(in, form, new HashMap());
	} 

	/**
	 * Reads the twelve fields in record order. Each read consumes its width, so the reader must
	 * sit at the start of the record and is left just past it. Numeric text that NumberUtil.isZero
	 * accepts goes to its setter as null and leaves the field unset, so an amount written as 0
	 * reads back as unset. Text fields go through StringUtil.isEmpty in the same way.
	 */
	public void readFrom(VariableSizeReader in, Regularizacoes form, Map fileData) 
	{
    
		// Incremented before each read, so on failure it names the field being handled, e.g. 4 for
		// the first amount.
		int fieldCount = 0;
    
    	try {
      		fieldCount++;
      		String fromFile = (String) in.readString(ANOANEXO_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setAnoAnexo(fromFile, form);
      	 	else
      	 		setAnoAnexo(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(PERIODOANEXO_LENGTH);
      		if (!StringUtil.isEmpty(fromFile))
      	 		setPeriodoAnexo(fromFile, form);
      	 	else
      	 		setPeriodoAnexo(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(NUMREGISTOS_LENGTH);
      		// The record counts are kept as raw strings in fileData, not in the form. fileData
      		// must be non-null whenever this text is non-empty, otherwise the setter throws; the
      		// two-argument overload passes an empty map.
      		if (!StringUtil.isEmpty(fromFile))
      	 		setNumRegistos(fromFile, fileData);
      	 	else
      	 		setNumRegistos(null, fileData);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(REGINF1000BI_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setRegInf1000BI(fromFile, form);
      	 	else
      	 		setRegInf1000BI(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(REGINF1000IR_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setRegInf1000IR(fromFile, form);
      	 	else
      	 		setRegInf1000IR(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(REGALTPRORATABI_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setRegAltPRORATABI(fromFile, form);
      	 	else
      	 		setRegAltPRORATABI(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(REGALTPRORATAIR_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setRegAltPRORATAIR(fromFile, form);
      	 	else
      	 		setRegAltPRORATAIR(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(OUTRASBI_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setOutrasBI(fromFile, form);
      	 	else
      	 		setOutrasBI(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(OUTRASIR_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setOutrasIR(fromFile, form);
      	 	else
      	 		setOutrasIR(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(TOTALBI_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setTotalBI(fromFile, form);
      	 	else
      	 		setTotalBI(null, form);
		
		
	      	fieldCount++;
      		fromFile = (String) in.readString(TOTALIR_LENGTH);
      		if (!NumberUtil.isZero(fromFile))
      	 		setTotalIR(fromFile, form);
      	 	else
      	 		setTotalIR(null, form);
		
		
	      	fieldCount++;
      		// Read last; the subclass parses this count to know how many line records follow.
      		fromFile = (String) in.readString(NUMREGISTOSL1_LENGTH);
      		if (!StringUtil.isEmpty(fromFile))
      	 		setNumRegistosL1(fromFile, fileData);
      	 	else
      	 		setNumRegistosL1(null, fileData);
		
      	} catch(Exception ex) {
			// Every failure is wrapped again with the field position, including a set method's own
			// InvalidMessageException; toString stands in when an exception has no message.
			String msg = ex.getMessage() != null ? ex.getMessage() : ex.toString();
      		throw new InvalidMessageException("Error parsing field '" + fieldCount + "' in record 'IVADGITARegisto_Regularizacoes' : " + msg, ex);
      	}
	}

	public void writeTo(VariableSizeWriter out, Regularizacoes form) 
	{
  		// Passes an empty fileData, so the count fields are written blank.
  		writeTo(out, form, new HashMap());
	}

	/**
	 * Writes the twelve fields in the order readFrom expects. Values pass through Math.abs because
	 * the set methods refuse a sign on reading, so -150 is written as 150. An unset field is
	 * written as an empty string with its field width.
	 */
	public void writeTo(VariableSizeWriter out, Regularizacoes form, Map fileData) 
	{
		int fieldCount = 0;
    
		try {
      		fieldCount++;
            // The flag, not the getter, decides between digits and an empty field, since
            // getAnoAnexo returns 0 both when unset and when set to 0.
            if(form.t2.hasF10)
                out.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH );
            else
                out.writeNumeric("", ANOANEXO_LENGTH );
      		fieldCount++;
            if(form.t2.f11!=null){
                out.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH );
            } else
                out.writeString("", PERIODOANEXO_LENGTH );
      		// Written from the text kept in fileData; the key must hold text Long.parseLong
      		// accepts, or the error is reported as field 3.
      		fieldCount++;
      		// Reads fileData directly, so a null fileData
      		// fails here. That failure is reported as field 3.
      		if (fileData.get("numRegistos") == null)
      			out.writeNumeric("", NUMREGISTOS_LENGTH );
      		else      			
      				out.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH );
      		fieldCount++;
            // Same pattern for each amount and total below: the hasFn flag chooses between the
            // value and an empty field.
            if(form.t2.hasF2)
                out.writeNumeric(Math.abs(getRegInf1000BI(form)), REGINF1000BI_LENGTH );
            else
                out.writeNumeric("", REGINF1000BI_LENGTH );
      		fieldCount++;
            if(form.t2.hasF3)
                out.writeNumeric(Math.abs(getRegInf1000IR(form)), REGINF1000IR_LENGTH );
            else
                out.writeNumeric("", REGINF1000IR_LENGTH );
      		fieldCount++;
            if(form.t2.hasF4)
                out.writeNumeric(Math.abs(getRegAltPRORATABI(form)), REGALTPRORATABI_LENGTH );
            else
                out.writeNumeric("", REGALTPRORATABI_LENGTH );
      		fieldCount++;
            if(form.t2.hasF5)
                out.writeNumeric(Math.abs(getRegAltPRORATAIR(form)), REGALTPRORATAIR_LENGTH );
            else
                out.writeNumeric("", REGALTPRORATAIR_LENGTH );
      		fieldCount++;
            if(form.t2.hasF6)
                out.writeNumeric(Math.abs(getOutrasBI(form)), OUTRASBI_LENGTH );
            else
                out.writeNumeric("", OUTRASBI_LENGTH );
      		fieldCount++;
            if(form.t2.hasF7)
                out.writeNumeric(Math.abs(getOutrasIR(form)), OUTRASIR_LENGTH );
            else
                out.writeNumeric("", OUTRASIR_LENGTH );
      		fieldCount++;
            if(form.t2.hasF8)
                out.writeNumeric(Math.abs(getTotalBI(form)), TOTALBI_LENGTH );
            else
                out.writeNumeric("", TOTALBI_LENGTH );
      		fieldCount++;
            if(form.t2.hasF9)
                out.writeNumeric(Math.abs(getTotalIR(form)), TOTALIR_LENGTH );
            else
                out.writeNumeric("", TOTALIR_LENGTH );
      		fieldCount++;
      		// The count comes from fileData, not from the form's l1 list, so the caller must store
      		// the right value before writing.
      		if (fileData.get("numRegistosL1") == null)
      			out.writeNumeric("", NUMREGISTOSL1_LENGTH );
      		else      			
      				out.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH );
      	} catch(Exception ex) {
      		// Uses ex.toString(), which includes the exception class, with the position in
      		// brackets.
      		throw new InvalidMessageException("Error constructing string [" + fieldCount + "]: " + ex.toString(), ex);
      	}
	}
}
