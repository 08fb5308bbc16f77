/*
 * Converts table 5 of an AnexoC form to and from one fixed-width text record tagged "C06". The
 * record holds eleven unsigned numeric fields between a 3-character type code and an 11-character
 * filler. readFrom takes the fields from a VariableSizeReader in declaration order and passes each
 * non-zero slice to a setC setter, which validates it and stores it in form.t5; zero slices reach
 * the setters as null and leave the form untouched. writeTo follows the same order, writing the
 * absolute value of each present field through the getC getters and an empty numeric for each
 * absent one. Both directions must keep the field order and widths identical to the length
 * constants, and both wrap any failure in an InvalidMessageException that gives the position of
 * the failing field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Fixed format record C06 holding the fields of table 5 of Anexo C.
 */

public class DAFileRegistoC06V04
{
   /**
    * Widths in characters, in the order the fields occur in the record: 3 + nine 13-wide fields
    * (C201 to C209) + 15 + two 13-wide fields + 11 gives 3 + 117 + 15 + 26 + 11 = 172 characters.
    * Changing any width shifts every later field, so readFrom and writeTo must change together.
    */
   public static final int TIPOREGISTO_LENGTH = 3;
   public static final int C201_LENGTH = 13; // 13
   public static final int C202_LENGTH = 13; // 13
   public static final int C203_LENGTH = 13; // 13
   public static final int C204_LENGTH = 13; // 13
   public static final int C205_LENGTH = 13; // 13
   public static final int C206_LENGTH = 13; // 13
   public static final int C207_LENGTH = 13; // 13
   public static final int C208_LENGTH = 13; // 13
   public static final int C209_LENGTH = 13; // 13
   /**
    * C210 is the only 15-wide field; with zero-based offsets it spans 120 to 134, which moves C211
    * to 135 and C214 to 148.
    */
   public static final int C210_LENGTH = 15; // 15
   public static final int C211_LENGTH = 13; // 13
   public static final int C214_LENGTH = 13; // 13
   /**
    * Trailing characters that pad the record to its full width; readFrom reads and discards them,
    * and writeTo writes them from getFiller.
    */
   public static final int FILLER_LENGTH = 11;

   /**
    * Fixed code written at the start of every record; apart from null or empty, it is the only
    * value setTipoRegisto accepts.
    */
   protected String getTipoRegisto()
   {
      return "C06";
   }

   /**
    * Returns the stored F201 value, or 0 when hasF201 is not set, so this value alone cannot tell
    * an absent field from a stored zero; writeTo checks the flag itself before calling it. The
    * other getC getters follow the same pattern for their own table 5 field.
    */
   protected long getC201(AnexoC form)
   {
      if (form.t5.hasF201)
         return form.t5.getF201();
      return 0;
   }

   protected long getC202(AnexoC form)
   {
      if (form.t5.hasF202)
         return form.t5.getF202();
      return 0;
   }

   protected long getC203(AnexoC form)
   {
      if (form.t5.hasF203)
         return form.t5.getF203();
      return 0;
   }

   protected long getC204(AnexoC form)
   {
      if (form.t5.hasF204)
         return form.t5.getF204();
      return 0;
   }

   protected long getC205(AnexoC form)
   {
      if (form.t5.hasF205)
         return form.t5.getF205();

      return 0;
   }

   protected long getC206(AnexoC form)
   {
      if (form.t5.hasF206)
         return form.t5.getF206();

      return 0;
   }

   protected long getC207(AnexoC form)
   {
      if (form.t5.hasF207)
         return form.t5.getF207();

      return 0;
   }

   protected long getC208(AnexoC form)
   {
      if (form.t5.hasF208)
         return form.t5.getF208();

      return 0;
   }

   protected long getC209(AnexoC form)
   {
      if (form.t5.hasF209)
         return form.t5.getF209();

      return 0;
   }

   /**
    * Same flag-or-zero rule; the returned value is written into a 15-character slot rather than
    * 13.
    */
   protected long getC210(AnexoC form)
   {
      if (form.t5.hasF210)
         return form.t5.getF210();

      return 0;
   }

   protected long getC211(AnexoC form)
   {
      if (form.t5.hasF211)
         return form.t5.getF211();

      return 0;
   }

   protected long getC214(AnexoC form)
   {
      if (form.t5.hasF214)
         return form.t5.getF214();

      return 0;
   }

   /**
    * Asks StringUtil.padSpaces for width 11, matching FILLER_LENGTH, which writeTo passes
    * alongside it.
    */
   protected String getFiller()
   {
      return StringUtil.padSpaces(null, 11);
   }

