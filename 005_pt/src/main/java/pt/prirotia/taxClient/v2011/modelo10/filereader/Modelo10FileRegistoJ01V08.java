/*
 * Converts one fixed-width text record of type J01 to and from fields of a Rosto form. The record
 * holds a 3-character type code, a 9-digit NIF, a 4-digit exercicio, ten 13-digit amounts and a
 * 26-character filler, 172 characters in all. readFrom takes each field from a VariableSizeReader
 * in that order and hands it to a setter, which checks it is unsigned digits and stores it in
 * form.t2, form.t3 or form.t4. writeTo walks the same order and uses each has-flag to choose
 * between the getter's value and an empty field. Both directions count the field being handled, so
 * any failure is rethrown as an InvalidMessageException naming its 1-based position.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ01V08 {

	/**
	 * Field widths in characters, in record order; they add up to 172 (3+9+4+10×13+26). readFrom
	 * and writeTo both read these constants, so changing one width changes the layout on both
	 * sides at once.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NIF_LENGTH = 9;
	public static final int EXERCICIO_LENGTH = 4;
	/**
	 * Amount widths for J01 to J08, then J10 and J11; there is no J09 field in this record, so J08
	 * is followed directly by J10.
	 */
	public static final int J01_LENGTH = 13;
	public static final int J02_LENGTH = 13;
	public static final int J03_LENGTH = 13;
	public static final int J04_LENGTH = 13;
	public static final int J05_LENGTH = 13;
	public static final int J06_LENGTH = 13;
	public static final int J07_LENGTH = 13;
	public static final int J08_LENGTH = 13;
	public static final int J10_LENGTH = 13;
	public static final int J11_LENGTH = 13;
	public static final int FILLER_LENGTH = 26;


/**
 * Fixed record code; writeTo writes it as the first field, and setTipoRegisto accepts no other
 * non-empty value.
 */
protected String getTipoRegisto() {
        return "J01";
 }
/**
 * Returns F2 only when hasF2 is set, else 0; writeTo tests the same flag before calling, so the 0
 * fallback is not reached from there.
 */
protected long getNif(Rosto form) {
    if (form.t2.hasF2)
        return form.t2.getF2();
    return 0;
 }
/**
 * Exercicio is kept as a short; four digits reach at most 9999, well inside the short range.
 */
protected short getExercicio(Rosto form) {
    if (form.t3.hasF3)
        return form.t3.getF3();
    return 0;
 }
/**
 * Each amount getter follows one pattern: JNN reads t4.F4NN (J01 reads F401, J10 reads F410),
 * guarded by its own has-flag and falling back to 0.
 */
protected long getJ01(Rosto form) {
    if (form.t4.hasF401)
        return form.t4.getF401();
    return 0;
 }
protected long getJ02(Rosto form) {
    if (form.t4.hasF402)
        return form.t4.getF402();
    return 0;
 }
protected long getJ03(Rosto form) {
    if (form.t4.hasF403)
        return form.t4.getF403();
    return 0;
 }
protected long getJ04(Rosto form) {
    if (form.t4.hasF404)
        return form.t4.getF404();
    return 0;
 }
protected long getJ05(Rosto form) {
    if (form.t4.hasF405)
        return form.t4.getF405();
    return 0;
 }
protected long getJ06(Rosto form) {
    if (form.t4.hasF406)
        return form.t4.getF406();
    return 0;
 }
protected long getJ07(Rosto form) {
    if (form.t4.hasF407)
        return form.t4.getF407();
    return 0;
 }
protected long getJ08(Rosto form) {
    if (form.t4.hasF408)
        return form.t4.getF408();
    return 0;
 }
protected long getJ10(Rosto form) {
    if (form.t4.hasF410)
        return form.t4.getF410();
    return 0;
 }
protected long getJ11(Rosto form) {
    if (form.t4.hasF411)
        return form.t4.getF411();
    return 0;
 }
/**
 * Filler built with padSpaces to the 26-character width; writeTo writes it as the last field.
 */
protected String getFiller() {
        return StringUtil.padSpaces(null, 26);
 }


protected void setTipoRegisto(String valueArg /* STRING */) {
        String value = valueArg;
    // Null and empty are accepted because readFrom passes null when the type field is empty; any
    // other text, for example "J02", is rejected with the value in the message.
    if ((value == null) || (value.length() == 0) || (value instanceof String && value.equals("J01"))) {
        return;
    }
    throw new InvalidMessageException("tipoRegisto tem valor fixo = J01 diferente do que se tentou atribuir: "+value);
 }
