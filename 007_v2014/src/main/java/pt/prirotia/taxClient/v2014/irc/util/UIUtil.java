/*
 * Null-tolerant flag tests: isChecked is true only for "S", notChecked only for "N"; anything else
 * gives false.
 */
package pt.prirotia.taxClient.v2014.irc.util;

public class UIUtil {
	
	public static boolean isChecked(String field) {
		if (field != null && field.equals("S"))
			return true;
		else 
			return false;
	}

	public static boolean notChecked(String field) {
		if (field != null && field.equals("N"))
			return true;
		else 
			return false;
	}

}
