/*
 * Converts one fixed-width M03 record to and from an AnexoM form: a 3-character record type, a
 * 1-digit tipoAnexoM, then fourteen 12-character unsigned amounts, 172 characters in all. readFrom
 * reads each field in that fixed order and passes it to a setter that validates it. The setter
 * stores M14–M19 on form.t4 and M20–M27 on form.t5. tipoAnexoM goes into the caller's fileData map
 * under the key "tipoAnexoM" instead of onto the form. writeTo emits the same fields in the same
 * order and widths, so the two must change together. Both methods wrap any failure in an
 * InvalidMessageException that carries the position of the failing field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Has no instance state; every value read or written lives in the AnexoM passed in or in the
 * fileData map, so one instance can serve many records.
 */
public class DAFileRegistoM03V04 implements DAFileRegistoM03 {

    /**
     * Widths are consumed sequentially by readFrom and writeTo, so changing one shifts every later
     * field in the record.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
	public static final int TIPOANEXOM_LENGTH = 1;
	public static final int M14_LENGTH = 12;
	public static final int M15_LENGTH = 12;
	public static final int M16_LENGTH = 12;
	public static final int M17_LENGTH = 12;
	public static final int M18_LENGTH = 12;
	public static final int M19_LENGTH = 12;
	public static final int M20_LENGTH = 12;
	public static final int M21_LENGTH = 12;
	public static final int M22_LENGTH = 12;
	public static final int M23_LENGTH = 12;
	public static final int M24_LENGTH = 12;
	public static final int M25_LENGTH = 12;
	public static final int M26_LENGTH = 12;
	public static final int M27_LENGTH = 12;

 	/**
 	 * writeTo always emits this constant; setTipoRegisto accepts only this value or an empty one.
 	 */
 	protected String getTipoRegisto() {
		return "M03";
	}

  	/**
  	 * Returns 0 when the map has no entry. The stored string is parsed on every call, so a
  	 * non-numeric entry put into the map by other code would throw NumberFormatException here.
  	 */
  	protected byte getTipoAnexoM(Map fileData) {
		if ( fileData.get("tipoAnexoM") == null ) {
			return 0;
		}
		return Byte.parseByte((String)fileData.get("tipoAnexoM") );
	}

	/**
	 * The 0L fallback makes "unset" and "zero" look the same to callers, which is why writeTo
	 * tests hasF14 itself before calling this.
	 */
	protected long getM14(AnexoM form) { 
		if ( form.t4.hasF14 ) {
			return form.t4.getF14();
		} else {
			return 0L;
		}
	}
  	protected long getM15(AnexoM form) { 
		if ( form.t4.hasF15 ) {
			return form.t4.getF15();
		} else {
			return 0L;
		}
	}
  	protected long getM16(AnexoM form) { 
		if ( form.t4.hasF16 ) {
			return form.t4.getF16();
		} else {
			return 0L;
		}
	}
  	protected long getM17(AnexoM form) { 
		if ( form.t4.hasF17 ) {
			return form.t4.getF17();
		} else {
			return 0L;
		}
	}
  	protected long getM18(AnexoM form) { 
		if ( form.t4.hasF18 ) {
			return form.t4.getF18();
		} else {
			return 0L;
		}
	}
  	protected long getM19(AnexoM form) { 
		if ( form.t4.hasF19 ) {
			return form.t4.getF19();
		} else {
			return 0L;
		}
	}
  	/**
  	 * From M20 onward the values come from table t5 instead of t4.
  	 */
  	protected long getM20(AnexoM form) { 
		if ( form.t5.hasF20 ) {
			return form.t5.getF20();
		} else {
			return 0L;
		}
	}
  	protected long getM21(AnexoM form) { 
		if ( form.t5.hasF21 ) {
			return form.t5.getF21();
		} else {
			return 0L;
		}
	}
  	protected long getM22(AnexoM form) { 
		if ( form.t5.hasF22 ) {
			return form.t5.getF22();
		} else {
			return 0L;
		}
	}
  	protected long getM23(AnexoM form) { 
		if ( form.t5.hasF23 ) {
			return form.t5.getF23();
		} else {
			return 0L;
		}
	}
  	protected long getM24(AnexoM form) { 
		if ( form.t5.hasF24 ) {
			return form.t5.getF24();
		} else {
			return 0L;
		}
	}
  	protected long getM25(AnexoM form) { 
		if ( form.t5.hasF25 ) {
			return form.t5.getF25();
		} else {
			return 0L;
		}
	}
  	protected long getM26(AnexoM form) { 
		if ( form.t5.hasF26 ) {
			return form.t5.getF26();
		} else {
			return 0L;
		}
	}
  	protected long getM27(AnexoM form) { 
		if ( form.t5.hasF27 ) {
			return form.t5.getF27();
		} else {
			return 0L;
		}
	}
	

