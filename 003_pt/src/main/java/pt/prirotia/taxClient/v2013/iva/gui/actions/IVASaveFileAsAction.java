/*
 * Saves the current IVA declaration to a file the user picks, either as a flat file written by
 * IVAFile or, when IVAApplicationParameters.CONVERSAO_XML is on and the chosen name ends in
 * ".xml", as XML through IvaSaveXmlFileUtils. actionPerformed drives the flow: it clears the
 * cancel flag, gets a chooser from getJFileChooser, repeats the save dialog until the user
 * approves a new file or confirms an overwrite, then opens a FileWriter and hands it to
 * getFileWriter. In XML mode getFileWriter reads mJFileChooser, so getJFileChooser must have
 * stored it earlier in the same run. Only after a successful write does the declaration record the
 * file, clear its dirty state and put the path in the frame title.
 */
package pt.prirotia.taxClient.v2013.iva.gui.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FileNameExtensionFilter;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.common.gui.actions.SaveFileAsAction;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.prirotia.taxClient.v2013.iva.ui.util.IvaSaveXmlFileUtils;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;

public class IVASaveFileAsAction extends SaveFileAsAction {
	/**
	 * Set only in XML mode by getJFileChooser and read back by getFileWriter to learn which filter
	 * and file the user chose.
	 */
	private JFileChooser mJFileChooser;
	private static final String MAC_OS_NAME = "mac";
	private Titleable parentFrame;
	/**
	 * Becomes true only when the dialog returns CANCEL_OPTION, and is reset at the start of every
	 * actionPerformed.
	 */
	private boolean _wasCanceled;

	public IVASaveFileAsAction(Titleable parentFrame, DeclaracaoTreeModel declaration) {
		super(parentFrame, declaration);
		this.parentFrame = parentFrame;
	}

	@Override
	protected String getAppTitle() {
		return "Declaração Periódica - IVA";
	}

	@Override
	protected void getFileWriter(FileWriter fileWriter) throws IOException {
		// In XML mode the target is worked out again from the chooser's selection and active
		// filter, and the ".xml" test is case-sensitive. Both branches restore the "all files"
		// filter and drop the filters that getJFileChooser added.
		if (IVAApplicationParameters.CONVERSAO_XML) {
			File fileToSave = getSelectedFileWithExtension(mJFileChooser);
			if (fileToSave != null && fileToSave.getName() != null && fileToSave.getName().endsWith(".xml")) {
				IvaSaveXmlFileUtils.saveToXmlFile(_declaration, fileToSave);
				mJFileChooser.setAcceptAllFileFilterUsed(true);
				mJFileChooser.resetChoosableFileFilters();
				return;
			}
			mJFileChooser.setAcceptAllFileFilterUsed(true);
			mJFileChooser.resetChoosableFileFilters();
		}
		// This flat-file path is also taken in XML mode when the name does not end in ".xml", for
		// example when the "Flatfile 04(*)" filter was active.
		new IVAFile(_declaration).write(fileWriter);
	}

	@Override
	protected JFileChooser getJFileChooser() {
		if (IVAApplicationParameters.CONVERSAO_XML) {
			mJFileChooser = DialogFactory.instance().getFileChooser();
			File selectedFile = mJFileChooser.getSelectedFile();
			// Strips the extension from the previous selection so the active filter can add its
			// own. For example, "/d/decl.xml" becomes "/d/decl". For "/a.b/decl", the last dot
			// comes before the last separator, so the whole path is kept.
			if (mJFileChooser != null && mJFileChooser.getSelectedFile() != null) {
				mJFileChooser.setSelectedFile(new File(selectedFile.toString().substring(0,
						selectedFile.toString().lastIndexOf('.') <= selectedFile.toString().lastIndexOf(File.separatorChar) ? selectedFile.toString().length() : selectedFile
								.toString().lastIndexOf('.'))));
			}
			// Hides "All files" so only the two filters below are offered. They are added only
			// when the chooser has none, so repeated saves do not add duplicates. The last
			// setFileFilter call makes the XML filter the selected one.
			mJFileChooser.setAcceptAllFileFilterUsed(false);
			if (mJFileChooser.getChoosableFileFilters() != null && mJFileChooser.getChoosableFileFilters().length == 0) {
				mJFileChooser.setFileFilter(new FileNameExtensionFilter("Flatfile 04(*)", true, "xml"));
				mJFileChooser.setFileFilter(new FileNameExtensionFilter("Xml 05(*.xml)", "xml"));
			}
			return mJFileChooser;
		} else {
			return super.getJFileChooser();
		}

	}

