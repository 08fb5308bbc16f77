package pt.opensoft.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * A writer that has the ability to write to strings of Variable size.
 * Used mostly for creating objects from an output.
 */
public class VariableSizeWriter extends Writer {
	protected PrintWriter _writer = null;
	protected int _lineLength = 0;
	protected int _registerSize = 0;

	/**
	 * Constructor that takes a suggested register size parameter.
	 *
	 * @param w Writer from which the output will be based
	 * @param size Register size (int)
	 */
	public VariableSizeWriter(Writer w, Integer size) {
		this(w, size.intValue());
	}

	/**
	 * Constructor that takes a suggested register size parameter.
	 *
	 * @param w Writer from which the output will be based
	 * @param size Register size
	 */
	public VariableSizeWriter(Writer w, int size) {
		// An existing PrintWriter is used as is, keeping its own flush setting; any other writer
		// is wrapped with auto-flush.
		if (w instanceof PrintWriter) {
			this._writer = (PrintWriter) w;
		} else {
			this._writer = new PrintWriter(w, true);
		}
		this._registerSize = size;
	}

	/**
	 * Constructor that takes a suggested register size parameter.
	 *
	 * @param os OutputStream from which the output will be based
	 * @param size Register size (int)
	 */
	public VariableSizeWriter(OutputStream os, Integer size) {
		this(os, size.intValue());
	}

	/**
	 * Constructor that takes a suggested register size parameter.
	 *
	 * @param os OutputStream from which the output will be based
	 * @param size Register size
	 */
	public VariableSizeWriter(OutputStream os, int size) {
		this._writer = new PrintWriter(os, true);
		this._registerSize = size;
	}

	/**
	 * @return int size of the line
	 */
	public int getLineLength() {
		return this._lineLength;
	}

	/**
	 * Writes the string to the PrintWriter and updates the line length.
	 * Left aligned.
	 *
	 * @param s String
	 * @param size Number of chars to write. If there are less chars than size it is filled with spaces to the right.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeNumeric(String, int)
	 */
	public void writeString(String s, int size) throws IOException {
		// The check only runs before a write, so the field that crosses the register size is still
		// written in full and only the next write fails.
		if (this._lineLength >= this._registerSize) {
			throw new IOException("exceeded register size '" + this._lineLength + "' >= '" + this._registerSize + "'");
		}
		if (s == null) {
			s = "";
		}
		if (s.length() > size) {
			// Longer values are cut to size keeping the leftmost chars.
			s = s.substring(0, size);
		}
		this._writer.print(StringUtil.padChars(s, ' ', size, false));
		this._lineLength += size;
	}

	/**
	 * Writes the number to the PrintWriter and updates the line length.
	 * Rigth aligned.
	 *
	 * @param s String
	 * @param size Number of chars to write. If there less chars than size it it is filled with zeroes to the left.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeString(String, int)
	 */
	public void writeNumeric(String s, int size) throws IOException {
		if (this._lineLength >= this._registerSize) {
			throw new IOException("exceeded register size '" + this._lineLength + "' >= '" + this._registerSize + "'");
		}
		if (s == null) {
			s = "";
		}
		if (s.length() > size) {
			// Numbers longer than size keep their leftmost digits, so the value written changes:
			// "12345" in size 3 becomes "123".
			s = s.substring(0, size);
		}
		// A negative number is padded to the left of its sign, e.g. "-5" in size 4 gives "00-5".
		this._writer.print(StringUtil.padChars(s, '0', size, true));
		this._lineLength += size;
	}

	/**
	 * Writes the number to the PrintWriter and updates the line length.
	 * Rigth aligned.
	 *
	 * @param i Integer to write
	 * @param size Number of chars to write. If there less chars than size it it is filled with zeroes to the left.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeString(String, int)
	 */
	public void writeNumeric(Integer i, int size) throws IOException {
		writeNumeric(i.toString(), size);
	}

	/**
	 * Writes the number to the PrintWriter and updates the line length.
	 * Rigth aligned.
	 *
	 * @param i int to write
	 * @param size Number of chars to write. If there less chars than size it it is filled with zeroes to the left.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeString(String, int)
	 */
	public void writeNumeric(int i, int size) throws IOException {
		writeNumeric(new Integer(i), size);
	}

