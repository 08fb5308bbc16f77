/*
 * Collects each processed line into a string, one line per call, and passes the line on unchanged.
 */
package pt.opensoft.io;

import pt.opensoft.text.StringAppender;

public class AppendProcessor implements LineProcessor {
	protected StringAppender appender;
	
	public AppendProcessor() {
		this.appender = new StringAppender();
	}
	
	public String process(String data) {
		appender.append(data);
		appender.newLine();
		return data;
	}
	
	public String toString() {
		return appender.toString();
	}
}
