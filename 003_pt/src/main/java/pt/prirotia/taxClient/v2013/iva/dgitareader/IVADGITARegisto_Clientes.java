/*
 * Reads and writes one fixed-width summary record of 71 characters for a Clientes form. Six of its
 * eight fields go to and from form.t2 (f7, f8, f2, f4, f5, f6), each guarded by a has flag or a
 * null check. The two counts, numRegistos and numRegistosL1, never touch the form: they are kept
 * as raw strings in the fileData map under those keys. That map carries them from readFrom out to
 * the caller and into writeTo, which parses them back to numbers, so the counts round-trip only if
 * writeTo receives a map holding the same keys. Zero amounts are read as unset and written back
 * blank.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Clientes {
  /**
   * Widths in record order, 4+3+9+12+12+12+14+5 = 71 characters; readFrom and writeTo both walk
   * them in this order.
   */
  public static final int ANOANEXO_LENGTH = 4;
  public static final int PERIODOANEXO_LENGTH = 3;
  public static final int NUMREGISTOS_LENGTH = 9;
  public static final int OPERNACIONAISINF5000_LENGTH = 12;
  public static final int OPERESTRANGEIRO_LENGTH = 12;
  public static final int OPERISENTASSIVACOMDEDUCAO_LENGTH = 12;
  public static final int TOTAL_LENGTH = 14;
  public static final int NUMREGISTOSL1_LENGTH = 5;

  /**
   * A short is enough because a 4-digit year is at most 9999, under the short limit of 32767.
   */
  protected short getAnoAnexo(Clientes form){
	  if(form.t2.hasF7)
	    return form.t2.getF7();
	  else
	    return 0;
  }
  protected String getPeriodoAnexo(Clientes form){
	  if(form.t2.f8 != null)
	   return form.t2.getF8();
	  else
	    return null;
  }
  /**
   * The count is kept as the raw string read from the record and parsed only here; non-numeric
   * text makes Long.parseLong throw, which writeTo reports as field 3.
   */
  protected long getNumRegistos(Map fileData) {
    if (null == fileData.get("numRegistos")) {
        return 0;
    }
    else
        return (Long.parseLong((String)fileData.get("numRegistos")));
  }
  protected long getOperNacionaisInf5000(Clientes form){
	  if(form.t2.hasF2)
		return form.t2.getF2();
	  else
	    return 0;
  }
  protected long getOperEstrangeiro(Clientes form){
	  if(form.t2.hasF4)
		return form.t2.getF4();
	  else
	    return 0;
  }
  protected long getOperIsentasSIVAComDeducao(Clientes form){
	  if(form.t2.hasF5)
		return form.t2.getF5();
	  else
	    return 0;
  }
  protected long getTotal(Clientes form){
	  if(form.t2.hasF6)
		return form.t2.getF6();
	  else
	    return 0;
  }
  /**
   * Parsed as int, since a 5-digit count is at most 99999.
   */
  protected int getNumRegistosL1(Map fileData) {
    if (null == fileData.get("numRegistosL1")) {
        return 0;
    }
    else
        return (Integer.parseInt((String)fileData.get("numRegistosL1")));
  }
  /**
   * A zero year never reaches here as text, because readFrom passes null for it and f7 stays
   * unset.
   */
  protected void setAnoAnexo(String valueArg, Clientes form){
    if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "anoAnexo - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Clientes", "anoAnexo");
            } else {
                throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
            }
        }

        short value = Short.parseShort(valueArg);
        form.t2.setF7(value, false);
    }

  }
  /**
   * Null or blank leaves f8 unset; otherwise surrounding spaces are trimmed before the 3-character
   * period is stored.
   */
  protected void setPeriodoAnexo(String valueArg, Clientes form){
	String value = valueArg;
    if ((null == value) || (value.length() == 0))
      return;
    if ((null != valueArg)) {
    form.t2.setF8(value.trim(), false);
    }
  }
  /**
   * Stores the string as read, without trimming or digit checks; a null value leaves any count
   * already in the map unchanged.
   */
  protected void setNumRegistos(String value, Map fileData)
  {
	if (null == value) {
        return;
    }

    // Reading a count needs a map; the two-argument readFrom supplies an empty one.
    if (fileData != null) {
        fileData.put("numRegistos", value);
    }
    else {
        throw new RuntimeException("fileData is null!!");
    }

  }
  /**
   * Only unsigned digits pass; a signed value gets a message naming the field and record, and
   * other non-digit text gets a generic invalid-number message.
   */
  protected void setOperNacionaisInf5000(String valueArg, Clientes form){

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "operNacionaisInf5000 - Valor indicado com sinal em campo sem sinal",
                    "IVADGITARegisto_Clientes",
                    "operNacionaisInf5000");
            } else {
                throw new InvalidMessageException("operNacionaisInf5000 contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t2.setF2(value, false);
    }

  }
  /**
   * Same checks as setOperNacionaisInf5000, storing into f4.
   */
  protected void setOperEstrangeiro(String valueArg, Clientes form){

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "operEstrangeiro - Valor indicado com sinal em campo sem sinal",
                    "IVADGITARegisto_Clientes",
                    "operEstrangeiro");
            } else {
				throw new InvalidMessageException("operEstrangeiro contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t2.setF4(value, false);
    }

  }
  /**
   * Same checks as setOperNacionaisInf5000, storing into f5.
   */
  protected void setOperIsentasSIVAComDeducao(String valueArg, Clientes form){

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "operIsentasSIVAComDeducao - Valor indicado com sinal em campo sem sinal",
                    "IVADGITARegisto_Clientes",
                    "operIsentasSIVAComDeducao");
            } else {
                throw new InvalidMessageException("operIsentasSIVAComDeducao contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t2.setF5(value, false);
    }

  }
  /**
   * Same checks, storing into f6; the 14-digit total is at most 99999999999999, still well inside
   * long.
   */
  protected void setTotal(String valueArg, Clientes form){

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "Total - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Clientes", "Total");
            } else {
                throw new InvalidMessageException("Total contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        form.t2.setF6(value, false);
    }

  }
  /**
   * Same as setNumRegistos, under the key numRegistosL1.
   */
  protected void setNumRegistosL1(String value, Map fileData)
  {
    if (null == value) {
        return;
    }

    if (fileData != null) {
        fileData.put("numRegistosL1", value);
    }
    else {
        throw new RuntimeException("fileData is null!!");
    }

  }

  public void readFrom(VariableSizeReader reader, Clientes form) {
    // The fresh map is discarded after the call, so the two counts read through this overload
    // never reach the caller; pass your own map to keep them.
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
    // Numbers fields from 1 for the error message, e.g. 7 when the total fails.
    int currentField = 0;

    try {
      String buffer;
      currentField++;
      buffer = reader.readString(ANOANEXO_LENGTH);
      // A zero year is read as unset, so hasF7 stays false and writeTo writes the year blank.
      if (!NumberUtil.isZero(buffer)) {
        setAnoAnexo(buffer, form);
      } else {
        setAnoAnexo(null, form);
      }

      currentField++;
      buffer = reader.readString(PERIODOANEXO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setPeriodoAnexo(buffer, form);
      } else {
        setPeriodoAnexo(null, form);
      }
      currentField++;
        buffer = reader.readString(NUMREGISTOS_LENGTH);
        // Counts use an emptiness test, not the zero test, so a count such as 000000000 is still
        // stored and written back.
        if (!StringUtil.isEmpty(buffer)) {
            setNumRegistos(buffer, fileData);
        } else {
            setNumRegistos(null, fileData);
        }

        currentField++;
        buffer = reader.readString(OPERNACIONAISINF5000_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
            setOperNacionaisInf5000(buffer, form);
        } else {
            setOperNacionaisInf5000(null, form);
        }
        currentField++;
        buffer = reader.readString(OPERESTRANGEIRO_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
            setOperEstrangeiro(buffer, form);
        } else {
            setOperEstrangeiro(null, form);
        }
        currentField++;
        buffer = reader.readString(OPERISENTASSIVACOMDEDUCAO_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
            setOperIsentasSIVAComDeducao(buffer, form);
        } else {
            setOperIsentasSIVAComDeducao(null, form);
        }
        currentField++;
        buffer = reader.readString(TOTAL_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
            setTotal(buffer, form);
        } else {
            setTotal(null, form);
        }

        currentField++;
        buffer = reader.readString(NUMREGISTOSL1_LENGTH);
        if (!StringUtil.isEmpty(buffer)) {
            setNumRegistosL1(buffer, fileData);
        } else {
            setNumRegistosL1(null, fileData);
        }

    } catch (Exception e) {
      // Any failure is rewrapped with its field number and the record name, including an
      // InvalidMessageException from a setter.
      String msg = (null != e.getMessage()) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
        "Error parsing field '"
            + currentField
            + "' in record '"
            + "IVADGITARegisto_Clientes"
            + "' : "
            + msg,
        e);
    }
  }

  public void writeTo(VariableSizeWriter writer, Clientes form) {
    writeTo(writer, form, new HashMap());
  }

  /**
   * fileData must not be null here; the two-argument overload passes an empty map, so both counts
   * are written blank.
   */
  public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
    // Tracks which field is being written, for the error message below.
    int currentField = 0;
    try {

    currentField++;
    if (form.t2.hasF7) {
     // Math.abs drops any sign, because none of these numeric fields has a sign position.
     writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
    } else {
     writer.writeNumeric("", ANOANEXO_LENGTH);
    }

    currentField++;
    if (form.t2.f8 != null) {
     writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
    } else {
     writer.writeString("", PERIODOANEXO_LENGTH);
    }
    currentField++;
    // Checks the raw map entry instead of a form flag, because the count lives only in fileData; a
    // stored "000000042" is parsed to 42 and written back at width 9.
    if (fileData.get("numRegistos") == null)
    {
      writer.writeNumeric("",NUMREGISTOS_LENGTH);
    } else {
      writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
    }


    currentField++;
    if (form.t2.hasF2) {
     writer.writeNumeric(Math.abs(getOperNacionaisInf5000(form)), OPERNACIONAISINF5000_LENGTH);
    } else {
     writer.writeNumeric("", OPERNACIONAISINF5000_LENGTH);
    }

    currentField++;
    if (form.t2.hasF4) {
     writer.writeNumeric(Math.abs(getOperEstrangeiro(form)), OPERESTRANGEIRO_LENGTH);
    } else {
     writer.writeNumeric("", OPERESTRANGEIRO_LENGTH);
    }
    currentField++;
    if (form.t2.hasF5) {
     writer.writeNumeric(Math.abs(getOperIsentasSIVAComDeducao(form)), OPERISENTASSIVACOMDEDUCAO_LENGTH);
    } else {
     writer.writeNumeric("", OPERISENTASSIVACOMDEDUCAO_LENGTH);
    }
    currentField++;
    if (form.t2.hasF6) {
     writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
    } else {
     writer.writeNumeric("", TOTAL_LENGTH);
    }

    currentField++;
	    // Same pattern for the L1 count, at width 5.
	    if (fileData.get("numRegistosL1") == null)
	    {
	      writer.writeNumeric("",NUMREGISTOSL1_LENGTH);
	    } else {
	      writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);
	    }

   } catch (Exception e) {
       // Uses e.toString(), so the exception type appears in the text; for example, a non-numeric
       // count gives a NumberFormatException message under [3].
       throw new InvalidMessageException(
         "Error constructing string [" + currentField + "]: " + e.toString(),
         e);
   }
  }

}
