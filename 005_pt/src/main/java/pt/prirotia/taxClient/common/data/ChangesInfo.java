package pt.prirotia.taxClient.common.data;

import pt.opensoft.util.ListHashMap;

/**
 * A form or table that records the changes made to its fields. getChanges maps "" to the table's
 * own list of changes (see Changes) and a line group id to a list of Pair(line number, changes).
 * A form of several tables holds each table's own list under the table's name (Changes.ofTable).
 */
public interface ChangesInfo {

	public boolean hasChanges();

	public ListHashMap getChanges();

	public void resetChanges();

	/**
	 * Tables record here; forms only gather their tables' changes.
	 */
	public default void addChanges(String fieldId, String oldValue, String newValue) {
	}
}
