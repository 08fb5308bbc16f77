/*
 * Converts one fixed-width text record of forty fields to and from an AnexoR form. readFrom parses
 * the record into the form's t6, t6A and t10 parts, and writeTo builds the same layout from them.
 * Each field has a width constant, a getter that returns the stored value or a default when its
 * presence flag is off, and a setter that checks the text and stores it. readFrom and writeTo walk
 * the fields in one shared order that does not follow the numbering of the form's members, so both
 * sequences must change together. An all-space field means the value is absent: the reader skips
 * it and the writer emits spaces.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Has no instance fields, so one instance can serve any number of records; all data lives in the
 * AnexoR passed to each call. The per-field getters and setters are protected, which lets a
 * subclass override one field's conversion while keeping readFrom and writeTo.
 */
public class IVAOpensoftRegisto_AnexoR
{

	
	/**
	 * Widths are in characters and sum to 459 for the whole record: this field of width 1,
	 * OPALFGN3 of width 2, and thirty-eight fields of width 12 (1 + 2 + 38 × 12 = 459). Local is
	 * the first field and starts at offset 0 of the record.
	 */
	public static final int LOCAL_LENGTH = 1;
	/**
	 * A width of 12 holds at most 999999999999, well inside the long range, so Long.parseLong on a
	 * field of twelve digits cannot overflow. This field starts at offset 1.
	 */
	public static final int BTTRANSBSRED_LENGTH = 12;
	public static final int BTTRANSBSNOR_LENGTH = 12;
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
	public static final int TOTALFAVSUJPASS_LENGTH = 12;
	public static final int IFETRANSBSRED_LENGTH = 12;
	public static final int IFETRANSBSRNOR_LENGTH = 12;
	public static final int AQIBOASSIM_LENGTH = 12;
	public static final int TOTALFAVESTADO_LENGTH = 12;
	/**
	 * The only two-character field. It starts at offset 205 (1 + 17 × 12), and its blank filler in
	 * both readFrom and writeTo is two spaces, not twelve.
	 */
	public static final int OPALFGN3_LENGTH = 2;
	/**
	 * Follows the two-character field, so it starts at offset 207. It is the only field stored in
	 * t10 rather than t6 or t6A.
	 */
	public static final int IMPLIQUIDADO_LENGTH = 12;
	public static final int BTTRANSBSINT_LENGTH = 12;
	public static final int IFETRANSBSINT_LENGTH = 12;
	public static final int AQINTRAIMPLIQDECL_LENGTH = 12;
	public static final int AQINTRAABRART15_LENGTH = 12;
	public static final int AQINTRAABRART22_LENGTH = 12;
	public static final int PRESTSERVSUJPASSESTM_LENGTH = 12;
	public static final int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	public static final int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	public static final int BTIMPORTBENS_LENGTH = 12;
	public static final int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	public static final int EFECTENTPAISESCOMUN_LENGTH = 12;
	public static final int EFECTENTPAISESTERC_LENGTH = 12;
	/**
	 * The t6A fields begin two constants earlier, with EFECTENTPAISESCOMUN at offset 339. This one
	 * starts at offset 363.
	 */
	public static final int OURO_LENGTH = 12;
	public static final int AQIMOVEISRENISENCAO_LENGTH = 12;
	public static final int SUCATAS_LENGTH = 12;
	public static final int SERVCCIVIL_LENGTH = 12;
	public static final int EMISSAOGASESESTUFA_LENGTH = 12;
	public static final int OPNATURC_LENGTH = 12;
	public static final int OPNATURD_LENGTH = 12;
	/**
	 * The last field. It starts at offset 447 and ends at 459, the total record width.
	 */
	public static final int SOMAQUADRO6A_LENGTH = 12;

