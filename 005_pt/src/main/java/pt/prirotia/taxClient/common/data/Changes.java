package pt.prirotia.taxClient.common.data;

import java.util.ArrayList;
import java.util.List;

import pt.opensoft.util.ListHashMap;

/**
 * Log of the changes made to the fields of one table or line, in the order they were made. Each
 * entry is a String[] {field, old value, new value}.
 */
public class Changes {

	private List changes = new ArrayList();

	public void addChange(String field, String oldValue, String newValue) {
		changes.add(new String[] { field, oldValue, newValue });
	}

	public boolean hasChanges() {
		return !changes.isEmpty();
	}

	public List getChanges() {
		return changes;
	}

	/**
	 * A table's changes as its form gathers them: the table's own list under the table's name
	 * (its "" key), so the tables of one form keep apart; line groups keep their ids.
	 */
	public static <T extends ChangesInfo & ErrorInfo> ListHashMap ofTable(T table) {
		ListHashMap changes = table.getChanges();
		ListHashMap result = new ListHashMap();
		for (int i = 0; i < changes.keys().size(); i++) {
			String key = (String) changes.keys().get(i);
			result.put(key.length() > 0 ? key : table.getName(), changes.elements().get(i));
		}
		return result;
	}
}
