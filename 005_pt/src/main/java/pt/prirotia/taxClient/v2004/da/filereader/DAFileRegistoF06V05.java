/*
 * Converts between one fixed-width text record and an AnexoF form. readFrom takes the fields from
 * a VariableSizeReader in a fixed order and stores them through the set methods: F154 goes into
 * form.t5 and the twelve fields F210 to F280 go into form.t6. writeTo reverses this by reading the
 * get methods and the form's has flags and writing to a VariableSizeWriter. Both directions use
 * the same order and the widths set by the length constants: a 3-character type code, thirteen
 * 12-character numeric fields and 13 filler characters, 172 characters in all. Any failure is
 * rethrown as InvalidMessageException with the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reader/Writer for record 'DAFileRegistoF06V05'.
 */
public class DAFileRegistoF06V05
        {

/**
 * Field widths shared by readFrom and writeTo; the two stay compatible only while both use these
 * constants, and changing any width moves every later field in the record.
 */
public static final int TIPOREGISTO_LENGTH = 3;
public static final int F154_LENGTH = 12;
public static final int F210_LENGTH = 12;
public static final int F220_LENGTH = 12;
public static final int F230_LENGTH = 12;
public static final int F240_LENGTH = 12;
public static final int F245_LENGTH = 12;
public static final int F250_LENGTH = 12;
public static final int F255_LENGTH = 12;
public static final int F260_LENGTH = 12;
public static final int F265_LENGTH = 12;
public static final int F270_LENGTH = 12;
public static final int F275_LENGTH = 12;
public static final int F280_LENGTH = 12;
/**
 * Trailing padding width; with the 3-character type and thirteen 12-character numbers it gives 3 +
 * 156 + 13 = 172 characters per record.
 */
public static final int FILLER_LENGTH = 13;

/**
 * Fixed record type code written at the start of every record; setTipoRegisto checks an incoming
 * code against the same literal, so the two must change together.
 */
protected String getTipoRegisto() {
        return "F06";
}
/**
 * Returns 0 when hasF154 is not set, so the returned value alone cannot tell an absent field from
 * a zero; writeTo checks the flag itself before calling. This field lives in form.t5, unlike all
 * the others, which are in form.t6.
 */
protected long getF154(AnexoF form) {
        if(form.t5.hasF154)
        return(form.t5.getF154());
        else
        return 0;
}
/**
 * Same pattern as getF154 but reading form.t6; the getters down to getF280 differ only in the
 * field they read.
 */
protected long getF210(AnexoF form) {
        if(form.t6.hasF210)
        return(form.t6.getF210());
        else
        return 0;
}
protected long getF220(AnexoF form) {
        if(form.t6.hasF220)
        return(form.t6.getF220());
        else
        return 0;
}
protected long getF230(AnexoF form) {
        if(form.t6.hasF230)
        return(form.t6.getF230());
        else
        return 0;
}
protected long getF240(AnexoF form) {
        if(form.t6.hasF240)
        return(form.t6.getF240());
        else
        return 0;
}
protected long getF245(AnexoF form) {
        if(form.t6.hasF245)
        return(form.t6.getF245());
        else
        return 0;
}
protected long getF250(AnexoF form) {
        if(form.t6.hasF250)
        return(form.t6.getF250());
        else
        return 0;
}
protected long getF255(AnexoF form) {
        if(form.t6.hasF255)
        return(form.t6.getF255());
        else
        return 0;
}
protected long getF260(AnexoF form) {
        if(form.t6.hasF260)
        return(form.t6.getF260());
        else
        return 0;
}
protected long getF265(AnexoF form) {
        if(form.t6.hasF265)
        return(form.t6.getF265());
        else
        return 0;
}
protected long getF270(AnexoF form) {
        if(form.t6.hasF270)
        return(form.t6.getF270());
        else
        return 0;
}
protected long getF275(AnexoF form) {
        if(form.t6.hasF275)
        return(form.t6.getF275());
        else
        return 0;
}
protected long getF280(AnexoF form) {
        if(form.t6.hasF280)
        return(form.t6.getF280());
        else
        return 0;
}
/**
 * Builds the filler by passing null to StringUtil.padSpaces with FILLER_LENGTH; writeTo writes the
 * result as the last field of the record.
 */
protected String getFiller() {
        String s = null;

        // filler
        s = StringUtil.padSpaces(s,FILLER_LENGTH);
        return s;
        }
/**
 * A null or empty code is accepted without a check, because readFrom passes null for a blank type
 * field. Any other value must equal "F06" exactly; for example "F05" throws
 * InvalidMessageException.
 */
protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length()==0) {
                // ignore
        } else {
                if(value == null || value.equals("F06")) {
                } else {
                        throw new InvalidMessageException("tipoRegisto tem valor fixo = F06 diferente do que se tentou atribuir: "+ value);
                }
        }
}
/**
 * Null means the field is absent, and the form is not updated. A string accepted by
 * StringUtil.isNumeric is parsed with Long.parseLong and stored in form.t5. A 12-character field
 * holds at most 999,999,999,999, well within long range. A string that fails isNumeric but passes
 * isSignedNumeric gets the specific "signed value in unsigned field" error, which carries the
 * record and field names. Anything else gets the generic invalid-number error.
 */
