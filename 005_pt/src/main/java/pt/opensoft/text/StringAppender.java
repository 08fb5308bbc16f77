/*
 * Keeps appended text in a StringBuffer that reset(int) replaces with a fresh one of the given
 * capacity, and appends char slices and strings in bulk.
 */
package pt.opensoft.text;

/**
 * Implements an Appender using a <code>StringBuffer</code>
 *
 * @see Appender
 */
public class StringAppender extends AbstractAppender {

    /**
     * Assigned by reset(int) during the superclass constructor; an initializer here would run
     * afterwards and overwrite it.
     */
    protected StringBuffer string;

    public StringAppender() {
        super(2048);
    }

    public StringAppender(int initialSize) {
        super(initialSize);
    }

    public StringAppender(String str) {
        super(str);
    }

    public StringAppender(Object obj) {
        super(obj);
    }

    public int length() {
        return string.length();
    }

    public Appender append(char c) {

        string.append(c);

        return this;
    }

    public Appender append(char[] chars, int offset, int length) {
        string.append(chars, offset, length);

        return this;
    }

    public Appender append(String str) {
        string.append(str);

        return this;
    }

    protected void reset(int size) {
        string = new StringBuffer(size);

    }

    public String toString() {
        return string.toString();
    }
}