	/**
	 * Writes the number to the PrintWriter and updates the line length.
	 * Rigth aligned.
	 *
	 * @param l long to write
	 * @param size Number of chars to write. If there less chars than size it it is filled with zeroes to the left.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeString(String, int)
	 */
	public void writeNumeric(long l, int size) throws IOException {
		writeNumeric(String.valueOf(l), size);
	}

	/**
	 * Writes the number to the PrintWriter and updates the line length.
	 * Rigth aligned.
	 *
	 * @param b byte to write
	 * @param size Number of chars to write. If there less chars than size it it is filled with zeroes to the left.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeString(String, int)
	 */
	public void writeNumeric(byte b, int size) throws IOException {
		writeNumeric(String.valueOf(b), size);
	}

	/**
	 * Writes the number to the PrintWriter and updates the line length.
	 * Rigth aligned.
	 *
	 * @param s short to write
	 * @param size Number of chars to write. If there less chars than size it it is filled with zeroes to the left.
	 * @exception IOException When the line can't be written
	 * @see pt.opensoft.io.VariableSizeWriter#writeString(String, int)
	 */
	public void writeNumeric(short s, int size) throws IOException {
		writeNumeric(String.valueOf(s), size);
	}

	/**
	 * Writes the DateTime to the PrintWriter and updates the line length.
	 *
	 * @param d DateTime to write
	 * @param pattern Pattern used to format the date
	 * @exception IOException When the line can't be written
	 */
	public void writeDate(DateTime d, String pattern) throws IOException {
		if (this._lineLength >= this._registerSize) {
			throw new IOException("exceeded register size '" + this._lineLength + "' >= '" + this._registerSize + "'");
		}
		String s = "";
		if (d != null) {
			s = d.format(pattern);
		} else {
			s = getEmptyDate(pattern);
		}
		this._writer.print(s);
		// The date counts its real formatted length, not a fixed field size.
		this._lineLength += s.length();
	}

	/**
	 * Replaces the appropriate chars of a pattern with 0s.
	 * @param pattern
	 * @return String representing the pattern
	 * @see pt.opensoft.util.DateTime#format(String)
	 */
	public static String getEmptyDate(String pattern) {
		// Every y, m and d in the pattern, in either case, becomes 0, so "yyyyMMdd" gives
		// "00000000" and the empty date keeps the pattern's length.
		return StringUtil.replaceIgnoreCase(StringUtil.replaceIgnoreCase(StringUtil.replaceIgnoreCase(new String(pattern), "y", "0"), "m", "0"), "d", "0");
	}

	/**
	 * Prints a line separator to the writer and completes the register by filling it with spaces and resets the currentLineLength.
	 */
	public void writeln() {
		// Pads the remaining register with spaces; example: register 100 after 80 chars adds 20
		// spaces.
		this._writer.print(StringUtil.padChars(null, ' ', this._registerSize - this._lineLength, false)); // fill register
		this._writer.println();
		// The line length restarts at zero so the next record is checked against the register size
		// from the start.
		this._lineLength = 0;
	}

	/**
	 * Prints a line separator to the writer and increments the currentLineLength.
	 */
	public void writeLine() {
		this._writer.println();
		// Unlike writeln this adds no padding and counts the separator as a single char.
		this._lineLength++;
	}

	/**
	 * Prints the string given into the writer. Does not increment the currentLineLength.
	 */
	public void writeAll(String s) {
		this._writer.print(s);
	}

	/**
	 * Flushes the PrintWriter
	 * @throws IOException
	 */
	public void flush() throws IOException {
		this._writer.flush();
	}

	/**
	 * Closes the PrintWriter
	 * @throws IOException
	 */
	public void close() throws IOException {
		this._writer.close();
	}

	/**
	 * Writes the chars to the PrintWriter
	 * @throws IOException
	 */
	public void write(char[] cbuf, int off, int len) throws IOException {
		this._writer.write(cbuf, off, len);
	}
}
