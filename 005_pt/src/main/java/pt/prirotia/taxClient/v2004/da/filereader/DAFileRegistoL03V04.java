/*
 * Converts one fixed-width L03 record to and from the t3 and t4 tables of an AnexoL form. readFrom
 * takes the record field by field from a VariableSizeReader and checks the record type. It hands
 * each 12-character amount to a setter that parses it as an unsigned long and stores it in the
 * form. writeTo walks the same fields in the same order and emits them through a
 * VariableSizeWriter, taking each value from its getter. Both passes keep a running field counter,
 * so any failure is rethrown as an InvalidMessageException that names the 1-based position of the
 * failing field. The layout is 3 + 14 × 12 + 1 = 172 characters, and reading and writing must keep
 * the same field order.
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
 * Fields L15 to L19 live in form.t3 and L20 to L28 in form.t4. Each Ln has a width constant, a
 * getter and a setter, and the width constants fix the record layout shared by readFrom and
 * writeTo.
 */
public class DAFileRegistoL03V04 implements DAFileRegistoL03 {
	/**
	 * Width of the record type code; getTipoRegisto returns a 3-character value that exactly fills
	 * it.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Every amount field is 12 characters wide, so a parsed value is at most 999999999999, well
	 * inside the range of long and of Long.parseLong.
	 */
	public static final int L15_LENGTH = 12;
	public static final int L16_LENGTH = 12;
	public static final int L17_LENGTH = 12;
	public static final int L18_LENGTH = 12;
	public static final int L19_LENGTH = 12;
	public static final int L20_LENGTH = 12;
	public static final int L21_LENGTH = 12;
	public static final int L22_LENGTH = 12;
	public static final int L23_LENGTH = 12;
	public static final int L24_LENGTH = 12;
	public static final int L25_LENGTH = 12;
	public static final int L26_LENGTH = 12;
	public static final int L27_LENGTH = 12;
	public static final int L28_LENGTH = 12;
	/**
	 * One trailing filler character closes the record; writeTo writes it, and readFrom reads it
	 * and then discards it.
	 */
	public static final int FILLER_LENGTH = 1;

	/**
	 * Fixed type code written at the start of every record, and the only non-blank value
	 * setTipoRegisto accepts.
	 */
	protected String getTipoRegisto() {
		return "L03";
	}

	/**
	 * Returns F15 from table t3 when its has-flag is set, and 0 otherwise; getL16 to getL19 on t3
	 * and getL20 to getL28 on t4 follow the same pattern. writeTo calls these only after checking
	 * the same flag, so the 0 fallback is never what gets written for an absent value.
	 */
	protected long getL15(final AnexoL form) {
		if(form.t3.hasF15) return form.t3.getF15();
		else return (long) 0;
	}

	protected long getL16(final AnexoL form) {
		if(form.t3.hasF16) return form.t3.getF16();
		else return (long) 0;
	}

	protected long getL17(final AnexoL form) {
		if(form.t3.hasF17) return form.t3.getF17();
		else return (long) 0;
	}

	protected long getL18(final AnexoL form) {
		if(form.t3.hasF18) return form.t3.getF18();
		else return (long) 0;
	}

	protected long getL19(final AnexoL form) {
		if(form.t3.hasF19) return form.t3.getF19();
		else return (long) 0;
	}

	/**
	 * From this getter on, values come from table t4 instead of t3.
	 */
	protected long getL20(final AnexoL form) {
		if(form.t4.hasF20) return form.t4.getF20();
		else return (long) 0;
	}

	protected long getL21(final AnexoL form) {
		if(form.t4.hasF21) return form.t4.getF21();
		else return (long) 0;
	}

	protected long getL22(final AnexoL form) {
		if(form.t4.hasF22) return form.t4.getF22();
		else return (long) 0;
	}

	protected long getL23(final AnexoL form) {
		if(form.t4.hasF23) return form.t4.getF23();
		else return (long) 0;
	}

	protected long getL24(final AnexoL form) {
		if(form.t4.hasF24) return form.t4.getF24();
		else return (long) 0;
	}

	protected long getL25(final AnexoL form) {
		if(form.t4.hasF25) return form.t4.getF25();
		else return (long) 0;
	}

	protected long getL26(final AnexoL form) {
		if(form.t4.hasF26) return form.t4.getF26();
		else return (long) 0;
	}

	protected long getL27(final AnexoL form) {
		if(form.t4.hasF27) return form.t4.getF27();
		else return (long) 0;
	}

	protected long getL28(final AnexoL form) {
		if(form.t4.hasF28) return form.t4.getF28();
		else return (long) 0;
	}

