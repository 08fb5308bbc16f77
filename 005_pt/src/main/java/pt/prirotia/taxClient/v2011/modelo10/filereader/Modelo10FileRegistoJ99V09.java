package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 'J99':
 */
public class Modelo10FileRegistoJ99V09 {
	
	/**
	 * static variables for number of characters for each member's parsing
	 */
	/** 
	 * tipoRegisto possui tamanho 3. 
	 */
	 public static final int TIPOREGISTO_LENGTH = 3;
	/** 
	 * j09 - Soma dos juros obrigatórios retidos na fonte (cód. 409) possui tamanho 15. 
	 */
	 public static final int J09_LENGTH = 15;
	/** 
	 * j12 - Soma dos juros não obrigatórios retidos na fonte (cód. 412) possui tamanho 15. 
	 */
	 public static final int J12_LENGTH = 15;
	/** 
	 * totalImpRetidas - Soma das importâncias retidas na fonte e/ou impostos liquidados (cód. 509) possui tamanho 15. 
	 */
	 public static final int TOTALIMPRETIDAS_LENGTH = 15;
	/** 
	 * totalRendimentosAno - Soma dos rendimentos do ano não sujeitos a retenção por terem sido deduzidos e retendo imposto pelo-valor líquido (cód. 508) possui tamanho 15. 
	 */
	 public static final int TOTALRENDIMENTOSANO_LENGTH = 15;
	/** 
	 * totalRendimentosAnteriores - Soma dos rendimentos anteriores (cód. 507) possui tamanho 15. 
	 */
	 public static final int TOTALRENDIMENTOSANTERIORES_LENGTH = 15;
	/** 
	 * totalDescontosObrigatorios - Soma dos descontos obrigatórios (cód. 512) possui tamanho 14. 
	 */
	 public static final int TOTALDESCONTOSOBRIGATORIOS_LENGTH = 14;
	/** 
	 * totalQuotizacoesSindicais - Soma das quotizações sindicais (cód. 513) possui tamanho 14. 
	 */
	 public static final int TOTALQUOTIZACOESSINDICAIS_LENGTH = 14;
	/** 
	 * numRegistos - Número total de registos J do ficheiro possui tamanho 7. 
	 */
	 public static final int NUMREGISTOS_LENGTH = 7;
	/** 
	 * Filler possui tamanho 59. 
	 */
	 public static final int FILLER_LENGTH = 59;


	// Getters
	
	/** 
	 * Constant getter for constant values of tipoRegisto in form file
	 */
	protected String getTipoRegisto() { 
		return "J99"; 
	}

	/** 
	 * getter for j09 - Registo "next" do Anexo J to form file
	 */
	protected long getJ09(Rosto form) {
		 // Returns 0 when the value is absent. writeTo checks the flag itself and does not rely on
		 // this 0.
		 if (form.t4.hasF409) 
			 return form.t4.getF409(); 
		 return 0; 
	 }

	/** 
	 * getter for j12 - Registo "next" do Anexo J to form file
	 */
	protected long getJ12(Rosto form) {
		 if (form.t4.hasF412) 
			 return form.t4.getF412(); 
		 return 0; 
	 }

	/** 
	 * getter for totalImpRetidas - Registo "next" do Anexo J to form file
	 */
	protected long getTotalImpRetidas(Rosto form) {
		 if (form.t5.hasF509) 
			 return form.t5.getF509(); 
		 return 0; 
	 }

	/** 
	 * getter for totalRendimentosAno - Registo "next" do Anexo J to form file
	 */
	protected long getTotalRendimentosAno(Rosto form) {
		 if (form.t5.hasF508) 
			 return form.t5.getF508(); 
		 return 0; 
	 }

	/** 
	 * getter for totalRendimentosAnteriores - Registo "next" do Anexo J to form file
	 */
	protected long getTotalRendimentosAnteriores(Rosto form) {
		 if (form.t5.hasF507) 
			 return form.t5.getF507(); 
		 return 0; 
	 }

	/** 
	 * getter for totalDescontosObrigatorios - Registo "next" do Anexo J to form file
	 */
	protected long getTotalDescontosObrigatorios(Rosto form) {
		 if (form.t5.hasF512) 
			 return form.t5.getF512(); 
		 return 0; 
	 }

	/** 
	 * getter for totalQuotizacoesSindicais - Registo "next" do Anexo J to form file
	 */
	protected long getTotalQuotizacoesSindicais(Rosto form) {
		 if (form.t5.hasF513) 
			 return form.t5.getF513(); 
		 return 0; 
	 }

	/** 
	 * getter for numRegistos - Registo "next" do Anexo J to form file
	 */
	protected int getNumRegistos(Map fileData) {
		 // A missing count is treated as 0.
		 if (fileData.get("numRegistos") == null) 
			 return 0; 
		 // The value is stored as a string, so it is parsed here and may throw
		 // NumberFormatException.
		 return Integer.parseInt((String)fileData.get("numRegistos")); 
	 }

