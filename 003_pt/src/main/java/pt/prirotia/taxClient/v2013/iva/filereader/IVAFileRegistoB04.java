/*
 * Reads and writes one fixed-width record of type "04" made of a 2-character type code, eight
 * unsigned 12-digit numeric fields and a 36-character filler, 134 characters in all. readFrom
 * takes the fields from a VariableSizeReader in a fixed order and passes each to a setter that
 * checks the digits and stores the value in form.t6. writeTo walks the same order and uses each
 * hasFx flag to choose between the stored value and an empty numeric field. Both methods wrap any
 * exception in InvalidMessageException that carries the 1-based index of the failing field, so the
 * field order in the two methods and in the length constants must stay aligned.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB04 {
  /**
   * Field widths in record order; 2 + 8 × 12 + 36 gives the 134-character record, and reading and
   * writing depend on these exact widths to stay in step.
   */
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int TRANSBSRED_LENGTH = 12;
  public static final int TRANSBSINT_LENGTH = 12;
  public static final int TRANSBSNOR_LENGTH = 12;
  public static final int TRANSBOASSIM_LENGTH = 12;
  public static final int OPB1A20_LENGTH = 12;
  public static final int OPSEMDEDUCAO_LENGTH = 12;
  public static final int AQIBPASSIM_LENGTH = 12;
  public static final int TOTALBT_LENGTH = 12;
  public static final int FILLER_LENGTH = 36;
  /**
   * Fixed record code that writeTo emits first and setTipoRegisto checks input against.
   */
  protected String getTipoRegisto() {
    return "04";
  }
  
  /**
   * Returns F1 when its presence flag is set and 0 otherwise; writeTo checks the flag itself
   * before calling, so the 0 branch is only reached by other callers.
   */
  protected long getTransBSRed(Rosto form) {
    
    if (form.t6.hasF1){
      return form.t6.getF1();
    } else {
      return 0;
    }
   
  }
  /**
   * Second field in the record, but it maps to F5 rather than F2; the field-to-property mapping is
   * not sequential (F1, F5, F3, F7, F8, F9, F10, F90).
   */
  protected long getTransBSInt(Rosto form) {
    
    if (form.t6.hasF5){
      return form.t6.getF5();
    } else {
      return 0;
    }
   
  }
  /**
   * Third record field, mapped to F3.
   */
  protected long getTransBSNor(Rosto form) {
    
    if (form.t6.hasF3){
      return form.t6.getF3();
    } else {
      return 0;
    }
   
  }
  protected long getTransBOAssim(Rosto form) {
    
    if (form.t6.hasF7){
      return form.t6.getF7();
    } else {
      return 0;
    }
   
  }
  protected long getOPB1A20(Rosto form) {
    
    if (form.t6.hasF8){
      return form.t6.getF8();
    } else {
      return 0;
    }
   
  }
  protected long getOpSemDeducao(Rosto form) {
    
    if (form.t6.hasF9){
      return form.t6.getF9();
    } else {
      return 0;
    }
   
  }
  protected long getAqIBPAssim(Rosto form) {
    
    if (form.t6.hasF10){
      return form.t6.getF10();
    } else {
      return 0;
    }
   
  }
  /**
   * Last numeric field, mapped to F90.
   */
  protected long getTotalBT(Rosto form) {
    
    if (form.t6.hasF90){
      return form.t6.getF90();
    } else {
      return 0;
    }
   
  }
  /**
   * Builds the space-padded FILLER_LENGTH value that writeTo emits as the record's final field.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }
  
  /**
   * Null or empty input is accepted silently, so a blank type code passes; only the exact string
   * "04" is otherwise accepted, and "05" throws.
   */
  protected void setTipoRegisto(String input) {
    String value = input;
    if (value == null || value.length() == 0) {
      return;
    } 
    
    if (value != null && value.equals("04"))  {
      return;
    } else {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 04 diferente do que se tentou atribuir: " + value);
    }
    
  }
  
  /**
   * Null means the field was absent or zero in the file, and F1 is then left untouched. Otherwise
   * the input must be all digits; a signed value such as "-12" gets its own message naming the
   * field and record, and any other non-digit text gets the generic one.
   */
  protected void setTransBSRed(String input, Rosto form) {
    if (input == null) {
      return;
    } 
    
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "transBSRed");
      else 
        throw new InvalidMessageException("transBSRed contém um número inválido:" + input);
    }

    // At most 12 digits reach this point, so the largest value, 999999999999, fits in a long.
    long value = Long.parseLong(input);
    
    form.t6.setF1(value,false);
  }
  /**
   * Same validation as setTransBSRed, storing into F5.
   */
  protected void setTransBSInt(String input, Rosto form) {
    if (input == null) {
      return;
    } 

    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "transBSInt");
      else 
        throw new InvalidMessageException("transBSInt contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF5(value,false);
  }
  protected void setTransBSNor(String input, Rosto form) {
    if (input == null) {
      return;
    } 
    
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "transBSNor");
      else 
        throw new InvalidMessageException("transBSNor contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF3(value,false);
  }
  /**
   * Same validation pattern, storing into F7.
   */
  protected void setTransBOAssim(String input, Rosto form) {
    if (input == null) {
      return;
    } 
        
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "transBOAssim");
      else 
        throw new InvalidMessageException("transBOAssim contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF7(value,false);
  }
  protected void setOPB1A20(String input, Rosto form) {
    if (input == null) {
      return;
    } 
        
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "oPB1A20");
      else 
        throw new InvalidMessageException("oPB1A20 contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF8(value,false);
  }
  /**
   * Same validation pattern, storing into F9.
   */
  protected void setOpSemDeducao(String input, Rosto form) {
    if (input == null) {
      return;
    } 
    
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "opSemDeducao");
      else 
        throw new InvalidMessageException("opSemDeducao contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF9(value,false);
  }
  protected void setAqIBPAssim(String input, Rosto form) {
    if (input == null) {
      return;
    } 
   
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "aqIBPAssim");
      else 
        throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF10(value,false);
  }
  /**
   * Same validation pattern, storing into F90.
   */
  protected void setTotalBT(String input, Rosto form) {
    if (input == null) {
      return;
    } 
        
    if (!StringUtil.isNumeric(input)) {
      if (StringUtil.isSignedNumeric(input))
        throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB04", "totalBT");
      else 
        throw new InvalidMessageException("totalBT contém um número inválido:" + input);
    }

    long value = Long.parseLong(input);
  
    form.t6.setF90(value,false);
  }
  
  /**
   * Reads with no file-data map.
   */
  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    // Incremented before each field, so an exception reports the 1-based position of the field
    // being read; a failure on the third field reports '3'.
    int currentField = 0;
    try {
      String buffer;
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // An empty type code is turned into null, which setTipoRegisto accepts without checking.
      if(!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(TRANSBSRED_LENGTH);
      // A buffer that NumberUtil judges zero, for example "000000000000", is treated as absent:
      // the setter receives null and leaves F1 and its flag unchanged. A zero in the file
      // therefore does not mark the field present on read.
      if(!NumberUtil.isZero(buffer)) {
        setTransBSRed(buffer, form);
      } else {
        setTransBSRed(null, form);
      }
      currentField++;
      buffer = reader.readString(TRANSBSINT_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setTransBSInt(buffer, form);
      } else {
        setTransBSInt(null, form);
      }
      currentField++;
      buffer = reader.readString(TRANSBSNOR_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setTransBSNor(buffer, form);
      } else {
        setTransBSNor(null, form);
      }
      currentField++;
      buffer = reader.readString(TRANSBOASSIM_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setTransBOAssim(buffer, form);
      } else {
        setTransBOAssim(null, form);
      }
      currentField++;
      buffer = reader.readString(OPB1A20_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setOPB1A20(buffer, form);
      } else {
        setOPB1A20(null, form);
      }
      currentField++;
      buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setOpSemDeducao(buffer, form);
      } else {
        setOpSemDeducao(null, form);
      }
      currentField++;
      buffer = reader.readString(AQIBPASSIM_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setAqIBPAssim(buffer, form);
      } else {
        setAqIBPAssim(null, form);
      }
      currentField++;
      buffer = reader.readString(TOTALBT_LENGTH);
      if(!NumberUtil.isZero(buffer)) {
        setTotalBT(buffer, form);
      } else {
        setTotalBT(null, form);
      }
      currentField++;
      // The filler is read only to move the reader past the end of the record; its content is
      // discarded.
      buffer = reader.readString(FILLER_LENGTH);
      
    } catch (Exception e) {
      // Falls back to toString when the exception has no message, so the wrapped text is never the
      // literal "null".
      String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB04' : " + msg, e);
    }
  }

  /**
   * Writes with no file-data map.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form) {
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
    int currentField = 0;
    try{
      currentField++;
      // The type code goes first, ahead of all numeric fields, matching the order readFrom
      // expects.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // A present field is written as its absolute value, so a stored -150 is emitted as 150. An
      // absent field is written as an empty numeric value of the same 12-character width, which
      // keeps the later fields at their offsets.
      if (form.t6.hasF1){
        writer.writeNumeric(Math.abs(getTransBSRed(form)), TRANSBSRED_LENGTH);
      } else {
        writer.writeNumeric("", TRANSBSRED_LENGTH);
      }
      currentField++;
      if (form.t6.hasF5){
        writer.writeNumeric(Math.abs(getTransBSInt(form)), TRANSBSINT_LENGTH);
      } else {
        writer.writeNumeric("", TRANSBSINT_LENGTH);
      }
      currentField++;
      // Third position in the output is F3, mirroring setTransBSNor on read.
      if (form.t6.hasF3){
        writer.writeNumeric(Math.abs(getTransBSNor(form)), TRANSBSNOR_LENGTH);
      } else {
        writer.writeNumeric("", TRANSBSNOR_LENGTH);
      }
      currentField++;
      if (form.t6.hasF7){
        writer.writeNumeric(Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH);
      } else {
        writer.writeNumeric("", TRANSBOASSIM_LENGTH);
      }
      currentField++;
      if (form.t6.hasF8){
        writer.writeNumeric(Math.abs(getOPB1A20(form)), OPB1A20_LENGTH);
      } else {
        writer.writeNumeric("", OPB1A20_LENGTH);
      }
      currentField++;
      if (form.t6.hasF9){
        writer.writeNumeric(Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH);
      } else {
        writer.writeNumeric("", OPSEMDEDUCAO_LENGTH);
      }
      currentField++;
      if (form.t6.hasF10){
        writer.writeNumeric(Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH);
      } else {
        writer.writeNumeric("", AQIBPASSIM_LENGTH);
      }
      currentField++;
      // The total is written last among the numbers, just before the filler.
      if (form.t6.hasF90){
        writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
      } else {
        writer.writeNumeric("", TOTALBT_LENGTH);
      }
      currentField++;
      // The filler completes the record at 134 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
        
    } catch (Exception e) {
      // Unlike readFrom, the message here uses e.toString() and names only the field index, so a
      // failure writing the second field shows "[2]".
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
