/*
 * Converts record type 016 of a fixed-width text file to and from fields 701 to 713 of the t7A
 * table of a Rosto form. readFrom takes fixed-width slices from a VariableSizeReader in a set
 * order, checks the sign character where a field has one, and passes each non-zero slice to a
 * per-field setter. That setter validates the slice, parses it to a long and stores it through
 * setF7xx(value, false). writeTo walks the same order and widths on a VariableSizeWriter, reading
 * values back through the getters, so the read and write layouts must stay in step. Every failure
 * is rethrown as InvalidMessageException tagged with the 1-based number of the field being
 * processed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/** * Dados específicos */
public class IRCFileRegisto016 {
   /** * tipoRegisto */
   public static final int TIPOREGISTO_LENGTH = 3;
   /** * - Resultado líquido do período indicado no campo 701 do quadro 07A */
   public static final int RESULTLIQUIDOPERIODO_LENGTH = 13;
   /** * - Variações patrimoniais positivas não refletidas nos resultados
    * indicada no campo 702 do quadro 07A */
   public static final int VARIACOESPATRIMPOSNREFLET_LENGTH = 12;
   /** * - Variações patrimoniais positivas indicado no campo 703 do quadro 07A */
   public static final int VARIACOESPATRIMPOS_LENGTH = 12;
   /** * - Variações patrimoniais positivas não refletidas indicado no campo 704
    * do quadro 07A */
   public static final int VARIACOESPATRIMPOSNREFLETIDAS_LENGTH = 12;
   /** * - Variações patrimoniais negativas indicado no campo 705 do quadro 07A */
   public static final int VARIACOESPATRIMNEG_LENGTH = 12;
   /** * - Alterações de regimes fiscais dos contratos de concessão/construção
    * de determinadas infraestruturas indicado no campo 706 do quadro 07A */
   public static final int ALTREGIMEFICALCONTRATCONSTR_LENGTH = 12;
   /** * - Alteração de regime fiscal do contrato de construção indicado no
    * campo 707 do quadro 07A */
   public static final int ALTREGIMEFICALCONTRATCONSTRUCAO_LENGTH = 12;
   /** * - Soma indicada no campo 708 do quadro 07A */
   public static final int SOMA708_LENGTH = 15;
   /** * - Matéria coletável / Lucro Tributável indicado no campo 709 do quadro
    * 07A */
   public static final int MATCOLETAVELLUCROTRIB_LENGTH = 12;
   /** * - Correções relativas a períodos de tributação anteriores indicado no
    * campo 710 do quadro 07A */
   public static final int CORRECRELPERIODOSTRIB_LENGTH = 12;
   /** * - Vendas e prestações de serviços a pagamento diferido indicado no
    * campo 711 do quadro 07A */
   public static final int VENDASPRESTACOESSERVICOSPAGDIFERIDO_LENGTH = 12;
   /** * - Anulação de efeitos do método da equivalência patrimonial
    * indicado no campo 712 do quadro 07A */
   public static final int ANULACAOEFEITOSMETODOEQUIPATRIM_LENGTH = 12;
   /** * - Ajustamentos não dedutíveis indicado no campo 713 do quadro 07A */
   public static final int AJUSTNDEDUTIVEISDECORR_LENGTH = 12;
   /** * Filler */
   public static final int FILLER_LENGTH = 8;

   /**
    * Fixed record code, written as the first 3 characters by writeTo and the only value
    * setTipoRegisto accepts besides blank.
    */
   protected String getTipoRegisto() {
      return "016";
   }

   /**
    * Returns 0 when hasF701 is false, so a zero result does not tell an absent field from a stored
    * zero. writeTo therefore tests hasF701 itself before calling this. The other getters down to
    * getAjustNDedutiveisDecorr follow the same pattern for fields 702 to 713.
    */
   protected long getResultLiquidoPeriodo(Rosto form) {
      if (form.t7A.hasF701)
         return form.t7A.getF701();
      else
         return (long) 0;
   }

   protected long getVariacoesPatrimPosNReflet(Rosto form) {
      if (form.t7A.hasF702)
         return form.t7A.getF702();
      else
         return (long) 0;
   }

   protected long getVariacoesPatrimPos(Rosto form) {
      if (form.t7A.hasF703)
         return form.t7A.getF703();
      else
         return (long) 0;
   }

   protected long getVariacoesPatrimPosNRefletidas(Rosto form) {
      if (form.t7A.hasF704)
         return form.t7A.getF704();
      else
         return (long) 0;
   }

   protected long getVariacoesPatrimNeg(Rosto form) {
      if (form.t7A.hasF705)
         return form.t7A.getF705();
      else
         return (long) 0;
   }

