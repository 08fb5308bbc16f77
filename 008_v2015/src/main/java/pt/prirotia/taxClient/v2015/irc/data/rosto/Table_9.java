/*
 * Holds one form table as forty-two long values, each paired with a public has-flag, plus four
 * lists of repeatable rows, each row with two values and its own flags. Each setter stores a
 * value, sets its flag and, when asked, passes the old and new values to a change log. Getters
 * throw until the matching flag is set, so callers check the flag first. hasChanges, getChanges
 * and resetChanges work across the table log and every row's log together. Errors are gathered in
 * a list that is created on first use.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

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
 * Implements ErrorInfo and ChangesInfo. Values and rows are public state that callers fill, and
 * the change and error methods read that same state back.
 */
public class Table_9 implements ErrorInfo, ChangesInfo {

	/**
	 * Stays null until the first addError, so getErrors returns null on a table that has never had
	 * an error.
	 */
	private List errors;
	/**
	 * Change log for the scalar values only, with each row keeping its own. resetChanges replaces
	 * this object rather than clearing it.
	 */
	private Changes changes = new Changes();

	/**
	 * Callers add rows straight to these public lists. Elements must be non-null, because
	 * hashCode, hasChanges, getChanges and resetChanges call methods on every element. List order
	 * sets both the positions reported by getChanges and the hash value.
	 */
	public List<Line_396> l396 = new ArrayList<Line_396>();
	public List<Line_398> l398 = new ArrayList<Line_398>();
	public List<Line_397a> l397a = new ArrayList<Line_397a>();
	public List<Line_397b> l397b = new ArrayList<Line_397b>();

	/**
	 * Each value starts at 0 with its flag false, so the flag alone tells an unset value from a
	 * stored 0. The declaration order, including f395 after f381 and f399 and f397 at the end, is
	 * the order hashCode folds the values in.
	 */
	private long f301; public boolean hasF301;
	private long f302; public boolean hasF302;
	private long f303; public boolean hasF303;
	private long f309; public boolean hasF309;
	private long f310; public boolean hasF310;
	private long f311; public boolean hasF311;
	private long f312; public boolean hasF312;
	private long f313; public boolean hasF313;
	private long f314; public boolean hasF314;
	private long f320; public boolean hasF320;
	private long f321; public boolean hasF321;
	private long f322; public boolean hasF322;
	private long f323; public boolean hasF323;
	private long f324; public boolean hasF324;
	private long f325; public boolean hasF325;
	private long f331; public boolean hasF331;
	private long f332; public boolean hasF332;
	private long f333; public boolean hasF333;
	private long f346; public boolean hasF346;
	private long f380; public boolean hasF380;
	private long f381; public boolean hasF381;
	private long f395; public boolean hasF395;
	private long f382; public boolean hasF382;
	private long f383; public boolean hasF383;
	private long f384; public boolean hasF384;
	private long f385; public boolean hasF385;
	private long f386; public boolean hasF386;
	private long f387; public boolean hasF387;
	private long f388; public boolean hasF388;
	private long f389; public boolean hasF389;
	private long f390; public boolean hasF390;
	private long f391; public boolean hasF391;
	private long f392; public boolean hasF392;
	private long f393; public boolean hasF393;
	private long f394; public boolean hasF394;
	private long f400; public boolean hasF400;
	private long f401; public boolean hasF401;
	private long f407; public boolean hasF407;
	private long f408; public boolean hasF408;
	private long f409; public boolean hasF409;
	private long f399; public boolean hasF399;
	private long f397; public boolean hasF397;

	/**
	 * Leaves every flag false and all four row lists empty. Values only become readable through
	 * the setters or by a caller writing the public flags.
	 */
	public Table_9( ) { }

	/**
	 * Records a change only when addChanges is true. The old value is the previous number as a
	 * string if one was set, else a single space. Setting 5 first logs (" ", "5"), and setting 7
	 * next logs ("5", "7"). Nothing checks whether the value differs, so setting 7 again logs
	 * ("7", "7"). Flag and value are stored whether or not a change is logged. The same steps
	 * apply to every setter below.
	 */
	public void setF301( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f301", hasF301?String.valueOf(f301):" ", String.valueOf(f) );
		hasF301 = true;
		f301 = f;
	}

	public  void setF302( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f302", hasF302?String.valueOf(f302):" ", String.valueOf(f) );
		hasF302 = true;
		f302 = f;
	}

