/*
 * Holds thirty-four optional whole-number entries, f101 to f134, each with a public presence flag,
 * plus a lazily created list of DeclError objects reported through the ErrorInfo methods. Each
 * setter stores a value and marks it present. Each getter refuses to return a value that was never
 * marked present, so callers test the matching hasF flag before reading. The hash is built from
 * the stored values only, and the error list is filled by addError and read by hasErrors and
 * getErrors.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Each entry has two states, absent or present with a long value. A freshly constructed instance
 * has every flag false and every value 0, and holds no error list.
 */
public class Table_3 implements ErrorInfo
{
    /**
     * Stays null until the first addError call, so getErrors returns null and hasErrors returns
     * false on a new instance. The raw List only ever receives DeclError objects through addError
     * here, but getErrors hands out the same list, so callers could add other objects.
     */
    private List errors;

    /**
     * Every entry from f101 to f134 follows this pattern: a private long that holds the value and
     * a public boolean that records whether a value was ever set. A set value of 0 and an absent
     * entry hold the same 0 in the long, and only the flag tells them apart.
     */
    private long f101;
    /**
     * Public and writable, so other code can read it without a call and can also change it
     * directly. Writing false makes getF101 throw again while the old value stays in f101. Writing
     * true without calling the setter makes the getter return whatever f101 holds, which is 0 if
     * it was never set.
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

    private long f125;
    public boolean hasF125;

    private long f126;
    public boolean hasF126;

    private long f127;
    public boolean hasF127;

    private long f128;
    public boolean hasF128;

    private long f129;
    public boolean hasF129;

    private long f130;
    public boolean hasF130;

    private long f131;
    public boolean hasF131;

    private long f132;
    public boolean hasF132;

    private long f133;
    public boolean hasF133;

    /**
     * Last of the contiguous run f101 to f134. Any new entry needs its own field, flag, setter,
     * getter and hashCode term.
     */
    private long f134;
    public boolean hasF134;


    /**
     * Marks the entry present and stores the value. Calling it again overwrites the value and
     * leaves the flag true. No method here clears the flag, so once set the entry stays present
     * unless hasF101 is written directly.
     */
    public void setF101(long newF101)
    {
        // The flag is set to true even when the value is 0, so a declared zero reads back as
        // present rather than absent.
        hasF101 = true;
        this.f101 = newF101;
    }


    public void setF102(long newF102)
    {
        hasF102 = true;
        this.f102 = newF102;
    }


    public void setF103(long newF103)
    {
        hasF103 = true;
        this.f103 = newF103;
    }


    public void setF104(long newF104)
    {
        hasF104 = true;
        this.f104 = newF104;
    }


    public void setF105(long newF105)
    {
        hasF105 = true;
        this.f105 = newF105;
    }


    public void setF106(long newF106)
    {
        hasF106 = true;
        this.f106 = newF106;
    }


    public void setF107(long newF107)
    {
        hasF107 = true;
        this.f107 = newF107;
    }


    public void setF108(long newF108)
    {
        hasF108 = true;
        this.f108 = newF108;
    }


    public void setF109(long newF109)
    {
        hasF109 = true;
        this.f109 = newF109;
    }


    public void setF110(long newF110)
    {
        hasF110 = true;
        this.f110 = newF110;
    }


    public void setF111(long newF111)
    {
        hasF111 = true;
        this.f111 = newF111;
    }


    public void setF112(long newF112)
    {
        hasF112 = true;
        this.f112 = newF112;
    }


    public void setF113(long newF113)
    {
        hasF113 = true;
        this.f113 = newF113;
    }


    public void setF114(long newF114)
    {
        hasF114 = true;
        this.f114 = newF114;
    }


    public void setF115(long newF115)
    {
        hasF115 = true;
        this.f115 = newF115;
    }


    public void setF116(long newF116)
    {
        hasF116 = true;
        this.f116 = newF116;
    }


    public void setF117(long newF117)
    {
        hasF117 = true;
        this.f117 = newF117;
    }


    public void setF118(long newF118)
    {
        hasF118 = true;
        this.f118 = newF118;
    }


    public void setF119(long newF119)
    {
        hasF119 = true;
        this.f119 = newF119;
    }


    public void setF120(long newF120)
    {
        hasF120 = true;
        this.f120 = newF120;
    }


    public void setF121(long newF121)
    {
        hasF121 = true;
        this.f121 = newF121;
    }


    public void setF122(long newF122)
    {
        hasF122 = true;
        this.f122 = newF122;
    }


    public void setF123(long newF123)
    {
        hasF123 = true;
        this.f123 = newF123;
    }


