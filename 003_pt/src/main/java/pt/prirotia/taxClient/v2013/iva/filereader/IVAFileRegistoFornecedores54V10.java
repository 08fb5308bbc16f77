/*
 * Converts one fixed-width record of type 54, a detail line of the supplier operations table,
 * between a text stream and the Fornecedores form. Each instance is tied to one position, index,
 * in form.t2.l4. The setters validate field text and store it in the Line_4 at that position,
 * creating the line when the list is too short, and the getters read it back. The header fields
 * anoAnexo, periodoAnexo and numLinha are kept in a caller-supplied map rather than in the form.
 * readFrom and writeTo walk the same twelve fields in the same order and widths.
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

/**
 * Implementation for:  
 * Tipo de Registo = 54
 * Nome do Registo = TABELA 2 - OPERAÇÕES COM FORNECEDORES REGISTADOS - DETALHE
 *
 */


public class IVAFileRegistoFornecedores54V10 {

   /**
    * Field widths in the order readFrom and writeTo process them; together they add up to
    * 2+4+3+5+2+12+14+4+2+12+12+62 = 134 characters per record.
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
   /**
    * getFiller pads to the literal 62 instead of using this constant, so a change to the filler
    * width must be made in both places.
    */
   public static final int FILLER_LENGTH = 62;

	// Variáveis internas para identificar as linhas a gerar
   private int index;

	// Construtor que permite acrescentar linhas
   public IVAFileRegistoFornecedores54V10(int index) {
      // index selects the Line_4 in form.t2.l4 that every form getter and setter reads or fills,
      // so one instance handles exactly one detail line.
      this.index = index;
   }




   // Getters
   protected String getTipoRegisto() {
      // Pre-condição -- Campo tem valor fixo!
      return "54";
   }

   /**
    * setAnoAnexo stores the raw text, so a value with non-digit characters fails only here, when
    * parsed as a short; a missing key gives 0.
    */
   protected short getAnoAnexo(Map fileData) {
	  if (fileData.get("anoAnexo")== null) {
		return 0;
	  }

      return Short.parseShort((String) fileData.get("anoAnexo"));
   }

   protected String getPeriodoAnexo(Map fileData) {
      // setPeriodoAnexo stores the value trimmed, so it is padded back to its 3-character width
      // with spaces here before writing.
      return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
   }

   /**
    * Same pattern as getAnoAnexo: a missing key gives 0, otherwise the stored text is parsed, here
    * as an int.
    */
   protected int getNumLinha(Map fileData) {
	  if (fileData.get("numLinha")== null) {
		return 0;
	  }

      return Integer.parseInt((String) fileData.get("numLinha"));
   }