/**
 * A null argument is what readFrom passes for a zero field; the setter then returns without
 * touching form, so whatever t2 held before is kept.
 */
protected void setNif(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        // A value that StringUtil reports as signed numeric gets the specific exception carrying
        // the record and field names; any other non-digit text gets the generic one with the raw
        // value.
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "nif");
            throw new InvalidMessageException("nif contém um número inválido:"+valueArg);
        }
        // The 9-character field stays below 10^9, so the long cannot overflow.
        long value = Long.parseLong(valueArg);
        form.t2.setF2(value,false);
    }
 }
protected void setExercicio(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "exercicio");
            throw new InvalidMessageException("exercicio contém um número inválido:"+valueArg);
        }
        // Short.parseShort is enough here: four digits give at most 9999, under the short limit of
        // 32767.
        short value = Short.parseShort(valueArg);
        form.t3.setF3(value,false);
    }
 }
/**
 * The amount setters repeat the NIF logic with their own field name in the messages and store into
 * t4 (setJ01 into setF401 up to setJ11 into setF411); 13 digits stay below 10^13, far inside long
 * range.
 */
protected void setJ01(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J01");
            throw new InvalidMessageException("j01 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF401(value,false);
    }
 }
protected void setJ02(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J02");
            throw new InvalidMessageException("j02 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF402(value,false);
    }
 }
protected void setJ03(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J03");
            throw new InvalidMessageException("j03 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF403(value,false);
    }
 }
protected void setJ04(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J04");
            throw new InvalidMessageException("j04 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF404(value,false);
    }
 }
protected void setJ05(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J05");
            throw new InvalidMessageException("j05 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF405(value,false);
    }
 }
protected void setJ06(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J06");
            throw new InvalidMessageException("j06 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF406(value,false);
    }
 }
protected void setJ07(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J07");
            throw new InvalidMessageException("j07 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF407(value,false);
    }
 }
protected void setJ08(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J08");
            throw new InvalidMessageException("j08 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF408(value,false);
    }
 }
protected void setJ10(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J10");
            throw new InvalidMessageException("j10 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF410(value,false);
    }
 }
/**
 * Last amount setter; J11 maps to F411.
 */
