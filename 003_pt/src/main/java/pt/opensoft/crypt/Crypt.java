package pt.opensoft.crypt;

/**
 * Base class for cryptography utilities.
 *
 */
public abstract class Crypt {
    private String name;

    public Crypt(String name) {
        setName(name);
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
    public abstract String encrypt(String key, String clearText);

    /**
     * Encrypt a String with the given key
     *
     * @param key Key
     * @param clearText String to be encrypted
     * @param encoding the encoding to apply
     * @return Encrypted text as String
     */
    public abstract String encrypt(String key, String clearText, String encoding);

    /**
     * Decrypt a String with the given key
     *
     * @param key Key
     * @param cifrText Encrypted String to be decrypted
     * @return Decrypted text as String
     * @deprecated Use {@link #decrypt(String, String, String)} instead.
     */
    @Deprecated()
    public abstract String decrypt(String key, String cifrText);

    /**
     * Decrypt a String with the given key
     *
     * @param key Key
     * @param cifrText Encrypted String to be decrypted
     * @param encoding the encoding to apply
     * @return Decrypted text as String
     */
    public abstract String decrypt(String key, String cifrText, String encoding);

    /**
     * Generate signature for given text using the given key
     *
     * @param key Crypt Key
     * @param text The text to sign
     * @return String Signature
     * @deprecated Use {@link #signature(String, String, String)} instead.
     */
    @Deprecated()
    public abstract String signature(String key, String text);

    /**
     * Generate signature for given text using the given key
     *
     * @param key Crypt Key
     * @param text The text to sign
     * @param encoding the encoding to apply
     * @return String Signature
     */
    public abstract String signature(String key, String text, String encoding);

    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        name = name.toUpperCase();
        this.name = name;
    }
}
