/*
 * Holds the values of one table of a declaration, named "Quadro 6" by getName, as byte, long and
 * String fields, with a public presence flag beside each primitive field and null marking an unset
 * String. Each setter marks its field present and, when asked, passes the old and new value as
 * text to addChanges. addChanges stores them in the shared Changes accumulator only while
 * GUIParameters.SAVE_CHANGES_INFO is on. Getters throw when their field was never set, so callers
 * must test the has flag, or the String for null, before reading. Validation errors go into a list
 * that is created lazily, and getChanges wraps the accumulated changes in a ListHashMap.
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

/**
 * Fills both roles in one object: ErrorInfo, through the errors list and its add, reset and query
 * methods, and ChangesInfo, through the changes accumulator and the getName, getChildren and
 * getChanges methods.
 */
public class Table_6 implements ErrorInfo, ChangesInfo {

	  //Campos de validação/info acerca de erros ao declaration file
    private List errors;

    //Campos para acumular as alterações feitas a esta tabela
    private Changes changes = new Changes();

    //Values
	private byte f1A;
	/**
	 * Needed because a byte field starts at 0 and cannot show on its own whether it was ever set;
	 * only the setter changes the flag, and it only ever sets it to true.
	 */
	public boolean hasF1A;
	/**
	 * With addChanges false the value is stored silently, which suits loading existing data; with
	 * true the edit is recorded as well, still subject to the global save flag.
	 */
	public void setF1A(byte f1A, boolean addChanges){
		// Runs before the assignment so this.f1A still holds the previous value; a single space
		// stands in when nothing was set. For example, setF1A(3, true) on a fresh object records
		// ("f1A", " ", "3"), and a later setF1A(5, true) records ("f1A", "3", "5").
		if (addChanges) addChanges("f1A", hasF1A ? String.valueOf(this.f1A) : " ", String.valueOf(f1A));
		this.hasF1A = true;
		this.f1A = f1A;
	}

	/**
	 * Has no has flag: null means unset, and getF2A tests the field itself.
	 */
	public String f2A;
	public void setF2A(String f2A, boolean addChanges){
		// Unlike the primitive setters, passing null here makes the field unset again, so getF2A
		// throws afterwards; the recorded new value is then null rather than a space.
		if (addChanges) addChanges("f2A", this.f2A != null ? this.f2A : " ", f2A);
		this.f2A = f2A;
	}

	private long f1;
	public boolean hasF1;
	/**
	 * Follows the same pattern as setF1A with a long value; every long and byte setter below
	 * repeats it with its own field id string, which is the key stored in Changes.
	 */
	public void setF1(long f1, boolean addChanges){
		if (addChanges) addChanges("f1", hasF1 ? String.valueOf(this.f1) : " ", String.valueOf(f1));
		this.hasF1 = true;
		this.f1 = f1;
	}

