/*
 * Maps one fixed-width record of 48 characters (2+9+13+12+12) to and from one line of the l6 list
 * in table 1F of an AnexoCampo41R form; the constructor's index picks the line. readFrom reads the
 * five fields in order and hands each to a setter, which checks it, creates the line if the list
 * is too short, and stores it. writeTo reads the same line back through the getters and writes the
 * fields in the same order and widths, with blank output for any field not set. Reading and
 * writing must keep the same field order for a record to round-trip.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo41R_Q1F_L6 {
  /**
   * Widths in characters, in the order readFrom and writeTo walk them; changing one shifts every
   * later field.
   */
  public static final int ARTIGO_LENGTH = 2;
  public static final int NIF_LENGTH = 9;
  public static final int PEDIDO_LENGTH = 13;
  public static final int BASE_LENGTH = 12;
  public static final int IVA_LENGTH = 12;


  /**
   * Position of this record's line in form.t1F.l6, fixed for the object's life, so one instance
   * serves one line.
   */
  private int index;

  public IVADGITARegisto_Campo41R_Q1F_L6(int i)
  {
    this.index = i;
  }





  /**
   * Returns null when the artigo is unset; like the other getters, it reads the line at index
   * without creating it, so that line must already exist.
   */
  protected String getArtigo(AnexoCampo41R form)
  {
	  if(((Table_1F.Line_6)form.t1F.l6.get(index)).f1 != null)
		 return ((Table_1F.Line_6)form.t1F.l6.get(index)).getF1();
	  else
	      return null;
  }
  protected long getNIF(AnexoCampo41R form){
	  // Returns 0 when the NIF is unset; writeTo checks hasF2 itself, so this 0 is never written
	  // as a real value.
	  if(((Table_1F.Line_6)form.t1F.l6.get(index)).hasF2)
		return((Table_1F.Line_6)form.t1F.l6.get(index)).getF2();
	  else
	    return 0;
  }
  protected long getPedido(AnexoCampo41R form){
	  if(((Table_1F.Line_6)form.t1F.l6.get(index)).hasF3)
		return((Table_1F.Line_6)form.t1F.l6.get(index)).getF3();
	  else
	    return 0;
  }
  protected long getBase(AnexoCampo41R form){
	  if(((Table_1F.Line_6)form.t1F.l6.get(index)).hasF4)
		return((Table_1F.Line_6)form.t1F.l6.get(index)).getF4();
	  else
	    return 0;
  }
  protected long getIva(AnexoCampo41R form){
	  if(((Table_1F.Line_6)form.t1F.l6.get(index)).hasF5)
		return((Table_1F.Line_6)form.t1F.l6.get(index)).getF5();
	  else
	    return 0;
  }


  protected void setArtigo(String valueArg, AnexoCampo41R form)
  {
	String value = valueArg;
    // A null or empty artigo returns before any line is created; for such a record, setNIF, called
    // next by readFrom, creates the line.
    if ((null == value) || (value.length() == 0))
      return;

    // add entries if necessary
    if(form.t1F.l6.size() < index+1)
    	form.t1F.l6.add(index, new Table_1F.Line_6());

    // The value is trimmed before it is stored, so spaces padding the 2-character field are
    // dropped.
    if ((null != valueArg)) {
        ((Table_1F.Line_6)form.t1F.l6.get(index)).setF1(value.trim(), false);
    }
  }
  /**
   * Creates the line even when the value is null, so every record read yields a line at index even
   * if all its numbers are zero. The new line is added at index only when the list is shorter than
   * index+1, so the lines before it must already exist and records are read in index order.
   */
  protected void setNIF(String valueArg, AnexoCampo41R form){

	// add entries if necessary
	if(form.t1F.l6.size() < index+1)
	  form.t1F.l6.add(index, new Table_1F.Line_6());

	if (null != valueArg) {
        // Only unsigned digits pass. Text that StringUtil.isSignedNumeric accepts gets the
        // signed-value message with field and record names, and any other text gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "NIF - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1F_L6", "NIF");
            } else {
                throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
            }
        }

        // A 9-digit field holds at most 999999999, well inside long.
        long value = Long.parseLong(valueArg);
        ((Table_1F.Line_6)form.t1F.l6.get(index)).setF2(value, false);
    }

  }
  /**
   * Same line creation and checks as setNIF, storing into f3; the 13-digit maximum of
   * 9999999999999 still fits a long.
   */
  protected void setPedido(String valueArg, AnexoCampo41R form){

	// add entries if necessary
	if(form.t1F.l6.size() < index+1)
	  form.t1F.l6.add(index, new Table_1F.Line_6());

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "pedido - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1F_L6", "pedido");
            } else {
                throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        ((Table_1F.Line_6)form.t1F.l6.get(index)).setF3(value, false);
    }

  }
  /**
   * Same as setNIF, storing the 12-digit base into f4.
   */
  protected void setBase(String valueArg, AnexoCampo41R form){

	// add entries if necessary
	if(form.t1F.l6.size() < index+1)
	  form.t1F.l6.add(index, new Table_1F.Line_6());

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1F_L6", "base");
            } else {
                throw new InvalidMessageException("base contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        ((Table_1F.Line_6)form.t1F.l6.get(index)).setF4(value, false);
    }

  }
  /**
   * Same as setNIF, storing the 12-digit IVA into f5.
   */
  protected void setIva(String valueArg, AnexoCampo41R form){

	// add entries if necessary
	if(form.t1F.l6.size() < index+1)
	  form.t1F.l6.add(index, new Table_1F.Line_6());

	if (null != valueArg) {
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException(
                    "iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1F_L6", "iva");
            } else {
                throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
            }
        }

        long value = Long.parseLong(valueArg);
        ((Table_1F.Line_6)form.t1F.l6.get(index)).setF5(value, false);
    }

  }

  public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
    // This record never reads the map, so a null one is passed.
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
    // Counts fields from 1 as they are read, so the error names the failing field, e.g. 2 for a
    // bad NIF.
    int currentField = 0;

    try {
      String buffer;
      currentField++;
      buffer = reader.readString(ARTIGO_LENGTH);
      if (!StringUtil.isEmpty(buffer)) {
        setArtigo(buffer, form);
      } else {
        setArtigo(null, form);
      }

      currentField++;
      buffer = reader.readString(NIF_LENGTH);
      // A zero NIF is treated as absent: setNIF(null) still creates the line but leaves hasF2
      // unset, and writeTo then writes this field blank.
      if (!NumberUtil.isZero(buffer)) {
        setNIF(buffer, form);
      } else {
        setNIF(null, form);
      }

      currentField++;
      buffer = reader.readString(PEDIDO_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setPedido(buffer, form);
      } else {
        setPedido(null, form);
      }

      currentField++;
      buffer = reader.readString(BASE_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setBase(buffer, form);
      } else {
        setBase(null, form);
      }
      currentField++;
      buffer = reader.readString(IVA_LENGTH);
      if (!NumberUtil.isZero(buffer)) {
        setIva(buffer, form);
      } else {
        setIva(null, form);
      }

    } catch (Exception e) {
      // Any failure is rewrapped with the field number and record name, including an
      // InvalidMessageException thrown by a setter.
      String msg = (null != e.getMessage()) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(
        "Error parsing field '"
            + currentField
            + "' in record '"
            + "IVADGITARegisto_Campo41R_Q1F_L6"
            + "' : "
            + msg,
        e);
    }
  }

  public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
    writeTo(writer, form, null);
  }

  /**
   * If looking up the line at index throws, the catch below rethrows it as an
   * InvalidMessageException for field 1.
   */
  public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
    int currentField = 0;
    try {

    currentField++;
    if (null != ((Table_1F.Line_6)form.t1F.l6.get(index)).f1) {
     writer.writeString(getArtigo(form), ARTIGO_LENGTH);
    } else {
     writer.writeString("", ARTIGO_LENGTH);
    }

    currentField++;
    if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF2) {
     // Math.abs writes only the magnitude because these fields carry no sign; a stored -5 goes out
     // as 5.
     writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
    } else {
     // An unset NIF is written as an empty value of width NIF_LENGTH, not as zeros.
     writer.writeNumeric("", NIF_LENGTH);
    }

    currentField++;
    if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF3) {
     writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
    } else {
     writer.writeNumeric("", PEDIDO_LENGTH);
    }

    currentField++;
    if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF4) {
     writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
    } else {
     writer.writeNumeric("", BASE_LENGTH);
    }
    currentField++;
    if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF5) {
    	writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
    } else {
    	writer.writeNumeric("", IVA_LENGTH);
    }

   } catch (Exception e) {
       // Unlike readFrom, this uses e.toString() and a bracketed field number, e.g. "Error
       // constructing string [3]: ..." for a failure on pedido.
       throw new InvalidMessageException(
         "Error constructing string [" + currentField + "]: " + e.toString(),
         e);
     }
  }

}
