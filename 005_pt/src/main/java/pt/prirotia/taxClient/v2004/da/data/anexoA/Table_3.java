/*
 * Holds the twenty-four numeric entries f101 through f124 of the table labelled "Quadro 3", each
 * stored as a long with a public presence flag beside it, plus a list of errors for the table as a
 * whole. A setter stores a value and marks it present. The matching getter refuses to read an
 * entry whose flag is still false, so callers test the public hasF flag before calling get. Errors
 * come in through addError and are read back with hasErrors and getErrors. The per-field error
 * queries return no information.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoA;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Table 3
 */

public class Table_3 implements ErrorInfo {
    /**
     * Created lazily by the first addError call, so it stays null for a table that never received
     * an error; getErrors then returns null rather than an empty list.
     */
    private List errors;
    /**
     * Each entry is a primitive long that starts at 0, so the long alone cannot tell "never set"
     * from a value of 0; the paired hasF flag carries that distinction.
     */
    private long f101;
    /**
     * Only the setters in this class set it to true; being a plain public field, outside code can
     * read it to check presence before calling the getter, and can also write it directly.
     */
    public boolean hasF101;
    private long f102;
    public boolean hasF102;
    private long f103;
    public boolean hasF103;
    private long f104;
    public boolean hasF104;
    private long f105;
    public boolean hasF105;
    private long f106;
    public boolean hasF106;
    private long f107;
    public boolean hasF107;
    private long f108;
    public boolean hasF108;
    private long f109;
    public boolean hasF109;
    private long f110;
    public boolean hasF110;
    private long f111;
    public boolean hasF111;
    private long f112;
    public boolean hasF112;
    private long f113;
    public boolean hasF113;
    private long f114;
    public boolean hasF114;
    private long f115;
    public boolean hasF115;
    private long f116;
    public boolean hasF116;
    private long f117;
    public boolean hasF117;
    private long f118;
    public boolean hasF118;
    private long f119;
    public boolean hasF119;
    private long f120;
    public boolean hasF120;
    private long f121;
    public boolean hasF121;
    private long f122;
    public boolean hasF122;
    private long f123;
    public boolean hasF123;
    private long f124;
    public boolean hasF124;

    /**
     * Both steps are needed for getF101 to succeed later; any long, including 0 and negatives, is
     * accepted, and a repeated call simply overwrites the earlier value.
     */
    public void setF101(long value) {
        hasF101 = true;
        f101 = value;
    }

    public void setF102(long value) {
        hasF102 = true;
        f102 = value;
    }

    public void setF103(long value) {
        hasF103 = true;
        f103 = value;
    }

    public void setF104(long value) {
        hasF104 = true;
        f104 = value;
    }

    public void setF105(long value) {
        hasF105 = true;
        f105 = value;
    }

    public void setF106(long value) {
        hasF106 = true;
        f106 = value;
    }

    public void setF107(long value) {
        hasF107 = true;
        f107 = value;
    }

    public void setF108(long value) {
        hasF108 = true;
        f108 = value;
    }

    public void setF109(long value) {
        hasF109 = true;
        f109 = value;
    }

    public void setF110(long value) {
        hasF110 = true;
        f110 = value;
    }

    public void setF111(long value) {
        hasF111 = true;
        f111 = value;
    }

    public void setF112(long value) {
        hasF112 = true;
        f112 = value;
    }

    public void setF113(long value) {
        hasF113 = true;
        f113 = value;
    }

    public void setF114(long value) {
        hasF114 = true;
        f114 = value;
    }

    public void setF115(long value) {
        hasF115 = true;
        f115 = value;
    }

    public void setF116(long value) {
        hasF116 = true;
        f116 = value;
    }

    public void setF117(long value) {
        hasF117 = true;
        f117 = value;
    }

    public void setF118(long value) {
        hasF118 = true;
        f118 = value;
    }

    public void setF119(long value) {
        hasF119 = true;
        f119 = value;
    }

    public void setF120(long value) {
        hasF120 = true;
        f120 = value;
    }

    public void setF121(long value) {
        hasF121 = true;
        f121 = value;
    }

    public void setF122(long value) {
        hasF122 = true;
        f122 = value;
    }

    public void setF123(long value) {
        hasF123 = true;
        f123 = value;
    }

    public void setF124(long value) {
        hasF124 = true;
        f124 = value;
    }


    /**
     * Throws a RuntimeException when the flag is false instead of returning the default 0, so an
     * unset entry is never silently read as zero; every getter in the class applies the same
     * guard.
     */
    public long getF101() {
        if (!hasF101) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f101;
    }

    public long getF102() {
        if (!hasF102) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f102;
    }

    public long getF103() {
        if (!hasF103) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f103;
    }

    public long getF104() {
        if (!hasF104) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f104;
    }

    public long getF105() {
        if (!hasF105) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f105;
    }

    public long getF106() {
        if (!hasF106) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f106;
    }

    public long getF107() {
        if (!hasF107) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f107;
    }

