/*
 * Holds a date, an int and a long of one declaration table, with a change log and an error list.
 * The date uses null to mean unset, while the two numbers carry public has flags, and getters
 * throw for any field not yet set. Change entries store text, so the date is logged through its
 * format method.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_6 implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();

    /**
     * Public and nullable; null is the unset state that getF601 rejects.
     */
    public DateTime f601;
    private int f602;
    public boolean hasF602;
    private long f603;
    public boolean hasF603;

    /**
     * Both the old and new dates are turned into text with format, and null on either side is
     * logged as " ". Passing null clears the field and logs the old date against " ".
     */
    public void setF601(DateTime field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f601", this.f601 != null ? this.f601.format() : " ", field != null ? field.format() : " ");
        }
        this.f601 = field;
    }

    /**
     * The flag becomes true even when checkChanges is false, so loading a value without logging
     * still lets getF602 return it.
     */
    public void setF602(int field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f602", this.hasF602 ? String.valueOf(this.f602) : " ", String.valueOf(field));
        }
        this.hasF602 = true;
        this.f602 = field;
    }

    public void setF603(long field, boolean checkChanges) {
        if (checkChanges) {
            this.addChanges("f603", this.hasF603 ? String.valueOf(this.f603) : " ", String.valueOf(field));
        }
        this.hasF603 = true;
        this.f603 = field;
    }

    public DateTime getF601() {
        if (this.f601 == null) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f601;
    }

    public int getF602() {
        if (!this.hasF602) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f602;
    }

    public long getF603() {
        if (!this.hasF603) {throw new RuntimeException("Trying to access null field without checking it first!");}
        return this.f603;
    }

    /**
     * Unlike Table_4 and Table_5, hasF602 is mixed in, so an unset f602 and f602 set to 0 hash
     * differently. hasF603 is not mixed in, so for f603 the two cases add the same part. The int
     * is added as is, while the long is folded by xoring its two halves.
     */
    public int hashCode() {
        int result = 17;

        result = 29 * result + (this.f601 != null ? this.f601.hashCode() : 0);
        result = 29 * result + this.f602;
        result = 29 * result + (this.hasF602 ? 1 : 0);
        result = 29 * result + (int) (this.f603 ^ (this.f603 >>> 32));
        return result;
    }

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

    /**
     * Keeps the list after clearing, so getErrors then returns an empty list rather than null.
     */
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
        return "Quadro 6";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        boolean hasChanges = this.changes.hasChanges();
        return hasChanges;
    }

    /**
     * Only the "" key can appear, and only when the table log holds an entry; otherwise the map is
     * empty.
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
     * When GUIParameters.SAVE_CHANGES_INFO is false, setters called with checkChanges true still
     * store their value but log nothing.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(fieldId, oldValue, newValue);
        }
    }


}
