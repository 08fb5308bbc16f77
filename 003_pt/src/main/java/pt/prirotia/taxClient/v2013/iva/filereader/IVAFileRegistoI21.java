/*
 * Maps a 134-character fixed-width record of type "21" to and from one line of the t4.l1 list of
 * an AnexoI form, chosen by the index given to the constructor. The fields are 2 type characters,
 * a 5-character line number, a 2-character destination country, a 12-character acquirer NIF, a
 * 13-character amount (sign plus 12 digits), a 1-digit operation type and 99 filler characters.
 * The line number is not stored in the form but in the fileData map under "numLinha", which
 * readFrom fills and writeTo reads back. readFrom creates the list line at index when it is
 * missing, while writeTo expects it to exist. Errors are wrapped in InvalidMessageException
 * carrying the number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI21 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PAISDESTINO_LENGTH = 2;
	public static final int NIFADQUIRENTE_LENGTH = 12;
	public static final int VALOROPERACOES_LENGTH = 13;
	public static final int TIPOOPERACAO_LENGTH = 1;
	public static final int FILLER_LENGTH = 99;

	protected String getTipoRegisto() { 
		return "21"; 
	}
	
	/**
	 * Position in form.t4.l1 that every getter and setter of this instance reads or writes.
	 */
	private int index;
	
	public IVAFileRegistoI21(int index)
	{
		this.index = index;
	}
	
	/**
	 * Parses the text that setNumLinha stored under "numLinha"; an absent entry yields 0.
	 */
	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String) fileData.get("numLinha"));
		}
	}
	
	protected String getPaisDestino(AnexoI form) { 
		if (form.t4.l1.get(index).f11 != null) {
			return form.t4.l1.get(index).getF11();
		}
		
		return null;
	}
	
	protected String getNifAdquirente(AnexoI form) { 
		if (form.t4.l1.get(index).f12 != null) {
			return form.t4.l1.get(index).getF12();
		}
		
		return null;
	}
	
	protected long getValorOperacoes(AnexoI form) { 
		if (form.t4.l1.get(index).hasF13) {
			return form.t4.l1.get(index).getF13();
		}
		
		return 0;
	}
	
	protected byte getTipoOperacao(AnexoI form) { 
		if (form.t4.l1.get(index).hasF14) {
			return form.t4.l1.get(index).getF14();
		}
		
		return 0;
	}
	
	protected String getFiller() { 
		return StringUtil.padSpaces(null, FILLER_LENGTH); 
	}

	// tipoRegisto tem valor fixo; apenas se valida o valor lido
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}
		if (value != null && value.equals("21"))
			return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 21 diferente do que se tentou atribuir: "+value);
	}
	
	/**
	 * A present line number needs a fileData map; the two-argument readFrom supplies an empty one.
	 */
	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		// The text is stored exactly as read, with no trimming and no numeric check; it is parsed
		// only when the record is written.
		fileData.put("numLinha", valueArg);		
	}
	
	protected void setPaisDestino(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}
		
		// List.add(index, ...) works only when the list holds exactly index elements. With index
		// 2, a list of size 2 gets its third line here, but a list of size 1 makes add throw.
		// Lines must therefore be read in increasing index order; the first setter to run for a
		// record creates the line, and the later ones find it.
		if (form.t4.l1.size() < index + 1)
		{
			form.t4.l1.add(index, new Table_4.Line_1());
		}
		
		
		if (valueArg != null) {
			form.t4.l1.get(index).setF11(value.trim(), false);
		}
	}
	
	protected void setNifAdquirente(String valueArg, AnexoI form) {
		String value = valueArg;
		if (value == null || value.length() == 0) {
			return;
		}
		
		if (form.t4.l1.size() < index + 1)
		{
			form.t4.l1.add(index, new Table_4.Line_1());
		}
		
		
		if (valueArg != null) {
			form.t4.l1.get(index).setF12(value.trim(), false);
		}
	}
	
	/**
	 * Unlike setPaisDestino and setNifAdquirente, this creates the line even for null input, so
	 * any record read past field 5 leaves a line at index even when all its optional fields are
	 * blank.
	 */
	protected void setValorOperacoes(String valueArg, AnexoI form) {
		
		if (form.t4.l1.size() < index + 1)
		{
			form.t4.l1.add(index, new Table_4.Line_1());
		}
		
		if (valueArg != null) {
			if (! StringUtil.isSignedNumeric(valueArg)) 
				throw new InvalidMessageException("valorOperacoes contém um número inválido:"+valueArg);
			
			if (valueArg.indexOf('-') != -1)
			{
				valueArg = StringUtil.trimLeft(valueArg, '0');
			}
			
			form.t4.l1.get(index).setF13(Long.parseLong(valueArg), false);
		}
	}
	
	protected void setTipoOperacao(String valueArg, AnexoI form) {
		
		if (form.t4.l1.size() < index + 1)
		{
			form.t4.l1.add(index, new Table_4.Line_1());
		}
		
		
		if (valueArg != null) {
			// The test is a substring search in "1,4", so for the one-character field it passes
			// "1", "4" and also ","; the numeric check below is what stops a comma, leaving 1 and
			// 4 as the values stored.
			if ("1,4".indexOf(valueArg) == -1) 
				throw new InvalidMessageException("tipoOperacao contém um valor diferente dos possíveis (1,4):"+valueArg);
			
			if (! StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("tipoOperacao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoI21", "tipoOperacao");
				throw new InvalidMessageException("tipoOperacao contém um número inválido:"+valueArg);
			}
			
			form.t4.l1.get(index).setF14(Byte.parseByte(valueArg), false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoI form) 
	{
		// A fresh HashMap gives setNumLinha somewhere to store the line number; that value is
		// dropped when this call returns.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) 
	{
		String buffer;
		int currentField = 0;
		try {

			currentField = 1;
			//obrigatrio
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (! StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			currentField = 2;
			//obrigatrio
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (! StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);

			currentField = 3;
			//opt. String
			buffer = reader.readString(PAISDESTINO_LENGTH);
			if (! StringUtil.isEmpty(buffer))
				setPaisDestino(buffer, form);
			else
				setPaisDestino(null, form);

			currentField = 4;
			//opt. String
			buffer = reader.readString(NIFADQUIRENTE_LENGTH);
			if (! StringUtil.isEmpty(buffer))
				setNifAdquirente(buffer, form);
			else
				setNifAdquirente(null, form);

			currentField = 5;
			//opt. SignedNumeric
			buffer = reader.readString(VALOROPERACOES_LENGTH);
			if (buffer != null) {
				// The amount must start with a sign. "+000000012345" becomes "000000012345" and
				// parses to 12345, while "-000000012345" becomes "-12345"; any other first
				// character is rejected.
				if (buffer.charAt(0) == '+')
					buffer = buffer.substring(1, buffer.length());
				else if (buffer.charAt(0) == '-')
					buffer = "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				else
					throw new InvalidMessageException("valorOperacoes - Valor indicado sem sinal em campo com sinal!", "IVAFileRegistoI21", "valorOperacoes");
			}
			// The zero test runs on the text after the sign has been handled; text it accepts
			// reaches setValorOperacoes as null, which still creates the line but leaves F13
			// unset.
			if (!NumberUtil.isZero(buffer))
				setValorOperacoes(buffer, form);
			else
				setValorOperacoes(null, form);

			currentField = 6;
			//opt. numeric
			buffer = reader.readString(TIPOOPERACAO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setTipoOperacao(buffer, form);
			else
				setTipoOperacao(null, form);

			currentField = 7;
			//opt. String
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// toString stands in when the exception has no message, so the wrapped error still
			// names its cause.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			String msgRes = "Error parsing field '"+currentField+"' in record 'IVAFileRegistoI21' : "+msg;
			throw new InvalidMessageException(msgRes, e);
		}
	}


	public void writeTo( VariableSizeWriter writer, AnexoI form) 
	{
		writeTo( writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
	{

		int currentField = 0;
		try {
			currentField = 1;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField = 2;
			// fileData is dereferenced without a check; the two-argument writeTo passes an empty
			// map, so numLinha is written blank.
			if (fileData.get("numLinha") == null)
			{
				writer.writeNumeric("", NUMLINHA_LENGTH);
			}
			else
			{
				// Math.abs keeps a minus sign out of the unsigned 5-column line number.
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}
			
			currentField = 3;
			// form.t4.l1.get(index) needs the line to exist; for an index past the end of the list
			// the exception is caught here and reported as field 3.
			if (form.t4.l1.get(index).f11 != null)
			{
				writer.writeString(getPaisDestino(form), PAISDESTINO_LENGTH);
			}
			else
			{
				writer.writeString("", PAISDESTINO_LENGTH);
			}
			
			currentField = 4;
			if (form.t4.l1.get(index).f12 != null)
			{				
				writer.writeString(getNifAdquirente(form), NIFADQUIRENTE_LENGTH);
			}
			else
			{
				writer.writeString("", NIFADQUIRENTE_LENGTH);
			}
			
			currentField = 5;

			//Nota: os números negativos necessitam obrigatoriamente do sinal -
			if (form.t4.l1.get(index).hasF13)
			{
				// The 13 columns are one sign character plus 12 columns for the magnitude: -12345
				// is written as "-" followed by 12345 in 12 columns, and 0 takes the "+" branch.
				if (getValorOperacoes(form) >= 0) 
				{
					writer.writeNumeric("+", 1);	
				}
				else 
				{
					writer.writeNumeric("-", 1);
				}

				writer.writeNumeric(Math.abs(getValorOperacoes(form)), VALOROPERACOES_LENGTH - 1);
			}
			else
			{
				// An unset amount still gets a "+" before its 12 blank columns, which matches
				// readFrom's rule that every amount starts with a sign.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("", VALOROPERACOES_LENGTH - 1);
			}
			
			
			currentField = 6;
			if (form.t4.l1.get(index).hasF14)
			{
				// setTipoOperacao stores only 1 or 4, which fit the single column; Math.abs keeps
				// out any sign.
				writer.writeNumeric(Math.abs(getTipoOperacao(form)), TIPOOPERACAO_LENGTH);
			}
			else
			{
				writer.writeNumeric("", TIPOOPERACAO_LENGTH);
			}
			
			currentField = 7;
			// The record ends with 99 filler columns from getFiller, bringing it to 134
			// characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
