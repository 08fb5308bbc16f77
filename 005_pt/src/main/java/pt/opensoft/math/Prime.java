package pt.opensoft.math;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>Prime</code> provides utility methods, procs and funcs allow
 * one to test primeality and get prime factors of a number.
 */
public class Prime {

	/**
	 * An instance cannot be created. override the constructor
	 */
	private Prime() {
	}

	/**
	 * Tests if a given number is a prime.
	 *
	 * @param number The number to test for primality
	 */
	public static boolean isPrime( final long number) {

		if ( number < 0)
			throw new IllegalArgumentException( "illegal negative number: " + number);

		if ( number == 0)
			return false; // 0 is not a prime
		// 1 is reported as prime here and Prime.factors keeps 1 as a factor, so reduce and the
		// fraction code rely on this convention.
		if ( number == 1)
			return true; // 1 is a prime
		if ( number == 2)
			return true; // 2 is prime
		if ( number%2 == 0)
			return false; // even numbers are not prime
		if ( number == 3)
			return true; // 3 is prime
		// test for divisibility for odd numbers up to ceiling of sqrt of number
		long max = (long) Math.ceil( Math.sqrt(number));// max value to test
		for ( long i = 3; i <= max; i=i+2) {
			if ( number%i == 0)
				return false;
		}// for i
		// its a prime
		return true;

	}//isPrime

	protected static List factors( long number) {
		List rtnNums = new ArrayList();
		// Square root of the starting number only; any leftover factor above it is added after the
		// loop.
		long max = (long) Math.ceil( Math.sqrt(number));// max value to test
		// loop while the number is above 3 and the divisor does not exceed the max
		for ( long i = 2; number > 3 && i <= max; i=i+2) {
			// test for divisibility
			while ( number%i == 0) {
				rtnNums.add( new Long( i));
				number= number/i;
			}//while
			// Turning i back to 1 after testing 2 means the loop steps to 3 and then goes through
			// the odd numbers.
			if ( i == 2) // after 2, continue with the odd divisors from 3
				i--;
		}// for i

		// For 12 the loop yields 2, 2 and leaves 3, which is added here, giving [2, 2, 3].
		if ( number > 1) rtnNums.add( new Long( number));
		// Inputs 0 and 1 return [0] and [1], so no list is ever empty.
		if ( number == 1 && rtnNums.size() == 0) rtnNums.add( new Long( number));
		if ( number == 0) rtnNums.add( new Long( number));

		return rtnNums;
	}
}
