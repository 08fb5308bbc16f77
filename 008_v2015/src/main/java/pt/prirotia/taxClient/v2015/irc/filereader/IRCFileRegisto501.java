/*
 * Reads and writes the fixed-width type 501 record: the record type, a nine-character NIF, a
 * four-character period and a filler, 3+9+4+155 = 171 characters in all. readFrom checks the type
 * and copies the other two fields as raw strings. writeTo parses them back into numbers before
 * formatting. Both number the fields as they go and wrap any failure in InvalidMessageException
 * with that field number.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto501
{
	// --------------------------------------------------------------------------
	// Constant definitions
	// --------------------------------------------------------------------------
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int PERIODO_LENGTH = 4;
	public static final int FILLER_LENGTH = 155;

/* Registo com o NIF e o Período do Anexo E, guardados em fileData
 * ("nifAnexoE" e "exercicioAnexoE") e não no próprio Anexo E.
 */
	
	// --------------------------------------------------------------------------
	// Constructors
	// --------------------------------------------------------------------------
	
	/**
	 * Empty Constructor
	 */
	public IRCFileRegisto501()
	{
	}

	
	
	// --------------------------------------------------------------------------
	// Getters
	// --------------------------------------------------------------------------

	
	protected String getTipoRegisto()
	{
		return "501";
	}


	protected long getNif(Map fileData)
	{
		// The value is parsed from the stored string on each call; for example, "000000123" gives
		// 123, and nine digits always fit in a long.
		if (fileData.get("nifAnexoE") == null) return 0L; 
		else return Long.parseLong((String)fileData.get("nifAnexoE"));
	}

	protected short getPeriodo(Map fileData)
	{
		// readFrom never stores an all-blank period, so parseShort only meets values the file
		// actually filled in.
		if (fileData.get("exercicioAnexoE") == null) return 0; 
		else return Short.parseShort((String)fileData.get("exercicioAnexoE"));
	}

	@SuppressWarnings("unchecked")
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	// --------------------------------------------------------------------------
	// Setters
	// --------------------------------------------------------------------------

	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if (value != null && value.length() != 0)
		{
			// Only a non-empty type other than "501" is rejected; blank input passes with no
			// effect.
			if (value != null && value.equals("501")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 501 diferente do que se tentou atribuir: " + value);
		}
	}


	protected void setNif(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null) return;
		
		// The NIF and the period share this rule: a null value is ignored, and a value with no map
		// raises an error that readFrom wraps with the field number.
		if (fileData == null){ throw new RuntimeException("fileData is null!!");}	else fileData.put("nifAnexoE", value);
	}	
	
	protected void setPeriodo(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null) return;
		
		if (fileData == null){ throw new RuntimeException("fileData is null!!");}	else fileData.put("exercicioAnexoE", value);
	}	



		// --------------------------------------------------------------------------
		// File Reader Implementation
		// --------------------------------------------------------------------------
		/**
		 * Lê um registo tipo 501 
		 */
		public void readFrom(VariableSizeReader reader, AnexoE form)
		{
			readFrom(reader, form, new HashMap());
		}
		/**
		 * Lê um registo tipo 501
		 * O NIF e o Exercício são colocados em fileData.
		 * @param reader - 
		 * @param form - Anexo E					(Não utilizado neste tipo de registo)
		 * @param fileData - NIF e Período
		 */
		public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData)
		{
			int currentField = 0;
			try
			{
				++currentField;

				String buffer = reader.readString(TIPOREGISTO_LENGTH);
				if (!StringUtil.isEmpty(buffer))
				{
					setTipoRegisto(buffer);
				} else
				{
					setTipoRegisto(null);
				}

				++currentField;
				buffer = reader.readString(NIF_LENGTH);
				if (!StringUtil.isEmpty(buffer))
				{
					setNif(buffer, fileData);
				} else
				{
					setNif(null, fileData);
				}

				++currentField;
				buffer = reader.readString(PERIODO_LENGTH);
				// The period is compared against exactly four spaces instead of going through
				// isEmpty, so only a fully blank field is skipped. writeTo writes four spaces for
				// a missing period, so a blank period reads back as absent.
				if (buffer != null && !buffer.equals("    "))
				{
					setPeriodo(buffer, fileData);
				} else
				{
					setPeriodo(null, fileData);
				}
				

				++currentField;
				// The filler is read only to reach the end of the record, and it is discarded.
				buffer = reader.readString(FILLER_LENGTH);
			}
			catch (Exception e)
			{
				String msg = e.getMessage() != null ? e.getMessage() : e.toString();
				throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto501' : " + msg, e);
			}
		}


		// --------------------------------------------------------------------------
		// File Writer Implementation
		// --------------------------------------------------------------------------
		public void writeTo(VariableSizeWriter writer, AnexoE form )
		{
			writeTo(writer, form, new HashMap());
		}
		/**
		 * Escreve um registo tipo 501
		 * O NIF e o Exercício são lidos de fileData.
		 * @param writer - 
		 * @param form - Anexo E					(Não utilizado neste tipo de registo)
		 * @param fileData - NIF e Período
		 */
		public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData)
		{
			int currentField = 0;
			try
			{
				++currentField;
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

				++currentField;
				// fileData must be non-null; a missing NIF is written as an empty numeric value.
				if (fileData.get("nifAnexoE")== null){
					writer.writeNumeric("", NIF_LENGTH);}
				else{
				writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);}

 
				++currentField;
				// A missing period is written as four spaces through writeString, which matches
				// the blank check in readFrom, while a stored period is parsed again and written
				// as a number.
				if (fileData.get("exercicioAnexoE")== null){
					writer.writeString("    ", PERIODO_LENGTH);}
				else{
				writer.writeNumeric(Math.abs(getPeriodo(fileData)), PERIODO_LENGTH);}
 
				
 
				++currentField;
				writer.writeString(getFiller(), FILLER_LENGTH);
			}
			catch (Exception e)
			{
				throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
			}
		}


}
