package pt.prirotia.taxClient.v2004.da.data.anexoI;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Java Bean that holds all validation information for the declaration table named '<tt>Quadro 7</tt>' within annex '<tt>Anexo I</tt>'<br>
 * <br>
 * Inherent to the '<tt>Quadro 7</tt>' table are the following business rules:
 * <ul>
 *     <li>No business rules found;</li>
 * </ul>
 * <br>
 * 
 */
public class Table_7 implements ErrorInfo {
    /**
     * Created on the first addError call, so it stays null until an error is recorded. getErrors
     * can therefore return null, and resetErrors has nothing to clear before then.
     */
    private List errors;
    
    /**
     * Holds value of field <tt>F201</tt><br>
     */ 
    private long f201;
    /**
     * Indicates whether field <tt>F201</tt> has any value or not<br>
     */ 
    public boolean hasF201;

    /**
     * Sets value of field <tt>F201</tt><br>
     */ 
    public void setF201(long value) {
        // The flag is raised before the value is stored, and nothing in this class ever lowers it.
        // Once set, the field stays present for the life of the object, even if the value is 0.
        this.hasF201 = true;
        this.f201 = value;
    }

    /**
     * Holds value of field <tt>F202</tt><br>
     */ 
    private long f202;
    /**
     * Indicates whether field <tt>F202</tt> has any value or not<br>
     */ 
    public boolean hasF202;

    /**
     * Sets value of field <tt>F202</tt><br>
     */ 
    public void setF202(long value) {
        this.hasF202 = true;
        this.f202 = value;
    }

    /**
     * Holds value of field <tt>F203</tt><br>
     */ 
    private long f203;
    /**
     * Indicates whether field <tt>F203</tt> has any value or not<br>
     */ 
    public boolean hasF203;

    /**
     * Sets value of field <tt>F203</tt><br>
     */ 
    public void setF203(long value) {
        this.hasF203 = true;
        this.f203 = value;
    }

    /**
     * Holds value of field <tt>F204</tt><br>
     */ 
    private long f204;
    /**
     * Indicates whether field <tt>F204</tt> has any value or not<br>
     */ 
    public boolean hasF204;

    /**
     * Sets value of field <tt>F204</tt><br>
     */ 
    public void setF204(long value) {
        this.hasF204 = true;
        this.f204 = value;
    }

    /**
     * Holds value of field <tt>F205</tt><br>
     */ 
    private long f205;
    /**
     * Indicates whether field <tt>F205</tt> has any value or not<br>
     */ 
    public boolean hasF205;

    /**
     * Sets value of field <tt>F205</tt><br>
     */ 
    public void setF205(long value) {
        this.hasF205 = true;
        this.f205 = value;
    }

    /**
     * Holds value of field <tt>F206</tt><br>
     */ 
    private long f206;
    /**
     * Indicates whether field <tt>F206</tt> has any value or not<br>
     */ 
    public boolean hasF206;

    /**
     * Sets value of field <tt>F206</tt><br>
     */ 
    public void setF206(long value) {
        this.hasF206 = true;
        this.f206 = value;
    }

    /**
     * Holds value of field <tt>F207</tt><br>
     */ 
    private long f207;
    /**
     * Indicates whether field <tt>F207</tt> has any value or not<br>
     */ 
    public boolean hasF207;

    /**
     * Sets value of field <tt>F207</tt><br>
     */ 
    public void setF207(long value) {
        this.hasF207 = true;
        this.f207 = value;
    }

    /**
     * Holds value of field <tt>F208</tt><br>
     */ 
    private long f208;
    /**
     * Indicates whether field <tt>F208</tt> has any value or not<br>
     */ 
    public boolean hasF208;

    /**
     * Sets value of field <tt>F208</tt><br>
     */ 
    public void setF208(long value) {
        this.hasF208 = true;
        this.f208 = value;
    }

    /**
     * Holds value of field <tt>F209</tt><br>
     */ 
    private long f209;
    /**
     * Indicates whether field <tt>F209</tt> has any value or not<br>
     */ 
    public boolean hasF209;

    /**
     * Sets value of field <tt>F209</tt><br>
     */ 
    public void setF209(long value) {
        this.hasF209 = true;
        this.f209 = value;
    }

    /**
     * Holds value of field <tt>F210</tt><br>
     */ 
    private long f210;
    /**
     * Indicates whether field <tt>F210</tt> has any value or not<br>
     */ 
    public boolean hasF210;

    /**
     * Sets value of field <tt>F210</tt><br>
     */ 
    public void setF210(long value) {
        this.hasF210 = true;
        this.f210 = value;
    }

    /**
     * Holds value of field <tt>F211</tt><br>
     */ 
    private long f211;
    /**
     * Indicates whether field <tt>F211</tt> has any value or not<br>
     */ 
    public boolean hasF211;

