/*
 * Builds the opening panel of the form: a black-bordered box with an HTML help pane in the centre
 * and blank labels as side margins. The pane loads its text and stylesheet from classpath
 * resources. It turns two special links into simulated F1 and F2 key presses and hands any other
 * link to its superclass. getPreferredSize grows the panel height as its width shrinks, so the
 * wrapped text stays visible.
 */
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

public class EnhancedUITable_Inicio extends UITable_Inicio {

    /**
     * Preferred size of the message pane at construction, used as the reference for the height
     * scaling in getPreferredSize.
     */
    private Dimension initialTextLbSize;

    public EnhancedUITable_Inicio(Form parent, Table_Inicio data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);

        JPanel main = new JPanel();

        main.setBorder(new LineBorder(Color.BLACK));
        main.setLayout(new BorderLayout());
        Component msgPane;
        try {
            // If the HTML cannot be read, an empty label takes the pane's place so the panel still
            // builds.
            msgPane = new Quadro0Pane();
        } catch (IOException e) {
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
        // A width of 0 means the panel has not been laid out yet. The division would then give
        // infinity, so the superclass height is used instead. Example: a reference size of 600x100
        // and a current width of 300 give 100*600/300 = 200, kept unless the superclass asks for
        // more.
        if (this.getSize().getWidth() != 0) {
            height =
                (int) Math.max(initialTextLbSize.getHeight()
                        * (initialTextLbSize.getWidth() / this.getSize().getWidth()), super.getPreferredSize().getHeight());
        } else {
            height = (int) super.getPreferredSize().getHeight();
        }

        return new Dimension((int) super.getPreferredSize().getWidth(), height);
    }

    class Quadro0Pane extends HtmlLinksPanel {
        private static final String ACTION_PROTOCOL = "action://";
        private static final String AJUDA_PREENCHIMENTO_ACTION = "ajuda";
        private static final String AJUDA_TEMAS_ACTION = "temas";

        /**
         * Constructor
         * @throws IOException  If an I/O error occurs while getting the HTML document
         */
        public Quadro0Pane() throws IOException {
            super("");
            setEditable(false);

            StyleSheet css = new StyleSheet();
            // The stylesheet import is skipped only when the version string is exactly "1.6.0";
            // other version strings, including 1.6 updates, still import it.
            if (!System.getProperty("java.version").equals("1.6.0")) {
                css.importStyleSheet(Util.class.getResource("/v2013/IVA/ajuda/ajudaPF.css"));
            }

            HTMLEditorKit edtKit = new HTMLEditorKit();


            edtKit.setStyleSheet(css);

            setEditorKit(edtKit);

            // The document is built on the same stylesheet as the editor kit, so those styles
            // apply to the text set next.
            setDocument(new HTMLDocument(css));

            setText(Util.getHtmlText(this, "/v2013/IVA/ajuda/Rosto/alerta_Rosto.htm"));
            setBackground(UIManager.getColor("ScrollBar.background"));
        }

        public void hyperlinkUpdate(HyperlinkEvent e) {
            boolean eventProcessed = false;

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

            // Non-activation events and unmatched links go to HtmlLinksPanel.
            if (!eventProcessed) {
                super.hyperlinkUpdate(e);
            }
        }

        private void simulateKeyPressed(int keyCode) {
            EventQueue q = getToolkit().getSystemEventQueue();
            // Posts a key-pressed event (id 401, KeyEvent.KEY_PRESSED) with no modifiers and the
            // key code reused as its character. The event is queued on the system event queue and
            // dispatched later, not inside this call.
            q.postEvent(new KeyEvent(this, 401, System.currentTimeMillis(), 0, keyCode, (char) keyCode));
        }
    }
}