   /**
    * Only validates: nothing is stored, because getTipoRegisto returns the constant regardless of
    * what was read.
    */
   protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// an empty record type is accepted; any other value must be the fixed one
		if ( value != null && value.length()!=0 && !value.equals("M03") ) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = M03 diferente do que se tentou atribuir: "+value);
		}
		
	}

 	/**
 	 * A null value returns before anything is written, so an entry already in fileData is kept.
 	 * Otherwise the string is parsed as a byte and must be one of 1, 2 or 3. For example, "2"
 	 * parses to 2, whose text "2" is found in "1,2,3", so the original string "2" is stored. "5"
 	 * is not found and throws, and "A" fails in Byte.parseByte before the range test. The range is
 	 * checked before the null test on fileData.
 	 */
 	protected void setTipoAnexoM( String valueArg, Map fileData) {
		if ( valueArg == null ) {
			return;
		} else if ( "1,2,3".indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1 ) {
			throw new InvalidMessageException("tipoAnexoM cont\u00e9m um valor diferente dos poss\u00edveis (1,2,3):"+Byte.parseByte(valueArg));
		}
		if (fileData==null) {
			throw new RuntimeException("fileData is null!!");
		}
		fileData.put("tipoAnexoM",valueArg);
	}

  	/**
  	 * A null value leaves form.t4 untouched, so hasF14 keeps whatever it was. A value such as
  	 * "-00000000050" passes isSignedNumeric and gets the signed-value message tagged with record
  	 * and field; any other non-numeric text gets the generic message. Twelve digits reach at most
  	 * 999999999999, well inside long range, so Long.parseLong cannot overflow on a value read by
  	 * readFrom.
  	 */
  	protected void setM14( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M14 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M14");
				}
				throw new InvalidMessageException("m14 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t4.setF14( value );
			}
		}
  	}

  	protected void setM15( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M15 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M15");
				}
				throw new InvalidMessageException("m15 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t4.setF15( value );
			}
		}
  	}

  	protected void setM16( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M16 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M16");
				}
				throw new InvalidMessageException("m16 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t4.setF16( value );
			}
		}
  	}

  	protected void setM17( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M17 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M17");
				}
				throw new InvalidMessageException("m17 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t4.setF17( value );
			}
		}
  	}

  	protected void setM18( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M18 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M18");
				}
				throw new InvalidMessageException("m18 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t4.setF18( value );
			}
		}
  	}

  	protected void setM19( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M19 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M19");
				}
				throw new InvalidMessageException("m19 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t4.setF19( value );
			}
		}
  	}

  	/**
  	 * Same checks as setM14–setM19, but the value lands on table t5.
  	 */
  	protected void setM20( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M20 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M20");
				}
				throw new InvalidMessageException("m20 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF20( value );
			}
		}
  	}

  	protected void setM21( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M21 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M21");
				}
				throw new InvalidMessageException("m21 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF21( value );
			}
		}
  	}

  	protected void setM22( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M22 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M22");
				}
				throw new InvalidMessageException("m22 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF22( value );
			}
		}
  	}

  	protected void setM23( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M23 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M23");
				}
				throw new InvalidMessageException("m23 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF23( value );
			}
		}
  	}

  	protected void setM24( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M24 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M24");
				}
				throw new InvalidMessageException("m24 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF24( value );
			}
		}
  	}

  	protected void setM25( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M25 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M25");
				}
				throw new InvalidMessageException("m25 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF25( value );
			}
		}
  	}

  	protected void setM26( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M26 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M26");
				}
				throw new InvalidMessageException("m26 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF26( value );
			}
		}
  	}

  	protected void setM27( String valueArg, AnexoM form ) {
		if ( valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) {
				if ( StringUtil.isSignedNumeric(valueArg) ){
					throw new InvalidMessageException("M27 - Valor indicado com sinal em campo sem sinal","DAFileRegistoM03V04","M27");
				}
				throw new InvalidMessageException("m27 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			} else {
		    	long value = Long.parseLong(valueArg);
				form.t5.setF27( value );
			}
		}
  	}

	/**
	 * The fresh map receives tipoAnexoM and is then discarded, so a caller that needs that value
	 * must use the three-argument overload.
	 */
	public void readFrom( VariableSizeReader reader, AnexoM form ) {
    	readFrom(reader, form, new HashMap());
  	}

	public void readFrom( VariableSizeReader reader, AnexoM form, Map fileData) {
		// Incremented before each field, so it names the field being processed when an exception
		// occurs. For example, a bad M15 reports field 4 (record type 1, tipoAnexoM 2, M14 3, M15
		// 4).
		int currentField = 0;
    	try {
	    	currentField++;
			String buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank record type becomes null and is accepted by setTipoRegisto; any other text
			// must equal "M03".
			if ( !StringUtil.isEmpty(buffer) ) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
		
	    	currentField++;
			buffer = reader.readString(TIPOANEXOM_LENGTH);
			// A blank tipoAnexoM is passed as null, which leaves fileData unchanged rather than
			// removing an earlier value.
			if ( !StringUtil.isEmpty(buffer) ) {
				setTipoAnexoM(buffer, fileData);
			} else {
				setTipoAnexoM(null, fileData);
			}
		
	    	currentField++;
			buffer = reader.readString(M14_LENGTH);
			// An all-zero amount is treated as absent: setM14 gets null and the form is not
			// updated. A literal zero therefore never sets hasF14, and writeTo later emits that
			// field through its empty-value branch.
			if ( !NumberUtil.isZero(buffer) ) {
				setM14(buffer, form);
			} else {
				setM14(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M15_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM15(buffer, form);
			} else {
				setM15(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M16_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM16(buffer, form);
			} else {
				setM16(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M17_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM17(buffer, form);
			} else {
				setM17(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M18_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM18(buffer, form);
			} else {
				setM18(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M19_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM19(buffer, form);
			} else {
				setM19(null, form);
			}
		
	    	currentField++;
			// M20 is the first amount whose setter targets form.t5.
			buffer = reader.readString(M20_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM20(buffer, form);
			} else {
				setM20(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M21_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM21(buffer, form);
			} else {
				setM21(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M22_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM22(buffer, form);
			} else {
				setM22(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M23_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM23(buffer, form);
			} else {
				setM23(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M24_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM24(buffer, form);
			} else {
				setM24(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M25_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM25(buffer, form);
			} else {
				setM25(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M26_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM26(buffer, form);
			} else {
				setM26(null, form);
			}
		
	    	currentField++;
			buffer = reader.readString(M27_LENGTH);
			if ( !NumberUtil.isZero(buffer) ) {
				setM27(buffer, form);
			} else {
				setM27(null, form);
			}
		
    	} catch (Exception e) {
       		// Some exceptions, such as NullPointerException, can have a null message, so toString
       		// supplies at least the class name.
       		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoM03V04' : "+msg);
		}
  	}

	/**
	 * With an empty map the tipoAnexoM field always takes the empty branch in the three-argument
	 * writeTo.
	 */
	public void writeTo( VariableSizeWriter writer, AnexoM form ) {
  		writeTo(writer, form, new HashMap());
	}

	public void writeTo( VariableSizeWriter writer, AnexoM form, Map fileData ) {
    	// Plays the same role as in readFrom: it identifies the field being written when something
    	// throws.
    	int currentField = 0;
		try {
	    	currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

	    	currentField++;
			// A missing key writes an empty numeric field. Otherwise the stored string is parsed
			// back to a byte, and Math.abs keeps a sign out of the 1-character field.
			if(fileData.get("tipoAnexoM")==null){
			    writer.writeNumeric("", TIPOANEXOM_LENGTH);
			}else{
			    writer.writeNumeric(Math.abs(getTipoAnexoM(fileData)), TIPOANEXOM_LENGTH);
			}
			
	    	currentField++;
			// Tests the presence flag directly, so an amount explicitly set to 0 is written as the
			// number zero while an unset amount is written empty. Math.abs writes the magnitude of
			// a negative amount, for example -50 as 50, matching the unsigned rule readFrom
			// enforces.
			if(form.t4.hasF14){
			    writer.writeNumeric(Math.abs(getM14(form)), M14_LENGTH);
			}else{
			    writer.writeNumeric("", M14_LENGTH);
			}
			
	    	currentField++;
			if(form.t4.hasF15){
			    writer.writeNumeric(Math.abs(getM15(form)), M15_LENGTH);
			}else{
			    writer.writeNumeric("", M15_LENGTH);
			}
			
	    	currentField++;
			if(form.t4.hasF16){
			    writer.writeNumeric(Math.abs(getM16(form)), M16_LENGTH);
			}else{
			    writer.writeNumeric("", M16_LENGTH);
			}
			
	    	currentField++;
			if(form.t4.hasF17){
			    writer.writeNumeric(Math.abs(getM17(form)), M17_LENGTH);
			}else{
			    writer.writeNumeric("", M17_LENGTH);
			}
			
	    	currentField++;
			if(form.t4.hasF18){
			    writer.writeNumeric(Math.abs(getM18(form)), M18_LENGTH);
			}else{
			    writer.writeNumeric("", M18_LENGTH);
			}
			
	    	currentField++;
			if(form.t4.hasF19){
			    writer.writeNumeric(Math.abs(getM19(form)), M19_LENGTH);
			}else{
			    writer.writeNumeric("", M19_LENGTH);
			}
			
	    	currentField++;
			// The amounts from here to M27 are taken from form.t5.
			if(form.t5.hasF20){
			    writer.writeNumeric(Math.abs(getM20(form)), M20_LENGTH);
			}else{
			    writer.writeNumeric("", M20_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF21){
			    writer.writeNumeric(Math.abs(getM21(form)), M21_LENGTH);
			}else{
			    writer.writeNumeric("", M21_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF22){
			    writer.writeNumeric(Math.abs(getM22(form)), M22_LENGTH);
			}else{
			    writer.writeNumeric("", M22_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF23){
			    writer.writeNumeric(Math.abs(getM23(form)), M23_LENGTH);
			}else{
			    writer.writeNumeric("", M23_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF24){
			    writer.writeNumeric(Math.abs(getM24(form)), M24_LENGTH);
			}else{
			    writer.writeNumeric("", M24_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF25){
			    writer.writeNumeric(Math.abs(getM25(form)), M25_LENGTH);
			}else{
			    writer.writeNumeric("", M25_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF26){
			    writer.writeNumeric(Math.abs(getM26(form)), M26_LENGTH);
			}else{
			    writer.writeNumeric("", M26_LENGTH);
			}
			
	    	currentField++;
			if(form.t5.hasF27){
			    writer.writeNumeric(Math.abs(getM27(form)), M27_LENGTH);
			}else{
			    writer.writeNumeric("", M27_LENGTH);
			}
			
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
		}
	}

}
