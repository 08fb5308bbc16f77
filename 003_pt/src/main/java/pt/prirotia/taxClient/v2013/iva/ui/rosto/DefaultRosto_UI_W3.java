/*
 * Builds the W3 variant of the Rosto form of a VAT return on top of Rosto_UI_W3 and then adjusts
 * which of its fields can be edited. The five-argument createRosto first checks for an "RB"
 * DCTipoProc value and, if found, hands off to reembolsoOficiosoComportamento, which locks the
 * whole form. Otherwise it selects the periodicity in table 2, locks fields that came from
 * outside, sets the static anoDecl and delegates to the three-argument overload. That overload
 * applies the Nif, TOC, Nome and Periodo initial values, switches between the pre-2010 and current
 * layouts in comportamentos, and finally replays the year-change behaviour of table 2. anoDecl is
 * static, so the overload reads whatever value the last caller left in it.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;
import pt.opensoft.util.StringUtil;

public class DefaultRosto_UI_W3 extends Rosto_UI
{
  /**
   * Static, so its value is shared by every form built through this class.
   */
  private static boolean houveOperNatureza = false;
  /**
   * Static year of the return, shared between the two createRosto overloads; 0 means no year is
   * known yet.
   */
  protected static int anoDecl = 0;

  /**
   * Creates the "Rosto" panel of a return, overriding the validations
   * defined in the parent class
   * 
   * @param parent       Parent Panel
   * @param name         Panel Name
   * @param data         Model Bean
   * @param listener     Form change listener
   * 
   * @return programmatic representation of a Form
   */
  @SuppressWarnings("rawtypes")
