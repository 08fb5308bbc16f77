/*
 * Reads and writes one line of table 1A of the Campo40R annex as a fixed-width text record, the
 * line being chosen by the index given at construction. readFrom takes six fields in a fixed order
 * and treats an all-space field as empty. It passes each field through a setter that checks it,
 * stores it on the line, and creates that line in t1A.l1 when the list is still too short. writeTo
 * walks the same six fields in the same order, writing the stored value or spaces of the field's
 * width, so a record read and written back keeps its layout. A failure in either direction is
 * rethrown as InvalidMessageException carrying the 1-based field number.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Campo40R_Q1A_L1 {

	// Field lengths
	public static final int ARTIGO_LENGTH = 2;
	/**
	 * With ARTIGO_LENGTH, the six widths add up to 2+9+12+12+4+2 = 41 characters per record.
	 */
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	/**
	 * Position of this line in t1A.l1; every getter, setter and writeTo works on this one element.
	 */
	private int index;

	public IVAOpensoftRegisto_Campo40R_Q1A_L1(int index) {
		this.index = index;
	}

	protected String getArtigo(AnexoCampo40R form) {
		// Getters return the stored field, or null for text and 0 for numbers when it is unset.
		// They assume the line at index exists; otherwise List.get throws
		// IndexOutOfBoundsException.
		return ((Table_1A.Line_1) form.t1A.l1.get(index)).f1 != null ? ((Table_1A.Line_1) form.t1A.l1.get(index)).getF1() : null;
	}

	protected long getNIF(AnexoCampo40R form) {
		return ((Table_1A.Line_1) form.t1A.l1.get(index)).hasF2 ? ((Table_1A.Line_1) form.t1A.l1.get(index)).getF2()
				: 0;
	}

	protected long getBase(AnexoCampo40R form) {
		return ((Table_1A.Line_1) form.t1A.l1.get(index)).hasF3 ? ((Table_1A.Line_1) form.t1A.l1.get(index)).getF3()
				: 0;
	}

	protected long getIva(AnexoCampo40R form) {
		return ((Table_1A.Line_1) form.t1A.l1.get(index)).hasF4 ? ((Table_1A.Line_1) form.t1A.l1.get(index)).getF4() : 0;
	}

	protected short getAno(AnexoCampo40R form) {
		return ((Table_1A.Line_1) form.t1A.l1.get(index)).hasF5 ? ((Table_1A.Line_1) form.t1A.l1.get(index)).getF5()
				: 0;
	}

	protected String getMes(AnexoCampo40R form) {
		return ((Table_1A.Line_1) form.t1A.l1.get(index)).f6 != null ? ((Table_1A.Line_1) form.t1A.l1.get(index))
				.getF6() : null;
	}

	@SuppressWarnings("unchecked")
	protected void setArtigo(final String valueArg, AnexoCampo40R form) {
		String value = valueArg;
		// Null or empty input returns before any line is created, so a blank article code alone
		// never adds a line.
		if (value == null || value.length() == 0)
			return;
		// List.add(index, ...) only accepts an index up to the current size, so lines must be
		// built in ascending order. With two lines, index 2 appends a third, while index 3 throws.
		if (form.t1A.l1.size() < index + 1) {
			form.t1A.l1.add(index, new Table_1A.Line_1());
		}
		if (valueArg != null) {
			((Table_1A.Line_1) form.t1A.l1.get(index)).setF1(value.trim(), false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setNIF(final String valueArg, AnexoCampo40R form) {
		// Unlike setArtigo, a null NIF still creates the line and leaves F2 unset.
		if (form.t1A.l1.size() < index + 1) {
			form.t1A.l1.add(index, new Table_1A.Line_1());
		}
		if (valueArg != null) {
			// Input that fails isNumeric but passes isSignedNumeric gets its own message, so a
			// sign in this unsigned field is reported apart from other bad text.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1A_L1", "NIF");
				} else {
					throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_1A.Line_1) form.t1A.l1.get(index)).setF2(value, false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setBase(final String valueArg, AnexoCampo40R form) {
		if (form.t1A.l1.size() < index + 1) {
			form.t1A.l1.add(index, new Table_1A.Line_1());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1A_L1", "base");
				} else {
					throw new InvalidMessageException("base contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_1A.Line_1) form.t1A.l1.get(index)).setF3(value, false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setIva(final String valueArg, AnexoCampo40R form) {
		if (form.t1A.l1.size() < index + 1) {
			form.t1A.l1.add(index, new Table_1A.Line_1());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1A_L1", "iva");
				} else {
					throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
				}
			}
			long value = Long.parseLong(valueArg);
			((Table_1A.Line_1) form.t1A.l1.get(index)).setF4(value, false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setAno(final String valueArg, AnexoCampo40R form) {
		if (form.t1A.l1.size() < index + 1) {
			form.t1A.l1.add(index, new Table_1A.Line_1());
		}
		if (valueArg != null) {
			// A blank year returns after the line is created, leaving F5 unset.
			if (StringUtils.isBlank(valueArg)) {
				return;
			}
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal",
							"IVAOpensoftRegisto_Campo40R_Q1A_L1", "ano");
				} else {
					throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
				}
			}
			// Four digits always fit a short: the widest value, 9999, is below Short.MAX_VALUE,
			// 32767.
			short value = Short.parseShort(valueArg);
			((Table_1A.Line_1) form.t1A.l1.get(index)).setF5(value, false);
		}
	}

	@SuppressWarnings("unchecked")
	protected void setMes(final String valueArg, AnexoCampo40R form) {
		String value = valueArg;
		// Same early return as setArtigo; the month is trimmed before it is stored.
		if (value == null || value.length() == 0)
			return;
		if (form.t1A.l1.size() < index + 1) {
			form.t1A.l1.add(index, new Table_1A.Line_1());
		}
		if (valueArg != null) {
			((Table_1A.Line_1) form.t1A.l1.get(index)).setF6(value.trim(), false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form,null);
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form,Map fileData) {
		// Incremented before each field, so an error names the field being handled, from 1 for the
		// article code to 6 for the month.
		int currentField = 0;
		try {
			currentField++; 
			String buffer = reader.readString(ARTIGO_LENGTH);
			// A field made only of spaces counts as absent and is passed on as null.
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
			currentField++; 
			buffer = reader.readString(ANO_LENGTH);
			if (buffer != null && !buffer.equals("    ")){
				setAno(buffer,form);
			}
			else{
				setAno(null,form);
			}
			currentField++; 
			buffer = reader.readString(MES_LENGTH);
			if (buffer != null && !buffer.equals("  ")){
				setMes(buffer,form);
			}
			else{
				setMes(null,form);
			}

		} catch (Exception e) {
			// Falls back to toString when the cause has no message, so the rethrown text always
			// says what failed.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IVAOpensoftRegisto_Campo40R_Q1A_L1' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		writeTo(writer, form,null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form,Map fileData) {
		int currentField = 0;
		try {
			currentField++; 
			// An unset field is written as spaces of its width, which keeps the later fields at
			// their offsets.
			if(((Table_1A.Line_1) form.t1A.l1.get(index)).f1 != null){
				writer.writeString(getArtigo(form),ARTIGO_LENGTH);
			}
			else{
				writer.writeString("  ",ARTIGO_LENGTH);				
			}
			currentField++; 
			if(((Table_1A.Line_1) form.t1A.l1.get(index)).hasF2){ 
				// Numbers are written as absolute values, which matches readFrom's refusal of
				// signed input.
				writer.writeNumeric(Math.abs(getNIF(form)),NIF_LENGTH); 
			} 
			else{ 
				writer.writeString("         ",NIF_LENGTH); 
			} 
			currentField++; 
			if(((Table_1A.Line_1) form.t1A.l1.get(index)).hasF3){ 
				writer.writeNumeric(Math.abs(getBase(form)),BASE_LENGTH); 
			} 
			else{ 
				writer.writeString("            ",BASE_LENGTH); 
			} 
			currentField++; 
			if(((Table_1A.Line_1) form.t1A.l1.get(index)).hasF4){ 
				writer.writeNumeric(Math.abs(getIva(form)),IVA_LENGTH); 
			} 
			else{ 
				writer.writeString("            ",IVA_LENGTH); 
			} 
			currentField++; 
			if(((Table_1A.Line_1) form.t1A.l1.get(index)).hasF5){ 
				writer.writeNumeric(Math.abs(getAno(form)),ANO_LENGTH); 
			} 
			else{ 
				writer.writeString("    ",ANO_LENGTH); 
			} 
			currentField++; 
			if(((Table_1A.Line_1) form.t1A.l1.get(index)).f6 != null){
				writer.writeString(getMes(form),MES_LENGTH);
			}
			else{
				writer.writeString("  ",MES_LENGTH);				
			}

		} catch (Exception e) {
			// Names only the field number in brackets; if the line at index is missing, the
			// failure surfaces here as field 1.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
