/*
 * Builds up text by turning booleans, numbers, bytes, strings, vectors, getters and other objects
 * into characters and sending them through the abstract append(char). A subclass must supply
 * append(char) and reset(int), which must create an empty buffer of the given capacity. The
 * constructors call reset(int) before any subclass constructor body runs. The shared state is
 * initial, the text put back by reset(), and initialSize, the capacity used when the buffer is
 * recreated.
 */
package pt.opensoft.text;

import java.util.Enumeration;
import java.util.Vector;

import pt.opensoft.field.Getter118;
import pt.opensoft.field.NamedGetter118;
import pt.opensoft.util.ByteUtil;

/**
 * Abstract class for Text Appenders.<br>
 * This abstract class defines an abstract <b>append(char c)</b> which must be
 * overriden by sub-classes in order to implement concrete Text Appenders.<br>
 * Beware that sub-classes must override reset(int i) peculiar method so that
 * reset() work consistently amongst them
 *
 * @see Appender
 */
public abstract class AbstractAppender implements Appender {

    /**
     * Text that reset() re-appends after recreating the buffer; when it is null, reset() leaves
     * the buffer empty.
     */
    private String initial = null;

    /**
     * Capacity for recreated buffers; reset() may raise it to the longest content seen, and
     * setInitial() sets it to the new text's length.
     */
    private int initialSize = 2048;

    protected AbstractAppender() {
        this(2048);
    }

    protected AbstractAppender(int size) {

        // Through the String constructor this also rejects an empty string, since its length is 0.
        if (size < 1) {
            throw new IllegalArgumentException("size must be > 0");
        }
        initialSize = size;
        reset(initialSize);
    }

    protected AbstractAppender(String str) {
        this(str.length());
        initial = str;
        // Recreates the buffer with capacity max(initialSize, str.length()) and appends str, so
        // "abc" gives capacity 3 and starting content "abc".
        reset(initial);
    }

    protected AbstractAppender(Object obj) {
        this(obj.toString());
    }

    public Appender append(boolean b) {
        return append(String.valueOf(b));
    }

    public Appender append(byte i) {
        return append(ByteUtil.toChar(i));
    }

    /**
     * Append a byte array directly to this appender
     *
     * @param binary byte array to be appended
     */
    public Appender append(byte[] binary) {
        return append(binary, 0, binary.length);
    }

    public Appender append(byte[] binary, int offset, int length) {

        return append(ByteUtil.toCharArray(binary, offset, length));
    }

    public abstract Appender append(char c);

    public Appender append(char[] chars) {
        return append(chars, 0, chars.length);
    }

    public Appender append(char[] chars, int offset, int length) {
        // Each char goes through append(char) one at a time; StringAppender overrides this
        // overload to append the slice in bulk.
        for (int i = 0; i < length; i++) {
            append(chars[offset + i]);
        }
        return this;
    }

    public Appender append(double d) {
        return append(String.valueOf(d));
    }

    public Appender append(float f) {
        return append(String.valueOf(f));
    }

    public Appender append(Getter118 g) {
        // A getter reporting isNull() contributes nothing rather than any text.
        if (g.isNull()) {
            return this;
        }
        return append(g.getValue());
    }

    public Appender append(long value) {
        return append(String.valueOf(value));
    }

    public Appender append(int value) {
        return append(String.valueOf(value));
    }

    public Appender append(Vector v) {
        for (Enumeration e = v.elements(); e.hasMoreElements();) {
            // Each element goes back through append(Object), so null elements are skipped and
            // nested vectors are flattened in order.
            append(e.nextElement());
        }
        return this;
    }

    public Appender append(NamedGetter118 g) {
        if (g.isEmpty()) {
            return this;
        }
        return append(g.getValuesVector());
    }

    public Appender append(Object obj) {

        // The order of checks matters: null appends nothing, then String, Vector, Getter118 and
        // NamedGetter118 get their own overloads, and anything else is appended as its toString().
        if (obj == null) {
            return this;
        }
        if (obj instanceof String) {
            return append((String) obj);
        }

        if (obj instanceof Vector) {
            return append((Vector) obj);
        }
        if (obj instanceof Getter118) {
            return append((Getter118) obj);
        }
        if (obj instanceof NamedGetter118) {
            return append((NamedGetter118) obj);
        }

        return append(obj.toString());
    }

