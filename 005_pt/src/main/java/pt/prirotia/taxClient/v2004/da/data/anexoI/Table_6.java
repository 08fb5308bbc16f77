/*
 * Holds ten optional long values, f125 through f134, and a list of validation errors, exposed
 * through ErrorInfo. Every value pairs a private slot with a public presence flag. The setter
 * raises the flag while storing the value, and the getter throws a RuntimeException while the flag
 * is down. Callers therefore test hasFxxx before any getter. Errors are collected in a list
 * created on the first addError, and the table reports no field-level errors and no children.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Model table 6 data container.
 */
public class Table_6 implements ErrorInfo {

    /* Error list attribute */
    private List errors;

    private long f125;
    /**
     * Public so callers can test it before getF125; only setF125 raises it in this class, and
     * nothing lowers it.
     */
    public boolean hasF125;

    /**
     * Overwrites any earlier value; no range or sign is checked, so any long is accepted.
     */
    public void setF125 (long value) {
        hasF125 = true;
        f125    = value;
    }

    private long f126;
    public boolean hasF126;

    public void setF126 (long value) {
        hasF126 = true;
        f126    = value;
    }

    private long f127;
    public boolean hasF127;

    public void setF127 (long value) {
        hasF127 = true;
        f127    = value;
    }

    private long f128;
    public boolean hasF128;

    public void setF128 (long value) {
        hasF128 = true;
        f128    = value;
    }

    private long f129;
    public boolean hasF129;

    public void setF129 (long value) {
        hasF129 = true;
        f129    = value;
    }

    /**
     * All ten slots are longs, declared with their setters in ascending order; the getters and
     * hashCode steps below follow that order.
     */
    private long f130;
    public boolean hasF130;

    public void setF130 (long value) {
        hasF130 = true;
        f130    = value;
    }

    private long f131;
    public boolean hasF131;

    public void setF131 (long value) {
        hasF131 = true;
        f131    = value;
    }

    private long f132;
    public boolean hasF132;

    public void setF132 (long value) {
        hasF132 = true;
        f132    = value;
    }

    private long f133;
    public boolean hasF133;

    public void setF133 (long value) {
        hasF133 = true;
        f133    = value;
    }

    private long f134;
    public boolean hasF134;

    public void setF134 (long value) {
        hasF134 = true;
        f134    = value;
    }

    public long getF125 () {
        // Without this guard an unset field would read as its default 0, indistinguishable from a
        // value set to 0.
        if (!hasF125)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f125;
    }

    public long getF126 () {
        if (!hasF126)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f126;
    }

    public long getF127 () {
        if (!hasF127)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f127;
    }

    public long getF128 () {
        if (!hasF128)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f128;
    }

    public long getF129 () {
        if (!hasF129)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f129;
    }

    public long getF130 () {
        if (!hasF130)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f130;
    }

    public long getF131 () {
        if (!hasF131)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f131;
    }

    public long getF132 () {
        if (!hasF132)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f132;
    }

    public long getF133 () {
        if (!hasF133)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f133;
    }

    public long getF134 () {
        if (!hasF134)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f134;
    }

    /**
     * Returns a hashcode.
     */
    public int hashCode () {
        // Starts at 17 and multiplies by 29 before each addition; with f125 = 2 the first step
        // gives 29 * 17 + 2 = 495. Overflow wraps silently.
        int result = 17;

        // Folds the long into an int by xoring its high 32 bits into its low 32, so 0x100000002
        // contributes 3.
        result = 29 * result + (int) (f125 ^ (f125 >>> 32));
        result = 29 * result + (int) (f126 ^ (f126 >>> 32));
        result = 29 * result + (int) (f127 ^ (f127 >>> 32));
        result = 29 * result + (int) (f128 ^ (f128 >>> 32));
        result = 29 * result + (int) (f129 ^ (f129 >>> 32));
        result = 29 * result + (int) (f130 ^ (f130 >>> 32));
        result = 29 * result + (int) (f131 ^ (f131 >>> 32));
        result = 29 * result + (int) (f132 ^ (f132 >>> 32));
        result = 29 * result + (int) (f133 ^ (f133 >>> 32));
        // No presence flag enters the hash, so an untouched table and one with all ten fields set
        // to 0 produce the same value.
        result = 29 * result + (int) (f134 ^ (f134 >>> 32));

        return result;
    }

    /**
     * Adds an error to the container's error list.
     */
    public void addError (DeclError error) {
        // Created lazily, so getErrors returns null until an error has been added.
        if (errors == null)
            errors = new ArrayList();

        errors.add(error);
    }

    /**
     * Returns true if container has errors. False otherwise.
     */
    public boolean hasErrors () {
        // Treats a missing list and an empty one the same, returning false for both.
        if (errors == null || errors.isEmpty())
            return false;

        return true;
    }

    /**
     * Get a list with the errors inserted.
     */
    public List getErrors () {
        // Returns the live list, so additions made elsewhere are visible to the holder of this
        // reference.
        return errors;
    }

    /**
     * Reset errors.
     */
    public void resetErrors () {
        // Keeps the list object, so getErrors returns an empty list after a reset rather than
        // null.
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
        // Fixed label, the same for every instance.
        return "Quadro 6";
    }

    /**
     * Gets list of children ErrorInfo.
     */
    public List getChildren () {
        // Null rather than an empty list; callers walking children must guard against it.
        return null;
    }

}
