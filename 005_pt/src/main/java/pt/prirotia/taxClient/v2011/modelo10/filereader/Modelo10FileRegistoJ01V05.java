/*
 * Reads and writes a fixed-width "J01" record of fifteen fields: a three-character type, a
 * nine-character nif, a four-character exercicio and twelve 13-character amounts, 172 characters
 * in all. readFrom consumes the fields in record order and hands each one to a setter that accepts
 * only unsigned digits. Most values land in a Rosto form through t2, t3 and t4, while J03 and J14
 * are kept as raw text in a fileData map. writeTo emits the same fields in the same order, taking
 * each from the form when its has-flag is set or from fileData. The field order in both methods
 * must therefore stay in step with each other and with the width constants.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ01V05
{
    /**
     * All twelve amounts are 13 wide and are declared in the order the record lays them out, with
     * J14 placed between J04 and J05.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int EXERCICIO_LENGTH = 4;
    public static final int J01_LENGTH = 13;
    public static final int J02_LENGTH = 13;
    public static final int J03_LENGTH = 13;
    public static final int J04_LENGTH = 13;
    public static final int J14_LENGTH = 13;
    public static final int J05_LENGTH = 13;
    public static final int J06_LENGTH = 13;
    public static final int J07_LENGTH = 13;
    public static final int J08_LENGTH = 13;
    public static final int J09_LENGTH = 13;
    public static final int J11_LENGTH = 13;
    public static final int J12_LENGTH = 13;

    protected String getTipoRegisto()
    {
        return "J01";
    }

    /**
     * Each form-backed getter returns the stored value only when its has-flag is set and 0
     * otherwise; writeTo tests the same flag first, so this 0 is not written for an unset field.
     */
    protected long getNif(Rosto form)
    {
        return form.t2.hasF2 ? form.t2.getF2() : 0;
    }

    protected short getExercicio(Rosto form)
    {
        return form.t3.hasF3 ? form.t3.getF3() : 0;
    }

    protected long getJ01(Rosto form)
    {
        return form.t4.hasF401 ? form.t4.getF401() : 0;
    }

    protected long getJ02(Rosto form)
    {
        return form.t4.hasF402 ? form.t4.getF402() : 0;
    }

    /**
     * A missing "dummyJ03" entry gives 0. A map filled by readFrom holds only text that passed
     * StringUtil.isNumeric in setJ03, and that text is parsed here on each write.
     */
    protected long getJ03(Map fileData)
    {
        return fileData.get("dummyJ03") == null ? 0 : Long.parseLong((String)fileData.get("dummyJ03"));
    }

    protected long getJ04(Rosto form)
    {
        return form.t4.hasF403 ? form.t4.getF403() : 0;
    }

    /**
     * Same lookup and parse as getJ03, but for the "valorJ14" key.
     */
    protected long getJ14(Map fileData)
    {
        return fileData.get("valorJ14") == null ? 0 : Long.parseLong((String)fileData.get("valorJ14"));
    }

    protected long getJ05(Rosto form)
    {
        return form.t4.hasF404 ? form.t4.getF404() : 0;
    }

    protected long getJ06(Rosto form)
    {
        return form.t4.hasF405 ? form.t4.getF405() : 0;
    }

    protected long getJ07(Rosto form)
    {
        return form.t4.hasF406 ? form.t4.getF406() : 0;
    }

    protected long getJ08(Rosto form)
    {
        return form.t4.hasF407 ? form.t4.getF407() : 0;
    }

    protected long getJ09(Rosto form)
    {
        return form.t4.hasF408 ? form.t4.getF408() : 0;
    }

    protected long getJ11(Rosto form)
    {
        return form.t4.hasF410 ? form.t4.getF410() : 0;
    }

    protected long getJ12(Rosto form)
    {
        return form.t4.hasF411 ? form.t4.getF411() : 0;
    }

    /**
     * Blank is tolerated, and any other value must be exactly "J01", so a "999" trailer line fed
     * to this reader throws here.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        if ((value != null) && (value.length() != 0))
        {
            if (!(value != null && value.equals("J01")))
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = J01" + " diferente do que se tentou atribuir: " +
                    value);
            }
        }
    }

    /**
     * Every form-backed setter follows this pattern. Null means readFrom saw a zero field, and the
     * form is left untouched. Unsigned digits are parsed and stored. A signed number gets its own
     * message naming the record and field, and anything else is reported as an invalid number. For
     * example, "123456789" is stored in t2 as 123456789.
     */
    protected void setNif(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "nif");
            }
            else
            {
                throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
            }

            // Reached only after a successful parse, so a rejected value never overwrites what the
            // form already holds.
            form.t2.setF2(value, false);
        }
    }

    protected void setExercicio(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            short value = 0;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                // The four-character field read by readFrom gives at most 9999, which fits within
                // a short's limit of 32767.
                value = Short.parseShort(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal",
                    "Modelo10FileRegistoJ01V05", "exercicio");
            }
            else
            {
                throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
            }

            form.t3.setF3(value, false);
        }
    }

    /**
     * J01 and J02 map straight onto F401 and F402 of t4.
     */
    protected void setJ01(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J01");
            }
            else
            {
                throw new InvalidMessageException("j01 contém um número inválido:" + valueArg);
            }

            form.t4.setF401(value, false);
        }
    }

    protected void setJ02(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J02");
            }
            else
            {
                throw new InvalidMessageException("j02 contém um número inválido:" + valueArg);
            }

            form.t4.setF402(value, false);
        }
    }

    /**
     * Raw text goes into fileData unparsed, once checked to be digits. A map is required only
     * when a value is present, and a missing map throws.
     */
    protected void setJ03(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        // Only unsigned digits pass, and there is no separate signed-number message here, so "-5"
        // is reported as an invalid number.
        if (!StringUtil.isNumeric(valueArg))
        {
            throw new InvalidMessageException("j03 contém um número inválido:" + valueArg);
        }

        // The text is kept as read, leading zeros included; getJ03 turns it into a long only when
        // writing.
        fileData.put("dummyJ03", valueArg);
    }

    /**
     * From here the J number and the t4 field number differ: J04 is stored in F403, and J05
     * through J09 go to F404 through F408.
     */
    protected void setJ04(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J04");
            }
            else
            {
                throw new InvalidMessageException("j04 contém um número inválido:" + valueArg);
            }

            form.t4.setF403(value, false);
        }
    }

    /**
     * Mirrors setJ03 with the "valorJ14" key. readFrom sends any non-empty J14 text here, zeros
     * included, so a zero-filled field is kept and later written back as 0 rather than as the
     * empty value.
     */
    protected void setJ14(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }

        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            throw new InvalidMessageException("j14 contém um número inválido:" + valueArg);
        }

        fileData.put("valorJ14", valueArg);
    }

    protected void setJ05(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J05");
            }
            else
            {
                throw new InvalidMessageException("j05 contém um número inválido:" + valueArg);
            }

            form.t4.setF404(value, false);
        }
    }

    protected void setJ06(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J06");
            }
            else
            {
                throw new InvalidMessageException("j06 contém um número inválido:" + valueArg);
            }

            form.t4.setF405(value, false);
        }
    }

    protected void setJ07(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J07");
            }
            else
            {
                throw new InvalidMessageException("j07 contém um número inválido:" + valueArg);
            }

            form.t4.setF406(value, false);
        }
    }

    protected void setJ08(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J08");
            }
            else
            {
                throw new InvalidMessageException("j08 contém um número inválido:" + valueArg);
            }

            form.t4.setF407(value, false);
        }
    }

    protected void setJ09(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J09");
            }
            else
            {
                throw new InvalidMessageException("j09 contém um número inválido:" + valueArg);
            }

            form.t4.setF408(value, false);
        }
    }

    /**
     * J11 is stored in F410, and J12 below in F411.
     */
    protected void setJ11(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J11");
            }
            else
            {
                throw new InvalidMessageException("j11 contém um número inválido:" + valueArg);
            }

            form.t4.setF410(value, false);
        }
    }

    protected void setJ12(String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            long value = 0L;

            if (StringUtil.isNumeric(valueArg)) // unsigned
            {
                value = Long.parseLong(valueArg);
            }
            else if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ01V05",
                    "J12");
            }
            else
            {
                throw new InvalidMessageException("j12 contém um número inválido:" + valueArg);
            }

            form.t4.setF411(value, false);
        }
    }

    /**
     * Passes an empty fileData map of its own, so J03 and J14 are checked but not kept.
     */
    public void readFrom(VariableSizeReader reader, Rosto form)
    {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads the fields strictly in record order. A form-backed field that NumberUtil.isZero
     * reports as zero is passed on as null and changes nothing in the form. J03 and J14 are tested
     * with StringUtil.isEmpty instead, so they are kept whenever they are not blank.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
    {
        // Runs from 1 for tipoRegisto to 15 for j12 in record order (4 is j01, 8 is j14) and is
        // reported in the error message.
        int currentField = 0;

        try
        {
            // field: tipoRegisto
            currentField++;

            String buffer = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }

            // field: nif
            currentField++;
            buffer = reader.readString(NIF_LENGTH);

            // A zero nif is treated as absent: setNif(null) writes nothing to the form.
            if (!NumberUtil.isZero(buffer))
            {
                setNif(buffer, form);
            }
            else
            {
                setNif(null, form);
            }

            // field: exercicio
            currentField++;
            buffer = reader.readString(EXERCICIO_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setExercicio(buffer, form);
            }
            else
            {
                setExercicio(null, form);
            }

            // field: j01
            currentField++;
            buffer = reader.readString(J01_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ01(buffer, form);
            }
            else
            {
                setJ01(null, form);
            }

            // field: j02
            currentField++;
            buffer = reader.readString(J02_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ02(buffer, form);
            }
            else
            {
                setJ02(null, form);
            }

            // field: j03
            currentField++;
            buffer = reader.readString(J03_LENGTH);

            // Uses isEmpty rather than isZero, so zero-filled J03 text is still stored in
            // fileData.
            if (!StringUtil.isEmpty(buffer))
            {
                setJ03(buffer, fileData);
            }
            else
            {
                setJ03(null, fileData);
            }

            // field: j04
            currentField++;
            buffer = reader.readString(J04_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ04(buffer, form);
            }
            else
            {
                setJ04(null, form);
            }

            // field: j14
            currentField++;
            buffer = reader.readString(J14_LENGTH);

            if (!StringUtil.isEmpty(buffer))
            {
                setJ14(buffer, fileData);
            }
            else
            {
                setJ14(null, fileData);
            }

            // field: j05
            currentField++;
            buffer = reader.readString(J05_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ05(buffer, form);
            }
            else
            {
                setJ05(null, form);
            }

            // field: j06
            currentField++;
            buffer = reader.readString(J06_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ06(buffer, form);
            }
            else
            {
                setJ06(null, form);
            }

            // field: j07
            currentField++;
            buffer = reader.readString(J07_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ07(buffer, form);
            }
            else
            {
                setJ07(null, form);
            }

            // field: j08
            currentField++;
            buffer = reader.readString(J08_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ08(buffer, form);
            }
            else
            {
                setJ08(null, form);
            }

            // field: j09
            currentField++;
            buffer = reader.readString(J09_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ09(buffer, form);
            }
            else
            {
                setJ09(null, form);
            }

            // field: j11
            currentField++;
            buffer = reader.readString(J11_LENGTH);

            if (!NumberUtil.isZero(buffer))
            {
                setJ11(buffer, form);
            }
            else
            {
                setJ11(null, form);
            }

            // field: j12
            currentField++;
            buffer = reader.readString(J12_LENGTH);

            // This is the last field, and no filler follows; the record ends with the twelfth
            // amount.
            if (!NumberUtil.isZero(buffer))
            {
                setJ12(buffer, form);
            }
            else
            {
                setJ12(null, form);
            }
        }
        catch (Exception e)
        {
            // Falls back to toString when the exception carries no message, so the wrapped text is
            // never "null".
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Wraps failures from the reader and from the setters alike. For example, a nif of
            // "12345678A" is rejected by setNif and reported as field '2'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ01V05' : " +
                msg, e);
        }
    }

    /**
     * Uses a fresh empty map, so J03 and J14 are written with the empty value.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form)
    {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads them. An unflagged form
     * field, or a missing fileData key, is written by passing an empty string to writeNumeric
     * instead of a number.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
    {
        int currentField = 0;

        try
        {
            // field: tipoRegisto
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // field: nif
            currentField++;

            // Presence follows the has-flag, not the value, so a flagged zero is written as 0
            // while an unflagged nif gets the empty value.
            if (form.t2.hasF2)
            {
                // The absolute value is written, so a stored -5 comes out as 5 in the
                // nine-character field.
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            }
            else
            {
                writer.writeNumeric("", NIF_LENGTH);
            }

            // field: exercicio
            currentField++;

            if (form.t3.hasF3)
            {
                // Math.abs on the short widens it to int before writing.
                writer.writeNumeric(Math.abs(getExercicio(form)), EXERCICIO_LENGTH);
            }
            else
            {
                writer.writeNumeric("", EXERCICIO_LENGTH);
            }

            // field: j01
            currentField++;

            if (form.t4.hasF401)
            {
                writer.writeNumeric(Math.abs(getJ01(form)), J01_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J01_LENGTH);
            }

            // field: j02
            currentField++;

            if (form.t4.hasF402)
            {
                writer.writeNumeric(Math.abs(getJ02(form)), J02_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J02_LENGTH);
            }

            // field: j03
            currentField++;

            // Presence is judged by the map key rather than by a form flag, and the stored text is
            // reparsed by getJ03.
            if (fileData.get("dummyJ03") == null)
            {
                writer.writeNumeric("", J03_LENGTH);
            }
            else
            {
                writer.writeNumeric(Math.abs(getJ03(fileData)), J03_LENGTH);
            }

            // field: j04
            currentField++;

            if (form.t4.hasF403)
            {
                writer.writeNumeric(Math.abs(getJ04(form)), J04_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J04_LENGTH);
            }

            // field: j14
            currentField++;

            if (fileData.get("valorJ14") == null)
            {
                writer.writeNumeric("", J14_LENGTH);
            }
            else
            {
                // Non-digit text under "valorJ14" makes getJ14 throw NumberFormatException, which
                // the catch below reports as field 8.
                writer.writeNumeric(Math.abs(getJ14(fileData)), J14_LENGTH);
            }

            // field: j05
            currentField++;

            if (form.t4.hasF404)
            {
                writer.writeNumeric(Math.abs(getJ05(form)), J05_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J05_LENGTH);
            }

            // field: j06
            currentField++;

            if (form.t4.hasF405)
            {
                writer.writeNumeric(Math.abs(getJ06(form)), J06_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J06_LENGTH);
            }

            // field: j07
            currentField++;

            if (form.t4.hasF406)
            {
                writer.writeNumeric(Math.abs(getJ07(form)), J07_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J07_LENGTH);
            }

            // field: j08
            currentField++;

            if (form.t4.hasF407)
            {
                writer.writeNumeric(Math.abs(getJ08(form)), J08_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J08_LENGTH);
            }

            // field: j09
            currentField++;

            if (form.t4.hasF408)
            {
                writer.writeNumeric(Math.abs(getJ09(form)), J09_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J09_LENGTH);
            }

            // field: j11
            currentField++;

            if (form.t4.hasF410)
            {
                // J11 is written from F410, matching where setJ11 stored it.
                writer.writeNumeric(Math.abs(getJ11(form)), J11_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J11_LENGTH);
            }

            // field: j12
            currentField++;

            if (form.t4.hasF411)
            {
                writer.writeNumeric(Math.abs(getJ12(form)), J12_LENGTH);
            }
            else
            {
                writer.writeNumeric("", J12_LENGTH);
            }
        }
        catch (Exception e)
        {
            // Unlike readFrom, this message uses the cause's toString and a bracketed field
            // number, for example "[8]" for j14.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
