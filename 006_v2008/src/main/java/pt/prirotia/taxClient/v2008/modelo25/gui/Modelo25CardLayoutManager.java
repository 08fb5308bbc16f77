/*
 * Shows the Modelo 25 declaration as cards in the owner container. setOwner must be called before
 * addForm, because it installs the inherited card layout on the owner and gives addForm its
 * target. It also adds a title placeholder card under the key "Modelo 25". addForm builds the
 * Rosto form and registers it in the inherited form map. It then adds the form as a card under the
 * same tree-node key, so the layout and the map agree on which key names each form.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.common.data.FormId;
import pt.prirotia.taxClient.v2008.common.gui.CardLayoutManager;
import pt.prirotia.taxClient.v2008.common.gui.HelpManager;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.ui.rosto.DefaultRosto_UI;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.EnhancedContainer;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SimpleLog;
import pt.opensoft.util.Timer;

public class Modelo25CardLayoutManager extends CardLayoutManager
{
  public Modelo25CardLayoutManager (Declaracao declaration,
                                    HelpManager helpManager,
                                    Map initialValues)
  {
    super(declaration, helpManager, initialValues);
  }

  protected void setOwner (EnhancedContainer owner)
  {
    // The owner is stored before anything is added, since addForm later appends its cards to this
    // same container.
    _owner = owner;
    _owner.setLayout(_cardLayout);
    _owner.add(createModelo25Panel(), "Modelo 25");
  }

  private JPanel createModelo25Panel()
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel("<html><div align=\"center\"><h2>OA - Modelo 25</h2></div></html>",
                                     JLabel.CENTER),
                          BorderLayout.CENTER);
    return panel;
  }

  protected void addForm (FormId formId)
  {
    DialogFactory.instance().showWaitCursor();

    SimpleLog.log("Started creating rosto...");
    Timer timer = new Timer();
    timer.start();
    // The declaration's form for this id is cast to Rosto, so the id passed in must map to a Rosto
    // instance or the cast throws.
    Form form = DefaultRosto_UI.createRosto(this,
                                            "Rosto",
                                            (Rosto)_declaration.getForm(formId),
                                            _helpManager,
                                            _initialValues);
    SimpleLog.log("Finished creating rosto...");
    timer.stop();
    SimpleLog.log("took " + timer.ellapsed() + " ms");

    DialogFactory.instance().dismissWaitCursor();
    // The form is registered in the map before the cross-binding refresh is queued, so that
    // refresh can find it.
    _uiForms.put(formId.toTreeNode(), form);
    // Deferring to the event queue lets this method finish adding the card before the bindings
    // between forms are recomputed.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run ()
      {
        updateCrossBindings();
      }
    });

    JPanel panel = new JPanel(new BorderLayout());
    panel.add(form, BorderLayout.CENTER);
    _owner.add(panel, formId.toTreeNode());

  }

}
