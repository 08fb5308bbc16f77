/*
 * Runs a Swing wizard that starts an IVA declaration, either by opening a saved file or by asking
 * the server to pre-fill it. initDeclaration resets the declaration on a SwingWorker and then
 * opens showWizardDialog. The internet choice goes to verifyPreFillValues, then makePreFill, which
 * starts a PreFillClientThread and polls it with a Timer, then handlePreFillResponse and finally
 * efetuarPrepreenchimento. obtemDeclaracao instead fetches a whole declaration through
 * IVAGetDeclAction. The login widgets are kept in dadosAutenticacao between steps and cleared
 * after each actionPerformed, while the TOC checkbox and subject password field are shared fields
 * reused by every panel.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.text.AbstractDocument;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.DefaultRosto;
import pt.prirotia.taxClient.v2013.iva.model.PreFillModel;
import pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser;
import pt.prirotia.taxClient.v2013.iva.service.PreFillClientThread;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchImportacoesUtils;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoExcessoUtils;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoRecibosUtils;
import pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchimentoUtils;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.field.NifValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.swing.base.filters.LimitedSizeDocumentFilter;
import pt.opensoft.swing.base.filters.NumericDocumentFilter;
import pt.opensoft.util.ArrayUtil;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

/**
 *
 * Classe que apresenta o Assistente de preenchimento da declaração IVA
 *
 *
 */
public class WizardIVANewFileAction extends IVANewFileAction
{
    private static final long serialVersionUID = 1;

     /**
      * Created in initDeclaration and attached in createTocPanel; until initDeclaration has run it
      * is null, so the checkbox has no listener.
      */
     protected TocAutorizadoActionListener tocActionListener;

    /**
     * NIF_SIZE sets both the visible columns of the NIF fields and the size limit of their
     * document filter.
     */
    private static final int NIF_SIZE = 9;
    private static final int PASSWORD_SIZE = 16;
    /**
     * MIN_PASSWORD_SIZE and MAX_PASSWORD_SIZE bound the trimmed password length in validateData,
     * so "abc" (3 chars) is rejected while 8 to 16 chars are accepted.
     */
    private static final int MIN_PASSWORD_SIZE = 8;
    private static final int MAX_PASSWORD_SIZE = 16;
    /**
     * Only years in this list pass validateData, so a new year needs an entry here before the
     * wizard will accept it.
     */
    private static final String IVA_VALID_YEARS = "2018,2017,2016,2015,2014,2013,2012,2011,2010";
    private static final String[] IVA_VALIDATION_YEARS = ArrayUtil.toStringArray(IVA_VALID_YEARS);
    /**
     * The combo arrays get an extra leading null entry, so no year, period or location is chosen
     * at first; validateData rejects that null selection.
     */
    private static final String[] IVA_COMBO_BOX_YEARS = ArrayUtil.prependString(IVA_VALIDATION_YEARS, null);
    private static final String IVA_VALID_PERIODS = "01,02,03,04,05,06,07,08,09,10,11,12,03T,06T,09T,12T";
    private static final String IVA_VALID_LOCAL_SEDE = "1 - Continente,2 - A\u00e7ores,3 - Madeira";
    private static final String[] IVA_VALIDATION_PERIODS = ArrayUtil.toStringArray(IVA_VALID_PERIODS );
    private static final String[] IVA_COMBO_BOX_PERIODS = ArrayUtil.prependString(IVA_VALIDATION_PERIODS, null);
    private static final String[] IVA_COMBO_BOX_LOCAL_SEDE = ArrayUtil.prependString(ArrayUtil.toStringArray(IVA_VALID_LOCAL_SEDE ), null);
   	/**
   	 * Role code used for the GetDeclUser of the subject in getDeclFromServer; the pre-fill request
   	 * builds its SubmitUser with "SP" instead.
   	 */
   	private static final String SUJ_PASS = "SPA";
   	private static final String TOC = "TOC";

    private Titleable parentFrame;
    private DeclaracaoTreeModel declaration;
    private SaveFileAction saveFileAction;
    private OpenFileAction openFileAction;
    /**
     * Supplies the "Periodo", "Nif" and "TOC" defaults read when the login widgets are built, and
     * is passed on to the pre-fill thread and IVAGetDeclAction.
     */
    private Map initialValues;
    /**
     * Picks the dialog titles (the non-production ones end in "(testes)") and is passed on to
     * IVAGetDeclAction.
     */
    private boolean isProduction = false;
    /**
     * The last triggering event, replayed to openFileAction when the user picks the file option.
     */
    private ActionEvent actionEvent;

    /**
     * Login widgets cached across wizard steps, so going back or retrying after an authentication
     * error keeps what the user typed. The cached instance is reused as built, so whichever
     * builder created it decides whether localSede exists.
     */
    private DadosAutenticacao dadosAutenticacao;

    /**
     * Held in a field so the anonymous polling listener can stop it once the pre-fill thread
     * completes.
     */
    private Timer timer;

    /**
     * One checkbox instance shared by every TOC panel; validateData and
     * TocAutorizadoActionListener both read its state.
     */
    protected final JCheckBox checkboxTOCAutorizado = new JCheckBox();
    /**
     * The shared subject password field, reused by getPasswordFieldSujPassivo so the TOC listener
     * can clear and lock the field that is actually on screen.
     */
    protected final JPasswordField passwordSujPassivo = new JPasswordField();


