package pt.prirotia.taxClient.v2008.common.gui;

import pt.opensoft.swing.EnhancedSplitPane;
import pt.opensoft.util.SimpleLog;

//Gere a visibilidade do painel de Ajuda
public class GUIManager {

	/**
	 * All methods share this one static splitter; setSplitterBetweenFormAndHelp must be called
	 * before any other method, which would otherwise throw NullPointerException.
	 */
	protected static EnhancedSplitPane SplitterBetweenFormAndHelp;
	protected static boolean isBottomPanelHidden;

	public static void setSplitterBetweenFormAndHelp(EnhancedSplitPane _splitterBetweenFormAndHelp) {
		SimpleLog.log("GUIManager.setSplitter");
		SplitterBetweenFormAndHelp = _splitterBetweenFormAndHelp;
	}

	public synchronized static void showBottomPanel() {
		SimpleLog.log("GUIManager.showBottomPanel");
		// Puts the divider halfway: a 600-pixel-high splitter gets its divider at 300.
		SplitterBetweenFormAndHelp.setDividerLocation(SplitterBetweenFormAndHelp.getHeight() / 2);
		SplitterBetweenFormAndHelp.setEnabled(true);
		SplitterBetweenFormAndHelp.getBottomComponent().setVisible(true);

		isBottomPanelHidden = false;
	}

	public synchronized static void hideBottomPanel() {
		SimpleLog.log("GUIManager.hideBottomPanel");
		SplitterBetweenFormAndHelp.expandFirst();
		SplitterBetweenFormAndHelp.setEnabled(false);
		SplitterBetweenFormAndHelp.getBottomComponent().setVisible(false);

		// Only hideBottomPanel sets this flag to true; it is read without synchronization.
		isBottomPanelHidden = true;
	}

	public static boolean isBottomPanelHidden() {
		return isBottomPanelHidden;
	}

}
