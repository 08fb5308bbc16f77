/*
 * Shows one check box bound to the f14 value of a Table_5 record, with a note underneath. The
 * constructor creates f14, puts its long label in a stretching left column and its number and box
 * in a shaded panel beside it, loads the record through updateView, and then registers the panel
 * as the box's listener. updateView copies the record into the box, and updateData copies the box
 * back into the record.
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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_5;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable {

    protected Table_5  data;

    public Check_Field f14;

    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Inexistência de operações ", " 05 ");
        this.data = data;

        // This must run before the layout code, which reads f14.label, f14.num and f14.component.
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
        // The label gets weight 1 in column 0, so it takes the extra width and the box column
        // stays narrow.
        f14.label.setHorizontalAlignment(SwingConstants.LEFT);
        setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f14.label, constraints);
        // AE1 groups f14.num on the west and the box in the centre under a BorderLayout. It has an
        // etched border, and its background is derived from its own default through
        // ColorUtil.darken with factor 0.9.
        JPanel AE1 = new JPanel();
        AE1.setBackground(ColorUtil.darken(AE1.getBackground(), 0.9d));
        AE1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(AE1, constraints);
        AE1.setLayout(new BorderLayout());
        AE1.setName("AE1");
        f14.num.setBorder(BorderFactory.createEmptyBorder());
        AE1.add(f14.num, BorderLayout.WEST);
        AE1.add(f14.component, BorderLayout.CENTER);
            addFocusHook("f14", f14.getFocusableComponent());
        // Row 1 puts the note text under the label, and an empty label keeps column 1 of that row
        // filled.
        setConstraints(constraints, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("Neste caso preencha o quadro 20", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // A filler panel in row 2 with weight 1.0 in both directions takes the spare space and
        // pushes the content up.
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        fillDependencies();
        updateView();
        // The listener is attached only after updateView has loaded the record into the box.
        addListeners();
    }

    final protected void initializeFields(boolean readOnlyFlag) {

        f14 = new Check_Field("Se no período a que respeita a declaração, não realizou operações passivas nem activas que devam constar do quadro 06, assinale neste quadro e passe já ao quadro 20", "1");
    }

    final protected void addListeners() {
        f14.addActionListener(this);

    }

    @Override
    protected void updateData() {
        // A non-empty box writes through setF14. An empty box with a stored value passes the old
        // value and a single space to addChanges, then sets f14 to null. If f14 is already null,
        // nothing is recorded. data must not be null here.
        if (!f14.isEmpty()) data.setF14(f14.getStringValue(), true);
        else {
            if (data.f14 != null) data.addChanges("f14", data.getF14(), " ");
            data.f14 = null;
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
        // With no record the box keeps its current state.
        if (data == null) {
            return;
        }
        // A null f14 resets the box rather than leaving a previous value.
        if (data.f14 != null) f14.setStringValue(data.getF14());
        else f14.reset();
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
        // The cast throws ClassCastException for anything that is not a Table_5. It does not
        // refresh the box, so updateView must follow.
        this.data = (Table_5) data;
    }

    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

}
