/*
 * Reads and writes one fixed-width J02 record of 172 characters, mapping its fields onto a single
 * line of the Rosto form's table 5 list, chosen by the index given to the constructor. readFrom
 * reads the fields in the order of the length constants. It turns empty text or all-zero numbers
 * into null and hands each field to a setter that validates and stores it. writeTo uses the
 * getters to emit the same fields in the same order and widths. The record line number is not kept
 * in the form but in a caller-supplied map under "numLinha", which both paths share, and any
 * failure is rethrown as InvalidMessageException carrying the 1-based field number.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo J02 - Dados do Rendimento e correspondente Imposto Retido na Fonte,
 * lido e escrito a partir de uma linha do quadro 5 do rosto.
 */
public class Modelo10FileRegistoJ02V08
{
  /**
   * Field widths in record order, summing to 172 characters; readFrom and writeTo consume and emit
   * them in this same sequence, so a layout change must touch the constants and both sequences
   * together.
   */
  public static final int TIPOREGISTO_LENGTH=3; 
  public static final int NUMLINHA_LENGTH=7; 
  public static final int NIF_LENGTH=9; 
  public static final int VALORESANTERIOR_LENGTH=14; 
  public static final int NUMANOS_LENGTH=2; 
  public static final int RENDIMENTOANO_LENGTH=14; 
  public static final int TIPORENDIMENTO_LENGTH=2; 
  public static final int LOCALRENDIMENTO_LENGTH=2; 
  public static final int IMPRETIDAS_LENGTH=13; 
  public static final int FILLER_LENGTH=106; 
  
