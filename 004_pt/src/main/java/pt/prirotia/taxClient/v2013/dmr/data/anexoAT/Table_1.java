/*
 * Stores one optional text value, f1, plus the same error list and change log as the other tables
 * here. The setter can log the edit before assigning. The getter refuses to return f1 until it has
 * been set, so callers test the public field for null first.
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

public class Table_1 implements ErrorInfo, ChangesInfo
{
	private List errors;
	private Changes changes = new Changes();

	public String f1;

	public void setF1(String value, boolean addChanges)
	{
		// When f1 was never set, the previous value is logged as a single space; e.g. a first
		// setF1("A", true) records f1 going from " " to "A".
		if (addChanges)
			addChanges("f1", (f1 != null ? f1 : " "), value);
		f1 = value;
	}

	public String getF1()
	{
		// A null f1 means unset, and passing null to setF1 returns it to that state.
		if (f1 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public int hashCode()
	{
		int result = 17;
		// The result is seed 17 times 29 plus the string's hash; a null f1 contributes 0.
		result = 29 * result + (f1 != null ? f1.hashCode() : 0);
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
  	return "Quadro 1";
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
