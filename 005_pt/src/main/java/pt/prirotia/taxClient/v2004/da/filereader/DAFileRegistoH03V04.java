/*
 * Converts one fixed-width "H03" text record to and from the table-3 amounts of an AnexoH form.
 * readFrom consumes the fields in a fixed order, and writeTo emits them in the same order: a
 * 3-character record type, fifteen unsigned numeric amounts (H16 to H29, then H31), and a
 * 2-character filler. On reading, each amount that is non-zero is checked to be unsigned digits,
 * parsed, and stored through the form's setter. On writing, only amounts whose presence flag is
 * set are written as numbers; the rest are written as empty numeric fields. In both directions,
 * any failure is rethrown as an InvalidMessageException that names the ordinal of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The record is 172 characters wide: 3 for the type, fourteen amounts of 11, one of 13 (H27), and
 * 2 of filler. These widths must agree between readFrom and writeTo, or every later field shifts.
 */
public class DAFileRegistoH03V04
{
  /**
   * The record type uses the first 3 characters, which hold the fixed value "H03".
   */
  public static final int TIPOREGISTO_LENGTH = 3;

  /**
   * Every amount is 11 characters wide except H27. Any change to a width moves the start of every
   * field after it.
   */
  public static final int H16_LENGTH = 11;
  public static final int H17_LENGTH = 11;
  public static final int H18_LENGTH = 11;
  public static final int H19_LENGTH = 11;
  public static final int H20_LENGTH = 11;
  public static final int H21_LENGTH = 11;
  public static final int H22_LENGTH = 11;
  public static final int H23_LENGTH = 11;
  public static final int H24_LENGTH = 11;
  public static final int H25_LENGTH = 11;
  public static final int H26_LENGTH = 11;
  /**
   * H27 is the only amount that is 13 characters wide, so the fields after it start two characters
   * later than a uniform layout would put them.
   */
  public static final int H27_LENGTH = 13;
  public static final int H28_LENGTH = 11;
  public static final int H29_LENGTH = 11;
  public static final int H31_LENGTH = 11;

  /**
   * Two trailing characters are consumed on read and padded on write. They carry no data.
   */
  public static final int FILLER_LENGTH = 2;

  /**
   * writeTo writes this constant as the record type, and setTipoRegisto accepts only this same
   * value.
   */
  protected String getTipoRegisto()
  {
    return "H03";
  }

  /**
   * Returns the stored F16 amount when its flag is set and 0 otherwise. writeTo calls this only
   * after checking the flag itself, so the 0 branch is not reached from there. The other getH
   * methods follow the same pattern for their own field.
   */
  protected long getH16(final AnexoH form)
  {
    if (form.t3.hasF16)
    {
      return form.t3.getF16();
    }
    return 0;
  }

  protected long getH17(final AnexoH form)
  {
    if (form.t3.hasF17)
    {
      return form.t3.getF17();
    }
    return 0;
  }

  protected long getH18(final AnexoH form)
  {
    if (form.t3.hasF18)
    {
      return form.t3.getF18();
    }
    return 0;
  }

  protected long getH19(final AnexoH form)
  {
    if (form.t3.hasF19)
    {
      return form.t3.getF19();
    }
    return 0;
  }

  protected long getH20(final AnexoH form)
  {
    if (form.t3.hasF20)
    {
      return form.t3.getF20();
    }
    return 0;
  }

  protected long getH21(final AnexoH form)
  {
    if (form.t3.hasF21)
    {
      return form.t3.getF21();
    }
    return 0;
  }

  protected long getH22(final AnexoH form)
  {
    if (form.t3.hasF22)
    {
      return form.t3.getF22();
    }
    return 0;
  }

  protected long getH23(final AnexoH form)
  {
    if (form.t3.hasF23)
    {
      return form.t3.getF23();
    }
    return 0;
  }

  protected long getH24(final AnexoH form)
  {
    if (form.t3.hasF24)
    {
      return form.t3.getF24();
    }
    return 0;
  }

  protected long getH25(final AnexoH form)
  {
    if (form.t3.hasF25)
    {
      return form.t3.getF25();
    }
    return 0;
  }

  protected long getH26(final AnexoH form)
  {
    if (form.t3.hasF26)
    {
      return form.t3.getF26();
    }
    return 0;
  }

  /**
   * H27 follows the same flag-or-zero rule as the other getters, although its record field is
   * wider.
   */
  protected long getH27(final AnexoH form)
  {
    if (form.t3.hasF27)
    {
      return form.t3.getF27();
    }
    return 0;
  }

  protected long getH28(final AnexoH form)
  {
    if (form.t3.hasF28)
    {
      return form.t3.getF28();
    }
    return 0;
  }

