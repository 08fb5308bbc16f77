package pt.opensoft.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import pt.opensoft.text.Appender;
import pt.opensoft.text.StringAppender;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.SystemParameters;

/**
 * Miscelaneous utility methods for dealing with files.
 * The Util is intended to be a class that will handle both, files in the file system and in the resources of a jar.
 */
public class FileUtil {

	public static final int DEFAULT_BUFFER_SIZE = SystemParameters.FILE_BLOCK_SIZE;
	private static final String ZIP_FILE_EXTENSION = "zip";

	private FileUtil() {
	}

	/**
	 * Copy infile to outfile returning the output File.
	 * @param infile the
	 * @param outfile
	 * @return File outfile
	 * @throws IOException
	 */
	public static File copy(File infile, File outfile) throws IOException {
		// On any I/O failure the partially written outfile is deleted before the exception is
		// rethrown, so a caller never sees a truncated copy.
		try {
			// Copies the raw bytes, so the copy is identical to the source whatever its content.
			InputStream o = new FileInputStream(infile);
			try {
				FileOutputStream out = new FileOutputStream(outfile);
				try {
					OutputStream w = new BufferedOutputStream(out);
					try {
						byte[] c = new byte[DEFAULT_BUFFER_SIZE * 10];
						int bytes = o.read(c);
						while (bytes != -1) {
							w.write(c, 0, bytes);
							bytes = o.read(c);
						}
					} finally {
						try {
							// The buffered bytes are flushed before the file descriptor is synced,
							// so the synced data holds the whole copy.
							w.flush();
							out.getFD().sync();
						} finally {
							w.close();
						}
					}
				} finally {
					out.close();
				}
			} finally {
				o.close();
			}
		} catch (IOException ioe) {
			outfile.delete();
			throw ioe;
		}
		return outfile;
	}

	/**
	 * @param fileName
	 * @return String read from file
	 * @throws IOException
	 */
	public static String readFile(String fileName) throws IOException {
		return readFile(new File(fileName));
	}

	/**
	 * @param is
	 * @return String read from input stream
	 * @throws IOException
	 */
	public static String readFile(InputStream is) throws IOException {
		StringAppender appender = new StringAppender(DEFAULT_BUFFER_SIZE);
		readFile(is, appender);
		return appender.toString();
	}

	/**
	 * @param f file to read from
	 * @return String read from file
	 * @throws IOException
	 */
	public static String readFile(File f) throws IOException {
		StringAppender appender = new StringAppender(DEFAULT_BUFFER_SIZE);
		readFile(f, appender);
		return appender.toString();
	}

	/**
	 * Copy data from <code>InputStream</code> to <code>Appender</code>
	 *
	 * @param f
	 * @param appender
	 * @throws IOException
	 */
	public static void readFile(File f, Appender appender) throws IOException {
		// The stream comes from ResourceLoader, so the path may resolve to any registered resource
		// factory, not only the file system.
		InputStream is = ResourceLoader.getResourceStream(f);
		try {
			readFile(is, appender);
		} finally {
			is.close();
		}
	}

	/**
	 * Copy data from <code>InputStream</code> to <code>Appender</code>
	 *
	 * @param is
	 * @param appender
	 * @throws IOException
	 */
	public static void readFile(InputStream is, Appender appender) throws IOException {
		// Bytes are decoded as ISO-8859-1, which maps every byte to one char, so any input decodes
		// without error and keeps its length.
		InputStreamReader in = new InputStreamReader(is, "ISO-8859-1");
		try {
			char[] buffer = new char[DEFAULT_BUFFER_SIZE];
			int length = -1;
			while ((length = in.read(buffer, 0, buffer.length)) != -1) {
				appender.append(buffer, 0, length);
			}
		} finally {
			in.close();
		}
	}

	/**
	 * Reads the file as a binary file.
	 * @param f
	 * @return byte[] bytes of f
	 * @throws IOException
	 */
	public static byte[] readBinaryFile(File f) throws IOException {
		InputStream is = ResourceLoader.getResourceStream(f);
		try {
			// The file length only sizes the initial buffer; the resource stream may come from
			// elsewhere and the buffer grows as needed.
			ByteArrayOutputStream buf = new ByteArrayOutputStream((int) f.length());
			try {
				int i = -1;
				byte[] b = new byte[DEFAULT_BUFFER_SIZE];
				while ((i = is.read(b, 0, b.length)) != -1) {
					buf.write(b, 0, i);
				}
				return buf.toByteArray();
			} finally {
				buf.close();
			}
		} finally {
			is.close();
		}
	}

