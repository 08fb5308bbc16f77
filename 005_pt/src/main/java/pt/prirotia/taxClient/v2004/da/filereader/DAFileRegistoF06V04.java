package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Nome no Sistema: DAFileRegistoF06V04<br>
 */
public class DAFileRegistoF06V04 {

  /**
   * Tamanho do campo tipoRegisto
   */
  public static final int TIPOREGISTO_LENGTH = 3;

  /**
   * Tamanho do campo f154
   */
  public static final int F154_LENGTH = 12;

  /**
   * Tamanho do campo f210
   */
  public static final int F210_LENGTH = 12;

  /**
   * Tamanho do campo f220
   */
  public static final int F220_LENGTH = 12;

  /**
   * Tamanho do campo f230
   */
  public static final int F230_LENGTH = 12;

  /**
   * Tamanho do campo f240
   */
  public static final int F240_LENGTH = 12;

  /**
   * Tamanho do campo f245
   */
  public static final int F245_LENGTH = 12;

  /**
   * Tamanho do campo f250
   */
  public static final int F250_LENGTH = 12;

  /**
   * Tamanho do campo f255
   */
  public static final int F255_LENGTH = 12;

  /**
   * Tamanho do campo f260
   */
  public static final int F260_LENGTH = 12;

  /**
   * Tamanho do campo f265
   */
  public static final int F265_LENGTH = 12;

  /**
   * Tamanho do campo f270
   */
  public static final int F270_LENGTH = 12;

  /**
   * Tamanho do campo f275
   */
  public static final int F275_LENGTH = 12;

  /**
   * Tamanho do campo f280
   */
  public static final int F280_LENGTH = 12;

  /**
   * Tamanho do campo filler
   */
  public static final int FILLER_LENGTH = 13;

  /**
   * Obtem o valor fixo do campo tipoRegisto.
   */
  protected String getTipoRegisto() {
    // Always written as the first 3 characters of the record and checked by setTipoRegisto on
    // read.
    return "F06";
  }


