/*
 * Holds the values of the table named "Quadro 3": fifteen optional long fields, each with a public
 * set-flag, plus four public lists of nested line objects of types Line_T031A, Line_T031B,
 * Line_T032A and Line_T032B. Each line holds one text field and one long field. Setters on the
 * table and on each line log old and new values into their own Changes object. The table's
 * hasChanges, getChanges and resetChanges walk all four lists, so edits to lines are reported and
 * cleared together with the table's own edits; getChanges groups line edits by list name and by
 * 1-based position. Every list must hold only objects of its matching line type, because those
 * walks cast each element. Errors are kept only at table level, in a list created on first use.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

/**
 * A Table_3 typed object is a Quadro 3
 */
public class Table_3 implements ErrorInfo, ChangesInfo {

    /**
     * Errors list
     */
    private List errors;

    /**
     * Changes list
     */
    private Changes changes = new Changes();

    /**
     * A list of line type lT031A objects
     */
    public List<Line_T031A> lT031A = new ArrayList<Line_T031A>();

    /**
     * A list of line type lT031B objects
     */
    public List<Line_T031B> lT031B = new ArrayList<Line_T031B>();

    /**
     * A list of line type lT032A objects
     */
    public List<Line_T032A> lT032A = new ArrayList<Line_T032A>();

    /**
     * A list of line type lT032B objects
     */
    public List<Line_T032B> lT032B = new ArrayList<Line_T032B>();

    /**
     * Campo 301
     */
    private long f301;
    /**
     * All fifteen has-flags follow one rule. The matching setter turns the flag on, no method here
     * turns it off, and the matching getter throws while it is off, since a long left unset still
     * reads 0.
     */
    public boolean hasF301;

    /**
     * Campo 302
     */
    private long f302;
    public boolean hasF302;

    /**
     * Campo 303
     */
    private long f303;
    public boolean hasF303;

    /**
     * Campo 313
     */
    private long f313;
    /**
     * Fields 313 and 314 are declared between 303 and 304, and hashCode folds the fields in this
     * same declaration order. Reordering the fields therefore changes the hash of an unchanged
     * table.
     */
    public boolean hasF313;

    /**
     * Campo 314
     */
    private long f314;
    public boolean hasF314;

    /**
     * Campo 304
     */
    private long f304;
    public boolean hasF304;

    /**
     * Campo 305
     */
    private long f305;
    public boolean hasF305;

    /**
     * Campo 306
     */
    private long f306;
    public boolean hasF306;

    /**
     * Campo 307
     */
    private long f307;
    public boolean hasF307;

    /**
     * Campo 308
     */
    private long f308;
    public boolean hasF308;

    /**
     * Campo 309
     */
    private long f309;
    public boolean hasF309;

    /**
     * Campo 310
     */
    private long f310;
    public boolean hasF310;

    /**
     * Campo 311
     */
    private long f311;
    public boolean hasF311;

    /**
     * Campo 315
     */
    private long f315;
    /**
     * Field 315 precedes 312 here and in hashCode. Setters and getters are independent of this
     * order; only the hash depends on it.
     */
    public boolean hasF315;

    /**
     * Campo 312
     */
    private long f312;
    public boolean hasF312;

