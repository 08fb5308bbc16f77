package pt.prirotia.taxClient.v2004.da.data.anexoM;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds the values of one table as primitive longs, each paired with a public flag that records
 * whether a value was ever set, since a long cannot itself be null.
 */
public class Table_7 implements ErrorInfo {
  /** f45, Long.  */
  private long f45;
  /** holds true if f45 was set. */
  public boolean hasF45;
  /** f46, Long.  */
  private long f46;
  /** holds true if f46 was set. */
  public boolean hasF46;
  /** f47, Long.  */
  private long f47;
  /** holds true if f47 was set. */
  public boolean hasF47;
  /** f48, Long.  */
  private long f48;
  /** holds true if f48 was set. */
  public boolean hasF48;
  /** f49, Long.  */
  private long f49;
  /** holds true if f49 was set. */
  public boolean hasF49;
  /** f50, Long.  */
  private long f50;
  /** holds true if f50 was set. */
  public boolean hasF50;
  /** f51, Long.  */
  private long f51;
  /** holds true if f51 was set. */
  public boolean hasF51;
  /** f52, Long.  */
  private long f52;
  /** holds true if f52 was set. */
  public boolean hasF52;
  /** f53, Long.  */
  private long f53;
  /** holds true if f53 was set. */
  public boolean hasF53;
  /** f54, Long.  */
  private long f54;
  /** holds true if f54 was set. */
  public boolean hasF54;
  /** f55, Long.  */
  private long f55;
  /** holds true if f55 was set. */
  public boolean hasF55;
  /** f56, Long.  */
  private long f56;
  /** holds true if f56 was set. */
  public boolean hasF56;
  /** dynamicly sized list for storing error info. */
  private java.util.List errors;

  /**
   * constructor
   */
  public Table_7(){
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF45 (long fieldValue) {
    // The flag is raised with the value and no setter here ever lowers it, so a field cannot be
    // made unset again.
    hasF45 = true;
    f45 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF46 (long fieldValue) {
    hasF46 = true;
    f46 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF47 (long fieldValue) {
    hasF47 = true;
    f47 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF48 (long fieldValue) {
    hasF48 = true;
    f48 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF49 (long fieldValue) {
    hasF49 = true;
    f49 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF50 (long fieldValue) {
    hasF50 = true;
    f50 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF51 (long fieldValue) {
    hasF51 = true;
    f51 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF52 (long fieldValue) {
    hasF52 = true;
    f52 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF53 (long fieldValue) {
    hasF53 = true;
    f53 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF54 (long fieldValue) {
    hasF54 = true;
    f54 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF55 (long fieldValue) {
    hasF55 = true;
    f55 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF56 (long fieldValue) {
    hasF56 = true;
    f56 = fieldValue;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF45 () {
    // Throws when the field was never set rather than returning 0, so callers must check the
    // matching hasF flag before reading.
    if (!hasF45)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f45;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF46 () {
    if (!hasF46)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f46;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF47 () {
    if (!hasF47)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f47;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF48 () {
    if (!hasF48)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f48;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF49 () {
    if (!hasF49)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f49;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF50 () {
    if (!hasF50)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f50;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF51 () {
    if (!hasF51)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f51;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF52 () {
    if (!hasF52)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f52;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF53 () {
    if (!hasF53)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f53;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF54 () {
    if (!hasF54)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f54;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF55 () {
    if (!hasF55)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f55;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF56 () {
    if (!hasF56)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f56;
  }

  /**
   * getter for object's hash code
   * @return value of the object's  hash code
   */
  public int hashCode(){
    // Hashes the twelve values in order with multiplier 29, ignoring the presence flags, so an
    // unset field hashes the same as one set to 0; for example f45 = 1 with all others unset gives
    // 17*29^12 + 29^11, wrapped to int.
    int result = 17;
    // XOR with the value shifted right by 32 mixes the high half into the low half before the cast
    // to int drops it.
    result = 29*result + (int) (f45 ^ (f45 >>> 32));
    result = 29*result + (int) (f46 ^ (f46 >>> 32));
    result = 29*result + (int) (f47 ^ (f47 >>> 32));
    result = 29*result + (int) (f48 ^ (f48 >>> 32));
    result = 29*result + (int) (f49 ^ (f49 >>> 32));
    result = 29*result + (int) (f50 ^ (f50 >>> 32));
    result = 29*result + (int) (f51 ^ (f51 >>> 32));
    result = 29*result + (int) (f52 ^ (f52 >>> 32));
    result = 29*result + (int) (f53 ^ (f53 >>> 32));
    result = 29*result + (int) (f54 ^ (f54 >>> 32));
    result = 29*result + (int) (f55 ^ (f55 >>> 32));
    result = 29*result + (int) (f56 ^ (f56 >>> 32));
    return result;
  }

  /**
   * adds an error description to this object
   * @param error DeclError containing error description
   */
  public void addError(DeclError error){
    // The list is made lazily on the first error, so it stays null until then.
    if(errors == null) errors = new java.util.ArrayList();
    errors.add(error);
  }

  /**
   * check if object contains errors
   * @return true if object has errors 
   */
  public boolean hasErrors(){
    // Null and empty both mean no errors.
    if(errors==null || errors.isEmpty()) return false;
    else return true;
  }

  /**
   * getter for object's error list
   * @return list with object's errors 
   */
  public java.util.List getErrors(){
    // Returns null if no error was ever added; otherwise the live list itself, not a copy.
    return errors;
  }

  /**
   * resets the error list of this object
   */
  public void resetErrors(){
  	// Leaves the list null if it was never created; otherwise empties it in place.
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
    return "Quadro 7";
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
