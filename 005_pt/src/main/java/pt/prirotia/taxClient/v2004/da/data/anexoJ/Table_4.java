/*
 * Holds two long totals and a public list for one table, each value paired with a has-flag, plus a
 * lazily created error list. The nested Line_1 records carry numeric values of mixed widths and
 * one string whose absence is marked by null. Getters throw a RuntimeException on unset values, so
 * flags must be checked first. hashCode combines the two totals and then each element of l1 in
 * order.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoJ;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4 implements ErrorInfo {
    private List errors;
    /**
     * Callers add to this public list directly. hashCode calls hashCode on every element, so a
     * null element makes it throw.
     */
    public List l1 = new ArrayList();
    private long f7;
    public boolean hasF7 = false;
    private long f8;
    public boolean hasF8 = false;

    /**
     * Record of long, short and byte values with has-flags, and one string whose unset state is
     * null.
     */
    public static class Line_1 {
        private long f1;
        public boolean hasF1 = false;
        private short f2;
        public boolean hasF2 = false;
        private long f3;
        public boolean hasF3 = false;
        public String f4;
        private long f5;
        public boolean hasF5 = false;
        private byte f6;
        public boolean hasF6 = false;

        public void setF1(long f1) {
            this.hasF1 = true;
            this.f1 = f1;
        }

        public void setF2(short f2) {
            this.hasF2 = true;
            this.f2 = f2;
        }

        public void setF3(long f3) {
            this.hasF3 = true;
            this.f3 = f3;
        }

        /**
         * A null argument leaves the string unset, and getF4 then throws.
         */
        public void setF4(String f4) {
            this.f4 = f4;
        }

        public void setF5(long f5) {
            this.hasF5 = true;
            this.f5 = f5;
        }

        public void setF6(byte f6) {
            this.hasF6 = true;
            this.f6 = f6;
        }

        public long getF1() {
            if (this.hasF1) {
                return this.f1;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public short getF2() {
            if (this.hasF2) {
                return this.f2;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public long getF3() {
            if (this.hasF3) {
                return this.f3;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public String getF4() {
            if (this.f4 != null) {
                return this.f4;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public long getF5() {
            if (this.hasF5) {
                return this.f5;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public byte getF6() {
            if (this.hasF6) {
                return this.f6;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        /**
         * Only the short and byte values have their flags hashed. An unset long hashes like a long
         * set to 0, and a null string adds 0. With f1 unset and f2 set to 7, the steps give 493 *
         * 29 + 7 = 14304, then 14304 * 29 + 1 = 414817.
         */
        public int hashCode() {
            int result = (17 * 29) + ((int) (this.f1 ^ (this.f1 >>> 32)));
            result = (result * 29) + this.f2;
            result = (((((result * 29) + (this.hasF2 ? 1 : 0)) * 29) + ((int) (this.f3 ^ (this.f3 >>> 32)))) * 29) + (this.f4 != null ? this.f4.hashCode() : 0);
            result = (((result * 29) + ((int) (this.f5 ^ (this.f5 >>> 32)))) * 29) + this.f6;
            return (result * 29) + (this.hasF6 ? 1 : 0);
        }
    }

    public void setF7(long f7) {
        this.hasF7 = true;
        this.f7 = f7;
    }

    public void setF8(long f8) {
        this.hasF8 = true;
        this.f8 = f8;
    }

    public long getF7() {
        if (this.hasF7) {
            return this.f7;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF8() {
        if (this.hasF8) {
            return this.f8;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    /**
     * Hashes f7 and f8, then folds in each l1 element in order, so reordering the list usually
     * changes the result.
     */
    public int hashCode() {
        int result = (17 * 29) + ((int) (this.f7 ^ (this.f7 >>> 32)));
        result = (result * 29) + ((int) (this.f8 ^ (this.f8 >>> 32)));
        for (Object o : this.l1) {
            result = (result * 29) + o.hashCode();
        }
        return result;
    }

    /**
     * Creates the list on first use.
     */
    public void addError(DeclError errorInfo) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(errorInfo);
    }

    public boolean hasErrors() {
        return (this.errors == null || this.errors.isEmpty()) ? false : true;
    }

    /**
     * Null until the first addError, and an empty list after resetErrors.
     */
    public List getErrors() {
        return this.errors;
    }

    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Ignores fieldid and always returns false.
     */
    public boolean hasError(String fieldid) {
        return false;
    }

    public String getError(String fieldid) {
        return null;
    }

    public String getName() {
        return "Quadro 4";
    }

    /**
     * l1 is not reported here; this always returns null.
     */
    public List getChildren() {
        return null;
    }
}
