/*
 * Maps a 134-character fixed-width record of type "20" to and from table t4 of an AnexoI form. The
 * record holds 2 type characters, a 9-digit NIF, a 4-digit year, a 3-character period and 116
 * filler characters. readFrom takes the fields in that order, each through its set method, and
 * writeTo emits them in the same order through the get methods, so the widths and order must stay
 * the same in both directions. Both keep currentField up to date, so any failure is rethrown as
 * InvalidMessageException naming the field number; the fileData map is accepted but never read.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI20 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int ANO_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	public static final int FILLER_LENGTH = 116;

	protected String getTipoRegisto() { 
		return "20"; 
	}
	/**
	 * The 0 default is never written, because writeTo checks hasF3 itself and calls this only when
	 * F3 is set.
	 */
	protected long getNif(AnexoI form) { 
		if (form.t4.hasF3) {
			return form.t4.getF3();
		}
		
		return 0;
	}
	protected short getAno(AnexoI form) { 
		if (form.t4.hasF12) {
			return form.t4.getF12();
		}
		
		return 0;
	}
	protected String getPeriodo(AnexoI form) { 
		if (form.t4.f16 != null) {
			return form.t4.getF16();
		}
		
		return null;
	}
	protected String getFiller() { 
		return StringUtil.padSpaces(null, FILLER_LENGTH); 
	}

	// tipoRegisto tem valor fixo; apenas se valida o valor lido
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// Null or empty input is accepted without change, so a blank type field passes; only a
		// non-empty value other than "20" is rejected.
		if (value == null || value.length() == 0) {
			return;
		}
		if (value != null && value.equals("20"))
			return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 20 diferente do que se tentou atribuir: "+value);
	}
	protected void setNif(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null) return;
		// A value with a sign gets its own message, separate from other non-digit text; only plain
		// digits reach Long.parseLong, and nine digits fit in a long.
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoI20", "nif");
			throw new InvalidMessageException("nif contém um número inválido:"+value);
		}
		form.t4.setF3(Long.parseLong(valueArg), false);
	}
	protected void setAno(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null) return;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value))
				throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoI20", "ano");
			throw new InvalidMessageException("ano contém um número inválido:"+value);
		}
		// A four-character year is at most 9999, which is within the short range accepted by
		// Short.parseShort.
		form.t4.setF12(Short.parseShort(valueArg), false);
	}
	protected void setPeriodo(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null || value.length() == 0) return;
		// Padding is trimmed before storing, so a period shorter than its 3 columns comes back
		// without trailing spaces.
		form.t4.setF16(valueArg.trim(), false);
	}

	public void readFrom(VariableSizeReader reader, AnexoI form) 
	{
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) 
	{
		String buffer;
		int currentField = 0;
		try {

			currentField = 1;
			//obrigatrio
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Blank input maps to null, which setTipoRegisto accepts, so the type check fires only
			// on non-blank text.
			if (! StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField = 2;
			//opt. numeric
			buffer = reader.readString(NIF_LENGTH);
			// A field that NumberUtil.isZero accepts is passed on as null, so F3 is left untouched
			// instead of being set from that text.
			if (!NumberUtil.isZero(buffer))
				setNif(buffer, form);
			else
				setNif(null, form);

			currentField = 3;
			//opt. numeric
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setAno(buffer, form);
			else
				setAno(null, form);

			currentField = 4;
			//opt. String
			buffer = reader.readString(PERIODO_LENGTH);
			if (! StringUtil.isEmpty(buffer))
				setPeriodo(buffer, form);
			else
				setPeriodo(null, form);

			currentField = 5;
			//opt. String
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Some exceptions carry no message, so toString keeps at least the exception type in
			// the wrapped text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			String msgRes = "Error parsing field '"+currentField+"' in record 'IVAFileRegistoI20' : "+msg;
			throw new InvalidMessageException(msgRes, e);
		}
	}


	public void writeTo( VariableSizeWriter writer, AnexoI form) 
	{
		writeTo( writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
	{

		int currentField = 0;
		try {
			currentField = 1;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField = 2;
			if (form.t4.hasF3)
			{
				// Math.abs keeps a minus sign out of the unsigned 9-column field, so a negative
				// value would be written as its magnitude.
				writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
			}
			else
			{
				// An unset NIF is written as a blank numeric field 9 columns wide, not as zero.
				writer.writeNumeric("", NIF_LENGTH);
			}
			
			currentField = 3;
			if (form.t4.hasF12)
			{
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			}
			else
			{
				writer.writeNumeric("", ANO_LENGTH);
			}
			
			currentField = 4;
			if (form.t4.f16 != null)
			{
				writer.writeString(getPeriodo(form), PERIODO_LENGTH);
			}
			else
			{
				writer.writeString("", PERIODO_LENGTH);
			}
			
			currentField = 5;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
