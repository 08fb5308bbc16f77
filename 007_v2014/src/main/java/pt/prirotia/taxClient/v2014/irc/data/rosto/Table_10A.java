/*
 * Holds two optional text fields, with null as the only unset marker, and carries the same lazily
 * created error list and Changes-based edit log as Table_10. Setters log old and new text before
 * storing, and getters throw on a null field.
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

public class Table_10A implements ErrorInfo, ChangesInfo
   {
   private java.util.List m_Errors;

   private Changes _changes = new Changes();

   /**
    * Public and nullable; with no presence flags here, null alone means the field is unset.
    */
   public String f366_2;
   public String f366_3;

   /**
    * Logs the previous text, or a single space when none was set, then stores value; passing null
    * logs null as the new value and clears the field, after which getF366_2 throws.
    */
   public void setF366_2(String value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f366_2", this.f366_2 != null ? this.f366_2 : " ",  value  );
      f366_2 = value;
      }

   public void setF366_3(String value, boolean changesCheck )
      {
      if (changesCheck) addChanges("f366_3", this.f366_3 != null ? this.f366_3 : " ",  value  );
      f366_3 = value;
      }

   /**
    * Throws when the field is null, so callers should test f366_2 first.
    */
   public String getF366_2()
      {
      if (this.f366_2 == null)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return f366_2;
      }

   public String getF366_3()
      {
      if (this.f366_3 == null)
         {
         throw new RuntimeException("Trying to access null field without checking it first!");
         }
      return f366_3;
      }

   /**
    * Null fields contribute 0 in place of a String hash, mixed from 17 with multiplier 29 in the
    * same way as Table_10.
    */
   public int hashCode()
      {
      int result;
      result = 17;
      result = 29 * result + (f366_2 != null ? f366_2.hashCode() : 0);
      result = 29 * result + (f366_3 != null ? f366_3.hashCode() : 0);
      return result;
      }

   public void addError(DeclError error)
      {
      if (m_Errors == null)
         {
         m_Errors = new ArrayList();
         }
      m_Errors.add(error);
      }

   public boolean hasErrors()
      {
      return m_Errors != null && !m_Errors.isEmpty();
      }

   /**
    * Returns the internal list, or null before the first addError.
    */
   public List getErrors()
      {
      return m_Errors;
      }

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
      return "Quadro 10A";
      }

   public List getChildren()
      {
      return null;
      }

	public boolean hasChanges()
      {
      return this._changes.hasChanges();
      }

	public ListHashMap getChanges()
      {
      ListHashMap result = new ListHashMap();
      if(this._changes.hasChanges())
         {
        result.put("", this._changes.getChanges());
        }
      return result;
      }

	public void resetChanges()
      {
      this._changes = new Changes();
      }

   /**
    * As in Table_10, recording happens only when GUIParameters.SAVE_CHANGES_INFO is true.
    */
   public void addChanges(String field, String oldValue, String newValue)
      {
      if (GUIParameters.SAVE_CHANGES_INFO)
         {
         this._changes.addChange(field, oldValue, newValue);
         }
      }
   }
