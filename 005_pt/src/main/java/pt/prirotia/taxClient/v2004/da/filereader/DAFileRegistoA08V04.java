/*
 * Converts table 6 of an AnexoA form to and from one fixed-width 172-character record that starts
 * with the literal type code "A08". readFrom consumes the fields in layout order with
 * VariableSizeReader.readString, normalises the sign of signed fields, and hands each text to a
 * setA2xx method that validates it and stores a long in form.t6. writeTo walks the same order,
 * consulting form.t6's hasF2xx flags and the getA2xx methods, and emits each field through
 * VariableSizeWriter. Both directions count fields in currentField so that any failure is rethrown
 * as InvalidMessageException naming the position, and both depend on the shared length constants
 * matching the record layout.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes the fixed-width A08 record, holding fields 226 to 238
 * of table 6 of Anexo A.
 */
public class DAFileRegistoA08V04 {
	
	/**
	 * Widths in characters, listed in record order; they add up to 3 + 167 + 2 = 172. The signed
	 * fields (227, 229, 230, 232, 233, 234, 235) include one leading sign character in their
	 * width, so writeTo emits the sign plus width minus one digits.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int A226_LENGTH = 13;
	public static final int A227_LENGTH = 13;
	public static final int A228_LENGTH = 12;
	public static final int A229_LENGTH = 13;
	public static final int A230_LENGTH = 13;
	public static final int A231_LENGTH = 13;
	public static final int A232_LENGTH = 13;
	public static final int A233_LENGTH = 13;
	public static final int A234_LENGTH = 13;
	/**
	 * A235 is the only signed field of width 14, a sign followed by 13 digits, which matches the
	 * literal 13 used for it in writeTo.
	 */
	public static final int A235_LENGTH = 14;
	public static final int A236_LENGTH = 12;
	public static final int A237_LENGTH = 13;
	public static final int A238_LENGTH = 12;
	public static final int FILLER_LENGTH = 2;

	
	/**
	 * Fixed record type written as the first three characters; when reading, setTipoRegisto
	 * accepts only this value or an empty one.
	 */
	protected String getTipoRegisto() { return "A08"; }

