/*
 * Reads and writes the fixed-width "C04" record that carries table t4 of an AnexoC: a 3-character
 * type tag, twelve numeric fields C123 to C134 and a 33-character filler, 172 characters in all.
 * readFrom consumes the fields from a VariableSizeReader in layout order, turns each into a long
 * through the setC methods and stores it in held.t4. writeTo emits the same layout through the
 * getC methods, using the has-flags of held.t4 to tell present values from absent ones. C133 and
 * C134 carry a leading '+' or '-' inside their 12 characters; all other numeric fields are
 * unsigned.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC04V05   {

   /**
    * Field widths of the C04 record, in the order they are read and written; together they add up
    * to 172 characters per record. C127, C132, C133 and C134 are 12 wide, the filler is 33, and
    * the other numeric fields are 11.
    */
   public final static int TIPOREGISTO_LENGTH = 3;
   public final static int C123_LENGTH = 11;
   public final static int C124_LENGTH = 11;
   public final static int C125_LENGTH = 11;
   public final static int C126_LENGTH = 11;
   /**
    * C127 is 12 wide, unlike its 11-wide neighbours, and writeTo hard-codes 12 for it as well, so
    * the constant and the literal must change together.
    */
   public final static int C127_LENGTH = 12;
   public final static int C128_LENGTH = 11;
   public final static int C129_LENGTH = 11;
   public final static int C130_LENGTH = 11;
   public final static int C131_LENGTH = 11;
   public final static int C132_LENGTH = 12;
   public final static int C133_LENGTH = 12;
   /**
    * For the signed C133 and C134 the 12 characters include the sign, since writeTo emits a
    * 1-character sign followed by 11 digits.
    */
   public final static int C134_LENGTH = 12;
   public final static int FILLER_LENGTH = 33;


   /**
    * Fixed tag written at the start of every record; on read, setTipoRegisto rejects any other
    * non-empty tag.
    */
   protected String getTipoRegisto() {
      return "C04";
   }
   
   /**
    * Returns the stored value, or 0 when the has-flag is clear, so the result alone cannot tell an
    * absent field from a zero. For that reason writeTo tests hasF123 itself. The other getters
    * follow the same pattern.
    */
   protected long getC123(AnexoC held) {
      if (held.t4.hasF123)
         return held.t4.getF123();
      else return 0;
   }

   protected long getC124(AnexoC held) {
      if (held.t4.hasF124)
         return held.t4.getF124();
      else return 0;
   }

   protected long getC125(AnexoC held) {
      if (held.t4.hasF125)
         return held.t4.getF125();
      else return 0;
   }

   protected long getC126(AnexoC held) {
      if (held.t4.hasF126)
         return held.t4.getF126();
      else return 0;
   }

   protected long getC127(AnexoC held) {
      if (held.t4.hasF127)
         return held.t4.getF127();
      else return 0;
   }

   protected long getC128(AnexoC held) {
      if (held.t4.hasF128)
         return held.t4.getF128();
      else return 0;
   }

   protected long getC129(AnexoC held) {
      if (held.t4.hasF129)
         return held.t4.getF129();
      else return 0;
   }

   protected long getC130(AnexoC held) {
      if (held.t4.hasF130)
         return held.t4.getF130();
      else return 0;
   }

   protected long getC131(AnexoC held) {
      if (held.t4.hasF131)
         return held.t4.getF131();
      else return 0;
   }

   protected long getC132(AnexoC held) {
      if (held.t4.hasF132)
         return held.t4.getF132();
      else return 0;
   }

   protected long getC133(AnexoC held) {
      if (held.t4.hasF133)
         return held.t4.getF133();
      else return 0;
   }

   protected long getC134(AnexoC held) {
      if (held.t4.hasF134)
         return held.t4.getF134();
      else return 0;
   }

   /**
    * Filler written after C134 to make up the last 33 characters; its content comes from
    * StringUtil.padSpaces with a null source.
    */
   protected String getFiller() {
      return StringUtil.padSpaces(null, 33);
   }


   /**
    * Only validates and stores nothing on held: null or empty passes, "C04" passes, and anything
    * else throws.
    */
   protected void setTipoRegisto(String value) {
      if (value == null || value.length() == 0) { 
      } else {
         if (value != null && value.equals("C04")) {
         } else {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = C04 diferente do que se tentou atribuir: "+ value);
         }
      }
   }

   /**
    * A null value leaves held.t4 untouched, which is how readFrom records an all-zero field as
    * absent. Otherwise the string must be plain digits, and a signed string such as "+0000000012"
    * gets its own message. For example, "00000001500" parses to 1500. setC124 through setC132 work
    * the same way.
    */
   protected void setC123(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c123 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C123 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C123");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF123(lvalue);
      }
   }

   protected void setC124(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c124 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C124 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C124");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF124(lvalue);
      }
   }

   protected void setC125(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c125 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C125");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF125(lvalue);
      }
   }

   protected void setC126(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c126 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C126");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF126(lvalue);
      }
   }

   protected void setC127(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c127 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C127 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C127");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF127(lvalue);
      }
   }

   protected void setC128(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c128 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C128");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF128(lvalue);
      }
   }

   protected void setC129(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c129 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C129 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C129");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF129(lvalue);
      }
   }

   protected void setC130(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c130 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C130");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF130(lvalue);
      }
   }

   protected void setC131(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c131 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C131");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF131(lvalue);
      }
   }

   protected void setC132(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
        if (!StringUtil.isNumeric(value)) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c132 contém um número inválido:" + value);
         else 
            throw new InvalidMessageException("C132 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC04V05", "C132");
        }
        lvalue = Long.parseLong(value);
        held.t4.setF132(lvalue);
      }
   }

   /**
    * Signed counterpart of the setters above: it accepts a value with or without a sign, in the
    * form readFrom passes after normalising the field.
    */
   protected void setC133(String value, AnexoC held) {
      long lvalue;
      if ( value != null) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c133 contém um número inválido:" + value);
         else {
            if (value.indexOf('-') != -1)
               value = StringUtil.trimLeft(value,'0');
         }
         // Long.parseLong accepts a leading '-' and leading zeros, so "-1234" gives -1234 and
         // "00000005000" gives 5000.
         lvalue = Long.parseLong(value);
         held.t4.setF133(lvalue);
      }
   }

   /**
    * Same checks and parsing as setC133, storing into F134.
    */
   protected void setC134(String value, AnexoC held) {
      long lvalue;
      if (value != null) {
         if (!StringUtil.isSignedNumeric(value)) 
            throw new InvalidMessageException("c134 contém um número inválido:" + value);
         else {
            if (value.indexOf('-') != -1)
               value = StringUtil.trimLeft(value,'0');
         }
         lvalue = Long.parseLong(value);
         held.t4.setF134(lvalue);
      }
   }


   /**
    * Overload that passes no parameters map.
    */
   public void readFrom(VariableSizeReader r, AnexoC held) {
      readFrom(r, held, null);
   }

   /**
    * Reads one record in field order, and each setter validates its field and stores it into
    * held.t4. Any exception, including the setters' own InvalidMessageException, is caught and
    * rethrown with the 1-based field number, so a failure in C127 reports field 6.
    */
   public void readFrom(VariableSizeReader r, AnexoC held, Map parameters) {
      String temp;
      // Incremented before each field is read, so it names the field being processed when an error
      // occurs: the tag is field 1 and the filler is field 14.
      int count=0;

      try { 


         count++;
         temp = r.readString(TIPOREGISTO_LENGTH);
         // A blank tag is passed on as null and is therefore accepted.
         if (!StringUtil.isEmpty(temp)) {
            setTipoRegisto(temp);
         } else {
            setTipoRegisto(null);
         }
         count++;
         temp = r.readString(C123_LENGTH);
         // An all-zero field is treated as absent: the setter receives null and leaves held.t4
         // unchanged, so a zero is never stored from a record.
         if (!NumberUtil.isZero(temp)) {
            setC123(temp, held);
         } else {
            setC123(null, held);
         }
         count++;
         temp = r.readString(C124_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC124(temp, held);
         } else {
            setC124(null, held);
         }
         count++;
         temp = r.readString(C125_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC125(temp, held);
         } else {
            setC125(null, held);
         }
         count++;
         temp = r.readString(C126_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC126(temp, held);
         } else {
            setC126(null, held);
         }
         count++;
         temp = r.readString(C127_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC127(temp, held);
         } else {
            setC127(null, held);
         }
         count++;
         temp = r.readString(C128_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC128(temp, held);
         } else {
            setC128(null, held);
         }
         count++;
         temp = r.readString(C129_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC129(temp, held);
         } else {
            setC129(null, held);
         }
         count++;
         temp = r.readString(C130_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC130(temp, held);
         } else {
            setC130(null, held);
         }
         count++;
         temp = r.readString(C131_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC131(temp, held);
         } else {
            setC131(null, held);
         }
         count++;
         temp = r.readString(C132_LENGTH);
         if (!NumberUtil.isZero(temp)) {
            setC132(temp, held);
         } else {
            setC132(null, held);
         }
         count++;
         // Twelve characters, made of a mandatory sign followed by 11 digits.
         temp = r.readString(C133_LENGTH);
         // signed field: leading '+' or '-' is mandatory; zeros after a '-' are stripped
         if (temp != null) {
            // A '+' is dropped so that only digits remain, e.g. "+00000005000" becomes
            // "00000005000".
            if (temp.charAt(0) == '+' ) {
               temp=temp.substring(1,temp.length());
            } else {
               if (temp.charAt(0) == '-' ) {
                  // A negative value loses the leading zeros after its sign, e.g. "-00000001234"
                  // becomes "-1234". When NumberUtil.isZero reports the field as zero, it becomes
                  // "0", which the zero test below then treats as absent.
                  temp=NumberUtil.isZero(temp) ? "0" : "-"+StringUtil.trimLeft(temp.substring(1,temp.length()),'0');
               } else {
                  // Any other first character, a digit included, is an error, because this field
                  // has no unsigned form.
                  throw new InvalidMessageException("C133 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC04V05", "C133");
               }
            }
         }
         if (!NumberUtil.isZero(temp)) {
            setC133(temp, held);
         } else {
            setC133(null, held);
         }
         count++;
         // Same sign handling as C133: a '+' is stripped, a '-' keeps its sign without the zeros
         // after it, and any other first character throws.
         temp = r.readString(C134_LENGTH);
         if (temp != null) {
            if (temp.charAt(0) == '+' ) {
               temp=temp.substring(1,temp.length());
            } else {
               if (temp.charAt(0) == '-' ) {
                  temp=NumberUtil.isZero(temp) ? "0" : "-"+StringUtil.trimLeft(temp.substring(1,temp.length()),'0');
               } else {
                  throw new InvalidMessageException("C134 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC04V05", "C134");
               }
            }
         }
         if (!NumberUtil.isZero(temp)) {
            setC134(temp, held);
         } else {
            setC134(null, held);
         }
         count++;
         // The filler is read only to advance the reader past the end of the record; its content
         // is not checked.
         temp = r.readString(FILLER_LENGTH);
      } catch (Exception e) {        
         // Some exceptions carry no message, so toString is used to keep the error text
         // informative.
         String m = e.getMessage() != null? e.getMessage() : e.toString();
         throw new InvalidMessageException("Error parsing field '" + count + "' in record 'DAFileRegistoC04V05' : " + m);
      }
   }

   public void writeTo(VariableSizeWriter w, AnexoC held) {
      writeTo(w, held, null);
   }

   /**
    * Writes one record in the same order and widths that readFrom reads. An absent unsigned field
    * goes out through writeNumeric with an empty string at full width. A present one is written as
    * its absolute value, so no sign is written for these fields.
    */
   public void writeTo(VariableSizeWriter w, AnexoC held, Map parameters) {

      int count=0;
      try { 
         count++;

         w.writeString(getTipoRegisto(), 3);
         count++;
         // hasF123 decides presence here rather than getC123, which returns 0 for both an absent
         // field and a zero.
         if (held.t4.hasF123)
            w.writeNumeric(Math.abs(getC123(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF124)
            w.writeNumeric(Math.abs(getC124(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF125)
            w.writeNumeric(Math.abs(getC125(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF126)
            w.writeNumeric(Math.abs(getC126(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF127)
            w.writeNumeric(Math.abs(getC127(held)), 12);
         else
            w.writeNumeric("", 12);
         count++;
         if (held.t4.hasF128)
            w.writeNumeric(Math.abs(getC128(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF129)
            w.writeNumeric(Math.abs(getC129(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF130)
            w.writeNumeric(Math.abs(getC130(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF131)
            w.writeNumeric(Math.abs(getC131(held)), 11);
         else
            w.writeNumeric("", 11);
         count++;
         if (held.t4.hasF132)
            w.writeNumeric(Math.abs(getC132(held)), 12);
         else
            w.writeNumeric("", 12);
         count++;
         // Signed field: one sign character followed by 11 digits of magnitude. Zero and positive
         // values get '+'; for example, -1234 is written as '-' followed by 1234 in 11 digits.
         if (held.t4.hasF133) {
            if (getC133(held) >= 0) {
               w.writeNumeric("+", 1);
            }else {
               w.writeNumeric("-", 1);
            }
            w.writeNumeric(Math.abs(getC133(held)), 11);
         }else {
            // An absent value is still written with a '+' sign, because readFrom requires a sign
            // when it reads this field back.
            w.writeNumeric("+", 1);
            w.writeNumeric("", 11);
         }
         count++;
         // Same layout as C133: a sign, with '+' for zero or absent values, then 11 digits.
         if (held.t4.hasF134) {
            if (getC134(held) >= 0) {
               w.writeNumeric("+", 1);
            }else {
               w.writeNumeric("-", 1);
            }
            w.writeNumeric(Math.abs(getC134(held)), 11);
         }else {
            w.writeNumeric("+", 1);
            w.writeNumeric("", 11);
         }
         count++;
         // The filler closes the record at 172 characters.
         w.writeString(getFiller(), 33);
      } catch (Exception e ) {
         // Unlike readFrom, the message uses e.toString, which also names the exception class, and
         // reports the 1-based field number from count.
         throw new InvalidMessageException("Error constructing string ["  + count + "]: " + e.toString());
      }
   }


}
