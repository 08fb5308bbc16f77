/*
 * Lets an administrator paste a serialized declaration into a dialog, choose one of three formats
 * from a combo box and load it into the shared declaration tree by pressing Ler. Each branch first
 * serializes the current tree into an in-memory writer, then clears the tree, sets its id again
 * and passes the pasted text to the matching reader. The FILE format goes through a file on disk
 * because its reader takes a Reader, while the other two formats wrap the text in a NameValue. On
 * any failure the tree is reset to a single default rosto form and the error is rethrown.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.util.NameValue;

/**
 * Opção do menu para ler uma declaração. 
 */
public class ReadDeclarationAdminAction extends EnhancedAction {

	
	private static final long serialVersionUID = -358394186009880616L;
	
	/**
	 * These strings are both the combo box entries and the keys compared in the Ler listener, so
	 * renaming one changes the label and the branch it selects.
	 */
	public final static String FILE = "FILE";
	public final static String OPENSOFT = "OPENSOFT";
	public final static String DGITA = "DGITA";
	
	
	/**
	 * The tree is shared with the rest of the application, and every read, successful or failed,
	 * replaces its contents in place rather than creating a new model.
	 */
	protected DeclaracaoTreeModel declaration;
	protected Titleable parent;
	
	public ReadDeclarationAdminAction(DeclaracaoTreeModel declaration, Titleable parent) {
		super("Ler declaração...", (Icon) null, (Icon) null, null);
		this.declaration = declaration;
		this.parent = parent;
	}
		
	/**
	 * A new dialog is built and shown on every call, and the actual reading happens later inside
	 * the Ler button listener.
	 */
	public void actionPerformed(ActionEvent arg0){

		try {
		
			final JDialog resultDialog = new JDialog();
			final JTextArea textArea = new JTextArea();
			textArea.setLineWrap(true);
			final JScrollPane scrollPane = new JScrollPane(textArea);
			final JButton readButton = new JButton("Ler");
			final JTextArea extraInfoArea = new JTextArea();
			textArea.setLineWrap(true);
			textArea.setFont(new Font("Courier New", Font.PLAIN, 12));
			final JScrollPane footerButtonScrollPane = new JScrollPane(readButton);
		
			final JComboBox tiposEncoding = new JComboBox();
			tiposEncoding.addItem("--- Seleccionar Formato ---");
			tiposEncoding.addItem(FILE);
			tiposEncoding.addItem(OPENSOFT);
			tiposEncoding.addItem(DGITA);
			

			readButton.addActionListener( new ActionListener(){

				public void actionPerformed(ActionEvent arg0) {
					
					try {
						StringWriter declWriter = new StringWriter();
						String textAreaText = textArea.getText();
						// The info area is cleared at the start of every attempt, even when the
						// placeholder is selected and no branch runs.
						extraInfoArea.setText(null);
						
						// When the placeholder at index 0 is selected, none of these branches
						// matches and pressing Ler leaves the tree unchanged.
						if (tiposEncoding.getSelectedItem().equals(FILE)){
							
							writeFileFormat(declWriter);
							// Every branch follows clear with setId, so the reader always fills an
							// emptied tree that already carries its id.
							declaration.clear();
							declaration.setId("Modelo 22");
							// The pasted text is written to a file in the working directory and
							// read back from there, so each FILE read overwrites that file.
							File file = new File("AdminMenu-FileFormatFile.out");
							FileWriter fw = new FileWriter(file);
							fw.write(textAreaText);
							fw.close();
							FileReader fr = new FileReader(file);
							new IRCFile(declaration).read(fr, null);
							
						} else if (tiposEncoding.getSelectedItem().equals(OPENSOFT)){
							
							writeOpensoftFormat(declWriter);
							declaration.clear();
							declaration.setId("Modelo 22");
							// The whole pasted text becomes a single NameValue, and it is read
							// with null initial values.
							new IRCOpensoft(declaration).read(new NameValue(textAreaText), null);
							
						} else if (tiposEncoding.getSelectedItem().equals(DGITA)){
							
							writeDGITAFormat(declWriter);
							declaration.clear();
							declaration.setId("Modelo 22");							
							new IRCDGITAFile(declaration).read(new NameValue(textAreaText), null);
						}	
						
						
					} catch (Exception e) {
						//Limpa a declaração para retirar os dados da declaração anterior com sucesso
						//e só fica com o rosto
						declaration.clear();
						declaration.setId("Modelo 22");
						// After this step the tree holds exactly one default rosto form, and the
						// wrapped exception then propagates out of the listener.
						declaration.addForm(DeclaracaoIRCParams.ROSTO_ID, new DefaultRosto(null));
						
						throw new RuntimeException(e);
					}
					
				}
				
			});
		
			// The combo starts on the placeholder, so a format must be chosen before Ler does
			// anything.
			tiposEncoding.setSelectedIndex(0);
			final JPanel tiposEncodingPanel = new JPanel(new GridLayout(1,2));
			tiposEncodingPanel.add(tiposEncoding, BorderLayout.WEST);
			resultDialog.getContentPane().add(tiposEncodingPanel, BorderLayout.NORTH);
			resultDialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
			resultDialog.getContentPane().add(footerButtonScrollPane, BorderLayout.SOUTH);
			extraInfoArea.setEditable(false);
			extraInfoArea.setBackground(Color.LIGHT_GRAY);
			
			resultDialog.setTitle("Ler declaração...");
			resultDialog.setSize(600, 400);
			resultDialog.setVisible(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Writes the current tree in the plain file format; the OPENSOFT and DGITA variants below
	 * write into a NameValue first and then append its message text.
	 */
	protected void writeFileFormat(StringWriter writer) throws IOException {
		new IRCFile(declaration).write(writer);
	}
	
	
	protected void writeOpensoftFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		new IRCOpensoft(declaration).writeToNv(nv);
		writer.write(nv.toMessage());
	}
	
	protected void writeDGITAFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		new IRCDGITAFile(declaration).writeToNv(nv);
		writer.write(nv.toMessage());
	}

}
