/*
 * Reads flag strings, where only "S" is checked and only "N" is unchecked; null or any other value
 * is neither.
 */
package pt.prirotia.taxClient.v2015.irc.util;

public class UIUtil {

    public static boolean isChecked(String field) {
        return (field != null && field.equals("S"));
    }

    public static boolean notChecked(String field) {
        return (field != null && field.equals("N"));
    }
}
