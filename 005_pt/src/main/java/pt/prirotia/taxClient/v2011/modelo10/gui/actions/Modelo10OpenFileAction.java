/*
 * Opens a Modelo 10 file on a separate thread, so getFile returns at once. The first line is read
 * to find a two-digit version field. When that field equals 4, the file is first parsed with the
 * 2004 DA reader and rewritten to a temporary file, which is then read in its place. The chosen
 * stream is read into the shared declaration through Modelo10File behind a progress monitor, and
 * the dirty flag is cleared. Every failure path reports the problem where it applies and resets
 * the editor to a new declaration through _newFileAction.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ProgressMonitorInputStream;

import pt.prirotia.taxClient.v2004.common.data.Declaracao;
import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.filereader.DAFile;
import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.prirotia.taxClient.v2011.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10File;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.DialogFactory;

public class Modelo10OpenFileAction extends OpenFileAction {
	private static final long serialVersionUID = -1677231644091582714L;
	/**
	 * Error details are logged here in addition to any dialog shown to the user.
	 */
	private Logger logger = Logger.getDefault().getWrapper();

	public Modelo10OpenFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, NewFileAction newFileAction, final Map initialValues) {
		super(parentFrame, declaration, saveFileAction, newFileAction, initialValues);
	}

	protected void getFile(final File file) throws IOException {
		
		new Thread(){
            public void run(){
                try {
                    // Only the first line is needed, so a 172-character buffer is used and the
                    // reader is closed before the file is opened again for the real read.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file))
                    		, 172);
                    byte version;
                    try {                   	
                    	String line = bufferedReader.readLine();
					// The characters at indexes 8 and 9 of the first line are parsed as the
					// version; for example, "04" there gives 4. A first line that is missing,
					// shorter or not numeric throws, and that error ends in the generic error
					// dialog below.
					version = Byte.parseByte(line.substring(8, 10));

            		} finally {
                        bufferedReader.close();
                    }
                    
                    final InputStream fileIn; 
                    if (version == 4) {
                    	// Older files are converted through the 2004 DA reader into a temporary file
                    	final InputStream input = new FileInputStream(file);
                    	try {
	                    	// The progress monitor lets the user cancel the conversion. Cancelling
	                    	// throws InterruptedIOException, which the generic branch below logs
	                    	// without showing a dialog.
	                    	ProgressMonitorInputStream monitorIn = new ProgressMonitorInputStream(DialogFactory.getDummyFrame(), "Convertendo a declaração...", input);
	                    	Declaracao declaracaoV2004 = new Declaracao("DA", "DA");					
							DAFile daFileV2004 = new DAFile(declaracaoV2004);
	                    	daFileV2004.read(monitorIn, null);
	                    	// The converted declaration is written to a file named "tmp" in the
	                    	// working directory, which is deleted when the JVM exits and reopened
	                    	// as input for the Modelo 10 reader.
	                    	File tmp = new File("tmp");
	                    	tmp.deleteOnExit();
	                    	Writer writer = new FileWriter(tmp);
	                    	try {
		                    	daFileV2004.write(writer);
	                    	} finally {
	                    		writer.close();
	                    	}
		                    fileIn = new FileInputStream(tmp);
                    	} catch (InvalidMessageException ex) {
                    		String message = "<html><h3>Ocorreu um problema na conversão do ficheiro.</h3><br>" +
                    				(ex.getRegisto() != null ? "<b>Registo:</b> " + ex.getRegisto() : "") +
                    				(ex.getCampo() != null ? "<br><b>Campo:</b> " + ex.getCampo() : "") +
                    				"<br><b>Erro:</b> " + ex.getMessage() + "</html>";
							DialogFactory.instance().showErrorDialog(message);
							logger.error(ex.getMessage(), ex);
					    	// Each failed conversion returns right after the reset, so the Modelo
					    	// 10 read below never runs on a partial conversion.
					    	_newFileAction.initDeclaration();
					    	return;
                    	} catch (Exception e) {
                    		if (!(e instanceof InterruptedIOException)) {
                    			DialogFactory.instance().showErrorDialog("<html><h3>Ocorreu um problema na conversão do ficheiro.</h3>");
                    		}
                    		logger.error(e.getMessage(), e);
					    	_newFileAction.initDeclaration();
					    	return;
                    	} finally {
                    		// Only the original file stream is closed here; fileIn is a separate
                    		// stream that is handed to the reader below.
                    		input.close();
                    	}
                    } else {
                    	fileIn = new FileInputStream(file);
                    }
                    
		            ProgressMonitorInputStream monitorIn = new ProgressMonitorInputStream(DialogFactory.getDummyFrame(), "Lendo a declaração...", fileIn);
		            new Modelo10File(_declaration).read(monitorIn, _initialValues); 
		            _declaration.resetDirty();
                } catch (InterruptedIOException ie) {
                    _newFileAction.initDeclaration();
                } catch (pt.prirotia.taxClient.v2011.common.data.InvalidMessageException ex) {
                    String message = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>" +
                            (ex.getRegisto() != null ? "<b>Registo:</b> " + ex.getRegisto() : "") +
                            (ex.getCampo() != null ? "<br><b>Campo:</b> " + ex.getCampo() : "") +
                            "<br><b>Erro:</b> " + ex.getMessage() + "</html>";
                    DialogFactory.instance().showErrorDialog(message);
                    logger.error(ex.getMessage(), ex);
                    _newFileAction.initDeclaration();
                } catch (FileNotFoundException e) {
                    String message = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3><br>" +
                            "O ficheiro indicado não existe.";
                    DialogFactory.instance().showErrorDialog(message);
                    logger.error(e.getMessage(), e);
                    _newFileAction.initDeclaration();
                } catch (Exception e) {
                    String message = "<html><h3>Ocorreu um problema na leitura do ficheiro.</h3>";
                    DialogFactory.instance().showErrorDialog(message);
                    logger.error(e.getMessage(), e);
                    _newFileAction.initDeclaration();
                }
            }
	    }.start();
	}

	protected String getAppTitle() {
		return "Modelo 10";
	}
}
