/*
 * Converts one fixed-width text record of type 003 to and from a Rosto form plus a string map.
 * readFrom takes the ten fields in a fixed order and hands each to its setter. The setters check
 * the text, store the numeric codes in the form, and store four trimmed text fields in the map
 * under keys such as "codCAE"; the trailing filler is read and dropped. writeTo walks the same
 * order, pulls values through the getters and writes blanks where a value is absent. Both methods
 * count the field in progress, so a failure is wrapped with its 1-based position.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state; each call works only on the reader or writer, form and map it is given, so one
 * instance can serve many records.
 */
public class Modelo10FileRegisto003V05 {
    /**
     * Field widths in record order; together they make 3+4+5+3+4+5+1+9+9+120 = 163 characters, and
     * readFrom and writeTo must both consume or emit exactly these, in this order.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int CODRF_LENGTH = 4;
    public static final int CODCAE_LENGTH = 5;
    public static final int VOLNEGOCIOS_LENGTH = 3;
    public static final int CODPROF_LENGTH = 4;
    public static final int DECLSESPECIAIS_LENGTH = 5;
    public static final int TIPODECL_LENGTH = 1;
    public static final int NIFREPRESENTANTE_LENGTH = 9;
    public static final int NIFTOC_LENGTH = 9;
    public static final int FILLER_LENGTH = 120;

    /**
     * Fixed record type that writeTo always emits first and that setTipoRegisto compares incoming
     * text against.
     */
    protected String getTipoRegisto() {
        return "003";
    }

    /**
     * Reads the form's code through Translator.codigoRF2Short, the reverse of the step in
     * setCodRF; returns 0 when the form has none, though writeTo checks the same null itself
     * before calling here.
     */
    protected short getCodRF(final Rosto form) {
        if (form.t1.f1 != null) {
            return Translator.codigoRF2Short(form.t1.getF1());
        } else {
            return (short) 0;
        }
    }

    /**
     * Pads the stored text with spaces to the field width via StringUtil.padChars; callers must
     * first make sure the key is present, as writeTo does.
     */
    protected String getCodCAE(final Map fileData) {
        return StringUtil.padChars((String) fileData.get("codCAE"), ' ', CODCAE_LENGTH, false);
    }

    protected String getVolNegocios(final Map fileData) {
        return StringUtil.padChars((String) fileData.get("volNegocios"), ' ', VOLNEGOCIOS_LENGTH, false);
    }

    protected String getCodProf(final Map fileData) {
        return StringUtil.padChars((String) fileData.get("codProf"), ' ', CODPROF_LENGTH, false);
    }

    protected String getDeclsEspeciais(final Map fileData) {
        return StringUtil.padChars((String) fileData.get("declsEspeciais"), ' ', DECLSESPECIAIS_LENGTH, false);
    }

    /**
     * Returns 0 when the flag says no value was set, so a 0 here cannot be told apart from a
     * stored 0 without checking hasF1.
     */
    protected byte getTipoDecl(final Rosto form) {
        if ((form.t6.hasF1)) {
            return form.t6.getF1();
        } else {
            return (byte) 0;
        }
    }

    /**
     * The representative's number is kept in f2 of t7 and the TOC number in f1 of the same block,
     * so the two getters and the two setters must not be swapped.
     */
    protected long getNifRepresentante(final Rosto form) {
        if ((form.t7.hasF2)) {
            return form.t7.getF2();
        } else {
            return 0;
        }
    }

    protected long getNifTOC(final Rosto form) {
        if ((form.t7.hasF1)) {
            return form.t7.getF1();
        } else {
            return 0;
        }
    }

    /**
     * Blank tail of the record, built by padding no text to the filler width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Null or empty input is accepted with no effect; any other text must equal "003" exactly,
     * with no trimming, so " 03" is rejected.
     */
    protected void setTipoRegisto(final String valueArg) {
        final String value = valueArg;
        if (!((value == null) || (value.length() == 0))) {
            if ((value == null) || !value.equals("003")) {
                throw new InvalidMessageException(
                    new StringBuffer().append("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: ").append(value).toString());
            }
        }
    }

