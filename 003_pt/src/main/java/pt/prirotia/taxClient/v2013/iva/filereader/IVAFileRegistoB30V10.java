package pt.prirotia.taxClient.v2013.iva.filereader;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;

/**
 * Reads and writes record type 30 of the IVA file. The eight amounts map to t6 of Rosto out of
 * name order: F12, F14, F15, F16, F13, F17, F18, F19.
 */
public class IVAFileRegistoB30V10
{
    //<editor-fold defaultstate="collapsed" desc="Field Cosntants">
    public static final int TIPOREGISTO_LENGTH = 2;
    /**
     * Every numeric field has 12 digits, matching the 9(12) pictures in the method comments.
     */
    public static final int AQINTRAIMPLIQDECL_LENGTH = 12;
    public static final int AQINTRAABRART15_LENGTH = 12;
    public static final int AQINTRAABRART22_LENGTH = 12;
    public static final int PRESTSERVSUJPASSESTM_LENGTH = 12;
    public static final int IMPFAVORESTADOAQINTRA_LENGTH = 12;
    public static final int IMPFAVORESTADOPRESTSERV_LENGTH = 12;
    public static final int BTIMPORTBENS_LENGTH = 12;
    public static final int IMPFAVORESTADOIMPORTBENS_LENGTH = 12;
    /**
     * The widths add up to a record of 2 + 8 × 12 + 36 = 134 characters.
     */
    public static final int FILLER_LENGTH = 36;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Get Methods">
    //<editor-fold defaultstate="collapsed" desc="tipoRegisto">
    /**
     * <b>tipoRegisto: X(2) = String(2)</b>
     */
    protected String getTipoRegisto()
    {
        // The record type is fixed, and setTipoRegisto rejects any other non-empty value.
        return "30";
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="aqIntraImpLiqDecl">
    /**
     * <b>aqIntraImpLiqDecl: 9(12) = long(12)</b>
     */
    protected long getAqIntraImpLiqDecl(Rosto element)
    {
        // With the flag unset the getter returns 0, so a caller cannot tell an absent field from a
        // zero one; writeTo checks the flag itself for that reason.
        if(element.t6.hasF12) return element.t6.getF12();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="aqIntraAbrArt15">
    /**
     * <b>aqIntraAbrArt15: 9(12) = long(12)</b>
     */
    protected long getAqIntraAbrArt15(Rosto element)
    {
        if(element.t6.hasF14) return element.t6.getF14();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="aqIntraAbrArt22">
    /**
     * <b>aqIntraAbrArt22: 9(12) = long(12)</b>
     */
    protected long getAqIntraAbrArt22(Rosto element)
    {
        if(element.t6.hasF15) return element.t6.getF15();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="prestServSujPassEstM">
    /**
     * <b>prestServSujPassEstM: 9(12) = long(12)</b>
     */
    protected long getPrestServSujPassEstM(Rosto element)
    {
        if(element.t6.hasF16) return element.t6.getF16();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="impFavorEstadoAqIntra">
    /**
     * <b>impFavorEstadoAqIntra: 9(12) = long(12)</b>
     */
    protected long getImpFavorEstadoAqIntra(Rosto element)
    {
        // impFavorEstadoAqIntra sits fifth in the record but maps to F13, between F12 and F14.
        if(element.t6.hasF13) return element.t6.getF13();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="impFavorEstadoPrestServ">
    /**
     * <b>impFavorEstadoPrestServ: 9(12) = long(12)</b>
     */
    protected long getImpFavorEstadoPrestServ(Rosto element)
    {
        if(element.t6.hasF17) return element.t6.getF17();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="btImportBens">
    /**
     * <b>btImportBens: 9(12) = long(12)</b>
     */
    protected long getBtImportBens(Rosto element)
    {
        if(element.t6.hasF18) return element.t6.getF18();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="impFavorEstadoImportBens">
    /**
     * <b>impFavorEstadoImportBens: 9(12) = long(12)</b>
     */
    protected long getImpFavorEstadoImportBens(Rosto element)
    {
        if(element.t6.hasF19) return element.t6.getF19();
        return 0L;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="filler">
    /**
     * <b>filler: X(36) = String(36)</b>
     */
    protected String getFiller()
    {
        // padSpaces is given null, so the filler is written as spaces only, 36 wide.
        return pt.opensoft.util.StringUtil.padSpaces( null, 36 );
    }
    //</editor-fold>
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Set Methods">
    //<editor-fold defaultstate="collapsed" desc="tipoRegisto">
    /**
     * <b>tipoRegisto: X(2) = String(2)</b>
     */
    protected void setTipoRegisto(String str)
    {
        // A null or empty value is accepted without a check, which lets readFrom pass null for a
        // blank type field.
        String _elementValue = str;
        // Empty values are accepted; any other value must be the fixed record type
        if ((_elementValue != null) && (_elementValue.length() != 0))
            if (! _elementValue.equals("30") )
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 30 diferente do que se tentou atribuir: "+_elementValue) ;
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="aqIntraImpLiqDecl">
    /**
     * <b>aqIntraImpLiqDecl: 9(12) = long(12)</b>
     */
    protected void setAqIntraImpLiqDecl(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                // A value with a sign gets its own message, telling the caller the field is
                // unsigned, rather than the generic invalid-number error.
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("aqIntraImpLiqDecl - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "aqIntraImpLiqDecl");
                else
                    throw new InvalidMessageException("aqIntraImpLiqDecl contém um número inválido:"+str);
            }
            // The value has already passed isNumeric, so this parse only fails if it exceeds the
            // long range; that exception is wrapped by readFrom with the field number.
            number = Long.parseLong(_elementValue);
            // The second argument is passed as false by every setter in this record.
            element.t6.setF12(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="aqIntraAbrArt15">
    /**
     * <b>aqIntraAbrArt15: 9(12) = long(12)</b>
     */
    protected void setAqIntraAbrArt15(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("aqIntraAbrArt15 - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "aqIntraAbrArt15");
                else
                    throw new InvalidMessageException("aqIntraAbrArt15 contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            element.t6.setF14(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="aqIntraAbrArt22">
    /**
     * <b>aqIntraAbrArt22: 9(12) = long(12)</b>
     */
    protected void setAqIntraAbrArt22(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("aqIntraAbrArt22 - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "aqIntraAbrArt22");
                else
                    throw new InvalidMessageException("aqIntraAbrArt22 contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            element.t6.setF15(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="prestServSujPassEstM">
    /**
     * <b>prestServSujPassEstM: 9(12) = long(12)</b>
     */
    protected void setPrestServSujPassEstM(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("prestServSujPassEstM - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "prestServSujPassEstM");
                else
                    throw new InvalidMessageException("prestServSujPassEstM contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            element.t6.setF16(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="impFavorEstadoAqIntra">
    /**
     * <b>impFavorEstadoAqIntra: 9(12) = long(12)</b>
     */
    protected void setImpFavorEstadoAqIntra(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("impFavorEstadoAqIntra - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "impFavorEstadoAqIntra");
                else
                    throw new InvalidMessageException("impFavorEstadoAqIntra contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            // F13 is set here even though this field comes fifth in the record.
            element.t6.setF13(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="impFavorEstadoPrestServ">
    /**
     * <b>impFavorEstadoPrestServ: 9(12) = long(12)</b>
     */
    protected void setImpFavorEstadoPrestServ(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("impFavorEstadoPrestServ - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "impFavorEstadoPrestServ");
                else
                    throw new InvalidMessageException("impFavorEstadoPrestServ contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            element.t6.setF17(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="btImportBens">
    /**
     * <b>btImportBens: 9(12) = long(12)</b>
     */
    protected void setBtImportBens(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            // An all-blank field returns before the numeric check, so spaces leave F18 unset
            // instead of raising "número inválido"; only this setter and
            // setImpFavorEstadoImportBens accept blanks.
            if( org.apache.commons.lang.StringUtils.isBlank( _elementValue ) ) return;
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("btImportBens - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "btImportBens");
                else
                    throw new InvalidMessageException("btImportBens contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            element.t6.setF18(number,false);
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="impFavorEstadoImportBens">
    /**
     * <b>impFavorEstadoImportBens: 9(12) = long(12)</b>
     */
    protected void setImpFavorEstadoImportBens(String str, Rosto element)
    {
        String _elementValue = str;
        long number;
        if (_elementValue != null)
        {
            // Blank input leaves F19 unset rather than failing the numeric check, as in
            // setBtImportBens.
            if( org.apache.commons.lang.StringUtils.isBlank( _elementValue ) ) return;
            if (!pt.opensoft.util.StringUtil.isNumeric(_elementValue))
            {
                if (pt.opensoft.util.StringUtil.isSignedNumeric(_elementValue))
                    throw new InvalidMessageException("impFavorEstadoImportBens - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoB30V10", "impFavorEstadoImportBens");
                else
                    throw new InvalidMessageException("impFavorEstadoImportBens contém um número inválido:"+str);
            }
            number = Long.parseLong(_elementValue);
            element.t6.setF19(number,false);
        }
    }
    //</editor-fold>
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Read / Write Methods">
    /**
     * Reads all fields of the record from a plain text file into an object.
     * @param vsr The field by field reader of the file.
     */
    public void readFrom(pt.opensoft.io.VariableSizeReader vsr, Rosto element)
    {
        // Passes a null map, which readFrom does not use.
        readFrom(vsr, element, null);
    }
    /**
     * Reads all fields of the record from a plain text file into an object.
     * @param vsr The field by field reader of the file.
     * @param fileData Map with data. This map is not used in this class.
     */

    public void readFrom(pt.opensoft.io.VariableSizeReader vsr, Rosto element, java.util.Map fileData)
    {
        // fieldNumber counts fields as they are read, so the error raised in the catch block names
        // the 1-based position of the field that failed: 1 is the record type, 10 is the filler.
        int fieldNumber = 0;
        try
        {
            String data = null;
            //<editor-fold defaultstate="collapsed" desc="Read : tipoRegisto">
            // <b>tipoRegisto: X(2) = String(2)</b>
            fieldNumber++;
            // Fields must be read in the same order and with the same widths as writeTo writes
            // them, or every later field shifts in position.
            data = vsr.readString(TIPOREGISTO_LENGTH);
            if( !pt.opensoft.util.StringUtil.isEmpty( data ) )
            setTipoRegisto(data);
            else
            setTipoRegisto(null);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : aqIntraImpLiqDecl">
            // <b>aqIntraImpLiqDecl: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(AQINTRAIMPLIQDECL_LENGTH);
            // A field that NumberUtil.isZero accepts is passed on as null, and the setter then
            // leaves the flag in t6 untouched; a zero amount in the file is therefore read back
            // the same way as an absent one.
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setAqIntraImpLiqDecl(data, element);
            else
            setAqIntraImpLiqDecl(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : aqIntraAbrArt15">
            // <b>aqIntraAbrArt15: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(AQINTRAABRART15_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setAqIntraAbrArt15(data, element);
            else
            setAqIntraAbrArt15(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : aqIntraAbrArt22">
            // <b>aqIntraAbrArt22: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(AQINTRAABRART22_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setAqIntraAbrArt22(data, element);
            else
            setAqIntraAbrArt22(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : prestServSujPassEstM">
            // <b>prestServSujPassEstM: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(PRESTSERVSUJPASSESTM_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setPrestServSujPassEstM(data, element);
            else
            setPrestServSujPassEstM(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : impFavorEstadoAqIntra">
            // <b>impFavorEstadoAqIntra: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(IMPFAVORESTADOAQINTRA_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setImpFavorEstadoAqIntra(data, element);
            else
            setImpFavorEstadoAqIntra(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : impFavorEstadoPrestServ">
            // <b>impFavorEstadoPrestServ: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(IMPFAVORESTADOPRESTSERV_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setImpFavorEstadoPrestServ(data, element);
            else
            setImpFavorEstadoPrestServ(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : btImportBens">
            // <b>btImportBens: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(BTIMPORTBENS_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setBtImportBens(data, element);
            else
            setBtImportBens(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : impFavorEstadoImportBens">
            // <b>impFavorEstadoImportBens: 9(12) = long(12)</b>
            fieldNumber++;
            data = vsr.readString(IMPFAVORESTADOIMPORTBENS_LENGTH);
            if( !pt.opensoft.util.NumberUtil.isZero( data ) )
            setImpFavorEstadoImportBens(data, element);
            else
            setImpFavorEstadoImportBens(null, element);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Read : filler">
            // <b>filler: X(36) = String(36)</b>
            fieldNumber++;
            // The filler is consumed only to move the reader to the end of the record; its content
            // is never checked.
            data = vsr.readString(FILLER_LENGTH);
            // The filler is read and discarded
            //</editor-fold>
        }
        catch (Exception e)
        {
            // Some exceptions carry no message, so toString() is used to keep at least the
            // exception type in the wrapped error.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + fieldNumber + "' in record 'IVAFileRegistoB30V10' : " + msg, e );
        }
    }

    /**
     * Writes all fields to a plan text file using a field by field writer.
     * @param vsw The field by field writer of the file.
     */
    public void writeTo(pt.opensoft.io.VariableSizeWriter vsw, Rosto element)
    {
        // Passes a null map, which writeTo does not use.
        writeTo(vsw, element, null);
    }
    /**
     * Writes all fields to a plan text file using a field by field writer.
     * @param vsw The field by field writer of the file.
     * @param fileData Map with data. This map is not used in this class.
     */
    public void writeTo(pt.opensoft.io.VariableSizeWriter vsw, Rosto element, java.util.Map fileData)
    {
        // fieldNumber plays the same role as in readFrom, so the error names the field that could
        // not be written.
        int fieldNumber = 0;
        try
        {
            //<editor-fold defaultstate="collapsed" desc="Write : tipoRegisto">
            //<b>tipoRegisto: X(2) = String(2)</b>
            fieldNumber++;
            vsw.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : aqIntraImpLiqDecl">
            //<b>aqIntraImpLiqDecl: 9(12) = long(12)</b>
            fieldNumber++;
            // Only a value whose flag is set in t6 is written; otherwise an empty string is
            // written so the field still takes its full 12 positions.
            if (element.t6.hasF12)
                vsw.writeNumeric(Math.abs(getAqIntraImpLiqDecl(element)),AQINTRAIMPLIQDECL_LENGTH);
            else
                vsw.writeNumeric("",AQINTRAIMPLIQDECL_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : aqIntraAbrArt15">
            //<b>aqIntraAbrArt15: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF14)
                vsw.writeNumeric(Math.abs(getAqIntraAbrArt15(element)),AQINTRAABRART15_LENGTH);
            else
                vsw.writeNumeric("",AQINTRAABRART15_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : aqIntraAbrArt22">
            //<b>aqIntraAbrArt22: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF15)
                vsw.writeNumeric(Math.abs(getAqIntraAbrArt22(element)),AQINTRAABRART22_LENGTH);
            else
                vsw.writeNumeric("",AQINTRAABRART22_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : prestServSujPassEstM">
            //<b>prestServSujPassEstM: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF16)
                vsw.writeNumeric(Math.abs(getPrestServSujPassEstM(element)),PRESTSERVSUJPASSESTM_LENGTH);
            else
                vsw.writeNumeric("",PRESTSERVSUJPASSESTM_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : impFavorEstadoAqIntra">
            //<b>impFavorEstadoAqIntra: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF13)
                vsw.writeNumeric(Math.abs(getImpFavorEstadoAqIntra(element)),IMPFAVORESTADOAQINTRA_LENGTH);
            else
                vsw.writeNumeric("",IMPFAVORESTADOAQINTRA_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : impFavorEstadoPrestServ">
            //<b>impFavorEstadoPrestServ: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF17)
                vsw.writeNumeric(Math.abs(getImpFavorEstadoPrestServ(element)),IMPFAVORESTADOPRESTSERV_LENGTH);
            else
                vsw.writeNumeric("",IMPFAVORESTADOPRESTSERV_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : btImportBens">
            //<b>btImportBens: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF18)
                vsw.writeNumeric(Math.abs(getBtImportBens(element)),BTIMPORTBENS_LENGTH);
            else
                vsw.writeNumeric("",BTIMPORTBENS_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : impFavorEstadoImportBens">
            //<b>impFavorEstadoImportBens: 9(12) = long(12)</b>
            fieldNumber++;
            if (element.t6.hasF19)
                vsw.writeNumeric(Math.abs(getImpFavorEstadoImportBens(element)),IMPFAVORESTADOIMPORTBENS_LENGTH);
            else
                vsw.writeNumeric("",IMPFAVORESTADOIMPORTBENS_LENGTH);
            //</editor-fold>
            //<editor-fold defaultstate="collapsed" desc="Write : filler">
            //<b>filler: X(36) = String(36)</b>
            fieldNumber++;
            // The filler is always written, so the written record keeps its full length.
            vsw.writeString(getFiller(),FILLER_LENGTH);
            //</editor-fold>
        }
        catch (Exception e)
        {
            // Any failure while writing is wrapped with the field number, so the caller sees one
            // exception type.
            throw new InvalidMessageException("Error constructing string ["+fieldNumber+"]: "+e.toString(), e);
        }
    }
    //</editor-fold>
}
