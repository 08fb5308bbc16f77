/*
 * Converts between one fixed-width text record and the header fields of a Rosto form, in both
 * directions. The record is a 3-character type tag, a 9-digit NIF, a 4-digit exercise year, eleven
 * 13-digit amounts and a 13-character filler, 172 characters in all. readFrom takes each field
 * from a VariableSizeReader in that order and passes it to a setX method, which checks it and
 * stores it in form.t2, form.t3 or form.t4. writeTo walks the same order, asks the form's
 * has-flags whether each value is present, and writes it through the matching getX or as an empty
 * numeric field. Both methods count the current field so that any failure is reported with the
 * position of the field that broke.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class Modelo10FileRegistoJ01V10 {

    /**
     * Widths in characters of each field, in the order readFrom consumes them and writeTo emits
     * them: 3 + 9 + 4 + 11 × 13 + 13 = 172. Changing a width shifts every later field in the
     * record, so reading and writing must change together.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
        
    public static final int NIF_LENGTH = 9;
        
    public static final int EXERCICIO_LENGTH = 4;
        
    /**
     * The amount fields run J01 to J08 and then J10 to J12. readFrom and writeTo use this same
     * sequence, so eleven 13-character amounts sit between the year and the filler.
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
        
    public static final int J12_LENGTH = 13;
        
    /**
     * Filler width. writeTo fills it from getFiller. readFrom reads it only to move the reader
     * past the end of the record and then discards it.
     */
    public static final int FILLER_LENGTH = 13;
        

        /**
         * Fixed tag that writeTo puts at the start of every record. setTipoRegisto accepts only
         * this value, besides null or empty, when reading.
         */
        protected String getTipoRegisto() {
            return "J01";
        }
        /**
         * Returns 0 when hasF2 is false. writeTo checks hasF2 itself before calling, so within
         * this class the 0 fallback is never written.
         */
        protected long getNif(Rosto form){
            if (form.t2.hasF2){
                return form.t2.getF2();
            }
            return 0;
        }
        /**
         * The exercise year is held as a short. Four digits reach at most 9999, well inside the
         * short range of 32767.
         */
        protected short getExercicio(Rosto form){
            if (form.t3.hasF3){
                return form.t3.getF3();
            }
            return 0;
        }
        /**
         * Each amount getter reads the t4 slot with the matching number, for example J01 reads
         * F401, and returns 0 when its has-flag is false.
         */
        protected long getJ01(Rosto form){
            if (form.t4.hasF401){
                return form.t4.getF401();
            }
            return 0;
        }
        protected long getJ02(Rosto form){
            if (form.t4.hasF402){
                return form.t4.getF402();
            }
            return 0;
        }
        protected long getJ03(Rosto form){
            if (form.t4.hasF403){
                return form.t4.getF403();
            }
            return 0;
        }
        protected long getJ04(Rosto form){
            if (form.t4.hasF404){
                return form.t4.getF404();
            }
            return 0;
        }
        protected long getJ05(Rosto form){
            if (form.t4.hasF405){
                return form.t4.getF405();
            }
            return 0;
        }
        protected long getJ06(Rosto form){
            if (form.t4.hasF406){
                return form.t4.getF406();
            }
            return 0;
        }
        protected long getJ07(Rosto form){
            if (form.t4.hasF407){
                return form.t4.getF407();
            }
            return 0;
        }
        protected long getJ08(Rosto form){
            if (form.t4.hasF408){
                return form.t4.getF408();
            }
            return 0;
        }
        /**
         * J10 reads F410 and J11 reads F411, the same pattern as J01 to J08.
         */
        protected long getJ10(Rosto form){
            if (form.t4.hasF410){
                return form.t4.getF410();
            }
            return 0;
        }
        protected long getJ11(Rosto form){
            if (form.t4.hasF411){
                return form.t4.getF411();
            }
            return 0;
        }
        /**
         * J12 reads the F413 slot of t4, guarded by hasF413. setJ12 and the J12 branch of writeTo
         * use the same slot.
         */
        protected long getJ12(Rosto form){
            if (form.t4.hasF413){
                return form.t4.getF413();
            }
            return 0;
        }
        /**
         * Filler text that writeTo writes at the end of the record, built by padSpaces at the
         * 13-character filler width.
         */
        protected String getFiller() {
            return pt.opensoft.util.StringUtil.padSpaces(null, 13);
        }
        
        /**
         * Only checks the tag and stores nothing. Null, empty or "J01" are accepted silently. Any
         * other value, such as "J02", throws, and readFrom then wraps the exception with field
         * number 1.
         */
        protected void setTipoRegisto(String valueArg) {
            String value = valueArg;
            if (value == null || value.length() == 0) {
            } else if (( value!= null&&value.equals("J01"))) {
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = J01 "
                    + "diferente do que se tentou atribuir: " + value );
            }
        }
        
        /**
         * A null argument leaves form.t2 untouched, so readFrom passing null for a zero buffer
         * keeps whatever NIF the form already held. A value that fails isNumeric but passes
         * isSignedNumeric, such as "-12345678", gets the specific sign error naming this record
         * and field. Other non-numeric text gets the generic error.
         */
        protected void setNif(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","nif");
                    }
                    throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
                }
                // Nine digits reach at most 999,999,999, which fits easily in a long.
                long value = Long.parseLong(valueArg);
                form.t2.setF2(value, false);
            }
        }
        
        /**
         * Same null, sign and number checks as setNif. Short.parseShort is enough because the
         * field is at most four digits wide.
         */
        protected void setExercicio(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","exercicio");
                    }
                    throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
                }
                short value = Short.parseShort(valueArg);
                form.t3.setF3(value, false);
            }
        }
        
        /**
         * Same validation pattern as setNif. A 13-digit amount reaches at most 9,999,999,999,999,
         * well below Long.MAX_VALUE, so parseLong cannot overflow on a full-width field. Null
         * leaves F401 unchanged.
         */
        protected void setJ01(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J01");
                    }
                    throw new InvalidMessageException("j01 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF401(value, false);
            }
        }
        
        /**
         * Like setJ01 but stores into F402. Every amount setter from here to setJ12 repeats this
         * shape and differs only in the t4 slot and the field name in its messages.
         */
        protected void setJ02(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J02");
                    }
                    throw new InvalidMessageException("j02 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF402(value, false);
            }
        }
        
        protected void setJ03(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J03");
                    }
                    throw new InvalidMessageException("j03 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF403(value, false);
            }
        }
        
        protected void setJ04(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J04");
                    }
                    throw new InvalidMessageException("j04 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF404(value, false);
            }
        }
        
        protected void setJ05(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J05");
                    }
                    throw new InvalidMessageException("j05 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF405(value, false);
            }
        }
        
        protected void setJ06(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J06");
                    }
                    throw new InvalidMessageException("j06 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF406(value, false);
            }
        }
        
        protected void setJ07(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J07");
                    }
                    throw new InvalidMessageException("j07 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF407(value, false);
            }
        }
        
        protected void setJ08(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J08");
                    }
                    throw new InvalidMessageException("j08 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF408(value, false);
            }
        }
        
        /**
         * Stores into F410. No setter targets an F409 slot, matching the missing J09 field in the
         * record layout.
         */
        protected void setJ10(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J10");
                    }
                    throw new InvalidMessageException("j10 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF410(value, false);
            }
        }
        
        protected void setJ11(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J11");
                    }
                    throw new InvalidMessageException("j11 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF411(value, false);
            }
        }
        
        /**
         * Stores into F413, the same slot that getJ12 reads, so a J12 value read in is written
         * back unchanged.
         */
        protected void setJ12(String valueArg, Rosto form) {
            if (valueArg != null) {
                if (!pt.opensoft.util.StringUtil.isNumeric(valueArg)) {
                    if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg)) {
                        throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ01V10","J12");
                    }
                    throw new InvalidMessageException("j12 contém um número inválido:" + valueArg);
                }
                long value = Long.parseLong(valueArg);
                form.t4.setF413(value, false);
            }
        }
        /**
         * Convenience form that passes null for fileData. The three-argument readFrom never reads
         * fileData, so both forms behave the same.
         */
        public void readFrom(VariableSizeReader reader, Rosto form) {
            readFrom(reader, form, null);
        }
        /**
         * Reads exactly 172 characters in a fixed order. Reordering the blocks below would hand
         * each setter the wrong slice of the record.
         */
        public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
            String buffer = null;
            // Incremented before each read, so it holds the 1-based position of the field being
            // processed when something throws. For example, a non-numeric exercise year is
            // reported as field 3.
            int currentField = 0;

            try {
                currentField ++;
                buffer = reader.readString(TIPOREGISTO_LENGTH);
                // The tag uses an emptiness check rather than a zero check, because it is text. An
                // empty tag reaches setTipoRegisto as null and is accepted.
                if (!pt.opensoft.util.StringUtil.isEmpty(buffer)) {
                    this.setTipoRegisto(buffer);
                } else {
                    this.setTipoRegisto(null);
                }
                currentField ++;
                buffer = reader.readString(NIF_LENGTH);
                // When NumberUtil.isZero reports the buffer as zero, the setter gets null and
                // leaves the form field as it was. An explicit 0 in the file therefore never sets
                // the has-flag, and writeTo will later write that field as empty rather than as 0.
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setNif(buffer, form);
                } else {
                    this.setNif(null, form);
                }
                currentField ++;
                buffer = reader.readString(EXERCICIO_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setExercicio(buffer, form);
                } else {
                    this.setExercicio(null, form);
                }
                currentField ++;
                // Each amount block repeats the NIF pattern with its own width constant and
                // setter. The order of these blocks must stay the same as in writeTo.
                buffer = reader.readString(J01_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ01(buffer, form);
                } else {
                    this.setJ01(null, form);
                }
                currentField ++;
                buffer = reader.readString(J02_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ02(buffer, form);
                } else {
                    this.setJ02(null, form);
                }
                currentField ++;
                buffer = reader.readString(J03_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ03(buffer, form);
                } else {
                    this.setJ03(null, form);
                }
                currentField ++;
                buffer = reader.readString(J04_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ04(buffer, form);
                } else {
                    this.setJ04(null, form);
                }
                currentField ++;
                buffer = reader.readString(J05_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ05(buffer, form);
                } else {
                    this.setJ05(null, form);
                }
                currentField ++;
                buffer = reader.readString(J06_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ06(buffer, form);
                } else {
                    this.setJ06(null, form);
                }
                currentField ++;
                buffer = reader.readString(J07_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ07(buffer, form);
                } else {
                    this.setJ07(null, form);
                }
                currentField ++;
                buffer = reader.readString(J08_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ08(buffer, form);
                } else {
                    this.setJ08(null, form);
                }
                currentField ++;
                buffer = reader.readString(J10_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ10(buffer, form);
                } else {
                    this.setJ10(null, form);
                }
                currentField ++;
                buffer = reader.readString(J11_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ11(buffer, form);
                } else {
                    this.setJ11(null, form);
                }
                currentField ++;
                buffer = reader.readString(J12_LENGTH);
                if (!pt.opensoft.util.NumberUtil.isZero(buffer)) {
                    this.setJ12(buffer, form);
                } else {
                    this.setJ12(null, form);
                }
                currentField ++;
                // The filler is read only to consume its 13 characters, so the reader ends exactly
                // at the end of the record. Its content is never checked.
                buffer = reader.readString(FILLER_LENGTH);
            } catch (Exception e) {
                // Falls back to toString for exceptions that carry no message, such as a bare
                // NullPointerException from a form table that is null, so the wrapped message is
                // never empty.
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                // Every failure is wrapped here, including the InvalidMessageException thrown by
                // the setters, so the caller always sees the field position and the record class
                // name in front of the original message.
                throw new InvalidMessageException("Error parsing field '"
                    + currentField + "' in record '"
                    + Modelo10FileRegistoJ01V10.class.getSimpleName() + "' : " + msg, e);
            }
        }
        /**
         * Convenience form that passes null for fileData. The three-argument writeTo does not use
         * fileData either.
         */
        public void writeTo(VariableSizeWriter writer, Rosto form) {
            writeTo(writer, form, null);
        }
        /**
         * Emits the fields in the same order and widths that readFrom consumes them, so a record
         * written here can be read back by readFrom.
         */
        public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
            int currentField = 0;
        
            try {
                currentField++;
                // The tag is written unconditionally, so every output record starts with "J01"
                // whatever the form holds.
                writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
                currentField++;
                // The has-flag, not the getter's 0 fallback, decides between writing a value and
                // writing an empty field.
                if (form.t2.hasF2){
                    // Math.abs drops any sign, so a stored value of -150 is written as the digits
                    // of 150. readFrom rejects signed text, so this keeps the output readable by
                    // it.
                    writer.writeNumeric( 
                        Math.abs(getNif(form)), NIF_LENGTH);
                }else{
                    // An absent value is written as an empty string at the full field width, so
                    // the positions of later fields do not move.
                    writer.writeNumeric( 
                        "", NIF_LENGTH);
                }
                currentField++;
                if (form.t3.hasF3){
                    writer.writeNumeric( 
                        Math.abs(getExercicio(form)), EXERCICIO_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", EXERCICIO_LENGTH);
                }
                currentField++;
                // The amount blocks follow the same rule as the NIF: the flag is checked, the
                // absolute value is written at 13 digits, or an empty field when the flag is
                // unset.
                if (form.t4.hasF401){
                    writer.writeNumeric( 
                        Math.abs(getJ01(form)), J01_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J01_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF402){
                    writer.writeNumeric( 
                        Math.abs(getJ02(form)), J02_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J02_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF403){
                    writer.writeNumeric( 
                        Math.abs(getJ03(form)), J03_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J03_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF404){
                    writer.writeNumeric( 
                        Math.abs(getJ04(form)), J04_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J04_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF405){
                    writer.writeNumeric( 
                        Math.abs(getJ05(form)), J05_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J05_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF406){
                    writer.writeNumeric( 
                        Math.abs(getJ06(form)), J06_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J06_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF407){
                    writer.writeNumeric( 
                        Math.abs(getJ07(form)), J07_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J07_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF408){
                    writer.writeNumeric( 
                        Math.abs(getJ08(form)), J08_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J08_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF410){
                    writer.writeNumeric( 
                        Math.abs(getJ10(form)), J10_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J10_LENGTH);
                }
                
                currentField++;
                if (form.t4.hasF411){
                    writer.writeNumeric( 
                        Math.abs(getJ11(form)), J11_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J11_LENGTH);
                }
                
                currentField++;
                // J12 is guarded by hasF413, the same flag that getJ12 checks. If the flag and the
                // getter's slot were changed separately, one would no longer match the other.
                if (form.t4.hasF413){
                    writer.writeNumeric( 
                        Math.abs(getJ12(form)), J12_LENGTH);
                }else{
                    writer.writeNumeric( 
                        "", J12_LENGTH);
                }
                
                currentField++;
                // Writes the 13-character filler last, bringing the record to its full 172
                // characters.
                writer.writeString(getFiller(), FILLER_LENGTH);
            } catch (Exception e) {
                // Unlike readFrom, this message always uses e.toString(), so it includes the
                // exception class, and it does not include the record class name.
                throw new InvalidMessageException(
                    "Error constructing string [" + currentField + "]: " + e.toString(), e);
            }
        }
}
