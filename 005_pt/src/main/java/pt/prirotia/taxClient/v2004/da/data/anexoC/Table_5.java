/*
 * Keeps 41 optional long values, numbered f201 to f211, f214, f215 and f220 to f247, each beside a
 * public boolean that records whether it was set, together with an error list served through the
 * ErrorInfo interface. Values flow in through setters that raise the flag. They flow out through
 * getters that throw a RuntimeException while the flag is still false, so a reader checks hasFxxx
 * first. No shown method lowers a flag. hashCode combines all 41 values whatever their flags, and
 * addError, hasErrors, getErrors and resetErrors all work on one lazily created list.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Every field here is an instance field, so each table keeps its own values and its own errors,
 * and two instances never share state.
 */
public class Table_5 implements ErrorInfo 
{ 

    /**
     * Starts at 0 like every long field; that default can be told apart from a stored 0 only
     * through hasF201.
     */
    private  long f201; 
    /**
     * Public, so outside code can read it to decide whether getF201 is safe to call. Outside code
     * can also set or clear it directly, which bypasses the setter and changes what the getter
     * does.
     */
    public boolean hasF201; 

    private  long f202; 
    public boolean hasF202; 

    private  long f203; 
    public boolean hasF203; 

    private  long f204; 
    public boolean hasF204; 

    private  long f205; 
    public boolean hasF205; 

    private  long f206; 
    public boolean hasF206; 

    private  long f207; 
    public boolean hasF207; 

    private  long f208; 
    public boolean hasF208; 

    private  long f209; 
    public boolean hasF209; 

    private  long f210; 
    public boolean hasF210; 

    private  long f211; 
    public boolean hasF211; 

    /**
     * The numbering continues at f214 after f211, and later at f220 after f215. The setters,
     * getters and hashCode follow the same sequence, so adding or removing a value means updating
     * all three places together.
     */
    private  long f214; 
    public boolean hasF214; 

    private  long f215; 
    public boolean hasF215; 

    private  long f220; 
    public boolean hasF220; 

    private  long f221; 
    public boolean hasF221; 

    private  long f222; 
    public boolean hasF222; 

    private  long f223; 
    public boolean hasF223; 

    private  long f224; 
    public boolean hasF224; 

    private  long f225; 
    public boolean hasF225; 

    private  long f226; 
    public boolean hasF226; 

    private  long f227; 
    public boolean hasF227; 

    private  long f228; 
    public boolean hasF228; 

    private  long f229; 
    public boolean hasF229; 

    private  long f230; 
    public boolean hasF230; 

    private  long f231; 
    public boolean hasF231; 

    private  long f232; 
    public boolean hasF232; 

    private  long f233; 
    public boolean hasF233; 

    private  long f234; 
    public boolean hasF234; 

    private  long f235; 
    public boolean hasF235; 

    private  long f236; 
    public boolean hasF236; 

    private  long f237; 
    public boolean hasF237; 

    private  long f238; 
    public boolean hasF238; 

    private  long f239; 
    public boolean hasF239; 

    private  long f240; 
    public boolean hasF240; 

    private  long f241; 
    public boolean hasF241; 

    private  long f242; 
    public boolean hasF242; 

    private  long f243; 
    public boolean hasF243; 

    private  long f244; 
    public boolean hasF244; 

    private  long f245; 
    public boolean hasF245; 

    private  long f246; 
    public boolean hasF246; 

    private  long f247; 
    public boolean hasF247; 
 
    /**
     * Untyped List left null until the first addError. addError, hasErrors and resetErrors each
     * test for null before touching it, while getErrors returns whatever is held.
     */
    private List errors;
 
    /**
     * Does no validation: any long, including 0, negatives and Long.MAX_VALUE, is stored as given.
     * Calling it again replaces the earlier value, and the flag, once true, stays true.
     */
    public void setF201( long val ) { 
        // Raising the flag is what unlocks getF201; storing the value alone would leave the getter
        // throwing.
        hasF201 = true; 
            f201=val; 			
    } 

    public void setF202( long val ) { 
        hasF202 = true; 
            f202=val; 			
    } 

    public void setF203( long val ) { 
        hasF203 = true; 
            f203=val; 			
    } 

    public void setF204( long val ) { 
        hasF204 = true; 
            f204=val; 			
    } 

