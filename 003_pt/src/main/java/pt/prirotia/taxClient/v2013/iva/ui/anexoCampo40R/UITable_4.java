/*
 * Shows a single money value from a Table_4 object in one row beneath an optional header. The
 * field is made non-editable, so the value is displayed rather than typed in. updateView fills it
 * from data, and updateData writes it back under the same has-flag rule as the other tables, where
 * an empty field means the flag is false. The constructor creates the field, lays it out, fills it
 * from data and only then attaches the focus listener.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_4;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable {
    protected Table_4 data;

    public Money_Field f4;

    public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Valor Total do Campo 40 ", " 4 ");
        this.data = data;
        // The field must be created before the layout below reads its label, num and component
        // parts.
        initializeFields(readOnlyFlag);
        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        final JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // Building main alignment
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        // The label is the row title on the left; the number and input sit together in panel JA to
        // its right.
        f4.label.setHorizontalAlignment(SwingUtilities.LEFT);
        f4.label.setBorder(BorderFactory.createEmptyBorder());

        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Anchor is set after setConstraints so the shared constraints object carries this cell's
        // own value.
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f4.label, constraints);

        final JPanel JA = new JPanel();
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(JA, constraints);
        JA.setLayout(new BorderLayout());
        JA.setName("JA");
        JA.add(f4.num, BorderLayout.WEST);
        JA.add(f4.component, BorderLayout.CENTER);
        addFocusHook("f4", f4.getFocusableComponent());

        setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);

        add(main);

        fillDependencies();
        updateView();

        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        f4 = new Money_Field("Valor Total do Campo 40", "4");
        f4.setSize(12);
        // The table's only field is made display-only.
        f4.setEditable(false);
    }

    protected final void addListeners() {
        f4.addFocusListener(this);
    }

    @Override
    protected void updateData() {
        if (!f4.isEmpty()) data.setF4(f4.getValue(), true);
        else {
            if (data.hasF4) data.addChanges("f4", String.valueOf(data.getF4()), " ");
            data.hasF4 = false;
        }
    }

    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

    @Override
    protected final void updateView() {
        if (data == null) return;
        if (data.hasF4) f4.setValue(data.getF4()); else f4.reset();
    }

    @Override
    protected void applyValidationsAndBehaviour() {
    }

    final void fillDependencies() {
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void setData(Object data) {
        this.data = (Table_4)data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
