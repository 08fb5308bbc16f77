/*
 * Combines this annex's tables t3 and t4 into one node that stores its own validation errors. It
 * passes change queries, change collection and change reset on to both tables in the order t3, t4.
 * getName and toString return the same fixed label.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_4;
import pt.opensoft.util.ListHashMap;

public class AnexoE implements ErrorInfo, ChangesInfo
{
  public Table_3 t3 = new Table_3();
  public Table_4 t4 = new Table_4();

  /**
   * Created lazily by addError; hasErrors treats both null and an empty list as no errors.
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
    return tables;
  }

  public boolean hasChanges()
  {
    boolean hasChanges = false;
    // Both tables are asked, since |= evaluates its right side every time.
    hasChanges |= t3.hasChanges();
    hasChanges |= t4.hasChanges();
    return hasChanges;
  }

  public ListHashMap getChanges()
  {
    ListHashMap changes = new ListHashMap();
    changes.putAll(Changes.ofTable(t3));
    changes.putAll(Changes.ofTable(t4));
    return changes;
  }

  public void resetChanges()
  {
    t3.resetChanges();
    t4.resetChanges();
  }

  public String getName()
  {
    return "AnexoE";
  }

  public String toString()
  {
    return "AnexoE";
  }

  public int hashCode()
  {
    int result = 0;
    // With two tables the result is 29 * t3.hashCode() + t4.hashCode().
    result = 29 * result + t3.hashCode();
    result = 29 * result + t4.hashCode();
    return result;
  }
}
