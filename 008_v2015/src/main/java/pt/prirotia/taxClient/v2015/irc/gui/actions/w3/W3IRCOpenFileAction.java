/*
 * Loads a declaration file into the shared model using one of three W3 readers. The TEST_APP_READ
 * setting picks the reader, not the file's content. The parent OpenFileAction supplies the model,
 * the initial values and the rest of the open flow; this class overrides only the read step and
 * the title.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions.w3;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.NewFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.OpenFileAction;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.irc.app.W3IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.dgitareader.w3.W3IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.w3.W3IRCFile;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.opensoft.io.FileUtil;
import pt.opensoft.util.NameValue;

public class W3IRCOpenFileAction extends OpenFileAction {


	private static final long serialVersionUID = 1L;

	public W3IRCOpenFileAction(Titleable parentFrame,
			DeclaracaoTreeModel declaration, SaveFileAction saveFileAction,
			NewFileAction newFileAction, Map initialValues) {
		super(parentFrame, declaration, saveFileAction, newFileAction,
				initialValues);
	}
	
    /**
     * With "F" the file is read as a character stream. With "O" or "D" the whole file is first
     * loaded into a string and parsed as a NameValue before it goes to the reader. Any other
     * setting throws an unchecked exception and the file is not read.
     */
    protected void getFile(File file) throws IOException {
    	if(W3IRCApplicationParameters.TEST_APP_READ.compareTo("F") == 0){
    		(new W3IRCFile(_declaration)).read((new FileReader(file)), _initialValues);
    	}else if(W3IRCApplicationParameters.TEST_APP_READ.compareTo("O") == 0){
    		(new W3IRCOpensoft(_declaration)).read(new NameValue(FileUtil.readFile(file)), _initialValues);
    	}else if(W3IRCApplicationParameters.TEST_APP_READ.compareTo("D") == 0){
    		(new W3IRCDGITAFile(_declaration)).read(new NameValue(FileUtil.readFile(file)), _initialValues);
    	}else{
    		throw new RuntimeException("valor para reader e writer não é valido. Utilizar (0)File, (1)Openosft, (2)Dgita.");
    	}
    
    }	
    
    /**
     * Unlike the save-as action, this title never carries a test suffix.
     */
    protected String getAppTitle() {
        return "IRC - Modelo 22";
    }
}
