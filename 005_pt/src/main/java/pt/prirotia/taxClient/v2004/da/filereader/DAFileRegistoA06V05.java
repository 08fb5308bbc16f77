/*
 * Converts one fixed-width "A06" record to and from table t6 of an AnexoA form. The record is a
 * 3-character type code followed by thirteen unsigned numeric fields of 13 characters each.
 * readFrom reads the fields in a fixed order and hands each to a protected setter, which validates
 * the text and stores a long in the form. writeTo emits the same fields in the same order, using
 * the protected getters and the form's presence flags. The field order in both methods must match
 * the length constants, or every later field shifts and is read or written misaligned.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * All getters and setters are protected instance methods, so readFrom and writeTo call them
 * through this and a subclass could change how a single field is mapped without rewriting either
 * loop.
 */
public class DAFileRegistoA06V05 {
   /**
    * Width of the record-type prefix; it must hold the three characters of the fixed code "A06".
    */
   public static final int TIPOREGISTO_LENGTH = 3;
   /**
    * Every value field is 13 characters wide, so a full record is 3 + 13 × 13 = 172 characters;
    * changing any width moves the offset of every field after it.
    */
   public static final int A201_LENGTH = 13;
   public static final int A202_LENGTH = 13;
   public static final int A203_LENGTH = 13;
   public static final int A204_LENGTH = 13;
   public static final int A205_LENGTH = 13;
   public static final int A206_LENGTH = 13;
   public static final int A207_LENGTH = 13;
   public static final int A209_LENGTH = 13;
   public static final int A210_LENGTH = 13;
   public static final int A211_LENGTH = 13;
   public static final int A212_LENGTH = 13;
   public static final int A213_LENGTH = 13;
   public static final int A214_LENGTH = 13;

   /**
    * Fixed record code that writeTo emits first and that setTipoRegisto demands on input.
    */
   protected String getTipoRegisto() {
      return "A06";
   }
   /**
    * Yields 0 when F201 is absent, so an absent field and a stored zero look the same here; for
    * that reason writeTo tests hasF201 itself instead of relying on this value.
    */
   protected long getA201(AnexoA form) {
      return (form.t6.hasF201 ? form.t6.getF201() : 0);
   }
   /**
    * Same pattern as getA201 for F202: the stored value if present, else 0.
    */
   protected long getA202(AnexoA form) {
      return (form.t6.hasF202 ? form.t6.getF202() : 0);
   }
   protected long getA203(AnexoA form) {
      return (form.t6.hasF203 ? form.t6.getF203() : 0);
   }
   protected long getA204(AnexoA form) {
      return (form.t6.hasF204 ? form.t6.getF204() : 0);
   }
   protected long getA205(AnexoA form) {
      return (form.t6.hasF205 ? form.t6.getF205() : 0);
   }
   protected long getA206(AnexoA form) {
      return (form.t6.hasF206 ? form.t6.getF206() : 0);
   }
   protected long getA207(AnexoA form) {
      return (form.t6.hasF207 ? form.t6.getF207() : 0);
   }
   protected long getA209(AnexoA form) {
      return (form.t6.hasF209 ? form.t6.getF209() : 0);
   }
   protected long getA210(AnexoA form) {
      return (form.t6.hasF210 ? form.t6.getF210() : 0);
   }
   protected long getA211(AnexoA form) {
      return (form.t6.hasF211 ? form.t6.getF211() : 0);
   }
   protected long getA212(AnexoA form) {
      return (form.t6.hasF212 ? form.t6.getF212() : 0);
   }
   protected long getA213(AnexoA form) {
      return (form.t6.hasF213 ? form.t6.getF213() : 0);
   }
   /**
    * Same pattern for the last field; like every getter here it reads form.t6 directly, so a null
    * form or null t6 fails with an exception.
    */
   protected long getA214(AnexoA form) {
      return (form.t6.hasF214 ? form.t6.getF214() : 0);
   }

