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
 * Same layout and rules as DAFileRegistoB09V04: 3+3+9+12+145 = 172 characters per record, mapped
 * onto line lineIndex of table 5.
 */
public class DAFileRegistoB09V05
{

	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int GRATIFICACAO_LENGTH = 12;
	/**
	 * Must match the 145 passed to padSpaces in getFiller, or the record width changes.
	 */
	public static final int FILLER_LENGTH = 145;
	private int lineIndex;

	/**
	 * Cria um objecto da classe DAFileRegistoB09V05 <br />
	 */
	public DAFileRegistoB09V05(int lineIndex)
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
		// Returns 0 when hasF1 is false; writeTo tests hasF1 directly so an absent nif is written
		// empty, not as zeros.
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
			// Blank or null values pass without error; only a non-blank value other than B09 is
			// rejected.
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
			// Happens when a non-blank line number is read with a null map.
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numLinha", value);
	}

	/**
	 * Atribui o valor ao nif
	 */
	protected void setNif(String value, AnexoB form)
	{
		// Creates the line only when size equals lineIndex; any larger gap makes add throw, so
		// lines must be filled in order.
		if (form.t5.l1.size() < lineIndex + 1)
		{
			form.t5.l1.add(lineIndex, new Table_5.Line_1());
		}
		// The line already exists at this point, so a zero gratificacao or nif still leaves an
		// empty line in the table.
		if (value == null)
		{
			return;
		}

		// Separates signed values like "+100" from other invalid text so the error names the field
		// and the cause.
		if (!StringUtil.isNumeric(value))
		{
			if (StringUtil.isSignedNumeric(value))
			{
				throw new InvalidMessageException(
				   "nif - Valor indicado com sinal em campo sem sinal",
				   "DAFileRegistoB09V05",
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
				   "DAFileRegistoB09V05",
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
			// All-zero text is stored as absent, so a nif of zero is written back as an empty
			// field.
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
			// Consumed only to move the reader to the next record; the filler is not validated.
			s = vin.readString(FILLER_LENGTH);
		}
		catch (Exception e)
		{
			// Wraps every failure with the field number i, e.g. 4 for the gratificacao, keeping
			// the cause's message.
			String message = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
			   "Error parsing field '"
			      + i
			      + "' in record 'DAFileRegistoB09V05' : "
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
				// The line number comes from the string kept by setNumLinha; abs keeps it unsigned
				// for the 3-character field.
				vout.writeNumeric(Math.abs((getNumLinha(fileData))), NUMLINHA_LENGTH);
			}
			i++;
			// Throws if the table has no line at lineIndex; the catch reports it as field 3.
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
