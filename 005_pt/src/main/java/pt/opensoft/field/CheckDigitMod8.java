package pt.opensoft.field;

/**
 * Check digit that is the remainder of the number before it divided by 8.
 */
public class CheckDigitMod8 extends CheckDigit {

  /** @param position number of digits before the check digit */
  public CheckDigitMod8(int position) {
    super(1, position);
  }

  public int calculate(String s) {
    return (int) (Long.parseLong(s.substring(0, this.position)) % 8);
  }
}
