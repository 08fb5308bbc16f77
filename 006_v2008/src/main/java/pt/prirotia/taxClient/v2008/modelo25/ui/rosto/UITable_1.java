/*
 * Shows and edits table 1, a name and a NIF, bound to a Table_1 model. The constructor creates
 * both fields and lays them out with labels above. It loads them from the model through updateView
 * and only then registers focus listeners. updateData copies the field values back. The name field
 * is created read-only.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_1;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_1 extends UITable {

    protected Table_1 data;

    /**
     * Public; DefaultRosto_UI reaches it directly to lock it.
     */
    public Alpha_Field f3;
    public NIF_Field f1;

    public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " N\u00famero de Identifica\u00e7\u00e3o Fiscal do Declarante ", " 1 ");
        this.data = data;
        // The fields must exist before the layout below adds their components, so this call comes
        // first.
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

        // Labels take the first row and fields the second; only the name column has horizontal
        // weight 1.0, so extra width goes to the name.
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        main.add(localLabel("Nome do Sujeito Passivo", 0), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        main.add(localLabel("N\u00famero de Identifica\u00e7\u00e3o Fiscal do Declarante", 0), constraints);


        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.HORIZONTAL);
        main.add(f3.component, constraints);
        addFocusHook("f3", f3.getFocusableComponent());
        // The NIF parts go in a nested panel placed with fill NONE, so the group keeps its natural
        // width.
        JPanel nif = new JPanel();

        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                       GridBagConstraints.NONE);
        main.add(nif, constraints);
        nif.setLayout(new BorderLayout());
        nif.setName("nif");
        nif.add(f1.num, BorderLayout.WEST);
        nif.add(f1.component, BorderLayout.CENTER);

        addFocusHook("f1", f1.getFocusableComponent());

        // A weighted empty panel in the last row takes spare space and keeps the fields at the
        // top.
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);

        fillDependencies();
        // The view is loaded before addListeners, so field changes made while loading happen with
        // no listener from this table attached.
        updateView();
        addListeners();

    }

    protected void initializeFields(boolean readOnlyFlag) {
        f3 = new Alpha_Field("Nome", "3");
        f3.setSize(64);
        f3.setEditable(false);
        f1 = new NIF_Field("N\u00famero de Identifica\u00e7\u00e3o Fiscal do Declarante", "01");
        f1.setSize(9);
    }

    protected void addListeners() {
        f3.addFocusListener(this);
        f1.addFocusListener(this);
    }


    /**
     * Final, so subclasses cannot change how fields map to the model. An empty name sets data.f3
     * to null. An empty NIF only sets hasF1 to false and leaves the stored number as it was.
     */
    protected final void updateData() {
        if (!f3.isEmpty()) {
            data.setF3(f3.getValue());
        } else {
            data.f3 = null;
        }
        if (!f1.isEmpty()) {
            data.setF1(f1.getValue());
        } else {
            data.hasF1 = false;
        }
    }


    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }


    protected void updateCrossBindings(JComponent focusedComponent) {
    }


    /**
     * Mirrors updateData: a null f3 or a false hasF1 resets the field, so it shows blank instead
     * of an earlier value.
     */
    protected final void updateView() {
        if (data == null) {
            return;
        }
        if (data.f3 != null) {
            f3.setValue(data.getF3());
        } else {
            f3.reset();
        }
        if (data.hasF1) {
            f1.setValue(data.getF1());
        } else {
            f1.reset();
        }
    }

    protected final void applyValidationsAndBehaviour() {
    }


    void fillDependencies() {
    }

    public Object getData() {
        return data;
    }

    /**
     * Any argument that is not a Table_1 throws ClassCastException; the view is not refreshed
     * here.
     */
    public void setData(Object data) {
        this.data = (Table_1) data;
    }

    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

}
