/*
 * Converts record type 07 between a fixed-width line of 171 characters and the fields of a Rosto
 * form, in both directions. readFrom takes fields in order from a VariableSizeReader, checks each
 * one, and passes it to a setter that parses it and stores it on form.t7. writeTo reads the same
 * fields back through the getters and writes them in the same order and widths. The reader and the
 * writer must keep the same field order and the same length constants, or every later field in the
 * line shifts.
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
 * Holds no state of its own, so one instance can read or write any number of Rosto forms; all
 * values live on the form that is passed in.
 */
public class IRCFileRegisto07 {

    /**
     * Fixed record code. writeTo always emits it, and setTipoRegisto accepts only this same
     * literal when reading.
     */
    protected String getTipoRegisto() {
        return "07"; 
    }

    /**
     * Field widths in record order; they add up to 2 + 10×12 + 3×14 + 7 = 171. The offsets follow
     * from this order: tipoRegisto is at 0–1, restituicaoImpostos at 2–13, soma238 starts at 122,
     * lucroTributavel at 150–163 and the filler at 164–170.
     */
    public static final int TIPOREGISTO_LENGTH                      =   2;
    public static final int RESTITUICAOIMPOSTOS_LENGTH              =  12;
    public static final int RENDIMENTOSART46_LENGTH                 =  12;
    public static final int ACTUALIZACAOENCARGOS_LENGTH             =  12;
    public static final int BENEFICIOSFISCAIS_LENGTH                =  12;
    public static final int ANULACAOMETODEQUIV_LENGTH               =  12;
    public static final int REALIZACOESUTILSOCIAL_LENGTH            =  12;
    public static final int REVERSOESACTIVOSTRIB_LENGTH             =  12;
    public static final int IMPOSTOSDIFERIDOS_LENGTH                =  12;
    public static final int FIELD237_LENGTH                         =  12;
    public static final int ENCARGOSNDEVIDDOCUMENT_LENGTH           =  12;
    /**
     * The last three amounts are 14 wide, not 12, so a change to any of these widths moves the
     * start of every field after it.
     */
    public static final int SOMA238_LENGTH                          =  14;
    public static final int PREJUIZOEFEITOSFISCAIS_LENGTH           =  14;
    public static final int LUCROTRIBUTAVEL_LENGTH                  =  14;
    /**
     * Trailing padding that ends the record. Its content is read and then thrown away.
     */
    public static final int FILLER_LENGTH                           =   7;


    /**
     * Returns the stored value when the hasF231 flag is set and 0 otherwise, so a caller cannot
     * tell an absent field from a stored zero. writeTo checks the flag itself for that reason. The
     * other getters follow the same pattern, each on its own F number.
     */
    protected long getRestituicaoImpostos(final Rosto form) {

        if (form.t7.hasF231)
            return form.t7.getF231();
        else
            return 0;
    }


    protected long getRendimentosArt46(final Rosto form) {

        if (form.t7.hasF232)
            return form.t7.getF232();
        else
            return 0;
    }


    protected long getActualizacaoEncargos(final Rosto form) {

        if (form.t7.hasF233)
            return form.t7.getF233();
        else
            return 0;
    }


    protected long getBeneficiosFiscais(final Rosto form) {

        if (form.t7.hasF234)
            return form.t7.getF234();
        else
            return 0;
    }


    protected long getAnulacaoMetodEquiv(final Rosto form) {

        if (form.t7.hasF235)
            return form.t7.getF235();
        else
            return 0;
    }


    protected long getRealizacoesUtilSocial(final Rosto form) {

        if (form.t7.hasF236)
            return form.t7.getF236();
        else
            return 0;
    }


    /**
     * The F numbers do not follow record order. This seventh record field reads F272, while the
     * two after it read F273 and F237.
     */
    protected long getReversoesActivosTrib(final Rosto form) {

        if (form.t7.hasF272)
            return form.t7.getF272();
        else
            return 0;
    }


    protected long getImpostosDiferidos(final Rosto form) {

        if (form.t7.hasF273)
            return form.t7.getF273();
        else
            return 0;
    }


    protected long getField237(final Rosto form) {

        if (form.t7.hasF237)
            return form.t7.getF237();
        else
            return 0;
    }


    /**
     * Record field ten maps to F277, not to a number next to its neighbours.
     */
    protected long getEncargosNDevidDocument(final Rosto form) {

        if (form.t7.hasF277)
            return form.t7.getF277();
        else
            return 0;
    }


    protected long getSoma238(final Rosto form) {

        if (form.t7.hasF238)
            return form.t7.getF238();
        else
            return 0;
    }


    protected long getPrejuizoEfeitosFiscais(final Rosto form) {

        if (form.t7.hasF239)
            return form.t7.getF239();
        else
            return 0;
    }


