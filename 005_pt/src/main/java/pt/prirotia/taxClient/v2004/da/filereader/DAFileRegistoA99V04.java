/*
 * Converts the "A99" trailer record, whose three numeric fields are not stored on a form but kept
 * as strings in a map under "numRegistos", "numLinhas" and "valorTotal". readFrom reads the fields
 * in order, checking the type and the sign of valorTotal before storing each. writeTo reads the
 * map back out through the getters and writes an unset value as an empty numeric field. The widths
 * add up to 172 positions, with valorTotal a sign character followed by 15 digits, and failures
 * are rethrown as InvalidMessageException naming the 1-based field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA99V04
{
  // Fixed position fields formats
  public final static int TIPOREGISTO_LENGTH = 3;
  public final static int NUMREGISTOS_LENGTH = 4;
  public final static int NUMLINHAS_LENGTH = 4;
  public final static int VALORTOTAL_LENGTH = 16;
  /**
   * Read only to skip past it and written from getFiller; its content is never kept.
   */
  public final static int FILLER_LENGTH = 145;
  
  
  //Field Getters
  protected String getTipoRegisto()
  {
    return "A99";
  }
  
  protected short getNumRegistos(Map fileData)
  {
          if (fileData.get("numRegistos") == null)
            return 0;
          // Parsed as a short; a 4-digit count of at most 9999 fits below short's limit of 32767.
          return Short.parseShort((String)fileData.get("numRegistos"));
  }
  
  protected short getNumLinhas(Map fileData)
  {
          if (fileData.get("numLinhas") == null)
            return 0;
          return Short.parseShort((String)fileData.get("numLinhas"));
  }
  
  protected long getValorTotal(Map fileData)
  {
          if (fileData.get("valorTotal") == null)
            return 0;
          // Parses the strings readFrom stores, such as "000000000001234" or "-1234";
          // Long.parseLong accepts both leading zeros and a minus sign.
          return Long.parseLong((String)fileData.get("valorTotal"));
  }
  
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }
  
  
  //Field Setters
  protected void setTipoRegisto(String inputValue)
  {
    String value = inputValue;
    
    // As in the A13 record, a blank type passes and anything else must equal "A99".
    if ((value == null) || (value.length() == 0)) return;
    
    if ((value == null) || (!value.equals("A99")))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = A99 diferente do que se tentou atribuir: " + value);
  }
  
  protected void setNumRegistos(String inputValue, Map fileData)
  {
    // Each setter here keeps the raw string; a null map is an error only when there is a value to
    // store.
    if (inputValue == null) return;
      
      if (fileData == null) throw new RuntimeException("fileData is null!!");
      
      fileData.put("numRegistos",inputValue);
  }
  
  protected void setNumLinhas(String inputValue, Map fileData)
  {
    if (inputValue == null) return;
      
      if (fileData == null) throw new RuntimeException("fileData is null!!");
      
      fileData.put("numLinhas",inputValue);
  }
  
  protected void setValorTotal(String inputValue, Map fileData)
  {
    if (inputValue == null) return;
      
      if (fileData == null) throw new RuntimeException("fileData is null!!");
      
      fileData.put("valorTotal",inputValue);
  }
  

  //File Reader methods
  
  public void readFrom(VariableSizeReader reader)
  {
    readFrom(reader, new HashMap());
  }
  
  public void readFrom(VariableSizeReader reader, Map fileData)
  {
    int currentField = 0;
    
    try
    {
         
      currentField++;
      String buffer = reader.readString(TIPOREGISTO_LENGTH);
      
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer); 
      else
        setTipoRegisto(null);
      
      currentField++;
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      
      if (!StringUtil.isEmpty(buffer))
        setNumRegistos(buffer,fileData); 
      else
        setNumRegistos(null,fileData);
      
      currentField++;
      buffer = reader.readString(NUMLINHAS_LENGTH);
      
      if (!StringUtil.isEmpty(buffer))
        setNumLinhas(buffer,fileData); 
      else
        setNumLinhas(null,fileData);
      
      currentField++;
      buffer = reader.readString(VALORTOTAL_LENGTH);
      if (buffer != null)
      {
        // Se tem sinal (positivo ou negativo)
        if ((buffer.charAt(0) == '+'))
        {
          // A plus sign is dropped and the leading zeros are kept, so "+000000000001234" becomes
          // "000000000001234".
          buffer = buffer.substring(1, buffer.length());
        }
        else
        {
          // Valor negativo
          if ((buffer.charAt(0) == '-'))
          {
	    // Leading zeros are stripped after '-' so the stored string is like "-1234". An all-zero
	    // negative field is stored as "0".
	    buffer = StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
	    buffer = (buffer.length() == 0) ? "0" : "-"+buffer;
          }
          else
          {
		// Any first character other than '+' or '-' is rejected because this field always carries
		// a sign, and readFrom reports it as field 4.
		throw new InvalidMessageException("valorTotal - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA99V04", "valorTotal");
          }
        }
      }
      
      // Both stripped forms are non-empty, including the "0" from an all-zero negative, so a
      // signed value is always stored.
      if (!StringUtil.isEmpty(buffer))
        setValorTotal(buffer,fileData); 
      else
        setValorTotal(null,fileData);
      
      currentField++;
      buffer = reader.readString(FILLER_LENGTH);
      
    }
    catch (Exception e)
    {
         String msg = (e.getMessage()!=null?e.getMessage():e.toString());
         throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoA99V04' : "+msg); 
    }
    
  }
  
  
  //File Writer methods
  
  public void writeTo(VariableSizeWriter writer)
  {
    // A fresh map means every field is written empty, with valorTotal as "+" followed by 15 empty
    // numeric positions.
    writeTo(writer, new HashMap());
  }
  
  /**
   * fileData must be non-null; the one-argument overload passes an empty map and writes blank fields.
   */
  public void writeTo(VariableSizeWriter writer, Map fileData)
  {
    int currentField = 0;
    
    try
    {
        
          currentField++;
          writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
          
          currentField++;
          if (fileData.get("numRegistos") == null)
            writer.writeNumeric("",NUMREGISTOS_LENGTH);
          else
            writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
          
          currentField++;
          if (fileData.get("numLinhas") == null)
            writer.writeNumeric("",NUMLINHAS_LENGTH);
          else
            writer.writeNumeric(Math.abs(getNumLinhas(fileData)),NUMLINHAS_LENGTH);
          
          currentField++;
          if (fileData.get("valorTotal") == null)
          {
              // An unset total still gets a '+', so the sign position is filled in every record.
              writer.writeNumeric("+", 1);
              writer.writeNumeric("",VALORTOTAL_LENGTH-1);
          }
          else {
          
              // Zero counts as positive and gets '+'. Sign and magnitude are written separately,
              // so -1234 becomes "-" followed by 1234 in the remaining 15 positions.
              if (getValorTotal(fileData) >= 0)
              {
                writer.writeNumeric("+", 1);
              }
              else
              {
                writer.writeNumeric("-", 1);
              }
          
              writer.writeNumeric(Math.abs(getValorTotal(fileData)), VALORTOTAL_LENGTH-1);
          }
          
        currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
        
    }
    catch (Exception e)
    {
      // toString keeps the exception class name in the message.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
    }
  }
  
}
