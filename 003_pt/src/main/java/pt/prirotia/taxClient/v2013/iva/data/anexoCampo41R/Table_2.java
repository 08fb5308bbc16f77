/*
 * Holds the eight optional whole-number fields of the table named "Quadro 2", each paired with a
 * public flag that says whether it has been set, together with the table's error list and change
 * log. Setters store a value, raise its flag and, when asked, log the old and new text to the
 * table's Changes object. Getters refuse to read a field whose flag is still false. The error and
 * change methods serve the ErrorInfo and ChangesInfo interfaces, so outside code can collect
 * validation errors and edits under the table's name.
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

public class Table_2 implements ErrorInfo, ChangesInfo
{
    /**
     * Created lazily by the first addError, so it stays null until an error is added.
     */
    private List errors;
    /**
     * Change log shared by every setter; resetChanges replaces it with a new instance.
     */
    private Changes changes = new Changes();
    /**
     * Each long field is meaningful only while its has-flag is true, because a primitive cannot
     * hold null; the flags are public and this class never clears them.
     */
    private long f3A;
    public boolean hasF3A;
    private long f4A;
    public boolean hasF4A;
    private long f3B;
    public boolean hasF3B;
    private long f4B;
    public boolean hasF4B;
    private long f3C;
    public boolean hasF3C;
    private long f4C;
    public boolean hasF4C;
    private long f3D;
    public boolean hasF3D;
    private long f4D;
    public boolean hasF4D;
    
    public void setF3A(long value, boolean addChanges){
        // The old value is logged as a single space when the field was never set: a first
        // setF3A(100, true) logs ("f3A", " ", "100"), and a later setF3A(250, true) logs ("f3A",
        // "100", "250").
        if(addChanges)
            addChanges("f3A", hasF3A ? String.valueOf(f3A) : " "  , String.valueOf(value));
        // The flag is raised only after logging, because the logging step reads it to decide
        // whether an old value exists.
        hasF3A = true;
        f3A = value;
    }
    
    public void setF4A(long value, boolean addChanges){
        if(addChanges)
            addChanges("f4A", hasF4A ? String.valueOf(f4A) : " "  , String.valueOf(value));
        hasF4A = true;
        f4A = value;
    }
    
    public void setF3B(long value, boolean addChanges){
        if(addChanges)
            addChanges("f3B", hasF3B ? String.valueOf(f3B) : " "  , String.valueOf(value));
        hasF3B = true;
        f3B = value;
    }
    
    public void setF4B(long value, boolean addChanges){
        if(addChanges)
            addChanges("f4B", hasF4B ? String.valueOf(f4B) : " "  , String.valueOf(value));
        hasF4B = true;
        f4B = value;
    }
    
    public void setF3C(long value, boolean addChanges){
        if(addChanges)
            addChanges("f3C", hasF3C ? String.valueOf(f3C) : " "  , String.valueOf(value));
        hasF3C = true;
        f3C = value;
    }
    
    public void setF4C(long value, boolean addChanges){
        if(addChanges)
            addChanges("f4C", hasF4C ? String.valueOf(f4C) : " "  , String.valueOf(value));
        hasF4C = true;
        f4C = value;
    }
    
    public void setF3D(long value, boolean addChanges){
        if(addChanges)
            addChanges("f3D", hasF3D ? String.valueOf(f3D) : " "  , String.valueOf(value));
        hasF3D = true;
        f3D = value;
    }
    
    public void setF4D(long value, boolean addChanges){
        if(addChanges)
            addChanges("f4D", hasF4D ? String.valueOf(f4D) : " "  , String.valueOf(value));
        hasF4D = true;
        f4D = value;
    }
    
    public long getF3A(){
        // Callers must test the public flag first, because an unset field has no value to return.
        if(!hasF3A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3A;
    }
    
    public long getF4A(){
        if(!hasF4A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4A;
    }
    
    public long getF3B(){
        if(!hasF3B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3B;
    }
    
    public long getF4B(){
        if(!hasF4B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4B;
    }
    
    public long getF3C(){
        if(!hasF3C)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3C;
    }
    
    public long getF4C(){
        if(!hasF4C)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4C;
    }
    
    public long getF3D(){
        if(!hasF3D)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3D;
    }
    
    public long getF4D(){
        if(!hasF4D)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4D;
    }
    
    public int hashCode(){
        // Seed 17 and multiplier 29 fold all eight values in a fixed order, so swapping two values
        // changes the result.
        int result = 17;
        // XOR-ing the high 32 bits into the low 32 bits lets both halves of the long affect the
        // int.
        result = 29 * result + (int)(f3A ^ (f3A >>> 32));
        result = 29 * result + (int)(f4A ^ (f4A >>> 32));
        result = 29 * result + (int)(f3B ^ (f3B >>> 32));
        result = 29 * result + (int)(f4B ^ (f4B >>> 32));
        result = 29 * result + (int)(f3C ^ (f3C >>> 32));
        result = 29 * result + (int)(f4C ^ (f4C >>> 32));
        result = 29 * result + (int)(f3D ^ (f3D >>> 32));
        result = 29 * result + (int)(f4D ^ (f4D >>> 32));
        return result;
    }

    public void addError(DeclError error)
    {
        // The list is created here and not at construction, so tables without errors keep a null
        // list.
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors()
    {
        // Covers both the never-created list and a list emptied by resetErrors.
        return errors != null && !errors.isEmpty();
    }

    public List /*DeclError*/ getErrors()
    {
        // Returns null until the first addError, so callers should check hasErrors first.
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null) {
            // Empties the list but keeps it, so later errors reuse it.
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
        return "Quadro 2";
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
        // The table's own changes go under the empty-string key; with no changes the map comes
        // back empty, not null.
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    public void resetChanges()
    {
        // Swapping in a new Changes object drops all entries recorded so far.
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue)
    {
        // When the global setting is off, nothing is logged, even if a setter passed true.
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
    
}
