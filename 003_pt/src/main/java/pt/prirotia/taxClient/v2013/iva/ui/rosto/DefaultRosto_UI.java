package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;
import pt.opensoft.util.StringUtil;

/**
 * Swing panel factory for the "Rosto" form; all state is static, so values from one call carry
 * into the next form built in the same JVM.
 */
public class DefaultRosto_UI extends Rosto_UI
{
  private static boolean houveOperNatureza = false;
  protected static int anoDecl = 0;
  private static EnhancedUITable_2 t2;

  /**
   * Creates the "Rosto" panel of a return, overriding the validations
   * defined in the parent class
   * 
   * @param parent       Parent Panel
   * @param name	       Panel Name
   * @param data	      Model Bean
   * @param listener     Form change listener
   * 
   * @return programmatic representation of a Form
   */
  @SuppressWarnings("rawtypes")
public static Form createRosto(FormContainer parent, String name, 
    Rosto data, ChangeListener listener, Map initialValues)
  {
    final Form rostoForm = Rosto_UI.createRosto(parent, name, data, listener);
    
    t2 = ((EnhancedUITable_2) rostoForm.getTable("2"));
    
    if ((t2.data.f6 != null) && (t2.data.getF6().length() > 0))
      t2.selectMonthPeriodicity();
    else if ((t2.data.f7 != null) && (t2.data.getF7().length() > 0))
      t2.selectTrimesterPeriodicity();

    // Takes the year from table 2 when it is present;
    // otherwise anoDecl falls back to 0 and is later filled from "Periodo".
    anoDecl = (t2.data.hasF3) ? (int)t2.data.getF3() : 0;
    return createRosto(initialValues, rostoForm);
  }
  
  public static Form createRosto(Map initialValues, Form rostoForm)
  {
    EnhancedUITable_1 t1 = (EnhancedUITable_1)rostoForm.getTable("1");
    EnhancedUITable_3 t3 = (EnhancedUITable_3)rostoForm.getTable("3");
    EnhancedUITable_4 t4 = (EnhancedUITable_4)rostoForm.getTable("4");
    EnhancedUITable_5 t5 = (EnhancedUITable_5) rostoForm.getTable("5");
    EnhancedUITable_6 t6 = (EnhancedUITable_6) rostoForm.getTable("6");
    EnhancedUITable_6A t6A = (EnhancedUITable_6A) rostoForm.getTable("6A");
    UITable_20 t20 = ((UITable_20) rostoForm.getTable("20"));
    

    // Out-of-schedule fields are cleared only when choice "2" is selected and the period is before
    // the reform date checked by the validator.
    if ( (t1.data.hasF2) && (
         ("2".equals(t1.f2.getSelectedChoice().id)) && 
         (!Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(t2.data)) ) ) {
      t1.disableOutOfScheduleFields(t6, false);
    }
    
    if ((t5.data.f14 != null) && ("S".equals(t5.f14.getStringValue())))
      t5.disableInexistentOpsFields(t6, t6A);

    if (t3.data.hasF5)
      t3.adjustLocationCheckFields(t3.f5.getByteValue(), t4);

    if (t6.data.hasF1A)
    {
      //  se houver 1A e for diferente de 0 
      if ((t6.f1A.getSelectedChoice() != null) && (!"0".equals(t6.f1A.getSelectedChoice().id)))
      {	
        //  se houver 1A e for igual a 2
        if ("2".equals(t6.f1A.getSelectedChoice().id))
        {
        }
      }
    }
    
    if(initialValues!=null)
    {
      // "000000000" counts as no accountant, so a nine-zero TOC leaves field 20.1 editable.
      boolean entregaPorToc = ((initialValues.get("TOC"))!=null && !((initialValues.get("TOC")).equals("000000000")))?true:false;
      
      String nif = (String)initialValues.get("Nif");
      String toc = (String)initialValues.get("TOC");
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
      	// The name label holds at most 64 characters; for example, a 70-character name shows its
      	// first 64.
      	if(nome.length()>64)
      	  nome = nome.substring(0, 64);
        t1.fnome.label.setText(nome);
      }
      //Ano da declaração - para tratar layout antigo
      if (initialValues.get("Periodo") != null) 
    	  
      {
    	  // Reads the first four characters of "Periodo" as the year; a shorter or non-numeric
    	  // value throws from substring or parseInt.
    	  if (anoDecl == 0)
    		  anoDecl = Integer.parseInt( ((String) initialValues.get("Periodo")).substring(0, 4));
      }
    }

    /* Executa o comportamento relativo ao Oper.Nat */
    if ((t6.data.hasF1A) && (t6.data.getF1A() == 10))
    {
      houveOperNatureza = true;
    }

    comportamentos(t4, t5, t6, t6A);
    return rostoForm;
  }

  private static void comportamentos(EnhancedUITable_4 t4, EnhancedUITable_5 t5, EnhancedUITable_6 t6, EnhancedUITable_6A t6A)
  {
    //  Se o formato usado é o antigo ou não existem operações
    boolean declFormatoAntigo = false;
    boolean existemOperacoes = false;
    
    //Verifica a existência de operações
    if (t5.data.f14 != null)
    {
      existemOperacoes = !t5.data.f14.equals("S");
    }

    // Years before 2010 use the old layout; 0 means unknown and is treated as the new layout.
    if ((anoDecl != 0) && (anoDecl < 2010)) {
      declFormatoAntigo = true;
    }

    t4.changeEditLayoutField10(declFormatoAntigo);
    t6.changeEdit(declFormatoAntigo, !declFormatoAntigo, existemOperacoes);
    t6A.changeEditLayoutTable6A(!declFormatoAntigo, existemOperacoes);

    // Writing the value back unchanged, only when it is positive, makes the field run its set
    // logic again after the edit changes above.
    if (t6.f95.getValue() > 0L)
      t6.f95.setValue(t6.f95.getValue());

    if (t6.f96.getValue() > 0L)
      t6.f96.setValue(t6.f96.getValue());
  }
}
