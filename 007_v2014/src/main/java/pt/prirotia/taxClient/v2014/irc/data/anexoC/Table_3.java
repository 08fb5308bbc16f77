/*
 * Holds five optional numeric values for one table, three long and two short, each paired with a
 * public flag that records whether it has been set. A setter can log the old and new value as text
 * into a shared Changes log before it stores the value, and a getter throws while its flag is
 * false, so callers test the flag first. Validation errors collect in a list that is created on
 * first use. The error list and the change log are exposed through the ErrorInfo and ChangesInfo
 * methods, together with a fixed name and no child tables.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_3
    implements ErrorInfo, ChangesInfo
{
    /**
     * Stays null until the first addError, so getErrors can return null, while hasErrors treats
     * null and empty the same.
     */
    private List errors;

    /**
     * Receives entries only from setters called with addChanges true; resetChanges replaces this
     * object instead of clearing it.
     */
    private Changes changes = new Changes();

    /**
     * Each value pairs with the public flag after it: the setter sets that flag to true, and
     * clearing the flag directly makes the getter throw again.
     */
    private long f1;
    public boolean hasF1;


    private long f2;
    public boolean hasF2;


    private long f3;
    public boolean hasF3;


    private short f4;
    public boolean hasF4;


    private short f5;
    public boolean hasF5;


    public void setF1(long value, boolean addChanges) {
        // The old value is read before it is overwritten. For example, setF1(100, true) on a new
        // table logs " " then "100", and a later setF1(250, true) logs "100" then "250".
        if(addChanges)
            addChanges("f1", hasF1 ? String.valueOf(this.f1) : " ", String.valueOf(value));

        hasF1 = true;
        this.f1 = value;

    }


    public void setF2(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f2", hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(value));

        hasF2 = true;
        this.f2 = value;

    }


    public void setF3(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f3", hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(value));

        hasF3 = true;
        this.f3 = value;

    }


    public void setF4(short value, boolean addChanges) {
        if(addChanges)
            addChanges("f4", hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(value));

        hasF4 = true;
        this.f4 = value;

    }


    public void setF5(short value, boolean addChanges) {
        if(addChanges)
            addChanges("f5", hasF5 ? String.valueOf(this.f5) : " ", String.valueOf(value));

        hasF5 = true;
        this.f5 = value;

    }



    public long getF1() {
        if(!hasF1)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f1;
    }


    public long getF2() {
        if(!hasF2)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f2;
    }


    public long getF3() {
        if(!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f3;
    }


    public short getF4() {
        if(!hasF4)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f4;
    }


    public short getF5() {
        if(!hasF5)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f5;
    }




    public int hashCode() {
        int result = 17;
            // Folds the 64-bit value into an int by XOR-ing its high and low halves: for f1 =
            // 1L<<32, f1>>>32 is 1, the XOR is 0x100000001, and the cast keeps 1.
            result = 29*result + (int)(f1^(f1>>>32));
            result = 29*result + (int)(f2^(f2>>>32));
            result = 29*result + (int)(f3^(f3>>>32));
            result = 29*result + f4;
            // The short fields also mix in their flags, so an unset f4 and an f4 set to 0 hash
            // differently; the long fields add no flag, so for them unset and 0 give the same
            // hash.
            result = 29*result + (hasF4 ? 1 : 0);
            result = 29*result + f5;
            result = 29*result + (hasF5 ? 1 : 0);

        return result;
    }


    public void addError(DeclError error) {
        if(errors == null)
            errors = new ArrayList();

        errors.add(error);
    }


    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }


    public List getErrors() {
        return errors;
    }


    /**
     * Empties the list but keeps it, so after a reset getErrors returns an empty list rather than
     * null.
     */
    public void resetErrors() {
        if(errors != null)
            errors.clear();
    }


    /**
     * Ignores fieldId and always reports false, because errors are kept only for the table as a
     * whole.
     */
    public boolean hasError(String fieldId) {
        return false;
    }


    public String getError(String fieldId) {
        return null;
    }


    public String getName() {
        return "Quadro 3";
    }


    public List getChildren() {
        return null;
    }


    public boolean hasChanges() {
        return changes.hasChanges();
    }


    /**
     * Builds a new map on every call: it is empty when nothing was logged, and otherwise holds the
     * whole change list under one fixed key.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }


    public void resetChanges() {
        changes = new Changes();
    }


    /**
     * When GUIParameters.SAVE_CHANGES_INFO is false, the change is dropped, so hasChanges stays
     * false even after logged setter calls.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }


}
