package pt.opensoft.util;

import java.util.List;
import java.util.Map;

/**
 * Map que guarda a ordem de insercao e permite aceder aos elementos pelo indice.
 */
public interface ListMap<K, V> extends Map<K, V> {

	List elements();

	List keys();

	Object getElement(int index);

	boolean addAll(ListMap listMap);
}
