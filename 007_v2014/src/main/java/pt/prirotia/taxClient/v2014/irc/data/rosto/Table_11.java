/*
 * Holds one table of a declaration: eleven long values, each with a public set-or-not flag, plus a
 * DateTime and a String where null means unset. It also keeps a lazily created error list and a
 * Changes log. Each setter can record an old/new pair through addChanges before it overwrites the
 * value. The getters throw if the value was never set, so callers test hasFxxx (or null) first.
 * getChanges puts the single table-level log under the key "".
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_11 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until the first addError, so getErrors returns null rather than an empty list
     * before any error is added.
     */
    private List errors;
    /**
     * resetChanges swaps in a new Changes object instead of clearing this one, so a list obtained
     * earlier from getChanges keeps its old entries.
     */
    private Changes changes = new Changes();

    /**
     * A primitive long cannot be null, so each long value has a hasFxxx flag that says whether it
     * was ever set. The flags are public so that callers can check them before calling a getter
     * that would throw.
     */
    private long f410;
    public boolean hasF410;
    private long f411;
    public boolean hasF411;
    private long f420;
    public boolean hasF420;
    private long f421;
    public boolean hasF421;
    private long f414;
    public boolean hasF414;
    private long f415;
    public boolean hasF415;
    private long f416;
    public boolean hasF416;
    private long f417;
    public boolean hasF417;
    /**
     * f418 and f423 are objects, so null stands for unset and they have no flag.
     */
    public DateTime f418;
    private long f422;
    public boolean hasF422;
    private long f424;
    public boolean hasF424;
    public String f423;

    /**
     * Reads the current value before overwriting it so the change entry carries old and new. A
     * value never set is logged as " ". For example, the first setF410(100, true) logs ("f410", "
     * ", "100"), and a later setF410(250, true) logs ("f410", "100", "250"). With addChanges false
     * the value and flag change silently.
     */
    public void setF410(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f410", hasF410 ? String.valueOf(f410) : " ", String.valueOf(value));
        }
        // The flag is raised whether or not a change is logged, and no method here ever lowers it
        // again.
        hasF410 = true;
        this.f410 = value;
    }

    public void setF411(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f411", hasF411 ? String.valueOf(f411) : " ", String.valueOf(value));
        }
        hasF411 = true;
        this.f411 = value;
    }

    public void setF420(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f420", hasF420 ? String.valueOf(f420) : " ", String.valueOf(value));
        }
        hasF420 = true;
        this.f420 = value;
    }

    public void setF421(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f421", hasF421 ? String.valueOf(f421) : " ", String.valueOf(value));
        }
        hasF421 = true;
        this.f421 = value;
    }

    public void setF414(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f414", hasF414 ? String.valueOf(f414) : " ", String.valueOf(value));
        }
        hasF414 = true;
        this.f414 = value;
    }

    public void setF415(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f415", hasF415 ? String.valueOf(f415) : " ", String.valueOf(value));
        }
        hasF415 = true;
        this.f415 = value;
    }

    public void setF416(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f416", hasF416 ? String.valueOf(f416) : " ", String.valueOf(value));
        }
        hasF416 = true;
        this.f416 = value;
    }

    public void setF417(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f417", hasF417 ? String.valueOf(f417) : " ", String.valueOf(value));
        }
        hasF417 = true;
        this.f417 = value;
    }

    /**
     * Both sides are rendered with DateTime.format, and null on either side is logged as " ".
     * Passing null unsets the field, after which getF418 throws.
     */
    public void setF418(DateTime value, boolean addChanges) {
        if (addChanges) {
            addChanges("f418", f418 != null ? f418.format() : " ", value != null ? value.format() : " ");
        }
        this.f418 = value;
    }

    public void setF422(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f422", hasF422 ? String.valueOf(f422) : " ", String.valueOf(value));
        }
        hasF422 = true;
        this.f422 = value;
    }

    public void setF424(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f424", hasF424 ? String.valueOf(f424) : " ", String.valueOf(value));
        }
        hasF424 = true;
        this.f424 = value;
    }

    public void setF423(String value, boolean addChanges) {
        if (addChanges) {
            // The new value goes into the log as given, even if null. Only a null old value is
            // replaced by " ".
            addChanges("f423", f423 != null ? f423 : " ", value);
        }
        this.f423 = value;
    }

    /**
     * Throws instead of returning the default 0, so that an unset value cannot be mistaken for a
     * real zero.
     */
    public long getF410() {
        if (!hasF410) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f410;
    }

    public long getF411() {
        if (!hasF411) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f411;
    }

    public long getF420() {
        if (!hasF420) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f420;
    }

    public long getF421() {
        if (!hasF421) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f421;
    }

    public long getF414() {
        if (!hasF414) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f414;
    }

    public long getF415() {
        if (!hasF415) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f415;
    }

    public long getF416() {
        if (!hasF416) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f416;
    }

    public long getF417() {
        if (!hasF417) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f417;
    }

    /**
     * Here the null check takes the place of a has-flag.
     */
    public DateTime getF418() {
        if (f418 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f418;
    }

    public long getF422() {
        if (!hasF422) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f422;
    }

    public long getF424() {
        if (!hasF424) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f424;
    }

    public String getF423() {
        if (f423 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f423;
    }

    /**
     * Folds each long into an int as its high 32 bits XOR its low 32 bits, then accumulates as
     * 29*result + part. For example, f410 = 5 gives 29*17 + 5 = 498 after the first step, while
     * f410 = -1 folds to 0. Raw values are used, so an unset long hashes the same as one set to 0.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int) (f410 ^ (f410 >>> 32));
        result = 29 * result + (int) (f411 ^ (f411 >>> 32));
        result = 29 * result + (int) (f420 ^ (f420 >>> 32));
        result = 29 * result + (int) (f421 ^ (f421 >>> 32));
        result = 29 * result + (int) (f414 ^ (f414 >>> 32));
        result = 29 * result + (int) (f415 ^ (f415 >>> 32));
        result = 29 * result + (int) (f416 ^ (f416 >>> 32));
        result = 29 * result + (int) (f417 ^ (f417 >>> 32));
        result = 29 * result + (f418 != null ? f418.hashCode() : 0);
        result = 29 * result + (int) (f422 ^ (f422 >>> 32));
        result = 29 * result + (int) (f424 ^ (f424 >>> 32));
        result = 29 * result + (f423 != null ? f423.hashCode() : 0);
        return result;
    }

    /**
     * Creates the list on first use, so a table that never gets an error carries no list at all.
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    /**
     * Returns false both when no error was ever added and after resetErrors.
     */
    public boolean hasErrors() {
        return (errors != null && !errors.isEmpty());
    }

    public List getErrors() {
        return errors;
    }

    /**
     * Clears the list in place, so once created getErrors returns an empty list rather than null.
     */
    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * Always false for any fieldId; errors are not resolved per field here.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 11";
    }

    /**
     * Returns null, not an empty list, because this table has no child tables.
     */
    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Returns an empty map when nothing changed. Otherwise the table's own change list is stored
     * under the key "".
     */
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

    /**
     * A change is recorded only while GUIParameters.SAVE_CHANGES_INFO is true. Otherwise a setter
     * called with addChanges true still updates the value but leaves no log entry.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }

}
