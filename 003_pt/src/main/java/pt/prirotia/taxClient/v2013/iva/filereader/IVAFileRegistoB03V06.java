/*
 * Converts one fixed-width record between a text stream and the t6 section of a Rosto form: a
 * two-character record type followed by eleven twelve-digit unsigned numeric fields. readFrom
 * reads the fields in a fixed order through VariableSizeReader and hands each buffer to a
 * protected setter, which validates it and stores the parsed long with a setFxx(value, false)
 * call. writeTo walks the same order, pulling each present value through a protected getter and
 * writing it with VariableSizeWriter. Both directions share the width constants, and their field
 * orders must match for a written record to read back. Any failure in either direction is rethrown
 * as InvalidMessageException tagged with the 1-based index of the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state beyond its constants, so one instance can serve many records; subclasses
 * can override the protected getters and setters to change how record fields map onto the form.
 */
public class IVAFileRegistoB03V06  {
  /**
   * Field widths in characters; together they add up to 2 + 11 × 12 = 134 characters per record.
   */
  public static final int TIPOREGISTO_LENGTH	=	2;
  public static final int IMOBILIZADO_LENGTH	=	12;
  public static final int EXISTTRED_LENGTH	=	12;
  public static final int EXISTTINT_LENGTH	=	12;
  public static final int EXISTTNOR_LENGTH	=	12;
  public static final int OUTROSBENSSERV_LENGTH	=	12;
  public static final int REGMENSTRIMAN_LENGTH	=	12;
  public static final int EXCESSOREPANT_LENGTH	=	12;
  public static final int ANEXO1_LENGTH	=	12;
  public static final int ANEXO2_LENGTH	=	12;
  public static final int REGFAVSUJPASS_LENGTH	=	12;
  public static final int TOTALFAVSUJPASS_LENGTH	=	12;
  
  
  
  /**
   * This is the only non-empty value setTipoRegisto accepts, so a record written by writeTo passes
   * the type check when read back.
   */
  protected String getTipoRegisto(){
	  return "05";
  }
  
  /**
   * Returns F20 of t6, or 0 when hasF20 is false; writeTo calls it only after checking hasF20, so
   * that path never writes the 0 fallback. The getters below follow the same pattern, each bound
   * to its own t6 field.
   */
  protected long getImobilizado(Rosto form) {
    if(form.t6.hasF20) {
      return form.t6.getF20();
    }
    return 0;
  }
  
  
  /**
   * Bound to F21; the next two getters map ExistTInt to F23 and ExistTNor to F22, so the form's
   * field numbers do not follow record order.
   */
  protected long getExistTRed(Rosto form) {
    if(form.t6.hasF21) {
      return form.t6.getF21();
    }
    return 0;
  }
  
  
  protected long getExistTInt(Rosto form) {
    if(form.t6.hasF23) {
      return form.t6.getF23();
    }
    return 0;
  }
  
  
  protected long getExistTNor(Rosto form) {
    if(form.t6.hasF22) {
      return form.t6.getF22();
    }
    return 0;
  }
  
  
  protected long getOutrosBensServ(Rosto form) {
    if(form.t6.hasF24) {
      return form.t6.getF24();
    }
    return 0;
  }
  
  
  protected long getRegMensTrimAn(Rosto form) {
    if(form.t6.hasF40) {
      return form.t6.getF40();
    }
    return 0;
  }
  
  
  protected long getExcessoRepAnt(Rosto form) {
    if(form.t6.hasF61) {
      return form.t6.getF61();
    }
    return 0;
  }
  
  
  protected long getAnexo1(Rosto form) {
    if(form.t6.hasF65) {
      return form.t6.getF65();
    }
    return 0;
  }
  
  
  protected long getAnexo2(Rosto form) {
    if(form.t6.hasF67) {
      return form.t6.getF67();
    }
    return 0;
  }
  
  
  protected long getRegFavSujPass(Rosto form) {
    if(form.t6.hasF81) {
      return form.t6.getF81();
    }
    return 0;
  }
  
  
  protected long getTotalFavSujPass(Rosto form) {
    if(form.t6.hasF91) {
      return form.t6.getF91();
    }
    return 0;
  }
  
  
  // The record type is fixed; an empty value is accepted, any other value than "05" is rejected.
  protected  void setTipoRegisto(String input) {
	  String value = input;
	  // Null and empty both return without effect, so readFrom's blank-buffer path and an explicit
	  // null call behave the same.
	  if(value == null || value.length() == 0){
		  return;
	  }else if(value == null || !value.equals("05")) {
		  // The message embeds the rejected text, for example "03", and readFrom then wraps it
		  // with field index 1.
		  throw new InvalidMessageException ("tipoRegisto tem valor fixo = 05 diferente do que se tentou atribuir: " + value);
	  }
  }
  

