/*
 * Holds one table of a declaration: a set of optional whole-number fields plus three repeatable
 * lists of rows, each row type a nested class with two optional fields of its own. Every field
 * pairs a private long with a public has-flag. The setter raises the flag and, when asked, records
 * the old and new values as text; the getter refuses to read a field whose flag is down. Errors go
 * into a list created on first use. Edits go to a table-level Changes record and to one record per
 * row, and the change methods walk the table record and then l396, l397a and l397b in that order.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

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
 * Both interfaces are served here. Errors go through addError, hasErrors, getErrors and
 * resetErrors. Edits go through hasChanges, getChanges and resetChanges, which also fold in every
 * row of the three lists.
 */
public class Table_9 implements ErrorInfo, ChangesInfo {

    /**
     * Stays null on a fresh table until the first addError call creates it, so getErrors returns
     * null until then.
     */
    private List errors;
    /**
     * Edit record for the table's own f-fields only. resetChanges swaps in a new instance rather
     * than clearing this one, which is why the field is not final.
     */
    private Changes changes = new Changes();

    /**
     * Public and mutable: callers add and remove Line_396 objects directly. List order becomes the
     * 1-based row number in getChanges and also feeds hashCode. A null element would throw
     * NullPointerException in hashCode, hasChanges, getChanges and resetChanges.
     */
    public List<Line_396> l396 = new ArrayList<Line_396>();
    /**
     * Same contract as l396; these rows are reported under the key "397a" in getChanges.
     */
    public List<Line_397a> l397a = new ArrayList<Line_397a>();
    /**
     * Same contract as l396; these rows are reported under the key "397b" in getChanges.
     */
    public List<Line_397b> l397b = new ArrayList<Line_397b>();

    //<editor-fold defaultstate="collapsed" desc=" Fields ">
    private long f301;
    /**
     * Each value is private and paired with a public flag. The value reads as 0 until set, so the
     * flag, not the value, tells an unset field from one set to zero. The setters raise the flags
     * and no method here lowers them, though callers can write these public flags directly.
     */
    public boolean hasF301;
    private long f302;
    public boolean hasF302;
    private long f303;
    public boolean hasF303;
    private long f309;
    public boolean hasF309;
    private long f310;
    public boolean hasF310;
    private long f311;
    public boolean hasF311;
    private long f312;
    public boolean hasF312;
    private long f313;
    public boolean hasF313;
    private long f314;
    public boolean hasF314;
    private long f320;
    public boolean hasF320;
    private long f321;
    public boolean hasF321;
    private long f322;
    public boolean hasF322;
    private long f323;
    public boolean hasF323;
    private long f324;
    public boolean hasF324;
    private long f325;
    public boolean hasF325;
    private long f331;
    public boolean hasF331;
    private long f332;
    public boolean hasF332;
    private long f333;
    public boolean hasF333;
    private long f346;
    public boolean hasF346;
    private long f380;
    public boolean hasF380;
    private long f381;
    public boolean hasF381;
    private long f382;
    public boolean hasF382;
    private long f383;
    public boolean hasF383;
    private long f384;
    public boolean hasF384;
    private long f385;
    public boolean hasF385;
    private long f386;
    public boolean hasF386;
    private long f387;
    public boolean hasF387;
    private long f388;
    public boolean hasF388;
    private long f389;
    public boolean hasF389;
    private long f390;
    public boolean hasF390;
    private long f391;
    public boolean hasF391;
    private long f392;
    public boolean hasF392;
    private long f393;
    public boolean hasF393;
    private long f394;
    public boolean hasF394;
    private long f400;
    public boolean hasF400;
    private long f401;
    public boolean hasF401;
    private long f407;
    public boolean hasF407;
    private long f408;
    public boolean hasF408;
    private long f409;
    public boolean hasF409;
    private long f397;
    public boolean hasF397;
    //</editor-fold>

    public void setF301(long f301, boolean setChanges) {
        // The change is recorded before the assignment so that addChanges still sees the previous
        // value, and a field never set reports its old value as a single space. Example:
        // setF301(500, true) on a fresh table records ("f301", " ", "500"), and a later
        // setF301(700, true) records ("f301", "500", "700"). Setting the same value twice is still
        // recorded.
        if (setChanges)
            addChanges("f301", hasF301 ? String.valueOf(this.f301) : " ", String.valueOf(f301));
        // The flag is raised whether or not a change was logged, so getF301 works after either
        // form of the call.
        this.hasF301 = true;

        this.f301 = f301;
    }

