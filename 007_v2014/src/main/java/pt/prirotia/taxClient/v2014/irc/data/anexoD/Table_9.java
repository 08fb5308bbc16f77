/*
 * Holds the values of one declaration table: two short fields and six long fields, each paired
 * with a public has-flag that records whether it was ever assigned. Setters raise the flag, assign
 * the value and, when asked, log an old/new text pair into a Changes log. Because the log reads
 * the old value and flag, that step must come before the assignment. Getters throw unless the flag
 * is set, so callers test the flag first. Validation errors go into a list created on first use,
 * and getChanges exposes the log under an empty-string key.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_9 implements ErrorInfo, ChangesInfo
{
    /**
     * Defaults to 0 until set, so hasFN_2_1 is what tells a stored 0 from an unset field.
     */
    private short fN_2_1;
    /**
     * fN_2_1 exists.
     */
    public boolean hasFN_2_1;
    
    private short fN_1_1;
    /**
     * fN_1_1 exists.
     */
    public boolean hasFN_1_1;
    
    /**
     * The long fields follow the same value-plus-flag pattern; the flags are public, and nothing
     * in this class sets them back to false.
     */
    private long f901;
    public boolean hasF901;
    
    private long f902;
    public boolean hasF902;
    
    private long f903;
    public boolean hasF903;
    
    private long f904;
    public boolean hasF904;
    
    private long f905;
    public boolean hasF905;
       
    private long f906; 
    public boolean hasF906;
      
    //set functions
    
    /**
     * Sets value of fN_2_1.
     * 
     * Value to be set.
     * 
     * Indicates if the old value and new value should be compared to register changes.
     */
    public void setFN_2_1(short value, boolean addChanges)
    {
        // The old value is read here, before the flag and value are overwritten below; a never-set
        // field is logged as a single space. Example: a first setFN_2_1(3, true) logs (" ", "3"),
        // then setFN_2_1(5, true) logs ("3", "5").
        if (addChanges)
            addChanges("fN_2_1", hasFN_2_1 ? String.valueOf(fN_2_1) : " ", String.valueOf(value));
        
        hasFN_2_1 = true;
        
        fN_2_1 = value;
    }
    
    /**
     * Sets value of fN_1_1.
     * 
     * Value to be set.
     * 
     * Indicates if the old value and new value should be compared to register changes.
     */
    public void setFN_1_1(short value, boolean addChanges)
    {
        if (addChanges)
            addChanges("fN_1_1", hasFN_1_1 ? String.valueOf(fN_1_1) : " ", String.valueOf(value));
        
        hasFN_1_1 = true;
        
        fN_1_1 = value;
    }
    
    /**
     * Same flow as the short setters; no old/new comparison is made here, so the pair is passed on
     * even when the value is unchanged.
     */
    public void setF901(long value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f901", hasF901 ? String.valueOf(f901) : " ", String.valueOf(value));
        
        hasF901 = true;
        
        this.f901 = value;
    }

    public void setF902(long value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f902", hasF902 ? String.valueOf(f902) : " ", String.valueOf(value));
        
        hasF902 = true;

        f902 = value;
    }

    public void setF903(long value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f903", hasF903 ? String.valueOf(f903) : " ", String.valueOf(value));
        
        hasF903 = true;
        
        f903 = value;
    }

    public void setF904(long value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f904", hasF904 ? String.valueOf(f904) : " ", String.valueOf(value));
        
        hasF904 = true;
        
        f904 = value;
    }

    public void setF905(long value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f905", hasF905 ? String.valueOf(f905) : " ", String.valueOf(value));
        
        hasF905 = true;
        
        this.f905 = value;
    }

    public void setF906(long value, boolean addChanges)
    {
        if (addChanges)
            addChanges("f906", hasF906 ? String.valueOf(f906) : " ", String.valueOf(value));
        
        hasF906 = true;
        
        this.f906 = value;
    }

    // get functions
    
    /**
     * Returns fN_2_1.
     */
    public short getFN_2_1()
    {
        // Throws instead of returning the default 0, so an unset field cannot be read as a real
        // zero; check hasFN_2_1 first.
        if (!hasFN_2_1) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return fN_2_1;
    }
    
    /**
     * Returns fN_1_1.
     */
    public short getFN_1_1()
    {
        if (!hasFN_1_1) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return fN_1_1;
    }

    /**
     * Like the short getters, throws RuntimeException while hasF901 is false.
     */
    public long getF901()
    {
        if (!hasF901) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return this.f901;
    }

    public long getF902()
    {
        if (!hasF902) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return this.f902;
    }
    
    public long getF903()
    {
        if (!hasF903) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return this.f903;
    }

    public long getF904()
    {
        if (!hasF904) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return this.f904;
    }

    public long getF905()
    {
        if (!hasF905) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return this.f905;
    }

    public long getF906()
    {
        if (!hasF906) throw new RuntimeException("Trying to access null field without checking it first!");
        
        return f906;
    }
    
    
    @Override
    public int hashCode()
    {
        // Seed 17 and multiplier 29 fold each field in turn, so the order of these lines changes
        // the resulting hash.
        int result = 17;

        result = 29 * result + fN_2_1;
        result = 29 * result + (hasFN_2_1 ? 1 : 0);
        
        result = 29 * result + fN_1_1;
        result = 29 * result + (hasFN_1_1 ? 1 : 0);
        
        // Folds each long into an int by XOR of its high and low 32 bits: f901 = 4294967296 (2^32)
        // gives 4294967296 ^ 1 = 4294967297, which casts to int 1. Only the two short fields mix
        // in their has-flags, so here an unset long and a long set to 0 contribute alike.
        result = 29 * result + (int) (f901 ^ (f901 >>> 32));
        result = 29 * result + (int) (f902 ^ (f902 >>> 32));
        result = 29 * result + (int) (f903 ^ (f903 >>> 32));
        result = 29 * result + (int) (f904 ^ (f904 >>> 32));
        result = 29 * result + (int) (f905 ^ (f905 >>> 32));
        result = 29 * result + (int) (f906 ^ (f906 >>> 32));

        return result;
    }

    // Error methods
    private List errors;

    /**
     * Adds error to list.
     * 
     * Error to be added.
     */
    public void addError(DeclError error)
    {
        // The list is created on first use, so getErrors returns null until an error has been
        // added.
        if (errors == null)
            errors = new ArrayList();

        errors.add(error);
    }

    /**
     * Test if object exists any error.
     * 
     * If any returns <code>true</code> otherwise <code>false</code>.
     */
    public boolean hasErrors()
    {
        // A null list and an empty list both count as having no errors.
        return errors != null && !errors.isEmpty();
    }

    /**
     * Returns List with all errors.
     * 
     * List of errors.
     */
    public List getErrors()
    {
        // Returns the list object itself, or null if addError was never called, so callers must
        // handle null.
        return errors;
    }

    /**
     * Resets all errors.
     */
    public void resetErrors()
    {
        // Clears in place and keeps the list, so after a reset getErrors returns an empty list
        // rather than null.
        if (errors != null)
            errors.clear();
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
        return "Quadro 9";
    }

    public List getChildren()
    {
        // This table has no child tables and returns null rather than an empty list.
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
     * Changes information.
     */
    public ListHashMap getChanges()
    {
        // Builds a new map on each call; this table's own log is stored under the empty-string key
        // only when it holds entries, so an unchanged table yields an empty map.
        ListHashMap result = new ListHashMap();
        
        if (changes.hasChanges())
            result.put("", changes.getChanges());
        
        
        return result;
    }
    
    public void resetChanges()
    {
        // Discards the recorded changes by swapping in a fresh Changes object rather than clearing
        // the old one.
        this.changes = new Changes();
    }
    
    public void addChanges(String fieldId, String oldValue, String newValue)
    {
        // Recording is gated twice, by the setter's addChanges argument and by this global flag;
        // while the flag is false every change is dropped.
        if (GUIParameters.SAVE_CHANGES_INFO)
        {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
    
}
