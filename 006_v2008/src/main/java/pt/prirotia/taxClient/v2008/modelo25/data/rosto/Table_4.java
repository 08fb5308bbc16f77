/*
 * Holds one byte f4 guarded by the public hasF4 flag, with the shared error-list pattern; getF4
 * throws RuntimeException until setF4 has run.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4 implements ErrorInfo {

    private List errors;

    public void addError(DeclError error) {
        if (this.errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        return errors;
    }

    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * No per-field checks: false for any fieldId, and getError returns null.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    public String getError(String fieldId) {
        return null;
    }
    public String getName() {
        return "Quadro 4";
    }
    public List getChildren() {
        return null;
    }
    private byte f4;

    public boolean hasF4;

    /**
     * A byte holds -128 to 127; a caller with a wider int must cast, which wraps out-of-range
     * values, so (byte) 200 is -56.
     */
    public void setF4(byte value) {
        this.hasF4 = true;
        this.f4 = value;
    }

    public byte getF4() {
        if (!hasF4) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f4;
    }

    /**
     * Same shape as the other single-field tables: f4 = 2 gives 493+2=495, then 495*29+1=14356.
     */
    public int hashCode() {
        int result;
        result = 17;
        result = 29 * result + f4;
        result = 29 * result + (hasF4 ? 1 : 0);
        return result;
    }
}
