/*
 * Key8 subclass holding 16 bytes. Every constructor swaps in a 16-byte sbKey, and its own static
 * _SIZE hides Key8's, so these overrides copy 16 bytes.
 */
package pt.opensoft.crypt;

import java.security.SecureRandom;

import pt.opensoft.text.Base64;
import pt.opensoft.util.StringUtil;

/**
 * Key of 16 bytes.
 */
public class Key16 extends Key8 {

  public static int _SIZE = 16;


  /**
   * Construtor defeito.
   */
  public Key16(){
    sbKey = new byte[_SIZE];
  }


  /**
   * Construtor.
   */
  public Key16(String keyString){
    sbKey = new byte[_SIZE];
    parseKey(keyString);
  }


  /**
   * Concatenates the three arrays in order; more than 16 bytes in total throws
   * ArrayIndexOutOfBoundsException.
   */
  Key16(byte[] key, byte[] key2, byte[] key3){
    sbKey = new byte[_SIZE];
    int j = 0;
    for(int i = 0; i < key.length; i++) sbKey[j++] = key[i];
    for(int i = 0; i < key2.length; i++) sbKey[j++] = key2[i];
    for(int i = 0; i < key3.length; i++) sbKey[j++] = key3[i];
  }


  /**
   * Interpreta a chave dada como parametro.
   */
  public void parseKey(String key){
    // The Base64 form must decode to at least 16 bytes or arraycopy throws; any extra bytes are
    // ignored.
    byte bKey[] = (StringUtil.toByteArray(Base64.decode(key)));
    java.lang.System.arraycopy(bKey, 0, sbKey, 0, _SIZE);
  }
  
  
  public void setKey(byte[] key){
    for(int i = 0; i < _SIZE; i++) sbKey[i] = key[i];
  }
  
  
  public void setKey(String key){
    java.lang.System.arraycopy(StringUtil.toByteArray(key), 0, sbKey, 0, _SIZE);
  }
  
  
  public static Key16 generateKey16(){
    SecureRandom rand = new SecureRandom();
    byte[] key = new byte[_SIZE];
    // The cast keeps the low 8 bits of each random int.
    for(int i = 0; i < _SIZE; i++) key[i] = (byte) rand.nextInt();
    Key16 res = new Key16();
    res.setKey(key);
    return res;
  }
}
