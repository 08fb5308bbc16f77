/*
 * Converts the cover page of a VAT return, held in a Rosto form, to and from one fixed-width text
 * record of 78 fields totalling 1010 characters. readFrom takes each field from a
 * VariableSizeReader at its *_LENGTH width, turns an all-blank slot into null, and passes the text
 * to a setter that validates and parses it into one of the form's sections or, for the three annex
 * counts, into a caller-supplied map. writeTo goes through the same fields in the same order,
 * using the form's null checks or has-flags to choose between a getter's value and a blank
 * placeholder. Position alone locates a value, so both methods must keep the same field order.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/** Class for opensoft reading / writing of model
* <codeblock language="java">
*      versao:string#2, nome:string#160, morada:string#111, localidade:string#40, codPostal:string#8, anoDecl:string#4, periodo:string#3, moeda:string#3, nif:string#9, prazo:string#1, localSede:string#1, operForaSedeContinente:string#1, operForaSedeAcores:string#1, operForaSedeMadeira:string#1, activImobiliaria:string#1, regimeIntracom:string#1, clientes:string#1, fornecedores:string#1, regularizacoes:string#1, inexistenciaOperacoes:string#1, transBSRed:string#12, transBSInt:string#12, transBSNor:string#12, transBOAssim:string#12, oPB1A20:string#12, opSemDeducao:string#12, aqIBPAssim:string#12, totalBT:string#12, imobilizado:string#12, existTRed:string#12, existTNor:string#12, existTInt:string#12, outrosBensServ:string#12, regMensTrimAn:string#12, excessoRepAnt:string#12, anexo1:string#12, anexo2:string#12, regFavSujPass:string#12, totalFavSujPass:string#12, IFEtransBSRed:string#12, IFEtransBSInt:string#12, IFEtransBSRNor:string#12, aqIBOAssim:string#12, IFEregMensTrimAn:string#12, IFEanexo1:string#12, IFEanexo2:string#12, totalImpFavEstado:string#12, impEntEstado:string#12, credRecuperar:string#12, pedReembolso:string#12, excessoReportar:string#12, operBancFinSeg:string#12, locacaoImoveis:string#12, opAlFGN3:string#2, impLiquidado:string#12, primDecl:string#2, dataInicioActividade:date#10, ultDecl:string#2, dataCessacaoActividade:date#10, nifTOC:string#9, aqIntraImpLiqDecl:string#12, aqIntraAbrArt15:string#12, aqIntraAbrArt22:string#12, prestServSujPassEstM:string#12, impFavorEstadoAqIntra:string#12, impFavorEstadoPrestServ:string#12, btImportBens:string#12, impFavorEstadoImportBens:string#12, efectEntPaisesComun:string#12, efectEntPaisesTerc:string#12, ouro:string#12, aqImoveisRenIsencao:string#12, sucatas:string#12, servCCivil:string#12, emissaoGasesEstufa:string#12, opNaturC:string#12, opNaturD:string#12, somaQuadro6A:string#12
* </codeblock>
*/

public class IVAOpensoftRegisto_Rosto
{
	/**
	 * Each *_LENGTH constant is the width in characters of one record slot, listed in the order
	 * readFrom and writeTo process them. Together they sum to 1010, so a slot starts at the sum of
	 * the widths above it; for example nif starts at 2+160+111+40+8+4+3+3 = 331. Changing any
	 * width shifts every later slot, and the blank-marker literals in readFrom and writeTo must
	 * then be resized to match.
	 */
	public final static int VERSAO_LENGTH = 2;
	/**
	 * The name slot is the widest at 160 characters. setNome trims the padding on read, and
	 * writeTo puts the stored text back into this width.
	 */
	public final static int NOME_LENGTH = 160;
	public final static int MORADA_LENGTH = 111;
	public final static int LOCALIDADE_LENGTH = 40;
	public final static int CODPOSTAL_LENGTH = 8;
	/**
	 * Four characters hold the declaration year, which setAnoDecl accepts only from its 2000 to
	 * 2018 list; Short.parseShort handles any four digits without overflow.
	 */
	public final static int ANODECL_LENGTH = 4;
	/**
	 * Three characters hold the period code: a two-digit month followed by a space, or a quarter
	 * code such as 03T that fills all three positions.
	 */
	public final static int PERIODO_LENGTH = 3;
	public final static int MOEDA_LENGTH = 3;
	/**
	 * Nine characters for the taxpayer number. The same width is used again for nifTOC further
	 * down, and both are parsed into a long.
	 */
	public final static int NIF_LENGTH = 9;
	/**
	 * From here through INEXISTENCIAOPERACOES every slot is one character wide. That gives eleven
	 * single-character codes and counts, at offsets 340 to 350 as counted from the widths above.
	 */
	public final static int PRAZO_LENGTH = 1;
	public final static int LOCALSEDE_LENGTH = 1;
	public final static int OPERFORASEDECONTINENTE_LENGTH = 1;
	public final static int OPERFORASEDEACORES_LENGTH = 1;
	public final static int OPERFORASEDEMADEIRA_LENGTH = 1;
	public final static int ACTIVIMOBILIARIA_LENGTH = 1;
	public final static int REGIMEINTRACOM_LENGTH = 1;
	public final static int CLIENTES_LENGTH = 1;
	public final static int FORNECEDORES_LENGTH = 1;
	public final static int REGULARIZACOES_LENGTH = 1;
	public final static int INEXISTENCIAOPERACOES_LENGTH = 1;
	/**
	 * This begins a run of 33 twelve-character amount slots, ending at LOCACAOIMOVEIS. Twelve
	 * digits reach at most 999999999999, which fits in the long the setters parse into.
	 */
	public final static int TRANSBSRED_LENGTH = 12;
	public final static int TRANSBSINT_LENGTH = 12;
	public final static int TRANSBSNOR_LENGTH = 12;
	public final static int TRANSBOASSIM_LENGTH = 12;
	public final static int OPB1A20_LENGTH = 12;
	public final static int OPSEMDEDUCAO_LENGTH = 12;
	public final static int AQIBPASSIM_LENGTH = 12;
	public final static int TOTALBT_LENGTH = 12;
	public final static int IMOBILIZADO_LENGTH = 12;
	public final static int EXISTTRED_LENGTH = 12;
	public final static int EXISTTNOR_LENGTH = 12;
	public final static int EXISTTINT_LENGTH = 12;
	public final static int OUTROSBENSSERV_LENGTH = 12;
	public final static int REGMENSTRIMAN_LENGTH = 12;
	public final static int EXCESSOREPANT_LENGTH = 12;
	public final static int ANEXO1_LENGTH = 12;
	public final static int ANEXO2_LENGTH = 12;
	public final static int REGFAVSUJPASS_LENGTH = 12;
	public final static int TOTALFAVSUJPASS_LENGTH = 12;
	public final static int IFETRANSBSRED_LENGTH = 12;
	public final static int IFETRANSBSINT_LENGTH = 12;
	public final static int IFETRANSBSRNOR_LENGTH = 12;
	public final static int AQIBOASSIM_LENGTH = 12;
	public final static int IFEREGMENSTRIMAN_LENGTH = 12;
	public final static int IFEANEXO1_LENGTH = 12;
	public final static int IFEANEXO2_LENGTH = 12;
	public final static int TOTALIMPFAVESTADO_LENGTH = 12;
	public final static int IMPENTESTADO_LENGTH = 12;
	public final static int CREDRECUPERAR_LENGTH = 12;
	public final static int PEDREEMBOLSO_LENGTH = 12;
	public final static int EXCESSOREPORTAR_LENGTH = 12;
	public final static int OPERBANCFINSEG_LENGTH = 12;
	public final static int LOCACAOIMOVEIS_LENGTH = 12;
	/**
	 * Two characters for a mark slot handled as text rather than as a number. setOpAlFGN3 checks
	 * it against its allowed list before Translator converts it.
	 */
	public final static int OPALFGN3_LENGTH = 2;
	public final static int IMPLIQUIDADO_LENGTH = 12;
	public final static int PRIMDECL_LENGTH = 2;
	/**
	 * Ten characters match the yyyy-MM-dd pattern used to parse and write the date, for example
	 * 2013-03-31. A missing date is written and recognised as a placeholder of spaces with two
	 * dashes in the separator positions.
	 */
	public final static int DATAINICIOACTIVIDADE_LENGTH = 10;
	public final static int ULTDECL_LENGTH = 2;
	public final static int DATACESSACAOACTIVIDADE_LENGTH = 10;
	public final static int NIFTOC_LENGTH = 9;
	/**
	 * Eighteen more twelve-character amounts run from here to SOMAQUADRO6A. That last slot covers
	 * characters 998 to 1010 of the record as counted from the widths.
	 */
	public final static int AQINTRAIMPLIQDECL_LENGTH = 12;
	public final static int AQINTRAABRART15_LENGTH = 12;
	public final static int AQINTRAABRART22_LENGTH = 12;
	public final static int PRESTSERVSUJPASSESTM_LENGTH = 12;
	public final static int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	public final static int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	public final static int BTIMPORTBENS_LENGTH = 12;
	public final static int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	public final static int EFECTENTPAISESCOMUN_LENGTH = 12;
	public final static int EFECTENTPAISESTERC_LENGTH = 12;
	public final static int OURO_LENGTH = 12;
	public final static int AQIMOVEISRENISENCAO_LENGTH = 12;
	public final static int SUCATAS_LENGTH = 12;
	public final static int SERVCCIVIL_LENGTH = 12;
	public final static int EMISSAOGASESESTUFA_LENGTH = 12;
	public final static int OPNATURC_LENGTH = 12;
	public final static int OPNATURD_LENGTH = 12;
	public final static int SOMAQUADRO6A_LENGTH = 12;
	



