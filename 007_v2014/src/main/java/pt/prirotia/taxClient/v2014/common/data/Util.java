package pt.prirotia.taxClient.v2014.common.data;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

import pt.opensoft.util.StringUtil;

public class Util {

  public String firstToUp(String str) {
    StringBuffer buffer = new StringBuffer();
    // Throws on an empty string, since charAt(0) is out of range.
    String firstChar = new String(""+str.charAt(0)).toUpperCase();
    buffer.append(firstChar);
    buffer.append(str.substring(1));

    return buffer.toString();
  }

  public String allToUp(String str) {
    return str.toUpperCase();
  }

  public String firstToLow(String str) {
    StringBuffer buffer = new StringBuffer();
    String firstChar = new String(""+str.charAt(0)).toLowerCase();
    buffer.append(firstChar);
    buffer.append(str.substring(1));

    return buffer.toString();
  }

  /**
   * Maps a field definition to a Java type name. Numeric fields pick the smallest type by length:
   * 2 becomes byte, 4 short, 8 int, and 9 or more long. Throws NullPointerException when the type
   * attribute is absent.
   */
  public String getType(Element field) {
    if(field.getAttributeValue("type").equals("C")) {
      return "String";
    } else if(field.getAttributeValue("type").equals("D")) {
      return "pt.opensoft.util.DateTime";
    } else if(field.getAttributeValue("type").equals("Filler")) {
       return "String";
    } else if(field.getAttributeValue("type").equals("N")) {
      int len = Integer.parseInt(field.getAttributeValue("length"));
      switch(len) {
        case 1:
        case 2: {
          return "byte";
        }
        case 3:
        case 4: {
          return "short";
        }
        case 5:
        case 6:
        case 7:
        case 8: {
          return "int";
        }
        default: {
          return "long";
        }
      }
    }

    throw new RuntimeException("Invalid type for field "
    + field.getAttributeValue("id") + ":" + field.getAttributeValue("type"));
  }

  public String classOfType(String type) {
    if (type.equals("short"))
      return "Short";
    else if (type.equals("int"))
      return "Integer";
    else if (type.equals("long"))
      return "Long";
    else if (type.equals("byte"))
      return "Byte";
    else if (type.equals("String"))
      return "String";
    else if (type.equals("pt.opensoft.util.DateTime"))
      return "DateTime";

    // Returns an empty string for an unrecognised type instead of throwing.
    return "";
  }

  public boolean hasLines(Element table) {
    List fields = table.getChildren("field");
    Iterator iterator = fields.iterator();

    while(iterator.hasNext()) {
      Element field = (Element) iterator.next();
      if(field.getChild("mapping") != null &&
         field.getChild("mapping").getAttributeValue("line") != null) {
        return true;
      }
    }

    return false;
  }

  public boolean isNumeric(Element field) {
      String type = field.getAttributeValue("type");
      if (!StringUtil.isEmpty(type) && (type.equals("N") || type.equals("byte") || type.equals("short")
                                        || type.equals("int") || type.equals("long"))) {

          return true;
      }

      return false;
  }

  /**
   * Validates a year.
   *
   * @param year - The year
   * @return true if the year is valid, false otherwise.
   */
  public static boolean isValidYear(short year) {
      // 1900 itself is rejected.
      return year > 1900;
  }

  /**
   * Returns a longint that is the result of applying a percentage to the the initial value.
   *
   * @param val The initial value.
   * @param percentage The percentage value.
   * @return The resulting value, rounded half up to an integer.
   */
  public static long applyPercentage(long val, int percentage) {
      return Util.applyDecimalRatio(val, percentage, 2);
  }

  /**
   * Returns a longint that is the result of applying a decimal ratio to the the initial value.
   *
   * @param val The initial value.
   * @param numerator The ratio numerator.
   * @param numDigits The number of decimal houses in the denominator.
   * @return The resulting value, rounded half up to an integer.
   */
  public static long applyDecimalRatio(long val, int numerator, int numDigits) {
      // Builds numerator divided by 10 to the power numDigits; for example valueOf(15, 2) is 0.15.
      BigDecimal decRatio = BigDecimal.valueOf(numerator, numDigits);

      // Rounds half up: 0.15 × 1050 = 157.5, which becomes 158. A negative value rounds away from
      // zero, so -157.5 becomes -158.
      return decRatio.multiply(BigDecimal.valueOf(val)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
  }
}
