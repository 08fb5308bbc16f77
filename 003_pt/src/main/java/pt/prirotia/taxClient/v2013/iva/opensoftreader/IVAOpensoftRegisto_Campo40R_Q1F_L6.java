/*
 * Maps one fixed-width text record to and from one line of the t1F.l6 collection of an
 * AnexoCampo40R form, using the line at the index given to the constructor. readFrom reads three
 * fields in order: Artigo (2 characters), Pedido (13) and Iva (12). It treats null or all-blank
 * fields as absent and hands the rest to the setters, which create the line on demand and check
 * for digits. writeTo emits the same fields in the same order and widths, 27 characters in all,
 * padding absent values with spaces. Failures either way are rethrown as InvalidMessageException
 * with the 1-based field number.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo40R_Q1F_L6 {

	// Length
	public static final int ARTIGO_LENGTH = 2;
	public static final int PEDIDO_LENGTH = 13;
	public static final int IVA_LENGTH = 12;

	/**
	 * Position in t1F.l6 that every getter, setter and writeTo call uses; the line there must
	 * already exist before writeTo or a getter runs.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo40R_Q1F_L6(int i) {
		index = i;
	}

	// Getters
	protected String getArtigo(AnexoCampo40R form) {
		if (form.t1F.l6.get(index).f1 != null) {
			return form.t1F.l6.get(index).getF1();

		}
		return null;
	}

	protected long getPedido(AnexoCampo40R form) {
		if (form.t1F.l6.get(index).hasF2) {
			return form.t1F.l6.get(index).getF2();

		}
		// Zero stands in for a missing value, so a caller that must tell 0 from absent has to test
		// hasF2 itself, as writeTo does.
		return 0;
	}

	protected long getIva(AnexoCampo40R form) {
		if (form.t1F.l6.get(index).hasF4) {
			return form.t1F.l6.get(index).getF4();

		}
		return 0;
	}

	// Setters
	protected void setArtigo(String input, AnexoCampo40R form) {
		String value = input;
		// Blank input returns before any line is created, so when Artigo is blank the line is
		// first created by setPedido, which readFrom calls next.
		if (value == null || value.length() == 0) {
			return;
		}
		// The new line is inserted at position index only while the collection is too short, which
		// assumes earlier positions are already filled, for example by handling records in index
		// order.
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (input != null) {

			// Trimming removes padding, so a field read as "7 " is stored as "7".
			form.t1F.l6.get(index).setF1(value.trim(), false);
		}
	}

	protected void setPedido(String input, AnexoCampo40R form) {
		// This runs even for null input, so after readFrom gets past the Pedido field the line at
		// index exists even if every field was blank.
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (input != null) {
			// Signed text such as "-12" gets its own message naming the field; any other non-digit
			// text gets the generic message.
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1F_L6", "pedido");
				} else {
					throw new InvalidMessageException("pedido contém um número inválido:" + input);
				}
			}
			// The field read here is 13 characters, so after the digit check it holds at most 13
			// digits, well within long range.
			long value = Long.parseLong(input);
			form.t1F.l6.get(index).setF2(value, false);
		}
	}

	protected void setIva(String input, AnexoCampo40R form) {
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (input != null) {
			if (!StringUtil.isNumeric(input)) {
				if (StringUtil.isSignedNumeric(input)) {
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1F_L6", "iva");
				} else {
					throw new InvalidMessageException("iva contém um número inválido:" + input);
				}
			}
			long value = Long.parseLong(input);
			form.t1F.l6.get(index).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		String buffer;

		// Set to 1 for Artigo, 2 for Pedido and 3 for Iva just before each read, so the error
		// message names the field that failed.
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
			// Setter exceptions are also caught and wrapped here; letters in Iva, for example,
			// produce "Error parsing field '3' in record 'IVAOpensoftRegisto_Campo40R_Q1F_L6' :
			// iva contém um número inválido:...".
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '"
					+ IVAOpensoftRegisto_Campo40R_Q1F_L6.class.getSimpleName() + "' : " + msg, e);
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
			// If no line exists at index, get fails here and is reported as field 1.
			if (form.t1F.l6.get(index).f1 != null) {
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			} else {
				writer.writeString("  ", ARTIGO_LENGTH);
			}

			// Pedido
			currentField++;
			if (form.t1F.l6.get(index).hasF2) {
				// The record has no sign position, so only the magnitude is written: a stored -5
				// comes out as 5, matching the read side's rejection of signed values.
				writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
			} else {
				writer.writeString("             ", PEDIDO_LENGTH);
			}

			// Iva
			currentField++;
			if (form.t1F.l6.get(index).hasF4) {
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			} else {
				writer.writeString("            ", IVA_LENGTH);
			}

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}

	}
}