	// Getter Methods
	protected String getVersao() { return "04"; }
	/**
	 * Each getter below reads one form field for writeTo and returns null or 0 when the field is
	 * absent. writeTo tests presence itself first and writes a blank slot in that case, so these
	 * defaults do not normally reach the record.
	 */
	protected String getNome(Rosto form) { if ( form.t1.fnome != null ) { return form.t1.getFnome(); } else { return null; } }
	protected String getMorada(Rosto form) { if ( form.t1.fmorada != null ) { return form.t1.getFmorada(); } else { return null; } }
	protected String getLocalidade(Rosto form) { if ( form.t1.flocalidade != null ) { return form.t1.getFlocalidade(); } else { return null; } }
	protected String getCodPostal(Rosto form) { if ( form.t1.fcodPostal != null ) { return form.t1.getFcodPostal(); } else { return null; } }
	/**
	 * The year is a primitive short in t2. The hasF3 flag, not a null check, marks whether it was
	 * set, which is how every primitive form field in this class is tested.
	 */
	protected short getAnoDecl(Rosto form) { if ( form.t2.hasF3 ) { return form.t2.getF3(); } else { return 0; } }
	/**
	 * The form keeps the period in its own representation, and Translator turns it back into the
	 * three-character file code that setPeriodo accepted on read.
	 */
	protected String getPeriodo(Rosto form) { if ( form.t2.f4 != null ) { return Translator.data2File_AnexoB_Q2_f4(form.t2.getF4()); } else { return null; } }
	/**
	 * Constant currency code, written into every record. It is also the only non-empty value
	 * setMoeda accepts when reading.
	 */
	protected String getMoeda() { return "EUR"; }
	/**
	 * Taxpayer number from t1.f1 as a long. A nine-digit number such as 123456789 fits easily.
	 */
	protected long getNif(Rosto form) { if ( form.t1.hasF1 ) { return form.t1.getF1(); } else { return 0; } }
	protected byte getPrazo(Rosto form) { if ( form.t1.hasF2 ) { return form.t1.getF2(); } else { return 0; } }
	protected byte getLocalSede(Rosto form) { if ( form.t3.hasF5 ) { return form.t3.getF5(); } else { return 0; } }
	/**
	 * The t4 and t4A flags are object fields, and each is tested with a null check. Translator
	 * maps the object back to the single digit the file uses for that slot, and the matching
	 * setter maps the digit forward.
	 */
	protected byte getOperForaSedeContinente(Rosto form) { if ( form.t4.f6 != null ) { return Translator.data2File_AnexoB_Q4_f6(form.t4.getF6()); } else { return 0; } }
	protected byte getOperForaSedeAcores(Rosto form) { if ( form.t4.f7 != null ) { return Translator.data2File_AnexoB_Q4_f7(form.t4.getF7()); } else { return 0; } }
	protected byte getOperForaSedeMadeira(Rosto form) { if ( form.t4.f8 != null ) { return Translator.data2File_AnexoB_Q4_f8(form.t4.getF8()); } else { return 0; } }
	protected byte getActivImobiliaria(Rosto form) { if ( form.t4.f10 != null ) { return Translator.data2File_AnexoB_Q4_f10(form.t4.getF10()); } else { return 0; } }
	protected byte getRegimeIntracom(Rosto form) { if ( form.t4A.f9 != null ) { return Translator.data2File_AnexoB_Q4A_f9(form.t4A.getF9()); } else { return 0; } }
	/**
	 * The three annex counts are not held in the form; they come from the side map that
	 * setClientes, setFornecedores and setRegularizacoes fill. StringUtil.padChars fits the stored
	 * text to one character with spaces, and writeTo calls these getters only when the key is
	 * present.
	 */
	protected String getClientes(Map fileData) { return StringUtil.padChars((String)fileData.get("numAnexosClientes"), ' ', 1, false); }
	protected String getFornecedores(Map fileData) { return StringUtil.padChars((String)fileData.get("numAnexosFornecedores"), ' ', 1, false); }
	protected String getRegularizacoes(Map fileData) { return StringUtil.padChars((String)fileData.get("numAnexosRegularizacoes"), ' ', 1, false); }
	protected byte getInexistenciaOperacoes(Rosto form) { if ( form.t5.f14 != null ) { return Translator.data2File_AnexoB_Q5_f14(form.t5.getF14()); } else { return 0; } }
	/**
	 * The t6 amounts are not numbered in record order: transBSRed reads f1, transBSInt reads f5
	 * and transBSNor reads f3. It is this mapping together with the order in writeTo, not the
	 * form's field numbers, that decides which value lands in which slot.
	 */
	protected long getTransBSRed(Rosto form) { if ( form.t6.hasF1 ) { return form.t6.getF1(); } else { return 0; } }
	protected long getTransBSInt(Rosto form) { if ( form.t6.hasF5 ) { return form.t6.getF5(); } else { return 0; } }
	protected long getTransBSNor(Rosto form) { if ( form.t6.hasF3 ) { return form.t6.getF3(); } else { return 0; } }
	protected long getTransBOAssim(Rosto form) { if ( form.t6.hasF7 ) { return form.t6.getF7(); } else { return 0; } }
	protected long getOPB1A20(Rosto form) { if ( form.t6.hasF8 ) { return form.t6.getF8(); } else { return 0; } }
	protected long getOpSemDeducao(Rosto form) { if ( form.t6.hasF9 ) { return form.t6.getF9(); } else { return 0; } }
	protected long getAqIBPAssim(Rosto form) { if ( form.t6.hasF10 ) { return form.t6.getF10(); } else { return 0; } }
	/**
	 * totalBT reads f90, a form number far from its neighbours. The value is written as stored;
	 * nothing here adds up the other amounts.
	 */
	protected long getTotalBT(Rosto form) { if ( form.t6.hasF90 ) { return form.t6.getF90(); } else { return 0; } }
	protected long getImobilizado(Rosto form) { if ( form.t6.hasF20 ) { return form.t6.getF20(); } else { return 0; } }
	protected long getExistTRed(Rosto form) { if ( form.t6.hasF21 ) { return form.t6.getF21(); } else { return 0; } }
	protected long getExistTNor(Rosto form) { if ( form.t6.hasF22 ) { return form.t6.getF22(); } else { return 0; } }
	protected long getExistTInt(Rosto form) { if ( form.t6.hasF23 ) { return form.t6.getF23(); } else { return 0; } }
	protected long getOutrosBensServ(Rosto form) { if ( form.t6.hasF24 ) { return form.t6.getF24(); } else { return 0; } }
	protected long getRegMensTrimAn(Rosto form) { if ( form.t6.hasF40 ) { return form.t6.getF40(); } else { return 0; } }
	protected long getExcessoRepAnt(Rosto form) { if ( form.t6.hasF61 ) { return form.t6.getF61(); } else { return 0; } }
	protected long getAnexo1(Rosto form) { if ( form.t6.hasF65 ) { return form.t6.getF65(); } else { return 0; } }
	protected long getAnexo2(Rosto form) { if ( form.t6.hasF67 ) { return form.t6.getF67(); } else { return 0; } }
	protected long getRegFavSujPass(Rosto form) { if ( form.t6.hasF81 ) { return form.t6.getF81(); } else { return 0; } }
	protected long getTotalFavSujPass(Rosto form) { if ( form.t6.hasF91 ) { return form.t6.getF91(); } else { return 0; } }
	/**
	 * Each IFE amount reads a form field next to its base amount: f2 beside transBSRed's f1, f6
	 * beside f5, f4 beside f3. aqIBOAssim likewise takes f11, next to aqIBPAssim's f10.
	 */
	protected long getIFEtransBSRed(Rosto form) { if ( form.t6.hasF2 ) { return form.t6.getF2(); } else { return 0; } }
	protected long getIFEtransBSInt(Rosto form) { if ( form.t6.hasF6 ) { return form.t6.getF6(); } else { return 0; } }
	protected long getIFEtransBSRNor(Rosto form) { if ( form.t6.hasF4 ) { return form.t6.getF4(); } else { return 0; } }
	protected long getAqIBOAssim(Rosto form) { if ( form.t6.hasF11 ) { return form.t6.getF11(); } else { return 0; } }
	protected long getIFEregMensTrimAn(Rosto form) { if ( form.t6.hasF41 ) { return form.t6.getF41(); } else { return 0; } }
	protected long getIFEanexo1(Rosto form) { if ( form.t6.hasF66 ) { return form.t6.getF66(); } else { return 0; } }
	protected long getIFEanexo2(Rosto form) { if ( form.t6.hasF68 ) { return form.t6.getF68(); } else { return 0; } }
	protected long getTotalImpFavEstado(Rosto form) { if ( form.t6.hasF92 ) { return form.t6.getF92(); } else { return 0; } }
	protected long getImpEntEstado(Rosto form) { if ( form.t6.hasF93 ) { return form.t6.getF93(); } else { return 0; } }
	protected long getCredRecuperar(Rosto form) { if ( form.t6.hasF94 ) { return form.t6.getF94(); } else { return 0; } }
	protected long getPedReembolso(Rosto form) { if ( form.t6.hasF95 ) { return form.t6.getF95(); } else { return 0; } }
	protected long getExcessoReportar(Rosto form) { if ( form.t6.hasF96 ) { return form.t6.getF96(); } else { return 0; } }
	/**
	 * These two amounts come from section t9 rather than t6, and they fill record slots 52 and 53.
	 */
	protected long getOperBancFinSeg(Rosto form) { if ( form.t9.hasF262 ) { return form.t9.getF262(); } else { return 0; } }
	protected long getLocacaoImoveis(Rosto form) { if ( form.t9.hasF263 ) { return form.t9.getF263(); } else { return 0; } }
	/**
	 * Returns the text Translator produces from t6.f1A, or null when hasF1A is unset. writeTo
	 * sends it through writeString, not writeNumeric, because the slot holds a mark rather than a
	 * number.
	 */
	protected String getOpAlFGN3(Rosto form) { if ( form.t6.hasF1A ) { return Translator.data2File_AnexoB_Q6_f1A(form.t6.getF1A()); } else { return null; } }
	/**
	 * The only field taken from section t10; it fills record slot 55.
	 */
	protected long getImpLiquidado(Rosto form) { if ( form.t10.hasF264 ) { return form.t10.getF264(); } else { return 0; } }
	/**
	 * primDecl and ultDecl are held in t13 in the form's own type. Translator turns each back into
	 * its two-character file mark.
	 */
	protected String getPrimDecl(Rosto form) { if ( form.t13.hasF1 ) { return Translator.data2File_AnexoB_Q13_f1(form.t13.getF1()); } else { return null; } }
	/**
	 * Dates are returned as the form's DateTime object. writeTo formats it with the yyyy-MM-dd
	 * pattern.
	 */
	protected DateTime getDataInicioActividade(Rosto form) { if ( form.t13.f3 != null ) { return form.t13.getF3(); } else { return null; } }
	protected String getUltDecl(Rosto form) { if ( form.t13.hasF4 ) { return Translator.data2File_AnexoB_Q13_f4(form.t13.getF4()); } else { return null; } }
	protected DateTime getDataCessacaoActividade(Rosto form) { if ( form.t13.f6 != null ) { return form.t13.getF6(); } else { return null; } }
	/**
	 * Number from section t20, written in a nine-character slot like nif.
	 */
	protected long getNifTOC(Rosto form) { if ( form.t20.hasF1 ) { return form.t20.getF1(); } else { return 0; } }
	/**
	 * These t6 amounts are written after nifTOC, near the end of the record. Their slots therefore
	 * follow the dates rather than the other t6 amounts.
	 */
	protected long getAqIntraImpLiqDecl(Rosto form) { if ( form.t6.hasF12 ) { return form.t6.getF12(); } else { return 0; } }
	protected long getAqIntraAbrArt15(Rosto form) { if ( form.t6.hasF14 ) { return form.t6.getF14(); } else { return 0; } }
	protected long getAqIntraAbrArt22(Rosto form) { if ( form.t6.hasF15 ) { return form.t6.getF15(); } else { return 0; } }
	protected long getPrestServSujPassEstM(Rosto form) { if ( form.t6.hasF16 ) { return form.t6.getF16(); } else { return 0; } }
	protected long getImpFavorEstadoAqIntra(Rosto form) { if ( form.t6.hasF13 ) { return form.t6.getF13(); } else { return 0; } }
	protected long getImpFavorEstadoPrestServ(Rosto form) { if ( form.t6.hasF17 ) { return form.t6.getF17(); } else { return 0; } }
	protected long getBtImportBens(Rosto form) { if ( form.t6.hasF18 ) { return form.t6.getF18(); } else { return 0; } }
	protected long getImpFavorEstadoImportBens(Rosto form) { if ( form.t6.hasF19 ) { return form.t6.getF19(); } else { return 0; } }
	/**
	 * From here on the amounts come from section t6A, form fields f97 to f106.
	 */
	protected long getEfectEntPaisesComun(Rosto form) { if ( form.t6A.hasF97 ) { return form.t6A.getF97(); } else { return 0; } }
	protected long getEfectEntPaisesTerc(Rosto form) { if ( form.t6A.hasF98 ) { return form.t6A.getF98(); } else { return 0; } }
	protected long getOuro(Rosto form) { if ( form.t6A.hasF99 ) { return form.t6A.getF99(); } else { return 0; } }
	protected long getAqImoveisRenIsencao(Rosto form) { if ( form.t6A.hasF100 ) { return form.t6A.getF100(); } else { return 0; } }
	protected long getSucatas(Rosto form) { if ( form.t6A.hasF101 ) { return form.t6A.getF101(); } else { return 0; } }
	protected long getServCCivil(Rosto form) { if ( form.t6A.hasF102 ) { return form.t6A.getF102(); } else { return 0; } }
	/**
	 * emissaoGasesEstufa reads f105 even though its slot comes before opNaturC (f103) and opNaturD
	 * (f104). readFrom and writeTo must keep this same slot order.
	 */
	protected long getEmissaoGasesEstufa(Rosto form) { if ( form.t6A.hasF105 ) { return form.t6A.getF105(); } else { return 0; } }
	protected long getOpNaturC(Rosto form) { if ( form.t6A.hasF103 ) { return form.t6A.getF103(); } else { return 0; } }
	protected long getOpNaturD(Rosto form) { if ( form.t6A.hasF104 ) { return form.t6A.getF104(); } else { return 0; } }
	protected long getSomaQuadro6A(Rosto form) { if ( form.t6A.hasF106 ) { return form.t6A.getF106(); } else { return 0; } }

