/*
 * Builds the Swing panel for a two-option radio group, labelled Primeira and Substituição, and
 * keeps the chosen option in step with a Table_4 record. The constructor creates the radio field
 * and puts each option in its own shaded, etched box on a separate row, with the code label "01"
 * or "02". It then loads the record into the group and only afterwards attaches the panel as the
 * group's action listener. updateData writes the selected value into the record, or clears hasF4
 * when nothing is selected, and updateView goes the other way.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_4;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Table code: 4
 * Table name: Tipo de Declaração
 */
public class UITable_4 extends UITable {
    /**
     * Backing record. A null record makes updateView return early, and setData swaps it without
     * refreshing the buttons.
     */
    protected Table_4 data;

    public Radio_Field f4;

    /** Form constructor */
    public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Tipo de Declara\u00e7\u00e3o ", " 4 ");
        this.data = data;

        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader)
            add(buildHeader(), BorderLayout.NORTH);

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("Primeira", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        JPanel p1 = new JPanel();
        // Each option's box is shaded by passing its own default background and 0.9 to
        // ColorUtil.darken, then framed with an etched border.
        p1.setBackground(ColorUtil.darken(p1.getBackground(), 0.9));
        p1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(p1, constraints);
        p1.setLayout(new BorderLayout());
        p1.setName("p1");

        p1.add(localLabel("01", JLabel.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        // The key "1" must match a choice added in initializeFields, because getChoice looks the
        // button up by that key.
        p1.add(f4.getChoice("1").b, BorderLayout.CENTER);
        // Each button gets its own focus key, f4_1 or f4_2, because the two choices sit in
        // different cells.
        addFocusHook("f4_1", f4.getChoice("1").b);

        setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("Substitui\u00e7\u00e3o", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        JPanel p2 = new JPanel();
        p2.setBackground(ColorUtil.darken(p2.getBackground(), 0.9));
        p2.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(p2, constraints);
        p2.setLayout(new BorderLayout());
        p2.setName("p2");

        p2.add(localLabel("02", JLabel.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        p2.add(f4.getChoice("2").b, BorderLayout.CENTER);
        addFocusHook("f4_2", f4.getChoice("2").b);

        setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 1, 1);
        main.add(new JPanel(), constraints);

        add(main);

        fillDependencies();
        updateView();
        addListeners();
    }

    protected void initializeFields(boolean readOnlyFlag) {
        // The group is given no label or code of its own. The visible text comes from the Primeira
        // and Substituição labels and the 01 and 02 markers placed in the layout.
        f4 = new Radio_Field("", "");
        // Each choice carries a byte equal to its key, so the second option carries 2.
        f4.addChoice("1", "", (byte) 1);
        f4.addChoice("2", "", (byte) 2);
    }

    protected void addListeners() {
        // Selections are picked up through action events, whereas UITable_3 listens to its numeric
        // field through focus events.
        f4.addActionListener(this);
    }

    protected final void updateData() {
        // With no option selected, only hasF4 is cleared. The earlier value stays in the record
        // but is marked absent.
        if (!f4.isEmpty()) {
            data.setF4(f4.getValue());
        } else {
            data.hasF4 = false;
        }
    }

    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    protected void updateCrossBindings(JComponent src) {
    }

    protected final void updateView() {
        if (data == null)
            return;
        // hasF4 decides between restoring the stored choice and clearing the group.
        if (data.hasF4) {
            f4.setValue(data.getF4());
        } else {
            f4.reset();
        }
    }

    protected final void applyValidationsAndBehaviour() {
    }

    void fillDependencies() {
    }

    public Object getData() {
        return data;
    }

    public void setData(Object obj) {
        // The cast is unchecked, so anything other than a Table_4 throws ClassCastException.
        this.data = (Table_4) obj;
    }
    public void actionPerformed(ActionEvent action) {
        super.actionPerformed(action);
    }
}
