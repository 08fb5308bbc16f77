/*
 * Converts one Anexo AT record between a fixed-width text line and an AnexoAT form object, in both
 * directions. readFrom takes each field at a width from the *_LENGTH constants and decides whether
 * that slice counts as empty. It then hands the slice to the matching set method, which validates
 * the text and stores a typed value in form.t1 to form.t7, or in the fileData map for the
 * occurrence count and the reception date. writeTo walks the same field order through the get
 * methods and writes blanks when a form flag shows a field unset. The Q05 table sits between the
 * count and the reception date and is handled per occurrence by DMROpensoftRegisto_AnexoAT_Q05, so
 * the count must be read or written first.
 */
package pt.prirotia.taxClient.v2013.dmr.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Leitura e escrita do registo do Anexo AT no formato de ficheiro Opensoft.
 */
@SuppressWarnings({"unused", "rawtypes"})
public class DMROpensoftRegisto_AnexoAT {
	// Field widths in characters, in the order readFrom consumes them. The fixed part of the
	// record adds up to 442 characters: 105 for the eight header fields (2+10+10+4+64+9+4+2),
	// 71+71+71+76 for the four amount groups, and 48 for the trailing fields
	// (1+1+10+9+9+7+0+10+1). Q05 occurrences come on top of that.
	public static final int VERSAOFICHEIRO_LENGTH = 2;
	public static final int PERIODODE_LENGTH = 10;
	public static final int PERIODOA_LENGTH = 10;
	public static final int CODRF_LENGTH = 4;
	public static final int NOME_LENGTH = 64;
	public static final int NIFDECLARACAO_LENGTH = 9;
	public static final int ANODECLARACAO_LENGTH = 4;
	public static final int MESDECLARACAO_LENGTH = 2;
	// Each of the first three amount groups is one 15-character value followed by four
	// 14-character values. The totals group below is one character wider in every column, at 16
	// and 15.
	public static final int RENSUJREND_LENGTH = 15;
	public static final int RENSUJRET_LENGTH = 14;
	public static final int RENSUJCONTOBRIG_LENGTH = 14;
	public static final int RENSUJQUOTSIND_LENGTH = 14;
	public static final int RENSUJSOBRETAXA_LENGTH = 14;
	public static final int RENISENTOSREND_LENGTH = 15;
	public static final int RENISENTOSRET_LENGTH = 14;
	public static final int RENISENTOSCONTOBRIG_LENGTH = 14;
	public static final int RENISENTOSQUOTSIND_LENGTH = 14;
	public static final int RENISENTOSSOBRETAXA_LENGTH = 14;
	public static final int RENNAOSUJREND_LENGTH = 15;
	public static final int RENNAOSUJRET_LENGTH = 14;
	public static final int RENNAOSUJCONTOBRIG_LENGTH = 14;
	public static final int RENNAOSUJQUOTSIND_LENGTH = 14;
	public static final int RENNAOSUJSOBRETAXA_LENGTH = 14;
	public static final int TOTALREND_LENGTH = 16;
	public static final int TOTALRET_LENGTH = 15;
	public static final int TOTALCONTOBRIG_LENGTH = 15;
	public static final int TOTALQUOTSIND_LENGTH = 15;
	public static final int TOTALSOBRETAXA_LENGTH = 15;
	public static final int TIPODECL_LENGTH = 1;
	public static final int DECLART119_LENGTH = 1;
	public static final int DATAFACTO_LENGTH = 10;
	public static final int NIFTOC_LENGTH = 9;
	public static final int NIFREPRESENTANTE_LENGTH = 9;
	public static final int NUMOCORRENCIASQ05_LENGTH = 7;
	// This width is zero, so the readString call for the Q05 field asks for no characters. The Q05
	// content comes from the per-occurrence loop in readFrom.
	public static final int QUADROQ05_LENGTH = 0;
	public static final int DATARECEPCAO_LENGTH = 10;
	public static final int SUPORTE_LENGTH = 1;
	/**
	 * Valor fixo "01"
	 */
	protected String getVersaoFicheiro() {
		// writeTo emits this text in the 2-character slot, and setVersaoFicheiro accepts only this
		// same text, so the getter and the check must change together.
		return "01";
	}

	/**
	 * Esta data irá sempre o 0001-01-01.
	 */
	protected String getPeriodoDe() {
		// The same literal appears in getPeriodoA and in the checks in setPeriodoDe and
		// setPeriodoA. Its 10 characters fill PERIODODE_LENGTH exactly.
		return "0001-01-01";
	}

	/**
	 * Esta data irá sempre o 0001-01-01
	 */
	protected String getPeriodoA() {
		return "0001-01-01";
	}

	// Translator.codigoRF2Short turns the form's string code into the numeric file value, the
	// reverse of the codigoRF2String call in setCodRF. An absent code yields 0, but writeTo tests
	// form.t1.f1 itself and writes four blanks instead, so that 0 never reaches the file through
	// writeTo.
	protected short getCodRF(AnexoAT form) {
		if ( form.t1.f1 != null ) {
			return Translator.codigoRF2Short(form.t1.getF1());
		}
		else {
			return 0;
		}

	}

	/**
	 * Nome do representado
	 */
	protected String getNome(AnexoAT form) {
		// Returns null when no name is set. writeTo checks form.t2.f1 first and writes an empty
		// 64-wide string in that case without calling this method.
		if ( form.t2.f1 != null ) {
			return form.t2.getF1();
		}
		else {
			return null;
		}

	}

	/**
	 * Número de identificação do representado
	 */
	protected long getNifDeclaracao(AnexoAT form) {
		// The hasF2 flag, not the value, decides presence. A stored 0 and an unset field both
		// return 0 here, so callers that must tell them apart test the flag, as writeTo does.
		if ( form.t2.hasF2) {
			return form.t2.getF2();
		}
		else {
			return 0;
		}

	}