  protected long getH29(final AnexoH form)
  {
    if (form.t3.hasF29)
    {
      return form.t3.getF29();
    }
    return 0;
  }

  /**
   * H31 directly follows H29 in both the getters and the record layout.
   */
  protected long getH31(final AnexoH form)
  {
    if (form.t3.hasF31)
    {
      return form.t3.getF31();
    }
    return 0;
  }

  /**
   * Builds the 2-character filler from a null value through StringUtil.padSpaces, so no form data
   * is ever written there.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**
   * Rejects negative amounts before they reach the writer. The numeric fields have no sign
   * position, and a value such as -5 would not pass setH16's isNumeric check when the record is
   * read back. Zero and positive values are returned unchanged.
   */
  private static long requireUnsigned(final long value)
  {
    if (value < 0)
    {
      throw new InvalidMessageException(new StringBuffer().append("Valor negativo em campo sem sinal: ").append(value).toString());
    }
    return value;
  }

  /**
   * Only validates and stores nothing. A null or empty type is accepted silently, "H03" is
   * accepted, and any other text such as "H04" throws. readFrom passes null when the type field
   * reads as empty, so a blank type does not fail the record.
   */
  protected void setTipoRegisto(final String valueArg)
  {
    String value = valueArg;

    if (value == null || value.length() == 0)
    {
    }
    else
    {
      if (value != null && value.equals("H03"))
      {
      }
      else
      {
        throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = H03 diferente do que se tentou atribuir: ").append(value).toString());
      }
    }
  }

