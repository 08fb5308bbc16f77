/*
 * Stores one table's optional numeric values and its repeating rows, and collects validation
 * errors through the ErrorInfo methods. Each setter stores a value and raises its public has flag.
 * Each getter throws while that flag is false, so callers test the flag first. Errors go into a
 * list that is created on the first addError. hashCode combines the two scalars with every element
 * of lG2.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoH;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4
    implements ErrorInfo
{
    private List errors;
    /**
     * Rows are added to this public list directly. hashCode visits them in list order, so the same
     * rows in another order usually hash differently, and a null element makes hashCode throw.
     */
    public List lG2 = new ArrayList();
    private long f175;
    public boolean hasF175;
    private long f190;
    public boolean hasF190;

    public Table_4()
    {
    }

    public void setF175(long field)
    {
        hasF175 = true;
        f175 = field;
    }

    public void setF190(long field)
    {
        hasF190 = true;
        f190 = field;
    }

    /**
     * Throws instead of returning the default 0, so an unset value cannot be read as zero.
     */
    public long getF175()
    {
        if (!hasF175)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f175;
    }

    public long getF190()
    {
        if (!hasF190)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f190;
    }

    /**
     * Starts at 17 and applies result = 29*result + term for each value. A long is folded by
     * XORing its high half into its low half: with f175 = 5, f190 = 0 and no rows, the result is
     * 29*17+5 = 498, then 29*498 = 14442. The flags are not hashed, so an unset field counts as 0,
     * and f175 = -1 also folds to 0.
     */
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (int) (f175 ^ (f175 >>> 32));
        result = 29 * result + (int) (f190 ^ (f190 >>> 32));
        Iterator iterator = lG2.iterator();
        while (iterator.hasNext())
        {
            Object line = iterator.next();
            result = 29 * result + line.hashCode();
        }
        return result;
    }

    public void addError(DeclError error)
    {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    public boolean hasErrors()
    {
        if (errors == null) return false;
        return !errors.isEmpty();
    }

    /**
     * Returns the internal list itself, which is null before any addError and empty after
     * resetErrors.
     */
    public List getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }

    public boolean hasError(String fieldId)
    {
        // no errors by default
        return false;
    }

    public String getError(String fieldId)
    {
        // no error by default
        return null;
    }

    public String getName()
    {
        return "Quadro 4";
    }

    public List getChildren()
    {
        return null;
    }

    public static class Line_G2
    {
        private short f133;
        public boolean hasF133;
        public String f147;
        private long f161;
        public boolean hasF161;
        private long f176;
        public boolean hasF176;

        public void setF133(short field)
        {
            hasF133 = true;
            f133 = field;
        }

        public void setF147(String field)
        {
            f147 = field;
        }

        public void setF161(long field)
        {
            hasF161 = true;
            f161 = field;
        }

        public void setF176(long field)
        {
            hasF176 = true;
            f176 = field;
        }

        public short getF133()
        {
            if (!hasF133)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f133;
        }

        public String getF147()
        {
            if (f147 == null)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f147;
        }

        public long getF161()
        {
            if (!hasF161)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f161;
        }

        public long getF176()
        {
            if (!hasF176)
                throw new RuntimeException("Trying to access null field without checking it first!");
            return f176;
        }

        /**
         * Unlike the long fields, the short f133 is added sign-extended together with its flag. So
         * f133 = 0 set and unset differ after the first two steps: 29*(29*17+0)+1 = 14298 versus
         * 14297.
         */
        public int hashCode()
        {
            int result = 17;
            result = 29 * result + f133;
            result = 29 * result + (hasF133 ? 1 : 0);
            result = 29 * result + (f147 != null ? f147.hashCode() : 0);
            result = 29 * result + (int) (f161 ^ (f161 >>> 32));
            result = 29 * result + (int) (f176 ^ (f176 >>> 32));
            return result;
        }
    }
}
