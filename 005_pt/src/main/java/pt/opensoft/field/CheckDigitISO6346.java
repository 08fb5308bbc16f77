package pt.opensoft.field;

/**
 * ISO 6346 check digit (also used by the EU movement reference numbers): each character gets a
 * value (digits as such, letters 10..38 skipping multiples of 11), weighted by 2^i, sum mod 11,
 * with 10 written as 0.
 */
public class CheckDigitISO6346 extends CheckDigit {

  /** @param position number of characters before the check digit */
  public CheckDigitISO6346(int position) {
    super(1, position);
  }

  public int calculate(String s) {
    long sum = 0;
    for (int i = 0; i < this.position; i++) {
      sum += charValue(Character.toUpperCase(s.charAt(i))) * (1L << i);
    }
    return (int) (sum % 11) % 10;
  }

  private static int charValue(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c < 'A' || c > 'Z') {
      throw new IllegalArgumentException("Invalid character: " + c);
    }
    int value = 10;
    for (char letter = 'A'; letter < c; letter++) {
      value++;
      if (value % 11 == 0) {
        value++;
      }
    }
    return value;
  }
}
