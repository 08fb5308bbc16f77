package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultAnexoAT_UI extends AnexoAT_UI
{

    /**
     * Creates a new AnexoAT form based on AnexoAT data model
     * @param parent - Form's father
     * @param name - Form's name
     * @param data - Data object
     * @param listener - Event listener
     * @param initialValues - Values to load at default values
     * @return New AnexoAT form attached to AnexoAT data model
     */
    public static Form createAnexoAT(FormContainer parent, String name, AnexoAT data, ChangeListener listener, Map initialValues)
    {
    	// The form is built without the read-only flag; when initial values are given, only the
    	// fields below are locked.
    	Form rostoForm = AnexoAT_UI.createAnexoAT(parent, name, data, listener);

        if (initialValues != null)
        {        	
            ((UITable_1) rostoForm.getTable("1")).f1.setEditable(false);
            ((UITable_2) rostoForm.getTable("2")).f1.setEditable(false);
            ((UITable_2) rostoForm.getTable("2")).f2.setEditable(false);
            ((UITable_3) rostoForm.getTable("3")).f1.setEditable(false);
            ((UITable_3) rostoForm.getTable("3")).f2.setEditable(false);
            // Table 7's first field is locked only when the initial values contain the "TOC" key.
            if (initialValues.containsKey("TOC"))
            {
            	((UITable_7) rostoForm.getTable("7")).f1.setEditable(false);
            }
            
        }
		return rostoForm;
    }

}
