/*
 * Runs a two-step Swing wizard that starts a new monthly remuneration declaration, either from a
 * saved file or from a pre-filled one fetched from the server. initDeclaration resets the
 * declaration in a background SwingWorker and opens the first step once that finishes. The file
 * choice forwards the stored ActionEvent to the open-file action. The other choice goes to
 * obtemDeclaracao, which shows the period and credentials step, repeats it until validateData
 * accepts the input, and then hands the values to a DMRGetDeclAction. The subject's password field
 * and the "CC Autorizado" checkbox are shared instance fields used by the panels, the validation
 * and the checkbox listener.
 */
package pt.prirotia.taxClient.v2016.dmr.gui.actions;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.DeclaracaoDMRParams;
import pt.prirotia.taxClient.v2013.dmr.data.DefaultAnexoAT;
import pt.prirotia.taxClient.v2013.dmr.gui.actions.DMRNewFileAction;
import pt.prirotia.taxClient.v2013.dmr.util.DMRDateUtil;
import pt.opensoft.field.NifValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.swing.base.filters.LimitedSizeDocumentFilter;
import pt.opensoft.swing.base.filters.NumericDocumentFilter;
import pt.opensoft.util.ArrayUtil;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

public class WizardDMRNewFileAction extends DMRNewFileAction {

	/**
	 * Created by initDeclaration and registered on the checkbox in createTocPanel, so
	 * initDeclaration has to run before the data panel is built.
	 */
	protected TocAutorizadoActionListener tocActionListener;

	/**
	 * Sets both the visible columns of each NIF field and the size limit given to its document
	 * filter.
	 */
	private final static int NIF_SIZE = 9;

	/**
	 * Sets the visible columns of each password field and the size limit of its document filter;
	 * the accepted range is checked separately against the two constants below.
	 */
	private final static int PASSWORD_SIZE = 16;

	private final static int MIN_PASSWORD_SIZE = 8;

	private final static int MAX_PASSWORD_SIZE = 16;

	/**
	 * Comma-separated list that is split into the arrays below; validateData accepts only a year
	 * that appears in this list.
	 */
	private static final String DMR_VALID_YEARS = "2018,2017,2016,2015,2014,2013,2012";

	private final static String[] DMR_VALIDATION_YEARS = ArrayUtil.toStringArray(DMR_VALID_YEARS);

	/**
	 * Same years with null prepended, so the combo box starts on an empty entry and validateData
	 * reports "indique o ano" until a year is picked.
	 */
	private final static String[] DMR_COMBO_BOX_YEARS = ArrayUtil.prependString(DMR_VALIDATION_YEARS, null);

	private static final String MONTHS = "Janeiro,Fevereiro,Março,Abril,Maio,Junho,Julho,Agosto,Setembro,Outubro,Novembro,Dezembro";

	private final static String[] DMR_VALIDATION_MONTHS = ArrayUtil.toStringArray(MONTHS);

	/**
	 * Month names with null prepended, like the years; validateData also checks the selection
	 * against the plain array.
	 */
	private final static String[] DMR_COMBO_BOX_MONTHS = ArrayUtil.prependString(DMR_VALIDATION_MONTHS, null);

	private final static String[] IRC_COMBO_BOX_DECL_PERIODO_TRIB_ESP = ArrayUtil.prependString(
			new String[] { "Antes da alteração", "Após a alteração" }, null);

	/**
	 * Role codes passed to GetDeclUser to tell the subject's credentials apart from the CC's.
	 */
	private final static String SUJ_PASS = "SPA";

	private final static String TOC = "TOC";

	private OpenFileAction openFileAction;
	private SaveFileAction saveFileAction;
	private boolean isProduction;
	private boolean isApplet;
	/**
	 * Kept from actionPerformed so showWizardDialog can forward the same event to openFileAction.
	 */
	private ActionEvent actionEvent;

