/*
 * Builds the same single-table Regularizacoes form as the plain UI class, bound to data.t2 under
 * "02" and "2", but uses EnhancedUITable_2_W3 as the table. The four-argument overload delegates
 * with readOnlyFlag false.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Regularizacoes_UI_W3
{
  public static Form createRegularizacoes(FormContainer parent, String name, Regularizacoes data, ChangeListener listener)
  {
    return createRegularizacoes(parent, name, data, listener, false);
  }

  public static Form createRegularizacoes(FormContainer parent, String name, Regularizacoes data, ChangeListener listener, boolean readOnlyFlag)
  {
    Form Regularizacoes_form = new Form("Regularizacoes", name, listener, parent);
    Regularizacoes_form.add("02", "2", new EnhancedUITable_2_W3(Regularizacoes_form, data.t2, readOnlyFlag));
    return Regularizacoes_form;
  }
}