	public  void setF303( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f303", hasF303?String.valueOf(f303):" ", String.valueOf(f) );
		hasF303 = true;
		f303 = f;
	}

	public  void setF309( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f309", hasF309?String.valueOf(f309):" ", String.valueOf(f) );
		hasF309 = true;
		f309 = f;
	}

	public  void setF310( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f310", hasF310?String.valueOf(f310):" ", String.valueOf(f) );
		hasF310 = true;
		f310 = f;
	}

	public  void setF311( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f311", hasF311?String.valueOf(f311):" ", String.valueOf(f) );
		hasF311 = true;
		f311 = f;
	}

	public  void setF312( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f312", hasF312?String.valueOf(f312):" ", String.valueOf(f) );
		hasF312 = true;
		f312 = f;
	}

	public  void setF313( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f313", hasF313?String.valueOf(f313):" ", String.valueOf(f) );
		hasF313 = true;
		f313 = f;
	}

	public  void setF314( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f314", hasF314?String.valueOf(f314):" ", String.valueOf(f) );
		hasF314 = true;
		f314 = f;
	}

	public  void setF320( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f320", hasF320?String.valueOf(f320):" ", String.valueOf(f) );
		hasF320 = true;
		f320 = f;
	}

	public  void setF321( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f321", hasF321?String.valueOf(f321):" ", String.valueOf(f) );
		hasF321 = true;
		f321 = f;
	}

	public  void setF322( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f322", hasF322?String.valueOf(f322):" ", String.valueOf(f) );
		hasF322 = true;
		f322 = f;
	}

	public  void setF323( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f323", hasF323?String.valueOf(f323):" ", String.valueOf(f) );
		hasF323 = true;
		f323 = f;
	}

	public  void setF324( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f324", hasF324?String.valueOf(f324):" ", String.valueOf(f) );
		hasF324 = true;
		f324 = f;
	}

	public  void setF325( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f325", hasF325?String.valueOf(f325):" ", String.valueOf(f) );
		hasF325 = true;
		f325 = f;
	}

	public  void setF331( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f331", hasF331?String.valueOf(f331):" ", String.valueOf(f) );
		hasF331 = true;
		f331 = f;
	}

	public  void setF332( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f332", hasF332?String.valueOf(f332):" ", String.valueOf(f) );
		hasF332 = true;
		f332 = f;
	}

	public  void setF333( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f333", hasF333?String.valueOf(f333):" ", String.valueOf(f) );
		hasF333 = true;
		f333 = f;
	}

	public  void setF346( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f346", hasF346?String.valueOf(f346):" ", String.valueOf(f) );
		hasF346 = true;
		f346 = f;
	}

	public  void setF380( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f380", hasF380?String.valueOf(f380):" ", String.valueOf(f) );
		hasF380 = true;
		f380 = f;
	}

	public  void setF381( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f381", hasF381?String.valueOf(f381):" ", String.valueOf(f) );
		hasF381 = true;
		f381 = f;
	}

	/**
	 * Setters follow the same steps whatever their position in the declaration order. The string
	 * passed as the field name is the value's field name, which is the key the change log
	 * receives.
	 */
	public  void setF395( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f395", hasF395?String.valueOf(f395):" ", String.valueOf(f) );
		hasF395 = true;
		f395 = f;
	}

	public  void setF382( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f382", hasF382?String.valueOf(f382):" ", String.valueOf(f) );
		hasF382 = true;
		f382 = f;
	}

	public  void setF383( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f383", hasF383?String.valueOf(f383):" ", String.valueOf(f) );
		hasF383 = true;
		f383 = f;
	}

	public  void setF384( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f384", hasF384?String.valueOf(f384):" ", String.valueOf(f) );
		hasF384 = true;
		f384 = f;
	}

	public  void setF385( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f385", hasF385?String.valueOf(f385):" ", String.valueOf(f) );
		hasF385 = true;
		f385 = f;
	}

	public  void setF386( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f386", hasF386?String.valueOf(f386):" ", String.valueOf(f) );
		hasF386 = true;
		f386 = f;
	}

	public  void setF387( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f387", hasF387?String.valueOf(f387):" ", String.valueOf(f) );
		hasF387 = true;
		f387 = f;
	}

	public  void setF388( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f388", hasF388?String.valueOf(f388):" ", String.valueOf(f) );
		hasF388 = true;
		f388 = f;
	}

	public  void setF389( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f389", hasF389?String.valueOf(f389):" ", String.valueOf(f) );
		hasF389 = true;
		f389 = f;
	}

