/*
 * Converts one fixed-width N03 record, 172 characters in all, between a VariableSizeReader or
 * VariableSizeWriter and the t4 table of an AnexoN form. readFrom takes the fields in order,
 * checks each one, and hands non-zero values to the setters, which parse them into form.t4.
 * writeTo reads form.t4 back through the getters and writes each field at its fixed width, or
 * writes a blank when the field's has-flag is false. Two fields, N17 and N19, are signed: a
 * leading '+' or '-' is followed by 12 digits. The other numeric fields are unsigned. Both
 * directions keep a running field counter so that any failure is reported with the position of the
 * field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, so a single instance can process any number of records and forms one
 * after another.
 */
public class DAFileRegistoN03V05 implements DAFileRegistoN03
{
  /**
   * These widths fix the layout and add up to 172: 3+1+12+12+12+13+12+13+94. readFrom and writeTo
   * must consume exactly these widths, in this order.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int REALIZOUBENS2MAO_LENGTH = 1;
  public static final int N14_LENGTH = 12;
  public static final int N15_LENGTH = 12;
  public static final int N16_LENGTH = 12;
  public static final int N17_LENGTH = 13;
  public static final int N18_LENGTH = 12;
  public static final int N19_LENGTH = 13;
  public static final int FILLER_LENGTH = 94;

  /**
   * tipoRegisto - Campo 1: tipoRegisto
   * Descrição: Tipo de registo
   * Validacao: Fixo='N03'
   */
  protected String getTipoRegisto () {
    // Only writeTo uses this value. setTipoRegisto compares incoming text against the same
    // literal.
    return "N03";
  }

  /**
   * realizouBens2Mao - Campo 2: realizouBens2Mao
   * Descrição: o sujeito passivo realizou bens em segunda mão sujeitos a IVA
   * Validacao: Carater=0 ou Assume_Valor=1 ; Assume_Valor=2
   */
  protected byte getRealizouBens2Mao (AnexoN form) {
    // writeTo tests hasF1 before calling this getter, so the 0 fallback is reached only by callers
    // that skip that test.
    if ( form.t4.hasF1)
    {
      return form.t4.getF1 ();
    }
	  return 0;
  }

  /**
   * n14 - Campo 3: n14
   * Descrição: Total a que se aplica a taxa do art. n.º 18 - taxa normal
   */
  protected long getN14 (AnexoN form) {
    if ( form.t4.hasF14)
    {
      return form.t4.getF14 ();
    }
	  return 0L;
  }

  /**
   * n15 - Campo 4: n15
   * Descrição: Operações excluídas do âmbito de aplicação do Imposto
   */
  protected long getN15 (AnexoN form) {
    if ( form.t4.hasF15)
    {
      return form.t4.getF15 ();
    }
	  return 0L;
  }

  /**
   * n16 - Campo 5: n16
   * Descrição: Total das alienações de mercadorias
   * Validacao: Formato=12 Digitos
   */
  protected long getN16 (AnexoN form) {
    if ( form.t4.hasF16)
    {
      return form.t4.getF16 ();
    }
	  return 0L;
  }

  /**
   * n17 - Campo 6: n17
   * Descrição: Imposto / IVA devido relativo a bens em segunda mão
   * Validacao: Carater=sinal e < 13 Digitos
   */
  protected long getN17 (AnexoN form) {
    if ( form.t4.hasF17)
    {
      return form.t4.getF17 ();
    }
	  return 0L;
  }

  /**
   * n18 - Campo 7: n18
   * Descrição: Total a que se aplica a taxa do art. n.º 18 - taxa intermédia 4%
   * Validacao: Formato=12 Digitos
   */
  protected long getN18 (AnexoN form) {
    if ( form.t4.hasF18)
    {
      return form.t4.getF18 ();
    }
	  return 0L;
  }

  /**
   * n19 - Campo 8: n19
   * Descrição: Imposto devido relativo a bens a que se aplica a taxa do nº18
   * Validacao: Carater=sinal e < 13 Digitos
   */
  protected long getN19 (AnexoN form) {
    if ( form.t4.hasF19)
    {
      return form.t4.getF19 ();
    }
	  return 0L;
  }

  /**
   * filler - Campo 9: filler
   * Descrição: Área não utilizada
   * Validacao: 94 digitos. Deve ser preenchido com espacos ate ao tamanho
   */
  protected String getFiller () {
    // Produces the 94 blanks that writeTo puts at the end of the record, so each written line
    // reaches its full width.
    return StringUtil.padSpaces (null, 94);
  }

