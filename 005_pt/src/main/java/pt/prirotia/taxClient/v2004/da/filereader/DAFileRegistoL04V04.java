/*
 * Converts one fixed-width record of type "L04" to and from an AnexoL form. The layout is a
 * 3-character type code, fourteen 12-character unsigned amount fields (L29 to L42) and a
 * 1-character filler, 172 characters in all. readFrom takes slices from a VariableSizeReader in
 * that order and passes each to a setL setter, which checks it and stores it in form.t4 (29 to 36)
 * or form.t5 (37 to 42). writeTo builds the same layout from the form's has-flags and the getL
 * getters. Both wrap any failure in an InvalidMessageException that gives the 1-based number of
 * the field being handled, so the read order, the write order and the length constants must stay
 * in step.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, only width constants, so one instance can read or write any number of
 * forms.
 */
public class DAFileRegistoL04V04 implements DAFileRegistoL04
{
    /**
     * Width of the leading type code, which must hold the three characters "L04".
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    
    /**
     * Every amount field is 12 digits wide, so a parsed value is at most 999,999,999,999, well
     * within a long.
     */
    public static final int L29_LENGTH = 12;
    public static final int L30_LENGTH = 12;
    public static final int L31_LENGTH = 12;
    public static final int L32_LENGTH = 12;
    public static final int L33_LENGTH = 12;
    public static final int L34_LENGTH = 12;
    public static final int L35_LENGTH = 12;
    public static final int L36_LENGTH = 12;
    public static final int L37_LENGTH = 12;
    public static final int L38_LENGTH = 12;
    public static final int L39_LENGTH = 12;
    public static final int L40_LENGTH = 12;
    public static final int L41_LENGTH = 12;
    public static final int L42_LENGTH = 12;

    /**
     * One trailing character that pads the record out to its full length of 172.
     */
    public static final int FILLER_LENGTH = 1;
    	
    /**
     * Fixed code written first by writeTo; setTipoRegisto accepts no other non-empty value on
     * read.
     */
    protected String getTipoRegisto()
      { return "L04"; }

    /**
     * Returns 0 when the field is absent. writeTo checks hasF29 itself before calling, so this 0
     * is never written as a present value.
     */
    protected long getL29(AnexoL form)
    { 
    	if (form.t4.hasF29)
    		return form.t4.getF29();
    	else
    		return 0;
    }

    protected long getL30(AnexoL form)
    { 
    	if (form.t4.hasF30)
    		return form.t4.getF30();
    	else
    		return 0;
    }

    protected long getL31(AnexoL form)
    {
    	if (form.t4.hasF31)
    		return form.t4.getF31();
    	else
    		return 0;
    }

    protected long getL32(AnexoL form)
    {
    	if (form.t4.hasF32)
    		return form.t4.getF32();
    	else
    		return 0;
    }

    protected long getL33(AnexoL form)
    {
    	if (form.t4.hasF33)
    		return form.t4.getF33();
    	else
    		return 0;
    }

    protected long getL34(AnexoL form)
    {
    	if (form.t4.hasF34)
    		return form.t4.getF34();
    	else
    		return 0;
    }

    protected long getL35(AnexoL form)
    {
    	if (form.t4.hasF35)
    		return form.t4.getF35();
    	else
    		return 0;
    }
    
    protected long getL36(AnexoL form)
    {
    	if (form.t4.hasF36)
    		return form.t4.getF36();
    	else
    		return 0;
    }

    /**
     * From L37 onward the values come from form.t5 rather than form.t4.
     */
    protected long getL37(AnexoL form)
    {
    	if (form.t5.hasF37)
    		return form.t5.getF37();
    	else
    		return 0;
    }

    protected long getL38(AnexoL form)
    {
    	if (form.t5.hasF38)
    		return form.t5.getF38();
    	else
    		return 0;
    }

    protected long getL39(AnexoL form)
    {
    	if (form.t5.hasF39)
    		return form.t5.getF39();
    	else
    		return 0;
    }

