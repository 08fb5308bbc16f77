package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds one table of form data: a byte field F2 plus a list of Line_1 rows, each field paired with
 * a public has-flag that records whether it was ever set. It also collects validation errors
 * through the ErrorInfo methods.
 */
public class Table_10 implements ErrorInfo
{
  /**
   * Created lazily by addError, so it stays null until the first error arrives.
   */
  private List errors;

  /**
   * Raw list whose elements hashCode treats as objects; in practice these are Line_1 rows. A null
   * element makes hashCode throw a NullPointerException.
   */
  public List l1 = new ArrayList();

  /**
   * Field Identifier
   */
  private byte field2;
  /**
   * True only after setF2 has run. Being public, it can also be set or cleared directly, and then
   * no longer matches field2.
   */
  public boolean hasF2;

  /**
   * Sets the field F2
   */
  public void setF2(byte value)
  {
    hasF2 = true;
    field2 = value;
  }

  /**
   * Gets the value of the field F2
   */
  public byte getF2()
  {
      // A byte defaults to 0, so the flag is what tells "never set" apart from an explicit 0.
      if (hasF2) {
          return field2;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * One row of the table. Fields F1 to F8 are longs guarded by has-flags, while F9 is a String
   * whose null value means "unset".
   */
  public static class Line_1 {
    /**
     * Field Identifier
     */
    private long field8;
    public boolean hasF8;

    /**
     * Sets the field F8
     */
    public void setF8(long value)
    {
        hasF8 = true;
        field8 = value;
    }

    /**
     * Gets the value of the field F8
     */
    public long getF8()
    {
        if (hasF8) {
            return field8;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }
    
    /**
     * Field Identifier
     */
    public String f9;

    /**
     * Sets the field F9
     */
    public void setF9(String value)
    {
    	// Passing null here puts F9 back to the unset state, so a later getF9 throws.
    	f9 = value;
    }

    /**
     * Gets the value of the field F9
     */
    public String getF9()
    {
        // An empty string counts as set; only null is rejected.
        if (f9 != null) {
            return f9;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }
    /**
     * Field Identifier
     */
    private long field1;
    public boolean hasF1;

    /**
     * Sets the field F1
     */
    public void setF1(long value)
    {
        hasF1 = true;
        field1 = value;
    }

    /**
     * Gets the value of the field F1
     */
    public long getF1()
    {
        if (hasF1) {
            return field1;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Field Identifier
     */
    private long field2;
    public boolean hasF2;

    /**
     * Sets the field F2
     */
    public void setF2(long value)
    {
        hasF2 = true;
        field2 = value;
    }

    /**
     * Gets the value of the field F2
     */
    public long getF2()
    {
        if (hasF2) {
            return field2;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Field Identifier
     */
    private long field3;
    public boolean hasF3;

    /**
     * Sets the field F3
     */
    public void setF3(long value)
    {
        hasF3 = true;
        field3 = value;
    }

    /**
     * Gets the value of the field F3
     */
    public long getF3()
    {
        if (hasF3) {
            return field3;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Field Identifier
     */
    private long field4;
    public boolean hasF4;

    /**
     * Sets the field F4
     */
    public void setF4(long value)
    {
        hasF4 = true;
        field4 = value;
    }

    /**
     * Gets the value of the field F4
     */
    public long getF4()
    {
        if (hasF4) {
            return field4;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Field Identifier
     */
    private long field5;
    public boolean hasF5;

    /**
     * Sets the field F5
     */
    public void setF5(long value)
    {
        hasF5 = true;
        field5 = value;
    }

    /**
     * Gets the value of the field F5
     */
    public long getF5()
    {
        if (hasF5) {
            return field5;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Field Identifier
     */
    private long field6;
    public boolean hasF6;

    /**
     * Sets the field F6
     */
    public void setF6(long value)
    {
        hasF6 = true;
        field6 = value;
    }

    /**
     * Gets the value of the field F6
     */
    public long getF6()
    {
        if (hasF6) {
            return field6;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Field Identifier
     */
    private long field7;
    public boolean hasF7;

    /**
     * Sets the field F7
     */
    public void setF7(long value)
    {
        hasF7 = true;
        field7 = value;
    }

    /**
     * Gets the value of the field F7
     */
    public long getF7()
    {
        if (hasF7) {
            return field7;
        }
        else {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
    }

    /**
     * Built from the raw values in field order, 8, 9, 1 to 7, without the has-flags. An unset long
     * and one set to 0 therefore hash the same. Each long is folded as (int)(v ^ (v >>> 32)), for
     * example 5 gives 5, and the running result may overflow int silently. Rows with equal values
     * can therefore share a hash.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (int) (field8 ^ (field8 >>> 32));
        result = 29 * result + (this.f9 != null ? this.f9.hashCode(): 0);
        result = 29 * result + (int) (field1 ^ (field1 >>> 32));
        result = 29 * result + (int) (field2 ^ (field2 >>> 32));
        result = 29 * result + (int) (field3 ^ (field3 >>> 32));
        result = 29 * result + (int) (field4 ^ (field4 >>> 32));
        result = 29 * result + (int) (field5 ^ (field5 >>> 32));
        result = 29 * result + (int) (field6 ^ (field6 >>> 32));
        result = 29 * result + (int) (field7 ^ (field7 >>> 32));
        return result;
    }

  }

  /**
   * Mixes the raw byte, then the F2 flag, which keeps "unset" apart from an explicit 0, then each
   * row in list order. Reordering the rows changes the result.
   */
  public int hashCode()
  {
        int result = 17;
        // The byte is widened to int with its sign, so -1 contributes -1.
        result = 29 * result + field2;
        result = 29 * result + (hasF2 ? 1 : 0);
        Iterator iterator = l1.iterator();
        while(iterator.hasNext()) {
          Object o = iterator.next();
          result = 29 * result + o.hashCode();
        }
    return result;
  }

  /**
   * Allocates the error list on first use so that tables without errors carry no list.
   */
  public void addError(DeclError error)
  {
      if (errors == null) {
          errors = new ArrayList();
      }
      errors.add(error);
  }

  public boolean hasErrors()
  {
      // A list that exists but is empty, for example after resetErrors, still counts as having no
      // errors.
      if ((errors == null) || (errors.isEmpty())) { return false; }
      return true;
  }

  /**
   * Returns the live internal list, or null if addError has never been called.
   */
  public List getErrors()
  {
      return errors;
  }

  /**
   * Clears the list instead of dropping it, so getErrors returns an empty list rather than null
   * afterwards.
   */
  public void resetErrors()
  {
    if (errors != null) {
       errors.clear();
    }
  }

  /**
   * Always false, whatever fieldId is; errors are only recorded per table.
   */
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
    return "Quadro 10";
  }

  /**
   * Null rather than an empty list, so callers must check for null before iterating.
   */
  public List getChildren()
  {
    return null;
  }
}
