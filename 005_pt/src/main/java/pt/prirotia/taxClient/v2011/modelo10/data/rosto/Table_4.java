/*
 * Holds quadro 4 of the Modelo 10 cover page as thirteen long amounts, f401 through f413, each
 * paired with a public has-flag that tells a stored value from the default 0. Every setter can log
 * the previous and new value as text, then raises its flag and stores; every getter throws unless
 * its flag is set. The table also keeps its own error list and a change log reported under the
 * empty key, and it has no children.
 */
package pt.prirotia.taxClient.v2011.modelo10.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

/**
 * Data of the Modelo 10 cover page, quadro 4. Numeric fields carry a has-flag; String fields
 * (and the date) are unset while null.
 */
public class Table_4 implements ErrorInfo, ChangesInfo {

    /**
     * Null until the first addError; hasErrors treats null and empty alike.
     */
    private List errors;
    /**
     * Every setter below writes to this through addChanges; resetChanges replaces it with a fresh
     * instance.
     */
    private Changes changes = new Changes();

    /**
     * Each long means something only while its has-flag is true; the flags are public so form code
     * can test them before calling a getter.
     */
    private long f401;
    public boolean hasF401;
    private long f402;
    public boolean hasF402;
    private long f403;
    public boolean hasF403;
    private long f404;
    public boolean hasF404;
    private long f405;
    public boolean hasF405;
    private long f406;
    public boolean hasF406;
    private long f407;
    public boolean hasF407;
    private long f408;
    public boolean hasF408;
    private long f409;
    public boolean hasF409;
    private long f410;
    public boolean hasF410;
    private long f411;
    public boolean hasF411;
    private long f412;
    public boolean hasF412;
    private long f413;
    public boolean hasF413;

    public void setF401(long value, boolean addChanges) {
        // Logs (" ", "120") when f401 was unset and 120 is stored; a later change to 150 logs
        // ("120", "150").
        if (addChanges) {
            addChanges("f401", hasF401 ? String.valueOf(f401) : " ", String.valueOf(value));
        }
        hasF401 = true;
        f401 = value;
    }

    /**
     * Throws instead of returning 0, so a real 0 and an empty cell stay distinct.
     */
    public long getF401() {
        if (!hasF401)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f401;
    }

