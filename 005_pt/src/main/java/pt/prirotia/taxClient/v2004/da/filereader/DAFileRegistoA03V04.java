package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * This class maps a fixed-width record of type "A03" to and from table t3 of AnexoA. The layout is
 * a 3-character type, nine 12-digit unsigned fields (A113 to A121), a 13-digit unsigned field
 * (A122), two 13-character signed fields (A123 and A124), and a 22-character filler, giving 3 +
 * 108 + 13 + 26 + 22 = 172 characters. readFrom and writeTo must handle the fields in this same
 * order and with these same widths.
 */
public class DAFileRegistoA03V04 {
  

  /** 
    * tipoRegisto   
    */
  public final static int TIPOREGISTO_LENGTH = 3;
  /** 
    * A113   
    */
  public final static int A113_LENGTH = 12;
  /** 
    * A114   
    */
  public final static int A114_LENGTH = 12;
  /** 
    * A115   
    */
  public final static int A115_LENGTH = 12;
  /** 
    * A116   
    */
  public final static int A116_LENGTH = 12;
  /** 
    * A117   
    */
  public final static int A117_LENGTH = 12;
  /** 
    * A118   
    */
  public final static int A118_LENGTH = 12;
  /** 
    * A119   
    */
  public final static int A119_LENGTH = 12;
  /** 
    * A120   
    */
  public final static int A120_LENGTH = 12;
  /** 
    * A121   
    */
  public final static int A121_LENGTH = 12;
  /** 
    * A122   
    */
  public final static int A122_LENGTH = 13;
  /** 
    * A123   
    */
  public final static int A123_LENGTH = 13;
  /** 
    * A124   
    */
  public final static int A124_LENGTH = 13;
  /** 
    * Filler   
    */
  public final static int FILLER_LENGTH = 22;


  //************************************************************************************
  //      GETTERS
  //************************************************************************************

