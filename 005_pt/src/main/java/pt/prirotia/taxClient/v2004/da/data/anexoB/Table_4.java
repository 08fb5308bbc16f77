/*
 * Stores the numeric entries of one table, each as a long value paired with a public presence
 * flag, so an entry never filled in can be told apart from one set to zero. Each setter stores a
 * value and raises its flag. Each getter throws a RuntimeException while its flag is still false,
 * so callers must test the matching hasF flag before reading. Validation errors go into a list
 * that addError creates on first use, hasErrors and getErrors inspect, and resetErrors empties
 * without replacing. Per-field error lookups and getChildren report nothing, and hashCode mixes
 * the values but not the flags.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoB;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * 
 * Quadro 4.
 * 
 */
public class Table_4 implements ErrorInfo {

  /**
   * Stays null until the first addError call, so getErrors can return null. The list is raw, and
   * addError only ever puts DeclError objects into it.
   */
  private List errors; // list of errors

  /**
   * Holds the value for field 201. It reads as 0 until set, and that 0 means something only once
   * hasF201 is true, since getF201 checks the flag rather than the value.
   */
  private long f201;
  /**
   * Public, so other code can test it before calling getF201 or even assign it directly. Assigning
   * true without calling setF201 makes getF201 return whatever f201 holds, which is 0 by default.
   * Every later field follows the same value-and-flag pairing.
   */
  public boolean hasF201;

  private long f202;
  public boolean hasF202;

  private long f203;
  public boolean hasF203;

  private long f204;
  public boolean hasF204;

  private long f205;
  public boolean hasF205;

  private long f206;
  public boolean hasF206;

  private long f207;
  public boolean hasF207;

  private long f208;
  public boolean hasF208;

  private long f209;
  public boolean hasF209;

  private long f210;
  public boolean hasF210;

  private long f211;
  public boolean hasF211;

  private long f212;
  public boolean hasF212;

  private long f213;
  public boolean hasF213;

  private long f214;
  public boolean hasF214;

  private long f215;
  public boolean hasF215;

  private long f216;
  public boolean hasF216;

  private long f219;
  public boolean hasF219;

  private long f220;
  public boolean hasF220;

  private long f221;
  public boolean hasF221;

  private long f222;
  public boolean hasF222;

  private long f223;
  public boolean hasF223;

  private long f224;
  public boolean hasF224;

  private long f225;
  public boolean hasF225;

  private long f226;
  public boolean hasF226;

  private long f229;
  public boolean hasF229;

  private long f232;
  public boolean hasF232;

  private long f233;
  public boolean hasF233;

  private long f234;
  public boolean hasF234;

  private long f235;
  public boolean hasF235;

  private long f236;
  public boolean hasF236;

  private long f237;
  public boolean hasF237;

  private long f238;
  public boolean hasF238;

  private long f239;
  public boolean hasF239;

  private long f240;
  public boolean hasF240;

  private long f241;
  public boolean hasF241;

  private long f242;
  public boolean hasF242;

  private long f243;
  public boolean hasF243;

  private long f244;
  public boolean hasF244;

  private long f245;
  public boolean hasF245;

  private long f246;
  public boolean hasF246;

  private long f247;
  public boolean hasF247;

  private long f248;
  public boolean hasF248;

  private long f249;
  public boolean hasF249;

  private long f250;
  public boolean hasF250;

  private long f251;
  public boolean hasF251;

  private long f252;
  public boolean hasF252;

  private long f253;
  public boolean hasF253;

  private long f254;
  public boolean hasF254;

  private long f255;
  public boolean hasF255;

  private long f256;
  public boolean hasF256;

  private long f257;
  public boolean hasF257;

  private long f258;
  public boolean hasF258;

  private long f259;
  public boolean hasF259;

  private long f260;
  public boolean hasF260;

  private long f261;
  public boolean hasF261;

  private long f262;
  public boolean hasF262;

  private long f263;
  public boolean hasF263;

