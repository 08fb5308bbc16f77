package pt.opensoft.util;

import java.util.LinkedHashSet;

/**
 * Set que devolve os elementos pela ordem em que foram adicionados (first in, first out).
 */
public class FIFOSet extends LinkedHashSet {

	public FIFOSet() {
		super();
	}
}
