/*
 * Converts one fixed-width text record to and from an AnexoR form object, one field at a time in a
 * fixed order. readFrom takes each slice from a VariableSizeReader using the width constants. It
 * turns a slice that NumberUtil.isZero accepts (or an empty slice, for the one text field) into
 * null, and hands the value to a set method that checks it and stores it in form.t6, form.t6A or
 * form.t10. writeTo walks the same 40 fields in the same order, using each has flag to choose
 * between the stored value and an empty slot. Both methods wrap any failure in
 * InvalidMessageException together with the number of the field that failed.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, only static width constants, so every call works solely on the reader
 * or writer and the form passed in. The widths add up to one record of 459 characters: 1 for
 * local, 2 for opAlFGN3 and 12 for each of the other 38 amounts (1 + 2 + 38 × 12 = 459). readFrom
 * and writeTo both consume these widths in declaration order, so a change to one constant moves
 * every later field.
 */
public class IVADGITARegisto_AnexoR {

	/**
	 * local
	 * Size: 001 - 001 
	 */
	public final static int LOCAL_LENGTH = 1;
	
	/**
	 * BTtransBSRed
	 * Size: 002 - 013 
	 */
	public final static int BTTRANSBSRED_LENGTH = 12;
	
	/**
	 * BTtransBSNor
	 * Size: 014 - 025 
	 */
	public final static int BTTRANSBSNOR_LENGTH = 12;
	
	/**
	 * transBOAssim
	 * Size: 026 - 037 
	 */
	public final static int TRANSBOASSIM_LENGTH = 12;
	
	/**
	 * oPB1A20
	 * Size: 038 - 049 
	 */
	public final static int OPB1A20_LENGTH = 12;
	
	/**
	 * opSemDeducao
	 * Size: 050 - 061 
	 */
	public final static int OPSEMDEDUCAO_LENGTH = 12;
	
	/**
	 * aqIBPAssim
	 * Size: 062 - 073 
	 */
	public final static int AQIBPASSIM_LENGTH = 12;
	
	/**
	 * totalBT
	 * Size: 074 - 085 
	 */
	public final static int TOTALBT_LENGTH = 12;
	
	/**
	 * imobilizado
	 * Size: 086 - 097 
	 */
	public final static int IMOBILIZADO_LENGTH = 12;
	
	/**
	 * existTRed
	 * Size: 098 - 109 
	 */
	public final static int EXISTTRED_LENGTH = 12;
	
	/**
	 * existTNor
	 * Size: 110 - 121 
	 */
	public final static int EXISTTNOR_LENGTH = 12;
	
	/**
	 * existTInt
	 * Size: 122 - 133 
	 */
	public final static int EXISTTINT_LENGTH = 12;
	
	/**
	 * outrosBensServ
	 * Size: 134 - 145 
	 */
	public final static int OUTROSBENSSERV_LENGTH = 12;
	
	/**
	 * totalFavSujPass
	 * Size: 146 - 157 
	 */
	public final static int TOTALFAVSUJPASS_LENGTH = 12;
	
	/**
	 * IFEtransBSRed
	 * Size: 158 - 169 
	 */
	public final static int IFETRANSBSRED_LENGTH = 12;
	
	/**
	 * IFEtransBSRNor
	 * Size: 170 - 181 
	 */
	public final static int IFETRANSBSRNOR_LENGTH = 12;
	
	/**
	 * aqIBOAssim
	 * Size: 182 - 193 
	 */
	public final static int AQIBOASSIM_LENGTH = 12;
	
	/**
	 * totalFavEstado
	 * Size: 194 - 205 
	 */
	public final static int TOTALFAVESTADO_LENGTH = 12;
	
	/**
	 * opAlFGN3
	 * Size: 206 - 207 
	 */
	public final static int OPALFGN3_LENGTH = 2;
	
	/**
	 * impLiquidado
	 * Size: 208 - 219 
	 */
	public final static int IMPLIQUIDADO_LENGTH = 12;
	
	/**
	 * BTtransBSInt
	 * Size: 220 - 231 
	 */
	public final static int BTTRANSBSINT_LENGTH = 12;
	
	/**
	 * IFEtransBSInt
	 * Size: 232 - 243 
	 */
	public final static int IFETRANSBSINT_LENGTH = 12;
	
	/**
	 * aqIntraImpLiqDecl
	 * Size: 244 - 255 
	 */
	public final static int AQINTRAIMPLIQDECL_LENGTH = 12;
	
	/**
	 * aqIntraAbrArt15
	 * Size: 256 - 267 
	 */
	public final static int AQINTRAABRART15_LENGTH = 12;
	
	/**
	 * aqIntraAbrArt22
	 * Size: 268 - 279 
	 */
	public final static int AQINTRAABRART22_LENGTH = 12;
	
	/**
	 * prestServSujPassEstM
	 * Size: 280 - 291 
	 */
	public final static int PRESTSERVSUJPASSESTM_LENGTH = 12;
	
	/**
	 * impFavorEstadoAqIntra
	 * Size: 292 - 303 
	 */
	public final static int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	
	/**
	 * impFavorEstadoPrestServ
	 * Size: 304 - 315 
	 */
	public final static int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	
	/**
	 * efectEntPaisesComun
	 * Size: 316 - 327 
	 */
	public final static int EFECTENTPAISESCOMUN_LENGTH = 12;
	
	/**
	 * efectEntPaisesTerc
	 * Size: 328 - 339 
	 */
	public final static int EFECTENTPAISESTERC_LENGTH = 12;
	
	/**
	 * ouro
	 * Size: 340 - 351 
	 */
	public final static int OURO_LENGTH = 12;
	
	/**
	 * aqImoveisRenIsencao
	 * Size: 352 - 363 
	 */
	public final static int AQIMOVEISRENISENCAO_LENGTH = 12;
	
	/**
	 * sucatas
	 * Size: 364 - 375 
	 */
	public final static int SUCATAS_LENGTH = 12;
	
