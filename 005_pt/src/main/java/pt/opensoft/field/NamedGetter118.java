package pt.opensoft.field;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A named set of values read by name; subclasses say where the values are kept.
 */
public abstract class NamedGetter118 {

  protected String name;

  protected NamedGetter118(String name) {
    this.name = name;
  }

  public abstract Object getValue(String name);

  /** Null when nothing is held. */
  public abstract Vector getNamesVector();

  public abstract Vector getValuesVector();

  public boolean isEmpty() {
    Vector names = getNamesVector();
    return names == null || names.isEmpty();
  }

  public boolean containsName(String name) {
    return getValue(name) != null;
  }

  /** The value must be present and a number. */
  public int getInt(String name) {
    return Integer.parseInt(getString(name, null).trim());
  }

  public String getString(String name, String defValue) {
    Object value = getValue(name);
    return value == null ? defValue : value.toString();
  }

  /** A missing value gives defValue; a present one must be a number. */
  public int getIntValue(String name, int defValue) {
    String value = getString(name, null);
    return value == null ? defValue : Integer.parseInt(value.trim());
  }

  /**
   * A comma separated value as a list of its trimmed, non-empty items; null when the value is
   * missing.
   */
  public Vector<String> getVector(String name) {
    String value = getString(name, null);
    if (value == null) {
      return null;
    }
    Vector<String> items = new Vector<String>();
    for (StringTokenizer st = new StringTokenizer(value, ","); st.hasMoreTokens();) {
      String item = st.nextToken().trim();
      if (item.length() > 0) {
        items.add(item);
      }
    }
    return items;
  }

  /** One "name" + separator + "value" entry per name, each followed by lineSeparator. */
  public String toString(String separator, String lineSeparator) {
    StringBuffer buffer = new StringBuffer();
    Vector names = getNamesVector();
    if (names == null) {
      return "";
    }
    for (Enumeration en = names.elements(); en.hasMoreElements();) {
      String key = (String) en.nextElement();
      buffer.append(key).append(separator).append(getValue(key)).append(lineSeparator);
    }
    return buffer.toString();
  }
}
