package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoAT_UI
{

	/**
	* Creates a new AnexoAT form based on AnexoAT data model
	* @param parent - Form's father
	* @param name - Form's name
	* @param data - Data object
	* @param listener - Event listener
	* @return New AnexoAT form attached to AnexoAT data model
	*/
	public static Form createAnexoAT(FormContainer parent, String name, AnexoAT data, ChangeListener listener)
	{
		return createAnexoAT(parent, name, data, listener, false);
	}

	/**
	 * Creates a new AnexoAT form based on AnexoAT data model
	 * @param parent - Form's father
	 * @param name - Form's name
	 * @param data - Data object
	 * @param listener - Event listener
     * @param readOnlyFlag - Read only flag (if true, all fields are forced to readOnly mode)
	 * @return New AnexoAT form attached to AnexoAT data model
	 */
	public static Form createAnexoAT(FormContainer parent, String name, AnexoAT data, ChangeListener listener, boolean readOnlyFlag)
	{
		// Tables are added in order 0 to 7 under keys "0" to "7"; DefaultAnexoAT_UI looks tables
		// up by these keys and casts them, so a key and its class must stay paired.
		Form AnexoAT_form = new Form("AnexoAT", name, listener, parent);
		AnexoAT_form.add("0", "0", new EnhancedUITable_0(AnexoAT_form, data.t0, readOnlyFlag));
		AnexoAT_form.add("1", "1", new UITable_1(AnexoAT_form, data.t1, readOnlyFlag));
		AnexoAT_form.add("2", "2", new UITable_2(AnexoAT_form, data.t2, readOnlyFlag));
		AnexoAT_form.add("3", "3", new UITable_3(AnexoAT_form, data.t3, readOnlyFlag));
		AnexoAT_form.add("4", "4", new UITable_4(AnexoAT_form, data.t4, readOnlyFlag));
		// Table 5 uses the enhanced subclass, which runs applyValidationsAndBehaviour after the
		// base constructor.
		AnexoAT_form.add("5", "5", new EnhancedUITable_5(AnexoAT_form, data.t5, readOnlyFlag));
		AnexoAT_form.add("6", "6", new UITable_6(AnexoAT_form, data.t6, readOnlyFlag));
		AnexoAT_form.add("7", "7", new UITable_7(AnexoAT_form, data.t7, readOnlyFlag));
		return AnexoAT_form;
	}


}
