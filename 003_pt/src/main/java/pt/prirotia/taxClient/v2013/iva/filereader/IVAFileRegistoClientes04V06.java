/*
 * Reads and writes one fixed-width record of type "49", 134 characters long
 * (2+4+3+9+12+12+12+14+66). Its four amount fields go into and out of the t2 part of a Clientes
 * form, and its three header fields go into and out of a caller-supplied map under the keys
 * "anoAnexo", "periodoAnexo" and "numRegistos". readFrom consumes the fields strictly in
 * declaration order and passes each raw slice to a setter that validates it. writeTo pulls each
 * value back through the matching getter and emits it at the same width. Both count fields in
 * currentField, so any failure is rethrown as an InvalidMessageException naming the 1-based field
 * that broke.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/** Registo Clientes 04
  */
public class IVAFileRegistoClientes04V06
{
    /**
     * Widths in record order, summing to 134; readFrom and writeTo consume them in exactly this
     * sequence, so changing one width shifts every later field in the record.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int OPERNACIONAISINF5000_LENGTH = 12;
    public static final int OPERESTRANGEIRO_LENGTH = 12;
    public static final int OPERISENTASSIVACOMDEDUCAO_LENGTH = 12;
    public static final int TOTAL_LENGTH = 14;
    public static final int FILLER_LENGTH = 66;

    /**
     * Fixed record type: writeTo always emits it, and setTipoRegisto rejects any other non-blank
     * value read from input.
     */
    protected String getTipoRegisto()
    {
        return "49";
    }

    /**
     * Returns 0 for an absent key; the stored text is parsed as is because setAnoAnexo does not
     * trim it, so text that is not a plain short makes Short.parseShort throw, which writeTo
     * reports as field 2.
     */
    protected short getAnoAnexo(Map fileData)
    {
        if(fileData.get("anoAnexo") == null)
        {
            return 0;
        }
        return Short.parseShort((String) fileData.get("anoAnexo"));
    }

    /**
     * Has no absent-key guard, unlike the numeric getters; writeTo calls it only after checking
     * that periodoAnexo is present.
     */
    protected String getPeriodoAnexo(Map fileData)
    {
        return StringUtil.padChars((String) fileData.get("periodoAnexo"), ' ', 3, false);
    }

    protected long getNumRegistos(Map fileData)
    {
        if(fileData.get("numRegistos") == null)
        {
            return 0;
        }
        return Long.parseLong((String) fileData.get("numRegistos"));
    }

 /**
  * These four getters return 0 when the matching hasF flag is unset, but writeTo tests the flag
  * itself and writes a blank field in that case, so that 0 is never emitted.
  */
 protected long getOperNacionaisInf5000(Clientes form)
 {
   if(form.t2.hasF2) return form.t2.getF2();
   return 0;
 }

 protected long getOperEstrangeiro(Clientes form)
 {
   if(form.t2.hasF4) return form.t2.getF4();
   return 0;
 }

 protected long getOperIsentasSIVAComDeducao(Clientes form)
 {
   if(form.t2.hasF5) return form.t2.getF5();
   return 0;
 }

