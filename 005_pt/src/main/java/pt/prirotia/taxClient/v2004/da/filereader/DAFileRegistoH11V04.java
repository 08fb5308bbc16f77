/*
 * Reads and writes one fixed-width H11 record whose pais, natureza, valor and imposto fields map
 * to F133, F147, F161 and F176 of the Line_G2 at one position in table 4 of an AnexoH. readFrom
 * consumes the seven fields in file order and hands each to a setter that validates it and, if
 * needed, creates the line at index. writeTo emits the same fields in the same order from the
 * getters, leaving a field blank when its value is unset. Natureza is kept in the form as text and
 * converted through Translator in both directions. The line number travels only through the
 * caller's map under the key "numLinha".
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.prirotia.taxClient.v2004.da.data.anexoH.Table_4;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH11V04
{
    /**
     * Widths in file order: 3 + 4 + 3 + 2 + 13 + 13 + 134 = 172 characters, the same record length
     * as H10 but with a four-digit line number and a shorter filler.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 4;
    public static final int PAIS_LENGTH = 3;
    public static final int NATUREZA_LENGTH = 2;
    public static final int VALOR_LENGTH = 13;
    public static final int IMPOSTO_LENGTH = 13;
    public static final int FILLER_LENGTH = 134;

    /**
     * Position in t4.lG2 of the Line_G2 that this record reads into and writes from.
     */
    private int index;

    public DAFileRegistoH11V04(int index)
    {
        this.index = index;
    }

    protected String getTipoRegisto()
    {
        return "H11";
    }

    /**
     * The line number has up to four digits (at most 9999), which fits in a short; the map must
     * not be null, and writeTo checks this before calling.
     */
    protected short getNumLinha(Map fileData)
    {
        if (fileData.get("numLinha") == null)
            return 0;

        else
            return Short.parseShort((String) fileData.get("numLinha"));
    }

    /**
     * Returns 0 for an unset F133; writeTo checks hasF133 itself so that an unset pais is written
     * blank rather than as zero.
     */
    protected short getPais(AnexoH form)
    {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF133)
            return ((Table_4.Line_G2) form.t4.lG2.get(index)).getF133();
        else
            return 0;

    }

    /**
     * Natureza is present when F147 is non-null, as there is no has-flag for it;
     * Translator.natureza2Byte turns the stored text back into the numeric code that setNatureza
     * parsed.
     */
    protected byte getNatureza(AnexoH form)
    {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).f147 != null)
            return Translator.natureza2Byte(((Table_4.Line_G2) form.t4.lG2.get(index)).getF147());
        else
            return 0;

    }

    /**
     * Returns 0 when F161 is unset; writeTo tests hasF161 separately so that unset and zero can be
     * told apart.
     */
    protected long getValor(AnexoH form)
    {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF161)
            return ((Table_4.Line_G2) form.t4.lG2.get(index)).getF161();
        else
            return 0;

    }

    /**
     * Returns 0 when F176 is unset; writeTo tests hasF176 separately so that unset and zero can be
     * told apart.
     */
    protected long getImposto(AnexoH form)
    {
        if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF176)
            return ((Table_4.Line_G2) form.t4.lG2.get(index)).getF176();
        else
            return 0;

    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null , FILLER_LENGTH);
    }


    /**
     * Null or empty input is accepted so a blank type field passes; any other text must be exactly
     * the fixed type.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = (String) valueArg;
        //Se nulo não há nada a fazer
        if (value != null && value.length() != 0)
            if ((value == null || !value.equals("H11")))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "H11" + " diferente do que se tentou atribuir: " + value);

    }


    /**
     * Stores the raw text rather than a number, so a non-numeric line number only fails later,
     * when getNumLinha parses it.
     */
    protected void setNumLinha(String valueArg, Map fileData)
    {
        String value = (String) valueArg;
        //Se nulo não há nada a fazer
        if (value != null)
        {
            if (fileData == null){
                throw new RuntimeException("fileData is null!!");
            }
            fileData.put("numLinha", valueArg);
        }
    }


    protected void setPais(String valueArg, AnexoH form)
    {
        String value = (String) valueArg;
        // setPais is the first setter readFrom calls, so it usually creates the line at index; the
        // later setters find it there and reuse it. With 3 lines present, index 3 appends a
        // fourth.
        if (form.t4.lG2.size() < index + 1)
            form.t4.lG2.add(index, new pt.prirotia.taxClient.v2004.da.data.anexoH.Table_4.Line_G2());
        //Se nulo não há nada a fazer
        if (value != null)
        {
            //Excepção se não for numérico
            if (!StringUtil.isNumeric(value))
            {
                //Excepção diferente se o número tiver sinal
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("pais - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH11V04", "pais");
                //Número inválido
                else
                    throw new InvalidMessageException("pais contém um número inválido:" + value);
            }
            // Three digits at most, so pais (up to 999) fits in a short.
            short valueObj = Short.parseShort((String) value);
            ((Table_4.Line_G2) form.t4.lG2.get(index)).setF133(valueObj);
        }

    }

    protected void setNatureza(String valueArg, AnexoH form)
    {
        String value = (String) valueArg;
        if (form.t4.lG2.size() < index + 1)
            form.t4.lG2.add(index, new pt.prirotia.taxClient.v2004.da.data.anexoH.Table_4.Line_G2());
        //Se nulo não há nada a fazer
        if (value != null)
        {
            // The list check is a substring search over the comma-separated codes, so "12" is not
            // found and fails here, while a value such as "1," is found inside "01,02" and is only
            // rejected by the numeric check below.
            if ("00,01,02,03,04,05,06,07,08,09,10,11".indexOf(value) == -1)
                throw new InvalidMessageException("natureza contém um valor diferente dos possíveis (00,01,02,03,04,05,06,07,08,09,10,11):" + value);

            //Excepção se não for numérico
            if (!StringUtil.isNumeric(value))
            {
                //Excepção diferente se o número tiver sinal
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("natureza - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH11V04", "natureza");
                //Número inválido
                else
                    throw new InvalidMessageException("natureza contém um número inválido:" + value);
            }
            // Two digits fit in a byte; the form stores the text that Translator.natureza2String
            // returns for the code, not the code itself.
            byte valueObj = Byte.parseByte((String) value);
            ((Table_4.Line_G2) form.t4.lG2.get(index)).setF147(Translator.natureza2String(valueObj));
        }

    }



    protected void setValor(String valueArg, AnexoH form)
    {
        String value = (String) valueArg;
        if (form.t4.lG2.size() < index + 1)
            form.t4.lG2.add(index, new pt.prirotia.taxClient.v2004.da.data.anexoH.Table_4.Line_G2());
        //Se nulo não há nada a fazer
        if (value != null)
        {
            //Excepção se não for numérico
            if (!StringUtil.isNumeric(value))
            {
                //Excepção diferente se o número tiver sinal
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("valor - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH11V04", "valor");
                //Número inválido
                else
                    throw new InvalidMessageException("valor contém um número inválido:" + value);
            }
            // Thirteen digits (up to 9,999,999,999,999) fit well within a long.
            long valueObj = Long.parseLong((String) value);
            ((Table_4.Line_G2) form.t4.lG2.get(index)).setF161(valueObj);
        }

    }

    protected void setImposto(String valueArg, AnexoH form)
    {
        String value = (String) valueArg;
        if (form.t4.lG2.size() < index + 1)
            form.t4.lG2.add(index, new pt.prirotia.taxClient.v2004.da.data.anexoH.Table_4.Line_G2());
        //Se nulo não há nada a fazer
        if (value != null)
        {
            //Excepção se não for numérico
            if (!StringUtil.isNumeric(value))
            {
                //Excepção diferente se o número tiver sinal
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("imposto - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH11V04", "imposto");
                //Número inválido
                else
                    throw new InvalidMessageException("imposto contém um número inválido:" + value);
            }
            // Same thirteen-digit range as valor, parsed to a long.
            long valueObj = Long.parseLong((String) value);
            ((Table_4.Line_G2) form.t4.lG2.get(index)).setF176(valueObj);
        }

    }


    public void readFrom(VariableSizeReader reader, AnexoH form)
    {
        readFrom(reader,form,new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoH form,Map fileData)
    {

        String buffer;

        // 1-based number of the field being read; it is raised before each read so the error
        // message names the field that failed.
        int currentField = 0;

        try
        {
            currentField++;

            buffer = (String)reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            currentField++;

            buffer = (String)reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumLinha(buffer,fileData);
            else
                setNumLinha(null,fileData);
            currentField++;

            buffer = (String)reader.readString(PAIS_LENGTH);
            // A field that NumberUtil.isZero reports as zero reaches the setter as null, so the
            // line is still created but F133 stays unset.
            if (!NumberUtil.isZero(buffer))
                setPais(buffer, form);
            else
                setPais(null, form);
            currentField++;

            buffer = (String)reader.readString(NATUREZA_LENGTH);
            // The same zero-to-null rule applies to natureza, valor and imposto: a field read as
            // zero leaves its value unset in the form.
            if (!NumberUtil.isZero(buffer))
                setNatureza(buffer, form);
            else
                setNatureza(null, form);
            currentField++;

            buffer = (String)reader.readString(VALOR_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setValor(buffer, form);
            else
                setValor(null, form);
            currentField++;

            buffer = (String)reader.readString(IMPOSTO_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setImposto(buffer, form);
            else
                setImposto(null, form);
            currentField++;

            // The filler is read only to move the reader past the rest of the record.
            buffer = (String)reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            String msg = "";
            if (e.getMessage() != null)
                msg = e.getMessage();
            else
                msg = e.toString();
            // Any failure, including the setters' own InvalidMessageException, is rewrapped with
            // the field number; a bad natureza, for example, is reported as field '4'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "DAFileRegistoH11V04" + "' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form)
    {
        writeTo(writer,form,null);
    }

    /**
     * A null fileData writes a blank line number; the line at index must exist; any failure is
     * rethrown with the 1-based field number.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData)
    {

        int currentField = 0;

        try
        {
            currentField++;

            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;

            // getNumLinha is only reached with a non-null map that holds a value, because it would
            // fail on a null map.
            if (fileData == null || fileData.get("numLinha")== null)
                writer.writeNumeric("",NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);

            currentField++;

            // Math.abs drops any sign from the stored value, so a stored -5 is written as 5 in
            // this unsigned field; the same holds for the numeric fields below.
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF133)
                writer.writeNumeric(Math.abs(getPais(form)), PAIS_LENGTH);
            else
                writer.writeNumeric("", PAIS_LENGTH);

            currentField++;

            // Natureza has no has-flag, so a null F147 is what makes this field blank.
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).f147 != null)
                writer.writeNumeric(Math.abs(getNatureza(form)), NATUREZA_LENGTH);
            else
                writer.writeNumeric("", NATUREZA_LENGTH);

            currentField++;

            if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF161)
                writer.writeNumeric(Math.abs(getValor(form)), VALOR_LENGTH);
            else
                writer.writeNumeric("", VALOR_LENGTH);

            currentField++;

            // An unset imposto is written as an empty field rather than as zero, matching how a
            // zero field is read back as unset.
            if (((Table_4.Line_G2) form.t4.lG2.get(index)).hasF176)
                writer.writeNumeric(Math.abs(getImposto(form)), IMPOSTO_LENGTH);
            else
                writer.writeNumeric("", IMPOSTO_LENGTH);

            currentField++;

            // The filler pads the record out to its full 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);

        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