    public void setF302(long f302, boolean setChanges) {
        // The key text is written out by hand in each setter and is the only label the Changes
        // record gets, so it must stay in step with the field it names.
        if (setChanges)
            addChanges("f302", hasF302 ? String.valueOf(this.f302) : " ", String.valueOf(f302));
        this.hasF302 = true;

        this.f302 = f302;
    }

    public void setF303(long f303, boolean setChanges) {
        if (setChanges)
            addChanges("f303", hasF303 ? String.valueOf(this.f303) : " ", String.valueOf(f303));
        this.hasF303 = true;

        this.f303 = f303;
    }

    public void setF309(long f309, boolean setChanges) {
        if (setChanges)
            addChanges("f309", hasF309 ? String.valueOf(this.f309) : " ", String.valueOf(f309));
        this.hasF309 = true;

        this.f309 = f309;
    }

    public void setF310(long f310, boolean setChanges) {
        if (setChanges)
            addChanges("f310", hasF310 ? String.valueOf(this.f310) : " ", String.valueOf(f310));
        this.hasF310 = true;

        this.f310 = f310;
    }

    public void setF311(long f311, boolean setChanges) {
        if (setChanges)
            addChanges("f311", hasF311 ? String.valueOf(this.f311) : " ", String.valueOf(f311));
        this.hasF311 = true;

        this.f311 = f311;
    }

    public void setF312(long f312, boolean setChanges) {
        if (setChanges)
            addChanges("f312", hasF312 ? String.valueOf(this.f312) : " ", String.valueOf(f312));
        this.hasF312 = true;

        this.f312 = f312;
    }

    public void setF313(long f313, boolean setChanges) {
        if (setChanges)
            addChanges("f313", hasF313 ? String.valueOf(this.f313) : " ", String.valueOf(f313));
        this.hasF313 = true;

        this.f313 = f313;
    }

    public void setF314(long f314, boolean setChanges) {
        if (setChanges)
            addChanges("f314", hasF314 ? String.valueOf(this.f314) : " ", String.valueOf(f314));
        this.hasF314 = true;

        this.f314 = f314;
    }

    public void setF320(long f320, boolean setChanges) {
        // With setChanges true but the global save flag off, the value is still stored and the
        // flag raised, but nothing is logged, because addChanges checks that flag itself.
        if (setChanges)
            addChanges("f320", hasF320 ? String.valueOf(this.f320) : " ", String.valueOf(f320));
        this.hasF320 = true;

        this.f320 = f320;
    }

    public void setF321(long f321, boolean setChanges) {
        if (setChanges)
            addChanges("f321", hasF321 ? String.valueOf(this.f321) : " ", String.valueOf(f321));
        this.hasF321 = true;

        this.f321 = f321;
    }

    public void setF322(long f322, boolean setChanges) {
        if (setChanges)
            addChanges("f322", hasF322 ? String.valueOf(this.f322) : " ", String.valueOf(f322));
        this.hasF322 = true;

        this.f322 = f322;
    }

    public void setF323(long f323, boolean setChanges) {
        if (setChanges)
            addChanges("f323", hasF323 ? String.valueOf(this.f323) : " ", String.valueOf(f323));
        this.hasF323 = true;

        this.f323 = f323;
    }

    public void setF324(long f324, boolean setChanges) {
        if (setChanges)
            addChanges("f324", hasF324 ? String.valueOf(this.f324) : " ", String.valueOf(f324));
        this.hasF324 = true;

        this.f324 = f324;
    }

    public void setF325(long f325, boolean setChanges) {
        if (setChanges)
            addChanges("f325", hasF325 ? String.valueOf(this.f325) : " ", String.valueOf(f325));
        this.hasF325 = true;

        this.f325 = f325;
    }

    public void setF331(long f331, boolean setChanges) {
        if (setChanges)
            addChanges("f331", hasF331 ? String.valueOf(this.f331) : " ", String.valueOf(f331));
        this.hasF331 = true;

        this.f331 = f331;
    }

    public void setF332(long f332, boolean setChanges) {
        if (setChanges)
            addChanges("f332", hasF332 ? String.valueOf(this.f332) : " ", String.valueOf(f332));
        this.hasF332 = true;

        this.f332 = f332;
    }

