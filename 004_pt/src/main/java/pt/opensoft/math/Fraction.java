package pt.opensoft.math;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable-looking value kept as an absolute numerator and nominator plus a separate sign of 1 or
 * -1, with lazily built prime factor lists that stay in step with those two values.
 */
public class Fraction extends Number implements Comparable {

    public static final Fraction ZERO = new Fraction(0, 1);
    public static final Fraction ONE = new Fraction(1, 1);

    /**
     * Adds every entry of list2 except 1 to list1 in place, so callers must keep using the
     * returned list when list1 was null.
     */
    protected static List append(List list1, List list2) {
        if (list2 == null) {
            return list1;
        }

        if (list1 == null) {
            list1 = new ArrayList(list2.size());
        }

        for (int i = 0; i < list2.size(); i++) {
            Long prime = (Long) list2.get(i);
            if (prime.longValue() != 1) {
                list1.add(prime);
            }
        }

        return list1;
    }

    protected static List copy(List list) {
        if (list == null) {
            return null;
        }

        if (list.size() == 0) {
            return new ArrayList();
        }

        List copy = new ArrayList(list.size());

        for (int i = 0; i < list.size(); i++) {
            copy.add(list.get(i));
        }

        return copy;
    }

    /**
     * Cancels common factors in place on both lists, one occurrence at a time, so a factor 2 twice
     * above and once below leaves one 2 above; either list left empty gets a single 1.
     */
    protected static void reduce(List fraction1, List fraction2) {
        // remove factors of 1 and factors common to both lists
        for (int i = 0; i < fraction1.size(); i++) {
            Long prime = (Long) fraction1.get(i);
            if (prime.longValue() == 1) {
                fraction1.remove(i);
                i--;
            } else if (fraction2.contains(prime)) {
                fraction1.remove(i);
                i--;
                fraction2.remove(prime);
            }
        }

        for (int i = 0; i < fraction1.size(); i++) {
            Long prime = (Long) fraction1.get(i);
            // A 1 in the numerator list can only survive here when the nominator list has more
            // than one entry.
            if (prime.longValue() == 1 && fraction2.size() > 1) {
                fraction1.remove(i);
                i--;
            }
        }

        for (int i = 0; i < fraction2.size(); i++) {
            Long prime = (Long) fraction2.get(i);
            if (prime.longValue() == 1 && fraction2.size() > 1) {
                fraction2.remove(i);
                i--;
            }
        }

        // An empty list stands for the product 1, so a 1 is put back for recalc and for printing.
        if (fraction1.size() == 0) {
            fraction1.add(new Long(1));
        }

        if (fraction2.size() == 0) {
            fraction2.add(new Long(1));
        }
    }



    protected int _signal = 1;
    protected long _numerator = 0;
    protected long _nominator = 0;

    protected List _numerators = null;
    protected List _nominators = null;

    /**
     * Create a new fraction by string
     * @param fraction String
     */
    public Fraction(String fraction) {
        // Accepts "n" or "n/d"; a missing or malformed part makes parseLong throw
        // NumberFormatException.
        int pos = fraction.indexOf("/");
        if (pos == -1) {
            init(Long.parseLong(fraction), 1, false);
        } else {
            init(Long.parseLong(fraction.substring(0, pos)), Long.parseLong(fraction.substring(pos + 1)), false);
        }
    }

    /**
     * Create a new fraction
     * @param numerator long
     * @param nominator long
     */
    public Fraction(long numerator, long nominator) {
        init(numerator, nominator, false);
    }

    /**
     * Initialize the fraction and reduce it if requested
     * @param numerator long
     * @param nominator long
     * @param reduce boolean
     */
    protected void init(long numerator, long nominator, boolean reduce) {
        // A zero nominator is rejected before any field changes.
        if (nominator == 0) {
            throw new ArithmeticException("division by 0: " + numerator + "/" + nominator);
        }

        setNumerator(numerator);
        setNominator(nominator);

        if (reduce) {
            reduce();
        }
    }

    /**
     * Append the specified prime numbers values to the numerator
     * @param list List
     */
    protected void appendNumerators(List list) {
        // Relies on getNumerators having built the list, so the append lands in this fraction's
        // own cached list.
        append(getNumerators(), list);
    }

    /**
     * Append the specified prime numbers values to the nominator
     * @param list List
     */
    protected void appendNominators(List list) {
        append(getNominators(), list);
    }

    /**
     * Create a new copy of the current fraction object
     * @return Fraction
     */
    public Fraction copy() {
        Fraction fraction = new Fraction(_numerator, _nominator);
        fraction._signal = _signal;
        fraction._numerators = copy(_numerators);
        fraction._nominators = copy(_nominators);

        return fraction;
    }

    /**
     * Set a new numerator value
     * @param numerator long
     */
    protected void setNumerator(long numerator) {
        // reset the list of prime numbers
        if (_numerator != numerator) {
            _numerators = null;
        }

        // Each negative argument flips the sign, so -3/-4 ends with a sign of 1.
        if (numerator < 0) {
            _signal *= -1;
        }

        _numerator = Math.abs(numerator);
    }

