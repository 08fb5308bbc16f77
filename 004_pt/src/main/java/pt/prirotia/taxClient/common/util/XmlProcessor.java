/*
 * Wraps a Xerces SAX parser so that a document read from a Reader is parsed, optionally validated
 * against schemas, and its events are passed on to an XmlProcessorHandler. Recoverable errors are
 * collected in a list along the way. The static initStaticInformation must run once before any
 * instance is built, because initParser throws without it. Each constructor creates the parser,
 * registers this object as its content and error handler, and then switches schema validation on
 * or off. read replaces the error list, parses, and returns the list filled during that parse.
 */
package pt.prirotia.taxClient.common.util;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.xerces.xni.grammars.XMLGrammarPool;
import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import pt.opensoft.io.FileUtil;
import pt.opensoft.io.ResourceLoader;
import pt.opensoft.io.ResourceNotFoundException;
import pt.opensoft.xml.SelectiveXMLGrammarCachingConfiguration;
import pt.opensoft.xml.XmlUtil;

public class XmlProcessor extends DefaultHandler {

  /**
   * Prefix of system ids that the entity resolver redirects to the schemas location.
   */
  private static final String FILE_START = "file:";

  private XMLReader parser;
  private List errorsList = null;
  private XmlProcessorHandler handler = null;
  /**
   * Shared by all instances: set by initStaticInformation and checked by initParser.
   */
  private static boolean alreadyStaticInit = false;

  /**
   * Later calls do nothing, even with a different cacheableNamespaces value, so the first value
   * stays in the system property.
   */
  public static void initStaticInformation(String cacheableNamespaces) {

    if(!alreadyStaticInit) {
      System.setProperty("opensoft.cacheable-namespaces", cacheableNamespaces);
      System.setProperty("org.apache.xerces.xni.parser.XMLParserConfiguration", new SelectiveXMLGrammarCachingConfiguration().getClass().getName());
      alreadyStaticInit = true;
    }
  }

  /**
   * With this constructor errorsList stays null until the first read, so getErrors returns null
   * before then.
   */
  public XmlProcessor(XmlProcessorHandler handler) {
    this.handler = handler;
    initParser();
    forceNoSchema();
  }

  public XmlProcessor(final String schemasLocation, String schemaNamespace) {
    this(schemasLocation, schemaNamespace, null);
  }

  public XmlProcessor(final String schemasLocation, String schemaNamespace, XmlProcessorHandler handler) {

    this.handler = handler;
    errorsList = new ArrayList(0);
    // The parser must exist before the entity resolver and the validation features can be set on
    // it.
    initParser();
    setEntityResolver(schemasLocation);
    forceSchema(schemaNamespace);
  }

  private void initParser() {

    if(alreadyStaticInit) 
      parser = XmlUtil.getSaxParser("org.apache.xerces.parsers.SAXParser");
    else
      throw new RuntimeException("Para usar a classe XML Processor é necessário invocar uma única vez o método estático initStaticInformation().");

    parser.setContentHandler(this);
    parser.setErrorHandler(this);

    // Stops the parser from fetching external entities and external DTDs; a feature the parser
    // does not know only prints a message, and construction goes on.
    try {
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } catch (SAXNotRecognizedException e) {
      System.out.println("Invalid property setting on xml parser.");
    } catch (SAXNotSupportedException e) {
      System.out.println("Not supported property setting on xml parser.");
    }

  }

  private void setEntityResolver(final String schemasLocation) {

    parser.setEntityResolver(new EntityResolver() {

      public InputSource resolveEntity(String publicId, String systemId) throws ResourceNotFoundException {
        // local file references are redirected to the schemas location
        if(systemId.startsWith(FILE_START)){
          // The result of FileUtil.getFilename is appended to schemasLocation with no separator
          // added, so schemasLocation must already end in whatever separator the resource path
          // needs.
          systemId = schemasLocation + FileUtil.getFilename(systemId.substring(FILE_START.length()));
        }
        
        InputSource is = new InputSource(ResourceLoader.getResourceStream(systemId));
        is.setSystemId(systemId);
        is.setEncoding("ISO-8859-1");
        return is;
      }

    });
  }

  private void forceSchema(String schemaNamespace) {
    try {
      parser.setFeature("http://xml.org/sax/features/validation", true);
      parser.setFeature("http://apache.org/xml/features/validation/schema", true);
      parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", false);
      // Xerces reads this property as a whitespace-separated list of namespace URI and schema
      // location pairs.
      parser.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation", schemaNamespace);
    } catch (SAXNotRecognizedException e) {
      System.out.println("Invalid property setting on xml parser.");
    } catch (SAXNotSupportedException e) {
      System.out.println("Not supported property setting on xml parser.");
    }
  }

  private void forceNoSchema() {
    try {
      parser.setFeature("http://xml.org/sax/features/validation", false);
      parser.setFeature("http://apache.org/xml/features/validation/schema", false);
      parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", false);
    } catch (SAXNotRecognizedException e) {
      System.out.println("Invalid property setting on xml parser.");
    } catch (SAXNotSupportedException e) {
      System.out.println("Not supported property setting on xml parser.");
    }
  }

  /**
   * Call before read: grammars already held in the pool can then be reused instead of being built
   * again for this parser.
   */
  public void useAlreadyInitializedGrammarPool(XMLGrammarPool grammarPool) {
    try {
      parser.setProperty("http://apache.org/xml/properties/internal/grammar-pool", grammarPool);
    } catch (SAXNotRecognizedException e) {
      System.out.println("Invalid property setting on xml parser.");
    } catch (SAXNotSupportedException e) {
      System.out.println("Not supported property setting on xml parser.");
    }
  }

  public List read(final Reader reader) throws IOException, SAXException {

    InputSource is = new InputSource(reader);
    is.setEncoding("ISO-8859-1");

    // A new list on each call, so the list returned by an earlier read keeps its own errors.
    errorsList = new ArrayList(0);
    // Fatal errors leave parse as exceptions because fatalError rethrows them, so read then
    // returns nothing; errors passed to error are collected and parsing goes on.
    parser.parse(is);
    return errorsList;
  }

  public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {

    if (handler != null) {
      handler.startElementCallback(uri, localName, qName, attributes2Map(attributes));
    }
  }

  public void endElement(final String uri, final String localName, final String qName) throws SAXException {
    if (handler != null) {
      handler.endElementCallback(uri, localName, qName);
    }
  }

  public void characters(final char ch[], final int start, final int length) throws SAXException {
    if (handler != null) {
      handler.charactersCallback(ch, start, length);
    }
  }

  /**
   * Warnings are only forwarded and are never added to the error list.
   */
  public void warning(final SAXParseException e) throws SAXException {
    if (handler != null) {
      handler.warning(e);
    }
  }

  public void error(final SAXParseException e) throws SAXException {
    // read sets errorsList before parsing, so the list exists here even for the constructor that
    // leaves it null.
    errorsList.add(e);
    if (handler != null) {
      handler.error(e);
    }
  }

  public void fatalError(final SAXParseException e) throws SAXException {
    throw e;
  }

  public List getErrors() {

    return errorsList;
  }

  /**
   * A TreeMap keys the values by qualified name in sorted order: attributes b="2" a="1" give {a=1,
   * b=2}.
   */
  protected Map attributes2Map(Attributes attributes) {
    Map map = new TreeMap();

    for (int ix = 0; ix < attributes.getLength(); ix++) {
      map.put(attributes.getQName(ix), attributes.getValue(ix));
    }
    return map;
  }

}