    protected long getL40(AnexoL form)
    {
    	if (form.t5.hasF40)
    		return form.t5.getF40();
    	else
    		return 0;
    }

    protected long getL41(AnexoL form)
    { 
    	if (form.t5.hasF41)
    		return form.t5.getF41();
    	else
    		return 0;
    }

    protected long getL42(AnexoL form)
    { 
    	if (form.t5.hasF42)
    		return form.t5.getF42();
    	else
    		return 0;
    }

    /**
     * Builds the filler by calling padSpaces with a null value and width FILLER_LENGTH.
     */
    protected String getFiller()
    { String fillerString = null;
      return StringUtil.padSpaces(fillerString,FILLER_LENGTH); }

    /**
     * A null or empty value is accepted and checks nothing. Any other value must equal "L04"
     * exactly, so "L05" or "l04" throws.
     */
    protected void setTipoRegisto(String newTipoRegisto)
    {
    	if (newTipoRegisto != null && newTipoRegisto.length() != 0)
    	{
    		if (newTipoRegisto == null || !newTipoRegisto.equals("L04"))
    			throw new InvalidMessageException("tipoRegisto tem valor fixo = L04 diferente do que se tentou atribuir: "+newTipoRegisto);
    	} 
    }

    /**
     * A null argument leaves the form unchanged, so hasF29 keeps whatever value it had. A
     * non-numeric value throws. If it is a signed number such as "-00000001500", the message says
     * a sign was given in an unsigned field; otherwise the message reports an invalid number.
     */
    protected void setL29(String newL29, AnexoL form)
    {
    	if (newL29 != null)
    	{
            if(!StringUtil.isNumeric(newL29))
                if(StringUtil.isSignedNumeric(newL29))
                    throw new InvalidMessageException("L29 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L29");
                else
                    throw new InvalidMessageException("l29 contém um número inválido:" + newL29);
            // The value has already passed isNumeric, so "000000001500" parses to 1500; leading
            // zeros are harmless.
            long l29 = Long.parseLong(newL29);
            form.t4.setF29(l29);
    	}
    }

    /**
     * Follows the same null, sign and parse rules as setL29 and stores the value in form.t4.
     */
    protected void setL30(String newL30, AnexoL form)
    {
    	if (newL30 != null)
    	{
            if(!StringUtil.isNumeric(newL30))
                if(StringUtil.isSignedNumeric(newL30))
                    throw new InvalidMessageException("L30 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L30");
                else
                    throw new InvalidMessageException("l30 contém um número inválido:" + newL30);
            long l30 = Long.parseLong(newL30);
            form.t4.setF30(l30);
    	}
    }

    protected void setL31(String newL31, AnexoL form)
    { 
    	if (newL31 != null)
    	{
            if(!StringUtil.isNumeric(newL31))
                if(StringUtil.isSignedNumeric(newL31))
                    throw new InvalidMessageException("L31 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L31");
                else
                    throw new InvalidMessageException("l31 contém um número inválido:" + newL31);
            long l31 = Long.parseLong(newL31);
            form.t4.setF31(l31);
    	}
    }

    protected void setL32(String newL32, AnexoL form)
    { 
    	if (newL32 != null)
    	{
            if(!StringUtil.isNumeric(newL32))
                if(StringUtil.isSignedNumeric(newL32))
                    throw new InvalidMessageException("L32 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L32");
                else
                    throw new InvalidMessageException("l32 contém um número inválido:" + newL32);
            long l32 = Long.parseLong(newL32);
            form.t4.setF32(l32);
    	}
    }

    protected void setL33(String newL33, AnexoL form)
    { 
    	if (newL33 != null)
    	{
            if(!StringUtil.isNumeric(newL33))
                if(StringUtil.isSignedNumeric(newL33))
                    throw new InvalidMessageException("L33 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L33");
                else
                    throw new InvalidMessageException("l33 contém um número inválido:" + newL33);
            long l33 = Long.parseLong(newL33);
            form.t4.setF33(l33);
    	}
    }

