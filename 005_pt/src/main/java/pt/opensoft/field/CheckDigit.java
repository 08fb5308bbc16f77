package pt.opensoft.field;

import pt.opensoft.util.StringUtil;

/**Base class for all Check Digit Algorithms implementations*/
public abstract class CheckDigit {
  /**How many digits to use for storing the Check Digit*/
  protected int size = -1;
  /**The position where the check digit will be stored, i.e. the number of digits before it*/
  protected int position = -1;

  /** Init a check digit algorithm
   * @param size Size of check digit in blocks
   * @param predigitsPosition Position where it should occur. This is the number of digits before it.
   */
  protected CheckDigit(int size, int predigitsPosition) {
    if (size<=0) {
      throw new IllegalArgumentException("size must be > 0");
    }
    this.size=size;
    if (predigitsPosition<=0) {
      throw new IllegalArgumentException("position must be > 0");
    }
    this.position=predigitsPosition;
  }
  /** Calculates the checkdigit for a given number. */
  abstract public int calculate(String s);
  /** Formats a given string, generating a checkdigit and placing it on there. */
  public String format(String s) {
    return this.format(s,calculate(s));
  }
  /** Joins the string and checkdigit provided. */
  public String format(String s, int checkDigit) {
    String cd = StringUtil.prependChars(String.valueOf(checkDigit), '0', this.size);
    return s.substring(0,this.position)+cd+s.substring(this.position);
  }
  /** Retrieves the number portion of a given formatted string. */
  public String getNumber(String s) {
    return s.substring(0,this.position)+s.substring(this.position+this.size);
  }
  /** Retrieves the check digit portion of a given formatted string. */
  public int getCheckDigit(String s) {
    return Integer.parseInt(s.substring(this.position,this.position+this.size));
  }
  /** Checks if a formatted string is appropiate, automatically retrieving the number and checkdigit. */
  public boolean validate(String s) {
    return this.validate(getNumber(s),getCheckDigit(s));
  }
  /** Given a number string and a check digit int, verifies that they match. */
  public boolean validate(String fmt, int checkdigit) {
    return checkdigit==this.calculate(fmt);
  }
}
