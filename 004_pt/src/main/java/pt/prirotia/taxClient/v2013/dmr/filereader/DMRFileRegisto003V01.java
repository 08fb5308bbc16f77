/*
 * Converts the record of type 003, 172 characters long, to and from an AnexoAT form. The fields
 * come in the order record type, codRF, declaration type, declArt119, date, two NIFs and filler.
 * readFrom reads each fixed-width slice and hands it to a setter that validates it and writes into
 * form.t1, form.t6 or form.t7. writeTo reads the same form members through getters and emits them
 * in the same order and widths. codRF and declArt119 pass through Translator in both directions,
 * and tipoDecl and declArt119 are also checked against a short list of allowed digits.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/*
 Ficheiro de Intercâmbio DMR
    Registo 003 - Versão 01
 */
public class DMRFileRegisto003V01 {

   // Lengths of the variable size fields
   public static final int TIPOREGISTO_LENGTH = 3;          //VALOR FIXO = '003'
   /**
    * The widths sum to 172, the same total as record 002. The read and write code repeats these
    * numbers as literals, and only FILLER_LENGTH is referenced, by getFiller.
    */
   public static final int CODRF_LENGTH = 4;
   public static final int TIPODECL_LENGTH = 1;
   public static final int DECLART119_LENGTH = 1;
   public static final int DATAFACTO_LENGTH = 8;
   public static final int NIFTOC_LENGTH = 9;
   public static final int NIFREPRESENTANTE_LENGTH = 9;
   public static final int FILLER_LENGTH = 137;


   protected String getTipoRegisto() { return "003"; }

   /**
    * Uses f1 being non-null as the presence test, unlike the hasXx flags the other getters check.
    * The form's string code becomes a number through Translator.codigoRF2Short.
    */
   protected short getCodRF(AnexoAT form) {
      return form.t1.f1 != null ? Translator.codigoRF2Short(form.t1.getF1()) : 0;
   }

   protected byte getTipoDecl(AnexoAT form) {
      return form.t6.hasF1 ? form.t6.getF1() : 0;
   }

   /**
    * The stored value is converted with Translator.declArt119Data2File before writing;
    * setDeclArt119 applies declArt119File2Data when reading.
    */
   protected byte getDeclArt119(AnexoAT form) {
      return form.t6.hasF3 ? Translator.declArt119Data2File(form.t6.getF3()) : 0;
   }

   protected DateTime getDataFacto(AnexoAT form) {
      return form.t6.f4 != null ? form.t6.getF4() : null;
   }

   protected long getNifTOC(AnexoAT form) {
      return form.t7.hasF1 ? form.t7.getF1() : 0;
   }

   protected long getNifRepresentante(AnexoAT form) {
      return form.t7.hasF2 ? form.t7.getF2() : 0;
   }

   protected String getFiller() {
      return StringUtil.padSpaces(null, FILLER_LENGTH);
   }

