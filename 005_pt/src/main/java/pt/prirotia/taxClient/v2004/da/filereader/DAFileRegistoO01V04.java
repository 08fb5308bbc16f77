/*
 * Converts a fixed-width O01 record of 172 characters: the type "O01", a nine-character NIF, a
 * four-character exercicio, and 156 characters of filler. The values are not stored in a form.
 * Reading puts the NIF and exercicio as strings into a caller-supplied Map under "nifDeclaracao"
 * and "anoDeclaracao". Writing takes them from the same keys and parses them to numbers. Sharing
 * one map lets the values read here be used when writing later, and it lets the caller supply
 * them.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Keeps no fields of its own. All the record data goes through the fileData map.
 */
public class DAFileRegistoO01V04
{
  /**
   * The widths add up to 172: 3+9+4+156.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int FILLER_LENGTH = 156;

  /**
   * tipoRegisto - Campo 1: tipoRegisto
   * Descrição: Tipo de registo
   * Validacao: Fixo='O01'
   */
  protected String getTipoRegisto () {
    return "O01";
  }

  /**
   * nif - Campo 2: nif
   * Descrição: NIF do Sujeito Passivo declarante
   * Validacao: Digitos 0-9
   */
  protected long getNif (Map fileData) {
   // If the key is absent, the result is 0. Otherwise the stored text is parsed, so "123456789"
   // gives 123456789L.
   if (fileData.get ("nifDeclaracao") == null) {
     return 0;
   }
    return Long.parseLong ((String) fileData.get ("nifDeclaracao"));
  }

  /**
   * exercicio - Campo 3: exercicio
   * Descrição: Anoperiodo referente ao IVA declarado
   * Validacao: Digitos 0-9
   */
  protected short getExercicio (Map fileData) {
   if (fileData.get ("anoDeclaracao") == null) {
     return 0;
   }
    // Four digits always fit in a short. For example, "2004" gives 2004.
    return Short.parseShort ((String) fileData.get ("anoDeclaracao"));
  }

  /**
   * filler - Campo 4: filler
   * Descrição: Area nao utilizada
   * Validacao: 156 digitos. Deve ser preenchido com espacos ate ao tamanho
   */
  protected String getFiller () {
    // Produces the 156 blanks that fill the rest of the record after the exercicio.
    return StringUtil.padSpaces (null, 156);
  }

  /**
   * tipoRegisto - Campo 1: tipoRegisto
   * Descrição: Tipo de registo
   * Validacao: Fixo='O01'
   */
  protected void setTipoRegisto (String valueArg) {
    String value = valueArg;
    // An empty or null type is accepted without checking. readFrom passes null when the field is
    // empty.
    if (value != null && value.length () != 0) {}
    else
    {
        return;
    }
    if ((value != null) && value.equals ("O01")) {
    }
    else {
        throw new InvalidMessageException ("tipoRegisto tem valor fixo = O01 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * nif - Campo 2: nif
   * Descrição: NIF do Sujeito Passivo declarante
   * Validacao: Digitos 0-9
   */
  protected void setNif (String value, Map fileData) {
    // The nine characters are stored under nifDeclaracao exactly as they were read. getNif parses
    // them when writing.
    if (value == null) return;

    if (fileData == null) {
      throw new RuntimeException ("fileData is null!!");
    }
    fileData.put ("nifDeclaracao", value);
  }

  /**
   * exercicio - Campo 3: exercicio
   * Descrição: Anoperiodo referente ao IVA declarado
   * Validacao: Digitos 0-9
   */
  protected void setExercicio (String value, Map fileData) {
    if (value == null) return;

    // The map is required once a value is present; the one-argument readFrom passes an empty one.
    if (fileData == null) {
      throw new RuntimeException ("fileData is null!!");
    }
    // Only digit strings are stored. A value such as "20A4" is rejected, and readFrom reports it
    // as field 3.
    if (!StringUtil.isNumeric(value)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
    fileData.put ("anoDeclaracao", value);
  }

  /**
   * Uses a new map that the caller never sees. This overload therefore only checks the record and
   * advances the reader.
   */
  public void readFrom (VariableSizeReader reader) {
    this.readFrom (reader, new HashMap());
  }

  /**
   * Empty fields reach their setters as null, and the setters then leave the map unchanged.
   */
  public void readFrom (VariableSizeReader reader, Map fileData) {
    String buffer;
    int currentField = 0;
    try {
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty (buffer)) {
        this.setTipoRegisto (buffer);
      }
      else {
        this.setTipoRegisto (null);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.NIF_LENGTH);
      if (!StringUtil.isEmpty (buffer)) {
        this.setNif (buffer, fileData);
      }
      else {
        this.setNif (null, fileData);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.EXERCICIO_LENGTH);
      if (!StringUtil.isEmpty (buffer)) {
        this.setExercicio (buffer, fileData);
      }
      else {
        this.setExercicio (null, fileData);
      }
      currentField++;
      // Reads the filler to move past it. Its content is ignored.
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.FILLER_LENGTH);
    }
    catch (Exception e) {
        String msg = (e.getMessage () != null) ? e.getMessage () : e.toString ();
        throw new InvalidMessageException ("Error parsing field '" + currentField +
                                           "' in record 'DAFileRegistoO01V04' : " + msg);
    }
  }

  public void writeTo (VariableSizeWriter writer) {
    // Supplies an empty map, so both NIF and exercicio are written blank.
    this.writeTo (writer, new HashMap());
  }

  public void writeTo (VariableSizeWriter writer, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString (this.getTipoRegisto (), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.TIPOREGISTO_LENGTH);
      currentField++;
      // A missing key writes a blank. A present value is written as its parsed number.
      if (fileData.get ("nifDeclaracao") == null) {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.NIF_LENGTH);
      }
      else {
        // If the stored NIF is not numeric, Long.parseLong throws. The catch below then reports it
        // as field [2].
        writer.writeNumeric (Math.abs (this.getNif (fileData)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.NIF_LENGTH);
      }
      currentField++;
      if (fileData.get ("anoDeclaracao") == null) {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.EXERCICIO_LENGTH);
      }
      else {
        // For example, the text "2004" is stored, parsed to 2004 and written in four positions.
        writer.writeNumeric (Math.abs (this.getExercicio (fileData)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.EXERCICIO_LENGTH);
      }
      currentField++;
      writer.writeString (this.getFiller (), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoO01V04.FILLER_LENGTH);
    }
    catch (Exception e) {
      // The number in brackets is the field that was being written when the failure happened.
      throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " + e.toString ());
    }
  }
}