    public void setF124(long newF124)
    {
        hasF124 = true;
        this.f124 = newF124;
    }


    public void setF125(long newF125)
    {
        hasF125 = true;
        this.f125 = newF125;
    }


    public void setF126(long newF126)
    {
        hasF126 = true;
        this.f126 = newF126;
    }


    public void setF127(long newF127)
    {
        hasF127 = true;
        this.f127 = newF127;
    }


    public void setF128(long newF128)
    {
        hasF128 = true;
        this.f128 = newF128;
    }


    public void setF129(long newF129)
    {
        hasF129 = true;
        this.f129 = newF129;
    }


    public void setF130(long newF130)
    {
        hasF130 = true;
        this.f130 = newF130;
    }


    public void setF131(long newF131)
    {
        hasF131 = true;
        this.f131 = newF131;
    }


    public void setF132(long newF132)
    {
        hasF132 = true;
        this.f132 = newF132;
    }


    public void setF133(long newF133)
    {
        hasF133 = true;
        this.f133 = newF133;
    }


    /**
     * Same pattern as setF101. It is the last setter, covering the final entry of the run.
     */
    public void setF134(long newF134)
    {
        hasF134 = true;
        this.f134 = newF134;
    }


    /**
     * Returns the stored value only if setF101 was called or hasF101 was set to true. Otherwise it
     * throws an unchecked RuntimeException. Callers are expected to test the public hasF101 flag
     * first, since nothing here returns a default value for an absent entry.
     */
    public long getF101()
    {
        // Without this guard an absent entry would quietly read as 0, the long default, and look
        // the same as a declared zero.
        if (!this.hasF101)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f101;
    }


    public long getF102()
    {
        if (!this.hasF102)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f102;
    }


    public long getF103()
    {
        if (!this.hasF103)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f103;
    }


    public long getF104()
    {
        if (!this.hasF104)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f104;
    }


    public long getF105()
    {
        if (!this.hasF105)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f105;
    }


    public long getF106()
    {
        if (!this.hasF106)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f106;
    }


    public long getF107()
    {
        if (!this.hasF107)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f107;
    }


    public long getF108()
    {
        if (!this.hasF108)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f108;
    }


    public long getF109()
    {
        if (!this.hasF109)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f109;
    }


    public long getF110()
    {
        if (!this.hasF110)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f110;
    }


    public long getF111()
    {
        if (!this.hasF111)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f111;
    }


    public long getF112()
    {
        if (!this.hasF112)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f112;
    }


    public long getF113()
    {
        if (!this.hasF113)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f113;
    }


    public long getF114()
    {
        if (!this.hasF114)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f114;
    }


    public long getF115()
    {
        if (!this.hasF115)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f115;
    }


    public long getF116()
    {
        if (!this.hasF116)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f116;
    }


    public long getF117()
    {
        if (!this.hasF117)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f117;
    }


    public long getF118()
    {
        if (!this.hasF118)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f118;
    }


    public long getF119()
    {
        if (!this.hasF119)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f119;
    }


    public long getF120()
    {
        if (!this.hasF120)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f120;
    }


    public long getF121()
    {
        if (!this.hasF121)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f121;
    }


    public long getF122()
    {
        if (!this.hasF122)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f122;
    }


    public long getF123()
    {
        if (!this.hasF123)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f123;
    }


    public long getF124()
    {
        if (!this.hasF124)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f124;
    }


    public long getF125()
    {
        if (!this.hasF125)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f125;
    }


    public long getF126()
    {
        if (!this.hasF126)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f126;
    }


    public long getF127()
    {
        if (!this.hasF127)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f127;
    }


    public long getF128()
    {
        if (!this.hasF128)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f128;
    }


    public long getF129()
    {
        if (!this.hasF129)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f129;
    }


    public long getF130()
    {
        if (!this.hasF130)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f130;
    }


    public long getF131()
    {
        if (!this.hasF131)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f131;
    }


    public long getF132()
    {
        if (!this.hasF132)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f132;
    }


    public long getF133()
    {
        if (!this.hasF133)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f133;
    }


    /**
     * Last getter, guarded the same way by hasF134.
     */
    public long getF134()
    {
        if (!this.hasF134)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f134;
    }


