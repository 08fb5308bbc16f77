/*
 * Maps one fixed-width text record of type "32" to and from the t6 table of an AnexoR form.
 * readFrom takes eleven fields from the reader in a fixed order, and passes each to a setter that
 * checks it and stores it in t6. writeTo emits the same fields, in the same order and widths, from
 * the getters. The two methods must keep the same field order and widths, or records written by
 * one cannot be parsed by the other. Any exception during either pass is rethrown as
 * InvalidMessageException, tagged with the 1-based index of the field being processed.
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
 * R32
 */
public class IVAFileRegistoR32V10
{

	/**
	 * The widths give a record of 2 + 1 + 8×12 + 35 = 134 characters; readFrom and writeTo use
	 * literal widths rather than these constants, so changing a constant alone does not change the
	 * layout.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int LOCAL_LENGTH = 1;
	public static final int AQINTRAIMPLIQDECL_LENGTH = 12;
	public static final int AQINTRAABRART15_LENGTH = 12;
	public static final int AQINTRAABRART22_LENGTH = 12;
	public static final int PRESTSERVSUJPASSESTM_LENGTH = 12;
	public static final int IMPFAVORESTADOAQINTRA_LENGTH = 12;
	public static final int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
	public static final int BTIMPORTBENS_LENGTH = 12;
	public static final int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
	public static final int FILLER_LENGTH = 35;

	protected String getTipoRegisto()
	{
		return "32";
	}

	/**
	 * Returns 0 when the field is absent, but writeTo checks hasFLocal itself, so this default is
	 * never written.
	 */
	protected byte getLocal(AnexoR form)
	{
		if (form.t6.hasFLocal)
		{
			return form.t6.getFLocal();
		}
		return 0;
	}

	/**
	 * Like the other amount getters, this returns 0 for an absent field; writeTo tests the
	 * has-flag first and writes an empty numeric instead.
	 */
	protected long getAqIntraImpLiqDecl(AnexoR form)
	{
		if (form.t6.hasF12)
		{
			return form.t6.getF12();
		}
		return 0;
	}

	protected long getAqIntraAbrArt15(AnexoR form)
	{
		if (form.t6.hasF14)
		{
			return form.t6.getF14();
		}
		return 0;
	}

	protected long getAqIntraAbrArt22(AnexoR form)
	{
		if (form.t6.hasF15)
		{
			return form.t6.getF15();
		}
		return 0;
	}

	protected long getPrestServSujPassEstM(AnexoR form)
	{
		if (form.t6.hasF16)
		{
			return form.t6.getF16();
		}
		return 0;
	}

	protected long getImpFavorEstadoAqIntra(AnexoR form)
	{
		if (form.t6.hasF13)
		{
			return form.t6.getF13();
		}
		return 0;
	}

	protected long getImpFavorEstadoPrestServ(AnexoR form)
	{
		if (form.t6.hasF17)
		{
			return form.t6.getF17();
		}
		return 0;
	}

	protected long getBtImportBens(AnexoR form)
	{
		if (form.t6.hasF18)
		{
			return form.t6.getF18();
		}
		return 0;
	}

	protected long getImpFavorEstadoImportBens(AnexoR form)
	{
		if (form.t6.hasF19)
		{
			return form.t6.getF19();
		}
		return 0;
	}

