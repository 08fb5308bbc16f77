/*
 * Keeps one text field and two small numeric fields, a short and a byte, each paired with a
 * presence marker. Setters log the edit first when asked, then store the value. Getters throw
 * unless the field was set, so callers check f0 for null or hasF1/hasF2 before reading. Error
 * collection and the change log work as in the other tables of this package, and hashCode covers
 * the values and their presence flags.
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

public class Table_3 implements ErrorInfo, ChangesInfo
{
	private List errors;
	private Changes changes = new Changes();

	public String f0;

	private short f1;
	public boolean hasF1;

	private byte f2;
	public boolean hasF2;

	public void setF0(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f0", (f0 != null ? f0 : " "), value);
		f0 = value;
	}

	/**
	 * The short parameter limits f1 to -32768..32767. The old value is turned into text by
	 * String.valueOf, so -5 is logged as "-5".
	 */
	public void setF1(short value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f1", (hasF1 ? (String.valueOf(f1)) : " "), String.valueOf(value));
		hasF1 = true;
		f1 = value;
	}

	/**
	 * A byte keeps f2 within -128..127, so a caller holding a wider number must narrow it before
	 * calling.
	 */
	public void setF2(byte value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f2", (hasF2 ? (String.valueOf(f2)) : " "), String.valueOf(value));
		hasF2 = true;
		f2 = value;
	}

	public String getF0()
	{
		if (f0 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f0;
	}

	public short getF1()
	{
		if (!hasF1)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public byte getF2()
	{
		if (!hasF2)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}

	public int hashCode()
	{
		int result = 17;
		result = 29 * result + (f0 != null ? f0.hashCode() : 0);
		// Casting widens with sign extension, so f1 = -1 adds -1. The hasF1 term on the next line
		// separates an unset field from one set to 0.
		result = 29 * result + (int) f1;
		result = 29 * result + (hasF1 ? 1 : 0);
		result = 29 * result + (int) f2;
		result = 29 * result + (hasF2 ? 1 : 0);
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
  	return "Quadro 3";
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
