package pt.prirotia.taxClient.v2004.da.data.anexoN;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds five long values, each paired with a public flag that records whether it was ever set,
 * since a long cannot be null.
 */
public class Table_3 implements ErrorInfo {
  /** f01, Long.  */
  private long f01;
  /** holds true if f01 was set. */
  public boolean hasF01;
  /** f02, Long.  */
  private long f02;
  /** holds true if f02 was set. */
  public boolean hasF02;
  /** f03, Long.  */
  private long f03;
  /** holds true if f03 was set. */
  public boolean hasF03;
  /** f04, Long.  */
  private long f04;
  /** holds true if f04 was set. */
  public boolean hasF04;
  /** f05, Long.  */
  private long f05;
  /** holds true if f05 was set. */
  public boolean hasF05;
  /** dynamicly sized list for storing error info. */
  private java.util.List errors;

  /**
   * constructor
   */
  public Table_3(){
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF01 (long fieldValue) {
    // The flag is set alongside the value and no setter ever clears it.
    hasF01 = true;
    f01 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF02 (long fieldValue) {
    hasF02 = true;
    f02 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF03 (long fieldValue) {
    hasF03 = true;
    f03 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF04 (long fieldValue) {
    hasF04 = true;
    f04 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF05 (long fieldValue) {
    hasF05 = true;
    f05 = fieldValue;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF01 () {
    // Throws for a field never set instead of returning 0; callers test hasF01 first.
    if (!hasF01)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f01;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF02 () {
    if (!hasF02)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f02;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF03 () {
    if (!hasF03)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f03;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF04 () {
    if (!hasF04)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f04;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF05 () {
    if (!hasF05)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f05;
  }

  /**
   * getter for object's hash code
   * @return value of the object's  hash code
   */
  public int hashCode(){
    // Only the values are hashed, not the flags, so unset and 0 hash the same; for example f01 = 2
    // with the others unset gives 17*29^5 + 2*29^4.
    int result = 17;
    // XOR with the upper 32 bits keeps the high half of the long in the int result.
    result = 29*result + (int) (f01 ^ (f01 >>> 32));
    result = 29*result + (int) (f02 ^ (f02 >>> 32));
    result = 29*result + (int) (f03 ^ (f03 >>> 32));
    result = 29*result + (int) (f04 ^ (f04 >>> 32));
    result = 29*result + (int) (f05 ^ (f05 >>> 32));
    return result;
  }

  /**
   * adds an error description to this object
   * @param error DeclError containing error description
   */
  public void addError(DeclError error){
    // The list is made on the first error; until then it is null.
    if(errors == null) errors = new java.util.ArrayList();
    errors.add(error);
  }

  /**
   * check if object contains errors
   * @return true if object has errors 
   */
  public boolean hasErrors(){
    // Null and empty both give false.
    if(errors==null || errors.isEmpty()) return false;
    else return true;
  }

  /**
   * getter for object's error list
   * @return list with object's errors 
   */
  public java.util.List getErrors(){
    // Null when no error was ever added; otherwise the live list, not a copy.
    return errors;
  }

  /**
   * resets the error list of this object
   */
  public void resetErrors(){
  	// Empties an existing list in place and leaves a null one as null.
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
    return "Quadro 3";
  }

  /**
   * used for contructing error tree
   * @return returns object's children
   */
  public java.util.List getChildren(){
    // Always null, so this table is a leaf.
    return null;
  }

}
