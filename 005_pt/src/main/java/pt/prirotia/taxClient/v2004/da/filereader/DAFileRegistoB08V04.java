/*
 * Converts one fixed-width record of type B08 to and from the fields of an AnexoB, covering eight
 * values of its t4 table and five of its t5 table. readFrom takes each field from a
 * VariableSizeReader in a fixed order, using the width constants, and strips or normalizes the
 * sign on the signed fields. It then hands the text to a matching set method, which checks it and
 * stores a long. writeTo goes through the same fields in the same order, using the has flags and
 * get methods to choose between a number and an empty slot. Both directions wrap any failure in an
 * InvalidMessageException that carries the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state beyond static constants; every method works only on the reader, writer
 * or AnexoB passed in, so calls share nothing between records.
 */
public class DAFileRegistoB08V04
{
   /**
    * Field widths in record order; readFrom and writeTo both use them in this sequence, so a
    * record spans 172 characters and changing one width shifts every later field.
    */
   public static final int TIPOREGISTO_LENGTH  = 3;
   public static final int B256_LENGTH  = 13;
   public static final int B257_LENGTH  = 13;
   public static final int B258_LENGTH  = 13;
   public static final int B259_LENGTH  = 13;
   public static final int B260_LENGTH  = 13;
   /**
    * B261, B263 and B301 are the signed fields: their widths count the leading sign character, so
    * B261 holds a sign plus 13 digits and B263 a sign plus 14.
    */
   public static final int B261_LENGTH  = 14;
   public static final int B262_LENGTH  = 13;
   public static final int B263_LENGTH  = 15;
   public static final int B301_LENGTH  = 14;
   public static final int B302_LENGTH  = 12;
   public static final int B303_LENGTH  = 12;
   public static final int B304_LENGTH  = 12;
   public static final int B305_LENGTH  = 12;
   
   /**
    * The fixed type code that writeTo puts in the first TIPOREGISTO_LENGTH characters and that
    * setTipoRegisto requires when reading.
    */
   protected String getTipoRegisto()  {  return "B08"; }
   
   /**
    * Each get method returns the stored value only when its has flag is set, and 0 otherwise;
    * writeTo checks the flag itself first, so from there this 0 default never reaches the output.
    */
   protected long getB256(AnexoB b)
   {
      if (b.t4.hasF256)
         return b.t4.getF256();
      else
         return 0;
   }
   
   protected long getB257(AnexoB b)
   {
      if (b.t4.hasF257)
         return b.t4.getF257();
      else
         return 0;
   }
   
   protected long getB258(AnexoB b)
   {
      if (b.t4.hasF258)
         return b.t4.getF258();
      else
         return 0;
   }
   
   protected long getB259(AnexoB b)
   {
      if (b.t4.hasF259)
         return b.t4.getF259();
      else
         return 0;
   }
   
   protected long getB260(AnexoB b)
   {
      if (b.t4.hasF260)
         return b.t4.getF260();
      else
         return 0;
   }
   
   protected long getB261(AnexoB b)
   {
      if (b.t4.hasF261)
         return b.t4.getF261();
      else
         return 0;
   }
   
   protected long getB262(AnexoB b)
   {
      if (b.t4.hasF262)
         return b.t4.getF262();
      else
         return 0;
   }
   
   protected long getB263(AnexoB b)
   {
      if (b.t4.hasF263)
         return b.t4.getF263();
      else
         return 0;
   }
   
   /**
    * Same pattern as the t4 getters, but reading the t5 table of the AnexoB.
    */
   protected long getB301(AnexoB b)
   {
      if (b.t5.hasF301)
         return b.t5.getF301();
      else
         return 0;
   }
   
   protected long getB302(AnexoB b)
   {
      if (b.t5.hasF302)
         return b.t5.getF302();
      else
         return 0;
   }
   
   protected long getB303(AnexoB b)
   {
      if (b.t5.hasF303)
         return b.t5.getF303();
      else
         return 0;
   }
   
   protected long getB304(AnexoB b)
   {
      if (b.t5.hasF304)
         return b.t5.getF304();
      else
         return 0;
   }
   
   protected long getB305(AnexoB b)
   {
      if (b.t5.hasF305)
         return b.t5.getF305();
      else
         return 0;
   }
   
