/*
 * Checks the XML layer end to end. XmlRenderer writes a document, XmlReader passes it through a
 * namespace-aware SAX parser to an XmlProcessor, and XmlBuilder reads a byte stream into a
 * document. The Collector records each end tag's name and text, so its list shows elements in
 * closing order, children before parents. The failure test shows that a checked exception thrown
 * by the processor reaches the caller wrapped in SAXException, while a runtime exception passes
 * through unwrapped.
 */
package pt.opensoft.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import pt.opensoft.util.Date;

public class XmlReadWriteTest {

  private static XMLReader parser() throws Exception {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newSAXParser().getXMLReader();
  }

  /** Collects "name=text" at each end tag. */
  private static class Collector implements XmlProcessor {
    final List<String> seen = new ArrayList<String>();

    public void startElement(XmlElement element, int line, int column) {
    }

    public void endElement(XmlElement element, int line, int column) throws Exception {
      seen.add(element.getName() + "=" + element.getText());
    }
  }

  @Test
  public void renderedDocumentReadsBack() throws Exception {
    XmlRenderer renderer = new XmlRenderer(256);
    // init is called before any tag, and the output is expected to begin with the XML declaration.
    renderer.init();
    renderer.startTag("Modelo25", "xmlns=\"http://www.dgci.gov.pt/2002/OT\"", true);
    renderer.tag("Declarante", 501964843L);
    renderer.tag("Ano", (short) 2008);
    renderer.startTag("Registo", "numero=\"1\"", true);
    // The ampersand and angle brackets are escaped when written and read back as the same text.
    renderer.tag("Codigo", "A&B <1>");
    renderer.endTag("Registo");
    renderer.tag("DataCessacao", new Date(2008, 11, 31));
    renderer.endTag("Modelo25");
    // reset returns the text written so far.
    String xml = renderer.reset();
    assertTrue(xml.startsWith("<?xml"));

    Collector collector = new Collector();
    new XmlReader(collector, parser()).parse(new StringReader(xml));
    // Container elements report empty text, and the date is written year-month-day; Date months
    // count from zero, so 11 is December.
    assertEquals("[Declarante=501964843, Ano=2008, Codigo=A&B <1>, Registo=, DataCessacao=2008-12-31, Modelo25=]",
        collector.seen.toString());
  }

  @Test
  public void processorFailures() throws Exception {
    XmlProcessor failing = new Collector() {
      public void endElement(XmlElement element, int line, int column) throws Exception {
        throw new IOException("line " + line);
      }
    };
    try {
      new XmlReader(failing, parser()).parse(new StringReader("<a>\n<b>1</b></a>"));
      fail();
    } catch (SAXException e) {
      // The checked exception comes back wrapped, and getException gives back the original.
      assertEquals("line 2", e.getException().getMessage());
    }
    XmlProcessor numbers = new Collector() {
      public void endElement(XmlElement element, int line, int column) {
        Long.parseLong(element.getText());
      }
    };
    try {
      new XmlReader(numbers, parser()).parse(new StringReader("<a>x</a>"));
      fail();
    } catch (NumberFormatException e) {
      // passes through unchanged
    }
  }

  @Test
  public void builderReadsStreamsWithAndWithoutBom() throws Exception {
    // ç takes two bytes in UTF-8, so reading with the wrong charset or keeping the mark would
    // change the attribute value.
    byte[] text = "<r a=\"\u00e7\"/>".getBytes("UTF-8");
    byte[] withBom = new byte[text.length + 3];
    // The three bytes of the UTF-8 byte-order mark, placed before a copy of the same document.
    withBom[0] = (byte) 0xEF;
    withBom[1] = (byte) 0xBB;
    withBom[2] = (byte) 0xBF;
    System.arraycopy(text, 0, withBom, 3, text.length);
    for (byte[] bytes : new byte[][] {text, withBom}) {
      XmlBuilder builder = new XmlBuilder();
      assertTrue(builder.parse(new ByteArrayInputStream(bytes)).isEmpty());
      assertEquals("\u00e7", builder.getDocument().getRootElement().getAttributeValue("a"));
    }
  }
}
