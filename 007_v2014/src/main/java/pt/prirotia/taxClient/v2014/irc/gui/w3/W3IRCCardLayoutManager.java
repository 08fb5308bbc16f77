/*
 * Supplies the Rosto and Anexo A form panels for the card layout, each built from the form stored
 * in the inherited declaration under the given id. Rosto also receives the initial values and
 * Anexo A does not.
 */
package pt.prirotia.taxClient.v2014.irc.gui.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.common.gui.HelpManager;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.gui.IRCCardLayoutManager;
import pt.prirotia.taxClient.v2014.irc.ui.anexoA.AnexoA_UI_W3;
import pt.prirotia.taxClient.v2014.irc.ui.rosto.DefaultRosto_UI_W3;
import pt.opensoft.swing.base.Form;

public class W3IRCCardLayoutManager extends IRCCardLayoutManager {
	
	public W3IRCCardLayoutManager(Declaracao declaration, HelpManager helpManager, Map initialValues) {
		super(declaration, helpManager, initialValues);
	}

	@Override
	protected Form getRosto_UI(FormId formId) {
		// The cast requires the form stored under formId to be a Rosto; any other form type throws
		// ClassCastException.
		return DefaultRosto_UI_W3.createRosto(this, "Rosto", (Rosto) _declaration.getForm(formId), _helpManager, _initialValues);
	}
	
	@Override
	protected Form getAnexoA_UI(FormId formId) {
		return AnexoA_UI_W3.createAnexoA(this, "Anexo A", (AnexoA) _declaration.getForm(formId), _helpManager);
	}
}
