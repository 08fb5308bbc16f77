/*
 * Reads and writes one fixed-width text record tagged "F04" that carries table t4 of an AnexoF
 * form. The record has a 3-character type, twelve 12-character unsigned amounts and a 25-character
 * filler, 172 characters in all (3 + 12*12 + 25). readFrom takes the fields in a fixed order from
 * a VariableSizeReader and passes each buffer to a setter, which checks it and stores it in
 * form.t4. writeTo emits the same fields, in the same order, from the getters. The field numbers
 * jump from F146 to F148, so a field's position has to be counted from this sequence and cannot be
 * worked out from its number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoF;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoF04V05
{
  
  /**
   * Widths of each record part, in file order. readFrom and writeTo pass the literals 3, 12 and 25
   * rather than these constants, so changing a constant alone leaves the actual layout as it is.
   */
  public	  static final	int	TIPOREGISTO_LENGTH	= 3;
  public	  static final	int	F139_LENGTH	= 12;
  public	  static final	int	F140_LENGTH	= 12;
  public	  static final	int	F141_LENGTH	= 12;
  public	  static final	int	F142_LENGTH	= 12;
  public	  static final	int	F143_LENGTH	= 12;
  public	  static final	int	F144_LENGTH	= 12;
  public	  static final	int	F145_LENGTH	= 12;
  public	  static final	int	F146_LENGTH	= 12;
  public	  static final	int	F148_LENGTH	= 12;
  public	  static final	int	F149_LENGTH	= 12;
  public	  static final	int	F150_LENGTH	= 12;
  public	  static final	int	F151_LENGTH	= 12;
  public	  static final	int	FILLER_LENGTH	= 25;

  /***
   * Getters 
   */
  
  protected  String  getTipoRegisto () {
    
    // Fixed tag written at the start of every record. setTipoRegisto accepts only this value, or
    // an empty one, when reading.
    return  "F04";
		
  }
  
  /**
   * Returns 0 when hasF139 is false, so an unset field and a stored zero give the same long here.
   * writeTo tests hasF139 itself so it can tell the two apart.
   */
  protected  long  getF139 ( AnexoF  form ) {
    
    if ( form.t4.hasF139 )
    	return  form.t4.getF139(	);
    else
    	return  0;
		
  }
  
  /**
   * Same flag-or-zero rule as getF139, applied to F140.
   */
  protected  long  getF140 ( AnexoF  form ) {
    
    if ( form.t4.hasF140 )
    	return  form.t4.getF140(	);
    else
    	return  0;
		
  }
  
  protected  long  getF141 ( AnexoF  form ) {
    
    if ( form.t4.hasF141 )
    	return  form.t4.getF141(	);
    else
    	return  0;
		
  }
  
  protected  long  getF142 ( AnexoF  form ) {
    
    if ( form.t4.hasF142 )
    	return  form.t4.getF142(	);
    else
    	return  0;
		
  }
  
  protected  long  getF143 ( AnexoF  form ) {
    
    if ( form.t4.hasF143 )
    	return  form.t4.getF143(	);
    else
    	return  0;
		
  }
  
  protected  long  getF144 ( AnexoF  form ) {
    
    if ( form.t4.hasF144 )
    	return  form.t4.getF144(	);
    else
    	return  0;
		
  }
  
  protected  long  getF145 ( AnexoF  form ) {
    
    if ( form.t4.hasF145 )
    	return  form.t4.getF145(	);
    else
    	return  0;
		
  }
  
  protected  long  getF146 ( AnexoF  form ) {
    
    if ( form.t4.hasF146 )
    	return  form.t4.getF146(	);
    else
    	return  0;
		
  }
  
  protected  long  getF148 ( AnexoF  form ) {
    
    if ( form.t4.hasF148 )
    	return  form.t4.getF148(	);
    else
    	return  0;
		
  }
  
  protected  long  getF149 ( AnexoF  form ) {
    
    if ( form.t4.hasF149 )
    	return  form.t4.getF149(	);
    else
    	return  0;
		
  }
  
  protected  long  getF150 ( AnexoF  form ) {
    
    if ( form.t4.hasF150 )
    	return  form.t4.getF150(	);
    else
    	return  0;
		
  }
  
  protected  long  getF151 ( AnexoF  form ) {
    
    if ( form.t4.hasF151 )
    	return  form.t4.getF151(	);
    else
    	return  0;
		
  }
  
  /**
   * The filler holds no data. writeTo writes it with width 25, and readFrom reads and discards the
   * same 25 characters.
   */
  protected  String  getFiller (	) {
    
    return  StringUtil.padSpaces( null, 25 );
		
  }
  
  

  /**
   * Encapsulation procedures 
   */
  
  
  protected  void  setTipoRegisto ( String  valueArg	) {

    String value = valueArg;
    
     // A null or empty tag is accepted without effect. readFrom relies on this because it passes
     // null when the 3-character buffer is empty.
     if (value == null || value.length() == 0)
    {
    	
    }
    else
     if (value != null && value.equals("F04")) {
	
	
    } else {
	
	// InvalidMessageException is thrown here without a throws clause, so it is unchecked. Inside
	// readFrom it is caught and rewrapped with field index 1.
	throw new InvalidMessageException( "tipoRegisto tem valor fixo = F04 diferente do que se tentou atribuir: " + value );
    }
  }
  
  
  
  protected  void  setF139 ( String  valueArg, AnexoF form	) {

    
    // A null argument means readFrom found an all-zero field. The setter then leaves form.t4
    // untouched, so any earlier value and its has-flag stay as they were.
    if (valueArg != null) {
	
	// Only a plain digit string reaches parseLong. Twelve digits top out at 999,999,999,999, which
	// fits in a long; for example, "000000001500" is stored as 1500.
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF139( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F139" );
	}
	else 
	{
	    // Anything that is neither plain nor signed numeric, such as letters, ends here. The
	    // signed case is tested first so that it gets its own message naming the record and field.
	    throw new InvalidMessageException( "f139 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation as setF139: null is ignored, digits are stored, and a signed value or any
   * other text throws. This applies to F140.
   */
  protected  void  setF140 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF140( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F140 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F140" );
	}
	else 
	{
	    throw new InvalidMessageException( "f140 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F141.
   */
  protected  void  setF141 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF141( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F141" );
	}
	else 
	{
	    throw new InvalidMessageException( "f141 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F142.
   */
  protected  void  setF142 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF142( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F142 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F142" );
	}
	else 
	{
	    throw new InvalidMessageException( "f142 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F143.
   */
  protected  void  setF143 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF143( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F143 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F143" );
	}
	else 
	{
	    throw new InvalidMessageException( "f143 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F144.
   */
  protected  void  setF144 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF144( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F144 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F144" );
	}
	else 
	{
	    throw new InvalidMessageException( "f144 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F145.
   */
  protected  void  setF145 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF145( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F145 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F145" );
	}
	else 
	{
	    throw new InvalidMessageException( "f145 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F146.
   */
  protected  void  setF146 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF146( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F146 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F146" );
	}
	else 
	{
	    throw new InvalidMessageException( "f146 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F148.
   */
  protected  void  setF148 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF148( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F148 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F148" );
	}
	else 
	{
	    throw new InvalidMessageException( "f148 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F149.
   */
  protected  void  setF149 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF149( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F149 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F149" );
	}
	else 
	{
	    throw new InvalidMessageException( "f149 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F150.
   */
  protected  void  setF150 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF150( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F150 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F150" );
	}
	else 
	{
	    throw new InvalidMessageException( "f150 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  
  /**
   * Same validation rules, applied to F151, the last amount before the filler.
   */
  protected  void  setF151 ( String  valueArg, AnexoF form	) {

    
    if (valueArg != null) {
	
	if (StringUtil.isNumeric( valueArg )) {
	    
	    long	value	= Long.parseLong( valueArg );
		
				
			form.t4.setF151( value );
				
	    		}  
	else if (StringUtil.isSignedNumeric(valueArg))
	{
	  // É um valor numérico contendo um sinal - isto é muito mal!
	  throw new InvalidMessageException( "F151 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoF04V05", "F151" );
	}
	else 
	{
	    throw new InvalidMessageException( "f151 contém um número inválido:"+ valueArg );
	} 
		
    }	
  }
  
  
  

  /**
   * @see pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoF04V05#readFrom(VariableSizeReader, AnexoF, java.util.Map)
   */
  public void readFrom(VariableSizeReader reader, AnexoF form) 
  {
    // Convenience overload that passes null for fileData. The three-argument version never reads
    // fileData, so the result is identical.
    this.readFrom(reader, form, null);
  }

  /**
   * Reader procedures 
   */
  public void readFrom(VariableSizeReader reader, AnexoF form, Map fileData) {
    
    // 1-based index of the field being parsed. It is incremented before each read so that the
    // error message points at the failing field: a bad F140 buffer reports field 3.
    int currentField = 0;
    
    try {
      
      currentField += 1;
      // The reader must be positioned at the start of a record. Each read consumes exactly the
      // width of one field, so the order of the reads below defines the layout.
      String buffer = reader.readString( 3 );
      
	// An empty tag is passed on as null, which setTipoRegisto accepts. Any non-empty tag other
	// than "F04" makes it throw.
	if (! (StringUtil.isEmpty( buffer )))
	{
	    setTipoRegisto( buffer );
		
	} else
	{
	    setTipoRegisto( null );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	// A buffer of zeros is passed as null, so F139 is left unset rather than stored as 0. Only a
	// non-zero value raises the has-flag that writeTo later checks.
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF139(  buffer, form );
		
	} else
	{
	    setF139( 	null, form );
	}
		
      currentField += 1;
      // The next 12 characters are F140. Each following block repeats the same read, zero test and
      // setter call for the next amount.
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF140(  buffer, form );
		
	} else
	{
	    setF140( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF141(  buffer, form );
		
	} else
	{
	    setF141( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF142(  buffer, form );
		
	} else
	{
	    setF142( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF143(  buffer, form );
		
	} else
	{
	    setF143( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF144(  buffer, form );
		
	} else
	{
	    setF144( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF145(  buffer, form );
		
	} else
	{
	    setF145( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF146(  buffer, form );
		
	} else
	{
	    setF146( 	null, form );
	}
		
      // This is the ninth amount. After F146 the sequence continues at F148, so this block reads
      // F148.
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF148(  buffer, form );
		
	} else
	{
	    setF148( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF149(  buffer, form );
		
	} else
	{
	    setF149( 	null, form );
	}
		
      currentField += 1;
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF150(  buffer, form );
		
	} else
	{
	    setF150( 	null, form );
	}
		
      currentField += 1;
      // Last amount field. After it comes the 25-character filler, so 160 characters have been
      // consumed when this read is done.
      buffer = reader.readString( 12 );
      
	if (! (NumberUtil.isZero( buffer )))
	{
	    setF151(  buffer, form );
		
	} else
	{
	    setF151( 	null, form );
	}
		
      currentField += 1;
      // The filler is read only to move the reader past the end of the record, so the next record
      // starts aligned. Its content is never checked.
      buffer = reader.readString( 25 );
      
    } catch (Exception e) {
      
      // This catch handles every exception, including the setters' own InvalidMessageException.
      // toString is the fallback when an exception has no message.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      
      // The original exception is replaced. Only its text survives, prefixed by the field index
      // and record name.
      throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoF04V05' : " + msg );
    }
    
    return;
  }

  /**
   * @see pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoF04V05#writeTo(VariableSizeWriter, AnexoF, java.util.Map)
   */
  public void writeTo(VariableSizeWriter writer, AnexoF form) 
  {
    // Convenience overload. fileData is never read by the three-argument writer either.
    this.writeTo(writer, form, null);
  }
  
  /*
   * Writer procedures
   */
  public void writeTo(VariableSizeWriter writer, AnexoF form, Map fileData) {
    
    // Counts fields the same way as readFrom, so an error index refers to the same field in both
    // directions.
    int currentField = 0;

    try {
      
      currentField += 1;
      String buffer = getTipoRegisto();
       // Always writes the fixed "F04" tag, whatever the form holds.
       writer.writeString(buffer, 3);
      
      currentField += 1;
      
     // Tests the flag directly rather than the getter's 0, so an unset field is written as an
     // empty numeric while a stored 0 is written as a number. Math.abs drops any sign, matching
     // the unsigned field that the setters enforce: -250 is written as 250.
     if(form.t4.hasF139)
      writer.writeNumeric(Math.abs(getF139( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     // Same flag test and unsigned write, applied to F140 and then to each following amount in
     // file order.
     if(form.t4.hasF140)
      writer.writeNumeric(Math.abs(getF140( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF141)
      writer.writeNumeric(Math.abs(getF141( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF142)
      writer.writeNumeric(Math.abs(getF142( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF143)
      writer.writeNumeric(Math.abs(getF143( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF144)
      writer.writeNumeric(Math.abs(getF144( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF145)
      writer.writeNumeric(Math.abs(getF145( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF146)
      writer.writeNumeric(Math.abs(getF146( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     // This is the ninth amount written, F148, placed right after F146 to mirror the read order.
     if(form.t4.hasF148)
      writer.writeNumeric(Math.abs(getF148( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF149)
      writer.writeNumeric(Math.abs(getF149( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     if(form.t4.hasF150)
      writer.writeNumeric(Math.abs(getF150( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      
     // Last amount. After it, exactly 25 characters of filler complete the 172-character record.
     if(form.t4.hasF151)
      writer.writeNumeric(Math.abs(getF151( form )), 12);
     else
      writer.writeNumeric("", 12);
      
      currentField += 1;
      // The filler keeps the record at full width even though it carries nothing.
      buffer = getFiller();
       writer.writeString(buffer, 25);
      
    } catch (Exception e) {
      
    	// Unlike readFrom, this message has the field index but no record name, and it uses
    	// e.toString() even when a message exists.
    	throw new InvalidMessageException( new StringBuffer(
		"Error constructing string [").append( currentField ).append("]: ").append(
		e.toString()).toString() );
    }
  }
}
