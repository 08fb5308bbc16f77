package pt.opensoft.field;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * An amount in euros, given as plain decimal text ("1234.5"), shown the Portuguese way
 * ("1.234,50").
 */
public class EuroField {

  protected String name;
  protected String value;

  public EuroField(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /** An absent value formats as the empty string. */
  public String format() {
    if (value == null) {
      return "";
    }
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    symbols.setDecimalSeparator(',');
    symbols.setGroupingSeparator('.');
    return new DecimalFormat("#,##0.00", symbols).format(new BigDecimal(value.trim()));
  }
}
