/*
 * Save-as action for Modelo 10: getFileWriter receives a writer and fills it with the declaration
 * in the Modelo10File format, and getAppTitle supplies "Modelo 10".
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.Titleable;
import pt.prirotia.taxClient.v2011.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10File;

public class Modelo10SaveFileAsAction extends SaveFileAsAction {
	private static final long serialVersionUID = -8677944855945118344L;

	public Modelo10SaveFileAsAction(Titleable parentFrame, DeclaracaoTreeModel declaration) {
		super(parentFrame, declaration);
	}

	protected String getAppTitle() {
		return "Modelo 10";
	}

	protected void getFileWriter(FileWriter fileWriter) throws IOException {
		new Modelo10File(_declaration).write(fileWriter);
	}
}
