/*
 * Maps record type 06 of a fixed-width text file onto table t7 of a Rosto form, and back again.
 * readFrom takes each field from a VariableSizeReader in a fixed order, checks it through a
 * per-field setter and stores it as a long in the matching t7 cell. writeTo walks the same order,
 * reading values through the getters and has-flags and writing them through a VariableSizeWriter.
 * The *_LENGTH constants supply the widths that both directions use, so the reader, the writer and
 * the constants must change together. A failure in either direction is rethrown as an
 * InvalidMessageException that names the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, because every method takes the Rosto it works on, so one instance can
 * serve many forms. A full record is 171 characters: 2 for the type, eight 12-wide amounts, the
 * 15-wide signed soma226, four more 12-wide amounts and a 10-wide filler.
 */
public class IRCFileRegisto06
{

    //Class definitions
    public IRCFileRegisto06() {
    }


    //Static Class Field Size definitions
    public static final int TIPOREGISTO_LENGTH = 2;
    /**
     * The order of these widths follows the order in which readFrom and writeTo handle the fields,
     * not the numbering of the t7 cells they map to, which runs F255 to F259, F270, F271, then
     * F225 to F230.
     */
    public static final int JUROSSUPRIMENTOS_LENGTH = 12;
    public static final int DESPESASCOMBUSTIVEIS_LENGTH = 12;
    public static final int DIFVALORPATRIMONIAL_LENGTH = 12;
    public static final int IMPCONSTANTESDOCS_LENGTH = 12;
    public static final int CUSTOSCOMTRANSMISSAO_LENGTH = 12;
    public static final int AJUSTAMENTOSNAODEDUTIVEIS_LENGTH = 12;
    public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;
    public static final int FIELD225_LENGTH = 12;
    /**
     * This width includes one leading sign character, so the digits get 14 positions; writeTo
     * writes the sign and the magnitude separately, as 1 plus SOMA226_LENGTH - 1.
     */
    public static final int SOMA226_LENGTH = 15;
    public static final int PREJUIZOFISCALINPUTADO_LENGTH = 12;
    public static final int REDUCAOPROVISOES_LENGTH = 12;
    public static final int MAISVALIASCONTAB_LENGTH = 12;
    public static final int MENOSVALIASCONTAB_LENGTH = 12;
    /**
     * Trailing padding at the end of the record: it is read and discarded on input, and written
     * from getFiller on output.
     */
    public static final int FILLER_LENGTH = 10;


    //Setters and getters definitions
    protected String getTipoRegisto() {
        // This fixed record type is the first thing writeTo writes, and setTipoRegisto accepts
        // only this same value.
        return "06";
    }


    /**
     * Returns 0 when hasF255 is false, so a caller that must tell a stored zero from an absent
     * cell has to check the flag itself, as writeTo does.
     */
    protected long getJurosSuprimentos(Rosto form) {
        if (form.t7.hasF255)
            return form.t7.getF255();
        return 0L;
    }


    protected long getDespesasCombustiveis(Rosto form) {
        if (form.t7.hasF256)
            return form.t7.getF256();
        return 0L;
    }


    protected long getDifValorPatrimonial(Rosto form) {
        if (form.t7.hasF257)
            return form.t7.getF257();
        return 0L;
    }


    protected long getImpConstantesDocs(Rosto form) {
        if (form.t7.hasF258)
            return form.t7.getF258();
        return 0L;
    }


    protected long getCustosComTransmissao(Rosto form) {
        if (form.t7.hasF259)
            return form.t7.getF259();
        return 0L;
    }


    protected long getAjustamentosNaoDedutiveis(Rosto form) {
        if (form.t7.hasF270)
            return form.t7.getF270();
        return 0L;
    }


    protected long getImpostosDiferidos(Rosto form) {
        if (form.t7.hasF271)
            return form.t7.getF271();
        return 0L;
    }


    protected long getField225(Rosto form) {
        if (form.t7.hasF225)
            return form.t7.getF225();
        return 0L;
    }