  /**
   * Null means absent: the method returns without touching F20, so the form keeps whatever value
   * it held before. Otherwise the text must pass StringUtil.isNumeric; text that fails it but
   * passes isSignedNumeric gets a sign-specific error carrying the record and field names, and any
   * other failure gets a generic error that includes the raw text.
   */
  protected void setImobilizado(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"imobilizado");
		}
		throw new InvalidMessageException("imobilizado contém um número inválido:" + input);
		}
	
	  // A value of at most twelve digits, up to 999999999999, fits in a long, so a full-width
	  // field cannot overflow here; for example "000000001500" parses to 1500.
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF20(value, false);      
    }
  }
  
  /**
   * Same validation as setImobilizado, storing into F21.
   */
  protected void setExistTRed(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"existTRed");
		}
		throw new InvalidMessageException("existTRed contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF21(value, false);      
    }
  }
  
  /**
   * Stores into F23, the field getExistTInt reads, even though it sits before ExistTNor in the
   * record.
   */
  protected void setExistTInt(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"existTInt");
		}
		throw new InvalidMessageException("existTInt contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF23(value, false);      
    }
  }
  
  /**
   * Stores into F22, pairing with getExistTNor.
   */
  protected void setExistTNor(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"existTNor");
		}
		throw new InvalidMessageException("existTNor contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF22(value, false);      
    }
  }
  
  protected void setOutrosBensServ(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"outrosBensServ");
		}
		throw new InvalidMessageException("outrosBensServ contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF24(value, false);      
    }
  }
  
  protected void setRegMensTrimAn(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"regMensTrimAn");
		}
		throw new InvalidMessageException("regMensTrimAn contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF40(value, false);      
    }
  }
  
  protected void setExcessoRepAnt(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("excessoRepAnt - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"excessoRepAnt");
		}
		throw new InvalidMessageException("excessoRepAnt contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF61(value, false);      
    }
  }
  
  protected void setAnexo1(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"anexo1");
		}
		throw new InvalidMessageException("anexo1 contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF65(value, false);      
    }
  }
  
  protected void setAnexo2(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"anexo2");
		}
		throw new InvalidMessageException("anexo2 contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF67(value, false);      
    }
  }
  
  protected void setRegFavSujPass(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("regFavSujPass - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"regFavSujPass");
		}
		throw new InvalidMessageException("regFavSujPass contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   form.t6.setF81(value, false);      
    }
  }
  
  protected void setTotalFavSujPass(String input, Rosto form) {
    if(input != null) { 
	  if(!StringUtil.isNumeric(input)) {
	    if(StringUtil.isSignedNumeric(input)) {
	      throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal"
	    		 , "IVAFileRegistoB03V06" ,"totalFavSujPass");
		}
		throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + input);
		}
	
	  long value = Long.parseLong(input);  
	  
	   // Last field of the record; its validation mirrors every setter above it.
	   form.t6.setF91(value, false);      
    }
  }
  

  
  
  /**
   * Delegates to the three-argument form with a null file-data map.
   */
  public void readFrom(VariableSizeReader reader, Rosto form){
	  readFrom(reader,form,null);
  }
  
  /**
   * Reads the twelve fields strictly in record order, and each readString call advances the
   * reader, so reordering or skipping a read would shift every later field. The form is updated
   * one field at a time, so when an exception is thrown the fields read before the failure have
   * already been stored.
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData){
	  
	  // Incremented before each read so the error message names the field that failed: 1 for the
	  // record type, then 2 to 12 for the numeric fields.
	  int currentField = 0;
	  String buffer = "";
	  try {
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.TIPOREGISTO_LENGTH);
      
      // An empty buffer is passed on as null, which setTipoRegisto accepts, so a blank type does
      // not fail the record.
      if(!StringUtil.isEmpty(buffer)){
    	  setTipoRegisto(buffer);
      }else{
    	  setTipoRegisto(null);
      }
      
      
      // Zero-valued numeric fields are treated as absent.
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.IMOBILIZADO_LENGTH);
    	    
      // Whenever NumberUtil.isZero reports the buffer as zero, the setter gets null and leaves F20
      // unchanged, so a field written as a set zero does not come back as set; a buffer such as
      // "000000001500" is passed through and stored as 1500.
      if(!NumberUtil.isZero(buffer)) {
    	  setImobilizado(buffer, form);
      }else{
    	  setImobilizado(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.EXISTTRED_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setExistTRed(buffer, form);
      }else{
    	  setExistTRed(null, form);
      }
      
      
      currentField++;
      // ExistTInt is read before ExistTNor, the same order writeTo uses.
      buffer = reader.readString(IVAFileRegistoB03V06.EXISTTINT_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setExistTInt(buffer, form);
      }else{
    	  setExistTInt(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.EXISTTNOR_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setExistTNor(buffer, form);
      }else{
    	  setExistTNor(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.OUTROSBENSSERV_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setOutrosBensServ(buffer, form);
      }else{
    	  setOutrosBensServ(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.REGMENSTRIMAN_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setRegMensTrimAn(buffer, form);
      }else{
    	  setRegMensTrimAn(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.EXCESSOREPANT_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setExcessoRepAnt(buffer, form);
      }else{
    	  setExcessoRepAnt(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.ANEXO1_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setAnexo1(buffer, form);
      }else{
    	  setAnexo1(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.ANEXO2_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setAnexo2(buffer, form);
      }else{
    	  setAnexo2(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.REGFAVSUJPASS_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setRegFavSujPass(buffer, form);
      }else{
    	  setRegFavSujPass(null, form);
      }
      
      
      currentField++;
      buffer = reader.readString(IVAFileRegistoB03V06.TOTALFAVSUJPASS_LENGTH);
    	    
      if(!NumberUtil.isZero(buffer)) {
    	  setTotalFavSujPass(buffer, form);
      }else{
    	  setTotalFavSujPass(null, form);
      }
    
     
    } catch (Exception e) {
      // Falls back to toString when the exception has no message, so the wrapped text never ends
      // in "null".
      String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
      // Every exception, including the InvalidMessageException thrown by the setters, is wrapped
      // again here; a bad second field yields "Error parsing field '2' in record
      // 'IVAFileRegistoB03V06' : imobilizado contém um número inválido:" followed by the text, and
      // the cause is kept for the stack trace.
      throw new InvalidMessageException ("Error parsing field '" + currentField + "' in record '" + "IVAFileRegistoB03V06" + "' : " + msg, e);
    } 
  }
  
  
  /**
   * Delegates to the three-argument form with a null file-data map.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form){
	  writeTo(writer,form,null);
  }
  
  /**
   * Writes the same twelve fields in the same order readFrom reads them; the record type always
   * comes from getTipoRegisto, so nothing in the form can change it.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData){
	  
	  int currentField = 0;
	  try{
		  currentField++;
		  writer.writeString(getTipoRegisto(), IVAFileRegistoB03V06.TIPOREGISTO_LENGTH);
		  currentField++;
		  // The hasF20 flag, not the value, decides presence: a set field is written even when it
		  // is 0, while an unset one is passed to writeNumeric as an empty string at the same
		  // width.
		  if(form.t6.hasF20 ) {
      		    // Math.abs drops any sign, so a stored -1500 is written as 1500; the field has no
      		    // room for a sign, and readFrom's setters reject signed input.
      		    writer.writeNumeric(Math.abs(getImobilizado(form)), IVAFileRegistoB03V06.IMOBILIZADO_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.IMOBILIZADO_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF21 ) {
      		    writer.writeNumeric(Math.abs(getExistTRed(form)), IVAFileRegistoB03V06.EXISTTRED_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.EXISTTRED_LENGTH);
      	  	    }
		  currentField++;
		  // F23 is written before F22, matching the order readFrom expects.
		  if(form.t6.hasF23 ) {
      		    writer.writeNumeric(Math.abs(getExistTInt(form)), IVAFileRegistoB03V06.EXISTTINT_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.EXISTTINT_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF22 ) {
      		    writer.writeNumeric(Math.abs(getExistTNor(form)), IVAFileRegistoB03V06.EXISTTNOR_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.EXISTTNOR_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF24 ) {
      		    writer.writeNumeric(Math.abs(getOutrosBensServ(form)), IVAFileRegistoB03V06.OUTROSBENSSERV_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.OUTROSBENSSERV_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF40 ) {
      		    writer.writeNumeric(Math.abs(getRegMensTrimAn(form)), IVAFileRegistoB03V06.REGMENSTRIMAN_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.REGMENSTRIMAN_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF61 ) {
      		    writer.writeNumeric(Math.abs(getExcessoRepAnt(form)), IVAFileRegistoB03V06.EXCESSOREPANT_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.EXCESSOREPANT_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF65 ) {
      		    writer.writeNumeric(Math.abs(getAnexo1(form)), IVAFileRegistoB03V06.ANEXO1_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.ANEXO1_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF67 ) {
      		    writer.writeNumeric(Math.abs(getAnexo2(form)), IVAFileRegistoB03V06.ANEXO2_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.ANEXO2_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF81 ) {
      		    writer.writeNumeric(Math.abs(getRegFavSujPass(form)), IVAFileRegistoB03V06.REGFAVSUJPASS_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.REGFAVSUJPASS_LENGTH);
      	  	    }
		  currentField++;
		  if(form.t6.hasF91 ) {
      		    writer.writeNumeric(Math.abs(getTotalFavSujPass(form)), IVAFileRegistoB03V06.TOTALFAVSUJPASS_LENGTH);
      	  	    }
      	  else {
      	  	    writer.writeNumeric("", IVAFileRegistoB03V06.TOTALFAVSUJPASS_LENGTH);
      	  	    }
		  
	  }catch(Exception e){
		  // Unlike readFrom, the message uses e.toString(), so it also names the exception class;
		  // the bracketed index follows the same 1 to 12 numbering.
		  throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	  }
  }
  
}