	/**
	 * Ano a que corresponde a declaração
	 */
	protected short getAnoDeclaracao(AnexoAT form) {
		// A short is enough because the file slot holds at most 4 digits, so the year is at most
		// 9999.
		if ( form.t3.hasF1) {
			return form.t3.getF1();
		}
		else {
			return 0;
		}

	}

	/**
	 * Mês a que corresponde a declaração
	 */
	protected byte getMesDeclaracao(AnexoAT form) {
		// A byte is enough because setMesDeclaracao only stores months 1 to 12.
		if ( form.t3.hasF2) {
			return form.t3.getF2();
		}
		else {
			return 0;
		}

	}

	/**
	 * Rendimentos sujeitos
	 */
	protected long getRenSujRend(AnexoAT form) {
		// F401 to F420 map in order onto the twenty amount getters, five per group: this group
		// uses F401 to F405, the next F406 to F410, then F411 to F415, and the totals F416 to
		// F420.
		if ( form.t4.hasF401) {
			return form.t4.getF401();
		}
		else {
			return 0;
		}

	}

	// Each amount getter follows the same rule: it returns the stored value when its hasF4xx flag
	// is set and 0 otherwise.
	protected long getRenSujRet(AnexoAT form) {
		if ( form.t4.hasF402) {
			return form.t4.getF402();
		}
		else {
			return 0;
		}

	}

	protected long getRenSujContObrig(AnexoAT form) {
		if ( form.t4.hasF403) {
			return form.t4.getF403();
		}
		else {
			return 0;
		}

	}

	protected long getRenSujQuotSind(AnexoAT form) {
		if ( form.t4.hasF404) {
			return form.t4.getF404();
		}
		else {
			return 0;
		}

	}

	protected long getRenSujSobretaxa(AnexoAT form) {
		if ( form.t4.hasF405) {
			return form.t4.getF405();
		}
		else {
			return 0;
		}

	}

	/**
	 * Rendimentos isentos-rend
	 */
	protected long getRenIsentosRend(AnexoAT form) {
		if ( form.t4.hasF406) {
			return form.t4.getF406();
		}
		else {
			return 0;
		}

	}

	protected long getRenIsentosRet(AnexoAT form) {
		if ( form.t4.hasF407) {
			return form.t4.getF407();
		}
		else {
			return 0;
		}

	}

	protected long getRenIsentosContObrig(AnexoAT form) {
		if ( form.t4.hasF408) {
			return form.t4.getF408();
		}
		else {
			return 0;
		}

	}

	protected long getRenIsentosQuotSind(AnexoAT form) {
		if ( form.t4.hasF409) {
			return form.t4.getF409();
		}
		else {
			return 0;
		}

	}

	protected long getRenIsentosSobretaxa(AnexoAT form) {
		if ( form.t4.hasF410) {
			return form.t4.getF410();
		}
		else {
			return 0;
		}

	}

	/**
	 * Rendimentos não sujeitos
	 */
	protected long getRenNaoSujRend(AnexoAT form) {
		if ( form.t4.hasF411) {
			return form.t4.getF411();
		}
		else {
			return 0;
		}

	}

	protected long getRenNaoSujRet(AnexoAT form) {
		if ( form.t4.hasF412) {
			return form.t4.getF412();
		}
		else {
			return 0;
		}

	}

	protected long getRenNaoSujContObrig(AnexoAT form) {
		if ( form.t4.hasF413) {
			return form.t4.getF413();
		}
		else {
			return 0;
		}

	}

	protected long getRenNaoSujQuotSind(AnexoAT form) {
		if ( form.t4.hasF414) {
			return form.t4.getF414();
		}
		else {
			return 0;
		}

	}

	protected long getRenNaoSujSobretaxa(AnexoAT form) {
		if ( form.t4.hasF415) {
			return form.t4.getF415();
		}
		else {
			return 0;
		}

	}

	/**
	 * Total dos rendimentos
	 */
	protected long getTotalRend(AnexoAT form) {
		// The totals are returned as stored. Nothing in this class compares them with the sums of
		// the three groups above.
		if ( form.t4.hasF416) {
			return form.t4.getF416();
		}
		else {
			return 0;
		}

	}

	protected long getTotalRet(AnexoAT form) {
		if ( form.t4.hasF417) {
			return form.t4.getF417();
		}
		else {
			return 0;
		}

	}

	protected long getTotalContObrig(AnexoAT form) {
		if ( form.t4.hasF418) {
			return form.t4.getF418();
		}
		else {
			return 0;
		}

	}

	protected long getTotalQuotSind(AnexoAT form) {
		if ( form.t4.hasF419) {
			return form.t4.getF419();
		}
		else {
			return 0;
		}

	}

	protected long getTotalSobretaxa(AnexoAT form) {
		if ( form.t4.hasF420) {
			return form.t4.getF420();
		}
		else {
			return 0;
		}

	}

	// Returns the raw byte that setTipoDecl stored, which can only be 1 or 2 after that method's
	// checks.
	protected byte getTipoDecl(AnexoAT form) {
		if ( form.t6.hasF1) {
			return form.t6.getF1();
		}
		else {
			return 0;
		}

	}

	// declArt119Data2File turns the form value back into the file code, mirroring the
	// declArt119File2Data call in setDeclArt119. Absent gives 0, but writeTo writes a blank in
	// that case.
	protected byte getDeclArt119(AnexoAT form) {
		if ( form.t6.hasF3 ) {
			return Translator.declArt119Data2File(form.t6.getF3());
		}
		else {
			return 0;
		}

		}

