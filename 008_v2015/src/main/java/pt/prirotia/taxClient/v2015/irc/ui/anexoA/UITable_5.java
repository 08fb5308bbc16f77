/*
 * Shows three amounts from a Table_5: payroll, product and a read-only average rate. updateView
 * copies the data into the fields and updateData copies them back, recording a change whenever a
 * field that held a value is emptied. The rate is also pushed outward: updateCrossBindings writes
 * f3 into the rate field of every section-6 panel the parent form holds, and asks each to update.
 * The constructor builds the fields, lays them out, fills the view and only then attaches
 * listeners.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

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
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable
{
    protected Table_5 data;
    /**
     * Payroll amount.
     */
    public Money_Field f1;
    /**
     * Product amount.
     */
    public Money_Field f2;
    /**
     * Average rate, shown only; it is not editable in this panel.
     */
    public Tax_Field f3;
    
    public UITable_5(final Form parent, final Table_5 data, final boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }
    
    public UITable_5(final Form parent, final Table_5 data, final boolean readOnlyFlag, final boolean includeHeader) {
        super(parent, " Total geral ", " 05 ");
        this.data = data;
        this.initializeFields(readOnlyFlag);
        this.setLayout(new BorderLayout());
        if (includeHeader) {
            this.add(this.buildHeader(), "North");
        }
        final JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        // Every row uses four grid columns. Columns 0 and 3 hold empty labels with horizontal
        // weight 1.0 that absorb spare width and keep the label in column 1 and the field in
        // column 2 centred. A final row with vertical weight 1.0 pushes all rows to the top.
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = 0;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        this.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f1.label, constraints);
        final JPanel e1 = new JPanel();
        this.setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(e1, constraints);
        e1.setLayout(new BorderLayout());
        e1.setName("e1");
        e1.add(this.f1.num, "West");
        e1.add(this.f1.component, "Center");
        this.addFocusHook("f1", this.f1.getFocusableComponent());
        this.setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f2.label, constraints);
        final JPanel e2 = new JPanel();
        this.setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(e2, constraints);
        e2.setLayout(new BorderLayout());
        e2.setName("e2");
        e2.add(this.f2.num, "West");
        e2.add(this.f2.component, "Center");
        this.addFocusHook("f2", this.f2.getFocusableComponent());
        this.setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        this.setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f3.label, constraints);
        final JPanel e3 = new JPanel();
        this.setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(e3, constraints);
        e3.setLayout(new BorderLayout());
        e3.setName("e3");
        e3.add(this.f3.num, "West");
        // Unlike the two amount rows, the rate row puts an empty label in the centre and the field
        // on the east side, so the narrow rate box sits at the right edge of its cell instead of
        // stretching.
        e3.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), "Center");
        e3.add(this.f3.component, "East");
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
        (this.f1 = new Money_Field("Massa salarial", "1")).setSize(12);
        (this.f2 = new Money_Field("Produto", "2")).setSize(12);
        (this.f3 = new Tax_Field("Taxa Média (Produto / Massa salarial)", "3", 2)).setSize(4);
        // The rate is display-only here, so the user cannot type it. Its value comes from data
        // through updateView and is passed on through updateCrossBindings.
        this.f3.setEditable(false);
    }
    
    /**
     * f3 gets a focus listener but no key listener, matching the fact that it takes no typing.
     */
    protected void addListeners() {
        this.f1.addFocusListener(this);
        this.f1.addKeyListener(this);
        this.f2.addFocusListener(this);
        this.f2.addKeyListener(this);
        this.f3.addFocusListener(this);
    }
    
    /**
     * Each field follows the same rule. A non-empty field is stored through the setter with true.
     * An empty field logs the previous value against " " through addChanges, but only if the flag
     * was set, and then clears the flag, so emptying an already empty field leaves no change
     * entry.
     */
    @Override
    protected void updateData() {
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
            this.data.setF2(this.f2.getValue(), true);
        }
        else {
            if (this.data.hasF2) {
                this.data.addChanges("f2", String.valueOf(this.data.getF2()), " ");
            }
            this.data.hasF2 = false;
        }
        if (!this.f3.isEmpty()) {
            this.data.setF3(this.f3.getShortValue(), true);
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
    
    @Override
    protected void updateCrossBindings(final JComponent focusedComponent) {
        // the average rate is copied into field 2 of every table 6
        if (focusedComponent == null || focusedComponent == this.f3.component) {
            final List AnexoAt6f2List = this.parent.getTables("AnexoA.6");
            if (AnexoAt6f2List != null) {
                final Iterator iterator = AnexoAt6f2List.iterator();
                while (iterator.hasNext()) {
                    final UITable_6 AnexoAt6f2 = (UITable_6)iterator.next();
                    if (AnexoAt6f2 != null) {
                        if (!this.f3.isEmpty()) {
                            AnexoAt6f2.f2.setShortValue(this.f3.getShortValue());
                        }
                        else {
                            AnexoAt6f2.f2.reset();
                        }
                        // Passes the target's own rate component so that panel processes the
                        // change as though that field had been edited.
                        AnexoAt6f2.update(AnexoAt6f2.f2.component);
                    }
                }
            }
        }
    }
    
    @Override
    protected void updateView() {
        if (this.data == null) {
            return;
        }
        // A cleared flag resets the field rather than showing a stale or zero value.
        if (this.data.hasF1) {
            this.f1.setValue(this.data.getF1());
        }
        else {
            this.f1.reset();
        }
        if (this.data.hasF2) {
            this.f2.setValue(this.data.getF2());
        }
        else {
            this.f2.reset();
        }
        if (this.data.hasF3) {
            this.f3.setShortValue(this.data.getF3());
        }
        else {
            this.f3.reset();
        }
    }
    
    @Override
    protected void applyValidationsAndBehaviour() {
    }
    
    void fillDependencies() {
    }
    
    @Override
    public final Object getData() {
        return this.data;
    }
    
    @Override
    public void setData(final Object data) {
        this.data = (Table_5)data;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        super.actionPerformed(e);
    }
}