  /** 
    * Serve para obter o valor do membro que modela o campo 'TipoRegisto'.
    */
  protected String getTipoRegisto() {

    return "A03";
  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A113'.
    */
  protected long getA113(AnexoA form) {
    
    // When the field is absent this returns 0. Callers that must tell absent from zero check
    // hasF113 themselves, as writeTo does.
    if (form.t3.hasF113)
      return form.t3.getF113();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A114'.
    */
  protected long getA114(AnexoA form) {
    
    if (form.t3.hasF114)
      return form.t3.getF114();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A115'.
    */
  protected long getA115(AnexoA form) {
    
    if (form.t3.hasF115)
      return form.t3.getF115();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A116'.
    */
  protected long getA116(AnexoA form) {
    
    if (form.t3.hasF116)
      return form.t3.getF116();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A117'.
    */
  protected long getA117(AnexoA form) {
    
    if (form.t3.hasF117)
      return form.t3.getF117();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A118'.
    */
  protected long getA118(AnexoA form) {
    
    if (form.t3.hasF118)
      return form.t3.getF118();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A119'.
    */
  protected long getA119(AnexoA form) {
    
    if (form.t3.hasF119)
      return form.t3.getF119();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A120'.
    */
  protected long getA120(AnexoA form) {
    
    if (form.t3.hasF120)
      return form.t3.getF120();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A121'.
    */
  protected long getA121(AnexoA form) {
    
    if (form.t3.hasF121)
      return form.t3.getF121();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A122'.
    */
  protected long getA122(AnexoA form) {
    
    if (form.t3.hasF122)
      return form.t3.getF122();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A123'.
    */
  protected long getA123(AnexoA form) {
    
    if (form.t3.hasF123)
      return form.t3.getF123();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'A124'.
    */
  protected long getA124(AnexoA form) {
    
    if (form.t3.hasF124)
      return form.t3.getF124();
    else
      return 0;

  }

  /** 
    * Serve para obter o valor do membro que modela o campo 'Filler'.
    */
  protected String getFiller() {

    // The filler is blank padding, 22 characters wide to match FILLER_LENGTH.
    return StringUtil.padSpaces(null, 22);
  }


  //************************************************************************************
  //      SETTERS
  //************************************************************************************

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'TipoRegisto'.
    */
  protected void setTipoRegisto(String valueArg) {

    String value = valueArg;

    // An empty or null record type is accepted silently. Only a non-empty value other than "A03"
    // is rejected.
    if (value != null && value.length() != 0)
    {
      if (!(value != null && value.equals("A03")))
        throw new InvalidMessageException("tipoRegisto tem valor fixo = A03 diferente do que se tentou atribuir: " + value);
    }

  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A113'.
    */
  protected void setA113(String valueArg, AnexoA form) {

    long value;
    // A null argument means the field was empty or zero in the file. The form is then left as it
    // was, and its has-flag is not set by this call.
    if (valueArg != null)
    {
      // Unsigned fields reject any sign. A signed number gets a dedicated error that carries the
      // record and field names, separate from the error for generally malformed text.
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A113");
        else
          throw new InvalidMessageException("a113 contém um número inválido:" + valueArg);
  
      // The numeric check has already passed, so parsing should succeed for up to 12 digits, which
      // fits in a long.
      value = Long.parseLong(valueArg);

      form.t3.setF113(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A114'.
    */
  protected void setA114(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A114");
        else
          throw new InvalidMessageException("a114 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF114(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A115'.
    */
  protected void setA115(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A115");
        else
          throw new InvalidMessageException("a115 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF115(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A116'.
    */
  protected void setA116(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A116");
        else
          throw new InvalidMessageException("a116 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF116(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A117'.
    */
  protected void setA117(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A117");
        else
          throw new InvalidMessageException("a117 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF117(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A118'.
    */
  protected void setA118(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A118");
        else
          throw new InvalidMessageException("a118 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF118(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A119'.
    */
  protected void setA119(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A119");
        else
          throw new InvalidMessageException("a119 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF119(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A120'.
    */
  protected void setA120(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A120");
        else
          throw new InvalidMessageException("a120 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF120(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A121'.
    */
  protected void setA121(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A121");
        else
          throw new InvalidMessageException("a121 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF121(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A122'.
    */
  protected void setA122(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isNumeric(valueArg))
        if (StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("A122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA03V04", "A122");
        else
          throw new InvalidMessageException("a122 contém um número inválido:" + valueArg);
  
      value = Long.parseLong(valueArg);

      form.t3.setF122(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A123'.
    */
  protected void setA123(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      // Signed fields accept either sign. readFrom has already removed a '+', so only a '-' can
      // reach this point.
      if (!StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("a123 contém um número inválido:"+ valueArg);
      // Remover os zeros à esquerda
      if (valueArg.indexOf('-') != -1)
        valueArg = StringUtil.trimLeft(valueArg, '0');

      value = Long.parseLong(valueArg);
      form.t3.setF123(value);
    }
  }

  /** 
    * Serve para posicionar o membro do Data Object que modela o campo 'A124'.
    */
  protected void setA124(String valueArg, AnexoA form) {

    long value;
    if (valueArg != null)
    {
      if (!StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("a124 contém um número inválido:"+ valueArg);
      // Remover os zeros à esquerda
      if (valueArg.indexOf('-') != -1)
        valueArg = StringUtil.trimLeft(valueArg, '0');

      value = Long.parseLong(valueArg);
      form.t3.setF124(value);
    }
  }


  //************************************************************************************
  //      READ/WRITE METHODS
  //************************************************************************************

  /** 
    * Serve para construir um Data Object a partir de uma variável do tipo VariableSizeReader.
    */
  public void readFrom(VariableSizeReader reader, AnexoA form) {

    // A null fileData is passed through, and the three-argument readFrom never reads it.
    readFrom(reader, form, null);

  }


  /** 
    * Serve para construir um Data Object a partir de uma variável do tipo VariableSizeReader.
    */
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {

    String buffer;
    // The counter is incremented before each read, so at any failure it names the field being
    // parsed.
    int currentField = 0;
    try
    {
      //--------------------------------------
      //  String tipoRegisto
      //--------------------------------------
      currentField++;
      // The widths passed to readString are literals, so they must be kept equal to the *_LENGTH
      // constants above by hand.
      buffer = reader.readString(3);

      if (!StringUtil.isEmpty(buffer))
      {
        setTipoRegisto(buffer);
      }
      else
      {
        setTipoRegisto(null);
      }
      //--------------------------------------
      //  String a113
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      // An all-zero field is treated as not filled in. Passing null to the setter leaves the
      // form's value untouched, so zero and absent cannot be told apart after reading.
      if (!NumberUtil.isZero(buffer))
      {
        setA113(buffer, form);
      }
      else
      {
        setA113(null, form);
      }
      //--------------------------------------
      //  String a114
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA114(buffer, form);
      }
      else
      {
        setA114(null, form);
      }
      //--------------------------------------
      //  String a115
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA115(buffer, form);
      }
      else
      {
        setA115(null, form);
      }
      //--------------------------------------
      //  String a116
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA116(buffer, form);
      }
      else
      {
        setA116(null, form);
      }
      //--------------------------------------
      //  String a117
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA117(buffer, form);
      }
      else
      {
        setA117(null, form);
      }
      //--------------------------------------
      //  String a118
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA118(buffer, form);
      }
      else
      {
        setA118(null, form);
      }
      //--------------------------------------
      //  String a119
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA119(buffer, form);
      }
      else
      {
        setA119(null, form);
      }
      //--------------------------------------
      //  String a120
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA120(buffer, form);
      }
      else
      {
        setA120(null, form);
      }
      //--------------------------------------
      //  String a121
      //--------------------------------------
      currentField++;
      buffer = reader.readString(12);

      if (!NumberUtil.isZero(buffer))
      {
        setA121(buffer, form);
      }
      else
      {
        setA121(null, form);
      }
      //--------------------------------------
      //  String a122
      //--------------------------------------
      currentField++;
      buffer = reader.readString(13);

      if (!NumberUtil.isZero(buffer))
      {
        setA122(buffer, form);
      }
      else
      {
        setA122(null, form);
      }
      //--------------------------------------
      //  String a123
      //--------------------------------------
      currentField++;
      buffer = reader.readString(13);
      // A blank or empty buffer would make charAt(0) fail. The catch below turns that failure into
      // the generic "Error parsing field" message for field 12.
      if (buffer != null){
        // Fields A123 and A124 must carry an explicit sign in their first character; a missing
        // sign is rejected here rather than in setA123. A leading '+' is dropped and a '-' is
        // kept, with the zeros after it removed. For example "-000000001500" becomes "-1500" and
        // "+000000001500" becomes "000000001500".
        if (buffer.charAt(0)=='+')
          buffer=buffer.substring(1, buffer.length());
        else if (buffer.charAt(0)=='-')
          buffer=NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        else
            throw new InvalidMessageException("A123 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA03V04", "A123");
        
      }
      // The zero test runs after the sign has been normalised. A field such as "+000000000000"
      // therefore counts as zero and is not stored. A minus sign followed only by zeros is read as
      // "0", so it is not stored either.
      if (!NumberUtil.isZero(buffer))
      {
        setA123(buffer, form);
      }
      else
      {
        setA123(null, form);
      }
      //--------------------------------------
      //  String a124
      //--------------------------------------
      currentField++;
      buffer = reader.readString(13);
      if (buffer != null){
        if (buffer.charAt(0)=='+')
          buffer=buffer.substring(1, buffer.length());
          
        else if (buffer.charAt(0)=='-')
          buffer=NumberUtil.isZero(buffer) ? "0" : "-"+StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        else
          throw new InvalidMessageException("A124 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA03V04", "A124");
      }
      if (!NumberUtil.isZero(buffer))
      {
        setA124(buffer, form);
      }
      else
      {
        setA124(null, form);
      }
      //--------------------------------------
      //  String filler
      //--------------------------------------
      currentField++;
      // The filler is read only to advance past the rest of the record, and its content is not
      // checked.
      buffer = reader.readString(22);

    }
    catch (Exception e)
    {
      // Some exceptions carry no message, so their toString is used instead to keep the error text
      // meaningful.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

      // Every failure, including a field's own InvalidMessageException, is rewrapped with the
      // 1-based field counter. The counter runs 1 for tipoRegisto through 15 for the filler, which
      // lets the caller locate the bad column.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoA03V04' : " + msg);
    }
  }



  /** 
    * Serve para escrever o Data Object numa variável do tipo VariableSizeWriter.
    */
  public void writeTo(VariableSizeWriter writer, AnexoA form) {

    // A null fileData is passed through, and the three-argument writeTo never reads it.
    writeTo(writer, form, null);

  }


  /** 
    * Serve para escrever o Data Object numa variável do tipo VariableSizeWriter.
    */
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {

    int currentField = 0;
    try
    {
      //--------------------------------------
      //  String tipoRegistoFormated
      //--------------------------------------
      currentField++;
      // The record type is always the constant "A03", regardless of the form's contents.
      writer.writeString(getTipoRegisto(), 3);

      //--------------------------------------
      //  String a113Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF113){
        // Unsigned fields are written as absolute values. A negative number held in the form loses
        // its sign here, so writing and then reading it back yields the positive magnitude.
        writer.writeNumeric(Math.abs(getA113(form)), 12);
      }else{
        // An absent field is written as an empty numeric of full width, which keeps every later
        // field at its fixed offset.
        writer.writeNumeric("", 12);
      }

      //--------------------------------------
      //  String a114Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF114){
        writer.writeNumeric(Math.abs(getA114(form)), 12);
      }else{
         writer.writeNumeric("", 12);
      }

      //--------------------------------------
      //  String a115Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF115){
        writer.writeNumeric(Math.abs(getA115(form)), 12);
      } else{
         writer.writeNumeric("", 12);
      }
      //--------------------------------------
      //  String a116Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF116){
        writer.writeNumeric(Math.abs(getA116(form)), 12);
      } else{
         writer.writeNumeric("", 12);
      }

      //--------------------------------------
      //  String a117Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF117){
        writer.writeNumeric(Math.abs(getA117(form)), 12);
      } else{
         writer.writeNumeric("", 12);
      }

      //--------------------------------------
      //  String a118Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF118){
        writer.writeNumeric(Math.abs(getA118(form)), 12);
      }else{
         writer.writeNumeric("", 12);
      }
      //--------------------------------------
      //  String a119Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF119){
        writer.writeNumeric(Math.abs(getA119(form)), 12);
      } else{
         writer.writeNumeric("", 12);
      }
      //--------------------------------------
      //  String a120Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF120){
        writer.writeNumeric(Math.abs(getA120(form)), 12);
      } else{
         writer.writeNumeric("", 12);
      }

      //--------------------------------------
      //  String a121Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF121){
        writer.writeNumeric(Math.abs(getA121(form)), 12);
      } else{
         writer.writeNumeric("", 12);
      }


      //--------------------------------------
      //  String a122Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF122){
        writer.writeNumeric(Math.abs(getA122(form)), 13);

      }else{
        writer.writeNumeric("", 13);
      }
      //--------------------------------------
      //  String a123Formated
      //--------------------------------------
      currentField++;
      if(form.t3.hasF123){
        // The sign goes out as its own one-character column, followed by the magnitude in 12
        // digits. Together they fill the 13 characters of A123_LENGTH, matching the 13 characters
        // readFrom consumes for this field.
        if (getA123(form)>=0){
          writer.writeNumeric("+",1);
        } else{
          writer.writeNumeric("-",1);
        }
        writer.writeNumeric(Math.abs(getA123(form)), 12);

      } else{
        // An absent value is still written with a '+' sign and an empty numeric part, so the
        // record keeps its fixed width. On reading, this comes back as an unsigned zero-like
        // buffer.
        writer.writeNumeric("+",1);
        writer.writeNumeric("", 12);
      }

      //--------------------------------------
      //  String a124Formated
      //--------------------------------------

      currentField++;
      if(form.t3.hasF124){
        if (getA124(form)>=0){
          writer.writeNumeric("+",1);
        } else{
          writer.writeNumeric("-",1);
        }
        writer.writeNumeric(Math.abs(getA124(form)), 12);

      } else{
        writer.writeNumeric("+",1);
        writer.writeNumeric("", 12);
      }
      //--------------------------------------
      //  String filler
      //--------------------------------------
      currentField++;
      writer.writeString(getFiller(), 22);

    }
    catch (Exception e)
    {
      // Errors during writing report only the field counter and the original exception's text.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
  }
}