   protected long getAltRegimeFicalContratConstr(Rosto form) {
      if (form.t7A.hasF706)
         return form.t7A.getF706();
      else
         return (long) 0;
   }

   protected long getAltRegimeFicalContratConstrucao(Rosto form) {
      if (form.t7A.hasF707)
         return form.t7A.getF707();
      else
         return (long) 0;
   }

   protected long getSoma708(Rosto form) {
      if (form.t7A.hasF708)
         return form.t7A.getF708();
      else
         return (long) 0;
   }

   protected long getMatColetavelLucroTrib(Rosto form) {
      if (form.t7A.hasF709)
         return form.t7A.getF709();
      else
         return (long) 0;
   }

   protected long getCorrecRelPeriodosTrib(Rosto form) {
      if (form.t7A.hasF710)
         return form.t7A.getF710();
      else
         return (long) 0;
   }

   protected long getVendasPrestacoesServicosPagDiferido(Rosto form) {
      if (form.t7A.hasF711)
         return form.t7A.getF711();
      else
         return (long) 0;
   }

   protected long getAnulacaoEfeitosMetodoEquiPatrim(Rosto form) {
      if (form.t7A.hasF712)
         return form.t7A.getF712();
      else
         return (long) 0;
   }

   protected long getAjustNDedutiveisDecorr(Rosto form) {
      if (form.t7A.hasF713)
         return form.t7A.getF713();
      else
         return (long) 0;
   }

   /**
    * Supplies the 8-character filler that writeTo emits after field 713, closing the record.
    */
   protected String getFiller() {
      return StringUtil.padSpaces(null, 8);
   }

   /**
    * Blank input is accepted silently because readFrom passes null for an empty 3-character slice.
    * "016" is accepted without side effects, and any other code throws, so a record of another
    * type is rejected at field 1.
    */
   protected void setTipoRegisto(String value) {
      if (value == null || value.length() == 0)
         return;
      if (value != null && value.equals("016"))
         return;
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 016" + " difer" + "ente do que se tentou atribuir: " + value);
   }

