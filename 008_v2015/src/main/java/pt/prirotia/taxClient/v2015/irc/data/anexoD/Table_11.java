/*
 * Holds four optional long values for the table named "Quadro 11", each paired with a public flag
 * that says whether it has been set, and tracks edits and validation errors for them. A setter
 * first records the old and new value as text into a Changes log, but only when the caller asks
 * for it and GUIParameters.SAVE_CHANGES_INFO is on; then it stores the value. Getters refuse to
 * return a value whose flag is still false, so callers test the flag first. Errors are collected
 * by addError and read back through hasErrors and getErrors. Logged changes are read through
 * getChanges under a single empty-string key and are discarded by resetChanges.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * A Table_11 typed object is a Quadro 11
 */
public class Table_11 implements ErrorInfo, ChangesInfo {

    /**
     * Errors list
     */
    private List errors;

    /**
     * Changes list
     */
    private Changes changes = new Changes();

    /**
     * Campo 1111
     */
    private long f1111;
    /**
     * Set to true by setF1111 and cleared by no method here. getF1111 throws while it is false,
     * because the long reads 0 when never set and so cannot show that it is absent.
     */
    public boolean hasF1111;

    /**
     * Campo 1112
     */
    private long f1112;
    public boolean hasF1112;

    /**
     * Campo 1113
     */
    private long f1113;
    public boolean hasF1113;

    /**
     * Campo 1114
     */
    private long f1114;
    public boolean hasF1114;

    /**
     * Sets campo 1111 value, saving changes details if needed
     *
     * @param f1111      campo f1111 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF1111(long f1111, boolean addChanges) {
    	// The log entry is built before the field is overwritten, so the previous value can still
    	// be read. A first assignment logs a single space as the old value. For example,
    	// setF1111(100, true) followed by setF1111(250, true) records (" ", "100") and then
    	// ("100", "250").
    	if (addChanges) {
    		this.addChanges("f1111", hasF1111 ? String.valueOf(this.f1111) : " ", String.valueOf(f1111));
    	}
        this.hasF1111 = true;
        this.f1111 = f1111;
    }

    /**
     * Sets campo 1112 value, saving changes details if needed
     *
     * @param f1112      campo f1112 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF1112(long f1112, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f1112", hasF1112 ? String.valueOf(this.f1112) : " ", String.valueOf(f1112));
    	}
        this.hasF1112 = true;
        this.f1112 = f1112;
    }

    /**
     * Sets campo 1113 value, saving changes details if needed
     *
     * @param f1113      campo f1113 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF1113(long f1113, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f1113", hasF1113 ? String.valueOf(this.f1113) : " ", String.valueOf(f1113));
    	}
        this.hasF1113 = true;
        this.f1113 = f1113;
    }

    /**
     * Sets campo 1114 value, saving changes details if needed
     *
     * @param f1114      campo f1114 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF1114(long f1114, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f1114", hasF1114 ? String.valueOf(this.f1114) : " ", String.valueOf(f1114));
    	}
        this.hasF1114 = true;
        this.f1114 = f1114;
    }

    /**
     * Gets campo 1111
     *
     * @return long representing campo 1111 value
     */
    public long getF1111() {
        // The has-flag decides whether a value exists, since an unset long would read 0 and look
        // the same as a real zero.
        if (!this.hasF1111) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f1111;
    }

    /**
     * Gets campo 1112
     *
     * @return long representing campo 1112 value
     */
    public long getF1112() {
        if (!this.hasF1112) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f1112;
    }

    /**
     * Gets campo 1113
     *
     * @return long representing campo 1113 value
     */
    public long getF1113() {
        if (!this.hasF1113) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f1113;
    }

    /**
     * Gets campo 1114
     *
     * @return long representing campo 1114 value
     */
    public long getF1114() {
        if (!this.hasF1114) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f1114;
    }

    /**
     * Table_11 hashcode method
     */
    public int hashCode() {
        // Folds the four longs into one int, starting from 17 and multiplying by 29 at each step.
        // The has-flags play no part, so an unset field hashes the same as one set to 0. With all
        // four fields at 0 the result is 17 × 29⁴ = 12023777.
        int result = 17;

        // XORs the high and low 32-bit halves of the long, then the int cast keeps the low half.
        // For example, 4294967296 (2³²) becomes 4294967297, whose low 32 bits are 1.
        result = 29 * result + (int)(f1111 ^ (f1111 >>> 32));
        result = 29 * result + (int)(f1112 ^ (f1112 >>> 32));
        result = 29 * result + (int)(f1113 ^ (f1113 >>> 32));
        result = 29 * result + (int)(f1114 ^ (f1114 >>> 32));
        return result;
    }

    /**
     * Adds an error to errors Table_11
     *
     * @param error DeclError to be added
     */
    public void addError(DeclError error) {
        // The list is created only when the first error arrives, so getErrors returns null until
        // addError has been called.
        if (this.errors == null) {
            this.errors = new ArrayList();
        }

        this.errors.add(error);
    }

    /**
     * Checks if Table_11 has any errors
     *
     * @return true if this Table_11 has errors and false otherwise
     */
    public boolean hasErrors() {
        // Returns false both when the list was never created and when resetErrors has emptied it.
        return (this.errors != null) && !this.errors.isEmpty();
    }

    /**
     * Gets Table_11 errors
     *
     * @return the list of DeclError errors of this Table_11
     */
    public List getErrors() {
        return this.errors;
    }

    /**
     * Resets this Table_11 errors
     */
    public void resetErrors() {
        // Empties the existing list rather than dropping it, so a reference obtained earlier from
        // getErrors sees the list become empty. If no list exists yet, nothing happens.
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Determines if a given field has an error in this Table_11
     *
     * @param f_id field id to check
     * @return true if this Table_11 has error on the given field and false otherwise
     */
    public boolean hasError(String f_id) {
        // Answers false for every field id. Errors added through addError are not consulted here.
        return false;
    }

    /**
     * Gets an error from specifying field
     *
     * @param f_id field id to get the error
     * @return String with error messages or null if there is no error in the field
     */
    public String getError(String f_id) {
        return null;
    }

    /**
     * Gets information name
     *
     * @return String with the information name or null
     */
    public String getName() {
        return "Quadro 11";
    }

    /**
     * Gets children ChangeInfo objects
     *
     * @return List with children ChangeInfo objects
     */
    public List getChildren() {
        // This table holds no nested change sources, so there are no children to return.
        return null;
    }

    /**
     * Determines if alteration has been made to this changeInfo object
     *
     * @return true case has been an alteration to this Table_11 object
     */
    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Gets the changes made in this Table_11
     *
     * @return ListHashMap of changes made
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();

        if (changes.hasChanges()) {
            // All of the table's own field changes go under the empty-string key. When nothing has
            // been logged, the returned map is empty.
            result.put("", changes.getChanges());
        }

        return result;
    }

    /**
     * Resets Table_11 changes
     */
    public void resetChanges() {
        // Replaces the log with a fresh Changes object, which discards every entry recorded so
        // far.
        this.changes = new Changes();
    }

    /**
     * Save changes in form
     *
     * @param id           field id
     * @param initialValue initial field value
     * @param finalValue   final field value
     */
    public void addChanges(String id, String initialValue, String finalValue) {
        // This is a global switch. When SAVE_CHANGES_INFO is false the entry is dropped, even if
        // the setter was called with addChanges true.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(id, initialValue, finalValue);
        }
    }

}