    public void setF333(long f333, boolean setChanges) {
        if (setChanges)
            addChanges("f333", hasF333 ? String.valueOf(this.f333) : " ", String.valueOf(f333));
        this.hasF333 = true;

        this.f333 = f333;
    }

    public void setF346(long f346, boolean setChanges) {
        // Negative values pass through unchanged and are logged as text with their sign; for
        // example, setting -15 over 40 records old "40" and new "-15".
        if (setChanges)
            addChanges("f346", hasF346 ? String.valueOf(this.f346) : " ", String.valueOf(f346));
        this.hasF346 = true;

        this.f346 = f346;
    }

    public void setF380(long f380, boolean setChanges) {
        if (setChanges)
            addChanges("f380", hasF380 ? String.valueOf(this.f380) : " ", String.valueOf(f380));
        this.hasF380 = true;

        this.f380 = f380;
    }

    public void setF381(long f381, boolean setChanges) {
        if (setChanges)
            addChanges("f381", hasF381 ? String.valueOf(this.f381) : " ", String.valueOf(f381));
        this.hasF381 = true;

        this.f381 = f381;
    }

    public void setF382(long f382, boolean setChanges) {
        if (setChanges)
            addChanges("f382", hasF382 ? String.valueOf(this.f382) : " ", String.valueOf(f382));
        this.hasF382 = true;

        this.f382 = f382;
    }

    public void setF383(long f383, boolean setChanges) {
        if (setChanges)
            addChanges("f383", hasF383 ? String.valueOf(this.f383) : " ", String.valueOf(f383));
        this.hasF383 = true;

        this.f383 = f383;
    }

    public void setF384(long f384, boolean setChanges) {
        if (setChanges)
            addChanges("f384", hasF384 ? String.valueOf(this.f384) : " ", String.valueOf(f384));
        this.hasF384 = true;

        this.f384 = f384;
    }

    public void setF385(long f385, boolean setChanges) {
        if (setChanges)
            addChanges("f385", hasF385 ? String.valueOf(this.f385) : " ", String.valueOf(f385));
        this.hasF385 = true;

        this.f385 = f385;
    }

    public void setF386(long f386, boolean setChanges) {
        if (setChanges)
            addChanges("f386", hasF386 ? String.valueOf(this.f386) : " ", String.valueOf(f386));
        this.hasF386 = true;

        this.f386 = f386;
    }

    public void setF387(long f387, boolean setChanges) {
        if (setChanges)
            addChanges("f387", hasF387 ? String.valueOf(this.f387) : " ", String.valueOf(f387));
        this.hasF387 = true;

        this.f387 = f387;
    }

    public void setF388(long f388, boolean setChanges) {
        if (setChanges)
            addChanges("f388", hasF388 ? String.valueOf(this.f388) : " ", String.valueOf(f388));
        this.hasF388 = true;

        this.f388 = f388;
    }

    public void setF389(long f389, boolean setChanges) {
        if (setChanges)
            addChanges("f389", hasF389 ? String.valueOf(this.f389) : " ", String.valueOf(f389));
        this.hasF389 = true;

        this.f389 = f389;
    }

    public void setF390(long f390, boolean setChanges) {
        if (setChanges)
            addChanges("f390", hasF390 ? String.valueOf(this.f390) : " ", String.valueOf(f390));
        this.hasF390 = true;

        this.f390 = f390;
    }

    public void setF391(long f391, boolean setChanges) {
        if (setChanges)
            addChanges("f391", hasF391 ? String.valueOf(this.f391) : " ", String.valueOf(f391));
        this.hasF391 = true;

        this.f391 = f391;
    }

    public void setF392(long f392, boolean setChanges) {
        if (setChanges)
            addChanges("f392", hasF392 ? String.valueOf(this.f392) : " ", String.valueOf(f392));
        this.hasF392 = true;

        this.f392 = f392;
    }

    public void setF393(long f393, boolean setChanges) {
        if (setChanges)
            addChanges("f393", hasF393 ? String.valueOf(this.f393) : " ", String.valueOf(f393));
        this.hasF393 = true;

        this.f393 = f393;
    }

    public void setF394(long f394, boolean setChanges) {
        if (setChanges)
            addChanges("f394", hasF394 ? String.valueOf(this.f394) : " ", String.valueOf(f394));
        this.hasF394 = true;

        this.f394 = f394;
    }

