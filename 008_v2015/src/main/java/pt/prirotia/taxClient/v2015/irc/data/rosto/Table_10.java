/*
 * Holds one table of a declaration as a set of numeric and text fields, where each numeric field
 * is paired with a public flag that marks whether it has been given a value. Values come in
 * through setters that can log each edit into a Changes object as a field name, previous text and
 * new text. Values go out through getters that throw when the field was never set, so callers
 * check the flag, or null for the three text fields, before reading. Validation errors are
 * collected in a list that is created on first use, and the change log is exposed through the
 * ChangesInfo methods under an empty-string key. The class holds no rules across fields; it only
 * stores, logs and reports.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Implements both ErrorInfo and ChangesInfo, so one object carries its own data, its validation
 * errors and its edit history, and none of the three is derived from the others.
 */
public class Table_10 implements ErrorInfo, ChangesInfo {

    /**
     * Raw list of DeclError objects that stays null until the first addError call, so getErrors
     * can return null, while hasErrors and resetErrors guard against that.
     */
    private List errors;
    /**
     * Created at construction so hasChanges and getChanges work before any edit; resetChanges
     * swaps in a new instance instead of clearing this one.
     */
    private Changes changes = new Changes();
    /**
     * Each numeric value is paired with a public has-flag, because the primitive alone cannot tell
     * an unset field from one set to 0; the getters and the change log consult the flag.
     */
    private long f347a;
    /**
     * Public and writable, so code can set or clear the flag directly; doing so skips the change
     * log and makes the getter return whatever the field last held, or 0 if it was never assigned.
     */
    public boolean hasF347a;
    private long f347b;
    public boolean hasF347b;
    /**
     * Stored as a short rather than a long; setF348 and getF348 use the same type, so a caller
     * holding a wider value must narrow it first.
     */
    private short f348;
    public boolean hasF348;
    private long f349;
    public boolean hasF349;
    private long f350;
    public boolean hasF350;
    private long f370;
    public boolean hasF370;
    private long f351;
    public boolean hasF351;
    private long f353;
    public boolean hasF353;
    private long f375;
    public boolean hasF375;
    private long f355;
    public boolean hasF355;
    private long f356;
    public boolean hasF356;
    private long f357;
    public boolean hasF357;
    private long f358;
    public boolean hasF358;
    private long f371;
    public boolean hasF371;
    private long f359;
    public boolean hasF359;
    private long f360;
    public boolean hasF360;
    private long f361;
    public boolean hasF361;
    private long f362;
    public boolean hasF362;
    private long f363;
    public boolean hasF363;
    private long f364;
    public boolean hasF364;
    private long f379;
    public boolean hasF379;
    private long f365;
    public boolean hasF365;
    private long f366;
    public boolean hasF366;
    private long f369;
    public boolean hasF369;
    private long f367;
    public boolean hasF367;
    private long f368;
    public boolean hasF368;
    private long f372;
    public boolean hasF372;
    private long f373;
    public boolean hasF373;
    private long f378;
    public boolean hasF378;
    private long f374;
    public boolean hasF374;
    private long f366A;
    public boolean hasF366A;
    private long f366B;
    public boolean hasF366B;
    /**
     * Byte-valued field with its own flag; the three strings that follow have no flags and use
     * null as their unset state instead.
     */
    private byte f10B;
    public boolean hasF10B;
    /**
     * Public, so it can be assigned without going through setF10B_a and without logging a change;
     * getF10B_a still treats null as unset.
     */
    public String f10B_a;
    public String f10B_b;
    public String f10B_c;
    private long f377A;
    public boolean hasF377A;
    private long f377B;
    public boolean hasF377B;
    private long f377;
    public boolean hasF377;
    private long f430;
    public boolean hasF430;
    private long f431;
    public boolean hasF431;

