package pt.prirotia.taxClient.v2004.da.data.anexoN;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds fourteen long values and one byte value, f1, placed between f13 and f14, each paired with
 * a public flag that records whether it was ever set.
 */
public class Table_4 implements ErrorInfo {
  /** f06, Long.  */
  private long f06;
  /** holds true if f06 was set. */
  public boolean hasF06;
  /** f07, Long.  */
  private long f07;
  /** holds true if f07 was set. */
  public boolean hasF07;
  /** f08, Long.  */
  private long f08;
  /** holds true if f08 was set. */
  public boolean hasF08;
  /** f09, Long.  */
  private long f09;
  /** holds true if f09 was set. */
  public boolean hasF09;
  /** f10, Long.  */
  private long f10;
  /** holds true if f10 was set. */
  public boolean hasF10;
  /** f11, Long.  */
  private long f11;
  /** holds true if f11 was set. */
  public boolean hasF11;
  /** f12, Long.  */
  private long f12;
  /** holds true if f12 was set. */
  public boolean hasF12;
  /** f13, Long.  */
  private long f13;
  /** holds true if f13 was set. */
  public boolean hasF13;
  /** f1, byte.  */
  private byte f1;
  /** holds true if f1 was set. */
  public boolean hasF1;
  /** f14, Long.  */
  private long f14;
  /** holds true if f14 was set. */
  public boolean hasF14;
  /** f15, Long.  */
  private long f15;
  /** holds true if f15 was set. */
  public boolean hasF15;
  /** f16, Long.  */
  private long f16;
  /** holds true if f16 was set. */
  public boolean hasF16;
  /** f17, Long.  */
  private long f17;
  /** holds true if f17 was set. */
  public boolean hasF17;
  /** f18, Long.  */
  private long f18;
  /** holds true if f18 was set. */
  public boolean hasF18;
  /** f19, Long.  */
  private long f19;
  /** holds true if f19 was set. */
  public boolean hasF19;
  /** dynamicly sized list for storing error info. */
  private java.util.List errors;

  /**
   * constructor
   */
  public Table_4(){
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF06 (long fieldValue) {
    // The flag is set with the value and is never cleared by any setter.
    hasF06 = true;
    f06 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF07 (long fieldValue) {
    hasF07 = true;
    f07 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF08 (long fieldValue) {
    hasF08 = true;
    f08 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF09 (long fieldValue) {
    hasF09 = true;
    f09 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF10 (long fieldValue) {
    hasF10 = true;
    f10 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF11 (long fieldValue) {
    hasF11 = true;
    f11 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF12 (long fieldValue) {
    hasF12 = true;
    f12 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF13 (long fieldValue) {
    hasF13 = true;
    f13 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue byte containing the field value.
   */
  public void setF1 (byte fieldValue) {
    // The byte field f1 is set the same way; its flag, unlike the long fields' flags, also feeds
    // hashCode.
    hasF1 = true;
    f1 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF14 (long fieldValue) {
    hasF14 = true;
    f14 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF15 (long fieldValue) {
    hasF15 = true;
    f15 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF16 (long fieldValue) {
    hasF16 = true;
    f16 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF17 (long fieldValue) {
    hasF17 = true;
    f17 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF18 (long fieldValue) {
    hasF18 = true;
    f18 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF19 (long fieldValue) {
    hasF19 = true;
    f19 = fieldValue;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF06 () {
    // Throws rather than returning 0 for an unset field, so hasF06 must be tested before the call.
    if (!hasF06)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f06;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF07 () {
    if (!hasF07)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f07;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF08 () {
    if (!hasF08)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f08;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF09 () {
    if (!hasF09)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f09;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF10 () {
    if (!hasF10)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f10;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF11 () {
    if (!hasF11)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f11;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF12 () {
    if (!hasF12)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f12;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF13 () {
    if (!hasF13)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f13;
  }

  /**
   * Gets this object's field value.
   * @return byte containing the field value
   */
  public byte getF1 () {
    // Reading the byte field unset throws as well.
    if (!hasF1)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f1;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF14 () {
    if (!hasF14)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f14;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF15 () {
    if (!hasF15)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f15;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF16 () {
    if (!hasF16)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f16;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF17 () {
    if (!hasF17)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f17;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF18 () {
    if (!hasF18)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f18;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF19 () {
    if (!hasF19)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f19;
  }

  /**
   * getter for object's hash code
   * @return value of the object's  hash code
   */
  public int hashCode(){
    // Hashes the values in declaration order, including f1 between f13 and f14; reordering these
    // lines changes every hash.
    int result = 17;
    // Mixes the high 32 bits into the low ones so both halves of the long count.
    result = 29*result + (int) (f06 ^ (f06 >>> 32));
    result = 29*result + (int) (f07 ^ (f07 >>> 32));
    result = 29*result + (int) (f08 ^ (f08 >>> 32));
    result = 29*result + (int) (f09 ^ (f09 >>> 32));
    result = 29*result + (int) (f10 ^ (f10 >>> 32));
    result = 29*result + (int) (f11 ^ (f11 >>> 32));
    result = 29*result + (int) (f12 ^ (f12 >>> 32));
    result = 29*result + (int) (f13 ^ (f13 >>> 32));
    // The byte is sign-extended, so a negative f1 subtracts from the running result.
    result = 29*result + f1;
    // Only f1 adds its presence flag, so an unset f1 and f1 set to 0 hash differently, while for
    // the long fields unset and 0 hash alike.
    result = 29*result + (hasF1?1:0);
    result = 29*result + (int) (f14 ^ (f14 >>> 32));
    result = 29*result + (int) (f15 ^ (f15 >>> 32));
    result = 29*result + (int) (f16 ^ (f16 >>> 32));
    result = 29*result + (int) (f17 ^ (f17 >>> 32));
    result = 29*result + (int) (f18 ^ (f18 >>> 32));
    result = 29*result + (int) (f19 ^ (f19 >>> 32));
    return result;
  }

  /**
   * adds an error description to this object
   * @param error DeclError containing error description
   */
  public void addError(DeclError error){
    // Created on the first error; null before any error is added.
    if(errors == null) errors = new java.util.ArrayList();
    errors.add(error);
  }

  /**
   * check if object contains errors
   * @return true if object has errors 
   */
  public boolean hasErrors(){
    // Null or empty means no errors.
    if(errors==null || errors.isEmpty()) return false;
    else return true;
  }

  /**
   * getter for object's error list
   * @return list with object's errors 
   */
  public java.util.List getErrors(){
    // May be null; otherwise the live list, so the caller's changes show up here.
    return errors;
  }

  /**
   * resets the error list of this object
   */
  public void resetErrors(){
  	// Does not create a list; a null list stays null.
  	if(errors != null) errors.clear();
  }

  /**
   * checks if a given field contains error
   * @return returns true if the field contains error
   */
  public boolean hasError(final String fieldName){
    // Always false for any field name.
    return false;
  }

  /**
   * gets the fields error
   * @return returns the fields error
   */
  public String getError(final String fieldName){
    // Always null for any field name.
    return null;
  }

  /**
   * getter for object's name
   * @return object's name
   */
  public String getName(){
    return "Quadro 4";
  }

  /**
   * used for contructing error tree
   * @return returns object's children
   */
  public java.util.List getChildren(){
    // Always null, so this table has no children in the error tree.
    return null;
  }

}
