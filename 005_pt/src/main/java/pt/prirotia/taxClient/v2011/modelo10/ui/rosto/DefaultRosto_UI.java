package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

/**
 * Classe extensivel aos UIs para o efeito de bloquear a edição de certos campos default dos UIs. 
 */
public class DefaultRosto_UI extends Rosto_UI {
	/**
	 * Extensão default dum UI para o efeito de bloquear a edição de certos campos default dos UIs. <p> 
	 * @param pai - Form que irá conter o UI
	 * @param name - nome do Form
	 * @param data - objecto de dados
	 * @param listener - chamado quando houver alterações à informação
	 * @param defaultValues - Se não for null, os campos default do rosto deixam de ser editáveis
	 * @return O form Rosto
	 */
	public static Form createRosto(FormContainer pai, String name, Rosto data, ChangeListener listener, Map defaultValues) {
		// The form is built editable first; locking happens afterwards, so the tables must already
		// be registered under keys "1", "2" and "3".
		Form rostoForm = Rosto_UI.createRosto(pai, name, data, listener);
		// Only null is tested: an empty map still locks the fields, and the map's contents are
		// never read.
		if(defaultValues != null) {
			((UITable_1)rostoForm.getTable("1")).f1.setEditable(false);
			((UITable_2)rostoForm.getTable("2")).f2.setEditable(false);
			((UITable_2)rostoForm.getTable("2")).f1.setEditable(false);	
			((UITable_3)rostoForm.getTable("3")).f3.setEditable(false);
		}
		return rostoForm;
	}

}
