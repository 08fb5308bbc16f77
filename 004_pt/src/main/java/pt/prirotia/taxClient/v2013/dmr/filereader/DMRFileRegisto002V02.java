/*
 * Maps one fixed-width record of type 002, 172 characters long, to and from an AnexoAT form.
 * readFrom consumes the fields in a set order (record type, declaration type, NIF, year, month,
 * currency, filler) and passes each one to a setter. writeTo emits the same fields in the same
 * order and widths from the getters. Fixed fields are only checked against their constant, numeric
 * fields are parsed into form.t2 and form.t3, and a blank or zero numeric field leaves the form
 * unchanged. Both directions count fields from 1 and wrap any failure in an
 * InvalidMessageException that carries that field number.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/*
 Ficheiro de Intercâmbio DMR
    Registo 002 - Versão 02
 */
public class DMRFileRegisto002V02 {

   // Lengths of the variable size fields
   public static final int TIPOREGISTO_LENGTH = 3;          //VALOR FIXO = '002'
   /**
    * The widths add up to 172 characters. readFrom and writeTo repeat them as literals, and only
    * FILLER_LENGTH is read by code (in getFiller), so a width change must be made in the constant,
    * readFrom and writeTo alike.
    */
   public static final int TIPODECL_LENGTH = 6;             //VALOR FIXO = 'DMR-AT'
   public static final int NIFDECLARACAO_LENGTH = 9;
   public static final int ANODECLARACAO_LENGTH = 4;
   public static final int MESDECLARACAO_LENGTH = 2;
   public static final int INDICADORMOEDA_LENGTH = 3;
   public static final int FILLER_LENGTH = 145;


   protected String getTipoRegisto() { return "002"; }

   protected String getTipoDecl() { return "DMR-AT"; }

   /**
    * Falls back to 0 when hasF2 is false, but writeTo only calls this after checking hasF2 itself.
    */
   protected long getNifDeclaracao(AnexoAT form) {
      return form.t2.hasF2 ? form.t2.getF2() : 0;
   }

   /**
    * A 0 from this getter is never written, because writeTo emits '0000' on its own when hasF1 is
    * false.
    */
   protected short getAnoDeclaracao(AnexoAT form) {
      return form.t3.hasF1 ? form.t3.getF1() : 0;
   }

   protected byte getMesDeclaracao(AnexoAT form) {
      return form.t3.hasF2 ? form.t3.getF2() : 0;
   }

   // VALOR FIXO = 'EUR'
   protected String getIndicadorMoeda() { return "EUR"; }

   protected String getFiller() {
      return StringUtil.padSpaces(null, FILLER_LENGTH);
   }