	// Setter Methods

	protected void setVersao( String input ) {
		// A null or empty input counts as absent. Any other value except the fixed 04 throws with
		// that value in the message; for example "03" fails. Nothing is stored, because the
		// version is a constant.
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (value != null && value.equals("04")) return;
		throw new InvalidMessageException("versao tem valor fixo = 04 diferente do que se tentou atribuir: "+value);
	}

	/**
	 * A null or empty input leaves t1.fnome as it was. Otherwise the padding is trimmed from the
	 * fixed-width slot, so "ABC" followed by 157 spaces is stored as "ABC".
	 */
	protected void setNome( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		form.t1.setFnome(value.trim(), false);
	}

	/**
	 * Follows the same rule as setNome for the 111-character address: absent input is ignored and
	 * the padding is trimmed before storing.
	 */
	protected void setMorada( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		form.t1.setFmorada(value.trim(), false);
	}

	/**
	 * Locality from the 40-character slot, trimmed before it is stored in t1.
	 */
	protected void setLocalidade( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		form.t1.setFlocalidade(value.trim(), false);
	}

	/**
	 * The postal code is trimmed before storing, so pad spaces from its eight-character slot never
	 * reach t1.
	 */
	protected void setCodPostal( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		form.t1.setFcodPostal(value.trim(), false);
	}

