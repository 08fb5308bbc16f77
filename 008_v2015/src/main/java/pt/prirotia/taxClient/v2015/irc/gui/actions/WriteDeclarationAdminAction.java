/*
 * Shows a dialog where a combo box picks one of three serialisations of the declaration model and
 * prints the result in a read-only text area. Each selection calls one of three protected write
 * hooks that fill a StringWriter. Subclasses override those hooks to swap in other writers and
 * keep the same dialog. FILE output is written straight to the stream. OPENSOFT and DGITA output
 * is first gathered in a NameValue and then turned into one message string.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.util.NameValue;

public class WriteDeclarationAdminAction extends EnhancedAction {

	private static final long serialVersionUID = -358394186009880616L;
	
	
	/**
	 * These keys are both the combo box items and the values the listener matches with equals, so
	 * renaming one changes the label and the match together.
	 */
	public static final String FILE = "FILE";
	public static final String OPENSOFT = "OPENSOFT";
	public static final String DGITA = "DGITA";
	
	/**
	 * The model that is serialised; subclass write hooks read it directly.
	 */
	protected DeclaracaoTreeModel declaration;
	
	public WriteDeclarationAdminAction(DeclaracaoTreeModel d) {
		super("Escrever declaração...",(Icon)null,(Icon)null, null);
		declaration = d;
	}
	
	
	/**
	 * Builds a new dialog on each invocation, so nothing from an earlier display carries over, and
	 * no text is produced until a format is chosen.
	 */
	public void actionPerformed(ActionEvent e) {
		
		try {
			
			final JDialog resultDialog = new JDialog();
			
			final JTextArea textArea = new JTextArea();
			textArea.setLineWrap(true);
			JScrollPane scrollPane = new JScrollPane(textArea);
			
			final JTextArea extraInfoArea = new JTextArea();
			textArea.setLineWrap(true);
			textArea.setFont(new Font("Courier New", Font.PLAIN, 12));
			JScrollPane extraInfoScrollPane = new JScrollPane(extraInfoArea);
			
			// Item 0 is a placeholder and not a format, so choosing it reaches the final else
			// branch, which clears both areas.
			final JComboBox tiposEncoding = new JComboBox();
			tiposEncoding.addItem("--- Seleccionar Formato ---");
			tiposEncoding.addItem(FILE);
			tiposEncoding.addItem(OPENSOFT);
			tiposEncoding.addItem(DGITA);
			
			// Writes the declaration in the selected format into the text area
			tiposEncoding.addItemListener(
					new ItemListener() {
						public void itemStateChanged(
								ItemEvent e) {
							// Changing the selection also fires an event for the item being left;
							// returning on DESELECTED means only the newly selected item triggers
							// a write.
							if (e.getStateChange() == ItemEvent.DESELECTED) {
								return;
							}
	
							try {
								// A new writer for each selection means switching formats replaces
								// the shown text instead of appending to it.
								StringWriter declWriter = new StringWriter();
								if (e.getItem().equals(FILE)) {
									writeFileFormat(declWriter);								
									
									textArea.setText(declWriter.toString());
									extraInfoArea.setText(null);
								} else if (e.getItem().equals(OPENSOFT)) {
									
									writeOpensoftFormat(declWriter);
									
									textArea.setText(declWriter.toString());
									extraInfoArea.setText(null);
								} else if (e.getItem().equals(DGITA)) {
									
									writeDGITAFormat(declWriter);
									
									textArea.setText(declWriter.toString());
									extraInfoArea.setText(null);
								} else {
									textArea.setText(null);
									extraInfoArea.setText(null);
								}
							} catch (Exception e1) {
								// The write hooks throw checked IOException, which cannot leave
								// itemStateChanged, so it is rethrown unchecked.
								throw new RuntimeException(e1);
							}
						}
					}
				);
			// Starts on the placeholder so the text area stays empty until a real format is
			// picked.
			tiposEncoding.setSelectedIndex(0);
			// GridLayout ignores the BorderLayout.WEST constraint passed below; with one row and
			// two columns the combo box fills the first cell, half the width.
			JPanel tiposEncodingPanel = new JPanel(new GridLayout(1, 2));
			tiposEncodingPanel.add(tiposEncoding, BorderLayout.WEST);
	
			resultDialog.getContentPane().add(tiposEncodingPanel, BorderLayout.NORTH);
			resultDialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
			resultDialog.getContentPane().add(extraInfoScrollPane, BorderLayout.SOUTH);
			textArea.setEditable(false);
			extraInfoArea.setEditable(false);
			extraInfoArea.setBackground(Color.LIGHT_GRAY);
			extraInfoScrollPane.setSize(600, 60);
			resultDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			resultDialog.setTitle("Escrever declaração...");
			resultDialog.setSize(600, 400);
			resultDialog.setVisible(true);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		
	}

	/**
	 * The FILE layout writes directly into the given writer.
	 */
	protected void writeFileFormat(StringWriter writer) throws IOException {
		(new IRCFile(declaration)).write(writer);
	}
	
	/**
	 * The Opensoft writer fills a name-value collection first, and toMessage turns it into the
	 * text that is appended.
	 */
	protected void writeOpensoftFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		(new IRCOpensoft(declaration)).writeToNv(nv);
		writer.write(nv.toMessage());
	}
	
	protected void writeDGITAFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		(new IRCDGITAFile(declaration)).writeToNv(nv);
		writer.write(nv.toMessage());
	}
}