    /**
     * Combines all 34 values in field order, starting from 17 and multiplying by 29 before each
     * term. The int arithmetic wraps on overflow. The presence flags and the error list are not
     * included, so an absent entry and one set to 0 give the same hash, and adding errors never
     * changes it. Reordering the terms changes the resulting number.
     */
    public int hashCode()
    {
        int result = 17;
        // Each term folds the 64-bit value into 32 bits by XORing its high half into its low half
        // and keeping the low 32 bits. For 1L<<32, f>>>32 is 1, the XOR is 0x100000001, and the
        // cast gives 1. For -1, the XOR is 0xFFFFFFFF00000000, and the cast gives 0, the same as
        // for 0.
        result = 29 * result + (int)(f101 ^ (f101 >>> 32));
        result = 29 * result + (int)(f102 ^ (f102 >>> 32));
        result = 29 * result + (int)(f103 ^ (f103 >>> 32));
        result = 29 * result + (int)(f104 ^ (f104 >>> 32));
        result = 29 * result + (int)(f105 ^ (f105 >>> 32));
        result = 29 * result + (int)(f106 ^ (f106 >>> 32));
        result = 29 * result + (int)(f107 ^ (f107 >>> 32));
        result = 29 * result + (int)(f108 ^ (f108 >>> 32));
        result = 29 * result + (int)(f109 ^ (f109 >>> 32));
        result = 29 * result + (int)(f110 ^ (f110 >>> 32));
        result = 29 * result + (int)(f111 ^ (f111 >>> 32));
        result = 29 * result + (int)(f112 ^ (f112 >>> 32));
        result = 29 * result + (int)(f113 ^ (f113 >>> 32));
        result = 29 * result + (int)(f114 ^ (f114 >>> 32));
        result = 29 * result + (int)(f115 ^ (f115 >>> 32));
        result = 29 * result + (int)(f116 ^ (f116 >>> 32));
        result = 29 * result + (int)(f117 ^ (f117 >>> 32));
        result = 29 * result + (int)(f118 ^ (f118 >>> 32));
        result = 29 * result + (int)(f119 ^ (f119 >>> 32));
        result = 29 * result + (int)(f120 ^ (f120 >>> 32));
        result = 29 * result + (int)(f121 ^ (f121 >>> 32));
        result = 29 * result + (int)(f122 ^ (f122 >>> 32));
        result = 29 * result + (int)(f123 ^ (f123 >>> 32));
        result = 29 * result + (int)(f124 ^ (f124 >>> 32));
        result = 29 * result + (int)(f125 ^ (f125 >>> 32));
        result = 29 * result + (int)(f126 ^ (f126 >>> 32));
        result = 29 * result + (int)(f127 ^ (f127 >>> 32));
        result = 29 * result + (int)(f128 ^ (f128 >>> 32));
        result = 29 * result + (int)(f129 ^ (f129 >>> 32));
        result = 29 * result + (int)(f130 ^ (f130 >>> 32));
        result = 29 * result + (int)(f131 ^ (f131 >>> 32));
        result = 29 * result + (int)(f132 ^ (f132 >>> 32));
        result = 29 * result + (int)(f133 ^ (f133 >>> 32));
        // Final term. Its result is returned as is, with no further mixing.
        result = 29 * result + (int)(f134 ^ (f134 >>> 32));
        return result;
    }


    /**
     * Appends the error and creates the backing ArrayList on first use. Duplicates are kept, and a
     * null argument is added like any other element.
     */
    public void addError(DeclError error)
    {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
        this.errors.add(error);
    }


    /**
     * Returns true only when the list exists and holds at least one element. It is false both
     * before the first addError and after resetErrors.
     */
    public boolean hasErrors()
    {
        if (this.errors != null && !this.errors.isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * Returns the internal list itself, not a copy. It is null before any error was added, and
     * changes made through the returned list change this object's errors.
     */
    public List getErrors()
    {
        return errors;
    }


    /**
     * Empties the existing list but keeps it allocated. After a reset, getErrors returns an empty
     * list rather than null, while a never-used instance still returns null.
     */
    public void resetErrors()
    {
        if (this.errors != null)
            this.errors.clear();
    }


    /**
     * Ignores fieldId and returns false for every argument, even when hasErrors is true. Errors
     * are only reachable as a whole through getErrors.
     */
    public boolean hasError(String fieldId)
    {
        return false;
    }


    /**
     * Returns null for any fieldId, consistent with hasError never reporting a per-field error.
     */
    public String getError(String fieldId)
    {
        return null;
    }


    /**
     * Fixed label identifying this group of entries in error reporting.
     */
    public String getName()
    {
        return "Quadro 3";
    }


    /**
     * Returns null rather than an empty list, so code walking ErrorInfo children has to treat null
     * as having no nested items.
     */
    public java.util.List getChildren()
    {
        return null;
    }
}
