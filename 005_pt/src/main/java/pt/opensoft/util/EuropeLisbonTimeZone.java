package pt.opensoft.util;

import java.util.TimeZone;

/**
 * Fuso horario de Portugal continental (Europe/Lisbon).
 */
public class EuropeLisbonTimeZone {

	public static final String ID = "Europe/Lisbon";

	/** Torna Europe/Lisbon o fuso horario por omissao da JVM. */
	public static void setDefaultTimeZone() {
		TimeZone.setDefault(TimeZone.getTimeZone(ID));
	}
}
