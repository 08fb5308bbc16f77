/*
 * Converts the Table 7-A amounts (fields 714 to 727) of a Rosto form to and from record type 017.
 * The record is a fixed-width text line: a three-character type code followed by fourteen
 * twelve-character numeric fields. readFrom takes each field from a VariableSizeReader in
 * declaration order and sends it through a per-field setter, which checks that it is an unsigned
 * number and stores it in form.t7A. Any failure is rewrapped with the position of the field being
 * handled. writeTo walks the same order, using each t7A has-flag to choose between writing the
 * absolute value and writing a blank numeric field.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *
 * Registo: 017 (Campos de 714 a 727)
 * The fields in this record refer to Table 7-A.
 */
public class IRCFileRegisto017{
	
	//Field lengths of the fixed-size record
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Every amount field takes twelve characters, so a whole record is 3 + 14 × 12 = 171
	 * characters. Changing any length moves the start of every later field in both readFrom and
	 * writeTo, because both move forward field by field.
	 */
	public static final int PAGCOMBASEACOES_LENGTH = 12;
	public static final int GASTOSBENEFCESSACAOEMPREGO_LENGTH = 12;
	public static final int GASTOSNDOCUMENTADOS_LENGTH = 12;
	public static final int GASTOSCTRANSMONEROSA_LENGTH = 12;
	public static final int AJUSTEINVENTARIOS_LENGTH = 12;
	public static final int DEPRECIACOESAMORTIZACOES_LENGTH = 12;
	public static final int AUMENTODASDEPRECIACOESATIVOS_LENGTH = 12;
	public static final int PROVISOESNDEDUTIVEIS_LENGTH = 12;
	public static final int CREDINCOBRAVEISNACEITESGASTOS_LENGTH = 12;
	public static final int REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH = 12;
	public static final int OUTROSIMPOSTOSQUEINCIDAM_LENGTH = 12;
	public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;
	public static final int ENCARGOSEVIDENCIADOSEMDOC_LENGTH = 12;
	public static final int IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH = 12;
	
	
									//Registo
	protected String getTipoRegisto() {
 		// Fixed code that writeTo always writes first. readFrom does not use this getter; it
 		// checks the incoming code through setTipoRegisto instead.
 		return "017";
 	}
									// 714
	protected long getPagComBaseAcoes(Rosto form) {
		
		// Returns 0 when hasF714 is false, so this getter alone cannot tell an absent field from a
		// stored zero. For that reason writeTo tests the flag itself rather than the returned
		// value, and every getter down to field 727 follows the same rule.
		return (form.t7A.hasF714)?form.t7A.getF714():0;
	}
									// 715
	protected long getGastosBenefCessacaoEmprego(Rosto form) {
		
		return (form.t7A.hasF715)?form.t7A.getF715():0;
	}
									// 716
	protected long getGastosNDocumentados(Rosto form) {
		
		return (form.t7A.hasF716)?form.t7A.getF716():0;
	}
									// 717
	protected long getGastosCTransmOnerosa(Rosto form) {
		
		return (form.t7A.hasF717)?form.t7A.getF717():0;
	}
									// 718
	protected long getAjustEInventarios(Rosto form) {
		
		return (form.t7A.hasF718)?form.t7A.getF718():0;
	}
									// 719
	protected long getDepreciacoesAmortizacoes(Rosto form) {
		
		return (form.t7A.hasF719)?form.t7A.getF719():0;
	}
									// 720
	protected long getAumentoDasDepreciacoesAtivos(Rosto form) {
		
		return (form.t7A.hasF720)?form.t7A.getF720():0;
	}
									// 721
	protected long getProvisoesNDedutiveis(Rosto form) {
		
		return (form.t7A.hasF721)?form.t7A.getF721():0;
	}
									// 722
	protected long getCredIncobraveisNAceitesGastos(Rosto form) {
		
		return (form.t7A.hasF722)?form.t7A.getF722():0;
	}
									// 723
	protected long getRealizacoesDeUtilSocialNDedutiveis(Rosto form) {
		
		return (form.t7A.hasF723)?form.t7A.getF723():0;
	}
									// 724
	protected long getOutrosImpostosQueIncidam(Rosto form) {
		
		return (form.t7A.hasF724)?form.t7A.getF724():0;
	}
									// 725
	protected long getImpostosDiferidos(Rosto form) {
		
		return (form.t7A.hasF725)?form.t7A.getF725():0;
	}
									// 726
	protected long getEncargosEvidenciadosEmDoc(Rosto form) {
		
		return (form.t7A.hasF726)?form.t7A.getF726():0;
	}
									// 727
	protected long getImpostosEOutrosEncargosSobreTErceiros(Rosto form) {
		
		return (form.t7A.hasF727)?form.t7A.getF727():0;
	}
	
