package pt.opensoft.crypt;

import java.security.SecureRandom;
import java.util.Random;

import pt.opensoft.util.StringUtil;

public class Password {

  /**Minimum size of password in default conditions*/
  protected static final int DEFAULT_MIN_PASSWORD_SIZE = 8;
  /**Maximum size of password in default conditions*/
  protected static final int DEFAULT_MAX_PASSWORD_SIZE = 16;
  /**Set of capital letters to use in password generation*/
  protected static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  /**Set of digits to use in password generation*/
  protected static final String DIGITS = "0123456789";
  /**Set of both letters and digits, without the easily confused 'O', 'I' and '0'*/
  protected static final String LETTERS_DIGITS =
      StringUtil.remove(StringUtil.remove(LETTERS, "O"), "I")+
      StringUtil.remove(DIGITS, "0");

  protected static final Random random = new SecureRandom();
  protected static final Crypt crypt = new Crypt3DES();

  /**Generate password of given size composed by given characters*/
  public static String generate(String characters, int size) {
    StringBuffer sb = new StringBuffer(size);
    int end = characters.length();
    for (int i=0; i<size; i++) {
      int index;
      synchronized (random) {
        index = random.nextInt(end);
      }
      sb.append(characters.charAt(index));
    }
    return sb.toString();
  }

  /**Generate random password of given size, composed by both digits and letters*/
  public static String generate(int size) {
    return generate(LETTERS_DIGITS, size);
  }

  /**Generate random password of given size, composed only by letters*/
   public static String generateLetters(int size) {
     return generate(LETTERS, size);
   }

   /**Generate random password of given size, composed only by digits*/
   public static String generateDigits(int size) {
     return generate(DIGITS, size);
   }

   /**Get a password in 16 characters format for encryption algorithm.
    * The password is replicated until it reaches 16 characters:
    * while it has at most 8 characters it is appended to itself, otherwise
    * its last characters are appended so that it ends with exactly 16 characters.
    */
    protected static String toPassword16(String password, int minSize, int maxSize) {

    //check for proper min/max values
    if (minSize < 1)
      throw new IllegalArgumentException("minSize cannot be < 1: "+minSize);
    if (maxSize > 16)
      throw new IllegalArgumentException("maxSize cannot be > 16: "+maxSize);
    if (minSize > maxSize)
      throw new IllegalArgumentException("minSize ("+minSize+") cannot be > maxSize ("+maxSize+")");

    //check for proper length of password
    int length = password.length();
    if (length < minSize)
      throw new IllegalArgumentException ("password cannot be < "+minSize+" chars");
    if (length > maxSize)
      throw new IllegalArgumentException ("password cannot be > "+maxSize+" chars");

    StringBuffer sb = new StringBuffer(16);
    sb.append(password);
    while (sb.length() < 16) {
      int start = sb.length() <= 8? 0 : 2*sb.length()-16;
      sb.append(sb.substring(start, sb.length()));
    }
    return sb.toString();
  }


   /**Encrypt a password using the default min and max lengths for passwords.
    * @param password a password with a size within the default min and max sizes
    * @return the Crypt of password
    */
   public static String encrypt(String password) {
     return encrypt(password, DEFAULT_MIN_PASSWORD_SIZE, DEFAULT_MAX_PASSWORD_SIZE);
   }

   /**Encrypt a password using min and max lengths for passwords.
    * Passwords outside those lengths are rejected.
    * @param password a password with a size within minSize and maxSize
    * @param minSize minimum password size allowed
    * @param maxSize maximum password size allowed
    * @return the Crypt of password
    */
   public static String encrypt(String password, int minSize, int maxSize) {
     String s = toPassword16(password, minSize, maxSize);
     synchronized (crypt) {
       return crypt.encrypt(s, s.substring(0,maxSize));
     }
   }

   /**Get a password in 16 characters format for encryption algorithm.
    * We pad the password up to 16 characters with the character whose code
    * is 16 - password.length.
    * Maximum size is 16.
    */
    protected static String toPassword16WithPaddingLength(String password, int minSize, int maxSize) {

    //check for proper min/max values
    if (minSize < 1)
      throw new IllegalArgumentException("minSize cannot be < 1: "+minSize);
    if (maxSize > 16)
      throw new IllegalArgumentException("maxSize cannot be > 16: "+maxSize);
    if (minSize > maxSize)
      throw new IllegalArgumentException("minSize ("+minSize+") cannot be > maxSize ("+maxSize+")");

    //check for proper length of password
    int length = password.length();
    if (length < minSize)
      throw new IllegalArgumentException ("password cannot be < "+minSize+" chars");
    if (length > maxSize)
      throw new IllegalArgumentException ("password cannot be > "+maxSize+" chars");

    return StringUtil.padChars(password, (char)(16-length), 16, false);
  }


   /**Encrypt a password using the default min and max lengths for passwords.
    * A padding with the number of chars in its length is done
    * @param password a password with a size within the default min and max sizes
    * @return the Crypt of password
    */
   public static String encryptWithPaddingLength(String password) {
     return encryptWithPaddingLength(password, DEFAULT_MIN_PASSWORD_SIZE, DEFAULT_MAX_PASSWORD_SIZE);
   }

   /**Encrypt a password using min and max lengths for passwords.
    * Passwords outside those lengths are rejected.
    * A padding with the number of chars in its length is done
    * @param password a password with a size within minSize and maxSize
    * @param minSize minimum password size allowed
    * @param maxSize maximum password size allowed
    * @return the Crypt of password
    */
   public static String encryptWithPaddingLength(String password, int minSize, int maxSize) {
     String s = toPassword16WithPaddingLength(password, minSize, maxSize);
     synchronized (crypt) {
       return crypt.encrypt(s, s.substring(0,maxSize));
     }
   }


   /**Return if the given password is constituted by a sequence of these exact same blocks,
    * for block sizes from 1 to 8
    * <br>E.g.
    *  <br>"ABCDABCD" -> true
    *  <br>"ABCCBA" -> false
    *  <br>"AAaa" -> false
    *  <br>"ABCDEABDE" -> false */
   public static boolean isMonotonous(String password) {
     for (int i=1; i<=8; i++)
       if (isMonotonous(password, i))
         return true;
     return false;
   }

   /**Return if the given password is constituted by a sequence of at least two
    * exact same blocks of the given size.
    * <br>E.g. isMonotonous("221221", 3) -> true
    */
   public static boolean isMonotonous(String password, int everyNChars) {
     if (password.length()<everyNChars*2)
       return false;
     else if (password.length()%everyNChars!=0)
       return false;
     String previous = null;
     String s = null;
     for (int i=0; i<password.length(); i+=everyNChars) {
       s = password.substring(i, i+everyNChars);
       if (previous != null && !s.equals(previous))
           return false;
       previous = s;
     }
     return true;
   }

}