	public  void setF390( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f390", hasF390?String.valueOf(f390):" ", String.valueOf(f) );
		hasF390 = true;
		f390 = f;
	}

	public  void setF391( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f391", hasF391?String.valueOf(f391):" ", String.valueOf(f) );
		hasF391 = true;
		f391 = f;
	}

	public  void setF392( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f392", hasF392?String.valueOf(f392):" ", String.valueOf(f) );
		hasF392 = true;
		f392 = f;
	}

	public  void setF393( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f393", hasF393?String.valueOf(f393):" ", String.valueOf(f) );
		hasF393 = true;
		f393 = f;
	}

	public  void setF394( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f394", hasF394?String.valueOf(f394):" ", String.valueOf(f) );
		hasF394 = true;
		f394 = f;
	}

	public  void setF400( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f400", hasF400?String.valueOf(f400):" ", String.valueOf(f) );
		hasF400 = true;
		f400 = f;
	}

	public  void setF401( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f401", hasF401?String.valueOf(f401):" ", String.valueOf(f) );
		hasF401 = true;
		f401 = f;
	}

	public  void setF407( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f407", hasF407?String.valueOf(f407):" ", String.valueOf(f) );
		hasF407 = true;
		f407 = f;
	}

	public  void setF408( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f408", hasF408?String.valueOf(f408):" ", String.valueOf(f) );
		hasF408 = true;
		f408 = f;
	}

	public  void setF409( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f409", hasF409?String.valueOf(f409):" ", String.valueOf(f) );
		hasF409 = true;
		f409 = f;
	}

	public  void setF399( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f399", hasF399?String.valueOf(f399):" ", String.valueOf(f) );
		hasF399 = true;
		f399 = f;
	}

	/**
	 * Like the rest, this setter never clears a flag. Once set, a value stays readable until a
	 * caller writes false into the public flag.
	 */
	public  void setF397( long f, boolean addChanges ) {
		if ( addChanges ) addChanges("f397", hasF397?String.valueOf(f397):" ", String.valueOf(f) );
		hasF397 = true;
		f397 = f;
	}

	/**
	 * Throws a RuntimeException while the flag is false instead of returning the default 0. Guard
	 * each call with the matching public has-flag. All getters below behave the same way.
	 */
	public  long getF301() { if(!hasF301) {throw new RuntimeException("Trying to access null field without checking it first!");} return f301; }

	public  long getF302() { if(!hasF302) {throw new RuntimeException("Trying to access null field without checking it first!");} return f302; }

	public  long getF303() { if(!hasF303) {throw new RuntimeException("Trying to access null field without checking it first!");} return f303; }

	public  long getF309() { if(!hasF309) {throw new RuntimeException("Trying to access null field without checking it first!");} return f309; }

	public  long getF310() { if(!hasF310) {throw new RuntimeException("Trying to access null field without checking it first!");} return f310; }

	public  long getF311() { if(!hasF311) {throw new RuntimeException("Trying to access null field without checking it first!");} return f311; }

	public  long getF312() { if(!hasF312) {throw new RuntimeException("Trying to access null field without checking it first!");} return f312; }

	public  long getF313() { if(!hasF313) {throw new RuntimeException("Trying to access null field without checking it first!");} return f313; }

	public  long getF314() { if(!hasF314) {throw new RuntimeException("Trying to access null field without checking it first!");} return f314; }

	public  long getF320() { if(!hasF320) {throw new RuntimeException("Trying to access null field without checking it first!");} return f320; }

	public  long getF321() { if(!hasF321) {throw new RuntimeException("Trying to access null field without checking it first!");} return f321; }

	public  long getF322() { if(!hasF322) {throw new RuntimeException("Trying to access null field without checking it first!");} return f322; }

	public  long getF323() { if(!hasF323) {throw new RuntimeException("Trying to access null field without checking it first!");} return f323; }

	public  long getF324() { if(!hasF324) {throw new RuntimeException("Trying to access null field without checking it first!");} return f324; }

	public  long getF325() { if(!hasF325) {throw new RuntimeException("Trying to access null field without checking it first!");} return f325; }

	public  long getF331() { if(!hasF331) {throw new RuntimeException("Trying to access null field without checking it first!");} return f331; }

	public  long getF332() { if(!hasF332) {throw new RuntimeException("Trying to access null field without checking it first!");} return f332; }

	public  long getF333() { if(!hasF333) {throw new RuntimeException("Trying to access null field without checking it first!");} return f333; }