    protected void setL34(String newL34, AnexoL form)
    { 
    	if (newL34 != null)
    	{
            if(!StringUtil.isNumeric(newL34))
                if(StringUtil.isSignedNumeric(newL34))
                    throw new InvalidMessageException("L34 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L34");
                else
                    throw new InvalidMessageException("l34 contém um número inválido:" + newL34);
            long l34 = Long.parseLong(newL34);
            form.t4.setF34(l34);
    	}
    }

    protected void setL35(String newL35, AnexoL form)
    { 
    	if (newL35 != null)
    	{
            if(!StringUtil.isNumeric(newL35))
                if(StringUtil.isSignedNumeric(newL35))
                    throw new InvalidMessageException("L35 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L35");
                else
                    throw new InvalidMessageException("l35 contém um número inválido:" + newL35);
            long l35 = Long.parseLong(newL35);
            form.t4.setF35(l35);
    	}
    }

    protected void setL36(String newL36, AnexoL form)
    { 
    	if (newL36 != null)
    	{
            if(!StringUtil.isNumeric(newL36))
                if(StringUtil.isSignedNumeric(newL36))
                    throw new InvalidMessageException("L36 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L36");
                else
                    throw new InvalidMessageException("l36 contém um número inválido:" + newL36);
            long l36 = Long.parseLong(newL36);
            form.t4.setF36(l36);
    	}
    }

    /**
     * Follows the same rules as setL29, but the value goes into form.t5.
     */
    protected void setL37(String newL37, AnexoL form)
    { 
    	if (newL37 != null)
    	{
            if(!StringUtil.isNumeric(newL37))
                if(StringUtil.isSignedNumeric(newL37))
                    throw new InvalidMessageException("L37 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L37");
                else
                    throw new InvalidMessageException("l37 contém um número inválido:" + newL37);
            long l37 = Long.parseLong(newL37);
            form.t5.setF37(l37);
    	}
    }

    protected void setL38(String newL38, AnexoL form)
    { 
    	if (newL38 != null)
    	{
            if(!StringUtil.isNumeric(newL38))
                if(StringUtil.isSignedNumeric(newL38))
                    throw new InvalidMessageException("L38 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L38");
                else
                    throw new InvalidMessageException("l38 contém um número inválido:" + newL38);
            long l38 = Long.parseLong(newL38);
            form.t5.setF38(l38);
    	}
    }

    protected void setL39(String newL39, AnexoL form)
    { 
    	if (newL39 != null)
    	{
            if(!StringUtil.isNumeric(newL39))
                if(StringUtil.isSignedNumeric(newL39))
                    throw new InvalidMessageException("L39 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L39");
                else
                    throw new InvalidMessageException("l39 contém um número inválido:" + newL39);
            long l39 = Long.parseLong(newL39);
            form.t5.setF39(l39);
    	}
    }

    protected void setL40(String newL40, AnexoL form)
    { 
    	if (newL40 != null)
    	{
            if(!StringUtil.isNumeric(newL40))
                if(StringUtil.isSignedNumeric(newL40))
                    throw new InvalidMessageException("L40 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L40");
                else
                    throw new InvalidMessageException("l40 contém um número inválido:" + newL40);
            long l40 = Long.parseLong(newL40);
            form.t5.setF40(l40);
    	}
    }

    protected void setL41(String newL41, AnexoL form)
    { 
    	if (newL41 != null)
    	{
            if(!StringUtil.isNumeric(newL41))
                if(StringUtil.isSignedNumeric(newL41))
                    throw new InvalidMessageException("L41 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L41");
                else
                    throw new InvalidMessageException("l41 contém um número inválido:" + newL41);
            long l41 = Long.parseLong(newL41);
            form.t5.setF41(l41);
    	}
    }

