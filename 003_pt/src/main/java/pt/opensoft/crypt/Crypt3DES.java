package pt.opensoft.crypt;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class Crypt3DES extends Crypt {
    protected Encript encript = new Encript();
    private static final String ENCODING_ISO88591 = "ISO-8859-1";
    protected boolean base64 = true;

    public Crypt3DES() {
        this(true);  // defaults to true setting for the base64 flag
    }
    
    public Crypt3DES(boolean base64) {
        super("3DES");
        setBase64(base64);
    }

    /**
     * Decrypt a String with the given key
     *
     * @param key Key
     * @param cifrText Encrypted String to be decrypted
     * @return Decrypted text as String
     * @deprecated Use {@link #decrypt(String, String, String)} instead.
     */
    @Deprecated()
    @Override
    public String decrypt(String key, String cifrText) {
        return decrypt(key, cifrText, ENCODING_ISO88591);
    }

    /**
     * Decrypt a String with the given key
     *
     * @param key Key
     * @param cifrText Encrypted String to be decrypted
     * @param encoding the encoding to apply
     * @return Decrypted text as String
     */
    @Override
    public String decrypt(String key, String cifrText, String encoding) {
        if (cifrText != null && (!cifrText.equals(""))) {
            Key16 key16 = getKey16(key, encoding);
            try {
                String text = (base64 ? new String(Base64.decodeBase64(cifrText), encoding) : cifrText);
                return encript.decriptText(key16, text, encoding);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Invalid encoding " + encoding);
            }
        }

        return cifrText;
    }

    /**
     * Encrypt a String with the given key
     *
     * @param key Key
     * @param clearText String to be encrypted
     * @return Encrypted text as String
     * @deprecated Use {@link #encrypt(String, String, String)} instead.
     */
    @Deprecated()
    @Override
    public String encrypt(String key, String clearText) {
        return encrypt(key, clearText, ENCODING_ISO88591);
    }

    /**
     * Encrypt a String with the given key
     *
     * @param key Key
     * @param clearText String to be encrypted
     * @param encoding the encoding to apply
     * @return Encrypted text as String
     */
    @Override
    public String encrypt(String key, String clearText, String encoding) {
        if (clearText != null && (!clearText.equals(""))) {
            Key16 key16 = getKey16(key, encoding);
            String crypted = encript.criptText(key16, clearText, encoding);
            try {
                return (base64 ? new String(Base64.encodeBase64(crypted.getBytes(encoding)), encoding) : crypted);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Invalid encoding " + encoding);
            }
        }

        return clearText;
    }

    /**
     * Converts a String to a Key16 object
     *
     * @param key the String value of the key
     * @param encoding the encoding to use
     * @return a Key16 object
     */
    protected Key16 getKey16(String key, String encoding) {
        if (key != null && !key.trim().equals("")) {
            if (key.length() < 16) {
                throw new IllegalArgumentException("key cannot be < 16 chars: " + key.length());
            }
            try {
                return new Key16(new String(Base64.encodeBase64(key.getBytes(encoding)), encoding));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Invalid encoding " + encoding);
            }
        } else {
            throw new NullPointerException("key cannot be null");
        }
    }

    public boolean isBase64() {
        return base64;
    }

    public void setBase64(boolean base64) {
        this.base64 = base64;
    }

    /**
     * Generate signature for given text using the given key
     *
     * @param key Crypt Key
     * @param msgText The text to sign
     * @return String Signature in Base64
     * @deprecated Use {@link #signature(String, String, String)} instead.
     */
    @Deprecated
    @Override
    public String signature(String key, String msgText) {
        return signature(key, msgText, ENCODING_ISO88591);
    }

    /**
     * Generate signature for given text using the given key
     *
     * @param key Crypt Key
     * @param msgText The text to sign
     * @param encoding the encoding to apply
     * @return String Signature in Base64
     */
    @Override
    public String signature(String key, String msgText, String encoding) {
        if (msgText != null && !msgText.equals("")) {
            Key16 key16 = getKey16(key, encoding);

            MAC mac = encript.getSignature(key16, msgText);

            return mac.toStringB64();
        }

        return msgText;
    }


}
