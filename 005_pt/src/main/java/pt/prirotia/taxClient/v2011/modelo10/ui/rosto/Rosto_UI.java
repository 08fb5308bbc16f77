/*
 * Builds the Rosto form from a Rosto data object by creating one table panel for each of its eight
 * sections, t0 to t7, and adding each to the form under a two-digit key and a one-digit name. The
 * four-argument overload always builds the tables editable.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

/**
 * Classe de criação do formulário Rosto.
 */
public class Rosto_UI {
	/**
	 * Funcao de criacao de ROSTO
	 */
	public static Form createRosto(FormContainer pai, String name, Rosto data, ChangeListener listener) {
		// Delegates with readOnly false, so every table is built editable.
		return createRosto(pai, name, data, listener, false);
	}
	
	/**
	 * Funcao de criacao de ROSTO
	 */
	public static Form createRosto(FormContainer pai, String name, Rosto data, ChangeListener listener, boolean readOnly) {
		Form Rosto_form = new Form("Rosto",name,listener,pai);
		Rosto_form.add("00","0", new EnhancedUITable_0(Rosto_form,data.t0,readOnly));
		// DefaultRosto_UI calls getTable("1"), getTable("2") and getTable("3") and casts the
		// results to UITable_1, UITable_2 and UITable_3. Changing these names or the classes
		// registered under them breaks those casts.
		Rosto_form.add("01","1", new UITable_1(Rosto_form,data.t1,readOnly));
		Rosto_form.add("02","2", new UITable_2(Rosto_form,data.t2,readOnly));
		Rosto_form.add("03","3", new UITable_3(Rosto_form,data.t3,readOnly));
		Rosto_form.add("04","4", new UITable_4(Rosto_form,data.t4,readOnly));
		Rosto_form.add("05","5", new UITable_5(Rosto_form,data.t5,readOnly));
		Rosto_form.add("06","6", new UITable_6(Rosto_form,data.t6,readOnly));
		Rosto_form.add("07","7", new UITable_7(Rosto_form,data.t7,readOnly));
		return Rosto_form;
	}
}
