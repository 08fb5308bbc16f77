/*
 * Converts one fixed-width "D05" text record to and from fields of an AnexoD form, using tables t4
 * and t5. readFrom reads the fields in a fixed order, checks and parses each one through its setD…
 * method, and stores the value on the form. writeTo walks the same order in reverse direction,
 * from the form to the writer, and gets each value through its getD… method. Both methods keep a
 * running field number, ordField, so that any failure is rethrown as an InvalidMessageException
 * naming the field position. The reader and writer must agree on the widths declared below.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD05V05
{
      // Tamanho de registo
   public static final int TIPOREGISTO_LENGTH = 3;
   /**
    * Every numeric field is 12 characters except D209. The record is 3 + 10×12 + 13 + 12 + 24 =
    * 172 characters in total.
    */
   public static final int D201_LENGTH        = 12;
   public static final int D202_LENGTH        = 12;
   public static final int D203_LENGTH        = 12;
   public static final int D204_LENGTH        = 12;
   public static final int D205_LENGTH        = 12;
   public static final int D244_LENGTH        = 12;
   public static final int D206_LENGTH        = 12;
   public static final int D207_LENGTH        = 12;
   public static final int D245_LENGTH        = 12;
   public static final int D208_LENGTH        = 12;
   /**
    * One extra character carries the sign: writeTo puts '+' or '-' first, then the magnitude in
    * the remaining 12.
    */
   public static final int D209_LENGTH        = 13;
   public static final int D212_LENGTH        = 12;
   /**
    * Blank padding that closes the record. readFrom consumes it and discards it, and writeTo fills
    * it from getFiller.
    */
   public static final int FILLER_LENGTH      = 24;

   /**
    * Fixed record code. writeTo emits it, and setTipoRegisto rejects any other non-blank value on
    * read.
    */
   protected String getTipoRegisto()
   {
      return "D05";
   }
   /**
    * Each getD… returns the stored value when its has-flag is set and 0 otherwise. writeTo checks
    * the same flag before calling, so this 0 is only a fallback.
    */
   protected long getD201(AnexoD form)
   {
      if (form.t4.hasF201)
      {
         return form.t4.getF201();
      }
      else
      {
         return 0;
      }
   }
   protected long getD202(AnexoD form)
   {
      if (form.t4.hasF202)
      {
         return form.t4.getF202();
      }
      else
      {
         return 0;
      }
   }
   protected long getD203(AnexoD form)
   {
      if (form.t4.hasF203)
      {
         return form.t4.getF203();
      }
      else
      {
         return 0;
      }
   }
   protected long getD204(AnexoD form)
   {
      if (form.t4.hasF204)
      {
         return form.t4.getF204();
      }
      else
      {
         return 0;
      }
   }
   protected long getD205(AnexoD form)
   {
      if (form.t4.hasF205)
      {
         return form.t4.getF205();
      }
      else
      {
         return 0;
      }
   }
   protected long getD244(AnexoD form)
   {
      if (form.t4.hasF244)
      {
         return form.t4.getF244();
      }
      else
      {
         return 0;
      }
   }
   protected long getD206(AnexoD form)
   {
      if (form.t4.hasF206)
      {
         return form.t4.getF206();
      }
      else
      {
         return 0;
      }
   }
   /**
    * From D207 on, the values come from table t5 instead of t4. The order of the fields still
    * follows the record layout.
    */
   protected long getD207(AnexoD form)
   {
      if (form.t5.hasF207)
      {
         return form.t5.getF207();
      }
      else
      {
         return 0;
      }
   }
   protected long getD245(AnexoD form)
   {
      if (form.t5.hasF245)
      {
         return form.t5.getF245();
      }
      else
      {
         return 0;
      }
   }
   protected long getD208(AnexoD form)
   {
      if (form.t5.hasF208)
      {
         return form.t5.getF208();
      }
      else
      {
         return 0;
      }
   }
   protected long getD209(AnexoD form)
   {
      if (form.t5.hasF209)
      {
         return form.t5.getF209();
      }
      else
      {
         return 0;
      }
   }
   protected long getD212(AnexoD form)
   {
      if (form.t5.hasF212)
      {
         return form.t5.getF212();
      }
      else
      {
         return 0;
      }
   }
   /**
    * Builds the 24-character blank filler through StringUtil.padSpaces, starting from a null
    * buffer.
    */
   protected String getFiller()
   {
      String buffer = null;

      buffer = StringUtil.padSpaces(buffer, FILLER_LENGTH);
      return buffer;
   }

   /**
    * A null or empty code is accepted without any check. This is the value readFrom passes when
    * the type field is blank.
    */
   protected void setTipoRegisto(String valueText)
   {
      String value = valueText;

      if (value == null || value.length() == 0)
      {
         return;
      }

      // tipoRegisto tem um valor fixo
      if (value == null || !value.equals("D05"))
      {
         throw new InvalidMessageException("tipoRegisto tem valor fixo = D05 diferente do que se tentou atribuir: " + value);
      }
      return;
   }
   /**
    * A null input leaves the form untouched. readFrom passes null for zero fields, so a zero in
    * the file keeps whatever value and has-flag the form already had. The setters from D202 to
    * D212, except D209, follow this same pattern on their own field.
    */
   protected void setD201(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         // Both branches reject the value. The signed case only gets a message that names this
         // field and states it takes no sign. Anything else non-numeric gets the generic message.
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D201");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d201 contém um número inválido:" + valueText);
         }
      }

      // Only plain digits reach this point. Up to 12 of them fit in a long; for example,
      // "000000012345" parses to 12345.
      value = (Long.parseLong(valueText));

      form.t4.setF201(value);
   }

   protected void setD202(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D202");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d202 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t4.setF202(value);
   }

   protected void setD203(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D203");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d203 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t4.setF203(value);
   }

   protected void setD204(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D204");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d204 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t4.setF204(value);
   }

   protected void setD205(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D205");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d205 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t4.setF205(value);
   }

   protected void setD244(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D244");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d244 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t4.setF244(value);
   }

   protected void setD206(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D206");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d206 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t4.setF206(value);
   }

   /**
    * First setter that writes into table t5. Apart from that, it works exactly like the t4 setters
    * above.
    */
   protected void setD207(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D207");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d207 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t5.setF207(value);
   }

   protected void setD245(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D245");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d245 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t5.setF245(value);
   }

   protected void setD208(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D208 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D208");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d208 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t5.setF208(value);
   }

   /**
    * This is the only signed field, so a leading sign is allowed here. A string that is not
    * signed-numeric at all is rejected with the generic message.
    */
   protected void setD209(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isSignedNumeric(valueText) == false)
      {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d209 contém um número inválido:" + valueText);
      }

      // indexOf(45) looks for the '-' character. Only negative text goes through
      // StringUtil.trimLeft with '0' before parsing.
      if (valueText.indexOf(45) != -1)
      {
         // Trim off leading zeros
         valueText = StringUtil.trimLeft(valueText, '0');
      }

      // Long.parseLong accepts a leading '-'. For example, "-1500" from readFrom gives -1500, and
      // "000000001500", after readFrom has stripped '+', gives 1500.
      value = (Long.parseLong(valueText));

      form.t5.setF209(value);
   }

   /**
    * Last unsigned setter in the record; it stores into t5's F212.
    */
   protected void setD212(String valueText, AnexoD form)
   {
      long value = 0;

      if (valueText == null)
      {
         return;
      }

      // Check if signed number
      if (StringUtil.isNumeric(valueText) == false)
      {
         if (StringUtil.isSignedNumeric(valueText))
         {
            // Se contem sinal não impomos não preenchimento...
            throw new InvalidMessageException("D212 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V05", "D212");
         }
         else
         {
            // ...mas se não é um numero, é algo que não se pode considerar para efeitos fiscais
            throw new InvalidMessageException("d212 contém um número inválido:" + valueText);
         }
      }

      value = (Long.parseLong(valueText));

      form.t5.setF212(value);
   }

   /**
    * Convenience overload that passes no file data map.
    */
   public void readFrom(VariableSizeReader reader, AnexoD form)
   {
      readFrom(reader, form, null);
   }

   /**
    * Reads the fields strictly in record order. Each readString call consumes the next fixed-width
    * slice, so reordering these blocks would misalign every later field. Each numeric value goes
    * through its setter, which checks it and stores it in the form.
    */
   public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
   {
      String buffer = null;
      // Counts which field is being read, from 1 for the type to 14 for the filler. The catch
      // block reports this number, so it must be incremented before each read.
      int    ordField = 0;
      
      try
      {
         ordField++;
         buffer = reader.readString(TIPOREGISTO_LENGTH);
         // A blank type field turns into a null code, which setTipoRegisto lets through unchecked.
         if (!StringUtil.isEmpty(buffer))
         {
            this.setTipoRegisto(buffer);
         }
         else
         {
            this.setTipoRegisto(null);
         }

         ordField++;
         buffer = reader.readString(D201_LENGTH);
         // An all-zero field is passed on as null, so the setter leaves the form as it was. A
         // value of 0 that writeTo wrote for a set field therefore does not set that field again
         // on read.
         if (!NumberUtil.isZero(buffer))
         {
            this.setD201(buffer, form);
         }
         else
         {
            this.setD201(null, form);
         }

         ordField++;
         buffer = reader.readString(D202_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD202(buffer, form);
         }
         else
         {
            this.setD202(null, form);
         }

         ordField++;
         buffer = reader.readString(D203_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD203(buffer, form);
         }
         else
         {
            this.setD203(null, form);
         }

         ordField++;
         buffer = reader.readString(D204_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD204(buffer, form);
         }
         else
         {
            this.setD204(null, form);
         }

         ordField++;
         buffer = reader.readString(D205_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD205(buffer, form);
         }
         else
         {
            this.setD205(null, form);
         }

         ordField++;
         buffer = reader.readString(D244_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD244(buffer, form);
         }
         else
         {
            this.setD244(null, form);
         }

         ordField++;
         buffer = reader.readString(D206_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD206(buffer, form);
         }
         else
         {
            this.setD206(null, form);
         }

         ordField++;
         buffer = reader.readString(D207_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD207(buffer, form);
         }
         else
         {
            this.setD207(null, form);
         }

         ordField++;
         buffer = reader.readString(D245_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD245(buffer, form);
         }
         else
         {
            this.setD245(null, form);
         }

         ordField++;
         buffer = reader.readString(D208_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD208(buffer, form);
         }
         else
         {
            this.setD208(null, form);
         }

         ordField++;
         buffer = reader.readString(D209_LENGTH);
         // The first character of D209 must be a sign, and it is normalised here before the zero
         // check and setD209. A null buffer skips this step.
         if (buffer != null)
         {
            // For a positive value the '+' is dropped, so "+000000001500" becomes "000000001500".
            if (buffer.charAt(0) == '+')
            {
               buffer = buffer.substring(1, buffer.length());
            }
            else if (buffer.charAt(0) == '-')
            {
               // For a negative value the leading zeros after the sign are removed.
               // "-000000001500" becomes "-1500", and an all-zero negative becomes "0".
               buffer = NumberUtil.isZero(buffer) ? "0" : "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
            }
            else
            {
               // A missing sign is rejected. An empty buffer would instead fail on charAt(0), and
               // the catch block below reports that failure under field 12.
               throw new InvalidMessageException("D209 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD05V05", "D209");
            }
         }

         // A negative zero such as "-000000000000" has become "0" above, so it counts as zero
         // here.
         if (!NumberUtil.isZero(buffer))
         {
            this.setD209(buffer, form);
         }
         else
         {
            this.setD209(null, form);
         }

         ordField++;
         buffer = reader.readString(D212_LENGTH);
         if (!NumberUtil.isZero(buffer))
         {
            this.setD212(buffer, form);
         }
         else
         {
            this.setD212(null, form);
         }

         ordField++;
         // The filler is read only so the reader moves past the full record; its content is
         // ignored.
         buffer = reader.readString(FILLER_LENGTH);
      }
      catch (Exception e)
      {
         // Some exceptions have no message, so their toString is used to keep the detail
         // non-empty.
         String detail = (e.getMessage() != null ? e.getMessage() : e.toString());
         // Every failure is rewrapped, including the field-specific InvalidMessageExceptions
         // thrown by the setters. Only the position number and the detail text reach the caller;
         // for example, a bad D201 is reported as field '2'.
         throw new InvalidMessageException("Error parsing field '"+ordField+"' in record 'DAFileRegistoD05V05' : "+detail);
      }
   }

   /**
    * Convenience overload that passes no file data map.
    */
   public void writeTo(VariableSizeWriter writer, AnexoD form)
   {
      writeTo(writer, form, null);
   }

   /**
    * Writes the fields in the same order and with the same widths that readFrom expects. A field
    * whose has-flag is off is written as an empty numeric value of the full width, and the padding
    * is left to the writer.
    */
   public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
   {
      // Tracks the field being written so the catch block can report its position, using the same
      // numbering as readFrom.
      int ordField = 0;
      
      try
      {
         ordField++;
         writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
         ordField++;
         if (form.t4.hasF201)
         {
            // Only the magnitude is written to unsigned fields, so a negative value held in the
            // form loses its sign in the file.
            writer.writeNumeric(Math.abs(this.getD201(form)), D201_LENGTH);
         }
         else
         {
            // An absent field still takes its full 12 characters, so the later fields stay at
            // their fixed offsets.
            writer.writeNumeric("", D201_LENGTH);
         }
         ordField++;
         if (form.t4.hasF202)
         {
            writer.writeNumeric(Math.abs(this.getD202(form)), D202_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D202_LENGTH);
         }
         ordField++;
         if (form.t4.hasF203)
         {
            writer.writeNumeric(Math.abs(this.getD203(form)), D203_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D203_LENGTH);
         }
         ordField++;
         if (form.t4.hasF204)
         {
            writer.writeNumeric(Math.abs(this.getD204(form)), D204_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D204_LENGTH);
         }
         ordField++;
         if (form.t4.hasF205)
         {
            writer.writeNumeric(Math.abs(this.getD205(form)), D205_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D205_LENGTH);
         }
         ordField++;
         if (form.t4.hasF244)
         {
            writer.writeNumeric(Math.abs(this.getD244(form)), D244_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D244_LENGTH);
         }
         ordField++;
         if (form.t4.hasF206)
         {
            writer.writeNumeric(Math.abs(this.getD206(form)), D206_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D206_LENGTH);
         }
         ordField++;
         if (form.t5.hasF207)
         {
            writer.writeNumeric(Math.abs(this.getD207(form)), D207_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D207_LENGTH);
         }
         ordField++;
         if (form.t5.hasF245)
         {
            writer.writeNumeric(Math.abs(this.getD245(form)), D245_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D245_LENGTH);
         }
         ordField++;
         if (form.t5.hasF208)
         {
            writer.writeNumeric(Math.abs(this.getD208(form)), D208_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D208_LENGTH);
         }
         ordField++;
         // The sign takes the first character of the field
         if (form.t5.hasF209)
         {
            // Zero and positive values get '+', and negative values get '-'.
            if (this.getD209(form) >= 0)
            {
            writer.writeNumeric("+", 1);
            }
            else
            {
               writer.writeNumeric("-", 1);
            }    
            // The magnitude goes in the 12 characters after the sign. For example, -1500 is
            // written as '-' followed by 1500 in a 12-wide numeric field.
            writer.writeNumeric(Math.abs(this.getD209(form)), D209_LENGTH - 1);
         }
         else
         {
            // An absent D209 is still written with a '+' sign. That sign is required, because
            // readFrom rejects a D209 with no sign character.
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", D209_LENGTH - 1);
         }
         ordField++;
         if (form.t5.hasF212)
         {
            writer.writeNumeric(Math.abs(this.getD212(form)), D212_LENGTH);
         }
         else
         {
            writer.writeNumeric("", D212_LENGTH);
         }

         ordField++;
         // Closes the record with the 24 blank characters built by getFiller.
         writer.writeString(this.getFiller(), FILLER_LENGTH);
      }
      catch (Exception e)
      {
         // Any writer failure is rethrown with the position of the field being written, from 1 to
         // 14.
         throw new InvalidMessageException("Error constructing string ["+ordField+"]: "+e.toString());
      }
   }

}
