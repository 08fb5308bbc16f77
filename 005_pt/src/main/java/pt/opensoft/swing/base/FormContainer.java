package pt.opensoft.swing.base;

import java.util.List;

/**
 * What holds the forms of a declaration (the card layout manager): lets a form reach the other
 * forms by type.
 */
public interface FormContainer {

	/** The form of the given type, or null when none is open. */
	Form getForm(String type);

	/** Every open form of the given type (empty when none). */
	List<Form> getForms(String type);
}
