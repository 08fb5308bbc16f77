/*
 * Converts one fixed-width J02 record of 172 characters (3+7+9+4+12+2+12+1+122) to and from the
 * line at position index in form.t4.l1 of an AnexoJ. readFrom reads the fields in order and hands
 * each one to a setter, which validates it and stores it in that line, creating the line if the
 * list is too short. The record's line number goes into a separate fileData map rather than the
 * form. writeTo goes the other way, taking each value through the same line's flags and getters
 * and writing it at its fixed width. In both directions a failure is rethrown as
 * InvalidMessageException carrying the number of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.prirotia.taxClient.v2004.da.data.anexoJ.Table_4;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance is bound to one position in the table's line list, and every form accessor below
 * reads or writes only that position.
 */
public class DAFileRegistoJ02V04
{
    //tipoRegisto Length
    public static final int TIPOREGISTO_LENGTH = 3;

    // numLinha Length
    public static final int NUMLINHA_LENGTH = 7;

    // nif Length
    public static final int NIF_LENGTH = 9;

    // ano Length
    public static final int ANO_LENGTH = 4;

    // impRetidas Length
    public static final int IMPRETIDAS_LENGTH = 12;

    // tipoRendimento Length
    public static final int TIPORENDIMENTO_LENGTH = 2;

    // totalRendimentos Length
    public static final int TOTALRENDIMENTOS_LENGTH = 12;

    // codAlteracao Length
    public static final int CODALTERACAO_LENGTH = 1;

    // filler Length
    public static final int FILLER_LENGTH = 122;
    
    /**
     * Zero-based position in form.t4.l1, fixed at construction.
     */
    private int index;
    
    public DAFileRegistoJ02V04(int index){
    	this.index = index;
    }

    protected String getTipoRegisto()
    {
        return "J02";
    }

    protected int getNumLinha(Map fileData)
    {
        // The map holds the raw text that setNumLinha stored, so "0000012" parses to 12; an absent
        // key yields 0, and non-digit text makes Integer.parseInt throw.
        if (fileData.get("numLinha") == null)
        {
            return 0;
        }
        else
        {
            return Integer.parseInt((String)fileData.get("numLinha"));
        }

    }

    protected long getNif(AnexoJ form)
    {
    	// Returns 0 when hasF1 is clear, so an unset NIF and a zero NIF look alike here; writeTo
    	// therefore tests the flag itself before calling this.
    	if(((Table_4.Line_1) form.t4.l1.get(index)).hasF1)
    		return ((Table_4.Line_1) form.t4.l1.get(index)).getF1();
    	else
    		return 0;
    }

    protected short getAno(AnexoJ form)
    {
    	if(((Table_4.Line_1) form.t4.l1.get(index)).hasF2)
    		return ((Table_4.Line_1) form.t4.l1.get(index)).getF2();
    	else
    		return 0;
    }

    protected long getImpRetidas(AnexoJ form)
    {
    	if(((Table_4.Line_1) form.t4.l1.get(index)).hasF3)
    		return ((Table_4.Line_1) form.t4.l1.get(index)).getF3();
    	else
    		return 0;
    }

    protected String getTipoRendimento(AnexoJ form)
    {
    	// Unlike the numeric fields, absence of this field is marked by a null f4 rather than by a
    	// flag.
    	if(((Table_4.Line_1) form.t4.l1.get(index)).f4 != null)
    		return ((Table_4.Line_1) form.t4.l1.get(index)).getF4();
    	else
    		return null;
    }

    protected long getTotalRendimentos(AnexoJ form)
    {
    	if(((Table_4.Line_1) form.t4.l1.get(index)).hasF5)
        	return ((Table_4.Line_1) form.t4.l1.get(index)).getF5();
    	else
    		return 0;
    }

    protected String getCodAlteracao(AnexoJ form)
    {
    	// The line stores this code as a byte, and Translator turns it back into text for the
    	// record.
    	if(((Table_4.Line_1) form.t4.l1.get(index)).hasF6)
    		return Translator.codAltByte2String(((Table_4.Line_1) form.t4.l1.get(index)).getF6());
    	else
    		return null;
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        // Null or empty input is accepted because readFrom passes null for a blank type field;
        // otherwise only the exact text J02 passes, and "J01", for example, throws.
        if ((value == null) || (value.length() == 0))
            return;
        if ((value != null) && (value.equals("J02")))
            return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
    }

    protected void setNumLinha(String valueArg, Map fileData)
    {
        if (valueArg == null)
        {
            return;
        }
        else
        {
        	// The null check is reached only for a non-null value. The two-argument readFrom
        	// always supplies a fresh map, so it never trips this.
        	if ( fileData == null )
        	{
        		throw new RuntimeException("fileData is null!!");
        	}
        	
            fileData.put("numLinha", valueArg);
        }
    }

