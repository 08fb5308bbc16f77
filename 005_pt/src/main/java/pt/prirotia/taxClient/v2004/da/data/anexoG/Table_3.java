/*
 * Holds another declaration table: eight scalar fields with presence flags, plus a list l1 of
 * Line_1 rows, each with two flagged values. Getters throw while a value's flag is false, so
 * callers test the public flag first, and the same lazily created error list serves the ErrorInfo
 * methods. hashCode mixes the scalar values and the byte field's flag, then adds each element of
 * l1 in list order, so the same rows in another order give a different hash.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Anexo G / Quadro 3
 */
public class Table_3 implements ErrorInfo {

    /**
     * Null until the first addError, as getErrors will show.
     */
    private List errors;

    /** Campo 31 */
    private byte field31;
    /**
     * Public and writable directly; setting it without setF31 leaves getF31 returning the default
     * 0.
     */
    public boolean hasF31;

    public void setF31(byte field31) {
        this.hasF31 = true;
        this.field31 = field31;
    }

    /** Campo G01 */
    private long fieldG01;
    /**
     * The long fields' flags gate their getters but are left out of hashCode, so unset and zero
     * look the same there.
     */
    public boolean hasFG01;

    public void setFG01(long fieldG01) {
        this.hasFG01 = true;
        this.fieldG01 = fieldG01;
    }

    /** Campo G02 */
    private long fieldG02;
    public boolean hasFG02;

    public void setFG02(long fieldG02) {
        this.hasFG02 = true;
        this.fieldG02 = fieldG02;
    }

    /** Campo G03 */
    private long fieldG03;
    public boolean hasFG03;

    public void setFG03(long fieldG03) {
        this.hasFG03 = true;
        this.fieldG03 = fieldG03;
    }

    /** Campo G04 */
    private long fieldG04;
    public boolean hasFG04;

    public void setFG04(long fieldG04) {
        this.hasFG04 = true;
        this.fieldG04 = fieldG04;
    }

    /** Campo G05 */
    private long fieldG05;
    public boolean hasFG05;

    public void setFG05(long fieldG05) {
        this.hasFG05 = true;
        this.fieldG05 = fieldG05;
    }

    /** Campo G06 */
    private long fieldG06;
    public boolean hasFG06;

    public void setFG06(long fieldG06) {
        this.hasFG06 = true;
        this.fieldG06 = fieldG06;
    }

    /** Campo G79 */
    private long fieldG79;
    public boolean hasFG79;

    public void setFG79(long fieldG79) {
        this.hasFG79 = true;
        this.fieldG79 = fieldG79;
    }

    /**
     * One row of the table's repeating section; it keeps no errors of its own and reports only
     * through this outer table.
     */
    public static class Line_1 {
        private long field1;
        public boolean hasF1;

        public void setF1(long field1) {
            this.hasF1 = true;
            this.field1 = field1;
        }

        private int field2;
        public boolean hasF2;

        public void setF2(int field2) {
            this.hasF2 = true;
            this.field2 = field2;
        }


        public long getF1() {
            if (!this.hasF1) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.field1;
        }

        public int getF2() {
            if (!this.hasF2) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return this.field2;
        }


        /**
         * Mixes both values but only the int field's flag, so a row with field1 unset hashes like
         * one with field1 set to 0.
         */
        public int hashCode() {
            int result = 17;

            result = 29 * result + (int) (field1 ^ (field1 >>> 32));
            // The cast is redundant for an int, and a negative value is added as is.
            result = 29 * result + (int) field2;
            result = 29 * result + (hasF2 ? 1 : 0);

            return result;
        }

    }

    /**
     * Created empty and public, so callers add rows directly; the raw List accepts any object, and
     * hashCode calls hashCode on each, so a null element or reassigning l1 to null makes hashCode
     * throw a NullPointerException.
     */
    public List l1 = new ArrayList();

    /**
     * Like every getter here, throws while the flag is false instead of returning 0.
     */
    public byte getF31() {
        if (!this.hasF31) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field31;
    }

    public long getFG01() {
        if (!this.hasFG01) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG01;
    }

    public long getFG02() {
        if (!this.hasFG02) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG02;
    }

    public long getFG03() {
        if (!this.hasFG03) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG03;
    }

    public long getFG04() {
        if (!this.hasFG04) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG04;
    }

    public long getFG05() {
        if (!this.hasFG05) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG05;
    }

    public long getFG06() {
        if (!this.hasFG06) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG06;
    }

    public long getFG79() {
        if (!this.hasFG79) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.fieldG79;
    }


    public int hashCode() {
        int result = 17;

        // The byte is widened with its sign, then its flag follows to tell an unset field from a
        // stored 0.
        result = 29 * result + this.field31;
        result = 29 * result + (hasF31 ? 1 : 0);
        // Folds the high 32 bits into the low ones; the same folding is used for the other long
        // fields.
        result = 29 * result + (int) (fieldG01 ^ (fieldG01 >>> 32));
        result = 29 * result + (int) (fieldG02 ^ (fieldG02 >>> 32));
        result = 29 * result + (int) (fieldG03 ^ (fieldG03 >>> 32));
        result = 29 * result + (int) (fieldG04 ^ (fieldG04 >>> 32));
        result = 29 * result + (int) (fieldG05 ^ (fieldG05 >>> 32));
        result = 29 * result + (int) (fieldG06 ^ (fieldG06 >>> 32));
        result = 29 * result + (int) (fieldG79 ^ (fieldG79 >>> 32));

        // Each row's hash is folded in the list's iteration order, so reordering rows changes the
        // result.
        for (Iterator iterator = l1.iterator(); iterator.hasNext();) {
            Object o = iterator.next();
            result = 29 * result + o.hashCode();
        }

        return result;
    }

    /**
     * Allocates the list on the first error; later calls append to the same list.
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

    /**
     * Keeps the emptied list, so getErrors afterwards returns an empty list, not null.
     */
    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * Always false for any fieldId; only the whole-table list carries errors.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }

    public String getName() {
        return "Quadro 3";
    }

    /**
     * Returns null, so the rows in l1 are not exposed as children through ErrorInfo.
     */
    public List getChildren() {
        return null;
    }

}
