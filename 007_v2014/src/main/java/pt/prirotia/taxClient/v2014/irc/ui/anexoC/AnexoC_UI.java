/*
 * Builds the AnexoC form by adding four table panels, each bound to the matching table of the
 * given AnexoC data and given the same readOnlyFlag; tables 3 and 5 use the Enhanced subclasses,
 * which add computed behaviour.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoC_UI
{
  public static Form createAnexoC(FormContainer parent, String name, AnexoC data, ChangeListener listener) 
  {
    // Without a flag, readOnlyFlag is false, so every table is built editable.
    return createAnexoC(parent, name, data, listener, false);
  }

  public static Form createAnexoC(FormContainer parent, String name, AnexoC data, ChangeListener listener, boolean readOnlyFlag)
  {
    Form AnexoC_form = new Form("AnexoC", name, listener, parent);

    AnexoC_form.add("03", "3", new EnhancedUITable_3(AnexoC_form, data.t3, readOnlyFlag));
    AnexoC_form.add("04", "4", new UITable_4(AnexoC_form, data.t4, readOnlyFlag));
    AnexoC_form.add("05", "5", new EnhancedUITable_5(AnexoC_form, data.t5, readOnlyFlag));
    AnexoC_form.add("06", "6", new UITable_6(AnexoC_form, data.t6, readOnlyFlag));

    return AnexoC_form;
  }

}
