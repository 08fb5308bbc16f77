/*
 * Converts between one fixed-width 172-character C06 text record and the t5 values of an AnexoC:
 * readFrom cuts a line into fourteen fields in a fixed order, and writeTo rebuilds the line in
 * that same order. Each numeric field Cnnn maps to the t5 value Fnnn with the same number. The
 * setCnnn methods accept only unsigned digit text before storing it, and the getCnnn methods fall
 * back to 0 when the has flag is clear. Any failure in readFrom or writeTo is rethrown as
 * InvalidMessageException naming the 1-based field being processed. The class keeps no instance
 * state.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Classe que representa o registo DAFileRegistoC06V05, responsável pela conversão
 * do registo num objecto e também pela criação de linha com registo.
 *
 */
public class DAFileRegistoC06V05 {

  /**
   * Widths in characters of the record's fields, in the order readFrom and writeTo walk them; they
   * add up to 3 + 9×13 + 15 + 13 + 13 + 11 = 172, so changing any one shifts every later field and
   * the record length.
   */
  public final static int TIPOREGISTO_LENGTH = 3;
  public final static int C201_LENGTH = 13;
  public final static int C202_LENGTH = 13;
  public final static int C203_LENGTH = 13;
  public final static int C204_LENGTH = 13;
  public final static int C205_LENGTH = 13;
  public final static int C206_LENGTH = 13;
  public final static int C207_LENGTH = 13;
  public final static int C208_LENGTH = 13;
  public final static int C209_LENGTH = 13;
  /**
   * C210 is the only numeric field wider than 13; a value of up to 15 digits stays inside the
   * 19-digit range of long, so parsing it cannot overflow.
   */
  public final static int C210_LENGTH = 15;
  public final static int C211_LENGTH = 13;
  public final static int C214_LENGTH = 13;
  /**
   * Trailing blank area: readFrom reads and discards it, and writeTo fills it from getFiller.
   */
  public final static int FILLER_LENGTH = 11;

  /**
   * Fixed record type that writeTo puts in the first 3 characters and setTipoRegisto compares
   * against when reading.
   */
  protected String getTipoRegisto() {
    return "C06";
  }

  /**
   * Each getCnnn returns the t5 value only when its has flag is set and 0 otherwise, so a caller
   * of the getter alone cannot tell an unset field from a stored zero; writeTo checks the flag
   * itself before calling.
   */
  protected long getC201(AnexoC anexoF) {
    if (anexoF.t5.hasF201) {
      return anexoF.t5.getF201();
    } else {
      return 0;
    }
  }

  protected long getC202(AnexoC anexoF) {
    if (anexoF.t5.hasF202) {
      return anexoF.t5.getF202();
    } else {
      return 0;
    }
  }

  protected long getC203(AnexoC anexoF) {
    if (anexoF.t5.hasF203) {
      return anexoF.t5.getF203();
    } else {
      return 0;
    }
  }

  protected long getC204(AnexoC anexoF) {
    if (anexoF.t5.hasF204) {
      return anexoF.t5.getF204();
    } else {
      return 0;
    }
  }

  protected long getC205(AnexoC anexoF) {
    if (anexoF.t5.hasF205) {
      return anexoF.t5.getF205();
    } else {
      return 0;
    }
  }

  protected long getC206(AnexoC anexoF) {
    if (anexoF.t5.hasF206) {
      return anexoF.t5.getF206();
    } else {
      return 0;
    }
  }

  protected long getC207(AnexoC anexoF) {
    if (anexoF.t5.hasF207) {
      return anexoF.t5.getF207();
    } else {
      return 0;
    }
  }

  protected long getC208(AnexoC anexoF) {
    if (anexoF.t5.hasF208) {
      return anexoF.t5.getF208();
    } else {
      return 0;
    }
  }

  protected long getC209(AnexoC anexoF) {
    if (anexoF.t5.hasF209) {
      return anexoF.t5.getF209();
    } else {
      return 0;
    }
  }

  protected long getC210(AnexoC anexoF) {
    if (anexoF.t5.hasF210) {
      return anexoF.t5.getF210();
    } else {
      return 0;
    }
  }

  protected long getC211(AnexoC anexoF) {
    if (anexoF.t5.hasF211) {
      return anexoF.t5.getF211();
    } else {
      return 0;
    }
  }

