/*
 * Converts one fixed-width "M02" record to and from table t4 of an AnexoM form (fields F01 to
 * F13), plus a one-digit tipoAnexoM that is kept in a side map instead of the form. readFrom takes
 * the fields in a fixed order: a 3-character record type, the 1-character tipoAnexoM, thirteen
 * 12-character amounts and a 12-character filler, for 3 + 1 + 13×12 + 12 = 172 characters. Each
 * value read goes through a setter that checks it and stores it in form.t4 or fileData. writeTo
 * mirrors this with the getters, giving the same widths in the same order. Callers share
 * tipoAnexoM by passing the same map; the overloads without a map use a new HashMap.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoM02V04 implements DAFileRegistoM02
{
  /**
   * Widths of each field in record order. readFrom and writeTo use literal widths that match these
   * values rather than reading the constants, so a width change must be made in the constant and
   * in both methods.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int TIPOANEXOM_LENGTH = 1;
  public static final int M01_LENGTH = 12;
  public static final int M02_LENGTH = 12;
  public static final int M03_LENGTH = 12;
  public static final int M04_LENGTH = 12;
  public static final int M05_LENGTH = 12;
  public static final int M06_LENGTH = 12;
  public static final int M07_LENGTH = 12;
  public static final int M08_LENGTH = 12;
  public static final int M09_LENGTH = 12;
  public static final int M10_LENGTH = 12;
  public static final int M11_LENGTH = 12;
  public static final int M12_LENGTH = 12;
  public static final int M13_LENGTH = 12;
  /**
   * The last 12 characters bring the record to 172 characters.
   */
  public static final int FILLER_LENGTH = 12;

  /**
   * The fixed type code that writeTo puts in the first 3 characters and that setTipoRegisto
   * requires when reading.
   */
  protected String getTipoRegisto()
  {
    return "M02";
  }

  /**
   * Returns 0 when the map has no tipoAnexoM. Otherwise it parses the stored string, so a value
   * that is not a byte throws NumberFormatException. writeTo checks for null before calling, so it
   * never reaches the 0 branch.
   */
  protected byte getTipoAnexoM(Map fileData)
  {
    if (fileData.get("tipoAnexoM") == null) return 0;
    return Byte.parseByte((String)fileData.get("tipoAnexoM"));
  }

  /**
   * Returns 0 when hasF01 is false. writeTo tests the flag itself first and writes an absent field
   * through its empty-string branch rather than as a zero. The twelve getters below follow the
   * same pattern for F02 to F13.
   */
  protected long getM01(AnexoM form)
  {
    if (form.t4.hasF01) return form.t4.getF01();
	return 0L;
  }

  protected long getM02(AnexoM form)
  {
    if (form.t4.hasF02) return form.t4.getF02();
	return 0L;
  }

  protected long getM03(AnexoM form)
  {
    if (form.t4.hasF03) return form.t4.getF03();
	return 0L;
  }

  protected long getM04(AnexoM form)
  {
    if (form.t4.hasF04) return form.t4.getF04();
	return 0L;
  }

  protected long getM05(AnexoM form)
  {
    if (form.t4.hasF05) return form.t4.getF05();
	return 0L;
  }

  protected long getM06(AnexoM form)
  {
    if (form.t4.hasF06) return form.t4.getF06();
	return 0L;
  }

  protected long getM07(AnexoM form)
  {
    if (form.t4.hasF07) return form.t4.getF07();
	return 0L;
  }

  protected long getM08(AnexoM form)
  {
    if (form.t4.hasF08) return form.t4.getF08();
	return 0L;
  }

  protected long getM09(AnexoM form)
  {
    if (form.t4.hasF09) return form.t4.getF09();
	return 0L;
  }

  protected long getM10(AnexoM form)
  {
    if (form.t4.hasF10) return form.t4.getF10();
	return 0L;
  }

  protected long getM11(AnexoM form)
  {
    if (form.t4.hasF11) return form.t4.getF11();
	return 0L;
  }

  protected long getM12(AnexoM form)
  {
    if (form.t4.hasF12) return form.t4.getF12();
	return 0L;
  }

  protected long getM13(AnexoM form)
  {
    if (form.t4.hasF13) return form.t4.getF13();
	return 0L;
  }

  /**
   * Builds the filler with StringUtil.padSpaces at the filler width of 12; writeTo writes it as
   * the last field.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 12);
  }

  /**
   * Only checks the value and stores nothing. Null and the empty string are both accepted in
   * silence, so a blank type passes. Any other value must be exactly "M02"; for example "M03"
   * throws InvalidMessageException.
   */
  protected void setTipoRegisto(String s)
  {
	String value = s;
	if (value != null && value.length() == 0)
		value = null;
	  
    if (value != null && !value.equals("M02")) {
      throw new InvalidMessageException(new StringBuffer().append("tipoRegisto tem valor fixo = M02 diferente do que se tentou atribuir: ").append(value).toString());
    }
  }

  /**
   * A null value leaves fileData untouched, so writeTo later writes this field blank.
   */
  protected void setTipoAnexoM(String s, Map fileData)
  {
	if (s == null) 
		return;
	  
	// The value is parsed to a byte and turned back to text before the lookup in "1,2,3". For
	// example "2" gives "2", which is found, while "0" gives "0", which is not found and throws. A
	// non-digit such as "A" makes parseByte throw NumberFormatException, which readFrom wraps with
	// the field number.
	if ("1,2,3".indexOf(String.valueOf(Byte.parseByte(s))) == -1)
		throw new InvalidMessageException(new StringBuffer().append("tipoAnexoM contém um valor diferente dos possíveis (1,2,3):").append(Byte.parseByte(s)).toString());
    // The null check on the map comes only after validation, and the raw string s is stored, not
    // the parsed byte.
    if (fileData == null) throw new RuntimeException("fileData is null!!");
    fileData.put("tipoAnexoM", s);
  }

  /**
   * Null means the field is treated as absent: the method returns without touching t4. A
   * non-numeric value that StringUtil counts as a signed number, such as "-00000000005", gets the
   * message that names the field code. Any other bad text gets the generic message.
   */
  protected void setM01(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M01");
      }
      throw new InvalidMessageException(new StringBuffer().append("m01 contém um número inválido:").append(s).toString());
    }

    // A 12-digit value is at most 999999999999, well inside the range of long, so parseLong cannot
    // overflow on a field read at its normal width.
    long value = Long.parseLong(s);
	form.t4.setF01(value);
  }

  /**
   * Same checks and storage as setM01, applied to F02. The setters down to setM13 differ only in
   * the field they write and the code in their messages.
   */
  protected void setM02(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M02");
      }
      throw new InvalidMessageException(new StringBuffer().append("m02 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF02(value);
  }

  protected void setM03(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M03");
      }
      throw new InvalidMessageException(new StringBuffer().append("m03 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF03(value);
  }

  protected void setM04(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M04");
      }
      throw new InvalidMessageException(new StringBuffer().append("m04 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF04(value);
  }

  protected void setM05(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M05");
      }
      throw new InvalidMessageException(new StringBuffer().append("m05 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF05(value);
  }

  protected void setM06(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M06");
      }
      throw new InvalidMessageException(new StringBuffer().append("m06 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF06(value);
  }

  protected void setM07(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M07");
      }
      throw new InvalidMessageException(new StringBuffer().append("m07 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF07(value);
  }

  protected void setM08(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M08");
      }
      throw new InvalidMessageException(new StringBuffer().append("m08 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF08(value);
  }

  protected void setM09(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M09");
      }
      throw new InvalidMessageException(new StringBuffer().append("m09 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF09(value);
  }

  protected void setM10(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M10");
      }
      throw new InvalidMessageException(new StringBuffer().append("m10 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF10(value);
  }

  protected void setM11(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M11");
      }
      throw new InvalidMessageException(new StringBuffer().append("m11 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF11(value);
  }

  protected void setM12(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M12");
      }
      throw new InvalidMessageException(new StringBuffer().append("m12 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF12(value);
  }

  /**
   * The last amount setter; the filler after it has no setter because its content is discarded.
   */
  protected void setM13(String s, AnexoM form)
  {
	if (s == null) return;
    if (!StringUtil.isNumeric(s)) {
      if (StringUtil.isSignedNumeric(s)) {
        throw new InvalidMessageException("M13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoM02V04", "M13");
      }
      throw new InvalidMessageException(new StringBuffer().append("m13 contém um número inválido:").append(s).toString());
    }

    long value = Long.parseLong(s);
	form.t4.setF13(value);
  }

  /**
   * Reads the record without a trailing map argument, so the tipoAnexoM value is kept only in a
   * temporary map and then discarded.
   */
  public void readFrom(VariableSizeReader vsr, AnexoM form)
  {
    readFrom(vsr, form, new HashMap());
  }

  public void readFrom(VariableSizeReader vsr, AnexoM form, Map fileData)
  {
    // The field number is 1-based and goes up before each field is handled, so the error message
    // names the field that failed. For example, bad text in M01 reports field 3.
    int currentField = 0;
    try {
      currentField++;
      String s = vsr.readString(3);
      // A blank type turns into null, which setTipoRegisto accepts, so only a non-blank wrong code
      // is rejected.
      if (!StringUtil.isEmpty(s))
        setTipoRegisto(s);
      else {
        setTipoRegisto(null);
      }
      currentField++;
      s = vsr.readString(1);
      // An empty character stores nothing in fileData. If fileData is null, a non-empty value
      // makes setTipoAnexoM throw, and the catch below wraps that error.
      if (!StringUtil.isEmpty(s))
        setTipoAnexoM(s, fileData);
      else {
        setTipoAnexoM(null, fileData);
      }
      currentField++;
      s = vsr.readString(12);
      // Amounts that NumberUtil.isZero accepts are passed on as null, so their flag in t4 stays as
      // it was. A read "zero" therefore leaves the field absent, and writeTo writes it back
      // through its empty-string branch.
      if (!NumberUtil.isZero(s))
        setM01(s, form);
      else {
        setM01(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM02(s, form);
      else {
        setM02(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM03(s, form);
      else {
        setM03(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM04(s, form);
      else {
        setM04(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM05(s, form);
      else {
        setM05(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM06(s, form);
      else {
        setM06(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM07(s, form);
      else {
        setM07(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM08(s, form);
      else {
        setM08(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM09(s, form);
      else {
        setM09(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM10(s, form);
      else {
        setM10(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM11(s, form);
      else {
        setM11(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM12(s, form);
      else {
        setM12(null, form);
      }
      currentField++;
      s = vsr.readString(12);
      if (!NumberUtil.isZero(s))
        setM13(s, form);
      else {
        setM13(null, form);
      }
      currentField++;
      // The filler is read only to move the reader past its 12 characters; its content is never
      // checked or stored.
      s = vsr.readString(12);
    }
    catch (Exception e) {
      // Some exceptions carry no message, so toString is used instead to keep the wrapped error
      // readable.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoM02V04' : ").append(msg).toString());
    }
  }

  public void writeTo(VariableSizeWriter vsr, AnexoM form)
  {
    // A new empty map means the tipoAnexoM field is always written blank through this overload.
    writeTo(vsr, form, new HashMap());
  }

  /**
   * Writes the same 17 fields in the same order and widths that readFrom reads, so a record it
   * writes can be read back. A null fileData throws when tipoAnexoM is looked up, and that error
   * is wrapped below.
   */
  public void writeTo(VariableSizeWriter vsr, AnexoM form, Map fileData)
  {
    int currentField = 0;
    try {
      currentField++;
      vsr.writeString(getTipoRegisto(), 3);
      currentField++;
      // A missing tipoAnexoM is written as an empty numeric field. Otherwise the parsed byte is
      // written with its sign dropped, 1 character wide.
      if (fileData.get("tipoAnexoM") == null)
        vsr.writeNumeric("", 1);
      else
        vsr.writeNumeric(Math.abs(getTipoAnexoM(fileData)), 1);
      currentField++;
      // The amount fields are unsigned, so Math.abs drops any sign; for example -5 in F01 is
      // written as 5, and reading it back gives 5. A field whose flag is false is written through
      // the empty branch, not as zero.
      if (form.t4.hasF01)
        vsr.writeNumeric(Math.abs(getM01(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF02)
        vsr.writeNumeric(Math.abs(getM02(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF03)
        vsr.writeNumeric(Math.abs(getM03(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF04)
        vsr.writeNumeric(Math.abs(getM04(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF05)
        vsr.writeNumeric(Math.abs(getM05(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF06)
        vsr.writeNumeric(Math.abs(getM06(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF07)
        vsr.writeNumeric(Math.abs(getM07(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF08)
        vsr.writeNumeric(Math.abs(getM08(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF09)
        vsr.writeNumeric(Math.abs(getM09(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF10)
        vsr.writeNumeric(Math.abs(getM10(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF11)
        vsr.writeNumeric(Math.abs(getM11(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      if (form.t4.hasF12)
        vsr.writeNumeric(Math.abs(getM12(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      // The last amount field; the filler after it is written on every call, whatever is set in
      // t4.
      if (form.t4.hasF13)
        vsr.writeNumeric(Math.abs(getM13(form)), 12);
      else
        vsr.writeNumeric("", 12);
      currentField++;
      // The filler width of 12 keeps every record at 172 characters.
      vsr.writeString(getFiller(), 12);
    } catch (Exception e) {
      // Unlike readFrom, the message always uses toString and gives the same 1-based field number
      // in square brackets.
      throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
    }
  }
}
