/*
 * Holds one table of a declaration as a fixed set of numeric fields, most of them long, three byte
 * and two short, each paired with a public presence flag. Each setter raises its flag before
 * storing the value, and each getter throws a RuntimeException while its flag is still false, so
 * callers test the flag before reading. Validation errors go into a list that addError creates
 * lazily; hasErrors, getErrors and resetErrors read or empty that list for the ErrorInfo contract.
 * hashCode folds every stored value, and the flags of the byte and short fields, into one int.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Anexo F / Quadro 9
 */
public class Table_9 implements ErrorInfo {

    /**
     * Stays null until the first addError call, so getErrors returns null for a table that has
     * never had an error.
     */
    private List errors;
            /** Campo 001 */
            private byte field1;
            /**
             * The flag is public and can be written directly; setting it to true without calling
             * setF1 makes getF1 return the default 0 instead of throwing.
             */
            public boolean hasF1;

            /**
             * Accepts any byte without a range check; calling it again overwrites the value and
             * leaves the flag true, and no method in this class lowers a flag again.
             */
            public void setF1(byte field1) {
                this.hasF1 = true;
                this.field1 = field1;
            }

            /** Campo 410 */
            private long field410;
            /**
             * Same presence scheme as hasF1; the long fields below differ only in type and hash
             * treatment.
             */
            public boolean hasF410;

            public void setF410(long field410) {
                this.hasF410 = true;
                this.field410 = field410;
            }

            /** Campo 411 */
            private long field411;
            public boolean hasF411;

            public void setF411(long field411) {
                this.hasF411 = true;
                this.field411 = field411;
            }

            /** Campo 412 */
            private long field412;
            public boolean hasF412;

            public void setF412(long field412) {
                this.hasF412 = true;
                this.field412 = field412;
            }

            /** Campo 413 */
            private long field413;
            public boolean hasF413;

            public void setF413(long field413) {
                this.hasF413 = true;
                this.field413 = field413;
            }

            /** Campo 414 */
            private long field414;
            public boolean hasF414;

            public void setF414(long field414) {
                this.hasF414 = true;
                this.field414 = field414;
            }

            /** Campo 415 */
            private byte field415;
            /**
             * This is one of the three byte fields (with 1 and 418) whose flag, unlike the long
             * fields' flags, also feeds hashCode.
             */
            public boolean hasF415;

            public void setF415(byte field415) {
                this.hasF415 = true;
                this.field415 = field415;
            }

            /** Campo 416 */
            private long field416;
            public boolean hasF416;

            public void setF416(long field416) {
                this.hasF416 = true;
                this.field416 = field416;
            }

            /** Campo 417 */
            private long field417;
            public boolean hasF417;

            public void setF417(long field417) {
                this.hasF417 = true;
                this.field417 = field417;
            }

            /** Campo 418 */
            private byte field418;
            public boolean hasF418;

            public void setF418(byte field418) {
                this.hasF418 = true;
                this.field418 = field418;
            }

            /** Campo 419 */
            private long field419;
            public boolean hasF419;

            public void setF419(long field419) {
                this.hasF419 = true;
                this.field419 = field419;
            }

            /** Campo 420 */
            private long field420;
            public boolean hasF420;

            public void setF420(long field420) {
                this.hasF420 = true;
                this.field420 = field420;
            }

            /** Campo 421 */
            private long field421;
            public boolean hasF421;

            public void setF421(long field421) {
                this.hasF421 = true;
                this.field421 = field421;
            }

            /** Campo 422 */
            private long field422;
            public boolean hasF422;

            public void setF422(long field422) {
                this.hasF422 = true;
                this.field422 = field422;
            }

            /** Campo 423 */
            private short field423;
            public boolean hasF423;

            /**
             * A short value is stored as given; an int caller must cast, so a value outside
             * -32768..32767 wraps before it reaches here.
             */
            public void setF423(short field423) {
                this.hasF423 = true;
                this.field423 = field423;
            }

            /** Campo 424 */
            private short field424;
            public boolean hasF424;

            public void setF424(short field424) {
                this.hasF424 = true;
                this.field424 = field424;
            }

            /** Campo 425 */
            private long field425;
            public boolean hasF425;

            public void setF425(long field425) {
                this.hasF425 = true;
                this.field425 = field425;
            }


            /**
             * Throwing, rather than returning 0, keeps an absent field from being read as a real
             * zero; every getter in the class follows this pattern.
             */
            public byte getF1() {
                if (!this.hasF1) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field1;
            }

            public long getF410() {
                if (!this.hasF410) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field410;
            }

            public long getF411() {
                if (!this.hasF411) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field411;
            }

            public long getF412() {
                if (!this.hasF412) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field412;
            }

