/*
 * Keeps four optional long values, each paired with a public has-flag that only its setter raises.
 * A getter throws a RuntimeException while its flag is down, so callers test hasFxxx before
 * reading. Errors reported against the table build up in a list through the ErrorInfo methods.
 * That list does not exist until first used.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_11 implements ErrorInfo
{
  /**
   * Created by the first addError call, so getErrors returns null until then; resetErrors empties
   * the list but keeps it.
   */
  private List errors;

  /**
   * Field Identifier (341)
   */
  private long field341;
  /**
   * Public, and nothing in this class clears it once setF341 has raised it, so a value cannot be
   * unset again.
   */
  public boolean hasF341;

  /**
   * Sets the field F341 (341)
   */
  public void setF341(long value)
  {
    hasF341 = true;
    field341 = value;
  }

  /**
   * Gets the value of the field F341 (341)
   */
  public long getF341()
  {
      if (hasF341) {
          return field341;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (342)
   */
  private long field342;
  public boolean hasF342;

  /**
   * Sets the field F342 (342)
   */
  public void setF342(long value)
  {
    hasF342 = true;
    field342 = value;
  }

  /**
   * Gets the value of the field F342 (342)
   */
  public long getF342()
  {
      if (hasF342) {
          return field342;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (353)
   */
  private long field353;
  public boolean hasF353;

  /**
   * Sets the field F353 (353)
   */
  public void setF353(long value)
  {
    hasF353 = true;
    field353 = value;
  }

  /**
   * Gets the value of the field F353 (353)
   */
  public long getF353()
  {
      if (hasF353) {
          return field353;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (354)
   */
  private long field354;
  public boolean hasF354;

  /**
   * Sets the field F354 (354)
   */
  public void setF354(long value)
  {
    hasF354 = true;
    field354 = value;
  }

  /**
   * Gets the value of the field F354 (354)
   */
  public long getF354()
  {
      if (hasF354) {
          return field354;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Each long is folded to an int by XOR of its high and low halves, so 5 gives 5 and -1 gives 0,
   * then chained with factor 29 from seed 17; has-flags are left out, so an unset field hashes
   * like one set to 0.
   */
  public int hashCode()
  {
        int result = 17;
        result = 29 * result + (int) (field341 ^ (field341 >>> 32));
        result = 29 * result + (int) (field342 ^ (field342 >>> 32));
        result = 29 * result + (int) (field353 ^ (field353 >>> 32));
        result = 29 * result + (int) (field354 ^ (field354 >>> 32));
    return result;
  }

  public void addError(DeclError error)
  {
      if (errors == null) {
          errors = new ArrayList();
      }
      errors.add(error);
  }

  public boolean hasErrors()
  {
      // A list emptied by resetErrors also counts as having no errors.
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
       errors.clear();
    }
  }

  public boolean hasError(String fieldId)
  {
    // Gives false for every field id, because errors are kept only as one table-wide list.
    return false; 
  }

  public String getError(String fieldId)
  {
    return null; 
  }

  public String getName()
  {
    return "Quadro 11";
  }

  public List getChildren()
  {
    return null;
  }
}
