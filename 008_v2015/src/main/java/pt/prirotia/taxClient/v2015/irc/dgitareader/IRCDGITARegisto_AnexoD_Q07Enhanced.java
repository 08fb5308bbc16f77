/*
 * Splits the parent's record handling into two halves, so the lQ07T071 fields (700 to 704, 51
 * characters) and the lQ07T077 fields (077a to 077c, 24 characters) can be read or written on
 * their own. Both halves use the parent's validating setters and getters. Each half counts fields
 * from 1 for its error messages. Unlike readFrom and writeTo, the code fields use
 * NumberUtil.isZero as the empty test on read and writeNumeric with an empty string on write,
 * rather than the "000" marker.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

public class IRCDGITARegisto_AnexoD_Q07Enhanced extends IRCDGITARegisto_AnexoD_Q07
{
   /**
    * A separate copy of the index, needed because the parent's lineIndex is private. The
    * constructor gives both the same value, so these methods and the inherited getters and setters
    * address the same entries.
    */
   private int lineIndex;

   public IRCDGITARegisto_AnexoD_Q07Enhanced(int lineIndex)
   {
      super(lineIndex);
      this.lineIndex = lineIndex;
   }

   /**
    * Reads only the first 51 characters of the layout. The lQ07T071 entry is created by setF701 at
    * the latest, even when every field is zero.
    */
   public void readFroml071(VariableSizeReader reader, AnexoD form, Map needsMapping)
   {
      int fieldIndex = 0;
      String value;
      try
      {
         fieldIndex++;
         value = reader.readString(F700_LENGTH);
         // The code slot is tested with NumberUtil.isZero instead of being compared with "000";
         // any text that isZero accepts leaves f700 null.
         if (!NumberUtil.isZero(value))
            setF700(value, form);
         else
            setF700(null, form);

         fieldIndex++;
         value = reader.readString(F701_LENGTH);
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

      }
      catch (Exception e)
      {
         String msg = e.getMessage();
         if (msg == null)
            msg = e.toString();

         throw new InvalidMessageException("Error parsing field '" + fieldIndex + "' in record 'IRCDGITARegisto_Rosto_Q07Enhanced' : " + msg, e);
      }
   }

   /**
    * Reads the 24-character tail. The field count restarts at 1, so a bad F077c value reports
    * field '3' here, where readFrom reports '8'.
    */
   public void readFroml077(VariableSizeReader reader, AnexoD form, Map needsMapping)
   {
      int fieldIndex = 0;
      String value;
      try
      {
         fieldIndex++;
         value = reader.readString(F077A_LENGTH);
         // Any text that isZero accepts leaves fT077a null, and then setF077b creates the lQ07T077
         // entry.
         if (!NumberUtil.isZero(value))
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
         String msg = e.getMessage();
         if (msg == null)
            msg = e.toString();

         throw new InvalidMessageException("Error parsing field '" + fieldIndex + "' in record 'IRCDGITARegisto_Rosto_Q07Enhanced' : " + msg, e);
      }
   }

   /**
    * Writes only the lQ07T071 half; only that list needs an entry at lineIndex, and lQ07T077 is
    * not read.
    */
   public void writeTol071(VariableSizeWriter writer, AnexoD form, Map needsMapping)
   {
      int strLen = 0;

      try
      {
         strLen++;
         // A null code goes to writeNumeric as an empty string, where writeTo writes "000".
         if (((Table_7.Line_Q07T071) form.t7.lQ07T071.get(lineIndex)).f700 != null)
            writer.writeString(getF700(form), F700_LENGTH);
         else
            writer.writeNumeric("", F700_LENGTH);

         strLen++;
         // Uses Math.abs as the parent does, so a negative amount loses its sign in the output.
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

      }
      catch (Exception e)
      {
         throw new InvalidMessageException("Error constructing string [" + strLen + "]: " + e.toString(), e);
      }
   }

   /**
    * Writes only the lQ07T077 half; it needs an entry at lineIndex in that list alone, and strLen
    * restarts at 1.
    */
   public void writeTol077(VariableSizeWriter writer, AnexoD form, Map needsMapping)
   {
      int strLen = 0;

      try
      {
         strLen++;
         // Writes a null code the same way as writeTol071: writeNumeric with an empty string
         // instead of "000".
         if (((Table_7.Line_Q07T077) form.t7.lQ07T077.get(lineIndex)).fT077a != null)
            writer.writeString(getF077a(form), F077A_LENGTH);
         else
            writer.writeNumeric("", F077A_LENGTH);

         strLen++;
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
         throw new InvalidMessageException("Error constructing string [" + strLen + "]: " + e.toString(), e);
      }
   }

}