    /**
     * Set a new nominator value
     * @param nominator long
     */
    protected void setNominator(long nominator) {
        // reset the list of prime numbers
        if (_nominator != nominator) {
            _nominators = null;
        }

        if (nominator < 0) {
            _signal *= -1;
        }

        _nominator = Math.abs(nominator);
    }

    /**
     * Returns the Fraction numerator value
     * @return long
     */
    public long getNumerator() {
        return _numerator;
    }

    /**
     * Returns the Fraction nominator value
     * @return long
     */
    public long getNominator() {
        return _nominator;
    }

    /**
     * Returns the Fraction signal, as an integer, equals to 1 for positive and -1 for negative
     * @return int
     */
    protected int getSignal() {
        return _signal;
    }

    /**
     * Return the list of all numerators prime numbers
     * @return List<Long>
     */
    protected List<Long> getNumerators() {
        if (_numerators == null) {
            _numerators = Prime.factors(_numerator);
        }

        return _numerators;
    }

    /**
     * Return the list of all nominator prime numbers
     * @return List<Long>
     */
    protected List<Long> getNominators() {
        if (_nominators == null) {
            _nominators = Prime.factors(_nominator);
        }

        return _nominators;
    }

    /**
     * Factorize the current fraction
     */
    public void factorize() {
        getNumerators();
        getNominators();
    }

    /**
     * Reduce the current fraction
     */
    public void reduce() {
        reduce(getNumerators(), getNominators());
        recalc();
    }

    /**
     * Recalculate the numerator and nominator based on their list of prime numbers
     */
    protected void recalc() {
        // Rebuilds the values from the factor lists, for example [2, 3] over [5] gives 6/5; a
        // product past the long range wraps silently.
        _numerator = 1;
        for (Iterator iter = getNumerators().iterator() ; iter.hasNext() ; ) {
            Long prime = (Long) iter.next();
            _numerator *= prime.longValue();
        }

        _nominator = 1;
        for (Iterator iter = getNominators().iterator() ; iter.hasNext() ; ) {
            Long prime = (Long) iter.next();
            _nominator *= prime.longValue();
        }
    }

    /**
     * Returns the fraction prime factor numerators and nominator values as string
     * @return String
     */
    public String toFactorizedString() {
        factorize();

        StringBuilder buffer = new StringBuilder(32);
        if (_signal < 0) {
            buffer.append("-");
        }

        // Parentheses only around a product of two or more factors.
        if (_numerators.size() > 1) {
            buffer.append("(");
        }

        for (int i = 0; i < _numerators.size(); i++) {
            if (i > 0) {
                buffer.append(" * ");
            }

            Long prime = (Long) _numerators.get(i);
            buffer.append(prime.longValue());
        }

        if (_numerators.size() > 1) {
            buffer.append(")");
        }

        buffer.append(" / ");

        if (_nominators.size() > 1) {
            buffer.append("(");
        }

        for (int i = 0; i < _nominators.size(); i++) {
            if (i > 0) {
                buffer.append(" * ");
            }

            Long prime = (Long) _nominators.get(i);
            buffer.append(prime.longValue());
        }

        if (_nominators.size() > 1) {
            buffer.append(")");
        }

        return buffer.toString();
    }

    /**
     * Sum this fraction to the specified fraction object
     * @param fraction Fraction object to sum to this fraction object
     * @return Fraction
     */
    public Fraction add(Fraction fraction) {
        return add(fraction, 1);
    }

    /**
     * Sum this fraction object to the specified fraction object
     * @param fraction Fraction object to sum to this fraction object
     * @param signal int
     * @return Fraction
     */
    protected Fraction add(Fraction fraction, int signal) {
        // Works on copies so neither operand's value or factor cache is changed.
        Fraction f1 = copy();
        Fraction f2 = fraction.copy();

        // bring both fractions to a common nominator when they differ
        if (getNominator() != fraction.getNominator()) {
            // Scales f1 by the other nominator on both sides, so 1/2 + 1/3 turns f1 into 3/6 and
            // f2 into 2/6.
            f1.appendNumerators(fraction.getNominators());
            f1.appendNominators(fraction.getNominators());
            f1.recalc();

            // f2 keeps its own nominator list, since only its numerator is needed for the sum
            // below.
            f2.appendNumerators(getNominators());
            f2.recalc();
        }

        // Sign is applied as a plain product with the numerator, combined with the stored signs of
        // f1 and f2.
        long sum = f1.getSignal() * f1.getNumerator() + (signal * f2.getSignal() * f2.getNumerator());
        f1._signal = 1;
        f1.setNumerator(sum);
        f1.reduce();

        return f1;
    }

    /**
     * Subtract this fraction to the specified fraction object
     * @param fraction Fraction object to subtract to this fraction object
     * @return Fraction
     */
    public Fraction subtract(Fraction fraction) {
        return add(fraction, -1);
    }