    /**
     * Last amount of the record, read from F240. Unlike the others, its absence is written as
     * blanks and not as an empty numeric.
     */
    protected long getLucroTributavel(final Rosto form) {

        if (form.t7.hasF240)
            return form.t7.getF240();
        else
            return 0;
    }


    /**
     * Builds a padding string FILLER_LENGTH wide from a null source through StringUtil.padSpaces.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    /**
     * Only checks the incoming code; nothing is stored, because the code is fixed by
     * getTipoRegisto.
     */
    protected void setTipoRegisto(final String input) {

        final String value = input;

        // A null or empty value is accepted without error, so a blank type field does not reject
        // the record.
        if (value == null || value.length() == 0) {
            // ignore
        } else if (value != null && value.equals("07")) {
            // ok
        } else {
            // Any other code, such as "08", fails here, and readFrom wraps the failure with field
            // number 1.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 07 diferente do que se tentou atribuir: " + value);
        }
    }


    /**
     * Null means "nothing to store" and leaves F231 as it was. readFrom passes null for zero
     * fields, so a zero in the file never overwrites the form. The other setters share this shape.
     */
    protected void setRestituicaoImpostos(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            // The field is unsigned, so any text that is not purely numeric is rejected before
            // parsing. The two branches only choose the error message.
            if (!StringUtil.isNumeric(input))
            {
                // Input such as "-00000000100" gets its own error that names the record and the
                // field, so a sign can be told apart from plain garbage such as "12A".
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("restituicaoImpostos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "restituicaoImpostos");
                else
                    throw new InvalidMessageException("restituicaoImpostos contém um número inválido:" + input);
            }

            // After the isNumeric check the text is digits only. A full 12-digit or 14-digit field
            // is at most 99999999999999, which fits in a long.
            value = Long.parseLong(input);
            // Stores the parsed value with false as the second argument. Every setter in this
            // class passes the same false.
            form.t7.setF231(value, false);
        }
    }


