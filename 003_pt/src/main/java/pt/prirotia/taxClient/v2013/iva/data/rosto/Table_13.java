/*
 * Holds two groups of a byte code, a string and a date, each optional, together with a change log
 * and an error list. Byte fields carry has-flags raised by their setters, while strings and dates
 * use null for unset. When a setter is called with addChanges true, it logs the field id and the
 * old and new values as text: dates via DateTime.format, and unset or null values as a single
 * space. addChanges records only when GUIParameters.SAVE_CHANGES_INFO is set, and getters throw
 * for unset fields.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_13 implements ErrorInfo, ChangesInfo  {
    private byte f1;
    public boolean hasF1;
    public String f2;
    /**
     * Null means no date; there is no separate flag.
     */
    public DateTime f3;
    private byte f4;
    public boolean hasF4;
    public String f5;
    public DateTime f6;
    private List errors;
    private Changes changes = new Changes();

    /**
     * @see #hasF1
     */
    public void setF1(byte value, boolean addChanges) {
        if (addChanges) addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        f1 = value;
        hasF1 = true;
    }

    public void setF2(String value, boolean addChanges) {
        if (addChanges) addChanges("f2", f2 != null ? f2 : " ", value);
        f2 = value;
    }

    public void setF3(DateTime value, boolean addChanges) {
        // Both sides are formatted; a null old or new date is logged as " ", so clearing a date
        // logs the old text to " ".
        if (addChanges) addChanges("f3", f3 != null ? f3.format() : " ", value != null ? value.format() : " ");
        f3 = value;
    }

    /**
     * @see #hasF4
     */
    public void setF4(byte value, boolean addChanges) {
        // E.g. setF4(3, true) on a fresh table logs " " to "3", and a later setF4(4, true) logs
        // "3" to "4".
        if (addChanges) addChanges("f4", hasF4 ? String.valueOf(f4) : " ", String.valueOf(value));
        f4 = value;
        hasF4 = true;
    }

    public void setF5(String value, boolean addChanges) {
        // Unlike the date setters, a null string is passed to the log unchanged.
        if (addChanges) addChanges("f5", f5 != null ? f5 : " ", value);
        f5 = value;
    }

    public void setF6(DateTime value, boolean addChanges) {
        if (addChanges) addChanges("f6", f6 != null ? f6.format() : " ", value != null ? value.format() : " ");
        f6 = value;
    }

    /**
     * @see #hasF1
     */
    public byte getF1() {
        if (!hasF1)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f1;
    }

    public String getF2() {
        if (f2 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f2;
    }

    public DateTime getF3() {
        if (f3 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }

    /**
     * @see #hasF4
     */
    public byte getF4() {
        if (!hasF4)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f4;
    }

    public String getF5() {
        if (f5 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f5;
    }

    public DateTime getF6() {
        if (f6 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f6;
    }

    /**
     * Uses the 17/29 multiply-and-add pattern over all six values; each byte is paired with its
     * has-flag so a set 0 and an unset field differ, and each date uses its hashCode or 0 when
     * null.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + f1;
        result = 29 * result + (hasF1 ? 1 : 0);
        result = 29 * result + (f2 != null ? f2.hashCode() : 0);
        result = 29 * result + (f3 != null ? f3.hashCode() : 0);
        result = 29 * result + f4;
        result = 29 * result + (hasF4 ? 1 : 0);
        result = 29 * result + (f5 != null ? f5.hashCode() : 0);
        result = 29 * result + (f6 != null ? f6.hashCode() : 0);
        return result;
    }

    public void addError(DeclError error) {
        // errors stays null until the first addError.
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
    public List getErrors() {
        return errors;
    }
    public void resetErrors() {
        // Keeps the emptied list, so getErrors afterwards returns an empty list rather than null.
        if (errors != null)
            errors.clear();
    }
    public boolean hasError(String fieldId) {
        // Always false: there is no per-field error lookup.
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 13";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap map = new ListHashMap();
        // Entries go under the empty key; the map is empty when nothing was recorded.
        if (changes.hasChanges())
            map.put("", changes.getChanges());
        return map;
    }
    public void resetChanges() {
        // Replaces the log with a fresh Changes object.
        changes = new Changes();
    }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // With the switch off, setters still assign values but nothing is logged.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
