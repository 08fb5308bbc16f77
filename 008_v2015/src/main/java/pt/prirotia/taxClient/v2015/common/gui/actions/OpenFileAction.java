/*
 * Opens a declaration file into the shared tree model. It first offers to save unsaved changes,
 * then shows a file chooser, clears the model and hands the chosen file to the subclass's getFile.
 * A clean or non-fatal read ends with the model bound to the file, and with the window title, help
 * panel and dirty flag updated on the event thread. Any other failure shows an error and resets
 * the model through the new-file action. Subclasses supply the reading and the title.
 */
package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.common.data.InvalidXmlFileException;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.GUIManager;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

/** 
 * Classe base de Action usada para abrir ficheiros com Declaracoes
 * 
 */
public abstract class OpenFileAction extends EnhancedAction
{
    /**
     * Matched against the lower-cased os.name property, so any system whose name contains it gets
     * the look-and-feel swap around the chooser.
     */
    private static final String MAC_OS_NAME = "mac";
    protected final DeclaracaoTreeModel _declaration;
    protected final Titleable _parentFrame;
    protected final SaveFileAction _saveFileAction;
    protected NewFileAction _newFileAction;
    protected Map _initialValues;

    public OpenFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration,
                          SaveFileAction saveFileAction, NewFileAction newFileAction, Map initialValues)
    {
        super("Abrir",
              IconFactory.getIconSmall(GUIParameters.ICON_ABRIR),
              IconFactory.getIconBig(GUIParameters.ICON_ABRIR),
              "Abrir declara\u00e7\u00e3o",
              KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
        _declaration = declaration;
        _parentFrame = parentFrame;
        _saveFileAction = saveFileAction;
        _newFileAction = newFileAction;

        _initialValues = initialValues;
    }//OpenFileAction()


    public void actionPerformed(ActionEvent e)
    {
        // Only an unsaved model triggers the question; a clean one goes straight to the chooser.
        if (_declaration.isDirty())
        {
            //Temos alteracao, perguntar o que fazer.
            //Quer gravar as alteraçoes efectuadas?
            String messageAsk;
            if (_declaration.getFile() != null)
            {
                messageAsk = "Quer gravar as altera\u00e7\u00f5es efectuadas no ficheiro "+_declaration.getFile().getPath()+"?";
            }
            else
            {
                messageAsk = "Quer gravar as altera\u00e7\u00f5es efectuadas?";
            }

            // Three outcomes matter: cancel or closing the dialog aborts the open, yes saves
            // first, and no falls through and discards the changes.
            int returnCode = DialogFactory.instance().showConfirmationDialog2(messageAsk);

            if ((returnCode == JOptionPane.CANCEL_OPTION)||(returnCode == JOptionPane.CLOSED_OPTION))
            {
                return;
            }

            if (returnCode == JOptionPane.YES_OPTION)
            {
                _saveFileAction.actionPerformed(e);
                // The save action reports a cancelled save through wasCanceled; stopping here
                // keeps the unsaved changes in the model instead of clearing them.
                if (_saveFileAction.wasCanceled())
                {
                    //O utilizador cancelou a acção de gravar.
                    return;
                }
            }
            //temos resposta, segui em frente.
        }//Declaracao alterada

        String osName = System.getProperty("os.name").toLowerCase();
        // On a Mac the chooser is shown under the system look and feel, and PFLookAndFeel is
        // restored right after it closes, whatever the user chose.
        if(osName.contains(MAC_OS_NAME))
        {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
            catch(Exception e1) { e1.printStackTrace(); }
        }

        JFileChooser fileChooser = getJFileChooser();
        // Directories can be picked in the chooser, but the isFile check below rejects them with
        // the same not-found error as a missing file.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        int optionChosen = fileChooser.showOpenDialog(DialogFactory.getDummyFrame());

        if(osName.contains(MAC_OS_NAME))
        {
            try {
                UIManager.setLookAndFeel(PFLookAndFeel.class.getName());
            }
            catch(Exception e1) { e1.printStackTrace(); }
        }

        // Any result other than approve, such as cancel or an error, leaves the model untouched.
        if (optionChosen != JFileChooser.APPROVE_OPTION)
        {
            return;
        }

        File file = fileChooser.getSelectedFile();

        if ((file == null) || (!file.isFile()))
        {
            DialogFactory.instance().showErrorDialog("O ficheiro seleccionado não existe");
            return;
        }

        // The model is emptied before reading, so a failed read cannot leave the old declaration
        // in place; every failing branch calls initDeclaration on the new-file action instead.
        _declaration.clear();
        long start = 0L;
        try
        {
            try
            {
                DialogFactory.instance().showWaitCursor();
                // The timer starts just before getFile, so the time printed in finally covers
                // reading plus the work after it.
                start = System.currentTimeMillis();
                getFile(file);
            }
            catch (InvalidXmlFileException xe)
            {
                // A fatal InvalidXmlFileException is rethrown to the outer catch. A non-fatal one
                // only lists its errors to the user, and the load continues with whatever was
                // read.
                if (!xe.isNonFatal())
                {
                    throw xe;
                }

                String message =
                    "<html><h2>Ocorreram problemas na leitura do ficheiro.</h2>" +
                    "<br> Poder\u00E1 n\u00E3o ter sido poss\u00edvel ler a totalidade da declara\u00E7\u00E3o." +
                    "<br>Por favor, confirme que os dados est\u00E3o correctos." +
                    "<br><br>Erros encontrados:</html>";
                DialogFactory.instance().showMultipleErrorsDialog
                    (message, xe.getErrorListAsString());
                xe.printStackTrace();
            }

            // Reached after a clean or non-fatal read; the model is bound to the file and its
            // set-up finished before the UI is updated.
            _declaration.setFile(file);
            _declaration.finishDeclaracaoInit();
            // Title, help panel and dirty flag are changed through invokeLater, so they run on the
            // event dispatch thread after pending events; until then the model still reports any
            // dirty state.
            SwingUtilities.invokeLater(new Runnable()
            {
                 public void run()
                 {
                     _parentFrame.setTitle(getAppTitle() + " - " + file.getAbsolutePath());
                     GUIManager.hideBottomPanel();
                     _declaration.resetDirty();
                 }//run()
            });
        }
        catch (InvalidMessageException ex)
        {
            // Register and field lines are added only when the exception carries them. With only a
            // field set, the message reads heading, Campo line, then Erro line.
            String message =
                "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>" +
                (ex.getRegisto() != null ? "<b>Registo:</b> "+ex.getRegisto() : "" ) +
                (ex.getCampo() != null ? "<br><b>Campo:</b> "+ex.getCampo() : "" ) +
                "<br><b>Erro:</b> " + ex.getMessage() +
                "</html>";
            DialogFactory.instance().showErrorDialog(message);
            ex.printStackTrace();
            _newFileAction.initDeclaration();
        }
        catch (InvalidXmlFileException xe)
        {
            // Subclasses can override getInvalidXmlFileExceptionMessage to show details from the
            // exception; the base version returns a fixed heading.
            String message = getInvalidXmlFileExceptionMessage(xe);
            DialogFactory.instance().showErrorDialog(message);
            xe.printStackTrace();
            _newFileAction.initDeclaration();
        }
        catch (FileNotFoundException fnfe)
        {
            String message =
                "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>O ficheiro indicado n\u00E3o existe.</html>";
            DialogFactory.instance().showErrorDialog(message);
            fnfe.printStackTrace();
            _newFileAction.initDeclaration();
        }
        catch (Exception ex2)
        {
            String message =
                "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3></html>";
            DialogFactory.instance().showErrorDialog(message);
            ex2.printStackTrace();
            _newFileAction.initDeclaration();
        }
        finally
        {
            long stop = System.currentTimeMillis();
            // Whole seconds by integer division, so 2500 ms prints "Took 2 sec".
            System.out.println("Took " + (stop - start) / 1000 + " sec");
            // The wait cursor is dismissed on every path that reached the try, including failures.
            DialogFactory.instance().dismissWaitCursor();
        }
    }//actionPerformed()

    /**
     * Devolve a mensagem de erro apresentada quando a leitura de um ficheiro
     * origina uma InvalidXmlFileException.
     * 
     * @param xe a execção original
     * @return a mensagem que será apresentada
     */
    protected String getInvalidXmlFileExceptionMessage(InvalidXmlFileException xe)
    {
        return "<html><h3>Ocorreram problemas na leitura do ficheiro.</h3></html>";
    }//getInvalidXmlFileExceptionMessage()

    /**
     * Devolve o JFileChooser usado no diálogo de abertura.
     * 
     * Pode ser redefinido para usar uma implementação alternativa.
     * 
     * @return o JFileChooser a utilizar
     */
    protected JFileChooser getJFileChooser()
    {
        return DialogFactory.instance().getFileChooser();
    }//getJFileChooser()

    /**
     * Este método devolve o título usado na janela.
     *
     * @return o título usado na janela.
     */
    protected abstract String getAppTitle();

    /** 
     * Este método é chamado quando o utilizar indica um ficheiro para abrir
     *  
     * 
     * @param file o ficheiro indicado para abrir pelo utilizador
     *  
     * @throws java.io.IOException
     */
    protected abstract void getFile(File file) throws IOException;
}//class