									//Registo
	protected void setTipoRegisto(String valueArg){
 		String value = valueArg;
 		
 		// A null or empty type code is accepted without error. readFrom passes null whenever
 		// StringUtil.isEmpty reports the three characters as empty, so a blank code does not stop
 		// parsing.
 		if (( value == null ) || (value.length() == 0)) {
 		    return;
 		} else if (( value != null ) && (value.equals("017")) ) {
 		    // Only the exact text "017" is accepted. Any other value, such as "018", falls through
 		    // to the throw below, and readFrom reports that as a failure of field 1.
 		    return;
 		} else throw new InvalidMessageException("tipoRegisto tem valor fixo = 017 diferente do que se tentou atribuir: " + value);
	}
									// 714
	protected void setPagComBaseAcoes(String valueArg, Rosto form){
		// A null argument means readFrom found a zero amount. The method then returns without
		// touching form.t7A, so field 714 keeps whatever state it had before this record was read.
		if(valueArg!=null) {
			
			// Validating before Long.parseLong means a bad value reaches the caller as
			// InvalidMessageException with a field-specific message, not as a bare
			// NumberFormatException.
			if (!StringUtil.isNumeric(valueArg)) {
				// A value that fails the unsigned check but passes StringUtil.isSignedNumeric gets
				// the sign-specific message, which also carries the class and field names. Every
				// other non-numeric value gets the generic invalid-number message with the
				// offending text appended.
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"pagComBaseAcoes - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","pagComBaseAcoes");
				else
					throw new InvalidMessageException("pagComBaseAcoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		// When readFrom supplies a twelve-character field, the largest possible value is
	 		// 999,999,999,999, far below Long.MAX_VALUE. For example, "000000001500" becomes 1500.
	 		long value = Long.parseLong(valueArg);
	 		
			// Stores the parsed amount as field 714 of Table 7-A. Every setter in this class
			// passes false as the second argument.
			form.t7A.setF714(value, false);
		}
	}
									// 715
	protected void setGastosBenefCessacaoEmprego(String valueArg, Rosto form){
		// Applies the same null, unsigned and parse steps as setPagComBaseAcoes, with messages
		// naming gastosBenefCessacaoEmprego. This shape repeats for each setter through field 727;
		// only the message text and the t7A setter called differ.
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"gastosBenefCessacaoEmprego - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","gastosBenefCessacaoEmprego");
				else
					throw new InvalidMessageException("gastosBenefCessacaoEmprego cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF715(value, false);
		}
	}
									// 716
	protected void setGastosNDocumentados(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"gastosNDocumentados - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","gastosNDocumentados");
				else
					throw new InvalidMessageException("gastosNDocumentados cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF716(value, false);
		}
	}
									// 717
	protected void setGastosCTransmOnerosa(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"gastosCTransmOnerosa - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","gastosCTransmOnerosa");
				else
					throw new InvalidMessageException("gastosCTransmOnerosa cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF717(value, false);
		}
	}
									// 718
	protected void setAjustEInventarios(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"ajustEInventarios - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","ajustEInventarios");
				else
					throw new InvalidMessageException("ajustEInventarios cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF718(value, false);
		}
	}
									// 719
	protected void setDepreciacoesAmortizacoes(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"depreciacoesAmortizacoes - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","depreciacoesAmortizacoes");
				else
					throw new InvalidMessageException("depreciacoesAmortizacoes cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF719(value, false);
		}
	}
									// 720
	protected void setAumentoDasDepreciacoesAtivos(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"aumentoDasDepreciacoesAtivos - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","aumentoDasDepreciacoesAtivos");
				else
					throw new InvalidMessageException("aumentoDasDepreciacoesAtivos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF720(value, false);
		}
	}
									// 721
	protected void setProvisoesNDedutiveis(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"provisoesNDedutiveis - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","provisoesNDedutiveis");
				else
					throw new InvalidMessageException("provisoesNDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			// Stored only after both numeric checks pass. If either check throws, form.t7A has no
			// value set for field 721 by this record, while fields 714 to 720 already set earlier
			// in the same record stay set.
			form.t7A.setF721(value, false);
		}
	}
									// 722
	protected void setCredIncobraveisNAceitesGastos(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"credIncobraveisNAceitesGastos - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","credIncobraveisNAceitesGastos");
				else
					throw new InvalidMessageException("credIncobraveisNAceitesGastos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF722(value, false);
		}
	}
									// 723
	protected void setRealizacoesDeUtilSocialNDedutiveis(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"realizacoesDeUtilSocialNDedutiveis - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","realizacoesDeUtilSocialNDedutiveis");
				else
					throw new InvalidMessageException("realizacoesDeUtilSocialNDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF723(value, false);
		}
	}
									// 724
	protected void setOutrosImpostosQueIncidam(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"outrosImpostosQueIncidam - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","outrosImpostosQueIncidam");
				else
					throw new InvalidMessageException("outrosImpostosQueIncidam cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF724(value, false);
		}
	}
									// 725
	protected void setImpostosDiferidos(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"impostosDiferidos - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","impostosDiferidos");
				else
					throw new InvalidMessageException("impostosDiferidos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF725(value, false);
		}
	}
									// 726
	protected void setEncargosEvidenciadosEmDoc(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"encargosEvidenciadosEmDoc - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","encargosEvidenciadosEmDoc");
				else
					throw new InvalidMessageException("encargosEvidenciadosEmDoc cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			form.t7A.setF726(value, false);
		}
	}
									// 727
	protected void setImpostosEOutrosEncargosSobreTErceiros(String valueArg, Rosto form){
		if(valueArg!=null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
							"impostosEOutrosEncargosSobreTErceiros - Valor indicado com sinal em campo sem sinal","IRCFileRegisto017","impostosEOutrosEncargosSobreTErceiros");
				else
					throw new InvalidMessageException("impostosEOutrosEncargosSobreTErceiros cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
			}
		
	 		
	 		long value = Long.parseLong(valueArg);
	 		
			// Last amount of the record. Once this call returns, readFrom has handled all fifteen
			// fields.
			form.t7A.setF727(value, false);
		}
	}
	



	/**
	 * Delegates to the three-argument form with a null map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom (reader, form, null);
	}

	/**
	 * Fields must be read strictly in record order, because each readString call continues where
	 * the previous one stopped. Swapping two blocks would hand one field's characters to another
	 * field's setter and shift every field after them.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		 
		// Raised before each read, so when an exception is caught this names the field in
		// progress. 1 is the type code, 2 is field 714 and 15 is field 727; for example, a failure
		// on field 716 is reported as field 4.
		int currentField=0;
		 
		 try {
			 currentField++;
				String buffer = reader.readString(TIPOREGISTO_LENGTH);
				// The type code is tested for emptiness rather than zero, since it is a code
				// rather than an amount.
				if(StringUtil.isEmpty(buffer)) setTipoRegisto(null);
				else setTipoRegisto(buffer);
			 currentField++;
				buffer = reader.readString(PAGCOMBASEACOES_LENGTH);
				// A buffer that NumberUtil.isZero accepts is passed on as null, so the setter
				// skips it and no t7A value is set for it. Only amounts that are not zero reach
				// the numeric checks and form.t7A. Each of the following thirteen blocks repeats
				// this pattern with its own length constant and setter.
				if(NumberUtil.isZero(buffer)) setPagComBaseAcoes(null, form);
				else setPagComBaseAcoes(buffer, form);
			 currentField++;
				buffer = reader.readString(GASTOSBENEFCESSACAOEMPREGO_LENGTH);
				if(NumberUtil.isZero(buffer)) setGastosBenefCessacaoEmprego(null, form);
				else setGastosBenefCessacaoEmprego(buffer, form);
			 currentField++;
				buffer = reader.readString(GASTOSNDOCUMENTADOS_LENGTH);
				if(NumberUtil.isZero(buffer)) setGastosNDocumentados(null, form);
				else setGastosNDocumentados(buffer, form);
			 currentField++;
				buffer = reader.readString(GASTOSCTRANSMONEROSA_LENGTH);
				if(NumberUtil.isZero(buffer)) setGastosCTransmOnerosa(null, form);
				else setGastosCTransmOnerosa(buffer, form);
			 currentField++;
				buffer = reader.readString(AJUSTEINVENTARIOS_LENGTH);
				if(NumberUtil.isZero(buffer)) setAjustEInventarios(null, form);
				else setAjustEInventarios(buffer, form);
			 currentField++;
				buffer = reader.readString(DEPRECIACOESAMORTIZACOES_LENGTH);
				if(NumberUtil.isZero(buffer)) setDepreciacoesAmortizacoes(null, form);
				else setDepreciacoesAmortizacoes(buffer, form);
			 currentField++;
				buffer = reader.readString(AUMENTODASDEPRECIACOESATIVOS_LENGTH);
				if(NumberUtil.isZero(buffer)) setAumentoDasDepreciacoesAtivos(null, form);
				else setAumentoDasDepreciacoesAtivos(buffer, form);
			 currentField++;
				buffer = reader.readString(PROVISOESNDEDUTIVEIS_LENGTH);
				if(NumberUtil.isZero(buffer)) setProvisoesNDedutiveis(null, form);
				else setProvisoesNDedutiveis(buffer, form);
			 currentField++;
				buffer = reader.readString(CREDINCOBRAVEISNACEITESGASTOS_LENGTH);
				if(NumberUtil.isZero(buffer)) setCredIncobraveisNAceitesGastos(null, form);
				else setCredIncobraveisNAceitesGastos(buffer, form);
			 currentField++;
				buffer = reader.readString(REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH);
				if(NumberUtil.isZero(buffer)) setRealizacoesDeUtilSocialNDedutiveis(null, form);
				else setRealizacoesDeUtilSocialNDedutiveis(buffer, form);
			 currentField++;
				buffer = reader.readString(OUTROSIMPOSTOSQUEINCIDAM_LENGTH);
				if(NumberUtil.isZero(buffer)) setOutrosImpostosQueIncidam(null, form);
				else setOutrosImpostosQueIncidam(buffer, form);
			 currentField++;
				buffer = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
				if(NumberUtil.isZero(buffer)) setImpostosDiferidos(null, form);
				else setImpostosDiferidos(buffer, form);
			 currentField++;
				buffer = reader.readString(ENCARGOSEVIDENCIADOSEMDOC_LENGTH);
				if(NumberUtil.isZero(buffer)) setEncargosEvidenciadosEmDoc(null, form);
				else setEncargosEvidenciadosEmDoc(buffer, form);
			 currentField++;
				buffer = reader.readString(IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH);
				// Last of the fourteen amounts; this method reads nothing after it.
				if(NumberUtil.isZero(buffer)) setImpostosEOutrosEncargosSobreTErceiros(null, form);
				else setImpostosEOutrosEncargosSobreTErceiros(buffer, form);
		 
		 } catch (Exception e) {	
			// Some exceptions carry no message, so toString is used as a fallback to keep the
			// exception class in the wrapped text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString(); 
 			 // Every failure is rewrapped with the field number and the record name, and the
 			 // original is kept as the cause. That includes the InvalidMessageException thrown by
 			 // the setters, so their message ends up after the field prefix.
 			 throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto017' : " + msg, e);
		 }
	}
		
	/**
	 * Delegates to the three-argument form with a null map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo (writer, form, null);
	}
	
	
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
	    //fileData is an optional argument
	    //do not delete the parameter
	    
		//gerar o registo 017 e escrever no writer
		int currentField = 0;
		// The counter plays the same role as in readFrom: 1 is the type code and 15 is field 727.
		// This lets a write failure be matched to the same position a read failure would report.
		try {
			//Tipo Registo
			currentField++;
			// The type code is written first, so the sequence lines up with readFrom, whose first
			// read is the three-character code.
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
	
			//PagComBaseAcoes
			currentField++;
			// The has-flag, not the value, decides what is written. A set field, even one holding
			// 0, is written as a number; an unset field is written as an empty numeric field of
			// the same width. Math.abs drops any sign, so a stored -1500 is written as 1500,
			// matching the unsigned check that readFrom applies.
			if (form.t7A.hasF714)
				writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)),PAGCOMBASEACOES_LENGTH);
			else
				writer.writeNumeric("",PAGCOMBASEACOES_LENGTH);
			
			//GastosBenefCessacaoEmprego
			currentField++;
			// Uses the same flag test and absolute-value rule as field 714. The pattern continues,
			// one block per field, down to field 727.
			if (form.t7A.hasF715)
				writer.writeNumeric(Math.abs(getGastosBenefCessacaoEmprego(form)),GASTOSBENEFCESSACAOEMPREGO_LENGTH);
			else
				writer.writeNumeric("",GASTOSBENEFCESSACAOEMPREGO_LENGTH);
			
			//GastosNDocumentados
			currentField++;
			if (form.t7A.hasF716)
				writer.writeNumeric(Math.abs(getGastosNDocumentados(form)),GASTOSNDOCUMENTADOS_LENGTH);
			else
				writer.writeNumeric("",GASTOSNDOCUMENTADOS_LENGTH);
			
			//GastosCTransmOnerosa
			currentField++;
			if (form.t7A.hasF717)
				writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)),GASTOSCTRANSMONEROSA_LENGTH);
			else
				writer.writeNumeric("",GASTOSCTRANSMONEROSA_LENGTH);
			
			//AjustEInventarios
			currentField++;
			if (form.t7A.hasF718)
				writer.writeNumeric(Math.abs(getAjustEInventarios(form)),AJUSTEINVENTARIOS_LENGTH);
			else
				writer.writeNumeric("",AJUSTEINVENTARIOS_LENGTH);
			
			//DepreciacoesAmortizacoes
			currentField++;
			if (form.t7A.hasF719)
				writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)),DEPRECIACOESAMORTIZACOES_LENGTH);
			else
				writer.writeNumeric("",DEPRECIACOESAMORTIZACOES_LENGTH);
			
			//AumentoDasDepreciacoesAtivos
			currentField++;
			if (form.t7A.hasF720)
				writer.writeNumeric(Math.abs(getAumentoDasDepreciacoesAtivos(form)),AUMENTODASDEPRECIACOESATIVOS_LENGTH);
			else
				writer.writeNumeric("",AUMENTODASDEPRECIACOESATIVOS_LENGTH);
			
			//ProvisoesNDedutiveis
			currentField++;
			if (form.t7A.hasF721)
				writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)),PROVISOESNDEDUTIVEIS_LENGTH);
			else
				writer.writeNumeric("",PROVISOESNDEDUTIVEIS_LENGTH);
			
			//CredIncobraveisNAceitesGastos
			currentField++;
			if (form.t7A.hasF722)
				writer.writeNumeric(Math.abs(getCredIncobraveisNAceitesGastos(form)),CREDINCOBRAVEISNACEITESGASTOS_LENGTH);
			else
				writer.writeNumeric("",CREDINCOBRAVEISNACEITESGASTOS_LENGTH);
			
			//RealizacoesDeUtilSocialNDedutiveis
			currentField++;
			if (form.t7A.hasF723)
				writer.writeNumeric(Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)),REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH);
			else
				writer.writeNumeric("",REALIZACOESDEUTILSOCIALNDEDUTIVEIS_LENGTH);
			
			//OutrosImpostosQueIncidam
			currentField++;
			if (form.t7A.hasF724)
				writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)),OUTROSIMPOSTOSQUEINCIDAM_LENGTH);
			else
				writer.writeNumeric("",OUTROSIMPOSTOSQUEINCIDAM_LENGTH);
			
			//ImpostosDiferidos
			currentField++;
			if (form.t7A.hasF725)
				writer.writeNumeric(Math.abs(getImpostosDiferidos(form)),IMPOSTOSDIFERIDOS_LENGTH);
			else
				writer.writeNumeric("",IMPOSTOSDIFERIDOS_LENGTH);
			
			//EncargosEvidenciadosEmDoc
			currentField++;
			if (form.t7A.hasF726)
				writer.writeNumeric(Math.abs(getEncargosEvidenciadosEmDoc(form)),ENCARGOSEVIDENCIADOSEMDOC_LENGTH);
			else
				writer.writeNumeric("",ENCARGOSEVIDENCIADOSEMDOC_LENGTH);
			
			//ImpostosEOutrosEncargosSobreTErceiros
			currentField++;
			// Final amount. After it, the writer holds the type code and all fourteen fields in
			// the order readFrom expects.
			if (form.t7A.hasF727)
				writer.writeNumeric(Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)),IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH);
			else
				writer.writeNumeric("",IMPOSTOSEOUTROSENCARGOSSOBRETERCEIROS_LENGTH);
		} catch (Exception e) { 
			// Unlike readFrom, this message always uses e.toString(), so it includes the exception
			// class. The original exception is kept as the cause.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e); 
		}	
 	}
 }
