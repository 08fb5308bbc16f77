package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo I12.
 * Version 2004
 */

public class DAFileRegistoI12V04 {

  /**
   * Field widths in the order they appear in the record: 3+1+5+5+5+4+4+4+4+4+(10×12)+13 = 172
   * characters per I12 record. readFrom and writeTo consume them in this same order, so reordering
   * or resizing one shifts every later field.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int TIPOANEXOI_LENGTH = 1;
  public static final int I341_LENGTH = 5;
  public static final int I342_LENGTH = 5;
  public static final int I343_LENGTH = 5;
  public static final int I344_LENGTH = 4;
  public static final int I345_LENGTH = 4;
  public static final int I346_LENGTH = 4;
  public static final int I347_LENGTH = 4;
  public static final int I348_LENGTH = 4;
  public static final int I349_LENGTH = 12;
  public static final int I350_LENGTH = 12;
  public static final int I351_LENGTH = 12;
  public static final int I352_LENGTH = 12;
  public static final int I353_LENGTH = 12;
  public static final int I384_LENGTH = 12;
  public static final int I385_LENGTH = 12;
  public static final int I386_LENGTH = 12;
  public static final int I387_LENGTH = 12;
  public static final int I388_LENGTH = 12;
  public static final int FILLER_LENGTH = 13;

  /**Obtem o valor do campo tipoRegisto.
   */
  protected String getTipoRegisto() {
    // Fixed record type written in the first 3 characters. setTipoRegisto accepts only this value.
    return "I12";
  }

  /**Obtem o valor do campo tipoAnexoI.
   *  Tipo Anexo DA (B, C ou D).
   */
  protected String getTipoAnexoI(Map fileData) {
    // Pads the stored letter to the 1-character width. The reader stores it trimmed under the key
    // "tipoAnexoI".
    return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
  }

