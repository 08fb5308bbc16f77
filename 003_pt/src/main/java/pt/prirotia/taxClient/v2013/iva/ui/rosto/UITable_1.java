/*
 * Swing panel for table 01. It binds a NIF field (f1), a three-choice radio field (f2) and a
 * non-editable name field (fnome) to a Table_1 model. The constructor creates the fields, lays
 * them out in a GridBag grid, copies the model into them with updateView, and only then attaches
 * listeners. updateData copies the fields back into the model and records a change entry whenever
 * a field that had a value is cleared. updateCrossBindings copies the NIF into field f3 of every
 * table the parent returns for "AnexoI.4".
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_1;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_1 extends UITable {

    /**
     * May be null; updateView then returns without touching the fields.
     */
    protected Table_1 data;

    public NIF_Field f1;
    public Radio_Field f2;
    public Alpha_Field fnome;

    public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * With includeHeader false the titled header is left out and only the bordered grid is added.
     */
    public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag,
            boolean includeHeader) {
        super(parent, " Número de Identificação Fiscal ", " 01 ");

        this.data = data;
        // Must run before the layout code, which reads each field's label, component and num.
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
        JLabel l1;
        // The name label sits alone in the top row of the grid, centred.
        fnome.label.setHorizontalAlignment(SwingConstants.CENTER);
        setConstraints(c, 0, 0, 4, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(fnome.label, c);
        setConstraints(c, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        l1 = localLabel("", 0, BorderFactory.createEmptyBorder());
        main.add(l1, c);
        f1.label.setHorizontalAlignment(SwingConstants.LEFT);
        setConstraints(c, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(f1.label, c);
        JPanel nif = new JPanel();
        nif.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(c, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(nif, c);
        nif.setLayout(new BorderLayout());
        nif.setName("nif");
        // Placing the NIF component WEST inside its own BorderLayout panel keeps it at its
        // preferred width instead of stretching to the cell.
        nif.add(f1.component, BorderLayout.WEST);
        // The string given to addFocusHook names the field that gets focus, matching the field
        // keys used in updateData.
        addFocusHook("f1", f1.getFocusableComponent());
        setConstraints(c, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        l1 = localLabel("", 0, BorderFactory.createEmptyBorder());
        main.add(l1, c);
        setConstraints(c, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        l1 = localLabel("", 0, BorderFactory.createEmptyBorder());
        main.add(l1, c);
        f2.label.setHorizontalAlignment(SwingConstants.LEFT);
        setConstraints(c, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(f2.label, c);
        JPanel p1 = new JPanel();
        p1.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(c, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        main.add(p1, c);
        p1.setLayout(new GridBagLayout());
        p1.setName("p1");
        JPanel AA1 = new JPanel();
        // Darkens the panel's default background by the factor 0.90 so each radio choice stands
        // out as a shaded box.
        AA1.setBackground(ColorUtil.darken(AA1.getBackground(), 0.90));
        AA1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        p1.add(AA1, c);
        AA1.setLayout(new BorderLayout());
        AA1.setName("AA1");
        f1.num.setBorder(BorderFactory.createEmptyBorder());
        AA1.add(f1.num, BorderLayout.WEST);
        // Only choices "1" and "2" get buttons in the layout; choice "0" is registered in
        // initializeFields but never placed.
        AA1.add(f2.getChoice("1").b, BorderLayout.CENTER);
        addFocusHook("f2_1", f2.getChoice("1").b);
        JPanel AA2 = new JPanel();
        AA2.setBackground(ColorUtil.darken(AA2.getBackground(), 0.90));
        AA2.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5,
                1);
        p1.add(AA2, c);
        AA2.setLayout(new BorderLayout());
        AA2.setName("AA2");
        f2.num.setBorder(BorderFactory.createEmptyBorder());
        AA2.add(f2.num, BorderLayout.WEST);
        AA2.add(f2.getChoice("2").b, BorderLayout.CENTER);
        addFocusHook("f2_2", f2.getChoice("2").b);
        setConstraints(c, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5,
                1);
        l1 = localLabel("", 0, BorderFactory.createEmptyBorder());
        main.add(l1, c);
        setConstraints(c, 0, 3, 1, 1, 1.0, 1.0);
        JPanel l = new JPanel();
        main.add(l, c);
        add(main);
        fillDependencies();
        updateView();
        // Listeners are attached only after updateView has filled the fields from the model.
        addListeners();

    }

    /**
     * Radio choices carry byte codes 0, 1 and 2. fnome gets size 64 and cannot be edited, so it
     * can only be filled from the model.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        f1 = new NIF_Field("Número de Identificação Fiscal", "1");
        f2 = new Radio_Field("Prazo da declaração", "2 ");
        f2.addChoice("0", "Não seleccionado", (byte) 0);
        f2.addChoice("1", "Dentro do prazo", (byte) 1);
        f2.addChoice("2", "Fora do prazo", (byte) 2);
        fnome = new Alpha_Field("", "3");
        fnome.setSize(64);
        fnome.setEditable(false);

    }

    /**
     * f2 is watched through action events, while f1 and fnome use focus events.
     */
    protected final void addListeners() {
        f1.addFocusListener(this);
        f2.addActionListener(this);
        fnome.addFocusListener(this);
    }

    /**
     * Each field follows the same rule. A non-empty value goes to the setter with the flag true.
     * An empty value first logs the old model value against " " and then clears the model. For
     * example, clearing a NIF that was stored calls addChanges("f1", old NIF, " ") and sets hasF1
     * to false. Logging comes before clearing so the getter still returns the old value.
     */
    protected void updateData() {

        if (!f1.isEmpty()) {
            data.setF1(f1.getValue(), true);
        } else {
            if (data.hasF1)
                data.addChanges("f1", String.valueOf(data.getF1()), " ");

            data.hasF1 = false;
        }
        if (!f2.isEmpty()) {
            data.setF2(f2.getValue(), true);
        } else {
            if (data.hasF2)
                data.addChanges("f2", String.valueOf(data.getF2()), " ");

            data.hasF2 = false;
        }
        if (!fnome.isEmpty()) {
            data.setFnome(fnome.getValue(), true);
        } else {
            // For the name, null means absent; the numeric fields use their has flags instead.
            if (data.fnome != null)
                data.addChanges("fnome", data.getFnome(), " ");

            data.fnome = null;
        }

    }

    /**
     * Passing null asks for every cross binding to be refreshed.
     */
    protected void updateCrossBindings() {

        updateCrossBindings(null);

    }

    /**
     * Only a null component or the f1 component triggers the update, so focus changes on f2 or
     * fnome push nothing.
     */
    protected void updateCrossBindings(JComponent focusedComponent) {
        if (focusedComponent == null || focusedComponent == f1.component) {
            List AnexoIt4f3List = parent.getTables("AnexoI.4");
            // A null list means no such table exists, and null entries are skipped. Any non-null
            // entry that is not anexoI.UITable_4 would throw ClassCastException at the cast below.
            if (AnexoIt4f3List != null) {
                Iterator iterator = AnexoIt4f3List.iterator();
                while (iterator.hasNext()) {
                    pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4 AnexoIt4f3 = (pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4) iterator
                            .next();
                    if (AnexoIt4f3 != null) {
                        if (!f1.isEmpty()) {
                            // A filled NIF is copied into f3; an empty NIF resets f3, so the annex
                            // never keeps a stale number.
                            AnexoIt4f3.f3.setValue(f1.getValue());
                        } else {
                            AnexoIt4f3.f3.reset();
                        }
                        // Called after f3 has been set, so the annex table runs its own update
                        // with the new value.
                        AnexoIt4f3.update(AnexoIt4f3.f3.component);
                    }
                }
            }
        }

    }

    /**
     * Reverse of updateData: a field with no value in the model is reset rather than left holding
     * its previous content.
     */
    final protected void updateView() {

        if (data == null)
            return;

        if (data.hasF1) {
            f1.setValue(data.getF1());
        } else {
            f1.reset();
        }
        if (data.hasF2) {
            f2.setValue(data.getF2());
        } else {
            f2.reset();
        }
        if (data.fnome != null) {
            fnome.setValue(data.getFnome());
        } else {
            fnome.reset();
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
     * The cast throws ClassCastException for anything other than a Table_1. The fields are not
     * refreshed here; updateView must be called separately.
     */
    public void setData(Object data) {
        this.data = (Table_1) data;
    }

    /**
     * Adds nothing beyond the inherited action handling.
     */
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);

    }

}
