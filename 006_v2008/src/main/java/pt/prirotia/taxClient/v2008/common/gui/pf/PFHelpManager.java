/*
 * Supplies the look of HelpManager's bottom panels. The errors panel and the help panel are both
 * TitledPanel3 instances coloured from UIManager keys, and each has its own CSS resource. A
 * missing background key falls back to GUIParameters.TITLED_PANEL_TITLE_COLOR, while a missing
 * foreground is passed on as null.
 */
package pt.prirotia.taxClient.v2008.common.gui.pf;

import java.awt.Color;

import javax.swing.UIManager;

import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.HelpManager;
import pt.prirotia.taxClient.v2008.common.gui.actions.CloseBottomPanelAction;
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
	 protected TitledPanel2	getTitledPanel2() {
		// The errors panel reads its own "TitledPanel3Erros" keys, the help panel the
		// "TitledPanel3Ajudas" keys.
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
	 
	 
	 /**
	  * Built the same way as the errors panel, but with the help icon, title and close-action text
	  * and the "TitledPanel3Ajudas" keys.
	  */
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
	 
	/**
	 * Resource paths of the style sheets used for the errors panel and the help panel.
	 */
	protected String getErrorsStyleSheet() {
		return "/ajuda/errorsPF.css";
	}
	
	protected String getHelpStyleSheet() {
		return "/ajuda/ajudaPF.css";
	}
}
