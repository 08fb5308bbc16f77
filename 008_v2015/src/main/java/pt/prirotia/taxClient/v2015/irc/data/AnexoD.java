/*
 * Holds this annex's nine tables, t3 to t11, as one node that keeps its own validation errors and
 * passes change tracking on to each table. Every method that visits the tables uses the same
 * order: t3, t4, t11, then t5 to t10, so t11 comes right after t4 rather than at the end.
 * getChildren shows that order to callers, getChanges merges the tables' change maps in it, and
 * hashCode weights each table by its position in it.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_10;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_11;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_5;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_6;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.util.ListHashMap;

public class AnexoD implements ErrorInfo, ChangesInfo
{
  public Table_3 t3 = new Table_3();
  public Table_4 t4 = new Table_4();
  /**
   * Declared between t4 and t5, and every method below visits it in that position too; moving it
   * changes getChildren's order and the hashCode value.
   */
  public Table_11 t11 = new Table_11();
  public Table_5 t5 = new Table_5();
  public Table_6 t6 = new Table_6();
  public Table_7 t7 = new Table_7();
  public Table_8 t8 = new Table_8();
  public Table_9 t9 = new Table_9();
  public Table_10 t10 = new Table_10();

  /**
   * Null until addError first runs, so getErrors can return null; resetErrors empties the list
   * without discarding it.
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
    tables.add(t4);
    tables.add(t11);
    tables.add(t5);
    tables.add(t6);
    tables.add(t7);
    tables.add(t8);
    tables.add(t9);
    tables.add(t10);
    return tables;
  }

  public boolean hasChanges()
  {
    boolean hasChanges = false;
    // All nine tables are always queried, because |= does not short-circuit.
    hasChanges |= t3.hasChanges();
    hasChanges |= t4.hasChanges();
    hasChanges |= t11.hasChanges();
    hasChanges |= t5.hasChanges();
    hasChanges |= t6.hasChanges();
    hasChanges |= t7.hasChanges();
    hasChanges |= t8.hasChanges();
    hasChanges |= t9.hasChanges();
    hasChanges |= t10.hasChanges();
    return hasChanges;
  }

  public ListHashMap getChanges()
  {
    ListHashMap changes = new ListHashMap();
    changes.putAll(Changes.ofTable(t3));
    changes.putAll(Changes.ofTable(t4));
    changes.putAll(Changes.ofTable(t11));
    changes.putAll(Changes.ofTable(t5));
    changes.putAll(Changes.ofTable(t6));
    changes.putAll(Changes.ofTable(t7));
    changes.putAll(Changes.ofTable(t8));
    changes.putAll(Changes.ofTable(t9));
    changes.putAll(Changes.ofTable(t10));
    return changes;
  }

  public void resetChanges()
  {
    t3.resetChanges();
    t4.resetChanges();
    t11.resetChanges();
    t5.resetChanges();
    t6.resetChanges();
    t7.resetChanges();
    t8.resetChanges();
    t9.resetChanges();
    t10.resetChanges();
  }

  public String getName()
  {
    return "AnexoD";
  }

  public String toString()
  {
    return "AnexoD";
  }

  public int hashCode()
  {
    // With nine tables, t3 gets a weight of 29^8 and t10 a weight of 1; the products go beyond int
    // range and wrap, as Java defines for int arithmetic.
    int result = 0;
    result = 29 * result + t3.hashCode();
    result = 29 * result + t4.hashCode();
    result = 29 * result + t11.hashCode();
    result = 29 * result + t5.hashCode();
    result = 29 * result + t6.hashCode();
    result = 29 * result + t7.hashCode();
    result = 29 * result + t8.hashCode();
    result = 29 * result + t9.hashCode();
    result = 29 * result + t10.hashCode();
    return result;
  }
}
