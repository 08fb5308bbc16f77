/*
 * Reads and writes one fixed-width header record of 31 fields, moving values between a
 * VariableSizeReader or VariableSizeWriter and a Rosto form. readFrom consumes the fields in
 * declaration order, each sized by its length constant. It hands each chunk to a setter that
 * either checks a constant value or parses a number into a table of the form; the reception date
 * instead goes into a caller-supplied map under the key "dataRecepcao". writeTo emits the same
 * fields in the same order from the getters, so both methods and the constant list must stay
 * aligned. Any failure is rethrown as InvalidMessageException carrying the 1-based index of the
 * field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state beyond its constants: all data lives in the Rosto form and the fileData map
 * passed to each call, so one instance can serve many records. Subclasses can override the
 * protected getters and setters to change a field's value or its check.
 */
public class Modelo10DGITARegisto_Rosto{

  /**
   * Field widths in record order; they add up to 103 characters (2+10+10+4+4+9+6+3+4 for the first
   * nine fields, sixteen one-character annex flags, then 5+1+9+9+10+1). Changing a width moves
   * every later field, so readFrom and writeTo must still agree.
   */
  public static final int VERSAOFICHEIRO_LENGTH = 2;
  public static final int PERIODODE_LENGTH = 10;
  public static final int PERIODOA_LENGTH = 10;
  public static final int ANODECLARACAO_LENGTH = 4;
  public static final int CODRF_LENGTH = 4;
  public static final int NIFDECLARACAO_LENGTH = 9;
  public static final int CODCAE_LENGTH = 6;
  public static final int VOLNEGOCIOS_LENGTH = 3;
  public static final int CODPROF_LENGTH = 4;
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
  public static final int DECLSESPECIAIS_LENGTH = 5;
  public static final int TIPODECL_LENGTH = 1;
  public static final int NIFREPRESENTANTE_LENGTH = 9;
  public static final int NIFTOC_LENGTH = 9;
  public static final int DATARECEPCAO_LENGTH = 10;
  public static final int SUPORTE_LENGTH = 1;

  /**
   * Constant fields such as this one are not stored in the form: writeTo always emits the value
   * returned here, and the matching setter only checks that input equals it or is blank.
   */
  protected String getVersaoFicheiro(){ return "10"; }

  protected String getPeriodoDe(){ return "0001-01-01"; }

  protected String getPeriodoA(){ return "0001-01-01"; }

  /**
   * Returns 0 when the form has no year; writeTo checks the same flag itself and writes an empty
   * numeric field in that case, so this 0 never reaches the record.
   */
  protected short getAnoDeclaracao( Rosto form ){
    if( form.t3.hasF3 ) return form.t3.getF3();
    return 0;
  }

  /**
   * The form keeps this code as a string; Translator.codigoRF2Short turns it into the number
   * written to the record, the reverse of what setCodRF does with Translator.codigoRF2String.
   */
  protected short getCodRF( Rosto form ){
    if( form.t1.f1 != null ) return Translator.codigoRF2Short( form.t1.getF1() );
    return 0;
  }

  /**
   * NIF getters like this one read a long from a form table and return 0 when its presence flag is
   * unset.
   */
  protected long getNifDeclaracao( Rosto form ){
    if( form.t2.hasF2 ) return form.t2.getF2();
    return 0;
  }

  protected String getCodCAE(){ return "000000"; }

  protected String getVolNegocios(){ return "000"; }

  protected String getCodProf(){ return "0000"; }

  protected String getAnexoA(){ return "0"; }

  protected String getAnexoB(){ return "0"; }

  protected String getAnexoC(){ return "0"; }

  protected String getAnexoD(){ return "0"; }

  protected String getAnexoE(){ return "0"; }

  protected String getAnexoF(){ return "0"; }

  protected String getAnexoG(){ return "0"; }

  protected String getAnexoH(){ return "0"; }

  protected String getAnexoI(){ return "0"; }

  /**
   * Unlike every other annex flag, annex J is fixed at "1", so setAnexoJ rejects a "0" in this
   * slot.
   */
  protected String getAnexoJ(){ return "1"; }

  protected String getAnexoL(){ return "0"; }

  protected String getAnexoM(){ return "0"; }