	/**
	 * Null, which readFrom sends for four spaces, leaves the year unset.
	 */
	protected void setAnoDecl( String input, Rosto form  ) {
		if ( input == null ) return;
		// The value must appear in the comma-joined year list: "2013" is found and goes on, while
		// "1999" is not found and throws before any parsing. Because the list check comes first,
		// an out-of-range year reports the allowed list rather than a number error.
		if (("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018").indexOf(input) == -1) {
			throw new InvalidMessageException("anoDecl contém um valor diferente dos possíveis " +
				"(2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"+input);
		}
		// After the list check the value is tested as an unsigned number. Input that fails that
		// test but passes the signed test gets a dedicated sign message carrying the class and
		// field name; any other failure gets the generic invalid-number message.
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("anoDecl - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "anoDecl");
			} else {
				throw new InvalidMessageException("anoDecl contém um número inválido:"+input);
			}
		}
		// "2013" becomes the short 2013 and is stored in t2.f3.
		short value = Short.parseShort( input );
		form.t2.setF3(value, false);
	}

	protected void setPeriodo( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		// a zero period means no period; values like "03T" are not plain numbers
		if (StringUtil.isNumeric(value) && (Integer.parseInt(value) == 0)) return;
		// Month codes carry a trailing space because the slot is three characters wide, so the raw
		// buffer "01 " matches; quarter codes fill the width, as in "03T". The value is trimmed
		// only afterwards, so Translator receives "01" or "03T".
		if (("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T").indexOf(value) == -1) {
			throw new InvalidMessageException("periodo contém um valor diferente dos possíveis " +
				"(01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12 ,03T,06T,09T,12T):"+value);
		}
		form.t2.setF4(Translator.file2Data_AnexoB_Q2_f4(value.trim()), false);
	}

	/**
	 * As with setVersao, only null, empty or exactly EUR pass; for example "USD" throws. No form
	 * field is set.
	 */
	protected void setMoeda( String input ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (value != null && value.equals("EUR")) return;
		throw new InvalidMessageException("moeda tem valor fixo = EUR diferente do que se tentou atribuir: "+value);
	}

	/**
	 * Null, from a nine-space slot, leaves t1.f1 as it was. Otherwise the text must pass the
	 * unsigned test before parseLong, so "123456789" becomes 123456789.
	 */
	protected void setNif( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "nif");
			} else {
				throw new InvalidMessageException("nif contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t1.setF1(value, false);
	}

	/**
	 * Single character that must be 1 or 2. A value such as "3" fails the list check and throws,
	 * naming the allowed set (1,2).
	 */
	protected void setPrazo( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("1,2").indexOf(input) == -1) {
			throw new InvalidMessageException("prazo contém um valor diferente dos possíveis " +
				"(1,2):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("prazo - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "prazo");
			} else {
				throw new InvalidMessageException("prazo contém um número inválido:"+input);
			}
		}
		// One digit always fits in a byte. It is stored in t1.f2 directly, with no Translator
		// step, and writeTo writes it back the same way.
		byte value = Byte.parseByte( input );
		form.t1.setF2(value, false);
	}

	/**
	 * Accepts 1, 2 or 3 and stores the digit as a byte in t3.f5. Unlike the t4 flags that follow,
	 * there is no Translator conversion.
	 */
	protected void setLocalSede( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("1,2,3").indexOf(input) == -1) {
			throw new InvalidMessageException("localSede contém um valor diferente dos possíveis " +
				"(1,2,3):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("localSede - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "localSede");
			} else {
				throw new InvalidMessageException("localSede contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t3.setF5(value, false);
	}

	/**
	 * Only 0 or 1 are allowed. The parsed byte goes through Translator into the form's
	 * representation for t4.f6, and getOperForaSedeContinente converts it back on write.
	 */
	protected void setOperForaSedeContinente( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("0,1").indexOf(input) == -1) {
			throw new InvalidMessageException("operForaSedeContinente contém um valor diferente dos possíveis " +
				"(0,1):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("operForaSedeContinente - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "operForaSedeContinente");
			} else {
				throw new InvalidMessageException("operForaSedeContinente contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t4.setF6(Translator.file2Data_AnexoB_Q4_f6(value), false);
	}

	/**
	 * Allowed values are 0 or 2, so the marked state uses the digit 2 and a "1" in this slot
	 * throws. Translator converts the digit into t4.f7.
	 */
	protected void setOperForaSedeAcores( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("0,2").indexOf(input) == -1) {
			throw new InvalidMessageException("operForaSedeAcores contém um valor diferente dos possíveis " +
				"(0,2):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("operForaSedeAcores - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "operForaSedeAcores");
			} else {
				throw new InvalidMessageException("operForaSedeAcores contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t4.setF7(Translator.file2Data_AnexoB_Q4_f7(value), false);
	}

	/**
	 * Allowed set is 0 or 3. The digit is converted by its own Translator method into t4.f8.
	 */
	protected void setOperForaSedeMadeira( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("0,3").indexOf(input) == -1) {
			throw new InvalidMessageException("operForaSedeMadeira contém um valor diferente dos possíveis " +
				"(0,3):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("operForaSedeMadeira - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "operForaSedeMadeira");
			} else {
				throw new InvalidMessageException("operForaSedeMadeira contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t4.setF8(Translator.file2Data_AnexoB_Q4_f8(value), false);
	}

	/**
	 * Allowed set is 0 or 4. The result goes to t4.f10, not f9, which belongs to regimeIntracom in
	 * section t4A.
	 */
	protected void setActivImobiliaria( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("0,4").indexOf(input) == -1) {
			throw new InvalidMessageException("activImobiliaria contém um valor diferente dos possíveis " +
				"(0,4):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("activImobiliaria - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "activImobiliaria");
			} else {
				throw new InvalidMessageException("activImobiliaria contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t4.setF10(Translator.file2Data_AnexoB_Q4_f10(value), false);
	}

	/**
	 * Allowed set is 0 or 5. The digit is converted and stored in section t4A rather than t4.
	 */
	protected void setRegimeIntracom( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("0,5").indexOf(input) == -1) {
			throw new InvalidMessageException("regimeIntracom contém um valor diferente dos possíveis " +
				"(0,5):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("regimeIntracom - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "regimeIntracom");
			} else {
				throw new InvalidMessageException("regimeIntracom contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t4A.setF9(Translator.file2Data_AnexoB_Q4A_f9(value), false);
	}

	/**
	 * Annex count from 0 to 4, kept in fileData under numAnexosClientes rather than in the form.
	 * The value is validated before the map is checked, so a null map causes an error only when a
	 * count is actually present.
	 */
	protected void setClientes( String input, Map fileData ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (("0,1,2,3,4").indexOf(value) == -1) {
			throw new InvalidMessageException("clientes contém um valor diferente dos possíveis " +
				"(0,1,2,3,4):"+value);
		}
		// readFrom catches this RuntimeException and reports it as a failure on field 17.
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numAnexosClientes", value.trim());
	}

	/**
	 * Same rules as setClientes, stored under numAnexosFornecedores. It is field 18, and
	 * getFornecedores reads it back.
	 */
	protected void setFornecedores( String input, Map fileData ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (("0,1,2,3,4").indexOf(value) == -1) {
			throw new InvalidMessageException("fornecedores contém um valor diferente dos possíveis " +
				"(0,1,2,3,4):"+value);
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numAnexosFornecedores", value.trim());
	}

	/**
	 * Stored under numAnexosRegularizacoes as field 19. If this key is missing, writeTo emits a
	 * single space for the slot.
	 */
	protected void setRegularizacoes( String input, Map fileData ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (("0,1,2,3,4").indexOf(value) == -1) {
			throw new InvalidMessageException("regularizacoes contém um valor diferente dos possíveis " +
				"(0,1,2,3,4):"+value);
		}
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numAnexosRegularizacoes", value.trim());
	}

	/**
	 * Allowed values are 0 or 1, translated into t5.f14. This is field 20, the last one-character
	 * slot.
	 */
	protected void setInexistenciaOperacoes( String input, Rosto form  ) {
		if ( input == null ) return;
		if (("0,1").indexOf(input) == -1) {
			throw new InvalidMessageException("inexistenciaOperacoes contém um valor diferente dos possíveis " +
				"(0,1):"+input);
		}
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("inexistenciaOperacoes - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "inexistenciaOperacoes");
			} else {
				throw new InvalidMessageException("inexistenciaOperacoes contém um número inválido:"+input);
			}
		}
		byte value = Byte.parseByte( input );
		form.t5.setF14(Translator.file2Data_AnexoB_Q5_f14(value), false);
	}

	/**
	 * Field 21. Twelve characters such as "000000012345" parse to 12345 and go to t6.f1. A blank
	 * slot arrives as null and leaves f1 as it was, so a form that never had it set is written
	 * back as twelve spaces.
	 */
	protected void setTransBSRed( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "transBSRed");
			} else {
				throw new InvalidMessageException("transBSRed contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF1(value, false);
	}

	/**
	 * Field 22, stored in t6.f5. The form numbering differs from record order, so this setter must
	 * stay paired with getTransBSInt.
	 */
	protected void setTransBSInt( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "transBSInt");
			} else {
				throw new InvalidMessageException("transBSInt contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF5(value, false);
	}

	/**
	 * Field 23, stored in t6.f3, the slot after transBSInt even though its form number is lower.
	 */
	protected void setTransBSNor( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("transBSNor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "transBSNor");
			} else {
				throw new InvalidMessageException("transBSNor contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF3(value, false);
	}

	/**
	 * Field 24, stored in t6.f7. Input that fails the unsigned test but passes the signed one is
	 * rejected with the sign message rather than stored as a negative amount.
	 */
	protected void setTransBOAssim( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("transBOAssim - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "transBOAssim");
			} else {
				throw new InvalidMessageException("transBOAssim contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF7(value, false);
	}

	/**
	 * Field 25, stored in t6.f8.
	 */
	protected void setOPB1A20( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "oPB1A20");
			} else {
				throw new InvalidMessageException("oPB1A20 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF8(value, false);
	}

	/**
	 * Field 26, stored in t6.f9.
	 */
	protected void setOpSemDeducao( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "opSemDeducao");
			} else {
				throw new InvalidMessageException("opSemDeducao contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF9(value, false);
	}

	/**
	 * Field 27, stored in t6.f10.
	 */
	protected void setAqIBPAssim( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "aqIBPAssim");
			} else {
				throw new InvalidMessageException("aqIBPAssim contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF10(value, false);
	}

	/**
	 * Field 28, stored in t6.f90 exactly as read. No total is computed from the other amounts or
	 * compared against them here.
	 */
	protected void setTotalBT( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("totalBT - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "totalBT");
			} else {
				throw new InvalidMessageException("totalBT contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF90(value, false);
	}

	/**
	 * Field 29, stored in t6.f20.
	 */
	protected void setImobilizado( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "imobilizado");
			} else {
				throw new InvalidMessageException("imobilizado contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF20(value, false);
	}

	/**
	 * Field 30, stored in t6.f21.
	 */
	protected void setExistTRed( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "existTRed");
			} else {
				throw new InvalidMessageException("existTRed contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF21(value, false);
	}

	/**
	 * Field 31, stored in t6.f22.
	 */
	protected void setExistTNor( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "existTNor");
			} else {
				throw new InvalidMessageException("existTNor contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF22(value, false);
	}

	/**
	 * Field 32, stored in t6.f23.
	 */
	protected void setExistTInt( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "existTInt");
			} else {
				throw new InvalidMessageException("existTInt contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF23(value, false);
	}

	/**
	 * Field 33, stored in t6.f24.
	 */
	protected void setOutrosBensServ( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "outrosBensServ");
			} else {
				throw new InvalidMessageException("outrosBensServ contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF24(value, false);
	}

	/**
	 * Field 34, stored in t6.f40.
	 */
	protected void setRegMensTrimAn( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "regMensTrimAn");
			} else {
				throw new InvalidMessageException("regMensTrimAn contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF40(value, false);
	}

	/**
	 * Field 35, stored in t6.f61.
	 */
	protected void setExcessoRepAnt( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("excessoRepAnt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "excessoRepAnt");
			} else {
				throw new InvalidMessageException("excessoRepAnt contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF61(value, false);
	}

	/**
	 * Field 36, stored in t6.f65. The largest twelve-digit value, 999999999999, still parses
	 * because it is far below Long.MAX_VALUE.
	 */
	protected void setAnexo1( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "anexo1");
			} else {
				throw new InvalidMessageException("anexo1 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF65(value, false);
	}

	/**
	 * Field 37, stored in t6.f67.
	 */
	protected void setAnexo2( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "anexo2");
			} else {
				throw new InvalidMessageException("anexo2 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF67(value, false);
	}

	/**
	 * Field 38, stored in t6.f81.
	 */
	protected void setRegFavSujPass( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("regFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "regFavSujPass");
			} else {
				throw new InvalidMessageException("regFavSujPass contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF81(value, false);
	}

	/**
	 * Field 39, stored in t6.f91.
	 */
	protected void setTotalFavSujPass( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "totalFavSujPass");
			} else {
				throw new InvalidMessageException("totalFavSujPass contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF91(value, false);
	}

	/**
	 * Field 40, stored in t6.f2, the form field next to transBSRed's f1.
	 */
	protected void setIFEtransBSRed( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("IFEtransBSRed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "IFEtransBSRed");
			} else {
				throw new InvalidMessageException("IFEtransBSRed contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF2(value, false);
	}

	/**
	 * Field 41, stored in t6.f6.
	 */
	protected void setIFEtransBSInt( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("IFEtransBSInt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "IFEtransBSInt");
			} else {
				throw new InvalidMessageException("IFEtransBSInt contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF6(value, false);
	}

	/**
	 * Field 42, stored in t6.f4.
	 */
	protected void setIFEtransBSRNor( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("IFEtransBSRNor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "IFEtransBSRNor");
			} else {
				throw new InvalidMessageException("IFEtransBSRNor contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF4(value, false);
	}

	/**
	 * Field 43, stored in t6.f11.
	 */
	protected void setAqIBOAssim( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "aqIBOAssim");
			} else {
				throw new InvalidMessageException("aqIBOAssim contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF11(value, false);
	}

	/**
	 * Field 44, stored in t6.f41.
	 */
	protected void setIFEregMensTrimAn( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("IFEregMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "IFEregMensTrimAn");
			} else {
				throw new InvalidMessageException("IFEregMensTrimAn contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF41(value, false);
	}

	/**
	 * Field 45, stored in t6.f66.
	 */
	protected void setIFEanexo1( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("IFEanexo1 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "IFEanexo1");
			} else {
				throw new InvalidMessageException("IFEanexo1 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF66(value, false);
	}

	/**
	 * Field 46, stored in t6.f68.
	 */
	protected void setIFEanexo2( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("IFEanexo2 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "IFEanexo2");
			} else {
				throw new InvalidMessageException("IFEanexo2 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF68(value, false);
	}

	/**
	 * Field 47, stored in t6.f92.
	 */
	protected void setTotalImpFavEstado( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("totalImpFavEstado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "totalImpFavEstado");
			} else {
				throw new InvalidMessageException("totalImpFavEstado contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF92(value, false);
	}

	/**
	 * Field 48, stored in t6.f93.
	 */
	protected void setImpEntEstado( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("impEntEstado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "impEntEstado");
			} else {
				throw new InvalidMessageException("impEntEstado contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF93(value, false);
	}

	/**
	 * Field 49, stored in t6.f94.
	 */
	protected void setCredRecuperar( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("credRecuperar - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "credRecuperar");
			} else {
				throw new InvalidMessageException("credRecuperar contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF94(value, false);
	}

	/**
	 * Field 50, stored in t6.f95.
	 */
	protected void setPedReembolso( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("pedReembolso - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "pedReembolso");
			} else {
				throw new InvalidMessageException("pedReembolso contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF95(value, false);
	}

	/**
	 * Field 51, stored in t6.f96.
	 */
	protected void setExcessoReportar( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("excessoReportar - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "excessoReportar");
			} else {
				throw new InvalidMessageException("excessoReportar contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF96(value, false);
	}

	/**
	 * Field 52, stored in section t9 as f262.
	 */
	protected void setOperBancFinSeg( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("operBancFinSeg - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "operBancFinSeg");
			} else {
				throw new InvalidMessageException("operBancFinSeg contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t9.setF262(value, false);
	}

	/**
	 * Field 53, stored in t9.f263. It is the last of the 33 consecutive amount slots.
	 */
	protected void setLocacaoImoveis( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("locacaoImoveis - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "locacaoImoveis");
			} else {
				throw new InvalidMessageException("locacaoImoveis contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t9.setF263(value, false);
	}

	/**
	 * Field 54, a two-character mark. The raw value is looked up in the allowed list without
	 * trimming; for example the buffer "X " is found. Translator then converts it into t6.f1A. Two
	 * spaces never get here, because readFrom sends null for them.
	 */
	protected void setOpAlFGN3( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (("X , X").indexOf(value) == -1) {
			throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis " +
				"(X , X):"+value);
		}
		form.t6.setF1A(Translator.file2Data_AnexoB_Q6_f1A(value), false);
	}

	/**
	 * Field 55, the single amount stored in t10.f264.
	 */
	protected void setImpLiquidado( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "impLiquidado");
			} else {
				throw new InvalidMessageException("impLiquidado contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t10.setF264(value, false);
	}

	/**
	 * Field 56. It uses the same allowed list as ultDecl, and Translator receives the untrimmed
	 * two-character value, whose result sets t13.f1.
	 */
	protected void setPrimDecl( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (("X , X,  ").indexOf(value) == -1) {
			throw new InvalidMessageException("primDecl contém um valor diferente dos possíveis " +
				"(X , X,  ):"+value);
		}
		form.t13.setF1(Translator.file2Data_AnexoB_Q13_f1(value), false);
	}

	/**
	 * Field 57. The ten-character slot is parsed with the pattern yyyy-MM-dd, for example
	 * "2013-01-15", and stored in t13.f3. readFrom turns the dashed blank placeholder into null,
	 * so it is never parsed. Any exception raised while parsing is reported by readFrom's catch as
	 * field 57.
	 */
	protected void setDataInicioActividade( String input, Rosto form  ) {
		if ( input == null ) return;
		DateTime value = new DateTime( input, "yyyy-MM-dd" );
		if ( value == null ) { return; }
		form.t13.setF3(value, false);
	}

	/**
	 * Field 58. The mark is checked against the same list as primDecl, converted by Translator and
	 * stored in t13.f4.
	 */
	protected void setUltDecl( String input, Rosto form  ) {
		String value = input;
		if ((value == null) || (value.length() == 0)) return;
		if (("X , X,  ").indexOf(value) == -1) {
			throw new InvalidMessageException("ultDecl contém um valor diferente dos possíveis " +
				"(X , X,  ):"+value);
		}
		form.t13.setF4(Translator.file2Data_AnexoB_Q13_f4(value), false);
	}

	/**
	 * Field 59, the second date. It is parsed the same way as the start date and stored in t13.f6.
	 */
	protected void setDataCessacaoActividade( String input, Rosto form  ) {
		if ( input == null ) return;
		DateTime value = new DateTime( input, "yyyy-MM-dd" );
		if ( value == null ) { return; }
		form.t13.setF6(value, false);
	}

	/**
	 * Field 60, a nine-character number stored in section t20 as f1.
	 */
	protected void setNifTOC( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "nifTOC");
			} else {
				throw new InvalidMessageException("nifTOC contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t20.setF1(value, false);
	}

	/**
	 * Field 61, stored in t6.f12. The trailing amounts begin here, after the dates and nifTOC.
	 */
	protected void setAqIntraImpLiqDecl( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "aqIntraImpLiqDecl");
			} else {
				throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF12(value, false);
	}

	/**
	 * Field 62, stored in t6.f14.
	 */
	protected void setAqIntraAbrArt15( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "aqIntraAbrArt15");
			} else {
				throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF14(value, false);
	}

	/**
	 * Field 63, stored in t6.f15.
	 */
	protected void setAqIntraAbrArt22( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "aqIntraAbrArt22");
			} else {
				throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF15(value, false);
	}

	/**
	 * Field 64, stored in t6.f16.
	 */
	protected void setPrestServSujPassEstM( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "prestServSujPassEstM");
			} else {
				throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF16(value, false);
	}

	/**
	 * Field 65, stored in t6.f13, which is placed after f16 in the record.
	 */
	protected void setImpFavorEstadoAqIntra( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "impFavorEstadoAqIntra");
			} else {
				throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF13(value, false);
	}

	/**
	 * Field 66, stored in t6.f17.
	 */
	protected void setImpFavorEstadoPrestServ( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "impFavorEstadoPrestServ");
			} else {
				throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF17(value, false);
	}

	/**
	 * Field 67, stored in t6.f18. Besides the exact twelve spaces that readFrom already maps to
	 * null, the blank test here also lets through other whitespace-only input, leaving f18 unset
	 * instead of reaching the numeric check.
	 */
	protected void setBtImportBens( String input, Rosto form  ) {
		if ( input == null ) return;
		if (org.apache.commons.lang.StringUtils.isBlank(input)) return; // Autorizado valor vazio mesmo sendo numeric
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "btImportBens");
			} else {
				throw new InvalidMessageException("btImportBens contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF18(value, false);
	}

	/**
	 * Field 68, stored in t6.f19, with the same extra blank tolerance as btImportBens.
	 */
	protected void setImpFavorEstadoImportBens( String input, Rosto form  ) {
		if ( input == null ) return;
		if (org.apache.commons.lang.StringUtils.isBlank(input)) return; // Autorizado valor vazio mesmo sendo numeric
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "impFavorEstadoImportBens");
			} else {
				throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6.setF19(value, false);
	}

	/**
	 * Field 69, the first t6A amount, stored in f97.
	 */
	protected void setEfectEntPaisesComun( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("efectEntPaisesComun - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "efectEntPaisesComun");
			} else {
				throw new InvalidMessageException("efectEntPaisesComun contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF97(value, false);
	}

	/**
	 * Field 70, stored in t6A.f98.
	 */
	protected void setEfectEntPaisesTerc( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "efectEntPaisesTerc");
			} else {
				throw new InvalidMessageException("efectEntPaisesTerc contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF98(value, false);
	}

	/**
	 * Field 71, stored in t6A.f99.
	 */
	protected void setOuro( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("ouro - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "ouro");
			} else {
				throw new InvalidMessageException("ouro contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF99(value, false);
	}

	/**
	 * Field 72, stored in t6A.f100.
	 */
	protected void setAqImoveisRenIsencao( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "aqImoveisRenIsencao");
			} else {
				throw new InvalidMessageException("aqImoveisRenIsencao contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF100(value, false);
	}

	/**
	 * Field 73, stored in t6A.f101.
	 */
	protected void setSucatas( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("sucatas - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "sucatas");
			} else {
				throw new InvalidMessageException("sucatas contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF101(value, false);
	}

	/**
	 * Field 74, stored in t6A.f102.
	 */
	protected void setServCCivil( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("servCCivil - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "servCCivil");
			} else {
				throw new InvalidMessageException("servCCivil contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF102(value, false);
	}

	/**
	 * Field 75, stored in t6A.f105, ahead of f103 and f104 in the record. Whitespace-only input is
	 * tolerated as blank here as well.
	 */
	protected void setEmissaoGasesEstufa( String input, Rosto form  ) {
		if ( input == null ) return;
		if (org.apache.commons.lang.StringUtils.isBlank(input)) return; // Autorizado valor vazio mesmo sendo numeric
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "emissaoGasesEstufa");
			} else {
				throw new InvalidMessageException("emissaoGasesEstufa contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF105(value, false);
	}

	/**
	 * Field 76, stored in t6A.f103.
	 */
	protected void setOpNaturC( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("opNaturC - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "opNaturC");
			} else {
				throw new InvalidMessageException("opNaturC contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF103(value, false);
	}

	/**
	 * Field 77, stored in t6A.f104.
	 */
	protected void setOpNaturD( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("opNaturD - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "opNaturD");
			} else {
				throw new InvalidMessageException("opNaturD contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF104(value, false);
	}

	/**
	 * Field 78, the last slot, stored in t6A.f106 as read. No sum of the other t6A values is
	 * checked here.
	 */
	protected void setSomaQuadro6A( String input, Rosto form  ) {
		if ( input == null ) return;
		if (!StringUtil.isNumeric(input)) {
			if (StringUtil.isSignedNumeric(input)) {
				throw new InvalidMessageException("somaQuadro6A - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Rosto", "somaQuadro6A");
			} else {
				throw new InvalidMessageException("somaQuadro6A contém um número inválido:"+input);
			}
		}
		long value = Long.parseLong( input );
		form.t6A.setF106(value, false);
	}



	/**
	 * Reads with an empty side map, which holds the three annex counts of this record.
	 */
	public void readFrom( VariableSizeReader reader, Rosto form) {
		// The new map receives the three annex counts but is dropped when the call returns.
		// Callers that need clientes, fornecedores or regularizacoes must use the three-argument
		// overload with their own map.
		readFrom(reader, form, new HashMap());
		}
	/**
	 * Reads the 78 slots in fixed order, moving the reader on by each width, and calls the
	 * matching setter. Setters write straight into form and fileData, so if field N fails, fields
	 * 1 to N-1 are already stored when the exception leaves.
	 */
	public void readFrom( VariableSizeReader reader, Rosto form, Map fileData) {
		String buffer;
		// currentField is incremented before each read, so it holds the 1-based number of the slot
		// being processed when something throws; for example 9 for nif or 57 for the start date.
		int currentField=0;		
		try {
		currentField++;
		buffer = reader.readString(VERSAO_LENGTH);
		// Version, the four text fields and currency choose between the buffer and null with
		// StringUtil.isEmpty. Every other slot below instead compares against an all-space literal
		// of exactly its own width.
		if(!StringUtil.isEmpty(buffer)) { setVersao(buffer); } else { setVersao(null); }

		currentField++;
		buffer = reader.readString(NOME_LENGTH);
		// Name, address, locality and postal code all reach their setter as the raw padded buffer;
		// trimming happens inside the setter.
		if(!StringUtil.isEmpty(buffer)) { setNome(buffer, form); } else { setNome(null, form); }

		currentField++;
		buffer = reader.readString(MORADA_LENGTH);
		if(!StringUtil.isEmpty(buffer)) { setMorada(buffer, form); } else { setMorada(null, form); }

		currentField++;
		buffer = reader.readString(LOCALIDADE_LENGTH);
		if(!StringUtil.isEmpty(buffer)) { setLocalidade(buffer, form); } else { setLocalidade(null, form); }

		currentField++;
		buffer = reader.readString(CODPOSTAL_LENGTH);
		if(!StringUtil.isEmpty(buffer)) { setCodPostal(buffer, form); } else { setCodPostal(null, form); }

		currentField++;
		buffer = reader.readString(ANODECL_LENGTH);
		// The blank marker must be exactly ANODECL_LENGTH spaces. Anything else, including partly
		// blank text, goes to setAnoDecl and is validated there.
		if( buffer != null && !buffer.equals("    ")) { setAnoDecl(buffer, form); } else { setAnoDecl(null, form); }

		currentField++;
		buffer = reader.readString(PERIODO_LENGTH);
		if( buffer != null && !buffer.equals("   ")) { setPeriodo(buffer, form); } else { setPeriodo(null, form); }

		currentField++;
		buffer = reader.readString(MOEDA_LENGTH);
		// Currency follows the text rule. Any non-empty buffer other than EUR makes setMoeda
		// throw, which stops the read at field 8.
		if(!StringUtil.isEmpty(buffer)) { setMoeda(buffer); } else { setMoeda(null); }

		currentField++;
		buffer = reader.readString(NIF_LENGTH);
		// Nine spaces mean no taxpayer number. If this literal did not have exactly NIF_LENGTH
		// characters, a blank slot would be passed to setNif and rejected as an invalid number.
		if( buffer != null && !buffer.equals("         ")) { setNif(buffer, form); } else { setNif(null, form); }

		currentField++;
		buffer = reader.readString(PRAZO_LENGTH);
		// From prazo through inexistenciaOperacoes each slot is a single character, and a single
		// space means absent.
		if( buffer != null && !buffer.equals(" ")) { setPrazo(buffer, form); } else { setPrazo(null, form); }

		currentField++;
		buffer = reader.readString(LOCALSEDE_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setLocalSede(buffer, form); } else { setLocalSede(null, form); }

		currentField++;
		buffer = reader.readString(OPERFORASEDECONTINENTE_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setOperForaSedeContinente(buffer, form); } else { setOperForaSedeContinente(null, form); }

		currentField++;
		buffer = reader.readString(OPERFORASEDEACORES_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setOperForaSedeAcores(buffer, form); } else { setOperForaSedeAcores(null, form); }

		currentField++;
		buffer = reader.readString(OPERFORASEDEMADEIRA_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setOperForaSedeMadeira(buffer, form); } else { setOperForaSedeMadeira(null, form); }

		currentField++;
		buffer = reader.readString(ACTIVIMOBILIARIA_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setActivImobiliaria(buffer, form); } else { setActivImobiliaria(null, form); }

		currentField++;
		buffer = reader.readString(REGIMEINTRACOM_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setRegimeIntracom(buffer, form); } else { setRegimeIntracom(null, form); }

		currentField++;
		buffer = reader.readString(CLIENTES_LENGTH);
		// The annex counts go to fileData, not form. The map supplied by the two-argument overload
		// is never null, so setClientes's null check matters only for three-argument calls made
		// with null.
		if( buffer != null && !buffer.equals(" ")) { setClientes(buffer, fileData); } else { setClientes(null, fileData); }

		currentField++;
		buffer = reader.readString(FORNECEDORES_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setFornecedores(buffer, fileData); } else { setFornecedores(null, fileData); }

		currentField++;
		buffer = reader.readString(REGULARIZACOES_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setRegularizacoes(buffer, fileData); } else { setRegularizacoes(null, fileData); }

		currentField++;
		buffer = reader.readString(INEXISTENCIAOPERACOES_LENGTH);
		if( buffer != null && !buffer.equals(" ")) { setInexistenciaOperacoes(buffer, form); } else { setInexistenciaOperacoes(null, form); }

		currentField++;
		buffer = reader.readString(TRANSBSRED_LENGTH);
		// The 33 amount slots from here through locacaoImoveis use the same twelve-space blank
		// marker.
		if( buffer != null && !buffer.equals("            ")) { setTransBSRed(buffer, form); } else { setTransBSRed(null, form); }

		currentField++;
		buffer = reader.readString(TRANSBSINT_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setTransBSInt(buffer, form); } else { setTransBSInt(null, form); }

		currentField++;
		buffer = reader.readString(TRANSBSNOR_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setTransBSNor(buffer, form); } else { setTransBSNor(null, form); }

		currentField++;
		buffer = reader.readString(TRANSBOASSIM_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setTransBOAssim(buffer, form); } else { setTransBOAssim(null, form); }

		currentField++;
		buffer = reader.readString(OPB1A20_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOPB1A20(buffer, form); } else { setOPB1A20(null, form); }

		currentField++;
		buffer = reader.readString(OPSEMDEDUCAO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOpSemDeducao(buffer, form); } else { setOpSemDeducao(null, form); }

		currentField++;
		buffer = reader.readString(AQIBPASSIM_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAqIBPAssim(buffer, form); } else { setAqIBPAssim(null, form); }

		currentField++;
		buffer = reader.readString(TOTALBT_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setTotalBT(buffer, form); } else { setTotalBT(null, form); }

		currentField++;
		buffer = reader.readString(IMOBILIZADO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setImobilizado(buffer, form); } else { setImobilizado(null, form); }

		currentField++;
		buffer = reader.readString(EXISTTRED_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setExistTRed(buffer, form); } else { setExistTRed(null, form); }

		currentField++;
		buffer = reader.readString(EXISTTNOR_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setExistTNor(buffer, form); } else { setExistTNor(null, form); }

		currentField++;
		buffer = reader.readString(EXISTTINT_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setExistTInt(buffer, form); } else { setExistTInt(null, form); }

		currentField++;
		buffer = reader.readString(OUTROSBENSSERV_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOutrosBensServ(buffer, form); } else { setOutrosBensServ(null, form); }

		currentField++;
		buffer = reader.readString(REGMENSTRIMAN_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setRegMensTrimAn(buffer, form); } else { setRegMensTrimAn(null, form); }

		currentField++;
		buffer = reader.readString(EXCESSOREPANT_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setExcessoRepAnt(buffer, form); } else { setExcessoRepAnt(null, form); }

		currentField++;
		buffer = reader.readString(ANEXO1_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAnexo1(buffer, form); } else { setAnexo1(null, form); }

		currentField++;
		buffer = reader.readString(ANEXO2_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAnexo2(buffer, form); } else { setAnexo2(null, form); }

		currentField++;
		buffer = reader.readString(REGFAVSUJPASS_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setRegFavSujPass(buffer, form); } else { setRegFavSujPass(null, form); }

		currentField++;
		buffer = reader.readString(TOTALFAVSUJPASS_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setTotalFavSujPass(buffer, form); } else { setTotalFavSujPass(null, form); }

		currentField++;
		buffer = reader.readString(IFETRANSBSRED_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setIFEtransBSRed(buffer, form); } else { setIFEtransBSRed(null, form); }

		currentField++;
		buffer = reader.readString(IFETRANSBSINT_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setIFEtransBSInt(buffer, form); } else { setIFEtransBSInt(null, form); }

		currentField++;
		buffer = reader.readString(IFETRANSBSRNOR_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setIFEtransBSRNor(buffer, form); } else { setIFEtransBSRNor(null, form); }

		currentField++;
		buffer = reader.readString(AQIBOASSIM_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAqIBOAssim(buffer, form); } else { setAqIBOAssim(null, form); }

		currentField++;
		buffer = reader.readString(IFEREGMENSTRIMAN_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setIFEregMensTrimAn(buffer, form); } else { setIFEregMensTrimAn(null, form); }

		currentField++;
		buffer = reader.readString(IFEANEXO1_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setIFEanexo1(buffer, form); } else { setIFEanexo1(null, form); }

		currentField++;
		buffer = reader.readString(IFEANEXO2_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setIFEanexo2(buffer, form); } else { setIFEanexo2(null, form); }

		currentField++;
		buffer = reader.readString(TOTALIMPFAVESTADO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setTotalImpFavEstado(buffer, form); } else { setTotalImpFavEstado(null, form); }

		currentField++;
		buffer = reader.readString(IMPENTESTADO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setImpEntEstado(buffer, form); } else { setImpEntEstado(null, form); }

		currentField++;
		buffer = reader.readString(CREDRECUPERAR_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setCredRecuperar(buffer, form); } else { setCredRecuperar(null, form); }

		currentField++;
		buffer = reader.readString(PEDREEMBOLSO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setPedReembolso(buffer, form); } else { setPedReembolso(null, form); }

		currentField++;
		buffer = reader.readString(EXCESSOREPORTAR_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setExcessoReportar(buffer, form); } else { setExcessoReportar(null, form); }

		currentField++;
		buffer = reader.readString(OPERBANCFINSEG_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOperBancFinSeg(buffer, form); } else { setOperBancFinSeg(null, form); }

		currentField++;
		buffer = reader.readString(LOCACAOIMOVEIS_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setLocacaoImoveis(buffer, form); } else { setLocacaoImoveis(null, form); }

		currentField++;
		buffer = reader.readString(OPALFGN3_LENGTH);
		// Two-character mark slots use a two-space blank marker, matching what writeTo emits when
		// the mark is unset.
		if( buffer != null && !buffer.equals("  ")) { setOpAlFGN3(buffer, form); } else { setOpAlFGN3(null, form); }

		currentField++;
		buffer = reader.readString(IMPLIQUIDADO_LENGTH);
		// impLiquidado sits between two mark slots but uses the twelve-space marker like the other
		// amounts.
		if( buffer != null && !buffer.equals("            ")) { setImpLiquidado(buffer, form); } else { setImpLiquidado(null, form); }

		currentField++;
		buffer = reader.readString(PRIMDECL_LENGTH);
		if( buffer != null && !buffer.equals("  ")) { setPrimDecl(buffer, form); } else { setPrimDecl(null, form); }

		currentField++;
		buffer = reader.readString(DATAINICIOACTIVIDADE_LENGTH);
		// A date slot counts as blank when it holds the placeholder of spaces with dashes in the
		// yyyy-MM-dd positions, the same text writeTo emits for a missing date.
		if( buffer != null && !buffer.equals("    -  -  ")) { setDataInicioActividade(buffer, form); } else { setDataInicioActividade(null, form); }

		currentField++;
		buffer = reader.readString(ULTDECL_LENGTH);
		if( buffer != null && !buffer.equals("  ")) { setUltDecl(buffer, form); } else { setUltDecl(null, form); }

		currentField++;
		buffer = reader.readString(DATACESSACAOACTIVIDADE_LENGTH);
		if( buffer != null && !buffer.equals("    -  -  ")) { setDataCessacaoActividade(buffer, form); } else { setDataCessacaoActividade(null, form); }

		currentField++;
		buffer = reader.readString(NIFTOC_LENGTH);
		// nifTOC uses the same nine-space marker as nif.
		if( buffer != null && !buffer.equals("         ")) { setNifTOC(buffer, form); } else { setNifTOC(null, form); }

		currentField++;
		buffer = reader.readString(AQINTRAIMPLIQDECL_LENGTH);
		// The 18 trailing amount slots, fields 61 to 78, follow the same pattern with twelve
		// spaces meaning blank.
		if( buffer != null && !buffer.equals("            ")) { setAqIntraImpLiqDecl(buffer, form); } else { setAqIntraImpLiqDecl(null, form); }

		currentField++;
		buffer = reader.readString(AQINTRAABRART15_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAqIntraAbrArt15(buffer, form); } else { setAqIntraAbrArt15(null, form); }

		currentField++;
		buffer = reader.readString(AQINTRAABRART22_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAqIntraAbrArt22(buffer, form); } else { setAqIntraAbrArt22(null, form); }

		currentField++;
		buffer = reader.readString(PRESTSERVSUJPASSESTM_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setPrestServSujPassEstM(buffer, form); } else { setPrestServSujPassEstM(null, form); }

		currentField++;
		buffer = reader.readString(IMPFAVORESTADOAQINTRA_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setImpFavorEstadoAqIntra(buffer, form); } else { setImpFavorEstadoAqIntra(null, form); }

		currentField++;
		buffer = reader.readString(IMPFAVORESTADOPRESTSERV_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setImpFavorEstadoPrestServ(buffer, form); } else { setImpFavorEstadoPrestServ(null, form); }

		currentField++;
		buffer = reader.readString(BTIMPORTBENS_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setBtImportBens(buffer, form); } else { setBtImportBens(null, form); }

		currentField++;
		buffer = reader.readString(IMPFAVORESTADOIMPORTBENS_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setImpFavorEstadoImportBens(buffer, form); } else { setImpFavorEstadoImportBens(null, form); }

		currentField++;
		buffer = reader.readString(EFECTENTPAISESCOMUN_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setEfectEntPaisesComun(buffer, form); } else { setEfectEntPaisesComun(null, form); }

		currentField++;
		buffer = reader.readString(EFECTENTPAISESTERC_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setEfectEntPaisesTerc(buffer, form); } else { setEfectEntPaisesTerc(null, form); }

		currentField++;
		buffer = reader.readString(OURO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOuro(buffer, form); } else { setOuro(null, form); }

		currentField++;
		buffer = reader.readString(AQIMOVEISRENISENCAO_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setAqImoveisRenIsencao(buffer, form); } else { setAqImoveisRenIsencao(null, form); }

		currentField++;
		buffer = reader.readString(SUCATAS_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setSucatas(buffer, form); } else { setSucatas(null, form); }

		currentField++;
		buffer = reader.readString(SERVCCIVIL_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setServCCivil(buffer, form); } else { setServCCivil(null, form); }

		currentField++;
		buffer = reader.readString(EMISSAOGASESESTUFA_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setEmissaoGasesEstufa(buffer, form); } else { setEmissaoGasesEstufa(null, form); }

		currentField++;
		buffer = reader.readString(OPNATURC_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOpNaturC(buffer, form); } else { setOpNaturC(null, form); }

		currentField++;
		buffer = reader.readString(OPNATURD_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setOpNaturD(buffer, form); } else { setOpNaturD(null, form); }

		currentField++;
		buffer = reader.readString(SOMAQUADRO6A_LENGTH);
		if( buffer != null && !buffer.equals("            ")) { setSomaQuadro6A(buffer, form); } else { setSomaQuadro6A(null, form); }
		} catch (Exception e) {
		// Falls back to toString when the exception has no message, so the wrapped text always
		// says something about the cause.
		String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
		// Every failure, including InvalidMessageException thrown by a setter, is wrapped again
		// with the field number; for example a bad prazo gives "Error parsing field '10' in record
		// ...". The original exception is kept as the cause.
		throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Rosto' : " + msg, e);
		}

	}

	public void writeTo( VariableSizeWriter writer, Rosto form ) {
		// Passing a null map makes writeTo emit a single space for all three annex counts, so
		// records written this way carry no clientes, fornecedores or regularizacoes values.
		writeTo(writer, form, null);
	}

	/**
	 * Emits the 78 slots in the same order readFrom reads them. For each slot the form's null
	 * check or has-flag decides between the getter's value and a blank placeholder of the slot's
	 * width, and readFrom turns that placeholder back into null.
	 */
	public void writeTo( VariableSizeWriter writer, Rosto form, Map fileData ) {
		// currentField tracks the slot being written, so the wrapped error can point to it.
		int currentField=0;		
		try {
		currentField++;
		// Version and currency are written for every record, whatever the form holds.
		writer.writeString(getVersao(), VERSAO_LENGTH);
		currentField++;
		// A missing text field is written as an empty string at the slot's width rather than as an
		// explicit run of spaces.
		if (form.t1.fnome != null) { writer.writeString( getNome(form), NOME_LENGTH); } else { writer.writeString( "", NOME_LENGTH); }
		currentField++;
		if (form.t1.fmorada != null) { writer.writeString( getMorada(form), MORADA_LENGTH); } else { writer.writeString( "", MORADA_LENGTH); }
		currentField++;
		if (form.t1.flocalidade != null) { writer.writeString( getLocalidade(form), LOCALIDADE_LENGTH); } else { writer.writeString( "", LOCALIDADE_LENGTH); }
		currentField++;
		if (form.t1.fcodPostal != null) { writer.writeString( getCodPostal(form), CODPOSTAL_LENGTH); } else { writer.writeString( "", CODPOSTAL_LENGTH); }
		currentField++;
		// Numeric slots go through Math.abs, so any sign is dropped: a stored -150 is written as
		// 150. The setters reject signed input when the record is read back.
		if (form.t2.hasF3) { writer.writeNumeric( Math.abs( getAnoDecl(form) ), ANODECL_LENGTH); } else { writer.writeString( "    ", ANODECL_LENGTH); }
		currentField++;
		// The period goes out as text through getPeriodo's Translator call; an absent period
		// becomes three spaces.
		if (form.t2.f4 != null) { writer.writeString( getPeriodo(form), PERIODO_LENGTH); } else { writer.writeString( "   ", PERIODO_LENGTH); }
		currentField++;
		writer.writeString( getMoeda(), MOEDA_LENGTH);
		currentField++;
		// writeNumeric receives the slot width, here 9 for nif. How shorter numbers are padded is
		// up to VariableSizeWriter.
		if (form.t1.hasF1) { writer.writeNumeric( Math.abs( getNif(form) ), NIF_LENGTH); } else { writer.writeString( "         ", NIF_LENGTH); }
		currentField++;
		// Prazo is written from the raw byte with no Translator step, mirroring setPrazo.
		if (form.t1.hasF2) { writer.writeNumeric( Math.abs( getPrazo(form) ), PRAZO_LENGTH); } else { writer.writeString( " ", PRAZO_LENGTH); }
		currentField++;
		if (form.t3.hasF5) { writer.writeNumeric( Math.abs( getLocalSede(form) ), LOCALSEDE_LENGTH); } else { writer.writeString( " ", LOCALSEDE_LENGTH); }
		currentField++;
		// A flag slot counts as present when its form object is non-null. The byte Translator
		// produces is written in the slot's single position.
		if (form.t4.f6 != null) { writer.writeNumeric( Math.abs( getOperForaSedeContinente(form) ), OPERFORASEDECONTINENTE_LENGTH); } else { writer.writeString( " ", OPERFORASEDECONTINENTE_LENGTH); }
		currentField++;
		if (form.t4.f7 != null) { writer.writeNumeric( Math.abs( getOperForaSedeAcores(form) ), OPERFORASEDEACORES_LENGTH); } else { writer.writeString( " ", OPERFORASEDEACORES_LENGTH); }
		currentField++;
		if (form.t4.f8 != null) { writer.writeNumeric( Math.abs( getOperForaSedeMadeira(form) ), OPERFORASEDEMADEIRA_LENGTH); } else { writer.writeString( " ", OPERFORASEDEMADEIRA_LENGTH); }
		currentField++;
		if (form.t4.f10 != null) { writer.writeNumeric( Math.abs( getActivImobiliaria(form) ), ACTIVIMOBILIARIA_LENGTH); } else { writer.writeString( " ", ACTIVIMOBILIARIA_LENGTH); }
		currentField++;
		if (form.t4A.f9 != null) { writer.writeNumeric( Math.abs( getRegimeIntracom(form) ), REGIMEINTRACOM_LENGTH); } else { writer.writeString( " ", REGIMEINTRACOM_LENGTH); }
		currentField++;
		// A missing map or key yields one space. Otherwise getClientes pads the stored count to
		// one character.
		if (fileData == null || fileData.get("numAnexosClientes") == null) { writer.writeString( " ", CLIENTES_LENGTH); } else { writer.writeString( getClientes(fileData), CLIENTES_LENGTH ); }
		currentField++;
		if (fileData == null || fileData.get("numAnexosFornecedores") == null) { writer.writeString( " ", FORNECEDORES_LENGTH); } else { writer.writeString( getFornecedores(fileData), FORNECEDORES_LENGTH ); }
		currentField++;
		if (fileData == null || fileData.get("numAnexosRegularizacoes") == null) { writer.writeString( " ", REGULARIZACOES_LENGTH); } else { writer.writeString( getRegularizacoes(fileData), REGULARIZACOES_LENGTH ); }
		currentField++;
		// inexistenciaOperacoes is written only when t5.f14 is set; the translated byte fills its
		// single position.
		if (form.t5.f14 != null) { writer.writeNumeric( Math.abs( getInexistenciaOperacoes(form) ), INEXISTENCIAOPERACOES_LENGTH); } else { writer.writeString( " ", INEXISTENCIAOPERACOES_LENGTH); }
		currentField++;
		// Twelve explicit spaces mark an absent amount. This must be the exact string readFrom
		// compares against, or a blank slot would not read back as null.
		if (form.t6.hasF1) { writer.writeNumeric( Math.abs( getTransBSRed(form) ), TRANSBSRED_LENGTH); } else { writer.writeString( "            ", TRANSBSRED_LENGTH); }
		currentField++;
		if (form.t6.hasF5) { writer.writeNumeric( Math.abs( getTransBSInt(form) ), TRANSBSINT_LENGTH); } else { writer.writeString( "            ", TRANSBSINT_LENGTH); }
		currentField++;
		if (form.t6.hasF3) { writer.writeNumeric( Math.abs( getTransBSNor(form) ), TRANSBSNOR_LENGTH); } else { writer.writeString( "            ", TRANSBSNOR_LENGTH); }
		currentField++;
		if (form.t6.hasF7) { writer.writeNumeric( Math.abs( getTransBOAssim(form) ), TRANSBOASSIM_LENGTH); } else { writer.writeString( "            ", TRANSBOASSIM_LENGTH); }
		currentField++;
		if (form.t6.hasF8) { writer.writeNumeric( Math.abs( getOPB1A20(form) ), OPB1A20_LENGTH); } else { writer.writeString( "            ", OPB1A20_LENGTH); }
		currentField++;
		if (form.t6.hasF9) { writer.writeNumeric( Math.abs( getOpSemDeducao(form) ), OPSEMDEDUCAO_LENGTH); } else { writer.writeString( "            ", OPSEMDEDUCAO_LENGTH); }
		currentField++;
		if (form.t6.hasF10) { writer.writeNumeric( Math.abs( getAqIBPAssim(form) ), AQIBPASSIM_LENGTH); } else { writer.writeString( "            ", AQIBPASSIM_LENGTH); }
		currentField++;
		if (form.t6.hasF90) { writer.writeNumeric( Math.abs( getTotalBT(form) ), TOTALBT_LENGTH); } else { writer.writeString( "            ", TOTALBT_LENGTH); }
		currentField++;
		if (form.t6.hasF20) { writer.writeNumeric( Math.abs( getImobilizado(form) ), IMOBILIZADO_LENGTH); } else { writer.writeString( "            ", IMOBILIZADO_LENGTH); }
		currentField++;
		if (form.t6.hasF21) { writer.writeNumeric( Math.abs( getExistTRed(form) ), EXISTTRED_LENGTH); } else { writer.writeString( "            ", EXISTTRED_LENGTH); }
		currentField++;
		if (form.t6.hasF22) { writer.writeNumeric( Math.abs( getExistTNor(form) ), EXISTTNOR_LENGTH); } else { writer.writeString( "            ", EXISTTNOR_LENGTH); }
		currentField++;
		if (form.t6.hasF23) { writer.writeNumeric( Math.abs( getExistTInt(form) ), EXISTTINT_LENGTH); } else { writer.writeString( "            ", EXISTTINT_LENGTH); }
		currentField++;
		if (form.t6.hasF24) { writer.writeNumeric( Math.abs( getOutrosBensServ(form) ), OUTROSBENSSERV_LENGTH); } else { writer.writeString( "            ", OUTROSBENSSERV_LENGTH); }
		currentField++;
		if (form.t6.hasF40) { writer.writeNumeric( Math.abs( getRegMensTrimAn(form) ), REGMENSTRIMAN_LENGTH); } else { writer.writeString( "            ", REGMENSTRIMAN_LENGTH); }
		currentField++;
		if (form.t6.hasF61) { writer.writeNumeric( Math.abs( getExcessoRepAnt(form) ), EXCESSOREPANT_LENGTH); } else { writer.writeString( "            ", EXCESSOREPANT_LENGTH); }
		currentField++;
		if (form.t6.hasF65) { writer.writeNumeric( Math.abs( getAnexo1(form) ), ANEXO1_LENGTH); } else { writer.writeString( "            ", ANEXO1_LENGTH); }
		currentField++;
		if (form.t6.hasF67) { writer.writeNumeric( Math.abs( getAnexo2(form) ), ANEXO2_LENGTH); } else { writer.writeString( "            ", ANEXO2_LENGTH); }
		currentField++;
		if (form.t6.hasF81) { writer.writeNumeric( Math.abs( getRegFavSujPass(form) ), REGFAVSUJPASS_LENGTH); } else { writer.writeString( "            ", REGFAVSUJPASS_LENGTH); }
		currentField++;
		if (form.t6.hasF91) { writer.writeNumeric( Math.abs( getTotalFavSujPass(form) ), TOTALFAVSUJPASS_LENGTH); } else { writer.writeString( "            ", TOTALFAVSUJPASS_LENGTH); }
		currentField++;
		if (form.t6.hasF2) { writer.writeNumeric( Math.abs( getIFEtransBSRed(form) ), IFETRANSBSRED_LENGTH); } else { writer.writeString( "            ", IFETRANSBSRED_LENGTH); }
		currentField++;
		if (form.t6.hasF6) { writer.writeNumeric( Math.abs( getIFEtransBSInt(form) ), IFETRANSBSINT_LENGTH); } else { writer.writeString( "            ", IFETRANSBSINT_LENGTH); }
		currentField++;
		if (form.t6.hasF4) { writer.writeNumeric( Math.abs( getIFEtransBSRNor(form) ), IFETRANSBSRNOR_LENGTH); } else { writer.writeString( "            ", IFETRANSBSRNOR_LENGTH); }
		currentField++;
		if (form.t6.hasF11) { writer.writeNumeric( Math.abs( getAqIBOAssim(form) ), AQIBOASSIM_LENGTH); } else { writer.writeString( "            ", AQIBOASSIM_LENGTH); }
		currentField++;
		if (form.t6.hasF41) { writer.writeNumeric( Math.abs( getIFEregMensTrimAn(form) ), IFEREGMENSTRIMAN_LENGTH); } else { writer.writeString( "            ", IFEREGMENSTRIMAN_LENGTH); }
		currentField++;
		if (form.t6.hasF66) { writer.writeNumeric( Math.abs( getIFEanexo1(form) ), IFEANEXO1_LENGTH); } else { writer.writeString( "            ", IFEANEXO1_LENGTH); }
		currentField++;
		if (form.t6.hasF68) { writer.writeNumeric( Math.abs( getIFEanexo2(form) ), IFEANEXO2_LENGTH); } else { writer.writeString( "            ", IFEANEXO2_LENGTH); }
		currentField++;
		if (form.t6.hasF92) { writer.writeNumeric( Math.abs( getTotalImpFavEstado(form) ), TOTALIMPFAVESTADO_LENGTH); } else { writer.writeString( "            ", TOTALIMPFAVESTADO_LENGTH); }
		currentField++;
		if (form.t6.hasF93) { writer.writeNumeric( Math.abs( getImpEntEstado(form) ), IMPENTESTADO_LENGTH); } else { writer.writeString( "            ", IMPENTESTADO_LENGTH); }
		currentField++;
		if (form.t6.hasF94) { writer.writeNumeric( Math.abs( getCredRecuperar(form) ), CREDRECUPERAR_LENGTH); } else { writer.writeString( "            ", CREDRECUPERAR_LENGTH); }
		currentField++;
		if (form.t6.hasF95) { writer.writeNumeric( Math.abs( getPedReembolso(form) ), PEDREEMBOLSO_LENGTH); } else { writer.writeString( "            ", PEDREEMBOLSO_LENGTH); }
		currentField++;
		if (form.t6.hasF96) { writer.writeNumeric( Math.abs( getExcessoReportar(form) ), EXCESSOREPORTAR_LENGTH); } else { writer.writeString( "            ", EXCESSOREPORTAR_LENGTH); }
		currentField++;
		// The two t9 amounts follow the t6 ones, at slots 52 and 53.
		if (form.t9.hasF262) { writer.writeNumeric( Math.abs( getOperBancFinSeg(form) ), OPERBANCFINSEG_LENGTH); } else { writer.writeString( "            ", OPERBANCFINSEG_LENGTH); }
		currentField++;
		if (form.t9.hasF263) { writer.writeNumeric( Math.abs( getLocacaoImoveis(form) ), LOCACAOIMOVEIS_LENGTH); } else { writer.writeString( "            ", LOCACAOIMOVEIS_LENGTH); }
		currentField++;
		// The mark goes out as text; when hasF1A is unset, two spaces are written instead.
		if (form.t6.hasF1A) { writer.writeString( getOpAlFGN3(form), OPALFGN3_LENGTH); } else { writer.writeString( "  ", OPALFGN3_LENGTH); }
		currentField++;
		if (form.t10.hasF264) { writer.writeNumeric( Math.abs( getImpLiquidado(form) ), IMPLIQUIDADO_LENGTH); } else { writer.writeString( "            ", IMPLIQUIDADO_LENGTH); }
		currentField++;
		if (form.t13.hasF1) { writer.writeString( getPrimDecl(form), PRIMDECL_LENGTH); } else { writer.writeString( "  ", PRIMDECL_LENGTH); }
		currentField++;
		// writeDate takes only the pattern, whose output has ten characters such as 2013-12-31,
		// matching DATAINICIOACTIVIDADE_LENGTH. A missing date gets the dashed placeholder.
		if (form.t13.f3 != null) { writer.writeDate(getDataInicioActividade(form), "yyyy-MM-dd");} else { writer.writeString( "    -  -  ", DATAINICIOACTIVIDADE_LENGTH); }
		currentField++;
		if (form.t13.hasF4) { writer.writeString( getUltDecl(form), ULTDECL_LENGTH); } else { writer.writeString( "  ", ULTDECL_LENGTH); }
		currentField++;
		if (form.t13.f6 != null) { writer.writeDate(getDataCessacaoActividade(form), "yyyy-MM-dd");} else { writer.writeString( "    -  -  ", DATACESSACAOACTIVIDADE_LENGTH); }
		currentField++;
		// nifTOC is written under t20.hasF1, a different flag from nif's t1.hasF1.
		if (form.t20.hasF1) { writer.writeNumeric( Math.abs( getNifTOC(form) ), NIFTOC_LENGTH); } else { writer.writeString( "         ", NIFTOC_LENGTH); }
		currentField++;
		if (form.t6.hasF12) { writer.writeNumeric( Math.abs( getAqIntraImpLiqDecl(form) ), AQINTRAIMPLIQDECL_LENGTH); } else { writer.writeString( "            ", AQINTRAIMPLIQDECL_LENGTH); }
		currentField++;
		if (form.t6.hasF14) { writer.writeNumeric( Math.abs( getAqIntraAbrArt15(form) ), AQINTRAABRART15_LENGTH); } else { writer.writeString( "            ", AQINTRAABRART15_LENGTH); }
		currentField++;
		if (form.t6.hasF15) { writer.writeNumeric( Math.abs( getAqIntraAbrArt22(form) ), AQINTRAABRART22_LENGTH); } else { writer.writeString( "            ", AQINTRAABRART22_LENGTH); }
		currentField++;
		if (form.t6.hasF16) { writer.writeNumeric( Math.abs( getPrestServSujPassEstM(form) ), PRESTSERVSUJPASSESTM_LENGTH); } else { writer.writeString( "            ", PRESTSERVSUJPASSESTM_LENGTH); }
		currentField++;
		if (form.t6.hasF13) { writer.writeNumeric( Math.abs( getImpFavorEstadoAqIntra(form) ), IMPFAVORESTADOAQINTRA_LENGTH); } else { writer.writeString( "            ", IMPFAVORESTADOAQINTRA_LENGTH); }
		currentField++;
		if (form.t6.hasF17) { writer.writeNumeric( Math.abs( getImpFavorEstadoPrestServ(form) ), IMPFAVORESTADOPRESTSERV_LENGTH); } else { writer.writeString( "            ", IMPFAVORESTADOPRESTSERV_LENGTH); }
		currentField++;
		// Written like any other amount; its tolerance for whitespace-only input exists only on
		// the read side.
		if (form.t6.hasF18) { writer.writeNumeric( Math.abs( getBtImportBens(form) ), BTIMPORTBENS_LENGTH); } else { writer.writeString( "            ", BTIMPORTBENS_LENGTH); }
		currentField++;
		if (form.t6.hasF19) { writer.writeNumeric( Math.abs( getImpFavorEstadoImportBens(form) ), IMPFAVORESTADOIMPORTBENS_LENGTH); } else { writer.writeString( "            ", IMPFAVORESTADOIMPORTBENS_LENGTH); }
		currentField++;
		if (form.t6A.hasF97) { writer.writeNumeric( Math.abs( getEfectEntPaisesComun(form) ), EFECTENTPAISESCOMUN_LENGTH); } else { writer.writeString( "            ", EFECTENTPAISESCOMUN_LENGTH); }
		currentField++;
		if (form.t6A.hasF98) { writer.writeNumeric( Math.abs( getEfectEntPaisesTerc(form) ), EFECTENTPAISESTERC_LENGTH); } else { writer.writeString( "            ", EFECTENTPAISESTERC_LENGTH); }
		currentField++;
		if (form.t6A.hasF99) { writer.writeNumeric( Math.abs( getOuro(form) ), OURO_LENGTH); } else { writer.writeString( "            ", OURO_LENGTH); }
		currentField++;
		if (form.t6A.hasF100) { writer.writeNumeric( Math.abs( getAqImoveisRenIsencao(form) ), AQIMOVEISRENISENCAO_LENGTH); } else { writer.writeString( "            ", AQIMOVEISRENISENCAO_LENGTH); }
		currentField++;
		if (form.t6A.hasF101) { writer.writeNumeric( Math.abs( getSucatas(form) ), SUCATAS_LENGTH); } else { writer.writeString( "            ", SUCATAS_LENGTH); }
		currentField++;
		if (form.t6A.hasF102) { writer.writeNumeric( Math.abs( getServCCivil(form) ), SERVCCIVIL_LENGTH); } else { writer.writeString( "            ", SERVCCIVIL_LENGTH); }
		currentField++;
		// Written at record position 75 even though it reads t6A.f105. Swapping it with opNaturC
		// here without doing the same in readFrom would move values between slots.
		if (form.t6A.hasF105) { writer.writeNumeric( Math.abs( getEmissaoGasesEstufa(form) ), EMISSAOGASESESTUFA_LENGTH); } else { writer.writeString( "            ", EMISSAOGASESESTUFA_LENGTH); }
		currentField++;
		if (form.t6A.hasF103) { writer.writeNumeric( Math.abs( getOpNaturC(form) ), OPNATURC_LENGTH); } else { writer.writeString( "            ", OPNATURC_LENGTH); }
		currentField++;
		if (form.t6A.hasF104) { writer.writeNumeric( Math.abs( getOpNaturD(form) ), OPNATURD_LENGTH); } else { writer.writeString( "            ", OPNATURD_LENGTH); }
		currentField++;
		// Field 78, the last slot, which ends the record at character 1010 as counted from the
		// widths.
		if (form.t6A.hasF106) { writer.writeNumeric( Math.abs( getSomaQuadro6A(form) ), SOMAQUADRO6A_LENGTH); } else { writer.writeString( "            ", SOMAQUADRO6A_LENGTH); }
		} catch (Exception e) {
		// Uses e.toString, which includes the exception class, and keeps the original exception as
		// the cause.
		throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
