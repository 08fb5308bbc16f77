/*
 * Holds a declaration table with one long field G47 under a presence flag, a DateTime field G48
 * whose presence is marked by non-null rather than by a flag, and a list l1 of single-value Line_1
 * rows. Getters throw when a value is absent, and the same lazily created error list backs the
 * ErrorInfo methods. hashCode mixes G47, G48 and every row in list order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.util.DateTime;

/**
 * Anexo G / Quadro 4
 */
public class Table_4 implements ErrorInfo {

    private List errors;

    /**
     * One repeated row holding a single long; its hashCode leaves out hasF1, so an unset value
     * hashes like 0.
     */
    public static class Line_1 {
        private long field1;
        public boolean hasF1;

        public void setF1(long field1) {
            this.hasF1 = true;
            this.field1 = field1;
        }


        public long getF1() {
            if (!this.hasF1) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.field1;
        }


        public int hashCode() {
            int result = 17;

            result = 29 * result + (int) (field1 ^ (field1 >>> 32));

            return result;
        }

    }

    /**
     * Public raw list filled directly by callers; a null element makes hashCode throw.
     */
    public List l1 = new ArrayList();

    /** Campo G47 */
    private long fieldG47;
    public boolean hasFG47;

    public void setFG47(long fieldG47) {
        this.hasFG47 = true;
        this.fieldG47 = fieldG47;
    }

    /** Campo G48 */
    public DateTime fG48;

    /**
     * Null is accepted, and passing it marks the date absent again, which the flag-based fields
     * cannot do.
     */
    public void setFG48(DateTime fieldG48) {
        this.fG48 = fieldG48;
    }


    public long getFG47() {
        if (!this.hasFG47) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG47;
    }

    /**
     * Absence is tested by null, so a direct write of null to the public field has the same effect
     * as never setting it.
     */
    public DateTime getFG48() {
        if (this.fG48 == null) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fG48;
    }

    public int hashCode() {
        int result = 17;

        result = 29 * result + (int) (fieldG47 ^ (fieldG47 >>> 32));
        // A missing date adds 0 instead of calling hashCode on null.
        result = 29 * result + (fG48 != null ? fG48.hashCode() : 0);

        // Rows are folded in list order, so reordering them changes the hash.
        for (Iterator iterator = l1.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            result = 29 * result + o.hashCode();
        }

        return result;
    }

    /**
     * The list exists only after the first error; until then getErrors returns null.
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        if (errors == null || errors.isEmpty()) {
            return false;
        }
        return true;
    }

    public List getErrors() {
        return this.errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 4";
    }

    /**
     * Null, so the rows in l1 are not reported as child ErrorInfo entries.
     */
    public List getChildren() {
        return null;
    }
}
