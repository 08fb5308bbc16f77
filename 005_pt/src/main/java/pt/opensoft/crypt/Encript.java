/*
 * Wraps criptoSw3DES to encrypt, decrypt and MAC strings under a Key16. criptText prefixes the
 * text with a six-digit length header and pads it with zero bytes to a multiple of 8; decriptText
 * reads that header back to strip the padding. Each method stores a new criptoSw3DES in the shared
 * cripto field and then reads its result back from there.
 */
package pt.opensoft.crypt;

import pt.opensoft.util.ByteUtil;
import pt.opensoft.util.StringUtil;

/**
 * Cifra, decifra e assina texto com 3DES.
 */
public class Encript {

  /**
   * Width of the length header. decriptText also parses exactly 6 characters, so both must change
   * together.
   */
  private int _HEADERSIZELENGTH = 6; 
  private criptoSw3DES cripto = new criptoSw3DES(new byte[Key16._SIZE]); 


  /**
   * Get o MAC.
   */
  public MAC getSignature(Key16 key, String value){
    
    int _phase = 0;
    
    int _nLenIn = 0;
    
    int _nLenOut = 0;
    
    byte [] _abMACIn = null;
    
    byte [] _abMACOut = new byte[MAC._SIZE];
    
    byte _abKey[] = new byte[Key16._SIZE];
    
    int j = 0;
    for(int i = 0; i < Key16._SIZE; i++){
      _abKey[i] = key.getKey()[i];
    }
    _nLenIn = value.length();
    // The input is padded to a multiple of 8 with zero bytes: a 13-character value gets 3 extra
    // bytes, 16 in all.
    int arredond = Encript.getArredond(_nLenIn);
    _abMACIn = new byte[arredond + _nLenIn];
    byte buff[] = StringUtil.toByteArray(value);
    System.arraycopy(buff, 0, _abMACIn, 0, buff.length);
    
    cripto = new criptoSw3DES(_abKey);
    cripto.setMACKey(_abKey);
    // If signMAC fails, the freshly allocated output array is wrapped unchanged and no error is
    // reported.
    if(cripto.signMAC(_abMACIn, (short)(_nLenIn + arredond))) _abMACOut = cripto.getMAC(); 
    
    return (new MAC(_abMACOut));
  }


  /**
   * Cifra uma cadeia de caracteres.
   */
  public String criptText(Key16 key, String value){

    StringBuffer res = new StringBuffer();
    // For "abc" this gives "000003abc", 9 characters, which is padded by 7 to 16 bytes.
    res.append(StringUtil.padZeros(value.length(), _HEADERSIZELENGTH));
    res.append(value);
    value = res.toString();

    byte [] _abMACIn = null;
    byte _abKey[] = new byte[Key16._SIZE];
     
    // nLenIn deve ser multiplo de 8 bytes para poder ser cifrado
    int nLenIn = value.length();
    int arredond = getArredond(nLenIn);
    byte abIn[] = new byte[arredond + nLenIn];
    _abMACIn = new byte[arredond + nLenIn];
    byte buff[] = StringUtil.toByteArray(value);
    System.arraycopy(buff, 0, abIn, 0, buff.length);
    _abKey = key.getKey();
    cripto = new criptoSw3DES(_abKey);

    // A failed encryption returns an empty string instead of throwing.
    if(!cripto.encrypt(abIn, (short)(nLenIn + arredond))){
      System.out.println("Erro na cifra");
      return "";
    }
    
    char charBuff[] = ByteUtil.toCharArray(cripto.getCipherResult());
    return new String(charBuff); 
  }


  /**
   * Deifra uma cadeia de caracteres.
   */
  public String decriptText(Key16 key, String value){
     
    byte [] _abMACIn = null;
    byte [] _abEncryptOut = new byte[Key16._SIZE];
    byte _abKey[] = new byte[Key16._SIZE];
    _abKey = key.getKey();
    byte abIn[] = new byte[value.length()];
    cripto = new criptoSw3DES(_abKey);
    
    System.arraycopy(StringUtil.toByteArray(value), 0, abIn, 0, value.length()); 
    if(cripto.decrypt(abIn, (short)(value.length()))){
      int nLenOut = 0;
      char charBuff[] = ByteUtil.toCharArray(cripto.getCipherResult());
      String ret = new String(charBuff);
      try{
        nLenOut = Integer.parseInt(ret.substring(0, 6));
      }catch(Exception e){
        System.out.println("Erro na cifra2");
        return "";
      }
      // Keeps only the counted characters, dropping the header and the zero padding: "000003abc"
      // plus 7 pad bytes yields "abc".
      return new String(ret.substring(_HEADERSIZELENGTH, (_HEADERSIZELENGTH + nLenOut)));
    }
    System.out.println("Erro na cifra1");
    return "";
  }
  
  /**
   * Devolve o numero de bytes em falta para um numero ser multiplo de 8 bytes.
   * @param lenght
   * @return noOfBytes
   */
  private static int getArredond(int lenght) {
    return (lenght % 8) == 0 ? 0 : (8 - (lenght % 8));
  }
}