	/**
	 * Holds the data-step widgets so their values survive going back to the first step and
	 * returning; built lazily in obtemDeclaracao.
	 */
	private DadosAutenticacao dadosAutenticacao;

	/**
	 * Shared with the listener and validateData: when checked, the subject password is cleared,
	 * made read-only and not required, and the CC NIF becomes mandatory.
	 */
	protected final JCheckBox checkboxTOCAutorizado = new JCheckBox();
	/**
	 * Single instance reused by every data panel, so showWizardDialog and the listener can clear
	 * it or toggle its editability directly.
	 */
	protected final JPasswordField passwordSujPassivo = new JPasswordField();

	public WizardDMRNewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
			SaveFileAction saveFileAction, OpenFileAction openFileAction, Map initialValues, boolean isProduction,
			boolean isApplet) {
		// Only the first four arguments go to the superclass; the open action and the two flags
		// are kept here for the wizard's own use.
		super(parentFrame, declaration, saveFileAction, initialValues);

		this.saveFileAction = saveFileAction;
		this.openFileAction = openFileAction;
		this.isProduction = isProduction;
		this.isApplet = isApplet;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		// Stored before calling super so the event is available when the wizard later opens the
		// file dialog.
		this.actionEvent = actionEvent;
		super.actionPerformed(actionEvent);
		// Drops the cached widgets so the next data step starts with empty fields.
		dadosAutenticacao = null;
	}

	public void showWizardDialog() throws Exception {
		// The applet flag here is read from the "Applet" entry of _initialValues and only changes
		// the label text below.
		boolean isApplet = _initialValues != null && "ON".equals(_initialValues.get("Applet"));

		final JRadioButton opcaoFicheiro = new JRadioButton("Declaração previamente gravada (ficheiro).");

		String opcaoObterDeclStr = (isApplet) ? "Declaração pré-preenchida."
				: "Declaração pré-preenchida (requer acesso à internet).";

		final JRadioButton opcaoObterDecl = new JRadioButton(opcaoObterDeclStr);
		// Resets the CC state each time the first step opens; because the password field is
		// shared, returning via "Anterior" clears any password typed before.
		checkboxTOCAutorizado.setSelected(false);
		setPasswordSujPassivoFieldEnabled(true);
		passwordSujPassivo.setText("");

		JPanel mainPanel = getMainPanel(opcaoFicheiro, opcaoObterDecl);

		boolean isValid = false;
		int option = -1;
		// JOptionPane returns the index of the pressed button (0 Continuar, 1 Fechar) or -1 when
		// the dialog is closed; the loop only repeats when Continuar is pressed with no option
		// chosen.
		while (!isValid) {
			option = showSelectionDialog(mainPanel);

			if (option == -1 || option == 1) {
				return;
			}

			isValid = validateSelection(opcaoFicheiro, opcaoObterDecl);
		}

		// The ButtonGroup allows at most one selection, and the loop above guarantees exactly one.
		if (opcaoFicheiro.isSelected()) {
			openFileAction.actionPerformed(actionEvent);
		} else if (opcaoObterDecl.isSelected()) {
			obtemDeclaracao();
		}
	}

	private JPanel getMainPanel(JRadioButton opcaoFicheiro, JRadioButton opcaoObterDecl) throws Exception {
		ButtonGroup opcaoGrupo = new ButtonGroup();

		opcaoGrupo.add(opcaoFicheiro);
		opcaoGrupo.add(opcaoObterDecl);

		// Seven rows, one per component added below, including an empty label used as a spacer.
		JPanel mainPanel = new JPanel(new GridLayout(7, 1, 2, 3));

		mainPanel.add(
				new JLabel("Para efectuar o preenchimento da sua declaração de forma simples e rápida, pode optar"));
		mainPanel.add(new JLabel("por uma das opções:"));
		mainPanel.add(opcaoObterDecl);
		mainPanel.add(opcaoFicheiro);
		mainPanel.add(new JLabel(""));
		mainPanel.add(
				new JLabel("Caso pretenda obter uma declaração sem campos preenchidos deve fechar este 'Assistente'"));
		mainPanel.add(new JLabel("através do botão 'Fechar'."));

		return mainPanel;
	}

	/**
	 * Returns 0 for Continuar and 1 for Fechar.
	 */
	private int showSelectionDialog(JPanel painelPrincipal) throws Exception {
		Object[] botoes = new Object[] { "Continuar >>", "Fechar" };

		return showDialog(painelPrincipal, botoes, "Continuar >>");
	}

	/**
	 * Returns 0 for Anterior, 1 for Continuar and 2 for Fechar; obtemDeclaracao relies on this
	 * order.
	 */
	private int showDataDialog(JPanel painelPrincipal) throws Exception {
		Object[] botoes = new Object[] { "<< Anterior", "Continuar >>", "Fechar" };

		return showDialog(painelPrincipal, botoes, "Continuar >>");
	}

	private int showDialog(JPanel painelPrincipal, Object[] botoes, String botaoInicial) throws Exception {
		String titulo = "Assistente de preenchimento";

		// Uses a dummy frame as owner and the application's large icon; the chosen button is
		// returned as its index in botoes.
		return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), painelPrincipal, titulo,
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
				IconFactory.getIconBig(GUIParameters.APPLICATION_ICON), botoes, botaoInicial);
	}

	private boolean validateSelection(JRadioButton opcaoFicheiro, JRadioButton opcaoObterDecl) {
		// verifica se foi escolhida uma opção
		if (!opcaoFicheiro.isSelected() && !opcaoObterDecl.isSelected()) {
			DialogFactory.instance()
					.showErrorDialog("Por favor seleccione uma das opções ou cancele no botão Fechar.");
			return false;
		}

		return true;
	}

	public void obtemDeclaracao() throws Exception {
		// Reuses the cached widgets when coming back from the first step, so year, month and NIFs
		// keep their values.
		if (dadosAutenticacao == null)
			dadosAutenticacao = getDadosAutenticacao();

		// obtem paineis
		JPanel painelDados = getDataPanel(dadosAutenticacao.ano, dadosAutenticacao.mes, dadosAutenticacao.nifA,
				dadosAutenticacao.passwordA, dadosAutenticacao.nifTOC, dadosAutenticacao.passwordTOC,
				dadosAutenticacao.checkboxResSemEstabEstavel, dadosAutenticacao.checkboxDeclGrupo,
				dadosAutenticacao.declPeriodoEspecialTributacao);

		// mostra dialogos e valida
		boolean isValid = false;
		int option = -1;
		// Continuar (1) with invalid data shows an error from validateData and then shows the same
		// panel again.
		while (!isValid) {
			option = showDataDialog(painelDados);

			if (option == -1 || option == 2) // fechar
			{
				return;
			} else if (option == 0) // anterior
			{
				// Goes back to the first step, which may call this method again; the return ends
				// this call so the server is not contacted.
				showWizardDialog();
				return;
			}

			// Order of arguments matches validateData's signature (NIFs before passwords), which
			// differs from getDataPanel's order.
			isValid = validateData(dadosAutenticacao.ano, dadosAutenticacao.mes, dadosAutenticacao.nifA,
					dadosAutenticacao.nifTOC, dadosAutenticacao.passwordA, dadosAutenticacao.passwordTOC);
		}

		// obtem declaração do servidor
		getDeclFromServer(dadosAutenticacao.ano, dadosAutenticacao.mes, dadosAutenticacao.nifA,
				dadosAutenticacao.passwordA, dadosAutenticacao.nifTOC, dadosAutenticacao.passwordTOC,
				dadosAutenticacao.checkboxResSemEstabEstavel, dadosAutenticacao.checkboxDeclGrupo,
				dadosAutenticacao.declPeriodoEspecialTributacao);
	}

	public void initDeclaration() {
		tocActionListener = new TocAutorizadoActionListener();

		// construct runs off the event thread to rebuild the declaration; finished runs afterwards
		// on the event thread, where the dialogs are opened.
		new SwingWorker() {
			public Object construct() {
				// Clears existing content before adding the cover form, so the wizard always works
				// on a fresh declaration with no file attached.
				_declaration.clear();
				_declaration.setId("Declaração Mensal de Remunerações - AT");
				_declaration.addForm(DeclaracaoDMRParams.ROSTO_ID, new DefaultAnexoAT(_initialValues));
				_declaration.setFile(null);
				_declaration.finishDeclaracaoInit();
				return null;
			}

			public void finished() {
				GUIManager.hideBottomPanel();
				// Marks the freshly built declaration as not modified.
				_declaration.resetDirty();

				try {
					showWizardDialog();
				} catch (Exception someException) {
					someException.printStackTrace();
					DialogFactory.instance().showErrorDialog("Ocorreu um erro no assistente de preenchimento.");
				}
			}
		}.start();
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, which shows its own error dialog;
	 * true means every field needed by getDeclFromServer is present and consistent.
	 */
	private boolean validateData(JComboBox ano, JComboBox mes, JTextField nifSujPassivo, JTextField nifTOC,
			JTextField passwordSujPassivo, JTextField passwordTOC) {
		// ano obrigatorio e valido
		if (ano.getSelectedItem() == null) {
			DialogFactory.instance().showErrorDialog("Por favor indique o ano.");
			return false;
		}

		try {
			// Rejects a non-numeric year before the list check, with the same message.
			Long.parseLong(ano.getSelectedItem().toString());
		} catch (NumberFormatException nfe) {
			DialogFactory.instance().showErrorDialog("O ano indicado é inválido.");
			return false;
		}

		if (!ListUtil.toList(DMR_VALIDATION_YEARS).contains(ano.getSelectedItem().toString())) {
			DialogFactory.instance().showErrorDialog("O ano indicado é inválido.");
			return false;
		}
		// mes obrigatorio e valido
		if (mes.getSelectedItem() == null) {
			DialogFactory.instance().showErrorDialog("Por favor indique o mês.");
			return false;
		}

		if (!ListUtil.toList(DMR_VALIDATION_MONTHS).contains(mes.getSelectedItem().toString())) {
			DialogFactory.instance().showErrorDialog("O mês indicado é inválido.");
			return false;
		}

		Integer selectedYear = Integer.valueOf(ano.getSelectedItem().toString());
		// Converts the month name into a 1-based number; for example "Março" gives 3 when it maps
		// to month order.
		Integer selectedMonth = DMRDateUtil.getMonthFromStringDate(mes.getSelectedItem().toString());

		// Months listed in PP_EXCLUDED_MONTHS are refused even when the year is valid.
		List<Integer> excludedMonths = convertExcludedMonthsToList(DMRApplicationParameters.PP_EXCLUDED_MONTHS);
		if (excludedMonths.contains(selectedMonth)) {
			DialogFactory.instance().showErrorDialog("O pré-preenchimento não está disponível para o"
					+ " mês de " + mes.getSelectedItem().toString() + ".");
			return false;
		}

		DateTime selectedDate = new DateTime();
		// One is subtracted from the month number, so DateTime takes a zero-based month; for
		// example 2017 and "Março" (3) become the first day of month index 2.
		selectedDate.setDateTime(selectedYear.intValue(), selectedMonth.intValue() - 1, 1);

		DateTime ppDate = new DateTime();
		ppDate.setDateTime(DMRApplicationParameters.PP_STARTING_YEAR, DMRApplicationParameters.PP_STARTING_MONTH - 1, 1);

		// Compares first-of-month dates, so any day of the starting month passes and only earlier
		// months are refused.
		if (selectedDate.before(ppDate)) {
			DialogFactory.instance().showErrorDialog("O pré-preenchimento só está disponível "
					+ "para períodos referentes a fevereiro de 2017 e posteriores.");
			return false;
		}

		// nif sujeito passivo obrigatorio e valido
		if (nifSujPassivo.getText() == null || nifSujPassivo.getText().trim().length() == 0) {
			DialogFactory.instance().showErrorDialog("Por favor indique o NIF do contribuinte.");
			return false;
		}

		if (!NifValidator.validate(nifSujPassivo.getText())) {
			DialogFactory.instance().showErrorDialog("O NIF do contribuinte é inválido.");
			return false;
		}

		// password sujeito passivo obrigatoria e valida se CC NÃO autorizado
		if (!checkboxTOCAutorizado.isSelected()) {
			// The subject password is required only when the CC is not authorized; the listener
			// clears and locks it otherwise.
			if (passwordSujPassivo.getText() == null || passwordSujPassivo.getText().trim().length() == 0) {
				DialogFactory.instance().showErrorDialog("Por favor indique a senha do contribuinte.");
				return false;
			}

			// Length is measured after trimming; a value of 8 characters plus surrounding spaces
			// passes, 7 does not.
			if (passwordSujPassivo.getText().trim().length() < MIN_PASSWORD_SIZE
					|| passwordSujPassivo.getText().trim().length() > MAX_PASSWORD_SIZE) {
				DialogFactory.instance().showErrorDialog("A senha do contribuinte é inválida.");
				return false;
			}
		}

		// nif cc obrigatorio e valido se CC autorizado
		if (checkboxTOCAutorizado.isSelected()) {
			// An authorized CC requires the CC NIF; its validity and password are then checked in
			// the block below.
			if (nifTOC.getText().equals("") || nifTOC.getText().trim().length() == 0) {
				DialogFactory.instance()
						.showErrorDialog("O preenchimento do campo \"CC Autorizado\" obriga o preenchimento no NIF do CC.");
				return false;
			}
		}

		// A filled CC NIF must be valid, singular and come with a password of 8 to 16 trimmed
		// characters.
		if (nifTOC.getText() != null && nifTOC.getText().trim().length() != 0) {
			if (!NifValidator.validate(nifTOC.getText())) {
				DialogFactory.instance().showErrorDialog("O NIF do CC é inválido.");
				return false;
			}

			if (!NifValidator.isSingular(nifTOC.getText())) {
				DialogFactory.instance().showErrorDialog("O NIF do CC deve ser singular.");
				return false;
			}
			// password cc obrigatoria e valida se nif cc preenchido
			if (passwordTOC.getText() == null || passwordTOC.getText().trim().length() == 0) {
				DialogFactory.instance().showErrorDialog("Por favor indique a senha do CC.");
				return false;
			}

			if (passwordTOC.getText().trim().length() < MIN_PASSWORD_SIZE
					|| passwordTOC.getText().trim().length() > MAX_PASSWORD_SIZE) {
				DialogFactory.instance().showErrorDialog("A senha do CC é inválida.");
				return false;
			}
		} else if (passwordTOC.getText() != null && passwordTOC.getText().trim().length() != 0) {
			// A CC password without a CC NIF is refused, so the CC fields are either both filled
			// or both empty.
			DialogFactory.instance().showErrorDialog("Senha do CC preenchida e NIF do CC não preenchido.");
			return false;
		}

		return true;
	}

	/**
	 * Splits the parameter on commas and parses each non-empty entry; for example "8,,12" gives
	 * [8, 12], and an empty string gives an empty list.
	 */
	private List<Integer> convertExcludedMonthsToList(String ppExcludedMonths) {
		List<Integer> excludingMonths = new LinkedList<>();

		String[] splitString = ppExcludedMonths.split(",");

		for (String month : splitString) {
			if (!StringUtil.isEmpty(month)) {
				// Integer.parseInt throws NumberFormatException on any entry that is not a plain
				// integer.
				excludingMonths.add(Integer.parseInt(month));
			}
		}

		return excludingMonths;
	}

	/**
	 * Assumes validateData has accepted the inputs, so year and month are selected and the needed
	 * texts are present.
	 */
	private void getDeclFromServer(JComboBox ano, JComboBox mes, JTextField nifSujPassivo, JTextField passwordSujPassivo,
			JTextField nifTOC, JTextField passwordTOC, JCheckBox checkboxResSemEstabEstavel,
			JCheckBox checkboxDeclGrupo, JComboBox periodoEspecialTributacao) throws Exception {
		String exercicio = ano.getSelectedItem().toString();
		// The month is sent as its number (for example "3"), not as its name.
		Integer mesExercicio = DMRDateUtil.getMonthFromStringDate(mes.getSelectedItem().toString());

		GetDeclUser sujeitoPassivo = new GetDeclUser(SUJ_PASS, nifSujPassivo.getText(), passwordSujPassivo.getText());

		GetDeclUser toc = null;

		// The CC user is built only when its NIF is filled; otherwise null is passed to the fetch
		// action.
		if (nifTOC.getText() != null && nifTOC.getText().trim().length() != 0)
			toc = new GetDeclUser(TOC, nifTOC.getText(), passwordTOC.getText());

		// The authorization flag is passed on as the string "true" or "false".
		String tocAutorizado = (checkboxTOCAutorizado.isSelected()) ? "true" : "false";

		// Passes this wizard along with the constructor's isApplet field, not the flag read from
		// _initialValues in showWizardDialog.
		DMRGetDeclAction getDeclAction = new DMRGetDeclAction(_parentFrame, _declaration, saveFileAction, this,
				_initialValues, exercicio, mesExercicio.toString(), sujeitoPassivo, toc, tocAutorizado, isApplet);

		getDeclAction.getDecl();
	}

	// ------------------------------------------------ CLASSES
	// -----------------------------------------------------
	class DadosAutenticacao {

		/**
		 * Fields hold the live Swing components, not their values, so validation and the server
		 * call read the current contents at use time.
		 */
		JComboBox ano;
		JComboBox mes;
		JTextField nifA;
		JTextField nifTOC;
		JTextField passwordA;
		JTextField passwordTOC;
		JCheckBox checkboxResSemEstabEstavel;
		JCheckBox checkboxDeclGrupo;
		JComboBox declPeriodoEspecialTributacao;
	}

	// ------------------------------------------------ GETTERS
	// --------------------------------------------------

	private DadosAutenticacao getDadosAutenticacao() {
		// Builds a new set of data-step widgets; only the subject password reuses the shared
		// passwordSujPassivo field.
		DadosAutenticacao dadosAutenticacaoLocal = new DadosAutenticacao();

		dadosAutenticacaoLocal.ano = new JComboBox(DMR_COMBO_BOX_YEARS);

		dadosAutenticacaoLocal.mes = new JComboBox(DMR_COMBO_BOX_MONTHS);

		dadosAutenticacaoLocal.nifA = getTextFieldNifSujPassivo();
		dadosAutenticacaoLocal.nifTOC = getTextFieldNifTOC();
		dadosAutenticacaoLocal.passwordA = getPasswordFieldSujPassivo();
		dadosAutenticacaoLocal.passwordTOC = getPasswordFieldTOC();

		dadosAutenticacaoLocal.checkboxResSemEstabEstavel = new JCheckBox();
		dadosAutenticacaoLocal.checkboxDeclGrupo = new JCheckBox();

		// Combo options come from IRC_COMBO_BOX_DECL_PERIODO_TRIB_ESP, which also has null
		// prepended.
		dadosAutenticacaoLocal.declPeriodoEspecialTributacao = new JComboBox(IRC_COMBO_BOX_DECL_PERIODO_TRIB_ESP);

		return dadosAutenticacaoLocal;
	}

	private JTextField getTextFieldNifSujPassivo() {
		return getTextFieldNif("NIF referente ao Contribuinte que consta na Declaração");
	}

	private JTextField getTextFieldNifTOC() {
		return getTextFieldNif("NIF referente ao CC que consta na Declaração");
	}

	private JTextField getTextFieldNif(String tooltipText) {
		// Width is fixed at NIF_SIZE columns, and the document gets a numeric filter wrapping a
		// size filter of the same length.
		JTextField nif_TF = new JTextField();
		nif_TF.setToolTipText(tooltipText);
		nif_TF.setColumns(NIF_SIZE);

		// Pins the preferred size to the minimum so the grid cell does not stretch the field.
		nif_TF.setPreferredSize(nif_TF.getMinimumSize());
		nif_TF.setMinimumSize(nif_TF.getPreferredSize());

		((AbstractDocument) nif_TF.getDocument()).setDocumentFilter(new NumericDocumentFilter(new LimitedSizeDocumentFilter(NIF_SIZE)));

		return nif_TF;
	}

	private JTextField getPasswordFieldSujPassivo() {
		return getPasswordField("Insira a senha do Contribuinte", passwordSujPassivo);
	}

	private JTextField getPasswordFieldTOC() {
		return getPasswordField("Insira a senha do CC", null);
	}

	/**
	 * A null passwdField means a new JPasswordField is created; otherwise the given field is
	 * configured and returned, as for the shared subject password.
	 */
	private JTextField getPasswordField(String tooltipText, JTextField passwdField) {
		JTextField passwordField;

		if (passwdField == null)
			passwordField = new JPasswordField();
		else
			passwordField = passwdField;

		Dimension pswBSize = passwordField.getPreferredSize();
		pswBSize.width = 2;
		passwordField.setPreferredSize(pswBSize);

		passwordField.setEditable(true);
		passwordField.setToolTipText(tooltipText);
		passwordField.setColumns(PASSWORD_SIZE);

		// Replaces the earlier preferred size with the minimum and pins both, so the field keeps a
		// fixed width.
		passwordField.setPreferredSize(passwordField.getMinimumSize());
		passwordField.setMinimumSize(passwordField.getPreferredSize());

		((AbstractDocument) passwordField.getDocument()).setDocumentFilter(new LimitedSizeDocumentFilter(PASSWORD_SIZE));

		return passwordField;
	}

	private JPanel getDataPanel(JComboBox ano, JComboBox mes, JTextField nifSujPassivo, JTextField passwordSujPassivo,
			JTextField nifTOC, JTextField passwordTOC, JCheckBox checkboxResSemEstabEstavel,
			JCheckBox checkboxDeclGrupo, JComboBox periodoEspecialTributacao) {

		// The warning goes at the top, and the three stacked sections fill the centre.
		JPanel globalPanel = new JPanel(new BorderLayout());

		JPanel messagePanel = new JPanel();
		// Shown because the fetched data comes from the month before the one selected.
		messagePanel.add(new JLabel("<html><body><b>"
				+ "AVISO</b>: O pré-preenchimento irá ser efectuado com o mês <br> anterior ao período indicado</body></html>"));

		JPanel gridPanel = new JPanel(new GridLayout(3, 1));

		// 1) PERIODO GRIDPANEL
		JPanel periodoPanel = new JPanel(new GridLayout(3, 2, 2, 3));
		// Each section is a two-column grid: a bold title with an empty cell, then label and field
		// pairs.
		periodoPanel.add(createTitle("Período"));
		periodoPanel.add(new JLabel(""));
		periodoPanel.add(createPaddingLabel("Ano: "));
		periodoPanel.add(getYearPanel(ano));
		periodoPanel.add(createPaddingLabel("Mês: "));
		// The month combo reuses the same wrapper as the year so both keep their natural width.
		periodoPanel.add(getYearPanel(mes));
		gridPanel.add(periodoPanel);

		// 2 SUJEITO PASSIVO GRIDPANEL
		JPanel contribuintePanel = new JPanel(new GridLayout(3, 2, 2, 3));
		contribuintePanel.add(createTitle("Contribuinte"));
		contribuintePanel.add(new JLabel(""));
		contribuintePanel.add(createPaddingLabel("NIF do contribuinte: "));
		contribuintePanel.add(nifSujPassivo);
		contribuintePanel.add(createPaddingLabel("Senha do contribuinte: "));
		contribuintePanel.add(passwordSujPassivo);
		gridPanel.add(contribuintePanel);

		// 3) CC GRIDPANEL
		JPanel ccPanel = new JPanel(new GridLayout(4, 2, 2, 3));
		// Built by an overridable method, so a subclass can change the CC section's contents.
		createTocPanel(ccPanel, nifTOC, passwordTOC);
		gridPanel.add(ccPanel);

		// MONTAGEM FINAL
		globalPanel.add(messagePanel, BorderLayout.NORTH);
		// Added without a constraint, so BorderLayout places the grid in its centre.
		globalPanel.add(gridPanel);

		return globalPanel;
	}

	private JLabel createTitle(String text) {
		return new JLabel("<html><b>" + text + "</b></html>");
	}

	private JLabel createPaddingLabel(String text) {
		return new JLabel("   " + text);
	}

	private JPanel getYearPanel(JComboBox ano) {
		// The combo sits at its natural size in column 0, and a weighted empty label in column 1
		// absorbs the extra width, so the combo is not stretched by the GridLayout cell.
		GridBagConstraints constraints = new GridBagConstraints();
		JPanel yearPanel = new JPanel(new GridBagLayout());
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridx = 0;
		constraints.gridy = 0;
		yearPanel.add(ano, constraints);

		GridBagConstraints emptyConstraints = new GridBagConstraints();
		emptyConstraints.gridx = 1;
		emptyConstraints.gridy = 0;
		emptyConstraints.fill = GridBagConstraints.HORIZONTAL;
		emptyConstraints.weightx = 1.0;
		yearPanel.add(new JLabel(""), emptyConstraints);
		return yearPanel;
	}

	protected void createTocPanel(JPanel panel, JTextField nifTOC, JTextField passwordTOC) {
		panel.add(createTitle("CC"));
		panel.add(new JLabel(""));

		panel.add(createPaddingLabel("CC Autorizado: "));
		panel.add(checkboxTOCAutorizado);
		// Registers the listener each time a data panel is built; the same listener instance is
		// added again when the step is revisited.
		checkboxTOCAutorizado.addActionListener(tocActionListener);

		panel.add(createPaddingLabel("NIF do CC: "));
		panel.add(nifTOC);

		panel.add(createPaddingLabel("Senha do CC: "));
		panel.add(passwordTOC);

	}

	// ---------------------------------------------- TOC ACTION LISTENER
	// -------------------------------------------------------------------
	protected class TocAutorizadoActionListener implements ActionListener {

		public TocAutorizadoActionListener() {
			// Starts unchecked so the subject password begins editable.
			checkboxTOCAutorizado.setSelected(false);
		}

		public void actionPerformed(ActionEvent e) {
			if (checkboxTOCAutorizado.isSelected()) {
				// Clears and locks the subject password because validateData ignores it when the
				// CC is authorized.
				passwordSujPassivo.setText("");
				setPasswordSujPassivoFieldEnabled(false);
			} else {
				setPasswordSujPassivoFieldEnabled(true);
			}
		}
	}

	/**
	 * Toggles only editability, not the enabled state, so the field stays displayed normally but
	 * cannot be typed into.
	 */
	protected void setPasswordSujPassivoFieldEnabled(boolean value) {
		passwordSujPassivo.setEditable(value);
	}
}
