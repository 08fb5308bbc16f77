/*
 * Groups this annex's tables t4, t5 and t6 into one unit that keeps its own validation errors and
 * passes change tracking on to each table. The change methods and hashCode visit the tables in the
 * fixed order t4, t5, t6, and getChildren returns them in that same order. Errors are stored only
 * on this object, in a list created by the first addError.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_5;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_6;
import pt.opensoft.util.ListHashMap;

public class AnexoA implements ErrorInfo, ChangesInfo
{
  public Table_4 t4 = new Table_4();
  public Table_5 t5 = new Table_5();
  public Table_6 t6 = new Table_6();

  /**
   * Stays null until the first addError, so getErrors returns null for an annex that never had an
   * error, but an empty list after resetErrors.
   */
  private List errors;
  public void addError(DeclError error)
  {
    if (errors == null)
      errors = new ArrayList();
    errors.add(error);
  }

  public boolean hasErrors()
  {
    return errors != null && !errors.isEmpty();
  }

  public List getErrors()
  {
    return errors;
  }

  public void resetErrors()
  {
    if (errors != null)
      errors.clear();
  }

  public List getChildren()
  {
    List tables = new ArrayList();
    tables.add(t4);
    tables.add(t5);
    tables.add(t6);
    return tables;
  }

  public boolean hasChanges()
  {
    boolean hasChanges = false;
    // The non-short-circuit |= asks every table, even after one has already reported a change.
    hasChanges |= t4.hasChanges();
    hasChanges |= t5.hasChanges();
    hasChanges |= t6.hasChanges();
    return hasChanges;
  }

  public ListHashMap getChanges()
  {
    ListHashMap changes = new ListHashMap();
    changes.putAll(Changes.ofTable(t4));
    changes.putAll(Changes.ofTable(t5));
    changes.putAll(Changes.ofTable(t6));
    return changes;
  }

  public void resetChanges()
  {
    t4.resetChanges();
    t5.resetChanges();
    t6.resetChanges();
  }

  public String getName()
  {
    return "AnexoA";
  }

  public String toString()
  {
    return "AnexoA";
  }

  public int hashCode()
  {
    int result = 0;
    result = 29 * result + t4.hashCode();
    result = 29 * result + t5.hashCode();
    result = 29 * result + t6.hashCode();
    return result;
  }
}
