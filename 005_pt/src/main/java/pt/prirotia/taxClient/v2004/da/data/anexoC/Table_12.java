/*
 * Keeps one optional byte and two optional long values, each with a public has-flag raised by its
 * setter. A getter throws a RuntimeException while its flag is down. Errors reported against the
 * table build up in a list created on first use, and getName returns its label.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_12 implements ErrorInfo
{
  private List errors;

  /**
   * Field Identifier
   */
  private byte field1;
  public boolean hasF1;

  /**
   * Sets the field F1
   */
  public void setF1(byte value)
  {
    hasF1 = true;
    field1 = value;
  }

  /**
   * Gets the value of the field F1
   */
  public byte getF1()
  {
      if (hasF1) {
          return field1;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (355)
   */
  private long field355;
  public boolean hasF355;

  /**
   * Sets the field F355 (355)
   */
  public void setF355(long value)
  {
    hasF355 = true;
    field355 = value;
  }

  /**
   * Gets the value of the field F355 (355)
   */
  public long getF355()
  {
      if (hasF355) {
          return field355;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (356)
   */
  private long field356;
  public boolean hasF356;

  /**
   * Sets the field F356 (356)
   */
  public void setF356(long value)
  {
    hasF356 = true;
    field356 = value;
  }

  /**
   * Gets the value of the field F356 (356)
   */
  public long getF356()
  {
      if (hasF356) {
          return field356;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  public int hashCode()
  {
        int result = 17;
        // The byte widens with its sign, so -1 adds -1. hasF1 is mixed in next, so an unset F1 and
        // one set to 0 hash differently, unlike the two long fields.
        result = 29 * result + field1;
        result = 29 * result + (hasF1 ? 1 : 0);
        result = 29 * result + (int) (field355 ^ (field355 >>> 32));
        result = 29 * result + (int) (field356 ^ (field356 >>> 32));
    return result;
  }

  public void addError(DeclError error)
  {
      if (errors == null) {
          // Lazy creation means getErrors returns null until the first error arrives.
          errors = new ArrayList();
      }
      errors.add(error);
  }

  public boolean hasErrors()
  {
      if ((errors == null) || (errors.isEmpty())) { return false; }
      return true;
  }

  public List getErrors()
  {
      return errors;
  }

  public void resetErrors()
  {
    if (errors != null) {
       // Clears in place, so a list already handed out by getErrors becomes empty as well.
       errors.clear();
    }
  }

  public boolean hasError(String fieldId)
  {
    return false; 
  }

  public String getError(String fieldId)
  {
    return null; 
  }

  public String getName()
  {
    return "Quadro 12";
  }

  public List getChildren()
  {
    // No child tables, given as null rather than an empty list.
    return null;
  }
}
