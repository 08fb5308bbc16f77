/*
 * Maps one fixed-width text record tagged Q07 to and from table t4 of an AnexoQ form. readFrom
 * walks the record left to right and hands each slice to a set method, which validates it and
 * stores it in the form. writeTo asks the get methods for each value and emits it at the same
 * widths. The tipoAnexoQ digit is kept in a caller-supplied Map under the key "tipoAnexoQ" rather
 * than in the form, so callers that share a map carry it between records. Both directions count
 * fields as they go and rethrow any failure as InvalidMessageException naming the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance fields, so each call works only on the reader, writer, form and map it is
 * given.
 */
public class DAFileRegistoQ07V04 {
   /**
    * Widths in characters of each field, in record order; they sum to 3 + 1 + 12 × 13 + 12 = 172.
    * readFrom and writeTo use the same widths as literals, so a width change has to be made there
    * as well as here.
    */
   public static final int TIPOREGISTO_LENGTH = 3;
   public static final int TIPOANEXOQ_LENGTH = 1;
   public static final int Q159_LENGTH = 13;
   public static final int Q160_LENGTH = 13;
   public static final int Q161_LENGTH = 13;
   public static final int Q162_LENGTH = 13;
   public static final int Q163_LENGTH = 13;
   public static final int Q164_LENGTH = 13;
   public static final int Q165_LENGTH = 13;
   public static final int Q166_LENGTH = 13;
   public static final int Q167_LENGTH = 13;
   public static final int Q168_LENGTH = 13;
   public static final int Q169_LENGTH = 13;
   public static final int Q170_LENGTH = 13;
   /**
    * Trailing padding after Q170; it is read and discarded on input and written from getFiller on
    * output.
    */
   public static final int FILLER_LENGTH = 12;


   /**
    * Fixed record tag that writeTo writes first; setTipoRegisto accepts no other non-blank value.
    */
   protected String getTipoRegisto() {
      return "Q07";
   }


   /**
    * Reads back the string that setTipoAnexoQ stored, so the map must hold a String under this key
    * or the cast fails; an absent key gives 0. A stored "2" returns (byte) 2.
    */
   protected byte getTipoAnexoQ(Map fileData) {
      if (fileData.get("tipoAnexoQ") == null) {
         return 0;
      }
      return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
   }


   /**
    * Each getQ method returns the t4 value when its has flag is set and 0 otherwise, so an unset
    * field and a stored 0 give the same result; writeTo therefore tests the flag itself before
    * calling.
    */
   protected long getQ159(AnexoQ form) {
      if (form.t4.hasF159) {
         return form.t4.getF159();
      } else {
         return 0;
      }
   }

   protected long getQ160(AnexoQ form) {
      if (form.t4.hasF160) {
         return form.t4.getF160();
      } else {
         return 0;
      }
   }

   protected long getQ161(AnexoQ form) {
      if (form.t4.hasF161) {
         return form.t4.getF161();
      } else {
         return 0;
      }
   }

   protected long getQ162(AnexoQ form) {
      if (form.t4.hasF162) {
         return form.t4.getF162();
      } else {
         return 0;
      }
   }

   protected long getQ163(AnexoQ form) {
      if (form.t4.hasF163) {
         return form.t4.getF163();
      } else {
         return 0;
      }
   }

   protected long getQ164(AnexoQ form) {
      if (form.t4.hasF164) {
         return form.t4.getF164();
      } else {
         return 0;
      }
   }

   protected long getQ165(AnexoQ form) {
      if (form.t4.hasF165) {
         return form.t4.getF165();
      } else {
         return 0;
      }
   }

   protected long getQ166(AnexoQ form) {
      if (form.t4.hasF166) {
         return form.t4.getF166();
      } else {
         return 0;
      }
   }

   protected long getQ167(AnexoQ form) {
      if (form.t4.hasF167) {
         return form.t4.getF167();
      } else {
         return 0;
      }
   }

   protected long getQ168(AnexoQ form) {
      if (form.t4.hasF168) {
         return form.t4.getF168();
      } else {
         return 0;
      }
   }

   protected long getQ169(AnexoQ form) {
      if (form.t4.hasF169) {
         return form.t4.getF169();
      } else {
         return 0;
      }
   }

   protected long getQ170(AnexoQ form) {
      if (form.t4.hasF170) {
         return form.t4.getF170();
      } else {
         return 0;
      }
   }

   /**
    * Builds the 12-character tail by padding no content with StringUtil.padSpaces.
    */
   protected String getFiller() {
      return StringUtil.padSpaces(null, FILLER_LENGTH);
   }


