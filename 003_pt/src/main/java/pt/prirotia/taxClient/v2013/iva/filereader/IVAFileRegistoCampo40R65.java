/*
 * Converts record type 65 of a fixed-width text file to and from one line of table 1E in an
 * AnexoCampo40R form. The line is the one at the lineIndex given to the constructor. readFrom
 * takes seven fields in a fixed order from a VariableSizeReader, passes each non-blank, non-zero
 * piece to a setter that checks it and stores it on the line, and wraps any failure with the
 * number of the field being read. writeTo emits the same fields in the same order and widths,
 * 2+5+2+9+12+12+92 = 134 characters, printing unset values as blanks. The line number is not kept
 * on the form but in a caller-supplied map under the key numLinha, shared by both directions.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 65 do anexo Campo 40R (quadro 1E, linha 5).
 */
public class IVAFileRegistoCampo40R65 {
	/** valor fixo <b>65</b>. */
	public static final int TIPOREGISTO_LENGTH = 2;

	/** inteiro, 5, sem sinal */
	public static final int NUMLINHA_LENGTH = 5;

	/** alfanumerico, 2 */
	public static final int ARTIGO_LENGTH = 2;

	/** inteiro, 9, sem sinal */
	public static final int NIF_LENGTH = 9;

	/** inteiro, 12, sem sinal */
	public static final int BASE_LENGTH = 12;

	/** inteiro, 12, sem sinal */
	public static final int IVA_LENGTH = 12;

	/**  alfanumérico, 92 */
	public static final int FILLER_LENGTH = 92;


	/**
	 * Position in form.t1E.l5 that every getter, setter and writeTo reads or fills, so one
	 * instance always works on the same line.
	 */
	private int lineIndex;

	public IVAFileRegistoCampo40R65(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	protected String getTipoRegisto() {
		return "65";
	}

	/**
	 * Número da linha guardado em fileData, ou 0 se não existir.
	 */
	protected int getNumLinha(Map fileData) {    
		// Needs a non-null map. The value is the text setNumLinha stored, unchanged, so it is
		// parsed here with Integer.parseInt and text that is not a plain integer throws
		// NumberFormatException.
		if(fileData.get("numLinha") == null)
			return 0;
		else
			return Integer.parseInt((String) fileData.get("numLinha"));
	}

	/**
	 * Artigo da linha, ou null se não estiver preenchido.
	 */
	protected String getArtigo(AnexoCampo40R form) {
		// Returns the text as setArtigo trimmed it. writeTo tests f1 itself before calling, so the
		// null branch is not reached from there.
		if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).f1 != null)
			return ((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).getF1();
		else
			return null;
	}