    /**
     * This is the only getter whose result may be negative; writeTo turns the sign into a separate
     * leading character rather than dropping it.
     */
    protected long getSoma226(Rosto form) {
        if (form.t7.hasF226)
            return form.t7.getF226();
        return 0L;
    }


    protected long getPrejuizoFiscalInputado(Rosto form) {
        if (form.t7.hasF227)
            return form.t7.getF227();
        return 0L;
    }


    protected long getReducaoProvisoes(Rosto form) {
        if (form.t7.hasF228)
            return form.t7.getF228();
        return 0L;
    }


    protected long getMaisValiasContab(Rosto form) {
        if (form.t7.hasF229)
            return form.t7.getF229();
        return 0L;
    }


    protected long getMenosValiasContab(Rosto form) {
        if (form.t7.hasF230)
            return form.t7.getF230();
        return 0L;
    }


    protected String getFiller() {
        // The width passed to padSpaces here must match FILLER_LENGTH, which writeTo passes
        // alongside this value.
        return StringUtil.padSpaces(null, 10);
    }


    /**
     * This only validates and stores nothing, since the type is fixed. A null or empty value is
     * ignored, which readFrom relies on when the two type characters are blank; "06" passes and
     * any other value, such as "07", throws.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = (valueArg);
        //Check if its not empty
        if (value == null || value.length() == 0)
            return;
        //Static value = 06
        if (value == null || value.equals("06")) {
            return;
        }
        throw new InvalidMessageException(
            "tipoRegisto tem valor fixo = 06 diferente do que se tentou atribuir: " +
            value);
    }


    /**
     * Given null, this leaves F255 untouched, and null is how readFrom reports a field that
     * NumberUtil.isZero accepts, so such a field never sets the cell. A value with a sign, such as
     * "-12", gets the dedicated message with class and field names; any other non-digit content
     * gets the generic invalid-number message.
     */
    protected void setJurosSuprimentos(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "jurosSuprimentos");
            }
            throw new InvalidMessageException("jurosSuprimentos cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        // This is reached only after the isNumeric check, so Long.parseLong sees a digit string;
        // 12 digits fit well inside a long.
        long value = Long.parseLong(valueArg);
        form.t7.setF255(value, false);
    }


    /**
     * Same steps as setJurosSuprimentos, but the checked value goes to F256; the second argument
     * false is passed exactly as in every other setter here.
     */
    protected void setDespesasCombustiveis(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "despesasCombustiveis");
            }
            throw new InvalidMessageException("despesasCombustiveis cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF256(value, false);
    }


    protected void setDifValorPatrimonial(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("difValorPatrimonial - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "difValorPatrimonial");
            }
            throw new InvalidMessageException("difValorPatrimonial cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF257(value, false);
    }


    protected void setImpConstantesDocs(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("impConstantesDocs - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "impConstantesDocs");
            }
            throw new InvalidMessageException("impConstantesDocs cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF258(value, false);
    }


    protected void setCustosComTransmissao(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("custosComTransmissao - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "custosComTransmissao");
            }
            throw new InvalidMessageException("custosComTransmissao cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF259(value, false);
    }


    /**
     * As in every unsigned setter, a null argument returns before any check, so validation runs
     * only on the amounts that readFrom did not treat as zero.
     */
    protected void setAjustamentosNaoDedutiveis(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("ajustamentosNaoDedutiveis - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "ajustamentosNaoDedutiveis");
            }
            throw new InvalidMessageException("ajustamentosNaoDedutiveis cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF270(value, false);
    }


    protected void setImpostosDiferidos(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("impostosDiferidos - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "impostosDiferidos");
            }
            throw new InvalidMessageException("impostosDiferidos cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF271(value, false);
    }


    /**
     * field225 is stored in F225 and is still unsigned, even though it sits directly before the
     * signed soma226 in the record.
     */
    protected void setField225(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "field225");
            }
            throw new InvalidMessageException("field225 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF225(value, false);
    }


    /**
     * This is the record's only setter that accepts a sign. After readFrom, a positive value
     * arrives with its '+' already removed, e.g. "00000000001234", and a negative one as '-'
     * followed by digits, e.g. "-1234".
     */
    protected void setSoma226(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is valid signednumber and clean leading 0's if negative
        if (!StringUtil.isSignedNumeric(valueArg)) {
            throw new InvalidMessageException("soma226 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
        }
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');
        // A positive string reaches Long.parseLong unchanged, and leading zeros do no harm there:
        // "00000000001234" parses to 1234, and 14 digits fit in a long.
        long value = Long.parseLong(valueArg);
        form.t7.setF226(value, false);
    }


    /**
     * A leading minus, such as "-000000000100", gets the message about a signed value in an
     * unsigned field, with class and field names, rather than the generic invalid-number text.
     */
    protected void setPrejuizoFiscalInputado(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "prejuizoFiscalInputado");
            }
            throw new InvalidMessageException("prejuizoFiscalInputado cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF227(value, false);
    }


    protected void setReducaoProvisoes(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "reducaoProvisoes");
            }
            throw new InvalidMessageException("reducaoProvisoes cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF228(value, false);
    }


    protected void setMaisValiasContab(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "maisValiasContab");
            }
            throw new InvalidMessageException("maisValiasContab cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF229(value, false);
    }


    protected void setMenosValiasContab(String valueArg, Rosto form) {
        if (valueArg == null)
            return;
        //Check if is numeric
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal",
                    "IRCFileRegisto06", "menosValiasContab");
            }
            throw new InvalidMessageException("menosValiasContab cont\u00e9m um n\u00famero inv\u00e1lido:" +
                valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF230(value, false);
    }



    //Read Method definition
    public void readFrom(VariableSizeReader reader, Rosto form) {
        // Convenience overload that passes no file-level map.
        readFrom(reader, form, null);
    }



    //Read Method definition
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Fields are counted from 1, so the wrapped error at the end names the field that failed:
        // 1 is tipoRegisto, 10 is soma226 and 15 is the filler.
        int currentField = 0;
        // Fields must be read strictly in this order, because each readString takes the next
        // fixed-width slice; reading one out of turn would shift every later field.
        try {
            //Field: tipoRegisto
            ++currentField;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Blank type characters are passed on as null, so setTipoRegisto ignores them instead
            // of rejecting them.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            }
            else {
                setTipoRegisto(null);
            }

            //Field: jurosSuprimentos
            ++currentField;
            buffer = reader.readString(JUROSSUPRIMENTOS_LENGTH);
            // When NumberUtil.isZero accepts the buffer, the setter gets null and F255 keeps
            // whatever it held before, so reading never marks such a cell as present.
            if (!NumberUtil.isZero(buffer)) {
                setJurosSuprimentos(buffer, form);
            }
            else {
                setJurosSuprimentos(null, form);
            }

            //Field: despesasCombustiveis
            ++currentField;
            buffer = reader.readString(DESPESASCOMBUSTIVEIS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDespesasCombustiveis(buffer, form);
            }
            else {
                setDespesasCombustiveis(null, form);
            }

            //Field: difValorPatrimonial
            ++currentField;
            buffer = reader.readString(DIFVALORPATRIMONIAL_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDifValorPatrimonial(buffer, form);
            }
            else {
                setDifValorPatrimonial(null, form);
            }

            //Field: impConstantesDocs
            ++currentField;
            buffer = reader.readString(IMPCONSTANTESDOCS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setImpConstantesDocs(buffer, form);
            }
            else {
                setImpConstantesDocs(null, form);
            }

            //Field: custosComTransmissao
            ++currentField;
            buffer = reader.readString(CUSTOSCOMTRANSMISSAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCustosComTransmissao(buffer, form);
            }
            else {
                setCustosComTransmissao(null, form);
            }

            //Field: ajustamentosNaoDedutiveis
            ++currentField;
            buffer = reader.readString(AJUSTAMENTOSNAODEDUTIVEIS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAjustamentosNaoDedutiveis(buffer, form);
            }
            else {
                setAjustamentosNaoDedutiveis(null, form);
            }

            //Field: impostosDiferidos
            ++currentField;
            buffer = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setImpostosDiferidos(buffer, form);
            }
            else {
                setImpostosDiferidos(null, form);
            }

            //Field: field225
            ++currentField;
            buffer = reader.readString(FIELD225_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setField225(buffer, form);
            }
            else {
                setField225(null, form);
            }

            //Field: soma226
            ++currentField;
            // soma226 carries its sign in the first of its 15 characters, and the sign is
            // normalised before validation. "+00000000001234" becomes "00000000001234", and
            // "-00000000001234" becomes "-1234" because the zeros after the minus are trimmed. Any
            // other first character, a space included, rejects the record.
            buffer = reader.readString(SOMA226_LENGTH);
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-') {
                    buffer = '-' + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else {
                    throw new InvalidMessageException(
                        "soma226 - Valor indicado sem sinal em campo com sinal!",
                        "IRCFileRegisto06", "soma226");
                }
            }
            // The zero test runs only after the sign is handled, so it sees the digits without the
            // '+', and a value it accepts as zero sends null to setSoma226, just as the unsigned
            // fields do.
            if (!NumberUtil.isZero(buffer)) {
                setSoma226(buffer, form);
            }
            else {
                setSoma226(null, form);
            }

            //Field: prejuizoFiscalInputado
            ++currentField;
            buffer = reader.readString(PREJUIZOFISCALINPUTADO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setPrejuizoFiscalInputado(buffer, form);
            }
            else {
                setPrejuizoFiscalInputado(null, form);
            }

            //Field: reducaoProvisoes
            ++currentField;
            buffer = reader.readString(REDUCAOPROVISOES_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setReducaoProvisoes(buffer, form);
            }
            else {
                setReducaoProvisoes(null, form);
            }

            //Field: maisValiasContab
            ++currentField;
            buffer = reader.readString(MAISVALIASCONTAB_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setMaisValiasContab(buffer, form);
            }
            else {
                setMaisValiasContab(null, form);
            }

            //Field: menosValiasContab
            ++currentField;
            buffer = reader.readString(MENOSVALIASCONTAB_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setMenosValiasContab(buffer, form);
            }
            else {
                setMenosValiasContab(null, form);
            }

            //Field: filler
            ++currentField;
            // The filler is read only to move the reader past the end of the record; its content
            // is never checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Some exceptions carry no message, so the exception's own string is used instead,
            // which keeps the wrapped text meaningful.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

            // Callers see a single exception type whose text includes the failing field index, and
            // the original exception is passed to the constructor along with it.
            throw new InvalidMessageException(
                "Error parsing field '" + currentField + "' in record 'IRCFileRegisto06' : " + msg, e);
        }
    }


    //Write method definition
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // Convenience overload that passes no file-level map, mirroring the two-argument readFrom.
        writeTo(writer, form, null);
    }


    //Write method definition
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        //Create string from fields of this class
        int currentField = 0;
        // The writer uses the same order and widths as readFrom, so a written record can be read
        // back field for field; currentField plays the same role in the error message.
        try {
            //Field: tipoRegisto
            ++currentField;
            // The type always comes from getTipoRegisto, whatever the form holds, so every record
            // this writes starts with the same two characters.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            //Field: jurosSuprimentos
            ++currentField;
            // Unsigned fields lose any sign on output, so Math.abs turns a stored -500 into 500. A
            // present zero is written as the number 0, while an absent cell is passed to
            // writeNumeric as an empty string with the same width. readFrom does not restore the
            // difference, since a value isZero accepts never sets the cell.
            if (form.t7.hasF255) {
                writer.writeNumeric(Math.abs(getJurosSuprimentos(form)), JUROSSUPRIMENTOS_LENGTH);
            }
            else {
                writer.writeNumeric("", JUROSSUPRIMENTOS_LENGTH);
            }

            //Field: despesasCombustiveis
            ++currentField;
            if (form.t7.hasF256) {
                writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)), DESPESASCOMBUSTIVEIS_LENGTH);
            }
            else {
                writer.writeNumeric("", DESPESASCOMBUSTIVEIS_LENGTH);
            }

            //Field: difValorPatrimonial
            ++currentField;
            if (form.t7.hasF257) {
                writer.writeNumeric(Math.abs(getDifValorPatrimonial(form)), DIFVALORPATRIMONIAL_LENGTH);
            }
            else {
                writer.writeNumeric("", DIFVALORPATRIMONIAL_LENGTH);
            }

            //Field: impConstantesDocs
            ++currentField;
            if (form.t7.hasF258) {
                writer.writeNumeric(Math.abs(getImpConstantesDocs(form)), IMPCONSTANTESDOCS_LENGTH);
            }
            else {
                writer.writeNumeric("", IMPCONSTANTESDOCS_LENGTH);
            }

            //Field: custosComTransmissao
            ++currentField;
            if (form.t7.hasF259) {
                writer.writeNumeric(Math.abs(getCustosComTransmissao(form)), CUSTOSCOMTRANSMISSAO_LENGTH);
            }
            else {
                writer.writeNumeric("", CUSTOSCOMTRANSMISSAO_LENGTH);
            }

            //Field: ajustamentosNaoDedutiveis
            ++currentField;
            if (form.t7.hasF270) {
                writer.writeNumeric(Math.abs(getAjustamentosNaoDedutiveis(form)), AJUSTAMENTOSNAODEDUTIVEIS_LENGTH);
            }
            else {
                writer.writeNumeric("", AJUSTAMENTOSNAODEDUTIVEIS_LENGTH);
            }

            //Field: impostosDiferidos
            ++currentField;
            if (form.t7.hasF271) {
                writer.writeNumeric(Math.abs(getImpostosDiferidos(form)), IMPOSTOSDIFERIDOS_LENGTH);
            }
            else {
                writer.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
            }

            //Field: field225
            ++currentField;
            if (form.t7.hasF225) {
                writer.writeNumeric(Math.abs(getField225(form)), FIELD225_LENGTH);
            }
            else {
                writer.writeNumeric("", FIELD225_LENGTH);
            }

            //Field: soma226
            ++currentField;
            // The sign and magnitude are written as two pieces: '+' for zero or positive and '-'
            // for negative, then the absolute value in the remaining 14 positions. A stored -1234
            // is written as '-' followed by 1234, which readFrom turns back into "-1234" and
            // parses to -1234.
            if (form.t7.hasF226) {
                if (getSoma226(form) >= 0L)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getSoma226(form)), SOMA226_LENGTH - 1);
            }
            else {
                // An absent soma226 still gets a '+' sign, so the sign position is never blank;
                // readFrom rejects any soma226 whose first character is neither '+' nor '-'.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", SOMA226_LENGTH - 1);
            }

            //Field: prejuizoFiscalInputado
            ++currentField;
            if (form.t7.hasF227) {
                writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)), PREJUIZOFISCALINPUTADO_LENGTH);
            }
            else {
                writer.writeNumeric("", PREJUIZOFISCALINPUTADO_LENGTH);
            }

            //Field: reducaoProvisoes
            ++currentField;
            if (form.t7.hasF228) {
                writer.writeNumeric(Math.abs(getReducaoProvisoes(form)), REDUCAOPROVISOES_LENGTH);
            }
            else {
                writer.writeNumeric("", REDUCAOPROVISOES_LENGTH);
            }

            //Field: maisValiasContab
            ++currentField;
            if (form.t7.hasF229) {
                writer.writeNumeric(Math.abs(getMaisValiasContab(form)), MAISVALIASCONTAB_LENGTH);
            }
            else {
                writer.writeNumeric("", MAISVALIASCONTAB_LENGTH);
            }

            //Field: menosValiasContab
            ++currentField;
            if (form.t7.hasF230) {
                writer.writeNumeric(Math.abs(getMenosValiasContab(form)), MENOSVALIASCONTAB_LENGTH);
            }
            else {
                writer.writeNumeric("", MENOSVALIASCONTAB_LENGTH);
            }

            //Field: filler
            ++currentField;
            // The filler closes the record, and the width that getFiller builds must stay in step
            // with FILLER_LENGTH.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Unlike readFrom, this always uses toString, so the text holds the exception class
            // name followed by its message, if it has one.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),
                e);
        }
    }

}
