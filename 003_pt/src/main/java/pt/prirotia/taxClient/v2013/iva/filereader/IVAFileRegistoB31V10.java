/*
 * Converts one fixed-width record of type "31" to and from the t6A table of a Rosto form. readFrom
 * takes twelve fields in a fixed order from a VariableSizeReader and hands each to a validating
 * setter. writeTo emits the same twelve fields into a VariableSizeWriter, using the matching
 * getters. The ten middle fields are unsigned amounts mapped onto t6A fields F97 to F106, and each
 * field's hasFxx flag decides whether a value exists; the first field is the record-type tag and
 * the last is filler. Both directions must keep the same field order and widths, and both wrap any
 * failure in InvalidMessageException naming the 1-based position of the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB31V10
{

  /**
   * Widths of the record's fields in reading and writing order; they add up to 134 characters (2
   * for the tag plus eleven 12-character fields), so changing one width shifts every later field.
   */
  public static final int TIPOREGISTO_LENGTH = 2;
  public static final int EFECTENTPAISESCOMUN_LENGTH = 12;
  public static final int EFECTENTPAISESTERC_LENGTH = 12;
  public static final int OURO_LENGTH = 12;
  public static final int AQIMOVEISRENISENCAO_LENGTH = 12;
  public static final int SUCATAS_LENGTH = 12;
  public static final int SERVCCIVIL_LENGTH = 12;
  public static final int OPNATURC_LENGTH = 12;
  public static final int OPNATURD_LENGTH = 12;
  public static final int SOMAQUADRO6A_LENGTH = 12;
  public static final int EMISSAOGASESESTUFA_LENGTH = 12;
  public static final int FILLER_LENGTH = 12;

  protected String getTipoRegisto()
  {
      // Fixed tag written first by writeTo, and the only non-empty value setTipoRegisto accepts.
      return "31";
  }

  /**
   * Each amount getter returns the t6A value only when its has-flag is set and 0 otherwise;
   * writeTo checks the same flag before calling, so the 0 branch is not reached from there.
   */
  protected long getEfectEntPaisesComun(Rosto form)
  {
      if (form.t6A.hasF97)
          return form.t6A.getF97();

      return 0L;
  }

  protected long getEfectEntPaisesTerc(Rosto form)
  {
      if (form.t6A.hasF98)
          return form.t6A.getF98();

      return 0L;
  }

  protected long getOuro(Rosto form)
  {
      if (form.t6A.hasF99)
          return form.t6A.getF99();

      return 0L;
  }

  protected long getAqImoveisRenIsencao(Rosto form)
  {
      if (form.t6A.hasF100)
          return form.t6A.getF100();

      return 0L;
  }

  protected long getSucatas(Rosto form)
  {
      if (form.t6A.hasF101)
          return form.t6A.getF101();

      return 0L;
  }

  protected long getServCCivil(Rosto form)
  {
      if (form.t6A.hasF102)
          return form.t6A.getF102();

      return 0L;
  }

  protected long getOpNaturC(Rosto form)
  {
      if (form.t6A.hasF103)
          return form.t6A.getF103();

      return 0L;
  }

  protected long getOpNaturD(Rosto form)
  {
      if (form.t6A.hasF104)
          return form.t6A.getF104();

      return 0L;
  }

  /**
   * Record field 9 maps to F106 while field 10 (getEmissaoGasesEstufa) maps to F105, so the record
   * order does not follow the form's numbering.
   */
  protected long getSomaQuadro6A(Rosto form)
  {
      if (form.t6A.hasF106)
          return form.t6A.getF106();

      return 0L;
  }

  protected long getEmissaoGasesEstufa(Rosto form)
  {
      if (form.t6A.hasF105)
          return form.t6A.getF105();

      return 0L;
  }

  protected String getFiller()
  {
      // Filler text produced by StringUtil.padSpaces at FILLER_LENGTH; readFrom reads the same
      // width back and discards it.
      return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  protected void setTipoRegisto(String input)
  {
      // The unbraced outer if owns the inner if/else, so null or empty input skips the check
      // entirely, "31" passes, and any other non-empty value such as "32" throws.
      String value = input;
      if (value != null && value.length() != 0)
      if (value != null && value.equals("31"))
      {

      } else
      {
          {
              // When thrown from inside readFrom, this is caught there and rewrapped with field
              // position 1.
              throw new InvalidMessageException("tipoRegisto tem valor fixo = 31 diferente do que se tentou atribuir: " + value);
          }
      }
  }

  protected void setEfectEntPaisesComun(String input, Rosto form)
  {
    // A null input means readFrom saw the field as zero, so nothing is stored and the form field
    // and its has-flag keep whatever they held before.
    if(input != null) {

      // The signed-number test only chooses the message: input that StringUtil.isSignedNumeric
      // accepts gets the unsigned-field error with record and field names, anything else
      // non-numeric gets the generic one, and both stop before parsing.
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("efectEntPaisesComun - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "efectEntPaisesComun");
        else {
          throw new InvalidMessageException("efectEntPaisesComun contém um número inválido:" + input);
        }

      }

      // The same validate-then-parse pattern repeats in every amount setter below, differing only
      // in the messages and in which t6A field receives the value.
      long value = Long.parseLong(input);
      form.t6A.setF97(value, false);
    }
  }

  protected void setEfectEntPaisesTerc(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "efectEntPaisesTerc");
        else {
          throw new InvalidMessageException("efectEntPaisesTerc contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF98(value, false);
    }
  }

  protected void setOuro(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("ouro - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "ouro");
        else {
          throw new InvalidMessageException("ouro contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF99(value, false);
    }
  }

  protected void setAqImoveisRenIsencao(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "aqImoveisRenIsencao");
        else {
          throw new InvalidMessageException("aqImoveisRenIsencao contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF100(value, false);
    }
  }

  protected void setSucatas(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("sucatas - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "sucatas");
        else {
          throw new InvalidMessageException("sucatas contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF101(value, false);
    }
  }

  protected void setServCCivil(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("servCCivil - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "servCCivil");
        else {
          throw new InvalidMessageException("servCCivil contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF102(value, false);
    }
  }

  protected void setOpNaturC(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("opNaturC - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "opNaturC");
        else {
          throw new InvalidMessageException("opNaturC contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF103(value, false);
    }
  }

  protected void setOpNaturD(String input, Rosto form)
  {
    if(input != null) {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("opNaturD - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "opNaturD");
        else {
          throw new InvalidMessageException("opNaturD contém um número inválido:" + input);
        }

      }
      long value = Long.parseLong(input);
      form.t6A.setF104(value, false);
    }
  }

  protected void setSomaQuadro6A(String input, Rosto form)
  {
    if(input != null) {

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("somaQuadro6A - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "somaQuadro6A");
        else {
          throw new InvalidMessageException("somaQuadro6A contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF106(value, false);
    }
  }

  protected void setEmissaoGasesEstufa(String input, Rosto form)
  {
    if(input != null) {

      // Unlike the other amount setters, this one returns early on a blank value before the
      // numeric check, so a blank emissaoGasesEstufa field is accepted and leaves F105 untouched.
      if (StringUtils.isBlank(input))
        return;

      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB31V10", "emissaoGasesEstufa");
        else{
          throw new InvalidMessageException("emissaoGasesEstufa contém um número inválido:" + input);
        }

      }

      long value = Long.parseLong(input);
      form.t6A.setF105(value, false);
    }
  }

  public void readFrom(VariableSizeReader reader, Rosto form)
  {
    readFrom(reader, form, null);
  }

  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)   {
    int currentField = 0;
    try{
			/* 0  */ currentField++;
      String buffer = reader.readString(TIPOREGISTO_LENGTH);
      // An empty tag is passed on as null, which setTipoRegisto accepts without checking.
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else{
        setTipoRegisto(null);
      }

			/* 1  */ currentField++;
      buffer = reader.readString(EFECTENTPAISESCOMUN_LENGTH);
      // A buffer that NumberUtil.isZero reports as zero reaches the setter as null, so a zero
      // amount leaves the form field unset instead of storing 0; every amount field below is
      // handled the same way.
      if (!NumberUtil.isZero(buffer))
        setEfectEntPaisesComun(buffer, form);
      else{
        setEfectEntPaisesComun(null, form);
      }

			/* 2  */ currentField++;
      buffer = reader.readString(EFECTENTPAISESTERC_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setEfectEntPaisesTerc(buffer, form);
      else{
        setEfectEntPaisesTerc(null, form);
      }

			/* 3  */ currentField++;
      buffer = reader.readString(OURO_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setOuro(buffer, form);
      else{
        setOuro(null, form);
      }

			/* 4  */ currentField++;
      buffer = reader.readString(AQIMOVEISRENISENCAO_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setAqImoveisRenIsencao(buffer, form);
      else{
        setAqImoveisRenIsencao(null, form);
      }

			/* 5  */ currentField++;
      buffer = reader.readString(SUCATAS_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setSucatas(buffer, form);
      else{
        setSucatas(null, form);
      }

			/* 6  */ currentField++;
      buffer = reader.readString(SERVCCIVIL_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setServCCivil(buffer, form);
      else{
        setServCCivil(null, form);
      }

			/* 7  */ currentField++;
      buffer = reader.readString(OPNATURC_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setOpNaturC(buffer, form);
      else{
        setOpNaturC(null, form);
      }

			/* 8  */ currentField++;
      buffer = reader.readString(OPNATURD_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setOpNaturD(buffer, form);
      else{
        setOpNaturD(null, form);
      }

			/* 9  */ currentField++;
      buffer = reader.readString(SOMAQUADRO6A_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setSomaQuadro6A(buffer, form);
      else{
        setSomaQuadro6A(null, form);
      }

			/* 10  */ currentField++;
      buffer = reader.readString(EMISSAOGASESESTUFA_LENGTH);
      if (!NumberUtil.isZero(buffer))
        setEmissaoGasesEstufa(buffer, form);
      else{
        setEmissaoGasesEstufa(null, form);
      }

			/* 11  */ currentField++;
      // filler is read but not stored
      buffer = reader.readString(FILLER_LENGTH);

    	}catch(Exception e){
    		// Exceptions from the setters, including their own InvalidMessageException, are caught
    		// here too and rewrapped with the field position, falling back to toString when the
    		// message is null.
    		String msg = e.getMessage() != null ? e.getMessage() : e.toString();
    		throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoB31V10' : " + msg, e);
    	}
  }

  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    writeTo(writer, form, null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {
    int currentField = 0;
    try{
			/* 0  */ currentField++;
      // The tag is always "31", whatever the form holds.
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			/* 1  */ currentField++;
      // A set field is written as its absolute value because the fields are unsigned and readFrom
      // rejects a signed one; an unset field becomes an empty numeric of the full width so later
      // fields stay in place. A field set to 0 is written as zeros and, if isZero reports them as
      // zero, comes back unset from readFrom.
      if(form.t6A.hasF97)
        writer.writeNumeric(Math.abs(getEfectEntPaisesComun(form)), EFECTENTPAISESCOMUN_LENGTH);
      else{
        writer.writeNumeric("", EFECTENTPAISESCOMUN_LENGTH);
      }

			/* 2  */ currentField++;
      if(form.t6A.hasF98)
        writer.writeNumeric(Math.abs(getEfectEntPaisesTerc(form)), EFECTENTPAISESTERC_LENGTH);
      else{
        writer.writeNumeric("", EFECTENTPAISESTERC_LENGTH);
      }

			/* 3  */ currentField++;
      if(form.t6A.hasF99)
        writer.writeNumeric(Math.abs(getOuro(form)), OURO_LENGTH);
      else{
        writer.writeNumeric("", OURO_LENGTH);
      }

			/* 4  */ currentField++;
     if(form.t6A.hasF100)
        writer.writeNumeric(Math.abs(getAqImoveisRenIsencao(form)), AQIMOVEISRENISENCAO_LENGTH);
      else{
        writer.writeNumeric("", AQIMOVEISRENISENCAO_LENGTH);
      }

			/* 5  */ currentField++;
      if(form.t6A.hasF101)
        writer.writeNumeric(Math.abs(getSucatas(form)), SUCATAS_LENGTH);
      else{
        writer.writeNumeric("", SUCATAS_LENGTH);
      }

			/* 6  */ currentField++;
      if(form.t6A.hasF102)
        writer.writeNumeric(Math.abs(getServCCivil(form)), SERVCCIVIL_LENGTH);
      else{
        writer.writeNumeric("", SERVCCIVIL_LENGTH);
      }

			/* 7  */ currentField++;
      if(form.t6A.hasF103)
        writer.writeNumeric(Math.abs(getOpNaturC(form)), OPNATURC_LENGTH);
      else{
        writer.writeNumeric("", OPNATURC_LENGTH);
      }

			/* 8  */ currentField++;
      if(form.t6A.hasF104)
        writer.writeNumeric(Math.abs(getOpNaturD(form)), OPNATURD_LENGTH);
      else{
        writer.writeNumeric("", OPNATURD_LENGTH);
      }

			/* 9  */ currentField++;
      // Field 9 writes F106 and field 10 writes F105, matching the order readFrom expects;
      // swapping the two blocks would put each sum in the other's position.
      if(form.t6A.hasF106)
        writer.writeNumeric(Math.abs(getSomaQuadro6A(form)), SOMAQUADRO6A_LENGTH);
      else{
        writer.writeNumeric("", SOMAQUADRO6A_LENGTH);
      }

			/* 10  */ currentField++;
      if(form.t6A.hasF105)
        writer.writeNumeric(Math.abs(getEmissaoGasesEstufa(form)), EMISSAOGASESESTUFA_LENGTH);
      else{
        writer.writeNumeric("", EMISSAOGASESESTUFA_LENGTH);
      }

			/* 11  */ currentField++;
      // The filler brings the record to its full 134 characters.
      writer.writeString(getFiller(), FILLER_LENGTH);
    }catch(Exception e){
      // Unlike readFrom, the message uses e.toString() and shows the same 1-based field position
      // in brackets.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }
}
