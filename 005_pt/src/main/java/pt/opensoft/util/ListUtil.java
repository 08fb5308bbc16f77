package pt.opensoft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Utility class for manipulating List objects.
 * Basic operations supported:<br/>
 * <ul>
 * <li>Set Difference</li>
 * <li>Set Intersection</li>
 * <li>Set Union</li>
 * <li>Copy</li>
 * <li>Conversions to/from Lists</li>
 * <li>Functional programming options such as doForAll, remove, retain, collect</li>
 * <li>Reverse List</li>
 * </ul>
 * 
 */
public class ListUtil {

    /**
     * Checks if there are any duplicated elements in the list, using equals/hashCode.
     * @param a_list the list to be tested
     * @return true if there are duplicated elements, false otherwise
     */
    public static boolean hasDuplicatedElements(List a_list)
    {
        // A HashSet makes each lookup constant time on average, so the scan is linear; elements
        // must keep equals and hashCode consistent, and a single null element is handled like any
        // other value.
        Set tmp = new HashSet(); // data structure doesn't allow duplicates
        // iterate the list and put each object in a temporary set.
        // as soon as one object already exists in this data structure('tmp')
        // stop immediatly.
        for (Iterator it = a_list.iterator(); it.hasNext(); ) {
            Object tmpObj = (Object) it.next();
            if (tmp.contains(tmpObj)) {
                return true;
            }
            tmp.add(tmpObj);
        }
        return false;
    }

    /**
     * Checks if there are any dupliacted elements in the list.
     * The comparison between elements is performed with the specified comparator
     * @param a_list the list to be tested
     * @param a_comparator the comparator to test equality between objects in the list
     * @return true if there are duplicatED elements based on comparator, false otherwise
     */
    public static boolean hasDuplicatedElements(List a_list, Comparator a_comparator)
    {
        // A plain list is used because a Comparator gives no hash, so each element is compared
        // with all earlier ones; this costs O(n^2) comparisons.
        List tmp = new ArrayList();
        // iterate the list and put each object in a temporary list.
        // before adding each object test if it's already in list based on a_comparator.
        // as soon as one object already exists in this list, stop
        // immediatly. If no duplicates are found, just return false.
        for (Iterator it = a_list.iterator(); it.hasNext(); ) {
            Object tmpObj = (Object) it.next();
            if (contains(tmp, tmpObj, a_comparator)) {
                return true;
            }
            tmp.add(tmpObj);
        }
        return false;
    }

    /**
     * checks if there are any dupliacted elements in the list and returns the index where duplicated is encountered.
     * @param a_list the list to be tested
     * @return the index if there are duplicated elements, -1 otherwise
     */
    public static int hasDuplicatedElementsReturnIndex(List a_list)
    {
        Set tmp = new HashSet(); // data structure doesn't allow duplicates
        // iterate the list and put each object in a temporary set.
        // as soon as one object already exists in this data structure('tmp')
        // stop immediatly.
        for (int i = 0; i < a_list.size(); i++)
        {
            Object tmpObj = a_list.get(i);
            if (tmp.contains(tmpObj)) {
                // This is the index of the second occurrence: for [a, b, a] it returns 2, not 0.
                return i;
            }
            tmp.add(tmpObj);
        }
        return -1;
    }

    /**
     * checks if there are any dupliacted elements in the list, based on the comparator specified
     * and returns the index where duplicated is encountered.
     * @param a_list the list to be tested
     * @param a_comparator the comparator to check equality between elements in the list
     * @return the index if there are duplicated elements, -1 otherwise
     */
    public static int hasDuplicatedElementsReturnIndex(List a_list, Comparator a_comparator)
    {
        List tmp = new ArrayList();
        // iterate the list and put each object in a temporary list.
        // before adding each object test if it's already in list based on a_comparator.
        // as soon as one object already exists in this list, stop
        // immediatly. If no duplicates are found, just return -1.
        for (int i = 0; i < a_list.size(); i++)
        {
            Object tmpObj = (Object) a_list.get(i);
            if (contains(tmp, tmpObj, a_comparator))
                return i;
            tmp.add(tmpObj);
        }
        return -1;
    }