  /**Obtem o valor do campo i341.
   *  Código CAE.
   */
  // Returns numeric field i341 value
  protected int getI341(AnexoI form) {
    // A missing code maps to 0 here. writeTo checks f341 itself and writes a blank field instead
    // of calling this for null.
    if (form.t10.f341 != null) {
      return Translator.codigoCAE2Int(form.t10.getF341());
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i342.
   *  Código CAE.
   */
  // Returns numeric field i342 value
  protected int getI342(AnexoI form) {
    if (form.t10.f342 != null) {
      return Translator.codigoCAE2Int(form.t10.getF342());
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i343.
   *  Código CAE.
   */
  // Returns numeric field i343 value
  protected int getI343(AnexoI form) {
    if (form.t10.f343 != null) {
      return Translator.codigoCAE2Int(form.t10.getF343());
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i344.
   *  Código CIRS.
   */
  // Returns numeric field i344 value
  protected short getI344(AnexoI form) {
    if (form.t10.f344 != null) {
      // CIRS codes are converted to short. The 4-digit field (at most 9999) always fits a short.
      return Translator.codigoCIRS2Short(form.t10.getF344());
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i345.
   *  Código CIRS.
   */
  // Returns numeric field i345 value
  protected short getI345(AnexoI form) {
    if (form.t10.f345 != null) {
      return Translator.codigoCIRS2Short(form.t10.getF345());
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i346.
   *  Código CIRS.
   */
  // Returns numeric field i346 value
  protected short getI346(AnexoI form) {
    if (form.t10.f346 != null) {
      return Translator.codigoCIRS2Short(form.t10.getF346());
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i347 (valor fixo 0010).
   */
  protected String getI347() {
    return "0010";
  }

  /**Obtem o valor do campo i348 (valor fixo 0020).
   */
  protected String getI348() {
    return "0020";
  }

  /**Obtem o valor do campo i349.
   */
  // Returns numeric field i349 value
  protected long getI349(AnexoI form) {
    // The hasF349 flag, not the value, tells whether the field was set. Unset gives 0.
    if (form.t10.hasF349) {
      return form.t10.getF349();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i350.
   */
  // Returns numeric field i350 value
  protected long getI350(AnexoI form) {
    if (form.t10.hasF350) {
      return form.t10.getF350();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i351.
   */
  // Returns numeric field i351 value
  protected long getI351(AnexoI form) {
    if (form.t10.hasF351) {
      return form.t10.getF351();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i352.
   */
  // Returns numeric field i352 value
  protected long getI352(AnexoI form) {
    if (form.t10.hasF352) {
      return form.t10.getF352();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i353.
   */
  // Returns numeric field i353 value
  protected long getI353(AnexoI form) {
    if (form.t10.hasF353) {
      return form.t10.getF353();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i384.
   */
  // Returns numeric field i384 value
  protected long getI384(AnexoI form) {
    if (form.t10.hasF384) {
      return form.t10.getF384();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i385.
   */
  // Returns numeric field i385 value
  protected long getI385(AnexoI form) {
    if (form.t10.hasF385) {
      return form.t10.getF385();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i386.
   */
  // Returns numeric field i386 value
  protected long getI386(AnexoI form) {
    if (form.t10.hasF386) {
      return form.t10.getF386();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i387.
   */
  // Returns numeric field i387 value
  protected long getI387(AnexoI form) {
    if (form.t10.hasF387) {
      return form.t10.getF387();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo i388.
   */
  // Returns numeric field i388 value
  protected long getI388(AnexoI form) {
    if (form.t10.hasF388) {
      return form.t10.getF388();
    } else {
      return 0;
    }
  }

  /**Obtem o valor do campo filler.
   */
  protected String getFiller() {
    // Builds FILLER_LENGTH spaces from nothing.
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**Necessário para obter a parte da string que corresponde ao campo tipoRegisto.
   * @param rawValue a string da qual será extraído o campo.
   */
  protected void setTipoRegisto(String rawValue) {
    String value = rawValue;

    // Null or empty means the field was blank in the file. It is accepted without validation.
    if (value == null || value.length() == 0) {
      return;
    }

    // Valida o campo tipoRegisto
    if (value == null || !value.equals("I12")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = I12 diferente do que se tentou atribuir: " + value);
    }
  }

  /**Necessário para obter a parte da string que corresponde ao campo tipoAnexoI.
   * @param rawValue a string da qual será extraído o campo.
   */
  protected void setTipoAnexoI(String rawValue, Map fileData) {
    String value = rawValue;

    if (value == null || value.length() == 0) {
      return;
    }

    // Valida o campo tipoAnexoI
    if (",".equals(value) || "B,C,D".indexOf(value) == -1) {
      throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
    } else {
      // fileData is required only once a non-blank value has to be stored.
      if (fileData == null) {
        throw new RuntimeException("fileData is null!!");
      }
      fileData.put("tipoAnexoI", value.trim());
    }
  }

  /**Necessário para obter o valor do campo i341.
   * <br> Obtém o valor através de form.t10.setF341(Translator.codigoCAE2String(value)).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i341
  protected void setI341(String rawValue, AnexoI form) {
    // Null means the reader found the field zero or blank, and the form is left untouched.
    if (rawValue != null) {
      // Digits only. A value with a leading sign gets its own message, since the field is
      // unsigned.
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I341 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I341");
        } else {
          throw new InvalidMessageException("i341 contém um número inválido:" + rawValue);
        }
      }

      // Safe to parse after the digit check. Five digits (at most 99999) always fit an int.
      int value = Integer.parseInt(rawValue);
      form.t10.setF341(Translator.codigoCAE2String(value));
    }
  }

  /**Necessário para obter o valor do campo i342.
   * <br> Obtém o valor através de form.t10.setF342(Translator.codigoCAE2String(value)).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i342
  protected void setI342(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I342 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I342");
        } else {
          throw new InvalidMessageException("i342 contém um número inválido:" + rawValue);
        }
      }

      int value = Integer.parseInt(rawValue);
      form.t10.setF342(Translator.codigoCAE2String(value));
    }
  }

  /**Necessário para obter o valor do campo i343.
   * <br> Obtém o valor através de form.t10.setF343(Translator.codigoCAE2String(value)).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i343
  protected void setI343(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I343 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I343");
        } else {
          throw new InvalidMessageException("i343 contém um número inválido:" + rawValue);
        }
      }

      int value = Integer.parseInt(rawValue);
      form.t10.setF343(Translator.codigoCAE2String(value));
    }
  }

  /**Necessário para obter o valor do campo i344.
   * <br> Obtém o valor através de form.t10.setF344(Translator.codigoCIRS2String(value)).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i344
  protected void setI344(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I344 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I344");
        } else {
          throw new InvalidMessageException("i344 contém um número inválido:" + rawValue);
        }
      }

      // Four digits (at most 9999) always fit a short, so parseShort cannot overflow here.
      short value = Short.parseShort(rawValue);
      form.t10.setF344(Translator.codigoCIRS2String(value));
    }
  }

  /**Necessário para obter o valor do campo i345.
   * <br> Obtém o valor através de form.t10.setF345(Translator.codigoCIRS2String(value)).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i345
  protected void setI345(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I345 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I345");
        } else {
          throw new InvalidMessageException("i345 contém um número inválido:" + rawValue);
        }
      }

      short value = Short.parseShort(rawValue);
      form.t10.setF345(Translator.codigoCIRS2String(value));
    }
  }

  /**Necessário para obter o valor do campo i346.
   * <br> Obtém o valor através de form.t10.setF346(Translator.codigoCIRS2String(value)).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i346
  protected void setI346(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I346 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I346");
        } else {
          throw new InvalidMessageException("i346 contém um número inválido:" + rawValue);
        }
      }


      short value = Short.parseShort(rawValue);
      form.t10.setF346(Translator.codigoCIRS2String(value));
    }
  }

  /**Necessário para obter a parte da string que corresponde ao campo i347.
   * <br> Obtém o valor através de form.t10.setF347(value.trim()).
   * @param rawValue a string da qual será extraído o campo.
   */
  protected void setI347(String rawValue, AnexoI form) {
    String value = rawValue;

    // A blank value is skipped, so f347 stays unset.
    if (value == null || value.length() == 0) {
      return;
    }

    // Valida o campo i347
    if (value == null || !value.equals("0010")) {
      throw new InvalidMessageException("i347 tem valor fixo = 0010 diferente do que se tentou atribuir: " + value);
    }

    // The form is updated only after the value has matched.
    form.t10.setF347(value.trim());
  }

  /**Necessário para obter a parte da string que corresponde ao campo i348.
   * <br> Obtém o valor através de form.t10.setF348(value.trim()).
   * @param rawValue a string da qual será extraído o campo.
   */
  protected void setI348(String rawValue, AnexoI form) {
    String value = rawValue;

    if (value == null || value.length() == 0) {
      return;
    }

    // Valida o campo i348
    if (value == null || !value.equals("0020")) {
      throw new InvalidMessageException("i348 tem valor fixo = 0020 diferente do que se tentou atribuir: " + value);
    }

    form.t10.setF348(value.trim());
  }

  /**Necessário para obter o valor do campo i349.
   * <br> Obtém o valor através de form.t10.setF349(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i349
  protected void setI349(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I349 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I349");
        } else {
          throw new InvalidMessageException("i349 contém um número inválido:" + rawValue);
        }
      }

      // Twelve digits (at most 999999999999) always fit a long.
      long value = Long.parseLong(rawValue);
      // The setter is given a value only when a non-zero amount was read, so zero amounts stay
      // unset.
      form.t10.setF349(value);
    }
  }

  /**Necessário para obter o valor do campo i350.
   * <br> Obtém o valor através de form.t10.setF350(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i350
  protected void setI350(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I350 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I350");
        } else {
          throw new InvalidMessageException("i350 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF350(value);
    }
  }

  /**Necessário para obter o valor do campo i351.
   * <br> Obtém o valor através de form.t10.setF351(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i351
  protected void setI351(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I351 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I351");
        } else {
          throw new InvalidMessageException("i351 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF351(value);
    }
  }

  /**Necessário para obter o valor do campo i352.
   * <br> Obtém o valor através de form.t10.setF352(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i352
  protected void setI352(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I352 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I352");
        } else {
          throw new InvalidMessageException("i352 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF352(value);
    }
  }

  /**Necessário para obter o valor do campo i353.
   * <br> Obtém o valor através de form.t10.setF353(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i353
  protected void setI353(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I353 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I353");
        } else {
          throw new InvalidMessageException("i353 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF353(value);
    }
  }

  /**Necessário para obter o valor do campo i384.
   * <br> Obtém o valor através de form.t10.setF384(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i384
  protected void setI384(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I384 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I384");
        } else {
          throw new InvalidMessageException("i384 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF384(value);
    }
  }

  /**Necessário para obter o valor do campo i385.
   * <br> Obtém o valor através de form.t10.setF385(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i385
  protected void setI385(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I385 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I385");
        } else {
          throw new InvalidMessageException("i385 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF385(value);
    }
  }

  /**Necessário para obter o valor do campo i386.
   * <br> Obtém o valor através de form.t10.setF386(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i386
  protected void setI386(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I386 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I386");
        } else {
          throw new InvalidMessageException("i386 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF386(value);
    }
  }

  /**Necessário para obter o valor do campo i387.
   * <br> Obtém o valor através de form.t10.setF387(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i387
  protected void setI387(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I387 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I387");
        } else {
          throw new InvalidMessageException("i387 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF387(value);
    }
  }

  /**Necessário para obter o valor do campo i388.
   * <br> Obtém o valor através de form.t10.setF388(value).
   * @param rawValue a string da qual será extraído o campo.
   */
  // Parses numeric field i388
  protected void setI388(String rawValue, AnexoI form) {
    if (rawValue != null) {
      if (!StringUtil.isNumeric(rawValue)) {
        if (StringUtil.isSignedNumeric(rawValue)) {
          throw new InvalidMessageException("I388 - Valor indicado com sinal em campo sem sinal",
              "DAFileRegistoI12V04","I388");
        } else {
          throw new InvalidMessageException("i388 contém um número inválido:" + rawValue);
        }
      }

      long value = Long.parseLong(rawValue);
      form.t10.setF388(value);
    }
  }

  /**
   * Reads a record of this type from the reader into the form.
   *
   * @param reader the reader where the record should be read from.
   * @param form the form that receives the field values.
   */

  public void readFrom(VariableSizeReader reader, AnexoI form) {
    // Passes a fileData of its own, so tipoAnexoI is checked but not returned.
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
    // 1-based position of the field being read, reported in the error message. A failure in i341
    // reports field 3, and one in i388 reports field 20.
    int currentField = 0;
    try {
      String buffer = null;

      // tipoRegisto
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // A blank tipoRegisto is passed on as null. The setter then returns without checking, so
      // only a non-blank value other than "I12" is rejected.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }

      // tipoAnexoI
      currentField++;
      buffer = reader.readString(TIPOANEXOI_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoAnexoI(buffer, fileData);
      } else {
        setTipoAnexoI(null, fileData);
      }

      // i341
      currentField++;
      buffer = reader.readString(I341_LENGTH);
      // A field that NumberUtil.isZero accepts is passed as null, so the form field is left unset
      // rather than set to zero. writeTo writes an unset field as blank rather than zeros.
      if (!NumberUtil.isZero(buffer)) {
        setI341(buffer, form);
      } else {
        setI341(null, form);
      }

      // i342
      currentField++;
      buffer = reader.readString(I342_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI342(buffer, form);
      } else {
        setI342(null, form);
      }

      // i343
      currentField++;
      buffer = reader.readString(I343_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI343(buffer, form);
      } else {
        setI343(null, form);
      }

      // i344
      currentField++;
      buffer = reader.readString(I344_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI344(buffer, form);
      } else {
        setI344(null, form);
      }

      // i345
      currentField++;
      buffer = reader.readString(I345_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI345(buffer, form);
      } else {
        setI345(null, form);
      }

      // i346
      currentField++;
      buffer = reader.readString(I346_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI346(buffer, form);
      } else {
        setI346(null, form);
      }

      // i347
      currentField++;
      // i347 and i348 are text fields checked with isEmpty, not isZero, because they carry the
      // fixed codes "0010" and "0020".
      buffer = reader.readString(I347_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setI347(buffer, form);
      } else {
        setI347(null, form);
      }

      // i348
      currentField++;
      buffer = reader.readString(I348_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setI348(buffer, form);
      } else {
        setI348(null, form);
      }

      // i349
      currentField++;
      buffer = reader.readString(I349_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI349(buffer, form);
      } else {
        setI349(null, form);
      }

      // i350
      currentField++;
      buffer = reader.readString(I350_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI350(buffer, form);
      } else {
        setI350(null, form);
      }

      // i351
      currentField++;
      buffer = reader.readString(I351_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI351(buffer, form);
      } else {
        setI351(null, form);
      }

      // i352
      currentField++;
      buffer = reader.readString(I352_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI352(buffer, form);
      } else {
        setI352(null, form);
      }

      // i353
      currentField++;
      buffer = reader.readString(I353_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI353(buffer, form);
      } else {
        setI353(null, form);
      }

      // i384
      currentField++;
      buffer = reader.readString(I384_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI384(buffer, form);
      } else {
        setI384(null, form);
      }

      // i385
      currentField++;
      buffer = reader.readString(I385_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI385(buffer, form);
      } else {
        setI385(null, form);
      }

      // i386
      currentField++;
      buffer = reader.readString(I386_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI386(buffer, form);
      } else {
        setI386(null, form);
      }

      // i387
      currentField++;
      buffer = reader.readString(I387_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI387(buffer, form);
      } else {
        setI387(null, form);
      }

      // i388
      currentField++;
      buffer = reader.readString(I388_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setI388(buffer, form);
      } else {
        setI388(null, form);
      }

      // filler
      currentField++;
      // Read only to move the reader past the 13 trailing characters. Their content is not
      // checked.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Some exceptions carry no message, so toString is used to keep the cause in the wrapped
      // error.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // Every failure, including NumberFormatException from the setters, reaches the caller as
      // InvalidMessageException with the field position.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI12V04' : " + msg);
    }
  }

  /**Utilizado para escrever um registo do tipo no writer.
   */
  public void writeTo(VariableSizeWriter writer, AnexoI form) {
    writeTo(writer, form, null);
  }

  /**
   * fileData is read directly for "tipoAnexoI". A null map writes that field blank.
   */
  public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
    int currentField = 0;
    try {
      // tipoRegisto
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      // tipoAnexoI
      currentField++;
      // With no tipoAnexoI in fileData, the one-character field is written from an empty string.
      if (fileData == null || fileData.get("tipoAnexoI") == null) {
        writer.writeString("", TIPOANEXOI_LENGTH);
      } else {
        writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
      }

      // i341
      currentField++;
      if (form.t10.f341 != null) {
        // The CAE code is written as an unsigned 5-digit number. Math.abs drops any sign, matching
        // the reader, which rejects signed values.
        writer.writeNumeric(Math.abs(getI341(form)),I341_LENGTH);
      } else {
        // An absent code is written as a blank numeric field. On reading, the setter receives
        // either the blank text or null, depending on what isZero makes of it.
        writer.writeNumeric("",I341_LENGTH);
      }

      // i342
      currentField++;
      if (form.t10.f342 != null) {
        writer.writeNumeric(Math.abs(getI342(form)),I342_LENGTH);
      } else {
        writer.writeNumeric("",I342_LENGTH);
      }

      // i343
      currentField++;
      if (form.t10.f343 != null) {
        writer.writeNumeric(Math.abs(getI343(form)),I343_LENGTH);
      } else {
        writer.writeNumeric("",I343_LENGTH);
      }

      // i344
      currentField++;
      if (form.t10.f344 != null) {
        writer.writeNumeric(Math.abs(getI344(form)),I344_LENGTH);
      } else {
        writer.writeNumeric("",I344_LENGTH);
      }

      // i345
      currentField++;
      if (form.t10.f345 != null) {
        writer.writeNumeric(Math.abs(getI345(form)),I345_LENGTH);
      } else {
        writer.writeNumeric("",I345_LENGTH);
      }

      // i346
      currentField++;
      if (form.t10.f346 != null) {
        writer.writeNumeric(Math.abs(getI346(form)),I346_LENGTH);
      } else {
        writer.writeNumeric("",I346_LENGTH);
      }

      // i347
      currentField++;
      // The fixed codes are always written, whatever the form holds for f347 and f348.
      writer.writeString(getI347(), I347_LENGTH);

      // i348
      currentField++;
      writer.writeString(getI348(), I348_LENGTH);

      // i349
      currentField++;
      // Presence comes from the hasF349 flag, not the value. A stored 0 with the flag set is
      // written as zeros, and on reading it comes back unset.
      if (form.t10.hasF349) {
        // Written as the magnitude in 12 digits, because the field is unsigned.
        writer.writeNumeric(Math.abs(getI349(form)),I349_LENGTH);
      } else {
        writer.writeNumeric("",I349_LENGTH);
      }

      // i350
      currentField++;
      if (form.t10.hasF350) {
        writer.writeNumeric(Math.abs(getI350(form)),I350_LENGTH);
      } else {
        writer.writeNumeric("",I350_LENGTH);
      }

      // i351
      currentField++;
      if (form.t10.hasF351) {
        writer.writeNumeric(Math.abs(getI351(form)),I351_LENGTH);
      } else {
        writer.writeNumeric("",I351_LENGTH);
      }

      // i352
      currentField++;
      if (form.t10.hasF352) {
        writer.writeNumeric(Math.abs(getI352(form)),I352_LENGTH);
      } else {
        writer.writeNumeric("",I352_LENGTH);
      }

      // i353
      currentField++;
      if (form.t10.hasF353) {
        writer.writeNumeric(Math.abs(getI353(form)),I353_LENGTH);
      } else {
        writer.writeNumeric("",I353_LENGTH);
      }

      // i384
      currentField++;
      if (form.t10.hasF384) {
        writer.writeNumeric(Math.abs(getI384(form)),I384_LENGTH);
      } else {
        writer.writeNumeric("",I384_LENGTH);
      }

      // i385
      currentField++;
      if (form.t10.hasF385) {
        writer.writeNumeric(Math.abs(getI385(form)),I385_LENGTH);
      } else {
        writer.writeNumeric("",I385_LENGTH);
      }

      // i386
      currentField++;
      if (form.t10.hasF386) {
        writer.writeNumeric(Math.abs(getI386(form)),I386_LENGTH);
      } else {
        writer.writeNumeric("",I386_LENGTH);
      }

      // i387
      currentField++;
      if (form.t10.hasF387) {
        writer.writeNumeric(Math.abs(getI387(form)),I387_LENGTH);
      } else {
        writer.writeNumeric("",I387_LENGTH);
      }

      // i388
      currentField++;
      if (form.t10.hasF388) {
        writer.writeNumeric(Math.abs(getI388(form)),I388_LENGTH);
      } else {
        writer.writeNumeric("",I388_LENGTH);
      }

      // filler
      currentField++;
      // Thirteen spaces close the record so its total length stays 172.
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      // The message carries the 1-based field position counted the same way as in readFrom.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
    }
  }
}
