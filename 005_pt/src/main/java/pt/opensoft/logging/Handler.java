package pt.opensoft.logging;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Stack;

import pt.opensoft.util.ClassUtil;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NamedObject;

/**
 * Log handler, controls the logging of messages to
 * the handler medium.
 */

public class Handler extends NamedObject {

    /** The default handler */
    protected static Handler DEFAULT = new Handler();

    /**
     * @return the default handler.
     */
    public static Handler getDefault() {
        // Returns whichever instance was last passed to setDefault, or the console handler built
        // when the class loaded.
        return DEFAULT;
    }

    /**
     * Sets the named handler as the default.
     * @param name - the handler name.
     */
    public static Handler setDefault(String name) {
        return setDefault(parse(name));
    }

    /**
     * Sets the handler passed as the default.
     */
    public static Handler setDefault(Handler handler) {
        DEFAULT = handler;

        return handler;
    }

    /**
     * Parse the handler from a string and return a new
     * instance.
     * @param name - the handler name.
     */
    public static Handler parse(String name) {
        // Null and "default" (in any case) return the shared default, not a new handler.
        if (name == null)
            return getDefault();
        else if (name.equalsIgnoreCase("default"))
            return getDefault();

        // parse handler name
        if (name.indexOf(".") == -1)
            name = "pt.opensoft.logging." + name;

        // The cast fails if the named class is not a Handler subclass.
        return ((Handler) ClassUtil.newInstance(name));
    }

    /** the console print stream */
    protected PrintWriter consoleWriter;

    /** the log formater */
    protected Formater formater = null;

    /** true if we log to the console */
    protected boolean logToConsole = true;

    /**
     * Class constructor with no arguments.
     */
    public Handler() {
        // The formater is read when this handler is built, so a later Formater.setDefault does not
        // reach it.
        this("console", Formater.getDefault());
    }

    /**
     * Create a new handler.
     */
    public Handler(String name, Formater formater) {
        this(name, formater, true);
    }

    /**
     * Create a new handler.
     * The handler name has no meaning whatsoever. It is used only
     * has the object identifier.
     */
    public Handler(String name, Formater formater, boolean logToScreen) {
        super(name);

        setFormater(formater);
        setLogToConsole(logToScreen);
    }

    /**
     * @return the formatter of this handler.
     */
    public Formater getFormater() {
        return formater;
    }

    /**
     * @see #setLogToConsole
     */
    public boolean isLoggingToConsole() {
        return (logToConsole);
    }

    /**
     * Log a message.
     */
    public void publish(Level level, DateTime time, long millis, Stack stack, Object message,
            Throwable throwable) {
        // formater must be non-null here, since it is used without a check.
        print(formater.format(level, time, millis, stack, message, throwable));
    }

    /**
     * Print a message in the appropriate stream.
     */
    protected void print(String message) {
        // Output goes to System.out only while logToConsole is set, and the writer exists only
        // then.
        if (logToConsole)
            consoleWriter.println(message);
    }

    /**
     * Set the formatter.
     */
    public void setFormater(Formater formater) {
        this.formater = formater;
    }

    /**
     * Set the handler to log to the console
     */
    public void setLogToConsole(boolean flag) {
        logToConsole = flag;

        if (logToConsole)
            try {
                // Every time the flag is turned on, a new ISO-8859-1 writer is created with
                // autoflush, so each println is flushed at once. Characters outside Latin-1 are
                // not written as they are.
                consoleWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                        System.out, "ISO8859_1")), true);
            }
            catch (UnsupportedEncodingException e) {
                // Wrapped as an unchecked exception so that constructors calling this need not
                // declare it.
                throw new RuntimeException(e);
            }
        else
            consoleWriter = null;
    }

}
