package pt.opensoft.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Utilities related to compression and zip files.
 * 
 */
public class ZipUtil {

	// This class is not meant to be instantiated
	private ZipUtil() {}
	
	protected static final int BUFFER_SIZE = 8192;
	
	/**
	 * Compresses a string using DeflaterOutputStream.
	 */
	public static String deflate(String string) throws IOException {
		// The compressed bytes become a String through ByteUtil.toString. inflate(String) reverses
		// the same pair of conversions.
		return ByteUtil.toString(deflate(StringUtil.toByteArray(string)));
	}

	/**
	 * Compresses data using DeflaterOutputStream.
	 */
	public static byte[] deflate(byte[] data) throws IOException {
		return deflate(data,0,data.length);
	}
	
	/**
	 * Compresses data using DeflaterOutputStream.
	 */
	public static byte[] deflate(byte[] data, int offset, int len) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			DeflaterOutputStream dos = new DeflaterOutputStream(baos);
			try {
				dos.write(data, offset, len);
				// finish() pushes the deflater's remaining output and trailer into baos. Without
				// it, toByteArray would return truncated data.
				dos.finish();
				return baos.toByteArray();
			} finally {
				dos.close();
			}
		} finally {
			baos.close();
		}
	}

	/**
	 * Extracts data using InflaterInputStream.
	 */
	public static String inflate(String data) throws IOException {
		return ByteUtil.toString(inflate(StringUtil.toByteArray(data)));
	}
	
	/**
	 * Extracts data using InflaterInputStream.
	 */
	public static byte[] inflate(byte[] compressedData) throws IOException {
		return inflate(compressedData,0,compressedData.length);
	}

	/**
	 * Extracts data using InflaterInputStream.
	 */
	public static byte[] inflate(byte[] compressedData, int offset, int len) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(compressedData,offset,len);
		try {
			InflaterInputStream iis = new InflaterInputStream(bais);
			try {
				// len * 2 is only an initial capacity. Larger output grows the buffer.
				ByteArrayOutputStream bufos = new ByteArrayOutputStream(len * 2);
				try {
					byte buf[] = new byte[BUFFER_SIZE];
					int i = -1;
					while ((i = iis.read(buf, 0, BUFFER_SIZE)) != -1) {
						bufos.write(buf, 0, i);
					}
					bufos.flush();
					return bufos.toByteArray();	
				} finally {
					bufos.close();
				}
			} finally {
				iis.close();
			}
		} finally {
			bais.close();
		}
	}

	/**
	 * Extracts a specific entry from a zip file to a specified path.
	 * 
	 * @param dir
	 * 			directory where the zip is placed, will be where the entry is placed too.
	 * @param zipFilename
	 * 			name of the zip file.
	 * @param entryName
	 * 			name of the entry.
	 * @param outFilename
	 * 			name of the file to create.
	 * @throws FileNotFoundException
	 *             If an error occours reading/writting the input/output files.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static void retrieveFileFromZip(File dir, String zipFilename, String entryName, String outFilename) throws FileNotFoundException, IOException {
		ZipInputStream zis = new ZipInputStream(new FileInputStream(new File(dir, zipFilename)));
		try {
		// An empty archive makes getNextEntry return null, and getName then throws
		// NullPointerException.
		ZipEntry entry = zis.getNextEntry();
		
		// only the first entry is checked against the given name
		if (entry.getName().equals(entryName)) {
			FileOutputStream outfile = new FileOutputStream(new File(dir, outFilename));
			try {
			byte[] buffer = new byte[1024];
			
			int flag = 0; 
			// Copies only the current entry. ZipInputStream reports the end of an entry with -1.
			while ((flag = zis.read(buffer)) > 0) {
				outfile.write(buffer, 0, flag);
			}
			} finally {
				outfile.close();
			}
		}
		else {
			zis.close();
			throw new IOException("Not found " + entryName + " in " + zipFilename);
		}
		} finally {
			zis.close();
		}
	}
	
	/**
	 * Extracts the first entry from a zipped inputstream and places it into a out stream.
	 * 
	 * @param input
	 * 			input stream for the zip file.
	 * @param output
	 * 			stream where it will be placed the extracted contents.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static void getContentFromZip(InputStream input, OutputStream output) throws IOException {
		getContentFromZip(input, output, null);
	}
	
	/**
	 * Extracts the entry with a specific filename from a zipped inputstream and places it into a out stream.
	 * 
	 * @param input
	 * 			input stream for the zip file.
	 * @param output
	 * 			stream where it will be placed the extracted contents.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static void getContentFromZip(InputStream input, OutputStream output, String filename) throws IOException {
		ZipInputStream zis = new ZipInputStream(input);
		try {			
			ZipEntry entry = zis.getNextEntry();
			
			// A null or empty filename accepts the first entry whatever its name. The name
			// comparison ignores case, and only the first entry is ever considered.
			if (StringUtil.isEmpty(filename) || entry.getName().equalsIgnoreCase(filename)) {
				byte[] buffer = new byte[BUFFER_SIZE];

				int flag = 0; 
				while ((flag = zis.read(buffer)) > 0) {
					output.write(buffer, 0, flag);
				}
				// output is flushed but left open, so the caller still owns it. Closing zis below
				// also closes input.
				output.flush();
			}
			else
				throw new IOException("The name inside the zip file doesn't match the zip file.");
		} finally {
			zis.close();
		}
	}
	
	/**
	 * Tests a zip file.
	 * 
	 * @param zipfilename
	 * 			zip file name to validate.
	 * @return 
	 * 			<code>true</code> if the zip file is valid, <code>false</code> otherwise.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static boolean testZipFile(String zipfilename) throws IOException {
		// A file that is not a zip makes the ZipFile constructor throw rather than this method
		// return false.
		ZipFile zip = new ZipFile(zipfilename);
		try {
			return testZipFile(zip);
		} finally {
			zip.close();
		}
	}
	
	/**
	 * Tests a zip file.
	 * 
	 * @param zip
	 * 			ZipFile to validate.
	 * @return 
	 * 			<code>true</code> if the zip file is valid, <code>false</code> otherwise.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static boolean testZipFile(ZipFile zip) throws IOException {
		boolean ok = true;
		Enumeration<? extends ZipEntry> entries = (Enumeration<? extends ZipEntry>)zip.entries();
		// Stops at the first entry whose CRC does not match.
		while (ok && entries.hasMoreElements()) {
			ok = testZipEntry(zip, (ZipEntry)entries.nextElement());
		}
		return ok;
	}
	
	/**
	 * Tests an entry of a zip file against its stored CRC32.
	 * 
	 * @param zip
	 * 			ZipFile containing the entry.
	 * @param entry
	 * 			ZipEntry in zip to test.
	 * @return 
	 * 			<code>true</code> if the entry is valid, <code>false</code> otherwise.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static boolean testZipEntry(ZipFile zip, ZipEntry entry) throws IOException {
		CRC32 checkSum = new CRC32();
		// The stored CRC is compared against a checksum of the fully decompressed entry data.
		long givenCRC32 = entry.getCrc();
		InputStream is = zip.getInputStream(entry);
		try {
			byte[] buffer = new byte[BUFFER_SIZE];
			int len = 0;
			while ((len = is.read(buffer, 0, BUFFER_SIZE)) != -1)
				checkSum.update(buffer, 0, len);
		} finally {
			is.close();
		}
		return (checkSum.getValue() == givenCRC32);
	}

	/**
	 * Lists all the entries that are contained in a zip file.
	 * 
	 * @param filename
	 * 			zip file name to list content from.
	 * @throws IOException
	 *             If unable to process the archive unzipping it.
	 */
	public static void listZipFile(String filename) throws IOException {
		ZipFile zip = new ZipFile(filename);
		try {
		System.out.println("Zip file name: " + filename);
		Enumeration<? extends ZipEntry> entries = (Enumeration<? extends ZipEntry>)zip.entries();
		while(entries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry)entries.nextElement();
			System.out.println(
					entry.toString() + "\t" + ((entry.getMethod() == ZipEntry.DEFLATED) ? "deflated" : "stored")
							+ "\t" + entry.getSize());
		}
		} finally {
			zip.close();
		}
	}

	/**
	 * Generates a zip file from a list of files in the current path.
	 * 
	 * @param zipFilename
	 * 			destination name of the zip file.
	 * @param filenames
	 * 			names of the files to put inside the zip file.
	 * @throws IOException
	 *             If unable to process the archive zipping it.
	 */
	public static void makeZipFile(String zipFilename, List filenames) throws IOException {
		makeZipFile(zipFilename, null, filenames);
	}

	/**
	 * Generates a zip file from a list of files in the dir path.
	 * 
	 * @param zipFilename
	 * 			destination name of the zip file.
	 * @param dir
	 * 			directory in which are the files to be put into zip file.
	 * @param filenames
	 * 			names of the files to put inside the zip file.
	 * @throws IOException
	 *             If unable to process the archive zipping it.
	 */
	public static void makeZipFile(String zipFilename, File dir, List filenames) throws IOException {
		// An empty list returns without creating any zip file.
		if (filenames.size() == 0)
			return;
		// A null dir resolves both the zip and the listed files against the working directory.
		File zipFile = dir != null ? new File(dir, zipFilename) :  new File(zipFilename);
		FileOutputStream fos = new FileOutputStream(zipFile);
		try {
			ZipOutputStream zos = new ZipOutputStream(fos);
			try {
				zos.setMethod(ZipOutputStream.DEFLATED);
				// The list must hold Strings, or the loop throws ClassCastException. Entries are
				// named by bare file name only, so two files with the same name from different
				// subdirectories give a duplicate-entry ZipException.
				for (String filename : (List<String>) filenames) {
					File f = (dir != null) ? new File(dir, filename) :  new File(filename);
					addFileToZip(zos, f);
				}
			} finally {
				// Closing zos writes the archive's central directory. Without it the file cannot
				// be read as a zip.
				zos.close();
			}
		} finally {
			fos.close();
		}
	}

	/**
	 * Generates a zip file from a file name.
	 * 
	 * @param zipFilename
	 * 			destination name of the zip file.
	 * @param filename
	 *			filename for the source file to put into the zip file.
	 * @throws IOException
	 *             If unable to process the archive zipping it.
	 */
	public static void makeZipFile(String zipFilename, String filename) throws IOException {
		File f = new File(filename);
		makeZipFile(zipFilename, f);
	}

	/**
	 * Generates a zip file from a file name.
	 * 
	 * @param zipFilename
	 * 			destination name of the zip file.
	 * @param file
	 * 			file to put into the zip file.
	 * @throws IOException
	 *             If unable to process the archive zipping it.
	 */
	public static void makeZipFile(String zipFilename, File file) throws IOException {
		// zipFilename is resolved against the working directory, not against the directory of
		// file.
		FileOutputStream fos = new FileOutputStream(zipFilename);
		try {
			ZipOutputStream zos = new ZipOutputStream(fos);
			try {
				zos.setMethod(ZipOutputStream.DEFLATED);
				addFileToZip(zos, file);
			} finally {
				zos.close();
			}
		} finally {
			fos.close();
		}
	}

	// auxiliary method to add a single file to the zip
	public static void addFileToZip(ZipOutputStream zos, File f) throws IOException {
		FileInputStream fis = new FileInputStream(f);
		try {
			BufferedInputStream bis = new BufferedInputStream(fis);
			try {
				// Only the last path component becomes the entry name, so directory structure is
				// not kept.
				ZipEntry zipEntry = new ZipEntry(f.getName());
				zipEntry.setMethod(ZipEntry.DEFLATED);
				zos.putNextEntry(zipEntry);
				byte[] data = new byte[BUFFER_SIZE];
				int bytesRead;
				while ((bytesRead = bis.read(data, 0, BUFFER_SIZE)) != -1)
					zos.write(data, 0, bytesRead);
				// closeEntry completes this entry's compressed data before another entry can be
				// put.
				zos.closeEntry();
			}
			finally {
				bis.close();
			}
		}
		finally {
			fis.close();
		}
	}
	
	/**
	 * Lists all the files inside this ZipInputStream. The stream will be closed. <br><br>
	 * 
	 * <b>Note:</b> Only files and not directories are listed.
	 * 
	 * @return an array of strings with a list of files inside the ZipInputStream, or <b>NULL</b> if the stream is
	 *         empty/invalid.
	 */
	public static String[] listAllFilesFromZip(ZipInputStream in) {
		Vector<String> vFilenames = new Vector<String>();

		try {
			ZipEntry nextEntry = null;
			while ((nextEntry = in.getNextEntry()) != null) {
				// Directory entries are left out of the result.
				if (!nextEntry.isDirectory()) {
					vFilenames.add(nextEntry.getName());
				}
			}
		}
		catch (IOException ioe) {
			// keep the names read so far
		}
		finally {
			// Ensure stream is closed.
			try {
				in.close();
			}
			catch (Exception e) {
			}
		}
			
		// Names read before an IOException are kept. An empty result returns null rather than an
		// empty array, so callers must check for null.
		if (vFilenames.size() == 0) {
			return null;
		}

		return ArrayUtil.toStringArray(vFilenames);
	}
	
	/**
	 * Lists all the files inside this ZipInputStream. The stream will be closed. <br><br>
	 * 
	 * <b>Note:</b> Only files and not directories are listed.
	 * 
	 * @return an array of strings with a list of files inside the ZipInputStream, or <b>NULL</b> if the stream is
	 *         empty/invalid.
	 */
	public static String[] listAllFilesFromZip(InputStream in) {
		// Closing the wrapping ZipInputStream in the called method also closes in.
		return listAllFilesFromZip(new ZipInputStream(in));
	}
}
