/*
 * Builds the annex form through AnexoCampo40R_UI and then adjusts it from what is already in table
 * 1A's data. This means the 1G toolbar state and the month or trimester periodicity reflect
 * existing values as soon as the form opens.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultAnexoCampo40R_UI extends AnexoCampo40R_UI {

    public static Form createAnexoCampo40R(FormContainer parent, String name, final AnexoCampo40R data, final ChangeListener listener) {
        // Passes a null map, which the form-level overload below accepts unchanged.
        return createAnexoCampo40R(parent, name, data, listener, null);
    }

    public static Form createAnexoCampo40R(FormContainer parent, String name, final AnexoCampo40R data, final ChangeListener listener, Map initialValues) {

        // Always uses the four-argument base builder, so these forms are never read-only.
        Form anexoCampo40RForm = AnexoCampo40R_UI.createAnexoCampo40R(parent, name, data, listener);

        EnhancedUITable_1A t1A = (EnhancedUITable_1A) anexoCampo40RForm.getTable(EnhancedUITable_1A.ID);
        EnhancedUITable_1G t1G = (EnhancedUITable_1G) anexoCampo40RForm.getTable(EnhancedUITable_1G.ID);

        return createAnexoCampo40R(anexoCampo40RForm, t1A, t1G, initialValues);
    }

    public static Form createAnexoCampo40R(Form anexoCampo40RForm, EnhancedUITable_1A t1A, EnhancedUITable_1G t1G, Map initialValues) {

        // hasF7 is checked before getF7 is read. Example: F7 of 2014 disables the toolbar on table
        // 1G's f7, while 2015 or no F7 leaves it enabled.
        if (t1A.data.hasF7 && (t1A.data.getF7() < 2015)) {
            t1G.f7.setToolbarEnabled(false);
        }

        // A non-empty f10 wins over f11. If f10 is "" and f11 is filled, trimester periodicity is
        // chosen. If both are null or empty, nothing is selected.
        if ((t1A.data.f10 != null) && (t1A.data.getF10().length() > 0)) {
            t1A.selectMonthPeriodicity();
        } else if ((t1A.data.f11 != null) && (t1A.data.getF11().length() > 0)) {
            t1A.selectTrimesterPeriodicity();
        }

        return anexoCampo40RForm;
    }

    protected DefaultAnexoCampo40R_UI() {
        super();
    }
}
