/*
 * Keeps the error list and the change log for a table that has no fields of its own. It uses the
 * same on-demand error list and switchable change logging as the other tables.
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

public class Table_Inicio implements ErrorInfo, ChangesInfo {

    private List errors;
    private Changes changes = new Changes();


    @Override
    public int hashCode() {
        // With no fields to combine, every instance hashes to 17.
        int result = 17;

        return result;
    }

    @Override
    public void addError(DeclError error) {
        // The list is created on the first error only, so getErrors returns null until then and an
        // empty list after resetErrors.
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    @Override
    public boolean hasErrors() {
        return (errors != null) && !errors.isEmpty();
    }

    @Override
    public List getErrors() {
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
        // No per-field error is reported for any id.
        return false;
    }

    @Override
    public String getError(final String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro Inicio";
    }

    public List getChildren() {
        return null;
    }

    @Override
    public boolean hasChanges() {
        return changes.hasChanges();
    }

    @Override
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) {
            // Logged changes go into a fresh map under one fixed key; with none logged the map is
            // empty.
            result.put("", changes.getChanges());
        }
        return result;
    }

    @Override
    public void resetChanges() {
        changes = new Changes();
    }

    @Override
    public void addChanges(final String fieldId, final String oldValue, final String newValue) {
        // Changes are recorded only while GUIParameters.SAVE_CHANGES_INFO is true.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
