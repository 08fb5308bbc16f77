/*
 * Writes the declaration through the FileWriter handed in by the inherited save-as flow, which
 * owns choosing the file. The W3 writer used is picked by TEST_APP_WRITE. The class also supplies
 * the window title, which carries a test marker outside production.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions.w3;

import java.io.FileWriter;
import java.io.IOException;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.app.W3IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.dgitareader.w3.W3IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.w3.W3IRCFile;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.opensoft.util.NameValue;

public class W3IRCSaveFileAsAction extends SaveFileAsAction {

	private static final long serialVersionUID = 1L;
	
	public W3IRCSaveFileAsAction(Titleable parentFrame,
			final DeclaracaoTreeModel declaration) {
		super(parentFrame, declaration);
	}
	
    @Override
	protected void getFileWriter(final FileWriter fileWriter) throws IOException {
    	final NameValue nv = new NameValue();
        if(W3IRCApplicationParameters.TEST_APP_WRITE.compareTo("F") == 0){
        	new W3IRCFile(_declaration).write(fileWriter);
        }else if(W3IRCApplicationParameters.TEST_APP_WRITE.compareTo("O") == 0){
        	new W3IRCOpensoft(_declaration).writeToNv(nv);
        	fileWriter.write(nv.toMessage());
        }else if(W3IRCApplicationParameters.TEST_APP_WRITE.compareTo("D") == 0){
        	new W3IRCDGITAFile(_declaration).writeToNv(nv);
        	fileWriter.write(nv.toMessage());
        }else{
    		throw new RuntimeException("valor para reader e writer não é valido. Utilizar (0)File, (1)Openosft, (2)Dgita.");
    	}
    }
    
    protected String getAppTitle() {
        // In production the title is "IRC - Modelo 22"; otherwise " - TESTES" is appended to it.
        return "IRC - Modelo 22"+(IRCApplicationParameters.isProduction() ? "" : " - TESTES");
    }

}
