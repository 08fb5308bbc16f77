/*
 * Holds one table of a declaration form as numeric fields, each paired with a public has-flag that
 * records whether a value was ever set, because zero is also a valid value. Every setter can first
 * log an old/new text pair through addChanges and then stores the value and raises its flag.
 * Getters throw unless the flag is set, so callers must test the matching hasX field before
 * reading. Validation errors are kept in a list that is only created on first use, and logged
 * edits gather in one Changes object that getChanges hands out under an empty-string key.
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

public class Table_10 implements ErrorInfo, ChangesInfo {
   /**
    * Stays null until the first addError, so getErrors can return null for a table that never had
    * an error.
    */
   private  List errors;
   /**
    * resetChanges replaces this object rather than clearing it, so a Changes reference fetched
    * earlier keeps its old entries.
    */
   private  Changes changes = new Changes();
   
   
   /**
    * The flag next to each value is the only way to tell "never set" from a stored 0; nothing here
    * ever clears a flag back to false.
    */
   private byte fQ10_opcao;
   public boolean hasFQ10_opcao;
   
   /**
    * Same pairing for every numeric field: the value is private and read through a checked getter,
    * while its has-flag is public and may be read or written directly.
    */
   private long f1001;
   public boolean hasF1001;
   private long f1002;
   public boolean hasF1002;
   private long f1003;
   public boolean hasF1003;
   private long f1004;
   public boolean hasF1004;
   private long f1005;
   public boolean hasF1005;
   private short f1006;
   public boolean hasF1006;
   private long f1007;
   public boolean hasF1007;
   private long f1008;
   public boolean hasF1008;
   private short f1009;
   public boolean hasF1009;
   private long f1010;
   public boolean hasF1010;
   private long f1011;
   public boolean hasF1011;
   private long f1012;
   public boolean hasF1012;
   private long f1013;
   public boolean hasF1013;
   private short f1014;
   public boolean hasF1014;
   private short f1015;
   public boolean hasF1015;
   private long f1016;
   public boolean hasF1016;

   /**
    * When addChanges is true the old value is logged as its decimal text, or as a single space if
    * the field was never set. The new value is always logged as text, even when it equals the old
    * one.
    */
   public void setFQ10_opcao(byte f, boolean addChanges) {
      if(addChanges) {
         addChanges("fQ10_opcao", 
                  (hasFQ10_opcao) ? String.valueOf(this.fQ10_opcao) : " ",
                  String.valueOf(f));
      }
      // The flag is raised only after logging, so the very first logged change of a field shows "
      // " as its old value.
      this.hasFQ10_opcao = true;
      this.fQ10_opcao = f;
   }

   /**
    * Example: setF1001(5, true) on a fresh table logs ("f1001", " ", "5"); a later setF1001(7,
    * true) logs ("f1001", "5", "7").
    */
   public void setF1001(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1001", 
                  (hasF1001) ? String.valueOf(this.f1001) : " ",
                  String.valueOf(f));
      }
      this.hasF1001 = true;
      this.f1001 = f;
   }

   public void setF1002(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1002", 
                  (hasF1002) ? String.valueOf(this.f1002) : " ",
                  String.valueOf(f));
      }
      this.hasF1002 = true;
      this.f1002 = f;
   }

   public void setF1003(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1003", 
                  (hasF1003) ? String.valueOf(this.f1003) : " ",
                  String.valueOf(f));
      }
      this.hasF1003 = true;
      this.f1003 = f;
   }

   public void setF1004(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1004", 
                  (hasF1004) ? String.valueOf(this.f1004) : " ",
                  String.valueOf(f));
      }
      this.hasF1004 = true;
      this.f1004 = f;
   }

   public void setF1005(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1005", 
                  (hasF1005) ? String.valueOf(this.f1005) : " ",
                  String.valueOf(f));
      }
      this.hasF1005 = true;
      this.f1005 = f;
   }

   /**
    * String.valueOf on a short prints its plain decimal value, so -3 is logged as "-3".
    */
   public void setF1006(short f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1006", 
                  (hasF1006) ? String.valueOf(this.f1006) : " ",
                  String.valueOf(f));
      }
      this.hasF1006 = true;
      this.f1006 = f;
   }

   public void setF1007(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1007", 
                  (hasF1007) ? String.valueOf(this.f1007) : " ",
                  String.valueOf(f));
      }
      this.hasF1007 = true;
      this.f1007 = f;
   }

   public void setF1008(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1008", 
                  (hasF1008) ? String.valueOf(this.f1008) : " ",
                  String.valueOf(f));
      }
      this.hasF1008 = true;
      this.f1008 = f;
   }

   public void setF1009(short f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1009", 
                  (hasF1009) ? String.valueOf(this.f1009) : " ",
                  String.valueOf(f));
      }
      this.hasF1009 = true;
      this.f1009 = f;
   }

   public void setF1010(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1010", 
                  (hasF1010) ? String.valueOf(this.f1010) : " ",
                  String.valueOf(f));
      }
      this.hasF1010 = true;
      this.f1010 = f;
   }

   public void setF1011(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1011", 
                  (hasF1011) ? String.valueOf(this.f1011) : " ",
                  String.valueOf(f));
      }
      this.hasF1011 = true;
      this.f1011 = f;
   }

   public void setF1012(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1012", 
                  (hasF1012) ? String.valueOf(this.f1012) : " ",
                  String.valueOf(f));
      }
      this.hasF1012 = true;
      this.f1012 = f;
   }

   public void setF1013(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1013", 
                  (hasF1013) ? String.valueOf(this.f1013) : " ",
                  String.valueOf(f));
      }
      this.hasF1013 = true;
      this.f1013 = f;
   }

   public void setF1014(short f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1014", 
                  (hasF1014) ? String.valueOf(this.f1014) : " ",
                  String.valueOf(f));
      }
      this.hasF1014 = true;
      this.f1014 = f;
   }

   public void setF1015(short f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1015", 
                  (hasF1015) ? String.valueOf(this.f1015) : " ",
                  String.valueOf(f));
      }
      this.hasF1015 = true;
      this.f1015 = f;
   }

   public void setF1016(long f, boolean addChanges) {
      if(addChanges) {
         addChanges("f1016", 
                  (hasF1016) ? String.valueOf(this.f1016) : " ",
                  String.valueOf(f));
      }
      this.hasF1016 = true;
      this.f1016 = f;
   }

   /**
    * Throws a RuntimeException instead of returning a default, so every read must be guarded by
    * hasFQ10_opcao.
    */
   public byte getFQ10_opcao() {
      if(!hasFQ10_opcao) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.fQ10_opcao;
   }

   /**
    * Each getter has the same guard: an unset field throws rather than returning 0.
    */
   public long getF1001() {
      if(!hasF1001) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1001;
   }

   public long getF1002() {
      if(!hasF1002) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1002;
   }

   public long getF1003() {
      if(!hasF1003) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1003;
   }

   public long getF1004() {
      if(!hasF1004) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1004;
   }

   public long getF1005() {
      if(!hasF1005) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1005;
   }

   public short getF1006() {
      if(!hasF1006) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1006;
   }

   public long getF1007() {
      if(!hasF1007) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1007;
   }

   public long getF1008() {
      if(!hasF1008) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1008;
   }

   public short getF1009() {
      if(!hasF1009) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1009;
   }

   public long getF1010() {
      if(!hasF1010) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1010;
   }

   public long getF1011() {
      if(!hasF1011) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1011;
   }

   public long getF1012() {
      if(!hasF1012) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1012;
   }

   public long getF1013() {
      if(!hasF1013) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1013;
   }

   public short getF1014() {
      if(!hasF1014) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1014;
   }

   public short getF1015() {
      if(!hasF1015) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1015;
   }

   public long getF1016() {
      if(!hasF1016) {
         throw new RuntimeException("Trying to access null field without checking it first!");
      }
      return this.f1016;
   }

   /**
    * Starts at 17 and, for each field in declaration order, multiplies by 29 and adds that field's
    * part, with int overflow wrapping silently. Longs are folded by XOR of their upper and lower
    * 32 bits: for f1001 = 2^32 + 1 that gives 2^32, which casts to 0. Only the byte and short
    * fields add their has-flag, so an unset long field and one set to 0 add the same part.
    */
   public int hashCode() {
      int result = 17;

      result = 29 * result + ((int) this.fQ10_opcao);
      result = 29 * result + ((this.hasFQ10_opcao) ? 1 : 0);
      result = 29 * result + ((int) (f1001 ^ (f1001 >>> 32)));
      result = 29 * result + ((int) (f1002 ^ (f1002 >>> 32)));
      result = 29 * result + ((int) (f1003 ^ (f1003 >>> 32)));
      result = 29 * result + ((int) (f1004 ^ (f1004 >>> 32)));
      result = 29 * result + ((int) (f1005 ^ (f1005 >>> 32)));
      result = 29 * result + ((int) this.f1006);
      result = 29 * result + ((this.hasF1006) ? 1 : 0);
      result = 29 * result + ((int) (f1007 ^ (f1007 >>> 32)));
      result = 29 * result + ((int) (f1008 ^ (f1008 >>> 32)));
      result = 29 * result + ((int) this.f1009);
      result = 29 * result + ((this.hasF1009) ? 1 : 0);
      result = 29 * result + ((int) (f1010 ^ (f1010 >>> 32)));
      result = 29 * result + ((int) (f1011 ^ (f1011 >>> 32)));
      result = 29 * result + ((int) (f1012 ^ (f1012 >>> 32)));
      result = 29 * result + ((int) (f1013 ^ (f1013 >>> 32)));
      result = 29 * result + ((int) this.f1014);
      result = 29 * result + ((this.hasF1014) ? 1 : 0);
      result = 29 * result + ((int) this.f1015);
      result = 29 * result + ((this.hasF1015) ? 1 : 0);
      result = 29 * result + ((int) (f1016 ^ (f1016 >>> 32)));

      return result;
   }

   /**
    * Creates the list on first call; duplicate errors are appended again, not merged.
    */
   public void addError(DeclError error) {
      if(errors == null) {
         errors = new ArrayList();
      }
      errors.add(error);
   }

   /**
    * Returns false both before any error was added and after resetErrors.
    */
   public boolean hasErrors() {
      return errors != null && !errors.isEmpty();
   }

   /**
    * Returns the internal list itself, not a copy, so the caller sees later additions and clears.
    */
   public List getErrors() {
      return errors;
   }

   /**
    * Clears in place and keeps the list instance, so a list fetched earlier through getErrors also
    * becomes empty.
    */
   public void resetErrors() {
      if(errors != null) {
         errors.clear();
      }
   }

   /**
    * Answers false for every fieldId; errors for this table are reported only through the list.
    */
   public boolean hasError(String fieldId) {
      return false;
   }

   public String getError(String fieldId) {
      return null;
   }

   public String getName() {
      return "Quadro 10";
   }

   /**
    * Returns null rather than an empty list, so callers walking children must test for null.
    */
   public List getChildren() {
      return null;
   }

   public boolean hasChanges() {
      return changes.hasChanges();
   }

   /**
    * Builds a fresh map on every call. It holds one entry under the empty key when edits were
    * logged, and is empty otherwise, so it is never null.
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
    * The global GUIParameters.SAVE_CHANGES_INFO switch is read on every call; when it is false,
    * setters called with addChanges true still store their value but log nothing.
    */
   public void addChanges(String fieldId, String oldValue, String newValue) {
      if(GUIParameters.SAVE_CHANGES_INFO) {
         changes.addChange(fieldId,oldValue,newValue);
      }
   }

}
