/*
 * Reads and writes one fixed-width record with type code 59, made of nine fields totalling 134
 * characters (2+4+3+9+12+12+14+14+64). readFrom takes the fields in declaration order and hands
 * each slice to its setter. The header values anoAnexo, periodoAnexo and numRegistos are kept as
 * strings in the caller's fileData map, while the four amounts are parsed into form.t2 as F6, F10,
 * F7 and F11. writeTo walks the same order through the getters, so the widths below serve both
 * directions and must change together. Any failure is rewrapped as InvalidMessageException with
 * the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoFornecedores07V06
{
  //Campos do registo
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int ANOANEXO_LENGTH = 4;
  public static final int PERIODOANEXO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 9;
  /**
   * The four amount fields are 12, 12, 14 and 14 characters wide and map, in this order, to F6,
   * F10, F7 and F11 of form.t2.
   */
  public static final int AQUISICOESINF5000AQ_LENGTH = 12;
  public static final int AQUISICOESINF5000DED_LENGTH = 12;
  public static final int TOTALAQ_LENGTH = 14;
  public static final int TOTALDED_LENGTH = 14;
  /**
   * The filler pads the record to 134 characters after the 70 characters of data fields.
   */
  public static final int FILLER_LENGTH = 64;
  
  /**Getters*/
  protected String getTipoRegisto()
  {
    // Fixed type code: writeTo writes it without consulting fileData, and setTipoRegisto rejects
    // any other non-empty value on read.
    return "59";
  }
  
  protected short getAnoAnexo(Map fileData)
  {
    // An absent year gives 0; otherwise the stored string is parsed as a short, so any non-digit
    // content throws NumberFormatException, which writeTo reports as field 2.
    if (fileData.get("anoAnexo")==null)
      return 0;
    else
      return Short.parseShort((String)fileData.get("anoAnexo"));
  }
  
  protected String getPeriodoAnexo(Map fileData)
  {
    // setPeriodoAnexo stores the period trimmed, so the value is padded with spaces back to the
    // 3-character field width before writing.
    return StringUtil.padChars((String)fileData.get("periodoAnexo"),' ',3,false);
  }
  
  protected long getNumRegistos(Map fileData)
  {
    // Follows the same null-means-0 rule as getAnoAnexo; a long easily holds the largest 9-digit
    // count, 999999999.
    if (fileData.get("numRegistos")==null)
      return 0L;
    else
      return Long.parseLong((String)fileData.get("numRegistos"));
  }
  
  protected long getAquisicoesInf5000aq(Fornecedores form)
  {
    // The result is 0 when the has-flag is clear, but writeTo tests the flag itself and writes a
    // blank field in that case rather than zeros.
    if (form.t2.hasF6) return form.t2.getF6();
    return 0L;
  }
  
  protected long getAquisicoesInf5000ded(Fornecedores form)
  {
    if (form.t2.hasF10) return form.t2.getF10();
    return 0L;
  }
  
  protected long getTotalaq(Fornecedores form)
  {
    if (form.t2.hasF7) return form.t2.getF7();
    return 0L;
  }
  
  protected long getTotalded(Fornecedores form)
  {
    if (form.t2.hasF11) return form.t2.getF11();
    return 0L;
  }
  
  protected String getFiller()
  {
    // A run of 64 spaces, matching FILLER_LENGTH.
    return StringUtil.padSpaces(null,64);
  }
  
  /**Setters*/
  protected void setTipoRegisto(String valueArg)
  {
	String value = valueArg;
    // A null or empty type returns without any check; only a non-empty value other than "59" is
    // rejected.
    if (value == null || value.length() == 0) return;

    if(value == null || !value.equals("59"))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 59 diferente do que se tentou atribuir: "+value);

  }
  
  protected void setAnoAnexo(String value, Map fileData)
  {
    // A null value means the slice was blank on read, and any existing map entry stays as it was.
    if(value == null) return;
    
    // A null map is an error only when there is a value to store.
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    // Stored as read, untrimmed; getAnoAnexo parses it when writing.
    fileData.put("anoAnexo",value);
  }
  
  protected void setPeriodoAnexo(String valueArg, Map fileData)
  {
	String value = valueArg;
    if(value == null || value.length() == 0) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    // Trimmed before storing; getPeriodoAnexo pads it back to three characters on write.
    fileData.put("periodoAnexo",value.trim());
  }
  
  protected void setNumRegistos(String value, Map fileData)
  {
    if(value == null) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    fileData.put("numRegistos",value);
  }
  
  protected void setAquisicoesInf5000aq(String value, Fornecedores form)
  {
    // readFrom passes null when the slice reads as zero, so F6 then keeps whatever value form
    // already had.
    if(value == null)
    	return;
    // Plain unsigned digits are accepted; a value that fails isNumeric but passes isSignedNumeric
    // gets the sign-specific error naming the field, and anything else gets the generic
    // invalid-number error.
    if(!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("aquisicoesInf5000aq - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores07V06","aquisicoesInf5000aq");
      else
        throw new InvalidMessageException("aquisicoesInf5000aq contém um número inválido:"+value);
    }
    long l;
    // The 12-character field fits in a long, e.g. "000000012345" parses to 12345.
    l = Long.parseLong(value);
    form.t2.setF6(l,false);
  }
  
  protected void setAquisicoesInf5000ded(String value, Fornecedores form)
  {
    if(value == null)
    	return;
    // Validates in the same order as setAquisicoesInf5000aq; only the target field differs, F10
    // here.
    if(!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("aquisicoesInf5000ded - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores07V06","aquisicoesInf5000ded");
      else
        throw new InvalidMessageException("aquisicoesInf5000ded contém um número inválido:"+value);
    }
    long l;
    l = Long.parseLong(value);
    form.t2.setF10(l,false);
  }
  
  protected void setTotalaq(String value, Fornecedores form)
  {
    if(value == null) 
    	return;
    if(!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("Totalaq - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores07V06","Totalaq");
      else
        throw new InvalidMessageException("Totalaq contém um número inválido:"+value);
    }
    long l;
    l = Long.parseLong(value);
    // The 14-digit total still fits in a long, whose maximum has 19 digits.
    form.t2.setF7(l,false);    
  }
  
  protected void setTotalded(String value, Fornecedores form)
  {
    if(value == null) 
    	return;
    if(!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value))
        throw new InvalidMessageException("Totalded - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores07V06","Totalded");
      else
        throw new InvalidMessageException("Totalded contém um número inválido:"+value);
    }
    long l;
    l = Long.parseLong(value);
    // Follows the same null and validation rules as the other amount setters, storing into F11.
    form.t2.setF11(l,false);
  }
  
  /**
   * This overload passes a map of its own, so the header fields are read and then discarded.
   */
  public void readFrom(VariableSizeReader reader, Fornecedores form)
  {
    readFrom(reader,form,new HashMap());
  }
  
  public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData)
  {
    String buffer;
    // This counts fields from 1 and feeds the error message, so a failure while reading
    // numRegistos reports field '4'.
    int currentField = 0;
    
    try {
      //Ler o campo tipoRegisto
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // A blank slice reaches the setter as null, so nothing is stored for it.
      if(!StringUtil.isEmpty(buffer)) 
        setTipoRegisto(buffer); 
      else 
        setTipoRegisto(null);
      
      //Ler o campo anoAnexo
      currentField++;
      buffer = reader.readString(ANOANEXO_LENGTH);
      if(!StringUtil.isEmpty(buffer)) 
        setAnoAnexo(buffer,fileData); 
      else 
        setAnoAnexo(null,fileData);
      
      //Ler o campo periodoAnexo
      currentField++;
      buffer = reader.readString(PERIODOANEXO_LENGTH);
      if(!StringUtil.isEmpty(buffer)) 
        setPeriodoAnexo(buffer,fileData); 
      else 
        setPeriodoAnexo(null,fileData);
      
      //Ler o campo numRegistos
      currentField++;
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if(!StringUtil.isEmpty(buffer)) 
        setNumRegistos(buffer,fileData); 
      else 
        setNumRegistos(null,fileData);
      
      //Ler o campo aquisicoesInf5000aq
      currentField++;
      buffer = reader.readString(AQUISICOESINF5000AQ_LENGTH);
      // Amounts are tested with isZero rather than isEmpty: a zero amount reaches the setter as
      // null and leaves its form field unset.
      if(!NumberUtil.isZero(buffer)) 
        setAquisicoesInf5000aq(buffer,form); 
      else 
        setAquisicoesInf5000aq(null,form);
      
      //Ler o campo aquisicoesInf5000ded
      currentField++;
      buffer = reader.readString(AQUISICOESINF5000DED_LENGTH);
      if(!NumberUtil.isZero(buffer)) 
        setAquisicoesInf5000ded(buffer,form); 
      else 
        setAquisicoesInf5000ded(null,form);
      
      //Ler o campo totalaq
      currentField++;
      buffer = reader.readString(TOTALAQ_LENGTH);
      if(!NumberUtil.isZero(buffer)) 
        setTotalaq(buffer,form); 
      else 
        setTotalaq(null,form);
      
      //Ler o campo totalded
      currentField++;
      buffer = reader.readString(TOTALDED_LENGTH);
      if(!NumberUtil.isZero(buffer)) 
        setTotalded(buffer,form); 
      else 
        setTotalded(null,form);
      
      //Ler o campo filler
      currentField++;
      // The filler is read only to move the reader past the full 134 characters; its content is
      // not checked.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception exception) {
      // Some exceptions carry no message, so toString supplies at least the exception class name.
      String msg = exception.getMessage();
      if (msg==null)
        msg = exception.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores07V06' : "+msg,exception);
    }
  }
  
  /**
   * This overload passes an empty map, so the header fields are written blank.
   */
  public void writeTo(VariableSizeWriter writer, Fornecedores form)
  {
    writeTo(writer, form, new HashMap());
  }
  
  public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData)
  {
    int currentField = 0;
    
    try {
      currentField++;
      // Fields are written in the same order readFrom reads them.
      writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
      currentField++;
      // A missing header entry is written as an empty numeric field of full width, not as zero.
      if (fileData.get("anoAnexo")==null)
        writer.writeNumeric("",ANOANEXO_LENGTH);
      else
        writer.writeNumeric(Math.abs(getAnoAnexo(fileData)),ANOANEXO_LENGTH);
      currentField++;
      if (fileData.get("periodoAnexo")==null)
        writer.writeString("",PERIODOANEXO_LENGTH);
      else
        writer.writeString(getPeriodoAnexo(fileData),PERIODOANEXO_LENGTH);
      currentField++;
      if (fileData.get("numRegistos")==null)
        writer.writeNumeric("",NUMREGISTOS_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
      currentField++;
      // An amount is written only when its has-flag is set; otherwise its field is left blank.
      if(form.t2.hasF6)
        writer.writeNumeric(Math.abs(getAquisicoesInf5000aq(form)),AQUISICOESINF5000AQ_LENGTH);
      else
        writer.writeNumeric("",AQUISICOESINF5000AQ_LENGTH);
      currentField++;
      if(form.t2.hasF10)
        writer.writeNumeric(Math.abs(getAquisicoesInf5000ded(form)),AQUISICOESINF5000DED_LENGTH);
      else
        writer.writeNumeric("",AQUISICOESINF5000DED_LENGTH);
      currentField++;
      if(form.t2.hasF7)
        writer.writeNumeric(Math.abs(getTotalaq(form)),TOTALAQ_LENGTH);
      else
        writer.writeNumeric("",TOTALAQ_LENGTH);
      currentField++;
      if(form.t2.hasF11)
        writer.writeNumeric(Math.abs(getTotalded(form)),TOTALDED_LENGTH);
      else
        writer.writeNumeric("",TOTALDED_LENGTH);
      currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
    }
    catch (Exception exception) {
      // Uses toString directly, so the message includes the exception class name even when a
      // message is present.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+exception.toString(),exception);
    }
  }
}
