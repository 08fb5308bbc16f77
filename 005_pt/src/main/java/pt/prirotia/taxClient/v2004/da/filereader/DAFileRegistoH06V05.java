/*
 * Converts one fixed-width record of type "H06" to and from the fifteen numeric values F62 to F76
 * held in the t3 part of an AnexoH form. readFrom takes the fields from a VariableSizeReader in a
 * fixed order and hands each non-zero one to a setter, which parses unsigned digits into t3 or
 * throws InvalidMessageException. writeTo does the reverse: it writes the record type, then each
 * value (its absolute value when its has-flag is set, an empty numeric when not), then a filler.
 * Both directions use the same LENGTH constants, so the order and widths of fields match between
 * reading and writing.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance fields, only constants, so one instance can handle any number of records; all
 * changing state lives in the AnexoH passed to each call.
 */
public class DAFileRegistoH06V05
{
  /**
   * Field widths in characters, listed in record order: the type, then H62 to H76, then the
   * filler. Together they add up to 3 + 14 × 11 + 13 + 2 = 172 characters per record. Changing any
   * width moves every later field, so readFrom and writeTo must keep the same values.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int H62_LENGTH = 11;
  public static final int H63_LENGTH = 11;
  public static final int H64_LENGTH = 11;
  public static final int H65_LENGTH = 11;
  public static final int H66_LENGTH = 11;
  public static final int H67_LENGTH = 11;
  public static final int H68_LENGTH = 11;
  /**
   * H69 is the only value field that is 13 characters wide; all the others are 11.
   */
  public static final int H69_LENGTH = 13;
  public static final int H70_LENGTH = 11;
  public static final int H71_LENGTH = 11;
  public static final int H72_LENGTH = 11;
  public static final int H73_LENGTH = 11;
  public static final int H74_LENGTH = 11;
  public static final int H75_LENGTH = 11;
  public static final int H76_LENGTH = 11;
  public static final int FILLER_LENGTH = 2;
  
  
  /**
   * The fixed record code. writeTo writes it, and setTipoRegisto checks incoming codes against the
   * same literal, so both must change together.
   */
  protected String getTipoRegisto()
  {
    return "H06";
  }
  
  
  /**
   * Returns F62 only when t3.hasF62 is set and 0 otherwise, so an unset field and a stored zero
   * give the same result. writeTo checks the flag itself to tell the two apart. The getters for
   * H63 to H76 follow the same pattern with their own flags.
   */
  protected long getH62(AnexoH form)
  {
    if( form.t3.hasF62 )
      return form.t3.getF62();
    return 0;
    
    
  }  
  
  
  protected long getH63(AnexoH form)
  {
    if( form.t3.hasF63 )
      return form.t3.getF63();
    return 0;
    
    
  }  
  
  
  protected long getH64(AnexoH form)
  {
    if( form.t3.hasF64 )
      return form.t3.getF64();
    return 0;
    
    
  }  
  
  
  protected long getH65(AnexoH form)
  {
    if( form.t3.hasF65 )
      return form.t3.getF65();
    return 0;
    
    
  }  
  
  
  protected long getH66(AnexoH form)
  {
    if( form.t3.hasF66 )
      return form.t3.getF66();
    return 0;
    
    
  }  
  
  
  protected long getH67(AnexoH form)
  {
    if( form.t3.hasF67 )
      return form.t3.getF67();
    return 0;
    
    
  }  
  
  
  protected long getH68(AnexoH form)
  {
    if( form.t3.hasF68 )
      return form.t3.getF68();
    return 0;
    
    
  }  
  
  
  /**
   * H69 has the same flag-or-zero rule; its value is written into the wider 13-character slot.
   */
  protected long getH69(AnexoH form)
  {
    if( form.t3.hasF69 )
      return form.t3.getF69();
    return 0;
    
    
  }  
  
  
  protected long getH70(AnexoH form)
  {
    if( form.t3.hasF70 )
      return form.t3.getF70();
    return 0;
    
    
  }  
  
  
  protected long getH71(AnexoH form)
  {
    if( form.t3.hasF71 )
      return form.t3.getF71();
    return 0;
    
    
  }  
  
  
  protected long getH72(AnexoH form)
  {
    if( form.t3.hasF72 )
      return form.t3.getF72();
    return 0;
    
    
  }  
  
  
  protected long getH73(AnexoH form)
  {
    if( form.t3.hasF73 )
      return form.t3.getF73();
    return 0;
    
    
  }  
  
  
  protected long getH74(AnexoH form)
  {
    if( form.t3.hasF74 )
      return form.t3.getF74();
    return 0;
    
    
  }  
  
  
  protected long getH75(AnexoH form)
  {
    if( form.t3.hasF75 )
      return form.t3.getF75();
    return 0;
    
    
  }  
  
  
  protected long getH76(AnexoH form)
  {
    if( form.t3.hasF76 )
      return form.t3.getF76();
    return 0;
    
    
  }  
  
  
  /**
   * Filler that writeTo writes with FILLER_LENGTH at the end of the record; readFrom reads these
   * two characters and throws them away.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 2);
  }
  
  
  /**
   * Only checks the value and stores nothing. Null or empty input is accepted silently, which is
   * how readFrom reports a blank type field. Any other text must equal "H06" exactly; for example,
   * "H05" throws.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if( (value != null && value.length() != 0) && (value == null || !value.equals("H06")) )
      throw new InvalidMessageException("tipoRegisto tem valor fixo = H06 diferente do que se tentou atribuir: " + value);
  }
  
  
  /**
   * A null argument leaves t3 untouched, so setF62 is not called; readFrom passes null for fields
   * that NumberUtil.isZero reports as zero. Text that StringUtil.isNumeric accepts is parsed with
   * Long.parseLong and stored. Text that fails isNumeric but passes isSignedNumeric is rejected as
   * a signed value in an unsigned field, and the field code "H62" goes to the exception. Anything
   * else is rejected as an invalid number. isNumeric is tested first, so the signed branch only
   * sees text that is not plain unsigned.
   */
  protected void setH62(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF62( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H62 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H62");
        }
        else
        {
          throw new InvalidMessageException("h62 contém um número inválido:" + valueArg);
        }
      } 
      
  }
  
  /**
   * Same rules as setH62, storing into F63. A null argument leaves it alone; a signed value throws
   * with code "H63".
   */
  protected void setH63(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF63( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H63 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H63");
        }
        else
        {
          throw new InvalidMessageException("h63 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH64(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF64( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H64 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H64");
        }
        else
        {
          throw new InvalidMessageException("h64 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH65(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF65( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H65 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H65");
        }
        else
        {
          throw new InvalidMessageException("h65 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH66(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF66( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H66 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H66");
        }
        else
        {
          throw new InvalidMessageException("h66 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH67(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF67( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H67 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H67");
        }
        else
        {
          throw new InvalidMessageException("h67 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH68(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF68( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H68 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H68");
        }
        else
        {
          throw new InvalidMessageException("h68 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  /**
   * Same rules as setH62, storing into F69. Its text comes from the 13-character H69 slot rather
   * than an 11-character one.
   */
  protected void setH69(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF69( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H69 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H69");
        }
        else
        {
          throw new InvalidMessageException("h69 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH70(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF70( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H70 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H70");
        }
        else
        {
          throw new InvalidMessageException("h70 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  protected void setH71(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF71( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H71 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H71");
        }
        else
        {
          throw new InvalidMessageException("h71 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH72(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF72( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H72 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H72");
        }
        else
        {
          throw new InvalidMessageException("h72 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH73(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF73( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H73 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H73");
        }
        else
        {
          throw new InvalidMessageException("h73 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH74(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF74( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H74 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H74");
        }
        else
        {
          throw new InvalidMessageException("h74 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  protected void setH75(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF75( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H75 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H75");
        }
        else
        {
          throw new InvalidMessageException("h75 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  
  /**
   * Same rules as setH62 for the last value field, F76; signed input throws with code "H76".
   */
  protected void setH76(String valueArg,AnexoH h)
  {
      if (valueArg != null)
      {
        if (StringUtil.isNumeric(valueArg))
        {
          long value = Long.parseLong(valueArg);
          h.t3.setF76( value );
        }
        else if (StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException("H76 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH06V05", "H76");
        }
        else
        {
          throw new InvalidMessageException("h76 contém um número inválido:" + valueArg);
        }
      }
      
  }
  
  
  /**
   * Passes a null map to the three-argument readFrom.
   */
  public void readFrom(VariableSizeReader buf,AnexoH h)
  {
      this.readFrom(buf, h, null);
  }
  
  /**
   * Reads exactly one record in the order of the LENGTH constants. Each field is read even when it
   * holds no value, because skipping a read would shift every field after it. Field values only
   * reach the form through the setters, so a zero field leaves the matching t3 value unset rather
   * than storing 0.
   */
  public void readFrom(VariableSizeReader buf,AnexoH h, Map fileData)
  {
    // A 1-based index of the field being processed, used in the error message. The type is field
    // 1, H62 is 2, and H63 is 3. A bad H63 therefore reports field '3', and the filler is field
    // 16.
    int current = 0;
    try
    {      
      current++;
      
      // The record type comes first. Empty text is turned into null, which setTipoRegisto accepts
      // without checking it.
      String s = buf.readString(TIPOREGISTO_LENGTH);
      if( !StringUtil.isEmpty(s) )
        this.setTipoRegisto(s);
      else
        this.setTipoRegisto(null);

  
  current++;
      s = buf.readString(H62_LENGTH);
      // Whatever NumberUtil.isZero counts as zero is passed on as null, so setH62 makes no call on
      // t3. Every following value field repeats this read-test-set step with its own width and
      // setter.
      if (!NumberUtil.isZero(s))
         this.setH62(s,h);
      else
         this.setH62(null,h);

  current++;
      s = buf.readString(H63_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH63(s,h);
      else
         this.setH63(null,h);

  current++;
      s = buf.readString(H64_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH64(s,h);
      else
         this.setH64(null,h);
  
  current++;
      s = buf.readString(H65_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH65(s,h);
      else
         this.setH65(null,h);

  current++;
      s = buf.readString(H66_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH66(s,h);
      else
         this.setH66(null,h);

  current++;
      s = buf.readString(H67_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH67(s,h);
      else
         this.setH67(null,h);
  
  current++;
      s = buf.readString(H68_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH68(s,h);
      else
         this.setH68(null,h);

  current++;
      // H69 is read with its 13-character width; reading 11 here would misalign H70 through the
      // filler.
      s = buf.readString(H69_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH69(s,h);
      else
         this.setH69(null,h);

  current++;
      s = buf.readString(H70_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH70(s,h);
      else
         this.setH70(null,h);
      
      
  current++;
      s = buf.readString(H71_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH71(s,h);
      else
         this.setH71(null,h);

  current++;
      s = buf.readString(H72_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH72(s,h);
      else
         this.setH72(null,h);
      
      
  current++;
      s = buf.readString(H73_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH73(s,h);
      else
         this.setH73(null,h);

  current++;
      s = buf.readString(H74_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH74(s,h);
      else
         this.setH74(null,h);
      
      
  current++;
      s = buf.readString(H75_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH75(s,h);
      else
         this.setH75(null,h);

  current++;
      s = buf.readString(H76_LENGTH);
      if (!NumberUtil.isZero(s))
         this.setH76(s,h);
      else
         this.setH76(null,h);
      
  current++;
      // The filler is read only to move the reader past the end of the record; its contents are
      // never checked.
      s = buf.readString(FILLER_LENGTH);
    }
    catch( Exception ex )
    {
       // Catches every exception, including the setters' own InvalidMessageException. It keeps
       // only the message text, or toString() when the message is null, and rethrows with the
       // field index and record name.
       String msg = ( ex.getMessage() != null ? ex.getMessage() : ex.toString() );
       throw new InvalidMessageException("Error parsing field '" + current + "' in record 'DAFileRegistoH06V05' : " + msg);
    }    
  }
    
  /**
   * Passes a null map to the three-argument writeTo.
   */
  public void writeTo(VariableSizeWriter buf,AnexoH h) 
  {
      this.writeTo(buf, h, null);
  }

  /**
   * Writes fields in the same order and widths that readFrom expects, so output from writeTo can
   * be read back by readFrom. Any exception is rethrown as InvalidMessageException carrying the
   * index of the field being written.
   */
  public void writeTo(VariableSizeWriter buf,AnexoH h, Map fileData)
  {
    // Numbered the same way as in readFrom: the type is 1, H62 is 2, and so on up to the filler at
    // 16.
    int current = 0;
    try
    {      
      current++;
      buf.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH );
      
      current++;
      // The has-flag is tested here rather than trusting the getter's 0. When the flag is set, the
      // number is written even if it is 0; when it is not, an empty numeric is written. Math.abs
      // drops any sign, so a stored -5 is written as 5, which matches the unsigned rule applied
      // when reading.
      if(h.t3.hasF62)
        buf.writeNumeric(Math.abs(this.getH62(h)),H62_LENGTH);
      else  
        buf.writeNumeric("",H62_LENGTH);
        
      current++;
      if(h.t3.hasF63)
        buf.writeNumeric(Math.abs(this.getH63(h)),H63_LENGTH);
      else  
        buf.writeNumeric("",H63_LENGTH);

      current++;
      if(h.t3.hasF64)
        buf.writeNumeric(Math.abs(this.getH64(h)),H64_LENGTH);
      else
        buf.writeNumeric("",H64_LENGTH);  
        
      current++;
      if(h.t3.hasF65)
        buf.writeNumeric(Math.abs(this.getH65(h)),H65_LENGTH);
      else
        buf.writeNumeric("",H65_LENGTH);  

      current++;
      if(h.t3.hasF66)
        buf.writeNumeric(Math.abs(this.getH66(h)),H66_LENGTH);
      else
        buf.writeNumeric("",H66_LENGTH);  

      current++;
      if(h.t3.hasF67)
        buf.writeNumeric(Math.abs(this.getH67(h)),H67_LENGTH);
      else  
        buf.writeNumeric("",H67_LENGTH);
        
      current++;
      if(h.t3.hasF68)
        buf.writeNumeric(Math.abs(this.getH68(h)),H68_LENGTH);
      else  
        buf.writeNumeric("",H68_LENGTH);
        
      current++;
      // H69 is written into its 13-character slot, matching the width readFrom uses for it.
      if(h.t3.hasF69)
        buf.writeNumeric(Math.abs(this.getH69(h)),H69_LENGTH);
      else
        buf.writeNumeric("",H69_LENGTH);  
        
      current++;
      if(h.t3.hasF70)
        buf.writeNumeric(Math.abs(this.getH70(h)),H70_LENGTH);
      else  
        buf.writeNumeric("",H70_LENGTH);
        
      current++;
      if(h.t3.hasF71)
        buf.writeNumeric(Math.abs(this.getH71(h)),H71_LENGTH);
      else  
        buf.writeNumeric("",H71_LENGTH);
        
      current++;
      if(h.t3.hasF72)
        buf.writeNumeric(Math.abs(this.getH72(h)),H72_LENGTH);
      else  
        buf.writeNumeric("",H72_LENGTH);
        
      current++;
      if(h.t3.hasF73)
        buf.writeNumeric(Math.abs(this.getH73(h)),H73_LENGTH);
      else  
        buf.writeNumeric("",H73_LENGTH);
        
      current++;
      if(h.t3.hasF74)
        buf.writeNumeric(Math.abs(this.getH74(h)),H74_LENGTH);
      else  
        buf.writeNumeric("",H74_LENGTH);
        
      current++;
      if(h.t3.hasF75)
        buf.writeNumeric(Math.abs(this.getH75(h)),H75_LENGTH);
      else  
        buf.writeNumeric("",H75_LENGTH);
        
      current++;
      if(h.t3.hasF76)
        buf.writeNumeric(Math.abs(this.getH76(h)),H76_LENGTH);
      else  
        buf.writeNumeric("",H76_LENGTH);
        
      current++;
      // Closes the record with the two-character filler so that its total width matches what
      // readFrom consumes.
      buf.writeString(this.getFiller(), FILLER_LENGTH);
    }
	catch(Exception ex)
    {
      // Unlike readFrom, this uses ex.toString(), so the message includes the exception class as
      // well as its text.
      throw new InvalidMessageException("Error constructing string [" + current + "]: " +ex.toString());
	} 
  }
}