	/**
	 * Each getter returns the stored value only when form.t6 marks the field present, and 0
	 * otherwise; writeTo tests hasF2xx itself before calling, so from there the 0 branch is not
	 * reached.
	 */
	protected long getA226(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF226) {
			return form.t6.getF226();
		} else {
			return 0;
		}
	}

	protected long getA227(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF227) {
			return form.t6.getF227();
		} else {
			return 0;
		}
	}

	protected long getA228(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF228) {
			return form.t6.getF228();
		} else {
			return 0;
		}
	}

	protected long getA229(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF229) {
			return form.t6.getF229();
		} else {
			return 0;
		}
	}

	protected long getA230(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF230) {
			return form.t6.getF230();
		} else {
			return 0;
		}
	}

	protected long getA231(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF231) {
			return form.t6.getF231();
		} else {
			return 0;
		}
	}

	protected long getA232(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF232) {
			return form.t6.getF232();
		} else {
			return 0;
		}
	}

	protected long getA233(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF233) {
			return form.t6.getF233();
		} else {
			return 0;
		}
	}

	protected long getA234(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF234) {
			return form.t6.getF234();
		} else {
			return 0;
		}
	}

	protected long getA235(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF235) {
			return form.t6.getF235();
		} else {
			return 0;
		}
	}

	protected long getA236(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF236) {
			return form.t6.getF236();
		} else {
			return 0;
		}
	}

	protected long getA237(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF237) {
			return form.t6.getF237();
		} else {
			return 0;
		}
	}

	protected long getA238(pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(form.t6.hasF238) {
			return form.t6.getF238();
		} else {
			return 0;
		}
	}
	
	/**
	 * Two-character trailer produced by padSpaces from null; readFrom reads the same width and
	 * discards it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	
	/**
	 * Null or empty input is accepted without effect (readFrom passes null for an empty buffer),
	 * "A08" is accepted, and any other text throws, so a record of another type fails at field 1.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		
		if(value == null || value.length() == 0) {
						
		} else {
			if(value == null || value.equals("A08")) {
				return;
			}
			throw new InvalidMessageException("tipoRegisto tem valor fixo = A08 " + 
						"diferente do que se tentou atribuir: " + value);
						
		}   
	}
	
	/**
	 * Unsigned setter pattern shared by A226, A228, A231, A236, A237 and A238: null means no value
	 * and leaves form.t6 untouched; text that is not plain numeric is rejected, with a distinct
	 * message and field code when it fails only because it carries a sign.
	 */
	protected void setA226(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
			if(!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) { 
					throw new InvalidMessageException("A226 - Valor indicado com sinal em campo sem " + 
								"sinal", "DAFileRegistoA08V04", "A226");
				} else {
					throw new InvalidMessageException("a226 contém um número " +
							 "inválido:" + valueArg);	
				}							
			}
			
			
			// A field read from the record holds at most 13 digits, well below the 19 a long can
			// hold, so parseLong cannot overflow on record-sized input.
			long value = Long.parseLong(valueArg);
												
			form.t6.setF226(value); 

		}
	}
	
	/**
	 * Signed setter pattern shared by A227, A229, A230, A232, A233, A234 and A235: null leaves
	 * form.t6 untouched, input must pass isSignedNumeric, and the parsed long, negative or not, is
	 * stored through setF2xx.
	 */
	protected void setA227(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a227 contém um número " +
						 "inválido:" + valueArg);	
			}
			// Only values containing '-' go through trimLeft with '0' before parsing; readFrom has
			// already rebuilt a minus field as '-' followed by its trimmed digits, and has already
			// dropped a leading '+'.
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF227(value); 

		}
	}
	
	protected void setA228(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
			if(!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) { 
					throw new InvalidMessageException("A228 - Valor indicado com sinal em campo sem " + 
								"sinal", "DAFileRegistoA08V04", "A228");
				} else {
					throw new InvalidMessageException("a228 contém um número " +
							 "inválido:" + valueArg);	
				}							
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF228(value); 

		}
	}
	
	protected void setA229(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a229 contém um número " +
						 "inválido:" + valueArg);	
			}
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF229(value); 

		}
	}
	
	protected void setA230(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a230 contém um número " +
						 "inválido:" + valueArg);	
			}
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF230(value); 

		}
	}
	
	protected void setA231(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
			if(!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) { 
					throw new InvalidMessageException("A231 - Valor indicado com sinal em campo sem " + 
								"sinal", "DAFileRegistoA08V04", "A231");
				} else {
					throw new InvalidMessageException("a231 contém um número " +
							 "inválido:" + valueArg);	
				}							
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF231(value); 

		}
	}
	
	protected void setA232(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a232 contém um número " +
						 "inválido:" + valueArg);	
			}
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF232(value); 

		}
	}
	
	protected void setA233(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a233 contém um número " +
						 "inválido:" + valueArg);	
			}
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF233(value); 

		}
	}
	
	protected void setA234(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a234 contém um número " +
						 "inválido:" + valueArg);	
			}
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF234(value); 

		}
	}
	
	protected void setA235(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
				
			if(!StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("a235 contém um número " +
						 "inválido:" + valueArg);	
			}
			if (valueArg.indexOf('-')!= -1 ) {
				valueArg = StringUtil.trimLeft(valueArg, '0');								
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF235(value); 

		}
	}
	
	protected void setA236(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
			if(!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) { 
					throw new InvalidMessageException("A236 - Valor indicado com sinal em campo sem " + 
								"sinal", "DAFileRegistoA08V04", "A236");
				} else {
					throw new InvalidMessageException("a236 contém um número " +
							 "inválido:" + valueArg);	
				}							
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF236(value); 

		}
	}
	
	protected void setA237(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
			if(!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) { 
					throw new InvalidMessageException("A237 - Valor indicado com sinal em campo sem " + 
								"sinal", "DAFileRegistoA08V04", "A237");
				} else {
					throw new InvalidMessageException("a237 contém um número " +
							 "inválido:" + valueArg);	
				}							
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF237(value); 

		}
	}
	
	protected void setA238(String valueArg, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		if(valueArg != null) {
						
			if(!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) { 
					throw new InvalidMessageException("A238 - Valor indicado com sinal em campo sem " + 
								"sinal", "DAFileRegistoA08V04", "A238");
				} else {
					throw new InvalidMessageException("a238 contém um número " +
							 "inválido:" + valueArg);	
				}							
			}
			
			
			long value = Long.parseLong(valueArg);
												
			form.t6.setF238(value); 

		}
	}
	
	
	
	/**
	 * Convenience overload that reads with no file-level map.
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		readFrom(reader, form, null);
	}
	
	
	/**
	 * Reads fields strictly in layout order, since each readString consumes its width from the
	 * reader's current position. A numeric field that counts as zero means "not set": its setter
	 * receives null, and form.t6 keeps whatever it held before.
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2004.da.data.AnexoA form, Map fileData) {
		// 1-based position of the field being processed, included in the error message; for
		// example, a failure in A230 reports field 6 (type 1, A226 2, A227 3, A228 4, A229 5).
		int currentField = 0;
		String buffer;
		try {
			currentField++;			
			buffer =reader.readString(TIPOREGISTO_LENGTH);
			
			// An empty type code is passed as null, which setTipoRegisto accepts, so a blank type
			// does not fail the read.
			if (!StringUtil.isEmpty(buffer))
			{setTipoRegisto(buffer);}
			else
			{setTipoRegisto(null);}
			
			
			currentField++;  			  			
			// A226 is unsigned: the buffer goes to the zero test and the setter unchanged, and
			// setA226 rejects a leading sign.
			buffer =reader.readString(A226_LENGTH);
			
			// A field that NumberUtil.isZero accepts is treated as absent, so the setter gets null
			// and stores nothing.
			if (!NumberUtil.isZero(buffer))
			{setA226(buffer, form);}
			else
			{setA226(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A227_LENGTH);
			
									
						
			// Signed fields must start with '+' or '-'. A '+' is dropped. A '-' is kept in front
			// of the remaining digits after trimLeft with '0', unless the whole field counts as
			// zero, in which case the field becomes "0". An empty buffer makes charAt(0) throw,
			// and the catch below reports that against this field.
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					// Any other first character, such as a digit, is rejected with this field's
					// code; the catch rewraps the exception, so only its message text survives.
					throw new InvalidMessageException("A227 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A227");
				}				
			}
			
			
			// The zero test runs after sign handling, so a '+' field of zeros (now only digits)
			// and a '-' field of zeros (now "0") are both tested in unsigned form and, when isZero
			// accepts them, reach the setter as null.
			if (!NumberUtil.isZero(buffer))
			{setA227(buffer, form);}
			else
			{setA227(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A228_LENGTH);
			
			if (!NumberUtil.isZero(buffer))
			{setA228(buffer, form);}
			else
			{setA228(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A229_LENGTH);
			
									
						
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					throw new InvalidMessageException("A229 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A229");
				}				
			}
			
			
			if (!NumberUtil.isZero(buffer))
			{setA229(buffer, form);}
			else
			{setA229(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A230_LENGTH);
			
									
						
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					throw new InvalidMessageException("A230 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A230");
				}				
			}
			
			
			if (!NumberUtil.isZero(buffer))
			{setA230(buffer, form);}
			else
			{setA230(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A231_LENGTH);
			
			// A231 takes the unsigned path although its neighbours are signed; a sign here is
			// rejected by setA231, not by a prefix check.
			if (!NumberUtil.isZero(buffer))
			{setA231(buffer, form);}
			else
			{setA231(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A232_LENGTH);
			
									
						
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					throw new InvalidMessageException("A232 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A232");
				}				
			}
			
			
			if (!NumberUtil.isZero(buffer))
			{setA232(buffer, form);}
			else
			{setA232(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A233_LENGTH);
			
									
						
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					throw new InvalidMessageException("A233 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A233");
				}				
			}
			
			
			if (!NumberUtil.isZero(buffer))
			{setA233(buffer, form);}
			else
			{setA233(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A234_LENGTH);
			
									
						
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					throw new InvalidMessageException("A234 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A234");
				}				
			}
			
			
			if (!NumberUtil.isZero(buffer))
			{setA234(buffer, form);}
			else
			{setA234(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A235_LENGTH);
			
									
						
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = NumberUtil.isZero(buffer) ? "0" : '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');				
				} else {
					throw new InvalidMessageException("A235 - Valor indicado sem sinal em campo com sinal!", 
							"DAFileRegistoA08V04", "A235");
				}				
			}
			
			
			if (!NumberUtil.isZero(buffer))
			{setA235(buffer, form);}
			else
			{setA235(null, form);}
			
			
			currentField++;  			  			
			// The last three numeric fields, A236 to A238, are all unsigned and skip the
			// sign-prefix handling.
			buffer =reader.readString(A236_LENGTH);
			
			if (!NumberUtil.isZero(buffer))
			{setA236(buffer, form);}
			else
			{setA236(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A237_LENGTH);
			
			if (!NumberUtil.isZero(buffer))
			{setA237(buffer, form);}
			else
			{setA237(null, form);}
			
			
			currentField++;  			  			
			buffer =reader.readString(A238_LENGTH);
			
			if (!NumberUtil.isZero(buffer))
			{setA238(buffer, form);}
			else
			{setA238(null, form);}
			
			
			currentField++;  			
			// The filler is read only to move the reader past the record's final two characters;
			// its content is not checked.
			buffer =reader.readString(FILLER_LENGTH);
			
			
			return;
			
		} catch (Exception e) {
			// Some exceptions, such as a NullPointerException, may carry no message, so toString
			// supplies at least the exception class name.
			String msg = (e.getMessage()!=null)?e.getMessage():e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +
				"' in record 'DAFileRegistoA08V04' : " + msg);
		}		
	}
	
	/**
	 * Convenience overload that writes with no file-level map.
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoA form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * Writes each field at its fixed width in the same order readFrom consumes them, so the field
	 * positions match the reading side.
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2004.da.data.AnexoA form, Map fileData) {
		int currentField = 0;
			
		try {
			currentField++;			
		
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			
			currentField++; 
			
			// Unsigned fields write only the magnitude, through Math.abs, across the whole
			// declared width.
			if (form.t6.hasF226){
				writer.writeNumeric(Math.abs(getA226(form)),A226_LENGTH);
			} else {
				// An absent value still occupies its full width, so the following fields keep
				// their positions.
				writer.writeNumeric("",A226_LENGTH);}
						
			currentField++; 
			
			// Signed field: one sign character followed by 12 digits, 13 in total as A227_LENGTH;
			// zero is written with '+'. For example, -4500 gives "-" followed by 4500 in a 12-wide
			// numeric.
			if (form.t6.hasF227){			 
				if(getA227(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				writer.writeNumeric(Math.abs(getA227(form)) , 12);				
			} else {
				// An absent signed field is written as "+" followed by an empty 12-wide numeric,
				// so its first character is a sign that readFrom's prefix check accepts.
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 12);		
				}
			currentField++; 
			
			if (form.t6.hasF228){
				writer.writeNumeric(Math.abs(getA228(form)),A228_LENGTH);
			} else {
				writer.writeNumeric("",A228_LENGTH);}
						
			currentField++; 
			
			if (form.t6.hasF229){			 
				if(getA229(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				writer.writeNumeric(Math.abs(getA229(form)) , 12);				
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 12);		
				}
			currentField++; 
			
			if (form.t6.hasF230){			 
				if(getA230(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				writer.writeNumeric(Math.abs(getA230(form)) , 12);				
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 12);		
				}
			currentField++; 
			
			if (form.t6.hasF231){
				writer.writeNumeric(Math.abs(getA231(form)),A231_LENGTH);
			} else {
				writer.writeNumeric("",A231_LENGTH);}
						
			currentField++; 
			
			if (form.t6.hasF232){			 
				if(getA232(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				writer.writeNumeric(Math.abs(getA232(form)) , 12);				
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 12);		
				}
			currentField++; 
			
			if (form.t6.hasF233){			 
				if(getA233(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				writer.writeNumeric(Math.abs(getA233(form)) , 12);				
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 12);		
				}
			currentField++; 
			
			if (form.t6.hasF234){			 
				if(getA234(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				writer.writeNumeric(Math.abs(getA234(form)) , 12);				
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 12);		
				}
			currentField++; 
			
			if (form.t6.hasF235){			 
				if(getA235(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);	
				}
				
				// A235 uses 13 digits after its sign, making 14 = A235_LENGTH; the widths here are
				// literals, so changing A235_LENGTH alone would not change what is written.
				writer.writeNumeric(Math.abs(getA235(form)) , 13);				
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("" , 13);		
				}
			currentField++; 
			
			if (form.t6.hasF236){
				writer.writeNumeric(Math.abs(getA236(form)),A236_LENGTH);
			} else {
				writer.writeNumeric("",A236_LENGTH);}
						
			currentField++; 
			
			if (form.t6.hasF237){
				writer.writeNumeric(Math.abs(getA237(form)),A237_LENGTH);
			} else {
				writer.writeNumeric("",A237_LENGTH);}
						
			currentField++; 
			
			if (form.t6.hasF238){
				writer.writeNumeric(Math.abs(getA238(form)),A238_LENGTH);
			} else {
				writer.writeNumeric("",A238_LENGTH);}
						
			currentField++;			
			// The trailing filler closes the record at its fixed length of 172.
			writer.writeString(getFiller(), FILLER_LENGTH);
            
            return;
        } catch (Exception e) {
            // Unlike readFrom, the rewrapped message uses e.toString(), so it includes the
            // exception class as well as the message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }		
	}	
}
