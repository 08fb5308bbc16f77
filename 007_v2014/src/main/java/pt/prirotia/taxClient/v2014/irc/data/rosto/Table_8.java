/*
 * Holds twelve string values of one table as public fields, each with a setter that can log the
 * edit and a getter that refuses null. A setter called with addChanges true passes the field id,
 * the old value and the new value to addChanges. addChanges stores them in the shared Changes
 * object only while GUIParameters.SAVE_CHANGES_INFO is on, and getChanges and resetChanges then
 * read or discard that log. Validation errors are kept apart, in a list that addError creates on
 * demand and resetErrors empties.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_8 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null until the first addError, so getErrors can return null; resetErrors later empties
     * it but keeps the same list object.
     */
    private List errors;
    /**
     * Log of field edits made through the setters; resetChanges replaces it with a new object
     * rather than clearing it.
     */
    private Changes changes = new Changes();

    /**
     * Fields are public so callers can test them for null directly before using the throwing
     * getters; assigning them directly bypasses the change log.
     */
    public String f242;
    public String f245;
    public String f248;
    public String f260;
    public String f247;
    public String f246;
    public String f249;
    public String f262;
    public String f263;
    public String f266;
    public String f264;
    public String f265;

    /**
     * Preenche o campo f242.
     */
    public void setF242(String f242, boolean addChanges) {
        // A null previous value is logged as a single space, so a first call setF242("100", true)
        // on a new table records f242 changing from " " to "100"; with addChanges false the value
        // is stored without any log entry.
        if (addChanges) {
            addChanges("f242", this.f242 != null ? this.f242 : " ", f242);
        }
        this.f242 = f242;
    }

    /**
     * Preenche o campo f245.
     */
    public void setF245(String f245, boolean addChanges) {
        // Every setter logs first and assigns second, because the log entry needs the value being
        // replaced.
        if (addChanges) {
            addChanges("f245", this.f245 != null ? this.f245 : " ", f245);
        }
        this.f245 = f245;
    }

    /**
     * Preenche o campo f248.
     */
    public void setF248(String f248, boolean addChanges) {
        if (addChanges) {
            addChanges("f248", this.f248 != null ? this.f248 : " ", f248);
        }
        this.f248 = f248;
    }

    /**
     * Preenche o campo f260.
     */
    public void setF260(String f260, boolean addChanges) {
        if (addChanges) {
            addChanges("f260", this.f260 != null ? this.f260 : " ", f260);
        }
        this.f260 = f260;
    }

    /**
     * Preenche o campo f247.
     */
    public void setF247(String f247, boolean addChanges) {
        if (addChanges) {
            addChanges("f247", this.f247 != null ? this.f247 : " ", f247);
        }
        this.f247 = f247;
    }

    /**
     * Preenche o campo f246.
     */
    public void setF246(String f246, boolean addChanges) {
        if (addChanges) {
            addChanges("f246", this.f246 != null ? this.f246 : " ", f246);
        }
        this.f246 = f246;
    }

    /**
     * Preenche o campo f249.
     */
    public void setF249(String f249, boolean addChanges) {
        if (addChanges) {
            addChanges("f249", this.f249 != null ? this.f249 : " ", f249);
        }
        this.f249 = f249;
    }

    /**
     * Preenche o campo f262.
     */
    public void setF262(String f262, boolean addChanges) {
        if (addChanges) {
            addChanges("f262", this.f262 != null ? this.f262 : " ", f262);
        }
        this.f262 = f262;
    }

    /**
     * Preenche o campo f263.
     */
    public void setF263(String f263, boolean addChanges) {
        if (addChanges) {
            addChanges("f263", this.f263 != null ? this.f263 : " ", f263);
        }
        this.f263 = f263;
    }

    /**
     * Preenche o campo f266.
     */
    public void setF266(String f266, boolean addChanges) {
        if (addChanges) {
            addChanges("f266", this.f266 != null ? this.f266 : " ", f266);
        }
        this.f266 = f266;
    }

    /**
     * Preenche o campo f264.
     */
    public void setF264(String f264, boolean addChanges) {
        if (addChanges) {
            addChanges("f264", this.f264 != null ? this.f264 : " ", f264);
        }
        this.f264 = f264;
    }

    /**
     * Preenche o campo f265.
     */
    public void setF265(String f265, boolean addChanges) {
        if (addChanges) {
            addChanges("f265", this.f265 != null ? this.f265 : " ", f265);
        }
        this.f265 = f265;
    }

    /**
     * Retorna o valor do campo f242.
     */
    public String getF242() {
        // Ao usar o campo, verificar sempre se != null.
        if (f242 == null) {
            // Reading a field that was never set, or was set to null, fails here instead of
            // returning null; getF242() on a new table throws, while reading the public field f242
            // does not.
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f242;
    }

    /**
     * Retorna o valor do campo f245.
     */
    public String getF245() {
        // Ao usar o campo, verificar sempre se != null.
        if (f245 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f245;
    }

    /**
     * Retorna o valor do campo f248.
     */
    public String getF248() {
        // Ao usar o campo, verificar sempre se != null.
        if (f248 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f248;
    }

    /**
     * Retorna o valor do campo f260.
     */
    public String getF260() {
        // Ao usar o campo, verificar sempre se != null.
        if (f260 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f260;
    }

    /**
     * Retorna o valor do campo f247.
     */
    public String getF247() {
        // Ao usar o campo, verificar sempre se != null.
        if (f247 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f247;
    }

    /**
     * Retorna o valor do campo f246.
     */
    public String getF246() {
        // Ao usar o campo, verificar sempre se != null.
        if (f246 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f246;
    }

    /**
     * Retorna o valor do campo f249.
     */
    public String getF249() {
        // Ao usar o campo, verificar sempre se != null.
        if (f249 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f249;
    }

    /**
     * Retorna o valor do campo f262.
     */
    public String getF262() {
        // Ao usar o campo, verificar sempre se != null.
        if (f262 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f262;
    }

    /**
     * Retorna o valor do campo f263.
     */
    public String getF263() {
        // Ao usar o campo, verificar sempre se != null.
        if (f263 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f263;
    }

    /**
     * Retorna o valor do campo f266.
     */
    public String getF266() {
        // Ao usar o campo, verificar sempre se != null.
        if (f266 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f266;
    }

    /**
     * Retorna o valor do campo f264.
     */
    public String getF264() {
        // Ao usar o campo, verificar sempre se != null.
        if (f264 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f264;
    }

    /**
     * Retorna o valor do campo f265.
     */
    public String getF265() {
        // Ao usar o campo, verificar sempre se != null.
        if (f265 == null) {
            throw new RuntimeException(
                    "Trying to access null field without checking it first!");
        }
        return f265;
    }

    @Override
    public int hashCode() {
        // Combines all twelve fields in declared order: each step multiplies by 29 and adds the
        // field's hash, or 0 for null, with int overflow wrapping. With every field null the
        // result is 17 multiplied by 29 twelve times. Errors and the change log do not affect it.
        int result = 17;
        result = 29 * result + (f242 != null ? f242.hashCode() : 0);
        result = 29 * result + (f245 != null ? f245.hashCode() : 0);
        result = 29 * result + (f248 != null ? f248.hashCode() : 0);
        result = 29 * result + (f260 != null ? f260.hashCode() : 0);
        result = 29 * result + (f247 != null ? f247.hashCode() : 0);
        result = 29 * result + (f246 != null ? f246.hashCode() : 0);
        result = 29 * result + (f249 != null ? f249.hashCode() : 0);
        result = 29 * result + (f262 != null ? f262.hashCode() : 0);
        result = 29 * result + (f263 != null ? f263.hashCode() : 0);
        result = 29 * result + (f266 != null ? f266.hashCode() : 0);
        result = 29 * result + (f264 != null ? f264.hashCode() : 0);
        result = 29 * result + (f265 != null ? f265.hashCode() : 0);

        return result;
    }

    @Override
    public void addError(DeclError error) {
        // Creates the list on first use, so a table that never gets an error keeps errors null.
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    @Override
    public boolean hasErrors() {
        // Covers both the never-created list and a list emptied by resetErrors.
        return (errors != null) && !errors.isEmpty();
    }

    @Override
    public List getErrors() {
        // Returns the list object itself, or null if no error was ever added; after resetErrors it
        // returns an empty list.
        return errors;
    }

    @Override
    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    @Override
    public boolean hasError(final String fieldId) {
        // Field-level lookup reports no error for any id; errors exist here only as the table-wide
        // list.
        return false;
    }

    @Override
    public String getError(final String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 8";
    }

    public List getChildren() {
        return null;
    }

    @Override
    public boolean hasChanges() {
        // Delegates to the current Changes object, so it reflects only edits logged since the last
        // resetChanges.
        return changes.hasChanges();
    }

    @Override
    public ListHashMap getChanges() {
        // Builds a new map on each call and puts the logged changes under one fixed key only when
        // there are any, so with no changes the map is empty.
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    @Override
    public void resetChanges() {
        // Swaps in a new Changes object instead of clearing the old one.
        changes = new Changes();
    }

    @Override
    public void addChanges(final String fieldId, final String oldValue, final String newValue) {
        // When GUIParameters.SAVE_CHANGES_INFO is false the change is dropped, so a setter with
        // addChanges true still updates its field but adds nothing to the log.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
