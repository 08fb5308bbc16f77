package pt.opensoft.crypt;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;

/**
 * Wrapper class for 8 byte keys.
 *
 */
public class Key8 {
    public static int _SIZE = 8; // Bytes

    protected byte sbKey[] = new byte[_SIZE];
    private static final String ENCODING_ISO88591 = "ISO-8859-1";

    public Key8() {
        ;
    }

    /**
     * Parse a B64 representation of a Key8 key
     *
     * It assumes the ISO-8859-1 encoding
     *
     * @param sStr String to parse
     * @deprecated Use {@link #Key8(String, String)} instead.
     */
    @Deprecated()
    public Key8(String sStr) {
        this();
        parseKey(sStr, ENCODING_ISO88591);
    }

    /**
     * Parse a B64 representation of a Key8 key
     *
     * @param sStr String to parse
     * @param encoding the encoding to use
     */
    public Key8(String sStr, String encoding) {
        this();
        parseKey(sStr, encoding);
    }

    /**
     * Parses a B64 representation of a Key8 key
     *
     * It assumes the ISO-8859-1 encoding
     *
     * @param sStr String to parse
     * @deprecated Use {@link #parseKey(String, String)} instead.
     */
    @Deprecated
    public void parseKey(String sStr) {
        parseKey(sStr, ENCODING_ISO88591);
    }

    /**
     * Parse a B64 representation of a Key8 key
     *
     * @param sStr String to parse
     * @param encoding the encoding to use
     */
    public void parseKey(String sStr, String encoding) {
        byte[] barr = new byte[0];
        try {
            barr =  Base64.decodeBase64(sStr.getBytes(encoding));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Invalid encoding " + encoding);
        }
        System.arraycopy(barr, 0, sbKey, 0, _SIZE);
    }

    /** Turn Key8 into B64 String */
    @Override()
    public String toString() {
        return Base64.encodeBase64String(sbKey);
    }

    /**
     * Set the key from a String representation
     *
     * It assumes the ISO-8859-1 encoding
     *
     * @param sStr String to parse
     * @deprecated Use {@link #setKey(String, String)} instead.
     */
    @Deprecated()
    public void setKey(String sStr) {
        setKey(sStr, ENCODING_ISO88591);
    }

    /**
     * Set the key from a String representation
     *
     * @param encoding the encoding to apply
     */
    public void setKey(String sStr, String encoding) {
        byte[] barr = new byte[0];
        try {
            barr = sStr.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Invalid encoding " + encoding);
        }

        System.arraycopy(barr, 0, sbKey, 0, _SIZE);
    }

    /** Set from another Key8 */
    public void setKey(Key8 k) {
        System.arraycopy(k.sbKey, 0, sbKey, 0, sbKey.length);
    }

    /** Set from a raw key byte array */
    public void setKey(byte b[]) {
        System.arraycopy(b, 0, sbKey, 0, _SIZE);
    }

    /** Get the raw byte array of the key data */
    public byte[] getKey() {
        return sbKey;
    }

    /** Generate a random Key8 */
    public static Key8 generateKey() {
        Random r = new SecureRandom();
        byte bArray[] = new byte[_SIZE];

        for (int k = 0; k < _SIZE; k++)
            bArray[k] = (byte)r.nextInt();
        Key8 key = new Key8();
        key.setKey(bArray);
        return key;
    }

}
