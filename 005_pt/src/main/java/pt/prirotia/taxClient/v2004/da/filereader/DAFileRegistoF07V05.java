/*
 * Converts one fixed-width text record of type F07 to and from the twelve amounts F288 to F299
 * held in the t6 table of an AnexoF form. readFrom reads the record left to right in a fixed
 * order: a 3-character type, then twelve 12-digit amounts, then a 25-character filler. It passes
 * each slice to a setter that checks it and stores it on form.t6. writeTo writes the same slots in
 * the same order, taking the values from the form. Both methods keep a running field counter, so
 * any failure is rethrown as an InvalidMessageException that names the field's position. The form
 * passed in holds all the data; the class keeps no state of its own between calls.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The class has no instance fields, so one instance can serve any number of forms. The protected
 * getters and setters are the per-field steps that readFrom and writeTo call in sequence.
 */
public class DAFileRegistoF07V05
{
   /**
    * Each constant is the width of one slot in characters, and together they make a 172-character
    * record (3 + 12 × 12 + 25). readFrom and writeTo both read these constants, so changing one
    * changes the layout on both sides.
    */
   public static final int TIPOREGISTO_LENGTH = 3;
   /**
    * With twelve digits an amount is at most 999,999,999,999, which Long.parseLong in the setters
    * handles without overflow. F289 through F299 use the same width.
    */
   public static final int F288_LENGTH = 12;
   public static final int F289_LENGTH = 12;
   public static final int F290_LENGTH = 12;
   public static final int F291_LENGTH = 12;
   public static final int F292_LENGTH = 12;
   public static final int F293_LENGTH = 12;
   public static final int F294_LENGTH = 12;
   public static final int F295_LENGTH = 12;
   public static final int F296_LENGTH = 12;
   public static final int F297_LENGTH = 12;
   public static final int F298_LENGTH = 12;
   public static final int F299_LENGTH = 12;
   /**
    * These are trailing positions: readFrom reads them and throws them away, and getFiller
    * supplies them on write.
    */
   public static final int FILLER_LENGTH = 25;
   
   /**
    * This fixed code is written as the first slot, and setTipoRegisto compares incoming codes
    * against the same literal.
    */
   protected String getTipoRegisto()
   {
      return "F07";
   }
   
   /**
    * Returns 0 when the form has no F288 value. writeTo checks hasF288 itself before calling, so
    * on that path the 0 fallback is never written. The getters for F289 to F299 follow the same
    * pattern, each with its own flag.
    */
   protected long getF288( AnexoF form)
   {
      if( form.t6.hasF288)
      {
         return form.t6.getF288();
      }
      return 0;
   }
   
   protected long getF289( AnexoF form)
   {
      if( form.t6.hasF289)
      {
         return form.t6.getF289();
      }
      return 0;
   }
   
   protected long getF290( AnexoF form)
   {
      if( form.t6.hasF290)
      {
         return form.t6.getF290();
      }
      return 0;
   }
   
   protected long getF291( AnexoF form)
   {
      if( form.t6.hasF291)
      {
         return form.t6.getF291();
      }
      return 0;
   }
   
   protected long getF292( AnexoF form)
   {
      if( form.t6.hasF292)
      {
         return form.t6.getF292();
      }
      return 0;
   }
   
   protected long getF293( AnexoF form)
   {
      if( form.t6.hasF293)
      {
         return form.t6.getF293();
      }
      return 0;
   }
   
   protected long getF294( AnexoF form)
   {
      if( form.t6.hasF294)
      {
         return form.t6.getF294();
      }
      return 0;
   }
   
   protected long getF295( AnexoF form)
   {
      if( form.t6.hasF295)
      {
         return form.t6.getF295();
      }
      return 0;
   }
   
   protected long getF296( AnexoF form)
   {
      if( form.t6.hasF296)
      {
         return form.t6.getF296();
      }
      return 0;
   }
   
   protected long getF297( AnexoF form)
   {
      if( form.t6.hasF297)
      {
         return form.t6.getF297();
      }
      return 0;
   }
   
   protected long getF298( AnexoF form)
   {
      if( form.t6.hasF298)
      {
         return form.t6.getF298();
      }
      return 0;
   }
   
   /**
    * This is the last of the amount getters. Like the others it reads form.t6 with no null check,
    * so form and form.t6 must both be set before writeTo runs.
    */
   protected long getF299( AnexoF form)
   {
      if( form.t6.hasF299)
      {
         return form.t6.getF299();
      }
      return 0;
   }
   
   /**
    * Builds the filler with StringUtil.padSpaces at 25 positions. The literal 25 here must stay
    * equal to FILLER_LENGTH for the written record to keep its length.
    */
   protected String getFiller()
   {
      return StringUtil.padSpaces( null, 25);
   }
   
