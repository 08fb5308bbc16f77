/*
 * Reads and writes one fixed-width record of type "003" carrying declaration cover data, moving
 * each field between a VariableSizeReader or VariableSizeWriter and either a Rosto object or a
 * side Map. readFrom consumes the fields in a fixed order by their declared widths, turns zero or
 * blank raw values into null, and passes each to a setter that validates it and stores it. writeTo
 * goes the other way through the getters and writes an empty value for anything absent. codCAE,
 * volNegocios, codProf and declsEspeciais have no place in Rosto and travel through the fileData
 * map under fixed keys, so that map must be shared between a read and a later write to keep them.
 * A failure in any field is rethrown as InvalidMessageException tagged with the field's 1-based
 * position.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *
 * <p>Description: Leitura/Escrita em ficheiro Registo 003</p>
 *
 *
 */
public class Modelo10FileRegisto003V10
{
  /**
   * Widths in characters, listed in record order; they add up to 172 (3+4+5+3+4+5+1+1+8+9+9+120).
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int CODRF_LENGTH = 4;
  public static final int CODCAE_LENGTH = 5;
  public static final int VOLNEGOCIOS_LENGTH = 3;
  public static final int CODPROF_LENGTH = 4;
  public static final int DECLSESPECIAIS_LENGTH = 5;
  public static final int TIPODECL_LENGTH = 1;
  public static final int DECLART119_LENGTH = 1;
  public static final int DATAFACTO_LENGTH = 8;
  public static final int NIFREPRESENTANTE_LENGTH = 9;
  public static final int NIFTOC_LENGTH = 9;
  /**
   * Trailing padding that readFrom consumes and ignores.
   */
  public static final int FILLER_LENGTH = 120;

  protected String getTipoRegisto()
  {
    return "003";
  }

  /**
   * Returns 0 when t1.f1 is null; otherwise it converts the stored code to a short through
   * Translator. writeTo calls it only when f1 is non-null, so that 0 is never written for an
   * absent code.
   */
  protected short getCodRF(Rosto form)
  {
    short result = 0;
    result = (form.t1.f1 == null) ? 0 :
      Translator.codigoRF2Short(form.t1.getF1());
    return result;
  }

  /**
   * Pads the map value under "codCAE" with spaces to CODCAE_LENGTH. The next three getters do the
   * same for their own keys and widths.
   */
  protected String getCodCAE(Map fileData)
  {
    String result = null;
    result = StringUtil.padChars((String)fileData.get("codCAE"),
                                 ' ', CODCAE_LENGTH, false);
    return result;
  }

  protected String getVolNegocios(Map fileData)
  {
    String result = null;
    result = StringUtil.padChars((String)fileData.get("volNegocios"),
                                 ' ', VOLNEGOCIOS_LENGTH, false);
    return result;
  }

  protected String getCodProf(Map fileData)
  {
    String result = null;
    result = StringUtil.padChars((String)fileData.get("codProf"),
                                 ' ', CODPROF_LENGTH, false);
    return result;
  }

  protected String getDeclsEspeciais(Map fileData)
  {
    String result = null;
    result = StringUtil.padChars((String)fileData.get("declsEspeciais"),
                                 ' ', DECLSESPECIAIS_LENGTH, false);
    return result;
  }

  /**
   * Returns 0 when the hasF1 flag is unset; writeTo checks the same flag before calling, so this 0
   * does not reach the file.
   */
  protected byte getTipoDecl(Rosto form)
  {
    byte result = 0;
    result = (form.t6.hasF1) ? form.t6.getF1() : 0;
    return result;
  }

  /**
   * The stored value goes through Translator.declArt119Data2File, so the written digit is the
   * file-side form, not necessarily the stored value.
   */
  protected byte getDeclArt119(Rosto form)
  {
    byte result = 0;
    result = (form.t6.hasF3) ? Translator.declArt119Data2File(form.t6.getF3()) : 0;
    return result;
  }

  protected DateTime getDataFacto(Rosto form)
  {
    DateTime result = null;
    result = (form.t6.f4 == null) ? null : form.t6.getF4();

    return result;
  }

  protected long getNifRepresentante(Rosto form)
  {
    long result = 0;
    result = (form.t7.hasF2) ? form.t7.getF2() : 0;

    return result;
  }

