/*
 * Unchecked exception for a bad date; DateTime's text parsing throws it, carrying the
 * ParseException message, so callers need not declare it.
 */
package pt.opensoft.util;

/**
* Excepcao para datas invalidas.
*/
public class InvalidDate
	extends RuntimeException {
// ----------------------------------------------------------------------------
	public InvalidDate() {
		super();	
	}
// ----------------------------------------------------------------------------
	public InvalidDate(String s) {
		super(s);
	}
}
