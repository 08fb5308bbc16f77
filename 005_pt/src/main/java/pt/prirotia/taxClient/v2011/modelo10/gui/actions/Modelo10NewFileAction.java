/*
 * Resets the shared declaration to a new Modelo 10 using a SwingWorker. The blank or preloaded
 * declaration is built off the event thread in construct. Then finished sets the frame title,
 * hides the bottom panel and clears the dirty flag.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.GUIManager;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.prirotia.taxClient.v2011.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.DefaultRosto;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10EventExceptionsHandler;
import pt.prirotia.taxClient.v2011.modelo10.opensoftreader.Modelo10OpensoftFile;
import pt.opensoft.swing.SwingWorker;

public class Modelo10NewFileAction extends NewFileAction {
	private static final long serialVersionUID = -1750875664326802187L;

	public Modelo10NewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, Map initialValues){
        super(parentFrame, declaration, saveFileAction, initialValues);
    }
    
    public void initDeclaration() {
    	new SwingWorker() {
			public Object construct() {
				_declaration.clear();
				_declaration.setId("Modelo 10");
				String data = null;
				if (_initialValues != null) {
					// An "impressos" initial value carries declaration data to preload, which is
					// read with the OPENSOFT reader.
					data = (String) _initialValues.get("impressos");
				}
	            if (data != null) {
	            	try {
	            		new Modelo10OpensoftFile(_declaration).read(data, _initialValues);
	            	} catch (Exception e) {
	            		// On a read failure the partly filled declaration is wiped and data is set
	            		// to null, so the default Rosto below is added instead; the error is then
	            		// reported.
	            		_declaration.clear();
	    				_declaration.setId("Modelo 10");
	                    data = null;
	                    new Modelo10EventExceptionsHandler().handle(e);
	            	} finally {
	            		// The key is removed whether or not reading succeeded, so a later
	            		// re-initialisation starts from a blank declaration.
	            		_initialValues.remove("impressos");
	            	}
	            }
                if (data == null) {
                	_declaration.addForm(DeclaracaoModelo10Params.ROSTO_ID, new DefaultRosto(_initialValues));
                    _declaration.setFile(null);
                }
				return null;
			}
			
			public void finished() {
				_parentFrame.setTitle("Modelo 10");
			    GUIManager.hideBottomPanel();
			    // The dirty flag is cleared last, so building the declaration does not leave it
			    // marked as modified.
			    _declaration.resetDirty();
			}
    	}.start();
    }

}