    /**
     * Makes a copy of the specified 'a_list'.
     * This method doesn't create clones of the object in the list.
     * Instead it just creates a new List with all the objects contained in 'a_list'.
     * @param a_list the list to be copied.
     * @return a new List with all the elements of the specified 'a_list'
     */
    public static List copy(List a_list)
    {
        if (a_list == null) return null;
        // A shallow copy: the new list holds the same element references, so changes to the
        // elements themselves are seen through both lists.
        return new ArrayList(a_list);
    }
    
	/**
     * Return a copy of the specified 'a_list' with the elements sorted naturally
     * @param a_list the list to be copied and sorted.
     * @return a sorted copy of the specified 'a_list'
     * @see java.util.Collections#sort(List)
     */
	public static List sort(List a_list)
	{
		// The list is copied before sorting so the caller's list keeps its order; a null list
		// fails here because copy returns null and sort then gets null.
		List tmp = copy(a_list);
		Collections.sort(tmp);
		return tmp;
	}

    /**
     * loads a strings file into a list
     * 
     * @param a_fileName the name of the file to read
     * @return a list with each trimmed line of the file
     * @throws Exception if the file can't be read
     */
    public static List load(String a_fileName) throws Exception
    {
    	return load(new File(a_fileName));
    }
    
    /**
     * loads a strings file into a list
     * 
     * @param a_file the file to read
     * @return a list with each trimmed line of the file
     * @throws Exception if the file can't be read
     */
    public static List load(File a_file) throws Exception
    {
        List tmp = new ArrayList(10);
        // Reading uses the platform default charset; every line is trimmed, and blank lines stay
        // in the list as empty strings.
        FileReader reader = new FileReader(a_file);
        try {
	        BufferedReader buffer = new BufferedReader(reader);
	        try {
		        String str = buffer.readLine();
		        while (str!=null) {
		            tmp.add(str.trim());
		            str = buffer.readLine();
		        }
	        } finally {
	        	// Closing the BufferedReader also closes the FileReader, and the second close in
	        	// the outer finally has no further effect; the outer finally still closes the file
	        	// if the BufferedReader could not be built.
	        	buffer.close();
	        }
        } finally {
        	reader.close();
        }
        return tmp;
    }

    /**
     * Converts a array of Objects into a new List.
     * This doesn't handle correctly arrays of primitive type.
     * See specialized methods for primitives.
     * 
     * @param a_array the array to converted to the list
     * @return a new List with the values in the array
     * @see #toList(long[]) for conversion of arrays of long
     */
    public static List toList(Object[] a_array)
    {
        if (a_array == null)
            return null;

        return toList(a_array, 0, a_array.length);        
    }
    
    /**
     * Converts a array of Objects into a new List.
     * This doesn't handle correctly arrays of primitive type.
     * See specialized methods for primitives.
     * 
     * @param a_array the array to converted to the list
     * @param iniPosition the position in the array to start the conversion. Position should be a positive value below a_array.length
     * @return a new List with a_array.length-iniPosition values in the array
     * @see #toList(long[]) for conversion of arrays of long
     */
    public static List toList(Object[] a_array, int iniPosition)
    {
        if (a_array == null)
            return null;

        // The count is the remainder of the array: for length 5 and iniPosition 2 it copies
        // elements 2, 3 and 4.
        return toList(a_array, iniPosition, a_array.length-iniPosition);        
    }
    
    /**
     * Converts a array of Objects into a new List.
     * This doesn't handle correctly arrays of primitive type.
     * See specialized methods for primitives.
     * 
     * @param a_array the array to converted to the list
     * @param iniPosition the position in the array to start the conversion. Position should be a positive value below a_array.length
     * @param nElements the number of elements to put in the list. The iniPosition + nElements should be below a_array.length, otherwise
     * a ArrayIndexOutOfBoundsException is throws
     * @return a new List with the values in the array, or null if iniPosition is beyond the last element
     * @see #toList(long[]) for conversion of arrays of long
     */
    public static List toList(Object[] a_array, int iniPosition, int nElements)
    {
        if (a_array == null)
            return null;

        // A start past the last index gives null rather than an empty list, so an empty array
        // always gives null, even when iniPosition is 0.
        if (iniPosition > (a_array.length-1))
            return null;

        List listC = new ArrayList(nElements);
        // Only the start index is checked; iniPosition + nElements above the array length throws
        // ArrayIndexOutOfBoundsException part way through.
        for (int i=0; i < nElements; i++) {
            listC.add(a_array[iniPosition+i]);
        }
        return listC;        
    }    
    
