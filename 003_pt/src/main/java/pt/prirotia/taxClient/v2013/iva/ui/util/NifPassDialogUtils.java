/*
 * Shows the IVA pre-fill dialog that collects the taxpayer (SP) password and, for delivery through
 * a TOC, the TOC NIF and password, reusing SubmitAction's panel and field accessors.
 * getNifsPasswordsDialog seeds SP from table 1 of the Rosto form and the TOC from table 20. It
 * repeats the option dialog until the input passes validation or the user cancels, then returns
 * both users keyed by USERSP and USER_TOC. The userSP and userTOC fields are shared with the
 * overridden TOC show/hide hooks, which undo a checkbox change that disagrees with whether the
 * Rosto gave a TOC NIF.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2013.common.http.SubmitUser;
import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2013.common.validator.Validator;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.StringUtil;

@SuppressWarnings({"serial"})
public class NifPassDialogUtils extends SubmitAction {

	private static final String SUBMIT_PANEL_TITLE = "Pr\u00e9-preenchimento";
	// Ids stored in each SubmitUser; getUserDescFromId maps them back to the display labels below.
	private static final String SUJEITO_PASSIVO = "SP";
	private static final String TOC = "TOC";
	private static final String LABEL_SUJEITO_PASSIVO = "Sujeito Passivo";
	private static final String LABEL_TOC = "NIF do TOC";

	/**
	 * Key to the userSP value in the <code>Map</code> returned by the method <code>getNifsPasswordsDialog</code>.
	 */
	public static final String USERSP = "userSP";

	/**
	 * Key to the userTOC value in the <code>Map</code> returned by the method <code>getNifsPasswordsDialog</code>.
	 */
	public static final String USER_TOC = "userTOC";

	// Set by getNifsPasswordsDialog before the dialog opens, read by the TOC hooks while it is
	// open, and cleared by resetFinalFields.
	private SubmitUser userSP = null;
	private SubmitUser userTOC = null;

	public NifPassDialogUtils(Declaracao declaracao, Validator validator, Map initialValues) {
		super(declaracao, validator, initialValues);
	}

	/**
	 * Creates the NIfs and Passwords Dialog for the IVA. Presents the dialog to the user in order to be able to capture the necessary user information in order to submit.
	 * 
	 */
	public Map<String, SubmitUser> getNifsPasswordsDialog(boolean fivatTime) throws InterruptedException {

		Map<String, SubmitUser> allUsers = new HashMap<String, SubmitUser>();

		// When fivatTime is true, fields left from an earlier run are cleared before the new users
		// are built.
		if (fivatTime){
			resetFinalFields();
		}
		
		// The declaration must hold a Rosto form under ROSTO_ID; otherwise the cast throws.
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);

		userSP = new SubmitUser(SUJEITO_PASSIVO, String.valueOf(rosto.t1.getF1()), null);
		// A TOC user exists only when field 1 of table 20 is filled; no password is given here, it
		// comes from the dialog later.
		userTOC = rosto.t20.hasF1 ? new SubmitUser(TOC, String.valueOf(rosto.t20.getF1())) : null;

		List submitUsers = new ArrayList(2);
		submitUsers.add(userSP);

		// Only SP goes into the list; the TOC user and a flag that is true when the Rosto gave one
		// are passed separately.
		JPanel panel = constructDialogPanel(submitUsers, true, userTOC, userTOC != null);

		boolean valid = false;
		do {
			// Index 0 is the first button, Pré-Preencher; Cancelar or closing the window (-1)
			// takes the cancel branch.
			if (JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, SUBMIT_PANEL_TITLE, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] { "Pr\u00e9-Preencher", "Cancelar" }, "Pr\u00e9-Preenchimento") == 0) {
				String passwordSP = getUserPassword(userSP.getId());
				// The SP password length is checked only when isPasswordNecessary says so for that
				// id; in both cases the password is then encoded.
				if (!isPasswordNecessary(userSP.getId()) || validPasswordLength(passwordSP)) {
					userSP.setPassword(IVAUtil.encodePassword(passwordSP));

					// Without TOC delivery, a TOC user taken from the Rosto is dropped, so
					// USER_TOC maps to null.
					if (!isEntregueToc()) {
						userTOC = null;
						valid = true;
					}
					else {
						String nifToc = getNifToc();
						String passwordToc = getPasswordToc();
						// Checks run in order and stop at the first failure, which shows an error,
						// focuses the field and shows the dialog again.
						if (StringUtil.isEmpty(nifToc)) {
							DialogFactory.instance().showErrorDialog("Por favor preencha o NIF do TOC.");
							setNifTocFocus();
						}
						else if (!SubmitTaxUtils.isNifValid(validator, nifToc)) {
							DialogFactory.instance().showErrorDialog("NIF do Sujeito TOC inv\u00e1lido.");
							setNifTocFocus();
						}
						else if (StringUtil.isEmpty(passwordToc)) {
							DialogFactory.instance().showErrorDialog("Por favor preencha a Senha do TOC.");
							setPasswordTocFocus();
						}
						else if (!validPasswordLength(passwordToc)) {
							DialogFactory.instance().showErrorDialog("Senha do Sujeito TOC inv\u00e1lida!");
							setPasswordTocFocus();
						}
						else {
							userTOC = new SubmitUser(TOC, nifToc, IVAUtil.encodePassword(passwordToc));
							valid = true;
						}
					}
				}
				else {
					DialogFactory.instance().showErrorDialog("Senha do Sujeito Passivo inv\u00e1lida!");
					setUserPasswordFocus(userSP);
				}
			}
			else {
				// Cancelling clears both users and the inherited fields, then signals the caller
				// with InterruptedException instead of returning a map.
				resetFinalFields();
				throw new InterruptedException("User cancelled");
			}
		} while (!valid);

		allUsers.put(USERSP, userSP);
		// USER_TOC can map to null, so callers must check it before use.
		allUsers.put(USER_TOC, userTOC);

		return allUsers;
	}

	@Override
	public String getUserDescFromId(SubmitUser submitUser) {
		// Only the SP and TOC ids are known; any other id throws IllegalArgumentException.
		String userId = submitUser.getId();
		if (userId.equals(SUJEITO_PASSIVO)) {
			return LABEL_SUJEITO_PASSIVO;
		}
		else if (userId.equals(TOC)) {
			return LABEL_TOC;
		}
		throw new IllegalArgumentException("id unknown: " + userId);
	}

	@Override
	protected void resetFinalFields() {
		// Both users are cleared here, then the superclass resets its own fields.
		userSP = null;
		userTOC = null;

		super.resetFinalFields();
	}

	@Override
	protected void mostrarCamposTOC() {
		// Turning TOC delivery on is refused when the Rosto gave no TOC NIF, and the checkbox is
		// unticked again.
		if (userTOC == null) {
			DialogFactory.instance().showErrorDialog("<html>Para poder entregar por TOC, tem que preencher<br>o NIF do TOC no Quadro 20 do Rosto.</html>");
			entregueTOC.setSelected(false);
		}
		else {
			super.mostrarCamposTOC();
		}
	}

	@Override
	protected void esconderCamposTOC() {
		// Mirror rule: while the Rosto holds a TOC NIF, the checkbox is ticked again, so TOC
		// delivery stays selected.
		if (userTOC != null) {
			DialogFactory.instance().showErrorDialog("<html>Para poder entregar sem ser por TOC, n\u00e3o pode ter<br>o NIF do TOC no Quadro 20 do Rosto.</html>");
			entregueTOC.setSelected(true);
		}
		else {
			super.esconderCamposTOC();
		}
	}
}
