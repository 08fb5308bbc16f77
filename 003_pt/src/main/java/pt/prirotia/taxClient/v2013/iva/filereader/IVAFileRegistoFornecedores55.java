/*
 * Reads and writes one fixed-width record whose type code is "55", mapping its fields onto the
 * entry at lineIndex in form.t2.l5. The three header fields anoAnexo, periodoAnexo and numLinha
 * are not kept on the form but in a caller-supplied fileData map, shared across records. readFrom
 * consumes the fields in declaration order by fixed width and hands each text to a setter that
 * validates it and stores it. writeTo walks the same order through the getters and writes blanks
 * where a value is unset. Any exception is rethrown as InvalidMessageException carrying the
 * 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoFornecedores55 {
   /**
    * Field widths in record order; they add up to 2+4+3+5+2+12+14+4+2+12+12+62 = 134 characters
    * per record, and readFrom and writeTo use them in exactly this sequence.
    */
   public static final int TIPOREGISTO_LENGTH = 2;
   public static final int ANOANEXO_LENGTH = 4;
   public static final int PERIODOANEXO_LENGTH = 3;
   public static final int NUMLINHA_LENGTH = 5;
   public static final int PREFIXO_LENGTH = 2;
   public static final int NIF_LENGTH = 12;
   public static final int NUMEROLIQUIDACAO_LENGTH = 14;
   public static final int ANO_LENGTH = 4;
   public static final int MES_LENGTH = 2;
   public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
   public static final int IVADEDUZIDO_LENGTH = 12;
   public static final int FILLER_LENGTH = 62;

   /**
    * Position of this record's entry in form.t2.l5; it is fixed at construction, so each instance
    * reads and writes a single line.
    */
   private int lineIndex;

   public IVAFileRegistoFornecedores55(int lineIndex) {
      this.lineIndex = lineIndex;
   }

   /* Getters for the different fields of the record */

   // getter for 'tipoRegisto'
   protected String getTipoRegisto() {
      // Constant type code; setTipoRegisto rejects any other non-empty value on read.
      return "55";
   }

   // getter for 'anoAnexo'
   protected short getAnoAnexo(Map fileData) {
      // A missing key yields 0, though writeTo checks for the key itself and writes a blank field
      // instead of calling this.
      if (fileData.get("anoAnexo") == null) {
         return 0;
      }
      // The stored text is parsed as is, so "2013" gives 2013; setAnoAnexo stores it untrimmed.
      return Short.parseShort((String)fileData.get("anoAnexo"));
   }

   // getter for 'periodoAnexo'
   protected String getPeriodoAnexo(Map fileData) {
      // setPeriodoAnexo stores the value trimmed, so it is padded back to the 3-character width
      // with spaces here.
      return StringUtil.padChars((String)fileData.get("periodoAnexo"), ' ', 3, false);
   }

   // getter for 'numLinha'
   protected int getNumLinha(Map fileData) {
      if (fileData.get("numLinha") == null) {
         return 0;
      }
      return Integer.parseInt((String)fileData.get("numLinha"));
   }

   // getter for 'prefixo'
   protected String getPrefixo(Fornecedores form) {
      // Every form getter assumes an entry already exists at lineIndex; a null f29 means the field
      // was never set and is reported as null.
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).f29 != null) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF29();
      } else {
         return null;
      }
   }

   // getter for 'nif'
   protected String getNif(Fornecedores form) {
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).f30 != null) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF30();
      } else {
         return null;
      }
   }

   // getter for 'numeroLiquidacao'
   protected long getNumeroLiquidacao(Fornecedores form) {
      // The hasF31 flag tells an unset value apart from a stored 0; both come back as 0 here, so
      // writeTo checks the flag first.
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF31) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF31();
      } else {
         return 0;
      }
   }

   // getter for 'ano'
   protected short getAno(Fornecedores form) {
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF32) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF32();
      } else {
         return 0;
      }
   }

   // getter for 'mes'
   protected String getMes(Fornecedores form) {
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).f33 != null) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF33();
      } else {
         return null;
      }
   }

   // getter for 'valorAquisicoesSemIVA'
   protected long getValorAquisicoesSemIVA(Fornecedores form) {
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF34) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF34();
      } else {
         return 0;
      }
   }

   // getter for 'ivaDeduzido'
   protected long getIvaDeduzido(Fornecedores form) {
      if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF35) {
         return ((Table_2.Line_5) form.t2.l5.get(lineIndex)).getF35();
      } else {
         return 0;
      }
   }

   // getter for filler
   protected String getFiller() {
      // The 62-character filler is built by StringUtil.padSpaces from no text.
      return StringUtil.padSpaces(null, 62);
   }

   /* Setters for the different fields of the record */

   // setter for 'tipoRegisto'
   protected void setTipoRegisto(String value) {
      // An empty or absent type code is accepted silently; only a non-empty value other than "55"
      // fails.
      if (value == null || value.length() == 0) return;

      if (value != null && value.equals("55")) {
         return; // constant field's value matches expected value
      }
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 55 diferente do que se tentou atribuir: " + value);
   }

   // setter for 'anoAnexo'
   protected void setAnoAnexo(String value, Map fileData) {
      if (value == null) {
         return;
      }
      if (fileData == null) {
         throw new RuntimeException("fileData is null!!");
      }
      // The raw text is kept, including any padding read from the record; getAnoAnexo parses it
      // later.
      fileData.put("anoAnexo", value);
   }

   // setter for 'periodoAnexo'
   protected void setPeriodoAnexo(String value, Map fileData) {
      if (value == null || value.length() == 0) return;

      if (fileData == null) {
         throw new RuntimeException("fileData is null!!");
      }

      // Trimmed before storing, which is why getPeriodoAnexo pads it again.
      fileData.put("periodoAnexo", value.trim());
   }

   // setter for 'numLinha'
   protected void setNumLinha(String value, Map fileData) {
      if (value == null) {
         return;
      }
      if (fileData == null) {
         throw new RuntimeException("fileData is null!!");
      }
      fileData.put("numLinha", value);
   }

   // setter for 'prefixo'
   protected void setPrefixo(String value,  Fornecedores form) {
      // An empty prefix returns before any line is created, so it leaves form.t2.l5 untouched.
      if (value == null || value.length() == 0) return;

      // A new Line_5 is inserted only when the list has no entry at lineIndex yet; later setters
      // for the same record reuse it.
      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF29( value.trim(), false);
   }

   // setter for 'nif'
   protected void setNif(String value,  Fornecedores form) {
      if (value == null || value.length() == 0) return;

      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF30( value.trim(), false);
   }

   // setter for 'numeroLiquidacao'
   protected void setNumeroLiquidacao(String value,  Fornecedores form) {
      // Unlike the string setters, the numeric setters create the line even when the value is
      // null, so once readFrom reaches this field the entry at lineIndex exists even if prefixo
      // and nif were empty.
      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) {
         // Text that StringUtil.isSignedNumeric accepts gets the signed-value message; any other
         // non-numeric text gets the generic invalid-number message.
         if( !StringUtil.isNumeric(value) ){
            if( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores55","numeroLiquidacao");
                     else
            throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + value);
         }
         long _value = 0;
         // Parsing happens only after the numeric check, and setF31 also sets the presence flag
         // that the getter and writeTo test.
         _value = Long.parseLong(value); 
         ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF31(_value, false);
      }
   }

   // setter for 'ano'
   protected void setAno(String value,  Fornecedores form) {
      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) {
         final String possible_values = "2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018";
         // The check is a substring search in the comma-separated list, so "2013" is found and
         // passes while "1999" is not found and throws.
         if( possible_values.indexOf(value) == -1 ){
                  throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + value);
         }
         // The numeric check runs after the list check, so only text that already occurs in the
         // list reaches it.
         if( !StringUtil.isNumeric(value) ){
            if( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores55","ano");
                     else
            throw new InvalidMessageException("ano contém um número inválido:" + value);
         }
         short _value = 0;
         _value = Short.parseShort(value); 
         ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF32(_value, false);
      }
   }

   // setter for 'mes'
   protected void setMes(String value,  Fornecedores form) {
      if (value == null || value.length() == 0) return;

      // A month of zero, such as "00", returns early without creating a line; text that
      // Integer.parseInt cannot read throws NumberFormatException, which readFrom wraps.
      if (Integer.parseInt(value) == 0) {
         return;
      }
      final String possible_values = "01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12";
      // Searched as a substring of the list: "03" is found, "13" is not and throws.
      if( possible_values.indexOf(value) == -1 ){
                  throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value);
      }
      // The line is created only after the month has passed both checks, so a rejected or zero
      // month adds nothing.
      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF33( value.trim(), false);
   }

   // setter for 'valorAquisicoesSemIVA'
   protected void setValorAquisicoesSemIVA(String value,  Fornecedores form) {
      // Same pattern as numeroLiquidacao: the line is created first, then a non-null value is
      // checked as unsigned numeric and stored with its flag.
      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) {
         if( !StringUtil.isNumeric(value) ){
            if( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores55","valorAquisicoesSemIVA");
                     else
            throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + value);
         }
         long _value = 0;
         _value = Long.parseLong(value); 
         ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF34(_value, false);
      }
   }

   // setter for 'ivaDeduzido'
   protected void setIvaDeduzido(String value,  Fornecedores form) {
      // Same pattern again for the last amount field; a null value only makes sure the line
      // exists.
      if (form.t2.l5.size() < lineIndex + 1) {
         form.t2.l5.add(lineIndex, new Table_2.Line_5());
      }
      if (value != null) {
         if( !StringUtil.isNumeric(value) ){
            if( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores55","ivaDeduzido");
                     else
            throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + value);
         }
         long _value = 0;
         _value = Long.parseLong(value); 
         ((Table_2.Line_5) form.t2.l5.get(lineIndex)).setF35(_value, false);
      }
   }

   /**
    * Passes an empty fileData map, so the header values are read but not kept.
    */
   public void readFrom(VariableSizeReader reader,  Fornecedores form) {
      readFrom(reader, form, new HashMap());
   }

   public void readFrom(VariableSizeReader reader,  Fornecedores form, Map fileData) {
      // Counts the field currently being handled, 1 for tipoRegisto up to 12 for filler; a failure
      // while parsing ano, for example, reports 8.
      int fieldIndex = 0;
      try {
         fieldIndex++; // tipoRegisto - numeric (2)
         String valueAsString;
         // Each read takes the field's fixed width, so the reads must stay in this order to keep
         // the reader aligned with the 134-character layout.
         valueAsString = reader.readString(TIPOREGISTO_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setTipoRegisto(valueAsString);
         } else {
            // Passing null makes the setter a no-op, so a blank type code is not checked.
            setTipoRegisto(null);
         }
         fieldIndex++; // anoAnexo - numeric (4)
         valueAsString = reader.readString(ANOANEXO_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setAnoAnexo(valueAsString, fileData);
         } else {
            setAnoAnexo(null, fileData);
         }
         fieldIndex++; // periodoAnexo - alphanumeric (3)
         valueAsString = reader.readString(PERIODOANEXO_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setPeriodoAnexo(valueAsString, fileData);
         } else {
            setPeriodoAnexo(null, fileData);
         }
         fieldIndex++; // numLinha - numeric (5)
         valueAsString = reader.readString(NUMLINHA_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setNumLinha(valueAsString, fileData);
         } else {
            setNumLinha(null, fileData);
         }
         fieldIndex++; // prefixo - alphanumeric (2)
         valueAsString = reader.readString(PREFIXO_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setPrefixo(valueAsString, form);
         } else {
            setPrefixo(null, form);
         }
         fieldIndex++; // nif - alphanumeric (12)
         valueAsString = reader.readString(NIF_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setNif(valueAsString, form);
         } else {
            setNif(null, form);
         }
         fieldIndex++; // numeroLiquidacao - numeric (14)
         valueAsString = reader.readString(NUMEROLIQUIDACAO_LENGTH);
         // set field value
         if (!NumberUtil.isZero(valueAsString)) {
            setNumeroLiquidacao(valueAsString, form);
         } else {
            setNumeroLiquidacao(null, form);
         }
         fieldIndex++; // ano - numeric (4)
         valueAsString = reader.readString(ANO_LENGTH);
         // set field value
         if (!NumberUtil.isZero(valueAsString)) {
            setAno(valueAsString, form);
         } else {
            setAno(null, form);
         }
         fieldIndex++; // mes - alphanumeric (2)
         valueAsString = reader.readString(MES_LENGTH);
         // set field value
         if (!StringUtil.isEmpty(valueAsString)) {
            setMes(valueAsString, form);
         } else {
            setMes(null, form);
         }
         fieldIndex++; // valorAquisicoesSemIVA - numeric (12)
         valueAsString = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
         // set field value
         if (!NumberUtil.isZero(valueAsString)) {
            setValorAquisicoesSemIVA(valueAsString, form);
         } else {
            setValorAquisicoesSemIVA(null, form);
         }
         fieldIndex++; // ivaDeduzido - numeric (12)
         valueAsString = reader.readString(IVADEDUZIDO_LENGTH);
         // set field value
         if (!NumberUtil.isZero(valueAsString)) {
            setIvaDeduzido(valueAsString, form);
         } else {
            setIvaDeduzido(null, form);
         }
         fieldIndex++; // filler - filler (62)
         // Read only to advance past the trailing 62 characters; the value is not used.
         valueAsString = reader.readString(FILLER_LENGTH);
      } catch (Exception e) {
         // Some exceptions carry no message, so the exception's toString is used to keep the error
         // text informative.
         String errorMsg = e.getMessage();
         if (errorMsg == null) {
            errorMsg = e.toString();
         }
         throw new InvalidMessageException("Error parsing field '" + fieldIndex + "' in record 'IVAFileRegistoFornecedores55' : " + errorMsg, e);
      }
   }

   public void writeTo(VariableSizeWriter writer,  Fornecedores form) {
      // With no fileData, writeTo writes the three header fields blank.
      writeTo(writer, form, null);
   }

   public void writeTo(VariableSizeWriter writer,  Fornecedores form, Map fileData) {
      int fieldIndex = 0;
      try {
         fieldIndex++; // tipoRegisto - numeric (2)
         writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
         fieldIndex++; // anoAnexo - numeric (4)
         // The header field is blank when either the map is absent or it has no entry for the key.
         if (fileData == null || fileData.get("anoAnexo")==null) {
            writer.writeNumeric("", ANOANEXO_LENGTH);
         } else {
            // Numeric fields are written without sign through Math.abs, so a stored -5 would be
            // written as 5.
            writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
         }
         fieldIndex++; // periodoAnexo - alphanumeric (3)
         if (fileData == null || fileData.get("periodoAnexo")==null) {
            writer.writeString("", PERIODOANEXO_LENGTH);
         } else {
            writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
         }
         fieldIndex++; // numLinha - numeric (5)
         if (fileData == null || fileData.get("numLinha")==null) {
            writer.writeNumeric("", NUMLINHA_LENGTH);
         } else {
            writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
         }
         fieldIndex++; // prefixo - alphanumeric (2)
         // The entry at lineIndex must exist here, otherwise the get fails and the error is
         // wrapped with field index 5; a null f29 gives a blank field of the field's width.
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).f29 != null) {
            writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
         } else {
            writer.writeString("", PREFIXO_LENGTH);
         }
         fieldIndex++; // nif - alphanumeric (12)
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).f30 != null) {
            writer.writeString(getNif(form), NIF_LENGTH);
         } else {
            writer.writeString("", NIF_LENGTH);
         }
         fieldIndex++; // numeroLiquidacao - numeric (14)
         // Numeric fields on the form are written only when their presence flag is set, so a value
         // of 0 that was never set stays blank.
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF31) {
            writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
         } else {
            writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
         }
         fieldIndex++; // ano - numeric (4)
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF32) {
            writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
         } else {
            writer.writeNumeric("", ANO_LENGTH);
         }
         fieldIndex++; // mes - alphanumeric (2)
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).f33 != null) {
            writer.writeString(getMes(form), MES_LENGTH);
         } else {
            writer.writeString("", MES_LENGTH);
         }
         fieldIndex++; // valorAquisicoesSemIVA - numeric (12)
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF34) {
            writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
         } else {
            writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
         }
         fieldIndex++; // ivaDeduzido - numeric (12)
         if (((Table_2.Line_5) form.t2.l5.get(lineIndex)).hasF35) {
            writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
         } else {
            writer.writeNumeric("", IVADEDUZIDO_LENGTH);
         }
         fieldIndex++; // filler - filler (62)
         // Writing the filler completes the full 134-character record.
         writer.writeString(getFiller(), FILLER_LENGTH);
      } catch (Exception e) {
         // Unlike readFrom, the message always uses toString of the cause, together with the
         // 1-based field index.
         throw new InvalidMessageException("Error constructing string [" + fieldIndex + "]: " + e.toString(), e);
      }
   }
}
