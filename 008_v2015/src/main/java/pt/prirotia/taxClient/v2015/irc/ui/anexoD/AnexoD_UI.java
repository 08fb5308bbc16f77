/*
 * Builds the Swing form for Anexo D by wrapping each data table of an AnexoD in its UI table
 * component and adding them in order, tables 3 to 11, to one Form. Tables 7 and 9 use the Enhanced
 * subclasses and the rest use the base UI classes.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

/**
 * Anexo D constructor
 * 
 */
   

public class AnexoD_UI
{
   /**
    * Delegates to the five-argument overload with readOnlyFlag set to false.
    */
   public static Form createAnexoD(FormContainer parent, String name, AnexoD data, ChangeListener listener)
   {
      return createAnexoD(parent, name, data, listener, false);
   }
   
   public static Form createAnexoD(FormContainer parent, String name, AnexoD data, ChangeListener listener, boolean readOnlyFlag)
   {
      Form AnexoD_form = new Form("AnexoD", name, listener, parent);
      
      // The same readOnlyFlag goes to every table, so the whole annex is read-only or not as one.
      AnexoD_form.add("03", "3", new UITable_3(AnexoD_form, data.t3,readOnlyFlag));
      AnexoD_form.add("04", "4", new UITable_4(AnexoD_form, data.t4,readOnlyFlag));
      AnexoD_form.add("05", "5", new UITable_5(AnexoD_form, data.t5,readOnlyFlag));
      AnexoD_form.add("06", "6", new UITable_6(AnexoD_form, data.t6,readOnlyFlag));
      AnexoD_form.add("07", "7", new EnhancedUITable_7(AnexoD_form, data.t7,readOnlyFlag));
      AnexoD_form.add("08", "8", new UITable_8(AnexoD_form, data.t8,readOnlyFlag));
      AnexoD_form.add("09", "9", new EnhancedUITable_9(AnexoD_form, data.t9,readOnlyFlag));
      AnexoD_form.add("10", "10", new UITable_10(AnexoD_form, data.t10,readOnlyFlag));
      AnexoD_form.add(" 11 ", "11", new UITable_11(AnexoD_form, data.t11,readOnlyFlag));
      return AnexoD_form;
   }
}
