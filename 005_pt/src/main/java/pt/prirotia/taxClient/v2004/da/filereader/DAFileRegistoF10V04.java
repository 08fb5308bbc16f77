/*
 * Converts one fixed-width "F10" record of a text file to and from the t9 section of an AnexoF
 * object. readFrom pulls nine fields in a fixed order through a VariableSizeReader, checks the
 * record type, validates each numeric field and hands it to a t9 setter. writeTo emits the same
 * nine fields in the same order through a VariableSizeWriter. Both keep a running field counter,
 * so any failure is rethrown as an InvalidMessageException naming the 1-based field that failed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF10V04
{

  /**
   * Field widths in record order add up to 3+12+12+12+13+4+4+12+100 = 172 characters per record.
   * readFrom and writeTo repeat these numbers as literals instead of using the constants, so a
   * width change must be made in both methods too.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int F419_LENGTH = 12;
  public static final int F420_LENGTH = 12;
  public static final int F421_LENGTH = 12;
  public static final int F422_LENGTH = 13;
  public static final int F423_LENGTH = 4;
  public static final int F424_LENGTH = 4;
  public static final int F425_LENGTH = 12;
  public static final int FILLER_LENGTH = 100;


  /**
   * The first three characters written; on read, setTipoRegisto rejects any other non-empty value.
   */
  protected String getTipoRegisto()
  {
    return "F10";
  }

  /**
   * Returns the stored F419 only when the t9 presence flag is set, otherwise 0; the sibling
   * getters below follow the same rule for their own fields.
   */
  protected long getF419(AnexoF paramXML)
  {
    return paramXML.t9.hasF419 ? paramXML.t9.getF419() : 0L;
  }

  protected long getF420(AnexoF paramXML)
  {
    return paramXML.t9.hasF420 ? paramXML.t9.getF420() : 0L;
  }

  protected long getF421(AnexoF paramXML)
  {
    return paramXML.t9.hasF421 ? paramXML.t9.getF421() : 0L;
  }

  protected long getF422(AnexoF paramXML)
  {
    return paramXML.t9.hasF422 ? paramXML.t9.getF422() : 0L;
  }

  /**
   * Returns short because the field is four digits wide: at most 9999, well inside short's 32767
   * limit.
   */
  protected short getF423(AnexoF paramXML)
  {
    return paramXML.t9.hasF423 ? paramXML.t9.getF423() : 0;
  }

  protected short getF424(AnexoF paramXML)
  {
    return paramXML.t9.hasF424 ? paramXML.t9.getF424() : 0;
  }

  protected long getF425(AnexoF paramXML)
  {
    return paramXML.t9.hasF425 ? paramXML.t9.getF425() : 0L;
  }

  /**
   * Supplies the trailing filler, which writeTo writes as the last 100 characters of the record.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 100);
  }

  /**
   * Validates only and stores nothing: null, empty and "F10" pass, while anything else, e.g.
   * "F11", throws with the fixed value and the rejected text in the message.
   */
  protected void setTipoRegisto(String tipoRegisto)
  {
    String value = tipoRegisto;
    if ((value != null) &&
      (value.length() != 0) && 
       (value != null) && (!value.equals("F10"))) {
      throw new InvalidMessageException(new StringBuffer("tipoRegisto tem valor fixo = ").append("F10").append(" diferente do que se tentou atribuir: ").append(value).toString());
    }
  }

  /**
   * Null is what readFrom passes for a zero field, and it leaves t9 untouched. Other text must
   * pass StringUtil.isNumeric. Text that fails it but passes isSignedNumeric gets the
   * field-specific message about a sign in an unsigned field, and any other text gets the generic
   * invalid-number message. The remaining setters follow this pattern.
   */
  protected void setF419(String f419, AnexoF anexoF)
  {
    if (f419 != null) {
      if (!StringUtil.isNumeric(f419)) {
        if (StringUtil.isSignedNumeric(f419)) {
          throw new InvalidMessageException("F419 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F419");
        }
        throw new InvalidMessageException(new StringBuffer("f419 ").append("contém um número inválido:").append(f419).toString());
      }
      // Reached only after the isNumeric check; for example "000000001234" is parsed to 1234 and
      // handed to setF419.
      long num = Long.parseLong(f419);
      anexoF.t9.setF419(num);
    }
  }

  protected void setF420(String f420, AnexoF anexoF)
  {
    if (f420 != null) {
      if (!StringUtil.isNumeric(f420)) {
        if (StringUtil.isSignedNumeric(f420)) {
          throw new InvalidMessageException("F420 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F420");
        }
        throw new InvalidMessageException(new StringBuffer("f420 ").append("contém um número inválido:").append(f420).toString());
      }
      long num = Long.parseLong(f420);
      anexoF.t9.setF420(num);
    }
  }

  protected void setF421(String f421, AnexoF anexoF)
  {
    if (f421 != null) {
      if (!StringUtil.isNumeric(f421)) {
        if (StringUtil.isSignedNumeric(f421)) {
          throw new InvalidMessageException("F421 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F421");
        }
        throw new InvalidMessageException(new StringBuffer("f421 ").append("contém um número inválido:").append(f421).toString());
      }
      long num = Long.parseLong(f421);
      anexoF.t9.setF421(num);
    }
  }

  protected void setF422(String f422, AnexoF anexoF)
  {
    if (f422 != null) {
      if (!StringUtil.isNumeric(f422)) {
        if (StringUtil.isSignedNumeric(f422)) {
          throw new InvalidMessageException("F422 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F422");
        }
        throw new InvalidMessageException(new StringBuffer("f422 ").append("contém um número inválido:").append(f422).toString());
      }
      long num = Long.parseLong(f422);
      anexoF.t9.setF422(num);
    }
  }

  protected void setF423(String f423, AnexoF anexoF)
  {
    if (f423 != null) {
      if (!StringUtil.isNumeric(f423)) {
        if (StringUtil.isSignedNumeric(f423)) {
          throw new InvalidMessageException("F423 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F423");
        }
        throw new InvalidMessageException(new StringBuffer("f423 ").append("contém um número inválido:").append(f423).toString());
      }
      short num = Short.parseShort(f423);
      anexoF.t9.setF423(num);
    }
  }

  protected void setF424(String f424, AnexoF anexoF)
  {
    if (f424 != null) {
      if (!StringUtil.isNumeric(f424)) {
        if (StringUtil.isSignedNumeric(f424)) {
          throw new InvalidMessageException("F424 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F424");
        }
        throw new InvalidMessageException(new StringBuffer("f424 ").append("contém um número inválido:").append(f424).toString());
      }
      short num = Short.parseShort(f424);
      anexoF.t9.setF424(num);
    }
  }

  protected void setF425(String f425, AnexoF anexoF)
  {
    if (f425 != null) {
      if (!StringUtil.isNumeric(f425)) {
        if (StringUtil.isSignedNumeric(f425)) {
          throw new InvalidMessageException("F425 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF10V04", "F425");
        }
        throw new InvalidMessageException(new StringBuffer("f425 ").append("contém um número inválido:").append(f425).toString());
      }
      long num = Long.parseLong(f425);
      anexoF.t9.setF425(num);
    }
  }

  public void readFrom(VariableSizeReader reader, AnexoF paramXML) {
    readFrom(reader, paramXML, null);
  }

  public void readFrom(VariableSizeReader reader, AnexoF paramXML, Map fileinfo)
  {
    // Tracks the field being handled, from 1 for the record type up to 9 for the filler, so the
    // catch block can report where parsing stopped.
    int f = 0;
    try {
      f++;
      String buffer = reader.readString(3);
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);
      f++;
      buffer = reader.readString(12);
      // Text that NumberUtil.isZero reports as zero reaches the setter as null, so no value is
      // stored; nonzero text such as "000000000050" is validated and stored as 50.
      if (!NumberUtil.isZero(buffer))
        setF419(buffer, paramXML);
      else
        setF419(null, paramXML);
      f++;
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setF420(buffer, paramXML);
      else
        setF420(null, paramXML);
      f++;
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setF421(buffer, paramXML);
      else
        setF421(null, paramXML);
      f++;
      buffer = reader.readString(13);
      if (!NumberUtil.isZero(buffer))
        setF422(buffer, paramXML);
      else
        setF422(null, paramXML);
      f++;
      buffer = reader.readString(4);
      if (!NumberUtil.isZero(buffer))
        setF423(buffer, paramXML);
      else
        setF423(null, paramXML);
      f++;
      buffer = reader.readString(4);
      if (!NumberUtil.isZero(buffer))
        setF424(buffer, paramXML);
      else
        setF424(null, paramXML);
      f++;
      buffer = reader.readString(12);
      if (!NumberUtil.isZero(buffer))
        setF425(buffer, paramXML);
      else
        setF425(null, paramXML);
      f++;
      // Read only to move the reader past the record; the filler's content is never checked.
      buffer = reader.readString(100);
    } catch (Exception chainedException) {
      // Wraps any failure, including the setters' own InvalidMessageException, using its message
      // when there is one; a bad F422 value stops with f = 5 and yields "Error parsing field '5'
      // in record 'DAFileRegistoF10V04' : ...".
      String s = chainedException.getMessage() != null ? chainedException.getMessage() : chainedException.toString();
      throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(f).append("' in record 'DAFileRegistoF10V04' : ").append(s).toString());
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoF paramXML) {
    writeTo(writer, paramXML, null);
  }

  /**
   * Writes the fields in the same order and at the same widths that readFrom reads them.
   */
  public void writeTo(VariableSizeWriter writer, AnexoF paramXML, Map fileinfo)
  {
    int f = 0;
    try {
      f++;
      writer.writeString(getTipoRegisto(), 3);
      f++;
      // A present value goes through Math.abs, so a negative stored amount is written unsigned;
      // the read side rejects signed text.
      if (paramXML.t9.hasF419) {
        writer.writeNumeric(Math.abs(getF419(paramXML)), 12);
      }
      else {
        // An absent field is handed to writeNumeric as an empty string with the same width as a
        // present one.
        writer.writeNumeric("", 12);
      }
      f++;
      if (paramXML.t9.hasF420) {
        writer.writeNumeric(Math.abs(getF420(paramXML)), 12);
      }
      else {
        writer.writeNumeric("", 12);
      }
      f++;
      if (paramXML.t9.hasF421) {
        writer.writeNumeric(Math.abs(getF421(paramXML)), 12);
      }
      else {
        writer.writeNumeric("", 12);
      }
      f++;
      if (paramXML.t9.hasF422) {
        writer.writeNumeric(Math.abs(getF422(paramXML)), 13);
      }
      else {
        writer.writeNumeric("", 13);
      }
      f++;
      if (paramXML.t9.hasF423) {
        // getF423 returns short, and Math.abs widens it to int before the width-4 write.
        writer.writeNumeric(Math.abs(getF423(paramXML)), 4);
      }
      else {
        writer.writeNumeric("", 4);
      }
      f++;
      if (paramXML.t9.hasF424) {
        writer.writeNumeric(Math.abs(getF424(paramXML)), 4);
      }
      else {
        writer.writeNumeric("", 4);
      }
      f++;
      if (paramXML.t9.hasF425) {
        writer.writeNumeric(Math.abs(getF425(paramXML)), 12);
      }
      else {
        writer.writeNumeric("", 12);
      }
      f++;
      writer.writeString(getFiller(), 100);
    } catch (Exception chainedException) {
      // Unlike readFrom, this uses the exception's toString and puts the field number in brackets;
      // a failure while writing the filler gives "Error constructing string [9]: ...".
      throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(f).append("]: ").append(chainedException.toString()).toString());
    }
  }
}
