/*
 * Reads and writes one fixed-width H10 record, mapping its numeric field to F128 of the Line_G1 at
 * one position in table 3 of an AnexoH. The index given to the constructor picks that line.
 * readFrom walks the four fields in file order and hands each to a setter that validates it.
 * writeTo emits the same fields in the same order from the getters. The line number is not kept in
 * the form: it travels through a caller-supplied map under the key "numLinha", which readFrom
 * fills and writeTo reads back.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.prirotia.taxClient.v2004.da.data.anexoH.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH10V05
{
    /**
     * Field widths in file order; they sum to 3 + 3 + 3 + 163 = 172 characters per record, and
     * readFrom and writeTo must both follow this order.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 3;
    public static final int TERRITORIOSOPERACOESPRIV_LENGTH = 3;
    public static final int FILLER_LENGTH = 163;

    /**
     * Position in t3.lG1 of the Line_G1 that this record reads into and writes from.
     */
    private int index;

    public DAFileRegistoH10V05(int index)
    {
        this.index = index;
    }

    protected String getTipoRegisto()
    {
        return "H10";
    }

    /**
     * Parses the text stored by setNumLinha, so a stored "007" gives 7; the map must not be null,
     * which writeTo checks before calling.
     */
    protected short getNumLinha(Map fileData)
    {
        if (fileData.get("numLinha") == null)
            return 0;

        else
            return Short.parseShort((String) fileData.get("numLinha"));
    }

    /**
     * Yields 0 when F128 is unset, so a caller that must tell unset from zero checks hasF128
     * itself, as writeTo does.
     */
    protected short getTerritoriosOperacoesPriv(AnexoH form)
    {
        if (((Table_3.Line_G1) form.t3.lG1.get(index)).hasF128)
            return ((Table_3.Line_G1) form.t3.lG1.get(index)).getF128();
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
            if ((value == null || !value.equals("H10")))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "H10" + " diferente do que se tentou atribuir: " + value);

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


    protected void setTerritoriosOperacoesPriv(String valueArg, AnexoH form)
    {
        String value = (String) valueArg;
        // The line is created before the null check, so even a zero or blank field leaves a line
        // at index; with 2 lines present, index 2 appends a third while index 1 reuses the
        // existing one.
        if (form.t3.lG1.size() < index + 1)
            form.t3.lG1.add(index, new pt.prirotia.taxClient.v2004.da.data.anexoH.Table_3.Line_G1());
        //Se nulo não há nada a fazer
        if (value != null)
        {
            //Excepção se não for numérico
            if (!StringUtil.isNumeric(value))
            {
                //Excepção diferente se o número tiver sinal
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("territoriosOperacoesPriv - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH10V05", "territoriosOperacoesPriv");
                //Número inválido
                else
                    throw new InvalidMessageException("territoriosOperacoesPriv contém um número inválido:" + value);
            }
            // The field has at most three digits, so the value (up to 999) always fits in a short.
            short valueObj = Short.parseShort((String) value);
            ((Table_3.Line_G1) form.t3.lG1.get(index)).setF128(valueObj);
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

            buffer = (String)reader.readString(TERRITORIOSOPERACOESPRIV_LENGTH);
            // A field that NumberUtil.isZero reports as zero is passed on as null, leaving F128
            // unset rather than set to 0.
            if (!NumberUtil.isZero(buffer))
                setTerritoriosOperacoesPriv(buffer, form);
            else
                setTerritoriosOperacoesPriv(null, form);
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
            // Every failure, including the setters' own InvalidMessageException, is rewrapped with
            // the field number; a bad third field, for example, is reported as field '3'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "DAFileRegistoH10V05" + "' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoH form)
    {
        writeTo(writer,form,null);
    }

    /**
     * A null fileData writes a blank line number; the line at index must already exist, or this
     * throws and is reported as a construction error.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData)
    {

        int currentField = 0;

        try
        {
            currentField++;

            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;

            // getNumLinha is reached only with a non-null map that holds a value, because it would
            // fail on a null map.
            if (fileData == null || fileData.get("numLinha")== null)
                writer.writeNumeric("",NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);

            currentField++;

            // hasF128, not the getter's 0, decides between a number and an empty field, so an
            // unset value stays blank; Math.abs drops any sign, so a stored -5 is written as 5.
            if (((Table_3.Line_G1) form.t3.lG1.get(index)).hasF128)
                writer.writeNumeric(Math.abs(getTerritoriosOperacoesPriv(form)), TERRITORIOSOPERACOESPRIV_LENGTH);
            else
                writer.writeNumeric("", TERRITORIOSOPERACOESPRIV_LENGTH);

            currentField++;

            writer.writeString(getFiller(), FILLER_LENGTH);

        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
