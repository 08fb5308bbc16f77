/*
 * Converts the L02 record of Anexo L between a fixed-width text line and the fourteen table-3
 * values held in form.t3. readFrom consumes the slots in a fixed order: a three-character record
 * type, then L01 to L14. Each value that NumberUtil.isZero does not report as zero is validated
 * and stored through its setter. writeTo emits the same slots in the same order, writing absolute
 * values for fields flagged present and empty numerics for the rest. Both directions count the
 * slot in progress and wrap any failure in an InvalidMessageException that carries that count. The
 * order and widths are shared by readFrom and writeTo, so a change to one must be made in both.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes the fixed-width L02 record of Anexo L (table 3 fields).
 */
public class DAFileRegistoL02V05 implements DAFileRegistoL02 {

	/**
	 * Slot widths in characters, used by both readFrom and writeTo; the whole record is 3 + 12 ×
	 * 12 + 13 + 12 = 172 characters.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int L01_LENGTH = 12;
	public static final int L02_LENGTH = 12;
	public static final int L03_LENGTH = 12;
	public static final int L04_LENGTH = 12;
	public static final int L05_LENGTH = 12;
	public static final int L06_LENGTH = 12;
	public static final int L07_LENGTH = 12;
	public static final int L08_LENGTH = 12;
	public static final int L09_LENGTH = 12;
	public static final int L10_LENGTH = 12;
	public static final int L11_LENGTH = 12;
	public static final int L12_LENGTH = 12;
	/**
	 * L13 is one character wider than its neighbours, so every slot after it starts one position
	 * later than a uniform 12-wide layout would put it.
	 */
	public static final int L13_LENGTH = 13;
	public static final int L14_LENGTH = 12;

	/**
	 * Fixed record type that writeTo puts in the first slot; setTipoRegisto accepts only this
	 * value, or an empty one.
	 */
	protected String getTipoRegisto() {
		return "L02";
	}

	/**
	 * Returns 0 when the field is absent. writeTo checks hasF01 before calling, so it never writes
	 * this fallback. getL02 to getL14 follow the same pattern for their own fields.
	 */
	protected long getL01(AnexoL form) {
		if (form.t3.hasF01) {
			return form.t3.getF01();
		}
		return 0l;
	}

	protected long getL02(AnexoL form) {
		if (form.t3.hasF02) {
			return form.t3.getF02();
		}
		return 0l;
	}

	protected long getL03(AnexoL form) {
		if (form.t3.hasF03) {
			return form.t3.getF03();
		}
		return 0l;
	}

	protected long getL04(AnexoL form) {
		if (form.t3.hasF04) {
			return form.t3.getF04();
		}
		return 0l;
	}

	protected long getL05(AnexoL form) {
		if (form.t3.hasF05) {
			return form.t3.getF05();
		}
		return 0l;
	}

	protected long getL06(AnexoL form) {
		if (form.t3.hasF06) {
			return form.t3.getF06();
		}
		return 0l;
	}

	protected long getL07(AnexoL form) {
		if (form.t3.hasF07) {
			return form.t3.getF07();
		}
		return 0l;
	}

	protected long getL08(AnexoL form) {
		if (form.t3.hasF08) {
			return form.t3.getF08();
		}
		return 0l;
	}

	protected long getL09(AnexoL form) {
		if (form.t3.hasF09) {
			return form.t3.getF09();
		}
		return 0l;
	}

	protected long getL10(AnexoL form) {
		if (form.t3.hasF10) {
			return form.t3.getF10();
		}
		return 0l;
	}

	protected long getL11(AnexoL form) {
		if (form.t3.hasF11) {
			return form.t3.getF11();
		}
		return 0l;
	}

	protected long getL12(AnexoL form) {
		if (form.t3.hasF12) {
			return form.t3.getF12();
		}
		return 0l;
	}

	protected long getL13(AnexoL form) {
		if (form.t3.hasF13) {
			return form.t3.getF13();
		}
		return 0l;
	}

	protected long getL14(AnexoL form) {
		if (form.t3.hasF14) {
			return form.t3.getF14();
		}
		return 0l;
	}

	protected void setTipoRegisto(String tipoRegisto) {
		// Null and empty are accepted as well as "L02", because readFrom passes null when the slot
		// reads as empty. Any other value, for example "L03", throws.
		if (tipoRegisto == null || tipoRegisto.length() == 0 || tipoRegisto != null && tipoRegisto.equals("L02")) {
			return;
		}
		throw new InvalidMessageException("tipoRegisto tem valor fixo = L02 diferente do que se tentou atribuir: " + tipoRegisto);
	}

