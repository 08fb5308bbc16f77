/*
 * Holds 25 optional long values, f123 through f147, each paired with a public presence flag, plus
 * a lazily created list of DeclError entries reported through the ErrorInfo interface. A setter
 * stores the value and raises its flag. The matching getter throws a RuntimeException unless that
 * flag is true, so callers test hasFxxx before reading. No shown method lowers a flag once it is
 * raised. hashCode folds every stored value into one int regardless of the flags, and the error
 * methods all share the single errors list.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Besides the 25 value pairs, each instance carries its own error list, which the per-field error
 * methods below never consult.
 */
public class Table_4 implements ErrorInfo 
{ 

    /**
     * Holds the long default of 0 until setF123 is called; outside code can read the stored value
     * only through getF123, and only once hasF123 is true.
     */
    private  long f123; 
    /**
     * Public and writable, so setting it to true directly, without the setter, makes getF123
     * return the default 0 instead of throwing.
     */
    public boolean hasF123; 

    private  long f124; 
    public boolean hasF124; 

    private  long f125; 
    public boolean hasF125; 

    private  long f126; 
    public boolean hasF126; 

    private  long f127; 
    public boolean hasF127; 

    private  long f128; 
    public boolean hasF128; 

    private  long f129; 
    public boolean hasF129; 

    private  long f130; 
    public boolean hasF130; 

    private  long f131; 
    public boolean hasF131; 

    private  long f132; 
    public boolean hasF132; 

    private  long f133; 
    public boolean hasF133; 

    private  long f134; 
    public boolean hasF134; 

    private  long f135; 
    public boolean hasF135; 

    private  long f136; 
    public boolean hasF136; 

    private  long f137; 
    public boolean hasF137; 

    private  long f138; 
    public boolean hasF138; 

    private  long f139; 
    public boolean hasF139; 

    private  long f140; 
    public boolean hasF140; 

    private  long f141; 
    public boolean hasF141; 

    private  long f142; 
    public boolean hasF142; 

    private  long f143; 
    public boolean hasF143; 

    private  long f144; 
    public boolean hasF144; 

    private  long f145; 
    public boolean hasF145; 

    private  long f146; 
    public boolean hasF146; 

    private  long f147; 
    public boolean hasF147; 
 
    /**
     * Raw List that is created on the first addError call and stays null until then; getErrors
     * passes that null straight to its caller.
     */
    private List errors;
 
    /**
     * Accepts any long, zero and negatives included, with no range check. A second call overwrites
     * the earlier value while the flag simply stays true.
     */
    public void setF123( long val ) { 
        hasF123 = true; 
            f123=val; 			
    } 

    public void setF124( long val ) { 
        hasF124 = true; 
            f124=val; 			
    } 

    public void setF125( long val ) { 
        hasF125 = true; 
            f125=val; 			
    } 

    public void setF126( long val ) { 
        hasF126 = true; 
            f126=val; 			
    } 

    public void setF127( long val ) { 
        hasF127 = true; 
            f127=val; 			
    } 

    public void setF128( long val ) { 
        hasF128 = true; 
            f128=val; 			
    } 

    public void setF129( long val ) { 
        hasF129 = true; 
            f129=val; 			
    } 

    public void setF130( long val ) { 
        hasF130 = true; 
            f130=val; 			
    } 

    public void setF131( long val ) { 
        hasF131 = true; 
            f131=val; 			
    } 

    public void setF132( long val ) { 
        hasF132 = true; 
            f132=val; 			
    } 

    public void setF133( long val ) { 
        hasF133 = true; 
            f133=val; 			
    } 

    public void setF134( long val ) { 
        hasF134 = true; 
            f134=val; 			
    } 

    public void setF135( long val ) { 
        hasF135 = true; 
            f135=val; 			
    } 

    public void setF136( long val ) { 
        hasF136 = true; 
            f136=val; 			
    } 

    public void setF137( long val ) { 
        hasF137 = true; 
            f137=val; 			
    } 

    public void setF138( long val ) { 
        hasF138 = true; 
            f138=val; 			
    } 

    public void setF139( long val ) { 
        hasF139 = true; 
            f139=val; 			
    } 

    public void setF140( long val ) { 
        hasF140 = true; 
            f140=val; 			
    } 

    public void setF141( long val ) { 
        hasF141 = true; 
            f141=val; 			
    } 

    public void setF142( long val ) { 
        hasF142 = true; 
            f142=val; 			
    } 

    public void setF143( long val ) { 
        hasF143 = true; 
            f143=val; 			
    } 

    public void setF144( long val ) { 
        hasF144 = true; 
            f144=val; 			
    } 

    public void setF145( long val ) { 
        hasF145 = true; 
            f145=val; 			
    } 

    public void setF146( long val ) { 
        hasF146 = true; 
            f146=val; 			
    } 

    public void setF147( long val ) { 
        hasF147 = true; 
            f147=val; 			
    } 

    ////// 	GETTERS 

