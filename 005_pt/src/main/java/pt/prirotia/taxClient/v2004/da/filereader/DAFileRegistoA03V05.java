/*
 * Converts one fixed-width record with type code "A03" to and from table t3 of an AnexoA form.
 * readFrom takes the fields from a VariableSizeReader in a fixed order, checks each slice and
 * stores it through the setA… methods. writeTo emits the same fields, in the same order and
 * widths, from the getA… methods, so both must stay in step with the *_LENGTH constants. Fields
 * A113 to A122 are unsigned; A123 and A124 start with a sign character. A failure in either
 * direction is rethrown as InvalidMessageException carrying the position of the field being
 * handled.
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
 * Holds no state of its own: every read or write goes to the AnexoA form passed in, so one
 * instance can serve any number of forms.
 */
public class DAFileRegistoA03V05
{
    /**
     * The widths add up to the record size: 3 + 9×12 + 3×13 + 22 = 172 characters; readFrom and
     * writeTo both rely on this order and on these sums.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int A113_LENGTH = 12;
    public static final int A114_LENGTH = 12;
    public static final int A115_LENGTH = 12;
    public static final int A116_LENGTH = 12;
    public static final int A117_LENGTH = 12;
    public static final int A118_LENGTH = 12;
    public static final int A119_LENGTH = 12;
    public static final int A120_LENGTH = 12;
    public static final int A121_LENGTH = 12;
    /**
     * A122 is one character wider than the fields before it but is still unsigned, so all 13
     * positions hold digits.
     */
    public static final int A122_LENGTH = 13;
    /**
     * For A123 and A124 the width includes the leading sign character, leaving 12 digit positions
     * (A123_LENGTH - 1 in writeTo).
     */
    public static final int A123_LENGTH = 13;
    public static final int A124_LENGTH = 13;
    /**
     * Trailing padding that readFrom reads and discards and writeTo fills from getFiller.
     */
    public static final int FILLER_LENGTH = 22;

    /**
     * The fixed type code that writeTo puts first; setTipoRegisto accepts only this same literal
     * on input.
     */
    protected String getTipoRegisto() {
        return "A03";
    }

    /**
     * Returns 0 when the form has no value for the field; writeTo tests hasF113 itself before
     * calling, so it never writes this default.
     */
    protected long getA113(AnexoA form) {
        if (form.t3.hasF113)
            return form.t3.getF113();
        return 0;
    }
    protected long getA114(AnexoA form) {
        if (form.t3.hasF114)
            return form.t3.getF114();
        return 0;
    }
    protected long getA115(AnexoA form) {
        if (form.t3.hasF115)
            return form.t3.getF115();
        return 0;
    }
    protected long getA116(AnexoA form) {
        if (form.t3.hasF116)
            return form.t3.getF116();
        return 0;
    }
    protected long getA117(AnexoA form) {
        if (form.t3.hasF117)
            return form.t3.getF117();
        return 0;
    }
    protected long getA118(AnexoA form) {
        if (form.t3.hasF118)
            return form.t3.getF118();
        return 0;
    }
    protected long getA119(AnexoA form) {
        if (form.t3.hasF119)
            return form.t3.getF119();
        return 0;
    }
    protected long getA120(AnexoA form) {
        if (form.t3.hasF120)
            return form.t3.getF120();
        return 0;
    }
    protected long getA121(AnexoA form) {
        if (form.t3.hasF121)
            return form.t3.getF121();
        return 0;
    }
    protected long getA122(AnexoA form) {
        if (form.t3.hasF122)
            return form.t3.getF122();
        return 0;
    }
    protected long getA123(AnexoA form) {
        if (form.t3.hasF123)
            return form.t3.getF123();
        return 0;
    }
    protected long getA124(AnexoA form) {
        if (form.t3.hasF124)
            return form.t3.getF124();
        return 0;
    }

