/*
 * Reads and writes the single 172-character C13 record (3 type, 1 Q12C1 code, two 12-digit
 * amounts, 144 filler) and maps it onto form.t12 rather than onto a table row. readFrom hands each
 * non-zero buffer to a set method that validates and stores it. writeTo emits, in the same order,
 * each value whose presence flag is set and a blank field otherwise. Neither direction reads the
 * fileData parameter. Errors are rethrown as InvalidMessageException with the 1-based field
 * number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC13V04
{
  // CONSTANTES
  public static final int TIPOREGISTO_LENGTH = 3;

  /**
   * Widths in record order: 3+1+12+12+144 = 172, the same total length as the C12 record.
   */
  public static final int Q12C1_LENGTH = 1;

  public static final int C355_LENGTH = 12;

  public static final int C356_LENGTH = 12;

  public static final int FILLER_LENGTH = 144;

  /**
   * Holds no state; there is one t12 per form, so no row index is needed.
   */
  public DAFileRegistoC13V04 ()
  {
  }

  protected String getTipoRegisto ()
  {
    return "C13";
  }

  /**
   * Each getter returns 0 when its flag is unset, but writeTo checks the same flags before
   * calling.
   */
  protected byte getQ12C1 ( AnexoC form )
  {
    if ( form.t12.hasF1 )
      return form.t12.getF1 ();

    return 0;
  }

  protected long getC355 ( AnexoC form )
  {
    if ( form.t12.hasF355 )
      return form.t12.getF355 ();

    return 0;
  }

  protected long getC356 ( AnexoC form )
  {
    if ( form.t12.hasF356 )
      return form.t12.getF356 ();

    return 0;
  }

  protected String getFiller ()
  {
    return StringUtil.padSpaces ( null, 144 );
  }

  /**
   * Accepts null, empty or exactly "C13"; any other type code throws.
   */
  protected void setTipoRegisto ( String valueArg )
  {
    String value = valueArg;

    if ( ( value == null ) || ( value.length () == 0 ) )
      return;

    // VALOR UNICO
    if ( ( value != null ) && ( value.equals ( "C13" ) ) )
      return;

    throw new InvalidMessageException ( "tipoRegisto tem valor fixo = C13 diferente do que se tentou atribuir: "
                                        + value );
  }

  /**
   * Stores Q12C1 in t12.F1 after two checks in order: a lookup in "0,1,2", then a digit check,
   * then Byte.parseByte.
   */
  protected void setQ12C1 ( String valueArg, AnexoC form )
  {
    byte value;

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0'
      return;

    // indexOf is a substring search, so a one-character buffer such as "," also passes here; the
    // isNumeric check below then rejects it as an invalid number. "1" passes both checks and
    // parses to byte 1, while "9" throws here.
    if ( "0,1,2".indexOf ( valueArg ) == -1 ) // lookup = unknown
      throw new InvalidMessageException ( "q12C1 contém um valor diferente dos possíveis ("
                                          + "0,1,2"
                                          + "):"
                                          + valueArg );
    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "Q12C1 - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC13V04",
                                            "Q12C1" );
      throw new InvalidMessageException ( "q12C1 contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Byte.parseByte ( valueArg );
    form.t12.setF1 ( value );
  }

  /**
   * Same unsigned checks as setQ12C1 but without the lookup; a 12-digit value fits in a long.
   */
  protected void setC355 ( String valueArg, AnexoC form )
  {
    long value;

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "C355 - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC13V04",
                                            "C355" );
      throw new InvalidMessageException ( "c355 contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );
    form.t12.setF355 ( value );
  }

  /**
   * Stores C356 in t12.F356 with the same checks as setC355.
   */
  protected void setC356 ( String valueArg, AnexoC form )
  {
    long value;

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "C356 - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC13V04",
                                            "C356" );
      throw new InvalidMessageException ( "c356 contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );
    form.t12.setF356 ( value );
  }

  public void readFrom ( VariableSizeReader reader, AnexoC form )
  {
    // Passes null for fileData, which readFrom never reads.
    readFrom ( reader, form, null );
  }

  public void readFrom ( VariableSizeReader reader, AnexoC form, Map fileData )
  {
    int currentField = 0;
    try
    {
      String buffer;

      // tipoRegisto
      currentField++;
      buffer = reader.readString ( TIPOREGISTO_LENGTH );
      if ( !StringUtil.isEmpty ( buffer ) )
        setTipoRegisto ( buffer );
      else
        setTipoRegisto ( null );
      // q12C1
      currentField++;
      buffer = reader.readString ( Q12C1_LENGTH );
      // When NumberUtil.isZero accepts the one-character buffer, null is passed and F1 is not set.
      if ( !NumberUtil.isZero ( buffer ) )
        setQ12C1 ( buffer, form );
      else
        setQ12C1 ( null, form );
      // c355
      currentField++;
      buffer = reader.readString ( C355_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setC355 ( buffer, form );
      else
        setC355 ( null, form );
      // c356
      currentField++;
      buffer = reader.readString ( C356_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setC356 ( buffer, form );
      else
        setC356 ( null, form );
      // filler
      currentField++;
      // Read and discarded to consume the last 144 characters of the record.
      buffer = reader.readString ( FILLER_LENGTH );
    }
    catch ( Exception e )
    {
      String msg = e.getMessage () != null ? e.getMessage () : e.toString ();
      // Wrapping every exception, including the setters', keeps the failing field number in the
      // message; a Q12C1 of "9" reports field '2'.
      throw new InvalidMessageException ( "Error parsing field '" + currentField + "' in record 'DAFileRegistoC13V04' : " + msg );
    }
  }

  public void writeTo ( VariableSizeWriter writer, AnexoC form )
  {
    writeTo ( writer, form, null );
  }

  public void writeTo ( VariableSizeWriter writer, AnexoC form, Map fileData )
  {
    int currentField = 0;

    try
    {
      // tipoRegisto
      currentField++;
      writer.writeString ( getTipoRegisto (), TIPOREGISTO_LENGTH );
      // q12C1

      currentField++;

      // Math.abs on a byte yields an int magnitude, so a negative F1 set by code other than
      // setQ12C1 is written unsigned.
      if ( form.t12.hasF1 )
        writer.writeNumeric ( Math.abs ( getQ12C1 ( form ) ), Q12C1_LENGTH );
      else
        writer.writeNumeric ( "", Q12C1_LENGTH );
      // c355
      currentField++;

      if ( form.t12.hasF355 )
        writer.writeNumeric ( Math.abs ( getC355 ( form ) ), C355_LENGTH );
      else
        writer.writeNumeric ( "", C355_LENGTH );
      // c356
      currentField++;

      if ( form.t12.hasF356 )
        writer.writeNumeric ( Math.abs ( getC356 ( form ) ), C356_LENGTH );
      else
        writer.writeNumeric ( "", C356_LENGTH );

      // filler
      currentField++;
      // The filler completes the record to 172 characters.
      writer.writeString ( getFiller (), FILLER_LENGTH );
    }
    catch ( Exception e )
    {
      // Uses toString, so the exception class name appears in the message.
      throw new InvalidMessageException ( "Error constructing string [" + currentField + "]: " + e.toString () );
    }
  }
}
