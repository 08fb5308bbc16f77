/*
 * Builds the title bars for the application's bottom panels and supplies the stylesheet paths and
 * the simulator page path that the inherited help code uses. The bottom panels are the simulator,
 * declaration errors, facilitator, field help, help search results and help by theme. Every panel
 * method reads a background and foreground colour from the current look and feel and falls back to
 * a fixed title colour when no background is defined. It then wraps an icon, a title and a close
 * action in a new TitledPanel3.
 */
package pt.prirotia.taxClient.v2011.common.gui.pf;

import java.awt.Color;

import javax.swing.UIManager;

import pt.prirotia.taxClient.v2011.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2011.common.gui.HelpManager;
import pt.prirotia.taxClient.v2011.common.gui.actions.CloseBottomPanelAction;
import pt.prirotia.taxClient.v2011.common.gui.actions.PrintSimulationAction;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.TitledPanel2;
import pt.opensoft.swing.TitledPanel3;

public class PFHelpManager extends HelpManager {
		
	public PFHelpManager(DeclaracaoTreeModel declaration) {
		super(declaration);
	}

	/*****************************************
	 * Métodos para a criação das titled panels 
	 *****************************************/	
	 protected TitledPanel2	getSimulateTitledPanel2() {
		// UIManager.getColor returns null when the installed look and feel does not define the
		// key; the background gets a default below, but the foreground is passed through as is,
		// possibly null.
		Color background = UIManager.getColor("TitledPanel3Simular.background");
		Color foreground = UIManager.getColor("TitledPanel3Simular.foreground");
					
	 	return new TitledPanel3(
				IconFactory.getIconBig(GUIParameters.ICON_SIMULAR),
				"Simulador",
				foreground,
				new PrintSimulationAction(_simulatorPane), 
				new CloseBottomPanelAction("Fechar simulador"),
				background != null ? background : GUIParameters.TITLED_PANEL_TITLE_COLOR, 
				null);
	 }
	 
	 protected TitledPanel2	getTitledPanel2() {
		// The errors panel uses its own colour keys, separate from the help panels.
		Color background = UIManager.getColor("TitledPanel3Erros.background");
		Color foreground = UIManager.getColor("TitledPanel3Erros.foreground");

		return new TitledPanel3(
				IconFactory.getIconBig(GUIParameters.ICON_CAUTION),
				"Erros da declaração",
				foreground,
				null, 
				new CloseBottomPanelAction("Fechar painel de erros"),
				background != null ? background : GUIParameters.TITLED_PANEL_TITLE_COLOR, 
				null);
	 }
	 
	 
	 protected TitledPanel2	getTitledWizardPanel() {
		// The facilitator, field help, search results and themes panels all read the same
		// TitledPanel3Ajudas keys, so changing those keys recolours all four together.
		Color background = UIManager.getColor("TitledPanel3Ajudas.background");
		Color foreground = UIManager.getColor("TitledPanel3Ajudas.foreground");

		return new TitledPanel3(
				IconFactory.getIconBig(GUIParameters.ICON_FACILITADOR),
				"Facilitador",
				foreground,
				null, 
				new CloseBottomPanelAction("Fechar facilitador"),
				background != null ? background : GUIParameters.TITLED_PANEL_TITLE_COLOR, 
				null);
	 }
	 
	 protected TitledPanel2	getHelpPanel() {
		Color background = UIManager.getColor("TitledPanel3Ajudas.background");
		Color foreground = UIManager.getColor("TitledPanel3Ajudas.foreground");

		return new TitledPanel3(
				IconFactory.getIconBig(GUIParameters.ICON_AJUDA_CAMPOS),
				"Ajuda no preenchimento",
				foreground,
				null, 
				new CloseBottomPanelAction("Fechar painel de ajuda"),
				background != null ? background : GUIParameters.TITLED_PANEL_TITLE_COLOR, 
				null);
	 }
	 
	 protected TitledPanel2	getSearchHelpPanel() {
		Color background = UIManager.getColor("TitledPanel3Ajudas.background");
		Color foreground = UIManager.getColor("TitledPanel3Ajudas.foreground");
					
		return new TitledPanel3(
				IconFactory.getIconBig(GUIParameters.ICON_PESQUISA_AJUDA),
				"Resultados da Pesquisa na Ajuda",
				foreground,
				null, 
				new CloseBottomPanelAction("Fechar painel de ajuda"),
				background != null ? background : GUIParameters.TITLED_PANEL_TITLE_COLOR, 
				null);
	 }
	 
	 protected TitledPanel2	getHelpThemesPanel() {
		Color background = UIManager.getColor("TitledPanel3Ajudas.background");
		Color foreground = UIManager.getColor("TitledPanel3Ajudas.foreground");
		
		return new TitledPanel3(
				IconFactory.getIconBig(GUIParameters.ICON_AJUDA_TEMAS),
				"Ajuda por Temas",
				foreground,
				null,
				new CloseBottomPanelAction("Fechar painel de ajuda"),
				background != null ? background : GUIParameters.TITLED_PANEL_TITLE_COLOR,
				null);
	 }
	 
	

	protected String getErrorsStyleSheet() {
		return "/ajuda/errorsPF.css";
	}
	
	protected String getHelpStyleSheet() {
		return "/ajuda/ajudaPF.css";
	}
	
	 /**
	  * The path is built from the declaration's internal version and tax: for internal version V
	  * and tax T it yields /V/T/ajuda/PFsimulador.htm.
	  */
	 protected String getURLSimulateHTMLPage() {
		 return new StringBuffer("/").append(_declaration.getInternalVersion()).append("/")
		.append(_declaration.getTax()).append("/ajuda/PFsimulador.htm").toString();
	 }
	 
	 
}
