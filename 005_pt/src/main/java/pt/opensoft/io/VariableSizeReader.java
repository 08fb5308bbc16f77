package pt.opensoft.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import pt.opensoft.util.DateTime;

/**
 * A reader that has the ability to read from strings of Variable size.
 * Used mostly for creating objects from a given input.
 */
public class VariableSizeReader extends BufferedReader {
	protected char[] _buffer;
	protected StringBuffer _sb;
	/**
	 * Also the maximum chunk read in one step by readString.
	 */
	protected int BUFFER_LEN = 256;

	/**
	 * Create a variable buffered reader from the String given.
	 * @param s
	 */
	public VariableSizeReader(String s) {
		this(new StringReader(s));
	}

	/**
	 * Given an InputStream creates an InputStreamReader wrapped by a variable buffer.
	 *
	 * @param is The InputStream to read from
	 */
	public VariableSizeReader(InputStream is) {
		this(new InputStreamReader(is));
	}

	/**
	 * Given an input Reader creates a variable buffer reader.
	 * @param in the Reader to read from
	 */
	public VariableSizeReader(Reader in) {
		super(in);
		this._buffer = new char[BUFFER_LEN];
		this._sb = new StringBuffer();
	}

	/**
	 * Reads a Variable size string from the input.
	 *
	 * @param len - number of chars to read
	 * @return The next string read (with exactly len size)
	 * @throws IOException
	 */
	public String readString(int len) throws IOException {
		if (len == 0) {
			return "";
		}
		int read = 0;
		_sb.setLength(0);
		// Within the buffer size the loop reads until len chars have arrived, since one read may
		// return fewer.
		if (len <= BUFFER_LEN) {	
			int n = read;
			do {
				// Shrinks the remaining count by the chars read so far, so each read fills only
				// the missing part.
				len -= n;
				n = read(_buffer, 0, len);
				if (n == -1) {
					// End of input before len chars is an error, never a short result.
					throw new IOException("Incomplete message. Expecting more data...");
				}
				read = n;
				_sb.append(new String(_buffer, 0, n));
			} while (read < len);
			return _sb.toString();
		} else {	// read in segments of at most BUFFER_LEN chars
			StringBuffer string = new StringBuffer("");
			// Longer requests are split into recursive calls of at most BUFFER_LEN chars; example:
			// 600 chars with 256 gives 256, 256, 88.
			while (len > 0) {
				if (len > BUFFER_LEN) {
					string.append(readString(BUFFER_LEN));
					len -= BUFFER_LEN;
				} else {
					string.append(readString(len));
					len = 0;
				}
			}
			return string.toString();
		}
	}

	/**
	 * Reads a hex number
	 * @param len
	 * @return int from hex
	 * @throws IOException
	 */
	public int readHex(int len) throws IOException {
		return Integer.parseInt(readString(len), 16);
	}

	/**
	 * Reads a byte number
	 * @param len
	 * @return byte
	 * @throws IOException
	 */
	public byte readByte(int len) throws IOException {
		return Byte.parseByte(readString(len));
	}

	/**
	 * Reads a short number
	 * @param len
	 * @return short
	 * @throws IOException
	 */
	public short readShort(int len) throws IOException {
		return Short.parseShort(readString(len));
	}

	/**
	 * Reads an integer
	 * @param len
	 * @return int
	 * @throws IOException
	 */
	public int readInt(int len) throws IOException {
		return Integer.parseInt(readString(len));
	}

	/**
	 * Reads a long
	 * @param len
	 * @return long
	 * @throws IOException
	 */
	public long readLong(int len) throws IOException {
		return Long.parseLong(readString(len));
	}

	/**
	 * Reads a float
	 * @param len
	 * @param dec
	 * @return float
	 * @throws IOException
	 */
	public float readFloat(int len, int dec) throws IOException {
		// The value is split into len minus dec integer digits and dec decimal digits, with no
		// decimal point in the input; example: len 5, dec 2 reading "12345" gives 123.45.
		return Float.valueOf(readString(len - dec) + "." + readString(dec)).floatValue();
	}

	/**
	 * Reads a double
	 * @param len
	 * @param dec
	 * @return double
	 * @throws IOException
	 */
	public double readDouble(int len, int dec) throws IOException {
		return Double.valueOf(readString(len - dec) + "." + readString(dec)).doubleValue();
	}

	/**
	 * Reads a data
	 * @param pattern
	 * @return DateTime
	 * @throws IOException
	 */
	public DateTime readDate(String pattern) throws IOException {
		String value = readString(pattern.length());
		// An all-zero value of the pattern's length means no date and gives null, as does a blank
		// one.
		if (value == null || value.trim().equals("") || value.matches("0+")) {
			return null;
		}
		return new DateTime(value, pattern);
	}

	/**
	 * Read whole contents of the reader.
	 * @return String
	 * @throws IOException
	 */
	public String readAll() throws IOException {
		StringBuffer data = new StringBuffer();
		char[] buffer = new char[this.BUFFER_LEN];
		int read;
		while ((read = read(buffer)) != -1) {
			data.append(new String(buffer, 0, read));
		}
		return data.toString();
	}

}
