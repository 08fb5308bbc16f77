/*
 * Converts the Rosto record between fixed-width text and a Rosto form object. readFrom takes 74
 * fields in turn from a VariableSizeReader at the widths declared below. It treats blank or zero
 * text as absent and passes each field to a setter that validates it and stores it in a sub-object
 * of the form. writeTo walks the same fields in the same order, fetches each through a getter and
 * writes it with a VariableSizeWriter. Annex counts and the delivery timestamp go to a fileData
 * map instead, so callers keep them only by passing one map to both directions. Failures become
 * InvalidMessageException naming the field's position.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Rosto {

	/**
	 * Field widths in characters, declared in the order readFrom and writeTo handle the fields.
	 * They add up to 715: fifty-two 12-digit amounts, eleven 1-character codes, three 2-character
	 * fields, two 10-character dates, two 9-digit numbers, two 3-character codes, a 4-digit year
	 * and a 26-character timestamp. Both directions use every constant, so changing one width
	 * moves every later field in the reader and the writer alike; for example the first amount
	 * starts at character offset 30, after 4+3+3+9 characters and eleven 1-character codes.
	 */
	public static final int ANODECL_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	/**
	 * setMoeda accepts only the three letters that getMoeda returns.
	 */
	public static final int MOEDA_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	/**
	 * One character holds the code; setPrazo accepts only 1 or 2.
	 */
	public static final int PRAZO_LENGTH = 1;
	public static final int LOCALSEDE_LENGTH = 1;
	public static final int OPERFORASEDECONTINENTE_LENGTH = 1;
	public static final int OPERFORASEDEACORES_LENGTH = 1;
	public static final int OPERFORASEDEMADEIRA_LENGTH = 1;
	public static final int ACTIVIMOBILIARIA_LENGTH = 1;
	public static final int REGIMEINTRACOM_LENGTH = 1;
	/**
	 * This width and the next two carry annex counts that go to the fileData map, not to the form;
	 * one character covers the allowed range 0 to 4.
	 */
	public static final int CLIENTES_LENGTH = 1;
	public static final int FORNECEDORES_LENGTH = 1;
	public static final int REGULARIZACOES_LENGTH = 1;
	public static final int INEXISTENCIAOPERACOES_LENGTH = 1;
	/**
	 * Each 12-character amount can hold up to 999999999999, which is past the int limit of
	 * 2147483647. This is why the amount setters parse with Long.parseLong and the getters return
	 * long.
	 */
	public static final int TRANSBSRED_LENGTH = 12;
	public static final int TRANSBSINT_LENGTH = 12;
	public static final int TRANSBSNOR_LENGTH = 12;
	public static final int TRANSBOASSIM_LENGTH = 12;
	public static final int OPB1A20_LENGTH = 12;
	public static final int OPSEMDEDUCAO_LENGTH = 12;
	public static final int AQIBPASSIM_LENGTH = 12;
	public static final int TOTALBT_LENGTH = 12;
	public static final int IMOBILIZADO_LENGTH = 12;
	public static final int EXISTTRED_LENGTH = 12;
	public static final int EXISTTNOR_LENGTH = 12;
	public static final int EXISTTINT_LENGTH = 12;
	public static final int OUTROSBENSSERV_LENGTH = 12;
	public static final int REGMENSTRIMAN_LENGTH = 12;
	public static final int EXCESSOREPANT_LENGTH = 12;
	public static final int ANEXO1_LENGTH = 12;
	public static final int ANEXO2_LENGTH = 12;
	public static final int REGFAVSUJPASS_LENGTH = 12;
	public static final int TOTALFAVSUJPASS_LENGTH = 12;
	public static final int IFETRANSBSRED_LENGTH = 12;
	public static final int IFETRANSBSINT_LENGTH = 12;
	public static final int IFETRANSBSRNOR_LENGTH = 12;
	public static final int AQIBOASSIM_LENGTH = 12;
	public static final int IFEREGMENSTRIMAN_LENGTH = 12;
	public static final int IFEANEXO1_LENGTH = 12;
	public static final int IFEANEXO2_LENGTH = 12;
	public static final int TOTALIMPFAVESTADO_LENGTH = 12;
	public static final int IMPENTESTADO_LENGTH = 12;
	public static final int CREDRECUPERAR_LENGTH = 12;
	public static final int PEDREEMBOLSO_LENGTH = 12;
	public static final int EXCESSOREPORTAR_LENGTH = 12;
	public static final int OPERBANCFINSEG_LENGTH = 12;
	public static final int LOCACAOIMOVEIS_LENGTH = 12;
	/**
	 * Two characters hold a mark in either position, or two spaces; readFrom treats two spaces as
	 * absent, and writeTo writes two spaces when the form has no value.
	 */
	public static final int OPALFGN3_LENGTH = 2;
	public static final int IMPLIQUIDADO_LENGTH = 12;
	public static final int PRIMDECL_LENGTH = 2;
	/**
	 * Ten characters fit the yyyy-MM-dd pattern, which is 4+1+2+1+2 characters; a fixed
	 * placeholder date of the same width marks an absent date in both directions.
	 */
	public static final int DATAINICIOACTIVIDADE_LENGTH = 10;
	public static final int ULTDECL_LENGTH = 2;
	public static final int DATACESSACAOACTIVIDADE_LENGTH = 10;
	/**
	 * A second 9-digit number, read and written the same way as NIF_LENGTH, and stored in t20
	 * rather than t1.
	 */
	public static final int NIFTOC_LENGTH = 9;
	public static final int AQINTRAIMPLIQDECL_LENGTH = 12;
	public static final int AQINTRAABRART15_LENGTH = 12;
	public static final int AQINTRAABRART22_LENGTH = 12;
	public static final int PRESTSERVSUJPASSESTM_LENGTH = 12;
	public static final int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	public static final int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	public static final int EFECTENTPAISESCOMUN_LENGTH = 12;
	public static final int EFECTENTPAISESTERC_LENGTH = 12;
	public static final int OURO_LENGTH = 12;
	public static final int AQIMOVEISRENISENCAO_LENGTH = 12;
	public static final int SUCATAS_LENGTH = 12;
	public static final int SERVCCIVIL_LENGTH = 12;
	public static final int OPNATURC_LENGTH = 12;
	public static final int OPNATURD_LENGTH = 12;
	public static final int SOMAQUADRO6A_LENGTH = 12;
	/**
	 * 26 is exactly the length of the all-zero timestamp placeholder that readFrom and writeTo use
	 * for a missing timestamp. It is also the width passed to StringUtil.padChars in
	 * getTimestampEntregaDecl.
	 */
	public static final int TIMESTAMPENTREGADECL_LENGTH = 26;
	public static final int BTIMPORTBENS_LENGTH = 12;
	public static final int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	public static final int EMISSAOGASESESTUFA_LENGTH = 12;

	/**
	 * Internal format [T2.F3].
	 */
	protected short getAnoDecl(Rosto form) {
		// The hasF3 flag decides presence, not the value, so a stored year of 0 with the flag set
		// is still returned. writeTo tests the same flag before calling, so the 0 fallback below
		// never reaches the record from there.
		if (form.t2.hasF3) {
			// The cast to short keeps a 4-digit year intact, since 9999 is well under the short
			// limit of 32767.
			return ((short) form.t2.getF3());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T2.F4].
	 */
	protected String getPeriodo(Rosto form) {
		// Presence here is the f4 reference being non-null rather than a has-flag. Translator
		// turns the form's period object into its file text, which writeTo writes at width 3.
		if (form.t2.f4 != null) {
			return (Translator.data2File_AnexoB_Q2_f4(form.t2
					.getF4()));
		} else {
			// Null means no period; writeTo never passes it on, because it checks f4 itself and
			// writes an empty string instead.
			return (null);
		}
	}

	/**
	 * Constant: identificador da moeda
	 */
	protected String getMoeda() {
		// Every record written by writeTo carries this value. On reading, setMoeda only checks
		// that the text matches and stores nothing in the form.
		return ("EUR");
	}

	/**
	 * Internal format [T1.F1].
	 */
	protected long getNif(Rosto form) {
		// Record position 4, at character offsets 10 to 18. The value is widened to long to match
		// setNif, which parses with Long.parseLong; a 9-digit value such as 999999999 fits either
		// type.
		if (form.t1.hasF1) {
			return ((long) form.t1.getF1());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T1.F2].
	 */
	protected byte getPrazo(Rosto form) {
		// The byte cast suits the single-digit codes 1 and 2 that setPrazo accepts.
		if (form.t1.hasF2) {
			return ((byte) form.t1.getF2());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T3.F5].
	 */
	protected byte getLocalSede(Rosto form) {
		// The codes 1 to 3 that setLocalSede accepts pass through the byte cast unchanged.
		if (form.t3.hasF5) {
			return ((byte) form.t3.getF5());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T4.F6].
	 */
	protected byte getOperForaSedeContinente(Rosto form) {
		// The four t4 flag getters rely on Translator to map the object stored in the form to the
		// byte code of the file. This is the reverse of the file2Data_AnexoB_Q4_f6 call in
		// setOperForaSedeContinente.
		if (form.t4.f6 != null) {
			return (Translator.data2File_AnexoB_Q4_f6(form.t4.getF6()));
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T4.F7].
	 */
	protected byte getOperForaSedeAcores(Rosto form) {
		if (form.t4.f7 != null) {
			// Record position 8; the only nonzero code setOperForaSedeAcores accepts is 2.
			return (Translator.data2File_AnexoB_Q4_f7(form.t4.getF7()));
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T4.F8].
	 */
	protected byte getOperForaSedeMadeira(Rosto form) {
		if (form.t4.f8 != null) {
			// Record position 9; the only nonzero code setOperForaSedeMadeira accepts is 3.
			return (Translator.data2File_AnexoB_Q4_f8(form.t4.getF8()));
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T4.F10].
	 */
	protected byte getActivImobiliaria(Rosto form) {
		if (form.t4.f10 != null) {
			// Record position 10 reads t4.F10, skipping F9, which lives in the separate t4A
			// sub-object used by getRegimeIntracom.
			return (Translator.data2File_AnexoB_Q4_f10(form.t4.getF10()));
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T4A.F9].
	 */
	protected byte getRegimeIntracom(Rosto form) {
		if (form.t4A.f9 != null) {
			// Record position 11 is the only field taken from t4A.
			return (Translator.data2File_AnexoB_Q4A_f9(form.t4A.getF9()));
		} else {
			return (0);
		}
	}

	/**
	 * Internal format: indica o número total de anexos de clientes. Valores possíveis <code>0,1,2,3,4</code> 
	 */
	protected byte getClientes(Map fileData) {
		// setClientes keeps the count in fileData as the string it received, so it is parsed again
		// here. A stored "3" gives byte 3, while stored text with a non-digit makes Byte.parseByte
		// throw NumberFormatException, which writeTo wraps with the field position 12.
		if (fileData.get("numAnexosClientes") == null) {
			return (0);
		} else {
			return (Byte.parseByte((String) fileData.get("numAnexosClientes")));
		}
	}

	/**
	 * Internal format: indica o número total de anexos de fornecedores. Valores possíveis <code>0,1,2,3,4</code> 
	 */
	protected byte getFornecedores(Map fileData) {
		// Same scheme as getClientes under the key numAnexosFornecedores. A missing key yields 0
		// here, but writeTo checks the key first and writes an empty numeric field in that case.
		if (fileData.get("numAnexosFornecedores") == null) {
			return (0);
		} else {
			return (Byte.parseByte((String) fileData.get("numAnexosFornecedores")));
		}
	}

	/**
	 * Internal format: indica o número total de anexos de regularizações. Valores possíveis <code>0,1,2,3,4</code> 
	 */
	protected byte getRegularizacoes(Map fileData) {
		// Only setRegularizacoes writes the key numAnexosRegularizacoes. Because readFrom(reader,
		// form) discards its own map, this count survives only when the caller passes one map to
		// both readFrom and writeTo.
		if (fileData.get("numAnexosRegularizacoes") == null) {
			return (0);
		} else {
			return (Byte.parseByte((String) fileData.get("numAnexosRegularizacoes")));
		}
	}

	/**
	 * Internal format [T5.F14].
	 */
	protected byte getInexistenciaOperacoes(Rosto form) {
		if (form.t5.f14 != null) {
			// Record position 15, the last 1-character code, at character offset 29; Translator
			// maps the t5.F14 object to its byte code.
			return (Translator.data2File_AnexoB_Q5_f14(form.t5.getF14()));
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F1].
	 */
	protected long getTransBSRed(Rosto form) {
		// Form field numbers don't follow record order. Record position 16 is T6.F1, 17 is T6.F5
		// and 18 is T6.F3, so match fields by getter and setter name, never by F number.
		if (form.t6.hasF1) {
			return ((long) form.t6.getF1());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F5].
	 */
	protected long getTransBSInt(Rosto form) {
		// Record position 17, characters 42 to 53, reads T6.F5 even though the previous position
		// reads F1.
		if (form.t6.hasF5) {
			return ((long) form.t6.getF5());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F3].
	 */
	protected long getTransBSNor(Rosto form) {
		// Record position 18 reads T6.F3; F2 and F4 appear much later, at positions 35 and 37.
		if (form.t6.hasF3) {
			return ((long) form.t6.getF3());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F7].
	 */
	protected long getTransBOAssim(Rosto form) {
		// Record position 19; T6.F7 comes here, while T6.F6 is written at position 36.
		if (form.t6.hasF7) {
			return ((long) form.t6.getF7());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F8].
	 */
	protected long getOPB1A20(Rosto form) {
		// Record position 20 reads T6.F8.
		if (form.t6.hasF8) {
			return ((long) form.t6.getF8());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F9].
	 */
	protected long getOpSemDeducao(Rosto form) {
		// Record position 21 reads T6.F9.
		if (form.t6.hasF9) {
			return ((long) form.t6.getF9());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F10].
	 */
	protected long getAqIBPAssim(Rosto form) {
		// Record position 22 reads T6.F10; its counterpart T6.F11 is at position 38.
		if (form.t6.hasF10) {
			return ((long) form.t6.getF10());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F90].
	 */
	protected long getTotalBT(Rosto form) {
		// Record position 23 reads T6.F90, placed between F10 and F20 in the record even though
		// its number is much higher.
		if (form.t6.hasF90) {
			return ((long) form.t6.getF90());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F20].
	 */
	protected long getImobilizado(Rosto form) {
		// Record positions 24 to 28 read T6.F20 to F24 in order; this is the first of them.
		if (form.t6.hasF20) {
			return ((long) form.t6.getF20());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F21].
	 */
	protected long getExistTRed(Rosto form) {
		// Record position 25 reads T6.F21.
		if (form.t6.hasF21) {
			return ((long) form.t6.getF21());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F22].
	 */
	protected long getExistTNor(Rosto form) {
		// Record position 26 reads T6.F22.
		if (form.t6.hasF22) {
			return ((long) form.t6.getF22());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F23].
	 */
	protected long getExistTInt(Rosto form) {
		// Record position 27 reads T6.F23.
		if (form.t6.hasF23) {
			return ((long) form.t6.getF23());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F24].
	 */
	protected long getOutrosBensServ(Rosto form) {
		// Record position 28 reads T6.F24.
		if (form.t6.hasF24) {
			return ((long) form.t6.getF24());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F40].
	 */
	protected long getRegMensTrimAn(Rosto form) {
		// Record position 29 reads T6.F40; T6.F41 follows at position 39.
		if (form.t6.hasF40) {
			return ((long) form.t6.getF40());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F61].
	 */
	protected long getExcessoRepAnt(Rosto form) {
		// Record position 30 reads T6.F61.
		if (form.t6.hasF61) {
			return ((long) form.t6.getF61());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F65].
	 */
	protected long getAnexo1(Rosto form) {
		// Record position 31 reads T6.F65; T6.F66 is written at position 40.
		if (form.t6.hasF65) {
			return ((long) form.t6.getF65());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F67].
	 */
	protected long getAnexo2(Rosto form) {
		// Record position 32 reads T6.F67; T6.F68 is written at position 41.
		if (form.t6.hasF67) {
			return ((long) form.t6.getF67());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F81].
	 */
	protected long getRegFavSujPass(Rosto form) {
		// Record position 33 reads T6.F81.
		if (form.t6.hasF81) {
			return ((long) form.t6.getF81());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F91].
	 */
	protected long getTotalFavSujPass(Rosto form) {
		// Record position 34 reads T6.F91, the second of the 9x totals; F90 is at position 23 and
		// F92 at position 42.
		if (form.t6.hasF91) {
			return ((long) form.t6.getF91());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F2].
	 */
	protected long getIFEtransBSRed(Rosto form) {
		// Record position 35 reads T6.F2, long after T6.F1 at position 16. Positions 35 to 37
		// repeat the F1, F5, F3 order of positions 16 to 18 with F2, F6, F4.
		if (form.t6.hasF2) {
			return ((long) form.t6.getF2());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F6].
	 */
	protected long getIFEtransBSInt(Rosto form) {
		// Record position 36 reads T6.F6.
		if (form.t6.hasF6) {
			return ((long) form.t6.getF6());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F4].
	 */
	protected long getIFEtransBSRNor(Rosto form) {
		// Record position 37 reads T6.F4.
		if (form.t6.hasF4) {
			return ((long) form.t6.getF4());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F11].
	 */
	protected long getAqIBOAssim(Rosto form) {
		// Record position 38 reads T6.F11.
		if (form.t6.hasF11) {
			return ((long) form.t6.getF11());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F41].
	 */
	protected long getIFEregMensTrimAn(Rosto form) {
		// Record position 39 reads T6.F41.
		if (form.t6.hasF41) {
			return ((long) form.t6.getF41());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F66].
	 */
	protected long getIFEanexo1(Rosto form) {
		// Record position 40 reads T6.F66.
		if (form.t6.hasF66) {
			return ((long) form.t6.getF66());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F68].
	 */
	protected long getIFEanexo2(Rosto form) {
		// Record position 41 reads T6.F68.
		if (form.t6.hasF68) {
			return ((long) form.t6.getF68());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F92].
	 */
	protected long getTotalImpFavEstado(Rosto form) {
		// Record positions 42 to 46 read T6.F92 to F96 in order; this is the first.
		if (form.t6.hasF92) {
			return ((long) form.t6.getF92());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F93].
	 */
	protected long getImpEntEstado(Rosto form) {
		// Record position 43 reads T6.F93.
		if (form.t6.hasF93) {
			return ((long) form.t6.getF93());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F94].
	 */
	protected long getCredRecuperar(Rosto form) {
		// Record position 44 reads T6.F94.
		if (form.t6.hasF94) {
			return ((long) form.t6.getF94());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F95].
	 */
	protected long getPedReembolso(Rosto form) {
		// Record position 45 reads T6.F95.
		if (form.t6.hasF95) {
			return ((long) form.t6.getF95());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F96].
	 */
	protected long getExcessoReportar(Rosto form) {
		// Record position 46 reads T6.F96, the last 12-digit amount before the t9 pair; it ends at
		// character offset 401.
		if (form.t6.hasF96) {
			return ((long) form.t6.getF96());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T9.F262].
	 */
	protected long getOperBancFinSeg(Rosto form) {
		// The two t9 fields, F262 and F263, sit together at record positions 47 and 48.
		if (form.t9.hasF262) {
			return ((long) form.t9.getF262());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T9.F263].
	 */
	protected long getLocacaoImoveis(Rosto form) {
		// Record position 48, ending at character offset 425, just before the 2-character mark.
		if (form.t9.hasF263) {
			return ((long) form.t9.getF263());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F1A].
	 */
	protected String getOpAlFGN3(Rosto form) {
		// Unlike the numeric getters, this returns a String from Translator, or null. writeTo
		// writes two spaces instead whenever hasF1A is false, so the null never reaches the writer
		// from there.
		if (form.t6.hasF1A) {
			return (Translator.data2File_AnexoB_Q6_f1A(form.t6.getF1A()));
		} else {
			return (null);
		}
	}

	/**
	 * Internal format [T10.F264].
	 */
	protected long getImpLiquidado(Rosto form) {
		// T10.F264 is the only field this record takes from t10, and it goes to record position
		// 50.
		if (form.t10.hasF264) {
			return ((long) form.t10.getF264());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T13.F1].
	 */
	protected String getPrimDecl(Rosto form) {
		if (form.t13.hasF1) {
			// primDecl and ultDecl, both two characters wide, go through Translator in both
			// directions; this one is gated by hasF1 on t13.
			return (Translator.data2File_AnexoB_Q13_f1(form.t13.getF1()));
		} else {
			return (null);
		}
	}

	/**
	 * Internal format [T13.F3].
	 */
	protected DateTime getDataInicioActividade(Rosto form) {
		if (form.t13.f3 != null) {
			// The date fields use the f3 or f6 reference instead of a has-flag. The cast returns
			// the DateTime that setDataInicioActividade stored, and writeTo formats it with the
			// yyyy-MM-dd pattern.
			return ((DateTime) form.t13.getF3());
		} else {
			return (null);
		}
	}

	/**
	 * Internal format [T13.F4].
	 */
	protected String getUltDecl(Rosto form) {
		if (form.t13.hasF4) {
			// Record position 53; the Translator call mirrors file2Data_AnexoB_Q13_f4 in
			// setUltDecl.
			return (Translator.data2File_AnexoB_Q13_f4(form.t13.getF4()));
		} else {
			return (null);
		}
	}

	/**
	 * Internal format [T13.F6].
	 */
	protected DateTime getDataCessacaoActividade(Rosto form) {
		if (form.t13.f6 != null) {
			// Record position 54; a null here makes writeTo write the placeholder date instead.
			return ((DateTime) form.t13.getF6());
		} else {
			return (null);
		}
	}

	/**
	 * Internal format [T20.F1].
	 */
	protected long getNifTOC(Rosto form) {
		// Record position 55 reads t20.F1, which setNifTOC fills the same way setNif fills t1.F1.
		if (form.t20.hasF1) {
			return ((long) form.t20.getF1());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F12].
	 */
	protected long getAqIntraImpLiqDecl(Rosto form) {
		// Record positions 56 to 61 read T6.F12, F14, F15, F16, F13 and F17 in that order; F13 and
		// F17 come after the four others.
		if (form.t6.hasF12) {
			return ((long) form.t6.getF12());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F14].
	 */
	protected long getAqIntraAbrArt15(Rosto form) {
		// Record position 57 reads T6.F14.
		if (form.t6.hasF14) {
			return ((long) form.t6.getF14());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F15].
	 */
	protected long getAqIntraAbrArt22(Rosto form) {
		// Record position 58 reads T6.F15.
		if (form.t6.hasF15) {
			return ((long) form.t6.getF15());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F16].
	 */
	protected long getPrestServSujPassEstM(Rosto form) {
		// Record position 59 reads T6.F16.
		if (form.t6.hasF16) {
			return ((long) form.t6.getF16());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F13].
	 */
	protected long getImpFavorEstadoAqIntra(Rosto form) {
		// Record position 60 reads T6.F13, placed after F16 in the record.
		if (form.t6.hasF13) {
			return ((long) form.t6.getF13());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F17].
	 */
	protected long getImpFavorEstadoPrestServ(Rosto form) {
		// Record position 61 reads T6.F17.
		if (form.t6.hasF17) {
			return ((long) form.t6.getF17());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F97].
	 */
	protected long getEfectEntPaisesComun(Rosto form) {
		// The T6A fields F97 to F104 and F106 fill record positions 62 to 70. F105 is skipped
		// there and written last, at position 74.
		if (form.t6A.hasF97) {
			return ((long) form.t6A.getF97());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F98].
	 */
	protected long getEfectEntPaisesTerc(Rosto form) {
		// Record position 63 reads T6A.F98.
		if (form.t6A.hasF98) {
			return ((long) form.t6A.getF98());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F99].
	 */
	protected long getOuro(Rosto form) {
		// Record position 64 reads T6A.F99.
		if (form.t6A.hasF99) {
			return ((long) form.t6A.getF99());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F100].
	 */
	protected long getAqImoveisRenIsencao(Rosto form) {
		// Record position 65 reads T6A.F100.
		if (form.t6A.hasF100) {
			return ((long) form.t6A.getF100());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F101].
	 */
	protected long getSucatas(Rosto form) {
		// Record position 66 reads T6A.F101.
		if (form.t6A.hasF101) {
			return ((long) form.t6A.getF101());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F102].
	 */
	protected long getServCCivil(Rosto form) {
		// Record position 67 reads T6A.F102.
		if (form.t6A.hasF102) {
			return ((long) form.t6A.getF102());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F103].
	 */
	protected long getOpNaturC(Rosto form) {
		// Record position 68 reads T6A.F103.
		if (form.t6A.hasF103) {
			return ((long) form.t6A.getF103());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F104].
	 */
	protected long getOpNaturD(Rosto form) {
		// Record position 69 reads T6A.F104.
		if (form.t6A.hasF104) {
			return ((long) form.t6A.getF104());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F106].
	 */
	protected long getSomaQuadro6A(Rosto form) {
		// Record position 70 reads T6A.F106, the last field before the 26-character timestamp at
		// character offset 653.
		if (form.t6A.hasF106) {
			return ((long) form.t6A.getF106());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format: timestamp da entrega da declaração
	 */
	protected String getTimestampEntregaDecl(Map fileData) {
		// setTimestampEntregaDecl trims the timestamp before storing it, so it is passed to
		// StringUtil.padChars with a space and width 26 before writeTo writes it. writeTo calls
		// this only when the key exists, so the lookup is never null from there.
		return (StringUtil.padChars((String) fileData.get("timestampEntregaDecl"), ' ', 26, false));
	}

	/**
	 * Internal format [T6.F18].
	 */
	protected long getBtImportBens(Rosto form) {
		// T6.F18 and F19 sit at record positions 72 and 73, after the timestamp, although their
		// form numbers fall among the other T6 amounts.
		if (form.t6.hasF18) {
			return ((long) form.t6.getF18());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6.F19].
	 */
	protected long getImpFavorEstadoImportBens(Rosto form) {
		// Record position 73 reads T6.F19.
		if (form.t6.hasF19) {
			return ((long) form.t6.getF19());
		} else {
			return (0);
		}
	}

	/**
	 * Internal format [T6A.F105].
	 */
	protected long getEmissaoGasesEstufa(Rosto form) {
		// Record position 74, the last field, at character offsets 703 to 714, reads T6A.F105.
		if (form.t6A.hasF105) {
			return ((long) form.t6A.getF105());
		} else {
			return (0);
		}
	}

	protected void setAnoDecl(String valueArg, Rosto form) {
		short value;

		// A null argument means readFrom found the field blank or zero. The setter then returns
		// without touching the form, so the field's has-flag keeps whatever state it had.
		if (valueArg != null) {
			// Digits-only text goes straight to parsing. Otherwise the text is tested as a signed
			// number, so a sign gets its own message carrying the record and field names, and any
			// other text gets the generic invalid-number message.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("anoDecl - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "anoDecl");
				}
				throw new InvalidMessageException("anoDecl contém um número inválido:" + valueArg);
			}
			// Four digits parse to at most 9999, well within short.
			value = Short.parseShort(valueArg);
			form.t2.setF3(value, false);
		}
		return;
	}

	protected void setPeriodo(String valueArg, Rosto form) {
		String value = valueArg;

		// Null and empty both mean no period; readFrom passes null when StringUtil.isEmpty accepts
		// the buffer.
		if (value == null || value.length() == 0) {
			return;
		}

		// An all-zero period means no period was given
		if (value.trim().matches("0+")) {
			return;
		}

		// The raw three-character value, still with any trailing space, is looked up in the list
		// text. So "01 " matches at index 0 and "03T" at index 48, each entry taking four
		// characters.
		if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T".indexOf(value) == -1) {
			throw new InvalidMessageException("periodo contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T):" + value);
		}
		// Trimming happens only after the list check, so Translator receives "01" for "01 " but
		// "03T" unchanged.
		value = value.trim();
		form.t2.setF4(Translator.file2Data_AnexoB_Q2_f4(value), false);
		return;
	}

	/**
	 * Used to validate the moeda field.
	 */
	protected void setMoeda(String valueArg) {
		String value = valueArg;

		// A blank currency returns quietly; nothing is stored either way, because the currency is
		// not part of the form.
		if (value == null || value.length() == 0) {
			return;
		}

		if (value != null) {
			if (!value.equals("EUR")) {
				throw new InvalidMessageException("moeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
			}
		}
		return;
	}

	protected void setNif(String valueArg, Rosto form) {
		long value;

		// Record position 4; any non-null value is parsed and stored, with no length or range
		// check beyond being digits.
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "nif");
				}
				throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
			}
			// Nine digits parse to at most 999999999, which fits long.
			value = Long.parseLong(valueArg);
			form.t1.setF1(value, false);
		}
		return;
	}

	protected void setPrazo(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			// The allowed-values test runs before the numeric test on the raw one-character
			// buffer. "1" or "2" pass, "3" is rejected with the list message, and a lone comma,
			// which also occurs in the list text, is then caught by the numeric test.
			if ("1,2".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("prazo contém um valor diferente dos possíveis (1,2):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prazo - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "prazo");
				}
				throw new InvalidMessageException("prazo contém um número inválido:" + valueArg);
			}
			// A single digit fits byte.
			value = Byte.parseByte(valueArg);
			form.t1.setF2(value, false);
		}
		return;
	}

	protected void setLocalSede(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			// Same check order as setPrazo with the codes 1, 2 and 3.
			if ("1,2,3".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("localSede contém um valor diferente dos possíveis (1,2,3):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("localSede - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "localSede");
				}
				throw new InvalidMessageException("localSede contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			form.t3.setF5(value, false);
		}
		return;
	}

	protected void setOperForaSedeContinente(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			// Each of these five flags accepts 0 or one flag-specific code: 1 here, 2 for Acores,
			// 3 for Madeira, 4 for activImobiliaria and 5 for regimeIntracom. A code valid for one
			// flag is rejected by the others.
			if ("0,1".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("operForaSedeContinente contém um valor diferente dos possíveis (0,1):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("operForaSedeContinente - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "operForaSedeContinente");
				}
				throw new InvalidMessageException("operForaSedeContinente contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			// Translator turns the byte code into the object kept in t4.F6, which
			// getOperForaSedeContinente maps back when writing.
			form.t4.setF6(Translator.file2Data_AnexoB_Q4_f6(value), false);
		}
		return;
	}

	protected void setOperForaSedeAcores(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			if ("0,2".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("operForaSedeAcores contém um valor diferente dos possíveis (0,2):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("operForaSedeAcores - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "operForaSedeAcores");
				}
				throw new InvalidMessageException("operForaSedeAcores contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			// The accepted code 2 becomes the t4.F7 object through Translator.
			form.t4.setF7(Translator.file2Data_AnexoB_Q4_f7(value), false);
		}
		return;
	}

	protected void setOperForaSedeMadeira(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			if ("0,3".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("operForaSedeMadeira contém um valor diferente dos possíveis (0,3):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("operForaSedeMadeira - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "operForaSedeMadeira");
				}
				throw new InvalidMessageException("operForaSedeMadeira contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			// The accepted code 3 becomes the t4.F8 object through Translator.
			form.t4.setF8(Translator.file2Data_AnexoB_Q4_f8(value), false);
		}
		return;
	}

	protected void setActivImobiliaria(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			if ("0,4".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("activImobiliaria contém um valor diferente dos possíveis (0,4):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("activImobiliaria - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "activImobiliaria");
				}
				throw new InvalidMessageException("activImobiliaria contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			// The accepted code 4 becomes the t4.F10 object through Translator.
			form.t4.setF10(Translator.file2Data_AnexoB_Q4_f10(value), false);
		}
		return;
	}

	protected void setRegimeIntracom(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			if ("0,5".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("regimeIntracom contém um valor diferente dos possíveis (0,5):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("regimeIntracom - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "regimeIntracom");
				}
				throw new InvalidMessageException("regimeIntracom contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			// This flag goes to t4A rather than t4, which is why getRegimeIntracom and writeTo
			// test t4A.f9.
			form.t4A.setF9(Translator.file2Data_AnexoB_Q4A_f9(value), false);
		}
		return;
	}

	/**
	 * The allowed range is 0 to 4. The string is parsed first and the parsed number is checked
	 * against the list, so a non-digit character makes parseByte throw NumberFormatException.
	 * readFrom wraps that exception with the field number. Validation runs before the null check
	 * on fileData, so a null map fails at this field whenever it is not blank.
	 */
	protected void setClientes(String valueArg, Map fileData) {
		byte value;

		if (valueArg == null) {
			return;
		}

		if ("0,1,2,3,4".indexOf(String.valueOf(value = Byte.parseByte(valueArg))) == -1) {
			throw new InvalidMessageException("clientes contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numAnexosClientes", valueArg);
		return;
	}

	protected void setFornecedores(String valueArg, Map fileData) {
		byte value;

		if (valueArg == null) {
			return;
		}

		// Same order as setClientes: the text is parsed to a byte first. "7" parses and is then
		// rejected by the list, while "x" fails inside Byte.parseByte before any list check.
		if ("0,1,2,3,4".indexOf(String.valueOf(value = Byte.parseByte(valueArg))) == -1) {
			throw new InvalidMessageException("fornecedores contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The original text is stored, not the parsed byte; getFornecedores parses it again when
		// writing.
		fileData.put("numAnexosFornecedores", valueArg);
		return;
	}

	protected void setRegularizacoes(String valueArg, Map fileData) {
		byte value;

		if (valueArg == null) {
			return;
		}

		// Same checks as setClientes and setFornecedores; for example "4" parses to 4, is found in
		// the list and is stored as "4".
		if ("0,1,2,3,4".indexOf(String.valueOf(value = Byte.parseByte(valueArg))) == -1) {
			throw new InvalidMessageException("regularizacoes contém um valor diferente dos possíveis (0,1,2,3,4):" + value);
		}
		// A null map fails only after the value has passed validation.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numAnexosRegularizacoes", valueArg);
		return;
	}

	protected void setInexistenciaOperacoes(String valueArg, Rosto form) {
		byte value;

		if (valueArg != null) {
			// Only 0 and 1 are allowed; the accepted code goes through Translator into t5.F14.
			if ("0,1".indexOf(valueArg) == -1) {
				throw new InvalidMessageException("inexistenciaOperacoes contém um valor diferente dos possíveis (0,1):" + valueArg);
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("inexistenciaOperacoes - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "inexistenciaOperacoes");
				}
				throw new InvalidMessageException("inexistenciaOperacoes contém um número inválido:" + valueArg);
			}
			value = Byte.parseByte(valueArg);
			form.t5.setF14(Translator.file2Data_AnexoB_Q5_f14(value), false);
		}
		return;
	}

	protected void setTransBSRed(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "transBSRed");
				}
				throw new InvalidMessageException("transBSRed contém um número inválido:" + valueArg);
			}
			// Parsed as long because a 12-digit amount can reach 999999999999. The same
			// parse-and-store pattern repeats in every amount setter below, differing only in the
			// target field.
			value = Long.parseLong(valueArg);
			// Record position 16 is stored in T6.F1.
			form.t6.setF1(value, false);
		}
		return;
	}

	protected void setTransBSInt(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "transBSInt");
				}
				throw new InvalidMessageException("transBSInt contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 17 goes to T6.F5, not F2; setIFEtransBSRed fills T6.F2 from position 35.
			form.t6.setF5(value, false);
		}
		return;
	}

	protected void setTransBSNor(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "transBSNor");
				}
				throw new InvalidMessageException("transBSNor contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 18 goes to T6.F3.
			form.t6.setF3(value, false);
		}
		return;
	}

	protected void setTransBOAssim(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "transBOAssim");
				}
				throw new InvalidMessageException("transBOAssim contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF7(value, false);
		}
		return;
	}

	protected void setOPB1A20(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "oPB1A20");
				}
				throw new InvalidMessageException("oPB1A20 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF8(value, false);
		}
		return;
	}

	protected void setOpSemDeducao(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "opSemDeducao");
				}
				throw new InvalidMessageException("opSemDeducao contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF9(value, false);
		}
		return;
	}

	protected void setAqIBPAssim(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "aqIBPAssim");
				}
				throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF10(value, false);
		}
		return;
	}

	protected void setTotalBT(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "totalBT");
				}
				throw new InvalidMessageException("totalBT contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Stored in T6.F90, although it arrives at position 23 between F10 and F20.
			form.t6.setF90(value, false);
		}
		return;
	}

	protected void setImobilizado(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "imobilizado");
				}
				throw new InvalidMessageException("imobilizado contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF20(value, false);
		}
		return;
	}

	protected void setExistTRed(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "existTRed");
				}
				throw new InvalidMessageException("existTRed contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF21(value, false);
		}
		return;
	}

	protected void setExistTNor(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "existTNor");
				}
				throw new InvalidMessageException("existTNor contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF22(value, false);
		}
		return;
	}

	protected void setExistTInt(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "existTInt");
				}
				throw new InvalidMessageException("existTInt contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF23(value, false);
		}
		return;
	}

	protected void setOutrosBensServ(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "outrosBensServ");
				}
				throw new InvalidMessageException("outrosBensServ contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF24(value, false);
		}
		return;
	}

	protected void setRegMensTrimAn(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "regMensTrimAn");
				}
				throw new InvalidMessageException("regMensTrimAn contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF40(value, false);
		}
		return;
	}

	protected void setExcessoRepAnt(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("excessoRepAnt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "excessoRepAnt");
				}
				throw new InvalidMessageException("excessoRepAnt contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 30 goes to T6.F61.
			form.t6.setF61(value, false);
		}
		return;
	}

	protected void setAnexo1(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "anexo1");
				}
				throw new InvalidMessageException("anexo1 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF65(value, false);
		}
		return;
	}

	protected void setAnexo2(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "anexo2");
				}
				throw new InvalidMessageException("anexo2 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF67(value, false);
		}
		return;
	}

	protected void setRegFavSujPass(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("regFavSujPass - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "regFavSujPass");
				}
				throw new InvalidMessageException("regFavSujPass contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF81(value, false);
		}
		return;
	}

	protected void setTotalFavSujPass(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "totalFavSujPass");
				}
				throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF91(value, false);
		}
		return;
	}

	protected void setIFEtransBSRed(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IFEtransBSRed - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "IFEtransBSRed");
				}
				throw new InvalidMessageException("IFEtransBSRed contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 35 goes to T6.F2, the second field of the F1/F2 pair.
			form.t6.setF2(value, false);
		}
		return;
	}

	protected void setIFEtransBSInt(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IFEtransBSInt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "IFEtransBSInt");
				}
				throw new InvalidMessageException("IFEtransBSInt contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 36 goes to T6.F6.
			form.t6.setF6(value, false);
		}
		return;
	}

	protected void setIFEtransBSRNor(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IFEtransBSRNor - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "IFEtransBSRNor");
				}
				throw new InvalidMessageException("IFEtransBSRNor contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 37 goes to T6.F4.
			form.t6.setF4(value, false);
		}
		return;
	}

	protected void setAqIBOAssim(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "aqIBOAssim");
				}
				throw new InvalidMessageException("aqIBOAssim contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF11(value, false);
		}
		return;
	}

	protected void setIFEregMensTrimAn(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IFEregMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "IFEregMensTrimAn");
				}
				throw new InvalidMessageException("IFEregMensTrimAn contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF41(value, false);
		}
		return;
	}

	protected void setIFEanexo1(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IFEanexo1 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "IFEanexo1");
				}
				throw new InvalidMessageException("IFEanexo1 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF66(value, false);
		}
		return;
	}

	protected void setIFEanexo2(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("IFEanexo2 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "IFEanexo2");
				}
				throw new InvalidMessageException("IFEanexo2 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF68(value, false);
		}
		return;
	}

	protected void setTotalImpFavEstado(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("totalImpFavEstado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "totalImpFavEstado");
				}
				throw new InvalidMessageException("totalImpFavEstado contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 42 goes to T6.F92, the first of the five totals at positions 42 to 46.
			form.t6.setF92(value, false);
		}
		return;
	}

	protected void setImpEntEstado(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impEntEstado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "impEntEstado");
				}
				throw new InvalidMessageException("impEntEstado contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF93(value, false);
		}
		return;
	}

	protected void setCredRecuperar(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("credRecuperar - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "credRecuperar");
				}
				throw new InvalidMessageException("credRecuperar contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF94(value, false);
		}
		return;
	}

	protected void setPedReembolso(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("pedReembolso - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "pedReembolso");
				}
				throw new InvalidMessageException("pedReembolso contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF95(value, false);
		}
		return;
	}

	protected void setExcessoReportar(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("excessoReportar - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "excessoReportar");
				}
				throw new InvalidMessageException("excessoReportar contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF96(value, false);
		}
		return;
	}

	protected void setOperBancFinSeg(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("operBancFinSeg - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "operBancFinSeg");
				}
				throw new InvalidMessageException("operBancFinSeg contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 47 goes to the t9 sub-object rather than t6.
			form.t9.setF262(value, false);
		}
		return;
	}

	protected void setLocacaoImoveis(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("locacaoImoveis - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "locacaoImoveis");
				}
				throw new InvalidMessageException("locacaoImoveis contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t9.setF263(value, false);
		}
		return;
	}

	/**
	 * This applies only to non-blank values. readFrom turns the two-space blank into null before
	 * this method is called. The value must be one of the marks getOpAlFGN3 writes, "X " or " X".
	 */
	protected void setOpAlFGN3(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null || value.length() == 0) {
			return;
		}

		// The list text "X , X" contains "X " at index 0 and " X" at index 3, so both marks pass.
		if ("X , X".indexOf(value) == -1) {
			throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (X , X):" + value);
		}
		// The mark is passed on untrimmed, unlike in setPrimDecl and setUltDecl, so the space that
		// places it reaches Translator.
		form.t6.setF1A(Translator.file2Data_AnexoB_Q6_f1A(value), false);
		return;
	}

	protected void setImpLiquidado(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "impLiquidado");
				}
				throw new InvalidMessageException("impLiquidado contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 50 goes to the t10 sub-object.
			form.t10.setF264(value, false);
		}
		return;
	}

	protected void setPrimDecl(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null || value.length() == 0) {
			return;
		}

		// The two-character value is looked up in the list text before trimming; the trimmed value
		// then goes to Translator for t13.F1.
		if ("1,2".indexOf(value) == -1) {
			throw new InvalidMessageException("primDecl contém um valor diferente dos possíveis (1,2):" + value);
		}
		value = value.trim();
		form.t13.setF1(Translator.file2Data_AnexoB_Q13_f1(value), false);
		return;
	}

	protected void setDataInicioActividade(String valueArg, Rosto form) {

		// readFrom sends null for the placeholder date, which leaves t13.f3 null;
		// getDataInicioActividade and writeTo treat that as absent.
		if (valueArg == null) {
			return;
		}

		// The text is parsed with the yyyy-MM-dd pattern, the same pattern writeTo gives
		// writeDate, so a date read here is written back in the same layout.
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

		if (value == null) {
			return;
		}

		form.t13.setF3(value, false);
		return;
	}

	protected void setUltDecl(String valueArg, Rosto form) {
		String value = valueArg;

		if (value == null || value.length() == 0) {
			return;
		}

		// Same check and trimming as setPrimDecl; the result goes to t13.F4.
		if ("1,2".indexOf(value) == -1) {
			throw new InvalidMessageException("ultDecl contém um valor diferente dos possíveis (1,2):" + value);
		}
		value = value.trim();
		form.t13.setF4(Translator.file2Data_AnexoB_Q13_f4(value), false);
		return;
	}

	protected void setDataCessacaoActividade(String valueArg, Rosto form) {

		if (valueArg == null) {
			return;
		}

		// Parsed with the same pattern as the start date and stored in t13.f6, the reference
		// writeTo tests.
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");

		if (value == null) {
			return;
		}

		form.t13.setF6(value, false);
		return;
	}

	protected void setNifTOC(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "nifTOC");
				}
				throw new InvalidMessageException("nifTOC contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 55 goes to t20.F1.
			form.t20.setF1(value, false);
		}
		return;
	}

	protected void setAqIntraImpLiqDecl(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "aqIntraImpLiqDecl");
				}
				throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 56 goes to T6.F12.
			form.t6.setF12(value, false);
		}
		return;
	}

	protected void setAqIntraAbrArt15(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "aqIntraAbrArt15");
				}
				throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF14(value, false);
		}
		return;
	}

	protected void setAqIntraAbrArt22(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "aqIntraAbrArt22");
				}
				throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF15(value, false);
		}
		return;
	}

	protected void setPrestServSujPassEstM(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "prestServSujPassEstM");
				}
				throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF16(value, false);
		}
		return;
	}

	protected void setImpFavorEstadoAqIntra(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "impFavorEstadoAqIntra");
				}
				throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 60 goes to T6.F13, after F16 in record order.
			form.t6.setF13(value, false);
		}
		return;
	}

	protected void setImpFavorEstadoPrestServ(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "impFavorEstadoPrestServ");
				}
				throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF17(value, false);
		}
		return;
	}

	protected void setEfectEntPaisesComun(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("efectEntPaisesComun - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "efectEntPaisesComun");
				}
				throw new InvalidMessageException("efectEntPaisesComun contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 62 goes to T6A.F97, the first field of the t6A block.
			form.t6A.setF97(value, false);
		}
		return;
	}

	protected void setEfectEntPaisesTerc(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "efectEntPaisesTerc");
				}
				throw new InvalidMessageException("efectEntPaisesTerc contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF98(value, false);
		}
		return;
	}

	protected void setOuro(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ouro - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "ouro");
				}
				throw new InvalidMessageException("ouro contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF99(value, false);
		}
		return;
	}

	protected void setAqImoveisRenIsencao(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "aqImoveisRenIsencao");
				}
				throw new InvalidMessageException("aqImoveisRenIsencao contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF100(value, false);
		}
		return;
	}

	protected void setSucatas(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("sucatas - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "sucatas");
				}
				throw new InvalidMessageException("sucatas contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF101(value, false);
		}
		return;
	}

	protected void setServCCivil(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("servCCivil - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "servCCivil");
				}
				throw new InvalidMessageException("servCCivil contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF102(value, false);
		}
		return;
	}

	protected void setOpNaturC(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("opNaturC - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "opNaturC");
				}
				throw new InvalidMessageException("opNaturC contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF103(value, false);
		}
		return;
	}

	protected void setOpNaturD(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("opNaturD - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "opNaturD");
				}
				throw new InvalidMessageException("opNaturD contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6A.setF104(value, false);
		}
		return;
	}

	protected void setSomaQuadro6A(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("somaQuadro6A - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "somaQuadro6A");
				}
				throw new InvalidMessageException("somaQuadro6A contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 70 goes to T6A.F106; F105 is filled later by setEmissaoGasesEstufa.
			form.t6A.setF106(value, false);
		}
		return;
	}

	protected void setTimestampEntregaDecl(String valueArg, Map fileData) {
		String value = valueArg;

		if (value == null || value.length() == 0) {
			return;
		}

		// Trimmed before storing, so getTimestampEntregaDecl pads it back out to 26 characters
		// when writing.
		value = value.trim();
		// The map check comes after the blank check, so a null map fails only when there is a
		// timestamp to store.
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("timestampEntregaDecl", value);
		return;
	}

	protected void setBtImportBens(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "btImportBens");
				}
				throw new InvalidMessageException("btImportBens contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			form.t6.setF18(value, false);
		}
		return;
	}

	protected void setImpFavorEstadoImportBens(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "impFavorEstadoImportBens");
				}
				throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 73 goes to T6.F19.
			form.t6.setF19(value, false);
		}
		return;
	}

	protected void setEmissaoGasesEstufa(String valueArg, Rosto form) {
		long value;

		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Rosto", "emissaoGasesEstufa");
				}
				throw new InvalidMessageException("emissaoGasesEstufa contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);
			// Position 74, the last field of the record, goes to T6A.F105.
			form.t6A.setF105(value, false);
		}
		return;
	}

	/**
	 * Passes an empty fileData, which holds the clientes, fornecedores, regularizacoes and
	 * timestamp values read from this record.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// The map is created for this call and dropped afterwards. A later writeTo(writer, form)
		// therefore writes empty annex counts and the zero timestamp placeholder for this record.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		String msg;
		String buffer;
		// Counts fields from 1. Each block increments it before reading, so when a read or setter
		// throws, the catch below reports the field that failed; for example a bad nif gives field
		// '4'.
		int fieldNumber = 0;

		// The 74 blocks below must keep the order and widths used in writeTo, since reads follow
		// one another with no offsets. Dropping or reordering one read would shift every later
		// field.
		try {
			fieldNumber++;
			// Numeric fields use NumberUtil.isZero. When it accepts the buffer, the setter gets
			// null and leaves the form field unset, so a zero in the file and a missing value read
			// back the same way, and writeTo then writes an empty numeric field.
			if (!NumberUtil.isZero(buffer = reader.readString(ANODECL_LENGTH))) {
				setAnoDecl(buffer, form);
			} else {
				setAnoDecl(null, form);
			} // End numeric field anoDecl

			fieldNumber++;
			// Text fields use StringUtil.isEmpty instead, so non-empty text such as all zeros
			// still reaches setPeriodo, which ignores it itself.
			if (!StringUtil.isEmpty(buffer = reader.readString(PERIODO_LENGTH))) {
				setPeriodo(buffer, form);
			} else {
				setPeriodo(null, form);
			} // End alphanumeric field periodo

			fieldNumber++;
			// The currency is only validated; writeTo always writes the constant whatever was
			// read.
			if (!StringUtil.isEmpty(buffer = reader.readString(MOEDA_LENGTH))) {
				setMoeda(buffer);
			} else {
				setMoeda(null);
			} // End alphanumeric field moeda

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(NIF_LENGTH))) {
				setNif(buffer, form);
			} else {
				setNif(null, form);
			} // End numeric field nif

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(PRAZO_LENGTH))) {
				setPrazo(buffer, form);
			} else {
				setPrazo(null, form);
			} // End numeric field prazo

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(LOCALSEDE_LENGTH))) {
				setLocalSede(buffer, form);
			} else {
				setLocalSede(null, form);
			} // End numeric field localSede

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPERFORASEDECONTINENTE_LENGTH))) {
				setOperForaSedeContinente(buffer, form);
			} else {
				setOperForaSedeContinente(null, form);
			} // End numeric field operForaSedeContinente

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPERFORASEDEACORES_LENGTH))) {
				setOperForaSedeAcores(buffer, form);
			} else {
				setOperForaSedeAcores(null, form);
			} // End numeric field operForaSedeAcores

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPERFORASEDEMADEIRA_LENGTH))) {
				setOperForaSedeMadeira(buffer, form);
			} else {
				setOperForaSedeMadeira(null, form);
			} // End numeric field operForaSedeMadeira

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(ACTIVIMOBILIARIA_LENGTH))) {
				setActivImobiliaria(buffer, form);
			} else {
				setActivImobiliaria(null, form);
			} // End numeric field activImobiliaria

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(REGIMEINTRACOM_LENGTH))) {
				setRegimeIntracom(buffer, form);
			} else {
				setRegimeIntracom(null, form);
			} // End numeric field regimeIntracom

			fieldNumber++;
			// The three annex counts use StringUtil.isEmpty rather than NumberUtil.isZero. A count
			// of 0 therefore reaches setClientes and is kept in fileData, and writeTo writes it
			// back as 0 instead of an empty field.
			if (!StringUtil.isEmpty(buffer = reader.readString(CLIENTES_LENGTH))) {
				setClientes(buffer, fileData);
			} else {
				setClientes(null, fileData);
			} // End numeric  field clientes

			fieldNumber++;
			if (!StringUtil.isEmpty(buffer = reader.readString(FORNECEDORES_LENGTH))) {
				setFornecedores(buffer, fileData);
			} else {
				setFornecedores(null, fileData);
			} // End numeric  field fornecedores

			fieldNumber++;
			if (!StringUtil.isEmpty(buffer = reader.readString(REGULARIZACOES_LENGTH))) {
				setRegularizacoes(buffer, fileData);
			} else {
				setRegularizacoes(null, fileData);
			} // End numeric  field regularizacoes

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(INEXISTENCIAOPERACOES_LENGTH))) {
				setInexistenciaOperacoes(buffer, form);
			} else {
				setInexistenciaOperacoes(null, form);
			} // End numeric field inexistenciaOperacoes

			fieldNumber++;
			// The read happens inside the condition, so the 12 characters are consumed whether or
			// not a value is stored.
			if (!NumberUtil.isZero(buffer = reader.readString(TRANSBSRED_LENGTH))) {
				setTransBSRed(buffer, form);
			} else {
				setTransBSRed(null, form);
			} // End numeric field transBSRed

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(TRANSBSINT_LENGTH))) {
				setTransBSInt(buffer, form);
			} else {
				setTransBSInt(null, form);
			} // End numeric field transBSInt

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(TRANSBSNOR_LENGTH))) {
				setTransBSNor(buffer, form);
			} else {
				setTransBSNor(null, form);
			} // End numeric field transBSNor

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(TRANSBOASSIM_LENGTH))) {
				setTransBOAssim(buffer, form);
			} else {
				setTransBOAssim(null, form);
			} // End numeric field transBOAssim

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPB1A20_LENGTH))) {
				setOPB1A20(buffer, form);
			} else {
				setOPB1A20(null, form);
			} // End numeric field oPB1A20

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPSEMDEDUCAO_LENGTH))) {
				setOpSemDeducao(buffer, form);
			} else {
				setOpSemDeducao(null, form);
			} // End numeric field opSemDeducao

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(AQIBPASSIM_LENGTH))) {
				setAqIBPAssim(buffer, form);
			} else {
				setAqIBPAssim(null, form);
			} // End numeric field aqIBPAssim

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(TOTALBT_LENGTH))) {
				setTotalBT(buffer, form);
			} else {
				setTotalBT(null, form);
			} // End numeric field totalBT

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IMOBILIZADO_LENGTH))) {
				setImobilizado(buffer, form);
			} else {
				setImobilizado(null, form);
			} // End numeric field imobilizado

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EXISTTRED_LENGTH))) {
				setExistTRed(buffer, form);
			} else {
				setExistTRed(null, form);
			} // End numeric field existTRed

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EXISTTNOR_LENGTH))) {
				setExistTNor(buffer, form);
			} else {
				setExistTNor(null, form);
			} // End numeric field existTNor

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EXISTTINT_LENGTH))) {
				setExistTInt(buffer, form);
			} else {
				setExistTInt(null, form);
			} // End numeric field existTInt

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OUTROSBENSSERV_LENGTH))) {
				setOutrosBensServ(buffer, form);
			} else {
				setOutrosBensServ(null, form);
			} // End numeric field outrosBensServ

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(REGMENSTRIMAN_LENGTH))) {
				setRegMensTrimAn(buffer, form);
			} else {
				setRegMensTrimAn(null, form);
			} // End numeric field regMensTrimAn

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EXCESSOREPANT_LENGTH))) {
				setExcessoRepAnt(buffer, form);
			} else {
				setExcessoRepAnt(null, form);
			} // End numeric field excessoRepAnt

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(ANEXO1_LENGTH))) {
				setAnexo1(buffer, form);
			} else {
				setAnexo1(null, form);
			} // End numeric field anexo1

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(ANEXO2_LENGTH))) {
				setAnexo2(buffer, form);
			} else {
				setAnexo2(null, form);
			} // End numeric field anexo2

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(REGFAVSUJPASS_LENGTH))) {
				setRegFavSujPass(buffer, form);
			} else {
				setRegFavSujPass(null, form);
			} // End numeric field regFavSujPass

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(TOTALFAVSUJPASS_LENGTH))) {
				setTotalFavSujPass(buffer, form);
			} else {
				setTotalFavSujPass(null, form);
			} // End numeric field totalFavSujPass

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IFETRANSBSRED_LENGTH))) {
				setIFEtransBSRed(buffer, form);
			} else {
				setIFEtransBSRed(null, form);
			} // End numeric field IFEtransBSRed

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IFETRANSBSINT_LENGTH))) {
				setIFEtransBSInt(buffer, form);
			} else {
				setIFEtransBSInt(null, form);
			} // End numeric field IFEtransBSInt

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IFETRANSBSRNOR_LENGTH))) {
				setIFEtransBSRNor(buffer, form);
			} else {
				setIFEtransBSRNor(null, form);
			} // End numeric field IFEtransBSRNor

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(AQIBOASSIM_LENGTH))) {
				setAqIBOAssim(buffer, form);
			} else {
				setAqIBOAssim(null, form);
			} // End numeric field aqIBOAssim

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IFEREGMENSTRIMAN_LENGTH))) {
				setIFEregMensTrimAn(buffer, form);
			} else {
				setIFEregMensTrimAn(null, form);
			} // End numeric field IFEregMensTrimAn

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IFEANEXO1_LENGTH))) {
				setIFEanexo1(buffer, form);
			} else {
				setIFEanexo1(null, form);
			} // End numeric field IFEanexo1

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IFEANEXO2_LENGTH))) {
				setIFEanexo2(buffer, form);
			} else {
				setIFEanexo2(null, form);
			} // End numeric field IFEanexo2

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(TOTALIMPFAVESTADO_LENGTH))) {
				setTotalImpFavEstado(buffer, form);
			} else {
				setTotalImpFavEstado(null, form);
			} // End numeric field totalImpFavEstado

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IMPENTESTADO_LENGTH))) {
				setImpEntEstado(buffer, form);
			} else {
				setImpEntEstado(null, form);
			} // End numeric field impEntEstado

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(CREDRECUPERAR_LENGTH))) {
				setCredRecuperar(buffer, form);
			} else {
				setCredRecuperar(null, form);
			} // End numeric field credRecuperar

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(PEDREEMBOLSO_LENGTH))) {
				setPedReembolso(buffer, form);
			} else {
				setPedReembolso(null, form);
			} // End numeric field pedReembolso

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EXCESSOREPORTAR_LENGTH))) {
				setExcessoReportar(buffer, form);
			} else {
				setExcessoReportar(null, form);
			} // End numeric field excessoReportar

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPERBANCFINSEG_LENGTH))) {
				setOperBancFinSeg(buffer, form);
			} else {
				setOperBancFinSeg(null, form);
			} // End numeric field operBancFinSeg

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(LOCACAOIMOVEIS_LENGTH))) {
				setLocacaoImoveis(buffer, form);
			} else {
				setLocacaoImoveis(null, form);
			} // End numeric field locacaoImoveis

			fieldNumber++;
			// Two spaces, which writeTo uses for an absent mark, are turned into null here. Any
			// other two characters go to setOpAlFGN3 for the mark check.
			if ((buffer = reader.readString(OPALFGN3_LENGTH)) == null || buffer.equals("  ")) {
				setOpAlFGN3(null, form);
			} else {
				setOpAlFGN3(buffer, form);
			} // End alphanumeric field opAlFGN3

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IMPLIQUIDADO_LENGTH))) {
				setImpLiquidado(buffer, form);
			} else {
				setImpLiquidado(null, form);
			} // End numeric field impLiquidado

			fieldNumber++;
			// A blank pair of characters leaves t13.F1 unset; anything else goes through the list
			// check in setPrimDecl.
			if (!StringUtil.isEmpty(buffer = reader.readString(PRIMDECL_LENGTH))) {
				setPrimDecl(buffer, form);
			} else {
				setPrimDecl(null, form);
			} // End alphanumeric field primDecl

			fieldNumber++;
			// The placeholder date that writeTo writes when t13.f3 is null is turned back into
			// null, so it is never parsed into a DateTime.
			if ((buffer = reader.readString(DATAINICIOACTIVIDADE_LENGTH)) == null || buffer.equals("0001-01-01")) {
				setDataInicioActividade(null, form);
			} else {
				setDataInicioActividade(buffer, form);
			} // End date field dataInicioActividade

			fieldNumber++;
			if (!StringUtil.isEmpty(buffer = reader.readString(ULTDECL_LENGTH))) {
				setUltDecl(buffer, form);
			} else {
				setUltDecl(null, form);
			} // End alphanumeric field ultDecl

			fieldNumber++;
			// Same placeholder handling for the cessation date in t13.f6.
			if ((buffer = reader.readString(DATACESSACAOACTIVIDADE_LENGTH)) == null || buffer.equals("0001-01-01")) {
				setDataCessacaoActividade(null, form);
			} else {
				setDataCessacaoActividade(buffer, form);
			} // End date field dataCessacaoActividade

			fieldNumber++;
			// Record position 55, a 9-digit number handled like nif at position 4.
			if (!NumberUtil.isZero(buffer = reader.readString(NIFTOC_LENGTH))) {
				setNifTOC(buffer, form);
			} else {
				setNifTOC(null, form);
			} // End numeric field nifTOC

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(AQINTRAIMPLIQDECL_LENGTH))) {
				setAqIntraImpLiqDecl(buffer, form);
			} else {
				setAqIntraImpLiqDecl(null, form);
			} // End numeric field aqIntraImpLiqDecl

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(AQINTRAABRART15_LENGTH))) {
				setAqIntraAbrArt15(buffer, form);
			} else {
				setAqIntraAbrArt15(null, form);
			} // End numeric field aqIntraAbrArt15

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(AQINTRAABRART22_LENGTH))) {
				setAqIntraAbrArt22(buffer, form);
			} else {
				setAqIntraAbrArt22(null, form);
			} // End numeric field aqIntraAbrArt22

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(PRESTSERVSUJPASSESTM_LENGTH))) {
				setPrestServSujPassEstM(buffer, form);
			} else {
				setPrestServSujPassEstM(null, form);
			} // End numeric field prestServSujPassEstM

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IMPFAVORESTADOAQINTRA_LENGTH))) {
				setImpFavorEstadoAqIntra(buffer, form);
			} else {
				setImpFavorEstadoAqIntra(null, form);
			} // End numeric field impFavorEstadoAqIntra

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IMPFAVORESTADOPRESTSERV_LENGTH))) {
				setImpFavorEstadoPrestServ(buffer, form);
			} else {
				setImpFavorEstadoPrestServ(null, form);
			} // End numeric field impFavorEstadoPrestServ

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EFECTENTPAISESCOMUN_LENGTH))) {
				setEfectEntPaisesComun(buffer, form);
			} else {
				setEfectEntPaisesComun(null, form);
			} // End numeric field efectEntPaisesComun

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EFECTENTPAISESTERC_LENGTH))) {
				setEfectEntPaisesTerc(buffer, form);
			} else {
				setEfectEntPaisesTerc(null, form);
			} // End numeric field efectEntPaisesTerc

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OURO_LENGTH))) {
				setOuro(buffer, form);
			} else {
				setOuro(null, form);
			} // End numeric field ouro

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(AQIMOVEISRENISENCAO_LENGTH))) {
				setAqImoveisRenIsencao(buffer, form);
			} else {
				setAqImoveisRenIsencao(null, form);
			} // End numeric field aqImoveisRenIsencao

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(SUCATAS_LENGTH))) {
				setSucatas(buffer, form);
			} else {
				setSucatas(null, form);
			} // End numeric field sucatas

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(SERVCCIVIL_LENGTH))) {
				setServCCivil(buffer, form);
			} else {
				setServCCivil(null, form);
			} // End numeric field servCCivil

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPNATURC_LENGTH))) {
				setOpNaturC(buffer, form);
			} else {
				setOpNaturC(null, form);
			} // End numeric field opNaturC

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(OPNATURD_LENGTH))) {
				setOpNaturD(buffer, form);
			} else {
				setOpNaturD(null, form);
			} // End numeric field opNaturD

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(SOMAQUADRO6A_LENGTH))) {
				setSomaQuadro6A(buffer, form);
			} else {
				setSomaQuadro6A(null, form);
			} // End numeric field somaQuadro6A

			fieldNumber++;
			// The all-zero timestamp that writeTo writes for a missing key is turned back into
			// null, so fileData gets no entry for it.
			if ((buffer = reader.readString(TIMESTAMPENTREGADECL_LENGTH)) == null || buffer.equals("0001-01-01-00.00.00.000000")) {
				setTimestampEntregaDecl(null, fileData);
			} else {
				setTimestampEntregaDecl(buffer, fileData);
			} // End alphanumeric field timestampEntregaDecl

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(BTIMPORTBENS_LENGTH))) {
				setBtImportBens(buffer, form);
			} else {
				setBtImportBens(null, form);
			} // End numeric field btImportBens

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(IMPFAVORESTADOIMPORTBENS_LENGTH))) {
				setImpFavorEstadoImportBens(buffer, form);
			} else {
				setImpFavorEstadoImportBens(null, form);
			} // End numeric field impFavorEstadoImportBens

			fieldNumber++;
			if (!NumberUtil.isZero(buffer = reader.readString(EMISSAOGASESESTUFA_LENGTH))) {
				setEmissaoGasesEstufa(buffer, form);
			} else {
				setEmissaoGasesEstufa(null, form);
			} // End numeric field emissaoGasesEstufa

		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the exception's class
			// name still appears in the text.
			msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// The original exception is kept as the cause, and the message carries the 1-based
			// field position counted above.
			throw (new InvalidMessageException("Error parsing field '" + fieldNumber + "' in record 'IVADGITARegisto_Rosto' : " + msg, e));
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		// With a fresh empty map, the three annex counts are written as empty numeric fields and
		// the timestamp as the all-zero placeholder.
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counted as in readFrom, so the message at the end names the position being written when
		// something throws.
		int fieldNumber = 0;
		try {
			fieldNumber++;
			// Each numeric block tests the same presence condition as its getter, so the getter's
			// fallback of 0 is never what gets written here.
			if (form.t2.hasF3) {
				// Math.abs drops any sign, because the field has no room for one: a stored -150
				// would be written as 150. The setters reject signed text, so only unsigned values
				// come back on reading.
				writer.writeNumeric(Math.abs(getAnoDecl(form)), ANODECL_LENGTH);
			} else {
				// An absent value is passed to writeNumeric as an empty string at the field width;
				// readFrom's isZero test then decides how it reads back.
				writer.writeNumeric("", ANODECL_LENGTH);
			} // End numeric field anoDecl

			fieldNumber++;
			if (form.t2.f4 != null) {
				// getPeriodo returns the Translator text, which is written as a string at width 3.
				writer.writeString(getPeriodo(form), PERIODO_LENGTH);
			} else {
				writer.writeString("", PERIODO_LENGTH);
			} // End alphanumeric field periodo

			fieldNumber++;
			// Written without any presence test, so every record carries the constant currency.
			writer.writeString(getMoeda(), MOEDA_LENGTH);

			fieldNumber++;
			if (form.t1.hasF1) {
				writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
			} else {
				writer.writeNumeric("", NIF_LENGTH);
			} // End numeric field nif

			fieldNumber++;
			if (form.t1.hasF2) {
				writer.writeNumeric(Math.abs(getPrazo(form)), PRAZO_LENGTH);
			} else {
				writer.writeNumeric("", PRAZO_LENGTH);
			} // End numeric field prazo

			fieldNumber++;
			if (form.t3.hasF5) {
				writer.writeNumeric(Math.abs(getLocalSede(form)), LOCALSEDE_LENGTH);
			} else {
				writer.writeNumeric("", LOCALSEDE_LENGTH);
			} // End numeric field localSede

			fieldNumber++;
			if (form.t4.f6 != null) {
				writer.writeNumeric(Math.abs(getOperForaSedeContinente(form)), OPERFORASEDECONTINENTE_LENGTH);
			} else {
				writer.writeNumeric("", OPERFORASEDECONTINENTE_LENGTH);
			} // End numeric field operForaSedeContinente

			fieldNumber++;
			if (form.t4.f7 != null) {
				writer.writeNumeric(Math.abs(getOperForaSedeAcores(form)), OPERFORASEDEACORES_LENGTH);
			} else {
				writer.writeNumeric("", OPERFORASEDEACORES_LENGTH);
			} // End numeric field operForaSedeAcores

			fieldNumber++;
			if (form.t4.f8 != null) {
				writer.writeNumeric(Math.abs(getOperForaSedeMadeira(form)), OPERFORASEDEMADEIRA_LENGTH);
			} else {
				writer.writeNumeric("", OPERFORASEDEMADEIRA_LENGTH);
			} // End numeric field operForaSedeMadeira

			fieldNumber++;
			if (form.t4.f10 != null) {
				writer.writeNumeric(Math.abs(getActivImobiliaria(form)), ACTIVIMOBILIARIA_LENGTH);
			} else {
				writer.writeNumeric("", ACTIVIMOBILIARIA_LENGTH);
			} // End numeric field activImobiliaria

			fieldNumber++;
			if (form.t4A.f9 != null) {
				writer.writeNumeric(Math.abs(getRegimeIntracom(form)), REGIMEINTRACOM_LENGTH);
			} else {
				writer.writeNumeric("", REGIMEINTRACOM_LENGTH);
			} // End numeric field regimeIntracom

			fieldNumber++;
			// The map key alone decides presence of an annex count; getClientes then parses the
			// stored text, and Math.abs turns the byte into an int for writeNumeric.
			if (!(fileData.get("numAnexosClientes") != null)) {
				writer.writeNumeric("", CLIENTES_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getClientes(fileData)), CLIENTES_LENGTH);
			} // End numeric field clientes

			fieldNumber++;
			if (!(fileData.get("numAnexosFornecedores") != null)) {
				writer.writeNumeric("", FORNECEDORES_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getFornecedores(fileData)), FORNECEDORES_LENGTH);
			} // End numeric field fornecedores

			fieldNumber++;
			if (!(fileData.get("numAnexosRegularizacoes") != null)) {
				writer.writeNumeric("", REGULARIZACOES_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getRegularizacoes(fileData)), REGULARIZACOES_LENGTH);
			} // End numeric field regularizacoes

			fieldNumber++;
			if (form.t5.f14 != null) {
				writer.writeNumeric(Math.abs(getInexistenciaOperacoes(form)), INEXISTENCIAOPERACOES_LENGTH);
			} else {
				writer.writeNumeric("", INEXISTENCIAOPERACOES_LENGTH);
			} // End numeric field inexistenciaOperacoes

			fieldNumber++;
			// Record position 16 takes T6.F1; the following blocks keep the F1, F5, F3 order that
			// readFrom uses.
			if (form.t6.hasF1) {
				writer.writeNumeric(Math.abs(getTransBSRed(form)), TRANSBSRED_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBSRED_LENGTH);
			} // End numeric field transBSRed

			fieldNumber++;
			if (form.t6.hasF5) {
				writer.writeNumeric(Math.abs(getTransBSInt(form)), TRANSBSINT_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBSINT_LENGTH);
			} // End numeric field transBSInt

			fieldNumber++;
			if (form.t6.hasF3) {
				writer.writeNumeric(Math.abs(getTransBSNor(form)), TRANSBSNOR_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBSNOR_LENGTH);
			} // End numeric field transBSNor

			fieldNumber++;
			if (form.t6.hasF7) {
				writer.writeNumeric(Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH);
			} else {
				writer.writeNumeric("", TRANSBOASSIM_LENGTH);
			} // End numeric field transBOAssim

			fieldNumber++;
			if (form.t6.hasF8) {
				writer.writeNumeric(Math.abs(getOPB1A20(form)), OPB1A20_LENGTH);
			} else {
				writer.writeNumeric("", OPB1A20_LENGTH);
			} // End numeric field oPB1A20

			fieldNumber++;
			if (form.t6.hasF9) {
				writer.writeNumeric(Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH);
			} else {
				writer.writeNumeric("", OPSEMDEDUCAO_LENGTH);
			} // End numeric field opSemDeducao

			fieldNumber++;
			if (form.t6.hasF10) {
				writer.writeNumeric(Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH);
			} else {
				writer.writeNumeric("", AQIBPASSIM_LENGTH);
			} // End numeric field aqIBPAssim

			fieldNumber++;
			if (form.t6.hasF90) {
				writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
			} else {
				writer.writeNumeric("", TOTALBT_LENGTH);
			} // End numeric field totalBT

			fieldNumber++;
			if (form.t6.hasF20) {
				writer.writeNumeric(Math.abs(getImobilizado(form)), IMOBILIZADO_LENGTH);
			} else {
				writer.writeNumeric("", IMOBILIZADO_LENGTH);
			} // End numeric field imobilizado

			fieldNumber++;
			if (form.t6.hasF21) {
				writer.writeNumeric(Math.abs(getExistTRed(form)), EXISTTRED_LENGTH);
			} else {
				writer.writeNumeric("", EXISTTRED_LENGTH);
			} // End numeric field existTRed

			fieldNumber++;
			if (form.t6.hasF22) {
				writer.writeNumeric(Math.abs(getExistTNor(form)), EXISTTNOR_LENGTH);
			} else {
				writer.writeNumeric("", EXISTTNOR_LENGTH);
			} // End numeric field existTNor

			fieldNumber++;
			if (form.t6.hasF23) {
				writer.writeNumeric(Math.abs(getExistTInt(form)), EXISTTINT_LENGTH);
			} else {
				writer.writeNumeric("", EXISTTINT_LENGTH);
			} // End numeric field existTInt

			fieldNumber++;
			if (form.t6.hasF24) {
				writer.writeNumeric(Math.abs(getOutrosBensServ(form)), OUTROSBENSSERV_LENGTH);
			} else {
				writer.writeNumeric("", OUTROSBENSSERV_LENGTH);
			} // End numeric field outrosBensServ

			fieldNumber++;
			if (form.t6.hasF40) {
				writer.writeNumeric(Math.abs(getRegMensTrimAn(form)), REGMENSTRIMAN_LENGTH);
			} else {
				writer.writeNumeric("", REGMENSTRIMAN_LENGTH);
			} // End numeric field regMensTrimAn

			fieldNumber++;
			if (form.t6.hasF61) {
				writer.writeNumeric(Math.abs(getExcessoRepAnt(form)), EXCESSOREPANT_LENGTH);
			} else {
				writer.writeNumeric("", EXCESSOREPANT_LENGTH);
			} // End numeric field excessoRepAnt

			fieldNumber++;
			if (form.t6.hasF65) {
				writer.writeNumeric(Math.abs(getAnexo1(form)), ANEXO1_LENGTH);
			} else {
				writer.writeNumeric("", ANEXO1_LENGTH);
			} // End numeric field anexo1

			fieldNumber++;
			if (form.t6.hasF67) {
				writer.writeNumeric(Math.abs(getAnexo2(form)), ANEXO2_LENGTH);
			} else {
				writer.writeNumeric("", ANEXO2_LENGTH);
			} // End numeric field anexo2

			fieldNumber++;
			if (form.t6.hasF81) {
				writer.writeNumeric(Math.abs(getRegFavSujPass(form)), REGFAVSUJPASS_LENGTH);
			} else {
				writer.writeNumeric("", REGFAVSUJPASS_LENGTH);
			} // End numeric field regFavSujPass

			fieldNumber++;
			if (form.t6.hasF91) {
				writer.writeNumeric(Math.abs(getTotalFavSujPass(form)), TOTALFAVSUJPASS_LENGTH);
			} else {
				writer.writeNumeric("", TOTALFAVSUJPASS_LENGTH);
			} // End numeric field totalFavSujPass

			fieldNumber++;
			if (form.t6.hasF2) {
				writer.writeNumeric(Math.abs(getIFEtransBSRed(form)), IFETRANSBSRED_LENGTH);
			} else {
				writer.writeNumeric("", IFETRANSBSRED_LENGTH);
			} // End numeric field IFEtransBSRed

			fieldNumber++;
			if (form.t6.hasF6) {
				writer.writeNumeric(Math.abs(getIFEtransBSInt(form)), IFETRANSBSINT_LENGTH);
			} else {
				writer.writeNumeric("", IFETRANSBSINT_LENGTH);
			} // End numeric field IFEtransBSInt

			fieldNumber++;
			if (form.t6.hasF4) {
				writer.writeNumeric(Math.abs(getIFEtransBSRNor(form)), IFETRANSBSRNOR_LENGTH);
			} else {
				writer.writeNumeric("", IFETRANSBSRNOR_LENGTH);
			} // End numeric field IFEtransBSRNor

			fieldNumber++;
			if (form.t6.hasF11) {
				writer.writeNumeric(Math.abs(getAqIBOAssim(form)), AQIBOASSIM_LENGTH);
			} else {
				writer.writeNumeric("", AQIBOASSIM_LENGTH);
			} // End numeric field aqIBOAssim

			fieldNumber++;
			if (form.t6.hasF41) {
				writer.writeNumeric(Math.abs(getIFEregMensTrimAn(form)), IFEREGMENSTRIMAN_LENGTH);
			} else {
				writer.writeNumeric("", IFEREGMENSTRIMAN_LENGTH);
			} // End numeric field IFEregMensTrimAn

			fieldNumber++;
			if (form.t6.hasF66) {
				writer.writeNumeric(Math.abs(getIFEanexo1(form)), IFEANEXO1_LENGTH);
			} else {
				writer.writeNumeric("", IFEANEXO1_LENGTH);
			} // End numeric field IFEanexo1

			fieldNumber++;
			if (form.t6.hasF68) {
				writer.writeNumeric(Math.abs(getIFEanexo2(form)), IFEANEXO2_LENGTH);
			} else {
				writer.writeNumeric("", IFEANEXO2_LENGTH);
			} // End numeric field IFEanexo2

			fieldNumber++;
			if (form.t6.hasF92) {
				writer.writeNumeric(Math.abs(getTotalImpFavEstado(form)), TOTALIMPFAVESTADO_LENGTH);
			} else {
				writer.writeNumeric("", TOTALIMPFAVESTADO_LENGTH);
			} // End numeric field totalImpFavEstado

			fieldNumber++;
			if (form.t6.hasF93) {
				writer.writeNumeric(Math.abs(getImpEntEstado(form)), IMPENTESTADO_LENGTH);
			} else {
				writer.writeNumeric("", IMPENTESTADO_LENGTH);
			} // End numeric field impEntEstado

			fieldNumber++;
			if (form.t6.hasF94) {
				writer.writeNumeric(Math.abs(getCredRecuperar(form)), CREDRECUPERAR_LENGTH);
			} else {
				writer.writeNumeric("", CREDRECUPERAR_LENGTH);
			} // End numeric field credRecuperar

			fieldNumber++;
			if (form.t6.hasF95) {
				writer.writeNumeric(Math.abs(getPedReembolso(form)), PEDREEMBOLSO_LENGTH);
			} else {
				writer.writeNumeric("", PEDREEMBOLSO_LENGTH);
			} // End numeric field pedReembolso

			fieldNumber++;
			if (form.t6.hasF96) {
				writer.writeNumeric(Math.abs(getExcessoReportar(form)), EXCESSOREPORTAR_LENGTH);
			} else {
				writer.writeNumeric("", EXCESSOREPORTAR_LENGTH);
			} // End numeric field excessoReportar

			fieldNumber++;
			// Positions 47 and 48 read the t9 flags hasF262 and hasF263.
			if (form.t9.hasF262) {
				writer.writeNumeric(Math.abs(getOperBancFinSeg(form)), OPERBANCFINSEG_LENGTH);
			} else {
				writer.writeNumeric("", OPERBANCFINSEG_LENGTH);
			} // End numeric field operBancFinSeg

			fieldNumber++;
			if (form.t9.hasF263) {
				writer.writeNumeric(Math.abs(getLocacaoImoveis(form)), LOCACAOIMOVEIS_LENGTH);
			} else {
				writer.writeNumeric("", LOCACAOIMOVEIS_LENGTH);
			} // End numeric field locacaoImoveis

			fieldNumber++;
			// Absent marks are written as two spaces rather than an empty string, matching what
			// readFrom turns back into null.
			if (form.t6.hasF1A) {
				writer.writeString(getOpAlFGN3(form), OPALFGN3_LENGTH);
			} else {
				writer.writeString("  ", OPALFGN3_LENGTH);
			} // End alphanumeric field opAlFGN3

			fieldNumber++;
			if (form.t10.hasF264) {
				writer.writeNumeric(Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH);
			} else {
				writer.writeNumeric("", IMPLIQUIDADO_LENGTH);
			} // End numeric field impLiquidado

			fieldNumber++;
			if (form.t13.hasF1) {
				writer.writeString(getPrimDecl(form), PRIMDECL_LENGTH);
			} else {
				writer.writeString("", PRIMDECL_LENGTH);
			} // End alphanumeric field primDecl

			fieldNumber++;
			if (form.t13.f3 != null) {
				// writeDate gets only the pattern, not the width constant; the yyyy-MM-dd pattern
				// yields 10 characters for a four-digit year, matching the width readFrom reads.
				writer.writeDate(getDataInicioActividade(form), "yyyy-MM-dd");
			} else {
				// The placeholder date fills the 10 characters when no date is set, and readFrom
				// turns it back into null.
				writer.writeString("0001-01-01", DATAINICIOACTIVIDADE_LENGTH);
			} // End date field dataInicioActividade

			fieldNumber++;
			if (form.t13.hasF4) {
				writer.writeString(getUltDecl(form), ULTDECL_LENGTH);
			} else {
				writer.writeString("", ULTDECL_LENGTH);
			} // End alphanumeric field ultDecl

			fieldNumber++;
			if (form.t13.f6 != null) {
				// Same pattern and placeholder handling as the start date, tested on t13.f6.
				writer.writeDate(getDataCessacaoActividade(form), "yyyy-MM-dd");
			} else {
				writer.writeString("0001-01-01", DATACESSACAOACTIVIDADE_LENGTH);
			} // End date field dataCessacaoActividade

			fieldNumber++;
			if (form.t20.hasF1) {
				writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
			} else {
				writer.writeNumeric("", NIFTOC_LENGTH);
			} // End numeric field nifTOC

			fieldNumber++;
			if (form.t6.hasF12) {
				writer.writeNumeric(Math.abs(getAqIntraImpLiqDecl(form)), AQINTRAIMPLIQDECL_LENGTH);
			} else {
				writer.writeNumeric("", AQINTRAIMPLIQDECL_LENGTH);
			} // End numeric field aqIntraImpLiqDecl

			fieldNumber++;
			if (form.t6.hasF14) {
				writer.writeNumeric(Math.abs(getAqIntraAbrArt15(form)), AQINTRAABRART15_LENGTH);
			} else {
				writer.writeNumeric("", AQINTRAABRART15_LENGTH);
			} // End numeric field aqIntraAbrArt15

			fieldNumber++;
			if (form.t6.hasF15) {
				writer.writeNumeric(Math.abs(getAqIntraAbrArt22(form)), AQINTRAABRART22_LENGTH);
			} else {
				writer.writeNumeric("", AQINTRAABRART22_LENGTH);
			} // End numeric field aqIntraAbrArt22

			fieldNumber++;
			if (form.t6.hasF16) {
				writer.writeNumeric(Math.abs(getPrestServSujPassEstM(form)), PRESTSERVSUJPASSESTM_LENGTH);
			} else {
				writer.writeNumeric("", PRESTSERVSUJPASSESTM_LENGTH);
			} // End numeric field prestServSujPassEstM

			fieldNumber++;
			if (form.t6.hasF13) {
				writer.writeNumeric(Math.abs(getImpFavorEstadoAqIntra(form)), IMPFAVORESTADOAQINTRA_LENGTH);
			} else {
				writer.writeNumeric("", IMPFAVORESTADOAQINTRA_LENGTH);
			} // End numeric field impFavorEstadoAqIntra

			fieldNumber++;
			if (form.t6.hasF17) {
				writer.writeNumeric(Math.abs(getImpFavorEstadoPrestServ(form)), IMPFAVORESTADOPRESTSERV_LENGTH);
			} else {
				writer.writeNumeric("", IMPFAVORESTADOPRESTSERV_LENGTH);
			} // End numeric field impFavorEstadoPrestServ

			fieldNumber++;
			if (form.t6A.hasF97) {
				writer.writeNumeric(Math.abs(getEfectEntPaisesComun(form)), EFECTENTPAISESCOMUN_LENGTH);
			} else {
				writer.writeNumeric("", EFECTENTPAISESCOMUN_LENGTH);
			} // End numeric field efectEntPaisesComun

			fieldNumber++;
			if (form.t6A.hasF98) {
				writer.writeNumeric(Math.abs(getEfectEntPaisesTerc(form)), EFECTENTPAISESTERC_LENGTH);
			} else {
				writer.writeNumeric("", EFECTENTPAISESTERC_LENGTH);
			} // End numeric field efectEntPaisesTerc

			fieldNumber++;
			if (form.t6A.hasF99) {
				writer.writeNumeric(Math.abs(getOuro(form)), OURO_LENGTH);
			} else {
				writer.writeNumeric("", OURO_LENGTH);
			} // End numeric field ouro

			fieldNumber++;
			if (form.t6A.hasF100) {
				writer.writeNumeric(Math.abs(getAqImoveisRenIsencao(form)), AQIMOVEISRENISENCAO_LENGTH);
			} else {
				writer.writeNumeric("", AQIMOVEISRENISENCAO_LENGTH);
			} // End numeric field aqImoveisRenIsencao

			fieldNumber++;
			if (form.t6A.hasF101) {
				writer.writeNumeric(Math.abs(getSucatas(form)), SUCATAS_LENGTH);
			} else {
				writer.writeNumeric("", SUCATAS_LENGTH);
			} // End numeric field sucatas

			fieldNumber++;
			if (form.t6A.hasF102) {
				writer.writeNumeric(Math.abs(getServCCivil(form)), SERVCCIVIL_LENGTH);
			} else {
				writer.writeNumeric("", SERVCCIVIL_LENGTH);
			} // End numeric field servCCivil

			fieldNumber++;
			if (form.t6A.hasF103) {
				writer.writeNumeric(Math.abs(getOpNaturC(form)), OPNATURC_LENGTH);
			} else {
				writer.writeNumeric("", OPNATURC_LENGTH);
			} // End numeric field opNaturC

			fieldNumber++;
			if (form.t6A.hasF104) {
				writer.writeNumeric(Math.abs(getOpNaturD(form)), OPNATURD_LENGTH);
			} else {
				writer.writeNumeric("", OPNATURD_LENGTH);
			} // End numeric field opNaturD

			fieldNumber++;
			if (form.t6A.hasF106) {
				writer.writeNumeric(Math.abs(getSomaQuadro6A(form)), SOMAQUADRO6A_LENGTH);
			} else {
				writer.writeNumeric("", SOMAQUADRO6A_LENGTH);
			} // End numeric field somaQuadro6A

			fieldNumber++;
			// A missing timestamp key writes the 26-character all-zero placeholder, which readFrom
			// recognises as absent.
			if (!(fileData.get("timestampEntregaDecl") != null)) {
				writer.writeString("0001-01-01-00.00.00.000000", TIMESTAMPENTREGADECL_LENGTH);
			} else {
				// The stored, trimmed timestamp is padded back to 26 characters by
				// getTimestampEntregaDecl before it is written.
				writer.writeString(getTimestampEntregaDecl(fileData), TIMESTAMPENTREGADECL_LENGTH);
			} // End alphanumeric field timestampEntregaDecl

			fieldNumber++;
			if (form.t6.hasF18) {
				writer.writeNumeric(Math.abs(getBtImportBens(form)), BTIMPORTBENS_LENGTH);
			} else {
				writer.writeNumeric("", BTIMPORTBENS_LENGTH);
			} // End numeric field btImportBens

			fieldNumber++;
			if (form.t6.hasF19) {
				writer.writeNumeric(Math.abs(getImpFavorEstadoImportBens(form)), IMPFAVORESTADOIMPORTBENS_LENGTH);
			} else {
				writer.writeNumeric("", IMPFAVORESTADOIMPORTBENS_LENGTH);
			} // End numeric field impFavorEstadoImportBens

			fieldNumber++;
			// The last field, position 74, ends at character offset 714.
			if (form.t6A.hasF105) {
				writer.writeNumeric(Math.abs(getEmissaoGasesEstufa(form)), EMISSAOGASESESTUFA_LENGTH);
			} else {
				writer.writeNumeric("", EMISSAOGASESESTUFA_LENGTH);
			} // End numeric field emissaoGasesEstufa

		} catch (Exception e) {
			// Unlike readFrom, the message always uses e.toString() and names the field position
			// in brackets; the original exception is kept as the cause.
			throw (new InvalidMessageException("Error constructing string [" + fieldNumber + "]: " + e.toString(), e));
		}
	}
}