    /**
     * Builds the filler from padSpaces with a null source, sized to FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,FILLER_LENGTH);
    }

    /**
     * A null or empty code is accepted without error, so a record whose first three characters are
     * blank passes this check. Any other value except "A03" throws.
     */
    protected void setTipoRegisto(String valueArg) {

        String value = valueArg;
        if(value == null || value.length() == 0) {
            return;
        }

        if( value != null) {
            if(value.equals("A03")) {
                return;
            }
        }
        throw new InvalidMessageException(
                      new StringBuffer()
                      .append("tipoRegisto tem valor fixo = ")
                      .append("A03")
                      .append(" diferente do que se tentou atribuir: ")
                      .append(value)
                      .toString()
        );
    }
    /**
     * A null argument means readFrom found the field zero, and the form is left unchanged.
     * Otherwise the text must be plain digits before it is parsed and stored.
     */
    protected void setA113(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            // Tells a signed value apart from any other non-numeric text, so the message says
            // whether a sign was the only problem and names the field code.
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A113 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A113");
            } else {
                throw new InvalidMessageException("a113 contém um número inválido:"+valueArg);
            }
        }
        // At most 12 digits arrive from readFrom, well inside the long range, so parseLong cannot
        // overflow here.
        value =  Long.parseLong(valueArg);

        form.t3.setF113(value);
    }
    /**
     * Follows the same steps as setA113; each setter from A114 to A122 differs only in the field
     * code and the t3 setter it calls.
     */
    protected void setA114(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A114 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A114");
            } else {
                throw new InvalidMessageException("a114 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF114(value);
    }
    protected void setA115(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A115 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A115");
            } else {
                throw new InvalidMessageException("a115 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF115(value);
    }
    protected void setA116(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A116 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A116");
            } else {
                throw new InvalidMessageException("a116 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF116(value);
    }
    protected void setA117(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A117 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A117");
            } else {
                throw new InvalidMessageException("a117 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF117(value);
    }
    protected void setA118(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A118 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A118");
            } else {
                throw new InvalidMessageException("a118 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF118(value);
    }
    protected void setA119(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A119 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A119");
            } else {
                throw new InvalidMessageException("a119 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF119(value);
    }
    protected void setA120(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A120 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A120");
            } else {
                throw new InvalidMessageException("a120 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF120(value);
    }
    protected void setA121(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A121 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A121");
            } else {
                throw new InvalidMessageException("a121 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);

        form.t3.setF121(value);
    }
    /**
     * Takes up to 13 digits, at most 9,999,999,999,999, which still fits in a long.
     */
    protected void setA122(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Verificar que campo não tem sinal
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("A122 - Valor indicado com sinal em campo sem sinal","DAFileRegistoA03V05","A122");
            } else {
                throw new InvalidMessageException("a122 contém um número inválido:"+valueArg);
            }
        }
        value =  Long.parseLong(valueArg);
        form.t3.setF122(value);
    }
    /**
     * Accepts a signed number. When called from readFrom the sign is already normalised:
     * "+000000012345" arrives as "000000012345" and "-000000001250" as "-1250".
     */
    protected void setA123(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Campo com sinal
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("a123 contém um número inválido:"+valueArg);
        } else if( valueArg.indexOf('-') != -1) {
           valueArg = StringUtil.trimLeft(valueArg,'0');
        }

        value =  Long.parseLong(valueArg);

        form.t3.setF123(value);
    }
    /**
     * Handles the signed A124 field with the same rules as setA123.
     */
    protected void setA124(String valueArg, AnexoA form) {
        long value;
        if(valueArg == null) {
            return;
        }
        // Campo com sinal
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("a124 contém um número inválido:"+valueArg);
        } else if( valueArg.indexOf('-') != -1) {
           valueArg = StringUtil.trimLeft(valueArg,'0');
        }

        value =  Long.parseLong(valueArg);

        form.t3.setF124(value);
    }

    /**
     * Reads the record without the extra map, passing null for fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        // Counts fields from 1 (type code) to 14 (filler); A113 is field 2, A122 is field 11 and
        // A124 is field 13. The catch block reports this number when a field fails.
        int currentField = 0;
        String buffer;

        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type code goes through as null, which setTipoRegisto accepts, so only a
            // wrong non-blank code rejects the record.
            if( !StringUtil.isEmpty(buffer) ) {
               setTipoRegisto(buffer);
            } else {
               setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(A113_LENGTH);
            // When NumberUtil.isZero treats the slice as zero, the setter gets null and does not
            // touch the form. A zero on input therefore leaves the earlier value and its presence
            // flag as they were.
            if( !NumberUtil.isZero(buffer) ) {
               setA113(buffer, form);
            } else {
               setA113(null, form);
            }
            currentField++;
            buffer = reader.readString(A114_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA114(buffer, form);
            } else {
               setA114(null, form);
            }
            currentField++;
            buffer = reader.readString(A115_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA115(buffer, form);
            } else {
               setA115(null, form);
            }
            currentField++;
            buffer = reader.readString(A116_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA116(buffer, form);
            } else {
               setA116(null, form);
            }
            currentField++;
            buffer = reader.readString(A117_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA117(buffer, form);
            } else {
               setA117(null, form);
            }
            currentField++;
            buffer = reader.readString(A118_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA118(buffer, form);
            } else {
               setA118(null, form);
            }
            currentField++;
            buffer = reader.readString(A119_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA119(buffer, form);
            } else {
               setA119(null, form);
            }
            currentField++;
            buffer = reader.readString(A120_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA120(buffer, form);
            } else {
               setA120(null, form);
            }
            currentField++;
            buffer = reader.readString(A121_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA121(buffer, form);
            } else {
               setA121(null, form);
            }
            currentField++;
            buffer = reader.readString(A122_LENGTH);
            if( !NumberUtil.isZero(buffer) ) {
               setA122(buffer, form);
            } else {
               setA122(null, form);
            }
            currentField++;
            buffer = reader.readString(A123_LENGTH);
            // The first character of A123 must be a sign. An empty slice makes charAt throw, and
            // the catch below reports it as an error on field 12.
            if( buffer != null ) {
               if( buffer.charAt(0) == '+') {
                  // "+000000012345" becomes "000000012345", which the zero test and setA123 treat
                  // as an ordinary digit string.
                  buffer = buffer.substring(1,buffer.length());
               } else if( buffer.charAt(0) == '-') {
                  // The sign is removed and leading zeros are trimmed before the sign is put back:
                  // "-000000001250" gives "000000001250", then "1250", then "-1250".
                  buffer = StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
                  // An all-zero negative such as "-000000000000" trims to "", which becomes "0"
                  // rather than "-", so the zero test below sees a valid zero.
                  buffer = (buffer.length() == 0) ? "0" : "-"+buffer;
               } else {
                  // Any first character other than '+' or '-' rejects the record, even when the
                  // remaining digits are valid.
                  throw new InvalidMessageException("A123 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoA03V05","A123");
               }
            }
            if( !NumberUtil.isZero(buffer) ) {
               setA123(buffer, form);
            } else {
               setA123(null, form);
            }
            currentField++;
            buffer = reader.readString(A124_LENGTH);
            // A124 gets the same sign normalisation as A123, with field number 13 in any wrapped
            // error.
            if( buffer != null ) {
               if( buffer.charAt(0) == '+') {
                  buffer = buffer.substring(1,buffer.length());
               } else if( buffer.charAt(0) == '-') {
                  buffer = StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0');
                  buffer = (buffer.length() == 0) ? "0" : "-"+buffer;
               } else {
                  throw new InvalidMessageException("A124 - Valor indicado sem sinal em campo com sinal!","DAFileRegistoA03V05","A124");
               }
            }
            if( !NumberUtil.isZero(buffer) ) {
               setA124(buffer, form);
            } else {
               setA124(null, form);
            }
            currentField++;
            // The filler must still be consumed so the reader moves past the full 172 characters,
            // even though its content is never checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used instead, keeping at least the
            // exception type in the text. Field-specific InvalidMessageExceptions thrown by the
            // setters are also caught here and wrapped with the field number.
            String msg = (e.getMessage() != null)?e.getMessage():e.toString();
            throw new InvalidMessageException(
                      new StringBuffer()
                        .append("Error parsing field '")
                        .append(currentField)
                        .append("' in record 'DAFileRegistoA03V05' : ")
                        .append(msg)
                        .toString()
            );
        }
    }

    /**
     * Writes the record without the extra map, passing null for fileData.
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom expects. currentField again
     * numbers them 1 to 14 for the error message.
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH );
            currentField++;
             if (form.t3.hasF113) {
                // Unsigned columns hold no sign, so only the magnitude is written, padded to the
                // field width by writeNumeric.
                writer.writeNumeric(Math.abs(getA113(form)), A113_LENGTH );
             } else {
                // An absent value is written as an empty string and padded to the full width by
                // writeNumeric. Reading the record back leaves that field unset.
                writer.writeNumeric("", A113_LENGTH );
             }
            currentField++;
             if (form.t3.hasF114) {
                writer.writeNumeric(Math.abs(getA114(form)), A114_LENGTH );
             } else {
                writer.writeNumeric("", A114_LENGTH );
             }
            currentField++;
             if (form.t3.hasF115) {
                writer.writeNumeric(Math.abs(getA115(form)), A115_LENGTH );
             } else {
                writer.writeNumeric("", A115_LENGTH );
             }
            currentField++;
             if (form.t3.hasF116) {
                writer.writeNumeric(Math.abs(getA116(form)), A116_LENGTH );
             } else {
                writer.writeNumeric("", A116_LENGTH );
             }
            currentField++;
             if (form.t3.hasF117) {
                writer.writeNumeric(Math.abs(getA117(form)), A117_LENGTH );
             } else {
                writer.writeNumeric("", A117_LENGTH );
             }
            currentField++;
             if (form.t3.hasF118) {
                writer.writeNumeric(Math.abs(getA118(form)), A118_LENGTH );
             } else {
                writer.writeNumeric("", A118_LENGTH );
             }
            currentField++;
             if (form.t3.hasF119) {
                writer.writeNumeric(Math.abs(getA119(form)), A119_LENGTH );
             } else {
                writer.writeNumeric("", A119_LENGTH );
             }
            currentField++;
             if (form.t3.hasF120) {
                writer.writeNumeric(Math.abs(getA120(form)), A120_LENGTH );
             } else {
                writer.writeNumeric("", A120_LENGTH );
             }
            currentField++;
             if (form.t3.hasF121) {
                writer.writeNumeric(Math.abs(getA121(form)), A121_LENGTH );
             } else {
                writer.writeNumeric("", A121_LENGTH );
             }
            currentField++;
             if (form.t3.hasF122) {
                writer.writeNumeric(Math.abs(getA122(form)), A122_LENGTH );
             } else {
                writer.writeNumeric("", A122_LENGTH );
             }
            currentField++;
             // sign character followed by the digits
             if (form.t3.hasF123) {
                // A value of -1250 is written as "-" followed by 1250 in 12 positions; zero and
                // positive values get "+". The total stays A123_LENGTH.
                if (getA123(form) >= 0) {
                   writer.writeNumeric("+", 1 );
                } else {
                   writer.writeNumeric("-", 1 );
                }
                writer.writeNumeric(Math.abs(getA123(form)), A123_LENGTH - 1 );
             } else {
                // An absent signed field still gets a "+" in the sign position, because readFrom
                // rejects a signed field whose first character is not a sign.
                writer.writeNumeric("+", 1 );
                writer.writeNumeric("", A123_LENGTH - 1 );
             }
            currentField++;
             if (form.t3.hasF124) {
                if (getA124(form) >= 0) {
                   writer.writeNumeric("+", 1 );
                } else {
                   writer.writeNumeric("-", 1 );
                }
                // A124 is written the same way as A123: one sign character, then the magnitude in
                // A124_LENGTH - 1 positions.
                writer.writeNumeric(Math.abs(getA124(form)), A124_LENGTH - 1 );
             } else {
                writer.writeNumeric("+", 1 );
                writer.writeNumeric("", A124_LENGTH - 1 );
             }
            currentField++;
            // The filler completes the record so every output line has the width that readFrom
            // consumes.
            writer.writeString(getFiller() , FILLER_LENGTH );
        } catch (Exception e) {
            // Any failure, including one from the writer, is wrapped with the field number (1 to
            // 14) and the exception's toString. A partly written record may already be in the
            // writer when this is thrown.
            throw new InvalidMessageException(
                      new StringBuffer()
                        .append("Error constructing string [")
                        .append(currentField)
                        .append("]: ")
                        .append(e.toString())
                        .toString()
            );
        }
    }
}
