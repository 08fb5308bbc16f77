package pt.prirotia.taxClient.v2013.common.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter by extension. With exclude set it shows the files that have none of the
 * extensions (e.g. the flat file beside the XML one) and names no extension of its own.
 */
public class FileNameExtensionFilter extends FileFilter {

	private final String description;
	private final boolean exclude;
	private final String[] extensions;

	public FileNameExtensionFilter(String description, String... extensions) {
		this(description, false, extensions);
	}

	public FileNameExtensionFilter(String description, boolean exclude, String... extensions) {
		this.description = description;
		this.exclude = exclude;
		this.extensions = extensions;
	}

	public boolean accept(File file) {
		if (file.isDirectory()) {
			return true;
		}
		String name = file.getName().toLowerCase();
		boolean hasExtension = false;
		for (int i = 0; i < extensions.length; i++) {
			hasExtension |= name.endsWith("." + extensions[i].toLowerCase());
		}
		return exclude ? !hasExtension : hasExtension;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * The extensions a file saved under this filter gets: none for an excluding filter.
	 */
	public String[] getExtensions() {
		return exclude ? new String[0] : extensions;
	}
}
