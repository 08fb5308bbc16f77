/*
 * Models "Quadro 4": a fixed set of optional table fields plus a growable list of Line_1 rows,
 * each row with its own fields and change log. Setters on the table and on the rows log old and
 * new text when asked, and getters throw on a field that was never set. Change queries combine the
 * table's log with the logs of every row: hasChanges ORs them, resetChanges clears them all, and
 * getChanges returns the table entries under the empty key and the changed rows, numbered from 1
 * by list position, under key "1". Errors are kept only at table level.
 */
package pt.prirotia.taxClient.v2013.iva.data.anexoI;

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

public class Table_4 implements ErrorInfo, ChangesInfo
{

    /**
     * One row of the table's repeating list; it has no error list, and its changes are read only
     * through the table's change methods.
     */
    public static class Line_1
    {

        /**
         * Per-row change log, kept apart from the table's log so that getChanges can report each
         * row under its position.
         */
        private Changes changes = new Changes();

        /**
         * The String fields use null to mean unset, so they need no separate flag.
         */
        public String f11;
        public String f12;
        /**
         * The numeric fields rely on their has-flags, because primitives have no unset value.
         */
        private long f13;
        public boolean hasF13;
        private byte f14;
        public boolean hasF14;

        public void setF11(String value, boolean addChanges)
        {
            if (addChanges)
            {
                // Passing a null value stores null, which makes the field read as unset again.
                addChanges("f11", f11 != null ? f11 : " ", value);
            }
            f11 = value;
        }

        public void setF12(String value, boolean addChanges)
        {
            if (addChanges)
            {
                addChanges("f12", f12 != null ? f12 : " ", value);
            }
            f12 = value;
        }

        public void setF13(long value, boolean addChanges)
        {
            if (addChanges)
            {
                // A first setF13(5, true) logs ("f13", " ", "5").
                addChanges("f13", hasF13 ? String.valueOf(f13) : " ", String.valueOf(value));
            }
            hasF13 = true;
            f13 = value;
        }

        public void setF14(byte value, boolean addChanges)
        {
            if (addChanges)
            {
                addChanges("f14", hasF14 ? String.valueOf(f14) : " ", String.valueOf(value));
            }
            hasF14 = true;
            f14 = value;
        }

        public String getF11()
        {
            // Null here means the field is unset, whether it was never set or was set to null.
            if (f11 == null)
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f11;
        }

        public String getF12()
        {
            if (f12 == null)
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f12;
        }

        public long getF13()
        {
            if (!hasF13)
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f13;
        }

        public byte getF14()
        {
            if (!hasF14)
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
            return f14;
        }

        @Override
        public int hashCode()
        {
            int result = 17;
            // A null string contributes 0.
            result = 29 * result + (f11 != null ? f11.hashCode() : 0);
            result = 29 * result + (f12 != null ? f12.hashCode() : 0);
            result = 29 * result + (int) (f13 ^ (f13 >>> 32));
            // The byte is sign-extended to int, so a value of -1 adds -1.
            result = 29 * result + f14;
            // Folding in the flag makes a set zero hash differently from an unset one.
            result = 29 * result + (hasF14 ? 1 : 0);
            return result;
        }

        /**
         * Protected so that the enclosing table can collect row logs for its getChanges.
         */
        protected List getChanges()
        {
            return changes.getChanges();
        }

        protected void resetChanges()
        {
            // Called from the table's resetChanges for each row.
            changes = new Changes();
        }

        protected boolean hasChanges()
        {
            return changes.hasChanges();
        }

        /**
         * Like the table methods, this records row changes only when the global GUI setting is on.
         */
        public void addChanges(String fieldId, String oldValue, String newValue)
        {
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }

    }

    /**
     * Table-level errors only; rows have no list of their own.
     */
    private List errors;
    private Changes changes = new Changes();

    /**
     * Row order matters, because getChanges numbers rows by their position in this list.
     */
    public List<Line_1> l1 = new ArrayList<Line_1>(); //Line_1

    private long f3;
    public boolean hasF3;
    /**
     * Unlike the row field of the same name, this one is a short; the two logs stay separate, so
     * both may record an "f12" entry.
     */
    private short f12;
    public boolean hasF12;
    public String f16;
    private long f9;
    public boolean hasF9;
    private long f10;
    public boolean hasF10;
    private long f11;
    public boolean hasF11;
    private long f19;
    public boolean hasF19;
    
    public void setF3(long value, boolean addChanges)
    {
        if (addChanges)
        {
            // A first setF3(9, true) logs ("f3", " ", "9").
            addChanges("f3", hasF3 ? String.valueOf(f3) : " ", String.valueOf(value));
        }
        hasF3 = true;
        f3 = value;
    }    
    
    public void setF12(short value, boolean addChanges)
    {
        if (addChanges)
        {
            addChanges("f12", hasF12 ? String.valueOf(f12) : " ", String.valueOf(value));
        }
        hasF12 = true;
        f12 = value;
    }
    
