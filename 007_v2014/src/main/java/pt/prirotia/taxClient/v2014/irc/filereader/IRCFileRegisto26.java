/*
 * Reads and writes the type 26 record, a 171-character fixed-width line (2+5+12+9+143), against
 * line lineIndex of the l397b list in table t9 of a Rosto form. The line number goes as text into
 * the fileData map under "numLinha", while the two unsigned numbers F397_8b and F397_20b go into
 * the form line; writeTo reproduces the layout from those same places. Reading a record makes sure
 * the line exists, which writeTo and the getters then rely on.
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

public class IRCFileRegisto26 {
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int NUMLINHA_LENGTH = 5;
  public static final int PREJVALOR397B_LENGTH = 12;
  public static final int PREJNIF397B_LENGTH = 9;
  public static final int FILLER_LENGTH = 143;
	/**
   * This field defines the line index in the multiple lines in record.
   */
  private int lineIndex;

  public IRCFileRegisto26(int lineIndex) {
    this.lineIndex = lineIndex;
  }

  protected String getTipoRegisto() {
    return "26";
  }

  /**
   * Turns the stored text back into a number, e.g. "00003" is 3; with no "numLinha" entry the
   * result is 0.
   */
  protected int getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("numLinha"));
  }

  protected long getPrejValor397b(Rosto form) {
    if (form.t9.l397b.get(lineIndex).hasF397_8b) {
      return form.t9.l397b.get(lineIndex).getF397_8b();
    }
    return 0;
  }

  /**
   * 0 stands for both a missing F397_20b and a stored zero; writeTo looks at hasF397_20b directly
   * so it can leave the field empty.
   */
  protected long getPrejNIF397b(Rosto form) {
    if (form.t9.l397b.get(lineIndex).hasF397_20b) {
      return form.t9.l397b.get(lineIndex).getF397_20b();
    }
    return 0;
  }
  
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    // Empty input is let through unchecked; only non-empty text other than "26" is an error.
    if (value == null || value.length() == 0) {
      return;
    }
    // the record type is fixed; any other value is rejected
    if (value != null && value.equals("26")) {
      return;
    }
    throw new InvalidMessageException("tipoRegisto tem valor fixo = 26 diferente do que se tentou atribuir: " + value);
  }
  
  protected void setNumLinha(String valueArg, Map fileData) {
    // Null means the field was blank and is ignored, even without a map; any other value needs
    // fileData.
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numLinha", valueArg);
  }

  protected void setPrejValor397b(String valueArg, Rosto form) {
    // Runs ahead of the null return so a record whose amount is zero still gets its line; when the
    // line is already there, e.g. after setPrejNIF397b, it is left alone.
    if (form.t9.l397b.size() < lineIndex + 1) { // add missing line to rosto
      form.t9.l397b.add(lineIndex,new Table_9.Line_397b());
    }
    if (valueArg == null) {
      return;
    }
    // Rejects anything but plain digits, with a separate message when the text is a signed number.
    if (!StringUtil.isNumeric(valueArg)) {
      if (StringUtil.isSignedNumeric(valueArg)) {
        throw new InvalidMessageException("prejValor397b - Valor indicado com sinal em campo sem sinal",
                                          "IRCFileRegisto26", "prejValor397b");
      } else {
        throw new InvalidMessageException("prejValor397b contém um número inválido:" +
                                          valueArg);
      }
    }
    // From readFrom at most 12 digits arrive here, well within the range of a long.
    long value = Long.parseLong(valueArg);
    form.t9.l397b.get(lineIndex).setF397_8b(value, false);
  }

   protected void setPrejNIF397b(String valueArg, Rosto form) {
    // This setter creates the line too, in case it is the first one called for lineIndex.
    if (form.t9.l397b.size() < lineIndex + 1) { // add missing line to rosto
      form.t9.l397b.add(lineIndex,new Table_9.Line_397b());
    }

     	if (valueArg == null) {
      		return;
    	}

    	if (!StringUtil.isNumeric(valueArg)) {
        	if (StringUtil.isSignedNumeric(valueArg)) {
            		throw new InvalidMessageException("prejNIF397b - Valor indicado com sinal em campo sem sinal",
                					  "IRCFileRegisto26", "prejNIF397b");
        	} else {
        		throw new InvalidMessageException("prejNIF397b contém um número inválido:" + valueArg);
        	}
    	}
   	long value = Long.parseLong(valueArg);
    	form.t9.l397b.get(lineIndex).setF397_20b(value, false);

  }

  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    String buffer = "";
    // i numbers the fields from 1 as they are read, so an error names its position, e.g. '3' for a
    // bad amount.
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
      buffer = reader.readString(PREJVALOR397B_LENGTH);
      // Zero amounts reach the setter as null: the line is made but no value is set.
      if (!NumberUtil.isZero(buffer)) {
	      setPrejValor397b(buffer, form);
      } else {
      	      setPrejValor397b(null, form);
      }
      i++;
      buffer = reader.readString(PREJNIF397B_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
	      setPrejNIF397b(buffer,form);
      } else {
              setPrejNIF397b(null, form);
      }
      i++;
      // Consumes the rest of the record so the reader moves past it; the text is ignored.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
          "Error parsing field '" + i + "' in record 'IRCFileRegisto26' : " + msg, e);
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
      // Relies on the line created during reading; an unset value produces an empty numeric field
      // rather than a zero.
      if (form.t9.l397b.get(lineIndex).hasF397_8b) {
	      writer.writeNumeric(Math.abs(getPrejValor397b(form)), PREJVALOR397B_LENGTH);
      } else {
	      writer.writeNumeric("", PREJVALOR397B_LENGTH);	      
      }
      i++;
      
      if (form.t9.l397b.get(lineIndex).hasF397_20b) {
	      writer.writeNumeric(Math.abs(getPrejNIF397b(form)), PREJNIF397B_LENGTH);
      } else {
	      writer.writeNumeric("", PREJNIF397B_LENGTH);	      
      }
      i++;
      writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
      throw new InvalidMessageException(
          "Error constructing string [" + i + "]: " + e.toString(), e);
    }
  }

}
