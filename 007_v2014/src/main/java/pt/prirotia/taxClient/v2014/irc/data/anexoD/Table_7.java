/*
 * Holds one table of twenty-five optional long values, each paired with a public hasFxxx flag that
 * tells an unset value apart from a stored 0, since a long cannot be null. Values go in through
 * setters that can log the old and new text into a Changes record. They come out through getters
 * that throw unless the flag is set, so callers must test the flag first. Validation errors
 * collect in a list created on first use. The ChangesInfo methods expose the recorded changes
 * under a single empty-string key. Declarations, setters, getters and hashCode all run 701–716,
 * then 722–725, then 717–721.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Acts as a leaf in both interfaces: it reports no per-field errors and getChildren returns no
 * children.
 */
public class Table_7 implements ErrorInfo, ChangesInfo {

  /**
   * Stays null until the first addError, so getErrors can return null on a table that has never
   * had an error.
   */
  private List errors;
  /**
   * Gets entries only when GUIParameters.SAVE_CHANGES_INFO is true at the moment addChanges runs;
   * resetChanges replaces this object rather than clearing it.
   */
  private Changes changes = new Changes();

  /**
   * Holds 0 until a setter runs; only hasF701 shows whether that 0 was entered. Every following
   * value/flag pair works the same way.
   */
  private long f701;
  /**
   * Public so callers can test it before calling getF701; no method in this class sets it back to
   * false once a setter has run.
   */
  public boolean hasF701;
  private long f702;
  public boolean hasF702;
  private long f703;
  public boolean hasF703;
  private long f704;
  public boolean hasF704;
  private long f705;
  public boolean hasF705;
  private long f706;
  public boolean hasF706;
  private long f707;
  public boolean hasF707;
  private long f708;
  public boolean hasF708;
  private long f709;
  public boolean hasF709;
  private long f710;
  public boolean hasF710;
  private long f711;
  public boolean hasF711;
  private long f712;
  public boolean hasF712;
  private long f713;
  public boolean hasF713;
  private long f714;
  public boolean hasF714;
  private long f715;
  public boolean hasF715;
  private long f716;
  public boolean hasF716;
  /**
   * Declared ahead of f717–f721, and hashCode keeps this same order, so reordering either one
   * changes the hash values produced.
   */
  private long f722;
  public boolean hasF722;
  private long f723;
  public boolean hasF723;
  private long f724;
  public boolean hasF724;
  private long f725;
  public boolean hasF725;
  private long f717;
  public boolean hasF717;
  private long f718;
  public boolean hasF718;
  private long f719;
  public boolean hasF719;
  private long f720;
  public boolean hasF720;
  private long f721;
  public boolean hasF721;

  public Table_7() {
    // Nothing to be done
  }

