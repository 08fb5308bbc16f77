package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Classe que efectua a correspondência entre o registo 'A' de uma declaração IRC e o modelo do mesmo.<BR>
 */
public class IRCDGITARegisto_AnexoA_Full extends IRCDGITARegisto_AnexoA
{

  /**
   * Key in fileData under which the number of Q04 lines is passed between the count record and the
   * line records.
   */
  private static final String N_OCORRENCIAS_Q04 = "nOcorrenciasQ04";



  /**
   * Efectua a leitura de um registo 'A' de um ficheiro em modelo 22  e carrega um AnexoA
   *
   * @throws pt.prirotia.taxClient.v2015.common.data.InvalidMessageException se encontrar um erro
   */
  @Override
  public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
  {
    try
    {
      // The count record comes before the Q04 lines and the base fields; reading out of this order
      // would misalign every following field.
      new IRCDGITARegisto_AnexoA_NumOcQ04().readFrom(reader, form, fileData);

      // A missing count throws NumberFormatException from Integer.parseInt(null), reported as a
      // parse error; fileData must not be null here.
      int nLinhas_Q04 = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q04));

      for (int i = 0; i < nLinhas_Q04; i++)
      {
        new IRCDGITARegisto_AnexoA_Q04(i).readFrom(reader, form, fileData);
      }

    }
    catch (NumberFormatException nfe)
    {
      String msg = (nfe.getMessage() != null) ? nfe.getMessage() : nfe.toString();

      throw (new InvalidMessageException(
          "Error parsing field '" + N_OCORRENCIAS_Q04 + "': not a number: " +
          msg, nfe));
    }

    // The base fields come after the Q04 lines in the record, so they are read last.
    super.readFrom(reader, form, fileData);

  }


  /**
   * Efectua a escrita de um registo 'A' do modelo 22 ('A' no ficheiro)
   */
  @Override
  public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData)
  {
    // The count is taken from the form's list, so it always matches the number of Q04 lines
    // written below.
    fileData.put(N_OCORRENCIAS_Q04, String.valueOf(form.t4.l1.size()));
    new IRCDGITARegisto_AnexoA_NumOcQ04().writeTo(writer, form, fileData);

    for (int i = 0; i < form.t4.l1.size(); i++)
      new IRCDGITARegisto_AnexoA_Q04(i).writeTo(writer, form, fileData);

    super.writeTo(writer, form, fileData);

  }
}
