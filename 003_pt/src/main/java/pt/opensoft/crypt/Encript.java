package pt.opensoft.crypt;

import java.io.UnsupportedEncodingException;

public class Encript {
    private int _HEADERSIZELENGTH = 6;
    private CriptoSw3DES cripto;
    private final String ENCODING_ISO88591 = "ISO-8859-1";

    public Encript() {
        cripto = new CriptoSw3DES(new byte[Key16._SIZE]);
    }

    public MAC getSignature(Key16 password, String text) {
        @SuppressWarnings("unused")
        int textLen = 0;
        @SuppressWarnings("unused")
        int arredondamento = 0;
        byte origText[] = null;
        byte mText[] = new byte[8];

        // Key16
        byte[] passwordKey = new byte[Key16._SIZE];
        for (int i = 0; i < Key16._SIZE; i++) {
            passwordKey[i] = password.getKey()[i];
        }
        byte[] textBytes = text.getBytes();
        int textLength = textBytes.length;
        int padding = getArredond(textLength);
        byte[] paddedText = new byte[textLength + padding];
        System.arraycopy(textBytes, 0, paddedText, 0, textBytes.length);
        cripto = new CriptoSw3DES(passwordKey);
        cripto.setMACKey(passwordKey);
        if (cripto.signMAC(paddedText, (short)(textLength + padding))) {
            mText = cripto.getMAC();
        }
        MAC mac = new MAC(mText);
        return mac;
    }

    /**
     * Encrypt the String message with the password using the default encoding, ISO-8859-1
     *
     * @param password Encryption key
     * @param text Message to encrypt
     * @return String with cifed text
     * @deprecated Use {@link #criptText(Key16, String, String)} instead.
     */
    @Deprecated
    public String criptText(Key16 password, String text) {
        return criptText(password, text, "ISO-8859-1");
    }

    /**
     * Encrypt the String message with the password
     *
     * @param password Encryption key
     * @param text Message to encrypt
     * @param encoding the encoding to use
     * @return		String with cifed text
     */
    public String criptText(Key16 password, String text, String encoding) {
        byte[] origText = null;

        // the text is prefixed with its length, zero-padded to the header size
        String myStr = padChars(String.valueOf(text.length()), '0', _HEADERSIZELENGTH, true) + text;


        byte[] barr = new byte[16];
        try {
            barr = myStr.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Invalid encoding " + encoding);
        }
        int textLen = barr.length;
        int arredondamento = getArredond(textLen);
        origText = new byte[textLen + arredondamento];

        System.arraycopy(barr, 0, origText, 0, barr.length);

        byte passwordKey[] = password.getKey();

        cripto = new CriptoSw3DES(passwordKey);

        if (!cripto.encrypt(origText, (short)(textLen + arredondamento))) {
            System.out.println("Erro na cifra");
            return "";
        } else {
            byte[] cifrText = cripto.getCipherResult();
            try {
                return new String(cifrText, ENCODING_ISO88591);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Invalid encoding " + encoding);
            }
        }
    }

    /**
     * Decrypt the String message with the password using the default encoding, ISO-8859-1
     *
     * @param password Encryption key
     * @param text		Encrypted message
     * @return		String with decrypted message
     * @deprecated Use {@link #decriptText(Key16, String, String)} instead.
     */
    @Deprecated
    public String decriptText(Key16 password, String text) {
        return decriptText(password, text, "ISO-8859-1");
    }

    /**
     * Decrypt the String message with the password
     *
     * @param password Encryption key
     * @param text		Encrypted message
     * @param encoding  the encoding to use
     * @return		String with decrypted message
     */
    public String decriptText(Key16 password, String text, String encoding) {
        String textOut = null;
        byte[] cifrText = null;

        byte passwordKey[] = password.getKey();

        byte[] text2decript = new byte[text.length()];

        cripto = new CriptoSw3DES(passwordKey);

        byte[] barr = new byte[0];
        try {
            barr = text.getBytes(ENCODING_ISO88591);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Invalid encoding " + encoding);
        }

        System.arraycopy(barr, 0, text2decript, 0, text.length());

        if (!cripto.decrypt(text2decript, (short)text.length())) {
            System.out.println("Erro na cifra1");
            return "";
        } else {
            text2decript = cripto.getCipherResult();
            textOut = null;
            try {
                textOut = new String(text2decript, encoding);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Invalid encoding " + encoding);
            }
            int realTextSize = 0;

            try {
                realTextSize = Integer.parseInt(textOut.substring(0, 6));
            } catch (Exception e) {
                System.out.println("Erro na cifra2");
                return "";
            }
        return textOut.substring(_HEADERSIZELENGTH, realTextSize + _HEADERSIZELENGTH);
        }
    }

    private static int getArredond(int sz) {
        int arr = sz % 8;
        if (arr == 0)
            arr = 0;
        else
            arr = 8 - arr;

        return arr;
    }


    /**
     * Pad the source string with pad chars (pad) up to the specified size; when right is true
     * the pad chars go before the source, otherwise after it
     */
    private static String padChars(String source, char pad, int size, boolean right) {
        if (source == null || source.length() < size) {
            int len = (source != null ? size - source.length() : size);
            StringBuffer buffer = new StringBuffer(len);
            if (!right && source != null) {
                buffer.append(source);
            }
            for (int i = 0; i < len; i++) {
                buffer.append(pad);
            }
            if (right && source != null) {
                buffer.append(source);
            }
            return buffer.toString();
        } else {
            return source;
        }
    }

}
