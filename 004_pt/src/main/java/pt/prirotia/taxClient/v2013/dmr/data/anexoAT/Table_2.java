/*
 * Holds a text value f1 and a numeric value f2, each with a presence marker: null for f1 and the
 * public hasF2 flag for f2. Setters can log old and new values as strings through addChanges, then
 * store the value. Getters throw unless the value was set, and hashCode folds both values into one
 * int. Errors and changes follow the same lazy list and replaceable Changes pattern as the sibling
 * tables.
 */
package pt.prirotia.taxClient.v2013.dmr.data.anexoAT;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_2 implements ErrorInfo, ChangesInfo
{
	private List errors;
	private Changes changes = new Changes();

	public String f1;

	private long f2;
	public boolean hasF2;

	public void setF1(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f1", (f1 != null ? f1 : " "), value);
		f1 = value;
	}

	public void setF2(long value, boolean addChanges)
	{
		// The old value is " " before the first set and its decimal text after; e.g. setF2(5,
		// true) then setF2(7, true) logs " " to "5" and then "5" to "7".
		if (addChanges)
			addChanges("f2", (hasF2 ? (String.valueOf(f2)) : " "), String.valueOf(value));
		// No method here clears hasF2, so once set, f2 stays readable through getF2.
		hasF2 = true;
		f2 = value;
	}

	public String getF1()
	{
		if (f1 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public long getF2()
	{
		if (!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}

	public int hashCode()
	{
		int result = 17;
		result = 29 * result + (f1 != null ? f1.hashCode() : 0);
		// The long is folded by XORing its high and low halves before the int cast; e.g. 1L<<32
		// gives 4294967297, which casts to 1. hasF2 is not mixed in, so an unset f2 hashes like 0.
		result = 29 * result + ((int) (f2 ^ (f2 >>> 32)));
		return result;
	}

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
  	return "Quadro 2";
  }

  public List getChildren()
  {
    return null;
  }

	public boolean hasChanges()
	{
		return changes.hasChanges();
	}

	public ListHashMap getChanges()
	{
		ListHashMap result = new ListHashMap();
		if (changes.hasChanges())
			result.put("", changes.getChanges());
		return result;
	}

	public void resetChanges()
	{
		changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue)
	{
		if (GUIParameters.SAVE_CHANGES_INFO)
			changes.addChange(fieldId, oldValue, newValue);
	}
}
