/*
 * Converts one fixed-width record of type "006" to and from the t7 section of a Rosto form.
 * readFrom takes the fields in a fixed order: a 3-character type, eight 12-character unsigned
 * amounts, one 15-character signed amount (sign plus 14 digits), four more 12-character amounts
 * and a 9-character filler, 171 characters in all. Each text field goes through a setter that
 * validates it and stores it in t7. writeTo emits the same fields in the same order from the
 * getters, so both methods depend on the shared length constants. The order of reads and writes
 * must stay in step with the record layout.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance fields, so one instance can read or write any number of records and keeps
 * nothing between calls.
 */
public class IRCFileRegisto006 {
	//####################### Fields ###########################

    public static final int TIPOREGISTO_LENGTH = 3;
  
    /**
     * Each 12-character amount holds unsigned digits only. The setters reject a leading sign, and
     * writeTo writes only the magnitude.
     */
    public static final int JUROSSUPRIMENTOS_LENGTH = 12;
  
    public static final int DESPESASCOMBUSTIVEIS_LENGTH = 12;
  
    public static final int DIFVALORPATRIMONIAL_LENGTH = 12;
  
    public static final int IMPCONSTANTESDOCS_LENGTH = 12;
  
    public static final int CUSTOSCOMTRANSMISSAO_LENGTH = 12;
  
    public static final int AJUSTAMENTOSNAODEDUTIVEIS_LENGTH = 12;
  
    public static final int IMPOSTOSDIFERIDOS_LENGTH = 12;
  
    public static final int FIELD225_LENGTH = 12;
  
    //sinal + 14 digitos
    public static final int SOMA226_LENGTH = 15;
  
    /**
     * The four amounts after the signed sum use the same 12-character unsigned layout as the first
     * eight.
     */
    public static final int PREJUIZOFISCALINPUTADO_LENGTH = 12;
  
    public static final int REDUCAOPROVISOES_LENGTH = 12;
  
    public static final int MAISVALIASCONTAB_LENGTH = 12;
  
    public static final int MENOSVALIASCONTAB_LENGTH = 12;
  
    //NAO UTILIZADO, PREENCHIDO A ESPACOS
    public static final int FILLER_LENGTH = 9;
  
  
  
  
    //####################### Get methods ########################
    protected String  getTipoRegisto()	{
      // Same literal that setTipoRegisto accepts, so a record written by writeTo passes the type
      // check when read back.
      return "006";
    }
    
    /**
     * Every amount getter follows this pattern: it returns the stored t7 value when its has-flag
     * is set, else 0. writeTo tests the flag itself first, so an absent field is written blank
     * rather than as 0.
     */
    protected long getJurosSuprimentos(Rosto  form)	{
      if(((Rosto)form).t7.hasF255) {
      	return ((Rosto)form).t7.getF255();
      }
      return 0;
    }
    
    protected long getDespesasCombustiveis(Rosto  form)	{
      if(((Rosto)form).t7.hasF256) {
      	return ((Rosto)form).t7.getF256();
      }
      return 0;
    }
    
    protected long getDifValorPatrimonial(Rosto  form)	{
      if(((Rosto)form).t7.hasF257) {
      	return ((Rosto)form).t7.getF257();
      }
      return 0;
    }
    
    protected long getImpConstantesDocs(Rosto  form)	{
      if(((Rosto)form).t7.hasF258) {
      	return ((Rosto)form).t7.getF258();
      }
      return 0;
    }
    
    protected long getCustosComTransmissao(Rosto  form)	{
      if(((Rosto)form).t7.hasF259) {
      	return ((Rosto)form).t7.getF259();
      }
      return 0;
    }
    
    protected long getAjustamentosNaoDedutiveis(Rosto  form)	{
      if(((Rosto)form).t7.hasF270) {
      	return ((Rosto)form).t7.getF270();
      }
      return 0;
    }
    
    protected long getImpostosDiferidos(Rosto  form)	{
      if(((Rosto)form).t7.hasF271) {
      	return ((Rosto)form).t7.getF271();
      }
      return 0;
    }
    
