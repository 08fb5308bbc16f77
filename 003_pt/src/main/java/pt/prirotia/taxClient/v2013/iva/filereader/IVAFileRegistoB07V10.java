/*
 * Converts one fixed-width record of type 07 to and from a Rosto form. readFrom reads eleven
 * fields in a fixed order and passes each raw string to a setter, which validates it and stores it
 * in form tables t6, t9, t10 or t13. writeTo takes the same fields back out through the presence
 * flags and getters and writes them in the same order. The field widths sum to 134 characters
 * (2+12+12+12+2+12+1+8+1+8+64). Both directions wrap any failure in InvalidMessageException with
 * the 1-based index of the current field, so the read order, the write order and the constants
 * must stay aligned.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, so one instance can handle any number of records; every value lives in
 * the Rosto passed to each call.
 */
public class IVAFileRegistoB07V10
{
    /**
     * Field widths in record order; readFrom consumes them in this sequence, and the filler brings
     * the record to 134 characters.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int EXCESSOREPORTAR_LENGTH = 12;
    public static final int OPERBANCFINSEG_LENGTH = 12;
    public static final int LOCACAOIMOVEIS_LENGTH = 12;
    public static final int OPALFGN3_LENGTH = 2;
    public static final int IMPLIQUIDADO_LENGTH = 12;
    public static final int PRIMDECLSIM_LENGTH = 1;
    public static final int DATAINICIOACTIVIDADE_LENGTH = 8;
    public static final int ULTDECLSIM_LENGTH = 1;
    public static final int DATACESSACAOACTIVIDADE_LENGTH = 8;
    public static final int FILLER_LENGTH = 64;

    /**
     * Tipo de registo
     */
    protected String getTipoRegisto() {
        // Fixed record type; when reading, setTipoRegisto accepts only this same value.
        return "07";
    }

    /**
     * Excesso a reportar
     */
    protected long getExcessoReportar(Rosto form) {

        // Returns 0 when the field is absent, but writeTo checks hasF96 before calling, so this
        // default never reaches the output.
        if (form.t6.hasF96) {
            return form.t6.getF96();
        } else {
            return 0;
        }
    }

    /**
     * Operações bancárias e financeiras
     */
    protected long getOperBancFinSeg(Rosto form) {

        if (form.t9.hasF262) {
            return form.t9.getF262();
        } else {
            return 0;
        }
    }

    /**
     * Locação de imóvel
     */
    protected long getLocacaoImoveis(Rosto form) {

        if (form.t9.hasF263) {
            return form.t9.getF263();
        } else {
            return 0;
        }
    }

    /**
     * Operações com alterações de FG n.º 3
     */
    protected byte getOpAlFGN3(Rosto form) {

        // Byte field read from two-digit codes, e.g. "10" is stored as 10 and "02" as 2.
        if (form.t6.hasF1A) {
            return form.t6.getF1A();
        } else {
            return 0;
        }
    }

    /**
     * Imposto liquidado
     */
    protected long getImpLiquidado(Rosto form) {

        if (form.t10.hasF264) {
            return form.t10.getF264();
        } else {
            return 0;
        }
    }

    /**
     * Primeira declaração simplificada
     */
    protected byte getPrimDeclSim(Rosto form) {

        if (form.t13.hasF1) {
            return form.t13.getF1();
        } else {
            return 0;
        }
    }

    /**
     * Data Inicio de Actividade
     */
    protected DateTime getDataInicioActividade(Rosto form) {

        // Dates use a null check instead of a has-flag; null means the date is not set.
        if (form.t13.f3 != null) {
            return form.t13.getF3();
        } else {
            return null;
        }
    }

    /**
     * Última declaração simplificada
     */
    protected byte getUltDeclSim(Rosto form) {

        if (form.t13.hasF4) {
            return form.t13.getF4();
        } else {
            return 0;
        }
    }

    /**
     * Data de cessação de actividade
     */
    protected DateTime getDataCessacaoActividade(Rosto form) {

        if (form.t13.f6 != null) {
            return form.t13.getF6();
        } else {
            return null;
        }
    }

    /**
     * Filler
     */
    protected String getFiller() {
        // Supplies the 64 blank characters that end the record; this width and FILLER_LENGTH must
        // agree.
        return StringUtil.padSpaces(null, 64);
    }

