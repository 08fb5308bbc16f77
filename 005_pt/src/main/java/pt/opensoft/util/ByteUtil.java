/*
 * Converts bytes to chars by reading each byte as an unsigned value from 0 to 255, so each byte
 * yields exactly one char; the String helpers build on the char arrays.
 */
package pt.opensoft.util;

/**
 * Utility class for byte manipulation.
 *
 */
public class ByteUtil {

    public static char toChar(byte value) {
        
        // Negative bytes wrap into the upper half, e.g. -1 becomes 256 + -1 = 255.
        if (value >= 0)
            return (char)value ;
        else
            return (char)(256+value) ;
    }

    public static char[] toCharArray(byte[] b) {
        return toCharArray(b, 0, b.length);
    }

    public static char[] toCharArray(byte[] b, int offset, int size) {
        char[] chars = new char[size];
        for (int i = 0; i < size; i++) {
            // Reads b[offset] through b[offset + size - 1]; a range past the array's end throws
            // ArrayIndexOutOfBoundsException.
            chars[i] = toChar(b[offset + i]);
        }
        return chars;
    }

    public static String toString(byte[] b) {
        return new String(toCharArray(b));
    }

    public static String toString(byte[] b, int offset, int size) {
        return new String(toCharArray(b, offset, size));
    }

    // NOTE: constructor private to avoid instantiation
    private ByteUtil() {
        super();
    }
}