   /**
    * The record type is fixed and is not stored on the form. A null or empty value is accepted and
    * nothing changes. Any other value must equal F07 exactly or InvalidMessageException is thrown,
    * so F06 fails while F07 passes.
    */
   protected void setTipoRegisto( String valueArg)
   {
      String value = valueArg;
      if( value == null || value.length() == 0)
   	{
   	}
   	else
   	{
           if( value == null || value.equals( "F07"))
           {
           }
           else
              throw new InvalidMessageException( "tipoRegisto tem valor fixo = F07 diferente do que se tentou atribuir: " + value);
         	}
   }
   
   /**
    * A null argument means readFrom saw the slot as zero, and the method then does nothing:
    * hasF288 and the stored value stay as they were, so a zero slot never overwrites an earlier
    * value. Any other text must pass StringUtil.isNumeric before it is parsed.
    */
   protected void setF288( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              // Text that is not numeric leads to one of two errors. Input that
              // StringUtil.isSignedNumeric accepts gets a message that names this record class and
              // the field. Anything else gets the generic message, which quotes the text.
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F288 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F288");
              else
           	      throw new InvalidMessageException( "f288 contém um número inválido:" + valueArg);
   	   }
   	   
   		// Parsing drops leading zeros, so 000000012345 is stored as 12345 and the form's has flag
   		// for F288 is set through setF288.
   		long value = Long.parseLong( valueArg);
   		form.t6.setF288( value);
   	}
   }
   
   /**
    * Checks and stores F289 the same way as setF288. A failure here comes out of readFrom as field
    * 3.
    */
   protected void setF289( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F289 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F289");
              else
           	      throw new InvalidMessageException( "f289 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF289( value);
   	}
   }
   
   /**
    * Same checks as setF288, for F290. A failure here comes out of readFrom as field 4.
    */
   protected void setF290( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F290 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F290");
              else
           	      throw new InvalidMessageException( "f290 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF290( value);
   	}
   }
   
   /**
    * Same checks as setF288, for F291. A failure here comes out of readFrom as field 5.
    */
   protected void setF291( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F291 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F291");
              else
           	      throw new InvalidMessageException( "f291 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF291( value);
   	}
   }
   
   protected void setF292( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F292 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F292");
              else
           	      throw new InvalidMessageException( "f292 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF292( value);
   	}
   }
   
   /**
    * Same checks as setF288, for F293. A failure here comes out of readFrom as field 7.
    */
   protected void setF293( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F293 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F293");
              else
           	      throw new InvalidMessageException( "f293 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF293( value);
   	}
   }
   
   protected void setF294( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F294 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F294");
              else
           	      throw new InvalidMessageException( "f294 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF294( value);
   	}
   }
   
   protected void setF295( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F295 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F295");
              else
           	      throw new InvalidMessageException( "f295 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF295( value);
   	}
   }
   
   /**
    * Same checks as setF288, for F296. A failure here comes out of readFrom as field 10.
    */
   protected void setF296( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F296 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F296");
              else
           	      throw new InvalidMessageException( "f296 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF296( value);
   	}
   }
   
   protected void setF297( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F297 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F297");
              else
           	      throw new InvalidMessageException( "f297 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF297( value);
   	}
   }
   
   protected void setF298( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F298 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F298");
              else
           	      throw new InvalidMessageException( "f298 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF298( value);
   	}
   }
   
   /**
    * This is the last amount setter. A failure here comes out of readFrom as field 13.
    */
   protected void setF299( String valueArg, AnexoF form)
   {
      if( valueArg != null)
   	{
   	   if(!StringUtil.isNumeric( valueArg))
   	   {
              if (StringUtil.isSignedNumeric( valueArg))
                throw new InvalidMessageException( "F299 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF07V05", "F299");
              else
           	      throw new InvalidMessageException( "f299 contém um número inválido:" + valueArg);
   	   }
   	   
   		long value = Long.parseLong( valueArg);
   		form.t6.setF299( value);
   	}
   }
   
   /**
    * This overload reads the record with no file map.
    */
   public void readFrom( VariableSizeReader reader, AnexoF form)
   {
      readFrom( reader, form, null);
   }
   
   /**
    * Slices must be read in exactly this order, because each readString call moves the reader
    * forward; reordering or skipping a call shifts every later field. currentField starts at 0 and
    * is raised before each slot, so in an error it is 1 for the type, 2 to 13 for F288 through
    * F299, and 14 for the filler.
    */
   public void readFrom( VariableSizeReader reader, AnexoF form, Map fileData)
   {
   	int currentField = 0; 
   	try
   	{      
              String buffer;
           
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.TIPOREGISTO_LENGTH);
         // When StringUtil.isEmpty reports the type slot as empty, it is passed on as null.
         // setTipoRegisto accepts null, so a record with an empty type still loads.
         if( !StringUtil.isEmpty( buffer))
            this.setTipoRegisto( buffer);
         else
            this.setTipoRegisto( null);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F288_LENGTH);
         // When NumberUtil.isZero reports a slot as zero, the setter gets null and leaves the form
         // unchanged. So reading a record whose amounts are all zero sets none of the has flags.
         if( !NumberUtil.isZero( buffer))
         	this.setF288( buffer, form);
         else
         	this.setF288( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F289_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF289( buffer, form);
         else
         	this.setF289( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F290_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF290( buffer, form);
         else
         	this.setF290( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F291_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF291( buffer, form);
         else
         	this.setF291( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F292_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF292( buffer, form);
         else
         	this.setF292( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F293_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF293( buffer, form);
         else
         	this.setF293( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F294_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF294( buffer, form);
         else
         	this.setF294( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F295_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF295( buffer, form);
         else
         	this.setF295( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F296_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF296( buffer, form);
         else
         	this.setF296( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F297_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF297( buffer, form);
         else
         	this.setF297( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F298_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF298( buffer, form);
         else
         	this.setF298( null, form);
         
              currentField++;
         buffer = reader.readString( DAFileRegistoF07V05.F299_LENGTH);
         if( !NumberUtil.isZero( buffer))
         	this.setF299( buffer, form);
         else
         	this.setF299( null, form);
         
              currentField++;
         // The filler is read only to move the reader past the record's last 25 positions; its
         // content is neither checked nor kept.
         buffer = reader.readString( DAFileRegistoF07V05.FILLER_LENGTH);
              	
           	}
   	catch( Exception e)
   	{
   		// Every exception, including the InvalidMessageException thrown by the setters, is wrapped
   		// again. The original message is kept, or toString is used when there is none. For
   		// example, a non-numeric F290 ends up reported as field '4'.
   		String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
   		throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoF07V05' : "+ msg);
   	}
   }
   
   public void writeTo( VariableSizeWriter writer, AnexoF form)
   {        
      writeTo( writer, form, null);
   }
   
   /**
    * Writes the slots in the same order and widths that readFrom reads them, so a written record
    * matches the layout the reader expects. An amount is written as a number only when its has
    * flag is set.
    */
   public void writeTo( VariableSizeWriter writer, AnexoF form, Map fileData)
   {
      int currentField = 0;
      try
      {         
                          currentField++;
                      // The type slot is always written as F07, whatever the form holds.
                      writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH);  
                                                 currentField++;
                       // Math.abs drops the sign because the slots carry no sign, so a stored -150
                       // is written as 150.
                       if (form.t6.hasF288)
               writer.writeNumeric( Math.abs( getF288(form)), F288_LENGTH);
            else writer.writeNumeric( "", F288_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF289)
               writer.writeNumeric( Math.abs( getF289(form)), F289_LENGTH);
            else writer.writeNumeric( "", F289_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF290)
               writer.writeNumeric( Math.abs( getF290(form)), F290_LENGTH);
            else writer.writeNumeric( "", F290_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF291)
               writer.writeNumeric( Math.abs( getF291(form)), F291_LENGTH);
            else writer.writeNumeric( "", F291_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF292)
               writer.writeNumeric( Math.abs( getF292(form)), F292_LENGTH);
            else writer.writeNumeric( "", F292_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF293)
               writer.writeNumeric( Math.abs( getF293(form)), F293_LENGTH);
            else writer.writeNumeric( "", F293_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF294)
               writer.writeNumeric( Math.abs( getF294(form)), F294_LENGTH);
            else writer.writeNumeric( "", F294_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF295)
               writer.writeNumeric( Math.abs( getF295(form)), F295_LENGTH);
            else writer.writeNumeric( "", F295_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF296)
               writer.writeNumeric( Math.abs( getF296(form)), F296_LENGTH);
            else writer.writeNumeric( "", F296_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF297)
               writer.writeNumeric( Math.abs( getF297(form)), F297_LENGTH);
            else writer.writeNumeric( "", F297_LENGTH);  
                                                                 currentField++;
                       if (form.t6.hasF298)
               writer.writeNumeric( Math.abs( getF298(form)), F298_LENGTH);
            else writer.writeNumeric( "", F298_LENGTH);  
                                                                 currentField++;
                       // This last amount uses the same has-flag test. If the flag is set and the
                       // value is 0, it is still written as a number. If NumberUtil.isZero then
                       // reports that slot as zero, readFrom will not set the flag again.
                       if (form.t6.hasF299)
               writer.writeNumeric( Math.abs( getF299(form)), F299_LENGTH);
            else writer.writeNumeric( "", F299_LENGTH);  
                                                         currentField++;
                      // The record ends with the filler positions built by getFiller.
                      writer.writeString( getFiller(), FILLER_LENGTH);  
                               }
      catch( Exception e)
      {
   		// Unlike readFrom, this message uses e.toString, so it shows the exception class as well
   		// as its message, with the field number in brackets.
   		throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString());        
      }
   }
   
}
