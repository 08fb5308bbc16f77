package pt.prirotia.taxClient.v2013.common.gui.pf;

import java.awt.Color;

import javax.swing.UIManager;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.common.gui.actions.CloseBottomPanelAction;
import pt.prirotia.taxClient.v2013.common.gui.actions.PrintSimulationAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.TitledPanel3;

public class PFHelpManager extends HelpManager
{
  /**
   * Constructor of the class
   * @param declaration currently being processed
   */
  public PFHelpManager(DeclaracaoTreeModel declaration)
  {
    super(declaration);
  }

  /**
   * Factory method for titled panel used for showing
   * simulation results
   * @return titled panel
   */
  protected TitledPanel2 getSimulateTitledPanel2()
  {
    // Each panel reads its colours from UIManager; a missing background key falls back to the
    // shared title colour, while a missing foreground passes null on to TitledPanel3.
    Color bgColor = UIManager.getColor("TitledPanel3Simular.background");
    Color fgColor = UIManager.getColor("TitledPanel3Simular.foreground");

    // Only the simulator panel gets a print action; the other panels pass null in that slot.
    TitledPanel2 titledPanel = new TitledPanel3(IconFactory.getIconBig(GUIParameters.ICON_SIMULAR),
        "Simulador",
        fgColor,
        new PrintSimulationAction(_simulatorPane),
        new CloseBottomPanelAction("Fechar simulador"),
        bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
    return titledPanel;
  }

  /**
   * Factory method for titled panel used for showing
   * errors while validating <code>Declaration</code>
   * @return titled panel
   */
  protected TitledPanel2 getTitledPanel2()
  {
    Color bgColor = UIManager.getColor("TitledPanel3Erros.background");
    Color fgColor = UIManager.getColor("TitledPanel3Erros.foreground");

    TitledPanel2 titledPanel =
      new TitledPanel3(
          IconFactory.getIconBig(GUIParameters.ICON_CAUTION),
    "Erros da declaração",
    fgColor,
    null,
    new CloseBottomPanelAction("Fechar painel de erros"),
    bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
    null);
    return titledPanel;
  }

  /**
   * Factory method for titled panel used for showing
   * declaration wizard
   * @return titled panel
   */
  protected TitledPanel2 getTitledWizardPanel()
  {
    // The wizard, help, search and themes panels share the "TitledPanel3Ajudas" colour keys, so
    // changing those keys restyles all four together.
    Color bgColor = UIManager.getColor("TitledPanel3Ajudas.background");
    Color fgColor = UIManager.getColor("TitledPanel3Ajudas.foreground");

    TitledPanel2 titledPanel =
      new TitledPanel3(
          IconFactory.getIconBig(GUIParameters.ICON_FACILITADOR),
    "Facilitador",
    fgColor,
    null,
    new CloseBottomPanelAction("Fechar facilitador"),
    bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
    null);
    return titledPanel;
  }

  /**
   * Factory method for titled panel used for showing
   * help
   * @return titled panel
   */
  protected TitledPanel2 getHelpPanel()
  {
    Color bgColor = UIManager.getColor("TitledPanel3Ajudas.background");
    Color fgColor = UIManager.getColor("TitledPanel3Ajudas.foreground");

    TitledPanel2 titledPanel =
      new TitledPanel3(
          IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS),
        "Ajuda no preenchimento",
        fgColor,
        null,
        new CloseBottomPanelAction("Fechar painel de ajuda"),
        bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
    return titledPanel;
  }

  /**
   * Factory method for titled panel used for searching
   * @return titled panel
   */
  protected TitledPanel2 getSearchHelpPanel()
  {
    Color bgColor = UIManager.getColor("TitledPanel3Ajudas.background");
    Color fgColor = UIManager.getColor("TitledPanel3Ajudas.foreground");

    // Reuses the help panel's close label, so both panels show the same close text.
    TitledPanel2 titledPanel =
      new TitledPanel3(
          IconFactory.getIconBig(GUIParameters.ICON_PESQUISA_AJUDA),
        "Resultados da Pesquisa na Ajuda",
        fgColor,
        null,
        new CloseBottomPanelAction("Fechar painel de ajuda"),
        bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
    return titledPanel;
  }

  /**
   * Factory method for titled panel used for showing
   * the list of help topics for the declaration
   * being displayed at the moment.
   * @return titled panel
   */
  protected TitledPanel2 getHelpThemesPanel()
  {
    Color bgColor = UIManager.getColor("TitledPanel3Ajudas.background");
    Color fgColor = UIManager.getColor("TitledPanel3Ajudas.foreground");

    TitledPanel2 titledPanel =
      new TitledPanel3(
          IconFactory.getIconBig(GUIParameters.ICON_AJUDA_TEMAS),
        "Ajuda por Temas",
        fgColor,
        null,
        new CloseBottomPanelAction("Fechar painel de ajuda"),
        bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
    return titledPanel;
  }

  protected String getErrorsStyleSheet()
  {
    // Resource path for the stylesheet of the errors panel.
    return "/ajuda/errorsPF.css";
  }

  protected String getHelpStyleSheet()
  {
    return "/ajuda/ajudaPF.css";
  }

  protected String getURLSimulateHTMLPage()
  {
    // Builds "/" + internal version + "/" + tax + "/ajuda/PFsimulador.htm"; for version "v1" and
    // tax "IRS" this gives "/v1/IRS/ajuda/PFsimulador.htm".
    return new StringBuffer()
    .append("/")
    .append(_declaration.getInternalVersion())
    .append("/")
    .append(_declaration.getTax())
    .append("/ajuda/PFsimulador.htm").toString();
  }

}
