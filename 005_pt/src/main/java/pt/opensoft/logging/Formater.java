package pt.opensoft.logging;

import java.util.Stack;

import pt.opensoft.util.ClassUtil;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NamedObject;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.SystemParameters;

/**
 * Formats a log record into a formatter string.
 */
public class Formater extends NamedObject {

    /** The default formater */
    protected static Formater DEFAULT = new Formater();

    /**
     * @return the default formater.
     */
    public static Formater getDefault() {
        // Returns whichever instance was last passed to setDefault, or the instance built when the
        // class loaded if setDefault was never called.
        return DEFAULT;
    }

    /**
     * Parse the formater from a string and return a new
     * instance.
     * @param name - the formater name.
     */
    public static Formater parse(String name) {
        // Null and "default" (in any case) both yield the current shared default instead of a new
        // instance, so callers may then be holding the same object.
        if (name == null)
            return getDefault();
        else if (name.equalsIgnoreCase("default"))
            return getDefault();

        // parse formater name
        if (name.indexOf(".") == -1)
            name = "pt.opensoft.logging." + name;

        // The cast fails if the named class is not a Formater subclass.
        return ((Formater) ClassUtil.newInstance(name));
    }

    /**
     * Sets the named formater as the default.
     * @param name - the formater name.
     */
    public static Formater setDefault(String name) {
        return setDefault(parse(name));
    }

    /**
     * Sets the formater passed as the default.
     */
    public static Formater setDefault(Formater formater) {
        // Loggers and handlers built earlier keep the formater they already hold; only objects
        // built after this call pick up the new default.
        DEFAULT = formater;

        return formater;
    }

    /** the left brace */
    protected char leftBrace = '[';

    /** the right brace */
    protected char rightBrace = ']';

    /** the braces */
    protected String braces = null;

    /** date format */
    protected String dateFormat = null;

    /** the millis message size */
    protected int millisSize = 0;

    /**
     * Class constructor with no arguments
     */
    public Formater() {
        // The defaults give square braces and a 4-wide millis column.
        this("default", "[]", "yyyy-MM-dd HH:mm:ss", 4);
    }

    /**
     * Create a new formatter.
     */
    public Formater(String name, String braces, String dateFormat, int millisSize) {
        super(name);

        // setBraces reads two characters, so the braces string must be non-null and at least two
        // long or construction fails.
        setBraces(braces);
        setDateFormat(dateFormat);
        setMillisSize(millisSize);
    }

    /**
     * Format a log record.
     * @param level - the log level
     * @param time - the date and time
     * @param millis - the millis message
     * @param stack - the stack
     * @param message - the message
     * @param throwable the exception
     */
    public String format(Level level, DateTime time, long millis, Stack stack, Object message,
            Throwable throwable) {
        StringBuffer buffer = new StringBuffer();

        buffer.append(leftBrace);
        // Only the first character of the level name is written, so levels sharing an initial
        // letter look the same in the output.
        buffer.append(level.toString().charAt(0));
        buffer.append(rightBrace);
        buffer.append(' ');

        if (time != null) {
            buffer.append(leftBrace);
            // The date comes from DateTime.toString; the dateFormat field is not used here.
            buffer.append(time.toString());
            buffer.append(rightBrace);
            buffer.append(' ');
        }

        if (millis >= 0) {
            String millisMessage = Long.toString(millis);

            buffer.append(leftBrace);
            // The millis value is space-padded on the left to millisSize, e.g. 42 with size 4
            // gives "  42".
            buffer.append(StringUtil.prependChars(millisMessage, ' ', millisSize));
            buffer.append(rightBrace);
            buffer.append(' ');
        }
        else {
            // A negative millis means "none". Blank padding of millisSize + 3 (two braces and a
            // space) keeps later columns aligned with lines that carry millis.
            buffer.append(StringUtil.prependChars("", ' ', millisSize + 3));
        }

        if (stack != null && stack.size() > 0) {
            buffer.append(leftBrace);

            for (int i = 0; i < stack.size(); i++) {
                // Each stack element gets its own brace pair, e.g. "[a] [b] ", not one pair for
                // the whole stack.
                if (i > 0)
                    buffer.append(rightBrace).append(' ').append(leftBrace);
                buffer.append(stack.elementAt(i));
            }

            buffer.append(rightBrace);
            buffer.append(' ');
        }

        if (message != null)
            buffer.append(message.toString());

        if (throwable != null) {
            // The separator is only written when a message came before, so a throwable with no
            // message starts right after the prefix.
            if (message != null)
                buffer.append(SystemParameters.LINE_SEPARATOR);

            buffer.append(StringUtil.toString(throwable));
        }

        return buffer.toString();
    }

    /**
     * @see #setBraces
     */
    public String getBraces() {
        return braces;
    }

    /**
     * @see #setDateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * @see #setBraces
     */
    public char getLeftBrace() {
        return leftBrace;
    }

    /**
     * @see #setBraces
     */
    public char getRightBrace() {
        return rightBrace;
    }

    /**
     * @see #setMillisSize
     */
    public int getMillisSize() {
        return millisSize;
    }

    /**
     * Sets the braces used for formating the log messages.
     *
     * @param braces - the formating braces, this can have
     * two characters: the left and the right braces (ex. "[]")
     */
    public void setBraces(String braces) {
        // Characters past the second are kept in braces but have no effect on output.
        this.leftBrace = braces.charAt(0);
        this.rightBrace = braces.charAt(1);
        this.braces = braces;
    }

    /**
     * Sets the date format used for formating the log messages.
     *
     * @param dateFormat - the date format
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Sets the size of the millis message.
     *
     * @param size - the string size of the millis message
     */
    public void setMillisSize(int size) {
        this.millisSize = size;
    }

}