    /**
     * The getters map record positions to t7 entries in this order: F255 to F259, F270, F271,
     * F225, then F226 to F230. So the record order does not follow the t7 numbering.
     */
    protected long getField225(Rosto  form)	{
      if(((Rosto)form).t7.hasF225) {
      	return ((Rosto)form).t7.getF225();
      }
      return 0;
    }
    
    /**
     * The only amount whose sign writeTo keeps. It may be negative, and writeTo uses its sign to
     * choose the leading '+' or '-'.
     */
    protected long getSoma226(Rosto  form)	{
      if(((Rosto)form).t7.hasF226) {
      	return ((Rosto)form).t7.getF226();
      }
      return 0;
    }
    
    protected long getPrejuizoFiscalInputado(Rosto  form)	{
      if(((Rosto)form).t7.hasF227) {
      	return ((Rosto)form).t7.getF227();
      }
      return 0;
    }
    
    protected long getReducaoProvisoes(Rosto  form)	{
      if(((Rosto)form).t7.hasF228) {
      	return ((Rosto)form).t7.getF228();
      }
      return 0;
    }
    
    protected long getMaisValiasContab(Rosto  form)	{
      if(((Rosto)form).t7.hasF229) {
      	return ((Rosto)form).t7.getF229();
      }
      return 0;
    }
    
    protected long getMenosValiasContab(Rosto  form)	{
      if(((Rosto)form).t7.hasF230) {
      	return ((Rosto)form).t7.getF230();
      }
      return 0;
    }
    
    protected String getFiller() {
      // The 9 here and FILLER_LENGTH describe the same field, so a change to one must be matched
      // in the other.
      return StringUtil.padSpaces(null, 9);
    }
    
    
    
    
    //####################### Set methods ########################
    protected void setTipoRegisto(String input)	{
      String value = (input);
      // A null or empty type is accepted without error; readFrom passes null when the buffer is
      // empty. "006" is also accepted. Any other value throws. Nothing is stored in the form
      // either way.
      if ((value == null) || (value.length() == 0)) {
        //nada
      } else if ((value == null) || (value.equals("006"))) {
        //nada, são iguais
      } else {
        //numeros diferentes
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 006 diferente do que se tentou atribuir: " + value);
      }
    }
    
    /**
     * Every unsigned setter works the same way. Null means absent and leaves t7 untouched.
     * All-digit text is parsed and stored with false as the second argument. Signed text gets a
     * message naming the field and record. Any other text gets a generic invalid-number error. For
     * example, "000000001500" stores 1500.
     */
    protected void setJurosSuprimentos(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          // At most 12 digits reach here from readFrom, far below the long limit, so parseLong
          // cannot overflow on record input.
          long valueAsLong = Long.parseLong(value);
          form.t7.setF255(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("jurosSuprimentos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "jurosSuprimentos");
        }
        else {
          throw new InvalidMessageException("jurosSuprimentos contém um número inválido:" + value);
        }
      }
    }
    
    protected void setDespesasCombustiveis(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF256(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("despesasCombustiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "despesasCombustiveis");
        }
        else {
          throw new InvalidMessageException("despesasCombustiveis contém um número inválido:" + value);
        }
      }
    }
    
    protected void setDifValorPatrimonial(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF257(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("difValorPatrimonial - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "difValorPatrimonial");
        }
        else {
          throw new InvalidMessageException("difValorPatrimonial contém um número inválido:" + value);
        }
      }
    }
    
    protected void setImpConstantesDocs(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF258(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("impConstantesDocs - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "impConstantesDocs");
        }
        else {
          throw new InvalidMessageException("impConstantesDocs contém um número inválido:" + value);
        }
      }
    }
    
    protected void setCustosComTransmissao(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF259(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("custosComTransmissao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "custosComTransmissao");
        }
        else {
          throw new InvalidMessageException("custosComTransmissao contém um número inválido:" + value);
        }
      }
    }
    
    protected void setAjustamentosNaoDedutiveis(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF270(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("ajustamentosNaoDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "ajustamentosNaoDedutiveis");
        }
        else {
          throw new InvalidMessageException("ajustamentosNaoDedutiveis contém um número inválido:" + value);
        }
      }
    }
    
