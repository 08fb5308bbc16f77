/*
 * Keeps sixteen numeric entries, twelve long and four short, each with a public flag recording
 * whether it has been given a value, plus a validation error list and a change log. Setters write
 * the log entry first, then raise the flag and store the value, so the log sees the previous text.
 * Getters throw while a flag is false, which makes the flag check a precondition for every read.
 * hashCode mixes all sixteen values but only the flags of the four short fields. Errors and
 * changes are kept apart, and each has its own reset.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_10 implements ErrorInfo, ChangesInfo {
	/**
	 * Created by the first addError; until then getErrors returns null and hasErrors returns
	 * false.
	 */
	private List errors;
	/**
	 * Receives entries only through addChanges, and only while GUIParameters.SAVE_CHANGES_INFO is
	 * true.
	 */
	private Changes changes = new Changes();
	/**
	 * Each value is defined only while its has flag below is true; nothing here lowers a flag
	 * again.
	 */
	private long f1001;
    public boolean hasF1001;
	private long f1002;
    public boolean hasF1002;
	private long f1003;
    public boolean hasF1003;
	private long f1004;
    public boolean hasF1004;
	private long f1005;
    public boolean hasF1005;
	/**
	 * One of the four short fields; its setter takes a short, so a caller holding an int must
	 * cast, which wraps values outside -32768..32767.
	 */
	private short f1006;
    public boolean hasF1006;
	private long f1007;
    public boolean hasF1007;
	private long f1008;
    public boolean hasF1008;
	private short f1009;
    public boolean hasF1009;
	private long f1010;
    public boolean hasF1010;
	private long f1011;
    public boolean hasF1011;
	private long f1012;
    public boolean hasF1012;
	private long f1013;
    public boolean hasF1013;
	private short f1014;
    public boolean hasF1014;
	private short f1015;
    public boolean hasF1015;
	private long f1016;
    public boolean hasF1016;

    public void setF1001(long value, boolean addChanges) {
    	// The old text is taken before the assignment on the following lines, and a field never
    	// set logs " " as its old value, e.g. setF1001(10, true) then setF1001(25, true) logs " "
    	// to "10" and "10" to "25".
    	if (addChanges) addChanges("f1001", hasF1001?String.valueOf(f1001):" ",String.valueOf(value));
        hasF1001 = true;
        f1001 = value;
    }
    public void setF1002(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1002", hasF1002?String.valueOf(f1002):" ",String.valueOf(value));
        hasF1002 = true;
        f1002 = value;
    }
    public void setF1003(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1003", hasF1003?String.valueOf(f1003):" ",String.valueOf(value));
        hasF1003 = true;
        f1003 = value;
    }
    public void setF1004(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1004", hasF1004?String.valueOf(f1004):" ",String.valueOf(value));
        hasF1004 = true;
        f1004 = value;
    }
    public void setF1005(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1005", hasF1005?String.valueOf(f1005):" ",String.valueOf(value));
        hasF1005 = true;
        f1005 = value;
    }
    public void setF1006(short value, boolean addChanges) {
    	// The short is turned to text through String.valueOf just as the long fields are, so -5 is
    	// logged as "-5".
    	if (addChanges) addChanges("f1006", hasF1006?String.valueOf(f1006):" ",String.valueOf(value));
        hasF1006 = true;
        f1006 = value;
    }
    public void setF1007(long value, boolean addChanges) {
    	// With addChanges false the value and flag still change but no entry is made.
    	if (addChanges) addChanges("f1007", hasF1007?String.valueOf(f1007):" ",String.valueOf(value));
        hasF1007 = true;
        f1007 = value;
    }
    public void setF1008(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1008", hasF1008?String.valueOf(f1008):" ",String.valueOf(value));
        hasF1008 = true;
        f1008 = value;
    }
    public void setF1009(short value, boolean addChanges) {
    	if (addChanges) addChanges("f1009", hasF1009?String.valueOf(f1009):" ",String.valueOf(value));
        hasF1009 = true;
        f1009 = value;
    }
    public void setF1010(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1010", hasF1010?String.valueOf(f1010):" ",String.valueOf(value));
        hasF1010 = true;
        f1010 = value;
    }
    public void setF1011(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1011", hasF1011?String.valueOf(f1011):" ",String.valueOf(value));
        hasF1011 = true;
        f1011 = value;
    }
    public void setF1012(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1012", hasF1012?String.valueOf(f1012):" ",String.valueOf(value));
        hasF1012 = true;
        f1012 = value;
    }
    public void setF1013(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1013", hasF1013?String.valueOf(f1013):" ",String.valueOf(value));
        hasF1013 = true;
        f1013 = value;
    }
    public void setF1014(short value, boolean addChanges) {
    	if (addChanges) addChanges("f1014", hasF1014?String.valueOf(f1014):" ",String.valueOf(value));
        hasF1014 = true;
        f1014 = value;
    }
    public void setF1015(short value, boolean addChanges) {
    	if (addChanges) addChanges("f1015", hasF1015?String.valueOf(f1015):" ",String.valueOf(value));
        hasF1015 = true;
        f1015 = value;
    }
    public void setF1016(long value, boolean addChanges) {
    	if (addChanges) addChanges("f1016", hasF1016?String.valueOf(f1016):" ",String.valueOf(value));
        hasF1016 = true;
        f1016 = value;
    }

    public long getF1001() {
        // Throws rather than returning the default 0 of an unset field, so hasF1001 must be tested
        // first.
        if (!hasF1001) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1001;
    }
    public long getF1002() {
        if (!hasF1002) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1002;
    }
    public long getF1003() {
        if (!hasF1003) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1003;
    }
    public long getF1004() {
        if (!hasF1004) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1004;
    }
    public long getF1005() {
        if (!hasF1005) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1005;
    }
    public short getF1006() {
        // Returns the short as stored; any widening is left to the caller.
        if (!hasF1006) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1006;
    }
    public long getF1007() {
        if (!hasF1007) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1007;
    }
    public long getF1008() {
        if (!hasF1008) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1008;
    }
    public short getF1009() {
        if (!hasF1009) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1009;
    }
    public long getF1010() {
        if (!hasF1010) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1010;
    }
    public long getF1011() {
        if (!hasF1011) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1011;
    }
    public long getF1012() {
        if (!hasF1012) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1012;
    }
    public long getF1013() {
        if (!hasF1013) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1013;
    }
    public short getF1014() {
        if (!hasF1014) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1014;
    }
    public short getF1015() {
        if (!hasF1015) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1015;
    }
    public long getF1016() {
        if (!hasF1016) throw new RuntimeException("Trying to access null field without checking it first!");
        return f1016;
    }

    public int hashCode() {
        // Starts at 17 and multiplies by 29 before adding each term, letting int overflow wrap
        // around.
        int result = 17;
        // A long is reduced by XORing its high half into its low half: -1 becomes 0, and
        // 4294967297 becomes 0 too.
        result = 29 * result + (int)(f1001 ^ (f1001 >>> 32));
        result = 29 * result + (int)(f1002 ^ (f1002 >>> 32));
        result = 29 * result + (int)(f1003 ^ (f1003 >>> 32));
        result = 29 * result + (int)(f1004 ^ (f1004 >>> 32));
        result = 29 * result + (int)(f1005 ^ (f1005 >>> 32));
        // A short is sign-extended, so -1 adds -1.
        result = 29 * result + (int) f1006;
        // Adding the flag separates an unset short field from one set to 0; the long fields have
        // no such term, so an unset f1001 and f1001 set to 0 hash the same.
        result = 29 * result + (hasF1006?1:0);
        result = 29 * result + (int)(f1007 ^ (f1007 >>> 32));
        result = 29 * result + (int)(f1008 ^ (f1008 >>> 32));
        result = 29 * result + (int) f1009;
        result = 29 * result + (hasF1009?1:0);
        result = 29 * result + (int)(f1010 ^ (f1010 >>> 32));
        result = 29 * result + (int)(f1011 ^ (f1011 >>> 32));
        result = 29 * result + (int)(f1012 ^ (f1012 >>> 32));
        result = 29 * result + (int)(f1013 ^ (f1013 >>> 32));
        result = 29 * result + (int) f1014;
        result = 29 * result + (hasF1014?1:0);
        result = 29 * result + (int) f1015;
        result = 29 * result + (hasF1015?1:0);
        result = 29 * result + (int)(f1016 ^ (f1016 >>> 32));
        return result;
    }

    public void addError(DeclError error) {
        // A plain ArrayList keeps errors in insertion order and keeps duplicates.
        if (this.errors == null) this.errors = new ArrayList();
        this.errors.add(error);
    }

    public boolean hasErrors() {
        return (this.errors != null && !this.errors.isEmpty());
    }

    public List getErrors() {
        return this.errors;
    }

    public void resetErrors() {
        // Empties the list without dropping it, so getErrors afterwards gives an empty list rather
        // than null.
        if (this.errors != null) this.errors.clear();
    }

    public boolean hasError(String fieldId) {
    	// Returns false for any fieldId, so per-field checks never report a problem; hasErrors
    	// covers the whole table.
    	return false;
    }

    public String getError(String fieldId) {
    	// Returns null for any fieldId.
    	return null;
    }

    public String getName() {
        return "Quadro 10";
    }

    public List getChildren() {
        // No nested tables are reported; the result is null, not an empty list.
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
    	ListHashMap result = new ListHashMap();
    	// With no recorded changes the returned map is empty instead of holding an empty entry.
    	if (changes.hasChanges()) result.put("", changes.getChanges());
    	return result;
    }

    public void resetChanges() {
        // Installs a fresh log, discarding every entry from earlier setter calls.
        this.changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // Checked on every call, so a setter with addChanges true still records nothing while the
        // switch is off.
        if (GUIParameters.SAVE_CHANGES_INFO) this.changes.addChange(fieldId, oldValue, newValue);
    }
}
