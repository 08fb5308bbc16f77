/*
 * Converts the fixed-width record of type 010 to and from a Rosto. readFrom takes the fields in a
 * fixed order, using the *_LENGTH widths. It turns each text slice into a long through a set...
 * method, which stores it in t9, t11 or t13. writeTo walks the same order, reading values back
 * through the has flags and get... methods and writing each at its width. Both count the field in
 * hand in currentField and rewrap any failure with that 1-based position, so reading and writing
 * must keep the same field order and widths.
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
 * Has no fields of its own; every method works only on the Rosto passed in, so one instance can
 * handle any number of records.
 */
public class IRCFileRegisto010 {


	/**
	 * writeTo emits this as the first field, and setTipoRegisto rejects any other non-empty value
	 * read back.
	 */
	protected String getTipoRegisto() {
		return "010";
	}

	/**
	 * Returns 0 when hasF331 is false, so the result cannot tell an unset field from a stored
	 * zero. writeTo therefore tests the flag itself before calling this, and the getters below
	 * follow the same pattern.
	 */
	protected long getDeducoes_PrejFiscDed_Isencao (Rosto rosto) {
		return rosto.t9.hasF331 ? rosto.t9.getF331() : 0;
	}

	protected long getBeneficiosFiscais_Isencao (Rosto rosto) {
		return rosto.t9.hasF332 ? rosto.t9.getF332() : 0;
	}

	protected long getMateriaColectavel_Isencao (Rosto rosto) {
		return rosto.t9.hasF333 ? rosto.t9.getF333() : 0;
	}

	protected long getMatColectavelTotal (Rosto rosto) {
		return rosto.t9.hasF346 ? rosto.t9.getF346() : 0;
	}

	/**
	 * May be negative; writeTo writes its sign and magnitude separately.
	 */
	protected long getSomaAlgebrica (Rosto rosto) {
		return rosto.t9.hasF380 ? rosto.t9.getF380() : 0;
	}

	protected long getLucrosDistribuidos (Rosto rosto) {
		return rosto.t9.hasF381 ? rosto.t9.getF381() : 0;
	}

	/**
	 * Also signed, and written the same way as getSomaAlgebrica.
	 */
	protected long getValorLiquido (Rosto rosto) {
		return rosto.t9.hasF382 ? rosto.t9.getF382() : 0;
	}

	protected long getTotalProveitosExerc (Rosto rosto) {
		return rosto.t11.hasF410 ? rosto.t11.getF410() : 0;
	}

	protected long getVolNegociosExercAnt (Rosto rosto) {
		return rosto.t11.hasF411 ? rosto.t11.getF411() : 0;
	}

	protected long getIndemnizacoesCessacaoArt81N13 (Rosto rosto) {
		return rosto.t13.hasF422 ? rosto.t13.getF422() : 0;
	}

	protected long getGastosOuEncargRelativosBonusRemuneracoes (Rosto rosto) {
		return rosto.t13.hasF424 ? rosto.t13.getF424() : 0;
	}

	/**
	 * Supplies the trailing filler that writeTo emits as the last field.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Widths in record order; together they add up to 171 characters, which readFrom and writeTo
	 * consume and produce field by field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int DEDUCOES_PREJFISCDED_ISENCAO_LENGTH = 12;
	public static final int BENEFICIOSFISCAIS_ISENCAO_LENGTH = 12;
	public static final int MATERIACOLECTAVEL_ISENCAO_LENGTH = 12;
	public static final int MATCOLECTAVELTOTAL_LENGTH = 14;
	/**
	 * Includes one leading sign character, leaving 12 positions for the digits;
	 * VALORLIQUIDO_LENGTH works the same way.
	 */
	public static final int SOMAALGEBRICA_LENGTH = 13;
	public static final int LUCROSDISTRIBUIDOS_LENGTH = 12;
	public static final int VALORLIQUIDO_LENGTH = 13;
	public static final int TOTALPROVEITOSEXERC_LENGTH = 14;
	public static final int VOLNEGOCIOSEXERCANT_LENGTH = 14;
	public static final int INDEMNIZACOESCESSACAOART81N13_LENGTH = 12;
	public static final int GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH = 12;
	public static final int FILLER_LENGTH = 28;

