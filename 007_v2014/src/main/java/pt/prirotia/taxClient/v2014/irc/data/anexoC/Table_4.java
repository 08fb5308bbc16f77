/*
 * Stores nine optional long values for one table: one single value followed by four A/B pairs.
 * Each value has a public presence flag. Each setter can first record the field id, the previous
 * text and the new text in a Changes log, then sets the flag and stores the value. Each getter
 * refuses to return a value whose flag is still false. Validation errors go into a list that is
 * created lazily. The list, the change log, a fixed name and a null child list make up what the
 * ErrorInfo and ChangesInfo methods report.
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

public class Table_4
    implements ErrorInfo, ChangesInfo
{
    /**
     * Null until addError is first called; resetErrors only empties it afterwards, so null and
     * empty are both possible states.
     */
    private List errors;

    /**
     * A fresh log is created for each instance and again on each resetChanges.
     */
    private Changes changes = new Changes();

    /**
     * Because a long defaults to 0, the flag is the only way to tell an unset value from a stored
     * 0.
     */
    private long f6;
    public boolean hasF6;


    private long f7A;
    public boolean hasF7A;


    private long f7B;
    public boolean hasF7B;


    private long f8A;
    public boolean hasF8A;


    private long f8B;
    public boolean hasF8B;


    private long f9A;
    public boolean hasF9A;


    private long f9B;
    public boolean hasF9B;


    private long f10A;
    public boolean hasF10A;


    private long f10B;
    public boolean hasF10B;


    public void setF6(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f6", hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(value));

        hasF6 = true;
        this.f6 = value;

    }


    public void setF7A(long value, boolean addChanges) {
        // Passing false stores the value and sets the flag without logging, which suits loading
        // existing data. Passing true with no earlier value logs " " as the old text, for example
        // " " then "42".
        if(addChanges)
            addChanges("f7A", hasF7A ? String.valueOf(this.f7A) : " ", String.valueOf(value));

        hasF7A = true;
        this.f7A = value;

    }


    public void setF7B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f7B", hasF7B ? String.valueOf(this.f7B) : " ", String.valueOf(value));

        hasF7B = true;
        this.f7B = value;

    }


    public void setF8A(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f8A", hasF8A ? String.valueOf(this.f8A) : " ", String.valueOf(value));

        hasF8A = true;
        this.f8A = value;

    }


    public void setF8B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f8B", hasF8B ? String.valueOf(this.f8B) : " ", String.valueOf(value));

        hasF8B = true;
        this.f8B = value;

    }


    public void setF9A(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f9A", hasF9A ? String.valueOf(this.f9A) : " ", String.valueOf(value));

        hasF9A = true;
        this.f9A = value;

    }


    public void setF9B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f9B", hasF9B ? String.valueOf(this.f9B) : " ", String.valueOf(value));

        hasF9B = true;
        this.f9B = value;

    }


    public void setF10A(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f10A", hasF10A ? String.valueOf(this.f10A) : " ", String.valueOf(value));

        hasF10A = true;
        this.f10A = value;

    }


    public void setF10B(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f10B", hasF10B ? String.valueOf(this.f10B) : " ", String.valueOf(value));

        hasF10B = true;
        this.f10B = value;

    }



    public long getF6() {
        if(!hasF6)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f6;
    }


    public long getF7A() {
        if(!hasF7A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f7A;
    }


    public long getF7B() {
        if(!hasF7B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f7B;
    }


    public long getF8A() {
        if(!hasF8A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f8A;
    }


    public long getF8B() {
        if(!hasF8B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f8B;
    }


    public long getF9A() {
        if(!hasF9A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f9A;
    }


    public long getF9B() {
        if(!hasF9B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f9B;
    }


    public long getF10A() {
        if(!hasF10A)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f10A;
    }


    public long getF10B() {
        if(!hasF10B)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f10B;
    }




    public int hashCode() {
        int result = 17;
            // Folds each long into 32 bits by XOR-ing the high and low words: for 5 the high word
            // is 0, so 5 is added after multiplying the running result by 29.
            result = 29*result + (int)(f6^(f6>>>32));
            result = 29*result + (int)(f7A^(f7A>>>32));
            result = 29*result + (int)(f7B^(f7B>>>32));
            result = 29*result + (int)(f8A^(f8A>>>32));
            result = 29*result + (int)(f8B^(f8B>>>32));
            result = 29*result + (int)(f9A^(f9A>>>32));
            result = 29*result + (int)(f9B^(f9B>>>32));
            result = 29*result + (int)(f10A^(f10A>>>32));
            // No presence flags are mixed in, so a table with every value unset and one with every
            // value set to 0 hash alike.
            result = 29*result + (int)(f10B^(f10B>>>32));

        return result;
    }


    /**
     * The list is created on demand; errors are appended in call order, and duplicates are kept.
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
     * Returns the internal list itself, or null if no error has ever been added.
     */
    public List getErrors() {
        return errors;
    }


    public void resetErrors() {
        if(errors != null)
            errors.clear();
    }


    /**
     * Always false whatever fieldId is given; per-field lookup is not tracked here, and getError
     * likewise always gives null.
     */
    public boolean hasError(String fieldId) {
        return false;
    }


    public String getError(String fieldId) {
        return null;
    }


    public String getName() {
        return "Quadro 4";
    }


    /**
     * Null rather than an empty list: this table has no nested tables.
     */
    public List getChildren() {
        return null;
    }


    public boolean hasChanges() {
        return changes.hasChanges();
    }


    /**
     * A new map is made per call; the change list is added under a single fixed key only when at
     * least one change exists.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }


    /**
     * Replaces the log instead of clearing it, so later changes start in an empty log.
     */
    public void resetChanges() {
        changes = new Changes();
    }


    /**
     * Recording depends on the global GUIParameters.SAVE_CHANGES_INFO flag, and with it off every
     * setter's log request is silently discarded.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }


}