    /**
     * Logs the edit before storing it. The old value is read through getF347a only when hasF347a
     * is already true, and a single space is logged as the old value otherwise, so the getter's
     * exception is never raised here. For example, setF347a(100, true) on a fresh table logs
     * (f347a, space, 100), and a later setF347a(250, true) logs (f347a, 100, 250).
     */
    public void setF347a(long f347a, boolean addChanges) {
        // Must run before the assignment below because it reads the previous value; swapping the
        // order would log the new value as both old and new.
        if(addChanges) addChanges("f347a", this.hasF347a ? String.valueOf(this.getF347a()) : " ", String.valueOf(f347a));
        // Set on every call, even when addChanges is false, so values loaded without logging can
        // still be read through the getters.
        this.hasF347a = true;
        this.f347a = f347a;
    }
    public void setF347b(long f347b, boolean addChanges) {
        if(addChanges) addChanges("f347b", this.hasF347b ? String.valueOf(this.getF347b()) : " ", String.valueOf(f347b));
        this.hasF347b = true;
        this.f347b = f347b;
    }
    /**
     * Same pattern as the long setters; String.valueOf on a short gives its plain decimal text, so
     * the log holds the same form as for the long fields.
     */
    public void setF348(short f348, boolean addChanges) {
        if(addChanges) addChanges("f348", this.hasF348 ? String.valueOf(this.getF348()) : " ", String.valueOf(f348));
        this.hasF348 = true;
        this.f348 = f348;
    }
    public void setF349(long f349, boolean addChanges) {
        if(addChanges) addChanges("f349", this.hasF349 ? String.valueOf(this.getF349()) : " ", String.valueOf(f349));
        this.hasF349 = true;
        this.f349 = f349;
    }
    public void setF350(long f350, boolean addChanges) {
        if(addChanges) addChanges("f350", this.hasF350 ? String.valueOf(this.getF350()) : " ", String.valueOf(f350));
        this.hasF350 = true;
        this.f350 = f350;
    }
    public void setF370(long f370, boolean addChanges) {
        if(addChanges) addChanges("f370", this.hasF370 ? String.valueOf(this.getF370()) : " ", String.valueOf(f370));
        this.hasF370 = true;
        this.f370 = f370;
    }
    public void setF351(long f351, boolean addChanges) {
        if(addChanges) addChanges("f351", this.hasF351 ? String.valueOf(this.getF351()) : " ", String.valueOf(f351));
        this.hasF351 = true;
        this.f351 = f351;
    }
    public void setF353(long f353, boolean addChanges) {
        if(addChanges) addChanges("f353", this.hasF353 ? String.valueOf(this.getF353()) : " ", String.valueOf(f353));
        this.hasF353 = true;
        this.f353 = f353;
    }
    public void setF375(long f375, boolean addChanges) {
        if(addChanges) addChanges("f375", this.hasF375 ? String.valueOf(this.getF375()) : " ", String.valueOf(f375));
        this.hasF375 = true;
        this.f375 = f375;
    }
    public void setF355(long f355, boolean addChanges) {
        if(addChanges) addChanges("f355", this.hasF355 ? String.valueOf(this.getF355()) : " ", String.valueOf(f355));
        this.hasF355 = true;
        this.f355 = f355;
    }
    public void setF356(long f356, boolean addChanges) {
        if(addChanges) addChanges("f356", this.hasF356 ? String.valueOf(this.getF356()) : " ", String.valueOf(f356));
        this.hasF356 = true;
        this.f356 = f356;
    }
    public void setF357(long f357, boolean addChanges) {
        if(addChanges) addChanges("f357", this.hasF357 ? String.valueOf(this.getF357()) : " ", String.valueOf(f357));
        this.hasF357 = true;
        this.f357 = f357;
    }
    public void setF358(long f358, boolean addChanges) {
        if(addChanges) addChanges("f358", this.hasF358 ? String.valueOf(this.getF358()) : " ", String.valueOf(f358));
        this.hasF358 = true;
        this.f358 = f358;
    }
    public void setF371(long f371, boolean addChanges) {
        if(addChanges) addChanges("f371", this.hasF371 ? String.valueOf(this.getF371()) : " ", String.valueOf(f371));
        this.hasF371 = true;
        this.f371 = f371;
    }
    public void setF359(long f359, boolean addChanges) {
        if(addChanges) addChanges("f359", this.hasF359 ? String.valueOf(this.getF359()) : " ", String.valueOf(f359));
        this.hasF359 = true;
        this.f359 = f359;
    }
    public void setF360(long f360, boolean addChanges) {
        if(addChanges) addChanges("f360", this.hasF360 ? String.valueOf(this.getF360()) : " ", String.valueOf(f360));
        this.hasF360 = true;
        this.f360 = f360;
    }
    public void setF361(long f361, boolean addChanges) {
        if(addChanges) addChanges("f361", this.hasF361 ? String.valueOf(this.getF361()) : " ", String.valueOf(f361));
        this.hasF361 = true;
        this.f361 = f361;
    }
    public void setF362(long f362, boolean addChanges) {
        if(addChanges) addChanges("f362", this.hasF362 ? String.valueOf(this.getF362()) : " ", String.valueOf(f362));
        this.hasF362 = true;
        this.f362 = f362;
    }
    public void setF363(long f363, boolean addChanges) {
        if(addChanges) addChanges("f363", this.hasF363 ? String.valueOf(this.getF363()) : " ", String.valueOf(f363));
        this.hasF363 = true;
        this.f363 = f363;
    }
    public void setF364(long f364, boolean addChanges) {
        if(addChanges) addChanges("f364", this.hasF364 ? String.valueOf(this.getF364()) : " ", String.valueOf(f364));
        this.hasF364 = true;
        this.f364 = f364;
    }
    public void setF379(long f379, boolean addChanges) {
        if(addChanges) addChanges("f379", this.hasF379 ? String.valueOf(this.getF379()) : " ", String.valueOf(f379));
        this.hasF379 = true;
        this.f379 = f379;
    }
    public void setF365(long f365, boolean addChanges) {
        if(addChanges) addChanges("f365", this.hasF365 ? String.valueOf(this.getF365()) : " ", String.valueOf(f365));
        this.hasF365 = true;
        this.f365 = f365;
    }
    public void setF366(long f366, boolean addChanges) {
        if(addChanges) addChanges("f366", this.hasF366 ? String.valueOf(this.getF366()) : " ", String.valueOf(f366));
        this.hasF366 = true;
        this.f366 = f366;
    }
    public void setF369(long f369, boolean addChanges) {
        if(addChanges) addChanges("f369", this.hasF369 ? String.valueOf(this.getF369()) : " ", String.valueOf(f369));
        this.hasF369 = true;
        this.f369 = f369;
    }
    public void setF367(long f367, boolean addChanges) {
        if(addChanges) addChanges("f367", this.hasF367 ? String.valueOf(this.getF367()) : " ", String.valueOf(f367));
        this.hasF367 = true;
        this.f367 = f367;
    }
    public void setF368(long f368, boolean addChanges) {
        if(addChanges) addChanges("f368", this.hasF368 ? String.valueOf(this.getF368()) : " ", String.valueOf(f368));
        this.hasF368 = true;
        this.f368 = f368;
    }
    public void setF372(long f372, boolean addChanges) {
        if(addChanges) addChanges("f372", this.hasF372 ? String.valueOf(this.getF372()) : " ", String.valueOf(f372));
        this.hasF372 = true;
        this.f372 = f372;
    }
    public void setF373(long f373, boolean addChanges) {
        if(addChanges) addChanges("f373", this.hasF373 ? String.valueOf(this.getF373()) : " ", String.valueOf(f373));
        this.hasF373 = true;
        this.f373 = f373;
    }
    public void setF378(long f378, boolean addChanges) {
        if(addChanges) addChanges("f378", this.hasF378 ? String.valueOf(this.getF378()) : " ", String.valueOf(f378));
        this.hasF378 = true;
        this.f378 = f378;
    }
    public void setF374(long f374, boolean addChanges) {
        if(addChanges) addChanges("f374", this.hasF374 ? String.valueOf(this.getF374()) : " ", String.valueOf(f374));
        this.hasF374 = true;
        this.f374 = f374;
    }
    public void setF366A(long f366A, boolean addChanges) {
        if(addChanges) addChanges("f366A", this.hasF366A ? String.valueOf(this.getF366A()) : " ", String.valueOf(f366A));
        this.hasF366A = true;
        this.f366A = f366A;
    }
    public void setF366B(long f366B, boolean addChanges) {
        if(addChanges) addChanges("f366B", this.hasF366B ? String.valueOf(this.getF366B()) : " ", String.valueOf(f366B));
        this.hasF366B = true;
        this.f366B = f366B;
    }
    /**
     * Same logging pattern applied to the byte field; a negative byte such as -3 is logged as the
     * text -3.
     */
    public void setF10B(byte f10B, boolean addChanges) {
        if(addChanges) addChanges("f10B", this.hasF10B ? String.valueOf(this.getF10B()) : " ", String.valueOf(f10B));
        this.hasF10B = true;
        this.f10B = f10B;
    }
    /**
     * Text fields have no flag and use null as the unset state, so the logged old value is a space
     * when the field is null and the field's text otherwise. Passing null clears the field, logs
     * null as the new value and makes getF10B_a throw again.
     */
    public void setF10B_a(String f10B_a, boolean addChanges) {
        if(addChanges) addChanges("f10B_a", this.f10B_a != null ? this.f10B_a : " ", f10B_a);
        this.f10B_a = f10B_a;
    }
    public void setF10B_b(String f10B_b, boolean addChanges) {
        if(addChanges) addChanges("f10B_b", this.f10B_b != null ? this.f10B_b : " ", f10B_b);
        this.f10B_b = f10B_b;
    }
    public void setF10B_c(String f10B_c, boolean addChanges) {
        if(addChanges) addChanges("f10B_c", this.f10B_c != null ? this.f10B_c : " ", f10B_c);
        this.f10B_c = f10B_c;
    }
    public void setF377A(long f377A, boolean addChanges) {
        if(addChanges) addChanges("f377A", this.hasF377A ? String.valueOf(this.getF377A()) : " ", String.valueOf(f377A));
        this.hasF377A = true;
        this.f377A = f377A;
    }
    public void setF377B(long f377B, boolean addChanges) {
        if(addChanges) addChanges("f377B", this.hasF377B ? String.valueOf(this.getF377B()) : " ", String.valueOf(f377B));
        this.hasF377B = true;
        this.f377B = f377B;
    }
    public void setF377(long f377, boolean addChanges) {
        if(addChanges) addChanges("f377", this.hasF377 ? String.valueOf(this.getF377()) : " ", String.valueOf(f377));
        this.hasF377 = true;
        this.f377 = f377;
    }
    /**
     * Same pattern as the other long setters; the name passed to addChanges matches the Java field
     * name, and that name is the key each log entry is recorded under.
     */
    public void setF430(long f430, boolean addChanges) {
        if(addChanges) addChanges("f430", this.hasF430 ? String.valueOf(this.getF430()) : " ", String.valueOf(f430));
        this.hasF430 = true;
        this.f430 = f430;
    }
    public void setF431(long f431, boolean addChanges) {
        if(addChanges) addChanges("f431", this.hasF431 ? String.valueOf(this.getF431()) : " ", String.valueOf(f431));
        this.hasF431 = true;
        this.f431 = f431;
    }
    /**
     * Throws a RuntimeException instead of returning the default 0 when the field was never set;
     * callers are expected to test hasF347a first.
     */
    public long getF347a() {
        if(!this.hasF347a)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f347a;
    }

