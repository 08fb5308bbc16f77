/*
 * Converts one fixed-width text record of type 11, 134 characters long, to and from the fields of
 * an AnexoR form, almost all of them in its t6 table. readFrom takes the fields from a
 * VariableSizeReader in a fixed order and checks the type code. It passes every other field to a
 * set method, which validates it as unsigned digits and stores the parsed value. writeTo walks the
 * same order: it takes values through the get methods and writes blanks for fields the form does
 * not hold. The LENGTH constants set each field's width, so reading and writing stay aligned only
 * while both methods use them in the same sequence.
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
 * The widths add up to 134 characters: 2 for the type, 1 for local, ten amount fields of 12 (120)
 * and 11 of filler. Changing one width shifts every later field in both readFrom and writeTo.
 */
public class IVAFileRegistoR03V06 
{
    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int LOCAL_LENGTH = 1;

    public static final int IMOBILIZADO_LENGTH = 12;

    public static final int EXISTTRED_LENGTH = 12;

    public static final int EXISTTINT_LENGTH = 12;

    public static final int EXISTTNOR_LENGTH = 12;

    public static final int OUTROSBENSSERV_LENGTH = 12;

    public static final int TOTALFAVSUJPASS_LENGTH = 12;

    public static final int TRANSBSRED_LENGTH = 12;

    public static final int TRANSBSINT_LENGTH = 12;

    public static final int TRANSBSRNOR_LENGTH = 12;

    public static final int AQIBOASSIM_LENGTH = 12;

    /**
     * The filler closes the record: 2 + 1 + 120 + 11 = 134, the same width as record 12 in
     * IVAFileRegistoR04V06.
     */
    public static final int FILLER_LENGTH = 11;

    /**
     * writeTo writes this constant type code first. setTipoRegisto accepts only the same literal,
     * so the two must change together.
     */
    protected String getTipoRegisto()
    {
        return "11";
    }

    /**
     * Returns the form's local as a byte, or 0 when hasFLocal is false. writeTo checks hasFLocal
     * before calling, so from there the 0 branch is not taken.
     */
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

    /**
     * Like the other amount getters, this returns the t6 value when its has flag is set and 0
     * otherwise, so an absent field reads as zero instead of failing.
     */
    protected long getImobilizado(AnexoR form)
    {
        if (form.t6.hasF20)
        {
            return form.t6.getF20();
        }
        else
        {
            return 0L;            
        }
    }

    protected long getExistTRed(AnexoR form)
    {
        if (form.t6.hasF21)
        {
            return form.t6.getF21();
        }
        else
        {
            return 0L;            
        }
    }

    /**
     * This field is backed by t6 F23, while the next getter, getExistTNor, uses F22, so the record
     * order and the table numbering differ here.
     */
    protected long getExistTInt(AnexoR form)
    {
        if (form.t6.hasF23)
        {
            return form.t6.getF23();
        }
        else
        {
            return 0L;            
        }
    }

    protected long getExistTNor(AnexoR form)
    {
        if (form.t6.hasF22)
        {
            return form.t6.getF22();
        }
        else
        {
            return 0L;            
        }
    }

    protected long getOutrosBensServ(AnexoR form)
    {
        if (form.t6.hasF24)
        {
            return form.t6.getF24();
        }
        else
        {
            return 0L;            
        }
    }

    protected long getTotalFavSujPass(AnexoR form)
    {
        if (form.t6.hasF63)
        {
            return form.t6.getF63();
        }
        else
        {
            return 0L;            
        }
    }

    /**
     * The three transBS getters use F2, F6 and F4 in that order, not in ascending table numbering.
     */
    protected long getTransBSRed(AnexoR form)
    {
        if (form.t6.hasF2)
        {
            return form.t6.getF2();
        }
    else
        {
            return 0L;            
        }
    }

    protected long getTransBSInt(AnexoR form)
    {
        if (form.t6.hasF6)
        {
            return form.t6.getF6();
        }
        else
        {
            return 0L;            
        }
    }

