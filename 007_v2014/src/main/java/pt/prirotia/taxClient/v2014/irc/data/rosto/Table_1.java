/*
 * Holds a table with two date fields and one short field. The dates use null to mean absent, while
 * the short uses a has-flag. Setters log the old/new text into a Changes log before assigning, and
 * getters throw when the value is absent. Errors go into a list created on first use, and
 * getChanges returns the log under an empty-string key.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_1 implements ErrorInfo, ChangesInfo
{
    
    
    /**
     * Public and nullable; null means not filled in, and getF1a treats reading it then as an
     * error.
     */
    public DateTime f1a;

    public DateTime f1b;

    /**
     * hasF2 separates an unset f2 from a stored 0.
     */
    private short f2;
    /**
     * f2 exists.
     */
    public boolean hasF2;

    //setFunctions
    
    /** Set value for <code>f1a</code>.
     * @param value The value.
     */
    public void setF1a(DateTime value, boolean addChanges)
    {
        // Both sides of the logged pair turn null into a single space, and dates are logged
        // through their format() text. Passing null clears the field, whereas the short setter
        // always marks its field present.
        if (addChanges)
            addChanges("f1a", this.f1a != null ? this.f1a.format() : " ", value != null ? value.format() : " ");
        
        this.f1a = value;
    }

    /** Set value for <code>f1b</code>.
     * @param value The value.
     */
    public void setF1b(DateTime value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f1b", this.f1b != null ? this.f1b.format() : " ", value != null ? value.format() : " ");
        
        this.f1b = value;
    }
    
    public void setF2(short value, boolean addChanges)
    {
        // Reads hasF2 and the old f2 before overwriting them; a first setF2(1, true) logs (" ",
        // "1").
        if (addChanges)
            addChanges("f2", hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(value));
        
        hasF2 = true;
        
        f2 = value;
        
    }
    // get functions
    
    /**
     * Returns f1a.
     */
    public DateTime getF1a()
    {
        // The null check takes the place of a has-flag, so test f1a != null before calling.
        if (f1a == null) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return f1a;
    }
    
    /**
     * Returns f1b.
     */
    public DateTime getF1b()
    {
        if (f1b == null) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return f1b;
    }
    
    public short getF2()
    {
        if (!hasF2) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return f2;
    }


    @Override
    public int hashCode()
    {
        int result = 17;

        // A null date contributes 0; f2 is mixed together with its flag, so an unset f2 and an f2
        // of 0 hash differently.
        result = 29 * result + (f1a != null ? f1a.hashCode() : 0);
        result = 29 * result + (f1b != null ? f1b.hashCode() : 0);
        result = 29 * result + f2;
        result = 29 * result + (hasF2 ? 1 : 0);

        return result;
    }
    
    // Error methods

    private List errors;
    
    /**
     * Adds error to list.
     * 
     * @param error error to be added.
     */
    public void addError(DeclError error)
    {
        // Created on first use; getErrors returns null until then.
        if(errors == null)
            errors = new ArrayList();
        
        errors.add(error);
    }
    
    /**
     * Test if object exists any error.
     * 
     * @return If any returns <code>true</code> otherwise <code>false</code>.
     */
    public boolean hasErrors()
    {
        return (errors != null && !errors.isEmpty());
    }
     
    /**
     * Returns List with all errors.
     * 
     * @return List of errors.
     */
    public List getErrors()
    {
        // Returns the list itself, or null if nothing was ever added.
        return errors;
    }

    
    /**
     * Resets all errors.
     */
    public void resetErrors()
    {
        // Clears in place, so a later getErrors returns an empty list, not null.
        if (errors != null)
        {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId)
    {
        return false;
    }

    public String getError(String fieldId)
    {
        return null;
    }

    public String getName()
    {
        return "Quadro 1";
    }

    public List getChildren()
    {
        return null;
    }
    
    //Changes info methods
    
    private Changes changes = new Changes();
    
    /**
     * Returns <code>true</code> if changes exists, <code>false</code> otherwise.
     */
    public boolean hasChanges()
    {
        return changes.hasChanges();
    }
    
    /**
     * Returns ListHashMap object with changes.
     * <br>
     * Registered format is HashMap-ListHashMap-Strings :
     * <ul>
     * <li>first element is the table id (a letter), or an empty String if changes
     * belongs to object to which the methods was called directly.</li>
     * <li>second element is the field id, which the change belongs to.</li>
     * <li>third element can be either <code>oldValue</code> or <code>newValue</code>, this must be
     * checked by the programmer who is extracting the data.</li>
     * </ul> 
     * 
     * @return Changes information.
     */
    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        
        // An unchanged table yields an empty map; this table's own log sits under the empty-string
        // key.
        if (changes.hasChanges())
            result.put("", changes.getChanges());
                
        return result;
    }
    
    public void resetChanges()
    {
        // Replaces the log with a fresh Changes object instead of clearing it.
        this.changes = new Changes();
    }
    
    public void addChanges(String fieldId, String oldValue, String newValue)
    {
        // When the global flag is off, changes are dropped even if the setter asked for them.
        if (GUIParameters.SAVE_CHANGES_INFO)
        {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
