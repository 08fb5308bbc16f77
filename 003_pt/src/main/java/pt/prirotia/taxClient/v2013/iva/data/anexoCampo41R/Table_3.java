/*
 * Stores the single optional whole-number field of "Quadro 3" with a public set-flag, and keeps
 * the table's error list and change log for the ErrorInfo and ChangesInfo callers, in the same way
 * as the other table classes.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_3 implements ErrorInfo, ChangesInfo
{
    private List errors;
    private Changes changes = new Changes();
    private long f4;
    public boolean hasF4;
    
    public void setF4(long value, boolean addChanges){
        if(addChanges)
            addChanges("f4", hasF4 ? String.valueOf(f4) : " "  , String.valueOf(value));
        hasF4 = true;
        f4 = value;
    }
    
    public long getF4(){
        if(!hasF4)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }
    
    public int hashCode(){
        int result = 17;
        // For f4 = 1 the high half is 0, so the term is 1 and the result is 29 * 17 + 1 = 494.
        result = 29 * result + (int)(f4 ^ (f4 >>> 32));
        return result;
    }
    
    public void addError(DeclError error)
    {
        if (errors == null) {
            // Lazily created, so getErrors returns null until the first error arrives.
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors()
    {
        return errors != null && !errors.isEmpty();
    }

    public List /*DeclError*/ getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null) {
            // Clears the entries in place; a null list is left as it is.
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
        return "Quadro 3";
    }

    public List getChildren()
    {
        return null;
    }

    public boolean hasChanges()
    {
        return changes.hasChanges();
    }

    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        // Only table-level changes exist here, all stored under the empty-string key.
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    public void resetChanges()
    {
        // Replaces the log, so earlier entries are lost.
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue)
    {
        // The log grows only while the global setting is on.
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
