/*
 * Holds four optional long values and one optional byte value together with a list of validation
 * errors, exposed through ErrorInfo. A value counts as present only after its setter has run. Each
 * getter throws a RuntimeException when asked for a value whose public flag is still false. Errors
 * build up through addError in a lazily created list. No per-field errors and no children are
 * reported.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Model table 4 data container.
 */
public class Table_4 implements ErrorInfo {

    /* Error list attribute */
    private List errors;

    private long f02;
    /**
     * Public, so callers read it directly to decide whether getF02 may be called; only setF02 sets
     * it true.
     */
    public boolean hasF02;

    public void setF02 (long value) {
        hasF02 = true;
        f02    = value;
    }

    private long f03;
    public boolean hasF03;

    public void setF03 (long value) {
        hasF03 = true;
        f03    = value;
    }

    private long f04;
    public boolean hasF04;

    public void setF04 (long value) {
        hasF04 = true;
        f04    = value;
    }

    private long f05;
    public boolean hasF05;

    public void setF05 (long value) {
        hasF05 = true;
        f05    = value;
    }

    /**
     * A byte slot, so setFR2 takes only -128 to 127; wider ints must be cast by the caller and
     * keep just their low 8 bits.
     */
    private byte fR2;
    public boolean hasFR2;

    public void setFR2 (byte value) {
        hasFR2 = true;
        fR2    = value;
    }

    public long getF02 () {
        if (!hasF02)
            throw new RuntimeException("Trying to access null field without checking it first!");
        // Reached only after the flag check, so an unset field never yields its default 0.
        return f02;
    }

    public long getF03 () {
        if (!hasF03)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f03;
    }

    public long getF04 () {
        if (!hasF04)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f04;
    }

    public long getF05 () {
        if (!hasF05)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f05;
    }

    public byte getFR2 () {
        if (!hasFR2)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return fR2;
    }

    /**
     * Returns a hashcode.
     */
    public int hashCode () {
        int result = 17;

        // The result starts at 17 and each step multiplies by 29 before adding; with f02 = 3 the
        // first step gives 29 * 17 + 3 = 496. Int overflow on later steps wraps silently.
        result = 29 * result + (int) (f02 ^ (f02 >>> 32));
        result = 29 * result + (int) (f03 ^ (f03 >>> 32));
        result = 29 * result + (int) (f04 ^ (f04 >>> 32));
        result = 29 * result + (int) (f05 ^ (f05 >>> 32));
        // The byte is sign-extended when added, so fR2 = -1 subtracts 1. The next line mixes in
        // its flag, the only flag counted here.
        result = 29 * result + fR2;
        result = 29 * result + (hasFR2 ? 1 : 0);

        return result;
    }

    /**
     * Adds an error to the container's error list.
     */
    public void addError (DeclError error) {
        // Until the first error the list is null, and getErrors returns that null.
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
        // Keeps the emptied list, so getErrors afterwards returns an empty list, not null.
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
        return "Quadro 4";
    }

    /**
     * Gets list of children ErrorInfo.
     */
    public List getChildren () {
        // Null, not an empty list; callers must guard before iterating.
        return null;
    }

}
