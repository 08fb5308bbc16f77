/*
 * Reads and writes one fixed-width record of type 099 that carries a record count, four
 * detail-line totals and a signed sum. readFrom takes the fields off the reader in order, checks
 * the type code and the sign, and stores each non-blank field as its raw string in the shared
 * fileData map. writeTo reads the same keys back, parses them and writes them at the same widths.
 * A key missing from the map means the field was blank, and the writer keeps that apart from a
 * zero.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto099 {

  /**
   * Field widths in record order; with the filler they add up to 3+6+5+5+5+5+15+127 = 171
   * characters, the same width as records 101 and 102.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 6;
  public static final int TOTALLINHASDETALHE_22_20_LENGTH = 5;
  public static final int TOTALLINHASDETALHE_22_21_LENGTH = 5;
  public static final int TOTALLINHASDETALHE_22_22_LENGTH = 5;
  public static final int TOTALLINHASDETALHE_22_23_LENGTH = 5;
  /**
   * The first of these 15 characters is the sign, so only 14 hold digits.
   */
  public static final int TOTALSOMASINTERCALARES_LENGTH = 15;
  public static final int FILLER_LENGTH = 127;

  protected String getTipoRegisto() {
    return "099";
  }

  /**
   * Parses the stored string on each call. A missing key gives 0, and a non-numeric string raises
   * NumberFormatException, which writeTo wraps with the field number.
   */
  protected int getNumRegistos(Map fileData) {
    if (fileData.get("numRegistos") == null)
      return 0;
    return Integer.parseInt((String) fileData.get("numRegistos"));
  }

  protected int getTotalLinhasDetalhe_22_20(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_20") == null)
      return 0;
    return Integer.parseInt((String) fileData.get("totalLinhasDetalhe_22_20"));
  }

  protected int getTotalLinhasDetalhe_22_21(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_21") == null)
      return 0;
    return Integer.parseInt((String) fileData.get("totalLinhasDetalhe_22_21"));
  }

  protected int getTotalLinhasDetalhe_22_22(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_22") == null)
      return 0;
    return Integer.parseInt((String) fileData.get("totalLinhasDetalhe_22_22"));
  }

  protected int getTotalLinhasDetalhe_22_23(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_23") == null)
      return 0;
    return Integer.parseInt((String) fileData.get("totalLinhasDetalhe_22_23"));
  }

  /**
   * Parsed as long because 14 digits can go past the int range; a stored "-1234" gives -1234.
   */
  protected long getTotalSomasIntercalares(Map fileData) {
    if (fileData.get("totalSomasIntercalares") == null)
      return 0;
    return Long.parseLong((String) fileData.get("totalSomasIntercalares"));
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, 127);
  }


  /**
   * A null or empty type is accepted without a check, so a blank type field passes. Any other
   * value must be exactly "099" or the record is rejected.
   */
  protected void setTipoRegisto( String valueArg ) {
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( (value == null) || (!value.equals("099")) )
      throw new InvalidMessageException( "tipoRegisto tem valor fixo = 099 diferente do que se tentou atribuir: " + value );
  }

  /**
   * A null value leaves the key unset rather than storing anything, so a blank field stays blank
   * when the map is written later. The other setters below follow the same rule.
   */
  protected void setNumRegistos( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("numRegistos", valueArg);
  }

  protected void setTotalLinhasDetalhe_22_20( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("totalLinhasDetalhe_22_20", valueArg);
  }

  protected void setTotalLinhasDetalhe_22_21( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("totalLinhasDetalhe_22_21", valueArg);
  }

  protected void setTotalLinhasDetalhe_22_22( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("totalLinhasDetalhe_22_22", valueArg);
  }

  protected void setTotalLinhasDetalhe_22_23( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("totalLinhasDetalhe_22_23", valueArg);
  }

  protected void setTotalSomasIntercalares( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("totalSomasIntercalares", valueArg );
  }

  /**
   * The map built here is not returned, so this overload only consumes the record and runs its
   * checks.
   */
  public void readFrom( VariableSizeReader reader ) {
    readFrom(reader, new HashMap());
  }

  public void readFrom( VariableSizeReader reader, Map fileData ) {
    // Incremented before each field, so an error message names the 1-based position of the field
    // being read, for example 7 for the signed sum.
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
      //numRegistos
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setNumRegistos(buffer, fileData);
      else setNumRegistos(null, fileData);

      currentField++;
      //totalLinhasDetalhe_22_20
      buffer = reader.readString(TOTALLINHASDETALHE_22_20_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setTotalLinhasDetalhe_22_20(buffer, fileData);
      else setTotalLinhasDetalhe_22_20(null, fileData);

      currentField++;
      //totalLinhasDetalhe_22_21
      buffer = reader.readString(TOTALLINHASDETALHE_22_21_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setTotalLinhasDetalhe_22_21(buffer, fileData);
      else setTotalLinhasDetalhe_22_21(null, fileData);

      currentField++;
      //totalLinhasDetalhe_22_22
      buffer = reader.readString(TOTALLINHASDETALHE_22_22_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setTotalLinhasDetalhe_22_22(buffer, fileData);
      else setTotalLinhasDetalhe_22_22(null, fileData);

      currentField++;
      //totalLinhasDetalhe_22_23
      buffer = reader.readString(TOTALLINHASDETALHE_22_23_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setTotalLinhasDetalhe_22_23(buffer, fileData);
      else setTotalLinhasDetalhe_22_23(null, fileData);

      currentField++;
      //totalSomasIntercalares
      buffer = reader.readString(TOTALSOMASINTERCALARES_LENGTH);
      // The sign must be the first character. "+00000000001234" loses the plus and keeps its
      // zeros, which parseLong accepts later. "-00000000001234" becomes "-1234" because the zeros
      // after the minus are trimmed. Any other first character is rejected.
      if( buffer != null ) {
        if( buffer.charAt( 0 ) == '+' ) {
          buffer = buffer.substring( 1,buffer.length() );
        } else if( buffer.charAt( 0 ) == '-' ) {
          buffer = "-" + StringUtil.trimLeft( buffer.substring( 1,buffer.length() ),'0' );
        } else
          throw new InvalidMessageException("totalSomasIntercalares - Valor indicado sem sinal em campo com sinal!","IRCFileRegisto099","totalSomasIntercalares");
      }
      if( !StringUtil.isEmpty(buffer) )
        setTotalSomasIntercalares(buffer, fileData);
      else setTotalSomasIntercalares(null, fileData);

      // The filler is read only to move the reader past the rest of the 171-character record; its
      // content is not checked.
      currentField++;
      //filler
      buffer = reader.readString(FILLER_LENGTH);
    } catch(Exception e) {
      // An exception without a message falls back to its toString text, so the wrapped message is
      // never just "null".
      String msg = ( e.getMessage() != null ) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto099' : " + msg, e);
    }
  }

  /**
   * Uses an empty map, so every map-backed field takes its missing-key branch and only the type
   * code and the filler come from this class.
   */
  public void writeTo( VariableSizeWriter writer ) {
    writeTo(writer, new HashMap());
  }

  public void writeTo( VariableSizeWriter writer, Map fileData ) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

      currentField++;
      // The null check on the key, not the parsed value, chooses between a blank field and a
      // number, so a stored "0" is written as the number 0. Math.abs drops any sign because these
      // fields are unsigned.
      if( fileData.get("numRegistos") == null )
        writer.writeNumeric("", NUMREGISTOS_LENGTH);
      else
        writer.writeNumeric(Math.abs( getNumRegistos(fileData) ), NUMREGISTOS_LENGTH);

      currentField++;
      if( fileData.get("totalLinhasDetalhe_22_20") == null )
        writer.writeNumeric("", TOTALLINHASDETALHE_22_20_LENGTH);
      else
        writer.writeNumeric(Math.abs( getTotalLinhasDetalhe_22_20(fileData) ), TOTALLINHASDETALHE_22_20_LENGTH);

      currentField++;
      if( fileData.get("totalLinhasDetalhe_22_21") == null )
        writer.writeNumeric("", TOTALLINHASDETALHE_22_21_LENGTH);
      else
        writer.writeNumeric(Math.abs( getTotalLinhasDetalhe_22_21(fileData) ), TOTALLINHASDETALHE_22_21_LENGTH);

      currentField++;
      if( fileData.get("totalLinhasDetalhe_22_22") == null )
        writer.writeNumeric("", TOTALLINHASDETALHE_22_22_LENGTH);
      else
        writer.writeNumeric(Math.abs( getTotalLinhasDetalhe_22_22(fileData) ), TOTALLINHASDETALHE_22_22_LENGTH);

      currentField++;
      if( fileData.get("totalLinhasDetalhe_22_23") == null )
        writer.writeNumeric("", TOTALLINHASDETALHE_22_23_LENGTH);
      else
        writer.writeNumeric(Math.abs( getTotalLinhasDetalhe_22_23(fileData) ), TOTALLINHASDETALHE_22_23_LENGTH);

      currentField++;
      // The sign is written as its own one-character field, followed by the magnitude in the other
      // 14. A missing value still gets "+" and an empty magnitude. For "-1234" the output is "-"
      // and then 1234 at width 14.
      if( fileData.get("totalSomasIntercalares") == null ) {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", TOTALSOMASINTERCALARES_LENGTH - 1);
      } else {
        // Zero counts as non-negative and is written with "+".
        if( getTotalSomasIntercalares(fileData) >= 0 )
          writer.writeNumeric("+", 1);
        else writer.writeNumeric("-", 1);
        writer.writeNumeric(Math.abs( getTotalSomasIntercalares(fileData) ), TOTALSOMASINTERCALARES_LENGTH - 1);
      }

      currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
    } catch(Exception e) {
      // Wrapped with the field counter, so a failure such as a stored value that won't parse
      // points at the field being written.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