    /**
     * Converts a array of long into a new List.
     * 
     * @param a_array the array to converted to the list
     * @return a new List with the values in the array
     */
    public static List toList(long[] a_array)
    {
        if (a_array == null)
            return null;

        return toList(a_array, 0, a_array.length);        
    }
    
    /**
     * Converts a array of long into a new List.
     * 
     * @param a_array the array to converted to the list
     * @param iniPosition the position in the array to start the conversion. Position should be a positive value below a_array.length
     * @return a new List with a_array.length-iniPosition values in the array
     */
    public static List toList(long[] a_array, int iniPosition)
    {
        if (a_array == null)
            return null;

        return toList(a_array, iniPosition, a_array.length-iniPosition);        
    }    
    
    /**
     * Converts a array of long into a new List.
     * 
     * @param a_array the array to converted to the list
     * @param iniPosition the position in the array to start the conversion. Position should be a positive value below a_array.length
     * @param nElements the number of elements to put in the list. The iniPosition + nElements should be below a_array.length, otherwise
     * a ArrayIndexOutOfBoundsException is throws
     * @return a new List with the values in the array, or null if iniPosition is beyond the last element
     */
    public static List toList(long[] a_array, int iniPosition, int nElements)
    {
        if (a_array == null)
            return null;

        // The same rule as the Object version: a start past the end, or any empty array, gives
        // null.
        if (iniPosition > (a_array.length-1))
            return null;

        List listC = new ArrayList(nElements);
        for (int i=0; i < nElements; i++) {
            // Each long is boxed into a Long, so the list holds Long objects, not primitives.
            listC.add(new Long(a_array[iniPosition+i]));
        }
        return listC;        
    }    

    /**
     * Converts a Enumeration with objects into a new List with the objects inside.
     * 
     * @param a_enumr the Enumeration to turn into a List
     * @return a List with all the elements in a_enumr
     */
    public static List toList(Enumeration a_enumr)
    {
        if (a_enumr == null)
            return null;

        List tmp = new ArrayList();

        while (a_enumr.hasMoreElements()) {
            tmp.add(a_enumr.nextElement());
        }

        return tmp;
    }

    /**
     * Converts a Set of objects into a new List.
     * @param a_set the set to convert
     * @return a List with all the elements in the set, in the set's iteration order
     */
    public static List toList(Set a_set)
    {
        if (a_set == null)
            return null;

        List tmp = new ArrayList(a_set.size());
        tmp.addAll(a_set);
        return tmp;
    }

    /**
     * Converts a list of tokens that are separated by commas into a new List.
     * @param a_tokens the string with the tokens
     * @return a List with all tokens as elements
     */
    public static List toList(String a_tokens)
    {
        return toList(a_tokens, null);
    }

	/**
     * Converts a list of tokens that are separated by a token separator into a new List.
     * Each token is trimmed.
     * @param a_tokens the string with the tokens
     * @param a_separator the separator to use; a comma if null
     * @return a List with all tokens as elements, or null if there are no tokens
     */
    public static List toList(String a_tokens, String a_separator)
    {
        if (a_tokens == null)
            return null;

        if (a_separator == null)
        	a_separator = ",";
        
        // StringTokenizer treats each character of the separator as a delimiter and merges runs of
        // them, so "a,,b" gives [a, b] with no empty token between.
        StringTokenizer tmpTokens = new StringTokenizer(a_tokens, a_separator);

        // A string made only of separators, or an empty string, gives null and not an empty list,
        // and callers must check for it.
        if (!tmpTokens.hasMoreTokens())
            return null;

        List tmp = new ArrayList();
        while (tmpTokens.hasMoreTokens()) {
        	// Tokens made only of spaces are trimmed to empty strings and still added.
        	tmp.add(tmpTokens.nextToken().trim());
        }

        return tmp;
    }
    
