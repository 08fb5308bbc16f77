package pt.opensoft.xml;

/**
 * An element met by XmlReader: its name and the text directly inside it.
 */
public class XmlElement {

  private final String name;
  private final StringBuffer text = new StringBuffer();

  public XmlElement(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** The element's own text, trimmed; empty at its start tag. */
  public String getText() {
    return text.toString().trim();
  }

  void appendText(char[] ch, int start, int length) {
    text.append(ch, start, length);
  }
}
