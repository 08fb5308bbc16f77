package pt.prirotia.taxClient.common.data;

import java.util.ArrayList;
import java.util.List;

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
}
