package pt.opensoft.crypt;

import pt.opensoft.text.Base64;

/**
 * Protocolo 3DES.
 */
public class Crypt3DES extends Crypt {

  protected Encript encript = new Encript();
  
  protected boolean base64 = true;
  

  public Crypt3DES(){
    this(true);
  }
  
  /*
   * flag para codificar o criptograma na forma Base64 
   * @param base64
   */
  public Crypt3DES(boolean base64){
    super("3DES");
    setBase64(base64);
  }

  /**
   * Deifra a string usando usando a chave passada.
   */
  public String decrypt(String key, String value){
    if(value == null) return value;
    if(value.equals("")) return value;
    Key16 key16 = getKey16(key);
    return this.encript.decriptText(key16, this.base64 ? Base64.decode(value) : value);
  }
  
  /**
   * Cifra a string, usando a chave passada.
   */
  public String encrypt(String key, String value){
    if(value == null) return value;
    if(value.equals("")) return value;
    Key16 key16 = getKey16(key);
    String res = this.encript.criptText(key16, value);
    return this.base64 ? Base64.encode(res) : res;
  }
  
  /**
   * Constroi a chave de 16 bytes a partir da chave passada.
   */
  protected Key16 getKey16(String key){
    
    if(key == null || key.trim().equals("")) throw new NullPointerException("key cannot be null");
    if(key.length() < 16) throw new IllegalArgumentException("key cannot be < 16 chars: " + key.length());
    return new Key16(Base64.encode(key));
  }
  
  /**
   * Devolve um verdadeiro se a tranformacao for Base64
   */
  public boolean isBase64(){
    return this.base64;    
  }
  
  /**
   * Define a forma de transformacao 
   * @param base64 True para Base64
   */
  public void setBase64(boolean base64){
    this.base64 = base64;
  }
  
  /**
   * Devolve o MAC do texto em Base64.
   */
  public String signature(String key, String value) {
    if(value == null) return value;
    if(value.equals("")) return value;
    Key16 key16 = getKey16(key);
    MAC mac = encript.getSignature(key16, value);
    return mac.toStringB64();
  }
}
