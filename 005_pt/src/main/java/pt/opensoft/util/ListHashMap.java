package pt.opensoft.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pt.opensoft.text.Regex;

/**
* HashMap adaptada para poder aceder aos elementos atraves do seu indice
*/
public class ListHashMap<K, V>
    extends HashMap<K, V>
	implements ListMap<K, V>, Serializable {

// ----------------------------------------------------------------------------
    protected List keys;
    /**
     * Holds the values in the same order as keys, so keys.get(i) maps to elements.get(i). put,
     * replace, remove and clear must keep the two lists in step with the HashMap.
     */
    protected List elements;
// ----------------------------------------------------------------------------

	public ListHashMap() {
		super();
		// The ordered lists are created here; put also creates them if they are null.
		keys = new ArrayList();
		elements = new ArrayList();
	}
// ----------------------------------------------------------------------------

	public ListHashMap(int initialCapacity) {
		super(initialCapacity);
		keys = new ArrayList(initialCapacity);
		elements = new ArrayList(initialCapacity);
	}
// ----------------------------------------------------------------------------

	public ListHashMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
		keys = new ArrayList(initialCapacity);
		elements = new ArrayList(initialCapacity);
	}
// ----------------------------------------------------------------------------

   /**
	* Retira todos os elementos da lista
	*/
	public void clear() {
		super.clear();
		keys.clear();
		elements.clear();
    }
// ----------------------------------------------------------------------------

    /**
	* Devolve a lista dos elementos da ListHashMap
    * @return	elements	Lista dos elementos 
    */
    public List elements() {
		return elements;
    }
// ----------------------------------------------------------------------------

    /**
	* Devolve a lista das chaves da ListHashMap
    * @return	keys	Lista de chaves dos elementos 
    */
    public List keys() {
		return keys;
    }
// ----------------------------------------------------------------------------

    /**
	* Devolve a lista das chaves da ListHashMap filtrada por um padrao de expressao regular
	* @param	regex	Padrao de expressao reguler
    * @return	keys	Lista de chaves dos elementos 
    */
    public List keys(String regex) {
		// Keeps the keys whose toString() contains a match, in insertion order. A null key would
		// throw.
		Regex REG = new Regex(regex);
		List keys = keys();
		List filtered = new ArrayList(keys.size());
		for(int i = 0; i < keys.size(); i++) {
			Object key = keys.get(i);
			if (REG.contains(key.toString()))
				filtered.add(key);
		}
		return filtered;
    }
// ----------------------------------------------------------------------------

	/**
	* Devolve a lista de chaves ordenadas alfabeticamente
	* @see	Collections#sort(List)
	* @return	keys	Lista de chaves ordenadas
	*/
	public List keysSorted() {
		return keysSorted(true);
	}
// ----------------------------------------------------------------------------

	/**
	* Devolve a lista de chaves ordenadas alfabeticamente
	* @param	ascending	Ordem crescente ou decrescente
	* @see	Collections#sort(List)
	* @return	keys	Lista de chaves ordenadas
	*/
	public List keysSorted(boolean ascending) {
		List keys = keys();
		// Sorts the live key list in place, which changes the insertion order used by getKey and
		// the string forms; elements is rebuilt in the same order. Keys must be mutually Comparable.
		Collections.sort(keys);
		if (!ascending)
			Collections.reverse(keys);
		elements.clear();
		for (int i = 0; i < keys.size(); i++)
			elements.add(get(keys.get(i)));
		return keys;
	}
// ----------------------------------------------------------------------------

    /**
	* Adiciona um objecto componente a ListHashMap
    * @param   obj  elemento a adicionar
    * @see HashMap#put(Object, Object)
    */
    public Object put(NamedObject obj) {
		return put(obj.getName(), obj);
    }
// ----------------------------------------------------------------------------

    /**
	* Adiciona um objecto componente a ListHashMap
    * @param   key  chave do elemento
    * @param   obj  elemento a adicionar
    * @see HashMap#put(Object, Object)
    */
    public Object put(Object key, Object obj) {
		if (keys == null)
			keys = new ArrayList();
		if (elements == null)
			elements = new ArrayList();		
		// When the key already exists, its position is kept and only the value is swapped, so the
		// order stays the order of first insertion.
		if (keys.indexOf(key) != -1)
			return replace(key, obj);
		keys.add(key);
		elements.add(obj);
		return super.put((K) key, (V) obj);
    }
