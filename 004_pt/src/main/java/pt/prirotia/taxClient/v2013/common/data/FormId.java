package pt.prirotia.taxClient.v2013.common.data;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.common.data.IForm;

/**
 * Identifies a form by its type and index. The tax is used only to look up its label; equals and
 * hashCode ignore it.
 */
public class FormId implements IForm {
   public String type;
   public String idx;
   public String tax;

   /**
    * Shared across the whole program and keyed by tax type, even though the parameter is named
    * formType.
    */
   private static Map formDesignations = new HashMap();

   public static void addFormDesignation(String formType, DesignationTable desTable) {
      formDesignations.put(formType, desTable);
   }

   public FormId(String type, String tax) {
      // "#" marks a form with only one instance of its type; toTreeNode shows such a form without
      // an index.
      this(type, "#", tax);
   }

   public FormId(String type, String idx, String tax) {
      this.type = type;
      if(idx == null) {
         // Null is rejected because idx is used as a map key and toTreeNode dereferences it.
         throw new NullPointerException("idx can't be null");
      }

      this.idx = idx;
      this.tax = tax;
   }

   public String getType() {
      return type;
   }

   public String getIdx() {
      return idx;
   }

   public String getTax() {
      return tax;
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof FormId)) {
         return false;
      }

      final FormId formId = (FormId) o;

      if(idx != null ? !idx.equals(formId.idx) : formId.idx != null) {
         return false;
      }
      if(type != null ? !type.equals(formId.type) : formId.type != null) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      int result;
      result = (type != null ? type.hashCode() : 0);
      // Uses the same fields as equals, type and idx, and leaves out tax.
      result = 29 * result + (idx != null ? idx.hashCode() : 0);
      return result;
   }

   public String toString() {
      return new StringBuffer()
              .append("{name = [")
              .append(type)
              .append("], idx=[")
              .append(idx).append("]}").toString();
   }

   /**
    * Label for tree display, for example "Designation (2)" for idx "2", or just the designation
    * for "#".
    */
   public String toTreeNode() {
      String ret = null;
      if(idx.equals("#")) {
         ret = getDesignation(type, tax);
      } else {
         ret = new StringBuffer()
                 .append(getDesignation(type, tax))
                 .append(" (").append(idx).append(")")
                 .toString();
      }

      return ret;
   }

   private String getDesignation(String formType, String taxType) {
      //Obter formTable respectivo do taxType e chamar método
      //getFormName
      DesignationTable formDesignationTable = (DesignationTable) formDesignations.get(taxType);
      if(formDesignationTable == null) {
          // Thrown when no designation table is registered for the tax.
          throw new RuntimeException(new StringBuffer().append("Invalid taxType:").append(taxType).toString());
      }

      return formDesignationTable.getFormName(formType);
   }
}
