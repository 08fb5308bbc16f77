/*
 * Converts one fixed-width "B08" record to and from the AnexoB form, covering fields 256 to 263 of
 * its t4 table and fields 301 to 305 of its t5 table. readFrom takes the record type and then each
 * field from the reader in a fixed order, with a width set by the length constants. It normalises
 * the sign of the signed fields and hands each text value to a setter, which checks it and stores
 * it on the form. writeTo goes the other way, using the getters and each field's hasF flag to emit
 * the same layout. Adding up the widths gives a record of 172 characters: 3 + 5×13 + 14 + 13 + 15
 * + 14 + 4×12.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoB08V05 {

	// constant field sizes
	public static final int TIPOREGISTO_LENGTH =3;
	/**
	 * Widths are read and written in declaration order, so changing one shifts every later field
	 * in the record. For the signed fields B261, B263 and B301, the width includes one leading
	 * sign position.
	 */
	public static final int B256_LENGTH =13;
	public static final int B257_LENGTH =13;
	public static final int B258_LENGTH =13;
	public static final int B259_LENGTH =13;
	public static final int B260_LENGTH =13;
	public static final int B261_LENGTH =14;
	public static final int B262_LENGTH =13;
	public static final int B263_LENGTH =15;
	public static final int B301_LENGTH =14;
	public static final int B302_LENGTH =12;
	public static final int B303_LENGTH =12;
	public static final int B304_LENGTH =12;
	public static final int B305_LENGTH =12;

	// getters
	 protected String getTipoRegisto() {
		// Fixed record code that writeTo emits and setTipoRegisto accepts as the only non-empty
		// value.
		return "B08";
	}
	/**
	 * Each getter returns the form value only when its hasF flag is set and 0 otherwise, so an
	 * absent field reads as zero here. writeTo checks the flag itself before calling, so that 0 is
	 * not written for an absent field.
	 */
	protected long getB256(AnexoB form){
		if( form.t4.hasF256){
			return form.t4.getF256();
		}
		return 0;
	}
	protected long getB257(AnexoB form){
		if( form.t4.hasF257){
			return form.t4.getF257();
		}
		return 0;
	}
	protected long getB258(AnexoB form){
		if( form.t4.hasF258){
			return form.t4.getF258();
		}
		return 0;
	}
	protected long getB259(AnexoB form){
		if( form.t4.hasF259){
			return form.t4.getF259();
		}
		return 0;
	}
	protected long getB260(AnexoB form){
		if( form.t4.hasF260){
			return form.t4.getF260();
		}
		return 0;
	}
	protected long getB261(AnexoB form){
		if( form.t4.hasF261){
			return form.t4.getF261();
		}
		return 0;
	}
	protected long getB262(AnexoB form){
		if( form.t4.hasF262){
			return form.t4.getF262();
		}
		return 0;
	}
	protected long getB263(AnexoB form){
		if( form.t4.hasF263){
			return form.t4.getF263();
		}
		return 0;
	}
	protected long getB301(AnexoB form){
		// Fields 301 to 305 come from the form's t5 table rather than t4.
		if( form.t5.hasF301){
			return form.t5.getF301();
		}
		return 0;
	}
	protected long getB302(AnexoB form){
		if( form.t5.hasF302){
			return form.t5.getF302();
		}
		return 0;
	}
	protected long getB303(AnexoB form){
		if( form.t5.hasF303){
			return form.t5.getF303();
		}
		return 0;
	}
	protected long getB304(AnexoB form){
		if( form.t5.hasF304){
			return form.t5.getF304();
		}
		return 0;
	}
	protected long getB305(AnexoB form){
		if( form.t5.hasF305){
			return form.t5.getF305();
		}
		return 0;
	}

	// setters
	protected void setTipoRegisto(String valueArg) {
		// Null or empty text is accepted without a check, so a blank record type passes. Any other
		// text must be exactly "B08", or an InvalidMessageException is thrown.
		String value = valueArg;
		if(value == null || value.length() == 0) { // se o valor tiver vazio faz de conta que nunca entrou aqui
		} else {  // campo com valor, verificar se é o indicado
			if(value != null && value.equals("B08")) { // se o valor é igual
			} else { // senão lança exceçao
				throw new InvalidMessageException("tipoRegisto tem valor fixo = B08 diferente do que se tentou atribuir: "+value);
			}
		}
	}
	/**
	 * Null means the field was zero or blank in the file, and nothing is stored, so the form keeps
	 * its previous value and flag. Unsigned fields accept only plain digits.
	 */
	protected void setB256(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								// Separates a signed value such as "+12" from other bad text, so
								// the error can name the field and say that a sign is not allowed.
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B256 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B256");
								}
								throw new InvalidMessageException("b256 contém um número inválido:"+valueArg);
						}
				// Long.parseLong tolerates leading zeros, for example "0000000001234" becomes
				// 1234, so the padded file text can be parsed directly.
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF256(mParsedValue);
				}
			}
	protected void setB257(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B257 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B257");
								}
								throw new InvalidMessageException("b257 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF257(mParsedValue);
				}
			}
	protected void setB258(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B258 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B258");
								}
								throw new InvalidMessageException("b258 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF258(mParsedValue);
				}
			}
	protected void setB259(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B259 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B259");
								}
								throw new InvalidMessageException("b259 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF259(mParsedValue);
				}
			}
	protected void setB260(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B260 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B260");
								}
								throw new InvalidMessageException("b260 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF260(mParsedValue);
				}
			}
	protected void setB261(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						// Signed field: the text must pass isSignedNumeric, which readFrom
						// prepares by removing a leading '+' and leading zeros after a '-'.
						if (StringUtil.isSignedNumeric(valueArg)) {
						}else {
							throw new InvalidMessageException("b261 contém um número inválido:"+valueArg);
						}if (valueArg.indexOf('-') != -1) {
							valueArg = StringUtil.trimLeft(valueArg,'0');
						}
				// An out-of-range value makes Long.parseLong throw NumberFormatException, which
				// readFrom turns into a field-numbered InvalidMessageException.
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF261(mParsedValue);
				}
			}
	protected void setB262(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B262 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B262");
								}
								throw new InvalidMessageException("b262 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF262(mParsedValue);
				}
			}
	protected void setB263(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isSignedNumeric(valueArg)) {
						}else {
							throw new InvalidMessageException("b263 contém um número inválido:"+valueArg);
						}if (valueArg.indexOf('-') != -1) {
							valueArg = StringUtil.trimLeft(valueArg,'0');
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t4.setF263(mParsedValue);
				}
			}
	protected void setB301(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isSignedNumeric(valueArg)) {
						}else {
							throw new InvalidMessageException("b301 contém um número inválido:"+valueArg);
						}if (valueArg.indexOf('-') != -1) {
							valueArg = StringUtil.trimLeft(valueArg,'0');
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t5.setF301(mParsedValue);
				}
			}
	protected void setB302(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B302 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B302");
								}
								throw new InvalidMessageException("b302 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t5.setF302(mParsedValue);
				}
			}
	protected void setB303(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B303 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B303");
								}
								throw new InvalidMessageException("b303 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t5.setF303(mParsedValue);
				}
			}
	protected void setB304(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B304 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B304");
								}
								throw new InvalidMessageException("b304 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t5.setF304(mParsedValue);
				}
			}
	protected void setB305(String valueArg, AnexoB form) {
				if (valueArg == null) {
				} else {
						if (StringUtil.isNumeric(valueArg)) {
						} else {
								if (StringUtil.isSignedNumeric(valueArg)) {
								  throw new InvalidMessageException("B305 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB08V05","B305");
								}
								throw new InvalidMessageException("b305 contém um número inválido:"+valueArg);
						}
				long mParsedValue = Long.parseLong(valueArg);
				form.t5.setF305(mParsedValue);
				}
			}

	public void readFrom(VariableSizeReader reader ,AnexoB form) {
		// Delegates with a null file-data map.
		readFrom(reader,form,null);
	}
	public void readFrom(VariableSizeReader reader , AnexoB form,Map fileData) {
		// 1-based index of the field being handled, where 1 is the record type and 14 is B305. It
		// is increased before each read so that the catch block can report which field failed.
		int currentField=0;
		try {
			currentField++;
			// Each readString consumes exactly the given width, so the fields must be read in
			// record order.
			String value = reader.readString(TIPOREGISTO_LENGTH);
			if(!StringUtil.isEmpty(value)) {
				setTipoRegisto(value);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			value = reader.readString(B256_LENGTH);
			// A value that NumberUtil.isZero reports as zero is passed as null, so the setter
			// stores nothing and the hasF flag stays unset. A zero in the file is therefore not
			// recorded on the form.
			if(!NumberUtil.isZero(value)) {
				setB256(value,form);
			} else {
				setB256(null,form);
			}
			currentField++;
			value = reader.readString(B257_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB257(value,form);
			} else {
				setB257(null,form);
			}
			currentField++;
			value = reader.readString(B258_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB258(value,form);
			} else {
				setB258(null,form);
			}
			currentField++;
			value = reader.readString(B259_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB259(value,form);
			} else {
				setB259(null,form);
			}
			currentField++;
			value = reader.readString(B260_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB260(value,form);
			} else {
				setB260(null,form);
			}
			currentField++;			
			value = reader.readString(B261_LENGTH);
			// Signed field: the first character must be the sign. '+' is removed, and '-' is kept
			// in front of the digits with their leading zeros removed.
			if(value !=null){
				if(value.charAt(0)== '+') {
					value = value.substring(1,value.length());
				} else if (value.charAt(0)== '-') {
					// Example for 14-character B261: "-0000000001234" becomes "-1234".
					// "-0000000000000" becomes "0" and is then treated as absent by the zero check
					// below.
					value = NumberUtil.isZero(value) ? "0" : "-"+StringUtil.trimLeft(value.substring(1,value.length()),'0');
				} else {
					// A value whose first character is a digit or a space is rejected, because a
					// signed field must carry an explicit sign.
					throw new InvalidMessageException("B261 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoB08V05","B261");
				}
			}
			// The zero check runs on the normalised text, so "+0000000000000" (reduced to its
			// digits) is also passed as null.
			if(!NumberUtil.isZero(value)) {
				setB261(value,form);
			} else {
				setB261(null,form);
			}
			currentField++;
			value = reader.readString(B262_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB262(value,form);
			} else {
				setB262(null,form);
			}
			currentField++;			
			// Same sign handling as B261, with a width of 15.
			value = reader.readString(B263_LENGTH);
			if(value !=null){
				if(value.charAt(0)== '+') {
					value = value.substring(1,value.length());
				} else if (value.charAt(0)== '-') {
					value = NumberUtil.isZero(value) ? "0" : "-"+StringUtil.trimLeft(value.substring(1,value.length()),'0');
				} else {
					throw new InvalidMessageException("B263 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoB08V05","B263");
				}
			}
			if(!NumberUtil.isZero(value)) {
				setB263(value,form);
			} else {
				setB263(null,form);
			}
			currentField++;			
			// Same sign handling, applied to the signed t5 field B301 with a width of 14.
			value = reader.readString(B301_LENGTH);
			if(value !=null){
				if(value.charAt(0)== '+') {
					value = value.substring(1,value.length());
				} else if (value.charAt(0)== '-') {
					value = NumberUtil.isZero(value) ? "0" : "-"+StringUtil.trimLeft(value.substring(1,value.length()),'0');
				} else {
					throw new InvalidMessageException("B301 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoB08V05","B301");
				}
			}
			if(!NumberUtil.isZero(value)) {
				setB301(value,form);
			} else {
				setB301(null,form);
			}
			currentField++;
			value = reader.readString(B302_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB302(value,form);
			} else {
				setB302(null,form);
			}
			currentField++;
			value = reader.readString(B303_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB303(value,form);
			} else {
				setB303(null,form);
			}
			currentField++;
			value = reader.readString(B304_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB304(value,form);
			} else {
				setB304(null,form);
			}
			currentField++;
			value = reader.readString(B305_LENGTH);
			if(!NumberUtil.isZero(value)) {
				setB305(value,form);
			} else {
				setB305(null,form);
			}
		} catch(Exception e) {
			// Some exceptions have a null message, so toString is used in that case to keep the
			// class name in the report.
			String msg = (e.getMessage()!=null)? e.getMessage() : e.toString();
			// Every failure is rewrapped with the field index, including the
			// InvalidMessageException thrown by the setters. A bad B261 value, for example, is
			// reported as field 7.
			throw new InvalidMessageException("Error parsing field \'"+currentField+"\' in record \'DAFileRegistoB08V05\' : " + msg);
		}

	}
	public void writeTo(VariableSizeWriter writer , AnexoB form) {
		// Delegates with a null file-data map.
		writeTo(writer , form, null);
	}
	public void writeTo(VariableSizeWriter writer , AnexoB form, Map fileData) {
		// Counts fields in the same order as readFrom, so the index in an error message refers to
		// the same field in both directions.
		int currentField=0;
		try {
			currentField++;
			// Always writes the fixed code "B08", whatever the form holds.
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);			
			currentField++;
			if (form.t4.hasF256){
				// Unsigned fields have no sign position, so only the absolute value is written
				// into the full width.
				writer.writeNumeric(Math.abs(getB256(form)),B256_LENGTH);
			} else {
				// An absent field is written as an empty numeric value of the full width, so the
				// later fields keep their positions.
				writer.writeNumeric("",B256_LENGTH);
			}			
			currentField++;
			if (form.t4.hasF257){
				writer.writeNumeric(Math.abs(getB257(form)),B257_LENGTH);
			} else {
				writer.writeNumeric("",B257_LENGTH);
			}			
			currentField++;
			if (form.t4.hasF258){
				writer.writeNumeric(Math.abs(getB258(form)),B258_LENGTH);
			} else {
				writer.writeNumeric("",B258_LENGTH);
			}			
			currentField++;
			if (form.t4.hasF259){
				writer.writeNumeric(Math.abs(getB259(form)),B259_LENGTH);
			} else {
				writer.writeNumeric("",B259_LENGTH);
			}			
			currentField++;
			if (form.t4.hasF260){
				writer.writeNumeric(Math.abs(getB260(form)),B260_LENGTH);
			} else {
				writer.writeNumeric("",B260_LENGTH);
			}			
			currentField++;
			// signed fields: the sign takes one position of the field length
			if (form.t4.hasF261){
				// Zero counts as positive here, so a present zero is written with a '+' sign.
				if(getB261(form)>=0) {
					writer.writeNumeric("+",1);
				} else{
					writer.writeNumeric("-",1);
				}
				// The sign takes one position and the digits fill the rest, so B261 = -1234 is
				// written as "-" followed by 1234 in 13 positions.
				writer.writeNumeric(Math.abs(getB261(form)),B261_LENGTH-1);
			} else {
				// An absent signed field still gets a '+' sign plus 13 empty positions, keeping
				// the full width of 14 that readFrom expects.
				writer.writeNumeric("+",1);
				writer.writeNumeric("",B261_LENGTH-1);
			}			
			currentField++;
			if (form.t4.hasF262){
				writer.writeNumeric(Math.abs(getB262(form)),B262_LENGTH);
			} else {
				writer.writeNumeric("",B262_LENGTH);
			}			
			currentField++;
			if (form.t4.hasF263){
				if(getB263(form)>=0) {
					writer.writeNumeric("+",1);
				} else{
					writer.writeNumeric("-",1);
				}
				writer.writeNumeric(Math.abs(getB263(form)),B263_LENGTH-1);
			} else {
				writer.writeNumeric("+",1);
				writer.writeNumeric("",B263_LENGTH-1);
			}			
			currentField++;
			// The last signed field, B301, uses the same sign-then-digits layout, with 13 digit
			// positions.
			if (form.t5.hasF301){
				if(getB301(form)>=0) {
					writer.writeNumeric("+",1);
				} else{
					writer.writeNumeric("-",1);
				}
				writer.writeNumeric(Math.abs(getB301(form)),B301_LENGTH-1);
			} else {
				writer.writeNumeric("+",1);
				writer.writeNumeric("",B301_LENGTH-1);
			}			
			currentField++;
			if (form.t5.hasF302){
				// The remaining t5 fields are unsigned and follow the same pattern as B256 to
				// B260.
				writer.writeNumeric(Math.abs(getB302(form)),B302_LENGTH);
			} else {
				writer.writeNumeric("",B302_LENGTH);
			}			
			currentField++;
			if (form.t5.hasF303){
				writer.writeNumeric(Math.abs(getB303(form)),B303_LENGTH);
			} else {
				writer.writeNumeric("",B303_LENGTH);
			}			
			currentField++;
			if (form.t5.hasF304){
				writer.writeNumeric(Math.abs(getB304(form)),B304_LENGTH);
			} else {
				writer.writeNumeric("",B304_LENGTH);
			}			
			currentField++;
			if (form.t5.hasF305){
				writer.writeNumeric(Math.abs(getB305(form)),B305_LENGTH);
			} else {
				writer.writeNumeric("",B305_LENGTH);
			}			
		} catch(Exception e) {
			// Unlike readFrom, this message uses e.toString even when a message exists, and puts
			// the field index in brackets.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString());
		}
	}

}
