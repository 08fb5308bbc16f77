/*
 * Holds one annex table: eight optional long values, each paired with a public presence flag, plus
 * a list l1 of rows, where a Line_1 row carries two optional longs. Setters store a value and
 * raise its flag. Getters throw a RuntimeException when the flag is down, so callers test hasFxxx
 * first. hashCode folds in all eight values and then each list element, in list order. The
 * ErrorInfo part keeps a lazily created list of DeclError objects that addError fills and
 * resetErrors empties.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_6 implements ErrorInfo  {
    /**
     * Created on the first addError call and null until then; getErrors passes that null straight
     * through.
     */
    private List errors;

    /**
     * Starts empty and non-null, so hashCode can iterate it without a check. Every element must be
     * non-null because hashCode calls hashCode on each one, and reordering the elements changes
     * the result.
     */
    public List l1 = new ArrayList();
    /**
     * Row value that follows the same flag-and-getter rule as the outer table; its hashCode uses
     * only the two values, not their flags.
     */
    public static class Line_1
    {
        private long f1;
        public boolean hasF1;
        private long f2;
        public boolean hasF2;
        public void setF1(long __field) { this.hasF1 = true; this.f1 = __field;}
        public void setF2(long __field) { this.hasF2 = true; this.f2 = __field;}
        public long getF1()
        {
            if (!this.hasF1) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
            return this.f1;
        }
        public long getF2()
        {
            if (!this.hasF2) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
            return this.f2;
        }
        
        /**
         * Worked case: f1 = 1 and f2 = 2 give 17*29+1 = 494, then 494*29+2 = 14328.
         */
        public int hashCode()
        {
            int hashCode=17;
            // Folds the 64-bit value into 32 bits by XORing its high half into its low half; for
            // example 4294967298 (high 1, low 2) contributes 1 ^ 2 = 3.
            hashCode = 29 * hashCode + (int)(this.f1 ^ (this.f1 >>> 32));
            hashCode = 29 * hashCode + (int)(this.f2 ^ (this.f2 >>> 32));
            return hashCode;
        }
    }


    private long f301;
    public boolean hasF301;
    private long f302;
    public boolean hasF302;
    private long f303;
    public boolean hasF303;
    private long f304;
    public boolean hasF304;
    private long f305;
    public boolean hasF305;
    private long f306;
    public boolean hasF306;
    private long f307;
    public boolean hasF307;
    private long f308;
    public boolean hasF308;


    /**
     * Each setter marks its field present, even for 0; a flag can only be lowered again by writing
     * the public field.
     */
    public void setF301(long __field) { this.hasF301 = true; this.f301 = __field;}
    public void setF302(long __field) { this.hasF302 = true; this.f302 = __field;}
    public void setF303(long __field) { this.hasF303 = true; this.f303 = __field;}
    public void setF304(long __field) { this.hasF304 = true; this.f304 = __field;}
    public void setF305(long __field) { this.hasF305 = true; this.f305 = __field;}
    public void setF306(long __field) { this.hasF306 = true; this.f306 = __field;}
    public void setF307(long __field) { this.hasF307 = true; this.f307 = __field;}
    public void setF308(long __field) { this.hasF308 = true; this.f308 = __field;}

    /**
     * Getters throw instead of returning 0 for an unset field, so an absent value is never read as
     * zero.
     */
    public long getF301()
    {
        if (!this.hasF301) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f301;
    }
    public long getF302()
    {
        if (!this.hasF302) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f302;
    }
    public long getF303()
    {
        if (!this.hasF303) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f303;
    }
    public long getF304()
    {
        if (!this.hasF304) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f304;
    }
    public long getF305()
    {
        if (!this.hasF305) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f305;
    }
    public long getF306()
    {
        if (!this.hasF306) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f306;
    }
    public long getF307()
    {
        if (!this.hasF307) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f307;
    }
    public long getF308()
    {
        if (!this.hasF308) throw new java.lang.RuntimeException("Trying to access null field without checking it first!");
        return this.f308;
    }

    public int hashCode()
    {
        int hashCode=17;
        hashCode = 29 * hashCode + (int)(this.f301 ^ (this.f301 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f302 ^ (this.f302 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f303 ^ (this.f303 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f304 ^ (this.f304 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f305 ^ (this.f305 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f306 ^ (this.f306 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f307 ^ (this.f307 >>> 32));
        hashCode = 29 * hashCode + (int)(this.f308 ^ (this.f308 >>> 32));
        // List elements are mixed in after the scalars, in list order, each through its own
        // hashCode.
        Iterator it = this.l1.iterator();
        while(it.hasNext())
        {
            java.lang.Object __field = it.next();
            hashCode = 29 * hashCode + __field.hashCode();
        }
        return hashCode;
    }
    /**
     * Allocates the list lazily, so a table without errors never holds one; duplicates and
     * insertion order are kept.
     */
    public void addError(DeclError error) {
        if(errors == null) errors = new ArrayList();
        errors.add(error);
    }

    /**
     * Covers both the never-allocated list and one that was cleared but kept.
     */
    public boolean hasErrors() {
        if(errors == null || errors.isEmpty()) return false;
        else return true;
    }

    /**
     * Returns the internal list itself, or null if no error was ever added; changes made through
     * it affect this table.
     */
    public List getErrors() {
        return errors;
    }

    /**
     * Empties the list but keeps it, so after a reset getErrors returns an empty list rather than
     * null.
     */
    public void resetErrors() {
        if(errors != null) errors.clear();

    }

    public boolean hasError(String id) {
        return false;
    }

    public String getError(String id) {
        return null;
    }

    /**
     * Constant label that does not depend on any field value.
     */
    public String getName() {
        return "Quadro 6";
    }

    public List getChildren() {
        return null;
    }
}
