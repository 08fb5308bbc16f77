/*
 * Base applet that, when started, runs subclass setup on the Swing event thread and then installs
 * an uncaught-exception handler there, blocking the caller until both finish. The handler is named
 * by class through getEventExceptionHandler and is loaded by reflection. Any failure from that
 * block goes to handleException, which loads the same class again, builds a fresh instance and
 * calls its handle method. The static throwableClass caches the Throwable lookup used there.
 */
package pt.prirotia.taxClient.v2015.common.app;

import java.awt.HeadlessException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import pt.opensoft.msg.ValidateException;
import pt.opensoft.util.SimpleLog;

public abstract class TaxClientv2Applet extends JApplet {
    private static final long serialVersionUID = 1L;

    static Class throwableClass;

    /**
     * Initialisation and handler installation run on the event dispatch thread, so the handler is
     * set on that thread. Failures arrive wrapped by invokeAndWait.
     */
    public void start() throws HeadlessException {
	try {
	    SwingUtilities.invokeAndWait(new Runnable() {
		public void run() {
		    // Setup runs before the handler is installed, so exceptions it throws come back out of
		    // invokeAndWait wrapped in InvocationTargetException.
		    appletInit();
		    setUncaughtExceptionHandler();
		}
	    });
	} catch (Exception e) {
	    // This also receives InterruptedException from invokeAndWait. With a null handler name,
	    // the lookup in handleException fails and start throws a RuntimeException.
	    handleException(e);
	}
    }

    protected abstract void appletInit();

    protected abstract String getEventExceptionHandler();

    private void setUncaughtExceptionHandler() {
	// A null name installs nothing and logs nothing.
	if (getEventExceptionHandler() != null) {
	    SimpleLog.log("Setting Uncaught Exception Handler For JRE5+");
	    try {
		Class eventExceptionsHandlerForJRE5Clazz = Class
			.forName("pt.prirotia.taxClient.v2015.common.gui."
				+ "EventExceptionsHandler");
		Class eventExceptionsHandlerClazz = Class
			.forName(getEventExceptionHandler());
		// A handler that is not an EventExceptionsHandler is silently skipped.
		if (eventExceptionsHandlerForJRE5Clazz
			.isAssignableFrom(eventExceptionsHandlerClazz)) {
		    // Needs a public no-argument constructor. Otherwise InstantiationException or
		    // IllegalAccessException is rethrown below.
		    Object eventExceptionsHandler = eventExceptionsHandlerClazz
			    .newInstance();
		    Class uncaughtExceptionHandlerClazz = Class
			    .forName("java.lang.Thread$"
				    + "UncaughtExceptionHandler");

		    // Equivalent to calling:
		    // Thread.currentThread().setUncaughtExceptionHandler(eventExceptionsHandler);
		    Method setUncaughtExceptionHandlerMethod = classForName(
			    "java.lang.Thread").getMethod(
			    "setUncaughtExceptionHandler",
			    new Class[] { uncaughtExceptionHandlerClazz });
		    // This covers only the current thread, which here is the event dispatch thread.
		    setUncaughtExceptionHandlerMethod.invoke(Thread
			    .currentThread(), new Object[] { eventExceptionsHandler });
		}
	    } catch (NoClassDefFoundError e) {
		SimpleLog
			.log("TaxClientv2Applet: setUncaughtExceptionHandlerForJRE5: Not in JRE5+ (NoClassDefFoundError)");
	    } catch (ClassNotFoundException e) {
		// A handler class that cannot be found is only logged, so start completes without a
		// handler.
		SimpleLog
			.log("TaxClientv2Applet: setUncaughtExceptionHandlerForJRE5: Not in JRE5+ (ClassNotFoundException)");
	    } catch (NoSuchMethodException e) {
		SimpleLog
			.log("TaxClientv2Applet: setUncaughtExceptionHandlerForJRE5: NoSuchMethodException:"
				+ e.getMessage());
	    } catch (InvocationTargetException e) {
		// These are rethrown unchecked and reach handleException through invokeAndWait.
		throw new ValidateException(
			"TaxClientv2Applet: Method threw an Exception: "
				+ e.getMessage());
	    } catch (InstantiationException e) {
		throw new ValidateException(
			"TaxClientv2Applet: Unknown error instantiating: "
				+ e.getMessage());
	    } catch (IllegalAccessException e) {
		throw new ValidateException(
			"TaxClientv2Applet: Error accessing: "
				+ e.getMessage());
	    }
	}
    }

    /**
     * The handler class needs a public no-argument constructor and a public handle(Throwable). Any
     * failure is rethrown carrying both messages.
     */
    private void handleException(Exception e) {
	try {
	    Class eventExceptionHandlerClazz = Class
		    .forName(getEventExceptionHandler());
	    Method handleMethod = eventExceptionHandlerClazz.getMethod("handle",
		    new Class[] { throwableClass == null ? (throwableClass = classForName("java.lang.Throwable"))
			    : throwableClass });
	    Object eventExceptionHandler = eventExceptionHandlerClazz
		    .newInstance();
	    // Receives the exception exactly as start caught it, for example the
	    // InvocationTargetException wrapper rather than its cause.
	    handleMethod.invoke(eventExceptionHandler, new Object[] { e });
	} catch (Exception e1) {
	    // The cause is set to the original exception, not e1.
	    throw new RuntimeException(
		    "TaxClientv2Applet: I tried but failed to process the exception --> Original Exception Message: "
			    + e.getMessage()
			    + " --> New Exception Message: " + e1.getMessage(), e);
	}
    }

    // Resolves a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException x) {
	    // The ClassNotFoundException is chained as the cause, so its message stays available.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
	}
    }
}