  protected String getTipoRegisto()
  {
    return "J02";
  }
  /**
   * Returns 0 when the map has no "numLinha"; otherwise parses the stored string, and at 7 digits
   * that always fits in an int.
   */
  protected int getNumLinha(Map fileData)
  {
    if((String) fileData.get("numLinha")==null)
    {
      return 0;
    }
    return Integer.parseInt((String) fileData.get("numLinha"));
  }
  /**
   * This getter and the ones below read line index of the table 5 list and return 0 or null when
   * the field's flag or value is unset; they assume the line exists, since get throws otherwise.
   */
  protected long getNif(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).hasF501)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF501();
    return 0L; 
  }
  protected long getValoresAnterior(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).hasF5021)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF5021();
    return 0L; 
  }
  protected byte getNumAnos(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).hasF5022)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF5022();
    return 0; 
  }
  protected long getRendimentoAno(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).hasF503)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF503();
    return 0L; 
  }
  protected String getTipoRendimento(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).f504 !=null)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF504();
    return null; 
  }
  protected String getLocalRendimento(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).f505 !=null)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF505();
    return null; 
  }
  protected long getImpRetidas(Rosto form)
  {
    if(((Table_5.Line_1)form.t5.l1.get(index)).hasF506)
      return ((Table_5.Line_1)form.t5.l1.get(index)).getF506();
    return 0L; 
  }
  /**
   * The filler carries no form data; it is always an empty value padded to the filler width.
   */
  protected String getFiller()
  {
    return StringUtil.padSpaces(null,106);
  }
  /**
   * Null or empty input is ignored, "J02" is accepted and any other value throws, so reading a
   * record of another type fails on field 1.
   */
  protected void setTipoRegisto(String value)
  {
  	if(value == null || value.length()==0) {		
		return ;		
	}
    if(value != null && value.equals("J02")) {		
		return;		
	}
    throw new InvalidMessageException( "tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
  }
  /**
   * A null value returns before the map check, so a null map only throws when a line number is
   * actually present.
   */
  protected void setNumLinha(String value, Map fileData)
  {
    if (value == null)
    	return;
    if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha",value);
  }
  /**
   * The line at index is created before the null check, so even an all-zero nif leaves a line in
   * place for the later setters; List.add at a position needs it to be no greater than the list
   * size, so lines must be filled in index order. Non-numeric input throws, with a separate
   * message when the value is numeric apart from a sign.
   */
  protected void setNif(String value, Rosto form)
  {
  	if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
  	if (value == null) 
		return; 
	if(StringUtil.isNumeric(value) == false)
	{
		if (StringUtil.isSignedNumeric(value))
		{
			throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V08","nif");
		}
			throw new InvalidMessageException( "nif contém um número inválido:" + value);
	}
	long nValue = Long.parseLong(value);
    ((Table_5.Line_1)form.t5.l1.get(index)).setF501(nValue,false);
  }
  /**
   * Same steps as setNif, storing into F5021; 14 digits fit in a long.
   */
  protected void setValoresAnterior(String value, Rosto form)
  {
  	if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
  	if (value == null) 
		return; 
	if(StringUtil.isNumeric(value) == false)
	{
		if (StringUtil.isSignedNumeric(value))
		{
			throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V08","valoresAnterior");
		}
			throw new InvalidMessageException( "valoresAnterior contém um número inválido:" + value);
	}
	long nValue = Long.parseLong(value);
    ((Table_5.Line_1)form.t5.l1.get(index)).setF5021(nValue,false);
  }
  /**
   * Two digits give at most 99, within the byte range up to 127 that Byte.parseByte accepts.
   */
  protected void setNumAnos(String value, Rosto form)
  {
  	if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
  	if (value == null) 
		return; 
	if(StringUtil.isNumeric(value) == false)
	{
		if (StringUtil.isSignedNumeric(value))
		{
			throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V08","numAnos");
		}
			throw new InvalidMessageException( "numAnos contém um número inválido:" + value);
	}
	byte nValue = Byte.parseByte(value);
    ((Table_5.Line_1)form.t5.l1.get(index)).setF5022(nValue,false);
  }
  protected void setRendimentoAno(String value, Rosto form)
  {
  	if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
  	if (value == null) 
		return; 
	if(StringUtil.isNumeric(value) == false)
	{
		if (StringUtil.isSignedNumeric(value))
		{
			throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V08","rendimentoAno");
		}
			throw new InvalidMessageException( "rendimentoAno contém um número inválido:" + value);
	}
	long nValue = Long.parseLong(value);
    ((Table_5.Line_1)form.t5.l1.get(index)).setF503(nValue,false);
  }
  /**
   * Empty input returns before any line is created, unlike the numeric setters, so in readFrom the
   * line comes from setNif having run first.
   */
  protected void setTipoRendimento(String value, Rosto form)
  {
  	if(value == null || value.length()==0) {		
		return ;		
	}
    // The value must occur at the start of a code in this list string. Codes are padded to two
    // characters, such as "A ", and are trimmed before storing.
    if ("A ,A1,A2,A3,B ,B1,E ,E1,E2,E3,EE,F ,F1,G ,H ,H1,H2,R ,R1,S ".indexOf(value) % 3 != 0)
    {
      throw new InvalidMessageException( "tipoRendimento contém um valor diferente dos possíveis (A ,A1,A2,A3,B ,B1,E ,E1,E2,E3,EE,F ,F1,G ,H ,H1,H2,R ,R1,S ):" + value);
    }
    if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
	if (value == null) 
		return; 
    ((Table_5.Line_1)form.t5.l1.get(index)).setF504(value.trim(),false);
  }
  protected void setLocalRendimento(String value, Rosto form)
  {
  	if(value == null || value.length()==0) {		
		return ;		
	}
    // Same positional test: "RM" sits at 6, remainder 0, and passes, while "M " is not found,
    // gives -1 and is rejected.
    if ("C ,RA,RM".indexOf(value) % 3 != 0)
    {
      throw new InvalidMessageException( "localRendimento contém um valor diferente dos possíveis (C ,RA,RM):" + value);
    }
    if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
	if (value == null) 
		return; 
    ((Table_5.Line_1)form.t5.l1.get(index)).setF505(value.trim(),false);
  }
  protected void setImpRetidas(String value, Rosto form)
  {
  	if(form.t5.l1.size() < index+1) {		
		form.t5.l1.add(index,new Table_5.Line_1());		
	}
  	if (value == null) 
		return; 
	if(StringUtil.isNumeric(value) == false)
	{
		if (StringUtil.isSignedNumeric(value))
		{
			throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ02V08","impRetidas");
		}
			throw new InvalidMessageException( "impRetidas contém um número inválido:" + value);
	}
	long nValue = Long.parseLong(value);
    ((Table_5.Line_1)form.t5.l1.get(index)).setF506(nValue,false);
  }
  /**
   * Which line of form.t5.l1 this instance reads and writes; every getter and setter uses it, so
   * each line needs its own instance.
   */
  private int index;
  public Modelo10FileRegistoJ02V08(int indexArg)
  {
  	index= indexArg;
  }
  /**
   * Passes a throwaway map, so the record's line number is read and then discarded.
   */
  public void readFrom( VariableSizeReader is, Rosto form)
  {
	readFrom(is,form,new HashMap());
  }  
  public void readFrom( VariableSizeReader is, Rosto form, Map fileData)
  {
	String buffer;
	// 1-based counter, raised before each field so the error names the field in progress; a bad
	// nif reports field 3.
	int currentField =0;
	try
	{
        currentField++;
        buffer = is.readString(TIPOREGISTO_LENGTH);
        // Text fields are tested for emptiness, and empty means null.
        if(!StringUtil.isEmpty(buffer)) {
        	setTipoRegisto(buffer);
        }
        else {
        	setTipoRegisto(null);
        }
        currentField++;
        buffer = is.readString(NUMLINHA_LENGTH);
        if(!StringUtil.isEmpty(buffer)) {
        	setNumLinha(buffer, fileData);
        }
        else {
        	setNumLinha(null, fileData);
        }
        currentField++;
        buffer = is.readString(NIF_LENGTH);
        // An all-zero numeric field is passed as null, so nothing is stored and its flag is not
        // set by this call; writeTo then emits an empty field for it rather than zeros.
        if(!NumberUtil.isZero(buffer)) {
        	setNif(buffer, form);
        }
        else {
        	setNif(null, form);
        }
        currentField++;
        buffer = is.readString(VALORESANTERIOR_LENGTH);
        if(!NumberUtil.isZero(buffer)) {
        	setValoresAnterior(buffer, form);
        }
        else {
        	setValoresAnterior(null, form);
        }
        currentField++;
        buffer = is.readString(NUMANOS_LENGTH);
        if(!NumberUtil.isZero(buffer)) {
        	setNumAnos(buffer, form);
        }
        else {
        	setNumAnos(null, form);
        }
        currentField++;
        buffer = is.readString(RENDIMENTOANO_LENGTH);
        if(!NumberUtil.isZero(buffer)) {
        	setRendimentoAno(buffer, form);
        }
        else {
        	setRendimentoAno(null, form);
        }
        currentField++;
        buffer = is.readString(TIPORENDIMENTO_LENGTH);
        if(!StringUtil.isEmpty(buffer)) {
        	setTipoRendimento(buffer, form);
        }
        else {
        	setTipoRendimento(null, form);
        }
        currentField++;
        buffer = is.readString(LOCALRENDIMENTO_LENGTH);
        if(!StringUtil.isEmpty(buffer)) {
        	setLocalRendimento(buffer, form);
        }
        else {
        	setLocalRendimento(null, form);
        }
        currentField++;
        buffer = is.readString(IMPRETIDAS_LENGTH);
        if(!NumberUtil.isZero(buffer)) {
        	setImpRetidas(buffer, form);
        }
        else {
        	setImpRetidas(null, form);
        }
        currentField++;
        // The filler is read only to move the reader past the end of the record; its content is
        // dropped.
        buffer = is.readString(FILLER_LENGTH);
	}
	catch (Exception e) 
	{
		// Uses the exception's message when it has one and falls back to toString otherwise, as
		// for an exception created without a message.
		String error = null ;
		if (e.getMessage() != null)
		{
			error = e.getMessage();
		}
		else
		{
			error = e.toString();
		}
		throw new InvalidMessageException("Error parsing field '" + currentField
		+ "' in record 'Modelo10FileRegistoJ02V08' : " + error,e);
	}
  }
  /**
   * Without a map, "numLinha" is absent and the line-number field is written empty.
   */
  public void writeTo( VariableSizeWriter os,Rosto form)
  {
  	writeTo(os,form,new HashMap());
  }
  public void writeTo( VariableSizeWriter os,Rosto form,Map fileData)
  {
	int currentField =0;
	try
	{
        currentField++;
        os.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        currentField++;
        // Each field is written from the form when its flag or value is set, and otherwise as an
        // empty field of the same width, so every later field keeps its position.
        if((String) fileData.get("numLinha")==null) {
        	os.writeNumeric("", NUMLINHA_LENGTH);
        }
        else {
        	// abs drops any sign, since the numeric fields are unsigned.
        	os.writeNumeric(java.lang.Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
        }
        currentField++;
        // get(index) throws when the line does not exist, and the catch reports it as a field 3
        // error.
        if(((Table_5.Line_1)form.t5.l1.get(index)).hasF501) {
          os.writeNumeric(java.lang.Math.abs(getNif(form)), NIF_LENGTH);
        }
        else {
        	os.writeNumeric("", NIF_LENGTH);
        }
        currentField++;
        if(((Table_5.Line_1)form.t5.l1.get(index)).hasF5021) {
          os.writeNumeric(java.lang.Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
        }
        else {
        	os.writeNumeric("", VALORESANTERIOR_LENGTH);
        }
        currentField++;
        if(((Table_5.Line_1)form.t5.l1.get(index)).hasF5022) {
          os.writeNumeric(java.lang.Math.abs(getNumAnos(form)), NUMANOS_LENGTH);
        }
        else {
        	os.writeNumeric("", NUMANOS_LENGTH);
        }
        currentField++;
        if(((Table_5.Line_1)form.t5.l1.get(index)).hasF503) {
          os.writeNumeric(java.lang.Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
        }
        else {
        	os.writeNumeric("", RENDIMENTOANO_LENGTH);
        }
        currentField++;
        if(((Table_5.Line_1)form.t5.l1.get(index)).f504 !=null) {
          os.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
        }
        else {
        	os.writeString("", TIPORENDIMENTO_LENGTH);
        }
        currentField++;
        if(((Table_5.Line_1)form.t5.l1.get(index)).f505 !=null) {
          os.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
        }
        else {
        	os.writeString("", LOCALRENDIMENTO_LENGTH);
        }
        currentField++;
        if(((Table_5.Line_1)form.t5.l1.get(index)).hasF506) {
          os.writeNumeric(java.lang.Math.abs(getImpRetidas(form)), IMPRETIDAS_LENGTH);
        }
        else {
        	os.writeNumeric("", IMPRETIDAS_LENGTH);
        }
        currentField++;
        os.writeString(getFiller(), FILLER_LENGTH);
	}
	catch (Exception e) 
	{
		// The counter identifies the failing field; a null fileData, for example, fails at field
		// 2.
		throw new InvalidMessageException("Error constructing string [" + currentField + "]: "  + e.toString(),e);
	}
  }
 }
