/*
 * Converts one fixed-width "L05" record line to and from an AnexoL form, covering fields L43 and
 * L44 in its t5 part and L45 through L56 in its t6 part. readFrom takes consecutive slices from a
 * VariableSizeReader in layout order, and each slice goes through a set method that validates it
 * before storing it in the form. writeTo goes the other way: it checks each has-flag on the form,
 * reads the value through a get method, and writes it at the same width and position. Both
 * directions count fields with a 1-based index and rethrow any failure as InvalidMessageException
 * carrying that index.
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
 * The record is 172 characters wide, computed as the 3-character type plus 14 numeric fields of 12
 * characters each plus 1 filler character (3 + 168 + 1). readFrom and writeTo both rely on these
 * constants, so changing one width moves every later field.
 */
public class DAFileRegistoL05V05 implements DAFileRegistoL05 {
   /**
    * Three characters, which is exactly the length of the fixed tag "L05" returned by
    * getTipoRegisto.
    */
   public static final int TIPOREGISTO_LENGTH = 3;
   /**
    * A full 12-character field holds at most 999,999,999,999, which is far below Long.MAX_VALUE,
    * so Long.parseLong in the set methods cannot overflow on a slice made only of digits.
    */
   public static final int L43_LENGTH = 12;
   public static final int L44_LENGTH = 12;
   public static final int L45_LENGTH = 12;
   public static final int L46_LENGTH = 12;
   public static final int L47_LENGTH = 12;
   public static final int L48_LENGTH = 12;
   public static final int L49_LENGTH = 12;
   public static final int L50_LENGTH = 12;
   public static final int L51_LENGTH = 12;
   public static final int L52_LENGTH = 12;
   public static final int L53_LENGTH = 12;
   public static final int L54_LENGTH = 12;
   public static final int L55_LENGTH = 12;
   public static final int L56_LENGTH = 12;
   /**
    * A single trailing character. readFrom reads it and throws it away, and writeTo fills it from
    * getFiller.
    */
   public static final int FILLER_LENGTH = 1;
   
   /** Get methods */

   protected String getTipoRegisto() {
      // writeTo puts this tag at the start of every record it writes. setTipoRegisto compares
      // incoming record types against the same literal, so the two must stay equal.
      return "L05";
   }

   /**
    * Gives the stored value only when the form marks the field as present, and 0 otherwise.
    * writeTo tests the flag itself before calling, so when writing, a returned 0 always means a
    * stored zero and never an absent field.
    */
   protected long getL43(AnexoL form) {
      if(form.t5.hasF43) {
         return form.t5.getF43();
      }
      return 0;
   }
   protected long getL44(AnexoL form) {
      if(form.t5.hasF44) {
         return form.t5.getF44();
      }
      return 0;
   }
   /**
    * From L45 to L56 the values live in the form's t6 part, while L43 and L44 come from t5.
    */
   protected long getL45(AnexoL form) {
      if(form.t6.hasF45) {
         return form.t6.getF45();
      }
      return 0;
   }
   protected long getL46(AnexoL form) {
      if(form.t6.hasF46) {
         return form.t6.getF46();
      }
      return 0;
   }
   protected long getL47(AnexoL form) {
      if(form.t6.hasF47) {
         return form.t6.getF47();
      }
      return 0;
   }
   protected long getL48(AnexoL form) {
      if(form.t6.hasF48) {
         return form.t6.getF48();
      }
      return 0;
   }
   protected long getL49(AnexoL form) {
      if(form.t6.hasF49) {
         return form.t6.getF49();
      }
      return 0;
   }
   protected long getL50(AnexoL form) {
      if(form.t6.hasF50) {
         return form.t6.getF50();
      }
      return 0;
   }
   protected long getL51(AnexoL form) {
      if(form.t6.hasF51) {
         return form.t6.getF51();
      }
      return 0;
   }
   protected long getL52(AnexoL form) {
      if(form.t6.hasF52) {
         return form.t6.getF52();
      }
      return 0;
   }
   protected long getL53(AnexoL form) {
      if(form.t6.hasF53) {
         return form.t6.getF53();
      }
      return 0;
   }
   protected long getL54(AnexoL form) {
      if(form.t6.hasF54) {
         return form.t6.getF54();
      }
      return 0;
   }
   protected long getL55(AnexoL form) {
      if(form.t6.hasF55) {
         return form.t6.getF55();
      }
      return 0;
   }
   protected long getL56(AnexoL form) {
      if(form.t6.hasF56) {
         return form.t6.getF56();
      }
      return 0;
   }
   protected String getFiller() {
      // The filler comes from StringUtil.padSpaces with width 1, which matches FILLER_LENGTH so
      // the record keeps its total width.
      return StringUtil.padSpaces(null,1);
   }

