/*
 * Encodes and decodes the Anexo A record as six fixed-width unsigned numeric fields: t5 F1 to F3,
 * then t6 F1 to F3. readFrom takes each slice in that order, treats an all-blank slice as absent,
 * and passes the text to a setter that rejects non-digit or signed input. writeTo emits each
 * present value as a number of the same width and emits blanks for absent ones. Any failure is
 * rethrown as InvalidMessageException carrying the 1-based position of the field being processed.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoA {
	/**
	 * Widths sum to 12+12+4+12+4+12 = 56 characters per record. Each width must match the length
	 * of the blank literal compared in readFrom and written in writeTo.
	 */
	public static final int MASSASALARIAL_LENGTH = 12;
	public static final int PRODUTO_LENGTH = 12;
	public static final int TAXAMEDIA_LENGTH = 4;
	public static final int COLECTA_LENGTH = 12;
	public static final int TAXAMEDIADERRAMA_LENGTH = 4;
	public static final int DERRAMA_LENGTH = 12;

	/**
	 * The getters return 0 when the field is absent; writeTo only calls them after checking the
	 * same flag.
	 */
	protected long getMassaSalarial(AnexoA form) {
		if (form.t5.hasF1)
			return form.t5.getF1();
		else return 0;
	}
	protected long getProduto(AnexoA form) {
		if (form.t5.hasF2)
			return form.t5.getF2();
		else return 0;
	}
	protected short getTaxaMedia(AnexoA form) {
		if (form.t5.hasF3)
			return form.t5.getF3();
		else return 0;
	}
	protected long getColecta(AnexoA form) {
		if (form.t6.hasF1)
			return form.t6.getF1();
		else return 0;
	}
	protected short getTaxaMediaDerrama(AnexoA form) {
		if (form.t6.hasF2)
			return form.t6.getF2();
		else return 0;
	}
	protected long getDerrama(AnexoA form) {
		if (form.t6.hasF3)
			return form.t6.getF3();
		else return 0;
	}

	/**
	 * A null value leaves the form field as it was rather than clearing it. Non-numeric input is
	 * reported in one of two ways: a sign-bearing number such as "-00000000123" gets the
	 * signed-in-unsigned message, and anything else gets the invalid-number message.
	 */
	protected void setMassaSalarial(String valueArg, AnexoA form) {
		if ((valueArg != null)) {
			if (!StringUtil.isNumeric(valueArg)){
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_AnexoA","massaSalarial");
				} else {
					throw new InvalidMessageException("massaSalarial contém um número inválido:"+valueArg);
				}
			} else {
				// Twelve digits at most, so the value always fits in a long.
				long value = Long.parseLong(valueArg);
	
				form.t5.setF1(value, false);
			}
		}
	}

	protected void setProduto(String valueArg, AnexoA form) {
		if ((valueArg != null)) {
			if (!StringUtil.isNumeric(valueArg)){
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_AnexoA","produto");
				} else {
					throw new InvalidMessageException("produto contém um número inválido:"+valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
	
				form.t5.setF2(value, false);
			}
		}
	}

	protected void setTaxaMedia(String valueArg, AnexoA form) {
		if ((valueArg != null)) {
			if (!StringUtil.isNumeric(valueArg)){
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("taxaMedia - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_AnexoA","taxaMedia");
				} else {
					throw new InvalidMessageException("taxaMedia contém um número inválido:"+valueArg);
				}
			} else {
				// The 4-character width caps this at 9999, which fits in a short.
				short value = Short.parseShort(valueArg);
	
				form.t5.setF3(value, false);
			}
		}
	}

	protected void setColecta(String valueArg, AnexoA form) {
		if ((valueArg != null)) {
			if (!StringUtil.isNumeric(valueArg)){
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_AnexoA","colecta");
				} else {
					throw new InvalidMessageException("colecta contém um número inválido:"+valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
	
				form.t6.setF1(value, false);
			}
		}
	}

	protected void setTaxaMediaDerrama(String valueArg, AnexoA form) {
		if ((valueArg != null)) {
			if (!StringUtil.isNumeric(valueArg)){
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_AnexoA","taxaMediaDerrama");
				} else {
					throw new InvalidMessageException("taxaMediaDerrama contém um número inválido:"+valueArg);
				}
			} else {
				short value = Short.parseShort(valueArg);
	
				form.t6.setF2(value, false);
			}
		}
	}

	protected void setDerrama(String valueArg, AnexoA form) {
		if ((valueArg != null)) {
			if (!StringUtil.isNumeric(valueArg)){
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_AnexoA","derrama");
				} else {
					throw new InvalidMessageException("derrama contém um número inválido:"+valueArg);
				}
			} else {
				long value = Long.parseLong(valueArg);
	
				form.t6.setF3(value, false);
			}
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
		// Incremented before each field, so a failure while parsing colecta reports field 4.
		int currentField = 0;
		String buffer;
		try {
			currentField++; //massaSalarial
			buffer = reader.readString(MASSASALARIAL_LENGTH);
			// A slice made only of the field's width in spaces counts as absent and takes the null
			// path.
			if (buffer != null && !buffer.equals("            ")) {
				setMassaSalarial(buffer, form);
			} else {
				setMassaSalarial(null, form);
			}

			currentField++; //produto
			buffer = reader.readString(PRODUTO_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setProduto(buffer, form);
			} else {
				setProduto(null, form);
			}

			currentField++; //taxaMedia
			buffer = reader.readString(TAXAMEDIA_LENGTH);
			if (buffer != null && !buffer.equals("    ")) {
				setTaxaMedia(buffer, form);
			} else {
				setTaxaMedia(null, form);
			}

			currentField++; //colecta
			buffer = reader.readString(COLECTA_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setColecta(buffer, form);
			} else {
				setColecta(null, form);
			}

			currentField++; //taxaMediaDerrama
			buffer = reader.readString(TAXAMEDIADERRAMA_LENGTH);
			if (buffer != null && !buffer.equals("    ")) {
				setTaxaMediaDerrama(buffer, form);
			} else {
				setTaxaMediaDerrama(null, form);
			}

			currentField++; //derrama
			buffer = reader.readString(DERRAMA_LENGTH);
			if (buffer != null && !buffer.equals("            ")) {
				setDerrama(buffer, form);
			} else {
				setDerrama(null, form);
			}

		} catch (Exception e) {
			// This catch also wraps the InvalidMessageException thrown by the setters, so their
			// message appears inside the field-number message.
			String msg = ((e.getMessage() != null)?e.getMessage():e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoA' : "+msg,e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		writeTo(writer, form, new HashMap());
	}
	
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int currentField = 0;
		try {
			currentField++; //massaSalarial
			if (form.t5.hasF1){
				// The field is unsigned, so the sign is dropped: a stored -150 is written as 150.
				writer.writeNumeric(Math.abs(getMassaSalarial(form)), MASSASALARIAL_LENGTH);
			} else {
				writer.writeString("            ",MASSASALARIAL_LENGTH);
			}

			currentField++; //produto
			if (form.t5.hasF2){
				writer.writeNumeric(Math.abs(getProduto(form)), PRODUTO_LENGTH);
			} else {
				writer.writeString("            ",PRODUTO_LENGTH);
			}

			currentField++; //taxaMedia
			if (form.t5.hasF3){
				writer.writeNumeric(Math.abs(getTaxaMedia(form)), TAXAMEDIA_LENGTH);
			} else {
				writer.writeString("    ",TAXAMEDIA_LENGTH);
			}

			currentField++; //colecta
			if (form.t6.hasF1){
				writer.writeNumeric(Math.abs(getColecta(form)), COLECTA_LENGTH);
			} else {
				writer.writeString("            ",COLECTA_LENGTH);
			}

			currentField++; //taxaMediaDerrama
			if (form.t6.hasF2){
				writer.writeNumeric(Math.abs(getTaxaMediaDerrama(form)), TAXAMEDIADERRAMA_LENGTH);
			} else {
				writer.writeString("    ",TAXAMEDIADERRAMA_LENGTH);
			}

			currentField++; //derrama
			if (form.t6.hasF3){
				writer.writeNumeric(Math.abs(getDerrama(form)), DERRAMA_LENGTH);
			} else {
				writer.writeString("            ",DERRAMA_LENGTH);
			}

		} catch (Exception e) {
			// The message uses toString, so it includes the exception class name as well as its
			// message.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+e.toString(),e);
		}
	}
}
