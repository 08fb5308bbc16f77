package pt.prirotia.taxClient.v2013.iva.ui.rosto;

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

import pt.prirotia.taxClient.v2013.common.gui.HtmlLinksPanel;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_Inicio;
import pt.opensoft.swing.Util;
import pt.opensoft.swing.base.Form;

/**
 * Table INICIO showing an HTML notice whose height follows the panel width.
 */
public class EnhancedUITable_Inicio_W3 extends UITable_Inicio_W3{

    private static final long serialVersionUID = 1L;

    /**
     * Preferred size of the message pane, read once in the constructor before the pane is laid
     * out, and used by getPreferredSize as the reference for scaling the height.
     */
    private Dimension initialTextLbSize;

    public EnhancedUITable_Inicio_W3(Form parent, Table_Inicio data,
            boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setLayout(new BorderLayout());
        Component msgPane;
        // If loading the stylesheet or HTML text fails, an empty JLabel takes the pane's place so
        // the table can still be built.
        try {
            msgPane = new Quadro0Pane();
        } catch (IOException e) {
            msgPane = new JLabel();
        }

        initialTextLbSize = msgPane.getPreferredSize();
        JLabel lbGap;
        // Labels made only of spaces act as fixed-width margins on the east and west sides of the
        // notice.
        lbGap = new JLabel("           ");
        main.add(lbGap, BorderLayout.EAST);
        main.add(msgPane, BorderLayout.CENTER);
        lbGap = new JLabel("           ");
        main.add(lbGap, BorderLayout.WEST);
        add(main, BorderLayout.CENTER);
        updateView();
    }

    @Override
    public Dimension getPreferredSize() {
        int height;

        // Before the first layout the width is 0, so dividing by it is skipped and the superclass
        // height is used.
        if (this.getSize().getWidth() != 0) {

            // Assumes the text wraps in inverse proportion to width. For example, a reference size
            // of 800x40 at a current width of 400 gives 40 * (800 / 400) = 80, and the superclass
            // height is used if it is larger.
            height = (int) Math.max(initialTextLbSize.getHeight()
                    * (initialTextLbSize.getWidth() / (this.getSize()
                            .getWidth())), super.getPreferredSize()
                    .getHeight());
        } else {
            height = (int) super.getPreferredSize().getHeight();
        }

        // The width always comes from the superclass; only the height is adjusted.
        return new Dimension((int) super.getPreferredSize().getWidth(), height);
    }

    @SuppressWarnings("serial")
    class Quadro0Pane extends HtmlLinksPanel {

        private static final String AJUDA_PREENCHIMENTO_ACTION = "ajuda";
        private static final String AJUDA_TEMAS_ACTION = "temas";
        private static final String ACTION_PROTOCOL = "action://";

        public Quadro0Pane() throws IOException {
            super("");

            setEditable(false);

            StyleSheet css = new StyleSheet();
            // The stylesheet is skipped only when java.version is exactly "1.6.0"; any other
            // string, including later 1.6 updates, imports it.
            if (!System.getProperty("java.version").equals("1.6.0")) {
                css.importStyleSheet(Util.class.getResource("/v2013/IVA/ajuda/ajudaPF.css"));
            }
            HTMLEditorKit edtKit = new HTMLEditorKit();
            edtKit.setStyleSheet(css);

            this.setEditorKit(edtKit);
            // The document is built on the same StyleSheet given to the editor kit, so the
            // imported rules apply to the loaded HTML.
            final HTMLDocument hdoc = new HTMLDocument(css);
            this.setDocument(hdoc);
            setText(Util.getHtmlText(
                    this,
                    "/v2013/IVA/ajuda/Rosto/alerta_RostoW3.htm"));

            setBackground(UIManager.getColor("ScrollBar.background"));

        }

        @Override
        public void hyperlinkUpdate(HyperlinkEvent e) {
            boolean eventProcessed = false;
            // Only ACTIVATED events are checked for action links; hover events always fall through
            // to the superclass.
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                final String desc = e.getDescription();
                if (desc.startsWith(ACTION_PROTOCOL)) {
                    if (AJUDA_PREENCHIMENTO_ACTION.equalsIgnoreCase(desc
                            .substring(ACTION_PROTOCOL.length()))) {
                        simulateKeyPressed(KeyEvent.VK_F1);
                        eventProcessed = true;
                    } else if (AJUDA_TEMAS_ACTION.equalsIgnoreCase(desc
                            .substring(ACTION_PROTOCOL.length()))) {
                        simulateKeyPressed(KeyEvent.VK_F2);
                        eventProcessed = true;
                    }
                }
            }
            // Anything not recognised above, including ordinary links, gets the inherited link
            // handling.
            if (!eventProcessed) {
                super.hyperlinkUpdate(e);
            }
        }

        /**
         * Posts a KEY_PRESSED event with this pane as source, no modifiers, and the key code cast
         * to char. The event is queued, so it is dispatched later rather than during the hyperlink
         * callback.
         */
        private void simulateKeyPressed(int keyCode) {
            EventQueue q = getToolkit().getSystemEventQueue();
            q.postEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, System
                    .currentTimeMillis(), 0, keyCode, (char) keyCode));
        }

    }

}
