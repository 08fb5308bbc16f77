/*
 * Converts the "22" record of a fixed-width file to and from the two totals of table 4 of an
 * AnexoI. readFrom reads type, record count, two signed amounts and filler, in that order; the
 * amounts are validated and stored in part.t4 fields F10 and F11, and the count is put, as raw
 * text, into the caller's fileData map under "numRegistos". writeTo writes the same five fields
 * back from the getters, 134 characters in all (2+5+13+13+101). Any exception is wrapped in
 * InvalidMessageException with the index of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI22V10
{
   public static final int TIPOREGISTO_LENGTH = 2;
   public static final int NUMREGISTOS_LENGTH = 5;
   public static final int SOMATIPO1_LENGTH = 13;
   public static final int TOTALVENDASTR_LENGTH = 13;
   public static final int FILLER_LENGTH = 101;

   protected String  getTipoRegisto()   {return "22"; }

   /**
    * The stored count is parsed only here, so text that is not a number surfaces during writeTo as
    * a field 2 error.
    */
   protected int  getNumRegistos(Map fileData)
   {
      return ((fileData.get("numRegistos") == null)
             ? 0
             : Integer.parseInt((String)fileData.get("numRegistos")));
   }

   /**
    * Gives 0 for an unset F10; writeTo therefore checks hasF10 itself to decide between writing a
    * value and writing an empty field.
    */
   protected long getSomaTipo1(AnexoI part)
   {
      return ((part.t4.hasF10)
             ? part.t4.getF10()
             : 0L);
   }

   protected long getTotalVendasTr(AnexoI part)
   {
      return ((part.t4.hasF11)
             ? part.t4.getF11()
             : 0L);
   }


   protected String getFiller()   {return StringUtil.padSpaces(null, FILLER_LENGTH); }

   /**
    * Empty text passes without effect; any other value than "22" throws.
    */
   protected void setTipoRegisto(String aTipoRegisto)
   {
      if((aTipoRegisto==null) || (aTipoRegisto.length()==0)) return;

      if(aTipoRegisto!=null && !aTipoRegisto.equals("22")) throw new InvalidMessageException("tipoRegisto tem valor fixo = 22 diferente do que se tentou atribuir: "+aTipoRegisto);

   }

   /**
    * A null count, from an empty field, leaves the map untouched; a present count needs a non-null
    * map.
    */
   protected void setNumRegistos(String aNumRegistos,Map fileData)
   {
      if(aNumRegistos == null) return;
      if(fileData==null)
      throw new RuntimeException("fileData is null!!");
      fileData.put("numRegistos",aNumRegistos);
   }

   protected void setSomaTipo1(String aSomaTipo1, AnexoI part)
   {
      if(aSomaTipo1 == null) return;

      if (!StringUtil.isSignedNumeric(aSomaTipo1))
      {
         throw new InvalidMessageException("somaTipo1 contém um número inválido:"+aSomaTipo1);
      }

      // The zero trim runs only for negative text; readFrom already hands over "-500" rather than
      // "-000000000500", which starts with '-' and is unchanged here.
      if(aSomaTipo1.indexOf('-')!=-1) aSomaTipo1 = StringUtil.trimLeft(aSomaTipo1, '0');

      long somaTipo1 = Long.parseLong(aSomaTipo1);

      part.t4.setF10(somaTipo1, false);
   }

   protected void setTotalVendasTr(String aTotalVendasTr, AnexoI part)
   {
      if(aTotalVendasTr == null) return;

      if (!StringUtil.isSignedNumeric(aTotalVendasTr))
      {
         throw new InvalidMessageException("totalVendasTr contém um número inválido:"+aTotalVendasTr);
      }

      if(aTotalVendasTr.indexOf('-')!=-1) aTotalVendasTr = StringUtil.trimLeft(aTotalVendasTr, '0');

      long totalVendasTr = Long.parseLong(aTotalVendasTr);

      part.t4.setF11(totalVendasTr, false);
      }


   public void readFrom( VariableSizeReader reader, AnexoI part )
   {
      // The count read goes into a map that is then discarded.
      readFrom(reader,part,new java.util.HashMap());
   }

   public void readFrom( VariableSizeReader reader, AnexoI part, Map fileData)
   {
      // Numbers the fields 1 to 5 as they are read, so the wrapped error says which one failed.
      int i = 0;
      try
      {
         i++;
         String tipoRegisto = reader.readString(TIPOREGISTO_LENGTH);

         if(!StringUtil.isEmpty(tipoRegisto)) {setTipoRegisto(tipoRegisto);}
         else {setTipoRegisto(null);}

         i++;
         String numRegistos = reader.readString(NUMREGISTOS_LENGTH);

         if(!StringUtil.isEmpty(numRegistos)) {setNumRegistos(numRegistos,fileData);}
         else {setNumRegistos(null,fileData);}

         i++;
         String somaTipo1 = reader.readString(SOMATIPO1_LENGTH);

         // Formato Decimal/numérico - processa sinal e tira zeros não significativos
         if (somaTipo1 != null)
         {
            // A sign is required in the first character: "+000000012345" is reduced to
            // "000000012345" and stored as 12345, "-000000000500" to "-500", and an unsigned value
            // throws.
            if(somaTipo1.charAt(0) == '+')
            {
               somaTipo1 = somaTipo1.substring(1,somaTipo1.length());
            }
                  else
            if(somaTipo1.charAt(0) == '-')
            {
               somaTipo1 = "-"+StringUtil.trimLeft(somaTipo1.substring(1,somaTipo1.length()), '0');
            }
                  else
            {
               throw new InvalidMessageException("somaTipo1 - Valor indicado sem sinal em campo com sinal!","IVAFileRegistoI22V10","somaTipo1");
            }
         }

         // Zero is treated as no value: the setter receives null and F10 keeps its unset state,
         // which writeTo later renders as "+" followed by an empty digit field.
         if (!NumberUtil.isZero(somaTipo1)) {setSomaTipo1(somaTipo1, part);}
         else {setSomaTipo1(null,part);}

         i++;
         String totalVendasTr = reader.readString(TOTALVENDASTR_LENGTH);

         // Formato Decimal/numérico - processa sinal e tira zeros não significativos
         if (totalVendasTr != null)
         {
            if(totalVendasTr.charAt(0) == '+')
            {
               totalVendasTr = totalVendasTr.substring(1,totalVendasTr.length());
            }
                  else
            if(totalVendasTr.charAt(0) == '-')
            {
               totalVendasTr = "-"+StringUtil.trimLeft(totalVendasTr.substring(1,totalVendasTr.length()), '0');
            }
                  else
            {
               throw new InvalidMessageException("totalVendasTr - Valor indicado sem sinal em campo com sinal!","IVAFileRegistoI22V10","totalVendasTr");
            }
         }

         if (!NumberUtil.isZero(totalVendasTr)) {setTotalVendasTr(totalVendasTr, part);}
         else {setTotalVendasTr(null,part);}

         i++;
         // Advances the reader past the 101-character filler without using it.
         reader.readString(FILLER_LENGTH);

      }catch(Exception ex)
      {
         String msg = ex.getMessage();
         // Exceptions without a message fall back to toString.
         if(msg == null) msg = ex.toString();
         throw new InvalidMessageException("Error parsing field '"+i+"' in record 'IVAFileRegistoI22V10' : " + msg, ex);
      }
   }

   public void writeTo(VariableSizeWriter writer, AnexoI part)
   {
      // A null map makes the count field come out empty.
      writeTo(writer,part,null);
   }

   public void writeTo(VariableSizeWriter writer, AnexoI part, Map outFileData)
   {
      int i=0;
      try {
         i++;
         writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

         i++;
         if(outFileData == null || outFileData.get("numRegistos") == null) writer.writeNumeric("", NUMREGISTOS_LENGTH);
         else writer.writeNumeric(Math.abs(getNumRegistos(outFileData)),NUMREGISTOS_LENGTH);
         i++;
         // Writes the sign as one character and the magnitude as twelve, so a stored -500 becomes
         // "-" and then 500.
         if(part.t4.hasF10)
         {
            // Sinal num caracter, seguido do valor absoluto
            if (getSomaTipo1(part) >= 0)
            {
               writer.writeNumeric("+", 1);
            }
            else
            {
               writer.writeNumeric("-", 1);
            }
            writer.writeNumeric(Math.abs(getSomaTipo1(part)),12);
         }
         else
         {
            // Keeps the field thirteen wide for an unset total by writing "+" and an empty digit
            // field.
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", 12);
         }
         i++;
         if(part.t4.hasF11)
         {
            if (getTotalVendasTr(part) >= 0)
            {
               writer.writeNumeric("+", 1);
            }
            else
            {
               writer.writeNumeric("-", 1);
            }
            writer.writeNumeric(Math.abs(getTotalVendasTr(part)),12);
         }
         else
         {
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", 12);
         }
         i++;
         writer.writeString(getFiller(),FILLER_LENGTH);
      }catch(Exception ex)
      {
         throw new InvalidMessageException("Error constructing string ["+i+"]: "+ex.toString(), ex);
      }
   }
}