    /**
     * Tipo de registo
     */
    protected void setTipoRegisto(String valueArg) {

        String value = valueArg;
        // An empty or missing type is accepted without a check; only a non-empty value other than
        // 07 is rejected.
        if (value == null || value.length() == 0) {
            return;
        }
        if (value == null || !(value.equals("07"))) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 07 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Excesso a reportar
     */
    protected void setExcessoReportar(String valueArg, Rosto form) {

        // Null means readFrom found a zero field, so the form keeps whatever value it already
        // held.
        if (valueArg == null) {
            return;
        }
        // Only unsigned digits pass. A signed value gets its own message naming the record and
        // field, so it can be told apart from plain garbage.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("excessoReportar - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "excessoReportar");
            } else {
                throw new InvalidMessageException("excessoReportar contém um número inválido:" + valueArg);
            }
        }

        // A field of at most twelve digits always fits in a long, e.g. 000000012345 parses to
        // 12345.
        long value = Long.parseLong(valueArg);
        form.t6.setF96(value, false);
    }

    /**
     * Operações bancárias e financeiras
     */
    protected void setOperBancFinSeg(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("operBancFinSeg - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "operBancFinSeg");
            } else {
                throw new InvalidMessageException("operBancFinSeg contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t9.setF262(value, false);
    }

    /**
     * Locação de imóvel
     */
    protected void setLocacaoImoveis(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("locacaoImoveis - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "locacaoImoveis");
            } else {
                throw new InvalidMessageException("locacaoImoveis contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t9.setF263(value, false);
    }

    /**
     * Operações com alterações de FG n.º 3
     */
    protected void setOpAlFGN3(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        // The list of allowed codes is checked before the numeric check, so an unexpected value is
        // reported together with the possible codes.
        if ("00,10,02".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (00,10,02):" + valueArg);
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("opAlFGN3 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "opAlFGN3");
            } else {
                throw new InvalidMessageException("opAlFGN3 contém um número inválido:" + valueArg);
            }
        }

        // A byte is wide enough because the largest permitted code is 10.
        byte value = Byte.parseByte(valueArg);
        form.t6.setF1A(value, false);
    }

    /**
     * Imposto liquidado
     */
    protected void setImpLiquidado(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "impLiquidado");
            } else {
                throw new InvalidMessageException("impLiquidado contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t10.setF264(value, false);
    }

    /**
     * Primeira declaração simplificada
     */
    protected void setPrimDeclSim(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        // Allowed single-digit values are 0, 1 and 2; a zero never gets here because readFrom
        // passes null for it.
        if ("0,1,2".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("primDeclSim contém um valor diferente dos possíveis (0,1,2):" + valueArg);
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("primDeclSim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "primDeclSim");
            } else {
                throw new InvalidMessageException("primDeclSim contém um número inválido:" + valueArg);
            }
        }

        byte value = Byte.parseByte(valueArg);
        form.t13.setF1(value, false);
    }

    /**
     * Data Inicio de Actividade
     */
    protected void setDataInicioActividade(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }

        // Parses the eight characters with the yyyyMMdd pattern: four-digit year, then two-digit
        // month and day.
        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        if (value == null) {
            return;
        }

        form.t13.setF3(value, false);
    }

    /**
     * Última declaração simplificada
     */
    protected void setUltDeclSim(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }
        if ("0,1,2".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("ultDeclSim contém um valor diferente dos possíveis (0,1,2):" + valueArg);
        }
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("ultDeclSim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB07V10" , "ultDeclSim");
            } else {
                throw new InvalidMessageException("ultDeclSim contém um número inválido:" + valueArg);
            }
        }

        byte value = Byte.parseByte(valueArg);
        form.t13.setF4(value, false);
    }

    /**
     * Data de cessação de actividade
     */
    protected void setDataCessacaoActividade(String valueArg, Rosto form) {

        if (valueArg == null) {
            return;
        }

        DateTime value = new DateTime(valueArg, "yyyyMMdd");
        if (value == null) {
            return;
        }

        form.t13.setF6(value, false);
    }

    /**
     * This record keeps nothing in the shared file map, so a null map is passed.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Incremented before each field, so the error message names the field that failed, e.g.
        // '5' for opAlFGN3.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // The type is text, so it is tested for emptiness rather than for zero.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(EXCESSOREPORTAR_LENGTH);
            // When NumberUtil.isZero reports the buffer as zero, the setter receives null and
            // leaves the form unchanged, so a zero amount on file reads the same as no amount.
            if (!NumberUtil.isZero(buffer)) {
                setExcessoReportar(buffer, form);
            } else
                setExcessoReportar(null, form);

            currentField++;
            buffer = reader.readString(OPERBANCFINSEG_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setOperBancFinSeg(buffer, form);
            } else
                setOperBancFinSeg(null, form);

            currentField++;
            buffer = reader.readString(LOCACAOIMOVEIS_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setLocacaoImoveis(buffer, form);
            } else
                setLocacaoImoveis(null, form);

            currentField++;
            buffer = reader.readString(OPALFGN3_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setOpAlFGN3(buffer, form);
            } else
                setOpAlFGN3(null, form);

            currentField++;
            buffer = reader.readString(IMPLIQUIDADO_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setImpLiquidado(buffer, form);
            } else
                setImpLiquidado(null, form);

            currentField++;
            buffer = reader.readString(PRIMDECLSIM_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setPrimDeclSim(buffer, form);
            } else
                setPrimDeclSim(null, form);

            currentField++;
            buffer = reader.readString(DATAINICIOACTIVIDADE_LENGTH);
            // A buffer equal to VariableSizeWriter's empty-date text for this pattern is treated
            // as no date, so the form's date stays unset.
            if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setDataInicioActividade(null, form);
            } else
                setDataInicioActividade(buffer, form);

            currentField++;
            buffer = reader.readString(ULTDECLSIM_LENGTH);
            if (! NumberUtil.isZero(buffer)) {
                setUltDeclSim(buffer, form);
            } else
                setUltDeclSim(null, form);

            currentField++;
            buffer = reader.readString(DATACESSACAOACTIVIDADE_LENGTH);
            if (buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
                setDataCessacaoActividade(null, form);
            } else
                setDataCessacaoActividade(buffer, form);

            currentField++;
            // The filler is read only to move the reader past the last 64 characters; its content
            // is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Falls back to toString when the cause has no message, so the wrapped error always
            // carries some detail.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB07V10' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * fileData is not used by this record.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Always writes the fixed type, whatever the form contains.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Each optional field writes an empty numeric of its full width when absent, which
            // keeps later fields at their offsets.
            if (form.t6.hasF96) {
                // Math.abs drops any sign because the field is unsigned; a stored -150 is written
                // as 150.
                writer.writeNumeric(Math.abs(getExcessoReportar(form)), EXCESSOREPORTAR_LENGTH);
            } else
                writer.writeNumeric("", EXCESSOREPORTAR_LENGTH);

            currentField++;
            if (form.t9.hasF262) {
                writer.writeNumeric(Math.abs(getOperBancFinSeg(form)), OPERBANCFINSEG_LENGTH);
            } else
                writer.writeNumeric("", OPERBANCFINSEG_LENGTH);

            currentField++;
            if (form.t9.hasF263) {
                writer.writeNumeric(Math.abs(getLocacaoImoveis(form)), LOCACAOIMOVEIS_LENGTH);
            } else
                writer.writeNumeric("", LOCACAOIMOVEIS_LENGTH);

            currentField++;
            if (form.t6.hasF1A) {
                writer.writeNumeric(Math.abs(getOpAlFGN3(form)), OPALFGN3_LENGTH);
            } else
                writer.writeNumeric("", OPALFGN3_LENGTH);

            currentField++;
            if (form.t10.hasF264) {
                writer.writeNumeric(Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH);
            } else
                writer.writeNumeric("", IMPLIQUIDADO_LENGTH);

            currentField++;
            if (form.t13.hasF1) {
                writer.writeNumeric(Math.abs(getPrimDeclSim(form)), PRIMDECLSIM_LENGTH);
            } else
                writer.writeNumeric("", PRIMDECLSIM_LENGTH);

            currentField++;
            if (form.t13.f3 != null) {
                // writeDate is given the pattern rather than a width, so the pattern must keep
                // producing the 8 characters readFrom expects.
                writer.writeDate(getDataInicioActividade(form), "yyyyMMdd");
            } else
                writer.writeDate((DateTime) null, "yyyyMMdd");

            currentField++;
            if (form.t13.hasF4) {
                writer.writeNumeric(Math.abs(getUltDeclSim(form)), ULTDECLSIM_LENGTH);
            } else
                writer.writeNumeric("", ULTDECLSIM_LENGTH);

            currentField++;
            if (form.t13.f6 != null) {
                writer.writeDate(getDataCessacaoActividade(form), "yyyyMMdd");
            } else
                writer.writeDate((DateTime) null, "yyyyMMdd");

            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Unlike readFrom, this message uses a bracketed field index and the exception's
            // toString.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
