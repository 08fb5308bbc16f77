/*
 * Holds one table of a declaration form: numeric fields paired with public has-flags, plus four
 * free-text fields whose only unset marker is null. Setters can log an old/new text pair through
 * addChanges before storing, and getters throw on an unset value, so callers check the flag or the
 * field for null before reading. Errors go into a list created on first use, and logged edits
 * gather in one Changes object exposed under an empty-string key. The hash walks the fields in
 * their declared order, which is not numeric.
 */
package pt.prirotia.taxClient.v2014.irc.data.anexoD;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_3 implements ErrorInfo, ChangesInfo {
   /**
    * Null until the first addError, so getErrors may return null.
    */
   private  List errors;
   /**
    * resetChanges swaps in a new object instead of clearing this one.
    */
   private  Changes changes = new Changes();
   
   
   /**
    * Each numeric value is private and read through a checked getter; its has-flag is public and
    * is the only record that a value was set, since 0 is valid.
    */
   private long f301;
   public boolean hasF301;
   private long f302;
   public boolean hasF302;
   private long f303;
   public boolean hasF303;
   private long f313;
   public boolean hasF313;
   private long f314;
   public boolean hasF314;
   /**
    * Text fields have no flag: null means unset, and the field is public, so it can also be
    * written without logging a change.
    */
   public String f314a;
   private long f304;
   public boolean hasF304;
   public String f304a;
   private long f305;
   public boolean hasF305;
   private long f306;
   public boolean hasF306;
   private long f307;
   public boolean hasF307;
   private long f308;
   public boolean hasF308;
   private long f309;
   public boolean hasF309;
   private long f310;
   public boolean hasF310;
   private long f311;
   public boolean hasF311;
   private long f315;
   public boolean hasF315;
   public String f315a;
   private long f312;
   public boolean hasF312;
   public String f312a;

   /**
    * Logs the old value as decimal text, or " " when never set, then raises the flag; the flag
    * comes second so the first logged change shows " " as its old value.
    */
   public void setF301(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f301", 
                  (hasF301) ? String.valueOf(this.f301) : " ",
                  String.valueOf(f));
      }
      this.hasF301 = true;
      this.f301 = f;
   }

   /**
    * Example: setF302(10, true) on a fresh table logs ("f302", " ", "10"); a later setF302(0,
    * true) logs ("f302", "10", "0") and hasF302 stays true.
    */
   public void setF302(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f302", 
                  (hasF302) ? String.valueOf(this.f302) : " ",
                  String.valueOf(f));
      }
      this.hasF302 = true;
      this.f302 = f;
   }

   public void setF303(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f303", 
                  (hasF303) ? String.valueOf(this.f303) : " ",
                  String.valueOf(f));
      }
      this.hasF303 = true;
      this.f303 = f;
   }

   public void setF313(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f313", 
                  (hasF313) ? String.valueOf(this.f313) : " ",
                  String.valueOf(f));
      }
      this.hasF313 = true;
      this.f313 = f;
   }

   public void setF314(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f314", 
                  (hasF314) ? String.valueOf(this.f314) : " ",
                  String.valueOf(f));
      }
      this.hasF314 = true;
      this.f314 = f;
   }

   /**
    * Logs the previous text, or " " if it was null, and logs the new text unchanged, so passing
    * null logs null as the new value.
    */
   public void setF314a(String f, boolean addChanges) {
      if(addChanges) {
         addChanges("f314a", 
                  (f314a != null) ? f314a : " ", 
                  f);
      }
      // Storing null here puts the field back to unset, and getF314a will throw again; numeric
      // fields have no such way back.
      this.f314a = f;
   }

   public void setF304(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f304", 
                  (hasF304) ? String.valueOf(this.f304) : " ",
                  String.valueOf(f));
      }
      this.hasF304 = true;
      this.f304 = f;
   }

   /**
    * Same rules as setF314a: the old value is " " when unset, and a null argument unsets the field
    * again.
    */
   public void setF304a(String f, boolean addChanges) {
      if(addChanges) {
         addChanges("f304a", 
                  (f304a != null) ? f304a : " ", 
                  f);
      }
      this.f304a = f;
   }

   public void setF305(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f305", 
                  (hasF305) ? String.valueOf(this.f305) : " ",
                  String.valueOf(f));
      }
      this.hasF305 = true;
      this.f305 = f;
   }

   public void setF306(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f306", 
                  (hasF306) ? String.valueOf(this.f306) : " ",
                  String.valueOf(f));
      }
      this.hasF306 = true;
      this.f306 = f;
   }

   public void setF307(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f307", 
                  (hasF307) ? String.valueOf(this.f307) : " ",
                  String.valueOf(f));
      }
      this.hasF307 = true;
      this.f307 = f;
   }

   public void setF308(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f308", 
                  (hasF308) ? String.valueOf(this.f308) : " ",
                  String.valueOf(f));
      }
      this.hasF308 = true;
      this.f308 = f;
   }

   public void setF309(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f309", 
                  (hasF309) ? String.valueOf(this.f309) : " ",
                  String.valueOf(f));
      }
      this.hasF309 = true;
      this.f309 = f;
   }

   public void setF310(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f310", 
                  (hasF310) ? String.valueOf(this.f310) : " ",
                  String.valueOf(f));
      }
      this.hasF310 = true;
      this.f310 = f;
   }

   public void setF311(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f311", 
                  (hasF311) ? String.valueOf(this.f311) : " ",
                  String.valueOf(f));
      }
      this.hasF311 = true;
      this.f311 = f;
   }

   public void setF315(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f315", 
                  (hasF315) ? String.valueOf(this.f315) : " ",
                  String.valueOf(f));
      }
      this.hasF315 = true;
      this.f315 = f;
   }

   /**
    * Same text-field pattern; the stored string is kept as given, with no trimming or length
    * check.
    */
   public void setF315a(String f, boolean addChanges) {
      if(addChanges) {
         addChanges("f315a", 
                  (f315a != null) ? f315a : " ", 
                  f);
      }
      this.f315a = f;
   }

   public void setF312(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f312", 
                  (hasF312) ? String.valueOf(this.f312) : " ",
                  String.valueOf(f));
      }
      this.hasF312 = true;
      this.f312 = f;
   }

   /**
    * Same text-field pattern; no has-flag is involved, only the null test.
    */
   public void setF312a(String f, boolean addChanges) {
      if(addChanges) {
         addChanges("f312a", 
                  (f312a != null) ? f312a : " ", 
                  f);
      }
      this.f312a = f;
   }

   /**
    * Throws a RuntimeException when hasF301 is false rather than returning 0; the other numeric
    * getters work the same way.
    */
   public long getF301() {
      if(!hasF301) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f301;
   }

   public long getF302() {
      if(!hasF302) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f302;
   }

   public long getF303() {
      if(!hasF303) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f303;
   }

   public long getF313() {
      if(!hasF313) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f313;
   }

   public long getF314() {
      if(!hasF314) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f314;
   }

   /**
    * Guards on null instead of a flag, so an empty string counts as set and is returned normally.
    */
   public String getF314a() {
      if(f314a == null) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f314a;
   }

   public long getF304() {
      if(!hasF304) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f304;
   }

   public String getF304a() {
      if(f304a == null) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f304a;
   }

   public long getF305() {
      if(!hasF305) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f305;
   }

   public long getF306() {
      if(!hasF306) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f306;
   }

   public long getF307() {
      if(!hasF307) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f307;
   }

   public long getF308() {
      if(!hasF308) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f308;
   }

   public long getF309() {
      if(!hasF309) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f309;
   }

   public long getF310() {
      if(!hasF310) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f310;
   }

   public long getF311() {
      if(!hasF311) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f311;
   }

   public long getF315() {
      if(!hasF315) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f315;
   }

   /**
    * Same null guard: it throws only when the text was never set or was set to null.
    */
   public String getF315a() {
      if(f315a == null) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f315a;
   }

   public long getF312() {
      if(!hasF312) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f312;
   }

   public String getF312a() {
      if(f312a == null) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f312a;
   }

   /**
    * Starts at 17 and, for each field in declaration order (f313 and f314 come before f304),
    * multiplies by 29 and adds that field's part, wrapping on overflow. Longs fold their upper and
    * lower halves by XOR; text fields add String.hashCode or 0 when null. No has-flag is included,
    * so an unset number and a stored 0 add the same part.
    */
   public int hashCode() {
      int result = 17;

      result = 29 * result + ((int) (f301 ^ (f301 >>> 32)));
      result = 29 * result + ((int) (f302 ^ (f302 >>> 32)));
      result = 29 * result + ((int) (f303 ^ (f303 >>> 32)));
      result = 29 * result + ((int) (f313 ^ (f313 >>> 32)));
      result = 29 * result + ((int) (f314 ^ (f314 >>> 32)));
      result = 29 * result + (this.f314a != null ?this.f314a.hashCode():0);
      result = 29 * result + ((int) (f304 ^ (f304 >>> 32)));
      result = 29 * result + (this.f304a != null ?this.f304a.hashCode():0);
      result = 29 * result + ((int) (f305 ^ (f305 >>> 32)));
      result = 29 * result + ((int) (f306 ^ (f306 >>> 32)));
      result = 29 * result + ((int) (f307 ^ (f307 >>> 32)));
      result = 29 * result + ((int) (f308 ^ (f308 >>> 32)));
      result = 29 * result + ((int) (f309 ^ (f309 >>> 32)));
      result = 29 * result + ((int) (f310 ^ (f310 >>> 32)));
      result = 29 * result + ((int) (f311 ^ (f311 >>> 32)));
      result = 29 * result + ((int) (f315 ^ (f315 >>> 32)));
      result = 29 * result + (this.f315a != null ?this.f315a.hashCode():0);
      result = 29 * result + ((int) (f312 ^ (f312 >>> 32)));
      result = 29 * result + (this.f312a != null ?this.f312a.hashCode():0);

      return result;
   }

   /**
    * Creates the list lazily; the same error added twice appears twice.
    */
   public void addError(DeclError error) {
      if(errors == null) {
         errors = new ArrayList();
      }
      errors.add(error);
   }

   /**
    * False when the list was never created or has been cleared.
    */
   public boolean hasErrors() {
      return errors != null && !errors.isEmpty();
   }

   /**
    * Hands out the internal list itself, so later addError and resetErrors calls show through it.
    */
   public List getErrors() {
      return errors;
   }

   /**
    * Clears in place, so a list obtained earlier from getErrors also ends up empty.
    */
   public void resetErrors() {
      if(errors != null) {
         errors.clear();
      }
   }

   /**
    * Always false whatever fieldId is passed; per-field lookup is not kept here, only the list.
    */
   public boolean hasError(String fieldId) {
      return false;
   }

   /**
    * Always null for every fieldId.
    */
   public String getError(String fieldId) {
      return null;
   }

   public String getName() {
      return "Quadro 3";
   }

   /**
    * Null rather than an empty list, so callers must test for null before walking children.
    */
   public List getChildren() {
      return null;
   }

   public boolean hasChanges() {
      return changes.hasChanges();
   }

   /**
    * A new map on each call: one entry under the empty key when edits were logged, else empty but
    * never null.
    */
   public ListHashMap getChanges() {
      ListHashMap result = new ListHashMap();
      if(changes.hasChanges()) {
         result.put("",changes.getChanges());
      }
      return result;
   }

   public void resetChanges() {
      changes = new Changes();
   }

   /**
    * Reads the global GUIParameters.SAVE_CHANGES_INFO on each call; when it is false nothing is
    * logged, though the setters still store their values.
    */
   public void addChanges(String fieldId, String oldValue, String newValue) {
      if(GUIParameters.SAVE_CHANGES_INFO) {
         changes.addChange(fieldId,oldValue,newValue);
      }
   }

}