  /**
   * C214 follows C211 directly in this record and uses the same has-flag fallback to 0.
   */
  protected long getC214(AnexoC anexoF) {
    if (anexoF.t5.hasF214) {
      return anexoF.t5.getF214();
    } else {
      return 0;
    }
  }

  /**
   * Builds the filler by passing null to StringUtil.padSpaces with the filler width; writeTo
   * places the result in the last 11 characters.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**
   * Null or empty input is accepted without any check, which is what readFrom passes when the
   * first 3 characters are empty. Any other value must equal C06 exactly, so C07 throws
   * InvalidMessageException; nothing is stored, since the type is fixed.
   */
  protected void setTipoRegisto(String newTipoRegisto) {
    if (newTipoRegisto != null && newTipoRegisto.length() != 0) {
      if (newTipoRegisto != null && !(newTipoRegisto.equals("C06"))) {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = C06 diferente do que se tentou atribuir: " + newTipoRegisto);
      }
      // mais algum processo extra para este atributo fixo? Ignoro já o seu valor.
    }
  }

  /**
   * Each setCnnn ignores null, which readFrom passes for zero text, leaving t5 unchanged. Other
   * text must pass StringUtil.isNumeric; text that fails it but passes isSignedNumeric gets the
   * sign-specific message with this record and field name, and anything else gets the generic
   * invalid-number message.
   */
  protected void setC201(String c201, AnexoC anexoF) {
    if (c201 != null) {
      if (!StringUtil.isNumeric(c201)) {
        if (StringUtil.isSignedNumeric(c201)) {
          throw new InvalidMessageException("C201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C201");
        } else {
          throw new InvalidMessageException("c201 contém um número inválido:" + c201);
        }
      }
      // Long.parseLong accepts leading zeros, so text such as 0000000001500 becomes 1500; a
      // NumberFormatException here reaches readFrom's catch, which reports it with the field
      // number.
      long newC201 = Long.parseLong(c201);
      anexoF.t5.setF201(newC201);
    }
  }

  protected void setC202(String c202, AnexoC anexoF) {
    if (c202 != null) {
      if (!StringUtil.isNumeric(c202)) {
        if (StringUtil.isSignedNumeric(c202)) {
          throw new InvalidMessageException("C202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C202");
        } else {
          throw new InvalidMessageException("c202 contém um número inválido:" + c202);
        }
      }
      long newC202 = Long.parseLong(c202);
      anexoF.t5.setF202(newC202);
    }
  }

  protected void setC203(String c203, AnexoC anexoF) {
    if (c203 != null) {
      if (!StringUtil.isNumeric(c203)) {
        if (StringUtil.isSignedNumeric(c203)) {
          throw new InvalidMessageException("C203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C203");
        } else {
          throw new InvalidMessageException("c203 contém um número inválido:" + c203);
        }
      }
      long newC203 = Long.parseLong(c203);
      anexoF.t5.setF203(newC203);
    }
  }

  protected void setC204(String c204, AnexoC anexoF) {
    if (c204 != null) {
      if (!StringUtil.isNumeric(c204)) {
        if (StringUtil.isSignedNumeric(c204)) {
          throw new InvalidMessageException("C204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C204");
        } else {
          throw new InvalidMessageException("c204 contém um número inválido:" + c204);
        }
      }
      long newC204 = Long.parseLong(c204);
      anexoF.t5.setF204(newC204);
    }
  }

  protected void setC205(String c205, AnexoC anexoF) {
    if (c205 != null) {
      if (!StringUtil.isNumeric(c205)) {
        if (StringUtil.isSignedNumeric(c205)) {
          throw new InvalidMessageException("C205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C205");
        } else {
          throw new InvalidMessageException("c205 contém um número inválido:" + c205);
        }
      }
      long newC205 = Long.parseLong(c205);
      anexoF.t5.setF205(newC205);
    }
  }

  protected void setC206(String c206, AnexoC anexoF) {
    if (c206 != null) {
      if (!StringUtil.isNumeric(c206)) {
        if (StringUtil.isSignedNumeric(c206)) {
          throw new InvalidMessageException("C206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C206");
        } else {
          throw new InvalidMessageException("c206 contém um número inválido:" + c206);
        }
      }
      long newC206 = Long.parseLong(c206);
      anexoF.t5.setF206(newC206);
    }
  }

