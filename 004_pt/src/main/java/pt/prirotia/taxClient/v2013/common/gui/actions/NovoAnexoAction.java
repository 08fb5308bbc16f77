package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.FormSelectedListener;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;

/**
 * Adds an annex to the declaration and shows it. Subclasses build the annex (createAnexo) and may
 * limit when one can be added (inexistentForm); an InvalidContextException from the base action
 * reaches the caller.
 */
public abstract class NovoAnexoAction extends EnhancedAction {

	protected Declaracao _declaracao;
	protected FormId _formId;
	private final List _formSelectedListeners = new ArrayList();

	public NovoAnexoAction(String name, Icon icon, FormId formId, Declaracao declaracao) {
		super(name, icon, icon, null);
		_formId = formId;
		_declaracao = declaracao;
	}

	public void addFormSelectedListener(FormSelectedListener listener) {
		_formSelectedListeners.add(listener);
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);

		if (inexistentForm(_formId)) {
			_declaracao.addForm(_formId, createAnexo());
		} else if (_declaracao.getForm(_formId) == null) {
			DialogFactory.instance().showErrorDialog("Não é possível adicionar mais anexos deste tipo.");
			return;
		}
		for (Iterator i = _formSelectedListeners.iterator(); i.hasNext();) {
			((FormSelectedListener) i.next()).formSelected(_formId);
		}
	}

	/**
	 * True when the annex may be added: by default, when the declaration does not hold it yet.
	 */
	protected boolean inexistentForm(FormId formId) {
		return _declaracao.getForm(formId) == null;
	}

	protected abstract Object createAnexo();
}
