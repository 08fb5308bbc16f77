package pt.opensoft.util;

/**
 * Bloco de codigo executado sobre cada elemento (ListUtil.doForAll).
 */
public interface Closure {

	void execute(Object obj);
}