	public  long getF346() { if(!hasF346) {throw new RuntimeException("Trying to access null field without checking it first!");} return f346; }

	public  long getF380() { if(!hasF380) {throw new RuntimeException("Trying to access null field without checking it first!");} return f380; }

	public  long getF381() { if(!hasF381) {throw new RuntimeException("Trying to access null field without checking it first!");} return f381; }

	public  long getF395() { if(!hasF395) {throw new RuntimeException("Trying to access null field without checking it first!");} return f395; }

	public  long getF382() { if(!hasF382) {throw new RuntimeException("Trying to access null field without checking it first!");} return f382; }

	public  long getF383() { if(!hasF383) {throw new RuntimeException("Trying to access null field without checking it first!");} return f383; }

	public  long getF384() { if(!hasF384) {throw new RuntimeException("Trying to access null field without checking it first!");} return f384; }

	public  long getF385() { if(!hasF385) {throw new RuntimeException("Trying to access null field without checking it first!");} return f385; }

	public  long getF386() { if(!hasF386) {throw new RuntimeException("Trying to access null field without checking it first!");} return f386; }

	public  long getF387() { if(!hasF387) {throw new RuntimeException("Trying to access null field without checking it first!");} return f387; }

	public  long getF388() { if(!hasF388) {throw new RuntimeException("Trying to access null field without checking it first!");} return f388; }

	public  long getF389() { if(!hasF389) {throw new RuntimeException("Trying to access null field without checking it first!");} return f389; }

	public  long getF390() { if(!hasF390) {throw new RuntimeException("Trying to access null field without checking it first!");} return f390; }

	public  long getF391() { if(!hasF391) {throw new RuntimeException("Trying to access null field without checking it first!");} return f391; }

	public  long getF392() { if(!hasF392) {throw new RuntimeException("Trying to access null field without checking it first!");} return f392; }

	public  long getF393() { if(!hasF393) {throw new RuntimeException("Trying to access null field without checking it first!");} return f393; }

	public  long getF394() { if(!hasF394) {throw new RuntimeException("Trying to access null field without checking it first!");} return f394; }

	public  long getF400() { if(!hasF400) {throw new RuntimeException("Trying to access null field without checking it first!");} return f400; }

	public  long getF401() { if(!hasF401) {throw new RuntimeException("Trying to access null field without checking it first!");} return f401; }

	public  long getF407() { if(!hasF407) {throw new RuntimeException("Trying to access null field without checking it first!");} return f407; }

	public  long getF408() { if(!hasF408) {throw new RuntimeException("Trying to access null field without checking it first!");} return f408; }

	public  long getF409() { if(!hasF409) {throw new RuntimeException("Trying to access null field without checking it first!");} return f409; }

	public  long getF399() { if(!hasF399) {throw new RuntimeException("Trying to access null field without checking it first!");} return f399; }

	public  long getF397() { if(!hasF397) {throw new RuntimeException("Trying to access null field without checking it first!");} return f397; }

