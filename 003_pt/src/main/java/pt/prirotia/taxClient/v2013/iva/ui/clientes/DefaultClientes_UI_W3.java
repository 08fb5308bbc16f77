/*
 * Builds the W3 Clientes form read-only, disables its table, then applies the periodicity preset
 * inherited from DefaultClientes_UI.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultClientes_UI_W3 extends DefaultClientes_UI  {

    public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener) {
        return createClientes(parent, name, data, listener, null);
    }

    public static Form createClientes(FormContainer parent, String name, Clientes data, ChangeListener listener, Map initialValues) {
        Form anexoClientesForm = Clientes_UI_W3.createClientes(parent, name, data, listener, true);
        // This cast throws ClassCastException unless table "2" is an EnhancedUITable_2_W3. The
        // variable keeps the base type so that the inherited three-argument createClientes accepts
        // it.
        EnhancedUITable_2 t2 = (EnhancedUITable_2_W3)anexoClientesForm.getTable("2");
        t2.setEnabled(false);
        
        return createClientes(anexoClientesForm, t2, initialValues);
    }   
            
    /**
     * Hide constructor
     */
    protected DefaultClientes_UI_W3() {
    }

}