 protected long getTotal(Clientes form)
 {
   if(form.t2.hasF6) return form.t2.getF6();
   return 0;
 }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null,66);
    }

    /**
     * A blank type is tolerated, so a record with empty first characters still parses; only a
     * non-blank value other than "49" fails, e.g. "40" throws here and readFrom rewraps it as a
     * field 1 error.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if (value == null || value.length() == 0)
        {
            // empty values are accepted
        }
        else
        {
            if (value != null && !value.equals("49"))
            {
                throw new InvalidMessageException("tipoRegisto" +
                                                  " tem valor fixo = " + "49" +
                                                  " diferente do que se tentou atribuir: " +
                                                  value);
            }
        }
    }

    /**
     * A null value returns early and leaves any entry already in the map untouched, so a blank
     * slice never erases an earlier value.
     */
    protected void setAnoAnexo(String valueArg, Map fileData)
    {
        if(valueArg == null) return;
        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("anoAnexo", valueArg);
    }

    /**
     * Trims before storing; on write getPeriodoAnexo passes the stored text through
     * StringUtil.padChars with width 3 before it is written.
     */
    protected void setPeriodoAnexo(String valueArg, Map fileData)
    {
        String value = valueArg;
        if (value == null || value.length() == 0)
        {
            return;
        }

        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("periodoAnexo", value.trim());
    }

    protected void setNumRegistos(String valueArg, Map fileData)
    {
        if(valueArg == null) return;
        if(fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos", valueArg);
    }

 /**
  * Checks run in a set order: an unsigned numeric string is parsed and stored; otherwise a string
  * that StringUtil.isSignedNumeric accepts gets the signed-value-in-unsigned-field error, and
  * anything else gets the generic invalid-number error. A null argument, which readFrom passes for
  * zero amounts, changes nothing on the form. Example: "000000012345" parses to 12345 and is set
  * as F2.
  */
 protected void setOperNacionaisInf5000(String valueArg, Clientes form)
 {
   if(valueArg != null)
   {
     if(!StringUtil.isNumeric(valueArg))
     {
       if(StringUtil.isSignedNumeric(valueArg))
       {
         throw new InvalidMessageException("operNacionaisInf5000" +" - Valor indicado com sinal em campo sem sinal",
                                           "IVAFileRegistoClientes04V06",
                                           "operNacionaisInf5000");
       }
       throw new InvalidMessageException("operNacionaisInf5000 contém um número inválido:"+valueArg);
     } long value = Long.parseLong(valueArg);
     form.t2.setF2(value, false);
   }
 }

 /**
  * Same validation as setOperNacionaisInf5000, storing the result into F4.
  */
 protected void setOperEstrangeiro(String valueArg, Clientes form)
 {
   if(valueArg != null)
   {
     if(!StringUtil.isNumeric(valueArg))
     {
       if(StringUtil.isSignedNumeric(valueArg))
       {
         throw new InvalidMessageException("operEstrangeiro" +" - Valor indicado com sinal em campo sem sinal",
                                           "IVAFileRegistoClientes04V06",
                                           "operEstrangeiro");
       }
       throw new InvalidMessageException("operEstrangeiro contém um número inválido:"+valueArg);
     } long value = Long.parseLong(valueArg);
     form.t2.setF4(value, false);
   }
 }

 /**
  * Same validation again, storing the result into F5.
  */
 protected void setOperIsentasSIVAComDeducao(String valueArg, Clientes form)
 {
   if(valueArg != null)
   {
     if(!StringUtil.isNumeric(valueArg))
     {
       if(StringUtil.isSignedNumeric(valueArg))
       {
         throw new InvalidMessageException("operIsentasSIVAComDeducao" +" - Valor indicado com sinal em campo sem sinal",
                                           "IVAFileRegistoClientes04V06",
                                           "operIsentasSIVAComDeducao");
       }
       throw new InvalidMessageException("operIsentasSIVAComDeducao contém um número inválido:"+valueArg);
     } long value = Long.parseLong(valueArg);
     form.t2.setF5(value, false);
   }
 }

 /**
  * Same validation for the 14-character total, stored into F6; 14 digits still fit in a long.
  */
 protected void setTotal(String valueArg, Clientes form)
 {
   if(valueArg != null)
   {
     if(!StringUtil.isNumeric(valueArg))
     {
       if(StringUtil.isSignedNumeric(valueArg))
       {
         throw new InvalidMessageException("Total" +" - Valor indicado com sinal em campo sem sinal",
                                           "IVAFileRegistoClientes04V06",
                                           "Total");
       }
       throw new InvalidMessageException("Total contém um número inválido:"+valueArg);
     } long value = Long.parseLong(valueArg);
     form.t2.setF6(value, false);
   }
 }

    public void readFrom(VariableSizeReader reader, Clientes form)
    {
        readFrom(reader, form, new HashMap());
    }

    /**
     * The two-argument overload passes an empty fileData, so header fields 2 to 4 are read and
     * then discarded.
     */
    public void readFrom(VariableSizeReader reader, Clientes form, Map fileData)
    {
        // currentField is incremented before each read, so the catch block can name the field (1
        // to 9) whose read or validation failed.
        String buffer;
        int currentField = 0;
        try
        {
            //type: String
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Blank slices are turned into null so that the setter's own blank handling applies.
            if(!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }
            //type: Short
            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setAnoAnexo(buffer,fileData);
            }
            else
            {
                setAnoAnexo(null,fileData);
            }
            //type: String
            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setPeriodoAnexo(buffer,fileData);
            }
            else
            {
                setPeriodoAnexo(null,fileData);
            }
            //type: Long
            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if(!StringUtil.isEmpty(buffer))
            {
                setNumRegistos(buffer,fileData);
            }
            else
            {
                setNumRegistos(null,fileData);
            }
            //type: Long
            currentField++;
            // Amount fields test NumberUtil.isZero rather than isEmpty: a zero amount reaches the
            // setter as null, so F2 on the form is neither set nor cleared. writeTo then writes a
            // blank field unless hasF2 was already set.
            buffer = reader.readString(OPERNACIONAISINF5000_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
              setOperNacionaisInf5000(buffer,form);
            }
            else
            {
              setOperNacionaisInf5000(null,form);
            }

            //type: Long
            currentField++;
            buffer = reader.readString(OPERESTRANGEIRO_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
              setOperEstrangeiro(buffer,form);
            }
            else
            {
              setOperEstrangeiro(null,form);
            }

            //type: Long
            currentField++;
            buffer = reader.readString(OPERISENTASSIVACOMDEDUCAO_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
              setOperIsentasSIVAComDeducao(buffer,form);
            }
            else
            {
              setOperIsentasSIVAComDeducao(null,form);
            }

            //type: Long
            currentField++;
            buffer = reader.readString(TOTAL_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
              setTotal(buffer,form);
            }
            else
            {
              setTotal(null,form);
            }
            //type: String
            currentField++;
            // The filler slice is read only to move the reader past the last 66 characters; its
            // content is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Falls back to toString when an exception has no message, so the text still names the
            // exception type. Errors thrown by the setters are wrapped here too, so callers always
            // get a field number.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoClientes04V06' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Clientes form)
    {
        writeTo(writer, form, new HashMap());
    }
    public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData)
    {
        // Unlike readFrom, every fileData lookup here runs unconditionally. The two-argument
        // overload passes an empty map, so fields 2 to 4 are written blank.
        int currentField = 0;
        try
        {
            long lvalue;
            //type: String
            currentField++;
            writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            //type: Short
            currentField++;
            // Presence is tested on the raw key rather than through getAnoAnexo, because that
            // getter returns 0 for an absent key and 0 would then be written as a real year.
            if(fileData.get("anoAnexo") == null)
            {
                writer.writeNumeric("",ANOANEXO_LENGTH);
            }
            else
            {
                // Math.abs drops any sign because the field is unsigned; e.g. stored "2013" is
                // written as 2013 in 4 characters.
                lvalue = Math.abs(getAnoAnexo(fileData));
                writer.writeNumeric(lvalue,ANOANEXO_LENGTH);
            }
            //type: String
            currentField++;
            if(fileData.get("periodoAnexo") == null)
            {
                writer.writeString("",PERIODOANEXO_LENGTH);
            }
            else
            {
                writer.writeString(getPeriodoAnexo(fileData),PERIODOANEXO_LENGTH);
            }
            //type: Long
            currentField++;
            if(fileData.get("numRegistos") == null)
            {
                writer.writeNumeric("",NUMREGISTOS_LENGTH);
            }
            else
            {
                lvalue = Math.abs(getNumRegistos(fileData));
                writer.writeNumeric(lvalue,NUMREGISTOS_LENGTH);
            }
            //type: Long
            currentField++;
            // Uses the form's presence flag, so an amount that was never set yields a blank field
            // rather than 0.
            if(form.t2.hasF2)
            {
            	lvalue = Math.abs(getOperNacionaisInf5000(form));
            	writer.writeNumeric(lvalue,OPERNACIONAISINF5000_LENGTH);
            }
            else
            {
            	writer.writeNumeric("",OPERNACIONAISINF5000_LENGTH);
            }

            //type: Long
            currentField++;
            if(form.t2.hasF4)
            {
              lvalue = Math.abs(getOperEstrangeiro(form));
              writer.writeNumeric(lvalue,OPERESTRANGEIRO_LENGTH);
            }
            else
            {
              writer.writeNumeric("",OPERESTRANGEIRO_LENGTH);
            }

            //type: Long
            currentField++;
            if(form.t2.hasF5)
            {
              lvalue = Math.abs(getOperIsentasSIVAComDeducao(form));
              writer.writeNumeric(lvalue,OPERISENTASSIVACOMDEDUCAO_LENGTH);
            }
            else
            {
              writer.writeNumeric("",OPERISENTASSIVACOMDEDUCAO_LENGTH);
            }

            //type: Long
            currentField++;
            if(form.t2.hasF6)
            {
              lvalue = Math.abs(getTotal(form));
              writer.writeNumeric(lvalue,TOTAL_LENGTH);
            }
            else
            {
              writer.writeNumeric("",TOTAL_LENGTH);
            }

            currentField++;
            // The filler brings the record to its full 134 characters.
            writer.writeString(getFiller(),FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this always uses toString and identifies the failure only by field
            // index.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
        }
    }
}