    /**
     * Converts a list of tokens that are separated by a token separator into a new List,
     * expanding numeric ranges.
     * @param a_tokens the string with the tokens
     * @param a_separator the separator to use
     * @param a_rangeSeparator the separator between the first and last element of a range
     * @return a List with all tokens as elements
     * @throws IllegalArgumentException if there are ranges with more that two elements.
     * For example 1-10-4 won't work, but 1-5,6-10 will be transforms into 1 to 10 tokens
     */
    public static List toList(String a_tokens, String a_separator, String a_rangeSeparator)
    {
        List tokens = toList(a_tokens, a_separator);
        if (tokens == null)
            return null;

        List tmp = new ArrayList();
        for (Iterator it = tokens.iterator(); it.hasNext(); ) {
        	String theToken = (String) it.next();
        	if (theToken.indexOf(a_rangeSeparator) != -1) {
        		// split takes a regular expression, so a range separator such as "." or "|" would
        		// have to be escaped by the caller.
        		String[] rangeTokens = theToken.split(a_rangeSeparator);
        		if (rangeTokens.length != 2)
        			throw new IllegalArgumentException("Range with more than two elements!");
        		if (!StringUtil.isNumeric(rangeTokens[0]))
        			throw new IllegalArgumentException("Range with first element not numeric!");
        		if (!StringUtil.isNumeric(rangeTokens[1]))
        			throw new IllegalArgumentException("Range with last element not numeric!");
        		long tei = Long.parseLong(rangeTokens[0]);
        		long tef = Long.parseLong(rangeTokens[1]);
        		// The first bound must not be bigger than the last, so "5-5" adds "5"; "1-3" adds the
        		// strings "1", "2" and "3".
        		if (tei <= tef) {
        			for (;tei<=tef;tei++)
        				tmp.add(String.valueOf(tei));
        		} else
        			throw new IllegalArgumentException("Range with first element bigger than the last!");
        	} else {
        		tmp.add(theToken);
        	}
        }

        return tmp;
    }

    /**
     * Converts the the list into a delimited string.
     * each element will suffer a conversion with Object.toString() and separated by
     * a semicolon.
     * @param a_list the list to convert
     * @return the delimited string with all the elements in the list
     */
    public static String toString(List a_list)
    {
        return toString(a_list, null);
    }

    /**
     * Converts the the list into a delimited string.
     * each element will suffer a conversion with Object.toString() and separated by
     * separator. Null elements are written as "null".
     * @param a_list the list to convert
     * @param separator the token separator; a semicolon if null
     * @return the delimited string with all the elements in the list
     */
    public static String toString(List a_list, String separator)
    {
        if (a_list == null) {
            return null;
        }

        if (separator == null)
            separator = ";";

        StringBuffer tmp = new StringBuffer();

        Iterator it = a_list.iterator();

        while (it.hasNext()) {
            Object element = it.next();

            // The separator goes in front of every element except the first; this test relies on
            // the buffer being non-empty once an element has been written, so a leading element
            // whose text is empty is followed by no separator.
            if (tmp.length() > 0)
                tmp.append(separator);

            if (element != null)
                tmp.append(element.toString());
            else
                tmp.append("null");
        }

        return tmp.toString();
    }