    public Appender append(String str) {
        return append(str.toCharArray(), 0, str.length());
    }

    public Appender append(String str, int offset, int length) {

        // Copies only the slice, so ("abcdef", 2, 3) appends "cde"; a slice past the end throws
        // IndexOutOfBoundsException.
        char[] chars = new char[length];
        str.getChars(offset, offset + length, chars, 0);

        return append(chars, 0, chars.length);
    }

    public Appender append(short i) {
        return append(String.valueOf(i));
    }

    public String clear() {
        // Unlike reset(), this leaves the buffer empty with capacity initialSize and does not
        // restore the initial text.
        String str = toString();
        reset(initialSize);
        return str;
    }

    public Appender newLine() {
        return append(LINE_SEPARATOR);
    }

    public Appender repeat(boolean b, int n) {

        return repeat(String.valueOf(b), n);
    }

    public Appender repeat(byte b, int n) {

        return repeat(ByteUtil.toChar(b), n);
    }

    public Appender repeat(byte[] binary, int n) {
        return repeat(ByteUtil.toCharArray(binary), n);
    }

    public Appender repeat(byte[] binary, int offset, int length, int n) {
        return repeat(ByteUtil.toCharArray(binary, offset, length), n);
    }

    public Appender repeat(char c, int n) {
        // ('-', 3) appends "---"; a negative n throws NegativeArraySizeException.
        char[] chars = new char[n];
        for (int i = 0; i < n; i++) {
            chars[i] = c;
        }
        return append(chars);
    }

    public Appender repeat(char[] chars, int repeat) {
        for (int i = 0; i < repeat; i++) {
            append(chars);
        }
        return this;
    }

    public Appender repeat(char[] chars, int offset, int length, int repeat) {
        for (int i = 0; i < repeat; i++) {
            append(chars, offset, length);
        }
        return this;
    }

    public Appender repeat(double d, int n) {

        return repeat(String.valueOf(d), n);
    }

    public Appender repeat(float f, int n) {

        return repeat(String.valueOf(f), n);
    }

    public Appender repeat(long l, int n) {

        return repeat(String.valueOf(l), n);
    }

    public Appender repeat(int i, int n) {

        return repeat(String.valueOf(i), n);
    }

    public Appender repeat(Object obj, int n) {
        return repeat(obj.toString(), n);
    }

    public Appender repeat(short s, int n) {

        return repeat(String.valueOf(s), n);
    }

    public Appender repeat(String str, int n) {
        // Converted once, then appended n times; an n of zero or less appends nothing.
        char[] chars = str.toCharArray();

        for (int i = 0; i < n; i++) {
            append(chars);
        }
        return this;
    }

    public Appender repeat(String str, int offset, int length, int repeat) {
        char[] chars = new char[length];
        str.getChars(offset, offset + length, chars, 0);

        for (int i = 0; i < repeat; i++) {
            append(chars);
        }

        return this;
    }

    public String reset() {
        String str = toString();

        if (initial != null) {
            // initialSize only grows here, first to the initial text's length, then to the
            // captured content's length, so 2048 with 3000 chars of content becomes 3000.
            if (initialSize < initial.length()) {
                initialSize = initial.length();
            }
        }

        if ((str != null) && (initialSize < str.length())) {
            initialSize = str.length();
        }
        // Recreates the buffer and, when initial is set, appends it again.
        reset(initial);
        return str;
    }

    protected abstract void reset(int size);

    protected void reset(String str) {

        int size = 0;

        if (str != null) {
            size = str.length();
        }

        size = Math.max(initialSize, size);

        reset(size);

        if (str != null) {
            append(str);
        }
    }

    protected void setInitial(String str) {
        // Only records the text and capacity; the current buffer is untouched until the next
        // reset(), and null sets the capacity to 0.
        this.initialSize = (str != null) ? str.length() : 0;
        this.initial = str;
    }
}
