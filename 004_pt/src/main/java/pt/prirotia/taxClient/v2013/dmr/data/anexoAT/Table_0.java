/*
 * Holds the error list and change log for a table that has no data fields of its own. Errors go
 * into a list that is created lazily. Edits reported through addChanges are kept in a Changes
 * object, but only while GUIParameters.SAVE_CHANGES_INFO is on. getChanges exposes that log and
 * resetChanges discards it.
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

public class Table_0 implements ErrorInfo, ChangesInfo
{
	private List errors;
	private Changes changes = new Changes();

	/**
	 * With no fields to mix in, every instance hashes to the seed 17.
	 */
	public int hashCode()
	{
		int result = 17;
		return result;
	}

	public void addError(DeclError error)
	{
		// The list is created on first use, so getErrors returns null until an error is added.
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
  	return "Quadro 0";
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
