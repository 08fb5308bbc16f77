package pt.prirotia.taxClient.v2008.modelo25.filereader;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

import pt.prirotia.taxClient.v2008.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_1;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_2;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_3;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_4;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_6;
import pt.opensoft.util.ClassUtil;
import pt.opensoft.util.Date;
import pt.opensoft.util.SimpleLog;
import pt.opensoft.util.StringUtil;
import pt.opensoft.xml.XmlElement;
import pt.opensoft.xml.XmlProcessor;
import pt.opensoft.xml.XmlReader;

/**
 * Classe responsável por ler o ficheiro de entrada do modelo 25.
 * Para isso utiliza o XmlProcessor, que permite fazer uso
 * do XmlReader
 */
public class Modelo25FileReader implements XmlProcessor
{
  // Formulário rosto
  private Rosto rosto;
  // Registo actual da tabela 5
  private Table_5.Line_1 line_5_1;

  /**
   * Lê o ficheiro fornecido pelo leitor e gera o rosto correspondente
   * @param in Reader com o ficheiro
   * @return Rosto que corresponde ao resultado da leitura do ficheiro
   * @throws IOException se ocorrer um problema com o ficheiro de entrada
   */
  public Rosto read(Reader in) throws	IOException
  {
    // Every SAXException, whether from setup or from parsing, is turned into an
    // InvalidMessageException below.
    rosto=null;
    line_5_1=null;
    try
    {
      // Tenta obter o parser Crimson.
      // Caso não consiga procura obter o parser defeito
      XMLReader xmlReader;
      try
      {
        // Tries this specific parser class first. The factory default is used only when that class
        // is not on the classpath.
        Class cl=Class.forName("org.apache.crimson.parser.XMLReaderImpl");

        xmlReader=(XMLReader) ClassUtil.newInstance(cl);
      }
      catch(ClassNotFoundException e)
      {
        xmlReader=XMLReaderFactory.createXMLReader();
      }

      // Desactiva a resolução de entidades externas
      try
      {
        // External entities are switched off so that the XML cannot pull in content from outside
        // the supplied Reader.
        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities",false);
        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
      }
      catch(SAXException e)
      {
        // O parser não suporta estas opções: a leitura é recusada
        throw e;
      }

      // Criação do reader
      XmlReader reader=new XmlReader(this,xmlReader);

      // Executa a leitura
      reader.parse(in);
    }
    catch(SAXException e)
    {
      // The raw message is logged. The thrown exception carries an HTML-escaped copy of it.
      SimpleLog.log(e.getMessage());
      // Lança uma excepção informando o problema
      throw new InvalidMessageException(StringUtil.toHtml(e.getMessage()),e);
    }

    // Null if the input had no Modelo25 element, since the form is created only when that tag
    // starts.
    return rosto;
  }

  /**
   * Chamado quando o XmlReader encontra o inicio de uma tag.
   * @param element Elemento que contem a Tag e todos os seus Atributos.
   * @param line Numero da linha do elemento no ficheiro de entrada.
   * @param column Numero da coluna do elemento no ficheiro de entrada.
   */
  @Override
  public void startElement(XmlElement element,int line,int column) throws Exception
  {
    String tagName=element.getName();
    // Consoante a tag inicializa o objecto adequado
    if(tagName.equals(Modelo25File.MODELO25_TAG))
    {
      // Each Modelo25 start tag builds a fresh form, which discards anything read before it. Table
      // 5 is left null here and is created lazily.
      initModelo25();
    }
    else if(tagName.equals(Modelo25File.REGISTO_TAG))
    {
      // A Registo only makes sure the list exists. The line object itself is created by the
      // Entidade tag.
      initRegisto();
    }
  }

  /**
   * Inicializa o rosto e algumas das tabelas de repeticao
   */
  private void initModelo25()
  {
    rosto=new Rosto();
    rosto.t1=new Table_1();
    rosto.t2=new Table_2();
    rosto.t3=new Table_3();
    rosto.t4=new Table_4();
    rosto.t6=new Table_6();
  }

  /**
   * Inicializa o table 5 se ainda não estiver inicializado e a lista se ainda não estiver.
   */
  private void initRegisto()
  {
    // Se a tabela 5 ainda não foi criada passa a ser criada
    if(rosto.t5 == null)
    {
      // Created once, on the first Registo; later Registo tags append to the same list.
      rosto.t5=new Table_5();

      // Cria a lista de repetição do table_5_1
      rosto.t5.l1=new ArrayList();
    }
  }

