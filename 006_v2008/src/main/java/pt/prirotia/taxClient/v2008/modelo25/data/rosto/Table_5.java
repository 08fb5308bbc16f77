/*
 * Holds two longs, f30 and f31, each behind a public has-flag, and a list l1 of Line_1 rows, each
 * with three flagged longs and a String that treats null as unset. The list is created empty in
 * the constructor and is public, so callers add rows to it directly. hashCode mixes in the rows in
 * list order after the two longs, so the same rows in another order hash differently.
 */
package pt.prirotia.taxClient.v2008.modelo25.data.rosto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_5 implements ErrorInfo
{

    private List errors;

    public void addError(DeclError error)
    {
        if (this.errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors()
    {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId)
    {
        return false;
    }

    public String getError(String fieldId)
    {
        return null;
    }

    public String getName()
    {
        return "Quadro 5";
    }

    public List getChildren()
    {
        return null;
    }

    /**
     * Never null after construction; an empty list adds nothing to the hash.
     */
    public List<Line_1> l1;

    private long f30;

    public boolean hasF30;

    private long f31;

    public boolean hasF31;

    public Table_5()
    {
        l1 = new ArrayList<Line_1>();
    }

    public void setF30(long value)
    {
        this.hasF30 = true;
        this.f30 = value;
    }

    public void setF31(long value)
    {
        this.hasF31 = true;
        this.f31 = value;
    }

    /**
     * Throws RuntimeException while hasF30 is false, so on a fresh Table_5 this throws at once;
     * callers test the public flag first.
     */
    public long getF30()
    {
        if (!hasF30) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f30;
    }

    public long getF31()
    {
        if (!hasF31) {
            throw new RuntimeException("Trying to access null field without checking it first!");
        }
        return f31;
    }

    /**
     * A row of l1: f11, f13 and f14 are longs marked set by their has-flags, and f12 is a String
     * where null means unset; its hashCode uses only the values, so an unset long and one set to 0
     * hash alike.
     */
    public static class Line_1
    {

        private long f11;

        public boolean hasF11;

        public String f12;

        private long f13;

        public boolean hasF13;

        private long f14;

        public boolean hasF14;

        public void setF11(long value)
        {
            this.hasF11 = true;
            this.f11 = value;
        }

        public void setF12(String value)
        {
            this.f12 = value;
        }

        public void setF13(long value)
        {
            this.hasF13 = true;
            this.f13 = value;
        }

        public void setF14(long value)
        {
            this.hasF14 = true;
            this.f14 = value;
        }

        public long getF11()
        {
            if (!hasF11) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f11;
        }

        /**
         * Unlike the long getters, this test looks at the value itself, so after setF12(null) the
         * field still counts as unset and the getter throws.
         */
        public String getF12()
        {
            if (f12 == null) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f12;
        }

        public long getF13()
        {
            if (!hasF13) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f13;
        }

        public long getF14()
        {
            if (!hasF14) {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f14;
        }

        public int hashCode()
        {
            int result;
            result = 17;
            result = 29 * result + (int) (f11 ^ (f11 >>> 32));
            result = 29 * result + (f12 != null ? f12.hashCode() : 0);
            result = 29 * result + (int) (f13 ^ (f13 >>> 32));
            result = 29 * result + (int) (f14 ^ (f14 >>> 32));
            return result;
        }
    }

    /**
     * Each long is folded by xoring its high and low halves, so f30 = 1L<<32 folds to 1; then each
     * row's hash is mixed in list order, and a null row in l1 throws NullPointerException.
     */
    public int hashCode()
    {
        int result;
        result = 17;
        result = 29 * result + (int) (f30 ^ (f30 >>> 32));
        result = 29 * result + (int) (f31 ^ (f31 >>> 32));
        for (Iterator iterator = l1.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            result = 29 * result + element.hashCode();
        }
        return result;
    }

}
