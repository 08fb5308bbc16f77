package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/** RecordHandler class for 'IRCFileRegisto02'.
 */
public class IRCFileRegisto02 {

   // ******************************************************************************
   // Constantes
   // ******************************************************************************

   public static final int TIPOREGISTO_LENGTH = 2; 
   public static final int TIPODECL_LENGTH = 6; 
   public static final int NIF_LENGTH = 9; 
   public static final int PERIODODE_LENGTH = 8; 
   public static final int PERIODOA_LENGTH = 8; 
   public static final int EXERCICIO_LENGTH = 4; 
   public static final int INDICADORMOEDA_LENGTH = 3; 
   public static final int FILLER_LENGTH = 131; 


   // ******************************************************************************
   // Métodos
   // ******************************************************************************
   /** Trata TipoRegisto (constante "02", comprimento 2).
    * @return TipoRegisto
    */
   protected String getTipoRegisto() {
      return "02";
   }
   /** Trata TipoDecl (constante "Mod.22", comprimento 6).
    * @return TipoDecl
    */
   protected String getTipoDecl() {
      return "Mod.22";
   }
   /** Trata Nif (comprimento 9).
    * @return Nif
    */
   protected long getNif(Rosto form) {
      // 0 stands for "not filled" and matches the reader, which treats an all-zero NIF as absent.
      if (form.t3.hasF2b) {
         return form.t3.getF2b();
      }
    
      return 0;
   }
   /** Trata PeriodoDe (data yyyyMMdd, comprimento 8).
    * @return PeriodoDe
    */
   protected DateTime getPeriodoDe(Rosto form) {
      if (form.t1.f1a != null) {
         return form.t1.getF1a();
      }
    
      return null;
   }
   /** Trata PeriodoA (data yyyyMMdd, comprimento 8).
    * @return PeriodoA
    */
   protected DateTime getPeriodoA(Rosto form) {
      if (form.t1.f1b != null) {
         return form.t1.getF1b();
      }
    
      return null;
   }
   /** Trata Exercicio (comprimento 4).
    * @return Exercicio
    */
   protected short getExercicio(Rosto form) {
      // 0 stands for "not filled", consistent with writeTo, which writes an empty field when hasF2
      // is false.
      if (form.t1.hasF2) {
         return form.t1.getF2();
      }
    
      return 0;
   }
   /** Trata IndicadorMoeda (constante "EUR", comprimento 3).
    * @return IndicadorMoeda
    */
   protected String getIndicadorMoeda() {
      return "EUR";
   }
   /** Trata Filler (espaços, comprimento 131).
    * @return Filler
    */
   protected String getFiller() {
      String content = null;
      // A null content is padded to 131 spaces, so the filler is always blank on write.
      return StringUtil.padSpaces(content, 131);
   }
   /** Trata TipoRegisto (constante "02", comprimento 2).
    * @param valueArg TipoRegisto
    */
   protected void setTipoRegisto(String valueArg) {
      final String value = valueArg;
      // Empty input is accepted without checking, so a record whose constant field is blank is
      // still read. Any other value must match the constant exactly or an exception is thrown.
      if (value == null || value.length() == 0) {
         // Valor não fornecido: nada a validar
         return;
      }

      // Validar caso seja campo fixo
      if (value != null && value.equals("02")) return;
      
      // Lançar exception
      if (true) throw new InvalidMessageException("tipoRegisto tem valor fixo = 02 diferente do que se tentou atribuir: " + value);
   }
   /** Trata TipoDecl (constante "Mod.22", comprimento 6).
    * @param valueArg TipoDecl
    */
   protected void setTipoDecl(String valueArg) {
      final String value = valueArg;
      if (value == null || value.length() == 0) {
         // Valor não fornecido: nada a validar
         return;
      }

      // Validar caso seja campo fixo
      if (value != null && value.equals("Mod.22")) return;
      
      // Lançar exception
      if (true) throw new InvalidMessageException("tipoDecl tem valor fixo = Mod.22 diferente do que se tentou atribuir: " + value);
   }
   /** Trata Nif (comprimento 9).
    * @param valueArg Nif
    * @param form formulário a preencher
    */
   protected void setNif(String valueArg, Rosto form) {
      final long value;
      if (valueArg == null) {
         // O valor a processar não foi fornecido...
         return;
      }

      // É um número válido?
      if(!StringUtil.isNumeric(valueArg)) {
         // A signed value gets a separate message naming the record and field. Any other
         // non-numeric text gets the generic invalid-number message.
         if(StringUtil.isSignedNumeric(valueArg)) 
            throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto02", "nif");
         else
            throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
      } else {// Converter para long
         // Nine digits always fit in a long, so parseLong cannot overflow here.
         value = Long.parseLong(valueArg);
      }
      
      // Preenchimento do Objecto.
      form.t3.setF2b(value, false);
   }
   /** Trata PeriodoDe (data yyyyMMdd, comprimento 8).
    * @param valueArg PeriodoDe
    * @param form formulário a preencher
    */
   protected void setPeriodoDe(String valueArg, Rosto form) {
      if (valueArg == null) {
         // O valor a processar não foi fornecido...
         return;
      }
      // An 8-character date in yyyyMMdd, for example 20140101 for 1 January 2014.
      final DateTime value = new DateTime(valueArg, "yyyyMMdd");
      if (value == null) return;
      
      // Preenchimento do Objecto.
      form.t1.setF1a(value, false);
   }
   /** Trata PeriodoA (data yyyyMMdd, comprimento 8).
    * @param valueArg PeriodoA
    * @param form formulário a preencher
    */
   protected void setPeriodoA(String valueArg, Rosto form) {
      if (valueArg == null) {
         // O valor a processar não foi fornecido...
         return;
      }
      final DateTime value = new DateTime(valueArg, "yyyyMMdd");
      if (value == null) return;
      
      // Preenchimento do Objecto.
      form.t1.setF1b(value, false);
   }
   /** Trata Exercicio (comprimento 4).
    * @param valueArg Exercicio
    * @param form formulário a preencher
    */
   protected void setExercicio(String valueArg, Rosto form) {
      final short value;
      if (valueArg == null) {
         // O valor a processar não foi fornecido...
         return;
      }

      // This is a substring test, not a list lookup. Fragments such as "200", "01,1" or "," also
      // pass, and any of those that are not numeric are then rejected by the numeric check below.
      if("0000,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014".indexOf(valueArg) == -1) {
         throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (0000,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014):" + valueArg);
      }
      // É um número válido?
      if(!StringUtil.isNumeric(valueArg)) {
         if(StringUtil.isSignedNumeric(valueArg)) 
            throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto02", "exercicio");
         else
            throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
      } else {// Converter para short
         // Only four digits are read, at most 9999, so parseShort cannot overflow for the values
         // that reach it.
         value = Short.parseShort(valueArg);
      }
      
      // Preenchimento do Objecto.
      form.t1.setF2(value, false);
   }
   /** Trata IndicadorMoeda (constante "EUR", comprimento 3).
    * @param valueArg IndicadorMoeda
    */
   protected void setIndicadorMoeda(String valueArg) {
      final String value = valueArg;
      if (value == null || value.length() == 0) {
         // Valor não fornecido: nada a validar
         return;
      }

      // Validar caso seja campo fixo
      if (value != null && value.equals("EUR")) return;
      
      // Lançar exception
      if (true) throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
   }