	/**
	 * Builds the filler by padding null to FILLER_LENGTH through StringUtil.padSpaces.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Null or empty codes are accepted silently, so a blank type field passes. Any other value,
	 * for example L04, is rejected with InvalidMessageException. Nothing is stored, since the code
	 * is fixed.
	 */
	protected void setTipoRegisto(final String tipoRegisto) {
		if (tipoRegisto != null && tipoRegisto.length() != 0)
			if (!tipoRegisto.equals("L03"))
				throw new InvalidMessageException("tipoRegisto tem valor fixo = L03 diferente do que se tentou atribuir: "+tipoRegisto);
	}

	/**
	 * Parses an unsigned digit string into F15 of t3. Null means readFrom found the field zero,
	 * and it leaves the form as it was. A signed value such as -100 gets its own message naming
	 * field L15, and any other non-numeric text, such as 12A, gets a generic one. setL16 to setL28
	 * follow the same three-way check.
	 */
	protected void setL15(final String l15, final AnexoL form) {
		if (l15 != null)
			if(StringUtil.isNumeric(l15)) {
				long l15Val = Long.parseLong(l15);				
				form.t3.setF15(l15Val);				
			} else if (StringUtil.isSignedNumeric(l15))
				throw new InvalidMessageException("L15 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L15");
			else
				throw new InvalidMessageException("l15 contém um número inválido:"+l15);
		
	}
	protected void setL16(final String l16, final AnexoL form) {
		if (l16 != null)
			if(StringUtil.isNumeric(l16)) {
				long l16Val = Long.parseLong(l16);				
				form.t3.setF16(l16Val);				
			} else if (StringUtil.isSignedNumeric(l16))
				throw new InvalidMessageException("L16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L16");
			else
				throw new InvalidMessageException("l16 contém um número inválido:"+l16);
		
	}
	protected void setL17(final String l17, final AnexoL form) {
		if (l17 != null)
			if(StringUtil.isNumeric(l17)) {
				long l17Val = Long.parseLong(l17);				
				form.t3.setF17(l17Val);				
			} else if (StringUtil.isSignedNumeric(l17))
				throw new InvalidMessageException("L17 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L17");
			else
				throw new InvalidMessageException("l17 contém um número inválido:"+l17);
		
	}
	protected void setL18(final String l18, final AnexoL form) {
		if (l18 != null)
			if(StringUtil.isNumeric(l18)) {
				long l18Val = Long.parseLong(l18);				
				form.t3.setF18(l18Val);				
			} else if (StringUtil.isSignedNumeric(l18))
				throw new InvalidMessageException("L18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L18");
			else
				throw new InvalidMessageException("l18 contém um número inválido:"+l18);
		
	}
	protected void setL19(final String l19, final AnexoL form) {
		if (l19 != null)
			if(StringUtil.isNumeric(l19)) {
				long l19Val = Long.parseLong(l19);				
				form.t3.setF19(l19Val);				
			} else if (StringUtil.isSignedNumeric(l19))
				throw new InvalidMessageException("L19 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L19");
			else
				throw new InvalidMessageException("l19 contém um número inválido:"+l19);
		
	}
	/**
	 * From setL20 on, values are stored in table t4 instead of t3.
	 */
	protected void setL20(final String l20, final AnexoL form) {
		if (l20 != null)
			if(StringUtil.isNumeric(l20)) {
				long l20Val = Long.parseLong(l20);				
				form.t4.setF20(l20Val);				
			} else if (StringUtil.isSignedNumeric(l20))
				throw new InvalidMessageException("L20 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L20");
			else
				throw new InvalidMessageException("l20 contém um número inválido:"+l20);
		
	}
	protected void setL21(final String l21, final AnexoL form) {
		if (l21 != null)
			if(StringUtil.isNumeric(l21)) {
				long l21Val = Long.parseLong(l21);				
				form.t4.setF21(l21Val);				
			} else if (StringUtil.isSignedNumeric(l21))
				throw new InvalidMessageException("L21 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L21");
			else
				throw new InvalidMessageException("l21 contém um número inválido:"+l21);
		
	}
	protected void setL22(final String l22, final AnexoL form) {
		if (l22 != null)
			if(StringUtil.isNumeric(l22)) {
				long l22Val = Long.parseLong(l22);				
				form.t4.setF22(l22Val);				
			} else if (StringUtil.isSignedNumeric(l22))
				throw new InvalidMessageException("L22 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L22");
			else
				throw new InvalidMessageException("l22 contém um número inválido:"+l22);
		
	}
	protected void setL23(final String l23, final AnexoL form) {
		if (l23 != null)
			if(StringUtil.isNumeric(l23)) {
				long l23Val = Long.parseLong(l23);				
				form.t4.setF23(l23Val);				
			} else if (StringUtil.isSignedNumeric(l23))
				throw new InvalidMessageException("L23 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L23");
			else
				throw new InvalidMessageException("l23 contém um número inválido:"+l23);
		
	}
	protected void setL24(final String l24, final AnexoL form) {
		if (l24 != null)
			if(StringUtil.isNumeric(l24)) {
				long l24Val = Long.parseLong(l24);				
				form.t4.setF24(l24Val);				
			} else if (StringUtil.isSignedNumeric(l24))
				throw new InvalidMessageException("L24 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L24");
			else
				throw new InvalidMessageException("l24 contém um número inválido:"+l24);
		
	}
	protected void setL25(final String l25, final AnexoL form) {
		if (l25 != null)
			if(StringUtil.isNumeric(l25)) {
				long l25Val = Long.parseLong(l25);				
				form.t4.setF25(l25Val);				
			} else if (StringUtil.isSignedNumeric(l25))
				throw new InvalidMessageException("L25 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L25");
			else
				throw new InvalidMessageException("l25 contém um número inválido:"+l25);
		
	}
	protected void setL26(final String l26, final AnexoL form) {
		if (l26 != null)
			if(StringUtil.isNumeric(l26)) {
				long l26Val = Long.parseLong(l26);				
				form.t4.setF26(l26Val);				
			} else if (StringUtil.isSignedNumeric(l26))
				throw new InvalidMessageException("L26 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L26");
			else
				throw new InvalidMessageException("l26 contém um número inválido:"+l26);
		
	}
	protected void setL27(final String l27, final AnexoL form) {
		if (l27 != null)
			if(StringUtil.isNumeric(l27)) {
				long l27Val = Long.parseLong(l27);				
				form.t4.setF27(l27Val);				
			} else if (StringUtil.isSignedNumeric(l27))
				throw new InvalidMessageException("L27 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L27");
			else
				throw new InvalidMessageException("l27 contém um número inválido:"+l27);
		
	}
	protected void setL28(final String l28, final AnexoL form) {
		if (l28 != null)
			if(StringUtil.isNumeric(l28)) {
				long l28Val = Long.parseLong(l28);				
				form.t4.setF28(l28Val);				
			} else if (StringUtil.isSignedNumeric(l28))
				throw new InvalidMessageException("L28 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL03V04", "L28");
			else
				throw new InvalidMessageException("l28 contém um número inválido:"+l28);
		
	}
	
