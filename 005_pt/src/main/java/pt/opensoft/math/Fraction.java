package pt.opensoft.math;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>Fraction</code> represents a fraction value that can be added,
 * subtracted, multiplied or divided with another fraction to produce a result
 * fraction that is stored in lowest, prime terms. The numerator and nominator
 * are also capable of being factorized.
 * 
 */
public class Fraction extends Number implements Comparable {

	/**
	 * Fraction 0
	 */
	public static final Fraction ZERO = new Fraction(0, 1);

	/**
	 * Fraction 1
	 */
	public static final Fraction ONE = new Fraction(1, 1);

	/*
	 * Class Members.
	 */

	protected int _signal = 1; // 1 is positive, -1 is negative. 0 wont work
	/**
	 * Both are kept as absolute values; the sign lives only in _signal.
	 */
	protected long _numerator = 0;
	protected long _nominator = 0;
	/**
	 * Lazily filled prime factor lists; null means they must be recomputed from _numerator and
	 * _nominator.
	 */
	protected List _numerators = null;
	protected List _nominators = null;

	/**
	 * Appends all the commponents in the second list that are <>1. This
	 * operation does not reduce the fraction - it just appends list to list.
	 * 
	 * If the target list is null, a new one is created.
	 * 
	 * @param List
	 *            the target list that is to receive the new values from the
	 *            source
	 * @param List
	 *            the source list whose values will be appended to target
	 * @return The resulting target List
	 */
	protected static List append(List target, List source) {
		if (source == null)
			return target;

		if (target == null)
			target = new ArrayList(source.size());

		for (int i = 0; i < source.size(); i++) {
			Long value = (Long) source.get(i);
			// Factors equal to 1 are skipped, so neutral factors never enter the target list.
			if (value.longValue() != 1)
				target.add(value);
		}

		return target;
	}

	protected static List copy(List src) {
		if (src == null)
			return null;

		if (src.size() == 0)
			return new ArrayList();

		List rtn = new ArrayList(src.size());

		for (int i = 0; i < src.size(); i++) {
			rtn.add(src.get(i));
		}

		return rtn;
	}

	/**
	 * Removes the common factors from the numerators and nominants.
	 */
	protected static void reduce(List numerator, List nominator) {
		for (int i = 0; i < numerator.size(); i++) {
			Long factor = (Long) numerator.get(i);
			// Each numerator factor cancels against one equal nominator factor, so a repeated
			// prime cancels only as many times as it appears in both lists.
			if (factor.longValue() == 1) {
				numerator.remove(i);
				i--;
			} else if (nominator.contains(factor)) {
				numerator.remove(i);
				i--;
				nominator.remove(factor);
			}
		}
		// and the 1s
		for (int i = 0; i < numerator.size(); i++) {
			Long factor = (Long) numerator.get(i);
			if (factor.longValue() == 1) {
				// A lone 1 is kept only while the other side has a single entry; the final step
				// below refills any list left empty.
				if (nominator.size() > 1) {
					numerator.remove(i);
					i--;
				}
			}
		}
		// dont forget the Nominator
		for (int i = 0; i < nominator.size(); i++) {
			Long factor = (Long) nominator.get(i);
			if (factor.longValue() == 1) {
				if (nominator.size() > 1) {
					nominator.remove(i);
					i--;
				}
			}
		}
		// If the list is empty, add a 1 and reduce to 1.
		if (numerator.size() == 0)
			numerator.add(new Long(1));
		// An empty list means a product of 1, and recalc needs at least one entry to give 1 rather
		// than an unset value.
		if (nominator.size() == 0)
			nominator.add(new Long(1));

	}

	/*
	 * Constructors
	 */

	/**
	 * Construct a Fraction from a String of the form:
	 * <ul>
	 * <li><code>-n/d</code> or</li>
	 * <li><code>n/d</code>, where n and d are integers</li>
	 * </ul>
	 * 
	 */
	public Fraction(String value) {
		int i = value.indexOf("/");
		if (i == -1)
			init(Long.parseLong(value), 1, false);
		else
			init(Long.parseLong(value.substring(0, i)), Long
					.parseLong(value.substring(i + 1)), false);
	}