	/**
	 * Starts at 17 and multiplies by 29 before adding each value. Each long is folded to an int by
	 * XORing its high 32 bits into its low ones. For 4294967297, which is 0x100000001, the high
	 * half is 1, the XOR gives 0x100000000, and the int cast leaves 0. Flags are not hashed, so an
	 * unset value and a stored 0 give the same hash. Int overflow wraps silently.
	 */
	public int hashCode() {
	    int result = 17;
		result = 29 * result + (int) (f301 ^ (f301 >>> 32));
		result = 29 * result + (int) (f302 ^ (f302 >>> 32));
		result = 29 * result + (int) (f303 ^ (f303 >>> 32));
		result = 29 * result + (int) (f309 ^ (f309 >>> 32));
		result = 29 * result + (int) (f310 ^ (f310 >>> 32));
		result = 29 * result + (int) (f311 ^ (f311 >>> 32));
		result = 29 * result + (int) (f312 ^ (f312 >>> 32));
		result = 29 * result + (int) (f313 ^ (f313 >>> 32));
		result = 29 * result + (int) (f314 ^ (f314 >>> 32));
		result = 29 * result + (int) (f320 ^ (f320 >>> 32));
		result = 29 * result + (int) (f321 ^ (f321 >>> 32));
		result = 29 * result + (int) (f322 ^ (f322 >>> 32));
		result = 29 * result + (int) (f323 ^ (f323 >>> 32));
		result = 29 * result + (int) (f324 ^ (f324 >>> 32));
		result = 29 * result + (int) (f325 ^ (f325 >>> 32));
		result = 29 * result + (int) (f331 ^ (f331 >>> 32));
		result = 29 * result + (int) (f332 ^ (f332 >>> 32));
		result = 29 * result + (int) (f333 ^ (f333 >>> 32));
		result = 29 * result + (int) (f346 ^ (f346 >>> 32));
		result = 29 * result + (int) (f380 ^ (f380 >>> 32));
		result = 29 * result + (int) (f381 ^ (f381 >>> 32));
		result = 29 * result + (int) (f395 ^ (f395 >>> 32));
		result = 29 * result + (int) (f382 ^ (f382 >>> 32));
		result = 29 * result + (int) (f383 ^ (f383 >>> 32));
		result = 29 * result + (int) (f384 ^ (f384 >>> 32));
		result = 29 * result + (int) (f385 ^ (f385 >>> 32));
		result = 29 * result + (int) (f386 ^ (f386 >>> 32));
		result = 29 * result + (int) (f387 ^ (f387 >>> 32));
		result = 29 * result + (int) (f388 ^ (f388 >>> 32));
		result = 29 * result + (int) (f389 ^ (f389 >>> 32));
		result = 29 * result + (int) (f390 ^ (f390 >>> 32));
		result = 29 * result + (int) (f391 ^ (f391 >>> 32));
		result = 29 * result + (int) (f392 ^ (f392 >>> 32));
		result = 29 * result + (int) (f393 ^ (f393 >>> 32));
		result = 29 * result + (int) (f394 ^ (f394 >>> 32));
		result = 29 * result + (int) (f400 ^ (f400 >>> 32));
		result = 29 * result + (int) (f401 ^ (f401 >>> 32));
		result = 29 * result + (int) (f407 ^ (f407 >>> 32));
		result = 29 * result + (int) (f408 ^ (f408 >>> 32));
		result = 29 * result + (int) (f409 ^ (f409 >>> 32));
		result = 29 * result + (int) (f399 ^ (f399 >>> 32));
		result = 29 * result + (int) (f397 ^ (f397 >>> 32));
		// After the scalars, each row's own hash is folded in, list by list and in list order.
		// Reordering rows, or moving a row to another list, changes the result.
		for (Iterator it = l396.iterator(); it.hasNext();) {
			Object o = it.next();
			result = 29 * result + o.hashCode();
		}
		for (Iterator it = l398.iterator(); it.hasNext();) {
			Object o = it.next();
			result = 29 * result + o.hashCode();
		}
		for (Iterator it = l397a.iterator(); it.hasNext();) {
			Object o = it.next();
			result = 29 * result + o.hashCode();
		}
		for (Iterator it = l397b.iterator(); it.hasNext();) {
			Object o = it.next();
			result = 29 * result + o.hashCode();
		}
		return result;
	}

	/**
	 * Creates the list on the first call, so the errors field is non-null after any error has been
	 * added.
	 */
	public void addError( DeclError error ) {
		if ( errors==null ) errors = new ArrayList();
		errors.add(error);
	}

	/**
	 * Returns false both when no error was ever added and after resetErrors has emptied the list.
	 */
	public boolean hasErrors() {
		return (errors!=null && !errors.isEmpty());
	}

	/**
	 * Returns the live list rather than a copy, so a caller that changes it changes this table's
	 * errors. Returns null if addError was never called.
	 */
	public List getErrors() {
		return errors;
	}

	/**
	 * Empties the list but keeps the list object. After an error has once been added, getErrors
	 * returns an empty list rather than null.
	 */
	public void resetErrors(){
		if ( errors!=null ) errors.clear();
	}

	/**
	 * Returns false for every field name. Errors here are reported only through the list from
	 * getErrors, not per field.
	 */
	public boolean hasError(String formField) {
		return false;
	}
	/**
	 * Returns null for every field name, in line with hasError above.
	 */
	public String getError(String formField){
		return null;
	}

	/**
	 * Fixed label for this table, returned the same way no matter what the table holds.
	 */
	public String getName() {
		return "Quadro 9";
	}

	/**
	 * Reports no child nodes. Row changes are reached through getChanges instead of through
	 * children.
	 */
	public List getChildren() {
		return null;
	}

