/*
 * Builds a Swing panel of four check boxes bound to a Table_4 record. The constructor creates the
 * fields, arranges them in a nested grid, loads the record into them through updateView, and
 * finally registers the panel as each box's action listener. updateData copies the boxes back,
 * writing a non-empty box's string or clearing the record's value for an empty box. Both
 * directions go through the data field, which setData can swap. The cross-binding, validation and
 * dependency hooks have empty bodies.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_4_W3 extends UITable {

    /**
     * This is the record being edited. A null value is tolerated by updateView but not by
     * updateData.
     */
    protected Table_4  data;

    public Check_Field f6;
    public Check_Field f7;
    public Check_Field f8;
    public Check_Field f10;

    public UITable_4_W3(Form parent, Table_4 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_4_W3(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Anexos Entregues ", " 04 ");
        this.data = data;

        // This must precede the layout code, which dereferences f6.label, f6.component and the
        // others; unset fields would cause NullPointerException.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        // The outer grid centres the anexos panel: weighted empty labels in columns 0 and 3 absorb
        // extra width, while the panel in column 2 keeps its preferred size (fill NONE).
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // The inner grid has three rows. Row 0 holds the f6, f7 and f8 labels as headings over
        // columns 1 to 3, row 1 holds the caption and their boxes, and row 2 holds the f10 label
        // and box.
        JPanel anexos = new JPanel();
        anexos.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.NONE);
        main.add(anexos, constraints);
        anexos.setLayout(new GridBagLayout());
        anexos.setName("anexos");
        f6.label.setHorizontalAlignment(SwingConstants.CENTER);
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f6.label, constraints);
        f7.label.setHorizontalAlignment(SwingConstants.CENTER);
        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f7.label, constraints);
        f8.label.setHorizontalAlignment(SwingConstants.CENTER);
        setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f8.label, constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(localLabel("Operações efectuadas no âmbito do DL 347/85 de 23/08", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f6.component, constraints);
            addFocusHook("f6", f6.getFocusableComponent());
        setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f7.component, constraints);
            addFocusHook("f7", f7.getFocusableComponent());
        setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f8.component, constraints);
            addFocusHook("f8", f8.getFocusableComponent());
        // The f10 label acts as a row caption in column 0, so it is left aligned with no border.
        f10.label.setHorizontalAlignment(SwingConstants.LEFT);
        f10.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f10.label, constraints);
        setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(f10.component, constraints);
            addFocusHook("f10", f10.getFocusableComponent());
        // Empty labels occupy columns 2 and 3 of row 2, completing the three-row, four-column
        // grid.
        setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        anexos.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // A filler panel in row 1 with weight 1.0 in both directions soaks up leftover space so
        // the content stays at the top.
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        // Listeners are added only after updateView has filled the boxes from the record.
        fillDependencies();
        updateView();
        addListeners();
    }

    final protected void initializeFields(boolean readOnlyFlag) {

        f6 = new Check_Field("Continente", "1");
        f7 = new Check_Field("Açores", "2");
        f8 = new Check_Field("Madeira", "3");
        f10 = new Check_Field("Actividades Imobiliárias (modelo não aprovado)", "5");
    }

    final protected void addListeners() {
        f6.addActionListener(this);

        f7.addActionListener(this);

        f8.addActionListener(this);

        f10.addActionListener(this);

    }

    @Override
    protected void updateData() {
        // The same rule applies to every box. A non-empty box goes through the setter. An empty
        // box, if the record still held a value, reports that old value and a single space to
        // addChanges, then nulls the field. With data.f7 set and f7 cleared, addChanges("f7", old,
        // " ") runs and data.f7 becomes null. Repeating the call records nothing, since the field
        // is already null.
        if (!f6.isEmpty()) data.setF6(f6.getStringValue(), true);
        else {
            if (data.f6 != null) data.addChanges("f6", data.getF6(), " ");
            data.f6 = null;
        }
        if (!f7.isEmpty()) data.setF7(f7.getStringValue(), true);
        else {
            if (data.f7 != null) data.addChanges("f7", data.getF7(), " ");
            data.f7 = null;
        }
        if (!f8.isEmpty()) data.setF8(f8.getStringValue(), true);
        else {
            if (data.f8 != null) data.addChanges("f8", data.getF8(), " ");
            data.f8 = null;
        }
        if (!f10.isEmpty()) data.setF10(f10.getStringValue(), true);
        else {
            if (data.f10 != null) data.addChanges("f10", data.getF10(), " ");
            data.f10 = null;
        }
    }

    @Override
    protected void updateCrossBindings() {
        // This passes no focused component, and the overload below does nothing.
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {    }

    @Override
    final protected void updateView() {
        // A null record leaves the boxes untouched.
        if (data == null) {
            return;
        }
        // Any null record field resets its box, so stale values from a previous record disappear.
        if (data.f6 != null) f6.setStringValue(data.getF6());
        else f6.reset();
        if (data.f7 != null) f7.setStringValue(data.getF7());
        else f7.reset();
        if (data.f8 != null) f8.setStringValue(data.getF8());
        else f8.reset();
        if (data.f10 != null) f10.setStringValue(data.getF10());
        else f10.reset();
    }

    @Override
    protected void applyValidationsAndBehaviour() {
    }

    final void fillDependencies() {
    }

    public Object getData() {
        return data;
    }

    /**
     * The cast throws ClassCastException for a non-Table_4 argument, while null is allowed. It
     * does not refresh the view; updateView must be called for that.
     */
    public void setData(Object data) {
        this.data = (Table_4) data;
    }

    public void actionPerformed(ActionEvent e) {
        // All four boxes report here through addListeners, and the event is passed on to the base
        // class.
        super.actionPerformed(e);
    }

}
