/*
 * Reads and writes the fixed-width 171-character record of type 101, which holds a nif and an
 * exercicio value. readFrom checks the type code and stores each non-blank field as a raw string
 * in fileData under keys ending in AnexoA. writeTo parses those keys back and writes them at the
 * same widths, leaving a field blank when its key is missing.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto101 {

  /**
   * Widths in record order: 3+9+4+155 = 171 characters, the same as records 099 and 102.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int FILLER_LENGTH = 155;

  protected String getTipoRegisto() {
    return "101";
  }

  /**
   * A missing key gives 0. A stored string that is not a number raises NumberFormatException,
   * which writeTo reports with the field number.
   */
  protected long getNif(Map fileData) {
    if (fileData.get("nifAnexoA") == null)
      return 0;
    return Long.parseLong((String) fileData.get("nifAnexoA"));
  }

  /**
   * Parsed as short. Any four-digit value fits, since the largest, 9999, is below 32767.
   */
  protected short getExercicio(Map fileData) {
    if (fileData.get("exercicioAnexoA") == null)
      return 0;
    return Short.parseShort((String) fileData.get("exercicioAnexoA"));
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, 155);
  }


  /**
   * A blank type code passes unchecked; any other value must be "101".
   */
  protected void setTipoRegisto( String valueArg ) {
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( (value == null) || (!value.equals("101")) )
      throw new InvalidMessageException( "tipoRegisto tem valor fixo = 101 diferente do que se tentou atribuir: " + value );
  }

  /**
   * A null value leaves the key unset, so the writer later writes a blank field rather than a
   * zero. setExercicio follows the same rule.
   */
  protected void setNif( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("nifAnexoA", valueArg);
  }

  protected void setExercicio( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("exercicioAnexoA", valueArg);
  }

  public void readFrom( VariableSizeReader reader, AnexoA form ) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom( VariableSizeReader reader, AnexoA form, Map fileData ) {
    // Counts the field being read, so an error message names its 1-based position, for example 3
    // for exercicio.
    int currentField = 0;
    String buffer;
    try {
      currentField++;
      //tipoRegisto
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      currentField++;
      //nif
      buffer = reader.readString(NIF_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setNif(buffer, fileData);
      else setNif(null, fileData);

      currentField++;
      //exercicio
      buffer = reader.readString(EXERCICIO_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setExercicio(buffer, fileData);
      else setExercicio(null, fileData);

      // Read only to move the reader past the rest of the record.
      currentField++;
      //filler
      buffer = reader.readString(FILLER_LENGTH);
    } catch(Exception e) {
      String msg = ( e.getMessage() != null ) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto101' : " + msg, e);
    }
  }

  public void writeTo( VariableSizeWriter writer, AnexoA form ) {
    writeTo(writer, form, new HashMap());
  }

  public void writeTo( VariableSizeWriter writer, AnexoA form, Map fileData ) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

      currentField++;
      // Whether the key is present, not the parsed value, chooses between a blank field and a
      // number. Math.abs drops any sign because the field is unsigned.
      if( fileData.get("nifAnexoA") == null )
        writer.writeNumeric("", NIF_LENGTH);
      else
        writer.writeNumeric(Math.abs( getNif(fileData) ), NIF_LENGTH);

      currentField++;
      if( fileData.get("exercicioAnexoA") == null )
        writer.writeNumeric("", EXERCICIO_LENGTH);
      else
        writer.writeNumeric(Math.abs( getExercicio(fileData) ), EXERCICIO_LENGTH);

      currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
    } catch(Exception e) {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