    public void setF400(long f400, boolean setChanges) {
        if (setChanges)
            addChanges("f400", hasF400 ? String.valueOf(this.f400) : " ", String.valueOf(f400));
        this.hasF400 = true;

        this.f400 = f400;
    }

    public void setF401(long f401, boolean setChanges) {
        // Passing false stores the value silently, so a later setF401(x, true) logs this silently
        // stored value as its old value rather than a space.
        if (setChanges)
            addChanges("f401", hasF401 ? String.valueOf(this.f401) : " ", String.valueOf(f401));
        this.hasF401 = true;

        this.f401 = f401;
    }

    public void setF407(long f407, boolean setChanges) {
        if (setChanges)
            addChanges("f407", hasF407 ? String.valueOf(this.f407) : " ", String.valueOf(f407));
        this.hasF407 = true;

        this.f407 = f407;
    }

    public void setF408(long f408, boolean setChanges) {
        if (setChanges)
            addChanges("f408", hasF408 ? String.valueOf(this.f408) : " ", String.valueOf(f408));
        this.hasF408 = true;

        this.f408 = f408;
    }

    public void setF409(long f409, boolean setChanges) {
        if (setChanges)
            addChanges("f409", hasF409 ? String.valueOf(this.f409) : " ", String.valueOf(f409));
        this.hasF409 = true;

        this.f409 = f409;
    }

    public void setF397(long f397, boolean setChanges) {
        // This key is the table's own "f397" and lands in the table-level entry of getChanges,
        // separate from the rows kept in l397a and l397b.
        if (setChanges)
            addChanges("f397", hasF397 ? String.valueOf(this.f397) : " ", String.valueOf(f397));
        this.hasF397 = true;

        this.f397 = f397;
    }

    public long getF301() {
        // Reading an unset field throws a RuntimeException instead of returning the default 0, so
        // callers must test hasF301 first. A field explicitly set to 0 returns 0 normally.
        if (!hasF301) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f301;
    }

    public long getF302() {
        if (!hasF302) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f302;
    }

    public long getF303() {
        if (!hasF303) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f303;
    }

    public long getF309() {
        if (!hasF309) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f309;
    }

    public long getF310() {
        if (!hasF310) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f310;
    }

    public long getF311() {
        if (!hasF311) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f311;
    }

    public long getF312() {
        if (!hasF312) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f312;
    }

    public long getF313() {
        if (!hasF313) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f313;
    }

    public long getF314() {
        if (!hasF314) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f314;
    }

    public long getF320() {
        if (!hasF320) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f320;
    }

    public long getF321() {
        if (!hasF321) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f321;
    }

    public long getF322() {
        if (!hasF322) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f322;
    }

    public long getF323() {
        if (!hasF323) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f323;
    }

    public long getF324() {
        if (!hasF324) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f324;
    }

    public long getF325() {
        if (!hasF325) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f325;
    }

    public long getF331() {
        if (!hasF331) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f331;
    }

    public long getF332() {
        if (!hasF332) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f332;
    }

    public long getF333() {
        if (!hasF333) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f333;
    }

    public long getF346() {
        if (!hasF346) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f346;
    }

    public long getF380() {
        // Same guard as every getter: the has-flag, never the stored number, decides whether the
        // read is allowed.
        if (!hasF380) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f380;
    }

    public long getF381() {
        if (!hasF381) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f381;
    }

    public long getF382() {
        if (!hasF382) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f382;
    }

    public long getF383() {
        if (!hasF383) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f383;
    }

    public long getF384() {
        if (!hasF384) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f384;
    }

    public long getF385() {
        if (!hasF385) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f385;
    }

    public long getF386() {
        if (!hasF386) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f386;
    }

    public long getF387() {
        if (!hasF387) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f387;
    }

    public long getF388() {
        if (!hasF388) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f388;
    }

    public long getF389() {
        if (!hasF389) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f389;
    }

    public long getF390() {
        if (!hasF390) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f390;
    }

    public long getF391() {
        if (!hasF391) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f391;
    }

    public long getF392() {
        if (!hasF392) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f392;
    }

    public long getF393() {
        if (!hasF393) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f393;
    }

    public long getF394() {
        if (!hasF394) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f394;
    }

    public long getF400() {
        if (!hasF400) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f400;
    }

    public long getF401() {
        if (!hasF401) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f401;
    }

    public long getF407() {
        if (!hasF407) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f407;
    }

    public long getF408() {
        if (!hasF408) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f408;
    }

    public long getF409() {
        if (!hasF409) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f409;
    }

