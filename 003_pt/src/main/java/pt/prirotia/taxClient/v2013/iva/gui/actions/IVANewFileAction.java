/*
 * Builds a fresh IVA declaration in a background worker. It either parses declaration text passed
 * under "Impressos" in the initial values or, when there is none or parsing fails, adds a default
 * front page built from those values. The worker's finished step sets the window title, hides the
 * bottom panel and marks the model clean.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.GUIManager;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.DefaultRosto;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoft;
import pt.opensoft.swing.SwingWorker;

public class IVANewFileAction extends NewFileAction {

	public IVANewFileAction(Titleable parentFrame, DeclaracaoTreeModel declaration, SaveFileAction saveFileAction, Map initialValues) {
		super(parentFrame, declaration, saveFileAction, initialValues);
	}

	@Override
	public void initDeclaration() {
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				_declaration.clear();
				_declaration.setId("IVA");
				String data = null; 

				if( _initialValues != null ) {
					data = (String)_initialValues.get("Impressos");
				} 

				// A read failure resets the model and nulls data, so the default front page is
				// added instead; "Impressos" is removed either way, so the text is read only once.
				if( data != null ) {
					try {
						IVAOpensoft reader = getReader();
						reader.read(data, _initialValues);
					} catch(Exception e) {
						_declaration.clear();
						_declaration.setId("IVA");

						data = null;
						new IVAEventExceptionsHandler().handle(e);
					} finally{
						_initialValues.remove("Impressos");
					}
				}
				
				// Unlike the get-declaration action's version, this path does not call
				// finishDeclaracaoInit.
				if( data == null ) {
					_declaration.addForm(DeclaracaoIVAParams.ROSTO_ID, new DefaultRosto(_initialValues));
					_declaration.setFile(null);
				}
				return null;
			}

			public void finished() {
				_parentFrame.setTitle("Declaração Periódica - IVA");
				GUIManager.hideBottomPanel();
				_declaration.resetDirty();
			}
		};
		worker.start();
	}
	
	/**
	 * Each call makes a new reader bound to the current model; subclasses can override it to
	 * supply another reader.
	 */
	protected IVAOpensoft getReader() {
		return new IVAOpensoft(_declaration);
	}
}
