/*
 * Reads and writes one fixed-width C12 record of 172 characters (3+3+9+2, then seven 13-digit
 * amounts, then 64 of filler) and maps it onto the row at lineIndex in form.t10.l1. readFrom takes
 * the fields in order from the reader and hands each non-empty or non-zero buffer to its set
 * method, which validates the value and stores it on the row. writeTo walks the same order,
 * writing each row value whose presence flag is set and a blank field otherwise. The line number
 * is not kept on the form but in the caller's fileData map under "numLinha". Failures in either
 * direction are rethrown as InvalidMessageException carrying the 1-based number of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.prirotia.taxClient.v2004.da.data.anexoC.Table_10;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC12V05
{
  // CONSTANTES
  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * Field widths in record order. readFrom and writeTo must consume them in the same sequence for
   * a record to round-trip.
   */
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int NATUREZA_LENGTH = 2;
  public static final int SERVICOS_LENGTH = 13;
  public static final int RENDIMENTOS_LENGTH = 13;
  public static final int RECEBIMENTOS_LENGTH = 13;
  public static final int DIVIDENDOS_LENGTH = 13;
  public static final int ACORDOS_LENGTH = 13;
  public static final int PAGAMENTOS_LENGTH = 13;
  public static final int CUSTOS_LENGTH = 13;
  /**
   * getFiller builds the filler with a literal 64, so that literal has to change together with
   * this constant.
   */
  public static final int FILLER_LENGTH = 64;

  /**
   * Selects which form.t10.l1 row this instance reads into and writes from. It is fixed at
   * construction, so one instance serves one row.
   */
  private int lineIndex;

  public DAFileRegistoC12V05 ( int lineIndex )
  {
    this.lineIndex = lineIndex;
  }

  protected String getTipoRegisto ()
  {
    return "C12";
  }

  /**
   * Reads back the raw string that setNumLinha stored in fileData and returns 0 when the key is
   * absent. Short.parseShort throws on anything that is not a plain integer; a 3-digit value
   * always fits in a short.
   */
  protected short getNumLinha ( Map fileData )
  {
    if ( fileData.get ( "numLinha" ) == null )
      return 0;
    return Short.parseShort ( ( String ) fileData.get ( "numLinha" ) );
  }

  /**
   * This getter and the amount getters below return the row value only when its presence flag is
   * set, and 0 otherwise. writeTo checks the same flag first, so the 0 fallback does not reach the
   * output. The row must already exist, or get(lineIndex) fails.
   */
  protected long getNif ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF8 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF8 ();

    return 0;
  }

  /**
   * Returns null when no code is stored; writeTo writes an empty field in that case without
   * calling this.
   */
  protected String getNatureza ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).f9 != null )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF9 ();

    return null;
  }

  protected long getServicos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF1 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF1 ();

    return 0;
  }

  protected long getRendimentos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF2 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF2 ();

    return 0;
  }

  protected long getRecebimentos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF3 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF3 ();

    return 0;
  }

  protected long getDividendos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF4 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF4 ();

    return 0;
  }

  protected long getAcordos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF5 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF5 ();

    return 0;
  }

  protected long getPagamentos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF6 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF6 ();

    return 0;
  }

  protected long getCustos ( AnexoC form )
  {
    if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF7 )
      return ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).getF7 ();

    return 0;
  }

  protected String getFiller ()
  {
    return StringUtil.padSpaces ( null, 64 );
  }

  /**
   * Treats null or empty as absent and accepts "C12" as the only other value. Anything else, e.g.
   * "C13", throws, so a record passed to the wrong handler fails at field 1.
   */
  protected void setTipoRegisto ( String valueArg )
  {
    String value = valueArg;

    if ( ( value == null ) || ( value.length () == 0 ) )
      return;

    // VALOR UNICO
    if ( ( value != null ) && ( value.equals ( "C12" ) ) )
      return;

    throw new InvalidMessageException ( "tipoRegisto tem valor fixo = C12 diferente do que se tentou atribuir: "
                                        + value );
  }

  /**
   * Stores the raw string rather than a number, so that writeTo can parse it later through
   * getNumLinha. A null map is an error only when there is a value to store.
   */
  protected void setNumLinha ( String valueArg, Map fileData )
  {
    if ( valueArg == null ) // Não hà valor para atribuir
      return;

    if ( fileData == null )
      throw new RuntimeException ( "fileData is null!!" );

    fileData.put ( "numLinha", valueArg );
  }

  /**
   * Creates the row first, even when the value turns out to be absent, so that writeTo can later
   * read it. At most one row is added, so the row for lineIndex is created in place only when
   * every lower row already exists. The same rule holds for each amount setter below.
   */
  protected void setNif ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null )
      return;
    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      // Non-numeric input splits into two errors. A signed value such as "-123" gets a message
      // naming the field; anything else, e.g. "12a", gets the generic invalid-number message.
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC12V05",
                                            "nif" );
      throw new InvalidMessageException ( "nif contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );
    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF8 ( value );
  }

  /**
   * Validates the two-character code against a fixed list and stores it trimmed, so "A " read from
   * the file is kept as "A".
   */
  protected void setNatureza ( String valueArg, AnexoC form )
  {
    String value = valueArg;
    // Matched against whole entries; a one-character value such as "A" is padded to "A ". Reads
    // give two-character codes like "A " with the trailing space, removed by trim() before storing.
    String formatos = "00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2";

    if ( ( value == null ) || ( value.length () == 0 ) )
      return; // OPCIONAL

    // Both sides are wrapped in commas so that only whole entries match. "G1" becomes ",G1," and
    // is found; "G" becomes ",G ," and is not, so it throws.
    if ( ( "," + formatos + "," ).indexOf ( "," + ( value.length () == 1 ? value + " " : value ) + "," ) == -1 ) // lookup = unknown
      throw new InvalidMessageException ( "natureza contém um valor diferente dos possíveis ("
                                          + formatos
                                          + "):"
                                          + value );

    // Unlike the numeric setters, the row is created only after the empty check and the
    // validation. An empty or rejected code therefore creates no row here.
    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    if ( valueArg != null )
      ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF9 ( value.trim () );
  }

  /**
   * Same pattern as setNif: ensure the row exists, treat null as absent, reject signed or
   * non-digit input, then parse and store in F1. Thirteen digits stay well within long range.
   */
  protected void setServicos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "servicos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC12V05",
                                            "servicos" );
      throw new InvalidMessageException ( "servicos contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );

    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF1 ( value );
  }

  /**
   * Stores rendimentos in F2 with the same row creation and unsigned checks as setServicos.
   */
  protected void setRendimentos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "rendimentos - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC12V05",
                                            "rendimentos" );
      throw new InvalidMessageException ( "rendimentos contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );

    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF2 ( value );
  }

  /**
   * Stores recebimentos in F3 with the same steps as setServicos.
   */
  protected void setRecebimentos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "recebimentos - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC12V05",
                                            "recebimentos" );
     throw new InvalidMessageException ( "recebimentos contém um número inválido:" + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );
    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF3 ( value );
  }

  /**
   * Stores dividendos in F4 with the same steps as setServicos.
   */
  protected void setDividendos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "dividendos - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC12V05",
                                            "dividendos" );
      throw new InvalidMessageException ( "dividendos contém um número inválido:" + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );
    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF4 ( value );
  }

  /**
   * Stores acordos in F5 with the same steps as setServicos.
   */
  protected void setAcordos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "acordos - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC12V05",
                                            "acordos" );
      throw new InvalidMessageException ( "acordos contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );
    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF5 ( value );
  }

  /**
   * Stores pagamentos in F6 with the same steps as setServicos.
   */
  protected void setPagamentos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "pagamentos - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC12V05",
                                            "pagamentos" );
      throw new InvalidMessageException ( "pagamentos contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );

    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF6 ( value );
  }

  /**
   * Stores custos in F7 with the same steps as setServicos. It is the last setter that readFrom
   * calls for this record.
   */
  protected void setCustos ( String valueArg, AnexoC form )
  {
    long value;

    if ( form.t10.l1.size () < lineIndex + 1 )
      form.t10.l1.add ( lineIndex, new Table_10.Line_1 () );

    // OPCIONAL
    if ( valueArg == null ) // em vez de '0000000'
      return;

    // UNSIGNED
    if ( !StringUtil.isNumeric ( valueArg ) )
    {
      if ( StringUtil.isSignedNumeric ( valueArg ) ) // É um valor com sinal
        throw new InvalidMessageException ( "custos - Valor indicado com sinal em campo sem sinal",
                                            "DAFileRegistoC12V05",
                                            "custos" );
      throw new InvalidMessageException ( "custos contém um número inválido:"
                                          + valueArg );
    }
    // FORMATO DE INTEIRO
    value = Long.parseLong ( valueArg );

    ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).setF7 ( value );
  }

  public void readFrom ( VariableSizeReader reader, AnexoC form )
  {
    // Passes a fresh map, so any line number read during this call is dropped when it returns.
    readFrom ( reader, form, new HashMap() );
  }

  public void readFrom ( VariableSizeReader reader, AnexoC form, Map fileData )
  {
    // Counts fields from 1 so that the catch can name the one that failed. For example, a bad
    // natureza code reports field '4'.
    int currentField = 0;
    try
    {
      String buffer;

      // tipoRegisto
      currentField++;
      buffer = reader.readString ( TIPOREGISTO_LENGTH );
      // Text fields use StringUtil.isEmpty to decide that a value is absent, and numeric fields
      // use NumberUtil.isZero. In either case the setter receives null and stores no value.
      if ( !StringUtil.isEmpty ( buffer ) )
        setTipoRegisto ( buffer );
      else
        setTipoRegisto ( null );
      // numLinha
      currentField++;
      buffer = reader.readString ( NUMLINHA_LENGTH );
      if ( !StringUtil.isEmpty ( buffer ) )
        setNumLinha ( buffer, fileData );
      else
        setNumLinha ( null, fileData );
      // nif
      currentField++;
      buffer = reader.readString ( NIF_LENGTH );
      // A buffer that NumberUtil.isZero accepts is passed on as null. setNif then records no nif
      // but still creates the row, so later fields have a row to write to.
      if ( !NumberUtil.isZero ( buffer ) )
        setNif ( buffer, form );
      else
        setNif ( null, form );
      // natureza
      currentField++;
      buffer = reader.readString ( NATUREZA_LENGTH );
      if ( !StringUtil.isEmpty ( buffer ) )
        setNatureza ( buffer, form );
      else
        setNatureza ( null, form );
      // servicos
      currentField++;
      buffer = reader.readString ( SERVICOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setServicos ( buffer, form );
      else
        setServicos ( null, form );
      // rendimentos
      currentField++;
      buffer = reader.readString ( RENDIMENTOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setRendimentos ( buffer, form );
      else
        setRendimentos ( null, form );
      // recebimentos
      currentField++;
      buffer = reader.readString ( RECEBIMENTOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setRecebimentos ( buffer, form );
      else
        setRecebimentos ( null, form );
      // dividendos
      currentField++;
      buffer = reader.readString ( DIVIDENDOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setDividendos ( buffer, form );
      else
        setDividendos ( null, form );
      // acordos
      currentField++;
      buffer = reader.readString ( ACORDOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setAcordos ( buffer, form );
      else
        setAcordos ( null, form );
      // pagamentos
      currentField++;
      buffer = reader.readString ( PAGAMENTOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setPagamentos ( buffer, form );
      else
        setPagamentos ( null, form );
      // custos
      currentField++;
      buffer = reader.readString ( CUSTOS_LENGTH );
      if ( !NumberUtil.isZero ( buffer ) )
        setCustos ( buffer, form );
      else
        setCustos ( null, form );
      // filler
      currentField++;
      // Read only to move the reader past the last 64 characters of the record; the content is not
      // checked.
      buffer = reader.readString ( FILLER_LENGTH );
    }
    catch ( Exception e )
    {
      // Every exception, including the setters' own InvalidMessageException, is wrapped so that
      // the message carries the field number. getMessage falls back to toString when it is null.
      String msg = e.getMessage () != null ? e.getMessage () : e.toString ();
      throw new InvalidMessageException ( "Error parsing field '" + currentField + "' in record 'DAFileRegistoC12V05' : " + msg );
    }
  }

  public void writeTo ( VariableSizeWriter writer, AnexoC form )
  {
    writeTo ( writer, form, null );
  }

  /**
   * fileData may be null, as the two-argument overload passes; the line number is then written as a
   * blank field.
   */
  public void writeTo ( VariableSizeWriter writer, AnexoC form, Map fileData )
  {
    // Field order and widths mirror readFrom, so the output reads back with it. Each field from
    // nif on reads the row at lineIndex; if that row does not exist, the failure is reported as
    // field 3.
    int currentField = 0;

    try
    {
      // tipoRegisto
      currentField++;
      writer.writeString ( getTipoRegisto (), TIPOREGISTO_LENGTH );
      // numLinha
      currentField++;
      // A missing map or a missing key gives a blank numeric field. Otherwise the stored string is
      // parsed back to a short and written as its magnitude.
      if ( ( fileData == null ) || ( ( fileData.get ( "numLinha" ) ) == null ) )
        writer.writeNumeric ( "", NUMLINHA_LENGTH );
      else
        writer.writeNumeric ( Math.abs ( getNumLinha ( fileData ) ), NUMLINHA_LENGTH );
      // nif
      currentField++;
      // Math.abs writes the magnitude of any negative value set by code other than setNif, which
      // rejects signed input.
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF8 )
        writer.writeNumeric ( Math.abs ( getNif ( form ) ), NIF_LENGTH );
      else
        writer.writeNumeric ( "", NIF_LENGTH );

      // natureza
      currentField++;
      // The code was trimmed on read, so a stored "A" is written back with writeString given the
      // full width of 2.
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).f9 != null )
        writer.writeString ( getNatureza ( form ), NATUREZA_LENGTH );
      else
        writer.writeString ( "", NATUREZA_LENGTH );

      // servicos
      currentField++;
      // Each amount is written only under its presence flag, so an unset amount becomes a blank
      // field rather than the getter's 0.
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF1 )
        writer.writeNumeric ( Math.abs ( getServicos ( form ) ), SERVICOS_LENGTH );
      else
        writer.writeNumeric ( "", SERVICOS_LENGTH );

      // rendimentos
      currentField++;
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF2 )
        writer.writeNumeric ( Math.abs ( getRendimentos ( form ) ), RENDIMENTOS_LENGTH );
      else
        writer.writeNumeric ( "", RENDIMENTOS_LENGTH );
      // recebimentos
      currentField++;
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF3 )
        writer.writeNumeric ( Math.abs ( getRecebimentos ( form ) ), RECEBIMENTOS_LENGTH );
      else
        writer.writeNumeric ( "", RECEBIMENTOS_LENGTH );

      // dividendos
      currentField++;
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF4 )
        writer.writeNumeric ( Math.abs ( getDividendos ( form ) ), DIVIDENDOS_LENGTH );
      else
        writer.writeNumeric ( "", DIVIDENDOS_LENGTH );

      // acordos
      currentField++;
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF5 )
        writer.writeNumeric ( Math.abs ( getAcordos ( form ) ), ACORDOS_LENGTH );
      else
        writer.writeNumeric ( "", ACORDOS_LENGTH );

      // pagamentos
      currentField++;
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF6 )
        writer.writeNumeric ( Math.abs ( getPagamentos ( form ) ), PAGAMENTOS_LENGTH );
      else
        writer.writeNumeric ( "", PAGAMENTOS_LENGTH );

      // custos
      currentField++;
      if ( ( ( Table_10.Line_1 ) form.t10.l1.get ( lineIndex ) ).hasF7 )
        writer.writeNumeric ( Math.abs ( getCustos ( form ) ), CUSTOS_LENGTH );
      else
        writer.writeNumeric ( "", CUSTOS_LENGTH );

      // filler
      currentField++;
      // The filler ends the record, bringing the total to 172 characters.
      writer.writeString ( getFiller (), FILLER_LENGTH );
    }
    catch ( Exception e )
    {
      // Unlike readFrom, this message uses e.toString(), so it includes the exception class name.
      throw new InvalidMessageException ( "Error constructing string [" + currentField + "]: " + e.toString () );
    }
  }
}