   /**
    * A null or empty value is accepted without a check, so a blank prefix passes. Any other value
    * must equal "A06" exactly: "A07" or "a06" both throw.
    */
   protected void setTipoRegisto(String value) {
      if ((value != null) && (value.length() != 0)) {
      	final String fixedValue = "A06";
         if ((value == null) || ( ! value.equals(fixedValue)))
         {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = " + fixedValue + " diferente do que se tentou atribuir: " + value);
         }
      }
   }
   /**
    * A null value leaves the form untouched, which is how readFrom marks a zero or absent field.
    * Text that fails StringUtil.isNumeric is rejected with one of two messages: a signed value
    * such as "-000000000012" gets the field-specific sign error, and anything else gets the
    * generic invalid-number error.
    */
   protected void setA201(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A201");
            }
            throw new InvalidMessageException("a201 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         // With at most 13 digits the largest value is 9,999,999,999,999, well within a long, so
         // parseLong cannot overflow for a field of the declared width; leading zeros are dropped,
         // e.g. "0000000001500" becomes 1500.
         final long v = Long.parseLong(value);
         form.t6.setF201(v);
      }
   }
   /**
    * Validated and stored exactly as in setA201, but into F202 and with A202 in the error
    * messages.
    */
   protected void setA202(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A202");
            }
            throw new InvalidMessageException("a202 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF202(v);
      }
   }
   protected void setA203(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A203");
            }
            throw new InvalidMessageException("a203 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF203(v);
      }
   }
   protected void setA204(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A204");
            }
            throw new InvalidMessageException("a204 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF204(v);
      }
   }
   protected void setA205(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A205");
            }
            throw new InvalidMessageException("a205 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF205(v);
      }
   }
   protected void setA206(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A206");
            }
            throw new InvalidMessageException("a206 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF206(v);
      }
   }
   /**
    * Same rules as setA201; the field after A207 in this record is A209, and readFrom and writeTo
    * follow that same sequence.
    */
   protected void setA207(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A207");
            }
            throw new InvalidMessageException("a207 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF207(v);
      }
   }
   protected void setA209(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A209");
            }
            throw new InvalidMessageException("a209 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF209(v);
      }
   }
   protected void setA210(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A210");
            }
            throw new InvalidMessageException("a210 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF210(v);
      }
   }
   protected void setA211(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A211");
            }
            throw new InvalidMessageException("a211 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF211(v);
      }
   }
   protected void setA212(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A212 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A212");
            }
            throw new InvalidMessageException("a212 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF212(v);
      }
   }
   protected void setA213(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A213 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A213");
            }
            throw new InvalidMessageException("a213 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF213(v);
      }
   }
   /**
    * Same rules as setA201, for the final field of the record, stored in F214.
    */
   protected void setA214(String value, AnexoA form) {
      if (value != null) {
         if ( ! StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("A214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA06V05", "A214");
            }
            throw new InvalidMessageException("a214 cont\u00e9m um n\u00famero inv\u00e1lido:"+ value);
         }
         final long v = Long.parseLong(value);
         form.t6.setF214(v);
      }
   }

   /**
    * Convenience overload that passes a null context.
    */
   public void readFrom(VariableSizeReader in, AnexoA form)
   {
       readFrom(in, form, null);
   }
   /**
    * The context map is accepted but not read by this method. Fields are read strictly in record
    * order: the type code is field 1, A201 is field 2, and A214 is field 14.
    */
   public void readFrom(VariableSizeReader in, AnexoA form, Map context)
   {
      // Incremented before each read, so when the catch block runs, f names the field whose read
      // or setter failed.
      int f = 0; // index of the field being read, reported on error
      String field;
      try {
         f++;
         field = in.readString(TIPOREGISTO_LENGTH);
         // An empty type code is passed on as null, which setTipoRegisto accepts, so a record with
         // a blank prefix still parses.
         if ( ! StringUtil.isEmpty(field)) {
            this.setTipoRegisto(field);
         } else {
            this.setTipoRegisto(null);
         }
         f++;
         field = in.readString(A201_LENGTH);
         // A field that NumberUtil.isZero treats as zero is passed on as null, so the setter
         // leaves F201 unset instead of storing 0. For example, "0000000000000" leaves the field
         // absent, while "0000000000007" stores 7.
         if ( ! NumberUtil.isZero(field)) {
            this.setA201(field, form);
         } else {
            this.setA201(null, form);
         }
         f++;
         field = in.readString(A202_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA202(field, form);
         } else {
            this.setA202(null, form);
         }
         f++;
         field = in.readString(A203_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA203(field, form);
         } else {
            this.setA203(null, form);
         }
         f++;
         field = in.readString(A204_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA204(field, form);
         } else {
            this.setA204(null, form);
         }
         f++;
         field = in.readString(A205_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA205(field, form);
         } else {
            this.setA205(null, form);
         }
         f++;
         field = in.readString(A206_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA206(field, form);
         } else {
            this.setA206(null, form);
         }
         f++;
         field = in.readString(A207_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA207(field, form);
         } else {
            this.setA207(null, form);
         }
         f++;
         field = in.readString(A209_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA209(field, form);
         } else {
            this.setA209(null, form);
         }
         f++;
         field = in.readString(A210_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA210(field, form);
         } else {
            this.setA210(null, form);
         }
         f++;
         field = in.readString(A211_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA211(field, form);
         } else {
            this.setA211(null, form);
         }
         f++;
         field = in.readString(A212_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA212(field, form);
         } else {
            this.setA212(null, form);
         }
         f++;
         field = in.readString(A213_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA213(field, form);
         } else {
            this.setA213(null, form);
         }
         f++;
         // Last field of the record (f = 14); anything the reader holds after these 172 characters
         // is not consumed here.
         field = in.readString(A214_LENGTH);
         if ( ! NumberUtil.isZero(field)) {
            this.setA214(field, form);
         } else {
            this.setA214(null, form);
         }
      } catch (Exception e) {
         // Every exception, including the specific InvalidMessageExceptions from the setters and
         // errors from the reader, is rethrown as a new InvalidMessageException carrying the field
         // index. The message falls back to toString when the cause has no message.
         String subMsg = e.getMessage() != null ? e.getMessage() : e.toString();
         throw new InvalidMessageException("Error parsing field '" + f + "' in record 'DAFileRegistoA06V05' : " + subMsg);
      }
   }

   /**
    * Convenience overload that passes a null context.
    */
   public void writeTo(VariableSizeWriter out, AnexoA form)
   {
      writeTo(out, form, null);
   }
   /**
    * Writes the fields in the same order and widths that readFrom expects, so one call emits one
    * record. The context map is not used.
    */
   public void writeTo(VariableSizeWriter out, AnexoA form, Map context)
   {
      // As in readFrom, f is incremented before each write so that an error reports the field
      // being written.
      int f = 0; // index of the field being written, reported on error
      try {
         f++;
         // Always writes "A06", whatever the form holds.
         out.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
         f++;
         // Presence is taken from the flag, not the getter. A present field is written as its
         // absolute value, so a stored -1500 is written as 1500, matching the setters, which
         // refuse signed input. An absent field is written as an empty numeric. A present zero is
         // written as zero, and readFrom then reads it back as absent.
         if (form.t6.hasF201) {
            out.writeNumeric(Math.abs(this.getA201(form)), A201_LENGTH);
         } else {
            out.writeNumeric("", A201_LENGTH);
         }
         f++;
         // Same rule as F201: the absolute value if the flag is set, otherwise an empty numeric of
         // width 13.
         if (form.t6.hasF202) {
            out.writeNumeric(Math.abs(this.getA202(form)), A202_LENGTH);
         } else {
            out.writeNumeric("", A202_LENGTH);
         }
         f++;
         if (form.t6.hasF203) {
            out.writeNumeric(Math.abs(this.getA203(form)), A203_LENGTH);
         } else {
            out.writeNumeric("", A203_LENGTH);
         }
         f++;
         if (form.t6.hasF204) {
            out.writeNumeric(Math.abs(this.getA204(form)), A204_LENGTH);
         } else {
            out.writeNumeric("", A204_LENGTH);
         }
         f++;
         if (form.t6.hasF205) {
            out.writeNumeric(Math.abs(this.getA205(form)), A205_LENGTH);
         } else {
            out.writeNumeric("", A205_LENGTH);
         }
         f++;
         if (form.t6.hasF206) {
            out.writeNumeric(Math.abs(this.getA206(form)), A206_LENGTH);
         } else {
            out.writeNumeric("", A206_LENGTH);
         }
         f++;
         if (form.t6.hasF207) {
            out.writeNumeric(Math.abs(this.getA207(form)), A207_LENGTH);
         } else {
            out.writeNumeric("", A207_LENGTH);
         }
         f++;
         if (form.t6.hasF209) {
            out.writeNumeric(Math.abs(this.getA209(form)), A209_LENGTH);
         } else {
            out.writeNumeric("", A209_LENGTH);
         }
         f++;
         if (form.t6.hasF210) {
            out.writeNumeric(Math.abs(this.getA210(form)), A210_LENGTH);
         } else {
            out.writeNumeric("", A210_LENGTH);
         }
         f++;
         if (form.t6.hasF211) {
            out.writeNumeric(Math.abs(this.getA211(form)), A211_LENGTH);
         } else {
            out.writeNumeric("", A211_LENGTH);
         }
         f++;
         if (form.t6.hasF212) {
            out.writeNumeric(Math.abs(this.getA212(form)), A212_LENGTH);
         } else {
            out.writeNumeric("", A212_LENGTH);
         }
         f++;
         if (form.t6.hasF213) {
            out.writeNumeric(Math.abs(this.getA213(form)), A213_LENGTH);
         } else {
            out.writeNumeric("", A213_LENGTH);
         }
         f++;
         // Final field; its 13 characters end the record.
         if (form.t6.hasF214) {
            out.writeNumeric(Math.abs(this.getA214(form)), A214_LENGTH);
         } else {
            out.writeNumeric("", A214_LENGTH);
         }
      } catch (Exception e) {
         // Unlike readFrom, this wraps the cause's toString and does not name the record, so the
         // message carries the exception class and the field index, e.g. "[5]" for A204.
         throw new InvalidMessageException("Error constructing string [" + f + "]: " + e.toString());
      }
   }
}
