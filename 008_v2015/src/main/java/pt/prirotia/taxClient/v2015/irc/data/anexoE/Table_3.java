/*
 * Holds the values of one table of a declaration: a fixed set of optional long fields, each paired
 * with a public presence flag, plus a list of repeated Line_Q03T1 rows that carry their own
 * optional fields. Setters store a value, mark it filled and, when asked, log its old and new text
 * into a Changes record. Getters refuse to read a field whose flag is not set. hasChanges,
 * getChanges and resetChanges merge the table's own log with the log of every row. Validation
 * errors go into a list created on first use, and field values and rows also feed a hash code.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoE;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

/**
 * Anexo: anexoE
 * Quadro: 3
 */
public class Table_3 implements ErrorInfo, ChangesInfo
{
    /**
     * Validation errors added through addError. It stays null until the first error arrives, so
     * getErrors may return null.
     */
    private List                         errors;
    /**
     * Change log for the table's own fields; row changes live in each Line_Q03T1. resetChanges
     * swaps in a new instance rather than clearing this one.
     */
    private Changes                      changes             = new Changes();
	
    /**
     * Rows of the repeating part of the table, which must hold only Line_Q03T1 objects.
     * hasChanges, getChanges and resetChanges cast every element to that type, and hashCode calls
     * hashCode on each element, so a null element or another type makes them throw.
     */
    public List<Line_Q03T1>              lQ03T1              = new ArrayList<Line_Q03T1>();

    

    /**
     * Each value below is paired with a public has flag. The flag, not the value, tells whether
     * the field was filled, because an unset long still reads 0. Only the setters raise a flag,
     * and nothing in this class lowers it again.
     */
    private long	                     f1;
    public boolean                       hasF1;
    private long	                     f2;
    public boolean                       hasF2;

    private long	                     f3;
    public boolean                       hasF3;

    private long	                     f4;
    public boolean                       hasF4;

    private long	                     f5;
    public boolean                       hasF5;
    private long	                     f7;
    public boolean                       hasF7;

    private long	                     f8;
    public boolean                       hasF8;

    private long	                     f9;
    public boolean                       hasF9;

    private long	                     f10;
    public boolean                       hasF10;

    private long	                     f11;
    public boolean                       hasF11;

    private long	                     f12;
    public boolean                       hasF12;

    private long	                     f13;
    public boolean                       hasF13;

    private long	                     f14;
    public boolean                       hasF14;

    private long	                     f15;
    public boolean                       hasF15;

    private long	                     f16;
    public boolean                       hasF16;

    private long	                     f17;
    public boolean                       hasF17;

    private long	                     f18;
    public boolean                       hasF18;

    private long	                     f19;
    public boolean                       hasF19;

    private long	                     f20;
    public boolean                       hasF20;

    private long	                     f22;
    public boolean                       hasF22;

    private long	                     f23;
    public boolean                       hasF23;

    private long	                     f24;
    public boolean                       hasF24;

    private long	                     f25;
    public boolean                       hasF25;

    private long	                     f26;
    public boolean                       hasF26;

    private long	                     f27;
    public boolean                       hasF27;

    private long	                     f28;
    public boolean                       hasF28;

    private long	                     f29;
    public boolean                       hasF29;

    private long	                     f30;
    public boolean                       hasF30;

    private long	                     f40;
    public boolean                       hasF40;

    private long	                     f41;
    public boolean                       hasF41;

    private long	                     f31;
    public boolean                       hasF31;

    private long	                     f42;
    public boolean                       hasF42;

    private long	                     f6t;
    public boolean                       hasF6t;

    private long	                     f21t;
    public boolean                       hasF21t;


    /**
     * Logs the change before overwriting, so the old value is still readable, and an unset field
     * is logged with a single space as its old value. Example: on a fresh table, setF1(100, true)
     * logs f1 from " " to "100", and a later setF1(250, true) logs "100" to "250". With addChanges
     * false, the value and flag change without any log entry.
     */
    public void setF1(long f1, boolean addChanges)
    {
        if (addChanges)
            addChanges("f1", hasF1 ? String.valueOf(this.f1) : " ", String.valueOf(f1));
        // The flag is raised even when the value is 0, so zero counts as filled.
        this.hasF1 = true;
        this.f1 = f1;
    }

    public void setF2(long f2, boolean addChanges)
    {
        if (addChanges)
            addChanges("f2", hasF2 ? String.valueOf(this.f2) : " ", String.valueOf(f2));
        this.hasF2 = true;
        this.f2 = f2;
    }

