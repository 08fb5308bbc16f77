/*
 * Abstract named cipher whose subclasses encrypt, decrypt and sign text with a string key.
 */
package pt.opensoft.crypt;

import pt.opensoft.util.NamedObject;

abstract public class Crypt extends NamedObject {

  public Crypt(String name){
    super(name);
  }


  abstract public String encrypt(String key, String text);


  abstract public String decrypt(String key, String text);
  
  abstract public String signature(String key, String text);
}
