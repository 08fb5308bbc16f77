/*
 * Deletes an annex from the W3 form tree. It first runs the inherited delete action, then selects
 * the annex's form in the tree, and on a later Swing event removes the selected node through a
 * W3DeleteCurrentNode that shares this action's tree and declaration.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions.w3;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.prirotia.taxClient.v2013.common.gui.actions.DeleteAnexoAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.DeleteCurrentNode;
import pt.opensoft.swing.InvalidContextException;

public class W3DeleteAnexoAction extends DeleteAnexoAction
{
  public W3DeleteAnexoAction(FormId formId, FormTree tree, DeclaracaoTreeModel currentDeclaration)
  {
    super(formId, tree, currentDeclaration);
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      super.actionPerformed(e);
    }
    catch (InvalidContextException ex)
    {
      // If the parent action throws InvalidContextException, the method stops here, so no form is
      // selected and no node is removed.
      return;
    }
    _tree.formSelected(_formId);
    // remove the selected node once the form selection has been handled
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // A new node-delete action is built on each run, and setTree must be called before
        // actionPerformed. Passing a null event means nothing from the original click reaches it.
        DeleteCurrentNode deleteCurrentNode = new W3DeleteCurrentNode(_currentDeclaration);
        deleteCurrentNode.setTree(_tree);
        deleteCurrentNode.actionPerformed(null);
      }
    });
  }
}