  protected long getNifTOC(Rosto form)
  {
    long result = 0;
    result = (form.t7.hasF1) ? form.t7.getF1() : 0;
    return result;
  }

  /**
   * Passes null to StringUtil.padSpaces with FILLER_LENGTH, so the filler content comes entirely
   * from that call.
   */
  protected String getFiller()
  {
    String result = null;
    result = StringUtil.padSpaces(result, FILLER_LENGTH);
    return result;
  }

  /**
   * A null or empty value is accepted silently; any other value except exactly "003" is rejected,
   * so " 03" or "004" throws.
   */
  protected void setTipoRegisto(String valueArg)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    // Valor Fixo - '003'
    if (value == null || !value.equals("003"))
    {
      throw new InvalidMessageException(new StringBuffer()
              .append("tipoRegisto tem valor fixo = 003 diferente ")
              .append("do que se tentou atribuir: ").append(value).toString());
    }
  }

  /**
   * Null means the field is absent and leaves the form untouched. A non-digit value is rejected,
   * and a signed one such as "-12" gets its own message.
   */
  protected void setCodRF(String valueArg, Rosto form)
  {
    if (valueArg == null)
    {
      return;
    }
    short value;
    // Valor numerico unsigned
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
      {
        throw new InvalidMessageException(
          "codRF - Valor indicado com sinal em campo sem sinal",
          "Modelo10FileRegisto003V10", "codRF");
      }
      else
      {
        throw new InvalidMessageException((new StringBuffer()).
            append("codRF cont\u00e9m um n\u00famero inv\u00e1lido:").
            append(valueArg).toString());
      }
    }
    // A value read at CODRF_LENGTH has at most 4 digits, and 9999 fits in a short (max 32767), so
    // this parse cannot overflow for record input.
    value = Short.parseShort(valueArg);
    // Converts the numeric code back to Rosto's string form, the reverse of getCodRF's
    // codigoRF2Short.
    form.t1.setF1(Translator.codigoRF2String(value), false);
  }

  /**
   * An empty value stores nothing, so the key stays absent and writeTo later writes a blank field;
   * stored values are trimmed. A null map is only reported when there is a value to store.
   */
  protected void setCodCAE(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("codCAE", value.trim());
  }

  protected void setVolNegocios(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("volNegocios", value.trim());
  }

  protected void setCodProf(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("codProf", value.trim());
  }

  protected void setDeclsEspeciais(String valueArg, Map fileData)
  {
    String value = valueArg;
    if (value == null || value.length() == 0)
    {
      return;
    }
    if (fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("declsEspeciais", value.trim());
  }

  protected void setTipoDecl(String valueArg, Rosto form)
  {
    if (valueArg == null)
    {
      return;
    }
    byte value;
    // Possibilidades de valores
    if ("1,2".indexOf(valueArg) == -1)
    {
      throw new InvalidMessageException(
              (new StringBuffer()).append("tipoDecl cont\u00e9m um valor diferente ")
              .append("dos poss\u00edveis (1,2):").append(valueArg).toString());
    }
    // Valor numerico unsigned
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
      {
        throw new InvalidMessageException(
          "tipoDecl - Valor indicado com sinal em campo sem sinal",
          "Modelo10FileRegisto003V10", "tipoDecl");
      }
      else
      {
        throw new InvalidMessageException((new StringBuffer()).
            append("tipoDecl cont\u00e9m um n\u00famero inv\u00e1lido:").
            append(valueArg).toString());
      }
    }
    // Only "1" or "2" can reach this line, so the byte parse cannot fail.
    value = Byte.parseByte(valueArg);
    form.t6.setF1(value, false);
  }

  protected void setDeclArt119(String valueArg, Rosto form)
  {
    if (valueArg == null)
    {
      return;
    }
    byte value;
    // Possibilidades de valores
    if ("0,3".indexOf(valueArg) == -1)
    {
      throw new InvalidMessageException((new StringBuffer())
        .append("declArt119 cont\u00e9m um valor diferente ")
        .append("dos poss\u00edveis (0,3):").append(valueArg).toString());
    }
    // Valor numerico unsigned
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
      {
        throw new InvalidMessageException(
          "declArt119 - Valor indicado com sinal em campo sem sinal",
          "Modelo10FileRegisto003V10", "declArt119");
      }
      else
      {
        throw new InvalidMessageException((new StringBuffer())
          .append("declArt119 cont\u00e9m um n\u00famero inv\u00e1lido:")
          .append(valueArg).toString());
      }
    }
    value = Byte.parseByte(valueArg);
    // Stores the value after Translator.declArt119File2Data, mirroring the declArt119Data2File
    // mapping used on write.
    form.t6.setF3(Translator.declArt119File2Data(value), false);
  }

  protected void setDataFacto(String valueArg, Rosto form)
  {
    if (valueArg == null)
    {
      return;
    }
    // Interprets the 8-character value with the pattern yyyyMMdd, the same pattern writeTo uses.
    DateTime value = new DateTime(valueArg, "yyyyMMdd");

    if (value == null)
    {
      return;
    }
    form.t6.setF4(value, false);
  }

  protected void setNifRepresentante(String valueArg, Rosto form)
  {
    if (valueArg == null)
    {
      return;
    }
    long value;
    // Valor numerico unsigned
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
      {
        throw new InvalidMessageException(
          "nifRepresentante - Valor indicado com sinal em campo sem sinal",
          "Modelo10FileRegisto003V10", "nifRepresentante");
      }
      else
      {
        throw new InvalidMessageException((new StringBuffer())
            .append("nifRepresentante cont\u00e9m um n\u00famero inv\u00e1lido:")
            .append(valueArg).toString());
      }
    }
    // A 9-digit value is at most 999999999, well within long range.
    value = Long.parseLong(valueArg);
    // The representative's number is kept in t7.f2, while setNifTOC uses t7.f1, even though the
    // representative comes first in the file.
    form.t7.setF2(value, false);
  }

  protected void setNifTOC(String valueArg, Rosto form)
  {
    if (valueArg == null)
    {
      return;
    }
    long value;
    // Valor numerico unsigned
    if (!StringUtil.isNumeric(valueArg))
    {
      if (StringUtil.isSignedNumeric(valueArg))
      {
        throw new InvalidMessageException(
          "nifTOC - Valor indicado com sinal em campo sem sinal",
          "Modelo10FileRegisto003V10", "nifTOC");
      }
      else
      {
        throw new InvalidMessageException((new StringBuffer())
            .append("nifTOC cont\u00e9m um n\u00famero inv\u00e1lido:")
            .append(valueArg).toString());
      }
    }
    value = Long.parseLong(valueArg);
    form.t7.setF1(value, false);
  }

  /**
   * Leitura da informacao no formato do pt.dgci para o objecto java
   *
   * @param reader VariableSizeReader - informacao
   * @param form Rosto - objecto destino
   *
   * @throws InvalidMessageException
   */
  public void readFrom(VariableSizeReader reader,
                        Rosto form)
  {
    // With an empty map of its own, codCAE, volNegocios, codProf and declsEspeciais are checked
    // but not kept.
    readFrom(reader, form, new HashMap());
  }

  /**
   * Leitura da informacao no formato do pt.dgci para o objecto java
   *
   * @param reader VariableSizeReader - informacao
   * @param form Rosto - objecto destino
   * @param fileData Map - dados adicionais do ficheiro
   *
   * @throws InvalidMessageException
   */
  public void readFrom(VariableSizeReader reader,
                        Rosto form,
                        Map fileData)
  {
    // Counts fields from 1 so the error message names the failing one; for example, a failure
    // while reading dataFacto reports field 9.
    int currentField = 0;
    try
    {
      String strData;

      // tipoRegisto
      currentField++;
      // Each readString consumes the next slice of the record, so the reads must stay in this
      // exact order; moving one would shift every later field.
      strData = reader.readString(TIPOREGISTO_LENGTH);
      if (!StringUtil.isEmpty(strData))
      {
        setTipoRegisto(strData);
      }
      else
      {
        setTipoRegisto((String)null);
      }

      // codRF
      currentField++;
      strData = reader.readString(CODRF_LENGTH);
      // Numeric fields are tested with NumberUtil.isZero instead of isEmpty, so a zero value
      // counts as absent and the setter leaves the form as it was.
      if (!NumberUtil.isZero(strData))
      {
        setCodRF(strData, form);
      }
      else
      {
        setCodRF((String)null, form);
      }

      // codCAE
      currentField++;
      strData = reader.readString(CODCAE_LENGTH);
      // An empty raw value becomes null, and the setter then stores nothing in fileData for this
      // key.
      if (!StringUtil.isEmpty(strData))
      {
        setCodCAE(strData, fileData);
      }
      else
      {
        setCodCAE((String)null, fileData);
      }

      // volNegocios
      currentField++;
      strData = reader.readString(VOLNEGOCIOS_LENGTH);
      if (!StringUtil.isEmpty(strData))
      {
        setVolNegocios(strData, fileData);
      }
      else
      {
        setVolNegocios((String)null, fileData);
      }

      // codProf
      currentField++;
      strData = reader.readString(CODPROF_LENGTH);
      if (!StringUtil.isEmpty(strData))
      {
        setCodProf(strData, fileData);
      }
      else
      {
        setCodProf((String)null, fileData);
      }

      // declsEspeciais
      currentField++;
      strData = reader.readString(DECLSESPECIAIS_LENGTH);
      if (!StringUtil.isEmpty(strData))
      {
        setDeclsEspeciais(strData, fileData);
      }
      else
      {
        setDeclsEspeciais((String)null, fileData);
      }

      // tipoDecl
      currentField++;
      strData = reader.readString(TIPODECL_LENGTH);
      // A zero here goes to the null path, so the "1,2" check in setTipoDecl only sees non-zero
      // input.
      if (!NumberUtil.isZero(strData))
      {
        setTipoDecl(strData, form);
      }
      else
      {
        setTipoDecl((String)null, form);
      }

      // declArt119
      currentField++;
      strData = reader.readString(DECLART119_LENGTH);
      if (!NumberUtil.isZero(strData))
      {
        setDeclArt119(strData, form);
      }
      else
      {
        setDeclArt119((String)null, form);
      }

      // dataFacto
      currentField++;
      strData = reader.readString(DATAFACTO_LENGTH);
      // A value equal to VariableSizeWriter's empty date for this pattern counts as absent and is
      // not parsed.
      if (strData == null || strData.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
      {
        setDataFacto((String)null, form);
      }
      else
      {
        setDataFacto(strData, form);
      }

      // nifRepresentante
      currentField++;
      strData = reader.readString(NIFREPRESENTANTE_LENGTH);
      if (!NumberUtil.isZero(strData))
      {
        setNifRepresentante(strData, form);
      }
      else
      {
        setNifRepresentante((String)null, form);
      }

      // nifTOC
      currentField++;
      strData = reader.readString(NIFTOC_LENGTH);
      if (!NumberUtil.isZero(strData))
      {
        setNifTOC(strData, form);
      }
      else
      {
        setNifTOC((String)null, form);
      }

      // Filler
      currentField++;
      // Read only to move past the filler width; the content is discarded.
      strData = reader.readString(FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // Falls back to toString for exceptions that carry no message, so the wrapped text is never
      // "null". Setter exceptions are wrapped again here, which adds the field number.
      String errorMsg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
      throw new InvalidMessageException((new StringBuffer())
            .append("Error parsing field '").append(currentField)
            .append("' in record 'Modelo10FileRegisto003V10' : ")
            .append(errorMsg).toString(), e);
    }
  }

  /**
   * Transferir para o formato fixo, com o formato 'yyyyMMdd'
   * @param writer VariableSizeWriter - destino do ficheiro
   * @param form Rosto - objecto origem
   * @throws InvalidMessageException
   */
  public void writeTo(VariableSizeWriter writer,
                      Rosto form)
  {
    // With an empty map, the text fields from field 3 on are written blank.
    writeTo(writer,form,new HashMap());
  }

/**
   * Transferir para o formato fixo, com o formato 'yyyyMMdd'
   * @param writer VariableSizeWriter - destino do ficheiro
   * @param form Rosto - objecto origem
   * @param fileData Map - dados adicionais do ficheiro
   * @throws InvalidMessageException
   */
  public void writeTo(VariableSizeWriter writer,
                      Rosto form,
                      Map fileData)
  {
    // Same 1-based field counter as readFrom, reported in brackets on failure.
    int currentField = 0;
    try
    {
      // tipoRegisto
      currentField++;
      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      // codRF
      currentField++;
      // Presence is decided from the form itself (f1 null or the has flags), not from the getters,
      // because the getters return 0 for absent values, which would otherwise be written as a real
      // zero.
      if (form.t1.f1 != null)
      {
        // Math.abs writes only the magnitude; a getter result of -5 would be written as 5.
        writer.writeNumeric(Math.abs(getCodRF(form)),CODRF_LENGTH);
      }
      else
      {
        writer.writeNumeric("",CODRF_LENGTH);
      }

      // codCAE
      currentField++;
      // A missing key, or one never set because its read value was blank, produces an empty field;
      // present values are padded by the getter before writing.
      if (fileData.get("codCAE") == null)
      {
        writer.writeString("",CODCAE_LENGTH);
      }
      else
      {
        writer.writeString(getCodCAE(fileData),CODCAE_LENGTH);
      }

      // volNegocios
      currentField++;
      if (fileData.get("volNegocios") == null)
      {
        writer.writeString("",VOLNEGOCIOS_LENGTH);
      }
      else
      {
        writer.writeString(getVolNegocios(fileData),VOLNEGOCIOS_LENGTH);
      }

      // codProf
      currentField++;
      if (fileData.get("codProf") == null)
      {
        writer.writeString("",CODPROF_LENGTH);
      }
      else
      {
        writer.writeString(getCodProf(fileData),CODPROF_LENGTH);
      }

      // declsEspeciais
      currentField++;
      if (fileData.get("declsEspeciais") == null)
      {
        writer.writeString("",DECLSESPECIAIS_LENGTH);
      }
      else
      {
        writer.writeString(getDeclsEspeciais(fileData),DECLSESPECIAIS_LENGTH);
      }

      // tipoDecl
      currentField++;
      // Guarded by hasF1, the same flag setTipoDecl sets through setF1 on read.
      if (form.t6.hasF1)
      {
        writer.writeNumeric(Math.abs(getTipoDecl(form)),TIPODECL_LENGTH);
      }
      else
      {
        writer.writeNumeric("",TIPODECL_LENGTH);
      }

      // declArt119
      currentField++;
      if (form.t6.hasF3)
      {
        // The value written is the Translator-mapped one from getDeclArt119, not the raw stored
        // value.
        writer.writeNumeric(Math.abs(getDeclArt119(form)),DECLART119_LENGTH);
      }
      else
      {
        writer.writeNumeric("",DECLART119_LENGTH);
      }

      // dataFacto
      currentField++;
      // getDataFacto returns null only when f4 is null, which this branch excludes; the absent
      // case writes a null date with the same pattern.
      if (form.t6.f4 != null)
      {
        writer.writeDate(getDataFacto(form),"yyyyMMdd");
      }
      else
      {
        writer.writeDate(null,"yyyyMMdd");
      }

      // nifRepresentante
      currentField++;
      // The representative's number comes from t7.f2 and is guarded by hasF2, matching where
      // setNifRepresentante stores it.
      if (form.t7.hasF2)
      {
        writer.writeNumeric(Math.abs(getNifRepresentante(form)),NIFREPRESENTANTE_LENGTH);
      }
      else
      {
        writer.writeNumeric("",NIFREPRESENTANTE_LENGTH);
      }

      // nifTOC
      currentField++;
      // The TOC number comes from t7.f1, guarded by hasF1.
      if (form.t7.hasF1)
      {
        writer.writeNumeric(Math.abs(getNifTOC(form)),NIFTOC_LENGTH);
      }
      else
      {
        writer.writeNumeric("",NIFTOC_LENGTH);
      }

      // Filler
      currentField++;
      // Written last so the record ends with the FILLER_LENGTH padding that readFrom skips.
      writer.writeString(getFiller(),FILLER_LENGTH);
    }
    catch (Exception e)
    {
      // Unlike readFrom, this always uses e.toString(), so the exception class name appears in the
      // message.
      throw new InvalidMessageException((new StringBuffer())
          .append("Error constructing string [").append(currentField)
          .append("]: ").append(e.toString()).toString(), e);
    }
  }
}
