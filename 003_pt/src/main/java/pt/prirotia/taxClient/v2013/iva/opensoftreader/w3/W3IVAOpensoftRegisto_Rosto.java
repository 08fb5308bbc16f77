/*
 * Reads and writes two one-character flags held in the rosto's t7 table. On reading, the letter N
 * stands for an unset flag and leaves the field untouched, and any other character is stored
 * trimmed. On writing, an unset (null) field goes out as N, so a flag read as N is written back as
 * N. Both directions handle the two fields in the same order, which the reader and writer streams
 * depend on.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class W3IVAOpensoftRegisto_Rosto {

	public static final int SUJEITOPASSIVO_LENGTH = 1;
	public static final int SERVICO_LENGTH = 1;

	protected String getSujeitoPassivo(Rosto form) {
		if(form.t7.f1 != null)
			return form.t7.getF1();
		else return null;
	}
	protected String getServico(Rosto form){
		if(form.t7.f2 != null)
			return form.t7.getF2();
		else
			return null;
	}

	/**
	 * Null or empty input is ignored, leaving any earlier value in t7 in place.
	 */
	protected void setSujeitoPassivo(String valueArg, Rosto form) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		form.t7.setF1(value.trim(), false);
	}
	protected void setServico(String valueArg, Rosto form) {
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		form.t7.setF2(value.trim(), false);
	}

	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData){
		int currentField = 0;
		try{

			currentField++;
			String buffer = reader.readString(SUJEITOPASSIVO_LENGTH);
			// N is mapped to null, so it never reaches the form; setSujeitoPassivo(null) then
			// returns without a change.
			if (buffer != null && !(buffer.equals("N")))
				setSujeitoPassivo(buffer, form);
			else
				setSujeitoPassivo(null, form);


			currentField++;
			buffer = reader.readString(SERVICO_LENGTH);
			if (buffer != null && !(buffer.equals("N")))
				setServico(buffer, form);
			else
				setServico(null, form);

		} catch (Exception e) {
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'W3OpensoftIVARegisto_Rosto' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try{

			currentField++;
			// A null field is written as N, mirroring the read side, which turns N into null.
			if(form.t7.f1 != null)
				writer.writeString(getSujeitoPassivo(form), SUJEITOPASSIVO_LENGTH);
			else
				writer.writeString("N", SUJEITOPASSIVO_LENGTH);

			currentField++;
			if(form.t7.f2 != null)
				writer.writeString(getServico(form), SERVICO_LENGTH);
			else
				writer.writeString("N", SERVICO_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}

}
