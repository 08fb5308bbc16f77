/*
 * Shows one check box bound to the f9 value of a Table_4A record. The constructor builds f9,
 * places its label and box between two weighted spacer labels, loads the record with updateView,
 * and then registers the panel as the box's listener. updateView copies the record into the box,
 * and updateData copies the box back into the record.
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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_4A;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_4A extends UITable {

    protected Table_4A  data;

    public Check_Field f9;

    public UITable_4A(Form parent, Table_4A data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_4A(Form parent, Table_4A data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Declarações Recapitulativas ", " 04-A ");
        this.data = data;

        // This must come before the layout code, which reads f9.label and f9.component.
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
        // Columns 0 and 3 hold weighted empty labels that take all extra width, keeping the label
        // and box in the middle of the row.
        setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        f9.label.setHorizontalAlignment(SwingConstants.LEFT);
        f9.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f9.label, constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f9.component, constraints);
            addFocusHook("f9", f9.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // A filler panel in row 1 with weight 1.0 in both directions absorbs spare space and
        // pushes the row to the top.
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        fillDependencies();
        updateView();
        // The listener is attached only after updateView has loaded the record into the box.
        addListeners();
    }

    final protected void initializeFields(boolean readOnlyFlag) {

        f9 = new Check_Field("Assinale, se, no período de referência, apresentou alguma declaração recapitulativa", "4");
    }

    final protected void addListeners() {
        f9.addActionListener(this);

    }

    @Override
    protected void updateData() {
        // A non-empty box writes through setF9. An empty box with a stored value passes the old
        // value and a single space to addChanges, then sets f9 to null. If f9 is already null,
        // nothing is recorded. data must be non-null when this runs.
        if (!f9.isEmpty()) data.setF9(f9.getStringValue(), true);
        else {
            if (data.f9 != null) data.addChanges("f9", data.getF9(), " ");
            data.f9 = null;
        }
    }

    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {    }

    @Override
    final protected void updateView() {
        // With a null record the box is left as it is.
        if (data == null) {
            return;
        }
        // A null f9 resets the box instead of keeping an earlier value.
        if (data.f9 != null) f9.setStringValue(data.getF9());
        else f9.reset();
    }

    @Override
    protected void applyValidationsAndBehaviour() {
    }

    final void fillDependencies() {
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        // The cast throws ClassCastException for anything that is not a Table_4A. It does not
        // refresh the box, so updateView must follow.
        this.data = (Table_4A) data;
    }

    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

}
