/*
 * Converts one fixed-width "B05" record to and from the t4 block of an AnexoB form, covering
 * fields 214, 215, 216, 219 to 226 and 229. readFrom takes the fields from a VariableSizeReader in
 * a fixed order and passes each to a matching setB… method, which checks the text and stores it in
 * form.t4. writeTo walks the same order, reading form.t4 through the hasF… flags and getB…
 * methods, and ends with a blank filler. Both directions rely on the *_LENGTH constants for field
 * order and widths, so reading and writing must stay in step with each other. Any failure is
 * rethrown as InvalidMessageException carrying the 1-based field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <p>
 * <b>Fixed Length:</b> 172
 * </p>
 * <p>
 * <b>Filler:</b> Yes
 * </p>
 */
public class DAFileRegistoB05V04
{

  /**
   * The widths add up to the 172-character record: 3 for the type, 13+13+15 for 214 to 216, 8×13
   * for 219 to 226, 13 for 229 and 11 of filler (3+41+104+13+11 = 172). A change to any width must
   * keep that sum, or every later record goes out of step.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int B214_LENGTH        = 13;
  public static final int B215_LENGTH        = 13;
  /**
   * Field 216 is two characters wider than its neighbours, so it needs its own constant rather
   * than a shared 13.
   */
  public static final int B216_LENGTH        = 15;
  public static final int B219_LENGTH        = 13;
  public static final int B220_LENGTH        = 13;
  public static final int B221_LENGTH        = 13;
  public static final int B222_LENGTH        = 13;
  public static final int B223_LENGTH        = 13;
  public static final int B224_LENGTH        = 13;
  public static final int B225_LENGTH        = 13;
  public static final int B226_LENGTH        = 13;
  public static final int B229_LENGTH        = 13;
  /**
   * These trailing characters carry no data; readFrom consumes them only so the reader lands at
   * the end of the record.
   */
  public static final int FILLER_LENGTH      = 11;

  /**
   * writeTo writes this constant as the first field, and setTipoRegisto accepts it as the only
   * non-empty value.
   */
  protected String getTipoRegisto()
  {

    return "B05";
  }

  /**
   * Each getB… method returns 0 when the matching hasF… flag is false. writeTo checks that flag
   * before calling, so from there the 0 branch is never taken and an absent field is written as an
   * empty numeric instead.
   */
  protected long getB214( AnexoB form )
  {
    if ( form.t4.hasF214 )
      return form.t4.getF214();
    else
      return 0;
  }

  protected long getB215( AnexoB form )
  {
    if ( form.t4.hasF215 )
      return form.t4.getF215();
    else
      return 0;
  }

  protected long getB216( AnexoB form )
  {
    if ( form.t4.hasF216 )
      return form.t4.getF216();
    else
      return 0;
  }

  protected long getB219( AnexoB form )
  {
    if ( form.t4.hasF219 )
      return form.t4.getF219();
    else
      return 0;
  }

  protected long getB220( AnexoB form )
  {
    if ( form.t4.hasF220 )
      return form.t4.getF220();
    else
      return 0;
  }

  protected long getB221( AnexoB form )
  {
    if ( form.t4.hasF221 )
      return form.t4.getF221();
    else
      return 0;
  }

  protected long getB222( AnexoB form )
  {
    if ( form.t4.hasF222 )
      return form.t4.getF222();
    else
      return 0;
  }

  protected long getB223( AnexoB form )
  {
    if ( form.t4.hasF223 )
      return form.t4.getF223();
    else
      return 0;
  }

  protected long getB224( AnexoB form )
  {
    if ( form.t4.hasF224 )
      return form.t4.getF224();
    else
      return 0;
  }

  protected long getB225( AnexoB form )
  {
    if ( form.t4.hasF225 )
      return form.t4.getF225();
    else
      return 0;
  }

  protected long getB226( AnexoB form )
  {
    if ( form.t4.hasF226 )
      return form.t4.getF226();
    else
      return 0;
  }

  protected long getB229( AnexoB form )
  {
    if ( form.t4.hasF229 )
      return form.t4.getF229();
    else
      return 0;
  }

