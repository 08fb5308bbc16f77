package pt.opensoft.swing.base;

/**
 * A heading shared by some columns of a Group_Field: its title and the ids of its columns, comma
 * separated (as "1,2").
 */
public class ColumnGroupModel {

	public final String title;
	public final String columns;

	public ColumnGroupModel(String title, String columns) {
		this.title = title;
		this.columns = columns;
	}

	public boolean contains(String columnId) {
		return ("," + columns.replace(" ", "") + ",").indexOf("," + columnId + ",") >= 0;
	}
}