   // Setters
   // *******
   protected void setTipoRegisto(String valueArg) {
      String value = valueArg;

      // A null or empty value passes silently, so a blank record type is accepted; only a
      // non-empty value other than '002' throws. Nothing is stored, since the value is a constant.
      if (value != null && value.length() != 0) {
         if (!(value != null && value.equals("002"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "002" + " diferente do que se tentou atribuir: " + value);
         }
      }
   }

   protected void setTipoDecl(String valueArg) {
      String value = valueArg;

      if (value != null && value.length() != 0) {
         if (!(value != null && value.equals("DMR-AT"))) {
            throw new InvalidMessageException("tipoDecl tem valor fixo = " + "DMR-AT" + " diferente do que se tentou atribuir: " + value);
         }
      }
   }

   protected void setNifDeclaracao(String valueArg, AnexoAT form) {
      // A null argument does nothing, leaving the form as it was. Otherwise only an unsigned
      // numeric string is stored: for example '123456789' parses to 123456789 and goes to
      // form.t2.setF2. Nine digits always fit a long.
      if (valueArg != null) {
         if (StringUtil.isNumeric(valueArg)) {
            long value;

            value = Long.parseLong(valueArg);
            form.t2.setF2(value, false);
         } else {
            // Non-numeric input throws either way. Values that StringUtil.isSignedNumeric accepts
            // get the sign-specific message with record and field names; everything else gets the
            // generic one.
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("nifDeclaracao - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto002V02", "nifDeclaracao");
            } else {
               throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setAnoDeclaracao(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         if (StringUtil.isNumeric(valueArg)) {
            short value;

            // Four digits top out at 9999, inside the short range, so a full-width field cannot
            // overflow parseShort; for example '2013' stores 2013.
            value = Short.parseShort(valueArg);
            form.t3.setF1(value, false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("anoDeclaracao - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto002V02", "anoDeclaracao");
            } else {
               throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setMesDeclaracao(String valueArg, AnexoAT form) {
      if (valueArg != null) {
         if (StringUtil.isNumeric(valueArg)) {
            byte value;

            // Two digits top out at 99, below the byte maximum of 127; for example '07' parses to
            // 7.
            value = Byte.parseByte(valueArg);
            form.t3.setF2(value, false);
         } else {
            if (StringUtil.isSignedNumeric(valueArg)) {
               throw new InvalidMessageException("mesDeclaracao - " +"Valor indicado com sinal em campo sem sinal", "DMRFileRegisto002V02", "mesDeclaracao");
            } else {
               throw new InvalidMessageException("mesDeclaracao contém um número inválido:" + valueArg);
            }
         }
      }
   }

   protected void setIndicadorMoeda(String valueArg) {
      String value = valueArg;

      // As with the other fixed fields, null or empty passes, and only a non-empty value other
      // than 'EUR' throws.
      if (value != null && value.length() != 0) {
         if (!(value != null && value.equals("EUR"))) {
            throw new InvalidMessageException("indicadorMoeda tem valor fixo = " + "EUR" + " diferente do que se tentou atribuir: " + value);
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
      // currentField is incremented before each read, so on failure it holds the 1-based position
      // of the field being parsed, for example 4 for the year.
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
         // tipoDecl - Alpha
         currentField++;
         buffer = reader.readString(6);
         if (!StringUtil.isEmpty(buffer)) {
            setTipoDecl(buffer);
         } else {
            setTipoDecl(null);
         }
         // nifDeclaracao - Numeric
         currentField++;
         buffer = reader.readString(9);
         // A NIF that NumberUtil.isZero judges zero goes to the setter as null, which leaves the
         // form untouched.
         if (!NumberUtil.isZero(buffer)) {
            setNifDeclaracao(buffer, form);
         } else {
            setNifDeclaracao(null, form);
         }
         // anoDeclaracao - Numeric
         currentField++;
         buffer = reader.readString(4);
         // The year and month use exact matches against '0000' and '00' rather than isZero. These
         // are the same literals writeTo emits when the value is absent, so a round trip keeps
         // them absent.
         if ((buffer != null) && (!buffer.equals("0000"))) {
            setAnoDeclaracao(buffer, form);
         } else {
            setAnoDeclaracao(null, form);
         }
         // mesDeclaracao - Numeric
         currentField++;
         buffer = reader.readString(2);
         if ((buffer != null) && (!buffer.equals("00"))) {
            setMesDeclaracao(buffer, form);
         } else {
            setMesDeclaracao(null, form);
         }
         // indicadorMoeda - Alpha
         currentField++;
         buffer = reader.readString(3);
         if (!StringUtil.isEmpty(buffer)) {
            setIndicadorMoeda(buffer);
         } else {
            setIndicadorMoeda(null);
         }
         // filler - Alpha+
         currentField++;
         // The filler is read only to consume the rest of the record; its content is discarded
         // without any checks.
         buffer = reader.readString(145);
      } catch (Exception e) {
         // Falls back to toString for exceptions without a message, so the wrapped text still
         // names the cause.
         String msg = e.getMessage() != null ? e.getMessage() : e.toString();
         throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto002V02' : " + msg, e);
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
         // The constant fields come from the getters and ignore the form.
         writer.writeString(getTipoRegisto(), 3);
         // tipoDecl - Alpha
         currentField++;
         writer.writeString(getTipoDecl(), 6);
         // nifDeclaracao - Numeric
         currentField++;
         // An absent NIF is written through writeNumeric with an empty string, whereas an absent
         // year and month are written as the literal '0000' and '00'. Math.abs drops any sign from
         // stored values.
         if (form.t2.hasF2) {
            writer.writeNumeric(Math.abs(getNifDeclaracao(form)), 9);
         } else {
            writer.writeNumeric("", 9);
         }
         // anoDeclaracao - Numeric
         currentField++;
         if (form.t3.hasF1) {
            writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), 4);
         } else {
            writer.writeString("0000", 4);
         }
         // mesDeclaracao - Numeric
         currentField++;
         if (form.t3.hasF2) {
            writer.writeNumeric(Math.abs(getMesDeclaracao(form)), 2);
         } else {
            writer.writeString("00", 2);
         }
         // indicadorMoeda - Alpha
         currentField++;
         writer.writeString(getIndicadorMoeda(), 3);
         // filler - Alpha+
         currentField++;
         writer.writeString(getFiller(), 145);
      } catch (Exception e) {
         // Unlike readFrom, this message uses e.toString() and puts the field number in brackets.
         throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
      }
   }

}