	/**
	 * Supplies the text written as the last field, 35 wide, after all the amounts.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 35);
	}

	/**
	 * Accepts null or empty, which readFrom passes when the buffer is empty, and "32"; any other
	 * value throws, so a record of another type is rejected at field 1.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if ((value == null) || (value.length() == 0))
		{
		}
		else if (value != null && (!value.equals("32")))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 32 diferente do que se tentou atribuir: " + value);
		}
	}

	/**
	 * The allowed values are checked with a substring test on "1,2,3", so a one-character read
	 * such as "2" is found. The numeric checks then run before parsing, and a sign yields its own
	 * message. A null value leaves the form untouched.
	 */
	protected void setLocal(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!("1,2,3".indexOf(value = valueArg) != -1))
		{
			throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + value);
		}
		else if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10", "local");
			}
			else
			{
				throw new InvalidMessageException("local contém um número inválido:" + value);
			}
		}
		else
		{
			// The allowed values 1 to 3 fit in a byte, so parseByte cannot overflow here.
			byte bvalue = Byte.parseByte(value);
			form.t6.setFLocal(bvalue, false);
		}
	}

	/**
	 * Null means the field was zero or absent in the record, and leaves F12 unset. A value with a
	 * sign gets the unsigned-field message, and any other non-numeric text gets the invalid-number
	 * message. With 12 digits at most, parseLong stays in range: 999999999999 is far below
	 * Long.MAX_VALUE.
	 */
	protected void setAqIntraImpLiqDecl(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"aqIntraImpLiqDecl");
			}
			else
			{
				throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF12(svalue, false);
		}
	}

	protected void setAqIntraAbrArt15(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"aqIntraAbrArt15");
			}
			else
			{
				throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF14(svalue, false);
		}
	}

	protected void setAqIntraAbrArt22(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"aqIntraAbrArt22");
			}
			else
			{
				throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF15(svalue, false);
		}
	}

	protected void setPrestServSujPassEstM(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"prestServSujPassEstM");
			}
			else
			{
				throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF16(svalue, false);
		}
	}

	/**
	 * Stores into F13, although in the record this field comes after the F16 field; t6 numbering
	 * and record order differ.
	 */
	protected void setImpFavorEstadoAqIntra(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"impFavorEstadoAqIntra");
			}
			else
			{
				throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF13(svalue, false);
		}
	}

	protected void setImpFavorEstadoPrestServ(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"impFavorEstadoPrestServ");
			}
			else
			{
				throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF17(svalue, false);
		}
	}

	/**
	 * This setter and the next one are the only ones that also treat a blank string as absent; in
	 * the other setters a blank value goes on to the numeric checks.
	 */
	protected void setBtImportBens(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (StringUtils.isBlank(valueArg))
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10", "btImportBens");
			}
			else
			{
				throw new InvalidMessageException("btImportBens contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF18(svalue, false);
		}
	}

	protected void setImpFavorEstadoImportBens(String valueArg, AnexoR form)
	{
		String value = null;
		if (valueArg == null)
		{
		}
		else if (StringUtils.isBlank(valueArg))
		{
		}
		else if (!StringUtil.isNumeric(value = valueArg))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR32V10",
						"impFavorEstadoImportBens");
			}
			else
			{
				throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:" + value);
			}
		}
		else
		{
			long svalue = Long.parseLong(value);
			form.t6.setF19(svalue, false);
		}
	}

	/**
	 * Reads without the extra file data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoR form)
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
	{
		// Counts the fields as they are processed, so the error message names the failing field;
		// for example a bad value in the fourth field, aqIntraAbrArt15, reports '4'.
		int currentField = 0;
		try
		{
			currentField++;
			// TipoRegisto is the one field tested with StringUtil.isEmpty; all later fields are
			// tested with NumberUtil.isZero, and such a buffer reaches its setter as null.
			String buffer = reader.readString(2);
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			}
			else
			{
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(1);
			if (!((NumberUtil.isZero(buffer))))
			{
				setLocal(buffer, form);
			}
			else
			{
				setLocal(null, form);
			}
			currentField++;
			// The eight 12-character amounts are read in the order F12, F14, F15, F16, F13, F17,
			// F18, F19, and writeTo must keep this order.
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setAqIntraImpLiqDecl(buffer, form);
			}
			else
			{
				setAqIntraImpLiqDecl(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setAqIntraAbrArt15(buffer, form);
			}
			else
			{
				setAqIntraAbrArt15(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setAqIntraAbrArt22(buffer, form);
			}
			else
			{
				setAqIntraAbrArt22(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setPrestServSujPassEstM(buffer, form);
			}
			else
			{
				setPrestServSujPassEstM(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setImpFavorEstadoAqIntra(buffer, form);
			}
			else
			{
				setImpFavorEstadoAqIntra(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setImpFavorEstadoPrestServ(buffer, form);
			}
			else
			{
				setImpFavorEstadoPrestServ(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setBtImportBens(buffer, form);
			}
			else
			{
				setBtImportBens(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!((NumberUtil.isZero(buffer))))
			{
				setImpFavorEstadoImportBens(buffer, form);
			}
			else
			{
				setImpFavorEstadoImportBens(null, form);
			}
			currentField++;
			// The filler is read only to move the reader past the full 134-character record, and
			// its content is discarded.
			buffer = reader.readString(35);
		}
		catch (Exception e)
		{
			// Some exceptions carry no message, so the exception's toString is used instead of
			// null.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR32V10' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoR form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Each field is written from the form in the order readFrom expects, and the has-flags decide
	 * between a value and an empty numeric.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			// The type is always written as "32", whatever the form holds, so the record read back
			// passes setTipoRegisto.
			writer.writeString(getTipoRegisto(), 2);
			currentField++;
			// Math.abs drops any sign, which keeps output acceptable to the setters, since they
			// reject signed values; for example a stored -5 is written as 5. The byte is widened
			// to int here.
			if (form.t6.hasFLocal) { writer.writeNumeric(Math.abs(getLocal(form)), 1); } else { writer.writeNumeric("", 1); }
			currentField++;
			// An absent field is written as an empty numeric of full width, so the positions of
			// later fields do not shift.
			if (form.t6.hasF12) { writer.writeNumeric(Math.abs(getAqIntraImpLiqDecl(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF14) { writer.writeNumeric(Math.abs(getAqIntraAbrArt15(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF15) { writer.writeNumeric(Math.abs(getAqIntraAbrArt22(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF16) { writer.writeNumeric(Math.abs(getPrestServSujPassEstM(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF13) { writer.writeNumeric(Math.abs(getImpFavorEstadoAqIntra(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF17) { writer.writeNumeric(Math.abs(getImpFavorEstadoPrestServ(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF18) { writer.writeNumeric(Math.abs(getBtImportBens(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			if (form.t6.hasF19) { writer.writeNumeric(Math.abs(getImpFavorEstadoImportBens(form)), 12); } else { writer.writeNumeric("", 12); }
			currentField++;
			// The filler is written as field 11, bringing the record to its full 134 characters.
			writer.writeString(getFiller(), 35);
		}
		catch (Exception e)
		{
			// Unlike readFrom, this always uses toString and reports the field index in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
