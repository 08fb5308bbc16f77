/*
 * Checks the 3DES Crypt, Password and Key16 classes: an encrypt/decrypt round trip on non-ASCII
 * text, signatures that are stable, change with the input and are 12 characters long, password
 * encryption under a key built from the password itself, and a full key copy.
 */
package pt.opensoft.crypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CryptTest {

  private static final String KEY = "0123456789abcdefXYZ";

  @Test
  public void crypt3DESRoundTripAndSignature() {
    Crypt crypt = new Crypt3DES();
    String secret = "palavra-passe \u00e7\u00e3o";
    String cipher = crypt.encrypt(KEY, secret);
    // The cipher text must not contain the plain words.
    assertFalse(cipher.contains("palavra"));
    assertEquals(secret, crypt.decrypt(KEY, cipher));
    assertEquals(crypt.signature(KEY, "abc"), crypt.signature(KEY, "abc"));
    assertFalse(crypt.signature(KEY, "abc").equals(crypt.signature(KEY, "abd")));
    assertEquals(12, crypt.signature(KEY, "abc").length());
  }

  @Test
  public void passwordEncryptsUnderItsOwnPaddedKey() {
    String enc = Password.encrypt("segredo1");
    String key = Password.toPassword16("segredo1", Password.DEFAULT_MIN_PASSWORD_SIZE, Password.DEFAULT_MAX_PASSWORD_SIZE);
    // An 8-character password is repeated to fill 16 characters.
    assertEquals("segredo1segredo1", key);
    // Decrypting gives back the padded key cut to DEFAULT_MAX_PASSWORD_SIZE characters.
    assertEquals(key.substring(0, Password.DEFAULT_MAX_PASSWORD_SIZE), new Crypt3DES().decrypt(key, enc));
  }

  @Test
  public void key16SetFromAnotherKeyTakesAllSixteenBytes() {
    Key16 source = Key16.generateKey16();
    Key16 copy = new Key16();
    // The cast gives the argument the static type Key8; the test checks that setKey still copies
    // all sixteen bytes of the Key16 behind it.
    copy.setKey((Key8) source);
    assertArrayEquals(source.getKey(), copy.getKey());
  }
}
