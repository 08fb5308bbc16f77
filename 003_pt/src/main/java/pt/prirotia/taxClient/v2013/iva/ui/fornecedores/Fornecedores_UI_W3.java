/*
 * Same construction as Fornecedores_UI, except the table added for data.t2 is
 * EnhancedUITable_2_W3, whose line groups use W3_Group_Field. Without a flag, the form is
 * editable.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class Fornecedores_UI_W3
{
    public static Form createFornecedores(FormContainer parent, String name, Fornecedores data, ChangeListener listener)
    {
        return createFornecedores(parent, name, data, listener, false);
    }

    public static Form createFornecedores(FormContainer parent, String name, Fornecedores data,
        ChangeListener listener, boolean readOnlyFlag)
    {
        Form Fornecedores_form = new Form("Fornecedores", name, listener, parent);

        // DefaultFornecedores_UI_W3 casts this table back to EnhancedUITable_2_W3, so changing the
        // class here breaks that cast.
        Fornecedores_form.add("02", "2", new EnhancedUITable_2_W3(Fornecedores_form, data.t2, readOnlyFlag));

        return Fornecedores_form;
    }
}
