/*
 * Abstract Swing frame whose start() runs the subclass's applicationInit on the event dispatch
 * thread, waits for it to finish, and then installs an uncaught-exception handler on that same
 * thread. The subclass names the handler class through getEventExceptionHandler. That class is
 * loaded, checked against EventExceptionsHandler and installed by reflection. If running the
 * startup work fails, handleException creates an instance of the same class and passes it the
 * exception through its handle(Throwable) method. A null handler name skips installation.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.awt.HeadlessException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import pt.opensoft.msg.ValidateException;
import pt.opensoft.util.SimpleLog;

public abstract class TaxClientv2Application extends JFrame {

    private static final long serialVersionUID = 1L;

    public TaxClientv2Application(String name) {
        super(name);
    }

    public void start() throws HeadlessException {
        try {
            // invokeAndWait blocks the caller until run() has finished on the event dispatch
            // thread. Anything thrown inside run() comes back wrapped and is routed to
            // handleException.
            SwingUtilities.invokeAndWait(
                    new Runnable() {
                        public void run() {
                            applicationInit();
                            // Runs after applicationInit, so a failure during initialisation
                            // reaches handleException rather than the installed handler.
                            // Thread.currentThread() later resolves to the event dispatch thread,
                            // not to the thread that called start().
                            setUncaughtExceptionHandler();
                        }
                    });
        } catch (Exception e) {
            handleException(e);
        }
    }

    protected abstract void applicationInit();

    /**
     * Fully qualified class name of the handler, or null to skip installation. The class needs a
     * public no-arg constructor for newInstance, and handleException also needs a public
     * handle(Throwable) method on it.
     */
    protected abstract String getEventExceptionHandler();

    private void setUncaughtExceptionHandler() {
        if(getEventExceptionHandler() != null) {
           setUncaughtExceptionHandlerForJRE5();
        }
    }

    /**
     * Missing classes are logged and startup continues, and so is a missing setter. Failures while
     * instantiating or invoking are rethrown as ValidateException, which carries only the message
     * text of the cause.
     */
    private void setUncaughtExceptionHandlerForJRE5() {
        SimpleLog.log("Setting Uncaught Exception Handler For JRE5+");
        try
        {
            Class eventExceptionsHandlerForJRE5Clazz = Class.forName("pt.prirotia.taxClient.v2014.common.gui.EventExceptionsHandler");
            Class eventExceptionsHandlerClazz = Class.forName(getEventExceptionHandler());
            // When the named class is not an EventExceptionsHandler, nothing is installed and
            // nothing is logged.
            if(eventExceptionsHandlerForJRE5Clazz.isAssignableFrom(eventExceptionsHandlerClazz))
            {
                Object eventExceptionsHandler = eventExceptionsHandlerClazz.newInstance();

                // Looked up by name so that older runtimes without the nested interface fail gracefully
                Class uncaughtExceptionHandlerClazz = Class.forName("java.lang.Thread$UncaughtExceptionHandler");

                Method setUncaughtExceptionHandlerMethod = Thread.class.getMethod("setUncaughtExceptionHandler",
                        new Class[] {uncaughtExceptionHandlerClazz});

                setUncaughtExceptionHandlerMethod.invoke(Thread.currentThread(), new Object[] {eventExceptionsHandler});

            }
        }
        catch(NoClassDefFoundError ncdfe)
        {
            SimpleLog.log("TaxClientv2Applet: setUncaughtExceptionHandlerForJRE5: Not in JRE5+ (NoClassDefFoundError)");
        }
        catch(ClassNotFoundException cnfe)
        {
            SimpleLog.log("TaxClientv2Applet: setUncaughtExceptionHandlerForJRE5: Not in JRE5+ (ClassNotFoundException)");
        }
        catch(NoSuchMethodException nsme)
        {
            SimpleLog.log("TaxClientv2Applet: setUncaughtExceptionHandlerForJRE5: NoSuchMethodException:" + nsme.getMessage());
        }
        catch(InvocationTargetException ite)
        {
            throw new ValidateException("TaxClientv2Applet: Method threw an Exception: " + ite.getMessage());
        }
        catch(InstantiationException ie)
        {
            throw new ValidateException("TaxClientv2Applet: Unknown error instantiating: " + ie.getMessage());
        }
        catch(IllegalAccessException iae)
        {
            throw new ValidateException("TaxClientv2Applet: Error accessing: " + iae.getMessage());
        }
    }

    /**
     * Each call loads the class and creates a fresh handler instance. Any failure along the way
     * becomes a RuntimeException that carries both messages and keeps the original exception as
     * its cause. A missing class, a missing handle method, or handle itself throwing all count as
     * such failures.
     */
    private void handleException(Exception e) {
        try {
            Class eventExceptionHandlerClazz = Class.forName(getEventExceptionHandler());

            Method handleMethod = eventExceptionHandlerClazz.getMethod("handle", new Class[]{Throwable.class});

            Object eventExceptionHandler = eventExceptionHandlerClazz.newInstance();

            handleMethod.invoke(eventExceptionHandler, new Object[]{e});
        } catch (Exception e2) {
            throw new RuntimeException("TaxClientv2Applet: I tried but failed to process the exception --> Original Exception Message: " + e.getMessage()
                    + " --> New Exception Message: " + e2.getMessage(), e);
        }
    }
}
