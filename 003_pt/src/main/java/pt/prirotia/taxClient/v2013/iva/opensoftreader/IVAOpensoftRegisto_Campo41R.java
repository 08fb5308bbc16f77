/*
 * Reads and writes one fixed-width record: an annex year and period, eight amounts, a total, and
 * six counted groups of nested records. readFrom takes the fields by width in a fixed order. It
 * maps an all-space field to null and hands each value to a set* method, which checks unsigned
 * numeric text and stores it in form.t1A, form.t2 or form.t3. writeTo walks the same order, using
 * the has-flags and get* methods and writing spaces for absent values. The six counts are kept as
 * text in the caller's fileData map, not in the form, and each is stored before the loop that
 * reads that many nested records with the same map. Any failure is rethrown as
 * InvalidMessageException carrying the field's position.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Has no instance fields, so one instance can read or write any number of records; the only state
 * that spans fields is the fileData map the caller supplies.
 */
public class IVAOpensoftRegisto_Campo41R {

  /**
   * Widths in characters, listed in the order readFrom consumes and writeTo produces them;
   * changing one width shifts every later field, so both methods must keep using the same
   * constants.
   */
  public static final int ANOANEXO_LENGTH = 4;
  public static final int PERIODOANEXO_LENGTH = 3;
  public static final int ABRBASE_LENGTH = 12;
  public static final int ABRIVA_LENGTH = 12;
  public static final int OUTROSBASE_LENGTH = 12;
  public static final int OUTROSIVA_LENGTH = 12;
  public static final int ART6DL19890BASE_LENGTH = 12;
  public static final int ART6DL19890IVA_LENGTH = 12;
  public static final int DL192017BASE_LENGTH = 12;
  public static final int DL192017IVA_LENGTH = 12;
  public static final int TOTAL_LENGTH = 12;
  /**
   * Each nested-group count is nine characters wide, so up to 999,999,999 records per group can be
   * stated.
   */
  public static final int NUMREGISTOSL1_LENGTH = 9;

  /**
   * Zero-width positions: writeTo emits nothing for them, and readFrom discards whatever it reads
   * there, so in effect each count is followed by its nested records.
   */
  public static final int QUADROQ01AL1_LENGTH = 0;
   public static final int NUMREGISTOSL2_LENGTH = 9;

  public static final int QUADROQ01BL2_LENGTH = 0;
   public static final int NUMREGISTOSL3_LENGTH = 9;

  public static final int QUADROQ01CL3_LENGTH = 0;
   public static final int NUMREGISTOSL4_LENGTH = 9;

  public static final int QUADROQ01DL4_LENGTH = 0;
   public static final int NUMREGISTOSL5_LENGTH = 9;

  public static final int QUADROQ01EL5_LENGTH = 0;
   public static final int NUMREGISTOSL6_LENGTH = 9;

  public static final int QUADROQ01FL6_LENGTH = 0;
  
  /**
   * Returns 0 when no year is set, but writeTo tests hasF7 itself and writes spaces in that case,
   * so the 0 default is never written by this class.
   */
  protected short getAnoAnexo(AnexoCampo41R form)
  {
    if(form.t1A.hasF7)
    {
      return form.t1A.getF7();
    }
    else
    {
      return 0;
    }
  }

  /**
   * Returns null for no period, matching the null test writeTo makes on form.t1A.f8 before calling
   * it.
   */
  protected String getPeriodoAnexo(AnexoCampo41R form)
  {
    if(form.t1A.f8 != null)
    {
      return form.t1A.getF8();
    }
    else
    {
      return null;
    }
  }

  /**
   * The amount getters all follow one rule: the form.t2 value when its has-flag is set, otherwise
   * 0; the *Base getters read the F3 columns and the *IVA getters the F4 columns, rows A to D in
   * order.
   */
  protected long getAbrBase(AnexoCampo41R form)
  {
    if(form.t2.hasF3A)
    {
      return form.t2.getF3A();
    }
    else
    {
      return 0;
    }
  }

