/*
 * Converts record type 027 of a fixed-width text file to and from the t7A table of a Rosto form,
 * mapping fourteen 12-character unsigned numeric fields onto its F782 to F795 values. readFrom
 * takes the fields from a VariableSizeReader in a fixed sequence, checks the 3-character record
 * tag, and hands each numeric buffer to a per-field setter that validates and stores it. writeTo
 * emits the same sequence using the per-field getters and each field's presence flag. The read
 * sequence, the write sequence and the length constants must stay aligned, because fields are
 * located only by their position. Any failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based position of the field being handled.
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
 * A record occupies 3 + 14 × 12 = 171 characters: the tag, then the numeric fields in column order
 * 782 to 795. The class holds no state of its own; every value lives in the Rosto passed to each
 * call, so one instance can serve many forms.
 */
public class IRCFileRegisto027 {

	// Código do campo : tipoRegisto
	// Baseado na coluna : tipo
	// Tipo de campo : Alfanumerico, Número de caracteres : 3
	public static final int TIPOREGISTO_LENGTH = 3;

	// Código do campo : gastosInventariosFornecimentos
	// Baseado na coluna : 782
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int GASTOSINVENTARIOSFORNECIMENTOS_LENGTH = 12;

	// Código do campo : despesasIlicitas
	// Baseado na coluna : 783
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int DESPESASILICITAS_LENGTH = 12;

	// Código do campo : encargosBarcosAeronaves
	// Baseado na coluna : 784
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int ENCARGOSBARCOSAERONAVES_LENGTH = 12;

	// Código do campo : contribuiSetorEnergetico
	// Baseado na coluna : 785
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int CONTRIBUISETORENERGETICO_LENGTH = 12;

	// Código do campo : perdasInstrumentosCapital
	// Baseado na coluna : 786
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int PERDASINSTRUMENTOSCAPITAL_LENGTH = 12;

	// Código do campo : prejuizosEstabelecimentosEstaveis
	// Baseado na coluna : 787
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int PREJUIZOSESTABELECIMENTOSESTAVEIS_LENGTH = 12;

	// Código do campo : correcoesCreditoImposto
	// Baseado na coluna : 788
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int CORRECOESCREDITOIMPOSTO_LENGTH = 12;

	// Código do campo : transferResidenciaUE
	// Baseado na coluna : 789
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int TRANSFERRESIDENCIAUE_LENGTH = 12;

	// Código do campo : transferResidenciaForaUE
	// Baseado na coluna : 790
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int TRANSFERRESIDENCIAFORAUE_LENGTH = 12;

	// Código do campo : gastosInventariosFornecimento
	// Baseado na coluna : 791
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int GASTOSINVENTARIOSFORNECIMENTO_LENGTH = 12;

	// Código do campo : gastosAtivosIntangiveis
	// Baseado na coluna : 792
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int GASTOSATIVOSINTANGIVEIS_LENGTH = 12;

	// Código do campo : rendimePatentes
	// Baseado na coluna : 793
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int RENDIMEPATENTES_LENGTH = 12;

	// Código do campo : lucrosEstabelecimentosEstaveis
	// Baseado na coluna : 794
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int LUCROSESTABELECIMENTOSESTAVEIS_LENGTH = 12;

	// Código do campo : reporteGastosFinanciamento
	// Baseado na coluna : 795
	// Tipo de campo : Numerico, Número de caracteres : 12, Número de casas decimais : 0
	public static final int REPORTEGASTOSFINANCIAMENTO_LENGTH = 12;

	
	
	/**
	 * Código do campo : tipoRegisto Baseado na coluna : tipo Tipo de campo : Alfanumerico, Número de caracteres : 3
	 */
	protected String getTipoRegisto() {
		// The tag is a constant, so writeTo always emits 027 and setTipoRegisto accepts nothing
		// else.
		return "027";
	}
	