	/**
	 * Constructs a fraction with no calculations
	 * 
	 * @param numerator
	 *            the new Fraction numerator
	 * @param nominator
	 *            the new Fraction nominator
	 */
	public Fraction(long numerator, long nominator) {
		init(numerator, nominator, false);
	}

	/**
	 * 
	 * Initializes the fraction - this cannot be used to restore a factor to
	 * either its original state or lowest terms. This proc is called by the
	 * Fractions constructor.
	 * 
	 * @param newNumerator
	 *            the new Fraction numerator value
	 * @param newNominator
	 *            the new Fraction nominator value
	 * @param reduce
	 *            calculates the fraction to it's lowest value if true
	 */
	protected void init(long newNumerator, long newNominator, boolean reduce) {
		if (newNominator == 0)
			throw new ArithmeticException("division by 0: " + newNumerator
					+ "/" + newNominator);

		// Each negative argument flips _signal, so -1/-2 ends up positive. init does not reset
		// _signal first, so it assumes a new object.
		setNumerator(newNumerator);
		setNominator(newNominator);
		if (reduce)
			reduce();
	}

	protected void appendNumerators(List newNums) {
		// append adds to the lazily built factor list in place; the scalar values stay stale until
		// recalc or reduce runs.
		append(getNumerators(), newNums);
	}

	protected void appendNominators(List newNoms) {
		append(getNominators(), newNoms);
	}

	/**
	 * returns a copy of this number.
	 */
	public Fraction copy() {
		// Rebuilt from the scalar values with _signal put back on the numerator.
		Fraction rtnFrac = new Fraction(_signal * _numerator, _nominator);
		rtnFrac._numerators = copy(_numerators);
		rtnFrac._nominators = copy(_nominators);
		return rtnFrac;
	}

	protected void setNumerator(long newNumerator) {
		// A changed value makes the cached factors stale, so they are dropped.
		if (_numerator != newNumerator)
			_numerators = null;

		// Any negative value flips the sign instead of setting it.
		if (newNumerator < 0)
			_signal *= -1;

		_numerator = Math.abs(newNumerator);
	}

	protected void setNominator(long newNominator) {
		if (_nominator != newNominator)
			_nominators = null;

		if (newNominator < 0)
			_signal *= -1;

		_nominator = Math.abs(newNominator);

	}

	public long getNumerator() {
		return _numerator;
	}

	public long getNominator() {
		return _nominator;
	}

	protected int getSignal() {
		return _signal;
	}

	protected List getNumerators() {
		if (_numerators == null)
			_numerators = Prime.factors(_numerator);

		return _numerators;
	}

	protected List getNominators() {
		if (_nominators == null)
			_nominators = Prime.factors(_nominator);

		return _nominators;
	}

	/**
	 * Computes the prime factors of the numerator and the nominator.
	 */
	public void factorize() {
		getNumerators();
		getNominators();
	}

	/**
	 * Makes sure that both _numerators and _nominators are in lowest terms.
	 * Also recalculates the numerator and nominator values.
	 */
	public void reduce() {
		reduce(getNumerators(), getNominators());
		recalc();
	}

	/**
	 * recalculates the numerator and nominators based on the lists contents
	 */
	protected void recalc() {
		List numerators = getNumerators();
		// The product of the factors can overflow a long without any check.
		_numerator = 1;
		for (int i = 0; i < numerators.size(); i++) {
			_numerator *= ((Long) numerators.get(i)).longValue();
		}

		List nominators = getNominators();
		_nominator = 1;
		for (int i = 0; i < nominators.size(); i++) {
			_nominator *= ((Long) nominators.get(i)).longValue();
		}
	}

