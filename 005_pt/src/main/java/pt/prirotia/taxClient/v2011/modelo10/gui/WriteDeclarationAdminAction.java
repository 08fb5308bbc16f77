/*
 * Shows a dialog that serializes the current declaration into FILE, OPENSOFT or DGITA format, as
 * picked from a combo box, and displays the text read-only. Each selection builds a fresh
 * StringWriter and passes it to the matching write method. The result goes in the main area and
 * the lower area is cleared. FILE output comes straight from Modelo10File. The other two formats
 * are first filled into a NameValue and then rendered with toMessage.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui;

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

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.modelo10.dgitareader.Modelo10DGITAFile;
import pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10File;
import pt.prirotia.taxClient.v2011.modelo10.opensoftreader.Modelo10OpensoftFile;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.util.NameValue;

public class WriteDeclarationAdminAction extends EnhancedAction {
	private static final long serialVersionUID = -358394186009880616L;
	
	/**
	 * These constants are both the combo items and the keys the listener compares against, so
	 * changing one also changes the label shown to the user.
	 */
	public static final String FILE = "FILE";
	public static final String OPENSOFT = "OPENSOFT";
	public static final String DGITA = "DGITA";
	
    /**
     * The declaration is written anew on every selection, so the output reflects its state at the
     * moment the item is picked.
     */
    protected DeclaracaoTreeModel declaration;
    
    public WriteDeclarationAdminAction(DeclaracaoTreeModel declaration) {
        super("Escrever declaração...", (Icon)null, (Icon)null, null);
        
        this.declaration = declaration;
    }

    /**
     * A new dialog is built on each invocation, and nothing is written until a format is chosen;
     * both text areas are made non-editable so the dump is view-only.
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

            final JComboBox tiposEncoding = new JComboBox();
            // Index 0 is a placeholder prompt that falls through to the final else branch, which
            // blanks both areas.
            tiposEncoding.addItem("--- Seleccionar Formato ---");
            tiposEncoding.addItem(FILE);
            tiposEncoding.addItem(OPENSOFT);
            tiposEncoding.addItem(DGITA);
            tiposEncoding.addItemListener(
            	new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                    	// A change of selection fires a DESELECTED event for the old item and a
                    	// SELECTED event for the new one; only the SELECTED event is handled, so
                    	// output is written once per change.
                    	if (e.getStateChange() == ItemEvent.DESELECTED) return;
                    	
                    	try {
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
                    		// IOExceptions from the writers are rethrown unchecked because
                    		// itemStateChanged cannot declare them.
                    		throw new RuntimeException(e1);
                    	}
                    }                    
                }
            );
            tiposEncoding.setSelectedIndex(0);
                  
            JPanel tiposEncodingPanel = new JPanel(new GridLayout(1, 2));
            tiposEncodingPanel.add(tiposEncoding, BorderLayout.WEST);
            
            resultDialog.getContentPane().add(tiposEncodingPanel, BorderLayout.NORTH);
            resultDialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
            resultDialog.getContentPane().add(extraInfoScrollPane, BorderLayout.SOUTH);
            textArea.setEditable(false);
            extraInfoArea.setEditable(false);
            extraInfoArea.setBackground(Color.LIGHT_GRAY);
            extraInfoScrollPane.setSize(600, 60);
            resultDialog.setTitle("Escrever declaração...");
            resultDialog.setSize(600, 400);
            
            resultDialog.setVisible(true);
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    /**
     * Modelo10File writes its format straight into the given writer, with no intermediate
     * NameValue.
     */
    protected void writeFileFormat(StringWriter writer) throws IOException {
    	new Modelo10File(declaration).write(writer);
    }
    
    /**
     * Fills a NameValue from the declaration, then writes its toMessage rendering;
     * writeDGITAFormat follows the same two steps with the DGITA writer.
     */
    protected void writeOpensoftFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		new Modelo10OpensoftFile(declaration).write(nv);
		writer.write(nv.toMessage());
    }
    
    protected void writeDGITAFormat(StringWriter writer) throws IOException {
		NameValue nv = new NameValue();
		new Modelo10DGITAFile(declaration).write(nv);
		writer.write(nv.toMessage());
    }
}
