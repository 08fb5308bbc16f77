package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Same 172-character Q08 layout as the V04 record: 3+1+13+13+14+15+13+13+87. Fields are read and
 * written strictly in declared order.
 */
public class DAFileRegistoQ08V05 
{
        

	//constant fields

	// Number of characters on each field
	public static final int
		TIPOREGISTO_LENGTH = 3,
		TIPOANEXOQ_LENGTH = 1,
		Q171_LENGTH = 13,
		Q172_LENGTH = 13,
		Q178_LENGTH = 14,
		Q173_LENGTH = 15,
		Q174_LENGTH = 13,
		Q175_LENGTH = 13,		
		FILLER_LENGTH = 87;
		
// *************** Get's: vamos buscar ao AnexoQ os valores ********************************

	protected String getTipoRegisto() {
		// Field has a fixed value, and is not used, so only a constant will
		// suffice
	    
		return "Q08";
	}

	/**
	 * The map must not be null. writeTo guards that case before calling.
	 */
	protected byte getTipoAnexoQ(Map fileData) {

		if (fileData.get("tipoAnexoQ") == null)
			return 0;
		// Expects the String stored by setTipoAnexoQ. Text that is not a number throws
		// NumberFormatException.
		return Byte.parseByte((String) fileData.get("tipoAnexoQ"));
	}
	
	/**
	 * Gives 0 when nothing is set. Use hasF171 to tell absent from zero.
	 */
	protected long getQ171(AnexoQ form) {
		if (form.t4.hasF171)
			return form.t4.getF171();
		return 0L;
	}

	protected long getQ172(AnexoQ form) {
		if (form.t4.hasF172)
			return form.t4.getF172();
		return 0L;
	}

	protected long getQ178(AnexoQ form) {
		if (form.t4.hasF178)
			return form.t4.getF178();
		return 0L;
	}	
	
	protected long getQ173(AnexoQ form) {
		if (form.t4.hasF173)
			return form.t4.getF173();
		return 0L;
	}
	
	protected long getQ174(AnexoQ form) {
		if (form.t5.hasF174)
			return form.t5.getF174();
		return 0L;
	}
	
	protected long getQ175(AnexoQ form) {
		if (form.t5.hasF175)
			return form.t5.getF175();
		return 0L;
	}	


