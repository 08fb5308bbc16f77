/*
 * Adds deadline-driven behaviour to table 1 of the Rosto: choice f2 with id "0" or "1", or no
 * choice at all, counts as within the deadline. Each applyValidationsAndBehaviour run builds the
 * period from table 2's year and month or trimester. It checks whether that period is after the
 * VAT reform and, depending on table 5 f14 and on whether the deadline state changed, makes fields
 * 61, 95 and 96 of table 6 editable or locks and resets them, possibly after a confirmation
 * dialog. It then copies f1 into table 1A of the AnexoCampo40R and AnexoCampo41R forms. The fields
 * firstIteration, wasDentroPrazo and wasInitialized carry state from one run to the next, while
 * the f2 listener only shows a warning.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_1;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R.EnhancedUITable_1A;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.StringUtil;

public class EnhancedUITable_1 extends UITable_1
{
  private static final long serialVersionUID = 2799507687330023585L;
  /**
   * True until the first behaviour run ends; while true, wasDentroPrazo is not updated.
   */
  private boolean firstIteration = true;
  private boolean dentroPrazo;
  /**
   * After the first run it is the inverse of dentroPrazo, so exactly one of the two branches below
   * runs. On a first run that is outside the deadline, neither branch runs.
   */
  private boolean wasDentroPrazo = false;
  /**
   * Decides which value f2 falls back to when the user cancels the data-loss dialog: 1 if set,
   * else 0.
   */
  private boolean wasInitialized = false;
  EnhancedUITable_2 t2;
  EnhancedUITable_3 t3;
  EnhancedUITable_4 t4;
  EnhancedUITable_4A t4A;
  EnhancedUITable_5 t5;
  EnhancedUITable_6 t6;

  public EnhancedUITable_1(Form parent, Table_1 data, boolean readOnlyFlag)
  {
    super(parent, data, readOnlyFlag);
    addDentroForaPrazoListener();
  }

  @Override
  protected void updateCrossBindings()
  {
    super.updateCrossBindings();
    // Re-runs the deadline behaviour each time the parent refreshes its cross bindings.
    applyValidationsAndBehaviour();
  }
  
  @Override
  public void applyValidationsAndBehaviour()
  {
    super.applyValidationsAndBehaviour();

    // Tables are fetched again on every run from the parent form.
    t2 = (EnhancedUITable_2) parent.getTable("2");
    t5 = ((EnhancedUITable_5) parent.getTable("5"));
    t6 = ((EnhancedUITable_6) parent.getTable("6"));

    short ano = t2.f3.getShortValue();
    String mes = (!StringUtil.isEmpty(t2.f6.getStringValue())) ? t2.f6.getStringValue() : t2.f7.getStringValue();
    String periodo = null;
    
    // The period exists only with a positive year and a month, e.g. 2013 and "03" give "201303".
    // Otherwise it stays null and every branch below is skipped.
    if ((ano > 0) && (!StringUtil.isEmpty(mes))) {
      periodo = ano + mes;
    }
    boolean needsUpdate = false;
    
    dentroPrazo = f2.getSelectedChoice() != null ? "1".equals(f2.getSelectedChoice().id) || "0".equals(f2.getSelectedChoice().id) : true;
    if (!firstIteration) {
      if (dentroPrazo)
        wasDentroPrazo = false;
      else {
        wasDentroPrazo = true;
      }
    }

    if ((f2.getSelectedChoice() != null) && ("1".equals(f2.getSelectedChoice().id)))
    {
      wasInitialized = true;
    }
    
    // Within the deadline, a pre-reform period locks the fields when f14 is set and not "N", and
    // enables them otherwise; after the reform the two outcomes swap. With apenasCampo81 true the
    // lock call leaves the fields unchanged.
    if ((dentroPrazo) && (!wasDentroPrazo))  {
      if ( (!StringUtil.isEmpty(periodo)) && 
           (!Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) )     
      {
        // A null f14 takes the else branch, like "N".
        if((t5.data.f14 != null) && !(t5.data.getF14().equals("N")))
        {
          wasInitialized = true;
          disableOutOfScheduleFields(t6, true);
        } else {
          wasInitialized = true;
          enableOutOfScheduleFields(t5, t6);
        }
      } else if ( (!StringUtil.isEmpty(periodo)) && 
                  (Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) ) { 
        if((t5.data.f14 != null) && !(t5.data.getF14().equals("N")))
        {
          wasInitialized = true;
          enableOutOfScheduleFields(t5, t6);
        }
        else
        {
          wasInitialized = true;
          disableOutOfScheduleFields(t6, true);
        }
      }
    } else  if ((!dentroPrazo) && (wasDentroPrazo)) {
      if ( (!StringUtil.isEmpty(periodo)) && 
           (!Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) ) { 
        if((t5.data.f14 != null) && !(t5.data.getF14().equals("N")))
        {
          wasInitialized = true;
          // Outside the deadline before the reform, fields may be cleared after confirmation;
          // needsUpdate is true only when they were.
          needsUpdate = deactivarC61C81C95C96Q06(periodo);
        }
        else
        {
          wasInitialized = true;
          disableOutOfScheduleFields(t6, false);
        }
      } else if ( (!StringUtil.isEmpty(periodo)) &&  
                  (Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) ) {
        if((t5.data.f14 != null) && !(t5.data.getF14().equals("N")))
        {
          wasInitialized = true;
          enableOutOfScheduleFields(t5, t6);
        }
        else
        {
          wasInitialized = true;
          disableOutOfScheduleFields(t6, true);
        }
      }
    }
    
    // Data, UI and table 6 are refreshed only after fields were actually reset.
    if (needsUpdate) {
      updateData();
      updateUI();
      t6.update();
    }
    
    firstIteration = false;

    updateAnexoCampo40R();
    updateAnexoCampo41R();
  }

  /**
   * Replicates Campo1 to Anexo Campo 40-R
   */
  private void updateAnexoCampo40R() {
    // A null form from the tree model is skipped; the list of open forms below is handled
    // separately.
    DeclaracaoTreeModel declaracao = DeclaracaoTreeModel.instance;
    AnexoCampo40R anexoCampo40R = (AnexoCampo40R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
    
    if (anexoCampo40R != null) {
      if (!f1.isEmpty()) {
        anexoCampo40R.t1A.setF2(f1.getValue(), false);
      } else {
        anexoCampo40R.t1A.setF2(0L, false);
        // Cleared after setF2, so the stored 0 ends up flagged as absent whatever setF2 did.
        anexoCampo40R.t1A.hasF2 = false;
      }
    }
    
    // Every open AnexoCampo40R form gets the value, or has its field reset when f1 is empty.
    List listaAnexos = parent.getContainer().getForms("AnexoCampo40R");
    if ((listaAnexos != null) && (!listaAnexos.isEmpty())) {
      for (Object formObj : listaAnexos) {
        Form form = (Form) formObj;
        EnhancedUITable_1A table = (EnhancedUITable_1A) form.getTable("1A");
        if (!f1.isEmpty()) {
          table.f2.setValue(f1.getValue());
        } else {
          table.f2.reset();
        }
      }
    }
  }

  /**
   * Replicates Campo1 to Anexo Campo 41-R
   */
  private void updateAnexoCampo41R() {
    DeclaracaoTreeModel declaracao = DeclaracaoTreeModel.instance;
    AnexoCampo41R anexoCampo41R = (AnexoCampo41R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
    
    if (anexoCampo41R != null) {
      if (!f1.isEmpty()) {
        anexoCampo41R.t1A.setF2(f1.getValue(), false);
      } else {
        anexoCampo41R.t1A.setF2(0L, false);
        anexoCampo41R.t1A.hasF2 = false;
      }
    }
    
    // Same replication for AnexoCampo41R, which has its own EnhancedUITable_1A class.
    List listaAnexos = parent.getContainer().getForms("AnexoCampo41R");
    if ((listaAnexos != null) && (!listaAnexos.isEmpty())) {
      for (Object formObj : listaAnexos) {
        Form form = (Form) formObj;
        pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.EnhancedUITable_1A table = (pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.EnhancedUITable_1A) form.getTable("1A");
        if (!f1.isEmpty()) {
          table.f2.setValue(f1.getValue());
        } else {
          table.f2.reset();
        }
      }
    }
  }  
  
  /**
   *  Deactivar na zona do Quadro 06 os campos 61, 81, 95 e 96
   */
  public boolean deactivarC61C81C95C96Q06(String periodo)
  {
    int option = 0;
    
    // Asks only when any of fields 61, 81, 95 or 96 holds data and the period is pre-reform;
    // otherwise option stays 0 and the fields are reset without asking.
    if ( (!dadosDentroPrazoClear(t6)) && 
         (!StringUtil.isEmpty(periodo)) && 
         (!Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo)) ) {
      option = warningMessageYesNo(
               "Aviso de perda de dados",
               "<html>Atenção! Vai perder todos os dados que já tenha preenchido nos campos 61, 81, 95 e 96 do quadro 06.<br>Deseja realmente efectuar esta alteração?</html>");
    }

    // "Não" (index 1) or closing the dialog cancels: f2 is restored, nothing is cleared and false
    // is returned.
    if (option == 1 || option == JOptionPane.CLOSED_OPTION)
    {
      if (wasInitialized)
        f2.setValue((byte) 1);
      else
        f2.setValue((byte) 0);
      return false;
    }
    
    // Reached on "Sim" or when no dialog was shown.
    disableOutOfScheduleFields(t6, false);
    return true;
  }
  
  private boolean dadosDentroPrazoClear(EnhancedUITable_6 t6)
  {
    return (!t6.data.hasF61) && (!t6.data.hasF81) && (!t6.data.hasF95) && (!t6.data.hasF96);
  }
  
  public void enableOutOfScheduleFields(EnhancedUITable_5 t5, EnhancedUITable_6 t6)
  {
      // Only makes the fields editable; their values are kept.
      t6.f61.setEditable(true);
      t6.f95.setEditable(true);
      t6.f96.setEditable(true);
  }

  public void disableOutOfScheduleFields(EnhancedUITable_6 t6, boolean apenasCampo81)
  {
	// Fields are locked and reset only when apenasCampo81 is false; with true the method changes
	// nothing.
	if (!apenasCampo81)
	{
      t6.f61.setEditable(false);
      t6.f61.reset();
      t6.f95.setEditable(false);
      t6.f95.reset();
      t6.f96.setEditable(false);
      t6.f96.reset();
	}
  }

  private int warningMessageYesNo(String title, String message)
  {
    // Returns the index of the pressed button (0 for "Sim", 1 for "Não") or CLOSED_OPTION; "Não"
    // is the initial choice.
    return JOptionPane.showOptionDialog(
      DialogFactory.getDummyFrame(), 
      new JLabel(message), 
      title, 
      0, 
      3, 
      null,
      new Object[] { "Sim", "Não" }, 
      "Não");
  }

  private void addDentroForaPrazoListener()
  {
    // On each f2 action it recomputes dentroPrazo with the same rule and warns when the return is
    // out of deadline. The field logic runs only in applyValidationsAndBehaviour.
    f2.addActionListener(
      new ActionListener() 
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          dentroPrazo = f2.getSelectedChoice() != null ? "1".equals(f2.getSelectedChoice().id) || "0".equals(f2.getSelectedChoice().id) : true;
          if (!dentroPrazo)
          {
            warningMessageOk(
              "Aviso",
              "<html>Atenção! A submissão de DP apresentada fora do respectivo prazo legal, poderá estar sujeita a juros e a coima.</html>");
          }
        }   
      });
  }

  private int warningMessageOk(String title, String message)
  {
    return JOptionPane.showOptionDialog(
      DialogFactory.getDummyFrame(), 
      new JLabel(message), 
      title, 
      0, 
      1, 
      null,
      new Object[] { "OK" }, 
      "OK");
  }

  public boolean isDentroPrazo()
  {
    // Holds the value from the last behaviour run or f2 action, whichever came later.
    return this.dentroPrazo;
  }
}