   protected String getPrefixo(Fornecedores form) {
      // Text fields count as unset when null; the numeric getters below test a hasFxx flag
      // instead, so a stored 0 can be told apart from no value.
      if (((Table_2.Line_4)form.t2.l4.get(index)).f22!=null) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF22();
      }
      return null;
   }

   protected String getNif(Fornecedores form) {
      if (((Table_2.Line_4)form.t2.l4.get(index)).f23!=null) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF23();
      }
      return null;
   }

   protected long getNumeroLiquidacao(Fornecedores form) {
      // Returns 0 when the flag is unset; writeTo checks the same flag itself, so this 0 is never
      // written for an unset field.
      if (((Table_2.Line_4)form.t2.l4.get(index)).hasF24) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF24();
      }
      return 0;
   }

   protected short getAno(Fornecedores form) {
      if (((Table_2.Line_4)form.t2.l4.get(index)).hasF25) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF25();
      }
      return 0;
   }

   protected String getMes(Fornecedores form) {
      if (((Table_2.Line_4)form.t2.l4.get(index)).f26!=null) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF26();
      }
      return null;
   }

   protected long getValorAquisicoesSemIVA(Fornecedores form) {
      if (((Table_2.Line_4)form.t2.l4.get(index)).hasF27) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF27();
      }
      return 0;
   }

   protected long getIvaDeduzido(Fornecedores form) {
      if (((Table_2.Line_4)form.t2.l4.get(index)).hasF28) {
         return ((Table_2.Line_4)form.t2.l4.get(index)).getF28();
      }
      return 0;
   }

   /**
    * The filler carries no data; it is always 62 spaces.
    */
   protected String getFiller() {
      return StringUtil.padSpaces(null, 62);
   }

  // Setters
   protected void setTipoRegisto(String valueArg) {
      String value = valueArg;

      // A blank type field is tolerated; any other value except "54" raises
      // InvalidMessageException, which rejects records of another type read by mistake.
      if (value == null || value.length() == 0) {
         return;
      }

      // Pre-condição -- Campo tem valor fixo!
      if (value != null && value.equals("54")) {
         return;
      } else {
         throw new InvalidMessageException ("tipoRegisto tem valor fixo = 54 diferente do que se tentou atribuir: " + value);
      }
   }

   protected void setAnoAnexo(String valueArg, Map fileData) {
      // Only null is skipped here, so an empty or space-padded string is stored as is and checked
      // only later by getAnoAnexo.
      if (valueArg == null) {
   	 	return;
 	  }

 	  if (fileData == null) {
 	     throw new RuntimeException("fileData is null!!");
   	  }

	  fileData.put("anoAnexo", valueArg);
   }

   protected void setPeriodoAnexo(String valueArg, Map fileData) {
      String value = valueArg;
      if (value == null || value.length() == 0) {
         return;
      }

      if (fileData == null) {
         throw new RuntimeException("fileData is null!!");
   	  }

	  // Trimmed before storing; getPeriodoAnexo restores the padding on output.
	  fileData.put("periodoAnexo", value.trim());
   }

   protected void setNumLinha(String valueArg, Map fileData) {
      if (valueArg == null) {
   	 	return;
 	  }

 	  if (fileData == null) {
 	     throw new RuntimeException("fileData is null!!");
   	  }

	  fileData.put("numLinha", valueArg);
   }

   protected void setPrefixo(String valueArg, Fornecedores form) {
      String value = valueArg;
      if (value == null || value.length() == 0) {
         return;
      }

      // The line is created only when the list holds fewer than index+1 entries; the new line is
      // inserted at position index, so callers are expected to fill lines for indexes 0, 1, 2 in
      // order.
      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

 	  // Formatos possíveis:
 	  // value.length() == 2
 	  if (valueArg!= null) {
          ((Table_2.Line_4)form.t2.l4.get(index)).setF22(value.trim(), false);
   		return;
      } else {
         return;
      }
   }

   protected void setNif(String valueArg, Fornecedores form) {
      String value = valueArg;
      if (value == null || value.length() == 0) {
         return;
      }

      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

 	  // Formatos possíveis:
 	  // value.length() == 12
 	  if (valueArg!= null) {
          ((Table_2.Line_4)form.t2.l4.get(index)).setF23(value.trim(), false);
   		return;
      } else {
         return;
      }
   }

   /**
    * Unlike setPrefixo and setNif, this setter creates the line before checking for null, so every
    * readFrom call leaves a Line_4 at index even when the record's text fields are blank.
    */
   protected void setNumeroLiquidacao(String valueArg, Fornecedores form) {
      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

      // Formatos possíveis:
      // valueArg == null
      if (valueArg!=null) {
        // valueArg.length() == 14
        if (!StringUtil.isNumeric(valueArg)) {
        	if (StringUtil.isSignedNumeric(valueArg)) {
            	throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores54V10","numeroLiquidacao");
         	}
   			throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + valueArg );
   		}

 		long value = Long.parseLong(valueArg);
         ((Table_2.Line_4)form.t2.l4.get(index)).setF24(value, false);
      }
   }

   protected void setAno(String valueArg, Fornecedores form) {
      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

      // Formatos possíveis:
      // valueArg == null
      if (valueArg!=null) {
        // valueArg.length() == 4
        if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(valueArg)==-1){
        throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + valueArg );
        }
        if (!StringUtil.isNumeric(valueArg)) {
        	if (StringUtil.isSignedNumeric(valueArg)) {
            	throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores54V10","ano");
         	}
   			throw new InvalidMessageException("ano contém um número inválido:" + valueArg );
   		}

 		// Only reached once the value has passed both checks, e.g. "2013" becomes the short 2013.
 		short value = Short.parseShort(valueArg);
         ((Table_2.Line_4)form.t2.l4.get(index)).setF25(value, false);
      }
   }

   protected void setMes(String valueArg, Fornecedores form) {
      String value = valueArg;
      if (value == null || value.length() == 0) {
         return;
      }
      // "00" means no month and leaves the form untouched; a non-numeric value such as "ab" throws
      // NumberFormatException here, which readFrom reports as field 9.
      if (Integer.parseInt(value) == 0 ) {
         return;
      }
      // The month must be written with two digits, e.g. "05"; a value such as "13" is rejected.
      if (!"01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".contains(value)) {
         throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):" + value );
      }

      // Creation of the line comes after validation here, so a zero or invalid month does not
      // create it; the numeric setters that follow still do.
      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

      // Formatos possíveis:
      // valueArg == null
      // value.length() == 2
      if (valueArg!= null) {
          ((Table_2.Line_4)form.t2.l4.get(index)).setF26(value.trim(), false);
   		return;
      } else {
         return;
      }
   }

   /**
    * Same validation as setNumeroLiquidacao, for a 12-digit unsigned amount.
    */
   protected void setValorAquisicoesSemIVA(String valueArg, Fornecedores form) {
      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

      // Formatos possíveis:
      // valueArg == null
      if (valueArg!=null) {
        // valueArg.length() == 12
        if (!StringUtil.isNumeric(valueArg)) {
        	if (StringUtil.isSignedNumeric(valueArg)) {
            	throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores54V10","valorAquisicoesSemIVA");
         	}
   			throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + valueArg );
   		}

 		long value = Long.parseLong(valueArg);
         ((Table_2.Line_4)form.t2.l4.get(index)).setF27(value, false);
      }
   }

   /**
    * Same validation again, for the 12-digit deducted VAT amount.
    */
   protected void setIvaDeduzido(String valueArg, Fornecedores form) {
      if (form.t2.l4.size()<index+1) {
  		 form.t2.l4.add(index, new Table_2.Line_4());
 	  }

      // Formatos possíveis:
      // valueArg == null
      if (valueArg!=null) {
        // valueArg.length() == 12
        if (!StringUtil.isNumeric(valueArg)) {
        	if (StringUtil.isSignedNumeric(valueArg)) {
            	throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal","IVAFileRegistoFornecedores54V10","ivaDeduzido");
         	}
   			throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + valueArg );
   		}

 		long value = Long.parseLong(valueArg);
         ((Table_2.Line_4)form.t2.l4.get(index)).setF28(value, false);
      }
   }

  // Read Methods
   public void readFrom(VariableSizeReader reader, Fornecedores form) {
      // The map passed here is a new one, so anoAnexo, periodoAnexo and numLinha are read and
      // then discarded.
      readFrom(reader, form, new HashMap());
   }

   public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
      // A 1-based counter of the field being processed, used only in the error message; e.g. a bad
      // month fails as field 9.
      int currentField = 0;
      String buffer;

      try {
         currentField = currentField + 1;
         buffer = reader.readString(TIPOREGISTO_LENGTH);
         // Blank text fields are passed on as null, which every text setter treats as no value.
         if (!StringUtil.isEmpty(buffer)) {
            setTipoRegisto(buffer);
         } else {
            setTipoRegisto(null);
         }

         currentField = currentField + 1;
         buffer = reader.readString(ANOANEXO_LENGTH);
         if (!StringUtil.isEmpty(buffer)) {
            setAnoAnexo(buffer, fileData);
         } else {
         	setAnoAnexo(null, fileData);
         }

         currentField = currentField + 1;
         buffer = reader.readString(PERIODOANEXO_LENGTH);
         if (!StringUtil.isEmpty(buffer)) {
            setPeriodoAnexo(buffer, fileData);
         } else {
         	setPeriodoAnexo(null, fileData);
         }

         currentField = currentField + 1;
         buffer = reader.readString(NUMLINHA_LENGTH);
         if (!StringUtil.isEmpty(buffer)) {
            setNumLinha(buffer, fileData);
         } else {
         	setNumLinha(null, fileData);
         }

         currentField = currentField + 1;
         buffer = reader.readString(PREFIXO_LENGTH);
         if (!StringUtil.isEmpty(buffer)) {
            setPrefixo(buffer, form);
         } else {
         	setPrefixo(null, form);
         }

         currentField = currentField + 1;
         buffer = reader.readString(NIF_LENGTH);
         if (!StringUtil.isEmpty(buffer)) {
            setNif(buffer, form);
         } else {
         	setNif(null, form);
         }

         currentField = currentField + 1;
         buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
         // Numeric fields use NumberUtil.isZero rather than an emptiness test, so an all-zero
         // amount is passed as null and leaves the hasFxx flag unset. After a read, a zero amount
         // and a missing one look the same, and writeTo writes both blank.
         if (!NumberUtil.isZero(buffer)) {
            setNumeroLiquidacao(buffer, form);
         } else {
         	setNumeroLiquidacao(null, form);
         }

         currentField = currentField + 1;
         buffer = reader.readString(ANO_LENGTH);
         if (!NumberUtil.isZero(buffer)) {
            setAno(buffer, form);
         } else {
         	setAno(null, form);
         }

         currentField = currentField + 1;
         buffer = reader.readString(MES_LENGTH);
         if (!StringUtil.isEmpty(buffer)) {
            setMes(buffer, form);
         } else {
         	setMes(null, form);
         }

         currentField = currentField + 1;
         buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
         if (!NumberUtil.isZero(buffer)) {
            setValorAquisicoesSemIVA(buffer, form);
         } else {
         	setValorAquisicoesSemIVA(null, form);
         }

         currentField = currentField + 1;
         buffer = reader.readString(IVADEDUZIDO_LENGTH);
         if (!NumberUtil.isZero(buffer)) {
            setIvaDeduzido(buffer, form);
         } else {
         	setIvaDeduzido(null, form);
         }

         currentField = currentField + 1;
         // The filler is read only to move the reader past its 62 characters; its content is
         // ignored.
         buffer = reader.readString(FILLER_LENGTH);
      } catch (Exception e) {
         // Some exceptions carry no message, so toString is used to keep the error readable.
         String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
         throw new InvalidMessageException("Error parsing field '" + currentField  + "' in record 'IVAFileRegistoFornecedores54V10' : " + msg, e);
      }
   }

  // Write Methods
   public void writeTo(VariableSizeWriter writer, Fornecedores form) {
      // This passes an empty map, so anoAnexo, periodoAnexo and numLinha are written blank.
      writeTo(writer, form, new HashMap());
   }

   /**
    * fileData must not be null here; the resulting exception is reported as an error in field 2.
    */
   public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
      int currentField = 0;
      try {
         currentField = currentField + 1;
         writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

        currentField = currentField + 1;
 	 	// Each header value missing from the map is written as an empty numeric or string field
 	 	// instead of a number.
 	 	if (fileData.get("anoAnexo")==null) {
 	 	  writer.writeNumeric("", ANOANEXO_LENGTH);
 	 	} else {
 		  // Math.abs drops any sign because these fields are unsigned; e.g. a stored -5 is written
 		  // as 5.
 		  writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
 	 	}

        currentField = currentField + 1;
 	 	if (fileData.get("periodoAnexo")==null) {
 		  writer.writeString("", PERIODOANEXO_LENGTH);
 	 	} else {
 		  writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
 	 	}

        currentField = currentField + 1;
 	 	if (fileData.get("numLinha")==null) {
 	 	  writer.writeNumeric("", NUMLINHA_LENGTH);
 	 	} else {
 		  writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
 	 	}

        currentField = currentField + 1;
         // From here on the Line_4 at index must already exist, filled by the setters or by
         // readFrom, since the form fields are read directly from it.
         if (((Table_2.Line_4)form.t2.l4.get(index)).f22!=null) {
			writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
  		} else {
	        writer.writeString("", PREFIXO_LENGTH);
  		}

        currentField = currentField + 1;
         if (((Table_2.Line_4)form.t2.l4.get(index)).f23!=null) {
			writer.writeString(getNif(form), NIF_LENGTH);
  		} else {
	        writer.writeString("", NIF_LENGTH);
  		}

        currentField = currentField + 1;
         // Numeric form fields are written only when their hasFxx flag is set; otherwise an empty
         // numeric value is written, which is how a zero amount read by readFrom comes back out.
         if (((Table_2.Line_4)form.t2.l4.get(index)).hasF24) {
			writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
  		} else {
	        writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
  		}

        currentField = currentField + 1;
         if (((Table_2.Line_4)form.t2.l4.get(index)).hasF25) {
			writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
  		} else {
	        writer.writeNumeric("", ANO_LENGTH);
  		}

        currentField = currentField + 1;
         if (((Table_2.Line_4)form.t2.l4.get(index)).f26!=null) {
			writer.writeString(getMes(form), MES_LENGTH);
  		} else {
	        writer.writeString("", MES_LENGTH);
  		}

        currentField = currentField + 1;
         if (((Table_2.Line_4)form.t2.l4.get(index)).hasF27) {
			writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
  		} else {
	        writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
  		}

        currentField = currentField + 1;
         if (((Table_2.Line_4)form.t2.l4.get(index)).hasF28) {
			writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
  		} else {
	        writer.writeNumeric("", IVADEDUZIDO_LENGTH);
  		}

        currentField = currentField + 1;
         // The filler closes the record, bringing it to its full 134 characters.
         writer.writeString(getFiller(), FILLER_LENGTH);

      } catch (Exception e) {
         // Any failure is rethrown with the 1-based number of the field being written, matching
         // the counting used in readFrom.
         throw new InvalidMessageException("Error constructing string [" + currentField  + "]: " + e.toString(), e);
      }
   }
}
