package pt.prirotia.taxClient.v2004.da.data.anexoM;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds the values of one table as primitive longs, each paired with a public flag that records
 * whether a value was ever set, since a long cannot itself be null.
 */
public class Table_6 implements ErrorInfo {
  /** f37, Long.  */
  private long f37;
  /** holds true if f37 was set. */
  public boolean hasF37;
  /** f38, Long.  */
  private long f38;
  /** holds true if f38 was set. */
  public boolean hasF38;
  /** f39, Long.  */
  private long f39;
  /** holds true if f39 was set. */
  public boolean hasF39;
  /** f40, Long.  */
  private long f40;
  /** holds true if f40 was set. */
  public boolean hasF40;
  /** f41, Long.  */
  private long f41;
  /** holds true if f41 was set. */
  public boolean hasF41;
  /** f42, Long.  */
  private long f42;
  /** holds true if f42 was set. */
  public boolean hasF42;
  /** f43, Long.  */
  private long f43;
  /** holds true if f43 was set. */
  public boolean hasF43;
  /** f44, Long.  */
  private long f44;
  /** holds true if f44 was set. */
  public boolean hasF44;
  /** dynamicly sized list for storing error info. */
  private java.util.List errors;

  /**
   * constructor
   */
  public Table_6(){
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF37 (long fieldValue) {
    // The flag is raised before the value is stored; no setter in this class ever clears it, so
    // once set a field stays present for the object's lifetime.
    hasF37 = true;
    f37 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF38 (long fieldValue) {
    hasF38 = true;
    f38 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF39 (long fieldValue) {
    hasF39 = true;
    f39 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF40 (long fieldValue) {
    hasF40 = true;
    f40 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF41 (long fieldValue) {
    hasF41 = true;
    f41 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF42 (long fieldValue) {
    hasF42 = true;
    f42 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF43 (long fieldValue) {
    hasF43 = true;
    f43 = fieldValue;
  }

  /**
   * Sets the field for this object. 
   * @param fieldValue long containing the field value.
   */
  public void setF44 (long fieldValue) {
    hasF44 = true;
    f44 = fieldValue;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF37 () {
    // Reading a field that was never set throws instead of returning the default 0, so callers
    // must test the matching hasF flag first.
    if (!hasF37)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f37;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF38 () {
    if (!hasF38)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f38;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF39 () {
    if (!hasF39)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f39;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF40 () {
    if (!hasF40)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f40;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF41 () {
    if (!hasF41)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f41;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF42 () {
    if (!hasF42)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f42;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF43 () {
    if (!hasF43)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f43;
  }

  /**
   * Gets this object's field value.
   * @return long containing the field value
   */
  public long getF44 () {
    if (!hasF44)
      throw new RuntimeException("Trying to access null field without checking it first!"); 
    return f44;
  }

  /**
   * getter for object's hash code
   * @return value of the object's  hash code
   */
  public int hashCode(){
    // Only the eight values feed the hash, not their presence flags, so an unset field and one set
    // to 0 hash alike; for example f37 = 5 with all others unset gives 17*29^8 + 5*29^7 in int
    // arithmetic, wrapping on overflow.
    int result = 17;
    // Folding the high 32 bits onto the low ones keeps both halves of the long in the hash, so a
    // value like 1L << 32 does not collapse to 0.
    result = 29*result + (int) (f37 ^ (f37 >>> 32));
    result = 29*result + (int) (f38 ^ (f38 >>> 32));
    result = 29*result + (int) (f39 ^ (f39 >>> 32));
    result = 29*result + (int) (f40 ^ (f40 >>> 32));
    result = 29*result + (int) (f41 ^ (f41 >>> 32));
    result = 29*result + (int) (f42 ^ (f42 >>> 32));
    result = 29*result + (int) (f43 ^ (f43 >>> 32));
    result = 29*result + (int) (f44 ^ (f44 >>> 32));
    return result;
  }

  /**
   * adds an error description to this object
   * @param error DeclError containing error description
   */
  public void addError(DeclError error){
    // The error list is created on the first error only, so a table that never had one holds null
    // here.
    if(errors == null) errors = new java.util.ArrayList();
    errors.add(error);
  }

  /**
   * check if object contains errors
   * @return true if object has errors 
   */
  public boolean hasErrors(){
    // A null list and an empty one both count as having no errors.
    if(errors==null || errors.isEmpty()) return false;
    else return true;
  }

  /**
   * getter for object's error list
   * @return list with object's errors 
   */
  public java.util.List getErrors(){
    // May return null when no error was ever added; the live list is handed out, so changes by the
    // caller show up here.
    return errors;
  }

  /**
   * resets the error list of this object
   */
  public void resetErrors(){
  	// Clearing keeps the list object and leaves a never-created list as null.
  	if(errors != null) errors.clear();
  }

  /**
   * checks if a given field contains error
   * @return returns true if the field contains error
   */
  public boolean hasError(final String fieldName){
    // Always false, whatever the field name, so per-field errors are never reported by this table.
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
    return "Quadro 6";
  }

  /**
   * used for contructing error tree
   * @return returns object's children
   */
  public java.util.List getChildren(){
    // Always null, so this table is a leaf with no children.
    return null;
  }

}