    public void setF16(String value, boolean addChanges)
    {
        if (addChanges)
        {
            // The String field has no flag; a null old value is logged as a single space.
            addChanges("f16", f16 != null ? f16 : " ", value);
        }
        f16 = value;
    }
    
    public void setF9(long value, boolean addChanges)
    {
        if (addChanges)
        {
            addChanges("f9", hasF9 ? String.valueOf(f9) : " ", String.valueOf(value));
        }
        hasF9 = true;
        f9 = value;
    }
    
    public void setF10(long value, boolean addChanges)
    {
        if (addChanges)
        {
            addChanges("f10", hasF10 ? String.valueOf(f10) : " ", String.valueOf(value));
        }
        hasF10 = true;
        f10 = value;
    }
    
    public void setF11(long value, boolean addChanges)
    {
        if (addChanges)
        {
            addChanges("f11", hasF11 ? String.valueOf(f11) : " ", String.valueOf(value));
        }
        hasF11 = true;
        f11 = value;
    }
    
    public void setF19(long value, boolean addChanges)
    {
        if (addChanges)
        {
            addChanges("f19", hasF19 ? String.valueOf(f19) : " ", String.valueOf(value));
        }
        hasF19 = true;
        f19 = value;
    }
    
    public long getF3()
    {
        if(!hasF3)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f3;
    }
    
    public short getF12()
    {
        if(!hasF12)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f12;
    }
    
    public String getF16()
    {
        if(f16 == null)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f16;
    }
    
    public long getF9()
    {
        if(!hasF9)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f9;
    }
    
    public long getF10()
    {
        if(!hasF10)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f10;
    }
    
    public long getF11()
    {
        if(!hasF11)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f11;
    }
    
    public long getF19()
    {
        if(!hasF19)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f19;
    }

    public int hashCode()
    {
        int result = 17;
        // The table fields are folded first, then each row hash in list order, so reordering rows
        // changes the result.
        result = 29 * result + (int) (f3 ^ (f3 >>> 32));
        result = 29 * result + f12;
        result = 29 * result + (hasF12 ? 1 : 0);
        result = 29 * result + (f16 != null ? f16.hashCode() : 0);
        result = 29 * result + (int) (f9 ^ (f9 >>> 32));
        result = 29 * result + (int) (f10 ^ (f10 >>> 32));
        result = 29 * result + (int) (f11 ^ (f11 >>> 32));
        result = 29 * result + (int) (f19 ^ (f19 >>> 32));
        // An empty row list adds nothing.
        for (Iterator i = l1.iterator(); i.hasNext();)
        {
            result = 29 * result + i.next().hashCode();
        }
        return result;
    }

    public void addError(DeclError error)
    {
        if (errors == null)
        {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors()
    {
        return errors != null && !errors.isEmpty();
    }

    public List /*DeclError*/ getErrors()
    {
        return errors;
    }

    public void resetErrors()
    {
        if (errors != null)
        {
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
        return "Quadro 4";
    }

    public List getChildren()
    {
        return null;
    }

    public boolean hasChanges()
    {
        // Starts from the table log and then folds in every row.
        boolean hasChanges = changes.hasChanges();
        for (Iterator i = l1.iterator(); i.hasNext();)
        {
            Line_1 line = (Line_1) i.next();
            // The non-short-circuit |= still visits every row after a change is found.
            hasChanges |= line.hasChanges();
        }
        return hasChanges;
    }

    public ListHashMap getChanges()
    {
        ListHashMap result = new ListHashMap();

        if (changes.hasChanges())
        {
            result.put("", changes.getChanges());
        }

        // Collects one Pair per changed row.
        List linhasCorreccoes = new ArrayList();
        // Row numbers start at 1.
        int i = 1;
        for (Iterator it = l1.iterator(); it.hasNext();)
        {
            Line_1 line = (Line_1) it.next();
            if (line.hasChanges())
            {
                // Each Pair joins the row's number as text with that row's change list.
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            }
            // The counter also advances for unchanged rows, so numbers match positions: if only
            // rows 1 and 3 changed, the Pairs are "1" and "3".
            i++;
        }

        if (!linhasCorreccoes.isEmpty())
        {
            // The key "1" appears only when at least one row has changes.
            result.put("1", linhasCorreccoes);
        }

        return result;
    }

    public void resetChanges()
    {
        // Only rows currently in the list are reset.
        changes = new Changes();
        for (Iterator i = l1.iterator(); i.hasNext();)
        {
            Line_1 line = (Line_1) i.next();
            line.resetChanges();
        }

    }

    public void addChanges(String fieldId, String oldValue, String newValue)
    {
        // Applies to table fields only; rows log through their own addChanges.
        if (GUIParameters.SAVE_CHANGES_INFO)
        {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }

}