// ----------------------------------------------------------------------------

    /**
	* Elimina um elemento da ListHashMap
    * @param   obj  elemento a eliminar
    * @see HashMap#remove(Object)
    */
    public Object remove(NamedObject obj) {
		return remove(obj.getName());
    }
// ----------------------------------------------------------------------------

    /**
	* Elimina um elemento da ListHashMap
    * @param   key  chave do elemento a eliminar
    * @see HashMap#remove(Object)
    */
    public V remove(Object key) {
		// The key and its value are removed from both lists at the key's position.
		int indice = keys != null ? keys.indexOf(key) : -1;
		V obj = super.remove(key);
		if (indice == -1)
			return obj;
		keys.remove(indice);
		// Removes the value at the same position as the key.
		if (elements != null)
			elements.remove(indice);
		return obj;
    }
// ----------------------------------------------------------------------------

    /**
	* Devolve o elemento de ListHashMap referente ao indice passado como parametro
    * @param    index  Indice do elemento
    */
    public Object getElement(int index) {
		return elements.get(index);
    }
// ----------------------------------------------------------------------------
    
    /**
	* Devolve a chave de ListHashMap referente ao indice passado como parametro
    * @param    index  Indice da chave
    */
    public Object getKey(int index) {
		return keys.get(index);
    }
// ----------------------------------------------------------------------------

	/**
	* Adiciona todos os elementos de outro ListMap
	* @param	listMap		ListMap
	* @see	ListMap
	*/
	public boolean addAll(ListMap listMap) {
		if (listMap == null)
			return false;
		List keys = listMap.keys();
		for(int i = 0; i < keys.size(); i++) {
			Object key = keys.get(i);
			// Goes through the other map in its key order, so new keys are added in that order and
			// existing keys keep their positions.
			put(key, listMap.get(key));
		}
		return true;
	}

	/**
	 * Goes through put, which keeps keys and elements in step (HashMap.putAll no longer calls put);
	 * another ListMap is added in its key order.
	 */
	public void putAll(java.util.Map m) {
		if (m instanceof ListMap) {
			addAll((ListMap) m);
			return;
		}
		for (Iterator i = m.entrySet().iterator(); i.hasNext();) {
			java.util.Map.Entry e = (java.util.Map.Entry) i.next();
			put(e.getKey(), e.getValue());
		}
	}
// ----------------------------------------------------------------------------

	public Object replace(Object key, Object value) {
		int indice = keys.indexOf(key);
		// An unknown key is not added; the given value is returned as it is.
		if (indice == -1)
			return value;
		elements.set(indice, value);
		return super.put((K) key, (V) value);
	}
// ----------------------------------------------------------------------------

	/**
	* Devolve uma string representativa deste HashMap sob a forma "chave1=valor1,chave2=valor2"
	*/
	public String toString() {
		return toString(",", "=");
	}
// ----------------------------------------------------------------------------
	
	/**
	* Devolve uma string representativa deste HashMap sob a forma "chave1=valor1separador chave2=valor2" ....
	* @param	separador	Separador a colocar entre cada par chave+valor
	* @return A string de HashMap ou <code>null</code> se nao existir a lista de chaves.
	*/
	public String toString(String separador) {
		return toString(separador, "=");
	}
// ----------------------------------------------------------------------------
	
	/**
	* Devolve uma string representativa deste HashMap sob a forma "chave1<keyValueseparador>valor1separador chave2<keyValueseparador>valor2" ....
	* @param separador Separador a colocar entre cada par chave+valor
	* @param keyValueseparador Separador a colocar entre a chave e o valor
	* @return A string de HashMap ou <code>null</code> se nao existir a lista de chaves.
	*/
	public String toString(String separador, String keyValueseparador)
	{
		if(keys == null)
			return null;

		// The starting capacity is a rough guess of eight characters per key; the buffer grows as
		// needed.
		StringBuffer buf = new StringBuffer(keys.size()*2*4);
		Iterator i = keys.iterator();
		while(i.hasNext()) {
			Object k = i.next();
			Object v = get(k);
			// An empty buffer means this is the first pair, so no separator goes before it. If a
			// key and value both print as empty, the next pair is also written without a
			// separator.
			if(buf.length()!=0)
				buf.append(separador);
			buf.append(k);
			buf.append(keyValueseparador);
			buf.append(v);
		}
		return buf.toString();
	}
// ----------------------------------------------------------------------------
}
