/*
 * Holds the values of a block of numeric declaration fields, each stored as a primitive paired
 * with a public presence flag, and implements ErrorInfo and ChangesInfo so the table can carry
 * validation errors and an edit log. Every setter can first log the field's old and new text
 * through addChanges, then marks the field present and stores the value. Getters refuse to return
 * a field whose flag is still false, so callers test the matching hasF flag first. Errors collect
 * in a list that exists only after the first addError, and edits go into a Changes object that
 * resetChanges swaps for a fresh one.
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_10 implements ErrorInfo, ChangesInfo
   {

   /**
    * Created on the first addError call, so it stays null for a table that never received an
    * error; getErrors hands out this same list.
    */
   private java.util.List m_Errors;

   /**
    * Edit log fed by the setters through addChanges; resetChanges replaces the whole object rather
    * than clearing it.
    */
   private Changes _changes = new Changes();

   /**
    * Each value field is paired with the public flag declared right after it; the primitive alone
    * cannot tell unset from 0, so the flag is the only record of presence.
    */
   private long m_347_A;
   /**
    * Public and set by every setF347a call; no method here ever sets a flag back to false, and
    * code that sets it directly makes getF347a return whatever m_347_A holds, 0 by default.
    */
   public boolean hasF347a;
   private long m_347_B;
   public boolean hasF347b;
   /**
    * The only short field; its setter and getter use short too, and hashCode adds it without the
    * 64-bit folding used for the long fields.
    */
   private short m_348;
   public boolean hasF348;
   private long m_349;
   public boolean hasF349;
   private long m_350;
   public boolean hasF350;
   private long m_370;
   public boolean hasF370;
   private long m_351;
   public boolean hasF351;
   private long m_353;
   public boolean hasF353;
   private long m_355;
   public boolean hasF355;
   private long m_356;
   public boolean hasF356;
   private long m_357;
   public boolean hasF357;
   private long m_358;
   public boolean hasF358;
   private long m_371;
   public boolean hasF371;
   private long m_359;
   public boolean hasF359;
   private long m_360;
   public boolean hasF360;
   private long m_361;
   public boolean hasF361;
   private long m_362;
   public boolean hasF362;
   private long m_363;
   public boolean hasF363;
   private long m_364;
   public boolean hasF364;
   private long m_365;
   public boolean hasF365;
   private long m_366;
   public boolean hasF366;
   private long m_369;
   public boolean hasF369;
   private long m_367;
   public boolean hasF367;
   private long m_368;
   public boolean hasF368;
   private long m_372;
   public boolean hasF372;
   private long m_373;
   public boolean hasF373;
   private long m_374;
   public boolean hasF374;
   private long m_366_A;
   public boolean hasF366A;
   private long m_366_B;
   public boolean hasF366B;

   /**
    * Logs the edit before overwriting, while the old value is still there: on a fresh table
    * setF347a(150, true) records f347a going from " " to "150", and a later setF347a(200, true)
    * records "150" to "200". There is no equality test, so storing the same value again still logs
    * an entry; with changesCheck false the value is stored without logging. All setters below
    * follow this pattern.
    */
   public void setF347a(long value, boolean changesCheck )
      {
      // The old value is written as a single space whenever the flag shows the field was never
      // set.
      if (changesCheck) addChanges("f347a", this.hasF347a ? String.valueOf(this.m_347_A) : " ",  String.valueOf(value)  );
      // The flag is raised even when no change is logged, so presence depends on neither
      // changesCheck nor SAVE_CHANGES_INFO.
      hasF347a = true;
      m_347_A = value;
      }

   public void setF347b(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f347b", this.hasF347b ? String.valueOf(this.m_347_B) : " ",  String.valueOf(value)  );
      hasF347b = true;
      m_347_B = value;
      }

   /**
    * String.valueOf on the short gives its decimal text, so setF348((short) 7, true) logs the new
    * value as "7".
    */
   public void setF348(short value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f348", this.hasF348 ? String.valueOf(this.m_348) : " ",  String.valueOf(value)  );
      hasF348 = true;
      m_348 = value;
      }

   public void setF349(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f349", this.hasF349 ? String.valueOf(this.m_349) : " ",  String.valueOf(value)  );
      hasF349 = true;
      m_349 = value;
      }

   public void setF350(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f350", this.hasF350 ? String.valueOf(this.m_350) : " ",  String.valueOf(value)  );
      hasF350 = true;
      m_350 = value;
      }

   public void setF370(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f370", this.hasF370 ? String.valueOf(this.m_370) : " ",  String.valueOf(value)  );
      hasF370 = true;
      m_370 = value;
      }

   public void setF351(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f351", this.hasF351 ? String.valueOf(this.m_351) : " ",  String.valueOf(value)  );
      hasF351 = true;
      m_351 = value;
      }

   public void setF353(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f353", this.hasF353 ? String.valueOf(this.m_353) : " ",  String.valueOf(value)  );
      hasF353 = true;
      m_353 = value;
      }

   public void setF355(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f355", this.hasF355 ? String.valueOf(this.m_355) : " ",  String.valueOf(value)  );
      hasF355 = true;
      m_355 = value;
      }

   public void setF356(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f356", this.hasF356 ? String.valueOf(this.m_356) : " ",  String.valueOf(value)  );
      hasF356 = true;
      m_356 = value;
      }

   public void setF357(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f357", this.hasF357 ? String.valueOf(this.m_357) : " ",  String.valueOf(value)  );
      hasF357 = true;
      m_357 = value;
      }

   public void setF358(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f358", this.hasF358 ? String.valueOf(this.m_358) : " ",  String.valueOf(value)  );
      hasF358 = true;
      m_358 = value;
      }

   public void setF371(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f371", this.hasF371 ? String.valueOf(this.m_371) : " ",  String.valueOf(value)  );
      hasF371 = true;
      m_371 = value;
      }

   public void setF359(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f359", this.hasF359 ? String.valueOf(this.m_359) : " ",  String.valueOf(value)  );
      hasF359 = true;
      m_359 = value;
      }

   public void setF360(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f360", this.hasF360 ? String.valueOf(this.m_360) : " ",  String.valueOf(value)  );
      hasF360 = true;
      m_360 = value;
      }

   public void setF361(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f361", this.hasF361 ? String.valueOf(this.m_361) : " ",  String.valueOf(value)  );
      hasF361 = true;
      m_361 = value;
      }

   public void setF362(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f362", this.hasF362 ? String.valueOf(this.m_362) : " ",  String.valueOf(value)  );
      hasF362 = true;
      m_362 = value;
      }

   public void setF363(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f363", this.hasF363 ? String.valueOf(this.m_363) : " ",  String.valueOf(value)  );
      hasF363 = true;
      m_363 = value;
      }

   public void setF364(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f364", this.hasF364 ? String.valueOf(this.m_364) : " ",  String.valueOf(value)  );
      hasF364 = true;
      m_364 = value;
      }

   public void setF365(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f365", this.hasF365 ? String.valueOf(this.m_365) : " ",  String.valueOf(value)  );
      hasF365 = true;
      m_365 = value;
      }

   public void setF366(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f366", this.hasF366 ? String.valueOf(this.m_366) : " ",  String.valueOf(value)  );
      hasF366 = true;
      m_366 = value;
      }

   public void setF369(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f369", this.hasF369 ? String.valueOf(this.m_369) : " ",  String.valueOf(value)  );
      hasF369 = true;
      m_369 = value;
      }

   public void setF367(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f367", this.hasF367 ? String.valueOf(this.m_367) : " ",  String.valueOf(value)  );
      hasF367 = true;
      m_367 = value;
      }

   public void setF368(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f368", this.hasF368 ? String.valueOf(this.m_368) : " ",  String.valueOf(value)  );
      hasF368 = true;
      m_368 = value;
      }

   public void setF372(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f372", this.hasF372 ? String.valueOf(this.m_372) : " ",  String.valueOf(value)  );
      hasF372 = true;
      m_372 = value;
      }

   public void setF373(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f373", this.hasF373 ? String.valueOf(this.m_373) : " ",  String.valueOf(value)  );
      hasF373 = true;
      m_373 = value;
      }

   public void setF374(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f374", this.hasF374 ? String.valueOf(this.m_374) : " ",  String.valueOf(value)  );
      hasF374 = true;
      m_374 = value;
      }

   /**
    * The logged field name keeps the letter suffix, "f366A", matching the setter name rather than
    * the m_366_A field name.
    */
   public void setF366A(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f366A", this.hasF366A ? String.valueOf(this.m_366_A) : " ",  String.valueOf(value)  );
      hasF366A = true;
      m_366_A = value;
      }

   public void setF366B(long value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f366B", this.hasF366B ? String.valueOf(this.m_366_B) : " ",  String.valueOf(value)  );
      hasF366B = true;
      m_366_B = value;
      }

   /**
    * Throws RuntimeException when hasF347a is false, so a stored 0 and an unset field are told
    * apart only by this check; every getter below follows the same rule with its own flag.
    */
   public long getF347a()
      {
      if (! hasF347a)
         {
         // The message is the same for every field, so it does not say which getter failed; the
         // stack trace does.
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_347_A;
      }

   public long getF347b()
      {
      if (! hasF347b)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_347_B;
      }

   /**
    * Returns the short as stored, after the same flag check as the long fields.
    */
   public short getF348()
      {
      if (! hasF348)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_348;
      }

   public long getF349()
      {
      if (! hasF349)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_349;
      }

   public long getF350()
      {
      if (! hasF350)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_350;
      }

   public long getF370()
      {
      if (! hasF370)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_370;
      }

   public long getF351()
      {
      if (! hasF351)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_351;
      }

   public long getF353()
      {
      if (! hasF353)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_353;
      }

   public long getF355()
      {
      if (! hasF355)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_355;
      }

   public long getF356()
      {
      if (! hasF356)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_356;
      }

   public long getF357()
      {
      if (! hasF357)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_357;
      }

   public long getF358()
      {
      if (! hasF358)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_358;
      }

   public long getF371()
      {
      if (! hasF371)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_371;
      }

   public long getF359()
      {
      if (! hasF359)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_359;
      }

   public long getF360()
      {
      if (! hasF360)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_360;
      }

   public long getF361()
      {
      if (! hasF361)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_361;
      }

   public long getF362()
      {
      if (! hasF362)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_362;
      }

   public long getF363()
      {
      if (! hasF363)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_363;
      }

   public long getF364()
      {
      if (! hasF364)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_364;
      }

   public long getF365()
      {
      if (! hasF365)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_365;
      }

   public long getF366()
      {
      if (! hasF366)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_366;
      }

   public long getF369()
      {
      if (! hasF369)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_369;
      }

   public long getF367()
      {
      if (! hasF367)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_367;
      }

   public long getF368()
      {
      if (! hasF368)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_368;
      }

   public long getF372()
      {
      if (! hasF372)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_372;
      }

   public long getF373()
      {
      if (! hasF373)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_373;
      }

   public long getF374()
      {
      if (! hasF374)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_374;
      }

   public long getF366A()
      {
      if (! hasF366A)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_366_A;
      }

   public long getF366B()
      {
      if (! hasF366B)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return this.m_366_B;
      }

   /**
    * Combines the values in a fixed order, starting from 17 and multiplying by 29 at each step
    * with int arithmetic that wraps on overflow; reordering these lines changes every hash value.
    */
   public int hashCode()
      {
      int result;
      result = 17;
      // Since >>> binds tighter than ^, each long is folded as v ^ (v >>> 32) before the int cast:
      // for v = 0x100000002 the shift gives 1, the xor gives 0x100000003 and the cast keeps 3.
      result = 29 * result + (int)(m_347_A ^ m_347_A >>> 32);
      result = 29 * result + (int)(m_347_B ^ m_347_B >>> 32);
      // The short widens to int directly, and hasF348 is the only presence flag mixed in; for
      // every other field an unset value and a value set to 0 contribute the same.
      result = 29 * result + m_348;
      result = 29 * result + (hasF348 ? 1 : 0);
      // From here on, each long field goes through the same fold-and-multiply step.
      result = 29 * result + (int)(m_349 ^ m_349 >>> 32);
      result = 29 * result + (int)(m_350 ^ m_350 >>> 32);
      result = 29 * result + (int)(m_370 ^ m_370 >>> 32);
      result = 29 * result + (int)(m_351 ^ m_351 >>> 32);
      result = 29 * result + (int)(m_353 ^ m_353 >>> 32);
      result = 29 * result + (int)(m_355 ^ m_355 >>> 32);
      result = 29 * result + (int)(m_356 ^ m_356 >>> 32);
      result = 29 * result + (int)(m_357 ^ m_357 >>> 32);
      result = 29 * result + (int)(m_358 ^ m_358 >>> 32);
      result = 29 * result + (int)(m_371 ^ m_371 >>> 32);
      result = 29 * result + (int)(m_359 ^ m_359 >>> 32);
      result = 29 * result + (int)(m_360 ^ m_360 >>> 32);
      result = 29 * result + (int)(m_361 ^ m_361 >>> 32);
      result = 29 * result + (int)(m_362 ^ m_362 >>> 32);
      result = 29 * result + (int)(m_363 ^ m_363 >>> 32);
      result = 29 * result + (int)(m_364 ^ m_364 >>> 32);
      result = 29 * result + (int)(m_365 ^ m_365 >>> 32);
      result = 29 * result + (int)(m_366 ^ m_366 >>> 32);
      result = 29 * result + (int)(m_369 ^ m_369 >>> 32);
      result = 29 * result + (int)(m_367 ^ m_367 >>> 32);
      result = 29 * result + (int)(m_368 ^ m_368 >>> 32);
      result = 29 * result + (int)(m_372 ^ m_372 >>> 32);
      result = 29 * result + (int)(m_373 ^ m_373 >>> 32);
      result = 29 * result + (int)(m_374 ^ m_374 >>> 32);
      // The suffixed 366 fields come last, after m_374, following their declaration order rather
      // than their numbers.
      result = 29 * result + (int)(m_366_A ^ m_366_A >>> 32);
      result = 29 * result + (int)(m_366_B ^ m_366_B >>> 32);
      return result;
      }

   /**
    * Creates the list lazily on first use, which is why hasErrors and getErrors must cope with a
    * null list until then.
    */
   public void addError(DeclError error)
      {
      if (m_Errors == null)
         {
         m_Errors = new ArrayList();
         }
      m_Errors.add(error);
      }

   /**
    * False both when the list was never created and after resetErrors has emptied it.
    */
   public boolean hasErrors()
      {
      return m_Errors != null && !m_Errors.isEmpty();
      }

   /**
    * Returns the internal list itself, or null when addError was never called, so callers that
    * iterate must check for null.
    */
   public List getErrors()
      {
      return m_Errors;
      }

   /**
    * Empties the existing list but keeps it, so getErrors afterwards returns an empty list rather
    * than null.
    */
   public void resetErrors()
      {
       if( m_Errors != null )
 	      m_Errors.clear();
      }

   public boolean hasError(String field)
      {
      return false;
      }

   public String getError(String field)
      {
      return null;
      }

   public String getName()
      {
      return "Quadro 10";
      }

   public List getChildren()
      {
      return null;
      }

	/**
	 * Delegates to the current Changes object, which is the fresh one after resetChanges.
	 */
	public boolean hasChanges()
      {
      return this._changes.hasChanges();
      }

	/**
	 * Builds a new map on every call, holding the whole change set under a single empty-string
	 * key; with no recorded changes the map is returned empty rather than holding an empty entry.
	 */
	public ListHashMap getChanges()
      {
      ListHashMap result = new ListHashMap();
      if(this._changes.hasChanges())
         {
        result.put("", this._changes.getChanges());
        }
      return result;
      }

	/**
	 * Swapping in a new Changes object makes hasChanges false until the next logged setter call.
	 */
	public void resetChanges()
      {
      this._changes = new Changes();
      }

   /**
    * Records only when the global GUIParameters.SAVE_CHANGES_INFO switch is on; otherwise the
    * setters still store their values but leave nothing in the log.
    */
   public void addChanges(String field, String oldValue, String newValue)
      {
      if (GUIParameters.SAVE_CHANGES_INFO)
         {
         this._changes.addChange(field, oldValue, newValue);
         }
      }

   }