    /**
     * Sets campo 301 value, saving changes details if needed
     *
     * @param f301       campo f301 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF301(long f301, boolean addChanges) {
    	// The entry is logged before the assignment so the previous value can still be read. On a
    	// first assignment the old value is logged as a single space. For example, setF301(10,
    	// true) then setF301(12, true) records ("f301", " ", "10") and then ("f301", "10", "12").
    	if (addChanges) {
    		this.addChanges("f301", hasF301 ? String.valueOf(this.f301) : " ", String.valueOf(f301));
    	}
        this.hasF301 = true;
        this.f301 = f301;
    }

    /**
     * Sets campo 302 value, saving changes details if needed
     *
     * @param f302       campo f302 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF302(long f302, boolean addChanges) {
    	// Same log-then-store sequence as setF301. Passing false stores the value and sets the
    	// flag without adding any log entry, so hasChanges is not affected.
    	if (addChanges) {
    		this.addChanges("f302", hasF302 ? String.valueOf(this.f302) : " ", String.valueOf(f302));
    	}
        this.hasF302 = true;
        this.f302 = f302;
    }

    /**
     * Sets campo 303 value, saving changes details if needed
     *
     * @param f303       campo f303 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF303(long f303, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f303", hasF303 ? String.valueOf(this.f303) : " ", String.valueOf(f303));
    	}
        this.hasF303 = true;
        this.f303 = f303;
    }

    /**
     * Sets campo 313 value, saving changes details if needed
     *
     * @param f313       campo f313 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF313(long f313, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f313", hasF313 ? String.valueOf(this.f313) : " ", String.valueOf(f313));
    	}
        this.hasF313 = true;
        this.f313 = f313;
    }

    /**
     * Sets campo 314 value, saving changes details if needed
     *
     * @param f314       campo f314 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF314(long f314, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f314", hasF314 ? String.valueOf(this.f314) : " ", String.valueOf(f314));
    	}
        this.hasF314 = true;
        this.f314 = f314;
    }

    /**
     * Sets campo 304 value, saving changes details if needed
     *
     * @param f304       campo f304 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF304(long f304, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f304", hasF304 ? String.valueOf(this.f304) : " ", String.valueOf(f304));
    	}
        // The flag is set even when the value is 0, which lets callers tell an explicit zero apart
        // from a field that was never filled.
        this.hasF304 = true;
        this.f304 = f304;
    }

    /**
     * Sets campo 305 value, saving changes details if needed
     *
     * @param f305       campo f305 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF305(long f305, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f305", hasF305 ? String.valueOf(this.f305) : " ", String.valueOf(f305));
    	}
        this.hasF305 = true;
        this.f305 = f305;
    }

    /**
     * Sets campo 306 value, saving changes details if needed
     *
     * @param f306       campo f306 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF306(long f306, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f306", hasF306 ? String.valueOf(this.f306) : " ", String.valueOf(f306));
    	}
        this.hasF306 = true;
        this.f306 = f306;
    }

    /**
     * Sets campo 307 value, saving changes details if needed
     *
     * @param f307       campo f307 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF307(long f307, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f307", hasF307 ? String.valueOf(this.f307) : " ", String.valueOf(f307));
    	}
        this.hasF307 = true;
        this.f307 = f307;
    }

    /**
     * Sets campo 308 value, saving changes details if needed
     *
     * @param f308       campo f308 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF308(long f308, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f308", hasF308 ? String.valueOf(this.f308) : " ", String.valueOf(f308));
    	}
        this.hasF308 = true;
        this.f308 = f308;
    }

    /**
     * Sets campo 309 value, saving changes details if needed
     *
     * @param f309       campo f309 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF309(long f309, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f309", hasF309 ? String.valueOf(this.f309) : " ", String.valueOf(f309));
    	}
        this.hasF309 = true;
        this.f309 = f309;
    }

    /**
     * Sets campo 310 value, saving changes details if needed
     *
     * @param f310       campo f310 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF310(long f310, boolean addChanges) {
    	// Calling the setter again with the value already stored still adds a log entry, for
    	// example ("f310", "5", "5"). Whatever filtering Changes itself does is not visible here.
    	if (addChanges) {
    		this.addChanges("f310", hasF310 ? String.valueOf(this.f310) : " ", String.valueOf(f310));
    	}
        this.hasF310 = true;
        this.f310 = f310;
    }

    /**
     * Sets campo 311 value, saving changes details if needed
     *
     * @param f311       campo f311 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF311(long f311, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f311", hasF311 ? String.valueOf(this.f311) : " ", String.valueOf(f311));
    	}
        this.hasF311 = true;
        this.f311 = f311;
    }

    /**
     * Sets campo 315 value, saving changes details if needed
     *
     * @param f315       campo f315 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF315(long f315, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f315", hasF315 ? String.valueOf(this.f315) : " ", String.valueOf(f315));
    	}
        this.hasF315 = true;
        this.f315 = f315;
    }

    /**
     * Sets campo 312 value, saving changes details if needed
     *
     * @param f312       campo f312 value
     * @param addChanges true to log the change and false otherwise
     */
    public void setF312(long f312, boolean addChanges) {
    	if (addChanges) {
    		this.addChanges("f312", hasF312 ? String.valueOf(this.f312) : " ", String.valueOf(f312));
    	}
        // Field 312 is the last scalar setter. Like the others, it only touches its own field and
        // the shared table-level log.
        this.hasF312 = true;
        this.f312 = f312;
    }

