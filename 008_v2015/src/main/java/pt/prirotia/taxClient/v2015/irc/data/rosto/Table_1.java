/*
 * Holds Quadro 1's two dates f1a and f1b and the short f2, along with validation errors and a log
 * of value edits. When a setter is called with addChanges true, it records the old and new
 * formatted text before it assigns the field. Getters throw if the field was never set, so callers
 * must test for null or hasF2 first. Errors and changes are cleared independently of each other.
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

/**
 * In order to add support for change tracking to a data class
 * 1 - create a Changes attribute:
 *     private Changes changes = new Changes();
 * 2 - implement the interface ChangesInfo
 * 3 - add a fields like this to each setter that identifies the tag so
 *     that the setX(item, boolean) with addChanges false is used from
 *     now on. (All this Before starting to create the Changes info class).
 *     addChanges("n1", n1 != null ? n1.format() : " ",
 *           item != null ? item.format() : " ");
 */
public class Table_1 implements ErrorInfo, ChangesInfo {
    //FIXME Quadro1
    //The attributes can't be public only the ones being used with changes tracking
    //make them private and use the new setters to manage them (more elegant and secured)
    public DateTime f1a;
    public DateTime f1b;
    /**
     * A primitive short cannot be null, so this flag marks whether f2 has been set; getF2 and the
     * change log rely on it.
     */
    public boolean hasF2;
    private short f2;
    /**
     * Stays null until the first addError call.
     */
    private List errors;
    private Changes changes = new Changes();

    public void setF1a(DateTime dt, boolean addChanges) {
        if (addChanges) {
            addChanges("f1a", f1a != null ? f1a.format() : " ", dt != null ? dt.format() : " ");
        }
        f1a = dt;
    }

    public void setF1b(DateTime dt, boolean addChanges) {
        if (addChanges) {
            addChanges("f1b", f1b != null ? f1b.format() : " ", dt != null ? dt.format() : " ");
        }
        f1b = dt;
    }

    public void setF2(short numOper, boolean addChanges) {
        if (addChanges) {
            // Before f2 is first set, its old value is logged as " ", the same placeholder the
            // date setters use for null.
            addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(numOper));
        }
        // The flag is set even when addChanges is false, so getF2 stops throwing after any call.
        hasF2 = true;
        f2 = numOper;
    }

    public DateTime getF1a() {
        if (f1a == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        } else {
            return f1a;
        }
    }

    public DateTime getF1b() {
        if (f1b == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        } else {
            return f1b;
        }
    }

    public short getF2() {
        if (!hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        } else {
            return f2;
        }
    }

    /**
     * Get Table Hash value.
     *
     * @return result the Hash code calculated based on Table's field values.
     */
    public int hashCode() {

        int result = 17;

        result = 29 * result + (f1a != null ? f1a.hashCode() : 0);
        result = 29 * result + (f1b != null ? f1b.hashCode() : 0);
        // f2 is mixed in even when unset, and then it is 0; with all fields empty the result is
        // 17→493→14297→414613→12023777.
        result = 29 * result + f2;
        result = 29 * result + (hasF2 ? 1 : 0);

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
        // Returns null, not an empty list, if no error was ever added.
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            // Empties the list but keeps it, so hasErrors turns false.
            errors.clear();
        }
    }

    public boolean hasError(String s) {
        return false;
    }

    public String getError(String s) {
        return null;
    }

    public String getName() {
        return "Quadro 1";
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
            // All changes go into a single entry keyed by the empty string; the map stays empty
            // when nothing has changed.
            result.put("", changes.getChanges());
        }

        return result;
    }

    public void resetChanges() {
        // A fresh Changes object replaces the old one, so earlier edits are dropped before the
        // next setter call.
        changes = new Changes();
    }

    public void addChanges(String elId, String oldValue, String newValue) {
        // When this flag is off, setters still assign their values but nothing is recorded, and
        // hasChanges stays false.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(elId, oldValue, newValue);
        }
    }
}
