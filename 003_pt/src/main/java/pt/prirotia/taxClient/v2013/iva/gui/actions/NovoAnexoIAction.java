/*
 * Adds a single AnexoI to the declaration, and only for years before 2010. isEnabled checks that
 * there is exactly one Rosto, no AnexoI yet, and a Rosto year in range. actionPerformed sets
 * _formId, then delegates to NovoAnexoAction, and an InvalidContextException simply ends the
 * action.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;

/**
 * A Novo Anexo (I) action from the Declaracao menu.
 * 
 */
public class NovoAnexoIAction extends NovoAnexoAction {

	public NovoAnexoIAction(Declaracao currentDeclaration) {

		super("Anexo I - " + DeclaracaoIVAParams.instance().getDesignation("AnexoI"), IconFactory.getBlankIcon(),
				DeclaracaoIVAParams.ANEXO_I_ID, currentDeclaration);

	}

	protected Object createAnexo() {
		return new AnexoI();
	}

	public boolean isEnabled() {
		// A missing year stays 0 and disables the action. For example, 2009 enables it, while 2010
		// or a missing year does not.
		short anoActual = 0;
		if (_declaracao.getNumberOfForms("Rosto") == 1
				&& _declaracao.getNumberOfForms("AnexoI") == 0) {
			Rosto rosto = ((Rosto) _declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID));
			anoActual = rosto.t2.hasF3 ? rosto.t2.getF3() : 0;
		}
		return anoActual != 0 && anoActual < 2010;

	}

	public void actionPerformed(ActionEvent e) {

		_formId = new FormId("AnexoI", "IVA");
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
	}

}