  /**
   * When supressChanges is true, the change is logged before the assignment so the previous value
   * can still be read; an unset field is logged with " " as the old value. For example, a first
   * setF701(150, true) records ("f701", " ", "150"), and a later setF701(200, true) records
   * ("f701", "150", "200"). Setting the same value again is still logged, because nothing compares
   * old and new.
   */
  public void setF701(long f701, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f701", hasF701 ? String.valueOf(this.f701) : " ", String.valueOf(f701));
    }
    // Set whether or not the change was logged, so every setter call makes the getter usable.
    hasF701 = true;
    this.f701 = f701;
  }

  /**
   * Same steps as setF701; the setters through setF721 differ only in the field and the key string
   * passed to addChanges.
   */
  public void setF702(long f702, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f702", hasF702 ? String.valueOf(this.f702) : " ", String.valueOf(f702));
    }
    hasF702 = true;
    this.f702 = f702;
  }

  public void setF703(long f703, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f703", hasF703 ? String.valueOf(this.f703) : " ", String.valueOf(f703));
    }
    hasF703 = true;
    this.f703 = f703;
  }

  public void setF704(long f704, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f704", hasF704 ? String.valueOf(this.f704) : " ", String.valueOf(f704));
    }
    hasF704 = true;
    this.f704 = f704;
  }

  public void setF705(long f705, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f705", hasF705 ? String.valueOf(this.f705) : " ", String.valueOf(f705));
    }
    hasF705 = true;
    this.f705 = f705;
  }

  public void setF706(long f706, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f706", hasF706 ? String.valueOf(this.f706) : " ", String.valueOf(f706));
    }
    hasF706 = true;
    this.f706 = f706;
  }

  public void setF707(long f707, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f707", hasF707 ? String.valueOf(this.f707) : " ", String.valueOf(f707));
    }
    hasF707 = true;
    this.f707 = f707;
  }

  public void setF708(long f708, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f708", hasF708 ? String.valueOf(this.f708) : " ", String.valueOf(f708));
    }
    hasF708 = true;
    this.f708 = f708;
  }

  public void setF709(long f709, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f709", hasF709 ? String.valueOf(this.f709) : " ", String.valueOf(f709));
    }
    hasF709 = true;
    this.f709 = f709;
  }

  public void setF710(long f710, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f710", hasF710 ? String.valueOf(this.f710) : " ", String.valueOf(f710));
    }
    hasF710 = true;
    this.f710 = f710;
  }

  public void setF711(long f711, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f711", hasF711 ? String.valueOf(this.f711) : " ", String.valueOf(f711));
    }
    hasF711 = true;
    this.f711 = f711;
  }

  public void setF712(long f712, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f712", hasF712 ? String.valueOf(this.f712) : " ", String.valueOf(f712));
    }
    hasF712 = true;
    this.f712 = f712;
  }

  public void setF713(long f713, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f713", hasF713 ? String.valueOf(this.f713) : " ", String.valueOf(f713));
    }
    hasF713 = true;
    this.f713 = f713;
  }

  public void setF714(long f714, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f714", hasF714 ? String.valueOf(this.f714) : " ", String.valueOf(f714));
    }
    hasF714 = true;
    this.f714 = f714;
  }

  public void setF715(long f715, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f715", hasF715 ? String.valueOf(this.f715) : " ", String.valueOf(f715));
    }
    hasF715 = true;
    this.f715 = f715;
  }

  public void setF716(long f716, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f716", hasF716 ? String.valueOf(this.f716) : " ", String.valueOf(f716));
    }
    hasF716 = true;
    this.f716 = f716;
  }

  public void setF722(long f722, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f722", hasF722 ? String.valueOf(this.f722) : " ", String.valueOf(f722));
    }
    hasF722 = true;
    this.f722 = f722;
  }

  public void setF723(long f723, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f723", hasF723 ? String.valueOf(this.f723) : " ", String.valueOf(f723));
    }
    hasF723 = true;
    this.f723 = f723;
  }

  public void setF724(long f724, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f724", hasF724 ? String.valueOf(this.f724) : " ", String.valueOf(f724));
    }
    hasF724 = true;
    this.f724 = f724;
  }

  public void setF725(long f725, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f725", hasF725 ? String.valueOf(this.f725) : " ", String.valueOf(f725));
    }
    hasF725 = true;
    this.f725 = f725;
  }

  /**
   * The f717–f721 setters follow f722–f725 but behave exactly like the rest, keyed by their own
   * field names.
   */
  public void setF717(long f717, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f717", hasF717 ? String.valueOf(this.f717) : " ", String.valueOf(f717));
    }
    hasF717 = true;
    this.f717 = f717;
  }

  public void setF718(long f718, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f718", hasF718 ? String.valueOf(this.f718) : " ", String.valueOf(f718));
    }
    hasF718 = true;
    this.f718 = f718;
  }

  public void setF719(long f719, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f719", hasF719 ? String.valueOf(this.f719) : " ", String.valueOf(f719));
    }
    hasF719 = true;
    this.f719 = f719;
  }

  public void setF720(long f720, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f720", hasF720 ? String.valueOf(this.f720) : " ", String.valueOf(f720));
    }
    hasF720 = true;
    this.f720 = f720;
  }

  public void setF721(long f721, boolean supressChanges) {
    if (supressChanges) {
      addChanges("f721", hasF721 ? String.valueOf(this.f721) : " ", String.valueOf(f721));
    }
    hasF721 = true;
    this.f721 = f721;
  }

  /**
   * Throws instead of returning the default 0, so an unset field is never mistaken for a real
   * zero. The same check guards every getter below.
   */
  public long getF701() {
    if (!hasF701) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f701;
  }

  public long getF702() {
    if (!hasF702) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f702;
  }

  public long getF703() {
    if (!hasF703) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f703;
  }

  public long getF704() {
    if (!hasF704) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f704;
  }

  public long getF705() {
    if (!hasF705) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f705;
  }

  public long getF706() {
    if (!hasF706) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f706;
  }

  public long getF707() {
    if (!hasF707) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f707;
  }

  public long getF708() {
    if (!hasF708) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f708;
  }

  public long getF709() {
    if (!hasF709) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f709;
  }

  public long getF710() {
    if (!hasF710) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f710;
  }

  public long getF711() {
    if (!hasF711) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f711;
  }

  public long getF712() {
    if (!hasF712) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f712;
  }

  public long getF713() {
    if (!hasF713) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f713;
  }

  public long getF714() {
    if (!hasF714) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f714;
  }

  public long getF715() {
    if (!hasF715) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f715;
  }

  public long getF716() {
    if (!hasF716) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f716;
  }

  public long getF722() {
    if (!hasF722) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f722;
  }

  public long getF723() {
    if (!hasF723) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f723;
  }

  public long getF724() {
    if (!hasF724) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f724;
  }

  public long getF725() {
    if (!hasF725) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f725;
  }

  public long getF717() {
    if (!hasF717) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f717;
  }

  public long getF718() {
    if (!hasF718) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f718;
  }

  public long getF719() {
    if (!hasF719) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f719;
  }

  public long getF720() {
    if (!hasF720) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f720;
  }

  public long getF721() {
    if (!hasF721) {
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    return f721;
  }

  /**
   * Uses only the stored longs, not the has flags, so an unset field and a field set to 0 add the
   * same amount to the hash.
   */
  @Override
  public int hashCode() {
    // Starts from 17 and, for each field, multiplies by 29 and adds the field folded to an int;
    // with f701 = 5 the first step gives 29 * 17 + 5 = 498. The int arithmetic wraps silently on
    // overflow.
    int result = 17;
    // Folds the long by XOR-ing its high 32 bits into its low 32 bits before the cast. For
    // example, 4294967297 (high word 1, low word 1) becomes 4294967297 ^ 1 = 4294967296, which
    // casts to 0.
    result = 29 * result + (int)(f701 ^ (f701 >>> 32));
    result = 29 * result + (int)(f702 ^ (f702 >>> 32));
    result = 29 * result + (int)(f703 ^ (f703 >>> 32));
    result = 29 * result + (int)(f704 ^ (f704 >>> 32));
    result = 29 * result + (int)(f705 ^ (f705 >>> 32));
    result = 29 * result + (int)(f706 ^ (f706 >>> 32));
    result = 29 * result + (int)(f707 ^ (f707 >>> 32));
    result = 29 * result + (int)(f708 ^ (f708 >>> 32));
    result = 29 * result + (int)(f709 ^ (f709 >>> 32));
    result = 29 * result + (int)(f710 ^ (f710 >>> 32));
    result = 29 * result + (int)(f711 ^ (f711 >>> 32));
    result = 29 * result + (int)(f712 ^ (f712 >>> 32));
    result = 29 * result + (int)(f713 ^ (f713 >>> 32));
    result = 29 * result + (int)(f714 ^ (f714 >>> 32));
    result = 29 * result + (int)(f715 ^ (f715 >>> 32));
    result = 29 * result + (int)(f716 ^ (f716 >>> 32));
    result = 29 * result + (int)(f722 ^ (f722 >>> 32));
    result = 29 * result + (int)(f723 ^ (f723 >>> 32));
    result = 29 * result + (int)(f724 ^ (f724 >>> 32));
    result = 29 * result + (int)(f725 ^ (f725 >>> 32));
    result = 29 * result + (int)(f717 ^ (f717 >>> 32));
    result = 29 * result + (int)(f718 ^ (f718 >>> 32));
    result = 29 * result + (int)(f719 ^ (f719 >>> 32));
    result = 29 * result + (int)(f720 ^ (f720 >>> 32));
    result = 29 * result + (int)(f721 ^ (f721 >>> 32));
    return result;
  }

  @Override
  public void addError(DeclError error) {
    // The list is created lazily here, so a table with no errors never allocates one.
    if (errors == null) {
      errors = new ArrayList();
    }
    // Duplicates are kept, in the order they were added.
    errors.add(error);
  }

  @Override
  public boolean hasErrors() {
    // False both when no error was ever added and after resetErrors has emptied the list.
    return errors != null && !errors.isEmpty();
  }

  @Override
  public List getErrors() {
    // Returns the live list itself: null before the first addError, and empty rather than null
    // after resetErrors.
    return errors;
  }

  @Override
  public void resetErrors() {
    if (errors != null) {
      // Clears the list instead of dropping it, so a list obtained earlier from getErrors becomes
      // empty too.
      errors.clear();
    }
  }

  @Override
  public boolean hasError(String field) {
    // Ignores the field name and always answers false; errors are only tracked for the table as a
    // whole.
    return false;
  }

  @Override
  public String getError(String field) {
    return null;
  }

  @Override
  public String getName() {
    // A fixed name, returned whatever the table holds.
    return "Quadro 7";
  }

  @Override
  public List getChildren() {
    return null;
  }

  //
  // ChangesInfo
  //

  @Override
  public boolean hasChanges() {
    return changes.hasChanges();
  }

  @Override
  public ListHashMap getChanges() {
    // Builds a new map on every call; it stays empty when nothing has been logged, and otherwise
    // holds one entry under the key "".
    ListHashMap result = new ListHashMap();
    if (changes.hasChanges()) {
      result.put("", changes.getChanges());
    }
    return result;
  }

  @Override
  public void resetChanges() {
    // Swaps in a fresh record; the setters' flags and values stay as they are.
    changes = new Changes();
  }

  @Override
  public void addChanges(String fieldName, String oldValue, String newValue) {
    // Checked on every call, so while the flag is false the setters still store values but nothing
    // is logged.
    if (GUIParameters.SAVE_CHANGES_INFO) {
      changes.addChange(fieldName, oldValue, newValue);
    }
  }
}
