/*
 * Reads and writes the fixed 171-character header record typed 001. Its five fields are consumed
 * from a VariableSizeReader, or emitted to a VariableSizeWriter, in one fixed order. The three
 * constant fields are only checked on read and are always written from the fixed getters. The
 * creation date is the only real data: it travels through the caller's map under the key
 * dataFicheiro, which setDataFicheiro fills on read and getDataFicheiro reads on write. Any
 * failure is rethrown as InvalidMessageException naming the field position being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Registo Tipo 1
 * Informacao caracterizadora do ficheiro.
 */
public class IRCFileRegisto001{


	// Tamanhos de Campos
	public static final int TIPOREGISTO_LENGTH    	=	3;	// Tipo de registo = 001
	public static final int TIPOFICHEIRO_LENGTH   	=	5;	// Tipo de ficheiro = ASCII
	public static final int VERSAOFICHEIRO_LENGTH 	=	2;	// Versao do ficheiro = 17
	public static final int DATAFICHEIRO_LENGTH   	=	8;	// Data de criacao do ficheiro. Formato YYYYMMDD
	/**
	 * The widths sum to 171 (3+5+2+8+153), but readFrom and writeTo repeat them as literals
	 * instead of using these constants, so a width change must be made in both places.
	 */
	public static final int FILLER_LENGTH         	=	153;	// Brancos

	/**
	 * Each constant is exactly as long as its field width, so writeTo hands the writer a
	 * full-width value.
	 */
	protected String getTipoRegisto() { return "001"; }
	protected String getTipoFicheiro() { return "ASCII"; }
	protected String getVersaoFicheiro() { return "17"; }
	/**
	 * Returns whatever the map holds under dataFicheiro, cast to DateTime; a value of any other
	 * type fails the cast.
	 */
	protected DateTime getDataFicheiro(Map fileData) { return (DateTime)fileData.get("dataFicheiro"); }
	protected String getFiller() { return StringUtil.padSpaces(null,   153) ; }

	/**
	 * The fixed-value setters only validate and store nothing: null or empty passes, which is how
	 * readFrom reports a blank field, and any other value throws.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if(value == null || value.length() == 0) { return; }
		if(value != null && value.equals("001")){ return; }
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 001 diferente do que se tentou atribuir: " + value);
	}

	protected void setTipoFicheiro(String valueArg)
	{
		String value = valueArg;
		if(value == null || value.length() == 0) { return; }
		if(value != null && value.equals("ASCII")){ return; }
		throw new InvalidMessageException("tipoFicheiro tem valor fixo = ASCII diferente do que se tentou atribuir: " + value);
	}

	protected void setVersaoFicheiro(String valueArg)
	{
		String value = valueArg;
		if(value == null || value.length() == 0) { return; }
		if(value != null && value.equals("17")){ return; }
		throw new InvalidMessageException("versaoFicheiro tem valor fixo = 17 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Parses the eight-character yyyyMMdd text and stores it in the map. Null returns before the
	 * map is touched, so an empty date leaves any earlier entry in place, whereas a real date with
	 * a null map throws after parsing.
	 */
	protected void setDataFicheiro(String valueArg, Map fileData)
	{
		if(valueArg == null) { return; }
		DateTime value = new DateTime(valueArg,"yyyyMMdd");
		if(fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("dataFicheiro", value);
	}

	public void readFrom(VariableSizeReader reader)
	{
		this.readFrom(reader,new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Map fileData) {
		// Holds the current field position, 1 to 5, so the wrapped error can say which field
		// failed; for example, an unparsable date reports field 4.
		int currentField = 0;
		try {
			currentField = 1;

			// TipoRegisto - TipoRegisto: Tipo de registo = 001
			String buffer = null;
			buffer = reader.readString(3);
			if(!(StringUtil.isEmpty(buffer)))
			{
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			// TipoFicheiro - TipoFicheiro: Tipo de ficheiro = ASCII
			currentField = 2;
			buffer = null;
			buffer = reader.readString(5);
			if(!(StringUtil.isEmpty(buffer)))
			{
				setTipoFicheiro(buffer);
			} else {
				setTipoFicheiro(null);
			}

			// VersaoFicheiro - VersaoFicheiro: Versao do ficheiro = 17
			currentField = 3;
			buffer = null;
			buffer = reader.readString(2);
			if(!(StringUtil.isEmpty(buffer)))
			{
				setVersaoFicheiro(buffer);
			} else {
				setVersaoFicheiro(null);
			}

			// DataFicheiro - DataFicheiro: Data de criacao do ficheiro. Formato YYYYMMDD
			currentField = 4;
			buffer = null;
			buffer = reader.readString(8);
			// A date equal to the writer's empty-date text counts as absent and is passed on as
			// null instead of being parsed.
			if(buffer != null && buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
			{
				setDataFicheiro(null, fileData);
			} else {
				setDataFicheiro(buffer, fileData);
			}

			// Filler - Brancos
			currentField = 5;
			buffer = null;
			// The filler is read and discarded only so the reader moves past the 153 blanks to the
			// end of the record.
			buffer = reader.readString(153);

		} catch (Exception e){
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// type in the report.
			String msg = e.getMessage();
			if (msg == null)
			{
				msg = e.toString();
			}
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCFileRegisto001' : " + msg, e);
		}
	}

  public void writeTo(VariableSizeWriter writer)
  {
    this.writeTo(writer,new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, Map fileData)
  {
		int currentField = 0;
		try {
			currentField = 1;
			writer.writeString(getTipoRegisto(), 3);
			currentField = 2;
			writer.writeString(getTipoFicheiro(), 5);
			currentField = 3;
			writer.writeString(getVersaoFicheiro(), 2);
			currentField = 4;
			// fileData must be non-null here; a missing date is handed to writeDate as null
			// instead of going through getDataFicheiro.
			if(fileData.get("dataFicheiro") == null)
			{
				writer.writeDate(null, "yyyyMMdd");
			} else {
				writer.writeDate(getDataFicheiro(fileData), "yyyyMMdd");
			}
			currentField = 5;
			writer.writeString(getFiller(), 153);
		} catch (Exception e) {
			// Unlike readFrom, this message always uses toString of the cause.
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
  }

}