	/**
	 * Writes the element in the File as byte[].
	 * @param f
	 * @param element to write
	 * @throws IOException
	 */
	public static void writeBinaryFile(File f, byte[] element) throws IOException, FileNotFoundException {
		OutputStream os = new FileOutputStream(f);
		try {
			os.write(element);
		} finally {
			os.close();
		}
	}

	/**
	 * Process the file one line at a time adding a line separator to each line.
	 * @param file the file
	 * @param processor a line processor that will process each line
	 */
	public static void process(File file, LineProcessor processor) throws IOException {
		// The output goes to a sibling file named after the input plus ".tmp".
		File tmpFile = new File(file + ".tmp");
		try {
			FileReader f = new FileReader(file);
			try {
				BufferedReader r = new BufferedReader(f);
				try {
					FileWriter fo = new FileWriter(tmpFile);
					try {
						// Auto-flush is on, so each println flushes the line to the temp file.
						PrintWriter w = new PrintWriter(fo, true);
						try {
							String s = null;
							while ((s = r.readLine()) != null) { w.println(processor.process(s)); }
						} finally {
							w.close();
						}
					} finally {
						fo.close();
					}
				} finally {
					r.close();
				}
			} finally {
				f.close();
			}
			// The original file is deleted and the temp file is renamed in its place.
			if (!file.delete()) throw new IOException("could not delete original file: " + file);
			if (!tmpFile.renameTo(file)) throw new IOException("could not rename tmp file: " + tmpFile);
		} finally {
			// Runs even when processing failed, and its exception then replaces the original one.
			if (tmpFile.exists() && !tmpFile.delete()) { throw new IOException("could not delete tmp file: " + tmpFile); }
		}
	}

	/**
	 * Get the tail number of bytes from file.
	 * @param file the file
	 * @param bytes number of bytes to retrieve from the end of the file
	 */
	public static String tail(File file, long bytes) throws Exception {
		AppendProcessor p = new AppendProcessor();
		processTail(file, bytes, p, false);
		return p.toString();
	}

	/**
	 * Process this file like tail -c -f bytes.
	 * @param file the file
	 * @param bytes number of bytes to retrieve from the end of the file
	 * @param processor a line processor that will process each line
	 * @param follow whether to keep waiting on the updates to the file
	 */
	public static void processTail(File file, long bytes, LineProcessor processor, boolean follow) throws Exception {
		// A request of zero or negative bytes is rejected before the file is looked at; an empty
		// file returns without output.
		if (bytes < 1L) { throw new IllegalArgumentException("Invalid number of bytes: " + bytes); }
		if (file.length() < 1L) { return; }

		// Example: a 1000 byte file with bytes 300 gives offset 700, reading starts at byte 700;
		// offset is negative when bytes exceeds the length, and then the whole file is read.
		long offset = file.length() - bytes;
		long prevpos = (offset > 0L ? offset : 0L);
		while (true) {
			// In follow mode this waits, polling once a second, until the file length changes.
			if (prevpos == file.length()) {
				Thread.sleep(1000L);
				continue;
			}

			FileReader fr = new FileReader(file);

			try {
				BufferedReader r = new BufferedReader(fr, DEFAULT_BUFFER_SIZE);

				try {
					// Each pass skips what the passes before it read, so no line is sent twice.
					// skip counts chars, not bytes, so the offset only matches byte positions
					// for single byte encodings.
					fr.skip(prevpos);
					if (offset > 0L) {
						// On the first pass, discards the partial line at the skip point so the
						// processor only sees whole lines, and counts it in prevpos.
						for (int c = r.read(); c != -1; c = r.read()) { prevpos++; if (c == '\n') break; }
						offset = 0L;
					}

					// prevpos advances by whatever ReadUtil.process returns, and is compared with
					// the file length to detect new data.
					prevpos += ReadUtil.process(r, processor);

				} finally {
					r.close();
				}
			} finally {
				fr.close();
			}

			if (!follow) { return; }
		}
	}

