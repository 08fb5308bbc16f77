package pt.opensoft.xml;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a document with the given SAX parser and hands each element, by its local name, to an
 * XmlProcessor: at its start tag, and at its end tag with its text. Runtime exceptions of the
 * processor pass through unchanged; checked ones come out as SAXException.
 */
public class XmlReader extends DefaultHandler {

  private final XmlProcessor processor;
  private final XMLReader parser;
  private final List<XmlElement> open = new ArrayList<XmlElement>();
  private Locator locator;

  public XmlReader(XmlProcessor processor, XMLReader parser) {
    this.processor = processor;
    this.parser = parser;
  }

  public void parse(Reader in) throws IOException, SAXException {
    open.clear();
    parser.setContentHandler(this);
    parser.parse(new InputSource(in));
  }

  public void setDocumentLocator(Locator locator) {
    this.locator = locator;
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    XmlElement element = new XmlElement(localName == null || localName.length() == 0 ? qName : localName);
    open.add(element);
    try {
      processor.startElement(element, getLine(), getColumn());
    } catch (RuntimeException e) {
      throw e;
    } catch (SAXException e) {
      throw e;
    } catch (Exception e) {
      throw new SAXException(e);
    }
  }

  public void characters(char[] ch, int start, int length) {
    if (!open.isEmpty()) {
      open.get(open.size() - 1).appendText(ch, start, length);
    }
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    XmlElement element = open.remove(open.size() - 1);
    try {
      processor.endElement(element, getLine(), getColumn());
    } catch (RuntimeException e) {
      throw e;
    } catch (SAXException e) {
      throw e;
    } catch (Exception e) {
      throw new SAXException(e);
    }
  }

  private int getLine() {
    return locator == null ? -1 : locator.getLineNumber();
  }

  private int getColumn() {
    return locator == null ? -1 : locator.getColumnNumber();
  }
}
