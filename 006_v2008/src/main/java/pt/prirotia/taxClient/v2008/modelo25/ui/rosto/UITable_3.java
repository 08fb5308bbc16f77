/*
 * Builds the Swing panel for one numeric field with code "03" and copies its value to and from a
 * Table_3 record. The constructor creates the field and lays it out in a bordered grid under an
 * optional header. It then loads the record into the field through updateView, and only after that
 * registers the panel as the field's focus listener. updateData and updateView are the two
 * directions of one mapping: a present value travels as a short, and an absent one travels as the
 * record's hasF3 flag.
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

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Table code: 3
 * Table name: Código do Serviço de Finanças da Sede ou Domicílio
 */
public class UITable_3 extends UITable {
    /**
     * Backing record. When it is null, updateView leaves the field untouched, and setData replaces
     * it without refreshing the field.
     */
    protected Table_3 data;

    public Numeric_Field f3;

    /** Form constructor */
    public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " C\u00f3digo do Servi\u00e7o de Finan\u00e7as da Sede ou Domic\u00edlio ", " 3 ");
        this.data = data;

        // Must run before the layout code, because the grid reads f3.num and f3.component, which
        // exist only once f3 has been created.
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
        // Empty labels at the start and end of the row pad the grid. These two cells are the only
        // ones in the row whose weight argument is 1 instead of 0.
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("C\u00f3digo do Servi\u00e7o de Finan\u00e7as", JLabel.LEFT, BorderFactory.createEmptyBorder()),
            constraints);

        JPanel ano = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(ano, constraints);
        ano.setLayout(new BorderLayout());
        ano.setName("ano");

        ano.add(f3.num, BorderLayout.WEST);
        ano.add(f3.component, BorderLayout.CENTER);
        addFocusHook("f3", f3.getFocusableComponent());

        setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1, 1);
        main.add(new JPanel(), constraints);

        add(main);

        // The record is loaded into the field before addListeners attaches the panel to f3.
        fillDependencies();
        updateView();
        addListeners();
    }

    protected void initializeFields(boolean readOnlyFlag) {
        f3 = new Numeric_Field("C\u00f3digo do Servi\u00e7o de Finan\u00e7as", "03", 0, false);
        f3.setSize(4);
    }

    protected void addListeners() {
        f3.addFocusListener(this);
    }

    protected final void updateData() {
        // An empty field only clears hasF3. The earlier short stays in the record but is marked
        // absent.
        if (!f3.isEmpty()) {
            data.setF3(f3.getShortValue());
        } else {
            data.hasF3 = false;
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
        // The hasF3 flag, not the stored short, decides whether the field shows the value or is
        // reset.
        if (data.hasF3) {
            f3.setShortValue(data.getF3());
        } else {
            f3.reset();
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
        // The cast is unchecked, so an object of another type throws ClassCastException. The field
        // is not refreshed until updateView runs.
        this.data = (Table_3) obj;
    }
    public void actionPerformed(ActionEvent action) {
        super.actionPerformed(action);
    }
}
