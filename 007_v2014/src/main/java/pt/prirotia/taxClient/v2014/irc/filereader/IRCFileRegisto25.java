/*
 * Converts one fixed-width record of type 25, 171 characters long (2+5+12+9+143), to and from line
 * lineIndex of the l397a list in table t9 of a Rosto form. readFrom consumes the fields in order:
 * it checks the type, keeps the line number as text in the caller's fileData map under "numLinha",
 * and parses two unsigned numbers into that line. writeTo rebuilds the same layout from the line
 * and the map. It expects the line to exist already, which reading a record guarantees.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto25 {
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int NUMLINHA_LENGTH = 5;
  public static final int PREJVALOR397A_LENGTH = 12;
  public static final int PREJNIF397A_LENGTH = 9;
  public static final int FILLER_LENGTH = 143;

	/**
   * This field defines the line index in the multiple lines in record.
   */
  private int lineIndex;

  public IRCFileRegisto25(int lineIndex) {
    this.lineIndex = lineIndex;
  }

  protected String getTipoRegisto() {
    return "25";
  }

  /**
   * The stored text is parsed on every call, e.g. "00012" gives 12; a missing key yields 0.
   */
  protected int getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("numLinha"));
  }

  /**
   * Falls back to 0 when hasF397_8a is false, so the result alone can't tell an absent value from
   * zero; writeTo tests the flag itself to choose between an empty field and a number.
   */
  protected long getPrejValor397a(Rosto form) {
    if (form.t9.l397a.get(lineIndex).hasF397_8a) {
      return form.t9.l397a.get(lineIndex).getF397_8a();
    }
    return 0;
  }

  protected long getPrejNIF397a(Rosto form) {
      if (form.t9.l397a.get(lineIndex).hasF397_20a) {
	  return form.t9.l397a.get(lineIndex).getF397_20a();
      }
      return 0;
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    // Null or empty input passes without a check, so a blank type field is accepted; only a
    // non-empty value other than "25" throws.
    if (value == null || value.length() == 0) {
      return;
    }
    // the record type is fixed; any other value is rejected
    if (value != null && value.equals("25")) {
      return;
    }
    throw new InvalidMessageException("tipoRegisto tem valor fixo = 25 diferente do que se tentou atribuir: " + value);
  }

  protected void setNumLinha(String valueArg, Map fileData) {
    // A null value returns before the map check, so a blank field never needs a map; a real value
    // with a null map throws.
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha", valueArg);
  }

  protected void setPrejValor397a(String valueArg, Rosto form) {
    // The line is created before the null check, so even a zero or blank amount leaves a line at
    // lineIndex for writeTo to read; an existing line is reused, so both setters of one record
    // fill the same line.
    if (form.t9.l397a.size() < lineIndex + 1) { // add missing line to rosto
      form.t9.l397a.add(lineIndex,new Table_9.Line_397a());
    }
    if (valueArg == null) {
      return;
    }
    // Unsigned digits only: a value with a sign gets its own message naming the field, anything
    // else the generic invalid-number message.
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("prejValor397a - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto25", "prejValor397a");
      } else {
        throw new InvalidMessageException("prejValor397a contém um número inválido:" +
                                          valueArg);
      }
    }
    long value = Long.parseLong(valueArg);
    form.t9.l397a.get(lineIndex).setF397_8a(value, false);
  }

   protected void setPrejNIF397a(String valueArg, Rosto form) {
    // Same creation step as setPrejValor397a, so this setter also works when it runs first or
    // alone.
    if (form.t9.l397a.size() < lineIndex + 1) { // add missing line to rosto
      form.t9.l397a.add(lineIndex,new Table_9.Line_397a());
    }

     	if (valueArg == null) {
      		return;
    	}

    	if (!StringUtil.isNumeric(valueArg)) {
        	if (StringUtil.isSignedNumeric(valueArg)) {
            		throw new InvalidMessageException("prejNIF397a - Valor indicado com sinal em campo sem sinal",
                					  "IRCFileRegisto25", "prejNIF397a");
        	} else {
        		throw new InvalidMessageException("prejNIF397a contém um número inválido:" + valueArg);
        	}
    	}
   	long value = Long.parseLong(valueArg);
    	form.t9.l397a.get(lineIndex).setF397_20a(value, false);
  }

  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    String buffer = "";
    // i holds the 1-based number of the field being read, so the wrapper below names it; e.g. a
    // bad NIF fails as field '4'.
    int i = 0;
    try {
      i++;
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setTipoRegisto(buffer);
      } else {
        setTipoRegisto(null);
      }
      i++;
      buffer = reader.readString(NUMLINHA_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setNumLinha(buffer, fileData);
      } else {
        setNumLinha(null, fileData);
      }
      i++;
      buffer = reader.readString(PREJVALOR397A_LENGTH);
      // A zero amount is passed on as null: nothing is stored, but the setter still creates the
      // line.
      if (!NumberUtil.isZero(buffer)) {
        setPrejValor397a(buffer, form);
      } else {
        setPrejValor397a(null, form);
      }
      i++;
      buffer = reader.readString(PREJNIF397A_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setPrejNIF397a(buffer, form);
      } else {
        setPrejNIF397a(null, form);
      }
      i++;
      // The filler is read only to move the reader past this record; its content is not checked.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Any failure, including the setters' own InvalidMessageException, is rewrapped with the
      // field number and the cause kept.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
          "Error parsing field '" + i + "' in record 'IRCFileRegisto25' : " + msg, e);
    }
  }

  public void writeTo(VariableSizeWriter writer, Rosto form) {
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
    int i = 0;
    try {
      i++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      i++;
      if (fileData == null || fileData.get("numLinha") == null) {
      			writer.writeNumeric("", NUMLINHA_LENGTH);
      } else {
      			writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
      }
      i++;
      // get(lineIndex) relies on the line made while reading; an unset value is written by passing
      // an empty string to writeNumeric instead of a number.
      if (form.t9.l397a.get(lineIndex).hasF397_8a) {
	      writer.writeNumeric(Math.abs(getPrejValor397a(form)), PREJVALOR397A_LENGTH);
      } else {
	      writer.writeNumeric("", PREJVALOR397A_LENGTH);
      }
      i++;

      if (form.t9.l397a.get(lineIndex).hasF397_20a) {
    	  writer.writeNumeric(Math.abs(getPrejNIF397a(form)), PREJNIF397A_LENGTH);
      } else {
    	  writer.writeNumeric("", PREJNIF397A_LENGTH);
      }
      i++;
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      throw new InvalidMessageException(
          "Error constructing string [" + i + "]: " + e.toString(), e);
    }
  }
}
