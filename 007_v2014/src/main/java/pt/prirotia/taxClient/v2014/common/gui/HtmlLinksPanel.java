package pt.prirotia.taxClient.v2014.common.gui;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import pt.opensoft.swing.BrowserControl;

/**
 * A read-only HTML pane whose web links open in the browser.
 */
public class HtmlLinksPanel extends JEditorPane implements HyperlinkListener {

	public HtmlLinksPanel(String text) {
		super("text/html", text);
		setEditable(false);
		addHyperlinkListener(this);
	}

	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
			BrowserControl.displayURL(e.getURL().toString());
		}
	}
}