    protected void setNif(String valueArg, AnexoJ form)
    {
    	// Adds a line only when the list is shorter than index+1, so whichever setter runs first
    	// creates the line and the later ones reuse it. This happens even when the value is null,
    	// so a blank field still leaves a line in place.
    	if(form.t4.l1.size() < (index + 1))
    		form.t4.l1.add(index, new Table_4.Line_1());
        if (valueArg != null)
        {
            // Text that fails isNumeric is refused. isSignedNumeric only chooses which message is
            // thrown, and in the signed case the record and field names are passed separately.
            if (StringUtil.isNumeric(valueArg))
            {
                // Nine digits fit easily in a long.
                long value = Long.parseLong(valueArg);
                ((Table_4.Line_1) form.t4.l1.get(index)).setF1(value);
            }
            else
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V04", "nif" );
                else
                    throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setAno(String valueArg, AnexoJ form)
    {
    	if(form.t4.l1.size() < (index + 1))
    		form.t4.l1.add(index, new Table_4.Line_1());
        if (valueArg != null)
        {
            if (StringUtil.isNumeric(valueArg))
            {
                // Four digits at most reach 9999, which is within short's 32767 limit, so
                // parseShort cannot overflow here.
                short value = Short.parseShort(valueArg);
                ((Table_4.Line_1) form.t4.l1.get(index)).setF2(value);
            }
            else
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V04", "ano" );
                else
                    throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setImpRetidas(String valueArg, AnexoJ form)
    {
    	if(form.t4.l1.size() < (index + 1))
    		form.t4.l1.add(index, new Table_4.Line_1());
        if (valueArg != null)
        {
            if (StringUtil.isNumeric(valueArg))
            {
                // Twelve digits can reach 999,999,999,999, which is beyond int, so a long is
                // required.
                long value = Long.parseLong(valueArg);
                ((Table_4.Line_1) form.t4.l1.get(index)).setF3(value);
            }
            else
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V04", "impRetidas" );
                else
                    throw new InvalidMessageException("impRetidas contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setTipoRendimento(String valueArg, AnexoJ form)
    {
        String value = valueArg;

        if ((value == null) || (value.length() == 0))
            return;
        // Substring test against the comma-separated list: a two-character value like "A " or "EA"
        // matches its entry, and values containing a comma are refused so no fragment spanning a
        // comma matches; the stored value is trimmed, so "A " becomes "A".
        if (value.indexOf(',') == -1 && "A ,B ,C ,E ,EA,EE,F ,G ,H ,R ,S ,A1,B1,E1,F1,AA".indexOf(value) != -1)
        {
        	// The line is created only after the code passes the check, so an empty or rejected
        	// value leaves the list unchanged, unlike the numeric setters.
        	if(form.t4.l1.size() < (index + 1))
        		form.t4.l1.add(index, new Table_4.Line_1());
            if (valueArg != null)
            	((Table_4.Line_1) form.t4.l1.get(index)).setF4(value.trim());
            return;
        }
        throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis (A ,B ,C ,E ,EA,EE,F ,G ,H ,R ,S ,A1,B1,E1,F1,AA):" + value);
    }

    protected void setTotalRendimentos(String valueArg, AnexoJ form)
    {
    	if(form.t4.l1.size() < (index + 1))
    		form.t4.l1.add(index, new Table_4.Line_1());
        if (valueArg != null)
        {
            if (StringUtil.isNumeric(valueArg))
            {
                long value = Long.parseLong(valueArg);
                ((Table_4.Line_1) form.t4.l1.get(index)).setF5(value);
            }
            else
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoJ02V04", "totalRendimentos" );
                else
                    throw new InvalidMessageException("totalRendimentos contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setCodAlteracao(String valueArg, AnexoJ form)
    {
        String value = valueArg;

        if ((value == null) || (value.length() == 0))
            return;
        // Same substring test, here against " ,0,1,3". "0", "1", "3" or a single space match, and
        // a space is trimmed to empty before Translator converts it; "2" is not found and throws.
        if (value.indexOf(',') == -1 && " ,0,1,3".indexOf(value) != -1)
        {
        	if(form.t4.l1.size() < (index + 1))
        		form.t4.l1.add(index, new Table_4.Line_1());
            if (valueArg != null)
            	((Table_4.Line_1) form.t4.l1.get(index)).setF6(Translator.codAltString2Byte(value.trim()));
            return;
        }
        throw new InvalidMessageException("codAlteracao contém um valor diferente dos possíveis ( ,0,1,3):" + value);
    }

    public void readFrom(VariableSizeReader reader, AnexoJ form)
    {
        // The map created here is not returned, so the line number that was read is discarded.
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, AnexoJ form, Map fileData)
    {
        // Counts the field being processed, from 1 to 9; a failure while parsing the year reports
        // field '4'.
        int currentField = 0;
        try
        {
            currentField++;
            String buffer = reader.readString(3);
            // Text fields go through StringUtil.isEmpty, and an empty buffer reaches the setter as
            // null.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = reader.readString(7);
            if (!StringUtil.isEmpty(buffer))
                setNumLinha(buffer, fileData);
            else
                setNumLinha(null, fileData);

            currentField++;
            buffer = reader.readString(9);
            // Numeric fields go through NumberUtil.isZero, and a zero-valued buffer is passed as
            // null. For "000000000" the line is created but setF1 is never called.
            if (!NumberUtil.isZero(buffer))
                setNif(buffer, form);
            else
                setNif(null, form);

            currentField++;
            buffer = reader.readString(4);
            if (!NumberUtil.isZero(buffer))
                setAno(buffer, form);
            else
                setAno(null, form);

            currentField++;
            buffer = reader.readString(12);
            if (!NumberUtil.isZero(buffer))
                setImpRetidas(buffer, form);
            else
                setImpRetidas(null, form);

            currentField++;
            buffer = reader.readString(2);
            if (!StringUtil.isEmpty(buffer))
                setTipoRendimento(buffer, form);
            else
                setTipoRendimento(null, form);

            currentField++;
            buffer = reader.readString(12);
            if (!NumberUtil.isZero(buffer))
                setTotalRendimentos(buffer, form);
            else
                setTotalRendimentos(null, form);

            currentField++;
            buffer = reader.readString(1);
            if (!StringUtil.isEmpty(buffer))
                setCodAlteracao(buffer, form);
            else
                setCodAlteracao(null, form);

            currentField++;
            // Reading the filler moves the reader past the last 122 characters; their content is
            // neither checked nor stored.
            buffer = reader.readString(122);
        }
        catch (Exception e)
        {
            // Falls back to toString when the exception carries no message, so the text after the
            // colon is never "null".
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoJ02V04' : " + msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoJ form)
    {
        // form.t4.l1 must already hold a line at index, because every field after the first two
        // reads it.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoJ form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++;
            writer.writeString(getTipoRegisto(), 3);

            currentField++;
            // A null fileData, as passed by the two-argument writeTo, is written as an empty
            // line number.
            if ( fileData == null || fileData.get("numLinha") == null )
                writer.writeNumeric("", NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), 7);

            currentField++;
            // Presence is decided by hasF1, not by the value. Math.abs writes only the magnitude,
            // so a stored -5 would come out as 5; when the flag is clear, empty text is handed to
            // writeNumeric for the 9-character width.
            if(((Table_4.Line_1) form.t4.l1.get(index)).hasF1)
            	writer.writeNumeric(Math.abs(getNif(form)), 9);
            else
            	writer.writeNumeric("", 9);

            currentField++;
            if(((Table_4.Line_1) form.t4.l1.get(index)).hasF2)
            	writer.writeNumeric(Math.abs(getAno(form)), 4);
            else
            	writer.writeNumeric("", 4);

            currentField++;
            if(((Table_4.Line_1) form.t4.l1.get(index)).hasF3)
            	writer.writeNumeric(Math.abs(getImpRetidas(form)), 12);
            else
            	writer.writeNumeric("", 12);

            currentField++;
            // The trimmed value stored by setTipoRendimento, such as "A", is written into the
            // 2-character field.
            if(((Table_4.Line_1) form.t4.l1.get(index)).f4 != null)
            	writer.writeString(getTipoRendimento(form), 2);
            else
            	writer.writeString("", 2);

            currentField++;
            if(((Table_4.Line_1) form.t4.l1.get(index)).hasF5)
            	writer.writeNumeric(Math.abs(getTotalRendimentos(form)), 12);
            else
            	writer.writeNumeric("", 12);

            currentField++;
            // Written only when hasF6 is set; getCodAlteracao converts the stored byte back to
            // text first.
            if(((Table_4.Line_1) form.t4.l1.get(index)).hasF6)
            	writer.writeString(getCodAlteracao(form), 1);
            else
            	writer.writeString("", 1);

            currentField++;
            // Writes StringUtil.padSpaces output for the 122-character filler, which completes the
            // 172-character record.
            writer.writeString(getFiller(), 122);
        }
        catch (Exception e)
        {
            // Unlike readFrom, the message uses e.toString(), so it also names the exception
            // class.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
