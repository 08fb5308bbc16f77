package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Maps one B09 fixed-width record to line lineIndex of table 5 in AnexoB: 3+3+9+12+145 = 172
 * characters, read and written in the same field order.
 */
public class DAFileRegistoB09V04
{

	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int GRATIFICACAO_LENGTH = 12;
	/**
	 * Must match the 145 passed to padSpaces in getFiller; changing one without the other breaks
	 * the record width.
	 */
	public static final int FILLER_LENGTH = 145;
	private int lineIndex;

	/**
	 * Cria um objecto da classe DAFileRegistoB09V04 <br />
	 */
	public DAFileRegistoB09V04(int lineIndex)
	{
		this.lineIndex = lineIndex;
	}

	/**
	 * Devolve o tipo de registo (valor fixo)
	 */
	protected String getTipoRegisto()
	{
		return "B09";
	}

	/**
	 * Devolve o numero da linha do ficheiro
	 */
	protected short getNumLinha(Map fileData)
	{
		if (fileData.get("numLinha") == null)
		{
			return 0;
		}
		return Short.parseShort((String) fileData.get("numLinha"));
	}

	/**
	 * Devolve o nif
	 * @param form  o formulario
	 */
	protected long getNif(AnexoB form)
	{
		// Returns 0 when the line has no nif, so 0 here cannot be told apart from an absent value;
		// writeTo checks hasF1 itself for that reason.
		return ((Table_5.Line_1) form.t5.l1.get(lineIndex)).hasF1 ? ((Table_5.Line_1) form.t5.l1.get(lineIndex)).getF1() : 0;
	}
	
	/**
	 * Devolve a gratificacao
	 * @param form  o formulario
	 */
	protected long getGratificacao(AnexoB form)
	{
		return ((Table_5.Line_1) form.t5.l1.get(lineIndex)).hasF2 ? ((Table_5.Line_1) form.t5.l1.get(lineIndex)).getF2() : 0;
	}

	/**
	 * Devolve o filler (espacos)
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, 145);
	}

	/**
	 * Valida o tipoRegisto lido, que tem valor fixo
	 */
	protected void setTipoRegisto(String value)
	{
		if (value != null && value.length() != 0)
		{
			// An empty or null value is accepted silently, so a record with a blank type still
			// parses; only a non-blank value other than B09 fails.
			if (value != null && value.equals("B09"))
			{
				return;
			}

			throw new InvalidMessageException(
			   "tipoRegisto tem valor fixo = B09 diferente do que se tentou atribuir: "
			      + value);
		}
	}