    protected void setRendimentosArt46(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("rendimentosArt46 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "rendimentosArt46");
                else
                    throw new InvalidMessageException("rendimentosArt46 contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF232(value, false);
        }
    }


    protected void setActualizacaoEncargos(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("actualizacaoEncargos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "actualizacaoEncargos");
                else
                    throw new InvalidMessageException("actualizacaoEncargos contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF233(value, false);
        }
    }


    protected void setBeneficiosFiscais(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("beneficiosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "beneficiosFiscais");
                else
                    throw new InvalidMessageException("beneficiosFiscais contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF234(value, false);
        }
    }


    protected void setAnulacaoMetodEquiv(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("anulacaoMetodEquiv - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "anulacaoMetodEquiv");
                else
                    throw new InvalidMessageException("anulacaoMetodEquiv contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF235(value, false);
        }
    }


    protected void setRealizacoesUtilSocial(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("realizacoesUtilSocial - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "realizacoesUtilSocial");
                else
                    throw new InvalidMessageException("realizacoesUtilSocial contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF236(value, false);
        }
    }


    /**
     * Writes into F272, matching the getter that writeTo uses for the same record position.
     */
    protected void setReversoesActivosTrib(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("reversoesActivosTrib - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "reversoesActivosTrib");
                else
                    throw new InvalidMessageException("reversoesActivosTrib contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF272(value, false);
        }
    }


    protected void setImpostosDiferidos(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("ImpostosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "ImpostosDiferidos");
                else
                    throw new InvalidMessageException("impostosDiferidos contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF273(value, false);
        }
    }


    protected void setField237(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("field237 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "field237");
                else
                    throw new InvalidMessageException("field237 contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF237(value, false);
        }
    }


    protected void setEncargosNDevidDocument(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("encargosNDevidDocument - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "encargosNDevidDocument");
                else
                    throw new InvalidMessageException("encargosNDevidDocument contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF277(value, false);
        }
    }


    protected void setSoma238(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("soma238 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "soma238");
                else
                    throw new InvalidMessageException("soma238 contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF238(value, false);
        }
    }


    protected void setPrejuizoEfeitosFiscais(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("prejuizoEfeitosFiscais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "prejuizoEfeitosFiscais");
                else
                    throw new InvalidMessageException("prejuizoEfeitosFiscais contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF239(value, false);
        }
    }


    /**
     * Receives a non-null buffer from readFrom even when it is all zeros, so a zero here is parsed
     * and stored as 0, unlike the other amounts.
     */
    protected void setLucroTributavel(final String                                                              input, final Rosto   form)
    {
        if (input != null)
        {
            final long value;

            if (!StringUtil.isNumeric(input))
            {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("lucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto07", "lucroTributavel");
                else
                    throw new InvalidMessageException("lucroTributavel contém um número inválido:" + input);
            }

            value = Long.parseLong(input);
            form.t7.setF240(value, false);
        }
    }


    /**
     * Convenience overload that reads with no fileData map.
     */
    @SuppressWarnings("unchecked")
    public void readFrom(final VariableSizeReader reader, final Rosto form)
    {
        readFrom(reader, form, null);
    }


    /**
     * Consumes exactly 171 characters in record order. Each field goes to its setter, and any
     * failure is reported with the 1-based index of the field that caused it.
     */
    @SuppressWarnings("unchecked")
    public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData)
    {
        String buffer = null;
        // Counts the field being processed and is raised before each read. A failure in
        // rendimentosArt46, for example, reports field 3.
        int currentXMLField = 0;

        try
        {

            currentXMLField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // A type field that StringUtil.isEmpty reports as empty becomes null, which
            // setTipoRegisto accepts silently.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentXMLField++;
            buffer = reader.readString(RESTITUICAOIMPOSTOS_LENGTH);
            // A buffer that NumberUtil.isZero reports as zero is turned into null, so the setter
            // leaves F231 untouched. Only non-zero amounts reach the form.
            if (!NumberUtil.isZero(buffer))
                setRestituicaoImpostos(buffer, form);
            else
                setRestituicaoImpostos(null, form);

            currentXMLField++;
            buffer = reader.readString(RENDIMENTOSART46_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setRendimentosArt46(buffer, form);
            else
                setRendimentosArt46(null, form);

            currentXMLField++;
            buffer = reader.readString(ACTUALIZACAOENCARGOS_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setActualizacaoEncargos(buffer, form);
            else
                setActualizacaoEncargos(null, form);

            currentXMLField++;
            buffer = reader.readString(BENEFICIOSFISCAIS_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setBeneficiosFiscais(buffer, form);
            else
                setBeneficiosFiscais(null, form);

            currentXMLField++;
            buffer = reader.readString(ANULACAOMETODEQUIV_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setAnulacaoMetodEquiv(buffer, form);
            else
                setAnulacaoMetodEquiv(null, form);

            currentXMLField++;
            buffer = reader.readString(REALIZACOESUTILSOCIAL_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setRealizacoesUtilSocial(buffer, form);
            else
                setRealizacoesUtilSocial(null, form);

            currentXMLField++;
            // Same zero filter as above. The value lands in F272 through setReversoesActivosTrib.
            buffer = reader.readString(REVERSOESACTIVOSTRIB_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setReversoesActivosTrib(buffer, form);
            else
                setReversoesActivosTrib(null, form);

            currentXMLField++;
            buffer = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setImpostosDiferidos(buffer, form);
            else
                setImpostosDiferidos(null, form);

            currentXMLField++;
            buffer = reader.readString(FIELD237_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setField237(buffer, form);
            else
                setField237(null, form);

            currentXMLField++;
            buffer = reader.readString(ENCARGOSNDEVIDDOCUMENT_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setEncargosNDevidDocument(buffer, form);
            else
                setEncargosNDevidDocument(null, form);

            currentXMLField++;
            // The three 14-wide amounts start here. Reading them with 12 would desynchronise the
            // rest of the line.
            buffer = reader.readString(SOMA238_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setSoma238(buffer, form);
            else
                setSoma238(null, form);

            currentXMLField++;
            buffer = reader.readString(PREJUIZOEFEITOSFISCAIS_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setPrejuizoEfeitosFiscais(buffer, form);
            else
                setPrejuizoEfeitosFiscais(null, form);

            currentXMLField++;
            buffer = reader.readString(LUCROTRIBUTAVEL_LENGTH);
            // This field is tested for blanks, not for zero. Fourteen spaces mean absent, and any
            // other text, including "00000000000000", is passed on and parsed.
            if (buffer != null && !buffer.equals("              "))
                setLucroTributavel(buffer, form);
            else
                setLucroTributavel(null, form);

            currentXMLField++;
            // The filler is read only to move past the last 7 characters. Its content is neither
            // checked nor stored.
            buffer = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e)
        {
            // Some exceptions have no message, so toString is used instead to keep the error text
            // from reading "null".
            String msg = (e.getMessage() != null ) ? e.getMessage() : e.toString();
            // Every failure is rethrown as InvalidMessageException, including ones the setters
            // already raised, so the caller always gets the field index and the record name.
            throw new InvalidMessageException("Error parsing field '" + currentXMLField + "' in record '" + "IRCFileRegisto07" + "' : " + msg, e);
        }
    }


    /**
     * Convenience overload that writes with no fileData map.
     */
    @SuppressWarnings("unchecked")
    public void writeTo(final VariableSizeWriter writer, final Rosto form)
    {
        writeTo(writer, form, null);
    }


    /**
     * Writes the fields in the same order and widths that readFrom expects, so one record read
     * back through readFrom gives the same set fields. Failures are wrapped with the index of the
     * field being written.
     */
    @SuppressWarnings("unchecked")
    public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData)
    {
        int currentXMLField = 0;

        try
        {

            currentXMLField++;
            {
                // Always writes "07", whatever the form holds.
                writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            }

            currentXMLField++;
            {
      // The hasF231 flag, not the getter's 0 fallback, decides between a number and an empty
      // numeric. A stored zero is therefore still written as a number.
      if (form.t7.hasF231)
      writer.writeNumeric(Math.abs(getRestituicaoImpostos(form)), RESTITUICAOIMPOSTOS_LENGTH);
      else
      writer.writeNumeric("", RESTITUICAOIMPOSTOS_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF232)
      writer.writeNumeric(Math.abs(getRendimentosArt46(form)), RENDIMENTOSART46_LENGTH);
      else
      writer.writeNumeric("", RENDIMENTOSART46_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF233)
      writer.writeNumeric(Math.abs(getActualizacaoEncargos(form)), ACTUALIZACAOENCARGOS_LENGTH);
      else
      writer.writeNumeric("", ACTUALIZACAOENCARGOS_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF234)
      writer.writeNumeric(Math.abs(getBeneficiosFiscais(form)), BENEFICIOSFISCAIS_LENGTH);
      else
      writer.writeNumeric("", BENEFICIOSFISCAIS_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF235)
      writer.writeNumeric(Math.abs(getAnulacaoMetodEquiv(form)), ANULACAOMETODEQUIV_LENGTH);
      else
      writer.writeNumeric("", ANULACAOMETODEQUIV_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF236)
      writer.writeNumeric(Math.abs(getRealizacoesUtilSocial(form)), REALIZACOESUTILSOCIAL_LENGTH);
      else
      writer.writeNumeric("", REALIZACOESUTILSOCIAL_LENGTH);
    }

            currentXMLField++;
            {
      // Record position seven is written from F272. It must stay aligned with
      // setReversoesActivosTrib in readFrom.
      if (form.t7.hasF272)
      writer.writeNumeric(Math.abs(getReversoesActivosTrib(form)), REVERSOESACTIVOSTRIB_LENGTH);
      else
      writer.writeNumeric("", REVERSOESACTIVOSTRIB_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF273)
      writer.writeNumeric(Math.abs(getImpostosDiferidos(form)), IMPOSTOSDIFERIDOS_LENGTH);
      else
      writer.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF237)
      writer.writeNumeric(Math.abs(getField237(form)), FIELD237_LENGTH);
      else
      writer.writeNumeric("", FIELD237_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF277)
      writer.writeNumeric(Math.abs(getEncargosNDevidDocument(form)), ENCARGOSNDEVIDDOCUMENT_LENGTH);
      else
      writer.writeNumeric("", ENCARGOSNDEVIDDOCUMENT_LENGTH);
    }

            currentXMLField++;
            {
      // From here on the amounts are written 14 wide, matching the widths readFrom uses.
      if (form.t7.hasF238)
      writer.writeNumeric(Math.abs(getSoma238(form)), SOMA238_LENGTH);
      else
      writer.writeNumeric("", SOMA238_LENGTH);
    }

            currentXMLField++;
            {
      if (form.t7.hasF239)
      writer.writeNumeric(Math.abs(getPrejuizoEfeitosFiscais(form)), PREJUIZOEFEITOSFISCAIS_LENGTH);
      else
      writer.writeNumeric("", PREJUIZOEFEITOSFISCAIS_LENGTH);
    }

            currentXMLField++;
            {
      // An absent lucroTributavel is written as a run of spaces, which is exactly what readFrom
      // tests for. A present zero is written as a number and is read back as 0.
      if (form.t7.hasF240)
      writer.writeNumeric(Math.abs(getLucroTributavel(form)), LUCROTRIBUTAVEL_LENGTH);
      else
      writer.writeString("              ", LUCROTRIBUTAVEL_LENGTH);
    }

            currentXMLField++;
            {
                // Closes the record with 7 characters of padding, so every record comes out 171
                // characters long.
                writer.writeString(getFiller(), FILLER_LENGTH);
            }

        }
        catch (Exception e)
        {
            // Reports the index of the field being written, for example [13] for lucroTributavel,
            // together with the cause.
            throw new InvalidMessageException("Error constructing string [" + currentXMLField + "]: " + e.toString(), e);
        }
    }

}