    protected void setImpostosDiferidos(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF271(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("impostosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "impostosDiferidos");
        }
        else {
          throw new InvalidMessageException("impostosDiferidos contém um número inválido:" + value);
        }
      }
    }
    
    protected void setField225(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF225(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("field225 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "field225");
        }
        else {
          throw new InvalidMessageException("field225 contém um número inválido:" + value);
        }
      }
    }
    
    protected void setSoma226(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        // Unlike the other setters, this one accepts signed text, because readFrom has already
        // removed a leading '+' and rebuilt a '-' value. For example, "-1250" stores -1250 and
        // "00000000001250" stores 1250.
        if (StringUtil.isSignedNumeric(value)) {
          // Only text containing '-' is trimmed. Positive text keeps its leading zeros, which
          // parseLong accepts.
          if (value.indexOf('-') != -1) {
            //retira o 0 à esquerda mas deixa o sinal!
            value = StringUtil.trimLeft(value, '0');
          }
          // The 14 digits of the signed field fit easily in a long, so parsing cannot overflow for
          // record input.
          long valueAsLong = Long.parseLong(value);
          form.t7.setF226(valueAsLong, false);
        }
        else {
          throw new InvalidMessageException("soma226 contém um número inválido:" + value);
        }
      }
    }
    
    protected void setPrejuizoFiscalInputado(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF227(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("prejuizoFiscalInputado - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "prejuizoFiscalInputado");
        }
        else {
          throw new InvalidMessageException("prejuizoFiscalInputado contém um número inválido:" + value);
        }
      }
    }
    
    protected void setReducaoProvisoes(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF228(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("reducaoProvisoes - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "reducaoProvisoes");
        }
        else {
          throw new InvalidMessageException("reducaoProvisoes contém um número inválido:" + value);
        }
      }
    }
    
    protected void setMaisValiasContab(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF229(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("maisValiasContab - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "maisValiasContab");
        }
        else {
          throw new InvalidMessageException("maisValiasContab contém um número inválido:" + value);
        }
      }
    }
    
    protected void setMenosValiasContab(String  input, Rosto  form) {
      String value = input;
      if (value != null) {
        if (StringUtil.isNumeric(value)) {
          long valueAsLong = Long.parseLong(value);
          form.t7.setF230(valueAsLong, false);
        } else if (StringUtil.isSignedNumeric(value)) {
          throw new InvalidMessageException("menosValiasContab - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto006", "menosValiasContab");
        }
        else {
          throw new InvalidMessageException("menosValiasContab contém um número inválido:" + value);
        }
      }
    }
    


  //#################### Reading/Writing methods #####################
  
  
  
  /**
   * Reads the data from the reader to the given Rosto instance.
   */
  public void readFrom(VariableSizeReader reader, Rosto  form) {
    // Delegates with a null map. The three-argument body shown never reads fileData.
    readFrom(reader, form, null);
  }
  
  /**
   * Reads the data from the reader to the given Rosto instance.
   */
  public void readFrom(VariableSizeReader reader, Rosto  form, Map fileData) {
    String buffer; //generic buffer
    // Counts fields from 1 and is reported in the wrapped error. For example, a failure in the
    // signed sum reports field 10 and one in menosValiasContab reports 14.
    int currentField = 0; //for error reporting
    // The catch block wraps every exception, including the InvalidMessageException thrown by the
    // setters. A caller therefore always gets an InvalidMessageException carrying the field index.
    try {
      
      currentField++;
      // Each readString consumes exactly the given width. Reading fields out of order or with a
      // wrong length would shift every later field.
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      
      // An empty type becomes null, which setTipoRegisto accepts, so a blank type does not stop
      // the read.
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      
      currentField++;
      buffer = reader.readString(JUROSSUPRIMENTOS_LENGTH);
      
      // When NumberUtil.isZero reports zero, the setter receives null and stores nothing. t7 then
      // keeps whatever it held before this record was read, and its has-flag is not cleared.
      if (!NumberUtil.isZero(buffer)) {
        setJurosSuprimentos(buffer, form);
      } else {
        setJurosSuprimentos(null, form);
      }
      
      currentField++;
      buffer = reader.readString(DESPESASCOMBUSTIVEIS_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setDespesasCombustiveis(buffer, form);
      } else {
        setDespesasCombustiveis(null, form);
      }
      
      currentField++;
      buffer = reader.readString(DIFVALORPATRIMONIAL_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setDifValorPatrimonial(buffer, form);
      } else {
        setDifValorPatrimonial(null, form);
      }
      
      currentField++;
      buffer = reader.readString(IMPCONSTANTESDOCS_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setImpConstantesDocs(buffer, form);
      } else {
        setImpConstantesDocs(null, form);
      }
      
      currentField++;
      buffer = reader.readString(CUSTOSCOMTRANSMISSAO_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setCustosComTransmissao(buffer, form);
      } else {
        setCustosComTransmissao(null, form);
      }
      
      currentField++;
      buffer = reader.readString(AJUSTAMENTOSNAODEDUTIVEIS_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setAjustamentosNaoDedutiveis(buffer, form);
      } else {
        setAjustamentosNaoDedutiveis(null, form);
      }
      
      currentField++;
      buffer = reader.readString(IMPOSTOSDIFERIDOS_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setImpostosDiferidos(buffer, form);
      } else {
        setImpostosDiferidos(null, form);
      }
      
      currentField++;
      buffer = reader.readString(FIELD225_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setField225(buffer, form);
      } else {
        setField225(null, form);
      }
      
      currentField++;
      buffer = reader.readString(SOMA226_LENGTH);
      
      // The signed field must begin with '+' or '-'. For '+', the sign is dropped and the zeros
      // stay, so "+00000000001250" becomes "00000000001250". For '-', the zeros after the sign are
      // removed, so "-00000000001250" becomes "-1250". Any other first character throws and is
      // reported as field 10. An empty buffer makes charAt throw, and the catch block wraps that
      // too.
      if (buffer != null) {
        //o primeiro caracter deve ser + ou -
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          //coloca o - imediatamente antes do numero, sem zeros à esquerda
          buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
        } else {
          //o primeiro digito NAO e - ou +
          throw new InvalidMessageException("soma226 - Valor indicado sem sinal em campo com sinal!", "IRCFileRegisto006", "soma226");
        }
      }
      
      // The zero test runs on the text with the sign already handled, so a zero amount with either
      // sign reaches the setter as null.
      if (!NumberUtil.isZero(buffer)) {
        setSoma226(buffer, form);
      } else {
        setSoma226(null, form);
      }
      
      currentField++;
      buffer = reader.readString(PREJUIZOFISCALINPUTADO_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setPrejuizoFiscalInputado(buffer, form);
      } else {
        setPrejuizoFiscalInputado(null, form);
      }
      
      currentField++;
      buffer = reader.readString(REDUCAOPROVISOES_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setReducaoProvisoes(buffer, form);
      } else {
        setReducaoProvisoes(null, form);
      }
      
      currentField++;
      buffer = reader.readString(MAISVALIASCONTAB_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setMaisValiasContab(buffer, form);
      } else {
        setMaisValiasContab(null, form);
      }
      
      currentField++;
      buffer = reader.readString(MENOSVALIASCONTAB_LENGTH);
      
      if (!NumberUtil.isZero(buffer)) {
        setMenosValiasContab(buffer, form);
      } else {
        setMenosValiasContab(null, form);
      }
      
      currentField++;
      // The filler is read only to move the reader past the end of the record. Its contents are
      // neither checked nor stored.
      buffer = reader.readString(FILLER_LENGTH);
      
    } catch (Exception e) {
      // Falls back to toString when the exception has no message, so the wrapped text always says
      // something about the cause.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto006' : " + msg, e);
    }
  }
  
  
  
  /**
   * Writes the data from the Rosto instance to the writer.
   */
  public void writeTo(VariableSizeWriter writer, Rosto  form) {
    // Delegates with a null map. The three-argument body shown never uses fileData.
    writeTo(writer, form, null);
  }
  
  /**
   * Writes the data from the Rosto instance to the writer.
   */
  public void writeTo(VariableSizeWriter writer, Rosto  form, Map fileData) {
    // Uses the same 1-based numbering as readFrom, so field numbers in read and write errors refer
    // to the same positions.
    int currentField = 0; //for error reporting
    try {
      
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      
      currentField++;
      // A present value is written as its absolute value in 12 positions, and an absent one as an
      // empty string of the same width. A negative value in an unsigned field is therefore written
      // as its magnitude and reads back positive.
      if (form.t7.hasF255) {
        writer.writeNumeric(Math.abs(getJurosSuprimentos(form)), JUROSSUPRIMENTOS_LENGTH);
      } else {
        writer.writeNumeric("", JUROSSUPRIMENTOS_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF256) {
        writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)), DESPESASCOMBUSTIVEIS_LENGTH);
      } else {
        writer.writeNumeric("", DESPESASCOMBUSTIVEIS_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF257) {
        writer.writeNumeric(Math.abs(getDifValorPatrimonial(form)), DIFVALORPATRIMONIAL_LENGTH);
      } else {
        writer.writeNumeric("", DIFVALORPATRIMONIAL_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF258) {
        writer.writeNumeric(Math.abs(getImpConstantesDocs(form)), IMPCONSTANTESDOCS_LENGTH);
      } else {
        writer.writeNumeric("", IMPCONSTANTESDOCS_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF259) {
        writer.writeNumeric(Math.abs(getCustosComTransmissao(form)), CUSTOSCOMTRANSMISSAO_LENGTH);
      } else {
        writer.writeNumeric("", CUSTOSCOMTRANSMISSAO_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF270) {
        writer.writeNumeric(Math.abs(getAjustamentosNaoDedutiveis(form)), AJUSTAMENTOSNAODEDUTIVEIS_LENGTH);
      } else {
        writer.writeNumeric("", AJUSTAMENTOSNAODEDUTIVEIS_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF271) {
        writer.writeNumeric(Math.abs(getImpostosDiferidos(form)), IMPOSTOSDIFERIDOS_LENGTH);
      } else {
        writer.writeNumeric("", IMPOSTOSDIFERIDOS_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF225) {
        writer.writeNumeric(Math.abs(getField225(form)), FIELD225_LENGTH);
      } else {
        writer.writeNumeric("", FIELD225_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF226) {
        // The signed sum is written as one sign character plus 14 digit positions, together
        // SOMA226_LENGTH. Zero gets '+'. For example, -1250 writes '-' followed by 1250 in 14
        // positions.
        if (getSoma226(form) >= 0) {
          writer.writeNumeric("+", 1);
        } else {
          writer.writeNumeric("-", 1);
        }
        writer.writeNumeric(Math.abs(getSoma226(form)), SOMA226_LENGTH - 1);
      } else {
        // An absent sum still gets a '+', so the record remains readable by readFrom, which throws
        // on a missing sign.
        writer.writeNumeric("+", 1);
        writer.writeNumeric("", SOMA226_LENGTH - 1);
      }
      
      currentField++;
      if (form.t7.hasF227) {
        writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)), PREJUIZOFISCALINPUTADO_LENGTH);
      } else {
        writer.writeNumeric("", PREJUIZOFISCALINPUTADO_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF228) {
        writer.writeNumeric(Math.abs(getReducaoProvisoes(form)), REDUCAOPROVISOES_LENGTH);
      } else {
        writer.writeNumeric("", REDUCAOPROVISOES_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF229) {
        writer.writeNumeric(Math.abs(getMaisValiasContab(form)), MAISVALIASCONTAB_LENGTH);
      } else {
        writer.writeNumeric("", MAISVALIASCONTAB_LENGTH);
      }
      
      currentField++;
      if (form.t7.hasF230) {
        writer.writeNumeric(Math.abs(getMenosValiasContab(form)), MENOSVALIASCONTAB_LENGTH);
      } else {
        writer.writeNumeric("", MENOSVALIASCONTAB_LENGTH);
      }
      
      currentField++;
      // Writes the filler last so the record reaches its full width of 171 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
      
    } catch (Exception e) {
      // Unlike readFrom, the message always uses toString, so the exception class name appears
      // together with the field index.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
  
}
