/*
 * Converts six extra cover-sheet fields between a Rosto form and a fixed-width character stream: a
 * flag, two dates and an amount in table t6A, and two flags in table t10A. readFrom takes the
 * fields in a fixed order through the protected setters, and writeTo emits them in the same order
 * through the getters, so the two methods must stay in step. Each field has a sentinel ("0",
 * "0001-01-01" or twelve zeros) that stands for an empty form value in both directions.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class W3IRCDGITARegisto_Rosto
{

	/**
	 * Field widths in characters; together the six fields take 35 characters per record
	 * (1+10+10+12+1+1).
	 */
	public static final int JUROSFAVORSP_LENGTH = 1;

	public static final int JUROSDE_LENGTH = 10;

	public static final int JUROSA_LENGTH = 10;

	public static final int BASEINCIDENCIA_LENGTH = 12;

	public static final int ADICIONARCOBRANÇA_LENGTH = 1;

	public static final int CONSIDERARCOBRANÇA_LENGTH = 1;



	/**
	 * Maps the stored S/N flag to the file's digit: "S" gives "1" and "N" gives "0". Any other
	 * text is returned unchanged, and an unset field gives null.
	 */
	protected String getJurosFavorSP(Rosto form)
	{
		if (form.t6A.f1 != null)
		{
			String res = form.t6A.getF1();
			if (res.equals("S"))
				res = "1";
			else if (res.equals("N"))
				res = "0";
			return res;
		} else
		{
			return null;
		}
	}

	protected DateTime getJurosDe(Rosto form)
	{
		if (form.t6A.f1a != null)
		{
			return form.t6A.getF1a();
		} else
		{
			return null;
		}
	}

	protected DateTime getJurosA(Rosto form)
	{
		if (form.t6A.f1b != null)
		{
			return form.t6A.getF1b();
		} else
		{
			return null;
		}
	}

	/**
	 * Returns 0 when hasF2 is false, so a caller cannot tell an unset amount from a zero one;
	 * writeTo checks hasF2 itself for that reason.
	 */
	protected long getBaseIncidencia(Rosto form)
	{
		if (form.t6A.hasF2)
		{
			return form.t6A.getF2();
		} else
		{
			return 0;
		}
	}

	/**
	 * Applies the same S/N to 1/0 mapping as getJurosFavorSP, here to f366_2 of t10A.
	 */
	protected String getAdicionarCobrança(Rosto form)
	{
		if (form.t10A.f366_2 != null)
		{
			String res = form.t10A.getF366_2();
			if (res.equals("S"))
				res = "1";
			else if (res.equals("N"))
				res = "0";
			return res;
		} else
		{
			return null;
		}
	}

	protected String getConsiderarCobrança(Rosto form)
	{
		if (form.t10A.f366_3 != null)
		{
			String res = form.t10A.getF366_3();
			if (res.equals("S"))
				res = "1";
			else if (res.equals("N"))
				res = "0";
			return res;
		} else
		{
			return null;
		}
	}


	/**
	 * Null or empty input leaves the form untouched. Otherwise the value must be "0" or "1" or
	 * InvalidMessageException is thrown. "1" is stored as "S" and "0" as "N", so the form keeps
	 * S/N while the file carries 1/0.
	 */
	protected void setJurosFavorSP(String valueArg, Rosto form)
	{
		String value = (String) valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1)
		{
			throw new InvalidMessageException("jurosFavorSP contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1"))
			value = "S";
		if (value.equals("0"))
			value = "N";

		form.t6A.setF1(value.trim(), false);
	}

	/**
	 * Parses text such as 2013-05-31 with the yyyy-MM-dd pattern into f1a; null leaves the form
	 * untouched.
	 */
	protected void setJurosDe(String valueArg, Rosto form)
	{
		if (valueArg == null)
		{
			return;
		}
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		if (value == null)
			return;
		form.t6A.setF1a(value, false);
	}

	protected void setJurosA(String valueArg, Rosto form)
	{
		if (valueArg == null)
		{
			return;
		}
		DateTime value = new DateTime(valueArg, "yyyy-MM-dd");
		if (value == null)
			return;
		form.t6A.setF1b(value, false);
	}

	/**
	 * Rejects anything that is not purely digits, with a separate message when the text is a
	 * signed number such as -5. A 12-digit value is at most 999999999999, well within the range of
	 * long.
	 */
	protected void setBaseIncidencia(String valueArg, Rosto form)
	{
		if (valueArg == null)
		{
			return;
		}
		if (StringUtil.isNumeric(valueArg) == false)
		{
			if (StringUtil.isSignedNumeric(valueArg))
			{
				throw new InvalidMessageException("baseIncidencia - Valor indicado com sinal em campo sem sinal",
						"W3IRCDGITARegisto_Rosto", "baseIncidencia");
			} else
				throw new InvalidMessageException("baseIncidencia contém um número inválido:" + valueArg);
		}
		long value = Long.parseLong(valueArg);
		form.t6A.setF2(value, false);
	}

	protected void setAdicionarCobrança(String valueArg, Rosto form)
	{
		String value = (String) valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1)
		{
			throw new InvalidMessageException("adicionarCobrança contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1"))
			value = "S";
		if (value.equals("0"))
			value = "N";

		form.t10A.setF366_2(value.trim(), false);
	}

	protected void setConsiderarCobrança(String valueArg, Rosto form)
	{
		String value = (String) valueArg;
		if (value == null || value.length() == 0)
		{
			return;
		}
		if (",0,1,".indexOf("," + value + ",") == -1)
		{
			throw new InvalidMessageException("considerarCobrança contém um valor diferente dos possíveis (0,1):" + value);
		}
		if (value.equals("1"))
			value = "S";
		if (value.equals("0"))
			value = "N";

		form.t10A.setF366_3(value.trim(), false);
	}


	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, null);
	}

	/**
	 * Reads the six fields in order and counts them in currentField. Any failure, including an
	 * InvalidMessageException thrown by a setter, is rewrapped with the 1-based field position.
	 * fileData is not used here.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{
			currentField++;
			String buffer = reader.readString(
					W3IRCDGITARegisto_Rosto.JUROSFAVORSP_LENGTH);
			// A buffer equal to the sentinel is treated as absent and passed on as null, so the
			// setter returns without touching the form; a "0" read here is therefore never stored
			// as "N".
			if (buffer != null && !buffer.equals("0"))
			{
				setJurosFavorSP(buffer, form);
			} else
			{
				setJurosFavorSP(null, form);
			}

			currentField++;
			buffer = reader.readString(W3IRCDGITARegisto_Rosto.JUROSDE_LENGTH);
			// The date 0001-01-01 is the empty-date sentinel that writeTo emits for an unset f1a.
			if (buffer != null && !buffer.equals("0001-01-01"))
			{
				setJurosDe(buffer, form);
			} else
			{
				setJurosDe(null, form);
			}

			currentField++;
			buffer = reader.readString(W3IRCDGITARegisto_Rosto.JUROSA_LENGTH);
			if (buffer != null && !buffer.equals("0001-01-01"))
			{
				setJurosA(buffer, form);
			} else
			{
				setJurosA(null, form);
			}

			currentField++;
			buffer = reader.readString(
					W3IRCDGITARegisto_Rosto.BASEINCIDENCIA_LENGTH);
			if (buffer != null && !buffer.equals("000000000000"))
			{
				setBaseIncidencia(buffer, form);
			} else
			{
				setBaseIncidencia(null, form);
			}

			currentField++;
			buffer = reader.readString(
					W3IRCDGITARegisto_Rosto.ADICIONARCOBRANÇA_LENGTH);
			if (buffer != null && !buffer.equals("0"))
			{
				setAdicionarCobrança(buffer, form);
			} else
			{
				setAdicionarCobrança(null, form);
			}

			currentField++;
			buffer = reader.readString(
					W3IRCDGITARegisto_Rosto.CONSIDERARCOBRANÇA_LENGTH);
			if (buffer != null && !buffer.equals("0"))
			{
				setConsiderarCobrança(buffer, form);
			} else
			{
				setConsiderarCobrança(null, form);
			}

		} catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException((new StringBuilder()).append("Error parsing field '")
					.append(currentField).append("' in record '").append("W3IRCDGITARegisto_Rosto").append("' : ")
					.append(msg).toString(), e);
		}

	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		writeTo(writer, form, null);
	}

	/**
	 * Writes the six fields in the order and widths that readFrom expects. An unset field is
	 * written as its sentinel, so the record length stays fixed. fileData is not used.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
		try
		{

			currentField++;
			if (form.t6A.f1 != null)
			{
				writer.writeString(getJurosFavorSP(form), W3IRCDGITARegisto_Rosto.JUROSFAVORSP_LENGTH);
			} else
			{
				writer.writeString("0", W3IRCDGITARegisto_Rosto.JUROSFAVORSP_LENGTH);
			}

			currentField++;
			if (form.t6A.f1a != null)
			{
				// The yyyy-MM-dd pattern yields 10 characters, which matches JUROSDE_LENGTH even
				// though no width is passed here.
				writer.writeDate(getJurosDe(form), "yyyy-MM-dd");
			} else
			{
				writer.writeString("0001-01-01", W3IRCDGITARegisto_Rosto.JUROSDE_LENGTH);
			}

			currentField++;
			if (form.t6A.f1b != null)
			{
				writer.writeDate(getJurosA(form), "yyyy-MM-dd");
			} else
			{
				writer.writeString("0001-01-01", W3IRCDGITARegisto_Rosto.JUROSA_LENGTH);
			}

			currentField++;
			if (form.t6A.hasF2)
			{
				// Math.abs drops any sign, so an amount of -1500 is written as 1500 in the
				// 12-character field.
				writer.writeNumeric(Math.abs(getBaseIncidencia(form)),
						W3IRCDGITARegisto_Rosto.BASEINCIDENCIA_LENGTH);
			} else
			{
				writer.writeString("000000000000", W3IRCDGITARegisto_Rosto.BASEINCIDENCIA_LENGTH);
			}

			currentField++;
			if (form.t10A.f366_2 != null)
			{
				writer.writeString(getAdicionarCobrança(form), W3IRCDGITARegisto_Rosto.ADICIONARCOBRANÇA_LENGTH);
			} else
			{
				writer.writeString("0", W3IRCDGITARegisto_Rosto.ADICIONARCOBRANÇA_LENGTH);
			}

			currentField++;
			if (form.t10A.f366_3 != null)
			{
				writer.writeString(getConsiderarCobrança(form), W3IRCDGITARegisto_Rosto.CONSIDERARCOBRANÇA_LENGTH);
			} else
			{
				writer.writeString("0", W3IRCDGITARegisto_Rosto.CONSIDERARCOBRANÇA_LENGTH);
			}

		} catch (Exception e)
		{
			// Unlike readFrom, the message uses e.toString() and puts the field number in
			// brackets.
			throw new InvalidMessageException((new StringBuilder()).append("Error constructing string [")
					.append(currentField).append("]: ").append(e.toString()).toString(), e);
		}
	}

}
