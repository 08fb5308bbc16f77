/*
 * Reads and writes one line of table 1B of the Campo40R annex as a fixed-width record of four
 * fields, the line being chosen by the constructor's index. It follows the table 1A line codec
 * without the year and month fields. readFrom reads the article code, NIF, base and VAT in that
 * order, turns all-space fields into null, and hands each to a setter that checks it and grows
 * t1B.l2 when needed. writeTo writes the same fields back in the same order, with spaces where a
 * value is unset.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo40R_Q1B_L2 {

	// Field lengths
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	/**
	 * With ARTIGO_LENGTH, the four widths add up to 2+9+12+12 = 35 characters per record.
	 */
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;
	/**
	 * Position of this line in t1B.l2, fixed for the life of the object.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo40R_Q1B_L2(int index) {
		this.index = index;
	}

	protected String getArtigo(AnexoCampo40R form) {
		// Getters assume the line at index exists; they return null or 0 for an unset field.
		return ((Table_1B.Line_2) form.t1B.l2.get(index)).f1 != null ? ((Table_1B.Line_2) form.t1B.l2.get(index)).getF1() : null;
	}

	protected long getNIF(AnexoCampo40R form) {
		return ((Table_1B.Line_2) form.t1B.l2.get(index)).hasF2 ? ((Table_1B.Line_2) form.t1B.l2.get(index)).getF2()
				: 0;
	}

	protected long getBase(AnexoCampo40R form) {
		return ((Table_1B.Line_2) form.t1B.l2.get(index)).hasF3 ? ((Table_1B.Line_2) form.t1B.l2.get(index)).getF3()
				: 0;
	}

	protected long getIva(AnexoCampo40R form) {
		return ((Table_1B.Line_2) form.t1B.l2.get(index)).hasF4 ? ((Table_1B.Line_2) form.t1B.l2.get(index)).getF4()
				: 0;
	}

	@SuppressWarnings("unchecked")
	protected void setArtigo(final String valueArg, AnexoCampo40R form) {
		String value = valueArg;
		// Null or empty input returns before a line is created, so a blank article code alone adds
		// nothing.
		if (value == null || value.length() == 0)
			return;
		// Lines must be built in ascending index order: List.add at an index above the current
		// size throws.
		if (form.t1B.l2.size() < index + 1) {
			form.t1B.l2.add(index, new Table_1B.Line_2());
		}
		if (valueArg != null) {
			((Table_1B.Line_2) form.t1B.l2.get(index)).setF1(value.trim(), false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setNIF(final String valueArg, AnexoCampo40R form) {
		// A null NIF still creates the line and leaves F2 unset.
		if (form.t1B.l2.size() < index + 1) {
			form.t1B.l2.add(index, new Table_1B.Line_2());
		}
		if (valueArg != null) {
			// Signed input gets its own message; any other text rejected by isNumeric gets the
			// generic one.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1B_L2", "NIF");
				} else {
					throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_1B.Line_2) form.t1B.l2.get(index)).setF2(value, false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setBase(final String valueArg, AnexoCampo40R form) {
		if (form.t1B.l2.size() < index + 1) {
			form.t1B.l2.add(index, new Table_1B.Line_2());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1B_L2", "base");
				} else {
					throw new InvalidMessageException("base contém um número inválido:" + valueArg);
				}
			}
			// Twelve digits fit a long with room to spare: 999999999999 is far below
			// Long.MAX_VALUE.
			long value = Long.parseLong(valueArg);
			((Table_1B.Line_2) form.t1B.l2.get(index)).setF3(value, false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setIva(final String valueArg, AnexoCampo40R form) {
		if (form.t1B.l2.size() < index + 1) {
			form.t1B.l2.add(index, new Table_1B.Line_2());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1B_L2", "iva");
				} else {
					throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_1B.Line_2) form.t1B.l2.get(index)).setF4(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form,null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form,Map fileData) {
		// Counts fields from 1, the article code, to 4, the VAT, so errors name the failing field.
		int currentField = 0;
		try {
			currentField++; 
			String buffer = reader.readString(ARTIGO_LENGTH);
			// All-space input is treated as absent and passed on as null.
			if (buffer != null && !buffer.equals("  ")){
				setArtigo(buffer,form);
			}
			else{
				setArtigo(null,form);
			}
			currentField++; 
			buffer = reader.readString(NIF_LENGTH);
			if (buffer != null && !buffer.equals("         ")){
				setNIF(buffer,form);
			}
			else{
				setNIF(null,form);
			}
			currentField++; 
			buffer = reader.readString(BASE_LENGTH);
			if (buffer != null && !buffer.equals("            ")){
				setBase(buffer,form);
			}
			else{
				setBase(null,form);
			}
			currentField++; 
			buffer = reader.readString(IVA_LENGTH);
			if (buffer != null && !buffer.equals("            ")){
				setIva(buffer,form);
			}
			else{
				setIva(null,form);
			}

		} catch (Exception e) {
			// Uses toString when the cause has no message, so the rethrown text always describes
			// the failure.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IVAOpensoftRegisto_Campo40R_Q1B_L2' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		writeTo(writer, form,null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form,Map fileData) {
		int currentField = 0;
		try {
			currentField++; 
			// Unset fields become spaces of their width, so the following fields keep their
			// offsets.
			if(((Table_1B.Line_2) form.t1B.l2.get(index)).f1 != null){
				writer.writeString(getArtigo(form),ARTIGO_LENGTH);
			}
			else{
				writer.writeString("  ",ARTIGO_LENGTH);				
			}
			currentField++; 
			if(((Table_1B.Line_2) form.t1B.l2.get(index)).hasF2){ 
				// Absolute values are written, matching readFrom, which refuses signed numbers.
				writer.writeNumeric(Math.abs(getNIF(form)),NIF_LENGTH); 
			} 
			else{ 
				writer.writeString("         ",NIF_LENGTH); 
			} 
			currentField++; 
			if(((Table_1B.Line_2) form.t1B.l2.get(index)).hasF3){ 
				writer.writeNumeric(Math.abs(getBase(form)),BASE_LENGTH); 
			} 
			else{ 
				writer.writeString("            ",BASE_LENGTH); 
			} 
			currentField++; 
			if(((Table_1B.Line_2) form.t1B.l2.get(index)).hasF4){ 
				writer.writeNumeric(Math.abs(getIva(form)),IVA_LENGTH); 
			} 
			else{ 
				writer.writeString("            ",IVA_LENGTH); 
			} 

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
