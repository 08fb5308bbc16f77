/*
 * Adds an AnexoR for one activity location that differs from the seat's location declared in the
 * Rosto. actionPerformed asks for the location in a loop, stores the chosen place in _place and
 * _formId, then calls NovoAnexoAction.actionPerformed. createAnexo builds the annex from _place,
 * so it depends on that earlier step. inexistentForm caps the number of AnexoR forms, and also
 * reports no room when the two existing forms already cover both non-seat locations.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.AnexoRWithId;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;
import pt.opensoft.swing.base.DropDown_Field;

/**
 * A Novo Anexo (R) action from the Declaracao menu.
 * 
 */

public class NovoAnexoRAction extends NovoAnexoAction {

	/**
	 * The three locations offered in the dropdown give the cap of three.
	 */
	private static final int MAX_ANEXO_R_COUNT = 3;

	private String _place;

	public NovoAnexoRAction(Declaracao currentDeclaration) {
		super("Anexo R - " + DeclaracaoIVAParams.instance().getDesignation("AnexoR"), IconFactory.getBlankIcon(), null,
				currentDeclaration);
	}

	public void actionPerformed(ActionEvent e) {
		Rosto rosto = (Rosto) _declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);

		JPanel panel = new JPanel();
		panel.add(new JLabel("Introduza o local de actividade: "));
		DropDown_Field localField = new DropDown_Field("", "");
		localField.setSize(3);
		localField.addByteChoice((byte) 1, "Continente");
		localField.addByteChoice((byte) 2, "Açores");
		localField.addByteChoice((byte) 3, "Madeira");
		panel.add(localField.componentT);

		String place = "";
		boolean goodPlace = false;
		// Cancelling or closing the dialog ends the action. Choosing the seat's own location code
		// shows an error and asks again. Otherwise the code is turned into a place name, and the
		// loop repeats while an AnexoR with that place already exists.
		do {
			if (JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, "Novo Anexo R",
					JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "OK", "Cancelar" },
					"OK") != JOptionPane.OK_OPTION)
				return;

			else if (rosto.t3.hasF5 && rosto.t3.getF5() == localField.getByteValue()) {
				DialogFactory.instance().showErrorDialog(
						"Não é necessário introduzir um Anexo R para o local declarado da sede.");

			} else {
				// Stored in a field so that createAnexo, which takes no arguments, can use the
				// place.
				_place = IVAUtil.getPlaceFromCode(localField.getByteValue());
				place = IVAUtil.getPlaceFromCode(localField.getByteValue());
				goodPlace = _declaracao.getForm(new FormId("AnexoR", place, "IVA")) == null;
				if (!goodPlace) {
					DialogFactory.instance().showErrorDialog("Já existe um Anexo R para o local indicado (" + place + ").");
				}
			}
		} while (!goodPlace);

		_formId = new FormId("AnexoR", place, "IVA");
		try {
			super.actionPerformed(e);
		} catch (InvalidContextException ex) {
			return;
		}
	}

	protected Object createAnexo() {
		return new AnexoRWithId(_place);
	}

	protected boolean inexistentForm(FormId formId) {
		@SuppressWarnings("unchecked")
		Map<FormId, AnexoR> anexos = _declaracao.getForms("AnexoR");

		// With three or more AnexoR forms there is no room. Any argument passed in is ignored.
		if (anexos != null && anexos.size() >= MAX_ANEXO_R_COUNT) {
			return false;

		} else {
			// verifica se existe um anexo R para cada local, diferente do da
			// sede
			Rosto rosto = (Rosto) _declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
			// With exactly two forms, if neither uses the seat's code, they already cover the
			// other two locations. For example, seat code 1 with forms for 2 and 3 gives false,
			// while forms for 1 and 2 give true, since 3 is still free.
			if (rosto != null && rosto.t3 != null && rosto.t3.hasF5 && anexos != null && anexos.size() == 2) {
				byte code = rosto.t3.getF5();
				Iterator<AnexoR> anexosIterator = anexos.values().iterator();
				AnexoR anexo1 = anexosIterator.next();
				AnexoR anexo2 = anexosIterator.next();
				if (code != anexo1.t6.getFLocal() && code != anexo2.t6.getFLocal()) {
					return false;
				}
			}
			return true;

		}
	}
}
