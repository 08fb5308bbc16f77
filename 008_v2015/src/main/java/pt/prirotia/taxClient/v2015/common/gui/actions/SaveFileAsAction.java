package pt.prirotia.taxClient.v2015.common.gui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.InvalidContextException;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

/** 
 * Classe base de Action usada para gravar uma declaraçao para um novo ficheiro
 * 
 */
public abstract class SaveFileAsAction extends EnhancedAction
{
    private static final String MAC_OS_NAME = "mac";
    protected final DeclaracaoTreeModel _declaration;
    private final Titleable _parentFrame;
    private boolean _wasCanceled;


    /**
     * Same Ctrl+G key as Gravar with Shift added.
     */
    public SaveFileAsAction(Titleable parentFrame, final DeclaracaoTreeModel declaration)
    {
        super("Gravar como... ",
              IconFactory.getBlankIcon(),
              IconFactory.getBlankIcon(),
              KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK));

        _declaration = declaration;
        _parentFrame = parentFrame;
    }//SaveFileAsAction()

    public void actionPerformed(ActionEvent e)
    {
        // Reset first so a cancel from an earlier run is never reported for this one.
        resetCanceledState();
        try
        {
            super.actionPerformed(e);
        }
        catch (InvalidContextException ex)
        {
            return;
        }

        String osName = System.getProperty("os.name").toLowerCase();
        // The Mac look and feel swap covers the whole loop: it is set here and restored after
        // every dialog, and set again before a later pass of the loop shows the chooser.
        if(osName.contains(MAC_OS_NAME))
        {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            }
            catch(Exception e1) { e1.printStackTrace(); }
        }

        JFileChooser fileChooser = getJFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        File file;
        boolean fileSelected = false;

        do
        {
                int optionChosen = fileChooser.showSaveDialog(DialogFactory.getDummyFrame());

                if(osName.contains(MAC_OS_NAME))
                {
                    try {
                            UIManager.setLookAndFeel(PFLookAndFeel.class.getName());
                    }
                    catch(Exception e1) { e1.printStackTrace(); }
                }

                // A cancel, closing the dialog or an error all set _wasCanceled, so a caller
                // such as OpenFileAction does not go on as if the save had worked.
                if (optionChosen == JFileChooser.CANCEL_OPTION)
                {
                    _wasCanceled = true;
                    return;
                }
                if (optionChosen != JFileChooser.APPROVE_OPTION)
                {
                    _wasCanceled = true;
                    return;
                }

                file = fileChooser.getSelectedFile();
                if (file == null)
                {
                    //Shouldnt happen
                    return;
                }
                // Declining to overwrite loops back to the chooser instead of aborting.
                if (file.exists())
                {
                    boolean answer = DialogFactory.instance().showYesNoDialog("Tem a certeza que quer gravar por cima do ficheiro " + file.getName() + "?");
                    if (answer)
                    {
                        fileSelected = true;
                    }
                    else
                    {
                        fileSelected = false;
                        if(osName.contains(MAC_OS_NAME))
                        {
                            try {
                                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                            }
                            catch(Exception e1) { e1.printStackTrace(); }
                        }
                    }
                }
                else
                {
                    fileSelected = true;
                }

            }
            while (!fileSelected);

        DialogFactory.instance().showWaitCursor();
        try
        {
            // If getFileWriter throws, the writer is still closed; the
            // declaration keeps its old file and dirty state.
            FileWriter fileWriter = new FileWriter(file);
            try
            {
                getFileWriter(fileWriter);
            }
            finally
            {
                fileWriter.close();
            }

            // The file and the clean state are recorded only after a write that did not fail.
            _declaration.setFile(file);
            _declaration.resetDirty();
            _parentFrame.setTitle(getAppTitle() + " - " + file.getPath());
            DialogFactory.instance().showInformationDialog(getWarningMessage());
        }
        catch (Exception ex)
        {
            String message =
                "<html><h3>Ocorreu um problema na escrita do ficheiro.</h3>";
            DialogFactory.instance().showErrorDialog(message);
            ex.printStackTrace();
        }
        finally
        {
            DialogFactory.instance().dismissWaitCursor();
        }
    }//actionPerformed()


    public void resetCanceledState()
    {
        _wasCanceled = false;
    }//resetCanceledState()

    public boolean wasCanceled()
    {
        return _wasCanceled;
    }//wasCanceled()

    /**
     * Devolve a String com o titulo da janela
     * @return o titulo da janela
     */
    abstract protected String getAppTitle();

    abstract protected void getFileWriter(FileWriter fw) throws IOException;

    /**
     * Kept out of the toolbar; it stays reachable by menu and shortcut.
     */
    public boolean showInToolbar()
    {
        return false;
    }//showInToolbar()

    /**
     * Devolve o JFileChooser usado no diálogo de gravaçao.
     *
     * Pode ser redefinido para usar uma implementação alternativa.
     *
     * @return o JFileChooser a utilizar
     */
    protected JFileChooser getJFileChooser()
    {
        return DialogFactory.instance().getFileChooser();
    }//getJFileChooser()

    protected String getWarningMessage()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Ficheiro gravado com sucesso.\n\n");
        sb.append("Aten\u00E7\u00E3o que esta op\u00E7\u00E3o destina-se apenas a gravar \n");
        sb.append(" e n\u00E3o a submeter a sua declara\u00E7\u00E3o.");
        return sb.toString();
    }//getWarningMessage()
}//class