	// Returns null when unset. writeTo checks form.t6.f4 itself and writes ten blanks in that
	// case.
	protected DateTime getDataFacto(AnexoAT form) {
		if ( form.t6.f4 != null ) {
			return form.t6.getF4();
		}
		else {
			return null;
		}

	}

	/**
	 * NIF do Técnico Oficial de Contas
	 */
	protected long getNifTOC(AnexoAT form) {
		// Both NIFs in t7 follow the flag-or-zero rule used above. writeTo writes nine blanks when
		// the flag is clear.
		if ( form.t7.hasF1) {
			return form.t7.getF1();
		}
		else {
			return 0;
		}

	}

	/**
	 * Nif do representante
	 */
	protected long getNifRepresentante(AnexoAT form) {
		if ( form.t7.hasF2) {
			return form.t7.getF2();
		}
		else {
			return 0;
		}

	}

	// The count is kept in fileData as text, either as read from the file or as put there by a
	// caller, so it is parsed on every call. For example, "0000003" gives 3. A missing key gives
	// 0, so no Q05 occurrences are read or written. Text that Integer.parseInt rejects raises
	// NumberFormatException.
	protected int getNumOcorrenciasQ05(Map fileData) {
		if ( fileData.get("numOcorrenciasQ05") == null ) {
			return 0;
		}
				return Integer.parseInt((String)fileData.get("numOcorrenciasQ05"));
	}

	// The cast relies on setDataRecepcao having stored a DateTime under this key. The method
	// returns null when the key is absent.
	protected DateTime getDataRecepcao(Map fileData) {
		return (DateTime)fileData.get("dataRecepcao");
	}

	/**
	 * Valor fixo 5
	 */
	protected byte getSuporte( ) {
		// writeTo writes this value unconditionally, and setSuporte accepts only the text "5".
		return 5;
	}

//SET /////////////////////////////////////////////////////////////////// SET /////////
	protected void setVersaoFicheiro (String valueArg ) {
		String value = valueArg;
		if ( value == null || value.length() == 0) return;

		if ( value != null && value.equals("01"))
			return;

		throw new InvalidMessageException("versaoFicheiro tem valor fixo = 01 diferente do que se tentou atribuir: "+value);
	}

	// Same rule as setVersaoFicheiro: blank passes, and anything else must equal "0001-01-01".
	// Nothing is stored in the form.
	protected void setPeriodoDe (String valueArg ) {
		String value = valueArg;
		if ( value == null || value.length() == 0) return;

		if ( value != null && value.equals("0001-01-01"))
			return;

		throw new InvalidMessageException("periodoDe tem valor fixo = 0001-01-01 diferente do que se tentou atribuir: "+value);
	}

	// Mirrors setPeriodoDe for the second period slot.
	protected void setPeriodoA (String valueArg ) {
		String value = valueArg;
		if ( value == null || value.length() == 0) return;

		if ( value != null && value.equals("0001-01-01"))
			return;

		throw new InvalidMessageException("periodoA tem valor fixo = 0001-01-01 diferente do que se tentou atribuir: "+value);
	}

	// The form's code is kept as a string, so the file digits are parsed and then translated with
	// Translator.codigoRF2String.
	protected void setCodRF (String valueArg, AnexoAT form ) {
		// Null arrives when readFrom saw four blanks. The form then keeps whatever code it already
		// held.
		if ( valueArg == null ) {
			return;
		}

		// Every numeric setter below uses this check pattern. Plain digits pass. Text that is a
		// number only with a sign gets the signed-value-in-unsigned-field message with the record
		// and field names, and anything else gets the invalid-number message. In both failure
		// cases nothing is stored.
		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("codRF contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "codRF");
		}

		// Parsing happens only after the digit check. A 4-digit code is at most 9999, which is
		// within short range.
		short value = Short.parseShort(valueArg);
		form.t1.setF1(Translator.codigoRF2String(value), false);

	}

	protected void setNome (String valueArg, AnexoAT form ) {
		String value = valueArg;
		if ( value == null || value.length() == 0) {
			return;
		}

		// Trim strips the leading and trailing blanks that fill out the 64-character slot, so the
		// stored name has none.
		form.t2.setF1(value.trim(), false);

	}

