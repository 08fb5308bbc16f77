/*
 * Holds twenty-four optional long values, f101 through f124, and a list of validation errors,
 * reported through ErrorInfo. Each value has a private slot and a public presence flag, and its
 * setter stores the value and raises the flag together. Each getter checks that flag and throws a
 * RuntimeException when it is down, so reading code must test hasFxxx first. The error list is
 * created by the first addError call, emptied by resetErrors and handed out as-is by getErrors.
 * The table gives no per-field errors and has no children.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Model table 5 data container.
 */
public class Table_5 implements ErrorInfo {

    /* Error list attribute */
    private List errors;

    private long f101;
    /**
     * Because the flag is a public field, code outside can also assign it. Setting it true without
     * calling setF101 makes getF101 return the slot's default 0.
     */
    public boolean hasF101;

    /**
     * Calling again overwrites the value and leaves the flag true. Nothing in this class lowers a
     * flag, so a field cannot be unset once set.
     */
    public void setF101 (long value) {
        hasF101 = true;
        f101    = value;
    }

    private long f102;
    public boolean hasF102;

    public void setF102 (long value) {
        hasF102 = true;
        f102    = value;
    }

    private long f103;
    public boolean hasF103;

    public void setF103 (long value) {
        hasF103 = true;
        f103    = value;
    }

    private long f104;
    public boolean hasF104;

    public void setF104 (long value) {
        hasF104 = true;
        f104    = value;
    }

    /**
     * All twenty-four slots are longs, so any int or long a caller supplies fits without a cast.
     */
    private long f105;
    public boolean hasF105;

    public void setF105 (long value) {
        hasF105 = true;
        f105    = value;
    }

    private long f106;
    public boolean hasF106;

    public void setF106 (long value) {
        hasF106 = true;
        f106    = value;
    }

    private long f107;
    public boolean hasF107;

    public void setF107 (long value) {
        hasF107 = true;
        f107    = value;
    }

    private long f108;
    public boolean hasF108;

    public void setF108 (long value) {
        hasF108 = true;
        f108    = value;
    }

    private long f109;
    public boolean hasF109;

    public void setF109 (long value) {
        hasF109 = true;
        f109    = value;
    }

    /**
     * The setters sit beside their fields in ascending order, and the getters below follow the
     * same order; keeping the order makes the hashCode steps easy to match.
     */
    private long f110;
    public boolean hasF110;

    public void setF110 (long value) {
        hasF110 = true;
        f110    = value;
    }

    private long f111;
    public boolean hasF111;

    public void setF111 (long value) {
        hasF111 = true;
        f111    = value;
    }

    private long f112;
    public boolean hasF112;

    public void setF112 (long value) {
        hasF112 = true;
        f112    = value;
    }

    private long f113;
    public boolean hasF113;

    public void setF113 (long value) {
        hasF113 = true;
        f113    = value;
    }

    private long f114;
    public boolean hasF114;

    public void setF114 (long value) {
        hasF114 = true;
        f114    = value;
    }

    /**
     * Like every slot here, f115 starts at 0 with its flag false.
     */
    private long f115;
    public boolean hasF115;

    public void setF115 (long value) {
        hasF115 = true;
        f115    = value;
    }

    private long f116;
    public boolean hasF116;

    public void setF116 (long value) {
        hasF116 = true;
        f116    = value;
    }

    private long f117;
    public boolean hasF117;

    public void setF117 (long value) {
        hasF117 = true;
        f117    = value;
    }

    private long f118;
    public boolean hasF118;

    public void setF118 (long value) {
        hasF118 = true;
        f118    = value;
    }

    private long f119;
    public boolean hasF119;

    public void setF119 (long value) {
        hasF119 = true;
        f119    = value;
    }

    /**
     * Declared and set like the others; no setter here checks a range or sign, so negative amounts
     * are stored as given.
     */
    private long f120;
    public boolean hasF120;

    public void setF120 (long value) {
        hasF120 = true;
        f120    = value;
    }

    private long f121;
    public boolean hasF121;

    public void setF121 (long value) {
        hasF121 = true;
        f121    = value;
    }

    private long f122;
    public boolean hasF122;

    public void setF122 (long value) {
        hasF122 = true;
        f122    = value;
    }

    private long f123;
    public boolean hasF123;

