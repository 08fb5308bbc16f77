/*
 * Reads and writes one 172-character fixed-width J02 record, keeping every field except the
 * constant record type as a string in the caller's fileData map rather than in the Rosto form.
 * readFrom consumes the nine fields in declaration order using the *_LENGTH widths, validates the
 * record type and income-type code, and stores non-empty values under fixed keys. writeTo reads
 * those same keys back, parses them and writes each field at its width, or an empty value when the
 * key is absent. The keys, notably dummyCodAlteracao for the change code, must match across
 * setters, getters and writeTo, and a map filled by readFrom can be handed straight to writeTo.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo J02 (versao 05) do Modelo 10, em formato de largura fixa.
 * Os valores dos campos sao guardados no mapa fileData.
 */
public class Modelo10FileRegistoJ02V05 
{
	/**
	 * Field widths in record order; they sum to 172 characters (3+7+9+4+13+2+14+1+119), and
	 * readFrom and writeTo must use them in the same sequence for the fields to line up.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 7;
	public static final int NIF_LENGTH = 9;
	public static final int ANO_LENGTH = 4;
	public static final int IMPRETIDAS_LENGTH = 13;
	public static final int TIPORENDIMENTO_LENGTH = 2;
	public static final int TOTALRENDIMENTOS_LENGTH = 14;
	public static final int CODALTERACAO_LENGTH = 1;
	public static final int FILLER_LENGTH = 119;
	
	/**
	 * Constant record type written as the first field; setTipoRegisto accepts only this value on
	 * read.
	 */
	protected String getTipoRegisto()
	{
		return "J02";
	}
		
