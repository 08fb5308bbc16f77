/*
 * Builds the same AnexoI form as AnexoI_UI, with section "04" bound to data.t4, but uses the
 * EnhancedUITable_4_W3 table. Its four-argument overload passes true for readOnlyFlag instead.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoI_UI_W3 {

  public static Form createAnexoI(FormContainer parent, String name, AnexoI data, ChangeListener listener) {
    return createAnexoI(parent, name, data, listener, true);
  }

  public static Form createAnexoI(FormContainer parent, String name, AnexoI data, ChangeListener listener, boolean readOnlyFlag) {
    Form AnexoI_form = new Form("AnexoI", name, listener, parent);
    AnexoI_form.add("04", "4", new EnhancedUITable_4_W3(AnexoI_form, data.t4, readOnlyFlag));
    return AnexoI_form;
  }
}
