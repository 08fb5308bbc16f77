/*
 * Converts one fixed-width text record of type 12, 134 characters long, to and from an AnexoR
 * form. Local, totalFavEstado and opAlFGN3 come from t6, and impLiquidado comes from t10. readFrom
 * reads the fields in layout order, checks the type code and passes each other field to a set
 * method that validates and stores it. writeTo writes the same fields in the same order through
 * the get methods, leaving them blank when the form lacks them. The local field is the same t6
 * FLocal that record 11 in IVAFileRegistoR03V06 reads and writes, so reading both records into one
 * form stores it twice.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The widths are 2 + 1 + 12 + 2 + 12, plus 105 of filler, for 134 in total.
 */
public class IVAFileRegistoR04V06 
{
    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int LOCAL_LENGTH = 1;

    public static final int TOTALFAVESTADO_LENGTH = 12;

    public static final int OPALFGN3_LENGTH = 2;

    public static final int IMPLIQUIDADO_LENGTH = 12;

    /**
     * The large filler pads this short record to the same 134 characters as record 11.
     */
    public static final int FILLER_LENGTH = 105;

    /**
     * This is the type code that setTipoRegisto checks against; the two literals must stay equal.
     */
    protected String getTipoRegisto()
    {
        return "12";
    }

    protected byte getLocal(AnexoR form)
    {
        if (form.t6.hasFLocal)
        {
            return form.t6.getFLocal();
        }
        else
        {
            return 0;            
        }
    }

    protected long getTotalFavEstado(AnexoR form)
    {
        if (form.t6.hasF64)
        {
            return form.t6.getF64();
        }
        else
        {
            return 0L;            
        }
    }

    /**
     * Returns t6 F1A as a byte, which is written into a 2-character field.
     */
    protected byte getOpAlFGN3(AnexoR form)
    {
        if (form.t6.hasF1A)
        {
            return form.t6.getF1A();
        }
        else
        {
            return 0;            
        }
    }

    /**
     * This is the only field of this record taken from t10 instead of t6.
     */
    protected long getImpLiquidado(AnexoR form)
    {
        if (form.t10.hasF264)
        {
            return form.t10.getF264();
        }
        else
        {
            return 0L;            
        }
    }

    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if (value != null && value.length() != 0)
        {
            if (value != null && value.equals("12"))
            {
                return ;
            }
            else
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 12 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Follows the same rules as record 11's setLocal: only 1, 2 or 3 is stored, and null leaves
     * the form unchanged.
     */
    protected void setLocal(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
            if ("1,2,3".indexOf(valueArg) == -1)
            {
                throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
            }

    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR04V06", "local");
                }
                else
                {
                    throw new InvalidMessageException("local contém um número inválido:" + valueArg);
                }
            }
    
            byte value = Byte.parseByte(valueArg);
            form.t6.setFLocal(value, false);
    
        }
    }

    protected void setTotalFavEstado(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalFavEstado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR04V06", "totalFavEstado");
                }
                else
                {
                    throw new InvalidMessageException("totalFavEstado contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF64(value, false);
    
        }
    }

    /**
     * Validates the two-character option and stores it in t6 F1A as a byte; null leaves it
     * unchanged.
     */
    protected void setOpAlFGN3(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
            // This is a substring search on "00,10,02". Two-character pieces such as "0," or ",1"
            // pass here but fail the numeric check, so only 00, 10 and 02 get through both checks.
            if ("00,10,02".indexOf(valueArg) == -1)
            {
                throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (00,10,02):" + valueArg);
            }

    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("opAlFGN3 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR04V06", "opAlFGN3");
                }
                else
                {
                    throw new InvalidMessageException("opAlFGN3 contém um número inválido:" + valueArg);
                }
            }
    
            // "10" parses to 10 and "02" to 2, so leading zeros are not kept in the stored byte.
            byte value = Byte.parseByte(valueArg);
            form.t6.setF1A(value, false);
    
        }
    }

    /**
     * Accepts unsigned digits only, parsed as a long into t10 F264; null leaves it unchanged.
     */
    protected void setImpLiquidado(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR04V06", "impLiquidado");
                }
                else
                {
                    throw new InvalidMessageException("impLiquidado contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t10.setF264(value, false);
    
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoR form)
    {
        readFrom(reader, form, null);
    }

    /**
     * Reads the 134 characters in layout order. A failure at opAlFGN3 is reported as field '4'.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
    {
        int currentField = 0;
        try
        {
        String buffer;

            currentField++; // tipoRegisto
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }
            currentField++; // local
            buffer = reader.readString(LOCAL_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setLocal(buffer, form);
            }
            else
            {
                setLocal(null, form);                
            }
            currentField++; // totalFavEstado
            buffer = reader.readString(TOTALFAVESTADO_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTotalFavEstado(buffer, form);
            }
            else
            {
                setTotalFavEstado(null, form);                
            }
            currentField++; // opAlFGN3
            buffer = reader.readString(OPALFGN3_LENGTH);
            // A buffer that NumberUtil.isZero accepts reaches setOpAlFGN3 as null, so the form's
            // F1A is left as it was instead of being set.
            if (!NumberUtil.isZero(buffer))
            {
                setOpAlFGN3(buffer, form);
            }
            else
            {
                setOpAlFGN3(null, form);                
            }
            currentField++; // impLiquidado
            buffer = reader.readString(IMPLIQUIDADO_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setImpLiquidado(buffer, form);
            }
            else
            {
                setImpLiquidado(null, form);                
            }
            currentField++; // FILLER
            // The filler is read and dropped so the reader passes over the record's 105-character
            // tail.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Wraps any Exception with the field counter and the record name, keeping the cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR04V06' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Mirrors readFrom: same order and widths, with blank numerics where the has flag is false.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++; // tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
    
            currentField++; // local
    if (form.t6.hasFLocal)
            {
            writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            }
            else
            {
            writer.writeNumeric("", LOCAL_LENGTH);
            }
            currentField++; // totalFavEstado
    if (form.t6.hasF64)
            {
            writer.writeNumeric(Math.abs(getTotalFavEstado(form)), TOTALFAVESTADO_LENGTH);
            }
            else
            {
            writer.writeNumeric("", TOTALFAVESTADO_LENGTH);
            }
            currentField++; // opAlFGN3
    if (form.t6.hasF1A)
            {
            // Math.abs works on the byte promoted to int, so a sign never reaches the 2-character
            // field.
            writer.writeNumeric(Math.abs(getOpAlFGN3(form)), OPALFGN3_LENGTH);
            }
            else
            {
            writer.writeNumeric("", OPALFGN3_LENGTH);
            }
            currentField++; // impLiquidado
    // The flag for this field lives in t10, not t6.
    if (form.t10.hasF264)
            {
            writer.writeNumeric(Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH);
            }
            else
            {
            writer.writeNumeric("", IMPLIQUIDADO_LENGTH);
            }
            currentField++; // FILLER
            // Writes the 105 filler characters, bringing the record to 134.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Reports the 1-based field counter and the cause's toString, without the record name.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }




}
