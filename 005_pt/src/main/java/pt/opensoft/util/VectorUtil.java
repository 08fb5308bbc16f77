package pt.opensoft.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Funcoes utilitarias sobre Vectors.
 */
public class VectorUtil {

	/** Copia os elementos da enumeracao para um novo Vector, pela mesma ordem. */
	public static Vector toVector(Enumeration enumeration) {
		Vector vector = new Vector();
		while (enumeration.hasMoreElements())
			vector.addElement(enumeration.nextElement());
		return vector;
	}
}
