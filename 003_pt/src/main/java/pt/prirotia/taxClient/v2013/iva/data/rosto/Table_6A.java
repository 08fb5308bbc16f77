/*
 * Holds ten optional whole-number fields of one declaration table, each paired with a public flag
 * saying whether it has been set, plus an error list and a change log for the table. Setters
 * overwrite the value, raise the flag and, if asked, record an old/new pair in the Changes log.
 * Getters refuse to return a field whose flag is still false. Errors collect in a list created on
 * first use, and getChanges returns the logged changes wrapped in a ListHashMap.
 */
package pt.prirotia.taxClient.v2013.iva.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_6A implements ErrorInfo, ChangesInfo {
	/**
	 * Created on the first addError, so it stays null, and getErrors returns null, until an error
	 * is added.
	 */
	private List errors;
	/**
	 * resetChanges swaps in a new object rather than clearing this one.
	 */
	private Changes changes = new Changes();
	
	private long f97;
	/**
	 * A long cannot be null, so this flag is the only record of whether f97 was ever set. Every
	 * fxx/hasFxx pair below works the same way, and because the flags are public, outside code can
	 * read or clear them.
	 */
	public boolean hasF97;
	private long f98;
	public boolean hasF98;
	private long f99;
	public boolean hasF99;
	private long f100;
	public boolean hasF100;
	private long f101;
	public boolean hasF101;
	private long f102;
	public boolean hasF102;
	private long f105;
	public boolean hasF105;
	private long f103;
	public boolean hasF103;
	private long f104;
	public boolean hasF104;
	private long f106;
	public boolean hasF106;
	
	/**
	 * The old value is read before the flag and value are overwritten. A first setF97(5, true)
	 * logs ("f97", " ", "5"), and a later setF97(7, true) logs ("f97", "5", "7"). Passing false
	 * updates the value without logging.
	 */
	public void setF97(long value, boolean addChanges) {
		if (addChanges) addChanges("f97", hasF97 ? String.valueOf(f97):" ", String.valueOf(value));
		hasF97 = true;
		f97 = value;
	}
	public void setF98(long value, boolean addChanges) {
		if (addChanges) addChanges("f98", hasF98 ? String.valueOf(f98):" ", String.valueOf(value));
		hasF98 = true;
		f98 = value;
	}
	public void setF99(long value, boolean addChanges) {
		if (addChanges) addChanges("f99", hasF99 ? String.valueOf(f99):" ", String.valueOf(value));
		hasF99 = true;
		f99 = value;
	}
	public void setF100(long value, boolean addChanges) {
		if (addChanges) addChanges("f100", hasF100 ? String.valueOf(f100):" ", String.valueOf(value));
		hasF100 = true;
		f100 = value;
	}
	public void setF101(long value, boolean addChanges) {
		if (addChanges) addChanges("f101", hasF101 ? String.valueOf(f101):" ", String.valueOf(value));
		hasF101 = true;
		f101 = value;
	}
	public void setF102(long value, boolean addChanges) {
		if (addChanges) addChanges("f102", hasF102 ? String.valueOf(f102):" ", String.valueOf(value));
		hasF102 = true;
		f102 = value;
	}
	public void setF105(long value, boolean addChanges) {
		if (addChanges) addChanges("f105", hasF105 ? String.valueOf(f105):" ", String.valueOf(value));
		hasF105 = true;
		f105 = value;
	}
	public void setF103(long value, boolean addChanges) {
		if (addChanges) addChanges("f103", hasF103 ? String.valueOf(f103):" ", String.valueOf(value));
		hasF103 = true;
		f103 = value;
	}
	public void setF104(long value, boolean addChanges) {
		if (addChanges) addChanges("f104", hasF104 ? String.valueOf(f104):" ", String.valueOf(value));
		hasF104 = true;
		f104 = value;
	}
	public void setF106(long value, boolean addChanges) {
		if (addChanges) addChanges("f106", hasF106 ? String.valueOf(f106):" ", String.valueOf(value));
		hasF106 = true;
		f106 = value;
	}
	/**
	 * Throws instead of returning the default 0, so callers must test hasF97 first; every getter
	 * below follows the same rule.
	 */
	public long getF97() {
		if (!hasF97) throw new RuntimeException("Trying to access null field without checking it first!");
		return f97;
	}
	public long getF98() {
		if (!hasF98) throw new RuntimeException("Trying to access null field without checking it first!");
		return f98;
	}
	public long getF99() {
		if (!hasF99) throw new RuntimeException("Trying to access null field without checking it first!");
		return f99;
	}
	public long getF100() {
		if (!hasF100) throw new RuntimeException("Trying to access null field without checking it first!");
		return f100;
	}
	public long getF101() {
		if (!hasF101) throw new RuntimeException("Trying to access null field without checking it first!");
		return f101;
	}
	public long getF102() {
		if (!hasF102) throw new RuntimeException("Trying to access null field without checking it first!");
		return f102;
	}
	public long getF105() {
		if (!hasF105) throw new RuntimeException("Trying to access null field without checking it first!");
		return f105;
	}
	public long getF103() {
		if (!hasF103) throw new RuntimeException("Trying to access null field without checking it first!");
		return f103;
	}
	public long getF104() {
		if (!hasF104) throw new RuntimeException("Trying to access null field without checking it first!");
		return f104;
	}
	public long getF106() {
		if (!hasF106) throw new RuntimeException("Trying to access null field without checking it first!");
		return f106;
	}

    /**
     * Each long is folded to an int by XORing its high and low 32 bits, then mixed in declaration
     * order with multiplier 29 from seed 17. The has flags are ignored, so an unset field hashes
     * exactly like one set to 0.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (int)(f97 ^ (f97 >>> 32));
result = 29 * result + (int)(f98 ^ (f98 >>> 32));
result = 29 * result + (int)(f99 ^ (f99 >>> 32));
result = 29 * result + (int)(f100 ^ (f100 >>> 32));
result = 29 * result + (int)(f101 ^ (f101 >>> 32));
result = 29 * result + (int)(f102 ^ (f102 >>> 32));
result = 29 * result + (int)(f105 ^ (f105 >>> 32));
result = 29 * result + (int)(f103 ^ (f103 >>> 32));
result = 29 * result + (int)(f104 ^ (f104 >>> 32));
result = 29 * result + (int)(f106 ^ (f106 >>> 32));
        return result;
    }

    public void addError(DeclError error) {
        if (errors == null) errors = new ArrayList();
        errors.add(error);
    }
    
    public boolean hasErrors() {
        return (errors != null) && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }
    
    /**
     * Clears the existing list in place, so a list obtained earlier from getErrors is emptied too.
     * Before any addError there is no list and nothing happens.
     */
    public void resetErrors() {
        if (errors != null) errors.clear();
    }

    public boolean hasError(String fieldId) {
    	return false;
    }

    public String getError(String fieldId) {
    	return null;
    }

    public String getName() {
        return "Quadro 6A";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    /**
     * Builds a new map on each call. It is empty when nothing was logged; otherwise it holds the
     * whole change log under a single key.
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if (changes.hasChanges()) result.put("", changes.getChanges());
        return result;
    }
    
    public void resetChanges() {
    	changes = new Changes();
    }

    /**
     * Logging depends on the global GUIParameters.SAVE_CHANGES_INFO flag. With it off, setters
     * called with addChanges true still store the value but record nothing.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        if (GUIParameters.SAVE_CHANGES_INFO) changes.addChange(fieldId, oldValue, newValue);
    }
}