	/**
	 * Returns the stored location code, or 0 when the flag is off. 0 is not a value setLocal can
	 * store, since that setter accepts only 1, 2 or 3.
	 */
	protected byte getLocal( AnexoR form )
	{
		if ( form.t6.hasFLocal )
			return form.t6.getFLocal();
		return 0;
	}
	/**
	 * Pattern for every long getter below: the presence flag chooses between the stored amount and
	 * 0, so an unset field reads as 0. writeTo checks the flag itself before calling, so it never
	 * reaches the 0 branch.
	 */
	protected long getBTtransBSRed( AnexoR form )
	{
		if ( form.t6.hasF1 )
			return form.t6.getF1();
		return 0;
	}
	/**
	 * Record field 3 maps to F3, while F2 comes much later as record field 15, so member numbers
	 * do not follow record order.
	 */
	protected long getBTtransBSNor( AnexoR form )
	{
		if ( form.t6.hasF3 )
			return form.t6.getF3();
		return 0;
	}
	/**
	 * Record field 4 maps to F7. F5 and F6 are read later, as fields 21 and 22.
	 */
	protected long getTransBOAssim( AnexoR form )
	{
		if ( form.t6.hasF7 )
			return form.t6.getF7();
		return 0;
	}
	protected long getOPB1A20( AnexoR form )
	{
		if ( form.t6.hasF8 )
			return form.t6.getF8();
		return 0;
	}
	protected long getOpSemDeducao( AnexoR form )
	{
		if ( form.t6.hasF9 )
			return form.t6.getF9();
		return 0;
	}
	protected long getAqIBPAssim( AnexoR form )
	{
		if ( form.t6.hasF10 )
			return form.t6.getF10();
		return 0;
	}
	/**
	 * Record field 8 reads F62, placed between F10 and F20 in the layout.
	 */
	protected long getTotalBT( AnexoR form )
	{
		if ( form.t6.hasF62 )
			return form.t6.getF62();
		return 0;
	}
	protected long getImobilizado( AnexoR form )
	{
		if ( form.t6.hasF20 )
			return form.t6.getF20();
		return 0;
	}
	protected long getExistTRed( AnexoR form )
	{
		if ( form.t6.hasF21 )
			return form.t6.getF21();
		return 0;
	}
	protected long getExistTNor( AnexoR form )
	{
		if ( form.t6.hasF22 )
			return form.t6.getF22();
		return 0;
	}
	protected long getExistTInt( AnexoR form )
	{
		if ( form.t6.hasF23 )
			return form.t6.getF23();
		return 0;
	}
	protected long getOutrosBensServ( AnexoR form )
	{
		if ( form.t6.hasF24 )
			return form.t6.getF24();
		return 0;
	}
	/**
	 * Record field 14 reads F63. The next two record fields go back to F2 and F4.
	 */
	protected long getTotalFavSujPass( AnexoR form )
	{
		if ( form.t6.hasF63 )
			return form.t6.getF63();
		return 0;
	}
	/**
	 * Record field 15, offset 157.
	 */
	protected long getIFEtransBSRed( AnexoR form )
	{
		if ( form.t6.hasF2 )
			return form.t6.getF2();
		return 0;
	}
	/**
	 * Record field 16, offset 169.
	 */
	protected long getIFEtransBSRNor( AnexoR form )
	{
		if ( form.t6.hasF4 )
			return form.t6.getF4();
		return 0;
	}
	protected long getAqIBOAssim( AnexoR form )
	{
		if ( form.t6.hasF11 )
			return form.t6.getF11();
		return 0;
	}
	/**
	 * Record field 18 reads F64, the last twelve-character field before the two-character one.
	 */
	protected long getTotalFavEstado( AnexoR form )
	{
		if ( form.t6.hasF64 )
			return form.t6.getF64();
		return 0;
	}
	/**
	 * Unlike the numeric getters, returns null when unset and otherwise the text that Translator
	 * builds from F1A. writeTo passes this string straight to writeString with width 2, so the
	 * translated text is what goes into the record.
	 */
	protected String getOpAlFGN3( AnexoR form )
	{
		if ( form.t6.hasF1A )
			return Translator.data2File_AnexoR_Q6_f1A(form.t6.getF1A());
		return null;
	}
	/**
	 * The only getter that reads t10. Record field 20.
	 */
	protected long getImpLiquidado( AnexoR form )
	{
		if ( form.t10.hasF264 )
			return form.t10.getF264();
		return 0;
	}
	/**
	 * Record fields 21 and 22 read F5 and F6, which sit between F4 and F7 by number but after F264
	 * in the record.
	 */
	protected long getBTtransBSInt( AnexoR form )
	{
		if ( form.t6.hasF5 )
			return form.t6.getF5();
		return 0;
	}
	protected long getIFEtransBSInt( AnexoR form )
	{
		if ( form.t6.hasF6 )
			return form.t6.getF6();
		return 0;
	}
	protected long getAqIntraImpLiqDecl( AnexoR form )
	{
		if ( form.t6.hasF12 )
			return form.t6.getF12();
		return 0;
	}
	protected long getAqIntraAbrArt15( AnexoR form )
	{
		if ( form.t6.hasF14 )
			return form.t6.getF14();
		return 0;
	}
	protected long getAqIntraAbrArt22( AnexoR form )
	{
		if ( form.t6.hasF15 )
			return form.t6.getF15();
		return 0;
	}
	protected long getPrestServSujPassEstM( AnexoR form )
	{
		if ( form.t6.hasF16 )
			return form.t6.getF16();
		return 0;
	}
	/**
	 * Record field 27 reads F13, which comes after F16 in the record even though its number is
	 * lower.
	 */
	protected long getImpFavorEstadoAqIntra( AnexoR form )
	{
		if ( form.t6.hasF13 )
			return form.t6.getF13();
		return 0;
	}
	protected long getImpFavorEstadoPrestServ( AnexoR form )
	{
		if ( form.t6.hasF17 )
			return form.t6.getF17();
		return 0;
	}
	protected long getBtImportBens( AnexoR form )
	{
		if ( form.t6.hasF18 )
			return form.t6.getF18();
		return 0;
	}
	protected long getImpFavorEstadoImportBens( AnexoR form )
	{
		if ( form.t6.hasF19 )
			return form.t6.getF19();
		return 0;
	}
	/**
	 * First t6A getter, record field 31. Every getter from here to the end reads t6A.
	 */
	protected long getEfectEntPaisesComun( AnexoR form )
	{
		if ( form.t6A.hasF65 )
			return form.t6A.getF65();
		return 0;
	}
	protected long getEfectEntPaisesTerc( AnexoR form )
	{
		if ( form.t6A.hasF66 )
			return form.t6A.getF66();
		return 0;
	}
	protected long getOuro( AnexoR form )
	{
		if ( form.t6A.hasF67 )
			return form.t6A.getF67();
		return 0;
	}
	protected long getAqImoveisRenIsencao( AnexoR form )
	{
		if ( form.t6A.hasF68 )
			return form.t6A.getF68();
		return 0;
	}
	protected long getSucatas( AnexoR form )
	{
		if ( form.t6A.hasF69 )
			return form.t6A.getF69();
		return 0;
	}
	protected long getServCCivil( AnexoR form )
	{
		if ( form.t6A.hasF70 )
			return form.t6A.getF70();
		return 0;
	}
	/**
	 * Record field 37 reads F73, ahead of F71 and F72, which are fields 38 and 39.
	 */
	protected long getEmissaoGasesEstufa( AnexoR form )
	{
		if ( form.t6A.hasF73 )
			return form.t6A.getF73();
		return 0;
	}
	protected long getOpNaturC( AnexoR form )
	{
		if ( form.t6A.hasF71 )
			return form.t6A.getF71();
		return 0;
	}
	protected long getOpNaturD( AnexoR form )
	{
		if ( form.t6A.hasF72 )
			return form.t6A.getF72();
		return 0;
	}
	/**
	 * Record field 40, the last in both readFrom and writeTo.
	 */
	protected long getSomaQuadro6A( AnexoR form )
	{
		if ( form.t6A.hasF74 )
			return form.t6A.getF74();
		return 0;
	}