    public void setF3(long f3, boolean addChanges)
    {
        if (addChanges)
            addChanges("f3", hasF3 ? String.valueOf(this.f3) : " ", String.valueOf(f3));
        this.hasF3 = true;
        this.f3 = f3;
    }

    public void setF4(long f4, boolean addChanges)
    {
        if (addChanges)
            addChanges("f4", hasF4 ? String.valueOf(this.f4) : " ", String.valueOf(f4));
        this.hasF4 = true;
        this.f4 = f4;
    }

    public void setF5(long f5, boolean addChanges)
    {
        if (addChanges)
            addChanges("f5", hasF5 ? String.valueOf(this.f5) : " ", String.valueOf(f5));
        this.hasF5 = true;
        this.f5 = f5;
    }

    /**
     * Every setter below follows setF1: log when asked, raise the flag, store the value. The
     * string passed to addChanges is the label recorded for that field in the change log.
     */
    public void setF7(long f7, boolean addChanges)
    {
        if (addChanges)
            addChanges("f7", hasF7 ? String.valueOf(this.f7) : " ", String.valueOf(f7));
        this.hasF7 = true;
        this.f7 = f7;
    }

    public void setF8(long f8, boolean addChanges)
    {
        if (addChanges)
            addChanges("f8", hasF8 ? String.valueOf(this.f8) : " ", String.valueOf(f8));
        this.hasF8 = true;
        this.f8 = f8;
    }

    public void setF9(long f9, boolean addChanges)
    {
        if (addChanges)
            addChanges("f9", hasF9 ? String.valueOf(this.f9) : " ", String.valueOf(f9));
        this.hasF9 = true;
        this.f9 = f9;
    }

    public void setF10(long f10, boolean addChanges)
    {
        if (addChanges)
            addChanges("f10", hasF10 ? String.valueOf(this.f10) : " ", String.valueOf(f10));
        this.hasF10 = true;
        this.f10 = f10;
    }

    public void setF11(long f11, boolean addChanges)
    {
        if (addChanges)
            addChanges("f11", hasF11 ? String.valueOf(this.f11) : " ", String.valueOf(f11));
        this.hasF11 = true;
        this.f11 = f11;
    }

    public void setF12(long f12, boolean addChanges)
    {
        if (addChanges)
            addChanges("f12", hasF12 ? String.valueOf(this.f12) : " ", String.valueOf(f12));
        this.hasF12 = true;
        this.f12 = f12;
    }

    public void setF13(long f13, boolean addChanges)
    {
        if (addChanges)
            addChanges("f13", hasF13 ? String.valueOf(this.f13) : " ", String.valueOf(f13));
        this.hasF13 = true;
        this.f13 = f13;
    }

    public void setF14(long f14, boolean addChanges)
    {
        if (addChanges)
            addChanges("f14", hasF14 ? String.valueOf(this.f14) : " ", String.valueOf(f14));
        this.hasF14 = true;
        this.f14 = f14;
    }

    public void setF15(long f15, boolean addChanges)
    {
        if (addChanges)
            addChanges("f15", hasF15 ? String.valueOf(this.f15) : " ", String.valueOf(f15));
        this.hasF15 = true;
        this.f15 = f15;
    }

    public void setF16(long f16, boolean addChanges)
    {
        if (addChanges)
            addChanges("f16", hasF16 ? String.valueOf(this.f16) : " ", String.valueOf(f16));
        this.hasF16 = true;
        this.f16 = f16;
    }

    public void setF17(long f17, boolean addChanges)
    {
        if (addChanges)
            addChanges("f17", hasF17 ? String.valueOf(this.f17) : " ", String.valueOf(f17));
        this.hasF17 = true;
        this.f17 = f17;
    }

    public void setF18(long f18, boolean addChanges)
    {
        if (addChanges)
            addChanges("f18", hasF18 ? String.valueOf(this.f18) : " ", String.valueOf(f18));
        this.hasF18 = true;
        this.f18 = f18;
    }

    public void setF19(long f19, boolean addChanges)
    {
        if (addChanges)
            addChanges("f19", hasF19 ? String.valueOf(this.f19) : " ", String.valueOf(f19));
        this.hasF19 = true;
        this.f19 = f19;
    }

    public void setF20(long f20, boolean addChanges)
    {
        if (addChanges)
            addChanges("f20", hasF20 ? String.valueOf(this.f20) : " ", String.valueOf(f20));
        this.hasF20 = true;
        this.f20 = f20;
    }

