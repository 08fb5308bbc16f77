/*
 * Holds six optional numeric values and a list of validation errors, and reports them through
 * ErrorInfo. Each value has a private slot and a public presence flag. Its setter stores the value
 * and raises the flag, and its getter throws unless the flag is up, so callers must test the flag
 * before reading. The error list exists only after the first addError call. This table reports no
 * per-field errors and no child entries.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Model table 14 data container.
 */
public class Table_14 implements ErrorInfo {

    /* Error list attribute */
    private List errors;

    private long f404;
    /**
     * Public so callers can test it before calling getF404. It starts false, and in this class
     * only setF404 turns it true; nothing here lowers it again.
     */
    public boolean hasF404;

    public void setF404 (long value) {
        hasF404 = true;
        f404    = value;
    }

    /**
     * f405 and f406 are shorts while the other four are longs, so a caller holding an int must
     * cast it and loses every bit above the low 16.
     */
    private short f405;
    public boolean hasF405;

    public void setF405 (short value) {
        hasF405 = true;
        f405    = value;
    }

    private short f406;
    public boolean hasF406;

    public void setF406 (short value) {
        hasF406 = true;
        f406    = value;
    }

    private long f407;
    public boolean hasF407;

    public void setF407 (long value) {
        hasF407 = true;
        f407    = value;
    }

    private long f408;
    public boolean hasF408;

    public void setF408 (long value) {
        hasF408 = true;
        f408    = value;
    }

    private long f409;
    public boolean hasF409;

    public void setF409 (long value) {
        hasF409 = true;
        f409    = value;
    }

    public long getF404 () {
        // An unset field and one set to 0 hold the same slot value, so only the flag tells them
        // apart. Reading without the flag throws instead of quietly returning 0.
        if (!hasF404)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f404;
    }

    public short getF405 () {
        if (!hasF405)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f405;
    }

    public short getF406 () {
        if (!hasF406)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f406;
    }

    public long getF407 () {
        if (!hasF407)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f407;
    }

    public long getF408 () {
        if (!hasF408)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f408;
    }

    public long getF409 () {
        if (!hasF409)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f409;
    }

    /**
     * Returns a hashcode.
     */
    public int hashCode () {
        int result = 17;

        // Folds the 64-bit value into 32 bits by xoring its upper half into its lower half:
        // 0x100000002 gives 2 xor 1 = 3, and -1 gives 0.
        result = 29 * result + (int) (f404 ^ (f404 >>> 32));
        result = 29 * result + f405;
        // The flags of f405 and f406 are mixed in, so for these two a set zero and an unset field
        // hash differently; for the long fields only the value counts.
        result = 29 * result + (hasF405 ? 1 : 0);
        result = 29 * result + f406;
        result = 29 * result + (hasF406 ? 1 : 0);
        result = 29 * result + (int) (f407 ^ (f407 >>> 32));
        result = 29 * result + (int) (f408 ^ (f408 >>> 32));
        result = 29 * result + (int) (f409 ^ (f409 >>> 32));

        return result;
    }

    /**
     * Adds an error to the container's error list.
     */
    public void addError (DeclError error) {
        // The list is created on the first error, so getErrors returns null until then.
        if (errors == null)
            errors = new ArrayList();

        errors.add(error);
    }

    /**
     * Returns true if container has errors. False otherwise.
     */
    public boolean hasErrors () {
        if (errors == null || errors.isEmpty())
            return false;

        return true;
    }

    /**
     * Get a list with the errors inserted.
     */
    public List getErrors () {
        return errors;
    }

    /**
     * Reset errors.
     */
    public void resetErrors () {
        // Empties the list but keeps it, so after a reset getErrors returns an empty list rather
        // than null; hasErrors treats both as no errors.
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
        return "Quadro 14";
    }

    /**
     * Gets list of children ErrorInfo.
     */
    public List getChildren () {
        // Returns null rather than an empty list, so code walking the children must check for
        // null.
        return null;
    }

}
