/*
 * Gated console logging: once setEnabled(true) is called, log prints each message to standard
 * output, prefixed with the time of day and the calling thread's name.
 */
package pt.opensoft.util;

public class SimpleLog {
	/**
	 * Static, so one switch serves every caller; it starts false, so log prints nothing until
	 * setEnabled(true) runs.
	 */
	private static boolean enabled = false;
	
	public static void setEnabled(boolean en) {
		enabled = en;
	}

	public static void log(String msg) {
		if (enabled) {
			StringBuffer logMsg = new StringBuffer();
			DateTime time = new DateTime();
			logMsg.append("[");
			logMsg.append(time.format("HH:mm:ss,SSS"));		
			logMsg.append("] [");
			logMsg.append(Thread.currentThread().getName());
			logMsg.append("] - ");
			logMsg.append(msg);
			System.out.println(logMsg.toString());
		}
	}

}
