/*
 * Maps one line of table 04 in annex A to and from a fixed-width record; the line is chosen by the
 * index given to the constructor. The record holds four fields: a four-character code, then
 * numeric fields of 12, 4 and 12 characters. readFrom consumes the fields in that order and fills
 * line i of form.t4.l1 through the setters, creating the line when the list is still shorter than
 * i+1. writeTo emits the fields in the same order from the line's values. An all-zero code or a
 * zero numeric field is read as absent, and absent values are written back as "0000" or as blank
 * numerics.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoA_Q04 {

	public static final int MUNICIPIO_LENGTH = 4;
	public static final int MASSASALARIAL_LENGTH = 12;
	public static final int TAXADERRAMA_LENGTH = 4;
	public static final int PRODUTO_LENGTH = 12;

	/**
	 * Index into form.t4.l1 of the line this instance handles. The getters and writeTo expect that
	 * line to exist already.
	 */
	private int i;

	public IRCDGITARegisto_AnexoA_Q04(int i) {
		this.i = i;
	}

	/**
	 * Returns null rather than a stored code when f1 is unset.
	 */
	protected String getMunicipio(AnexoA form) {
		if(form.t4.l1.get(i).f1!=null){
			return form.t4.l1.get(i).getF1();
		} else {
			return null;
		}	
	}

	/**
	 * The hasF2 flag, not the value, decides whether the field is present; an unset field reads as
	 * 0.
	 */
	protected long getMassaSalarial(AnexoA form) {
		if(form.t4.l1.get(i).hasF2) {
			return form.t4.l1.get(i).getF2();	
		} else {
			return 0;
		}
	}

	protected short getTaxaDerrama(AnexoA form) {
		if(form.t4.l1.get(i).hasF3) {
			return form.t4.l1.get(i).getF3();
		} else {
			return 0;
		}
	}

	protected long getProduto(AnexoA form) {
		if(form.t4.l1.get(i).hasF4) {
			return form.t4.l1.get(i).getF4();
		} else {
			return 0;
		}
	}

	protected void setMunicipio(String valueArg, AnexoA form) {

		String sValue = valueArg;
		// Returns before creating the line, so an absent code alone adds nothing to the list; the
		// next setter creates the line.
		if (sValue == null || sValue.length() == 0) {
			return;
		}

		// Inserts the new line at position i, so instances need to be read in index order 0, 1, 2
		// for i to match the current list size.
		if (form.t4.l1.size() < i+1)
			form.t4.l1.add(i, new Table_4.Line_1());
		if (valueArg != null)
			form.t4.l1.get(i).setF1(sValue.trim(), false);
		
	}

	protected void setMassaSalarial(String valueArg, AnexoA form) {

		// Unlike setMunicipio, this creates the line even for a null value, so line i always
		// exists once field 2 has been read.
		if (form.t4.l1.size() < i+1)
			form.t4.l1.add(i, new Table_4.Line_1());
		
		long value = 0;
		
		if (valueArg != null) {
			
			// Only unsigned digits pass. A value carrying a sign gets the specific sign error, and
			// anything else, such as "12x4", gets the generic invalid-number error.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA_Q04", "massaSalarial");
				else
					throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg);
			}
			
			// Twelve digits fit within a long, so "000000150000" parses to 150000 with no risk of
			// overflow.
			value = Long.parseLong(valueArg);			
			form.t4.l1.get(i).setF2(value, false);			
		}
	}

	protected void setTaxaDerrama(String valueArg, AnexoA form) {

		if (form.t4.l1.size() < i+1)
			form.t4.l1.add(i, new Table_4.Line_1());
		
		short value = 0;
		
		if (valueArg != null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("taxaDerrama - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA_Q04", "taxaDerrama");
				else
					throw new InvalidMessageException("taxaDerrama contém um número inválido:" + valueArg);
			}
			
			// Four digits give at most 9999, which fits within a short (maximum 32767).
			value = Short.parseShort(valueArg);
			form.t4.l1.get(i).setF3(value, false);			
		}
	}

	protected void setProduto(String valueArg, AnexoA form) {

		if (form.t4.l1.size() < i+1)
			form.t4.l1.add(i, new Table_4.Line_1());
		
		long value = 0;
		
		if (valueArg != null) {
			
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA_Q04", "produto");
				else
					throw new InvalidMessageException("produto contém um número inválido:" + valueArg);
			}
			
			value = Long.parseLong(valueArg);
			form.t4.l1.get(i).setF4(value, false);			
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoA form) {
		// Passes null for the map, which this class never reads.
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {

		int currentField = 0;

		try {
			String buffer;

			// FIELD 1 --------------------------------------------------------
			// Q04_1: municipio
			currentField++;
			buffer = reader.readString(MUNICIPIO_LENGTH);
			// "0000" marks an absent code and is passed on as null, so no code is stored.
			if(buffer != null && !buffer.equals("0000")) {
				setMunicipio(buffer, form);
			} else {
				setMunicipio(null, form);
			}

			// FIELD 2 --------------------------------------------------------
			// Q04_2: massa salarial
			currentField++;
			buffer = reader.readString(MASSASALARIAL_LENGTH);
			// A zero field is treated as absent and leaves hasF2 unset, so a field holding only
			// zeros is read as unset rather than as the value 0.
			if (!NumberUtil.isZero(buffer)) {
				setMassaSalarial(buffer, form);
			} else {
				setMassaSalarial(null, form);
			}

			// FIELD 3 --------------------------------------------------------
			// Q04_3: taxa de derrama municipal
			currentField++;
			buffer = reader.readString(TAXADERRAMA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setTaxaDerrama(buffer, form);
			} else {
				setTaxaDerrama(null, form);
			}

			// FIELD 4 --------------------------------------------------------
			// Q04_4: produto
			currentField++;
			buffer = reader.readString(PRODUTO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setProduto(buffer, form);
			} else {
				setProduto(null, form);
			}

		} catch (Exception e) {

			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Wraps any failure, including the setters' own InvalidMessageException, with the
			// 1-based field number.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoA_Q04' : " + msg, e );
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoA form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
		int currentField = 0;

		try {
			// FIELD 1 --------------------------------------------------------
			// Q04_1: municipio
			currentField++;
			// A null code is written as "0000", the same text that readFrom treats as absent.
			if ( form.t4.l1.get(i).f1 != null ) {
				writer.writeString(getMunicipio(form), MUNICIPIO_LENGTH);				
			} else {
				writer.writeString("0000", MUNICIPIO_LENGTH);
			}

			// FIELD 2 --------------------------------------------------------
			// Q04_2: massa salarial
			currentField++;
			if( form.t4.l1.get(i).hasF2 ) {												
				long val = getMassaSalarial(form);																			
				// Writes the magnitude in the twelve-character width; an unset field goes out as a
				// blank numeric instead.
				writer.writeNumeric(Math.abs(val), MASSASALARIAL_LENGTH);				
			} else {
				writer.writeNumeric("", MASSASALARIAL_LENGTH);
			}

			// FIELD 3 --------------------------------------------------------
			// Q04_3: taxa de derrama municipal
			currentField++;
			if ( form.t4.l1.get(i).hasF3 ) {
				short val = getTaxaDerrama(form);
				writer.writeNumeric(Math.abs(val), TAXADERRAMA_LENGTH);				
			} else {
				writer.writeNumeric("", TAXADERRAMA_LENGTH);
			}

			// FIELD 4 --------------------------------------------------------
			// Q04_4: produto
			currentField++;
			if( form.t4.l1.get(i).hasF4 ) {												
				long val = getProduto(form);										
				writer.writeNumeric(Math.abs(val), PRODUTO_LENGTH);
			} else {
				writer.writeNumeric("", PRODUTO_LENGTH);
			}

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e );
		}
	}
}