	/** 
	 * getter for Filler - Registo "next" do Anexo J to form file
	 */
	protected String getFiller() {
		 // Produces 59 spaces for the trailing filler.
		 return StringUtil.padSpaces(null, FILLER_LENGTH); 
	 }

	// Setters

	/** 
	 * tipoRegisto setter 
	 */
	protected void setTipoRegisto(String valueArg) {
		// Null or empty is accepted, which allows a blank record type. Any other value must be
		// exactly J99.
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return; 
		}
		if (value != null && value.equals("J99")) {
			return; 
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + value);
	}

	/** 
	 * j09 - Soma dos juros obrigatórios retidos na fonte (cód. 409) setter 
	 */
	protected void setJ09(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		// Fields are unsigned. A value with a sign gets its own message, separate from one that is
		// not a number at all.
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","J09");
			}
			throw new InvalidMessageException("j09 contém um número inválido:" + valueArg); 
		}
		// At most 15 digits are read, so the value fits in a long.
		long value = Long.parseLong(valueArg);
		form.t4.setF409(value, false);
	}

	/** 
	 * j12 - Soma dos juros não obrigatórios retidos na fonte (cód. 412) setter 
	 */
	protected void setJ12(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","J12");
			}
			throw new InvalidMessageException("j12 contém um número inválido:" + valueArg); 
		}
		long value = Long.parseLong(valueArg);
		form.t4.setF412(value, false);
	}

	/** 
	 * totalImpRetidas - Soma das importâncias retidas na fonte e/ou impostos liquidados (cód. 509) setter 
	 */
	protected void setTotalImpRetidas(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","totalImpRetidas");
			}
			throw new InvalidMessageException("totalImpRetidas contém um número inválido:" + valueArg); 
		}
		long value = Long.parseLong(valueArg);
		form.t5.setF509(value, false);
	}

	/** 
	 * totalRendimentosAno - Soma dos rendimentos do ano não sujeitos a retenção por terem sido deduzidos e retendo imposto pelo-valor líquido (cód. 508) setter 
	 */
	protected void setTotalRendimentosAno(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("totalRendimentosAno - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","totalRendimentosAno");
			}
			throw new InvalidMessageException("totalRendimentosAno contém um número inválido:" + valueArg); 
		}
		long value = Long.parseLong(valueArg);
		form.t5.setF508(value, false);
	}

	/** 
	 * totalRendimentosAnteriores - Soma dos rendimentos anteriores (cód. 507) setter 
	 */
	protected void setTotalRendimentosAnteriores(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("totalRendimentosAnteriores - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","totalRendimentosAnteriores");
			}
			throw new InvalidMessageException("totalRendimentosAnteriores contém um número inválido:" + valueArg); 
		}
		long value = Long.parseLong(valueArg);
		form.t5.setF507(value, false);
	}

	/** 
	 * totalDescontosObrigatorios - Soma dos descontos obrigatórios (cód. 512) setter 
	 */
	protected void setTotalDescontosObrigatorios(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("totalDescontosObrigatorios - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","totalDescontosObrigatorios");
			}
			throw new InvalidMessageException("totalDescontosObrigatorios contém um número inválido:" + valueArg); 
		}
		long value = Long.parseLong(valueArg);
		form.t5.setF512(value, false);
	}

	/** 
	 * totalQuotizacoesSindicais - Soma das quotizações sindicais (cód. 513) setter 
	 */
	protected void setTotalQuotizacoesSindicais(String valueArg, Rosto form) {
		if (valueArg == null) {
			return; 
		}
		if (!StringUtil.isNumeric(valueArg)) { 
			if (StringUtil.isSignedNumeric(valueArg)) { 
				throw new InvalidMessageException("totalQuotizacoesSindicais - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V09","totalQuotizacoesSindicais");
			}
			throw new InvalidMessageException("totalQuotizacoesSindicais contém um número inválido:" + valueArg); 
		}
		long value = Long.parseLong(valueArg);
		form.t5.setF513(value, false);
	}

	/** 
	 * numRegistos - Número total de registos J do ficheiro setter 
	 */
	protected void setNumRegistos(String valueArg, Map fileData) {
		// Null means the field was empty on read, and nothing is stored.
		if (valueArg == null) {
			return; 
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The raw field text is kept unparsed, and validation is deferred to getNumRegistos.
		fileData.put("numRegistos", valueArg);
	}

	/** 
	 * Parsing method.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// With an empty fileData of its own, a non-empty numRegistos is checked but not kept.
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Reads one fixed-width J99 record of 172 characters (3 + 5×15 + 2×14 + 7 + 59) in declared
	 * order. Any failure is rethrown as InvalidMessageException naming the 1-based field number.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// The counter is raised before each field, so the error message gives the field being
		// parsed when it failed, starting at 1.
		int currentField = 0;
		try {
			// Parse each field
			currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(J09_LENGTH);
			// An all-zero amount is passed to the setter as null, which leaves the form untouched.
			// The field's has-flag then stays as it was, and on output the field is written empty
			// rather than as zero.
			if (!NumberUtil.isZero(buffer)) {
				setJ09(buffer, form);
			}
			else {
				setJ09(null, form);
			}

			currentField++;
			buffer = reader.readString(J12_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setJ12(buffer, form);
			}
			else {
				setJ12(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALIMPRETIDAS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalImpRetidas(buffer, form);
			}
			else {
				setTotalImpRetidas(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALRENDIMENTOSANO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalRendimentosAno(buffer, form);
			}
			else {
				setTotalRendimentosAno(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALRENDIMENTOSANTERIORES_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalRendimentosAnteriores(buffer, form);
			}
			else {
				setTotalRendimentosAnteriores(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALDESCONTOSOBRIGATORIOS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalDescontosObrigatorios(buffer, form);
			}
			else {
				setTotalDescontosObrigatorios(null, form);
			}

			currentField++;
			buffer = reader.readString(TOTALQUOTIZACOESSINDICAIS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTotalQuotizacoesSindicais(buffer, form);
			}
			else {
				setTotalQuotizacoesSindicais(null, form);
			}

			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			// When the field is non-empty, fileData must not be null, or setNumRegistos throws.
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistos(buffer, fileData);
			}
			else {
				setNumRegistos(null, fileData);
			}

			currentField++;
			// The filler is read only to consume its 59 characters. Its content is not checked or
			// kept.
			buffer = reader.readString(FILLER_LENGTH);

		}
		catch (Exception e) {
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException(
				"Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ99V09' : " + msg, e);
		}
	}

	/** 
	 * Output method.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		// Without fileData, numRegistos is written as an empty field.
		writeTo(writer, form, null);
	}

	/**
	 * Writes the same 172-character layout in the same order as readFrom. Any exception is wrapped
	 * with the 1-based number of the field being written.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			// Write each field
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// A value is written only when its has-flag is set. Otherwise an empty numeric of the
			// field's width is written, so a stored zero and an absent value can produce different
			// output.
			if (form.t4.hasF409) {
				// Math.abs keeps the field unsigned, since the setters reject signed input on
				// read.
				writer.writeNumeric(Math.abs(getJ09(form)), J09_LENGTH);
			} else {
				writer.writeNumeric("", J09_LENGTH);
			}

			currentField++;
			if (form.t4.hasF412) {
				writer.writeNumeric(Math.abs(getJ12(form)), J12_LENGTH);
			} else {
				writer.writeNumeric("", J12_LENGTH);
			}

			currentField++;
			if (form.t5.hasF509) {
				writer.writeNumeric(Math.abs(getTotalImpRetidas(form)), TOTALIMPRETIDAS_LENGTH);
			} else {
				writer.writeNumeric("", TOTALIMPRETIDAS_LENGTH);
			}

			currentField++;
			if (form.t5.hasF508) {
				writer.writeNumeric(Math.abs(getTotalRendimentosAno(form)), TOTALRENDIMENTOSANO_LENGTH);
			} else {
				writer.writeNumeric("", TOTALRENDIMENTOSANO_LENGTH);
			}

			currentField++;
			if (form.t5.hasF507) {
				writer.writeNumeric(Math.abs(getTotalRendimentosAnteriores(form)), TOTALRENDIMENTOSANTERIORES_LENGTH);
			} else {
				writer.writeNumeric("", TOTALRENDIMENTOSANTERIORES_LENGTH);
			}

			currentField++;
			if (form.t5.hasF512) {
				writer.writeNumeric(Math.abs(getTotalDescontosObrigatorios(form)), TOTALDESCONTOSOBRIGATORIOS_LENGTH);
			} else {
				writer.writeNumeric("", TOTALDESCONTOSOBRIGATORIOS_LENGTH);
			}

			currentField++;
			if (form.t5.hasF513) {
				writer.writeNumeric(Math.abs(getTotalQuotizacoesSindicais(form)), TOTALQUOTIZACOESSINDICAIS_LENGTH);
			} else {
				writer.writeNumeric("", TOTALQUOTIZACOESSINDICAIS_LENGTH);
			}

			currentField++;
			// The count is written only when it was previously stored in fileData. A null map or a
			// missing key gives an empty field.
			if (fileData == null || fileData.get("numRegistos") == null) {
				writer.writeNumeric("", NUMREGISTOS_LENGTH);
			} else {
				// getNumRegistos parses the raw string kept by setNumRegistos. A non-numeric value
				// fails here and is reported as this field.
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
			}

			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