	/**
	 * Código do campo : gastosInventariosFornecimentos Baseado na coluna : 782 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getGastosInventariosFornecimentos(Rosto form) {
		// Returns 0 when the presence flag is off, so through this method alone a caller cannot
		// tell an absent value from a stored zero; writeTo tests hasF782 itself first, which is
		// what lets it write an empty field instead of zero.
		if (form.t7A.hasF782)
			return form.t7A.getF782();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : despesasIlicitas Baseado na coluna : 783 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getDespesasIlicitas(Rosto form) {
		if (form.t7A.hasF783)
			return form.t7A.getF783();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : encargosBarcosAeronaves Baseado na coluna : 784 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getEncargosBarcosAeronaves(Rosto form) {
		if (form.t7A.hasF784)
			return form.t7A.getF784();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : contribuiSetorEnergetico Baseado na coluna : 785 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getContribuiSetorEnergetico(Rosto form) {
		if (form.t7A.hasF785)
			return form.t7A.getF785();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : perdasInstrumentosCapital Baseado na coluna : 786 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getPerdasInstrumentosCapital(Rosto form) {
		if (form.t7A.hasF786)
			return form.t7A.getF786();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : prejuizosEstabelecimentosEstaveis Baseado na coluna : 787 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getPrejuizosEstabelecimentosEstaveis(Rosto form) {
		if (form.t7A.hasF787)
			return form.t7A.getF787();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : correcoesCreditoImposto Baseado na coluna : 788 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getCorrecoesCreditoImposto(Rosto form) {
		if (form.t7A.hasF788)
			return form.t7A.getF788();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : transferResidenciaUE Baseado na coluna : 789 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getTransferResidenciaUE(Rosto form) {
		if (form.t7A.hasF789)
			return form.t7A.getF789();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : transferResidenciaForaUE Baseado na coluna : 790 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getTransferResidenciaForaUE(Rosto form) {
		if (form.t7A.hasF790)
			return form.t7A.getF790();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : gastosInventariosFornecimento Baseado na coluna : 791 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getGastosInventariosFornecimento(Rosto form) {
		// This field's name differs from the column 782 field only by the final s, so keep the two
		// getters and their F numbers apart when editing.
		if (form.t7A.hasF791)
			return form.t7A.getF791();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : gastosAtivosIntangiveis Baseado na coluna : 792 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getGastosAtivosIntangiveis(Rosto form) {
		if (form.t7A.hasF792)
			return form.t7A.getF792();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : rendimePatentes Baseado na coluna : 793 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getRendimePatentes(Rosto form) {
		if (form.t7A.hasF793)
			return form.t7A.getF793();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : lucrosEstabelecimentosEstaveis Baseado na coluna : 794 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getLucrosEstabelecimentosEstaveis(Rosto form) {
		if (form.t7A.hasF794)
			return form.t7A.getF794();   
		else 
			return 0;
	}
	
	/**
	 * Código do campo : reporteGastosFinanciamento Baseado na coluna : 795 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected long getReporteGastosFinanciamento(Rosto form) {
		// Column 795 is the last field of the record, matching the final read in readFrom and the
		// final write in writeTo.
		if (form.t7A.hasF795)
			return form.t7A.getF795();   
		else 
			return 0;
	}
	

	/**
	 * Código do campo : tipoRegisto Baseado na coluna : tipo Tipo de campo : Alfanumerico, Número de caracteres : 3
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Null and empty both return without error, so a blank tag area passes; readFrom forwards
		// a buffer that StringUtil.isEmpty accepts as null.
		if ((value == null || (value != null && value.length() == 0))) {
			return;
		}
		// Anything other than exactly 027 fails, including a different record type such as 028 or
		// a value with surrounding spaces, since no trimming happens; the tag is only checked,
		// never stored.
		if (!(value != null && value.equals("027"))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 027 diferente do que se tentou atribuir: " + value);
		}
	}
	
	/**
	 * Código do campo : gastosInventariosFornecimentos Baseado na coluna : 782 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setGastosInventariosFornecimentos(String valueArg, Rosto form) {
		// Null means readFrom found the field zero or absent, and it leaves form.t7A untouched, so
		// any value already held for F782 survives the read.
		if (!(valueArg == null)) {
			// Validation has two tiers: a string that fails StringUtil.isNumeric but passes
			// isSignedNumeric gets the dedicated signed-value error naming this class and field;
			// any other non-numeric text gets the generic invalid-number message including the raw
			// text.
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("gastosInventariosFornecimentos - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "gastosInventariosFornecimentos" );
				} else {
					throw new InvalidMessageException("gastosInventariosFornecimentos contém um número inválido:" + valueArg);
				}
			}
			// A field of 12 digits holds at most 999999999999, far inside long range, so parseLong
			// cannot overflow on a full-width value made of digits.
			long value = Long.parseLong(valueArg);
			form.t7A.setF782(value,false) ;
		}
	}
	
	/**
	 * Código do campo : despesasIlicitas Baseado na coluna : 783 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setDespesasIlicitas(String valueArg, Rosto form) {
		// Mirrors setGastosInventariosFornecimentos; only the field name in the messages and the
		// target setF783 differ, and the same pattern repeats through column 795.
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("despesasIlicitas - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "despesasIlicitas" );
				} else {
					throw new InvalidMessageException("despesasIlicitas contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF783(value,false) ;
		}
	}
	
	/**
	 * Código do campo : encargosBarcosAeronaves Baseado na coluna : 784 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setEncargosBarcosAeronaves(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("encargosBarcosAeronaves - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "encargosBarcosAeronaves" );
				} else {
					throw new InvalidMessageException("encargosBarcosAeronaves contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF784(value,false) ;
		}
	}
	
	/**
	 * Código do campo : contribuiSetorEnergetico Baseado na coluna : 785 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setContribuiSetorEnergetico(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("contribuiSetorEnergetico - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "contribuiSetorEnergetico" );
				} else {
					throw new InvalidMessageException("contribuiSetorEnergetico contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF785(value,false) ;
		}
	}
	
	/**
	 * Código do campo : perdasInstrumentosCapital Baseado na coluna : 786 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setPerdasInstrumentosCapital(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("perdasInstrumentosCapital - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "perdasInstrumentosCapital" );
				} else {
					throw new InvalidMessageException("perdasInstrumentosCapital contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF786(value,false) ;
		}
	}
	
	/**
	 * Código do campo : prejuizosEstabelecimentosEstaveis Baseado na coluna : 787 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setPrejuizosEstabelecimentosEstaveis(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prejuizosEstabelecimentosEstaveis - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "prejuizosEstabelecimentosEstaveis" );
				} else {
					throw new InvalidMessageException("prejuizosEstabelecimentosEstaveis contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF787(value,false) ;
		}
	}
	
	/**
	 * Código do campo : correcoesCreditoImposto Baseado na coluna : 788 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setCorrecoesCreditoImposto(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("correcoesCreditoImposto - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "correcoesCreditoImposto" );
				} else {
					throw new InvalidMessageException("correcoesCreditoImposto contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF788(value,false) ;
		}
	}
	
	/**
	 * Código do campo : transferResidenciaUE Baseado na coluna : 789 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setTransferResidenciaUE(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transferResidenciaUE - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "transferResidenciaUE" );
				} else {
					throw new InvalidMessageException("transferResidenciaUE contém um número inválido:" + valueArg);
				}
			}			
			long value = Long.parseLong(valueArg);
			form.t7A.setF789(value,false);
		}
	}
	
	/**
	 * Código do campo : transferResidenciaForaUE Baseado na coluna : 790 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setTransferResidenciaForaUE(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transferResidenciaForaUE - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "transferResidenciaForaUE" );
				} else {
					throw new InvalidMessageException("transferResidenciaForaUE contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF790(value,false) ;
		}
	}
	
	/**
	 * Código do campo : gastosInventariosFornecimento Baseado na coluna : 791 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setGastosInventariosFornecimento(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("gastosInventariosFornecimento - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "gastosInventariosFornecimento" );
				} else {
					throw new InvalidMessageException("gastosInventariosFornecimento contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF791(value,false) ;
		}
	}
	
	/**
	 * Código do campo : gastosAtivosIntangiveis Baseado na coluna : 792 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setGastosAtivosIntangiveis(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("gastosAtivosIntangiveis - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "gastosAtivosIntangiveis" );
				} else {
					throw new InvalidMessageException("gastosAtivosIntangiveis contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF792(value,false) ;
		}
	}
	
	/**
	 * Código do campo : rendimePatentes Baseado na coluna : 793 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setRendimePatentes(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("rendimePatentes - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "rendimePatentes" );
				} else {
					throw new InvalidMessageException("rendimePatentes contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF793(value,false) ;
		}
	}
	
	/**
	 * Código do campo : lucrosEstabelecimentosEstaveis Baseado na coluna : 794 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setLucrosEstabelecimentosEstaveis(String valueArg, Rosto form) {
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("lucrosEstabelecimentosEstaveis - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "lucrosEstabelecimentosEstaveis" );
				} else {
					throw new InvalidMessageException("lucrosEstabelecimentosEstaveis contém um número inválido:" + valueArg);
				}
			}			
			long value = Long.parseLong(valueArg);
			form.t7A.setF794(value,false);
		}
	}
	
	/**
	 * Código do campo : reporteGastosFinanciamento Baseado na coluna : 795 Tipo de campo : Numerico, Número de caracteres : 12, É um campo assinado : false Decimais: 0
	 */
	protected void setReporteGastosFinanciamento(String valueArg, Rosto form) {
		// Last setter of the record; like the others, a null argument stores nothing and the
		// accepted value goes to setF795.
		if (!(valueArg == null)) {
			if (!(StringUtil.isNumeric(valueArg))) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("reporteGastosFinanciamento - Valor indicado com sinal em campo sem sinal" , "IRCFileRegisto027" , "reporteGastosFinanciamento" );
				} else {
					throw new InvalidMessageException("reporteGastosFinanciamento contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			form.t7A.setF795(value,false) ;
		}
	}
	

	/**
	 * Delegates to the three-argument overload with a null map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}
	
	/**
	 * Fields must be read in exactly the order writeTo writes them, because each readString call
	 * takes the next chunk of the given length from the reader.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		
		// currentField is incremented before each read, so at failure it names the field in
		// progress: 1 for the tag, 2 for column 782, up to 15 for column 795.
		int currentField = 0;
		// The try covers every field, so any failure is reported with its ordinal; fields stored
		// before the failure remain set on form.
		try {
			String buffer;
			
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);	
			// A blank tag is tolerated and forwarded as null, which setTipoRegisto ignores; only a
			// non-empty mismatch aborts the read.
			if (!StringUtil.isEmpty(buffer)) {
				// We have a value to check
			    setTipoRegisto(buffer);
			} else {
				// Not a valid value, or not enough contents to use the value
				// Pass null to field set method to deal with.
				setTipoRegisto(null);
			}
			
			
			// Each numeric block follows one pattern: read 12 characters, treat a zero buffer as
			// no value, otherwise validate and store through the field's setter.
			currentField++;
			buffer = reader.readString(GASTOSINVENTARIOSFORNECIMENTOS_LENGTH);	
			// Buffers NumberUtil.isZero accepts are not stored: the setter receives null, so a
			// zero on input leaves hasF782 as it was instead of recording a present zero. If the
			// flag was off beforehand, writeTo later writes this column as an empty field rather
			// than as zero.
			if (!NumberUtil.isZero(buffer)) {
				setGastosInventariosFornecimentos(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setGastosInventariosFornecimentos(null, form);
			}
			
			currentField++;
			buffer = reader.readString(DESPESASILICITAS_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setDespesasIlicitas(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setDespesasIlicitas(null, form);
			}
			
			currentField++;
			buffer = reader.readString(ENCARGOSBARCOSAERONAVES_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setEncargosBarcosAeronaves(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setEncargosBarcosAeronaves(null, form);
			}
			
			currentField++;
			buffer = reader.readString(CONTRIBUISETORENERGETICO_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setContribuiSetorEnergetico(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setContribuiSetorEnergetico(null, form);
			}
			
			currentField++;
			buffer = reader.readString(PERDASINSTRUMENTOSCAPITAL_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setPerdasInstrumentosCapital(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setPerdasInstrumentosCapital(null, form);
			}
			
			currentField++;
			buffer = reader.readString(PREJUIZOSESTABELECIMENTOSESTAVEIS_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setPrejuizosEstabelecimentosEstaveis(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setPrejuizosEstabelecimentosEstaveis(null, form);
			}
			
			currentField++;
			buffer = reader.readString(CORRECOESCREDITOIMPOSTO_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setCorrecoesCreditoImposto(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setCorrecoesCreditoImposto(null, form);
			}
			
			currentField++;
			buffer = reader.readString(TRANSFERRESIDENCIAUE_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setTransferResidenciaUE(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setTransferResidenciaUE(null, form);
			}
			
			currentField++;
			buffer = reader.readString(TRANSFERRESIDENCIAFORAUE_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setTransferResidenciaForaUE(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setTransferResidenciaForaUE(null, form);
			}
			
			currentField++;
			buffer = reader.readString(GASTOSINVENTARIOSFORNECIMENTO_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setGastosInventariosFornecimento(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setGastosInventariosFornecimento(null, form);
			}
			
			currentField++;
			buffer = reader.readString(GASTOSATIVOSINTANGIVEIS_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setGastosAtivosIntangiveis(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setGastosAtivosIntangiveis(null, form);
			}
			
			currentField++;
			buffer = reader.readString(RENDIMEPATENTES_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setRendimePatentes(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setRendimePatentes(null, form);
			}
			
			currentField++;
			buffer = reader.readString(LUCROSESTABELECIMENTOSESTAVEIS_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setLucrosEstabelecimentosEstaveis(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setLucrosEstabelecimentosEstaveis(null, form);
			}
			
			currentField++;
			// The read stops after this field; this method consumes nothing beyond the 171
			// characters it reads.
			buffer = reader.readString(REPORTEGASTOSFINANCIAMENTO_LENGTH);	
			if (!NumberUtil.isZero(buffer)) {
				setReporteGastosFinanciamento(buffer, form);
			} else {
				// Pass null to field set method to deal with.
				setReporteGastosFinanciamento(null, form);
			}
			

		
		} catch (Exception e) {
			// Prefers the exception message and falls back to toString for exceptions that carry
			// none, such as a bare NullPointerException when form.t7A is null, so the wrapped
			// message always has text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Setter errors are already InvalidMessageException yet are wrapped again here, so
			// callers see this outer message with the field ordinal; a signed value in
			// despesasIlicitas, for example, reports field 3 with the inner message appended.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto027' : " + msg, e);
		}
	}
	
	/**
	 * Delegates to the three-argument overload with a null map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * Writes the tag and then the fourteen numeric fields in the order readFrom expects, each at
	 * its fixed width as produced by the writer.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counts like readFrom, so the bracketed number in an error matches the field numbering
		// used when reading.
		int currentField = 0;
		try {
			
			// Output tipoRegisto			
			currentField++;		
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);		
				
			
			// Output gastosInventariosFornecimentos			
			currentField++;		
			// The presence flag, not the value, decides the output: an absent field is written as
			// an empty numeric of width 12, while a present one, even 0, is written as a number.
			// Math.abs drops any sign since the field is unsigned, so a stored -150 is written as
			// 150 and reads back as 150.
			if (form.t7A.hasF782)
				writer.writeNumeric(Math.abs(getGastosInventariosFornecimentos(form)), GASTOSINVENTARIOSFORNECIMENTOS_LENGTH);
			else
				writer.writeNumeric("", GASTOSINVENTARIOSFORNECIMENTOS_LENGTH) ;	
					
			
			// Output despesasIlicitas			
			currentField++;		
			if (form.t7A.hasF783)
				writer.writeNumeric(Math.abs(getDespesasIlicitas(form)), DESPESASILICITAS_LENGTH);
			else
				writer.writeNumeric("", DESPESASILICITAS_LENGTH) ;	
					
			
			// Output encargosBarcosAeronaves			
			currentField++;		
			if (form.t7A.hasF784)
				writer.writeNumeric(Math.abs(getEncargosBarcosAeronaves(form)), ENCARGOSBARCOSAERONAVES_LENGTH);
			else
				writer.writeNumeric("", ENCARGOSBARCOSAERONAVES_LENGTH) ;	
					
			
			// Output contribuiSetorEnergetico			
			currentField++;		
			if (form.t7A.hasF785)
				writer.writeNumeric(Math.abs(getContribuiSetorEnergetico(form)), CONTRIBUISETORENERGETICO_LENGTH);
			else
				writer.writeNumeric("", CONTRIBUISETORENERGETICO_LENGTH) ;	
					
			
			// Output perdasInstrumentosCapital			
			currentField++;		
			if (form.t7A.hasF786)
				writer.writeNumeric(Math.abs(getPerdasInstrumentosCapital(form)), PERDASINSTRUMENTOSCAPITAL_LENGTH);
			else
				writer.writeNumeric("", PERDASINSTRUMENTOSCAPITAL_LENGTH) ;	
					
			
			// Output prejuizosEstabelecimentosEstaveis			
			currentField++;		
			if (form.t7A.hasF787)
				writer.writeNumeric(Math.abs(getPrejuizosEstabelecimentosEstaveis(form)), PREJUIZOSESTABELECIMENTOSESTAVEIS_LENGTH);
			else
				writer.writeNumeric("", PREJUIZOSESTABELECIMENTOSESTAVEIS_LENGTH) ;	
					
			
			// Output correcoesCreditoImposto			
			currentField++;		
			if (form.t7A.hasF788)
				writer.writeNumeric(Math.abs(getCorrecoesCreditoImposto(form)), CORRECOESCREDITOIMPOSTO_LENGTH);
			else
				writer.writeNumeric("", CORRECOESCREDITOIMPOSTO_LENGTH) ;	
					
			
			// Output transferResidenciaUE			
			currentField++;		
			if (form.t7A.hasF789)
				writer.writeNumeric(Math.abs(getTransferResidenciaUE(form)), TRANSFERRESIDENCIAUE_LENGTH);
			else
				writer.writeNumeric("", TRANSFERRESIDENCIAUE_LENGTH) ;	
					
			
			// Output transferResidenciaForaUE			
			currentField++;		
			if (form.t7A.hasF790)
				writer.writeNumeric(Math.abs(getTransferResidenciaForaUE(form)), TRANSFERRESIDENCIAFORAUE_LENGTH);
			else
				writer.writeNumeric("", TRANSFERRESIDENCIAFORAUE_LENGTH) ;	
					
			
			// Output gastosInventariosFornecimento			
			currentField++;		
			if (form.t7A.hasF791)
				writer.writeNumeric(Math.abs(getGastosInventariosFornecimento(form)), GASTOSINVENTARIOSFORNECIMENTO_LENGTH);
			else
				writer.writeNumeric("", GASTOSINVENTARIOSFORNECIMENTO_LENGTH) ;	
					
			
			// Output gastosAtivosIntangiveis			
			currentField++;		
			if (form.t7A.hasF792)
				writer.writeNumeric(Math.abs(getGastosAtivosIntangiveis(form)), GASTOSATIVOSINTANGIVEIS_LENGTH);
			else
				writer.writeNumeric("", GASTOSATIVOSINTANGIVEIS_LENGTH) ;	
					
			
			// Output rendimePatentes			
			currentField++;		
			if (form.t7A.hasF793)
				writer.writeNumeric(Math.abs(getRendimePatentes(form)), RENDIMEPATENTES_LENGTH);
			else
				writer.writeNumeric("", RENDIMEPATENTES_LENGTH) ;	
					
			
			// Output lucrosEstabelecimentosEstaveis			
			currentField++;		
			if (form.t7A.hasF794)
				writer.writeNumeric(Math.abs(getLucrosEstabelecimentosEstaveis(form)), LUCROSESTABELECIMENTOSESTAVEIS_LENGTH);
			else
				writer.writeNumeric("", LUCROSESTABELECIMENTOSESTAVEIS_LENGTH) ;	
					
			
			// Output reporteGastosFinanciamento			
			currentField++;		
			// Last field written; the record ends here after 171 characters, and this method adds
			// nothing after it.
			if (form.t7A.hasF795)
				writer.writeNumeric(Math.abs(getReporteGastosFinanciamento(form)), REPORTEGASTOSFINANCIAMENTO_LENGTH);
			else
				writer.writeNumeric("", REPORTEGASTOSFINANCIAMENTO_LENGTH) ;	
					

		} catch (Exception e) {
			// Unlike readFrom, this message always uses e.toString(), which includes the exception
			// class name alongside its message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