   /**
    * Handles a signed field. By the time readFrom calls this, the buffer is either bare digits
    * after a stripped '+' or '-' followed by digits with leading zeros removed. For example, the
    * slice "-000000001234" arrives as "-1234" and "+000000005000" arrives as "000000005000".
    * Long.parseLong accepts both, giving -1234 and 5000. Input failing isSignedNumeric throws
    * before parsing.
    */
   protected void setResultLiquidoPeriodo(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isSignedNumeric(value))
         throw new InvalidMessageException("resultLiquidoPeriodo contém um número i" + "nválido:" + value);
      if (value.indexOf('-') != -1)
         value = StringUtil.trimLeft(value, '0');
      long parsedValue = Long.parseLong(value);
      // The parsed value replaces whatever field 701 held; the second argument is passed as false
      // by every setter in this class.
      form.t7A.setF701(parsedValue, false);
   }

   /**
    * Handles an unsigned field. isNumeric is tested first. A value that fails it but passes
    * isSignedNumeric gets a sign-specific message carrying the record and field names, and
    * anything else gets a generic invalid-number message. Both paths throw before parsing, so the
    * form is left unchanged on bad input.
    */
   protected void setVariacoesPatrimPosNReflet(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("variacoesPatrimPosNReflet - Valor indi"
                  + "cado com sinal em " + "campo sem sinal", "IRCFileRegisto016", "variacoesPatrimPosNReflet");
         throw new InvalidMessageException("variacoesPatrimPosNReflet contém um núme"
               + "ro inválido:" + value);
      }
      // Twelve digits reach at most 999,999,999,999, well inside the long range, so parsing a
      // value that passed the check cannot overflow.
      long parsedValue = Long.parseLong(value);
      form.t7A.setF702(parsedValue, false);
   }

   /**
    * Same validation as setVariacoesPatrimPosNReflet, storing into field 703.
    */
   protected void setVariacoesPatrimPos(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("variacoesPatrimPos - Valor indicado c" + "om sinal em campo sem " + "sinal",
                  "IRCFileRegisto016", "variacoesPatrimPos");
         throw new InvalidMessageException("variacoesPatrimPos contém um número invá" + "lido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF703(parsedValue, false);
   }

   /**
    * Same validation as the other unsigned setters, storing into field 704.
    */
   protected void setVariacoesPatrimPosNRefletidas(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("variacoesPatrimPosNRefletidas - Valor " + "indicado com sinal e"
                  + "m campo sem sinal", "IRCFileRegisto016", "variacoesPatrimPosNRefletidas");
         throw new InvalidMessageException("variacoesPatrimPosNRefletidas contém um n" + "úmero inválido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF704(parsedValue, false);
   }

   /**
    * Unsigned like the fields before it, despite holding negative variations. Its value is kept as
    * a magnitude, and the sign is implied by the field rather than written.
    */
   protected void setVariacoesPatrimNeg(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("variacoesPatrimNeg - Valor indicado co" + "m sinal em campo sem si" + "nal",
                  "IRCFileRegisto016", "variacoesPatrimNeg");
         throw new InvalidMessageException("variacoesPatrimNeg contém um número inváli" + "do:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF705(parsedValue, false);
   }

   /**
    * Same unsigned validation, storing into field 706.
    */
   protected void setAltRegimeFicalContratConstr(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("altRegimeFicalContratConstr - Valor in" + "dicado com sinal em c" + "ampo sem sinal", "IRCFileRegisto016",
                  "altRegimeFicalContratConstr");
         throw new InvalidMessageException("altRegimeFicalContratConstr contém um nú" + "mero inválido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF706(parsedValue, false);
   }

   /**
    * Same unsigned validation, storing into field 707.
    */
   protected void setAltRegimeFicalContratConstrucao(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("altRegimeFicalContratConstrucao - Valo" + "r indicado com sinal em campo sem sinal", "IRCFileRegisto016",
                  "altRegimeFicalContratConstrucao");
         throw new InvalidMessageException("altRegimeFicalContratConstrucao contém um" + " número inválido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF707(parsedValue, false);
   }

   /**
    * Signed like field 701 but fed from a 15-character slice: a sign plus 14 digits. For example,
    * "-00000000098765" arrives here as "-98765" and is stored as -98765.
    */
   protected void setSoma708(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isSignedNumeric(value))
         throw new InvalidMessageException("soma708 contém um número inválido:" + value);
      if (value.indexOf('-') != -1)
         value = StringUtil.trimLeft(value, '0');
      long parsedValue = Long.parseLong(value);
      form.t7A.setF708(parsedValue, false);
   }

   /**
    * Same unsigned validation, storing into field 709.
    */
   protected void setMatColetavelLucroTrib(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("matColetavelLucroTrib - Valor indicado" + " com sinal em campo " + "sem sinal", "IRCFileRegisto016",
                  "matColetavelLucroTrib");
         throw new InvalidMessageException("matColetavelLucroTrib contém um número i" + "nválido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF709(parsedValue, false);
   }

   /**
    * Same unsigned validation, storing into field 710.
    */
   protected void setCorrecRelPeriodosTrib(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("correcRelPeriodosTrib - Valor indicado " + "com sinal em campo s" + "em sinal",
                  "IRCFileRegisto016", "correcRelPeriodosTrib");
         throw new InvalidMessageException("correcRelPeriodosTrib contém um número in" + "válido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF710(parsedValue, false);
   }

   /**
    * Same unsigned validation, storing into field 711.
    */
   protected void setVendasPrestacoesServicosPagDiferido(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("vendasPrestacoesServicosPagDiferido - V" + "alor indicado com " + "sinal em campo sem sinal",
                  "IRCFileRegisto016", "vendasPrestacoesServicosPagDiferido");
         throw new InvalidMessageException("vendasPrestacoesServicosPagDiferido conté" + "m um número inválido" + ":" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF711(parsedValue, false);
   }

   /**
    * Same unsigned validation, storing into field 712.
    */
   protected void setAnulacaoEfeitosMetodoEquiPatrim(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("anulacaoEfeitosMetodoEquiPatrim - Valor" + " indicado com sinal " + "em campo sem sinal",
                  "IRCFileRegisto016", "anulacaoEfeitosMetodoEquiPatrim");
         throw new InvalidMessageException("anulacaoEfeitosMetodoEquiPatrim contém um" + " número inválido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF712(parsedValue, false);
   }

   /**
    * Last data field of the record, with the same unsigned validation, storing into field 713.
    */
   protected void setAjustNDedutiveisDecorr(String value, Rosto form) {
      if (value == null)
         return;
      if (!StringUtil.isNumeric(value)) {
         if (StringUtil.isSignedNumeric(value))
            throw new InvalidMessageException("ajustNDedutiveisDecorr - Valor indicado" + " com sinal em campo " + "sem sinal", "IRCFileRegisto016",
                  "ajustNDedutiveisDecorr");
         throw new InvalidMessageException("ajustNDedutiveisDecorr contém um número i" + "nválido:" + value);
      }
      long parsedValue = Long.parseLong(value);
      form.t7A.setF713(parsedValue, false);
   }

   /**
    * Convenience overload that reads with no file-level map.
    */
   public void readFrom(VariableSizeReader reader, Rosto form) {
      this.readFrom(reader, form, null);
   }

   /**
    * Fields must be read in exactly this order with these widths, because each readString consumes
    * the next slice of the record. Skipping or resizing one shifts every later field. The widths
    * total 171 characters: 3 + 13 + 6×12 + 15 + 5×12 + 8.
    */
   public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
      // Incremented before each field, so it holds the 1-based number of the field whose read or
      // validation failed when the catch block builds its message.
      int currentField = 0;
      try {
         String buffer;
         currentField++; // tipoRegisto
         // An empty code slice is turned into null so that setTipoRegisto treats it as blank
         // instead of rejecting it.
         buffer = reader.readString(3);
         if (!StringUtil.isEmpty(buffer))
            setTipoRegisto(buffer);
         else
            setTipoRegisto(null);
         currentField++; // resultLiquidoPeriodo
         buffer = reader.readString(13);
         // The first character of a signed field must be '+' or '-'. '+' is dropped. '-' is kept
         // and leading zeros after it are removed, so "-000000000042" becomes "-42". Any other
         // first character, such as a digit, throws the "sem sinal" error.
         if (buffer != null) {
            if (buffer.charAt(0) == '+')
               buffer = buffer.substring(1, buffer.length());
            else if (buffer.charAt(0) == '-')
               buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            else
               throw new InvalidMessageException("resultLiquidoPeriodo - Valor indi" + "cado sem sinal em campo com " + "sinal!", "IRCFileRegisto016",
                     "resultLiquidoPeriodo");
         }
         // A zero value is passed on as null, so the setter returns early and field 701 of the
         // form keeps its previous state instead of being set to 0.
         if (!NumberUtil.isZero(buffer))
            setResultLiquidoPeriodo(buffer, form);
         else
            setResultLiquidoPeriodo(null, form);
         currentField++; // variacoesPatrimPosNReflet
         // Unsigned fields have no sign character: all 12 characters are digits, and any other
         // content is rejected by the setter's numeric checks.
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setVariacoesPatrimPosNReflet(buffer, form);
         else
            setVariacoesPatrimPosNReflet(null, form);
         currentField++; // variacoesPatrimPos
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setVariacoesPatrimPos(buffer, form);
         else
            setVariacoesPatrimPos(null, form);
         currentField++; // variacoesPatrimPosNRefletidas
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setVariacoesPatrimPosNRefletidas(buffer, form);
         else
            setVariacoesPatrimPosNRefletidas(null, form);
         currentField++; // variacoesPatrimNeg
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setVariacoesPatrimNeg(buffer, form);
         else
            setVariacoesPatrimNeg(null, form);
         currentField++; // altRegimeFicalContratConstr
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setAltRegimeFicalContratConstr(buffer, form);
         else
            setAltRegimeFicalContratConstr(null, form);
         currentField++; // altRegimeFicalContratConstrucao
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setAltRegimeFicalContratConstrucao(buffer, form);
         else
            setAltRegimeFicalContratConstrucao(null, form);
         currentField++; // soma708
         // Field 708 is 15 characters wide: one sign character plus 14 digits, matching
         // SOMA708_LENGTH and the 1 + 14 written by writeTo.
         buffer = reader.readString(15);
         // The same sign handling as field 701 applies. For example, "+00000001000000" becomes
         // "00000001000000" and is stored as 1000000.
         if (buffer != null) {
            if (buffer.charAt(0) == '+')
               buffer = buffer.substring(1, buffer.length());
            else if (buffer.charAt(0) == '-')
               buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
            else
               throw new InvalidMessageException("soma708 - Valor indicado sem" + " sinal em campo com sinal!",
                     "IRCFileRegisto016", "soma708");
         }
         // A zero sum is passed on as null, so field 708 is left untouched rather than set
         // explicitly to 0.
         if (!NumberUtil.isZero(buffer))
            setSoma708(buffer, form);
         else
            setSoma708(null, form);
         currentField++; // matColetavelLucroTrib
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setMatColetavelLucroTrib(buffer, form);
         else
            setMatColetavelLucroTrib(null, form);
         currentField++; // correcRelPeriodosTrib
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setCorrecRelPeriodosTrib(buffer, form);
         else
            setCorrecRelPeriodosTrib(null, form);
         currentField++; // vendasPrestacoesServicosPagDiferido
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setVendasPrestacoesServicosPagDiferido(buffer, form);
         else
            setVendasPrestacoesServicosPagDiferido(null, form);
         currentField++; // anulacaoEfeitosMetodoEquiPatrim
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setAnulacaoEfeitosMetodoEquiPatrim(buffer, form);
         else
            setAnulacaoEfeitosMetodoEquiPatrim(null, form);
         currentField++; // ajustNDedutiveisDecorr
         buffer = reader.readString(12);
         if (!NumberUtil.isZero(buffer))
            setAjustNDedutiveisDecorr(buffer, form);
         else
            setAjustNDedutiveisDecorr(null, form);
         currentField++; // filler
         // The 8 filler characters are read only to advance the reader past the end of the record;
         // their content is not checked or stored.
         buffer = reader.readString(8);
      } catch (Exception e) {
         // Falls back to toString when the exception carries no message, so the wrapped message
         // never ends in "null".
         String msg = e.getMessage() != null ? e.getMessage() : e.toString();
         // Exceptions thrown by the setters are wrapped too, so the final message gains the field
         // number. For example, a sign missing from soma708 reports field '8'.
         throw new InvalidMessageException("Error parsing field '" + currentField + "'" + " in record 'IRCFileRegisto016' : " + msg, e);
      }
   }

   /**
    * Convenience overload that writes with no file-level map.
    */
   public void writeTo(VariableSizeWriter writer, Rosto form) {
      this.writeTo(writer, form, null);
   }

   /**
    * Writes the same 171-character layout that readFrom consumes, with fields in the same order
    * and widths. Absent fields are written as empty numerics of full width, so positions stay
    * fixed.
    */
   public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
      int currentField = 0;
      try {
         currentField++; // tipoRegisto
         writer.writeString(getTipoRegisto(), 3);
         currentField++; // resultLiquidoPeriodo
         // A signed field is written as a sign character followed by the magnitude in 12
         // positions. A zero value gets '+', so -1234 is written as '-' plus 1234, and 0 as '+'
         // plus 0.
         if (form.t7A.hasF701) {
            if (getResultLiquidoPeriodo(form) >= (long) 0)
               writer.writeNumeric("+", 1);
            else
               writer.writeNumeric("-", 1);
            writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)), 12);
         } else {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", 12);
         }
         currentField++; // variacoesPatrimPosNReflet
         // Unsigned fields are written through Math.abs, so a negative value held in the form is
         // written as its magnitude. Reading it back yields the positive number.
         if (form.t7A.hasF702)
            writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // variacoesPatrimPos
         if (form.t7A.hasF703)
            writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // variacoesPatrimPosNRefletidas
         if (form.t7A.hasF704)
            writer.writeNumeric(Math.abs(getVariacoesPatrimPosNRefletidas(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // variacoesPatrimNeg
         // Field 705 is written as a magnitude like the other unsigned fields; its negativity is
         // carried by the field itself.
         if (form.t7A.hasF705)
            writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // altRegimeFicalContratConstr
         if (form.t7A.hasF706)
            writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // altRegimeFicalContratConstrucao
         if (form.t7A.hasF707)
            writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstrucao(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // soma708
         // Same sign-then-magnitude scheme as field 701, but with 14 digit positions, giving 15
         // characters in total.
         if (form.t7A.hasF708) {
            if (getSoma708(form) >= (long) 0)
               writer.writeNumeric("+", 1);
            else
               writer.writeNumeric("-", 1);
            writer.writeNumeric(Math.abs(getSoma708(form)), 14);
         } else {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", 14);
         }
         currentField++; // matColetavelLucroTrib
         // The remaining fields, 709 to 713, are all unsigned, 12 digits each, written as
         // magnitudes or as empty numerics when absent.
         if (form.t7A.hasF709)
            writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // correcRelPeriodosTrib
         if (form.t7A.hasF710)
            writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // vendasPrestacoesServicosPagDiferido
         if (form.t7A.hasF711)
            writer.writeNumeric(Math.abs(getVendasPrestacoesServicosPagDiferido(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // anulacaoEfeitosMetodoEquiPatrim
         if (form.t7A.hasF712)
            writer.writeNumeric(Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // ajustNDedutiveisDecorr
         if (form.t7A.hasF713)
            writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)), 12);
         else
            writer.writeNumeric("", 12);
         currentField++; // filler
         // The filler closes the record at 171 characters, matching the last 8-character read in
         // readFrom.
         writer.writeString(getFiller(), 8);
      } catch (Exception e) {
         // Unlike readFrom, the message here is built from toString and puts the field number in
         // brackets. Callers matching on message text must allow for both formats.
         throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
      }
   }
}