	/**
	 * Calculates the CRC32 of a File
	 * @param f
	 * @return long check
	 * @throws IOException
	 */
	public static long getCRC32(File f) throws IOException {
		FileInputStream fis = new FileInputStream(f);
		CRC32 check = new CRC32();
		try {
			int i = -1;
			byte[] b = new byte[DEFAULT_BUFFER_SIZE];
			while ((i = fis.read(b, 0, b.length)) != -1) {
				check.update(b, 0, i);
			}
		} finally {
			fis.close();
		}
		return check.getValue();
	}

	/**
	 * Get the directory of a path.
	 * @param path
	 * @return String containing the directory path without the trailing '/'
	 */
	public static String getDirectory(String path) {
		if (path == null) {
			return null;
		}
		// Blank or whitespace only paths give null rather than an empty directory.
		if (path.trim().length() == 0) {
			return null;
		}
		String newPath = path.replace('\\', '/');
		int index = newPath.lastIndexOf("/");
		// A bare name without any separator has no directory and gives null, so gunzip on such a
		// name builds the file with a null parent.
		if (index == -1) {
			return null;
		}
		// Example: "a\\b\\c.txt" gives "a/b"; a path like "/x" gives "".
		return newPath.substring(0, index);
	}

	/**
	 * Given a path, get the filename including extension without the directory path.
	 * @param path
	 * @return String filename
	 */
	public static String getFilename(String path) {
		if (path == null) {
			return null;
		}
		if (path.trim().length() == 0) {
			return null;
		}
		String newPath = path.replace('\\', '/');
		int index = newPath.lastIndexOf("/");
		if (index == -1) {
			return newPath;
		}
		return newPath.substring(index + 1);
	}

	/**
	 * Given a path, get the filename without the extension and directory path.
	 * @param path
	 * @return String with the filename without the extension or the directory
	 */
	public static String getFilenameOnly(String path) {
		if (path == null) {
			return null;
		}
		String filename = FileUtil.getFilename(path);
		String extension = FileUtil.getExtension(path);
		// Example: "dir/name.tar.gz" gives "name.tar", only the last extension is removed.
		if (extension == null || extension.equals("")) {
			return filename;
		}
		return filename.substring(0, filename.length() - extension.length() - 1);
	}

	/**
	 * Given a path, normalize it, i.e. convert \ into /. If path ends with / leaves it as it is.
	 * @param path
	 * @return String normalized version of the path passed in
	 */
	public static String getNormalizedPath(String path) {
		if (path == null) {
			return null;
		}
		if (path.trim().length() == 0) {
			return null;
		}
		// Doubled backslashes are first collapsed to one, then every backslash becomes a forward
		// slash.
		return StringUtil.replace(path, "\\\\", "\\").replace('\\', '/');
	}

