/*
 * Stores name/value pairs, mapping each name to a Vector of its values so that a name can repeat,
 * as in post data. parseString splits the input on the data separator and then at the first field
 * separator, adding each pair through addNameValue. The getters read the first value or an indexed
 * one, and toMessage writes the pairs back with the same two separators. Those separators are read
 * only by parseString and toMessage, so changing them affects later calls and not pairs already
 * stored.
 */
package pt.opensoft.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class NameValue implements Cloneable, Serializable
{

	/**
	 * Maps each name to a Vector of its values in the order they were added; every constructor
	 * fills it.
	 */
	private Hashtable _nameValue;
	private String _dataSeparator;
	private String _fieldSeparator;

	public NameValue()
	{
		_dataSeparator = "&";
		_fieldSeparator = "=";
		_nameValue = new Hashtable();
	}

	public NameValue(String postData, String ds, String fs)
	{
		// The separators are set before parsing because parseString reads them.
		_dataSeparator = ds;
		_fieldSeparator = fs;
		parseString(postData);
	}

	public NameValue(String aPostData)
	{
		_dataSeparator = "&";
		_fieldSeparator = "=";
		parseString(aPostData);
	}

	public void parseString(String aPostData)
	{
		int fieldSepIndex = 0;
		// A fresh table replaces earlier pairs. With the default separators, "a=1&b=&a=2&c&x=y=z"
		// gives a=[1,2] and x=[y=z]. b is skipped for its empty value, and c for having no '='.
		_nameValue = new Hashtable();
		StringTokenizer st = new StringTokenizer(aPostData, _dataSeparator);
		String name = "";
		String value = "";
		while (st.hasMoreTokens())
		{
			String tmpStr = st.nextToken();
			fieldSepIndex = tmpStr.indexOf(_fieldSeparator);
			if (fieldSepIndex != -1)
			{
				name = tmpStr.substring(0, fieldSepIndex);
				value = tmpStr.substring(fieldSepIndex + 1);
				
				// pairs with an empty name or value are skipped
				if (!(name.equals("") || value.equals(""))) 
				{ 
					addNameValue(name,value);
				}
			}
		}
	}

	public void setDataSeparator(String sep)
	{
		_dataSeparator = sep;
	}

	public void setFieldSeparator(String sep)
	{
		_fieldSeparator = sep;
	}

	public void addNameValue(Object aName, Object aValue)
	{
		if (_nameValue.containsKey(aName))
		{
			// An existing name's Vector is appended to, so repeated names keep every value in
			// order.
			Vector v = (Vector) _nameValue.get(aName);
			v.addElement(aValue);
			_nameValue.put(aName, v);
		}
		else
		{
			Vector v = new Vector();
			v.addElement(aValue);
			_nameValue.put(aName, v);
		}
	}
	
	public void setNameValue(Object aName, Object aValue)
	{
		// Removing first leaves the name with exactly this one value.
		this.remove(aName);
		this.addNameValue(aName, aValue);
	}
	
	public Object getValue(Object aName)
	{
		Vector v = (Vector)_nameValue.get(aName); 
		if (v != null)
		{
			return v.firstElement();
		}
		return null;
	}
	
	public String getString(Object aName)
	{
		String value = (String) this.getValue(aName);
		if (value == null)
		{
			return null;
		}
		return value;
	}
	
	public int getInt(Object aName)
	{
		// An absent name passes null to parseInt, which throws NumberFormatException; getLong
		// behaves the same way.
		return Integer.parseInt(this.getString(aName));
	}
	
	public long getLong(Object aName)
	{
		return Long.parseLong(this.getString(aName));
	}

	public Object getValue(Object aName, int offset)
	{
		Vector v = (Vector)_nameValue.get(aName); 
		if (v != null)
		{
			// elementAt throws ArrayIndexOutOfBoundsException when offset is outside the stored
			// values.
			return  v.elementAt(offset);
		}
		return null;
	}

	public int getValueCount(Object aName)
	{
		Vector v = (Vector) _nameValue.get(aName);
		if (v != null)
			return v.size();

		return 0;
	}

	public Object[] getValues(Object aName)
	{
		Vector v = (Vector) _nameValue.get(aName);
		if (v != null)
		{
			Object[] strArrayFinal = new Object[v.size()];
			v.copyInto(strArrayFinal);
			return strArrayFinal;
		}
		return null;
	}

	public Vector getValuesVector(Object aName)
	{
		// Returns the stored Vector itself, so changing it changes this object.
		return (Vector) _nameValue.get(aName);
	}

	/**
	 * @param aName
	 * @return the values for aName joined by '+'
	 */
	public String getValuesAsString(Object aName)
	{
		// For arg2 holding "bleble" and "blibli", the result is "bleble+blibli".
		Object[] tmpValues = this.getValues(aName);
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < tmpValues.length; i++)
		{
			if (i != 0) 
			{						
				buffer.append("+");
			}			
			buffer.append((String) tmpValues[i]);
		}
		return buffer.toString();
	}
	
	public String toString()
	{
		return _nameValue.toString();
	}

	public boolean isEmpty()
	{
		return _nameValue.isEmpty();
	}

	public void pack()
	{
		String[] tmpElements = this.elements();
		for (int i = 0; i < tmpElements.length; i++)
		{
			((Vector) _nameValue.get(tmpElements[i])).trimToSize();
		}
	}

	public String[] elements()
	{
		String[] names = new String[_nameValue.size()];
		int ii = 0;
		Enumeration n = _nameValue.keys();
		while (n.hasMoreElements())
		{
			names[ii] = (String) n.nextElement();
			ii++;
		}
		return names;
	}

	public String toMessage()
	{
		StringBuffer message = new StringBuffer( "" );

		// Each value is written as name, field separator, value, data separator, so a=[1,2] gives
		// "a=1&a=2&" with a trailing separator. Names come in the Hashtable's enumeration order.
		Enumeration n = _nameValue.keys();
		while (n.hasMoreElements())
		{
			String name = (String) n.nextElement();
			Object[] tmpValues = this.getValues(name);

			for (int i = 0; i < tmpValues.length; i++)
			{
				message.append(name);
				message.append(_fieldSeparator);
				message.append(tmpValues[i]);
				message.append(_dataSeparator);
			}
		}
		return message.toString();
	}

	public void remove(Object aName)
	{
		_nameValue.remove(aName);
	}

	public void clear()
	{
		_nameValue.clear();
	}

	public boolean contains(String aName)
	{
		return _nameValue.containsKey(aName);
	}

	public Object clone() throws CloneNotSupportedException
	{
		NameValue n = (NameValue) super.clone();
		if (_nameValue != null)
		{
			// Hashtable.clone shares the Vectors, so the loop below puts a cloned Vector under
			// each name, while the value objects stay shared. As main shows, adding "bloblo" to
			// the copy leaves the original unchanged.
			n._nameValue = (Hashtable) _nameValue.clone();
		}
		// deep copy of the value vectors
		Enumeration en = _nameValue.keys();
		while (en.hasMoreElements())
		{
			String name = (String) en.nextElement();
			n._nameValue.put(name, getValuesVector(name).clone());
		}

		return n;
	}

	public static void main(String args[]) throws Exception
	{
		NameValue n = new NameValue();
		n.addNameValue("arg1", "blabla");
		n.addNameValue("arg2", "bleble");
		n.addNameValue("arg2", "blibli");
		System.out.println("1->" + n.toString());
		NameValue n2 = (NameValue) n.clone();
		System.out.println("2->" + n2.toString());
		n2.addNameValue("arg2", "bloblo");
		System.out.println("1->" + n.toString());
		System.out.println("2->" + n2.toString());
	}
}