   /**
    * Only validates the record type and stores nothing. Null or empty passes silently, so a blank
    * type slice is still accepted. Any other text than "C06", e.g. "C05", throws an
    * InvalidMessageException that names the rejected value.
    */
   protected void setTipoRegisto(String tipoRegisto)
   {
      if (tipoRegisto == null || tipoRegisto.length() == 0)
      {
         // an absent record type is accepted
      }
      else if (tipoRegisto != null && !tipoRegisto.equals("C06"))
      {
         throw new InvalidMessageException("tipoRegisto tem valor fixo = C06 diferente do que se tentou atribuir: " + tipoRegisto);
      }
   }

   /**
    * Parses one C201 slice into form.t5. A null argument, which readFrom passes for zero slices,
    * leaves the form as it was. Text that StringUtil.isNumeric rejects always throws: a value that
    * StringUtil.isSignedNumeric accepts gets the sign error, anything else gets the generic
    * invalid-number message. Accepted text goes through Long.parseLong, e.g. "0000000001250"
    * becomes 1250. The other setC setters repeat this logic for their own field.
    */
   protected void setC201(String c201, AnexoC form)
   {

      if (c201 != null)
      {
         // This initial 0 is never stored, because both non-numeric branches throw before reaching
         // the store.
         long l = 0;

         if (!StringUtil.isNumeric(c201))
         {
            if (StringUtil.isSignedNumeric(c201))
            {
               // The sign error carries the class and field names as extra arguments, but
               // readFrom's catch rewraps it and keeps only its message.
               throw new InvalidMessageException("C201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C201");
            }
            else
            {
               throw new InvalidMessageException("c201 contém um número inválido:" + c201);
            }
         }

         else
         {
            l = Long.parseLong(c201);

         }

         // Reached only after validation, so a rejected slice leaves F201 unchanged.
         form.t5.setF201(l);
      }
   }

   protected void setC202(String c202, AnexoC form)
   {

      if (c202 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c202))
         {
            if (StringUtil.isSignedNumeric(c202))
            {
               throw new InvalidMessageException("C202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C202");
            }
            else
            {
               throw new InvalidMessageException("c202 contém um número inválido:" + c202);
            }
         }

         else
         {
            l = Long.parseLong(c202);

         }

