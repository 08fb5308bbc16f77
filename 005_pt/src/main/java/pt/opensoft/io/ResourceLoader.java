package pt.opensoft.io;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Set;

import pt.opensoft.logging.Logger;
import pt.opensoft.util.FIFOSet;

/**
 * Loads a file as a resource from the file system or from resources inside the classpath.
 * The ResourceLoader searches for one or more <code>ResourceFactory</code> objects that work as factories of the <code>InputStream</code> for the file.
 * For this purpose the static constructor initializes the resourceFactories, adding the default one, the <code>FileResourceFactory</code>.
 */
public class ResourceLoader {

	/**
	 * A FIFOSet, so factories are tried in the order they were added, the file system factory
	 * first.
	 */
	private static Set resourceFactories = new FIFOSet();
	private static boolean debug;
	private static Logger logger;

	static {
		ResourceLoader.debug = false;
		// The file system factory is registered when the class loads, so lookups work without any
		// setup.
		ResourceLoader.addResourceFactory(new FileResourceFactory());
	}

	/**
	 * Adds the resourceFactory to the Resourcefactories.
	 * @param resourceFactory
	 */
	public static void addResourceFactory(ResourceFactory resourceFactory) {
		resourceFactories.add(resourceFactory);
	}

	/**
	 * Changes the debugging mode to the given value.
	 * If true, the debugging messages are printed to the default logger.
	 * @param debug
	 */
	public static void setDebug(boolean debug) {
		ResourceLoader.debug = debug;
		// The default logger is taken even when debug is switched off.
		logger = Logger.getDefault();
	}

	/**
	 * Changes the debugging mode to the given value using the given Logger.
	 * @param debug
	 * @param logger The logger to use. Can't be null if debug is true.
	 */
	public static void setDebug(boolean debug, Logger logger) {
		ResourceLoader.debug = debug;
		// A null logger is allowed only when turning debugging off; the debug flag is set before
		// the check, so a failing call still leaves debug on.
		if (debug) {
			if (logger == null) {
				throw new IllegalArgumentException("logger can't be null");
			}
		}
		ResourceLoader.logger = logger;
	}

	private ResourceLoader() {
	}

	/**
	 * Search in the resource Factories for the resource. If not found throws {@link ResourceNotFoundException}.
	 * If it finds it, will return the InputStream for that resource.
	 *
	 * @param f file to get
	 * @return InputStream object
	 * @throws ResourceNotFoundException
	 */
	public static InputStream getResourceStream(File f) throws ResourceNotFoundException {
		return getResourceStream(f.getPath());
	}

	/**
	 * Search in the resource Factories for the resource.
	 * If not found throws ResourceNotFoundException.
	 * If it finds it, will return the InputStream for that resource and stop.
	 */
	public static InputStream getResourceStream(String path) throws ResourceNotFoundException {
		if (debug) logger.info("[ResourceLoader] Request resource: " + path);
		// Checked after the debug log, so a null path still gets logged when debugging.
		if (path == null || path.length() == 0) {
			throw new ResourceNotFoundException("[ResourceLoader] Need to specify a file!");
		}
		// Factories always receive the path with forward slashes.
		String normalizedPath = FileUtil.getNormalizedPath(path);
		InputStream is = null;
		for (Iterator iter = resourceFactories.iterator(); iter.hasNext();) {
			ResourceFactory resFactory = (ResourceFactory) iter.next();
			try {
				is = resFactory.getResourceStream(normalizedPath);
				if (debug) logger.info("[ResourceLoader] Found resource (breaking): " + normalizedPath + " using " + resFactory);
				break;
			} catch (ResourceNotFoundException e) {
				if (debug) logger.info("[ResourceLoader] Tried and failed to find resource: " + normalizedPath + " using " + resFactory);
				// Continue iterating
			}
		}

		// Nothing matched in all resourcefactories
		if (is == null) throw new ResourceNotFoundException("[ResourceLoader] Resource not found in any Resource Factory: " + normalizedPath);

		return is;
	}

	/**
	 * Gets all paths of resources in the provided path
	 * @param path path to get resources
	 * @return resource paths found
	 * @throws ResourceNotFoundException
	 */
	public static Set getResourcePaths(String path) throws ResourceNotFoundException {
		try {
			for (Iterator iter = resourceFactories.iterator(); iter.hasNext();) {
				ResourceFactory resFactory = (ResourceFactory) iter.next();
				Set res = resFactory.getResourcePaths(path);
				// A null result means this factory does not know the path, so the next one is
				// tried; the first non-null set is returned.
				if (res == null) {
					continue;
				}
				return res;
			}
		} catch (Exception e) {
			throw new ResourceNotFoundException("[ResourceLoader] Can't get resource paths for " + path + " not found in any resource factory: " + e.getMessage());
		}
		throw new ResourceNotFoundException("[ResourceLoader] Can't get resource paths for " + path + " not found in any resource factory");
	}

	/**
	 * Gets the last time a resource was modified.
	 *
	 * @param f resource
	 * @return long time in milis - 0 if unknown or resource does not exist
	 */
	public static long lastModified(File f) {
		for (Iterator iter = resourceFactories.iterator(); iter.hasNext();) {
			ResourceFactory resFactory = (ResourceFactory) iter.next();
			long lastMod = resFactory.lastModified(f);
			// Zero means unknown for a factory, so the first non-zero time wins.
			if (lastMod != 0L) {
				return lastMod;
			}
		}
		return 0L;
	}
}
