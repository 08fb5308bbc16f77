/*
 * Reads and writes the fixed-width I13 record of Anexo I, moving twelve numeric amounts between
 * the text line and the t11 fields F389 to F400 of an AnexoI form. The record type letter (B, C or
 * D) is not kept on the form; it goes into a caller-supplied fileData map under the key
 * "tipoAnexoI", and writeTo reads it back from the same key. readFrom pulls each field from the
 * reader in the layout order and hands it to a validating setter, while writeTo walks the same
 * order using the getters and the hasF flags. Both methods count fields as they go and rethrow any
 * failure as an InvalidMessageException that names the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/*
 * Registo I13 do Anexo I, de largura fixa. O tipo de Anexo I pode ser somente B, C ou D.
 *
 *    Estrutura do registo:
 *    tipoRegisto:          3  - Fixo = "I13"
 *    tipoAnexoI:           1  - Validação: B, C ou D
 *    i389 a i393:          12 cada, sem sinal
 *    i394:                 13 - sinal (+/-) seguido de 12 dígitos
 *    i395 a i399:          12 cada, sem sinal
 *    i400:                 13 - sinal (+/-) seguido de 12 dígitos
 *    Filler:               22
 */
public class DAFileRegistoI13V05 {
 
  /**
   * The widths add up to 172 characters (3 + 1 + 5×12 + 13 + 5×12 + 13 + 22), and readFrom and
   * writeTo consume them in this exact order, so changing one width or the order shifts every
   * field after it.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int TIPOANEXOI_LENGTH = 1;
  public static final int I389_LENGTH = 12;
  public static final int I390_LENGTH = 12;
  public static final int I391_LENGTH = 12;
  public static final int I392_LENGTH = 12;
  public static final int I393_LENGTH = 12;
  /**
   * Thirteen is one sign character plus twelve digits; writeTo emits these as two separate writes
   * of 1 and 12, so the width here must stay equal to their sum.
   */
  public static final int I394_LENGTH = 13;
  public static final int I395_LENGTH = 12;
  public static final int I396_LENGTH = 12;
  public static final int I397_LENGTH = 12;
  public static final int I398_LENGTH = 12;
  public static final int I399_LENGTH = 12;
  /**
   * Same sign-plus-twelve-digits layout as I394_LENGTH.
   */
  public static final int I400_LENGTH = 13;
  /**
   * The filler is read and skipped on input and written as padding on output; its content is never
   * checked.
   */
  public static final int FILLER_LENGTH = 22;

  public DAFileRegistoI13V05() {
  }

  /**
   * Constant record tag; setTipoRegisto rejects any other non-empty value, so both must change
   * together.
   */
  protected String getTipoRegisto() {
    return "I13";
  }