	protected String getFiller() {
		// Produces 87 spaces from a null source.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
	// *************** Set's: método que faz parse ao valor recebido(string) 
	// faz transform para o type certo e faz set do valor ao AnexoQ ********************************


	protected void setTipoRegisto(String fieldValue) {
		String value = fieldValue;
		// Empty or null input is allowed. Any other value must be exactly Q08.
		if (value == null || value.length() == 0)
			return;
		if (value != null && value.equals("Q08"))
			return;
		throw new InvalidMessageException(
			"tipoRegisto tem valor fixo = Q08 diferente do que se tentou atribuir: " + value);
	}

	protected void setTipoAnexoQ(String fieldValue, Map fileData) {
		if (fieldValue == null)
			return;
		// Only 1 or 2 is accepted after parsing as a byte. Text that is not a number throws here,
		// and readFrom turns that into InvalidMessageException.
		if ("1,2".indexOf(String.valueOf(Byte.parseByte(fieldValue))) == -1)
			throw new InvalidMessageException(
				"tipoAnexoQ contém um valor diferente dos possíveis (1,2):"
					+ Byte.parseByte(fieldValue));
		// Without a map the validated value is not kept. The two-argument readFrom passes null,
		// so it only validates the field on such records.
		if (fileData == null) {
			return;
		}
		fileData.put("tipoAnexoQ", fieldValue);
	}		

	
		/**
		 * Null leaves the form unchanged. A signed value is rejected with a message of its own.
		 * Plain digits are parsed into a long, which is wide enough for 15 digits.
		 */
		protected void setQ171(String fieldValue, AnexoQ form) {
		if (fieldValue == null)
			return;
		if (!StringUtil.isNumeric(fieldValue)) {
			if (!StringUtil.isSignedNumeric(fieldValue))
				throw new InvalidMessageException(
					"q171 contém um número inválido:" + fieldValue);
			throw new InvalidMessageException(
				"Q171 - Valor indicado com sinal em campo sem sinal",
				"DAFileRegistoQ08V05",
				"Q171");
		}
		long value = Long.parseLong(fieldValue);
		form.t4.setF171(value);
	}
	
	protected void setQ172(String fieldValue, AnexoQ form) {
		if (fieldValue == null)
			return;
		if (!StringUtil.isNumeric(fieldValue)) {
			if (!StringUtil.isSignedNumeric(fieldValue))
				throw new InvalidMessageException(
					"q172 contém um número inválido:" + fieldValue);
			throw new InvalidMessageException(
				"Q172 - Valor indicado com sinal em campo sem sinal",
				"DAFileRegistoQ08V05",
				"Q172");
		}
		long value = Long.parseLong(fieldValue);
		form.t4.setF172(value);
	}	

	protected void setQ178(String fieldValue, AnexoQ form) {
		if (fieldValue == null)
			return;
		if (!StringUtil.isNumeric(fieldValue)) {
			if (!StringUtil.isSignedNumeric(fieldValue))
				throw new InvalidMessageException(
					"q178 contém um número inválido:" + fieldValue);
			throw new InvalidMessageException(
				"Q178 - Valor indicado com sinal em campo sem sinal",
				"DAFileRegistoQ08V05",
				"Q178");
		}
		long value = Long.parseLong(fieldValue);
		form.t4.setF178(value);
	}		
	
	
	protected void setQ173(String fieldValue, AnexoQ form) {
		if (fieldValue == null)
			return;
		if (!StringUtil.isNumeric(fieldValue)) {
			if (!StringUtil.isSignedNumeric(fieldValue))
				throw new InvalidMessageException(
					"q173 contém um número inválido:" + fieldValue);
			throw new InvalidMessageException(
				"Q173 - Valor indicado com sinal em campo sem sinal",
				"DAFileRegistoQ08V05",
				"Q173");
		}
		long value = Long.parseLong(fieldValue);
		form.t4.setF173(value);
	}	
	
	protected void setQ174(String fieldValue, AnexoQ form) {
		if (fieldValue == null)
			return;
		if (!StringUtil.isNumeric(fieldValue)) {
			if (!StringUtil.isSignedNumeric(fieldValue))
				throw new InvalidMessageException(
					"q174 contém um número inválido:" + fieldValue);
			throw new InvalidMessageException(
				"Q174 - Valor indicado com sinal em campo sem sinal",
				"DAFileRegistoQ08V05",
				"Q174");
		}
		long value = Long.parseLong(fieldValue);
		form.t5.setF174(value);
	}	
	
	protected void setQ175(String fieldValue, AnexoQ form) {
		if (fieldValue == null)
			return;
		if (!StringUtil.isNumeric(fieldValue)) {
			if (!StringUtil.isSignedNumeric(fieldValue))
				throw new InvalidMessageException(
					"q175 contém um número inválido:" + fieldValue);
			throw new InvalidMessageException(
				"Q175 - Valor indicado com sinal em campo sem sinal",
				"DAFileRegistoQ08V05",
				"Q175");
		}
		long value = Long.parseLong(fieldValue);
		form.t5.setF175(value);
	}		
	

	//filler nao é para receber nada


	
	/**
	 * Wrapper for the real
	 * {@link #readFrom(VariableSizeReader, AnexoQ, Map) readFrom} method, sending a null map.
	 * 
	 * @param in the reader from where to read the fields
	 * @param formToSet the form for which to read the fields
	 */
	// *************** readFrom ********************************
	public void readFrom(VariableSizeReader in, AnexoQ formToSet) {
		readFrom(in, formToSet, null);
	}

	/**
	 * Method that reads the Anexo Q de DA table fields from a given
	 * {@link VariableSizeReader variable sized reader} and sets them on the given
	 * {@link AnexoQ}. If the optional parameter fileData is given then that hash table will contain mappings
	 * from String (the corresponding field name) to Object (the corresponding
	 * field value encoded as a String) for the fields that are not kept in the form (tipoAnexoQ).
	 * @param in the reader from where to read the fields
	 * @param formToSet the form for which to read the fields
	 * @param fileData the bucket to insert the read fields
	 */
	public void readFrom(VariableSizeReader in, AnexoQ formToSet, Map fileData) {
		String buffer; 
		// Field positions start at 1 and are used in the error message.
		int fldId = 0; // This is used to enumerate the various fields, for exception processing
		try {
			/* por definição do lay-out temos q ler por posição */
			
		fldId++;
		//tipoRegisto char(3) [IDValue]
		buffer=in.readString(TIPOREGISTO_LENGTH);
		// A blank type is passed as null and skipped without validation.
		if (!StringUtil.isEmpty(buffer)){
			setTipoRegisto(buffer);
		}else{
			setTipoRegisto(null);
		}		
		fldId++;
		//tipoAnexoQ char(1) [ValorValue]
		buffer=in.readString(TIPOANEXOQ_LENGTH);
		if (!StringUtil.isEmpty(buffer)){
			setTipoAnexoQ(buffer, fileData);
		}else{
			setTipoAnexoQ(null, fileData);
		}			
		fldId++; //q171 char(13) [ValorValue]
		buffer=in.readString(Q171_LENGTH);
		// Zero is read as absent, so the flag is not set. On write the field becomes blank.
		if (!NumberUtil.isZero(buffer)){
			setQ171(buffer, formToSet);
		}else{
			setQ171(null, formToSet);
		}
		fldId++; //q172 char(13) [ValorValue]
		buffer=in.readString(Q172_LENGTH);
		if (!NumberUtil.isZero(buffer)){
			setQ172(buffer, formToSet);
		}else{
			setQ172(null, formToSet);
		}
		fldId++; //q178 char(14) [ValorValue]
		buffer=in.readString(Q178_LENGTH);
		if (!NumberUtil.isZero(buffer)){
			setQ178(buffer, formToSet);
		}else{
			setQ178(null, formToSet);
		}
		fldId++; //q173 char(15) [ValorValue]
		buffer=in.readString(Q173_LENGTH);
		if (!NumberUtil.isZero(buffer)){
			setQ173(buffer, formToSet);
		}else{
			setQ173(null, formToSet);
		}
		fldId++; //q174 char(13) [ValorValue]
		buffer=in.readString(Q174_LENGTH);
		if (!NumberUtil.isZero(buffer)){
			setQ174(buffer, formToSet);
		}else{
			setQ174(null, formToSet);
		}
		fldId++; //q175 char(13) [ValorValue]
		buffer=in.readString(Q175_LENGTH);
		if (!NumberUtil.isZero(buffer)){
			setQ175(buffer, formToSet);
		}else{
			setQ175(null, formToSet);
		}
	
		fldId++; //filler char(87), read and ignored

		// The filler must be consumed so the reader ends at the record boundary.
		buffer=in.readString(FILLER_LENGTH);
		}
		catch (Exception e) {
			// Falls back to toString when the exception has no message.
			final String emsg = e.getMessage()!=null?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '" + fldId +
				"' in record 'DAFileRegistoQ08V05' : " + emsg);
		}
	}
	
