/*
 * Shows and edits four money values held by a Table_3 object, laid out as two rows with two values
 * each. The constructor creates the fields, places them under an optional header and column
 * titles, copies the current data into them with updateView, and only then attaches focus
 * listeners. updateData and updateView mirror each other: each field maps to a value plus a
 * has-flag on the data object, and an empty field means the flag is false. The binding and
 * validation hooks do nothing here.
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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_3 extends UITable {
    /**
     * The object the fields read from and write to; updateView leaves every field untouched while
     * it is null.
     */
    protected Table_3 data;

    /**
     * Left value of the first row; its label also serves as the row title, while f4A beside it
     * contributes only its number and input.
     */
    public Money_Field f3A;

    public Money_Field f4A;

    /**
     * f3B and f4B form the second row the same way, with f3B's label as the row title.
     */
    public Money_Field f3B;

    public Money_Field f4B;

    /**
     * Shortcut that always includes the section header.
     */
    public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Outras regularizações não abrangidas pelo art.º 78º e novo regime do art.º 78º-A a 78º-D ",
                " 3 ");
        this.data = data;
        // The fields must exist before the layout below reads their label, num and component
        // parts, or those reads would throw a NullPointerException.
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

        // Column headers
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        // The empty first title leaves the row-label column, which later holds the f3A and f3B
        // labels, without a heading.
        main.add(
                localLabel("",
                        SwingUtilities.CENTER,
                        BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(
                localLabel(
                        "Base de incidência da regularização",
                        SwingUtilities.CENTER,
                        BorderFactory.createEtchedBorder()), constraints);

        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(
                localLabel("IVA regularizado",
                        SwingUtilities.CENTER,
                        BorderFactory.createEtchedBorder()), constraints);

        f3A.label.setHorizontalAlignment(SwingUtilities.LEFT);
        f3A.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
        // Anchor is set after setConstraints so it is this cell's final value, whatever the
        // previous cell left on the shared constraints object; GridBagLayout copies the
        // constraints when a component is added, so one object can be reused for every cell.
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f3A.label, constraints);

        // Each value cell is a small panel with the field's number to the left of its input, and
        // the input's focusable component is handed to addFocusHook under the field's key.
        final JPanel IA = new JPanel();
        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(IA, constraints);
        IA.setLayout(new BorderLayout());
        IA.setName("IA");
        IA.add(f3A.num, BorderLayout.WEST);
        IA.add(f3A.component, BorderLayout.CENTER);
        addFocusHook("f3A", f3A.getFocusableComponent());

        final JPanel IB = new JPanel();
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
        // Values in the second column are anchored east in their cell, while first-column values
        // are centred.
        constraints.anchor = GridBagConstraints.EAST;
        main.add(IB, constraints);
        IB.setLayout(new BorderLayout());
        IB.setName("IB");
        IB.add(f4A.num, BorderLayout.WEST);
        IB.add(f4A.component, BorderLayout.CENTER);
        addFocusHook("f4A", f4A.getFocusableComponent());

        f3B.label.setHorizontalAlignment(SwingUtilities.LEFT);
        f3B.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 20, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f3B.label, constraints);

        final JPanel IC = new JPanel();
        setConstraints(constraints, 1, 2, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(IC, constraints);
        IC.setLayout(new BorderLayout());
        IC.setName("IC");
        IC.add(f3B.num, BorderLayout.WEST);
        IC.add(f3B.component, BorderLayout.CENTER);
        addFocusHook("f3B", f3B.getFocusableComponent());

        final JPanel ID = new JPanel();
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.EAST;
        main.add(ID, constraints);
        ID.setLayout(new BorderLayout());
        ID.setName("ID");
        ID.add(f4B.num, BorderLayout.WEST);
        ID.add(f4B.component, BorderLayout.CENTER);
        addFocusHook("f4B", f4B.getFocusableComponent());

        setConstraints(constraints, 0, 3, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);

        add(main);

        // Data is copied into the fields before this table registers its focus listeners.
        fillDependencies();
        updateView();

        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        // All four fields get setSize(12); f3A and f4A share one description, as do f3B and f4B,
        // which is why only the f3 labels are shown as row titles.
        f3A = new Money_Field("Regularizações abrangidas pelos art.ºs 23º a 26º", "3A");
        f3A.setSize(12);
        f4A = new Money_Field("Regularizações abrangidas pelos art.ºs 23º a 26º", "4A");
        f4A.setSize(12);
        f3B = new Money_Field("Outras regularizações (Ex: fusão)", "3B");
        f3B.setSize(12);
        f4B = new Money_Field("Outras regularizações (Ex: fusão)", "4B");
        f4B.setSize(12);
    }

    protected final void addListeners() {
        f3A.addFocusListener(this);
        f4A.addFocusListener(this);
        f3B.addFocusListener(this);
        f4B.addFocusListener(this);
    }

    @Override
    protected void updateData() {
        if (!f3A.isEmpty()) data.setF3A(f3A.getValue(), true);
        else {
            if (data.hasF3A) data.addChanges("f3A", String.valueOf(data.getF3A()), " ");
            data.hasF3A = false;
        }
        if (!f4A.isEmpty()) data.setF4A(f4A.getValue(), true);
        else {
            if (data.hasF4A) data.addChanges("f4A", String.valueOf(data.getF4A()), " ");
            data.hasF4A = false;
        }
        if (!f3B.isEmpty()) data.setF3B(f3B.getValue(), true);
        else {
            if (data.hasF3B) data.addChanges("f3B", String.valueOf(data.getF3B()), " ");
            data.hasF3B = false;
        }
        if (!f4B.isEmpty()) data.setF4B(f4B.getValue(), true);
        else {
            if (data.hasF4B) data.addChanges("f4B", String.valueOf(data.getF4B()), " ");
            data.hasF4B = false;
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
        if (data.hasF3A) f3A.setValue(data.getF3A());
        else f3A.reset();
        if (data.hasF4A) f4A.setValue(data.getF4A());
        else f4A.reset();
        if (data.hasF3B) f3B.setValue(data.getF3B());
        else f3B.reset();
        if (data.hasF4B) f4B.setValue(data.getF4B()); else f4B.reset();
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
        this.data = (Table_3)data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
