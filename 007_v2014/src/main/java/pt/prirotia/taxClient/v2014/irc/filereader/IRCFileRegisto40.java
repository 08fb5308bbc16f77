/*
 * Reads and writes the fixed-width record of type 40, a 171-column line made of the type code (2),
 * the nif (9), the exercicio (4) and a filler (156). The nif and exercicio never reach the AnexoA
 * form. readFrom stores them as raw strings in the caller's fileData map under "nifAnexoA" and
 * "exercicioAnexoA", and writeTo reads them back from those same keys, so both directions must be
 * given the same map.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto40
{
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int NIF_LENGTH = 9;
  public static final int EXERCICIO_LENGTH = 4;
  public static final int FILLER_LENGTH = 156;

  protected String getTipoRegisto()
  {
	  // Fixed code written in the first two columns; on read, setTipoRegisto accepts only this
	  // value or a blank one.
	  return "40";
  }
  protected long getNif(Map fileData)
  {
	  // An absent key gives 0; a present string is parsed as it is, so any padding space left in
	  // it makes Long.parseLong throw.
	  if (fileData.get("nifAnexoA") == null) return 0;
	return Long.parseLong((String)fileData.get("nifAnexoA"));
  }
  protected short getExercicio(Map fileData)
  {
	  if (fileData.get("exercicioAnexoA") == null) return 0;
	return Short.parseShort((String)fileData.get("exercicioAnexoA"));
  }
  protected String getFiller()
  {
	  return StringUtil.padSpaces(null,FILLER_LENGTH);
  }
  protected void setTipoRegisto(String valueArg)
  {
	String value = valueArg;
	// A blank type passes without a check; only a non-empty code other than "40", such as "41",
	// throws.
	if((value == null) || (value.length() == 0))
	{
		//ATENÇÃO: Aqui ainda não se verificou se o campo é mandatório mas já necessita testar o valor!
		//Portanto data não é validado mas o valor é sim!!! Ter atenção aos efeitos laterais
		return;
	}
    else if((value != null) && (value.equals("40")));
	else
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 40 diferente do que"+
	    " se tentou atribuir: " + value);
  }
  protected void setNif(String valueArg, Map fileData)
  {
	// A null value leaves the map untouched, but a non-null value with a null map throws, which
	// readFrom reports as field 2.
	if(valueArg == null)
    {
      return;
    }
    else if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
	    else { fileData.put("nifAnexoA",valueArg); }
    }
  protected void setExercicio(String valueArg, Map fileData)
  {
	if(valueArg == null)
    {
      return;
    }
    else if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
	    else { fileData.put("exercicioAnexoA",valueArg); }
    }
  public void readFrom(VariableSizeReader reader, AnexoA form)
  {
    // Passes a scratch map, so the nif and exercicio columns are parsed and then discarded.
    readFrom(reader, form, new HashMap());
  }
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
  {
    // Incremented before each field so an error names the 1-based field, e.g. a bad exercicio
    // reports field 3.
    int currentField = 0;
    try
    {
		currentField++;
		String buffer = reader.readString(IRCFileRegisto40.TIPOREGISTO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setTipoRegisto(buffer);
		}
		else setTipoRegisto(null);
		currentField++;
		buffer = reader.readString(IRCFileRegisto40.NIF_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setNif(buffer, fileData);
		}
		else setNif(null, fileData);
		currentField++;
		buffer = reader.readString(IRCFileRegisto40.EXERCICIO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
		{
			setExercicio(buffer, fileData);
		}
		else setExercicio(null, fileData);
		currentField++;
		// The filler is read only to consume its 156 columns; the value is discarded.
		buffer = reader.readString(IRCFileRegisto40.FILLER_LENGTH);
    }
    catch(Exception e)
    {
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto40' : " + msg, e);
    }
  }
  public void writeTo(VariableSizeWriter writer, AnexoA form)
  {
    // Passes a null map, which writeTo writes as empty nif and exercicio columns.
    writeTo(writer, form, null);
  }
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData)
  {
    int currentField = 0;
    try
    {
      currentField++;
      writer.writeString(getTipoRegisto(),IRCFileRegisto40.TIPOREGISTO_LENGTH);
      currentField++;
      // A missing key goes to writeNumeric as an empty string; a present one is re-parsed from the
      // stored text and written as its absolute value.
      if (fileData == null || fileData.get("nifAnexoA") == null)
          writer.writeNumeric("",IRCFileRegisto40.NIF_LENGTH);
      else writer.writeNumeric(Math.abs(getNif(fileData)),IRCFileRegisto40.NIF_LENGTH);
      currentField++;
      if (fileData == null || fileData.get("exercicioAnexoA") == null)
          writer.writeNumeric("",IRCFileRegisto40.EXERCICIO_LENGTH);
      else writer.writeNumeric(Math.abs(getExercicio(fileData)),IRCFileRegisto40.EXERCICIO_LENGTH);
      currentField++;
      writer.writeString(getFiller(),IRCFileRegisto40.FILLER_LENGTH);
    }
    catch(Exception e)
    {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
