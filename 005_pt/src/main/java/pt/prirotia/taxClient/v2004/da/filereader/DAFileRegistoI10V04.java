/*
 * Reads and writes one fixed-width I10 record of 160 characters against entry index of the Table_9
 * line list of an AnexoI form. readFrom pulls thirteen fields in a fixed order. It checks the
 * record type, puts tipoAnexoI and numLinha into the caller's fileData map, and routes the other
 * values through the setters into the Table_9.Line_1 at index, creating that line when the list is
 * too short. writeTo emits the same fields in the same order and widths, taking them from the
 * getters and the map. Both rely on the index fixed at construction, and writeTo expects the line
 * at index to already exist.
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

/**
 * The field widths below add up to 160: 3+1+3+9+2 for the leading fields, six amounts of 12 (72)
 * and a 70-character filler. readFrom and writeTo walk them in the same order, so changing one
 * width shifts every later field in both directions.
 */
public class DAFileRegistoI10V04
             
{
   //
   // Fields
   //

   public static final int TIPOREGISTO_LENGTH = 3;

   public static final int TIPOANEXOI_LENGTH = 1;

   public static final int NUMLINHA_LENGTH = 3;

   /**
    * Nif is stored in F8 of the line and natureza in F9, after the amounts in F1 to F7, although
    * the record places both before the amounts.
    */
   public static final int NIF_LENGTH = 9;

   public static final int NATUREZA_LENGTH = 2;

   /**
    * Twelve digits allow at most 999,999,999,999, well inside the range of long, so Long.parseLong
    * in the setters cannot overflow on a field read at this width.
    */
   public static final int VENDAS_LENGTH = 12;

   public static final int SERVICOS_LENGTH = 12;

   public static final int PROVEITOS_LENGTH = 12;

   public static final int COMPRAS_LENGTH = 12;

   public static final int AQUISICAO_LENGTH = 12;

   public static final int ACORDOS_LENGTH = 12;

   public static final int CUSTOS_LENGTH = 12;

   public static final int FILLER_LENGTH = 70;

   //
   // Methods
   //

   // Constructor
   private int index;

   /**
    * index picks the entry of form.t9.l1 that every getter and setter touches, so one instance
    * stays bound to one line for its whole life.
    */
   public DAFileRegistoI10V04(int index)
   {
      this.index = index;
   }

   //
   // Accessor methods
   //

   protected String getTipoRegisto()
   {
      // The record type is fixed: writeTo writes it as the first three characters, and
      // setTipoRegisto refuses any other non-empty value on read.
      return "I10";
   }

   protected String getTipoAnexoI(Map fileData)
   {
      // Pads the stored code to one character with a space as the pad. writeTo calls this only
      // after checking that the key is present, since a missing key would hand padChars a null.
      return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', 1, false);
   }

   protected short getNumLinha(Map fileData)
   {
      // Returns 0 when no line number was stored. writeTo checks the key itself and writes a blank
      // field instead, so this 0 is never written by it.
      if(fileData.get("numLinha") == null)
            return 0;
      // The raw string kept by setNumLinha is parsed only here, so "007" gives 7. A non-numeric
      // value such as "1A " fails only at write time with a NumberFormatException, which writeTo
      // wraps as field 3.
      return Short.parseShort((String)fileData.get("numLinha"));
   }

