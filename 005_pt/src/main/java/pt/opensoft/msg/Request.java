package pt.opensoft.msg;

import java.util.Map;

import pt.opensoft.util.DateTime;

/**
 * The fields of a posted form, read by name. A missing field reads as null, or as 0 through the
 * numeric getters; a present one that is not a number throws NumberFormatException.
 */
public class Request {

  protected Map _values;

  public Request(Map values) {
    _values = values;
  }

  public Object getValue(String name) {
    return _values.get(name);
  }

  public String getString(String name) {
    Object value = getValue(name);
    return value == null ? null : value.toString();
  }

  public long getLongValue(String name) {
    String value = getString(name);
    return value == null ? 0 : Long.parseLong(value.trim());
  }

  public int getIntValue(String name) {
    String value = getString(name);
    return value == null ? 0 : Integer.parseInt(value.trim());
  }

  public short getShortValue(String name) {
    String value = getString(name);
    return value == null ? 0 : Short.parseShort(value.trim());
  }

  public byte getByteValue(String name) {
    String value = getString(name);
    return value == null ? 0 : Byte.parseByte(value.trim());
  }

  /** The field read with a SimpleDateFormat pattern such as "yyyy/MM/dd"; null when missing. */
  public DateTime getDate(String name, String format) {
    String value = getString(name);
    return value == null ? null : new DateTime(value, format);
  }
}