    public void setF22(long f22, boolean addChanges)
    {
        if (addChanges)
            addChanges("f22", hasF22 ? String.valueOf(this.f22) : " ", String.valueOf(f22));
        this.hasF22 = true;
        this.f22 = f22;
    }

    public void setF23(long f23, boolean addChanges)
    {
        if (addChanges)
            addChanges("f23", hasF23 ? String.valueOf(this.f23) : " ", String.valueOf(f23));
        this.hasF23 = true;
        this.f23 = f23;
    }

    public void setF24(long f24, boolean addChanges)
    {
        if (addChanges)
            addChanges("f24", hasF24 ? String.valueOf(this.f24) : " ", String.valueOf(f24));
        this.hasF24 = true;
        this.f24 = f24;
    }

    public void setF25(long f25, boolean addChanges)
    {
        if (addChanges)
            addChanges("f25", hasF25 ? String.valueOf(this.f25) : " ", String.valueOf(f25));
        this.hasF25 = true;
        this.f25 = f25;
    }

    public void setF26(long f26, boolean addChanges)
    {
        if (addChanges)
            addChanges("f26", hasF26 ? String.valueOf(this.f26) : " ", String.valueOf(f26));
        this.hasF26 = true;
        this.f26 = f26;
    }

    public void setF27(long f27, boolean addChanges)
    {
        if (addChanges)
            addChanges("f27", hasF27 ? String.valueOf(this.f27) : " ", String.valueOf(f27));
        this.hasF27 = true;
        this.f27 = f27;
    }

    public void setF28(long f28, boolean addChanges)
    {
        if (addChanges)
            addChanges("f28", hasF28 ? String.valueOf(this.f28) : " ", String.valueOf(f28));
        this.hasF28 = true;
        this.f28 = f28;
    }

    public void setF29(long f29, boolean addChanges)
    {
        if (addChanges)
            addChanges("f29", hasF29 ? String.valueOf(this.f29) : " ", String.valueOf(f29));
        this.hasF29 = true;
        this.f29 = f29;
    }

    public void setF30(long f30, boolean addChanges)
    {
        if (addChanges)
            addChanges("f30", hasF30 ? String.valueOf(this.f30) : " ", String.valueOf(f30));
        this.hasF30 = true;
        this.f30 = f30;
    }

    public void setF40(long f40, boolean addChanges)
    {
        if (addChanges)
            addChanges("f40", hasF40 ? String.valueOf(this.f40) : " ", String.valueOf(f40));
        this.hasF40 = true;
        this.f40 = f40;
    }

    public void setF41(long f41, boolean addChanges)
    {
        if (addChanges)
            addChanges("f41", hasF41 ? String.valueOf(this.f41) : " ", String.valueOf(f41));
        this.hasF41 = true;
        this.f41 = f41;
    }

    public void setF31(long f31, boolean addChanges)
    {
        if (addChanges)
            addChanges("f31", hasF31 ? String.valueOf(this.f31) : " ", String.valueOf(f31));
        this.hasF31 = true;
        this.f31 = f31;
    }

    public void setF42(long f42, boolean addChanges)
    {
        if (addChanges)
            addChanges("f42", hasF42 ? String.valueOf(this.f42) : " ", String.valueOf(f42));
        this.hasF42 = true;
        this.f42 = f42;
    }

    /**
     * setF6t and setF21t work the same way, and their labels keep the t suffix in the change log.
     */
    public void setF6t(long f6t, boolean addChanges)
    {
        if (addChanges)
            addChanges("f6t", hasF6t ? String.valueOf(this.f6t) : " ", String.valueOf(f6t));
        this.hasF6t = true;
        this.f6t = f6t;
    }

    public void setF21t(long f21t, boolean addChanges)
    {
        if (addChanges)
            addChanges("f21t", hasF21t ? String.valueOf(this.f21t) : " ", String.valueOf(f21t));
        this.hasF21t = true;
        this.f21t = f21t;
    }

    
    /**
     * Reading an unfilled field throws a RuntimeException instead of returning 0, so callers must
     * test hasF1 first. The same holds for every getter below.
     */
    public long getF1()
    {
        if (!hasF1)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f1;
    }
    
    public long getF2()
    {
        if (!hasF2)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f2;
    }
    
