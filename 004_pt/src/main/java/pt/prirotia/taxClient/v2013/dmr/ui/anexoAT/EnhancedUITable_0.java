/*
 * Extends the section 0 table with a bordered panel that shows HTML help text, loaded from a
 * resource, in a centred label. The label's preferred size is measured once, when the text is set,
 * and getPreferredSize later uses that measurement to make the table taller as it gets narrower,
 * so the wrapped text still fits. updateView is called again after the label is added.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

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

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_0;
import pt.opensoft.swing.Util;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_0 extends UITable_0 {

	private static final long serialVersionUID = -2705072300159125068L;

	/**
	 * Label size measured right after the text is set; it is the baseline for the height scaling
	 * in getPreferredSize.
	 */
	private final Dimension initialTextLbSize;

	public EnhancedUITable_0(Form parent, Table_0 data, boolean readOnlyFlag) {

		super(parent, data, readOnlyFlag);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setLayout(new BorderLayout());

		JLabel textLb = new JLabel();
		JEditorPane pane = new JEditorPane("text/html", "");
		try {
			// If the resource cannot be read, the label is left empty and the measured baseline is
			// that of an empty label.
			textLb.setText(Util.getHtmlText(pane, "/v2013/DMR/ajuda/alerta_AnexoAT.htm"));
		} catch (IOException e) {
			textLb.setText("");
		}
		// Measured before the Verdana 12 font is applied, so the baseline reflects the label's
		// default font.
		initialTextLbSize = textLb.getPreferredSize();
		textLb.setHorizontalAlignment(SwingConstants.CENTER);
		textLb.setVerticalAlignment(SwingConstants.TOP);
		textLb.setFont(new Font("Verdana", Font.PLAIN, 12));

		// Labels made of blanks on the east and west sides act as fixed side margins around the
		// text.
		main.add(new JLabel("           "), BorderLayout.EAST);
		main.add(textLb, BorderLayout.CENTER);
		main.add(new JLabel("           "), BorderLayout.WEST);
		this.add(main, BorderLayout.CENTER);

		updateView();
	}

	/**
	 * Grows the height so that the text, wrapped to the current width, still fits.
	 */
	@Override
	public Dimension getPreferredSize() {
		int height;
		// Width is zero before the first layout; scaling would then divide by zero, so the
		// parent's preferred height is used.
		if (this.getSize().getWidth() != 0) {
			// Height scales inversely with width, e.g. a 600x40 baseline at a current width of 300
			// gives 40 * 2 = 80, unless the parent's preferred height is larger.
			height = (int) Math
					.max(initialTextLbSize.getHeight()
							* (initialTextLbSize.getWidth() / this.getSize().getWidth()),
							super.getPreferredSize().getHeight());
		} else { 
			height = (int) super.getPreferredSize().getHeight();
		}
		return new Dimension((int) super.getPreferredSize().getWidth(),
				height);
	}
}
