/*
 * Reads and writes the header record of the client annex: year, period, a total record count and
 * four amount fields. Then comes a count of L1 lines followed by that many
 * IVAOpensoftRegisto_Clientes_Q2_L1 records, then a count of L3 lines followed by
 * IVAOpensoftRegisto_Clientes_Q2_L3 records. The three counts are not kept in the form but in the
 * fileData map under "numRegistos", "numRegistosL1" and "numRegistosL3". The setters store the raw
 * strings, the getters parse them, and the sub-record loops use them as bounds. Reader and writer
 * follow the same field order, numbered 1 to 11 by currentField.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Clientes
{
	/**
	 * Field widths in record order; the two zero widths mark where the L1 and L3 sub-records sit.
	 */
	public static final int ANOANEXO_LENGTH = 4;
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMREGISTOS_LENGTH = 9;
	public static final int OPERNACIONAISINF5000_LENGTH = 12;
	public static final int OPERESTRANGEIRO_LENGTH = 12;
	public static final int OPERISENTASSIVACOMDEDUCAO_LENGTH = 12;
	public static final int TOTAL_LENGTH = 14;
	public static final int NUMREGISTOSL1_LENGTH = 5;
	/**
	 * Zero, so the call for this slot asks the reader for no characters; the L1 lines themselves
	 * are consumed by the loop that follows.
	 */
	public static final int QUADROQ02L1_LENGTH = 0;
	public static final int NUMREGISTOSL3_LENGTH = 5;
	public static final int QUADROQ02L3_LENGTH = 0;

	protected short getAnoAnexo(Clientes form)
	{
		if (form.t2.hasF7)
			return form.t2.getF7();

		return 0;
	}

	protected String getPeriodoAnexo(Clientes form)
	{
		if (form.t2.f8 != null)
			return form.t2.getF8();

		return null;
	}

	/**
	 * An absent key yields 0. A stored string such as "000000012" parses to 12.
	 */
	protected long getNumRegistos(Map fileData)
	{
		if (fileData.get("numRegistos")==null) return 0;
		return Long.parseLong((String)fileData.get("numRegistos"));
	}

	protected long getOperNacionaisInf5000(Clientes form)
	{
		if (form.t2.hasF2)
			return form.t2.getF2();

		return 0;
	}

	protected long getOperEstrangeiro(Clientes form)
	{
		if (form.t2.hasF4)
			return form.t2.getF4();

		return 0;
	}

	protected long getOperIsentasSIVAComDeducao(Clientes form)
	{
		if (form.t2.hasF5)
			return form.t2.getF5();

		return 0;
	}

	protected long getTotal(Clientes form)
	{
		if (form.t2.hasF6)
			return form.t2.getF6();

		return 0;
	}

	/**
	 * The count is stored unchecked, so a value with blanks such as "   12" throws
	 * NumberFormatException here. In readFrom this happens in the loop condition and is reported
	 * as field 9.
	 */
	protected int getNumRegistosL1(Map fileData)
	{
		if (fileData.get("numRegistosL1")==null) return 0;
		return Integer.parseInt((String)fileData.get("numRegistosL1"));
	}
	protected int getNumRegistosL3(Map fileData)
	{
		if (fileData.get("numRegistosL3")==null) return 0;
		return Integer.parseInt((String)fileData.get("numRegistosL3"));
	}

	/**
	 * At most 4 digits are read, which fits in a short (up to 32767).
	 */
	protected void setAnoAnexo(String valueArg, Clientes form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes", "anoAnexo");
				}
				else
				{
					throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
				}
			}
			else
			{
				short value=Short.parseShort(valueArg);
				form.t2.setF7(value, false);
			}
		}
	}

	/**
	 * A blank-padded period is stored trimmed; null or empty leaves f8 unset.
	 */
	protected void setPeriodoAnexo(String valueArg, Clientes form)
	{
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		form.t2.setF8(value.trim(), false);
	}

	/**
	 * Stores the raw text, without validation, for the getters to parse later.
	 */
	protected void setNumRegistos(String valueArg, Map fileData)
	{
		if (valueArg==null) return;
		// Counts can only be kept when a map is given; readFrom with a null fileData fails here on a
		// non-zero count.
		if (fileData==null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos",valueArg);
	}

	protected void setOperNacionaisInf5000(String valueArg, Clientes form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("operNacionaisInf5000 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes", "operNacionaisInf5000");
				}
				else
				{
					throw new InvalidMessageException("operNacionaisInf5000 contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t2.setF2(value, false);
			}
		}
	}

	protected void setOperEstrangeiro(String valueArg, Clientes form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("operEstrangeiro - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes", "operEstrangeiro");
				}
				else
				{
					throw new InvalidMessageException("operEstrangeiro contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t2.setF4(value, false);
			}
		}
	}

	protected void setOperIsentasSIVAComDeducao(String valueArg, Clientes form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("operIsentasSIVAComDeducao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes", "operIsentasSIVAComDeducao");
				}
				else
				{
					throw new InvalidMessageException("operIsentasSIVAComDeducao contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t2.setF5(value, false);
			}
		}
	}

	protected void setTotal(String valueArg, Clientes form)
	{
		if (valueArg != null)
		{
			if (!StringUtil.isNumeric(valueArg))
			{
				if (StringUtil.isSignedNumeric(valueArg))
				{
					throw new InvalidMessageException("Total - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes", "Total");
				}
				else
				{
					throw new InvalidMessageException("Total contém um número inválido:" + valueArg);
				}
			}
			else
			{
				long value=Long.parseLong(valueArg);
				form.t2.setF6(value, false);
			}
		}
	}

	protected void setNumRegistosL1(String valueArg, Map fileData)
	{
		if (valueArg==null) return;
		if (fileData==null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistosL1",valueArg);
	}

	protected void setNumRegistosL3(String valueArg, Map fileData)
	{
		if (valueArg==null) return;
		if (fileData==null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistosL3",valueArg);
	}

	public void readFrom(VariableSizeReader reader, Clientes form)
	{
		// Supplies a fresh map so the counts have somewhere to be stored.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Clientes form, Map fileData)
	{

		String buffer = "";

		int currentField = 0;
		try
		{
			currentField++;
			buffer = reader.readString(ANOANEXO_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "    ") )
				setAnoAnexo(null, form);
			else
				setAnoAnexo(buffer, form);

			currentField++;
			buffer = reader.readString(PERIODOANEXO_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "   ") )
				setPeriodoAnexo(null, form);
			else
				setPeriodoAnexo(buffer, form);

			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);

			// For this count the absent marker is nine zeros rather than blanks, so a zero count
			// leaves the key out of the map and getNumRegistos then yields 0.
			if (buffer == null || buffer.equals(""
					+ "000000000") )
				setNumRegistos(null, fileData);
			else
				setNumRegistos(buffer, fileData);

			currentField++;
			buffer = reader.readString(OPERNACIONAISINF5000_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "            ") )
				setOperNacionaisInf5000(null, form);
			else
				setOperNacionaisInf5000(buffer, form);

			currentField++;
			buffer = reader.readString(OPERESTRANGEIRO_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "            ") )
				setOperEstrangeiro(null, form);
			else
				setOperEstrangeiro(buffer, form);

			currentField++;
			buffer = reader.readString(OPERISENTASSIVACOMDEDUCAO_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "            ") )
				setOperIsentasSIVAComDeducao(null, form);
			else
				setOperIsentasSIVAComDeducao(buffer, form);

			currentField++;
			buffer = reader.readString(TOTAL_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "              ") )
				setTotal(null, form);
			else
				setTotal(buffer, form);
			currentField++;
			buffer = reader.readString(NUMREGISTOSL1_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "     ") )
				setNumRegistosL1(null, fileData);
			else
				setNumRegistosL1(buffer, fileData);

			currentField++;
			buffer = reader.readString(QUADROQ02L1_LENGTH);

			// The bound is re-read from fileData on every pass. A blank L1 count leaves the key
			// absent, giving zero passes. The sub-records share this reader and take its
			// characters in turn, so they must follow the L1 count directly.
			for (int i = 0; i < getNumRegistosL1(fileData); i++)
			{
				IVAOpensoftRegisto_Clientes_Q2_L1 reg = new IVAOpensoftRegisto_Clientes_Q2_L1(i);
				reg.readFrom(reader, form, fileData);
			}

			currentField++;
			buffer = reader.readString(NUMREGISTOSL3_LENGTH);

			if (buffer == null || buffer.equals(""
					+ "     ") )
				setNumRegistosL3(null, fileData);
			else
				setNumRegistosL3(buffer, fileData);

			currentField++;
			buffer = reader.readString(QUADROQ02L3_LENGTH);

			for (int i = 0; i < getNumRegistosL3(fileData); i++)
			{
				IVAOpensoftRegisto_Clientes_Q2_L3 reg = new IVAOpensoftRegisto_Clientes_Q2_L3(i);
				reg.readFrom(reader, form, fileData);
			}

		}
		catch (Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' " + "in record 'IVAOpensoftRegisto_Clientes' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Clientes form)
	{
		writeTo(writer, form, new HashMap());
	}

	/**
	 * The counts come from fileData, not from the form's lists. Through the two-argument overload
	 * the map is empty, so the counts are written as zeros or blanks and no sub-records are
	 * written.
	 */
	public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData)
	{

		int currentField= 0;


		try
		{
			currentField++;

			if (form.t2.hasF7)
				writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
			else
				writer.writeString(""
					+ "    ", ANOANEXO_LENGTH);

			currentField++;

			if (form.t2.f8 != null)
				writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
			else
				writer.writeString(""
					+ "   ", PERIODOANEXO_LENGTH);

			currentField++;

			// Mirrors readFrom: an absent count is written as nine zeros, which read back as
			// absent.
			if (fileData.get("numRegistos")==null)
				writer.writeString(""
					+ "000000000", NUMREGISTOS_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);

			currentField++;

			if (form.t2.hasF2)
				writer.writeNumeric(Math.abs(getOperNacionaisInf5000(form)), OPERNACIONAISINF5000_LENGTH);
			else
				writer.writeString(""
					+ "            ", OPERNACIONAISINF5000_LENGTH);

			currentField++;

			if (form.t2.hasF4)
				writer.writeNumeric(Math.abs(getOperEstrangeiro(form)), OPERESTRANGEIRO_LENGTH);
			else
				writer.writeString(""
					+ "            ", OPERESTRANGEIRO_LENGTH);

			currentField++;

			if (form.t2.hasF5)
				writer.writeNumeric(Math.abs(getOperIsentasSIVAComDeducao(form)), OPERISENTASSIVACOMDEDUCAO_LENGTH);
			else
				writer.writeString(""
					+ "            ", OPERISENTASSIVACOMDEDUCAO_LENGTH);

			currentField++;

			if (form.t2.hasF6)
				writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
			else
				writer.writeString(""
					+ "              ", TOTAL_LENGTH);
			currentField++;

			// An absent L1 count is written as five blanks, which readFrom maps back to an absent
			// key and zero sub-records.
			if (fileData.get("numRegistosL1")==null)
				writer.writeString(""
					+ "     ", NUMREGISTOSL1_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);

			currentField++;

			// The number of L1 lines written is the count held in fileData, whatever the size of
			// the form's list.
			for (int i = 0; i < getNumRegistosL1(fileData); i++)
			{
				IVAOpensoftRegisto_Clientes_Q2_L1 reg = new IVAOpensoftRegisto_Clientes_Q2_L1(i);
				reg.writeTo(writer, form, fileData);
			}

			currentField++;

			if (fileData.get("numRegistosL3")==null)
				writer.writeString(""
					+ "     ", NUMREGISTOSL3_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);

			currentField++;

			for (int i = 0; i < getNumRegistosL3(fileData); i++)
			{
				IVAOpensoftRegisto_Clientes_Q2_L3 reg = new IVAOpensoftRegisto_Clientes_Q2_L3(i);
				reg.writeTo(writer, form, fileData);
			}

		}
		catch (Exception e)
		{
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
