/*
 * Converts one "21" record of a fixed-width file to and from one line of table 4 of an AnexoI, the
 * line picked by the index given at construction. readFrom consumes seven fields in order (type,
 * line number, country, acquirer NIF, signed amount, operation type, filler). It checks each field
 * and hands it to a setter, which writes into the shared table line or, for the line number, into
 * the caller's fileData map. writeTo emits the same fields from the getters, 134 characters in all
 * (2+5+2+12+13+1+99). Failures in either direction are rewrapped as InvalidMessageException with
 * the number of the field reached.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI21V10
{
   /**
    * Position of this record's line in part.t4.l1; every getter and setter reads, or creates, the
    * line at this index.
    */
   private int indiceLinha;

   public static final int TIPOREGISTO_LENGTH = 2;
   public static final int NUMLINHA_LENGTH = 5;
   public static final int PAISDESTINO_LENGTH = 2;
   public static final int NIFADQUIRENTE_LENGTH = 12;
   /**
    * Thirteen characters: one sign character followed by twelve digits, as writeTo splits them.
    */
   public static final int VALOROPERACOES_LENGTH = 13;
   public static final int TIPOOPERACAO_LENGTH = 1;
   public static final int FILLER_LENGTH = 99;

   public IVAFileRegistoI21V10(int indiceLinha)
   {
      this.indiceLinha = indiceLinha;
   }

   protected String  getTipoRegisto()   {return "21"; }

   /**
    * The line number is kept as unparsed text, so a non-numeric value only fails here, during
    * writeTo, where it is reported as field 2.
    */
   protected int  getNumLinha(Map fileData)
   {
      return ((fileData.get("numLinha") == null)
             ? 0
             : Integer.parseInt((String)fileData.get("numLinha")));
   }

   protected String getPaisDestino(AnexoI part)
   {

      // Unset fields come back as null or 0 instead of failing, but the line at indiceLinha must
      // already exist.
      return ((((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).f11 != null)
             ? ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).getF11()
             : null);
   }

   protected String getNifAdquirente(AnexoI part)
   {

      return ((((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).f12 != null)
             ? ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).getF12()
             : null);
   }

   protected long getValorOperacoes(AnexoI part)
   {

      return ((((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).hasF13)
             ? ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).getF13()
             : 0L);
   }

   protected byte  getTipoOperacao(AnexoI part)
   {

      return ((((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).hasF14)
             ? ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).getF14()
             : 0);
   }

   protected String getFiller()   {return StringUtil.padSpaces(null,FILLER_LENGTH); }

   /**
    * Empty input is accepted silently; any value other than "21", for example "22", throws.
    */
   protected void setTipoRegisto(String aTipoRegisto)
   {
      if((aTipoRegisto==null) || (aTipoRegisto.length()==0)) return;

      if(aTipoRegisto!=null && !aTipoRegisto.equals("21")) throw new InvalidMessageException("tipoRegisto tem valor fixo = 21 diferente do que se tentou atribuir: "+aTipoRegisto);
   }

   /**
    * Stores the text unparsed under "numLinha"; it reaches writeTo only if the same map is passed
    * there.
    */
   protected void setNumLinha(String aNumLinha, Map fileData)
   {
      if(aNumLinha == null) return;

    if(fileData==null)
        throw new RuntimeException("fileData is null!!");
    fileData.put("numLinha",aNumLinha);

   }

   protected void setPaisDestino(String aPaisDestino, AnexoI part)
   {
      if((aPaisDestino==null)   || (aPaisDestino.length()==0)) return;

      // Creates the table line on first use, so whichever setter runs first for this record
      // creates it; empty country text returns before this point and leaves creation to a later
      // setter.
      if(part.t4.l1.size() < this.indiceLinha+1)
      {
      part.t4.l1.add(this.indiceLinha, new pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4.Line_1());
      }
      if(aPaisDestino!=null) ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).setF11(aPaisDestino.trim(), false);
   }

   protected void setNifAdquirente(String aNifAdquirente, AnexoI part)
   {
      if((aNifAdquirente==null)   || (aNifAdquirente.length()==0)) return;
      if(part.t4.l1.size() < this.indiceLinha+1)
      {
      part.t4.l1.add(this.indiceLinha, new pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4.Line_1());
      }
      if(aNifAdquirente!=null) ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).setF12(aNifAdquirente.trim(), false);
   }

   /**
    * Unlike the country and NIF setters, this one creates the line before its null check, and
    * readFrom always calls it, so every record read leaves a line at indiceLinha even when its
    * text fields were empty.
    */
   protected void setValorOperacoes(String aValorOperacoes, AnexoI part)
   {

      if(part.t4.l1.size() < this.indiceLinha+1)
      {
      part.t4.l1.add(this.indiceLinha, new pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4.Line_1());
      }
      if(aValorOperacoes == null) return;

      if (!StringUtil.isSignedNumeric(aValorOperacoes))
      {
         throw new InvalidMessageException("valorOperacoes contém um número inválido:"+aValorOperacoes);
      }

      // Zeros are stripped only when a minus is present; text already shaped by readFrom, such as
      // "-500", starts with '-' and is left unchanged.
      if(aValorOperacoes.indexOf('-')!=-1) aValorOperacoes = StringUtil.trimLeft(aValorOperacoes, '0');

      long valorOperacoes = Long.parseLong(aValorOperacoes);

      ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).setF13(valorOperacoes, false);
   }

   protected void setTipoOperacao(String aTipoOperacao, AnexoI part)
   {
      if(part.t4.l1.size() < this.indiceLinha+1)
      {
      part.t4.l1.add(this.indiceLinha, new pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4.Line_1());
      }
      // readFrom passes null when the digit was zero, so a zero leaves F14 unset while the line
      // still gets created above.
      if(aTipoOperacao == null) return;

      // Substring search on "1,4": "1" and "4" pass, "2" or "0" fails here, and a comma passes
      // this test and is left to the numeric check below.
      if("1,4".indexOf(aTipoOperacao) == -1)
      {
         throw new InvalidMessageException("tipoOperacao contém um valor diferente dos possíveis (1,4):"+aTipoOperacao);
      }

      if (!StringUtil.isNumeric(aTipoOperacao))
      {
      if (StringUtil.isSignedNumeric(aTipoOperacao)) { throw new InvalidMessageException("tipoOperacao - Valor indicado com sinal em campo sem sinal","IVAFileRegistoI21V10","tipoOperacao"); }
      throw new InvalidMessageException("tipoOperacao contém um número inválido:"+aTipoOperacao);
      }

      byte tipoOperacao = Byte.parseByte(aTipoOperacao);

      ((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).setF14(tipoOperacao, false);
   }

   /**
    * Uses a throwaway map, so the line number read is discarded.
    */
   public void readFrom( VariableSizeReader reader, AnexoI part )
   {
      readFrom(reader,part,new java.util.HashMap());
   }

   public void readFrom( VariableSizeReader reader, AnexoI part, Map fileData)
   {
      // Counts the field being processed, from 1 for the type to 7 for the filler, so the error
      // message tells where parsing stopped.
      int i = 0;
      try
      {
         i++;
         String tipoRegisto = reader.readString(TIPOREGISTO_LENGTH);

         if(!StringUtil.isEmpty(tipoRegisto)) {setTipoRegisto(tipoRegisto);}
         else {setTipoRegisto(null);}

         i++;
         String numLinha = reader.readString(NUMLINHA_LENGTH);

         if(!StringUtil.isEmpty(numLinha)) {setNumLinha(numLinha,fileData);}
         else {setNumLinha(null,fileData);}

         i++;
         String paisDestino = reader.readString(PAISDESTINO_LENGTH);

         if(!StringUtil.isEmpty(paisDestino)) {setPaisDestino(paisDestino, part);}
         else {setPaisDestino(null, part);}

         i++;
         String nifAdquirente = reader.readString(NIFADQUIRENTE_LENGTH);

         if(!StringUtil.isEmpty(nifAdquirente)) {setNifAdquirente(nifAdquirente, part);}
         else {setNifAdquirente(null, part);}

         i++;
         String valorOperacoes = reader.readString(VALOROPERACOES_LENGTH);

         // Formato Decimal/numérico - processa sinal e tira zeros não significativos
         if (valorOperacoes != null)
         {
            // A leading '+' is dropped, a '-' is kept with the zeros after it trimmed, and any
            // other first character is rejected: "+000000012345" becomes "000000012345" and is
            // stored as 12345, "-000000000500" becomes "-500".
            if(valorOperacoes.charAt(0) == '+')
            {
               valorOperacoes = valorOperacoes.substring(1,valorOperacoes.length());
            }
                  else
            if(valorOperacoes.charAt(0) == '-')
            {
               valorOperacoes = "-"+StringUtil.trimLeft(valorOperacoes.substring(1,valorOperacoes.length()), '0');
            }
                  else
            {
               throw new InvalidMessageException("valorOperacoes - Valor indicado sem sinal em campo com sinal!","IVAFileRegistoI21V10","valorOperacoes");
            }
         }

         // A zero amount counts as absent: the setter gets null, F13 stays unset, and writeTo
         // later emits "+" with an empty digit field rather than zeros.
         if (!NumberUtil.isZero(valorOperacoes)) {setValorOperacoes(valorOperacoes, part);}
         else {setValorOperacoes(null,part);}

         i++;
         String tipoOperacao = reader.readString(TIPOOPERACAO_LENGTH);

         // Formato Fixo sem sinal - zero significa sem valor
         if (!NumberUtil.isZero(tipoOperacao)) {setTipoOperacao(tipoOperacao, part);} else {setTipoOperacao(null,part);}

         i++;
         // The filler is read only to move the reader past the 99 trailing characters.
         reader.readString(FILLER_LENGTH);


      }catch(Exception ex)
      {
         String msg = ex.getMessage();
         // Some exceptions carry no message, so toString supplies at least the exception class.
         if(msg == null) msg = ex.toString();
         throw new InvalidMessageException("Error parsing field '"+i+"' in record 'IVAFileRegistoI21V10' : " + msg, ex);
      }
   }

   public void writeTo(VariableSizeWriter writer, AnexoI part)
   {
      // With a null map the line-number field is written empty.
      writeTo(writer,part,null);
   }

   public void writeTo(VariableSizeWriter writer, AnexoI part, Map outFileData)
   {
      int i=0;
      try {
         i++;
         writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
         i++;
         if(outFileData == null || outFileData.get("numLinha") == null) writer.writeNumeric("", NUMLINHA_LENGTH);
         else writer.writeNumeric(Math.abs(getNumLinha(outFileData)),NUMLINHA_LENGTH);
         i++;
         // Reads the line at indiceLinha directly, so writing needs that line to have been created
         // by a read or by the caller.
         if (((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).f11 != null)
         {
            writer.writeString(getPaisDestino(part),PAISDESTINO_LENGTH);
         }
         else
         {
            writer.writeString("", PAISDESTINO_LENGTH);
         }
         i++;
         if (((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).f12 != null)
         {
            writer.writeString(getNifAdquirente(part),NIFADQUIRENTE_LENGTH);
         }
         else
         {
            writer.writeString("", NIFADQUIRENTE_LENGTH);
         }
         i++;
         // Sign and magnitude go out separately: -500 writes "-" and then 500 in twelve digits,
         // 12345 writes "+" and then 12345.
         if(((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).hasF13)
         {
            // Sinal num caracter, seguido do valor absoluto
            if (getValorOperacoes(part) >= 0)
            {
               writer.writeNumeric("+", 1);
            }
            else
            {
               writer.writeNumeric("-", 1);
            }

            writer.writeNumeric(Math.abs(getValorOperacoes(part)),12);
         }
         else
         {
            // An unset amount still gets a "+" so the field stays thirteen characters wide.
            writer.writeNumeric("+", 1);
            writer.writeNumeric("", 12);
         }
         i++;
         if(((Table_4.Line_1) part.t4.l1.get(this.indiceLinha)).hasF14)
         {
            // Math.abs means a negative stored type would be written without its sign.
            writer.writeNumeric(Math.abs(getTipoOperacao(part)),TIPOOPERACAO_LENGTH);
         }
         else
         {
            writer.writeNumeric("", TIPOOPERACAO_LENGTH);
         }
         i++;
         writer.writeString(getFiller(),FILLER_LENGTH);
      }catch(Exception ex)
      {
         throw new InvalidMessageException("Error constructing string ["+i+"]: " + ex.toString(), ex);
      }
   }
}