    /**
     * Gets campo 301
     *
     * @return long representing campo 301 value
     */
    public long getF301() {
        // Throws when the field was never set, so callers must check hasF301 first. The exception
        // is a plain RuntimeException and carries no field id.
        if (!this.hasF301) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f301;
    }

    /**
     * Gets campo 302
     *
     * @return long representing campo 302 value
     */
    public long getF302() {
        if (!this.hasF302) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f302;
    }

    /**
     * Gets campo 303
     *
     * @return long representing campo 303 value
     */
    public long getF303() {
        if (!this.hasF303) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f303;
    }

    /**
     * Gets campo 313
     *
     * @return long representing campo 313 value
     */
    public long getF313() {
        if (!this.hasF313) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f313;
    }

    /**
     * Gets campo 314
     *
     * @return long representing campo 314 value
     */
    public long getF314() {
        if (!this.hasF314) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f314;
    }

    /**
     * Gets campo 304
     *
     * @return long representing campo 304 value
     */
    public long getF304() {
        if (!this.hasF304) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f304;
    }

    /**
     * Gets campo 305
     *
     * @return long representing campo 305 value
     */
    public long getF305() {
        // Same guard as getF301. The stored value is returned unchanged, with no bounds applied,
        // so any long, including negative numbers, comes back as set.
        if (!this.hasF305) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f305;
    }

    /**
     * Gets campo 306
     *
     * @return long representing campo 306 value
     */
    public long getF306() {
        if (!this.hasF306) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f306;
    }

    /**
     * Gets campo 307
     *
     * @return long representing campo 307 value
     */
    public long getF307() {
        if (!this.hasF307) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f307;
    }

    /**
     * Gets campo 308
     *
     * @return long representing campo 308 value
     */
    public long getF308() {
        if (!this.hasF308) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f308;
    }

    /**
     * Gets campo 309
     *
     * @return long representing campo 309 value
     */
    public long getF309() {
        if (!this.hasF309) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f309;
    }

    /**
     * Gets campo 310
     *
     * @return long representing campo 310 value
     */
    public long getF310() {
        if (!this.hasF310) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f310;
    }

    /**
     * Gets campo 311
     *
     * @return long representing campo 311 value
     */
    public long getF311() {
        if (!this.hasF311) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f311;
    }

    /**
     * Gets campo 315
     *
     * @return long representing campo 315 value
     */
    public long getF315() {
        if (!this.hasF315) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f315;
    }

    /**
     * Gets campo 312
     *
     * @return long representing campo 312 value
     */
    public long getF312() {
        // Same guard as the other getters. Call it only when hasF312 is true.
        if (!this.hasF312) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        return this.f312;
    }

    /**
     * Table_3 hashcode method
     */
    public int hashCode() {
        // Starts at 17 and, for each of the fifteen fields in declaration order, multiplies by 29
        // and adds the field's folded long. Then every line of the four lists is mixed in the same
        // way. The has-flags are ignored, so an unset field hashes like a 0.
        int result = 17;

        // The XOR of the high and low halves followed by the int cast keeps 32 bits. For example,
        // 5 stays 5, and 2³² becomes 1.
        result = 29 * result + (int)(f301 ^ (f301 >>> 32));
        result = 29 * result + (int)(f302 ^ (f302 >>> 32));
        result = 29 * result + (int)(f303 ^ (f303 >>> 32));
        result = 29 * result + (int)(f313 ^ (f313 >>> 32));
        result = 29 * result + (int)(f314 ^ (f314 >>> 32));
        result = 29 * result + (int)(f304 ^ (f304 >>> 32));
        result = 29 * result + (int)(f305 ^ (f305 >>> 32));
        result = 29 * result + (int)(f306 ^ (f306 >>> 32));
        result = 29 * result + (int)(f307 ^ (f307 >>> 32));
        result = 29 * result + (int)(f308 ^ (f308 >>> 32));
        result = 29 * result + (int)(f309 ^ (f309 >>> 32));
        result = 29 * result + (int)(f310 ^ (f310 >>> 32));
        result = 29 * result + (int)(f311 ^ (f311 >>> 32));
        result = 29 * result + (int)(f315 ^ (f315 >>> 32));
        result = 29 * result + (int)(f312 ^ (f312 >>> 32));

        // Lines are mixed in list order, and the lists in the order T031A, T031B, T032A, T032B.
        // Swapping two lines or moving a line to another list therefore changes the hash. An empty
        // list leaves the result unchanged, and a null element would throw NullPointerException.
        // For example, a line whose text is null and whose long is 0 hashes to 14297.
        for (Iterator iter = lT031A.iterator(); iter.hasNext(); ) {
            Object line = iter.next();
            result = 29 * result + line.hashCode();
        }
        for (Iterator iter = lT031B.iterator(); iter.hasNext(); ) {
            Object line = iter.next();
            result = 29 * result + line.hashCode();
        }
        for (Iterator iter = lT032A.iterator(); iter.hasNext(); ) {
            Object line = iter.next();
            result = 29 * result + line.hashCode();
        }
        for (Iterator iter = lT032B.iterator(); iter.hasNext(); ) {
            Object line = iter.next();
            result = 29 * result + line.hashCode();
        }

        return result;
    }

