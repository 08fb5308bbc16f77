package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo40R_Q5_L8 {

  public static final int NIFROC_LENGTH = 9;

  /**
   * Zero-based position in form.t5.l8 of the line this instance reads and writes.
   */
  private int lineIndex;

  public IVADGITARegisto_Campo40R_Q5_L8(int lineIndex) {
    this.lineIndex = lineIndex;
  }


  /**
   * Returns 0 when hasF1 is unset; writeTo tests the flag itself so that an unset value is written
   * blank.
   */
  protected long getNifROC(final AnexoCampo40R form) {
    if (((Table_5.Line_8) form.t5.l8.get(lineIndex)).hasF1) {
      return ((Table_5.Line_8) form.t5.l8.get(lineIndex)).getF1();
    }
    return 0;
  }

  protected void setNifROC(String valueArg, final AnexoCampo40R form) {
    // add at lineIndex requires the list size to equal lineIndex, so lines must be created in
    // order from 0; a gap throws IndexOutOfBoundsException.
    if (form.t5.l8.size() < lineIndex + 1) {
      form.t5.l8.add(lineIndex, new Table_5.Line_8());
    }
    if (valueArg != null) {
      // Input accepted by isSignedNumeric but not by isNumeric gets the sign-specific message,
      // since nifROC takes no sign.
      if (!StringUtil.isNumeric(valueArg)) {
        if (StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("nifROC - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo40R_Q5_L8", "nifROC");
        }
        throw new InvalidMessageException("nifROC contém um número inválido:" + valueArg);
      }
      long value = Long.parseLong(valueArg);
      ((Table_5.Line_8) form.t5.l8.get(lineIndex)).setF1(value, false);
    }
  }

  public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form) {
    readFrom(reader, form, null);
  }

  /**
   * f is 1 while nifROC is read, so any failure is reported as field '1'; a null exception message
   * falls back to toString.
   */
  public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form, final Map fileData) {
    int f = 0;
    String buffer = "";
    try {
      f++; // "nifROC"
      buffer = reader.readString(NIFROC_LENGTH);
      // A zero nifROC is kept unset instead of stored as 0, so it is written back blank.
      if (!NumberUtil.isZero(buffer)) {
        setNifROC(buffer, form);
      } else {
        setNifROC(null, form);
      }

    } catch (Exception e) {
      final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + f + "' in record 'IVADGITARegisto_Campo40R_Q5_L8' : " + msg, e);
    }
  }

  public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form) {
    writeTo(writer, form, null);
  }


  public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form, final Map fileData) {
    int f = 0;
    try {
      f++; // nifROC
      // Math.abs writes the magnitude, matching the unsigned rule enforced on read; a missing line
      // makes get throw, and the error is reported as [1].
      if (((Table_5.Line_8) form.t5.l8.get(lineIndex)).hasF1) {
        writer.writeNumeric(Math.abs(getNifROC(form)), NIFROC_LENGTH);
      } else {
        writer.writeNumeric("", NIFROC_LENGTH);
      }

    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + f + "]: " + e.toString(), e);
    }
  }

}
