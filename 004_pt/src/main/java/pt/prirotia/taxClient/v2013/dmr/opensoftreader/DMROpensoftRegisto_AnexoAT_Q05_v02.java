/*
 * Converts one line of table 5 of an AnexoAT form to and from a fixed-width text record of
 * thirteen fields, 131 characters in all. readFrom takes the fields off a VariableSizeReader in a
 * fixed order, normalises the leading sign of the signed fields, and turns all-zero or empty
 * fields into null. It then hands each value to a per-field setter, which checks it and stores it
 * in form.t5.l1 at the line index given to the constructor. writeTo walks the same fields in the
 * same order, reading the has-flags and getters and writing each signed value as a sign character
 * followed by its magnitude. Any failure in either direction is rethrown as an
 * InvalidMessageException that carries the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.dmr.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance is bound to one table line for its whole life, so one object per line is needed to
 * read or write several lines.
 */
public class DMROpensoftRegisto_AnexoAT_Q05_v02
{
    /**
     * Widths of the thirteen fields in record order; readFrom and writeTo use them in the same
     * sequence, so together they set the record length: 9+15+4+15+3+2+14+14+9+9+9+14+14 = 131.
     */
    public final static int NIF_LENGTH = 9;

    /**
     * Signed fields such as this one spend their first character on '+' or '-', which leaves 14
     * digits for the magnitude.
     */
    public final static int VALORESANTERIOR_LENGTH = 15;

    /**
     * Four digits, so at most 9999, which fits in the short that setAnos parses into.
     */
    public final static int ANOS_LENGTH = 4;

    public final static int RENDIMENTOANO_LENGTH = 15;

    /**
     * Codes are three characters wide and keep their trailing spaces as read, which the list match
     * in setTipoRendimento depends on.
     */
    public final static int TIPORENDIMENTO_LENGTH = 3;

    /**
     * Two characters, so one-letter codes arrive padded, as in "C ".
     */
    public final static int LOCALRENDIMENTO_LENGTH = 2;

    public final static int RETIRS_LENGTH = 14;

    public final static int CONTRIBOBRIGVAL_LENGTH = 14;

    public final static int CONTRIBOBRIGENT1_LENGTH = 9;

    public final static int CONTRIBOBRIGENT2_LENGTH = 9;

    public final static int CONTRIBOBRIGENT3_LENGTH = 9;

    public final static int QUOTSINDICAIS_LENGTH = 14;

    public final static int RETSOBRETAXA_LENGTH = 14;

    /** Index of the table 5 line this record maps to. */
    private int lineIndex;

    /** Creates a new instance. */
    public DMROpensoftRegisto_AnexoAT_Q05_v02(int lineIndexArg) {
        // Every getter and setter, and both writeTo overloads, address form.t5.l1 at this
        // position.
        lineIndex = lineIndexArg;
    }