    /**
     * readFrom passes null when the field reads as zero, and the form is then left unchanged.
     * Otherwise the text must be all digits: a signed value such as "+123" gets its own message
     * naming the field, anything else a generic one. Four digits reach at most 9999, which fits in
     * a short, and the number is turned back into the form's code through
     * Translator.codigoRF2String.
     */
    protected void setCodRF(final String valueArg, final Rosto form) {
        if (!(valueArg == null)) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V05", "codRF");
                } else {
                    throw new InvalidMessageException(new StringBuffer().append("codRF contém um número inválido:").append(valueArg).toString());
                }
            }
            final short value = // Parse the String value to the correct type
             Short.parseShort(valueArg);
            form.t1.setF1(Translator.codigoRF2String(value), false);
        }
    }

    /**
     * Stores the trimmed text, so "  47 " is kept as "47"; empty input stores nothing, and only in
     * that case is a null map tolerated.
     */
    protected void setCodCAE(final String valueArg, final Map fileData) {
        final String value = valueArg;
        if (!((value == null) || (value.length() == 0))) {
            if (fileData == null) {
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("codCAE", value.trim());
        }
    }

    protected void setVolNegocios(final String valueArg, final Map fileData) {
        final String value = valueArg;
        if (!((value == null) || (value.length() == 0))) {
            if (fileData == null) {
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("volNegocios", value.trim());
        }
    }

    protected void setCodProf(final String valueArg, final Map fileData) {
        final String value = valueArg;
        if (!((value == null) || (value.length() == 0))) {
            if (fileData == null) {
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("codProf", value.trim());
        }
    }

    protected void setDeclsEspeciais(final String valueArg, final Map fileData) {
        final String value = valueArg;
        if (!((value == null) || (value.length() == 0))) {
            if (fileData == null) {
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("declsEspeciais", value.trim());
        }
    }

    /**
     * The "1,2".indexOf test is a substring match: for a one-character field it lets "1", "2" and
     * "," through, and "," is then stopped by the numeric check, so only 1 or 2 ever reach the
     * form.
     */
    protected void setTipoDecl(final String valueArg, final Rosto form) {
        if (!(valueArg == null)) {
            if ("1,2".indexOf(valueArg) == -1) {
                throw new InvalidMessageException(new StringBuffer().append("tipoDecl contém um valor diferente dos possíveis (1,2):").append(valueArg).toString());
            }
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V05", "tipoDecl");
                } else {
                    throw new InvalidMessageException(new StringBuffer().append("tipoDecl contém um número inválido:").append(valueArg).toString());
                }
            }
            final byte value = // Parse the String value to the correct type
             Byte.parseByte(valueArg);
            form.t6.setF1(value, false);
        }
    }

    /**
     * Same digit checks as setCodRF; nine digits are at most 999999999, well inside a long, and
     * the value goes into t7's f2.
     */
    protected void setNifRepresentante(final String valueArg, final Rosto form) {
        if (!(valueArg == null)) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V05",
                        "nifRepresentante");
                } else {
                    throw new InvalidMessageException(new StringBuffer().append("nifRepresentante contém um número inválido:").append(valueArg).toString());
                }
            }
            final long value = // Parse the String value to the correct type
             Long.parseLong(valueArg);
            form.t7.setF2(value, false);
        }
    }

    /**
     * Same checks as setNifRepresentante, but the value goes into t7's f1.
     */
    protected void setNifTOC(final String valueArg, final Rosto form) {
        if (!(valueArg == null)) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V05", "nifTOC");
                } else {
                    throw new InvalidMessageException(new StringBuffer().append("nifTOC contém um número inválido:").append(valueArg).toString());
                }
            }
            final long value = // Parse the String value to the correct type
             Long.parseLong(valueArg);
            form.t7.setF1(value, false);
        }
    }

    /**
     * Passes an empty fileData of its own, so the text fields are checked but not kept.
     */
    public void readFrom(final VariableSizeReader reader, final Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the 163 characters in order. Numeric fields go through NumberUtil.isZero and text
     * fields through StringUtil.isEmpty; when that test holds, null is passed to the setter, so
     * the form or map keeps what it held before. Any exception, including one thrown by a setter,
     * is rewrapped with the field number: a bad TOC number in the ninth field reports field '9'.
     */
    public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            // The counter is bumped before each field, so it names the field being handled when
            // something throws.
            currentField++;
            buffer = reader.readString(CODRF_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCodRF(buffer, form);
            } else {
                setCodRF(null, form);
            }
            currentField++;
            buffer = reader.readString(CODCAE_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setCodCAE(buffer, fileData);
            } else {
                setCodCAE(null, fileData);
            }
            currentField++;
            buffer = reader.readString(VOLNEGOCIOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setVolNegocios(buffer, fileData);
            } else {
                setVolNegocios(null, fileData);
            }
            currentField++;
            buffer = reader.readString(CODPROF_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setCodProf(buffer, fileData);
            } else {
                setCodProf(null, fileData);
            }
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setDeclsEspeciais(buffer, fileData);
            } else {
                setDeclsEspeciais(null, fileData);
            }
            currentField++;
            buffer = reader.readString(TIPODECL_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTipoDecl(buffer, form);
            } else {
                setTipoDecl(null, form);
            }
            currentField++;
            buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setNifRepresentante(buffer, form);
            } else {
                setNifRepresentante(null, form);
            }
            currentField++;
            buffer = reader.readString(NIFTOC_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setNifTOC(buffer, form);
            } else {
                setNifTOC(null, form);
            }
            currentField++;
            // The filler is read only to move the reader past it; its content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used then to keep the report
            // non-empty.
            final String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException(new StringBuffer().append("Error parsing field '").append(currentField)
                                                                .append("' in record 'Modelo10FileRegisto003V05' : ").append(msg).toString(), e);
        }
    }

    /**
     * Passes an empty fileData, so the three-argument writeTo writes the text fields from that
     * map as blanks.
     */
    public void writeTo(final VariableSizeWriter writer, final Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Emits the fields in readFrom's order and widths. Numbers are written only when the form
     * flags them as set, and they go through Math.abs, so -5 would come out as 5. A text field is
     * written blank when its key is absent from the map. Errors are rewrapped with the 1-based
     * field number and the cause's toString.
     */
    public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            if (form.t1.f1 != null) {
                writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH);
            } else { // code to write spaces/zeros
                writer.writeNumeric("", CODRF_LENGTH);
            }
            currentField++;
            // fileData must not be null here: there is no guard, so get would throw, and that is
            // reported as field 3.
            if (fileData.get("codCAE") == null) { // code to write spaces when the value is null
                writer.writeString("", CODCAE_LENGTH);
            } else {
                writer.writeString(getCodCAE(fileData), CODCAE_LENGTH);
            }
            currentField++;
            if (fileData.get("volNegocios") == null) { // code to write spaces when the value is null
                writer.writeString("", VOLNEGOCIOS_LENGTH);
            } else {
                writer.writeString(getVolNegocios(fileData), VOLNEGOCIOS_LENGTH);
            }
            currentField++;
            if (fileData.get("codProf") == null) { // code to write spaces when the value is null
                writer.writeString("", CODPROF_LENGTH);
            } else {
                writer.writeString(getCodProf(fileData), CODPROF_LENGTH);
            }
            currentField++;
            if (fileData.get("declsEspeciais") == null) { // code to write spaces when the value is null
                writer.writeString("", DECLSESPECIAIS_LENGTH);
            } else {
                writer.writeString(getDeclsEspeciais(fileData), DECLSESPECIAIS_LENGTH);
            }
            currentField++;
            if ((form.t6.hasF1)) {
                writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
            } else { // code to write spaces/zeros
                writer.writeNumeric("", TIPODECL_LENGTH);
            }
            currentField++;
            if ((form.t7.hasF2)) {
                writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
            } else { // code to write spaces/zeros
                writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
            }
            currentField++;
            if ((form.t7.hasF1)) {
                writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
            } else { // code to write spaces/zeros
                writer.writeNumeric("", NIFTOC_LENGTH);
            }
            currentField++;
            // Pads the record out to its full 163 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException(new StringBuffer().append("Error constructing string [").append(currentField).append("]: ").append(e.toString())
                                              .toString(), e);
        }
    }
} // end of Modelo10FileRegisto003V05
