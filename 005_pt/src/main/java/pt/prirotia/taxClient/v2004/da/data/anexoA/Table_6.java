/*
 * Holds one form table of optional whole-number amounts, each kept as a long value with a public
 * has-flag that marks whether it was ever set. Values enter only through the setters, which raise
 * the flag. They leave through the getters, which throw unless the flag is raised, so callers
 * check the flag before reading. hashCode folds every stored amount into one int. A lazily created
 * list collects DeclError entries that validation code can add, test, read and clear through the
 * ErrorInfo methods.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_6 implements ErrorInfo {
	/**
	 * Stays null until the first addError call, so getErrors can return null on a table that never
	 * received an error; after that the same list instance is kept for the object's lifetime.
	 */
	private List errors;

	/**
	 * Each amount field pairs with the has-flag declared below it. The long starts at 0, which is
	 * also what a getter would return if the flag were forced true without a setter call.
	 */
	private long f201;
	/**
	 * Public and writable from outside, so the flag and the value can drift apart: clearing it
	 * hides a stored value from getF201, and raising it directly exposes the default 0.
	 */
	public boolean hasF201;
	private long f202;
	public boolean hasF202;
	private long f203;
	public boolean hasF203;
	private long f204;
	public boolean hasF204;
	private long f205;
	public boolean hasF205;
	private long f206;
	public boolean hasF206;
	private long f207;
	public boolean hasF207;
	private long f209;
	public boolean hasF209;
	private long f210;
	public boolean hasF210;
	private long f211;
	public boolean hasF211;
	private long f212;
	public boolean hasF212;
	private long f213;
	public boolean hasF213;
	private long f214;
	public boolean hasF214;
	private long f215;
	public boolean hasF215;
	private long f216;
	public boolean hasF216;
	private long f217;
	public boolean hasF217;
	private long f218;
	public boolean hasF218;
	private long f219;
	public boolean hasF219;
	private long f220;
	public boolean hasF220;
	private long f221;
	public boolean hasF221;
	private long f222;
	public boolean hasF222;
	private long f223;
	public boolean hasF223;
	private long f224;
	public boolean hasF224;
	private long f225;
	public boolean hasF225;
	private long f226;
	public boolean hasF226;
	private long f227;
	public boolean hasF227;
	private long f228;
	public boolean hasF228;
	private long f229;
	public boolean hasF229;
	private long f230;
	public boolean hasF230;
	private long f231;
	public boolean hasF231;
	private long f232;
	public boolean hasF232;
	private long f233;
	public boolean hasF233;
	private long f234;
	public boolean hasF234;
	private long f235;
	public boolean hasF235;
	private long f236;
	public boolean hasF236;
	private long f237;
	public boolean hasF237;
	private long f238;
	public boolean hasF238;
	private long f239;
	public boolean hasF239;
	private long f240;
	public boolean hasF240;
	private long f241;
	public boolean hasF241;
	/**
	 * Raises the flag before storing. A repeated call simply overwrites the value while the flag
	 * stays true, and no setter lowers it again, so once set a field stays present unless a caller
	 * writes the public flag. Any long is accepted, including 0 and negatives, with no range
	 * check.
	 */
	public void setF201(long value)
	{
		hasF201 = true;
		f201 = value;
	}
	public void setF202(long value)
	{
		hasF202 = true;
		f202 = value;
	}
	public void setF203(long value)
	{
		hasF203 = true;
		f203 = value;
	}
	public void setF204(long value)
	{
		hasF204 = true;
		f204 = value;
	}
	public void setF205(long value)
	{
		hasF205 = true;
		f205 = value;
	}
	public void setF206(long value)
	{
		hasF206 = true;
		f206 = value;
	}
	public void setF207(long value)
	{
		hasF207 = true;
		f207 = value;
	}
	public void setF209(long value)
	{
		hasF209 = true;
		f209 = value;
	}
	public void setF210(long value)
	{
		hasF210 = true;
		f210 = value;
	}
	public void setF211(long value)
	{
		hasF211 = true;
		f211 = value;
	}
	public void setF212(long value)
	{
		hasF212 = true;
		f212 = value;
	}
	public void setF213(long value)
	{
		hasF213 = true;
		f213 = value;
	}
	public void setF214(long value)
	{
		hasF214 = true;
		f214 = value;
	}
	public void setF215(long value)
	{
		hasF215 = true;
		f215 = value;
	}
	public void setF216(long value)
	{
		hasF216 = true;
		f216 = value;
	}
	public void setF217(long value)
	{
		hasF217 = true;
		f217 = value;
	}
	public void setF218(long value)
	{
		hasF218 = true;
		f218 = value;
	}
	public void setF219(long value)
	{
		hasF219 = true;
		f219 = value;
	}
	public void setF220(long value)
	{
		hasF220 = true;
		f220 = value;
	}
	public void setF221(long value)
	{
		hasF221 = true;
		f221 = value;
	}
	public void setF222(long value)
	{
		hasF222 = true;
		f222 = value;
	}
	public void setF223(long value)
	{
		hasF223 = true;
		f223 = value;
	}
	public void setF224(long value)
	{
		hasF224 = true;
		f224 = value;
	}
	public void setF225(long value)
	{
		hasF225 = true;
		f225 = value;
	}
	public void setF226(long value)
	{
		hasF226 = true;
		f226 = value;
	}
	public void setF227(long value)
	{
		hasF227 = true;
		f227 = value;
	}
	public void setF228(long value)
	{
		hasF228 = true;
		f228 = value;
	}
	public void setF229(long value)
	{
		hasF229 = true;
		f229 = value;
	}
	public void setF230(long value)
	{
		hasF230 = true;
		f230 = value;
	}
	public void setF231(long value)
	{
		hasF231 = true;
		f231 = value;
	}
	public void setF232(long value)
	{
		hasF232 = true;
		f232 = value;
	}
	public void setF233(long value)
	{
		hasF233 = true;
		f233 = value;
	}
	public void setF234(long value)
	{
		hasF234 = true;
		f234 = value;
	}
	public void setF235(long value)
	{
		hasF235 = true;
		f235 = value;
	}
	public void setF236(long value)
	{
		hasF236 = true;
		f236 = value;
	}
	public void setF237(long value)
	{
		hasF237 = true;
		f237 = value;
	}
	public void setF238(long value)
	{
		hasF238 = true;
		f238 = value;
	}
	public void setF239(long value)
	{
		hasF239 = true;
		f239 = value;
	}
	public void setF240(long value)
	{
		hasF240 = true;
		f240 = value;
	}
	public void setF241(long value)
	{
		hasF241 = true;
		f241 = value;
	}
	/**
	 * Throws RuntimeException when hasF201 is false instead of returning 0, which keeps an absent
	 * amount from passing as zero; callers must test the public flag first, and every getter in
	 * the class follows this rule.
	 */
	public long getF201() {
		if(!this.hasF201) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f201;
	}
	public long getF202() {
		if(!this.hasF202) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f202;
	}
	public long getF203() {
		if(!this.hasF203) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f203;
	}
	public long getF204() {
		if(!this.hasF204) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f204;
	}
	public long getF205() {
		if(!this.hasF205) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f205;
	}
	public long getF206() {
		if(!this.hasF206) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f206;
	}
	public long getF207() {
		if(!this.hasF207) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f207;
	}
	public long getF209() {
		if(!this.hasF209) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f209;
	}
	public long getF210() {
		if(!this.hasF210) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f210;
	}
	public long getF211() {
		if(!this.hasF211) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f211;
	}
	public long getF212() {
		if(!this.hasF212) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f212;
	}
	public long getF213() {
		if(!this.hasF213) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f213;
	}
	public long getF214() {
		if(!this.hasF214) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f214;
	}
	public long getF215() {
		if(!this.hasF215) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f215;
	}
	public long getF216() {
		if(!this.hasF216) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f216;
	}
	public long getF217() {
		if(!this.hasF217) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f217;
	}
	public long getF218() {
		if(!this.hasF218) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f218;
	}
	public long getF219() {
		if(!this.hasF219) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f219;
	}
	public long getF220() {
		if(!this.hasF220) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f220;
	}
	public long getF221() {
		if(!this.hasF221) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f221;
	}
	public long getF222() {
		if(!this.hasF222) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f222;
	}
	public long getF223() {
		if(!this.hasF223) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f223;
	}
	public long getF224() {
		if(!this.hasF224) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f224;
	}
	public long getF225() {
		if(!this.hasF225) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f225;
	}
	public long getF226() {
		if(!this.hasF226) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f226;
	}
	public long getF227() {
		if(!this.hasF227) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f227;
	}
	public long getF228() {
		if(!this.hasF228) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f228;
	}
	public long getF229() {
		if(!this.hasF229) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f229;
	}
	public long getF230() {
		if(!this.hasF230) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f230;
	}
	public long getF231() {
		if(!this.hasF231) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f231;
	}
	public long getF232() {
		if(!this.hasF232) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f232;
	}
	public long getF233() {
		if(!this.hasF233) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f233;
	}
	public long getF234() {
		if(!this.hasF234) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f234;
	}
	public long getF235() {
		if(!this.hasF235) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f235;
	}
	public long getF236() {
		if(!this.hasF236) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f236;
	}
	public long getF237() {
		if(!this.hasF237) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f237;
	}
	public long getF238() {
		if(!this.hasF238) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f238;
	}
	public long getF239() {
		if(!this.hasF239) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f239;
	}
	public long getF240() {
		if(!this.hasF240) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f240;
	}
	public long getF241() {
		if(!this.hasF241) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f241;
	}
	/**
	 * Combines the stored amounts in declaration order with seed 17 and multiplier 29, letting int
	 * arithmetic wrap on overflow. Only the long values take part, not the has-flags, so a field
	 * never set and one set to 0 add the same term, and the error list has no effect on the
	 * result.
	 */
	public int hashCode() {
		// Starting from 17 means a table whose amounts are all 0 hashes to 17 times 29 to the
		// fortieth power wrapped to an int, which is odd and so never 0.
		int result = 17;
		// Each long is folded to 32 bits by XOR-ing its high half into its low half before the
		// cast: 0x1_0000_0002 becomes 0x1_0000_0003 and then int 3, and -1 folds to 0. With f201 =
		// 5 this step gives 29 * 17 + 5 = 498.
		result = 29 * result + (int)(this.f201 ^ (this.f201 >>> 32));
		result = 29 * result + (int)(this.f202 ^ (this.f202 >>> 32));
		result = 29 * result + (int)(this.f203 ^ (this.f203 >>> 32));
		result = 29 * result + (int)(this.f204 ^ (this.f204 >>> 32));
		result = 29 * result + (int)(this.f205 ^ (this.f205 >>> 32));
		result = 29 * result + (int)(this.f206 ^ (this.f206 >>> 32));
		result = 29 * result + (int)(this.f207 ^ (this.f207 >>> 32));
		result = 29 * result + (int)(this.f209 ^ (this.f209 >>> 32));
		result = 29 * result + (int)(this.f210 ^ (this.f210 >>> 32));
		result = 29 * result + (int)(this.f211 ^ (this.f211 >>> 32));
		result = 29 * result + (int)(this.f212 ^ (this.f212 >>> 32));
		result = 29 * result + (int)(this.f213 ^ (this.f213 >>> 32));
		result = 29 * result + (int)(this.f214 ^ (this.f214 >>> 32));
		result = 29 * result + (int)(this.f215 ^ (this.f215 >>> 32));
		result = 29 * result + (int)(this.f216 ^ (this.f216 >>> 32));
		result = 29 * result + (int)(this.f217 ^ (this.f217 >>> 32));
		result = 29 * result + (int)(this.f218 ^ (this.f218 >>> 32));
		result = 29 * result + (int)(this.f219 ^ (this.f219 >>> 32));
		result = 29 * result + (int)(this.f220 ^ (this.f220 >>> 32));
		result = 29 * result + (int)(this.f221 ^ (this.f221 >>> 32));
		result = 29 * result + (int)(this.f222 ^ (this.f222 >>> 32));
		result = 29 * result + (int)(this.f223 ^ (this.f223 >>> 32));
		result = 29 * result + (int)(this.f224 ^ (this.f224 >>> 32));
		result = 29 * result + (int)(this.f225 ^ (this.f225 >>> 32));
		result = 29 * result + (int)(this.f226 ^ (this.f226 >>> 32));
		result = 29 * result + (int)(this.f227 ^ (this.f227 >>> 32));
		result = 29 * result + (int)(this.f228 ^ (this.f228 >>> 32));
		result = 29 * result + (int)(this.f229 ^ (this.f229 >>> 32));
		result = 29 * result + (int)(this.f230 ^ (this.f230 >>> 32));
		result = 29 * result + (int)(this.f231 ^ (this.f231 >>> 32));
		result = 29 * result + (int)(this.f232 ^ (this.f232 >>> 32));
		result = 29 * result + (int)(this.f233 ^ (this.f233 >>> 32));
		result = 29 * result + (int)(this.f234 ^ (this.f234 >>> 32));
		result = 29 * result + (int)(this.f235 ^ (this.f235 >>> 32));
		result = 29 * result + (int)(this.f236 ^ (this.f236 >>> 32));
		result = 29 * result + (int)(this.f237 ^ (this.f237 >>> 32));
		result = 29 * result + (int)(this.f238 ^ (this.f238 >>> 32));
		result = 29 * result + (int)(this.f239 ^ (this.f239 >>> 32));
		result = 29 * result + (int)(this.f240 ^ (this.f240 >>> 32));
		// Field order matters: swapping two assignments above changes the hash for most inputs,
		// since each earlier term is multiplied by 29 once more for every later line.
		result = 29 * result + (int)(this.f241 ^ (this.f241 >>> 32));
		return result;
	}
	/**
	 * Creates the list on first use and then appends, so duplicates are kept in arrival order and
	 * a null error is stored as an element like any other.
	 */
	public void addError (DeclError error)
	{
		// Tables that never receive an error never allocate a list.
		if(this.errors == null)
		{
			this.errors = new ArrayList();
		}
		this.errors.add(error);
	}
	/**
	 * Treats a list that was never created and one emptied by resetErrors the same way, returning
	 * true only when at least one entry is present.
	 */
	public boolean hasErrors ()
	{
		if(this.errors != null && !this.errors.isEmpty())
		{
			return true;
		}
		return false;
	}
	/**
	 * Returns the internal list itself, not a copy, so additions or removals made by the caller
	 * change this table's error state. The result is null before the first addError and an empty
	 * list after resetErrors.
	 */
	public List getErrors ()
	{
		return this.errors;
	}
	/**
	 * Empties the existing list but keeps it, so hasErrors turns false while getErrors stops
	 * returning null; on a table without errors it does nothing.
	 */
	public void resetErrors()
	{
		// The guard is needed because the list may never have been created.
		if(this.errors != null)
		{
			this.errors.clear();
		}
	}
	public boolean hasError(String fieldId)
	{
		boolean found = false;
		return found;
	}
	public String getError(String erroId)
	{
		String errorDesc = null;
		return errorDesc;
	}
	/**
	 * Returns a fixed label for this table, the same for every instance and independent of its
	 * values.
	 */
	public String getName() {
		return "Quadro 6";
	}
	/**
	 * Returns null rather than an empty list, so code walking nested parts must check for null
	 * before iterating.
	 */
	public List getChildren() {
		return null;
	}
}