	/**
	 * Reads with no file data map, delegating to the three-argument overload.
	 */
	public void readFrom(final VariableSizeReader r, final AnexoL form) {
		readFrom(r, form, null);
	}
	
	/**
	 * Fills the fields of DAFileRegistoL03V04 with the data read from the passed reader. 
	 * @param r Reader, not null.
	 */
	public void readFrom(final VariableSizeReader r, final AnexoL form, Map fileData) {
		// fieldNum is bumped before each field, so when an exception occurs it holds the 1-based
		// position of the field being read: the type is 1, L15 is 2, L28 is 15 and the filler is
		// 16.
		int fieldNum = 0;
		String t;
		try { 
			fieldNum++;
			t = r.readString(TIPOREGISTO_LENGTH);
			// A blank type code is passed on as null, which setTipoRegisto ignores.
			if (!StringUtil.isEmpty(t)){
				setTipoRegisto(t);
			}
			else setTipoRegisto(null);
			fieldNum++;
			t = r.readString(L15_LENGTH);
			// Text that NumberUtil.isZero accepts is treated as absent and passed as null, so the
			// setter stores nothing and the form keeps its prior state for that field. Every
			// amount below uses the same rule.
			if (!NumberUtil.isZero(t)){
				setL15(t, form);
			}
			else setL15(null, form);
			fieldNum++;
			t = r.readString(L16_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL16(t, form);
			}
			else setL16(null, form);
			fieldNum++;
			t = r.readString(L17_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL17(t, form);
			}
			else setL17(null, form);
			fieldNum++;
			t = r.readString(L18_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL18(t, form);
			}
			else setL18(null, form);
			fieldNum++;
			t = r.readString(L19_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL19(t, form);
			}
			else setL19(null, form);
			fieldNum++;
			t = r.readString(L20_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL20(t, form);
			}
			else setL20(null, form);
			fieldNum++;
			t = r.readString(L21_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL21(t, form);
			}
			else setL21(null, form);
			fieldNum++;
			t = r.readString(L22_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL22(t, form);
			}
			else setL22(null, form);
			fieldNum++;
			t = r.readString(L23_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL23(t, form);
			}
			else setL23(null, form);
			fieldNum++;
			t = r.readString(L24_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL24(t, form);
			}
			else setL24(null, form);
			fieldNum++;
			t = r.readString(L25_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL25(t, form);
			}
			else setL25(null, form);
			fieldNum++;
			t = r.readString(L26_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL26(t, form);
			}
			else setL26(null, form);
			fieldNum++;
			t = r.readString(L27_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL27(t, form);
			}
			else setL27(null, form);
			fieldNum++;
			t = r.readString(L28_LENGTH);
			if (!NumberUtil.isZero(t)){
				setL28(t, form);
			}
			else setL28(null, form);
			fieldNum++;
			// The filler is read only to move the reader past the end of the record; its content
			// is not checked.
			r.readString(FILLER_LENGTH);
						
		} catch (final Exception e) {
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// type in the text.
			final String msg = (e.getMessage() != null)?  e.getMessage() : e.toString();
			// Every failure, including the InvalidMessageException thrown by the setters, is
			// rewrapped here, with the setter's own text carried along in msg. A bad L17, for
			// example, reports field '4'.
			throw new InvalidMessageException("Error parsing field '"+fieldNum+"' in record 'DAFileRegistoL03V04' : "+msg);
		}		
	}