  /**
   * Raises the flag and then stores the value, with no range check, so any long, including zero or
   * a negative number, marks the field as present. Calling it again overwrites the value and
   * leaves the flag true. No setter offers a way back to the unset state other than assigning
   * false to the public flag.
   */
  public void setF201(long value) { this.hasF201 = true; this.f201 = value; }


  public void setF202(long value) { this.hasF202 = true; this.f202 = value; }


  public void setF203(long value) { this.hasF203 = true; this.f203 = value; }


  public void setF204(long value) { this.hasF204 = true; this.f204 = value; }


  public void setF205(long value) { this.hasF205 = true; this.f205 = value; }


  public void setF206(long value) { this.hasF206 = true; this.f206 = value; }


  public void setF207(long value) { this.hasF207 = true; this.f207 = value; }


  public void setF208(long value) { this.hasF208 = true; this.f208 = value; }


  public void setF209(long value) { this.hasF209 = true; this.f209 = value; }


  public void setF210(long value) { this.hasF210 = true; this.f210 = value; }


  public void setF211(long value) { this.hasF211 = true; this.f211 = value; }


  public void setF212(long value) { this.hasF212 = true; this.f212 = value; }


  public void setF213(long value) { this.hasF213 = true; this.f213 = value; }


  public void setF214(long value) { this.hasF214 = true; this.f214 = value; }


  public void setF215(long value) { this.hasF215 = true; this.f215 = value; }


  public void setF216(long value) { this.hasF216 = true; this.f216 = value; }


  public void setF219(long value) { this.hasF219 = true; this.f219 = value; }


  public void setF220(long value) { this.hasF220 = true; this.f220 = value; }


  public void setF221(long value) { this.hasF221 = true; this.f221 = value; }


  public void setF222(long value) { this.hasF222 = true; this.f222 = value; }


  public void setF223(long value) { this.hasF223 = true; this.f223 = value; }


  public void setF224(long value) { this.hasF224 = true; this.f224 = value; }


  public void setF225(long value) { this.hasF225 = true; this.f225 = value; }


  public void setF226(long value) { this.hasF226 = true; this.f226 = value; }


  public void setF229(long value) { this.hasF229 = true; this.f229 = value; }


  public void setF232(long value) { this.hasF232 = true; this.f232 = value; }


  public void setF233(long value) { this.hasF233 = true; this.f233 = value; }


  public void setF234(long value) { this.hasF234 = true; this.f234 = value; }


  public void setF235(long value) { this.hasF235 = true; this.f235 = value; }


  public void setF236(long value) { this.hasF236 = true; this.f236 = value; }


  public void setF237(long value) { this.hasF237 = true; this.f237 = value; }


  public void setF238(long value) { this.hasF238 = true; this.f238 = value; }


  public void setF239(long value) { this.hasF239 = true; this.f239 = value; }


  public void setF240(long value) { this.hasF240 = true; this.f240 = value; }


  public void setF241(long value) { this.hasF241 = true; this.f241 = value; }


  public void setF242(long value) { this.hasF242 = true; this.f242 = value; }


  public void setF243(long value) { this.hasF243 = true; this.f243 = value; }


  public void setF244(long value) { this.hasF244 = true; this.f244 = value; }


  public void setF245(long value) { this.hasF245 = true; this.f245 = value; }


  public void setF246(long value) { this.hasF246 = true; this.f246 = value; }


  public void setF247(long value) { this.hasF247 = true; this.f247 = value; }


  public void setF248(long value) { this.hasF248 = true; this.f248 = value; }


  public void setF249(long value) { this.hasF249 = true; this.f249 = value; }


  public void setF250(long value) { this.hasF250 = true; this.f250 = value; }


  public void setF251(long value) { this.hasF251 = true; this.f251 = value; }


  public void setF252(long value) { this.hasF252 = true; this.f252 = value; }


  public void setF253(long value) { this.hasF253 = true; this.f253 = value; }


  public void setF254(long value) { this.hasF254 = true; this.f254 = value; }


  public void setF255(long value) { this.hasF255 = true; this.f255 = value; }


  public void setF256(long value) { this.hasF256 = true; this.f256 = value; }


