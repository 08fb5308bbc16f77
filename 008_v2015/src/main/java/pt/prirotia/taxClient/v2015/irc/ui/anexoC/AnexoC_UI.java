/*
 * Builds the Form for AnexoC by adding one table panel for each of tables 3 to 6, each bound to
 * the matching part of the given AnexoC data. Tables 3 and 5 use the Enhanced variants, which add
 * calculated behaviour to the base panels.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoC;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class AnexoC_UI {

  public static Form createAnexoC(FormContainer parent, String key, AnexoC data, ChangeListener listener) {
    // Defaults hasWriteDisabled to false, so every table is built as writable.
    return createAnexoC(parent, key, data, listener, false);
  }

  public static Form createAnexoC(FormContainer parent, String key, AnexoC data, ChangeListener listener, boolean hasWriteDisabled) {
    Form AnexoC_form = new Form("AnexoC", key, listener, parent);
    AnexoC_form.add("03", "3", new EnhancedUITable_3(AnexoC_form, data.t3, hasWriteDisabled));
    AnexoC_form.add("04", "4", new UITable_4(AnexoC_form, data.t4, hasWriteDisabled));
    AnexoC_form.add("05", "5", new EnhancedUITable_5(AnexoC_form, data.t5, hasWriteDisabled));
    AnexoC_form.add("06", "6", new UITable_6(AnexoC_form, data.t6, hasWriteDisabled));
    return AnexoC_form;
  }

}