   // Setters
   // *******
   protected void setTipoRegisto(String valueArg) {
      String value = valueArg;

      // A blank value passes, and a non-empty value other than '003' throws; nothing is stored.
      if (value != null && value.length() != 0) {
         if (!(value != null && value.equals("003"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "003" + " diferente do que se tentou atribuir: " + value);
         }
      }
   }

   protected void setCodRF(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         if (StringUtil.isNumeric(valueArg)) {
            short value;

            // Four digits fit a short. The number is turned back into the form's string code by
            // Translator.codigoRF2String before it is stored.
            value = Short.parseShort(valueArg);
            form.t1.setF1(Translator.codigoRF2String(value), false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("codRF - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V01", "codRF");
            } else {
               throw new InvalidMessageException("codRF contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setTipoDecl(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         // The allowed-values test is a substring check on '1,2', not a split. For this
         // one-character field only '1', '2' or ',' pass it, and anything else, such as '3',
         // throws before parsing.
         if (!"1,2".contains(valueArg)) {
            throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2):" + valueArg);
         }
         if (StringUtil.isNumeric(valueArg)) {
            byte value;

            value = Byte.parseByte(valueArg);
            form.t6.setF1(value, false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("tipoDecl - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V01", "tipoDecl");
            } else {
               throw new InvalidMessageException("tipoDecl contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setDeclArt119(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         // Uses the same substring test against '0,3', so only '0', '3' or ',' pass it.
         if (!"0,3".contains(valueArg)) {
            throw new InvalidMessageException("declArt119 contém um valor diferente dos possíveis (0,3):" + valueArg);
         }
         if (StringUtil.isNumeric(valueArg)) {
            byte value;

            value = Byte.parseByte(valueArg);
            // The file digit is mapped by Translator.declArt119File2Data before storing, so the
            // form holds the translated value rather than the raw digit.
            form.t6.setF3(Translator.declArt119File2Data(value), false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("declArt119 - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V01", "declArt119");
            } else {
               throw new InvalidMessageException("declArt119 contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setDataFacto(String valueArg, AnexoAT form) {
      DateTime value;

      // A null argument means no date and leaves form.t6 untouched; otherwise the eight characters
      // are parsed with the pattern yyyyMMdd.
      if (valueArg == null) {
         return;
      }

      value = new DateTime(valueArg, "yyyyMMdd");
      if (value == null) {
         return;
      }

      form.t6.setF4(value, false);
   }

   protected void setNifTOC(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         // A null argument stores nothing. Otherwise an unsigned numeric string is parsed; nine
         // digits always fit a long.
         if (StringUtil.isNumeric(valueArg)) {
            long value;

            value = Long.parseLong(valueArg);
            form.t7.setF1(value, false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("nifTOC - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V01", "nifTOC");
            } else {
               throw new InvalidMessageException("nifTOC contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setNifRepresentante(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         // Follows the same rules as setNifTOC, storing through form.t7.setF2.
         if (StringUtil.isNumeric(valueArg)) {
            long value;

            value = Long.parseLong(valueArg);
            form.t7.setF2(value, false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("nifRepresentante - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto003V01", "nifRepresentante");
            } else {
               throw new InvalidMessageException("nifRepresentante contém um número inválido:" + valueArg);
            }
         }
      }
   }

   // *********
   // Read-from
   // *********
   public void readFrom(VariableSizeReader reader, AnexoAT form) {
      readFrom(reader, form, null);
   }

   public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
      String buffer;
      // Each field increments currentField before reading, so the catch reports the 1-based field
      // that failed, for example 5 for the date.
      int currentField = 0;
      try {
         // tipoRegisto - Alpha
         currentField++;
         buffer = reader.readString(3);
         if (!StringUtil.isEmpty(buffer)) {
            setTipoRegisto(buffer);
         } else {
            setTipoRegisto(null);
         }
         // codRF - Numeric
         currentField++;
         buffer = reader.readString(4);
         // A code that NumberUtil.isZero judges zero is passed as null, so the form's code stays
         // as it was.
         if (!NumberUtil.isZero(buffer)) {
            setCodRF(buffer, form);
         } else {
            setCodRF(null, form);
         }
         // tipoDecl - Numeric
         currentField++;
         buffer = reader.readString(1);
         // If NumberUtil.isZero treats the digit as zero, the setter gets null and its
         // allowed-values check is skipped.
         if (!NumberUtil.isZero(buffer)) {
            setTipoDecl(buffer, form);
         } else {
            setTipoDecl(null, form);
         }
         // declArt119 - Numeric
         currentField++;
         buffer = reader.readString(1);
         if (!NumberUtil.isZero(buffer)) {
            setDeclArt119(buffer, form);
         } else {
            setDeclArt119(null, form);
         }
         // dataFacto - Date
         currentField++;
         buffer = reader.readString(8);
         // A missing buffer, or one equal to VariableSizeWriter.getEmptyDate for the same pattern,
         // counts as no date, so the setter returns without touching the form.
         if ((buffer == null) || (buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))))
            buffer = null;
         setDataFacto(buffer, form);
         // nifTOC - Numeric
         currentField++;
         buffer = reader.readString(9);
         if (!NumberUtil.isZero(buffer)) {
            setNifTOC(buffer, form);
         } else {
            setNifTOC(null, form);
         }
         // nifRepresentante - Numeric
         currentField++;
         buffer = reader.readString(9);
         if (!NumberUtil.isZero(buffer)) {
            setNifRepresentante(buffer, form);
         } else {
            setNifRepresentante(null, form);
         }
         // filler - Alpha+
         currentField++;
         // The filler is read only to consume the rest of the record; its content is not checked.
         buffer = reader.readString(137);
      } catch (Exception e) {
         // Falls back to toString for exceptions without a message, so the wrapped text still
         // names the cause.
         String msg = e.getMessage() != null ? e.getMessage() : e.toString();
         throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto003V01' : " + msg, e);
      }
   }

   // **********
   // Write-To
   // **********
   public void writeTo(VariableSizeWriter writer, AnexoAT form) {
      writeTo(writer, form, null);
   }

   public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
      int currentField = 0;
      try {
         // tipoRegisto - Alpha
         currentField++;
         writer.writeString(getTipoRegisto(), 3);
         // codRF - Numeric
         currentField++;
         // The presence tests mirror the getters: f1 non-null for codRF, hasF1 and hasF3 for t6,
         // and hasF1 and hasF2 for t7. Absent numeric fields are written through writeNumeric with
         // an empty string, and Math.abs drops any sign.
         if( form.t1.f1 != null ) {
            writer.writeNumeric(Math.abs(getCodRF(form)), 4);
         } else {
            writer.writeNumeric("", 4);
         }
         // tipoDecl - Numeric
         currentField++;
         if (form.t6.hasF1) {
            writer.writeNumeric(Math.abs(getTipoDecl(form)), 1);
         } else {
            writer.writeNumeric("",1);
         }
         // declArt119 - Numeric
         currentField++;
         if (form.t6.hasF3) {
            writer.writeNumeric(Math.abs(getDeclArt119(form)), 1);
         } else {
            writer.writeNumeric("",1);
         }
         // dataFacto - Date
         currentField++;
         // A missing date is passed to writeDate as null, which leaves the empty-date rendering to
         // VariableSizeWriter.
         if( form.t6.f4 != null ) {
            writer.writeDate(getDataFacto(form), "yyyyMMdd");
         } else {
            writer.writeDate(null, "yyyyMMdd");
         }
         // nifTOC - Numeric
         currentField++;
         if (form.t7.hasF1) {
            writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
         } else {
            writer.writeNumeric("",9);
         }
         // nifRepresentante - Numeric
         currentField++;
         if (form.t7.hasF2) {
            writer.writeNumeric(Math.abs(getNifRepresentante(form)), 9);
         } else {
            writer.writeNumeric("",9);
         }
         // filler - Alpha+
         currentField++;
         writer.writeString(getFiller(), 137);
      } catch (Exception e) {
         // Uses e.toString and a bracketed field number, a different format from readFrom's
         // message.
         throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
      }
   }

}
