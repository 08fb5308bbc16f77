/*
 * Converts one fixed-width record of type "B03" to and from table t3 of an AnexoB form. readFrom
 * pulls fifteen consecutive fields from a VariableSizeReader, normalises each one, and passes it
 * to a setter that validates it and stores it in form.t3. writeTo works the other way: it reads
 * form.t3 through the getters and emits the same fields, at the same widths, to a
 * VariableSizeWriter. The widths come from the *_LENGTH constants and add up to 172 characters.
 * The class holds no instance state, so both directions depend only on the form and the stream
 * position. Any failure is rethrown as InvalidMessageException with the 1-based number of the
 * field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoB03V04 {
   /**
    * Widths are counted in characters and are consumed in declaration order by both readFrom and
    * writeTo. Changing one of them shifts every later field in the record.
    */
   public static final int TIPOREGISTO_LENGTH = 3;
   public static final int B110_LENGTH = 13;
   public static final int B111_LENGTH = 12;
   public static final int B112_LENGTH = 13;
   public static final int B113_LENGTH = 12;
   public static final int B114_LENGTH = 12;
   public static final int B115_LENGTH = 12;
   public static final int B116_LENGTH = 12;
   public static final int B117_LENGTH = 12;
   public static final int B118_LENGTH = 12;
   public static final int B119_LENGTH = 12;
   public static final int B120_LENGTH = 14;
   /**
    * The 13 characters are one sign character followed by 12 digits, which is the split writeTo
    * uses for this field.
    */
   public static final int B121_LENGTH = 13;
   /**
    * The 15 characters are one sign character followed by 14 digits, matching the split in
    * writeTo.
    */
   public static final int B122_LENGTH = 15;
   /**
    * Trailing padding that brings the record to its full fixed length. readFrom reads it and
    * ignores its content.
    */
   public static final int FILLER_LENGTH = 5;

   /**
    * This is the constant written as the first field. setTipoRegisto accepts only this value or an
    * empty one.
    */
   protected String getTipoRegisto() {
      return "B03";
   }

   /**
    * Returns 0 when the form has no value for the field. writeTo tests hasF110 itself before
    * calling, so on that path the 0 fallback is never reached. getB111 through getB122 follow the
    * same pattern for their own fields.
    */
   protected long getB110(final AnexoB form) {
      if (form.t3.hasF110) {
         return form.t3.getF110();
      }

      return 0;
   }

   protected long getB111(final AnexoB form) {
      if (form.t3.hasF111) {
         return form.t3.getF111();
      }

      return 0;
   }

   protected long getB112(final AnexoB form) {
      if (form.t3.hasF112) {
         return form.t3.getF112();
      }

      return 0;
   }

   protected long getB113(final AnexoB form) {
      if (form.t3.hasF113) {
         return form.t3.getF113();
      }

      return 0;
   }

   protected long getB114(final AnexoB form) {
      if (form.t3.hasF114) {
         return form.t3.getF114();
      }

      return 0;
   }

   protected long getB115(final AnexoB form) {
      if (form.t3.hasF115) {
         return form.t3.getF115();
      }

      return 0;
   }

   protected long getB116(final AnexoB form) {
      if (form.t3.hasF116) {
         return form.t3.getF116();
      }

      return 0;
   }

   protected long getB117(final AnexoB form) {
      if (form.t3.hasF117) {
         return form.t3.getF117();
      }

      return 0;
   }

   protected long getB118(final AnexoB form) {
      if (form.t3.hasF118) {
         return form.t3.getF118();
      }

      return 0;
   }

   protected long getB119(final AnexoB form) {
      if (form.t3.hasF119) {
         return form.t3.getF119();
      }

      return 0;
   }

   protected long getB120(final AnexoB form) {
      if (form.t3.hasF120) {
         return form.t3.getF120();
      }

      return 0;
   }

   protected long getB121(final AnexoB form) {
      if (form.t3.hasF121) {
         return form.t3.getF121();
      }

      return 0;
   }

   protected long getB122(final AnexoB form) {
      if (form.t3.hasF122) {
         return form.t3.getF122();
      }

      return 0;
   }

   /**
    * Produces the FILLER_LENGTH-wide filler written as the last field of the record.
    */
   protected String getFiller() {
      return StringUtil.padSpaces(null, FILLER_LENGTH);
   }

   /**
    * Only validates and never stores anything. A null or empty input (readFrom passes null for a
    * blank field) and the exact text "B03" both return silently. Anything else, for example "B04",
    * throws InvalidMessageException with the offending value in the message.
    */
   protected void setTipoRegisto(final String input) {
      final String value = input;

      if ((value == null) || (value.length() == 0)) {
         //empty value: nothing to validate
      }

      else if ((value != null) && value.equals("B03")) {
         //value matches the fixed record type
      }

      else {
         throw new InvalidMessageException(new StringBuffer(
            "tipoRegisto tem valor fixo = B03 diferente do que se tentou atribuir: ").append(value)
                                                                                     .toString());
      }
   }

   /**
    * A null input means readFrom saw an all-zero field, so form.t3 is left untouched and no zero
    * is stored. Unsigned digits are parsed and stored. A signed value gets a field-specific error,
    * and any other text gets a generic invalid-number error. setB111 through setB120 repeat this
    * logic for their own fields.
    */
   protected void setB110(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            // Thirteen digits is well below the range of long, so parsing a full-width field
            // cannot overflow.
            final long value = Long.parseLong(input);
            form.t3.setF110(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B110 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B110");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b110 contém um número inválido:").append(input).toString());
         }
      }
   }

   /**
    * Same contract as setB110: null leaves the form unchanged, plain digits are stored, and signed
    * or non-numeric text throws.
    */
   protected void setB111(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF111(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B111");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b111 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB112(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF112(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B112 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B112");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b112 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB113(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF113(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B113");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b113 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB114(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF114(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B114");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b114 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB115(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF115(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B115");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b115 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB116(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF116(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B116");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b116 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB117(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF117(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B117");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b117 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB118(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF118(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B118");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b118 contém um número inválido:").append(input).toString());
         }
      }
   }

   protected void setB119(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF119(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B119");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b119 contém um número inválido:").append(input).toString());
         }
      }
   }

   /**
    * B120 is the widest unsigned field, but its 14 digits still fit in a long.
    */
   protected void setB120(final String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isNumeric(input)) {
            final long value = Long.parseLong(input);
            form.t3.setF120(value);
         } else if (StringUtil.isSignedNumeric(input)) {
            throw new InvalidMessageException(
               "B120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB03V04",
               "B120");
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b120 contém um número inválido:").append(input).toString());
         }
      }
   }

   /**
    * This is a signed field, so a sign is accepted rather than rejected. readFrom already hands
    * over text such as "50" or "-1234", with the '+' removed and, for negatives, the leading zeros
    * after '-' trimmed. Long.parseLong then yields 50 or -1234.
    */
   protected void setB121(String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isSignedNumeric(input)) {
            // Here 45 is the character code of '-'. The trim is applied only to text that contains
            // a minus sign.
            if (input.indexOf(45) != (-1)) {
               input = StringUtil.trimLeft(input, '0');
            }

            final long value = Long.parseLong(input);
            form.t3.setF121(value);
         } else {
            // Reached when the text is not a signed number at all; the message includes the raw
            // input.
            throw new InvalidMessageException(new StringBuffer(
               "b121 contém um número inválido:").append(input).toString());
         }
      }
   }

   /**
    * Handles B122 the same way setB121 handles B121, for the wider 15-character signed field.
    */
   protected void setB122(String input, final AnexoB form) {
      if (input != null) {
         if (StringUtil.isSignedNumeric(input)) {
            if (input.indexOf(45) != (-1)) {
               input = StringUtil.trimLeft(input, '0');
            }

            final long value = Long.parseLong(input);
            form.t3.setF122(value);
         } else {
            throw new InvalidMessageException(new StringBuffer(
               "b122 contém um número inválido:").append(input).toString());
         }
      }
   }

   /**
    * Calls readFrom(r, form, null)
    */
   public void readFrom(final VariableSizeReader r,
                        final AnexoB form) {
      // Convenience overload that passes no file-level map.
      readFrom(r, form, null);
   }

   /**
    * Reads DAFileRegistoB03V04 field by field from the 'r' input object.
    * Assumes records are in fixed size and in the following format:
    * [tipoRegisto(3)][b110(13)][b111(12)][b112(13)][b113(12)][b114(12)][b115(12)][b116(12)][b117(12)][b118(12)][b119(12)][b120(14)][b121(13)][b122(15)][FILLER(5)]
    * The fixed size is determined based on the length specified at each
    * field and the allocation of the FILLER space to complete the fixed length.
    */
   public void readFrom(final VariableSizeReader r,
                        final AnexoB form,
                        final Map fileData) {
      // Holds the raw text of each field in turn. Sign handling rewrites it for fields 13 and 14.
      String buf; //temporary variable to hold the value of a field
      // Incremented before each field is read, so the catch block reports the field that failed,
      // counting from 1.
      int currentField = 0; //used by the exception message to show the number of the current field

      try {
         currentField++; //1
         // Each readString call consumes exactly the given width, so the reads must stay in record
         // order.
         buf = r.readString(TIPOREGISTO_LENGTH);

         // A blank record-type field is passed to the setter as null, and the setter accepts it
         // without complaint.
         if (!StringUtil.isEmpty(buf)) {
            setTipoRegisto(buf);
         } else {
            setTipoRegisto(null);
         }

         currentField++; //2
         buf = r.readString(B110_LENGTH);

         // An all-zero field is passed as null so nothing is stored. For example, "0000000000000"
         // leaves t3's F110 as it was, while "0000000012345" stores 12345.
         if (!NumberUtil.isZero(buf)) {
            setB110(buf, form);
         } else {
            setB110(null, form);
         }

         currentField++; //3
         buf = r.readString(B111_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB111(buf, form);
         } else {
            setB111(null, form);
         }

         currentField++; //4
         buf = r.readString(B112_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB112(buf, form);
         } else {
            setB112(null, form);
         }

         currentField++; //5
         buf = r.readString(B113_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB113(buf, form);
         } else {
            setB113(null, form);
         }

         currentField++; //6
         buf = r.readString(B114_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB114(buf, form);
         } else {
            setB114(null, form);
         }

         currentField++; //7
         buf = r.readString(B115_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB115(buf, form);
         } else {
            setB115(null, form);
         }

         currentField++; //8
         buf = r.readString(B116_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB116(buf, form);
         } else {
            setB116(null, form);
         }

         currentField++; //9
         buf = r.readString(B117_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB117(buf, form);
         } else {
            setB117(null, form);
         }

         currentField++; //10
         buf = r.readString(B118_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB118(buf, form);
         } else {
            setB118(null, form);
         }

         currentField++; //11
         buf = r.readString(B119_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB119(buf, form);
         } else {
            setB119(null, form);
         }

         currentField++; //12
         buf = r.readString(B120_LENGTH);

         if (!NumberUtil.isZero(buf)) {
            setB120(buf, form);
         } else {
            setB120(null, form);
         }

         currentField++; //13
         // Signed field: the first character must be '+' or '-', and any other first character
         // throws.
         buf = r.readString(B121_LENGTH);

         // Normalises the sign before the zero test. "+000000000050" becomes "000000000050".
         // "-000000001234" becomes "-1234" by trimming the zeros after the sign. A negative zero
         // becomes "0", so it is treated as absent.
         if (buf != null) {
            if (buf.charAt(0) == '+') {
               buf = buf.substring(1, buf.length());
            } else if (buf.charAt(0) == '-') {
               buf = NumberUtil.isZero(buf) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(
                           buf.substring(1, buf.length()), '0')).toString();
            } else {
               // This exception is caught below and rewrapped with field number 13.
               throw new InvalidMessageException(
                  "B121 - Valor indicado sem sinal em campo com sinal!",
                  "DAFileRegistoB03V04", "B121");
            }
         }

         // The zero test runs on the normalised text, so both "+000000000000" and a negative zero
         // reach the setter as null.
         if (!NumberUtil.isZero(buf)) {
            setB121(buf, form);
         } else {
            setB121(null, form);
         }

         currentField++; //14
         buf = r.readString(B122_LENGTH);

         // Same sign normalisation as field 13, applied to the 15-character field with its 14
         // digits.
         if (buf != null) {
            if (buf.charAt(0) == '+') {
               buf = buf.substring(1, buf.length());
            } else if (buf.charAt(0) == '-') {
               buf = NumberUtil.isZero(buf) ? "0" : new StringBuffer("-").append(StringUtil.trimLeft(
                           buf.substring(1, buf.length()), '0')).toString();
            } else {
               throw new InvalidMessageException(
                  "B122 - Valor indicado sem sinal em campo com sinal!",
                  "DAFileRegistoB03V04", "B122");
            }
         }

         // As with B121, a zero magnitude of either sign is not stored.
         if (!NumberUtil.isZero(buf)) {
            setB122(buf, form);
         } else {
            setB122(null, form);
         }

         currentField++; //15
         // Consumes the filler so the reader ends exactly at the end of the 172-character record.
         // Its content is not checked.
         buf = r.readString(FILLER_LENGTH);
      } catch (final Exception e) {
         // Some exceptions carry no message, so toString is used in that case to keep the cause
         // visible.
         final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
         // Setter errors are wrapped again here, so the final text combines the field number with
         // the inner message, for example field 13 with the missing-sign error.
         throw new InvalidMessageException(new StringBuffer(
               "Error parsing field '").append(currentField).append(
               "' in record 'DAFileRegistoB03V04' : ").append(msg).toString());
      }
   }

   /**
    * Calls writeTo(w, form, null)
    */
   public void writeTo(final VariableSizeWriter w,
                       final AnexoB form) {
      // Convenience overload that passes no file-level map.
      writeTo(w, form, null);
   }

   /**
    * Writes DAFileRegistoB03V04 field by field to the 'w' output object.
    * Assumes records are in fixed size and in the following format:
    * [tipoRegisto(3)][b110(13)][b111(12)][b112(13)][b113(12)][b114(12)][b115(12)][b116(12)][b117(12)][b118(12)][b119(12)][b120(14)][b121(13)][b122(15)][FILLER(5)]
    * The fixed size is determined based on the length specified at each
    * field and the allocation of the FILLER space to complete the fixed length.
    */
   public void writeTo(final VariableSizeWriter w,
                       final AnexoB form,
                       final Map fileData) {
      int currentField = 0; //used by the exception message to show the number of the current field

      try {
         currentField++; //1
         // The record always starts with the fixed type code, whatever the form contains.
         w.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

         currentField++; //2
         // A present value is written as its absolute value at the field width, because unsigned
         // fields have no room for a sign. An absent value is written as an empty numeric of the
         // same width, so later fields keep their offsets.
         if (form.t3.hasF110) {
            w.writeNumeric(Math.abs(getB110(form)), B110_LENGTH);
         } else {
            w.writeNumeric("", B110_LENGTH);
         }

         currentField++; //3
         // Fields 3 to 12 follow the same pattern as field 2, each using its own width constant.
         if (form.t3.hasF111) {
            w.writeNumeric(Math.abs(getB111(form)), B111_LENGTH);
         } else {
            w.writeNumeric("", B111_LENGTH);
         }

         currentField++; //4
         if (form.t3.hasF112) {
            w.writeNumeric(Math.abs(getB112(form)), B112_LENGTH);
         } else {
            w.writeNumeric("", B112_LENGTH);
         }

         currentField++; //5
         if (form.t3.hasF113) {
            w.writeNumeric(Math.abs(getB113(form)), B113_LENGTH);
         } else {
            w.writeNumeric("", B113_LENGTH);
         }

         currentField++; //6
         if (form.t3.hasF114) {
            w.writeNumeric(Math.abs(getB114(form)), B114_LENGTH);
         } else {
            w.writeNumeric("", B114_LENGTH);
         }

         currentField++; //7
         if (form.t3.hasF115) {
            w.writeNumeric(Math.abs(getB115(form)), B115_LENGTH);
         } else {
            w.writeNumeric("", B115_LENGTH);
         }

         currentField++; //8
         if (form.t3.hasF116) {
            w.writeNumeric(Math.abs(getB116(form)), B116_LENGTH);
         } else {
            w.writeNumeric("", B116_LENGTH);
         }

         currentField++; //9
         if (form.t3.hasF117) {
            w.writeNumeric(Math.abs(getB117(form)), B117_LENGTH);
         } else {
            w.writeNumeric("", B117_LENGTH);
         }

         currentField++; //10
         if (form.t3.hasF118) {
            w.writeNumeric(Math.abs(getB118(form)), B118_LENGTH);
         } else {
            w.writeNumeric("", B118_LENGTH);
         }

         currentField++; //11
         if (form.t3.hasF119) {
            w.writeNumeric(Math.abs(getB119(form)), B119_LENGTH);
         } else {
            w.writeNumeric("", B119_LENGTH);
         }

         currentField++; //12
         // B120 takes 14 characters, the widest of the unsigned fields.
         if (form.t3.hasF120) {
            w.writeNumeric(Math.abs(getB120(form)), B120_LENGTH);
         } else {
            w.writeNumeric("", B120_LENGTH);
         }

         currentField++; //13
         // A signed field is written as one sign character plus 12 digits, which together fill
         // B121_LENGTH (13). A value of -1234 becomes '-' followed by 1234 at width 12. Zero gets
         // '+'.
         if (form.t3.hasF121) {
            if (getB121(form) >= 0) {
               w.writeNumeric("+", 1);
            } else {
               w.writeNumeric("-", 1);
            }

            w.writeNumeric(Math.abs(getB121(form)), 12);
         } else {
            // An absent value still gets a '+' sign, so readFrom finds a valid sign character when
            // it reads this back.
            w.writeNumeric("+", 1);
            w.writeNumeric("", 12);
         }

         currentField++; //14
         // Same layout as field 13: one sign character plus 14 digits fills B122_LENGTH (15).
         if (form.t3.hasF122) {
            if (getB122(form) >= 0) {
               w.writeNumeric("+", 1);
            } else {
               w.writeNumeric("-", 1);
            }

            w.writeNumeric(Math.abs(getB122(form)), 14);
         } else {
            // As with B121, an absent value is written as '+' followed by an empty 14-wide number,
            // keeping the record length fixed.
            w.writeNumeric("+", 1);
            w.writeNumeric("", 14);
         }

         currentField++; //15
         // The filler closes the record at its full fixed length.
         w.writeString(getFiller(), FILLER_LENGTH);
      } catch (final Exception e) {
         // Unlike readFrom, this always uses e.toString(), so the exception class name appears in
         // the message next to the field number.
         throw new InvalidMessageException(new StringBuffer(
               "Error constructing string [").append(currentField).append(
               "]: ").append(e.toString()).toString());
      }
   }
}
