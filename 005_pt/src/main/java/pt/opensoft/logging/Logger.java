package pt.opensoft.logging;

import java.util.Stack;

import org.apache.commons.logging.Log;

import pt.opensoft.util.ClassUtil;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NamedObject;

/**
 * The <code>Logger</code> object is used to log messages
 * for a specific system or application component. Typically,
 * loggers are used to log different types of messages such as
 * error messages,warnings messages, etc.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class Logger extends NamedObject implements Log {

    /** The default logger */
    private static Logger DEFAULT = new Logger();

    /**
     * @return the default logger.
     */
    public static Logger getDefault() {
        // Returns whichever instance was last passed to setDefault, or the logger built when the
        // class loaded.
        return DEFAULT;
    }

    /**
   * Parse the logger from a string and return a new
   * instance.
   */
    public static Logger parse(String name) {
        // Null and "default" (in any case) return the shared default logger instead of creating
        // one.
        if (name == null)
            return getDefault();
        else if (name.equalsIgnoreCase("default"))
            return getDefault();

        // parse logger name
        if (name.indexOf(".") == -1)
            name = "pt.opensoft.logging." + name;

        // The class must have a no-argument constructor and extend Logger, or the cast fails.
        return ((Logger) ClassUtil.newInstance(name));
    }

    /** Sets the named logger as the default. */
    public static Logger setDefault(String name) {
        return setDefault(parse(name));
    }

    /** Sets the logger passed as the default. */
    public static Logger setDefault(Logger logger) {
        // Loggers already handed out by getLogger keep the old instance.
        DEFAULT = logger;

        return logger;
    }

    /** Returns the default logger; the class is ignored. */
    public static Logger getLogger(Class classe) {
        // classe must be non-null because getName is called on it, even though the name is then
        // ignored.
        return getLogger(classe.getName());
    }

    /** Returns the default logger; the name is ignored. */
    public static Logger getLogger(String name) {
        // Every caller shares one logger, so pushes and pops on it show up in everyone's output
        // unless a wrapper is used.
        return getDefault();
    }

    /** A reference for the level */
    protected Level level = null;

    /** The handlers */
    protected Handler handlers[] = new Handler[0];

    /** The stack */
    protected Stack stack = null;

    /**
     * Class constructor with no arguments.
     */
    public Logger() {
        // The level and handler are the defaults at construction time. Later setDefault calls do
        // not change this logger.
        this("console", Level.getDefault(), Handler.getDefault());
    }

    /**
     * Class constructor
     */
    public Logger(String logName) {
        this("console", Level.getDefault(), Handler.getDefault());
        // The name goes on the stack, so every line this logger writes carries it in braces.
        push(logName);
    }

    /**
     * Create a logger with the name, level and handlers of the given
     * logger and a copy of its stack.
     */
    protected Logger(Logger logger) {
        // The handlers array itself is shared with the source logger. Only the stack is cloned, so
        // pushes on the wrapper stay local.
        this(logger.getName(), logger.getLevel(), logger.getHandlers());
        if (logger.stack != null)
            stack = (Stack) logger.stack.clone();
    }

    /**
     * Create a logger.
     * The logger name is used internally to identify the logger.
     */
    protected Logger(String name, Level level, Handler handler) {
        super(name);

        setLevel(level);
        // addHandler appends to the empty array, giving exactly one handler.
        addHandler(handler);
    }

    /**
     * Create a logger.
     * The logger name is used internally to identify the logger.
     */
    protected Logger(String name, Level level, Handler handlers[]) {
        super(name);

        setLevel(level);
        // The array is used without copying, so changing its elements also changes the handlers of
        // any logger that shares it.
        this.handlers = handlers;
    }

    /**
     * Clear stack.
     */
    public void clear() {
        // When the stack is null, nothing is done. Otherwise the stack is emptied and set back to
        // null, so push recreates it lazily.
        if (stack == null)
            return;

        stack.clear();
        stack = null;
    }

    /**
     * Log an event at the ALL level.
     * @param message - the message
     */
    public void all(Object message) {
        log(Level.ALL, message);
    }

    /**
     * Log an event at the ALL level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void all(long millis, Object message) {
        log(Level.ALL, millis, message);
    }

    /**
     * Log an event at the DEBUG level.
     * @param message - the message
     */
    public void debug(Object message) {
        log(Level.DEBUG, message);
    }

    /**
     * Log an event at the DEBUG level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void debug(long millis, Object message) {
        log(Level.DEBUG, millis, message);
    }

    /**
     * Log an event at the ERROR level.
     * @param message - the message
     */
    public void error(Object message) {
        log(Level.ERROR, message);
    }

    /**
     * Log an event at the ERROR level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void error(long millis, Object message) {
        log(Level.ERROR, millis, message);
    }

    /**
     * Log an event at the ERROR level.
     * @param millis - the millis message
     * @param throwable - the exception
     */
    public void error(long millis, Throwable throwable) {
        log(Level.ERROR, millis, throwable);
    }

    /**
     * Log an event at the ERROR level.
     * @param message - the message
     * @param throwable - the exception
     */
    public void error(Object message, Throwable throwable) {
        log(Level.ERROR, message, throwable);
    }

    /**
     * Log an event at the ERROR level.
     * @param millis - the millis message
     * @param message - the message
     * @param throwable - the exception
     */
    public void error(long millis, Object message, Throwable throwable) {
        log(Level.ERROR, millis, message, throwable);
    }

    /**
     * Log an event at the FINE level.
     * @param message - the message
     */
    public void fine(Object message) {
        log(Level.FINE, message);
    }

    /**
     * Log an event at the FINE level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void fine(long millis, Object message) {
        log(Level.FINE, millis, message);
    }

    /**
     * Log an event at the FINER level.
     * @param message - the message
     */
    public void finer(Object message) {
        log(Level.FINER, message);
    }

    /**
     * Log an event at the FINER level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void finer(long millis, Object message) {
        log(Level.FINER, millis, message);
    }

    /**
     * Log an event at the FINEST level.
     * @param message - the message
     */
    public void finest(Object message) {
        log(Level.FINEST, message);
    }

    /**
     * Log an event at the FINEST level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void finest(long millis, Object message) {
        log(Level.FINEST, millis, message);
    }

    /**
     * @return the handlers this logger contains.
     */
    public Handler[] getHandlers() {
        return handlers;
    }

    /**
     * @return the level
     */
    public Level getLevel() {
        return level;
    }

    /**
     * Gets the log wrapper. Every log wrapper will keep
     * its own copy of the stack. Therefore, if
     * we want to interleave pushs and pops from different
     * threads we need to keep a logger wrapper for each
     * thread.
     * @return a wrapper for this logger
     */
    public synchronized Logger getWrapper() {
        // Wrappers let each thread keep its own stack while sharing the level and handlers.
        return new Logger(this);
    }

    /**
     * Log an event at the INFO level.
     * @param message - the message
     */
    public void info(Object message) {
        log(Level.INFO, message);
    }

    /**
     * Log an event at the INFO level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void info(long millis, Object message) {
        log(Level.INFO, millis, message);
    }

    /**
     * @return true if this level is off.
     * @see #setLevel
     */
    public boolean isOff() {
        // The level must be set before this is called, or a NullPointerException follows. The same
        // holds for the other is*Enabled checks.
        return level.getLevel() == Level.OFF.getLevel();
    }

    /**
     * @return true if this level is debug enabled.
     */
    public boolean isDebugEnabled() {
        // Larger level numbers mean more verbose settings, so a setting enables everything with a
        // number at or below its own.
        return level.getLevel() >= Level.DEBUG.getLevel();
    }

    /**
     * @return true if this level is error enabled.
     */
    public boolean isErrorEnabled() {
        return level.getLevel() >= Level.ERROR.getLevel();
    }

    /**
     * @return true if this level is fine enabled.
     */
    public boolean isFineEnabled() {
        return level.getLevel() >= Level.FINE.getLevel();
    }

    /**
     * @return true if this level is finer enabled.
     */
    public boolean isFinerEnabled() {
        return level.getLevel() >= Level.FINER.getLevel();
    }

    /**
     * @return true if this level is finest enabled.
     */
    public boolean isFinestEnabled() {
        return level.getLevel() >= Level.FINEST.getLevel();
    }

    /**
     * @return true if this level is info enabled.
     */
    public boolean isInfoEnabled() {
        return level.getLevel() >= Level.INFO.getLevel();
    }

    /**
     * @return true if this level is warning enabled.
     */
    public boolean isWarnEnabled() {
        return level.getLevel() >= Level.WARNING.getLevel();
    }

    /**
     * Log an event at the level indicated.
     * @param level - the level
     * @param message - the message
     */
    public void log(Level level, Object message) {
        // A millis of -1 means "none", so the formater writes blank padding instead of the timing
        // column.
        log(level, -1, message, null);
    }

    /**
     * Log an event at the level indicated.
     * @param level - the level
     * @param millis - the millis message
     * @param message - the message
     */
    public void log(Level level, long millis, Object message) {
        log(level, millis, message, null);
    }

    /**
     * Log an event at the level indicated.
     * @param level - the level
     * @param millis - the millis message
     * @param throwable - the exception
     */
    public void log(Level level, long millis, Throwable throwable) {
        log(level, millis, null, throwable);
    }

    /**
     * Log an event at the level indicated.
     * @param level - the level
     * @param message - the message
     * @param throwable - the exception
     */
    public void log(Level level, Object message, Throwable throwable) {
        log(level, -1, message, throwable);
    }

    /**
     * Log an event at the level indicated.
     * The method <code>publish</code> of every log handler
     * will be called until the last handler publishes this
     * log event.
     * @param level - the event level
     * @param millis - the millis message
     * @param message - the event message
     * @param throwable - the exception message
     */
    public synchronized void log(Level level, long millis, Object message, Throwable throwable) {
        // skip if the level is not enabled
        if (level.getLevel() > this.level.getLevel())
            return;

        // One timestamp is taken per event, so every handler reports the same time.
        DateTime time = new DateTime();

        // Handlers run in the order they were added. An exception from one stops the rest.
        for (int i = 0; i < handlers.length; i++)
            handlers[i].publish(level, time, millis, stack, message, throwable);
    }

    /**
     * Pop object from stack
     */
    public Object pop() {
        // Popping with no stack gives null, but popping an empty stack that already exists throws
        // EmptyStackException.
        if (stack == null)
            return null;

        return stack.pop();
    }

    /**
     * Push object into the stack
     */
    public void push(Object object) {
        if (stack == null)
            stack = new Stack();

        stack.push(object);
    }

    /**
     * Add a handler.
     */
    public void addHandler(Handler hanlder) {
        // The array is copied on every add, so earlier getHandlers results and loggers built from
        // them do not see the new handler.
        Handler handlers[] = new Handler[this.handlers.length + 1];
        System.arraycopy(this.handlers, 0, handlers, 0, this.handlers.length);

        handlers[this.handlers.length] = hanlder;

        this.handlers = handlers;
    }

    /**
     * Set the level
     * @param level the level
     */
    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Log an event at the WARNING level.
     * @param message - the message
     */
    public void warning(Object message) {
        log(Level.WARNING, message);
    }

    /**
     * Log an event at the WARNING level.
     * @param millis - the millis message
     * @param message - the message
     */
    public void warning(long millis, Object message) {
        log(Level.WARNING, millis, message);
    }

    /**
     * Log an event at the WARNING level.
     * @param message - the message
     * @param throwable - the exception
     */
    public void warning(Object message, Throwable throwable) {
        log(Level.WARNING, message, throwable);
    }

    /**
     * Log an event at the WARNING level.
     * @param millis - the millis
     * @param message - the message
     * @param throwable - the exception
     */
    public void warning(long millis, Object message, Throwable throwable) {
        log(Level.WARNING, millis, message, throwable);
    }

    /**
     * @return true if this level is fatal enabled.
     */
    public boolean isFatalEnabled() {
        // There is no separate fatal level, so fatal maps to ERROR.
        return isErrorEnabled();
    }

    /**
     * @return true if this level is trace enabled.
     */
    public boolean isTraceEnabled() {
        // Trace maps to FINE, and trace() logs at that same level.
        return isFineEnabled();
    }

    /**
     * Log an event at the FINE level.
     * @param message the log message
     */
    public void trace(Object message) {
        log(Level.FINE, message);
    }

    /**
     * Log an event at the FINE level.
     * @param message the log message
     * @param throwable the exception
     */
    public void trace(Object message, Throwable throwable) {
        log(Level.FINE, message, throwable);
    }

    /**
     * Log an event at the DEBUG level.
     * @param message the log message
     */
    public void debug(Object message, Throwable throwable) {
        log(Level.DEBUG, message, throwable);
    }

    /**
     * Log an event at the INFO level.
     * @param message the log message
     */
    public void info(Object message, Throwable throwable) {
        log(Level.INFO, message, throwable);
    }

    /**
     * Log an event at the WARNING level.
     * @param message - the message
     */
    public void warn(Object message) {
        log(Level.WARNING, message);
    }

    /**
     * Log an event at the WARNING level.
     * @param message - the message
     * @param throwable - the exception
     */
    public void warn(Object message, Throwable throwable) {
        log(Level.WARNING, message, throwable);
    }

    /**
     * Log an event at the ERROR level.
     * @param message - the message
     */
    public void fatal(Object message) {
        log(Level.ERROR, message);
    }

    /**
     * Log an event at the ERROR level.
     * @param message - the message
     * @param throwable - the exception
     */
    public void fatal(Object message, Throwable throwable) {
        log(Level.ERROR, message, throwable);
    }

}
