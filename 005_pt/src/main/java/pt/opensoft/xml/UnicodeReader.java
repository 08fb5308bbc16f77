/*
 * Reads up to four leading bytes through a pushback stream, matches them against the byte order
 * marks, pushes back each byte after the mark, and delegates reading and closing to an
 * InputStreamReader in the chosen encoding.
 */
package pt.opensoft.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

/**
 * Reads text in the encoding its byte order mark names (UTF-8, UTF-16 or UTF-32, mark skipped),
 * or in the given default encoding when there is none.
 */
public class UnicodeReader extends Reader {

  private static final int BOM_SIZE = 4;

  private final InputStreamReader reader;

  public UnicodeReader(InputStream in, String defaultEncoding) throws IOException {
    PushbackInputStream pushback = new PushbackInputStream(in, BOM_SIZE);
    byte[] bom = new byte[BOM_SIZE];
    int read = 0;
    int n;
    // One read may return fewer bytes than asked, so this loops until four bytes or end of stream.
    while (read < BOM_SIZE && (n = pushback.read(bom, read, BOM_SIZE - read)) != -1) {
      read += n;
    }

    String encoding = defaultEncoding;
    int bomLength = 0;
    // UTF-32LE is tested before UTF-16LE because its mark FF FE 00 00 begins with the UTF-16LE
    // mark FF FE.
    if (read >= 4 && bom[0] == 0 && bom[1] == 0 && bom[2] == (byte) 0xFE && bom[3] == (byte) 0xFF) {
      encoding = "UTF-32BE";
      bomLength = 4;
    } else if (read >= 4 && bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE && bom[2] == 0 && bom[3] == 0) {
      encoding = "UTF-32LE";
      bomLength = 4;
    } else if (read >= 3 && bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
      encoding = "UTF-8";
      bomLength = 3;
    } else if (read >= 2 && bom[0] == (byte) 0xFE && bom[1] == (byte) 0xFF) {
      encoding = "UTF-16BE";
      bomLength = 2;
    } else if (read >= 2 && bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE) {
      encoding = "UTF-16LE";
      bomLength = 2;
    }
    // With a UTF-8 mark and read 4, bomLength is 3 and only the fourth byte returns to the stream;
    // with no mark, all read bytes return.
    if (read > bomLength) {
      pushback.unread(bom, bomLength, read - bomLength);
    }
    reader = new InputStreamReader(pushback, encoding);
  }

  public int read(char[] cbuf, int off, int len) throws IOException {
    return reader.read(cbuf, off, len);
  }

  public void close() throws IOException {
    reader.close();
  }
}