    public long getF397() {
        // Guards and returns the table's own f397; the rows' f397_8a, f397_20a, f397_8b and
        // f397_20b values are read through their line objects instead.
        if (!hasF397) {
          throw new RuntimeException("Trying to access null field without checking it first!");
         }
         return f397;
    }

    @Override
    public int hashCode() {
        // Mixes every table value, then every row hash, into one int: seeded with 17 and
        // multiplied by 29 per step, with int overflow wrapping silently. The has-flags, changes
        // and errors play no part, so an unset field and a field set to 0 contribute the same.
        int result = 17;
        // Each long is folded to an int by XOR of its high and low 32-bit halves before the cast.
        // Example: 5 gives 5 ^ 0 = 5, while -1 gives 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF =
        // 0xFFFFFFFF00000000, which casts to 0, the same as an unset field.
        result = 29 * result + (int) (f301 ^ (f301 >>> 32));
        result = 29 * result + (int) (f302 ^ (f302 >>> 32));
        result = 29 * result + (int) (f303 ^ (f303 >>> 32));
        result = 29 * result + (int) (f309 ^ (f309 >>> 32));
        result = 29 * result + (int) (f310 ^ (f310 >>> 32));
        result = 29 * result + (int) (f311 ^ (f311 >>> 32));
        result = 29 * result + (int) (f312 ^ (f312 >>> 32));
        result = 29 * result + (int) (f313 ^ (f313 >>> 32));
        result = 29 * result + (int) (f314 ^ (f314 >>> 32));
        result = 29 * result + (int) (f320 ^ (f320 >>> 32));
        result = 29 * result + (int) (f321 ^ (f321 >>> 32));
        result = 29 * result + (int) (f322 ^ (f322 >>> 32));
        result = 29 * result + (int) (f323 ^ (f323 >>> 32));
        result = 29 * result + (int) (f324 ^ (f324 >>> 32));
        result = 29 * result + (int) (f325 ^ (f325 >>> 32));
        result = 29 * result + (int) (f331 ^ (f331 >>> 32));
        result = 29 * result + (int) (f332 ^ (f332 >>> 32));
        result = 29 * result + (int) (f333 ^ (f333 >>> 32));
        result = 29 * result + (int) (f346 ^ (f346 >>> 32));
        result = 29 * result + (int) (f380 ^ (f380 >>> 32));
        result = 29 * result + (int) (f381 ^ (f381 >>> 32));
        result = 29 * result + (int) (f382 ^ (f382 >>> 32));
        result = 29 * result + (int) (f383 ^ (f383 >>> 32));
        result = 29 * result + (int) (f384 ^ (f384 >>> 32));
        result = 29 * result + (int) (f385 ^ (f385 >>> 32));
        result = 29 * result + (int) (f386 ^ (f386 >>> 32));
        result = 29 * result + (int) (f387 ^ (f387 >>> 32));
        result = 29 * result + (int) (f388 ^ (f388 >>> 32));
        result = 29 * result + (int) (f389 ^ (f389 >>> 32));
        result = 29 * result + (int) (f390 ^ (f390 >>> 32));
        result = 29 * result + (int) (f391 ^ (f391 >>> 32));
        result = 29 * result + (int) (f392 ^ (f392 >>> 32));
        result = 29 * result + (int) (f393 ^ (f393 >>> 32));
        result = 29 * result + (int) (f394 ^ (f394 >>> 32));
        result = 29 * result + (int) (f400 ^ (f400 >>> 32));
        result = 29 * result + (int) (f401 ^ (f401 >>> 32));
        result = 29 * result + (int) (f407 ^ (f407 >>> 32));
        result = 29 * result + (int) (f408 ^ (f408 >>> 32));
        result = 29 * result + (int) (f409 ^ (f409 >>> 32));
        // f397 is folded last, following declaration order rather than numeric order, and any
        // reordering of these steps changes every hash produced.
        result = 29 * result + (int) (f397 ^ (f397 >>> 32));

        // Rows are hashed in list order, so the same rows in a different order usually give a
        // different result. An empty list leaves the value unchanged.
        for (Iterator iterator = l396.iterator(); iterator.hasNext();) {
            Object line = iterator.next();
            result = 29 * result + line.hashCode();
        }
        // The 397a rows come after all 396 rows, so moving a row between lists also changes the
        // result.
        for (Iterator iterator = l397a.iterator(); iterator.hasNext();) {
            Object line = iterator.next();
            result = 29 * result + line.hashCode();
        }
        // The 397b rows are folded last, just before the value is returned.
        for (Iterator iterator = l397b.iterator(); iterator.hasNext();) {
            Object line = iterator.next();
            result = 29 * result + line.hashCode();
        }
        return result;
    }