	/**
	 * Given a path, return its extension. If no extension is present an empty string ("") is returned.
	 * @param path
	 * @return String extension
	 */
	public static String getExtension(String path) {
		if (path == null) {
			return null;
		}
		// The last dot in the file name is used; a dot in a directory name is ignored, so "a.b/c"
		// gives "".
		int index = path.lastIndexOf(".");
		if (index == -1 || index < Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))) {
			return "";
		}
		return path.substring(index + 1, path.length());
	}

	/**
	 * Given a path, check if it's a zipfile, inspecting its extension.
	 * @param path
	 * @return boolean if the file is a zipFile depending on the extension
	 */
	public static boolean isZipFile(String path) {
		return checkFileExtension(path, ZIP_FILE_EXTENSION);
	}

	/**
	 * Checks if the filename extension is the passed
	 * @param filename
	 * @param expectedExtension
	 * @return boolean if the filename extension is the same as the expectedExtension
	 */
	public static boolean checkFileExtension(String filename, String expectedExtension) {
		// Only a null filename together with a null expected extension matches; a null expected
		// extension with a non-null filename throws NullPointerException.
		if (FileUtil.getExtension(filename) == null && expectedExtension == null) {
			return true;
		}
		return expectedExtension.equalsIgnoreCase(FileUtil.getExtension(filename));
	}

	/**
	 * Checks if the filename extension is in one of the passed extensions
	 * @param filename
	 * @param expectedExtensions
	 * @return boolean if the filename extension is one of expectedExtensions
	 */
	public static boolean checkExtensionIn(String filename, String[] expectedExtensions) {
		if (filename == null) {
			// A null filename is accepted as matching any list.
			return true;
		}
		for (int i = 0; i < expectedExtensions.length; i++) {
			if (FileUtil.checkFileExtension(filename, expectedExtensions[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks if the filename extension is in the comma separated list of extensions.
	 * @param filename
	 * @param expectedExtensions
	 * @return boolean if the filename extension is in the expectedExtensions comma separated list
	 */
	public static boolean checkExtensionIn(String filename, String expectedExtensions) {
		if (filename == null) {
			return true;
		}
		// Each entry of the list is compared with the whole extension, ignoring case.
		return checkExtensionIn(filename, expectedExtensions.split("\\s*,\\s*"));
	}

	/**
	 * Writes data from <code>InputStream</code> to file
	 * <code>InputStream</code> is closed afterwards
	 *
	 * @param f
	 *            File to write to
	 * @throws IOException
	 */
	public static void writeToFile(InputStream is, File f) throws IOException {
		try {
			// The input stream is closed in the outer finally even when opening the output file
			// fails.
			OutputStream os = new FileOutputStream(f);
			try {
				byte[] data = new byte[DEFAULT_BUFFER_SIZE];
				int length = is.read(data);

				while (length != -1) {
					os.write(data, 0, length);
					length = is.read(data);
				}
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}
	}

	public static File gzip(String source) throws IOException {
		return gzip(new File(source));
	}

	/**
	 * Compress a file using the GZIP algorithm and delete the original one, returning the new File.
	 * @param source the File to be compressed
	 * @return File compressed
	 * @throws IOException
	 */
	public static File gzip(File source) throws IOException {
		File zipped = new File(source.getPath() + ".gz");

		try {
			BufferedInputStream input =
				new BufferedInputStream(
					new FileInputStream(source),
					DEFAULT_BUFFER_SIZE);

			try {
				GZIPOutputStream output =
					new GZIPOutputStream(
						new BufferedOutputStream(
							new FileOutputStream(zipped),
							DEFAULT_BUFFER_SIZE));

				try {
					byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
					int value = input.read(buffer);

					while (value != -1) {
						output.write(buffer, 0, value);
						value = input.read(buffer);
					}
				} finally {
					// Closing the GZIP stream writes the trailer; the file is only complete after
					// this close.
					output.close();
				}
			} finally {
				input.close();
			}
		} catch (IOException e) {
			// On failure the partial .gz file is deleted and the source is kept.
			zipped.delete();
			throw e;
		}

		// The source is deleted only after a successful compression; the result of delete is not
		// checked.
		source.delete();
		return zipped;
	}

	/**
	 * Uncompress a file using the GZIP algorithm, returning the new File.
	 * @param source the File to be decompressed
	 * @return File decompressed without .gz extension
	 * @throws IOException
	 */
	public static File gunzip(String source) throws IOException {
		return gunzip(new File(source));
	}

	private static File gunzip(File source) throws IOException {
		// Only names ending in gz or tgz are accepted, by checkExtensionIn.
		if (!FileUtil.checkExtensionIn(source.getName(), "gz,tgz")) {
			throw new IOException("unrecognized extension " + getExtension(source.getName()));
		}

		// The output name is the source name minus its last extension, so "x.tgz" becomes "x", not
		// "x.tar".
		File unzipped = new File(FileUtil.getDirectory(source.getPath()), FileUtil.getFilenameOnly(source.getPath()));

		try {
			GZIPInputStream input =
				new GZIPInputStream(
					new BufferedInputStream(
						new FileInputStream(source),
						DEFAULT_BUFFER_SIZE));

			try {
				BufferedOutputStream output =
					new BufferedOutputStream(
						new FileOutputStream(unzipped),
						DEFAULT_BUFFER_SIZE);
				try {
					byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
					int value = input.read(buffer);

					while (value != -1) {
						output.write(buffer, 0, value);
						value = input.read(buffer);
					}
				} finally {
					output.close();
				}
			} finally {
				input.close();
			}
		} catch (IOException e) {
			// On failure the partial output is deleted; the compressed source is always kept.
			unzipped.delete();
			throw e;
		}
		return unzipped;
	}
}
