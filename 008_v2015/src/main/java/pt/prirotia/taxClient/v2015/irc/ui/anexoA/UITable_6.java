/*
 * Works out the final amount from a Table_6: taxable profit is typed into f1, the average rate in
 * f2 is read-only and is filled by UITable_5's cross binding, and the amount f3 is also read-only.
 * applyValidationsAndBehaviour computes the amount into data from the profit and rate stored
 * there. updateView and updateData move the three values between fields and data, logging a change
 * when a previously set value is cleared. Construction builds the fields, lays them out in a
 * four-column grid, fills the view and then attaches listeners.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_6;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6 extends UITable
{
    protected Table_6 data;
    /**
     * Taxable profit, the only field the user types into.
     */
    public Money_Field f1;
    /**
     * Average rate, filled from section 5's f3.
     */
    public Tax_Field f2;
    /**
     * Resulting amount, computed in applyValidationsAndBehaviour.
     */
    public Money_Field f3;
    
    public UITable_6(final Form parent, final Table_6 data, final boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }
    
    public UITable_6(final Form parent, final Table_6 data, final boolean readOnlyFlag, final boolean includeHeader) {
        super(parent, " Apuramento de derrama ", " 06 ");
        this.data = data;
        this.initializeFields(readOnlyFlag);
        this.setLayout(new BorderLayout());
        if (includeHeader) {
            this.add(this.buildHeader(), "North");
        }
        final JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = 0;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        this.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f1.label, constraints);
        final JPanel g1 = new JPanel();
        this.setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g1, constraints);
        g1.setLayout(new BorderLayout());
        g1.setName("g1");
        g1.add(this.f1.num, "West");
        g1.add(this.f1.component, "Center");
        this.addFocusHook("f1", this.f1.getFocusableComponent());
        this.setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f2.label, constraints);
        final JPanel g2 = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g2, constraints);
        g2.setLayout(new BorderLayout());
        g2.setName("g2");
        g2.add(this.f2.num, "West");
        // The empty centre label pushes the narrow rate field to the east edge of its cell, as in
        // section 5's rate row.
        g2.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), "Center");
        g2.add(this.f2.component, "East");
        this.addFocusHook("f2", this.f2.getFocusableComponent());
        this.setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f3.label, constraints);
        final JPanel g3 = new JPanel();
        this.setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g3, constraints);
        g3.setLayout(new BorderLayout());
        g3.setName("g3");
        g3.add(this.f3.num, "West");
        g3.add(this.f3.component, "Center");
        this.addFocusHook("f3", this.f3.getFocusableComponent());
        this.setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 0, 3, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        this.add(main);
        this.fillDependencies();
        this.updateView();
        this.addListeners();
    }
    
    protected final void initializeFields(final boolean readOnlyFlag) {
        (this.f1 = new Money_Field("Lucro Tributável (campos 302, 313, 382 e 400 do quadro 09 da declaração)", "1")).setSize(12);
        (this.f2 = new Tax_Field("Taxa média", "2", 2)).setSize(4);
        // Not editable here because UITable_5.updateCrossBindings sets it through setShortValue or
        // reset.
        this.f2.setEditable(false);
        (this.f3 = new Money_Field("Derrama (lucro tributável x taxa média) (Transportar para o campo 364 do quadro 10 da declaração)", "3")).setSize(12);
        // Not editable because it is derived from f1 and f2.
        this.f3.setEditable(false);
    }
    
    /**
     * Only f1 gets a key listener, since it is the only field the user can type into.
     */
    protected void addListeners() {
        this.f1.addFocusListener(this);
        this.f1.addKeyListener(this);
        this.f2.addFocusListener(this);
        this.f3.addFocusListener(this);
    }
    
    @Override
    protected void updateData() {
        // Same store-or-clear rule as section 5: a non-empty field goes through the setter with
        // true, and an empty one logs the old value against " " when its flag was set, then clears
        // the flag.
        if (!this.f1.isEmpty()) {
            this.data.setF1(this.f1.getValue(), true);
        }
        else {
            if (this.data.hasF1) {
                this.data.addChanges("f1", String.valueOf(this.data.getF1()), " ");
            }
            this.data.hasF1 = false;
        }
        if (!this.f2.isEmpty()) {
            this.data.setF2(this.f2.getShortValue(), true);
        }
        else {
            if (this.data.hasF2) {
                this.data.addChanges("f2", String.valueOf(this.data.getF2()), " ");
            }
            this.data.hasF2 = false;
        }
        if (!this.f3.isEmpty()) {
            this.data.setF3(this.f3.getValue(), true);
        }
        else {
            if (this.data.hasF3) {
                this.data.addChanges("f3", String.valueOf(this.data.getF3()), " ");
            }
            this.data.hasF3 = false;
        }
    }
    
    @Override
    protected void updateCrossBindings() {
        this.updateCrossBindings(null);
    }
    
    /**
     * Nothing flows outward from this section.
     */
    @Override
    protected void updateCrossBindings(final JComponent focusedComponent) {
    }
    
    @Override
    protected void updateView() {
        if (this.data == null) {
            return;
        }
        if (this.data.hasF1) {
            this.f1.setValue(this.data.getF1());
        }
        else {
            this.f1.reset();
        }
        if (this.data.hasF2) {
            this.f2.setShortValue(this.data.getF2());
        }
        else {
            this.f2.reset();
        }
        if (this.data.hasF3) {
            this.f3.setValue(this.data.getF3());
        }
        else {
            this.f3.reset();
        }
    }
    
    @Override
    protected void applyValidationsAndBehaviour() {
        // derrama = taxable profit x average rate (rate held as a percentage with two decimals)
        this.data.setF3(Math.round((double)(this.data.hasF1 ? this.data.getF1() : 0L) * (this.data.hasF2 ? this.data.getF2() : 0) / 10000.0), true);
    }
    
    void fillDependencies() {
    }
    
    @Override
    public final Object getData() {
        return this.data;
    }
    
    @Override
    public void setData(final Object data) {
        // Replaces the model without refreshing the fields; an updateView call is needed to show
        // the new values.
        this.data = (Table_6)data;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        super.actionPerformed(e);
    }
}
