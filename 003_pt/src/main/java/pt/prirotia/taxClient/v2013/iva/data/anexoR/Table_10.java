/*
 * Holds one long value, f264, with a public presence flag, and implements the error and
 * change-tracking contracts shared with other tables. Setting the value can log an old/new pair
 * into a Changes object, which getChanges exposes under an empty-string key, while errors gather
 * in a list created on first use.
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

public class Table_10 implements ErrorInfo, ChangesInfo {
   private List errors;

   public Table_10() {
   }
   private Changes changes = new Changes();

  private long f264;
  public boolean hasF264;

  public void setF264(long value, boolean addChanges) {
    // An unset field is logged with a single space as its old value, so a first set of 7 records
    // (" ", "7").
    if (addChanges) this.addChanges("f264", this.hasF264 ? String.valueOf(this.f264) : " ", String.valueOf(value));
    this.hasF264 = true;
    this.f264 = value;
  }

  public long getF264() {
    if(!this.hasF264)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return this.f264;
  }

  public int hashCode() {
    byte initial = 17;
    // Only the value feeds the hash, not hasF264: with f264 = 5 the result is 29*17 + 5 = 498.
    int result = 29 * initial + (int)(this.f264 ^ this.f264 >>> 32);
    return result;
  }

  public void addError(DeclError error) {
    if(this.errors == null) {
      this.errors = new ArrayList();
    }

    this.errors.add(error);
  }

  public boolean hasErrors() {
    return this.errors != null && !this.errors.isEmpty();
  }

  public List getErrors() {
    // Returns null until addError has run once.
    return this.errors;
  }

  public void resetErrors() {
    if(this.errors != null) {
      this.errors.clear();
    }

  }

  public boolean hasError(String fieldId) {
    return false;
  }

  public String getError(String fieldId) {
    return null;
  }


    public String getName() {
      return "Quadro 10";
    }

    public List getChildren() {
      return null;
    }

    public boolean hasChanges() {
      return this.changes.hasChanges();
    }

    public ListHashMap getChanges() {
      ListHashMap result = new ListHashMap();
      if (this.changes.hasChanges()) {
        result.put("", this.changes.getChanges());
      }
      return result;
    }

    public void resetChanges() {
      // Swapping in a fresh Changes, rather than clearing it, drops every entry logged so far.
      this.changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
      if (GUIParameters.SAVE_CHANGES_INFO) {
        this.changes.addChange(fieldId, oldValue, newValue);
      }
    }
}
