/*
 * Holds a single optional date field for one table and treats null as unfilled. It logs changes
 * and collects errors the same way Table_3 does. The setter logs formatted old and new dates when
 * asked, the getter refuses a null date, and getChanges reports only the empty-string key for
 * table-level changes.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoE;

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
 * Anexo: anexoE
 * Quadro: 4
 */
public class Table_4 implements ErrorInfo, ChangesInfo
{
    private List                         errors;
    private Changes                      changes             = new Changes();
	
    

    /**
     * Null means unfilled, since there is no separate has flag. The field is public, so it can
     * also be assigned directly, and no change is logged then.
     */
    public DateTime	                     f43;


    /**
     * Both sides are logged through DateTime.format, with a single space standing for null.
     * Passing null is accepted and clears the field, which is logged as a change to a space.
     */
    public void setF43(DateTime f43, boolean addChanges)
    {
        if (addChanges)
            addChanges("f43", this.f43 != null ? this.f43.format() : " ", f43 != null ? f43.format() : " ");
        this.f43 = f43;
    }

    
    /**
     * Throws when the date is null, so callers must check f43 first.
     */
    public DateTime getF43()
    {
        if (f43 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f43;
    }
    
    
    

    /**
     * With no date, the result is 29 * 17 = 493; otherwise, the date's own hash is added.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (this.f43 != null ? this.f43.hashCode() : 0);

        return result;
    }

    public void addError(DeclError error)
    {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors()
    {
        return ((errors != null) && !errors.isEmpty());
    }

    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }
    
    public boolean hasError(String containerId)
    {
        return false;
    }

    public String getError(String containerId)
    {
        return null;
    }
    
	public String getName() {
		return "Quadro 4";
	}

	public List getChildren() {
		return null;
	}

	public boolean hasChanges()
    {
        return changes.hasChanges();
    }
    public ListHashMap getChanges()
    {
    	ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
            result.put("", changes.getChanges());

        return result;
    }
    public void resetChanges()
    {
        changes = new Changes();
    }

    public void addChanges(String field, String oldValue, String newValue)
    {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(field, oldValue, newValue);
    }

}
