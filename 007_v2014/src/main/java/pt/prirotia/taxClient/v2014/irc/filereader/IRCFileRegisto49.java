/*
 * Reads and writes the fixed-width record of type 49, the 171-column totals line of AnexoA. It
 * holds the type code (2) and numRegistos (3), then massa salarial, produto and taxa media from
 * table t5, then colecta, taxa media derrama and derrama from table t6, and ends with a 110-column
 * filler. numRegistos is kept as a raw string in the caller's fileData map. The six totals go
 * through setters that check the digits before storing them in the form. Amount columns and rate
 * columns use different absence rules in both directions, so readFrom and writeTo must be changed
 * together.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto49
{
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int NUMREGISTOS_LENGTH = 3;
  public static final int MASSASALARIAL_LENGTH = 12;
  public static final int PRODUTO_LENGTH = 12;
  public static final int TAXAMEDIA_LENGTH = 4;
  public static final int COLECTA_LENGTH = 12;
  public static final int TAXAMEDIADERRAMA_LENGTH = 4;
  public static final int DERRAMA_LENGTH = 12;
  public static final int FILLER_LENGTH = 110;

  protected String getTipoRegisto()
  {
	  return "49";
  }
  /**
   * Parses the string stored under "numRegistos"; an absent key gives 0, and a value stored by
   * readFrom has at most three digits, well within a short.
   */
  protected short getNumRegistos(Map fileData)
  {
	  if (fileData.get("numRegistos") == null) return 0;
	return Short.parseShort((String)fileData.get("numRegistos"));
  }
  protected long getMassaSalarial(AnexoA form)
  {
    // Presence is decided by hasF1, not by the value; the getters return 0 for unset fields, and
    // writeTo checks the same flags before calling them.
    if (form.t5.hasF1)
      return form.t5.getF1();
    else
      return 0;
  }
  protected long getProduto(AnexoA form)
  {
    if (form.t5.hasF2)
      return form.t5.getF2();
    else
      return 0;
  }
  protected short getTaxaMedia(AnexoA form)
  {
    if (form.t5.hasF3)
      return form.t5.getF3();
    else
      return 0;
  }
  protected long getColecta(AnexoA form)
  {
    if (form.t6.hasF1)
      return form.t6.getF1();
    else
      return 0;
  }
  protected short getTaxaMediaDerrama(AnexoA form)
  {
    if (form.t6.hasF2)
      return form.t6.getF2();
    else
      return 0;
  }
  protected long getDerrama(AnexoA form)
  {
    if (form.t6.hasF3)
      return form.t6.getF3();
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
	// Blank input passes without a check; only a non-empty code other than "49", such as "41",
	// throws InvalidMessageException.
	if((value == null) || (value.length() == 0))
	{
		//ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
		//Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
		return;
	}
    else if((value != null) && (value.equals("49")));
	else
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 49 diferente do que"+
	    " se tentou atribuir: " + value);
  }
  protected void setNumRegistos(String valueArg, Map fileData)
  {
	// A null value is ignored even when the map is null; a value with a null map throws a
	// RuntimeException, which readFrom reports as field 2.
	if(valueArg == null)
    {
      return;
    }
    else if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
	    else { fileData.put("numRegistos",valueArg); }
    }
  protected void setMassaSalarial(String valueArg, AnexoA form)
  {
	String value = valueArg;
	// A null value calls nothing, so a zero or absent column never overwrites a total already set
	// on the same form.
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
          throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal","IRCFileRegisto49","massaSalarial");
        }
        throw new InvalidMessageException("massaSalarial contém um número inválido:"+value);
      }
    	else
    	{
	    	// Twelve digits reach at most 999999999999, far below the long limit, so
	    	// Long.parseLong cannot overflow.
	    	long value2 = Long.parseLong(value);
	        form.t5.setF1(value2, false);
    	}
    }
  }
  protected void setProduto(String valueArg, AnexoA form)
  {
	String value = valueArg;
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
          throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal","IRCFileRegisto49","produto");
        }
        throw new InvalidMessageException("produto contém um número inválido:"+value);
      }
    	else
    	{
	    	long value2 = Long.parseLong(value);
	        form.t5.setF2(value2, false);
    	}
    }
  }
  protected void setTaxaMedia(String valueArg, AnexoA form)
  {
	String value = valueArg;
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
          throw new InvalidMessageException("taxaMedia - Valor indicado com sinal em campo sem sinal","IRCFileRegisto49","taxaMedia");
        }
        throw new InvalidMessageException("taxaMedia contém um número inválido:"+value);
      }
    	else
    	{
	    	// Four digits reach at most 9999, inside the short range; for example "0150" parses to
	    	// 150.
	    	short value2 = Short.parseShort(value);
	        form.t5.setF3(value2, false);
    	}
    }
  }
  protected void setColecta(String valueArg, AnexoA form)
  {
	String value = valueArg;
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
          throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal","IRCFileRegisto49","colecta");
        }
        throw new InvalidMessageException("colecta contém um número inválido:"+value);
      }
    	else
    	{
	    	long value2 = Long.parseLong(value);
	        form.t6.setF1(value2, false);
    	}
    }
  }
  protected void setTaxaMediaDerrama(String valueArg, AnexoA form)
  {
	String value = valueArg;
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
          throw new InvalidMessageException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal","IRCFileRegisto49","taxaMediaDerrama");
        }
        throw new InvalidMessageException("taxaMediaDerrama contém um número inválido:"+value);
      }
    	else
    	{
	    	short value2 = Short.parseShort(value);
	        form.t6.setF2(value2, false);
    	}
    }
  }
  protected void setDerrama(String valueArg, AnexoA form)
  {
	String value = valueArg;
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
          throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal","IRCFileRegisto49","derrama");
        }
        throw new InvalidMessageException("derrama contém um número inválido:"+value);
      }
    	else
    	{
	    	long value2 = Long.parseLong(value);
	        form.t6.setF3(value2, false);
    	}
    }
  }
  public void readFrom(VariableSizeReader reader, AnexoA form)
  {
    // Passes a scratch map, so the numRegistos column is parsed and then discarded.
    readFrom(reader, form, new HashMap());
  }
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
  {
    // Counts fields from 1 so that an error names the failing column group; for example, a bad
    // colecta reports field 6.
    int currentField = 0;
    try
    {
		currentField++;
		String buffer = reader.readString(IRCFileRegisto49.TIPOREGISTO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setTipoRegisto(buffer);
		}
		else setTipoRegisto(null);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.NUMREGISTOS_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setNumRegistos(buffer, fileData);
		}
		else setNumRegistos(null, fileData);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.MASSASALARIAL_LENGTH);
		// An amount column that NumberUtil.isZero accepts is treated as absent and never reaches
		// its setter, so a zero total read from a file leaves the form field and its flag as they
		// were.
		if(NumberUtil.isZero(buffer))
			setMassaSalarial(null, form);
		else setMassaSalarial(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.PRODUTO_LENGTH);
		if(NumberUtil.isZero(buffer))
			setProduto(null, form);
		else setProduto(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.TAXAMEDIA_LENGTH);
		// Rates use a different test: only four spaces count as absent, so "0000" is parsed and
		// passed to setF3 as 0.
		if((buffer == null)||(buffer.equals("    ")))
			setTaxaMedia(null, form);
		else setTaxaMedia(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.COLECTA_LENGTH);
		if(NumberUtil.isZero(buffer))
			setColecta(null, form);
		else setColecta(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.TAXAMEDIADERRAMA_LENGTH);
		if((buffer == null)||(buffer.equals("    ")))
			setTaxaMediaDerrama(null, form);
		else setTaxaMediaDerrama(buffer, form);
		currentField++;
		buffer = reader.readString(IRCFileRegisto49.DERRAMA_LENGTH);
		if(NumberUtil.isZero(buffer))
			setDerrama(null, form);
		else setDerrama(buffer, form);
		currentField++;
		// The filler is read to consume the last 110 columns, then discarded.
		buffer = reader.readString(IRCFileRegisto49.FILLER_LENGTH);
    }
    catch(Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto49' : " + msg, e);
    }
  }
  public void writeTo(VariableSizeWriter writer, AnexoA form)
  {
    // Passes a null map, which writeTo writes as an empty numRegistos column.
    writeTo(writer, form, null);
  }
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData)
  {
    int currentField = 0;
    try
    {
      currentField++;
      writer.writeString(getTipoRegisto(),IRCFileRegisto49.TIPOREGISTO_LENGTH);
      currentField++;
      // numRegistos is written from the map as readFrom or the caller stored it; a missing key
      // goes to writeNumeric as an empty string.
      if (fileData == null || fileData.get("numRegistos") == null)
          writer.writeNumeric("",IRCFileRegisto49.NUMREGISTOS_LENGTH);
      else writer.writeNumeric(Math.abs(getNumRegistos(fileData)),IRCFileRegisto49.NUMREGISTOS_LENGTH);
      currentField++;
      // Unset amounts go to writeNumeric as an empty string, while unset rates at fields 5 and 7
      // are written as four spaces, which matches the all-spaces test readFrom applies to rates.
      if (form.t5.hasF1)
    	  writer.writeNumeric(Math.abs(getMassaSalarial(form)),IRCFileRegisto49.MASSASALARIAL_LENGTH);
      else writer.writeNumeric("",IRCFileRegisto49.MASSASALARIAL_LENGTH);
      currentField++;
      // Math.abs keeps the column free of a minus sign even if the form holds a negative value;
      // values parsed by readFrom are never negative.
      if (form.t5.hasF2)
    	  writer.writeNumeric(Math.abs(getProduto(form)),IRCFileRegisto49.PRODUTO_LENGTH);
      else writer.writeNumeric("",IRCFileRegisto49.PRODUTO_LENGTH);
      currentField++;
      if (form.t5.hasF3)
    	  writer.writeNumeric(Math.abs(getTaxaMedia(form)),IRCFileRegisto49.TAXAMEDIA_LENGTH);
      else writer.writeString("    ",IRCFileRegisto49.TAXAMEDIA_LENGTH);
      currentField++;
      if (form.t6.hasF1)
    	  writer.writeNumeric(Math.abs(getColecta(form)),IRCFileRegisto49.COLECTA_LENGTH);
      else writer.writeNumeric("",IRCFileRegisto49.COLECTA_LENGTH);
      currentField++;
      if (form.t6.hasF2)
    	  writer.writeNumeric(Math.abs(getTaxaMediaDerrama(form)),IRCFileRegisto49.TAXAMEDIADERRAMA_LENGTH);
      else writer.writeString("    ",IRCFileRegisto49.TAXAMEDIADERRAMA_LENGTH);
      currentField++;
      if (form.t6.hasF3)
    	  writer.writeNumeric(Math.abs(getDerrama(form)),IRCFileRegisto49.DERRAMA_LENGTH);
      else writer.writeNumeric("",IRCFileRegisto49.DERRAMA_LENGTH);
      currentField++;
      // The filler comes last so that the record totals 2+3+12+12+4+12+4+12+110 = 171 columns, the
      // same width as records 40 and 41.
      writer.writeString(getFiller(),IRCFileRegisto49.FILLER_LENGTH);
    }
    catch(Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
