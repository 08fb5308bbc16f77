/*
 * Reads and writes one fixed-width record, tagged "F02", of 172 characters, moving its values to
 * and from the t3 and t4 tables of an AnexoF form. readFrom takes the fields in a fixed order: a
 * 3-character record type, nine 1-character flags, five 11-character and seven 12-character
 * amounts, then a 21-character filler. Each piece goes to a setF... method that checks it and
 * stores it in the form. writeTo walks the same order, pulling values through the getF... methods
 * and writing them at the same widths. Both directions count the current field and rewrap any
 * failure as an InvalidMessageException that names that field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF02V05
{
	/**
	 * Field widths in characters, in record order; they add up to 172 (3 + 9×1 + 5×11 + 7×12 +
	 * 21). readFrom and writeTo use literal widths that must stay in step with these values.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int F102_LENGTH = 1;
	public static final int F103_LENGTH = 1;
	public static final int F104_LENGTH = 1;
	public static final int F105_LENGTH = 1;
	public static final int F106_LENGTH = 1;
	public static final int F107_LENGTH = 1;
	public static final int F108_LENGTH = 1;
	public static final int F109_LENGTH = 1;
	public static final int F110_LENGTH = 1;
	public static final int F111_LENGTH = 11;
	public static final int F112_LENGTH = 11;
	public static final int F113_LENGTH = 11;
	public static final int F114_LENGTH = 11;
	public static final int F115_LENGTH = 11;
	public static final int F116_LENGTH = 12;
	public static final int F117_LENGTH = 12;
	public static final int F118_LENGTH = 12;
	public static final int F119_LENGTH = 12;
	public static final int F121_LENGTH = 12;
	public static final int F122_LENGTH = 12;
	public static final int F123_LENGTH = 12;
	public static final int FILLER_LENGTH = 21;
	
	/**
	 * Fixed record tag written as the first 3 characters, and the only non-empty value
	 * setTipoRegisto accepts on read.
	 */
	protected String getTipoRegisto()
	{
		return "F02";
	}
	
	/**
	 * Turns the form's S/N flag into the file's marker: "S" becomes "X" and "N" becomes a blank.
	 * Any other stored value passes through unchanged. Returns null when f102 is unset, but
	 * writeTo checks f102 itself first and writes a blank in that case, so the null is never
	 * written.
	 */
	protected String getF102(AnexoF form)
	{
		if (form.t3.f102 != null)
		{
			String res = form.t3.getF102();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	/**
	 * Same S→"X", N→blank mapping as getF102, applied to f103; getF104 through getF110 repeat it
	 * for their own fields.
	 */
	protected String getF103(AnexoF form)
	{
		if (form.t3.f103 != null)
		{
			String res = form.t3.getF103();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF104(AnexoF form)
	{
		if (form.t3.f104 != null)
		{
			String res = form.t3.getF104();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF105(AnexoF form)
	{
		if (form.t3.f105 != null)
		{
			String res = form.t3.getF105();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF106(AnexoF form)
	{
		if (form.t3.f106 != null)
		{
			String res = form.t3.getF106();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF107(AnexoF form)
	{
		if (form.t3.f107 != null)
		{
			String res = form.t3.getF107();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF108(AnexoF form)
	{
		if (form.t3.f108 != null)
		{
			String res = form.t3.getF108();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF109(AnexoF form)
	{
		if (form.t3.f109 != null)
		{
			String res = form.t3.getF109();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	protected String getF110(AnexoF form)
	{
		if (form.t3.f110 != null)
		{
			String res = form.t3.getF110();
			if (res.equals("S")) res = "X";
			else if (res.equals("N")) res = " ";
			return res;
		}
		return null;
	}
	
	/**
	 * Returns 0 when hasF111 is false. writeTo tests hasF111 before calling, so that 0 never
	 * reaches the file; other callers cannot tell "absent" from a stored zero.
	 */
	protected long getF111(AnexoF form)
	{
        if (form.t3.hasF111) return form.t3.getF111();
		return 0;
	}
	
	protected long getF112(AnexoF form)
	{
        if (form.t3.hasF112) return form.t3.getF112();
		return 0;
	}
	
	protected long getF113(AnexoF form)
	{
        if (form.t3.hasF113) return form.t3.getF113();
		return 0;
	}
	
	protected long getF114(AnexoF form)
	{
        if (form.t3.hasF114) return form.t3.getF114();
		return 0;
	}
	
	protected long getF115(AnexoF form)
	{
        if (form.t3.hasF115) return form.t3.getF115();
		return 0;
	}
	
	protected long getF116(AnexoF form)
	{
        if (form.t3.hasF116) return form.t3.getF116();
		return 0;
	}
	
	/**
	 * F117 and the amounts after it come from table t4, unlike F111–F116, which come from t3.
	 */
	protected long getF117(AnexoF form)
	{
        if (form.t4.hasF117) return form.t4.getF117();
		return 0;
	}
	
	protected long getF118(AnexoF form)
	{
        if (form.t4.hasF118) return form.t4.getF118();
		return 0;
	}
	
	protected long getF119(AnexoF form)
	{
        if (form.t4.hasF119) return form.t4.getF119();
		return 0;
	}
	
	protected long getF121(AnexoF form)
	{
        if (form.t4.hasF121) return form.t4.getF121();
		return 0;
	}
	
	protected long getF122(AnexoF form)
	{
        if (form.t4.hasF122) return form.t4.getF122();
		return 0;
	}
	
	protected long getF123(AnexoF form)
	{
        if (form.t4.hasF123) return form.t4.getF123();
		return 0;
	}
	
	/**
	 * The 21-character filler that closes the record, built by StringUtil.padSpaces from null.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null,21);
	}
	
	
	/**
	 * A null or empty tag is accepted silently, so a record with a blank type still parses. Any
	 * other value except "F02" aborts the read.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		final String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		else if (value == null || !value.equals("F02"))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = F02 diferente do que se tentou atribuir: " +  value);
		}
	}
	
	/**
	 * Null or empty means the file held a blank. The method returns without touching the form, so
	 * any value already in f102 stays as it was.
	 */
	protected void setF102(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		// The value must be " " or "X". A blank never reaches this check because
		// readFrom turns it into null, so in practice only "X" is accepted from a file.
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f102 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		// Maps the file's markers back to the form's flags, the reverse of getF102: "X" becomes
		// "S".
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		
		// The value is already "S" or "N" at this point, so trimming changes nothing for a
		// one-character read.
		form.t3.setF102(value.trim());
	}
	
	protected void setF103(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		// The comma test rejects "," itself, which indexOf would otherwise find inside " ,X".
		// Example: "," gives indexOf 1, but it contains a comma, so it throws. "X" gives 2 and has
		// no comma, so it passes.
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f103 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF103(value.trim());
	}
	
	protected void setF104(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f104 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF104(value.trim());
	}
	
	protected void setF105(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f105 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF105(value.trim());
	}
	
	protected void setF106(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f106 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF106(value.trim());
	}
	
	protected void setF107(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f107 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF107(value.trim());
	}
	
	protected void setF108(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f108 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF108(value.trim());
	}
	
	protected void setF109(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f109 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF109(value.trim());
	}
	
	protected void setF110(String valueArg, AnexoF form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (" ,X".indexOf(value) == -1 || value.indexOf(',') != -1)
		{
			throw new InvalidMessageException("f110 contém um valor diferente dos possíveis ( ,X):" + value);
		}
		
		if (value.equals("X")) value = "S";
		if (value.equals(" ")) value = "N";
		form.t3.setF110(value.trim());
	}
	
	/**
	 * A null argument means readFrom found a zero amount. The form is then left unchanged, so
	 * hasF111 keeps whatever state it had before the read.
	 */
	protected void setF111(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			// Tells a value with a sign, which is rejected because the field is unsigned, apart
			// from plain garbage. Only the signed case passes the class and field names as extra
			// arguments to the exception.
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F111 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F111");
			}
			else
			{
				throw new InvalidMessageException("f111 contém um número inválido:" + valueArg);
			}
		}
		// At most 11 digits reach this point, well inside the long range, so parseLong cannot
		// overflow here; the 12-character fields are just as safe.
		value = Long.parseLong(valueArg);
		form.t3.setF111(value);
		
	}
	
	protected void setF112(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F112 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F112");
			}
			else
			{
				throw new InvalidMessageException("f112 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF112(value);
		
	}
	
	protected void setF113(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F113");
			}
			else
			{
				throw new InvalidMessageException("f113 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF113(value);
		
	}
	
	protected void setF114(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F114");
			}
			else
			{
				throw new InvalidMessageException("f114 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF114(value);
		
	}
	
	protected void setF115(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F115");
			}
			else
			{
				throw new InvalidMessageException("f115 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF115(value);
		
	}
	
	protected void setF116(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F116");
			}
			else
			{
				throw new InvalidMessageException("f116 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t3.setF116(value);
		
	}
	
	/**
	 * Same validation as setF111, but the result is stored in table t4.
	 */
	protected void setF117(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F117");
			}
			else
			{
				throw new InvalidMessageException("f117 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF117(value);
		
	}
	
	protected void setF118(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F118");
			}
			else
			{
				throw new InvalidMessageException("f118 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF118(value);
		
	}
	
	protected void setF119(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F119");
			}
			else
			{
				throw new InvalidMessageException("f119 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF119(value);
		
	}
	
	protected void setF121(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F121");
			}
			else
			{
				throw new InvalidMessageException("f121 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF121(value);
		
	}
	
	protected void setF122(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F122");
			}
			else
			{
				throw new InvalidMessageException("f122 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF122(value);
		
	}
	
	protected void setF123(String valueArg, AnexoF form)
	{
		long value;
		if (valueArg == null)
		{
			return;
		}
		else if (!StringUtil.isNumeric(valueArg))
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("F123 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF02V05", "F123");
			}
			else
			{
				throw new InvalidMessageException("f123 contém um número inválido:" + valueArg);
			}
		}
		value = Long.parseLong(valueArg);
		form.t4.setF123(value);
		
	}
	
	/**
	 * Convenience overload that passes no fileData map.
	 */
	public void readFrom( VariableSizeReader reader, AnexoF form )
	{
		readFrom(reader, form, null);
	}
	
	/**
	 * Fields must be consumed strictly in record order, because each readString call advances the
	 * reader by its width. Skipping or reordering a call shifts every field after it.
	 */
	public void readFrom( VariableSizeReader reader, AnexoF form, Map fileData)
	{
		// A 1-based field index used only in the error message. Example: a bad F111 fails with
		// currentField 11 (tag 1, flags 2–10).
		int currentField = 0;
		try
		{
			String buffer;
			currentField++;
			buffer = reader.readString(3);
			// An empty tag is sent as null, which setTipoRegisto ignores.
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
			// A blank flag becomes null and is skipped, so a flag written as "N" (a blank) reads
			// back as unset rather than "N".
			if (buffer != null && !buffer.equals(" "))
			{
				setF102(buffer, form);
			}
			else
			{
				setF102(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF103(buffer, form);
			}
			else
			{
				setF103(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF104(buffer, form);
			}
			else
			{
				setF104(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF105(buffer, form);
			}
			else
			{
				setF105(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF106(buffer, form);
			}
			else
			{
				setF106(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF107(buffer, form);
			}
			else
			{
				setF107(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF108(buffer, form);
			}
			else
			{
				setF108(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF109(buffer, form);
			}
			else
			{
				setF109(null, form);
			}
			currentField++;
			buffer = reader.readString(1);
			if (buffer != null && !buffer.equals(" "))
			{
				setF110(buffer, form);
			}
			else
			{
				setF110(null, form);
			}
			currentField++;
			buffer = reader.readString(11);
			// Amounts that NumberUtil.isZero reports as zero are passed on as null, so a zero in
			// the file never sets the form field.
			if (!NumberUtil.isZero(buffer))
			{
				setF111(buffer, form);
			}
			else
			{
				setF111(null, form);
			}
			currentField++;
			buffer = reader.readString(11);
			if (!NumberUtil.isZero(buffer))
			{
				setF112(buffer, form);
			}
			else
			{
				setF112(null, form);
			}
			currentField++;
			buffer = reader.readString(11);
			if (!NumberUtil.isZero(buffer))
			{
				setF113(buffer, form);
			}
			else
			{
				setF113(null, form);
			}
			currentField++;
			buffer = reader.readString(11);
			if (!NumberUtil.isZero(buffer))
			{
				setF114(buffer, form);
			}
			else
			{
				setF114(null, form);
			}
			currentField++;
			buffer = reader.readString(11);
			if (!NumberUtil.isZero(buffer))
			{
				setF115(buffer, form);
			}
			else
			{
				setF115(null, form);
			}
			currentField++;
			// From F116 onward the amounts are 12 characters wide instead of 11.
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF116(buffer, form);
			}
			else
			{
				setF116(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF117(buffer, form);
			}
			else
			{
				setF117(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF118(buffer, form);
			}
			else
			{
				setF118(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF119(buffer, form);
			}
			else
			{
				setF119(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF121(buffer, form);
			}
			else
			{
				setF121(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF122(buffer, form);
			}
			else
			{
				setF122(null, form);
			}
			currentField++;
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setF123(buffer, form);
			}
			else
			{
				setF123(null, form);
			}
			currentField++;
			// The filler is read only to advance past the end of the record; its content is not
			// checked.
			buffer = reader.readString(21);
		}
		catch(Exception e)
		{
			// Some exceptions have no message, so toString supplies text in that case. Errors
			// thrown by the setters are rewrapped as well, so the final message carries both the
			// field number and the setter's own text.
			final String msg = e.getMessage()!=null?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoF02V05' : " + msg);
		}
	}
	
	/**
	 * Convenience overload that passes no fileData map.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoF form)
	{
		writeTo(writer, form, null);
	}
	
	/**
	 * Emits the fields in the same order and at the same widths that readFrom consumes them, so a
	 * written record can be read back field for field.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoF form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			// Always the fixed tag, whatever the form holds.
			writer.writeString(getTipoRegisto(), 3);
			currentField++;
			// An unset flag is written as a blank, the same character used for "N", so the two
			// cannot be told apart in the file.
			if (form.t3.f102 != null)
			{
				writer.writeString(getF102(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f103 != null)
			{
				writer.writeString(getF103(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f104 != null)
			{
				writer.writeString(getF104(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f105 != null)
			{
				writer.writeString(getF105(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f106 != null)
			{
				writer.writeString(getF106(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f107 != null)
			{
				writer.writeString(getF107(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f108 != null)
			{
				writer.writeString(getF108(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f109 != null)
			{
				writer.writeString(getF109(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.f110 != null)
			{
				writer.writeString(getF110(form), 1);
			}
			else
			{
				writer.writeString(" ",1);
			}
			currentField++;
			if (form.t3.hasF111)
			{
				// Only the magnitude is written. For example, a stored -250 goes out as 250, which
				// is consistent with the read side's rejection of signed values.
				writer.writeNumeric(Math.abs(getF111(form)), 11);
			}
			else
			{
				// An absent amount is sent as an empty string at the field's 11-character width,
				// keeping the later fields at their offsets.
				writer.writeNumeric("", 11);
			}
			currentField++;
			if (form.t3.hasF112)
			{
				writer.writeNumeric(Math.abs(getF112(form)), 11);
			}
			else
			{
				writer.writeNumeric("", 11);
			}
			currentField++;
			if (form.t3.hasF113)
			{
				writer.writeNumeric(Math.abs(getF113(form)), 11);
			}
			else
			{
				writer.writeNumeric("", 11);
			}
			currentField++;
			if (form.t3.hasF114)
			{
				writer.writeNumeric(Math.abs(getF114(form)), 11);
			}
			else
			{
				writer.writeNumeric("", 11);
			}
			currentField++;
			if (form.t3.hasF115)
			{
				writer.writeNumeric(Math.abs(getF115(form)), 11);
			}
			else
			{
				writer.writeNumeric("", 11);
			}
			currentField++;
			// F116 through F123 use 12-character numeric fields.
			if (form.t3.hasF116)
			{
				writer.writeNumeric(Math.abs(getF116(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF117)
			{
				writer.writeNumeric(Math.abs(getF117(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF118)
			{
				writer.writeNumeric(Math.abs(getF118(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF119)
			{
				writer.writeNumeric(Math.abs(getF119(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF121)
			{
				writer.writeNumeric(Math.abs(getF121(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF122)
			{
				writer.writeNumeric(Math.abs(getF122(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			if (form.t4.hasF123)
			{
				writer.writeNumeric(Math.abs(getF123(form)), 12);
			}
			else
			{
				writer.writeNumeric("", 12);
			}
			currentField++;
			// Closes the record so that its total length reaches 172 characters.
			writer.writeString(getFiller(), 21);
		}
		catch(Exception e)
		{
			// Unlike readFrom, the wrapped message always uses e.toString() and reports the field
			// number in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
		}
	}
	
}
