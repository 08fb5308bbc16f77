package pt.prirotia.taxClient.v2015.common.gui.w3;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.HelpManager;
import pt.prirotia.taxClient.v2015.common.gui.actions.CloseBottomPanelAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.w3.W3TitledPanel2;

/**
 * W3 variant: uses W3TitledPanel2 with the default title colour, with no UIManager lookup.
 */
public class W3HelpManager extends HelpManager
{
  /**
   * Constructor of the class
   * @param declaration currently being processed
   */
  public W3HelpManager(DeclaracaoTreeModel declaration)
  {
    super(declaration);
  }

  /**
   * Factory method for titled panel used for showing
   * errors while validating <code>Declaration</code>
   * @return titled panel
   */
  protected TitledPanel2 getTitledPanel2()
  {
    return new W3TitledPanel2(
        IconFactory.getIconBig(GUIParameters.ICON_CAUTION),
        "Erros da declaração",
        new CloseBottomPanelAction("Fechar painel de erros"),
        GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
  }

  protected TitledPanel2 getHelpPanel()
  {
    return new W3TitledPanel2(
        IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS),
        "Ajuda no preenchimento",
        new CloseBottomPanelAction("Fechar painel de ajuda"),
        GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
  }
}
