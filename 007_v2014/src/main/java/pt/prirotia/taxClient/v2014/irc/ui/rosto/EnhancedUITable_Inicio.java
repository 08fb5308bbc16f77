package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.common.gui.HtmlLinksPanel;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_Inicio;
import pt.opensoft.swing.Util;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_Inicio extends UITable_Inicio {
	private static final long serialVersionUID = 1461665487866571419L;
	
	/**
	 * Preferred size of the message pane taken right after it is built, before any layout narrows
	 * it; getPreferredSize scales from it.
	 */
	private Dimension initialTextLbSize;

	public EnhancedUITable_Inicio(Form parent, Table_Inicio data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));		
		main.setLayout(new BorderLayout());
		
		Component msgPane;
		// If the HTML cannot be loaded, an empty label takes its place so the constructor still
		// completes.
		try {
			msgPane = new Quadro0Pane();
		} catch (IOException e) {
			msgPane = new JLabel();
		}
		initialTextLbSize = msgPane.getPreferredSize();
		
		main.add(new JLabel("           "), BorderLayout.EAST);
		main.add(msgPane,BorderLayout.CENTER);
		main.add(new JLabel("           "), BorderLayout.WEST);
		add(main, BorderLayout.CENTER);
		updateView();
	}
	
    @Override
    public Dimension getPreferredSize() {
		int height;
    	// A width of 0 means no layout has happened yet, and this guard avoids dividing by it.
    	// Example: initial 800x40 at a current width of 400 gives 40*(800/400) = 80, and the
    	// larger of that and the base height is used.
    	if ( getSize().getWidth() != 0 ) {
    		height = (int) Math.max(initialTextLbSize.getHeight() * 
    				(initialTextLbSize.getWidth()  / getSize().getWidth()),
    				super.getPreferredSize().getHeight());
    	}
    	else {
    		height = (int) super.getPreferredSize().getHeight();
    	}
    	// The width always comes from the base preferred size; only the height is adjusted.
    	return new Dimension((int) super.getPreferredSize().getWidth(), height);
    }

	/**
	 * Non-static inner class, so each pane is tied to its enclosing table.
	 */
	class Quadro0Pane extends HtmlLinksPanel {
		private static final long serialVersionUID = 577501441426915056L;

		private static final String ACTION_PROTOCOL = "action://";

		private static final String AJUDA_PREENCHIMENTO_ACTION = "ajuda";
		private static final String AJUDA_TEMAS_ACTION = "temas";

		public Quadro0Pane() throws IOException {
			super("");

			setEditable(false);

			StyleSheet css = new StyleSheet();

			// The stylesheet is imported unless the property equals exactly that string; any other
			// version string, including longer ones, imports it.
			if (!System.getProperty("java.version").equals("1.6.0")) {
				css.importStyleSheet(Util.class.getResource("/v2014/IRC/ajuda/ajuda.css"));
			}

			HTMLEditorKit edtKit = new HTMLEditorKit();
			edtKit.setStyleSheet(css);

			setEditorKit(edtKit);
			// The document is built on the same stylesheet as the editor kit, and this must happen
			// before setText so the loaded HTML is styled by it.
			setDocument(new HTMLDocument(css));

			setText(Util.getHtmlText(this, "/v2014/IRC/ajuda/Rosto/alerta_Rosto.html"));

			this.setBackground(UIManager.getColor("ScrollBar.background"));
		}

		public void hyperlinkUpdate(HyperlinkEvent e) {
			boolean eventProcessed = false;
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				String desc = e.getDescription();
				if (desc.startsWith(ACTION_PROTOCOL)) {
					if (AJUDA_PREENCHIMENTO_ACTION.equalsIgnoreCase(desc
							.substring(ACTION_PROTOCOL.length()))) {
						simulateKeyPressed(112);
						eventProcessed = true;
					} else if (AJUDA_TEMAS_ACTION.equalsIgnoreCase(desc
							.substring(ACTION_PROTOCOL.length()))) {
						simulateKeyPressed(113);
						eventProcessed = true;
					}
				}
			}

			// Events that are not activations, other schemes and unknown action names all fall
			// through to the superclass.
			if (!eventProcessed) {
				super.hyperlinkUpdate(e);
			}
		}

		private void simulateKeyPressed(int keyCode) {
			// Simulate a pressed key
			EventQueue eventQueue = getToolkit().getSystemEventQueue();

			// The event is posted to the system queue, so it is delivered later and not during
			// this call. The pane itself is its source, and the key code is also cast to serve as
			// the key char.
			eventQueue.postEvent(new KeyEvent(
			// source
					this,
					// id
					KeyEvent.KEY_PRESSED,
					// when
					System.currentTimeMillis(),
					// modifiers
					0,
					// keyCode
					keyCode,
					// keyChar
					(char) keyCode));
		}
	}
}
