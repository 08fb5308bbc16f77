/*
 * Reuses the admin dialog from WriteDeclarationAdminAction and overrides only its three write
 * hooks, so each format comes from its W3 writer instead of the base IRC one. The dialog, combo
 * box and selection handling stay in the parent.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions.w3;

import java.io.IOException;
import java.io.StringWriter;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.irc.dgitareader.w3.W3IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.w3.W3IRCFile;
import pt.prirotia.taxClient.v2015.irc.gui.actions.WriteDeclarationAdminAction;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.opensoft.util.NameValue;

public class W3WriteDeclarationAdminAction extends WriteDeclarationAdminAction {

	private static final long serialVersionUID = -358394186009880616L;
	
	public W3WriteDeclarationAdminAction(DeclaracaoTreeModel d) {
		super(d);
	}

	protected void writeFileFormat(StringWriter writer) throws IOException {
		(new W3IRCFile(declaration)).write(writer);
	}
	
	/**
	 * As in the base, the W3 writer fills a NameValue and its message string is appended to the
	 * dialog's writer.
	 */
	protected void writeOpensoftFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		(new W3IRCOpensoft(declaration)).writeToNv(nv);
		writer.write(nv.toMessage());
	}
	
	protected void writeDGITAFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		(new W3IRCDGITAFile(declaration)).writeToNv(nv);
		writer.write(nv.toMessage());
	}
}
