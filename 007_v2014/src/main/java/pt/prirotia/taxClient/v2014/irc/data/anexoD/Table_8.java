/*
 * Holds a table made of a variable number of Line_1 rows, kept in order in the public list l1,
 * plus the same lazy error list and table-level Changes record used by other tables. Each row logs
 * its own field changes. The table's ChangesInfo methods walk l1 in order, combining the
 * table-level record with each row's record and numbering rows from 1. A row holds one String,
 * which is null when unset, and two longs with has flags; all three getters throw when their value
 * is unset.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoD;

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

public class Table_8 implements ErrorInfo, ChangesInfo {

  private List errors;
  private Changes changes = new Changes();
  /**
   * Raw list. hasChanges, getChanges and resetChanges cast every element to Line_1, so any other
   * element type causes a ClassCastException there; a null element makes hashCode throw
   * NullPointerException.
   */
  public List<Line_1> l1 = new ArrayList<Line_1>();

  public Table_8() {
    // Nothing to be done
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Combines the rows' hashes in list order, so reordering rows changes the result; an empty
    // list gives 17.
    for (Iterator i = l1.iterator(); i.hasNext();) {
      Object d = i.next();
      result = 29 * result + d.hashCode();
    }
    return result;
  }

  @Override
  public void addError(DeclError error) {
    if (errors == null) {
      errors = new ArrayList();
    }
    errors.add(error);
  }

  @Override
  public boolean hasErrors() {
    return errors != null && !errors.isEmpty();
  }

  @Override
  public List getErrors() {
    return errors;
  }

  @Override
  public void resetErrors() {
    if (errors != null) {
      errors.clear();
    }
  }

  @Override
  public boolean hasError(String field) {
    return false;
  }

  @Override
  public String getError(String field) {
    return null;
  }

  @Override
  public String getName() {
    return "Quadro 8";
  }

  @Override
  public List getChildren() {
    return null;
  }

  //
  // ChangesInfo
  //

  @Override
  public boolean hasChanges() {
    boolean hasChanges = changes.hasChanges();
    for (Iterator i = l1.iterator(); i.hasNext();) {
      Line_1 l = (Line_1)i.next();
      // Uses a non-short-circuit OR, so every row is visited even after a change has been found.
      hasChanges |= l.hasChanges();
    }
    return hasChanges;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ListHashMap getChanges() {
    ListHashMap result = new ListHashMap();
    if (changes.hasChanges()) {
      result.put("", changes.getChanges());
    }
    List linhasCorreccoes = new ArrayList();
    // Counts every row, changed or not, so each label matches the row's 1-based position; if only
    // rows 1 and 3 changed, the pairs are labelled "1" and "3".
    int index = 1;
    for (Iterator i = l1.iterator(); i.hasNext();) {
      Line_1 l = (Line_1)i.next();
      if (l.hasChanges()) {
        linhasCorreccoes.add(new Pair(String.valueOf(index), l.getChanges()));
      }
      index++;
    }
    if (!linhasCorreccoes.isEmpty()) {
      // All row changes go under the key "1", while table-level changes stay under "".
      result.put("1", linhasCorreccoes);
    }
    return result;
  }

  @Override
  public void resetChanges() {
    changes = new Changes();
    // Resets each row as well, so hasChanges is false afterwards until something logs a new
    // change.
    for (Iterator i = l1.iterator(); i.hasNext();) {
      Line_1 l = (Line_1)i.next();
      l.resetChanges();
    }
  }

  @Override
  public void addChanges(String fieldName, String oldValue, String newValue) {
    if (GUIParameters.SAVE_CHANGES_INFO) {
      changes.addChange(fieldName, oldValue, newValue);
    }
  }

  /**
   * One row of the table. It keeps its own Changes record, which the enclosing table reads through
   * the protected methods below.
   */
  public static class Line_1 {
    private Changes changes = new Changes();

    public String f1;
    private long f2;
    public boolean hasF2;
    private long f3;
    public boolean hasF3;

    public Line_1() {

    }

    public void setF1(String f1, boolean supressChanges) {
      if (supressChanges) {
        // A null f1 is logged with " " as the old value, matching how unset long fields are
        // logged.
        addChanges("f1", this.f1 != null ? this.f1 : " ", f1);
      }
      this.f1 = f1;
    }

    public void setF2(long f2, boolean supressChanges) {
      if (supressChanges) {
        addChanges("f2", hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2));
      }
      hasF2 = true;
      this.f2 = f2;
    }

    public void setF3(long f3, boolean supressChanges) {
      if (supressChanges) {
        addChanges("f3", hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(f3));
      }
      hasF3 = true;
      this.f3 = f3;
    }

    public String getF1() {
      // For f1, null is the unset state; there is no separate flag.
      if (f1 == null) {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return f1;
    }

    public long getF2() {
      if (!hasF2) {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return f2;
    }

    public long getF3() {
      if (!hasF3) {
        throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return f3;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // A null f1 contributes 0; the two longs are folded the same way as in the table hash.
      result = 29 * result + (f1 != null ? f1.hashCode() : 0);
      result = 29 * result + (int)(f2 ^ (f2 >>> 32));
      result = 29 * result + (int)(f3 ^ (f3 >>> 32));
      return result;
    }

    //
    // ChangesInfo
    //

    protected List getChanges() {
      return changes.getChanges();
    }

    protected void resetChanges() {
      changes = new Changes();
    }

    protected boolean hasChanges() {
      return changes.hasChanges();
    }

    public void addChanges(String fieldName, String oldValue, String newValue) {
      // Like the table-level addChanges, this logs only when GUIParameters.SAVE_CHANGES_INFO is on.
      if (GUIParameters.SAVE_CHANGES_INFO) {
        changes.addChange(fieldName, oldValue, newValue);
      }
    }
  }
}
