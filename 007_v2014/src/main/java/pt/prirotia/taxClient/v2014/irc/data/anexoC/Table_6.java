/*
 * Represents one table of nine optional long values: a single value followed by four A/B pairs.
 * Each value is backed by a public presence flag. A setter can append the field id with its old
 * and new text to a Changes log, then marks the value present and stores it. A getter throws while
 * the value is absent, so callers test the flag first. Errors found elsewhere are added to a
 * lazily created list, and the ErrorInfo and ChangesInfo methods expose that list, the change log,
 * a fixed name and a null child list.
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

public class Table_6
    implements ErrorInfo, ChangesInfo
{
    /**
     * Absent (null) until the first error arrives; after resetErrors it is an empty list instead.
     */
    private List errors;

    /**
     * Shared by all setters of this instance; entries reach it only through addChanges.
     */
    private Changes changes = new Changes();

    /**
     * The public flag beside each value is written only by the setters here; code that clears it
     * directly makes the getter throw again while the old number stays stored.
     */
    private long f16;
    public boolean hasF16;


    private long f17A;
    public boolean hasF17A;


    private long f17B;
    public boolean hasF17B;


    private long f18A;
    public boolean hasF18A;


    private long f18B;
    public boolean hasF18B;


    private long f19A;
    public boolean hasF19A;


    private long f19B;
    public boolean hasF19B;


    private long f20A;
    public boolean hasF20A;


    private long f20B;
    public boolean hasF20B;


    public void setF16(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f16", hasF16 ? String.valueOf(this.f16) : " ", String.valueOf(value));

        hasF16 = true;
        this.f16 = value;

    }


    public void setF17A(long value, boolean addChanges) {
        // The flag is read before it is set, so the first logged call on a new table records " "
        // as the old value; for example, setF17A(7, true) logs " " then "7".
        if(addChanges)
            addChanges("f17A", hasF17A ? String.valueOf(this.f17A) : " ", String.valueOf(value));

        hasF17A = true;
        this.f17A = value;

    }


    public void setF17B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f17B", hasF17B ? String.valueOf(this.f17B) : " ", String.valueOf(value));

        hasF17B = true;
        this.f17B = value;

    }


    public void setF18A(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f18A", hasF18A ? String.valueOf(this.f18A) : " ", String.valueOf(value));

        hasF18A = true;
        this.f18A = value;

    }


    public void setF18B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f18B", hasF18B ? String.valueOf(this.f18B) : " ", String.valueOf(value));

        hasF18B = true;
        this.f18B = value;

    }


    public void setF19A(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f19A", hasF19A ? String.valueOf(this.f19A) : " ", String.valueOf(value));

        hasF19A = true;
        this.f19A = value;

    }


    public void setF19B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f19B", hasF19B ? String.valueOf(this.f19B) : " ", String.valueOf(value));

        hasF19B = true;
        this.f19B = value;

    }


    public void setF20A(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f20A", hasF20A ? String.valueOf(this.f20A) : " ", String.valueOf(value));

        hasF20A = true;
        this.f20A = value;

    }


    public void setF20B(long value, boolean addChanges) {
        // Each of the nine setters has the same shape; only the field id text and the field
        // written differ.
        if(addChanges)
            addChanges("f20B", hasF20B ? String.valueOf(this.f20B) : " ", String.valueOf(value));

        hasF20B = true;
        this.f20B = value;

    }



    public long getF16() {
        if(!hasF16)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f16;
    }


    public long getF17A() {
        if(!hasF17A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f17A;
    }


    public long getF17B() {
        if(!hasF17B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f17B;
    }


    public long getF18A() {
        if(!hasF18A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f18A;
    }


    public long getF18B() {
        if(!hasF18B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f18B;
    }


    public long getF19A() {
        if(!hasF19A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f19A;
    }


    public long getF19B() {
        if(!hasF19B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f19B;
    }


    public long getF20A() {
        if(!hasF20A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f20A;
    }


    public long getF20B() {
        // Throws a RuntimeException while hasF20B is false; the stored long is 0 until the first
        // setF20B.
        if(!hasF20B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f20B;
    }




    public int hashCode() {
        int result = 17;
            // Starts from 17 and, for each value, multiplies by 29 and adds the value folded to 32
            // bits, so f16 = 3 alone gives 29*17 + 3 = 496.
            result = 29*result + (int)(f16^(f16>>>32));
            result = 29*result + (int)(f17A^(f17A>>>32));
            result = 29*result + (int)(f17B^(f17B>>>32));
            result = 29*result + (int)(f18A^(f18A>>>32));
            result = 29*result + (int)(f18B^(f18B>>>32));
            result = 29*result + (int)(f19A^(f19A>>>32));
            result = 29*result + (int)(f19B^(f19B>>>32));
            result = 29*result + (int)(f20A^(f20A>>>32));
            // The presence flags are not mixed in, so every value unset hashes the same as every
            // value set to 0.
            result = 29*result + (int)(f20B^(f20B>>>32));

        return result;
    }


    /**
     * The list is created lazily here; errors are kept in the order added, duplicates included.
     */
    public void addError(DeclError error) {
        if(errors == null)
            errors = new ArrayList();

        errors.add(error);
    }


    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }


    /**
     * Returns the internal list directly, or null when addError has never been called.
     */
    public List getErrors() {
        return errors;
    }


    public void resetErrors() {
        if(errors != null)
            errors.clear();
    }


    /**
     * Per-field lookup always says no error, whatever fieldId is passed; getError likewise always
     * gives null.
     */
    public boolean hasError(String fieldId) {
        return false;
    }


    public String getError(String fieldId) {
        return null;
    }


    public String getName() {
        return "Quadro 6";
    }


    /**
     * No nested tables, reported as null rather than as an empty list.
     */
    public List getChildren() {
        return null;
    }


    public boolean hasChanges() {
        return changes.hasChanges();
    }


    /**
     * Produces a new map on each call, holding the change list under one fixed key only when the
     * log is non-empty.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }


    /**
     * Starts a fresh, empty log rather than clearing the current one.
     */
    public void resetChanges() {
        changes = new Changes();
    }


    /**
     * With GUIParameters.SAVE_CHANGES_INFO off, the entry is discarded, so hasChanges stays false
     * whatever the setters ask for.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }


}
