/*
 * Builds a Swing panel for a summary table of money amounts and keeps it in step with a Table_4
 * model held in the data field. The panel has a row of five read-only column-code cells, then
 * three rows of five editable money fields, then a row of five read-only totals. The constructor
 * creates the fields, lays them out, loads them from the model through updateView and only then
 * registers this panel as their listener. updateData copies field contents back into the model,
 * recording a change when a field that held a value has been cleared. applyValidationsAndBehaviour
 * recomputes each column total in the model from the three cells above it.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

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

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_4;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Holds twenty money fields and five code fields. The base UITable drives when the update, binding
 * and validation hooks below run.
 */
public class UITable_4 extends UITable {
    
    /**
     * Model shared with the rest of the form, set by the constructor or by setData. updateView
     * returns early when it is null. updateData and applyValidationsAndBehaviour read it without a
     * check, so a Table_4 must be set before they run.
     */
    protected Table_4 data;
    
    /**
     * f401–f405 form the first data row, f406–f410 the second, f411–f415 the third and f416–f420
     * the totals row. Position k inside each group of five is the same column, so f401, f406 and
     * f411 all add into f416.
     */
    public Money_Field f401;
    public Money_Field f402;
    public Money_Field f403;
    public Money_Field f404;
    public Money_Field f405;
    public Money_Field f406;
    public Money_Field f407;
    public Money_Field f408;
    public Money_Field f409;
    public Money_Field f410;
    public Money_Field f411;
    public Money_Field f412;
    public Money_Field f413;
    public Money_Field f414;
    public Money_Field f415;
    public Money_Field f416;
    public Money_Field f417;
    public Money_Field f418;
    public Money_Field f419;
    public Money_Field f420;
    /**
     * Read-only cells placed above the five money columns. They are built with "01" to "05" as
     * their second constructor argument, and each contributes its num and label parts to the
     * header row.
     */
    public Alpha_Field f4001;
    public Alpha_Field f4002;
    public Alpha_Field f4003;
    public Alpha_Field f4004;
    public Alpha_Field f4005;
    
    /**
     * Convenience form that always includes the header built by buildHeader.
     */
    public UITable_4(Form parent, Table_4 data, final boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }
    
    /**
     * The steps must stay in this order. The layout code reads components of fields that
     * initializeFields creates, so a field used before that call would be null. updateView fills
     * the fields from the model before addListeners attaches this panel, so the initial fill
     * happens before the panel is registered as a listener.
     */
    public UITable_4(Form parent, Table_4 data, final boolean readOnlyFlag, boolean includeHeader) {
        // Passes the panel's title text and the section label " 4 " to UITable.
        super(parent, " Resumo dos Rendimentos / Reten\u00e7\u00f5es na Fonte / Contribui\u00e7\u00f5es Obrigat\u00f3rias / Quotiza\u00e7\u00f5es Sindicais ", " 4 ");
        
        // Table configuration
        this.data = data;
        
        // Create fields
        this.initializeFields(readOnlyFlag);
        
        // When includeHeader is true, the header takes the NORTH slot. main is added later without
        // a constraint, which places it in BorderLayout's CENTER.
        this.setLayout(new BorderLayout());
        if (includeHeader) {
            this.add(this.buildHeader(), BorderLayout.NORTH);
        }
        
        // main is a six-column grid. The first column holds row captions and the next five hold
        // one column of money fields each.
        javax.swing.JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        // A single constraints object is reused for every cell. This works because GridBagLayout
        // copies the constraints when a component is added, so each super.setConstraints call only
        // affects the next add.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        
        // Row 1
        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 0, 5, 1);
        // Across these calls the first two setConstraints arguments advance like column and row:
        // the caption takes 0,0 and the five header panels take 1,0 through 5,0.
        main.add(super.localLabel("TRABALHO DEPENDENTE", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        
        // Each header panel nests its code field's num and label side by side in its own
        // GridBagLayout, at inner columns 0 and 1, so the pair occupies a single cell of main.
        JPanel A1 = new JPanel();
        super.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(A1, constraints);
        A1.setLayout(new GridBagLayout());
        A1.setName("A1");
        // Same inner pattern for all five header panels: the num part at inner column 0 with the
        // nonzero fifth argument, and the label at inner column 1.
        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 0, 5, 5, 3);
        A1.add(this.f4001.num, constraints);
        super.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        A1.add(this.f4001.label, constraints);
        
        JPanel A2 = new JPanel();
        super.setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(A2, constraints);
        A2.setLayout(new GridBagLayout());
        A2.setName("A2");
        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 0, 5, 5, 3);
        A2.add(this.f4002.num, constraints);
        super.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        A2.add(this.f4002.label, constraints);
        