  /**
   * Reads the letter from fileData and pads it to TIPOANEXOI_LENGTH. writeTo only calls this after
   * checking that the key is present.
   */
  protected String getTipoAnexoI(Map fileData) {
    return StringUtil.padChars((String) fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
  }

  /**
   * Returns the stored value only when hasF389 is set, and 0 otherwise, so an absent field and a
   * stored zero look the same to the caller; writeTo avoids this by testing the flag itself. The
   * other getters below follow the same pattern.
   */
  protected long getI389(AnexoI form) {
    if (form.t11.hasF389) {
      return form.t11.getF389();
    }
    return 0;
  }

  protected long getI390(AnexoI form) {
    if (form.t11.hasF390) {
      return form.t11.getF390();
    }
    return 0;
  }

  protected long getI391(AnexoI form) {
    if (form.t11.hasF391) {
      return form.t11.getF391();
    }
    return 0;
  }

  protected long getI392(AnexoI form) {
    if (form.t11.hasF392) {
      return form.t11.getF392();
    }
    return 0;
  }

  protected long getI393(AnexoI form) {
    if (form.t11.hasF393) {
      return form.t11.getF393();
    }
    return 0;
  }

  /**
   * May return a negative value; writeTo uses the sign of this result to choose the leading '+' or
   * '-'.
   */
  protected long getI394(AnexoI form) {
    if (form.t11.hasF394) {
      return form.t11.getF394();
    }
    return 0;
  }

  protected long getI395(AnexoI form) {
    if (form.t11.hasF395) {
      return form.t11.getF395();
    }
    return 0;
  }

  protected long getI396(AnexoI form) {
    if (form.t11.hasF396) {
      return form.t11.getF396();
    }
    return 0;
  }

  protected long getI397(AnexoI form) {
    if (form.t11.hasF397) {
      return form.t11.getF397();
    }
    return 0;
  }

  protected long getI398(AnexoI form) {
    if (form.t11.hasF398) {
      return form.t11.getF398();
    }
    return 0;
  }

  protected long getI399(AnexoI form) {
    if (form.t11.hasF399) {
      return form.t11.getF399();
    }
    return 0;
  }

  protected long getI400(AnexoI form) {
    if (form.t11.hasF400) {
      return form.t11.getF400();
    }
    return 0;
  }

  /**
   * Produces the FILLER_LENGTH padding written at the end of every record.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    // A null or empty tag is accepted without a check, so a record whose first three characters
    // are blank passes this step.
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    if ((value != null && !value.equals("I13"))) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = I13 diferente do que se tentou atribuir: " + value);
    }
  }

  protected void setTipoAnexoI(String valueArg, Map fileData) {
    String value = valueArg;
    // Null or empty leaves fileData untouched, so a record with a blank letter adds no
    // "tipoAnexoI" entry and writeTo will later write it blank.
    if ((value == null) || (value.length() == 0)) {
      return;
    }
    // The test is exact and case-sensitive: "b" or a space-padded value is rejected. It runs
    // before the fileData null check, so an invalid letter is reported even when the map is
    // missing.
    if (!value.equals("B") && !value.equals("C") && !value.equals("D")) {
      throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("tipoAnexoI", value.trim());
  }

  /**
   * Null means the field was zero or absent in the file; the form is not touched, so hasF389 keeps
   * whatever value it had before.
   */
  protected void setI389(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    // Unsigned field: a value that fails isNumeric but passes isSignedNumeric gets the specific
    // "sign in unsigned field" message; any other non-numeric text gets the generic one. With
    // twelve digits at most, the largest value is 999999999999, which fits in a long.
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I389 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I389");
      }
      throw new InvalidMessageException("i389 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF389(v);
  }

  protected void setI390(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I390 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I390");
      }
      throw new InvalidMessageException("i390 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF390(v);
  }

  protected void setI391(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I391 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I391");
      }
      throw new InvalidMessageException("i391 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF391(v);
  }

  protected void setI392(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I392 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I392");
      }
      throw new InvalidMessageException("i392 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF392(v);
  }

  protected void setI393(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I393 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I393");
      }
      throw new InvalidMessageException("i393 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF393(v);
  }

  /**
   * Signed counterpart of the unsigned setters: isSignedNumeric is the only check, so both "1234"
   * and "-1234" are stored. From readFrom the value arrives with its '+' removed and any '-'
   * already put in front of the trimmed digits.
   */
  protected void setI394(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isSignedNumeric(value)) {
      throw new InvalidMessageException("i394 contém um número inválido:" + value);
    }
    // Leading zeros are trimmed only when the value contains a minus sign; Long.parseLong handles
    // leading zeros in unsigned input on its own.
    if (value.indexOf('-') != -1) {
      value = StringUtil.trimLeft(value, '0');
    }
    long v = Long.parseLong(value);
    form.t11.setF394(v);
  }

  protected void setI395(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I395 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I395");
      }
      throw new InvalidMessageException("i395 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF395(v);
  }

  protected void setI396(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I396 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I396");
      }
      throw new InvalidMessageException("i396 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF396(v);
  }

  protected void setI397(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I397 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I397");
      }
      throw new InvalidMessageException("i397 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF397(v);
  }

  protected void setI398(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I398 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I398");
      }
      throw new InvalidMessageException("i398 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF398(v);
  }

