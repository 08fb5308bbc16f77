package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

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

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_0;
import pt.opensoft.swing.Util;
import pt.opensoft.swing.base.Form;

/**
 * Classe que pode ser alterada de forma a personalizar as aparencias do UI. 
 */
public class EnhancedUITable_0 extends UITable_0 {
    /**
     * Size of the label with its initial text, taken before font and alignment change; it drives
     * the height estimate below.
     */
    private final Dimension initialTextLbSize;

    /**
     * Construtor que pode ser alterada de forma a personalizar as aparências do UI. <p> 
     * @param pai - Form que irá conter o UI
     * @param data - Dados/domínio a popular o UI
     * @param readOnly - Especifica se alguns ou todos os campos serão mostrados para apenas leitura
     */
    public EnhancedUITable_0(Form pai, Table_0 data, boolean readOnly) {
        super(pai, data, readOnly);
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setLayout(new BorderLayout());
        JLabel textLb = new JLabel();
        JEditorPane pane = new JEditorPane("text/html", "");
        try {
            // Any IOException while loading the help page leaves the label empty rather than
            // failing construction.
            textLb.setText(Util.getHtmlText(pane,"/v2011/Modelo10/ajuda/alerta_Rosto.htm"));
        } catch (IOException e) {
            textLb.setText("");
        }
        initialTextLbSize = textLb.getPreferredSize();
        textLb.setHorizontalAlignment(SwingConstants.CENTER);
        textLb.setVerticalAlignment(SwingConstants.TOP);
        textLb.setFont(new Font("Verdana", Font.PLAIN, 12));
        // Blank labels on both sides act as fixed horizontal margins around the centred text.
        main.add(new JLabel("           "),BorderLayout.EAST);
        main.add(textLb,BorderLayout.CENTER);
        main.add(new JLabel("           "),BorderLayout.WEST);
        this.add(main,BorderLayout.CENTER);
        this.updateView();
    }

    /*
     * Altura estimada a partir do texto inicial, ajustada à largura actual.
     */
    public Dimension getPreferredSize() {
        int h;
        // Before the first layout the width is 0, which would divide by zero, so the default
        // height is used.
        if(this.getSize().getWidth()!=0) {
            // Height scales inversely with current width but never drops below the default.
            // Example: initial 800x40 at width 400 gives 40*(800/400)=80.
            h = (int)Math.max(initialTextLbSize.getHeight()*(initialTextLbSize.getWidth()/this.getSize().getWidth()),super.getPreferredSize().getHeight());
        } else {
            h = (int)super.getPreferredSize().getHeight();
        }
        
        return new Dimension((int)super.getPreferredSize().getWidth(),h );
    }
}