         form.t5.setF202(l);
      }
   }

   protected void setC203(String c203, AnexoC form)
   {

      if (c203 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c203))
         {
            if (StringUtil.isSignedNumeric(c203))
            {
               throw new InvalidMessageException("C203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C203");
            }
            else
            {
               throw new InvalidMessageException("c203 contém um número inválido:" + c203);
            }
         }

         else
         {
            l = Long.parseLong(c203);

         }

         form.t5.setF203(l);
      }
   }

   protected void setC204(String c204, AnexoC form)
   {

      if (c204 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c204))
         {
            if (StringUtil.isSignedNumeric(c204))
            {
               throw new InvalidMessageException("C204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C204");
            }
            else
            {
               throw new InvalidMessageException("c204 contém um número inválido:" + c204);
            }
         }

         else
         {
            l = Long.parseLong(c204);

         }

         form.t5.setF204(l);
      }
   }

   protected void setC205(String c205, AnexoC form)
   {

      if (c205 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c205))
         {
            if (StringUtil.isSignedNumeric(c205))
            {
               throw new InvalidMessageException("C205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C205");
            }
            else
            {
               throw new InvalidMessageException("c205 contém um número inválido:" + c205);
            }
         }

         else
         {
            l = Long.parseLong(c205);

         }

         form.t5.setF205(l);
      }
   }

   protected void setC206(String c206, AnexoC form)
   {

      if (c206 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c206))
         {
            if (StringUtil.isSignedNumeric(c206))
            {
               throw new InvalidMessageException("C206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C206");
            }
            else
            {
               throw new InvalidMessageException("c206 contém um número inválido:" + c206);
            }
         }

         else
         {
            l = Long.parseLong(c206);

         }

         form.t5.setF206(l);
      }
   }

   protected void setC207(String c207, AnexoC form)
   {

      if (c207 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c207))
         {
            if (StringUtil.isSignedNumeric(c207))
            {
               throw new InvalidMessageException("C207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C207");
            }
            else
            {
               throw new InvalidMessageException("c207 contém um número inválido:" + c207);
            }
         }

         else
         {
            l = Long.parseLong(c207);

         }

         form.t5.setF207(l);
      }
   }

   protected void setC208(String c208, AnexoC form)
   {

      if (c208 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c208))
         {
            if (StringUtil.isSignedNumeric(c208))
            {
               throw new InvalidMessageException("C208 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C208");
            }
            else
            {
               throw new InvalidMessageException("c208 contém um número inválido:" + c208);
            }
         }

         else
         {
            l = Long.parseLong(c208);

         }

         form.t5.setF208(l);
      }
   }

   protected void setC209(String c209, AnexoC form)
   {

      if (c209 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c209))
         {
            if (StringUtil.isSignedNumeric(c209))
            {
               throw new InvalidMessageException("C209 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C209");
            }
            else
            {
               throw new InvalidMessageException("c209 contém um número inválido:" + c209);
            }
         }

         else
         {
            l = Long.parseLong(c209);

         }

         form.t5.setF209(l);
      }
   }

   /**
    * The C210 slice is 15 characters wide, but it is validated and parsed exactly like the 13-wide
    * fields.
    */
   protected void setC210(String c210, AnexoC form)
   {

      if (c210 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c210))
         {
            if (StringUtil.isSignedNumeric(c210))
            {
               throw new InvalidMessageException("C210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C210");
            }
            else
            {
               throw new InvalidMessageException("c210 contém um número inválido:" + c210);
            }
         }

         else
         {
            l = Long.parseLong(c210);

         }

         form.t5.setF210(l);
      }
   }

   protected void setC211(String c211, AnexoC form)
   {

      if (c211 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c211))
         {
            if (StringUtil.isSignedNumeric(c211))
            {
               throw new InvalidMessageException("C211 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C211");
            }
            else
            {
               throw new InvalidMessageException("c211 contém um número inválido:" + c211);
            }
         }

         else
         {
            l = Long.parseLong(c211);

         }

         form.t5.setF211(l);
      }
   }

   protected void setC214(String c214, AnexoC form)
   {

      if (c214 != null)
      {
         long l = 0;

         if (!StringUtil.isNumeric(c214))
         {
            if (StringUtil.isSignedNumeric(c214))
            {
               throw new InvalidMessageException("C214 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC06V04", "C214");
            }
            else
            {
               throw new InvalidMessageException("c214 contém um número inválido:" + c214);
            }
         }

         else
         {
            l = Long.parseLong(c214);

         }

         form.t5.setF214(l);
      }
   }

   /**
    * Convenience overload that supplies null for the extra map argument.
    */
   public void readFrom(VariableSizeReader reader, AnexoC form)
   {
      readFrom(reader, form, null);
   }

   /**
    * Reads one C06 record from the reader's current position, consuming the fields in their fixed
    * order and filling form.t5.
    */
   public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData)
   {
      String tempString = null;

      // in case there is an exception
      int fieldNum = 0;

      try
      {
         // //////////////////////////////////////////////////////////////////////
         //
         // Read the tipoRegisto and then the fields of the record
         //
         // //////////////////////////////////////////////////////////////////////

         fieldNum++;
         // An empty type slice becomes a null argument; setTipoRegisto treats both the same, so
         // field 1 fails only on a non-empty value other than "C06".
         if (!StringUtil.isEmpty(tempString = reader.readString(TIPOREGISTO_LENGTH)))
         {
            setTipoRegisto(tempString);
         }
         else
            setTipoRegisto(null);

         // fieldNum is raised before each read so the catch reports the 1-based position of the
         // failing field: tipoRegisto is 1, C201 is 2, and so on up to C214 at 13 and the filler
         // at 14.
         fieldNum++;
         // A slice that NumberUtil.isZero accepts is passed on as null, so F201 keeps whatever it
         // held and a written zero is not stored again on reading. Every other slice goes to
         // setC201 for validation.
         if (!NumberUtil.isZero(tempString = reader.readString(C201_LENGTH)))
         {
            setC201(tempString, form);
         }
         else
            setC201(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C202_LENGTH)))
         {
            setC202(tempString, form);
         }
         else
            setC202(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C203_LENGTH)))
         {
            setC203(tempString, form);
         }
         else
            setC203(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C204_LENGTH)))
         {
            setC204(tempString, form);
         }
         else
            setC204(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C205_LENGTH)))
         {
            setC205(tempString, form);
         }
         else
            setC205(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C206_LENGTH)))
         {
            setC206(tempString, form);
         }
         else
            setC206(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C207_LENGTH)))
         {
            setC207(tempString, form);
         }
         else
            setC207(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C208_LENGTH)))
         {
            setC208(tempString, form);
         }
         else
            setC208(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C209_LENGTH)))
         {
            setC209(tempString, form);
         }
         else
            setC209(null, form);

         fieldNum++;
         // C210 consumes 15 characters, two more than its neighbours; reading it with a 13 width
         // would misalign C211, C214 and the filler.
         if (!NumberUtil.isZero(tempString = reader.readString(C210_LENGTH)))
         {
            setC210(tempString, form);
         }
         else
            setC210(null, form);

         fieldNum++;
         if (!NumberUtil.isZero(tempString = reader.readString(C211_LENGTH)))
         {
            setC211(tempString, form);
         }
         else
            setC211(null, form);

         fieldNum++;
         // C214 directly follows C211 in this record's layout.
         if (!NumberUtil.isZero(tempString = reader.readString(C214_LENGTH)))
         {
            setC214(tempString, form);
         }
         else
            setC214(null, form);

         fieldNum++;
         // The filler is read only to move the reader past the record's last 11 characters; its
         // content is not checked.
         tempString = reader.readString(FILLER_LENGTH);
      }
      catch (Exception e)
      {
         // Some exceptions carry no message, so toString is used instead to keep the cause
         // visible.
         String msg = e.getMessage() != null ? e.getMessage() : e.toString();

         // Every failure is rewrapped here with the field position, including the
         // InvalidMessageExceptions thrown by the setters; e.g. a bad C203 slice is reported as
         // field '4'.
         throw new InvalidMessageException("Error parsing field \'" + fieldNum + "\' in record \'" + "DAFileRegistoC06V04" + "\' : " + msg);
      }
   }

   // ///////////////////////////////////////////////////////////////////////
   //
   // Construct the fixed format string representation of this record
   //
   // ///////////////////////////////////////////////////////////////////////
   public void writeTo(VariableSizeWriter writer, AnexoC form)
   {
      // Convenience overload that supplies null for the extra map argument.
      writeTo(writer, form, null);
   }

   /**
    * Writes one C06 record using the same field order and widths that readFrom consumes.
    */
   public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData)
   {

      int fieldNum = 0;

      try
      {
         fieldNum++;
         // The record always starts with the fixed type code, whatever the form contains.
         writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

         fieldNum++;
         // The presence flag, not the value, chooses the branch: a present zero is written as the
         // number 0, while an absent field goes through the empty branch.
         if (form.t5.hasF201)
         {
            // Math.abs drops any sign because these fields are unsigned: a stored -500 is written
            // as 500, and readFrom will read it back as 500.
            writer.writeNumeric(java.lang.Math.abs(getC201(form)), C201_LENGTH);

         }
         else
         {
            // For an absent field, writeNumeric still receives an empty value with the field width
            // instead of being skipped, so the write sequence keeps matching the field order.
            writer.writeNumeric("", C201_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF202)
         {
            writer.writeNumeric(java.lang.Math.abs(getC202(form)), C202_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C202_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF203)
         {
            writer.writeNumeric(java.lang.Math.abs(getC203(form)), C203_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C203_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF204)
         {
            writer.writeNumeric(java.lang.Math.abs(getC204(form)), C204_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C204_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF205)
         {
            writer.writeNumeric(java.lang.Math.abs(getC205(form)), C205_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C205_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF206)
         {
            writer.writeNumeric(java.lang.Math.abs(getC206(form)), C206_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C206_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF207)
         {
            writer.writeNumeric(java.lang.Math.abs(getC207(form)), C207_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C207_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF208)
         {
            writer.writeNumeric(java.lang.Math.abs(getC208(form)), C208_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C208_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF209)
         {
            writer.writeNumeric(java.lang.Math.abs(getC209(form)), C209_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C209_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF210)
         {
            // C210 is the one value written with a 15-character width.
            writer.writeNumeric(java.lang.Math.abs(getC210(form)), C210_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C210_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF211)
         {
            writer.writeNumeric(java.lang.Math.abs(getC211(form)), C211_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C211_LENGTH);

         }

         fieldNum++;
         if (form.t5.hasF214)
         {
            writer.writeNumeric(java.lang.Math.abs(getC214(form)), C214_LENGTH);

         }
         else
         {
            writer.writeNumeric("", C214_LENGTH);

         }

         fieldNum++;
         // The filler closes the record, matching the final read in readFrom.
         writer.writeString(getFiller(), FILLER_LENGTH);
      }
      catch (Exception e)
      {
         // The field position is counted as in readFrom, e.g. [1] for the type code; unlike
         // readFrom, the message always uses the cause's full toString.
         throw new InvalidMessageException("Error constructing string [" + fieldNum + "]: " + e.toString());
      }
   }
}
