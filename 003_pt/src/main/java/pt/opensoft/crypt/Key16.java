package pt.opensoft.crypt;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Base64;

/**
 * Wrapper class for 16 byte keys.  A key can also be built from
 * its distributed key components.
 *
 */
public class Key16 extends Key8 {
    public static int _SIZE = 16; // Bytes
    private static final String ENCODING_ISO88591 = "ISO-8859-1";

    public Key16() {
        sbKey = new byte[_SIZE];
    }

    /**
     * Parse a B64 representation of a Key16 key
     *
     * It assumes the ISO-8859-1 encoding
     *
     * @param sStr String to parse
     * @deprecated Use {@link #Key16(String, String)} instead.
     */
    @Deprecated()
    public Key16(String sStr) {
        sbKey = new byte[_SIZE];
        parseKey(sStr, ENCODING_ISO88591);
    }

    /**
     * Parse a B64 representation of a Key16 key
     *
     * @param sStr String to parse
     * @param encoding the encoding (not used when parsing)
     */
    public Key16(String sStr, String encoding) {
        sbKey = new byte[_SIZE];
        parseKey(sStr, encoding);
    }

    Key16(byte[] bk1, byte[] bk2, byte[] bk3) {
        sbKey = new byte[_SIZE];
        int j = 0;
        int m = 0;

        // Formar chave pondo as 3 chaves juntas pela ordem k1, k2, k3
        // Inserir k1
        for (m = 0; m < bk1.length; m++) {
            sbKey[j++] = bk1[m];
        }

        // Inserir k2
        for (m = 0; m < bk2.length; m++) {
            sbKey[j++] = bk2[m];
        }

        // Inserir k3
        for (m = 0; m < bk3.length; m++) {
            sbKey[j++] = bk3[m];
        }
    }

    /**
     * Parse a B64 representation of a Key16 key
     *
     * It assumes the ISO-8859-1 encoding
     *
     * @param sStr String to parse
     * @deprecated Use {@link #parseKey(String, String)} instead.
     */
    @Deprecated
    @Override
    public void parseKey(String sStr) {
        parseKey(sStr, ENCODING_ISO88591);
    }

    /**
     * Parse a B64 representation of a Key16 key
     *
     * @param encoding the encoding (not used)
     * @param sStr String to parse
     */
    @Override
    public void parseKey(String sStr, String encoding) {
        byte[] barr = Base64.decodeBase64(sStr.getBytes());
        System.arraycopy(barr, 0, sbKey, 0, _SIZE);
    }

    /** Set the key from a byte array */
    @Override
    public void setKey(byte[] b) {
        for (int i = 0; i < _SIZE; i++) {
            sbKey[i] = b[i];
        }
    }

    /**
     * Set the key from a String representation
     *
     * It assumes the ISO-8859-1 encoding
     *
     * @deprecated Use {@link #setKey(String, String)} instead.
     */
    @Deprecated
    @Override
    public void setKey(String sStr) {
        setKey(sStr, ENCODING_ISO88591);
    }

    /**
     * Set the key from a String representation
     *
     * @param encoding the encoding to apply
     */
    @Override
    public void setKey(String sStr, String encoding) {
        byte[] barr = new byte[0];
        try {
            barr = sStr.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Invalid encoding " + encoding);
        }
        System.arraycopy(barr, 0, sbKey, 0, _SIZE);
    }

    /** Generate a random Key16 */
    public static Key16 generateKey16() {
        Random r = new SecureRandom();
        byte bArray[] = new byte[_SIZE];

        for (int k = 0; k < _SIZE; k++)
            bArray[k] = (byte)r.nextInt();
        Key16 key = new Key16();
        key.setKey(bArray);
        return key;
    }
}