   /**
    * Lets zero and positive values through unchanged and throws for any negative value. For
    * example, -5 raises "Valor negativo em campo sem sinal: -5", and writeTo then wraps that
    * message with the field index.
    */
   private static long unsignedValue(long value) {
      if(value < 0) {
         throw new InvalidMessageException("Valor negativo em campo sem sinal: "+value);
      }
      return value;
   }

   /** Set methods */
   protected void setTipoRegisto(String value) {
      // A null or empty type is accepted without any check, so readFrom can pass null for a blank
      // slice. Any non-empty value other than "L05" is rejected; for example, "L06" throws with
      // that value in the message.
      if(value!=null&&value.length()!=0) {
         if(value!=null&&value.equals("L05")) {
            return;
         }
         throw new InvalidMessageException("tipoRegisto tem valor fixo = L05 diferente do que se tentou atribuir: "+value);
      }
   }

   protected void setL43(String value, AnexoL form) {
      // A null value means readFrom found a zero slice, and the form is left untouched for this
      // field. As a result, a zero in the file is never stored in the form.
      if(value==null) {
         return;
      }
      // A value that fails isNumeric but passes StringUtil.isSignedNumeric gets a message naming
      // the record class and the field. Any other non-numeric text falls through to the generic
      // invalid-number message, which includes the raw text.
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L43 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L43");
         }
         throw new InvalidMessageException("l43 contém um número inválido:"+value);
      }
      // This point is reached only after isNumeric accepted the text. A 12-character slice fits in
      // a long, as worked out at L43_LENGTH.
      long result = Long.parseLong(value);
      // L43 and L44 go into t5. Every later set method writes into t6.
      form.t5.setF43(result);
   }

   protected void setL44(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L44 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L44");
         }
         throw new InvalidMessageException("l44 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t5.setF44(result);
   }

   /**
    * The same validate, parse and store sequence as setL43, except that the target is t6.setF45.
    */
   protected void setL45(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L45 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L45");
         }
         throw new InvalidMessageException("l45 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF45(result);
   }

   protected void setL46(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L46 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L46");
         }
         throw new InvalidMessageException("l46 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF46(result);
   }

   protected void setL47(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L47 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L47");
         }
         throw new InvalidMessageException("l47 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF47(result);
   }

   protected void setL48(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L48 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L48");
         }
         throw new InvalidMessageException("l48 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF48(result);
   }

   protected void setL49(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L49 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L49");
         }
         throw new InvalidMessageException("l49 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF49(result);
   }

   protected void setL50(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L50 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L50");
         }
         throw new InvalidMessageException("l50 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF50(result);
   }

   protected void setL51(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L51 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L51");
         }
         throw new InvalidMessageException("l51 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF51(result);
   }

   protected void setL52(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L52 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L52");
         }
         throw new InvalidMessageException("l52 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF52(result);
   }

   protected void setL53(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L53 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L53");
         }
         throw new InvalidMessageException("l53 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF53(result);
   }

   protected void setL54(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L54 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L54");
         }
         throw new InvalidMessageException("l54 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF54(result);
   }

   protected void setL55(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L55 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L55");
         }
         throw new InvalidMessageException("l55 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF55(result);
   }

   protected void setL56(String value, AnexoL form) {
      if(value==null) {
         return;
      }
      if(!StringUtil.isNumeric(value)) {
         if(StringUtil.isSignedNumeric(value)) {
            throw new InvalidMessageException("L56 - Valor indicado com sinal em campo sem sinal","DAFileRegistoL05V05","L56");
         }
         throw new InvalidMessageException("l56 contém um número inválido:"+value);
      }
      long result = Long.parseLong(value);
      form.t6.setF56(result);
   }

   /** Reader/Writer methods */
   public void readFrom(VariableSizeReader rdr, AnexoL form) {
      // Passes null options, so both overloads take the same path.
      this.readFrom(rdr, form, null);
   }

   public void readFrom(VariableSizeReader rdr, AnexoL form, Map options) {
      // The counter is incremented before each field is read, so it holds a 1-based field number:
      // 1 is the type, 2 is L43, 15 is L56 and 16 is the filler. A failure while reading L44 is
      // therefore reported as field '3'.
      int i = 0;
      String fieldData;
      try {
            // 0
            i++;  // 1
            // Each readString call consumes its field's width from the reader. Reading the fields
            // in any other order would shift every later slice out of line.
            fieldData = rdr.readString(TIPOREGISTO_LENGTH);
            // A slice that StringUtil.isEmpty judges empty is turned into null, which
            // setTipoRegisto accepts without comparing it to "L05".
            if(!StringUtil.isEmpty(fieldData)) {
               setTipoRegisto(fieldData);
            } else {
               setTipoRegisto(null);
            }
            // 1
            i++;  // 2
            fieldData = rdr.readString(L43_LENGTH);
            // A slice that NumberUtil.isZero accepts, such as "000000000000", is passed as null,
            // so setL43 returns without changing the form. Any other slice is validated and
            // parsed.
            if(!NumberUtil.isZero(fieldData)) {
               setL43(fieldData,form);
            } else {
               setL43(null,form);
            }
            // 2
            i++;  // 3
            fieldData = rdr.readString(L44_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL44(fieldData,form);
            } else {
               setL44(null,form);
            }
            // 3
            i++;  // 4
            // From this field onward the values are stored in t6. The zero-to-null rule is the
            // same as for L43.
            fieldData = rdr.readString(L45_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL45(fieldData,form);
            } else {
               setL45(null,form);
            }
            // 4
            i++;  // 5
            fieldData = rdr.readString(L46_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL46(fieldData,form);
            } else {
               setL46(null,form);
            }
            // 5
            i++;  // 6
            fieldData = rdr.readString(L47_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL47(fieldData,form);
            } else {
               setL47(null,form);
            }
            // 6
            i++;  // 7
            fieldData = rdr.readString(L48_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL48(fieldData,form);
            } else {
               setL48(null,form);
            }
            // 7
            i++;  // 8
            fieldData = rdr.readString(L49_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL49(fieldData,form);
            } else {
               setL49(null,form);
            }
            // 8
            i++;  // 9
            fieldData = rdr.readString(L50_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL50(fieldData,form);
            } else {
               setL50(null,form);
            }
            // 9
            i++;  // 10
            fieldData = rdr.readString(L51_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL51(fieldData,form);
            } else {
               setL51(null,form);
            }
            // 10
            i++;  // 11
            fieldData = rdr.readString(L52_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL52(fieldData,form);
            } else {
               setL52(null,form);
            }
            // 11
            i++;  // 12
            fieldData = rdr.readString(L53_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL53(fieldData,form);
            } else {
               setL53(null,form);
            }
            // 12
            i++;  // 13
            fieldData = rdr.readString(L54_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL54(fieldData,form);
            } else {
               setL54(null,form);
            }
            // 13
            i++;  // 14
            fieldData = rdr.readString(L55_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL55(fieldData,form);
            } else {
               setL55(null,form);
            }
            // 14
            i++;  // 15
            // L56 is the last numeric field and is reported as field 15 if it fails.
            fieldData = rdr.readString(L56_LENGTH);
            if(!NumberUtil.isZero(fieldData)) {
               setL56(fieldData,form);
            } else {
               setL56(null,form);
            }
            //  15
            i++;  // 16
            // The filler is read only so that the reader moves past the whole 172-character
            // record. Its content is not checked or stored.
            fieldData = rdr.readString(FILLER_LENGTH);
      } catch(Exception e) {
        // The cause's own message is preferred, so the detailed text from a set method appears
        // after the field index. toString is used only when getMessage returns null.
        String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
        throw new InvalidMessageException("Error parsing field '"+i+"' in record 'DAFileRegistoL05V05' : "+msg);
      }
   }

   public void writeTo(VariableSizeWriter wtr, AnexoL form) {
      // Passes null options, so both overloads write the same output.
      this.writeTo(wtr, form, null);
   }

   public void writeTo(VariableSizeWriter wtr, AnexoL form, Map options) {
      // Uses the same 1-based numbering as readFrom, so an index in a write error points to the
      // same field as in a read error.
      int i = 0;
      try {
            // 0
            i++;  // 1
            // The type tag goes first and fills its full 3-character width, which readFrom expects
            // at the start of the record.
            wtr.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            // 1
            i++;  // 2
            if (form.t5.hasF43) {
               // The fields are unsigned: readFrom rejects signed values. A negative value is
               // rejected, so no sign character reaches the output.
               wtr.writeNumeric(unsignedValue(getL43(form)), L43_LENGTH);
            } else {
               // An absent field is written as an empty string at the field's width. A present
               // zero instead passes the flag test and is written as the number 0.
               wtr.writeNumeric("", L43_LENGTH);
            }
            // 2
            i++;  // 3
            if (form.t5.hasF44) {
               wtr.writeNumeric(unsignedValue(getL44(form)), L44_LENGTH);
            } else {
               wtr.writeNumeric("", L44_LENGTH);
            }
            // 3
            i++;  // 4
            // From L45 onward the has-flags are read from t6. Each flag must match the part its
            // get method reads, or a value would be written from the wrong presence test.
            if (form.t6.hasF45) {
               wtr.writeNumeric(unsignedValue(getL45(form)), L45_LENGTH);
            } else {
               wtr.writeNumeric("", L45_LENGTH);
            }
            // 4
            i++;  // 5
            if (form.t6.hasF46) {
               wtr.writeNumeric(unsignedValue(getL46(form)), L46_LENGTH);
            } else {
               wtr.writeNumeric("", L46_LENGTH);
            }
            // 5
            i++;  // 6
            if (form.t6.hasF47) {
               wtr.writeNumeric(unsignedValue(getL47(form)), L47_LENGTH);
            } else {
               wtr.writeNumeric("", L47_LENGTH);
            }
            // 6
            i++;  // 7
            if (form.t6.hasF48) {
               wtr.writeNumeric(unsignedValue(getL48(form)), L48_LENGTH);
            } else {
               wtr.writeNumeric("", L48_LENGTH);
            }
            // 7
            i++;  // 8
            if (form.t6.hasF49) {
               wtr.writeNumeric(unsignedValue(getL49(form)), L49_LENGTH);
            } else {
               wtr.writeNumeric("", L49_LENGTH);
            }
            // 8
            i++;  // 9
            if (form.t6.hasF50) {
               wtr.writeNumeric(unsignedValue(getL50(form)), L50_LENGTH);
            } else {
               wtr.writeNumeric("", L50_LENGTH);
            }
            // 9
            i++;  // 10
            if (form.t6.hasF51) {
               wtr.writeNumeric(unsignedValue(getL51(form)), L51_LENGTH);
            } else {
               wtr.writeNumeric("", L51_LENGTH);
            }
            // 10
            i++;  // 11
            if (form.t6.hasF52) {
               wtr.writeNumeric(unsignedValue(getL52(form)), L52_LENGTH);
            } else {
               wtr.writeNumeric("", L52_LENGTH);
            }
            // 11
            i++;  // 12
            if (form.t6.hasF53) {
               wtr.writeNumeric(unsignedValue(getL53(form)), L53_LENGTH);
            } else {
               wtr.writeNumeric("", L53_LENGTH);
            }
            // 12
            i++;  // 13
            if (form.t6.hasF54) {
               wtr.writeNumeric(unsignedValue(getL54(form)), L54_LENGTH);
            } else {
               wtr.writeNumeric("", L54_LENGTH);
            }
            // 13
            i++;  // 14
            if (form.t6.hasF55) {
               wtr.writeNumeric(unsignedValue(getL55(form)), L55_LENGTH);
            } else {
               wtr.writeNumeric("", L55_LENGTH);
            }
            // 14
            i++;  // 15
            // L56 is the last numeric field and carries index 15 in any error.
            if (form.t6.hasF56) {
               wtr.writeNumeric(unsignedValue(getL56(form)), L56_LENGTH);
            } else {
               wtr.writeNumeric("", L56_LENGTH);
            }
            //  15
            i++;  // 16
            // The filler closes the record so the written line has the same width that readFrom
            // consumes.
            wtr.writeString(getFiller(),FILLER_LENGTH);
      } catch(Exception e) {
        // Any failure, including the negative-value check in unsignedValue, is rethrown with the
        // field index. It uses e.toString, which adds the exception class to the text; for
        // example, a negative L45 is reported with index [4].
        throw new InvalidMessageException("Error constructing string ["+i+"]: " + e.toString());
      }
   }
}