	/**
	 * servCCivil
	 * Size: 376 - 387 
	 */
	public final static int SERVCCIVIL_LENGTH = 12;
	
	/**
	 * opNaturC
	 * Size: 388 - 399 
	 */
	public final static int OPNATURC_LENGTH = 12;
	
	/**
	 * opNaturD
	 * Size: 400 - 411 
	 */
	public final static int OPNATURD_LENGTH = 12;
	
	/**
	 * somaQuadro6A
	 * Size: 412 - 423 
	 */
	public final static int SOMAQUADRO6A_LENGTH = 12;
	
	/**
	 * btImportBens
	 * Size: 424 - 435 
	 */
	public final static int BTIMPORTBENS_LENGTH = 12;
	
	/**
	 * impFavorEstadoImportBens
	 * Size: 436 - 447 
	 */
	public final static int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	
	/**
	 * emissaoGasesEstufa
	 * Size: 448 - 459 
	 */
	public final static int EMISSAOGASESESTUFA_LENGTH = 12;
	

	/**
	 * Returns t6.FLocal when hasFLocal is set, else 0. The type is byte because setLocal parses
	 * the code with Byte.parseByte. writeTo checks hasFLocal before calling, so the 0 branch only
	 * matters to other callers.
	 */
	protected byte getLocal(AnexoR form) {
		if(form.t6.hasFLocal)
			return form.t6.getFLocal();
		else
			return 0;
	}
	
