package pt.opensoft.util;

/**
 * Condicao avaliada sobre um elemento (ListUtil.remove, retain, trueForAll...).
 */
public interface Predicate {

	boolean evaluate(Object obj);
}