  /**
   * Builds the 11-character filler through StringUtil.padSpaces from a null value, so the record
   * ends with no data after field 229.
   */
  protected String getFiller()
  {

    return StringUtil.padSpaces( null, FILLER_LENGTH );
  }

  /**
   * Checks the record type rather than storing it: nothing on the form changes, and the method
   * returns normally or throws.
   */
  protected void setTipoRegisto( String valueArg )
  {
    final String value = valueArg;

    // A null or empty type is let through without complaint, and readFrom passes null whenever the
    // 3 characters it read are empty.
    if ( valueArg == null || valueArg.length() == 0 )
    {
      return;
    }

    if ( value != null && value.equals( "B05" ) )
    {
      return;
    }
    else
    {
      // Any other non-empty type, for example "B06", is rejected here; inside readFrom this is
      // caught and rewrapped as an error on field 1.
      throw new InvalidMessageException( new StringBuffer().append( "tipoRegisto tem valor fixo = B05" ).append( " diferente do que se tentou atribuir: " ).append(
          value ).toString() );
    }

  }

  /**
   * Every setB… method follows the same pattern: null means the field is absent and the form is
   * left as it was, unsigned digits are parsed and stored, and anything else throws.
   */
  protected void setB214( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      // Only unsigned digit strings get past this check, so Long.parseLong below receives text
      // that StringUtil.isNumeric has accepted.
      if ( !StringUtil.isNumeric( value ) )
      {
        // A value such as "-5" fails isNumeric but passes isSignedNumeric, and it gets its own
        // message naming the record and field because these columns take no sign.
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B214" );
        }
        else
        {
          // Text that is neither signed nor unsigned numeric, such as "12A", ends up here, and the
          // raw value is placed in the message.
          throw new InvalidMessageException( "b214 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      // 13 digits, or 15 for field 216, is well inside the range of a long, so a full-width field
      // cannot overflow here.
      final long valor = Long.parseLong( value );
      // Storing a value goes through t4's own setter; whether that setter also sets hasF214
      // depends on t4 and is not handled here.
      form.t4.setF214( valor );
    }
  }

  protected void setB215( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B215 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B215" );
        }
        else
        {
          throw new InvalidMessageException( "b215 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF215( valor );
    }
  }

  protected void setB216( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B216 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B216" );
        }
        else
        {
          throw new InvalidMessageException( "b216 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF216( valor );
    }
  }

  protected void setB219( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B219 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B219" );
        }
        else
        {
          throw new InvalidMessageException( "b219 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF219( valor );
    }
  }

  protected void setB220( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B220 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B220" );
        }
        else
        {
          throw new InvalidMessageException( "b220 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF220( valor );
    }
  }

  protected void setB221( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B221 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B221" );
        }
        else
        {
          throw new InvalidMessageException( "b221 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF221( valor );
    }
  }

  protected void setB222( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B222 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B222" );
        }
        else
        {
          throw new InvalidMessageException( "b222 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF222( valor );
    }
  }

  protected void setB223( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B223 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B223" );
        }
        else
        {
          throw new InvalidMessageException( "b223 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF223( valor );
    }
  }

  protected void setB224( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B224 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B224" );
        }
        else
        {
          throw new InvalidMessageException( "b224 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF224( valor );
    }
  }

  protected void setB225( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B225 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B225" );
        }
        else
        {
          throw new InvalidMessageException( "b225 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF225( valor );
    }
  }

  protected void setB226( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B226" );
        }
        else
        {
          throw new InvalidMessageException( "b226 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF226( valor );
    }
  }

  protected void setB229( String valueArg, AnexoB form )
  {
    final String value = valueArg;

    if ( value != null )
    {
      if ( !StringUtil.isNumeric( value ) )
      {
        if ( StringUtil.isSignedNumeric( value ) )
        {
          throw new InvalidMessageException( "B229 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB05V04", "B229" );
        }
        else
        {
          throw new InvalidMessageException( "b229 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
        }
      }

      final long valor = Long.parseLong( value );
      form.t4.setF229( valor );
    }
  }

  /**
   * Convenience form that passes no fileData map.
   */
  public void readFrom( VariableSizeReader reader, AnexoB form )
  {
    readFrom( reader, form, null );
  }

  /**
   * Reads the fields in declaration order, and each read uses exactly its *_LENGTH characters, so
   * the reader position after a call equals the start position plus 172.
   */
  public void readFrom( VariableSizeReader reader, AnexoB form, Map fileData )
  {
    // Incremented before each field is read, so it names the field that failed: 1 is the type, 2
    // is b214, 4 is b216, 13 is b229 and 14 is the filler.
    int currentField = 0;

    // read record from file
    try
    {
      // read field: tipoRegisto
      String buffer = "";

      currentField++;

      buffer = reader.readString( TIPOREGISTO_LENGTH );
      // A blank type becomes null, which setTipoRegisto accepts silently.
      if ( !StringUtil.isEmpty( buffer ) )
      {
        setTipoRegisto( buffer );
      }
      else
      {
        setTipoRegisto( null );
      }

      // read field: b214
      currentField++;

      buffer = reader.readString( B214_LENGTH );
      // When NumberUtil.isZero reports the buffer as zero, the setter gets null and the form keeps
      // whatever value and flag it already had, so a zero in the file is not stored as an explicit
      // 0.
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB214( buffer, form );
      }
      else
      {
        // Passing null here is a no-op in setB214, but it keeps every field on the same call
        // shape.
        setB214( null, form );
      }

      // read field: b215
      currentField++;

      buffer = reader.readString( B215_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB215( buffer, form );
      }
      else
      {
        setB215( null, form );
      }

      // read field: b216
      currentField++;

      // Field 216 is read with its 15-character width; reading it as 13 would shift fields 219 and
      // after by two characters.
      buffer = reader.readString( B216_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB216( buffer, form );
      }
      else
      {
        setB216( null, form );
      }

      // read field: b219
      currentField++;

      buffer = reader.readString( B219_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB219( buffer, form );
      }
      else
      {
        setB219( null, form );
      }

      // read field: b220
      currentField++;

      buffer = reader.readString( B220_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB220( buffer, form );
      }
      else
      {
        setB220( null, form );
      }

      // read field: b221
      currentField++;

      buffer = reader.readString( B221_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB221( buffer, form );
      }
      else
      {
        setB221( null, form );
      }

      // read field: b222
      currentField++;

      buffer = reader.readString( B222_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB222( buffer, form );
      }
      else
      {
        setB222( null, form );
      }

      // read field: b223
      currentField++;

      buffer = reader.readString( B223_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB223( buffer, form );
      }
      else
      {
        setB223( null, form );
      }

      // read field: b224
      currentField++;

      buffer = reader.readString( B224_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB224( buffer, form );
      }
      else
      {
        setB224( null, form );
      }

      // read field: b225
      currentField++;

      buffer = reader.readString( B225_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB225( buffer, form );
      }
      else
      {
        setB225( null, form );
      }

      // read field: b226
      currentField++;

      buffer = reader.readString( B226_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB226( buffer, form );
      }
      else
      {
        setB226( null, form );
      }

      // read field: b229
      currentField++;

      // Last data field; after it, 161 of the 172 characters have been consumed.
      buffer = reader.readString( B229_LENGTH );
      if ( !NumberUtil.isZero( buffer ) )
      {
        setB229( buffer, form );
      }
      else
      {
        setB229( null, form );
      }

      // read field: filler
      currentField++;

      // The filler is read only to move past it; its content is neither checked nor stored.
      buffer = reader.readString( FILLER_LENGTH );

    }
    catch ( final Exception e )
    {
      // Some exceptions carry no message, so the exception's toString is used as a fallback and
      // the error text is never "null".
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // This also wraps the InvalidMessageException thrown by the setters, so a bad b220 comes out
      // as field '6' with the setter's message appended.
      throw new InvalidMessageException( new StringBuffer().append( "Error parsing field '" ).append( currentField ).append( "' in record" ).append(
          " 'DAFileRegistoB05V04' : " ).append( msg ).toString() );
    }
  }

  /**
   * Convenience form that passes no fileData map.
   */
  public void writeTo( VariableSizeWriter writer, AnexoB form )
  {
    writeTo( writer, form, null );
  }

  /**
   * Writes the fields in the same order and widths that readFrom expects, so a record this method
   * writes can be read back by readFrom.
   */
  public void writeTo( VariableSizeWriter writer, AnexoB form, Map fileData )
  {
    int currentField = 0;

    try
    {
      // write value of field: tipoRegisto
      currentField++;

      // The type is written first, with its 3-character width.
      writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );

      // write value of field: b214
      currentField++;

      // Math.abs drops the sign because the format has no sign column: a stored -250 is written as
      // 250 and reads back as +250. An absent field is written from an empty string rather than as
      // 0.
      if ( form.t4.hasF214 )
        writer.writeNumeric( java.lang.Math.abs( getB214( form ) ), B214_LENGTH );
      else
        writer.writeNumeric( "", B214_LENGTH );

      // write value of field: b215
      currentField++;

      if ( form.t4.hasF215 )
        writer.writeNumeric( java.lang.Math.abs( getB215( form ) ), B215_LENGTH );
      else
        writer.writeNumeric( "", B215_LENGTH );

      // write value of field: b216
      currentField++;

      // Field 216 is written with its 15-character width, matching the read side.
      if ( form.t4.hasF216 )
        writer.writeNumeric( java.lang.Math.abs( getB216( form ) ), B216_LENGTH );
      else
        writer.writeNumeric( "", B216_LENGTH );

      // write value of field: b219
      currentField++;

      if ( form.t4.hasF219 )
        writer.writeNumeric( java.lang.Math.abs( getB219( form ) ), B219_LENGTH );
      else
        writer.writeNumeric( "", B219_LENGTH );

      // write value of field: b220
      currentField++;

      if ( form.t4.hasF220 )
        writer.writeNumeric( java.lang.Math.abs( getB220( form ) ), B220_LENGTH );
      else
        writer.writeNumeric( "", B220_LENGTH );

      // write value of field: b221
      currentField++;

      if ( form.t4.hasF221 )
        writer.writeNumeric( java.lang.Math.abs( getB221( form ) ), B221_LENGTH );
      else
        writer.writeNumeric( "", B221_LENGTH );

      // write value of field: b222
      currentField++;

      if ( form.t4.hasF222 )
        writer.writeNumeric( java.lang.Math.abs( getB222( form ) ), B222_LENGTH );
      else
        writer.writeNumeric( "", B222_LENGTH );

      // write value of field: b223
      currentField++;

      if ( form.t4.hasF223 )
        writer.writeNumeric( java.lang.Math.abs( getB223( form ) ), B223_LENGTH );
      else
        writer.writeNumeric( "", B223_LENGTH );

      // write value of field: b224
      currentField++;

      if ( form.t4.hasF224 )
        writer.writeNumeric( java.lang.Math.abs( getB224( form ) ), B224_LENGTH );
      else
        writer.writeNumeric( "", B224_LENGTH );

      // write value of field: b225
      currentField++;

      if ( form.t4.hasF225 )
        writer.writeNumeric( java.lang.Math.abs( getB225( form ) ), B225_LENGTH );
      else
        writer.writeNumeric( "", B225_LENGTH );

      // write value of field: b226
      currentField++;

      if ( form.t4.hasF226 )
        writer.writeNumeric( java.lang.Math.abs( getB226( form ) ), B226_LENGTH );
      else
        writer.writeNumeric( "", B226_LENGTH );

      // write value of field: b229
      currentField++;

      // Last numeric field; 161 characters have been written once it completes.
      if ( form.t4.hasF229 )
        writer.writeNumeric( java.lang.Math.abs( getB229( form ) ), B229_LENGTH );
      else
        writer.writeNumeric( "", B229_LENGTH );

      // write value of field: filler
      currentField++;

      // The filler brings the record to its full 172 characters.
      writer.writeString( getFiller(), FILLER_LENGTH );

    }
    catch ( final Exception e )
    {
      // Unlike readFrom, this uses the exception's toString, so the message includes the exception
      // class, and the bracketed number is the field counter.
      throw new InvalidMessageException( new StringBuffer().append( "Error constructing string [" ).append( currentField ).append( "]: " ).append( e.toString() ).toString() );
    }
  }
}
