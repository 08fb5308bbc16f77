package pt.opensoft.xml;

import pt.opensoft.text.DefaultRenderer;
import pt.opensoft.util.Date;

/**
 * Builds an XML document as text, one tag per line; reset() hands the text over.
 */
public class XmlRenderer extends DefaultRenderer {

  public static final String ENCODING = "ISO-8859-1";

  public XmlRenderer(int initialSize) {
    super(initialSize);
  }

  /** Starts a new document with the XML declaration. */
  public void init() {
    clear();
    append("<?xml version=\"1.0\" encoding=\"" + ENCODING + "\"?>");
    newLine();
  }

  /** attributes is written as given, e.g. "numero=\"1\""; null or "" for none. */
  public void startTag(String name, String attributes, boolean newLine) {
    append("<" + name);
    if (attributes != null && attributes.length() > 0) {
      append(" " + attributes);
    }
    append(">");
    if (newLine) {
      newLine();
    }
  }

  public void endTag(String name) {
    append("</" + name + ">");
    newLine();
  }

  public void tag(String name, String value) {
    startTag(name, null, false);
    append(escape(value));
    endTag(name);
  }

  public void tag(String name, long value) {
    tag(name, String.valueOf(value));
  }

  public void tag(String name, short value) {
    tag(name, String.valueOf(value));
  }

  public void tag(String name, byte value) {
    tag(name, String.valueOf(value));
  }

  /** Written as yyyy-MM-dd. */
  public void tag(String name, Date value) {
    tag(name, value.format());
  }

  private static String escape(String text) {
    StringBuffer buffer = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': buffer.append("&amp;"); break;
        case '<': buffer.append("&lt;"); break;
        case '>': buffer.append("&gt;"); break;
        case '"': buffer.append("&quot;"); break;
        default: buffer.append(c);
      }
    }
    return buffer.toString();
  }
}
