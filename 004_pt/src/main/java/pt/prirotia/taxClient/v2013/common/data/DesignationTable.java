package pt.prirotia.taxClient.v2013.common.data;

/**
 * DesignationTable is an interface that specifies a class that will
 * provide designation for a form and its type.
 *
 */
public interface DesignationTable {
   /**
    * Returns the long form name.
    * @param formName The short form name (abbrevation).
    * @return The long form type name.
    */
   public String getFormName(String formName);

   /**
    * Returns the designation for the given short form name.
    */
   public String getDesignation(String formName);
}
