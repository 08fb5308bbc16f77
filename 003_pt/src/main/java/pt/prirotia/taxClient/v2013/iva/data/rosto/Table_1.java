/*
 * Holds one table's values: five nullable strings and two primitives with has-flags, plus a lazily
 * created error list and a Changes log. When a setter is called with addChanges true, it logs the
 * field id, the previous value (a single space when unset) and the new value through addChanges.
 * addChanges records only when GUIParameters.SAVE_CHANGES_INFO is set, and getChanges returns
 * those entries under the empty key. Getters throw a RuntimeException for an unset field, so
 * callers check the flag or null first.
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

public class Table_1 implements ErrorInfo, ChangesInfo  {
    /**
     * String fields use null for unset and have no separate flag.
     */
    public String fversao;
    public String fnome;
    public String fmorada;
    public String flocalidade;
    public String fcodPostal;
    /**
     * The has-flag, not the value, marks presence, since 0 is a valid value.
     */
    private long f1;
    public boolean hasF1;
    private byte f2;
    public boolean hasF2;
    private List errors;
    private Changes changes = new Changes();

    public void setFversao(String value, boolean addChanges) {
        // A null new value is passed through as is; only an unset old value is replaced by " ".
        if (addChanges) addChanges("fversao", fversao != null ? fversao : " ", value);
        fversao = value;
    }

    public void setFnome(String value, boolean addChanges) {
        if (addChanges) addChanges("fnome", fnome != null ? fnome : " ", value);
        fnome = value;
    }

    public void setFmorada(String value, boolean addChanges) {
        if (addChanges) addChanges("fmorada", fmorada != null ? fmorada : " ", value);
        fmorada = value;
    }

    public void setFlocalidade(String value, boolean addChanges) {
        if (addChanges) addChanges("flocalidade", flocalidade != null ? flocalidade : " ", value);
        flocalidade = value;
    }

    public void setFcodPostal(String value, boolean addChanges) {
        if (addChanges) addChanges("fcodPostal", fcodPostal != null ? fcodPostal : " ", value);
        fcodPostal = value;
    }

    public void setF1(long value, boolean addChanges) {
        // E.g. setF1(10, true) on a fresh table records " " to "10".
        if (addChanges) addChanges("f1", hasF1 ? String.valueOf(f1) : " ", String.valueOf(value));
        f1 = value;
        hasF1 = true;
    }

    /**
     * @see #hasF2
     */
    public void setF2(byte value, boolean addChanges) {
        if (addChanges) addChanges("f2", hasF2 ? String.valueOf(f2) : " ", String.valueOf(value));
        f2 = value;
        hasF2 = true;
    }

    public String getFversao() {
        if (fversao == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return fversao;
    }

    public String getFnome() {
        if (fnome == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return fnome;
    }

    public String getFmorada() {
        if (fmorada == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return fmorada;
    }

    public String getFlocalidade() {
        if (flocalidade == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return flocalidade;
    }

    public String getFcodPostal() {
        if (fcodPostal == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return fcodPostal;
    }

    public long getF1() {
        if (!hasF1)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f1;
    }

    /**
     * @see #hasF2
     */
    public byte getF2() {
        if (!hasF2)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f2;
    }

    /**
     * Uses the 17/29 multiply-and-add pattern; f1 is folded by XORing its upper 32 bits into the
     * lower ones. hasF2 is mixed in, so a set f2 of 0 hashes differently from an unset one; hasF1
     * is not.
     */
    public int hashCode() {
        int result = 17;
        result = 29 * result + (fversao != null ? fversao.hashCode() : 0);
        result = 29 * result + (fnome != null ? fnome.hashCode() : 0);
        result = 29 * result + (fmorada != null ? fmorada.hashCode() : 0);
        result = 29 * result + (flocalidade != null ? flocalidade.hashCode() : 0);
        result = 29 * result + (fcodPostal != null ? fcodPostal.hashCode() : 0);
        result = 29 * result + (int)(f1^(f1>>>32));
        result = 29 * result + f2;
        result = 29 * result + (hasF2 ? 1 : 0);
        return result;
    }

    public void addError(DeclError error) {
        // errors stays null until the first addError, so getErrors can return null.
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }
    public List getErrors() {
        return errors;
    }
    public void resetErrors() {
        // Clears in place and keeps the list object, so getErrors then returns an empty list.
        if (errors != null)
            errors.clear();
    }
    public boolean hasError(String fieldId) {
        // Always false: there is no per-field error lookup here.
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 1";
    }

    public List getChildren() {
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap map = new ListHashMap();
        // All entries go under the empty key; the map is empty when nothing was recorded.
        if (changes.hasChanges())
            map.put("", changes.getChanges());
        return map;
    }
    public void resetChanges() {
        // A new Changes object discards the log rather than clearing the old one.
        changes = new Changes();
    }
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // With the switch off, setters still assign values but log nothing.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }
}
