/*
 * Converts one fixed-width record of type "J01" to and from the t3 table of an AnexoJ form,
 * together with a shared fileData map that holds the declaration's NIF and year. readFrom takes
 * the fields from the reader in a fixed order: a 3-character type, a 9-character NIF, a
 * 4-character year, twelve 12-character amounts and a 12-character filler, 172 characters in all.
 * It hands each field to a setter that checks it and stores it in form.t3 or fileData. writeTo
 * emits the same fields in the same order through the getters, so the order of the constants,
 * reads and writes must stay identical. Any failure in either direction is rethrown as an
 * InvalidMessageException that carries the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoJ01V04  {
	
  /**
   * Field widths in characters, in record order. J14 comes between J04 and J05 on both read and
   * write, so moving any one of them shifts every later field.
   */
  public static final int TIPOREGISTO_LENGTH=3;
  public static final int NIF_LENGTH=9;
  public static final int EXERCICIO_LENGTH=4;
  public static final int J01_LENGTH=12;
  public static final int J02_LENGTH=12;
  public static final int J03_LENGTH=12;
  public static final int J04_LENGTH=12;
  public static final int J14_LENGTH=12;
  public static final int J05_LENGTH=12;
  public static final int J06_LENGTH=12;
  public static final int J07_LENGTH=12;
  public static final int J08_LENGTH=12;
  public static final int J09_LENGTH=12;
  public static final int J11_LENGTH=12;
  public static final int J12_LENGTH=12;
  public static final int FILLER_LENGTH=12;

    /**
     * The fixed record code. writeTo emits it as field 1, and it is the only non-empty value
     * setTipoRegisto accepts.
     */
    protected String getTipoRegisto() {
    return "J01";
  }
    /**
     * Parses the NIF string that setNif stored under "nifDeclaracao" and returns 0 when the key is
     * absent. A stored string that is not a plain number makes Long.parseLong throw
     * NumberFormatException.
     */
    protected long getNif(Map fileData) {
    if (fileData.get("nifDeclaracao")==null) return 0;
    
    return Long.parseLong((String)fileData.get("nifDeclaracao"));
  }
    /**
     * A 4-digit year always fits in a short, whose maximum is 32767. Values outside that range
     * make Short.parseShort throw.
     */
    protected short getExercicio(Map fileData) {
    if (fileData.get("anoDeclaracao")==null) return 0;
    
    return Short.parseShort((String)fileData.get("anoDeclaracao"));
  }
    /**
     * Returns FJ01 only when its presence flag is set, and 0 otherwise. Every amount getter below
     * follows the same pattern. writeTo tests the flag itself, so an unset field is written blank
     * rather than as zero.
     */
    protected long getJ01(AnexoJ form) {
    if (form.t3.hasFJ01) return form.t3.getFJ01();
    else return 0;
  }
    protected long getJ02(AnexoJ form) {
    if (form.t3.hasFJ02) return form.t3.getFJ02();
    else return 0;
  }
    protected long getJ03(AnexoJ form) {
    if (form.t3.hasFJ03) return form.t3.getFJ03();
    else return 0;
  }
    protected long getJ04(AnexoJ form) {
    if (form.t3.hasFJ04) return form.t3.getFJ04();
    else return 0;
  }
    protected long getJ14(AnexoJ form) {
    if (form.t3.hasFJ14) return form.t3.getFJ14();
    else return 0;
  }
    protected long getJ05(AnexoJ form) {
    if (form.t3.hasFJ05) return form.t3.getFJ05();
    else return 0;
  }
    protected long getJ06(AnexoJ form) {
    if (form.t3.hasFJ06) return form.t3.getFJ06();
    else return 0;
  }
    protected long getJ07(AnexoJ form) {
    if (form.t3.hasFJ07) return form.t3.getFJ07();
    else return 0;
  }
    protected long getJ08(AnexoJ form) {
    if (form.t3.hasFJ08) return form.t3.getFJ08();
    else return 0;
  }
    protected long getJ09(AnexoJ form) {
    if (form.t3.hasFJ09) return form.t3.getFJ09();
    else return 0;
  }
    protected long getJ11(AnexoJ form) {
    if (form.t3.hasFJ11) return form.t3.getFJ11();
    else return 0;
  }
    protected long getJ12(AnexoJ form) {
    if (form.t3.hasFJ12) return form.t3.getFJ12();
    else return 0;
  }
    /**
     * Builds the filler from null with StringUtil.padSpaces to FILLER_LENGTH. writeTo emits it as
     * the last field.
     */
    protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }
    
  /**
   * Accepts null or empty, which is how readFrom passes a blank type field, or exactly "J01". Any
   * other code throws, so a record of a different type fails at field 1.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = (String)valueArg;
    // an empty record type is accepted as is
    if (value==null || value.length() == 0) return;
    
    if (value!=null && value.equals("J01")) return;
    
    throw new InvalidMessageException("tipoRegisto tem valor fixo = J01 diferente do que se tentou atribuir: "+value);
  }
  /**
   * A null value leaves any NIF already in fileData untouched. The null-map check runs only when
   * there is a value to store. The string is stored without a numeric check, so a bad NIF only
   * surfaces later, when getNif parses it during writeTo.
   */
  protected void setNif(String valueArg, Map fileData) {
    if (valueArg == null) return;
    if (fileData == null) throw new RuntimeException("fileData is null!!");
    
    fileData.put("nifDeclaracao", valueArg);
  }
  /**
   * Unlike setNif, this rejects a non-numeric year at read time before storing it under
   * "anoDeclaracao".
   */
  protected void setExercicio(String valueArg, Map fileData) {
    if (valueArg == null) return;
    if (fileData == null) throw new RuntimeException("fileData is null!!");
    if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio contém um número inválido:"+valueArg);
    
    fileData.put("anoDeclaracao", valueArg);
  }
  /**
   * A null value leaves t3 untouched. A string that isNumeric accepts is parsed and stored through
   * setFJ01. A signed string such as "-00000000050" gets the specific "sign in an unsigned field"
   * exception, which names the record and field. Anything else gets the generic invalid-number
   * message. The other amount setters repeat these checks for their own field.
   */
  protected void setJ01(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j01 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J01");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      // Twelve digits at most is 999999999999, well inside the range of a long, so this parse
      // cannot overflow for a field of J01_LENGTH.
      value = Long.parseLong(valueArg);
      form.t3.setFJ01(value);
    }
  }
  /**
   * Same checks as setJ01, applied to J02 and stored through setFJ02.
   */
  protected void setJ02(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j02 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J02");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ02(value);
    }
  }
  protected void setJ03(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j03 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J03");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ03(value);
    }
  }
  protected void setJ04(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j04 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J04");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ04(value);
    }
  }
  /**
   * Same checks for J14, the field that sits between J04 and J05 in the record.
   */
  protected void setJ14(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j14 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J14");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ14(value);
    }
  }
  protected void setJ05(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j05 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J05");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ05(value);
    }
  }
  protected void setJ06(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j06 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J06");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ06(value);
    }
  }
  protected void setJ07(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j07 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J07");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ07(value);
    }
  }
  protected void setJ08(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j08 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J08");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ08(value);
    }
  }
  protected void setJ09(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j09 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J09");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ09(value);
    }
  }
  protected void setJ11(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j11 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J11");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ11(value);
    }
  }
  /**
   * Same checks for J12, the last amount before the filler.
   */
  protected void setJ12(String valueArg, AnexoJ form) {
    long value = 0;
    String errorMsg = "j12 contém um número inválido:"+valueArg;

    if (valueArg!=null) 
    {
      if (!StringUtil.isNumeric(valueArg))
      {
        if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ01V04", "J12");
        }
        else 
        {
          throw new InvalidMessageException(errorMsg);
        }
      }
      value = Long.parseLong(valueArg);
      form.t3.setFJ12(value);
    }
  }
  /**
   * The two-argument form passes a fileData of its own, so the NIF and year are checked but not
   * returned.
   */
  public void readFrom(pt.opensoft.io.VariableSizeReader reader,AnexoJ form) {
            readFrom(reader,form,new HashMap());
        }
      public void readFrom(pt.opensoft.io.VariableSizeReader reader,AnexoJ form,Map fileData) {
    // Each field increments the counter before its read, so an error reports the field being
    // handled. For example, a bad J14 value is reported as field 8: type, NIF, year, J01, J02,
    // J03, J04, then J14.
    int currentField = 0;
    try {
      String buffer = null;
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // A blank type is mapped to null, which setTipoRegisto accepts without checking.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      
      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      // A blank NIF becomes null, so fileData keeps whatever NIF it already held.
      if (!StringUtil.isEmpty(buffer)) {
        setNif(buffer, fileData);
      } else {
        setNif(null, fileData);
      }
      
      currentField++;
      buffer = reader.readString(EXERCICIO_LENGTH);
      // A blank year becomes null and is skipped. A non-blank year must pass setExercicio's
      // numeric check.
      if (!StringUtil.isEmpty(buffer)) {
        setExercicio(buffer, fileData);
      } else {
        setExercicio(null, fileData);
      }
      
      currentField++;
      buffer = reader.readString(J01_LENGTH);
      // Amount fields are tested with NumberUtil.isZero rather than isEmpty. A zero amount
      // therefore reaches the setter as null, never calls setFJ01, and leaves the form's existing
      // J01 state unchanged.
      if (!NumberUtil.isZero(buffer)) {
        setJ01(buffer, form);
      } else {
        setJ01(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J02_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ02(buffer, form);
      } else {
        setJ02(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J03_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ03(buffer, form);
      } else {
        setJ03(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J04_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ04(buffer, form);
      } else {
        setJ04(null, form);
      }
      
      currentField++;
      // J14 is read here, after J04 and before J05, matching writeTo and the order of the
      // constants.
      buffer = reader.readString(J14_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ14(buffer, form);
      } else {
        setJ14(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J05_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ05(buffer, form);
      } else {
        setJ05(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J06_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ06(buffer, form);
      } else {
        setJ06(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J07_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ07(buffer, form);
      } else {
        setJ07(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J08_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ08(buffer, form);
      } else {
        setJ08(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J09_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ09(buffer, form);
      } else {
        setJ09(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J11_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setJ11(buffer, form);
      } else {
        setJ11(null, form);
      }
      
      currentField++;
      buffer = reader.readString(J12_LENGTH);
      // J12 is the last amount. After it only the filler remains.
      if (!NumberUtil.isZero(buffer)) {
        setJ12(buffer, form);
      } else {
        setJ12(null, form);
      }
      
      // the filler is read and ignored
      currentField++;
      buffer = reader.readString(FILLER_LENGTH);
      
    } catch (Exception e) {
      // Uses the exception's message, falling back to toString, which names the exception class,
      // when the message is null. An InvalidMessageException thrown by a setter is caught here too
      // and rethrown under the field-number prefix.
      String msg;
      if (e.getMessage() != null) {
        msg = e.getMessage();
      } else {
        msg = e.toString();
      }
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoJ01V04' : "+msg);
    }
  }

  /**
   * The two-argument form passes an empty fileData, so the NIF and year fields are written blank.
   */
  public void writeTo(VariableSizeWriter writer, AnexoJ form)  {
  	writeTo(writer,form,new HashMap());
  }
  
  public void writeTo(VariableSizeWriter writer, AnexoJ form, Map fileData)  {
  	// Counts fields exactly as readFrom does, so the number in the error message refers to the
  	// same field position.
  	int currentField=0;
  	try {
  		currentField++;
	    writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
	    
			currentField++;
      // Whether the key is present decides between a blank field and a number. Math.abs drops any
      // sign: a stored NIF of "-123" is written as 123.
      if(fileData.get("nifDeclaracao")==null)
        writer.writeNumeric("",NIF_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNif(fileData)),NIF_LENGTH);
      
			currentField++;
      // The year follows the NIF rule: an absent key gives a blank field, and otherwise the
      // absolute value of the parsed short is written.
      if(fileData.get("anoDeclaracao")==null)
        writer.writeNumeric("",EXERCICIO_LENGTH);
      else
        writer.writeNumeric(Math.abs(getExercicio(fileData)),EXERCICIO_LENGTH);
      
			currentField++;
        // The presence flag, not the value, decides the output. With the flag set, an FJ01 of 0 is
        // written as a numeric zero. With it unset, the field is blank. Math.abs keeps the output
        // unsigned, matching readFrom, which rejects signed amounts.
        if (form.t3.hasFJ01) {
      writer.writeNumeric(Math.abs(getJ01(form)),J01_LENGTH);
      }
      else {
      writer.writeNumeric("",J01_LENGTH);
      }
      
      
			currentField++;
        // J02 follows the same presence-flag rule as J01.
        if (form.t3.hasFJ02) {
      writer.writeNumeric(Math.abs(getJ02(form)),J02_LENGTH);
      }
      else {
      writer.writeNumeric("",J02_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ03) {
      writer.writeNumeric(Math.abs(getJ03(form)),J03_LENGTH);
      }
      else {
      writer.writeNumeric("",J03_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ04) {
      writer.writeNumeric(Math.abs(getJ04(form)),J04_LENGTH);
      }
      else {
      writer.writeNumeric("",J04_LENGTH);
      }
      
      
			currentField++;
        // J14 is written in its record position, between J04 and J05, so that readFrom reads it
        // back into the same field.
        if (form.t3.hasFJ14) {
      writer.writeNumeric(Math.abs(getJ14(form)),J14_LENGTH);
      }
      else {
      writer.writeNumeric("",J14_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ05) {
      writer.writeNumeric(Math.abs(getJ05(form)),J05_LENGTH);
      }
      else {
      writer.writeNumeric("",J05_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ06) {
      writer.writeNumeric(Math.abs(getJ06(form)),J06_LENGTH);
      }
      else {
      writer.writeNumeric("",J06_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ07) {
      writer.writeNumeric(Math.abs(getJ07(form)),J07_LENGTH);
      }
      else {
      writer.writeNumeric("",J07_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ08) {
      writer.writeNumeric(Math.abs(getJ08(form)),J08_LENGTH);
      }
      else {
      writer.writeNumeric("",J08_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ09) {
      writer.writeNumeric(Math.abs(getJ09(form)),J09_LENGTH);
      }
      else {
      writer.writeNumeric("",J09_LENGTH);
      }
      
      
			currentField++;
        if (form.t3.hasFJ11) {
      writer.writeNumeric(Math.abs(getJ11(form)),J11_LENGTH);
      }
      else {
      writer.writeNumeric("",J11_LENGTH);
      }
      
      
			currentField++;
        // J12 is the last amount written before the filler.
        if (form.t3.hasFJ12) {
      writer.writeNumeric(Math.abs(getJ12(form)),J12_LENGTH);
      }
      else {
      writer.writeNumeric("",J12_LENGTH);
      }
      
      
			currentField++;
	    // The filler closes the record at its full width.
	    writer.writeString(getFiller(),FILLER_LENGTH);
	   
		} catch (Exception e) {
	  	 // Unlike readFrom, this always uses e.toString(), so the message includes the exception
	  	 // class name as well as the 1-based field number.
	  	 throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
		} 
  }

}