    protected long getTransBSRNor(AnexoR form)
    {
        if (form.t6.hasF4)
        {
            return form.t6.getF4();
        }
        else
        {
            return 0L;            
        }
    }

    protected long getAqIBOAssim(AnexoR form)
    {
        if (form.t6.hasF11)
        {
            return form.t6.getF11();
        }
        else
        {
            return 0L;            
        }
    }

    /**
     * Builds FILLER_LENGTH characters of padding with StringUtil.padSpaces from null. writeTo
     * writes it as the record's last field.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Checks the type code read from the record: null or empty is accepted without effect, "11" is
     * accepted, and any other value, such as "12", throws InvalidMessageException. Nothing is
     * stored in the form.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if (value != null && value.length() != 0)
        {
            if (value != null && value.equals("11"))
            {
                return ;
            }
            else
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 11 diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Validates and stores the one-character local. Null leaves the form unchanged, which is what
     * readFrom passes for a field it judged zero.
     */
    protected void setLocal(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
            // indexOf is a substring search on "1,2,3". With a one-character value, "1", "2", "3"
            // and "," pass here, and the comma is then rejected by the numeric check below.
            if ("1,2,3".indexOf(valueArg) == -1)
            {
                throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + valueArg);
            }

    
            // This runs after the list check, so a value outside the list gets the list message
            // even if it is also non-numeric. Signed input gets the three-argument exception,
            // which names this record and field.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "local");
                }
                else
                {
                    throw new InvalidMessageException("local contém um número inválido:" + valueArg);
                }
            }
    
            // Only a single digit from 1 to 3 reaches this line, which fits a byte.
            byte value = Byte.parseByte(valueArg);
            form.t6.setFLocal(value, false);
    
        }
    }

    /**
     * Follows the same rules as the other amount setters: null leaves t6 untouched, non-digit
     * input throws, and digits are parsed as a long and stored in F20. A full 12-digit field such
     * as 999999999999 fits in a long.
     */
    protected void setImobilizado(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            // Splits the failure message. Input that isSignedNumeric accepts gets a message saying
            // a sign was given in an unsigned field, with the record and field names attached.
            // Anything else is reported as an invalid number with the raw text.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "imobilizado");
                }
                else
                {
                    throw new InvalidMessageException("imobilizado contém um número inválido:" + valueArg);
                }
            }
    
            // Only input that isNumeric accepted reaches here, so leading zeros are harmless:
            // 000000001500 parses to 1500.
            long value = Long.parseLong(valueArg);
            form.t6.setF20(value, false);
    
        }
    }

    protected void setExistTRed(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "existTRed");
                }
                else
                {
                    throw new InvalidMessageException("existTRed contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF21(value, false);
    
        }
    }

    /**
     * Stores into F23, matching getExistTInt, so a round trip keeps the value in the same slot.
     */
    protected void setExistTInt(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "existTInt");
                }
                else
                {
                    throw new InvalidMessageException("existTInt contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF23(value, false);
    
        }
    }

    /**
     * Stores into F22, matching getExistTNor.
     */
    protected void setExistTNor(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "existTNor");
                }
                else
                {
                    throw new InvalidMessageException("existTNor contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF22(value, false);
    
        }
    }

    protected void setOutrosBensServ(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "outrosBensServ");
                }
                else
                {
                    throw new InvalidMessageException("outrosBensServ contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF24(value, false);
    
        }
    }

    protected void setTotalFavSujPass(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "totalFavSujPass");
                }
                else
                {
                    throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF63(value, false);
    
        }
    }

    /**
     * The three transBS setters store into F2, F6 and F4, mirroring their getters. Swapping any
     * pair would move values between fields on a round trip.
     */
    protected void setTransBSRed(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "transBSRed");
                }
                else
                {
                    throw new InvalidMessageException("transBSRed contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF2(value, false);
    
        }
    }

    protected void setTransBSInt(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "transBSInt");
                }
                else
                {
                    throw new InvalidMessageException("transBSInt contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF6(value, false);
    
        }
    }

    protected void setTransBSRNor(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("transBSRNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "transBSRNor");
                }
                else
                {
                    throw new InvalidMessageException("transBSRNor contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF4(value, false);
    
        }
    }

    protected void setAqIBOAssim(String valueArg, AnexoR form)
    {
        if (valueArg != null)
        {
    
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR03V06", "aqIBOAssim");
                }
                else
                {
                    throw new InvalidMessageException("aqIBOAssim contém um número inválido:" + valueArg);
                }
            }
    
            long value = Long.parseLong(valueArg);
            form.t6.setF11(value, false);
    
        }
    }

    /**
     * Reads with no file data map; the three-argument overload does the work.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form)
    {
        readFrom(reader, form, null);
    }

    /**
     * Consumes the record from reader field by field in the fixed layout order and fills the form
     * through the set methods. The reads happen in sequence, so each width must match the record
     * layout or every later field shifts.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData)
    {
        // Holds the 1-based number of the field being handled. It is declared outside the try so
        // the catch can report where parsing stopped; for example, a bad imobilizado is reported
        // as field '3'.
        int currentField = 0;
        try
        {
        String buffer;

            currentField++; // tipoRegisto
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // The type code is tested with StringUtil.isEmpty, while the numeric fields below use
            // NumberUtil.isZero. A blank type reaches setTipoRegisto as null and is accepted.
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
            // Any buffer that NumberUtil.isZero accepts goes to the setter as null, which leaves
            // the form's value as it was. Only other buffers are validated and stored.
            if (!NumberUtil.isZero(buffer))
            {
                setLocal(buffer, form);
            }
            else
            {
                setLocal(null, form);                
            }
            currentField++; // imobilizado
            buffer = reader.readString(IMOBILIZADO_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setImobilizado(buffer, form);
            }
            else
            {
                setImobilizado(null, form);                
            }
            currentField++; // existTRed
            buffer = reader.readString(EXISTTRED_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setExistTRed(buffer, form);
            }
            else
            {
                setExistTRed(null, form);                
            }
            currentField++; // existTInt
            buffer = reader.readString(EXISTTINT_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setExistTInt(buffer, form);
            }
            else
            {
                setExistTInt(null, form);                
            }
            currentField++; // existTNor
            buffer = reader.readString(EXISTTNOR_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setExistTNor(buffer, form);
            }
            else
            {
                setExistTNor(null, form);                
            }
            currentField++; // outrosBensServ
            buffer = reader.readString(OUTROSBENSSERV_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setOutrosBensServ(buffer, form);
            }
            else
            {
                setOutrosBensServ(null, form);                
            }
            currentField++; // totalFavSujPass
            buffer = reader.readString(TOTALFAVSUJPASS_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTotalFavSujPass(buffer, form);
            }
            else
            {
                setTotalFavSujPass(null, form);                
            }
            currentField++; // transBSRed
            buffer = reader.readString(TRANSBSRED_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBSRed(buffer, form);
            }
            else
            {
                setTransBSRed(null, form);                
            }
            currentField++; // transBSInt
            buffer = reader.readString(TRANSBSINT_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBSInt(buffer, form);
            }
            else
            {
                setTransBSInt(null, form);                
            }
            currentField++; // transBSRNor
            buffer = reader.readString(TRANSBSRNOR_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setTransBSRNor(buffer, form);
            }
            else
            {
                setTransBSRNor(null, form);                
            }
            currentField++; // aqIBOAssim
            buffer = reader.readString(AQIBOASSIM_LENGTH);
            if (!NumberUtil.isZero(buffer))
            {
                setAqIBOAssim(buffer, form);
            }
            else
            {
                setAqIBOAssim(null, form);                
            }
            currentField++; // FILLER
            // The filler is read into buffer and dropped, so the reader consumes the record's full
            // width.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Falls back to toString when the exception has no message, so the wrapped text does
            // not just read null.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Rewraps any Exception from the try with the field number and the record name,
            // keeping the original as the cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoR03V06' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form)
    {
        writeTo(writer, form, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom reads them, so a record written
     * here can be read back. Fields whose has flag is false are written as blank numerics.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData)
    {
        // Uses the same 1-based field counter as readFrom, reported by the catch below.
        int currentField = 0;
        try
        {
            currentField++; // tipoRegisto
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
    
            currentField++; // local
    // The has flag, not the value, decides between the number and a blank numeric "". A held zero
    // is therefore written as a number, while an absent field is written blank.
    if (form.t6.hasFLocal)
            {
            // Math.abs works on the byte promoted to int. Dropping the sign keeps the output
            // readable by setLocal, which rejects signed input.
            writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
            }
            else
            {
            writer.writeNumeric("", LOCAL_LENGTH);
            }
            currentField++; // imobilizado
    if (form.t6.hasF20)
            {
            // Math.abs drops any sign so the value fits the unsigned field; for example, a stored
            // -1500 is written as 1500. readFrom would reject a signed value.
            writer.writeNumeric(Math.abs(getImobilizado(form)), IMOBILIZADO_LENGTH);
            }
            else
            {
            writer.writeNumeric("", IMOBILIZADO_LENGTH);
            }
            currentField++; // existTRed
    if (form.t6.hasF21)
            {
            writer.writeNumeric(Math.abs(getExistTRed(form)), EXISTTRED_LENGTH);
            }
            else
            {
            writer.writeNumeric("", EXISTTRED_LENGTH);
            }
            currentField++; // existTInt
    if (form.t6.hasF23)
            {
            writer.writeNumeric(Math.abs(getExistTInt(form)), EXISTTINT_LENGTH);
            }
            else
            {
            writer.writeNumeric("", EXISTTINT_LENGTH);
            }
            currentField++; // existTNor
    if (form.t6.hasF22)
            {
            writer.writeNumeric(Math.abs(getExistTNor(form)), EXISTTNOR_LENGTH);
            }
            else
            {
            writer.writeNumeric("", EXISTTNOR_LENGTH);
            }
            currentField++; // outrosBensServ
    if (form.t6.hasF24)
            {
            writer.writeNumeric(Math.abs(getOutrosBensServ(form)), OUTROSBENSSERV_LENGTH);
            }
            else
            {
            writer.writeNumeric("", OUTROSBENSSERV_LENGTH);
            }
            currentField++; // totalFavSujPass
    if (form.t6.hasF63)
            {
            writer.writeNumeric(Math.abs(getTotalFavSujPass(form)), TOTALFAVSUJPASS_LENGTH);
            }
            else
            {
            writer.writeNumeric("", TOTALFAVSUJPASS_LENGTH);
            }
            currentField++; // transBSRed
    if (form.t6.hasF2)
            {
            writer.writeNumeric(Math.abs(getTransBSRed(form)), TRANSBSRED_LENGTH);
            }
            else
            {
            writer.writeNumeric("", TRANSBSRED_LENGTH);
            }
            currentField++; // transBSInt
    if (form.t6.hasF6)
            {
            writer.writeNumeric(Math.abs(getTransBSInt(form)), TRANSBSINT_LENGTH);
            }
            else
            {
            writer.writeNumeric("", TRANSBSINT_LENGTH);
            }
            currentField++; // transBSRNor
    if (form.t6.hasF4)
            {
            writer.writeNumeric(Math.abs(getTransBSRNor(form)), TRANSBSRNOR_LENGTH);
            }
            else
            {
            writer.writeNumeric("", TRANSBSRNOR_LENGTH);
            }
            currentField++; // aqIBOAssim
    if (form.t6.hasF11)
            {
            writer.writeNumeric(Math.abs(getAqIBOAssim(form)), AQIBOASSIM_LENGTH);
            }
            else
            {
            writer.writeNumeric("", AQIBOASSIM_LENGTH);
            }
            currentField++; // FILLER
            // Closes the record with the 11 filler characters, bringing it to 134.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Unlike readFrom, this message uses e.toString() and does not name the record.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }




}
