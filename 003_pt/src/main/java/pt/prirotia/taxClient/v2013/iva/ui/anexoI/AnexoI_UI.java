/*
 * Builds the editable form for AnexoI: a Form named "AnexoI" holding a single section "04" that
 * shows EnhancedUITable_4 bound to data.t4. The four-argument overload passes false for
 * readOnlyFlag.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoI_UI {

  public static Form createAnexoI(FormContainer parent, String name, AnexoI data, ChangeListener listener) {
    return createAnexoI(parent, name, data, listener, false);
  }

  public static Form createAnexoI(FormContainer parent, String name, AnexoI data, ChangeListener listener, boolean readOnlyFlag) {
    Form AnexoI_form = new Form("AnexoI", name, listener, parent);
    AnexoI_form.add("04", "4", new EnhancedUITable_4(AnexoI_form, data.t4, readOnlyFlag));
    return AnexoI_form;
  }
}
