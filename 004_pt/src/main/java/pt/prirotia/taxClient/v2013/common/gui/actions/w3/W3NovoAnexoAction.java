package pt.prirotia.taxClient.v2013.common.gui.actions.w3;

import javax.swing.Icon;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.actions.NovoAnexoAction;

/**
 * Base for the W3 actions that add a new annex to the declaration.
 */
public abstract class W3NovoAnexoAction extends NovoAnexoAction
{
  /**
   * Only passes its arguments on; subclasses supply the concrete annex.
   */
  public W3NovoAnexoAction(String name, Icon icon, FormId formId, Declaracao declaration)
  {
    super(name, icon, formId, declaration);
  }
}
