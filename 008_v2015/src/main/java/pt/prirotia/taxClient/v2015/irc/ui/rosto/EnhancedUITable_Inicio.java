package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import pt.prirotia.taxClient.v2015.common.gui.HtmlLinksPanel;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_Inicio;
import pt.opensoft.swing.Util;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_Inicio extends UITable_Inicio {

	private static final long serialVersionUID = 1461665487866571419L;

	/**
	 * Measured once at construction, before any layout, and used as the reference area in
	 * getPreferredSize.
	 */
	private Dimension initialTextLbSize;

	public EnhancedUITable_Inicio(Form parent, Table_Inicio data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setLayout(new BorderLayout());

		Component msgPane;

		try {
			msgPane = new Quadro0Pane();
		} catch (IOException e) {
			// An IOException while building the pane leaves a blank label, so the table still
			// displays.
			msgPane = new JLabel();
		}

		initialTextLbSize = msgPane.getPreferredSize();

		main.add(new JLabel("           "), BorderLayout.EAST);
		main.add(msgPane, BorderLayout.CENTER);
		main.add(new JLabel("           "), BorderLayout.WEST);
		add(main, BorderLayout.CENTER);

		updateView();

	}

	@Override
	public Dimension getPreferredSize() {

		int height;

		// Before the first layout the width is 0, so scaling is skipped to avoid dividing by zero.
		if (getSize().getWidth() != 0) {

			// Height scales inversely with width. For example, initial 600x100 at a current width
			// of 300 gives 100*(600/300) = 200, and the larger of that and the superclass height
			// wins.
			height = (int) Math.max(initialTextLbSize.getHeight() * (initialTextLbSize.getWidth() / getSize().getWidth()), super.getPreferredSize().getHeight());

		} else {

			height = (int) super.getPreferredSize().getHeight();
		}

		// Width always comes from the superclass; only the height is adjusted.
		return new Dimension((int) super.getPreferredSize().getWidth(), height);

	}

	class Quadro0Pane extends HtmlLinksPanel {

		private static final long serialVersionUID = 577501441426915056L;

		private static final String ACTION_PROTOCOL = "action://";
		private static final String AJUDA_PREENCHIMENTO_ACTION = "ajuda";
		private static final String AJUDA_TEMAS_ACTION = "temas";

		public Quadro0Pane() throws IOException {

			super("");
			setEditable(false);
			StyleSheet css = new StyleSheet();
			// The bundled stylesheet is imported unless java.version is exactly "1.6.0".
			if (!System.getProperty("java.version").equals("1.6.0")) css.importStyleSheet(Util.class.getResource("/v2015/IRC/ajuda/ajuda.css"));
			HTMLEditorKit edtKit = new HTMLEditorKit();
			edtKit.setStyleSheet(css);
			setEditorKit(edtKit);
			// The document is built on the same stylesheet, so the HTML set below is styled by it.
			setDocument(new HTMLDocument(css));

			setText(Util.getHtmlText(this, "/v2015/IRC/ajuda/Rosto/alerta_Rosto.html"));

			// The background takes the look-and-feel scrollbar colour.
			setBackground(UIManager.getColor("ScrollBar.background"));
		}

		@Override
		public void hyperlinkUpdate(HyperlinkEvent e) {
			boolean eventProcessed = false;
			// Only activation (a click) is handled; enter and exit events always reach the
			// superclass.
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				String desc = e.getDescription();
				if (desc.startsWith(ACTION_PROTOCOL)) {
					if (AJUDA_PREENCHIMENTO_ACTION.equalsIgnoreCase(desc.substring(ACTION_PROTOCOL.length()))) {
						simulateKeyPressed(KeyEvent.VK_F1);
						eventProcessed = true;
					} else if (AJUDA_TEMAS_ACTION.equalsIgnoreCase(desc.substring(ACTION_PROTOCOL.length()))) {
						simulateKeyPressed(KeyEvent.VK_F2);
						eventProcessed = true;
					}
				}
			}
			// Unknown action names and ordinary links fall through to the default link handling.
			if (!eventProcessed) {
				super.hyperlinkUpdate(e);
			}
		}

		private void simulateKeyPressed(final int keyCode) {
			EventQueue q = this.getToolkit().getSystemEventQueue();
			// The event is queued, not dispatched, so it is delivered later on the event thread
			// with this pane as source, no modifiers and the key code cast as the key char.
			q.postEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, (char) keyCode));
		}

	}

}
