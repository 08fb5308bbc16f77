/*
 * Adds a Clientes annex for a chosen period. actionPerformed fills in the dialog title, annex
 * type, limit and message used by NovoAnexoWithPeriodAction. createAnexo builds the annex from the
 * _year and _period that the superclass provides.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.AnexoClientesWithPeriodId;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.opensoft.swing.IconFactory;

/**
 * A Novo Anexo (Clientes) action from the Declaracao menu.
 * 
 */
public class NovoAnexoClientesAction extends NovoAnexoWithPeriodAction {

	/**
	 * The limit of four matches the message: the declaration's period plus the three before it.
	 */
	private static final int MAX_ANEXOS_CLIENTES_COUNT = 4;

	public NovoAnexoClientesAction(Declaracao currentDeclaration) {

		super("Clientes - " + DeclaracaoIVAParams.instance().getDesignation("Clientes"), IconFactory.getBlankIcon(),
				null, currentDeclaration);

	}

	public void actionPerformed(ActionEvent e) {
		_dialogName = "Novo Anexo de Clientes";
		_anexoName = "Clientes";
		_maxAnexosCount = MAX_ANEXOS_CLIENTES_COUNT;
		_maximumErrorMessage = "Já existe o número máximo de Anexos de Clientes permitidos, que deve corresponder ao período da declaração e aos três anteriores.\r\n"
				+ "Se tiver cometido algum engano, queira eliminar os anexos errados e adicionar nos períodos correctos.";
		// The fields above must be set before this call, which uses them.
		super.actionPerformed(e);
	}

	protected Object createAnexo() {
		return new AnexoClientesWithPeriodId(_year, _period);
	}

}
