/*
 * Holds quadro 3 of the Modelo 10 cover page, a single short f3 guarded by hasF3, plus the error
 * list and change log. Values enter through setF3, which can log the change, and leave through
 * getF3, which requires hasF3 to be true.
 */
package pt.prirotia.taxClient.v2011.modelo10.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Data of the Modelo 10 cover page, quadro 3. Numeric fields carry a has-flag; String fields
 * (and the date) are unset while null.
 */
public class Table_3 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    private short f3;
    public boolean hasF3;

    public void setF3(short value, boolean addChanges) {
        if (addChanges) {
            // String.valueOf renders the short in decimal, so changing 1 to 2 logs ("1", "2"); the
            // first set logs a space as the old value.
            addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        }
        hasF3 = true;
        f3 = value;
    }

    public short getF3() {
        // Check hasF3 before calling; an unset field throws rather than yielding the default 0.
        if (!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }

    public int hashCode() {
        int result = 17;
        // The short widens to int and is added directly: f3 = 2 with hasF3 set gives 29 * 17 + 2 =
        // 495, then 29 * 495 + 1 = 14356.
        result = 29 * result + f3;
        result = 29 * result + (hasF3 ? 1 : 0);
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
        return "Quadro 3";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    public void resetChanges() {
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