    /**
     * Converts the the list into a delimited string.
     * each element will suffer a conversion with Object.toString() and separated by
     * separator.
     * each token will be wrapped by objectWrapper, which can be ", ' etc.
     * 
     * @param a_list the list to convert
     * @param separator the token separator; a semicolon if null
     * @param objectWrapper the token wrapper. Can be null, for no special string wrapping.
     * @return the delimited string with all the elements in the list wrapped by 'objectWrapper' and separated by 'separator'
     */
    public static String toString(List a_list, String separator, String objectWrapper)
    {
        if (a_list == null) {
            return null;
        }

        if (separator == null)
            separator = ";";

        StringBuffer tmp = new StringBuffer();

        Iterator it = a_list.iterator();

        while (it.hasNext()) {
            Object element = it.next();

            if (tmp.length() > 0)
                tmp.append(separator);

            if (objectWrapper != null)
                tmp.append(objectWrapper);
            
            // Unlike the two-argument form, a null element makes this line throw
            // NullPointerException.
            tmp.append(element.toString());

            if (objectWrapper != null)
                tmp.append(objectWrapper);
        }

        return tmp.toString();
    }

    /**
     * Unions a_list and a_oList in the same list.
     * All new elements from a_oList are added to a_list, which is modified and returned.
     * If a_list is null or empty, a_oList is returned instead.
     */
    public static List union(List a_list, List a_oList)
    {
        // When either list is null or empty the other one is returned as it is, so the result can
        // be the same object the caller passed in, or null.
        if ((a_list == null) || (a_list.isEmpty()))
            return a_oList;

        if ((a_oList == null) || (a_oList.isEmpty()))
            return a_list;

        Iterator it = a_oList.iterator();

        while(it.hasNext()) {
            Object o = it.next();

            // Only elements that are not yet in a_list are added, but duplicates already in a_list
            // are kept; a_list must support add.
            if (a_list.contains(o))
                continue;

            a_list.add(o);
        }

        return a_list;
    }

    /**
     * Tests if all elements in a_oList are present in a_list
     * @param a_list the list to be tested
     * @param a_oList the elements to look for
     */
    public static boolean contains(List a_list, List a_oList)
    {
        if ((a_list == null) || (a_list.isEmpty())) {
            // Two null or empty lists count as containing each other, while a non-empty list is
            // never found inside an empty one.
            return ((a_oList == null) || (a_oList.isEmpty())) ? true : false;
        }

        if ((a_oList == null) || (a_oList.isEmpty()))
            return true;

        return a_list.containsAll(a_oList);
    }

    /**
     * Tests if all elements in a_oList a present in a_list, based on a_comparator
     * @param a_list the list to be tested
     * @param a_oList the elements to look for
     * @param a_comparator the comparator to check objects between a_list and a_oList
     */
    public static boolean contains(List a_list, List a_oList, Comparator a_comparator)
    {
        if ((a_list == null) || (a_list.isEmpty())) {
            return ((a_oList == null) || (a_oList.isEmpty())) ? true : false;
        }

        if ((a_oList == null) || (a_oList.isEmpty()))
            return true;

        // iterate and make the comparison.
        // stop and return false as soon as one element in a_oList isn't present in a_list, based on a_comparator
        Iterator it = a_oList.iterator();
        while (it.hasNext()) {
            if (!contains(a_list, it.next(), a_comparator))
                return false;
        }
        // if we got here, all elements are present in a_list, based on a_comparator
        return true;
    }

    /**
     * Returns if a specific object is present in a_list, based on a_comparator
     * @param a_list the list to be tested
     * @param a_obj the object to test in a_list
     * @param a_comparator the comparator to check obj between all elements in a_list
     */
    public static boolean contains(List a_list, Object a_obj, Comparator a_comparator)
    {
        // a_list must not be null; unlike the list overload of contains, this one does not check
        // for it.
        Iterator it = a_list.iterator();
        while (it.hasNext())
        {
            if (a_comparator.compare(it.next(), a_obj) == 0)
                return true;
        }
        return false;
    }

