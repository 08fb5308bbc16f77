/*
 * Stores one table of a declaration as 55 optional long values, each paired with a public hasF
 * flag. Values come in only through the setters, which can log an old/new pair through addChanges
 * into the current Changes object. Values are read through getters that throw unless the flag is
 * set. Validation errors sit in a list created on first use, and change records sit in a Changes
 * object that can be swapped out, so resetErrors and resetChanges clear those independently.
 * Neither reset touches the stored values or the hasF flags, and no method shown here clears them.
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

/**
 * Holds the Quadro 7 values as long fields numbered f201 to f277, with gaps. Each field has a
 * public hasF flag that marks whether it has been set, because a long cannot hold null. The class
 * also collects validation errors and tracks field edits for the ErrorInfo and ChangesInfo
 * contracts.
 */
public class Table_7 implements ErrorInfo,  ChangesInfo{
	/**
	 * Stays null until the first addError call, so getErrors can return null.
	 */
	private List errors;
	/**
	 * Replaced wholesale by resetChanges, so code that holds an earlier reference keeps the old,
	 * unreset instance.
	 */
	private Changes changes = new Changes();

	
	/**
	 * First run of value fields, f201 to f224. Numbers 216, 219 and 221 are not in it, and f216 is
	 * declared further down.
	 */
	private long f201;
	/**
	 * Being public, the flag can also be read or set from outside the class. Setting it true
	 * without calling the setter makes getF201 return the long default 0.
	 */
	public boolean hasF201 = false; 
	private long f202;
	public boolean hasF202 = false; 
	private long f203;
	public boolean hasF203 = false; 
	private long f204;
	public boolean hasF204 = false; 
	private long f205;
	public boolean hasF205 = false; 
	private long f206;
	public boolean hasF206 = false; 
	private long f207;
	public boolean hasF207 = false; 
	private long f208;
	public boolean hasF208 = false; 
	private long f209;
	public boolean hasF209 = false; 
	private long f210;
	public boolean hasF210 = false; 
	private long f211;
	public boolean hasF211 = false; 
	private long f212;
	public boolean hasF212 = false; 
	private long f213;
	public boolean hasF213 = false; 
	private long f214;
	public boolean hasF214 = false; 
	private long f215;
	public boolean hasF215 = false; 
	private long f217;
	public boolean hasF217 = false; 
	private long f218;
	public boolean hasF218 = false; 
	private long f220;
	public boolean hasF220 = false; 
	private long f222;
	public boolean hasF222 = false; 
	private long f223;
	public boolean hasF223 = false; 
	private long f224;
	public boolean hasF224 = false; 
	
	
	
	/**
	 * Second run, f251 to f259. It is declared after f224, and hashCode folds it in that same
	 * position.
	 */
	private long f251;
	public boolean hasF251 = false; 
	private long f252;
	public boolean hasF252 = false; 
	private long f253;
	public boolean hasF253 = false; 
	private long f254;
	public boolean hasF254 = false; 
	private long f255;
	public boolean hasF255 = false; 
	private long f256;
	public boolean hasF256 = false; 
	private long f257;
	public boolean hasF257 = false; 
	private long f258;
	public boolean hasF258 = false; 
	private long f259;
	public boolean hasF259 = false; 
	