	/**
	 * Returns the fraction with the numerators and nominators factorized and
	 * separated by a "/" character.
	 */
	public String toFactorizedString() {
		factorize();

		StringBuffer rtnBuffer = new StringBuffer("");

		if (_signal < 0)
			rtnBuffer.append("-");

		// the top
		if (_numerators.size() > 1)
			rtnBuffer.append("(");
		for (int i = 0; i < _numerators.size(); i++) {
			if (i > 0)
				rtnBuffer.append(" * ");
			rtnBuffer.append(((Long) _numerators.get(i)).longValue());
		}
		if (_numerators.size() > 1)
			rtnBuffer.append(")");

		// the inpart
		rtnBuffer.append(" / ");
		// the bottom
		if (_nominators.size() > 1)
			rtnBuffer.append("(");
		for (int i = 0; i < _nominators.size(); i++) {
			if (i > 0)
				rtnBuffer.append(" * ");
			rtnBuffer.append(((Long) _nominators.get(i)).longValue());
		}
		if (_nominators.size() > 1)
			rtnBuffer.append(")");

		return rtnBuffer.toString();
	}

	/**
	 * Add this fraction and the parameter fraction and returns the sum.
	 */
	public Fraction add(Fraction value) {
		return add(value, 1);
	}

	/**
	 * Private proc that makes the brunt of the add and subtract algorithms. The
	 * difference is the sign.
	 * 
	 * @param value
	 *            the fraction value to operate with
	 * @param sign
	 *            the sign of the parameter value
	 */
	protected Fraction add(Fraction value, int sign) {

		Fraction fraction1 = this.copy();
		Fraction fraction2 = value.copy();

		// The common denominator is the plain product of both, not the least common one; reduce
		// then cancels shared primes.
		if (this.getNominator() != value.getNominator()) {
			// Multiply all nums and noms of fraction 1 by the noms of fraction
			// 2
			fraction1.appendNumerators(value.getNominators());
			// fraction2's nominators are never updated, because only fraction1's denominator is
			// used below.
			fraction1.appendNominators(value.getNominators());
			fraction1.recalc();
			// Multiply the nums of fraction2 by the noms of fraction1
			fraction2.appendNumerators(this.getNominators());
			fraction2.recalc();
		} // if
		// the noms are equal now

		long sum = fraction1._signal * fraction1.getNumerator() + sign
				* fraction2._signal * fraction2.getNumerator();
		fraction1._signal = 1; // setNumerator flips the sign, so it starts from positive
		fraction1.setNumerator(sum);
		fraction1.reduce();

		return fraction1;
	}

	/**
	 * Returns the difference between this fraction and the parameter fraction.
	 * This method is the exact same as add, but with the numerator of fraction2
	 */
	public Fraction subtract(Fraction value) {
		return add(value, -1);
	}

	/**
	 * Multiply this fraction and the parameter fraction and returns the product
	 * in lowest terms.
	 */
	public Fraction multiply(Fraction value) {
		Fraction rtnFrac = this.copy();

		rtnFrac.appendNumerators(value.getNumerators());

		rtnFrac.appendNominators(value.getNominators());
		rtnFrac._signal *= value._signal;

		rtnFrac.reduce();
		return rtnFrac;
	}

	/**
	 * Divide this fraction by the parameter fraction and returns the quotient.
	 */
	public Fraction divide(Fraction value) {
		if (value.isZero())
			throw new ArithmeticException("division by 0: " + this + " / "
					+ value);

		Fraction rtnFrac = this.copy();
		rtnFrac.appendNumerators(value.getNominators());

		// multiply the noms
		rtnFrac.appendNominators(value.getNumerators());
		rtnFrac._signal *= value._signal;

		rtnFrac.reduce();
		return rtnFrac;
	}

	/**
	 * Checks if this fraction equals 1.
	 */
	public boolean isOne() {
		// Compares absolute values and requires a positive sign, so -2/2 is not one.
		return (getNumerator() == getNominator() && getSignal() > 0);
	}

	/**
	 * Checks if this fraction equals 0.
	 */
	public boolean isZero() {
		return (getNumerator() == 0);
	}

	/**
	 * Checks if this fraction is positive.
	 */
	public boolean isPositive() {
		return (getSignal() >= 0);
	}

	/**
	 * Checks if this fraction is negative.
	 */
	public boolean isNegative() {
		return (getSignal() < 0);
	}

