/*
 * Holds an 8-byte message authentication code and renders it as Base64; setMAC needs at least 8
 * input bytes.
 */
package pt.opensoft.crypt;

import pt.opensoft.text.Base64;
import pt.opensoft.util.ByteUtil;

/**
 * Message Authentication code.
 */
public class MAC {

  public static final int _SIZE  = 8;
  
  private byte [] sMAC = new byte[_SIZE];
  
  
  public MAC(byte [] mac){
    setMAC(mac);
  }
  
  public MAC(){
    super();
  }
  
  
  public void setMAC(byte mac[]){
    for(int i = 0; i < _SIZE; i++) sMAC[i] = mac[i];    
  }


  public String toStringB64(){
    char buff[] = ByteUtil.toCharArray(sMAC);
    return Base64.encode(new String(buff));
  }
  
  
  /**
   * Overloads rather than overrides Object.equals, comparing the Base64 forms.
   */
  public boolean equals(MAC mac){
    return toStringB64().equals(mac.toStringB64());
  }
}