  /**
   * Chamado quando o XmlReader encaontra o final de uma tag.
   * Efectua o tratamento das tags de acordo com o nome e contexto
   * @param element Tudo o que era possivel saber sobre a tag.
   * @param line Numero da linha do elemento no ficheiro de entrada.
   * @param column Numero da coluna do elemento no ficheiro de entrada.
   */
  @Override
  public void endElement(XmlElement element,int line,int column) throws Exception
  {
    String tagName=element.getName();
    // Values are taken at the end tag, when the element's full text is available.
    String text=element.getText();

    // Empty elements are ignored, so the corresponding fields keep their has-flag false.
    if(text != null && text.length() > 0)
    {
      // Consuante o contexto da tag efectua operações distintas
      if(tagName.equals(Modelo25File.DECLARANTE_TAG))
      {
        processDeclarante(text);
      }
      else if(tagName.equals(Modelo25File.ANO_TAG))
      {
        processAno(text);
      }
      else if(tagName.equals(Modelo25File.SF_TAG))
      {
        processSF(text);
      }
      else if(tagName.equals(Modelo25File.TIPO_TAG))
      {
        processTipo(text);
      }
      else if(tagName.equals(Modelo25File.ENTIDADE_TAG))
      {
        // Entidade must come first in a record: it starts the line that the Codigo and Valor tags
        // then fill.
        processEntidade(text);
      }
      else if(tagName.equals(Modelo25File.CODIGO_TAG))
      {
        // Applies to the line started by the most recent Entidade.
        processCodigo(text);
      }
      else if(tagName.equals(Modelo25File.VALOR_DONATIVO_NUMERARIO_TAG))
      {
        processValorDonativoNumerario(text);
      }
      else if(tagName.equals(Modelo25File.VALOR_DONATIVO_ESPECIE_TAG))
      {
        processValorDonativoEspecie(text);
      }
      else if(tagName.equals(Modelo25File.NIF_CC_TAG))
      {
        processNIF_CC(text);
      }
      else if(tagName.equals(Modelo25File.JUSTO_IMPEDIMENTO_TAG))
      {
        processJustoImpedimento(text);
      }
      else if(tagName.equals(Modelo25File.DATA_JUSTO_IMPEDIMENTO_TAG))
      {
        processDataJustoImpedimento(text);
      }
      else if(tagName.equals(Modelo25File.DATA_CESSACAO_TAG))
      {
        processDataCessacao(text);
      }
      else if(tagName.equals(Modelo25File.CC_SUPLENTE_TAG))
      {
        processCCSuplente(text);
      }
    }
  }
  /**
   * Procedimento de tratamento do elemento Declarante na tabela 1
   * @param declarante value do elemento
   */
  private void processDeclarante(String declarante)
  {
    // A non-numeric value throws NumberFormatException, which propagates out of the parse.
    rosto.t1.setF1(Long.parseLong(declarante));
  }

  /**
   * Procedimento de tratamento do elemento Ano na tabela 2
   * @param ano String com o valor do elemento
   */
  private void processAno(String ano)
  {
    rosto.t2.setF2(Short.parseShort(ano));
  }

  /**
   * Procedimento de tratamento do elemento SF na tabela 3
   * @param sf String com o valor do elemento
   */
  private void processSF(String sf)
  {
    rosto.t3.setF3(Short.parseShort(sf));
  }

  /**
   * Procedimento de tratamento do elemento Tipo na tabela 4
   * @param tipo String com o valor do elemento
   */
  private void processTipo(String tipo)
  {
    // Byte range is -128..127; anything larger fails to parse.
    rosto.t4.setF4(Byte.parseByte(tipo));
  }

  /**
   * Entidade. Inicia um novo registo.
   * @param entidade
   * Tabela 5 linha 1 coluna 1
   */
  private void processEntidade(String entidade)
  {
    // Creating the line here makes the order of tags inside a Registo significant.
    line_5_1=new Table_5.Line_1();
    // Adicionar o valor de F11
    line_5_1.setF11(Long.parseLong(entidade));
    // Adicionar a linha a L1
    rosto.t5.l1.add(line_5_1);
  }
  /**
   * Coluna de Codigo
   * Tabela 5 linha 1 coluna 2
   * @param codigo
   */
  private void processCodigo(String codigo)
  {
    // Stored as the raw string, with no numeric parsing.
    line_5_1.setF12(codigo);
  }
  /**
   * Valor do donativo em numerário
   * Tabela 5 linha 1 coluna 3
   * @param valorDonativoNumerario
   */
  private void processValorDonativoNumerario(String valorDonativoNumerario)
  {
    // Converts euros to integer cents: "12.34" becomes 1234. Extra decimals are truncated by
    // longValue, so "1.239" becomes 123.
    BigDecimal value=new BigDecimal(valorDonativoNumerario);
    // Obtem em cêntimos
    value=value.movePointRight(2);
    // longValue drops the fraction and can wrap if the value exceeds the long range.
    line_5_1.setF13(value.longValue());
  }
  /**
   * Valor do donativo em espécie
   * Tabela 5 linha 1 coluna 4
   * @param valorDonativoEspecie
   */
  private void processValorDonativoEspecie(String valorDonativoEspecie)
  {
    // Same cents conversion as the cash value, so "5" becomes 500.
    BigDecimal value=new BigDecimal(valorDonativoEspecie);
    // Obtem em cêntimos
    value=value.movePointRight(2);
    line_5_1.setF14(value.longValue());
  }
  /**
   * Representante legal: contabilista certificado. NIF
   * @param NIF_CC
   * Tabela 6 coluna F1
   */
  private void processNIF_CC(String NIF_CC)
  {
    // Table 6 is created with the form, so these setters need no null check.
    rosto.t6.setF1(Long.parseLong(NIF_CC));
  }
  /**
   * Justo impedimento
   * Tabela 6 coluna F2
   * @param justoImpedimento
   */
  private void processJustoImpedimento(String justoImpedimento)
  {
    rosto.t6.setF2(justoImpedimento);
  }
  /**
   * Data do justo impedimento
   * Tabela 6 coluna F3
   * @param dataJustoImpedimento
   */
  private void processDataJustoImpedimento(String dataJustoImpedimento)
  {
    // The date text format is whatever pt.opensoft.util.Date accepts; parse failures propagate.
    rosto.t6.setF3(new Date(dataJustoImpedimento));
  }
  /**
   * Data de cessação
   * Tabela 6 coluna F4
   * @param dataCessacao
   */
  private void processDataCessacao(String dataCessacao)
  {
    rosto.t6.setF4(new Date(dataCessacao));
  }
  /**
   * Contabilista certificado suplente
   * Tabela 6 coluna F5
   * @param ccSuplente
   */
  private void processCCSuplente(String ccSuplente)
  {
    rosto.t6.setF5(Byte.parseByte(ccSuplente));
  }
}
