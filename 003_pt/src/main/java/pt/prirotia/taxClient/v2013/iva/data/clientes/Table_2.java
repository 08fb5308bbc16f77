/*
 * Holds the fields of the table named "Quadro 2" and two repeating line lists, l1 of Line_1 and l3
 * of Line_3. Numeric fields use has-flags. String fields have no flag and treat null as unset.
 * Getters throw on an unset field in both cases. Each line keeps its own Changes. hasChanges,
 * getChanges and resetChanges walk both lists after the table's own log, so an edit inside any
 * line is seen at table level. getChanges files table changes under "", Line_1 changes under "1"
 * and Line_3 changes under "3", each line tagged with its 1-based position. hashCode folds in the
 * fields and then every line in list order.
 */
package pt.prirotia.taxClient.v2013.iva.data.clientes;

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

public class Table_2
  implements ErrorInfo, ChangesInfo {

  private List errors;

  private Changes changes = new Changes();

  /**
   * Public and mutable; list order sets both the line numbers in getChanges and the result of
   * hashCode. Elements must be non-null, because the change methods and hashCode call methods on
   * each one.
   */
  public List<Line_1> l1 = new ArrayList<Line_1>(); //Line_1
  public List<Line_3> l3 = new ArrayList<Line_3>(); //Line_3

  /**
   * Total periodo<br> 
   * <i>Preencher somente se assinalados na linha anterior</i>
   */
  private long f2;
  public boolean hasF2;

  /**
   * Sub-total 1<br> 
   * <i>Preencher somente se assinalados na linha anterior</i>
   */
  private long f4;
  public boolean hasF4;

  /**
   * Total das transmissões dirigidas a particulares<br>
   * <i>Preencher somente se assinalados na linha anterior</i>
   */
  private long f5;
  public boolean hasF5;

  /**
   * Total dos bens isentos
   */
  private long f6;
  public boolean hasF6;

  /**
   * Número total de sujeitos passivos
   */
  private short f7;
  public boolean hasF7;

  /**
   * Declaração de substituição
   */
  public String f8;

  /**
   * Número de folha
   */
  private byte f9;
  public boolean hasF9;

  /**
   * Número total de folhas
   */
  public String f10;

  /**
   * Declaração de compensação
   */
  public String f11;

  public Table_2() {}

  public void setF2(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f2", (hasF2) ? String.valueOf(f2) : " ", String.valueOf(val));
    this.hasF2 = true;
    this.f2 = val;
  }

  public void setF4(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f4", (hasF4) ? String.valueOf(f4) : " ", String.valueOf(val));
    this.hasF4 = true;
    this.f4 = val;
  }

  public void setF5(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f5", (hasF5) ? String.valueOf(f5) : " ", String.valueOf(val));
    this.hasF5 = true;
    this.f5 = val;
  }

  public void setF6(final long val, final boolean addChanges) {
    if (addChanges) addChanges("f6", (hasF6) ? String.valueOf(f6) : " ", String.valueOf(val));
    this.hasF6 = true;
    this.f6 = val;
  }

  /**
   * Takes a short, so the caller narrows the value; the string form logged is that of the short.
   */
  public void setF7(final short val, final boolean addChanges) {
    if (addChanges) addChanges("f7", (hasF7) ? String.valueOf(f7) : " ", String.valueOf(val));
    this.hasF7 = true;
    this.f7 = val;
  }

  /**
   * String fields have no has-flag: null means unset, so setF8(null, ...) returns the field to
   * unset and a later getF8 throws. The old value is logged as a space when the field was null,
   * and the new value is logged as given, null included.
   */
  public void setF8(final String val, final boolean addChanges) {
    if (addChanges) addChanges("f8", (f8 != null) ? f8 : " ", val);
    this.f8 = val;
  }

  /**
   * Takes a byte, so values outside -128 to 127 must be narrowed by the caller.
   */
  public void setF9(final byte val, final boolean addChanges) {
    if (addChanges) addChanges("f9", (hasF9) ? String.valueOf(f9) : " ", String.valueOf(val));
    this.hasF9 = true;
    this.f9 = val;
  }

  public void setF10(final String val, final boolean addChanges) {
    if (addChanges) addChanges("f10", (f10 != null) ? f10 : " ", val);
    this.f10 = val;
  }

  public void setF11(final String val, final boolean addChanges) {
    if (addChanges) addChanges("f11", (f11 != null) ? f11 : " ", val);
    this.f11 = val;
  }

  public long getF2() {
    if (!hasF2) throw new RuntimeException("Trying to access null field without checking it first!");
    return f2;
  }

  public long getF4() {
    if (!hasF4) throw new RuntimeException("Trying to access null field without checking it first!");
    return f4;
  }

  public long getF5() {
    if (!hasF5) throw new RuntimeException("Trying to access null field without checking it first!");
    return f5;
  }

  public long getF6() {
    if (!hasF6) throw new RuntimeException("Trying to access null field without checking it first!");
    return f6;
  }

  public short getF7() {
    if (!hasF7) throw new RuntimeException("Trying to access null field without checking it first!");
    return f7;
  }

  /**
   * Null is the unset marker for string fields, so null here means never set or set to null.
   */
  public String getF8() {
    if (f8 == null) throw new RuntimeException("Trying to access null field without checking it first!");
    return f8;
  }

  public byte getF9() {
    if (!hasF9) throw new RuntimeException("Trying to access null field without checking it first!");
    return f9;
  }

  public String getF10() {
    if (f10 == null) throw new RuntimeException("Trying to access null field without checking it first!");
    return f10;
  }

  public String getF11() {
    if (f11 == null) throw new RuntimeException("Trying to access null field without checking it first!");
    return f11;
  }

  /**
   * Unlike the long fields, f7 and f9 also fold in their has-flags, so an unset f7 and an f7 set
   * to 0 hash differently. Null strings contribute 0. The Line_1 hashes and then the Line_3 hashes
   * follow in list order, so reordering lines changes the result.
   */
  public int hashCode() {
    int result;
    result = 17;
    result = 29 * result + (int) (f2 ^ f2 >>> 32);
    result = 29 * result + (int) (f4 ^ f4 >>> 32);
    result = 29 * result + (int) (f5 ^ f5 >>> 32);
    result = 29 * result + (int) (f6 ^ f6 >>> 32);
    result = 29 * result + (int) f7;
    result = 29 * result + ((hasF7) ? 1 : 0);
    result = 29 * result + ((f8 != null) ? f8.hashCode() : 0);
    result = 29 * result + (int) f9;
    result = 29 * result + ((hasF9) ? 1 : 0);
    result = 29 * result + ((f10 != null) ? f10.hashCode() : 0);
    result = 29 * result + ((f11 != null) ? f11.hashCode() : 0);
    Iterator it = l1.iterator();
    while (it.hasNext()) {
        Object obj = it.next();
        result = 29 * result + obj.hashCode();
    }
    Iterator it1 = l3.iterator();
    while (it1.hasNext()) {
        Object obj = it1.next();
        result = 29 * result + obj.hashCode();
    }
    return result;
  }

  public void addError(final DeclError declError) {
    if (errors == null) errors = new ArrayList();
    errors.add(declError);
  }

  public boolean hasErrors() {
    return errors != null && !errors.isEmpty();
  }

  public List getErrors() {
    return errors;
  }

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
    return "Quadro 2";
  }

  public List getChildren() {
    return null;
  }

  /**
   * Uses |= so every line is visited, and the result is true if the table or any line has logged a
   * change.
   */
  public boolean hasChanges() {
    boolean res = changes.hasChanges();
    Iterator it = l1.iterator();
    while (it.hasNext()) {
        // The raw Iterator returns Object, so each element is cast to the line type.
        pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1 l = (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1) it
            .next();
        res |= l.hasChanges();
    }
    Iterator it1 = l3.iterator();
    while (it1.hasNext()) {
        pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3 l = (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3) it1
            .next();
        res |= l.hasChanges();
    }
    return res;
  }

  public ListHashMap getChanges() {
    ListHashMap res = new ListHashMap();
    if (changes.hasChanges()) res.put("", changes.getChanges());

    List linhasCorreccoes = new ArrayList();
    int numLinha = 1;
    Iterator it = l1.iterator();
    while (it.hasNext()) {
      pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1 l = (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1) it
          .next();
      if (l.hasChanges()) linhasCorreccoes.add(new Pair(String.valueOf(numLinha), l.getChanges()));
      // The counter advances for unchanged lines too, so each number matches the line's position
      // in l1.
      numLinha++;
    }
    // The key is left out entirely when no Line_1 changed.
    if (!linhasCorreccoes.isEmpty()) res.put("1", linhasCorreccoes);

    // A fresh list and counter, so Line_3 numbering starts again at 1 and its entries never mix
    // with those under "1".
    linhasCorreccoes = new ArrayList();
    numLinha = 1;
    Iterator it1 = l3.iterator();
    while (it1.hasNext()) {
      pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3 l = (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3) it1
          .next();
      if (l.hasChanges()) linhasCorreccoes.add(new Pair(String.valueOf(numLinha), l.getChanges()));
      numLinha++;
    }
    if (!linhasCorreccoes.isEmpty()) res.put("3", linhasCorreccoes);

    return res;
  }

  /**
   * Clears the table log and every line's log, so hasChanges is false afterwards until a new
   * change is logged.
   */
  public void resetChanges() {
    changes = new Changes();
    Iterator it = l1.iterator();
    while (it.hasNext()) {
      pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1 l = (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1) it
          .next();
      l.resetChanges();
    }
    Iterator it1 = l3.iterator();
    while (it1.hasNext()) {
      pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3 l = (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3) it1
          .next();
      l.resetChanges();
    }
  }

  /**
   * Logs only table-level fields; line fields log through their own line.
   */
  public void addChanges(final String field, final String oldValue, final String newValue) {
    if (GUIParameters.SAVE_CHANGES_INFO) changes
        .addChange(field, oldValue, newValue);
  }

  /**
   * A line keeps its own changes. Like the table, its addChanges records only when
   * GUIParameters.SAVE_CHANGES_INFO is on.
   */
  public static class Line_1
    {
    
    /**
     * Per-line log, reported by the table through getChanges under key "1".
     */
    private Changes changes = new Changes();
    
    /**
     * Total para o período
     */
    private long f1;
    public boolean hasF1;
    
    /**
     * Sub-total 1
     */
    private long f3;
    public boolean hasF3;
    
    public Line_1() {}

    /**
     * Same pattern as the table setters: the old value is " " while unset, and the flag is set
     * even when addChanges is false.
     */
    public void setF1(final long val, final boolean addChanges) {
      if (addChanges) addChanges("f1", (hasF1) ? String.valueOf(f1) : " ", String.valueOf(val));
      this.hasF1 = true;
      this.f1 = val;
    }

    public void setF3(final long val, final boolean addChanges) {
      if (addChanges) addChanges("f3", (hasF3) ? String.valueOf(f3) : " ", String.valueOf(val));
      this.hasF3 = true;
      this.f3 = val;
    }

    /**
     * Throws while f1 is unset, since the stored 0 would look like a real total.
     */
    public long getF1() {
      if (!hasF1) throw new RuntimeException("Trying to access null field without checking it first!");
      return f1;
    }

    public long getF3() {
      if (!hasF3) throw new RuntimeException("Trying to access null field without checking it first!");
      return f3;
    }

    /**
     * Same folding as the table's longs, without the has-flags; the table chains this value into
     * its own hashCode.
     */
    public int hashCode() {
      int result;
      result = 17;
      result = 29 * result + (int) (f1 ^ f1 >>> 32);
      result = 29 * result + (int) (f3 ^ f3 >>> 32);
      return result;
    }

    /**
     * Protected; the table calls it and wraps the result in a Pair with the line's position.
     */
    protected List getChanges() {
      return changes.getChanges();
    }

    /**
     * Replaces the log; called for each line by the table's resetChanges.
     */
    protected void resetChanges() {
      changes = new Changes();
    }

    protected boolean hasChanges() {
      return changes.hasChanges();
    }

    public void addChanges(final String field, final String oldValue, final String newValue) {
      if (GUIParameters.SAVE_CHANGES_INFO) changes
          .addChange(field, oldValue, newValue);
    }

  }
  /**
   * Pairs a string field f5, where null means unset, with a long amount f6. Its changes are
   * reported by the table under key "3".
   */
  public static class Line_3
    {
    
    private Changes changes = new Changes();
    
    /**
     * NIF
     */
    public String f5;
    
    /**
     * Imposto Devido
     */
    private long f6;
    public boolean hasF6;
    
    public Line_3() {}

    /**
     * Setting null makes f5 unset again, so getF5 then throws. The old value is logged as " " when
     * the field was null.
     */
    public void setF5(final String val, final boolean addChanges) {
      if (addChanges) addChanges("f5", (f5 != null) ? f5 : " ", val);
      this.f5 = val;
    }

    /**
     * The flag is set whether or not the change is logged.
     */
    public void setF6(final long val, final boolean addChanges) {
      if (addChanges) addChanges("f6", (hasF6) ? String.valueOf(f6) : " ", String.valueOf(val));
      this.hasF6 = true;
      this.f6 = val;
    }

    public String getF5() {
      if (f5 == null) throw new RuntimeException("Trying to access null field without checking it first!");
      return f5;
    }

    public long getF6() {
      if (!hasF6) throw new RuntimeException("Trying to access null field without checking it first!");
      return f6;
    }

    /**
     * A null f5 contributes 0; the table folds this result in after all Line_1 hashes.
     */
    public int hashCode() {
      int result;
      result = 17;
      result = 29 * result + ((f5 != null) ? f5.hashCode() : 0);
      result = 29 * result + (int) (f6 ^ f6 >>> 32);
      return result;
    }

    protected List getChanges() {
      return changes.getChanges();
    }

    protected void resetChanges() {
      changes = new Changes();
    }

    protected boolean hasChanges() {
      return changes.hasChanges();
    }

    /**
     * Records only while GUIParameters.SAVE_CHANGES_INFO is on; otherwise setters called with
     * addChanges true leave this line's log empty.
     */
    public void addChanges(final String field, final String oldValue, final String newValue) {
      if (GUIParameters.SAVE_CHANGES_INFO) changes
          .addChange(field, oldValue, newValue);
    }

  }

}