    /**
     * The list is created on first use. Duplicate errors are kept, and a null argument is stored
     * like any other element.
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        this.errors.add(error);
    }

    public boolean hasErrors() {
        // Covers both a list never created and one emptied by resetErrors.
        return errors != null && !errors.isEmpty();
    }

    public List getErrors() {
        // Returns the stored list itself, or null if addError was never called. After resetErrors
        // it returns that same list, now empty, rather than null.
        return errors;
    }

    public void resetErrors() {
        // Clears in place and keeps the list object, so a reference obtained earlier from
        // getErrors sees the clearing. Nothing happens if no error was ever added.
        if (errors != null) {
            errors.clear();
        }
    }

    public boolean hasError(String fieldId) {
        // Ignores fieldId and returns false in every case; the errors stored by addError are not
        // consulted.
        return false;
    }

    public String getError(String fieldId) {
        // Ignores fieldId and returns null in every case.
        return null;
    }

    public String getName() {
        // Fixed display name returned for this table.
        return "Quadro 9";
    }

    public List getChildren() {
        // Returns null rather than an empty list; the three row lists are not exposed through this
        // method.
        return null;
    }

    public boolean hasChanges() {
        // Starts from the table-level record and ORs in each row of the three lists. Because |=
        // does not short-circuit, every row's hasChanges is called even after a true result.
        boolean result = changes.hasChanges();
        for (Iterator iterator = l396.iterator(); iterator.hasNext();) {
            Line_396 line = (Line_396)iterator.next();
            result |= line.hasChanges();
        }
        for (Iterator iterator = l397a.iterator(); iterator.hasNext();) {
            Line_397a line = (Line_397a)iterator.next();
            result |= line.hasChanges();
        }
        for (Iterator iterator = l397b.iterator(); iterator.hasNext();) {
            Line_397b line = (Line_397b)iterator.next();
            result |= line.hasChanges();
        }
        return result;
    }

    public ListHashMap getChanges() {
        // Builds a map from group key to changes: the empty string for the table's own fields, and
        // "396", "397a" or "397b" for the row lists. Each row-list value is a list of Pairs of a
        // 1-based row number and that row's changes.
        ListHashMap result = new ListHashMap();
        // The table entry is added only when something was recorded, so a table with no edits
        // anywhere yields an empty map.
        if (changes.hasChanges()) {
            result.put("", changes.getChanges());
        }
        // The list is reassigned to a fresh one before each group rather than cleared, because the
        // previous list is already stored in the result map and clearing it would empty that
        // entry.
        List linhasCorreccoes = new ArrayList();
        // Numbering starts at 1 and counts every row, changed or not, so the number is the row's
        // position in the list.
        int i = 1;
        for (Iterator iterator = l396.iterator(); iterator.hasNext();) {
            Line_396 line = (Line_396)iterator.next();
            if (line.hasChanges())
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            // The counter advances for unchanged rows too; moving it inside the if would renumber
            // the rows.
            i++;
        }

        // A group with no changed rows gets no key at all, so readers must treat a missing key as
        // no edits.
        if (!linhasCorreccoes.isEmpty())
            result.put("396", linhasCorreccoes);
        linhasCorreccoes = new ArrayList();
        // The counter restarts at 1 so 397a rows are numbered within their own list, not after the
        // 396 rows.
        i = 1;
        for (Iterator iterator = l397a.iterator(); iterator.hasNext();) {
            Line_397a line = (Line_397a)iterator.next();
            if (line.hasChanges())
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            i++;
        }

        if (!linhasCorreccoes.isEmpty())
            result.put("397a", linhasCorreccoes);
        linhasCorreccoes = new ArrayList();
        // The same restart applies to the 397b group.
        i = 1;
        for (Iterator iterator = l397b.iterator(); iterator.hasNext();) {
            Line_397b line = (Line_397b)iterator.next();
            if (line.hasChanges())
                linhasCorreccoes.add(new Pair(String.valueOf(i), line.getChanges()));
            i++;
        }

        // The 397b entry is added only if at least one of its rows changed.
        if (!linhasCorreccoes.isEmpty())
            result.put("397b", linhasCorreccoes);
        return result;
    }

    public void resetChanges() {
        // Replaces the table record with a new Changes and resets each row the same way. Values
        // and has-flags are left as they are, so only the history is dropped.
        changes = new Changes();
        for (Iterator iterator = l396.iterator(); iterator.hasNext();) {
            Line_396 line = (Line_396)iterator.next();
            line.resetChanges();
        }
        for (Iterator iterator = l397a.iterator(); iterator.hasNext();) {
            Line_397a line = (Line_397a)iterator.next();
            line.resetChanges();
        }
        for (Iterator iterator = l397b.iterator(); iterator.hasNext();) {
            Line_397b line = (Line_397b)iterator.next();
            line.resetChanges();
        }
    }

    /**
     * Public, so a caller can log any fieldId here directly, not only through the setters.
     */
    public void addChanges(String fieldId, String oldValue, String newValue) {
        // Changes are recorded only when the global flag is on, here and in the Line classes.
        if (GUIParameters.SAVE_CHANGES_INFO)
            changes.addChange(fieldId, oldValue, newValue);
    }

