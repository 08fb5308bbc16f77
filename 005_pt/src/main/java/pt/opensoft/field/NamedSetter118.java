package pt.opensoft.field;

/**
 * A named set of values that can also be changed by name.
 */
public abstract class NamedSetter118 extends NamedGetter118 {

  protected NamedSetter118(String name) {
    super(name);
  }

  public abstract Object setValue(String name, Object value);

  public abstract Object remove(String name);
}
