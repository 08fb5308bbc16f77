/*
 * Shows and edits table 2, a single year drop-down bound to a Table_2 model. The constructor
 * builds the choices in initializeFields and places the field between two empty labels. It loads
 * the field from the model and then registers an action listener. updateData writes the chosen
 * year back as a short. EnhancedUITable_2 replaces only the choice list.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_2;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;
import pt.opensoft.util.Year;

public class UITable_2 extends UITable {

    protected Table_2 data;

    /**
     * Public; DefaultRosto_UI locks it, and EnhancedUITable_2 assigns it in its own
     * initializeFields.
     */
    public DropDown_Field f2;

    public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Ano dos Donativos ", " 2 ");
        this.data = data;
        // Overridable; any override must assign f2, because the layout below reads f2.num and
        // f2.component.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;

        main.setLayout(new GridBagLayout());
        main.setName("main");

        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        // Empty labels with horizontal weight 1.0 sit either side of the A2 panel and share the
        // spare width, keeping the year group centred.
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel A2 = new JPanel();

        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        main.add(A2, constraints);
        A2.setLayout(new GridBagLayout());
        A2.setName("A2");

        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        A2.add(localLabel("Ano", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        A2.add(f2.num, constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        A2.add(f2.component, constraints);
        addFocusHook("f2", f2.getFocusableComponent());

        setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);

        fillDependencies();
        updateView();
        addListeners();

    }

    protected void initializeFields(boolean readOnlyFlag) {
        f2 = new DropDown_Field("Ano dos Donativos", "02");
        f2.setSize(4);
        f2.addStringChoice(null, null);
        // After the null entry, choices run from one less than Year's year down to 2007. If Year
        // gives 2009, the list is null, 2008, 2007; a start below 2007 leaves only the null entry.
        for (int year = new Year().getYear() - 1; year >= 2007; year--) {
            f2.addShortChoice((short) year, null);
        }
    }

    protected void addListeners() {
        // Unlike UITable_1, this table registers for action events, which reach actionPerformed.
        f2.addActionListener(this);
    }


    /**
     * Final. An empty selection sets hasF2 to false and leaves the stored year unchanged;
     * otherwise the value from getShortValue goes through setF2.
     */
    protected final void updateData() {
        if (!f2.isEmpty()) {
            data.setF2(f2.getShortValue());
        } else {
            data.hasF2 = false;
        }
    }


    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }


    protected void updateCrossBindings(JComponent focusedComponent) {
    }


    /**
     * A false hasF2 resets the drop-down rather than keeping an earlier selection.
     */
    protected final void updateView() {
        if (data == null) {
            return;
        }
        if (data.hasF2) {
            f2.setShortValue(data.getF2());
        } else {
            f2.reset();
        }
    }

    protected final void applyValidationsAndBehaviour() {
    }


    void fillDependencies() {
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = (Table_2) data;
    }

    /**
     * Passes events straight to UITable's handler.
     */
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

}
