/*
 * Reads and writes one fixed-width record of type 30, 134 characters wide: a 2-character type,
 * eight 12-character amounts and 36 characters of filler. readFrom consumes the fields strictly in
 * order and passes each through its protected setter, which validates the text and stores the
 * amount in form.t6. writeTo emits the same fields in the same order, using each hasF flag to
 * choose between the getter's value and an empty numeric. The record order is F12, F14, F15, F16,
 * F13, F17, F18, F19, so a field's position does not follow its form number. The fileData map is
 * never read or written here.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB30
{
	/**
	 * Widths in record order; 2 + 8 × 12 + 36 = 134, the whole record, and each read or write call
	 * consumes exactly one of them.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int AQINTRAIMPLIQDECL_LENGTH = 12;
	public static final int AQINTRAABRART15_LENGTH = 12;
	public static final int AQINTRAABRART22_LENGTH = 12;
	public static final int PRESTSERVSUJPASSESTM_LENGTH = 12;
	public static final int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	public static final int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	public static final int BTIMPORTBENS_LENGTH = 12;
	public static final int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	public static final int FILLER_LENGTH = 36;
	
	protected String getTipoRegisto()
	{
		return "30";
	}
	
	/**
	 * Each getter returns 0 for an unset field, but writeTo tests the same hasF flag first, so
	 * that fallback is never written.
	 */
	protected long getAqIntraImpLiqDecl(Rosto form)
	{
		if (form.t6.hasF12)
			return form.t6.getF12();
		else
			return 0l;
	}

	protected long getAqIntraAbrArt15(Rosto form)
	{
		if (form.t6.hasF14)
			return form.t6.getF14();
		else
			return 0l;
	}

	protected long getAqIntraAbrArt22(Rosto form)
	{
		if (form.t6.hasF15)
			return form.t6.getF15();
		else
			return 0l;
	}

	protected long getPrestServSujPassEstM(Rosto form)
	{
		if (form.t6.hasF16)
			return form.t6.getF16();
		else
			return 0l;
	}

	/**
	 * The fifth record field maps to F13, after F16, so getters and setters are paired by field
	 * name rather than by form number.
	 */
	protected long getImpFavorEstadoAqIntra(Rosto form)
	{
		if (form.t6.hasF13)
			return form.t6.getF13();
		else
			return 0l;
	}

	protected long getImpFavorEstadoPrestServ(Rosto form)
	{
		if (form.t6.hasF17)
			return form.t6.getF17();
		else
			return 0l;
	}

	protected long getBtImportBens(Rosto form)
	{
		if (form.t6.hasF18)
			return form.t6.getF18();
		else
			return 0l;
	}

	protected long getImpFavorEstadoImportBens(Rosto form)
	{
		if (form.t6.hasF19)
			return form.t6.getF19();
		else
			return 0l;
	}

	protected String getFiller()
	{
		
		// The literal 36 must stay equal to FILLER_LENGTH.
		return StringUtil.padSpaces(null,36);
	}

	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		
		// Null or empty text is accepted without a check; readFrom passes null when the two
		// characters are empty per StringUtil.isEmpty.
		if ((value == null) || ("".equals(value)))
			return;
		
		if ((value == null) || (!value.equals("30")))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 30 diferente do que se tentou atribuir: " + value);
	}
	
	protected void setAqIntraImpLiqDecl(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		// Text isNumeric rejects fails: a signed value such as "-00000001500" gets the message
		// naming record and field, anything else the generic one.
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","aqIntraImpLiqDecl");
			else
				throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:" + valueArg);
		}
		// At most twelve digits reach here from readFrom, so parseLong cannot overflow.
		long value = Long.parseLong(valueArg);
		form.t6.setF12(value,false);
	}
	
	protected void setAqIntraAbrArt15(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","aqIntraAbrArt15");
			else
				throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF14(value,false);
	}
	
	protected void setAqIntraAbrArt22(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","aqIntraAbrArt22");
			else
				throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF15(value,false);
	}
	
	protected void setPrestServSujPassEstM(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","prestServSujPassEstM");
			else
				throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF16(value,false);
	}
	
	protected void setImpFavorEstadoAqIntra(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","impFavorEstadoAqIntra");
			else
				throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		// Stores the fifth record field in F13, matching getImpFavorEstadoAqIntra and the writeTo
		// order.
		form.t6.setF13(value,false);
	}
	
	protected void setImpFavorEstadoPrestServ(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","impFavorEstadoPrestServ");
			else
				throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF17(value,false);
	}
	
	protected void setBtImportBens(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		// Unlike the first six amount setters, this one and setImpFavorEstadoImportBens return
		// quietly on whitespace-only text (StringUtils.isBlank), so a space-filled field leaves
		// F18 unset instead of reaching the isNumeric check and failing.
		if (StringUtils.isBlank(valueArg))
			return;

		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","btImportBens");
			else
				throw new InvalidMessageException("btImportBens contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF18(value,false);
	}
	
	protected void setImpFavorEstadoImportBens(String valueArg,Rosto form)
	{
		if (valueArg == null)
			return;
		
		// Same blank check as setBtImportBens: an all-space field leaves F19 unset rather than
		// raising an invalid-number error.
		if (StringUtils.isBlank(valueArg))
			return;
		
		if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB30","impFavorEstadoImportBens");
			else
				throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6.setF19(value,false);
	}
	
	public void readFrom(VariableSizeReader reader,Rosto form)
	{
		// Passes null for fileData, which this record never uses.
		readFrom(reader,form,null);
	}
	public void readFrom(VariableSizeReader reader,Rosto form,Map fileData)
	{
		int currentField = 0;
		try
		{
			//	TipoRegisto
			currentField++;
			String value = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(value))
				setTipoRegisto(value);
			else
				setTipoRegisto(null);

			//	AqIntraImpLiqDecl
			currentField++;
			value = reader.readString(AQINTRAIMPLIQDECL_LENGTH);
			// A value NumberUtil.isZero accepts goes to the setter as null and leaves F12 unset,
			// so a zero amount read in later comes back out through the empty-value branch of
			// writeTo; the same holds for the other seven amounts.
			if (!NumberUtil.isZero(value))
				setAqIntraImpLiqDecl(value,form);
			else
				setAqIntraImpLiqDecl(null,form);

			//	AqIntraAbrArt15
			currentField++;
			value = reader.readString(AQINTRAABRART15_LENGTH);
			if (!NumberUtil.isZero(value))
				setAqIntraAbrArt15(value,form);
			else
				setAqIntraAbrArt15(null,form);

			//	AqIntraAbrArt22
			currentField++;
			value = reader.readString(AQINTRAABRART22_LENGTH);
			if (!NumberUtil.isZero(value))
				setAqIntraAbrArt22(value,form);
			else
				setAqIntraAbrArt22(null,form);

			//	PrestServSujPassEstM
			currentField++;
			value = reader.readString(PRESTSERVSUJPASSESTM_LENGTH);
			if (!NumberUtil.isZero(value))
				setPrestServSujPassEstM(value,form);
			else
				setPrestServSujPassEstM(null,form);

			//	ImpFavorEstadoAqIntra
			currentField++;
			value = reader.readString(IMPFAVORESTADOAQINTRA_LENGTH);
			if (!NumberUtil.isZero(value))
				setImpFavorEstadoAqIntra(value,form);
			else
				setImpFavorEstadoAqIntra(null,form);

			//	ImpFavorEstadoPrestServ
			currentField++;
			value = reader.readString(IMPFAVORESTADOPRESTSERV_LENGTH);
			if (!NumberUtil.isZero(value))
				setImpFavorEstadoPrestServ(value,form);
			else
				setImpFavorEstadoPrestServ(null,form);

			//	BtImportBens
			currentField++;
			value = reader.readString(BTIMPORTBENS_LENGTH);
			// Text that isZero does not treat as zero still reaches setBtImportBens, whose isBlank
			// check then skips whitespace-only input.
			if (!NumberUtil.isZero(value))
				setBtImportBens(value,form);
			else
				setBtImportBens(null,form);

			//	ImpFavorEstadoImportBens
			currentField++;
			value = reader.readString(IMPFAVORESTADOIMPORTBENS_LENGTH);
			if (!NumberUtil.isZero(value))
				setImpFavorEstadoImportBens(value,form);
			else
				setImpFavorEstadoImportBens(null,form);

			//	Filler
			currentField++;
			// Read only to advance the reader past the full 134 characters; the content is not
			// checked.
			value = reader.readString(FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Any failure, setter exceptions included, is rewrapped with the 1-based field number,
			// counting the type as 1, e.g. a signed btImportBens value reports field '8' and a bad
			// ImpFavorEstadoImportBens field '9'.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB30' : " + msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer,Rosto form)
	{
		// Passes null for fileData, which this record never uses.
		writeTo(writer,form,null);
	}
	public void writeTo(VariableSizeWriter writer,Rosto form,Map fileData)
	{
		int currentField = 0;
		try
		{
			//	TipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

			//	AqIntraImpLiqDecl
			currentField++;
			// Each amount is written as its magnitude via Math.abs because the fields carry no
			// sign, e.g. a stored -1500 is written as 1500; unset fields use the empty-value
			// writeNumeric call.
			if (form.t6.hasF12)
				writer.writeNumeric(Math.abs(getAqIntraImpLiqDecl(form)),AQINTRAIMPLIQDECL_LENGTH);
			else
				writer.writeNumeric("",AQINTRAIMPLIQDECL_LENGTH);

			//	AqIntraAbrArt15
			currentField++;
			if (form.t6.hasF14)
				writer.writeNumeric(Math.abs(getAqIntraAbrArt15(form)),AQINTRAABRART15_LENGTH);
			else
				writer.writeNumeric("",AQINTRAABRART15_LENGTH);

			//	AqIntraAbrArt22
			currentField++;
			if (form.t6.hasF15)
				writer.writeNumeric(Math.abs(getAqIntraAbrArt22(form)),AQINTRAABRART22_LENGTH);
			else
				writer.writeNumeric("",AQINTRAABRART22_LENGTH);

			//	PrestServSujPassEstM
			currentField++;
			if (form.t6.hasF16)
				writer.writeNumeric(Math.abs(getPrestServSujPassEstM(form)),PRESTSERVSUJPASSESTM_LENGTH);
			else
				writer.writeNumeric("",PRESTSERVSUJPASSESTM_LENGTH);

			//	ImpFavorEstadoAqIntra
			currentField++;
			// Fifth in the record, taken from F13, so it must stay between the F16 and F17 fields.
			if (form.t6.hasF13)
				writer.writeNumeric(Math.abs(getImpFavorEstadoAqIntra(form)),IMPFAVORESTADOAQINTRA_LENGTH);
			else
				writer.writeNumeric("",IMPFAVORESTADOAQINTRA_LENGTH);

			//	ImpFavorEstadoPrestServ
			currentField++;
			if (form.t6.hasF17)
				writer.writeNumeric(Math.abs(getImpFavorEstadoPrestServ(form)),IMPFAVORESTADOPRESTSERV_LENGTH);
			else
				writer.writeNumeric("",IMPFAVORESTADOPRESTSERV_LENGTH);

			//	BtImportBens
			currentField++;
			if (form.t6.hasF18)
				writer.writeNumeric(Math.abs(getBtImportBens(form)),BTIMPORTBENS_LENGTH);
			else
				writer.writeNumeric("",BTIMPORTBENS_LENGTH);

			//	ImpFavorEstadoImportBens
			currentField++;
			if (form.t6.hasF19)
				writer.writeNumeric(Math.abs(getImpFavorEstadoImportBens(form)),IMPFAVORESTADOIMPORTBENS_LENGTH);
			else
				writer.writeNumeric("",IMPFAVORESTADOIMPORTBENS_LENGTH);

			//	Filler
			currentField++;
			// Completes the 134 characters that readFrom expects to consume.
			writer.writeString(getFiller(),FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Write failures report the same 1-based field number, e.g. [10] for the filler.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
		}
	}
}