    public void setF123 (long value) {
        hasF123 = true;
        f123    = value;
    }

    private long f124;
    public boolean hasF124;

    public void setF124 (long value) {
        hasF124 = true;
        f124    = value;
    }

    public long getF101 () {
        // The guard is the only protection against reading an unset value. Removing it would make
        // an unset field indistinguishable from a set 0.
        if (!hasF101)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f101;
    }

    public long getF102 () {
        if (!hasF102)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f102;
    }

    public long getF103 () {
        if (!hasF103)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f103;
    }

    public long getF104 () {
        if (!hasF104)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f104;
    }

    public long getF105 () {
        if (!hasF105)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f105;
    }

    public long getF106 () {
        if (!hasF106)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f106;
    }

    public long getF107 () {
        if (!hasF107)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f107;
    }

    public long getF108 () {
        if (!hasF108)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f108;
    }

    public long getF109 () {
        if (!hasF109)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f109;
    }

    public long getF110 () {
        if (!hasF110)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f110;
    }

    /**
     * The same check-then-return pattern as every getter in this class.
     */
    public long getF111 () {
        if (!hasF111)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f111;
    }

    public long getF112 () {
        if (!hasF112)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f112;
    }

    public long getF113 () {
        if (!hasF113)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f113;
    }

    public long getF114 () {
        if (!hasF114)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f114;
    }

    public long getF115 () {
        if (!hasF115)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f115;
    }

    public long getF116 () {
        if (!hasF116)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f116;
    }

    public long getF117 () {
        if (!hasF117)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f117;
    }

    public long getF118 () {
        if (!hasF118)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f118;
    }

    public long getF119 () {
        if (!hasF119)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f119;
    }

    public long getF120 () {
        if (!hasF120)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f120;
    }

    /**
     * Throws a plain RuntimeException with a fixed message, so a catcher cannot tell from the
     * exception which field was unset.
     */
    public long getF121 () {
        if (!hasF121)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f121;
    }

    public long getF122 () {
        if (!hasF122)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f122;
    }

    public long getF123 () {
        if (!hasF123)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f123;
    }

    public long getF124 () {
        if (!hasF124)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f124;
    }

    /**
     * Returns a hashcode.
     */
    public int hashCode () {
        // Only the 24 values feed the hash and no flags do, so an untouched table and one with
        // every field set to 0 hash alike.
        int result = 17;

        // Each long is folded to 32 bits by xoring its high half into its low half: 0x100000002
        // becomes 3, and -1 becomes 0.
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
        // Order matters because each earlier term is multiplied by 29 once more per later step. A
        // 1 in f101 alone contributes 29^23 while a 1 in f102 alone contributes 29^22, so moving a
        // value between fields changes the hash.
        result = 29 * result + (int) (f124 ^ (f124 >>> 32));

        return result;
    }

    /**
     * Adds an error to the container's error list.
     */
    public void addError (DeclError error) {
        // Errors are kept in call order, and duplicates are kept too. ArrayList also accepts a
        // null element, which would then count toward hasErrors.
        if (errors == null)
            errors = new ArrayList();

        errors.add(error);
    }

    /**
     * Returns true if container has errors. False otherwise.
     */
    public boolean hasErrors () {
        // A never-created list and an emptied one both report false here.
        if (errors == null || errors.isEmpty())
            return false;

        return true;
    }

    /**
     * Get a list with the errors inserted.
     */
    public List getErrors () {
        // Hands out the live list, not a copy, so changes the caller makes show up here. Before
        // the first addError this is null.
        return errors;
    }

    /**
     * Reset errors.
     */
    public void resetErrors () {
        // Clears in place; any reference a caller got from getErrors sees the list become empty.
        if (errors != null)
            errors.clear();
    }

    /**
     * Field-level errors are not tracked here; always returns false.
     */
    public boolean hasError (String fieldId) {
        return false;
    }

    /**
     * Field-level errors are not tracked here; always returns null.
     */
    public String getError (String fieldId) {
        return null;
    }

    /**
     * Gets the name.
     */
    public String getName () {
        // Fixed label, the same for every instance of this table.
        return "Quadro 5";
    }

    /**
     * Gets list of children ErrorInfo.
     */
    public List getChildren () {
        // Null rather than an empty list, so callers must check before iterating.
        return null;
    }

}