   /**
    * Checks the record type without storing it: null or empty is accepted and any other text must
    * be exactly B08, so a record of another type throws here before any numeric field is parsed.
    */
   protected void setTipoRegisto(String valueArg)
   {
      String value = valueArg;
      if ((value == null || value.length() == 0)) {
         // an empty record type is accepted as is
      } else if (value == null || !value.equals("B08")) {
         throw new InvalidMessageException("tipoRegisto tem valor fixo = B08 diferente do que" +
                                           " se tentou atribuir: " + value);
      }
   }
     
   /**
    * A null argument means the field was zero in the file and leaves destination as it was;
    * otherwise the text must be plain digits, e.g. 0000000001234 stores 1234. A value carrying a
    * sign is rejected with a message naming the field and this class, and other non-digit text
    * gets a generic message.
    */
   protected void setB256(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B256 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B256");
            throw new InvalidMessageException("b256 contém um número inválido:" + valueArg);
         }
         // Thirteen digits stay well below the 19 that a long can hold, so parseLong cannot
         // overflow on a field read at full width.
         long value = Long.parseLong(valueArg);
         destination.t4.setF256(value);
      }
   }
   
   /**
    * Same checks as setB256, storing into F257 of table t4.
    */
   protected void setB257(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B257 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B257");
            throw new InvalidMessageException("b257 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t4.setF257(value);
      }
   }
   
   protected void setB258(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B258 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B258");
            throw new InvalidMessageException("b258 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t4.setF258(value);
      }
   }
   
   protected void setB259(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B259 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B259");
            throw new InvalidMessageException("b259 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t4.setF259(value);
      }
   }
   
   protected void setB260(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B260 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B260");
            throw new InvalidMessageException("b260 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t4.setF260(value);
      }
   }
   
   /**
    * Unlike the unsigned setters this one accepts a sign, since readFrom has already turned the
    * raw field into either plain digits or a minus followed by digits, such as -1500; parseLong
    * handles both forms.
    */
   protected void setB261(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isSignedNumeric(valueArg))
            throw new InvalidMessageException("b261 contém um número inválido:" + valueArg);
         if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');
         long value = Long.parseLong(valueArg);
         destination.t4.setF261(value);
      }
   }
   
   protected void setB262(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B262 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B262");
            throw new InvalidMessageException("b262 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t4.setF262(value);
      }
   }
   
   /**
    * Signed like setB261, but read from a 15-character field that leaves 14 digits after the sign.
    */
   protected void setB263(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isSignedNumeric(valueArg))
            throw new InvalidMessageException("b263 contém um número inválido:" + valueArg);
         if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');
         long value = Long.parseLong(valueArg);
         destination.t4.setF263(value);
      }
   }
   
   /**
    * Signed setter for table t5; the t5 fields after it are all unsigned.
    */
   protected void setB301(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isSignedNumeric(valueArg))
            throw new InvalidMessageException("b301 contém um número inválido:" + valueArg);
         if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');
         long value = Long.parseLong(valueArg);
         destination.t5.setF301(value);
      }
   }
   
   /**
    * The unsigned t5 fields are 12 characters wide but go through the same checks as the unsigned
    * t4 ones.
    */
   protected void setB302(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B302 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B302");
            throw new InvalidMessageException("b302 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t5.setF302(value);
      }
   }
   
   protected void setB303(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B303 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B303");
            throw new InvalidMessageException("b303 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t5.setF303(value);
      }
   }
   
   protected void setB304(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B304 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B304");
            throw new InvalidMessageException("b304 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t5.setF304(value);
      }
   }
   
   protected void setB305(String valueArg, AnexoB destination)
   {
      if (valueArg != null)
      {
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
               throw new InvalidMessageException("B305 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB08V04", "B305");
            throw new InvalidMessageException("b305 contém um número inválido:" + valueArg);
         }
         long value = Long.parseLong(valueArg);
         destination.t5.setF305(value);
      }
   }
   
   /**
    * Convenience overload that passes no extra field map.
    */
   public void readFrom(VariableSizeReader reader, AnexoB destination)
   {
      readFrom(reader, destination, null);    
   }
   
   
   /**
    * Reads the fields strictly in record order and calls each setter right after its field is
    * read, so an error in field five leaves fields two to four already stored in destination.
    */
   public void readFrom(VariableSizeReader reader, AnexoB destination, Map extraFileFields)
   {
      String buffer ;
      // Counts the field being read, starting at 1 for the record type, so an error in B257 is
      // reported as field 3.
      int currentField = 0;
      String error = "Error parsing field '";
      try  
      {
         currentField++;
         buffer = reader.readString(TIPOREGISTO_LENGTH);
         // An empty type is passed on as null, which setTipoRegisto accepts, so such a record is
         // not rejected for its type.
         if (!StringUtil.isEmpty(buffer))
         {
            setTipoRegisto(buffer);
         }
         else
         {
            setTipoRegisto(null);
         }
         currentField++;
         buffer = reader.readString(B256_LENGTH);
         // A value that NumberUtil.isZero reports as zero goes in as null, so a zero in the file
         // leaves the destination field as it was rather than storing 0.
         if (!NumberUtil.isZero(buffer))
         {
            setB256(buffer, destination);
         }
         else
         {
            setB256(null, destination);
         }
         currentField++;
         buffer = reader.readString(B257_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB257(buffer, destination);
         }
         else
         {
            setB257(null, destination);
         }
         currentField++;
         buffer = reader.readString(B258_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB258(buffer, destination);
         }
         else
         {
            setB258(null, destination);
         }
         currentField++;
         buffer = reader.readString(B259_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB259(buffer, destination);
         }
         else
         {
            setB259(null, destination);
         }
         currentField++;
         buffer = reader.readString(B260_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB260(buffer, destination);
         }
         else
         {
            setB260(null, destination);
         }
         currentField++;
         buffer = reader.readString(B261_LENGTH);
         // The signed field must start with a sign: +0000000001500 becomes 0000000001500 and
         // stores 1500, -0000000001500 becomes -1500, a minus with a zero value becomes 0, and a
         // leading digit throws with the field named.
         if (buffer != null)
         {
            if (buffer.charAt(0) == '+')
               buffer = buffer.substring(1, buffer.length());
            else if (buffer.charAt(0) == '-')
               buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            else
               throw new InvalidMessageException("B261 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB08V04", "B261");
         }
         // The zero test runs on the sign-stripped text, so a field read as +0000000000000 counts
         // as zero and nothing is stored.
         if (!NumberUtil.isZero(buffer))
         {
            setB261(buffer, destination);
         }
         else
         {
            setB261(null, destination);
         }
         currentField++;
         buffer = reader.readString(B262_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB262(buffer, destination);
         }
         else
         {
            setB262(null, destination);
         }
         currentField++;
         buffer = reader.readString(B263_LENGTH);
         // Same sign handling as B261, applied to the 15-character B263 field.
         if (buffer != null)
         {
            if (buffer.charAt(0) == '+')
               buffer = buffer.substring(1, buffer.length());
            else if (buffer.charAt(0) == '-')
               buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            else
               throw new InvalidMessageException("B263 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB08V04", "B263");
         }
         if (!NumberUtil.isZero(buffer))
         {
            setB263(buffer, destination);
         }
         else
         {
            setB263(null, destination);
         }
         currentField++;
         buffer = reader.readString(B301_LENGTH);
         // Same sign handling for B301, the one signed field of table t5.
         if (buffer != null)
         {
            if (buffer.charAt(0) == '+')
               buffer = buffer.substring(1, buffer.length());
            else if (buffer.charAt(0) == '-')
               buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            else
               throw new InvalidMessageException("B301 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB08V04", "B301");
         }
         if (!NumberUtil.isZero(buffer))
         {
            setB301(buffer, destination);
         }
         else
         {
            setB301(null, destination);
         }
         currentField++;
         // The remaining t5 fields are unsigned and only go through the zero test before their
         // setter.
         buffer = reader.readString(B302_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB302(buffer, destination);
         }
         else
         {
            setB302(null, destination);
         }
         currentField++;
         buffer = reader.readString(B303_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB303(buffer, destination);
         }
         else
         {
            setB303(null, destination);
         }
         currentField++;
         buffer = reader.readString(B304_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB304(buffer, destination);
         }
         else
         {
            setB304(null, destination);
         }
         currentField++;
         buffer = reader.readString(B305_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            setB305(buffer, destination);
         }
         else
         {
            setB305(null, destination);
         }
         
      }
      catch (Exception anError)
      {
         // Any exception from the reader, a setter or the sign handling ends up here, including
         // the one charAt would throw on an empty signed field. It is rethrown with the field
         // index and record name, using toString when the cause has no message; for example, a bad
         // B261 is reported as field 7.
         error = error + currentField + "' in record 'DAFileRegistoB08V04' : " + ((anError.getMessage() == null)?anError.toString():anError.getMessage());
         throw new InvalidMessageException(error);
      }
   }
  
   /**
    * Convenience overload that passes no extra field map.
    */
   public void writeTo(VariableSizeWriter writer, AnexoB source)
   {
      writeTo(writer, source, null);
   }
   
   /**
    * Writes the fields in the same order and widths that readFrom expects; each unsigned value
    * goes out as Math.abs of the stored number, so -5 in an unsigned field is written as 5.
    */
   public void writeTo(VariableSizeWriter writer, AnexoB source, Map extraFileFields)
   {
       String buffer = null;
       // Incremented before each field is written, using the same numbering as readFrom: 1 for the
       // type, 2 for B256 and so on.
       int currentField = 0;
       try
       {
         buffer = getTipoRegisto();
         currentField++;
         writer.writeString(buffer, TIPOREGISTO_LENGTH);
         currentField ++;
         // When the has flag is clear, an empty value is written with the field's width in place
         // of a number.
         if (source.t4.hasF256)
            writer.writeNumeric(Math.abs(getB256(source)), B256_LENGTH);
         else
            writer.writeNumeric("", B256_LENGTH);
         currentField ++;
         if (source.t4.hasF257)
            writer.writeNumeric(Math.abs(getB257(source)), B257_LENGTH);
         else
            writer.writeNumeric("", B257_LENGTH);
         currentField ++;
         if (source.t4.hasF258)
            writer.writeNumeric(Math.abs(getB258(source)), B258_LENGTH);
         else
            writer.writeNumeric("", B258_LENGTH);
         currentField ++;
         if (source.t4.hasF259)
            writer.writeNumeric(Math.abs(getB259(source)), B259_LENGTH);
         else
            writer.writeNumeric("", B259_LENGTH);
         currentField ++;
         if (source.t4.hasF260)
            writer.writeNumeric(Math.abs(getB260(source)), B260_LENGTH);
         else
            writer.writeNumeric("", B260_LENGTH);
         currentField ++;
         // signed fields: one sign character followed by the digits
         if (source.t4.hasF261)
         {
            // Zero and positive values take a plus sign and negative ones a minus, with the digits
            // in the remaining B261_LENGTH - 1 positions: -1500 becomes a minus, then 1500 written
            // in 13 positions.
            if (getB261(source) >= 0)
               writer.writeNumeric("+", 1);
            else
               writer.writeNumeric("-", 1);
            writer.writeNumeric(Math.abs(getB261(source)), B261_LENGTH - 1);
         }
         else
         {
            // An absent signed field still gets a plus sign, so the sign position is always
            // written.
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", B261_LENGTH - 1);
         }
         currentField ++;
         if (source.t4.hasF262)
            writer.writeNumeric(Math.abs(getB262(source)), B262_LENGTH);
         else
            writer.writeNumeric("", B262_LENGTH);
         currentField ++;
         // Same sign-then-digits layout as B261, with 14 positions left for the digits of B263.
         if (source.t4.hasF263)
         {
            if (getB263(source) >= 0)
               writer.writeNumeric("+", 1);
            else
               writer.writeNumeric("-", 1);
            writer.writeNumeric(Math.abs(getB263(source)), B263_LENGTH - 1);
         }
         else
         {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", B263_LENGTH - 1);
         }
         currentField ++;
         // B301 uses the same layout, leaving 13 positions for its digits after the sign.
         if (source.t5.hasF301)
         {
            if (getB301(source) >= 0)
               writer.writeNumeric("+", 1);
            else
               writer.writeNumeric("-", 1);
            writer.writeNumeric(Math.abs(getB301(source)), B301_LENGTH - 1);
         }
         else
         {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", B301_LENGTH - 1);
         }
         currentField ++;
         // The unsigned t5 fields follow the same has-flag choice as the unsigned t4 ones, at 12
         // positions each.
         if (source.t5.hasF302)
            writer.writeNumeric(Math.abs(getB302(source)), B302_LENGTH);
         else
            writer.writeNumeric("", B302_LENGTH);
         currentField ++;
         if (source.t5.hasF303)
            writer.writeNumeric(Math.abs(getB303(source)), B303_LENGTH);
         else
            writer.writeNumeric("", B303_LENGTH);
         currentField ++;
         if (source.t5.hasF304)
            writer.writeNumeric(Math.abs(getB304(source)), B304_LENGTH);
         else
            writer.writeNumeric("", B304_LENGTH);
         currentField ++;
         if (source.t5.hasF305)
            writer.writeNumeric(Math.abs(getB305(source)), B305_LENGTH);
         else
            writer.writeNumeric("", B305_LENGTH);
         
       }
       catch (Exception anError)
       {
          // The message uses toString of the cause, so the exception class appears along with the
          // index of the field that failed.
          throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + anError.toString());
       }
   }
   
}
