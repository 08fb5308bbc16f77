/*
 * Converts one fixed-width record of type 39, 171 characters long (2+6+5+5+5+5+15+128), that holds
 * counts and a signed total and touches no form. readFrom keeps each field as text in the caller's
 * fileData map under keys such as "numRegistos" and "totalSomasIntercalares", and writeTo reads
 * them back from that map. The five count fields are unsigned, while the total carries a leading
 * '+' or '-' character within its 15 characters. Getters parse the stored text on each call and
 * return 0 for an absent key; setters ignore null and need a map for any other value.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto39 {
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int NUMREGISTOS_LENGTH = 6;
  /**
   * The four detail-line totals share a width of 5 and are read and written in this order, 22_20
   * to 22_23.
   */
  public static final int TOTALLINHASDETALHE_22_20_LENGTH = 5;
  public static final int TOTALLINHASDETALHE_22_21_LENGTH = 5; 
  public static final int TOTALLINHASDETALHE_22_22_LENGTH = 5;
  public static final int TOTALLINHASDETALHE_22_23_LENGTH = 5;
  /**
   * Includes the sign character, so 14 characters remain for the magnitude.
   */
  public static final int TOTALSOMASINTERCALARES_LENGTH = 15;
  public static final int FILLER_LENGTH = 128;

  protected String getTipoRegisto() {
    return "39";
  }
  
  /**
   * Parses the text kept by readFrom, e.g. "000042" gives 42; an absent key gives 0.
   */
  protected int getNumRegistos(Map fileData) {
    if (fileData.get("numRegistos") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("numRegistos"));
  }

  /**
   * Same pattern as getNumRegistos for the 22_20 count; the three below differ only in key.
   */
  protected int getTotalLinhasDetalhe_22_20(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_20") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("totalLinhasDetalhe_22_20"));
  }

  protected int getTotalLinhasDetalhe_22_21(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_21") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("totalLinhasDetalhe_22_21"));
  }

  protected int getTotalLinhasDetalhe_22_22(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_22") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("totalLinhasDetalhe_22_22"));
  }

  protected int getTotalLinhasDetalhe_22_23(Map fileData) {
    if (fileData.get("totalLinhasDetalhe_22_23") == null) {
      return 0;
    }
        return Integer.parseInt((String)fileData.get("totalLinhasDetalhe_22_23"));
  }

  /**
   * Long rather than int, as the magnitude can have up to 14 digits; stored text such as "-1234"
   * gives a negative result that writeTo splits into sign and magnitude.
   */
  protected long getTotalSomasIntercalares(Map fileData) {
    if (fileData.get("totalSomasIntercalares") == null) {
      return 0;
    }
        return Long.parseLong((String)fileData.get("totalSomasIntercalares"));
  }
 
  protected String getFiller() {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  protected void setTipoRegisto(String valueArg) {
    String value = valueArg;
    // A blank type field is accepted unchecked; any other value but "39" throws.
    if (value == null || value.length() == 0) {
      return;
    }
    // the record type is fixed; any other value is rejected
    if (value != null && value.equals("39")) {
      return;
    }
    throw new InvalidMessageException("tipoRegisto tem valor fixo = 39 diferente do que se tentou atribuir: " + value);
  }

  /**
   * All setters keep the raw field text, leading zeros included; a null value returns early, and a
   * real value with a null map throws.
   */
  protected void setNumRegistos(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistos", valueArg);
  }

   protected void setTotalLinhasDetalhe_22_20(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("totalLinhasDetalhe_22_20", valueArg);
  }

   protected void setTotalLinhasDetalhe_22_21(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("totalLinhasDetalhe_22_21", valueArg);
  } 

   protected void setTotalLinhasDetalhe_22_22(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("totalLinhasDetalhe_22_22", valueArg);
  } 

   protected void setTotalLinhasDetalhe_22_23(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("totalLinhasDetalhe_22_23", valueArg);
  } 

  protected void setTotalSomasIntercalares(String valueArg, Map fileData) {
    if (valueArg == null) {
      return;
    }
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("totalSomasIntercalares", valueArg);
  } 
 
  public void readFrom(VariableSizeReader reader) {
    readFrom(reader, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Map fileData) {
    String buffer = "";
    // i is the 1-based number of the field in progress; the total is field 7 and the filler field
    // 8.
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
      buffer = reader.readString(NUMREGISTOS_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setNumRegistos(buffer, fileData);
      } else {
        setNumRegistos(null, fileData);
      }
      i++;
      buffer = reader.readString(TOTALLINHASDETALHE_22_20_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
	      setTotalLinhasDetalhe_22_20(buffer, fileData);
      } else {
      	      setTotalLinhasDetalhe_22_20(null, fileData);
      }
      i++;

      buffer = reader.readString(TOTALLINHASDETALHE_22_21_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
	      setTotalLinhasDetalhe_22_21(buffer,fileData);
      } else {
              setTotalLinhasDetalhe_22_21(null, fileData);
      }
      i++;

      buffer = reader.readString(TOTALLINHASDETALHE_22_22_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
	      setTotalLinhasDetalhe_22_22(buffer,fileData);
      } else {
              setTotalLinhasDetalhe_22_22(null, fileData);
      }
      i++;
      
      buffer = reader.readString(TOTALLINHASDETALHE_22_23_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
	      setTotalLinhasDetalhe_22_23(buffer,fileData);
      } else {
              setTotalLinhasDetalhe_22_23(null, fileData);
      }
      i++;

      buffer = reader.readString(TOTALSOMASINTERCALARES_LENGTH);
      // The first character must be a sign. '+' is dropped and the rest kept as is, e.g.
      // "+00000000001234" becomes "00000000001234"; '-' keeps the minus and strips leading zeros
      // from the rest, e.g. "-00000000001234" becomes "-1234"; any other first character, a digit
      // or space included, throws.
      if (buffer != null) {
        if (buffer.charAt(0) == '+') {
          buffer = buffer.substring(1, buffer.length());
        } else if (buffer.charAt(0) == '-') {
          buffer = "-" +
              StringUtil.trimLeft(
                  buffer.substring(1, buffer.length()), '0');
        } else {
          throw new InvalidMessageException("totalSomasIntercalares - Valor indicado sem sinal em campo com sinal!",
                                            "IRCFileRegisto39", "totalSomasIntercalares");
        }
      }
      // The sign-handled text is what gets stored, so getTotalSomasIntercalares later parses it
      // with Long.parseLong.
      if (!StringUtil.isEmpty(buffer)) {
	      setTotalSomasIntercalares(buffer,fileData);
      } else {
              setTotalSomasIntercalares(null, fileData);
      }
      i++;
      // Read only to advance past the end of the record; not checked.
      buffer = reader.readString(FILLER_LENGTH);
    } catch (Exception e) {
      // Rewraps any failure, including the sign error above, with the field number and the cause.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
          "Error parsing field '" + i + "' in record 'IRCFileRegisto39' : " + msg, e);
    }
  }
  
	public void writeTo(VariableSizeWriter writer) {
   		writeTo(writer, new HashMap());
  	}

  	/**
  	 * The map must hold the values to write, either from readFrom or put by the caller as text
  	 * under the same keys.
  	 */
  	public void writeTo(VariableSizeWriter writer, Map fileData) {
    		int i = 0;
   		try {
      			i++;
      			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
      			i++;

      			// Each count is written from an empty string when its key is absent, otherwise as
      			// the absolute value of the parsed number.
      			if (fileData.get("numRegistos") == null) {
      				writer.writeNumeric("", NUMREGISTOS_LENGTH);
      			} else {
      				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
      			}
      			i++;
	        
			if (fileData.get("totalLinhasDetalhe_22_20") == null) {
      				writer.writeNumeric("", TOTALLINHASDETALHE_22_20_LENGTH);
			} else {
	      			writer.writeNumeric(Math.abs(getTotalLinhasDetalhe_22_20(fileData)), TOTALLINHASDETALHE_22_20_LENGTH);
			}
			i++;

			if (fileData.get("totalLinhasDetalhe_22_21") == null) {
                                writer.writeNumeric("", TOTALLINHASDETALHE_22_21_LENGTH);
                        } else {
                                writer.writeNumeric(Math.abs(getTotalLinhasDetalhe_22_21(fileData)), TOTALLINHASDETALHE_22_21_LENGTH);
                        }
                        i++;

			if (fileData.get("totalLinhasDetalhe_22_22") == null) {
                                writer.writeNumeric("", TOTALLINHASDETALHE_22_22_LENGTH);
                        } else {
                                writer.writeNumeric(Math.abs(getTotalLinhasDetalhe_22_22(fileData)), TOTALLINHASDETALHE_22_22_LENGTH);
                        }
                        i++;
           
		        if (fileData.get("totalLinhasDetalhe_22_23") == null) {
                                writer.writeNumeric("", TOTALLINHASDETALHE_22_23_LENGTH);
                        } else {
                                writer.writeNumeric(Math.abs(getTotalLinhasDetalhe_22_23(fileData)), TOTALLINHASDETALHE_22_23_LENGTH);
                        }
                        i++;

			// An absent total still gets a '+' sign, followed by an empty value over the remaining
			// 14 characters, so its layout matches the present case.
			if (fileData.get("totalSomasIntercalares") == null) {
				writer.writeNumeric("+",1);
				writer.writeNumeric("",TOTALSOMASINTERCALARES_LENGTH-1);
			} else {
				// Zero counts as positive; the sign takes one character and the magnitude the
				// other 14, e.g. -1234 is written as "-" then 1234 in 14 characters.
				if( getTotalSomasIntercalares(fileData) >= 0){
                    			writer.writeNumeric("+",1);
				} else {
					writer.writeNumeric("-",1);
				}      
				writer.writeNumeric(Math.abs(getTotalSomasIntercalares(fileData)), TOTALSOMASINTERCALARES_LENGTH-1);
			}
			i++;
      			// The filler from getFiller completes the record after the total.
      			writer.writeString(getFiller(), FILLER_LENGTH);
    		} catch (Exception e) {
      			throw new InvalidMessageException(
          			"Error constructing string [" + i + "]: " + e.toString(), e);
    		}
  	}
}
