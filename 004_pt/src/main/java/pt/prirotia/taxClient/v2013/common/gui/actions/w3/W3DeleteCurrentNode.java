/*
 * Sets up the inherited current-node delete action with the label "Apagar", a blank icon in both
 * icon slots, and the Delete key with no modifiers as its shortcut, bound to the given declaration
 * model.
 */
package pt.prirotia.taxClient.v2013.common.gui.actions.w3;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.actions.DeleteCurrentNode;
import pt.opensoft.swing.IconFactory;

public class W3DeleteCurrentNode extends DeleteCurrentNode
{
  public W3DeleteCurrentNode(DeclaracaoTreeModel declaracaoModel)
  {
    super(
        "Apagar",
        IconFactory.getBlankIcon(),
        IconFactory.getBlankIcon(),
        KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
        declaracaoModel);
  }
}