  protected void setC207(String c207, AnexoC anexoF) {
    if (c207 != null) {
      if (!StringUtil.isNumeric(c207)) {
        if (StringUtil.isSignedNumeric(c207)) {
          throw new InvalidMessageException("C207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C207");
        } else {
          throw new InvalidMessageException("c207 contém um número inválido:" + c207);
        }
      }
      long newC207 = Long.parseLong(c207);
      anexoF.t5.setF207(newC207);
    }
  }

  protected void setC208(String c208, AnexoC anexoF) {
    if (c208 != null) {
      if (!StringUtil.isNumeric(c208)) {
        if (StringUtil.isSignedNumeric(c208)) {
          throw new InvalidMessageException("C208 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C208");
        } else {
          throw new InvalidMessageException("c208 contém um número inválido:" + c208);
        }
      }
      long newC208 = Long.parseLong(c208);
      anexoF.t5.setF208(newC208);
    }
  }

  protected void setC209(String c209, AnexoC anexoF) {
    if (c209 != null) {
      if (!StringUtil.isNumeric(c209)) {
        if (StringUtil.isSignedNumeric(c209)) {
          throw new InvalidMessageException("C209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C209");
        } else {
          throw new InvalidMessageException("c209 contém um número inválido:" + c209);
        }
      }
      long newC209 = Long.parseLong(c209);
      anexoF.t5.setF209(newC209);
    }
  }

  protected void setC210(String c210, AnexoC anexoF) {
    if (c210 != null) {
      if (!StringUtil.isNumeric(c210)) {
        if (StringUtil.isSignedNumeric(c210)) {
          throw new InvalidMessageException("C210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C210");
        } else {
          throw new InvalidMessageException("c210 contém um número inválido:" + c210);
        }
      }
      long newC210 = Long.parseLong(c210);
      anexoF.t5.setF210(newC210);
    }
  }

  protected void setC211(String c211, AnexoC anexoF) {
    if (c211 != null) {
      if (!StringUtil.isNumeric(c211)) {
        if (StringUtil.isSignedNumeric(c211)) {
          throw new InvalidMessageException("C211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C211");
        } else {
          throw new InvalidMessageException("c211 contém um número inválido:" + c211);
        }
      }
      long newC211 = Long.parseLong(c211);
      anexoF.t5.setF211(newC211);
    }
  }

  /**
   * Same unsigned rule as the other setters, applied to the last numeric field of the record.
   */
  protected void setC214(String c214, AnexoC anexoF) {
    if (c214 != null) {
      if (!StringUtil.isNumeric(c214)) {
        if (StringUtil.isSignedNumeric(c214)) {
          throw new InvalidMessageException("C214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V05",
                                            "C214");
        } else {
          throw new InvalidMessageException("c214 contém um número inválido:" + c214);
        }
      }
      long newC214 = Long.parseLong(c214);
      anexoF.t5.setF214(newC214);
    }
  }

  /**
   * Reads with no dictionary by delegating to the three-argument overload.
   */
  public void readFrom(VariableSizeReader variableSizeReader,
                       AnexoC anexoF) {
    readFrom(variableSizeReader, anexoF, null);
  }