  protected String getAnexoN(){ return "0"; }

  protected String getAnexoO(){ return "0"; }

  protected String getAnexoP(){ return "0"; }

  protected String getAnexoQ(){ return "0"; }

  protected String getDeclsEspeciais(){ return "00000"; }

  /**
   * Reads table t6 field 1; setTipoDecl only lets 1 or 2 into it from a record.
   */
  protected byte getTipoDecl( Rosto form ){
    if( form.t6.hasF1 ) return form.t6.getF1();
    return 0;
  }

  /**
   * The representative's number lives in t7 field 2 and the TOC number in t7 field 1, so the two
   * must not be swapped when mapping fields.
   */
  protected long getNifRepresentante( Rosto form ){
    if( form.t7.hasF2 ) return form.t7.getF2();
    return 0;
  }

  protected long getNifTOC( Rosto form ){
    if( form.t7.hasF1 ) return form.t7.getF1();
    return 0;
  }

  /**
   * Returns null when nothing is stored under "dataRecepcao"; writeTo calls this only after
   * checking the map and the entry, and the cast throws ClassCastException if another type was put
   * under that key.
   */
  protected DateTime getDataRecepcao( Map fileData ){
    return (DateTime)fileData.get( "dataRecepcao" );
  }

  /**
   * Fixed at 5 and written as a one-digit number; setSuporte accepts only the string "5".
   */
  protected byte getSuporte(){ return 5; }

// first level setters

