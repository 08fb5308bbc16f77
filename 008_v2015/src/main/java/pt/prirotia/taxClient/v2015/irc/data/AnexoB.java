/*
 * Wraps this annex's single table t3 so the annex can hold its own validation errors and pass
 * change queries, change collection and change reset on to that table. getChildren builds a new
 * one-element list on each call.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.irc.data.anexoB.Table_3;
import pt.opensoft.util.ListHashMap;

public class AnexoB implements ErrorInfo, ChangesInfo
{
  public Table_3 t3 = new Table_3();

  /**
   * Created lazily by addError. resetErrors empties it but keeps the list, so getErrors returns
   * null only before the first error.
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
    tables.add(t3);
    return tables;
  }

  public boolean hasChanges()
  {
    boolean hasChanges = false;
    hasChanges |= t3.hasChanges();
    return hasChanges;
  }

  public ListHashMap getChanges()
  {
    ListHashMap changes = new ListHashMap();
    changes.putAll(t3.getChanges());
    return changes;
  }

  public void resetChanges()
  {
    t3.resetChanges();
  }

  public String getName()
  {
    return "AnexoB";
  }

  public String toString()
  {
    return "AnexoB";
  }

  public int hashCode()
  {
    int result = 0;
    // With one table this is 29 * 0 + t3.hashCode(), so the result is just that table's hash.
    result = 29 * result + t3.hashCode();
    return result;
  }
}
