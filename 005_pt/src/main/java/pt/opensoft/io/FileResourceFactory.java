/*
 * Opens resources as files, resolving each key against an optional base directory or, when there
 * is none, as a path of its own. A missing file becomes a `ResourceNotFoundException`;
 * `lastModified` reports 0 for a null or missing file. Equality and hash code are both derived
 * from the base directory's path string.
 */
package pt.opensoft.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Set;

public class FileResourceFactory implements ResourceFactory {
	private File basedir;
	public FileResourceFactory() {
	}
	
	public FileResourceFactory(final String basedir){
		this.basedir = new File(basedir);
	}
	
	public InputStream getResourceStream(final String key) throws ResourceNotFoundException {
		try {
			File source;
			if (basedir != null){
				// A relative key is resolved under `basedir`, and without a base directory against
				// the process working directory; the caller must close the returned stream.
				source = new File(basedir, key);
			}else{
				source = new File(key);
			}
			final InputStream inputStream = new FileInputStream(source);
			
			return inputStream;
		} catch (final FileNotFoundException e) {
			throw new ResourceNotFoundException("[ResourceLoader] Resource "+key+" not found in file system.");
		}
	}
	public Set getResourcePaths(final String key) throws ResourceNotFoundException {
		// Listing is not supported and yields null, so callers must handle a null set.
		return null;
	}
	
	public long lastModified(final File file){
		if (file == null){
			return 0;
		}
		if (file.exists()){
			return file.lastModified();
		}else{
			return 0;
		}
	}
	public String toString() {
		return "FileResourceFactory";
	}
	
	/**
	 * Equality compares the basedir paths, consistent with hashCode.
	 */
	public boolean equals(Object o){
		if (o instanceof FileResourceFactory){
			final File other = ((FileResourceFactory) o).basedir;
			return basedir == null ? other == null : other != null && basedir.getPath().equals(other.getPath());
		}else{
			return super.equals(o);
		}
	}
	public int hashCode() {
		if (basedir == null){
			// Adding the class-name hash keeps instances without a base directory equal-hashing,
			// matching `equals`, which treats two null base directories as equal.
			return getClass().getName().hashCode();
		}else{
			return getClass().getName().hashCode() + basedir.getPath().hashCode(); 
		}
	}
}