	/**
	 * Writes with no file data map, delegating to the three-argument overload.
	 */
	public void writeTo(final VariableSizeWriter w, final AnexoL form) {
		writeTo(w, form, null);
	}
	
	/** 
	 * Generates a fixed size String from the stored data. 
	 * @param w Writer, not null.
	 */
	public void writeTo(final VariableSizeWriter w, final AnexoL form, Map fileData) {
		// Uses the same 1-based numbering as readFrom and reports it in brackets if writing fails.
		int fieldNum = 0;
		
		try {
			fieldNum++;
			// The type code comes first so that readers can identify the record before its
			// amounts.
			w.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			fieldNum++;
			
			// A present value is written as its absolute value, matching the unsigned check on
			// read, so a stored -250 goes out as 250. An absent value is passed to writeNumeric as
			// an empty string with the same width, so the field still takes its slot in the
			// layout.
			if (form.t3.hasF15) w.writeNumeric(Math.abs(getL15(form)), L15_LENGTH );
			else w.writeNumeric("", L15_LENGTH );
			fieldNum++;
			if (form.t3.hasF16) w.writeNumeric(Math.abs(getL16(form)), L16_LENGTH );
			else w.writeNumeric("", L16_LENGTH );
			fieldNum++;
			if (form.t3.hasF17) w.writeNumeric(Math.abs(getL17(form)), L17_LENGTH );
			else w.writeNumeric("", L17_LENGTH );
			fieldNum++;
			if (form.t3.hasF18) w.writeNumeric(Math.abs(getL18(form)), L18_LENGTH );
			else w.writeNumeric("", L18_LENGTH );
			fieldNum++;
			if (form.t3.hasF19) w.writeNumeric(Math.abs(getL19(form)), L19_LENGTH );
			else w.writeNumeric("", L19_LENGTH );
			fieldNum++;
			// From L20 on, presence flags and values come from table t4.
			if (form.t4.hasF20) w.writeNumeric(Math.abs(getL20(form)), L20_LENGTH );
			else w.writeNumeric("", L20_LENGTH );
			fieldNum++;
			if (form.t4.hasF21) w.writeNumeric(Math.abs(getL21(form)), L21_LENGTH );
			else w.writeNumeric("", L21_LENGTH );
			fieldNum++;
			if (form.t4.hasF22) w.writeNumeric(Math.abs(getL22(form)), L22_LENGTH );
			else w.writeNumeric("", L22_LENGTH );
			fieldNum++;
			if (form.t4.hasF23) w.writeNumeric(Math.abs(getL23(form)), L23_LENGTH );
			else w.writeNumeric("", L23_LENGTH );
			fieldNum++;
			if (form.t4.hasF24) w.writeNumeric(Math.abs(getL24(form)), L24_LENGTH );
			else w.writeNumeric("", L24_LENGTH );
			fieldNum++;
			if (form.t4.hasF25) w.writeNumeric(Math.abs(getL25(form)), L25_LENGTH );
			else w.writeNumeric("", L25_LENGTH );
			fieldNum++;
			if (form.t4.hasF26) w.writeNumeric(Math.abs(getL26(form)), L26_LENGTH );
			else w.writeNumeric("", L26_LENGTH );
			fieldNum++;
			if (form.t4.hasF27) w.writeNumeric(Math.abs(getL27(form)), L27_LENGTH );
			else w.writeNumeric("", L27_LENGTH );
			fieldNum++;
			if (form.t4.hasF28) w.writeNumeric(Math.abs(getL28(form)), L28_LENGTH );
			else w.writeNumeric("", L28_LENGTH );
			fieldNum++;
			// The filler completes the record, so its length matches what readFrom consumes.
			w.writeString(getFiller(), FILLER_LENGTH);
		} catch (final Exception e) {
			// Wraps any writer failure together with the field position. Unlike readFrom, it
			// always uses toString, so the exception type appears in the text.
			throw new InvalidMessageException("Error constructing string ["+fieldNum+"]: "+e.toString());
		}
	}

}
