/*
 * Converts one numbered line of table 7 of an AnexoD form to and from a fixed-width text record of
 * 75 characters. The record holds five fields of the lQ07T071 entry followed by three fields of
 * the lQ07T077 entry, and the same lineIndex addresses both entries. readFrom takes each slice
 * from a VariableSizeReader, turns blank or zero markers into absence, and hands the text to a
 * setter that validates, parses and stores it. writeTo reads the stored values back through the
 * presence flags and getters and writes them into the same slices in the same order. A failure in
 * either direction is rethrown as an InvalidMessageException that names the position of the field
 * that failed.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_Q07
{
   /**
    * Widths of the lQ07T071 fields in record order: 3 + 12 + 12 + 12 + 12 = 51 characters.
    * readFrom and writeTo must handle them in exactly this order, or every later field shifts.
    */
   public final static int F700_LENGTH = 3;
   public final static int F701_LENGTH = 12;
   public final static int F702_LENGTH = 12;
   public final static int F703_LENGTH = 12;
   public final static int F704_LENGTH = 12;

   /**
    * Widths of the lQ07T077 fields that follow: 3 + 9 + 12 = 24 characters, for 75 per record. A
    * 12-digit value stays far below Long.MAX_VALUE, so Long.parseLong in the setters cannot
    * overflow on a slice of these widths.
    */
   public final static int F077A_LENGTH = 3;
   public final static int F077B_LENGTH = 9;
   public final static int F077C_LENGTH = 12;

   /**
    * Position of the entry in both lQ07T071 and lQ07T077 that this instance reads and writes; one
    * instance serves a single line index.
    */
   private int lineIndex;

   public IRCDGITARegisto_AnexoD_Q07(int lineIndex)
   {
      this.lineIndex = lineIndex;
   }

   /**
    * Returns the stored code, or null when none was set. Like every getter here, it assumes an
    * entry already exists at lineIndex.
    */
   protected String getF700(AnexoD form)
   {
      if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).f700 != null)
      {
         return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).getF700();
      }

      return null;
   }

   /**
    * Returns 0 when hasF701 is false, so callers cannot tell an unset value from a stored zero
    * without checking the flag. For that reason writeTo tests hasF701 directly.
    */
   protected long getF701(AnexoD form)
   {
      if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF701)
      {
         return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).getF701();
      }

      return 0;
   }

   protected long getF702(AnexoD form)
   {
      if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF702)
      {
         return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).getF702();
      }

      return 0;
   }

   protected long getF703(AnexoD form)
   {
      if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF703)
      {
         return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).getF703();
      }

      return 0;
   }

   protected long getF704(AnexoD form)
   {
      if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF704)
      {
         return ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).getF704();
      }

      return 0;
   }

   protected String getF077a(AnexoD form)
   {
      if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).fT077a != null)
      {
         return ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).getFT077a();
      }

      return null;
   }

   protected long getF077b(AnexoD form)
   {
      if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).hasFT077b)
      {
         return ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).getFT077b();
      }

      return 0;
   }

   protected long getF077c(AnexoD form)
   {
      if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).hasFT077c)
      {
         return ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).getFT077c();
      }

      return 0;
   }

   /**
    * A null or empty code returns before any entry is created. When a record's code slot is "000",
    * creating the lQ07T071 entry is left to the following setF701 call.
    */
   protected void setF700(String f700, AnexoD form)
   {
      if (f700 == null || f700.length() == 0) { return; }

      // The entry is inserted at lineIndex only when the list is shorter than lineIndex + 1. A
      // positional list insert at that index needs the list to hold exactly lineIndex entries, so
      // lines are expected to be filled in ascending order from 0.
      if (form.t7.lQ07T071.size() < lineIndex +1)
      {
         form.t7.lQ07T071.add(lineIndex, new Table_7.Line_Q07T071());
      }

      if (f700 != null)
      {
         ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).setF700(f700.trim(), false);
      }
   }

   /**
    * Unlike setF700, this creates the entry even when f701 is null, so a record whose fields are
    * all absent still leaves an empty line at lineIndex.
    */
   protected void setF701(String f701, AnexoD form)
   {
      long longF701;

      if (form.t7.lQ07T071.size() < lineIndex +1)
      {
         form.t7.lQ07T071.add(lineIndex, new Table_7.Line_Q07T071());
      }

      if (f701 != null)
      {
         // Text that isNumeric rejects is also checked with isSignedNumeric to choose between the
         // message for a signed value in an unsigned field and the generic invalid-number message.
         // Both abort the read.
         if (!StringUtil.isNumeric(f701))
         {
            if (StringUtil.isSignedNumeric(f701))
               throw new InvalidMessageException("f701 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q07", "f701");

            throw new InvalidMessageException("f701 contém um número inválido:" + f701);
         }

         // Leading zeros from the fixed-width slice are dropped here; for example, "000000001250"
         // becomes 1250.
         longF701 = Long.parseLong(f701);

         ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).setF701(longF701, false);
      }
   }

   /**
    * Follows the same creation and validation path as setF701, but sets f702.
    */
   protected void setF702(String f702, AnexoD form)
   {
      long longF702;

      if (form.t7.lQ07T071.size() < lineIndex +1)
      {
         form.t7.lQ07T071.add(lineIndex, new Table_7.Line_Q07T071());
      }

      if (f702 != null)
      {
         if (!StringUtil.isNumeric(f702))
         {
            if (StringUtil.isSignedNumeric(f702))
               throw new InvalidMessageException("f702 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q07", "f702");

            throw new InvalidMessageException("f702 contém um número inválido:" + f702);
         }

         longF702 = Long.parseLong(f702);

         ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).setF702(longF702, false);
      }
   }

   /**
    * Follows the same creation and validation path as setF701, but sets f703.
    */
   protected void setF703(String f703, AnexoD form)
   {
      long longF703;

      if (form.t7.lQ07T071.size() < lineIndex +1)
      {
         form.t7.lQ07T071.add(lineIndex, new Table_7.Line_Q07T071());
      }

      if (f703 != null)
      {
         if (!StringUtil.isNumeric(f703))
         {
            if (StringUtil.isSignedNumeric(f703))
               throw new InvalidMessageException("f703 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q07", "f703");

            throw new InvalidMessageException("f703 contém um número inválido:" + f703);
         }

         longF703 = Long.parseLong(f703);

         ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).setF703(longF703, false);
      }
   }

   /**
    * Follows the same creation and validation path as setF701, but sets f704.
    */
   protected void setF704(String f704, AnexoD form)
   {
      long longF704;

      if (form.t7.lQ07T071.size() < lineIndex +1)
      {
         form.t7.lQ07T071.add(lineIndex, new Table_7.Line_Q07T071());
      }

      if (f704 != null)
      {
         if (!StringUtil.isNumeric(f704))
         {
            if (StringUtil.isSignedNumeric(f704))
               throw new InvalidMessageException("f704 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q07", "f704");

            throw new InvalidMessageException("f704 contém um número inválido:" + f704);
         }

         longF704 = Long.parseLong(f704);

         ((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).setF704(longF704, false);
      }
   }

   /**
    * Mirrors setF700 for the lQ07T077 entry. A null or empty code returns early without creating
    * the entry, which leaves creation to setF077b.
    */
   protected void setF077a(String f077a, AnexoD form)
   {
      if (f077a == null || f077a.length() == 0) { return; }

      if (form.t7.lQ07T077.size() < lineIndex +1)
      {
         form.t7.lQ07T077.add(lineIndex, new Table_7.Line_Q07T077());
      }

      if (f077a != null)
      {
         ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).setFT077a(f077a.trim(), false);
      }
   }

   /**
    * Creates the lQ07T077 entry at lineIndex even for null, with the same ascending-order
    * expectation as the lQ07T071 list.
    */
   protected void setF077b(String f077b, AnexoD form)
   {
      long longF077b;

      if (form.t7.lQ07T077.size() < lineIndex +1)
      {
         form.t7.lQ07T077.add(lineIndex, new Table_7.Line_Q07T077());
      }

      if (f077b != null)
      {
         if (!StringUtil.isNumeric(f077b))
         {
            if (StringUtil.isSignedNumeric(f077b))
               throw new InvalidMessageException("f077b - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q07", "f077b");

            throw new InvalidMessageException("f077b contém um número inválido:" + f077b);
         }

         longF077b = Long.parseLong(f077b);

         ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).setFT077b(longF077b, false);
      }
   }

   /**
    * Last field of the record; it is validated as in setF077b.
    */
   protected void setF077c(String f077c, AnexoD form)
   {
      long longF077c;

      if (form.t7.lQ07T077.size() < lineIndex +1)
      {
         form.t7.lQ07T077.add(lineIndex, new Table_7.Line_Q07T077());
      }

      if (f077c != null)
      {
         if (!StringUtil.isNumeric(f077c))
         {
            if (StringUtil.isSignedNumeric(f077c))
               throw new InvalidMessageException("f077c - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q07", "f077c");

            throw new InvalidMessageException("f077c contém um número inválido:" + f077c);
         }

         longF077c = Long.parseLong(f077c);

         ((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).setFT077c(longF077c, false);
      }
   }

   public void readFrom(VariableSizeReader reader, AnexoD form)
   {
      readFrom(reader, form, null);
   }

   /**
    * Reads the eight slices in the same order and widths that writeTo writes them. Each value goes
    * through the matching setter, so validation errors surface here.
    */
   public void readFrom(VariableSizeReader reader, AnexoD form, Map needsMapping)
   {
      // fieldIndex is incremented before each read, so in the catch block it gives the 1-based
      // position of the field being processed; a bad F702 value, for example, reports field '3'.
      int fieldIndex = 0;
      String value;
      try
      {
         fieldIndex++;
         value = reader.readString(F700_LENGTH);
         // "000" is the empty marker for code fields. It becomes null, so setF700 skips it, and
         // writeTo writes "000" for a null code, keeping the round trip stable.
         if (value != null && !value.equals("000"))
            setF700(value, form);
         else
            setF700(null, form);

         fieldIndex++;
         value = reader.readString(F701_LENGTH);
         // Values that NumberUtil.isZero accepts are treated as absent. A line written with
         // hasF701 set and a value of 0 therefore reads back with hasF701 false.
         if (!NumberUtil.isZero(value))
            setF701(value, form);
         else
            setF701(null, form);

         fieldIndex++;
         value = reader.readString(F702_LENGTH);
         if (!NumberUtil.isZero(value))
            setF702(value, form);
         else
            setF702(null, form);

         fieldIndex++;
         value = reader.readString(F703_LENGTH);
         if (!NumberUtil.isZero(value))
            setF703(value, form);
         else
            setF703(null, form);

         fieldIndex++;
         value = reader.readString(F704_LENGTH);
         if (!NumberUtil.isZero(value))
            setF704(value, form);
         else
            setF704(null, form);

         fieldIndex++;
         value = reader.readString(F077A_LENGTH);
         // Applies the same "000" handling to the first lQ07T077 field.
         if (value != null && !value.equals("000"))
            setF077a(value, form);
         else
            setF077a(null, form);

         fieldIndex++;
         value = reader.readString(F077B_LENGTH);
         if (!NumberUtil.isZero(value))
            setF077b(value, form);
         else
            setF077b(null, form);

         fieldIndex++;
         value = reader.readString(F077C_LENGTH);
         if (!NumberUtil.isZero(value))
            setF077c(value, form);
         else
            setF077c(null, form);

      }
      catch (Exception e)
      {
         // Some exceptions carry no message; toString supplies at least the exception class.
         String msg = e.getMessage();
         if (msg == null)
            msg = e.toString();

         // Exceptions from the setters are wrapped again, so the message carries both the field
         // position and the original text.
         throw new InvalidMessageException("Error parsing field '" + fieldIndex + "' in record 'IRCDGITARegisto_AnexoD_Q07' : " + msg, e);
      }
   }

   public void writeTo(VariableSizeWriter writer, AnexoD form)
   {
      writeTo(writer, form, null);
   }

   /**
    * Requires an entry at lineIndex in both lists; a missing entry throws inside the try and is
    * reported with the field count reached. What gets written depends on the presence flags, not
    * on the getter results.
    */
   public void writeTo(VariableSizeWriter writer, AnexoD form, Map needsMapping)
   {
      // strLen counts fields, not characters; a failure while writing F703, for example, reports
      // [4].
      int strLen = 0;

      try
      {
         strLen++;
         // A null code is written as "000", the marker that readFrom turns back into null.
         if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).f700 != null)
            writer.writeString(getF700(form), F700_LENGTH);
         else
            writer.writeString("000", F700_LENGTH);

         strLen++;
         // Math.abs drops any sign, because these slices are unsigned and readFrom rejects signed
         // text; a stored -1250 is written as 1250.
         if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF701)
            writer.writeNumeric(Math.abs(getF701(form)), F701_LENGTH);
         else
            writer.writeNumeric("", F701_LENGTH);

         strLen++;
         if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF702)
            writer.writeNumeric(Math.abs(getF702(form)), F702_LENGTH);
         else
            writer.writeNumeric("", F702_LENGTH);

         strLen++;
         if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF703)
            writer.writeNumeric(Math.abs(getF703(form)), F703_LENGTH);
         else
            writer.writeNumeric("", F703_LENGTH);

         strLen++;
         if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).hasF704)
            writer.writeNumeric(Math.abs(getF704(form)), F704_LENGTH);
         else
            writer.writeNumeric("", F704_LENGTH);

         strLen++;
         // Switches to the lQ07T077 entry; "000" again stands for a null code.
         if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).fT077a != null)
            writer.writeString(getF077a(form), F077A_LENGTH);
         else
            writer.writeString("000", F077A_LENGTH);

         strLen++;
         // Uses the 9-character slice, with the same sign removal and empty handling as the
         // amounts above.
         if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).hasFT077b)
            writer.writeNumeric(Math.abs(getF077b(form)), F077B_LENGTH);
         else
            writer.writeNumeric("", F077B_LENGTH);

         strLen++;
         if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).hasFT077c)
            writer.writeNumeric(Math.abs(getF077c(form)), F077C_LENGTH);
         else
            writer.writeNumeric("", F077C_LENGTH);

      }
      catch (Exception e)
      {
         // Wraps any failure with the count of fields reached, so the caller sees where writing
         // stopped.
         throw new InvalidMessageException("Error constructing string [" + strLen + "]: " + e.toString(), e);
      }
   }

}