	/**
	 * Accepts only 1, 2 or 3. The membership test runs before any parsing, and whatever passes it
	 * still goes through the same numeric checks as the other setters. A null argument leaves
	 * FLocal unchanged.
	 */
	protected void setLocal( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {
			// This is a substring test. With the one-character buffer from readFrom, "2" is found
			// at index 2 and passes, while "4" gives -1 and throws with the list of allowed
			// values.
			if ( "1,2,3".indexOf( valueArg ) == -1 ) 
				throw new InvalidMessageException( "local contém um valor diferente dos possíveis (1,2,3):" + valueArg );

			// The unsigned check comes first, and the signed check only chooses which error
			// message to raise. Text that qualifies only as a signed number is always rejected
			// here.
			if ( StringUtil.isNumeric( valueArg ) ) {
				byte value = (byte) Byte.parseByte( valueArg );
				form.t6.setFLocal( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "local - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "local" );
			} else {
				throw new InvalidMessageException( "local contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Template for the numeric setters. Null means absent and changes nothing. An unsigned digit
	 * string is parsed and stored, here in t6.F1. A signed number raises the sign error, which
	 * also carries the record and field names. Anything else raises the invalid-number error with
	 * the raw text.
	 */
	protected void setBTtransBSRed( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			// With readFrom's twelve-character buffer, "000000001500" passes this check and is
			// stored as 1500.
			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF1( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "BTtransBSRed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "BTtransBSRed" );
			} else {
				throw new InvalidMessageException( "BTtransBSRed contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Stores record field 3 into t6.F3, with the same null, unsigned, signed and invalid cases as
	 * setBTtransBSRed.
	 */
	protected void setBTtransBSNor( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF3( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "BTtransBSNor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "BTtransBSNor" );
			} else {
				throw new InvalidMessageException( "BTtransBSNor contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 4 goes to t6.F7.
	 */
	protected void setTransBOAssim( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF7( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "transBOAssim - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "transBOAssim" );
			} else {
				throw new InvalidMessageException( "transBOAssim contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 5 goes to t6.F8.
	 */
	protected void setOPB1A20( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF8( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "oPB1A20 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "oPB1A20" );
			} else {
				throw new InvalidMessageException( "oPB1A20 contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 6 goes to t6.F9.
	 */
	protected void setOpSemDeducao( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF9( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "opSemDeducao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "opSemDeducao" );
			} else {
				throw new InvalidMessageException( "opSemDeducao contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 7 goes to t6.F10.
	 */
	protected void setAqIBPAssim( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF10( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "aqIBPAssim - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "aqIBPAssim" );
			} else {
				throw new InvalidMessageException( "aqIBPAssim contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 8 goes to t6.F62.
	 */
	protected void setTotalBT( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF62( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "totalBT - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "totalBT" );
			} else {
				throw new InvalidMessageException( "totalBT contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 9 goes to t6.F20. Fields 10 to 13 that follow fill F21 to F24 in order.
	 */
	protected void setImobilizado( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF20( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "imobilizado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "imobilizado" );
			} else {
				throw new InvalidMessageException( "imobilizado contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setExistTRed( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF21( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "existTRed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "existTRed" );
			} else {
				throw new InvalidMessageException( "existTRed contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setExistTNor( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF22( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "existTNor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "existTNor" );
			} else {
				throw new InvalidMessageException( "existTNor contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setExistTInt( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF23( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "existTInt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "existTInt" );
			} else {
				throw new InvalidMessageException( "existTInt contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setOutrosBensServ( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF24( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "outrosBensServ" );
			} else {
				throw new InvalidMessageException( "outrosBensServ contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 14 goes to t6.F63.
	 */
	protected void setTotalFavSujPass( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF63( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "totalFavSujPass" );
			} else {
				throw new InvalidMessageException( "totalFavSujPass contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 15 goes to t6.F2, though its name pairs it with the field 2 setter.
	 */
	protected void setIFEtransBSRed( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF2( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "IFEtransBSRed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "IFEtransBSRed" );
			} else {
				throw new InvalidMessageException( "IFEtransBSRed contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 16 goes to t6.F4.
	 */
	protected void setIFEtransBSRNor( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF4( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "IFEtransBSRNor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "IFEtransBSRNor" );
			} else {
				throw new InvalidMessageException( "IFEtransBSRNor contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setAqIBOAssim( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF11( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "aqIBOAssim" );
			} else {
				throw new InvalidMessageException( "aqIBOAssim contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 18 goes to t6.F64.
	 */
	protected void setTotalFavEstado( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF64( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "totalFavEstado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "totalFavEstado" );
			} else {
				throw new InvalidMessageException( "totalFavEstado contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Differs from the numeric setters: both null and the empty string are ignored, and the text
	 * is matched against "X , X" as a substring instead of being parsed. With the two-character
	 * buffer from readFrom, "X " is found at index 0 and accepted, " X" is found at index 3, and
	 * "XX" gives -1 and throws.
	 */
	protected void setOpAlFGN3( String valueArg, AnexoR form ) {
		String value = valueArg;
		if (( value != null ) && (value.length()!=0)) {
			if ( "X , X".indexOf( value ) == -1 ) 
				throw new InvalidMessageException( "opAlFGN3 contém um valor diferente dos possíveis (X , X):" + value );
        	// The text reaches Translator untrimmed, for example "X " with its trailing space, and
        	// Translator's result becomes F1A.
        	form.t6.setF1A(Translator.file2Data_AnexoR_Q6_f1A(value), false);
		}
	}

	/**
	 * The only setter that writes into t10, storing record field 20 as F264.
	 */
	protected void setImpLiquidado( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t10.setF264( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "impLiquidado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "impLiquidado" );
			} else {
				throw new InvalidMessageException( "impLiquidado contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record fields 21 and 22 go to t6.F5 and t6.F6.
	 */
	protected void setBTtransBSInt( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF5( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "BTtransBSInt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "BTtransBSInt" );
			} else {
				throw new InvalidMessageException( "BTtransBSInt contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setIFEtransBSInt( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF6( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "IFEtransBSInt - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "IFEtransBSInt" );
			} else {
				throw new InvalidMessageException( "IFEtransBSInt contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 23 goes to t6.F12. Fields 24 to 26 then fill F14, F15 and F16, and field 27
	 * goes back to F13.
	 */
	protected void setAqIntraImpLiqDecl( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF12( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "aqIntraImpLiqDecl" );
			} else {
				throw new InvalidMessageException( "aqIntraImpLiqDecl contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setAqIntraAbrArt15( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF14( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "aqIntraAbrArt15" );
			} else {
				throw new InvalidMessageException( "aqIntraAbrArt15 contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setAqIntraAbrArt22( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF15( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "aqIntraAbrArt22" );
			} else {
				throw new InvalidMessageException( "aqIntraAbrArt22 contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setPrestServSujPassEstM( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF16( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "prestServSujPassEstM - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "prestServSujPassEstM" );
			} else {
				throw new InvalidMessageException( "prestServSujPassEstM contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setImpFavorEstadoAqIntra( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF13( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "impFavorEstadoAqIntra" );
			} else {
				throw new InvalidMessageException( "impFavorEstadoAqIntra contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setImpFavorEstadoPrestServ( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF17( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "impFavorEstadoPrestServ" );
			} else {
				throw new InvalidMessageException( "impFavorEstadoPrestServ contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Adds a blank check after the null test. StringUtils.isBlank returns true for the empty
	 * string and for whitespace-only text, which then counts as absent instead of reaching the
	 * numeric checks. readFrom already turns exactly twelve spaces into null, so this covers
	 * direct callers and other whitespace.
	 */
	protected void setBtImportBens( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {
			if ( StringUtils.isBlank( valueArg ) )
				return;
			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF18( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "btImportBens - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "btImportBens" );
			} else {
				throw new InvalidMessageException( "btImportBens contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Same blank shortcut as setBtImportBens, here for record field 30 and t6.F19.
	 */
	protected void setImpFavorEstadoImportBens( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {
			if ( StringUtils.isBlank( valueArg ) )
				return;
			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6.setF19( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "impFavorEstadoImportBens" );
			} else {
				throw new InvalidMessageException( "impFavorEstadoImportBens contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 31, the first stored in t6A, as F65.
	 */
	protected void setEfectEntPaisesComun( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF65( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "efectEntPaisesComun - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "efectEntPaisesComun" );
			} else {
				throw new InvalidMessageException( "efectEntPaisesComun contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setEfectEntPaisesTerc( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF66( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "efectEntPaisesTerc" );
			} else {
				throw new InvalidMessageException( "efectEntPaisesTerc contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 33 goes to t6A.F67.
	 */
	protected void setOuro( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF67( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "ouro - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "ouro" );
			} else {
				throw new InvalidMessageException( "ouro contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setAqImoveisRenIsencao( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF68( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "aqImoveisRenIsencao" );
			} else {
				throw new InvalidMessageException( "aqImoveisRenIsencao contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 35 goes to t6A.F69.
	 */
	protected void setSucatas( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF69( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "sucatas - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "sucatas" );
			} else {
				throw new InvalidMessageException( "sucatas contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setServCCivil( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF70( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "servCCivil - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "servCCivil" );
			} else {
				throw new InvalidMessageException( "servCCivil contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * The third setter with the isBlank shortcut, storing record field 37 into t6A.F73.
	 */
	protected void setEmissaoGasesEstufa( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {
			if ( StringUtils.isBlank( valueArg ) )
				return;
			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF73( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "emissaoGasesEstufa" );
			} else {
				throw new InvalidMessageException( "emissaoGasesEstufa contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 38 goes to t6A.F71, after F73 has already been read.
	 */
	protected void setOpNaturC( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF71( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "opNaturC - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "opNaturC" );
			} else {
				throw new InvalidMessageException( "opNaturC contém um número inválido:" + valueArg );
			}
		}
	}

	protected void setOpNaturD( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF72( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "opNaturD - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "opNaturD" );
			} else {
				throw new InvalidMessageException( "opNaturD contém um número inválido:" + valueArg );
			}
		}
	}

	/**
	 * Record field 40 goes to t6A.F74. It is the last setter readFrom calls.
	 */
	protected void setSomaQuadro6A( String valueArg, AnexoR form ) {
		if ( valueArg != null ) {

			if ( StringUtil.isNumeric( valueArg ) ) {
				long value = Long.parseLong( valueArg );
				form.t6A.setF74( value, false );
			} else if ( StringUtil.isSignedNumeric( valueArg ) ) {
				throw new InvalidMessageException( "somaQuadro6A - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoR", "somaQuadro6A" );
			} else {
				throw new InvalidMessageException( "somaQuadro6A contém um número inválido:" + valueArg );
			}
		}
	}


	/**
	 * Overload that passes no file data map.
	 */
	public void readFrom( VariableSizeReader reader, AnexoR form ) {
		readFrom(reader, form, null);
	}
	/**
	 * Reads the forty fields in record order, each through readString with its width constant. A
	 * null buffer, or one made only of spaces of the full width, goes to the setter as null and
	 * leaves the form member untouched; anything else is checked and stored. A failure stops the
	 * loop at once, so fields read before it stay set in the form.
	 */
	public void readFrom( VariableSizeReader reader, AnexoR form, Map fileData ) {
		// Incremented before each read, so it holds the 1-based position of the field being
		// processed. A bad value in the third read is reported as field '3'.
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString( LOCAL_LENGTH );
			// Each blank literal must be exactly as long as the field width. A buffer that mixes
			// spaces and digits is not treated as blank and reaches the setter as read.
			if (( buffer == null ) || ( buffer.equals( " " ))) {
				setLocal( null, form );
			} else {
				setLocal( buffer, form );
			}
			currentField++;
			// Field 2, offset 1, width 12.
			buffer = reader.readString( BTTRANSBSRED_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setBTtransBSRed( null, form );
			} else {
				setBTtransBSRed( buffer, form );
			}
			currentField++;
			// Field 3, offset 13.
			buffer = reader.readString( BTTRANSBSNOR_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setBTtransBSNor( null, form );
			} else {
				setBTtransBSNor( buffer, form );
			}
			currentField++;
			// Field 4, offset 25, filling F7.
			buffer = reader.readString( TRANSBOASSIM_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setTransBOAssim( null, form );
			} else {
				setTransBOAssim( buffer, form );
			}
			currentField++;
			buffer = reader.readString( OPB1A20_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setOPB1A20( null, form );
			} else {
				setOPB1A20( buffer, form );
			}
			currentField++;
			buffer = reader.readString( OPSEMDEDUCAO_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setOpSemDeducao( null, form );
			} else {
				setOpSemDeducao( buffer, form );
			}
			currentField++;
			buffer = reader.readString( AQIBPASSIM_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setAqIBPAssim( null, form );
			} else {
				setAqIBPAssim( buffer, form );
			}
			currentField++;
			// Field 8, offset 73, filling F62.
			buffer = reader.readString( TOTALBT_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setTotalBT( null, form );
			} else {
				setTotalBT( buffer, form );
			}
			currentField++;
			buffer = reader.readString( IMOBILIZADO_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setImobilizado( null, form );
			} else {
				setImobilizado( buffer, form );
			}
			currentField++;
			buffer = reader.readString( EXISTTRED_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setExistTRed( null, form );
			} else {
				setExistTRed( buffer, form );
			}
			currentField++;
			buffer = reader.readString( EXISTTNOR_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setExistTNor( null, form );
			} else {
				setExistTNor( buffer, form );
			}
			currentField++;
			buffer = reader.readString( EXISTTINT_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setExistTInt( null, form );
			} else {
				setExistTInt( buffer, form );
			}
			currentField++;
			buffer = reader.readString( OUTROSBENSSERV_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setOutrosBensServ( null, form );
			} else {
				setOutrosBensServ( buffer, form );
			}
			currentField++;
			// Field 14, offset 145, filling F63.
			buffer = reader.readString( TOTALFAVSUJPASS_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setTotalFavSujPass( null, form );
			} else {
				setTotalFavSujPass( buffer, form );
			}
			currentField++;
			// Field 15, offset 157, filling F2.
			buffer = reader.readString( IFETRANSBSRED_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setIFEtransBSRed( null, form );
			} else {
				setIFEtransBSRed( buffer, form );
			}
			currentField++;
			buffer = reader.readString( IFETRANSBSRNOR_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setIFEtransBSRNor( null, form );
			} else {
				setIFEtransBSRNor( buffer, form );
			}
			currentField++;
			buffer = reader.readString( AQIBOASSIM_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setAqIBOAssim( null, form );
			} else {
				setAqIBOAssim( buffer, form );
			}
			currentField++;
			buffer = reader.readString( TOTALFAVESTADO_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setTotalFavEstado( null, form );
			} else {
				setTotalFavEstado( buffer, form );
			}
			currentField++;
			// Field 19 is two characters wide, so its blank literal has two spaces. A twelve-space
			// literal could never match here.
			buffer = reader.readString( OPALFGN3_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "  " ))) {
				setOpAlFGN3( null, form );
			} else {
				setOpAlFGN3( buffer, form );
			}
			currentField++;
			// Field 20 starts at offset 207 and feeds t10.
			buffer = reader.readString( IMPLIQUIDADO_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setImpLiquidado( null, form );
			} else {
				setImpLiquidado( buffer, form );
			}
			currentField++;
			// Field 21, offset 219.
			buffer = reader.readString( BTTRANSBSINT_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setBTtransBSInt( null, form );
			} else {
				setBTtransBSInt( buffer, form );
			}
			currentField++;
			buffer = reader.readString( IFETRANSBSINT_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setIFEtransBSInt( null, form );
			} else {
				setIFEtransBSInt( buffer, form );
			}
			currentField++;
			buffer = reader.readString( AQINTRAIMPLIQDECL_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setAqIntraImpLiqDecl( null, form );
			} else {
				setAqIntraImpLiqDecl( buffer, form );
			}
			currentField++;
			buffer = reader.readString( AQINTRAABRART15_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setAqIntraAbrArt15( null, form );
			} else {
				setAqIntraAbrArt15( buffer, form );
			}
			currentField++;
			buffer = reader.readString( AQINTRAABRART22_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setAqIntraAbrArt22( null, form );
			} else {
				setAqIntraAbrArt22( buffer, form );
			}
			currentField++;
			buffer = reader.readString( PRESTSERVSUJPASSESTM_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setPrestServSujPassEstM( null, form );
			} else {
				setPrestServSujPassEstM( buffer, form );
			}
			currentField++;
			// Field 27, offset 291, filling F13.
			buffer = reader.readString( IMPFAVORESTADOAQINTRA_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setImpFavorEstadoAqIntra( null, form );
			} else {
				setImpFavorEstadoAqIntra( buffer, form );
			}
			currentField++;
			buffer = reader.readString( IMPFAVORESTADOPRESTSERV_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setImpFavorEstadoPrestServ( null, form );
			} else {
				setImpFavorEstadoPrestServ( buffer, form );
			}
			currentField++;
			// Field 29, offset 315. If this blank test misses, setBtImportBens still drops
			// whitespace-only text through its own isBlank check.
			buffer = reader.readString( BTIMPORTBENS_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setBtImportBens( null, form );
			} else {
				setBtImportBens( buffer, form );
			}
			currentField++;
			buffer = reader.readString( IMPFAVORESTADOIMPORTBENS_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setImpFavorEstadoImportBens( null, form );
			} else {
				setImpFavorEstadoImportBens( buffer, form );
			}
			currentField++;
			// Field 31 starts the t6A block at offset 339.
			buffer = reader.readString( EFECTENTPAISESCOMUN_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setEfectEntPaisesComun( null, form );
			} else {
				setEfectEntPaisesComun( buffer, form );
			}
			currentField++;
			buffer = reader.readString( EFECTENTPAISESTERC_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setEfectEntPaisesTerc( null, form );
			} else {
				setEfectEntPaisesTerc( buffer, form );
			}
			currentField++;
			buffer = reader.readString( OURO_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setOuro( null, form );
			} else {
				setOuro( buffer, form );
			}
			currentField++;
			buffer = reader.readString( AQIMOVEISRENISENCAO_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setAqImoveisRenIsencao( null, form );
			} else {
				setAqImoveisRenIsencao( buffer, form );
			}
			currentField++;
			buffer = reader.readString( SUCATAS_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setSucatas( null, form );
			} else {
				setSucatas( buffer, form );
			}
			currentField++;
			buffer = reader.readString( SERVCCIVIL_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setServCCivil( null, form );
			} else {
				setServCCivil( buffer, form );
			}
			currentField++;
			// Field 37, offset 411, fills F73. The next two reads fill F71 and F72.
			buffer = reader.readString( EMISSAOGASESESTUFA_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setEmissaoGasesEstufa( null, form );
			} else {
				setEmissaoGasesEstufa( buffer, form );
			}
			currentField++;
			buffer = reader.readString( OPNATURC_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setOpNaturC( null, form );
			} else {
				setOpNaturC( buffer, form );
			}
			currentField++;
			buffer = reader.readString( OPNATURD_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setOpNaturD( null, form );
			} else {
				setOpNaturD( buffer, form );
			}
			currentField++;
			// Field 40 starts at offset 447, and the widths of all forty fields add up to 459.
			buffer = reader.readString( SOMAQUADRO6A_LENGTH );
			if (( buffer == null ) || ( buffer.equals( "            " ))) {
				setSomaQuadro6A( null, form );
			} else {
				setSomaQuadro6A( buffer, form );
			}

		} catch( Exception e ) {
			// Some exceptions carry no message, so the fallback to toString keeps at least the
			// exception class in the wrapped text.
			String msg = (e.getMessage()!=null?e.getMessage():e.toString());
			// The caught exception becomes the cause. An InvalidMessageException raised by a
			// setter is wrapped again, so callers see the field number followed by the setter's
			// message when it has one.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_AnexoR' : " + msg, e);
		}
	}

	/**
	 * Overload that passes no file data map.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoR form ) {
		writeTo( writer, form, null );
	}

	/**
	 * Writes the same forty fields in the same order and widths as readFrom. For each field, the
	 * presence flag picks between writeNumeric with the absolute value and a run of spaces as wide
	 * as the field. The flags, not the getters' defaults, decide blankness, so a stored 0 is
	 * written as a number and an unset field as spaces.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoR form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			// Math.abs drops any sign because the layout has no sign position, so a stored -150 is
			// written as 150. getLocal returns a byte, which Math.abs widens to int.
			if( form.t6.hasFLocal )
				writer.writeNumeric( Math.abs(getLocal(form)), LOCAL_LENGTH );
			else
				writer.writeString( " ", LOCAL_LENGTH );
			currentField++;
			// Field 2, written from F1 at width 12 or as twelve spaces.
			if( form.t6.hasF1 )
				writer.writeNumeric( Math.abs(getBTtransBSRed(form)), BTTRANSBSRED_LENGTH );
			else
				writer.writeString( "            ", BTTRANSBSRED_LENGTH );
			currentField++;
			if( form.t6.hasF3 )
				writer.writeNumeric( Math.abs(getBTtransBSNor(form)), BTTRANSBSNOR_LENGTH );
			else
				writer.writeString( "            ", BTTRANSBSNOR_LENGTH );
			currentField++;
			if( form.t6.hasF7 )
				writer.writeNumeric( Math.abs(getTransBOAssim(form)), TRANSBOASSIM_LENGTH );
			else
				writer.writeString( "            ", TRANSBOASSIM_LENGTH );
			currentField++;
			if( form.t6.hasF8 )
				writer.writeNumeric( Math.abs(getOPB1A20(form)), OPB1A20_LENGTH );
			else
				writer.writeString( "            ", OPB1A20_LENGTH );
			currentField++;
			if( form.t6.hasF9 )
				writer.writeNumeric( Math.abs(getOpSemDeducao(form)), OPSEMDEDUCAO_LENGTH );
			else
				writer.writeString( "            ", OPSEMDEDUCAO_LENGTH );
			currentField++;
			if( form.t6.hasF10 )
				writer.writeNumeric( Math.abs(getAqIBPAssim(form)), AQIBPASSIM_LENGTH );
			else
				writer.writeString( "            ", AQIBPASSIM_LENGTH );
			currentField++;
			// Field 8 writes F62.
			if( form.t6.hasF62 )
				writer.writeNumeric( Math.abs(getTotalBT(form)), TOTALBT_LENGTH );
			else
				writer.writeString( "            ", TOTALBT_LENGTH );
			currentField++;
			if( form.t6.hasF20 )
				writer.writeNumeric( Math.abs(getImobilizado(form)), IMOBILIZADO_LENGTH );
			else
				writer.writeString( "            ", IMOBILIZADO_LENGTH );
			currentField++;
			if( form.t6.hasF21 )
				writer.writeNumeric( Math.abs(getExistTRed(form)), EXISTTRED_LENGTH );
			else
				writer.writeString( "            ", EXISTTRED_LENGTH );
			currentField++;
			if( form.t6.hasF22 )
				writer.writeNumeric( Math.abs(getExistTNor(form)), EXISTTNOR_LENGTH );
			else
				writer.writeString( "            ", EXISTTNOR_LENGTH );
			currentField++;
			if( form.t6.hasF23 )
				writer.writeNumeric( Math.abs(getExistTInt(form)), EXISTTINT_LENGTH );
			else
				writer.writeString( "            ", EXISTTINT_LENGTH );
			currentField++;
			if( form.t6.hasF24 )
				writer.writeNumeric( Math.abs(getOutrosBensServ(form)), OUTROSBENSSERV_LENGTH );
			else
				writer.writeString( "            ", OUTROSBENSSERV_LENGTH );
			currentField++;
			// Field 14 writes F63, and the next two write F2 and F4, matching the read order.
			if( form.t6.hasF63 )
				writer.writeNumeric( Math.abs(getTotalFavSujPass(form)), TOTALFAVSUJPASS_LENGTH );
			else
				writer.writeString( "            ", TOTALFAVSUJPASS_LENGTH );
			currentField++;
			if( form.t6.hasF2 )
				writer.writeNumeric( Math.abs(getIFEtransBSRed(form)), IFETRANSBSRED_LENGTH );
			else
				writer.writeString( "            ", IFETRANSBSRED_LENGTH );
			currentField++;
			if( form.t6.hasF4 )
				writer.writeNumeric( Math.abs(getIFEtransBSRNor(form)), IFETRANSBSRNOR_LENGTH );
			else
				writer.writeString( "            ", IFETRANSBSRNOR_LENGTH );
			currentField++;
			if( form.t6.hasF11 )
				writer.writeNumeric( Math.abs(getAqIBOAssim(form)), AQIBOASSIM_LENGTH );
			else
				writer.writeString( "            ", AQIBOASSIM_LENGTH );
			currentField++;
			// Field 18 writes F64, the last twelve-character field before the two-character one.
			if( form.t6.hasF64 )
				writer.writeNumeric( Math.abs(getTotalFavEstado(form)), TOTALFAVESTADO_LENGTH );
			else
				writer.writeString( "            ", TOTALFAVESTADO_LENGTH );
			currentField++;
			// Uses writeString, not writeNumeric, because the value is the translated text from
			// getOpAlFGN3. The else branch writes two spaces to keep the two-character width.
			if( form.t6.hasF1A )
				writer.writeString( getOpAlFGN3(form), OPALFGN3_LENGTH );
			else
				writer.writeString( "  ", OPALFGN3_LENGTH );
			currentField++;
			// Field 20 takes both its flag and its value from t10.
			if( form.t10.hasF264 )
				writer.writeNumeric( Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH );
			else
				writer.writeString( "            ", IMPLIQUIDADO_LENGTH );
			currentField++;
			// Fields 21 and 22 write F5 and F6.
			if( form.t6.hasF5 )
				writer.writeNumeric( Math.abs(getBTtransBSInt(form)), BTTRANSBSINT_LENGTH );
			else
				writer.writeString( "            ", BTTRANSBSINT_LENGTH );
			currentField++;
			if( form.t6.hasF6 )
				writer.writeNumeric( Math.abs(getIFEtransBSInt(form)), IFETRANSBSINT_LENGTH );
			else
				writer.writeString( "            ", IFETRANSBSINT_LENGTH );
			currentField++;
			if( form.t6.hasF12 )
				writer.writeNumeric( Math.abs(getAqIntraImpLiqDecl(form)), AQINTRAIMPLIQDECL_LENGTH );
			else
				writer.writeString( "            ", AQINTRAIMPLIQDECL_LENGTH );
			currentField++;
			if( form.t6.hasF14 )
				writer.writeNumeric( Math.abs(getAqIntraAbrArt15(form)), AQINTRAABRART15_LENGTH );
			else
				writer.writeString( "            ", AQINTRAABRART15_LENGTH );
			currentField++;
			if( form.t6.hasF15 )
				writer.writeNumeric( Math.abs(getAqIntraAbrArt22(form)), AQINTRAABRART22_LENGTH );
			else
				writer.writeString( "            ", AQINTRAABRART22_LENGTH );
			currentField++;
			if( form.t6.hasF16 )
				writer.writeNumeric( Math.abs(getPrestServSujPassEstM(form)), PRESTSERVSUJPASSESTM_LENGTH );
			else
				writer.writeString( "            ", PRESTSERVSUJPASSESTM_LENGTH );
			currentField++;
			// Field 27 writes F13 after F16, as in readFrom.
			if( form.t6.hasF13 )
				writer.writeNumeric( Math.abs(getImpFavorEstadoAqIntra(form)), IMPFAVORESTADOAQINTRA_LENGTH );
			else
				writer.writeString( "            ", IMPFAVORESTADOAQINTRA_LENGTH );
			currentField++;
			if( form.t6.hasF17 )
				writer.writeNumeric( Math.abs(getImpFavorEstadoPrestServ(form)), IMPFAVORESTADOPRESTSERV_LENGTH );
			else
				writer.writeString( "            ", IMPFAVORESTADOPRESTSERV_LENGTH );
			currentField++;
			// Field 29. An unset F18 is written as spaces, which setBtImportBens treats as absent
			// when the record is read back.
			if( form.t6.hasF18 )
				writer.writeNumeric( Math.abs(getBtImportBens(form)), BTIMPORTBENS_LENGTH );
			else
				writer.writeString( "            ", BTIMPORTBENS_LENGTH );
			currentField++;
			if( form.t6.hasF19 )
				writer.writeNumeric( Math.abs(getImpFavorEstadoImportBens(form)), IMPFAVORESTADOIMPORTBENS_LENGTH );
			else
				writer.writeString( "            ", IMPFAVORESTADOIMPORTBENS_LENGTH );
			currentField++;
			// From here to field 40, the flags and values come from t6A.
			if( form.t6A.hasF65 )
				writer.writeNumeric( Math.abs(getEfectEntPaisesComun(form)), EFECTENTPAISESCOMUN_LENGTH );
			else
				writer.writeString( "            ", EFECTENTPAISESCOMUN_LENGTH );
			currentField++;
			if( form.t6A.hasF66 )
				writer.writeNumeric( Math.abs(getEfectEntPaisesTerc(form)), EFECTENTPAISESTERC_LENGTH );
			else
				writer.writeString( "            ", EFECTENTPAISESTERC_LENGTH );
			currentField++;
			if( form.t6A.hasF67 )
				writer.writeNumeric( Math.abs(getOuro(form)), OURO_LENGTH );
			else
				writer.writeString( "            ", OURO_LENGTH );
			currentField++;
			if( form.t6A.hasF68 )
				writer.writeNumeric( Math.abs(getAqImoveisRenIsencao(form)), AQIMOVEISRENISENCAO_LENGTH );
			else
				writer.writeString( "            ", AQIMOVEISRENISENCAO_LENGTH );
			currentField++;
			if( form.t6A.hasF69 )
				writer.writeNumeric( Math.abs(getSucatas(form)), SUCATAS_LENGTH );
			else
				writer.writeString( "            ", SUCATAS_LENGTH );
			currentField++;
			if( form.t6A.hasF70 )
				writer.writeNumeric( Math.abs(getServCCivil(form)), SERVCCIVIL_LENGTH );
			else
				writer.writeString( "            ", SERVCCIVIL_LENGTH );
			currentField++;
			// Field 37 writes F73 before F71 and F72, matching readFrom.
			if( form.t6A.hasF73 )
				writer.writeNumeric( Math.abs(getEmissaoGasesEstufa(form)), EMISSAOGASESESTUFA_LENGTH );
			else
				writer.writeString( "            ", EMISSAOGASESESTUFA_LENGTH );
			currentField++;
			if( form.t6A.hasF71 )
				writer.writeNumeric( Math.abs(getOpNaturC(form)), OPNATURC_LENGTH );
			else
				writer.writeString( "            ", OPNATURC_LENGTH );
			currentField++;
			if( form.t6A.hasF72 )
				writer.writeNumeric( Math.abs(getOpNaturD(form)), OPNATURD_LENGTH );
			else
				writer.writeString( "            ", OPNATURD_LENGTH );
			currentField++;
			// Field 40 writes F74 and closes the 459-character layout.
			if( form.t6A.hasF74 )
				writer.writeNumeric( Math.abs(getSomaQuadro6A(form)), SOMAQUADRO6A_LENGTH );
			else
				writer.writeString( "            ", SOMAQUADRO6A_LENGTH );

		} catch( Exception e ) {
			// Unlike readFrom, always uses toString, so the text includes the exception class. The
			// bracketed number is the 1-based position of the field being written.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
