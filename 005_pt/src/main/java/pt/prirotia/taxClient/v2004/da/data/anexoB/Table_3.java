/*
 * Stores one declaration table of twenty-two long values, F101 through F122, each present only
 * after its setter raises the matching public has-flag, plus the DeclError entries raised against
 * it. Values and flags live in private long and public boolean pairs, so a flag can also be read
 * or changed directly. Getters throw a RuntimeException on an unset value, so a reader checks
 * hasF101 and so on first. The hash covers the values alone, and the ErrorInfo per-field queries
 * always report no error.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3
        implements ErrorInfo {
    /**
     * Every setter stores its value and raises the paired flag; there is no unsetter, so a value
     * stays present until its public flag is assigned false directly.
     */
    public void setF101(long val) {
        this.hasF101 = true;
        this.field101 =val;
    }

    public void setF102(long val) {
        this.hasF102 = true;
        this.field102 =val;
    }

    public void setF103(long val) {
        this.hasF103 = true;
        this.field103 =val;
    }

    public void setF104(long val) {
        this.hasF104 = true;
        this.field104 =val;
    }

    public void setF105(long val) {
        this.hasF105 = true;
        this.field105 =val;
    }

    public void setF106(long val) {
        this.hasF106 = true;
        this.field106 =val;
    }

    public void setF107(long val) {
        this.hasF107 = true;
        this.field107 =val;
    }

    /**
     * Any long is accepted, including 0 and negatives; no range is checked, so a stored 0 differs
     * from an unset value only through hasF108.
     */
    public void setF108(long val) {
        this.hasF108 = true;
        this.field108 =val;
    }

    public void setF109(long val) {
        this.hasF109 = true;
        this.field109 =val;
    }

    public void setF110(long val) {
        this.hasF110 = true;
        this.field110 =val;
    }

    public void setF111(long val) {
        this.hasF111 = true;
        this.field111 =val;
    }

    public void setF112(long val) {
        this.hasF112 = true;
        this.field112 =val;
    }

    public void setF113(long val) {
        this.hasF113 = true;
        this.field113 =val;
    }

    public void setF114(long val) {
        this.hasF114 = true;
        this.field114 =val;
    }

    public void setF115(long val) {
        this.hasF115 = true;
        this.field115 =val;
    }

    public void setF116(long val) {
        this.hasF116 = true;
        this.field116 =val;
    }

    public void setF117(long val) {
        this.hasF117 = true;
        this.field117 =val;
    }

    public void setF118(long val) {
        this.hasF118 = true;
        this.field118 =val;
    }

    public void setF119(long val) {
        this.hasF119 = true;
        this.field119 =val;
    }

    public void setF120(long val) {
        this.hasF120 = true;
        this.field120 =val;
    }

    public void setF121(long val) {
        this.hasF121 = true;
        this.field121 =val;
    }

    public void setF122(long val) {
        this.hasF122 = true;
        this.field122 =val;
    }

    /**
     * Throws rather than returning 0 when setF101 was never called, so a caller cannot confuse an
     * absent value with a stored 0; the RuntimeException is unchecked and not declared.
     */
    public long getF101() {
        if (!this.hasF101) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field101;
    }

    public long getF102() {
        if (!this.hasF102) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field102;
    }

    public long getF103() {
        if (!this.hasF103) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field103;
    }

    public long getF104() {
        if (!this.hasF104) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field104;
    }

    public long getF105() {
        if (!this.hasF105) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field105;
    }

    public long getF106() {
        if (!this.hasF106) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field106;
    }

    public long getF107() {
        if (!this.hasF107) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field107;
    }

    public long getF108() {
        if (!this.hasF108) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field108;
    }

    public long getF109() {
        if (!this.hasF109) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field109;
    }

    public long getF110() {
        if (!this.hasF110) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field110;
    }

    public long getF111() {
        if (!this.hasF111) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field111;
    }

    public long getF112() {
        if (!this.hasF112) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field112;
    }

    public long getF113() {
        if (!this.hasF113) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field113;
    }

    public long getF114() {
        if (!this.hasF114) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field114;
    }

    public long getF115() {
        if (!this.hasF115) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field115;
    }

    public long getF116() {
        if (!this.hasF116) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field116;
    }

    public long getF117() {
        if (!this.hasF117) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field117;
    }

    public long getF118() {
        if (!this.hasF118) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field118;
    }

    public long getF119() {
        if (!this.hasF119) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field119;
    }

    public long getF120() {
        if (!this.hasF120) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field120;
    }

    public long getF121() {
        if (!this.hasF121) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field121;
    }

    /**
     * Like every other getter, this one reads only its own flag and value and ignores the errors
     * list.
     */
    public long getF122() {
        if (!this.hasF122) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return this.field122;
    }

    /**
     * Folds the values in declaration order, F101 first, multiplying the running result by 29
     * before each term, and int overflow simply wraps. Because the flags are left out, an unset
     * value and a value set to 0 contribute alike, while swapping two values changes the hash.
     * With everything unset the result is 17 times 29 to the twenty-second power, wrapped to 32
     * bits.
     */
    public int hashCode() {
        int result = 17;
        // The shift is evaluated before the XOR, so the high word is folded onto the low one; a
        // value such as 0x100000001L, whose two words are equal, contributes 0.
        result = 29 * result + (int) (this.field101 ^ this.field101 >>> 32);
        result = 29 * result + (int) (this.field102 ^ this.field102 >>> 32);
        result = 29 * result + (int) (this.field103 ^ this.field103 >>> 32);
        result = 29 * result + (int) (this.field104 ^ this.field104 >>> 32);
        result = 29 * result + (int) (this.field105 ^ this.field105 >>> 32);
        result = 29 * result + (int) (this.field106 ^ this.field106 >>> 32);
        result = 29 * result + (int) (this.field107 ^ this.field107 >>> 32);
        result = 29 * result + (int) (this.field108 ^ this.field108 >>> 32);
        result = 29 * result + (int) (this.field109 ^ this.field109 >>> 32);
        result = 29 * result + (int) (this.field110 ^ this.field110 >>> 32);
        result = 29 * result + (int) (this.field111 ^ this.field111 >>> 32);
        result = 29 * result + (int) (this.field112 ^ this.field112 >>> 32);
        result = 29 * result + (int) (this.field113 ^ this.field113 >>> 32);
        result = 29 * result + (int) (this.field114 ^ this.field114 >>> 32);
        result = 29 * result + (int) (this.field115 ^ this.field115 >>> 32);
        result = 29 * result + (int) (this.field116 ^ this.field116 >>> 32);
        result = 29 * result + (int) (this.field117 ^ this.field117 >>> 32);
        result = 29 * result + (int) (this.field118 ^ this.field118 >>> 32);
        result = 29 * result + (int) (this.field119 ^ this.field119 >>> 32);
        result = 29 * result + (int) (this.field120 ^ this.field120 >>> 32);
        result = 29 * result + (int) (this.field121 ^ this.field121 >>> 32);
        result = 29 * result + (int) (this.field122 ^ this.field122 >>> 32);
        return result;
    }

    /**
     * Stays null until the first addError call creates it; the raw List accepts any object, though
     * only addError adds to it in this class.
     */
    private List errors;
    /**
     * Each value is kept in a private long beside a public boolean flag; the flag, not the value,
     * decides whether the getter returns or throws.
     */
    private long field101;
    public boolean hasF101;
    private long field102;
    public boolean hasF102;
    private long field103;
    public boolean hasF103;
    private long field104;
    public boolean hasF104;
    private long field105;
    public boolean hasF105;
    private long field106;
    public boolean hasF106;
    private long field107;
    public boolean hasF107;
    private long field108;
    public boolean hasF108;
    private long field109;
    public boolean hasF109;
    private long field110;
    public boolean hasF110;
    private long field111;
    public boolean hasF111;
    private long field112;
    public boolean hasF112;
    private long field113;
    public boolean hasF113;
    private long field114;
    public boolean hasF114;
    private long field115;
    public boolean hasF115;
    private long field116;
    public boolean hasF116;
    private long field117;
    public boolean hasF117;
    private long field118;
    public boolean hasF118;
    private long field119;
    public boolean hasF119;
    private long field120;
    public boolean hasF120;
    private long field121;
    public boolean hasF121;
    private long field122;
    public boolean hasF122;

    /**
     * Appends without checking for duplicates or null, so adding the same DeclError twice lists it
     * twice.
     */
    public void addError(DeclError err) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(err);
    }

    /**
     * Needs both checks because the list is null before any error and may be empty after
     * resetErrors.
     */
    public boolean hasErrors() {
        if ((this.errors != null) && (!this.errors.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored list itself, not a copy, and null before any error is added; changes a
     * caller makes to it show up in hasErrors.
     */
    public List getErrors() {
        return this.errors;
    }

    /**
     * Clears in place, so the list object survives and getErrors then returns an empty list
     * instead of null.
     */
    public void resetErrors() {
        if (this.errors != null)
            this.errors.clear();
    }

    /**
     * Always false, and getError always returns null for any field name, so per-field lookups find
     * nothing; errors are reported only through hasErrors and getErrors.
     */
    public boolean hasError(String field) {
        return false;
    }

    public String getError(String field) {
        return null;
    }

    /**
     * Returns the fixed label "Quadro 3", the same for every instance.
     */
    public String getName() {
        return "Quadro 3";
    }

    /**
     * Returns null rather than an empty list.
     */
    public List getChildren() {
        return null;
    }
}
