/*
 * Maps one line of table 12 of a Rosto form to and from a fixed-width record of two numeric
 * fields: nipcRet (9 characters), then retFonte (12 characters). readFrom takes the fields from a
 * VariableSizeReader in that order and passes each one to a setter, which validates the text and
 * stores it on the line at lineIndex. writeTo emits the same fields in the same order, so the two
 * sequences must change together. A field that reads as zero is left unset rather than stored.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_Q12 {

    public static final int NIPCRET_LENGTH = 9;

    public static final int RETFONTE_LENGTH = 12;

    /**
     * Position of the handled line in form.t12.l1. It is fixed at construction, so one instance
     * always reads and writes the same line.
     */
    private int lineIndex;

    public IRCOpensoftRegisto_Rosto_Q12(int lineIndex){
        this.lineIndex = lineIndex;
    }

    //Field 1 - nipcRet
    protected long getNipcRet(Rosto form)
    {
      // An unset field reads as 0L, which a caller cannot tell apart from a stored zero. writeTo
      // tests hasF1 itself before calling, so this fallback is never written out.
      if (form.t12.l1.get(lineIndex).hasF1) {
           return form.t12.l1.get(lineIndex).getF1();
      } else {
         return 0L;
      }
    }

    //Field 2 - retFonte
    protected long getRetFonte(Rosto form)
    {
      if (form.t12.l1.get(lineIndex).hasF2) {
           return form.t12.l1.get(lineIndex).getF2();
      } else {
         return 0L;
      }
    }

    //Field 1 - nipcRet
    protected void setNipcRet(String valueArg, Rosto form)
    {
        if (form.t12.l1.size() < lineIndex + 1) {
            form.t12.l1.add(lineIndex, new Table_12.Line_1());
       }
        if (valueArg != null) {
            // Only unsigned digits are stored. A signed value gets a message naming the field; any
            // other text is reported with the raw value, so '12A' gives 'nipcRet contém um número
            // inválido:12A'.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nipcRet - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q12", "nipcRet");
                } else {
                    throw new InvalidMessageException("nipcRet contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t12.l1.get(lineIndex).setF1(value, false);
         }
    }

    //Field 2 - retFonte
    protected void setRetFonte(String valueArg, Rosto form)
    {
        if (form.t12.l1.size() < lineIndex + 1) {
            form.t12.l1.add(lineIndex, new Table_12.Line_1());
       }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("retFonte - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q12", "retFonte");
                } else {
                    throw new InvalidMessageException("retFonte contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t12.l1.get(lineIndex).setF2(value, false);
         }
    }


  //read;
  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, null);
  }

  /**
   * Any failure, whether from the reader or from a setter, is rethrown as InvalidMessageException
   * carrying the 1-based field counter. For example, a bad retFonte reports field '2'.
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    String buffer;
    int currentField = 0;
    try {
      //Field 1 - nipcRet
      currentField++;
        buffer = reader.readString(NIPCRET_LENGTH);
        // A zero field is passed on as null, so the setter creates the line but leaves nipcRet
        // unset.
        if (!NumberUtil.isZero(buffer)) {
           setNipcRet(buffer, form);
        } else {
           setNipcRet(null, form);
        }
      //Field 2 - retFonte
      currentField++;
        buffer = reader.readString(RETFONTE_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
           setRetFonte(buffer, form);
        } else {
           setRetFonte(null, form);
        }
    }
    catch (Exception e) {
      // Falls back to toString for exceptions that carry no message, so the text at least names
      // the exception class.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField +  "'" + " in record 'IRCOpensoftRegisto_Rosto_Q12' : " + msg , e);
    }
  }

  //write;
  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map  fileData)
  {
    int currentField = 0;
    try {
      //Field 1 - nipcRet
      currentField++;
            // The line must already exist. If it does not, get throws and the failure is reported
            // as field 1.
            if (form.t12.l1.get(lineIndex).hasF1) {
              // Math.abs writes only the magnitude, which matches the unsigned values the setters
              // accept on read.
              writer.writeNumeric(Math.abs(getNipcRet(form)), NIPCRET_LENGTH);
            } else {
              writer.writeNumeric("", NIPCRET_LENGTH);
            }
      //Field 2 - retFonte
      currentField++;
            if (form.t12.l1.get(lineIndex).hasF2) {
              writer.writeNumeric(Math.abs(getRetFonte(form)), RETFONTE_LENGTH);
            } else {
              writer.writeNumeric("", RETFONTE_LENGTH);
            }
    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