  protected void setI399(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    if (!StringUtil.isNumeric(value)) {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("I399 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI13V05", "I399");
      }
      throw new InvalidMessageException("i399 contém um número inválido:" + value);
    }
    long v = Long.parseLong(value);
    form.t11.setF399(v);
  }

  protected void setI400(String valueArg, AnexoI form) {
    String value = valueArg;
    if (value == null) {
      return;
    }
    // Same signed handling as setI394, storing into F400.
    if (!StringUtil.isSignedNumeric(value)) {
      throw new InvalidMessageException("i400 contém um número inválido:" + value);
    }
    if (value.indexOf('-') != -1) {
      value = StringUtil.trimLeft(value, '0');
    }
    long v = Long.parseLong(value);
    form.t11.setF400(v);
  }

  /**
   * Same as the three-argument form with a fileData of its own, so tipoAnexoI is checked but
   * not returned.
   */
  public void readFrom(VariableSizeReader reader, AnexoI form) {
    this.readFrom(reader, form, new HashMap());
  }

  /**
   * fileData receives the "tipoAnexoI" letter when the record has a valid one. currentField runs
   * from 1 (tipoRegisto) to 15 (filler), and its value at the moment of failure goes into the
   * error message.
   */
  public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
    String buffer;
    int currentField = 0;

    try {
      // Ler tipoRegisto
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      // Ler tipoAnexoI
      currentField++;
      buffer = reader.readString(TIPOANEXOI_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoAnexoI(buffer, fileData);
      } else {
        setTipoAnexoI(null, fileData);
      }
      // Ler i389
      currentField++;
      buffer = reader.readString(I389_LENGTH);
      // A buffer that NumberUtil.isZero counts as zero goes to the setter as null, so a zero in
      // the file leaves the field absent on the form rather than storing 0. Reading "000000000000"
      // and writing the form back therefore goes through the absent branch in writeTo.
      if (!NumberUtil.isZero(buffer)) {
        setI389(buffer, form);
      } else {
        setI389(null, form);
      }
      // Ler i390
      currentField++;
      buffer = reader.readString(I390_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI390(buffer, form);
      } else {
        setI390(null, form);
      }
      // Ler i391
      currentField++;
      buffer = reader.readString(I391_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI391(buffer, form);
      } else {
        setI391(null, form);
      }
      // Ler i392
      currentField++;
      buffer = reader.readString(I392_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI392(buffer, form);
      } else {
        setI392(null, form);
      }
      // Ler i393
      currentField++;
      buffer = reader.readString(I393_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI393(buffer, form);
      } else {
        setI393(null, form);
      }
      // Ler i394
      currentField++;
      buffer = reader.readString(I394_LENGTH);
      // The first character must be '+' or '-'; anything else, including a digit, is rejected as
      // an unsigned value in a signed field. Example: "+000000001234" becomes "000000001234" and
      // is stored as 1234, while "-000000001234" becomes "-1234".
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = buffer.substring(1, buffer.length());
          // A negative zero such as "-000000000000" collapses to "0" so that the isZero test below
          // treats it like a positive zero and leaves the field unset.
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer, '0');
        } else {
          throw new InvalidMessageException("I394 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI13V05", "I394");
        }
      }
      // Runs on the buffer after the sign has been removed or moved, so the setter never sees a
      // leading '+'.
      if (!NumberUtil.isZero(buffer)) {
        setI394(buffer, form);
      } else {
        setI394(null, form);
      }
      // Ler i395
      currentField++;
      buffer = reader.readString(I395_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI395(buffer, form);
      } else {
        setI395(null, form);
      }
      // Ler i396
      currentField++;
      buffer = reader.readString(I396_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI396(buffer, form);
      } else {
        setI396(null, form);
      }
      // Ler i397
      currentField++;
      buffer = reader.readString(I397_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI397(buffer, form);
      } else {
        setI397(null, form);
      }
      // Ler i398
      currentField++;
      buffer = reader.readString(I398_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI398(buffer, form);
      } else {
        setI398(null, form);
      }
      // Ler i399
      currentField++;
      buffer = reader.readString(I399_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI399(buffer, form);
      } else {
        setI399(null, form);
      }
      // Ler i400
      currentField++;
      buffer = reader.readString(I400_LENGTH);
      // Same sign handling as i394: "+" is dropped, "-" is moved in front of the digits with zeros
      // trimmed, a negative zero becomes "0", and any other first character is rejected.
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = buffer.substring(1, buffer.length());
          buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer, '0');
        } else {
          throw new InvalidMessageException("I400 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoI13V05", "I400");
        }
      }
      if (!NumberUtil.isZero(buffer)) {
        setI400(buffer, form);
      } else {
        setI400(null, form);
      }
      // Ler Filler
      currentField++;
      // The filler is read only to advance the reader past the end of the record; its content is
      // discarded.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI13V05' : " + msg);
    }
  }

  /**
   * With an empty fileData, tipoAnexoI is written blank.
   */
  public void writeTo(VariableSizeWriter writer, AnexoI form) {
    this.writeTo(writer, form, new HashMap());
  }

  /**
   * fileData must be non-null, because its lookup fails otherwise; that failure is caught below
   * and reported as field 2.
   */
  public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
    int currentField = 0;

    try {
      // Escrever tipoRegisto
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      // Escrever tipoAnexoI
      currentField++;
      // A missing key, as with the two-argument overload, writes an empty string in the
      // one-character slot.
      if (fileData.get("tipoAnexoI") == null) {
        writer.writeString("", TIPOANEXOI_LENGTH);
      } else {
        writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
      }
      // Escrever i389
      currentField++;
      // The hasF389 flag decides between the value and an empty numeric field, so a field set to 0
      // on the form is written as a number while an unset one is written as empty. Math.abs drops
      // any minus sign, because this unsigned slot has no room for one; for example, a stored -50
      // is written as 50.
      if (form.t11.hasF389) {
        writer.writeNumeric(Math.abs(getI389(form)), I389_LENGTH);
      } else {
        writer.writeNumeric("", I389_LENGTH);
      }
      // Escrever i390
      currentField++;
      if (form.t11.hasF390) {
        writer.writeNumeric(Math.abs(getI390(form)), I390_LENGTH);
      } else {
        writer.writeNumeric("", I390_LENGTH);
      }
      // Escrever i391
      currentField++;
      if (form.t11.hasF391) {
        writer.writeNumeric(Math.abs(getI391(form)), I391_LENGTH);
      } else {
        writer.writeNumeric("", I391_LENGTH);
      }
      // Escrever i392
      currentField++;
      if (form.t11.hasF392) {
        writer.writeNumeric(Math.abs(getI392(form)), I392_LENGTH);
      } else {
        writer.writeNumeric("", I392_LENGTH);
      }
      // Escrever i393
      currentField++;
      if (form.t11.hasF393) {
        writer.writeNumeric(Math.abs(getI393(form)), I393_LENGTH);
      } else {
        writer.writeNumeric("", I393_LENGTH);
      }
      // Escrever i394 (sinal seguido de 12 dígitos)
      currentField++;
      // The sign is written as its own one-character piece, followed by the magnitude in the
      // remaining 12 positions. For example, -1234 is written as "-" and then 1234 in a 12-wide
      // numeric slot, which readFrom then parses back as -1234.
      if (form.t11.hasF394) {
        if (getI394(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getI394(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }
      // Escrever i395
      currentField++;
      if (form.t11.hasF395) {
        writer.writeNumeric(Math.abs(getI395(form)), I395_LENGTH);
      } else {
        writer.writeNumeric("", I395_LENGTH);
      }
      // Escrever i396
      currentField++;
      if (form.t11.hasF396) {
        writer.writeNumeric(Math.abs(getI396(form)), I396_LENGTH);
      } else {
        writer.writeNumeric("", I396_LENGTH);
      }
      // Escrever i397
      currentField++;
      if (form.t11.hasF397) {
        writer.writeNumeric(Math.abs(getI397(form)), I397_LENGTH);
      } else {
        writer.writeNumeric("", I397_LENGTH);
      }
      // Escrever i398
      currentField++;
      if (form.t11.hasF398) {
        writer.writeNumeric(Math.abs(getI398(form)), I398_LENGTH);
      } else {
        writer.writeNumeric("", I398_LENGTH);
      }
      // Escrever i399
      currentField++;
      if (form.t11.hasF399) {
        writer.writeNumeric(Math.abs(getI399(form)), I399_LENGTH);
      } else {
        writer.writeNumeric("", I399_LENGTH);
      }
      // Escrever i400 (sinal seguido de 12 dígitos)
      currentField++;
      // Same sign-then-magnitude encoding as i394, using F400.
      if (form.t11.hasF400) {
        if (getI400(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getI400(form)), 12);
      } else {
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", 12);
      }
      // Escrever Filler
      currentField++;
      // Closes the record at 172 characters, matching the FILLER_LENGTH that readFrom skips.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // currentField is the position of the field being written when the failure happened,
      // numbered the same way as in readFrom.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
