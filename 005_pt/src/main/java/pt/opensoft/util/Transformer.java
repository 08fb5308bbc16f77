package pt.opensoft.util;

/**
 * Converte um elemento noutro (ListUtil.collect).
 */
public interface Transformer {

	Object transform(Object obj);
}
