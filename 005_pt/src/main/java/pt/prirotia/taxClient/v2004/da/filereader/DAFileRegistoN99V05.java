package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width "N99" trailer record: 3 + 5 + 164 = 172 characters, holding the record count kept in
 * fileData under "numRegistos".
 */
public class DAFileRegistoN99V05 implements DAFileRegistoN99
{
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 5;
  public static final int FILLER_LENGTH = 164;

  /**
   * tipoRegisto - Campo 1: tipoRegisto
   * Descrição: Tipo de registo
   * Validacao: Fixo='N99'
   */
  protected String getTipoRegisto () {
    return "N99";
  }

  /**
   * numRegistos - Campo 2: numRegistos
   * Descrição: Numero de registos de outras mercadorias e pres. de serv.
   * Validacao: Digitos 0-9
   */
  protected int getNumRegistos (Map fileData) {
   // Returns 0 when the key is missing; a non-numeric stored string makes parseInt throw.
   if (fileData.get ("numRegistos") == null) {
     return 0;
   }
    return Integer.parseInt ((String) fileData.get ("numRegistos"));
  }

  /**
   * filler - Campo 3: filler
   * Descrição: Área não utilizada
   * Validacao: 164 digitos. Deve ser preenchido com espaços ate ao tamanho
   */
  protected String getFiller () {
    return StringUtil.padSpaces (null, 164);
  }

  /**
   * tipoRegisto - Campo 1: tipoRegisto
   * Descrição: Tipo de registo
   * Validacao: Fixo='N99'
   */
  protected void setTipoRegisto (String valueArg) {
    String value = valueArg;
    if (value != null && value.length () != 0) {}
    else
    {
        return;
    }
    if ((value != null) && value.equals ("N99")) {
    }
    else {
        throw new InvalidMessageException ("tipoRegisto tem valor fixo = N99 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * numRegistos - Campo 2: numRegistos
   * Descrição: Numero de registos de outras mercadorias e pres. de serv.
   * Validacao: Digitos 0-9
   */
  protected void setNumRegistos (String value, Map fileData) {
    // A blank count leaves fileData untouched, so no key is created.
    if (value == null) return;

    // A present count needs a map to store into; the one-argument readFrom passes an empty one.
    if (fileData == null) {
      throw new RuntimeException ("fileData is null!!");
    }
    fileData.put ("numRegistos", value);
  }

  public void readFrom (VariableSizeReader reader) {
    this.readFrom (reader, new HashMap());
  }

  public void readFrom (VariableSizeReader reader, Map fileData) {
    String buffer;
    int currentField = 0;
    try {
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty (buffer)) {
        this.setTipoRegisto (buffer);
      }
      else {
        this.setTipoRegisto (null);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty (buffer)) {
        this.setNumRegistos (buffer, fileData);
      }
      else {
        this.setNumRegistos (null, fileData);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.FILLER_LENGTH);
    }
    catch (Exception e) {
        String msg = (e.getMessage () != null) ? e.getMessage () : e.toString ();
        throw new InvalidMessageException ("Error parsing field '" + currentField +
                                           "' in record 'DAFileRegistoN99V05' : " + msg);
    }
  }

  public void writeTo (VariableSizeWriter writer) {
    this.writeTo (writer, null);
  }

  public void writeTo (VariableSizeWriter writer, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString (this.getTipoRegisto (), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.TIPOREGISTO_LENGTH);
      currentField++;
      // A null fileData, as passed by the one-argument writeTo, is treated like a missing count.
      if (fileData == null || fileData.get ("numRegistos") == null) {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.NUMREGISTOS_LENGTH);
      }
      else {
        writer.writeNumeric (Math.abs (this.getNumRegistos (fileData)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.NUMREGISTOS_LENGTH);
      }
      currentField++;
      writer.writeString (this.getFiller (), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN99V05.FILLER_LENGTH);
    }
    catch (Exception e) {
      throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " + e.toString ());
    }
  }
}