  /**
   * Reads exactly 172 characters, one readString call per field in declaration order; the order
   * and widths must match writeTo, or every later field would be cut at the wrong offset.
   */
  public void readFrom(VariableSizeReader variableSizeReader,
                       AnexoC anexoF, Map dicionario) {
    // Incremented before each read, so on failure it names the field being processed, counting the
    // record type as 1 and the filler as 14.
    int fieldnumber = 0;

    try {
      String str;

      fieldnumber++;
      str = variableSizeReader.readString(TIPOREGISTO_LENGTH);
      // Empty type text becomes null, which setTipoRegisto accepts, so a record with blank type
      // characters is not rejected.
      if (!StringUtil.isEmpty(str)) {
        setTipoRegisto(str);
      } else {
        setTipoRegisto(null);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C201_LENGTH);
      // Text that NumberUtil.isZero accepts is passed on as null, so a zero amount never sets the
      // has flag through this path and the t5 value keeps whatever state it had before the call;
      // the same rule holds for every numeric field below.
      if (!NumberUtil.isZero(str)) {
        setC201(str, anexoF);
      } else {
        setC201(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C202_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC202(str, anexoF);
      } else {
        setC202(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C203_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC203(str, anexoF);
      } else {
        setC203(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C204_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC204(str, anexoF);
      } else {
        setC204(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C205_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC205(str, anexoF);
      } else {
        setC205(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C206_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC206(str, anexoF);
      } else {
        setC206(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C207_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC207(str, anexoF);
      } else {
        setC207(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C208_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC208(str, anexoF);
      } else {
        setC208(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C209_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC209(str, anexoF);
      } else {
        setC209(null, anexoF);
      }

      fieldnumber++;
      // C210 is read with its 15-character width, which puts C211, C214 and the filler at
      // zero-based offsets 135, 148 and 161.
      str = variableSizeReader.readString(C210_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC210(str, anexoF);
      } else {
        setC210(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C211_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC211(str, anexoF);
      } else {
        setC211(null, anexoF);
      }

      fieldnumber++;
      str = variableSizeReader.readString(C214_LENGTH);
      if (!NumberUtil.isZero(str)) {
        setC214(str, anexoF);
      } else {
        setC214(null, anexoF);
      }

      fieldnumber++;
      // Read only to consume the last 11 characters; the content is discarded without any check.
      str = variableSizeReader.readString(FILLER_LENGTH);
    } catch (Exception ex) {
      // This catch also wraps the InvalidMessageException thrown by the setters, so the caller
      // gets one message with the field number followed by the inner message, or by the
      // exception's toString when the message is null.
      String exmsg = (ex.getMessage() != null) ?
                     ex.getMessage() : ex.toString();
      throw new InvalidMessageException("Error parsing field '" + fieldnumber + "' in record 'DAFileRegistoC06V05' : " +
                                        exmsg);
    }
  }

  /**
   * Writes with no dictionary by delegating to the three-argument overload.
   */
  public void writeTo(VariableSizeWriter variableSizeWriter,
                      AnexoC anexoF) {
    writeTo(variableSizeWriter, anexoF, null);
  }

  /**
   * Writes the same 14 fields in the same order and widths as readFrom, so readFrom splits this
   * output at the same offsets.
   */
  public void writeTo(VariableSizeWriter variableSizeWriter,
                      AnexoC anexoF, Map dicionario) {
    // Counted the same way as in readFrom, so an error names the field being written.
    int fieldnumber = 0;
    try {
      fieldnumber++;
      // The record type comes from getTipoRegisto, not from the AnexoC, so every line written
      // starts with C06.
      variableSizeWriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      fieldnumber++;
      // The has flag picks the branch: a set value goes through its getter and Math.abs, while an
      // unset one reaches writeNumeric as an empty string rather than the number 0, so the
      // getter's 0 fallback is not used here.
      if (anexoF.t5.hasF201) {
        long tmpLong = getC201(anexoF);
        // Math.abs drops the sign because the field holds no sign, in line with the setters that
        // reject signed text; a stored -1500 is written as 1500.
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C201_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C201_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF202) {
        long tmpLong = getC202(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C202_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C202_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF203) {
        long tmpLong = getC203(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C203_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C203_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF204) {
        long tmpLong = getC204(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C204_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C204_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF205) {
        long tmpLong = getC205(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C205_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C205_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF206) {
        long tmpLong = getC206(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C206_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C206_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF207) {
        long tmpLong = getC207(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C207_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C207_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF208) {
        long tmpLong = getC208(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C208_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C208_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF209) {
        long tmpLong = getC209(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C209_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C209_LENGTH);
      }
      fieldnumber++;
      // C210 is written with its 15-character width, matching the read side.
      if (anexoF.t5.hasF210) {
        long tmpLong = getC210(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C210_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C210_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF211) {
        long tmpLong = getC211(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C211_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C211_LENGTH);
      }
      fieldnumber++;
      if (anexoF.t5.hasF214) {
        long tmpLong = getC214(anexoF);
        tmpLong = Math.abs(tmpLong);
        variableSizeWriter.writeNumeric(tmpLong, C214_LENGTH);
      } else {
        variableSizeWriter.writeNumeric("", C214_LENGTH);
      }
      fieldnumber++;
      // The filler closes the record at 172 characters.
      variableSizeWriter.writeString(getFiller(), FILLER_LENGTH);

    } catch (Exception ex) {
      // Unlike readFrom, the message always uses toString, so it includes the exception's class
      // name alongside the bracketed field number.
      throw new InvalidMessageException("Error constructing string [" + fieldnumber + "]: " + ex.toString());
    }
  }

}
