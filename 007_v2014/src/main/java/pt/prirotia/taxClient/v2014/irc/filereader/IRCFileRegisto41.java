/*
 * Reads and writes the fixed-width record of type 41, one 171-column row of table t4 in an AnexoA
 * form: type code (2), numLinha (3), municipio (4), massa salarial (12), taxa de derrama (4),
 * produto (12) and a 134-column filler. Each instance is bound to one row through lineIndex. The
 * row's fields live in form.t4.l1 at that position, while numLinha goes to the caller's fileData
 * map instead of the form. readFrom parses the columns in order and hands each one to a setter
 * that validates it and creates the row on demand. writeTo does the reverse and writes marker text
 * for absent values, so a written record reads back as absent.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto41
{
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int MUNICIPIO_LENGTH = 4;
  public static final int MASSASALARIAL_LENGTH = 12;
  public static final int TAXADERRAMA_LENGTH = 4;
  public static final int PRODUTO_LENGTH = 12;
  public static final int FILLER_LENGTH = 134;

  /**
   * Position in form.t4.l1 that every getter and setter of this instance uses; it does not depend
   * on the numLinha value kept in fileData.
   */
  private int lineIndex;

  public IRCFileRegisto41(int lineIndex)
  {
    this.lineIndex = lineIndex;
  }

  protected String getTipoRegisto()
  {
	  return "41";
  }
  protected short getNumLinha(Map fileData)
  {
	  if (fileData.get("numLinha") == null) return 0;
	return Short.parseShort((String)fileData.get("numLinha"));
  }
  protected String getMunicipio(AnexoA form)
  {
    // Looks up the row at lineIndex without a bounds check, so the row must already exist; a null
    // f1 yields null, not an empty string.
    if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).f1 != null)
    {
      return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF1();
    }
    else
    {
      return null;
    }
  }
  protected long getMassaSalarial(AnexoA form)
  {
    // The hasF2 flag, not the value, decides presence, so a set value of 0 returns the same as an
    // unset one, yet writeTo still writes it as a number.
    if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF2)
      return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF2();
    else
      return 0;
  }
  protected short getTaxaDerrama(AnexoA form)
  {
    if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF3)
      return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF3();
    else
      return 0;
  }
  protected long getProduto(AnexoA form)
  {
    if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF4)
      return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF4();
    else
      return 0;
  }
  protected String getFiller()
  {
	  return StringUtil.padSpaces(null,FILLER_LENGTH);
  }
  protected void setTipoRegisto(String valueArg)
  {
	String value = valueArg;
	// An empty type is accepted; only a non-empty code other than "41" throws.
	if((value == null) || (value.length() == 0))
	{
		//ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
		//Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
		return;
	}
    else if((value != null) && (value.equals("41")));
	else
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 41 diferente do que"+
	    " se tentou atribuir: " + value);
  }
  protected void setNumLinha(String valueArg, Map fileData)
  {
	if(valueArg == null)
    {
      return;
    }
    else if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
	    else { fileData.put("numLinha",valueArg); }
    }
  protected void setMunicipio(String valueArg, AnexoA form)
  {
	String value = valueArg;
	// Empty input returns before the row is created, so a missing municipio alone adds no row;
	// setMassaSalarial, which readFrom calls next, creates it instead.
	if((value == null) || (value.length() == 0))
	{
		//ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
		//Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
		return;
	}
    else
    {
      // ensure that linha exists
      if (form.t4.l1.size() < lineIndex + 1)
      {
        // List.add(index, …) inserts only when lineIndex is at most the current size and throws
        // when it is larger, so instances must fill rows in order 0, 1, 2 and so on; the size test
        // stops later setters from inserting a second row at the same index.
        form.t4.l1.add(lineIndex, new Table_4.Line_1());
      }
      
    	if(valueArg != null)
    		((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF1(value.trim(), false);//trims value to avoid surrounding spaces
	}
  }
  protected void setMassaSalarial(String valueArg, AnexoA form)
  {
	String value = valueArg;
    // ensure that linha exists
    if (form.t4.l1.size() < lineIndex + 1)
    {
      form.t4.l1.add(lineIndex, new Table_4.Line_1());
    }
    
	// The row was already created above, so a null value still leaves a row at lineIndex; after a
	// full readFrom that row therefore always exists.
	if(valueArg == null)
    {
      //ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
	  //Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
    }
    else
    {
      // Non-digit text gives one of two errors: text that StringUtil.isSignedNumeric accepts gets
      // the signed-value message naming record and field, anything else gets the generic
      // invalid-number message.
      if(!StringUtil.isNumeric(value))
      {
        if(StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal","IRCFileRegisto41","massaSalarial");
        }
        throw new InvalidMessageException("massaSalarial contém um número inválido:"+value);
      }
    	else
    	{
	    	// Twelve digits reach at most 999999999999, far inside the long range, so
	    	// Long.parseLong cannot overflow here.
	    	long value2 = Long.parseLong(value);
	        ((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF2(value2, false);
    	}
    }
  }
  protected void setTaxaDerrama(String valueArg, AnexoA form)
  {
	String value = valueArg;
    // ensure that linha exists
    if (form.t4.l1.size() < lineIndex + 1)
    {
      form.t4.l1.add(lineIndex, new Table_4.Line_1());
    }
	if(valueArg == null)
    {
      //ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
	  //Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
    }
    else
    {
      if(!StringUtil.isNumeric(value))
      {
        if(StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("taxaDerrama - Valor indicado com sinal em campo sem sinal","IRCFileRegisto41","taxaDerrama");
        }
        throw new InvalidMessageException("taxaDerrama contém um número inválido:"+value);
      }
    	else
    	{
	    	// Four digits reach at most 9999, which fits the short limit of 32767.
	    	short value2 = Short.parseShort(value);
	        ((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF3(value2, false);
    	}
    }
  }
  protected void setProduto(String valueArg, AnexoA form)
  {
	String value = valueArg;
    // ensure that linha exists
    if (form.t4.l1.size() < lineIndex + 1)
    {
      form.t4.l1.add(lineIndex, new Table_4.Line_1());
    }
	if(valueArg == null)
    {
      //ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
	  //Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
    }
    else
    {
      if(!StringUtil.isNumeric(value))
      {
        if(StringUtil.isSignedNumeric(value))
        {
          throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal","IRCFileRegisto41","produto");
        }
        throw new InvalidMessageException("produto contém um número inválido:"+value);
      }
    	else
    	{
	    	long value2 = Long.parseLong(value);
	        ((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF4(value2, false);
    	}
    }
  }
  public void readFrom(VariableSizeReader reader, AnexoA form)
  {
    // Passes a scratch map, so the numLinha column is parsed and then discarded.
    readFrom(reader, form, new HashMap());
  }
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
  {
    int currentField = 0;
    try
    {
		currentField++;
		String buffer = reader.readString(IRCFileRegisto41.TIPOREGISTO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setTipoRegisto(buffer);
		}
		else setTipoRegisto(null);
		currentField++;
		buffer = reader.readString(IRCFileRegisto41.NUMLINHA_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setNumLinha(buffer, fileData);
		}
		else setNumLinha(null, fileData);
		currentField++;
		buffer = reader.readString(IRCFileRegisto41.MUNICIPIO_LENGTH);
		// Only the exact text "0000" counts as absent; a column of four spaces is passed on and
		// stored as an empty string once setMunicipio trims it.
		if((buffer == null)||(buffer.equals("0000")))
			setMunicipio(null, form);
		else setMunicipio(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto41.MASSASALARIAL_LENGTH);
		// Twelve spaces mean absent; a column of zeros is parsed and stored as the value 0.
		if((buffer == null)||(buffer.equals("            ")))
			setMassaSalarial(null, form);
		else setMassaSalarial(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto41.TAXADERRAMA_LENGTH);
		if((buffer == null)||(buffer.equals("    ")))
			setTaxaDerrama(null, form);
		else setTaxaDerrama(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto41.PRODUTO_LENGTH);
		if((buffer == null)||(buffer.equals("            ")))
			setProduto(null, form);
		else setProduto(buffer, form);
		currentField++;
		// The filler is consumed so that all 171 columns are read; its value is discarded.
		buffer = reader.readString(IRCFileRegisto41.FILLER_LENGTH);
    }
    catch(Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto41' : " + msg, e);
    }
  }
  public void writeTo(VariableSizeWriter writer, AnexoA form)
  {
    // Passes a null map, which writeTo writes as an empty numLinha column.
    writeTo(writer, form, null);
  }
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData)
  {
    int currentField = 0;
    try
    {
      currentField++;
      writer.writeString(getTipoRegisto(),IRCFileRegisto41.TIPOREGISTO_LENGTH);
      currentField++;
      // The row number is taken from the map, not from lineIndex, so the output carries whatever
      // the caller's map holds under "numLinha".
      if (fileData == null || fileData.get("numLinha") == null)
          writer.writeNumeric("",IRCFileRegisto41.NUMLINHA_LENGTH);
      else writer.writeNumeric(Math.abs(getNumLinha(fileData)),IRCFileRegisto41.NUMLINHA_LENGTH);
      currentField++;
      // The absence markers mirror readFrom: a null municipio becomes "0000" and unset amounts or
      // rate become spaces, so reading the output back leaves those fields unset.
      if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).f1 != null)
    	  writer.writeString(getMunicipio(form),IRCFileRegisto41.MUNICIPIO_LENGTH);
      else writer.writeString("0000",IRCFileRegisto41.MUNICIPIO_LENGTH);
      currentField++;
      if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF2)
    	  writer.writeNumeric(Math.abs(getMassaSalarial(form)),IRCFileRegisto41.MASSASALARIAL_LENGTH);
      else writer.writeString("            ",IRCFileRegisto41.MASSASALARIAL_LENGTH);
      currentField++;
      if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF3)
    	  writer.writeNumeric(Math.abs(getTaxaDerrama(form)),IRCFileRegisto41.TAXADERRAMA_LENGTH);
      else writer.writeString("    ",IRCFileRegisto41.TAXADERRAMA_LENGTH);
      currentField++;
      if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF4)
    	  writer.writeNumeric(Math.abs(getProduto(form)),IRCFileRegisto41.PRODUTO_LENGTH);
      else writer.writeString("            ",IRCFileRegisto41.PRODUTO_LENGTH);
      currentField++;
      writer.writeString(getFiller(),IRCFileRegisto41.FILLER_LENGTH);
    }
    catch(Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
