/*
 * Holds one table's values as typed primitives, each paired with a public has-flag so that an
 * unset value can be told apart from zero. It also holds two public lists folded into the hash and
 * a lazily built error list. Callers fill it through the setters, which raise the flag before
 * storing. Callers must test the flag, or null for strings, before calling a getter, because the
 * getters throw a RuntimeException on an unset value. hashCode folds the scalar values and then
 * every element of l1 and l3, in list order, into one int. The ErrorInfo methods expose the
 * collected DeclError entries, a fixed name, and no per-field errors or children.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_9 implements ErrorInfo {
    /**
     * Created on the first addError call, so it is null until then, and getErrors passes that null
     * through to callers.
     */
    private List errors;
    /**
     * Public and mutable, so callers add to it directly. hashCode calls hashCode on each element
     * in order, so a null element makes hashCode throw a NullPointerException, and swapping two
     * elements usually changes the hash.
     */
    public List l1 = new ArrayList();
    public List l3 = new ArrayList();
    /**
     * Each long value keeps the default 0 until its setter runs. The matching has-flag, not the
     * value, records whether it was supplied, since 0 may be a real entry.
     */
    private long f372a;
    public boolean hasF372a = false;
    private long f372b;
    public boolean hasF372b = false;
    private long f373a;
    public boolean hasF373a = false;
    private long f373b;
    public boolean hasF373b = false;
    private long f374a;
    public boolean hasF374a = false;
    private long f374b;
    public boolean hasF374b = false;
    private long f375a;
    public boolean hasF375a = false;
    private long f375b;
    public boolean hasF375b = false;
    private long f376a;
    public boolean hasF376a = false;
    private long f376b;
    public boolean hasF376b = false;
    private long f377a;
    public boolean hasF377a = false;
    private long f377b;
    public boolean hasF377b = false;
    private long f378a;
    public boolean hasF378a = false;
    private long f378b;
    public boolean hasF378b = false;
    /**
     * Unlike the long values, this byte's has-flag also enters hashCode, so an unset value and an
     * explicit 0 hash differently.
     */
    private byte fR3;
    public boolean hasFR3 = false;

    /**
     * Nested record of seven flagged long values and one string that uses null instead of a flag
     * to mark absence.
     */
    public static class Line_1 {
        private long f8;
        public boolean hasF8 = false;
        public String f9;
        private long f1;
        public boolean hasF1 = false;
        private long f2;
        public boolean hasF2 = false;
        private long f3;
        public boolean hasF3 = false;
        private long f4;
        public boolean hasF4 = false;
        private long f5;
        public boolean hasF5 = false;
        private long f6;
        public boolean hasF6 = false;
        private long f7;
        public boolean hasF7 = false;

        public void setF8(long f8) {
            this.hasF8 = true;
            this.f8 = f8;
        }

        /**
         * No flag is kept here: passing null leaves the value unset, and getF9 then throws.
         */
        public void setF9(String f9) {
            this.f9 = f9;
        }

        public void setF1(long f1) {
            this.hasF1 = true;
            this.f1 = f1;
        }

        public void setF2(long f2) {
            this.hasF2 = true;
            this.f2 = f2;
        }

        public void setF3(long f3) {
            this.hasF3 = true;
            this.f3 = f3;
        }

        public void setF4(long f4) {
            this.hasF4 = true;
            this.f4 = f4;
        }

        public void setF5(long f5) {
            this.hasF5 = true;
            this.f5 = f5;
        }

        public void setF6(long f6) {
            this.hasF6 = true;
            this.f6 = f6;
        }

        public void setF7(long f7) {
            this.hasF7 = true;
            this.f7 = f7;
        }

        /**
         * Guard used by each flag-guarded getter in this file: it returns the stored value only
         * after its setter has run at least once, and otherwise throws a RuntimeException. Read
         * hasF8 first whenever the value may be missing.
         */
        public long getF8() {
            if (this.hasF8) {
                return this.f8;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public String getF9() {
            if (this.f9 != null) {
                return this.f9;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public long getF1() {
            if (this.hasF1) {
                return this.f1;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public long getF2() {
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

        public long getF4() {
            if (this.hasF4) {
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

        public long getF6() {
            if (this.hasF6) {
                return this.f6;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        public long getF7() {
            if (this.hasF7) {
                return this.f7;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        /**
         * Seeds with 17 * 29 = 493 and multiplies by 29 before adding each part. A long is folded
         * to int as (int) (v ^ (v >>> 32)); for example, 1L << 32 folds to 1. Has-flags are left
         * out, so an unset value and one set to 0 hash the same, and int overflow wraps silently.
         */
        public int hashCode() {
            int result = (17 * 29) + ((int) (this.f8 ^ (this.f8 >>> 32)));
            // A null string contributes 0.
            result = (result * 29) + (this.f9 != null ? this.f9.hashCode() : 0);
            return (((((((((((((result * 29) + ((int) (this.f1 ^ (this.f1 >>> 32)))) * 29) + ((int) (this.f2 ^ (this.f2 >>> 32)))) * 29) + ((int) (this.f3 ^ (this.f3 >>> 32)))) * 29) + ((int) (this.f4 ^ (this.f4 >>> 32)))) * 29) + ((int) (this.f5 ^ (this.f5 >>> 32)))) * 29) + ((int) (this.f6 ^ (this.f6 >>> 32)))) * 29) + ((int) (this.f7 ^ (this.f7 >>> 32)));
        }
    }

    /**
     * Nested record holding a single short value with its has-flag.
     */
    public static class Line_3 {
        private short f379;
        public boolean hasF379 = false;

        public void setF379(short f379) {
            this.hasF379 = true;
            this.f379 = f379;
        }

        public short getF379() {
            if (this.hasF379) {
                return this.f379;
            }
            throw new RuntimeException("Trying to access null field without checking it first!");
        }

        /**
         * Both the value and the flag are hashed. Set to 5, it gives (493 + 5) * 29 + 1 = 14443,
         * while unset it gives 493 * 29 + 0 = 14297.
         */
        public int hashCode() {
            int result = (17 * 29) + this.f379;
            return (result * 29) + (this.hasF379 ? 1 : 0);
        }
    }

    /**
     * Setting a value always marks it present. Nothing here clears a flag except writing false to
     * the public has-field directly.
     */
    public void setF372a(long f372a) {
        this.hasF372a = true;
        this.f372a = f372a;
    }

    public void setF372b(long f372b) {
        this.hasF372b = true;
        this.f372b = f372b;
    }

    public void setF373a(long f373a) {
        this.hasF373a = true;
        this.f373a = f373a;
    }

    public void setF373b(long f373b) {
        this.hasF373b = true;
        this.f373b = f373b;
    }

    public void setF374a(long f374a) {
        this.hasF374a = true;
        this.f374a = f374a;
    }

    public void setF374b(long f374b) {
        this.hasF374b = true;
        this.f374b = f374b;
    }

    public void setF375a(long f375a) {
        this.hasF375a = true;
        this.f375a = f375a;
    }

    public void setF375b(long f375b) {
        this.hasF375b = true;
        this.f375b = f375b;
    }

    public void setF376a(long f376a) {
        this.hasF376a = true;
        this.f376a = f376a;
    }

    public void setF376b(long f376b) {
        this.hasF376b = true;
        this.f376b = f376b;
    }

    public void setF377a(long f377a) {
        this.hasF377a = true;
        this.f377a = f377a;
    }

    public void setF377b(long f377b) {
        this.hasF377b = true;
        this.f377b = f377b;
    }

    public void setF378a(long f378a) {
        this.hasF378a = true;
        this.f378a = f378a;
    }

    public void setF378b(long f378b) {
        this.hasF378b = true;
        this.f378b = f378b;
    }

    public void setFR3(byte fR3) {
        this.hasFR3 = true;
        this.fR3 = fR3;
    }

    public long getF372a() {
        if (this.hasF372a) {
            return this.f372a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF372b() {
        if (this.hasF372b) {
            return this.f372b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF373a() {
        if (this.hasF373a) {
            return this.f373a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF373b() {
        if (this.hasF373b) {
            return this.f373b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF374a() {
        if (this.hasF374a) {
            return this.f374a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF374b() {
        if (this.hasF374b) {
            return this.f374b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF375a() {
        if (this.hasF375a) {
            return this.f375a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF375b() {
        if (this.hasF375b) {
            return this.f375b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF376a() {
        if (this.hasF376a) {
            return this.f376a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF376b() {
        if (this.hasF376b) {
            return this.f376b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF377a() {
        if (this.hasF377a) {
            return this.f377a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF377b() {
        if (this.hasF377b) {
            return this.f377b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF378a() {
        if (this.hasF378a) {
            return this.f378a;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getF378b() {
        if (this.hasF378b) {
            return this.f378b;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public byte getFR3() {
        if (this.hasFR3) {
            return this.fR3;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    /**
     * Same scheme as Line_1: the fourteen long values in declaration order, then the byte and its
     * flag, then each element of l1 followed by each element of l3. Because the list elements come
     * in order after the scalars, two tables with equal scalars but lines in a different order
     * usually hash differently.
     */
    public int hashCode() {
        int result = (17 * 29) + ((int) (this.f372a ^ (this.f372a >>> 32)));
        result = (result * 29) + ((int) (this.f372b ^ (this.f372b >>> 32)));
        result = (result * 29) + ((int) (this.f373a ^ (this.f373a >>> 32)));
        result = (result * 29) + ((int) (this.f373b ^ (this.f373b >>> 32)));
        result = (result * 29) + ((int) (this.f374a ^ (this.f374a >>> 32)));
        result = (result * 29) + ((int) (this.f374b ^ (this.f374b >>> 32)));
        result = (result * 29) + ((int) (this.f375a ^ (this.f375a >>> 32)));
        result = (result * 29) + ((int) (this.f375b ^ (this.f375b >>> 32)));
        result = (result * 29) + ((int) (this.f376a ^ (this.f376a >>> 32)));
        result = (result * 29) + ((int) (this.f376b ^ (this.f376b >>> 32)));
        result = (result * 29) + ((int) (this.f377a ^ (this.f377a >>> 32)));
        result = (result * 29) + ((int) (this.f377b ^ (this.f377b >>> 32)));
        result = (result * 29) + ((int) (this.f378a ^ (this.f378a >>> 32)));
        result = (result * 29) + ((int) (this.f378b ^ (this.f378b >>> 32)));
        result = (result * 29) + this.fR3;
        result = (result * 29) + (this.hasFR3 ? 1 : 0);
        for (Object o : this.l1) {
            result = (result * 29) + o.hashCode();
        }
        for (Object o2 : this.l3) {
            result = (result * 29) + o2.hashCode();
        }
        return result;
    }

    /**
     * Allocates the list only on first use, so a table that never records an error never holds
     * one, and appends in call order.
     */
    public void addError(DeclError errorInfo) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(errorInfo);
    }

    /**
     * True only when at least one error has been added since the last reset. Both a never-created
     * list and a cleared list give false.
     */
    public boolean hasErrors() {
        return (this.errors == null || this.errors.isEmpty()) ? false : true;
    }

    /**
     * Returns the live list, not a copy. It is null before any addError and empty after
     * resetErrors, so callers must handle both cases.
     */
    public List getErrors() {
        return this.errors;
    }

    /**
     * Empties the list but keeps it, so later calls to getErrors return an empty list rather than
     * null.
     */
    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Ignores fieldid and always answers false, because errors are tracked only at table level
     * through addError.
     */
    public boolean hasError(String fieldid) {
        return false;
    }

    /**
     * Likewise ignores fieldid and always returns null.
     */
    public String getError(String fieldid) {
        return null;
    }

    /**
     * Fixed label for this table.
     */
    public String getName() {
        return "Quadro 9";
    }

    /**
     * Returns null rather than an empty list, so code walking children must check for null.
     */
    public List getChildren() {
        return null;
    }
}
