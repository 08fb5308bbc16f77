/*
 * Holds the values of one declaration table, each as a field that may be unset, and records each
 * edit so other code can list it. Setters optionally log the old and new value as text into a
 * Changes object and then assign the new value. Getters throw when their field is unset, so
 * callers test the public String field for null, or the public has-flag of a primitive field,
 * before calling the getter. Validation errors are collected in a list that is created on the
 * first error, and both the errors and the change log can be reset.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_3 implements ErrorInfo, ChangesInfo {
    /**
     * Created by the first addError call, so it stays null for a table that never had an error;
     * getErrors hands out this same list.
     */
    private List errors;
    /**
     * Every logged edit from addChanges goes here; resetChanges replaces this object rather than
     * clearing it.
     */
    private Changes changes = new Changes();

	/**
	 * String fields are public, and null means unset; assigning them directly skips the change log
	 * that the setters write.
	 */
	public String f2a;
	
	/**
	 * Primitive values cannot be null, so each one has a public has-flag that only its setter
	 * turns true; while the flag is false the value is the default 0.
	 */
	private long f2b;
	public boolean hasF2b;
	
	private byte f3;
	public boolean hasF3;
	
	public String f3a;
	
	public String f3b;
	
	public String f3c;
	
	public String f3d;
	
	private byte f3A1;
	public boolean hasF3A1;
	
	public String f3Aa;
	
	public String f3Ab;
	
	public String f4a;
	
	public String f4b;
	
	public String f4c;
	
	public String f4d;
	
	public String f4e;
	
	public String f4f;
	
	public String f4g;
	
	private long f4h;
	public boolean hasF4h;
	
	public String f4i;
	
	public String f4j;
	
	private byte f4A1;
	public boolean hasF4A1;
	
	public String f4Aa;
	
	public String f4Ab;
	
	/**
	 * Logs before assigning, so the old value captured is the one being replaced; an unset old
	 * value is logged as a single space, while a null new value is passed on as null.
	 */
	public void setF2a(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f2a", f2a != null ? f2a : " ", value);
        }
		f2a = value;
	}
	
	/**
	 * The old-value text depends on hasF2b, not on f2b. A field set to 0 logs "0" and an unset one
	 * logs a space: a first call with 500 logs space to 500, and a second call with 700 logs 500
	 * to 700.
	 */
	public void setF2b(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f2b", hasF2b ? String.valueOf(f2b) : " ", String.valueOf(value));
        }
		hasF2b = true;
		f2b = value;
	}
	
	/**
	 * The flag is raised only after logging, so the first call always logs a space as the old
	 * value.
	 */
	public void setF3(byte value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        }
		hasF3 = true;
		f3 = value;
	}
	
	public void setF3a(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3a", f3a != null ? f3a : " ", value);
        }
		f3a = value;
	}
	
	public void setF3b(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3b", f3b != null ? f3b : " ", value);
        }
		f3b = value;
	}
	
	public void setF3c(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3c", f3c != null ? f3c : " ", value);
        }
		f3c = value;
	}
	
	public void setF3d(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3d", f3d != null ? f3d : " ", value);
        }
		f3d = value;
	}
	
	public void setF3A1(byte value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3A1", hasF3A1 ? String.valueOf(f3A1) : " ", String.valueOf(value));
        }
		hasF3A1 = true;
		f3A1 = value;
	}
	
	public void setF3Aa(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3Aa", f3Aa != null ? f3Aa : " ", value);
        }
		f3Aa = value;
	}
	
	public void setF3Ab(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f3Ab", f3Ab != null ? f3Ab : " ", value);
        }
		f3Ab = value;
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
	
	public void setF4f(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4f", f4f != null ? f4f : " ", value);
        }
		f4f = value;
	}
	
	public void setF4g(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4g", f4g != null ? f4g : " ", value);
        }
		f4g = value;
	}
	
	/**
	 * No setter lowers hasF4h again, so once it is set the field stays readable.
	 */
	public void setF4h(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4h", hasF4h ? String.valueOf(f4h) : " ", String.valueOf(value));
        }
		hasF4h = true;
		f4h = value;
	}
	
	public void setF4i(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4i", f4i != null ? f4i : " ", value);
        }
		f4i = value;
	}
	
	public void setF4j(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4j", f4j != null ? f4j : " ", value);
        }
		f4j = value;
	}
	
	public void setF4A1(byte value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4A1", hasF4A1 ? String.valueOf(f4A1) : " ", String.valueOf(value));
        }
		hasF4A1 = true;
		f4A1 = value;
	}
	
	public void setF4Aa(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4Aa", f4Aa != null ? f4Aa : " ", value);
        }
		f4Aa = value;
	}
	
	/**
	 * Passing null clears the field, so getF4Ab throws again, and null goes to the change log as
	 * the new value.
	 */
	public void setF4Ab(String value, boolean addChanges) {
        if (addChanges) {
            addChanges("f4Ab", f4Ab != null ? f4Ab : " ", value);
        }
		f4Ab = value;
	}
	
	/**
	 * Throws a RuntimeException instead of returning null, so a caller that skips the null check
	 * fails here.
	 */
	public String getF2a() {
		if(f2a == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f2a;
	}
	
	/**
	 * For primitives the guard reads hasF2b, so a stored 0 is returned while a field that was
	 * never set throws.
	 */
	public long getF2b() {
		if(!hasF2b) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f2b;
	}
	
	public byte getF3() {
		if(!hasF3) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3;
	}
	
	public String getF3a() {
		if(f3a == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3a;
	}
	
	public String getF3b() {
		if(f3b == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3b;
	}
	
	public String getF3c() {
		if(f3c == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3c;
	}
	
	public String getF3d() {
		if(f3d == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3d;
	}
	
	public byte getF3A1() {
		if(!hasF3A1) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3A1;
	}
	
	public String getF3Aa() {
		if(f3Aa == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3Aa;
	}
	
	public String getF3Ab() {
		if(f3Ab == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f3Ab;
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
	
	public String getF4f() {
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
	
	public long getF4h() {
		if(!hasF4h) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4h;
	}
	
	public String getF4i() {
		if(f4i == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4i;
	}
	
	public String getF4j() {
		if(f4j == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4j;
	}
	
	public byte getF4A1() {
		if(!hasF4A1) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4A1;
	}
	
	public String getF4Aa() {
		if(f4Aa == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4Aa;
	}
	
	public String getF4Ab() {
		if(f4Ab == null) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f4Ab;
	}
	
	/**
	 * Folds fields into a seed of 17 with multiplier 29, in field order; int overflow wraps
	 * silently, and a null String adds 0.
	 */
	public int hashCode() {
		int result = 17;
		result = 29*result + (f2a != null ? f2a.hashCode() : 0);
		// Longs are folded by XOR of their high and low halves: f2b = 0x100000001 gives 1 ^ 1 in
		// the low word, so it adds 0. hasF2b is not mixed in, so unset and 0 hash alike here.
		result = 29*result + (int)(f2b ^ (f2b >>> 32));
		result = 29*result + (int)f3;
		// The byte fields also mix in their has-flag, so an unset f3 and an f3 set to 0 give
		// different hashes.
		result = 29*result + (hasF3 ? 1 : 0);
		result = 29*result + (f3a != null ? f3a.hashCode() : 0);
		result = 29*result + (f3b != null ? f3b.hashCode() : 0);
		result = 29*result + (f3c != null ? f3c.hashCode() : 0);
		result = 29*result + (f3d != null ? f3d.hashCode() : 0);
		result = 29*result + (int)f3A1;
		result = 29*result + (hasF3A1 ? 1 : 0);
		result = 29*result + (f3Aa != null ? f3Aa.hashCode() : 0);
		result = 29*result + (f3Ab != null ? f3Ab.hashCode() : 0);
		result = 29*result + (f4a != null ? f4a.hashCode() : 0);
		result = 29*result + (f4b != null ? f4b.hashCode() : 0);
		result = 29*result + (f4c != null ? f4c.hashCode() : 0);
		result = 29*result + (f4d != null ? f4d.hashCode() : 0);
		result = 29*result + (f4e != null ? f4e.hashCode() : 0);
		result = 29*result + (f4f != null ? f4f.hashCode() : 0);
		result = 29*result + (f4g != null ? f4g.hashCode() : 0);
		// Same long folding as f2b; hasF4h is not included.
		result = 29*result + (int)(f4h ^ (f4h >>> 32));
		result = 29*result + (f4i != null ? f4i.hashCode() : 0);
		result = 29*result + (f4j != null ? f4j.hashCode() : 0);
		result = 29*result + (int)f4A1;
		result = 29*result + (hasF4A1 ? 1 : 0);
		result = 29*result + (f4Aa != null ? f4Aa.hashCode() : 0);
		result = 29*result + (f4Ab != null ? f4Ab.hashCode() : 0);
		return result;
	}

    /* Errors */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }

        errors.add(error);
    }
    
    /**
     * False both before any error is added and after resetErrors empties the list.
     */
    public boolean hasErrors() {
        return (errors != null && !errors.isEmpty());
    }
    
    /**
     * Returns null if no error was ever added; after resetErrors it returns the same list, now
     * empty.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Empties the list rather than dropping it, so a reference obtained from getErrors sees the
     * clear.
     */
    public void resetErrors() {
        if(errors != null) {
            errors.clear();
        }
    }

    /**
     * Answers false for every fieldId, even when errors are stored, because no per-field index is
     * kept.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

	public String getError(String fieldId) {
		return null;
	}	
    
    /**
     * Returns a fixed label for this table.
     */
    public String getName() {
        return "Quadro 3";
    }
    
    /**
     * This table has no nested tables; the method returns null, not an empty list.
     */
    public List getChildren() {
        return null;
    }

    /* Changes */
    public boolean hasChanges() {
        // False right after resetChanges, and also when SAVE_CHANGES_INFO was off during every
        // edit.
        return changes.hasChanges();
    }
    
    public ListHashMap getChanges() {
        // Builds a new map on each call; this table's changes sit under the empty-string key, and
        // the map is empty when nothing was logged.
        ListHashMap result = new ListHashMap();
        
        if(changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        
        return result;
    }
    
    public void resetChanges() {
        // Dropping the old object discards all recorded edits at once.
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // Reads the global flag at call time; when it is false the setters still assign, but
        // nothing is recorded.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }


}