	// Same steps as setCodRF: null leaves the field as it is, non-digits are rejected, and a valid
	// value is stored in t2 F2.
	protected void setNifDeclaracao (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nifDeclaracao contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "nifDeclaracao");
		}

		long value = Long.parseLong(valueArg);
		form.t2.setF2(value, false);

	}

	protected void setAnoDeclaracao (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
		return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("anoDeclaracao contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "anoDeclaracao");
		}

		// A 4-digit year of at most 9999 fits in a short without overflow.
		short value = Short.parseShort(valueArg);
		form.t3.setF1(value, false);

	}

	protected void setMesDeclaracao (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		// The allowed list is tested before the numeric check, so an out-of-range value is
		// reported with the list of valid months. For example, "07" passes both checks and
		// Byte.parseByte gives 7, while "13" stops here.
		if (!"01,02,03,04,05,06,07,08,09,10,11,12".contains(valueArg)) {
			throw new InvalidMessageException("mesDeclaracao contém um valor diferente dos possíveis (01,02,03,04,05,06,07,08,09,10,11,12):" + valueArg);
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("mesDeclaracao contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("mesDeclaracao - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "mesDeclaracao");
		}

		byte value = Byte.parseByte(valueArg);
		form.t3.setF2(value, false);

	}

	// Every amount setter runs the same three steps (null check, digit validation, Long.parseLong)
	// and writes into its own F4xx field.
	protected void setRenSujRend (String valueArg, AnexoAT form ) {
		// Null arrives when NumberUtil.isZero accepted the slice in readFrom. A zero amount
		// therefore leaves hasF401 as it was instead of storing 0.
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renSujRend contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenSujRend - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenSujRend");
		}

		// A long holds the widest amount slot: 16 digits in the totals group is below the 19-digit
		// limit of long, so parseLong cannot overflow on digit-only input.
		long value = Long.parseLong(valueArg);
		form.t4.setF401(value, false);

	}

	protected void setRenSujRet (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renSujRet contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenSujRet - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenSujRet");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF402(value, false);

	}

	protected void setRenSujContObrig (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renSujContObrig contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenSujContObrig - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenSujContObrig");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF403(value, false);

	}

	protected void setRenSujQuotSind (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renSujQuotSind contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenSujQuotSind - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenSujQuotSind");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF404(value, false);

	}

	protected void setRenSujSobretaxa (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renSujSobretaxa contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenSujSobretaxa - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenSujSobretaxa");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF405(value, false);

	}

	// Same steps as setRenSujRend, storing into F406, the first field of the exempt group.
	protected void setRenIsentosRend (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renIsentosRend contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenIsentosRend - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenIsentosRend");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF406(value, false);

	}

	protected void setRenIsentosRet (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renIsentosRet contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenIsentosRet - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenIsentosRet");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF407(value, false);

	}

	protected void setRenIsentosContObrig (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renIsentosContObrig contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenIsentosContObrig - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenIsentosContObrig");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF408(value, false);

	}

	protected void setRenIsentosQuotSind (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renIsentosQuotSind contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenIsentosQuotSind - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenIsentosQuotSind");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF409(value, false);

	}

	protected void setRenIsentosSobretaxa (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renIsentosSobretaxa contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenIsentosSobretaxa - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenIsentosSobretaxa");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF410(value, false);

	}

	// Same steps again, storing into F411, the first field of the non-subject group.
	protected void setRenNaoSujRend (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renNaoSujRend contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenNaoSujRend - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenNaoSujRend");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF411(value, false);

	}

	protected void setRenNaoSujRet (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renNaoSujRet contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenNaoSujRet - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenNaoSujRet");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF412(value, false);

	}

	protected void setRenNaoSujContObrig (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renNaoSujContObrig contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenNaoSujContObrig - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenNaoSujContObrig");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF413(value, false);

	}

	protected void setRenNaoSujQuotSind (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renNaoSujQuotSind contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenNaoSujQuotSind - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenNaoSujQuotSind");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF414(value, false);

	}

	protected void setRenNaoSujSobretaxa (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("renNaoSujSobretaxa contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("RenNaoSujSobretaxa - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "RenNaoSujSobretaxa");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF415(value, false);

	}

	// The total is stored as read, with no check against the group amounts. The slot is 16 digits
	// wide, one more than the group income fields.
	protected void setTotalRend (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("totalRend contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("TotalRend - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "TotalRend");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF416(value, false);

	}

	protected void setTotalRet (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("totalRet contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("TotalRet - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "TotalRet");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF417(value, false);

	}

	protected void setTotalContObrig (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("totalContObrig contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("TotalContObrig - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "TotalContObrig");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF418(value, false);

	}

	protected void setTotalQuotSind (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("totalQuotSind contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("TotalQuotSind - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "TotalQuotSind");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF419(value, false);

	}

	protected void setTotalSobretaxa (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("totalSobretaxa contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("TotalSobretaxa - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "TotalSobretaxa");
		}

		long value = Long.parseLong(valueArg);
		form.t4.setF420(value, false);

	}

	protected void setTipoDecl (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		// This is a membership test on the text "1,2". For a 1-character slice from readFrom, only
		// "1", "2" and "," pass it, and the comma then fails the numeric check below.
		if (!"1,2".contains(valueArg)) {
			throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2):" + valueArg);
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("tipoDecl contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "tipoDecl");
		}

		// Parsing after both checks leaves only 1 or 2 here.
		byte value = Byte.parseByte(valueArg);
		form.t6.setF1(value, false);

	}

	protected void setDeclArt119 (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		// Same membership test on "0,3". A 1-character slice can pass only as "0", "3" or ",", and
		// the comma is rejected by the numeric check.
		if (!"0,3".contains(valueArg)) {
			throw new InvalidMessageException("declArt119 contém um valor diferente dos possíveis (0,3):" + valueArg);
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("declArt119 contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("declArt119 - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "declArt119");
		}

		byte value = Byte.parseByte(valueArg);
		// The file code is converted to the form's representation by
		// Translator.declArt119File2Data, the reverse of getDeclArt119.
		form.t6.setF3(Translator.declArt119File2Data(value), false);

	}

	protected void setDataFacto (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		// The pattern yyyy-MM-dd is 10 characters long, which matches DATAFACTO_LENGTH and the
		// blank test in readFrom.
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		if ( value == null ) {
			return;
		}

		form.t6.setF4(value, false);

	}

	// Stored in t7 F1 with the same validation as the other unsigned numeric fields. writeTo
	// writes it back in 9 characters.
	protected void setNifTOC (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nifTOC contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "nifTOC");
		}

		long value = Long.parseLong(valueArg);
		form.t7.setF1(value, false);

	}

	// Stored in t7 F2 with the same validation. writeTo writes it back in 9 characters.
	protected void setNifRepresentante (String valueArg, AnexoAT form ) {
		if ( valueArg == null ) {
			return;
		}

		if (!StringUtil.isNumeric(valueArg)) {
			if (!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nifRepresentante contém um número inválido:" + valueArg);
			}
			else
				throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "nifRepresentante");
		}

		long value = Long.parseLong(valueArg);
		form.t7.setF2(value, false);

	}

	// Stores the text exactly as given, not a number, so validation is deferred to
	// getNumOcorrenciasQ05, which parses it when the Q05 loop starts.
	protected void setNumOcorrenciasQ05 (String valueArg, Map fileData ) {
		if ( valueArg == null ) {
			return;
		}

		// A null map is refused only when there is a value to store. A null count returns earlier
		// without touching fileData.
		if ( fileData == null ) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("numOcorrenciasQ05", (String)valueArg);

	}

	// Unlike the form setters, this one puts the reception date into fileData under "dataRecepcao"
	// as a DateTime, which is what getDataRecepcao casts back.
	protected void setDataRecepcao (String valueArg, Map fileData ) {
		if ( valueArg == null ) {
			return;
		}

		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		if ( value == null ) {
			return;
		}

		// this is the field for setting the fileData obj
		if ( fileData == null ) {
			throw new RuntimeException("fileData is null!!");
		}

		fileData.put("dataRecepcao", value);

	}

	// Unlike setVersaoFicheiro, null is not accepted. When readFrom passes null because
	// NumberUtil.isZero matched the slice, the result is an InvalidMessageException.
	protected void setSuporte (String valueArg ) {
		if ( valueArg != null && "5".equals(valueArg) ) { return; }
		throw new InvalidMessageException("suporte tem valor fixo = 5 diferente do que se tentou atribuir: "+valueArg);
	}


