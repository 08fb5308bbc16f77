/*
 * Reads and writes one fixed-width record with type code 50, made of seven fields of 2, 4, 3, 9,
 * 4, 3 and 109 characters, 134 in all. Every header value, namely anoAnexo, periodoAnexo, nif, ano
 * and periodo, travels as a string in the caller's fileData map under its own key. readFrom stores
 * each non-blank slice there, and writeTo reads the same keys back, parsing the numeric ones and
 * padding the text ones. Keys and widths must therefore stay in step between the two methods.
 * Failures in either direction become InvalidMessageException with the 1-based index of the field
 * being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoFornecedores50
{
  //Campos do registo
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int ANOANEXO_LENGTH = 4;
  public static final int PERIODOANEXO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int ANO_LENGTH = 4;
  public static final int PERIODO_LENGTH = 3;
  /**
   * The filler takes the record to 134 characters after the 25 characters of data fields.
   */
  public static final int FILLER_LENGTH = 109;
  
  /**Getters*/
  protected String getTipoRegisto()
  {
    // Fixed code for this record; setTipoRegisto checks non-empty reads against it.
    return "50";
  }
  
  protected short getAnoAnexo(Map fileData)
  {
    // An absent year gives 0; a four-digit year fits within the range of a short, whose maximum is
    // 32767.
    if (fileData.get("anoAnexo")==null)
      return 0;
    else
      return Short.parseShort((String)fileData.get("anoAnexo"));
  }
  
  protected String getPeriodoAnexo(Map fileData)
  {
    // Period strings are stored trimmed, so this pads them back to the 3-character width.
    return StringUtil.padChars((String)fileData.get("periodoAnexo"),' ',3,false);
  }
  
  protected long getNif(Map fileData)
  {
    // nif is kept in the map as a string and parsed only here; nine digits fit easily in a long.
    if (fileData.get("nif")==null)
      return 0L;
    else
      return Long.parseLong((String)fileData.get("nif"));
  }
  
  protected short getAno(Map fileData)
  {
    // Follows the same rule as getAnoAnexo, applied to the ano key.
    if (fileData.get("ano")==null)
      return 0;
    else
      return Short.parseShort((String)fileData.get("ano"));
  }
  
  protected String getPeriodo(Map fileData)
  {
    // Follows the same padding rule as getPeriodoAnexo, applied to the periodo key.
    return StringUtil.padChars((String)fileData.get("periodo"),' ',3,false);
  }
  
  protected String getFiller()
  {
    // A run of 109 spaces, matching FILLER_LENGTH.
    return StringUtil.padSpaces(null,109);
  }
  
  /**Setters*/
  protected void setTipoRegisto(String valueArg)
  {
	String value = valueArg;
    // A null or empty type returns before the check, so a record with an empty type field is
    // accepted.
    if (value == null || value.length() == 0) return;

    if(value == null || !value.equals("50"))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 50 diferente do que se tentou atribuir: "+value);

  }
  
  protected void setAnoAnexo(String value, Map fileData)
  {
    if(value == null) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    fileData.put("anoAnexo",value);
  }
  
  protected void setPeriodoAnexo(String valueArg, Map fileData)
  {
	String value = valueArg;
    if(value == null || value.length() == 0) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    fileData.put("periodoAnexo",value.trim());
  }
  
  protected void setNif(String value, Map fileData)
  {
    // Stored as read, untrimmed; a null value leaves any existing entry in place.
    if(value == null) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    fileData.put("nif",value);
  }
  
  protected void setAno(String value, Map fileData)
  {
    if(value == null) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    fileData.put("ano",value);
  }
  
  protected void setPeriodo(String valueArg, Map fileData)
  {
	String value = valueArg;
    if(value == null || value.length() == 0) return;
    
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    
    // Trimmed before storing, like periodoAnexo, and padded back by getPeriodo.
    fileData.put("periodo",value.trim());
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
    // This counts fields from 1 so errors name the failing field; a read failure on ano reports
    // field '5'.
    int currentField = 0;
    
    try {
      //Ler o campo tipoRegisto
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // isEmpty decides whether the slice counts as present; an empty slice reaches the setter as
      // null and stores nothing.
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
      
      //Ler o campo nif
      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      if(!StringUtil.isEmpty(buffer)) 
        setNif(buffer,fileData); 
      else 
        setNif(null,fileData);
      
      //Ler o campo ano
      currentField++;
      buffer = reader.readString(ANO_LENGTH);
      if(!StringUtil.isEmpty(buffer)) 
        setAno(buffer,fileData); 
      else 
        setAno(null,fileData);
      
      //Ler o campo periodo
      currentField++;
      buffer = reader.readString(PERIODO_LENGTH);
      if(!StringUtil.isEmpty(buffer)) 
        setPeriodo(buffer,fileData); 
      else 
        setPeriodo(null,fileData);
      
      //Ler o campo filler
      currentField++;
      // The filler is read only to advance the reader past the whole record.
      buffer = reader.readString(FILLER_LENGTH);
    }
    catch (Exception exception) {
      // Uses the exception's own message first and falls back to toString when there is none.
      String msg = exception.getMessage();
      if (msg==null)
        msg = exception.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores50' : "+msg,exception);
    }
  }
  
  /**
   * Passes an empty map, so the header fields are written blank.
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
      // Fields are written in exactly the order readFrom reads them.
      writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
      currentField++;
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
      // An absent key writes a blank numeric field of full width; a present one is parsed and
      // written without its sign through Math.abs.
      if (fileData.get("nif")==null)
        writer.writeNumeric("",NIF_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNif(fileData)),NIF_LENGTH);
      currentField++;
      if (fileData.get("ano")==null)
        writer.writeNumeric("",ANO_LENGTH);
      else
        writer.writeNumeric(Math.abs(getAno(fileData)),ANO_LENGTH);
      currentField++;
      // Text fields are written through writeString, with an empty string when the key is absent.
      if (fileData.get("periodo")==null)
        writer.writeString("",PERIODO_LENGTH);
      else
        writer.writeString(getPeriodo(fileData),PERIODO_LENGTH);
      currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
    }
    catch (Exception exception) {
      // The index here uses the same 1-based numbering as readFrom.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+exception.toString(),exception);
    }
  }
}
