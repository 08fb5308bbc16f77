/*
 * Converts record type 61 of a fixed-width file to and from the table t3 of an AnexoB form, one
 * numeric field per F1..F12 value. readFrom consumes the fields in a fixed order and passes each
 * text value to a setter that validates it and stores it in t3. writeTo walks the same order and
 * emits each value that t3 marks as present, or a run of spaces when it is absent. The length
 * constants and the field order are shared by both directions, so a change to one must be mirrored
 * in the other or written records will no longer read back. Any failure is rethrown as
 * InvalidMessageException carrying the position of the field being processed.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own; every method reads from or writes into the AnexoB passed in, so one
 * instance can serve any number of records.
 */
public class IRCFileRegisto61
{

    /**
     * Widths in characters, listed in the order the fields appear in the record; the whole record
     * is 2 + 10×12 + 2×14 + 21 = 171 characters, and readFrom and writeTo each consume or produce
     * exactly that many.
     */
    public static final int TIPOREGISTO_LENGTH=2;
    public static final int VENDASPROD_LENGTH=12;
    public static final int PRESTSERVICOS_LENGTH=12;
    public static final int PRESTSERVICOSHOTELARIA_LENGTH=12;
    public static final int SUBSIDIOSEXPLORACAO_LENGTH=12;
    public static final int RESTANTESPROVEITOS_LENGTH=12;
    public static final int LUCROVENDASMERCADORIAS_LENGTH=12;
    public static final int LUCROPRESTSERVICOS_LENGTH=12;
    public static final int LUCROPRESTSERVICOSHOTELARIA_LENGTH=12;
    public static final int LUCROSUBSIDIOSEXPLORACAO_LENGTH=12;
    public static final int LUCRORESTANTESPROVEITOS_LENGTH=12;
    /**
     * The two totals are two characters wider than the individual amounts they sit beside.
     */
    public static final int TOTALPROVEITOS_LENGTH=14;
    public static final int TOTALLUCROTRIBUTAVEL_LENGTH=14;
    public static final int FILLER_LENGTH=21;