  protected long getAbrIVA(AnexoCampo41R form)
  {
    if(form.t2.hasF4A)
    {
      return form.t2.getF4A();
    }
    else
    {
      return 0;
    }
  }

  protected long getOutrosBase(AnexoCampo41R form)
  {
    if(form.t2.hasF3B)
    {
      return form.t2.getF3B();
    }
    else
    {
      return 0;
    }
  }

  protected long getOutrosIVA(AnexoCampo41R form)
  {
    if(form.t2.hasF4B)
    {
      return form.t2.getF4B();
    }
    else
    {
      return 0;
    }
  }

  protected long getArt6dl19890Base(AnexoCampo41R form)
  {
    if(form.t2.hasF3C)
    {
      return form.t2.getF3C();
    }
    else
    {
      return 0;
    }
  }

  protected long getArt6dl19890IVA(AnexoCampo41R form)
  {
    if(form.t2.hasF4C)
    {
      return form.t2.getF4C();
    }
    else
    {
      return 0;
    }
  }

  protected long getDl192017Base(AnexoCampo41R form)
  {
    if(form.t2.hasF3D)
    {
      return form.t2.getF3D();
    }
    else
    {
      return 0;
    }
  }

  protected long getDl192017IVA(AnexoCampo41R form)
  {
    if(form.t2.hasF4D)
    {
      return form.t2.getF4D();
    }
    else
    {
      return 0;
    }
  }

  /**
   * Reads form.t3 rather than form.t2; 0 when no total is set.
   */
  protected long getTotal(AnexoCampo41R form)
  {
    if(form.t3.hasF4)
    {
      return form.t3.getF4();
    }
    else
    {
      return 0;
    }
  }

