/*
 * Supplies resource streams and path sets by key, failing with ResourceNotFoundException when
 * absent, and reports a file's modification time.
 */
package pt.opensoft.io;

import java.io.File;
import java.io.InputStream;
import java.util.Set;

/**
 * Fonte de recursos consultada pelo ResourceLoader.
 */
public interface ResourceFactory {

	InputStream getResourceStream(String key) throws ResourceNotFoundException;

	Set getResourcePaths(String key) throws ResourceNotFoundException;

	long lastModified(File file);
}
