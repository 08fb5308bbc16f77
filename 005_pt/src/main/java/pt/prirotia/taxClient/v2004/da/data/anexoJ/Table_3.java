/*
 * Holds fourteen long values of one table, each with a public has-flag that its setter raises,
 * plus a lazily created error list. Getters throw a RuntimeException while the matching flag is
 * still false, so callers check the flag first. hashCode combines the values only, in declaration
 * order. The ErrorInfo methods report table-level DeclError entries, a fixed name, and no
 * children.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoJ;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo {
    /**
     * Null until the first addError call.
     */
    private List errors;
    /**
     * Values default to 0 while unset, so the has-flag, not the value, tells an absent entry from
     * a real 0.
     */
    private long fJ01;
    public boolean hasFJ01 = false;
    private long fJ02;
    public boolean hasFJ02 = false;
    private long fJ03;
    public boolean hasFJ03 = false;
    private long fJ04;
    public boolean hasFJ04 = false;
    /**
     * fJ14 is declared, set and hashed between fJ04 and fJ05. hashCode depends on that position,
     * so moving it changes every hash value.
     */
    private long fJ14;
    public boolean hasFJ14 = false;
    private long fJ05;
    public boolean hasFJ05 = false;
    private long fJ06;
    public boolean hasFJ06 = false;
    private long fJ07;
    public boolean hasFJ07 = false;
    private long fJ08;
    public boolean hasFJ08 = false;
    private long fJ09;
    public boolean hasFJ09 = false;
    private long fJ10;
    public boolean hasFJ10 = false;
    private long fJ11;
    public boolean hasFJ11 = false;
    private long fJ12;
    public boolean hasFJ12 = false;
    private long fJ13;
    public boolean hasFJ13 = false;

    /**
     * Marks the value present before storing it. Nothing in this class resets a flag to false.
     */
    public void setFJ01(long fJ01) {
        this.hasFJ01 = true;
        this.fJ01 = fJ01;
    }

    public void setFJ02(long fJ02) {
        this.hasFJ02 = true;
        this.fJ02 = fJ02;
    }

    public void setFJ03(long fJ03) {
        this.hasFJ03 = true;
        this.fJ03 = fJ03;
    }

    public void setFJ04(long fJ04) {
        this.hasFJ04 = true;
        this.fJ04 = fJ04;
    }

    public void setFJ14(long fJ14) {
        this.hasFJ14 = true;
        this.fJ14 = fJ14;
    }

    public void setFJ05(long fJ05) {
        this.hasFJ05 = true;
        this.fJ05 = fJ05;
    }

    public void setFJ06(long fJ06) {
        this.hasFJ06 = true;
        this.fJ06 = fJ06;
    }

    public void setFJ07(long fJ07) {
        this.hasFJ07 = true;
        this.fJ07 = fJ07;
    }

    public void setFJ08(long fJ08) {
        this.hasFJ08 = true;
        this.fJ08 = fJ08;
    }

    public void setFJ09(long fJ09) {
        this.hasFJ09 = true;
        this.fJ09 = fJ09;
    }

    public void setFJ10(long fJ10) {
        this.hasFJ10 = true;
        this.fJ10 = fJ10;
    }

    public void setFJ11(long fJ11) {
        this.hasFJ11 = true;
        this.fJ11 = fJ11;
    }

    public void setFJ12(long fJ12) {
        this.hasFJ12 = true;
        this.fJ12 = fJ12;
    }

    public void setFJ13(long fJ13) {
        this.hasFJ13 = true;
        this.fJ13 = fJ13;
    }

    /**
     * Returns the value only after setFJ01 has run and otherwise throws. The same guard applies to
     * every getter here.
     */
    public long getFJ01() {
        if (this.hasFJ01) {
            return this.fJ01;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ02() {
        if (this.hasFJ02) {
            return this.fJ02;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ03() {
        if (this.hasFJ03) {
            return this.fJ03;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ04() {
        if (this.hasFJ04) {
            return this.fJ04;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ14() {
        if (this.hasFJ14) {
            return this.fJ14;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ05() {
        if (this.hasFJ05) {
            return this.fJ05;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ06() {
        if (this.hasFJ06) {
            return this.fJ06;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ07() {
        if (this.hasFJ07) {
            return this.fJ07;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ08() {
        if (this.hasFJ08) {
            return this.fJ08;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ09() {
        if (this.hasFJ09) {
            return this.fJ09;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ10() {
        if (this.hasFJ10) {
            return this.fJ10;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ11() {
        if (this.hasFJ11) {
            return this.fJ11;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ12() {
        if (this.hasFJ12) {
            return this.fJ12;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    public long getFJ13() {
        if (this.hasFJ13) {
            return this.fJ13;
        }
        throw new RuntimeException("Trying to access null field without checking it first!");
    }

    /**
     * Starts at 17 * 29 = 493, then for each value multiplies by 29 and adds (int) (v ^ (v >>>
     * 32)); for fJ01 = 3 the seed becomes 496. Flags are not hashed, so an unset value and one set
     * to 0 give the same hash, and int overflow wraps silently.
     */
    public int hashCode() {
        int result = (17 * 29) + ((int) (this.fJ01 ^ (this.fJ01 >>> 32)));
        return (((((((((((((((((((((((((result * 29) + ((int) (this.fJ02 ^ (this.fJ02 >>> 32)))) * 29) + ((int) (this.fJ03 ^ (this.fJ03 >>> 32)))) * 29) + ((int) (this.fJ04 ^ (this.fJ04 >>> 32)))) * 29) + ((int) (this.fJ14 ^ (this.fJ14 >>> 32)))) * 29) + ((int) (this.fJ05 ^ (this.fJ05 >>> 32)))) * 29) + ((int) (this.fJ06 ^ (this.fJ06 >>> 32)))) * 29) + ((int) (this.fJ07 ^ (this.fJ07 >>> 32)))) * 29) + ((int) (this.fJ08 ^ (this.fJ08 >>> 32)))) * 29) + ((int) (this.fJ09 ^ (this.fJ09 >>> 32)))) * 29) + ((int) (this.fJ10 ^ (this.fJ10 >>> 32)))) * 29) + ((int) (this.fJ11 ^ (this.fJ11 >>> 32)))) * 29) + ((int) (this.fJ12 ^ (this.fJ12 >>> 32)))) * 29) + ((int) (this.fJ13 ^ (this.fJ13 >>> 32)));
    }

    /**
     * Allocates the list on first use and appends errors in call order.
     */
    public void addError(DeclError errorInfo) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(errorInfo);
    }

    /**
     * False both when no error was ever added and after resetErrors.
     */
    public boolean hasErrors() {
        return (this.errors == null || this.errors.isEmpty()) ? false : true;
    }

    /**
     * Returns the live list, or null when addError has never been called.
     */
    public List getErrors() {
        return this.errors;
    }

    /**
     * Clears in place, so getErrors afterwards returns an empty list, not null.
     */
    public void resetErrors() {
        if (this.errors != null) {
            this.errors.clear();
        }
    }

    /**
     * Ignores fieldid and always returns false, since there is no per-field error tracking.
     */
    public boolean hasError(String fieldid) {
        return false;
    }

    /**
     * Ignores fieldid and always returns null.
     */
    public String getError(String fieldid) {
        return null;
    }

    public String getName() {
        return "Quadro 3";
    }

    /**
     * Returns null, not an empty list.
     */
    public List getChildren() {
        return null;
    }
}
