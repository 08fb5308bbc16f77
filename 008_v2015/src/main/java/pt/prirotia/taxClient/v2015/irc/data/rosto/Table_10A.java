/*
 * Holds the values of one form table ("Quadro 10A" by getName): two optional strings and two
 * optional longs. Each value is written through a setter that can log the old and new text into a
 * Changes log before storing it. The long fields pair with a has-flag because a primitive cannot
 * be null, while the string fields use null for unset. The getters throw unless that flag is set
 * or the string is non-null, so callers must check first. Errors go into a lazily created list,
 * and getChanges wraps the logged changes in a ListHashMap under the empty key.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_10A implements ErrorInfo, ChangesInfo
{
    //fields
    private Changes changes = new Changes();

    public String f366_2;
    public String f366_3;
    private long f366A;
    public boolean hasF366A;
    private long f366B;
    public boolean hasF366B;


    //accessors
    public void setF366_2(String f366_2, boolean addChanges)
    {
        // The old value is read before the assignment below, and an unset field is logged as a
        // single space, so a first setF366_2("X", true) records (" ", "X"); the new value is
        // passed as given, even if null.
        if(addChanges){ addChanges("f366_2", this.f366_2 == null ? " " : this.f366_2, f366_2); }
        this.f366_2 = f366_2;
    }

    public void setF366_3(String f366_3, boolean addChanges)
    {
        if(addChanges){ addChanges("f366_3", this.f366_3 == null ? " " : this.f366_3, f366_3); }
        this.f366_3 = f366_3;
    }

    public void setF366A(long f366A, boolean addChanges)
    {
        // The has-flag, not the stored number, decides whether there was an old value: a first
        // setF366A(5, true) logs (" ", "5") even though the field held 0, and a later setF366A(7,
        // true) logs ("5", "7").
        if(addChanges){ addChanges("f366A", hasF366A ? String.valueOf(this.f366A) : " ", String.valueOf(f366A)); }
        this.hasF366A = true;
        this.f366A = f366A;
    }

    public void setF366B(long f366B, boolean addChanges)
    {
        if(addChanges){ addChanges("f366B", hasF366B ? String.valueOf(this.f366B) : " ", String.valueOf(f366B)); }
        this.hasF366B = true;
        this.f366B = f366B;
    }

    public String getF366_2()
    {
        if(this.f366_2 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f366_2;
    }

    public String getF366_3()
    {
        if(this.f366_3 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f366_3;
    }

    public long getF366A()
    {
        if(!this.hasF366A) throw new RuntimeException("Trying to access null field without checking it first!");
        return f366A;
    }

    public long getF366B()
    {
        if(!this.hasF366B) throw new RuntimeException("Trying to access null field without checking it first!");
        return f366B;
    }

    public int hashCode()
    {
        int hash = 17;
        hash = 29 * hash + (f366_2 != null ? f366_2.hashCode() : 0);
        hash = 29 * hash + (f366_3 != null ? f366_3.hashCode() : 0);
        // Folds the 64-bit value into an int by XORing its high and low halves, e.g. 1L << 32
        // becomes 1; the has-flags are not hashed.
        hash = 29 * hash + (int)(f366A ^ (f366A >>> 32));
        hash = 29 * hash + (int)(f366B ^ (f366B >>> 32));
        return hash;
    }

    //errors/corrections
    private List errors;

    // erros
    public void addError(DeclError error)
    {
        if(errors == null) errors = new ArrayList();
        errors.add(error);
    }
    public boolean hasErrors() { return errors != null && !errors.isEmpty(); }
    public List getErrors() { return errors; }
    public void resetErrors() { if(errors != null) errors.clear(); }
    public boolean hasError(String fieldName){ return false; }
    public String getError(String fieldName){ return null; }

    public String getName(){ return "Quadro 10A"; }
    public List getChildren(){ return null; }

    // correcções
    public boolean hasChanges() { return changes.hasChanges(); }
    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges()) result.put("", changes.getChanges());

        return result;
    }
    public void resetChanges() { changes = new Changes();}
    public void addChanges(String key, String oldValue, String newValue)
    {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(key, oldValue, newValue);
    }
}
