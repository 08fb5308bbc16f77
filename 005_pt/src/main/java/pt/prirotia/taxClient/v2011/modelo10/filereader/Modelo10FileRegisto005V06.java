package pt.prirotia.taxClient.v2011.modelo10.filereader;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;

/**
 * Modelo10FileRegisto005V06
 */
public class Modelo10FileRegisto005V06 {
      
  /**
   * Field length.
   * <br>
   * Tipo de Registo
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * Field size.
   * <br>
   * Número total de registos NIF
   */
  public static final int NUMREGISTOS_LENGTH = 3;
  /**
   * Field length.
   * <br>
   * Filler
   */
  public static final int FILLER_LENGTH = 166;
    
  /**
   * Atribute.
   * <br>
   * Tipo de Registo
   */
  protected String getTipoRegisto()
  {
    return "005";
  }
  
  /**
   * Atribute.
   * <br>
   * Número total de registos NIF
   */
  protected short getNumRegistos(java.util.Map ficheiro)
  {
    // A missing count reads as 0; a null map throws NullPointerException here.
    if (ficheiro.get("numRegistos")==null) return 0;
    // The stored string must parse as a short; non-numeric content throws NumberFormatException.
    return Short.parseShort((String)ficheiro.get("numRegistos"));
  }
  
  /**
   * Atribute.
   * <br>
   * Filler
   */
  protected String getFiller()
  {
    return pt.opensoft.util.StringUtil.padSpaces(null,166);
  }
  
  /**
   * Checks the fixed value of tipoRegisto.
   * <br>
   * Tipo de Registo
   *
   * @param valueArg the value read from the file.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value=valueArg;
    if (value!=null && value.length()!=0) {
      if (value==null || !value.equals("005")) throw new InvalidMessageException("tipoRegisto tem valor fixo = 005 diferente do que se tentou atribuir: "+value);
    }
  }
  
  /**
   * Stores numRegistos in the file data.
   * <br>
   * Número total de registos NIF
   *
   * @param value the value read from the file.
   * @param ficheiro the file data.
   */
  protected void setNumRegistos(String value, java.util.Map ficheiro)
  {
    // A blank count leaves the map untouched, so any earlier value stays.
    if (value==null) return;
    // A present count needs a map to hold it; the single-argument readFrom passes its own.
    if (ficheiro==null) throw new RuntimeException("fileData is null!!");
    ficheiro.put("numRegistos", String.valueOf(value));
  }
        
  /**
   * Reads content from a <code>VariableSizeReader</code> and fill the record.
   *
   * @param in points to the file to be parsed
   */
  public void readFrom(pt.opensoft.io.VariableSizeReader in)
  {
    // With an empty map of its own, a non-blank count is checked but not kept.
    readFrom(in, new java.util.HashMap());
  }
  
  /**
   * Reads content from a <code>VariableSizeReader</code> and fill the record.
   *
   * @param in points to the file to be parsed
   */
  public void readFrom(pt.opensoft.io.VariableSizeReader in, java.util.Map ficheiro)
  {
    int id = 0;
    String buffer;
            
    try {
        id++;
        //Tipo de Registo
        buffer = in.readString(TIPOREGISTO_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setTipoRegisto(buffer);
        } else {  
          setTipoRegisto(null);
        }
        id++;
        //Número total de registos NIF
        buffer = in.readString(NUMREGISTOS_LENGTH);
        if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) { 
          setNumRegistos(buffer, ficheiro);
        } else {  
          setNumRegistos(null, ficheiro);
        }
        id++;
        //Filler
        buffer = in.readString(FILLER_LENGTH);
    } catch (Exception e) {
      String msg = (((e.getMessage()!=null)?e.getMessage():e.toString()));
      throw new InvalidMessageException("Error parsing field '" + id + "' in record 'Modelo10FileRegisto005V06' : "+msg, e);
    }
  }

  /**
   * Write the current object into a <code>VariableSizeWriter</code>.
   */
  public void writeTo(pt.opensoft.io.VariableSizeWriter out)
  {
    writeTo(out,new java.util.HashMap());
  }
  
  /**
   * writeTo dereferences the map; the single-argument overload passes an empty one, so the count
   * is written blank.
   */
  public void writeTo(pt.opensoft.io.VariableSizeWriter out, java.util.Map ficheiro)
  {
    int id = 0;
            
    try {
        id++;
        //Tipo de Registo
        out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        id++;
        //Número total de registos NIF
        if (ficheiro.get("numRegistos")==null) out.writeNumeric("", NUMREGISTOS_LENGTH);
        else out.writeNumeric(Math.abs(getNumRegistos(ficheiro)), NUMREGISTOS_LENGTH);
        id++;
        //Filler
        out.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string ["+id+"]: "+e.toString(), e);
    }
  }
}
