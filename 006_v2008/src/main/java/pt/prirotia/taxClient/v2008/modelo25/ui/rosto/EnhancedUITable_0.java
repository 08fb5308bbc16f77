/*
 * Fills section 0 with alert text loaded as HTML from a resource into a centred, padded label, and
 * sizes the panel from that label's measured size.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_0;
import pt.opensoft.swing.Util;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_0 extends UITable_0 {

    private Dimension initialTextLbSize;

    public EnhancedUITable_0(Form parent, Table_0 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setLayout(new BorderLayout());


        JLabel textLb = new JLabel();
        JEditorPane pane = new JEditorPane("text/html", "");
        try {
            textLb.setText(Util.getHtmlText(pane, "/v2008/Modelo25/ajuda/alerta_Rosto.htm"));
        } catch (IOException e) {
            // An IOException leaves the label blank instead of failing construction.
            textLb.setText("");
        }

        // Measured before the Verdana font is set, so it reflects the label's default font.
        initialTextLbSize = textLb.getPreferredSize();

        textLb.setHorizontalAlignment(SwingConstants.CENTER);
        textLb.setVerticalAlignment(SwingConstants.TOP);
        textLb.setFont(new Font("Verdana", Font.PLAIN, 12));
        main.add(new JLabel("           "), BorderLayout.EAST);
        main.add(textLb, BorderLayout.CENTER);
        main.add(new JLabel("           "), BorderLayout.WEST);
        // Added at CENTER, where UITable_0 put its empty panel; BorderLayout lays out only the
        // last CENTER component, so this panel is the one shown.
        add(main, BorderLayout.CENTER);

        updateView();
    }

    // Grows the height as the width shrinks, so the wrapped alert text still fits.
    public Dimension getPreferredSize() {
        // Example: a label measured 600 by 40 in a panel now 300 wide gives 40 * 600 / 300 = 80,
        // used if above the inherited preferred height. A zero width, as before the first layout,
        // uses the inherited height.
        int height;
        if (this.getSize().getWidth() != 0.0) {
            height =
                    (int) Math.max(initialTextLbSize.getHeight() * (initialTextLbSize.getWidth() / this.getSize().getWidth()),
                                   super.getPreferredSize().getHeight());
        } else {
            height = (int) super.getPreferredSize().getHeight();
        }
        return new Dimension((int) super.getPreferredSize().getWidth(), height);
    }

}