	/**
	 * f216 is declared in this group, after f271, away from f215 and f217. hashCode folds the
	 * fields in this declared order, so it matters there.
	 */
	private long f270;
	public boolean hasF270 = false; 
	private long f271;
	public boolean hasF271 = false; 
	private long f216;
	public boolean hasF216 = false; 
	private long f274;
	public boolean hasF274 = false; 
	private long f275;
	public boolean hasF275 = false; 
	private long f276;
	public boolean hasF276 = false; 
	private long f277;
	public boolean hasF277 = false;
	
	
	/**
	 * Run f225 to f236. It is declared, and hashed, after the 27x group rather than straight after
	 * f224.
	 */
	private long f225;
	public boolean hasF225 = false; 
	private long f226;
	public boolean hasF226 = false; 
	private long f227;
	public boolean hasF227 = false; 
	private long f228;
	public boolean hasF228 = false; 
	private long f229;
	public boolean hasF229 = false; 
	private long f230;
	public boolean hasF230 = false; 
	private long f231;
	public boolean hasF231 = false; 
	private long f232;
	public boolean hasF232 = false; 
	private long f233;
	public boolean hasF233 = false; 
	private long f234;
	public boolean hasF234 = false; 
	private long f235;
	public boolean hasF235 = false; 
	private long f236;
	public boolean hasF236 = false;

	
	/**
	 * f272 and f273 are declared ahead of f237 to f240, and hashCode follows the same order.
	 */
	private long f272;
	public boolean hasF272 = false; 
	private long f273;
	public boolean hasF273 = false; 
	private long f237;
	public boolean hasF237 = false; 
	private long f238;
	public boolean hasF238 = false; 
	private long f239;
	public boolean hasF239 = false; 
	private long f240;
	public boolean hasF240 = false; 

	
	/**
	 * A new table has every value at 0 with every flag false, a null error list and an empty
	 * Changes object.
	 */
	public Table_7(){
	}
	
	
	/**
	 * Every setter follows the same order: it records the change first, then sets the flag, then
	 * stores the value. The recorded old value has to be read before the overwrite. Before the
	 * first set the old value is recorded as a single space, so "never set" can be told apart from
	 * a stored 0.
	 */
	public void setF201(long value, boolean addChanges) {
		// Pass false when loading stored data, so that filling the table is not recorded as user
		// edits. Even with true, the change is only kept when GUIParameters.SAVE_CHANGES_INFO is
		// on.
		if(addChanges)
			addChanges("f201", hasF201 ? String.valueOf(f201) : " ", String.valueOf(value));
		// Setting the flag is what makes getF201 stop throwing. There is no way to clear it again,
		// so once a field has been set it counts as present for the life of the object.
		this.hasF201 = true;
		this.f201 = value;
	}
	
	/**
	 * Example: the first setF202(100, true) records ("f202", " ", "100"). A second setF202(250,
	 * true) records ("f202", "100", "250").
	 */
	public void setF202(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f202", hasF202 ? String.valueOf(f202) : " ", String.valueOf(value));
		this.hasF202 = true;
		this.f202 = value;
	}
	
	public void setF203(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f203", hasF203 ? String.valueOf(f203) : " ", String.valueOf(value));
		this.hasF203 = true;
		this.f203 = value;
	}
	
	
	
	/**
	 * There is no comparison with the current value. Setting the value a field already holds still
	 * records a change, with equal old and new strings.
	 */
	public void setF204(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f204", hasF204 ? String.valueOf(f204) : " ", String.valueOf(value));
		this.hasF204 = true;
		this.f204 = value;
	}
	
	/**
	 * No range check is made: negative values and Long.MIN_VALUE are stored as given and recorded
	 * as decimal strings, for example -5 as "-5".
	 */
	public void setF205(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f205", hasF205 ? String.valueOf(f205) : " ", String.valueOf(value));
		this.hasF205 = true;
		this.f205 = value;
	}
	
	public void setF206(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f206", hasF206 ? String.valueOf(f206) : " ", String.valueOf(value));
		this.hasF206 = true;
		this.f206 = value;
	}
	
	
	public void setF207(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f207", hasF207 ? String.valueOf(f207) : " ", String.valueOf(value));
		this.hasF207 = true;
		this.f207 = value;
	}
	
	public void setF208(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f208", hasF208 ? String.valueOf(f208) : " ", String.valueOf(value));
		this.hasF208 = true;
		this.f208 = value;
	}
	
	public void setF209(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f209", hasF209 ? String.valueOf(f209) : " ", String.valueOf(value));
		this.hasF209 = true;
		this.f209 = value;
	}
	/**
	 * With addChanges false the value and flag still change, but nothing goes into the change log.
	 * A later recorded edit then shows this unlogged value as its old value.
	 */
	public void setF210(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f210", hasF210 ? String.valueOf(f210) : " ", String.valueOf(value));
		this.hasF210 = true;
		this.f210 = value;
	}
	
