/*
 * Converts one fixed-width record tagged "D04" to and from table t3 of an AnexoD form. readFrom
 * takes the fields from a VariableSizeReader in a fixed order and hands each to a setter that
 * validates it and stores it in the form. writeTo walks the same order, using the getters and the
 * form's has-flags to write through a VariableSizeWriter. By the length constants the record is
 * 172 characters: 3 + 3×12 + 2×13 + 5×12 + 47. Fields D128 and D129 carry a leading sign
 * character; the others are unsigned. Any failure is rethrown as InvalidMessageException naming
 * the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD04V05 {

	public static final int TIPOREGISTO_LENGTH =  3;
	public static final int D125_LENGTH = 12;
	public static final int D126_LENGTH = 12;
	public static final int D127_LENGTH = 12;
	/**
	 * The 13 characters of D128 (and of D129) include the sign, so writeTo writes 1 sign character
	 * followed by D128_LENGTH-1 = 12 digits.
	 */
	public static final int D128_LENGTH = 13;
	public static final int D129_LENGTH = 13;
	public static final int D130_LENGTH = 12;
	public static final int D131_LENGTH = 12;
	public static final int D132_LENGTH = 12;
	public static final int D133_LENGTH = 12;
	public static final int D134_LENGTH = 12;
	/**
	 * In readFrom the filler is consumed only to move the reader past the end of the record; its
	 * content is never checked.
	 */
	public static final int FILLER_LENGTH = 47;

	protected String getTipoRegisto() {
		return "D04";
	}
	/**
	 * A field whose has-flag is false reads as 0; writeTo tests the flag itself before calling, so
	 * that 0 is never written as a value.
	 */
	protected long getD125(AnexoD form) {
		return form.t3.hasF125 ? form.t3.getF125() : 0;
	}
	protected long getD126(AnexoD form) {
		return form.t3.hasF126 ? form.t3.getF126() : 0;
	}
	protected long getD127(AnexoD form) {
		return form.t3.hasF127 ? form.t3.getF127() : 0;
	}
	protected long getD128(AnexoD form) {
		return form.t3.hasF128 ? form.t3.getF128() : 0;
	}
	protected long getD129(AnexoD form) {
		return form.t3.hasF129 ? form.t3.getF129() : 0;
	}
	protected long getD130(AnexoD form) {
		return form.t3.hasF130 ? form.t3.getF130() : 0;
	}
	protected long getD131(AnexoD form) {
		return form.t3.hasF131 ? form.t3.getF131() : 0;
	}
	protected long getD132(AnexoD form) {
		return form.t3.hasF132 ? form.t3.getF132() : 0;
	}
	protected long getD133(AnexoD form) {
		return form.t3.hasF133 ? form.t3.getF133() : 0;
	}
	protected long getD134(AnexoD form) {
		return form.t3.hasF134 ? form.t3.getF134() : 0;
	}
	protected String getFiller() {
		return StringUtil.padSpaces(null,47);
	}

	/**
	 * Both null and empty are accepted without effect; any other value besides "D04" throws, so
	 * reading a record of another type fails here at field 1.
	 */
	protected void setTipoRegisto( String tipoRegisto) {
		if(tipoRegisto != null && tipoRegisto.length() != 0)
		if(tipoRegisto != null && !(tipoRegisto.equals("D04")))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = D04 diferente do que se tentou atribuir: " + tipoRegisto);

	}
	/**
	 * A null argument leaves the form field untouched. A non-numeric value that still passes
	 * isSignedNumeric gets the sign-specific message, so a caller can tell a sign placed in an
	 * unsigned field from plain garbage.
	 */
	protected void setD125(String d125, AnexoD form) {
		if( d125 != null ) {
			if ( !(StringUtil.isNumeric(d125)) ) {
				if ( StringUtil.isSignedNumeric(d125) )
					throw new InvalidMessageException("D125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D125");
				throw new InvalidMessageException("d125 contém um número inválido:" + d125);
			}

			// Twelve digits reach at most 999,999,999,999, which fits in a long, and leading zeros
			// parse normally: "000000001234" gives 1234.
			long f125 = Long.parseLong(d125);
			form.t3.setF125(f125);
		}
	}
	protected void setD126(String d126, AnexoD form) {
		if( d126 != null ) {
			if ( !(StringUtil.isNumeric(d126)) ) {
				if ( StringUtil.isSignedNumeric(d126) )
					throw new InvalidMessageException("D126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D126");
				throw new InvalidMessageException("d126 contém um número inválido:" + d126);
			}

			long f126 = Long.parseLong(d126);
			form.t3.setF126(f126);
		}
	}
	protected void setD127(String d127, AnexoD form) {
		if( d127 != null ) {
			if ( !(StringUtil.isNumeric(d127)) ) {
				if ( StringUtil.isSignedNumeric(d127) )
					throw new InvalidMessageException("D127 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D127");
				throw new InvalidMessageException("d127 contém um número inválido:" + d127);
			}

			long f127 = Long.parseLong(d127);
			form.t3.setF127(f127);
		}
	}
	/**
	 * Unlike the unsigned setters this one accepts a leading sign; negative strings go through
	 * trimLeft with '0' before parsing.
	 */
	protected void setD128(String d128, AnexoD form) {
		if( d128 != null ) {
			if ( !(StringUtil.isSignedNumeric(d128)) )
				throw new InvalidMessageException("d128 contém um número inválido:" + d128);

			if ( d128.indexOf('-') != -1 )
				d128 = StringUtil.trimLeft(d128, '0');

			long f128 = Long.parseLong( d128);
			form.t3.setF128(f128);
		}
	}
	protected void setD129(String d129, AnexoD form) {
		if( d129 != null ) {
			if ( !(StringUtil.isSignedNumeric(d129)) )
				throw new InvalidMessageException("d129 contém um número inválido:" + d129);

			if ( d129.indexOf('-') != -1 )
				d129 = StringUtil.trimLeft(d129, '0');

			long f129 = Long.parseLong(d129);
			form.t3.setF129(f129);
		}
	}
	protected void setD130(String d130, AnexoD form) {
		if( d130 != null ) {
			if ( !(StringUtil.isNumeric(d130)) ) {
				if ( StringUtil.isSignedNumeric(d130) )
					throw new InvalidMessageException("D130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D130");
				throw new InvalidMessageException("d130 contém um número inválido:" + d130);
			}

			long f130 = Long.parseLong(d130);
			form.t3.setF130(f130);
		}
	}
	protected void setD131(String d131, AnexoD form) {
		if( d131 != null ) {
			if ( !(StringUtil.isNumeric(d131)) ) {
				if ( StringUtil.isSignedNumeric(d131) )
					throw new InvalidMessageException("D131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D131");
				throw new InvalidMessageException("d131 contém um número inválido:" + d131);
			}

			long f131 = Long.parseLong(d131);
			form.t3.setF131(f131);
		}
	}
	protected void setD132(String d132, AnexoD form) {
		if( d132 != null ) {
			if ( !(StringUtil.isNumeric(d132)) ) {
				if ( StringUtil.isSignedNumeric(d132) )
					throw new InvalidMessageException("D132 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D132");
				throw new InvalidMessageException("d132 contém um número inválido:" + d132);
			}

			long f132 = Long.parseLong(d132);
			form.t3.setF132(f132);
		}
	}
	protected void setD133(String d133, AnexoD form) {
		if( d133 != null ) {
			if ( !(StringUtil.isNumeric(d133)) ) {
				if ( StringUtil.isSignedNumeric(d133) )
					throw new InvalidMessageException("D133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D133");
				throw new InvalidMessageException("d133 contém um número inválido:" + d133);
			}

			long f133 = Long.parseLong(d133);
			form.t3.setF133(f133);
		}
	}
	protected void setD134(String d134, AnexoD form) {
		if( d134 != null ) {
			if ( !(StringUtil.isNumeric(d134)) ) {
				if ( StringUtil.isSignedNumeric(d134) )
					throw new InvalidMessageException("D134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD04V05", "D134");
				throw new InvalidMessageException("d134 contém um número inválido:" + d134);
			}

			long f134 = Long.parseLong(d134);
			form.t3.setF134(f134);
		}
	}



	/**
	 * Same as the three-argument form with auxVars set to null.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom( reader, form, null);
	}


	public void readFrom(VariableSizeReader reader, AnexoD form, Map auxVars) {
		// A 1-based counter of the field being handled, bumped before each read, so the error
		// message points at the failing field; a bad D128 is reported as field 5.
		int currentField = 0;
	   try {
	   	String aux;

		currentField++;
		aux = reader.readString(TIPOREGISTO_LENGTH);
		// A blank type field is passed on as null, which setTipoRegisto accepts, so only a
		// non-blank wrong type is rejected.
		if (!StringUtil.isEmpty(aux))
		setTipoRegisto(aux);
		else
		setTipoRegisto(null);
		currentField++;
		aux = reader.readString(D125_LENGTH);
		// A zero amount calls the setter with null, which leaves the form's field as it was
		// instead of storing 0; the same pattern holds for every numeric field below.
		if (!NumberUtil.isZero(aux))
		setD125(aux, form);
		else
		setD125(null, form);
		currentField++;
		aux = reader.readString(D126_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD126(aux, form);
		else
		setD126(null, form);
		currentField++;
		aux = reader.readString(D127_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD127(aux, form);
		else
		setD127(null, form);
		currentField++;
		aux = reader.readString(D128_LENGTH);
		// The sign character is decoded before validation. A '+' is dropped, so "+000000001500"
		// becomes "000000001500". A '-' is kept and the zeros after it are trimmed, so
		// "-000000001500" becomes "-1500", while a negative zero collapses to "0". Any other first
		// character throws.
		if ( aux != null ) {
			if ( aux.charAt(0) == '+' )
				aux = aux.substring(1, aux.length());
			else
			if ( aux.charAt(0) == '-' )
				aux = NumberUtil.isZero(aux) ? "0" : "-" + StringUtil.trimLeft(aux.substring(1, aux.length()), '0');
			else
				throw new InvalidMessageException("D128 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD04V05", "D128");
		}
		// Runs on the decoded string, so "+000000000000" and "0" both end up as a null setter
		// call.
		if (!NumberUtil.isZero(aux))
		setD128(aux, form);
		else
		setD128(null, form);
		currentField++;
		aux = reader.readString(D129_LENGTH);
		// Same sign decoding as D128, applied to the D129 field.
		if ( aux != null ) {
			if ( aux.charAt(0) == '+' )
				aux = aux.substring(1, aux.length());
			else
			if ( aux.charAt(0) == '-' )
				aux = NumberUtil.isZero(aux) ? "0" : "-" + StringUtil.trimLeft(aux.substring(1, aux.length()), '0');
			else
				throw new InvalidMessageException("D129 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD04V05", "D129");
		}
		if (!NumberUtil.isZero(aux))
		setD129(aux, form);
		else
		setD129(null, form);
		currentField++;
		aux = reader.readString(D130_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD130(aux, form);
		else
		setD130(null, form);
		currentField++;
		aux = reader.readString(D131_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD131(aux, form);
		else
		setD131(null, form);
		currentField++;
		aux = reader.readString(D132_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD132(aux, form);
		else
		setD132(null, form);
		currentField++;
		aux = reader.readString(D133_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD133(aux, form);
		else
		setD133(null, form);
		currentField++;
		aux = reader.readString(D134_LENGTH);
		if (!NumberUtil.isZero(aux))
		setD134(aux, form);
		else
		setD134(null, form);
		currentField++;
		// The value is discarded; this read only keeps the reader aligned to the record length.
		aux = reader.readString(FILLER_LENGTH);
		} catch ( Exception ex ) {
			// Every exception, including the setters' own InvalidMessageException, is wrapped
			// again, so the caller always sees the field position; getMessage falls back to
			// toString when it is null.
			String message = ( ex.getMessage() != null ? ex.getMessage() : ex.toString() );
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD04V05' : " + message);
		}
	}

	/**
	 * Same as the three-argument form with auxVars set to null.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo( writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form, Map auxVars) {
		int currentField = 0;
		try {
			currentField++;
			// Always writes "D04", whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// Unsigned fields are written as magnitudes, so a stored -50 comes out as 50. An unset
			// field is written by passing "" for the full width.
			if (form.t3.hasF125)
			writer.writeNumeric(Math.abs(getD125(form)), D125_LENGTH);
			else
			writer.writeNumeric("", D125_LENGTH);
			currentField++;
			if (form.t3.hasF126)
			writer.writeNumeric(Math.abs(getD126(form)), D126_LENGTH);
			else
			writer.writeNumeric("", D126_LENGTH);
			currentField++;
			if (form.t3.hasF127)
			writer.writeNumeric(Math.abs(getD127(form)), D127_LENGTH);
			else
			writer.writeNumeric("", D127_LENGTH);
			currentField++;
			// The sign and the digits are written separately: -1500 becomes "-" followed by 1500
			// in 12 positions. Zero counts as positive and gets "+".
			if (form.t3.hasF128) {
				if (getD128(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getD128(form)), D128_LENGTH-1);
			}
			else {
				// An unset signed field still gets a "+" sign character, followed by an empty
				// numeric of 12 positions, so the record keeps its 13-character width.
				writer.writeNumeric( "+", 1);
				writer.writeNumeric("", D128_LENGTH-1);
			}
			currentField++;
			// Same sign-then-magnitude layout as D128, applied to D129.
			if (form.t3.hasF129) {
				if (getD129(form) >= 0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getD129(form)), D129_LENGTH-1);
			}
			else {
				writer.writeNumeric( "+", 1);
				writer.writeNumeric("", D129_LENGTH-1);
			}
			currentField++;
			if (form.t3.hasF130)
			writer.writeNumeric(Math.abs(getD130(form)), D130_LENGTH);
			else
			writer.writeNumeric("", D130_LENGTH);
			currentField++;
			if (form.t3.hasF131)
			writer.writeNumeric(Math.abs(getD131(form)), D131_LENGTH);
			else
			writer.writeNumeric("", D131_LENGTH);
			currentField++;
			if (form.t3.hasF132)
			writer.writeNumeric(Math.abs(getD132(form)), D132_LENGTH);
			else
			writer.writeNumeric("", D132_LENGTH);
			currentField++;
			if (form.t3.hasF133)
			writer.writeNumeric(Math.abs(getD133(form)), D133_LENGTH);
			else
			writer.writeNumeric("", D133_LENGTH);
			currentField++;
			if (form.t3.hasF134)
			writer.writeNumeric(Math.abs(getD134(form)), D134_LENGTH);
			else
			writer.writeNumeric("", D134_LENGTH);
			currentField++;
			// The filler is written last, so the record ends with the same 47 characters that
			// readFrom skips.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch ( Exception ex ) {
			// Unlike readFrom, this message always uses toString and does not name the record.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + ex.toString());
		}
	}



}