  /**
   * Null means the amount is absent, and the form is left untouched. Otherwise the text must be
   * plain digits. Signed text such as "-0000000012" gets a field-specific sign error, and any
   * other non-digit text gets a generic invalid-number error. Both are thrown inside readFrom's
   * try block, so the caller sees them wrapped with the field ordinal.
   */
  protected void setH16(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        // The sign check runs only after the plain-digit check has failed, so it only chooses
        // which error to raise. A signed value is never parsed.
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H16");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h16 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        // The text has already passed the digit check, so leading zeros are harmless:
        // "00000012345" parses to 12345 and is stored through setF16.
        temp = Long.parseLong(value);

      form.t3.setF16(temp);
    }
  }

  /**
   * Applies the same null, sign and digit rules as setH16, storing into F17.
   */
  protected void setH17(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H17 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H17");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h17 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF17(temp);
    }
  }

  protected void setH18(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H18");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h18 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF18(temp);
    }
  }

  protected void setH19(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H19 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H19");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h19 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF19(temp);
    }
  }

  protected void setH20(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H20 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H20");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h20 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF20(temp);
    }
  }

  protected void setH21(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H21 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H21");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h21 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF21(temp);
    }
  }

  protected void setH22(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H22 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H22");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h22 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF22(temp);
    }
  }

  protected void setH23(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H23 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H23");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h23 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF23(temp);
    }
  }

  protected void setH24(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H24 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H24");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h24 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF24(temp);
    }
  }

  protected void setH25(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H25 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H25");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h25 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF25(temp);
    }
  }

  protected void setH26(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H26 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H26");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h26 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF26(temp);
    }
  }

  /**
   * Applies the same rules as setH16. The text here comes from the 13-character H27 field, and
   * Long.parseLong handles that many digits within range.
   */
  protected void setH27(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H27 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H27");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h27 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF27(temp);
    }
  }

  protected void setH28(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H28 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H28");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h28 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF28(temp);
    }
  }

  protected void setH29(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H29 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H29");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h29 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF29(temp);
    }
  }

  /**
   * The last amount in the record. It is validated exactly like H16 and stored into F31.
   */
  protected void setH31(final String valueArg, final AnexoH form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else
    {
      if (!StringUtil.isNumeric(value))
      {
        if (StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("H31 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH03V04", "H31");
        }
        else
        {
          throw new InvalidMessageException(new StringBuffer().append("h31 cont\u00e9m um n\u00famero inv\u00e1lido:").append(value).toString());
        }
      }

      long temp;

        temp = Long.parseLong(value);

      form.t3.setF31(temp);
    }
  }

  /**
   * Convenience overload that delegates to the three-argument form with a null map.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoH form)
  {
    readFrom(reader, form, null);
  }

  /**
   * Reads the record strictly left to right, so each readString call must use the matching width
   * constant. Any exception from the reader, a setter, or Long.parseLong is caught below and
   * rethrown with the ordinal of the field in progress.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoH form, final Map fileData)
  {
    // Holds the 1-based position of the field being processed: 1 is the type, 2 to 16 are H16
    // through H31, and 17 is the filler. It is updated before each read so the error message
    // points at the field that failed.
    int currentField = 0;

    try
    {
      currentField = 1;
      String tipoRegisto = reader.readString(TIPOREGISTO_LENGTH);

      // An empty type field is turned into null, which setTipoRegisto accepts. A present but
      // different type throws.
      if (!StringUtil.isEmpty(tipoRegisto))
      {
        setTipoRegisto(tipoRegisto);
      }
      else
      {
        setTipoRegisto(null);
      }

      currentField = 2;
      String h16 = reader.readString(H16_LENGTH);

      // A field that NumberUtil treats as zero, for example "00000000000", is passed on as null,
      // so the form keeps whatever F16 held before. As a result, a zero amount written by writeTo
      // is not restored as a set value when the record is read back.
      if (!NumberUtil.isZero(h16))
      {
        setH16(h16, form);
      }
      else
      {
        setH16(null, form);
      }

      currentField = 3;
      String h17 = reader.readString(H17_LENGTH);

      if (!NumberUtil.isZero(h17))
      {
        setH17(h17, form);
      }
      else
      {
        setH17(null, form);
      }

      currentField = 4;
      String h18 = reader.readString(H18_LENGTH);

      if (!NumberUtil.isZero(h18))
      {
        setH18(h18, form);
      }
      else
      {
        setH18(null, form);
      }

      currentField = 5;
      String h19 = reader.readString(H19_LENGTH);

      if (!NumberUtil.isZero(h19))
      {
        setH19(h19, form);
      }
      else
      {
        setH19(null, form);
      }

      currentField = 6;
      String h20 = reader.readString(H20_LENGTH);

      if (!NumberUtil.isZero(h20))
      {
        setH20(h20, form);
      }
      else
      {
        setH20(null, form);
      }

      currentField = 7;
      String h21 = reader.readString(H21_LENGTH);

      if (!NumberUtil.isZero(h21))
      {
        setH21(h21, form);
      }
      else
      {
        setH21(null, form);
      }

      currentField = 8;
      String h22 = reader.readString(H22_LENGTH);

      if (!NumberUtil.isZero(h22))
      {
        setH22(h22, form);
      }
      else
      {
        setH22(null, form);
      }

      currentField = 9;
      String h23 = reader.readString(H23_LENGTH);

      if (!NumberUtil.isZero(h23))
      {
        setH23(h23, form);
      }
      else
      {
        setH23(null, form);
      }

      currentField = 10;
      String h24 = reader.readString(H24_LENGTH);

      if (!NumberUtil.isZero(h24))
      {
        setH24(h24, form);
      }
      else
      {
        setH24(null, form);
      }

      currentField = 11;
      String h25 = reader.readString(H25_LENGTH);

      if (!NumberUtil.isZero(h25))
      {
        setH25(h25, form);
      }
      else
      {
        setH25(null, form);
      }

      currentField = 12;
      String h26 = reader.readString(H26_LENGTH);

      if (!NumberUtil.isZero(h26))
      {
        setH26(h26, form);
      }
      else
      {
        setH26(null, form);
      }

      currentField = 13;
      // H27 consumes 13 characters here, matching H27_LENGTH, so H28 starts 13 characters after
      // H27 rather than 11.
      String h27 = reader.readString(H27_LENGTH);

      if (!NumberUtil.isZero(h27))
      {
        setH27(h27, form);
      }
      else
      {
        setH27(null, form);
      }

      currentField = 14;
      String h28 = reader.readString(H28_LENGTH);

      if (!NumberUtil.isZero(h28))
      {
        setH28(h28, form);
      }
      else
      {
        setH28(null, form);
      }

      currentField = 15;
      String h29 = reader.readString(H29_LENGTH);

      if (!NumberUtil.isZero(h29))
      {
        setH29(h29, form);
      }
      else
      {
        setH29(null, form);
      }

      currentField = 16;
      // The last amount read. H31 directly follows H29 in the record.
      String h31 = reader.readString(H31_LENGTH);

      if (!NumberUtil.isZero(h31))
      {
        setH31(h31, form);
      }
      else
      {
        setH31(null, form);
      }

      // Position 17 covers the filler, so a short or failing read at the end of the record is
      // still reported with a field number.
      currentField = 17;
      // filler is consumed and discarded
      reader.readString(FILLER_LENGTH);
    }
    catch (final Exception e)
    {
      // Prefers the exception's message, such as the setters' sign or number errors, and falls
      // back to toString when the message is null.
      String errorCause = (e.getMessage() != null) ? e.getMessage() : e.toString();

      // Every failure becomes one InvalidMessageException with the field ordinal. For example,
      // non-numeric text in H27 is reported as field '13', wrapping setH27's invalid-number
      // message.
      throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoH03V04' : ").append(errorCause).toString());
    }
  }

  /**
   * Convenience overload that delegates with a null map.
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoH form)
  {
    writeTo(writer, form, null);
  }

  /**
   * Writes the fields in the same order and with the same widths that readFrom expects. Any
   * exception, including requireUnsigned's rejection of a negative amount, is caught and rethrown
   * with the ordinal of the field in progress.
   */
  public void writeTo(final VariableSizeWriter writer, final AnexoH form, final Map fileData)
  {
    int currentField = 0;

    try
    {
      currentField = 1;
      // The type is always the constant "H03", whatever the form contains.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField = 2;

      // Only amounts whose presence flag is set are written as numbers. The flag is checked here,
      // so getH16's 0 fallback is never used while writing.
      if (form.t3.hasF16)
      {
        // A negative amount is refused because the record has no sign position, and readFrom
        // rejects signed text. For example, a stored -250 is reported as an error for this field.
        writer.writeNumeric(requireUnsigned(getH16(form)), H16_LENGTH);
      }
      else
      {
        // An absent amount is written as an empty numeric field of the full width, which keeps
        // every later field at its fixed offset.
        writer.writeNumeric("", H16_LENGTH);
      }
      currentField = 3;

      if (form.t3.hasF17)
      {
        // Same handling as H16: the value is checked to be unsigned and written in 11 characters.
        writer.writeNumeric(requireUnsigned(getH17(form)), H17_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H17_LENGTH);
      }
      currentField = 4;

      if (form.t3.hasF18)
      {
        writer.writeNumeric(requireUnsigned(getH18(form)), H18_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H18_LENGTH);
      }
      currentField = 5;

      if (form.t3.hasF19)
      {
        writer.writeNumeric(requireUnsigned(getH19(form)), H19_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H19_LENGTH);
      }
      currentField = 6;

      if (form.t3.hasF20)
      {
        writer.writeNumeric(requireUnsigned(getH20(form)), H20_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H20_LENGTH);
      }
      currentField = 7;

      if (form.t3.hasF21)
      {
        writer.writeNumeric(requireUnsigned(getH21(form)), H21_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H21_LENGTH);
      }
      currentField = 8;

      if (form.t3.hasF22)
      {
        writer.writeNumeric(requireUnsigned(getH22(form)), H22_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H22_LENGTH);
      }
      currentField = 9;

      if (form.t3.hasF23)
      {
        writer.writeNumeric(requireUnsigned(getH23(form)), H23_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H23_LENGTH);
      }
      currentField = 10;

      if (form.t3.hasF24)
      {
        writer.writeNumeric(requireUnsigned(getH24(form)), H24_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H24_LENGTH);
      }
      currentField = 11;

      if (form.t3.hasF25)
      {
        writer.writeNumeric(requireUnsigned(getH25(form)), H25_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H25_LENGTH);
      }
      currentField = 12;

      if (form.t3.hasF26)
      {
        writer.writeNumeric(requireUnsigned(getH26(form)), H26_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H26_LENGTH);
      }
      currentField = 13;

      if (form.t3.hasF27)
      {
        // H27 is written in 13 characters, so it must use H27_LENGTH and not the 11-character
        // width shared by the others.
        writer.writeNumeric(requireUnsigned(getH27(form)), H27_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H27_LENGTH);
      }
      currentField = 14;

      if (form.t3.hasF28)
      {
        writer.writeNumeric(requireUnsigned(getH28(form)), H28_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H28_LENGTH);
      }
      currentField = 15;

      if (form.t3.hasF29)
      {
        writer.writeNumeric(requireUnsigned(getH29(form)), H29_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H29_LENGTH);
      }
      currentField = 16;

      if (form.t3.hasF31)
      {
        // The last amount written, H31, using the same flag and unsigned check as the others.
        writer.writeNumeric(requireUnsigned(getH31(form)), H31_LENGTH);
      }
      else
      {
        writer.writeNumeric("", H31_LENGTH);
      }
      currentField = 17;
      // The filler finishes the record at 172 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
    }
    catch (Exception e)
    {
        // Unlike readFrom, the error text here uses e.toString(), which includes the exception
        // class, and shows the field ordinal in square brackets. For example, a negative H18 is
        // reported as field [4].
        throw new InvalidMessageException(new StringBuffer()
                .append("Error constructing string [")
                .append(currentField)
                .append("]: ")
                .append(e.toString())
                .toString());
    }
  }
}
