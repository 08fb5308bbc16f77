package pt.opensoft.crypt;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Motor 3DES por software (chave de 16 bytes K1K2, usada como K1K2K1) sobre a JCE.
 * Cifra e decifra em ECB blocos de 8 bytes; o MAC e o ultimo bloco da cifra CBC (IV a zeros).
 */
public class criptoSw3DES {

  private static final int BLOCK = 8;

  private SecretKey key;

  private SecretKey macKey;

  private byte[] cipherResult;

  private byte[] mac;

  public criptoSw3DES(byte[] key16){
    this.key = toKey(key16);
  }

  /** Chave do MAC. */
  public void setMACKey(byte[] key16){
    this.macKey = toKey(key16);
  }

  /** Cifra os primeiros length bytes (multiplo de 8); o resultado fica em getCipherResult(). */
  public boolean encrypt(byte[] in, short length){
    return run(Cipher.ENCRYPT_MODE, in, length);
  }

  /** Decifra os primeiros length bytes (multiplo de 8); o resultado fica em getCipherResult(). */
  public boolean decrypt(byte[] in, short length){
    return run(Cipher.DECRYPT_MODE, in, length);
  }

  /** Calcula o MAC dos primeiros length bytes (multiplo de 8); o resultado fica em getMAC(). */
  public boolean signMAC(byte[] in, short length){
    if(macKey == null || length <= 0 || length % BLOCK != 0) return false;
    try{
      Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, macKey, new IvParameterSpec(new byte[BLOCK]));
      byte[] out = cipher.doFinal(in, 0, length);
      mac = new byte[BLOCK];
      System.arraycopy(out, out.length - BLOCK, mac, 0, BLOCK);
      return true;
    }catch(GeneralSecurityException e){
      return false;
    }
  }

  public byte[] getCipherResult(){
    return cipherResult;
  }

  public byte[] getMAC(){
    return mac;
  }

  private boolean run(int mode, byte[] in, short length){
    if(length <= 0 || length % BLOCK != 0) return false;
    try{
      Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
      cipher.init(mode, key);
      cipherResult = cipher.doFinal(in, 0, length);
      return true;
    }catch(GeneralSecurityException e){
      return false;
    }
  }

  private static SecretKey toKey(byte[] key16){
    byte[] key24 = new byte[24];
    System.arraycopy(key16, 0, key24, 0, 16);
    System.arraycopy(key16, 0, key24, 16, 8);
    try{
      return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key24));
    }catch(GeneralSecurityException e){
      throw new IllegalArgumentException("invalid 3DES key: " + e.getMessage());
    }
  }
}
