/*
 * Holds quadro 6 of the Modelo 10 cover page: two byte fields, each paired with a public has-flag,
 * and a date that is unset while null. Setters can log the old and new value of a field into a
 * Changes record, which getChanges reads back. Getters throw when the field is unset, so callers
 * test hasF1, hasF3 or f4 != null first. Validation errors collect in a list that is created on
 * the first addError.
 */
package pt.prirotia.taxClient.v2011.modelo10.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.util.DateTime;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Data of the Modelo 10 cover page, quadro 6. Numeric fields carry a has-flag; String fields
 * (and the date) are unset while null.
 */
public class Table_6 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until the first addError, so getErrors returns null for a table that never had an
     * error.
     */
    private List errors;
    private Changes changes = new Changes();

    private byte f1;
    public boolean hasF1;
    private byte f3;
    public boolean hasF3;
    public DateTime f4;

    public void setF1(byte value, boolean addChanges) {
        if (addChanges) {
            // An unset field is logged with " " as its old value; a first setF1((byte) 2, true)
            // records "f1", " ", "2".
            addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        }
        hasF1 = true;
        f1 = value;
    }

    public byte getF1() {
        if (!hasF1)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f1;
    }

    public void setF3(byte value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        }
        hasF3 = true;
        f3 = value;
    }

    public byte getF3() {
        if (!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }

    public void setF4(DateTime value, boolean addChanges) {
        if (addChanges) {
            // Clearing the date with null logs a null new value, and a first set logs " " as the
            // old one.
            addChanges("f4", f4 != null ? f4.format() : " ", value != null ? value.format() : null);
        }
        f4 = value;
    }

    public DateTime getF4() {
        if (f4 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }

    public int hashCode() {
        int result = 17;
        // Unset fields still add their stored value (0 if never set) and their false flag to the
        // hash.
        result = 29 * result + f1;
        result = 29 * result + (hasF1 ? 1 : 0);
        result = 29 * result + f3;
        result = 29 * result + (hasF3 ? 1 : 0);
        result = 29 * result + (f4 != null ? f4.hashCode() : 0);
        return result;
    }

    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public String getName() {
        return "Quadro 6";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        // Gives an empty map when nothing changed; otherwise the list sits under the single key
        // "", since the table has no children.
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    public void resetChanges() {
        // A new Changes object drops every recorded entry.
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // With the global flag off, changes are dropped even when a setter asked for them.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