public static Form createRosto(FormContainer parent, String name, 
    Rosto data, ChangeListener listener, Map initialValues)
  {
    final Form rostoForm = Rosto_UI_W3.createRosto(parent, name, data, listener);
    EnhancedUITable_2_W3 t2 = ((EnhancedUITable_2_W3) rostoForm.getTable("2"));
    
    // An "RB" DCTipoProc skips all other setup, including periodicity and anoDecl.
    if(initialValues != null 
        && initialValues.get("DCTipoProc") != null
        && initialValues.get("DCTipoProc").equals("RB"))
    {
       return reembolsoOficiosoComportamento(rostoForm);
    }
    
    // A filled month in f6 wins over a trimester in f7; if both are empty, neither periodicity is
    // selected.
    if ((t2.data.f6 != null) && (t2.data.getF6().length() > 0)) {
      t2.selectMonthPeriodicity();
    }
    else if (t2.data.f7 != null && t2.data.getF7().length() > 0)
      t2.selectTrimesterPeriodicity();

    // When Periodo comes from the caller, the year, month and trimester fields are locked so they
    // stay as given.
    if((initialValues != null) && ((initialValues.get("Periodo") != null)))
    {
      t2.f3.setEditable(false);
      t2.f6.setEditable(false);
      t2.f7.setEditable(false);
    }
    
    ((EnhancedUITable_1_W3)rostoForm.getTable("1")).f2.setEditable(false);
    // The declared year of table 2 is used when present; otherwise it is 0, so
    // "Periodo" supplies it instead.
    anoDecl = (t2.data.hasF3) ? (int)t2.data.getF3() : 0;
    // t2 is passed on because the overload needs it to rebuild the period string at the end.
    return createRosto(initialValues, rostoForm, t2);
  }
  
  /**
   * Expects anoDecl to be set by the caller first; its value decides the layout chosen in
   * comportamentos.
   */
  @SuppressWarnings("rawtypes")
  public static Form createRosto(Map initialValues, Form rostoForm, EnhancedUITable_2_W3 t2)
  {
    EnhancedUITable_1_W3 t1 = (EnhancedUITable_1_W3)rostoForm.getTable("1");
    EnhancedUITable_3_W3 t3 = (EnhancedUITable_3_W3)rostoForm.getTable("3");
    EnhancedUITable_4_W3 t4 = (EnhancedUITable_4_W3)rostoForm.getTable("4");
    EnhancedUITable_5_W3 t5 = (EnhancedUITable_5_W3) rostoForm.getTable("5");
    EnhancedUITable_6_W3 t6 = (EnhancedUITable_6_W3) rostoForm.getTable("6");
    EnhancedUITable_6A_W3 t6A = (EnhancedUITable_6A_W3) rostoForm.getTable("6A");
    UITable_20 t20 = ((UITable_20) rostoForm.getTable("20"));
    
    if (t5.data.f14 != null && ("S".equals(t5.f14.getStringValue())))
      t5.disableInexistentOpsFields(t6, t6A);

    if (t3.data.hasF5)
      t3.adjustLocationCheckFields(t3.f5.getByteValue(), t4);

    if(initialValues!=null)
    {
      // TOC counts only when it is present and differs from the nine-zero value.
      boolean entregaPorToc = ((initialValues.get("TOC"))!=null && !((initialValues.get("TOC")).equals("000000000")))?true:false;
      
      String nif = (String)initialValues.get("Nif");
      String toc = (String)initialValues.get("TOC");
      // Nif locks table 1 f1 only when it is non-empty and numeric, so a non-numeric Nif leaves
      // the field editable.
      if( (nif !=null) && (nif.length()>0) && StringUtil.isNumeric(nif))
      {
        t1.f1.setEditable(false);
      }

      if( entregaPorToc && 
          (toc !=null) && (toc.length()>0) && StringUtil.isNumeric(toc))
      {
        t20.f1.setEditable(false);
      }

      String nome = (String)initialValues.get("Nome");
      //Passa o Nome do Contribuinte
      if( (nome != null) && (nome.trim().length()>0))
      {
      	// Longer names are cut to their first 64 characters, e.g. a 70-character name shows
      	// characters 0 to 63.
      	if(nome.length()>64)
      	  nome = nome.substring(0, 64);
        t1.fnome.label.setText(nome);
      }
      //Ano da declaração - para tratar layout antigo
      if (initialValues.get("Periodo") != null) 
      {
    	  // Only the first four characters of Periodo are parsed, e.g. "201303" gives 2013, and
    	  // only when table 2 gave no year; a shorter or non-numeric prefix throws.
    	  if (anoDecl == 0)
    		  anoDecl = Integer.parseInt( ((String) initialValues.get("Periodo")).substring(0, 4));
      }
    }

    /* Executa o comportamento relativo ao Oper.Nat */
    if ((t6.data.hasF1A) && (t6.data.getF1A() == 10))
    {
      houveOperNatureza = true;
    }
    
    // Runs after anoDecl is final, so the layout matches the year from table 2 or Periodo.
    comportamentos(t4, t6, t6A);
    
    // Skipped when there are no initial values or no DCTipoProc.
    if( (initialValues != null) && 
        ((initialValues.get("DCTipoProc")) != null) && 
        !(initialValues.get("DCTipoProc")).equals("RB"))
    {
	    // Year followed by the f4 text, e.g. 2013 and "03" give "201303"; a null f4 leaves just
	    // "2013".
	    String periodo = t2.f3.getShortValue()+
	  	  (t2.f4.getStringValue()!=null?t2.f4.getStringValue():"");
	    // Table 6 is reopened first, so the year-change behaviour starts from every field
	    // editable, whatever comportamentos set.
	    t6.enableAllFields();
	    t2.comportamentoAlteracaoAno(periodo, t5, t6);
    }
    
    return rostoForm;
  }

  private static void comportamentos(EnhancedUITable_4_W3 t4, EnhancedUITable_6_W3 t6, EnhancedUITable_6A_W3 t6A)
  {
    //  Se o formato usado é o antigo
    boolean declFormatoAntigo = false;
    
    // A year of 0 counts as the current format; 2009 selects the old layout and 2010 the new one.
    if ((anoDecl != 0) && (anoDecl < 2010)) {
      declFormatoAntigo = true;
    }

    t4.changeEditLayoutField10(declFormatoAntigo);
    t6.changeEdit(declFormatoAntigo, !declFormatoAntigo);
    t6A.changeEditLayoutTable6A(!declFormatoAntigo);
  }
  
  /**
   * Locks every table of the form, including tables 4A, 9, 10, 13 and 20. Fields 95 and 96 of
   * table 6 are reopened only afterwards, since disableAllFields(true) would otherwise leave them
   * locked.
   */
  private static Form reembolsoOficiosoComportamento(Form rostoForm)
  {
    UITable_1_W3 t1 = (UITable_1_W3)rostoForm.getTable("1");
    UITable_2_W3 t2 = (UITable_2_W3)rostoForm.getTable("2");
    UITable_3_W3 t3 = (UITable_3_W3)rostoForm.getTable("3");
    UITable_4_W3 t4 = (UITable_4_W3)rostoForm.getTable("4");
    UITable_4A t4A = (UITable_4A)rostoForm.getTable("4A");
    UITable_5_W3 t5 = (UITable_5_W3) rostoForm.getTable("5"); 
    EnhancedUITable_6_W3 t6 = (EnhancedUITable_6_W3) rostoForm.getTable("6");
    UITable_6A_W3 t6A = (UITable_6A_W3) rostoForm.getTable("6A");
    UITable_9_W3 t9 = (UITable_9_W3)rostoForm.getTable("9");
    UITable_10_W3 t10 = (UITable_10_W3)rostoForm.getTable("10");
    UITable_13_W3 t13 = (UITable_13_W3)rostoForm.getTable("13");
    UITable_20 t20 = ((UITable_20) rostoForm.getTable("20"));

    t1.disableAll();
    t2.disableAll();
    t3.disableAll();
    t4.disableAll();
    t4A.disableAll();
    t5.disableAll();
    t6.disableAllFields(true);
    t6A.disableAll();
    t9.disableAll();
    t10.disableAll();
    t13.disableAll();
    t20.disableAll();

    t6.f95.setEditable(true);
    t6.f96.setEditable(true);
    
    return rostoForm;
  }
}