  /**
   * tipoRegisto - Campo 1: tipoRegisto
   * Descrição: Tipo de registo
   * Validacao: Fixo='N03'
   */
  protected void setTipoRegisto (String valueArg) {
    String value = valueArg;
    // A null or empty type is accepted without any check. readFrom passes null when the three
    // characters read are empty.
    if (value != null && value.length () != 0) {}
    else
    {
        return;
    }
    // Any other non-empty text, for example "N04", fails here. The readFrom catch then reports it
    // as field 1.
    if ((value != null) && value.equals ("N03")) {
    }
    else {
        throw new InvalidMessageException ("tipoRegisto tem valor fixo = N03 diferente do que se tentou atribuir: " + value);
    }
  }

  /**
   * realizouBens2Mao - Campo 2: realizouBens2Mao
   * Descrição: o sujeito passivo realizou bens em segunda mão sujeitos a IVA
   * Validacao: Carater=0 ou Assume_Valor=1 ; Assume_Valor=2
   */
  protected void setRealizouBens2Mao (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    // The value is looked for inside the text "1,2". A one-character read of "1" or "2" is found
    // and passes; "3" gives -1 and is rejected.
    if ("1,2".indexOf (value) == -1) {
        throw new InvalidMessageException ("realizouBens2Mao contém um valor diferente dos possíveis (1,2):" + value);
    }
    // An unsigned field separates two errors. "+1" is signed-numeric and so reports a sign in an
    // unsigned field; "a" reports an invalid number.
    if (!StringUtil.isNumeric (value)) {
      if (StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("realizouBens2Mao - Valor indicado com sinal em campo sem sinal",
                                           "DAFileRegistoN03V05",
                                           "realizouBens2Mao");
      }
      else {
          throw new InvalidMessageException ("realizouBens2Mao contém um número inválido:" + value);
      }
    }
    // After the checks above, the value is a single digit, so Byte.parseByte cannot overflow here.
    byte tmpvalue = Byte.parseByte (value);
    form.t4.setF1 (tmpvalue);
  }

  /**
   * n14 - Campo 3: n14
   * Descrição: Total a que se aplica a taxa do art. n.º 18 - taxa normal
   */
  protected void setN14 (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    // Same two-way rejection as realizouBens2Mao. For example, "-00000000005" gives the sign error
    // and "0000000A0005" gives the invalid-number error.
    if (!StringUtil.isNumeric (value)) {
      if (StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("N14 - Valor indicado com sinal em campo sem sinal",
                                           "DAFileRegistoN03V05",
                                           "N14");
      }
      else {
          throw new InvalidMessageException ("n14 contém um número inválido:" + value);
      }
    }
    // Twelve digits are at most 999999999999, which fits in a long. Leading zeros are dropped, so
    // "000000012345" gives 12345.
    long tmpvalue = Long.parseLong (value);
    form.t4.setF14 (tmpvalue);
  }

  /**
   * n15 - Campo 4: n15
   * Descrição: Operações excluídas do âmbito de aplicação do Imposto
   */
  protected void setN15 (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    if (!StringUtil.isNumeric (value)) {
      if (StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("N15 - Valor indicado com sinal em campo sem sinal",
                                           "DAFileRegistoN03V05",
                                           "N15");
      }
      else {
          throw new InvalidMessageException ("n15 contém um número inválido:" + value);
      }
    }
    long tmpvalue = Long.parseLong (value);
    form.t4.setF15 (tmpvalue);
  }

  /**
   * n16 - Campo 5: n16
   * Descrição: Total das alienações de mercadorias
   * Validacao: Formato=12 Digitos
   */
  protected void setN16 (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    if (!StringUtil.isNumeric (value)) {
      if (StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("N16 - Valor indicado com sinal em campo sem sinal",
                                           "DAFileRegistoN03V05",
                                           "N16");
      }
      else {
          throw new InvalidMessageException ("n16 contém um número inválido:" + value);
      }
    }
    long tmpvalue = Long.parseLong (value);
    form.t4.setF16 (tmpvalue);
  }

  /**
   * n17 - Campo 6: n17
   * Descrição: Imposto / IVA devido relativo a bens em segunda mão
   * Validacao: Carater=sinal e < 13 Digitos
   */
  protected void setN17 (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    // This field is signed, so both signed and unsigned digit strings are accepted here. readFrom
    // has already stripped any '+'.
    if (!StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("n17 contém um número inválido:" + value);
    }
    // Removes leading zeros only when the text contains a minus sign. Text that begins with '-',
    // such as "-12345" from readFrom, is left as it is.
    if (value.indexOf ('-') != -1) {
        value = StringUtil.trimLeft (value, '0');
    }
    // For example, "-12345" parses to -12345 and "000000012345" parses to 12345.
    long tmpvalue = Long.parseLong (value);
    form.t4.setF17 (tmpvalue);
  }