  public void setF257(long value) { this.hasF257 = true; this.f257 = value; }


  public void setF258(long value) { this.hasF258 = true; this.f258 = value; }


  public void setF259(long value) { this.hasF259 = true; this.f259 = value; }


  public void setF260(long value) { this.hasF260 = true; this.f260 = value; }


  public void setF261(long value) { this.hasF261 = true; this.f261 = value; }


  public void setF262(long value) { this.hasF262 = true; this.f262 = value; }


  /**
   * Like every other setter, it touches only its own pair, so setting one field never changes
   * whether any other field counts as present.
   */
  public void setF263(long value) { this.hasF263 = true; this.f263 = value; }


  /**
   * Returns the stored value only after setF201 has marked it present. Callers are expected to
   * test hasF201 first, or the guard below ends the read with an unchecked exception.
   */
  public long getF201() {
    // A field that was never set would otherwise read as 0 and look like a real entry, so the flag
    // rather than the value decides. For example, a fresh table throws here, while one given
    // setF201(0) returns 0.
    if (!hasF201)
      throw new RuntimeException("Trying to access null field without checking it first!");
    // Reached only when the flag is set, so a returned 0 or negative number is a value the caller
    // actually supplied.
    return f201;
  }

  public long getF202() {
    if (!hasF202)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f202;
  }

  public long getF203() {
    if (!hasF203)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f203;
  }

  public long getF204() {
    if (!hasF204)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f204;
  }

  public long getF205() {
    if (!hasF205)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f205;
  }

  public long getF206() {
    if (!hasF206)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f206;
  }

  public long getF207() {
    if (!hasF207)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f207;
  }

  public long getF208() {
    if (!hasF208)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f208;
  }

  public long getF209() {
    if (!hasF209)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f209;
  }

  public long getF210() {
    if (!hasF210)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f210;
  }

  public long getF211() {
    if (!hasF211)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f211;
  }

  public long getF212() {
    if (!hasF212)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f212;
  }

  public long getF213() {
    if (!hasF213)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f213;
  }

  public long getF214() {
    if (!hasF214)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f214;
  }

  public long getF215() {
    if (!hasF215)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f215;
  }

  public long getF216() {
    if (!hasF216)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f216;
  }

  public long getF219() {
    if (!hasF219)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f219;
  }

  public long getF220() {
    if (!hasF220)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f220;
  }

  public long getF221() {
    if (!hasF221)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f221;
  }

  public long getF222() {
    if (!hasF222)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f222;
  }

  public long getF223() {
    if (!hasF223)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f223;
  }

  public long getF224() {
    if (!hasF224)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f224;
  }

  public long getF225() {
    if (!hasF225)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f225;
  }

  public long getF226() {
    if (!hasF226)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f226;
  }

  public long getF229() {
    if (!hasF229)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f229;
  }

  public long getF232() {
    if (!hasF232)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f232;
  }

  public long getF233() {
    if (!hasF233)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f233;
  }

  public long getF234() {
    if (!hasF234)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f234;
  }

  public long getF235() {
    if (!hasF235)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f235;
  }

  public long getF236() {
    if (!hasF236)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f236;
  }

  public long getF237() {
    if (!hasF237)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f237;
  }

  public long getF238() {
    if (!hasF238)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f238;
  }

  public long getF239() {
    if (!hasF239)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f239;
  }

  public long getF240() {
    if (!hasF240)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f240;
  }

  public long getF241() {
    if (!hasF241)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f241;
  }

  public long getF242() {
    if (!hasF242)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f242;
  }

  public long getF243() {
    if (!hasF243)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f243;
  }

  public long getF244() {
    if (!hasF244)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f244;
  }

  public long getF245() {
    if (!hasF245)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f245;
  }

  public long getF246() {
    if (!hasF246)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f246;
  }

  public long getF247() {
    if (!hasF247)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f247;
  }

  public long getF248() {
    if (!hasF248)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f248;
  }

  public long getF249() {
    if (!hasF249)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f249;
  }