	protected void setTipoRegisto( String valueArg) {
		String value = valueArg;
		// An empty record type is accepted; otherwise it must be the fixed value
		if (value == null || value.length() == 0 ) {
			return;
		}
		if (value == null || value.equals("010")) return;
		// readFrom wraps this exception and reports it as field 1.
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 010 diferente do que se tentou atribuir: "+value);

	}

	/**
	 * A null value stores nothing and leaves the Rosto field as it was. Unsigned text is parsed
	 * and stored, e.g. "000000001500" becomes 1500 in t9 F331. Text that only fails because it
	 * carries a sign gets its own message; any other non-numeric text gets the generic one.
	 */
	protected void setDeducoes_PrejFiscDed_Isencao( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "deducoes_PrejFiscDed_Isencao");
			}
			throw new InvalidMessageException("deducoes_PrejFiscDed_Isencao contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t9.setF331(data, false);
	}

	/**
	 * Same unsigned rules as setDeducoes_PrejFiscDed_Isencao, storing into t9 F332.
	 */
	protected void setBeneficiosFiscais_Isencao( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("BeneficiosFiscais_Isencao - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "BeneficiosFiscais_Isencao");
			}
			throw new InvalidMessageException("beneficiosFiscais_Isencao contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t9.setF332( data, false);
	}

	/**
	 * Same unsigned rules; readFrom calls this even for an all-zero slice, so an explicit 0 is
	 * stored.
	 */
	protected void setMateriaColectavel_Isencao( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("materiaColectavel_Isencao - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "materiaColectavel_Isencao");
			}
			throw new InvalidMessageException("materiaColectavel_Isencao contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t9.setF333( data, false);
	}

	/**
	 * Same unsigned rules as the setters above, storing into t9 F346.
	 */
	protected void setMatColectavelTotal( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("matColectavelTotal - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "matColectavelTotal");
			}
			throw new InvalidMessageException("matColectavelTotal contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t9.setF346( data, false);
	}

	/**
	 * Accepts signed text. readFrom has already dropped a '+' and the zeros after a '-', so it
	 * normally receives forms such as "1234" or "-1234".
	 */
	protected void setSomaAlgebrica( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isSignedNumeric(value)) {
			throw new InvalidMessageException("somaAlgebrica contém um número inválido:"+value);
		}
		if(value.indexOf('-') != -1){
			value = StringUtil.trimLeft(value,'0');
		}
		long data = Long.parseLong(value);
		rosto.t9.setF380( data, false);
	}

	/**
	 * Same unsigned rules, storing into t9 F381.
	 */
	protected void setLucrosDistribuidos( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("lucrosDistribuidos - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "lucrosDistribuidos");
			}
			throw new InvalidMessageException("lucrosDistribuidos contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t9.setF381( data, false);
	}

	/**
	 * Signed like setSomaAlgebrica, storing into t9 F382.
	 */
	protected void setValorLiquido( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isSignedNumeric(value)) {
			throw new InvalidMessageException("valorLiquido contém um número inválido:"+value);
		}
		if(value.indexOf('-') != -1){
			value = StringUtil.trimLeft(value,'0');
		}
		long data = Long.parseLong(value);
		rosto.t9.setF382( data, false);
	}

	/**
	 * Same unsigned rules, storing into t11 F410.
	 */
	protected void setTotalProveitosExerc( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "totalProveitosExerc");
			}
			throw new InvalidMessageException("totalProveitosExerc contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t11.setF410( data, false);
	}

	/**
	 * Same unsigned rules, storing into t11 F411.
	 */
	protected void setVolNegociosExercAnt( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("volNegociosExercAnt - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "volNegociosExercAnt");
			}
			throw new InvalidMessageException("volNegociosExercAnt contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t11.setF411( data, false);
	}

	/**
	 * Same unsigned rules, storing into t13 F422.
	 */
	protected void setIndemnizacoesCessacaoArt81N13( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "indemnizacoesCessacaoArt81N13");
			}
			throw new InvalidMessageException("indemnizacoesCessacaoArt81N13 contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t13.setF422( data, false);
	}

	/**
	 * Same unsigned rules, storing into t13 F424.
	 */
	protected void setGastosOuEncargRelativosBonusRemuneracoes( String valueArg, Rosto rosto) {
		String value = valueArg;
		if (value == null ) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes - Valor indicado com sinal em campo sem sinal", IRCFileRegisto010.class.getSimpleName(), "gastosOuEncargRelativosBonusRemuneracoes");
			}
			throw new InvalidMessageException("gastosOuEncargRelativosBonusRemuneracoes contém um número inválido:"+value);
		}
		long data = Long.parseLong(value);
		rosto.t13.setF424( data, false);
	}

	/**
	 * Delegates with a null map.
	 */
	public void readFrom(VariableSizeReader r, Rosto rosto) {
		readFrom(r, rosto, null);
	}

	/**
	 * Expects r to be positioned at the start of a 010 record and reads its fields strictly in
	 * declaration order. Fields that are zero or blank are handed to the setters as null, so they
	 * stay as they were in the Rosto.
	 */
	public void readFrom(VariableSizeReader r, Rosto rosto, Map fileData) {
		int currentField = 0;
		try 	{
			String valStr;
			currentField++;
			valStr = r.readString(TIPOREGISTO_LENGTH);
			// An empty type is passed on as null, which setTipoRegisto accepts without checking.
			if (!StringUtil.isEmpty(valStr)) {
				this.setTipoRegisto(valStr);
			} else {
				this.setTipoRegisto((String) null);
			}
			currentField++;
			valStr = r.readString(DEDUCOES_PREJFISCDED_ISENCAO_LENGTH);
			// A zero slice becomes null, so F331 is not set and writeTo will later see hasF331
			// false.
			if (!NumberUtil.isZero(valStr)) {
				this.setDeducoes_PrejFiscDed_Isencao(valStr, rosto);
			} else {
				this.setDeducoes_PrejFiscDed_Isencao((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(BENEFICIOSFISCAIS_ISENCAO_LENGTH);
			if (!NumberUtil.isZero(valStr)) {
				this.setBeneficiosFiscais_Isencao(valStr, rosto);
			} else {
				this.setBeneficiosFiscais_Isencao((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(MATERIACOLECTAVEL_ISENCAO_LENGTH);
			// Unlike the isZero fields, only an all-space slice is skipped here, so "000000000000"
			// is stored as 0. This matches writeTo writing 12 spaces when the field is unset.
			if (valStr != null && !valStr.equals("            ")) {
				this.setMateriaColectavel_Isencao(valStr, rosto);
			} else {
				this.setMateriaColectavel_Isencao((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(MATCOLECTAVELTOTAL_LENGTH);
			if (valStr != null && !valStr.equals("              ")) {
				this.setMatColectavelTotal(valStr, rosto);
			} else {
				this.setMatColectavelTotal((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(SOMAALGEBRICA_LENGTH);
			// Signed field: the first character must be '+' or '-'
			if(valStr != null){
				// "+000000001234" loses its sign and becomes "000000001234", which parses to 1234.
				if(valStr.charAt(0) == '+'){
					valStr = valStr.substring(1,valStr.length());
				}
				else if(valStr.charAt(0) == '-'){
					// "-000000001234" becomes "-1234", keeping the sign directly in front of the
					// digits for the setter.
					valStr = "-"+StringUtil.trimLeft(valStr.substring(1,valStr.length()), '0');
				} else {
					// A slice starting with a digit or space is rejected here and reported as
					// field 6.
					throw new InvalidMessageException("somaAlgebrica - Valor indicado sem sinal em campo com sinal!",
							IRCFileRegisto010.class.getSimpleName(), "somaAlgebrica");
				}
			}
			// The zero test runs on the slice after its sign has been handled.
			if (!NumberUtil.isZero(valStr)) {
				this.setSomaAlgebrica(valStr, rosto);
			} else {
				this.setSomaAlgebrica((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(LUCROSDISTRIBUIDOS_LENGTH);
			if (!NumberUtil.isZero(valStr)) {
				this.setLucrosDistribuidos(valStr, rosto);
			} else {
				this.setLucrosDistribuidos((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(VALORLIQUIDO_LENGTH);
			// Same sign handling as somaAlgebrica; a missing sign is reported as field 8.
			if(valStr != null){
				if(valStr.charAt(0) == '+'){
					valStr = valStr.substring(1,valStr.length());
				}
				else if(valStr.charAt(0) == '-'){
					valStr = "-"+StringUtil.trimLeft(valStr.substring(1,valStr.length()), '0');
				} else {
					throw new InvalidMessageException("valorLiquido - Valor indicado sem sinal em campo com sinal!", IRCFileRegisto010.class.getSimpleName(), "valorLiquido");
				}
			}
			if (!NumberUtil.isZero(valStr)) {
				this.setValorLiquido(valStr, rosto);
			} else {
				this.setValorLiquido((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(TOTALPROVEITOSEXERC_LENGTH);
			// Blank-only check as for materiaColectavel, so an explicit zero is stored.
			if (valStr != null && !valStr.equals("              ")) {
				this.setTotalProveitosExerc(valStr, rosto);
			} else {
				this.setTotalProveitosExerc((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(VOLNEGOCIOSEXERCANT_LENGTH);
			if (valStr != null && !valStr.equals("              ")) {
				this.setVolNegociosExercAnt(valStr, rosto);
			} else {
				this.setVolNegociosExercAnt((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(INDEMNIZACOESCESSACAOART81N13_LENGTH);
			if (!NumberUtil.isZero(valStr)) {
				this.setIndemnizacoesCessacaoArt81N13(valStr, rosto);
			} else {
				this.setIndemnizacoesCessacaoArt81N13((String) null, rosto);
			}
			currentField++;
			valStr = r.readString(GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH);
			if (!NumberUtil.isZero(valStr)) {
				this.setGastosOuEncargRelativosBonusRemuneracoes(valStr, rosto);
			} else {
				this.setGastosOuEncargRelativosBonusRemuneracoes((String) null, rosto);
			}
			currentField++;
			// The filler is read and discarded, only to move the reader past the end of the
			// record.
			valStr = r.readString(FILLER_LENGTH);
		}
		catch (Exception e) {
			// Falls back to toString for exceptions that have no message.
			final String errorMessage = (e.getMessage() != null) ? e.getMessage() : e.toString();
			// Also wraps the InvalidMessageExceptions thrown by the setters. For example, a bad
			// valorLiquido slice is reported as field '8'.
			throw new InvalidMessageException( "Error parsing field '"+currentField+"' in record 'IRCFileRegisto010' : "+errorMessage, e );
		}
	}


	/**
	 * Delegates with a null map.
	 */
	public void writeTo(VariableSizeWriter w, Rosto rosto) {
		writeTo(w, rosto, null);
	}

	/**
	 * Writes the fields in the same order and widths that readFrom reads. Presence is decided by
	 * the has flags rather than the getters, which return 0 for unset fields.
	 */
	public void writeTo(VariableSizeWriter w, Rosto rosto, Map fileData) {
		int currentField = 0;
		try 	{
			currentField++;
			w.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if(rosto.t9.hasF331){
				// Math.abs means a negative value stored in this unsigned field is written as its
				// magnitude, e.g. -500 as 500, and reads back as 500.
				w.writeNumeric(Math.abs(this.getDeducoes_PrejFiscDed_Isencao(rosto)), DEDUCOES_PREJFISCDED_ISENCAO_LENGTH);
			} else {
				// An unset field is written as an empty numeric value at the field's width.
				w.writeNumeric("", DEDUCOES_PREJFISCDED_ISENCAO_LENGTH);
			}
			currentField++;
			if(rosto.t9.hasF332){
				w.writeNumeric(Math.abs(this.getBeneficiosFiscais_Isencao(rosto)), BENEFICIOSFISCAIS_ISENCAO_LENGTH);
			} else {
				w.writeNumeric("", BENEFICIOSFISCAIS_ISENCAO_LENGTH);
			}
			currentField++;
			if(rosto.t9.hasF333){
				w.writeNumeric(Math.abs(this.getMateriaColectavel_Isencao(rosto)), MATERIACOLECTAVEL_ISENCAO_LENGTH);
			} else {
				// An unset field is written as spaces so readFrom's blank check recognises it as
				// unset.
				w.writeString("            ", MATERIACOLECTAVEL_ISENCAO_LENGTH);
			}
			currentField++;
			if(rosto.t9.hasF346){
				w.writeNumeric(Math.abs(this.getMatColectavelTotal(rosto)), MATCOLECTAVELTOTAL_LENGTH);
			} else {
				w.writeString("              ", MATCOLECTAVELTOTAL_LENGTH);
			}
			currentField++;
			// Signed field: sign character followed by the absolute value
			if(rosto.t9.hasF380){
				// For -1234 this writes "-" and then 1234 in the remaining 12 positions; zero
				// takes the '+' branch.
				if(this.getSomaAlgebrica(rosto) >= 0 )
					w.writeNumeric("+",1);
				else
					w.writeNumeric("-",1);
				w.writeNumeric(Math.abs(this.getSomaAlgebrica(rosto)), SOMAALGEBRICA_LENGTH-1);

			} else {
				// Even an unset field gets a '+' sign, so readFrom finds the sign character it
				// requires.
				w.writeNumeric("+",1);
				w.writeNumeric("", SOMAALGEBRICA_LENGTH-1);
			}
			currentField++;
			if(rosto.t9.hasF381){
				w.writeNumeric(Math.abs(this.getLucrosDistribuidos(rosto)), LUCROSDISTRIBUIDOS_LENGTH);
			} else {
				w.writeNumeric("", LUCROSDISTRIBUIDOS_LENGTH);
			}
			currentField++;
			// Same sign-then-magnitude layout as somaAlgebrica.
			if(rosto.t9.hasF382){
				if(this.getValorLiquido(rosto) >= 0 )
					w.writeNumeric("+",1);
				else
					w.writeNumeric("-",1);
				w.writeNumeric(Math.abs(this.getValorLiquido(rosto)), VALORLIQUIDO_LENGTH-1);
			} else {
				w.writeNumeric("+",1);
				w.writeNumeric("", VALORLIQUIDO_LENGTH-1);
			}
			currentField++;
			if(rosto.t11.hasF410){
				w.writeNumeric(Math.abs(this.getTotalProveitosExerc(rosto)), TOTALPROVEITOSEXERC_LENGTH);
			} else {
				// Spaces, matching the blank check in readFrom.
				w.writeString("              ", TOTALPROVEITOSEXERC_LENGTH);
			}
			currentField++;
			if(rosto.t11.hasF411){
				// Same blank convention for t11 F411.
				w.writeNumeric(Math.abs(this.getVolNegociosExercAnt(rosto)), VOLNEGOCIOSEXERCANT_LENGTH);
			} else {
				w.writeString("              ", VOLNEGOCIOSEXERCANT_LENGTH);
			}
			currentField++;
			if(rosto.t13.hasF422){
				w.writeNumeric(Math.abs(this.getIndemnizacoesCessacaoArt81N13(rosto)), INDEMNIZACOESCESSACAOART81N13_LENGTH);
			} else {
				w.writeNumeric("", INDEMNIZACOESCESSACAOART81N13_LENGTH);
			}
			currentField++;
			if(rosto.t13.hasF424){
				w.writeNumeric(Math.abs(this.getGastosOuEncargRelativosBonusRemuneracoes(rosto)), GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH);
			} else {
				w.writeNumeric("", GASTOSOUENCARGRELATIVOSBONUSREMUNERACOES_LENGTH);
			}
			currentField++;
			// The filler closes the record at FILLER_LENGTH.
			w.writeString(this.getFiller(), FILLER_LENGTH);
		}
		catch (Exception e) {
			// Reports the 1-based field position, using toString rather than the message, unlike
			// readFrom.
			throw new InvalidMessageException( "Error constructing string ["+currentField+"]: "+e.toString(), e );
		}
	}

}
