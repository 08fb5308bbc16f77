package pt.opensoft.swing;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a new thread, then finished() on the event dispatch thread.
 */
public abstract class SwingWorker {

    /** The work, run off the event dispatch thread. */
    public abstract Object construct();

    /** Called on the event dispatch thread once construct() has ended. */
    public void finished() {
    }

    public void start() {
        final Runnable doFinished = new Runnable() {
            public void run() {
                finished();
            }
        };
        new Thread(new Runnable() {
            public void run() {
                try {
                    construct();
                } finally {
                    SwingUtilities.invokeLater(doFinished);
                }
            }
        }).start();
    }
}