   protected long getNif(AnexoI form)
   {
      // Each numeric getter falls back to 0 when its hasF flag is unset, so an absent value and a
      // stored zero look alike to callers. writeTo tests the flag directly to tell the two apart.
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF8)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF8();
      else 
         return 0;
   }

   protected String getNatureza(AnexoI form)
   {
      // Presence is tested as f9 being non-null rather than through a flag, and the getter returns
      // null when it is absent.
      if(((Table_9.Line_1)form.t9.l1.get(index)).f9!=null)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF9();
         else 
            return null;
   }

   protected long getVendas(AnexoI form)
   {
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF1)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF1();
      else 
         return 0;
   }

   protected long getServicos(AnexoI form)
   {
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF2)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF2();
      else 
         return 0;
   }

   protected long getProveitos(AnexoI form)
   {
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF3)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF3();
      else 
         return 0;
   }

   protected long getCompras(AnexoI form)
   {

      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF4)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF4();
      else
         return 0;
   }

   protected long getAquisicao(AnexoI form)
   {
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF5)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF5();
      else
         return 0;
   }

   protected long getAcordos(AnexoI form)
   {
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF6)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF6();
      else
         return 0;
   }

   protected long getCustos(AnexoI form)
   {
      if(((Table_9.Line_1)form.t9.l1.get(index)).hasF7)
            return ((Table_9.Line_1)form.t9.l1.get(index)).getF7();
      else
         return 0;
   }

   protected String getFiller()
   {
      // Returns the padSpaces result at width 70 on every call. The text read into this slot is
      // never kept, so writeTo does not reproduce whatever filler was read.
      return StringUtil.padSpaces(null, 70);
   }

   //
   // Setters
   //
   protected void setTipoRegisto(String valueArg)
   {
      String value = valueArg;

      // An empty or missing type is accepted silently, so a record with a blank type still goes on
      // to read its other fields. Only a non-empty value other than I10 is refused.
      if (value == null || value.length() == 0)
         return;

      if(value == null || !value.equals("I10"))
         throw new InvalidMessageException("tipoRegisto tem valor fixo = I10 diferente do que se tentou atribuir: " + value);

   }

   protected void setTipoAnexoI(String valueArg, Map fileData)
   {
      String value = valueArg;

      // Empty input leaves fileData untouched, so writeTo later finds no key and writes a blank
      // character.
      if (value == null || value.length() == 0)
         return;

      // indexOf tests for a substring, not for a list member, so a value holding a comma is
      // refused first.
      if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
         throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
      if (fileData == null)
         throw new RuntimeException("fileData is null!!");
      // The value is stored trimmed under the key that getTipoAnexoI and writeTo read back. For
      // example, "C" is found at position 2 of "B,C,D" and stored as "C", while "X" gives -1 and
      // is refused.
      fileData.put("tipoAnexoI", value.trim());
   }

   protected void setNumLinha(String valueArg, Map fileData)
   {

      // Only null is skipped. An empty or blank string is stored as it is, and unlike the other
      // setters there is no digits check, so bad values surface only when getNumLinha parses them.
      if(valueArg == null)
         return;
      // fileData is checked after the null test, so a null map paired with a null value passes
      // silently.
      if(fileData == null)
         throw new RuntimeException("fileData is null!!");
      fileData.put("numLinha", valueArg);
   }

   protected void setNif(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {

         // Digits-only text is parsed. Otherwise, text that StringUtil.isSignedNumeric accepts
         // gets the unsigned-field message and anything else gets the generic one; readFrom
         // rewraps both with the field number.
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "nif");
            }
            else
            {
               throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
            }
         }
         // At most nine digits arrive from the record, so "000012345" parses to 12345, which setF8
         // stores on the line at index.
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF8(value);

    }
   }

   protected void setNatureza(String valueArg, AnexoI form)
   {
      String value = valueArg;

      // An empty or null natureza returns before the line is created. The numeric setters differ:
      // they create the line even for null input.
      if (value == null || value.length() == 0)
         return;

      // Two-character codes are compared as substrings of this list, so "A " passes but "A" does
      // not. An overlapping piece such as " ,", which spans two entries, is refused by its comma.
      if (value.indexOf(',') != -1 || "00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2".indexOf(value) == -1)
         throw new InvalidMessageException("natureza contém um valor diferente dos possíveis (00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2):" + value);
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {
        ((Table_9.Line_1)form.t9.l1.get(index)).setF9(value.trim());
      }
   }

   protected void setVendas(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      // The line is created before this null check, so an amount that readFrom passed as null
      // still makes entry index exist for writeTo.
      if (valueArg != null)
      {

         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("vendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "vendas");
            }
            else
            {
               throw new InvalidMessageException("vendas contém um número inválido:" + valueArg);
            }
         }
         // For example, "000000150000" parses to 150000.
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF1(value);

    }
   }

   protected void setServicos(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      // Here null means readFrom saw a field that NumberUtil.isZero accepted, so only the line
      // creation above takes effect and F2 is left as it was.
      if (valueArg != null)
      {

         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("servicos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "servicos");
            }
            else
            {
               throw new InvalidMessageException("servicos contém um número inválido:" + valueArg);
            }
         }
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF2(value);

    }
   }

   protected void setProveitos(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {

         // Digits-only text is parsed. A signed value is refused with the unsigned-field message,
         // and any other text with the generic one.
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("proveitos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "proveitos");
            }
            else
            {
               throw new InvalidMessageException("proveitos contém um número inválido:" + valueArg);
            }
         }
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF3(value);

    }
   }

   protected void setCompras(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {

         // The same digit check as the other amounts applies. The InvalidMessageException thrown
         // here names compras, but readFrom replaces the context with the field number 9.
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("compras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "compras");
            }
            else
            {
               throw new InvalidMessageException("compras contém um número inválido:" + valueArg);
            }
         }
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF4(value);

    }
   }

   protected void setAquisicao(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {

         // A value that fails isNumeric never reaches Long.parseLong, so a NumberFormatException
         // cannot arise from this parse for text read at the 12-character width.
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("aquisicao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "aquisicao");
            }
            else
            {
               throw new InvalidMessageException("aquisicao contém um número inválido:" + valueArg);
            }
         }
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF5(value);

    }
   }

   protected void setAcordos(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {

         // On the two error branches the line created above stays in the list, even though no
         // value is stored.
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("acordos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "acordos");
            }
            else
            {
               throw new InvalidMessageException("acordos contém um número inválido:" + valueArg);
            }
         }
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF6(value);

    }
   }

   protected void setCustos(String valueArg, AnexoI form)
   {
// Add the line for this index if it doesn't exist yet.
      if (form.t9.l1.size() < (index + 1))
      {
         form.t9.l1.add(index, new Table_9.Line_1());
      }
      if (valueArg != null)
      {

         // Custos is the last amount and field 12; the filler that follows it carries no value and
         // is not checked.
         if (!StringUtil.isNumeric(valueArg))
         {
            if (StringUtil.isSignedNumeric(valueArg))
            {
               throw new InvalidMessageException("custos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI10V04", "custos");
            }
            else
            {
               throw new InvalidMessageException("custos contém um número inválido:" + valueArg);
            }
         }
         long value = Long.parseLong(valueArg);
         ((Table_9.Line_1)form.t9.l1.get(index)).setF7(value);

    }
   }

   public void readFrom(VariableSizeReader reader, AnexoI form)
   {
      // With a map of its own, tipoAnexoI and numLinha are checked but not returned.
      readFrom(reader, form, new HashMap());
   }

   public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
   {
      // currentField counts 1-based field positions, so the error message names where parsing
      // stopped; for example, a bad vendas field reports 6.
      int currentField = 0;

      try
      {
         // variaveis necessarias
         String buffer;
               currentField++;
               // Each read asks the reader for that field's width in record order. This order has
               // to match writeTo and the width constants.
               buffer = reader.readString(DAFileRegistoI10V04.TIPOREGISTO_LENGTH);
             if(!StringUtil.isEmpty(buffer))
                   setTipoRegisto(buffer);
                else
                setTipoRegisto(null);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.TIPOANEXOI_LENGTH);
             if(!StringUtil.isEmpty(buffer))
                   setTipoAnexoI(buffer, fileData);
                else
                setTipoAnexoI(null, fileData);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.NUMLINHA_LENGTH);
             if(!StringUtil.isEmpty(buffer))
                   setNumLinha(buffer, fileData);
                else
                setNumLinha(null, fileData);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.NIF_LENGTH);
             // Numeric fields go through NumberUtil.isZero rather than StringUtil.isEmpty, so a
             // field it reports as zero reaches the setter as null and no value is stored for it.
             if(!NumberUtil.isZero(buffer))
                   setNif(buffer, form);
                else
                setNif(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.NATUREZA_LENGTH);
             // Natureza is textual, so it uses the emptiness test like the three leading fields
             // rather than the zero test.
             if(!StringUtil.isEmpty(buffer))
                   setNatureza(buffer, form);
                else
                setNatureza(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.VENDAS_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setVendas(buffer, form);
                else
                setVendas(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.SERVICOS_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setServicos(buffer, form);
                else
                setServicos(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.PROVEITOS_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setProveitos(buffer, form);
                else
                setProveitos(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.COMPRAS_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setCompras(buffer, form);
                else
                setCompras(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.AQUISICAO_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setAquisicao(buffer, form);
                else
                setAquisicao(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.ACORDOS_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setAcordos(buffer, form);
                else
                setAcordos(null, form);
               currentField++;
               buffer = reader.readString(DAFileRegistoI10V04.CUSTOS_LENGTH);
             if(!NumberUtil.isZero(buffer))
                   setCustos(buffer, form);
                else
                setCustos(null, form);
               currentField++;
               // The filler is read only to consume its 70 characters; nothing in it is checked or
               // stored.
               buffer = reader.readString(DAFileRegistoI10V04.FILLER_LENGTH);
      }
      catch (Exception e)
      {
        // Some exceptions carry no message, and toString then keeps at least the exception class
        // in the text.
        String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
        // Every failure, including the setters' own InvalidMessageException, is rethrown with the
        // field number; for example, a nif holding letters gives field 4.
        throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoI10V04'" + " : " + msg);
      }
   } // readFrom()

   public void writeTo(VariableSizeWriter writer, AnexoI form)
   {
      // Passes an empty fileData, so the fields taken from it are written blank.
      writeTo(writer, form, new HashMap());
   }

   public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
   {
      // Fields are counted the same way as in readFrom, so field numbers in write errors match
      // those in read errors.
      int currentField = 0;

      try
      {
               currentField++;
               writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
               currentField++;
                    // A missing key yields a blank one-character field instead of a call to
                    // getTipoAnexoI with null. A null fileData throws here and is reported as
                    // field 2.
                    if(fileData.get("tipoAnexoI") == null)
                        writer.writeString("",TIPOANEXOI_LENGTH);
                    else          
                        writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
               currentField++;
                    // The stored string is parsed by getNumLinha and its absolute value is
                    // written, so "012" goes out as 12 in a three-wide numeric field.
                    if(fileData.get("numLinha") == null)
                        writer.writeNumeric("",NUMLINHA_LENGTH);
                    else          
                        writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
               currentField++;
                    // The line at index is looked up again for each field. Any exception from that
                    // lookup is reported as field 4, the first field taken from the line.
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF8)
                        writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
                    else          
                        writer.writeNumeric("",NIF_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).f9!=null)
                        writer.writeString(getNatureza(form), NATUREZA_LENGTH);
                    else          
                        writer.writeString("",NATUREZA_LENGTH);
               currentField++;
                    // Amounts are written as absolute values, so a stored -2500 goes out as 2500
                    // and reads back positive. An unset flag writes a blank numeric field instead.
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF1)
                        writer.writeNumeric(Math.abs(getVendas(form)), VENDAS_LENGTH);
                    else          
                        writer.writeNumeric("",VENDAS_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF2)
                        writer.writeNumeric(Math.abs(getServicos(form)), SERVICOS_LENGTH);
                    else          
                        writer.writeNumeric("",SERVICOS_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF3)
                        writer.writeNumeric(Math.abs(getProveitos(form)), PROVEITOS_LENGTH);
                    else          
                        writer.writeNumeric("",PROVEITOS_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF4)
                        writer.writeNumeric(Math.abs(getCompras(form)), COMPRAS_LENGTH);
                    else          
                        writer.writeNumeric("",COMPRAS_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF5)
                        writer.writeNumeric(Math.abs(getAquisicao(form)), AQUISICAO_LENGTH);
                    else          
                        writer.writeNumeric("",AQUISICAO_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF6)
                        writer.writeNumeric(Math.abs(getAcordos(form)), ACORDOS_LENGTH);
                    else          
                        writer.writeNumeric("",ACORDOS_LENGTH);
               currentField++;
                    if(((Table_9.Line_1)form.t9.l1.get(index)).hasF7)
                        writer.writeNumeric(Math.abs(getCustos(form)), CUSTOS_LENGTH);
                    else          
                        writer.writeNumeric("",CUSTOS_LENGTH);
               currentField++;
               // The filler is regenerated through getFiller rather than copied from a read.
               writer.writeString(getFiller(), FILLER_LENGTH);
      }
      catch (Exception e)
      {
         // Unlike readFrom, this keeps the exception's full toString text, including its class
         // name, after the field number.
         throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
      }
   } // writeTo()
}