    public void setF205( long val ) { 
        hasF205 = true; 
            f205=val; 			
    } 

    public void setF206( long val ) { 
        hasF206 = true; 
            f206=val; 			
    } 

    public void setF207( long val ) { 
        hasF207 = true; 
            f207=val; 			
    } 

    public void setF208( long val ) { 
        hasF208 = true; 
            f208=val; 			
    } 

    public void setF209( long val ) { 
        hasF209 = true; 
            f209=val; 			
    } 

    public void setF210( long val ) { 
        hasF210 = true; 
            f210=val; 			
    } 

    public void setF211( long val ) { 
        hasF211 = true; 
            f211=val; 			
    } 

    /**
     * Follows setF211 directly, in line with the field numbering that resumes at 214.
     */
    public void setF214( long val ) { 
        hasF214 = true; 
            f214=val; 			
    } 

    public void setF215( long val ) { 
        hasF215 = true; 
            f215=val; 			
    } 

    public void setF220( long val ) { 
        hasF220 = true; 
            f220=val; 			
    } 

    public void setF221( long val ) { 
        hasF221 = true; 
            f221=val; 			
    } 

    public void setF222( long val ) { 
        hasF222 = true; 
            f222=val; 			
    } 

    public void setF223( long val ) { 
        hasF223 = true; 
            f223=val; 			
    } 

    public void setF224( long val ) { 
        hasF224 = true; 
            f224=val; 			
    } 

    public void setF225( long val ) { 
        hasF225 = true; 
            f225=val; 			
    } 

    public void setF226( long val ) { 
        hasF226 = true; 
            f226=val; 			
    } 

    public void setF227( long val ) { 
        hasF227 = true; 
            f227=val; 			
    } 

    public void setF228( long val ) { 
        hasF228 = true; 
            f228=val; 			
    } 

    public void setF229( long val ) { 
        hasF229 = true; 
            f229=val; 			
    } 

    public void setF230( long val ) { 
        hasF230 = true; 
            f230=val; 			
    } 

    public void setF231( long val ) { 
        hasF231 = true; 
            f231=val; 			
    } 

    public void setF232( long val ) { 
        hasF232 = true; 
            f232=val; 			
    } 

    public void setF233( long val ) { 
        hasF233 = true; 
            f233=val; 			
    } 

    public void setF234( long val ) { 
        hasF234 = true; 
            f234=val; 			
    } 

    public void setF235( long val ) { 
        hasF235 = true; 
            f235=val; 			
    } 

    public void setF236( long val ) { 
        hasF236 = true; 
            f236=val; 			
    } 

    public void setF237( long val ) { 
        hasF237 = true; 
            f237=val; 			
    } 

    public void setF238( long val ) { 
        hasF238 = true; 
            f238=val; 			
    } 

    public void setF239( long val ) { 
        hasF239 = true; 
            f239=val; 			
    } 

    public void setF240( long val ) { 
        hasF240 = true; 
            f240=val; 			
    } 

    public void setF241( long val ) { 
        hasF241 = true; 
            f241=val; 			
    } 

    public void setF242( long val ) { 
        hasF242 = true; 
            f242=val; 			
    } 

    public void setF243( long val ) { 
        hasF243 = true; 
            f243=val; 			
    } 

    public void setF244( long val ) { 
        hasF244 = true; 
            f244=val; 			
    } 

    public void setF245( long val ) { 
        hasF245 = true; 
            f245=val; 			
    } 

    public void setF246( long val ) { 
        hasF246 = true; 
            f246=val; 			
    } 

    /**
     * Ends the run of setters; the getters below repeat the same numbering, with a flag check in
     * front of each read.
     */
    public void setF247( long val ) { 
        hasF247 = true; 
            f247=val; 			
    } 

    ////// 	GETTERS 