	/**
	 * Combines with |= rather than ||, so every row's hasChanges is called even after one returns
	 * true. The result is true if the table log or any row log has changes.
	 */
	public boolean hasChanges() {
		boolean hasChanges = changes.hasChanges();
		for (Iterator it = l396.iterator(); it.hasNext();) {
			Line_396 line = (Line_396) it.next();
			hasChanges |= line.hasChanges();
		}
		for (Iterator it = l398.iterator(); it.hasNext();) {
			Line_398 line = (Line_398) it.next();
			hasChanges |= line.hasChanges();
		}
		for (Iterator it = l397a.iterator(); it.hasNext();) {
			Line_397a line = (Line_397a) it.next();
			hasChanges |= line.hasChanges();
		}
		for (Iterator it = l397b.iterator(); it.hasNext();) {
			Line_397b line = (Line_397b) it.next();
			hasChanges |= line.hasChanges();
		}
		return hasChanges;
	}

	/**
	 * Builds a map from keys to changes. The key "" holds the table log. The keys "396", "398",
	 * "397a" and "397b" each hold a list of Pairs, giving a row's 1-based position and that row's
	 * change list. A key is added only when something under it changed, so a table with no changes
	 * yields an empty map.
	 */
	public ListHashMap getChanges() {
		ListHashMap result = new ListHashMap();
		if ( changes.hasChanges() ) {
			result.put("",changes.getChanges());
		}
		List linhasCorreccoes;
		int i;
		linhasCorreccoes = new ArrayList();
		// Position counting restarts at 1 for each list and goes up for every row, changed or not.
		// With three rows in l396 where only the second and third changed, the entry is [("2", …),
		// ("3", …)], so positions match list index plus one.
		i = 1;
		for (Iterator it = l396.iterator(); it.hasNext();) {
			Line_396 line = (Line_396) it.next();
			if ( line.hasChanges() ) {
				linhasCorreccoes.add(new Pair(String.valueOf(i),line.getChanges()));
			}
			i++;
		}
		// Adds the key only when at least one row in this list changed, so readers never see a key
		// with an empty list.
		if ( !linhasCorreccoes.isEmpty() ) {
			result.put("396",linhasCorreccoes);
		}
		// A fresh list for each row group keeps the Pairs of one group out of another group's
		// entry.
		linhasCorreccoes = new ArrayList();
		i = 1;
		for (Iterator it = l398.iterator(); it.hasNext();) {
			Line_398 line = (Line_398) it.next();
			if ( line.hasChanges() ) {
				linhasCorreccoes.add(new Pair(String.valueOf(i),line.getChanges()));
			}
			i++;
		}
		if ( !linhasCorreccoes.isEmpty() ) {
			result.put("398",linhasCorreccoes);
		}
		linhasCorreccoes = new ArrayList();
		i = 1;
		for (Iterator it = l397a.iterator(); it.hasNext();) {
			Line_397a line = (Line_397a) it.next();
			if ( line.hasChanges() ) {
				linhasCorreccoes.add(new Pair(String.valueOf(i),line.getChanges()));
			}
			i++;
		}
		if ( !linhasCorreccoes.isEmpty() ) {
			result.put("397a",linhasCorreccoes);
		}
		linhasCorreccoes = new ArrayList();
		i = 1;
		for (Iterator it = l397b.iterator(); it.hasNext();) {
			Line_397b line = (Line_397b) it.next();
			if ( line.hasChanges() ) {
				linhasCorreccoes.add(new Pair(String.valueOf(i),line.getChanges()));
			}
			i++;
		}
		if ( !linhasCorreccoes.isEmpty() ) {
			result.put("397b",linhasCorreccoes);
		}
		return result;
	}

	/**
	 * Swaps in new logs for the table and for every row now in the lists. Values and has-flags are
	 * left untouched. Rows added later keep whatever log they already had.
	 */
	public void resetChanges() {
		changes = new Changes();
		for (Iterator it = l396.iterator(); it.hasNext();) {
			Line_396 line = (Line_396) it.next();
			line.resetChanges();
		}
		for (Iterator it = l398.iterator(); it.hasNext();) {
			Line_398 line = (Line_398) it.next();
			line.resetChanges();
		}
		for (Iterator it = l397a.iterator(); it.hasNext();) {
			Line_397a line = (Line_397a) it.next();
			line.resetChanges();
		}
		for (Iterator it = l397b.iterator(); it.hasNext();) {
			Line_397b line = (Line_397b) it.next();
			line.resetChanges();
		}
	}