	/**
	 * BTtransBSRed maps to t6.F1. The record order does not follow the F numbering: the next
	 * getter reads F3, while F2 belongs to IFEtransBSRed further on. Check each pairing by name,
	 * not by position.
	 */
	protected long getBTtransBSRed(AnexoR form) {
		if(form.t6.hasF1)
			return form.t6.getF1();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F3, falling back to 0 when hasF3 is false.
	 */
	protected long getBTtransBSNor(AnexoR form) {
		if(form.t6.hasF3)
			return form.t6.getF3();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F7. F5 and F6 are not read here; they come later in the record as BTtransBSInt and
	 * IFEtransBSInt.
	 */
	protected long getTransBOAssim(AnexoR form) {
		if(form.t6.hasF7)
			return form.t6.getF7();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F8, with 0 when the flag is unset.
	 */
	protected long getOPB1A20(AnexoR form) {
		if(form.t6.hasF8)
			return form.t6.getF8();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F9, with 0 when the flag is unset.
	 */
	protected long getOpSemDeducao(AnexoR form) {
		if(form.t6.hasF9)
			return form.t6.getF9();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F10, with 0 when the flag is unset.
	 */
	protected long getAqIBPAssim(AnexoR form) {
		if(form.t6.hasF10)
			return form.t6.getF10();
		else
			return 0L;
	}
	
	/**
	 * totalBT comes from t6.F62, outside the F1 to F24 run used by its neighbours. totalFavSujPass
	 * and totalFavEstado likewise use F63 and F64.
	 */
	protected long getTotalBT(AnexoR form) {
		if(form.t6.hasF62)
			return form.t6.getF62();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F20. The block imobilizado, existTRed, existTNor, existTInt and outrosBensServ maps
	 * to F20 through F24 in order.
	 */
	protected long getImobilizado(AnexoR form) {
		if(form.t6.hasF20)
			return form.t6.getF20();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F21, with 0 when the flag is unset.
	 */
	protected long getExistTRed(AnexoR form) {
		if(form.t6.hasF21)
			return form.t6.getF21();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F22, with 0 when the flag is unset.
	 */
	protected long getExistTNor(AnexoR form) {
		if(form.t6.hasF22)
			return form.t6.getF22();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F23, with 0 when the flag is unset.
	 */
	protected long getExistTInt(AnexoR form) {
		if(form.t6.hasF23)
			return form.t6.getF23();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F24, with 0 when the flag is unset.
	 */
	protected long getOutrosBensServ(AnexoR form) {
		if(form.t6.hasF24)
			return form.t6.getF24();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F63, one of the three high-numbered fields of t6 used by this record.
	 */
	protected long getTotalFavSujPass(AnexoR form) {
		if(form.t6.hasF63)
			return form.t6.getF63();
		else
			return 0L;
	}
	
	/**
	 * IFEtransBSRed is t6.F2, even though it sits fifteenth in the record, long after F1 and F3.
	 */
	protected long getIFEtransBSRed(AnexoR form) {
		if(form.t6.hasF2)
			return form.t6.getF2();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F4, the partner of F3 read by getBTtransBSNor.
	 */
	protected long getIFEtransBSRNor(AnexoR form) {
		if(form.t6.hasF4)
			return form.t6.getF4();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F11, with 0 when the flag is unset.
	 */
	protected long getAqIBOAssim(AnexoR form) {
		if(form.t6.hasF11)
			return form.t6.getF11();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F64, the last of the three high-numbered t6 fields.
	 */
	protected long getTotalFavEstado(AnexoR form) {
		if(form.t6.hasF64)
			return form.t6.getF64();
		else
			return 0L;
	}
	
	/**
	 * Unlike the amounts this field is text. When hasF1A is set,
	 * Translator.data2File_AnexoR_Q6_f1A turns the stored F1A value into its file form; when it is
	 * not set the result is null rather than 0. writeTo checks hasF1A before calling, so it never
	 * passes that null to writeString.
	 */
	protected String getOpAlFGN3(AnexoR form) {
		if(form.t6.hasF1A)
			return Translator.data2File_AnexoR_Q6_f1A(form.t6.getF1A());
		else
			return null;
	}
	
	/**
	 * The only field of the record that is held in table t10 (field F264). Every other field comes
	 * from t6 or t6A.
	 */
	protected long getImpLiquidado(AnexoR form) {
		if(form.t10.hasF264)
			return form.t10.getF264();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F5, placed in the record after impLiquidado rather than near F3 and F4.
	 */
	protected long getBTtransBSInt(AnexoR form) {
		if(form.t6.hasF5)
			return form.t6.getF5();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F6, with 0 when the flag is unset.
	 */
	protected long getIFEtransBSInt(AnexoR form) {
		if(form.t6.hasF6)
			return form.t6.getF6();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F12. The next getters read F14, F15 and F16, and F13 comes after them as
	 * impFavorEstadoAqIntra.
	 */
	protected long getAqIntraImpLiqDecl(AnexoR form) {
		if(form.t6.hasF12)
			return form.t6.getF12();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F14, with 0 when the flag is unset.
	 */
	protected long getAqIntraAbrArt15(AnexoR form) {
		if(form.t6.hasF14)
			return form.t6.getF14();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F15, with 0 when the flag is unset.
	 */
	protected long getAqIntraAbrArt22(AnexoR form) {
		if(form.t6.hasF15)
			return form.t6.getF15();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F16, with 0 when the flag is unset.
	 */
	protected long getPrestServSujPassEstM(AnexoR form) {
		if(form.t6.hasF16)
			return form.t6.getF16();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F13, placed after F14 to F16 in the record.
	 */
	protected long getImpFavorEstadoAqIntra(AnexoR form) {
		if(form.t6.hasF13)
			return form.t6.getF13();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F17, with 0 when the flag is unset.
	 */
	protected long getImpFavorEstadoPrestServ(AnexoR form) {
		if(form.t6.hasF17)
			return form.t6.getF17();
		else
			return 0L;
	}
	
	/**
	 * First getter on table t6A (F65). This block runs through F74 for somaQuadro6A. The import
	 * fields after it return to t6, and emissaoGasesEstufa, the last field, is t6A.F73.
	 */
	protected long getEfectEntPaisesComun(AnexoR form) {
		if(form.t6A.hasF65)
			return form.t6A.getF65();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F66, with 0 when the flag is unset.
	 */
	protected long getEfectEntPaisesTerc(AnexoR form) {
		if(form.t6A.hasF66)
			return form.t6A.getF66();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F67, with 0 when the flag is unset.
	 */
	protected long getOuro(AnexoR form) {
		if(form.t6A.hasF67)
			return form.t6A.getF67();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F68, with 0 when the flag is unset.
	 */
	protected long getAqImoveisRenIsencao(AnexoR form) {
		if(form.t6A.hasF68)
			return form.t6A.getF68();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F69, with 0 when the flag is unset.
	 */
	protected long getSucatas(AnexoR form) {
		if(form.t6A.hasF69)
			return form.t6A.getF69();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F70, with 0 when the flag is unset.
	 */
	protected long getServCCivil(AnexoR form) {
		if(form.t6A.hasF70)
			return form.t6A.getF70();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F71, with 0 when the flag is unset.
	 */
	protected long getOpNaturC(AnexoR form) {
		if(form.t6A.hasF71)
			return form.t6A.getF71();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F72, with 0 when the flag is unset.
	 */
	protected long getOpNaturD(AnexoR form) {
		if(form.t6A.hasF72)
			return form.t6A.getF72();
		else
			return 0L;
	}
	
	/**
	 * somaQuadro6A reads t6A.F74, skipping F73, which the record places at the very end.
	 */
	protected long getSomaQuadro6A(AnexoR form) {
		if(form.t6A.hasF74)
			return form.t6A.getF74();
		else
			return 0L;
	}
	
	/**
	 * Back on table t6: btImportBens is F18 and the next getter is F19.
	 */
	protected long getBtImportBens(AnexoR form) {
		if(form.t6.hasF18)
			return form.t6.getF18();
		else
			return 0L;
	}
	
	/**
	 * Reads t6.F19, with 0 when the flag is unset.
	 */
	protected long getImpFavorEstadoImportBens(AnexoR form) {
		if(form.t6.hasF19)
			return form.t6.getF19();
		else
			return 0L;
	}
	
	/**
	 * Reads t6A.F73, the field written and read last in the record.
	 */
	protected long getEmissaoGasesEstufa(AnexoR form) {
		if(form.t6A.hasF73)
			return form.t6A.getF73();
		else
			return 0L;
	}
	

	/**
	 * Checks and stores the one-character local code in t6.FLocal. A null argument, which readFrom
	 * passes when the slice is zero, leaves the form as it is instead of clearing an earlier
	 * value. Because of this, a zero local never reaches the range check.
	 */
	protected void setLocal(String valueArg, AnexoR form) {
		if (valueArg != null) {
			// Membership is tested with indexOf against the text "1,2,3". For a one-character
			// input, only 1, 2, 3 or a comma get past this line, and a comma then falls to the
			// numeric check below. Since this test runs first, a value such as 7 or X gets the
			// range message, not the number message.
			if("1,2,3".indexOf(valueArg) == -1)
				throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "local" );
				throw new InvalidMessageException("local contém um número inválido:" + valueArg);
			}

			// Parsed as a byte to match getLocal's return type. Any exception here propagates, and
			// readFrom wraps it with field number 1.
			byte value = Byte.parseByte(valueArg);
			form.t6.setFLocal(value, false);
		}
	}
	
	
	/**
	 * Every numeric setter follows this pattern. Null means the slice was zero, and the form is
	 * left unchanged. Otherwise the text must be all digits. Signed text such as "-00000001500"
	 * gets a message naming the record and field, and other non-digit text gets the generic
	 * invalid-number message. A slice such as "000000012345" is parsed to 12345 and stored in
	 * t6.F1.
	 */
	protected void setBTtransBSRed(String valueArg, AnexoR form) {
		if (valueArg != null) {
			// Checking digits before Long.parseLong keeps the error messages specific. A 12-digit
			// slice holds at most 999999999999, well within the range of long, so values coming
			// from readFrom cannot overflow the parse.
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("BTtransBSRed - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "BTtransBSRed" );
				throw new InvalidMessageException("BTtransBSRed contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF1(value, false);
		}
	}
	
	
	/**
	 * Same checks as above, storing into t6.F3, the field read by getBTtransBSNor.
	 */
	protected void setBTtransBSNor(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("BTtransBSNor - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "BTtransBSNor" );
				throw new InvalidMessageException("BTtransBSNor contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF3(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F7.
	 */
	protected void setTransBOAssim(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "transBOAssim" );
				throw new InvalidMessageException("transBOAssim contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF7(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F8.
	 */
	protected void setOPB1A20(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "oPB1A20" );
				throw new InvalidMessageException("oPB1A20 contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF8(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F9.
	 */
	protected void setOpSemDeducao(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "opSemDeducao" );
				throw new InvalidMessageException("opSemDeducao contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF9(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F10.
	 */
	protected void setAqIBPAssim(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "aqIBPAssim" );
				throw new InvalidMessageException("aqIBPAssim contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF10(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F62, the field that getTotalBT reads.
	 */
	protected void setTotalBT(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "totalBT" );
				throw new InvalidMessageException("totalBT contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF62(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F20.
	 */
	protected void setImobilizado(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "imobilizado" );
				throw new InvalidMessageException("imobilizado contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF20(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F21.
	 */
	protected void setExistTRed(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "existTRed" );
				throw new InvalidMessageException("existTRed contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF21(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F22.
	 */
	protected void setExistTNor(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "existTNor" );
				throw new InvalidMessageException("existTNor contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF22(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F23.
	 */
	protected void setExistTInt(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "existTInt" );
				throw new InvalidMessageException("existTInt contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF23(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F24.
	 */
	protected void setOutrosBensServ(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "outrosBensServ" );
				throw new InvalidMessageException("outrosBensServ contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF24(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F63.
	 */
	protected void setTotalFavSujPass(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "totalFavSujPass" );
				throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF63(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F2, even though this is the fifteenth field of the record.
	 */
	protected void setIFEtransBSRed(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("IFEtransBSRed - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "IFEtransBSRed" );
				throw new InvalidMessageException("IFEtransBSRed contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF2(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F4.
	 */
	protected void setIFEtransBSRNor(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("IFEtransBSRNor - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "IFEtransBSRNor" );
				throw new InvalidMessageException("IFEtransBSRNor contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF4(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F11.
	 */
	protected void setAqIBOAssim(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "aqIBOAssim" );
				throw new InvalidMessageException("aqIBOAssim contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF11(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F64, the eighteenth and last amount before the text field.
	 */
	protected void setTotalFavEstado(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("totalFavEstado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "totalFavEstado" );
				throw new InvalidMessageException("totalFavEstado contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF64(value, false);
		}
	}
	
	
	/**
	 * The only setter that does no digit check. Null or empty input returns at once and leaves F1A
	 * unchanged. Otherwise the trimmed text is passed to Translator.file2Data_AnexoR_Q6_f1A, and
	 * its result is stored, so this method itself does not examine the content.
	 */
	protected void setOpAlFGN3(String valueArg, AnexoR form) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		// Trimming means a code padded with a space in its two-character slot reaches the
		// translator without that space.
		form.t6.setF1A(Translator.file2Data_AnexoR_Q6_f1A(value.trim()), false);
	}
	
	
	/**
	 * Same digit checks as the amounts, but the parsed value goes to t10.F264, the one field of
	 * this record kept in table t10.
	 */
	protected void setImpLiquidado(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "impLiquidado" );
				throw new InvalidMessageException("impLiquidado contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t10.setF264(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F5.
	 */
	protected void setBTtransBSInt(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("BTtransBSInt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "BTtransBSInt" );
				throw new InvalidMessageException("BTtransBSInt contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF5(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F6.
	 */
	protected void setIFEtransBSInt(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("IFEtransBSInt - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "IFEtransBSInt" );
				throw new InvalidMessageException("IFEtransBSInt contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF6(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F12.
	 */
	protected void setAqIntraImpLiqDecl(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "aqIntraImpLiqDecl" );
				throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF12(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F14.
	 */
	protected void setAqIntraAbrArt15(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "aqIntraAbrArt15" );
				throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF14(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F15.
	 */
	protected void setAqIntraAbrArt22(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "aqIntraAbrArt22" );
				throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF15(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F16.
	 */
	protected void setPrestServSujPassEstM(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "prestServSujPassEstM" );
				throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF16(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F13.
	 */
	protected void setImpFavorEstadoAqIntra(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "impFavorEstadoAqIntra" );
				throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF13(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F17.
	 */
	protected void setImpFavorEstadoPrestServ(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "impFavorEstadoPrestServ" );
				throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF17(value, false);
		}
	}
	
	
	/**
	 * First setter that writes into table t6A (F65). The t6A fields run from F65 to F74, but the
	 * record places F74 before F73.
	 */
	protected void setEfectEntPaisesComun(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("efectEntPaisesComun - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "efectEntPaisesComun" );
				throw new InvalidMessageException("efectEntPaisesComun contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF65(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F66.
	 */
	protected void setEfectEntPaisesTerc(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "efectEntPaisesTerc" );
				throw new InvalidMessageException("efectEntPaisesTerc contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF66(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F67.
	 */
	protected void setOuro(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("ouro - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "ouro" );
				throw new InvalidMessageException("ouro contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF67(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F68.
	 */
	protected void setAqImoveisRenIsencao(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "aqImoveisRenIsencao" );
				throw new InvalidMessageException("aqImoveisRenIsencao contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF68(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F69.
	 */
	protected void setSucatas(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("sucatas - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "sucatas" );
				throw new InvalidMessageException("sucatas contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF69(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F70.
	 */
	protected void setServCCivil(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("servCCivil - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "servCCivil" );
				throw new InvalidMessageException("servCCivil contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF70(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F71.
	 */
	protected void setOpNaturC(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("opNaturC - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "opNaturC" );
				throw new InvalidMessageException("opNaturC contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF71(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F72.
	 */
	protected void setOpNaturD(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("opNaturD - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "opNaturD" );
				throw new InvalidMessageException("opNaturD contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF72(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F74.
	 */
	protected void setSomaQuadro6A(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("somaQuadro6A - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "somaQuadro6A" );
				throw new InvalidMessageException("somaQuadro6A contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF74(value, false);
		}
	}
	
	
	/**
	 * Back to table t6: same checks, storing into F18.
	 */
	protected void setBtImportBens(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "btImportBens" );
				throw new InvalidMessageException("btImportBens contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF18(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6.F19.
	 */
	protected void setImpFavorEstadoImportBens(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "impFavorEstadoImportBens" );
				throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6.setF19(value, false);
		}
	}
	
	
	/**
	 * Same checks, storing into t6A.F73, the last field of the record.
	 */
	protected void setEmissaoGasesEstufa(String valueArg, AnexoR form) {
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_AnexoR", "emissaoGasesEstufa" );
				throw new InvalidMessageException("emissaoGasesEstufa contém um número inválido:" + valueArg);
			}

			long value = Long.parseLong(valueArg);
			form.t6A.setF73(value, false);
		}
	}
	
	
	/**
	 * Delegates to the three-argument form with a null fileData map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoR form) {
		readFrom(reader, form, null);
	}
	
	/**
	 * Reads the 40 fields in the order of the width constants and stores each through its setter.
	 * The order and widths must match writeTo exactly, since the record has no field tags;
	 * swapping two reads would shift every later field. Values are applied as they are read, so
	 * after an exception the fields already processed stay on the form.
	 */
	public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData) {
		// Incremented before each field, so the number reported on failure is the 1-based position
		// of the field being handled; an invalid BTtransBSNor, for example, reports field 3.
		int currentField = 0;
		
		String buffer = "";
		try {
			
			// local = 1
			currentField++;
			
			// Local is the single character at position 1 of the record.
			buffer = reader.readString(LOCAL_LENGTH);
			// A slice that NumberUtil.isZero accepts is passed on as null, so a zero amount is
			// never stored and its has flag stays as it was. On reading, absent and zero therefore
			// look the same.
			if(!NumberUtil.isZero(buffer))
				setLocal(buffer, form);
			else
				setLocal(null, form);
			// BTtransBSRed = 12
			currentField++;
			// A non-zero slice such as "000000012345" reaches setBTtransBSRed, which checks the
			// digits and stores 12345.
			buffer = reader.readString(BTTRANSBSRED_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setBTtransBSRed(buffer, form);
			else
				setBTtransBSRed(null, form);
			// BTtransBSNor = 12
			currentField++;
			buffer = reader.readString(BTTRANSBSNOR_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setBTtransBSNor(buffer, form);
			else
				setBTtransBSNor(null, form);
			// transBOAssim = 12
			currentField++;
			buffer = reader.readString(TRANSBOASSIM_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setTransBOAssim(buffer, form);
			else
				setTransBOAssim(null, form);
			// oPB1A20 = 12
			currentField++;
			buffer = reader.readString(OPB1A20_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setOPB1A20(buffer, form);
			else
				setOPB1A20(null, form);
			// opSemDeducao = 12
			currentField++;
			buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setOpSemDeducao(buffer, form);
			else
				setOpSemDeducao(null, form);
			// aqIBPAssim = 12
			currentField++;
			buffer = reader.readString(AQIBPASSIM_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAqIBPAssim(buffer, form);
			else
				setAqIBPAssim(null, form);
			// totalBT = 12
			currentField++;
			buffer = reader.readString(TOTALBT_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setTotalBT(buffer, form);
			else
				setTotalBT(null, form);
			// imobilizado = 12
			currentField++;
			buffer = reader.readString(IMOBILIZADO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setImobilizado(buffer, form);
			else
				setImobilizado(null, form);
			// existTRed = 12
			currentField++;
			buffer = reader.readString(EXISTTRED_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setExistTRed(buffer, form);
			else
				setExistTRed(null, form);
			// existTNor = 12
			currentField++;
			buffer = reader.readString(EXISTTNOR_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setExistTNor(buffer, form);
			else
				setExistTNor(null, form);
			// existTInt = 12
			currentField++;
			buffer = reader.readString(EXISTTINT_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setExistTInt(buffer, form);
			else
				setExistTInt(null, form);
			// outrosBensServ = 12
			currentField++;
			buffer = reader.readString(OUTROSBENSSERV_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setOutrosBensServ(buffer, form);
			else
				setOutrosBensServ(null, form);
			// totalFavSujPass = 12
			currentField++;
			buffer = reader.readString(TOTALFAVSUJPASS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setTotalFavSujPass(buffer, form);
			else
				setTotalFavSujPass(null, form);
			// IFEtransBSRed = 12
			currentField++;
			buffer = reader.readString(IFETRANSBSRED_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setIFEtransBSRed(buffer, form);
			else
				setIFEtransBSRed(null, form);
			// IFEtransBSRNor = 12
			currentField++;
			buffer = reader.readString(IFETRANSBSRNOR_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setIFEtransBSRNor(buffer, form);
			else
				setIFEtransBSRNor(null, form);
			// aqIBOAssim = 12
			currentField++;
			buffer = reader.readString(AQIBOASSIM_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAqIBOAssim(buffer, form);
			else
				setAqIBOAssim(null, form);
			// totalFavEstado = 12
			currentField++;
			buffer = reader.readString(TOTALFAVESTADO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setTotalFavEstado(buffer, form);
			else
				setTotalFavEstado(null, form);
			// opAlFGN3 = 2
			currentField++;
			// The only text field: two characters starting at position 206, after 1 + 17 × 12 =
			// 205 characters of earlier fields.
			buffer = reader.readString(OPALFGN3_LENGTH);
			// Tested for emptiness instead of zero, since the value is a code handed to the
			// translator, not an amount. An empty slice becomes null, and setOpAlFGN3 then leaves
			// F1A untouched.
			if(!StringUtil.isEmpty(buffer))
				setOpAlFGN3(buffer, form);
			else
				setOpAlFGN3(null, form);
			// imp_liquidado = 12
			currentField++;
			// The two-character field above shifts the layout, so impLiquidado starts at position
			// 208; it feeds t10, not t6.
			buffer = reader.readString(IMPLIQUIDADO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setImpLiquidado(buffer, form);
			else
				setImpLiquidado(null, form);
			// BTtransBSInt = 12
			currentField++;
			buffer = reader.readString(BTTRANSBSINT_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setBTtransBSInt(buffer, form);
			else
				setBTtransBSInt(null, form);
			// IFEtransBSInt = 12
			currentField++;
			buffer = reader.readString(IFETRANSBSINT_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setIFEtransBSInt(buffer, form);
			else
				setIFEtransBSInt(null, form);
			// aqIntraImpLiqDecl = 12
			currentField++;
			buffer = reader.readString(AQINTRAIMPLIQDECL_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAqIntraImpLiqDecl(buffer, form);
			else
				setAqIntraImpLiqDecl(null, form);
			// aqIntraAbrArt15 = 12
			currentField++;
			buffer = reader.readString(AQINTRAABRART15_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAqIntraAbrArt15(buffer, form);
			else
				setAqIntraAbrArt15(null, form);
			// aqIntraAbrArt22 = 12
			currentField++;
			buffer = reader.readString(AQINTRAABRART22_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAqIntraAbrArt22(buffer, form);
			else
				setAqIntraAbrArt22(null, form);
			// prestServSujPassEstM = 12
			currentField++;
			buffer = reader.readString(PRESTSERVSUJPASSESTM_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setPrestServSujPassEstM(buffer, form);
			else
				setPrestServSujPassEstM(null, form);
			// impFavorEstadoAqIntra = 12
			currentField++;
			buffer = reader.readString(IMPFAVORESTADOAQINTRA_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setImpFavorEstadoAqIntra(buffer, form);
			else
				setImpFavorEstadoAqIntra(null, form);
			// impFavorEstadoPrestServ = 12
			currentField++;
			buffer = reader.readString(IMPFAVORESTADOPRESTSERV_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setImpFavorEstadoPrestServ(buffer, form);
			else
				setImpFavorEstadoPrestServ(null, form);
			// efectEntPaisesComun = 12
			currentField++;
			// The t6A block starts here at position 316 and runs through somaQuadro6A; the two
			// import fields after it go back to t6.
			buffer = reader.readString(EFECTENTPAISESCOMUN_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setEfectEntPaisesComun(buffer, form);
			else
				setEfectEntPaisesComun(null, form);
			// efectEntPaisesTerc = 12
			currentField++;
			buffer = reader.readString(EFECTENTPAISESTERC_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setEfectEntPaisesTerc(buffer, form);
			else
				setEfectEntPaisesTerc(null, form);
			// ouro = 12
			currentField++;
			buffer = reader.readString(OURO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setOuro(buffer, form);
			else
				setOuro(null, form);
			// aqImoveisRenIsencao = 12
			currentField++;
			buffer = reader.readString(AQIMOVEISRENISENCAO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAqImoveisRenIsencao(buffer, form);
			else
				setAqImoveisRenIsencao(null, form);
			// sucatas = 12
			currentField++;
			buffer = reader.readString(SUCATAS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setSucatas(buffer, form);
			else
				setSucatas(null, form);
			// servCCivil = 12
			currentField++;
			buffer = reader.readString(SERVCCIVIL_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setServCCivil(buffer, form);
			else
				setServCCivil(null, form);
			// opNaturC = 12
			currentField++;
			buffer = reader.readString(OPNATURC_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setOpNaturC(buffer, form);
			else
				setOpNaturC(null, form);
			// opNaturD = 12
			currentField++;
			buffer = reader.readString(OPNATURD_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setOpNaturD(buffer, form);
			else
				setOpNaturD(null, form);
			// somaQuadro6A = 12
			currentField++;
			buffer = reader.readString(SOMAQUADRO6A_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setSomaQuadro6A(buffer, form);
			else
				setSomaQuadro6A(null, form);
			// btImportBens = 12
			currentField++;
			buffer = reader.readString(BTIMPORTBENS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setBtImportBens(buffer, form);
			else
				setBtImportBens(null, form);
			// impFavorEstadoImportBens = 12
			currentField++;
			buffer = reader.readString(IMPFAVORESTADOIMPORTBENS_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setImpFavorEstadoImportBens(buffer, form);
			else
				setImpFavorEstadoImportBens(null, form);
			// emissaoGasesEstufa = 12
			currentField++;
			// Last field, covering positions 448 to 459 and bringing the total read to 459
			// characters.
			buffer = reader.readString(EMISSAOGASESESTUFA_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setEmissaoGasesEstufa(buffer, form);
			else
				setEmissaoGasesEstufa(null, form);
		} catch (Exception e) {
			// Some exceptions, such as a NullPointerException, can carry a null message, so
			// toString is used as a fallback to keep the cause readable.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// Every failure, including an InvalidMessageException already thrown by a setter, is
			// wrapped again with the field number and record name, and the original is kept as the
			// cause. Callers therefore see one exception type whatever went wrong.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_AnexoR' : " + msg, e);
		}
	}

	/**
	 * Delegates to the three-argument form with a null fileData map.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoR form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * Writes the same 40 fields with the same widths and order as readFrom. For each field, the
	 * has flag chooses between writing the stored value and calling writeNumeric with an empty
	 * string for the full width; the text field uses writeString in the same way.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData) {
		// Counts fields exactly as readFrom does, so the number in the error message refers to the
		// same field position.
		int currentField = 0;
		try {
			// local = 1
			currentField++;
			// Math.abs widens the byte to an int before writing it into a slot one character wide.
			if(form.t6.hasFLocal)
				writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
			else
				writer.writeNumeric("", LOCAL_LENGTH);
			// BTtransBSRed = 12
			currentField++;
			// Amounts are written as absolute values, so a stored -1500 goes out as 1500. Because
			// the setters reject signed text, values read back from this record are never
			// negative.
			if(form.t6.hasF1)
				writer.writeNumeric(Math.abs(getBTtransBSRed(form)), BTTRANSBSRED_LENGTH);
			else
				writer.writeNumeric("", BTTRANSBSRED_LENGTH);
			// BTtransBSNor = 12
			currentField++;
			if(form.t6.hasF3)
				writer.writeNumeric(Math.abs(getBTtransBSNor(form)), BTTRANSBSNOR_LENGTH);
			else
				writer.writeNumeric("", BTTRANSBSNOR_LENGTH);
			// transBOAssim = 12
			currentField++;
			if(form.t6.hasF7)
				writer.writeNumeric(Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH);
			else
				writer.writeNumeric("", TRANSBOASSIM_LENGTH);
			// oPB1A20 = 12
			currentField++;
			if(form.t6.hasF8)
				writer.writeNumeric(Math.abs(getOPB1A20(form)), OPB1A20_LENGTH);
			else
				writer.writeNumeric("", OPB1A20_LENGTH);
			// opSemDeducao = 12
			currentField++;
			if(form.t6.hasF9)
				writer.writeNumeric(Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH);
			else
				writer.writeNumeric("", OPSEMDEDUCAO_LENGTH);
			// aqIBPAssim = 12
			currentField++;
			if(form.t6.hasF10)
				writer.writeNumeric(Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH);
			else
				writer.writeNumeric("", AQIBPASSIM_LENGTH);
			// totalBT = 12
			currentField++;
			if(form.t6.hasF62)
				writer.writeNumeric(Math.abs(getTotalBT(form)), TOTALBT_LENGTH);
			else
				writer.writeNumeric("", TOTALBT_LENGTH);
			// imobilizado = 12
			currentField++;
			if(form.t6.hasF20)
				writer.writeNumeric(Math.abs(getImobilizado(form)), IMOBILIZADO_LENGTH);
			else
				writer.writeNumeric("", IMOBILIZADO_LENGTH);
			// existTRed = 12
			currentField++;
			if(form.t6.hasF21)
				writer.writeNumeric(Math.abs(getExistTRed(form)), EXISTTRED_LENGTH);
			else
				writer.writeNumeric("", EXISTTRED_LENGTH);
			// existTNor = 12
			currentField++;
			if(form.t6.hasF22)
				writer.writeNumeric(Math.abs(getExistTNor(form)), EXISTTNOR_LENGTH);
			else
				writer.writeNumeric("", EXISTTNOR_LENGTH);
			// existTInt = 12
			currentField++;
			if(form.t6.hasF23)
				writer.writeNumeric(Math.abs(getExistTInt(form)), EXISTTINT_LENGTH);
			else
				writer.writeNumeric("", EXISTTINT_LENGTH);
			// outrosBensServ = 12
			currentField++;
			if(form.t6.hasF24)
				writer.writeNumeric(Math.abs(getOutrosBensServ(form)), OUTROSBENSSERV_LENGTH);
			else
				writer.writeNumeric("", OUTROSBENSSERV_LENGTH);
			// totalFavSujPass = 12
			currentField++;
			if(form.t6.hasF63)
				writer.writeNumeric(Math.abs(getTotalFavSujPass(form)), TOTALFAVSUJPASS_LENGTH);
			else
				writer.writeNumeric("", TOTALFAVSUJPASS_LENGTH);
			// IFEtransBSRed = 12
			currentField++;
			if(form.t6.hasF2)
				writer.writeNumeric(Math.abs(getIFEtransBSRed(form)), IFETRANSBSRED_LENGTH);
			else
				writer.writeNumeric("", IFETRANSBSRED_LENGTH);
			// IFEtransBSRNor = 12
			currentField++;
			if(form.t6.hasF4)
				writer.writeNumeric(Math.abs(getIFEtransBSRNor(form)), IFETRANSBSRNOR_LENGTH);
			else
				writer.writeNumeric("", IFETRANSBSRNOR_LENGTH);
			// aqIBOAssim = 12
			currentField++;
			if(form.t6.hasF11)
				writer.writeNumeric(Math.abs(getAqIBOAssim(form)), AQIBOASSIM_LENGTH);
			else
				writer.writeNumeric("", AQIBOASSIM_LENGTH);
			// totalFavEstado = 12
			currentField++;
			if(form.t6.hasF64)
				writer.writeNumeric(Math.abs(getTotalFavEstado(form)), TOTALFAVESTADO_LENGTH);
			else
				writer.writeNumeric("", TOTALFAVESTADO_LENGTH);
			// opAlFGN3 = 2
			currentField++;
			// The text field goes through writeString with getOpAlFGN3's result, the data-to-file
			// counterpart of the translator used in setOpAlFGN3.
			if(form.t6.hasF1A)
				writer.writeString(getOpAlFGN3(form), OPALFGN3_LENGTH);
			else
				writer.writeString("", OPALFGN3_LENGTH);
			// imp_liquidado = 12
			currentField++;
			// Presence is checked on t10, matching getImpLiquidado and setImpLiquidado.
			if(form.t10.hasF264)
				writer.writeNumeric(Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH);
			else
				writer.writeNumeric("", IMPLIQUIDADO_LENGTH);
			// BTtransBSInt = 12
			currentField++;
			if(form.t6.hasF5)
				writer.writeNumeric(Math.abs(getBTtransBSInt(form)), BTTRANSBSINT_LENGTH);
			else
				writer.writeNumeric("", BTTRANSBSINT_LENGTH);
			// IFEtransBSInt = 12
			currentField++;
			if(form.t6.hasF6)
				writer.writeNumeric(Math.abs(getIFEtransBSInt(form)), IFETRANSBSINT_LENGTH);
			else
				writer.writeNumeric("", IFETRANSBSINT_LENGTH);
			// aqIntraImpLiqDecl = 12
			currentField++;
			if(form.t6.hasF12)
				writer.writeNumeric(Math.abs(getAqIntraImpLiqDecl(form)), AQINTRAIMPLIQDECL_LENGTH);
			else
				writer.writeNumeric("", AQINTRAIMPLIQDECL_LENGTH);
			// aqIntraAbrArt15 = 12
			currentField++;
			if(form.t6.hasF14)
				writer.writeNumeric(Math.abs(getAqIntraAbrArt15(form)), AQINTRAABRART15_LENGTH);
			else
				writer.writeNumeric("", AQINTRAABRART15_LENGTH);
			// aqIntraAbrArt22 = 12
			currentField++;
			if(form.t6.hasF15)
				writer.writeNumeric(Math.abs(getAqIntraAbrArt22(form)), AQINTRAABRART22_LENGTH);
			else
				writer.writeNumeric("", AQINTRAABRART22_LENGTH);
			// prestServSujPassEstM = 12
			currentField++;
			if(form.t6.hasF16)
				writer.writeNumeric(Math.abs(getPrestServSujPassEstM(form)), PRESTSERVSUJPASSESTM_LENGTH);
			else
				writer.writeNumeric("", PRESTSERVSUJPASSESTM_LENGTH);
			// impFavorEstadoAqIntra = 12
			currentField++;
			if(form.t6.hasF13)
				writer.writeNumeric(Math.abs(getImpFavorEstadoAqIntra(form)), IMPFAVORESTADOAQINTRA_LENGTH);
			else
				writer.writeNumeric("", IMPFAVORESTADOAQINTRA_LENGTH);
			// impFavorEstadoPrestServ = 12
			currentField++;
			if(form.t6.hasF17)
				writer.writeNumeric(Math.abs(getImpFavorEstadoPrestServ(form)), IMPFAVORESTADOPRESTSERV_LENGTH);
			else
				writer.writeNumeric("", IMPFAVORESTADOPRESTSERV_LENGTH);
			// efectEntPaisesComun = 12
			currentField++;
			// From here to somaQuadro6A the presence flags are those of table t6A.
			if(form.t6A.hasF65)
				writer.writeNumeric(Math.abs(getEfectEntPaisesComun(form)), EFECTENTPAISESCOMUN_LENGTH);
			else
				writer.writeNumeric("", EFECTENTPAISESCOMUN_LENGTH);
			// efectEntPaisesTerc = 12
			currentField++;
			if(form.t6A.hasF66)
				writer.writeNumeric(Math.abs(getEfectEntPaisesTerc(form)), EFECTENTPAISESTERC_LENGTH);
			else
				writer.writeNumeric("", EFECTENTPAISESTERC_LENGTH);
			// ouro = 12
			currentField++;
			if(form.t6A.hasF67)
				writer.writeNumeric(Math.abs(getOuro(form)), OURO_LENGTH);
			else
				writer.writeNumeric("", OURO_LENGTH);
			// aqImoveisRenIsencao = 12
			currentField++;
			if(form.t6A.hasF68)
				writer.writeNumeric(Math.abs(getAqImoveisRenIsencao(form)), AQIMOVEISRENISENCAO_LENGTH);
			else
				writer.writeNumeric("", AQIMOVEISRENISENCAO_LENGTH);
			// sucatas = 12
			currentField++;
			if(form.t6A.hasF69)
				writer.writeNumeric(Math.abs(getSucatas(form)), SUCATAS_LENGTH);
			else
				writer.writeNumeric("", SUCATAS_LENGTH);
			// servCCivil = 12
			currentField++;
			if(form.t6A.hasF70)
				writer.writeNumeric(Math.abs(getServCCivil(form)), SERVCCIVIL_LENGTH);
			else
				writer.writeNumeric("", SERVCCIVIL_LENGTH);
			// opNaturC = 12
			currentField++;
			if(form.t6A.hasF71)
				writer.writeNumeric(Math.abs(getOpNaturC(form)), OPNATURC_LENGTH);
			else
				writer.writeNumeric("", OPNATURC_LENGTH);
			// opNaturD = 12
			currentField++;
			if(form.t6A.hasF72)
				writer.writeNumeric(Math.abs(getOpNaturD(form)), OPNATURD_LENGTH);
			else
				writer.writeNumeric("", OPNATURD_LENGTH);
			// somaQuadro6A = 12
			currentField++;
			if(form.t6A.hasF74)
				writer.writeNumeric(Math.abs(getSomaQuadro6A(form)), SOMAQUADRO6A_LENGTH);
			else
				writer.writeNumeric("", SOMAQUADRO6A_LENGTH);
			// btImportBens = 12
			currentField++;
			if(form.t6.hasF18)
				writer.writeNumeric(Math.abs(getBtImportBens(form)), BTIMPORTBENS_LENGTH);
			else
				writer.writeNumeric("", BTIMPORTBENS_LENGTH);
			// impFavorEstadoImportBens = 12
			currentField++;
			if(form.t6.hasF19)
				writer.writeNumeric(Math.abs(getImpFavorEstadoImportBens(form)), IMPFAVORESTADOIMPORTBENS_LENGTH);
			else
				writer.writeNumeric("", IMPFAVORESTADOIMPORTBENS_LENGTH);
			// emissaoGasesEstufa = 12
			currentField++;
			// Last field, which fills the record out to 459 characters.
			if(form.t6A.hasF73)
				writer.writeNumeric(Math.abs(getEmissaoGasesEstufa(form)), EMISSAOGASESESTUFA_LENGTH);
			else
				writer.writeNumeric("", EMISSAOGASESESTUFA_LENGTH);
		} catch (Exception e) {
			// Unlike readFrom, the message uses e.toString and does not name the record; the
			// bracketed counter identifies the field, for example [20] for impLiquidado.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString(), e);
		}
	}

}
