package pt.prirotia.taxClient.v2004.da.data.anexoM;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds three long values and one byte value, each paired with a public flag that records whether
 * it was ever set.
 */
public class Table_8 implements ErrorInfo {
  /** f57, Long.  */
  private long f57;
  /** holds true if f57 was set. */
  public boolean hasF57;
  /** f58, Long.  */
  private long f58;
  /** holds true if f58 was set. */
  public boolean hasF58;
  /** f59, Long.  */
  private long f59;
  /** holds true if f59 was set. */
  public boolean hasF59;
  /** fR1, byte.  */
  private byte fR1;
  /** holds true if fR1 was set. */
  public boolean hasFR1;
  /** dynamicly sized list for storing error info. */
  private java.util.List errors;

  /**
   * constructor
   */
  public Table_8(){
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF57 (long fieldValue) {
    hasF57 = true;
    f57 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF58 (long fieldValue) {
    hasF58 = true;
    f58 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF59 (long fieldValue) {
    hasF59 = true;
    f59 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue byte containing the field value.
   */
  public void setFR1 (byte fieldValue) {
    // The byte field follows the same rule as the longs: the flag is raised and never cleared
    // again.
    hasFR1 = true;
    fR1 = fieldValue;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF57 () {
    // Throws rather than returning 0 when the field is unset; check hasF57 first.
    if (!hasF57)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f57;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF58 () {
    if (!hasF58)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f58;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF59 () {
    if (!hasF59)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f59;
  }

  /**
   * Gets this object's field value.
   * @return byte containing the field value
   */
  public byte getFR1 () {
    // Same rule for the byte field: reading it unset throws.
    if (!hasFR1)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return fR1;
  }

  /**
   * getter for object's hash code
   * @return value of the object's  hash code
   */
  public int hashCode(){
    // Unlike the long fields, the byte field adds both its value and its presence flag to the
    // hash, so an unset fR1 and fR1 set to 0 hash differently; with all else unset and fR1 = 0
    // set, the result is 17*29^5 + 29^4.
    int result = 17;
    // The byte widens to int with its sign, so a negative byte adds a negative amount.
    result = 29*result + fR1;
    result = 29*result + (hasFR1?1:0);
    result = 29*result + (int) (f57 ^ (f57 >>> 32));
    result = 29*result + (int) (f58 ^ (f58 >>> 32));
    result = 29*result + (int) (f59 ^ (f59 >>> 32));
    return result;
  }

  /**
   * adds an error description to this object
   * @param error DeclError containing error description
   */
  public void addError(DeclError error){
    // Created on the first error only; null before that.
    if(errors == null) errors = new java.util.ArrayList();
    errors.add(error);
  }

  /**
   * check if object contains errors
   * @return true if object has errors 
   */
  public boolean hasErrors(){
    // A null or empty list both count as no errors.
    if(errors==null || errors.isEmpty()) return false;
    else return true;
  }

  /**
   * getter for object's error list
   * @return list with object's errors 
   */
  public java.util.List getErrors(){
    // May return null; otherwise the live list.
    return errors;
  }

  /**
   * resets the error list of this object
   */
  public void resetErrors(){
  	if(errors != null) errors.clear();
  }

  /**
   * checks if a given field contains error
   * @return returns true if the field contains error
   */
  public boolean hasError(final String fieldName){
    // Always false, whatever the field name.
    return false;
  }

  /**
   * gets the fields error
   * @return returns the fields error
   */
  public String getError(final String fieldName){
    return null;
  }

  /**
   * getter for object's name
   * @return object's name
   */
  public String getName(){
    return "Quadro 8";
  }

  /**
   * used for contructing error tree
   * @return returns object's children
   */
  public java.util.List getChildren(){
    return null;
  }

}