	public void setF211(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f211", hasF211 ? String.valueOf(f211) : " ", String.valueOf(value));
		this.hasF211 = true;
		this.f211 = value;
	}
	
	
	
	
	public void setF212(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f212", hasF212 ? String.valueOf(f212) : " ", String.valueOf(value));
		this.hasF212 = true;
		this.f212 = value;
	}
	
	
	public void setF213(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f213", hasF213 ? String.valueOf(f213) : " ", String.valueOf(value));
		this.hasF213 = true;
		this.f213 = value;
	}
	
	
	public void setF214(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f214", hasF214 ? String.valueOf(f214) : " ", String.valueOf(value));
		this.hasF214 = true;
		this.f214 = value;
	}
	
	
	public void setF215(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f215", hasF215 ? String.valueOf(f215) : " ", String.valueOf(value));
		this.hasF215 = true;
		this.f215 = value;
	}
	
	
	public void setF217(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f217", hasF217 ? String.valueOf(f217) : " ", String.valueOf(value));
		this.hasF217 = true;
		this.f217 = value;
	}
	
	
	public void setF218(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f218", hasF218 ? String.valueOf(f218) : " ", String.valueOf(value));
		this.hasF218 = true;
		this.f218 = value;
	}
	
	
	public void setF220(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f220", hasF220 ? String.valueOf(f220) : " ", String.valueOf(value));
		this.hasF220 = true;
		this.f220 = value;
	}
	
	
	public void setF222(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f222", hasF222 ? String.valueOf(f222) : " ", String.valueOf(value));
		this.hasF222 = true;
		this.f222 = value;
	}
	
	
	public void setF223(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f223", hasF223 ? String.valueOf(f223) : " ", String.valueOf(value));
		this.hasF223 = true;
		this.f223 = value;
	}
	
	
	public void setF224(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f224", hasF224 ? String.valueOf(f224) : " ", String.valueOf(value));
		this.hasF224 = true;
		this.f224 = value;
	}
	
	
	public void setF251(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f251", hasF251 ? String.valueOf(f251) : " ", String.valueOf(value));
		this.hasF251 = true;
		this.f251 = value;
	}
	
	
	public void setF252(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f252", hasF252 ? String.valueOf(f252) : " ", String.valueOf(value));
		this.hasF252 = true;
		this.f252 = value;
	}
	
	
	public void setF253(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f253", hasF253 ? String.valueOf(f253) : " ", String.valueOf(value));
		this.hasF253 = true;
		this.f253 = value;
	}
	
	
	public void setF254(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f254", hasF254 ? String.valueOf(f254) : " ", String.valueOf(value));
		this.hasF254 = true;
		this.f254 = value;
	}
	
	
	public void setF255(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f255", hasF255 ? String.valueOf(f255) : " ", String.valueOf(value));
		this.hasF255 = true;
		this.f255 = value;
	}
	
	
	public void setF256(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f256", hasF256 ? String.valueOf(f256) : " ", String.valueOf(value));
		this.hasF256 = true;
		this.f256 = value;
	}
	
	
	public void setF257(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f257", hasF257 ? String.valueOf(f257) : " ", String.valueOf(value));
		this.hasF257 = true;
		this.f257 = value;
	}
	
	
	public void setF258(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f258", hasF258 ? String.valueOf(f258) : " ", String.valueOf(value));
		this.hasF258 = true;
		this.f258 = value;
	}
	
	
	public void setF259(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f259", hasF259 ? String.valueOf(f259) : " ", String.valueOf(value));
		this.hasF259 = true;
		this.f259 = value;
	}
	
	
	/**
	 * The setters are listed in the same order as the field declarations, so this 27x group comes
	 * after f259.
	 */
	public void setF270(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f270", hasF270 ? String.valueOf(f270) : " ", String.valueOf(value));
		this.hasF270 = true;
		this.f270 = value;
	}
	
	
	public void setF271(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f271", hasF271 ? String.valueOf(f271) : " ", String.valueOf(value));
		this.hasF271 = true;
		this.f271 = value;
	}
	
	
	/**
	 * Although it sits among the 27x setters, the change key is still "f216" and the stored field
	 * is f216.
	 */
	public void setF216(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f216", hasF216 ? String.valueOf(f216) : " ", String.valueOf(value));
		this.hasF216 = true;
		this.f216 = value;
	}
	
	
	public void setF274(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f274", hasF274 ? String.valueOf(f274) : " ", String.valueOf(value));
		this.hasF274 = true;
		this.f274 = value;
	}
	
	
	public void setF275(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f275", hasF275 ? String.valueOf(f275) : " ", String.valueOf(value));
		this.hasF275 = true;
		this.f275 = value;
	}
	
	
	public void setF276(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f276", hasF276 ? String.valueOf(f276) : " ", String.valueOf(value));
		this.hasF276 = true;
		this.f276 = value;
	}
	
	
	public void setF277(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f277", hasF277 ? String.valueOf(f277) : " ", String.valueOf(value));
		this.hasF277 = true;
		this.f277 = value;
	}
	
	
	/**
	 * Setters for f225 to f236 come after the 27x group, in declaration order.
	 */
	public void setF225(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f225", hasF225 ? String.valueOf(f225) : " ", String.valueOf(value));
		this.hasF225 = true;
		this.f225 = value;
	}
	
	
	public void setF226(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f226", hasF226 ? String.valueOf(f226) : " ", String.valueOf(value));
		this.hasF226 = true;
		this.f226 = value;
	}
	
	
	public void setF227(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f227", hasF227 ? String.valueOf(f227) : " ", String.valueOf(value));
		this.hasF227 = true;
		this.f227 = value;
	}
	
	
	public void setF228(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f228", hasF228 ? String.valueOf(f228) : " ", String.valueOf(value));
		this.hasF228 = true;
		this.f228 = value;
	}
	
	
	public void setF229(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f229", hasF229 ? String.valueOf(f229) : " ", String.valueOf(value));
		this.hasF229 = true;
		this.f229 = value;
	}
	
	
	public void setF230(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f230", hasF230 ? String.valueOf(f230) : " ", String.valueOf(value));
		this.hasF230 = true;
		this.f230 = value;
	}
	
	
	public void setF231(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f231", hasF231 ? String.valueOf(f231) : " ", String.valueOf(value));
		this.hasF231 = true;
		this.f231 = value;
	}
	
	
	public void setF232(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f232", hasF232 ? String.valueOf(f232) : " ", String.valueOf(value));
		this.hasF232 = true;
		this.f232 = value;
	}
	
	
	public void setF233(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f233", hasF233 ? String.valueOf(f233) : " ", String.valueOf(value));
		this.hasF233 = true;
		this.f233 = value;
	}
	
	
	public void setF234(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f234", hasF234 ? String.valueOf(f234) : " ", String.valueOf(value));
		this.hasF234 = true;
		this.f234 = value;
	}
	
	
	public void setF235(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f235", hasF235 ? String.valueOf(f235) : " ", String.valueOf(value));
		this.hasF235 = true;
		this.f235 = value;
	}
	
	
	public void setF236(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f236", hasF236 ? String.valueOf(f236) : " ", String.valueOf(value));
		this.hasF236 = true;
		this.f236 = value;
	}
	
	
	/**
	 * Like f216, f272 and f273 are set under their own keys, whatever their place in the file.
	 */
	public void setF272(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f272", hasF272 ? String.valueOf(f272) : " ", String.valueOf(value));
		this.hasF272 = true;
		this.f272 = value;
	}
	
	
	public void setF273(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f273", hasF273 ? String.valueOf(f273) : " ", String.valueOf(value));
		this.hasF273 = true;
		this.f273 = value;
	}
	
	
	public void setF237(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f237", hasF237 ? String.valueOf(f237) : " ", String.valueOf(value));
		this.hasF237 = true;
		this.f237 = value;
	}
	
	
	public void setF238(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f238", hasF238 ? String.valueOf(f238) : " ", String.valueOf(value));
		this.hasF238 = true;
		this.f238 = value;
	}
	
	
	public void setF239(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f239", hasF239 ? String.valueOf(f239) : " ", String.valueOf(value));
		this.hasF239 = true;
		this.f239 = value;
	}
	
	
	public void setF240(long value, boolean addChanges) {
		if(addChanges)
			addChanges("f240", hasF240 ? String.valueOf(f240) : " ", String.valueOf(value));
		this.hasF240 = true;
		this.f240 = value;
	}
	

