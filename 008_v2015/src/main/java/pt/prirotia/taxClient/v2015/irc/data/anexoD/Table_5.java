/*
 * Holds two optional long values of one declaration table, with a table-level change log and an
 * error list. Setters can log the old and new value before storing, and they always mark the field
 * present. Getters throw unless the matching has flag is set. There are no line lists, so
 * getChanges can only return the "" key.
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

public class Table_5 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    /**
     * A public has flag pairs with each private long, since 0 is a valid value and cannot signal
     * that nothing was set.
     */
    private long f501;
    public boolean hasF501;
    private long f502;
    public boolean hasF502;

    /**
     * With checkChanges true, a first call logs " " as the old value, and a second call logs the
     * value it replaces.
     */
    public void setF501(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f501", this.hasF501 ? String.valueOf(this.f501) : " ", String.valueOf(field));
        }
        this.hasF501 = true;
        this.f501 = field;
    }

    public void setF502(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f502", this.hasF502 ? String.valueOf(this.f502) : " ", String.valueOf(field));
        }
        this.hasF502 = true;
        this.f502 = field;
    }

    public long getF501() {
        if (!this.hasF501) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f501;
    }

    public long getF502() {
        if (!this.hasF502) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f502;
    }

    /**
     * The has flags are left out, so an unset field and one set to 0 give the same hash. With both
     * at 0 the result is 17 * 29 * 29 = 14297.
     */
    public int hashCode() {
        int result = 17;

        result = 29 * result + (int) (this.f501 ^ (this.f501 >>> 32));
        result = 29 * result + (int) (this.f502 ^ (this.f502 >>> 32));
        return result;
    }

    /**
     * errors is created lazily, so getErrors returns null until the first error.
     */
    public void addError(DeclError err) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(err);
    }

    public boolean hasErrors() {
        return this.errors != null && !this.errors.isEmpty();
    }

    public List getErrors() {
        return this.errors;
    }

    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 5";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        boolean hasChanges = this.changes.hasChanges();
        return hasChanges;
    }

    /**
     * Returns an empty map when nothing was logged; otherwise the only key is "" with the table's
     * entries.
     */
    @SuppressWarnings("unchecked")
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (this.changes.hasChanges()) {
            result.put("", this.changes.getChanges());
        }

        return result;
    }

    public void resetChanges() {
        this.changes = new Changes();
    }

    /**
     * Entries are kept only while GUIParameters.SAVE_CHANGES_INFO is true; the setters still store
     * their values either way.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(fieldId, oldValue, newValue);
        }
    }


}
