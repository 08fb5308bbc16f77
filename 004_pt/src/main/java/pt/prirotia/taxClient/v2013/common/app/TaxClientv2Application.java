/*
 * Abstract frame base whose start runs applicationInit on the Swing event thread and waits for it.
 * It then sets the subclass's handler for uncaught exceptions on that thread, and any exception
 * thrown while waiting, including a failure inside applicationInit, is passed to that handler.
 */
package pt.prirotia.taxClient.v2013.common.app;

import java.awt.HeadlessException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;

public abstract class TaxClientv2Application extends JFrame {

	private static final long serialVersionUID = 1L;

	public TaxClientv2Application(String title) 
	{
		super(title);		
	}
	
	public void start() throws HeadlessException
    {
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                	applicationInit();
            		Thread.currentThread().setUncaughtExceptionHandler(getEventExceptionHandler());
                }
            });
        }
        catch( Exception e )
        {
        	getEventExceptionHandler().handle(e);
        }        
    }
    
    public abstract void applicationInit();

	public abstract EventExceptionsHandler getEventExceptionHandler();

}
