/*
 * Reads and writes one fixed-width record of type I10, which holds one line of table 9 of an
 * AnexoI form, chosen by the index given at construction. readFrom reads the fields in a fixed
 * order and hands each to a setter. Each setter checks the text and stores it either on the form
 * line at form.t9.l1[index] or, for tipoAnexoI and numLinha, in the caller's fileData map. writeTo
 * walks the same order and uses the getters and has-flags to emit each field, blank when unset.
 * Failures in either direction come back as InvalidMessageException naming the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.data.anexoI.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI10V05
{

  /**
   * Field widths in record order; they add up to 172 characters (3+1+3+9+2, seven 12-wide amounts,
   * and 70 of filler), and both readFrom and writeTo must consume them in exactly this sequence.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int TIPOANEXOI_LENGTH = 1;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int NATUREZA_LENGTH = 2;
  public static final int VENDAS_LENGTH = 12;
  public static final int SERVICOS_LENGTH = 12;
  public static final int PROVEITOS_LENGTH = 12;
  public static final int COMPRAS_LENGTH = 12;
  public static final int AQUISICAO_LENGTH = 12;
  public static final int ACORDOS_LENGTH = 12;
  public static final int CUSTOS_LENGTH = 12;
  /**
   * The filler is skipped on read and written as spaces, so it carries no data.
   */
  public static final int FILLER_LENGTH = 70;
  /**
   * Position in form.t9.l1 of the table line this instance reads and writes; one instance serves
   * one line.
   */
  private int index;

  public DAFileRegistoI10V05(int index)
  {
    this.index = index;
  }

  protected String getTipoRegisto()
  {
    return "I10";
  }

  protected String getTipoAnexoI(Map fileData)
  {
    // Only called by writeTo after it has checked that the "tipoAnexoI" key is present, so the
    // cast gets a stored string.
    return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', 1, false);
  }

  protected short getNumLinha(Map fileData)
  {
    // An absent key gives 0, while a stored value is parsed only now, because setNumLinha keeps
    // the raw text; "012" yields 12, and non-numeric text makes parseShort throw, which writeTo
    // wraps.
    if (fileData.get("numLinha") == null) return 0;
    return Short.parseShort((String)fileData.get("numLinha"));
  }

  /**
   * Like every form getter here, this fails with an index error if no line exists at index, and
   * returns 0 when the has-flag shows the field was never set.
   */
  protected long getNif(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF8)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF8();
    else
      return 0;
  }

  protected String getNatureza(AnexoI form)
  {
    // Returns null rather than a default when natureza was never set.
    if (((Table_9.Line_1)form.t9.l1.get(index)).f9 != null)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF9();
    else
      return null;
  }

  protected long getVendas(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF1)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF1();
    else
      return 0;
  }

  protected long getServicos(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF2)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF2();
    else
      return 0;
  }

  protected long getProveitos(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF3)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF3();
    else
      return 0;
  }

  protected long getCompras(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF4)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF4();
    else
      return 0;
  }

  protected long getAquisicao(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF5)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF5();
    else
      return 0;
  }

  protected long getAcordos(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF6)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF6();
    else
      return 0;
  }

  protected long getCustos(AnexoI form)
  {
    if (((Table_9.Line_1)form.t9.l1.get(index)).hasF7)
      return ((Table_9.Line_1)form.t9.l1.get(index)).getF7();
    else
      return 0;
  }

  protected String getFiller()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH);
  }

  /**
   * Null or empty input is accepted without a check; any other text must be exactly "I10". Nothing
   * is stored, since getTipoRegisto always supplies the fixed value.
   */
  protected void setTipoRegisto(String input)
  {
    String value = input;
    if ((value != null)
        && (value.length() != 0))
    {
      if ((value == null)
          || (!value.equals("I10")))
        throw new InvalidMessageException(new StringBuffer("tipoRegisto tem valor fixo = I10 diferente do que se tentou atribuir: ").append(value).toString());
    }
  }

  protected void setTipoAnexoI(String input, Map fileData)
  {
    String value = input;
    if ((value != null)
        && (value.length() != 0))
    {
      // The list check is a substring search, so the comma test keeps an input like "B,C" from
      // matching part of the list; "C" is found and passes, "X" gives -1 and throws.
      if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
        throw new InvalidMessageException(new StringBuffer("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):").append(value).toString());
      
      // A non-empty type needs a map to go into.
      if (fileData == null) throw new RuntimeException("fileData is null!!");

      // Stored trimmed in the shared map, where writeTo later finds it; the form itself is not
      // touched.
      fileData.put("tipoAnexoI", value.trim());
    }
  }

  protected void setNumLinha(String input, Map fileData)
  {
    // Null leaves the map without a "numLinha" key, which makes writeTo emit a blank field.
    if (input == null) return;
      
    if (fileData == null) throw new RuntimeException("fileData is null!!");

    // Stored unchecked as text; the only numeric check is the later parse in getNumLinha.
    fileData.put("numLinha", input);

  }

  protected void setNif(String input, AnexoI form)
  {
    // List.add at index only works when size equals index, so the lines must be filled in
    // ascending index order, one new line per record. The line is created even for null input, so
    // a later getter finds it.
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      // Non-digit input is rejected, and input that passes isSignedNumeric gets the separate
      // message that also names the record and field.
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "nif");
        else
          throw new InvalidMessageException(new StringBuffer("nif contém um número inválido:").append(input).toString());
      }
      // Nine digits always fit in a long, so after the digit check only an empty string could make
      // this parse fail.
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF8(value);
    }
  }

  protected void setNatureza(String input, AnexoI form)
  {
    String value = input;
    if ((value != null)
        && (value.length() != 0))
    {
      // Also a substring match: two-character codes carry their trailing space, so "H " and "G1"
      // pass, while the comma test stops inputs such as "A ,B" from matching across entries.
      if (value.indexOf(',') != -1 || "00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2".indexOf(value) == -1)
        throw new InvalidMessageException(new StringBuffer("natureza contém um valor diferente dos possíveis (00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2):").append(value).toString());
      // Unlike the other form setters, the line is created only for non-empty input; when natureza
      // is blank, the earlier setNif call has already created it.
      if (form.t9.l1.size() < index+1)
        form.t9.l1.add(index, new Table_9.Line_1());
      if (input != null)
        ((Table_9.Line_1)form.t9.l1.get(index)).setF9(value.trim());
    }
  }

  /**
   * Same flow as setNif: make sure the line exists, then validate and store only when input is
   * present.
   */
  protected void setVendas(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("vendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "vendas");
        else
          throw new InvalidMessageException(new StringBuffer("vendas contém um número inválido:").append(input).toString());
      }
      // Twelve digits fit easily in a long, so the value is stored exactly.
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF1(value);
    }
  }

  protected void setServicos(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("servicos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "servicos");
        else
          throw new InvalidMessageException(new StringBuffer("servicos contém um número inválido:").append(input).toString());
      }
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF2(value);
    }
  }

  protected void setProveitos(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("proveitos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "proveitos");
        else
          throw new InvalidMessageException(new StringBuffer("proveitos contém um número inválido:").append(input).toString());
      }
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF3(value);
    }
  }

  protected void setCompras(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("compras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "compras");
        else
          throw new InvalidMessageException(new StringBuffer("compras contém um número inválido:").append(input).toString());
      }
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF4(value);
    }
  }

  protected void setAquisicao(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("aquisicao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "aquisicao");
        else
          throw new InvalidMessageException(new StringBuffer("aquisicao contém um número inválido:").append(input).toString());
      }
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF5(value);
    }
  }

  protected void setAcordos(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("acordos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "acordos");
        else
          throw new InvalidMessageException(new StringBuffer("acordos contém um número inválido:").append(input).toString());
      }
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF6(value);
    }
  }

  protected void setCustos(String input, AnexoI form)
  {
    if (form.t9.l1.size() < index+1)
      form.t9.l1.add(index, new Table_9.Line_1());

    if (input != null)
    {
      if (!StringUtil.isNumeric(input))
      {
        if (StringUtil.isSignedNumeric(input))
          throw new InvalidMessageException("custos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V05", "custos");
        else
          throw new InvalidMessageException(new StringBuffer("custos contém um número inválido:").append(input).toString());
      }
      long value = Long.parseLong(input);
      ((Table_9.Line_1)form.t9.l1.get(index)).setF7(value);
    }
  }

  public void readFrom(VariableSizeReader reader, AnexoI form)
  {
    // Passes a fileData of its own, so tipoAnexoI is checked but not returned.
    readFrom(reader, form, new HashMap());
  }

  public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
  {
    // Counts fields from 1 (TipoRegisto) to 13 (Filler), so an error names the failing field by
    // position; a bad Vendas field reports field '6'.
    int currentField = 0;
    try
    {
      String buffer;


      currentField++; // TipoRegisto

      buffer = reader.readString(TIPOREGISTO_LENGTH);

      // Empty text is passed on as null so the setter skips validation and leaves the field unset.
      if (!StringUtil.isEmpty(buffer))
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      currentField++; // TipoAnexoI

      buffer = reader.readString(TIPOANEXOI_LENGTH);

      if (!StringUtil.isEmpty(buffer))
        setTipoAnexoI(buffer, fileData);
      else
        setTipoAnexoI(null, fileData);

      currentField++; // NumLinha

      buffer = reader.readString(NUMLINHA_LENGTH);

      if (!StringUtil.isEmpty(buffer))
        setNumLinha(buffer, fileData);
      else
        setNumLinha(null, fileData);

      currentField++; // NIF

      buffer = reader.readString(NIF_LENGTH);

      // Buffers that NumberUtil.isZero accepts are passed as null, so a zero NIF leaves hasF8
      // false and writeTo will emit it blank rather than as zero.
      if (!NumberUtil.isZero(buffer))
        setNif(buffer, form);
      else
        setNif(null, form);

      currentField++; // Natureza

      buffer = reader.readString(NATUREZA_LENGTH);

      // An empty natureza goes through as null and stays unset on the form line.
      if (!StringUtil.isEmpty(buffer))
        setNatureza(buffer, form);
      else
        setNatureza(null, form);

      currentField++; // Vendas

      buffer = reader.readString(VENDAS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setVendas(buffer, form);
      else
        setVendas(null, form);

      currentField++; // Servicos

      buffer = reader.readString(SERVICOS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setServicos(buffer, form);
      else
        setServicos(null, form);

      currentField++; // Proveitos

      buffer = reader.readString(PROVEITOS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setProveitos(buffer, form);
      else
        setProveitos(null, form);

      currentField++; // Compras

      buffer = reader.readString(COMPRAS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setCompras(buffer, form);
      else
        setCompras(null, form);

      currentField++; // Aquisicao

      buffer = reader.readString(AQUISICAO_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setAquisicao(buffer, form);
      else
        setAquisicao(null, form);

      currentField++; // Acordos

      buffer = reader.readString(ACORDOS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setAcordos(buffer, form);
      else
        setAcordos(null, form);

      currentField++; // Custos

      buffer = reader.readString(CUSTOS_LENGTH);

      if (!NumberUtil.isZero(buffer))
        setCustos(buffer, form);
      else
        setCustos(null, form);

      currentField++; // Filler

      // Read only to move the reader past the 70 filler characters; the text is discarded.
      buffer = reader.readString(FILLER_LENGTH);


    }
    catch (Exception e)
    {
      // Some exceptions carry no message, so toString is the fallback to keep the error readable.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoI10V05' : ").append(msg).toString());
    }

  }

  public void writeTo(VariableSizeWriter writer, AnexoI form)
  {
    // Passes an empty fileData, so the header fields taken from it are written blank.
    writeTo(writer, form, new HashMap());
  }

  public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
  {
    // Same numbering as in readFrom, so a write error reports the same field position.
    int currentField = 0;
    try
    {

      currentField++; // TipoRegisto

      writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

      currentField++; // TipoAnexoI

      // A missing key writes an empty string, which the writer fills out to the one-character
      // width.
      if (fileData.get("tipoAnexoI") == null)
        writer.writeString("", TIPOANEXOI_LENGTH);
      else
        writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);

      currentField++; // NumLinha

      // Blank when setNumLinha never stored a value; otherwise the parsed number, taken as a
      // magnitude.
      if (fileData.get("numLinha") == null)
        writer.writeNumeric("", NUMLINHA_LENGTH);
      else
        writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);

      currentField++; // NIF

      // The get throws if no line exists at index; the catch below turns that into an
      // InvalidMessageException for field 4.
      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF8)
        writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
      else
        writer.writeNumeric("", NIF_LENGTH);

      currentField++; // Natureza

      // Natureza is a text field, so it is written with writeString and is blank when f9 is null.
      if (((Table_9.Line_1)form.t9.l1.get(index)).f9 != null)
        writer.writeString(getNatureza(form), NATUREZA_LENGTH);
      else
        writer.writeString("", NATUREZA_LENGTH);

      currentField++; // Vendas

      // Math.abs writes the magnitude, since these numeric fields carry no sign and readFrom
      // rejects signed input.
      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF1)
        writer.writeNumeric(Math.abs(getVendas(form)), VENDAS_LENGTH);
      else
        writer.writeNumeric("", VENDAS_LENGTH);

      currentField++; // Servicos

      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF2)
        writer.writeNumeric(Math.abs(getServicos(form)), SERVICOS_LENGTH);
      else
        writer.writeNumeric("", SERVICOS_LENGTH);

      currentField++; // Proveitos

      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF3)
        writer.writeNumeric(Math.abs(getProveitos(form)), PROVEITOS_LENGTH);
      else
        writer.writeNumeric("", PROVEITOS_LENGTH);

      currentField++; // Compras

      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF4)
        writer.writeNumeric(Math.abs(getCompras(form)), COMPRAS_LENGTH);
      else
        writer.writeNumeric("", COMPRAS_LENGTH);

      currentField++; // Aquisicao

      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF5)
        writer.writeNumeric(Math.abs(getAquisicao(form)), AQUISICAO_LENGTH);
      else
        writer.writeNumeric("", AQUISICAO_LENGTH);

      currentField++; // Acordos

      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF6)
        writer.writeNumeric(Math.abs(getAcordos(form)), ACORDOS_LENGTH);
      else
        writer.writeNumeric("", ACORDOS_LENGTH);

      currentField++; // Custos

      if (((Table_9.Line_1)form.t9.l1.get(index)).hasF7)
        writer.writeNumeric(Math.abs(getCustos(form)), CUSTOS_LENGTH);
      else
        writer.writeNumeric("", CUSTOS_LENGTH);

      currentField++; // Filler

      // Always 70 spaces, matching what readFrom skips.
      writer.writeString(getFiller(), FILLER_LENGTH);

    }
    catch (Exception e)
    {
      // Uses e.toString, so the message includes the exception class as well as its text.
      throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
    }
  }
}
