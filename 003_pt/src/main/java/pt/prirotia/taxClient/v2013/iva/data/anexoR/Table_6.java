/*
 * Holds the values of one form table: two byte fields, two String fields and a run of long fields,
 * and implements the shared error and change-tracking contracts. Each primitive field pairs with a
 * public has-flag that its setter raises and its getter checks, throwing when unset, while the
 * String fields use null as unset instead. A setter called with addChanges true logs the field id,
 * the prior text (a space when unset) and the new text into a Changes object, but only while
 * GUIParameters.SAVE_CHANGES_INFO is on. Errors collect in a list created on the first addError.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoR;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_6 implements ErrorInfo, ChangesInfo {
   /**
    * Created lazily by addError; it is null until then and stays allocated but empty after
    * resetErrors.
    */
   private List errors;

   public Table_6() {
   }
   /**
    * Receives every logged edit; resetChanges replaces it rather than clearing it.
    */
   private Changes changes = new Changes();

  private byte f1A;
  /**
   * Public, so code can test it before calling getF1A; the setter only ever sets it to true and
   * nothing in this class clears it.
   */
  public boolean hasF1A;

  public void setF1A(byte value, boolean addChanges) {
    // The log is written before the field changes, so the old text is still the prior value; with
    // f1A unset and value 3 the entry is ("f1A", " ", "3").
    if (addChanges) this.addChanges("f1A", this.hasF1A ? String.valueOf(this.f1A) : " ", String.valueOf(value));
    this.hasF1A = true;
    this.f1A = value;
  }

  /**
   * Throws a RuntimeException rather than returning the default 0 when nothing was set.
   */
  public byte getF1A() {
    if(!this.hasF1A)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f1A;
  }

  /**
   * Unlike the primitive fields there is no flag: null means unset, and since the field is public
   * it can be written without any change being logged.
   */
  public String f2A;
  public void setF2A(String value, boolean addChanges) {
    // A null value is passed through as the new text, and afterwards getF2A throws again because
    // the field reads as unset.
    if (addChanges) this.addChanges("f2A", this.f2A != null ? this.f2A : " ", value);
    this.f2A = value;
  }

  public String getF2A() {
    // Reading a null f2A throws, so callers test f2A != null first; there is no has-flag to check.
    if(this.f2A == null) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    } else {
      return this.f2A;
    }
  }

  private byte fLocal;
  public boolean hasFLocal;

  public void setFLocal(byte value, boolean addChanges) {
    // Same pattern as f1A; the byte is stored as given, so a negative value such as -2 is logged
    // as "-2".
    if (addChanges) this.addChanges("fLocal", this.hasFLocal ? String.valueOf(this.fLocal) : " ", String.valueOf(value));
    this.hasFLocal = true;
    this.fLocal = value;
  }

  public byte getFLocal() {
    // Throws when setFLocal has never run, even though the default 0 could be a meaningful value.
    if(!this.hasFLocal)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.fLocal;
  }

  private long f1;
  public boolean hasF1;

  /**
   * Every long setter below follows this shape; setting the same value twice still logs an entry,
   * so setting 4 over 4 records ("f1", "4", "4").
   */
  public void setF1(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f1", this.hasF1 ? String.valueOf(this.f1) : " ", String.valueOf(value));
    this.hasF1 = true;
    this.f1 = value;
  }

  /**
   * Callers use hasF1 to tell an unset field from a stored 0.
   */
  public long getF1() {
    if(!this.hasF1)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f1;
  }

  private long f2;
  public boolean hasF2;

  public void setF2(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f2", this.hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(value));
    this.hasF2 = true;
    this.f2 = value;
  }

  public long getF2() {
    if(!this.hasF2)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f2;
  }

  private long f3;
  public boolean hasF3;

  public void setF3(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f3", this.hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(value));
    this.hasF3 = true;
    this.f3 = value;
  }

  public long getF3() {
    if(!this.hasF3)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f3;
  }

  private long f4;
  public boolean hasF4;

  public void setF4(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f4", this.hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(value));
    this.hasF4 = true;
    this.f4 = value;
  }

  public long getF4() {
    if(!this.hasF4)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f4;
  }

  private long f5;
  public boolean hasF5;

  public void setF5(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f5", this.hasF5 ? String.valueOf(this.f5) : " ", String.valueOf(value));
    this.hasF5 = true;
    this.f5 = value;
  }

  public long getF5() {
    if(!this.hasF5)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f5;
  }

  private long f6;
  public boolean hasF6;

  public void setF6(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f6", this.hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(value));
    this.hasF6 = true;
    this.f6 = value;
  }

  public long getF6() {
    if(!this.hasF6)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f6;
  }

  private long f7;
  public boolean hasF7;

  public void setF7(long value, boolean addChanges) {
    // As in every long setter, the id string "f7" is written out literally, so renaming the field
    // leaves the logged id unchanged.
    if (addChanges) this.addChanges("f7", this.hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(value));
    this.hasF7 = true;
    this.f7 = value;
  }

  public long getF7() {
    if(!this.hasF7)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f7;
  }

  private long f8;
  public boolean hasF8;

  public void setF8(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f8", this.hasF8 ? String.valueOf(this.f8) : " ", String.valueOf(value));
    this.hasF8 = true;
    this.f8 = value;
  }

  public long getF8() {
    if(!this.hasF8)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f8;
  }

  private long f9;
  public boolean hasF9;

  public void setF9(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f9", this.hasF9 ? String.valueOf(this.f9) : " ", String.valueOf(value));
    this.hasF9 = true;
    this.f9 = value;
  }

  public long getF9() {
    if(!this.hasF9)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f9;
  }

  private long f10;
  public boolean hasF10;

  public void setF10(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f10", this.hasF10 ? String.valueOf(this.f10) : " ", String.valueOf(value));
    this.hasF10 = true;
    this.f10 = value;
  }

  public long getF10() {
    if(!this.hasF10)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f10;
  }

  private long f11;
  public boolean hasF11;

  public void setF11(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f11", this.hasF11 ? String.valueOf(this.f11) : " ", String.valueOf(value));
    this.hasF11 = true;
    this.f11 = value;
  }

  public long getF11() {
    if(!this.hasF11)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f11;
  }

  private long f12;
  public boolean hasF12;

  public void setF12(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f12", this.hasF12 ? String.valueOf(this.f12) : " ", String.valueOf(value));
    this.hasF12 = true;
    this.f12 = value;
  }

  public long getF12() {
    if(!this.hasF12)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f12;
  }

  private long f13;
  public boolean hasF13;

  public void setF13(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f13", this.hasF13 ? String.valueOf(this.f13) : " ", String.valueOf(value));
    this.hasF13 = true;
    this.f13 = value;
  }

  public long getF13() {
    if(!this.hasF13)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f13;
  }

  private long f14;
  public boolean hasF14;

  public void setF14(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f14", this.hasF14 ? String.valueOf(this.f14) : " ", String.valueOf(value));
    this.hasF14 = true;
    this.f14 = value;
  }

  public long getF14() {
    if(!this.hasF14)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f14;
  }

  private long f15;
  public boolean hasF15;

  public void setF15(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f15", this.hasF15 ? String.valueOf(this.f15) : " ", String.valueOf(value));
    this.hasF15 = true;
    this.f15 = value;
  }

  public long getF15() {
    if(!this.hasF15)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f15;
  }

  private long f16;
  public boolean hasF16;

  public void setF16(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f16", this.hasF16 ? String.valueOf(this.f16) : " ", String.valueOf(value));
    this.hasF16 = true;
    this.f16 = value;
  }

  public long getF16() {
    if(!this.hasF16)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f16;
  }

  private long f17;
  public boolean hasF17;

  public void setF17(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f17", this.hasF17 ? String.valueOf(this.f17) : " ", String.valueOf(value));
    this.hasF17 = true;
    this.f17 = value;
  }

  public long getF17() {
    if(!this.hasF17)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f17;
  }

  private long f18;
  public boolean hasF18;

  public void setF18(long value, boolean addChanges) {
    // With addChanges false the value and flag still change but nothing is logged.
    if (addChanges) this.addChanges("f18", this.hasF18 ? String.valueOf(this.f18) : " ", String.valueOf(value));
    this.hasF18 = true;
    this.f18 = value;
  }

  public long getF18() {
    if(!this.hasF18)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f18;
  }

  private long f19;
  public boolean hasF19;

  public void setF19(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f19", this.hasF19 ? String.valueOf(this.f19) : " ", String.valueOf(value));
    this.hasF19 = true;
    this.f19 = value;
  }

  public long getF19() {
    if(!this.hasF19)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f19;
  }

  /**
   * f62, f63 and f64 sit among the numbered fields out of sequence; their setters and getters
   * behave like the others.
   */
  private long f62;
  public boolean hasF62;

  public void setF62(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f62", this.hasF62 ? String.valueOf(this.f62) : " ", String.valueOf(value));
    this.hasF62 = true;
    this.f62 = value;
  }

  public long getF62() {
    if(!this.hasF62)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f62;
  }

  private long f20;
  public boolean hasF20;

  public void setF20(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f20", this.hasF20 ? String.valueOf(this.f20) : " ", String.valueOf(value));
    this.hasF20 = true;
    this.f20 = value;
  }

  public long getF20() {
    if(!this.hasF20)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f20;
  }

  private long f21;
  public boolean hasF21;

  public void setF21(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f21", this.hasF21 ? String.valueOf(this.f21) : " ", String.valueOf(value));
    this.hasF21 = true;
    this.f21 = value;
  }

  public long getF21() {
    if(!this.hasF21)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f21;
  }

  private long f22;
  public boolean hasF22;

  public void setF22(long value, boolean addChanges) {
    // Because hasF22 is public, setting it directly without calling this setter makes getF22
    // return the default 0.
    if (addChanges) this.addChanges("f22", this.hasF22 ? String.valueOf(this.f22) : " ", String.valueOf(value));
    this.hasF22 = true;
    this.f22 = value;
  }

  public long getF22() {
    if(!this.hasF22)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f22;
  }

  private long f23;
  public boolean hasF23;

  public void setF23(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f23", this.hasF23 ? String.valueOf(this.f23) : " ", String.valueOf(value));
    this.hasF23 = true;
    this.f23 = value;
  }

  public long getF23() {
    if(!this.hasF23)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f23;
  }

  private long f24;
  public boolean hasF24;

  public void setF24(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f24", this.hasF24 ? String.valueOf(this.f24) : " ", String.valueOf(value));
    this.hasF24 = true;
    this.f24 = value;
  }

  public long getF24() {
    if(!this.hasF24)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f24;
  }

  private long f63;
  public boolean hasF63;

  public void setF63(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f63", this.hasF63 ? String.valueOf(this.f63) : " ", String.valueOf(value));
    this.hasF63 = true;
    this.f63 = value;
  }

  public long getF63() {
    if(!this.hasF63)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f63;
  }

  private long f64;
  public boolean hasF64;

  public void setF64(long value, boolean addChanges) {
    if (addChanges) this.addChanges("f64", this.hasF64 ? String.valueOf(this.f64) : " ", String.valueOf(value));
    this.hasF64 = true;
    this.f64 = value;
  }

  public long getF64() {
    if(!this.hasF64)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f64;
  }

  public String f501;
  public void setF501(String value, boolean addChanges) {
    // Logs the previous string itself as old text, or a space when f501 is null.
    if (addChanges) this.addChanges("f501", this.f501 != null ? this.f501 : " ", value);
    this.f501 = value;
  }

  public String getF501() {
    if(this.f501 == null) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    } else {
      return this.f501;
    }
  }

  /**
   * Folds each field into a running total with multiplier 29, starting from 17; both byte fields
   * add their flags too, while the long fields add only their values, so an unset long and a
   * stored 0 hash alike.
   */
  public int hashCode() {
    byte initial = 17;
    // The byte is widened with its sign: f1A = 2 gives 29*17 + 2 = 495.
    int result = 29 * initial + this.f1A;
    result = 29 * result + (this.hasF1A?1:0);
    result = 29 * result + (this.f2A != null?this.f2A.hashCode():0);
    // fLocal and its flag enter the hash just as f1A and its flag do.
    result = 29 * result + this.fLocal;
    result = 29 * result + (this.hasFLocal?1:0);
    // Each long is folded to an int by XORing its high and low halves: for f1 = 1 the term is 1,
    // while for f1 = -1 the halves cancel to 0.
    result = 29 * result + (int)(this.f1 ^ this.f1 >>> 32);
    result = 29 * result + (int)(this.f2 ^ this.f2 >>> 32);
    result = 29 * result + (int)(this.f3 ^ this.f3 >>> 32);
    result = 29 * result + (int)(this.f4 ^ this.f4 >>> 32);
    result = 29 * result + (int)(this.f5 ^ this.f5 >>> 32);
    result = 29 * result + (int)(this.f6 ^ this.f6 >>> 32);
    result = 29 * result + (int)(this.f7 ^ this.f7 >>> 32);
    result = 29 * result + (int)(this.f8 ^ this.f8 >>> 32);
    result = 29 * result + (int)(this.f9 ^ this.f9 >>> 32);
    result = 29 * result + (int)(this.f10 ^ this.f10 >>> 32);
    result = 29 * result + (int)(this.f11 ^ this.f11 >>> 32);
    result = 29 * result + (int)(this.f12 ^ this.f12 >>> 32);
    result = 29 * result + (int)(this.f13 ^ this.f13 >>> 32);
    result = 29 * result + (int)(this.f14 ^ this.f14 >>> 32);
    result = 29 * result + (int)(this.f15 ^ this.f15 >>> 32);
    result = 29 * result + (int)(this.f16 ^ this.f16 >>> 32);
    result = 29 * result + (int)(this.f17 ^ this.f17 >>> 32);
    result = 29 * result + (int)(this.f18 ^ this.f18 >>> 32);
    result = 29 * result + (int)(this.f19 ^ this.f19 >>> 32);
    // f62 is mixed here, after f19, matching its declaration position; reordering these lines
    // changes every hash.
    result = 29 * result + (int)(this.f62 ^ this.f62 >>> 32);
    result = 29 * result + (int)(this.f20 ^ this.f20 >>> 32);
    result = 29 * result + (int)(this.f21 ^ this.f21 >>> 32);
    result = 29 * result + (int)(this.f22 ^ this.f22 >>> 32);
    result = 29 * result + (int)(this.f23 ^ this.f23 >>> 32);
    result = 29 * result + (int)(this.f24 ^ this.f24 >>> 32);
    result = 29 * result + (int)(this.f63 ^ this.f63 >>> 32);
    result = 29 * result + (int)(this.f64 ^ this.f64 >>> 32);
    // A null f501 adds 0 in place of String.hashCode.
    result = 29 * result + (this.f501 != null?this.f501.hashCode():0);
    return result;
  }

  public void addError(DeclError error) {
    // Created on first use so a table that never has errors keeps no list.
    if(this.errors == null) {
      this.errors = new ArrayList();
    }

    // Duplicates are kept; adding the same error twice lists it twice.
    this.errors.add(error);
  }

  public boolean hasErrors() {
    // False both when the list was never created and when resetErrors has emptied it.
    return this.errors != null && !this.errors.isEmpty();
  }

  public List getErrors() {
    // Hands out the list itself, or null before any addError, so adding to the returned list
    // changes this table's errors.
    return this.errors;
  }

  public void resetErrors() {
    // Clears in place, so the list object stays and hasErrors returns false afterwards.
    if(this.errors != null) {
      this.errors.clear();
    }

  }

  /**
   * Ignores fieldId and reports no per-field error even when hasErrors is true; detail comes only
   * from getErrors.
   */
  public boolean hasError(String fieldId) {
    return false;
  }

  /**
   * Likewise null for any field id.
   */
  public String getError(String fieldId) {
    return null;
  }


    public String getName() {
      return "Quadro 6";
    }

    /**
     * Returns null, not an empty list, so callers check before iterating.
     */
    public List getChildren() {
      return null;
    }

    public boolean hasChanges() {
      return this.changes.hasChanges();
    }

    /**
     * Builds a new map on each call; when edits exist they sit as one entry under the empty-string
     * key, otherwise the map is empty.
     */
    public ListHashMap getChanges() {
      ListHashMap result = new ListHashMap();
      if (this.changes.hasChanges()) {
        result.put("", this.changes.getChanges());
      }
      return result;
    }

    public void resetChanges() {
      // Drops all logged edits by replacing the Changes object; field values and has-flags stay as
      // they are.
      this.changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
      // When SAVE_CHANGES_INFO is off every call does nothing, so setters called with addChanges
      // true log nothing.
      if (GUIParameters.SAVE_CHANGES_INFO) {
        this.changes.addChange(fieldId, oldValue, newValue);
      }
    }
}
