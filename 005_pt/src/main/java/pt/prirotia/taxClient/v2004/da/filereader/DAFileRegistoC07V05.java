package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Linha <b>C07</b> do anexo <b>C</b> do ficheiro de declaração anual. <br>
 * <br>
 * <b>Mnemónica</b>  T5 <br>
 */
public class DAFileRegistoC07V05 {
   
   // sizes of the file sections, according to specification
   /** Linha C07 - tamanho do campo */
   public static final int TIPOREGISTO_LENGTH = 3;
   /** Linha C07 - tamanho do campo */
   public static final int C215_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C220_LENGTH = 15;
   /** Linha C07 - tamanho do campo */
   public static final int C221_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C222_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C223_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C224_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C225_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C226_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C227_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C228_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C229_LENGTH = 13;
   /** Linha C07 - tamanho do campo */
   public static final int C230_LENGTH = 15;
   /** Linha C07 - tamanho do campo */
   public static final int FILLER_LENGTH = 9;
   
   // methods to get the field values
   /** Linha C07 - Tipo de registo - 3 caracteres. Nas linhas C07 tem o valor fixo <b>"C07"</b>. */
   protected String getTipoRegisto() {
      // The record type is a constant here. setTipoRegisto accepts only this same value or an
      // empty one.
      String value = "C07"; 
      return value;
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 29 - 13 números. Rendimentos sujeitos a taxas liberatórias ou tributação autónoma - Obrigatório Não */
   protected long getC215(AnexoC form) {
      // An unset field reads as 0. Callers that need to tell unset apart from zero check hasF215
      // first, as writeTo does.
      if (form.t5.hasF215) {
         return form.t5.getF215();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 34 - 15 números. Mais - valias não englobadas (soma 35) - Obrigatório Não */
   protected long getC220(AnexoC form) {
      if (form.t5.hasF220) {
         return form.t5.getF220();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 35 - 13 números. Mais - valias não englobadas relativas a imóveis - Obrigatório Não */
   protected long getC221(AnexoC form) {
      if (form.t5.hasF221) {
         return form.t5.getF221();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 36 - 13 números. Mais - valias não englobadas relativas a partes sociais, quotas e acções - Obrigatório Não */
   protected long getC222(AnexoC form) {
      if (form.t5.hasF222) {
         return form.t5.getF222();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 37 - 13 números. Mais - valias não englobadas relativas a obrigações e títulos de crédito, não sujeitas a IRS - Obrigatório Não */
   protected long getC223(AnexoC form) {
      if (form.t5.hasF223) {
         return form.t5.getF223();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 38 - 13 números. Mais - valias não englobadas em IRC, IRS não sujeitas a tributação autónoma, a IRS ou por opção do SRB - Obrigatório Não */
   protected long getC224(AnexoC form) {
      if (form.t5.hasF224) {
         return form.t5.getF224();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 39 - 13 números. Mais - valias não englobadas relativas a unidades de participação em fundos UCI não sujeitas a IRS - Obrigatório Não */
   protected long getC225(AnexoC form) {
      if (form.t5.hasF225) {
         return form.t5.getF225();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 40 - 13 números. Mais - valias não englobadas relativas a outros activos não especificados - Obrigatório Não */
   protected long getC226(AnexoC form) {
      if (form.t5.hasF226) {
         return form.t5.getF226();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 41 - 13 números. Mais - valias não englobadas relativas a opções não sujeitas a IRS - Obrigatório Não */
   protected long getC227(AnexoC form) {
      if (form.t5.hasF227) {
         return form.t5.getF227();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 42 - 13 números. Mais - valias não englobadas relativas a organismos de investimento colectivo não UCI, sujeitos a um regime fiscal de excepção - Obrigatório Não */
   protected long getC228(AnexoC form) {
      if (form.t5.hasF228) {
         return form.t5.getF228();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 43 - 13 números. Prestações de serviços obtidos no estrangeiro, incluindo rendimentos de aconselhamento não tributados - (IRS) - Obrigatório Não */
   protected long getC229(AnexoC form) {
      if (form.t5.hasF229) {
         return form.t5.getF229();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 50 - 15 números. Mais - valias sujeitas a IRS que não tenham sido objecto de retenção na fonte a titulo definitivo - Obrigatório Não */
   protected long getC230(AnexoC form) {
      if (form.t5.hasF230) {
         return form.t5.getF230();
      }
      else {
         return 0;
      }
   }

   /** Linha C07 - Filler - 9 caracteres, preenchido com espaços. */
   protected String getFiller() {
      // The filler holds no data, so it is built from nothing and padded with spaces to its 9
      // positions.
      String value = null;
	  value = StringUtil.padSpaces(value, FILLER_LENGTH);
      return value;
   }

   // methods to set the field values in the structures
   /** Linha C07 - Tipo de registo - 3 caracteres. Nas linhas C07 tem o valor fixo <b>"C07"</b>. */
   protected void setTipoRegisto(String valueArg) {
      // The record type is only validated and is never stored in the form.
      String value = valueArg;
      // an empty value is accepted
      if (value == null || value.length() == 0) {
         return;
      }

      // this field must have a fixed value
      if (value != null && value.equals("C07")) {
         return;
      }
      // Any non-empty type other than C07 is rejected, so a record of another kind fed to this
      // reader fails at field 1.
      throw new InvalidMessageException("tipoRegisto tem valor fixo = C07 diferente do que se tentou atribuir: "+value);
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 29 - 13 números. Rendimentos sujeitos a taxas liberatórias ou tributação autónoma - Obrigatório Não */
   protected void setC215(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            // A signed value is reported apart from other non-numeric text, because the field is
            // defined without a sign.
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C215 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C215");
            }
            else {
               throw new InvalidMessageException("c215 contém um número inválido:"+value);
            }
         }
   
         // The value is parsed only after the numeric check has passed. A 13-digit field always
         // fits in a long.
         long valueInt = Long.parseLong(value);
         form.t5.setF215(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 34 - 15 números. Mais - valias não englobadas (soma 35) - Obrigatório Não */
   protected void setC220(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C220 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C220");
            }
            else {
               throw new InvalidMessageException("c220 contém um número inválido:"+value);
            }
         }
   
         // Up to 15 digits fit in a long, since the largest long has 19 digits.
         long valueInt = Long.parseLong(value);
         form.t5.setF220(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 35 - 13 números. Mais - valias não englobadas relativas a imóveis - Obrigatório Não */
   protected void setC221(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C221 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C221");
            }
            else {
               throw new InvalidMessageException("c221 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF221(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 36 - 13 números. Mais - valias não englobadas relativas a partes sociais, quotas e acções - Obrigatório Não */
   protected void setC222(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C222 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C222");
            }
            else {
               throw new InvalidMessageException("c222 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF222(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 37 - 13 números. Mais - valias não englobadas relativas a obrigações e títulos de crédito, não sujeitas a IRS - Obrigatório Não */
   protected void setC223(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C223 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C223");
            }
            else {
               throw new InvalidMessageException("c223 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF223(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 38 - 13 números. Mais - valias não englobadas em IRC, IRS não sujeitas a tributação autónoma, a IRS ou por opção do SRB - Obrigatório Não */
   protected void setC224(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C224 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C224");
            }
            else {
               throw new InvalidMessageException("c224 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF224(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 39 - 13 números. Mais - valias não englobadas relativas a unidades de participação em fundos UCI não sujeitas a IRS - Obrigatório Não */
   protected void setC225(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C225 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C225");
            }
            else {
               throw new InvalidMessageException("c225 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF225(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 40 - 13 números. Mais - valias não englobadas relativas a outros activos não especificados - Obrigatório Não */
   protected void setC226(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C226 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C226");
            }
            else {
               throw new InvalidMessageException("c226 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF226(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 41 - 13 números. Mais - valias não englobadas relativas a opções não sujeitas a IRS - Obrigatório Não */
   protected void setC227(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C227 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C227");
            }
            else {
               throw new InvalidMessageException("c227 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF227(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 42 - 13 números. Mais - valias não englobadas relativas a organismos de investimento colectivo não UCI, sujeitos a um regime fiscal de excepção - Obrigatório Não */
   protected void setC228(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C228 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C228");
            }
            else {
               throw new InvalidMessageException("c228 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF228(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 43 - 13 números. Prestações de serviços obtidos no estrangeiro, incluindo rendimentos de aconselhamento não tributados - (IRS) - Obrigatório Não */
   protected void setC229(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C229 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C229");
            }
            else {
               throw new InvalidMessageException("c229 contém um número inválido:"+value);
            }
         }
   
         long valueInt = Long.parseLong(value);
         form.t5.setF229(valueInt);
      }
   }

   /** Linha C07 - Linha C4 + C5 + C6 campo 50 - 15 números. Mais - valias sujeitas a IRS que não tenham sido objecto de retenção na fonte a titulo definitivo - Obrigatório Não */
   protected void setC230(String valueArg, AnexoC form) {
      String value = valueArg;
      
      // a null value leaves the field unset
      if (value != null) {
         // this field must be numeric 
         if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
               throw new InvalidMessageException("C230 - Valor indicado com sinal em campo sem sinal","DAFileRegistoC07V05","C230");
            }
            else {
               throw new InvalidMessageException("c230 contém um número inválido:"+value);
            }
         }
   
         // This field is 15 digits wide like C220; the same long parse covers both widths.
         long valueInt = Long.parseLong(value);
         form.t5.setF230(valueInt);
      }
   }

   /**
    * Read a C07 record from a VariableSizeReader into the given form.
    */
   public void readFrom(VariableSizeReader reader, AnexoC form) {
      // Delegates with no file-level data map. The three-argument form does not read the map.
      readFrom(reader, form, null);
   }

   /**
    * Read a C07 record from a VariableSizeReader into the given form.
    */
   public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
      // The counter is bumped before each read, so it holds the 1-based position of the field
      // being parsed when something fails: 1 is the record type, 2 is C215, 3 is C220, and so on
      // up to 13 for C230 and 14 for the filler. A failure reading C221 is reported as field '4'.
      int i = 0;
      try {
        String tmpString = "";
        i++;
        tmpString = reader.readString(TIPOREGISTO_LENGTH);
        // An empty type is passed on as null, which setTipoRegisto accepts without checking.
        if (!StringUtil.isEmpty(tmpString)) {
           setTipoRegisto(tmpString);
        }
        else {
           setTipoRegisto(null);
        }
        
        i++;
        tmpString = reader.readString(C215_LENGTH);
        // A field that reads as zero goes through the setter as null and leaves its value in the
        // form unset. Because of this, an explicit zero and an empty field give the same form
        // state after reading. A later write then emits the empty numeric form, not zeros.
        if (!NumberUtil.isZero(tmpString)) {
           setC215(tmpString,form);
        }
        else {
           setC215(null,form);
        }
        
        // The order of these reads must match the order of the writes in writeTo. Each read takes
        // a fixed width, so swapping or resizing any step shifts every later field.
        i++;
        tmpString = reader.readString(C220_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC220(tmpString,form);
        }
        else {
           setC220(null,form);
        }
        
        i++;
        tmpString = reader.readString(C221_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC221(tmpString,form);
        }
        else {
           setC221(null,form);
        }
        
        i++;
        tmpString = reader.readString(C222_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC222(tmpString,form);
        }
        else {
           setC222(null,form);
        }
        
        i++;
        tmpString = reader.readString(C223_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC223(tmpString,form);
        }
        else {
           setC223(null,form);
        }
        
        i++;
        tmpString = reader.readString(C224_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC224(tmpString,form);
        }
        else {
           setC224(null,form);
        }
        
        i++;
        tmpString = reader.readString(C225_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC225(tmpString,form);
        }
        else {
           setC225(null,form);
        }
        
        i++;
        tmpString = reader.readString(C226_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC226(tmpString,form);
        }
        else {
           setC226(null,form);
        }
        
        i++;
        tmpString = reader.readString(C227_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC227(tmpString,form);
        }
        else {
           setC227(null,form);
        }
        
        i++;
        tmpString = reader.readString(C228_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC228(tmpString,form);
        }
        else {
           setC228(null,form);
        }
        
        i++;
        tmpString = reader.readString(C229_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC229(tmpString,form);
        }
        else {
           setC229(null,form);
        }
        
        i++;
        tmpString = reader.readString(C230_LENGTH);
        if (!NumberUtil.isZero(tmpString)) {
           setC230(tmpString,form);
        }
        else {
           setC230(null,form);
        }
        
        i++;
        // The filler is read only to move the reader past the 9 trailing positions. Its content is
        // not checked or stored.
        tmpString = reader.readString(FILLER_LENGTH);
         }
      catch(Exception e) {
         // Some exceptions carry no message, so the exception's own text is used instead; either
         // way the result becomes an InvalidMessageException naming the field counter.
         String errMessage = e.getMessage() != null ? e.getMessage() : e.toString();
         throw new InvalidMessageException("Error parsing field '" + i + "' in record 'DAFileRegistoC07V05' : " + errMessage);
      }
   }


   /**
    * Write a message to a VariableSizeWriter.
    */
   public void writeTo(VariableSizeWriter writer, AnexoC form) {
      // Delegates with no file-level data map. The three-argument form does not read the map.
      writeTo(writer, form, null);
   }

   /**
    * Write a message to a VariableSizeWriter.
    */
   public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
      // The same 1-based counter is used as in readFrom, so field [n] in a write error matches
      // field 'n' in a read error for the same record.
      int i = 0;
      try {
        i++;
        // The record always starts with the fixed type, whatever the form holds.
        writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
        
        // A value is written only when its has-flag is set; otherwise the empty numeric form is
        // written at the full width. This keeps every field at a fixed column whether it is set or
        // not.
        i++;
      if (form.t5.hasF215){
        // The field carries no sign, so only the magnitude is written. The setters reject signed
        // input, so a value read from a file can only be non-negative.
        writer.writeNumeric(Math.abs(getC215(form)),C215_LENGTH);
      }
      else{
        writer.writeNumeric("",C215_LENGTH);
      }
        
        i++;
      if (form.t5.hasF220){
        writer.writeNumeric(Math.abs(getC220(form)),C220_LENGTH);
      }
      else{
        writer.writeNumeric("",C220_LENGTH);
      }
        
        i++;
      if (form.t5.hasF221){
        writer.writeNumeric(Math.abs(getC221(form)),C221_LENGTH);
      }
      else{
        writer.writeNumeric("",C221_LENGTH);
      }
        
        i++;
      if (form.t5.hasF222){
        writer.writeNumeric(Math.abs(getC222(form)),C222_LENGTH);
      }
      else{
        writer.writeNumeric("",C222_LENGTH);
      }
        
        i++;
      if (form.t5.hasF223){
        writer.writeNumeric(Math.abs(getC223(form)),C223_LENGTH);
      }
      else{
        writer.writeNumeric("",C223_LENGTH);
      }
        
        i++;
      if (form.t5.hasF224){
        writer.writeNumeric(Math.abs(getC224(form)),C224_LENGTH);
      }
      else{
        writer.writeNumeric("",C224_LENGTH);
      }
        
        i++;
      if (form.t5.hasF225){
        writer.writeNumeric(Math.abs(getC225(form)),C225_LENGTH);
      }
      else{
        writer.writeNumeric("",C225_LENGTH);
      }
        
        i++;
      if (form.t5.hasF226){
        writer.writeNumeric(Math.abs(getC226(form)),C226_LENGTH);
      }
      else{
        writer.writeNumeric("",C226_LENGTH);
      }
        
        i++;
      if (form.t5.hasF227){
        writer.writeNumeric(Math.abs(getC227(form)),C227_LENGTH);
      }
      else{
        writer.writeNumeric("",C227_LENGTH);
      }
        
        i++;
      if (form.t5.hasF228){
        writer.writeNumeric(Math.abs(getC228(form)),C228_LENGTH);
      }
      else{
        writer.writeNumeric("",C228_LENGTH);
      }
        
        i++;
      if (form.t5.hasF229){
        writer.writeNumeric(Math.abs(getC229(form)),C229_LENGTH);
      }
      else{
        writer.writeNumeric("",C229_LENGTH);
      }
        
        i++;
      if (form.t5.hasF230){
        writer.writeNumeric(Math.abs(getC230(form)),C230_LENGTH);
      }
      else{
        writer.writeNumeric("",C230_LENGTH);
      }
        
        i++;
        // The filler closes the record at its fixed width. The widths add up as 3 + 13 (C215) + 15
        // (C220) + 9 × 13 (C221 to C229) + 15 (C230) + 9 = 172 positions per C07 record.
        writer.writeString(getFiller(),FILLER_LENGTH);
         }
      catch (Exception e) {
         // Any failure while writing, including one raised by the writer, is turned into an
         // InvalidMessageException carrying the field counter.
         throw new InvalidMessageException("Error constructing string [" + i + "]: " + e.toString());
      }
   }


}
