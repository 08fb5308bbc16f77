/*
 * Holds one table of values: twenty-seven optional long fields plus two ordered lists of row
 * objects, Line_Q07T071 and Line_Q07T077. Each optional value pairs a private long with a public
 * has-flag. Setters raise the flag and can log an old/new pair, while getters throw unless the
 * flag is up, so callers test the flag first. Errors are collected lazily through the ErrorInfo
 * methods. The ChangesInfo methods merge the table's own change log with every row's log, keyed by
 * list name and 1-based row position, and can clear all of them in one call.
 */
package pt.prirotia.taxClient.v2015.irc.data.anexoD;

import java.util.ArrayList;
import java.util.Iterator;

import pt.prirotia.taxClient.common.data.ChangesInfo;

/**
 * Both row types are static nested classes, so rows can be built and filled on their own and then
 * added to lQ07T071 or lQ07T077.
 */
public class Table_7
    implements pt.prirotia.taxClient.common.data.ErrorInfo, ChangesInfo
{

    /**
     * Stays null until the first addError call, so getErrors can return null, while hasErrors and
     * resetErrors check for null first.
     */
    private java.util.List errors;

    /**
     * Logs changes to this table's scalar fields only, and only while
     * GUIParameters.SAVE_CHANGES_INFO is on; each row keeps its own log.
     */
    private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();


    /**
     * Raw list that the change methods cast element by element to Line_Q07T071, so any other
     * element type makes hasChanges, getChanges and resetChanges throw ClassCastException. Element
     * order sets the row numbers reported by getChanges and feeds hashCode.
     */
    public java.util.List<Line_Q07T071> lQ07T071 = new ArrayList<Line_Q07T071>();


    /**
     * Same contract as lQ07T071 but for Line_Q07T077 rows, reported under the key "Q07T077".
     */
    public java.util.List<Line_Q07T077> lQ07T077 = new ArrayList<Line_Q07T077>();


    /**
     * Every scalar below follows one pattern: a private long that is meaningful only while its
     * public has-flag is true.
     */
    private long f701t;

    /**
     * Starts false and becomes true on any setF701t call; it is public, so setting it true
     * directly makes getF701t return the stored value, 0 if never set.
     */
    public boolean hasF701t;


    private long f702t;

    public boolean hasF702t;


    private long f703t;

    public boolean hasF703t;


    private long f704t;

    public boolean hasF704t;


    private long f705;

    public boolean hasF705;


    private long f706;

    public boolean hasF706;


    private long f707;

    public boolean hasF707;


    private long f708;

    public boolean hasF708;


    private long f709;

    public boolean hasF709;


    private long f710;

    public boolean hasF710;


    private long f711;

    public boolean hasF711;


    private long f712;

    public boolean hasF712;


    private long f713;

    public boolean hasF713;


    private long f714;

    public boolean hasF714;


    private long f715;

    public boolean hasF715;


    private long f716;

    public boolean hasF716;


    /**
     * f722 to f725 are declared between f716 and f717, and hashCode folds fields in this declared
     * order, so reordering them changes every hash value.
     */
    private long f722;

    public boolean hasF722;


    private long f723;

    public boolean hasF723;


    private long f724;

    public boolean hasF724;


    private long f725;

    public boolean hasF725;


    private long f717;

    public boolean hasF717;


    private long f726;

    public boolean hasF726;


    private long f718;

    public boolean hasF718;


    private long f719;

    public boolean hasF719;


    private long f727;

    public boolean hasF727;


    private long f720;

    public boolean hasF720;


    private long f721;

    public boolean hasF721;



    /**
     * Leaves every has-flag false, both lists empty and errors null, so every getter throws until
     * its setter runs.
     */
    public Table_7 ()
    {
    }


    /**
     * The change is logged before the assignment so the old value is still readable; the first
     * setF701t(10, true) logs ("f701t", " ", "10"), and a later setF701t(25, true) logs ("f701t",
     * "10", "25").
     */
    public void setF701t ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            // A single space stands for "no previous value" because the old long cannot be trusted
            // while hasF701t is false.
            addChanges ( "f701t", hasF701t ? String.valueOf ( f701t ) : " ", String.valueOf ( value ) );
        }
        // The flag is raised even when addChanges is false, so loading values without logging
        // still makes the getter usable.
        this.hasF701t = true;
        this.f701t = value;
    }


    public void setF702t ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f702t", hasF702t ? String.valueOf ( f702t ) : " ", String.valueOf ( value ) );
        }
        this.hasF702t = true;
        this.f702t = value;
    }


    public void setF703t ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f703t", hasF703t ? String.valueOf ( f703t ) : " ", String.valueOf ( value ) );
        }
        this.hasF703t = true;
        this.f703t = value;
    }


    public void setF704t ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f704t", hasF704t ? String.valueOf ( f704t ) : " ", String.valueOf ( value ) );
        }
        this.hasF704t = true;
        this.f704t = value;
    }


    /**
     * Same log-then-assign pattern as setF701t; passing false for addChanges updates the value
     * with no trace in the change log.
     */
    public void setF705 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f705", hasF705 ? String.valueOf ( f705 ) : " ", String.valueOf ( value ) );
        }
        this.hasF705 = true;
        this.f705 = value;
    }


    public void setF706 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f706", hasF706 ? String.valueOf ( f706 ) : " ", String.valueOf ( value ) );
        }
        this.hasF706 = true;
        this.f706 = value;
    }


    public void setF707 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f707", hasF707 ? String.valueOf ( f707 ) : " ", String.valueOf ( value ) );
        }
        this.hasF707 = true;
        this.f707 = value;
    }


    public void setF708 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f708", hasF708 ? String.valueOf ( f708 ) : " ", String.valueOf ( value ) );
        }
        this.hasF708 = true;
        this.f708 = value;
    }


    public void setF709 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f709", hasF709 ? String.valueOf ( f709 ) : " ", String.valueOf ( value ) );
        }
        this.hasF709 = true;
        this.f709 = value;
    }


    public void setF710 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f710", hasF710 ? String.valueOf ( f710 ) : " ", String.valueOf ( value ) );
        }
        this.hasF710 = true;
        this.f710 = value;
    }


    public void setF711 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f711", hasF711 ? String.valueOf ( f711 ) : " ", String.valueOf ( value ) );
        }
        this.hasF711 = true;
        this.f711 = value;
    }


    public void setF712 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f712", hasF712 ? String.valueOf ( f712 ) : " ", String.valueOf ( value ) );
        }
        this.hasF712 = true;
        this.f712 = value;
    }


    public void setF713 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f713", hasF713 ? String.valueOf ( f713 ) : " ", String.valueOf ( value ) );
        }
        this.hasF713 = true;
        this.f713 = value;
    }


    public void setF714 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f714", hasF714 ? String.valueOf ( f714 ) : " ", String.valueOf ( value ) );
        }
        this.hasF714 = true;
        this.f714 = value;
    }


    public void setF715 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f715", hasF715 ? String.valueOf ( f715 ) : " ", String.valueOf ( value ) );
        }
        this.hasF715 = true;
        this.f715 = value;
    }


    public void setF716 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f716", hasF716 ? String.valueOf ( f716 ) : " ", String.valueOf ( value ) );
        }
        this.hasF716 = true;
        this.f716 = value;
    }


    /**
     * Same pattern; field ids are passed as literals, so each id string must match its field name
     * by hand.
     */
    public void setF722 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f722", hasF722 ? String.valueOf ( f722 ) : " ", String.valueOf ( value ) );
        }
        this.hasF722 = true;
        this.f722 = value;
    }


    public void setF723 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f723", hasF723 ? String.valueOf ( f723 ) : " ", String.valueOf ( value ) );
        }
        this.hasF723 = true;
        this.f723 = value;
    }


    public void setF724 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f724", hasF724 ? String.valueOf ( f724 ) : " ", String.valueOf ( value ) );
        }
        this.hasF724 = true;
        this.f724 = value;
    }


    public void setF725 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f725", hasF725 ? String.valueOf ( f725 ) : " ", String.valueOf ( value ) );
        }
        this.hasF725 = true;
        this.f725 = value;
    }


    public void setF717 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f717", hasF717 ? String.valueOf ( f717 ) : " ", String.valueOf ( value ) );
        }
        this.hasF717 = true;
        this.f717 = value;
    }


    public void setF726 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f726", hasF726 ? String.valueOf ( f726 ) : " ", String.valueOf ( value ) );
        }
        this.hasF726 = true;
        this.f726 = value;
    }


    public void setF718 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f718", hasF718 ? String.valueOf ( f718 ) : " ", String.valueOf ( value ) );
        }
        this.hasF718 = true;
        this.f718 = value;
    }


    public void setF719 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f719", hasF719 ? String.valueOf ( f719 ) : " ", String.valueOf ( value ) );
        }
        this.hasF719 = true;
        this.f719 = value;
    }


    public void setF727 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f727", hasF727 ? String.valueOf ( f727 ) : " ", String.valueOf ( value ) );
        }
        this.hasF727 = true;
        this.f727 = value;
    }


    public void setF720 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f720", hasF720 ? String.valueOf ( f720 ) : " ", String.valueOf ( value ) );
        }
        this.hasF720 = true;
        this.f720 = value;
    }


    /**
     * Last scalar setter, same pattern; whether the log is written also depends on
     * GUIParameters.SAVE_CHANGES_INFO inside addChanges.
     */
    public void setF721 ( long value, boolean addChanges )
    {
        if ( addChanges )
        {
            addChanges ( "f721", hasF721 ? String.valueOf ( f721 ) : " ", String.valueOf ( value ) );
        }
        this.hasF721 = true;
        this.f721 = value;
    }


    /**
     * Returns f701t only after a setter has raised hasF701t; otherwise it throws, which forces
     * callers to test hasF701t before reading.
     */
    public long getF701t ()
    {
        if ( hasF701t )
        {
            return f701t;
        }
        else
        {
            // An unchecked exception, so callers need no throws clause, and an unguarded read
            // fails at run time only.
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF702t ()
    {
        if ( hasF702t )
        {
            return f702t;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF703t ()
    {
        if ( hasF703t )
        {
            return f703t;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF704t ()
    {
        if ( hasF704t )
        {
            return f704t;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    /**
     * Same guard as getF701t: the value is returned only when hasF705 is true.
     */
    public long getF705 ()
    {
        if ( hasF705 )
        {
            return f705;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF706 ()
    {
        if ( hasF706 )
        {
            return f706;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF707 ()
    {
        if ( hasF707 )
        {
            return f707;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF708 ()
    {
        if ( hasF708 )
        {
            return f708;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF709 ()
    {
        if ( hasF709 )
        {
            return f709;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF710 ()
    {
        if ( hasF710 )
        {
            return f710;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF711 ()
    {
        if ( hasF711 )
        {
            return f711;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF712 ()
    {
        if ( hasF712 )
        {
            return f712;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF713 ()
    {
        if ( hasF713 )
        {
            return f713;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF714 ()
    {
        if ( hasF714 )
        {
            return f714;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF715 ()
    {
        if ( hasF715 )
        {
            return f715;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF716 ()
    {
        if ( hasF716 )
        {
            return f716;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF722 ()
    {
        if ( hasF722 )
        {
            return f722;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF723 ()
    {
        if ( hasF723 )
        {
            return f723;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF724 ()
    {
        if ( hasF724 )
        {
            return f724;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF725 ()
    {
        if ( hasF725 )
        {
            return f725;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF717 ()
    {
        if ( hasF717 )
        {
            return f717;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF726 ()
    {
        if ( hasF726 )
        {
            return f726;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF718 ()
    {
        if ( hasF718 )
        {
            return f718;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF719 ()
    {
        if ( hasF719 )
        {
            return f719;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF727 ()
    {
        if ( hasF727 )
        {
            return f727;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    public long getF720 ()
    {
        if ( hasF720 )
        {
            return f720;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }


    /**
     * Same guard pattern as the other getters; a table built by the constructor alone throws here.
     */
    public long getF721 ()
    {
        if ( hasF721 )
        {
            return f721;
        }
        else
        {
            throw new RuntimeException ( "Trying to access null field without checking it first!" );
        }
    }

    // end of standard methods

    public int hashCode ()
    {
        // Folds the scalars with seed 17 and multiplier 29; int overflow wraps silently. The
        // has-flags are not included, so an unset field and a field set to 0 contribute the same.
        int hash = 17;
        // Folds the 64-bit long into 32 bits by XOR-ing the high half onto the low half; f701t = 1
        // gives 1, and f701t = 4294967296 (2^32) gives (2^32 ^ 1) cast to int, which is also 1.
        hash = 29 * hash + (int) ( f701t ^ ( f701t >>> 32 ) );
        hash = 29 * hash + (int) ( f702t ^ ( f702t >>> 32 ) );
        hash = 29 * hash + (int) ( f703t ^ ( f703t >>> 32 ) );
        hash = 29 * hash + (int) ( f704t ^ ( f704t >>> 32 ) );
        hash = 29 * hash + (int) ( f705 ^ ( f705 >>> 32 ) );
        hash = 29 * hash + (int) ( f706 ^ ( f706 >>> 32 ) );
        hash = 29 * hash + (int) ( f707 ^ ( f707 >>> 32 ) );
        hash = 29 * hash + (int) ( f708 ^ ( f708 >>> 32 ) );
        hash = 29 * hash + (int) ( f709 ^ ( f709 >>> 32 ) );
        hash = 29 * hash + (int) ( f710 ^ ( f710 >>> 32 ) );
        hash = 29 * hash + (int) ( f711 ^ ( f711 >>> 32 ) );
        hash = 29 * hash + (int) ( f712 ^ ( f712 >>> 32 ) );
        hash = 29 * hash + (int) ( f713 ^ ( f713 >>> 32 ) );
        hash = 29 * hash + (int) ( f714 ^ ( f714 >>> 32 ) );
        hash = 29 * hash + (int) ( f715 ^ ( f715 >>> 32 ) );
        hash = 29 * hash + (int) ( f716 ^ ( f716 >>> 32 ) );
        hash = 29 * hash + (int) ( f722 ^ ( f722 >>> 32 ) );
        hash = 29 * hash + (int) ( f723 ^ ( f723 >>> 32 ) );
        hash = 29 * hash + (int) ( f724 ^ ( f724 >>> 32 ) );
        hash = 29 * hash + (int) ( f725 ^ ( f725 >>> 32 ) );
        hash = 29 * hash + (int) ( f717 ^ ( f717 >>> 32 ) );
        hash = 29 * hash + (int) ( f726 ^ ( f726 >>> 32 ) );
        hash = 29 * hash + (int) ( f718 ^ ( f718 >>> 32 ) );
        hash = 29 * hash + (int) ( f719 ^ ( f719 >>> 32 ) );
        hash = 29 * hash + (int) ( f727 ^ ( f727 >>> 32 ) );
        hash = 29 * hash + (int) ( f720 ^ ( f720 >>> 32 ) );
        hash = 29 * hash + (int) ( f721 ^ ( f721 >>> 32 ) );
        // Rows are folded in list order, so swapping two rows usually changes the hash; empty
        // lists add nothing, and each element's own hashCode is called.
        for ( Iterator iterator = lQ07T071.iterator(); iterator.hasNext();  )
        {
            Object item = iterator.next ();
            hash = 29 * hash + item.hashCode ();
        }
        // Line_Q07T077 rows are folded after all Line_Q07T071 rows, so the two lists do not mix
        // positions.
        for ( Iterator iterator = lQ07T077.iterator(); iterator.hasNext();  )
        {
            Object item = iterator.next ();
            hash = 29 * hash + item.hashCode ();
        }
        return hash;
    }




    /**
     * Creates the list on first use, which keeps tables without errors from allocating one.
     */
    public void addError ( pt.prirotia.taxClient.common.data.DeclError error )
    {
        if ( errors == null )
        {
            errors = new java.util.ArrayList();
        }

        // No duplicate check: adding the same error twice stores it twice, in call order.
        errors.add ( error );
    }

    /**
     * False both when no error was ever added and after resetErrors emptied the list.
     */
    public boolean hasErrors ()
    {
        return errors != null && !errors.isEmpty ();
    }

    public java.util.List getErrors ()
    {
        // Returns the live list, not a copy, or null before the first addError; changes made
        // through it affect hasErrors.
        return errors;
    }

    /**
     * Clears the list but keeps the instance, so getErrors then returns an empty list rather than
     * null.
     */
    public void resetErrors ()
    {
        if (errors != null)
        {
            errors.clear();
        }
    }

    /**
     * Per-field errors are not tracked here: this returns false for any fieldId, including null.
     */
    public boolean hasError ( String fieldId )
    {
        return false;
    }

    /**
     * Returns null for any fieldId, matching hasError.
     */
    public String getError ( String fieldId )
    {
        return null;
    }


    /**
     * Fixed display label for this table, independent of its contents.
     */
    public String getName ()
    {
        return "Quadro 7";
    }


    /**
     * Exposes no child nodes; callers must handle the null return.
     */
    public java.util.List getChildren ()
    {
        return null;
    }


    public boolean hasChanges ()
    {
        // The table's own log is checked first, then every row's log is OR-ed in.
        boolean hasChanges = changes.hasChanges();
        for ( Iterator iterator = lQ07T071.iterator(); iterator.hasNext();  )
        {
            Line_Q07T071 line = (Line_Q07T071) iterator.next ();
            // Uses |= so a row that reports no changes cannot clear a true result from an earlier
            // row.
            hasChanges |= line.hasChanges();
        }
        for ( Iterator iterator = lQ07T077.iterator(); iterator.hasNext();  )
        {
            Line_Q07T077 line = (Line_Q07T077) iterator.next ();
            hasChanges |= line.hasChanges();
        }
        return hasChanges;
    }


    /**
     * Builds a ListHashMap whose entries are present only when something changed: key "" for table
     * fields, "Q07T071" and "Q07T077" for lists of (row number, row changes) pairs.
     */
    public pt.opensoft.util.ListHashMap getChanges ()
    {
        pt.opensoft.util.ListHashMap result = new pt.opensoft.util.ListHashMap();
        if ( changes.hasChanges () )
        {
            // The empty-string key marks changes to the table's own scalar fields, as opposed to
            // row changes.
            result.put ( "", changes.getChanges () );
        }
        pt.opensoft.util.Pair pair;
        java.util.List linhasCorreccoes;
        int i;
        linhasCorreccoes = new ArrayList();
        // Row numbers are 1-based and count every row, changed or not; with three rows where only
        // the second changed, the list holds a single Pair("2", changes).
        i = 1;
        for ( Iterator iterator = lQ07T071.iterator(); iterator.hasNext();  )
        {
            Line_Q07T071 line = (Line_Q07T071) iterator.next();
            if ( line.hasChanges() )
            {
                pair = new pt.opensoft.util.Pair( String.valueOf( i ), line.getChanges () );
                linhasCorreccoes.add( pair );
            }
            // Incremented outside the if, so numbering matches the row's position in the list, not
            // its rank among changed rows.
            i++;
        }
        // A list with no changed rows adds no key, so callers cannot rely on "Q07T071" being
        // present.
        if ( !linhasCorreccoes.isEmpty() )
        {
            result.put( "Q07T071", linhasCorreccoes );
        }
        // A new list and a counter reset to 1, so the second list's numbering starts again and
        // does not share pairs with the first.
        linhasCorreccoes = new ArrayList();
        i = 1;
        for ( Iterator iterator = lQ07T077.iterator(); iterator.hasNext();  )
        {
            Line_Q07T077 line = (Line_Q07T077) iterator.next();
            if ( line.hasChanges() )
            {
                pair = new pt.opensoft.util.Pair(String.valueOf(i), line.getChanges());
                linhasCorreccoes.add(pair);
            }
            i++;
        }
        if ( !linhasCorreccoes.isEmpty() )
        {
            result.put( "Q07T077", linhasCorreccoes );
        }
        return result;
    }


    /**
     * Replaces the table's Changes object instead of clearing it, then resets each row, so
     * hasChanges is false for the whole table afterwards.
     */
    public void resetChanges ()
    {
        changes = new pt.prirotia.taxClient.common.data.Changes();
        for ( Iterator iterator = lQ07T071.iterator(); iterator.hasNext();  )
        {
            Line_Q07T071 line = (Line_Q07T071) iterator.next ();
            line.resetChanges();
        }
        for ( Iterator iterator = lQ07T077.iterator(); iterator.hasNext();  )
        {
            Line_Q07T077 line = (Line_Q07T077) iterator.next ();
            line.resetChanges();
        }
    }


    /**
     * Public so that any code can log a change on the table; it is also the path every scalar
     * setter uses.
     */
    public void addChanges ( String fieldId, String oldValue, String newValue )
    {
        // When the global flag is off, the change is dropped silently, while setters still update
        // values and flags.
        if ( pt.opensoft.swing.GUIParameters.SAVE_CHANGES_INFO )
        {
            changes.addChange ( fieldId, oldValue, newValue );
        }
    }


    /**
     * One row of lQ07T071: a nullable String f700 and four optional longs using the same
     * value/has-flag pattern as the table.
     */
    public static class Line_Q07T071
    {

        /**
         * Unlike the table's log, this one records every addChanges call with no global flag
         * check.
         */
        private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();


        /**
         * No has-flag for the String; null means unset, and getF700 throws on null.
         */
        public String f700;
        private long f701;

        public boolean hasF701;


        private long f702;

        public boolean hasF702;


        private long f703;

        public boolean hasF703;


        private long f704;

        public boolean hasF704;



        public Line_Q07T071 ()
        {
        }


        /**
         * Passing null as value stores null, which makes getF700 throw again, and logs null as the
         * new value.
         */
        public void setF700 ( String value, boolean addChanges )
        {
            if ( addChanges )
            {
                // An unset old value is logged as a single space, the same placeholder the long
                // setters use.
                addChanges("f700", ( f700 != null ? f700 : " " ), value);
            }
            this.f700 = value;
        }


        /**
         * Logs before assigning so the previous f701 is captured; the first call logs " " as the
         * old value.
         */
        public void setF701 ( long value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("f701", ( hasF701 ? String.valueOf(f701) : " " ), String.valueOf(value));
            }
            this.hasF701 = true;
            this.f701 = value;
        }


        public void setF702 ( long value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("f702", ( hasF702 ? String.valueOf(f702) : " " ), String.valueOf(value));
            }
            this.hasF702 = true;
            this.f702 = value;
        }


        public void setF703 ( long value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("f703", ( hasF703 ? String.valueOf(f703) : " " ), String.valueOf(value));
            }
            this.hasF703 = true;
            this.f703 = value;
        }


        public void setF704 ( long value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("f704", ( hasF704 ? String.valueOf(f704) : " " ), String.valueOf(value));
            }
            this.hasF704 = true;
            this.f704 = value;
        }


        /**
         * Presence is judged by null-ness rather than a flag, so the string can be unset again,
         * while the long fields cannot.
         */
        public String getF700 ()
        {
            if ( this.f700 != null )
            {
                return ( f700 );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }


        /**
         * Same guard as the table getters: throws unless a setter has raised hasF701.
         */
        public long getF701 ()
        {
            if ( hasF701 )
            {
                return ( f701 );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }


        public long getF702 ()
        {
            if ( hasF702 )
            {
                return ( f702 );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }


        public long getF703 ()
        {
            if ( hasF703 )
            {
                return ( f703 );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }


        public long getF704 ()
        {
            if ( hasF704 )
            {
                return ( f704 );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }

        // end of standard methods

        public int hashCode ()
        {
            int hash = 17;
            // A null f700 contributes 0; otherwise String.hashCode is folded in before the four
            // longs.
            hash = 29 * hash + ( f700 != null ? f700.hashCode() : 0 );
            hash = 29 * hash + (int) ( f701 ^ ( f701 >>> 32 ) );
            hash = 29 * hash + (int) ( f702 ^ ( f702 >>> 32 ) );
            hash = 29 * hash + (int) ( f703 ^ ( f703 >>> 32 ) );
            hash = 29 * hash + (int) ( f704 ^ ( f704 >>> 32 ) );
            return hash;
        }







        /**
         * Protected, so Table_7 in the same package can read it when building getChanges.
         */
        protected java.util.List getChanges ()
        {
            return changes.getChanges();
        }


        /**
         * Replacing the Changes object discards the whole row log at once; Table_7.resetChanges
         * calls it for every row.
         */
        protected void resetChanges ()
        {
            changes = new pt.prirotia.taxClient.common.data.Changes();
        }


        /**
         * Read by Table_7.hasChanges and getChanges to decide whether this row is reported.
         */
        protected boolean hasChanges ()
        {
            return changes.hasChanges();
        }


        /**
         * Public; rows log changes only when GUIParameters.SAVE_CHANGES_INFO is on.
         */
        public void addChanges ( String fieldId, String oldValue, String newValue )
        {
            if ( pt.opensoft.swing.GUIParameters.SAVE_CHANGES_INFO )
                changes.addChange ( fieldId, oldValue, newValue );
        }


    }



    /**
     * One row of lQ07T077: a nullable String fT077a and two optional longs, with the same change
     * logging as Line_Q07T071.
     */
    public static class Line_Q07T077
    {

        /**
         * Row-level log, reported by Table_7.getChanges under "Q07T077" with this row's 1-based
         * position.
         */
        private pt.prirotia.taxClient.common.data.Changes changes = new pt.prirotia.taxClient.common.data.Changes();


        /**
         * Null means unset; there is no has-flag for this field.
         */
        public String fT077a;
        private long fT077b;

        public boolean hasFT077b;


        private long fT077c;

        public boolean hasFT077c;



        public Line_Q07T077 ()
        {
        }


        /**
         * Logs before assigning; setting null stores null and makes getFT077a throw.
         */
        public void setFT077a ( String value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("fT077a", ( fT077a != null ? fT077a : " " ), value);
            }
            this.fT077a = value;
        }


        /**
         * Raises hasFT077b even when addChanges is false, so the value is readable without being
         * logged.
         */
        public void setFT077b ( long value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("fT077b", ( hasFT077b ? String.valueOf(fT077b) : " " ), String.valueOf(value));
            }
            this.hasFT077b = true;
            this.fT077b = value;
        }


        public void setFT077c ( long value, boolean addChanges )
        {
            if ( addChanges )
            {
                addChanges("fT077c", ( hasFT077c ? String.valueOf(fT077c) : " " ), String.valueOf(value));
            }
            this.hasFT077c = true;
            this.fT077c = value;
        }


        /**
         * Throws while fT077a is null, so callers must test the public field before calling.
         */
        public String getFT077a ()
        {
            if ( this.fT077a != null )
            {
                return ( fT077a );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }


        public long getFT077b ()
        {
            if ( hasFT077b )
            {
                return ( fT077b );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }


        public long getFT077c ()
        {
            if ( hasFT077c )
            {
                return ( fT077c );
            }
            else
            {
                throw new RuntimeException("Trying to access null field without checking it first!");
            }
        }

        // end of standard methods

        public int hashCode ()
        {
            int hash = 17;
            // The null check keeps hashCode from throwing on an unset string; it then folds in the
            // two longs the same way as the table does.
            hash = 29 * hash + ( fT077a != null ? fT077a.hashCode() : 0 );
            hash = 29 * hash + (int) ( fT077b ^ ( fT077b >>> 32 ) );
            hash = 29 * hash + (int) ( fT077c ^ ( fT077c >>> 32 ) );
            return hash;
        }







        /**
         * Returns whatever Changes.getChanges returns for this row's log; Table_7 pairs it with
         * the row number.
         */
        protected java.util.List getChanges ()
        {
            return changes.getChanges();
        }


        /**
         * Starts a fresh log for this row only; the table's log and the other rows keep theirs.
         */
        protected void resetChanges ()
        {
            changes = new pt.prirotia.taxClient.common.data.Changes();
        }


        /**
         * True once any addChanges call has reached this row's log since the last reset.
         */
        protected boolean hasChanges ()
        {
            return changes.hasChanges();
        }


        /**
         * Called by this row's setters and open to outside callers; every call adds an entry with
         * no check for repeats.
         */
        public void addChanges ( String fieldId, String oldValue, String newValue )
        {
            if ( pt.opensoft.swing.GUIParameters.SAVE_CHANGES_INFO )
                changes.addChange ( fieldId, oldValue, newValue );
        }


    }

}
