package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.opensoft.swing.base.DropDown_Field;

/**
 * An annex that refers to a year and period: the subclass asks them in its dialog (the fields
 * below) and sets what the dialog shows before running this action.
 */
public abstract class NovoAnexoWithPeriodAction extends NovoAnexoAction {

	protected String _dialogName;
	protected String _anexoName;
	protected int _maxAnexosCount;
	protected String _maximumErrorMessage;

	protected short _year;
	protected String _period;

	protected DropDown_Field anoField;
	protected DropDown_Field mesField;
	protected DropDown_Field trimestreField;

	/**
	 * Month and quarter exclude each other: choosing one clears the other.
	 */
	protected ActionListener listener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == mesField.component && !mesField.isEmpty()) {
				trimestreField.reset();
			} else if (e.getSource() == trimestreField.component && !trimestreField.isEmpty()) {
				mesField.reset();
			}
		}
	};

	public NovoAnexoWithPeriodAction(String name, Icon icon, FormId formId, Declaracao declaracao) {
		super(name, icon, formId, declaracao);
	}
}
