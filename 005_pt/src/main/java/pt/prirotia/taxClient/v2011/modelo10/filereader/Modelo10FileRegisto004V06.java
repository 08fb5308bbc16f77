/*
 * Reads and writes one fixed-width record of type 004: a three-character record code, sixteen
 * one-character anexo fields (A to Q, with no K), then 153 characters of filler. readFrom walks
 * the fields in that order, and each setter checks the value against its allowed set. The setter
 * then stores the raw string in the caller's fileData map under a key such as "anexoA". writeTo
 * walks the same order, reading those keys back through the getters, so a value survives a read
 * and a later write only when the same map is passed to both. A running field counter tags any
 * failure with the position of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegisto004V06
{
	/**
	 * Widths in characters, listed in the order readFrom and writeTo visit the fields. They sum to
	 * 3 + 16 × 1 + 153 = 172, so changing one width shifts every field after it.
	 */
	public static final int TIPOREGISTO_LENGTH = 3; /* Tipo do Registo (004)*/
	public static final int ANEXOA_LENGTH = 1;
	public static final int ANEXOB_LENGTH = 1;
	public static final int ANEXOC_LENGTH = 1;
	public static final int ANEXOD_LENGTH = 1;
	public static final int ANEXOE_LENGTH = 1;
	public static final int ANEXOF_LENGTH = 1;
	public static final int ANEXOG_LENGTH = 1;
	public static final int ANEXOH_LENGTH = 1;
	public static final int ANEXOI_LENGTH = 1;
	public static final int ANEXOJ_LENGTH = 1;
	public static final int ANEXOL_LENGTH = 1;
	public static final int ANEXOM_LENGTH = 1;
	public static final int ANEXON_LENGTH = 1;
	public static final int ANEXOO_LENGTH = 1;
	public static final int ANEXOP_LENGTH = 1;
	public static final int ANEXOQ_LENGTH = 1;
	/**
	 * Closing padding of the record; readFrom reads and discards it, and writeTo fills it from
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 153; /* Espaços */
		
	public Modelo10FileRegisto004V06()
	{
	}

	/**
	 * writeTo always emits this code, whatever was read; setTipoRegisto accepts only this value or
	 * an empty one.
	 */
	protected String getTipoRegisto( )
	{
		return "004";
	}

	/**
	 * Returns 0 when the key is absent, but writeTo tests the key itself first, so that 0 never
	 * reaches the output. A stored value is cast to String and parsed with Byte.parseByte, so "1"
	 * gives 1, while a non-String or non-numeric entry put in the map by other code throws.
	 */
	protected byte getAnexoA(Map fileData)
	{
		if(fileData.get("anexoA") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoA"));
	}
	protected byte getAnexoB(Map fileData)
	{
		if(fileData.get("anexoB") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoB"));
	}
	protected byte getAnexoC(Map fileData)
	{
		if(fileData.get("anexoC") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoC"));
	}
	protected byte getAnexoD(Map fileData)
	{
		if(fileData.get("anexoD") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoD"));
	}
	protected byte getAnexoE(Map fileData)
	{
		if(fileData.get("anexoE") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoE"));
	}
	protected byte getAnexoF(Map fileData)
	{
		if(fileData.get("anexoF") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoF"));
	}
	protected byte getAnexoG(Map fileData)
	{
		if(fileData.get("anexoG") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoG"));
	}
	protected byte getAnexoH(Map fileData)
	{
		if(fileData.get("anexoH") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoH"));
	}
	/**
	 * Same pattern as getAnexoA; values stored through setAnexoI may range up to 3.
	 */
	protected byte getAnexoI(Map fileData)
	{
		if(fileData.get("anexoI") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoI"));
	}
	protected byte getAnexoJ(Map fileData)
	{
		if(fileData.get("anexoJ") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoJ"));
	}
	protected byte getAnexoL(Map fileData)
	{
		if(fileData.get("anexoL") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoL"));
	}
	/**
	 * Same pattern as getAnexoA; values stored through setAnexoM may range up to 2.
	 */
	protected byte getAnexoM(Map fileData)
	{
		if(fileData.get("anexoM") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoM"));
	}
	protected byte getAnexoN(Map fileData)
	{
		if(fileData.get("anexoN") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoN"));
	}
	protected byte getAnexoO(Map fileData)
	{
		if(fileData.get("anexoO") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoO"));
	}
	protected byte getAnexoP(Map fileData)
	{
		if(fileData.get("anexoP") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoP"));
	}
	/**
	 * Same pattern as getAnexoA; values stored through setAnexoQ may range up to 2, and this is
	 * the last anexo in record order.
	 */
	protected byte getAnexoQ(Map fileData)
	{
		if(fileData.get("anexoQ") == null) return 0;
		return Byte.parseByte((String)fileData.get("anexoQ"));
	}

	/**
	 * Builds the filler at exactly FILLER_LENGTH, the width writeTo then writes it with.
	 */
	protected String getFiller( )
	{
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Only validates and stores nothing. Null, empty or "004" pass; any other value, for example
	 * "005", throws InvalidMessageException with the offending text.
	 */
	protected void setTipoRegisto( String valueArg )
	{
		String value = valueArg;
		if (value == null || value.length() == 0 || (value != null && value.equals("004")))
		{
		} 
		else
		{
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 diferente do que se "
				+"tentou atribuir: "+value);
		}
	}
	/**
	 * A null value returns at once and leaves any earlier map entry in place. Otherwise the string
	 * is parsed as a byte and its decimal form is searched for in the list "0,1". For example, "1"
	 * becomes 1, and "1" is found at index 2, so it is accepted. "5" is not found, so it throws,
	 * and "x" throws NumberFormatException from the parse. The value check runs before the map
	 * check, so a bad value is reported even when fileData is null. The original string, not the
	 * parsed number, is what gets stored.
	 */
	protected void setAnexoA(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoA", valueArg);
	}
	protected void setAnexoB(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoB", valueArg);
	}
	protected void setAnexoC(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoC", valueArg);
	}
	protected void setAnexoD(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoD", valueArg);
	}
	protected void setAnexoE(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoE contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoE", valueArg);
	}
	protected void setAnexoF(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoF contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoF", valueArg);
	}
	protected void setAnexoG(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoG contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoG", valueArg);
	}
	protected void setAnexoH(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoH contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoH", valueArg);
	}
	/**
	 * Unlike most anexos, the allowed list here is 0 to 3. For example, "3" is found at index 6 of
	 * "0,1,2,3" and is stored; "4" throws.
	 */
	protected void setAnexoI(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1,2,3".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoI contém um valor diferente dos possíveis (0,1,2,3):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoI", valueArg);
	}
	protected void setAnexoJ(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoJ contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoJ", valueArg);
	}
	protected void setAnexoL(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoL contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoL", valueArg);
	}
	protected void setAnexoM(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		// Allowed list is 0 to 2; "2" is found at index 4 and "3" throws.
		if("0,1,2".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoM contém um valor diferente dos possíveis (0,1,2):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoM", valueArg);
	}
	protected void setAnexoN(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoN contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoN", valueArg);
	}
	protected void setAnexoO(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoO contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoO", valueArg);
	}
	protected void setAnexoP(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		if("0,1".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoP contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoP", valueArg);
	}
	protected void setAnexoQ(String valueArg, Map fileData)
	{
		if(valueArg == null) return;
		// Allowed list is 0 to 2, as for anexoM.
		if("0,1,2".indexOf(String.valueOf(Byte.parseByte(valueArg))) == -1)
			throw new InvalidMessageException("anexoQ contém um valor diferente dos possíveis (0,1,2):"+Byte.parseByte(valueArg));
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("anexoQ", valueArg);
	}


	/**
	 * Passes an empty map of its own, so the anexo fields are checked but not kept.
	 */
	public void readFrom( VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, new HashMap());
	}

	/**
	 * Each field is read at its fixed width in record order. A blank buffer, as judged by
	 * StringUtil.isEmpty, is passed to the setter as null, and the setter then leaves the map
	 * untouched. A missing anexo therefore stays missing and is later written as an empty numeric
	 * field rather than 0. Every field is checked even when fileData is a throwaway map.
	 */
	public void readFrom( VariableSizeReader reader, Rosto form, Map fileData )
	{
		// Incremented just before each field, so a failure names the field in progress: 1 for the
		// record code, 2 for anexoA through 17 for anexoQ, and 18 for the filler.
		int currentField= 0;

		try {
			String buffer;

			currentField++;
			// The record code is validated but not kept, so nothing read here changes what writeTo
			// emits for it.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			
			currentField++;
			// Width 1 means the setter only ever sees a single character, so the substring test
			// against the allowed list effectively compares single digits.
			buffer = reader.readString(ANEXOA_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoA(buffer, fileData);
			}
			else {
				setAnexoA(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOB_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoB(buffer, fileData);
			}
			else {
				setAnexoB(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOC_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoC(buffer, fileData);
			}
			else {
				setAnexoC(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOD_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoD(buffer, fileData);
			}
			else {
				setAnexoD(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOE_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoE(buffer, fileData);
			}
			else {
				setAnexoE(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOF_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoF(buffer, fileData);
			}
			else {
				setAnexoF(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOG_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoG(buffer, fileData);
			}
			else {
				setAnexoG(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOH_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoH(buffer, fileData);
			}
			else {
				setAnexoH(null, fileData);
			}
			currentField++;
			// anexoI goes through the wider 0 to 3 check in setAnexoI, unlike its neighbours.
			buffer = reader.readString(ANEXOI_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoI(buffer, fileData);
			}
			else {
				setAnexoI(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOJ_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoJ(buffer, fileData);
			}
			else {
				setAnexoJ(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOL_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoL(buffer, fileData);
			}
			else {
				setAnexoL(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOM_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoM(buffer, fileData);
			}
			else {
				setAnexoM(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXON_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoN(buffer, fileData);
			}
			else {
				setAnexoN(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoO(buffer, fileData);
			}
			else {
				setAnexoO(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOP_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoP(buffer, fileData);
			}
			else {
				setAnexoP(null, fileData);
			}
			currentField++;
			buffer = reader.readString(ANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setAnexoQ(buffer, fileData);
			}
			else {
				setAnexoQ(null, fileData);
			}
			
			currentField++;
			// Read only to move the reader past the end of the record; its content is not checked
			// or stored.
			buffer = reader.readString(FILLER_LENGTH);
		}
 		catch (Exception ex) {
			// Falls back to toString when the exception has no message. Any exception is wrapped
			// with the field number, including an InvalidMessageException already thrown by a
			// setter.
			String msg = ex.getMessage()!=null ? ex.getMessage() : ex.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'Modelo10FileRegisto004V06' : " + msg, ex);
		}
	}
                
	/**
	 * With a fresh empty map every anexo key is absent, so only the record code and filler carry
	 * content and each anexo position is written as an empty numeric.
	 */
	public void writeTo( VariableSizeWriter writer, Rosto form )
	{
		writeTo(writer, form, new HashMap());
	}
	  
	/**
	 * Emits fields in the same order and widths readFrom consumes, so a record read into fileData
	 * and written from it keeps its field layout. fileData must not be null, since the first anexo
	 * lookup dereferences it.
	 */
	public void writeTo( VariableSizeWriter writer, Rosto form, Map fileData )
	{
		int currentField= 0;
		
		try {
			
			currentField++;
			// The record code comes from getTipoRegisto, not from the map, so it is always "004".
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			{
				// Testing the key here, rather than relying on getAnexoA returning 0, keeps an
				// absent field distinct from a stored "0". The getter's byte result goes through
				// Math.abs, which promotes it to int. Values stored by the setters are 0 to 3, so
				// they come out unchanged, such as 1 written as 1.
				if(fileData.get("anexoA") == null)
					writer.writeNumeric("", ANEXOA_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoA(fileData)), ANEXOA_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoB") == null)
					writer.writeNumeric("", ANEXOB_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoB(fileData)), ANEXOB_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoC") == null)
					writer.writeNumeric("", ANEXOC_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoC(fileData)), ANEXOC_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoD") == null)
					writer.writeNumeric("", ANEXOD_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoD(fileData)), ANEXOD_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoE") == null)
					writer.writeNumeric("", ANEXOE_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoE(fileData)), ANEXOE_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoF") == null)
					writer.writeNumeric("", ANEXOF_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoF(fileData)), ANEXOF_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoG") == null)
					writer.writeNumeric("", ANEXOG_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoG(fileData)), ANEXOG_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoH") == null)
					writer.writeNumeric("", ANEXOH_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoH(fileData)), ANEXOH_LENGTH);
			}
			currentField++;
			{
				// anexoI can hold up to 3, which still fits the one-character width.
				if(fileData.get("anexoI") == null)
					writer.writeNumeric("", ANEXOI_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoI(fileData)), ANEXOI_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoJ") == null)
					writer.writeNumeric("", ANEXOJ_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoJ(fileData)), ANEXOJ_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoL") == null)
					writer.writeNumeric("", ANEXOL_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoL(fileData)), ANEXOL_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoM") == null)
					writer.writeNumeric("", ANEXOM_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoM(fileData)), ANEXOM_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoN") == null)
					writer.writeNumeric("", ANEXON_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoN(fileData)), ANEXON_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoO") == null)
					writer.writeNumeric("", ANEXOO_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoO(fileData)), ANEXOO_LENGTH);
			}
			currentField++;
			{
				if(fileData.get("anexoP") == null)
					writer.writeNumeric("", ANEXOP_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoP(fileData)), ANEXOP_LENGTH);
			}
			currentField++;
			{
				// Last anexo field; currentField is 17 here, matching the numbering used by
				// readFrom.
				if(fileData.get("anexoQ") == null)
					writer.writeNumeric("", ANEXOQ_LENGTH);
				else
					writer.writeNumeric(Math.abs(getAnexoQ(fileData)), ANEXOQ_LENGTH);
			}
			currentField++;
			// Filler always comes from getFiller at full width, so the record keeps its full
			// length regardless of the map.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception ex) {
			// Uses ex.toString, so the wrapped message includes the exception class name. The
			// numbering of currentField matches readFrom's 1 to 18.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + ex.toString(), ex);
		}
	}
}
