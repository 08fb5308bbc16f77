package pt.opensoft.util;

/**
 * A simple class to abstract objects that have names and used as 
 * element in List, Maps, etc.
 * 
 */
public class NamedObject {
    protected String name = null;
    protected boolean caseSensitive = false;

    /**
     * Standard Constructor
     * @param name the name to identify the NamedObject
     */
    public NamedObject(String name) {
        setName(name);
    }
    
    /**
     * Optional constructor.
     * @param name the name to identify the NamedObject
     * @param caseSensitive if case is to be taken in considerarion in the names: true, false otherwise
     */
    public NamedObject(String name, boolean caseSensitive) {
    	setName(name, caseSensitive);
    }
    
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        
        if (!(obj instanceof NamedObject))
            return false;
        
        NamedObject no = (NamedObject) obj;
        // Both branches compare exactly; without case sensitivity this works because setName has
        // already upper-cased the name.
        if (caseSensitive)
            return this.getName().equals(no.getName());
        else
            return this.getName().equals(no.getName());
    }

    public String getName() {
        return this.name;
    }
    
    public int hashCode() {
    	if (caseSensitive)
            return getName().hashCode();
    	else 
            return getName().toUpperCase().hashCode();
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }
    
    public void setCaseSensitive(boolean a_caseSensitive) {
    	// Changing this later does not rewrite a name that is already stored.
    	this.caseSensitive = a_caseSensitive;
    }

    public void setName(String a_name) {
        if (!caseSensitive)
        	a_name = a_name.toUpperCase();
        this.name = a_name;
    }
    
    public void setName(String a_name, boolean a_caseSensitive) {
    	// The flag has to be set first, because setName reads it to decide whether to upper-case.
    	setCaseSensitive(a_caseSensitive);
    	setName(a_name);
    }
    
    public String toString() {
    	StringBuffer buff = new StringBuffer();
        buff.append(getName());
        return buff.toString();
    }
}