	private long f2;
	public boolean hasF2;
	public void setF2(long f2, boolean addChanges){
		if (addChanges) addChanges("f2", hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2));
		this.hasF2 = true;
		this.f2 = f2;
	}

	private long f3;
	public boolean hasF3;
	public void setF3(long f3, boolean addChanges){
		if (addChanges) addChanges("f3", hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(f3));
		this.hasF3 = true;
		this.f3 = f3;
	}

	private long f4;
	public boolean hasF4;
	public void setF4(long f4, boolean addChanges){
		if (addChanges) addChanges("f4", hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(f4));
		this.hasF4 = true;
		this.f4 = f4;
	}

	private long f5;
	public boolean hasF5;
	public void setF5(long f5, boolean addChanges){
		if (addChanges) addChanges("f5", hasF5 ? String.valueOf(this.f5) : " ", String.valueOf(f5));
		this.hasF5 = true;
		this.f5 = f5;
	}

	private long f6;
	public boolean hasF6;
	public void setF6(long f6, boolean addChanges){
		if (addChanges) addChanges("f6", hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(f6));
		this.hasF6 = true;
		this.f6 = f6;
	}

	private long f7;
	public boolean hasF7;
	public void setF7(long f7, boolean addChanges){
		if (addChanges) addChanges("f7", hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(f7));
		this.hasF7 = true;
		this.f7 = f7;
	}

	private long f8;
	public boolean hasF8;
	public void setF8(long f8, boolean addChanges){
		if (addChanges) addChanges("f8", hasF8 ? String.valueOf(this.f8) : " ", String.valueOf(f8));
		this.hasF8 = true;
		this.f8 = f8;
	}

	private long f9;
	public boolean hasF9;
	public void setF9(long f9, boolean addChanges){
		if (addChanges) addChanges("f9", hasF9 ? String.valueOf(this.f9) : " ", String.valueOf(f9));
		this.hasF9 = true;
		this.f9 = f9;
	}

	private long f10;
	public boolean hasF10;
	public void setF10(long f10, boolean addChanges){
		if (addChanges) addChanges("f10", hasF10 ? String.valueOf(this.f10) : " ", String.valueOf(f10));
		this.hasF10 = true;
		this.f10 = f10;
	}

	private long f11;
	public boolean hasF11;
	public void setF11(long f11, boolean addChanges){
		if (addChanges) addChanges("f11", hasF11 ? String.valueOf(this.f11) : " ", String.valueOf(f11));
		this.hasF11 = true;
		this.f11 = f11;
	}

	private long f12;
	public boolean hasF12;
	public void setF12(long f12, boolean addChanges){
		if (addChanges) addChanges("f12", hasF12 ? String.valueOf(this.f12) : " ", String.valueOf(f12));
		this.hasF12 = true;
		this.f12 = f12;
	}

	private long f13;
	public boolean hasF13;
	public void setF13(long f13, boolean addChanges){
		if (addChanges) addChanges("f13", hasF13 ? String.valueOf(this.f13) : " ", String.valueOf(f13));
		this.hasF13 = true;
		this.f13 = f13;
	}

	private long f14;
	public boolean hasF14;
	public void setF14(long f14, boolean addChanges){
		if (addChanges) addChanges("f14", hasF14 ? String.valueOf(this.f14) : " ", String.valueOf(f14));
		this.hasF14 = true;
		this.f14 = f14;
	}

	private long f15;
	public boolean hasF15;
	public void setF15(long f15, boolean addChanges){
		if (addChanges) addChanges("f15", hasF15 ? String.valueOf(this.f15) : " ", String.valueOf(f15));
		this.hasF15 = true;
		this.f15 = f15;
	}

	private long f16;
	public boolean hasF16;
	public void setF16(long f16, boolean addChanges){
		if (addChanges) addChanges("f16", hasF16 ? String.valueOf(this.f16) : " ", String.valueOf(f16));
		this.hasF16 = true;
		this.f16 = f16;
	}

	private long f17;
	public boolean hasF17;
	public void setF17(long f17, boolean addChanges){
		if (addChanges) addChanges("f17", hasF17 ? String.valueOf(this.f17) : " ", String.valueOf(f17));
		this.hasF17 = true;
		this.f17 = f17;
	}

	private long f18;
	public boolean hasF18;
	public void setF18(long f18, boolean addChanges){
		if (addChanges) addChanges("f18", hasF18 ? String.valueOf(this.f18) : " ", String.valueOf(f18));
		this.hasF18 = true;
		this.f18 = f18;
	}

	private long f19;
	public boolean hasF19;
	public void setF19(long f19, boolean addChanges){
		if (addChanges) addChanges("f19", hasF19 ? String.valueOf(this.f19) : " ", String.valueOf(f19));
		this.hasF19 = true;
		this.f19 = f19;
	}

	/**
	 * Like f1A, a byte field whose presence is tracked by its flag; the setter below records its
	 * id as "f1819A".
	 */
	private byte f1819A;
	public boolean hasF1819A;
	public void setF1819A(byte f1819A, boolean addChanges){
		if (addChanges) addChanges("f1819A", hasF1819A ? String.valueOf(this.f1819A) : " ", String.valueOf(f1819A));
		this.hasF1819A = true;
		this.f1819A = f1819A;
	}

	private long f20;
	public boolean hasF20;
	public void setF20(long f20, boolean addChanges){
		if (addChanges) addChanges("f20", hasF20 ? String.valueOf(this.f20) : " ", String.valueOf(f20));
		this.hasF20 = true;
		this.f20 = f20;
	}

	private long f21;
	public boolean hasF21;
	public void setF21(long f21, boolean addChanges){
		if (addChanges) addChanges("f21", hasF21 ? String.valueOf(this.f21) : " ", String.valueOf(f21));
		this.hasF21 = true;
		this.f21 = f21;
	}

	private long f22;
	public boolean hasF22;
	public void setF22(long f22, boolean addChanges){
		if (addChanges) addChanges("f22", hasF22 ? String.valueOf(this.f22) : " ", String.valueOf(f22));
		this.hasF22 = true;
		this.f22 = f22;
	}

	private long f23;
	public boolean hasF23;
	public void setF23(long f23, boolean addChanges){
		if (addChanges) addChanges("f23", hasF23 ? String.valueOf(this.f23) : " ", String.valueOf(f23));
		this.hasF23 = true;
		this.f23 = f23;
	}

	private long f24;
	public boolean hasF24;
	public void setF24(long f24, boolean addChanges){
		if (addChanges) addChanges("f24", hasF24 ? String.valueOf(this.f24) : " ", String.valueOf(f24));
		this.hasF24 = true;
		this.f24 = f24;
	}

	private long f40;
	public boolean hasF40;
	public void setF40(long f40, boolean addChanges){
		if (addChanges) addChanges("f40", hasF40 ? String.valueOf(this.f40) : " ", String.valueOf(f40));
		this.hasF40 = true;
		this.f40 = f40;
	}

	private long f41;
	public boolean hasF41;
	public void setF41(long f41, boolean addChanges){
		if (addChanges) addChanges("f41", hasF41 ? String.valueOf(this.f41) : " ", String.valueOf(f41));
		this.hasF41 = true;
		this.f41 = f41;
	}

	private long f61;
	public boolean hasF61;
	public void setF61(long f61, boolean addChanges){
		if (addChanges) addChanges("f61", hasF61 ? String.valueOf(this.f61) : " ", String.valueOf(f61));
		this.hasF61 = true;
		this.f61 = f61;
	}

	private long f65;
	public boolean hasF65;
	public void setF65(long f65, boolean addChanges){
		if (addChanges) addChanges("f65", hasF65 ? String.valueOf(this.f65) : " ", String.valueOf(f65));
		this.hasF65 = true;
		this.f65 = f65;
	}

	private long f66;
	public boolean hasF66;
	public void setF66(long f66, boolean addChanges){
		if (addChanges) addChanges("f66", hasF66 ? String.valueOf(this.f66) : " ", String.valueOf(f66));
		this.hasF66 = true;
		this.f66 = f66;
	}

	private long f67;
	public boolean hasF67;
	public void setF67(long f67, boolean addChanges){
		if (addChanges) addChanges("f67", hasF67 ? String.valueOf(this.f67) : " ", String.valueOf(f67));
		this.hasF67 = true;
		this.f67 = f67;
	}

	private long f68;
	public boolean hasF68;
	public void setF68(long f68, boolean addChanges){
		if (addChanges) addChanges("f68", hasF68 ? String.valueOf(this.f68) : " ", String.valueOf(f68));
		this.hasF68 = true;
		this.f68 = f68;
	}

	private long f81;
	public boolean hasF81;
	public void setF81(long f81, boolean addChanges){
		if (addChanges) addChanges("f81", hasF81 ? String.valueOf(this.f81) : " ", String.valueOf(f81));
		this.hasF81 = true;
		this.f81 = f81;
	}

	private long f90;
	public boolean hasF90;
	public void setF90(long f90, boolean addChanges){
		if (addChanges) addChanges("f90", hasF90 ? String.valueOf(this.f90) : " ", String.valueOf(f90));
		this.hasF90 = true;
		this.f90 = f90;
	}

	private long f91;
	public boolean hasF91;
	public void setF91(long f91, boolean addChanges){
		if (addChanges) addChanges("f91", hasF91 ? String.valueOf(this.f91) : " ", String.valueOf(f91));
		this.hasF91 = true;
		this.f91 = f91;
	}

	private long f92;
	public boolean hasF92;
	public void setF92(long f92, boolean addChanges){
		if (addChanges) addChanges("f92", hasF92 ? String.valueOf(this.f92) : " ", String.valueOf(f92));
		this.hasF92 = true;
		this.f92 = f92;
	}

	private long f93;
	public boolean hasF93;
	public void setF93(long f93, boolean addChanges){
		if (addChanges) addChanges("f93", hasF93 ? String.valueOf(this.f93) : " ", String.valueOf(f93));
		this.hasF93 = true;
		this.f93 = f93;
	}

	private long f94;
	public boolean hasF94;
	public void setF94(long f94, boolean addChanges){
		if (addChanges) addChanges("f94", hasF94 ? String.valueOf(this.f94) : " ", String.valueOf(f94));
		this.hasF94 = true;
		this.f94 = f94;
	}

	private long f95;
	public boolean hasF95;
	public void setF95(long f95, boolean addChanges){
		if (addChanges) addChanges("f95", hasF95 ? String.valueOf(this.f95) : " ", String.valueOf(f95));
		this.hasF95 = true;
		this.f95 = f95;
	}

	private long f96;
	public boolean hasF96;
	public void setF96(long f96, boolean addChanges){
		if (addChanges) addChanges("f96", hasF96 ? String.valueOf(this.f96) : " ", String.valueOf(f96));
		this.hasF96 = true;
		this.f96 = f96;
	}

	/**
	 * A long field set and read like the others; nothing in this class derives it from other
	 * fields.
	 */
	private long f500;
	public boolean hasF500;
	public void setF500(long f500, boolean addChanges){
		if (addChanges) addChanges("f500", hasF500 ? String.valueOf(this.f500) : " ", String.valueOf(f500));
		this.hasF500 = true;
		this.f500 = f500;
	}

	/**
	 * A public String field that, like f2A, uses null as its unset marker and has no separate
	 * flag.
	 */
	public String f501;
	public void setF501(String f501, boolean addChanges){
		// A previous null is recorded as a single space, matching how the primitive setters report
		// a field that was never set.
		if (addChanges) addChanges("f501", this.f501 != null ? this.f501 : " ", f501);
		this.f501 = f501;
	}

	/**
	 * Stored only through its setter like the other long fields; no code here computes it from the
	 * fields whose names it resembles.
	 */
	private long f20a24;
	public boolean hasF20a24;
	public void setF20a24(long f20a24, boolean addChanges){
		if (addChanges) addChanges("f20a24", hasF20a24 ? String.valueOf(this.f20a24) : " ", String.valueOf(f20a24));
		this.hasF20a24 = true;
		this.f20a24 = f20a24;
	}

	/**
	 * Also kept only as given to its setter; this class never checks it against f65 or f67.
	 */
	private long f65e67;
	public boolean hasF65e67;
	public void setF65e67(long f65e67, boolean addChanges){
		if (addChanges) addChanges("f65e67", hasF65e67 ? String.valueOf(this.f65e67) : " ", String.valueOf(f65e67));
		this.hasF65e67 = true;
		this.f65e67 = f65e67;
	}



	///////////////////////////////////////////////////
  //Getters
  ///////////////////////////////////////////////////
	public byte getF1A() {
		// Throws instead of returning the default 0, so reading a byte that was never set fails
		// loudly; the caller must check hasF1A first.
		if (!this.hasF1A) throw new RuntimeException("Trying to access null field without checking it first!");
		return f1A;
	}

	public String getF2A() {
		// Presence is judged by null alone, so after setF2A(null, ...) this throws again.
		if (this.f2A == null) throw new RuntimeException("Trying to access null field without checking it first!");
		return f2A;
	}

	public long getF1() {
		// The same guard applies to every long getter below: each throws a RuntimeException unless
		// its has flag is true, and none returns a default value.
		if (!this.hasF1) throw new RuntimeException("Trying to access null field without checking it first!");
		return f1;
	}

	public long getF2() {
		if (!this.hasF2) throw new RuntimeException("Trying to access null field without checking it first!");
		return f2;
	}

	public long getF3() {
		if (!this.hasF3) throw new RuntimeException("Trying to access null field without checking it first!");
		return f3;
	}

	public long getF4() {
		if (!this.hasF4) throw new RuntimeException("Trying to access null field without checking it first!");
		return f4;
	}

	public long getF5() {
		if (!this.hasF5) throw new RuntimeException("Trying to access null field without checking it first!");
		return f5;
	}

	public long getF6() {
		if (!this.hasF6) throw new RuntimeException("Trying to access null field without checking it first!");
		return f6;
	}

	public long getF7() {
		if (!this.hasF7) throw new RuntimeException("Trying to access null field without checking it first!");
		return f7;
	}

	public long getF8() {
		if (!this.hasF8) throw new RuntimeException("Trying to access null field without checking it first!");
		return f8;
	}

	public long getF9() {
		if (!this.hasF9) throw new RuntimeException("Trying to access null field without checking it first!");
		return f9;
	}

	public long getF10() {
		if (!this.hasF10) throw new RuntimeException("Trying to access null field without checking it first!");
		return f10;
	}

	public long getF11() {
		if (!this.hasF11) throw new RuntimeException("Trying to access null field without checking it first!");
		return f11;
	}

	public long getF12() {
		if (!this.hasF12) throw new RuntimeException("Trying to access null field without checking it first!");
		return f12;
	}

	public long getF13() {
		if (!this.hasF13) throw new RuntimeException("Trying to access null field without checking it first!");
		return f13;
	}

	public long getF14() {
		if (!this.hasF14) throw new RuntimeException("Trying to access null field without checking it first!");
		return f14;
	}

	public long getF15() {
		if (!this.hasF15) throw new RuntimeException("Trying to access null field without checking it first!");
		return f15;
	}

	public long getF16() {
		if (!this.hasF16) throw new RuntimeException("Trying to access null field without checking it first!");
		return f16;
	}

	public long getF17() {
		if (!this.hasF17) throw new RuntimeException("Trying to access null field without checking it first!");
		return f17;
	}

	public long getF18() {
		if (!this.hasF18) throw new RuntimeException("Trying to access null field without checking it first!");
		return f18;
	}

	public long getF19() {
		if (!this.hasF19) throw new RuntimeException("Trying to access null field without checking it first!");
		return f19;
	}

	/**
	 * Byte getter guarded like getF1A, through hasF1819A.
	 */
	public byte getF1819A() {
		if (!this.hasF1819A) throw new RuntimeException("Trying to access null field without checking it first!");
		return f1819A;
	}

	public long getF20() {
		if (!this.hasF20) throw new RuntimeException("Trying to access null field without checking it first!");
		return f20;
	}

	public long getF21() {
		if (!this.hasF21) throw new RuntimeException("Trying to access null field without checking it first!");
		return f21;
	}

	public long getF22() {
		if (!this.hasF22) throw new RuntimeException("Trying to access null field without checking it first!");
		return f22;
	}

	public long getF23() {
		if (!this.hasF23) throw new RuntimeException("Trying to access null field without checking it first!");
		return f23;
	}

	public long getF24() {
		if (!this.hasF24) throw new RuntimeException("Trying to access null field without checking it first!");
		return f24;
	}

	public long getF40() {
		if (!this.hasF40) throw new RuntimeException("Trying to access null field without checking it first!");
		return f40;
	}

	public long getF41() {
		if (!this.hasF41) throw new RuntimeException("Trying to access null field without checking it first!");
		return f41;
	}

	public long getF61() {
		if (!this.hasF61) throw new RuntimeException("Trying to access null field without checking it first!");
		return f61;
	}

	public long getF65() {
		if (!this.hasF65) throw new RuntimeException("Trying to access null field without checking it first!");
		return f65;
	}

	public long getF66() {
		if (!this.hasF66) throw new RuntimeException("Trying to access null field without checking it first!");
		return f66;
	}

	public long getF67() {
		if (!this.hasF67) throw new RuntimeException("Trying to access null field without checking it first!");
		return f67;
	}

	public long getF68() {
		if (!this.hasF68) throw new RuntimeException("Trying to access null field without checking it first!");
		return f68;
	}

	public long getF81() {
		if (!this.hasF81) throw new RuntimeException("Trying to access null field without checking it first!");
		return f81;
	}

	public long getF90() {
		if (!this.hasF90) throw new RuntimeException("Trying to access null field without checking it first!");
		return f90;
	}

	public long getF91() {
		if (!this.hasF91) throw new RuntimeException("Trying to access null field without checking it first!");
		return f91;
	}

	public long getF92() {
		if (!this.hasF92) throw new RuntimeException("Trying to access null field without checking it first!");
		return f92;
	}

	public long getF93() {
		if (!this.hasF93) throw new RuntimeException("Trying to access null field without checking it first!");
		return f93;
	}

	public long getF94() {
		if (!this.hasF94) throw new RuntimeException("Trying to access null field without checking it first!");
		return f94;
	}

	public long getF95() {
		if (!this.hasF95) throw new RuntimeException("Trying to access null field without checking it first!");
		return f95;
	}

	public long getF96() {
		if (!this.hasF96) throw new RuntimeException("Trying to access null field without checking it first!");
		return f96;
	}

	public long getF500() {
		if (!this.hasF500) throw new RuntimeException("Trying to access null field without checking it first!");
		return f500;
	}

	public String getF501() {
		// Guarded by null like getF2A, since f501 has no has flag.
		if (this.f501 == null) throw new RuntimeException("Trying to access null field without checking it first!");
		return f501;
	}

	public long getF20a24() {
		if (!this.hasF20a24) throw new RuntimeException("Trying to access null field without checking it first!");
		return f20a24;
	}

	public long getF65e67() {
		if (!this.hasF65e67) throw new RuntimeException("Trying to access null field without checking it first!");
		return f65e67;
	}



	///////////////////////////////////////////////////
  //HashCode
  ///////////////////////////////////////////////////
	@Override
	public int hashCode() {
		// Starts from 17 and multiplies the running total by 29 before adding each field, letting
		// int arithmetic wrap on overflow; the order of the lines below fixes the result, so
		// moving one changes every hash.
		int result = 17;
		// A byte is widened to int and sign-extended, so f1A = -1 adds -1 to the total.
		result = 29 * result + this.f1A;
		// Mixes in the presence flag so an unset f1A and f1A set to 0 give different hashes; only
		// hasF1A and hasF1819A take part this way.
		result = 29 * result + (this.hasF1A ? 1 : 0);
		// A null String adds 0, so an unset f2A hashes the same however it became null.
		result = 29 * result + (this.f2A != null ? this.f2A.hashCode() : 0);
		// Folds the long into an int by XOR-ing its high 32 bits into its low 32 bits; for example
		// f1 = 1L << 32 gives (2^32 ^ 1) cast to int, which is 1. Because hasF1 is not mixed in,
		// an unset f1 and f1 set to 0 contribute the same.
		result = 29 * result + (int) (this.f1 ^ (this.f1 >>> 32));
		result = 29 * result + (int) (this.f2 ^ (this.f2 >>> 32));
		result = 29 * result + (int) (this.f3 ^ (this.f3 >>> 32));
		result = 29 * result + (int) (this.f4 ^ (this.f4 >>> 32));
		result = 29 * result + (int) (this.f5 ^ (this.f5 >>> 32));
		result = 29 * result + (int) (this.f6 ^ (this.f6 >>> 32));
		result = 29 * result + (int) (this.f7 ^ (this.f7 >>> 32));
		result = 29 * result + (int) (this.f8 ^ (this.f8 >>> 32));
		result = 29 * result + (int) (this.f9 ^ (this.f9 >>> 32));
		result = 29 * result + (int) (this.f10 ^ (this.f10 >>> 32));
		result = 29 * result + (int) (this.f11 ^ (this.f11 >>> 32));
		result = 29 * result + (int) (this.f12 ^ (this.f12 >>> 32));
		result = 29 * result + (int) (this.f13 ^ (this.f13 >>> 32));
		result = 29 * result + (int) (this.f14 ^ (this.f14 >>> 32));
		result = 29 * result + (int) (this.f15 ^ (this.f15 >>> 32));
		result = 29 * result + (int) (this.f16 ^ (this.f16 >>> 32));
		result = 29 * result + (int) (this.f17 ^ (this.f17 >>> 32));
		result = 29 * result + (int) (this.f18 ^ (this.f18 >>> 32));
		result = 29 * result + (int) (this.f19 ^ (this.f19 >>> 32));
		result = 29 * result + this.f1819A;
		result = 29 * result + (this.hasF1819A ? 1 : 0);
		result = 29 * result + (int) (this.f20 ^ (this.f20 >>> 32));
		result = 29 * result + (int) (this.f21 ^ (this.f21 >>> 32));
		result = 29 * result + (int) (this.f22 ^ (this.f22 >>> 32));
		result = 29 * result + (int) (this.f23 ^ (this.f23 >>> 32));
		result = 29 * result + (int) (this.f24 ^ (this.f24 >>> 32));
		result = 29 * result + (int) (this.f40 ^ (this.f40 >>> 32));
		result = 29 * result + (int) (this.f41 ^ (this.f41 >>> 32));
		result = 29 * result + (int) (this.f61 ^ (this.f61 >>> 32));
		result = 29 * result + (int) (this.f65 ^ (this.f65 >>> 32));
		result = 29 * result + (int) (this.f66 ^ (this.f66 >>> 32));
		result = 29 * result + (int) (this.f67 ^ (this.f67 >>> 32));
		result = 29 * result + (int) (this.f68 ^ (this.f68 >>> 32));
		result = 29 * result + (int) (this.f81 ^ (this.f81 >>> 32));
		result = 29 * result + (int) (this.f90 ^ (this.f90 >>> 32));
		result = 29 * result + (int) (this.f91 ^ (this.f91 >>> 32));
		result = 29 * result + (int) (this.f92 ^ (this.f92 >>> 32));
		result = 29 * result + (int) (this.f93 ^ (this.f93 >>> 32));
		result = 29 * result + (int) (this.f94 ^ (this.f94 >>> 32));
		result = 29 * result + (int) (this.f95 ^ (this.f95 >>> 32));
		result = 29 * result + (int) (this.f96 ^ (this.f96 >>> 32));
		result = 29 * result + (int) (this.f500 ^ (this.f500 >>> 32));
		// Treated like f2A: 0 when null, otherwise the String's own hash.
		result = 29 * result + (this.f501 != null ? this.f501.hashCode() : 0);
		result = 29 * result + (int) (this.f20a24 ^ (this.f20a24 >>> 32));
		// Last field in the sum; the errors list and changes are left out, so recording errors or
		// changes does not alter the hash.
		result = 29 * result + (int) (this.f65e67 ^ (this.f65e67 >>> 32));
		return result;
	}




	///////////////////////////////////////////////////
  //ERRORINFO METHODS
  ///////////////////////////////////////////////////
	public void addError(DeclError error){
		// Creates the list on first use, so an object that never had an error never allocates one.
		if(errors == null){
			errors = new ArrayList();
		}
		// Duplicates are kept; adding the same DeclError twice stores it twice.
		errors.add(error);
	}

	public boolean hasErrors(){
		// False both before any error was added (list null) and after resetErrors emptied the
		// list.
		return (errors != null && !errors.isEmpty());
	}

	public List getErrors(){
		// Returns the live list, not a copy, or null when addError was never called; callers must
		// handle the null.
		return errors;
	}

	public void resetErrors(){
		if(errors != null){
			// Empties the existing list in place rather than dropping it, so a list obtained
			// earlier from getErrors is empty afterwards as well.
			errors.clear();
		}
	}

	public boolean hasError(String fieldId){
		// Answers false for any field id, even after addError, because errors are kept only as a
		// flat list with no field lookup.
		return false;
	}

	public String getError(String fieldId){
		// Returns null for every field id, consistent with hasError never reporting a per-field
		// error.
		return null;
	}




	///////////////////////////////////////////////////
  //CHANGESINFO METHODS
  ///////////////////////////////////////////////////
	public String getName(){
		// A fixed display name for this table, used by the ChangesInfo side.
		return "Quadro 6";
	}

	public List getChildren(){
		// Returns null rather than an empty list because this table holds no child ChangesInfo
		// objects; callers must test for null.
		return null;
	}

	public boolean hasChanges(){
		// Delegates to the accumulator, so the answer also depends on whether SAVE_CHANGES_INFO
		// was on when the setters ran.
		return changes.hasChanges();
	}

  public ListHashMap getChanges(){
  	// A new map is built on every call, so changing the returned map does not touch this object's
  	// accumulator reference.
  	ListHashMap result = new ListHashMap();
  	// When nothing was recorded the map comes back empty, not null.
  	if(changes.hasChanges()){
  	 // Stores all of this table's changes under the empty-string key as a single entry, since
  	 // there are no sub-tables to key them by.
  	 result.put("", changes.getChanges());
  	}
    return result;
  }

  public void resetChanges(){
  	// Starts over with a fresh Changes instance instead of clearing the old one, so anything
  	// already holding the previous accumulator keeps its contents.
  	changes = new Changes();
  }

	public void addChanges(String fieldId, String oldValue, String newValue){
		// Checked at the moment each change is recorded, so while the flag is off the setters
		// still store their values but leave no record; turning it on later does not recover those
		// earlier edits.
		if (GUIParameters.SAVE_CHANGES_INFO){
			changes.addChange(fieldId, oldValue, newValue);
		}
	}

}