    public long getF201() { 
        // Guards on the flag, not on the value, so a field set to 0 returns 0 while a never-set
        // field throws, though both hold 0. The RuntimeException is unchecked, so the compiler
        // does not force callers to catch it.
        if (hasF201==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f201; 			
    } 

    public long getF202() { 
        if (hasF202==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f202; 			
    } 

    public long getF203() { 
        if (hasF203==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f203; 			
    } 

    public long getF204() { 
        if (hasF204==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f204; 			
    } 

    public long getF205() { 
        if (hasF205==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f205; 			
    } 

    public long getF206() { 
        if (hasF206==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f206; 			
    } 

    public long getF207() { 
        if (hasF207==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f207; 			
    } 

    public long getF208() { 
        if (hasF208==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f208; 			
    } 

    public long getF209() { 
        if (hasF209==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f209; 			
    } 

    public long getF210() { 
        if (hasF210==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f210; 			
    } 

    public long getF211() { 
        if (hasF211==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f211; 			
    } 

    public long getF214() { 
        if (hasF214==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f214; 			
    } 

    public long getF215() { 
        if (hasF215==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f215; 			
    } 

    public long getF220() { 
        if (hasF220==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f220; 			
    } 

    public long getF221() { 
        if (hasF221==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f221; 			
    } 

    public long getF222() { 
        if (hasF222==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f222; 			
    } 

    public long getF223() { 
        if (hasF223==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f223; 			
    } 

    public long getF224() { 
        if (hasF224==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f224; 			
    } 

    public long getF225() { 
        if (hasF225==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f225; 			
    } 

    public long getF226() { 
        if (hasF226==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f226; 			
    } 

    public long getF227() { 
        if (hasF227==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f227; 			
    } 

    public long getF228() { 
        if (hasF228==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f228; 			
    } 

    public long getF229() { 
        if (hasF229==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f229; 			
    } 

    public long getF230() { 
        if (hasF230==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f230; 			
    } 

    public long getF231() { 
        if (hasF231==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f231; 			
    } 

    public long getF232() { 
        if (hasF232==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f232; 			
    } 

    public long getF233() { 
        if (hasF233==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f233; 			
    } 

    public long getF234() { 
        if (hasF234==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f234; 			
    } 

    public long getF235() { 
        if (hasF235==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f235; 			
    } 

    public long getF236() { 
        if (hasF236==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f236; 			
    } 

    public long getF237() { 
        if (hasF237==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f237; 			
    } 

    public long getF238() { 
        if (hasF238==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f238; 			
    } 

    public long getF239() { 
        if (hasF239==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f239; 			
    } 

    public long getF240() { 
        if (hasF240==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f240; 			
    } 

    public long getF241() { 
        if (hasF241==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f241; 			
    } 

    public long getF242() { 
        if (hasF242==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f242; 			
    } 

    public long getF243() { 
        if (hasF243==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f243; 			
    } 

    public long getF244() { 
        if (hasF244==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f244; 			
    } 

    public long getF245() { 
        if (hasF245==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f245; 			
    } 

    public long getF246() { 
        if (hasF246==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f246; 			
    } 

    public long getF247() { 
        if (hasF247==false) throw new RuntimeException("Trying to access null field without checking it first!"); 
            return f247; 			
    } 

    /**
     * Starts from 17 and, for each of the 41 values in declaration order, multiplies the running
     * result by 29 and adds the folded value, so both the values and their order shape the result.
     * Presence flags and the error list play no part, so an unset value hashes the same as one set
     * to 0.
     */
    public int hashCode()
    {
        int res = 17;
		// Folding XORs the upper 32 bits into the lower 32 before the int cast. For f201 = 3 the
		// term is 3, and res becomes 29 * 17 + 3 = 496. For f201 = 4294967296 the upper half is 1
		// and the lower half 0, so the term is 1 and res becomes 494. Products past the int range
		// wrap around silently.
		res = 29 * res + (int) (f201 ^ (f201 >>> 32)); 
		res = 29 * res + (int) (f202 ^ (f202 >>> 32)); 
		res = 29 * res + (int) (f203 ^ (f203 >>> 32)); 
		res = 29 * res + (int) (f204 ^ (f204 >>> 32)); 
		res = 29 * res + (int) (f205 ^ (f205 >>> 32)); 
		res = 29 * res + (int) (f206 ^ (f206 >>> 32)); 
		res = 29 * res + (int) (f207 ^ (f207 >>> 32)); 
		res = 29 * res + (int) (f208 ^ (f208 >>> 32)); 
		res = 29 * res + (int) (f209 ^ (f209 >>> 32)); 
		res = 29 * res + (int) (f210 ^ (f210 >>> 32)); 
		res = 29 * res + (int) (f211 ^ (f211 >>> 32)); 
		// f214 is mixed in immediately after f211, matching the field order; these lines must stay
		// in step with any field that is added or removed.
		res = 29 * res + (int) (f214 ^ (f214 >>> 32)); 
		res = 29 * res + (int) (f215 ^ (f215 >>> 32)); 
		res = 29 * res + (int) (f220 ^ (f220 >>> 32)); 
		res = 29 * res + (int) (f221 ^ (f221 >>> 32)); 
		res = 29 * res + (int) (f222 ^ (f222 >>> 32)); 
		res = 29 * res + (int) (f223 ^ (f223 >>> 32)); 
		res = 29 * res + (int) (f224 ^ (f224 >>> 32)); 
		res = 29 * res + (int) (f225 ^ (f225 >>> 32)); 
		res = 29 * res + (int) (f226 ^ (f226 >>> 32)); 
		res = 29 * res + (int) (f227 ^ (f227 >>> 32)); 
		res = 29 * res + (int) (f228 ^ (f228 >>> 32)); 
		res = 29 * res + (int) (f229 ^ (f229 >>> 32)); 
		res = 29 * res + (int) (f230 ^ (f230 >>> 32)); 
		res = 29 * res + (int) (f231 ^ (f231 >>> 32)); 
		res = 29 * res + (int) (f232 ^ (f232 >>> 32)); 
		res = 29 * res + (int) (f233 ^ (f233 >>> 32)); 
		res = 29 * res + (int) (f234 ^ (f234 >>> 32)); 
		res = 29 * res + (int) (f235 ^ (f235 >>> 32)); 
		res = 29 * res + (int) (f236 ^ (f236 >>> 32)); 
		res = 29 * res + (int) (f237 ^ (f237 >>> 32)); 
		res = 29 * res + (int) (f238 ^ (f238 >>> 32)); 
		res = 29 * res + (int) (f239 ^ (f239 >>> 32)); 
		res = 29 * res + (int) (f240 ^ (f240 >>> 32)); 
		res = 29 * res + (int) (f241 ^ (f241 >>> 32)); 
		res = 29 * res + (int) (f242 ^ (f242 >>> 32)); 
		res = 29 * res + (int) (f243 ^ (f243 >>> 32)); 
		res = 29 * res + (int) (f244 ^ (f244 >>> 32)); 
		res = 29 * res + (int) (f245 ^ (f245 >>> 32)); 
		res = 29 * res + (int) (f246 ^ (f246 >>> 32)); 
		// f247 is the last term and is added without a later multiplication. For values from 0 to
		// 2147483647 the term equals the value itself, so raising f247 from 5 to 6 raises the hash
		// by exactly 1.
		res = 29 * res + (int) (f247 ^ (f247 >>> 32)); 
        // Because of wraparound, the result can be any int, negative values included.
        return res;
    } 

    ////// Error related methods

    public void addError(DeclError error)
    {
        // The list is created only when the first error arrives, so an instance with no errors
        // holds no list at all.
        if (errors == null) {errors = new ArrayList();
}
        // Appends in arrival order without checking for duplicates or null. ArrayList keeps both,
        // so hasErrors reports true even if the only entry is null.
        errors.add(error);
    }

    public boolean hasErrors()
    {
        // Covers both empty states, a list never created and a list created then cleared, which
        // both give false; any held entry gives true.
        if (errors != null && !errors.isEmpty()) return true;
        return false;
    }

    /**
     * Hands out the same list object, not a copy, so a caller adding or removing entries changes
     * this table's errors. Before any addError call, the result is null.
     */
    public List getErrors() {return errors;}

    public void resetErrors()
    {
        // Empties the existing list instead of discarding it, so after a reset getErrors yields an
        // empty list. On an instance that never had errors this does nothing, and getErrors stays
        // null.
        if (errors != null) errors.clear();
    }

    /** 
     * Per-field errors are not tracked; always reports no error.
    */

    public boolean hasError(String fieldID)
    {
        // fieldID is never read, so null or unknown identifiers all give false.
        return false; 
    }

    public String getError(String fieldID)
    {
        // Returns null for every fieldID, matching hasError; this class stores no per-field
        // message anywhere.
        return null; 
    }

    public String getName()
    {
        // Fixed label shared by every instance of this table.
        return "Quadro 5"; 
    }

    public List getChildren()
    {
        // Returns null rather than an empty list, so a caller walking a tree of ErrorInfo nodes
        // must check for null before iterating.
        return null; 
    }

}