    public long getF347b() {
        if(!this.hasF347b)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f347b;
    }

    /**
     * Returns a short, matching the stored type, so callers that add it to long totals widen it
     * themselves.
     */
    public short getF348() {
        if(!this.hasF348)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f348;
    }

    public long getF349() {
        if(!this.hasF349)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f349;
    }

    public long getF350() {
        if(!this.hasF350)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f350;
    }

    public long getF370() {
        if(!this.hasF370)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f370;
    }

    public long getF351() {
        if(!this.hasF351)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f351;
    }

    public long getF353() {
        if(!this.hasF353)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f353;
    }

    public long getF375() {
        if(!this.hasF375)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f375;
    }

    public long getF355() {
        if(!this.hasF355)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f355;
    }

    public long getF356() {
        if(!this.hasF356)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f356;
    }

    public long getF357() {
        if(!this.hasF357)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f357;
    }

    public long getF358() {
        if(!this.hasF358)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f358;
    }

    public long getF371() {
        if(!this.hasF371)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f371;
    }

    public long getF359() {
        if(!this.hasF359)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f359;
    }

    public long getF360() {
        if(!this.hasF360)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f360;
    }

    public long getF361() {
        if(!this.hasF361)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f361;
    }

    public long getF362() {
        if(!this.hasF362)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f362;
    }

