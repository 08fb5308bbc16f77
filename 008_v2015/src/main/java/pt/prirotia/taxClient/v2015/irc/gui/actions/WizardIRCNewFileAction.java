/*
 * Replaces the blank new-declaration start with a two-step assistant. initDeclaration first builds
 * an empty declaration with a default cover page. The first dialog then asks whether to open a
 * saved file or fetch a declaration from the server. The second dialog collects the year, the
 * taxpayer and TOC NIFs and passwords, and a few options, validates them and hands them to
 * IRCGetDeclAction. The data-dialog fields live in a DadosAutenticacao object kept across
 * Anterior/Continuar round trips. The TOC Autorizado checkbox and the taxpayer password field are
 * instance fields shared with TocAutorizadoActionListener, which empties and locks the password
 * when the box is ticked.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.GUIManager;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.common.http.GetDeclUser;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.opensoft.field.NifValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.SwingWorker;
import pt.opensoft.swing.base.filters.LimitedSizeDocumentFilter;
import pt.opensoft.swing.base.filters.NumericDocumentFilter;
import pt.opensoft.util.ArrayUtil;
import pt.opensoft.util.ListUtil;

public class WizardIRCNewFileAction extends IRCNewFileAction
{

    private static final long serialVersionUID = -1370405893297183177L;

    /**
     * Replaced on every initDeclaration; the old instance is removed from the checkbox first, so
     * at most one of these listeners is registered.
     */
    protected TocAutorizadoActionListener tocActionListener;
    // -----------------------------------------------------------------------
    // CONSTANTS
    // -----------------------------------------------------------------------
    private static final int NIF_SIZE = 9;
    /**
     * Both password fields accept at most 16 typed characters; validateData also requires at least
     * 8 after trimming.
     */
    private static final int PASSWORD_SIZE = 16;
    private static final int MIN_PASSWORD_SIZE = 8;
    private static final int MAX_PASSWORD_SIZE = 16;
    /**
     * Years accepted by validateData, newest first; the same list fills the year combo box.
     */
    private static final String IRC_VALID_YEARS = "2015,2014,2013,2012,2011,2010,2009,2008,2007,2006,2005,2004,2003,2002,2001,2000,1999";
    private static final String[] IRC_VALIDATION_YEARS = ArrayUtil.toStringArray(IRC_VALID_YEARS);
    /**
     * The combo box list gets a null entry in front, so the box starts with no year selected, and
     * validateData refuses that until a real year is picked.
     */
    private static final String[] IRC_COMBO_BOX_YEARS = ArrayUtil.prependString(IRC_VALIDATION_YEARS, null);
    /**
     * Same null-first pattern; getDeclFromServer sends an empty string while no entry is chosen.
     */
    private static final String[] IRC_COMBO_BOX_DECL_PERIODO_TRIB_ESP = ArrayUtil.prependString(
            new String[]
            {
                "Antes da alteração", "Após a alteração"
            }, null);
    /**
     * User-type codes given to GetDeclUser for the taxpayer and for the accountant.
     */
    private static final String SUJ_PASS = "SPA";
    private static final String TOC = "TOC";
    // -----------------------------------------------------------------------
    // INSTANCE MEMBERS
    // -----------------------------------------------------------------------
    private Titleable parentFrame;
    /**
     * Copies of the constructor arguments, passed on to IRCGetDeclAction in getDeclFromServer.
     */
    private DeclaracaoTreeModel declaration;
    private SaveFileAction saveFileAction;
    private OpenFileAction openFileAction;
    private Map initialValues;
    /**
     * Chooses the dialog title in showDialog and is passed on to IRCGetDeclAction; it comes from
     * the constructor, not from IRCApplicationParameters.
     */
    private boolean isProduction;
    /**
     * The event that triggered this action, kept so the open-file branch of the wizard can forward
     * it.
     */
    private ActionEvent actionEvent;
    // -----------------------------------------------------------------------
    // DadosAutenticacao
    // -----------------------------------------------------------------------
    private DadosAutenticacao dadosAutenticacao;

    /**
     * Groups the data-dialog fields, so values already typed stay in place when the user goes back
     * to the first dialog and returns.
     */
    class DadosAutenticacao
    {

        JComboBox ano;
        JTextField nifA;
        JTextField nifTOC;
        JTextField passwordA;
        JTextField passwordTOC;
        JCheckBox checkboxResSemEstabEstavel;
        JCheckBox checkboxDeclGrupo;
        JComboBox declPeriodoEspecialTributacao;
    }


    /**
     * Shared by every dialog this action builds; showWizardDialog resets both each time the first
     * dialog appears.
     */
    protected final JCheckBox checkboxTOCAutorizado = new JCheckBox();
    /**
     * getPasswordFieldSujPassivo reuses this field rather than creating one, so the listener and
     * the reset act on the field the user actually sees.
     */
    protected final JPasswordField passwordSujPassivo = new JPasswordField();
    
    public WizardIRCNewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, OpenFileAction openFileAction, Map initialValues, boolean isProduction)
    {
        super(parentFrame, declaration, saveFileAction, initialValues);
        this.parentFrame = parentFrame;
        this.declaration = declaration;
        this.saveFileAction = saveFileAction;
        this.openFileAction = openFileAction;
        this.initialValues = initialValues;
        this.isProduction = isProduction;
    }

    // -----------------------------------------------------------------------
    // ACTION
    // -----------------------------------------------------------------------
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        // Stored before the base action runs, because the wizard later passes it to
        // openFileAction.
        this.actionEvent = actionEvent;
        super.actionPerformed(actionEvent);
        // Cleared once the base action returns; obtemDeclaracao builds fresh fields whenever it
        // finds null.
        dadosAutenticacao = null;
    }

    // -----------------------------------------------------------------------
    // DIALOG
    // -----------------------------------------------------------------------
    public void showWizardDialog() throws Exception
    {
        // The radio buttons are new on each call, so no option is preselected when the user comes
        // back with << Anterior.
        JRadioButton opcaoFicheiro = new JRadioButton("Declaração previamente gravada (ficheiro).");
        // The note about needing internet access is left off when the application runs offline.
        String opcaoObterDeclStr = "Declaração pré-preenchida ou anteriormente submetida" + (IRCApplicationParameters.isAppletOffLine() ? "." : " (requer acesso à internet).");
        JRadioButton opcaoObterDecl = new JRadioButton(opcaoObterDeclStr);
        
        // Reset da checkbox e do campo da password (caso de uso em que se volta atrás)
        checkboxTOCAutorizado.setSelected(false);
        // Only the taxpayer password is cleared; the other data fields keep their values.
        passwordSujPassivo.setText("");
        setPasswordSujPassivoFieldEnabled(true);
        
        JPanel mainPanel = getMainPanel(opcaoFicheiro, opcaoObterDecl);

        boolean isValid = false;
        // Repeats until a choice is made or the dialog is left. Fechar returns index 1 (NO_OPTION)
        // and closing the window returns CLOSED_OPTION (-1); both end the wizard. Continuar
        // returns 0 and goes on to validation.
        while (!isValid)
        {
            int option = showSelectionDialog(mainPanel);
            if (option == JOptionPane.CLOSED_OPTION || option == JOptionPane.NO_OPTION)
            {
                return;
            }
            isValid = validateSelection(opcaoFicheiro, opcaoObterDecl);
        }

        // A file choice hands over to the open-file action; a fetch choice opens the data dialog.
        if (opcaoFicheiro.isSelected())
        {
            openFileAction.actionPerformed(actionEvent);
        }
        else if (opcaoObterDecl.isSelected())
        {
            obtemDeclaracao();
        }
    }

    private JPanel getMainPanel(JRadioButton opcaoFicheiro, JRadioButton opcaoObterDecl) throws Exception
    {
        ButtonGroup opcaoGrupo = new ButtonGroup();
        opcaoGrupo.add(opcaoFicheiro);
        opcaoGrupo.add(opcaoObterDecl);

        // Seven rows of one column, one row for each component added below.
        JPanel mainPanel = new JPanel(new GridLayout(7, 1, 2, 3));

        mainPanel.add(new JLabel("Para efectuar o preenchimento da sua declaração de forma simples e rápida, pode optar"));
        mainPanel.add(new JLabel("por uma das opções:"));
        mainPanel.add(opcaoObterDecl);
        mainPanel.add(opcaoFicheiro);
        mainPanel.add(new JLabel(""));
        mainPanel.add(new JLabel("Caso pretenda obter uma declaração sem campos preenchidos deve fechar este 'Assistente'"));
        mainPanel.add(new JLabel("através do botão 'Fechar'."));
        return mainPanel;
    }

    private int showSelectionDialog(JPanel painelPrincipal) throws Exception
    {
        // The button order fixes the returned index: 0 for Continuar and 1 for Fechar.
        return showDialog(painelPrincipal, new Object[]
                {
            "Continuar >>", "Fechar"
        }, "Continuar >>");
    }

    private int showDataDialog(JPanel painelPrincipal) throws Exception
    {
        // Here Anterior is 0 (YES_OPTION), Continuar is 1 (NO_OPTION) and Fechar is 2
        // (CANCEL_OPTION); obtemDeclaracao relies on this mapping.
        return showDialog(painelPrincipal, new Object[]
                {
            "<< Anterior", "Continuar >>", "Fechar"
        }, "Continuar >>");
    }

    private int showDialog(JPanel painelPrincipal, Object[] buttons, String initialValue) throws Exception
    {
        String title = this.isProduction ? "Assistente de preenchimento" : "Assistente de preenchimento (testes)";
        // Returns the index of the button pressed, or CLOSED_OPTION when the window is closed;
        // Continuar is the default button.
        return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(),
                painelPrincipal,
                title,
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                IconFactory.getIconBig(GUIParameters.APPLICATION_ICON),
                buttons,
                initialValue);
    }

    private boolean validateSelection(JRadioButton opcaoFicheiro, JRadioButton opcaoObterDecl)
    {
        // Runs only after Continuar; with no option chosen it shows an error and the loop shows
        // the same panel again.
        if (!opcaoFicheiro.isSelected() && !opcaoObterDecl.isSelected())
        {
            DialogFactory.instance().showErrorDialog("Por favor seleccione uma das opções ou cancele no botão Fechar.");
            return false;
        }
        return true;
    }

    public void obtemDeclaracao() throws Exception
    {

        // Reused when the user came back through Anterior, so earlier entries reappear.
        if (dadosAutenticacao == null)
        {
            dadosAutenticacao = getDadosAutenticacao();
        }
        // A new panel is built each time around the same field objects.
        JPanel dataPanel = getDataPanel(dadosAutenticacao.ano, dadosAutenticacao.nifA, dadosAutenticacao.passwordA, dadosAutenticacao.nifTOC, dadosAutenticacao.passwordTOC, dadosAutenticacao.checkboxResSemEstabEstavel, dadosAutenticacao.checkboxDeclGrupo, dadosAutenticacao.declPeriodoEspecialTributacao);
        boolean isValid = false;
        while (!isValid)
        {
            int option = showDataDialog(dataPanel);
            // Fechar (2) or closing the window ends the wizard. Anterior (0) goes back to the
            // first dialog and returns once that finishes. Only Continuar (1) reaches validation.
            if (option == JOptionPane.CANCEL_OPTION || option == JOptionPane.CLOSED_OPTION)
            {
                return;
            }
            else if (option == JOptionPane.YES_OPTION)
            {
                // Going back runs a new wizard pass nested inside this call; the data fields
                // survive because dadosAutenticacao is still set.
                showWizardDialog();
                return;
            }

            isValid = validateData(dadosAutenticacao.ano, dadosAutenticacao.nifA, dadosAutenticacao.nifTOC, dadosAutenticacao.passwordA, dadosAutenticacao.passwordTOC);
        }
        // Reached only with data that passed every check in validateData.
        getDeclFromServer(dadosAutenticacao.ano, dadosAutenticacao.nifA, dadosAutenticacao.passwordA, dadosAutenticacao.nifTOC, dadosAutenticacao.passwordTOC, dadosAutenticacao.checkboxResSemEstabEstavel, dadosAutenticacao.checkboxDeclGrupo, dadosAutenticacao.declPeriodoEspecialTributacao);
    }

    private DadosAutenticacao getDadosAutenticacao()
    {
        DadosAutenticacao dadosAutenticacaoLocal = new DadosAutenticacao();
        // Starts on the null entry described at IRC_COMBO_BOX_YEARS.
        dadosAutenticacaoLocal.ano = new JComboBox(IRC_COMBO_BOX_YEARS);
        dadosAutenticacaoLocal.nifA = getTextFieldNifSujPassivo();
        dadosAutenticacaoLocal.nifTOC = getTextFieldNifTOC();
        // The taxpayer password uses the shared passwordSujPassivo field, while the TOC password
        // gets a new JPasswordField each time.
        dadosAutenticacaoLocal.passwordA = getPasswordFieldSujPassivo();
        dadosAutenticacaoLocal.passwordTOC = getPasswordFieldTOC();
        dadosAutenticacaoLocal.checkboxResSemEstabEstavel = new JCheckBox();
        dadosAutenticacaoLocal.checkboxDeclGrupo = new JCheckBox();
        dadosAutenticacaoLocal.declPeriodoEspecialTributacao = new JComboBox(IRC_COMBO_BOX_DECL_PERIODO_TRIB_ESP);
        return dadosAutenticacaoLocal;
    }

    private void getDeclFromServer(JComboBox ano, JTextField nifSujPassivo, JTextField passwordSujPassivo, JTextField nifTOC, JTextField passwordTOC, JCheckBox checkboxResSemEstabEstavel, JCheckBox checkboxDeclGrupo,
            JComboBox periodoEspecialTributacao) throws Exception
    {
        // validateData has already rejected a null year, so the selection here is one of the
        // listed years.
        String exercicio = ano.getSelectedItem().toString();
        GetDeclUser sujeitoPassivo = new GetDeclUser(SUJ_PASS, nifSujPassivo.getText(), passwordSujPassivo.getText());

        // The accountant is sent only when a TOC NIF was typed; otherwise null is passed on.
        GetDeclUser toc = null;  
        if (nifTOC.getText() != null && nifTOC.getText().trim().length() != 0)
        {
            toc = new GetDeclUser(TOC, nifTOC.getText(), passwordTOC.getText());
        }

        // An empty string stands for no special taxation period chosen.
        String pet = (periodoEspecialTributacao.getSelectedItem() != null) ? periodoEspecialTributacao.getSelectedItem().toString() : "";
        
        // The checkbox states are sent as the strings "true" or "false".
        String tocAutorizado = (checkboxTOCAutorizado.isSelected() == true) ? "true" : "false";
        String nResSemEstabEstavel = (checkboxResSemEstabEstavel.isSelected() == true) ? "true" : "false";
        String declGrupo = (checkboxDeclGrupo.isSelected() == true) ? "true" : "false";
        

        // All collected values and this action are handed to IRCGetDeclAction, and getDecl is then
        // called on it.
        IRCGetDeclAction getDecl = new IRCGetDeclAction(parentFrame, declaration, saveFileAction, this, initialValues, exercicio, sujeitoPassivo, toc, tocAutorizado, nResSemEstabEstavel, declGrupo, pet, isProduction);
         
        getDecl.getDecl();
    }

    private JLabel createPaddingLabel(String text)
    {
        // Three leading spaces indent the label under its section title.
        return new JLabel("   " + text);
    }

    private JLabel createTitle(String text)
    {
        // HTML text makes Swing render the section title in bold.
        return new JLabel("<html><b>" + text + "</b></html>");
    }

    private JPanel getDataPanel(JComboBox ano, JTextField nifSujPassivo, JTextField passwordSujPassivo, JTextField nifTOC, JTextField passwordTOC, JCheckBox checkboxResSemEstabEstavel, JCheckBox checkboxDeclGrupo,
            JComboBox declPeriodoEspecialTributacao)
    {
        // 28 components go in, as 14 rows of label and field. With 16 rows fixed, GridLayout works
        // out (28 + 15) / 16 = 2 columns, which leaves the last two rows empty.
        JPanel dataPanel = new JPanel(new GridLayout(16, 2, 2, 3));
        dataPanel.add(createTitle("Período de Tributação"));
        // A blank cell fills the second column beside a section title.
        dataPanel.add(new JLabel(""));
        dataPanel.add(createPaddingLabel("Período: "));
        dataPanel.add(getYearPanel(ano));
        dataPanel.add(createTitle("Sujeito Passivo"));
        dataPanel.add(new JLabel(""));
        dataPanel.add(createPaddingLabel("NIF do Sujeito Passivo: "));
        dataPanel.add(nifSujPassivo);
        dataPanel.add(createPaddingLabel("Senha do Sujeito Passivo: "));
        dataPanel.add(passwordSujPassivo);

        // Adds rows 6 to 9: the TOC title, the authorised box, the NIF and the password.
        createTocPanel(dataPanel, nifTOC, passwordTOC);
        
        // Adds rows 10 to 14.
        createAditionalInfoPanel(dataPanel, checkboxResSemEstabEstavel, checkboxDeclGrupo, declPeriodoEspecialTributacao);

        return dataPanel;
    }

    /**
     * The combo keeps its natural width in column 0, and an empty label with weightx 1 takes the
     * spare width, so the grid cell does not stretch the combo.
     */
    private JPanel getYearPanel(JComboBox ano)
    {
        GridBagConstraints constraints;
        JPanel yearPanel;
        yearPanel = new JPanel(new GridBagLayout());

        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridx = 0;
        constraints.gridy = 0;
        yearPanel.add(ano, constraints);

        GridBagConstraints emptyConstraints = new GridBagConstraints();
        emptyConstraints.gridx = 1;
        emptyConstraints.gridy = 0;
        emptyConstraints.fill = GridBagConstraints.HORIZONTAL;
        emptyConstraints.weightx = 1;
        yearPanel.add(new JLabel(""), emptyConstraints);

        return yearPanel;
    }

    /**
     * Same layout as getYearPanel, used for the special-period combo.
     */
    private JPanel getPeriodoEspecialTributacaoPanel(JComboBox periodoEspTrib)
    {
        GridBagConstraints constraints;
        JPanel ptePanel;
        ptePanel = new JPanel(new GridBagLayout());

        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridx = 0;
        constraints.gridy = 0;
        ptePanel.add(periodoEspTrib, constraints);

        GridBagConstraints emptyConstraints = new GridBagConstraints();
        emptyConstraints.gridx = 1;
        emptyConstraints.gridy = 0;
        emptyConstraints.fill = GridBagConstraints.HORIZONTAL;
        emptyConstraints.weightx = 1;
        ptePanel.add(new JLabel(""), emptyConstraints);

        return ptePanel;
    }

    /**
     * Both NIF fields share one setup and differ only in their tooltip.
     */
    private JTextField getTextFieldNifSujPassivo()
    {
        return getTextFieldNif("NIF referente ao Sujeito Passivo que consta na Declaração");
    }

    private JTextField getTextFieldNifTOC()
    {
        return getTextFieldNif("NIF referente ao TOC que consta na Declaração");
    }

    /**
     * The filter chain accepts digits only and at most 9 characters. The column count sizes the
     * field for 9 digits, and the minimum size is set equal to the preferred size.
     */
    private JTextField getTextFieldNif(String tooltipText)
    {
        JTextField nif_TF = new JTextField();
        nif_TF.setToolTipText(tooltipText);
        nif_TF.setColumns(NIF_SIZE);
        nif_TF.setPreferredSize(nif_TF.getMinimumSize());
        nif_TF.setMinimumSize(nif_TF.getPreferredSize());

        ((AbstractDocument) nif_TF.getDocument()).setDocumentFilter(new NumericDocumentFilter(new LimitedSizeDocumentFilter(NIF_SIZE)));
        return nif_TF;
    }

    private JTextField getPasswordFieldSujPassivo()
    {  
        return getPasswordField("Insira a senha do Sujeito Passivo", this.passwordSujPassivo);
    }

    /**
     * Each new data set gets its own new TOC password field.
     */
    private JTextField getPasswordFieldTOC()
    {
        return getPasswordField("Insira a senha do TOC", null);
    }

    /**
     * Given null, it creates a new JPasswordField; otherwise it configures the field passed in and
     * returns that same object.
     */
    private JTextField getPasswordField(String tooltipText, JTextField passwdField)
    {

        JTextField passwordField;

        // Reutiliza o campo indicado ou cria um novo
        if (passwdField == null)
        {
            passwordField = new JPasswordField();
        }
        else
        {
            passwordField = (JTextField) passwdField;
        }


        final Dimension pswBSize = passwordField.getPreferredSize();
        pswBSize.width = 2;
        passwordField.setPreferredSize(pswBSize);

        // Editable is forced on here; the TOC listener may later turn the taxpayer field off.
        passwordField.setEditable(true);

        passwordField.setToolTipText(tooltipText);
        passwordField.setColumns(PASSWORD_SIZE);
        passwordField.setPreferredSize(passwordField.getMinimumSize());
        passwordField.setMinimumSize(passwordField.getPreferredSize());

        ((AbstractDocument) passwordField.getDocument()).setDocumentFilter(new LimitedSizeDocumentFilter(PASSWORD_SIZE));
        return passwordField;
    }

    /**
     * Checks stop at the first failure, each showing its own error message. The order is the year,
     * the taxpayer NIF, the taxpayer password, then the TOC fields.
     */
    private boolean validateData(JComboBox ano, JTextField nifSujPassivo, JTextField nifTOC, JTextField passwordSujPassivo, JTextField passwordTOC)
    {
        if (ano.getSelectedItem() == null)
        {
            DialogFactory.instance().showErrorDialog("Por favor indique o ano de período.");
            return false;
        }
        try
        {
            // Rejects a non-numeric entry before the list check.
            Long.parseLong(ano.getSelectedItem().toString());
        }
        catch (NumberFormatException nfe)
        {
            DialogFactory.instance().showErrorDialog("O ano de pedíodo indicado é inválido.");
            return false;
        }

        // Only years listed in IRC_VALID_YEARS pass, from 1999 to 2015.
        if (!ListUtil.toList(IRC_VALIDATION_YEARS).contains(ano.getSelectedItem().toString()))
        {
            DialogFactory.instance().showErrorDialog("O ano de pedíodo indicado é inválido.");
            return false;
        }
        if (nifSujPassivo.getText() == null || nifSujPassivo.getText().trim().length() == 0)
        {
            DialogFactory.instance().showErrorDialog("Por favor indique o NIF do sujeito passivo.");
            return false;
        }
        // The taxpayer NIF must pass NifValidator and must not be singular, because the taxpayer
        // has to be a collective entity.
        if (!NifValidator.validate(nifSujPassivo.getText()))
        {
            DialogFactory.instance().showErrorDialog("O NIF do sujeito passivo é inválido.");
            return false;
        }
        if (NifValidator.isSingular(nifSujPassivo.getText()))
        {
            DialogFactory.instance().showErrorDialog("O NIF do sujeito passivo deve ser colectivo.");
            return false;
        }

        // The taxpayer password is required only when TOC Autorizado is off. Length counts after
        // trimming, so "  abcdefgh  " (8 characters) passes and "abc" (3) fails.
        if (checkboxTOCAutorizado.isSelected() == false && (passwordSujPassivo.getText() == null || passwordSujPassivo.getText().trim().length() == 0)) 
        {
            DialogFactory.instance().showErrorDialog("Por favor indique a senha do sujeito passivo.");
            return false;
        }
        if (checkboxTOCAutorizado.isSelected() == false && (passwordSujPassivo.getText().trim().length() < MIN_PASSWORD_SIZE || passwordSujPassivo.getText().trim().length() > MAX_PASSWORD_SIZE))
        {
            DialogFactory.instance().showErrorDialog("A senha do sujeito passivo é inválida.");
            return false;
        }
                
        //TOC Autorizado sem NIF    
        if (checkboxTOCAutorizado.isSelected() && (nifTOC.getText().equals("") || nifTOC.getText().trim().length() == 0)) 
        {
            DialogFactory.instance().showErrorDialog("O preenchimento do campo \"TOC Autorizado\" obriga o preenchimento no NIF do TOC.");
            return false;
        }
        // When a TOC NIF is present, it must be valid, singular and different from the taxpayer
        // NIF, and the TOC password must have 8 to 16 characters after trimming.
        if (nifTOC.getText() != null && nifTOC.getText().trim().length() != 0)
        {
            if (!NifValidator.validate(nifTOC.getText()))
            {
                DialogFactory.instance().showErrorDialog("O NIF do TOC é inválido.");
                return false;
            }
            if (!NifValidator.isSingular(nifTOC.getText()))
            {
                DialogFactory.instance().showErrorDialog("O NIF do TOC deve ser singular.");
                return false;
            }
            if (nifSujPassivo.getText().equals(nifTOC.getText()))
            {
                DialogFactory.instance().showErrorDialog("O NIF do sujeito passivo não pode ser igual ao NIF do TOC.");
                return false;
            }

            if (passwordTOC.getText() == null || passwordTOC.getText().trim().length() == 0)
            {
                DialogFactory.instance().showErrorDialog("Por favor indique a senha do TOC.");
                return false;
            }
            if (passwordTOC.getText().trim().length() < MIN_PASSWORD_SIZE || passwordTOC.getText().trim().length() > MAX_PASSWORD_SIZE)
            {
                DialogFactory.instance().showErrorDialog("A senha do TOC é inválida.");
                return false;
            }

        }
        else
        {
            // Without a TOC NIF, a typed TOC password is refused rather than ignored.
            if (passwordTOC.getText() != null && passwordTOC.getText().trim().length() != 0) {
                DialogFactory.instance().showErrorDialog("Senha do TOC preenchida e NIF do TOC não preenchido.");
                return false;
            }        
        }

        return true;
    }

    @Override
    public void initDeclaration()
    {
        // Removes the listener from the previous run before making a new one. The new listener's
        // constructor also unticks the box, and createTocPanel registers it when the data panel is
        // built.
        checkboxTOCAutorizado.removeActionListener(tocActionListener);
        tocActionListener = new TocAutorizadoActionListener();
        
        (new SwingWorker()
        {

            @Override
            public Object construct()
            {
                // Always starts from a blank declaration with the default cover page and no file;
                // any data arrives later through the wizard.
                _declaration.clear();
                _declaration.setId("Modelo 22");
                _declaration.addForm(DeclaracaoIRCParams.ROSTO_ID, new DefaultRosto(_initialValues));
                _declaration.setFile(null);

                _declaration.finishDeclaracaoInit();
                return null;
            }


            @Override
            public void finished()
            {
                GUIManager.hideBottomPanel();
                // The blank declaration is marked clean before the wizard opens.
                _declaration.resetDirty();
                try
                {
                    // The wizard opens only after the blank declaration exists, so closing it
                    // leaves the user with an empty declaration.
                    showWizardDialog();
                }
                catch(Exception e)
                {
                    
                }
            }
        }).start();
    }
    
    /**
     * Called each time the data panel is built; the shared checkbox moves into the new panel.
     */
    protected void createTocPanel(JPanel panel, JTextField nifTOC, JTextField passwordTOC) {
            panel.add(createTitle("TOC"));
            panel.add(new JLabel(""));
            panel.add(createPaddingLabel("TOC Autorizado: "));
            panel.add(checkboxTOCAutorizado); 
            // The same listener instance is registered every time the data panel is built; it is
            // removed first so it is never added twice.
            checkboxTOCAutorizado.removeActionListener(tocActionListener);
            checkboxTOCAutorizado.addActionListener(tocActionListener);
            panel.add(createPaddingLabel("NIF do TOC: "));
            panel.add(nifTOC);
            panel.add(createPaddingLabel("Senha do TOC: "));
            panel.add(passwordTOC);
    }
    
     /**
      * Adds the last five rows: two section titles, the non-resident and group checkboxes, and the
      * special-period combo.
      */
     protected void createAditionalInfoPanel(JPanel panel,JCheckBox checkboxResSemEstabEstavel, JCheckBox checkboxDeclGrupo,
            JComboBox periodoEspecialTributacao) {
        panel.add(createTitle("Tipo de Sujeito Passivo"));
        panel.add(new JLabel(""));
        panel.add(createPaddingLabel("Não residente sem estabelecimento estável:"));
        panel.add(checkboxResSemEstabEstavel);

        panel.add(createTitle("Declarações Especiais"));
        panel.add(new JLabel(""));
        panel.add(createPaddingLabel("Declaração de grupo:"));
        panel.add(checkboxDeclGrupo);

        panel.add(createPaddingLabel("Declaração com período especial de tributação:"));
        panel.add(getPeriodoEspecialTributacaoPanel(periodoEspecialTributacao));
     }
     
     /**
      * Only editability changes here; the listener clears the text separately.
      */
     protected void setPasswordSujPassivoFieldEnabled(boolean value) {
        this.passwordSujPassivo.setEditable(value);
     }
     
      /**
     * TocAutorizadoActionListener.
     */
    protected class TocAutorizadoActionListener implements ActionListener
    {
        /**
         * Creating the listener unticks the box, so each initDeclaration starts with TOC
         * Autorizado off.
         */
        public TocAutorizadoActionListener()
        {
            WizardIRCNewFileAction.this.checkboxTOCAutorizado.setSelected(false);
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            // When ticked, the taxpayer password is emptied and locked, which matches validateData
            // skipping the taxpayer password checks. When unticked, the field becomes editable
            // again with its text still empty.
            if (WizardIRCNewFileAction.this.checkboxTOCAutorizado.isSelected())
            {
                WizardIRCNewFileAction.this.passwordSujPassivo.setText("");
                WizardIRCNewFileAction.this.setPasswordSujPassivoFieldEnabled(false);
            }
            else
            {
                WizardIRCNewFileAction.this.setPasswordSujPassivoFieldEnabled(true);
            }
        }

    }
}
