/*
 * Converts record type 32 of the IVA declaration file between fixed-width text and table t6 of an
 * AnexoR form. readFrom reads eleven consecutive fields from a VariableSizeReader and passes each
 * through a setter that validates the text and stores it in form.t6. writeTo walks the same fields
 * in the same order, pulls values through the getters and writes each at the width its constant
 * declares. The two directions share only those width constants and the field order, so a change
 * to either must be made in both methods or records will shift out of alignment.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, since every method works on the AnexoR passed in. The record is 2 + 1
 * + 8 × 12 + 35 = 134 characters wide.
 */
public class IVAFileRegistoR32 {

	// Constant Fields Length
	public final static int TIPOREGISTO_LENGTH = 2;
	/**
	 * The eight 12-character widths below are in record order, which does not follow t6's
	 * numbering: the record holds F12, F14, F15, F16, F13, F17, F18, F19 in that sequence.
	 */
	public final static int LOCAL_LENGTH = 1;
	public final static int AQINTRAIMPLIQDECL_LENGTH = 12;
	public final static int AQINTRAABRART15_LENGTH = 12;
	public final static int AQINTRAABRART22_LENGTH = 12;
	public final static int PRESTSERVSUJPASSESTM_LENGTH = 12;
	public final static int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	public final static int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	public final static int BTIMPORTBENS_LENGTH = 12;
	public final static int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	public final static int FILLER_LENGTH = 35;

	// Auxiliary Fields
	protected String getTipoRegisto() {
		// Fixed record type; setTipoRegisto accepts only this same text.
		return "32";
	}

	/**
	 * Returns the stored local code, or 0 when t6 reports no value; the amount getters below
	 * follow the same pattern. writeTo tests each has flag before calling them, so this 0 fallback
	 * never reaches its output.
	 */
	protected byte getLocal(AnexoR form) {
		if(form.t6.hasFLocal ){
			return form.t6.getFLocal() ;
		}
		return 0;
	}

	protected long getAqIntraImpLiqDecl(AnexoR form) {
		if(form.t6.hasF12 ){
			return form.t6.getF12() ;
		}
		return 0;
	}

	protected long getAqIntraAbrArt15(AnexoR form) {
		if(form.t6.hasF14 ){
			return form.t6.getF14() ;
		}
		return 0;
	}
	
	
	protected long getAqIntraAbrArt22(AnexoR form) {
		if(form.t6.hasF15 ){
			return form.t6.getF15() ;
		}
		return 0;
	}
	
	protected long getPrestServSujPassEstM(AnexoR form) {
		if(form.t6.hasF16 ){
			return form.t6.getF16() ;
		}
		return 0;
	}

	/**
	 * Reads F13, which sits after F16 in the record.
	 */
	protected long getImpFavorEstadoAqIntra(AnexoR form) {
		if(form.t6.hasF13 ){
			return form.t6.getF13() ;
		}
		return 0;
	}
	

	protected long getImpFavorEstadoPrestServ(AnexoR form) {
		if(form.t6.hasF17 ){
			return form.t6.getF17() ;
		}
		return 0;
	}

	protected long getBtImportBens(AnexoR form) {
		if(form.t6.hasF18 ){
			return form.t6.getF18() ;
		}
		return 0;
	}
	

	protected long getImpFavorEstadoImportBens(AnexoR form) {
		if(form.t6.hasF19 ){
			return form.t6.getF19() ;
		}
		return 0;
	}
	