protected void setF154(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F154 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F154");
                        else
                                throw new InvalidMessageException("f154 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t5.setF154(value);
        }
}
/**
 * Same rules as setF154, but the value is stored in form.t6. The setters from setF220 to setF280
 * follow this pattern, each with its own field name in the messages.
 */
protected void setF210(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F210 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F210");
                        else
                                throw new InvalidMessageException("f210 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF210(value);
        }
}
protected void setF220(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F220 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F220");
                        else
                                throw new InvalidMessageException("f220 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF220(value);
        }
}
protected void setF230(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F230 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F230");
                        else
                                throw new InvalidMessageException("f230 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF230(value);
        }
}
protected void setF240(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F240 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F240");
                        else
                                throw new InvalidMessageException("f240 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF240(value);
        }
}
protected void setF245(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F245");
                        else
                                throw new InvalidMessageException("f245 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF245(value);
        }
}
protected void setF250(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F250 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F250");
                        else
                                throw new InvalidMessageException("f250 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF250(value);
        }
}
protected void setF255(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F255 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F255");
                        else
                                throw new InvalidMessageException("f255 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF255(value);
        }
}
protected void setF260(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F260 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F260");
                        else
                                throw new InvalidMessageException("f260 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF260(value);
        }
}
protected void setF265(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F265 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F265");
                        else
                                throw new InvalidMessageException("f265 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF265(value);
        }
}
protected void setF270(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F270 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F270");
                        else
                                throw new InvalidMessageException("f270 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF270(value);
        }
}
protected void setF275(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F275 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F275");
                        else
                                throw new InvalidMessageException("f275 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF275(value);
        }
}
protected void setF280(String valueArg,AnexoF form) {
        long value;
        if (valueArg == null ) {
                // ignore
        } else if (!StringUtil.isNumeric(valueArg)) {
                        if(StringUtil.isSignedNumeric(valueArg))
                          throw new InvalidMessageException("F280 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF06V05","F280");
                        else
                                throw new InvalidMessageException("f280 contém um número inválido:" + valueArg);
        } else {
                value = Long.parseLong(valueArg);
                form.t6.setF280(value);
        }
}
/**
 * Convenience form that passes a null map to the three-argument readFrom.
 */
