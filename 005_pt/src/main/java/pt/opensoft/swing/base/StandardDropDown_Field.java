package pt.opensoft.swing.base;

/**
 * A DropDown_Field over a fixed list of codes.
 */
public class StandardDropDown_Field extends DropDown_Field {

	public StandardDropDown_Field(String label, String num) {
		super(label, num);
	}
}
