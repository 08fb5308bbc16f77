/*
 * Copies one fixed-width record into and out of the t1G.l7 line at the index fixed by the
 * constructor, inside an AnexoCampo40R form. On reading, Artigo (2 characters), Pedido (13) and
 * Iva (12) are consumed in that order. Null or space-only fields count as absent, and the setters
 * create the line when needed and reject non-digit text. On writing, the same three widths are
 * produced in the same order, with spaces for absent values, so output can be read back. Errors
 * from either direction become InvalidMessageException tagged with the field number.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo40R_Q1G_L7 {

	// Length
	public static final int ARTIGO_LENGTH = 2;
	public static final int PEDIDO_LENGTH = 13;
	public static final int IVA_LENGTH = 12;

	/**
	 * Selects the t1G.l7 line that all reads and writes of this instance touch; writeTo and the
	 * getters expect that line to exist already.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo40R_Q1G_L7(int i) {
		index = i;
	}

	// Getters
	protected String getArtigo(AnexoCampo40R form) {
		if (form.t1G.l7.get(index).f1 != null) {
			return form.t1G.l7.get(index).getF1();

		}
		return null;
	}

	protected long getPedido(AnexoCampo40R form) {
		if (form.t1G.l7.get(index).hasF2) {
			return form.t1G.l7.get(index).getF2();

		}
		// Returns 0 when no value is set, so 0 and absent look the same to callers; writeTo avoids
		// this by checking hasF2 directly.
		return 0;
	}

	protected long getIva(AnexoCampo40R form) {
		if (form.t1G.l7.get(index).hasF4) {
			return form.t1G.l7.get(index).getF4();

		}
		return 0;
	}

	// Setters
	protected void setArtigo(String input, AnexoCampo40R form) {
		String value = input;
		// Null or empty input exits before the line is created, leaving creation to the Pedido and
		// Iva setters.
		if (value == null || value.length() == 0) {
			return;
		}

		// Inserts at position index only when the collection holds fewer than index + 1 lines, so
		// lower positions are expected to be present already.
		if (form.t1G.l7.size() < index + 1) {
			form.t1G.l7.add(index, new Table_1G.Line_7());
		}
		if (input != null) {

			// Stored trimmed, so space padding from the 2-character field is not kept.
			form.t1G.l7.get(index).setF1(value.trim(), false);
		}
	}

	protected void setPedido(String input, AnexoCampo40R form) {
		// Creates the line even when input is null, so a fully blank record still leaves a line at
		// index once this field is reached.
		if (form.t1G.l7.size() < index + 1) {
			form.t1G.l7.add(index, new Table_1G.Line_7());
		}
		if (input != null) {
			// Input like "-3" fails with the sign-specific message; anything else that is not all
			// digits fails with the generic one.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1G_L7", "pedido");
				} else {
					throw new InvalidMessageException("pedido contém um número inválido:" + input);
				}
			}
			long value = Long.parseLong(input);
			form.t1G.l7.get(index).setF2(value, false);
		}
	}

	protected void setIva(String input, AnexoCampo40R form) {
		if (form.t1G.l7.size() < index + 1) {
			form.t1G.l7.add(index, new Table_1G.Line_7());
		}
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1G_L7", "iva");
				} else {
					throw new InvalidMessageException("iva contém um número inválido:" + input);
				}
			}
			long value = Long.parseLong(input);
			form.t1G.l7.get(index).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		String buffer;

		// Holds 1, 2 or 3 for Artigo, Pedido or Iva at the moment of failure and is reported in
		// the wrapped message.
		int currentField = 0;

		try {

			// Artigo
			currentField++;
			buffer = reader.readString(ARTIGO_LENGTH);
			if (buffer == null || buffer.equals("  ")) {
				setArtigo(null, form);
			} else {
				setArtigo(buffer, form);
			}

			// Pedido
			currentField++;
			buffer = reader.readString(PEDIDO_LENGTH);
			if (buffer == null || buffer.equals("             ")) {
				setPedido(null, form);
			} else {
				setPedido(buffer, form);
			}
			// Iva
			currentField++;
			buffer = reader.readString(IVA_LENGTH);
			if (buffer == null || buffer.equals("            ")) {
				setIva(null, form);
			} else {
				setIva(buffer, form);
			}

		} catch (Exception e) {
			// Some exceptions carry no message, so the text falls back to toString rather than
			// printing "null".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '"
					+ IVAOpensoftRegisto_Campo40R_Q1G_L7.class.getSimpleName() + "' : " + msg, e);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {

		int currentField = 0;

		try {
			// Artigo
			currentField++;
			if (form.t1G.l7.get(index).f1 != null) {
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			} else {
				writer.writeString("  ", ARTIGO_LENGTH);
			}

			// Pedido
			currentField++;
			// The value is written only when hasF2 is set; otherwise 13 spaces go out instead of a
			// zero.
			if (form.t1G.l7.get(index).hasF2) {
				writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
			} else {
				writer.writeString("             ", PEDIDO_LENGTH);
			}

			// Iva
			currentField++;
			if (form.t1G.l7.get(index).hasF4) {
				// Math.abs keeps the unsigned layout; a negative Iva is written without its sign.
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			} else {
				writer.writeString("            ", IVA_LENGTH);
			}

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
