/*
 * Builds a Swing panel for table 05 of annex C and binds six input fields to a Table_5 model. The
 * constructor creates the fields, lays them out in a bordered grid, loads model values with
 * updateView, and only then attaches listeners. updateData copies field contents back into the
 * model and records a change entry when a field is cleared. updateView does the reverse, setting
 * or resetting each field from the model's has flags. applyValidationsAndBehaviour derives field
 * 12 from fields 11 and 21 directly in the model.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoC;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Percent_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable {

    /**
     * The bound model, shared by updateData, updateView and applyValidationsAndBehaviour;
     * updateView does nothing while it is null, but updateData and applyValidationsAndBehaviour
     * read it without a null check.
     */
    protected Table_5 data;
    
    public Money_Field f11;
    
    /**
     * Rate input; it is read and written as a short, and applyValidationsAndBehaviour multiplies
     * field 11 by it and divides by 1000.
     */
    public Percent_Field f21;
    
    /**
     * Derived field: initializeFields makes it non-editable and applyValidationsAndBehaviour
     * computes its model value.
     */
    public Money_Field f12;
    
    public Money_Field f13;
    
    public Money_Field f14;
    
    public Money_Field f15;

    /**
     * Same as the four-argument constructor with includeHeader set to true.
     */
    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag,
            boolean includeHeader) {
        super(parent, " Antigo regime simplificado (ex-art.º 58.º do CIRC), regimes de redução de taxa ", " 05 ");

        this.data = data;

        // Must run before the layout code below, which reads the label, num and component of every
        // field; the fields are still null until this call.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if( includeHeader ) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        // Every data row uses four grid cells: an empty spacer in column 0, the label in column 1
        // (the only column with horizontal weight 1), a panel holding the field number and input
        // in column 2, and another spacer in column 3.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));

        main.setName("main");

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;

        main.setLayout(new GridBagLayout());
        main.setName("main");

        setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(f11.label, constraints);

        JPanel g11 = new JPanel();

        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(g11, constraints);
        g11.setLayout(new BorderLayout());
        g11.setName("g11");
        g11.add(f11.num, BorderLayout.WEST);
        g11.add(f11.component, BorderLayout.CENTER);
        addFocusHook("f11", f11.getFocusableComponent());

        setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // Row 1 differs from the others: column 1 holds field 12's label on the west and field
        // 21's number, input and label nested in the center, so the rate is typed beside the label
        // of the value it drives.
        JPanel g21 = new JPanel();

        setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(g21, constraints);
        g21.setLayout(new BorderLayout());
        g21.setName("g21");
        g21.add(f12.label, BorderLayout.WEST);

        JPanel g21_12 = new JPanel();

        g21.add(g21_12, BorderLayout.CENTER);
        g21_12.setLayout(new BorderLayout());
        g21_12.setName("g21_12");

        JPanel g21_12_a = new JPanel();

        g21_12.add(g21_12_a, BorderLayout.WEST);
        g21_12_a.setLayout(new BorderLayout());
        g21_12_a.setName("g21_12_a");
        g21_12_a.add(f21.num, BorderLayout.WEST);
        g21_12_a.add(f21.component, BorderLayout.CENTER);
        addFocusHook("f21", f21.getFocusableComponent());
        g21_12_a.add(f21.label, BorderLayout.EAST);
        // The empty label takes the leftover centre width, so the panel holding field 21 keeps its
        // preferred width.
        g21_12.add(localLabel("", 0, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);

        JPanel g12 = new JPanel();

        setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(g12, constraints);
        g12.setLayout(new BorderLayout());
        g12.setName("g12");
        g12.add(f12.num, BorderLayout.WEST);
        g12.add(f12.component, BorderLayout.CENTER);
        addFocusHook("f12", f12.getFocusableComponent());

        setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(f13.label, constraints);

        JPanel g13 = new JPanel();

        setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(g13, constraints);
        g13.setLayout(new BorderLayout());
        g13.setName("g13");
        g13.add(f13.num, BorderLayout.WEST);
        g13.add(f13.component, BorderLayout.CENTER);
        addFocusHook("f13", f13.getFocusableComponent());

        setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(f14.label, constraints);

        JPanel g14 = new JPanel();

        setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(g14, constraints);
        g14.setLayout(new BorderLayout());
        g14.setName("g14");
        g14.add(f14.num, BorderLayout.WEST);
        g14.add(f14.component, BorderLayout.CENTER);
        addFocusHook("f14", f14.getFocusableComponent());

        setConstraints(constraints, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(f15.label, constraints);

        JPanel g15 = new JPanel();

        setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(g15, constraints);
        g15.setLayout(new BorderLayout());
        g15.setName("g15");
        g15.add(f15.num, BorderLayout.WEST);
        g15.add(f15.component, BorderLayout.CENTER);
        addFocusHook("f15", f15.getFocusableComponent());

        setConstraints(constraints, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5,
                GridBagConstraints.BOTH);

        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // An empty panel with weights 1.0 in row 5 absorbs any extra space, which keeps rows 0 to
        // 4 packed at the top.
        setConstraints(constraints, 1, 5, 1, 1, 1.0, 1.0);

        main.add(new JPanel(), constraints);
        add(main);

        // Listeners are attached after updateView, so this panel starts listening only once the
        // fields already hold the model's values.
        fillDependencies();
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        // Each field gets its label text and a displayed number; every money field uses size 12.
        f11 = new Money_Field("Matéria coletável (campos 311-399 ou campo 322 ou campo 409 do quadro 09 da declaração)", " 11 ");
        f11.setSize(12);
        
        f21 = new Percent_Field("", " 21 ", 1);
        
        f12 = new Money_Field("Coleta: (campo 11 x taxa)", "12");
        f12.setSize(12);
        // Not editable because its value comes from field 11 times the rate in field 21.
        f12.setEditable(false);
        
        f13 = new Money_Field("Coleta da RAM: (campo 4 x campo 12) - a transportar para o campo 370 da declaração", "13");
        f13.setSize(12);
        
        f14 = new Money_Field("Coleta da RAA: (campo 5 x campo 12 x 0,8) - a transportar para o campo 350 da declaração", "14");
        f14.setSize(12);
        
        f15 = new Money_Field("Coleta do Continente: (campo 22 x campo 12) - a transportar para o campo 349 do Quadro 10 da declaração", "15");
        f15.setSize(12);
        
    }

    /**
     * Registers this panel as focus and key listener on all six fields, so their events reach the
     * handlers inherited from UITable.
     */
    protected void addListeners() {
        f11.addFocusListener(this);
        f11.addKeyListener(this);
        
        f21.addFocusListener(this);
        f21.addKeyListener(this);
        
        f12.addFocusListener(this);
        f12.addKeyListener(this);
        
        f13.addFocusListener(this);
        f13.addKeyListener(this);
        
        f14.addFocusListener(this);
        f14.addKeyListener(this);
        
        f15.addFocusListener(this);
        f15.addKeyListener(this);
        
    }

    /**
     * A non-empty field is stored through its setter with the flag true. An empty field clears the
     * model's has flag, and if a value existed it first logs the old value with " " as the new
     * one. Example: f11 held 5000 and the user clears it, giving addChanges("f11", "5000", " ")
     * and hasF11 false. The stored number itself is left in place; only the flag marks it absent.
     */
    @Override
    protected void updateData() {
        if (!f11.isEmpty()) {
            data.setF11(f11.getValue(), true);
        } else {
            if (data.hasF11) {
                data.addChanges("f11", String.valueOf(data.getF11()), " ");
            }
            data.hasF11 = false;
        }
        if (!f21.isEmpty()) {
            // The rate goes into the model as a short, matching setShortValue in updateView.
            data.setF21(f21.getShortValue(), true);
        } else {
            if (data.hasF21) {
                data.addChanges("f21", String.valueOf(data.getF21()), " ");
            }
            data.hasF21 = false;
        }
        if (!f12.isEmpty()) {
            data.setF12(f12.getValue(), true);
        } else {
            if (data.hasF12) {
                data.addChanges("f12", String.valueOf(data.getF12()), " ");
            }
            data.hasF12 = false;
        }
        if (!f13.isEmpty()) {
            data.setF13(f13.getValue(), true);
        } else {
            if (data.hasF13) {
                data.addChanges("f13", String.valueOf(data.getF13()), " ");
            }
            data.hasF13 = false;
        }
        if (!f14.isEmpty()) {
            data.setF14(f14.getValue(), true);
        } else {
            if (data.hasF14) {
                data.addChanges("f14", String.valueOf(data.getF14()), " ");
            }
            data.hasF14 = false;
        }
        if (!f15.isEmpty()) {
            data.setF15(f15.getValue(), true);
        } else {
            if (data.hasF15) {
                data.addChanges("f15", String.valueOf(data.getF15()), " ");
            }
            data.hasF15 = false;
        }
        
    }

    /**
     * Delegates with no focused component; the overload below is empty, so this table keeps no
     * bindings to other tables.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {

    }

    /**
     * Fields whose has flag is false are reset rather than set, so a cleared model value shows as
     * an empty field, not as a leftover number.
     */
    @Override
    protected void updateView() {
        if (data == null) {
            return;
        }
        if (data.hasF11) {
            f11.setValue(data.getF11());
        } else {
            f11.reset();
        }
        if (data.hasF21) {
            f21.setShortValue(data.getF21());
        } else {
            f21.reset();
        }
        if (data.hasF12) {
            f12.setValue(data.getF12());
        } else {
            f12.reset();
        }
        if (data.hasF13) {
            f13.setValue(data.getF13());
        } else {
            f13.reset();
        }
        if (data.hasF14) {
            f14.setValue(data.getF14());
        } else {
            f14.reset();
        }
        if (data.hasF15) {
            f15.setValue(data.getF15());
        } else {
            f15.reset();
        }
    }

    /**
     * Writes only to the model; the on-screen f12 changes only when updateView runs afterwards.
     */
    @Override
    protected void applyValidationsAndBehaviour() {
        // field 12 = field 11 x rate of field 21
        data.setF12(Math.round((double) (data.hasF11 ? data.getF11() : 0L) * (data.hasF21 ? data.getF21() : (short) 0) / 1000d), true);
    }

    /**
     * Empty; the constructor calls it once, before updateView.
     */
    void fillDependencies() { 
        
    }
    
    /**
     * Returns the bound model instance itself, so any change made through it is visible to this
     * panel.
     */
    @Override
    public final Object getData() {
        return data;
    }

    /**
     * The cast throws ClassCastException for any object other than a Table_5. It does not call
     * updateView, so the fields keep showing the previous model until a refresh.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_5) data;
    }

    /**
     * No handling of its own; every action event goes to UITable.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
