/*
 * Maps record type 33 of a fixed-width file to and from the t6 and t6A parts of an AnexoR form.
 * readFrom takes the fields in a fixed order, with widths from the constants, and hands each raw
 * slice to a setter that checks it and stores it on the form. writeTo walks the same order and
 * uses the form's has-flags and the getters to emit each slice. The two share no state beyond the
 * form, but they must agree on order and widths: 2 + 1 + ten 12-character amounts + 11 filler =
 * 134 characters. The accessors are protected, so a subclass can override the handling of a single
 * field.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoR33
{

    /**
     * Widths below are listed in record order. Both readFrom and writeTo rely on them, so changing
     * one width shifts every later field of the record.
     */
    static final public int TIPOREGISTO_LENGTH = 2;

    static final public int LOCAL_LENGTH = 1;

    static final public int EFECTENTPAISESCOMUN_LENGTH = 12;

    static final public int EFECTENTPAISESTERC_LENGTH = 12;

    static final public int OURO_LENGTH = 12;

    static final public int AQIMOVEISRENISENCAO_LENGTH = 12;

    static final public int SUCATAS_LENGTH = 12;

    static final public int SERVCCIVIL_LENGTH = 12;

    static final public int OPNATURC_LENGTH = 12;

    static final public int OPNATURD_LENGTH = 12;

    /**
     * The sum of quadro 6A (F74) sits before the gas emissions field (F73) in the record, so
     * record order does not follow the form's field numbers.
     */
    static final public int SOMAQUADRO6A_LENGTH = 12;

    static final public int EMISSAOGASESESTUFA_LENGTH = 12;

    static final public int FILLER_LENGTH = 11;

    protected String getTipoRegisto()
    {
        return "33";
    }

    /**
     * Each getter returns the form value only when its has-flag is set, otherwise 0. writeTo tests
     * the same flag before calling, so this 0 fallback does not reach the output there.
     */
    protected byte getLocal(AnexoR form)
    {
        return form.t6.hasFLocal ? form.t6.getFLocal() : (byte)0;
    }

    protected long getEfectEntPaisesComun(AnexoR form)
    {
        return form.t6A.hasF65 ? form.t6A.getF65() : 0;
    }

    protected long getEfectEntPaisesTerc(AnexoR form)
    {
        return form.t6A.hasF66 ? form.t6A.getF66() : 0;
    }

    protected long getOuro(AnexoR form)
    {
        return form.t6A.hasF67 ? form.t6A.getF67() : 0;
    }

    protected long getAqImoveisRenIsencao(AnexoR form)
    {
        return form.t6A.hasF68 ? form.t6A.getF68() : 0;
    }

    protected long getSucatas(AnexoR form)
    {
        return form.t6A.hasF69 ? form.t6A.getF69() : 0;
    }

    protected long getServCCivil(AnexoR form)
    {
        return form.t6A.hasF70 ? form.t6A.getF70() : 0;
    }

    protected long getOpNaturC(AnexoR form)
    {
        return form.t6A.hasF71 ? form.t6A.getF71() : 0;
    }

    protected long getOpNaturD(AnexoR form)
    {
        return form.t6A.hasF72 ? form.t6A.getF72() : 0;
    }

    protected long getSomaQuadro6A(AnexoR form)
    {
        // Reads F74, not F73; see the record order note on the width constants.
        return form.t6A.hasF74 ? form.t6A.getF74() : 0;
    }

    protected long getEmissaoGasesEstufa(AnexoR form)
    {
        return form.t6A.hasF73 ? form.t6A.getF73() : 0;
    }

    protected String getFiller()
    {
        // Width 11 matches FILLER_LENGTH; readFrom skips this slice without looking at its
        // content.
        return StringUtil.padSpaces(null, 11);
    }

    protected void setTipoRegisto(String valueArg)
    {
        // A null or empty type is accepted silently, which is what readFrom sends for an empty
        // slice; any other value must be exactly 33 or the record is rejected.
        String value = valueArg;
        // if have a blank string
        if ((value == null) || (value.length() == 0))
        {
            // do nothing
            return;
        }
        // validates if the value received equals to the fixed expected one
        if (value == null || !value.equals("33"))
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 33 diferente do que se tentou atribuir: " + value);
        }

    }

    protected void setLocal(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        // The field is one character, so this substring test lets through 1, 2, 3 and the comma;
        // the numeric test below then rejects a comma.
        if ("1,2,3".indexOf(valueArg) == -1)
        {
            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
        }

        // The sign test only picks the error message: a signed number gets the signed-field
        // message, anything else the invalid-number one.
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "local");
            }
            else
            {
                throw new InvalidMessageException("local contém um número inválido:" + valueArg);
            }
        }

        // A single digit always fits in a byte, so parseByte cannot overflow here.
        byte value = Byte.parseByte(valueArg);
        form.t6.setFLocal(value, false);

    }

    protected void setEfectEntPaisesComun(String valueArg, AnexoR form)
    {
        // Null means the reader found a zero slice; the form is left as it was, and this call does
        // not set the F65 flag.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        // Amount fields are unsigned, so a value such as -500 is refused with its own message,
        // while 12a4 gets the generic invalid-number message.
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("efectEntPaisesComun - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "efectEntPaisesComun");
            }
            else
            {
                throw new InvalidMessageException("efectEntPaisesComun contém um número inválido:" + valueArg);
            }
        }

        // Twelve digits reach at most 999,999,999,999, well within a long, so parseLong cannot
        // overflow for a slice of this width.
        long value = Long.parseLong(valueArg);
        // Every setter in this record passes false as the second argument when storing.
        form.t6A.setF65(value, false);

    }

    protected void setEfectEntPaisesTerc(String valueArg, AnexoR form)
    {
        // Same null, sign and numeric rules as setEfectEntPaisesComun; the value lands in F66.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "efectEntPaisesTerc");
            }
            else
            {
                throw new InvalidMessageException("efectEntPaisesTerc contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6A.setF66(value, false);

    }

    protected void setOuro(String valueArg, AnexoR form)
    {
        // Same rules as the other amount setters; the value lands in F67.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("ouro - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "ouro");
            }
            else
            {
                throw new InvalidMessageException("ouro contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6A.setF67(value, false);

    }

    protected void setAqImoveisRenIsencao(String valueArg, AnexoR form)
    {
        // Same rules; the value lands in F68.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "aqImoveisRenIsencao");
            }
            else
            {
                throw new InvalidMessageException("aqImoveisRenIsencao contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6A.setF68(value, false);

    }

    protected void setSucatas(String valueArg, AnexoR form)
    {
        // Same rules; the value lands in F69.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("sucatas - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "sucatas");
            }
            else
            {
                throw new InvalidMessageException("sucatas contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6A.setF69(value, false);

    }

    protected void setServCCivil(String valueArg, AnexoR form)
    {
        // Same rules; the value lands in F70.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("servCCivil - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "servCCivil");
            }
            else
            {
                throw new InvalidMessageException("servCCivil contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6A.setF70(value, false);

    }

    protected void setOpNaturC(String valueArg, AnexoR form)
    {
        // Same rules; the value lands in F71.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("opNaturC - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "opNaturC");
            }
            else
            {
                throw new InvalidMessageException("opNaturC contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t6A.setF71(value, false);

    }

    protected void setOpNaturD(String valueArg, AnexoR form)
    {
        // Same rules; the value lands in F72.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("opNaturD - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "opNaturD");
            }
            else
            {
                throw new InvalidMessageException("opNaturD contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        form.t6A.setF72(value, false);

    }

    protected void setSomaQuadro6A(String valueArg, AnexoR form)
    {
        // Same rules; the value lands in F74, even though it is the eleventh field of the record.
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("somaQuadro6A - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "somaQuadro6A");
            }
            else
            {
                throw new InvalidMessageException("somaQuadro6A contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        // The sum is stored as given; nothing here checks it against the other t6A amounts.
        form.t6A.setF74(value, false);

    }

    protected void setEmissaoGasesEstufa(String valueArg, AnexoR form)
    {
        if (valueArg == null)
        {
            // Do Nothing
            return;
        }

        // Unlike the other amount setters, this one also returns on a blank slice such as twelve
        // spaces, so an unfilled gas field leaves F73 untouched instead of going to the numeric
        // test.
        if (StringUtils.isBlank(valueArg))
        {
            // blank field: nothing to set
            return;
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33", "emissaoGasesEstufa");
            }
            else
            {
                throw new InvalidMessageException("emissaoGasesEstufa contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);

        form.t6A.setF73(value, false);

    }

    public void readFrom(VariableSizeReader reader, AnexoR form)
    {
        // Delegates with a null map, so callers without file-level data can use the shorter form.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
    {
        // Counts fields from 1 so a failure can be reported by position. It is incremented before
        // each read, so an error in the ouro slice reports field 5 and one in the filler reports
        // field 13.
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type slice becomes null, which setTipoRegisto accepts without a check.
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }
            currentField++;
            buffer = reader.readString(LOCAL_LENGTH);
            // A slice that NumberUtil.isZero reports as zero is passed on as null, so the setter
            // leaves the form alone. A zero amount in the file therefore never sets a has-flag on
            // read.
            if (!NumberUtil.isZero(buffer))
            {
                setLocal(buffer, form);
            }
            else
            {
                setLocal(null, form);
            }
            currentField++;
            buffer = reader.readString(EFECTENTPAISESCOMUN_LENGTH);
            // Each amount follows the same pattern: read its width, route zero to null, otherwise
            // validate and store.
            if (!NumberUtil.isZero(buffer))
            {
                setEfectEntPaisesComun(buffer, form);
            }
            else
            {
                setEfectEntPaisesComun(null, form);
            }
            currentField++;
            buffer = reader.readString(EFECTENTPAISESTERC_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setEfectEntPaisesTerc(buffer, form);
            }
            else
            {
                setEfectEntPaisesTerc(null, form);
            }
            currentField++;
            buffer = reader.readString(OURO_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setOuro(buffer, form);
            }
            else
            {
                setOuro(null, form);
            }
            currentField++;
            buffer = reader.readString(AQIMOVEISRENISENCAO_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setAqImoveisRenIsencao(buffer, form);
            }
            else
            {
                setAqImoveisRenIsencao(null, form);
            }
            currentField++;
            buffer = reader.readString(SUCATAS_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setSucatas(buffer, form);
            }
            else
            {
                setSucatas(null, form);
            }
            currentField++;
            buffer = reader.readString(SERVCCIVIL_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setServCCivil(buffer, form);
            }
            else
            {
                setServCCivil(null, form);
            }
            currentField++;
            buffer = reader.readString(OPNATURC_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setOpNaturC(buffer, form);
            }
            else
            {
                setOpNaturC(null, form);
            }
            currentField++;
            buffer = reader.readString(OPNATURD_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setOpNaturD(buffer, form);
            }
            else
            {
                setOpNaturD(null, form);
            }
            currentField++;
            buffer = reader.readString(SOMAQUADRO6A_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setSomaQuadro6A(buffer, form);
            }
            else
            {
                setSomaQuadro6A(null, form);
            }
            currentField++;
            // The gas emissions slice is read after the sum slice, matching the order writeTo
            // uses.
            buffer = reader.readString(EMISSAOGASESESTUFA_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setEmissaoGasesEstufa(buffer, form);
            }
            else
            {
                setEmissaoGasesEstufa(null, form);
            }
            currentField++;
            // The filler is read only to move past the record's last 11 characters; its content is
            // discarded.
            reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Some exceptions carry no message, so toString is used to keep at least the exception
            // class in the report.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure is wrapped again with the field position and record name, including an
            // InvalidMessageException thrown by a setter and any error from the reader.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR33' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form)
    {
        // Delegates with a null map, mirroring the two-argument readFrom.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
    {
        // Same 1-based counting as readFrom, so positions in read and write errors refer to the
        // same field.
        int currentField = 0;
        try
        {
            currentField++;
            // The type is always written as 33, whatever the form holds.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // The has-flag decides between a number and an empty value. Math.abs drops any sign,
            // since the read side refuses signed input in these fields.
            if (form.t6.hasFLocal)
                writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            else
                writer.writeNumeric("", LOCAL_LENGTH);
            currentField++;
            // An absent amount is written as an empty string rather than 0, so it stays apart from
            // a stored zero in the form.
            if (form.t6A.hasF65)
                writer.writeNumeric(Math.abs(getEfectEntPaisesComun(form)), EFECTENTPAISESCOMUN_LENGTH);
            else
                writer.writeNumeric("", EFECTENTPAISESCOMUN_LENGTH);
            currentField++;
            if (form.t6A.hasF66)
                writer.writeNumeric(Math.abs(getEfectEntPaisesTerc(form)), EFECTENTPAISESTERC_LENGTH);
            else
                writer.writeNumeric("", EFECTENTPAISESTERC_LENGTH);
            currentField++;
            if (form.t6A.hasF67)
                writer.writeNumeric(Math.abs(getOuro(form)), OURO_LENGTH);
            else
                writer.writeNumeric("", OURO_LENGTH);
            currentField++;
            if (form.t6A.hasF68)
                writer.writeNumeric(Math.abs(getAqImoveisRenIsencao(form)), AQIMOVEISRENISENCAO_LENGTH);
            else
                writer.writeNumeric("", AQIMOVEISRENISENCAO_LENGTH);
            currentField++;
            if (form.t6A.hasF69)
                writer.writeNumeric(Math.abs(getSucatas(form)), SUCATAS_LENGTH);
            else
                writer.writeNumeric("", SUCATAS_LENGTH);
            currentField++;
            if (form.t6A.hasF70)
                writer.writeNumeric(Math.abs(getServCCivil(form)), SERVCCIVIL_LENGTH);
            else
                writer.writeNumeric("", SERVCCIVIL_LENGTH);
            currentField++;
            if (form.t6A.hasF71)
                writer.writeNumeric(Math.abs(getOpNaturC(form)), OPNATURC_LENGTH);
            else
                writer.writeNumeric("", OPNATURC_LENGTH);
            currentField++;
            if (form.t6A.hasF72)
                writer.writeNumeric(Math.abs(getOpNaturD(form)), OPNATURD_LENGTH);
            else
                writer.writeNumeric("", OPNATURD_LENGTH);
            currentField++;
            // F74 is written before F73, mirroring the read order.
            if (form.t6A.hasF74)
                writer.writeNumeric(Math.abs(getSomaQuadro6A(form)), SOMAQUADRO6A_LENGTH);
            else
                writer.writeNumeric("", SOMAQUADRO6A_LENGTH);
            currentField++;
            if (form.t6A.hasF73)
                writer.writeNumeric(Math.abs(getEmissaoGasesEstufa(form)), EMISSAOGASESESTUFA_LENGTH);
            else
                writer.writeNumeric("", EMISSAOGASESESTUFA_LENGTH);
            currentField++;
            // The filler comes from getFiller, so a subclass overriding it changes what is written
            // here.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this message always uses the cause's toString and does not name the
            // record.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