protected void setJ11(String valueArg/*STRING*/, Rosto form) {
    if (valueArg != null) {
        if (!StringUtil.isNumeric(valueArg)) {
            // se for um sinal e for erro de sinal lança excepcao especifica
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V08", "J11");
            throw new InvalidMessageException("j11 contém um número inválido:"+valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t4.setF411(value,false);
    }
 }


  /**
   * Overload that reads with no file data map.
   */
  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom( reader,  form, null);
  }

    /**
     * Each readString consumes the next fixed-width slice, so the blocks below must stay in the
     * same order as in writeTo or every later field is read from the wrong position.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {

     // 1-based index of the field in progress, raised before each read; a bad J01 value is
     // reported as field 4, and a failure on the filler as field 14.
     int currentField = 0;
     try {
     currentField++;
    	String  str = reader.readString(TIPOREGISTO_LENGTH);
    		// The type code is text, so it is tested for emptiness rather than for zero.
    		if (!StringUtil.isEmpty(str)) {
    			setTipoRegisto(str);
    		} else {
	          setTipoRegisto(null);
    		}
     
     currentField++;
    	str = reader.readString(NIF_LENGTH);
    		// A field that NumberUtil.isZero reports as zero is treated as absent: the setter gets
    		// null and stores nothing, so an all-zero NIF leaves t2 as it was instead of setting
    		// 0.
    		if (!NumberUtil.isZero(str)) {
    			setNif(str, form);
    		} else {
	          setNif(null, form);
    		}
     
     currentField++;
    	// Same zero-means-absent rule for the 4-digit exercicio.
    	str = reader.readString(EXERCICIO_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setExercicio(str, form);
    		} else {
	          setExercicio(null, form);
    		}
     
     currentField++;
    	// From here the ten amounts are read in layout order J01 to J08, J10, J11, each by the
    	// same zero test and setter pair.
    	str = reader.readString(J01_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ01(str, form);
    		} else {
	          setJ01(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J02_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ02(str, form);
    		} else {
	          setJ02(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J03_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ03(str, form);
    		} else {
	          setJ03(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J04_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ04(str, form);
    		} else {
	          setJ04(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J05_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ05(str, form);
    		} else {
	          setJ05(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J06_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ06(str, form);
    		} else {
	          setJ06(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J07_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ07(str, form);
    		} else {
	          setJ07(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J08_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ08(str, form);
    		} else {
	          setJ08(null, form);
    		}
     
     currentField++;
    	str = reader.readString(J10_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ10(str, form);
    		} else {
	          setJ10(null, form);
    		}
     
     currentField++;
    	// Last amount field, index 13.
    	str = reader.readString(J11_LENGTH);
    		if (!NumberUtil.isZero(str)) {
    			setJ11(str, form);
    		} else {
	          setJ11(null, form);
    		}
     
     currentField++;
        // The filler is read only to consume its 26 characters; its content is discarded without
        // any check.
        str = reader.readString(FILLER_LENGTH);
     } catch (Exception e) {
      // Any exception from a read or a setter, including the setters' own InvalidMessageException,
      // is wrapped again with the field index in front; getMessage is preferred, with toString
      // used when the message is null.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
	      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ01V08' : " + msg, e);
     }
   }

  /**
   * Overload that writes with no file data map.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form) {
    writeTo( writer,  form, null);
  }

  /**
   * Writes the same 14 fields in the same order readFrom reads them, so a written record can be
   * read back by readFrom.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
     int currentField = 0;
     try {
     currentField++;
        // The type code always comes from getTipoRegisto and never from form.
        writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
     currentField++;
   // With the flag unset an empty value is written in the field width instead of a number, so an
   // unset field and a stored 0 produce different text.
   if (form.t2.hasF2)
    writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
   else
    writer.writeNumeric("", NIF_LENGTH);
     currentField++;
   if (form.t3.hasF3)
    writer.writeNumeric(Math.abs(getExercicio(form)), EXERCICIO_LENGTH);
   else
    writer.writeNumeric("", EXERCICIO_LENGTH);
     currentField++;
   // Math.abs writes only the magnitude: a stored -150 in F401 is written as 150 and reads back as
   // +150, since these fields carry no sign.
   if (form.t4.hasF401)
    writer.writeNumeric(Math.abs(getJ01(form)), J01_LENGTH);
   else
    writer.writeNumeric("", J01_LENGTH);
     currentField++;
   if (form.t4.hasF402)
    writer.writeNumeric(Math.abs(getJ02(form)), J02_LENGTH);
   else
    writer.writeNumeric("", J02_LENGTH);
     currentField++;
   if (form.t4.hasF403)
    writer.writeNumeric(Math.abs(getJ03(form)), J03_LENGTH);
   else
    writer.writeNumeric("", J03_LENGTH);
     currentField++;
   if (form.t4.hasF404)
    writer.writeNumeric(Math.abs(getJ04(form)), J04_LENGTH);
   else
    writer.writeNumeric("", J04_LENGTH);
     currentField++;
   if (form.t4.hasF405)
    writer.writeNumeric(Math.abs(getJ05(form)), J05_LENGTH);
   else
    writer.writeNumeric("", J05_LENGTH);
     currentField++;
   if (form.t4.hasF406)
    writer.writeNumeric(Math.abs(getJ06(form)), J06_LENGTH);
   else
    writer.writeNumeric("", J06_LENGTH);
     currentField++;
   if (form.t4.hasF407)
    writer.writeNumeric(Math.abs(getJ07(form)), J07_LENGTH);
   else
    writer.writeNumeric("", J07_LENGTH);
     currentField++;
   if (form.t4.hasF408)
    writer.writeNumeric(Math.abs(getJ08(form)), J08_LENGTH);
   else
    writer.writeNumeric("", J08_LENGTH);
     currentField++;
   if (form.t4.hasF410)
    writer.writeNumeric(Math.abs(getJ10(form)), J10_LENGTH);
   else
    writer.writeNumeric("", J10_LENGTH);
     currentField++;
   // Last amount field, written from F411 when hasF411 is set.
   if (form.t4.hasF411)
    writer.writeNumeric(Math.abs(getJ11(form)), J11_LENGTH);
   else
    writer.writeNumeric("", J11_LENGTH);
     currentField++;
        // Filler closes the record and brings it to its full 172 characters.
        writer.writeString(this.getFiller(), FILLER_LENGTH);
     } catch (Exception e) {
      // Write failures report the field index in brackets followed by the exception's toString,
      // unlike readFrom, which prefers getMessage.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
     }
   }

}