	/**
	 * Only the first extension of the active filter decides the result, because every branch of
	 * the loop returns. With extensions {"xml"}, "decl" becomes "decl.xml" and "Decl.XML" is kept,
	 * since both sides are lowercased. If the first extension is not "xml", or the filter is of
	 * another type, the selection is returned unchanged.
	 */
	public static File getSelectedFileWithExtension(JFileChooser fileChooser) {
		File file = fileChooser.getSelectedFile();
		if (fileChooser.getFileFilter() instanceof FileNameExtensionFilter) {
			String[] exts = ((FileNameExtensionFilter) fileChooser.getFileFilter()).getExtensions();
			String nameLower = file.getName().toLowerCase();
			// check if it already has a valid extension
			for (String ext : exts) {
				if (nameLower.endsWith('.' + ext.toLowerCase()) && ext.toLowerCase().equals("xml")) {
					return file;
				}
				// if not, append the xml extension from the selected filter
				else if (!nameLower.endsWith('.' + ext.toLowerCase()) && ext.toLowerCase().equals("xml")) {
					return new File(file.toString() + '.' + ext);
				} else {
					return file;
				}
			}
		}
		return file;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		this.resetCanceledState();

		String osName = System.getProperty("os.name").toLowerCase();
		// update LookAndFeel component before showing the JFileChooser in Mac
		if (osName.contains(MAC_OS_NAME)) {
			try {
				// Switches to the platform look and feel only on systems whose os.name contains
				// "mac". The PF look and feel is restored after the dialog closes.
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		JFileChooser fileChooser = getJFileChooser();

		// Lets the user select directories as well as files.
		fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

		boolean fileChosen = false;
		File file;

		// Loop to verify if the user should only overwrite a file in case it
		// already exists
		do {
			int optionChosen = fileChooser.showSaveDialog(DialogFactory.getDummyFrame());
			// update LookAndFeel component back again to the DEFAULT PF ONE
			if (osName.contains(MAC_OS_NAME)) {
				try {
					UIManager.setLookAndFeel(PFLookAndFeel.class.getName());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			// A cancel sets the flag. Any other result that is not an approval, such as
			// ERROR_OPTION, also ends the action, but leaves the flag false.
			if (optionChosen == JFileChooser.CANCEL_OPTION) {
				this._wasCanceled = true;
				return;
			} else if (optionChosen != JFileChooser.APPROVE_OPTION) {
				return;
			}
			file = getSelectedFileWithExtension(fileChooser);
			if (file == null) {
				return;
			}

			// If the user declines to overwrite an existing file, fileChosen stays false and the
			// dialog opens again.
			if (file.exists()) {
				fileChosen = DialogFactory
						.instance()
						.showYesNoDialog
						(
								"Tem a certeza que quer gravar por cima do ficheiro "
										+ file.getName() + "?");
			} else {
				fileChosen = true;
			}
		} while (!fileChosen);

		DialogFactory.instance().showWaitCursor();
		try {
			// The writer is closed in the inner finally even if getFileWriter throws. An exception
			// skips the updates to the file, the dirty state and the title.
			FileWriter fileWriter = new FileWriter(file);
			try {
				getFileWriter(fileWriter);
			} finally {
				fileWriter.close();
			}
			this._declaration.setFile(file);
			this._declaration.resetDirty();
			parentFrame.setTitle(getAppTitle() + " - " + file.getPath());
			DialogFactory.instance().showInformationDialog(getWarningMessage());
		} catch (Exception e1) {
			String message = "<html><h3>" + "Ocorreu um problema na escrita do ficheiro."
					+ "</h3>";
			DialogFactory.instance().showErrorDialog(message);
			e1.printStackTrace();
			return;
		} finally {
			DialogFactory.instance().dismissWaitCursor();
		}

	}

	@Override
	public void resetCanceledState() {
		this._wasCanceled = false;
	}

	@Override
	public boolean wasCanceled() {
		return this._wasCanceled;
	}
}
