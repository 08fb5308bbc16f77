/*
 * Reads and writes one fixed-width "A10" record of 172 characters, field by field, in the order
 * type, line number, NIF, gratificacao, filler. readFrom validates each field and stores the NIF
 * and gratificacao in the table 7 line of AnexoA at the instance's index. It keeps the line number
 * in a caller-supplied map under "numLinha". writeTo emits the same fields from the form and map,
 * with the widths taken from the length constants.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.anexoA.Table_7;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA10V05 {
  
  /**
   * The five widths add up to 3+3+9+12+145 = 172 characters, and readFrom and writeTo consume them
   * in declaration order.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int GRATIFICACAO_LENGTH = 12;
  public static final int FILLER_LENGTH = 145;
  
  
  /**
   * Position in form.t7.l1 that every getter and setter reads or writes, fixed when the object is
   * built.
   */
  private int index;
  public DAFileRegistoA10V05(int index) {
	this.index = index;
  }

  protected String getTipoRegisto() {
    return "A10";
  }

  /**
   * The map holds the line number as a string, so it is parsed here; a missing key gives 0.
   */
  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha")==null) return 0;
    return Short.parseShort((String)fileData.get("numLinha"));
  }

  protected long getNif(AnexoA form) {
    if (((Table_7.Line_1) form.t7.l1.get(index)).hasF1) {
      return ((Table_7.Line_1) form.t7.l1.get(index)).getF1();
    }
    return 0L;
  }

  protected long getGratificacao(AnexoA form) {
    if (((Table_7.Line_1) form.t7.l1.get(index)).hasF2) {
      return ((Table_7.Line_1) form.t7.l1.get(index)).getF2();
    }
    return 0L;
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }


  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    
    // Null or empty input is accepted without checking, and readFrom passes null for a blank
    // buffer, so a blank type field is allowed.
    if ((value==null) || (value.length() == 0)) {
      return;
    }

    if ((value==null) || (!value.equals("A10"))) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = A10 diferente do que se tentou atribuir: " + value);
    }
  }

  protected void setNumLinha(String valueArg, Map fileData) {
    if (valueArg==null) return;
    if (fileData==null) throw new RuntimeException("fileData is null!!");
    fileData.put("numLinha",valueArg);
  }

  protected void setNif(String valueArg, AnexoA form) {
	// The line is created before the null check, so even a zero or absent NIF leaves an entry at
	// index, which writeTo's get(index) relies on.
	if (form.t7.l1.size()<index+1) form.t7.l1.add(index,new Table_7.Line_1());
    if (valueArg== null) return ;
    // Only unsigned digits are accepted: "-12345678" gets the signed-value message, while "12A"
    // gets the generic invalid-number message.
    if(!StringUtil.isNumeric(valueArg)) {
      if(StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA10V05", "nif");
      } else {
        throw new InvalidMessageException("nif contém um número inválido:"+valueArg);
      }
    }

    long value = Long.parseLong(valueArg);

    ((Table_7.Line_1) form.t7.l1.get(index)).setF1(value);
  }

  protected void setGratificacao(String valueArg, AnexoA form) {
	// Same creation step as setNif, so whichever setter runs first makes the line.
	if (form.t7.l1.size()<index+1) form.t7.l1.add(index,new Table_7.Line_1());
    if (valueArg== null) return ;
    if(!StringUtil.isNumeric(valueArg)) {
      if(StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("gratificacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA10V05", "gratificacao");
      } else {
        throw new InvalidMessageException("gratificacao contém um número inválido:"+valueArg);
      }
    }

    long value = Long.parseLong(valueArg);

    ((Table_7.Line_1) form.t7.l1.get(index)).setF2(value);
  }



  public void readFrom(VariableSizeReader reader, AnexoA form) {
    readFrom(reader,form,new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
    // The counter is raised before each field, so a bad NIF is reported as field 3 and a bad
    // gratificacao as field 4.
    int currentField = 0; // Used to obtain a more readable error message

    try {
      String buffer = null;

      
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }

      
      currentField++;
      buffer = reader.readString(NUMLINHA_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setNumLinha(buffer, fileData);
      } else {
        setNumLinha(null, fileData);
      }

      
      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      // When NumberUtil.isZero reports the field as zero, null is passed, so the line exists but
      // hasF1 stays unset and writeTo later emits an empty field.
      if (!NumberUtil.isZero(buffer)) {
        setNif(buffer, form);
      } else {
        setNif(null, form);
      }

      
      currentField++;
      buffer = reader.readString(GRATIFICACAO_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setGratificacao(buffer, form);
      } else {
        setGratificacao(null, form);
      }

      
      currentField++;
      // The filler is read only to move the reader past the end of the record, and its content is
      // discarded.
      buffer = reader.readString(FILLER_LENGTH);

    } catch(Exception e) {
      String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoA10V05' : "+msg);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoA form) {
    // Without a map, the line number is always written as an empty numeric field.
    writeTo(writer, form,null);
  }

  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
    int currentField = 0; // Used to obtain a more readable error message
    try {
      
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      
      currentField++;
      if (fileData == null || fileData.get("numLinha") == null) {
    	  writer.writeNumeric("", NUMLINHA_LENGTH);
      } else {
    	  // Math.abs drops any sign, so the field is written as unsigned, matching the
    	  // unsigned-only check on read.
    	  writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
      }

      
      currentField++;
      // The hasF1 flag, not the value, decides between the number and an empty field, so a stored
      // 0 with hasF1 set is still written as a number.
      if (((Table_7.Line_1) form.t7.l1.get(index)).hasF1) {
    	writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      } else {
    	writer.writeNumeric("", NIF_LENGTH);
      }  
      
      
      currentField++;
      if (((Table_7.Line_1) form.t7.l1.get(index)).hasF2) {
        writer.writeNumeric(Math.abs(getGratificacao(form)), GRATIFICACAO_LENGTH);
      } else {
    	writer.writeNumeric("", GRATIFICACAO_LENGTH);
      }

      
      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);
      
    } catch(Exception e) {
      // The field counter at the time of failure goes into the message, for example [4] when the
      // gratificacao cannot be written.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
    }
  }
}
