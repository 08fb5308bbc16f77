/*
 * Holds forty-four optional long values, each paired with a public presence flag, plus a lazily
 * created list of DeclError entries served through the ErrorInfo methods. A value becomes readable
 * only after its setter runs: each setter raises the flag before storing, and each getter throws a
 * RuntimeException while its flag is false, so callers must test the matching has flag before
 * calling a getter. hashCode combines all forty-four stored values in declaration order and
 * ignores the flags. The error list is separate from the values: adding, checking and clearing
 * errors never touches them.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * getName reports the fixed label "Quadro 4" and getChildren returns null, so code walking
 * ErrorInfo children must null-check before iterating.
 */
public class Table_4
    implements ErrorInfo {

    /**
     * Stays null until the first addError call; getErrors returns null before then, while
     * hasErrors and resetErrors treat null as empty.
     */
    private List errors;

//fields
    private long f117;
    /**
     * Public and non-final, so other code can write it directly; setting it true without calling
     * setF117 makes getF117 return the default 0 instead of throwing, and setting it false makes
     * the getter throw even though the value is still stored.
     */
    public boolean hasF117;

    /**
     * Every field below follows the same pairing: a private long that starts at 0 and a public
     * flag that starts false until the matching setter runs.
     */
    private long f118;
    public boolean hasF118;

    private long f119;
    public boolean hasF119;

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

    private long f130;
    public boolean hasF130;

    private long f131;
    public boolean hasF131;

    private long f132;
    public boolean hasF132;

    private long f133;
    public boolean hasF133;

    private long f134;
    public boolean hasF134;

    private long f135;
    public boolean hasF135;

    private long f136;
    public boolean hasF136;

    private long f137;
    public boolean hasF137;

    private long f139;
    public boolean hasF139;

    private long f140;
    public boolean hasF140;

    private long f141;
    public boolean hasF141;

    private long f142;
    public boolean hasF142;

    private long f143;
    public boolean hasF143;

    private long f144;
    public boolean hasF144;

    private long f145;
    public boolean hasF145;

    private long f146;
    public boolean hasF146;

    private long f148;
    public boolean hasF148;

    private long f149;
    public boolean hasF149;

    private long f150;
    public boolean hasF150;

    private long f151;
    public boolean hasF151;

    private long f152;
    public boolean hasF152;

    private long f155;
    public boolean hasF155;

    private long f156;
    public boolean hasF156;

    /**
     * f163 is declared between f156 and f157, and hashCode mixes the fields in this same order;
     * reordering the hash lines changes the hash produced for the same values.
     */
    private long f163;
    public boolean hasF163;

    private long f157;
    public boolean hasF157;

    private long f158;
    public boolean hasF158;

    private long f164;
    public boolean hasF164;

    private long f159;
    public boolean hasF159;

    private long f160;
    public boolean hasF160;

    private long f165;
    public boolean hasF165;

    private long f161;
    public boolean hasF161;

    private long f162;
    public boolean hasF162;

    private long f166;
    /**
     * Last pair; hashCode also ends with f166, so f166 is the only term added without being
     * multiplied by 29 afterwards.
     */
    public boolean hasF166;


//methods for setting field values

    public void setF117(long value) {
        // The flag is raised even when value is 0, which is how a real zero is told apart from a
        // field never set.
        hasF117 = true;
        this.f117 = value;
    }

    public void setF118(long value) {
        hasF118 = true;
        this.f118 = value;
    }

    public void setF119(long value) {
        hasF119 = true;
        this.f119 = value;
    }

    public void setF121(long value) {
        hasF121 = true;
        this.f121 = value;
    }

    public void setF122(long value) {
        hasF122 = true;
        this.f122 = value;
    }

    public void setF123(long value) {
        hasF123 = true;
        this.f123 = value;
    }

    public void setF124(long value) {
        hasF124 = true;
        this.f124 = value;
    }

    public void setF125(long value) {
        hasF125 = true;
        this.f125 = value;
    }

    public void setF126(long value) {
        hasF126 = true;
        this.f126 = value;
    }

    public void setF127(long value) {
        hasF127 = true;
        this.f127 = value;
    }

    public void setF128(long value) {
        hasF128 = true;
        this.f128 = value;
    }

    /**
     * Calling a setter again overwrites the value and leaves the flag true; setters never clear a
     * flag, so only writing the public flag marks a field absent again.
     */
    public void setF130(long value) {
        hasF130 = true;
        this.f130 = value;
    }

    public void setF131(long value) {
        hasF131 = true;
        this.f131 = value;
    }

    public void setF132(long value) {
        hasF132 = true;
        this.f132 = value;
    }

    public void setF133(long value) {
        hasF133 = true;
        this.f133 = value;
    }

    public void setF134(long value) {
        hasF134 = true;
        this.f134 = value;
    }

    public void setF135(long value) {
        hasF135 = true;
        this.f135 = value;
    }

    public void setF136(long value) {
        hasF136 = true;
        this.f136 = value;
    }

    public void setF137(long value) {
        hasF137 = true;
        this.f137 = value;
    }

    public void setF139(long value) {
        hasF139 = true;
        this.f139 = value;
    }

    public void setF140(long value) {
        hasF140 = true;
        this.f140 = value;
    }

    public void setF141(long value) {
        hasF141 = true;
        this.f141 = value;
    }

    public void setF142(long value) {
        hasF142 = true;
        this.f142 = value;
    }

    public void setF143(long value) {
        hasF143 = true;
        this.f143 = value;
    }

    public void setF144(long value) {
        hasF144 = true;
        this.f144 = value;
    }

    public void setF145(long value) {
        hasF145 = true;
        this.f145 = value;
    }

    public void setF146(long value) {
        hasF146 = true;
        this.f146 = value;
    }

    public void setF148(long value) {
        hasF148 = true;
        this.f148 = value;
    }

    public void setF149(long value) {
        hasF149 = true;
        this.f149 = value;
    }

    public void setF150(long value) {
        hasF150 = true;
        this.f150 = value;
    }

    public void setF151(long value) {
        hasF151 = true;
        this.f151 = value;
    }

    public void setF152(long value) {
        hasF152 = true;
        this.f152 = value;
    }

    public void setF155(long value) {
        hasF155 = true;
        this.f155 = value;
    }

    public void setF156(long value) {
        hasF156 = true;
        this.f156 = value;
    }

    public void setF163(long value) {
        hasF163 = true;
        this.f163 = value;
    }

    public void setF157(long value) {
        hasF157 = true;
        this.f157 = value;
    }

    public void setF158(long value) {
        hasF158 = true;
        this.f158 = value;
    }

    public void setF164(long value) {
        hasF164 = true;
        this.f164 = value;
    }

    public void setF159(long value) {
        hasF159 = true;
        this.f159 = value;
    }

    public void setF160(long value) {
        hasF160 = true;
        this.f160 = value;
    }

    public void setF165(long value) {
        hasF165 = true;
        this.f165 = value;
    }

    public void setF161(long value) {
        hasF161 = true;
        this.f161 = value;
    }

    public void setF162(long value) {
        hasF162 = true;
        this.f162 = value;
    }

    /**
     * No setter checks the range of value; negatives and Long.MIN_VALUE are stored as given.
     */
    public void setF166(long value) {
        hasF166 = true;
        this.f166 = value;
    }


//methods for getting field values

    public long getF117() {
        // Throws instead of returning the default 0, so reading a field that was never set fails
        // immediately; check hasF117 first.
        if (!hasF117)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f117;
    }

    public long getF118() {
        if (!hasF118)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f118;
    }

    public long getF119() {
        if (!hasF119)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f119;
    }

    public long getF121() {
        if (!hasF121)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f121;
    }

    public long getF122() {
        if (!hasF122)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f122;
    }

    public long getF123() {
        if (!hasF123)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f123;
    }

    public long getF124() {
        if (!hasF124)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f124;
    }

    public long getF125() {
        if (!hasF125)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f125;
    }

    public long getF126() {
        if (!hasF126)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f126;
    }

    public long getF127() {
        if (!hasF127)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f127;
    }

    public long getF128() {
        if (!hasF128)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f128;
    }

    public long getF130() {
        if (!hasF130)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f130;
    }

    public long getF131() {
        if (!hasF131)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f131;
    }

    public long getF132() {
        if (!hasF132)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f132;
    }

    public long getF133() {
        if (!hasF133)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f133;
    }

    public long getF134() {
        if (!hasF134)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f134;
    }

    public long getF135() {
        if (!hasF135)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f135;
    }

    public long getF136() {
        if (!hasF136)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f136;
    }

    public long getF137() {
        if (!hasF137)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f137;
    }

    public long getF139() {
        if (!hasF139)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f139;
    }

    public long getF140() {
        if (!hasF140)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f140;
    }

    public long getF141() {
        if (!hasF141)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f141;
    }

    public long getF142() {
        if (!hasF142)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f142;
    }

    public long getF143() {
        if (!hasF143)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f143;
    }

    public long getF144() {
        if (!hasF144)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f144;
    }

    public long getF145() {
        if (!hasF145)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f145;
    }

    public long getF146() {
        if (!hasF146)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f146;
    }

    public long getF148() {
        if (!hasF148)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f148;
    }

    public long getF149() {
        if (!hasF149)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f149;
    }

    public long getF150() {
        if (!hasF150)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f150;
    }

    public long getF151() {
        if (!hasF151)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f151;
    }

    public long getF152() {
        if (!hasF152)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f152;
    }

    public long getF155() {
        if (!hasF155)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f155;
    }

    public long getF156() {
        if (!hasF156)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f156;
    }

    /**
     * Same guard as every getter: an unset f163 throws RuntimeException here, although hashCode
     * still reads its stored default of 0.
     */
    public long getF163() {
        if (!hasF163)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f163;
    }

    public long getF157() {
        if (!hasF157)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f157;
    }

    public long getF158() {
        if (!hasF158)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f158;
    }

    public long getF164() {
        if (!hasF164)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f164;
    }

    public long getF159() {
        if (!hasF159)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f159;
    }

    public long getF160() {
        if (!hasF160)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f160;
    }

    public long getF165() {
        if (!hasF165)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f165;
    }

    public long getF161() {
        if (!hasF161)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f161;
    }

    public long getF162() {
        if (!hasF162)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f162;
    }

    /**
     * Like every getter, it returns the stored long unchanged, with no conversion or rounding.
     */
    public long getF166() {
        if (!hasF166)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f166;
    }


    /**
     * Starts at 17, then for each field multiplies by 29 and adds the long folded to an int by
     * XORing its high 32 bits into its low 32 bits. Example: with f117 = 5, 5 ^ (5 >>> 32) = 5, so
     * the first step gives 29*17 + 5 = 498; with f117 = -1, -1 >>> 32 is 0xFFFFFFFF, the XOR gives
     * 0xFFFFFFFF00000000 and the cast to int yields 0.
     */
    public int hashCode() {
        int result = 17;
        // Only stored values are mixed in: an unset field and one set to 0 contribute the same
        // term, and tables that differ only in their flags or their errors hash alike.
        result = 29 * result + (int) (f117 ^ (f117 >>> 32));
        result = 29 * result + (int) (f118 ^ (f118 >>> 32));
        result = 29 * result + (int) (f119 ^ (f119 >>> 32));
        result = 29 * result + (int) (f121 ^ (f121 >>> 32));
        result = 29 * result + (int) (f122 ^ (f122 >>> 32));
        result = 29 * result + (int) (f123 ^ (f123 >>> 32));
        result = 29 * result + (int) (f124 ^ (f124 >>> 32));
        result = 29 * result + (int) (f125 ^ (f125 >>> 32));
        result = 29 * result + (int) (f126 ^ (f126 >>> 32));
        result = 29 * result + (int) (f127 ^ (f127 >>> 32));
        result = 29 * result + (int) (f128 ^ (f128 >>> 32));
        result = 29 * result + (int) (f130 ^ (f130 >>> 32));
        result = 29 * result + (int) (f131 ^ (f131 >>> 32));
        result = 29 * result + (int) (f132 ^ (f132 >>> 32));
        result = 29 * result + (int) (f133 ^ (f133 >>> 32));
        result = 29 * result + (int) (f134 ^ (f134 >>> 32));
        result = 29 * result + (int) (f135 ^ (f135 >>> 32));
        result = 29 * result + (int) (f136 ^ (f136 >>> 32));
        result = 29 * result + (int) (f137 ^ (f137 >>> 32));
        result = 29 * result + (int) (f139 ^ (f139 >>> 32));
        result = 29 * result + (int) (f140 ^ (f140 >>> 32));
        result = 29 * result + (int) (f141 ^ (f141 >>> 32));
        result = 29 * result + (int) (f142 ^ (f142 >>> 32));
        result = 29 * result + (int) (f143 ^ (f143 >>> 32));
        result = 29 * result + (int) (f144 ^ (f144 >>> 32));
        result = 29 * result + (int) (f145 ^ (f145 >>> 32));
        result = 29 * result + (int) (f146 ^ (f146 >>> 32));
        result = 29 * result + (int) (f148 ^ (f148 >>> 32));
        result = 29 * result + (int) (f149 ^ (f149 >>> 32));
        result = 29 * result + (int) (f150 ^ (f150 >>> 32));
        result = 29 * result + (int) (f151 ^ (f151 >>> 32));
        result = 29 * result + (int) (f152 ^ (f152 >>> 32));
        result = 29 * result + (int) (f155 ^ (f155 >>> 32));
        result = 29 * result + (int) (f156 ^ (f156 >>> 32));
        result = 29 * result + (int) (f163 ^ (f163 >>> 32));
        result = 29 * result + (int) (f157 ^ (f157 >>> 32));
        result = 29 * result + (int) (f158 ^ (f158 >>> 32));
        result = 29 * result + (int) (f164 ^ (f164 >>> 32));
        result = 29 * result + (int) (f159 ^ (f159 >>> 32));
        result = 29 * result + (int) (f160 ^ (f160 >>> 32));
        result = 29 * result + (int) (f165 ^ (f165 >>> 32));
        result = 29 * result + (int) (f161 ^ (f161 >>> 32));
        result = 29 * result + (int) (f162 ^ (f162 >>> 32));
        result = 29 * result + (int) (f166 ^ (f166 >>> 32));
        // int arithmetic wraps silently, so once the multiplications pass Integer.MAX_VALUE the
        // result can be negative.
        return result;
    }

    /**
     * Creates the list on first use, so a table that never receives an error never allocates one.
     */
    public void addError(DeclError error) {
        if (errors == null)
            errors = new ArrayList();
        // A plain ArrayList keeps duplicates, so the same DeclError added twice appears twice.
        errors.add(error);
    }

    /**
     * True only when the list exists and holds at least one entry; a list emptied by resetErrors
     * reports false.
     */
    public boolean hasErrors() {
        if (errors != null && !errors.isEmpty())
            return true;
        return false;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show up here; null until the
     * first addError.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Empties the list but keeps the same instance, so a reference taken earlier from getErrors is
     * emptied too; does nothing when no error was ever added, and field values and flags are
     * untouched.
     */
    public void resetErrors() {
        if (errors != null)
            errors.clear();
    }

    /**
     * Returns false for every fieldId, including null; errors on this table are reachable only
     * through getErrors.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    /**
     * Returns null for any fieldId, matching hasError.
     */
    public String getError(String fieldId) {
        return null;
    }

    /**
     * Fixed label, the same whatever values or errors the table holds.
     */
    public String getName() {
        return "Quadro 4";
    }

    /**
     * Returns null, not an empty list, so callers must null-check before iterating.
     */
    public List getChildren() {
        return null;
    }

}
