package pt.prirotia.taxClient.v2015.irc.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_NumOcQ09;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_NumOcQ12;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_NumOcQ14;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_Q09Enhanced;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_Q12;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_Q14;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class W3IRCOpensoftRegisto_Rosto_Full extends IRCOpensoftRegisto_Rosto
{

  // Counter of Q12 lines
  protected static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";

  // Counters of lines of Quadro 9
  private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
  /**
   * These keys are read by readFrom and filled by writeTo in fileData, and their values are
   * decimal strings.
   */
  private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
  private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";
  private static final String N_OCORRENCIAS_Q9_L398 = "nOcorrenciasQ09L398";

  // Counters of Q14 lines
  private static final String N_OCORRENCIAS_Q14 = "nOcorrenciasQ14";

  /**
   * The order is fixed: base fields, W3 fields, count records, then the line groups. The counts
   * must already be in fileData under the keys above when the loops run.
   */
  @Override
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
  {
    super.readFrom(reader, form, fileData);

    new W3IRCOpensoftRegisto_Rosto().readFrom(reader, form, fileData);

    // How many lines to read of Q12 ?
    new IRCOpensoftRegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);

    // How many lines to read of Q9 ?
    new IRCOpensoftRegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);

    // How many lines to read of Q14 ?
    new IRCOpensoftRegisto_Rosto_NumOcQ14().readFrom(reader, form, fileData);

    // Leitura do Quadro 12
    try
    {
      // A missing key makes parseInt receive null and throw NumberFormatException, which is
      // reported below as InvalidMessageException. A count of 0 or below reads no lines.
      int nLinhas_Q12 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q12));

      for (int i = 0; i < nLinhas_Q12; i++)
      {
        // Each record gets its 0-based index i, so it reads into the i-th Q12 line.
        new IRCOpensoftRegisto_Rosto_Q12(i).readFrom(reader, form, fileData);
      }
    }
    catch (NumberFormatException nfe)
    {
      String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

      // Only this message includes the raw count text; the Q9 and Q14 messages give the key alone.
      throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q12 + "' ["
              + fileData.get(N_OCORRENCIAS_Q12) + "]: not a number: " + msg, nfe);
    }

    try
    {
      // Leitura do Quadro 9, linha 396
      int nLinhas_Q9_L396 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L396));

      for (int i = 0; i < nLinhas_Q9_L396; i++)
      {
        // Each Q9 line group uses its own count and its own read method, in the order 396, 397A,
        // 397B, 398, which writeTo repeats.
        new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml396(reader, form, fileData);
      }
    }
    catch (NumberFormatException nfe)
    {
      String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

      throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L396 + "': not a number: " + msg, nfe);
    }

    try
    {
      // Leitura do Quadro 9, linha 397A
      int nLinhas_Q9_L397A = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397A));

      for (int i = 0; i < nLinhas_Q9_L397A; i++)
      {
        new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397a(reader, form, fileData);
      }
    }
    catch (NumberFormatException nfe)
    {
      String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

      throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397A + "': not a number: " + msg, nfe);
    }

    try
    {
      // Leitura do Quadro 9, linha 397B
      int nLinhas_Q9_L397B = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397B));

      for (int i = 0; i < nLinhas_Q9_L397B; i++)
      {
        new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397b(reader, form, fileData);
      }
    }
    catch (NumberFormatException nfe)
    {
      String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

      throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397B + "': not a number: " + msg, nfe);
    }

    try
    {
      // Leitura do Quadro 9, linha 398
      int nLinhas_Q9_L398 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L398));

      for (int i = 0; i < nLinhas_Q9_L398; i++)
      {
        new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml398(reader, form, fileData);
      }
    }
    catch (NumberFormatException nfe)
    {
      String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

      throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L398 + "': not a number: " + msg, nfe);
    }

    try
    {
      // Leitura do Quadro 14
      int nLinhas_Q14 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q14));

      for (int i = 0; i < nLinhas_Q14; i++)
      {
        // Q14 lines are read last, matching the final loop in writeTo.
        new IRCOpensoftRegisto_Rosto_Q14(i).readFrom(reader, form, fileData);
      }
    }
    catch (NumberFormatException nfe)
    {
      String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

      throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q14 + "': not a number: " + msg, nfe);
    }
  }

  /**
   * fileData must not be null, because the counts are put into it before anything is written.
   */
  @Override
  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {

    // Preencher FileData com as quantidades de dados setados

    fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size()));

    // Each count is the list size as text; for example, three entries in l396 store "3".
    fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size()));
    fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size()));
    fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size()));
    fileData.put(N_OCORRENCIAS_Q9_L398, String.valueOf(form.t9.l398.size()));

    fileData.put(N_OCORRENCIAS_Q14, String.valueOf(form.t14.l14_1.size()));

    // The write order mirrors readFrom: base fields, W3 fields, count records, then the line
    // groups.
    super.writeTo(writer, form, fileData);

    new W3IRCOpensoftRegisto_Rosto().writeTo(writer, form, fileData);

    // How many lines to write of Q12 ?
    new IRCOpensoftRegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);

    // How many lines to write of Q9 ?
    new IRCOpensoftRegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);

    // How many lines to write of Q14 ?
    new IRCOpensoftRegisto_Rosto_NumOcQ14().writeTo(writer, form, fileData);

    // The loops follow the exact group order readFrom expects; reordering them would shift every
    // following record.
    for (int i = 0; i < form.t12.l1.size(); i++)
    {
      new IRCOpensoftRegisto_Rosto_Q12(i).writeTo(writer, form, fileData);
    }

    for (int i = 0; i < form.t9.l396.size(); i++)
    {
      new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol396(writer, form, fileData);
    }

    for (int i = 0; i < form.t9.l397a.size(); i++)
    {
      new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397a(writer, form, fileData);
    }
    
    for (int i = 0; i < form.t9.l397b.size(); i++)
    {
      new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397b(writer, form, fileData);
    }
    
    for (int i = 0; i < form.t9.l398.size(); i++)
    {
      new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol398(writer, form, fileData);
    }
    
    for (int i = 0; i < form.t14.l14_1.size(); i++)
    {
      new IRCOpensoftRegisto_Rosto_Q14(i).writeTo(writer, form, fileData);
    }

  }

  /**
   * Null, empty or "8" input is accepted, and anything else throws. The form always receives 8,
   * whatever the input.
   */
  @Override
  protected void setTipoDecl(String valueArg, Rosto form)
  {
      // tipoDecl  (t4.f1) is always 8 for this declaration
      if ((valueArg != null) && ("8".indexOf(valueArg) == -1))
      {
          throw new InvalidMessageException("tipoDecl contém um número inválido:" + valueArg);
      }
      
      form.t4.setF1((byte) 8, false);
  }
  
  
  /**
   * Null leaves t1.f2 unset. Otherwise the text must appear in the list of years 1988 to 2015 and
   * must also be unsigned digits before it is parsed as a short.
   */
  @Override
  protected void setExercicio(String valueArg, Rosto form) 
  {
      // exercicio  (t1.f2)

      if (valueArg != null)
      {
          if (!",1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,".contains("," + valueArg + ","))
          {
              throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1988,1989,1990,1991,1992,1993,1994,1995,1996,1997,1998,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
          }

          if (!StringUtil.isNumeric(valueArg))
          {
              if (StringUtil.isSignedNumeric(valueArg))
              {
                  throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "W3IRCOpensoftRegisto_Rosto", "exercicio");
              }
              else
              {
                  throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg);
              }
          }
          short value = Short.parseShort(valueArg);

          form.t1.setF2(value, false);
      }
  }
  
  /**
   * Always 8, whatever the form holds, consistent with setTipoDecl.
   */
  @Override
  protected byte getTipoDecl(Rosto form)
  {
      return 8;
  }
}