    /**
     * One repeatable row of the 396 group with two optional values, following the same flag, guard
     * and change-record pattern as the table. Table_9 can call its protected methods because the
     * class is nested inside it.
     */
    public static class Line_396 {

        /**
         * Each row keeps its own record, which lets getChanges report rows separately and number
         * them by position.
         */
        private Changes changes = new Changes();
        //<editor-fold defaultstate="collapsed" desc=" Fields ">
        private long f396_8;
        /**
         * The flags work as in the table: only the setters raise them, and the stored value stays
         * 0 until then.
         */
        public boolean hasF396_8;
        private long f396_20;
        public boolean hasF396_20;
        //</editor-fold>

        public void setF396_8(long f396_8, boolean setChanges) {
            // Logged into this row's own record, so "f396_8" appears under the row's Pair in
            // Table_9.getChanges, not in the table-level entry.
            if (setChanges)
                addChanges("f396_8", hasF396_8 ? String.valueOf(this.f396_8) : " ", String.valueOf(f396_8));
            // Raised after the log call, so the log still sees whether the field had been set
            // before.
            this.hasF396_8 = true;

            this.f396_8 = f396_8;
        }

        public void setF396_20(long f396_20, boolean setChanges) {
            if (setChanges)
                addChanges("f396_20", hasF396_20 ? String.valueOf(this.f396_20) : " ", String.valueOf(f396_20));
            this.hasF396_20 = true;

            this.f396_20 = f396_20;
        }

        public long getF396_8() {
            // Throws for a field never set; callers test hasF396_8 first.
            if (!hasF396_8) {
              throw new RuntimeException("Trying to access null field without checking it first!");
             }
             return f396_8;
        }

        public long getF396_20() {
            if (!hasF396_20) {
              throw new RuntimeException("Trying to access null field without checking it first!");
             }
             return f396_20;
        }

        @Override
        public int hashCode() {
            // Hashes only the two values, seeded with 17 and multiplied by 29. Flags and change
            // records are ignored, so two rows with equal values hash equally whatever their
            // history.
            int result = 17;
            result = 29 * result + (int) (f396_8 ^ (f396_8 >>> 32));
            result = 29 * result + (int) (f396_20 ^ (f396_20 >>> 32));
            return result;
        }

        protected List getChanges() {
            // Returns whatever the row's Changes record gives; Table_9.getChanges pairs it with
            // the row number.
            return changes.getChanges();
        }

        protected void resetChanges() {
            // Swaps in a new record instead of clearing the old one, matching the table's
            // resetChanges.
            changes = new Changes();
        }

        protected boolean hasChanges() {
            // Table_9 calls this both to decide whether to report the row and to compute its own
            // hasChanges.
            return changes.hasChanges();
        }