            public long getF413() {
                if (!this.hasF413) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field413;
            }

            public long getF414() {
                if (!this.hasF414) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field414;
            }

            public byte getF415() {
                if (!this.hasF415) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field415;
            }

            public long getF416() {
                if (!this.hasF416) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field416;
            }

            public long getF417() {
                if (!this.hasF417) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field417;
            }

            public byte getF418() {
                if (!this.hasF418) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field418;
            }

            public long getF419() {
                if (!this.hasF419) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field419;
            }

            public long getF420() {
                if (!this.hasF420) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field420;
            }

            public long getF421() {
                if (!this.hasF421) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field421;
            }

            public long getF422() {
                if (!this.hasF422) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field422;
            }

            public short getF423() {
                if (!this.hasF423) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field423;
            }

            public short getF424() {
                if (!this.hasF424) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field424;
            }

            public long getF425() {
                if (!this.hasF425) {
                    throw new RuntimeException("Trying to access null field without checking it first!");
                }
                return this.field425;
            }

    /**
     * Starts from 17 and, for each term in the fixed order below, multiplies the running result by
     * 29 and adds the term, so swapping two field values usually changes the hash.
     */
    public int hashCode() {
        int result = 17;
        
        // A byte is widened with its sign, so a value of -1 adds -1 to the product, not 255.
        result = 29 * result + this.field1;
        // The flag is mixed in separately because an unset byte field and one set to 0 both hold
        // 0.
        result = 29 * result + (hasF1 ? 1 : 0); 
        // (int)(v ^ (v >>> 32)) folds the high 32 bits into the low ones: for v = 4294967301 (2^32
        // + 5) the high half 1 XOR the low half 5 gives 4. No flag term follows, so an unset long
        // field and one set to 0 hash alike.
        result = 29 * result + (int)(field410 ^ (field410 >>> 32));
        result = 29 * result + (int)(field411 ^ (field411 >>> 32));
        result = 29 * result + (int)(field412 ^ (field412 >>> 32));
        result = 29 * result + (int)(field413 ^ (field413 >>> 32));
        result = 29 * result + (int)(field414 ^ (field414 >>> 32));
        result = 29 * result + this.field415;
        result = 29 * result + (hasF415 ? 1 : 0); 
        result = 29 * result + (int)(field416 ^ (field416 >>> 32));
        result = 29 * result + (int)(field417 ^ (field417 >>> 32));
        result = 29 * result + this.field418;
        result = 29 * result + (hasF418 ? 1 : 0); 
        result = 29 * result + (int)(field419 ^ (field419 >>> 32));
        result = 29 * result + (int)(field420 ^ (field420 >>> 32));
        result = 29 * result + (int)(field421 ^ (field421 >>> 32));
        result = 29 * result + (int)(field422 ^ (field422 >>> 32));
        // Shorts are widened with their sign like the bytes above, and each is followed by its
        // flag term.
        result = 29 * result + this.field423;
        result = 29 * result + (hasF423 ? 1 : 0); 
        result = 29 * result + this.field424;
        result = 29 * result + (hasF424 ? 1 : 0); 
        result = 29 * result + (int)(field425 ^ (field425 >>> 32));

        // The multiplications overflow int without error and wrap, so the result can be any int,
        // negative included.
        return result;
    }

    /**
     * Creates the list on first use; a null error is appended like any other element, since
     * ArrayList accepts null.
     */
    public void addError(DeclError error) {
        if (errors == null) {
            errors = new ArrayList();
        }
        errors.add(error);
    }

    /**
     * An allocated but empty list, as left by resetErrors, counts as no errors just as a null list
     * does.
     */
    public boolean hasErrors() {
        if (errors == null || errors.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the live list, so changes a caller makes show up in this table, or null if addError
     * was never called.
     */
    public List getErrors() {
        return this.errors;
    }

    /**
     * Empties the list but keeps it allocated, so after a reset getErrors returns an empty list
     * rather than null.
     */
    public void resetErrors() {
        if (errors != null) {
            errors.clear();
        }
    }

    /**
     * Per-field lookup always answers false whatever fieldId is, so errors are reported only
     * through the table-wide list.
     */
    public boolean hasError(String fieldId) {
        return false;
    }

    /**
     * Always null, matching hasError, which never reports a per-field error.
     */
    public String getError(String fieldId) {
        return null;
    }

    /**
     * The fixed label this table reports through ErrorInfo.
     */
    public String getName(){
        return "Quadro 9";
    }

    /**
     * Null rather than an empty list: the table has no nested ErrorInfo entries, so callers
     * walking children must check for null.
     */
    public List getChildren(){
        return null;
    }

}