    /**
     * The getters return 0 (or null for the two text fields) when the has-flag is off, so an
     * absent value and a stored zero look the same to callers; writeTo therefore tests the flags
     * itself before calling them.
     */
    protected long getNif(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF501) return form.t5.l1.get(lineIndex).getF501();
        else return 0L;
    }

    protected long getValoresAnterior(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF5021) return form.t5.l1.get(lineIndex).getF5021();
        else return 0L;
    }

    protected short getAnos(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF5022) return form.t5.l1.get(lineIndex).getF5022();
        else return 0;
    }

    protected long getRendimentoAno(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF503) return form.t5.l1.get(lineIndex).getF503();
        else return 0L;
    }

    /**
     * Absence is marked by a null field rather than a has-flag, so the result is null when nothing
     * was stored.
     */
    protected String getTipoRendimento(AnexoAT form)
    {

        {
            if (form.t5.l1.get(lineIndex).f504 != null) return form.t5.l1.get(lineIndex).getF504();
            else
                return null;
        }
    }

    protected String getLocalRendimento(AnexoAT form)
    {

        {
            if (form.t5.l1.get(lineIndex).f505 != null) return form.t5.l1.get(lineIndex).getF505();
            else
                return null;
        }
    }

    protected long getRetIRS(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF506) return form.t5.l1.get(lineIndex).getF506();
        else return 0L;
    }

    protected long getContribObrigVal(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF5071) return form.t5.l1.get(lineIndex).getF5071();
        else return 0L;
    }

    protected long getContribObrigEnt1(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF5072) return form.t5.l1.get(lineIndex).getF5072();
        else return 0L;
    }

    protected long getContribObrigEnt2(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF5073) return form.t5.l1.get(lineIndex).getF5073();
        else return 0L;
    }

    protected long getContribObrigEnt3(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF5074) return form.t5.l1.get(lineIndex).getF5074();
        else return 0L;
    }

    protected long getQuotSindicais(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF508) return form.t5.l1.get(lineIndex).getF508();
        else return 0L;
    }

    protected long getRetSobretaxa(AnexoAT form)
    {
        if (form.t5.l1.get(lineIndex).hasF509) return form.t5.l1.get(lineIndex).getF509();
        else return 0L;
    }

    /**
     * The numeric setters first add line lineIndex when the list is too short, and they do so even
     * for a null value, so reading an all-zero field still leaves an empty line in the table.
     */
    protected void setNif(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            // The field is unsigned, so plain digits are required; a value that passes only the
            // signed check gets its own message naming the field, which tells a stray sign apart
            // from other bad input.
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal",
                        "DMROpensoftRegisto_AnexoAT_Q05", "nif");
                else
                    throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
            }
            else
            {
                // Nine digits at most, well inside the long range.
                long intValue = Long.parseLong(value);
                ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF501(intValue, false);
            }
        }
    }

    /**
     * The signed setters accept the form that readFrom produces: a magnitude without sign, or a
     * '-' followed by digits, such as "-1234".
     */
    protected void setValoresAnterior(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException("valoresAnterior contém um número inválido:" + valueArg);
            }

            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');

            // Long.parseLong accepts a leading '-', so "-1234" becomes -1234 and "00000000001234"
            // becomes 1234.
            long intValue = Long.parseLong(value);
            ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF5021(intValue, false);
        }
    }

    /**
     * Same unsigned checks as setNif, but the result is stored as a short.
     */
    protected void setAnos(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("anos - Valor indicado com sinal em campo sem sinal",
                        "DMROpensoftRegisto_AnexoAT_Q05", "anos");
                else
                    throw new InvalidMessageException("anos contém um número inválido:" + valueArg);
            }
            else
            {
                // Short.parseShort is enough because the field holds at most four digits (9999 <
                // 32767).
                short intValue = Short.parseShort(value);
                ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF5022(intValue, false);
            }
        }
    }

    /**
     * Same signed handling as setValoresAnterior, with up to 14 digits after the sign.
     */
    protected void setRendimentoAno(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException("rendimentoAno contém um número inválido:" + valueArg);
            }

            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');

            long intValue = Long.parseLong(value);
            ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF503(intValue, false);
        }
    }

    /**
     * Unlike the numeric setters, this one adds the line only after a non-empty value passes
     * validation, so a null or empty value leaves the table untouched.
     */
    protected void setTipoRendimento(String valueArg, AnexoAT form)
    {
        String value = valueArg;

        if (value != null && value.length() != 0)
        {
            // The code must match one entry of this comma-separated list exactly, so it must keep
            // its padding to width 3. For example, "A  " and "A2 " match as read. The stored value is
            // trimmed afterwards.
            if (",A  ,A2 ,A3 ,A4 ,A5 ,A11,A12,A13,A14,A15,A16,A17,A18,A19,A20,A21,A22,A23,A24,A25,A26,A30,A31,A32,A33,"
                .indexOf("," + value + ",") == -1)
            {
                throw new InvalidMessageException(
                    "tipoRendimento contém um valor diferente dos possíveis (A  ,A2 ,A3 ,A4 ,A5 ,A11,A12,A13,A14,A15,A16,A17,A18,A19,A20,A21,A22,A23,A24,A25,A26,A30,A31,A32,A33):"
                        + value);
            }
            if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
            // The trimmed code is stored, so "A  " is kept as "A" while "A11" stays as it is.
            if (valueArg != null) ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF504(value.trim(), false);
        }
    }

    /**
     * Same pattern as setTipoRendimento: nothing happens for null or empty input, and the line is
     * added only after validation.
     */
    protected void setLocalRendimento(String valueArg, AnexoAT form)
    {
        String value = valueArg;

        if (value != null && value.length() != 0)
        {
            // The value must match with its padding, so a one-letter code read from the
            // two-character field, such as "C ", matches while a bare "C" would not.
            if (",C ,RA,RM,E ,".indexOf("," + value + ",") == -1)
            {
                throw new InvalidMessageException(
                    "localRendimento contém um valor diferente dos possíveis (C ,RA,RM,E ):" + value);
            }
            if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
            // Stored trimmed, so "E " is kept as "E".
            if (valueArg != null) ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF505(value.trim(), false);
        }
    }

    /**
     * Signed, with up to 13 digits after the sign; it follows the same steps as
     * setValoresAnterior.
     */
    protected void setRetIRS(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException("retIRS contém um número inválido:" + valueArg);
            }

            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');

            long intValue = Long.parseLong(value);
            ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF506(intValue, false);
        }
    }

    /**
     * Signed, with up to 13 digits after the sign; it follows the same steps as
     * setValoresAnterior.
     */
    protected void setContribObrigVal(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException("contribObrigVal contém um número inválido:" + valueArg);
            }

            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');

            long intValue = Long.parseLong(value);
            ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF5071(intValue, false);
        }
    }

    /**
     * Unsigned nine-digit field, checked exactly as in setNif: digits only, with a separate
     * message when a sign is present.
     */
    protected void setContribObrigEnt1(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException(
                        "contribObrigEnt1 - Valor indicado com sinal em campo sem sinal",
                        "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigEnt1");
                else
                    throw new InvalidMessageException("contribObrigEnt1 contém um número inválido:"
                        + valueArg);
            }
            else
            {
                long intValue = Long.parseLong(value);
                ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF5072(intValue, false);
            }
        }
    }

    /**
     * Same unsigned checks as setContribObrigEnt1, stored through setF5073.
     */
    protected void setContribObrigEnt2(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException(
                        "contribObrigEnt2 - Valor indicado com sinal em campo sem sinal",
                        "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigEnt2");
                else
                    throw new InvalidMessageException("contribObrigEnt2 contém um número inválido:"
                        + valueArg);
            }
            else
            {
                long intValue = Long.parseLong(value);
                ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF5073(intValue, false);
            }
        }
    }

    /**
     * Same unsigned checks as setContribObrigEnt1, stored through setF5074.
     */
    protected void setContribObrigEnt3(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException(
                        "contribObrigEnt3 - Valor indicado com sinal em campo sem sinal",
                        "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigEnt3");
                else
                    throw new InvalidMessageException("contribObrigEnt3 contém um número inválido:"
                        + valueArg);
            }
            else
            {
                long intValue = Long.parseLong(value);
                ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF5074(intValue, false);
            }
        }
    }

    /**
     * Signed, with up to 13 digits after the sign; it follows the same steps as
     * setValoresAnterior.
     */
    protected void setQuotSindicais(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException("quotSindicais contém um número inválido:" + valueArg);
            }

            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');

            long intValue = Long.parseLong(value);
            ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF508(intValue, false);
        }
    }

    /**
     * Signed, with up to 13 digits after the sign; it follows the same steps as
     * setValoresAnterior.
     */
    protected void setRetSobretaxa(String valueArg, AnexoAT form)
    {
        if (form.t5.l1.size() < lineIndex + 1) form.t5.l1.add(lineIndex, new Table_5.Line_1());
        String value = valueArg;

        if (value != null)
        {
            if (!StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException("retSobretaxa contém um número inválido:" + valueArg);
            }

            if (value.indexOf('-') != -1) value = StringUtil.trimLeft(value, '0');

            long intValue = Long.parseLong(value);
            ((Table_5.Line_1)form.t5.l1.get(lineIndex)).setF509(intValue, false);
        }
    }

    /**
     * Overload that passes a null file-data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form)
    {
        this.readFrom(reader, form, null);
    }

    /**
     * Reads the fields strictly in declaration order, and each readString call takes the next
     * slice of the record, so skipping or reordering a read shifts every later field.
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData)
    {
        // This is the 1-based number of the field being read, reported when anything in the try
        // block fails; for example, an unknown tipoRendimento code is reported as field 5.
        int currentField = 0;
        try
        {
            String buffer = "";
            currentField++;
            buffer = reader.readString(NIF_LENGTH);

            // When the buffer passes NumberUtil.isZero, null goes to the setter, so the value
            // stays unset rather than being stored as 0, although the line is still created.
            if (!NumberUtil.isZero(buffer))
                setNif(buffer, form);
            else
                setNif(null, form);
            currentField++;
            buffer = reader.readString(VALORESANTERIOR_LENGTH);

            // Signed fields must start with '+' or '-'
            if (buffer != null)
            {
                // The sign is handled first: a '+' is dropped, so "+00000000001234" becomes
                // "00000000001234"; a '-' is kept and the zeros after it are removed, so
                // "-00000000001234" becomes "-1234"; any other first character is rejected because
                // the field is signed.
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = "-"
                        + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "valoresAnterior - Valor indicado sem sinal em campo com sinal!",
                        "DMROpensoftRegisto_AnexoAT_Q05", "valoresAnterior");
                }
            }
            // The zero test runs on the text after the sign step, so "+00000000000000" leaves the
            // value unset.
            if (!NumberUtil.isZero(buffer))
                setValoresAnterior(buffer, form);
            else
                setValoresAnterior(null, form);
            currentField++;
            buffer = reader.readString(ANOS_LENGTH);

            // Unsigned field, so there is no sign step; the raw four characters go straight to the
            // zero test.
            if (!NumberUtil.isZero(buffer))
                setAnos(buffer, form);
            else
                setAnos(null, form);
            currentField++;
            buffer = reader.readString(RENDIMENTOANO_LENGTH);

            // Same sign handling as valoresAnterior, with 14 digits after the sign.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = "-"
                        + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "rendimentoAno - Valor indicado sem sinal em campo com sinal!",
                        "DMROpensoftRegisto_AnexoAT_Q05", "rendimentoAno");
                }
            }
            if (!NumberUtil.isZero(buffer))
                setRendimentoAno(buffer, form);
            else
                setRendimentoAno(null, form);
            currentField++;
            buffer = reader.readString(TIPORENDIMENTO_LENGTH);

            // Text fields use an emptiness test instead of the zero test, and the buffer goes to
            // the setter with its padding, because the setter's list of codes expects the padded
            // form.
            if (!StringUtil.isEmpty(buffer))
                setTipoRendimento(buffer, form);
            else
                setTipoRendimento(null, form);
            currentField++;
            buffer = reader.readString(LOCALRENDIMENTO_LENGTH);

            // Same treatment as tipoRendimento: the padded two-character buffer goes to the
            // setter, and an empty one becomes null.
            if (!StringUtil.isEmpty(buffer))
                setLocalRendimento(buffer, form);
            else
                setLocalRendimento(null, form);
            currentField++;
            buffer = reader.readString(RETIRS_LENGTH);

            // Same sign handling as valoresAnterior, with 13 digits after the sign.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = "-"
                        + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "retIRS - Valor indicado sem sinal em campo com sinal!",
                        "DMROpensoftRegisto_AnexoAT_Q05", "retIRS");
                }
            }
            if (!NumberUtil.isZero(buffer))
                setRetIRS(buffer, form);
            else
                setRetIRS(null, form);
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGVAL_LENGTH);

            // Same sign handling as valoresAnterior, with 13 digits after the sign.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = "-"
                        + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "contribObrigVal - Valor indicado sem sinal em campo com sinal!",
                        "DMROpensoftRegisto_AnexoAT_Q05", "contribObrigVal");
                }
            }
            if (!NumberUtil.isZero(buffer))
                setContribObrigVal(buffer, form);
            else
                setContribObrigVal(null, form);
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGENT1_LENGTH);

            // The three entity fields are unsigned nine-digit values, read the same way as the
            // first field.
            if (!NumberUtil.isZero(buffer))
                setContribObrigEnt1(buffer, form);
            else
                setContribObrigEnt1(null, form);
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGENT2_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setContribObrigEnt2(buffer, form);
            else
                setContribObrigEnt2(null, form);
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGENT3_LENGTH);

            if (!NumberUtil.isZero(buffer))
                setContribObrigEnt3(buffer, form);
            else
                setContribObrigEnt3(null, form);
            currentField++;
            buffer = reader.readString(QUOTSINDICAIS_LENGTH);

            // Same sign handling as valoresAnterior, with 13 digits after the sign.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = "-"
                        + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "quotSindicais - Valor indicado sem sinal em campo com sinal!",
                        "DMROpensoftRegisto_AnexoAT_Q05", "quotSindicais");
                }
            }
            if (!NumberUtil.isZero(buffer))
                setQuotSindicais(buffer, form);
            else
                setQuotSindicais(null, form);
            currentField++;
            buffer = reader.readString(RETSOBRETAXA_LENGTH);

            // Last field; after it the reader has taken 131 characters for this record.
            if (buffer != null)
            {
                if (buffer.charAt(0) == '+')
                {
                    buffer = buffer.substring(1, buffer.length());
                }
                else if (buffer.charAt(0) == '-')
                {
                    buffer = "-"
                        + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
                }
                else
                {
                    throw new InvalidMessageException(
                        "retSobretaxa - Valor indicado sem sinal em campo com sinal!",
                        "DMROpensoftRegisto_AnexoAT_Q05", "retSobretaxa");
                }
            }
            if (!NumberUtil.isZero(buffer))
                setRetSobretaxa(buffer, form);
            else
                setRetSobretaxa(null, form);

        }
        catch (Exception e)
        {
            // Falls back to toString when the exception has no message, so the wrapped text always
            // carries some description.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the InvalidMessageExceptions thrown by the setters and the
            // sign checks, is wrapped again with the field number, and the original is kept as the
            // cause.
            throw new InvalidMessageException("Error parsing field '" + currentField
                + "' in record 'DMROpensoftRegisto_AnexoAT_Q05' : " + msg, e);
        }
    }

    /**
     * Overload that passes a null file-data map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form)
    {
        this.writeTo(writer, form, null);
    }

    /**
     * Writes the thirteen fields in the same order and widths that readFrom reads, so a record
     * written here can be read back. It reads form.t5.l1 at lineIndex directly, so that line must
     * already exist.
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData)
    {
        // 1-based field counter, shown in brackets in the error message if writing fails.
        int currentField = 0;
        try
        {
            currentField++;
            // Unsigned fields write the magnitude when the flag is set and an empty numeric field
            // of full width when it is not.
            if (form.t5.l1.get(lineIndex).hasF501)
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            else
                writer.writeNumeric("", NIF_LENGTH);
            currentField++;
            // Signed fields: one sign character followed by the absolute value
            if (form.t5.l1.get(lineIndex).hasF5021)
            {
                // Zero counts as positive: a stored -1234 is written as '-' and then 1234 in the
                // remaining 14 positions, while 0 is written as '+' and then 0.
                if ((getValoresAnterior(form)) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                // Math.abs is used because the sign has already been written as its own character.
                writer.writeNumeric(Math.abs(getValoresAnterior(form)),
                    VALORESANTERIOR_LENGTH - 1);
            }
            else
            {
                // An unset signed field still begins with '+', which readFrom requires of every
                // signed field.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", VALORESANTERIOR_LENGTH - 1);
            }
            currentField++;
            if (form.t5.l1.get(lineIndex).hasF5022)
                writer.writeNumeric(Math.abs(getAnos(form)), ANOS_LENGTH);
            else
                writer.writeNumeric("", ANOS_LENGTH);
            currentField++;
            // Signed, 15 wide: a sign, then 14 positions for the magnitude.
            if (form.t5.l1.get(lineIndex).hasF503)
            {
                if ((getRendimentoAno(form)) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getRendimentoAno(form)),
                    RENDIMENTOANO_LENGTH - 1);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENDIMENTOANO_LENGTH - 1);
            }
            currentField++;
            // The codes were stored trimmed; writeString is given the three-character width again
            // here.
            if (form.t5.l1.get(lineIndex).f504 != null)
                writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            else
                writer.writeString("", TIPORENDIMENTO_LENGTH);
            currentField++;
            // Two-character width, as in LOCALRENDIMENTO_LENGTH.
            if (form.t5.l1.get(lineIndex).f505 != null)
                writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
            else
                writer.writeString("", LOCALRENDIMENTO_LENGTH);
            currentField++;
            // The same sign-then-magnitude layout, with 13 positions after the sign.
            if (form.t5.l1.get(lineIndex).hasF506)
            {
                if ((getRetIRS(form)) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getRetIRS(form)), RETIRS_LENGTH - 1);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RETIRS_LENGTH - 1);
            }
            currentField++;
            // The same sign-then-magnitude layout, with 13 positions after the sign.
            if (form.t5.l1.get(lineIndex).hasF5071)
            {
                if ((getContribObrigVal(form)) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getContribObrigVal(form)),
                    CONTRIBOBRIGVAL_LENGTH - 1);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", CONTRIBOBRIGVAL_LENGTH - 1);
            }
            currentField++;
            // Unsigned nine-digit fields, written like the first field.
            if (form.t5.l1.get(lineIndex).hasF5072)
                writer.writeNumeric(Math.abs(getContribObrigEnt1(form)),
                    CONTRIBOBRIGENT1_LENGTH);
            else
                writer.writeNumeric("", CONTRIBOBRIGENT1_LENGTH);
            currentField++;
            if (form.t5.l1.get(lineIndex).hasF5073)
                writer.writeNumeric(Math.abs(getContribObrigEnt2(form)),
                    CONTRIBOBRIGENT2_LENGTH);
            else
                writer.writeNumeric("", CONTRIBOBRIGENT2_LENGTH);
            currentField++;
            if (form.t5.l1.get(lineIndex).hasF5074)
                writer.writeNumeric(Math.abs(getContribObrigEnt3(form)),
                    CONTRIBOBRIGENT3_LENGTH);
            else
                writer.writeNumeric("", CONTRIBOBRIGENT3_LENGTH);
            currentField++;
            // The same sign-then-magnitude layout, with 13 positions after the sign.
            if (form.t5.l1.get(lineIndex).hasF508)
            {
                if ((getQuotSindicais(form)) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getQuotSindicais(form)),
                    QUOTSINDICAIS_LENGTH - 1);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", QUOTSINDICAIS_LENGTH - 1);
            }
            currentField++;
            // Last field; the signed layout again, bringing the record to 131 characters.
            if (form.t5.l1.get(lineIndex).hasF509)
            {
                if ((getRetSobretaxa(form)) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getRetSobretaxa(form)),
                    RETSOBRETAXA_LENGTH - 1);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RETSOBRETAXA_LENGTH - 1);
            }

        }
        catch (Exception e)
        {
            // Unlike readFrom, this message always uses toString and puts the field number in
            // brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField
                + "]: " + e.toString(), e);
        }
    }
}