    /**
     * Returns a new list with the elements of a_list that aren't present in a_oList,
     * based on a_comparator.
     * @param a_list the source list
     * @param a_oList the elements to remove
     * @param a_comparator the comparator to check elements between both lists
     * @return the remaining elements, null if a_list is null or empty or nothing remains,
     * or a_list itself if a_oList is null or empty
     */
    public static List remove(List a_list, List a_oList, Comparator a_comparator)
    {
        if ((a_list == null) || (a_list.isEmpty()))
            return null;

        if ((a_oList == null) || (a_oList.isEmpty()))
            return a_list;

        // This is only a starting capacity guess; the list grows if more elements remain.
        List tmp = new ArrayList(Math.abs(a_list.size() - a_oList.size()));
        Iterator it = a_list.iterator();

        while(it.hasNext()) {
            Object element = it.next();
            if (!contains(a_oList, element, a_comparator))
                tmp.add(element);
        }

        // An empty result is turned into null, so callers cannot tell "nothing remained" from
        // "a_list was empty".
        return tmp.isEmpty() ? null : tmp;
    }

    /**
     * Removes the elements in a_list that respect the specified predicate criteria
     * The returned list is a_list without those elements for which the predicate returns true.
     * @param a_list the source list to be tested
     * @param a_predicate the criteria for the elements to remove
     */
    public static List remove(List a_list, Predicate a_predicate)
    {
        if ((a_list == null) || (a_list.isEmpty()))
            return null;

        // This returns a new list and leaves a_list unchanged, in spite of the method name; a null
        // or empty input gives null, not an empty list.
        List tmp = new ArrayList(a_list.size());
        Iterator it = a_list.iterator();
        while(it.hasNext()) {
            Object obj = it.next();
            if (!(a_predicate.evaluate(obj)))
                tmp.add(obj);
        }

        return tmp;
    }    
    
    /**
     * Get all the elements in a_list that respect the specified predicate criteria
     * and return them in the returned list. The returned list will only contain those elements
     * for which the predicate returns true.
     * If no elements are found, then the returned list will be empty.
     * 
     * @param a_list the source list to be tested
     * @param a_predicate the criteria for the elements to keep
     */
    public static List retain(List a_list, Predicate a_predicate)
    {
        if ((a_list == null) || (a_list.isEmpty()))
            return null;

        List tmp = new ArrayList(a_list.size());
        Iterator it = a_list.iterator();
        while(it.hasNext()) {
            Object obj = it.next();
            if ((a_predicate.evaluate(obj)))
                tmp.add(obj);
        }

        return tmp;
    }

    /**
     * Gets the elements present in both a_list and a_oList, based on the
     * criteria established by a_comparator.
     * The larger list is iterated and each element is looked up in the smaller one.
     * @param a_list
     * @param a_oList
     * @return a list with all elements in both list, or null if one of the lists is null or empty
     * or there are no common elements
     */
    public static List intersection(List a_list, List a_oList, Comparator a_comparator)
    {
        if ((a_list == null) || (a_list.isEmpty())) {
            // return null
            // since there's no elements
            return null;
        }

        // check bottom limit
        if ((a_oList == null) || (a_oList.isEmpty())) {
            return null;
        }

        // we got here so now either a_list or a_oList has more element to list
        List tmp = new ArrayList(Math.min(a_list.size(), a_oList.size()));
        // Iterating the longer list means the result keeps that list's order and elements, so
        // which list is the result drawn from depends on their sizes; for equal sizes a_list is
        // used.
        List iterator = (a_list.size() >= a_oList.size()) ? a_list : a_oList;
        List tester = (a_list.size() >= a_oList.size()) ? a_oList : a_list;

        Iterator it = iterator.iterator();
        while(it.hasNext()) {
            Object element = it.next();
            if (contains(tester, element, a_comparator))
                 tmp.add(element);
        }

        return tmp.isEmpty() ? null : tmp;
    }

    /**
     * Symmetric difference: the elements present in only one of the lists,
     * based on a_comparator
     * @param a_list
     * @param a_oList
     */
    public static List diference(List a_list, List a_oList, Comparator a_comparator)
    {
        if ((a_list == null) || (a_list.isEmpty())) {
            // When a_list is null or empty, a_oList itself is returned, not a copy, or null when
            // it is empty.
            return (a_oList != null && a_oList.isEmpty()) ? null : a_oList;
        }

        if ((a_oList == null) || (a_oList.isEmpty()))
            return (a_list != null && a_list.isEmpty()) ? null : a_list;

        List tmp1 = remove(a_list, a_oList, a_comparator);
        List tmp2 = remove(a_oList, a_list, a_comparator);

        if (tmp1 == null)
            return tmp2;

        if (tmp2 == null)
            return tmp1;

        // tmp1 is always a new list built by remove, so appending to it leaves both input lists
        // unchanged.
        tmp1.addAll(tmp2);

        return tmp1;
    }