        JPanel A3 = new JPanel();
        super.setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(A3, constraints);
        A3.setLayout(new GridBagLayout());
        A3.setName("A3");
        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 0, 5, 5, 3);
        A3.add(this.f4003.num, constraints);
        super.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        A3.add(this.f4003.label, constraints);
        
        JPanel A4 = new JPanel();
        super.setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(A4, constraints);
        A4.setLayout(new GridBagLayout());
        A4.setName("A4");
        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 0, 5, 5, 3);
        A4.add(this.f4004.num, constraints);
        super.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        A4.add(this.f4004.label, constraints);
        
        JPanel A5 = new JPanel();
        super.setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(A5, constraints);
        A5.setLayout(new GridBagLayout());
        A5.setName("A5");
        super.setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 0, 5, 5, 3);
        A5.add(this.f4005.num, constraints);
        super.setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        A5.add(this.f4005.label, constraints);
        
        // Row 2
        super.setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 0, 5, 1);
        // Caption for the first data row. The fields f401–f405 then fill columns 1 to 5 of this
        // row, under header cells 01 to 05.
        main.add(super.localLabel("Rendimentos Sujeitos", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        
        super.setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f401.component, constraints);
        // The string passed to addFocusHook matches the field's own name. If a field is renamed,
        // the hook name must change with it, because nothing here links the two.
        this.addFocusHook("f401", this.f401.getFocusableComponent());
        
        super.setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f402.component, constraints);
        this.addFocusHook("f402", this.f402.getFocusableComponent());
        
        super.setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f403.component, constraints);
        this.addFocusHook("f403", this.f403.getFocusableComponent());
        
        super.setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f404.component, constraints);
        this.addFocusHook("f404", this.f404.getFocusableComponent());
        
        super.setConstraints(constraints, 5, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f405.component, constraints);
        this.addFocusHook("f405", this.f405.getFocusableComponent());
        
        // Row 3
        super.setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 0, 5, 1);
        // Second data row, f406–f410, in the same column order as the first.
        main.add(super.localLabel("Rendimentos Isentos", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        
        super.setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f406.component, constraints);
        this.addFocusHook("f406", this.f406.getFocusableComponent());
        
        super.setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f407.component, constraints);
        this.addFocusHook("f407", this.f407.getFocusableComponent());
        
        super.setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f408.component, constraints);
        this.addFocusHook("f408", this.f408.getFocusableComponent());
        
        super.setConstraints(constraints, 4, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f409.component, constraints);
        this.addFocusHook("f409", this.f409.getFocusableComponent());
        
        super.setConstraints(constraints, 5, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f410.component, constraints);
        this.addFocusHook("f410", this.f410.getFocusableComponent());
        
        // Row 4
        super.setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 0, 5, 1);
        // Third data row, f411–f415. This is the last row that feeds the totals below.
        main.add(super.localLabel("Rendimentos N\u00e3o Sujeitos", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        
        super.setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f411.component, constraints);
        this.addFocusHook("f411", this.f411.getFocusableComponent());
        
        super.setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f412.component, constraints);
        this.addFocusHook("f412", this.f412.getFocusableComponent());
        
        super.setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f413.component, constraints);
        this.addFocusHook("f413", this.f413.getFocusableComponent());
        
        super.setConstraints(constraints, 4, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f414.component, constraints);
        this.addFocusHook("f414", this.f414.getFocusableComponent());
        
        super.setConstraints(constraints, 5, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f415.component, constraints);
        this.addFocusHook("f415", this.f415.getFocusableComponent());
        
        // Row 5
        super.setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 0, 5, 1);
        // Totals row. Its fields are non-editable and are filled only from the model after
        // applyValidationsAndBehaviour has summed the column.
        main.add(super.localLabel("Total", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        
        super.setConstraints(constraints, 1, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f416.component, constraints);
        // Total fields still get focus hooks and listeners even though initializeFields makes them
        // non-editable.
        this.addFocusHook("f416", this.f416.getFocusableComponent());
        
        super.setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f417.component, constraints);
        this.addFocusHook("f417", this.f417.getFocusableComponent());
        
        super.setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f418.component, constraints);
        this.addFocusHook("f418", this.f418.getFocusableComponent());
        
        super.setConstraints(constraints, 4, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f419.component, constraints);
        this.addFocusHook("f419", this.f419.getFocusableComponent());
        
        super.setConstraints(constraints, 5, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f420.component, constraints);
        this.addFocusHook("f420", this.f420.getFocusableComponent());
        
        // Add an empty panel to make the table grow if there's more available space
        super.setConstraints(constraints, 0, 5, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        
        this.add(main);
        
        // fillDependencies does nothing in this class. updateView then loads the current model
        // values before any listener is attached.
        this.fillDependencies();
        this.updateView();
        this.addListeners();
        
    }
    
    /**
     * The value column is given size 15 and the other four input columns 14. Each total is one
     * wider than its column (16 and 15), leaving room for a sum of three entries. Every money
     * field accepts negative amounts, so totals can also be negative.
     */
    protected final void initializeFields(final boolean readOnlyFlag) {
        this.f401 = new Money_Field("Valor dos Rendimentos line1", "");
        this.f401.setSize(15);
        this.f401.allowNegative();
        this.f402 = new Money_Field("Reten\u00e7\u00e3o IRS line1", "");
        this.f402.setSize(14);
        this.f402.allowNegative();
        this.f403 = new Money_Field("Contribui\u00e7\u00f5es Obrigat\u00f3rias line1", "");
        this.f403.setSize(14);
        this.f403.allowNegative();
        this.f404 = new Money_Field("Quotiza\u00e7\u00f5es Sindicais line1", "");
        this.f404.setSize(14);
        this.f404.allowNegative();
        this.f405 = new Money_Field("Reten\u00e7\u00e3o Sobretaxa line1", "");
        this.f405.setSize(14);
        this.f405.allowNegative();
        this.f406 = new Money_Field("Valor dos Rendimentos line2", "");
        this.f406.setSize(15);
        this.f406.allowNegative();
        this.f407 = new Money_Field("Reten\u00e7\u00e3o IRS line2", "");
        this.f407.setSize(14);
        this.f407.allowNegative();
        this.f408 = new Money_Field("Contribui\u00e7\u00f5es Obrigat\u00f3rias line2", "");
        this.f408.setSize(14);
        this.f408.allowNegative();
        this.f409 = new Money_Field("Quotiza\u00e7\u00f5es Sindicais line2", "");
        this.f409.setSize(14);
        this.f409.allowNegative();
        this.f410 = new Money_Field("Reten\u00e7\u00e3o Sobretaxa line2", "");
        this.f410.setSize(14);
        this.f410.allowNegative();
        this.f411 = new Money_Field("Valor dos Rendimentos line3", "");
        this.f411.setSize(15);
        this.f411.allowNegative();
        this.f412 = new Money_Field("Reten\u00e7\u00e3o IRS line3", "");
        this.f412.setSize(14);
        this.f412.allowNegative();
        this.f413 = new Money_Field("Contribui\u00e7\u00f5es Obrigat\u00f3rias line3", "");
        this.f413.setSize(14);
        this.f413.allowNegative();
        this.f414 = new Money_Field("Quotiza\u00e7\u00f5es Sindicais line3", "");
        this.f414.setSize(14);
        this.f414.allowNegative();
        this.f415 = new Money_Field("Reten\u00e7\u00e3o Sobretaxa line3", "");
        this.f415.setSize(14);
        this.f415.allowNegative();
        // The totals are marked non-editable because applyValidationsAndBehaviour overwrites them
        // from the other cells. The caption strings (first argument) differ from the field names
        // and are written only once, here.
        this.f416 = new Money_Field("Total Valor dos Rendimentos", "");
        this.f416.setSize(16);
        this.f416.allowNegative();
        this.f416.setEditable(false);
        
        this.f417 = new Money_Field("Total Renten\u00e7\u00e3o IRS", "");
        this.f417.setSize(15);
        this.f417.allowNegative();
        this.f417.setEditable(false);
        
        this.f418 = new Money_Field("Total Contribui\u00e7\u00f5es Obrigat\u00f3rias", "");
        this.f418.setSize(15);
        this.f418.allowNegative();
        this.f418.setEditable(false);
        
        this.f419 = new Money_Field("Total Quotiza\u00e7\u00f5es Sindicais", "");
        this.f419.setSize(15);
        this.f419.allowNegative();
        this.f419.setEditable(false);
        
        this.f420 = new Money_Field("Total Reten\u00e7\u00e3o Sobretaxa", "");
        this.f420.setSize(15);
        this.f420.allowNegative();
        this.f420.setEditable(false);
        
        // The code cells are read-only and take no part in the totals. updateData still writes
        // them to the model like the money fields.
        this.f4001 = new Alpha_Field("Valor dos Rendimentos", "01");
        this.f4001.setEditable(false);
        this.f4002 = new Alpha_Field("Reten\u00e7\u00e3o IRS", "02");
        this.f4002.setEditable(false);
        this.f4003 = new Alpha_Field("Contribui\u00e7\u00f5es Obrigat\u00f3rias", "03");
        this.f4003.setEditable(false);
        this.f4004 = new Alpha_Field("Quotiza\u00e7\u00f5es Sindicais", "04");
        this.f4004.setEditable(false);
        this.f4005 = new Alpha_Field("Reten\u00e7\u00e3o Sobretaxa (2017 e anos anteriores)", "05");
        this.f4005.setEditable(false);
    }
    
    /**
     * This panel becomes the focus and key listener of every money field, including the read-only
     * totals. The five code cells get only a focus listener. The constructor calls this once,
     * after updateView.
     */
    protected void addListeners() {
        this.f401.addFocusListener(this);
        this.f401.addKeyListener(this);
        this.f402.addFocusListener(this);
        this.f402.addKeyListener(this);
        this.f403.addFocusListener(this);
        this.f403.addKeyListener(this);
        this.f404.addFocusListener(this);
        this.f404.addKeyListener(this);
        this.f405.addFocusListener(this);
        this.f405.addKeyListener(this);
        this.f406.addFocusListener(this);
        this.f406.addKeyListener(this);
        this.f407.addFocusListener(this);
        this.f407.addKeyListener(this);
        this.f408.addFocusListener(this);
        this.f408.addKeyListener(this);
        this.f409.addFocusListener(this);
        this.f409.addKeyListener(this);
        this.f410.addFocusListener(this);
        this.f410.addKeyListener(this);
        this.f411.addFocusListener(this);
        this.f411.addKeyListener(this);
        this.f412.addFocusListener(this);
        this.f412.addKeyListener(this);
        this.f413.addFocusListener(this);
        this.f413.addKeyListener(this);
        this.f414.addFocusListener(this);
        this.f414.addKeyListener(this);
        this.f415.addFocusListener(this);
        this.f415.addKeyListener(this);
        this.f416.addFocusListener(this);
        this.f416.addKeyListener(this);
        this.f417.addFocusListener(this);
        this.f417.addKeyListener(this);
        this.f418.addFocusListener(this);
        this.f418.addKeyListener(this);
        this.f419.addFocusListener(this);
        this.f419.addKeyListener(this);
        this.f420.addFocusListener(this);
        this.f420.addKeyListener(this);
        this.f4001.addFocusListener(this);
        this.f4002.addFocusListener(this);
        this.f4003.addFocusListener(this);
        this.f4004.addFocusListener(this);
        this.f4005.addFocusListener(this);
    }
    
    /**
     * Copies every field into the model, one field at a time in the same order as the layout. A
     * non-empty field is written through its setter. An empty field clears the model value, and a
     * change is logged first only if the model held a value. For example, if the model holds 1500
     * for f402 and the user clears that field, addChanges receives "f402", "1500" and " ", and
     * hasF402 becomes false. A field that was already empty in the model logs nothing.
     */
    @Override
    protected final void updateData() {
        // For money fields, the has-flag on Table_4 marks presence. This branch always passes true
        // as the setter's second argument.
        if (!this.f401.isEmpty()) {
            this.data.setF401(this.f401.getValue(), true);
        } else {
            if (this.data.hasF401) {
                this.data.addChanges("f401", String.valueOf(this.data.getF401()), " ");
            }
            this.data.hasF401 = false;
        }
        if (!this.f402.isEmpty()) {
            this.data.setF402(this.f402.getValue(), true);
        } else {
            if (this.data.hasF402) {
                this.data.addChanges("f402", String.valueOf(this.data.getF402()), " ");
            }
            this.data.hasF402 = false;
        }
        if (!this.f403.isEmpty()) {
            this.data.setF403(this.f403.getValue(), true);
        } else {
            if (this.data.hasF403) {
                this.data.addChanges("f403", String.valueOf(this.data.getF403()), " ");
            }
            this.data.hasF403 = false;
        }
        if (!this.f404.isEmpty()) {
            this.data.setF404(this.f404.getValue(), true);
        } else {
            if (this.data.hasF404) {
                this.data.addChanges("f404", String.valueOf(this.data.getF404()), " ");
            }
            this.data.hasF404 = false;
        }
        if (!this.f405.isEmpty()) {
            this.data.setF405(this.f405.getValue(), true);
        } else {
            if (this.data.hasF405) {
                this.data.addChanges("f405", String.valueOf(this.data.getF405()), " ");
            }
            this.data.hasF405 = false;
        }
        if (!this.f406.isEmpty()) {
            this.data.setF406(this.f406.getValue(), true);
        } else {
            if (this.data.hasF406) {
                this.data.addChanges("f406", String.valueOf(this.data.getF406()), " ");
            }
            this.data.hasF406 = false;
        }
        if (!this.f407.isEmpty()) {
            this.data.setF407(this.f407.getValue(), true);
        } else {
            if (this.data.hasF407) {
                this.data.addChanges("f407", String.valueOf(this.data.getF407()), " ");
            }
            this.data.hasF407 = false;
        }
        if (!this.f408.isEmpty()) {
            this.data.setF408(this.f408.getValue(), true);
        } else {
            if (this.data.hasF408) {
                this.data.addChanges("f408", String.valueOf(this.data.getF408()), " ");
            }
            this.data.hasF408 = false;
        }
        if (!this.f409.isEmpty()) {
            this.data.setF409(this.f409.getValue(), true);
        } else {
            if (this.data.hasF409) {
                this.data.addChanges("f409", String.valueOf(this.data.getF409()), " ");
            }
            this.data.hasF409 = false;
        }
        if (!this.f410.isEmpty()) {
            this.data.setF410(this.f410.getValue(), true);
        } else {
            if (this.data.hasF410) {
                this.data.addChanges("f410", String.valueOf(this.data.getF410()), " ");
            }
            this.data.hasF410 = false;
        }
        if (!this.f411.isEmpty()) {
            this.data.setF411(this.f411.getValue(), true);
        } else {
            if (this.data.hasF411) {
                this.data.addChanges("f411", String.valueOf(this.data.getF411()), " ");
            }
            this.data.hasF411 = false;
        }
        if (!this.f412.isEmpty()) {
            this.data.setF412(this.f412.getValue(), true);
        } else {
            if (this.data.hasF412) {
                this.data.addChanges("f412", String.valueOf(this.data.getF412()), " ");
            }
            this.data.hasF412 = false;
        }
        if (!this.f413.isEmpty()) {
            this.data.setF413(this.f413.getValue(), true);
        } else {
            if (this.data.hasF413) {
                this.data.addChanges("f413", String.valueOf(this.data.getF413()), " ");
            }
            this.data.hasF413 = false;
        }
        if (!this.f414.isEmpty()) {
            this.data.setF414(this.f414.getValue(), true);
        } else {
            if (this.data.hasF414) {
                this.data.addChanges("f414", String.valueOf(this.data.getF414()), " ");
            }
            this.data.hasF414 = false;
        }
        if (!this.f415.isEmpty()) {
            this.data.setF415(this.f415.getValue(), true);
        } else {
            if (this.data.hasF415) {
                this.data.addChanges("f415", String.valueOf(this.data.getF415()), " ");
            }
            this.data.hasF415 = false;
        }
        if (!this.f416.isEmpty()) {
            this.data.setF416(this.f416.getValue(), true);
        } else {
            if (this.data.hasF416) {
                this.data.addChanges("f416", String.valueOf(this.data.getF416()), " ");
            }
            this.data.hasF416 = false;
        }
        if (!this.f417.isEmpty()) {
            this.data.setF417(this.f417.getValue(), true);
        } else {
            if (this.data.hasF417) {
                this.data.addChanges("f417", String.valueOf(this.data.getF417()), " ");
            }
            this.data.hasF417 = false;
        }
        if (!this.f418.isEmpty()) {
            this.data.setF418(this.f418.getValue(), true);
        } else {
            if (this.data.hasF418) {
                this.data.addChanges("f418", String.valueOf(this.data.getF418()), " ");
            }
            this.data.hasF418 = false;
        }
        if (!this.f419.isEmpty()) {
            this.data.setF419(this.f419.getValue(), true);
        } else {
            if (this.data.hasF419) {
                this.data.addChanges("f419", String.valueOf(this.data.getF419()), " ");
            }
            this.data.hasF419 = false;
        }
        if (!this.f420.isEmpty()) {
            this.data.setF420(this.f420.getValue(), true);
        } else {
            if (this.data.hasF420) {
                this.data.addChanges("f420", String.valueOf(this.data.getF420()), " ");
            }
            this.data.hasF420 = false;
        }
        // For code fields, presence is a non-null string instead of a flag, so clearing sets the
        // string to null rather than lowering a flag.
        if (!this.f4001.isEmpty()) {
            this.data.setF4001(this.f4001.getValue(), true);
        } else {
            if (this.data.f4001 != null) {
                this.data.addChanges("f4001", this.data.getF4001(), " ");
            }
            this.data.f4001 = null;
        }
        if (!this.f4002.isEmpty()) {
            this.data.setF4002(this.f4002.getValue(), true);
        } else {
            if (this.data.f4002 != null) {
                this.data.addChanges("f4002", this.data.getF4002(), " ");
            }
            this.data.f4002 = null;
        }
        if (!this.f4003.isEmpty()) {
            this.data.setF4003(this.f4003.getValue(), true);
        } else {
            if (this.data.f4003 != null) {
                this.data.addChanges("f4003", this.data.getF4003(), " ");
            }
            this.data.f4003 = null;
        }
        if (!this.f4004.isEmpty()) {
            this.data.setF4004(this.f4004.getValue(), true);
        } else {
            if (this.data.f4004 != null) {
                this.data.addChanges("f4004", this.data.getF4004(), " ");
            }
            this.data.f4004 = null;
        }
        if (!this.f4005.isEmpty()) {
            this.data.setF4005(this.f4005.getValue(), true);
        } else {
            if (this.data.f4005 != null) {
                this.data.addChanges("f4005", this.data.getF4005(), " ");
            }
            this.data.f4005 = null;
        }
    }
    
    /**
     * The no-argument form passes null as the focused component. The one-argument form below is
     * empty, so neither changes anything in this table.
     */
    @Override
    protected void updateCrossBindings() {
        this.updateCrossBindings(null);
    }
    
    @Override
    protected void updateCrossBindings(final javax.swing.JComponent focusedComponent) {
    }
    
    /**
     * Copies the model into the fields, the reverse of updateData. A value marked absent (flag
     * false, or null for code cells) resets the field instead of showing a default, so absent and
     * zero stay distinct in the view. With no model, every field is left unchanged.
     */
    @Override
    protected final void updateView() {
        if (this.data == null) {
            return;
        }
        
        if (this.data.hasF401) {
            this.f401.setValue(this.data.getF401());
        } else {
            this.f401.reset();
        } 
        if (this.data.hasF402) {
            this.f402.setValue(this.data.getF402());
        } else {
            this.f402.reset();
        } 
        if (this.data.hasF403) {
            this.f403.setValue(this.data.getF403());
        } else {
            this.f403.reset();
        } 
        if (this.data.hasF404) {
            this.f404.setValue(this.data.getF404());
        } else {
            this.f404.reset();
        } 
        if (this.data.hasF405) {
            this.f405.setValue(this.data.getF405());
        } else {
            this.f405.reset();
        } 
        if (this.data.hasF406) {
            this.f406.setValue(this.data.getF406());
        } else {
            this.f406.reset();
        } 
        if (this.data.hasF407) {
            this.f407.setValue(this.data.getF407());
        } else {
            this.f407.reset();
        } 
        if (this.data.hasF408) {
            this.f408.setValue(this.data.getF408());
        } else {
            this.f408.reset();
        } 
        if (this.data.hasF409) {
            this.f409.setValue(this.data.getF409());
        } else {
            this.f409.reset();
        } 
        if (this.data.hasF410) {
            this.f410.setValue(this.data.getF410());
        } else {
            this.f410.reset();
        } 
        if (this.data.hasF411) {
            this.f411.setValue(this.data.getF411());
        } else {
            this.f411.reset();
        } 
        if (this.data.hasF412) {
            this.f412.setValue(this.data.getF412());
        } else {
            this.f412.reset();
        } 
        if (this.data.hasF413) {
            this.f413.setValue(this.data.getF413());
        } else {
            this.f413.reset();
        } 
        if (this.data.hasF414) {
            this.f414.setValue(this.data.getF414());
        } else {
            this.f414.reset();
        } 
        if (this.data.hasF415) {
            this.f415.setValue(this.data.getF415());
        } else {
            this.f415.reset();
        } 
        if (this.data.hasF416) {
            this.f416.setValue(this.data.getF416());
        } else {
            this.f416.reset();
        } 
        if (this.data.hasF417) {
            this.f417.setValue(this.data.getF417());
        } else {
            this.f417.reset();
        } 
        if (this.data.hasF418) {
            this.f418.setValue(this.data.getF418());
        } else {
            this.f418.reset();
        } 
        if (this.data.hasF419) {
            this.f419.setValue(this.data.getF419());
        } else {
            this.f419.reset();
        } 
        if (this.data.hasF420) {
            this.f420.setValue(this.data.getF420());
        } else {
            this.f420.reset();
        } 
        if (this.data.f4001 != null) {
            this.f4001.setValue(this.data.getF4001());
        } else {
            this.f4001.reset();
        } 
        if (this.data.f4002 != null) {
            this.f4002.setValue(this.data.getF4002());
        } else {
            this.f4002.reset();
        } 
        if (this.data.f4003 != null) {
            this.f4003.setValue(this.data.getF4003());
        } else {
            this.f4003.reset();
        } 
        if (this.data.f4004 != null) {
            this.f4004.setValue(this.data.getF4004());
        } else {
            this.f4004.reset();
        } 
        if (this.data.f4005 != null) {
            this.f4005.setValue(this.data.getF4005());
        } else {
            this.f4005.reset();
        } 
    }
    
    /**
     * Fills each total in the model as the sum of the three data cells in its column, treating an
     * absent cell as 0. For example, f401 = 1000, f406 absent and f411 = 250 give f416 = 1250. A
     * total is written even when all three cells are absent, as 0. The 0L operands keep the sums
     * in long arithmetic, which wraps silently on overflow. Only the model changes here, so the
     * total fields show the new sums once updateView runs again.
     */
    @Override
    protected final void applyValidationsAndBehaviour() {
        this.data.setF416(0L + (this.data.hasF401 ? this.data.getF401() : 0L) + (this.data.hasF406 ? this.data.getF406() : 0L) + (this.data.hasF411 ? this.data.getF411() : 0L), true);
        this.data.setF417(0L + (this.data.hasF402 ? this.data.getF402() : 0L) + (this.data.hasF407 ? this.data.getF407() : 0L) + (this.data.hasF412 ? this.data.getF412() : 0L), true);
        this.data.setF418(0L + (this.data.hasF403 ? this.data.getF403() : 0L) + (this.data.hasF408 ? this.data.getF408() : 0L) + (this.data.hasF413 ? this.data.getF413() : 0L), true);
        this.data.setF419(0L + (this.data.hasF404 ? this.data.getF404() : 0L) + (this.data.hasF409 ? this.data.getF409() : 0L) + (this.data.hasF414 ? this.data.getF414() : 0L), true);
        this.data.setF420(0L + (this.data.hasF405 ? this.data.getF405() : 0L) + (this.data.hasF410 ? this.data.getF410() : 0L) + (this.data.hasF415 ? this.data.getF415() : 0L), true);
    }
    
    /**
     * Empty here. The constructor calls it once, before the first updateView.
     */
    void fillDependencies() {
        
    }
    
    /**
     * Returns the same model reference the panel edits, not a copy, so changes made through
     * updateData are visible to the caller.
     */
    @Override
    public final Object getData() {
        return data;
    }
    
    /**
     * The cast fails with ClassCastException for any object that is not a Table_4. Fields are not
     * refreshed here; they show the new model only after updateView runs.
     */
    @Override
    public void setData(final Object data) {
        this.data = (Table_4) data;
    }
    
    /**
     * Adds no handling of its own and leaves the event entirely to UITable.
     */
    @Override
    public void actionPerformed(final java.awt.event.ActionEvent e) {
        super.actionPerformed(e);
    }
}
