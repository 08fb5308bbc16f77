/*
 * Carries any Throwable as an unchecked Error whose message, stack trace and string form all come
 * from the wrapped throwable, so it prints as if that throwable were thrown directly.
 */
package pt.opensoft.util;

import java.io.PrintStream;
import java.io.PrintWriter;

public class WrappedError extends Error {

	protected Throwable thrown = null;
	
	public WrappedError(Throwable thrown) {
		// A null argument fails here with NullPointerException.
		super(thrown.toString());
		this.thrown = thrown;
	}
	
	/**
	 * @see java.lang.Throwable#getLocalizedMessage()
	 */
	public String getLocalizedMessage() {
		return thrown.getLocalizedMessage();
	}
	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	public String getMessage() {
		return thrown.getMessage();
	}
	/**
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	public void printStackTrace(PrintStream ps) {
		thrown.printStackTrace(ps);
	}
	/**
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 */
	public void printStackTrace(PrintWriter pw) {
		thrown.printStackTrace(pw);
	}
	/**
	 * @see java.lang.Throwable#toString()
	 */
	public String toString() {
		return thrown.toString();
	}
}