    public static boolean equals(List a_list1, List a_list2)
    {
        // Containment is tested both ways, so lists with the same elements in a different order,
        // or with different counts of duplicates, are equal.
        if (!contains(a_list1, a_list2))
            return false;

        return contains(a_list2, a_list1);
    }

    public static boolean equals(List a_list1, List a_list2, Comparator a_comparator)
    {
        if (!contains(a_list1, a_list2, a_comparator))
            return false;

        return contains(a_list2, a_list1, a_comparator);
    }


	/**
	 * Get the index in list of value, based on a_comparator
	 * @param a_list the list to test
	 * @param a_value the value to be tested
	 * @return the index of value in list if it exist, -1 - otherwise
	 */
	public static int indexOf(List a_list, Object a_value, Comparator a_comparator)
	{
		// isEmpty(a_list) gives -1 for both a null list and an empty list.
		if (isEmpty(a_list))
			return -1;
		
		// iterate and return as soon an element is found
		for (int i=0; i < a_list.size(); i++) {
			if (a_comparator.compare(a_list.get(i), a_value) == 0)
				return i;
		}

		return -1;
	}

    /**
     * Checks if all the elements of the list respect a criteria, described by a predicate.
     * 
     * @param a_list the list to test
     * @param a_predicate the predicate used to test each elemente in the list
     * @return true if all elements respect the criteria or list is null or empty, false otherwise
     */
    public static boolean trueForAll(List a_list, Predicate a_predicate)
    {
    	if (a_list == null || a_list.isEmpty())
    		return true;
    	
        Iterator it = a_list.iterator();
        while(it.hasNext()) {
            Object listObj = it.next();
            if (!(a_predicate.evaluate(listObj)))
                return false;
        }

        return true;
    }
    
    /**
     * Check if at least one element on the list respect the criteria described by the predicate
     *  
     * @param a_list the list to iterate
     * @param a_predicate the predicate to use in the iteration
     * @return true if at least one element respect the criteria of the predicate, returns false if all elements doesn't respect the criteria
     * or if list is null or empty
     */
    public static boolean trueForOne(List a_list, Predicate a_predicate)
    {
    	if (a_list == null || a_list.isEmpty())
    		return false;
    	
        Iterator it = a_list.iterator();
        while(it.hasNext()) {
            Object listObj = it.next();
            if ((a_predicate.evaluate(listObj)))
                return true;
        }

        return false;
    }
    
    /**
     * Check if exactly one element respects the criteria.
     * 
     * @param a_list the list to be tested
     * @param a_predicate the predicate describing the criteria
     * @return true if exactly one element respects the criteria, false otherwise or if list is null or empty
     */
    public static boolean trueForOnlyOne(List a_list, Predicate a_predicate)
    {
    	if (a_list == null || a_list.isEmpty())
    		return false;
    	
    	List filtered = remove(a_list, a_predicate);
    	// Exactly one element matched when the filtered list is one shorter: for 4 elements with
    	// one match, 3 remain.
    	return filtered.size() == a_list.size()-1;
    }

	/**
	 * Executes the specified <code>closure</code> on each element in the specified
	 * <code>list</code>.
	 * <p>
	 * If the input list is <code>null</code>, no action is performed.
	 * 
	 * @param a_list the list to execute the closure on
	 * @param a_closure the closure to execute
	 */
    public static void doForAll(List a_list, Closure a_closure)
    {
    	if (a_list == null)
    		return;
    	
    	Iterator it = a_list.iterator();
    	while (it.hasNext()) {
    		a_closure.execute(it.next());
    	}
    }

