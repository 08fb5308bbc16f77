package pt.opensoft.logging;

/**
 * Nivel de registo. Um Logger regista os eventos cujo nivel e menor ou igual ao seu:
 * OFF (0) &lt; ERROR &lt; WARNING &lt; INFO &lt; DEBUG &lt; FINE &lt; FINER &lt; FINEST &lt; ALL.
 */
public class Level {

	public static final Level OFF = new Level("OFF", 0);
	public static final Level ERROR = new Level("ERROR", 1);
	public static final Level WARNING = new Level("WARNING", 2);
	public static final Level INFO = new Level("INFO", 3);
	public static final Level DEBUG = new Level("DEBUG", 4);
	public static final Level FINE = new Level("FINE", 5);
	public static final Level FINER = new Level("FINER", 6);
	public static final Level FINEST = new Level("FINEST", 7);
	public static final Level ALL = new Level("ALL", 8);

	private final String name;
	private final int level;

	protected Level(String name, int level) {
		this.name = name;
		this.level = level;
	}

	/** O nivel dos loggers criados sem nivel: INFO. */
	public static Level getDefault() {
		return INFO;
	}

	public int getLevel() {
		return level;
	}

	public String toString() {
		return name;
	}
}
