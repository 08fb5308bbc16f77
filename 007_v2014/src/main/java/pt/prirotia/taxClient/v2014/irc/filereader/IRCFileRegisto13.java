/*
 * Converts between one fixed-width text record with type code "13" and values held in the t10 and
 * t9 sections of a Rosto form. readFrom pulls each field from a VariableSizeReader at a fixed
 * width and in a fixed order, and hands the text to a setter that checks it and stores it in the
 * form. writeTo goes the other way: it reads the form through the getters and writes each field at
 * the same width and in the same order. Both directions share the length constants and the
 * reader's or writer's position, so moving, adding or resizing a field means changing readFrom,
 * writeTo and the constants together.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IRCFileRegisto13
{
  // The widths add up to a 171-character record: 2 + 14 + 14 + 12*5 + 15 + 66 = 171. Each width is
  // consumed in turn from the stream, so a wrong value shifts every field after it.
  public static final int TIPOREGISTO_LENGTH = 2;
  
  /**  Total apurado - Total a pagar */
  public static final int TOTALAPAGAR_LENGTH = 14;
  
  /**  Total apurado - Total a recuperar */
  public static final int TOTALARECUPERAR_LENGTH = 14;
  
  /**  Lucro tributável - Regime simplificado */
  public static final int LUCROTRIBUTAVEL_SIMPL_LENGTH = 12;
  
  /**  Prejuízos fiscais dedutíveis- Regime simplificado */
  public static final int PREJFISCAISDEDUT_REGSIMP_LENGTH = 12;
  
  /**  Deduções, prejuízos fiscais ou créditos fiscais -  Regime simplificado */
  public static final int DEDUCOES_PREJFISCDED_SIMPL_LENGTH = 12;
  
  /**  Benefícios fiscais -  Regime simplificado */
  public static final int BENEFICIOSFISCAIS_SIMPL_LENGTH = 12;
  
  /**  Matéria colectável -  Regime simplificado */
  public static final int MATERIACOLECTAVEL_SIMPL_LENGTH = 12;
  
  /**  Total Q/QI/QR - campos 397A+ 397B=397 */
  public static final int TOTAL397A397B_LENGTH = 15;
  
  /**  Espaços */
  public static final int FILLER_LENGTH = 66;
  
  
  // Must equal the only value setTipoRegisto accepts, so a written record reads back without
  // error.
  protected String getTipoRegisto()
  {
    return "13";
  }
  
  // Each getter falls back to 0 when its has-flag is false. writeTo tests the flag itself before
  // calling, so that 0 never reaches the writer from there.
  protected long getTotalAPagar(Rosto form)
  {
    if (form.t10.hasF367)
    {
      return form.t10.getF367();
    }
    return 0;
  }
  
  protected long getTotalARecuperar(Rosto form)
  {
    if (form.t10.hasF368)
    {
      return form.t10.getF368();
    }
    return 0;
  }
  
  protected long getLucroTributavel_Simpl(Rosto form)
  {
    if (form.t9.hasF400)
    {
      return form.t9.getF400();
    }
    return 0;
  }
  
  protected long getPrejFiscaisDedut_RegSimp(Rosto form)
  {
    if (form.t9.hasF401)
    {
      return form.t9.getF401();
    }
    return 0;
  }
  
  protected long getDeducoes_PrejFiscDed_Simpl(Rosto form)
  {
    if (form.t9.hasF407)
    {
      return form.t9.getF407();
    }
    return 0;
  }
  
  protected long getBeneficiosFiscais_Simpl(Rosto form)
  {
    if (form.t9.hasF408)
    {
      return form.t9.getF408();
    }
    return 0;
  }
  
  protected long getMateriaColectavel_Simpl(Rosto form)
  {
    if (form.t9.hasF409)
    {
      return form.t9.getF409();
    }
    return 0;
  }
  
  protected long getTotal397A397B(Rosto form)
  {
    if (form.t9.hasF397)
    {
      return form.t9.getF397();
    }
    return 0;
  }
  
  // The width is the literal 66 and not FILLER_LENGTH, so the two must be kept equal by hand.
  protected String getFiller()
  {
    return StringUtil.padSpaces(null, 66);
  }
  
  // Only checks the code and stores nothing. A null or empty input is tolerated, "13" passes, and
  // anything else, e.g. "14", throws InvalidMessageException.
  protected void setTipoRegisto(String input)
  {
    String value = input;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (value != null && value.equals("13"))
    {
      return;
    }
    throw new InvalidMessageException("tipoRegisto tem valor fixo = 13 diferente do que se tentou atribuir: "+value);
  }
  
  protected void setTotalAPagar(String input, Rosto form)
  {
    String value = input;
    // Null means the field was empty or zero in the record; the form's field is left as it was,
    // not cleared.
    if (value == null)
    {
      return;
    }
    // Non-numeric text is rejected in two ways. Text that StringUtil.isSignedNumeric accepts gets
    // the sign-specific message, since these fields carry no sign; all other text gets the generic
    // invalid-number message.
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","totalAPagar");
      }
      throw new InvalidMessageException("totalAPagar contém um número inválido:"+value);
    }
    // A 14-digit field is at most 99,999,999,999,999, well inside the long range, so parseLong
    // cannot overflow on a full-width value.
    long value2 = Long.parseLong(value);
    form.t10.setF367(value2,false);
  }
  
  protected void setTotalARecuperar(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","totalARecuperar");
      }
      throw new InvalidMessageException("totalARecuperar contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t10.setF368(value2,false);
  }
  
  // Unlike the other setters, this one can receive an all-zero buffer, because readFrom only maps
  // twelve spaces to null here; "000000000000" parses to 0 and is stored.
  protected void setLucroTributavel_Simpl(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("lucroTributavel_Simpl - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","lucroTributavel_Simpl");
      }
      throw new InvalidMessageException("lucroTributavel_Simpl contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t9.setF400(value2,false);
  }
  
  protected void setPrejFiscaisDedut_RegSimp(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("prejFiscaisDedut_RegSimp - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","prejFiscaisDedut_RegSimp");
      }
      throw new InvalidMessageException("prejFiscaisDedut_RegSimp contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t9.setF401(value2,false);
  }
  
  protected void setDeducoes_PrejFiscDed_Simpl(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","deducoes_PrejFiscDed_Simpl");
      }
      throw new InvalidMessageException("deducoes_PrejFiscDed_Simpl contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t9.setF407(value2,false);
  }
  
  protected void setBeneficiosFiscais_Simpl(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","beneficiosFiscais_Simpl");
      }
      throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t9.setF408(value2,false);
  }
  
  protected void setMateriaColectavel_Simpl(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","materiaColectavel_Simpl");
      }
      throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t9.setF409(value2,false);
  }
  
  // The 15-digit width still fits in a long: 999,999,999,999,999 is below Long.MAX_VALUE.
  protected void setTotal397A397B(String input, Rosto form)
  {
    String value = input;
    if (value == null)
    {
      return;
    }
    if (!StringUtil.isNumeric(value))
    {
      if (StringUtil.isSignedNumeric(value)) {
        throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal","IRCFileRegisto13","total397A397B");
      }
      throw new InvalidMessageException("total397A397B contém um número inválido:"+value);
    }
    long value2 = Long.parseLong(value);
    form.t9.setF397(value2,false);
  }
  
  // Uses the three-argument form with null fileData; that overload never reads fileData, so both
  // behave the same.
  public void readFrom(VariableSizeReader reader, Rosto form)
  {
    this.readFrom(reader, form, null);
  }
  
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
  {
    String buffer;
    // Counts from 1 and is raised before each read, so the error message names the field that
    // failed, e.g. 4 for the simplified-regime taxable profit.
    int currentField=0;
    try
    {
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.TIPOREGISTO_LENGTH);
      // An empty type code is passed on as null, which setTipoRegisto accepts, so a blank code
      // does not fail the record.
      if (!StringUtil.isEmpty(buffer))
      {
        this.setTipoRegisto(buffer);
      }
      else
      {
        this.setTipoRegisto(null);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.TOTALAPAGAR_LENGTH);
      // Buffers that NumberUtil.isZero reports as zero are passed as null, so the setter stores
      // nothing. A total written as 0 therefore reads back as unset.
      if (!NumberUtil.isZero(buffer))
      {
        this.setTotalAPagar(buffer,form);
      }
      else
      {
        this.setTotalAPagar(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.TOTALARECUPERAR_LENGTH);
      if (!NumberUtil.isZero(buffer))
      {
        this.setTotalARecuperar(buffer,form);
      }
      else
      {
        this.setTotalARecuperar(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.LUCROTRIBUTAVEL_SIMPL_LENGTH);
      // This field alone is treated as absent only when it is exactly twelve spaces, matching what
      // writeTo writes for it. Any other text, including all zeros, goes to the setter.
      if (buffer != null && !buffer.equals("            "))
      {
        this.setLucroTributavel_Simpl(buffer,form);
      }
      else
      {
        this.setLucroTributavel_Simpl(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.PREJFISCAISDEDUT_REGSIMP_LENGTH);
      if (!NumberUtil.isZero(buffer))
      {
        this.setPrejFiscaisDedut_RegSimp(buffer,form);
      }
      else
      {
        this.setPrejFiscaisDedut_RegSimp(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.DEDUCOES_PREJFISCDED_SIMPL_LENGTH);
      if (!NumberUtil.isZero(buffer))
      {
        this.setDeducoes_PrejFiscDed_Simpl(buffer,form);
      }
      else
      {
        this.setDeducoes_PrejFiscDed_Simpl(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.BENEFICIOSFISCAIS_SIMPL_LENGTH);
      if (!NumberUtil.isZero(buffer))
      {
        this.setBeneficiosFiscais_Simpl(buffer,form);
      }
      else
      {
        this.setBeneficiosFiscais_Simpl(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.MATERIACOLECTAVEL_SIMPL_LENGTH);
      if (!NumberUtil.isZero(buffer))
      {
        this.setMateriaColectavel_Simpl(buffer,form);
      }
      else
      {
        this.setMateriaColectavel_Simpl(null,form);
      }
      currentField++;
      buffer = reader.readString(IRCFileRegisto13.TOTAL397A397B_LENGTH);
      if (!NumberUtil.isZero(buffer))
      {
        this.setTotal397A397B(buffer,form);
      }
      else
      {
        this.setTotal397A397B(null,form);
      }
      currentField++;
      // The filler is read only to move the reader past the end of the record; its content is
      // discarded and not checked.
      buffer = reader.readString(IRCFileRegisto13.FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // Falls back to toString when the exception has no message, so the wrapped error always has
      // some text.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // Every failure, including an InvalidMessageException thrown by a setter, is wrapped again
      // with the field index. The caller sees one exception type whose cause is the original.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto13' : " + msg,e);
    }
  }
  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    this.writeTo(writer, form, null);
  }
  
  // Writes the fields in the same order and at the same widths as readFrom reads them. fileData is
  // not used.
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {
    int currentField=0;
    try
    {
      currentField++;
      // Always writes "13", whatever the form holds.
      writer.writeString(this.getTipoRegisto(),IRCFileRegisto13.TIPOREGISTO_LENGTH);
      currentField++;
      if (form.t10.hasF367)
      {
        // The absolute value is written because the field has no sign: -250 is written as 250 and
        // reads back as 250.
        writer.writeNumeric(Math.abs(this.getTotalAPagar(form)),IRCFileRegisto13.TOTALAPAGAR_LENGTH);
      }
      else
      {
        // Absent numeric fields pass an empty string and leave the padding to writeNumeric.
        // readFrom then maps such a field back to unset only if the padded text satisfies
        // NumberUtil.isZero.
        writer.writeNumeric("",IRCFileRegisto13.TOTALAPAGAR_LENGTH);
      }
      currentField++;
      if (form.t10.hasF368)
      {
        writer.writeNumeric(Math.abs(this.getTotalARecuperar(form)),IRCFileRegisto13.TOTALARECUPERAR_LENGTH);
      }
      else
      {
        writer.writeNumeric("",IRCFileRegisto13.TOTALARECUPERAR_LENGTH);
      }
      currentField++;
      if (form.t9.hasF400)
      {
        writer.writeNumeric(Math.abs(this.getLucroTributavel_Simpl(form)),IRCFileRegisto13.LUCROTRIBUTAVEL_SIMPL_LENGTH);
      }
      else
      {
        // Twelve spaces are written through writeString, not writeNumeric, so readFrom's
        // exact-blank check at this field recognises the value as absent.
        writer.writeString("            ",IRCFileRegisto13.LUCROTRIBUTAVEL_SIMPL_LENGTH);
      }
      currentField++;
      if (form.t9.hasF401)
      {
        writer.writeNumeric(Math.abs(this.getPrejFiscaisDedut_RegSimp(form)),IRCFileRegisto13.PREJFISCAISDEDUT_REGSIMP_LENGTH);
      }
      else
      {
        writer.writeNumeric("",IRCFileRegisto13.PREJFISCAISDEDUT_REGSIMP_LENGTH);
      }
      currentField++;
      if (form.t9.hasF407)
      {
        writer.writeNumeric(Math.abs(this.getDeducoes_PrejFiscDed_Simpl(form)),IRCFileRegisto13.DEDUCOES_PREJFISCDED_SIMPL_LENGTH);
      }
      else
      {
        writer.writeNumeric("",IRCFileRegisto13.DEDUCOES_PREJFISCDED_SIMPL_LENGTH);
      }
      currentField++;
      if (form.t9.hasF408)
      {
        writer.writeNumeric(Math.abs(this.getBeneficiosFiscais_Simpl(form)),IRCFileRegisto13.BENEFICIOSFISCAIS_SIMPL_LENGTH);
      }
      else
      {
        writer.writeNumeric("",IRCFileRegisto13.BENEFICIOSFISCAIS_SIMPL_LENGTH);
      }
      currentField++;
      if (form.t9.hasF409)
      {
        writer.writeNumeric(Math.abs(this.getMateriaColectavel_Simpl(form)),IRCFileRegisto13.MATERIACOLECTAVEL_SIMPL_LENGTH);
      }
      else
      {
        writer.writeNumeric("",IRCFileRegisto13.MATERIACOLECTAVEL_SIMPL_LENGTH);
      }
      currentField++;
      if (form.t9.hasF397)
      {
        // Field 397 is taken from t9 like the simplified-regime fields, but it is written after
        // them, in the record's ninth slot, matching the read order.
        writer.writeNumeric(Math.abs(this.getTotal397A397B(form)),IRCFileRegisto13.TOTAL397A397B_LENGTH);
      }
      else
      {
        writer.writeNumeric("",IRCFileRegisto13.TOTAL397A397B_LENGTH);
      }
      currentField++;
      // The filler closes the record so that every written line is the full width, whatever values
      // were present.
      writer.writeString(this.getFiller(),IRCFileRegisto13.FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // The message carries the 1-based field index and the exception's toString, so a failure can
      // be traced to one column of the record.
      throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
    }
  }
}