	/**
	 * Each getter throws a RuntimeException unless the matching setter has run at least once.
	 * Callers must check the public hasF flag first, because an unset field has no value to return
	 * and the getter will not fall back to 0.
	 */
	public long getF201() {
		// The test uses the flag, not the value. A stored 0 comes back normally, while an unset
		// field throws even though its backing long is also 0.
		if (this.hasF201)
			return this.f201;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	/**
	 * Example: on a new Table_7, getF202() throws. After setF202(0, false) it returns 0.
	 */
	public long getF202() {
		if (this.hasF202)
			return this.f202;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}

	public long getF203() {
		if (this.hasF203)
			return this.f203;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF204() {
		if (this.hasF204)
			return this.f204;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF205() {
		if (this.hasF205)
			return this.f205;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF206() {
		if (this.hasF206)
			return this.f206;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF207() {
		if (this.hasF207)
			return this.f207;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF208() {
		if (this.hasF208)
			return this.f208;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF209() {
		if (this.hasF209)
			return this.f209;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF210() {
		if (this.hasF210)
			return this.f210;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF211() {
		if (this.hasF211)
			return this.f211;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF212() {
		if (this.hasF212)
			return this.f212;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF213() {
		if (this.hasF213)
			return this.f213;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF214() {
		if (this.hasF214)
			return this.f214;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF215() {
		if (this.hasF215)
			return this.f215;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF217() {
		if (this.hasF217)
			return this.f217;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF218() {
		if (this.hasF218)
			return this.f218;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF220() {
		if (this.hasF220)
			return this.f220;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF222() {
		if (this.hasF222)
			return this.f222;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF223() {
		if (this.hasF223)
			return this.f223;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF224() {
		if (this.hasF224)
			return this.f224;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	/**
	 * Getters for f251 to f259 follow the same flag check, in declaration order.
	 */
	public long getF251() {
		if (this.hasF251)
			return this.f251;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF252() {
		if (this.hasF252)
			return this.f252;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF253() {
		if (this.hasF253)
			return this.f253;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF254() {
		if (this.hasF254)
			return this.f254;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	public long getF255() {
		if (this.hasF255)
			return this.f255;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	
	public long getF256() {
		if (this.hasF256)
			return this.f256;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	
	public long getF257() {
		if (this.hasF257)
			return this.f257;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF258() {
		if (this.hasF258)
			return this.f258;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF259() {
		if (this.hasF259)
			return this.f259;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF270() {
		if (this.hasF270)
			return this.f270;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF271() {
		if (this.hasF271)
			return this.f271;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	/**
	 * Reads f216 under its own flag, hasF216, whatever the declaration position of the field.
	 */
	public long getF216() {
		if (this.hasF216)
			return this.f216;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF274() {
		if (this.hasF274)
			return this.f274;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF275() {
		if (this.hasF275)
			return this.f275;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF276() {
		if (this.hasF276)
			return this.f276;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF277() {
		if (this.hasF277)
			return this.f277;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF225() {
		if (this.hasF225)
			return this.f225;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF226() {
		if (this.hasF226)
			return this.f226;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF227() {
		if (this.hasF227)
			return this.f227;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF228() {
		if (this.hasF228)
			return this.f228;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF229() {
		if (this.hasF229)
			return this.f229;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF230() {
		if (this.hasF230)
			return this.f230;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF231() {
		if (this.hasF231)
			return this.f231;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF232() {
		if (this.hasF232)
			return this.f232;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF233() {
		if (this.hasF233)
			return this.f233;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF234() {
		if (this.hasF234)
			return this.f234;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF235() {
		if (this.hasF235)
			return this.f235;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF236() {
		if (this.hasF236)
			return this.f236;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	/**
	 * f272 and f273 are read with their own flags, just like the neighbouring f237 to f240.
	 */
	public long getF272() {
		if (this.hasF272)
			return this.f272;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF273() {
		if (this.hasF273)
			return this.f273;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF237() {
		if (this.hasF237)
			return this.f237;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF238() {
		if (this.hasF238)
			return this.f238;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	public long getF239() {
		if (this.hasF239)
			return this.f239;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	/**
	 * The last getter in the file. Its field, f240, is also the last one folded into hashCode.
	 */
	public long getF240() {
		if (this.hasF240)
			return this.f240;
		else
			throw new RuntimeException("Trying to access null field without checking it first!");
	}
	
	
	/**
	 * Folds every value field into the hash with multiplier 29, starting from 17; each long is
	 * reduced to an int by XORing its high and low halves. The hasF flags are not included, so a
	 * field that was never set hashes the same as one set to 0. No equals override appears in this
	 * class, so this hash stands on its own.
	 */
	public int hashCode() {
		int result = 17;
		// Example of the fold: for f201 = 5 the term is (int)(5 ^ 0) = 5, so result becomes 29 *
		// 17 + 5 = 498 before the next field is added. Intermediate products overflow int
		// silently, which is acceptable for a hash.
		result = 29 * result + (int)(this.f201 ^ (this.f201 >>> 32));
		result = 29 * result + (int)(this.f202 ^ (this.f202 >>> 32));
		result = 29 * result + (int)(this.f203 ^ (this.f203 >>> 32));
		
		result = 29 * result + (int)(this.f204 ^ (this.f204 >>> 32));
		result = 29 * result + (int)(this.f205 ^ (this.f205 >>> 32));
		result = 29 * result + (int)(this.f206 ^ (this.f206 >>> 32));
		
		result = 29 * result + (int)(this.f207 ^ (this.f207 >>> 32));
		result = 29 * result + (int)(this.f208 ^ (this.f208 >>> 32));
		result = 29 * result + (int)(this.f209 ^ (this.f209 >>> 32));
		
		result = 29 * result + (int)(this.f210 ^ (this.f210 >>> 32));
		result = 29 * result + (int)(this.f211 ^ (this.f211 >>> 32));
		result = 29 * result + (int)(this.f212 ^ (this.f212 >>> 32));
		
		result = 29 * result + (int)(this.f213 ^ (this.f213 >>> 32));
		result = 29 * result + (int)(this.f214 ^ (this.f214 >>> 32));
		result = 29 * result + (int)(this.f215 ^ (this.f215 >>> 32));
		
		result = 29 * result + (int)(this.f217 ^ (this.f217 >>> 32));
		result = 29 * result + (int)(this.f218 ^ (this.f218 >>> 32));
		result = 29 * result + (int)(this.f220 ^ (this.f220 >>> 32));
		
		result = 29 * result + (int)(this.f222 ^ (this.f222 >>> 32));
		result = 29 * result + (int)(this.f223 ^ (this.f223 >>> 32));
		result = 29 * result + (int)(this.f224 ^ (this.f224 >>> 32));
		
		
		
		// Folding continues with f251 to f259 directly after f224. The hash order is the
		// declaration order, not a numeric sort.
		result = 29 * result + (int)(this.f251 ^ (this.f251 >>> 32));
		result = 29 * result + (int)(this.f252 ^ (this.f252 >>> 32));
		result = 29 * result + (int)(this.f253 ^ (this.f253 >>> 32));
		
		result = 29 * result + (int)(this.f254 ^ (this.f254 >>> 32));
		result = 29 * result + (int)(this.f255 ^ (this.f255 >>> 32));
		result = 29 * result + (int)(this.f256 ^ (this.f256 >>> 32));
		
		result = 29 * result + (int)(this.f257 ^ (this.f257 >>> 32));
		result = 29 * result + (int)(this.f258 ^ (this.f258 >>> 32));
		result = 29 * result + (int)(this.f259 ^ (this.f259 >>> 32));
		
		
		result = 29 * result + (int)(this.f270 ^ (this.f270 >>> 32));
		result = 29 * result + (int)(this.f271 ^ (this.f271 >>> 32));
		
		// f216 is hashed here, after f271, and not in numeric order between f215 and f217. This
		// follows the order in which the fields are declared. Moving lines changes the hash value
		// of every instance.
		result = 29 * result + (int)(this.f216 ^ (this.f216 >>> 32));
		result = 29 * result + (int)(this.f274 ^ (this.f274 >>> 32));
		
		result = 29 * result + (int)(this.f275 ^ (this.f275 >>> 32));
		result = 29 * result + (int)(this.f276 ^ (this.f276 >>> 32));
		result = 29 * result + (int)(this.f277 ^ (this.f277 >>> 32));
		
		
		
		// The f225 to f236 group enters the hash after f277, matching where those fields are
		// declared.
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
		
		
		// f272 and f273 come before f237 in this group, again following declaration order instead
		// of numeric order.
		result = 29 * result + (int)(this.f272 ^ (this.f272 >>> 32));
		result = 29 * result + (int)(this.f273 ^ (this.f273 >>> 32));
		result = 29 * result + (int)(this.f237 ^ (this.f237 >>> 32));
		
		result = 29 * result + (int)(this.f238 ^ (this.f238 >>> 32));
		result = 29 * result + (int)(this.f239 ^ (this.f239 >>> 32));
		result = 29 * result + (int)(this.f240 ^ (this.f240 >>> 32));
		
		// The hash is built from mutable values, so it changes as soon as any setter stores a
		// different value. An instance kept in a hash-based collection will no longer be found
		// under its old hash.
		return result;		
	}
	
	
	/**
	 * Creates the error list lazily on the first error. Duplicate errors are all kept.
	 */
	public void addError(DeclError error) {
		if (errors == null)
			errors = new ArrayList();
		errors.add(error);
	}

	public boolean hasErrors() {
		// Checking for null first lets a table that never had an error report false. After
		// resetErrors the list exists but is empty, and the result is still false.
		return (errors != null && !errors.isEmpty());
	}
	
	/**
	 * Returns null if no error has ever been added. After resetErrors it returns an empty list.
	 * Callers get the live list, not a copy.
	 */
	public List getErrors() {
		return errors;
	}

	/**
	 * Clears the list but keeps it, so hasErrors becomes false while getErrors stays non-null.
	 */
	public void resetErrors() {
		// When no error has ever been added, nothing happens and the list stays null, so getErrors
		// still returns null afterwards.
		if (errors != null)
			errors.clear();
	}
	
	/**
	 * Always false, whatever fieldId is passed. Errors here are not tracked per field, only in the
	 * list.
	 */
	public boolean hasError(String fieldId) {
		return false;
	}
	
	/**
	 * Always null for any fieldId, matching hasError.
	 */
	public String getError(String fieldId){
		return null;
	}
	
	public String getName() {
		// The same fixed label is returned for every instance.
		return "Quadro 7";
	}
	
	/**
	 * Returns null, not an empty list, so callers that walk the children must handle null.
	 */
	public List getChildren() {
		return null;
	}

	public boolean hasChanges(){
		// Asks the current Changes object, so after resetChanges it reflects only edits recorded
		// since then.
		return changes.hasChanges();
	}
	
	/**
	 * Always returns a new map. Changes are stored under a single empty-string key when there are
	 * any; otherwise the map is empty.
	 */
	public ListHashMap getChanges(){
		ListHashMap result = new ListHashMap();
		if (changes.hasChanges()){
			// The whole result of changes.getChanges goes in as a single entry, not as one entry
			// per field.
			result.put("", changes.getChanges());
		}
		
		return result;
	}
	
	/**
	 * Drops all recorded changes by swapping in a fresh Changes object instead of clearing the
	 * existing one.
	 */
	public void resetChanges(){
		changes = new Changes();
	}

	/**
	 * This is the single gate for change recording. When GUIParameters.SAVE_CHANGES_INFO is off,
	 * the call does nothing, even for setters called with addChanges true.
	 */
	public void addChanges(String fieldId, String oldValue, String newValue){
		// The flag is read on every call. Turning it on or off only affects later setter calls,
		// and records already stored stay in place.
		if (GUIParameters.SAVE_CHANGES_INFO)
			changes.addChange(fieldId, oldValue, newValue);
	}
	
}
