/*
 * Reads and writes one fixed-width record of type "004": a three-character type code, sixteen
 * one-digit annex indicators (A to Q, with no K) and 153 filler characters, 172 characters in all.
 * readFrom takes each field from a VariableSizeReader in a fixed order and checks it through the
 * matching setter. Accepted digits are stored as strings in a caller-supplied map under keys
 * "anexoA" to "anexoQ". writeTo walks the same order, reads those entries back through the getters
 * and sends them to a VariableSizeWriter, so a map filled by readFrom can be passed straight to
 * writeTo. The class keeps no state of its own, so that map is the only data shared between calls.
 * Failures inside readFrom and writeTo are rethrown as InvalidMessageException carrying the
 * 1-based number of the field.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds only constants, so all record data travels through the map argument. Reusing one map
 * across several records keeps any key that a later record leaves blank.
 */
public class Modelo10FileRegisto004V07
{

    /**
     * Fixed record code. writeTo always emits this value, whatever readFrom saw, because
     * setTipoRegisto only checks its input and stores nothing.
     */
    protected String getTipoRegisto()
    {
        return "004";
    }

    /**
     * A missing key yields 0. Otherwise the stored value is cast to String and parsed as a byte,
     * so a non-String value fails the cast and a non-numeric string throws NumberFormatException.
     * The fifteen getters below repeat this with their own key. In writeTo the missing-key case is
     * handled before the getter is called, so the 0 default is seen only by other callers.
     */
    protected byte getAnexoA(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoA") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoA"));
    }

    protected byte getAnexoB(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoB") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoB"));
    }

    protected byte getAnexoC(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoC") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoC"));
    }

    protected byte getAnexoD(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoD") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoD"));
    }

    protected byte getAnexoE(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoE") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoE"));
    }

    protected byte getAnexoF(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoF") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoF"));
    }

    protected byte getAnexoG(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoG") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoG"));
    }

    protected byte getAnexoH(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoH") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoH"));
    }

    /**
     * Same pattern as getAnexoA. Its setter admits 0 to 3 here, not just 0 or 1, so a value read
     * back from a map filled by readFrom can be as large as 3.
     */
    protected byte getAnexoI(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoI") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoI"));
    }

    protected byte getAnexoJ(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoJ") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoJ"));
    }

    protected byte getAnexoL(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoL") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoL"));
    }

    /**
     * Same pattern as getAnexoA. Its setter limits stored digits to 0, 1 or 2.
     */
    protected byte getAnexoM(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoM") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoM"));
    }

    protected byte getAnexoN(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoN") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoN"));
    }

    protected byte getAnexoO(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoO") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoO"));
    }

    protected byte getAnexoP(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoP") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoP"));
    }

    /**
     * Last getter in record order. Like getAnexoM, its setter allows 0, 1 or 2.
     */
    protected byte getAnexoQ(Map fileEntryParamMap)
    {
        if(fileEntryParamMap.get("anexoQ") == null)
            return 0;
        else
            return Byte.parseByte((String)fileEntryParamMap.get("anexoQ"));
    }

    /**
     * Builds the trailing filler with StringUtil.padSpaces at width 153. This matches
     * FILLER_LENGTH and the width writeTo passes to writeString.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 153);
    }

    /**
     * Accepts null, an empty string or exactly "004"; nothing is stored in any case. Any other
     * value, for example "005", throws InvalidMessageException with that value appended. readFrom
     * passes null for a blank field, so a record whose first three characters are blank is still
     * accepted.
     */
    protected void setTipoRegisto(String str)
    {
        if(str != null && str.length() != 0 && (str == null || !str.equals("004")))
            throw new InvalidMessageException((new StringBuffer()).append("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: ").append(str).toString());
        else
            return;
    }

    /**
     * Pattern shared by the sixteen annex setters. A null value returns at once without touching
     * the map, so a blank field keeps whatever earlier entry the map held under "anexoA". Trace
     * for "1": parseByte gives 1, String.valueOf gives "1", which is found in "0,1", so "1" is
     * stored. Trace for "7": it is not found, so InvalidMessageException is thrown. A non-digit
     * such as "x" fails earlier, inside parseByte, with NumberFormatException.
     */
    protected void setAnexoA(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        // The membership test is a substring search on the decimal form of the parsed byte; the
        // commas only separate the allowed digits. A negative input such as "-1" becomes "-1",
        // which is not found, so it is rejected.
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoA contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        // The map is checked only after the value passes validation. With a null map, a null value
        // returns quietly while a valid digit throws RuntimeException; readFrom rewraps that
        // exception with the field number.
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoA", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoB(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoB contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoB", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoC(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoC contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoC", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoD(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoD contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoD", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoE(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoE contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoE", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoF(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoF contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoF", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoG(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoG contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoG", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoH(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoH contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoH", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    /**
     * Unlike most annex setters, this one admits four values, 0 to 3. The error message lists that
     * wider range.
     */
    protected void setAnexoI(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1,2,3".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoI contém um valor diferente dos possíveis (0,1,2,3):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoI", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoJ(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoJ contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoJ", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoL(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoL contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoL", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    /**
     * Admits 0, 1 or 2. A "3" that setAnexoI would accept is rejected here.
     */
    protected void setAnexoM(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1,2".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoM contém um valor diferente dos possíveis (0,1,2):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoM", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoN(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoN contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoN", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoO(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoO contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoO", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    protected void setAnexoP(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoP contém um valor diferente dos possíveis (0,1):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoP", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    /**
     * Admits 0, 1 or 2, like setAnexoM, and is the last annex field before the filler.
     */
    protected void setAnexoQ(String str, Map fileEntryParamMap)
    {
        if(str == null)
            return;
        if("0,1,2".indexOf(String.valueOf(Byte.parseByte(str))) == -1)
            throw new InvalidMessageException((new StringBuffer()).append("anexoQ contém um valor diferente dos possíveis (0,1,2):").append(Byte.parseByte(str)).toString());
        if(fileEntryParamMap != null)
            fileEntryParamMap.put("anexoQ", str);
        else
            throw new RuntimeException("fileData is null!!");
    }

    /**
     * Reads into an empty parameter map of its own, so the annex digits are checked but not kept.
     */
    public void readFrom(VariableSizeReader reader, Rosto modelo)
    {
        readFrom(reader, modelo, new HashMap());
    }

    /**
     * Consumes the 172 characters in record order, and each read must take exactly its width for
     * the next field to line up. The map is changed in place. If a later field fails, the digits
     * accepted before it stay in the map when the exception escapes.
     */
    public void readFrom(VariableSizeReader reader, Rosto modelo, Map fileEntryParamMap)
    {
        // Incremented before each read, so it always names the field being handled, counting the
        // type code as field 1. Example: a "5" as the sixth character lands in the anexoC
        // position. setAnexoC rejects it, and the message reads "Error parsing field '4' ...".
        int fieldNumber = 0;
        try
        {
            String inputStr;
            fieldNumber++;
            inputStr = reader.readString(3);
            // Blank detection is left to StringUtil.isEmpty. When it reports blank, null goes to
            // the setter, which accepts it without storing anything.
            if(!StringUtil.isEmpty(inputStr))
                setTipoRegisto(inputStr);
            else
                setTipoRegisto((String)null);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoA(inputStr, fileEntryParamMap);
            else
                setAnexoA((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoB(inputStr, fileEntryParamMap);
            else
                setAnexoB((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoC(inputStr, fileEntryParamMap);
            else
                setAnexoC((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoD(inputStr, fileEntryParamMap);
            else
                setAnexoD((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoE(inputStr, fileEntryParamMap);
            else
                setAnexoE((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoF(inputStr, fileEntryParamMap);
            else
                setAnexoF((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoG(inputStr, fileEntryParamMap);
            else
                setAnexoG((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoH(inputStr, fileEntryParamMap);
            else
                setAnexoH((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoI(inputStr, fileEntryParamMap);
            else
                setAnexoI((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoJ(inputStr, fileEntryParamMap);
            else
                setAnexoJ((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoL(inputStr, fileEntryParamMap);
            else
                setAnexoL((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoM(inputStr, fileEntryParamMap);
            else
                setAnexoM((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoN(inputStr, fileEntryParamMap);
            else
                setAnexoN((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoO(inputStr, fileEntryParamMap);
            else
                setAnexoO((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoP(inputStr, fileEntryParamMap);
            else
                setAnexoP((String)null, fileEntryParamMap);
            fieldNumber++;
            inputStr = reader.readString(1);
            if(!StringUtil.isEmpty(inputStr))
                setAnexoQ(inputStr, fileEntryParamMap);
            else
                setAnexoQ((String)null, fileEntryParamMap);
            fieldNumber++;
            // The 153 filler characters are read and discarded. They must still be consumed so the
            // reader ends at the end of this record.
            inputStr = reader.readString(153);
        }
        catch(Exception e)
        {
            // Some exceptions have a null message, NullPointerException among them; falling back
            // to toString keeps the class name in the text instead of "null".
            String errMessage = e.getMessage() != null ? e.getMessage() : e.toString();
            // Also wraps the InvalidMessageExceptions thrown by the setters, so their text gains
            // the field-number prefix; the original exception is kept as the cause.
            throw new InvalidMessageException((new StringBuffer()).append("Error parsing field '").append(fieldNumber).append("' in record 'Modelo10FileRegisto004V07' : ").append(errMessage).toString(), e);
        }
    }

    /**
     * With a fresh empty map, every annex lookup in writeTo takes the blank branch. The output is
     * "004", sixteen blank one-character numeric fields and the 153-character filler.
     */
    public void writeTo(VariableSizeWriter writer, Rosto modelo)
    {
        writeTo(writer, modelo, new HashMap());
    }

    /**
     * Needs a non-null map. A null map makes the first annex lookup throw NullPointerException,
     * which is reported as field 2 because the counter has already moved past the type code.
     */
    public void writeTo(VariableSizeWriter writer, Rosto modelo, Map fileEntryParamMap)
    {
        int fieldNumber = 0;
        try
        {
            fieldNumber++;
            // The type code is the constant from getTipoRegisto, not anything read earlier.
            writer.writeString(getTipoRegisto(), 3);
            fieldNumber++;
            // An absent key sends an empty string to writeNumeric, and the writer decides how that
            // blank is padded to width 1. A present key goes through getAnexoA; Math.abs widens
            // the byte to int. Example: a stored "2" parses to 2 and is written as a single digit.
            // For digits stored through the setters, which are never negative, abs leaves the
            // value unchanged.
            if(fileEntryParamMap.get("anexoA") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoA(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoB") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoB(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoC") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoC(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoD") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoD(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoE") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoE(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoF") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoF(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoG") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoG(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoH") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoH(fileEntryParamMap)), 1);
            fieldNumber++;
            // The anexoI entry may hold up to 3, the widest range of any annex, and still fits the
            // one-character width.
            if(fileEntryParamMap.get("anexoI") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoI(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoJ") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoJ(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoL") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoL(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoM") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoM(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoN") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoN(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoO") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoO(fileEntryParamMap)), 1);
            fieldNumber++;
            if(fileEntryParamMap.get("anexoP") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoP(fileEntryParamMap)), 1);
            fieldNumber++;
            // Last annex field; the counter reaches 17 here and 18 for the filler below.
            if(fileEntryParamMap.get("anexoQ") == null)
                writer.writeNumeric("", 1);
            else
                writer.writeNumeric(Math.abs(getAnexoQ(fileEntryParamMap)), 1);
            fieldNumber++;
            // Writes the filler from getFiller at width 153. Together with the 3 + 16 characters
            // above, this closes the 172-character record.
            writer.writeString(getFiller(), 153);
        }
        catch(Exception e)
        {
            // Unlike readFrom, this message always uses e.toString(), so the exception class name
            // appears alongside the field number in square brackets.
            throw new InvalidMessageException((new StringBuffer()).append("Error constructing string [").append(fieldNumber).append("]: ").append(e.toString()).toString(), e);
        }
    }

    /**
     * Field widths in record order; their sum is 3 + 16 × 1 + 153 = 172. readFrom and writeTo pass
     * literal widths rather than these constants, so changing a constant alone does not change
     * what is read or written.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int ANEXOA_LENGTH = 1;
    public static final int ANEXOB_LENGTH = 1;
    public static final int ANEXOC_LENGTH = 1;
    public static final int ANEXOD_LENGTH = 1;
    public static final int ANEXOE_LENGTH = 1;
    public static final int ANEXOF_LENGTH = 1;
    public static final int ANEXOG_LENGTH = 1;
    public static final int ANEXOH_LENGTH = 1;
    /**
     * Width 1, although this field accepts the widest range of values, 0 to 3.
     */
    public static final int ANEXOI_LENGTH = 1;
    public static final int ANEXOJ_LENGTH = 1;
    public static final int ANEXOL_LENGTH = 1;
    public static final int ANEXOM_LENGTH = 1;
    public static final int ANEXON_LENGTH = 1;
    public static final int ANEXOO_LENGTH = 1;
    public static final int ANEXOP_LENGTH = 1;
    public static final int ANEXOQ_LENGTH = 1;
    /**
     * Width of the trailing filler. It must match both the 153 read in readFrom and the 153
     * written in writeTo.
     */
    public static final int FILLER_LENGTH = 153;
}