    /**
     * Sets value of field <tt>F211</tt><br>
     */ 
    public void setF211(long value) {
        this.hasF211 = true;
        this.f211 = value;
    }

    /**
     * Holds value of field <tt>F212</tt><br>
     */ 
    private long f212;
    /**
     * Indicates whether field <tt>F212</tt> has any value or not<br>
     */ 
    public boolean hasF212;

    /**
     * Sets value of field <tt>F212</tt><br>
     */ 
    public void setF212(long value) {
        this.hasF212 = true;
        this.f212 = value;
    }

    /**
     * Getter for property <tt>f201</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF201()
    {
        // A primitive long has no null, so hasF201 stands in for "no value". Reading before any
        // setF201 call always throws, rather than returning the default 0.
        if (!hasF201) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f201;
    }

    /**
     * Getter for property <tt>f202</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF202()
    {
        if (!hasF202) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f202;
    }

    /**
     * Getter for property <tt>f203</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF203()
    {
        if (!hasF203) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f203;
    }

    /**
     * Getter for property <tt>f204</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF204()
    {
        if (!hasF204) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f204;
    }

    /**
     * Getter for property <tt>f205</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF205()
    {
        if (!hasF205) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f205;
    }

    /**
     * Getter for property <tt>f206</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF206()
    {
        if (!hasF206) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f206;
    }

    /**
     * Getter for property <tt>f207</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF207()
    {
        if (!hasF207) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f207;
    }

    /**
     * Getter for property <tt>f208</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF208()
    {
        if (!hasF208) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f208;
    }

    /**
     * Getter for property <tt>f209</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF209()
    {
        if (!hasF209) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f209;
    }

    /**
     * Getter for property <tt>f210</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF210()
    {
        if (!hasF210) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f210;
    }

    /**
     * Getter for property <tt>f211</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF211()
    {
        if (!hasF211) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f211;
    }

    /**
     * Getter for property <tt>f212</tt><br>
     * 
    @precondition Field must address a existing valid value!<br>
     */ 
    public long getF212()
    {
        if (!hasF212) throw new RuntimeException("Trying to access null field without checking it first!");

        return this.f212;
    }

    /**
     * Combines only the twelve stored values. The has-flags and the error list play no part, so a
     * field never set and a field set to 0 hash the same. The list is seeded with 17, and each
     * step multiplies by 29 before adding the next folded value.
     */
    public int hashCode() { 
        int result = 17; 

        // Folds the 64-bit value into an int by XOR-ing its high half into its low half. For
        // example, 5 folds to 5, and 4294967297 (2^32 + 1) folds to 0. After this first step with
        // a zero value, the result is 29 * 17 = 493.
        result = 29 * result + (int)(this.f201 ^ (this.f201 >>> 32));
        result = 29 * result + (int)(this.f202 ^ (this.f202 >>> 32));
        result = 29 * result + (int)(this.f203 ^ (this.f203 >>> 32));
        result = 29 * result + (int)(this.f204 ^ (this.f204 >>> 32));
        result = 29 * result + (int)(this.f205 ^ (this.f205 >>> 32));
        result = 29 * result + (int)(this.f206 ^ (this.f206 >>> 32));
        result = 29 * result + (int)(this.f207 ^ (this.f207 >>> 32));
        result = 29 * result + (int)(this.f208 ^ (this.f208 >>> 32));
        result = 29 * result + (int)(this.f209 ^ (this.f209 >>> 32));
        result = 29 * result + (int)(this.f210 ^ (this.f210 >>> 32));
        result = 29 * result + (int)(this.f211 ^ (this.f211 >>> 32));
        result = 29 * result + (int)(this.f212 ^ (this.f212 >>> 32));

         return result; 
    }

    public void addError(DeclError error) {
        // The list is built lazily. Tables that never receive an error keep no list at all.
        if (this.errors == null) this.errors = new ArrayList();
        this.errors.add(error);
    }

    public boolean hasErrors() {
        // A list that was created and then cleared by resetErrors counts as having no errors, just
        // like a list that was never created.
        if (this.errors != null && !this.errors.isEmpty()) return true;
        return false;
    }

    public List getErrors() {
        return this.errors;
    }

    public void resetErrors() {
        // This empties the list but keeps it, so getErrors returns an empty list rather than null
        // after a reset.
        if (this.errors != null) this.errors.clear();
    }

    public boolean hasError(String fieldId) {
        // No error is tied to a single field here. Every field id gives false, whatever addError
        // has recorded.
        return false;
    }

	public String getError(String fieldId) {
		// No per-field message is kept, so every field id gives null.
		return null;
	}

	public String getName() {
		// This is the fixed display name of the table, matching the name in the class comment.
		return "Quadro 7";
    }	
	
    public List getChildren() {
        // The table has no nested tables, so it gives null rather than an empty list.
        return null;
    }
}