    public long getF108() {
        if (!hasF108) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f108;
    }

    public long getF109() {
        if (!hasF109) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f109;
    }

    public long getF110() {
        if (!hasF110) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f110;
    }

    public long getF111() {
        if (!hasF111) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f111;
    }

    public long getF112() {
        if (!hasF112) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f112;
    }

    public long getF113() {
        if (!hasF113) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f113;
    }

    public long getF114() {
        if (!hasF114) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f114;
    }

    public long getF115() {
        if (!hasF115) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f115;
    }

    public long getF116() {
        if (!hasF116) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f116;
    }

    public long getF117() {
        if (!hasF117) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f117;
    }

    public long getF118() {
        if (!hasF118) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f118;
    }

    public long getF119() {
        if (!hasF119) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f119;
    }

    public long getF120() {
        if (!hasF120) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f120;
    }

    public long getF121() {
        if (!hasF121) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f121;
    }

    public long getF122() {
        if (!hasF122) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f122;
    }

    public long getF123() {
        if (!hasF123) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f123;
    }

    public long getF124() {
        if (!hasF124) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f124;
    }


    /**
     * Combines all twenty-four stored values using the seed 17 and the multiplier 29, ignoring the
     * presence flags and the error list. An entry never set therefore hashes the same as one set
     * to 0, and tables that differ only in their errors hash alike.
     */
    public int hashCode() {
        int result = 17;
        // Folds the 64-bit value into 32 bits by XOR-ing its high half into its low half before
        // the cast; for example 5 gives 5, while -1 becomes 0xFFFFFFFF00000000, which casts to 0,
        // the same contribution as 0.
        result = 29 * result + (int) (f101 ^ (f101 >>> 32));
        result = 29 * result + (int) (f102 ^ (f102 >>> 32));
        result = 29 * result + (int) (f103 ^ (f103 >>> 32));
        result = 29 * result + (int) (f104 ^ (f104 >>> 32));
        result = 29 * result + (int) (f105 ^ (f105 >>> 32));
        result = 29 * result + (int) (f106 ^ (f106 >>> 32));
        result = 29 * result + (int) (f107 ^ (f107 >>> 32));
        result = 29 * result + (int) (f108 ^ (f108 >>> 32));
        result = 29 * result + (int) (f109 ^ (f109 >>> 32));
        result = 29 * result + (int) (f110 ^ (f110 >>> 32));
        result = 29 * result + (int) (f111 ^ (f111 >>> 32));
        result = 29 * result + (int) (f112 ^ (f112 >>> 32));
        result = 29 * result + (int) (f113 ^ (f113 >>> 32));
        result = 29 * result + (int) (f114 ^ (f114 >>> 32));
        result = 29 * result + (int) (f115 ^ (f115 >>> 32));
        result = 29 * result + (int) (f116 ^ (f116 >>> 32));
        result = 29 * result + (int) (f117 ^ (f117 >>> 32));
        result = 29 * result + (int) (f118 ^ (f118 >>> 32));
        result = 29 * result + (int) (f119 ^ (f119 >>> 32));
        result = 29 * result + (int) (f120 ^ (f120 >>> 32));
        result = 29 * result + (int) (f121 ^ (f121 >>> 32));
        result = 29 * result + (int) (f122 ^ (f122 >>> 32));
        result = 29 * result + (int) (f123 ^ (f123 >>> 32));
        // Because the running result is multiplied at each step, each value's position matters:
        // f101=1 with f102=0 hashes differently from f101=0 with f102=1. Int overflow simply wraps
        // around.
        result = 29 * result + (int) (f124 ^ (f124 >>> 32));
        return result;
    }

    /**
     * Allocates the list on first use and then appends; duplicates are kept in arrival order, and
     * a null argument is stored like any other element.
     */
    public void addError(DeclError error) {
        if (errors==null) {
            errors = new ArrayList();
        }
        this.errors.add(error);
    }

    /**
     * True only when at least one error has been added since the list was last cleared; a list
     * never created and a cleared list both give false.
     */
    public boolean hasErrors() {
        if ((errors!=null)&&(!errors.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the internal list itself, so changes the caller makes to it change this table's
     * errors; it is null until the first addError.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Empties the list but keeps it, so after a reset getErrors returns an empty list rather than
     * null; on a table that never had errors the field stays null.
     */
    public void resetErrors() {
        if (errors!=null) {
            errors.clear();
        }
    }

    /**
     * Answers false for any fieldId, including null, so errors recorded with addError are visible
     * only through hasErrors and getErrors.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    /**
     * Returns null for every fieldId, consistent with hasError reporting no per-field errors.
     */
    public String getError(String fieldId) {
        return null;
    }

    /**
     * Fixed label, identical for every instance of this table.
     */
    public String getName() {
        return "Quadro 3";
    }

    /**
     * Returns null rather than an empty list, so code walking nested ErrorInfo children must treat
     * null as having none.
     */
    public List getChildren() {
        return null;
    }
}
