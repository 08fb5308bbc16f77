/*
 * Keeps the rows of the table "Quadro 1F" as a list of Line_6 records, each with a text field and
 * four long fields whose presence is tracked by separate flags. Every row setter may record the
 * replaced and new value in the row's own Changes log, but only when called with saveChanges true
 * and GUIParameters.SAVE_CHANGES_INFO is on. The table owns a second log for its own fields and
 * combines both when asked whether anything changed, what changed or to start over. It also
 * gathers validation errors in a table-wide list made on first use.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

/** Classe para o Java Bean Table_1F. */

public class Table_1F
  implements ErrorInfo, ChangesInfo
{
  /**
   * Log of edits made directly on the table; kept separate from the per-row logs and reported
   * under the empty key.
   */
  private Changes changes = new Changes();

  /**
   * Rows in display order; getChanges identifies each row by its 1-based position here.
   */
  public List<Line_6> l6 = new ArrayList<Line_6>();

  /**
   * Starts at 17 and, for each row in order, multiplies by 29 and adds the row hash, so an empty
   * table hashes to 17.
   */
  public int hashCode()
  {
    int result = 17;

    for (Object current : this.l6)
    {
      result = 29 * result + current.hashCode();
    }

    return result;
  }

  /**
   * Null until the first error is added.
   */
  private List errors;

  /** {@inheritDoc} */
  public void addError(DeclError err)
  {
    if (errors == null)
    {
      errors = new ArrayList();
    }
    errors.add(err);
  }

  /** {@inheritDoc} */
  public boolean hasErrors()
  {
    return (errors != null && !errors.isEmpty());
  }

  /** {@inheritDoc} */
  public List getErrors()
  {
    // Hands out the internal list, which is null if addError was never called; test hasErrors
    // first.
    return errors;
  }

  /** {@inheritDoc} */
  public void resetErrors()
  {
    // Empties an existing list in place and leaves a never-created one null.
    if (errors != null)
    {
      errors.clear();
    }
  }

  /**
   * No per-field errors are kept, so this is false for any name.
   */
  public boolean hasError(String fieldName)
  {
    return false;
  }

  public String getError(String fieldName)
  {
    return null;
  }

  /** {@inheritDoc} */
  public String getName()
  {
    return "Quadro 1F";
  }

  /** {@inheritDoc} */
  public List getChildren()
  {
    // The table reports no child nodes; its rows are only reachable through l6.
    return null;
  }

  /** {@inheritDoc} */
  public boolean hasChanges()
  {
    boolean hasChanges = changes.hasChanges();
    for (Iterator iterator = l6.iterator(); iterator.hasNext();)
    {
      Line_6 line = (Line_6) iterator.next();
      // Non-short-circuit |=, so every row is visited even after a change has been found.
      hasChanges |= line.hasChanges();
    }
    return hasChanges;
  }

  /** {@inheritDoc} */
  public ListHashMap getChanges()
  {
    ListHashMap result = new ListHashMap();

    // Header
    if (changes.hasChanges())
    {
      result.put("", changes.getChanges());
    }

    // Dynamic lines
    List linhasCorreccoes = new ArrayList();
    // Row numbers start at 1 and are advanced for unchanged rows as well: with five rows where
    // only the second and fifth changed, the pairs are keyed "2" and "5".
    int i = 1;
    for (Iterator iterator = l6.iterator(); iterator.hasNext();)
    {
      Line_6 line = (Line_6) iterator.next();
      if (line.hasChanges())
      {
        linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
      }
      i++;
    }
    if (!linhasCorreccoes.isEmpty())
    {
      // All row edits go under key "6"; with no changed rows the map holds at most the table-level
      // entry.
      result.put("6", linhasCorreccoes);
    }

    return result;
  }

  /** {@inheritDoc} */
  public void resetChanges()
  {
    // Fresh table log first, then every row log is reset, so hasChanges is false afterwards.
    changes = new Changes();

    for (Iterator iterator = l6.iterator(); iterator.hasNext();)
    {
      Line_6 line = (Line_6) iterator.next();
      line.resetChanges();
    }
  }

  public void addChanges(String fieldName, String origValue, String newValue)
  {
    // Table-level changes are dropped when the global flag is off, and so are row changes.
    if (GUIParameters.SAVE_CHANGES_INFO)
    {
      changes.addChange(fieldName, origValue, newValue);
    }
  }

  

  public static class Line_6
  {
    /**
     * Per-row edit log, written by the setters and read through the protected methods below.
     */
    private Changes changes = new Changes();

    public String f1;

    private long f2;
    public boolean hasF2;

    private long f3;
    public boolean hasF3;

    private long f4;
    public boolean hasF4;

    private long f5;
    /**
     * Unlike f2 to f4 with their own flags, there is no null for a long, so hasF5 shows whether f5
     * was ever set; nothing in this class clears it.
     */
    public boolean hasF5;

    public void setF1(String value, boolean saveChanges)
    {
      if (saveChanges)
      {
        // A single space marks the old value of a field that had none.
        addChanges("f1", f1 != null ? f1 : " ", value);
      }
      this.f1 = value;
    }

    public void setF2(long value, boolean saveChanges)
    {
      // The old value is read before the assignment, so the log holds the value being replaced.
      if (saveChanges)
      { addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
      }
      this.hasF2 = true;
      this.f2 = value;
    }

    public void setF3(long value, boolean saveChanges)
    {
      if (saveChanges)
      { addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
      }
      this.hasF3 = true;
      this.f3 = value;
    }

    public void setF4(long value, boolean saveChanges)
    {
      if (saveChanges)
      { addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(value));
      }
      this.hasF4 = true;
      this.f4 = value;
    }

    public void setF5(long value, boolean saveChanges)
    {
      if (saveChanges)
      { addChanges("f5", hasF5 ? String.valueOf(f5) : " ", String.valueOf(value));
      }
      // Marks f5 as present; from here on getF5 returns the value instead of throwing.
      this.hasF5 = true;
      this.f5 = value;
    }

    public String getF1()
    {
      if (f1 == null)
      {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1;
    }

    public long getF2()
    {
      if (!hasF2)
      {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f2;
    }

    public long getF3()
    {
      if (!hasF3)
      {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f3;
    }

    public long getF4()
    {
      if (!hasF4)
      {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f4;
    }

    public long getF5()
    {
      // Throws instead of returning the default 0 for a field never set; read hasF5 first.
      if (!hasF5)
      {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f5;
    }

    public int hashCode()
    {
      int result = 17;

      result = 29 * result + (this.f1 != null ? this.f1.hashCode() : 0);
      result = 29 * result + (int) (f2 ^ (f2 >>> 32));
      result = 29 * result + (int) (f3 ^ (f3 >>> 32));
      result = 29 * result + (int) (f4 ^ (f4 >>> 32));
      // Each long is folded by XOR of its high and low 32 bits, so f5 = 2^32 + 1 adds 0, the same
      // as an unset field.
      result = 29 * result + (int) (f5 ^ (f5 >>> 32));

      return result;
    }

    protected List getChanges()
    {
      return changes.getChanges();
    }

    protected void resetChanges()
    {
      changes = new Changes();
    }

    protected boolean hasChanges()
    {
      return changes.hasChanges();
    }

    public void addChanges(String fieldName, String origValue, String newValue)
    {
      // An edit is logged only when both the setter's saveChanges argument and this global flag
      // are true.
      if (GUIParameters.SAVE_CHANGES_INFO)
        changes.addChange(fieldName, origValue, newValue);
    }
  }
}