    public long getF363() {
        if(!this.hasF363)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f363;
    }

    public long getF364() {
        if(!this.hasF364)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f364;
    }

    public long getF379() {
        if(!this.hasF379)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f379;
    }

    public long getF365() {
        if(!this.hasF365)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f365;
    }

    public long getF366() {
        if(!this.hasF366)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f366;
    }

    public long getF369() {
        if(!this.hasF369)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f369;
    }

    public long getF367() {
        if(!this.hasF367)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f367;
    }

    public long getF368() {
        if(!this.hasF368)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f368;
    }

    public long getF372() {
        if(!this.hasF372)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f372;
    }

    public long getF373() {
        if(!this.hasF373)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f373;
    }

    public long getF378() {
        if(!this.hasF378)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f378;
    }

    public long getF374() {
        if(!this.hasF374)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f374;
    }

    public long getF366A() {
        if(!this.hasF366A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f366A;
    }

    public long getF366B() {
        if(!this.hasF366B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f366B;
    }

    public byte getF10B() {
        if(!this.hasF10B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10B;
    }

    /**
     * For the text fields the test is null rather than a flag, so any non-null text is returned as
     * stored, with no trimming or checks.
     */
    public String getF10B_a() {
        if(this.f10B_a == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10B_a;
    }

    public String getF10B_b() {
        if(this.f10B_b == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10B_b;
    }

    public String getF10B_c() {
        if(this.f10B_c == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10B_c;
    }

    public long getF377A() {
        if(!this.hasF377A)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f377A;
    }

    public long getF377B() {
        if(!this.hasF377B)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f377B;
    }

    public long getF377() {
        if(!this.hasF377)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f377;
    }

    public long getF430() {
        if(!this.hasF430)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f430;
    }

    /**
     * Like the other getters, it checks only its own flag and returns the stored value unchanged.
     */
    public long getF431() {
        if(!this.hasF431)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f431;
    }

    /**
     * Folds every value field into an int, starting from 17 and multiplying by 29 at each step.
     * Errors and the change log are left out, so adding errors or logging edits does not change
     * the hash. Of the flags, only hasF348 and hasF10B are mixed in, so an unset long field hashes
     * the same as one set to 0.
     */
    public int hashCode() {
        int result = 17;
                // Each long is folded by XOR-ing its high and low 32 bits before the int cast. For
                // 4294967297 the shift gives 1, the XOR gives 4294967296 and the cast gives 0. A
                // value of 5 folds to 5, making result 29*17+5 = 498 after this step.
                result = 29*result + (int)(f347a ^ (f347a >>> 32));
    result = 29*result + (int)(f347b ^ (f347b >>> 32));
    // Short and byte values widen to int and are added directly with their sign, so a stored -1
    // adds -1.
    result = 29*result + f348;
    result = 29*result + (hasF348 ? 1 : 0);
    result = 29*result + (int)(f349 ^ (f349 >>> 32));
    result = 29*result + (int)(f350 ^ (f350 >>> 32));
    result = 29*result + (int)(f370 ^ (f370 >>> 32));
    result = 29*result + (int)(f351 ^ (f351 >>> 32));
    result = 29*result + (int)(f353 ^ (f353 >>> 32));
    result = 29*result + (int)(f375 ^ (f375 >>> 32));
    result = 29*result + (int)(f355 ^ (f355 >>> 32));
    result = 29*result + (int)(f356 ^ (f356 >>> 32));
    result = 29*result + (int)(f357 ^ (f357 >>> 32));
    result = 29*result + (int)(f358 ^ (f358 >>> 32));
    result = 29*result + (int)(f371 ^ (f371 >>> 32));
    result = 29*result + (int)(f359 ^ (f359 >>> 32));
    result = 29*result + (int)(f360 ^ (f360 >>> 32));
    result = 29*result + (int)(f361 ^ (f361 >>> 32));
    result = 29*result + (int)(f362 ^ (f362 >>> 32));
    result = 29*result + (int)(f363 ^ (f363 >>> 32));
    result = 29*result + (int)(f364 ^ (f364 >>> 32));
    result = 29*result + (int)(f379 ^ (f379 >>> 32));
    result = 29*result + (int)(f365 ^ (f365 >>> 32));
    result = 29*result + (int)(f366 ^ (f366 >>> 32));
    result = 29*result + (int)(f369 ^ (f369 >>> 32));
    result = 29*result + (int)(f367 ^ (f367 >>> 32));
    result = 29*result + (int)(f368 ^ (f368 >>> 32));
    result = 29*result + (int)(f372 ^ (f372 >>> 32));
    result = 29*result + (int)(f373 ^ (f373 >>> 32));
    result = 29*result + (int)(f378 ^ (f378 >>> 32));
    result = 29*result + (int)(f374 ^ (f374 >>> 32));
    result = 29*result + (int)(f366A ^ (f366A >>> 32));
    result = 29*result + (int)(f366B ^ (f366B >>> 32));
    result = 29*result + f10B;
    result = 29*result + (hasF10B ? 1 : 0);
    // Null text contributes 0 here, the same amount a non-null string whose own hashCode is 0
    // would add.
    result = 29*result + (f10B_a != null ? f10B_a.hashCode() : 0);
    result = 29*result + (f10B_b != null ? f10B_b.hashCode() : 0);
    result = 29*result + (f10B_c != null ? f10B_c.hashCode() : 0);
    result = 29*result + (int)(f377A ^ (f377A >>> 32));
    result = 29*result + (int)(f377B ^ (f377B >>> 32));
    result = 29*result + (int)(f377 ^ (f377 >>> 32));
    result = 29*result + (int)(f430 ^ (f430 >>> 32));
    result = 29*result + (int)(f431 ^ (f431 >>> 32));
    // Overflow of the int arithmetic wraps silently, which the mixing tolerates; reordering the
    // steps above would change the resulting value.
    return result;
    }

    @Override
    public void addError(DeclError error) {
        if(this.errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    @Override
    public boolean hasErrors() {
        // Checks null first because the list exists only after addError; a list emptied by
        // resetErrors also reports false.
        return errors != null && !errors.isEmpty();
    }

    /**
     * Returns the live list, not a copy, or null if addError was never called; after resetErrors
     * it returns an empty list rather than null.
     */
    public List getErrors() {
       return errors;
    }

    public void resetErrors() {
        // Clears in place instead of nulling the field, so a reference obtained earlier from
        // getErrors also sees the list become empty.
        if(errors != null)
            errors.clear();
    }

    @Override
    public boolean hasError(String fieldId) {
        return false;
    }

    @Override
    public String getError(String fieldId) {
        return null;
    }

    /**
     * Fixed display name, the same for every instance.
     */
    public String getName() {
        return "Quadro 10";
    }

    @Override
    public List getChildren() {
        return (null);
    }

    @Override
    public boolean hasChanges() {
        return changes.hasChanges();
    }

    @Override
    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        if(changes.hasChanges())
             result.put("", changes.getChanges());
        return result;
    }

    @Override
    public void resetChanges() {
        changes = new Changes();
    }

    @Override
    public void addChanges(String field, String previousValue, String newValue) {
        if(GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(field, previousValue, newValue);
    }
}
