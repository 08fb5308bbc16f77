/*
 * Reads and writes one fixed-width record of 172 characters: the 3-character type code "004",
 * sixteen 1-character annex flags in the order A–J, L–Q, and a 153-character filler. readFrom
 * reads each field from a VariableSizeReader in order and hands it to a matching set method, which
 * checks it and stores the raw string in a caller-supplied map under keys "anexoA" to "anexoQ".
 * writeTo walks the same order and reads those keys back through the get methods, so data passes
 * from reader to writer only through that shared map. Both directions turn any failure into an
 * InvalidMessageException carrying the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class DAFileRegisto004V05
{

    /**
     * These lengths describe the layout: 3 + 16 × 1 + 153 = 172. readFrom and writeTo pass the
     * literal widths 3, 1 and 153 rather than these constants, so changing a constant alone does
     * not change what is read or written.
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
    public static final int ANEXOI_LENGTH = 1;
    public static final int ANEXOJ_LENGTH = 1;
    public static final int ANEXOL_LENGTH = 1;
    public static final int ANEXOM_LENGTH = 1;
    public static final int ANEXON_LENGTH = 1;
    public static final int ANEXOO_LENGTH = 1;
    public static final int ANEXOP_LENGTH = 1;
    public static final int ANEXOQ_LENGTH = 1;
    public static final int FILLER_LENGTH = 153;

    /**
     * writeTo writes this value as field 1, and setTipoRegisto accepts exactly this value when
     * reading.
     */
    protected String getTipoRegisto()
    {
        return "004";
    }

    /**
     * A missing key yields 0. Otherwise the stored string is parsed again, e.g. "1" gives 1, and a
     * non-numeric string throws NumberFormatException. writeTo tests for the key before calling,
     * so it never reaches the 0 branch.
     */
    protected byte getAnexoA(Map fileData)
    {
      if (fileData.get("anexoA")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoA"));
    }
    
      

    /**
     * Same pattern as getAnexoA for key "anexoB": 0 when the key is absent, else the parsed byte.
     */
    protected byte getAnexoB(Map fileData)
    {
      if (fileData.get("anexoB")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoB"));
    }
    
      

    protected byte getAnexoC(Map fileData)
    {
      if (fileData.get("anexoC")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoC"));
    }
    
      

    protected byte getAnexoD(Map fileData)
    {
      if (fileData.get("anexoD")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoD"));
    }
    
      

    protected byte getAnexoE(Map fileData)
    {
      if (fileData.get("anexoE")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoE"));
    }
    
      

    protected byte getAnexoF(Map fileData)
    {
      if (fileData.get("anexoF")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoF"));
    }
    
      

    protected byte getAnexoG(Map fileData)
    {
      if (fileData.get("anexoG")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoG"));
    }
    
      

    protected byte getAnexoH(Map fileData)
    {
      if (fileData.get("anexoH")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoH"));
    }
    
      

    /**
     * The parse does not limit the range. The 0–3 limit for this key comes only from setAnexoI
     * when the value was stored.
     */
    protected byte getAnexoI(Map fileData)
    {
      if (fileData.get("anexoI")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoI"));
    }
    
      

    protected byte getAnexoJ(Map fileData)
    {
      if (fileData.get("anexoJ")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoJ"));
    }
    
      

    protected byte getAnexoL(Map fileData)
    {
      if (fileData.get("anexoL")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoL"));
    }
    
      

    /**
     * Same lookup as the other getters. Values up to 2 can reach here through setAnexoM.
     */
    protected byte getAnexoM(Map fileData)
    {
      if (fileData.get("anexoM")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoM"));
    }
    
      

    protected byte getAnexoN(Map fileData)
    {
      if (fileData.get("anexoN")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoN"));
    }
    
      

    protected byte getAnexoO(Map fileData)
    {
      if (fileData.get("anexoO")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoO"));
    }
    
      

    protected byte getAnexoP(Map fileData)
    {
      if (fileData.get("anexoP")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoP"));
    }
    
      

    /**
     * Same lookup as the other getters. Values up to 2 can reach here through setAnexoQ.
     */
    protected byte getAnexoQ(Map fileData)
    {
      if (fileData.get("anexoQ")==null)
        return 0;
      else
        return Byte.parseByte((String)fileData.get("anexoQ"));
    }
    
      

    /**
     * The width of 153 matches the writeString call for the last field in writeTo, which completes
     * the 172-character record.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, 153);
    }

    /**
     * Null or empty input returns without effect. Any other value than "004", e.g. "005", throws
     * InvalidMessageException with that value in the message. Nothing is stored, because the type
     * code is a constant.
     */
    protected void setTipoRegisto(String input)
    {
        String value = input;
        if(value != null && value.length() != 0)
            if(value != null && value.equals("004"))
                return;
            else
                throw new InvalidMessageException((new StringBuffer("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: ")).append(value).toString());
    }

    /**
     * Null returns at once, leaving "anexoA" absent, so writeTo later emits an empty numeric for
     * it. Otherwise the input is parsed to a byte, turned back into a string and looked up as a
     * substring of "0,1". For example, "1" is found at index 2 and accepted, while "2" or "-1" is
     * rejected. A non-numeric input such as "X" throws NumberFormatException from parseByte
     * instead. The raw input string, not the parsed byte, is what gets stored.
     */
    protected void setAnexoA(String input, Map fileData)
    {
        if(input==null)
            return;
        // Validation runs before the null-map check, so a bad value reports the value error even
        // when the map is null.
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoA contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoA", input);
    }

    protected void setAnexoB(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoB contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoB", input);
    }

    protected void setAnexoC(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoC contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoC", input);
    }

    protected void setAnexoD(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoD contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoD", input);
    }

    protected void setAnexoE(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoE contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoE", input);
    }

    protected void setAnexoF(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoF contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoF", input);
    }

    protected void setAnexoG(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoG contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoG", input);
    }

    protected void setAnexoH(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoH contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoH", input);
    }

    /**
     * The allowed set is wider here: "0,1,2,3", so "3" is accepted and "4" is rejected.
     */
    protected void setAnexoI(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1,2,3".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoI contém um valor diferente dos possíveis (0,1,2,3):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoI", input);
    }

    protected void setAnexoJ(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoJ contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoJ", input);
    }

    protected void setAnexoL(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoL contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoL", input);
    }

    /**
     * Accepts 0, 1 or 2. For example, "2" is found in "0,1,2", while "3" fails.
     */
    protected void setAnexoM(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1,2".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoM contém um valor diferente dos possíveis (0,1,2):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoM", input);
    }

    protected void setAnexoN(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoN contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoN", input);
    }

    protected void setAnexoO(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoO contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoO", input);
    }

    protected void setAnexoP(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoP contém um valor diferente dos possíveis (0,1):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoP", input);
    }

    /**
     * Like setAnexoM, accepts 0, 1 or 2 and rejects anything else.
     */
    protected void setAnexoQ(String input, Map fileData)
    {
        if(input==null)
            return;
        if("0,1,2".indexOf(String.valueOf(Byte.parseByte(input)))==-1)
            throw new InvalidMessageException((new StringBuffer("anexoQ contém um valor diferente dos possíveis (0,1,2):")).append(Byte.parseByte(input)).toString());
        if(fileData == null)
            throw new RuntimeException("fileData is null!!");
        else
            fileData.put("anexoQ", input);
    }

    /**
     * Passes a map of its own, so the annex flags are checked and then discarded.
     */
    public void readFrom(VariableSizeReader reader, Rosto form)
    {
        readFrom(reader, form, new HashMap());
    }

      /**
       * Reads the fields strictly in layout order, because each readString call advances the
       * reader by its width. A missing or reordered read would shift every later field. Valid
       * flags end up in fileData, and empty ones leave their keys absent.
       */
      public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
      {
          // Incremented before each read, so the numbers are 1 for the type code, 2–17 for anexoA
          // to anexoQ, and 18 for the filler. A bad anexoC value is therefore reported as field 4.
          int currentField = 0;
          try
          {
              String buffer;
              currentField++;
              buffer = reader.readString(3);
              // An empty buffer is turned into null, and every set method treats null as "not
              // present" rather than as 0.
              if(!StringUtil.isEmpty(buffer))
                  setTipoRegisto(buffer);
              else
                  setTipoRegisto(null);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoA(buffer, fileData);
              else
                  setAnexoA(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoB(buffer, fileData);
              else
                  setAnexoB(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoC(buffer, fileData);
              else
                  setAnexoC(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoD(buffer, fileData);
              else
                  setAnexoD(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoE(buffer, fileData);
              else
                  setAnexoE(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoF(buffer, fileData);
              else
                  setAnexoF(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoG(buffer, fileData);
              else
                  setAnexoG(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoH(buffer, fileData);
              else
                  setAnexoH(null, fileData);
              // Field 10 is anexoI, the only flag whose setter allows values up to 3.
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoI(buffer, fileData);
              else
                  setAnexoI(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoJ(buffer, fileData);
              else
                  setAnexoJ(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoL(buffer, fileData);
              else
                  setAnexoL(null, fileData);
              // Field 14, anexoM, accepts 0–2 through setAnexoM.
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoM(buffer, fileData);
              else
                  setAnexoM(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoN(buffer, fileData);
              else
                  setAnexoN(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoO(buffer, fileData);
              else
                  setAnexoO(null, fileData);
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoP(buffer, fileData);
              else
                  setAnexoP(null, fileData);
              // Field 17, anexoQ, is the last flag. Like anexoM, it accepts 0–2.
              currentField++;
              buffer = reader.readString(1);
              if(!StringUtil.isEmpty(buffer))
                  setAnexoQ(buffer, fileData);
              else
                  setAnexoQ(null, fileData);
              currentField++;
              // The filler is read only to move the reader past its 153 characters. Its content is
              // neither checked nor kept.
              buffer = reader.readString(153);
          }
          catch(Exception e)
          {
              // Some exceptions, such as NullPointerException, can have a null message, so the
              // exception's toString is used instead to keep the report informative.
              String msg = e.getMessage() != null ? e.getMessage() : e.toString();
              // Everything caught, including a setter's own InvalidMessageException and parse
              // errors, is rethrown with the field number. For example, an invalid anexoI becomes
              // "Error parsing field '10' in record 'DAFileRegisto004V05' : ..." followed by the
              // original message.
              throw new InvalidMessageException((new StringBuffer("Error parsing field '")).append(currentField).append("' in record 'DAFileRegisto004V05' : ").append(msg).toString());
          }
      }

    /**
     * Passes an empty map to the three-argument writeTo.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form)
    {
        // With a fresh empty map, every annex key is absent, so all sixteen flags go out through
        // the empty-string branch in writeTo.
        writeTo(writer, form, new HashMap());
    }

      /**
       * The write order must mirror readFrom exactly, so that a record written here reads back
       * field for field. A null fileData fails at the first get, while currentField is 2, and is
       * reported as "Error constructing string [2]".
       */
      public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
      {
          // Counts fields the same way as readFrom: 1 for the type code, 2–17 for the flags, 18
          // for the filler.
          int currentField = 0;
          try
          {
              currentField++;
              // The type code comes from getTipoRegisto, never from the map, so it is always
              // "004".
              writer.writeString(getTipoRegisto(), 3);
              currentField++;
	      // An absent key means the flag was empty or null on read, so an empty string is passed
	      // to writeNumeric with width 1 instead of a numeric 0. Absence and 0 are handled
	      // differently on output.
	      if (fileData.get("anexoA")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoA(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoB")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoB(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoC")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoC(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoD")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoD(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoE")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoE(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoF")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoF(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoG")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoG(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoH")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoH(fileData)), 1);
              currentField++;
	      // anexoI is the one flag that can legitimately write 2 or 3 here, because of its wider
	      // range in setAnexoI.
	      if (fileData.get("anexoI")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoI(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoJ")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoJ(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoL")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoL(fileData)), 1);
              currentField++;
	      // anexoM may carry 0–2 from setAnexoM. Any stored value is parsed again by getAnexoM
	      // before writing.
	      if (fileData.get("anexoM")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoM(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoN")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoN(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoO")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoO(fileData)), 1);
              currentField++;
	      if (fileData.get("anexoP")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoP(fileData)), 1);
              currentField++;
	      // anexoQ is the final flag, field 17. Like anexoM, its valid stored values are 0–2.
	      if (fileData.get("anexoQ")==null)
              writer.writeNumeric("", 1);
	      else
		      writer.writeNumeric(Math.abs(getAnexoQ(fileData)), 1);
              currentField++;
              // Writing the 153-character filler as field 18 brings the record to its full 172
              // characters.
              writer.writeString(getFiller(), 153);
          }
          catch(Exception e)
          {
              // Unlike readFrom, the message always uses e.toString(), so it includes the
              // exception class name, e.g. a NumberFormatException from a non-numeric value stored
              // in the map.
              throw new InvalidMessageException((new StringBuffer("Error constructing string [")).append(currentField).append("]: ").append(e.toString()).toString());
          }
      }
}