	/**
	 * NIF da linha, ou 0 se não estiver preenchido.
	 */
	protected long getNIF(AnexoCampo40R form) {
		// Only hasF2 tells an unset NIF from a stored zero, so callers that print the value test
		// hasF2 themselves.
		if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).hasF2)
			return ((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).getF2();
		else
			return 0;
	}

	/**
	 * Valor base da linha, ou 0 se não estiver preenchido.
	 */
	protected long getBase(AnexoCampo40R form) {
		if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).hasF3)
			return ((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).getF3();
		else
			return 0;
	}

	/**
	 * Valor do IVA da linha, ou 0 se não estiver preenchido.
	 */
	protected long getIva(AnexoCampo40R form) {
		if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).hasF4)
			return ((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).getF4();
		else
			return 0;
	}

	/**
	 * Reserva, preenchida com brancos.
	 */
	protected String getFiller() {
		// The width is the literal 92, matching FILLER_LENGTH; keep the two equal if the layout
		// changes.
		return StringUtil.padSpaces(null, 92);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// A null or empty value means the field was blank and is accepted. Any other text must be
		// exactly 65, so 56 throws.
		if (value == null || value.length() == 0) return;
		if (value != null && value.equals("65")) return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 65 diferente do que se tentou atribuir: " + value);
	}

	protected void setNumLinha(String valueArg, Map fileData) {
		// A null value is ignored, so a blank line number leaves any earlier numLinha entry in a
		// reused map.
		if (valueArg == null) {
			return;
		}
		if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("numLinha", valueArg);
	}

	protected void setArtigo(String valueArg, AnexoCampo40R form) {
		String value = valueArg;
		if (value != null && value.length() != 0) {
			// The line is created only when the list is too short to hold index lineIndex. For
			// example, with lineIndex 2 a list of size 2 gets a new line at index 2, while a list
			// of size 3 keeps its existing line. A blank artigo skips this step, so artigo alone
			// never creates a line.
			if (form.t1E.l5.size() < lineIndex + 1) {
				form.t1E.l5.add(lineIndex, new Table_1E.Line_5());
			}
			if (valueArg != null)
				((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).setF1(value.trim(), false);
		}
	}

	protected void setNIF(String valueArg, AnexoCampo40R form) {
		// Unlike setArtigo, this runs even when valueArg is null, so a record whose NIF is blank
		// or zero still leaves a line in the table.
		if (form.t1E.l5.size() < lineIndex + 1) {
			form.t1E.l5.add(lineIndex, new Table_1E.Line_5());
		}
		if (valueArg != null) {
			// Non-numeric text is rejected with one of two messages: signed text gets the
			// unsigned-field message naming this record and field, and anything else gets the
			// generic invalid-number message.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R65", "NIF");
				else
					throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).setF2(value, false);
		}
	}

	protected void setBase(String valueArg, AnexoCampo40R form) {
		if (form.t1E.l5.size() < lineIndex + 1) {
			form.t1E.l5.add(lineIndex, new Table_1E.Line_5());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R65", "base");
				else
					throw new InvalidMessageException("base contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).setF3(value, false);
		}
	}

	protected void setIva(String valueArg, AnexoCampo40R form) {
		if (form.t1E.l5.size() < lineIndex + 1) {
			form.t1E.l5.add(lineIndex, new Table_1E.Line_5());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R65", "iva");
				else
					throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		// A fresh map is used, so the line number that is read stays inside this call and the
		// caller never sees it.
		readFrom(reader, form, new HashMap());
	}
       
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		// Counts the field being read, from 1 for tipoRegisto to 7 for the filler, so an error
		// message says where parsing stopped.
		int currentField = 0;
		try {
			String buffer;

			//tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);

			//numLinha
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);

			//artigo
			currentField++;
			buffer = reader.readString(ARTIGO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setArtigo(buffer, form);
			else
				setArtigo(null, form);

			//NIF
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			// When NumberUtil.isZero reports the field as zero it is passed on as null, so hasF2
			// stays unset instead of storing 0. setNIF still creates the line.
			if (!NumberUtil.isZero(buffer))
				setNIF(buffer, form);
			else
				setNIF(null, form);

			//base
			currentField++;
			buffer = reader.readString(BASE_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setBase(buffer, form);
			else
				setBase(null, form);

			//iva
			currentField++;
			buffer = reader.readString(IVA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIva(buffer, form);
			else
				setIva(null, form);

			//Filler
			currentField++;
			// The filler is read only to move the reader past the last 92 characters of the
			// record; its content is discarded.
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Errors from the setters, including their own InvalidMessageException, are caught and
			// rethrown with the field number prefixed. The message falls back to toString when the
			// exception has none.
			String msg = e.getMessage() != null? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo40R65' : " + msg, e);
		}
	}


	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		// Passing null makes numLinha come out blank.
		writeTo(writer, form, null);
	}
        
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// sem número de linha escreve-se em branco
			if(fileData == null || fileData.get("numLinha") == null)
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
		
			currentField++;
			// Expects a line at lineIndex in t1E.l5, made by an earlier readFrom or by the caller.
			// An unset artigo is written as an empty string at width 2.
			if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).f1 != null)
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			else
				writer.writeString("", ARTIGO_LENGTH);
			
			currentField++;
			// Math.abs keeps the printed value unsigned, so a stored -5 is written as 5. An unset
			// value goes to writeNumeric as an empty string, not 0, so hasF2 decides between a
			// blank field and digits.
			if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).hasF2)
				writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
			else
				writer.writeNumeric("", NIF_LENGTH);

			currentField++;
			if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).hasF3)
				writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
			else
				writer.writeNumeric("", BASE_LENGTH);

			currentField++;
			if(((Table_1E.Line_5) form.t1E.l5.get(lineIndex)).hasF4)
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			else
				writer.writeNumeric("", IVA_LENGTH);

			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Any failure is rethrown with the number of the field being written in brackets,
			// counted the same way as in readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
