/*
 * Converts record type 66 of a fixed-width text file to and from one line of table 1F in an
 * AnexoCampo40R form, the line at the lineIndex given to the constructor. readFrom takes six
 * fields in order (tipoRegisto, numLinha, artigo, pedido, iva and filler), 2+5+2+13+12+92 = 126
 * characters, and routes each to a checking setter. writeTo emits them in the same order and
 * widths. The line number travels through the caller's map under numLinha rather than through the
 * form. Pedido is kept in the line's f2 and iva in f4; this record neither reads nor writes f3.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 66 do anexo Campo 40R (quadro 1F, linha 6).
 */
public class IVAFileRegistoCampo40R66 {
	/** valor fixo <b>66</b>. */
	public static final int TIPOREGISTO_LENGTH = 2;

	/** inteiro, 5, sem sinal */
	public static final int NUMLINHA_LENGTH = 5;

	/** alfanumerico, 2 */
	public static final int ARTIGO_LENGTH = 2;

	/** inteiro, 13, sem sinal */
	public static final int PEDIDO_LENGTH = 13;

	/** inteiro, 12, sem sinal */
	public static final int IVA_LENGTH = 12;

	/**  alfanumérico, 92 */
	public static final int FILLER_LENGTH = 92;


	/**
	 * Index into form.t1F.l6 used by every accessor of this instance.
	 */
	private int lineIndex;

	public IVAFileRegistoCampo40R66(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	protected String getTipoRegisto() {
		return "66";
	}

	/**
	 * Número da linha guardado em fileData, ou 0 se não existir.
	 */
	protected int getNumLinha(Map fileData) {
		// Needs a non-null map. Integer.parseInt reads the text exactly as setNumLinha stored it,
		// so anything other than a plain integer throws NumberFormatException.
		if(fileData.get("numLinha") == null)
			return 0;
		else
			return Integer.parseInt((String) fileData.get("numLinha"));
	}

	/**
	 * Artigo da linha, ou null se não estiver preenchido.
	 */
	protected String getArtigo(AnexoCampo40R form) {
		if(((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).f1 != null)
			return ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).getF1();
		else
			return null;
	}

	/**
	 * Número do pedido da linha, ou 0 se não estiver preenchido.
	 */
	protected long getPedido(AnexoCampo40R form) {
		if(((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF2)
			return ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).getF2();
		else
			return 0;
	}

	/**
	 * Valor do IVA da linha, ou 0 se não estiver preenchido.
	 */
	protected long getIva(AnexoCampo40R form) {
		// The iva is taken from f4, not f3, matching setIva.
		if(((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF4)
			return ((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).getF4();
		else
			return 0;
	}

	/**
	 * Reserva, preenchida com brancos.
	 */
	protected String getFiller() {
		// The literal 92 must stay equal to FILLER_LENGTH.
		return StringUtil.padSpaces(null, 92);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// A blank field is accepted. Otherwise only the exact text 66 passes, so 65 throws.
		if (value == null || value.length() == 0) return;
		if (value != null && value.equals("66")) return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 66 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Stores the text unparsed; null keeps any earlier entry in a reused map.
	 */
	protected void setNumLinha(String valueArg, Map fileData) {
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
			// The line is added only when the list has no index lineIndex yet. For example,
			// lineIndex 0 on an empty list adds the first line. A blank artigo never creates a
			// line.
			if (form.t1F.l6.size() < lineIndex + 1) {
				form.t1F.l6.add(lineIndex, new Table_1F.Line_6());
			}
			if (valueArg != null)
				((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).setF1(value.trim(), false);
		}
	}

	protected void setPedido(String valueArg, AnexoCampo40R form) {
		// The line is created even when pedido is blank or zero, so every record read leaves a
		// line.
		if (form.t1F.l6.size() < lineIndex + 1) {
			form.t1F.l6.add(lineIndex, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			// Signed input gets a message naming this record and the field pedido; other
			// non-numeric input gets the generic message.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R66", "pedido");
				else
					throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).setF2(value, false);
		}
	}

	protected void setIva(String valueArg, AnexoCampo40R form) {
		if (form.t1F.l6.size() < lineIndex + 1) {
			form.t1F.l6.add(lineIndex, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R66", "iva");
				else
					throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		// The fresh map keeps the line number that is read from reaching the caller.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		// Field counter, 1 to 6, reported when parsing fails.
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

			//pedido
			currentField++;
			buffer = reader.readString(PEDIDO_LENGTH);
			// When NumberUtil.isZero reports a zero pedido it becomes null, leaving hasF2 unset.
			if (!NumberUtil.isZero(buffer))
				setPedido(buffer, form);
			else
				setPedido(null, form);

			//iva
			currentField++;
			buffer = reader.readString(IVA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIva(buffer, form);
			else
				setIva(null, form);

			//Filler
			currentField++;
			// Reading the filler only moves the reader past the end of the record.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Setter failures are rethrown with the field number and the original message, or
			// toString when that message is null.
			String msg = e.getMessage() != null? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo40R66' : " + msg, e);
		}
	}


	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		// With no map, numLinha is written blank.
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
			// Requires a line at lineIndex in t1F.l6.
			if(((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).f1 != null)
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			else
				writer.writeString("", ARTIGO_LENGTH);
			
			
			currentField++;
			// Math.abs writes stored values unsigned, so -12 prints as 12. An unset pedido is
			// written as a blank numeric field.
			if(((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF2)
				writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
			else
				writer.writeNumeric("", PEDIDO_LENGTH);

			currentField++;
			if(((Table_1F.Line_6) form.t1F.l6.get(lineIndex)).hasF4)
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			else
				writer.writeNumeric("", IVA_LENGTH);

			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Any failure while writing is rethrown with the field number in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
