/*
 * Reads and writes a one-field record of 5 characters holding the numRegistosL3 count, which goes
 * to the fileData map instead of the Clientes form. readFrom stores the raw string under the key
 * numRegistosL3 and writeTo parses it back as an int, so the count round-trips only when both get
 * a map holding that key.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Clientes02 {
  public static final int NUMREGISTOSL3_LENGTH = 5;

  /**
   * Returns 0 for a missing key; a stored string that is not a number makes Integer.parseInt
   * throw, which writeTo reports as field [1].
   */
  protected int getNumRegistosL3(Map fileData) {
    if (null == fileData.get("numRegistosL3")) {
        return 0;
    }
    else
        return (Integer.parseInt((String)fileData.get("numRegistosL3")));
  }
  /**
   * Null leaves the map unchanged; a non-null value is stored as read, without trimming or digit
   * checks.
   */
  protected void setNumRegistosL3(String value, Map fileData)
  {
    if (null == value) {
        return;
    }

    if (fileData != null) {
        fileData.put("numRegistosL3", value);
    }
    else {
        throw new RuntimeException("fileData is null!!");
    }

  }

  public void readFrom(VariableSizeReader reader, Clientes form) {
    // The fresh map is discarded after the call, so the count read here never reaches the caller.
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
    int currentField = 0;

    try {
      String buffer;

      currentField++;
      buffer = reader.readString(NUMREGISTOSL3_LENGTH);
      // A blank count is skipped, but 00000 is not empty, so it is still stored.
      if (!StringUtil.isEmpty(buffer)) {
        setNumRegistosL3(buffer, fileData);
      } else {
        setNumRegistosL3(null, fileData);
      }
    } catch (Exception e) {
      String msg = (null != e.getMessage()) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
        "Error parsing field '"
            + currentField
            + "' in record '"
            + "IVADGITARegisto_Clientes02"
            + "' : "
            + msg,
        e);
    }
  }


  public void writeTo(VariableSizeWriter writer, Clientes form) {
    writeTo(writer, form, null);
  }

  /**
   * A null fileData is treated as holding no value, so the overload that passes null writes the
   * field blank.
   */
  public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
    int currentField = 0;
    try {

    currentField++;
    if (fileData == null || fileData.get("numRegistosL3") == null)
    {
      writer.writeNumeric("",NUMREGISTOSL3_LENGTH);
    } else {
      // For example, a stored "00012" is written as 12 in a 5-wide numeric field.
      writer.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);
    }

   } catch (Exception e) {
       throw new InvalidMessageException(
         "Error constructing string [" + currentField + "]: " + e.toString(),
         e);
   }
  }

}