	/**
	 * Null means there is nothing to store, so the form and its hasF01 flag are left as they were.
	 * An unsigned digit string is parsed and stored. A signed one such as "-5" gets a message
	 * naming the record and field, and anything else non-numeric gets a generic message. setL02 to
	 * setL14 repeat this logic for their own fields.
	 */
	protected void setL01(String l01, AnexoL form) {
		if (l01 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l01)) {
			if (StringUtil.isSignedNumeric(l01)) {
				throw new InvalidMessageException("L01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L01");
			} else {
				throw new InvalidMessageException("l01 contém um número inválido:" + l01);
			}
		} else {
			// The value is parsed only after isNumeric has accepted the string; a full
			// twelve-digit value such as 999999999999 fits easily in a long.
			long l01Long = Long.parseLong(l01);
			form.t3.setF01(l01Long);
		}
	}

	protected void setL02(String l02, AnexoL form) {
		if (l02 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l02)) {
			if (StringUtil.isSignedNumeric(l02)) {
				throw new InvalidMessageException("L02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L02");
			} else {
				throw new InvalidMessageException("l02 contém um número inválido:" + l02);
			}
		} else {
			long l02Long = Long.parseLong(l02);
			form.t3.setF02(l02Long);
		}
	}

	protected void setL03(String l03, AnexoL form) {
		if (l03 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l03)) {
			if (StringUtil.isSignedNumeric(l03)) {
				throw new InvalidMessageException("L03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L03");
			} else {
				throw new InvalidMessageException("l03 contém um número inválido:" + l03);
			}
		} else {
			long l03Long = Long.parseLong(l03);
			form.t3.setF03(l03Long);
		}
	}

	protected void setL04(String l04, AnexoL form) {
		if (l04 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l04)) {
			if (StringUtil.isSignedNumeric(l04)) {
				throw new InvalidMessageException("L04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L04");
			} else {
				throw new InvalidMessageException("l04 contém um número inválido:" + l04);
			}
		} else {
			long l04Long = Long.parseLong(l04);
			form.t3.setF04(l04Long);
		}
	}

	protected void setL05(String l05, AnexoL form) {
		if (l05 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l05)) {
			if (StringUtil.isSignedNumeric(l05)) {
				throw new InvalidMessageException("L05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L05");
			} else {
				throw new InvalidMessageException("l05 contém um número inválido:" + l05);
			}
		} else {
			long l05Long = Long.parseLong(l05);
			form.t3.setF05(l05Long);
		}
	}

	protected void setL06(String l06, AnexoL form) {
		if (l06 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l06)) {
			if (StringUtil.isSignedNumeric(l06)) {
				throw new InvalidMessageException("L06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L06");
			} else {
				throw new InvalidMessageException("l06 contém um número inválido:" + l06);
			}
		} else {
			long l06Long = Long.parseLong(l06);
			form.t3.setF06(l06Long);
		}
	}

	protected void setL07(String l07, AnexoL form) {
		if (l07 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l07)) {
			if (StringUtil.isSignedNumeric(l07)) {
				throw new InvalidMessageException("L07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L07");
			} else {
				throw new InvalidMessageException("l07 contém um número inválido:" + l07);
			}
		} else {
			long l07Long = Long.parseLong(l07);
			form.t3.setF07(l07Long);
		}
	}

	protected void setL08(String l08, AnexoL form) {
		if (l08 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l08)) {
			if (StringUtil.isSignedNumeric(l08)) {
				throw new InvalidMessageException("L08 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L08");
			} else {
				throw new InvalidMessageException("l08 contém um número inválido:" + l08);
			}
		} else {
			long l08Long = Long.parseLong(l08);
			form.t3.setF08(l08Long);
		}
	}

	protected void setL09(String l09, AnexoL form) {
		if (l09 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l09)) {
			if (StringUtil.isSignedNumeric(l09)) {
				throw new InvalidMessageException("L09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L09");
			} else {
				throw new InvalidMessageException("l09 contém um número inválido:" + l09);
			}
		} else {
			long l09Long = Long.parseLong(l09);
			form.t3.setF09(l09Long);
		}
	}

	protected void setL10(String l10, AnexoL form) {
		if (l10 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l10)) {
			if (StringUtil.isSignedNumeric(l10)) {
				throw new InvalidMessageException("L10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L10");
			} else {
				throw new InvalidMessageException("l10 contém um número inválido:" + l10);
			}
		} else {
			long l10Long = Long.parseLong(l10);
			form.t3.setF10(l10Long);
		}
	}

	protected void setL11(String l11, AnexoL form) {
		if (l11 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l11)) {
			if (StringUtil.isSignedNumeric(l11)) {
				throw new InvalidMessageException("L11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L11");
			} else {
				throw new InvalidMessageException("l11 contém um número inválido:" + l11);
			}
		} else {
			long l11Long = Long.parseLong(l11);
			form.t3.setF11(l11Long);
		}
	}

	protected void setL12(String l12, AnexoL form) {
		if (l12 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l12)) {
			if (StringUtil.isSignedNumeric(l12)) {
				throw new InvalidMessageException("L12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L12");
			} else {
				throw new InvalidMessageException("l12 contém um número inválido:" + l12);
			}
		} else {
			long l12Long = Long.parseLong(l12);
			form.t3.setF12(l12Long);
		}
	}

	/**
	 * Same validation as the other setters; this slot is read with the 13-character width.
	 */
	protected void setL13(String l13, AnexoL form) {
		if (l13 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l13)) {
			if (StringUtil.isSignedNumeric(l13)) {
				throw new InvalidMessageException("L13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L13");
			} else {
				throw new InvalidMessageException("l13 contém um número inválido:" + l13);
			}
		} else {
			long l13Long = Long.parseLong(l13);
			form.t3.setF13(l13Long);
		}
	}

	protected void setL14(String l14, AnexoL form) {
		if (l14 == null) {
			return;
		}
		if (!StringUtil.isNumeric(l14)) {
			if (StringUtil.isSignedNumeric(l14)) {
				throw new InvalidMessageException("L14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL02V05", "L14");
			} else {
				throw new InvalidMessageException("l14 contém um número inválido:" + l14);
			}
		} else {
			long l14Long = Long.parseLong(l14);
			form.t3.setF14(l14Long);
		}
	}

	/**
	 * Delegates with a null map; the three-argument form never reads fileData.
	 */
	public void readFrom(VariableSizeReader reader, AnexoL form) {
		readFrom(reader, form, null);
	}

	public void readFrom(VariableSizeReader reader, AnexoL form, Map fileData) {
		// Slot counter reported in the error message: 1 is the record type, 2 is L01 and so on up
		// to 15 for L14. It is incremented before each read, so a failure names the slot being
		// processed.
		int field = 0;
		try {
			String aux;
			field++;

			// The record type comes first; an empty read is passed on as null, which
			// setTipoRegisto accepts.
			aux = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(aux)) {
				this.setTipoRegisto(aux);
			} else {
				this.setTipoRegisto(null);
			}

			field++;

			aux = reader.readString(L01_LENGTH);
			// A value that isZero reports as zero reaches the setter as null, so it is not stored
			// and the form keeps whatever it already held for F01. The same rule applies to every
			// later numeric slot.
			if (!NumberUtil.isZero(aux)) {
				this.setL01(aux, form);
			} else {
				this.setL01(null, form);
			}

			field++;

			aux = reader.readString(L02_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL02(aux, form);
			} else {
				this.setL02(null, form);
			}

			field++;

			// Each read advances the reader by the slot width. A width that disagrees with the
			// file shifts every following slot and usually fails validation in a later setter.
			aux = reader.readString(L03_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL03(aux, form);
			} else {
				this.setL03(null, form);
			}

			field++;

			aux = reader.readString(L04_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL04(aux, form);
			} else {
				this.setL04(null, form);
			}

			field++;

			aux = reader.readString(L05_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL05(aux, form);
			} else {
				this.setL05(null, form);
			}

			field++;

			aux = reader.readString(L06_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL06(aux, form);
			} else {
				this.setL06(null, form);
			}

			field++;

			aux = reader.readString(L07_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL07(aux, form);
			} else {
				this.setL07(null, form);
			}

			field++;

			aux = reader.readString(L08_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL08(aux, form);
			} else {
				this.setL08(null, form);
			}

			field++;

			aux = reader.readString(L09_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL09(aux, form);
			} else {
				this.setL09(null, form);
			}

			field++;

			aux = reader.readString(L10_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL10(aux, form);
			} else {
				this.setL10(null, form);
			}

			field++;

			aux = reader.readString(L11_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL11(aux, form);
			} else {
				this.setL11(null, form);
			}

			field++;

			aux = reader.readString(L12_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL12(aux, form);
			} else {
				this.setL12(null, form);
			}

			field++;

			// Read with the 13-character width, matching L13_LENGTH in writeTo.
			aux = reader.readString(L13_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL13(aux, form);
			} else {
				this.setL13(null, form);
			}

			field++;

			// Last slot; nothing is read after L14, so any trailing data is left for the caller's
			// reader.
			aux = reader.readString(L14_LENGTH);
			if (!NumberUtil.isZero(aux)) {
				this.setL14(aux, form);
			} else {
				this.setL14(null, form);
			}
		} catch (Exception e) {
			// getMessage can be null, for example for a NullPointerException, so toString is used
			// to keep the class name in the report.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + field + "' in record 'DAFileRegistoL02V05' : " + msg);
		}
	}

	/**
	 * Delegates with a null map; the three-argument form never reads fileData.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoL form) {
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoL form, Map fileData) {
		// Same numbering as readFrom: 1 for the record type, then 2 to 15 for L01 to L14.
		int field = 0;
		try {
			field++;
			// The record type is written first so the output lines up with the order readFrom
			// expects.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			field++;
			if (form.t3.hasF01) {
				// The field is unsigned and the reader rejects signed values, so the sign is
				// dropped: a stored -150 is written as 150.
				writer.writeNumeric(Math.abs(getL01(form)), L01_LENGTH);
			} else {
				// An absent field is written as an empty numeric of full width, so later slots
				// keep their positions.
				writer.writeNumeric("", L01_LENGTH);
			}

			field++;
			if (form.t3.hasF02) {
				writer.writeNumeric(Math.abs(getL02(form)), L02_LENGTH);
			} else {
				writer.writeNumeric("", L02_LENGTH);
			}

			field++;
			if (form.t3.hasF03) {
				writer.writeNumeric(Math.abs(getL03(form)), L03_LENGTH);
			} else {
				writer.writeNumeric("", L03_LENGTH);
			}

			field++;
			if (form.t3.hasF04) {
				writer.writeNumeric(Math.abs(getL04(form)), L04_LENGTH);
			} else {
				writer.writeNumeric("", L04_LENGTH);
			}

			field++;
			if (form.t3.hasF05) {
				writer.writeNumeric(Math.abs(getL05(form)), L05_LENGTH);
			} else {
				writer.writeNumeric("", L05_LENGTH);
			}

			field++;
			if (form.t3.hasF06) {
				writer.writeNumeric(Math.abs(getL06(form)), L06_LENGTH);
			} else {
				writer.writeNumeric("", L06_LENGTH);
			}

			field++;
			if (form.t3.hasF07) {
				writer.writeNumeric(Math.abs(getL07(form)), L07_LENGTH);
			} else {
				writer.writeNumeric("", L07_LENGTH);
			}

			field++;
			if (form.t3.hasF08) {
				writer.writeNumeric(Math.abs(getL08(form)), L08_LENGTH);
			} else {
				writer.writeNumeric("", L08_LENGTH);
			}

			field++;
			if (form.t3.hasF09) {
				writer.writeNumeric(Math.abs(getL09(form)), L09_LENGTH);
			} else {
				writer.writeNumeric("", L09_LENGTH);
			}

			field++;
			if (form.t3.hasF10) {
				writer.writeNumeric(Math.abs(getL10(form)), L10_LENGTH);
			} else {
				writer.writeNumeric("", L10_LENGTH);
			}

			field++;
			if (form.t3.hasF11) {
				writer.writeNumeric(Math.abs(getL11(form)), L11_LENGTH);
			} else {
				writer.writeNumeric("", L11_LENGTH);
			}

			field++;
			if (form.t3.hasF12) {
				writer.writeNumeric(Math.abs(getL12(form)), L12_LENGTH);
			} else {
				writer.writeNumeric("", L12_LENGTH);
			}

			field++;
			if (form.t3.hasF13) {
				// Written at the 13-character width so that L14 starts where readFrom will look
				// for it.
				writer.writeNumeric(Math.abs(getL13(form)), L13_LENGTH);
			} else {
				writer.writeNumeric("", L13_LENGTH);
			}

			field++;
			if (form.t3.hasF14) {
				// Last slot, written the same way as the others.
				writer.writeNumeric(Math.abs(getL14(form)), L14_LENGTH);
			} else {
				writer.writeNumeric("", L14_LENGTH);
			}
		} catch (Exception e) {
			// Uses toString rather than getMessage, so the report always includes the exception
			// class name along with its message.
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + e.toString());
		}
	}
}