        public void addChanges(String fieldId, String oldValue, String newValue) {
            // Checks the same global flag as the table, so turning it off stops recording at both
            // levels.
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * Row type for the "397a" group, identical in shape to Line_396; its field keys carry an "a"
     * suffix.
     */
    public static class Line_397a {

        private Changes changes = new Changes();
        //<editor-fold defaultstate="collapsed" desc=" Fields ">
        private long f397_8a;
        public boolean hasF397_8a;
        private long f397_20a;
        public boolean hasF397_20a;
        //</editor-fold>

        public void setF397_8a(long f397_8a, boolean setChanges) {
            // Logged as "f397_8a" in this row's record, with a space as the old value when the
            // field was unset.
            if (setChanges)
                addChanges("f397_8a", hasF397_8a ? String.valueOf(this.f397_8a) : " ", String.valueOf(f397_8a));
            this.hasF397_8a = true;

            this.f397_8a = f397_8a;
        }

        public void setF397_20a(long f397_20a, boolean setChanges) {
            if (setChanges)
                addChanges("f397_20a", hasF397_20a ? String.valueOf(this.f397_20a) : " ", String.valueOf(f397_20a));
            this.hasF397_20a = true;

            this.f397_20a = f397_20a;
        }

        public long getF397_8a() {
            // Same guard: test hasF397_8a before reading.
            if (!hasF397_8a) {
              throw new RuntimeException("Trying to access null field without checking it first!");
             }
             return f397_8a;
        }

        public long getF397_20a() {
            if (!hasF397_20a) {
              throw new RuntimeException("Trying to access null field without checking it first!");
             }
             return f397_20a;
        }

        @Override
        public int hashCode() {
            // Same two-value hash as Line_396. A 397a row and a 396 row with equal numbers hash
            // the same, since the class is not mixed in.
            int result = 17;
            result = 29 * result + (int) (f397_8a ^ (f397_8a >>> 32));
            result = 29 * result + (int) (f397_20a ^ (f397_20a >>> 32));
            return result;
        }

        protected List getChanges() {
            // Returned list is reported under "397a" with this row's 1-based position.
            return changes.getChanges();
        }

        protected void resetChanges() {
            // A new record drops this row's history while its values and flags stay set.
            changes = new Changes();
        }

        protected boolean hasChanges() {
            return changes.hasChanges();
        }

        public void addChanges(String fieldId, String oldValue, String newValue) {
            // Records nothing when the global save flag is off.
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }
    }

    /**
     * Row type for the "397b" group, the same shape as Line_397a with a "b" suffix on its field
     * keys.
     */
    public static class Line_397b {

        private Changes changes = new Changes();
        //<editor-fold defaultstate="collapsed" desc=" Fields ">
        private long f397_8b;
        public boolean hasF397_8b;
        private long f397_20b;
        public boolean hasF397_20b;
        //</editor-fold>

        public void setF397_8b(long f397_8b, boolean setChanges) {
            // Logged as "f397_8b" in this row's record, with the previous value or a space.
            if (setChanges)
                addChanges("f397_8b", hasF397_8b ? String.valueOf(this.f397_8b) : " ", String.valueOf(f397_8b));
            this.hasF397_8b = true;

            this.f397_8b = f397_8b;
        }

        public void setF397_20b(long f397_20b, boolean setChanges) {
            if (setChanges)
                addChanges("f397_20b", hasF397_20b ? String.valueOf(this.f397_20b) : " ", String.valueOf(f397_20b));
            this.hasF397_20b = true;

            this.f397_20b = f397_20b;
        }

        public long getF397_8b() {
            // Throws for a field never set; callers check hasF397_8b first.
            if (!hasF397_8b) {
              throw new RuntimeException("Trying to access null field without checking it first!");
             }
             return f397_8b;
        }

        public long getF397_20b() {
            if (!hasF397_20b) {
              throw new RuntimeException("Trying to access null field without checking it first!");
             }
             return f397_20b;
        }

        @Override
        public int hashCode() {
            // Hashes the two values only, in the same way as the other row types.
            int result = 17;
            result = 29 * result + (int) (f397_8b ^ (f397_8b >>> 32));
            result = 29 * result + (int) (f397_20b ^ (f397_20b >>> 32));
            return result;
        }

        protected List getChanges() {
            // Table_9.getChanges pairs this list with the row's position under the "397b" key.
            return changes.getChanges();
        }

        protected void resetChanges() {
            // Resets the history only; the two values and their flags are kept.
            changes = new Changes();
        }

        protected boolean hasChanges() {
            // A row whose record is empty is skipped by getChanges but still counted in the
            // numbering.
            return changes.hasChanges();
        }

        public void addChanges(String fieldId, String oldValue, String newValue) {
            // Same global-flag check as the table and the other row types.
            if (GUIParameters.SAVE_CHANGES_INFO)
                changes.addChange(fieldId, oldValue, newValue);
        }
    }
}
