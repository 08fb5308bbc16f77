/*
 * Exposes the JVM system properties through one shared instance built on System.getProperties(),
 * and derives constants from them: line separator, file block size, stats interval, default
 * locale, Java version and OS name. Static fields initialize in textual order, and every later
 * constant reads through the instance. The static block runs last and makes DEFAULT_LOCALE the JVM
 * default locale.
 */
package pt.opensoft.util;

import java.util.Locale;

public class SystemParameters extends Parameters {

	/**
	 * Declared before every constant that reads from it; below them it would still be null while
	 * they initialize.
	 */
	public static final SystemParameters instance = new SystemParameters();

  /** 
   * line separator = \r\n (windows) or \n (other OSs) 
   */
  public static final String LINE_SEPARATOR = instance.getString("line.separator");

  /** 
   * Default file.block.size = 8KB 
   */
  public static final int FILE_BLOCK_SIZE = instance.getIntValue("file.block.size", 8192);

  /** 
   * default stats interval 
   */
  public static final int DEFAULT_STATS_INTERVAL = instance.getIntValue("default.stats.interval", 1000);

  public static final String PT_LANGUAGE = "PT";
  public static final String PT_COUNTRY = "pt";
  public static final Locale PT_LOCALE = new Locale( PT_LANGUAGE , PT_COUNTRY );

  public static final String DEFAULT_LOCALE_LANGUAGE = instance.getString("default.locale.language", PT_LANGUAGE);
  public static final String DEFAULT_LOCALE_NAME = instance.getString("default.locale.country", PT_COUNTRY);
  public static final Locale DEFAULT_LOCALE = new Locale( DEFAULT_LOCALE_LANGUAGE , DEFAULT_LOCALE_NAME );

  private SystemParameters() {
    super("SystemParameters", System.getProperties());
  }

  public static final String JAVA_VERSION = instance.getString("java.version");
  /**
   * Keeps at most the first three characters, so "1.8.0_202" gives "1.8". Versions such as "11.0.2" give
   * "11." and compare as strings.
   */
  public static final String JAVA_MAJOR_VERSION = JAVA_VERSION.substring( 0 , Math.min( 3 , JAVA_VERSION.length() ) );

  /**
   * Compares as strings against the three-character prefix, so with "1.8",
   * isJavaVersionLessThan("1.9") is true.
   */
  public static boolean isJavaVersionLessThan(String version) {
    return (JAVA_MAJOR_VERSION.compareTo(version) < 0);
  }

  public static boolean isJavaVersionGreaterThan(String version) {
    return (JAVA_MAJOR_VERSION.compareTo(version) > 0);
  }

  public static final String DEFAULT_ENCODING = "ISO8859_1";

  public static final String OS_NAME = instance.getString("os.name");

  public static boolean isWindows() {
    return OS_NAME.indexOf("Windows") != -1;
  }

  /**
   * Reads straight from the wrapped properties and returns null when none are held; remove and
   * setValue throw UnsupportedOperationException, so values cannot change through this class.
   */
  public Object getValue( String name ) {
    if( values == null ) return null;
    return values.getProperty( name );
  }  

  public Object remove( String name ) {
    throw new UnsupportedOperationException();
  }

  public Object setValue( String name , Object value ) {
    throw new UnsupportedOperationException();
  }
  
  public String getString(String name, String value ) {
    return getString( name , value , false );
  }

	static {
		// Must stay after DEFAULT_LOCALE, since static code runs in textual order.
		Locale.setDefault(DEFAULT_LOCALE);
	}
	
}
