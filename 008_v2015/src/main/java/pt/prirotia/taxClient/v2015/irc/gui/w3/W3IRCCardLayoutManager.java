/*
 * Provides the W3 screens for the IRC cover page and Annex A. The superclass calls these hooks
 * with a form id, and each hook takes that form from the declaration, casts it to the expected
 * data type and builds the screen with the shared help manager. Only the cover page also receives
 * the initial values.
 */
package pt.prirotia.taxClient.v2015.irc.gui.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.gui.IRCCardLayoutManager;
import pt.prirotia.taxClient.v2015.irc.ui.anexoA.AnexoA_UI_W3;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.DefaultRosto_UI_W3;
import pt.opensoft.swing.base.Form;

public class W3IRCCardLayoutManager extends IRCCardLayoutManager
{

    public W3IRCCardLayoutManager(Declaracao declaration, HelpManager helpManager, Map initialValues) {
        super(declaration, helpManager, initialValues);
    }

    @Override
    protected Form getRosto_UI(FormId formId) {
        // If the form id points to a form that is not a Rosto, the cast throws ClassCastException.
        return DefaultRosto_UI_W3.createRosto(this, "Rosto", (Rosto) _declaration.getForm(formId), _helpManager, _initialValues);
    }

    @Override
    protected Form getAnexoA_UI(FormId formId) {
        return AnexoA_UI_W3.createAnexoA(this, "Anexo A", (AnexoA) _declaration.getForm(formId), _helpManager);
    }
} // class W3IRCCardLayoutManager