  protected void setVersaoFicheiro( String valueArg ){
    // Fixed-value setters share this shape: null or empty input is ignored, the exact constant is
    // accepted, anything else throws, and nothing is stored. For example "11" here raises
    // "versaoFicheiro tem valor fixo = 10 ...".
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "10" ) : false )
      return;
    throw new InvalidMessageException( "versaoFicheiro tem valor fixo = " + "10" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setPeriodoDe( String valueArg ){
    // Both period bounds are fixed at "0001-01-01", the same text readFrom and writeTo use as the
    // empty marker for the reception date.
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0001-01-01" ) : false )
      return;
    throw new InvalidMessageException( "periodoDe tem valor fixo = " + "0001-01-01" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setPeriodoA( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0001-01-01" ) : false )
      return;
    throw new InvalidMessageException( "periodoA tem valor fixo = " + "0001-01-01" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnoDeclaracao( String valueArg,Rosto form ){
    // Null, which readFrom passes for a zero year, leaves the form's year as it was.
    if( valueArg == null )
      return;
    String value = valueArg;
    // The list check is a substring search on the comma-joined years and runs before the numeric
    // check. A signed value such as "-200" is not found, so it gets this message rather than the
    // sign message below; a four-character piece spanning a comma, such as "9,20", passes here and
    // is then rejected as non-numeric.
    if( "1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf( value ) == -1 )
      throw new InvalidMessageException( "anoDeclaracao contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):" + value );
    if(!StringUtil.isNumeric( value )){
      if( StringUtil.isSignedNumeric( value ) ){
        throw new InvalidMessageException( "anoDeclaracao - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_Rosto", "anoDeclaracao" );
      }
      throw new InvalidMessageException( "anoDeclaracao contém um número inválido:" + value );
    }
    // At most four digits reach this point, so the value fits a short.
    short value2 = Short.parseShort( value );
    form.t3.setF3( value2, false );
  }

  protected void setCodRF( String valueArg,Rosto form ){
    if( valueArg == null )
      return;
    // A leading sign gets its own message, naming the record and field, apart from other non-digit
    // input.
    if(!StringUtil.isNumeric( valueArg )){
      if( StringUtil.isSignedNumeric( valueArg ) ){
        throw new InvalidMessageException( "codRF - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_Rosto", "codRF" );
      }
      throw new InvalidMessageException( "codRF contém um número inválido:" + valueArg );
    }
    // Four digits at most, so up to 9999, which fits a short; codigoRF2String then gives the
    // string form stored in t1 field 1.
    short value = Short.parseShort( valueArg );
    form.t1.setF1( Translator.codigoRF2String( value ), false );
  }

  protected void setNifDeclaracao( String valueArg,Rosto form ){
    if( valueArg == null )
      return;
    if(!StringUtil.isNumeric( valueArg )){
      if( StringUtil.isSignedNumeric( valueArg ) ){
        throw new InvalidMessageException( "nifDeclaracao - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_Rosto", "nifDeclaracao" );
      }
      throw new InvalidMessageException( "nifDeclaracao contém um número inválido:" + valueArg );
    }
    // At most nine digits come from the record, so parseLong cannot overflow.
    long value = Long.parseLong( valueArg );
    form.t2.setF2( value, false );
  }

  protected void setCodCAE( String valueArg ){
    // codCAE, volNegocios and codProf are all-zero constants but readFrom tests them with
    // StringUtil.isEmpty, not a zero test, so their zeros reach the equality check here and are
    // accepted.
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "000000" ) : false )
      return;
    throw new InvalidMessageException( "codCAE tem valor fixo = " + "000000" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setVolNegocios( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "000" ) : false )
      return;
    throw new InvalidMessageException( "volNegocios tem valor fixo = " + "000" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setCodProf( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0000" ) : false )
      return;
    throw new InvalidMessageException( "codProf tem valor fixo = " + "0000" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoA( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoA tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoB( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoB tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoC( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoC tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoD( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoD tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoE( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoE tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoF( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoF tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoG( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoG tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoH( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoH tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoI( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoI tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoJ( String valueArg ){
    // Accepts blank or "1"; a record with "0" here fails as field 19.
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "1" ) : false )
      return;
    throw new InvalidMessageException( "anexoJ tem valor fixo = " + "1" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoL( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoL tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoM( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoM tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoN( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoN tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoO( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoO tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoP( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoP tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setAnexoQ( String valueArg ){
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "0" ) : false )
      return;
    throw new InvalidMessageException( "anexoQ tem valor fixo = " + "0" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setDeclsEspeciais( String valueArg ){
    // Five characters fixed at "00000"; as with codCAE, the zeros are matched by equality, not
    // skipped as a zero number.
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( value != null ? value.equals( "00000" ) : false )
      return;
    throw new InvalidMessageException( "declsEspeciais tem valor fixo = " + "00000" + " diferente do que se tentou atribuir: " + value );
  }

  protected void setTipoDecl( String valueArg,Rosto form ){
    // readFrom passes null for a zero digit, so "0" leaves t6 unchanged instead of failing the
    // list check.
    if( valueArg == null )
      return;
    String value = valueArg;
    // With one character the list check lets "1", "2" and "," through; "," is then caught by the
    // numeric check, while "3" fails here.
    if( "1,2".indexOf( value ) == -1 )
      throw new InvalidMessageException( "tipoDecl contém um valor diferente dos possíveis (1,2):" + value );
    if(!StringUtil.isNumeric( value )){
      if( StringUtil.isSignedNumeric( value ) ){
        throw new InvalidMessageException( "tipoDecl - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_Rosto", "tipoDecl" );
      }
      throw new InvalidMessageException( "tipoDecl contém um número inválido:" + value );
    }
    byte value2 = Byte.parseByte( value );
    form.t6.setF1( value2, false );
  }

  protected void setNifRepresentante( String valueArg,Rosto form ){
    if( valueArg == null )
      return;
    if(!StringUtil.isNumeric( valueArg )){
      if( StringUtil.isSignedNumeric( valueArg ) ){
        throw new InvalidMessageException( "nifRepresentante - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_Rosto", "nifRepresentante" );
      }
      throw new InvalidMessageException( "nifRepresentante contém um número inválido:" + valueArg );
    }
    // Nine digits at most, matching NIFREPRESENTANTE_LENGTH; the value goes to t7 field 2.
    long value = Long.parseLong( valueArg );
    form.t7.setF2( value, false );
  }

  protected void setNifTOC( String valueArg,Rosto form ){
    if( valueArg == null )
      return;
    if(!StringUtil.isNumeric( valueArg )){
      if( StringUtil.isSignedNumeric( valueArg ) ){
        throw new InvalidMessageException( "nifTOC - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_Rosto", "nifTOC" );
      }
      throw new InvalidMessageException( "nifTOC contém um número inválido:" + valueArg );
    }
    // Stored in t7 field 1, the slot getNifTOC reads back when writing.
    long value = Long.parseLong( valueArg );
    form.t7.setF1( value, false );
  }

  protected void setDataRecepcao( String valueArg,Map fileData ){
    // A null date, which readFrom passes for the "0001-01-01" marker, stores nothing in fileData.
    if( valueArg == null )
      return;
    // Parsed with yyyy-MM-dd, the same pattern writeTo passes to writeDate, so a date read here is
    // written back in the same text form.
    DateTime value = new DateTime( valueArg, "yyyy-MM-dd" );
    if( value == null )
      return;
    // A null map is an error only when a real date is present; readFrom wraps it with field number
    // 30. The two-argument readFrom avoids this by supplying its own map.
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    // Stored under the key that getDataRecepcao and writeTo look up.
    fileData.put( "dataRecepcao",value );
  }

  protected void setSuporte( String valueArg ){
    // Unlike the other fixed-value setters, null and empty are not accepted: readFrom passes null
    // when the digit is zero, so a record with 0 in this slot fails as field 31.
    if( valueArg != null && "5".equals( valueArg ) )
      return;
    throw new pt.prirotia.taxClient.v2011.common.data.InvalidMessageException( "suporte tem valor fixo = " + "5" + " diferente do que se tentou atribuir: " + valueArg );
  }

  public void readFrom( VariableSizeReader reader,Rosto form ){
    // Passes an empty fileData of its own, so a reception date is parsed and checked but not kept.
    // Use the three-argument overload to keep it.
    readFrom( reader, form, new HashMap() );
  }

  /**
   * Fills only the form tables and map entries whose fields carry a value; for a field read as
   * absent the setter returns early, so whatever the form already held there is kept.
   */
  public void readFrom( VariableSizeReader reader,Rosto form,Map fileData ){
    // Counts fields from 1 as they are read; when a field fails, the catch reports this number,
    // e.g. a bad annex J flag is field 19.
    int currentField = 0;
    String buffer;
    try{
      currentField++;
        // Each read is given its field width and the reads run in record order, so dropping or
        // reordering one would misalign every later field.
        buffer = reader.readString(VERSAOFICHEIRO_LENGTH); 
        // Constant text fields are tested with StringUtil.isEmpty and numeric ones with
        // NumberUtil.isZero; in both cases the absent branch passes null, which the setter treats
        // as no value.
        if(!StringUtil.isEmpty(buffer)){
          setVersaoFicheiro(buffer);
      } else{ 
        setVersaoFicheiro(null);
      }
    currentField++;
      buffer = reader.readString(PERIODODE_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setPeriodoDe(buffer);
      } else{ 
        setPeriodoDe(null);
      }
    currentField++;
      buffer = reader.readString(PERIODOA_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setPeriodoA(buffer);
      } else{ 
        setPeriodoA(null);
      }
    currentField++;
      buffer = reader.readString(ANODECLARACAO_LENGTH); 
        if(!NumberUtil.isZero(buffer)){
          setAnoDeclaracao(buffer, form );
      } else{ 
        setAnoDeclaracao(null, form );
      }
    currentField++;
      buffer = reader.readString(CODRF_LENGTH); 
        if(!NumberUtil.isZero(buffer)){
          setCodRF(buffer, form );
      } else{ 
        setCodRF(null, form );
      }
    currentField++;
      buffer = reader.readString(NIFDECLARACAO_LENGTH); 
        if(!NumberUtil.isZero(buffer)){
          setNifDeclaracao(buffer, form );
      } else{ 
        setNifDeclaracao(null, form );
      }
    currentField++;
      buffer = reader.readString(CODCAE_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setCodCAE(buffer);
      } else{ 
        setCodCAE(null);
      }
    currentField++;
      buffer = reader.readString(VOLNEGOCIOS_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setVolNegocios(buffer);
      } else{ 
        setVolNegocios(null);
      }
    currentField++;
      buffer = reader.readString(CODPROF_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setCodProf(buffer);
      } else{ 
        setCodProf(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOA_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoA(buffer);
      } else{ 
        setAnexoA(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOB_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoB(buffer);
      } else{ 
        setAnexoB(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOC_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoC(buffer);
      } else{ 
        setAnexoC(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOD_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoD(buffer);
      } else{ 
        setAnexoD(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOE_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoE(buffer);
      } else{ 
        setAnexoE(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOF_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoF(buffer);
      } else{ 
        setAnexoF(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOG_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoG(buffer);
      } else{ 
        setAnexoG(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOH_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoH(buffer);
      } else{ 
        setAnexoH(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOI_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoI(buffer);
      } else{ 
        setAnexoI(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOJ_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoJ(buffer);
      } else{ 
        setAnexoJ(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOL_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoL(buffer);
      } else{ 
        setAnexoL(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOM_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoM(buffer);
      } else{ 
        setAnexoM(null);
      }
    currentField++;
      buffer = reader.readString(ANEXON_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoN(buffer);
      } else{ 
        setAnexoN(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOO_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoO(buffer);
      } else{ 
        setAnexoO(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOP_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoP(buffer);
      } else{ 
        setAnexoP(null);
      }
    currentField++;
      buffer = reader.readString(ANEXOQ_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setAnexoQ(buffer);
      } else{ 
        setAnexoQ(null);
      }
    currentField++;
      buffer = reader.readString(DECLSESPECIAIS_LENGTH); 
        if(!StringUtil.isEmpty(buffer)){
          setDeclsEspeciais(buffer);
      } else{ 
        setDeclsEspeciais(null);
      }
    currentField++;
      buffer = reader.readString(TIPODECL_LENGTH); 
        if(!NumberUtil.isZero(buffer)){
          setTipoDecl(buffer, form );
      } else{ 
        setTipoDecl(null, form );
      }
    currentField++;
      buffer = reader.readString(NIFREPRESENTANTE_LENGTH); 
        if(!NumberUtil.isZero(buffer)){
          setNifRepresentante(buffer, form );
      } else{ 
        setNifRepresentante(null, form );
      }
    currentField++;
      buffer = reader.readString(NIFTOC_LENGTH); 
        if(!NumberUtil.isZero(buffer)){
          setNifTOC(buffer, form );
      } else{ 
        setNifTOC(null, form );
      }
    currentField++;
      buffer = reader.readString(DATARECEPCAO_LENGTH); 
      // The reception date uses "0001-01-01" as its empty marker instead of a zero test; writeTo
      // writes the same marker when no date is known, so such a record reads back with no date
      // stored.
      if(buffer != null && ! buffer.equals("0001-01-01")){
        setDataRecepcao(buffer, fileData);
      } else{ 
        setDataRecepcao(null, fileData);
      }
    currentField++;
      buffer = reader.readString(SUPORTE_LENGTH); 
        // A zero suporte digit takes the null branch, which setSuporte rejects.
        if(!NumberUtil.isZero(buffer)){
          setSuporte(buffer);
      } else{ 
        setSuporte(null);
      }
    } catch( Exception e ){
      // Falls back to toString for exceptions without a message; the caught exception is kept as
      // the cause, and an InvalidMessageException from a setter is wrapped again so the field
      // number is added.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException( "Error parsing field '"+currentField+"' in record 'Modelo10DGITARegisto_Rosto' : " + msg, e );
    }
  }

  public void writeTo( VariableSizeWriter writer,Rosto form ){
    // With no map, the reception date is always written as "0001-01-01", which readFrom reads back
    // as no date.
    writeTo( writer, form, null );
  }
  public void writeTo( VariableSizeWriter writer,Rosto form,Map fileData ){
    // Counted as in readFrom, so the index in a write error names the same field as in a read
    // error.
    int currentField = 0;
    try{
      currentField ++;
      writer.writeString( getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH );
      currentField ++;
      writer.writeString( getPeriodoDe(), PERIODODE_LENGTH );
      currentField ++;
      writer.writeString( getPeriodoA(), PERIODOA_LENGTH );
    currentField ++;
      // Numeric fields follow the form's presence flag; when it is unset an empty string is passed
      // to writeNumeric with the field width instead of a 0. Math.abs drops any sign, so a
      // negative stored value is written without it.
      if(form.t3.hasF3){
        writer.writeNumeric(java.lang.Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH );
      } else{ 
        writer.writeNumeric("", ANODECLARACAO_LENGTH );
      }
    currentField ++;
      if(form.t1.f1 != null){
        writer.writeNumeric(java.lang.Math.abs(getCodRF(form)), CODRF_LENGTH );
      } else{ 
        writer.writeNumeric("", CODRF_LENGTH );
      }
    currentField ++;
      if(form.t2.hasF2){
        writer.writeNumeric(java.lang.Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH );
      } else{ 
        writer.writeNumeric("", NIFDECLARACAO_LENGTH );
      }
    currentField ++;
      writer.writeString( getCodCAE(), CODCAE_LENGTH );
      currentField ++;
      writer.writeString( getVolNegocios(), VOLNEGOCIOS_LENGTH );
      currentField ++;
      writer.writeString( getCodProf(), CODPROF_LENGTH );
      currentField ++;
      writer.writeString( getAnexoA(), ANEXOA_LENGTH );
      currentField ++;
      writer.writeString( getAnexoB(), ANEXOB_LENGTH );
      currentField ++;
      writer.writeString( getAnexoC(), ANEXOC_LENGTH );
      currentField ++;
      writer.writeString( getAnexoD(), ANEXOD_LENGTH );
      currentField ++;
      writer.writeString( getAnexoE(), ANEXOE_LENGTH );
      currentField ++;
      writer.writeString( getAnexoF(), ANEXOF_LENGTH );
      currentField ++;
      writer.writeString( getAnexoG(), ANEXOG_LENGTH );
      currentField ++;
      writer.writeString( getAnexoH(), ANEXOH_LENGTH );
      currentField ++;
      writer.writeString( getAnexoI(), ANEXOI_LENGTH );
      currentField ++;
      writer.writeString( getAnexoJ(), ANEXOJ_LENGTH );
      currentField ++;
      writer.writeString( getAnexoL(), ANEXOL_LENGTH );
      currentField ++;
      writer.writeString( getAnexoM(), ANEXOM_LENGTH );
      currentField ++;
      writer.writeString( getAnexoN(), ANEXON_LENGTH );
      currentField ++;
      writer.writeString( getAnexoO(), ANEXOO_LENGTH );
      currentField ++;
      writer.writeString( getAnexoP(), ANEXOP_LENGTH );
      currentField ++;
      writer.writeString( getAnexoQ(), ANEXOQ_LENGTH );
      currentField ++;
      writer.writeString( getDeclsEspeciais(), DECLSESPECIAIS_LENGTH );
    currentField ++;
      if(form.t6.hasF1){
        writer.writeNumeric(java.lang.Math.abs(getTipoDecl(form)), TIPODECL_LENGTH );
      } else{ 
        writer.writeNumeric("", TIPODECL_LENGTH );
      }
    currentField ++;
      if(form.t7.hasF2){
        writer.writeNumeric(java.lang.Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH );
      } else{ 
        writer.writeNumeric("", NIFREPRESENTANTE_LENGTH );
      }
    currentField ++;
      if(form.t7.hasF1){
        writer.writeNumeric(java.lang.Math.abs(getNifTOC(form)), NIFTOC_LENGTH );
      } else{ 
        writer.writeNumeric("", NIFTOC_LENGTH );
      }
    currentField ++;
      // Both a missing map and a missing entry fall back to the marker that readFrom treats as no
      // date.
      if(fileData == null || fileData.get("dataRecepcao") == null){
        writer.writeString("0001-01-01", DATARECEPCAO_LENGTH );
      } else{ 
        // Unlike the other fields no width is passed; the yyyy-MM-dd pattern gives ten characters
        // for four-digit years, matching DATARECEPCAO_LENGTH.
        writer.writeDate( getDataRecepcao(fileData), "yyyy-MM-dd" );
      }
    currentField ++;
      // Written through writeNumeric, while readFrom reads the slot as text and compares it with
      // "5".
      writer.writeNumeric(getSuporte(), SUPORTE_LENGTH );
  } catch( Exception e ){
    // Write errors carry the field index in brackets and e.toString(), so the exception class name
    // appears in the message as well.
    throw new InvalidMessageException( "Error constructing string ["+currentField+"]: " + e.toString(), e );
  }
  }
}
