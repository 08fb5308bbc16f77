/*
 * Holds a table of eight optional long amounts with has-flags, following the same set, check, then
 * get pattern as the other tables, plus a public list l1 whose elements also enter the hash.
 * Line_1 is a two-amount type with the same pattern. hashCode mixes the eight amounts and then
 * every element of l1 in iteration order. Errors collect in a lazily created list exposed through
 * the ErrorInfo methods.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_7 implements ErrorInfo {
	private List errors;

	/**
	 * Created eagerly and public, so callers add to it directly. It is never null unless
	 * reassigned, which hashCode relies on when it iterates without a check.
	 */
	public List l1 = new ArrayList();

	private long f301;
	public boolean hasF301;
	private long f302;
	public boolean hasF302;
	private long f303;
	public boolean hasF303;
	private long f304;
	public boolean hasF304;
	private long f305;
	public boolean hasF305;
	private long f306;
	public boolean hasF306;
	private long f307;
	public boolean hasF307;
	private long f308;
	public boolean hasF308;
	public void setF301(long value)
	{
		hasF301 = true;
		f301 = value;
	}
	public void setF302(long value)
	{
		hasF302 = true;
		f302 = value;
	}
	public void setF303(long value)
	{
		hasF303 = true;
		f303 = value;
	}
	public void setF304(long value)
	{
		hasF304 = true;
		f304 = value;
	}
	public void setF305(long value)
	{
		hasF305 = true;
		f305 = value;
	}
	public void setF306(long value)
	{
		hasF306 = true;
		f306 = value;
	}
	public void setF307(long value)
	{
		hasF307 = true;
		f307 = value;
	}
	public void setF308(long value)
	{
		hasF308 = true;
		f308 = value;
	}
	/**
	 * Throws instead of returning 0 when the flag is down, so an absent amount can't pass as zero;
	 * check hasF301 first.
	 */
	public long getF301() {
		if(!this.hasF301) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f301;
	}
	public long getF302() {
		if(!this.hasF302) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f302;
	}
	public long getF303() {
		if(!this.hasF303) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f303;
	}
	public long getF304() {
		if(!this.hasF304) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f304;
	}
	public long getF305() {
		if(!this.hasF305) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f305;
	}
	public long getF306() {
		if(!this.hasF306) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f306;
	}
	public long getF307() {
		if(!this.hasF307) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f307;
	}
	public long getF308() {
		if(!this.hasF308) {
			throw new RuntimeException("Trying to access null field without checking it first!");
		}
		return f308;
	}
	/**
	 * Uses the same folding as the amount-only tables for f301 to f308, then adds each element of
	 * l1 in turn. Adding, removing or reordering elements changes the hash, while the has-flags do
	 * not enter it.
	 */
	public int hashCode() {
		int result = 17;
		result = 29 * result + (int)(this.f301 ^ (this.f301 >>> 32));
		result = 29 * result + (int)(this.f302 ^ (this.f302 >>> 32));
		result = 29 * result + (int)(this.f303 ^ (this.f303 >>> 32));
		result = 29 * result + (int)(this.f304 ^ (this.f304 >>> 32));
		result = 29 * result + (int)(this.f305 ^ (this.f305 >>> 32));
		result = 29 * result + (int)(this.f306 ^ (this.f306 >>> 32));
		result = 29 * result + (int)(this.f307 ^ (this.f307 >>> 32));
		result = 29 * result + (int)(this.f308 ^ (this.f308 >>> 32));
		Iterator it = this.l1.iterator();
		while(it.hasNext()) {
			Object o1 = it.next();
			// Calls hashCode on each element, so a null element in l1 throws NullPointerException
			// here; for a Line_1 entry the term is Line_1's own hash.
			result = 29 * result + o1.hashCode();
		}
		return result;
	}
	/**
	 * Uses the same lazy list as the other tables: null until the first call, then appended in
	 * order with duplicates kept.
	 */
	public void addError (DeclError error)
	{
		if(this.errors == null)
		{
			this.errors = new ArrayList();
		}
		this.errors.add(error);
	}
	public boolean hasErrors ()
	{
		if(this.errors != null && !this.errors.isEmpty())
		{
			return true;
		}
		return false;
	}
	public List getErrors ()
	{
		return this.errors;
	}
	public void resetErrors()
	{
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
	public String getName() {
		return "Quadro 7";
	}
	public List getChildren() {
		return null;
	}
	/**
	 * Holds two optional long amounts with has-flags. Its setters raise the flag, its getters
	 * throw when the flag is down, and no errors are tracked at this level.
	 */
	public static class Line_1 {
		private long f1;
		public boolean hasF1;
		private long f2;
		public boolean hasF2;
		public void setF1(long value)
		{
			hasF1 = true;
			f1 = value;
		}
		public void setF2(long value)
		{
			hasF2 = true;
			f2 = value;
		}
		public long getF1() {
			if(!this.hasF1) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return f1;
		}
		public long getF2() {
			if(!this.hasF2) {
				throw new RuntimeException("Trying to access null field without checking it first!");
			}
			return f2;
		}
		/**
		 * Only the values enter, so with f1 = 1 and f2 = 2 the result is (29 * 17 + 1) * 29 + 2 =
		 * 14328; unset fields count as 0.
		 */
		public int hashCode() {
			int result = 17;
			result = 29 * result + (int)(this.f1 ^ (this.f1 >>> 32));
			result = 29 * result + (int)(this.f2 ^ (this.f2 >>> 32));
			return result;
		}
	}
}
