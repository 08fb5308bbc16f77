package pt.prirotia.taxClient.common.util;

import java.util.Map;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * What XmlProcessor hands on while it reads: elements (attributes as a name to value map), text,
 * warnings and recoverable errors.
 */
public interface XmlProcessorHandler {

  void startElementCallback(String uri, String localName, String qName, Map attributes) throws SAXException;

  void endElementCallback(String uri, String localName, String qName) throws SAXException;

  void charactersCallback(char[] ch, int start, int length) throws SAXException;

  void warning(SAXParseException e) throws SAXException;

  void error(SAXParseException e) throws SAXException;
}
