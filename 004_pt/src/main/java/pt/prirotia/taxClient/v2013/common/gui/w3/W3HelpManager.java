/*
 * Adapts the shared help manager for W3 screens by overriding the errors panel, the simulator
 * panel and the simulator page path, and inherits everything else from HelpManager. Both panels
 * are W3TitledPanel2 instances with fixed icon files and the standard title color. The simulator
 * page URL is built from the declaration's internal version and tax.
 */
package pt.prirotia.taxClient.v2013.common.gui.w3;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.common.gui.actions.CloseBottomPanelAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.PrintSimulationAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.w3.W3TitledPanel2;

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
    // Only a close action is passed here, whereas the simulator panel below also gets a print
    // action.
    TitledPanel2 titledPanel =
      new W3TitledPanel2(
          IconFactory.getIconBig("Caution.gif"),
    "Erros da declaração",
    new CloseBottomPanelAction("Fechar painel de erros", null, null),
    GUIParameters.TITLED_PANEL_TITLE_COLOR,
    null);
    return titledPanel;
  }

  protected TitledPanel2 getSimulateTitledPanel2()
  {
    // The print action is given the inherited _simulatorPane, and the close action's extra
    // arguments are null, as in the errors panel.
    TitledPanel2 titledPanel = new W3TitledPanel2(
        IconFactory.getIconBig("Calculator.gif"),
        "Simulador",
        new PrintSimulationAction(_simulatorPane, null, null, ""),
        new CloseBottomPanelAction("Fechar simulador", null, null),
        GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
    return titledPanel;
  }

  protected String getURLSimulateHTMLPage()
  {
    // If the internal version is "v1" and the tax is "IRS", the result is
    // "/v1/IRS/ajuda/W3simulador.htm". The slashes are added here, so both getters are expected to
    // return bare path segments.
    return new StringBuffer()
      .append("/")
      .append(_declaration.getInternalVersion())
      .append("/")
      .append(_declaration.getTax())
      .append("/ajuda/W3simulador.htm").toString();
  }
}