	/**
	 * Every scalar setter routes through here. When GUIParameters.SAVE_CHANGES_INFO is false, the
	 * value is still stored but no change is recorded, so hasChanges and getChanges can report
	 * nothing even after edits. The nested line classes check the same flag.
	 */
	public void addChanges( String field, String oldValue, String newValue ) {
		if ( GUIParameters.SAVE_CHANGES_INFO )
			changes.addChange( field, oldValue, newValue );
	}
	/**
	 * One row of l396 with two values, each set with a has-flag, read through a throwing getter
	 * and logged in this row's own log. Table_9 reads that log through the protected methods
	 * below.
	 */
	public static class Line_396 {
		/**
		 * Per-row log that starts empty. Changes made before the row is added to l396 stay in it
		 * and show up in the table's getChanges.
		 */
		private Changes changes = new Changes();
		private long f396_8; public boolean hasF396_8;
		private long f396_20; public boolean hasF396_20;

		/**
		 * Logs the previous value, or a single space if none was set, against the new one under
		 * the key "f396_8", then sets the flag and the value. Repeating the same value still logs
		 * a change.
		 */
		public void setF396_8( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f396_8", hasF396_8?String.valueOf(f396_8):" ", String.valueOf(f) );
			hasF396_8 = true;
			this.f396_8 = f;
		}
		public void setF396_20( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f396_20", hasF396_20?String.valueOf(f396_20):" ", String.valueOf(f) );
			hasF396_20 = true;
			this.f396_20 = f;
		}
		/**
		 * Each getter throws while its flag is false. Check hasF396_8 or hasF396_20 before
		 * calling.
		 */
		public long getF396_8() { if(!hasF396_8) {throw new RuntimeException("Trying to access null field without checking it first!");} return f396_8; }
		public long getF396_20() { if(!hasF396_20) {throw new RuntimeException("Trying to access null field without checking it first!");} return f396_20; }
		/**
		 * Hashes only the two values with the same 17 and 29 folding as the table. Flags and the
		 * log are ignored, so a new row and a row set to 0, 0 hash alike.
		 */
		public int hashCode() {
		    int result = 17;
			result = 29 * result + (int) (f396_8 ^ (f396_8 >>> 32));
			result = 29 * result + (int) (f396_20 ^ (f396_20 >>> 32));
			return result;
		}
		/**
		 * Returns what the row's log gives back. Table_9.getChanges pairs it with the row's
		 * position.
		 */
		protected List getChanges() { return changes.getChanges(); }
		/**
		 * Replaces the log rather than clearing it. A list obtained earlier from getChanges is not
		 * emptied by this call.
		 */
		protected void resetChanges() { changes = new Changes(); }
		protected boolean hasChanges() { return changes.hasChanges(); }
		/**
		 * Like the table's addChanges, this records only when GUIParameters.SAVE_CHANGES_INFO is on.
		 */
		public void addChanges( String field, String oldValue, String newValue ) { if ( GUIParameters.SAVE_CHANGES_INFO ) changes.addChange( field, oldValue, newValue ); }
	}

	/**
	 * One repeatable row of list l398. It follows the same rules as Line_396: values are set with
	 * a has-flag, getters throw while the flag is unset, and changes are recorded as in Line_396.
	 */
	public static class Line_398 {
		private Changes changes = new Changes();
		/**
		 * Like Line_396, each value starts at 0 with its flag false. The flag is what tells an
		 * unset value from a stored 0.
		 */
		private long f398_8; public boolean hasF398_8;
		private long f398_20; public boolean hasF398_20;

		/**
		 * Old value is the previous number, or a single space when unset, and the log key is
		 * "f398_8". The flag and value are stored even when addChanges is false.
		 */
		public void setF398_8( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f398_8", hasF398_8?String.valueOf(f398_8):" ", String.valueOf(f) );
			hasF398_8 = true;
			this.f398_8 = f;
		}
		public void setF398_20( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f398_20", hasF398_20?String.valueOf(f398_20):" ", String.valueOf(f) );
			hasF398_20 = true;
			this.f398_20 = f;
		}
		public long getF398_8() { if(!hasF398_8) {throw new RuntimeException("Trying to access null field without checking it first!");} return f398_8; }
		public long getF398_20() { if(!hasF398_20) {throw new RuntimeException("Trying to access null field without checking it first!");} return f398_20; }
		/**
		 * Same folding as the other rows, with only the two values counted. Two rows with equal
		 * values hash the same whatever their flags or logs.
		 */
		public int hashCode() {
		    int result = 17;
			result = 29 * result + (int) (f398_8 ^ (f398_8 >>> 32));
			result = 29 * result + (int) (f398_20 ^ (f398_20 >>> 32));
			return result;
		}
		protected List getChanges() { return changes.getChanges(); }
		protected void resetChanges() { changes = new Changes(); }
		protected boolean hasChanges() { return changes.hasChanges(); }
		public void addChanges( String field, String oldValue, String newValue ) { if ( GUIParameters.SAVE_CHANGES_INFO ) changes.addChange( field, oldValue, newValue ); }
	}

