/*
 * Builds the Swing panel for the taxpayer identification table and binds it to a Table_1 object.
 * The panel holds a non-editable name line, the NIF input, and a two-choice question on whether
 * the declaration is within or outside the deadline. As in UITable_13_W3, the constructor creates
 * the fields, lays them out, fills them from data, and only then adds listeners; updateView and
 * updateData copy values between the fields and data. updateCrossBindings copies the NIF into
 * field f3 of each table the parent form returns for "AnexoI.4".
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

public class UITable_1_W3 extends UITable {

    /**
     * Model read by updateView and written by updateData. It can be replaced through setData, and
     * updateView skips all work while it is null.
     */
    protected Table_1 data;

    public NIF_Field f1;
    public Radio_Field f2;
    public Alpha_Field fnome;

    public UITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Número de Identificação Fiscal ", " 01 ");
        GridBagConstraints cons;

        this.data = data;

        // This must come before the layout code, which reads the labels and components of f1, f2
        // and fnome.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main;
        main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        cons = new GridBagConstraints();
        cons.fill = GridBagConstraints.NONE;
        //Layout
        main.setLayout(new GridBagLayout());
        main.setName("main");

        // The name label goes on row 0 with width 4, so it spans the four grid columns used by the
        // rows below. The fnome input itself is not placed in this layout.
        fnome.label.setHorizontalAlignment(SwingConstants.CENTER);
        setConstraints(cons, 0, 0, 4, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(fnome.label, cons);
        setConstraints(cons, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);

        f1.label.setHorizontalAlignment(SwingConstants.LEFT);
        setConstraints(cons, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1.label, cons);
        {
            // In the nif panel the NIF input sits in the WEST slot of a BorderLayout, so it keeps
            // its preferred width instead of stretching.
            JPanel nif = new JPanel();
            nif.setBorder(BorderFactory.createEmptyBorder());
            setConstraints(cons, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            main.add(nif, cons);
            nif.setLayout(new BorderLayout());
            nif.setName("nif");

            nif.add(f1.component, BorderLayout.WEST);
            addFocusHook("f1", f1.getFocusableComponent());
        }
        setConstraints(cons, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        setConstraints(cons, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);

        f2.label.setHorizontalAlignment(SwingConstants.LEFT);
        setConstraints(cons, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f2.label, cons);
        {
            // p1 holds the two deadline choices side by side in darker, etched boxes; choice "0"
            // has no box in the layout.
            JPanel p1 = new JPanel();
            p1.setBorder(BorderFactory.createEmptyBorder());
            setConstraints(cons, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            main.add(p1, cons);
            p1.setLayout(new GridBagLayout());
            p1.setName("p1");

            {
                JPanel AA1 = new JPanel();
                AA1.setBackground(ColorUtil.darken(AA1.getBackground(), 0.9));
                AA1.setBorder(BorderFactory.createEtchedBorder());
                setConstraints(cons, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
                p1.add(AA1, cons);
                AA1.setLayout(new BorderLayout());
                AA1.setName("AA1");

                f1.num.setBorder(BorderFactory.createEmptyBorder());
                AA1.add(f1.num, BorderLayout.WEST);
                AA1.add(f2.getChoice("1").b, BorderLayout.CENTER);
                addFocusHook("f2_1", f2.getChoice("1").b);
            }
            {
                JPanel AA2 = new JPanel();
                AA2.setBackground(ColorUtil.darken(AA2.getBackground(), 0.9));
                AA2.setBorder(BorderFactory.createEtchedBorder());
                setConstraints(cons, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
                p1.add(AA2, cons);
                AA2.setLayout(new BorderLayout());
                AA2.setName("AA2");

                f2.num.setBorder(BorderFactory.createEmptyBorder());
                AA2.add(f2.num, BorderLayout.WEST);
                AA2.add(f2.getChoice("2").b, BorderLayout.CENTER);
                addFocusHook("f2_2", f2.getChoice("2").b);
            }
        }
        setConstraints(cons, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        // An empty filler panel with vertical weight 1.0 takes the spare height, so the rows above
        // stay at the top.
        setConstraints(cons, 0, 3, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), cons);
        add(main);
        fillDependencies();

        // The initial fill from data happens before addListeners, so no listener of this table is
        // registered during it.
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        f1 = new NIF_Field("Número de Identificação Fiscal", "1");
        f2 = new Radio_Field("Prazo da declaração", "2 ");
        f2.addChoice("0", "Não seleccionado", (byte) 0);
        f2.addChoice("1", "Dentro do prazo", (byte) 1);
        f2.addChoice("2", "Fora do prazo", (byte) 2);
        // fnome is made non-editable, so its value comes only from data through updateView.
        fnome = new Alpha_Field("", "3");
        fnome.setSize(64);
        fnome.setEditable(false);
    }

    protected final void addListeners() {
        // The NIF and name fields report through focus events, and f2 through action events.
        f1.addFocusListener(this);
        f2.addActionListener(this);
        fnome.addFocusListener(this);
    }

    /**
     * Each field with content is written with the setter flag set to true. For an empty field, the
     * old value is logged with " " as the new value and the slot is cleared. f2 uses data.hasF2 as
     * its set marker and fnome uses null. For example, with hasF2 true holding 2 and f2 empty,
     * this logs addChanges("f2", "2", " ") and then sets hasF2 to false.
     */
    @Override
    protected void updateData() {
        if (!f1.isEmpty()) {
            data.setF1(f1.getValue(), true);
        } else {
            if (data.hasF1) {
                data.addChanges("f1", String.valueOf(data.getF1()), " ");
            }
            data.hasF1 = false;
        }

        if (!f2.isEmpty()) {
            data.setF2(f2.getValue(), true);
        } else {
            if (data.hasF2) {
                data.addChanges("f2", String.valueOf(data.getF2()), " ");
            }
            data.hasF2 = false;
        }

        if (!fnome.isEmpty()) {
            data.setFnome(fnome.getValue(), true);
        } else {
            if (data.fnome != null) {
                data.addChanges("fnome", data.getFnome(), " ");
            }
            data.fnome = null;
        }
    }

    /**
     * Passing null makes the overload below copy the NIF whatever component has focus.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {

        // The NIF is copied only when the call has no focused component or the focus is on the NIF
        // input; focus on any other component leaves the AnexoI.4 tables alone.
        if (focusedComponent == null || focusedComponent == f1.component) {

            List AnexoIt4f3List = parent.getTables("AnexoI.4");
            // A null list skips the copy entirely.
            if (AnexoIt4f3List != null) {
                Iterator iterator = AnexoIt4f3List.iterator();
                while (iterator.hasNext()) {
                    // Each entry is cast to the anexoI UITable_4, and null entries are skipped.
                    pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4 AnexoIt4f3 = (pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4) iterator.next();

                    if (AnexoIt4f3 != null) {
                        if (!f1.isEmpty()) {

                            // The annex's f3 gets the NIF, or is reset when the NIF is empty, so
                            // it never keeps an older number.
                            AnexoIt4f3.f3.setValue(f1.getValue());
                        } else {

                            AnexoIt4f3.f3.reset();
                        }
                        // Passes f3's component to the annex's own update so that table acts on
                        // the changed value.
                        AnexoIt4f3.update(AnexoIt4f3.f3.component);
                    }
                }
            }
        }
    }

    /**
     * Set slots go into the fields and unset ones reset them, so nothing stale stays on screen.
     * When data is null the method returns at once.
     */
    @Override
    protected final void updateView() {
        if (data == null) {
            return;
        }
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

    @Override
    protected void applyValidationsAndBehaviour() {
    }

    /**
     * Has an empty body here, so the constructor's call to it changes nothing.
     */
    final void fillDependencies() {
    }

    @Override
    public Object getData() {
        return data;
    }

    /**
     * Only swaps the reference; call updateView afterwards to show the new data. An argument that
     * is not a Table_1 fails with ClassCastException.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_1) data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
