package pt.opensoft.field;

/**
 * A single value that may be absent.
 */
public interface Getter118 {

  boolean isNull();

  Object getValue();
}