    public WizardIVANewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
            SaveFileAction saveFileAction,OpenFileAction openFileAction, Map initialValues, boolean isProduction)
    {
        // The superclass receives the same frame, declaration, save action and initial values; the
        // fields below keep local copies for the wizard methods.
        super(parentFrame,declaration,saveFileAction,initialValues);
        this.parentFrame = parentFrame;
        this.declaration = declaration;
        this.saveFileAction = saveFileAction;
        this.openFileAction = openFileAction;
        this.initialValues = initialValues;
        this.isProduction = isProduction;
    }

    @Override
	public void actionPerformed(ActionEvent actionEvent)
    {
    	// Stored before delegating so showWizardDialog can replay it to openFileAction.
    	this.actionEvent = actionEvent;
    	super.actionPerformed(actionEvent);
        // Cleared after the superclass has run, so the next run builds fresh login widgets from
        // initialValues.
        dadosAutenticacao=null;
    }

    /**
     * Mostra a janela do assistente
     * @throws Exception
     */
    public void showWizardDialog() throws Exception
    {
        // The two radio buttons are grouped in getMainPanel, so at most one can be selected.
        final JRadioButton opcaoObterDecl = new JRadioButton("Cria\u00e7\u00e3o de uma declara\u00e7\u00e3o com a op\u00e7\u00e3o de pr\u00e9-preenchimento (requer acesso \u00e0 internet).");
        final String opcaoObterDeclStr = "Leitura de uma declara\u00e7\u00e3o previamente gravada num ficheiro.";
        final JRadioButton opcaoFicheiro = new JRadioButton(opcaoObterDeclStr);

        // Each wizard start unchecks the TOC checkbox and empties the subject password, so no
        // state from an earlier run carries over.
        checkboxTOCAutorizado.setSelected(false);
        passwordSujPassivo.setText("");

        final JPanel mainPanel = getMainPanel(opcaoFicheiro, opcaoObterDecl);

        boolean isValid = false;
        // Repeats the dialog until a choice is made. showOptionDialog returns -1 when the window
        // is closed and 1 for "Fechar", which both end the wizard; 0 ("Continuar >>") goes on to
        // validation.
        while (!isValid)
        {
            int option = showSelectionDialog(mainPanel);
            if ( option == -1 || option == 1) return;

            isValid = validateSelection(opcaoFicheiro, opcaoObterDecl);
        }

        // After the dialog is accepted exactly one option is selected, because the button group
        // holds at most one and validateSelection demanded one.
        if (opcaoFicheiro.isSelected()) //documento em ficheiro
        {
            // The open-file flow takes over from here, using the event stored in actionPerformed.
            openFileAction.actionPerformed(actionEvent);
        }
        else if (opcaoObterDecl.isSelected()) //obter via internet
        {
            // The first wizard asks for all three pre-fill kinds; the user picks among them later
            // in showWizardDialogPrePreenchimento(preFillClient, localSede).
            verifyPreFillValues(true,true,true);
        }
    }

    /**
     * Mostra a janela do assistente
     * @throws Exception
     */
    public void showWizardDialogPrePreenchimento() throws Exception
    {
    	// The imports option is forced on and disabled, so validateSelectionPrepr always finds at
    	// least one box checked.
    	final JCheckBox optionPrep1819 = new JCheckBox("Importa\u00e7\u00f5es. Campos(C18 e C19)");
    	optionPrep1819.setSelected(true);
    	optionPrep1819.setEnabled(false);
    	final JCheckBox optionPrepRecVerdes = new JCheckBox("Faturas e faturas-recibo emitidas no Portal (recibos verdes). Campos(C01,C02,...C06)");
    	final JCheckBox optionPrepExcessoReportar = new JCheckBox("Excesso a reportar.  Campo(C61)");

        checkboxTOCAutorizado.setSelected(false);
        passwordSujPassivo.setText("");

        final JPanel mainPanel = getMainPanelPrePr(optionPrep1819, optionPrepRecVerdes, optionPrepExcessoReportar);

        // Same loop as showWizardDialog: -1 (closed) or 1 ("Fechar") returns without any further
        // action.
        boolean isValid = false;
        while (!isValid)
        {
            int option = showSelectionDialogPrepr(mainPanel);
            if ( option == -1 || option == 1) return;

            isValid = validateSelectionPrepr(optionPrep1819, optionPrepRecVerdes, optionPrepExcessoReportar);
        }

        if (!optionPrep1819.isSelected() && !optionPrepRecVerdes.isSelected() && optionPrepExcessoReportar.isSelected())
        {
        }
    }

    /**
     * Flags are ordered imports, recibos verdes, excesso. This order differs from makePreFill,
     * which takes imports, excesso, recibos, so callers must keep each order straight.
     */
    private void verifyPreFillValues(final boolean isSelected1819, final boolean isSelectedRecVesdes, final boolean isSelectedExcesso) throws Exception
    {
        // The widgets come from getDadosAutenticacaoPrepr, which is the only builder that creates
        // the localSede combo validated and read below.
        if(dadosAutenticacao == null)
        {
            dadosAutenticacao = getDadosAutenticacaoPrepr();
        }

    	// The panel is rebuilt on each call around the same cached widgets, so values typed before
    	// an authentication error stay in place.
    	final JPanel dataPanel = getDataPanelPrepr(dadosAutenticacao.ano,dadosAutenticacao.periodo,dadosAutenticacao.localSede,
                                               dadosAutenticacao.nifDecl, dadosAutenticacao.passNifDecl,
                                               dadosAutenticacao.nifTOC, dadosAutenticacao.passTOC);

        boolean isValid = false;
        while (!isValid)
        {
            int option = showDataDialogPrepr(dataPanel);
            // Option 2 is "Fechar" and -1 is the window being closed; option 0, "Anterior", goes
            // back to the first wizard step.
            if ( option == -1 || option==2) return;
            else if (option==0)
            {
                showWizardDialog();
                return;
            }

            // Passing the localSede combo turns on the location checks in validateData, which
            // obtemDeclaracao skips by passing null.
            isValid = validateData(dadosAutenticacao.ano,
                                   dadosAutenticacao.periodo,dadosAutenticacao.localSede,
                                   dadosAutenticacao.nifDecl, dadosAutenticacao.passNifDecl,
                                   dadosAutenticacao.nifTOC, dadosAutenticacao.passTOC);
        }

        String nifSp = dadosAutenticacao.nifDecl.getText();
		// Both passwords go through IVAUtil.encodePassword before they are put into the SubmitUser
		// objects.
		String passSP = IVAUtil.encodePassword(dadosAutenticacao.passNifDecl.getText());
		String nifTOC = dadosAutenticacao.nifTOC.getText();
		String passTOC = IVAUtil.encodePassword(dadosAutenticacao.passTOC.getText());

		// A TOC user is always built, even with empty fields; tocDelivery below records whether it
		// really carries credentials.
		SubmitUser userSP = new SubmitUser("SP", nifSp, passSP);
		SubmitUser userTOC = new SubmitUser(TOC, nifTOC, passTOC);
       	// After validateData the year is one of the listed four-digit strings, e.g. "2018" becomes
       	// 2018, so the parse cannot fail.
       	short yearPeriod = Short.parseShort(dadosAutenticacao.ano.getSelectedItem().toString());
       	String periodo = dadosAutenticacao.periodo.getSelectedItem().toString();
       	int localSede = dadosAutenticacao.localSede.getSelectedIndex();

       	// tocDelivery is set to false when the TOC NIF or encoded password is empty, so the
       	// request is then made as the subject alone.
       	boolean tocDelivery =true;
       	if(userTOC == null || StringUtil.isEmpty(userTOC.getNif()) || StringUtil.isEmpty(userTOC.getPassword()))
        {
            tocDelivery = false;
        }
       	// apenas chamar o pre preenchimento se existir qualquer escolha especifica
        if(isSelected1819|| isSelectedRecVesdes || isSelectedExcesso){
        		makePreFill(userSP,userTOC,(int)yearPeriod,periodo,localSede,tocDelivery, isSelected1819,isSelectedExcesso,isSelectedRecVesdes);
        }
    }


    /**
     * Shows a progress dialog, starts the request on a PreFillClientThread, and polls it every 500
     * ms with a Swing Timer, so completion is handled on the event thread.
     */
    private void makePreFill(SubmitUser userSP, SubmitUser userTOC,
			Integer year, String period, final Integer localSede, boolean tocDelivery, boolean importacoes, boolean excesso, boolean recibos) throws Exception {
		final JLabel labelText = new JLabel();
		// The label is owned here and updated by the timer while the dialog is open.
		final JDialog dialog =PrePreenchimentoUtils.getPreFillJDialog(labelText);
    	dialog.show();

        DialogFactory.instance().showWaitCursor();
		try
		{
		    // Poll period in milliseconds for the Timer below.
		    int PROGRESS_REFRESH_TIME = 500;
		    final PreFillClientThread preFillClient = new PreFillClientThread(userSP, userTOC,
		    		year, period, tocDelivery,importacoes, excesso, recibos,initialValues);
		    // The thread is started before the timer, so the first tick, 500 ms later, already
		    // finds it running.
		    preFillClient.start();

		    timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener()
		      {
		        public void actionPerformed(ActionEvent e)
		        {
		          // On completion the action is re-enabled, the wait cursor and dialog are
		          // dismissed and the timer stops itself before the response is handled. Otherwise
		          // only the status text is refreshed.
		          if (preFillClient.isCompleted())
		          {
		            WizardIVANewFileAction.this.setEnabled(true);
		            DialogFactory.instance().dismissWaitCursor();
		            WizardIVANewFileAction.this.timer.stop();
		            dialog.hide();

		            // The flags are forwarded unchanged so an authentication retry can ask for the
		            // same pre-fill kinds again.
		            handlePreFillResponse(preFillClient, preFillClient.getException(),localSede,importacoes,excesso,recibos);
		          }
		          else
		          {
		            labelText.setText("Comunicando com o servidor...");
		            dialog.validate();
		          }
		        }
		      });
		    timer.start();

		    // The action stays disabled while the thread runs, so it cannot be triggered twice;
		    // the timer callback turns it back on.
		    this.setEnabled(false);
		}
		catch (Exception ex)
		{
		    // If setup fails, the cursor and dialog are undone before the exception propagates, so
		    // the UI is not left in a waiting state.
		    DialogFactory.instance().dismissWaitCursor();
		    dialog.hide();
		    throw ex;
		}

	}

	private void handlePreFillResponse(final PreFillClientThread preFillClient, final Exception exception,
			final Integer localSede,final boolean importacoes, final boolean excesso, final boolean recibos)
{
		// codigo 98: erro de autenticacao, volta a pedir os dados
		if(preFillClient.getErrorCode() == 98)
		{
			// Error code 98 makes the wizard show the server message and reopen the login step
			// with the cached widgets.
			List errors = new ArrayList();
			errors.add(preFillClient.getErrorMsg());
			JPanel panelUnAuthorized = PrePreenchimentoUtils.constructErrorsPanel("Erro de Autentica\u00e7\u00e3o",errors);
            JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panelUnAuthorized, null, JOptionPane.WARNING_MESSAGE);
            try
            {
				// verifyPreFillValues takes imports, recibos, excesso, hence the swapped order
				// relative to this method's own parameters.
				verifyPreFillValues(importacoes,recibos,excesso);
			}
            catch (Exception e)
            {
				DialogFactory.instance().showErrorDialog("Erro ao invocar o processo de pr\u00e9-preenchimento.");
			}


		}
		else if (exception != null)
		{
			DialogFactory.instance().showErrorDialog("Erro ao invocar o processo de pr\u00e9-preenchimento.");
		}
		else
		{
			// Both recibos and excesso are allowed here, so every response the thread returned is
			// applied.
			efetuarPrepreenchimento(preFillClient, localSede,true,true);
		}
	}

	/**
     * Mostra a janela do assistente
     */
    public void showWizardDialogPrePreenchimento(final PreFillClientThread preFillClient,final Integer localSede)
    {
    	// Offers the pre-fill kinds after a completed request. The imports box is disabled and
    	// checked only when an imports response came back.
    	final JCheckBox optionPrep1819 = new JCheckBox("Importa\u00e7\u00f5es. Campos(C18 e C19)");
    	optionPrep1819.setEnabled(false);
    	final JCheckBox optionPrepRecVerdes = new JCheckBox("Faturas e faturas-recibo emitidas no Portal (recibos verdes). Campos(C01,C02,...C06)");
    	final JCheckBox optionPrepExcessoReportar = new JCheckBox("Excesso a reportar.  Campo(C61)");

    	if(preFillClient.getImportacoesResponse()!=null)
    	{
            optionPrep1819.setSelected(true);
        }

        checkboxTOCAutorizado.setSelected(false);
        passwordSujPassivo.setText("");

        final JPanel mainPanel = getMainPanelPrePr(optionPrep1819, optionPrepRecVerdes, optionPrepExcessoReportar);

        boolean isValid = false;
        while (!isValid)
        {
            int option = showSelectionDialogPrepr(mainPanel);
            if ( option == -1 || option == 1) return;

            isValid = validateSelectionPrepr(optionPrep1819, optionPrepRecVerdes, optionPrepExcessoReportar);
        }

        // Only the recibos and excesso choices are passed on; imports are applied whenever their
        // response exists, whatever the box shows.
        if (optionPrep1819.isSelected() || optionPrepRecVerdes.isSelected() || optionPrepExcessoReportar.isSelected() )
        {
        	efetuarPrepreenchimento(preFillClient, localSede,optionPrepRecVerdes.isSelected(),optionPrepExcessoReportar.isSelected());
        }
    }

	/**
	 * Builds one PreFillModel per available response, then opens the summary dialog only when at
	 * least one model reports that it filled something. Otherwise it warns that there is no data.
	 */
	private void efetuarPrepreenchimento(final PreFillClientThread preFillClient, final Integer localSede,boolean recibosSelected, boolean excessoSelected) {
		PreFillModel pmImpot = null;
		PreFillModel pmExcesso = null;
		PreFillModel pmRecibos = null;
		// Imports ignore the user flags and depend only on a non-null response.
		if(preFillClient.getImportacoesResponse() != null )
    	{
  		//Importações
    	pmImpot = PrePreenchImportacoesUtils.makePreFill(declaration, preFillClient.getImportacoesResponse(), localSede,new PreFillModel());
    	}

		// Excesso needs both the user flag and a response; it is built without the declaration or
		// localSede, unlike the other two.
		if(excessoSelected && preFillClient.getExcessoResponseModel() != null )
    	{

    	//Excesso a reportar
    	pmExcesso = PrePreenchimentoExcessoUtils.makePreFill(preFillClient.getExcessoResponseModel(), new PreFillModel());
    	}

        // Recibos need the flag and a non-empty list of responses; an empty list counts as no
        // data.
        if(recibosSelected && preFillClient.getResponseModels() != null && preFillClient.getResponseModels().size()>0)
        {
      	//Recibos Verdes
      	pmRecibos= PrePreenchimentoRecibosUtils.makePreFill(declaration, preFillClient.getResponseModels(), localSede,new PreFillModel());
        }


    	// A model that exists but did not fill anything does not count, so three empty responses
    	// end in the warning branch.
    	if((pmImpot != null && pmImpot.isWasPreFilling()) ||
    		(pmRecibos != null && pmRecibos.isWasPreFilling()) ||
    			(pmExcesso != null && pmExcesso.isWasPreFilling()))
    	{
			// Header defaults are written from the NIF, year, period and location the request was
			// made with. The year goes through its string form into a short, e.g. 2018 becomes
			// "2018" and then 2018.
			PrePreenchimentoUtils.preFillDefaultValues(preFillClient.getUserSP().getNif(),
											Short.parseShort(String.valueOf(preFillClient.getYear())),
											preFillClient.getPeriodo(),localSede);

	    	PrePreenchimentoUtils.getPreFillDialog(pmImpot,pmRecibos,pmExcesso).setVisible(true);
	    }
	    else PrePreenchimentoUtils.warningMessageOK("<html><b>N\u00e3o</b> existem dados para o pr\u00e9-preenchimento da declara\u00e7\u00e3o.</html>");
	}

    private JPanel getMainPanel(JRadioButton opcaoFicheiro, JRadioButton opcaoObterDecl) throws Exception
    {
        // The ButtonGroup makes the radio buttons mutually exclusive. Neither starts selected,
        // which is the case validateSelection reports.
        ButtonGroup opcaoGrupo = new ButtonGroup();
        opcaoGrupo.add(opcaoFicheiro);
        opcaoGrupo.add(opcaoObterDecl);

        // Seven rows match the seven components added, one per row.
        JPanel mainPanel = new JPanel(new GridLayout(7, 1, 2, 3));
        mainPanel.add(new JLabel("Para efectuar o preenchimento da sua declara\u00e7\u00e3o de forma simples e r\u00e1pida, pode optar"));
        mainPanel.add(new JLabel("por uma das op\u00e7\u00f5es:"));
        mainPanel.add(opcaoObterDecl);
        mainPanel.add(opcaoFicheiro);
        mainPanel.add(new JLabel(""));
        mainPanel.add(new JLabel("Caso pretenda obter uma declara\u00e7\u00e3o sem campos preenchidos deve fechar este 'Assistente'"));
        mainPanel.add(new JLabel("atrav\u00e9s do bot\u00e3o 'Fechar'."));
        return mainPanel;
    }



    private JPanel getMainPanelPrePr(final JCheckBox option1, final JCheckBox option2, final JCheckBox option3) {
         // Eight rows match the eight components added: two labels, three checkboxes, a spacer and
         // two closing lines.
         JPanel mainPanel = new JPanel(new GridLayout(8, 1, 2, 3));
 		mainPanel.add(new JLabel("Assinale os Pre-preenchimentos que pretende efetuar"));
 		mainPanel.add(new JLabel("Selecione as op\u00e7\u00f5es: (Qualquer das op\u00e7\u00f5es requerem acesso \u00e0 internet)"));
 		mainPanel.add(option1);
 		mainPanel.add(option2);
 		mainPanel.add(option3);
 		mainPanel.add(new JLabel(""));
 		mainPanel.add(new JLabel("Caso pretenda obter uma declara\u00e7\u00e3o sem o pr\u00e9-preenchimento deve fechar este 'Assistente'"));
 		mainPanel.add(new JLabel("atrav\u00e9s do bot\u00e3o 'Fechar'."));

 		return mainPanel;
 	}

    /**
     * Button indices: 0 "Continuar >>", 1 "Fechar"; callers compare the result against these
     * positions.
     */
    private int showSelectionDialog(JPanel painelPrincipal) throws Exception
    {
        return showDialog(painelPrincipal, new Object[] {"Continuar >>", "Fechar"}, "Continuar >>");
    }

    /**
     * Same buttons and indices as showSelectionDialog, but with the pre-fill dialog title.
     */
    private int showSelectionDialogPrepr(JPanel painelPrincipal)
    {
        return showDialogPrepr(painelPrincipal, new Object[] {"Continuar >>", "Fechar"}, "Continuar >>");
    }

    /**
     * Button indices: 0 "<< Anterior", 1 "Continuar >>", 2 "Fechar"; obtemDeclaracao relies on
     * this order.
     */
    private int showDataDialog(JPanel painelPrincipal) throws Exception
    {
        return showDialog(painelPrincipal, new Object[] {"<< Anterior", "Continuar >>", "Fechar"}, "Continuar >>");
    }

    /**
     * Returns the index of the chosen button within buttons, or -1 (JOptionPane.CLOSED_OPTION)
     * when the dialog is closed without a choice.
     */
    private int showDialog(JPanel painelPrincipal, Object[] buttons, String initialValue) throws Exception
    {
        // Non-production runs get "(testes)" in the title, so test sessions are visible to the
        // user.
        String title = isProduction ? "Assistente de preenchimento" : "Assistente de preenchimento (testes)";

        return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), painelPrincipal, title,
                                            JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                                            IconFactory.getIconBig(GUIParameters.APPLICATION_ICON),
                                            buttons, initialValue);
    }

    /**
     * Same three-button layout as showDataDialog (0 back, 1 continue, 2 close), with the pre-fill
     * title.
     */
    private int showDataDialogPrepr(JPanel painelPrincipal) throws Exception
    {
        return showDialogPrepr(painelPrincipal, new Object[] {"<< Anterior", "Continuar >>", "Fechar"}, "Continuar >>");
    }

    /**
     * Same as showDialog but with the pre-fill title; it declares no checked exception, so the
     * pre-fill selection dialogs can call it without a throws clause.
     */
    private int showDialogPrepr(JPanel painelPrincipal, Object[] buttons, String initialValue)
    {
        String title = isProduction ? "Assistente de Pr\u00e9-preenchimento" : "Assistente de Pr\u00e9-preenchimento (testes)";

        return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), painelPrincipal, title,
                                            JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                                            IconFactory.getIconBig(GUIParameters.APPLICATION_ICON),
                                            buttons, initialValue);
    }

    /**
     * Shows an error and returns false when neither radio button is selected, which keeps the
     * selection loop running.
     */
    private boolean validateSelection(JRadioButton opcaoFicheiro, JRadioButton opcaoObterDecl)
    {
        if (!(opcaoFicheiro.isSelected() || opcaoObterDecl.isSelected()))
        {
            DialogFactory.instance().showErrorDialog("Por favor seleccione uma das op\u00e7\u00f5es ou cancele no bot\u00e3o Fechar.");
            return false;
        }

        return true;
    }

    /**
     * Requires at least one checked box; in the first pre-fill wizard the forced imports box
     * always satisfies this.
     */
    private boolean validateSelectionPrepr(JCheckBox opcao1, JCheckBox opcao2, JCheckBox opcao3)
    {
        if (!(opcao1.isSelected() || opcao2.isSelected() || opcao3.isSelected()))
        {
            DialogFactory.instance().showErrorDialog("Por favor seleccione uma das op\u00e7\u00f5es ou cancele no bot\u00e3o Fechar.");
            return false;
        }

        return true;
    }


    /**
     * Obtem a declaração através do Servidor
     * @throws Exception
     */
    public void obtemDeclaracao() throws Exception
    {
        // The non-pre-fill builder leaves localSede null, which is why null is passed as the
        // location to validateData below.
        if(dadosAutenticacao == null)
        {
            dadosAutenticacao = getDadosAutenticacao();
        }

        JPanel dataPanel = getDataPanel(dadosAutenticacao.ano,dadosAutenticacao.periodo,
                                        dadosAutenticacao.nifDecl, dadosAutenticacao.passNifDecl,
                                        dadosAutenticacao.nifTOC, dadosAutenticacao.passTOC);

        boolean isValid = false;
        while (!isValid)
        {
            // 0 ("<< Anterior") restarts the first wizard step and ends this call; 1 goes on to
            // validation; 2 or -1 abandons the wizard.
            int option = showDataDialog(dataPanel);
            if ( option == -1 || option==2) return;
            else if (option==0)
            {
                showWizardDialog();
                return;
            }

            isValid = validateData(dadosAutenticacao.ano,dadosAutenticacao.periodo,null,
                                   dadosAutenticacao.nifDecl, dadosAutenticacao.passNifDecl,
                                   dadosAutenticacao.nifTOC, dadosAutenticacao.passTOC);
        }

        // Reached only after validateData succeeds, so the year and period selections are non-null
        // and valid.
        getDeclFromServer(dadosAutenticacao.ano,dadosAutenticacao.periodo,
                          dadosAutenticacao.nifDecl,dadosAutenticacao.passNifDecl,
                          dadosAutenticacao.nifTOC, dadosAutenticacao.passTOC);
    }

    /**
     * Builds fresh combos and fields, then fills them from initialValues. A prefilled NIF makes
     * its field read-only, so the user can only enter what is missing.
     */
    private DadosAutenticacao getDadosAutenticacao()
    {
        DadosAutenticacao dadosAutenticacaoLocal = new DadosAutenticacao();

        String periodo = "";
        String nif = "";
        String nifToc = "";
        // Missing keys give "", which leaves the matching combo or field at its default.
        if (initialValues != null)
        {
            periodo = (initialValues.get("Periodo") != null) ? (String) initialValues.get("Periodo") : "";
            nif = (initialValues.get("Nif") != null) ? (String) initialValues.get("Nif") : "";
            nifToc = (initialValues.get("TOC") != null) ? (String) initialValues.get("TOC") : "";
        }

        dadosAutenticacaoLocal.ano = new JComboBox(IVA_COMBO_BOX_YEARS);
        dadosAutenticacaoLocal.periodo = new JComboBox(IVA_COMBO_BOX_PERIODS);

        dadosAutenticacaoLocal.nifDecl = getTextFieldNifSujPassivo();
        dadosAutenticacaoLocal.nifTOC = getTextFieldNifTOC();

        dadosAutenticacaoLocal.passNifDecl = getPasswordFieldSujPassivo();
        dadosAutenticacaoLocal.passTOC = getPasswordFieldTOC();

        if (initialValues != null)
        {
            // "Periodo" holds the year and period back to back, e.g. "201803T" selects year "2018"
            // and period "03T". Since the combos are not editable, a value not in the list,
            // including "", leaves the empty selection in place.
            dadosAutenticacaoLocal.ano.setSelectedItem(periodo.equals("")?"":periodo.substring(0, 4));
            dadosAutenticacaoLocal.periodo.setSelectedItem(periodo.equals("")?"":periodo.substring(4));

            // A blank NIF stays editable; a present one is fixed so the request is made for that
            // subject.
            if (StringUtils.isNotBlank(nif))
            {
                dadosAutenticacaoLocal.nifDecl.setText(nif);
                dadosAutenticacaoLocal.nifDecl.setEditable(false);
            }
            else
            {
                dadosAutenticacaoLocal.nifDecl.setEditable(true);
            }

            if (StringUtils.isNotBlank(nifToc))
            {
                dadosAutenticacaoLocal.nifTOC.setText(nifToc);
                dadosAutenticacaoLocal.nifTOC.setEditable(false);
            }
            else
            {
                dadosAutenticacaoLocal.nifTOC.setEditable(true);
            }
        }

        return dadosAutenticacaoLocal;
    }

    /**
     * Same as getDadosAutenticacao but also creates the localSede combo needed by the pre-fill
     * path; the location has no default from initialValues.
     */
    private DadosAutenticacao getDadosAutenticacaoPrepr()
    {
        DadosAutenticacao dadosAutenticacaoLocal = new DadosAutenticacao();

        String periodo = "";
        String nif = "";
        String nifToc = "";
        if (initialValues != null)
        {
            periodo = (initialValues.get("Periodo") != null) ? (String) initialValues.get("Periodo") : "";
            nif = (initialValues.get("Nif") != null) ? (String) initialValues.get("Nif") : "";
            nifToc = (initialValues.get("TOC") != null) ? (String) initialValues.get("TOC") : "";
        }

        dadosAutenticacaoLocal.ano = new JComboBox(IVA_COMBO_BOX_YEARS);
        dadosAutenticacaoLocal.periodo = new JComboBox(IVA_COMBO_BOX_PERIODS);
        dadosAutenticacaoLocal.localSede = new JComboBox(IVA_COMBO_BOX_LOCAL_SEDE);

        dadosAutenticacaoLocal.nifDecl = getTextFieldNifSujPassivo();
        dadosAutenticacaoLocal.nifTOC = getTextFieldNifTOC();

        dadosAutenticacaoLocal.passNifDecl = getPasswordFieldSujPassivo();
        dadosAutenticacaoLocal.passTOC = getPasswordFieldTOC();

        if (initialValues != null)
        {
            dadosAutenticacaoLocal.ano.setSelectedItem(periodo.equals("")?"":periodo.substring(0, 4));
            dadosAutenticacaoLocal.periodo.setSelectedItem(periodo.equals("")?"":periodo.substring(4));

            if (StringUtils.isNotBlank(nif))
            {
                dadosAutenticacaoLocal.nifDecl.setText(nif);
                dadosAutenticacaoLocal.nifDecl.setEditable(false);
            }
            else
            {
                dadosAutenticacaoLocal.nifDecl.setEditable(true);
            }

            if (StringUtils.isNotBlank(nifToc))
            {
                dadosAutenticacaoLocal.nifTOC.setText(nifToc);
                dadosAutenticacaoLocal.nifTOC.setEditable(false);
            }
            else
            {
                dadosAutenticacaoLocal.nifTOC.setEditable(true);
            }
        }

        return dadosAutenticacaoLocal;
    }

    private void getDeclFromServer(JComboBox ano, JComboBox periodo,
            JTextField nifSujPassivo, JTextField passwordSujPassivo,
            JTextField nifTOC, JTextField passwordTOC) throws Exception
    {
        // Both selections were checked non-null by validateData before this call.
        String anoDecl = ano.getSelectedItem().toString();
        String periodoDecl = periodo.getSelectedItem().toString();
    
        // The subject user is always sent; the TOC user only when a TOC NIF was typed.
        GetDeclUser sujeitoPassivo = new GetDeclUser(SUJ_PASS, nifSujPassivo.getText(), passwordSujPassivo.getText());

        GetDeclUser toc = null;
        if (nifTOC.getText() != null && nifTOC.getText().trim().length() != 0)
        {
            toc = new GetDeclUser(TOC, nifTOC.getText(), passwordTOC.getText());
        }
        
        // The checkbox state goes to the server as the string "true" or "false".
        String tocAutorizado = checkboxTOCAutorizado.isSelected()?"true":"false";

        // IVAGetDeclAction gets this wizard as well as the declaration and save action, then does
        // the actual fetch in getDecl.
        IVAGetDeclAction getDecl = new IVAGetDeclAction(parentFrame, declaration, saveFileAction, this,
                                                          initialValues,anoDecl,periodoDecl,sujeitoPassivo,toc, tocAutorizado,
                                                          isProduction);
        getDecl.getDecl();
    }

    /**
     * Leading spaces indent the field labels under the bold section titles.
     */
    private JLabel createPaddingLabel(String text)
    {
        return new JLabel("   " + text);
    }

    /**
     * HTML rendering is used only to make the label bold.
     */
    private JLabel createTitle(String text)
    {
        return new JLabel("<html><b>" + text + "</b></html>");
    }

    private JPanel getDataPanel(JComboBox ano, JComboBox periodo,
            JTextField nifSujPassivo, JTextField passwordSujPassivo,
            JTextField nifTOC, JTextField passwordTOC)
    {
        // Twenty components (six rows here plus four from createTocPanel) fill ten of the eleven
        // rows, so the last row stays empty.
        JPanel dataPanel = new JPanel(new GridLayout(11, 2, 2, 3));
        dataPanel.add(createTitle("Dados da declara\u00e7\u00e3o"));
        dataPanel.add(new JLabel(""));
        dataPanel.add(createPaddingLabel("Ano: "));
        dataPanel.add(getYearPanel(ano));
        dataPanel.add(createPaddingLabel("Per\u00edodo: "));
        dataPanel.add(getPeriodPanel(periodo));

        dataPanel.add(createTitle("Sujeito Passivo"));
        dataPanel.add(new JLabel(""));
        dataPanel.add(createPaddingLabel("NIF do Sujeito Passivo: "));
        dataPanel.add(nifSujPassivo);
        dataPanel.add(createPaddingLabel("Senha do Sujeito Passivo: "));
        dataPanel.add(passwordSujPassivo);
        // The TOC rows go through createTocPanel, which also attaches the shared checkbox and its
        // listener.
        createTocPanel(dataPanel, nifTOC, passwordTOC);

        return dataPanel;
    }

    private JPanel getDataPanelPrepr(JComboBox ano, JComboBox periodo,
            JComboBox localSede,
            JTextField nifSujPassivo, JTextField passwordSujPassivo,
            JTextField nifTOC, JTextField passwordTOC)
    {
        // Eleven rows of two are filled exactly: seven rows here, including the location, plus
        // four TOC rows.
        JPanel dataPanel = new JPanel(new GridLayout(11, 2, 2, 3));
        dataPanel.add(createTitle("Dados da declara\u00e7\u00e3o"));
        dataPanel.add(new JLabel(""));
        dataPanel.add(createPaddingLabel("Ano: "));
        dataPanel.add(getYearPanel(ano));
        dataPanel.add(createPaddingLabel("Per\u00edodo: "));
        dataPanel.add(getPeriodPanel(periodo));
        dataPanel.add(createPaddingLabel("Localiza\u00e7\u00e3o da Sede: "));
        // The location combo reuses the period helper, which only left-aligns any combo it is
        // given.
        dataPanel.add(getPeriodPanel(localSede));

        dataPanel.add(createTitle("Sujeito Passivo"));
        dataPanel.add(new JLabel(""));
        dataPanel.add(createPaddingLabel("NIF do Sujeito Passivo: "));
        dataPanel.add(nifSujPassivo);
        dataPanel.add(createPaddingLabel("Senha do Sujeito Passivo: "));
        dataPanel.add(passwordSujPassivo);
        createTocPanel(dataPanel, nifTOC, passwordTOC);

        return dataPanel;
    }




    /**
     * Puts the combo at its natural width in column 0 and lets an empty label in column 1 take all
     * extra width, so the combo stays left-aligned in its grid cell.
     */
    private JPanel getYearPanel(JComboBox ano)
    {
        GridBagConstraints constraints = new GridBagConstraints();

        JPanel yearPanel = new JPanel(new GridBagLayout());

        constraints.fill = GridBagConstraints.NONE;
        constraints.gridx = 0;
        constraints.gridy = 0;
        yearPanel.add(ano, constraints);

        //mete o espaco desnecessario do lado, para alinhar a combo a esquerda
        GridBagConstraints emptyConstraints = new GridBagConstraints();
        emptyConstraints.gridx = 1;
        emptyConstraints.gridy = 0;
        emptyConstraints.fill = GridBagConstraints.HORIZONTAL;
        emptyConstraints.weightx = 1.0;

        yearPanel.add(new JLabel(""), emptyConstraints);

        return yearPanel;
    }

    /**
     * Same layout as getYearPanel; it is used for both the period and the location combos.
     */
    private JPanel getPeriodPanel(JComboBox periodo)
    {
        GridBagConstraints constraints = new GridBagConstraints();

        JPanel periodPanel = new JPanel(new GridBagLayout());

        constraints.fill = GridBagConstraints.NONE;
        constraints.gridx = 0;
        constraints.gridy = 0;
        periodPanel.add(periodo, constraints);

        //mete o espaco desnecessario do lado, para alinhar a combo a esquerda
        GridBagConstraints emptyConstraints = new GridBagConstraints();
        emptyConstraints.gridx = 1;
        emptyConstraints.gridy = 0;
        emptyConstraints.fill = GridBagConstraints.HORIZONTAL;
        emptyConstraints.weightx = 1.0;

        periodPanel.add(new JLabel(""), emptyConstraints);

        return periodPanel;
    }

    /**
     * The two NIF fields differ only in their tooltip text.
     */
    private JTextField getTextFieldNifSujPassivo()
    {
        return getTextFieldNif("NIF referente ao Sujeito Passivo que consta na Declara\u00e7\u00e3o");
    }

    private JTextField getTextFieldNifTOC()
    {
        return getTextFieldNif("NIF referente ao TOC que consta na Declara\u00e7\u00e3o");
    }

    /**
     * Each call returns a new field whose document filter puts a numeric filter in front of a size
     * limit of NIF_SIZE characters.
     */
    private JTextField getTextFieldNif(String tooltipText)
    {
        JTextField nif_TF = new JTextField();
        nif_TF.setToolTipText(tooltipText);
        nif_TF.setColumns(NIF_SIZE);
        // Setting the preferred size from the minimum size, and then the minimum from that, fixes
        // the field size so the grid cell does not stretch it.
        nif_TF.setPreferredSize(nif_TF.getMinimumSize());
        nif_TF.setMinimumSize(nif_TF.getPreferredSize());
        ( (AbstractDocument) nif_TF.getDocument()).setDocumentFilter(
            new NumericDocumentFilter(new LimitedSizeDocumentFilter(NIF_SIZE)));

        return nif_TF;
    }

    private JTextField getPasswordFieldSujPassivo()
    {
        // The subject field is the shared passwordSujPassivo, so a newly built panel and the TOC
        // listener work on the same component.
        return getPasswordField("Insira a senha do Sujeito Passivo", passwordSujPassivo);
    }

    private JTextField getPasswordFieldTOC()
    {
        // Passing null makes getPasswordField create a new JPasswordField for the TOC.
        return getPasswordField("Insira a senha do TOC", null);
    }

    /**
     * Uses the given field or makes a new JPasswordField, then applies its tooltip, a width of
     * PASSWORD_SIZE columns, a fixed size and a document filter with a PASSWORD_SIZE limit.
     */
    private JTextField getPasswordField(String tooltipText, JTextField passwdField)
    {
        JTextField passwordField = null;
        if(passwdField == null)
        {
            passwordField = new JPasswordField();
        }
        else
        {
            passwordField = passwdField;
        }

        Dimension pswBSize = passwordField.getPreferredSize();
        pswBSize.width = 2;
        passwordField.setPreferredSize(pswBSize);
        // Editable is set again here because the TOC listener may have locked the shared subject
        // field in an earlier run.
        passwordField.setEditable(true);
        passwordField.setToolTipText(tooltipText);
        passwordField.setColumns(PASSWORD_SIZE);
        passwordField.setPreferredSize(passwordField.getMinimumSize());
        passwordField.setMinimumSize(passwordField.getPreferredSize());
        ( (AbstractDocument) passwordField.getDocument()).setDocumentFilter(
            new LimitedSizeDocumentFilter(PASSWORD_SIZE));

        return passwordField;
    }

    /**
     * Adds four label/field rows (title, checkbox, NIF, password) to a two-column panel; callers
     * size their grids to include these rows.
     */
    protected void createTocPanel(JPanel panel, JTextField nifTOC, JTextField passwordTOC)
    {
        panel.add(createTitle("Contabilista Certificado"));
        panel.add(new JLabel(""));
        panel.add(createPaddingLabel("CC Autorizado: "));
        // The shared checkbox instance moves into whichever panel was built last.
        panel.add(checkboxTOCAutorizado);
        // Any earlier registration of the listener is removed before adding it again;
        // tocActionListener stays null until initDeclaration has run.
        checkboxTOCAutorizado.removeActionListener(tocActionListener);
        checkboxTOCAutorizado.addActionListener(tocActionListener);
        panel.add(createPaddingLabel("NIF do CC: "));
        panel.add(nifTOC);
        panel.add(createPaddingLabel("Senha do CC: "));
        panel.add(passwordTOC);
    }


    /**
     * Checks fields in a fixed order and stops at the first failure, showing one error dialog and
     * returning false. A null localSede skips the location checks. The subject password rules
     * depend on the shared TOC checkbox, not on a parameter.
     */
    private boolean validateData(JComboBox ano,JComboBox periodo,JComboBox localSede,
                                 JTextField nifSujPassivo, JTextField passwordSujPassivo,
                                 JTextField nifTOC, JTextField passwordTOC)
    {
        // The year must be selected and numeric before it is matched against IVA_VALIDATION_YEARS.
        if (ano.getSelectedItem() == null)
        {
            DialogFactory.instance().showErrorDialog("Por favor indique o ano da declara\u00e7\u00e3o.");
            return false;
        }
        else
        {
            try
            {
                Long.parseLong(ano.getSelectedItem().toString());
            }
            catch (NumberFormatException nfe)
            {
                DialogFactory.instance().showErrorDialog("O ano da declara\u00e7\u00e3o indicado \u00e9 inv\u00e1lido.");
                return false;
            }
        }
        if (!ListUtil.toList(IVA_VALIDATION_YEARS).contains(ano.getSelectedItem().toString()))
        {
            DialogFactory.instance().showErrorDialog("O ano da declara\u00e7\u00e3o indicado \u00e9 inv\u00e1lido.");
            return false;
        }

        if (periodo.getSelectedItem() == null)
        {
            DialogFactory.instance().showErrorDialog("Por favor indique o per\u00edodo da declara\u00e7\u00e3o.");
            return false;
        }
        // Listed periods are at most three characters, e.g. "12" or "03T", so a longer value is
        // rejected before the list lookup.
        if (periodo.getSelectedItem()!= null && periodo.getSelectedItem().toString().length()>3)
        {
            DialogFactory.instance().showErrorDialog("O per\u00edodo da declara\u00e7\u00e3o indicado \u00e9 inv\u00e1lido.");
            return false;
        }

        if (!ListUtil.toList(IVA_VALIDATION_PERIODS).contains(periodo.getSelectedItem().toString()))
        {
            DialogFactory.instance().showErrorDialog("O per\u00edodo da declara\u00e7\u00e3o indicado \u00e9 inv\u00e1lido.");
            return false;
        }

        // Only the pre-fill path passes a location combo; obtemDeclaracao passes null.
        if (localSede!=null){
        	 if (localSede.getSelectedItem() == null)
             {
                 DialogFactory.instance().showErrorDialog("Por favor indique a localliza\u00e7\u00e3o da sede.");
                 return false;
             }
        	
             if (!ListUtil.toList(IVA_VALID_LOCAL_SEDE ).contains(localSede.getSelectedItem().toString()))
             {
                 DialogFactory.instance().showErrorDialog("A localiza\u00e7\u00e3o da sede indicada \u00e9 inv\u00e1lida.");
                 return false;
             }
        }
       

        // The subject NIF is always required and must pass NifValidator.
        if (nifSujPassivo.getText() == null || nifSujPassivo.getText().trim().length() == 0)
        {
            DialogFactory.instance().showErrorDialog("Por favor indique o NIF do sujeito passivo.");
            return false;
        }
        else
        {
            if (!NifValidator.validate(nifSujPassivo.getText()))
            {
                DialogFactory.instance().showErrorDialog("O NIF do sujeito passivo \u00e9 inv\u00e1lido.");
                return false;
            }
            // When the TOC checkbox is checked the subject password is neither required nor
            // length-checked, matching the listener that clears and locks that field.
            if (!checkboxTOCAutorizado.isSelected() && (passwordSujPassivo.getText() == null || passwordSujPassivo.getText().trim().length() == 0))
            {
                DialogFactory.instance().showErrorDialog("Por favor indique a senha do sujeito passivo.");
                return false;
            }
            else
            {
                // Trimmed length must lie in 8..16, e.g. a 7-character password fails and a
                // 12-character one passes.
                if (!checkboxTOCAutorizado.isSelected() && (passwordSujPassivo.getText().trim().length() < MIN_PASSWORD_SIZE || passwordSujPassivo.getText().trim().length() > MAX_PASSWORD_SIZE))
                {
                    DialogFactory.instance().showErrorDialog("A senha do sujeito passivo \u00e9 inv\u00e1lida.");
                    return false;
                }
            }
            // A checked TOC checkbox makes the TOC NIF mandatory.
            if (checkboxTOCAutorizado.isSelected() && (nifTOC.getText().equals("") || nifTOC.getText().trim().length() == 0))
            {
                DialogFactory.instance().showErrorDialog("O preenchimento do campo \"TOC Autorizado\" obriga o preenchimento no NIF do TOC.");
                return false;
            }
            else if (nifTOC.getText() != null && nifTOC.getText().trim().length() != 0)
            {
                // A typed TOC NIF must be valid, must differ from the subject NIF, and needs an
                // 8..16 character password.
                if (!NifValidator.validate(nifTOC.getText()))
                {
                    DialogFactory.instance().showErrorDialog("O NIF do TOC \u00e9 inv\u00e1lido.");
                    return false;
                }
                if (nifSujPassivo.getText().equals(nifTOC.getText()))
                {
                    DialogFactory.instance().showErrorDialog("O NIF do sujeito passivo n\u00e3o pode ser igual ao NIF do TOC.");
                    return false;
                }
                if (passwordTOC.getText() == null || passwordTOC.getText().trim().length() == 0)
                {
                    DialogFactory.instance().showErrorDialog("Por favor indique a senha do TOC.");
                    return false;
                }
                else
                {
                    if (passwordTOC.getText().trim().length() < MIN_PASSWORD_SIZE || passwordTOC.getText().trim().length() > MAX_PASSWORD_SIZE)
                    {
                        DialogFactory.instance().showErrorDialog("A senha do TOC \u00e9 inv\u00e1lida.");
                        return false;
                    }
                }
            }
            else if (passwordTOC.getText() != null && passwordTOC.getText().trim().length() != 0)
            {
                // A TOC password without a TOC NIF is rejected, so credentials are never sent
                // without a NIF.
                DialogFactory.instance().showErrorDialog("Senha do TOC preenchida e NIF do TOC n\u00e3o preenchido.");
                return false;
            }
        }

        return true;
    }

    /**
     * Replaces the TOC listener, then resets the declaration in a SwingWorker and opens the wizard
     * when that work has finished.
     */
    public void initDeclaration(){
        // The old listener is removed before tocActionListener is replaced, since afterwards there
        // is no reference left to detach it.
        checkboxTOCAutorizado.removeActionListener(tocActionListener);
        // The listener constructor unchecks the shared checkbox as a side effect.
        tocActionListener = new TocAutorizadoActionListener();
        new SwingWorker()
        {
            public Object construct()
            {
                // The inherited _declaration is cleared and rebuilt with id "IVA" and a single
                // rosto form made from _initialValues, with no file attached.
                _declaration.clear();
                _declaration.setId("IVA");
                _declaration.addForm(DeclaracaoIVAParams.ROSTO_ID, new DefaultRosto(_initialValues));
                _declaration.setFile(null);
                _declaration.finishDeclaracaoInit();
                return null;
            }

            // Runs after construct; the dirty flag is reset so the freshly built declaration does
            // not count as modified before the wizard opens.
            public void finished()
            {
                GUIManager.hideBottomPanel();
                _declaration.resetDirty();

                try
                {
                    // Errors from the wizard are reported to the user in an error dialog.
                    showWizardDialog();
                }
                catch (Exception e)
                {
                    DialogFactory.instance().showErrorDialog("Erro ao executar o assistente de preenchimento.");
                }
            }
        }.start();
    }

    /**
     * Changes only the editable state, so the field stays visible but cannot be typed into while
     * locked.
     */
    protected void setPasswordSujPassivoFieldEnabled(boolean value) {
        passwordSujPassivo.setEditable(value);
    }

    /**
     * Keeps the subject password field in step with the TOC checkbox: checking it empties and
     * locks the field, unchecking it unlocks the field without restoring the old text.
     */
    protected class TocAutorizadoActionListener implements ActionListener
    {
        /**
         * Building a listener also unchecks the checkbox, so a new listener starts in step with an
         * editable password field.
         */
        public TocAutorizadoActionListener()
        {
            checkboxTOCAutorizado.setSelected(false);
        }

        public void actionPerformed(ActionEvent e)
        {
            if (checkboxTOCAutorizado.isSelected())
            {
                passwordSujPassivo.setText("");
                setPasswordSujPassivoFieldEnabled(false);
            }
            else
            {
                setPasswordSujPassivoFieldEnabled(true);
            }
        }
    }
    /**
     * Returns true for a valid NIF with a year after 2017, a non-null period and a localSede above
     * 0. For 2017 the period must also parse to 9 or more, e.g. (2017, "10", 1) is true and (2017,
     * "06", 1) is false. Years before 2017 and invalid NIFs give false.
     */
    private boolean verificaCondicoesPrep1819(String nifSp, Long ano, String periodo, Integer localSede) {
    	if(NifValidator.validate(nifSp) && (ano>2017))
    	{
    		if(periodo != null && localSede != null && localSede>0 )
    		{
    			return true;
    		}
    	}
    	else if(NifValidator.validate(nifSp) && (String.valueOf(ano) != null) && (ano >= 2017))
    	{
    		if(periodo != null && localSede != null && localSede>0 )
    		{
    			// Inside this test the year is 2017 and the period is at least 9, so the nested
    			// check always returns true.
    			if((ano==2017) && (Integer.valueOf(periodo)>=9))
    			{
    				if((ano==2017) && (Integer.valueOf(periodo)>=9))return true;
    				else if(ano>2017) return true;
    				return false;
    			}
                else return false;
    		}else return false;
    	}
    	else return false; 	
    	return false;
	}

    /**
     * Groups the widgets of one login step; instances come from getDadosAutenticacao or
     * getDadosAutenticacaoPrepr and are cached in dadosAutenticacao.
     */
    class DadosAutenticacao
    {
        JComboBox ano;
        JComboBox periodo;
        /**
         * Set only by getDadosAutenticacaoPrepr; it stays null in instances built for
         * obtemDeclaracao.
         */
        JComboBox localSede;
        JTextField nifDecl;
        JTextField nifTOC;
        JTextField passNifDecl;
        JTextField passTOC;
    }
}
