package pt.opensoft.xml;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * XML helpers.
 */
public class XmlUtil {

  /**
   * A new SAX parser of the named class; a class that is missing or not a parser is an error of
   * the program's setup.
   */
  public static XMLReader getSaxParser(String className) {
    try {
      return XMLReaderFactory.createXMLReader(className);
    } catch (SAXException e) {
      throw new IllegalStateException("Cannot create SAX parser " + className + ": " + e.getMessage(), e);
    }
  }
}
