/*
 * Reads and writes one fixed-width record of type "L04" that carries fourteen unsigned numeric
 * fields of an AnexoL form: eight from table t4 (F29 to F36) and six from table t5 (F37 to F42).
 * readFrom takes the 3-character record type and then each field at its own width, in a fixed
 * order. Buffers that are not zero are checked to be plain digits and stored through the form's
 * setters. writeTo emits the same fields in the same order and widths, so the two methods and the
 * *_LENGTH constants must stay in step. Any failure in either direction is rethrown as
 * InvalidMessageException carrying a 1-based field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Provides the DAFileRegistoL04 behaviour for this record layout; the class holds no state of its
 * own, and every read or write works only on the reader, writer and form passed in.
 */
public class DAFileRegistoL04V05 implements DAFileRegistoL04 {

  /**
   * Width of the record-type prefix, which matches the three characters of "L04" returned by
   * getTipoRegisto.
   */
  public static final int TIPOREGISTO_LENGTH = 3;

  /**
   * Field widths in record order; adding them up (3 + 13 × 12 + 13) gives a full record of 172
   * characters, and any change here moves every later field for both reading and writing.
   */
  public static final int L29_LENGTH = 12;
  public static final int L30_LENGTH = 12;
  public static final int L31_LENGTH = 13;
  public static final int L32_LENGTH = 12;
  /**
   * L31 is the only field 13 characters wide rather than 12, so readFrom and writeTo both pass
   * this constant for the third numeric field.
   */
  public static final int L33_LENGTH = 12;
  public static final int L34_LENGTH = 12;
  public static final int L35_LENGTH = 12;
  public static final int L36_LENGTH = 12;
  public static final int L37_LENGTH = 12;
  public static final int L38_LENGTH = 12;
  public static final int L39_LENGTH = 12;
  public static final int L40_LENGTH = 12;
  public static final int L41_LENGTH = 12;
  public static final int L42_LENGTH = 12;

  
  /**
   * Get Method of tipoRegisto
   */
  protected String getTipoRegisto() {
    // Fixed record type: writeTo always writes this value, and setTipoRegisto rejects any other
    // non-empty value read from input.
    return "L04";
  }

  /**
   * Get Method of L29
   */
  protected long getL29(AnexoL form) {
    // Gives 0 when the presence flag hasF29 is false; writeTo tests hasF29 itself before calling,
    // so this default 0 is never written for an absent field.
    long value = 0L;
    if (form.t4.hasF29) {
    	value = form.t4.getF29();
    }
    return value;
  }