   // ******************************************************************************
   // Métodos de Input / Output
   // ******************************************************************************

    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }
    /**
     * Fields are read strictly in layout order, since each readString consumes its fixed width.
     * Any exception is rethrown with the 1-based index of the field being read, so a failure in
     * the date at position 4 reports field '4'.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        int currentField = 0;
        try {
      String buffer;
      // Field 1
      currentField++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else setTipoRegisto(null);
      // Field 2
      currentField++;
      buffer = reader.readString(TIPODECL_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoDecl(buffer);
      } else setTipoDecl(null);
      // Field 3
      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      // An all-zero NIF is treated as absent, so setNif gets null and leaves the form unchanged. A
      // zero NIF therefore never reaches form.t3.
      if (!NumberUtil.isZero(buffer)) {
        setNif(buffer, form);
      } else setNif(null, form);
      // Field 4
      currentField++;
      buffer = reader.readString(PERIODODE_LENGTH);
      // A date equal to the writer's empty-date pattern counts as absent. This keeps the reader
      // symmetric with writeTo, which writes that pattern for a null date.
      if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
        setPeriodoDe(buffer, form);
      } else setPeriodoDe(null, form);
      // Field 5
      currentField++;
      buffer = reader.readString(PERIODOA_LENGTH);
      if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
        setPeriodoA(buffer, form);
      } else setPeriodoA(null, form);
      // Field 6
      currentField++;
      buffer = reader.readString(EXERCICIO_LENGTH);
      // An all-zero exercicio ("0000") is treated as absent before the list check, so it never
      // reaches setExercicio with a value.
      if (!NumberUtil.isZero(buffer)) {
        setExercicio(buffer, form);
      } else setExercicio(null, form);
      // Field 7
      currentField++;
      buffer = reader.readString(INDICADORMOEDA_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setIndicadorMoeda(buffer);
      } else setIndicadorMoeda(null);
      // Field 8
      currentField++;
      // The filler is read only to advance past the rest of the record, and its content is
      // ignored.
      buffer = reader.readString(FILLER_LENGTH);
        } catch(Exception e) {
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto02' : " + 
        (e.getMessage() != null ? e.getMessage() : e.toString()), e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
      // Fields are written in the same order and widths as readFrom reads them: 2+6+9+8+8+4+3+131
      // = 171 characters. Changing one side without the other shifts every later field.
      int currentField = 0;
      try {
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      writer.writeString(getTipoDecl(), TIPODECL_LENGTH);
      currentField++;
      if (form.t3.hasF2b) {
        // The value is written as an absolute value, so a negative NIF is written without its
        // sign. The sign check in setNif would reject a signed value on read.
        writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      } else {
        // An absent NIF is written as an empty numeric field of width 9. On read this is the case
        // that setNif treats as not supplied.
        writer.writeNumeric("", NIF_LENGTH);
      }
      currentField++;
      if (form.t1.f1a != null) {
        writer.writeDate(getPeriodoDe(form), "yyyyMMdd");
      } else {
        writer.writeDate(null, "yyyyMMdd");
      }
      currentField++;
      if (form.t1.f1b != null) {
        writer.writeDate(getPeriodoA(form), "yyyyMMdd");
      } else {
        writer.writeDate(null, "yyyyMMdd");
      }
      currentField++;
      if (form.t1.hasF2) {
        // An absent exercicio is written as an empty numeric field of width 4, and a present one
        // is written without its sign.
        writer.writeNumeric(Math.abs(getExercicio(form)), EXERCICIO_LENGTH);
      } else {
        writer.writeNumeric("", EXERCICIO_LENGTH);
      }
      currentField++;
      writer.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);
      currentField++;
      writer.writeString(getFiller(), FILLER_LENGTH);
      } catch (Exception e) {
          throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
      }
    }
}