	/**
	 * Collect elements from source list <code>a_list</code> and puts
	 * the transformed objects in the new list that is returned.
	 * If <code>a_list</code> is null, a null list is returned as well.
	 * The source list is not altered.
	 * <P>
	 * <code>null</code> elements from source are transformed also and added 
	 * to the final list. The caller shoud verify if the code block of 
	 * the transform can handle nulls or not. 
	 * 
	 * @param a_list the list to get the input from
	 * @param a_transformer the transformer to use for the conversion
	 */
	public static List collect(List a_list, Transformer a_transformer)
	{
		if (a_list == null)
			return null;
		
		List newList = new ArrayList(a_list.size());
		Iterator it = a_list.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			Object result = a_transformer.transform(obj);
			newList.add(result);
		}
		
		return newList;
	}
	
    /**
     * Tests if a_list is null or empty, both signs of no elements :-)
     * @param a_list the list to test
     * @return true if list is null or empty, false otherwise
     */
    public static boolean isEmpty(List a_list)
    {
    	return a_list == null || a_list.isEmpty(); 
    }
    
    /*
     * utility class, not to be instantiated
     */
    private ListUtil() {}

    public static void main(String[] argv) {
        List list = new ArrayList();
        list.add(new Integer(1));
        list.add(new Integer(2));
        list.add(new Integer(3));

        System.out.println("list: "+toString(list));
        System.out.println("list: "+toString(list, ","));
        System.out.println("list: "+toString(list, null, "\""));
        System.out.println("list: "+toString(list, ",", "\""));
        System.out.println("list: "+toString(list, ":", "'"));
        System.out.println("list: "+toString(list, ",", "'"));
        System.out.println("list: "+toString(list, ",", null));


        list.add("e1");
        list.add("e2");
        list.add("e3");

        System.out.println("list: "+toString(list));
        System.out.println("list: "+toString(list, ","));
        System.out.println("list: "+toString(list, null, "\""));
        System.out.println("list: "+toString(list, ",", "\""));
        System.out.println("list: "+toString(list, ":", "'"));
        System.out.println("list: "+toString(list, ",", "'"));
        System.out.println("list: "+toString(list, ",", null));

    }

    /**
     * Sorts the list of numeric strings in place and writes it compacted into ranges,
     * for example "1-3,5".
     */
    public static String toRangeString(List a_list, String a_separator) {

    if (a_list == null || a_list.isEmpty())
        return null;
    Collections.sort(a_list, new Comparator()
    {
        @Override
        public int compare(Object a, Object b) {
            // Subtraction fits numbers parsed as int, but a difference larger than the int range
            // would overflow and sort wrongly; every element must be a String holding an int.
            return Integer.parseInt((String)a) - Integer.parseInt((String)b);
        }
    
    });
    StringBuffer buffer = new StringBuffer();
    int low = -1, current = -1;
    boolean first = true;
    for (Iterator it = a_list.iterator(); it.hasNext();)
    {
        // The list is already sorted here, so consecutive values are next to each other; a
        // repeated value is not current + 1 and starts a new range, giving "2,2".
        Integer fis = Integer.parseInt((String)it.next());
        if (first)
        {
            low = fis;
            current = fis;
            first = false;
        }
        else
        {
            // Only a step of exactly one extends the range, so [1,2,3,5] gives "1-3" followed by
            // the separator and "5".
            if (fis == current + 1)
            {
                current = fis;
            }
            else
            {
                appendRange(buffer, low, current);
                buffer.append(a_separator);
                low = fis;
                current = fis;
            }
        }
    }
    // The last open range is written after the loop, since the loop only writes a range when the
    // next value breaks it.
    appendRange(buffer, low, current);
    return buffer.toString();

    }


    private static void appendRange(StringBuffer buffer, int low, int current) {
    if (low == current)
    {
        buffer.append(low);
    }
    else
    {
        buffer.append(low + "-" + current);
    }
    }

	public static List reverse(List list) {
		// A reversed copy: the caller's list stays in its order, and a null list throws.
		List tmp = new ArrayList(list.size());
		for (Iterator it = list.iterator(); it.hasNext(); ) {
			tmp.add(it.next());
		}
		Collections.reverse(tmp);
		return tmp;
	}

}
