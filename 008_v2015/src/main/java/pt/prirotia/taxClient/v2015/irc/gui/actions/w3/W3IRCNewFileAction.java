/*
 * Creates new IRC declarations through the inherited new-file flow, changing only the reader it
 * plugs in.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.common.gui.actions.SaveFileAction;
import pt.prirotia.taxClient.v2015.irc.gui.actions.IRCNewFileAction;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;

public class W3IRCNewFileAction  extends IRCNewFileAction {

	public W3IRCNewFileAction(Titleable parentFrame,
            final DeclaracaoTreeModel declaration,
            SaveFileAction saveFileAction, final Map initialValues) {
		super(parentFrame, declaration, saveFileAction, initialValues);
	}
	
    /**
     * Each call returns a new W3 Opensoft reader bound to the inherited _declaration model.
     */
    @Override
	protected IRCOpensoft getReader() {
    	return new W3IRCOpensoft(_declaration);
    }
    

}