    // getters
    protected String getTipoRegisto()
    {
        // Constant record type code, written as the first two characters of every record of this
        // kind.
        return "61";
    }
    /**
     * Each value getter returns the t3 value only when its has-flag is set and 0 otherwise;
     * writeTo checks the flag itself before calling, so that 0 is never written as a substitute
     * for an absent field.
     */
    protected long getVendasProd(AnexoB form)
    {
        if (form.t3.hasF1)
        {
            return form.t3.getF1();
        }
        return 0;
    }
    protected long getPrestServicos(AnexoB form)
    {
        if (form.t3.hasF2)
        {
            return form.t3.getF2();
        }
        return 0;
    }
    protected long getPrestServicosHotelaria(AnexoB form)
    {
        if (form.t3.hasF3)
        {
            return form.t3.getF3();
        }
        return 0;
    }
    protected long getSubsidiosExploracao(AnexoB form)
    {
        if (form.t3.hasF4)
        {
            return form.t3.getF4();
        }
        return 0;
    }
    protected long getRestantesProveitos(AnexoB form)
    {
        if (form.t3.hasF5)
        {
            return form.t3.getF5();
        }
        return 0;
    }
    protected long getLucroVendasMercadorias(AnexoB form)
    {
        if (form.t3.hasF6)
        {
            return form.t3.getF6();
        }
        return 0;
    }
    protected long getLucroPrestServicos(AnexoB form)
    {
        if (form.t3.hasF7)
        {
            return form.t3.getF7();
        }
        return 0;
    }
    protected long getLucroPrestServicosHotelaria(AnexoB form)
    {
        if (form.t3.hasF8)
        {
            return form.t3.getF8();
        }
        return 0;
    }
    protected long getLucroSubsidiosExploracao(AnexoB form)
    {
        if (form.t3.hasF9)
        {
            return form.t3.getF9();
        }
        return 0;
    }
    protected long getLucroRestantesProveitos(AnexoB form)
    {
        if (form.t3.hasF10)
        {
            return form.t3.getF10();
        }
        return 0;
    }
    protected long getTotalProveitos(AnexoB form)
    {
        if (form.t3.hasF11)
        {
            return form.t3.getF11();
        }
        return 0;
    }
    protected long getTotalLucroTributavel(AnexoB form)
    {
        if (form.t3.hasF12)
        {
            return form.t3.getF12();
        }
        return 0;
    }
    /**
     * Produces the trailing block of FILLER_LENGTH characters that pads the record to its full
     * width.
     */
    protected String getFiller()
    {
        // Filler - fill the requested length in spaces
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    // setters
    protected void setTipoRegisto(String valueArg)
    {
        // Accepts only "61" or an empty value; nothing is stored, because the type code is fixed
        // and only needs validating.
        String value = valueArg;
        if ((value == null) || (value.length() == 0))
        {
            // empty field is accepted
            return;
        }
        // The comparison is exact, so any other content of the two-character field, such as "62",
        // rejects the whole record.
        if (!((value != null) && value.equals("61")))
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 61 diferente do que se tentou atribuir: " + value);
        }
        else
        {
            return;
        }
    }
    /**
     * Setter pattern shared by all twelve value fields: null means the field was blank, and
     * nothing is changed on the form, so whatever t3 held before stays as it was.
     */
    protected void setVendasProd(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            // Unsigned digits are tested first; only a value that fails that test is checked for a
            // sign, which gives a specific error for signed input such as "-100" and a generic one
            // for anything else.
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    // This form of the exception also names the record class and the field, unlike
                    // the two-argument form used for other invalid numbers.
                    throw new InvalidMessageException("vendasProd - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "vendasProd");
                }
                else
                {
                    throw new InvalidMessageException("vendasProd contém um número inválido:" + value);
                }
            }
            else
            {
                // A 12-character field holds at most 999,999,999,999, far below the long maximum
                // of about 9.2×10^18, so parsing cannot overflow here.
                long value2 = Long.parseLong(value);
                form.t3.setF1(value2, false);
            }
        }
    }
    /**
     * Same validation as setVendasProd, storing the result in F2.
     */
    protected void setPrestServicos(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("prestServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "prestServicos");
                }
                else
                {
                    throw new InvalidMessageException("prestServicos contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF2(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F3.
     */
    protected void setPrestServicosHotelaria(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("prestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "prestServicosHotelaria");
                }
                else
                {
                    throw new InvalidMessageException("prestServicosHotelaria contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF3(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F4.
     */
    protected void setSubsidiosExploracao(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "subsidiosExploracao");
                }
                else
                {
                    throw new InvalidMessageException("subsidiosExploracao contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF4(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F5.
     */
    protected void setRestantesProveitos(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("restantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "restantesProveitos");
                }
                else
                {
                    throw new InvalidMessageException("restantesProveitos contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF5(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F6.
     */
    protected void setLucroVendasMercadorias(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("lucroVendasMercadorias - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroVendasMercadorias");
                }
                else
                {
                    throw new InvalidMessageException("lucroVendasMercadorias contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF6(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F7.
     */
    protected void setLucroPrestServicos(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("lucroPrestServicos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroPrestServicos");
                }
                else
                {
                    throw new InvalidMessageException("lucroPrestServicos contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF7(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F8.
     */
    protected void setLucroPrestServicosHotelaria(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("lucroPrestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroPrestServicosHotelaria");
                }
                else
                {
                    throw new InvalidMessageException("lucroPrestServicosHotelaria contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF8(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F9.
     */
    protected void setLucroSubsidiosExploracao(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("lucroSubsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroSubsidiosExploracao");
                }
                else
                {
                    throw new InvalidMessageException("lucroSubsidiosExploracao contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF9(value2, false);
            }
        }
    }
    /**
     * Same validation, storing into F10.
     */
    protected void setLucroRestantesProveitos(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("lucroRestantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "lucroRestantesProveitos");
                }
                else
                {
                    throw new InvalidMessageException("lucroRestantesProveitos contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF10(value2, false);
            }
        }
    }
    /**
     * Same validation for a 14-character field; its largest value, 99,999,999,999,999, still fits
     * easily in a long. The result is stored in F11.
     */
    protected void setTotalProveitos(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("totalProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "totalProveitos");
                }
                else
                {
                    throw new InvalidMessageException("totalProveitos contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF11(value2, false);
            }
        }
    }
    /**
     * Same validation for the second 14-character total, storing into F12.
     */
    protected void setTotalLucroTributavel(String valueArg, AnexoB form)
    {
        String value = valueArg;
        if (value == null)
        {
            // empty field, left unset
        }
        else
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                {
                    throw new InvalidMessageException("totalLucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto61", "totalLucroTributavel");
                }
                else
                {
                    throw new InvalidMessageException("totalLucroTributavel contém um número inválido:" + value);
                }
            }
            else
            {
                long value2 = Long.parseLong(value);
                form.t3.setF12(value2, false);
            }
        }
    }

    // Read

    public void readFrom(VariableSizeReader reader, AnexoB form)
    {
        // Convenience overload that passes null as fileData.
        readFrom(reader, form, null);
    }
    /**
     * Parses one record from the reader's current position into form.t3. Each readString call
     * consumes its field's width, so the order of the reads must match the layout written by
     * writeTo. A value field that consists only of spaces leaves the matching t3 value untouched,
     * while any other content must be an unsigned number.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData)
    {
        // Set to the position, from 1 to 14, of the field about to be read, so the error message
        // names where parsing stopped; it stays 0 only if nothing has been attempted yet.
        int currentField=0;
        
        try
        {
            //tipoRegisto
            currentField=1;
            // Reads the type code; setTipoRegisto rejects anything other than "61" or an empty
            // value.
            String buffer=reader.readString(TIPOREGISTO_LENGTH);

            // An empty buffer is turned into null so that setTipoRegisto takes its accept-empty
            // path.
            if (!StringUtil.isEmpty(buffer))
            {
                this.setTipoRegisto(buffer);
            }
            else
            {
                this.setTipoRegisto(null);
            }

            //vendasProd
            currentField=2;
            buffer=reader.readString(VENDASPROD_LENGTH);
            // Blankness is an exact match with twelve spaces; a field such as "000000000000" is
            // not blank, is parsed as 0, and is stored, which sets the value rather than leaving
            // it absent.
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setVendasProd(null, form);
            }
            else
            {
                this.setVendasProd(buffer, form);
            }

            //prestServicos
            currentField=3;
            buffer=reader.readString(PRESTSERVICOS_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setPrestServicos(null, form);
            }
            else
            {
                this.setPrestServicos(buffer, form);
            }

            //prestServicosHotelaria
            currentField=4;
            buffer=reader.readString(PRESTSERVICOSHOTELARIA_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setPrestServicosHotelaria(null, form);
            }
            else
            {
                this.setPrestServicosHotelaria(buffer, form);
            }

            //subsidiosExploracao
            currentField=5;
            buffer=reader.readString(SUBSIDIOSEXPLORACAO_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setSubsidiosExploracao(null, form);
            }
            else
            {
                this.setSubsidiosExploracao(buffer, form);
            }

            //restantesProveitos
            currentField=6;
            buffer=reader.readString(RESTANTESPROVEITOS_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setRestantesProveitos(null, form);
            }
            else
            {
                this.setRestantesProveitos(buffer, form);
            }

            //lucroVendasMercadorias
            currentField=7;
            buffer=reader.readString(LUCROVENDASMERCADORIAS_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setLucroVendasMercadorias(null, form);
            }
            else
            {
                this.setLucroVendasMercadorias(buffer, form);
            }

            //lucroPrestServicos
            currentField=8;
            buffer=reader.readString(LUCROPRESTSERVICOS_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setLucroPrestServicos(null, form);
            }
            else
            {
                this.setLucroPrestServicos(buffer, form);
            }

            //lucroPrestServicosHotelaria
            currentField=9;
            buffer=reader.readString(LUCROPRESTSERVICOSHOTELARIA_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setLucroPrestServicosHotelaria(null, form);
            }
            else
            {
                this.setLucroPrestServicosHotelaria(buffer, form);
            }

            //lucroSubsidiosExploracao
            currentField=10;
            buffer=reader.readString(LUCROSUBSIDIOSEXPLORACAO_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setLucroSubsidiosExploracao(null, form);
            }
            else
            {
                this.setLucroSubsidiosExploracao(buffer, form);
            }

            //lucroRestantesProveitos
            currentField=11;
            buffer=reader.readString(LUCRORESTANTESPROVEITOS_LENGTH);
            if ((buffer == null) || buffer.equals("            "))
            {
                this.setLucroRestantesProveitos(null, form);
            }
            else
            {
                this.setLucroRestantesProveitos(buffer, form);
            }

            //totalProveitos
            currentField=12;
            buffer=reader.readString(TOTALPROVEITOS_LENGTH);
            // The totals compare against fourteen spaces to match their wider field.
            if ((buffer == null) || buffer.equals("              "))
            {
                this.setTotalProveitos(null, form);
            }
            else
            {
                this.setTotalProveitos(buffer, form);
            }

            //totalLucroTributavel
            currentField=13;
            buffer=reader.readString(TOTALLUCROTRIBUTAVEL_LENGTH);
            if ((buffer == null) || buffer.equals("              "))
            {
                this.setTotalLucroTributavel(null, form);
            }
            else
            {
                this.setTotalLucroTributavel(buffer, form);
            }

            //Filler
            currentField=14;
            // The filler is read only to move the reader past the end of the record; its content
            // is discarded and not checked.
            buffer=reader.readString(FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Some exceptions carry no message, so toString is used instead, which keeps the
            // exception class visible in the rethrown text.
            String msg = e.getMessage() != null ? e.getMessage()
                    : e.toString();
            // Every exception is wrapped here, including the InvalidMessageException thrown by the
            // setters. A bad value in the second field therefore surfaces as "Error parsing field
            // '2' in record 'IRCFileRegisto61' : ..." with the original exception kept as the
            // cause.
            throw new InvalidMessageException("Error parsing field '"
                    + currentField + "' in record 'IRCFileRegisto61' : "
                    + msg, e);
        }
    }

    // Write

    public void writeTo(VariableSizeWriter writer, AnexoB form)
    {
        // Convenience overload that passes null as fileData.
        writeTo(writer, form, null);
    }
    /**
     * Emits one complete record from form.t3 in the same field order and with the same widths that
     * readFrom expects. Each present value is written through writeNumeric, and each absent value
     * as a run of spaces that readFrom turns back into "left unset".
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData)
    {
        // Tracks the field being written so that a failure reports its position in the record.
        int currentField=0;
        try
        {
            //tipoRegisto
            currentField=1;

            // The type code is always written, whatever the form contains.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            //vendasProd
            currentField=2;
            // The has-flag, not the numeric value, decides between digits and blanks. A value of 0
            // with its flag set is written as a number, while an unset field is written as spaces.
            if (form.t3.hasF1)
            {
                // Math.abs keeps the written field unsigned, which is the only form the setters
                // accept on reading; a stored negative amount is written as its magnitude.
                writer.writeNumeric(Math.abs(getVendasProd(form)), VENDASPROD_LENGTH);
            }
            else
            {
                // Twelve spaces, the exact blank pattern that readFrom tests for on this field.
                writer.writeString("            ", VENDASPROD_LENGTH);
            }

            //prestServicos
            currentField=3;
            if (form.t3.hasF2)
            {
                writer.writeNumeric(Math.abs(getPrestServicos(form)), PRESTSERVICOS_LENGTH);
            }
            else
            {
                writer.writeString("            ", PRESTSERVICOS_LENGTH);
            }

            //prestServicosHotelaria
            currentField=4;
            if (form.t3.hasF3)
            {
                writer.writeNumeric(Math.abs(getPrestServicosHotelaria(form)), PRESTSERVICOSHOTELARIA_LENGTH);
            }
            else
            {
                writer.writeString("            ", PRESTSERVICOSHOTELARIA_LENGTH);
            }

            //subsidiosExploracao
            currentField=5;
            if (form.t3.hasF4)
            {
                writer.writeNumeric(Math.abs(getSubsidiosExploracao(form)), SUBSIDIOSEXPLORACAO_LENGTH);
            }
            else
            {
                writer.writeString("            ", SUBSIDIOSEXPLORACAO_LENGTH);
            }

            //restantesProveitos
            currentField=6;
            if (form.t3.hasF5)
            {
                writer.writeNumeric(Math.abs(getRestantesProveitos(form)), RESTANTESPROVEITOS_LENGTH);
            }
            else
            {
                writer.writeString("            ", RESTANTESPROVEITOS_LENGTH);
            }

            //lucroVendasMercadorias
            currentField=7;
            if (form.t3.hasF6)
            {
                writer.writeNumeric(Math.abs(getLucroVendasMercadorias(form)), LUCROVENDASMERCADORIAS_LENGTH);
            }
            else
            {
                writer.writeString("            ", LUCROVENDASMERCADORIAS_LENGTH);
            }

            //lucroPrestServicos
            currentField=8;
            if (form.t3.hasF7)
            {
                writer.writeNumeric(Math.abs(getLucroPrestServicos(form)), LUCROPRESTSERVICOS_LENGTH);
            }
            else
            {
                writer.writeString("            ", LUCROPRESTSERVICOS_LENGTH);
            }

            //lucroPrestServicosHotelaria
            currentField=9;
            if (form.t3.hasF8)
            {
                writer.writeNumeric(Math.abs(getLucroPrestServicosHotelaria(form)), LUCROPRESTSERVICOSHOTELARIA_LENGTH);
            }
            else
            {
                writer.writeString("            ", LUCROPRESTSERVICOSHOTELARIA_LENGTH);
            }

            //lucroSubsidiosExploracao
            currentField=10;
            if (form.t3.hasF9)
            {
                writer.writeNumeric(Math.abs(getLucroSubsidiosExploracao(form)), LUCROSUBSIDIOSEXPLORACAO_LENGTH);
            }
            else
            {
                writer.writeString("            ", LUCROSUBSIDIOSEXPLORACAO_LENGTH);
            }

            //lucroRestantesProveitos
            currentField=11;
            if (form.t3.hasF10)
            {
                writer.writeNumeric(Math.abs(getLucroRestantesProveitos(form)), LUCRORESTANTESPROVEITOS_LENGTH);
            }
            else
            {
                writer.writeString("            ", LUCRORESTANTESPROVEITOS_LENGTH);
            }

            //totalProveitos
            currentField=12;
            if (form.t3.hasF11)
            {
                // The totals use the wider 14-character width on both the numeric and the blank
                // path.
                writer.writeNumeric(Math.abs(getTotalProveitos(form)), TOTALPROVEITOS_LENGTH);
            }
            else
            {
                // Fourteen spaces, matching the blank test that readFrom applies to the totals.
                writer.writeString("              ", TOTALPROVEITOS_LENGTH);
            }

            //totalLucroTributavel
            currentField=13;
            if (form.t3.hasF12)
            {
                writer.writeNumeric(Math.abs(getTotalLucroTributavel(form)), TOTALLUCROTRIBUTAVEL_LENGTH);
            }
            else
            {
                writer.writeString("              ", TOTALLUCROTRIBUTAVEL_LENGTH);
            }

            //Filler
            currentField=14;
            // Pads the record to its full 171 characters so the next record starts at the position
            // readers expect.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch(Exception e)
        {
            // Unlike readFrom, the field position appears in brackets and the full toString of the
            // cause is used; the original exception is still attached as the cause.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