    /**
     * Multiply this fraction to the specified fraction object
     * @param fraction Fraction object to multiply to this fraction object
     * @return Fraction
     */
    public Fraction multiply(Fraction fraction) {
        Fraction result = this.copy();

        result.appendNumerators(fraction.getNumerators());
        result.appendNominators(fraction.getNominators());
        result._signal *= fraction.getSignal();

        result.reduce();

        return result;
    }

    /**
     * Divide this fraction to the specified fraction object
     * @param fraction Fraction object to divide to this fraction object
     * @return Fraction
     */
    public Fraction divide(Fraction fraction) {
        if (fraction.isZero()) {
            throw new ArithmeticException("division by 0: " + this + " / " + fraction);
        }

        Fraction result = this.copy();

        // Swaps the divisor's lists; a divisor with numerator 0 is rejected above.
        result.appendNumerators(fraction.getNominators());
        result.appendNominators(fraction.getNumerators());
        result._signal *= fraction.getSignal();

        result.reduce();

        return result;
    }

    /**
     * Returns <code>true</code> if the value of the Fraction is 1
     * @return boolean
     */
    public boolean isOne() {
        // Compares magnitudes and requires a positive sign, so -1/1 does not count as one.
        return (getNumerator() == getNominator() && getSignal() > 0);
    }

    /**
     * Returns <code>true</code> if the value of the Fraction is 0
     * @return boolean
     */
    public boolean isZero() {
        return (getNumerator() == 0);
    }

    /**
     * Returns <code>true</code> if the value of the Fraction is a positive number
     * @return boolean
     */
    public boolean isPositive() {
        return (getSignal() >= 0);
    }

    /**
     * Returns <code>true</code> if the value of the Fraction is a negative number
     * @return boolean
     */
    public boolean isNegative() {
        return (getSignal() < 0);
    }

    public byte byteValue() {
        return (byte) longValue();
    }

    public double doubleValue() {
        return (double) _signal * getNumerator() / this.getNominator();
    }

    public float floatValue() {
        return (float) _signal * getNumerator() / this.getNominator();
    }

    public int intValue() {
        return (int) longValue();
    }

    public long longValue() {
        // Rounds to nearest, so 1/2 gives 1 and the narrower conversions truncate that rounded
        // result.
        return Math.round(doubleValue());
    }

    public short shortValue() {
        return (short) longValue();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Fraction)) {
            return false;
        }

        Fraction fraction = (Fraction) obj;

        // Any zero equals any other zero whatever its nominator or sign.
        if (getNumerator() == 0) {
            return fraction.getNumerator() == 0;
        }

        // With equal nominators the sign is compared too, so 1/2 and -1/2 are not equal here.
        if (getNominator() == fraction.getNominator()) {
            return getNumerator() == fraction.getNumerator() && getSignal() == fraction.getSignal();
        }

        if (getSignal() != fraction.getSignal()) {
            return false;
        }

        // Different nominators are compared after reducing copies, so 2/4 equals 1/2.
        Fraction f1 = this.copy();
        f1.reduce();

        Fraction f2 = fraction.copy();
        f2.reduce();

        return f1.getNominator() == f2.getNominator() &&
               f1.getNumerator() == f2.getNumerator() &&
               f1.getSignal() == f2.getSignal();
    }

    public int compareTo(Object obj) {
        // Orders by the sign of the exact difference, read through doubleValue.
        Fraction fraction = subtract((Fraction) obj);
        double dif = fraction.doubleValue();

        if (dif > 0.0) {
            return 1;
        } else if (dif < 0.0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Return a fraction string with the format "numerator/nominator", prefixed by "-" when negative
     * @return String
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(32);
        if (_signal < 0) {
            buffer.append("-");
        }

        buffer.append(_numerator);
        buffer.append("/");
        buffer.append(_nominator);

        return buffer.toString();
    }

    /**
     * Uses the reduced values, so 1/2 and 2/4 are equal and hash alike; every zero hashes alike.
     */
    public int hashCode() {
        if (_numerator == 0) {
            return 0;
        }

        Fraction fraction = copy();
        fraction.reduce();

        int result = fraction._signal;
        result = 29 * result + (int) (fraction._numerator ^ (fraction._numerator >>> 32));
        result = 29 * result + (int) (fraction._nominator ^ (fraction._nominator >>> 32));
        return result;
    }

    public static void main(String[] args) throws Throwable {
        // Expects the operator first and then two or more fractions, applied left to right.
        Fraction result = new Fraction(args[1]);

        for (int i = 2; i < args.length; i++) {
            Fraction fraction = new Fraction(args[i]);

            System.out.print(result + " " + args[0] + " " + fraction + " = ");

            if (args[0].equals("+")) {
                result = result.add(fraction);
            } else if (args[0].equals("-")) {
                result = result.subtract(fraction);
            } else if (args[0].equals("*")) {
                result = result.multiply(fraction);
            } else if (args[0].equals("/")) {
                result = result.divide(fraction);
            }

            System.out.println(result);
        }

        System.out.println();
        System.out.println(result + " = " + result.toFactorizedString());
    }
}
