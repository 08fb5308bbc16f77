package pt.prirotia.taxClient.v2013.common.gui.actions;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.WorkingDirDetection;

/**
 * Classe base de Action usada para imprimir Declaracoes
 * 
 */
public abstract class PrintAction extends EnhancedAction
{
    /**
     * Unlike the file actions, this holds the Declaracao itself rather than the tree model.
     */
    protected Declaracao _declaration;

    public PrintAction(Declaracao declaration)
    {
        super("Imprimir",
                IconFactory.getIconSmall(GUIParameters.ICON_IMPRIMIR),
                IconFactory.getIconBig(GUIParameters.ICON_IMPRIMIR),
                "Imprimir declara\u00e7\u00e3o",
                KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
        _declaration = declaration;

    }

    /**
     * Devolve um File pronto a ser usado para criar um ficheiro temporário para a impressão.
     */
    protected File getTemporaryFile(String filePrefix, String fileExt) throws IOException
    {
        File tempFile = null;

        // createTempFile needs a prefix of at least three characters, or it throws
        // IllegalArgumentException.
        tempFile = File.createTempFile(filePrefix, fileExt, WorkingDirDetection.getWorkingDir());
        tempFile.deleteOnExit();

        System.out.println("Ficheiro temporário: " + tempFile.getCanonicalPath());
        return tempFile;
    }//getTemporaryFile()

    /**
     * Devolve um FileWriter pronto a ser usado para criar um ficheiro temporário para a impressão.
     */
    protected FileWriter getTemporaryFileWriter(String filePrefix, String fileExt) throws IOException
    {
        // The caller owns the returned writer and must close it.
        return new FileWriter(getTemporaryFile(filePrefix, fileExt));
    }//getTemporaryFileWriter()
}//class
