/*
 * Builds an editable Clientes form through Clientes_UI, then presets its periodicity from the
 * stored period fields. A non-empty f10 selects month periodicity; otherwise a non-empty f11
 * selects trimester periodicity. If both are empty, the table is left as it was built.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultClientes_UI extends Clientes_UI {

    public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener) {
        // null resolves to the Map overload because the inherited five-argument overload takes a
        // primitive boolean.
        return createClientes(parent, name, data, listener, null);
    }

    public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener, Map initialValues) {
        Form anexoClientesForm = Clientes_UI.createClientes(parent, name, data, listener);
        EnhancedUITable_2 t2 = (EnhancedUITable_2)anexoClientesForm.getTable("2");
        return createClientes(anexoClientesForm, t2, initialValues);
    }   
            
    /**
     * DefaultClientes_UI_W3 also uses this method once its own form is built. f10 is checked
     * first, so month periodicity wins when both are set.
     */
    public static Form createClientes(Form anexoClientesForm, EnhancedUITable_2 t2, Map initialValues) {
        if (t2.data.f10 != null && t2.data.getF10().length() > 0) {
            t2.selectMonthPeriodicity();            
        } else if (t2.data.f11 != null && t2.data.getF11().length() > 0) {
            t2.selectTrimesterPeriodicity();
        }
        return anexoClientesForm;
    }
    
    /**
     * Hide constructor
     */
    protected DefaultClientes_UI() {
    }
}