public void readFrom(VariableSizeReader reader , AnexoF form) {
        readFrom(reader, form , null);
}
public void readFrom(VariableSizeReader reader , AnexoF form, Map fileData) {
        String s;
        // Incremented before each field is read, so an exception names the field in progress; a
        // bad F210, for example, is reported as field '3'.
        int i=0; // variable to keep count of processed fields
        try {
        // tipoRegisto
        i = i + 1;
        // Fields must be read in exactly this order with these widths, since each readString call
        // continues where the previous one stopped.
        s = reader.readString(TIPOREGISTO_LENGTH);
        if (!StringUtil.isEmpty(s))
        setTipoRegisto(s);
        else
        setTipoRegisto(null);
        // f154
        i = i + 1;
        s = reader.readString(F154_LENGTH);
        // A value that NumberUtil.isZero reports as zero is passed on as null, so setF154 leaves
        // the form unchanged rather than storing 0. On reading, a written zero therefore looks the
        // same as an absent field.
        if ( !NumberUtil.isZero(s))
        setF154(s,form);
        else
        setF154(null,form);
        // f210
        i = i + 1;
        s = reader.readString(F210_LENGTH);
        // Same zero-to-null rule as F154, here for a field held in form.t6; each remaining numeric
        // field repeats it.
        if ( !NumberUtil.isZero(s))
        setF210(s,form);
        else
        setF210(null,form);
        // f220
        i = i + 1;
        s = reader.readString(F220_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF220(s,form);
        else
        setF220(null,form);
        // f230
        i = i + 1;
        s = reader.readString(F230_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF230(s,form);
        else
        setF230(null,form);
        // f240
        i = i + 1;
        s = reader.readString(F240_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF240(s,form);
        else
        setF240(null,form);
        // f245
        i = i + 1;
        s = reader.readString(F245_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF245(s,form);
        else
        setF245(null,form);
        // f250
        i = i + 1;
        s = reader.readString(F250_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF250(s,form);
        else
        setF250(null,form);
        // f255
        i = i + 1;
        s = reader.readString(F255_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF255(s,form);
        else
        setF255(null,form);
        // f260
        i = i + 1;
        s = reader.readString(F260_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF260(s,form);
        else
        setF260(null,form);
        // f265
        i = i + 1;
        s = reader.readString(F265_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF265(s,form);
        else
        setF265(null,form);
        // f270
        i = i + 1;
        s = reader.readString(F270_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF270(s,form);
        else
        setF270(null,form);
        // f275
        i = i + 1;
        s = reader.readString(F275_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF275(s,form);
        else
        setF275(null,form);
        // f280
        i = i + 1;
        s = reader.readString(F280_LENGTH);
        if ( !NumberUtil.isZero(s))
        setF280(s,form);
        else
        setF280(null,form);
        // filler
        i = i + 1;
        // The filler is read and discarded only to consume the last 13 characters, so the reader
        // ends up positioned after this record.
        s = reader.readString(FILLER_LENGTH);
        // file done!
        } catch (Exception e) {
        // Some exceptions carry no message, so the text falls back to toString. Every failure,
        // including an InvalidMessageException raised by a setter, is rethrown as a new
        // InvalidMessageException that names the record and the field counter.
        String msg = e.getMessage();
        if(msg == null) msg = e.toString();
        throw new InvalidMessageException("Error parsing field '"+(i)+"' in record 'DAFileRegistoF06V05' : "+ msg);
        }
}

/**
 * Convenience form that passes a null map to the three-argument writeTo.
 */
public void writeTo(VariableSizeWriter writer, AnexoF form) {
        writeTo(writer, form, null);
}
public void writeTo(VariableSizeWriter writer , AnexoF form, Map fileData) {
        // Counts fields the same way as in readFrom, so an error message identifies the field
        // being written.
        int i = 0; // variable to keep count of processed fields
        try {
        // tipoRegisto
        i = i + 1;
        // The type code comes first so that a reader can tell which record this is before the
        // numeric fields.
        writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        // f154
        i = i + 1;
        // When hasF154 is set, the absolute value is written, so a stored -50 is written as 50;
        // this matches the reader, which rejects signed values. When the flag is not set, an empty
        // string is passed with the same width, so the field slot is still written and the later
        // fields keep their offsets.
        if(form.t5.hasF154)
        writer.writeNumeric(Math.abs(getF154(form)), F154_LENGTH);
        else
        writer.writeNumeric("", F154_LENGTH);


        // f210
        i = i + 1;
        // Same write rule as F154, but checking form.t6.hasF210; each numeric field down to F280
        // repeats it.
        if(form.t6.hasF210)
        writer.writeNumeric(Math.abs(getF210(form)), F210_LENGTH);
        else
        writer.writeNumeric("", F210_LENGTH);


        // f220
        i = i + 1;
        if(form.t6.hasF220)
        writer.writeNumeric(Math.abs(getF220(form)), F220_LENGTH);
        else
        writer.writeNumeric("", F220_LENGTH);


        // f230
        i = i + 1;
        if(form.t6.hasF230)
        writer.writeNumeric(Math.abs(getF230(form)), F230_LENGTH);
        else
        writer.writeNumeric("", F230_LENGTH);


        // f240
        i = i + 1;
        if(form.t6.hasF240)
        writer.writeNumeric(Math.abs(getF240(form)), F240_LENGTH);
        else
        writer.writeNumeric("", F240_LENGTH);


        // f245
        i = i + 1;
        if(form.t6.hasF245)
        writer.writeNumeric(Math.abs(getF245(form)), F245_LENGTH);
        else
        writer.writeNumeric("", F245_LENGTH);


        // f250
        i = i + 1;
        if(form.t6.hasF250)
        writer.writeNumeric(Math.abs(getF250(form)), F250_LENGTH);
        else
        writer.writeNumeric("", F250_LENGTH);


        // f255
        i = i + 1;
        // The order of these writes must mirror the reads in readFrom field for field; swapping
        // two blocks would put values into the wrong columns without any error.
        if(form.t6.hasF255)
        writer.writeNumeric(Math.abs(getF255(form)), F255_LENGTH);
        else
        writer.writeNumeric("", F255_LENGTH);


        // f260
        i = i + 1;
        if(form.t6.hasF260)
        writer.writeNumeric(Math.abs(getF260(form)), F260_LENGTH);
        else
        writer.writeNumeric("", F260_LENGTH);


        // f265
        i = i + 1;
        if(form.t6.hasF265)
        writer.writeNumeric(Math.abs(getF265(form)), F265_LENGTH);
        else
        writer.writeNumeric("", F265_LENGTH);


        // f270
        i = i + 1;
        if(form.t6.hasF270)
        writer.writeNumeric(Math.abs(getF270(form)), F270_LENGTH);
        else
        writer.writeNumeric("", F270_LENGTH);


        // f275
        i = i + 1;
        if(form.t6.hasF275)
        writer.writeNumeric(Math.abs(getF275(form)), F275_LENGTH);
        else
        writer.writeNumeric("", F275_LENGTH);


        // f280
        i = i + 1;
        // F280 is the last numeric field; only the filler comes after it.
        if(form.t6.hasF280)
        writer.writeNumeric(Math.abs(getF280(form)), F280_LENGTH);
        else
        writer.writeNumeric("", F280_LENGTH);


        // filler
        i = i + 1;
        // The padded filler closes the record at 172 characters, matching the 13 characters
        // readFrom skips.
        writer.writeString(getFiller(), FILLER_LENGTH);
        // file done!
        } catch (Exception e) {
        // Wraps any failure, including one from the writer, with the field counter in brackets;
        // the original exception is included only through its toString text.
        throw new InvalidMessageException("Error constructing string ["+ (i) +"]: "+e.toString());
        }
}
}