  public long getF250() {
    if (!hasF250)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f250;
  }

  public long getF251() {
    if (!hasF251)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f251;
  }

  public long getF252() {
    if (!hasF252)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f252;
  }

  public long getF253() {
    if (!hasF253)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f253;
  }

  public long getF254() {
    if (!hasF254)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f254;
  }

  public long getF255() {
    if (!hasF255)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f255;
  }

  public long getF256() {
    if (!hasF256)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f256;
  }

  public long getF257() {
    if (!hasF257)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f257;
  }

  public long getF258() {
    if (!hasF258)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f258;
  }

  public long getF259() {
    if (!hasF259)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f259;
  }

  public long getF260() {
    if (!hasF260)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f260;
  }

  public long getF261() {
    if (!hasF261)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f261;
  }

  public long getF262() {
    if (!hasF262)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f262;
  }

  /**
   * Each getter reads only its own flag, so a table where only f263 was set still throws from
   * every other getter.
   */
  public long getF263() {
    if (!hasF263)
      throw new RuntimeException("Trying to access null field without checking it first!");
    return f263;
  }

  /**
   * Combines the stored values in declaration order, starting from 17 and multiplying by 29 before
   * adding each one; int overflow wraps silently. The has flags take no part, so an unset field
   * and a field set to 0 contribute the same. Order matters, so swapping the values of two fields
   * usually changes the result.
   */
  public int hashCode() {
    int result = 17;
    // Each long is folded to an int by XOR-ing its high and low 32-bit halves. With f201 = 5 the
    // fold gives 5, and result becomes 29 * 17 + 5 = 498. With f201 = -1 the two halves cancel
    // after the cast, and the step adds 0, the same as a value of 0.
    result = 29 * result + (int)(f201 ^ (f201 >>> 32));
    result = 29 * result + (int)(f202 ^ (f202 >>> 32));
    result = 29 * result + (int)(f203 ^ (f203 >>> 32));
    result = 29 * result + (int)(f204 ^ (f204 >>> 32));
    result = 29 * result + (int)(f205 ^ (f205 >>> 32));
    result = 29 * result + (int)(f206 ^ (f206 >>> 32));
    result = 29 * result + (int)(f207 ^ (f207 >>> 32));
    result = 29 * result + (int)(f208 ^ (f208 >>> 32));
    result = 29 * result + (int)(f209 ^ (f209 >>> 32));
    result = 29 * result + (int)(f210 ^ (f210 >>> 32));
    result = 29 * result + (int)(f211 ^ (f211 >>> 32));
    result = 29 * result + (int)(f212 ^ (f212 >>> 32));
    result = 29 * result + (int)(f213 ^ (f213 >>> 32));
    result = 29 * result + (int)(f214 ^ (f214 >>> 32));
    result = 29 * result + (int)(f215 ^ (f215 >>> 32));
    result = 29 * result + (int)(f216 ^ (f216 >>> 32));
    // A field left out of this chain has no effect on the hash, so each field needs its own line
    // here to count.
    result = 29 * result + (int)(f219 ^ (f219 >>> 32));
    result = 29 * result + (int)(f220 ^ (f220 >>> 32));
    result = 29 * result + (int)(f221 ^ (f221 >>> 32));
    result = 29 * result + (int)(f222 ^ (f222 >>> 32));
    result = 29 * result + (int)(f223 ^ (f223 >>> 32));
    result = 29 * result + (int)(f224 ^ (f224 >>> 32));
    result = 29 * result + (int)(f225 ^ (f225 >>> 32));
    result = 29 * result + (int)(f226 ^ (f226 >>> 32));
    result = 29 * result + (int)(f229 ^ (f229 >>> 32));
    result = 29 * result + (int)(f232 ^ (f232 >>> 32));
    result = 29 * result + (int)(f233 ^ (f233 >>> 32));
    result = 29 * result + (int)(f234 ^ (f234 >>> 32));
    result = 29 * result + (int)(f235 ^ (f235 >>> 32));
    result = 29 * result + (int)(f236 ^ (f236 >>> 32));
    result = 29 * result + (int)(f237 ^ (f237 >>> 32));
    result = 29 * result + (int)(f238 ^ (f238 >>> 32));
    result = 29 * result + (int)(f239 ^ (f239 >>> 32));
    result = 29 * result + (int)(f240 ^ (f240 >>> 32));
    result = 29 * result + (int)(f241 ^ (f241 >>> 32));
    result = 29 * result + (int)(f242 ^ (f242 >>> 32));
    result = 29 * result + (int)(f243 ^ (f243 >>> 32));
    result = 29 * result + (int)(f244 ^ (f244 >>> 32));
    result = 29 * result + (int)(f245 ^ (f245 >>> 32));
    result = 29 * result + (int)(f246 ^ (f246 >>> 32));
    result = 29 * result + (int)(f247 ^ (f247 >>> 32));
    result = 29 * result + (int)(f248 ^ (f248 >>> 32));
    result = 29 * result + (int)(f249 ^ (f249 >>> 32));
    result = 29 * result + (int)(f250 ^ (f250 >>> 32));
    result = 29 * result + (int)(f251 ^ (f251 >>> 32));
    result = 29 * result + (int)(f252 ^ (f252 >>> 32));
    result = 29 * result + (int)(f253 ^ (f253 >>> 32));
    result = 29 * result + (int)(f254 ^ (f254 >>> 32));
    result = 29 * result + (int)(f255 ^ (f255 >>> 32));
    result = 29 * result + (int)(f256 ^ (f256 >>> 32));
    result = 29 * result + (int)(f257 ^ (f257 >>> 32));
    result = 29 * result + (int)(f258 ^ (f258 >>> 32));
    result = 29 * result + (int)(f259 ^ (f259 >>> 32));
    result = 29 * result + (int)(f260 ^ (f260 >>> 32));
    result = 29 * result + (int)(f261 ^ (f261 >>> 32));
    result = 29 * result + (int)(f262 ^ (f262 >>> 32));
    result = 29 * result + (int)(f263 ^ (f263 >>> 32));
    // If every value is 0, each step only multiplies by 29, so the result is 17 times 29 to the
    // 57th power, wrapped to an int.
    return result;
  }