    /**
     * Passing false for addChanges stores the value without adding anything to the change log.
     */
    public void setF402(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f402", hasF402 ? String.valueOf(f402) : " ", String.valueOf(value));
        }
        hasF402 = true;
        f402 = value;
    }

    public long getF402() {
        if (!hasF402)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f402;
    }

    /**
     * The flag is raised only after logging, so the old-value test sees the state before this
     * call.
     */
    public void setF403(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f403", hasF403 ? String.valueOf(f403) : " ", String.valueOf(value));
        }
        hasF403 = true;
        f403 = value;
    }

    public long getF403() {
        if (!hasF403)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f403;
    }

    /**
     * Negative values are stored as given, and String.valueOf(-5) logs "-5".
     */
    public void setF404(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f404", hasF404 ? String.valueOf(f404) : " ", String.valueOf(value));
        }
        hasF404 = true;
        f404 = value;
    }

    public long getF404() {
        if (!hasF404)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f404;
    }

    /**
     * Setting the same value again still logs a change, for example ("10", "10"), because no
     * equality test comes before addChanges.
     */
    public void setF405(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f405", hasF405 ? String.valueOf(f405) : " ", String.valueOf(value));
        }
        hasF405 = true;
        f405 = value;
    }

    public long getF405() {
        if (!hasF405)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f405;
    }

    public void setF406(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f406", hasF406 ? String.valueOf(f406) : " ", String.valueOf(value));
        }
        hasF406 = true;
        f406 = value;
    }

    /**
     * As with the other getters, callers must test hasF406 first.
     */
    public long getF406() {
        if (!hasF406)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f406;
    }

    public void setF407(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f407", hasF407 ? String.valueOf(f407) : " ", String.valueOf(value));
        }
        hasF407 = true;
        f407 = value;
    }

    public long getF407() {
        if (!hasF407)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f407;
    }

    public void setF408(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f408", hasF408 ? String.valueOf(f408) : " ", String.valueOf(value));
        }
        hasF408 = true;
        f408 = value;
    }

    public long getF408() {
        if (!hasF408)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f408;
    }

    public void setF409(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f409", hasF409 ? String.valueOf(f409) : " ", String.valueOf(value));
        }
        hasF409 = true;
        f409 = value;
    }

    public long getF409() {
        if (!hasF409)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f409;
    }

    public void setF410(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f410", hasF410 ? String.valueOf(f410) : " ", String.valueOf(value));
        }
        hasF410 = true;
        f410 = value;
    }

    public long getF410() {
        if (!hasF410)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f410;
    }

    public void setF411(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f411", hasF411 ? String.valueOf(f411) : " ", String.valueOf(value));
        }
        hasF411 = true;
        f411 = value;
    }

    public long getF411() {
        if (!hasF411)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f411;
    }

    public void setF412(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f412", hasF412 ? String.valueOf(f412) : " ", String.valueOf(value));
        }
        hasF412 = true;
        f412 = value;
    }

    public long getF412() {
        if (!hasF412)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f412;
    }

    /**
     * f413 is the last amount, and it is also the last one folded into hashCode.
     */
    public void setF413(long value, boolean addChanges) {
        if (addChanges) {
            addChanges("f413", hasF413 ? String.valueOf(f413) : " ", String.valueOf(value));
        }
        hasF413 = true;
        f413 = value;
    }

    public long getF413() {
        if (!hasF413)
            throw new RuntimeException("Trying to access null field without checking it first!");
        return f413;
    }

    public int hashCode() {
        int result = 17;
        // Each long is folded as its high 32 bits XOR its low 32 bits; f401 = -1 gives
        // 0xFFFFFFFF00000000, whose low int is 0, so only its flag term changes the result.
        result = 29 * result + (int) (f401 ^ (f401 >>> 32));
        // Flag terms keep an unset field (0, false) apart from a stored 0 (0, true).
        result = 29 * result + (hasF401 ? 1 : 0);
        result = 29 * result + (int) (f402 ^ (f402 >>> 32));
        result = 29 * result + (hasF402 ? 1 : 0);
        result = 29 * result + (int) (f403 ^ (f403 >>> 32));
        result = 29 * result + (hasF403 ? 1 : 0);
        result = 29 * result + (int) (f404 ^ (f404 >>> 32));
        result = 29 * result + (hasF404 ? 1 : 0);
        result = 29 * result + (int) (f405 ^ (f405 >>> 32));
        result = 29 * result + (hasF405 ? 1 : 0);
        result = 29 * result + (int) (f406 ^ (f406 >>> 32));
        result = 29 * result + (hasF406 ? 1 : 0);
        result = 29 * result + (int) (f407 ^ (f407 >>> 32));
        result = 29 * result + (hasF407 ? 1 : 0);
        result = 29 * result + (int) (f408 ^ (f408 >>> 32));
        result = 29 * result + (hasF408 ? 1 : 0);
        result = 29 * result + (int) (f409 ^ (f409 >>> 32));
        result = 29 * result + (hasF409 ? 1 : 0);
        result = 29 * result + (int) (f410 ^ (f410 >>> 32));
        result = 29 * result + (hasF410 ? 1 : 0);
        result = 29 * result + (int) (f411 ^ (f411 >>> 32));
        result = 29 * result + (hasF411 ? 1 : 0);
        result = 29 * result + (int) (f412 ^ (f412 >>> 32));
        result = 29 * result + (hasF412 ? 1 : 0);
        result = 29 * result + (int) (f413 ^ (f413 >>> 32));
        result = 29 * result + (hasF413 ? 1 : 0);
        // Fields enter in order from 401 to 413, each step multiplying by 29, so swapping two
        // values generally changes the hash.
        return result;
    }

    /**
     * Errors build up in order, and duplicates are kept because the list is a plain ArrayList.
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        // Returns the live list, or null before any error, so callers must check for null.
        return errors;
    }

    public void resetErrors() {
        // Clears in place and keeps the list object, so afterwards getErrors returns an empty
        // list, not null.
        if (errors != null) {
            errors.clear();
        }
    }

    public String getName() {
        return "Quadro 4";
    }

    public List getChildren() {
        // Returns null, not an empty list, so callers iterating children must check for it.
        return null;
    }

    public boolean hasChanges() {
        return changes.hasChanges();
    }

    public ListHashMap getChanges() {
        ListHashMap result = new ListHashMap();
        // Recorded changes go under the empty key; with none, an empty map is returned.
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        return result;
    }

    public void resetChanges() {
        // Replaces the log rather than clearing it, so all recorded changes are dropped at once.
        changes = new Changes();
    }

    public void addChanges(String fieldId, String oldValue, String newValue) {
        // With SAVE_CHANGES_INFO false nothing is recorded, though the setters still store their
        // values.
        if (GUIParameters.SAVE_CHANGES_INFO) {
            changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
