/*
 * Holds the values of a second declaration table: one byte with a has-flag, String fields, and
 * three date fields held as DateTime references. Setters log old and new text into a Changes
 * object when asked and then assign, and getters throw on unset fields. Callers must check the
 * public field or flag first. Errors go to a lazily created list, and the change log can be read
 * as a map or reset.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListHashMap;

public class Table_4 implements ErrorInfo, ChangesInfo {
    /**
     * Stays null until addError first runs; getErrors returns this list itself.
     */
    private List errors;
    /**
     * Replaced, not cleared, by resetChanges.
     */
    private Changes changes = new Changes();

	/**
	 * The only primitive here; its has-flag shows whether it was set, because a byte cannot be
	 * null.
	 */
	private byte f1;
	public boolean hasF1;
	
	/**
	 * Date fields are public DateTime references, and null means unset.
	 */
	public DateTime f7;
	
	public String f4a;
	
	public String f4b;
	
	public String f4c;
	
	public String f4d;
	
	public String f4e;
	
	public DateTime f4f;
	
	public String f4g;
	
	public String f5a;
	
	public String f5b;
	
	public String f5c;
	
	public String f5d;
	
	public String f5e;
	
	public DateTime f8;
	
	/**
	 * Raises hasF1 after logging, so the first call logs a space as the old value.
	 */
	public void setF1(byte value, boolean addChanges) {
        if (addChanges) {
            addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        }
		hasF1 = true;
		f1 = value;
	}
	
	/**
	 * Both sides of the logged change are turned into text with DateTime.format(), and null on
	 * either side becomes a single space; the String setters instead pass a null new value
	 * through.
	 */
	public void setF7(DateTime value, boolean addChanges) {
        if (addChanges) {
            addChanges("f7", f7 != null ? f7.format() : " ", value != null ? value.format() : " ");
        }
		f7 = value;
	}
	
	public void setF4a(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4a", f4a != null ? f4a : " ", value);
        }
		f4a = value;
	}
	
	public void setF4b(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4b", f4b != null ? f4b : " ", value);
        }
		f4b = value;
	}
	
	public void setF4c(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4c", f4c != null ? f4c : " ", value);
        }
		f4c = value;
	}
	
	public void setF4d(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4d", f4d != null ? f4d : " ", value);
        }
		f4d = value;
	}
	
	public void setF4e(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4e", f4e != null ? f4e : " ", value);
        }
		f4e = value;
	}
	
	/**
	 * Same date logging as setF7: null old or new values are logged as a space.
	 */
	public void setF4f(DateTime value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4f", f4f != null ? f4f.format() : " ", value != null ? value.format() : " ");
        }
		f4f = value;
	}
	
	public void setF4g(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4g", f4g != null ? f4g : " ", value);
        }
		f4g = value;
	}
	
	public void setF5a(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f5a", f5a != null ? f5a : " ", value);
        }
		f5a = value;
	}
	
	public void setF5b(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f5b", f5b != null ? f5b : " ", value);
        }
		f5b = value;
	}
	
	public void setF5c(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f5c", f5c != null ? f5c : " ", value);
        }
		f5c = value;
	}
	
	public void setF5d(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f5d", f5d != null ? f5d : " ", value);
        }
		f5d = value;
	}
	
	public void setF5e(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f5e", f5e != null ? f5e : " ", value);
        }
		f5e = value;
	}
	
	/**
	 * Passing null clears f8, makes getF8 throw, and logs a space as the new value.
	 */
	public void setF8(DateTime value, boolean addChanges) {
        if (addChanges) {
            addChanges("f8", f8 != null ? f8.format() : " ", value != null ? value.format() : " ");
        }
		f8 = value;
	}
	
	/**
	 * A stored 0 is returned; only a field never passed to setF1 throws.
	 */
	public byte getF1() {
		if(!hasF1) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f1;
	}
	
	/**
	 * Dates use a null guard, so a caller checks f7 != null first.
	 */
	public DateTime getF7() {
		if(f7 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f7;
	}
	
	public String getF4a() {
		if(f4a == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4a;
	}
	
	public String getF4b() {
		if(f4b == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4b;
	}
	
	public String getF4c() {
		if(f4c == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4c;
	}
	
	public String getF4d() {
		if(f4d == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4d;
	}
	
	public String getF4e() {
		if(f4e == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4e;
	}
	
	public DateTime getF4f() {
		if(f4f == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4f;
	}
	
	public String getF4g() {
		if(f4g == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4g;
	}
	
	public String getF5a() {
		if(f5a == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f5a;
	}
	
	public String getF5b() {
		if(f5b == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f5b;
	}
	
	public String getF5c() {
		if(f5c == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f5c;
	}
	
	public String getF5d() {
		if(f5d == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f5d;
	}
	
	public String getF5e() {
		if(f5e == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f5e;
	}
	
	public DateTime getF8() {
		if(f8 == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f8;
	}
	
	/**
	 * Folds fields with seed 17 and multiplier 29; the byte and its flag are hashed separately, so
	 * unset f1 and f1 set to 0 give different results.
	 */
	public int hashCode() {
		int result = 17;
		result = 29*result + (int)f1;
		result = 29*result + (hasF1 ? 1 : 0);
		// DateTime fields contribute their own hashCode, and null contributes 0.
		result = 29*result + (f7 != null ? f7.hashCode() : 0);
		result = 29*result + (f4a != null ? f4a.hashCode() : 0);
		result = 29*result + (f4b != null ? f4b.hashCode() : 0);
		result = 29*result + (f4c != null ? f4c.hashCode() : 0);
		result = 29*result + (f4d != null ? f4d.hashCode() : 0);
		result = 29*result + (f4e != null ? f4e.hashCode() : 0);
		result = 29*result + (f4f != null ? f4f.hashCode() : 0);
		result = 29*result + (f4g != null ? f4g.hashCode() : 0);
		result = 29*result + (f5a != null ? f5a.hashCode() : 0);
		result = 29*result + (f5b != null ? f5b.hashCode() : 0);
		result = 29*result + (f5c != null ? f5c.hashCode() : 0);
		result = 29*result + (f5d != null ? f5d.hashCode() : 0);
		result = 29*result + (f5e != null ? f5e.hashCode() : 0);
		result = 29*result + (f8 != null ? f8.hashCode() : 0);
		return result;
	}

    /* Errors */
    public void addError(DeclError error) {
        // Creates the list on first use; repeated errors are all kept.
        if (errors == null) {
            errors = new ArrayList();
        }

        errors.add(error);
    }
    
    public boolean hasErrors() {
        // False before any error is added and after resetErrors.
        return (errors != null && !errors.isEmpty());
    }
    
    public List getErrors() {
        // May return null when no error was ever added.
        return errors;
    }

    public void resetErrors() {
        // Keeps the list object, so references from getErrors see it emptied.
        if(errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        // Always false, whatever fieldId is given.
        return false;
    }

	public String getError(String fieldId) {
		return null;
	}	
    
    public String getName() {
        // Returns a fixed label for this table.
        return "Quadro 4";
    }
    
    public List getChildren() {
        // Returns null because this table has no nested tables.
        return null;
    }

    /* Changes */
    public boolean hasChanges() {
        return changes.hasChanges();
    }
    
    public ListHashMap getChanges() {
        // A fresh map on each call, with the log under the empty-string key only when something
        // was recorded.
        ListHashMap result = new ListHashMap();
        
        if(changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        
        return result;
    }
    
    public void resetChanges() {
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // When GUIParameters.SAVE_CHANGES_INFO is false, edits are applied but not recorded.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }


}
