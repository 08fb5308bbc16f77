/*
 * Holds an 8-byte key in sbKey, loaded from Base64 text, a raw string, bytes or another key, and
 * shown as Base64 by toString.
 */
package pt.opensoft.crypt;

import java.security.SecureRandom;

import pt.opensoft.text.Base64;
import pt.opensoft.util.ByteUtil;
import pt.opensoft.util.StringUtil;

/**
 * Key of 8 bytes.
 */
public class Key8 {
  
  public static int _SIZE = 8;
  
  protected byte[] sbKey = new byte[_SIZE];
  
  public Key8(){
    super();
  }

  /**
   * Construtor.
   */
  public Key8(String key){
    this();
    parseKey(key);
  }

  /**
   * Copies the first 8 decoded bytes; a shorter decoding makes arraycopy throw.
   */
  public void parseKey(String key){
    byte bKey[] = StringUtil.toByteArray(Base64.decode(key));
    java.lang.System.arraycopy(bKey, 0, sbKey, 0, _SIZE);
  }


  public String toString(){
    char buff[] = ByteUtil.toCharArray(sbKey);
    return Base64.encode(new String(buff));
  }


  public void setKey(String key){
    java.lang.System.arraycopy(StringUtil.toByteArray(key), 0, sbKey, 0, _SIZE);
  }
  
  public void setKey(Key8 key){
    // Copies as many bytes as this key holds, so a Key16 target needs a source of at least 16
    // bytes.
    java.lang.System.arraycopy(key.sbKey, 0, sbKey, 0, sbKey.length);
  }
  
  
  public void setKey(byte byteKey[]){
    java.lang.System.arraycopy(byteKey, 0, sbKey, 0, _SIZE);
  }
  
  /**
   * Returns the internal array itself, so callers that write to it change this key.
   */
  public byte[] getKey(){
    return sbKey;
  }
  
  
  public static Key8 generateKey(){
    SecureRandom rand = new SecureRandom();
    byte[] key = new byte[_SIZE];
    for(int i = 0; i < _SIZE; i++) key[i] = (byte) rand.nextInt();
    Key8 res = new Key8();
    res.setKey(key);
    return res;
  }
}