  /**
   * n18 - Campo 7: n18
   * Descrição: Total a que se aplica a taxa do art. n.º 18 - taxa intermédia 4%
   * Validacao: Formato=12 Digitos
   */
  protected void setN18 (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    if (!StringUtil.isNumeric (value)) {
      if (StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("N18 - Valor indicado com sinal em campo sem sinal",
                                           "DAFileRegistoN03V05",
                                           "N18");
      }
      else {
          throw new InvalidMessageException ("n18 contém um número inválido:" + value);
      }
    }
    long tmpvalue = Long.parseLong (value);
    form.t4.setF18 (tmpvalue);
  }

  /**
   * n19 - Campo 8: n19
   * Descrição: Imposto devido relativo a bens a que se aplica a taxa do nº18
   * Validacao: Carater=sinal e < 13 Digitos
   */
  protected void setN19 (String valueArg, AnexoN form) {
    String value = valueArg;
    if (value == null) {
        return;
    }
    if (!StringUtil.isSignedNumeric (value)) {
        throw new InvalidMessageException ("n19 contém um número inválido:" + value);
    }
    if (value.indexOf ('-') != -1) {
        value = StringUtil.trimLeft (value, '0');
    }
    long tmpvalue = Long.parseLong (value);
    form.t4.setF19 (tmpvalue);
  }

  /**
   * Passes a null map. This record keeps nothing in fileData, so the three-argument form never
   * reads the map.
   */
  public void readFrom (VariableSizeReader reader, AnexoN form) {
    this.readFrom (reader, form, null);
  }

