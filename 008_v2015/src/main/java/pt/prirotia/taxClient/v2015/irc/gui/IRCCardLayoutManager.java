/*
 * Creates the panel for each IRC Modelo 22 form on demand and stacks the panels as cards in the
 * owner container. setOwner installs the card layout and a title card. addForm chooses a UI
 * factory by the form's type and registers the built form with CrossUIBehaviour. It records the
 * form in _uiForms keyed by its tree node and adds it as a card under that same key. Each addForm
 * also passes the declaration and initial values to CrossUIBehaviour and queues a cross-binding
 * refresh on the Swing event thread.
 */
package pt.prirotia.taxClient.v2015.irc.gui;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2015.irc.ui.anexoA.AnexoA_UI;
import pt.prirotia.taxClient.v2015.irc.ui.anexoB.AnexoB_UI;
import pt.prirotia.taxClient.v2015.irc.ui.anexoC.AnexoC_UI;
import pt.prirotia.taxClient.v2015.irc.ui.anexoD.AnexoD_UI;
import pt.prirotia.taxClient.v2015.irc.ui.anexoE.AnexoE_UI;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.DefaultRosto_UI;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedContainer;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SimpleLog;

public class IRCCardLayoutManager extends CardLayoutManager {

		
  public IRCCardLayoutManager(Declaracao declaration, HelpManager helpManager, Map initialValues) {
	  
	  super(declaration,helpManager,initialValues);
  }
  
  /**
   * addForm adds cards to _owner, so it needs this call first. The first card, keyed "Modelo 22",
   * shows only the title label.
   */
  @Override protected void setOwner(final EnhancedContainer owner) {
    _owner = owner;
    _owner.setLayout(_cardLayout);
    _owner.add(createIRCPanel(), "Modelo 22");
  }
  
