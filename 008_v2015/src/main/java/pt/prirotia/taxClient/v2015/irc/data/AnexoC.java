/*
 * Bundles this annex's tables t3 to t6 with an error list of its own and passes change tracking on
 * to every table. getChildren, hasChanges, getChanges, resetChanges and hashCode all walk the
 * tables in the order t3, t4, t5, t6. Errors are never passed to the tables; they build up here
 * until resetErrors.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_3;
import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_5;
import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_6;
import pt.opensoft.util.ListHashMap;

public class AnexoC implements ErrorInfo, ChangesInfo
{
  public Table_3 t3 = new Table_3();
  public Table_4 t4 = new Table_4();
  public Table_5 t5 = new Table_5();
  public Table_6 t6 = new Table_6();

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
    // A new list is built on each call, so adding to or removing from it does not touch the
    // annex's tables.
    List tables = new ArrayList();
    tables.add(t3);
    tables.add(t4);
    tables.add(t5);
    tables.add(t6);
    return tables;
  }

  public boolean hasChanges()
  {
    boolean hasChanges = false;
    // Using |= rather than || calls hasChanges on all four tables, even once one returns true.
    hasChanges |= t3.hasChanges();
    hasChanges |= t4.hasChanges();
    hasChanges |= t5.hasChanges();
    hasChanges |= t6.hasChanges();
    return hasChanges;
  }

  public ListHashMap getChanges()
  {
    ListHashMap changes = new ListHashMap();
    changes.putAll(Changes.ofTable(t3));
    changes.putAll(Changes.ofTable(t4));
    changes.putAll(Changes.ofTable(t5));
    changes.putAll(Changes.ofTable(t6));
    return changes;
  }

  public void resetChanges()
  {
    t3.resetChanges();
    t4.resetChanges();
    t5.resetChanges();
    t6.resetChanges();
  }

  public String getName()
  {
    return "AnexoC";
  }

  public String toString()
  {
    return "AnexoC";
  }

  public int hashCode()
  {
    // Each step multiplies by 29, so the result is 24389*h3 + 841*h4 + 29*h5 + h6 in wrapping int
    // arithmetic; swapping two tables changes the hash.
    int result = 0;
    result = 29 * result + t3.hashCode();
    result = 29 * result + t4.hashCode();
    result = 29 * result + t5.hashCode();
    result = 29 * result + t6.hashCode();
    return result;
  }
}
