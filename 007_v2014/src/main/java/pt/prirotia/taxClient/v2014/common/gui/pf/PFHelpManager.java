/*
 * Overrides the HelpManager hooks that build the errors and help panels and name their style
 * sheets. Both panels are TitledPanel3 instances with a big icon, a title and an action that
 * closes the bottom panel. Their colours are looked up in UIManager under look-and-feel keys, and
 * the style sheets are the PF ones.
 */
package pt.prirotia.taxClient.v2014.common.gui.pf;

import java.awt.Color;

import javax.swing.UIManager;

import pt.prirotia.taxClient.v2014.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2014.common.gui.HelpManager;
import pt.prirotia.taxClient.v2014.common.gui.actions.CloseBottomPanelAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.TitledPanel3;

/**
 * Help manager for the PF look: the panels take their colours from UIManager keys.
 */
public class PFHelpManager extends HelpManager
{
  public PFHelpManager(DeclaracaoTreeModel declaration)
  {
    super(declaration);
  }

  protected TitledPanel2 getTitledPanel2()
  {
    // UIManager returns null for a key the current look and feel does not define. The background
    // then falls back to GUIParameters.TITLED_PANEL_TITLE_COLOR, while a null foreground is passed
    // on as is.
    Color bgColor = UIManager.getColor("TitledPanel3Erros.background");
    Color fgColor = UIManager.getColor("TitledPanel3Erros.foreground");

    return new TitledPanel3(
        IconFactory.getIconBig(GUIParameters.ICON_CAUTION),
        "Erros da declaração",
        fgColor,
        null,
        new CloseBottomPanelAction("Fechar painel de erros"),
        bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
  }

  protected TitledPanel2 getHelpPanel()
  {
    // Same lookup and fallback as the errors panel, under the Ajudas keys.
    Color bgColor = UIManager.getColor("TitledPanel3Ajudas.background");
    Color fgColor = UIManager.getColor("TitledPanel3Ajudas.foreground");

    return new TitledPanel3(
        IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS),
        "Ajuda no preenchimento",
        fgColor,
        null,
        new CloseBottomPanelAction("Fechar painel de ajuda"),
        bgColor != null ? bgColor : GUIParameters.TITLED_PANEL_TITLE_COLOR,
        null);
  }

  protected String getErrorsStyleSheet()
  {
    // Absolute paths, starting with a slash, to the PF style sheets for the errors page and the
    // help page.
    return "/ajuda/errorsPF.css";
  }

  protected String getHelpStyleSheet()
  {
    return "/ajuda/ajudaPF.css";
  }
}
