package pt.prirotia.taxClient.v2013.common.gui;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import pt.opensoft.swing.BrowserControl;

/**
 * A read-only HTML pane whose links open in the browser.
 */
public class HtmlLinksPanel extends JEditorPane implements HyperlinkListener {

	public HtmlLinksPanel(String htmlText) throws IOException {
		super("text/html", htmlText);
		setEditable(false);
		addHyperlinkListener(this);
	}

	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			BrowserControl.displayURL(e.getURL() != null ? e.getURL().toString() : e.getDescription());
		}
	}
}
