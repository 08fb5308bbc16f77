/*
 * Adds at most one AnexoCampo40R form to the declaration, prefilled from the Rosto form.
 * actionPerformed copies the NIF (when present), the year and the period from the Rosto into
 * fields, sets _formId and then hands control to NovoAnexoAction. createAnexo builds the form from
 * those fields, so it depends on actionPerformed having filled them. isEnabled allows the action
 * only when the Rosto has a year and a non-empty period accepted by
 * Rosto_IVAValidator.isPeriodoPKOuPosterior, and no AnexoCampo40R exists yet.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.actions.NovoAnexoAction;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.swing.IconFactory;

/**
 * Novo anexo Campo 40 R
 * 
 */

public class NovoAnexoCampo40RAction extends NovoAnexoAction {

	private static final long serialVersionUID = 6175589021248102907L;

	/**
	 * Values taken from the Rosto in actionPerformed and read by createAnexo.
	 */
	private short ano;
	private String periodo;
	private Long nif;

	public NovoAnexoCampo40RAction(Declaracao currentDeclaration) {

		super("Anexo Campo 40 - " + DeclaracaoIVAParams.instance().getDesignation("AnexoCampo40R"),
				IconFactory.getBlankIcon(), null, currentDeclaration);

	}

	public void actionPerformed(ActionEvent e) {

		// Vai ao Rosto buscar o numero do contribuinte e o periodo
		Rosto rosto = ((Rosto) _declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID));
		if (rosto.t1.hasF1)
			nif = rosto.t1.getF1();
		ano = rosto.t2.getF3();
		periodo = rosto.t2.getF4();

		_formId = new FormId("AnexoCampo40R", "IVA");

		super.actionPerformed(e);

	}

	protected Object createAnexo() {
		AnexoCampo40R anexo = new AnexoCampo40R();
		// Preencher com os dados necessarios
		if (nif != null) {
			anexo.t1A.setF2(nif, false);
		}
		anexo.t1A.setF7(ano, false);
		anexo.t1A.setF8(periodo, false);
		// The period's length chooses the fields. A two-character period such as "05" goes to F10
		// with F9 = 1, a three-character period goes to F11 with F9 = 2, and any other length sets
		// neither.
		if (periodo.length() == 2) {
			anexo.t1A.setF10(periodo, false);
			anexo.t1A.setF9((byte) 1, false);
		} else if (periodo.length() == 3) {
			anexo.t1A.setF11(periodo, false);
			anexo.t1A.setF9((byte) 2, false);
		}

		return anexo;
	}

	/**
	 * The formId argument is ignored. The check is true when the declaration has no forms of type
	 * AnexoCampo40R.
	 */
	protected boolean inexistentForm(FormId formId) {
		@SuppressWarnings("unchecked")
		Map<FormId, Object> anexos = _declaracao.getForms("AnexoCampo40R");

		if (anexos == null || anexos.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isEnabled() {
		Rosto rosto = ((Rosto) _declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID));
		// The null check on rosto comes first, so the t2 fields are read only when a Rosto exists.
		if (rosto != null && rosto.t2.hasF3 && rosto.t2.f4 != null && rosto.t2.getF4().length() != 0
				&& Rosto_IVAValidator.isPeriodoPKOuPosterior(rosto.t2) && inexistentForm(_formId)) {
			return true;
		} else {
			return false;
		}
	}
}