  /**
   * Each field is read at its fixed width. A field that is empty or zero reaches its setter as
   * null, and that setter then returns without touching form.t4.
   */
  public void readFrom (VariableSizeReader reader, AnexoN form, Map fileData) {
    String buffer;
    // Counts fields from 1 and is raised before each read, so the catch block can name the field
    // that failed.
    int currentField = 0;
    try {
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.TIPOREGISTO_LENGTH);
      // The record type is checked only when the three characters are not empty.
      if (!StringUtil.isEmpty (buffer)) {
        this.setTipoRegisto (buffer);
      }
      else {
        this.setTipoRegisto (null);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.REALIZOUBENS2MAO_LENGTH);
      // A zero field is passed as null. The form's value for that field is then left as it was
      // before the read.
      if (!NumberUtil.isZero (buffer)) {
        this.setRealizouBens2Mao (buffer, form);
      }
      else {
        this.setRealizouBens2Mao (null, form);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N14_LENGTH);
      if (!NumberUtil.isZero (buffer)) {
        this.setN14 (buffer, form);
      }
      else {
        this.setN14 (null, form);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N15_LENGTH);
      if (!NumberUtil.isZero (buffer)) {
        this.setN15 (buffer, form);
      }
      else {
        this.setN15 (null, form);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N16_LENGTH);
      if (!NumberUtil.isZero (buffer)) {
        this.setN16 (buffer, form);
      }
      else {
        this.setN16 (null, form);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N17_LENGTH);
      // The first character must be a sign. "+000000012345" loses the '+' and becomes
      // "000000012345". "-000000012345" becomes "-12345".
      if (buffer != null) {
        if (buffer.charAt (0) == '+') {
          buffer = buffer.substring (1, buffer.length ());
        }
        else if (buffer.charAt (0) == '-') {
          // A minus sign with all-zero digits collapses to "0", which the zero check below then
          // turns into null.
          buffer = NumberUtil.isZero (buffer) ? "0" : "-" + StringUtil.trimLeft (buffer.substring (1, buffer.length ()), '0');
        }
        else
        {
          // A first character that is neither '+' nor '-', such as a digit or a space, is rejected
          // for this signed field.
          throw new InvalidMessageException ("N17 - Valor indicado sem sinal em campo com sinal!",
                                             "DAFileRegistoN03V05",
                                             "N17");
        }
      }
      // Takes the same zero-to-null route as the unsigned fields, applied after the sign has been
      // normalised.
      if (!NumberUtil.isZero (buffer)) {
        this.setN17 (buffer, form);
      }
      else {
        this.setN17 (null, form);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N18_LENGTH);
      if (!NumberUtil.isZero (buffer)) {
        this.setN18 (buffer, form);
      }
      else {
        this.setN18 (null, form);
      }
      currentField++;
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N19_LENGTH);
      if (buffer != null) {
        if (buffer.charAt (0) == '+') {
          buffer = buffer.substring (1, buffer.length ());
        }
        else if (buffer.charAt (0) == '-') {
          buffer = NumberUtil.isZero (buffer) ? "0" : "-" + StringUtil.trimLeft (buffer.substring (1, buffer.length ()), '0');
        }
        else
        {
          throw new InvalidMessageException ("N19 - Valor indicado sem sinal em campo com sinal!",
                                             "DAFileRegistoN03V05",
                                             "N19");
        }
      }
      if (!NumberUtil.isZero (buffer)) {
        this.setN19 (buffer, form);
      }
      else {
        this.setN19 (null, form);
      }
      currentField++;
      // The 94 filler characters are read only to move the reader to the end of the record. Their
      // content is discarded and not checked.
      buffer = reader.readString (pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.FILLER_LENGTH);
    }
    catch (Exception e) {
        // Every exception, including InvalidMessageException from the setters, is wrapped again
        // with the field number. For example, "Error parsing field '3' ..." means the N14 value
        // failed.
        String msg = (e.getMessage () != null) ? e.getMessage () : e.toString ();
        throw new InvalidMessageException ("Error parsing field '" + currentField +
                                           "' in record 'DAFileRegistoN03V05' : " + msg);
    }
  }

  /**
   * Passes a null map. The four-argument writeTo never reads fileData.
   */
  public void writeTo (VariableSizeWriter writer, AnexoN form) {
    this.writeTo (writer, form, null);
  }

  /**
   * Writes the nine fields in the layout order. A field whose has-flag is false is written blank,
   * not as zeros.
   */
  public void writeTo (VariableSizeWriter writer, AnexoN form, Map fileData) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString (this.getTipoRegisto (), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.TIPOREGISTO_LENGTH);
      currentField++;
      if (form.t4.hasF1) {
        // Math.abs passes the byte on as an int. Negative values are written without their sign,
        // because only N17 and N19 carry one.
        writer.writeNumeric (Math.abs (this.getRealizouBens2Mao (form)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.REALIZOUBENS2MAO_LENGTH);
      }
      else {
        // An empty string is written at the field width, so an absent field still takes up its
        // character positions.
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.REALIZOUBENS2MAO_LENGTH);
      }
      currentField++;
      if (form.t4.hasF14) {
        writer.writeNumeric (Math.abs (this.getN14 (form)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N14_LENGTH);
      }
      else {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N14_LENGTH);
      }
      currentField++;
      if (form.t4.hasF15) {
        writer.writeNumeric (Math.abs (this.getN15 (form)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N15_LENGTH);
      }
      else {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N15_LENGTH);
      }
      currentField++;
      if (form.t4.hasF16) {
        writer.writeNumeric (Math.abs (this.getN16 (form)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N16_LENGTH);
      }
      else {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N16_LENGTH);
      }
      currentField++;
      // sign character followed by the 12 digit absolute value
      if (form.t4.hasF17) {
        if (this.getN17 (form) >= 0) {
          writer.writeNumeric ("+", 1);
        }
        else {
          writer.writeNumeric ("-", 1);
        }
        // A value of -12345 writes '-' and then the 12-digit absolute value 12345. Together they
        // fill the 13 characters of N17_LENGTH.
        writer.writeNumeric (Math.abs (this.getN17 (form)), 12);
      }
      else
      {
        // An absent signed field is written as '+' followed by a 12-character blank.
        writer.writeNumeric ("+", 1);
        writer.writeNumeric ("", 12);
      }
      currentField++;
      if (form.t4.hasF18) {
        writer.writeNumeric (Math.abs (this.getN18 (form)), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N18_LENGTH);
      }
      else {
        writer.writeNumeric ("", pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.N18_LENGTH);
      }
      currentField++;
      if (form.t4.hasF19) {
        // Zero is written with '+', because only negative values take '-'.
        if (this.getN19 (form) >= 0) {
          writer.writeNumeric ("+", 1);
        }
        else {
          writer.writeNumeric ("-", 1);
        }
        writer.writeNumeric (Math.abs (this.getN19 (form)), 12);
      }
      else
      {
        writer.writeNumeric ("+", 1);
        writer.writeNumeric ("", 12);
      }
      currentField++;
      // The trailing blanks bring the written record to its full 172 characters.
      writer.writeString (this.getFiller (), pt.prirotia.taxClient.v2004.da.filereader.DAFileRegistoN03V05.FILLER_LENGTH);
    }
    catch (Exception e) {
      // The field number in brackets gives the position that failed. For example, [6] means N17.
      throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " + e.toString ());
    }
  }

}
