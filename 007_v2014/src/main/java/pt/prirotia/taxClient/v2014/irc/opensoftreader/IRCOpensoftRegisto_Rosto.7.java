package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/*
 * Setter methods that read a text value, check that it is a valid number (signed or unsigned
 * as each field allows), and store it as a long in the Rosto form's t9 section.
 */
public class IRCOpensoftRegisto_Rosto {
	/**
	 * Unsigned field stored into t9 F309. A null value means the field is absent, so the method
	 * returns and leaves the form untouched. Every unsigned setter below follows this same pattern
	 * and differs only in its name and its target field.
	 */
	protected void setDeducoes_Geral(String dad, Rosto ctx){
		// Null is skipped rather than rejected, so a missing value never overwrites what F309
		// already holds.
		if (dad !=null){
			// The isNumeric check comes first because it decides whether the text is a plain
			// unsigned number. Only text that fails it is examined further to choose an error
			// message.
			if (!StringUtil.isNumeric(dad)) {
				// This check must stay inside the failed-isNumeric branch. It separates a
				// well-formed number that carries a sign from text that is not a number at all.
				// The signed case gets the three-argument exception, which names the class and
				// field, while other text falls through to the generic message that echoes the
				// input.
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_Geral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_Geral");
				throw  new InvalidMessageException("deducoes_Geral contém um número inválido:"+dad);
			} 
			// When this line is reached, isNumeric has accepted the text, so it holds no sign.
			// Very long digit strings still overflow long, and Long.parseLong then throws
			// NumberFormatException rather than InvalidMessageException.
			final long value = Long.parseLong(dad);
			// The value is stored as a long with no scaling, so "1234" becomes 1234 in F309.
			ctx.t9.setF309(value,false);			
		}
	}
	protected void setBeneficiosFiscais_Geral(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","beneficiosFiscais_Geral");
				throw  new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF310(value,false);			
		}
	}
	protected void setMatColectavel_Geral(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","matColectavel_Geral");
				throw   new InvalidMessageException("matColectavel_Geral contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF311(value,false);			
		}
	}
	protected void setPrejuizoFiscal_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoFiscal_RedTx");
				throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF312(value,false);			
		}		
	}
	protected void setLucroTributavel_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucroTributavel_RedTx");
				throw new  InvalidMessageException("lucroTributavel_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF313(value,false);			
		}		
	}
	protected void setPrejFiscaisDedut_RegGeral(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisDedut_RegGeral");
				throw new  InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF314(value,false);			
		}		
	}
	protected void setPrejFiscaisArt69RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt69RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt69RedTx");
				throw new  InvalidMessageException("prejFiscaisArt69RedTx contém um número inválido:"+dad);
			} 
			// The Art69, Art15 and NaoDedutiveis fields map to the F386–F394 range, not to the
			// F31x–F33x numbering used by their neighbours. Check the target field when copying
			// one of these setters.
			final long value = Long.parseLong(dad);
			ctx.t9.setF386(value,false);			
		}
	}
	protected void setPrejFiscaisArt15RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt15RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt15RedTx");
				throw new  InvalidMessageException("prejFiscaisArt15RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF387(value,false);			
		}
	}
	protected void setPrejFiscaisNaoDedutiveisRedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisNaoDedutiveisRedTx");
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisRedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF388(value,false);			
		}
	}
	protected void setDeducoes_PrejFiscDed_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_PrejFiscDed_RedTx");
				throw new InvalidMessageException("deducoes_PrejFiscDed_RedTx contém um número inválido:"+dad);
			} 
			// F320 and F321 directly follow F314 in the reduced-rate group. F315 to F319 are not
			// set by this class.
			final long value = Long.parseLong(dad);
			ctx.t9.setF320(value,false);			
		}
	}
	protected void setBeneficiosFiscais_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("beneficiosFiscais_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","beneficiosFiscais_RedTx");
				throw new InvalidMessageException("beneficiosFiscais_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF321(value,false);			
		}
	}
	protected void setMateriaColectavel_RedTx(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("materiaColectavel_RedTx - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","materiaColectavel_RedTx");
				throw new InvalidMessageException("materiaColectavel_RedTx contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF322(value,false);			
		}
	}
	protected void setPrejuizoFiscal_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejuizoFiscal_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejuizoFiscal_Isencao");
				throw new  InvalidMessageException("prejuizoFiscal_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF323(value,false);			
		}
	}
	protected void setLucroTributavel_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucroTributavel_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucroTributavel_Isencao");
				throw new  InvalidMessageException("lucroTributavel_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF324(value,false);			
		}
	}
	protected void setPrejFiscaisDedut_ComIsensao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisDedut_ComIsensao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisDedut_ComIsensao");
				throw new  InvalidMessageException("prejFiscaisDedut_ComIsensao contém um número inválido:"+dad);
			} 
			// The Isencao group runs F323–F325, then F389–F391, then F331–F333. Its numbering is
			// not contiguous either.
			final long value = Long.parseLong(dad);
			ctx.t9.setF325(value,false);			
		}
	}
	protected void setPrejFiscaisArt69Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt69Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt69Isencao");
				throw new  InvalidMessageException("prejFiscaisArt69Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF389(value,false);			
		}
	}
	protected void setPrejFiscaisArt15Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt15Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt15Isencao");
				throw new InvalidMessageException("prejFiscaisArt15Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF390(value,false);			
		}
	}
	protected void setPrejFiscaisNaoDedutiveisIsencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisIsencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisNaoDedutiveisIsencao");
				throw new  InvalidMessageException("prejFiscaisNaoDedutiveisIsencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF391(value,false);			
		}
	}
	protected void setDeducoes_PrejFiscDed_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_PrejFiscDed_Isencao");
				throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF331(value,false);			
		}
	}
	protected void setBeneficiosFiscais_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				// This message spells the field name with a capital B, while the generic message
				// two lines below uses a lowercase b.
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","BeneficiosFiscais_Isencao");
				throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF332(value,false);			
		}
	}
	protected void setMateriaColectavel_Isencao(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","materiaColectavel_Isencao");
				throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF333(value,false);			
		}
	}
	/**
	 * Total taxable amount, stored into F346. It is unsigned like the per-regime amounts.
	 */
	protected void setMatColectavelTotal(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","matColectavelTotal");
				throw new  InvalidMessageException("matColectavelTotal contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF346(value,false);			
		}
	}
	/**
	 * Signed field: a leading minus is accepted here, unlike the unsigned setters, which reject it
	 * with their own message.
	 */
	protected void setSomaAlgebrica(String dad, Rosto ctx){
		if (dad !=null){
			// Only the signed check is made, so there is no separate "sign in unsigned field"
			// error. Any text that is not a signed number gets the generic invalid-number message.
			if (!StringUtil.isSignedNumeric(dad)) 
				throw new  InvalidMessageException("somaAlgebrica contém um número inválido:"+dad);
			// Leading zeros are trimmed only when the text contains a minus. Text without one goes
			// to Long.parseLong unchanged, which already accepts leading zeros (for example
			// "000150" parses to 150).
			if (dad.indexOf('-')!=-1){
				dad=	StringUtil.trimLeft(dad,'0');
			}
			// Values beyond the long range, 19 digits or more in magnitude, make Long.parseLong
			// throw NumberFormatException rather than InvalidMessageException.
			final long value = Long.parseLong(dad);
			ctx.t9.setF380(value,false);			
		}
	}
	/**
	 * Unsigned field stored into F381. It sits between the two signed setters, whose fields are
	 * F380 and F382.
	 */
	protected void setLucrosDistribuidos(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)){
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucrosDistribuidos");
				throw new  InvalidMessageException("lucrosDistribuidos contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF381(value,false);			
		}
	}
	/**
	 * Signed field that follows the same steps as setSomaAlgebrica, but stores into F382.
	 */
	protected void setValorLiquido(String dad, Rosto ctx){
		if (dad !=null){
			// A signed or unsigned number passes. Anything else is reported with the generic
			// invalid-number message.
			if (!StringUtil.isSignedNumeric(dad)) 
				throw new  InvalidMessageException("valorLiquido contém um número inválido:"+dad); 
			// Zeros are trimmed only for text containing a minus, as in setSomaAlgebrica. Unsigned
			// text reaches Long.parseLong as given.
			if (dad.indexOf('-')!=-1){
				dad=	StringUtil.trimLeft(dad,'0');
			}
			final long value = Long.parseLong(dad);
			ctx.t9.setF382(value,false);			
		}
	}
	protected void setLucroTributavel_Simpl(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","lucroTributavel_Simpl");
				throw new  InvalidMessageException("lucroTributavel_Simpl contém um número inválido:"+dad);
			} 
			// The simplified-regime group writes F400 and F401, then F392–F394 for its Art69,
			// Art15 and NaoDedutiveis fields, and finally F407 for deductions.
			final long value = Long.parseLong(dad);
			ctx.t9.setF400(value,false);			
		}
	}
	protected void setPrejFiscaisDedut_RegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisDedut_RegSimp");
				throw new  InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF401(value,false);			
		}
	}
	protected void setPrejFiscaisArt69RegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt69RegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt69RegSimp");
				throw new  InvalidMessageException("prejFiscaisArt69RegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF392(value,false);			
		}
	}
	protected void setPrejFiscaisArt15RegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisArt15RegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisArt15RegSimp");
				throw new  InvalidMessageException("prejFiscaisArt15RegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF393(value,false);			
		}
	}
	protected void setPrejFiscaisNaoDedutiveisRegSimp(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","prejFiscaisNaoDedutiveisRegSimp");
				throw new InvalidMessageException("prejFiscaisNaoDedutiveisRegSimp contém um número inválido:"+dad);
			} 
			final long value = Long.parseLong(dad);
			ctx.t9.setF394(value,false);			
		}
	}
	protected void setDeducoes_PrejFiscDed_Simpl(String dad, Rosto ctx){
		if (dad !=null){
			if (!StringUtil.isNumeric(dad)) {
				if (StringUtil.isSignedNumeric(dad)) 
					throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","deducoes_PrejFiscDed_Simpl");
				throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:"+dad);
			} 
			// Last setter for the simplified regime. It writes F407, which is not adjacent to
			// F401.
			final long value = Long.parseLong(dad);
			ctx.t9.setF407(value,false);			
		}
	}

}
