package pt.opensoft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * MapUtil
 * A class to make the serialization/de-serialization of maps into strings         
 */
public class MapUtil {
	
	protected static final String DEFAULT_KEY_SEPARATOR = ",";
	protected static final String DEFAULT_NAMEVALUE_SEPARATOR = "=";
	
	/**
	 * Get a map from the specified string
	 * Remove all spaces before and after keys and values.
	 * 
	 * @param a_tokens
	 * @return the parsed Map, or null if a_tokens is null or has no tokens
	 */
	public static Map toMap(String a_tokens)
	{
		return toMap(a_tokens, DEFAULT_KEY_SEPARATOR, DEFAULT_NAMEVALUE_SEPARATOR);
	}	
	/**
	 * Get a map from the specified string
	 * Remove all spaces before and after keys and values.
	 * Keys without a value are mapped to an empty string.
	 * 
	 * @param a_tokens
	 * @param a_separator
	 * @param a_NameValueSeparator
	 * @return the parsed Map, or null if a_tokens is null or has no tokens
	 */
	public static Map toMap(String a_tokens, String a_separator, String a_NameValueSeparator)
	{
		if (a_tokens == null)
			return null;
		
		if (a_separator == null) 
			a_separator = DEFAULT_KEY_SEPARATOR;
		if (a_NameValueSeparator == null) 
			a_NameValueSeparator = DEFAULT_NAMEVALUE_SEPARATOR;
		
		// Each character of a separator is a delimiter and empty tokens are skipped, so "a=1,,b=2"
		// gives two entries.
		StringTokenizer tmpTokens = new StringTokenizer(a_tokens, a_separator);

		if (!tmpTokens.hasMoreTokens())
			return null;
		
		Map aMap = new HashMap();
		while (tmpTokens.hasMoreTokens()) {
			String token = tmpTokens.nextToken().trim();
			if (token.length() == 0)
				continue;
			StringTokenizer valueTokens = new StringTokenizer(token, a_NameValueSeparator);
			// Only the text up to the second separator is taken as the value, so "a=1=2" maps a to
			// "1"; a repeated key keeps the last value.
			aMap.put(valueTokens.nextToken().trim(), valueTokens.hasMoreTokens()?valueTokens.nextToken().trim():"");
		}
		return aMap;
	}
	/**
	 * Transform the values of a map's keys and values to a string with the
	 * fields separated by commas and names and values assigned (name=value)
	 * 
	 * @param a_map
	 * @return the serialized string
	 */
	public static String toString(Map a_map)
	{
		return toString(a_map, DEFAULT_KEY_SEPARATOR, DEFAULT_NAMEVALUE_SEPARATOR);
	}	
	/**
	 * Transform the values of a map's keys and values to a string with the
	 * fields separated by commas and names and values assigned (name=value)
	 * The separators can be defined by parameter. If they're not defined
	 * the defaults are ,(comma) and =(equals)
	 * 
	 * @param a_map
	 * @param a_separator
	 * @param a_nameValueSeparator
	 * @return the serialized string
	 */
	public static String toString(Map a_map, String a_separator, String a_nameValueSeparator)
	{
		if (a_map == null)
			return null;
		
		if (a_separator == null) 
			a_separator = DEFAULT_KEY_SEPARATOR;
		if (a_nameValueSeparator == null)
			a_nameValueSeparator = DEFAULT_NAMEVALUE_SEPARATOR;
	
		StringBuffer sb = new StringBuffer();
		for (Iterator it = a_map.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry entry = (Map.Entry) it.next();
			if (sb.length() != 0)
				sb.append(a_separator);
			// Keys and values are written as they are, so any that contain a separator cannot be
			// read back the same by toMap.
			sb.append(entry.getKey()).append(a_nameValueSeparator).append(entry.getValue());
		}	
		return sb.toString();
	}
	
    /**
     * Checks if the specified Map is null, of is empty
     * @param map the map to check
     * @return true if the Map is null or has no elements, false otherwise 
     */
    public static boolean isEmpty(Map map) {
    	return map == null || map.isEmpty();
    }	
	
    /**
     * Remove a group of keys from a Map, the elements for those keys
     * 
     * @param map - a map with key/values
     * @param keys - a List of keys to be remove from the map
     * 
     * @return the Map obj without the values for which keys was given as parameters
     */
    public static Map removeAll(Map map, List keys)
    {
    	
        for (Iterator it = keys.iterator(); it.hasNext();)
        {
        	Object key = it.next();
            // The map is changed in place and returned; keys missing from the map are ignored.
            map.remove(key);
        }
        return map;
    }
    
    private MapUtil() { }
}