	/**
	 * Guarda o numero da linha em fileData
	 */
	protected void setNumLinha(String value, Map fileData)
	{
		if (value == null)
		{
			return;
		}
		if (fileData == null)
		{
			// Reached only when the file has a line number but readFrom was called with a null map.
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numLinha", value);
	}

	/**
	 * Atribui o valor ao nif
	 */
	protected void setNif(String value, AnexoB form)
	{
		// Adds the line only when the list is exactly lineIndex long; with a larger gap add
		// throws, so records must arrive in line order.
		if (form.t5.l1.size() < lineIndex + 1)
		{
			form.t5.l1.add(lineIndex, new Table_5.Line_1());
		}
		// The empty line is created before this check, so a zero or absent nif still leaves a line
		// without hasF1 set.
		if (value == null)
		{
			return;
		}

		// Signed input such as "-12345678" gets its own message; any other non-digit text falls
		// through to the generic one.
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException(
				   "nif - Valor indicado com sinal em campo sem sinal",
				   "DAFileRegistoB09V04",
				   "nif");
			}
			throw new InvalidMessageException("nif contém um número inválido:" + value);
		}
		long val = Long.parseLong(value);
		((Table_5.Line_1) form.t5.l1.get(lineIndex)).setF1(val);
	}

	/**
	 * Atribui o valor a gratificacao
	 */
	protected void setGratificacao(String value, AnexoB form)
	{
		if (form.t5.l1.size() < lineIndex + 1)
		{
			form.t5.l1.add(lineIndex, new Table_5.Line_1());
		}
		if (value == null)
		{
			return;
		}

		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException(
				   "gratificacao - Valor indicado com sinal em campo sem sinal",
				   "DAFileRegistoB09V04",
				   "gratificacao");
			}
			throw new InvalidMessageException(
			   "gratificacao contém um número inválido:" + value);
		}
		long val = Long.parseLong(value);
		((Table_5.Line_1) form.t5.l1.get(lineIndex)).setF2(val);
	}

	/**
	 * Le o conteudo do registo correspondente a esta classe
	 * colocando a informacao nos membros necessarios do formulario
	 * @param vin  o leitor
	 * @param form  o formulario
	 */
	public void readFrom(VariableSizeReader vin, AnexoB form)
	{
		this.readFrom(vin, form, new HashMap());
	}

	/**
	 * Le o conteudo do registo correspondente a esta classe
	 * colocando a informacao nos membros necessarios do formulario
	 * @param vin  o leitor
	 * @param form  o formulario
	 * @param fileData  dados do ficheiro
	 */
	public void readFrom(VariableSizeReader vin, AnexoB form, Map fileData)
	{
		int i = 0;
		String s;

		try
		{
			i++;
			s = vin.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(s))
			{
				setTipoRegisto(s);
			}
			else
			{
				setTipoRegisto(null);
			}

			i++;
			s = vin.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(s))
			{
				setNumLinha(s, fileData);
			}
			else
			{
				setNumLinha(null, fileData);
			}

			i++;
			s = vin.readString(NIF_LENGTH);
			// An all-zero field is treated like an absent one, so a nif of 0 is never stored and
			// is written back as an empty field.
			if (!NumberUtil.isZero(s))
			{
				setNif(s, form);
			}
			else
			{
				setNif(null, form);
			}

			i++;
			s = vin.readString(GRATIFICACAO_LENGTH);
			if (!NumberUtil.isZero(s))
			{
				setGratificacao(s, form);
			}
			else
			{
				setGratificacao(null, form);
			}

			i++;
			// The filler is read only to advance the reader past the record; its content is not
			// checked.
			s = vin.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// i names the 1-based field that failed, e.g. 3 for the nif.
			String message = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
			   "Error parsing field '"
			      + i
			      + "' in record 'DAFileRegistoB09V04' : "
			      + message);
		}
	}

	/**
	 * Escreve o conteudo do registo correspondente a esta classe
	 * @param vout  o escritor
	 * @param form  o formulario
	 */
	public void writeTo(VariableSizeWriter vout, AnexoB form)
	{
		this.writeTo(vout, form, null);
	}

	/**
	 * Escreve o conteudo do registo correspondente a esta classe
	 * @param vout  o escritor
	 * @param form  o formulario
	 * @param fileData  dados do ficheiro
	 */
	public void writeTo(VariableSizeWriter vout, AnexoB form, Map fileData)
	{
		int i = 0;

		try
		{
			i++;
			vout.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			i++;
			if (fileData == null || fileData.get("numLinha") == null)
			{
				vout.writeNumeric("", NUMLINHA_LENGTH);
			}
			else
			{
				// abs is applied because writeNumeric takes an unsigned width; the stored line
				// number is parsed from the read text.
				vout.writeNumeric(Math.abs((getNumLinha(fileData))), NUMLINHA_LENGTH);
			}
			i++;
			// get throws if no line exists at lineIndex; the catch then reports field 3.
			if (((Table_5.Line_1) form.t5.l1.get(lineIndex)).hasF1)
			{
				vout.writeNumeric(Math.abs((getNif(form))), NIF_LENGTH);
			}
			else
			{
				vout.writeNumeric("", NIF_LENGTH);
			}
			i++;
			if (((Table_5.Line_1) form.t5.l1.get(lineIndex)).hasF2)
			{
				vout.writeNumeric(Math.abs((getGratificacao(form))), GRATIFICACAO_LENGTH);
			}
			else
			{
				vout.writeNumeric("", GRATIFICACAO_LENGTH);
			}
			i++;
			vout.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e)
		{
			throw new InvalidMessageException(
			   "Error constructing string ["
			      + i
			      + "]: "
			      + e.toString());
		}

	}
}
