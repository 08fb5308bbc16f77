/*
 * Maps one fixed-width C02 record to and from table t3 of an AnexoC form. The record holds a
 * 3-character type code, nine numeric fields C101 to C109 and 56 filler characters, 172 characters
 * in all. readFrom takes the fields from a VariableSizeReader in that fixed order and passes each
 * to a setC1xx method, which checks the text and stores it in t3. writeTo writes the same layout
 * from t3 through the getC1xx methods. Only C102 carries a sign, and any failure in either
 * direction is rethrown as InvalidMessageException naming the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC02V04
{
	/**
	 * Field widths in characters, in record order; readFrom and writeTo both depend on these
	 * widths and this order, so changing one width moves every later field.
	 */
	public final static int TIPOREGISTO_LENGTH = 3;
	public final static int C101_LENGTH = 13;
	public final static int C102_LENGTH = 13;
	public final static int C103_LENGTH = 12;
	public final static int C104_LENGTH = 13;
	public final static int C105_LENGTH = 12;
	public final static int C106_LENGTH = 12;
	public final static int C107_LENGTH = 12;
	public final static int C108_LENGTH = 12;
	public final static int C109_LENGTH = 14;
	public final static int FILLER_LENGTH = 56;

	protected String getTipoRegisto()
	{
		return "C02";
	}

	/**
	 * Each getC1xx returns the stored t3 value when its has flag is set and 0 otherwise; writeTo
	 * checks the flag itself before calling them.
	 */
	protected long getC101(AnexoC form)
	{
		return (form.t3.hasF101 ? form.t3.getF101() : 0);
	}

	protected long getC102(AnexoC form)
	{
		return (form.t3.hasF102 ? form.t3.getF102() : 0);
	}

	protected long getC103(AnexoC form)
	{
		return (form.t3.hasF103 ? form.t3.getF103() : 0);
	}

	protected long getC104(AnexoC form)
	{
		return (form.t3.hasF104 ? form.t3.getF104() : 0);
	}

	protected long getC105(AnexoC form)
	{
		return (form.t3.hasF105 ? form.t3.getF105() : 0);
	}

	protected long getC106(AnexoC form)
	{
		return (form.t3.hasF106 ? form.t3.getF106() : 0);
	}

	protected long getC107(AnexoC form)
	{
		return (form.t3.hasF107 ? form.t3.getF107() : 0);
	}

	protected long getC108(AnexoC form)
	{
		return (form.t3.hasF108 ? form.t3.getF108() : 0);
	}

	protected long getC109(AnexoC form)
	{
		return (form.t3.hasF109 ? form.t3.getF109() : 0);
	}

	protected String getFiller()
	{
		// The filler is all spaces at FILLER_LENGTH.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	protected void setTipoRegisto(String tipoRegisto)
	{
		// Null or empty input passes without error, which is how readFrom handles a blank type
		// code; any other value must equal C02 exactly.
		if ((tipoRegisto != null) && (tipoRegisto.length() != 0) && (tipoRegisto != null) && !(tipoRegisto.equals("C02")))
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = C02 diferente do que se tentou atribuir: " + tipoRegisto);
		}
	}

	/**
	 * A null s means readFrom found the field zero, and the method returns leaving t3 untouched.
	 * Text that fails isNumeric but passes isSignedNumeric gets the message about a sign in an
	 * unsigned field; other bad text gets the generic message. setC103 through setC109 follow the
	 * same steps for their own fields.
	 */
	protected void setC101(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C101 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C101");
			}
			throw new InvalidMessageException("c101 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF101(data);
	}

	/**
	 * Unlike the unsigned setters, signed text is accepted here, in the form readFrom prepares,
	 * such as "-42" or "000000001234".
	 */
	protected void setC102(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}
		if (StringUtil.isSignedNumeric(s) == false)
		{
			throw new InvalidMessageException("c102 contém um número inválido:" + s);
		}
		if (s.indexOf('-') != -1)
		{
			s = StringUtil.trimLeft(s, '0');
		}
		data = Long.parseLong(s);
		form.t3.setF102(data);
	}

	protected void setC103(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C103 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C103");
			}
			throw new InvalidMessageException("c103 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF103(data);
	}

	protected void setC104(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C104 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C104");
			}
			throw new InvalidMessageException("c104 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF104(data);
	}

	protected void setC105(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C105 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C105");
			}
			throw new InvalidMessageException("c105 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF105(data);
	}

	protected void setC106(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C106 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C106");
			}
			throw new InvalidMessageException("c106 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF106(data);
	}

	protected void setC107(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C107 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C107");
			}
			throw new InvalidMessageException("c107 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF107(data);
	}

	protected void setC108(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C108 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C108");
			}
			throw new InvalidMessageException("c108 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF108(data);
	}

	protected void setC109(String s, AnexoC form)
	{
		long data = 0;
		if (s == null)
		{
			return;
		}

		if (StringUtil.isNumeric(s) == false)
		{
			if (StringUtil.isSignedNumeric(s) == true)
			{
				throw new InvalidMessageException("C109 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC02V04", "C109");
			}
			throw new InvalidMessageException("c109 contém um número inválido:" + s);
		}

		data = Long.parseLong(s);
		form.t3.setF109(data);
	}

	public void readFrom(VariableSizeReader in, AnexoC form)
	{
		readFrom(in, form, null);
	}

	/**
	 * fieldNo is raised before each field is read, running from 1 for the type code to 11 for the
	 * filler, so the wrapped error names the field being parsed when it failed.
	 */
	public void readFrom(VariableSizeReader in, AnexoC form, Map writeInfo)
	{
		int fieldNo = 0;

		try
		{
			fieldNo++;
			String s = in.readString(TIPOREGISTO_LENGTH);
			if (StringUtil.isEmpty(s) == false)
			{
				setTipoRegisto(s);
			}
			else
			{
				setTipoRegisto(null);
			}

			fieldNo++;
			s = in.readString(C101_LENGTH);
			// When the text reads as zero the setter gets null and does nothing, so a zero amount
			// leaves t3 as it was instead of storing 0.
			if (NumberUtil.isZero(s) == false)
			{
				setC101(s, form);
			}
			else
			{
				setC101(null, form);
			}

			fieldNo++;
			s = in.readString(C102_LENGTH);
			if (s != null)
			{
				// C102 must begin with an explicit sign. Tracing the branches: "+000000001234"
				// becomes "000000001234"; "-000000000042" becomes "-42" once the zeros after the
				// sign are trimmed; an all-zero negative becomes "0"; any other first character is
				// rejected.
				if (s.charAt(0) == '+')
				{
					s = s.substring(1, s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = NumberUtil.isZero(s) ? "0" : "-" + StringUtil.trimLeft(s.substring(1, s.length()), '0');
				}
				else
				{
					throw new InvalidMessageException("C102 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC02V04", "C102");
				}

			}
			// The zero test runs on the text after the sign is handled, so both "+" and "-"
			// followed by zeros leave F102 unset.
			if (NumberUtil.isZero(s) == false)
			{
				setC102(s, form);
			}
			else
			{
				setC102(null, form);
			}

			fieldNo++;
			s = in.readString(C103_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC103(s, form);
			}
			else
			{
				setC103(null, form);
			}

			fieldNo++;
			s = in.readString(C104_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC104(s, form);
			}
			else
			{
				setC104(null, form);
			}

			fieldNo++;
			s = in.readString(C105_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC105(s, form);
			}
			else
			{
				setC105(null, form);
			}

			fieldNo++;
			s = in.readString(C106_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC106(s, form);
			}
			else
			{
				setC106(null, form);
			}

			fieldNo++;
			s = in.readString(C107_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC107(s, form);
			}
			else
			{
				setC107(null, form);
			}

			fieldNo++;
			s = in.readString(C108_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC108(s, form);
			}
			else
			{
				setC108(null, form);
			}

			fieldNo++;
			s = in.readString(C109_LENGTH);
			if (NumberUtil.isZero(s) == false)
			{
				setC109(s, form);
			}
			else
			{
				setC109(null, form);
			}

			fieldNo++;
			// The filler is read only to move the reader past the end of the record; its content
			// is dropped.
			s = in.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Exceptions from the reader, the setters or the parsing are all wrapped with the
			// current fieldNo, using the original message or, when there is none, its toString
			// text.
			String errorMsg;
			errorMsg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + fieldNo + "' in record 'DAFileRegistoC02V04' : " + errorMsg);
		}
	}

	public void writeTo(VariableSizeWriter out, AnexoC form)
	{
		writeTo(out, form, null);
	}

	public void writeTo(VariableSizeWriter out, AnexoC form, Map readInfo)
	{
		int fieldNo = 0;
		try
		{
			fieldNo++;
			out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			fieldNo++;
			if (form.t3.hasF101)
			{
				// The absolute value is written, so the stored value's sign does not appear in an
				// unsigned field. An unset field is written from an empty string at the same
				// width, so later fields keep their positions.
				out.writeNumeric(Math.abs(getC101(form)), C101_LENGTH);
			}
			else
			{
				out.writeNumeric("", C101_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF102)
			{
				// C102 uses one sign character and puts the magnitude in the remaining 12. For
				// example, -42 becomes '-' followed by 42 at width 12, and 0 gets '+'.
				if (getC102(form) >= 0)
				{
					out.writeNumeric("+", 1);
				}
				else
				{
					out.writeNumeric("-", 1);
				}
				out.writeNumeric(Math.abs(getC102(form)), C102_LENGTH - 1);
			}
			else
			{
				// An unset F102 still writes '+' and an empty 12-character value, keeping the
				// field at 13 characters.
				out.writeNumeric("+", 1);
				out.writeNumeric("", C102_LENGTH - 1);
			}
			fieldNo++;
			if (form.t3.hasF103)
			{
				out.writeNumeric(Math.abs(getC103(form)), C103_LENGTH);
			}
			else
			{
				out.writeNumeric("", C103_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF104)
			{
				out.writeNumeric(Math.abs(getC104(form)), C104_LENGTH);
			}
			else
			{
				out.writeNumeric("", C104_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF105)
			{
				out.writeNumeric(Math.abs(getC105(form)), C105_LENGTH);
			}
			else
			{
				out.writeNumeric("", C105_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF106)
			{
				out.writeNumeric(Math.abs(getC106(form)), C106_LENGTH);
			}
			else
			{
				out.writeNumeric("", C106_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF107)
			{
				out.writeNumeric(Math.abs(getC107(form)), C107_LENGTH);
			}
			else
			{
				out.writeNumeric("", C107_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF108)
			{
				out.writeNumeric(Math.abs(getC108(form)), C108_LENGTH);
			}
			else
			{
				out.writeNumeric("", C108_LENGTH);
			}
			fieldNo++;
			if (form.t3.hasF109)
			{
				out.writeNumeric(Math.abs(getC109(form)), C109_LENGTH);
			}
			else
			{
				out.writeNumeric("", C109_LENGTH);
			}
			fieldNo++;
			// The filler brings the record to its full 172 characters.
			out.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Write errors carry only the field position and the exception's toString text, not
			// the getMessage text that readFrom prefers.
			throw new InvalidMessageException("Error constructing string [" + fieldNo + "]: " + e.toString());
		}
	}
}