	/**
	 * Parses the stored numLinha text and gives 0 when the key is absent, so "0000012" yields 12;
	 * readFrom stores the raw text unchecked, so non-numeric text fails here with
	 * NumberFormatException, which writeTo wraps.
	 */
	protected int getNumLinha(Map fileData)
	{
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));		
	}
		
	protected long getNif(Map fileData)
	{
		if (fileData.get("nif") == null)
			return 0;
		return Long.parseLong((String) fileData.get("nif"));		
	}
		
	/**
	 * Short.parseShort bounds the stored year to the short range; a stored "2010" parses to 2010.
	 */
	protected short getAno(Map fileData)
	{
		if (fileData.get("ano") == null)
			return 0;
		return Short.parseShort((String) fileData.get("ano"));		
	}
		
	protected long getImpRetidas(Map fileData)
	{
		if (fileData.get("impRetidas") == null)
			return 0;
		return Long.parseLong((String) fileData.get("impRetidas"));		
	}
		
	/**
	 * Pads the stored code to two characters with spaces, so a code stored trimmed such as "A" is
	 * widened again to the field width; writeTo calls this only when the key is present.
	 */
	protected String getTipoRendimento(Map fileData)
	{
		return StringUtil.padChars((String)fileData.get("tipoRendimento"), ' ', 2, false);	
	}
		
	protected long getTotalRendimentos(Map fileData)
	{
		if (fileData.get("totalRendimentos") == null)
			return 0;
		return Long.parseLong((String) fileData.get("totalRendimentos"));		
	}
		
	/**
	 * Reads the dummyCodAlteracao key, the one setCodAlteracao fills; Byte.parseByte bounds it to
	 * -128..127, enough for the one-character field.
	 */
	protected byte getCodAlteracao(Map fileData)
	{
		if (fileData.get("dummyCodAlteracao") == null)
			return 0;
		return Byte.parseByte((String) fileData.get("dummyCodAlteracao"));		
	}
		
	/**
	 * Builds the filler by padding null to FILLER_LENGTH, closing the record with its last 119
	 * characters.
	 */
	protected String getFiller()
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
		
	/**
	 * Only validates: the record type is never stored, because writeTo always writes the constant.
	 * Null or empty input passes, so a blank first field is accepted.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if (value != null && value.length() != 0) {
			if (value == null || !value.equals("J02")) {
				throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
			} 
		}
	}
		
	/**
	 * A null value returns before the map check, so an empty field leaves the key absent, which
	 * writeTo turns into an empty numeric; the text is stored unparsed, leading zeros included.
	 */
	protected void setNumLinha(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("numLinha", value);
	}
	
	protected void setNif(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("nif", value);
	}
	
	protected void setAno(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("ano", value);
	}
	
	protected void setImpRetidas(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("impRetidas", value);
	}
	
	/**
	 * The whole field must start a code of the comma-joined list, so the space-padded
	 * two-character form read from the file (for example "A ") is what matches. It is stored
	 * trimmed.
	 */
	protected void setTipoRendimento(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value != null && value.length() != 0) {
			// indexOf gives -1 for an unknown value and -1 % 3 is -1, so it is rejected; "EA" is
			// found at 12, a multiple of 3, so it passes.
			if ("A ,B ,C ,E ,EA,EE,F ,G ,H ,R ,S ,A1,B1,E1,F1,AA".indexOf(value) % 3 != 0) {
				throw new InvalidMessageException("tipoRendimento cont\u00e9m um valor diferente dos poss\u00edveis (A ,B ,C ,E ,EA,EE,F ,G ,H ,R ,S ,A1,B1,E1,F1,AA):" + value);
			}

			if (fileData == null)
				throw new RuntimeException("fileData is null!!");

			// Trimmed before storing, so "A " is kept as "A"; getTipoRendimento pads it back on
			// write.
			fileData.put("tipoRendimento", value.trim());
		}
	}
	
	protected void setTotalRendimentos(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("totalRendimentos", value);
	}
	
	/**
	 * Stored under dummyCodAlteracao, the key getCodAlteracao and writeTo look up.
	 */
	protected void setCodAlteracao(String valueArg, Map fileData)
	{
		String value = valueArg;
		if (value == null)
			return;
	
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");

		fileData.put("dummyCodAlteracao", value);
	}
	
	/**
	 * Uses a fresh map, so the parsed values are lost once the call returns; callers that need
	 * them pass their own map.
	 */
	public void readFrom(final VariableSizeReader reader, Rosto form)
	{
		this.readFrom(reader, form, new HashMap());
	}
	
	public void readFrom(final VariableSizeReader reader, Rosto form, Map fileData)
	{
		// Holds the 1-based number of the field being read so the error can name it; a failure in
		// the nif field reports field 3.
		int currentField = 0;
		
		try         
		{     
			String buffer;
			 
			currentField++;         
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A buffer StringUtil.isEmpty reports as empty goes to the setter as null, which
			// leaves that field unset.
			if (!StringUtil.isEmpty(buffer))         
			{             
				setTipoRegisto(buffer);
			}
			else         
			{             
				setTipoRegisto(null); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setNumLinha(buffer, fileData);
			}
			else         
			{             
				setNumLinha(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(NIF_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setNif(buffer, fileData);
			}
			else         
			{             
				setNif(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(ANO_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setAno(buffer, fileData);
			}
			else         
			{             
				setAno(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(IMPRETIDAS_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setImpRetidas(buffer, fileData);
			}
			else         
			{             
				setImpRetidas(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(TIPORENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setTipoRendimento(buffer, fileData);
			}
			else         
			{             
				setTipoRendimento(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(TOTALRENDIMENTOS_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setTotalRendimentos(buffer, fileData);
			}
			else         
			{             
				setTotalRendimentos(null, fileData); 
			}	
				
							 
			currentField++;         
			buffer = reader.readString(CODALTERACAO_LENGTH);
			if (!StringUtil.isEmpty(buffer))         
			{             
				setCodAlteracao(buffer, fileData);
			}
			else         
			{             
				setCodAlteracao(null, fileData); 
			}	
				
							 
			currentField++;         
			// The filler is read and dropped only to move the reader past the record's last 119
			// characters.
			buffer = reader.readString(FILLER_LENGTH);
						 
		}         
		catch (Exception e)         
		{             
			String msg = null;             
			// Falls back to toString when the exception has no message, so the wrapped text still
			// says what failed.
			if (e.getMessage() != null)             
			{                 
				msg = e.getMessage();             
			}             
			else             
			{                 
				msg = e.toString();             
			}  
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "Modelo10FileRegistoJ02V05" + "' : " + msg, e);         
		}
	}
	
	/**
	 * With a fresh, empty map every field except the record type and filler is written empty.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form)
	{
		this.writeTo(writer, form, new HashMap());
	}
	
	/**
	 * fileData must not be null: the first get would throw, and that exception is wrapped with the
	 * field number like any other.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int currentField = 0;
			    
		try              
		{  currentField++;                  
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
		
			    	currentField++;                  
				// An absent key writes an empty numeric; otherwise the parsed value passes through
				// Math.abs, so a stored "-5" is written as 5.
				if (fileData.get("numLinha") == null) {
					writer.writeNumeric("", NUMLINHA_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
				}
		
			    	currentField++;                  
				if (fileData.get("nif") == null) {
					writer.writeNumeric("", NIF_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
				}
		
			    	currentField++;                  
				if (fileData.get("ano") == null) {
					writer.writeNumeric("", ANO_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getAno(fileData)), ANO_LENGTH);
				}
		
			    	currentField++;                  
				if (fileData.get("impRetidas") == null) {
					writer.writeNumeric("", IMPRETIDAS_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getImpRetidas(fileData)), IMPRETIDAS_LENGTH);
				}
		
			    	currentField++;                  
				// The income-type code goes through writeString rather than writeNumeric, since
				// codes such as "EA" are letters.
				if (fileData.get("tipoRendimento") == null) {
					writer.writeString("", TIPORENDIMENTO_LENGTH);
				} else {
					writer.writeString(getTipoRendimento(fileData), TIPORENDIMENTO_LENGTH);
				}
		
			    	currentField++;                  
				if (fileData.get("totalRendimentos") == null) {
					writer.writeNumeric("", TOTALRENDIMENTOS_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getTotalRendimentos(fileData)), TOTALRENDIMENTOS_LENGTH);
				}
		
			    	currentField++;                  
				if (fileData.get("dummyCodAlteracao") == null) {
					writer.writeNumeric("", CODALTERACAO_LENGTH);
				} else {
					writer.writeNumeric(Math.abs(getCodAlteracao(fileData)), CODALTERACAO_LENGTH);
				}
		
			    	currentField++;                  
				writer.writeString(getFiller(), FILLER_LENGTH);
		
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}             
	}
}
