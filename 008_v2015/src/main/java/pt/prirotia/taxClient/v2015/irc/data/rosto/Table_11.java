/*
 * Stores one form table ("Quadro 11") of three optional longs, a DateTime and a string, each
 * settable with or without logging the change. Each setter records the previous and new value as
 * text before overwriting, using a single space for "no value". The logged entries are only kept
 * when GUIParameters.SAVE_CHANGES_INFO is on. The has-flags and null checks guard the getters,
 * which throw when read before a value is set, and errors accumulate in a list created on first
 * use.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_11 implements ErrorInfo, ChangesInfo
{
    //fields
    private Changes changes = new Changes();

    private long f410;
    public boolean hasF410;
    private long f411;
    public boolean hasF411;
    private long f416;
    public boolean hasF416;
    public DateTime f418;
    public String f423;


    //accessors
    public void setF410(long f410, boolean addChanges)
    {
        if(addChanges){ addChanges("f410", hasF410 ? String.valueOf(this.f410) : " ", String.valueOf(f410)); }
        this.hasF410 = true;
        this.f410 = f410;
    }

    public void setF411(long f411, boolean addChanges)
    {
        if(addChanges){ addChanges("f411", hasF411 ? String.valueOf(this.f411) : " ", String.valueOf(f411)); }
        this.hasF411 = true;
        this.f411 = f411;
    }

    public void setF416(long f416, boolean addChanges)
    {
        if(addChanges){ addChanges("f416", hasF416 ? String.valueOf(this.f416) : " ", String.valueOf(f416)); }
        this.hasF416 = true;
        this.f416 = f416;
    }

    public void setF418(DateTime f418, boolean addChanges)
    {
        // Both sides of the change are rendered with DateTime.format(), and either side that is
        // null becomes a single space, so clearing the date with setF418(null, true) logs (old
        // text, " ") rather than failing.
        if(addChanges){ addChanges("f418", this.f418 == null ? " " : this.f418.format(), f418 == null ? " " : f418.format()); }
        this.f418 = f418;
    }

    public void setF423(String f423, boolean addChanges)
    {
        if(addChanges){ addChanges("f423", this.f423 == null ? " " : this.f423, f423); }
        this.f423 = f423;
    }

    public long getF410()
    {
        if(!this.hasF410) throw new RuntimeException("Trying to access null field without checking it first!");
        return f410;
    }

    public long getF411()
    {
        if(!this.hasF411) throw new RuntimeException("Trying to access null field without checking it first!");
        return f411;
    }

    public long getF416()
    {
        if(!this.hasF416) throw new RuntimeException("Trying to access null field without checking it first!");
        return f416;
    }

    public DateTime getF418()
    {
        if(this.f418 == null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f418;
    }

    public String getF423()
    {
        if(this.f423== null) throw new RuntimeException("Trying to access null field without checking it first!");
        return f423;
    }

    public int hashCode()
    {
        // Starts at 17 and multiplies by 29 before adding each field, so swapping two fields'
        // values changes the hash; a null DateTime or string adds 0.
        int hash = 17;
        hash = 29 * hash + (int)(f410 ^ (f410 >>> 32));
        hash = 29 * hash + (int)(f411 ^ (f411 >>> 32));
        hash = 29 * hash + (int)(f416 ^ (f416 >>> 32));
        hash = 29 * hash + (f418 != null ? f418.hashCode() : 0);
        hash = 29 * hash + (f423 != null ? f423.hashCode() : 0);
        return hash;    }

    //errors/corrections
    private List errors;

    // erros
    public void addError(DeclError error)
    {
        // The list is built only on the first error, so getErrors returns null until then, while
        // hasErrors treats null and empty alike.
        if(errors == null) errors = new ArrayList();
        errors.add(error);
    }
    public boolean hasErrors() { return errors != null && !errors.isEmpty(); }
    public List getErrors() { return errors; }
    public void resetErrors() { if(errors != null) errors.clear(); }
    public boolean hasError(String fieldName){ return false; }
    public String getError(String fieldName){ return null; }

    public String getName(){ return "Quadro 11"; }
    public List getChildren(){ return null; }

    // correcções
    public boolean hasChanges() { return changes.hasChanges(); }
    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        // Changes are filed under the empty key; with none logged the map comes back empty rather
        // than null.
        if(changes.hasChanges()) result.put("", changes.getChanges());

        return result;
    }
    public void resetChanges() { changes = new Changes();}
    public void addChanges(String key, String oldValue, String newValue)
    {
        // With the flag off nothing is recorded, so hasChanges stays false no matter how many
        // setters ran with addChanges true.
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(key, oldValue, newValue);
    }
}
