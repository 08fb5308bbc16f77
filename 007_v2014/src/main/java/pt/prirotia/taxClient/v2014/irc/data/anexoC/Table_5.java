/*
 * Keeps six optional values for one table, five long and one short, each with a public flag that
 * marks it as set. Setters optionally log the previous and new text of a value into a Changes log
 * before they store it and raise the flag. Getters throw a RuntimeException while the flag is
 * false. Validation errors accumulate in a lazily built list, and the error and change methods
 * report that list, the log, a fixed name and no children.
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

public class Table_5
    implements ErrorInfo, ChangesInfo
{
    /**
     * Created by the first addError; until then getErrors returns null.
     */
    private List errors;

    /**
     * Collects change entries only while GUIParameters.SAVE_CHANGES_INFO is on.
     */
    private Changes changes = new Changes();

    private long f11;
    public boolean hasF11;


    private long f12;
    public boolean hasF12;


    private long f13;
    public boolean hasF13;


    private long f14;
    public boolean hasF14;


    private long f15;
    public boolean hasF15;


    /**
     * The only short value here; its flag also takes part in hashCode, unlike the flags of the
     * long values.
     */
    private short f21;
    public boolean hasF21;


    public void setF11(long value, boolean addChanges) {
        // Logging happens before assignment so the previous text is still available; an unset
        // field reports " " as its old text.
        if(addChanges)
            addChanges("f11", hasF11 ? String.valueOf(this.f11) : " ", String.valueOf(value));

        hasF11 = true;
        this.f11 = value;

    }


    public void setF12(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f12", hasF12 ? String.valueOf(this.f12) : " ", String.valueOf(value));

        hasF12 = true;
        this.f12 = value;

    }


    public void setF13(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f13", hasF13 ? String.valueOf(this.f13) : " ", String.valueOf(value));

        hasF13 = true;
        this.f13 = value;

    }


    public void setF14(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f14", hasF14 ? String.valueOf(this.f14) : " ", String.valueOf(value));

        hasF14 = true;
        this.f14 = value;

    }


    public void setF15(long value, boolean addChanges) {
        if(addChanges)
            addChanges("f15", hasF15 ? String.valueOf(this.f15) : " ", String.valueOf(value));

        hasF15 = true;
        this.f15 = value;

    }


    public void setF21(short value, boolean addChanges) {
        // A short is converted by String.valueOf(short), so -3 is logged as "-3".
        if(addChanges)
            addChanges("f21", hasF21 ? String.valueOf(this.f21) : " ", String.valueOf(value));

        hasF21 = true;
        this.f21 = value;

    }



    public long getF11() {
        if(!hasF11)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f11;
    }


    public long getF12() {
        if(!hasF12)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f12;
    }


    public long getF13() {
        if(!hasF13)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f13;
    }


    public long getF14() {
        if(!hasF14)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f14;
    }


    public long getF15() {
        if(!hasF15)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f15;
    }


    /**
     * Throws while hasF21 is false, so callers must test that flag before reading.
     */
    public short getF21() {
        if(!hasF21)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return f21;
    }




    public int hashCode() {
        int result = 17;
            // Each long is reduced by XOR-ing its upper and lower 32 bits; for example, f11 = -1
            // gives 0xFFFFFFFF ^ 0xFFFFFFFF at the int level, which is 0.
            result = 29*result + (int)(f11^(f11>>>32));
            result = 29*result + (int)(f12^(f12>>>32));
            result = 29*result + (int)(f13^(f13>>>32));
            result = 29*result + (int)(f14^(f14>>>32));
            result = 29*result + (int)(f15^(f15>>>32));
            // The short is widened and added as is, so f21 = -1 adds -1; the flag on the next line
            // then adds 1 or 0.
            result = 29*result + f21;
            result = 29*result + (hasF21 ? 1 : 0);

        return result;
    }


    public void addError(DeclError error) {
        if(errors == null)
            errors = new ArrayList();

        errors.add(error);
    }


    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }


    public List getErrors() {
        return errors;
    }


    /**
     * Keeps the list object and only empties it, so hasErrors becomes false and getErrors returns
     * an empty list.
     */
    public void resetErrors() {
        if(errors != null)
            errors.clear();
    }


    /**
     * Always false, because errors are held for the whole table rather than per field.
     */
    public boolean hasError(String fieldId) {
        return false;
    }


    public String getError(String fieldId) {
        return null;
    }


    public String getName() {
        return "Quadro 5";
    }


    /**
     * Null signals that there are no nested tables.
     */
    public List getChildren() {
        return null;
    }


    public boolean hasChanges() {
        return changes.hasChanges();
    }


    /**
     * Returns a fresh map, left empty unless the log has entries, in which case they sit under one
     * fixed key.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }


    /**
     * Drops all recorded changes by replacing the log object.
     */
    public void resetChanges() {
        changes = new Changes();
    }


    /**
     * Used by every setter; with GUIParameters.SAVE_CHANGES_INFO off, no change is kept.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }


}