	/**
	 * Returns the byte value of this fraction
	 */
	public byte byteValue() {
		return (byte) longValue();
	}

	/**
	 * Returns the double value of this fraction
	 */
	public double doubleValue() {
		return ((double) _signal * (double) getNumerator())
				/ (double) getNominator();
	}

	/**
	 * Returns the float value of this fraction
	 */
	public float floatValue() {
		return ((float) _signal * (float) getNumerator()) / getNominator();
	}

	/**
	 * Returns the int value of this fraction
	 */
	public int intValue() {
		return (int) longValue();
	}

	/**
	 * Returns the long value of this fraction
	 */
	public long longValue() {
		// Rounds to the nearest value rather than truncating, so 7/2 gives 4.
		return Math.round(doubleValue());
	}

	/**
	 * Returns the short value of this fraction
	 */
	public short shortValue() {
		return (short) longValue();
	}

	/**
	 * Membership equality.
	 */
	public boolean equals(Object obj) {
		// instanceof return false if obj is null
		if (!(obj instanceof Fraction))
			return false;

		Fraction fraction2 = (Fraction) obj;

		// Every zero equals every other zero whatever its sign or nominator.
		if (this.getNumerator() == 0)
			return fraction2.getNumerator() == 0;
		else if (this.getNominator() == fraction2.getNominator()) {
			// With equal nominators the sign is compared too, so 1/2 differs from -1/2.
			return this.getNumerator() == fraction2.getNumerator()
					&& this.getSignal() == fraction2.getSignal();
		} else { // We have two different nominators, compare reduced copies.
			Fraction copy1 = this.copy();
			copy1.reduce();
			Fraction copy2 = fraction2.copy();
			copy2.reduce();
			return copy1.getNominator() == copy2.getNominator()
					&& copy1.getNumerator() == copy2.getNumerator()
					&& copy1.getSignal() == copy2.getSignal();
		}
	}

	/**
	 * Compares <code>this</code> to parameter <code>value</code> and returns:
	 * <ul>
	 * <li>1 if <code>this > value</code></li>
	 * <li>-1 if <code>this < value</code></li>
	 * <li>0 if <code>this == value</code></li>
	 * </ul>
	 * 
	 */
	public int compareTo(Object obj) {
		// Subtraction builds factorized copies and can overflow for large terms; only the sign of
		// the difference is used.
		double diff = (subtract((Fraction) obj)).doubleValue();
		if (diff > 0.0)
			return 1;
		else if (diff < 0.0)
			return -1;
		else
			return 0;
	}

	/**
	 * Returns in the form: +/-n/d.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("");

		if (_signal < 0)
			buffer.append("-");

		buffer.append(_numerator);
		buffer.append("/");
		buffer.append(_nominator);
		return buffer.toString();
	}

	public int hashCode() {
		// Hashes the reduced values, as equals compares them; every zero hashes alike.
		if (_numerator == 0)
			return 0;

		Fraction reduced = this.copy();
		reduced.reduce();

		int result;
		result = reduced._signal;

		result = 29 * result + (int) (reduced._numerator ^ (reduced._numerator >>> 32));
		result = 29 * result + (int) (reduced._nominator ^ (reduced._nominator >>> 32));
		return result;
	}

	public static void main(String[] args) throws Throwable {
		// args[0] is the operator and args[1] the first operand; an unknown operator leaves the
		// running result unchanged.
		Fraction rtn = new Fraction(args[1]);
		for (int i = 2; i < args.length; i++) {
			Fraction rtn2 = new Fraction(args[i]);
			System.out.print(rtn + " " + args[0] + " " + rtn2 + " = ");
			if (args[0].equals("+"))
				rtn = rtn.add(rtn2);
			else if (args[0].equals("-"))
				rtn = rtn.subtract(rtn2);
			else if (args[0].equals("*"))
				rtn = rtn.multiply(rtn2);
			else if (args[0].equals("/"))
				rtn = rtn.divide(rtn2);
			System.out.println(rtn);
		}
		System.out.println();
		System.out.println(rtn + " = " + rtn.toFactorizedString());
	}
}
