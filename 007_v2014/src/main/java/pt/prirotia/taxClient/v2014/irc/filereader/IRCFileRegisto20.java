/*
 * Converts record type 20 of a fixed-width file to and from the t7A table of a Rosto form,
 * covering the fourteen amounts F754 through F767. readFrom consumes a two-character type,
 * fourteen 12-character numeric fields and one filler character in that fixed order. It hands each
 * non-zero field to a setter that validates it and stores it through the matching setF method.
 * writeTo walks the same order, emitting the constant type, each present amount as its absolute
 * value or an empty numeric field, and the filler. Both directions keep a running field counter so
 * that any failure is rethrown as an InvalidMessageException carrying the 1-based field position;
 * the class itself holds no state, everything lives in the passed form.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto20 {
	
	/**
	 * Record width is 2 + 14 × 12 + 1 = 171 characters; readFrom and writeTo apply these widths in
	 * exactly the declaration order below, so changing one shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Every amount field shares this 12-character width; the first maps to F754 and each following
	 * constant to the next F number, ending at F767.
	 */
	public static final int DESPESASOUENCARGOSDEPROJECON_LENGTH = 12;
	public static final int PREJFISCALIMPUTADO_LENGTH = 12;
	public static final int CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH = 12;
	public static final int VENDASEPRESTACOESSERVICOS_LENGTH = 12;
	public static final int ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH = 12;
	public static final int AJUSTAMENTOSNTRIBUTAVEIS_LENGTH = 12;
	public static final int PAGAMENTOSCOMBASEEMACCOES_LENGTH = 12;
	public static final int PAGAMOUCOLOCDISPOSBENEF_LENGTH = 12;
	public static final int REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH = 12;
	public static final int DEPRECIACOESEAMORTIZACOESTRIB_LENGTH = 12;
	public static final int REVERSAODEPROVISOESTRIBUT_LENGTH = 12;
	public static final int RESTITUICAODEIMPNDEDUTIVEIS_LENGTH = 12;
	public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;
	public static final int MAISVALIASCONTABILISTICAS_LENGTH = 12;
	/**
	 * Width of the trailing filler, which is written on output and read but ignored on input.
	 */
	public static final int FILLER_LENGTH = 1;
	
	/**
	 * Fixed record type: writeTo emits it unchanged and setTipoRegisto accepts no other non-blank
	 * value.
	 */
	protected String getTipoRegisto() {
		return "20";
	}
		
	/**
	 * Each getter returns the stored amount when its has-flag is set and 0L otherwise; writeTo
	 * tests the flag itself before calling, so the 0L fallback is never what it writes.
	 */
	protected long getDespesasOuEncargosDeProjEcon(Rosto form) {
		if(form.t7A.hasF754) {
			return form.t7A.getF754();
		}
		return 0L;
		
	}
	
	protected long getPrejFiscalImputado(Rosto form) {
		if(form.t7A.hasF755) {
			return form.t7A.getF755();
		}
		return 0L;
		
	}
	
	protected long getCorrecRelativasAPeriodosDeTribAnteriores(Rosto form) {
		if(form.t7A.hasF756) {
			return form.t7A.getF756();
		}
		return 0L;
		
	}
	
	/**
	 * Fourth amount of the record, backed by F757.
	 */
	protected long getVendasEPrestacoesServicos(Rosto form) {
		if(form.t7A.hasF757) {
			return form.t7A.getF757();
		}
		return 0L;
		
	}
	
	protected long getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(Rosto form) {
		if(form.t7A.hasF758) {
			return form.t7A.getF758();
		}
		return 0L;
		
	}
	
	protected long getAjustamentosNTributaveis(Rosto form) {
		if(form.t7A.hasF759) {
			return form.t7A.getF759();
		}
		return 0L;
		
	}
	
	protected long getPagamentosComBaseEmAccoes(Rosto form) {
		if(form.t7A.hasF760) {
			return form.t7A.getF760();
		}
		return 0L;
		
	}
	
	protected long getPagamOuColocDisposBenef(Rosto form) {
		if(form.t7A.hasF761) {
			return form.t7A.getF761();
		}
		return 0L;
		
	}
	
	/**
	 * Ninth amount of the record, backed by F762.
	 */
	protected long getReversaoDeAjustamentosEmInventarios(Rosto form) {
		if(form.t7A.hasF762) {
			return form.t7A.getF762();
		}
		return 0L;
		
	}
	
	protected long getDepreciacoesEAmortizacoesTrib(Rosto form) {
		if(form.t7A.hasF763) {
			return form.t7A.getF763();
		}
		return 0L;
		
	}
	
	protected long getReversaoDeProvisoesTribut(Rosto form) {
		if(form.t7A.hasF764) {
			return form.t7A.getF764();
		}
		return 0L;
		
	}
	
	protected long getRestituicaoDeImpNDedutiveis(Rosto form) {
		if(form.t7A.hasF765) {
			return form.t7A.getF765();
		}
		return 0L;
		
	}
	
	protected long getImpostosDiferidos(Rosto form) {
		if(form.t7A.hasF766) {
			return form.t7A.getF766();
		}
		return 0L;
		
	}
	
	/**
	 * Last amount of the record, backed by F767.
	 */
	protected long getMaisValiasContabilisticas(Rosto form) {
		if(form.t7A.hasF767) {
			return form.t7A.getF767();
		}
		return 0L;
		
	}
	
	/**
	 * Supplies the one-character value written at the end of the record; readFrom reads the
	 * matching character and discards it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 1);
	}
	
	/**
	 * Null or empty means the type field was blank and is accepted without checks; any other value
	 * must equal "20" exactly, so a record of another type fails here instead of being parsed with
	 * this layout.
	 */
	protected void setTipoRegisto(String valueArg)  {
		String value = valueArg;
		if(value == null || value.length() == 0) if(true) return;
		if(!(value != null && value.equals("20"))) throw new InvalidMessageException("tipoRegisto tem valor fixo = 20 diferente do que se tentou atribuir: "+value);
	}
	
	/**
	 * Pattern shared by all fourteen setters: null returns at once and leaves the form untouched.
	 * A string StringUtil.isNumeric rejects fails, with a dedicated message if it is signed. Only
	 * an accepted string is parsed and stored.
	 */
	protected void setDespesasOuEncargosDeProjEcon(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		// Validation precedes parsing so Long.parseLong only ever sees strings isNumeric accepted;
		// the signed check runs only on this failure path to tell a signed value apart from other
		// bad text.
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				// The extra arguments carry the class and field names, so the error can be located
				// without parsing the message text.
				throw new InvalidMessageException("despesasOuEncargosDeProjEcon - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "despesasOuEncargosDeProjEcon");
			}
			throw new InvalidMessageException("despesasOuEncargosDeProjEcon contém um número inválido:"+valueArg);
		}
		
		// A 12-character field holds at most 999,999,999,999, far inside the long range, so a
		// full-width field cannot overflow here.
		value = Long.parseLong(valueArg);
		// Every setter in this class passes false as the second argument in the same way.
		form.t7A.setF754(value, false);
	}
	
	/**
	 * Same checks as the setter above, storing into F755.
	 */
	protected void setPrejFiscalImputado(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("prejFiscalImputado - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "prejFiscalImputado");
			}
			throw new InvalidMessageException("prejFiscalImputado contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF755(value, false);
	}
	
	protected void setCorrecRelativasAPeriodosDeTribAnteriores(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "correcRelativasAPeriodosDeTribAnteriores");
			}
			throw new InvalidMessageException("correcRelativasAPeriodosDeTribAnteriores contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF756(value, false);
	}
	
	protected void setVendasEPrestacoesServicos(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("vendasEPrestacoesServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "vendasEPrestacoesServicos");
			}
			throw new InvalidMessageException("vendasEPrestacoesServicos contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF757(value, false);
	}
	
	protected void setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "anulacaoDosEfeitosDoMetodoDaEquivPatrim");
			}
			throw new InvalidMessageException("anulacaoDosEfeitosDoMetodoDaEquivPatrim contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF758(value, false);
	}
	
	/**
	 * Same checks, storing into F759, the sixth amount.
	 */
	protected void setAjustamentosNTributaveis(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("ajustamentosNTributaveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "ajustamentosNTributaveis");
			}
			throw new InvalidMessageException("ajustamentosNTributaveis contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF759(value, false);
	}
	
	protected void setPagamentosComBaseEmAccoes(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("pagamentosComBaseEmAccoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "pagamentosComBaseEmAccoes");
			}
			throw new InvalidMessageException("pagamentosComBaseEmAccoes contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF760(value, false);
	}
	
	protected void setPagamOuColocDisposBenef(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("pagamOuColocDisposBenef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "pagamOuColocDisposBenef");
			}
			throw new InvalidMessageException("pagamOuColocDisposBenef contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF761(value, false);
	}
	
	protected void setReversaoDeAjustamentosEmInventarios(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "reversaoDeAjustamentosEmInventarios");
			}
			throw new InvalidMessageException("reversaoDeAjustamentosEmInventarios contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF762(value, false);
	}
		
	/**
	 * Same checks, storing into F763, the tenth amount.
	 */
	protected void setDepreciacoesEAmortizacoesTrib(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("depreciacoesEAmortizacoesTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "depreciacoesEAmortizacoesTrib");
			}
			throw new InvalidMessageException("depreciacoesEAmortizacoesTrib contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF763(value, false);
	}
	
	protected void setReversaoDeProvisoesTribut(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("reversaoDeProvisoesTribut - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "reversaoDeProvisoesTribut");
			}
			throw new InvalidMessageException("reversaoDeProvisoesTribut contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF764(value, false);
	}
	
	protected void setRestituicaoDeImpNDedutiveis(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("restituicaoDeImpNDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "restituicaoDeImpNDedutiveis");
			}
			throw new InvalidMessageException("restituicaoDeImpNDedutiveis contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF765(value, false);
	}
	
	protected void setImpostosDiferidos(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("impostosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "impostosDiferidos");
			}
			throw new InvalidMessageException("impostosDiferidos contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF766(value, false);
	}
	
	/**
	 * Final setter, storing into F767; readFrom reaches it as field 15.
	 */
	protected void setMaisValiasContabilisticas(String valueArg, Rosto form)  {
		long value;
		if(valueArg == null) if(true) return;
		if(!StringUtil.isNumeric(valueArg)) {
			if(StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("maisValiasContabilisticas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto20", "maisValiasContabilisticas");
			}
			throw new InvalidMessageException("maisValiasContabilisticas contém um número inválido:"+valueArg);
		}
		
		value = Long.parseLong(valueArg);
		form.t7A.setF767(value, false);
	}
		
	/**
	 * Convenience overload that reads with a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)  {
		readFrom(reader, form, null);
	}
	
	/**
	 * Reads one record field by field; each readString consumes exactly the declared width, which
	 * keeps all later fields aligned, so the call order must match the constant order and writeTo.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)  {
			// The counter is bumped before each field, so in an error message 1 is the record
			// type, 2 is F754, 15 is F767 and 16 is the filler.
			int currentField = 0;
			try {
								currentField++;
 
				String buffer = reader.readString(TIPOREGISTO_LENGTH);
				// A blank type is passed on as null and accepted, so only a non-blank wrong type
				// stops the read.
				if(!StringUtil.isEmpty(buffer)) {
					setTipoRegisto(buffer);
                }
                else {
                    setTipoRegisto(null);
                }
								currentField++;
 
				buffer = reader.readString(DESPESASOUENCARGOSDEPROJECON_LENGTH);
				// NumberUtil.isZero decides absence: a field it treats as zero is passed as null,
				// the setter returns at once, and F754 with its has-flag keeps whatever the form
				// already held.
				if(!NumberUtil.isZero(buffer)) {
					setDespesasOuEncargosDeProjEcon(buffer, form);
                }
                else {
                    setDespesasOuEncargosDeProjEcon(null, form);
                }
								currentField++;
 
				buffer = reader.readString(PREJFISCALIMPUTADO_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setPrejFiscalImputado(buffer, form);
                }
                else {
                    setPrejFiscalImputado(null, form);
                }
								currentField++;
 
				// Fourth field read, third amount, feeding F756 through the same zero test.
				buffer = reader.readString(CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setCorrecRelativasAPeriodosDeTribAnteriores(buffer, form);
                }
                else {
                    setCorrecRelativasAPeriodosDeTribAnteriores(null, form);
                }
								currentField++;
 
				buffer = reader.readString(VENDASEPRESTACOESSERVICOS_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setVendasEPrestacoesServicos(buffer, form);
                }
                else {
                    setVendasEPrestacoesServicos(null, form);
                }
								currentField++;
 
				buffer = reader.readString(ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(buffer, form);
                }
                else {
                    setAnulacaoDosEfeitosDoMetodoDaEquivPatrim(null, form);
                }
								currentField++;
 
				buffer = reader.readString(AJUSTAMENTOSNTRIBUTAVEIS_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setAjustamentosNTributaveis(buffer, form);
                }
                else {
                    setAjustamentosNTributaveis(null, form);
                }
								currentField++;
 
				buffer = reader.readString(PAGAMENTOSCOMBASEEMACCOES_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setPagamentosComBaseEmAccoes(buffer, form);
                }
                else {
                    setPagamentosComBaseEmAccoes(null, form);
                }
								currentField++;
 
				// Field feeding F761; the zero test and null hand-off work as for F754.
				buffer = reader.readString(PAGAMOUCOLOCDISPOSBENEF_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setPagamOuColocDisposBenef(buffer, form);
                }
                else {
                    setPagamOuColocDisposBenef(null, form);
                }
								currentField++;
 
				buffer = reader.readString(REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setReversaoDeAjustamentosEmInventarios(buffer, form);
                }
                else {
                    setReversaoDeAjustamentosEmInventarios(null, form);
                }
								currentField++;
 
				buffer = reader.readString(DEPRECIACOESEAMORTIZACOESTRIB_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setDepreciacoesEAmortizacoesTrib(buffer, form);
                }
                else {
                    setDepreciacoesEAmortizacoesTrib(null, form);
                }
								currentField++;
 
				buffer = reader.readString(REVERSAODEPROVISOESTRIBUT_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setReversaoDeProvisoesTribut(buffer, form);
                }
                else {
                    setReversaoDeProvisoesTribut(null, form);
                }
								currentField++;
 
				// Field feeding F765; a malformed value here is reported with counter 13.
				buffer = reader.readString(RESTITUICAODEIMPNDEDUTIVEIS_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setRestituicaoDeImpNDedutiveis(buffer, form);
                }
                else {
                    setRestituicaoDeImpNDedutiveis(null, form);
                }
								currentField++;
 
				buffer = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setImpostosDiferidos(buffer, form);
                }
                else {
                    setImpostosDiferidos(null, form);
                }
								currentField++;
 
				// Last amount field, feeding F767; it must be read before the filler to keep the
				// offsets right.
				buffer = reader.readString(MAISVALIASCONTABILISTICAS_LENGTH);
				if(!NumberUtil.isZero(buffer)) {
					setMaisValiasContabilisticas(buffer, form);
                }
                else {
                    setMaisValiasContabilisticas(null, form);
                }
								currentField++;
 
				// Read only to consume the filler character; its content is not checked.
				buffer = reader.readString(FILLER_LENGTH);
			} catch(Exception e) {
				// Falls back to toString when the exception carries no message, so the rethrown
				// text always names the cause.
				String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
				throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCFileRegisto20' : "+msg, e);
			}
		}
	
	/**
	 * Convenience overload that writes with a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form)  {
		writeTo(writer, form, null);
	}
	
	/**
	 * Emits fields in the same order and widths readFrom consumes them, so a record written here
	 * lines up field for field when read back.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)  {
			int currentField = 0;
			try {
								currentField++;
 
				// The type comes from getTipoRegisto rather than the form, so every record written
				// is type 20.
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
								currentField++;
 
				// The has-flag, not the value, decides presence: a set flag holding 0 writes a
				// numeric zero, which readFrom later treats as absent, while a clear flag writes
				// an empty numeric field of the same width.
				if(form.t7A.hasF754) {
					// Math.abs removes the sign to match readFrom, which rejects signed input; a
					// stored -1500 is written as 1500 and reads back as 1500.
					writer.writeNumeric(Math.abs(getDespesasOuEncargosDeProjEcon(form)), DESPESASOUENCARGOSDEPROJECON_LENGTH);
                }
                else {
                    writer.writeNumeric("", DESPESASOUENCARGOSDEPROJECON_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF755) {
					writer.writeNumeric(Math.abs(getPrejFiscalImputado(form)), PREJFISCALIMPUTADO_LENGTH);
                }
                else {
                    writer.writeNumeric("", PREJFISCALIMPUTADO_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF756) {
					writer.writeNumeric(Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(form)), CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH);
                }
                else {
                    writer.writeNumeric("", CORRECRELATIVASAPERIODOSDETRIBANTERIORES_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF757) {
					writer.writeNumeric(Math.abs(getVendasEPrestacoesServicos(form)), VENDASEPRESTACOESSERVICOS_LENGTH);
                }
                else {
                    writer.writeNumeric("", VENDASEPRESTACOESSERVICOS_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF758) {
					writer.writeNumeric(Math.abs(getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(form)), ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH);
                }
                else {
                    writer.writeNumeric("", ANULACAODOSEFEITOSDOMETODODAEQUIVPATRIM_LENGTH);
                }
								currentField++;
 
				// F759, sixth amount; same presence rule and sign removal as above.
				if(form.t7A.hasF759) {
					writer.writeNumeric(Math.abs(getAjustamentosNTributaveis(form)), AJUSTAMENTOSNTRIBUTAVEIS_LENGTH);
                }
                else {
                    writer.writeNumeric("", AJUSTAMENTOSNTRIBUTAVEIS_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF760) {
					writer.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(form)), PAGAMENTOSCOMBASEEMACCOES_LENGTH);
                }
                else {
                    writer.writeNumeric("", PAGAMENTOSCOMBASEEMACCOES_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF761) {
					writer.writeNumeric(Math.abs(getPagamOuColocDisposBenef(form)), PAGAMOUCOLOCDISPOSBENEF_LENGTH);
                }
                else {
                    writer.writeNumeric("", PAGAMOUCOLOCDISPOSBENEF_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF762) {
					writer.writeNumeric(Math.abs(getReversaoDeAjustamentosEmInventarios(form)), REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH);
                }
                else {
                    writer.writeNumeric("", REVERSAODEAJUSTAMENTOSEMINVENTARIOS_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF763) {
					writer.writeNumeric(Math.abs(getDepreciacoesEAmortizacoesTrib(form)), DEPRECIACOESEAMORTIZACOESTRIB_LENGTH);
                }
                else {
                    writer.writeNumeric("", DEPRECIACOESEAMORTIZACOESTRIB_LENGTH);
                }
								currentField++;
 
				// F764, eleventh amount; an exception here is reported with counter 12.
				if(form.t7A.hasF764) {
					writer.writeNumeric(Math.abs(getReversaoDeProvisoesTribut(form)), REVERSAODEPROVISOESTRIBUT_LENGTH);
                }
                else {
                    writer.writeNumeric("", REVERSAODEPROVISOESTRIBUT_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF765) {
					writer.writeNumeric(Math.abs(getRestituicaoDeImpNDedutiveis(form)), RESTITUICAODEIMPNDEDUTIVEIS_LENGTH);
                }
                else {
                    writer.writeNumeric("", RESTITUICAODEIMPNDEDUTIVEIS_LENGTH);
                }
								currentField++;
 
				if(form.t7A.hasF766) {
					writer.writeNumeric(Math.abs(getImpostosDiferidos(form)), IMPOSTOSDIFERIDOS_LENGTH);
                }
                else {
                    writer.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
                }
								currentField++;
 
				// F767, last amount, reported as counter 15 on failure.
				if(form.t7A.hasF767) {
					writer.writeNumeric(Math.abs(getMaisValiasContabilisticas(form)), MAISVALIASCONTABILISTICAS_LENGTH);
                }
                else {
                    writer.writeNumeric("", MAISVALIASCONTABILISTICAS_LENGTH);
                }
								currentField++;
 
				// The filler closes the record at FILLER_LENGTH, bringing the total to 171
				// characters.
				writer.writeString(getFiller(), FILLER_LENGTH);
			} catch(Exception e) {
				// Unlike readFrom, this message always uses toString, so it includes the exception
				// class, and the field counter appears in brackets.
				throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
			}
		}
	
}