   /**
    * Blank input (null or empty) is accepted without checking, which lets readFrom pass over an
    * empty tag; any other text must be exactly Q07. For example, "Q08" throws with the rejected
    * value in the message, which readFrom then wraps.
    */
   protected void setTipoRegisto(String valueArg) {
      String value = valueArg;

      if (value == null || value.length() == 0) {
         return;
      }

      if (value == null || !value.equals("Q07")) {
         throw new InvalidMessageException("tipoRegisto tem valor fixo = Q07 diferente do que se tentou atribuir: " + value);
      }

      return;
   }


   /**
    * A null argument leaves the map untouched, so a tipoAnexoQ stored by an earlier record
    * survives in a shared map.
    */
   protected void setTipoAnexoQ(String valueArg, Map fileData) {
      if (valueArg == null) {
         return;
      }

      // The digit is parsed and then searched for in the list text: "1" is found at index 0 and
      // "2" at index 2, while "0" or "9" give -1 and throw. Non-digits such as "X" fail in
      // Byte.parseByte with NumberFormatException before this message is built.
      if ("1,2".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1) {
         throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):" + Byte.parseByte(valueArg));
      }
      // The value is checked before the map. readFrom(reader, form) passes an empty map.
      if (fileData == null) {
         throw new RuntimeException("fileData is null!!");
      }
      // Stores the raw string rather than the parsed byte, which is what getTipoAnexoQ casts back
      // to String.
      fileData.put("tipoAnexoQ", valueArg);
   }


   /**
    * Each setQ method follows the same steps. Null means there is nothing to store, so setF is not
    * called and the form keeps its current value. Otherwise the text must be all digits: a signed
    * value such as "-000000000050" gets the unsigned-field error carrying record and field codes,
    * and any other non-digit text gets the generic error.
    */
   protected void setQ159(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q159 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q159");
            }
            throw new InvalidMessageException("q159 contém um número inválido:" + valueArg);
         }
         // Slices from readFrom hold at most 13 digits, fewer than the 19 digits of
         // Long.MAX_VALUE, so parsing record input cannot overflow.
         value = Long.parseLong(valueArg);
         form.t4.setF159(value);
      }
   }

   protected void setQ160(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q160 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q160");
            }
            throw new InvalidMessageException("q160 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF160(value);
      }
   }

   protected void setQ161(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q161 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q161");
            }
            throw new InvalidMessageException("q161 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF161(value);
      }
   }

   protected void setQ162(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q162 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q162");
            }
            throw new InvalidMessageException("q162 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF162(value);
      }
   }

   protected void setQ163(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q163 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q163");
            }
            throw new InvalidMessageException("q163 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF163(value);
      }
   }

   protected void setQ164(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q164 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q164");
            }
            throw new InvalidMessageException("q164 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF164(value);
      }
   }

   protected void setQ165(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q165 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q165");
            }
            throw new InvalidMessageException("q165 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF165(value);
      }
   }

   protected void setQ166(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q166 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q166");
            }
            throw new InvalidMessageException("q166 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF166(value);
      }
   }

   protected void setQ167(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q167 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q167");
            }
            throw new InvalidMessageException("q167 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF167(value);
      }
   }

   protected void setQ168(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q168 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q168");
            }
            throw new InvalidMessageException("q168 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF168(value);
      }
   }

   protected void setQ169(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q169 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q169");
            }
            throw new InvalidMessageException("q169 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF169(value);
      }
   }

   protected void setQ170(String valueArg, AnexoQ form) {
      long value = 0L;
      if (valueArg != null) {
         if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("Q170 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ07V04", "Q170");
            }
            throw new InvalidMessageException("q170 contém um número inválido:" + valueArg);
         }
         value = Long.parseLong(valueArg);
         form.t4.setF170(value);
      }
   }


   /**
    * Uses a throwaway map, so a valid tipoAnexoQ is checked and then lost once this call returns.
    */
   public void readFrom(VariableSizeReader reader, AnexoQ form) {
      readFrom(reader, form, new HashMap());
   }
   public void readFrom(VariableSizeReader reader, AnexoQ form, Map fileData) {
      // Counts fields from 1 so the error message names the slice that failed; for example, a bad
      // Q161 slice reports field '5'.
      int currentField = 0;
      try {
         currentField++;
         // The reader advances through the record in order, so each readString width must match
         // the layout or every later field is shifted.
         String buffer = reader.readString(3);

         // An empty tag is mapped to null, which setTipoRegisto accepts, so a record with a blank
         // tag still parses.
         if (!StringUtil.isEmpty(buffer)) {
            setTipoRegisto(buffer);
         } else {
            setTipoRegisto(null);
         }

         currentField++;
         buffer = reader.readString(1);

         if (!StringUtil.isEmpty(buffer)) {
            setTipoAnexoQ(buffer, fileData);
         } else {
            setTipoAnexoQ(null, fileData);
         }

         currentField++;
         buffer = reader.readString(13);

         // A slice that NumberUtil.isZero treats as zero is passed as null, so setF159 is not
         // called and the form does not record 0 for it. The eleven fields below follow the same
         // rule.
         if (!NumberUtil.isZero(buffer)) {
            setQ159(buffer, form);
         } else {
            setQ159(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ160(buffer, form);
         } else {
            setQ160(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ161(buffer, form);
         } else {
            setQ161(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ162(buffer, form);
         } else {
            setQ162(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ163(buffer, form);
         } else {
            setQ163(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ164(buffer, form);
         } else {
            setQ164(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ165(buffer, form);
         } else {
            setQ165(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ166(buffer, form);
         } else {
            setQ166(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ167(buffer, form);
         } else {
            setQ167(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ168(buffer, form);
         } else {
            setQ168(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ169(buffer, form);
         } else {
            setQ169(null, form);
         }

         currentField++;
         buffer = reader.readString(13);

         if (!NumberUtil.isZero(buffer)) {
            setQ170(buffer, form);
         } else {
            setQ170(null, form);
         }

         currentField++;
         // Reads the 12-character filler only to move past it; its contents are neither checked
         // nor stored.
         buffer = reader.readString(12);

      } catch (Exception e) {
         // Some exceptions can carry a null message, so toString supplies at least the class name.
         String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

         // Every failure, including the InvalidMessageException thrown by the setters, is
         // rewrapped here, so callers see one exception type carrying the field position and the
         // original text.
         throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoQ07V04" +
            "' : " + msg);
      }
   }





   /**
    * Passes no map, so tipoAnexoQ is always written through the empty-slot branch.
    */
   public void writeTo(VariableSizeWriter writer, AnexoQ form) {
      writeTo(writer, form, null);
   }

   public void writeTo(VariableSizeWriter writer, AnexoQ form, Map fileData) {
      // Uses the same field numbering as readFrom: 1 for the tag, 2 for tipoAnexoQ, 3 to 14 for
      // Q159 to Q170, and 15 for the filler.
      int currentField = 0;

      try {
         currentField++;
         writer.writeString(getTipoRegisto(), 3);
         currentField++;
         // With no map or no key, the empty string goes to writeNumeric instead of calling
         // getTipoAnexoQ, which would return 0.
         if (fileData == null || fileData.get("tipoAnexoQ") == null) {
            writer.writeNumeric("", 1);
         } else {
            // Math.abs drops any sign; a stored "1" is written as 1 in the one-character slot.
            writer.writeNumeric(Math.abs(getTipoAnexoQ(fileData)), 1);
         }

         currentField++;
         // The has flag chooses between the value and empty text, so an unset field is not written
         // through getQ159's 0. Math.abs makes a negative stored value print without its sign, so
         // -250 becomes 250, in line with the unsigned check that setQ159 applies on reading.
         if (form.t4.hasF159) {
            writer.writeNumeric(Math.abs(getQ159(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF160) {
            writer.writeNumeric(Math.abs(getQ160(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF161) {
            writer.writeNumeric(Math.abs(getQ161(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF162) {
            writer.writeNumeric(Math.abs(getQ162(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF163) {
            writer.writeNumeric(Math.abs(getQ163(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF164) {
            writer.writeNumeric(Math.abs(getQ164(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF165) {
            writer.writeNumeric(Math.abs(getQ165(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF166) {
            writer.writeNumeric(Math.abs(getQ166(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF167) {
            writer.writeNumeric(Math.abs(getQ167(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF168) {
            writer.writeNumeric(Math.abs(getQ168(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF169) {
            writer.writeNumeric(Math.abs(getQ169(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         if (form.t4.hasF170) {
            // Last value field; Q160 to Q169 above follow the same has-flag and Math.abs rule.
            writer.writeNumeric(Math.abs(getQ170(form)), 13);
         } else {
            writer.writeNumeric("", 13);
         }

         currentField++;
         // Completes the 172-character layout so the record has the width that readFrom consumes.
         writer.writeString(getFiller(), 12);

      } catch (Exception e) {
         // Uses e.toString, so the message keeps the exception class alongside its text, with the
         // field position in brackets.
         throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
      }
   }

}