    /**
     * The last amount setter. It follows the setL29 rules and stores the value in form.t5.
     */
    protected void setL42(String newL42, AnexoL form)
    { 
    	if (newL42 != null)
    	{
            if(!StringUtil.isNumeric(newL42))
                if(StringUtil.isSignedNumeric(newL42))
                    throw new InvalidMessageException("L42 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL04V04", "L42");
                else
                    throw new InvalidMessageException("l42 contém um número inválido:" + newL42);
            long l42 = Long.parseLong(newL42);
            form.t5.setF42(l42);
    	}
    }


    /**
     * Delegates with no file header data, which the three-argument form does not read.
     */
    public void readFrom(VariableSizeReader msgReader, AnexoL form)
    {   readFrom(msgReader, form, null);
    }

    /**
     * fieldOrdinal is incremented before each read, so the error message names the field that
     * failed, counting the type code as 1.
     */
    public void readFrom(VariableSizeReader msgReader, AnexoL form, Map fileHeaderData)
    { int fieldOrdinal = 0;
      
      try
      { String msgFieldString = null;
        fieldOrdinal++;
        // A blank type code becomes null, which setTipoRegisto accepts without comparing it to
        // "L04".
        msgFieldString = msgReader.readString(TIPOREGISTO_LENGTH);
    	if(!StringUtil.isEmpty(msgFieldString))
          setTipoRegisto(msgFieldString);
    	else
          setTipoRegisto(null);
        
        fieldOrdinal++;
        msgFieldString = msgReader.readString(L29_LENGTH);
    	// A slice that NumberUtil.isZero reports as zero counts as absent. The setter then
    	// receives null and leaves the form untouched, so an all-zero field is never marked
    	// present on read.
    	if(!NumberUtil.isZero(msgFieldString))
          setL29(msgFieldString, form);
    	else
          setL29(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L30_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL30(msgFieldString, form);
    	else
          setL30(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L31_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL31(msgFieldString, form);
    	else
          setL31(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L32_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL32(msgFieldString, form);
    	else
          setL32(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L33_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL33(msgFieldString, form);
    	else
          setL33(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L34_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL34(msgFieldString, form);
    	else
          setL34(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L35_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL35(msgFieldString, form);
    	else
          setL35(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L36_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL36(msgFieldString, form);
    	else
          setL36(null, form);

        // The t5 group begins here; its six fields are read exactly like the t4 fields above.
        fieldOrdinal++;
        msgFieldString = msgReader.readString(L37_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL37(msgFieldString, form);
    	else
          setL37(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L38_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL38(msgFieldString, form);
    	else
          setL38(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L39_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL39(msgFieldString, form);
    	else
          setL39(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L40_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL40(msgFieldString, form);
    	else
          setL40(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L41_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL41(msgFieldString, form);
    	else
          setL41(null, form);

        fieldOrdinal++;
        msgFieldString = msgReader.readString(L42_LENGTH);
    	if(!NumberUtil.isZero(msgFieldString))
          setL42(msgFieldString, form);
    	else
          setL42(null, form);
        
        fieldOrdinal++;
        // The filler is read only to move the reader past the end of the record; its content is
        // discarded and not checked.
        msgFieldString = msgReader.readString(FILLER_LENGTH);
      } 

      catch(Exception e)
      { String errorMsg = e.getMessage();
        // Some exceptions carry no message, so the exception's own string form is used instead.
        if(errorMsg==null) errorMsg = e.toString();
        // For example, a letter inside the L31 slice fails at ordinal 4 (type code 1, L29 2, L30
        // 3, L31 4) and gives "Error parsing field '4' in record 'DAFileRegistoL04V04' : ..."
        // followed by the original message.
        throw new InvalidMessageException("Error parsing field '" + fieldOrdinal + "' in record 'DAFileRegistoL04V04' : " + errorMsg);
      }
    }

    
    public void writeTo(VariableSizeWriter msgWriter, AnexoL form)
    { writeTo(msgWriter, form, null);
    }
    
    /**
     * fileHeaderData is not used here. The fields are written in the same order, with the same
     * widths, that readFrom expects.
     */
    public void writeTo(VariableSizeWriter msgWriter, AnexoL form, Map fileHeaderData)
    { int fieldOrdinal = 0;

      try
      { 
        fieldOrdinal++;
        // The type code always comes from getTipoRegisto, whatever the form holds.
        msgWriter.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

        fieldOrdinal++;
        // Present values are written as absolute numbers, because the field is unsigned and
        // readFrom rejects a sign; -1500 is written as 1500. An absent field gets an empty value
        // at the same width, so later fields keep their positions. A present 0 is written as
        // digits, but readFrom treats an all-zero slice as absent.
        if( form.t4.hasF29)
        	msgWriter.writeNumeric(Math.abs(getL29(form)),L29_LENGTH);
        else
        	msgWriter.writeNumeric("",L29_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF30)
        	msgWriter.writeNumeric(Math.abs(getL30(form)),L30_LENGTH);
        else
        	msgWriter.writeNumeric("",L30_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF31)
        	msgWriter.writeNumeric(Math.abs(getL31(form)),L31_LENGTH);
        else
        	msgWriter.writeNumeric("",L31_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF32)
        	msgWriter.writeNumeric(Math.abs(getL32(form)),L32_LENGTH);
        else
        	msgWriter.writeNumeric("",L32_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF33)
        	msgWriter.writeNumeric(Math.abs(getL33(form)),L33_LENGTH);
        else
        	msgWriter.writeNumeric("",L33_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF34)
        	msgWriter.writeNumeric(Math.abs(getL34(form)),L34_LENGTH);
        else
        	msgWriter.writeNumeric("",L34_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF35)
        	msgWriter.writeNumeric(Math.abs(getL35(form)),L35_LENGTH);
        else
        	msgWriter.writeNumeric("",L35_LENGTH);
        
        fieldOrdinal++;
        if( form.t4.hasF36)
        	msgWriter.writeNumeric(Math.abs(getL36(form)),L36_LENGTH);
        else
        	msgWriter.writeNumeric("",L36_LENGTH);
        
        fieldOrdinal++;
        // From here the has-flags and values come from form.t5, matching the read side.
        if( form.t5.hasF37)
        	msgWriter.writeNumeric(Math.abs(getL37(form)),L37_LENGTH);
        else
        	msgWriter.writeNumeric("",L37_LENGTH);
        
        fieldOrdinal++;
        if( form.t5.hasF38)
        	msgWriter.writeNumeric(Math.abs(getL38(form)),L38_LENGTH);
        else
        	msgWriter.writeNumeric("",L38_LENGTH);
        
        fieldOrdinal++;
        if( form.t5.hasF39)
        	msgWriter.writeNumeric(Math.abs(getL39(form)),L39_LENGTH);
        else
        	msgWriter.writeNumeric("",L39_LENGTH);
        
        fieldOrdinal++;
        if( form.t5.hasF40)
        	msgWriter.writeNumeric(Math.abs(getL40(form)),L40_LENGTH);
        else
        	msgWriter.writeNumeric("",L40_LENGTH);
        
        fieldOrdinal++;
        if( form.t5.hasF41)
        	msgWriter.writeNumeric(Math.abs(getL41(form)),L41_LENGTH);
        else
        	msgWriter.writeNumeric("",L41_LENGTH);
        
        fieldOrdinal++;
        if( form.t5.hasF42)
        	msgWriter.writeNumeric(Math.abs(getL42(form)),L42_LENGTH);
        else
        	msgWriter.writeNumeric("",L42_LENGTH);
        
        
        fieldOrdinal++;
        // The filler closes the record. Any failure up to this point is rethrown with the ordinal
        // of the field being written, counted as in readFrom.
        msgWriter.writeString(getFiller(),FILLER_LENGTH);          
        
      } 

      catch(Exception e)
      { throw new InvalidMessageException("Error constructing string [" + fieldOrdinal + "]: " + e.toString());
      }
    }
}
