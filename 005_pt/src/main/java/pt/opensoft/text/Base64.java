package pt.opensoft.text;

import pt.opensoft.util.ByteUtil;
import pt.opensoft.util.StringUtil;

/**
 * Base class for Base64 encoding and decoding of strings<br>
 *
 */
public abstract class Base64 extends StringAppender {

    /**
     * Padding character used to complete the final group of output.
     */
    protected static final char END_CHAR = '=';

    /**
     * Bit accumulator and its fill count, carried between single-character appends so input can
     * arrive in any chunking.
     */
    protected int buffer = 0;

    protected int offset = 0;

    protected Base64() {
    }

    /**
     * Class constructor
     *
     * @param size the initial size of the buffer.
     */
    public Base64(int size) {
        super(size);
    }

    /**
     * Class constructor. The initial size of the buffer equals the size of the
     * <code>String</code> used for instanciation.
     *
     * @param str the String to to be used for buffer instantiation.
     */
    public Base64(String str) {
        // Appends after the superclass constructor, so each character passes through the
        // subclass's append(char).
        super(str.length());
        append(str);
    }

    /**
     * Class Constructor. The initial size of the buffer equals the size of the
     * String returned by a <i>.toString()</i> invocation to the object.
     *
     * @param obj the Object whose <i>.toString()</i> String is to be used for
     *            the buffer initialisation.
     */
    public Base64(Object obj) {
        this(obj.toString());
    }

    /**
     * Routes every character through append(char) so the encoding state in buffer and offset is
     * updated per character.
     */
    public Appender append(char[] chars, int offset, int length) {

        for (int i = offset; i < offset + length; i++) {
            append(chars[i]);
        }

        return this;
    }

    public Appender append(String str) {

        for (int i = 0; i < str.length(); i++) {
            append(str.charAt(i));
        }

        return this;
    }

    /**
     * Convenience static method for Base64 decoding of a String
     */
    public static String decode(String str) {
        Base64Decoder decoder = null;
        decoder = new Base64Decoder(str);
        return decoder.toString();
    }

    /**
     * Convenience static method for Base64 encoding a String
     */
    public static String encode(String str) {
        Base64Encoder encoder = null;
        encoder = new Base64Encoder(str);
        return encoder.toString();
    }

    /**
     * Decode a Base64 encoded String to a byte array
     */
    public static byte[] decodeBuffer(String encbuf) {
        // Decoded text is turned to bytes with StringUtil; ByteUtil and StringUtil must map chars
        // and bytes inversely for binary data to survive.
        return StringUtil.toByteArray(new Base64Decoder(encbuf).toString());
    }

    /**
     * Encode a byte array into a Base64 String
     */
    public static String encodeBuffer(byte[] buf) {
        return new Base64Encoder(ByteUtil.toString(buf)).toString();
    }

    public int length() {
        // Builds the full string each call, so this costs time linear in the content.
        return toString().length();
    }
}