  /**
   * Add error to the list of errors.
   */
  public void addError(DeclError error) {
    // Creates the list on first use, so a table that never recorded an error keeps errors null.
    // The argument isn't checked, so a null error is stored like any other and makes hasErrors
    // return true.
    if (errors == null) {
	    errors = new ArrayList();
	  }
	  // Errors are appended in call order, and duplicates are kept.
	  errors.add(error);
  }

  /**
   * Has errors.
   */
  public boolean hasErrors() {
    // A list that was created and then cleared by resetErrors is empty but not null, so both cases
    // must report false here.
    if (errors == null || errors.isEmpty())
	    return false;
	  else
      return true;
  }

  /**
   * Returns list of errors.
   */
  public List getErrors() {
	  // Returns the field itself: null before the first addError, otherwise the same list this
	  // table appends to. Changes the caller makes show up in hasErrors, and a later resetErrors
	  // also empties a list the caller is still holding.
	  return errors;
  }

  /**
   * Reset all errors.
   */
  public void resetErrors() {
    // Clears in place instead of dropping the list, so the object returned earlier by getErrors
    // stays shared. The null check lets this run on a table that never recorded an error.
    if (errors != null)
      errors.clear();
  }

  /**
   * Answers false for every fieldId, including null, even when hasErrors is true, so per-field
   * checks never see errors recorded through addError.
   */
  public boolean hasError(String fieldId) {
    return false;
  }

  /**
   * Returns null for any fieldId. Recorded errors can be reached only through getErrors.
   */
  public String getError(String fieldId) {
    return null;
  }

  /**
   * Fixed label, returned whatever the table contains.
   */
  public String getName() {
    return "Quadro 4";
  }


  /**
   * Returns null rather than an empty list, so code walking children must check for null before
   * iterating.
   */
  public java.util.List getChildren() {
	  return null;
  }
}