    public long getF123() { 
        // The presence flag, not the value, decides whether the read is allowed. A field
        // explicitly set to 0 is returned, while an unset one throws even though both hold 0.
        if (hasF123==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f123; 			
    } 

    public long getF124() { 
        if (hasF124==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f124; 			
    } 

    public long getF125() { 
        if (hasF125==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f125; 			
    } 

    public long getF126() { 
        if (hasF126==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f126; 			
    } 

    public long getF127() { 
        if (hasF127==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f127; 			
    } 

    public long getF128() { 
        if (hasF128==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f128; 			
    } 

    public long getF129() { 
        if (hasF129==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f129; 			
    } 

    public long getF130() { 
        if (hasF130==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f130; 			
    } 

    public long getF131() { 
        if (hasF131==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f131; 			
    } 

    public long getF132() { 
        if (hasF132==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f132; 			
    } 

    public long getF133() { 
        if (hasF133==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f133; 			
    } 

    public long getF134() { 
        if (hasF134==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f134; 			
    } 

    public long getF135() { 
        if (hasF135==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f135; 			
    } 

    public long getF136() { 
        if (hasF136==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f136; 			
    } 

    public long getF137() { 
        if (hasF137==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f137; 			
    } 

    public long getF138() { 
        if (hasF138==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f138; 			
    } 

    public long getF139() { 
        if (hasF139==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f139; 			
    } 

    public long getF140() { 
        if (hasF140==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f140; 			
    } 

    public long getF141() { 
        if (hasF141==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f141; 			
    } 

    public long getF142() { 
        if (hasF142==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f142; 			
    } 

    public long getF143() { 
        if (hasF143==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f143; 			
    } 

    public long getF144() { 
        if (hasF144==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f144; 			
    } 

    public long getF145() { 
        if (hasF145==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f145; 			
    } 

    public long getF146() { 
        if (hasF146==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f146; 			
    } 

    public long getF147() { 
        if (hasF147==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f147; 			
    } 

    /**
     * Mixes the 25 values in declaration order, starting from 17 and multiplying by 29 at each
     * step, so reordering these lines changes every hash. Presence flags and errors are not
     * included, so an unset field and a field set to 0 contribute the same term.
     */
    public int hashCode()
    {
        int res = 17;
		// Each long is folded to 32 bits by XORing its high half into its low half. For f123 = 5
		// the term is 5, and res becomes 29 * 17 + 5 = 498. For f123 = -1 the two halves cancel
		// and the term is 0. Int overflow in the multiplication wraps around silently.
		res = 29 * res + (int) (f123 ^ (f123 >>> 32)); 
		res = 29 * res + (int) (f124 ^ (f124 >>> 32)); 
		res = 29 * res + (int) (f125 ^ (f125 >>> 32)); 
		res = 29 * res + (int) (f126 ^ (f126 >>> 32)); 
		res = 29 * res + (int) (f127 ^ (f127 >>> 32)); 
		res = 29 * res + (int) (f128 ^ (f128 >>> 32)); 
		res = 29 * res + (int) (f129 ^ (f129 >>> 32)); 
		res = 29 * res + (int) (f130 ^ (f130 >>> 32)); 
		res = 29 * res + (int) (f131 ^ (f131 >>> 32)); 
		res = 29 * res + (int) (f132 ^ (f132 >>> 32)); 
		res = 29 * res + (int) (f133 ^ (f133 >>> 32)); 
		res = 29 * res + (int) (f134 ^ (f134 >>> 32)); 
		res = 29 * res + (int) (f135 ^ (f135 >>> 32)); 
		res = 29 * res + (int) (f136 ^ (f136 >>> 32)); 
		res = 29 * res + (int) (f137 ^ (f137 >>> 32)); 
		res = 29 * res + (int) (f138 ^ (f138 >>> 32)); 
		res = 29 * res + (int) (f139 ^ (f139 >>> 32)); 
		res = 29 * res + (int) (f140 ^ (f140 >>> 32)); 
		res = 29 * res + (int) (f141 ^ (f141 >>> 32)); 
		res = 29 * res + (int) (f142 ^ (f142 >>> 32)); 
		res = 29 * res + (int) (f143 ^ (f143 >>> 32)); 
		res = 29 * res + (int) (f144 ^ (f144 >>> 32)); 
		res = 29 * res + (int) (f145 ^ (f145 >>> 32)); 
		res = 29 * res + (int) (f146 ^ (f146 >>> 32)); 
		res = 29 * res + (int) (f147 ^ (f147 >>> 32)); 
        return res;
    } 

    ////// Error related methods

    public void addError(DeclError error)
    {
        // Because the list is created lazily, an instance that never records an error keeps errors
        // null.
        if (errors == null) {errors = new ArrayList();
}
        // Errors are appended in call order; ArrayList accepts null and duplicate entries, so both
        // are kept as given.
        errors.add(error);
    }

    public boolean hasErrors()
    {
        // True only when at least one error is held; a list that was never created and a list that
        // was cleared both give false.
        if (errors != null && !errors.isEmpty()) return true;
        return false;
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes show up here; the result is
     * null if addError has never been called.
     */
    public List getErrors() {return errors;}

    public void resetErrors()
    {
        // Clears the list in place rather than dropping it, so once a list exists, getErrors
        // returns an empty list after a reset instead of null.
        if (errors != null) errors.clear();
    }

    /** 
     * Per-field errors are not tracked; always reports no error.
    */

    public boolean hasError(String fieldID)
    {
        return false; 
    }

    /**
     * Like hasError, ignores fieldID and has no per-field message to give.
     */
    public String getError(String fieldID)
    {
        return null; 
    }

    public String getName()
    {
        // Fixed label for this table, the same for every instance.
        return "Quadro 4"; 
    }

    public List getChildren()
    {
        // Returns null rather than an empty list, so a caller walking child nodes must check for
        // null before iterating.
        return null; 
    }

}
