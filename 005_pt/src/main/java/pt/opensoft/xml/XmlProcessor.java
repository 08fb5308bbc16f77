package pt.opensoft.xml;

/**
 * Receives the elements that XmlReader meets, with the line and column where each one is.
 */
public interface XmlProcessor {

  void startElement(XmlElement element, int line, int column) throws Exception;

  void endElement(XmlElement element, int line, int column) throws Exception;
}
