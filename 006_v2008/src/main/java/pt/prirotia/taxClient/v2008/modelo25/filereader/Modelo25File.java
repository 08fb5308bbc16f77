package pt.prirotia.taxClient.v2008.modelo25.filereader;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;

/**
 * Classe responsável pela gestão do ficheiro de entrada ao formulário
 * Modelo 25.
 */
public class Modelo25File
{
  // Tags XML conhecidas
  public final static String MODELO25_TAG="Modelo25";
  public final static String DECLARANTE_TAG="Declarante";
  public final static String ANO_TAG="Ano";
  public final static String SF_TAG="SF";
  public final static String TIPO_TAG="Tipo";

  public final static String NIF_CC_TAG="NIFContabilistaCertificado";
  public final static String JUSTO_IMPEDIMENTO_TAG="JustoImpedimento";
  public final static String DATA_JUSTO_IMPEDIMENTO_TAG="DataJustoImpedimento";
  public final static String DATA_CESSACAO_TAG="DataCessacao";
  public final static String CC_SUPLENTE_TAG="CCSuplente";


  public final static String REGISTO_TAG="Registo";
  public final static String REGISTO_ENTIDADE_TAG="numero";
  public final static String ENTIDADE_TAG="Entidade";
  public final static String CODIGO_TAG="Codigo";
  public final static String VALOR_DONATIVO_NUMERARIO_TAG="ValorDonativoNumerario";
  public final static String VALOR_DONATIVO_ESPECIE_TAG="ValorDonativoEspecie";



  private final Declaracao declaracao;

  /**
   * The declaration is filled by read() and is the source that write() serialises.
   */
  public Modelo25File(Declaracao declaracao)
  {
    this.declaracao=declaracao;
  }

  /**
   * Le o ficheiro e guarda o resultado da sua interpretação na declaracao
   * @param in Reader com o ficheiro
   * @param initialValues Map com parâmetros iniciais como por exemplo ano e nif
   * @throws IOException se ocorrer um problema com o ficheiro de entrada
   */
  public void read(Reader in,Map initialValues) throws IOException
  {
    // A new reader per call, because the reader keeps parse state (the current form and record) in
    // fields.
    Modelo25FileReader reader=new Modelo25FileReader();

    // Parsing errors arrive as InvalidMessageException; the checks below only run on a fully
    // parsed form.
    Rosto rosto=reader.read(in);

    // Se alguns dos elementos iniciais  estiver preenchido :
    if(initialValues != null)
    {
      // Se o nif foi preenchido
      String nifStr=(String) initialValues.get("nif");
      // A missing key leaves the file value as is; a value that is not a number throws
      // NumberFormatException.
      if(nifStr != null)
      {
        long nif=Long.parseLong(nifStr);
        // Caso o ficheiro não tenha o nif preenchido atribui o nif do contribuinte, mas caso este esteja
        // preenchido tem que ser igual ao nif do contribuinte
        if(!rosto.t1.hasF1)
        {
          // A value from initialValues fills the field only when the file left it empty. When both
          // are present, they must match.
          rosto.t1.setF1(nif);
        }
        else if(nif != rosto.t1.getF1())
        {
          // Stops before addForm, so a mismatching file never reaches the declaration.
          throw new InvalidMessageException(
            "NIF do ficheiro: " +
            rosto.t1.getF1() +
            " diferente do NIF do contribuinte: " +
            nif);
        }
      }

      // Se o ano foi preenchido
      String anoStr=(String) initialValues.get("ano");
      if(anoStr != null)
      {
        // Parsed as short to match the field type. Values outside -32768..32767 throw
        // NumberFormatException.
        short ano=Short.parseShort(anoStr);
        // Caso o ficheiro não tenha o ano preenchido atribui o ano fiscal, mas caso este esteja
        // preenchido tem que ser igual ao ano fiscal
        if(!rosto.t2.hasF2)
        {
          // Same rule as the NIF: fill if absent, otherwise require equality.
          rosto.t2.setF2(ano);
        }
        else if(ano != rosto.t2.getF2())
        {
          throw new InvalidMessageException(
            "Ano do ficheiro: " +
            rosto.t2.getF2() +
            " diferente do escolhido pelo contribuinte: " +
            ano);
        }
      }

      // Se o repfin foi preenchido
      String repFinStr=(String) initialValues.get("repfin");
      if(repFinStr != null)
      {
        // The "repfin" key is checked against table 3, the SF element of the file.
        short repFin=Short.parseShort(repFinStr);
        // Caso o ficheiro não tenha o repfin preenchido atribui o repfin, mas caso este esteja
        // preenchido tem que ser igual ao repfin do contribuinte
        if(!rosto.t3.hasF3)
        {
          rosto.t3.setF3(repFin);
        }
        else if(repFin != rosto.t3.getF3())
        {
          throw new InvalidMessageException(
            "Reparti\u00c3\u00a7\u00c3\u00a3o de Finan\u00c3\u00a7as do ficheiro: " +
            rosto.t3.getF3() +
            " diferente da do contribuinte: " +
            repFin);
        }
      }
    }

    // Stored under ROSTO_ID, the same key write() reads back.
    declaracao.addForm(DeclaracaoModelo25Params.ROSTO_ID,rosto);
  }

  /**
   * Escreve o ficheiro com o conteudo da declaracao
   * @param out Writer do ficheiro
   * @throws IOException se ocorrer um problema com o escrever o ficheiro de saída.   */
  public void write(Writer out) throws IOException
  {
    // The form must already be present (stored by read() or elsewhere) for the writer to have
    // data.
    Rosto rosto=(Rosto)declaracao.getForm(DeclaracaoModelo25Params.ROSTO_ID);
    Modelo25FileWriter writer=new Modelo25FileWriter();
    // The writer closes out when it finishes.
    writer.write(rosto,out);
  }
}