    public long getF3()
    {
        if (!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f3;
    }
    
    public long getF4()
    {
        if (!hasF4)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f4;
    }
    
    public long getF5()
    {
        if (!hasF5)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f5;
    }
    
    public long getF7()
    {
        if (!hasF7)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f7;
    }
    
    public long getF8()
    {
        if (!hasF8)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f8;
    }
    
    public long getF9()
    {
        if (!hasF9)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f9;
    }
    
    public long getF10()
    {
        if (!hasF10)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f10;
    }
    
    public long getF11()
    {
        if (!hasF11)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f11;
    }
    
    public long getF12()
    {
        if (!hasF12)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f12;
    }
    
    public long getF13()
    {
        if (!hasF13)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f13;
    }
    
    public long getF14()
    {
        if (!hasF14)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f14;
    }
    
    public long getF15()
    {
        if (!hasF15)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f15;
    }
    
    public long getF16()
    {
        if (!hasF16)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f16;
    }
    
    public long getF17()
    {
        if (!hasF17)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f17;
    }
    
    public long getF18()
    {
        if (!hasF18)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f18;
    }
    
    public long getF19()
    {
        if (!hasF19)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f19;
    }
    
    public long getF20()
    {
        if (!hasF20)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f20;
    }
    
    public long getF22()
    {
        if (!hasF22)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f22;
    }
    
    public long getF23()
    {
        if (!hasF23)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f23;
    }
    
    public long getF24()
    {
        if (!hasF24)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f24;
    }
    
    public long getF25()
    {
        if (!hasF25)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f25;
    }
    
    public long getF26()
    {
        if (!hasF26)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f26;
    }
    
    public long getF27()
    {
        if (!hasF27)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f27;
    }
    
    public long getF28()
    {
        if (!hasF28)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f28;
    }
    
    public long getF29()
    {
        if (!hasF29)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f29;
    }
    
    public long getF30()
    {
        if (!hasF30)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f30;
    }
    
    public long getF40()
    {
        if (!hasF40)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f40;
    }
    
    public long getF41()
    {
        if (!hasF41)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f41;
    }
    
    public long getF31()
    {
        if (!hasF31)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f31;
    }
    
    public long getF42()
    {
        if (!hasF42)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f42;
    }
    
    /**
     * Like every getter here, this fails unless hasF6t was raised, either by setF6t or by
     * assigning the public flag directly.
     */
    public long getF6t()
    {
        if (!hasF6t)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f6t;
    }
    
    public long getF21t()
    {
        if (!hasF21t)
            throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f21t;
    }
    
  

    /**
     * Combines every field value and then every row in list order, starting at 17 and multiplying
     * by 29 at each step, with int overflow simply wrapping. The has flags take no part, so an
     * unfilled field and one set to 0 hash the same, and reordering rows changes the result.
     */
    public int hashCode()
    {
        int result = 17;
        // Folds the 64-bit value into 32 bits by XOR-ing its high half into its low half. For
        // example, 4294967297 (high half 1, low half 1) folds to 0, and 5 folds to 5.
        result = 29 * result + (int)(this.f1 ^ (this.f1 >>> 32));
        result = 29 * result + (int)(this.f2 ^ (this.f2 >>> 32));
        result = 29 * result + (int)(this.f3 ^ (this.f3 >>> 32));
        result = 29 * result + (int)(this.f4 ^ (this.f4 >>> 32));
        result = 29 * result + (int)(this.f5 ^ (this.f5 >>> 32));
        result = 29 * result + (int)(this.f7 ^ (this.f7 >>> 32));
        result = 29 * result + (int)(this.f8 ^ (this.f8 >>> 32));
        result = 29 * result + (int)(this.f9 ^ (this.f9 >>> 32));
        result = 29 * result + (int)(this.f10 ^ (this.f10 >>> 32));
        result = 29 * result + (int)(this.f11 ^ (this.f11 >>> 32));
        result = 29 * result + (int)(this.f12 ^ (this.f12 >>> 32));
        result = 29 * result + (int)(this.f13 ^ (this.f13 >>> 32));
        result = 29 * result + (int)(this.f14 ^ (this.f14 >>> 32));
        result = 29 * result + (int)(this.f15 ^ (this.f15 >>> 32));
        result = 29 * result + (int)(this.f16 ^ (this.f16 >>> 32));
        result = 29 * result + (int)(this.f17 ^ (this.f17 >>> 32));
        result = 29 * result + (int)(this.f18 ^ (this.f18 >>> 32));
        result = 29 * result + (int)(this.f19 ^ (this.f19 >>> 32));
        result = 29 * result + (int)(this.f20 ^ (this.f20 >>> 32));
        result = 29 * result + (int)(this.f22 ^ (this.f22 >>> 32));
        result = 29 * result + (int)(this.f23 ^ (this.f23 >>> 32));
        result = 29 * result + (int)(this.f24 ^ (this.f24 >>> 32));
        result = 29 * result + (int)(this.f25 ^ (this.f25 >>> 32));
        result = 29 * result + (int)(this.f26 ^ (this.f26 >>> 32));
        result = 29 * result + (int)(this.f27 ^ (this.f27 >>> 32));
        result = 29 * result + (int)(this.f28 ^ (this.f28 >>> 32));
        result = 29 * result + (int)(this.f29 ^ (this.f29 >>> 32));
        result = 29 * result + (int)(this.f30 ^ (this.f30 >>> 32));
        result = 29 * result + (int)(this.f40 ^ (this.f40 >>> 32));
        result = 29 * result + (int)(this.f41 ^ (this.f41 >>> 32));
        result = 29 * result + (int)(this.f31 ^ (this.f31 >>> 32));
        result = 29 * result + (int)(this.f42 ^ (this.f42 >>> 32));
        result = 29 * result + (int)(this.f6t ^ (this.f6t >>> 32));
        result = 29 * result + (int)(this.f21t ^ (this.f21t >>> 32));
        // Rows are hashed after all table fields, and an empty list leaves the result unchanged.
        for (Iterator iterator = lQ03T1.iterator(); iterator.hasNext();)
        {
            Object o = iterator.next();
            result = 29 * result + o.hashCode();
        }

        return result;
    }

    /**
     * Creates the list on first use, so a table with no errors keeps errors null. Duplicate errors
     * are all kept.
     */
    public void addError(DeclError error)
    {
        if (errors == null)
            errors = new ArrayList();
        errors.add(error);
    }

    /**
     * True only when at least one error was added since the last resetErrors. A null list and an
     * emptied list both give false.
     */
    public boolean hasErrors()
    {
        return ((errors != null) && !errors.isEmpty());
    }

    /**
     * Returns the list held by the table itself, or null if addError was never called, so callers
     * must handle null.
     */
    public List getErrors()
    {
        return errors;
    }

    /**
     * Empties the list but keeps the instance, so a list obtained earlier from getErrors is
     * emptied too. Before any error it does nothing, and errors stays null.
     */
    public void resetErrors()
    {
        if (errors != null)
            errors.clear();
    }
    
    /**
     * Always false for any containerId, because errors here are kept only in the table-wide list.
     */
    public boolean hasError(String containerId)
    {
        return false;
    }

    /**
     * Always null, consistent with hasError.
     */
    public String getError(String containerId)
    {
        return null;
    }
    
	/**
	 * Fixed display name of this table.
	 */
	public String getName() {
		return "Quadro 3";
	}

	/**
	 * Always null rather than an empty list; rows are reached through lQ03T1 instead.
	 */
	public List getChildren() {
		return null;
	}

	/**
	 * True if the table's own log or any row's log has entries.
	 */
	public boolean hasChanges()
    {
        boolean hasChanges = changes.hasChanges();
        for (Iterator iterator = lQ03T1.iterator(); iterator.hasNext();) {
            Line_Q03T1 corrNode = (Line_Q03T1) iterator.next();
            // The non-short-circuit |= visits every row even after a change is found. Each element
            // is cast, so the list must hold only Line_Q03T1.
            hasChanges |= corrNode.hasChanges();
        }
        
        return hasChanges;
    }
    /**
     * Builds a map with up to two keys: the empty string for the table's own changes and "Q03T1"
     * for row changes. With no changes anywhere, the map is empty.
     */
    public ListHashMap getChanges()
    {
    	ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
            result.put("", changes.getChanges());
        
        List linhasCorreccoes = new ArrayList();
        // Row numbers are 1-based and counted over all rows, changed or not, so each label matches
        // the row's position in lQ03T1. Example: with three rows where only the second and third
        // changed, the list holds pairs labelled "2" and "3".
        int index = 1;
        for (Iterator iterator = lQ03T1.iterator(); iterator.hasNext();) {
        	Line_Q03T1 corrNode = (Line_Q03T1) iterator.next();
        	if (corrNode.hasChanges())
                linhasCorreccoes.add(new Pair(String.valueOf(index),corrNode.getChanges()));
        	index++;
        }
        // The row key is added only when some row changed, so its absence means no row has
        // changes.
        if (!linhasCorreccoes.isEmpty())
            result.put("Q03T1", linhasCorreccoes);

        return result;
    }
    /**
     * Starts a fresh log for the table and for every row. Field values and has flags stay as they
     * are.
     */
    public void resetChanges()
    {
        // A new instance replaces the old one, so this reset does not touch lists already returned
        // from getChanges.
        changes = new Changes();
        
        for (Iterator iterator = lQ03T1.iterator(); iterator.hasNext();) {
        	Line_Q03T1 corrNode = (Line_Q03T1) iterator.next();
            corrNode.resetChanges();
        }
    }

    /**
     * Records only when GUIParameters.SAVE_CHANGES_INFO is on. Otherwise, setters called with
     * addChanges true still update values and flags but leave no log entry.
     */
    public void addChanges(String field, String oldValue, String newValue)
    {
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(field, oldValue, newValue);
    }


    /**
     * One row of the table's repeating part, with three optional fields kept the same way as the
     * table's: a value, a public presence flag, and a getter that throws when the field is
     * unfilled. It also has its own change log, which the outer table reads, reports by row number
     * and resets.
     */
    public static class Line_Q03T1
    {
        /**
         * Per-row change log, replaced rather than cleared by resetChanges.
         */
        private Changes                     changes    = new Changes();

        private long	                     f6;
        public boolean                       hasF6;

        /**
         * Unlike the other fields, this one is a short, so its setter and getter take and return
         * short.
         */
        private short	                     f621;
        public boolean                       hasF621;

        private long	                     f21;
        public boolean                       hasF21;


        /**
         * Logs old and new text before storing, with a single space standing for an unset old
         * value, then marks the field filled.
         */
        public void setF6(long f6, boolean addChanges)
        {
            if (addChanges)
                addChanges("f6", hasF6 ? String.valueOf(this.f6) : " ", String.valueOf(f6));
            this.hasF6 = true;
            this.f6 = f6;
        }

        /**
         * Same pattern as setF6 for the short field. For example, a first setF621((short) 3, true)
         * logs f621 from " " to "3".
         */
        public void setF621(short f621, boolean addChanges)
        {
            if (addChanges)
                addChanges("f621", hasF621 ? String.valueOf(this.f621) : " ", String.valueOf(f621));
            this.hasF621 = true;
            this.f621 = f621;
        }

        public void setF21(long f21, boolean addChanges)
        {
            if (addChanges)
                addChanges("f21", hasF21 ? String.valueOf(this.f21) : " ", String.valueOf(f21));
            this.hasF21 = true;
            this.f21 = f21;
        }

        
        /**
         * Throws unless hasF6 is set; the same check guards getF621 and getF21.
         */
        public long getF6()
        {
            if (!hasF6)
                throw new RuntimeException("Trying to access null field without checking it first!");

            return this.f6;
        }
        
        public short getF621()
        {
            if (!hasF621)
                throw new RuntimeException("Trying to access null field without checking it first!");

            return this.f621;
        }
        
        public long getF21()
        {
            if (!hasF21)
                throw new RuntimeException("Trying to access null field without checking it first!");

            return this.f21;
        }
        
        


        /**
         * Uses the same 17 seed, factor 29 and XOR folding of longs as the table. Of the flags,
         * only hasF621 is mixed in, adding 1 when set and 0 otherwise.
         */
        public int hashCode()
        {
            int result = 17;
            result = 29 * result + (int)(this.f6 ^ (this.f6 >>> 32));
            // The short is widened to int, keeping its sign, and added directly.
            result = 29 * result + this.f621;
            result = 29 * result + (this.hasF621 ? 1 : 0);
            result = 29 * result + (int)(this.f21 ^ (this.f21 >>> 32));

            return result;
        }

        /**
         * Protected, so the outer table and classes in the same package can read it. It returns
         * whatever Changes holds for this row.
         */
        protected List getChanges()
        {
            return changes.getChanges();
        }

        /**
         * Replaces the log with a new one; the table's resetChanges calls this for each row.
         */
        protected void resetChanges()
        {
            changes = new Changes();
        }

        /**
         * The table uses this to decide whether the row counts toward hasChanges and whether it
         * gets an entry under Q03T1 in getChanges.
         */
        protected boolean hasChanges()
        {
            return changes.hasChanges();
        }

        /**
         * Records only when GUIParameters.SAVE_CHANGES_INFO is on, like the table's addChanges.
         */
        public void addChanges(String field, String oldValue, String newValue)
        {
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(field, oldValue, newValue);
        }
    }
}