	/**
	 * Wrapper for the real
	 * {@link #writeTo(VariableSizeWriter, AnexoQ, Map) writeTo} method, sending a null map.
	 * 
	 * @param out the writer to where to write the fields
	 * @param formToGet the form from where to get the fields
	 */
	public void writeTo(VariableSizeWriter out, AnexoQ formToGet) {
		writeTo(out, formToGet, null);
	}
	
	// *************** writeTo ********************************
	/**
	 * Method that writes the Anexo Q de DA table fields to a given
	 * {@link VariableSizeWriter variable sized writer} from the given
	 * {@link AnexoQ}. The optional parameter fileData is a 
	 * hash table from where this method reads the values of mappings
	 * from String (the corresponding field name) to Object (the corresponding
	 * field value encoded as a String) of the fields that are not directly 
	 * in the form (tipoAnexoQ).
	 * @param out the writer to where to write the fields
	 * @param formToGet the form from where to get the fields
	 * @param fileData the bucket to from where to get the fields
	 */
	public void writeTo(VariableSizeWriter out, AnexoQ formToGet, Map fileData) {
				int fldId=0;
				try {
						fldId++;
						
						//tipoRegisto char(3)
						out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
						
						//tipoAnexoQ char(1)
						fldId++;
						// A blank field is written when there is no map or no entry.
						if (fileData == null || fileData.get("tipoAnexoQ") == null )

							out.writeNumeric("",TIPOANEXOQ_LENGTH);

						else
							out.writeNumeric(Math.abs(getTipoAnexoQ(fileData)),TIPOANEXOQ_LENGTH);		
						
						
						//q171 char(13)
						fldId++;
						// Fields are unsigned, so Math.abs drops any sign. For example, -42 is
						// written as 42.
						if (formToGet.t4.hasF171)
							out.writeNumeric(Math.abs(getQ171(formToGet)),Q171_LENGTH);
						else
							out.writeNumeric("",Q171_LENGTH);	
						

						//q172 char(13)
						fldId++;
						if (formToGet.t4.hasF172)
							out.writeNumeric(Math.abs(getQ172(formToGet)),Q172_LENGTH);
						else
							out.writeNumeric("",Q172_LENGTH);
							
						//q178 char(14)
						fldId++;
						if (formToGet.t4.hasF178)
							out.writeNumeric(Math.abs(getQ178(formToGet)),Q178_LENGTH);
						else
							out.writeNumeric("",Q178_LENGTH);	
	
						//q173 char(15)
						fldId++;
						if (formToGet.t4.hasF173)
							out.writeNumeric(Math.abs(getQ173(formToGet)),Q173_LENGTH);
						else
							out.writeNumeric("",Q173_LENGTH);
							
						//q174 char(13)
						fldId++;
						if (formToGet.t5.hasF174)
							out.writeNumeric(Math.abs(getQ174(formToGet)),Q174_LENGTH);
						else
							out.writeNumeric("",Q174_LENGTH);
							
						//q175 char(13)
						fldId++;
						if (formToGet.t5.hasF175)
							out.writeNumeric(Math.abs(getQ175(formToGet)),Q175_LENGTH);
						else
							out.writeNumeric("",Q175_LENGTH);
							
						//filler char(87)
						fldId++;
						// The filler keeps the output at 172 characters.
						out.writeString(getFiller(),FILLER_LENGTH);										

				} catch (Exception e) {
						// Reports the 1-based position of the failing field.
						throw new InvalidMessageException("Error constructing string [" + fldId + "]: " + e.toString());
				}
	}

}
