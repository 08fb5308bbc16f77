package pt.prirotia.taxClient.v2008.modelo25.filereader;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Iterator;

import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.opensoft.xml.XmlRenderer;

/**
 * Responsavel por gerar o ficheiro correspondente à Declaracao.
 */
public class Modelo25FileWriter
{
  /**
   * Escreve utilizando o XmlRenderer o ficheiro correspondente ao Rosto.
   * @param rosto Rosto de onde vêm as informações para escrever no ficheiro
   * @param out Writer sobre onde se quer escrever o ficheiro
   * @throws IOException se ocorrer um problema com o escrever o ficheiro de saída
   */
  public void write(Rosto rosto,Writer out) throws IOException
  {
    // Para gerar o ficheiro é usado o XmlRenderer com um espaço de memória de 8K
    XmlRenderer renderer= new XmlRenderer(8192);

    // Inicialização do Renderer
    renderer.init();

    // Inicialização da tag Modelo25
    renderer.startTag(Modelo25File.MODELO25_TAG, "xmlns=\"http://www.dgci.gov.pt/2002/OT\"",true);

    // Tabela 1 - Identificação do Declarante
    if(rosto.t1.hasF1)
    {
      // Fields are written only when their has-flag is set, which matches the reader skipping
      // empty elements.
      renderer.tag(Modelo25File.DECLARANTE_TAG,rosto.t1.getF1());
    }

    // Tabela 2 - Ano
    if(rosto.t2.hasF2)
    {
      renderer.tag(Modelo25File.ANO_TAG,rosto.t2.getF2());
    }

    // Tabela 3 - Repartição de Finanças
    if(rosto.t3.hasF3)
    {
      renderer.tag(Modelo25File.SF_TAG,rosto.t3.getF3());
    }

    // Tabela 4 - Tipo
    if(rosto.t4.hasF4)
    {
      renderer.tag(Modelo25File.TIPO_TAG,rosto.t4.getF4());
    }

    // Registo numbers are 1-based and sequential in list order. For example, three lines are
    // written as numero="1", "2" and "3".
    int registoNumber=1;
    // Repetição L1 da tabela 5
    for(Iterator iter=rosto.t5.l1.iterator();iter.hasNext();)
    {
      // Table 5 and its list must be non-null here; the reader only creates them when at least one
      // Registo is present.
      Table_5.Line_1 line=(Table_5.Line_1)iter.next();
      // Inicio de um registo
      renderer.startTag(Modelo25File.REGISTO_TAG,Modelo25File.REGISTO_ENTIDADE_TAG + "=\"" + registoNumber + "\"",true);

      // Entidade
      if(line.hasF11)
      {
        renderer.tag(Modelo25File.ENTIDADE_TAG,line.getF11());
      }
      // Codigo
      if(line.f12!=null)
      {
        renderer.tag(Modelo25File.CODIGO_TAG,line.getF12());
      }
      // Valor do donativo em numerário
      if(line.hasF13)
      {
        // O número convertido para cêntimos é guardado num BigDecimal
        BigDecimal value=BigDecimal.valueOf(line.getF13());
        // Desloca duas casas decimais para obter o valor correcto em euros
        value=value.movePointLeft(2);
        // Inverse of the reader: 1234 cents is written as "12.34" and 500 as "5.00". Scale 2 keeps
        // the trailing zeros.
        renderer.tag(Modelo25File.VALOR_DONATIVO_NUMERARIO_TAG,value.toString());
      }
      // Valor do donativo em espécie
      if(line.hasF14)
      {
        // O número convertido para cêntimos é guardado num BigDecimal
        BigDecimal value=BigDecimal.valueOf(line.getF14());
        // Desloca duas casas decimais para obter o valor correcto em euros
        value=value.movePointLeft(2);
        renderer.tag(Modelo25File.VALOR_DONATIVO_ESPECIE_TAG,value.toString());
      }
      // Final de um registo
      renderer.endTag(Modelo25File.REGISTO_TAG);
      // Incremented after each record, including records whose fields were all absent.
      registoNumber++;
    }

    // Tabela 6 - Representante legal: contabilista certificado
    if(rosto.t6.hasF1)
    {
      // The order of the table 6 tags follows the order in which they are written here.
      renderer.tag(Modelo25File.NIF_CC_TAG,rosto.t6.getF1());
    }

    if(rosto.t6.hasF2)
    {
      renderer.tag(Modelo25File.JUSTO_IMPEDIMENTO_TAG,rosto.t6.getF2());
    }

    if(rosto.t6.hasF3)
    {
      renderer.tag(Modelo25File.DATA_JUSTO_IMPEDIMENTO_TAG,rosto.t6.getF3());
    }

    if(rosto.t6.hasF4)
    {
      renderer.tag(Modelo25File.DATA_CESSACAO_TAG,rosto.t6.getF4());
    }

    if(rosto.t6.hasF5)
    {
      renderer.tag(Modelo25File.CC_SUPLENTE_TAG,rosto.t6.getF5());
    }

    // Finaliza a tag Modelo25
    renderer.endTag(Modelo25File.MODELO25_TAG);

    // Copia o conteudo do renderer para o out
    try
    {
      // The document is written to out in one call, only after it has been completely rendered.
      out.write(renderer.reset());
    }
    finally
    {
      // out is closed even when the write fails, so the caller must not reuse it.
      out.close();
    }
  }
}
