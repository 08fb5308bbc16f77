/*
 * Checks Fraction parsing, arithmetic and comparison. Results come back in lowest terms with the
 * sign in front, a zero denominator or a division by zero throws ArithmeticException, and equality
 * and hashes follow the reduced value and its sign.
 */
package pt.opensoft.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

public class FractionTest {

  @Test
  public void arithmeticReducesToLowestTerms() {
    assertEquals("5/6", new Fraction("1/2").add(new Fraction("1/3")).toString());
    // 1/6 - 1/4 is 2/12 - 3/12 = -1/12.
    assertEquals("-1/12", new Fraction("1/6").subtract(new Fraction("1/4")).toString());
    // 2/3 × 9/4 = 18/12 = 3/2, and 3/2 × 1/5 = 3/10.
    assertEquals("3/10", new Fraction("2/3").multiply(new Fraction("9/4")).multiply(new Fraction("1/5")).toString());
    assertEquals("2/3", new Fraction("1/2").divide(new Fraction("3/4")).toString());
    // The two negative parts cancel, giving 0.75.
    assertEquals(0.75, new Fraction("-3/-4").doubleValue(), 0.0);
    // 6 and 35 are written as products of their prime factors.
    assertEquals("(2 * 3) / (5 * 7)", new Fraction(6, 35).toFactorizedString());
  }

  @Test
  public void signsAreKept() {
    assertEquals("-1/6", new Fraction("-1/2").add(new Fraction("1/3")).toString());
    assertEquals("-1/3", new Fraction("1/3").subtract(new Fraction("1/2")).subtract(new Fraction("1/6")).toString());
    assertEquals("-1/2", new Fraction("-2/3").multiply(new Fraction("3/4")).toString());
    assertEquals("1/2", new Fraction("-2/3").multiply(new Fraction("-3/4")).toString());
    // -3/4 ÷ 3/8 = -24/12 = -2, and the text keeps the denominator 1.
    assertEquals("-2/1", new Fraction("-3/4").divide(new Fraction("3/8")).toString());
  }

  @Test
  public void zeroNominatorIsRejected() {
    try {
      new Fraction("1/0");
      fail("1/0 accepted");
    } catch (ArithmeticException expected) {
    }
  }

  @Test
  public void divisionByZeroIsRejected() {
    try {
      // 0/3 is a valid zero, and dividing by it throws.
      new Fraction("1/2").divide(new Fraction("0/3"));
      fail("1/2 / 0 accepted");
    } catch (ArithmeticException expected) {
    }
  }

  @Test
  public void equalsHashCodeAndIsOneSeeTheSign() {
    assertFalse(new Fraction("-1/2").equals(new Fraction("1/2")));
    // -2/2 reduces to -1, which is not one.
    assertFalse(new Fraction("-2/2").isOne());
    assertEquals(new Fraction("1/2"), new Fraction("2/4"));
    // 2/4 reduces to 1/2, so both equals and hashCode match.
    assertEquals(new Fraction("1/2").hashCode(), new Fraction("2/4").hashCode());
  }
}