//READ ///////////////////////////////////////////////////////////// READ ///////////


	public void readFrom(VariableSizeReader reader, AnexoAT form) {
		// A throwaway map receives the occurrence count and the reception date, so the caller
		// cannot see those two values afterwards. The Q05 occurrences still see the count during
		// this call.
		readFrom(reader, form, new HashMap());
	}
	public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
		// currentField is incremented before each read, so the error message names the 1-based
		// field that failed. For example, a bad month is field 8, the first amount is 9, the Q05
		// loop is 35 and Suporte is 37.
		int currentField = 0;
		String buffer = "";
		try {
			++currentField;
			// Every field goes through the same three steps: read a fixed-width slice, decide
			// whether it is empty, then call the setter with the slice or with null.
			buffer = reader.readString(VERSAOFICHEIRO_LENGTH);
			// field VersaoFicheiro
			if ( !StringUtil.isEmpty(buffer)) {
				setVersaoFicheiro(buffer);
			}
			else {
				setVersaoFicheiro(null);
			}
			++currentField;
		buffer = reader.readString(PERIODODE_LENGTH);
			// field PeriodoDe
			if ( !StringUtil.isEmpty(buffer)) {
				setPeriodoDe(buffer);
			}
			else {
				setPeriodoDe(null);
			}
			++currentField;
		buffer = reader.readString(PERIODOA_LENGTH);
			// field PeriodoA
			if ( !StringUtil.isEmpty(buffer)) {
				setPeriodoA(buffer);
			}
			else {
				setPeriodoA(null);
			}
			++currentField;
		// Fixed-width numeric fields such as this one count as empty only when the slice is
		// exactly all blanks. Any other text, zeros included, goes to the setter for validation.
		buffer = reader.readString(CODRF_LENGTH);
			// field CodRF

			if (buffer==null || buffer.equals("    ")) {
				setCodRF(null, form);
			}
			else {
				setCodRF(buffer, form);
			}
			++currentField;
		buffer = reader.readString(NOME_LENGTH);
			// field Nome
			if ( !StringUtil.isEmpty(buffer)) {
				// The name slice is passed untrimmed; setNome trims it before storing.
				setNome(buffer, form);
			}
			else {
				setNome(null, form);
			}
			++currentField;
		buffer = reader.readString(NIFDECLARACAO_LENGTH);
			// field NifDeclaracao

			if (buffer==null || buffer.equals("         ")) {
				setNifDeclaracao(null, form);
			}
			else {
				setNifDeclaracao(buffer, form);
			}
			++currentField;
		buffer = reader.readString(ANODECLARACAO_LENGTH);
			// field AnoDeclaracao

			if (buffer==null || buffer.equals("    ")) {
				setAnoDeclaracao(null, form);
			}
			else {
				setAnoDeclaracao(buffer, form);
			}
			++currentField;
		// A blank month reaches setMesDeclaracao as null, so the list check runs only on non-blank
		// text.
		buffer = reader.readString(MESDECLARACAO_LENGTH);
			// field MesDeclaracao

			if (buffer==null || buffer.equals("  ")) {
				setMesDeclaracao(null, form);
			}
			else {
				setMesDeclaracao(buffer, form);
			}
			++currentField;
		// Amount fields use NumberUtil.isZero instead of a blank comparison. A slice it treats as
		// zero reaches the setter as null and leaves the form field untouched.
		buffer = reader.readString(RENSUJREND_LENGTH);
			// field RenSujRend

			if (NumberUtil.isZero(buffer)) {
				setRenSujRend(null, form);
			}
			else {
				setRenSujRend(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENSUJRET_LENGTH);
			// field RenSujRet

			if (NumberUtil.isZero(buffer)) {
				setRenSujRet(null, form);
			}
			else {
				setRenSujRet(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENSUJCONTOBRIG_LENGTH);
			// field RenSujContObrig

			if (NumberUtil.isZero(buffer)) {
				setRenSujContObrig(null, form);
			}
			else {
				setRenSujContObrig(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENSUJQUOTSIND_LENGTH);
			// field RenSujQuotSind

			if (NumberUtil.isZero(buffer)) {
				setRenSujQuotSind(null, form);
			}
			else {
				setRenSujQuotSind(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENSUJSOBRETAXA_LENGTH);
			// field RenSujSobretaxa

			if (NumberUtil.isZero(buffer)) {
				setRenSujSobretaxa(null, form);
			}
			else {
				setRenSujSobretaxa(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENISENTOSREND_LENGTH);
			// field RenIsentosRend

			if (NumberUtil.isZero(buffer)) {
				setRenIsentosRend(null, form);
			}
			else {
				setRenIsentosRend(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENISENTOSRET_LENGTH);
			// field RenIsentosRet

			if (NumberUtil.isZero(buffer)) {
				setRenIsentosRet(null, form);
			}
			else {
				setRenIsentosRet(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENISENTOSCONTOBRIG_LENGTH);
			// field RenIsentosContObrig

			if (NumberUtil.isZero(buffer)) {
				setRenIsentosContObrig(null, form);
			}
			else {
				setRenIsentosContObrig(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENISENTOSQUOTSIND_LENGTH);
			// field RenIsentosQuotSind

			if (NumberUtil.isZero(buffer)) {
				setRenIsentosQuotSind(null, form);
			}
			else {
				setRenIsentosQuotSind(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENISENTOSSOBRETAXA_LENGTH);
			// field RenIsentosSobretaxa

			if (NumberUtil.isZero(buffer)) {
				setRenIsentosSobretaxa(null, form);
			}
			else {
				setRenIsentosSobretaxa(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENNAOSUJREND_LENGTH);
			// field RenNaoSujRend

			if (NumberUtil.isZero(buffer)) {
				setRenNaoSujRend(null, form);
			}
			else {
				setRenNaoSujRend(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENNAOSUJRET_LENGTH);
			// field RenNaoSujRet

			if (NumberUtil.isZero(buffer)) {
				setRenNaoSujRet(null, form);
			}
			else {
				setRenNaoSujRet(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENNAOSUJCONTOBRIG_LENGTH);
			// field RenNaoSujContObrig

			if (NumberUtil.isZero(buffer)) {
				setRenNaoSujContObrig(null, form);
			}
			else {
				setRenNaoSujContObrig(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENNAOSUJQUOTSIND_LENGTH);
			// field RenNaoSujQuotSind

			if (NumberUtil.isZero(buffer)) {
				setRenNaoSujQuotSind(null, form);
			}
			else {
				setRenNaoSujQuotSind(buffer, form);
			}
			++currentField;
		buffer = reader.readString(RENNAOSUJSOBRETAXA_LENGTH);
			// field RenNaoSujSobretaxa

			if (NumberUtil.isZero(buffer)) {
				setRenNaoSujSobretaxa(null, form);
			}
			else {
				setRenNaoSujSobretaxa(buffer, form);
			}
			++currentField;
		// The totals group starts here with the 16-character TotalRend, field 24 in the error
		// numbering.
		buffer = reader.readString(TOTALREND_LENGTH);
			// field TotalRend

			if (NumberUtil.isZero(buffer)) {
				setTotalRend(null, form);
			}
			else {
				setTotalRend(buffer, form);
			}
			++currentField;
		buffer = reader.readString(TOTALRET_LENGTH);
			// field TotalRet

			if (NumberUtil.isZero(buffer)) {
				setTotalRet(null, form);
			}
			else {
				setTotalRet(buffer, form);
			}
			++currentField;
		buffer = reader.readString(TOTALCONTOBRIG_LENGTH);
			// field TotalContObrig

			if (NumberUtil.isZero(buffer)) {
				setTotalContObrig(null, form);
			}
			else {
				setTotalContObrig(buffer, form);
			}
			++currentField;
		buffer = reader.readString(TOTALQUOTSIND_LENGTH);
			// field TotalQuotSind

			if (NumberUtil.isZero(buffer)) {
				setTotalQuotSind(null, form);
			}
			else {
				setTotalQuotSind(buffer, form);
			}
			++currentField;
		buffer = reader.readString(TOTALSOBRETAXA_LENGTH);
			// field TotalSobretaxa

			if (NumberUtil.isZero(buffer)) {
				setTotalSobretaxa(null, form);
			}
			else {
				setTotalSobretaxa(buffer, form);
			}
			++currentField;
		// Single-character fields count as empty only when the character is a blank.
		buffer = reader.readString(TIPODECL_LENGTH);
			// field TipoDecl

			if (buffer==null || buffer.equals(" ")) {
				setTipoDecl(null, form);
			}
			else {
				setTipoDecl(buffer, form);
			}
			++currentField;
		buffer = reader.readString(DECLART119_LENGTH);
			// field DeclArt119

			if (buffer==null || buffer.equals(" ")) {
				setDeclArt119(null, form);
			}
			else {
				setDeclArt119(buffer, form);
			}
			++currentField;
		// The ten-blank literal must stay as wide as DATAFACTO_LENGTH, or a blank date would reach
		// setDataFacto and be parsed.
		buffer = reader.readString(DATAFACTO_LENGTH);
			// field DataFacto
			if (!(buffer==null || buffer.equals("          ") )) {
				setDataFacto(buffer, form);
			}
			else {
				setDataFacto(null, form);
			}
			++currentField;
		// Both NIF slots use a nine-blank test that must match their 9-character width.
		buffer = reader.readString(NIFTOC_LENGTH);
			// field NifTOC

			if (buffer==null || buffer.equals("         ")) {
				setNifTOC(null, form);
			}
			else {
				setNifTOC(buffer, form);
			}
			++currentField;
		buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
			// field NifRepresentante

			if (buffer==null || buffer.equals("         ")) {
				setNifRepresentante(null, form);
			}
			else {
				setNifRepresentante(buffer, form);
			}
			++currentField;
		// Only a slice that trims to nothing counts as missing. Otherwise the untrimmed text goes
		// into fileData for the loop below to parse.
		buffer = reader.readString(NUMOCORRENCIASQ05_LENGTH);
			// field NumOcorrenciasQ05
			if ( !(buffer==null || buffer.trim().length() == 0) ) {
				setNumOcorrenciasQ05(buffer, fileData);
			}
			else {
				setNumOcorrenciasQ05(null, fileData);
			}
			++currentField;
		// The loop bound calls getNumOcorrenciasQ05 on each pass and reads the count stored just
		// above. Each occurrence gets its 0-based index i and the same reader, form and fileData,
		// so occurrences are read one after another before the reception date.
		buffer = reader.readString(QUADROQ05_LENGTH);
			// field Q05, one record per occurrence
			for (int i = 0; i < getNumOcorrenciasQ05(fileData); i++) {
				new DMROpensoftRegisto_AnexoAT_Q05(i).readFrom(reader, form, fileData);
			}
			++currentField;
		// The reception date comes after all Q05 occurrences, so a wrong count shifts this slice
		// onto Q05 or later data.
		buffer = reader.readString(DATARECEPCAO_LENGTH);
			// field DataRecepcao
			if (!(buffer==null || buffer.equals("          ") )) {
				setDataRecepcao(buffer, fileData);
			}
			else {
				setDataRecepcao(null, fileData);
			}
			++currentField;
		// The Suporte slice goes through NumberUtil.isZero. A matching slice becomes null, which
		// setSuporte rejects.
		buffer = reader.readString(SUPORTE_LENGTH);
			// field Suporte
			if ( !NumberUtil.isZero(buffer) ) {
				setSuporte(buffer);
			}
			else {
				setSuporte(null);
			}
		}
		catch(Exception e) {
			// Every failure is wrapped once more with the field number, including
			// InvalidMessageException from the setters and NumberFormatException from parsing. The
			// original exception is kept as the cause.
			String msg;
			msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMROpensoftRegisto_AnexoAT' : "+ msg, e);
		}
	}

//WRITEFIELD ///////////////////////////////////////////////////// WRITEFIELD ///////////
	public void writeTo(VariableSizeWriter writer, AnexoAT form) {
		// With an empty map, the count and reception date are missing, so this writes a blank
		// count, no Q05 occurrences and a blank reception date.
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
		// currentField follows readFrom's numbering for the error message. The literal widths
		// below must stay equal to the *_LENGTH constants, or readFrom will slice the output at
		// the wrong places.
		int currentField = 0;
		try {
		// Field VersaoFicheiro
		++currentField;
		// The three fixed header values come from the getters and pass the matching set checks
		// when read back.
		writer.writeString(getVersaoFicheiro(), 2);
		// Field PeriodoDe
		++currentField;
		writer.writeString(getPeriodoDe(), 10);
		// Field PeriodoA
		++currentField;
		writer.writeString(getPeriodoA(), 10);
		// Field CodRF
		++currentField;
	// Presence is tested directly on the form instead of relying on the getter's 0 default. An
	// unset code becomes four blanks, which readFrom maps back to null.
	if ( form.t1.f1 != null ) {
		// Math.abs removes any minus sign, so the written digits match the unsigned check in the
		// setters.
		writer.writeNumeric(Math.abs(getCodRF(form)), 4);
	}
	else {
		writer.writeString("    ", 4);
	}
		// Field Nome
		++currentField;
	if ( form.t2.f1 != null ) {
		writer.writeString(getNome(form), 64);
	}
	else {
		// An unset name is written as an empty string at width 64, which readFrom's isEmpty test
		// turns back into null.
		writer.writeString("", 64);
	}
		// Field NifDeclaracao
		++currentField;
	if ( form.t2.hasF2 ) {
		// Written at width 9, matching NIFDECLARACAO_LENGTH. The blank branch uses nine spaces,
		// the exact text readFrom treats as empty.
		writer.writeNumeric(Math.abs(getNifDeclaracao(form)), 9);
	}
	else {
		writer.writeString("         ", 9);
	}
		// Field AnoDeclaracao
		++currentField;
	if ( form.t3.hasF1 ) {
		writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), 4);
	}
	else {
		writer.writeString("    ", 4);
	}
		// Field MesDeclaracao
		++currentField;
	if ( form.t3.hasF2 ) {
		writer.writeNumeric(Math.abs(getMesDeclaracao(form)), 2);
	}
	else {
		writer.writeString("  ", 2);
	}
		// Field RenSujRend
		++currentField;
	if ( form.t4.hasF401 ) {
		writer.writeNumeric(Math.abs(getRenSujRend(form)), 15);
	}
	else {
		// Unset amounts are written through writeNumeric with an empty string, unlike the blank
		// strings used for header fields. On reading, absence of an amount is decided by
		// NumberUtil.isZero, not by a blank comparison.
		writer.writeNumeric("", 15);
	}
		// Field RenSujRet
		++currentField;
	if ( form.t4.hasF402 ) {
		writer.writeNumeric(Math.abs(getRenSujRet(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenSujContObrig
		++currentField;
	if ( form.t4.hasF403 ) {
		writer.writeNumeric(Math.abs(getRenSujContObrig(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenSujQuotSind
		++currentField;
	if ( form.t4.hasF404 ) {
		writer.writeNumeric(Math.abs(getRenSujQuotSind(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenSujSobretaxa
		++currentField;
	if ( form.t4.hasF405 ) {
		writer.writeNumeric(Math.abs(getRenSujSobretaxa(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenIsentosRend
		++currentField;
	if ( form.t4.hasF406 ) {
		writer.writeNumeric(Math.abs(getRenIsentosRend(form)), 15);
	}
	else {
		writer.writeNumeric("", 15);
	}
		// Field RenIsentosRet
		++currentField;
	if ( form.t4.hasF407 ) {
		writer.writeNumeric(Math.abs(getRenIsentosRet(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenIsentosContObrig
		++currentField;
	if ( form.t4.hasF408 ) {
		writer.writeNumeric(Math.abs(getRenIsentosContObrig(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenIsentosQuotSind
		++currentField;
	if ( form.t4.hasF409 ) {
		writer.writeNumeric(Math.abs(getRenIsentosQuotSind(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenIsentosSobretaxa
		++currentField;
	if ( form.t4.hasF410 ) {
		writer.writeNumeric(Math.abs(getRenIsentosSobretaxa(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenNaoSujRend
		++currentField;
	if ( form.t4.hasF411 ) {
		writer.writeNumeric(Math.abs(getRenNaoSujRend(form)), 15);
	}
	else {
		writer.writeNumeric("", 15);
	}
		// Field RenNaoSujRet
		++currentField;
	if ( form.t4.hasF412 ) {
		writer.writeNumeric(Math.abs(getRenNaoSujRet(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenNaoSujContObrig
		++currentField;
	if ( form.t4.hasF413 ) {
		writer.writeNumeric(Math.abs(getRenNaoSujContObrig(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenNaoSujQuotSind
		++currentField;
	if ( form.t4.hasF414 ) {
		writer.writeNumeric(Math.abs(getRenNaoSujQuotSind(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field RenNaoSujSobretaxa
		++currentField;
	if ( form.t4.hasF415 ) {
		writer.writeNumeric(Math.abs(getRenNaoSujSobretaxa(form)), 14);
	}
	else {
		writer.writeNumeric("", 14);
	}
		// Field TotalRend
		++currentField;
	// The totals columns are written one character wider than the group columns (16 and 15),
	// matching TOTALREND_LENGTH and TOTALRET_LENGTH.
	if ( form.t4.hasF416 ) {
		writer.writeNumeric(Math.abs(getTotalRend(form)), 16);
	}
	else {
		writer.writeNumeric("", 16);
	}
		// Field TotalRet
		++currentField;
	if ( form.t4.hasF417 ) {
		writer.writeNumeric(Math.abs(getTotalRet(form)), 15);
	}
	else {
		writer.writeNumeric("", 15);
	}
		// Field TotalContObrig
		++currentField;
	if ( form.t4.hasF418 ) {
		writer.writeNumeric(Math.abs(getTotalContObrig(form)), 15);
	}
	else {
		writer.writeNumeric("", 15);
	}
		// Field TotalQuotSind
		++currentField;
	if ( form.t4.hasF419 ) {
		writer.writeNumeric(Math.abs(getTotalQuotSind(form)), 15);
	}
	else {
		writer.writeNumeric("", 15);
	}
		// Field TotalSobretaxa
		++currentField;
	if ( form.t4.hasF420 ) {
		writer.writeNumeric(Math.abs(getTotalSobretaxa(form)), 15);
	}
	else {
		writer.writeNumeric("", 15);
	}
		// Field TipoDecl
		++currentField;
	// One-character fields are written as a digit or a single blank, the blank being the value
	// readFrom maps to null.
	if ( form.t6.hasF1 ) {
		writer.writeNumeric(Math.abs(getTipoDecl(form)), 1);
	}
	else {
		writer.writeString(" ", 1);
	}
		// Field DeclArt119
		++currentField;
	if ( form.t6.hasF3 ) {
		// Writes the file code produced by getDeclArt119, so a round trip goes through both
		// Translator conversions.
		writer.writeNumeric(Math.abs(getDeclArt119(form)), 1);
	}
	else {
		writer.writeString(" ", 1);
	}
		// Field DataFacto
		++currentField;
	if ( form.t6.f4 != null ) {
		// The yyyy-MM-dd pattern yields 10 characters, filling the same slot the blank branch
		// writes.
		writer.writeDate(getDataFacto(form), "yyyy-MM-dd");
	}
	else {
		writer.writeString("          ", 10);
	}
		// Field NifTOC
		++currentField;
	if ( form.t7.hasF1 ) {
		writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
	}
	else {
		writer.writeString("         ", 9);
	}
		// Field NifRepresentante
		++currentField;
	if ( form.t7.hasF2 ) {
		writer.writeNumeric(Math.abs(getNifRepresentante(form)), 9);
	}
	else {
		writer.writeString("         ", 9);
	}
		// The count and the Q05 data come from fileData, not from the form. A missing key gives a
		// blank count.
		if ( fileData.get("numOcorrenciasQ05") == null) {
			// Field NumOcorrenciasQ05
			++currentField;
			writer.writeString("   ", 7);
		}
		else {
			// Field NumOcorrenciasQ05
			++currentField;
			// getNumOcorrenciasQ05 parses the stored text, so a count put into fileData as a
			// non-numeric string fails here and is reported as this field.
			writer.writeNumeric(Math.abs(getNumOcorrenciasQ05(fileData)), 7);
		}

		// Field Q05
		++currentField;
		// The loop bound parses the same stored text. Occurrences are written in index order right
		// after the count, matching the layout readFrom expects.
		for (int i = 0; i < getNumOcorrenciasQ05(fileData); i++) {
			new DMROpensoftRegisto_AnexoAT_Q05(i).writeTo(writer, form, fileData);
		}
		// The reception date is taken from fileData under "dataRecepcao". An absent key gives ten
		// blanks, which readFrom maps back to null.
		if ( fileData.get("dataRecepcao") == null) {
			// Field DataRecepcao
			++currentField;
			writer.writeString("          ", 10);
		}
		else {
			// Field DataRecepcao
			++currentField;
			writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");
		}

		// Field Suporte
		++currentField;
		// Always 5, the only value setSuporte accepts on the way back in.
		writer.writeNumeric(getSuporte(), 1);
		}
		catch(Exception e) {
			// Any write failure is reported with the number of the field being written and keeps
			// the original exception as its cause.
			throw new InvalidMessageException("Error constructing string ["+  currentField + "]: "+ e.toString(), e);
		}
					}
}
