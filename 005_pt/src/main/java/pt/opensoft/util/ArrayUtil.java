package pt.opensoft.util;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static helpers for String and int arrays; the private constructor keeps the class from being
 * instantiated.
 */
public class ArrayUtil {

    public static String[] init(int size, String value) {
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = value;
        }
        return array;
    }

    /**
     * Only the first size entries of values are copied, so values must hold at least size elements
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String[] init(int size, String[] values) {
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = values[i];
        }
        return array;
    }

    /**
     * Every element must be an Integer. Any other type throws ClassCastException, and a null
     * element throws NullPointerException.
     */
    public static int[] toIntArray(Vector vector) {
        int index = 0;
        int[] values = new int[vector.size()];
        for (Enumeration e = vector.elements(); e.hasMoreElements();) {
            Integer value = (Integer) e.nextElement();
            values[index++] = value.intValue();
        }
        return values;
    }

    /**
     * A null array yields a one-element array holding str.
     */
    public static String[] appendString(String[] array, String str) {
        return concat(array, new String[]{str});
    }

    public static String[] prependString(String[] array, String str) {
        return concat(new String[]{str}, array);
    }

    /**
     * When exactly one argument is null, the other array itself is returned, not a copy, so the
     * caller and the result share it.
     */
    public static String[] concat(String[] array1, String[] array2) {
        if (array1 == null && array2 == null) {
            return new String[0];
        }
        if (array1 == null) {
            return array2;
        }
        if (array2 == null) {
            return array1;
        }
        // Both non-null: {"a","b"} + {"c"} gives a new array {"a","b","c"} of length 3.
        String[] array = new String[array1.length + array2.length];
        System.arraycopy(array1, 0, array, 0, array1.length);
        System.arraycopy(array2, 0, array, array1.length, array2.length);
        return array;
    }

    /**
     * Transforma um Enumeration numa array de Strings do Java, usando o
     * toString() de cada elemento.
     *
     * @param enumeration Enumeration com os elementos
     * @return String[] array
     */
    public static String[] toStringArray(Enumeration enumeration) {
        return toStringArray(VectorUtil.toVector(enumeration));
    }

    /**
     * Transforma um java.util.Vector numa array de Strings do Java, usando o
     * toString() de cada elemento.
     *
     * @param vector Vector
     * @return String[] array
     */
    public static String[] toStringArray(Vector vector) {
        String[] array = new String[vector.size()];
        for (int index = 0; index < array.length; index++) {
            // A null element throws NullPointerException.
            array[index] = vector.elementAt(index).toString();
        }
        return array;
    }

    /**
     * Converts a string to an array using as delimiters commas ",".
     *
     * @param sep String with values
     * @return Array of Strings
     */
    public static String[] toStringArray(String sep) {
        return toStringArray(sep, ",");
    }

    /**
     * Converts a string to an array using as delimiters the <code>delim</code>
     * String.
     *
     * @param sep String with values
     * @param delim Delim String values
     * @return Array of Strings or If <code>sep</code> is null it returns null.
     */
    public static String[] toStringArray(String sep, String delim) {
        if (sep == null) {
            return null;
        }
        // Each character of delim is a separate delimiter, and empty tokens are skipped: "a,,b"
        // gives {"a","b"}. An empty sep gives an empty array.
        StringTokenizer toks = new StringTokenizer(sep, delim);
        // Counted before any token is consumed, because countTokens only counts the tokens still
        // remaining.
        int size = toks.countTokens();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = toks.nextToken();
        }
        return array;
    }

    /**
     * Converts an array of Objects to a String.
     *
     * @param objs The array of Objects
     * @return A String value
     */
    public static String toString(Object[] objs) {
        return toString(objs, ", ");
    }

    /**
     * Converts an array of Objects to a String, using given separator.
     *
     * @param objs The array of Objects
     * @param sep The separator
     * @return A String value
     */
    public static String toString(Object[] objs, String sep) {
        // An empty array gives "". A null array throws NullPointerException.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < objs.length; i++) {
            if (i > 0) {
                buf.append(sep);
            }
            // Null elements are appended as "null".
            buf.append(objs[i]);
        }
        return buf.toString();
    }

    /**
     * Retorna <code>true</code> se o Array não existe ou está vazio,
     * <code>false</code> caso contrário.
     *
     * @param array an Array of a generic object
     * @return boolean A <code>boolean</code> indicating whether the given
     * array is empty.
     */
    public static boolean isEmpty(Object[] array) {
        return (array == null || array.length == 0);
    }

    /**
     * Verifica se um valor existe num array de inteiros.
     *
     * @param v valor a procurar
     * @param array array onde procurar
     * @return <code>true</code> se o valor existir no array
     */
    public static boolean in(int v, int[] array) {
        if (array == null || array.length == 0) {
            return false;
        }
        for (int i = 0; i < array.length; i++) {
            if (v == array[i]) {
                return true;
            }
        }
        return false;
    }

    // NOTE: constructor private to avoid instantiation
    private ArrayUtil() {
        super();
    }
}