  /**
   * Counts are kept as the raw text stored by setNumRegistosL1, so each call parses again; a
   * missing key gives 0, and text Long.parseLong rejects throws NumberFormatException, which
   * readFrom and writeTo wrap in InvalidMessageException. L2 to L6 work the same way.
   */
  protected long getNumRegistosL1(Map fileData)
  {
    if (fileData.get("numRegistosL1") == null)
    {
      return 0;
    }
    return Long.parseLong((String)fileData.get("numRegistosL1"));
  }
  protected long getNumRegistosL2(Map fileData)
  {
    if (fileData.get("numRegistosL2") == null)
    {
      return 0;
    }
    return Long.parseLong((String)fileData.get("numRegistosL2"));
  }
  protected long getNumRegistosL3(Map fileData)
  {
    if (fileData.get("numRegistosL3") == null)
    {
      return 0;
    }
    return Long.parseLong((String)fileData.get("numRegistosL3"));
  }
  protected long getNumRegistosL4(Map fileData)
  {
    if (fileData.get("numRegistosL4") == null)
    {
      return 0;
    }
    return Long.parseLong((String)fileData.get("numRegistosL4"));
  }
  protected long getNumRegistosL5(Map fileData)
  {
    if (fileData.get("numRegistosL5") == null)
    {
      return 0;
    }
    return Long.parseLong((String)fileData.get("numRegistosL5"));
  }
  protected long getNumRegistosL6(Map fileData)
  {
    if (fileData.get("numRegistosL6") == null)
    {
      return 0;
    }
    return Long.parseLong((String)fileData.get("numRegistosL6"));
  }
  /**
   * A null value leaves form.t1A untouched, since the lone semicolon is the whole null branch.
   * Text that StringUtil.isNumeric rejects fails with the three-argument exception naming record
   * and field when it passes as signed, and with a plain message otherwise.
   */
  protected void setAnoAnexo(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null);

    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "anoAnexo - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "anoAnexo");
        }
        else
        {
          throw new InvalidMessageException(
            "anoAnexo contém um número inválido:" + valueArg);
        }
      }
      else
      {
        // A four-digit year such as 2013 fits easily, as a short holds up to 32767.
        short value = Short.parseShort(valueArg);
        form.t1A.setF7(value, false);
      }
    }
  }

  /**
   * Null and empty text are both ignored; anything else is trimmed and stored with no character
   * check, so "03 " is stored as "03".
   */
  protected void setPeriodoAnexo(String valueArg, AnexoCampo41R form)
  {
    String value = valueArg;

    if (value == null)
    {
    }
    else if (value.length() == 0)
    {
    }
    else
    {
      form.t1A.setF8(value.trim(), false);
    }
  }

  /**
   * Only null is skipped here; any other text, blank or not, goes to StringUtil.isNumeric. The
   * same holds for setAbrIVA, setOutrosBase, setOutrosIVA and setTotal.
   */
  protected void setAbrBase(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null);

    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "abrBase - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "abrBase");
        }
        else
        {
          throw new InvalidMessageException(
            "abrBase contém um número inválido:" + valueArg);
        }
      }
      else
      {
        // Twelve digits, at most 999999999999, sit far inside the long range, so this parse cannot
        // overflow for a full-width field.
        long value = Long.parseLong(valueArg);
        form.t2.setF3A(value, false);
      }
    }
  }

  protected void setAbrIVA(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null);

    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "abrIVA - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "abrIVA");
        }
        else
        {
          throw new InvalidMessageException(
            "abrIVA contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF4A(value, false);
      }
    }
  }

  protected void setOutrosBase(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null);

    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "outrosBase - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "outrosBase");
        }
        else
        {
          throw new InvalidMessageException(
            "outrosBase contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF3B(value, false);
      }
    }
  }

  protected void setOutrosIVA(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null);

    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "outrosIVA - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "outrosIVA");
        }
        else
        {
          throw new InvalidMessageException(
            "outrosIVA contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF4B(value, false);
      }
    }
  }

  /**
   * Skips both null and text that StringUtils.isBlank reports as empty or whitespace-only, so
   * spaces of any length leave F3C unset instead of reaching the numeric check; the next three
   * setters do the same.
   */
  protected void setArt6dl19890Base(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null)
    {
    }
    else if (StringUtils.isBlank(valueArg))
    {
    }
    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "art6dl19890Base - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "art6dl19890Base");
        }
        else
        {
          throw new InvalidMessageException(
            "art6dl19890Base contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF3C(value, false);
      }
    }
  }

  protected void setArt6dl19890IVA(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null)
    {
    }
    else if (StringUtils.isBlank(valueArg))
    {
    }
    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "art6dl19890IVA - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "art6dl19890IVA");
        }
        else
        {
          throw new InvalidMessageException(
            "art6dl19890IVA contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF4C(value, false);
      }
    }
  }

  protected void setDl192017Base(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null)
    {
    }
    else if (StringUtils.isBlank(valueArg))
    {
    }
    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "dl192017Base - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "dl192017Base");
        }
        else
        {
          throw new InvalidMessageException(
            "dl192017Base contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF3D(value, false);
      }
    }
  }

  protected void setDl192017IVA(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null)
    {
    }
    else if (StringUtils.isBlank(valueArg))
    {
    }
    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "dl192017IVA - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "dl192017IVA");
        }
        else
        {
          throw new InvalidMessageException(
            "dl192017IVA contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t2.setF4D(value, false);
      }
    }
  }

  /**
   * Same checks as setAbrBase, but the value goes to form.t3 F4.
   */
  protected void setTotal(String valueArg, AnexoCampo41R form)
  {
    if(valueArg == null);

    else
    {
      if(!StringUtil.isNumeric(valueArg))
      {
        if(StringUtil.isSignedNumeric(valueArg))
        {
          throw new InvalidMessageException(
            "total - Valor indicado com sinal em campo sem sinal",
            "IVAOpensoftRegisto_Campo41R", "total");
        }
        else
        {
          throw new InvalidMessageException(
            "total contém um número inválido:" + valueArg);
        }
      }
      else
      {
        long value = Long.parseLong(valueArg);
        form.t3.setF4(value, false);
      }
    }
  }

  /**
   * Stores the count text unparsed under its key. A null value returns before the map is touched,
   * so a key already present in a reused map keeps its earlier value, and a null value with a null
   * map passes without error. L2 to L6 behave the same way.
   */
  protected void setNumRegistosL1(String valueArg, Map fileData)
  {
    if(valueArg == null)
    {
      return;
    }
    if(fileData == null)
    {
      // Reached only with a non-null value; readFrom always has a map, since its two-argument form
      // creates one.
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistosL1", valueArg);
  }
  protected void setNumRegistosL2(String valueArg, Map fileData)
  {
    if(valueArg == null)
    {
      return;
    }
    if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistosL2", valueArg);
  }
  protected void setNumRegistosL3(String valueArg, Map fileData)
  {
    if(valueArg == null)
    {
      return;
    }
    if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistosL3", valueArg);
  }
  protected void setNumRegistosL4(String valueArg, Map fileData)
  {
    if(valueArg == null)
    {
      return;
    }
    if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistosL4", valueArg);
  }
  protected void setNumRegistosL5(String valueArg, Map fileData)
  {
    if(valueArg == null)
    {
      return;
    }
    if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistosL5", valueArg);
  }
  protected void setNumRegistosL6(String valueArg, Map fileData)
  {
    if(valueArg == null)
    {
      return;
    }
    if(fileData == null)
    {
      throw new RuntimeException("fileData is null!!");
    }
    fileData.put("numRegistosL6", valueArg);
  }

  /**
   * Uses a throwaway map, so the counts only drive the nested reads and are lost on return; pass
   * your own map to keep them for writeTo.
   */
  public void readFrom(VariableSizeReader reader, AnexoCampo41R form)
  {
    readFrom(reader, form, new HashMap());
  }

  /**
   * Fields are read one after another by width, so this order must match writeTo exactly.
   */
  public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData)
  {
   // Positions run 1 to 11 for the plain fields, then alternate count and nested group, 12 and 13
   // for L1 up to 22 and 23 for L6; a failure inside an L2 nested record is reported as field 15.
   int currentField = 0;
   try {
      currentField++;
      /*ANOANEXO*/
      String buffer;
      buffer = (reader.readString(ANOANEXO_LENGTH));
      // Only exactly four spaces count as absent; any other text goes to setAnoAnexo's numeric
      // check, which throws for non-digits.
      if(buffer == null || buffer.equals("    "))
      {
          setAnoAnexo(null,form);
      }
      else
      {
          setAnoAnexo(buffer, form);
      }
      currentField++;
      /*PERIODOANEXO*/

      buffer = (reader.readString(PERIODOANEXO_LENGTH));
      if(buffer == null || buffer.equals("   "))
      {
          setPeriodoAnexo(null,form);
      }
      else
      {
          setPeriodoAnexo(buffer, form);
      }
      currentField++;
      /*ABRBASE*/

      buffer = (reader.readString(ABRBASE_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setAbrBase(null,form);
      }
      else
      {
          setAbrBase(buffer, form);
      }
      currentField++;
      /*ABRIVA*/

      buffer = (reader.readString(ABRIVA_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setAbrIVA(null,form);
      }
      else
      {
          setAbrIVA(buffer, form);
      }
      currentField++;
      /*OUTROSBASE*/

      buffer = (reader.readString(OUTROSBASE_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setOutrosBase(null,form);
      }
      else
      {
          setOutrosBase(buffer, form);
      }
      currentField++;
      /*OUTROSIVA*/

      buffer = (reader.readString(OUTROSIVA_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setOutrosIVA(null,form);
      }
      else
      {
          setOutrosIVA(buffer, form);
      }
      currentField++;
      /*ART6DL19890BASE*/

      buffer = (reader.readString(ART6DL19890BASE_LENGTH));
      // Besides this exact twelve-space test, setArt6dl19890Base also skips any whitespace-only
      // text through StringUtils.isBlank.
      if(buffer == null || buffer.equals("            "))
      {
          setArt6dl19890Base(null,form);
      }
      else
      {
          setArt6dl19890Base(buffer, form);
      }
      currentField++;
      /*ART6DL19890IVA*/

      buffer = (reader.readString(ART6DL19890IVA_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setArt6dl19890IVA(null,form);
      }
      else
      {
          setArt6dl19890IVA(buffer, form);
      }
      currentField++;
      /*DL192017BASE*/

      buffer = (reader.readString(DL192017BASE_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setDl192017Base(null,form);
      }
      else
      {
          setDl192017Base(buffer, form);
      }
      currentField++;
      /*DL192017IVA*/

      buffer = (reader.readString(DL192017IVA_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setDl192017IVA(null,form);
      }
      else
      {
          setDl192017IVA(buffer, form);
      }
      currentField++;
      /*TOTAL*/

      buffer = (reader.readString(TOTAL_LENGTH));
      if(buffer == null || buffer.equals("            "))
      {
          setTotal(null,form);
      }
      else
      {
          setTotal(buffer, form);
      }
      currentField++;
      /*NUMREGISTOSL1*/
        buffer = reader.readString(NUMREGISTOSL1_LENGTH);
        // A blank count stores nothing, so getNumRegistosL1 returns 0 and no L1 records are read,
        // unless the caller's map already held that key; "000000003" is stored as text and parsed
        // to 3 by the loop.
        if (buffer == null || buffer.equals("         "))
        {
            setNumRegistosL1(null ,fileData);
        }
        else
        {
            setNumRegistosL1(buffer, fileData);
        }
      currentField++;
      /*Q01AL1*/
      buffer = reader.readString(QUADROQ01AL1_LENGTH);
      // The count is re-read from fileData on every pass and parsed each time; a count below 1
      // reads no nested records. readFrom(reader, form) passes a new empty fileData map, which
      // holds the counts read from this record.
      for(int i = 0; i < getNumRegistosL1(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1A_L1(i).readFrom(reader, form, fileData);
      }
      currentField++;
      /*NUMREGISTOSL2*/
      buffer = reader.readString(NUMREGISTOSL2_LENGTH);
      // Same pattern for L2: its count must be stored before the loop below reads it back from
      // fileData.
      if(buffer == null || buffer.equals("         "))
      {
        setNumRegistosL2(null ,fileData);
      }
      else
      {
          setNumRegistosL2(buffer, fileData);
      }
      currentField++;
      /*Q01BL2*/
      buffer = reader.readString(QUADROQ01BL2_LENGTH);
      for(int i = 0; i < getNumRegistosL2(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1B_L2(i).readFrom(reader, form, fileData);
      }
      currentField++;
      /*NUMREGISTOSL3*/
      buffer = reader.readString(NUMREGISTOSL3_LENGTH);
      if(buffer == null || buffer.equals("         "))
      {
          setNumRegistosL3(null ,fileData);
      }
      else
      {
          setNumRegistosL3(buffer, fileData);
      }
      currentField++;
      /*Q01CL3*/
      buffer = reader.readString(QUADROQ01CL3_LENGTH);
      // An exception raised by any nested C record is reported as field 17.
      for(int i = 0; i < getNumRegistosL3(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1C_L3(i).readFrom(reader, form, fileData);
      }
      currentField++;
      /*NUMREGISTOSL4*/
      buffer = reader.readString(NUMREGISTOSL4_LENGTH);
      if(buffer == null || buffer.equals("         "))
      {
          setNumRegistosL4(null ,fileData);
      }
      else
      {
          setNumRegistosL4(buffer, fileData);
      }
      currentField++;
      /*Q01DL4*/
      buffer = reader.readString(QUADROQ01DL4_LENGTH);
      for(int i = 0; i < getNumRegistosL4(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1D_L4(i).readFrom(reader, form, fileData);
      }
      currentField++;
      /*NUMREGISTOSL5*/
      buffer = reader.readString(NUMREGISTOSL5_LENGTH);
      if(buffer == null || buffer.equals("         "))
      {
          setNumRegistosL5(null ,fileData);
      }
      else
      {
          setNumRegistosL5(buffer, fileData);
      }
      currentField++;
      /*Q01EL5*/
      buffer = reader.readString(QUADROQ01EL5_LENGTH);
      for(int i = 0; i < getNumRegistosL5(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1E_L5(i).readFrom(reader, form, fileData);
      }
      currentField++;
      /*NUMREGISTOSL6*/
      buffer = reader.readString(NUMREGISTOSL6_LENGTH);
      if(buffer == null || buffer.equals("         "))
      {
          setNumRegistosL6(null ,fileData);
      }
      else
      {
          setNumRegistosL6(buffer, fileData);
      }
      currentField++;
      /*Q01FL6*/
      buffer = reader.readString(QUADROQ01FL6_LENGTH);
      // Last group; nothing is read after the L6 records.
      for(int i = 0; i < getNumRegistosL6(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1F_L6(i).readFrom(reader, form, fileData);
      }
   }
   catch (Exception e)
   {
      // Falls back to toString for exceptions with no message. The setters'
      // InvalidMessageExceptions are caught here too and wrapped again, so their text ends up
      // inside this message.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Campo41R' : " + msg, e);
   }
  }

  /**
   * A map filled by the three-argument readFrom can be passed to the three-argument writeTo
   * instead, so the same counts are written back and drive the same number of nested writes.
   */
  public void writeTo(VariableSizeWriter writer, AnexoCampo41R form)
  {
    writeTo(writer, form, new HashMap());
  }

  /**
   * currentField uses the same numbering as readFrom, so a position in either error message points
   * at the same field.
   */
  public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData)
  {
    int currentField = 0;
    try {
      currentField++;
      if(form.t1A.hasF7)
      {
        // Math.abs writes the magnitude, so a stored -5 is written as 5.
        writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
      }
      else
      {
        // Writes spaces, which readFrom's exact-width blank test turns back into an absent year.
        writer.writeString("    ", ANOANEXO_LENGTH);
      }
      currentField++;
      if(form.t1A.f8 != null)
      {
        // The period goes out as stored, after the trim done by setPeriodoAnexo.
        writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
      }
      else
      {
        writer.writeString("   ", PERIODOANEXO_LENGTH);
      }
      currentField++;
      if(form.t2.hasF3A)
      {
        writer.writeNumeric(Math.abs(getAbrBase(form)), ABRBASE_LENGTH);
      }
      else
      {
        writer.writeString("            ", ABRBASE_LENGTH);
      }
      currentField++;
      if(form.t2.hasF4A)
      {
        writer.writeNumeric(Math.abs(getAbrIVA(form)), ABRIVA_LENGTH);
      }
      else
      {
        writer.writeString("            ", ABRIVA_LENGTH);
      }
      currentField++;
      if(form.t2.hasF3B)
      {
        writer.writeNumeric(Math.abs(getOutrosBase(form)), OUTROSBASE_LENGTH);
      }
      else
      {
        writer.writeString("            ", OUTROSBASE_LENGTH);
      }
      currentField++;
      if(form.t2.hasF4B)
      {
        writer.writeNumeric(Math.abs(getOutrosIVA(form)), OUTROSIVA_LENGTH);
      }
      else
      {
        writer.writeString("            ", OUTROSIVA_LENGTH);
      }
      currentField++;
      if(form.t2.hasF3C)
      {
        writer.writeNumeric(Math.abs(getArt6dl19890Base(form)), ART6DL19890BASE_LENGTH);
      }
      else
      {
        writer.writeString("            ", ART6DL19890BASE_LENGTH);
      }
      currentField++;
      if(form.t2.hasF4C)
      {
        writer.writeNumeric(Math.abs(getArt6dl19890IVA(form)), ART6DL19890IVA_LENGTH);
      }
      else
      {
        writer.writeString("            ", ART6DL19890IVA_LENGTH);
      }
      currentField++;
      if(form.t2.hasF3D)
      {
        writer.writeNumeric(Math.abs(getDl192017Base(form)), DL192017BASE_LENGTH);
      }
      else
      {
        writer.writeString("            ", DL192017BASE_LENGTH);
      }
      currentField++;
      if(form.t2.hasF4D)
      {
        writer.writeNumeric(Math.abs(getDl192017IVA(form)), DL192017IVA_LENGTH);
      }
      else
      {
        writer.writeString("            ", DL192017IVA_LENGTH);
      }
      currentField++;
      if(form.t3.hasF4)
      {
        // The total is written as stored in form.t3; nothing here recomputes it from the amounts
        // above.
        writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
      }
      else
      {
        writer.writeString("            ", TOTAL_LENGTH);
      }
      currentField++;
      // writeTo(writer, form) passes a new empty fileData map, so every count is written blank
      // and no nested records are written.
      if (fileData.get("numRegistosL1") == null)
      {
        // A missing count is written as a blank string for this field; a stored count is parsed
        // and written as a number, so "000000003" is written as 3 in that width.
        writer.writeString("     ", NUMREGISTOSL1_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);
      }
      currentField++;
      // The loop bound is the count written just above, so the number of L1 records written always
      // equals the count in the output.
      for(int i = 0; i < getNumRegistosL1(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1A_L1(i).writeTo(writer, form, fileData);
      }
      currentField++;
      if (fileData.get("numRegistosL2") == null)
      {
        writer.writeString("     ", NUMREGISTOSL2_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistosL2(fileData)), NUMREGISTOSL2_LENGTH);
      }
      currentField++;
      for(int i = 0; i < getNumRegistosL2(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1B_L2(i).writeTo(writer, form, fileData);
      }
      currentField++;
      if (fileData.get("numRegistosL3") == null)
      {
        writer.writeString("     ", NUMREGISTOSL3_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);
      }
      currentField++;
      for(int i = 0; i < getNumRegistosL3(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1C_L3(i).writeTo(writer, form, fileData);
      }
      currentField++;
      if (fileData.get("numRegistosL4") == null)
      {
        writer.writeString("     ", NUMREGISTOSL4_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistosL4(fileData)), NUMREGISTOSL4_LENGTH);
      }
      currentField++;
      for(int i = 0; i < getNumRegistosL4(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1D_L4(i).writeTo(writer, form, fileData);
      }
      currentField++;
      if (fileData.get("numRegistosL5") == null)
      {
        writer.writeString("     ", NUMREGISTOSL5_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistosL5(fileData)), NUMREGISTOSL5_LENGTH);
      }
      currentField++;
      // Like the other groups, the count written for L5 comes from fileData, not the form, so the
      // nested E writers run only when the caller supplied that key.
      for(int i = 0; i < getNumRegistosL5(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1E_L5(i).writeTo(writer, form, fileData);
      }
      currentField++;
      if (fileData.get("numRegistosL6") == null)
      {
        writer.writeString("     ", NUMREGISTOSL6_LENGTH);
      }
      else
      {
        writer.writeNumeric(Math.abs(getNumRegistosL6(fileData)), NUMREGISTOSL6_LENGTH);
      }
      currentField++;
      for(int i = 0; i < getNumRegistosL6(fileData); i++)
      {
          new IVAOpensoftRegisto_Campo41R_Q1F_L6(i).writeTo(writer, form, fileData);
      }
    }
    catch (Exception e)
    {
      // Uses toString, so the exception class name appears in the text; unlike readFrom's message,
      // it does not name the record.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