  /**
   * Get Method of L30
   */
  protected long getL30(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF30) {
    	value = form.t4.getF30();
    }
    return value;
  }

  /**
   * Get Method of L31
   */
  protected long getL31(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF31) {
    	value = form.t4.getF31();
    }
    return value;
  }

  /**
   * Get Method of L32
   */
  protected long getL32(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF32) {
    	value = form.t4.getF32();
    }
    return value;
  }

  /**
   * Get Method of L33
   */
  protected long getL33(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF33) {
    	value = form.t4.getF33();
    }
    return value;
  }

  /**
   * Get Method of L34
   */
  protected long getL34(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF34) {
    	value = form.t4.getF34();
    }
    return value;
  }

  /**
   * Get Method of L35
   */
  protected long getL35(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF35) {
    	value = form.t4.getF35();
    }
    return value;
  }

  /**
   * Get Method of L36
   */
  protected long getL36(AnexoL form) {
    long value = 0L;
    if (form.t4.hasF36) {
    	value = form.t4.getF36();
    }
    return value;
  }

  /**
   * Get Method of L37
   */
  protected long getL37(AnexoL form) {
    long value = 0L;
    // From L37 onward the getters read table t5 instead of t4, matching the split used by the
    // setters and by writeTo.
    if (form.t5.hasF37) {
    	value = form.t5.getF37();
    }
    return value;
  }

  /**
   * Get Method of L38
   */
  protected long getL38(AnexoL form) {
    long value = 0L;
    if (form.t5.hasF38) {
    	value = form.t5.getF38();
    }
    return value;
  }

  /**
   * Get Method of L39
   */
  protected long getL39(AnexoL form) {
    long value = 0L;
    if (form.t5.hasF39) {
    	value = form.t5.getF39();
    }
    return value;
  }

  /**
   * Get Method of L40
   */
  protected long getL40(AnexoL form) {
    long value = 0L;
    if (form.t5.hasF40) {
    	value = form.t5.getF40();
    }
    return value;
  }

  /**
   * Get Method of L41
   */
  protected long getL41(AnexoL form) {
    long value = 0L;
    if (form.t5.hasF41) {
    	value = form.t5.getF41();
    }
    return value;
  }

  /**
   * Get Method of L42
   */
  protected long getL42(AnexoL form) {
    long value = 0L;
    if (form.t5.hasF42) {
    	value = form.t5.getF42();
    }
    return value;
  }


  /**
   * Set Method of tipoRegisto
   */
  protected void setTipoRegisto(String tipoRegisto) {
    // Null or empty input is accepted without any check, so a blank type prefix passes; any other
    // value must equal "L04", and for example "L05" throws.
    if (tipoRegisto != null && tipoRegisto.length() != 0) {
      if(tipoRegisto!=null && !tipoRegisto.equals("L04")) {
        throw new InvalidMessageException("tipoRegisto tem valor fixo = L04 diferente do que se tentou atribuir: " + tipoRegisto );
      }
    }
  }

  /**
   * Set Method of L29
   */
  protected void setL29(String l29, AnexoL form) {
    // Null means the field was read as zero, and in that case the form is left unchanged.
    if (l29 != null) {
      // Only unsigned digit strings are accepted; a signed value such as "-00000000005" gets the
      // specific "signed value in unsigned field" message, and any other non-numeric text gets the
      // generic one.
      if (!StringUtil.isNumeric(l29)) {
        if (StringUtil.isSignedNumeric(l29)) {
 	 		  throw new InvalidMessageException("L29 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L29");
        } else {
          throw new InvalidMessageException("l29 contém um número inválido:" + l29);
        }
      }
      // Reaching this line means the buffer holds only digits; 12 or 13 digits (at most
      // 9999999999999) fit well within a long, so parseLong cannot overflow for input of the
      // configured widths.
      final long value = Long.parseLong(l29);
       form.t4.setF29(value);
    }
  }

  /**
   * Set Method of L30
   */
  protected void setL30(String l30, AnexoL form) {
    if (l30 != null) {
      if (!StringUtil.isNumeric(l30)) {
        if (StringUtil.isSignedNumeric(l30)) {
 	 		  throw new InvalidMessageException("L30 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L30");
        } else {
          throw new InvalidMessageException("l30 contém um número inválido:" + l30);
        }
      }
      final long value = Long.parseLong(l30);
       form.t4.setF30(value);
    }
  }

  /**
   * Set Method of L31
   */
  protected void setL31(String l31, AnexoL form) {
    if (l31 != null) {
      if (!StringUtil.isNumeric(l31)) {
        if (StringUtil.isSignedNumeric(l31)) {
 	 		  throw new InvalidMessageException("L31 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L31");
        } else {
          throw new InvalidMessageException("l31 contém um número inválido:" + l31);
        }
      }
      final long value = Long.parseLong(l31);
       form.t4.setF31(value);
    }
  }

  /**
   * Set Method of L32
   */
  protected void setL32(String l32, AnexoL form) {
    if (l32 != null) {
      if (!StringUtil.isNumeric(l32)) {
        if (StringUtil.isSignedNumeric(l32)) {
 	 		  throw new InvalidMessageException("L32 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L32");
        } else {
          throw new InvalidMessageException("l32 contém um número inválido:" + l32);
        }
      }
      final long value = Long.parseLong(l32);
       form.t4.setF32(value);
    }
  }

  /**
   * Set Method of L33
   */
  protected void setL33(String l33, AnexoL form) {
    if (l33 != null) {
      if (!StringUtil.isNumeric(l33)) {
        if (StringUtil.isSignedNumeric(l33)) {
 	 		  throw new InvalidMessageException("L33 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L33");
        } else {
          throw new InvalidMessageException("l33 contém um número inválido:" + l33);
        }
      }
      final long value = Long.parseLong(l33);
       form.t4.setF33(value);
    }
  }

  /**
   * Set Method of L34
   */
  protected void setL34(String l34, AnexoL form) {
    if (l34 != null) {
      if (!StringUtil.isNumeric(l34)) {
        if (StringUtil.isSignedNumeric(l34)) {
 	 		  throw new InvalidMessageException("L34 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L34");
        } else {
          throw new InvalidMessageException("l34 contém um número inválido:" + l34);
        }
      }
      final long value = Long.parseLong(l34);
       form.t4.setF34(value);
    }
  }

  /**
   * Set Method of L35
   */
  protected void setL35(String l35, AnexoL form) {
    if (l35 != null) {
      if (!StringUtil.isNumeric(l35)) {
        if (StringUtil.isSignedNumeric(l35)) {
 	 		  throw new InvalidMessageException("L35 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L35");
        } else {
          throw new InvalidMessageException("l35 contém um número inválido:" + l35);
        }
      }
      final long value = Long.parseLong(l35);
       form.t4.setF35(value);
    }
  }

  /**
   * Set Method of L36
   */
  protected void setL36(String l36, AnexoL form) {
    if (l36 != null) {
      if (!StringUtil.isNumeric(l36)) {
        if (StringUtil.isSignedNumeric(l36)) {
 	 		  throw new InvalidMessageException("L36 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L36");
        } else {
          throw new InvalidMessageException("l36 contém um número inválido:" + l36);
        }
      }
      final long value = Long.parseLong(l36);
       form.t4.setF36(value);
    }
  }

  /**
   * Set Method of L37
   */
  protected void setL37(String l37, AnexoL form) {
    if (l37 != null) {
      if (!StringUtil.isNumeric(l37)) {
        if (StringUtil.isSignedNumeric(l37)) {
 	 		  throw new InvalidMessageException("L37 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L37");
        } else {
          throw new InvalidMessageException("l37 contém um número inválido:" + l37);
        }
      }
      final long value = Long.parseLong(l37);
       // Fields L37 to L42 are stored into table t5, not t4.
       form.t5.setF37(value);
    }
  }

  /**
   * Set Method of L38
   */
  protected void setL38(String l38, AnexoL form) {
    if (l38 != null) {
      if (!StringUtil.isNumeric(l38)) {
        if (StringUtil.isSignedNumeric(l38)) {
 	 		  throw new InvalidMessageException("L38 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L38");
        } else {
          throw new InvalidMessageException("l38 contém um número inválido:" + l38);
        }
      }
      final long value = Long.parseLong(l38);
       form.t5.setF38(value);
    }
  }

  /**
   * Set Method of L39
   */
  protected void setL39(String l39, AnexoL form) {
    if (l39 != null) {
      if (!StringUtil.isNumeric(l39)) {
        if (StringUtil.isSignedNumeric(l39)) {
 	 		  throw new InvalidMessageException("L39 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L39");
        } else {
          throw new InvalidMessageException("l39 contém um número inválido:" + l39);
        }
      }
      final long value = Long.parseLong(l39);
       form.t5.setF39(value);
    }
  }

  /**
   * Set Method of L40
   */
  protected void setL40(String l40, AnexoL form) {
    if (l40 != null) {
      if (!StringUtil.isNumeric(l40)) {
        if (StringUtil.isSignedNumeric(l40)) {
 	 		  throw new InvalidMessageException("L40 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L40");
        } else {
          throw new InvalidMessageException("l40 contém um número inválido:" + l40);
        }
      }
      final long value = Long.parseLong(l40);
       form.t5.setF40(value);
    }
  }

  /**
   * Set Method of L41
   */
  protected void setL41(String l41, AnexoL form) {
    if (l41 != null) {
      if (!StringUtil.isNumeric(l41)) {
        if (StringUtil.isSignedNumeric(l41)) {
 	 		  throw new InvalidMessageException("L41 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L41");
        } else {
          throw new InvalidMessageException("l41 contém um número inválido:" + l41);
        }
      }
      final long value = Long.parseLong(l41);
       form.t5.setF41(value);
    }
  }

  /**
   * Set Method of L42
   */
  protected void setL42(String l42, AnexoL form) {
    if (l42 != null) {
      if (!StringUtil.isNumeric(l42)) {
        if (StringUtil.isSignedNumeric(l42)) {
 	 		  throw new InvalidMessageException("L42 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V05", "L42");
        } else {
          throw new InvalidMessageException("l42 contém um número inválido:" + l42);
        }
      }
      final long value = Long.parseLong(l42);
       form.t5.setF42(value);
    }
  }


  public void readFrom(VariableSizeReader reader, AnexoL form) {
    // Delegates with a null fileData map; the three-argument overload never reads that map, so
    // both forms behave the same.
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, AnexoL form, Map fileData) {
    // Counts fields from 1 (tipoRegisto is 1, l29 is 2, l42 is 15); it is reported in the error
    // message so a failure can be traced to its position in the record.
    int currentField = 0;
      try {
      currentField++;  //tipoRegisto
      String buffer = reader.readString(TIPOREGISTO_LENGTH); 
      // An empty prefix is passed on as null, which setTipoRegisto accepts, so only a non-empty
      // prefix other than "L04" is rejected.
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
       else
        setTipoRegisto(null);

      currentField++;  //l29
      buffer = reader.readString(L29_LENGTH); 
      // A buffer that NumberUtil counts as zero is passed as null, so the form field stays unset;
      // this means a stored value of 0 and an absent value look the same after reading.
      if (!NumberUtil.isZero(buffer))
        setL29(buffer, form);
       else
        setL29(null, form);

      currentField++;  //l30
      buffer = reader.readString(L30_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL30(buffer, form);
       else
        setL30(null, form);

      currentField++;  //l31
      // Reads 13 characters, the one width that differs from the others; a mismatch here would
      // shift every later field.
      buffer = reader.readString(L31_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL31(buffer, form);
       else
        setL31(null, form);

      currentField++;  //l32
      buffer = reader.readString(L32_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL32(buffer, form);
       else
        setL32(null, form);

      currentField++;  //l33
      buffer = reader.readString(L33_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL33(buffer, form);
       else
        setL33(null, form);

      currentField++;  //l34
      buffer = reader.readString(L34_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL34(buffer, form);
       else
        setL34(null, form);

      currentField++;  //l35
      buffer = reader.readString(L35_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL35(buffer, form);
       else
        setL35(null, form);

      currentField++;  //l36
      buffer = reader.readString(L36_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL36(buffer, form);
       else
        setL36(null, form);

      // Same zero-means-absent rule as the earlier fields, now filling table t5 through setL37.
      currentField++;  //l37
      buffer = reader.readString(L37_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL37(buffer, form);
       else
        setL37(null, form);

      currentField++;  //l38
      buffer = reader.readString(L38_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL38(buffer, form);
       else
        setL38(null, form);

      currentField++;  //l39
      buffer = reader.readString(L39_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL39(buffer, form);
       else
        setL39(null, form);

      currentField++;  //l40
      buffer = reader.readString(L40_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL40(buffer, form);
       else
        setL40(null, form);

      currentField++;  //l41
      buffer = reader.readString(L41_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL41(buffer, form);
       else
        setL41(null, form);

      currentField++;  //l42
      buffer = reader.readString(L42_LENGTH); 
      if (!NumberUtil.isZero(buffer))
        setL42(buffer, form);
       else
        setL42(null, form);

    } catch (Exception e) {
      // Some exceptions carry no message, so toString is used instead; setter messages, such as
      // the signed-value error, are kept inside the wrapped text.
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // Every failure, including an InvalidMessageException already thrown by a setter, is
      // rewrapped here, so callers receive a single exception type that includes the field
      // counter.
      throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoL04V05' : "+msg);
    }
}

  public void writeTo(VariableSizeWriter writer, AnexoL form) {
    // Delegates with a null fileData map, which the three-argument overload never reads.
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, AnexoL form, Map fileData) {
    // Counts fields from 1 in the same order as readFrom, so a writing error reports the same
    // number a reading error would give for that field.
    int currentField = 0;
    try {
      currentField++;
      // The record always starts with the fixed type returned by getTipoRegisto, padded or fitted
      // to TIPOREGISTO_LENGTH by the writer.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++;
      // Math.abs drops any sign because the field is unsigned on reading; for example a stored -5
      // is written as 5, and a later read gives back 5, not -5.
      if (form.t4.hasF29)
        writer.writeNumeric(Math.abs(getL29(form)), L29_LENGTH);
       else
         writer.writeNumeric("", L29_LENGTH);

      currentField++;
      if (form.t4.hasF30)
        writer.writeNumeric(Math.abs(getL30(form)), L30_LENGTH);
       else
         writer.writeNumeric("", L30_LENGTH);

      currentField++;
      // Uses the 13-character width, matching the read side for L31.
      if (form.t4.hasF31)
        writer.writeNumeric(Math.abs(getL31(form)), L31_LENGTH);
       else
         writer.writeNumeric("", L31_LENGTH);

      currentField++;
      if (form.t4.hasF32)
        writer.writeNumeric(Math.abs(getL32(form)), L32_LENGTH);
       else
         writer.writeNumeric("", L32_LENGTH);

      currentField++;
      if (form.t4.hasF33)
        writer.writeNumeric(Math.abs(getL33(form)), L33_LENGTH);
       else
         writer.writeNumeric("", L33_LENGTH);

      currentField++;
      if (form.t4.hasF34)
        writer.writeNumeric(Math.abs(getL34(form)), L34_LENGTH);
       else
         writer.writeNumeric("", L34_LENGTH);

      currentField++;
      if (form.t4.hasF35)
        writer.writeNumeric(Math.abs(getL35(form)), L35_LENGTH);
       else
         writer.writeNumeric("", L35_LENGTH);

      currentField++;
      if (form.t4.hasF36)
        writer.writeNumeric(Math.abs(getL36(form)), L36_LENGTH);
       else
         writer.writeNumeric("", L36_LENGTH);

      currentField++;
      // From this field on, presence is tested on table t5, in line with getL37 to getL42.
      if (form.t5.hasF37)
        writer.writeNumeric(Math.abs(getL37(form)), L37_LENGTH);
       else
         writer.writeNumeric("", L37_LENGTH);

      currentField++;
      if (form.t5.hasF38)
        writer.writeNumeric(Math.abs(getL38(form)), L38_LENGTH);
       else
         writer.writeNumeric("", L38_LENGTH);

      currentField++;
      if (form.t5.hasF39)
        writer.writeNumeric(Math.abs(getL39(form)), L39_LENGTH);
       else
         writer.writeNumeric("", L39_LENGTH);

      currentField++;
      if (form.t5.hasF40)
        writer.writeNumeric(Math.abs(getL40(form)), L40_LENGTH);
       else
         writer.writeNumeric("", L40_LENGTH);

      currentField++;
      if (form.t5.hasF41)
        writer.writeNumeric(Math.abs(getL41(form)), L41_LENGTH);
       else
         writer.writeNumeric("", L41_LENGTH);

      currentField++;
      // Last field of the record; nothing is written after it, so the record ends at 172
      // characters provided the writer fills each width exactly.
      if (form.t5.hasF42)
        writer.writeNumeric(Math.abs(getL42(form)), L42_LENGTH);
       else
         writer.writeNumeric("", L42_LENGTH);

    } catch (Exception e) {
      // Any writer or form failure is rethrown with the 1-based field counter in brackets, using
      // toString so that the exception type appears in the message.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
    }
  }
}
