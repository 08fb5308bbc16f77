/*
 * Converts record type 002 of a fixed-width text file to and from a Rosto form. readFrom takes
 * eight fields in a fixed order from a VariableSizeReader, checks the constant fields, and copies
 * the NIF, both period dates and the year into the form. writeTo emits the same eight fields in
 * the same order from the form. The field widths add up to 172 characters, so reader and writer
 * must keep the field order and the width constants in step. The constant fields are never stored:
 * they are only checked on read and regenerated on write.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegisto002V04 {

    /**
     * Widths of the eight fields in record order: 3+6+9+8+8+4+3+131 gives a 172-character record.
     * The two date widths equal the eight characters of the yyyyMMdd pattern.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int TIPODECL_LENGTH = 6;
    public static final int NIFDECLARACAO_LENGTH = 9;
    public static final int PERIODODE_LENGTH = 8;
    public static final int PERIODOA_LENGTH = 8;
    public static final int ANODECLARACAO_LENGTH = 4;
    public static final int INDICADORMOEDA_LENGTH = 3;
    public static final int FILLER_LENGTH = 131;

    protected String getTipoRegisto() {
        return "002";
    }

    protected String getTipoDecl() {
        return "DANUAL";
    }

    /**
     * Returns 0 when the form has no NIF. writeTo tests hasF2 itself, so this 0 is never written
     * for an absent NIF.
     */
    protected long getNifDeclaracao(Rosto form) {
        if(form.t3.hasF2) {
            return form.t3.getF2();
        }
        return 0;
    }

    protected DateTime getPeriodoDe(Rosto form) {
        if(form.t1.f1_1 != null) {
            return form.t1.getF1_1();
        }
        return null;
    }

    protected DateTime getPeriodoA(Rosto form) {
        if(form.t1.f1_2 != null) {
            return form.t1.getF1_2();
        }
        return null;
    }

    /**
     * Falls back to 0 like the NIF getter, and writeTo checks hasF2 before calling it.
     */
    protected short getAnoDeclaracao(Rosto form) {
        if(form.t1.hasF2) {
            return form.t1.getF2();
        }
        return 0;
    }

    protected String getIndicadorMoeda() {
        return "EUR";
    }

    protected String getFiller() {
        // The literal 131 equals FILLER_LENGTH, so the two must change together.
        return StringUtil.padSpaces(null, 131);
    }

    /**
     * Validates but stores nothing. Null or empty input is accepted, and any other value than 002
     * throws, so a record of another type is rejected on read.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if((value != null) && (value.length() != 0)) {
            if((value != null) && (value.equals("002"))) {
                //nothing to do
            } else {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: "+value);
            }
        }
    }

    protected void setTipoDecl(String valueArg) {
        String value = valueArg;
        if((value != null) && (value.length() != 0)) {
            if((value != null) && (value.equals("DANUAL"))) {
                //nothing to do
            } else {
                throw new InvalidMessageException("tipoDecl tem valor fixo = DANUAL diferente do que se tentou atribuir: "+value);
            }
        }
    }

    /**
     * Null leaves the form's NIF as it was. Unsigned digits are parsed to a long and stored. A
     * signed value gets its own exception carrying class and field name, and anything else throws
     * with the raw text.
     */
    protected void setNifDeclaracao(String valueArg, Rosto form) {
        if(valueArg != null) {
            if(StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t3.setF2(value);
            } else if(StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegisto002V04", "nifDeclaracao");
            } else {
                throw new InvalidMessageException("nifDeclaracao contém um número inválido:"+valueArg);
            }
        }
    }

    /**
     * A null argument means the field held no date. Otherwise the text is parsed with the same
     * yyyyMMdd pattern that writeTo uses.
     */
    protected void setPeriodoDe(String valueArg, Rosto form) {
        if(valueArg == null) return;
        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        form.t1.setF1_1(value);
    }

    protected void setPeriodoA(String valueArg, Rosto form) {
        if(valueArg == null) return;
        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        form.t1.setF1_2(value);
    }

    protected void setAnoDeclaracao(String valueArg, Rosto form) {
        if(valueArg != null) {
            // This is a substring search of the list, not a lookup: 2003 is found at offset 20 and
            // passes, while 2006 gives -1 and throws. Only after this check is the text tested as
            // a number.
            if("1999,2000,2001,2002,2003,2004,2005".indexOf(valueArg) == -1) {
                throw new InvalidMessageException("anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005):"+valueArg);
            }
            if(StringUtil.isNumeric(valueArg)) {
                short value = Short.parseShort(valueArg);
                form.t1.setF2(value);
            } else if(StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegisto002V04", "anoDeclaracao");
            } else {
                throw new InvalidMessageException("anoDeclaracao contém um número inválido:"+valueArg);
            }
        }
    }

    protected void setIndicadorMoeda(String valueArg) {
        String value = valueArg;
        if((value != null) && (value.length() != 0)) {
            if((value != null) && (value.equals("EUR"))) {
                //nothing to do
            } else {
                throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: "+value);
            }
        }
    }

    public void readFrom(VariableSizeReader vin, Rosto form) {
        readFrom(vin, form,null);
    }

    /**
     * currentField counts the fields from 1, so the error message names the field being read when
     * something fails; for example, a rejected year reports 6.
     */
    public void readFrom(VariableSizeReader vin, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            String buf;

            currentField++;
            buf = vin.readString(TIPOREGISTO_LENGTH);
            if(!StringUtil.isEmpty(buf)) {
                setTipoRegisto(buf);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buf = vin.readString(TIPODECL_LENGTH);
            if(!StringUtil.isEmpty(buf)) {
                setTipoDecl(buf);
            } else {
                setTipoDecl(null);
            }

            currentField++;
            buf = vin.readString(NIFDECLARACAO_LENGTH);
            // A field that NumberUtil.isZero reports as zero is passed on as null, which leaves
            // the form's NIF untouched instead of storing 0.
            if(!NumberUtil.isZero(buf)) {
                setNifDeclaracao(buf, form);
            } else {
                setNifDeclaracao(null, form);
            }

            currentField++;
            buf = vin.readString(PERIODODE_LENGTH);
            // A match with the string VariableSizeWriter.getEmptyDate returns for this pattern
            // counts as no date and leaves f1_1 unchanged.
            if((buf != null)&&(!buf.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))) {
                setPeriodoDe(buf, form);
            } else {
                setPeriodoDe(null, form);
            }

            currentField++;
            buf = vin.readString(PERIODOA_LENGTH);
            if((buf != null)&&(!buf.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))) {
                setPeriodoA(buf, form);
            } else {
                setPeriodoA(null, form);
            }

            currentField++;
            buf = vin.readString(ANODECLARACAO_LENGTH);
            if(!NumberUtil.isZero(buf)) {
                setAnoDeclaracao(buf, form);
            } else {
                setAnoDeclaracao(null, form);
            }

            currentField++;
            buf = vin.readString(INDICADORMOEDA_LENGTH);
            if(!StringUtil.isEmpty(buf)) {
                setIndicadorMoeda(buf);
            } else {
                setIndicadorMoeda(null);
            }

            currentField++;
            // The filler is read only to move the reader past the last 131 characters of the
            // record; its content is discarded.
            buf = vin.readString(FILLER_LENGTH);

        } catch(Exception e) {
            // Any exception raised while reading, parsing or validating is rethrown with the
            // 1-based field number. When the exception has no message, its toString is used
            // instead.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegisto002V04' : "+msg);
        }
    }

    public void writeTo(VariableSizeWriter vout, Rosto form) {
        writeTo(vout, form, null);
    }

    /**
     * Writes the fields in the order and widths that readFrom expects. currentField marks the
     * field in progress for the error message.
     */
    public void writeTo(VariableSizeWriter vout, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            vout.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            vout.writeString(getTipoDecl(), TIPODECL_LENGTH);
            currentField++;
            // Math.abs drops any sign from the stored NIF, which matches the reader's rejection of
            // signed values. A form without a NIF gets an empty numeric field.
            if(form.t3.hasF2) vout.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH);
            else vout.writeNumeric("", NIFDECLARACAO_LENGTH);
            currentField++;
            // An absent date is passed to writeDate as null with the same pattern.
            if(form.t1.f1_1 != null) vout.writeDate(getPeriodoDe(form), "yyyyMMdd");
            else vout.writeDate(null, "yyyyMMdd");
            currentField++;
            if(form.t1.f1_2 != null) vout.writeDate(getPeriodoA(form), "yyyyMMdd");
            else vout.writeDate(null, "yyyyMMdd");
            currentField++;
            if(form.t1.hasF2) vout.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH);
            else vout.writeNumeric("", ANODECLARACAO_LENGTH);
            currentField++;
            vout.writeString(getIndicadorMoeda(), INDICADORMOEDA_LENGTH);
            currentField++;
            vout.writeString(getFiller(), FILLER_LENGTH);
        } catch(Exception e) {
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: " +e.toString());
        }
    }
}
