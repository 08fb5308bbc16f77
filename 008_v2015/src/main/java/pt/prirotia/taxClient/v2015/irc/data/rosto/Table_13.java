/*
 * Holds eleven optional long values for the form table named "Quadro 13", each backed by a
 * primitive field plus a public has-flag that marks whether it was ever set. Every setter can
 * first log the change as old and new text into a Changes log, then raises the flag and stores the
 * value. The getters throw a RuntimeException while the flag is still false, so callers test the
 * flag before reading. Errors are collected in a list created on first use, and getChanges exposes
 * the change log under the empty key of a ListHashMap.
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

public class Table_13 implements ErrorInfo, ChangesInfo
{
    //fields
    private Changes changes = new Changes();

    /**
     * Declaration order here is not numeric (f414, f421, f415, ...), and hashCode follows the same
     * order.
     */
    private long f414;
    public boolean hasF414;
    private long f421;
    public boolean hasF421;
    private long f415;
    public boolean hasF415;
    private long f425;
    public boolean hasF425;
    private long f417;
    public boolean hasF417;
    private long f424;
    public boolean hasF424;
    private long f422;
    public boolean hasF422;
    private long f420;
    public boolean hasF420;
    private long f426;
    public boolean hasF426;
    private long f427;
    public boolean hasF427;
    private long f428;
    public boolean hasF428;


    //accessors
    public void setF414(long f414, boolean addChanges)
    {
        // The has-flag is tested before it is raised below, so the first call logs a single space
        // as the old value: setF414(100, true) then setF414(250, true) records (" ", "100") and
        // then ("100", "250").
        if(addChanges){ addChanges("f414", hasF414 ? String.valueOf(this.f414) : " ", String.valueOf(f414)); }
        // The flag is raised on every call, so a later value of 0 still counts as set; only
        // writing the public flag itself returns the field to unset.
        this.hasF414 = true;
        this.f414 = f414;
    }

    public void setF421(long f421, boolean addChanges)
    {
        if(addChanges){ addChanges("f421", hasF421 ? String.valueOf(this.f421) : " ", String.valueOf(f421)); }
        this.hasF421 = true;
        this.f421 = f421;
    }

    public void setF415(long f415, boolean addChanges)
    {
        if(addChanges){ addChanges("f415", hasF415 ? String.valueOf(this.f415) : " ", String.valueOf(f415)); }
        this.hasF415 = true;
        this.f415 = f415;
    }

    public void setF425(long f425, boolean addChanges)
    {
        if(addChanges){ addChanges("f425", hasF425 ? String.valueOf(this.f425) : " ", String.valueOf(f425)); }
        this.hasF425 = true;
        this.f425 = f425;
    }

    public void setF417(long f417, boolean addChanges)
    {
        if(addChanges){ addChanges("f417", hasF417 ? String.valueOf(this.f417) : " ", String.valueOf(f417)); }
        this.hasF417 = true;
        this.f417 = f417;
    }

    public void setF424(long f424, boolean addChanges)
    {
        if(addChanges){ addChanges("f424", hasF424 ? String.valueOf(this.f424) : " ", String.valueOf(f424)); }
        this.hasF424 = true;
        this.f424 = f424;
    }

    public void setF422(long f422, boolean addChanges)
    {
        if(addChanges){ addChanges("f422", hasF422 ? String.valueOf(this.f422) : " ", String.valueOf(f422)); }
        this.hasF422 = true;
        this.f422 = f422;
    }

    public void setF420(long f420, boolean addChanges)
    {
        if(addChanges){ addChanges("f420", hasF420 ? String.valueOf(this.f420) : " ", String.valueOf(f420)); }
        this.hasF420 = true;
        this.f420 = f420;
    }

    public void setF426(long f426, boolean addChanges)
    {
        if(addChanges){ addChanges("f426", hasF426 ? String.valueOf(this.f426) : " ", String.valueOf(f426)); }
        this.hasF426 = true;
        this.f426 = f426;
    }

    public void setF427(long f427, boolean addChanges)
    {
        if(addChanges){ addChanges("f427", hasF427 ? String.valueOf(this.f427) : " ", String.valueOf(f427)); }
        this.hasF427 = true;
        this.f427 = f427;
    }

    public void setF428(long f428, boolean addChanges)
    {
        if(addChanges){ addChanges("f428", hasF428 ? String.valueOf(this.f428) : " ", String.valueOf(f428)); }
        this.hasF428 = true;
        this.f428 = f428;
    }

    public long getF414()
    {
        // A field that was never set still holds 0, so this throw is what separates "unset" from a
        // real zero.
        if(!this.hasF414) throw new RuntimeException("Trying to access null field without checking it first!");
        return f414;
    }

    public long getF421()
    {
        if(!this.hasF421) throw new RuntimeException("Trying to access null field without checking it first!");
        return f421;
    }

    public long getF415()
    {
        if(!this.hasF415) throw new RuntimeException("Trying to access null field without checking it first!");
        return f415;
    }

    public long getF425()
    {
        if(!this.hasF425) throw new RuntimeException("Trying to access null field without checking it first!");
        return f425;
    }

    public long getF417()
    {
        if(!this.hasF417) throw new RuntimeException("Trying to access null field without checking it first!");
        return f417;
    }

    public long getF424()
    {
        if(!this.hasF424) throw new RuntimeException("Trying to access null field without checking it first!");
        return f424;
    }

    public long getF422()
    {
        if(!this.hasF422) throw new RuntimeException("Trying to access null field without checking it first!");
        return f422;
    }

    public long getF420()
    {
        if(!this.hasF420) throw new RuntimeException("Trying to access null field without checking it first!");
        return f420;
    }

    public long getF426()
    {
        if(!this.hasF426) throw new RuntimeException("Trying to access null field without checking it first!");
        return f426;
    }

    public long getF427()
    {
        if(!this.hasF427) throw new RuntimeException("Trying to access null field without checking it first!");
        return f427;
    }

    public long getF428()
    {
        if(!this.hasF428) throw new RuntimeException("Trying to access null field without checking it first!");
        return f428;
    }

    public int hashCode()
    {
        int hash = 17;
        // Each long is reduced to an int by XORing its upper and lower 32 bits, e.g. -1L gives
        // 0xFFFFFFFF00000000 whose low int is 0, and the running hash is multiplied by 29 before
        // every addition.
        hash = 29 * hash + (int)(f414 ^ (f414 >>> 32));
        hash = 29 * hash + (int)(f421 ^ (f421 >>> 32));
        hash = 29 * hash + (int)(f415 ^ (f415 >>> 32));
        hash = 29 * hash + (int)(f425 ^ (f425 >>> 32));
        hash = 29 * hash + (int)(f417 ^ (f417 >>> 32));
        hash = 29 * hash + (int)(f424 ^ (f424 >>> 32));
        hash = 29 * hash + (int)(f422 ^ (f422 >>> 32));
        hash = 29 * hash + (int)(f420 ^ (f420 >>> 32));
        hash = 29 * hash + (int)(f426 ^ (f426 >>> 32));
        hash = 29 * hash + (int)(f427 ^ (f427 >>> 32));
        hash = 29 * hash + (int)(f428 ^ (f428 >>> 32));
        // Values only; the has-flags are left out, so an unset field and one set to 0 contribute
        // the same.
        return hash;    }

    //errors/corrections
    private List errors;

    // erros
    public void addError(DeclError error)
    {
        // Lazy creation means getErrors returns null before the first error, and afterwards the
        // same list, which resetErrors clears in place.
        if(errors == null) errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors() { return errors != null && !errors.isEmpty(); }
    public List getErrors() { return errors; }
    /**
     * Clears the existing list instead of dropping it, so a list already obtained from getErrors
     * is emptied too.
     */
    public void resetErrors() { if(errors != null) errors.clear(); }
    public boolean hasError(String fieldName){ return false; }
    public String getError(String fieldName){ return null; }

    public String getName(){ return "Quadro 13"; }

    public List getChildren(){ return null; }

    // correcções
    public boolean hasChanges() { return changes.hasChanges(); }
    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();
        // With no logged changes the result is an empty map, never null.
        if(changes.hasChanges()) result.put("", changes.getChanges());

        return result;
    }
    /**
     * A fresh Changes object replaces the old log instead of clearing it.
     */
    public void resetChanges() { changes = new Changes();}
    public void addChanges(String key, String oldValue, String newValue)
    {
        // GUIParameters.SAVE_CHANGES_INFO is read on every call, so toggling it affects only later
        // setters; when it is false, setters called with addChanges true still store their value
        // but log nothing.
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(key, oldValue, newValue);
    }
}