	/**
	 * Builds the trailing padding from null through StringUtil.padSpaces at FILLER_LENGTH; it
	 * carries no form data.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// Accessors
	protected void setTipoRegisto(String tipoRegisto) {
		if (tipoRegisto != null && tipoRegisto.length() != 0) {
			if (tipoRegisto.equals("32")) {
				return;
			}
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 32 diferente do que se tentou atribuir: " + tipoRegisto);
		}
	}

	/**
	 * Null means absent and leaves t6 untouched. Otherwise the text must occur inside "1,2,3" and
	 * also be numeric; for example "2" is stored as byte 2, while "4" fails the first check.
	 */
	protected void setLocal(String textLocal, AnexoR form) {
		if (textLocal != null) {
			// The membership check runs before the numeric one, so "-1" is reported as outside the
			// allowed values rather than as signed.
			if ("1,2,3".indexOf(textLocal) == -1) {
				throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + textLocal);
			}
			if (!StringUtil.isNumeric(textLocal)) {
				if (StringUtil.isSignedNumeric(textLocal))
					throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "local");
				else
					throw new InvalidMessageException("local contém um número inválido:" + textLocal);
			}
			byte localToUse = Byte.parseByte(textLocal);
			form.t6.setFLocal(localToUse,false);
		}
	}

	/**
	 * Every amount setter works the same way: null leaves the t6 field as it was, and non-numeric
	 * text throws before Long.parseLong is reached. Text that StringUtil.isSignedNumeric accepts
	 * gets its own message, which also names the record and the field.
	 */
	protected void setAqIntraImpLiqDecl(String textAqIntraImpLiqDecl, AnexoR form) {
		if (textAqIntraImpLiqDecl != null) {
			if (!StringUtil.isNumeric(textAqIntraImpLiqDecl)) {
				if (StringUtil.isSignedNumeric(textAqIntraImpLiqDecl))
					throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "aqIntraImpLiqDecl");
				else
					throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:" + textAqIntraImpLiqDecl);
			}
			// A 12-digit value is at most 999,999,999,999, well inside the range of a long.
			long aqIntraImpLiqDeclToUse = Long.parseLong(textAqIntraImpLiqDecl);
			// Stores into F12. The setters for F14, F15, F16, F13 and F17 repeat this code with
			// only the target field changed.
			form.t6.setF12(aqIntraImpLiqDeclToUse,false);
		}
	}

	protected void setAqIntraAbrArt15(String textAqIntraAbrArt15, AnexoR form) {
		if (textAqIntraAbrArt15 != null) {
			if (!StringUtil.isNumeric(textAqIntraAbrArt15)) {
				if (StringUtil.isSignedNumeric(textAqIntraAbrArt15))
					throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "aqIntraAbrArt15");
				else
					throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:" + textAqIntraAbrArt15);
			}
			long aqIntraAbrArt15ToUse = Long.parseLong(textAqIntraAbrArt15);
			form.t6.setF14(aqIntraAbrArt15ToUse,false);
		}
	}

	protected void setAqIntraAbrArt22(String textAqIntraAbrArt22, AnexoR form) {
		if (textAqIntraAbrArt22 != null) {
			if (!StringUtil.isNumeric(textAqIntraAbrArt22)) {
				if (StringUtil.isSignedNumeric(textAqIntraAbrArt22))
					throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "aqIntraAbrArt22");
				else
					throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:" + textAqIntraAbrArt22);
			}
			long aqIntraAbrArt22ToUse = Long.parseLong(textAqIntraAbrArt22);
			form.t6.setF15(aqIntraAbrArt22ToUse,false);
		}
	}

	protected void setPrestServSujPassEstM(String textPrestServSujPassEstM, AnexoR form) {
		if (textPrestServSujPassEstM != null) {
			if (!StringUtil.isNumeric(textPrestServSujPassEstM)) {
				if (StringUtil.isSignedNumeric(textPrestServSujPassEstM))
					throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "prestServSujPassEstM");
				else
					throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:" + textPrestServSujPassEstM);
			}
			long prestServSujPassEstMToUse = Long.parseLong(textPrestServSujPassEstM);
			form.t6.setF16(prestServSujPassEstMToUse,false);
		}
	}

	protected void setImpFavorEstadoAqIntra(String textImpFavorEstadoAqIntra, AnexoR form) {
		if (textImpFavorEstadoAqIntra != null) {
			if (!StringUtil.isNumeric(textImpFavorEstadoAqIntra)) {
				if (StringUtil.isSignedNumeric(textImpFavorEstadoAqIntra))
					throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "impFavorEstadoAqIntra");
				else
					throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:" + textImpFavorEstadoAqIntra);
			}
			long impFavorEstadoAqIntraToUse = Long.parseLong(textImpFavorEstadoAqIntra);
			form.t6.setF13(impFavorEstadoAqIntraToUse,false);
		}
	}

	protected void setImpFavorEstadoPrestServ(String textImpFavorEstadoPrestServ, AnexoR form) {
		if (textImpFavorEstadoPrestServ != null) {
			if (!StringUtil.isNumeric(textImpFavorEstadoPrestServ)) {
				if (StringUtil.isSignedNumeric(textImpFavorEstadoPrestServ))
					throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "impFavorEstadoPrestServ");
				else
					throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:" + textImpFavorEstadoPrestServ);
			}
			long impFavorEstadoPrestServToUse = Long.parseLong(textImpFavorEstadoPrestServ);
			form.t6.setF17(impFavorEstadoPrestServToUse,false);
		}
	}

	/**
	 * Unlike the earlier setters, this one and setImpFavorEstadoImportBens return early on blank
	 * text, so an all-space field leaves F18 unset instead of failing the numeric check.
	 */
	protected void setBtImportBens(String textBtImportBens, AnexoR form) {
		if (textBtImportBens != null) {
			if(StringUtils.isBlank(textBtImportBens))
				return;
			if (!StringUtil.isNumeric(textBtImportBens)) {
				if (StringUtil.isSignedNumeric(textBtImportBens))
					throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "btImportBens");
				else
					throw new InvalidMessageException("btImportBens contém um número inválido:" + textBtImportBens);
			}
			long btImportBensToUse = Long.parseLong(textBtImportBens);
			form.t6.setF18(btImportBensToUse,false);
		}
	}

	protected void setImpFavorEstadoImportBens(String textImpFavorEstadoImportBens, AnexoR form) {
		if (textImpFavorEstadoImportBens != null) {
			if(StringUtils.isBlank(textImpFavorEstadoImportBens))
				return;
			if (!StringUtil.isNumeric(textImpFavorEstadoImportBens)) {
				if (StringUtil.isSignedNumeric(textImpFavorEstadoImportBens))
					throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32", "impFavorEstadoImportBens");
				else
					throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:" + textImpFavorEstadoImportBens);
			}
			long impFavorEstadoImportBensToUse = Long.parseLong(textImpFavorEstadoImportBens);
			form.t6.setF19(impFavorEstadoImportBensToUse,false);
		}
	}

	/**
	 * Passes a null property map to the full overload.
	 */
	public void readFrom(VariableSizeReader vr, AnexoR form) {
		readFrom(vr, form,null);
	}

	/**
	 * Reads the fields strictly in record order, because readString takes no offset and each call
	 * continues from the previous one. position is raised before each field, so an exception is
	 * reported with the 1-based index of the field being read; for example, a bad
	 * aqIntraImpLiqDecl gives "Error parsing field '3'".
	 */
	public void readFrom(VariableSizeReader vr, AnexoR form,Map fileProperties) {
		// Normal Fields
		int position = 0;
		try {
			position++;
			String tipoRegistoString = vr.readString(TIPOREGISTO_LENGTH);
			// An empty type is passed on as null, which setTipoRegisto accepts.
			if (!StringUtil.isEmpty(tipoRegistoString)) {
				setTipoRegisto(tipoRegistoString);
			} else {
				setTipoRegisto(null);
			}
			position++;
			String localString = vr.readString(LOCAL_LENGTH);
			// When NumberUtil.isZero accepts the text, the setter receives null and leaves the t6
			// field as it was. Each amount field below makes the same choice.
			if (!NumberUtil.isZero(localString)) {
				setLocal(localString,form);
			} else {
				setLocal(null,form);
			}
			position++;
			String aqIntraImpLiqDeclString = vr.readString(AQINTRAIMPLIQDECL_LENGTH);
			if (!NumberUtil.isZero(aqIntraImpLiqDeclString)) {
				setAqIntraImpLiqDecl(aqIntraImpLiqDeclString,form);
			} else {
				setAqIntraImpLiqDecl(null,form);
			}
			position++;
			String aqIntraAbrArt15String = vr.readString(AQINTRAABRART15_LENGTH);
			if (!NumberUtil.isZero(aqIntraAbrArt15String)) {
				setAqIntraAbrArt15(aqIntraAbrArt15String,form);
			} else {
				setAqIntraAbrArt15(null,form);
			}
			position++;
			String aqIntraAbrArt22String = vr.readString(AQINTRAABRART22_LENGTH);
			if (!NumberUtil.isZero(aqIntraAbrArt22String)) {
				setAqIntraAbrArt22(aqIntraAbrArt22String,form);
			} else {
				setAqIntraAbrArt22(null,form);
			}
			position++;
			String prestServSujPassEstMString = vr.readString(PRESTSERVSUJPASSESTM_LENGTH);
			if (!NumberUtil.isZero(prestServSujPassEstMString)) {
				setPrestServSujPassEstM(prestServSujPassEstMString,form);
			} else {
				setPrestServSujPassEstM(null,form);
			}
			position++;
			String impFavorEstadoAqIntraString = vr.readString(IMPFAVORESTADOAQINTRA_LENGTH);
			if (!NumberUtil.isZero(impFavorEstadoAqIntraString)) {
				setImpFavorEstadoAqIntra(impFavorEstadoAqIntraString,form);
			} else {
				setImpFavorEstadoAqIntra(null,form);
			}
			position++;
			String impFavorEstadoPrestServString = vr.readString(IMPFAVORESTADOPRESTSERV_LENGTH);
			if (!NumberUtil.isZero(impFavorEstadoPrestServString)) {
				setImpFavorEstadoPrestServ(impFavorEstadoPrestServString,form);
			} else {
				setImpFavorEstadoPrestServ(null,form);
			}
			position++;
			String btImportBensString = vr.readString(BTIMPORTBENS_LENGTH);
			if (!NumberUtil.isZero(btImportBensString)) {
				setBtImportBens(btImportBensString,form);
			} else {
				setBtImportBens(null,form);
			}
			position++;
			String impFavorEstadoImportBensString = vr.readString(IMPFAVORESTADOIMPORTBENS_LENGTH);
			if (!NumberUtil.isZero(impFavorEstadoImportBensString)) {
				setImpFavorEstadoImportBens(impFavorEstadoImportBensString,form);
			} else {
				setImpFavorEstadoImportBens(null,form);
			}
			// Position 11 is the filler. Its content is read and then dropped, so the full record
			// width is consumed.
			position++;
			// Skip the filler
			vr.readString(FILLER_LENGTH);
		} catch (Exception exception) {
			// Some exceptions carry no message, so toString is used instead, and the original
			// exception is kept as the cause.
			String errorMessage = exception.getMessage() != null ? exception.getMessage() : exception.toString();
			throw new InvalidMessageException("Error parsing field '" + position + "' in record 'IVAFileRegistoR32' : " + errorMessage, exception);
		}

	}

	/**
	 * Passes a null property map to the full overload.
	 */
	public void writeTo(VariableSizeWriter vw, AnexoR form) {
		writeTo( vw,  form,null);
	}
	/**
	 * Writes the same fields, in the same order and at the same widths, that readFrom reads. Each
	 * present value goes through Math.abs, so a negative amount is written without its sign. An
	 * absent value is written as empty text at the field's width.
	 */
	public void writeTo(VariableSizeWriter vw, AnexoR form,Map fileProperties) {
		int position = 0;
		try {
			position++;
			// The type text comes from getTipoRegisto alone, not from the form.
			vw.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			position++;
			if(form.t6.hasFLocal) {
				vw.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
			}else {
				vw.writeNumeric("", LOCAL_LENGTH);
			}
			position++;
			if(form.t6.hasF12) {
				vw.writeNumeric(Math.abs(getAqIntraImpLiqDecl(form)), AQINTRAIMPLIQDECL_LENGTH);				
			} else {
				vw.writeNumeric("", AQINTRAIMPLIQDECL_LENGTH);
			}
			position++;
			if(form.t6.hasF14) {
				vw.writeNumeric(Math.abs(getAqIntraAbrArt15(form)), AQINTRAABRART15_LENGTH);	
			} else {
				vw.writeNumeric("", AQINTRAABRART15_LENGTH);
			}
			position++;
			if(form.t6.hasF15) {
				vw.writeNumeric(Math.abs(getAqIntraAbrArt22(form)), AQINTRAABRART22_LENGTH);
			} else {
				vw.writeNumeric("", AQINTRAABRART22_LENGTH);
			}
			position++;
			if(form.t6.hasF16) {
				vw.writeNumeric(Math.abs(getPrestServSujPassEstM(form)), PRESTSERVSUJPASSESTM_LENGTH);
			} else {
				vw.writeNumeric("", PRESTSERVSUJPASSESTM_LENGTH);
			}
			position++;
			// F13 is written here, after F16, matching its place in readFrom.
			if(form.t6.hasF13) {
				vw.writeNumeric(Math.abs(getImpFavorEstadoAqIntra(form)), IMPFAVORESTADOAQINTRA_LENGTH);
			} else {
				vw.writeNumeric("", IMPFAVORESTADOAQINTRA_LENGTH);
			}
			position++;
			if(form.t6.hasF17) {
				vw.writeNumeric(Math.abs(getImpFavorEstadoPrestServ(form)), IMPFAVORESTADOPRESTSERV_LENGTH);
			} else {
				vw.writeNumeric("", IMPFAVORESTADOPRESTSERV_LENGTH);
			}
			position++;
			if(form.t6.hasF18) {
				vw.writeNumeric(Math.abs(getBtImportBens(form)), BTIMPORTBENS_LENGTH);	
			} else {
				vw.writeNumeric("", BTIMPORTBENS_LENGTH);
			}
			position++;
			if(form.t6.hasF19) {
				vw.writeNumeric(Math.abs(getImpFavorEstadoImportBens(form)), IMPFAVORESTADOIMPORTBENS_LENGTH);
			} else {
				vw.writeNumeric("", IMPFAVORESTADOIMPORTBENS_LENGTH);
			}
			position++;
			// The filler closes the record at position 11.
			vw.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception exception) {
			// Unlike readFrom, this message always uses toString and shows the position in
			// brackets.
			throw new InvalidMessageException("Error constructing string [" + position + "]: " + exception.toString(), exception);
		}
	}
}
