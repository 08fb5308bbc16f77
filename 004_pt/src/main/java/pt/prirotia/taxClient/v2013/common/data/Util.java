package pt.prirotia.taxClient.v2013.common.data;

import java.math.BigDecimal;

public class Util {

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
