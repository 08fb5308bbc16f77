/*
 * Converts one fixed-width "A13" record to and from the entry at lineIndex of form.t11.l1, plus a
 * record-level numLinha value kept as a string in a caller-supplied map. readFrom reads the fields
 * in their fixed order and hands each to a setter, which checks it and stores it on the Line_1:
 * nif in f8, natureza in f9 and the seven amounts in f1 to f7. writeTo walks the same order back
 * out through the getters. The widths add up to 172 positions per record. Any exception is
 * rethrown as InvalidMessageException carrying the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.anexoA.Table_11;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA13V05
{
  // Fixed position fields formats
  public final static int TIPOREGISTO_LENGTH = 3;
  public final static int NUMLINHA_LENGTH = 3;
  public final static int NIF_LENGTH = 9;
  public final static int NATUREZA_LENGTH = 2;
  public final static int VENDAS_LENGTH = 13;
  public final static int SERVICOS_LENGTH = 12;
  public final static int PROVEITOS_LENGTH = 12;
  public final static int COMPRAS_LENGTH = 12;
  public final static int AQUISICAO_LENGTH = 12;
  public final static int ACORDOS_LENGTH = 12;
  public final static int CUSTOS_LENGTH = 12;
  /**
   * The filler is read only to move the reader past it, and is written from getFiller, so nothing
   * in it is kept.
   */
  public final static int FILLER_LENGTH = 70;
  
    /**
     * Index into form.t11.l1 that every form getter and setter uses, so each instance serves one
     * table line; it is fixed at construction.
     */
    private int lineIndex;
    
  public DAFileRegistoA13V05(int lineIndex) {
          this.lineIndex=lineIndex;
  }
  
  //Field Getters
  protected String getTipoRegisto()
  {
    // Constant record type; setTipoRegisto only checks input against it and stores nothing.
    return "A13";
  }
  
  protected short getNumLinha(Map fileData)
  {
          // An absent key yields 0; the stored value is the string read for the field, so "012"
          // parses to 12.
          if (fileData.get("numLinha") == null)
            return 0;
          return Short.parseShort((String)fileData.get("numLinha"));
  }
  
   
  protected long getNif(AnexoA form)
  {
    // Yields 0 when hasF8 is unset, but writeTo tests the flag itself first, so that 0 is never
    // written; the amount getters below follow the same pattern with f1 to f7.
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF8?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF8():0L);
  }
  
  protected String getNatureza(AnexoA form)
  {
    // f9 holds the trimmed code, so a field read as "A " comes back as "A".
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).f9!=null?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF9():null);
  }
  
  protected long getVendas(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF1?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF1():0L);
  }
  
  protected long getServicos(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF2?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF2():0L);
  }
  
  protected long getProveitos(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF3?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF3():0L);
  }
  
  protected long getCompras(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF4?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF4():0L);
  }
  
  protected long getAquisicao(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF5?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF5():0L);
  }
  
  protected long getAcordos(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF6?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF6():0L);
  }
  
  protected long getCustos(AnexoA form)
  {
    return (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF7?((Table_11.Line_1)form.t11.l1.get(lineIndex)).getF7():0L);
  }
  
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }
  
  
  //Field Setters
  protected void setTipoRegisto(String inputValue)
  {
    String value = inputValue;
    
    // A blank or null type is accepted without a check; any other value must be exactly "A13",
    // else the record is rejected.
    if ((value == null) || (value.length() == 0)) return;
    
    if ((value == null) || (!value.equals("A13")))
      throw new InvalidMessageException("tipoRegisto tem valor fixo = A13 diferente do que se tentou atribuir: " + value);
  }
  
  protected void setNumLinha(String inputValue, Map fileData)
  {
    // Null means the field was blank on read; nothing is stored, so writeTo later finds no
    // "numLinha" key.
    if (inputValue == null) return;
      
      if (fileData == null) throw new RuntimeException("fileData is null!!");
      
      // Kept as the unparsed string; getNumLinha turns it into a short only when writing.
      fileData.put("numLinha",inputValue);
  }
  
  
  protected void setNif(String inputValue, AnexoA form)
  {
      // Creates the line on first use so that get(lineIndex) here and in writeTo finds an entry.
      // This runs before the null check, so a NIF that reads as zero still leaves an empty line in
      // place, and readFrom reaches this setter for every record.
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
          throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "nif");
      }
        
        throw new InvalidMessageException("nif contém um número inválido:"+inputValue);
    }
    // Nine digits at most, well inside long's range.
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF8(value);
  }
  
  protected void setNatureza(String inputValue, AnexoA form)
  {
    String value = inputValue;
    
    // A blank natureza returns before the line is created; in readFrom the line already exists
    // from setNif.
    if ((value == null) || (value.length() == 0)) return;
    
    // The value must match a whole entry of the comma-joined list, such as "G1" or "A "; a
    // one-character code such as "A" is compared as its padded form "A ".
    if (",00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2,".indexOf("," + (value.length() == 1 ? value + " " : value) + ",") == -1)
      throw new InvalidMessageException("natureza contém um valor diferente dos possíveis (00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2):" + value);
      
      // Only reached with a code from the list, so a rejected code leaves the form unchanged.
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
      // The value is trimmed before storing, so a two-position "A " is kept as "A".
      if (inputValue != null) {
          
          ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF9(value.trim());
          
      }
      
  }
  
  protected void setVendas(String inputValue, AnexoA form)
  {
      
      // Same line creation as setNif; in readFrom order the line already exists by now, so this
      // matters only when the setter is called on its own.
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
          // readFrom prefixes this with field 5 (vendas); servicos through custos follow as fields
          // 6 to 11.
          throw new InvalidMessageException("vendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "vendas");
      }
        
        throw new InvalidMessageException("vendas contém um número inválido:"+inputValue);
    }
    // Thirteen digits at most, so the parse stays far inside long's 19-digit range.
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF1(value);
  }
  
  protected void setServicos(String inputValue, AnexoA form)
  {
      
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
		throw new InvalidMessageException("servicos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "servicos");
      }
        
        throw new InvalidMessageException("servicos contém um número inválido:"+inputValue);
    }
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF2(value);
  }
  
  protected void setProveitos(String inputValue, AnexoA form)
  {
      
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
		throw new InvalidMessageException("proveitos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "proveitos");
      }
        
        throw new InvalidMessageException("proveitos contém um número inválido:"+inputValue);
    }
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF3(value);
  }
  
  protected void setCompras(String inputValue, AnexoA form)
  {
      
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
		throw new InvalidMessageException("compras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "compras");
      }
        
        throw new InvalidMessageException("compras contém um número inválido:"+inputValue);
    }
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF4(value);
  }
  
  protected void setAquisicao(String inputValue, AnexoA form)
  {
      
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
		throw new InvalidMessageException("aquisicao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "aquisicao");
      }
        
        throw new InvalidMessageException("aquisicao contém um número inválido:"+inputValue);
    }
    long value = Long.parseLong(inputValue);
      
    ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF5(value);
  }
  
  protected void setAcordos(String inputValue, AnexoA form)
  {
      
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
		throw new InvalidMessageException("acordos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "acordos");
      }
        
        throw new InvalidMessageException("acordos contém um número inválido:"+inputValue);
    }
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF6(value);
  }
  
  protected void setCustos(String inputValue, AnexoA form)
  {
      
      if (form.t11.l1.size()<lineIndex+1) 
          form.t11.l1.add(lineIndex,new Table_11.Line_1());
      
    if (inputValue == null) return;
    
    // String to Numeric conversion
    if (!StringUtil.isNumeric(inputValue))
    {
      // Se existe um número com sinal
      if (StringUtil.isSignedNumeric(inputValue))
      {
          throw new InvalidMessageException("custos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V05", "custos"); 
      }
        
        throw new InvalidMessageException("custos contém um número inválido:"+inputValue);
    }
    // Last amount; custos goes to f7, which writeTo emits as field 11, just before the filler.
    long value = Long.parseLong(inputValue);
      
      ((Table_11.Line_1)form.t11.l1.get(lineIndex)).setF7(value);
  }
  

  //File Reader methods
  
  public void readFrom(VariableSizeReader reader, AnexoA form)
  {
    // Passes a fresh map, so the numLinha read here lands in a map the caller never sees.
    readFrom(reader, form, new HashMap());
  }
  
  /**
   * fileData must be non-null whenever numLinha is non-blank, else setNumLinha throws; the
   * overload without a map passes an empty one.
   */
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
  {
    // Incremented before each field, so after a failure it names the field in progress, e.g. 4 for
    // a bad natureza code.
    int currentField = 0;
    
    try
    {
         
      currentField++;
      // A blank type passes; only a non-blank value other than "A13" fails.
      String buffer = reader.readString(TIPOREGISTO_LENGTH);
      
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer); 
      else
        setTipoRegisto(null);
      
      currentField++;
      buffer = reader.readString(NUMLINHA_LENGTH);
      
      if (!StringUtil.isEmpty(buffer))
        setNumLinha(buffer,fileData); 
      else
        setNumLinha(null,fileData);
      
      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      
      // Numeric fields test NumberUtil.isZero rather than isEmpty, so a field of zeros is treated
      // like an absent one and its setter stores no value.
      if (!NumberUtil.isZero(buffer))
        setNif(buffer, form); 
      else
        setNif(null, form);
      
      currentField++;
      buffer = reader.readString(NATUREZA_LENGTH);
      
      // Natureza is a code rather than a number, so it is tested for emptiness, not zero.
      if (!StringUtil.isEmpty(buffer))
        setNatureza(buffer, form); 
      else
        setNatureza(null, form);
      
      currentField++;
      buffer = reader.readString(VENDAS_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setVendas(buffer, form); 
      else
        setVendas(null, form);
      
      currentField++;
      buffer = reader.readString(SERVICOS_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setServicos(buffer, form); 
      else
        setServicos(null, form);
      
      currentField++;
      buffer = reader.readString(PROVEITOS_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setProveitos(buffer, form); 
      else
        setProveitos(null, form);
      
      currentField++;
      buffer = reader.readString(COMPRAS_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setCompras(buffer, form); 
      else
        setCompras(null, form);
      
      currentField++;
      buffer = reader.readString(AQUISICAO_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setAquisicao(buffer, form); 
      else
        setAquisicao(null, form);
      
      currentField++;
      buffer = reader.readString(ACORDOS_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setAcordos(buffer, form); 
      else
        setAcordos(null, form);
      
      currentField++;
      buffer = reader.readString(CUSTOS_LENGTH);
      
      if (!NumberUtil.isZero(buffer))
        setCustos(buffer, form); 
      else
        setCustos(null, form);
      
      currentField++;
      // Read only to advance the reader past the 70 filler positions; the value is discarded.
      buffer = reader.readString(FILLER_LENGTH);
      
    }
    catch (Exception e)
    {
         // Falls back to toString when the exception has no message, so the wrapped text still
         // says what failed.
         String msg = (e.getMessage()!=null?e.getMessage():e.toString());
         throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoA13V05' : "+msg); 
    }
    
  }
  
  
  //File Writer methods
  
  public void writeTo(VariableSizeWriter writer, AnexoA form)
  {
    // Passes a null map, so numLinha is written empty even if a value was read earlier into some
    // other map.
    writeTo(writer, form, null);
  }
  
  /**
   * fileData may be null, as writeTo(writer, form) passes; numLinha is then written blank.
   */
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData)
  {
    int currentField = 0;
    
    try
    {
        
          currentField++;
          writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
          
          currentField++;
          // The map is tested for null before any lookup, which is what lets writeTo(writer, form)
          // pass null.
          if (fileData == null || fileData.get("numLinha") == null)
            writer.writeNumeric("",NUMLINHA_LENGTH);
          else
            writer.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
          
          currentField++;
          // This is the first access to the form, so a missing line at lineIndex surfaces as
          // "Error constructing string [3]".
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF8)
            writer.writeNumeric(Math.abs(getNif(form)),NIF_LENGTH);
          else
            writer.writeNumeric("",NIF_LENGTH);
          
          currentField++;
          // Natureza goes through writeString, since codes such as "G1" contain letters.
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).f9!=null)
            writer.writeString(getNatureza(form),NATUREZA_LENGTH);
          else
            writer.writeString("",NATUREZA_LENGTH);
          
          currentField++;
          // The amount fields are unsigned, so Math.abs drops any sign: -250 is written as 250.
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF1)
            writer.writeNumeric(Math.abs(getVendas(form)),VENDAS_LENGTH);
          else
            writer.writeNumeric("",VENDAS_LENGTH);
          
          currentField++;
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF2)
            writer.writeNumeric(Math.abs(getServicos(form)),SERVICOS_LENGTH);
          else
            writer.writeNumeric("",SERVICOS_LENGTH);
          
          currentField++;
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF3)
            writer.writeNumeric(Math.abs(getProveitos(form)),PROVEITOS_LENGTH);
          else
            writer.writeNumeric("",PROVEITOS_LENGTH);
          
          currentField++;
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF4)
            writer.writeNumeric(Math.abs(getCompras(form)),COMPRAS_LENGTH);
          else
            writer.writeNumeric("",COMPRAS_LENGTH);
          
          currentField++;
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF5)
            writer.writeNumeric(Math.abs(getAquisicao(form)),AQUISICAO_LENGTH);
          else
            writer.writeNumeric("",AQUISICAO_LENGTH);
          
          currentField++;
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF6)
            writer.writeNumeric(Math.abs(getAcordos(form)),ACORDOS_LENGTH);
          else
            writer.writeNumeric("",ACORDOS_LENGTH);
          
          currentField++;
          if (((Table_11.Line_1)form.t11.l1.get(lineIndex)).hasF7)
            writer.writeNumeric(Math.abs(getCustos(form)),CUSTOS_LENGTH);
          else
            writer.writeNumeric("",CUSTOS_LENGTH);
          
        currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
        
    }
    catch (Exception e)
    {
      // Unlike readFrom, this message always uses toString, so it includes the exception class
      // name.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
    }
  }
  
}
