/*
 * Holds the ten amounts of the table named "Quadro 6A". Each amount is a long paired with a public
 * has-flag that its setter turns on. Every getter throws unless that flag is set, so callers test
 * hasFxx before calling getFxx. Each setter can log an old/new value pair into a shared Changes
 * object, which getChanges then reports under the empty-string key. Validation errors collect in a
 * list that is created on first use.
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

public class Table_6A
  implements ErrorInfo, ChangesInfo {

  /**
   * Stays null until the first addError, so getErrors returns null for a table that never had an
   * error.
   */
  private List errors;

  /**
   * Table-level change log; resetChanges swaps in a new instance instead of clearing this one.
   */
  private Changes changes = new Changes();

  /**
   * Imposto liquidado no ano relativo a bens retornados (N.º 21 do campo 6A
   * do quadro 6 da declaração)
   */
  private long f65;
  /**
   * Public so callers can test it before getF65. Only the setter writes it, and nothing in this
   * class sets it back to false.
   */
  public boolean hasF65;

  /**
   * Imposto a deduzir no ano referente a bens retornados identificados no
   * quadro 5A (do campo 66 à 70) (N.º 32 do quadro 6 da declaração)
   */
  private long f66;
  public boolean hasF66;

  /**
   * Imposto deduzido no ano relativo a operacões anteriores (campo 73 e
   * seguintes)
   */
  private long f67;
  public boolean hasF67;

  /**
   * Total das aquisições efetuadas no âmbito do regime transitório de isenção
   * e do regresso de bens transportados por particulares
   */
  private long f68;
  public boolean hasF68;

  /**
   * Imposto devido pelas aquisições intracomunitárias de bens
   */
  private long f69;
  public boolean hasF69;

  /**
   * Imposto devido pelos retornos isentos
   */
  private long f70;
  public boolean hasF70;

  /**
   * Autoliquidação de IVA nas transmissões de imóveis efetuadas por sujeitos
   * passivos não residentes
   */
  private long f73;
  public boolean hasF73;

  /**
   * Imposto devido/dedutível no âmbito da regularização dos PPR
   */
  private long f71;
  public boolean hasF71;

  /**
   * Imposto devido/dedutível relativo aos montantes recebidos em inversão
   * do sujeito passivo
   */
  private long f72;
  public boolean hasF72;

  /**
   * Imposto devido pelo não exercício do direito à dedução em operações já
   * efetuadas
   */
  private long f74;
  public boolean hasF74;

  public Table_6A() {}

  /**
   * The change is logged before the assignment so the previous value can still be read; an unset
   * field logs a single space as its old value. For example, setF65(100, true) on a fresh table
   * logs ("f65", " ", "100"), and a later setF65(250, true) logs ("f65", "100", "250"). The flag
   * is set even when addChanges is false.
   */
  public void setF65(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f65", (hasF65) ? String.valueOf(f65) : " ", String.valueOf(val));
    this.hasF65 = true;
    this.f65 = val;
  }

  public void setF66(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f66", (hasF66) ? String.valueOf(f66) : " ", String.valueOf(val));
    this.hasF66 = true;
    this.f66 = val;
  }

  public void setF67(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f67", (hasF67) ? String.valueOf(f67) : " ", String.valueOf(val));
    this.hasF67 = true;
    this.f67 = val;
  }

  public void setF68(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f68", (hasF68) ? String.valueOf(f68) : " ", String.valueOf(val));
    this.hasF68 = true;
    this.f68 = val;
  }

  public void setF69(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f69", (hasF69) ? String.valueOf(f69) : " ", String.valueOf(val));
    this.hasF69 = true;
    this.f69 = val;
  }

  public void setF70(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f70", (hasF70) ? String.valueOf(f70) : " ", String.valueOf(val));
    this.hasF70 = true;
    this.f70 = val;
  }

  public void setF73(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f73", (hasF73) ? String.valueOf(f73) : " ", String.valueOf(val));
    this.hasF73 = true;
    this.f73 = val;
  }

  public void setF71(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f71", (hasF71) ? String.valueOf(f71) : " ", String.valueOf(val));
    this.hasF71 = true;
    this.f71 = val;
  }

  public void setF72(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f72", (hasF72) ? String.valueOf(f72) : " ", String.valueOf(val));
    this.hasF72 = true;
    this.f72 = val;
  }

  public void setF74(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f74", (hasF74) ? String.valueOf(f74) : " ", String.valueOf(val));
    this.hasF74 = true;
    this.f74 = val;
  }

  /**
   * An unset field still holds 0, so the throw keeps that default from passing as a real amount.
   */
  public long getF65() {
    if (!hasF65) throw new RuntimeException("Trying to access null field without checking it first!");
    return f65;
  }

  public long getF66() {
    if (!hasF66) throw new RuntimeException("Trying to access null field without checking it first!");
    return f66;
  }

  public long getF67() {
    if (!hasF67) throw new RuntimeException("Trying to access null field without checking it first!");
    return f67;
  }

  public long getF68() {
    if (!hasF68) throw new RuntimeException("Trying to access null field without checking it first!");
    return f68;
  }

  public long getF69() {
    if (!hasF69) throw new RuntimeException("Trying to access null field without checking it first!");
    return f69;
  }

  public long getF70() {
    if (!hasF70) throw new RuntimeException("Trying to access null field without checking it first!");
    return f70;
  }

  public long getF73() {
    if (!hasF73) throw new RuntimeException("Trying to access null field without checking it first!");
    return f73;
  }

  public long getF71() {
    if (!hasF71) throw new RuntimeException("Trying to access null field without checking it first!");
    return f71;
  }

  public long getF72() {
    if (!hasF72) throw new RuntimeException("Trying to access null field without checking it first!");
    return f72;
  }

  public long getF74() {
    if (!hasF74) throw new RuntimeException("Trying to access null field without checking it first!");
    return f74;
  }

  /**
   * Each long is folded to an int by XORing its high 32 bits into its low 32 bits, then chained
   * with multiplier 29 from seed 17. The has-flags are left out, so an unset field and a field set
   * to 0 contribute the same. Errors and changes do not affect the result.
   */
  public int hashCode() {
    int result;
    result = 17;
    result = 29 * result + (int) (f65 ^ f65 >>> 32);
    result = 29 * result + (int) (f66 ^ f66 >>> 32);
    result = 29 * result + (int) (f67 ^ f67 >>> 32);
    result = 29 * result + (int) (f68 ^ f68 >>> 32);
    result = 29 * result + (int) (f69 ^ f69 >>> 32);
    result = 29 * result + (int) (f70 ^ f70 >>> 32);
    result = 29 * result + (int) (f73 ^ f73 >>> 32);
    result = 29 * result + (int) (f71 ^ f71 >>> 32);
    result = 29 * result + (int) (f72 ^ f72 >>> 32);
    result = 29 * result + (int) (f74 ^ f74 >>> 32);
    return result;
  }

  /**
   * Creates the list lazily on the first error.
   */
  public void addError(final DeclError declError) {
    if (errors == null) errors = new ArrayList();
    errors.add(declError);
  }

  /**
   * False both when the list was never created and when it was emptied by resetErrors.
   */
  public boolean hasErrors() {
    return errors != null && !errors.isEmpty();
  }

  public List getErrors() {
    return errors;
  }

  /**
   * Empties the list but keeps it, so getErrors then returns an empty list rather than null. Does
   * nothing if no error was ever added.
   */
  public void resetErrors() {
    if (errors != null) errors.clear();
  }

  public boolean hasError(final String id) {
    return false;
  }

  public String getError(final String id) {
    return null;
  }

  public String getName() {
    return "Quadro 6A";
  }

  public List getChildren() {
    return null;
  }

  public boolean hasChanges() {
    return changes.hasChanges();
  }

  /**
   * Builds a new map on each call and returns an empty map when nothing was logged.
   */
  public ListHashMap getChanges() {
    ListHashMap res = new ListHashMap();
    if (changes.hasChanges()) res.put("", changes.getChanges());
    return res;
  }

  /**
   * Drops every logged change.
   */
  public void resetChanges() {
    changes = new Changes();
  }

  /**
   * When GUIParameters.SAVE_CHANGES_INFO is off the change is silently dropped, so a setter called
   * with addChanges true still logs nothing.
   */
  public void addChanges(final String field, final String oldValue, final String newValue) {
    if (GUIParameters.SAVE_CHANGES_INFO) changes
        .addChange(field, oldValue, newValue);
  }

}
