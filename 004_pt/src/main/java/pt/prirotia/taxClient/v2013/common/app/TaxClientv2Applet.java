/*
 * Abstract applet base whose start runs the subclass's appletInit on the Swing event thread and
 * waits for it to finish. It then installs the subclass's handler for that thread's uncaught
 * exceptions, and any exception from the wait is sent to the same handler.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.awt.HeadlessException;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;

public abstract class TaxClientv2Applet extends JApplet {

	private static final long serialVersionUID = 1L;

	public void start() throws HeadlessException
    {
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                	appletInit();
            		Thread.currentThread().setUncaughtExceptionHandler(getEventExceptionHandler());
                }
            });
        }
        catch( Exception e )
        {
        	getEventExceptionHandler().handle(e);
        }        
    }
    
    public abstract void appletInit();

	public abstract EventExceptionsHandler getEventExceptionHandler();

}
