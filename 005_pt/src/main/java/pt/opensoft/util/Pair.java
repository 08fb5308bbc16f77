/*
 * Tuple fixed at two positions, read back by getFirst (position 0) and getSecond (position 1).
 */
package pt.opensoft.util;

/**
 * Tuplo de dois valores.
 */
public class Pair extends Tuple {

	public Pair(Object first, Object second) {
		super(new Object[] {first, second});
	}

	public Object getFirst() {
		return getPosition(0);
	}

	public Object getSecond() {
		return getPosition(1);
	}
}