  @Override protected void addForm(final FormId formId) {
    final String type = formId.type;
    Form form = null;
    long start;
    long finish;
    // Each type branch shows a wait cursor, builds the form, registers it with CrossUIBehaviour
    // and logs the elapsed time. Only the Rosto branch also refreshes its cross bindings straight
    // away.
    if("Rosto".equals(type)) {
		SimpleLog.log("Started creating rosto...");
		DialogFactory.instance().showWaitCursor();
		start = System.currentTimeMillis();		
		form = getRosto_UI(formId);
		CrossUIBehaviour.setRostoForm(form);	
		form.updateCrossBindings();
		SimpleLog.log("Finshed creating rosto...");
		finish = System.currentTimeMillis();
		// The elapsed time is the difference of two wall-clock readings; a start of 1000 and a
		// finish of 1250 log "took 250 ms".
		SimpleLog.log("took "+(finish-start)+" ms");
		DialogFactory.instance().dismissWaitCursor();
    }
    if("AnexoA".equals(type)) {
    	start = System.currentTimeMillis();
    	DialogFactory.instance().showWaitCursor();
    	SimpleLog.log("Started creating anexo A...");
      form = getAnexoA_UI(formId);
      CrossUIBehaviour.setAnexoAForm(form);
      SimpleLog.log("Finished creating anexo A...");
      DialogFactory.instance().dismissWaitCursor();
      finish = System.currentTimeMillis();      
      SimpleLog.log("took "+(finish-start)+" ms");
    } 
    if("AnexoB".equals(type)) {
    	start = System.currentTimeMillis();
    	DialogFactory.instance().showWaitCursor();
    	SimpleLog.log("Started creating anexo B...");
      form = getAnexoB_UI(formId);
      CrossUIBehaviour.setAnexoBForm(form);
      SimpleLog.log("Finished creating anexo B...");
      DialogFactory.instance().dismissWaitCursor();
      finish = System.currentTimeMillis();      
      SimpleLog.log("took "+(finish-start)+" ms");      
    }    
    if("AnexoC".equals(type)) {
    	start = System.currentTimeMillis();
    	DialogFactory.instance().showWaitCursor();
    	SimpleLog.log("Started creating anexo C...");
      form = getAnexoC_UI(formId);
      CrossUIBehaviour.setAnexoCForm(form);
      SimpleLog.log("Finished creating anexo C...");
      DialogFactory.instance().dismissWaitCursor();
      finish = System.currentTimeMillis();      
      SimpleLog.log("took "+(finish-start)+" ms");      
    }    
    if("AnexoD".equals(type)) {
    	start = System.currentTimeMillis();
    	DialogFactory.instance().showWaitCursor();
    	SimpleLog.log("Started creating anexo D...");
      form = getAnexoD_UI(formId);
      CrossUIBehaviour.setAnexoDForm(form);
      SimpleLog.log("Finished creating anexo D...");
      DialogFactory.instance().dismissWaitCursor();
      finish = System.currentTimeMillis();      
      SimpleLog.log("took "+(finish-start)+" ms");      
    }    
    if("AnexoE".equals(type)) {
    	start = System.currentTimeMillis();
    	DialogFactory.instance().showWaitCursor();
    	SimpleLog.log("Started creating anexo E...");
      form = getAnexoE_UI(formId);
      CrossUIBehaviour.setAnexoEForm(form);
      SimpleLog.log("Finished creating anexo E...");
      DialogFactory.instance().dismissWaitCursor();
      finish = System.currentTimeMillis();      
      SimpleLog.log("took "+(finish-start)+" ms");      
    }    
    
    // These are set on every call, after the form is built, so CrossUIBehaviour holds the current
    // declaration and initial values whatever form type was added.
    CrossUIBehaviour.setDeclaration(_declaration);
    CrossUIBehaviour.setInicialValues(_initialValues);



    final Form formFinal = form;
    // This tree-node key is the same one used for the card below, so the map entry and the card
    // refer to the same form.
    _uiForms.put(formId.toTreeNode(), form);
    
    // invokeLater queues this work on the Swing event thread to run after the current event. When
    // addForm itself runs on that thread, the work therefore happens after the card has been added
    // below.
    SwingUtilities.invokeLater(new Runnable(){
        public void run(){
              // Only an explicit "N" under "ReadWrite" makes the form read-only; a null map or a
              // missing key leaves it editable.
              if(_initialValues!=null && _initialValues.get("ReadWrite")!=null && "N".equals(_initialValues.get("ReadWrite"))) {
                  formFinal.disableAll();
              }

            updateCrossBindings();
        }
    });

    // The BorderLayout wrapper with CENTER placement stretches the form to fill the whole card.
    final JPanel container = new JPanel(new BorderLayout());
    container.add(form, BorderLayout.CENTER);    
    _owner.add(container, formId.toTreeNode());
    
  }
  
  /**
   * Only the Rosto factory receives the initial values. The annex factories get this manager, a
   * title, the declaration's form cast to its type, and the help manager.
   */
  protected Form getRosto_UI(final FormId formId) {
    return (DefaultRosto_UI
    	    .createRosto(this, "Rosto", (Rosto)_declaration.getForm(formId), _helpManager,_initialValues));
  }
  
  protected Form getAnexoA_UI(final FormId formId) {
    return (AnexoA_UI.createAnexoA(this, "Anexo A", (AnexoA)_declaration.getForm(formId), _helpManager));  
  }
  
  protected Form getAnexoB_UI(final FormId formId) {
    return (AnexoB_UI.createAnexoB(this, "Anexo B", (AnexoB)_declaration.getForm(formId), _helpManager));  
  }
  
  protected Form getAnexoC_UI(final FormId formId) {
    return (AnexoC_UI.createAnexoC(this, "Anexo C", (AnexoC)_declaration.getForm(formId), _helpManager));  
  }
  
  protected Form getAnexoD_UI(final FormId formId) {
    return (AnexoD_UI.createAnexoD(this, "Anexo D", (AnexoD)_declaration.getForm(formId), _helpManager));  
  }
  
  protected Form getAnexoE_UI(final FormId formId) {
    return (AnexoE_UI.createAnexoE(this, "Anexo E", (AnexoE)_declaration.getForm(formId), _helpManager));
  }
  
  private JPanel createIRCPanel() {
    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("<html><div align=\"center\"><h2>IRC - Modelo 22</h2></div></html>", JLabel.CENTER);
    panel.add(label, BorderLayout.CENTER);
    return panel;
  }
  
    
}