    /**
     * Adds an error to errors Table_3
     *
     * @param error DeclError to be added
     */
    public void addError(DeclError error) {
        // The list is created only when the first error arrives. Until then getErrors returns
        // null, not an empty list.
        if (this.errors == null) {
            this.errors = new ArrayList();
        }

        this.errors.add(error);
    }

    /**
     * Checks if Table_3 has any errors
     *
     * @return true if this Table_3 has errors and false otherwise
     */
    public boolean hasErrors() {
        // Returns false both when no list was ever created and when resetErrors has emptied it.
        return (this.errors != null) && !this.errors.isEmpty();
    }

    /**
     * Gets Table_3 errors
     *
     * @return the list of DeclError errors of this Table_3
     */
    public List getErrors() {
        // Returns the table's own list object, or null before the first addError. Errors are kept
        // only here; the line objects have no error list.
        return this.errors;
    }

    /**
     * Resets this Table_3 errors
     */
    public void resetErrors() {
        // Empties the existing list in place, so a reference taken earlier from getErrors becomes
        // empty too. With no list yet, nothing happens.
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Determines if a given field has an error in this Table_3
     *
     * @param f_id field id to check
     * @return true if this Table_3 has error on the given field and false otherwise
     */
    public boolean hasError(String f_id) {
        // Answers false for every field id, including ids of fields that have errors in the list.
        return false;
    }

    /**
     * Gets an error from specifying field
     *
     * @param f_id field id to get the error
     * @return String with error messages or null if there is no error in the field
     */
    public String getError(String f_id) {
        // Always returns null; the errors list is not searched by field id.
        return null;
    }

    /**
     * Gets information name
     *
     * @return String with the information name or null
     */
    public String getName() {
        return "Quadro 3";
    }

    /**
     * Gets children ChangeInfo objects
     *
     * @return List with children ChangeInfo objects
     */
    public List getChildren() {
        // Returns null even though the table has lines. Line edits are exposed through getChanges
        // and hasChanges instead of through children.
        return null;
    }

    /**
     * Determines if alteration has been made to this changeInfo object
     *
     * @return true case has been an alteration to this Table_3 object
     */
    public boolean hasChanges() {
        // Starts with the table's own log, then ORs in every line's state. The result is true if
        // the table or any single line has a logged change; with all four lists empty, only the
        // table-level log counts.
        boolean hasChanges = changes.hasChanges();

        // Each cast throws ClassCastException if the list holds any other type, so only Line_T031A
        // objects may be added to lT031A. The same rule holds for the other three lists.
        for (Iterator iter = lT031A.iterator(); iter.hasNext(); ) {
            Line_T031A line = (Line_T031A) iter.next();
            hasChanges |= line.hasChanges();
        }
        for (Iterator iter = lT031B.iterator(); iter.hasNext(); ) {
            Line_T031B line = (Line_T031B) iter.next();
            hasChanges |= line.hasChanges();
        }
        for (Iterator iter = lT032A.iterator(); iter.hasNext(); ) {
            Line_T032A line = (Line_T032A) iter.next();
            hasChanges |= line.hasChanges();
        }
        for (Iterator iter = lT032B.iterator(); iter.hasNext(); ) {
            Line_T032B line = (Line_T032B) iter.next();
            hasChanges |= line.hasChanges();
        }

        return hasChanges;
    }

    /**
     * Gets the changes made in this Table_3
     *
     * @return ListHashMap of changes made
     */
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();

        // The table's own field changes go under the empty-string key, the same layout a table
        // without lines uses.
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        // Collects one Pair per changed line of lT031A: the line's 1-based position as text,
        // paired with that line's change list.
        List linhasCorreccoes = new ArrayList();
        // pos counts every line, changed or not, so it always matches the list index plus one. For
        // example, with three lines where only the second and third changed, the entries are ("2",
        // …) and ("3", …).
        int pos = 1;

        for (Iterator iter = lT031A.iterator(); iter.hasNext();) {
            Line_T031A line = (Line_T031A) iter.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(pos), line.getChanges()));
            }
            // The increment sits outside the if, which keeps positions aligned with the list even
            // when earlier lines are unchanged.
            pos++;
        }

        // A list name is added as a key only when at least one of its lines changed, so a caller
        // can test for the key instead of checking for empty lists.
        if (!linhasCorreccoes.isEmpty()) {
            result.put("T031A", linhasCorreccoes);
        }

        // A new list and a reset counter are needed for each line type. Otherwise positions would
        // continue from the previous type and entries would mix under one key.
        linhasCorreccoes = new ArrayList();
        pos = 1;

        for (Iterator iter = lT031B.iterator(); iter.hasNext();) {
            Line_T031B line = (Line_T031B) iter.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(pos), line.getChanges()));
            }
            pos++;
        }

        if (!linhasCorreccoes.isEmpty()) {
            result.put("T031B", linhasCorreccoes);
        }

        // Same pass for lT032A, keyed "T032A", with positions restarting at 1.
        linhasCorreccoes = new ArrayList();
        pos = 1;

        for (Iterator iter = lT032A.iterator(); iter.hasNext();) {
            Line_T032A line = (Line_T032A) iter.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(pos), line.getChanges()));
            }
            pos++;
        }

        if (!linhasCorreccoes.isEmpty()) {
            result.put("T032A", linhasCorreccoes);
        }

        // Same pass for lT032B, keyed "T032B". The finished map has up to five keys: "", "T031A",
        // "T031B", "T032A" and "T032B".
        linhasCorreccoes = new ArrayList();
        pos = 1;

        for (Iterator iter = lT032B.iterator(); iter.hasNext();) {
            Line_T032B line = (Line_T032B) iter.next();
            if (line.hasChanges()) {
                linhasCorreccoes.add(new Pair(String.valueOf(pos), line.getChanges()));
            }
            pos++;
        }

        if (!linhasCorreccoes.isEmpty()) {
            result.put("T032B", linhasCorreccoes);
        }

        return result;
    }

    /**
     * Resets Table_3 changes and also the changes of all its lines
     */
    public void resetChanges() {
        // Discards the table's own log, then every line's log. After this, hasChanges returns
        // false until a setter logs again; field values and has-flags are left as they are.
        this.changes = new Changes();

        // The casts here carry the same type rule as in hasChanges. A foreign element would throw
        // partway through, leaving earlier lines reset and later ones not.
        for (Iterator iter = lT031A.iterator(); iter.hasNext();) {
            Line_T031A line = (Line_T031A) iter.next();
            line.resetChanges();
        }

        for (Iterator iter = lT031B.iterator(); iter.hasNext();) {
            Line_T031B line = (Line_T031B) iter.next();
            line.resetChanges();
        }

        for (Iterator iter = lT032A.iterator(); iter.hasNext();) {
            Line_T032A line = (Line_T032A) iter.next();
            line.resetChanges();
        }

        for (Iterator iter = lT032B.iterator(); iter.hasNext();) {
            Line_T032B line = (Line_T032B) iter.next();
            line.resetChanges();
        }
    }

    /**
     * Save changes in form
     *
     * @param id           field id
     * @param initialValue initial field value
     * @param finalValue   final field value
     */
    public void addChanges(String id, String initialValue, String finalValue) {
        // When SAVE_CHANGES_INFO is false, table-level entries are dropped even if a setter was
        // called with addChanges true.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            this.changes.addChange(id, initialValue, finalValue);
        }
    }


    /**
     * A Line_T031A is the representation of a Quadro 3 T031A Line
     */
    public static class Line_T031A {

        /**
         * Changes list
         */
        private Changes changes = new Changes();

        /**
         * Campo 031A1
         */
        public String f031a1;

        /**
         * Campo 031A2
         */
        private long f031a2;
        /**
         * Set by setF031a2 and never cleared here. getF031a2 throws while it is false. The text
         * field has no flag; null plays that role.
         */
        public boolean hasF031a2;

        /**
         * Sets campo 031A1 value, saving changes details if needed
         *
         * @param f031a1     campo f031a1 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF031a1(String f031a1, boolean addChanges) {
        	// null marks the text as unset, so the first assignment logs a single space as the old
        	// value. Passing null stores null again, which makes getF031a1 throw, and null is
        	// passed on as the new value in the log.
        	if (addChanges) {
        		this.addChanges("f031a1", this.f031a1 != null ? this.f031a1 : " ", f031a1);
        	}
            this.f031a1 = f031a1;
        }

        /**
         * Sets campo 031A2 value, saving changes details if needed
         *
         * @param f031a2     campo f031a2 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF031a2(long f031a2, boolean addChanges) {
        	// Logs the old value before overwriting it. A first assignment logs " " as the old
        	// value.
        	if (addChanges) {
        		this.addChanges("f031a2", hasF031a2 ? String.valueOf(this.f031a2) : " ", String.valueOf(f031a2));
        	}
            this.hasF031a2 = true;
            this.f031a2 = f031a2;
        }

        /**
         * Gets campo 031A1
         *
         * @return String object representing campo 031A1 value
         */
        public String getF031a1() {
            // Throws while the text is null, either never set or set to null. Callers test f031a1
            // directly, since it is public.
            if (this.f031a1 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f031a1;
        }

        /**
         * Gets campo 031A2
         *
         * @return long representing campo 031A2 value
         */
        public long getF031a2() {
            // Same guard as the table getters: a long never set would read 0, so the flag decides.
            if (!this.hasF031a2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f031a2;
        }

        /**
         * Line_T031A hashcode method
         */
        public int hashCode() {
            // Mixes the text's hash, or 0 when the text is null, then the folded long, starting
            // from 17 with multiplier 29. A line with null text and value 0 gives 17 × 29 × 29 =
            // 14297.
            int result = 17;

            result = 29 * result + (f031a1 != null ? f031a1.hashCode() : 0);
            result = 29 * result + (int)(f031a2 ^ (f031a2 >>> 32));

            return result;
        }

        /**
         * Gets the changes made in this Line_T031A
         *
         * @return List with the changes in this Line_T031A
         */
        protected List getChanges() {
            // Only Table_3.getChanges calls this in the code shown; the returned list becomes the
            // second half of a Pair keyed by line position.
            return this.changes.getChanges();
        }

        /**
         * Resets Line_T031A changes
         */
        protected void resetChanges() {
            // Called from Table_3.resetChanges. It replaces the log and keeps the field values.
            this.changes = new Changes();
        }

        /**
         * Determines if alteration has been made to this Line_T031A object
         *
         * @return true case there has been an alteration to this Line_T031A object
         */
        protected boolean hasChanges() {
            // Table_3.hasChanges ORs this result across all lines.
            return this.changes.hasChanges();
        }

        /**
         * Save changes in form
         *
         * @param id           field id
         * @param initialValue initial field value
         * @param finalValue   final field value
         */
        public void addChanges(String id, String initialValue, String finalValue) {
            // Like Table_3.addChanges, this logs only when GUIParameters.SAVE_CHANGES_INFO is on.
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(id, initialValue, finalValue);
        }


    }
    
    /**
     * A Line_T031B is the representation of a Quadro 3 T031B Line
     */
    public static class Line_T031B {

        /**
         * Changes list
         */
        private Changes changes = new Changes();

        /**
         * Campo 031B1
         */
        public String f031b1;

        /**
         * Campo 031B2
         */
        private long f031b2;
        /**
         * Same role as hasF031a2, for this line type's long field.
         */
        public boolean hasF031b2;

        /**
         * Sets campo 031B1 value, saving changes details if needed
         *
         * @param f031b1     campo f031b1 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF031b1(String f031b1, boolean addChanges) {
        	// null is the unset marker. A first assignment logs " " as the old value, and storing
        	// null makes getF031b1 throw again.
        	if (addChanges) {
        		this.addChanges("f031b1", this.f031b1 != null ? this.f031b1 : " ", f031b1);
        	}
            this.f031b1 = f031b1;
        }

        /**
         * Sets campo 031B2 value, saving changes details if needed
         *
         * @param f031b2     campo f031b2 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF031b2(long f031b2, boolean addChanges) {
        	// Logs the old value before overwriting it. On a first assignment the old value is a
        	// single space.
        	if (addChanges) {
        		this.addChanges("f031b2", hasF031b2 ? String.valueOf(this.f031b2) : " ", String.valueOf(f031b2));
        	}
            this.hasF031b2 = true;
            this.f031b2 = f031b2;
        }

        /**
         * Gets campo 031B1
         *
         * @return String object representing campo 031B1 value
         */
        public String getF031b1() {
            // Throws while the text is null. Check the public field before calling.
            if (this.f031b1 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f031b1;
        }

        /**
         * Gets campo 031B2
         *
         * @return long representing campo 031B2 value
         */
        public long getF031b2() {
            // Throws until setF031b2 has run at least once.
            if (!this.hasF031b2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f031b2;
        }

        /**
         * Line_T031B hashcode method
         */
        public int hashCode() {
            // Same hashing as Line_T031A. A null text counts as 0, so a line with null text and a
            // line whose text hashes to 0 are indistinguishable.
            int result = 17;

            result = 29 * result + (f031b1 != null ? f031b1.hashCode() : 0);
            result = 29 * result + (int)(f031b2 ^ (f031b2 >>> 32));

            return result;
        }

        /**
         * Gets the changes made in this Line_T031B
         *
         * @return List with the changes in this Line_T031B
         */
        protected List getChanges() {
            // Read by Table_3.getChanges, which files the result under key "T031B" with the line's
            // 1-based position.
            return this.changes.getChanges();
        }

        /**
         * Resets Line_T031B changes
         */
        protected void resetChanges() {
            // Replaces the log and leaves the values and has-flag untouched.
            this.changes = new Changes();
        }

        /**
         * Determines if alteration has been made to this Line_T031B object
         *
         * @return true case there has been an alteration to this Line_T031B object
         */
        protected boolean hasChanges() {
            return this.changes.hasChanges();
        }

        /**
         * Save changes in form
         *
         * @param id           field id
         * @param initialValue initial field value
         * @param finalValue   final field value
         */
        public void addChanges(String id, String initialValue, String finalValue) {
            // Logs only when SAVE_CHANGES_INFO is on, as in Line_T031A.
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(id, initialValue, finalValue);
        }


    }
    
    /**
     * A Line_T032A is the representation of a Quadro 3 T032A Line
     */
    public static class Line_T032A {

        /**
         * Changes list
         */
        private Changes changes = new Changes();

        /**
         * Campo 032A1
         */
        public String f032a1;

        /**
         * Campo 032A2
         */
        private long f032a2;
        /**
         * Flag for the long field. No method here clears it.
         */
        public boolean hasF032a2;

        /**
         * Sets campo 032A1 value, saving changes details if needed
         *
         * @param f032a1     campo f032a1 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF032a1(String f032a1, boolean addChanges) {
        	// Old text is logged as " " on first assignment. A null argument resets the field to
        	// unset.
        	if (addChanges) {
        		this.addChanges("f032a1", this.f032a1 != null ? this.f032a1 : " ", f032a1);
        	}
            this.f032a1 = f032a1;
        }

        /**
         * Sets campo 032A2 value, saving changes details if needed
         *
         * @param f032a2     campo f032a2 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF032a2(long f032a2, boolean addChanges) {
        	// Captures the previous value as text before it is replaced.
        	if (addChanges) {
        		this.addChanges("f032a2", hasF032a2 ? String.valueOf(this.f032a2) : " ", String.valueOf(f032a2));
        	}
            this.hasF032a2 = true;
            this.f032a2 = f032a2;
        }

        /**
         * Gets campo 032A1
         *
         * @return String object representing campo 032A1 value
         */
        public String getF032a1() {
            // Throws while the text is null. Check the public field first.
            if (this.f032a1 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f032a1;
        }

        /**
         * Gets campo 032A2
         *
         * @return long representing campo 032A2 value
         */
        public long getF032a2() {
            // Throws until setF032a2 has been called.
            if (!this.hasF032a2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f032a2;
        }

        /**
         * Line_T032A hashcode method
         */
        public int hashCode() {
            // The text hash, or 0 for null, is mixed first, then the folded long, with the same
            // 17/29 scheme as the other lines.
            int result = 17;

            result = 29 * result + (f032a1 != null ? f032a1.hashCode() : 0);
            result = 29 * result + (int)(f032a2 ^ (f032a2 >>> 32));

            return result;
        }

        /**
         * Gets the changes made in this Line_T032A
         *
         * @return List with the changes in this Line_T032A
         */
        protected List getChanges() {
            // Feeds Table_3.getChanges under key "T032A".
            return this.changes.getChanges();
        }

        /**
         * Resets Line_T032A changes
         */
        protected void resetChanges() {
            // Replaces the log, keeping the values.
            this.changes = new Changes();
        }

        /**
         * Determines if alteration has been made to this Line_T032A object
         *
         * @return true case there has been an alteration to this Line_T032A object
         */
        protected boolean hasChanges() {
            return this.changes.hasChanges();
        }

        /**
         * Save changes in form
         *
         * @param id           field id
         * @param initialValue initial field value
         * @param finalValue   final field value
         */
        public void addChanges(String id, String initialValue, String finalValue) {
            // Records only when SAVE_CHANGES_INFO is on, as the table does.
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(id, initialValue, finalValue);
        }


    }
    
    /**
     * A Line_T032B is the representation of a Quadro 3 T032B Line
     */
    public static class Line_T032B {

        /**
         * Changes list
         */
        private Changes changes = new Changes();

        /**
         * Campo 032B1
         */
        public String f032b1;

        /**
         * Campo 032B2
         */
        private long f032b2;
        /**
         * Flag for the long field of the last line type. It is set by setF032b2 only.
         */
        public boolean hasF032b2;

        /**
         * Sets campo 032B1 value, saving changes details if needed
         *
         * @param f032b1     campo f032b1 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF032b1(String f032b1, boolean addChanges) {
        	// null means unset, so a first assignment logs " " as the old value, and null clears
        	// the field again.
        	if (addChanges) {
        		this.addChanges("f032b1", this.f032b1 != null ? this.f032b1 : " ", f032b1);
        	}
            this.f032b1 = f032b1;
        }

        /**
         * Sets campo 032B2 value, saving changes details if needed
         *
         * @param f032b2     campo f032b2 value
         * @param addChanges true to log the change and false otherwise
         */
        public void setF032b2(long f032b2, boolean addChanges) {
        	// Reads the old value for the log before storing the new one.
        	if (addChanges) {
        		this.addChanges("f032b2", hasF032b2 ? String.valueOf(this.f032b2) : " ", String.valueOf(f032b2));
        	}
            this.hasF032b2 = true;
            this.f032b2 = f032b2;
        }

        /**
         * Gets campo 032B1
         *
         * @return String object representing campo 032B1 value
         */
        public String getF032b1() {
            // Throws while the text is null.
            if (this.f032b1 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f032b1;
        }

        /**
         * Gets campo 032B2
         *
         * @return long representing campo 032B2 value
         */
        public long getF032b2() {
            // Throws until setF032b2 has run.
            if (!this.hasF032b2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }

            return this.f032b2;
        }

        /**
         * Line_T032B hashcode method
         */
        public int hashCode() {
            // Same two-field hash as the other line types. The has-flag is ignored, so an unset
            // long counts as 0.
            int result = 17;

            result = 29 * result + (f032b1 != null ? f032b1.hashCode() : 0);
            result = 29 * result + (int)(f032b2 ^ (f032b2 >>> 32));

            return result;
        }

        /**
         * Gets the changes made in this Line_T032B
         *
         * @return List with the changes in this Line_T032B
         */
        protected List getChanges() {
            // Feeds Table_3.getChanges under key "T032B".
            return this.changes.getChanges();
        }

        /**
         * Resets Line_T032B changes
         */
        protected void resetChanges() {
            // Replaces the log and keeps field values and flags.
            this.changes = new Changes();
        }

        /**
         * Determines if alteration has been made to this Line_T032B object
         *
         * @return true case there has been an alteration to this Line_T032B object
         */
        protected boolean hasChanges() {
            return this.changes.hasChanges();
        }

        /**
         * Save changes in form
         *
         * @param id           field id
         * @param initialValue initial field value
         * @param finalValue   final field value
         */
        public void addChanges(String id, String initialValue, String finalValue) {
            // Logs only when SAVE_CHANGES_INFO is on, like the other line types.
            if (GUIParameters.SAVE_CHANGES_INFO)
                this.changes.addChange(id, initialValue, finalValue);
        }


    }

}
