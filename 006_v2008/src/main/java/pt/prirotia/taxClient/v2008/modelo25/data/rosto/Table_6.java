/*
 * Holds five fields, a long, a String, two Dates and a byte, each behind a public has-flag, plus
 * the shared error-list pattern; f3 also carries a validF3 flag. Each getter throws
 * RuntimeException until its setter has run, so callers test the flag first. hashCode mixes in
 * every value and every flag in field order.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.util.Date;

public class Table_6 implements ErrorInfo {

    private List errors;

    private long f1;

    public boolean hasF1;

    private String f2;

    public boolean hasF2;

    private Date f3;

    public boolean hasF3;

    /**
     * Raised by setF3 together with hasF3; nothing here lowers it, so it is false only before
     * setF3 runs or when a caller writes it directly.
     */
    public boolean validF3;

    private Date f4;

    public boolean hasF4;

    private byte f5;

    public boolean hasF5;

    public void setF1(long nif) {
        this.hasF1 = true;
        f1 = nif;
    }

    /**
     * Here the flag, not null, marks the value as set, so setF2(null) makes hasF2 true and getF2
     * then returns null instead of throwing.
     */
    public void setF2(String value) {
        this.hasF2 = true;
        f2 = value;
    }

    public void setF3(Date f3) {
        this.hasF3 = true;
        this.validF3 = true;
        this.f3 = f3;
    }

    public void setF4(Date f4) {
        this.hasF4 = true;
        this.f4 = f4;
    }

    public void setF5(byte value) {
        this.hasF5 = true;
        this.f5 = value;
    }

    public long getF1() {
        if (!hasF1) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f1;
    }

    public String getF2() {
        if (!hasF2) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f2;
    }

    public Date getF3() {
        if (!hasF3) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f3;
    }

    public Date getF4() {
        if (!hasF4) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f4;
    }

    public byte getF5() {
        if (!hasF5) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f5;
    }

    public int hashCode() {
        int result;
        result = 17;
        // Only the low 32 bits of f1 enter here rather than a fold of both halves, so 1L<<32 adds
        // 0, just as an unset f1 does; the hasF1 term below then tells those two apart.
        result = 29 * result + (int) f1;
        result = 29 * result + (hasF1 ? 1 : 0);
        result = 29 * result + (f2 != null ? f2.hashCode() : 0);
        result = 29 * result + (hasF2 ? 1 : 0);
        result = 29 * result + (f3 != null ? f3.hashCode() : 0);
        result = 29 * result + (hasF3 ? 1 : 0);
        result = 29 * result + (validF3 ? 1 : 0);
        result = 29 * result + (f4 != null ? f4.hashCode() : 0);
        result = 29 * result + (hasF4 ? 1 : 0);
        result = 29 * result + f5;
        result = 29 * result + (hasF5 ? 1 : 0);
        return result;
    }


    public String getName()
    {
        return "Quadro 6";
    }

    public List getChildren()
    {
        return null;
    }

    public void addError(DeclError declError) {
        if (this.errors == null) {
            errors = new ArrayList();
        }
        errors.add(declError);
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
}
