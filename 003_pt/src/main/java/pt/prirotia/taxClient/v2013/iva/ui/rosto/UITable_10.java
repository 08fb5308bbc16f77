/*
 * Swing panel for table 10, holding a single money field (f264) bound to a Table_10 model. The
 * constructor creates the field, places its label and its number-and-input box in one GridBag row,
 * fills the field from the model, and only then adds focus and key listeners. updateData writes a
 * non-empty value to the model, or logs the old value and clears the model's flag when the field
 * is emptied. No cross bindings are defined.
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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_10;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_10 extends UITable {

    /**
     * May be null; updateView then returns without touching the field.
     */
    protected Table_10 data;

    public Money_Field f264;

    public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * With includeHeader false the titled header is omitted.
     */
    public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag,
            boolean includeHeader) {
        super(
                parent,
                " Operações referidas nas alíneas F e G do N.3 do Art.3 e nas alíneas A e B do N.2 do Art. 4 ",
                " 10 ");

        this.data = data;
        initializeFields(readOnlyFlag);

        java.awt.GridBagConstraints c;
        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        f264.label.setHorizontalAlignment(SwingConstants.LEFT);
        f264.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        // The shared constraints object is reused, so the anchor is set to WEST for the label here
        // and put back to CENTER before the next add.
        c.anchor = GridBagConstraints.WEST;
        main.add(f264.label, c);
        JPanel CC3 = new JPanel();
        setConstraints(c, 1, 0, 2, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        c.anchor = GridBagConstraints.CENTER;
        main.add(CC3, c);
        CC3.setLayout(new BorderLayout());
        CC3.setName("CC3");
        // The field number sits at the west edge of CC3 and the input component fills the rest.
        CC3.add(f264.num, BorderLayout.WEST);
        CC3.add(f264.component, BorderLayout.CENTER);
        addFocusHook("f264", f264.getFocusableComponent());
        setConstraints(c, 0, 1, 1, 1, 1.0, 1.0);
        JPanel l = new JPanel();
        main.add(l, c);
        add(main);
        fillDependencies();
        updateView();
        addListeners();

    }

    protected final void initializeFields(boolean readOnlyFlag) {
        f264 = new Money_Field(
                "Se sim, indique o montante do imposto liquidado, sem prejuízo de o mesmo constar dos campos 2, 6 ou 4 do Q.06",
                "264");
        // Sets the money field's size to 12.
        f264.setSize(12);

    }

    protected final void addListeners() {
        f264.addFocusListener(this);
        // A key listener is added alongside the focus listener; table 01 adds no key listener.
        f264.addKeyListener(this);

    }

    protected void updateData() {

        // For example, if the model held a value and the field is emptied, addChanges("f264", old
        // value, " ") runs before hasF264 is cleared, so the old amount is still readable.
        if (!f264.isEmpty()) {
            data.setF264(f264.getValue(), true);
        } else {
            if (data.hasF264)
                data.addChanges("f264", String.valueOf(data.getF264()), " ");

            data.hasF264 = false;
        }

    }

    protected void updateCrossBindings() {

        updateCrossBindings(null);

    }

    /**
     * Empty, so updates to this table never push values into other tables.
     */
    protected void updateCrossBindings(JComponent focusedComponent) {

    }

    /**
     * A model without a value resets the field instead of leaving its previous content.
     */
    final protected void updateView() {

        if (data == null)
            return;

        if (data.hasF264) {
            f264.setValue(data.getF264());
        } else {
            f264.reset();
        }

    }

    protected void applyValidationsAndBehaviour() {

    }

    final void fillDependencies() {

    }

    public Object getData() {
        return data;
    }

    /**
     * The cast throws ClassCastException for anything other than a Table_10, and the field is not
     * refreshed until updateView runs.
     */
    public void setData(Object data) {
        this.data = (Table_10) data;
    }

    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);

    }

}