  /**
   * Obtem o valor do campo f154 correspondente ao atributo recebido.
   */
  protected long getF154(AnexoF form) {
    // Returns 0 when the field is not set. writeTo tests hasF154 itself, so this 0 is never
    // written for an absent field.
    if (form.t5.hasF154) {
      return form.t5.getF154();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f210 correspondente ao atributo recebido.
   */
  protected long getF210(AnexoF form) {
    // Same rule as getF154, read from table t6.
    if (form.t6.hasF210) {
      return form.t6.getF210();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f220 correspondente ao atributo recebido.
   */
  protected long getF220(AnexoF form) {
    if (form.t6.hasF220) {
      return form.t6.getF220();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f230 correspondente ao atributo recebido.
   */
  protected long getF230(AnexoF form) {
    if (form.t6.hasF230) {
      return form.t6.getF230();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f240 correspondente ao atributo recebido.
   */
  protected long getF240(AnexoF form) {
    if (form.t6.hasF240) {
      return form.t6.getF240();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f245 correspondente ao atributo recebido.
   */
  protected long getF245(AnexoF form) {
    if (form.t6.hasF245) {
      return form.t6.getF245();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f250 correspondente ao atributo recebido.
   */
  protected long getF250(AnexoF form) {
    if (form.t6.hasF250) {
      return form.t6.getF250();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f255 correspondente ao atributo recebido.
   */
  protected long getF255(AnexoF form) {
    if (form.t6.hasF255) {
      return form.t6.getF255();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f260 correspondente ao atributo recebido.
   */
  protected long getF260(AnexoF form) {
    if (form.t6.hasF260) {
      return form.t6.getF260();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f265 correspondente ao atributo recebido.
   */
  protected long getF265(AnexoF form) {
    if (form.t6.hasF265) {
      return form.t6.getF265();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f270 correspondente ao atributo recebido.
   */
  protected long getF270(AnexoF form) {
    if (form.t6.hasF270) {
      return form.t6.getF270();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f275 correspondente ao atributo recebido.
   */
  protected long getF275(AnexoF form) {
    if (form.t6.hasF275) {
      return form.t6.getF275();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo f280 correspondente ao atributo recebido.
   */
  protected long getF280(AnexoF form) {
    if (form.t6.hasF280) {
      return form.t6.getF280();
    } else {
      return 0l;
    }
  }


  /**
   * Obtem o valor do campo filler (espacos).
   */
  protected String getFiller() {
    // Thirteen spaces, filling the record out to its full 172 characters.
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }


  /**
   * Valida o valor recebido para o campo tipoRegisto; valores vazios sao aceites.
   */
  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;

    // Null or empty is accepted, so a blank type field does not fail the read. Any other value
    // must be exactly "F06".
    if (value != null && value.length() != 0 && !value.equals("F06")) {
      throw new InvalidMessageException("tipoRegisto tem valor fixo = F06 diferente do que se tentou atribuir: "+value);
    }

  }


  /**
   * Atribui o valor recebido ao campo f154 correspondente ao atributo recebido.
   */
  protected void setF154(String valueArg, AnexoF form) {
    String value = valueArg;
    

    // Null means the field was zero in the file. The form is then left as it is and no has flag is
    // set here.
    if (value != null) {
      // Unsigned digits only. The signed check comes first so that a value such as "-150" gets the
      // specific "sign in an unsigned field" message tagged with record and field. Anything else
      // non-numeric gets the generic one.
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F154 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F154");
        }        
        throw new InvalidMessageException("f154 contém um número inválido:"+value);
      }
      // At most 12 digits, so the largest value, 999999999999, fits easily in a long.
      long numValue = Long.parseLong(value);


      // F154 is the only field of this record that lives in table t5. All the others are in t6.
      form.t5.setF154(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f210 correspondente ao atributo recebido.
   */
  protected void setF210(String valueArg, AnexoF form) {
    String value = valueArg;
    

    // Same validation as setF154: a sign gets its own message before the generic invalid-number
    // error.
    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F210 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F210");
        }        
        throw new InvalidMessageException("f210 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF210(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f220 correspondente ao atributo recebido.
   */
  protected void setF220(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F220 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F220");
        }        
        throw new InvalidMessageException("f220 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF220(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f230 correspondente ao atributo recebido.
   */
  protected void setF230(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F230 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F230");
        }        
        throw new InvalidMessageException("f230 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF230(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f240 correspondente ao atributo recebido.
   */
  protected void setF240(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F240 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F240");
        }        
        throw new InvalidMessageException("f240 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF240(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f245 correspondente ao atributo recebido.
   */
  protected void setF245(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F245 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F245");
        }        
        throw new InvalidMessageException("f245 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF245(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f250 correspondente ao atributo recebido.
   */
  protected void setF250(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F250 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F250");
        }        
        throw new InvalidMessageException("f250 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF250(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f255 correspondente ao atributo recebido.
   */
  protected void setF255(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F255 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F255");
        }        
        throw new InvalidMessageException("f255 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF255(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f260 correspondente ao atributo recebido.
   */
  protected void setF260(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F260 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F260");
        }        
        throw new InvalidMessageException("f260 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF260(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f265 correspondente ao atributo recebido.
   */
  protected void setF265(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F265 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F265");
        }        
        throw new InvalidMessageException("f265 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF265(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f270 correspondente ao atributo recebido.
   */
  protected void setF270(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F270 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F270");
        }        
        throw new InvalidMessageException("f270 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF270(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f275 correspondente ao atributo recebido.
   */
  protected void setF275(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F275 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F275");
        }        
        throw new InvalidMessageException("f275 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF275(numValue);

    }

  }


  /**
   * Atribui o valor recebido ao campo f280 correspondente ao atributo recebido.
   */
  protected void setF280(String valueArg, AnexoF form) {
    String value = valueArg;
    

    if (value != null) {
      if (!StringUtil.isNumeric(value)) {
        if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("F280 - Valor indicado com sinal em campo sem sinal","DAFileRegistoF06V04","F280");
        }        
        throw new InvalidMessageException("f280 contém um número inválido:"+value);
      }
      long numValue = Long.parseLong(value);


      form.t6.setF280(numValue);

    }

  }


  /**
   * Same as the three-argument form with no file data.
   */
  public void readFrom(VariableSizeReader reader, AnexoF form) {
    readFrom(reader, form, null);
  }

  /**
   * Reads one record field by field, in the order of the length constants. A field of all zeros is
   * passed to its setter as null, so the form is not changed for that field. Any failure is
   * rethrown with the field's position.
   */
  public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
    // Incremented before each read, so the first field (nr.000) is reported as 1 and the filler as
    // 15.
    int currentField = 0;
    try {
      String buffer;


      // Ler campo nr.000
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      // Empty or blank type is passed on as null, which setTipoRegisto accepts.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }


      // Ler campo nr.001
      currentField++;
      // Each numeric field is 12 characters wide. An all-zero field such as "000000000000" goes to
      // the null branch.
      buffer = reader.readString(F154_LENGTH);
      // A zero amount is treated as absent rather than stored as 0. A present value of 0 written
      // by writeTo therefore reads back as not set.
      if (!NumberUtil.isZero(buffer)) {
        setF154(buffer, form);
      } else {
        setF154(null, form);
      }


      // Ler campo nr.002
      currentField++;
      buffer = reader.readString(F210_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF210(buffer, form);
      } else {
        setF210(null, form);
      }


      // Ler campo nr.003
      currentField++;
      buffer = reader.readString(F220_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF220(buffer, form);
      } else {
        setF220(null, form);
      }


      // Ler campo nr.004
      currentField++;
      buffer = reader.readString(F230_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF230(buffer, form);
      } else {
        setF230(null, form);
      }


      // Ler campo nr.005
      currentField++;
      buffer = reader.readString(F240_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF240(buffer, form);
      } else {
        setF240(null, form);
      }


      // Ler campo nr.006
      currentField++;
      buffer = reader.readString(F245_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF245(buffer, form);
      } else {
        setF245(null, form);
      }


      // Ler campo nr.007
      currentField++;
      buffer = reader.readString(F250_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF250(buffer, form);
      } else {
        setF250(null, form);
      }


      // Ler campo nr.008
      currentField++;
      buffer = reader.readString(F255_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF255(buffer, form);
      } else {
        setF255(null, form);
      }


      // Ler campo nr.009
      currentField++;
      buffer = reader.readString(F260_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF260(buffer, form);
      } else {
        setF260(null, form);
      }


      // Ler campo nr.010
      currentField++;
      buffer = reader.readString(F265_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF265(buffer, form);
      } else {
        setF265(null, form);
      }


      // Ler campo nr.011
      currentField++;
      buffer = reader.readString(F270_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF270(buffer, form);
      } else {
        setF270(null, form);
      }


      // Ler campo nr.012
      currentField++;
      buffer = reader.readString(F275_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF275(buffer, form);
      } else {
        setF275(null, form);
      }


      // Ler campo nr.013
      currentField++;
      buffer = reader.readString(F280_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setF280(buffer, form);
      } else {
        setF280(null, form);
      }


      // Ler campo nr.014
      currentField++;
      // The filler is read only to move past its 13 characters. Its content is neither checked nor
      // kept.
      buffer = reader.readString(FILLER_LENGTH);


    } catch (Exception e) {
      String msg;
      if (e.getMessage() != null) {
        msg = e.getMessage();
      } else {
        msg = e.toString();
      }
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoF06V04' : "+msg);
    }
  }

  /**
   * Same as the three-argument form with no file data.
   */
  public void writeTo(VariableSizeWriter writer, AnexoF form){
    writeTo(writer, form, null);
  }

  /**
   * Writes one record in the same field order readFrom expects. Whether a numeric field is written
   * depends on the form's has flag, not on its value.
   */
  public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData)  {
    int currentField = 0;
    try {


      // Escrever campo nr.000
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);


      // Escrever campo nr.001
      currentField++;
      // Absent fields are written as an empty numeric of full width, so the record keeps its
      // length. A present value is written even when it is 0.
      if (form.t5.hasF154) {
        // The sign is dropped: -150 is written as 150. This matches the read side, where setF154
        // rejects signed input for this unsigned field.
        writer.writeNumeric(Math.abs(getF154(form)), F154_LENGTH);
      } else {
        writer.writeNumeric("", F154_LENGTH);
      }


      // Escrever campo nr.002
      currentField++;
      // Same rule as field nr.001: an empty field when not set, otherwise the absolute value at
      // full width.
      if (form.t6.hasF210) {
        writer.writeNumeric(Math.abs(getF210(form)), F210_LENGTH);
      } else {
        writer.writeNumeric("", F210_LENGTH);
      }


      // Escrever campo nr.003
      currentField++;
      if (form.t6.hasF220) {
        writer.writeNumeric(Math.abs(getF220(form)), F220_LENGTH);
      } else {
        writer.writeNumeric("", F220_LENGTH);
      }


      // Escrever campo nr.004
      currentField++;
      if (form.t6.hasF230) {
        writer.writeNumeric(Math.abs(getF230(form)), F230_LENGTH);
      } else {
        writer.writeNumeric("", F230_LENGTH);
      }


      // Escrever campo nr.005
      currentField++;
      if (form.t6.hasF240) {
        writer.writeNumeric(Math.abs(getF240(form)), F240_LENGTH);
      } else {
        writer.writeNumeric("", F240_LENGTH);
      }


      // Escrever campo nr.006
      currentField++;
      if (form.t6.hasF245) {
        writer.writeNumeric(Math.abs(getF245(form)), F245_LENGTH);
      } else {
        writer.writeNumeric("", F245_LENGTH);
      }


      // Escrever campo nr.007
      currentField++;
      if (form.t6.hasF250) {
        writer.writeNumeric(Math.abs(getF250(form)), F250_LENGTH);
      } else {
        writer.writeNumeric("", F250_LENGTH);
      }


      // Escrever campo nr.008
      currentField++;
      if (form.t6.hasF255) {
        writer.writeNumeric(Math.abs(getF255(form)), F255_LENGTH);
      } else {
        writer.writeNumeric("", F255_LENGTH);
      }


      // Escrever campo nr.009
      currentField++;
      if (form.t6.hasF260) {
        writer.writeNumeric(Math.abs(getF260(form)), F260_LENGTH);
      } else {
        writer.writeNumeric("", F260_LENGTH);
      }


      // Escrever campo nr.010
      currentField++;
      if (form.t6.hasF265) {
        writer.writeNumeric(Math.abs(getF265(form)), F265_LENGTH);
      } else {
        writer.writeNumeric("", F265_LENGTH);
      }


      // Escrever campo nr.011
      currentField++;
      if (form.t6.hasF270) {
        writer.writeNumeric(Math.abs(getF270(form)), F270_LENGTH);
      } else {
        writer.writeNumeric("", F270_LENGTH);
      }


      // Escrever campo nr.012
      currentField++;
      if (form.t6.hasF275) {
        writer.writeNumeric(Math.abs(getF275(form)), F275_LENGTH);
      } else {
        writer.writeNumeric("", F275_LENGTH);
      }


      // Escrever campo nr.013
      currentField++;
      if (form.t6.hasF280) {
        writer.writeNumeric(Math.abs(getF280(form)), F280_LENGTH);
      } else {
        writer.writeNumeric("", F280_LENGTH);
      }


      // Escrever campo nr.014
      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);



    } catch (Exception e) {
      // Field position is counted as in readFrom, so 1 is the record type and 15 is the filler.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
    }
  }



} // class DAFileRegistoF06V04