	/**
	 * Row type for l397a, built like Line_396. Its value names and log keys carry the suffix "a",
	 * such as "f397_8a", which keeps them apart from the "b" rows in the change lists.
	 */
	public static class Line_397a {
		private Changes changes = new Changes();
		private long f397_8a; public boolean hasF397_8a;
		private long f397_20a; public boolean hasF397_20a;

		/**
		 * Logs under "f397_8a", with a single space as the old value on the first set, then stores
		 * the flag and the value.
		 */
		public void setF397_8a( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f397_8a", hasF397_8a?String.valueOf(f397_8a):" ", String.valueOf(f) );
			hasF397_8a = true;
			this.f397_8a = f;
		}
		public void setF397_20a( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f397_20a", hasF397_20a?String.valueOf(f397_20a):" ", String.valueOf(f) );
			hasF397_20a = true;
			this.f397_20a = f;
		}
		public long getF397_8a() { if(!hasF397_8a) {throw new RuntimeException("Trying to access null field without checking it first!");} return f397_8a; }
		public long getF397_20a() { if(!hasF397_20a) {throw new RuntimeException("Trying to access null field without checking it first!");} return f397_20a; }
		/**
		 * Hashes only f397_8a and f397_20a. Its position in l397a, not this hash, decides where
		 * its changes are reported.
		 */
		public int hashCode() {
		    int result = 17;
			result = 29 * result + (int) (f397_8a ^ (f397_8a >>> 32));
			result = 29 * result + (int) (f397_20a ^ (f397_20a >>> 32));
			return result;
		}
		protected List getChanges() { return changes.getChanges(); }
		protected void resetChanges() { changes = new Changes(); }
		protected boolean hasChanges() { return changes.hasChanges(); }
		public void addChanges( String field, String oldValue, String newValue ) { if ( GUIParameters.SAVE_CHANGES_INFO ) changes.addChange( field, oldValue, newValue ); }
	}

	/**
	 * Row type for l397b, the same as Line_397a except that names and log keys end in "b".
	 * Table_9.getChanges reports it under the key "397b".
	 */
	public static class Line_397b {
		private Changes changes = new Changes();
		private long f397_8b; public boolean hasF397_8b;
		private long f397_20b; public boolean hasF397_20b;

		/**
		 * Logs under "f397_8b" and then stores the flag and value. As in every setter here, the
		 * flag is only ever set to true.
		 */
		public void setF397_8b( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f397_8b", hasF397_8b?String.valueOf(f397_8b):" ", String.valueOf(f) );
			hasF397_8b = true;
			this.f397_8b = f;
		}
		public void setF397_20b( long f, boolean addChanges ) {
			if ( addChanges ) addChanges("f397_20b", hasF397_20b?String.valueOf(f397_20b):" ", String.valueOf(f) );
			hasF397_20b = true;
			this.f397_20b = f;
		}
		/**
		 * Both getters throw a RuntimeException while their flag is unset, like every getter in
		 * this table.
		 */
		public long getF397_8b() { if(!hasF397_8b) {throw new RuntimeException("Trying to access null field without checking it first!");} return f397_8b; }
		public long getF397_20b() { if(!hasF397_20b) {throw new RuntimeException("Trying to access null field without checking it first!");} return f397_20b; }
		/**
		 * Same 17 and 29 folding over the two values, with flags left out. The table folds this
		 * result in after all l397a rows.
		 */
		public int hashCode() {
		    int result = 17;
			result = 29 * result + (int) (f397_8b ^ (f397_8b >>> 32));
			result = 29 * result + (int) (f397_20b ^ (f397_20b >>> 32));
			return result;
		}
		protected List getChanges() { return changes.getChanges(); }
		protected void resetChanges() { changes = new Changes(); }
		/**
		 * Reports true if this row's log has changes. Table_9.hasChanges combines it with every
		 * other log.
		 */
		protected boolean hasChanges() { return changes.hasChanges(); }
		public void addChanges( String field, String oldValue, String newValue ) { if ( GUIParameters.SAVE_CHANGES_INFO ) changes.addChange( field, oldValue, newValue ); }
	}
}
