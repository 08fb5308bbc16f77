package pt.opensoft.field;

/**
 * A Multibanco payment reference, shown in groups of three digits.
 */
public class MBRefField {

  private static final int GROUP_SIZE = 3;

  protected String name;
  protected Object value;

  public MBRefField(String name, Object value) {
    this.name = name;
    this.value = value;
  }

  /** "123456789" with separator " " gives "123 456 789"; an absent value gives "". */
  public String format(String separator) {
    if (value == null) {
      return "";
    }
    String ref = value.toString().trim();
    StringBuffer buffer = new StringBuffer(ref.length() + ref.length() / GROUP_SIZE);
    for (int i = 0; i < ref.length(); i += GROUP_SIZE) {
      if (i > 0) {
        buffer.append(separator);
      }
      buffer.append(ref, i, Math.min(i + GROUP_SIZE, ref.length()));
    }
    return buffer.toString();
  }
}
