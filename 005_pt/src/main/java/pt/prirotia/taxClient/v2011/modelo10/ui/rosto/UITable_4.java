/*
 * Builds and drives a Swing panel for table 04 of the rosto, holding thirteen money rows numbered
 * 01 to 13 that mirror a Table_4 data object. The constructor creates the fields, lays each one
 * out as label, row number and input across three grid columns, then fills them from the data and
 * registers this panel as focus and key listener. updateView copies values from data into the
 * fields, and updateData copies field contents back, logging a change whenever a previously
 * present value is cleared. applyValidationsAndBehaviour works on data alone, deriving row 09 as
 * the sum of rows 01 to 08 and row 12 as 09 plus 10 minus 11, never below zero.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_4;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * UI for table rosto:4 (withheld amounts).
 */
@SuppressWarnings("serial")
public class UITable_4 extends UITable {

    /**
     * Backing model shared by updateView, updateData and applyValidationsAndBehaviour; each value
     * is read only when its matching hasFxxx flag is set.
     */
    protected Table_4 data;

    /**
     * One Money_Field per form row, 01 to 13; layout uses each field's label, num and component
     * parts, so all thirteen must exist before the constructor builds the grid.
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

    public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
        // Delegates with the header shown, the usual case.
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
        // Passes the table title and its number to UITable before any field exists.
        super(parent, " Importâncias Retidas ", " 04 ");
        this.data = data;

        // Must run before the layout below, which reads label, num and component from every field
        // and would throw a NullPointerException on an unset one.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        // When false, the panel shows only the grid, with no header in the NORTH slot.
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        GridBagConstraints constraints = new GridBagConstraints();

        // Baseline fill; each setConstraints call below sets its own fill value, so this only
        // matters until the first call.
        constraints.fill = GridBagConstraints.NONE;

        main.setLayout(new GridBagLayout());
        main.setName("main");
        
        // Each row repeats one pattern: the label in column 0 with weight 1.0 and BOTH fill takes
        // the spare width, the row number in column 1 fills only vertically, and the input in
        // column 2 keeps its preferred size. The column index comes first and the row index
        // second, so row 01 sits at grid row 0 and row 13 at grid row 12.
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f401.label, constraints);

        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f401.num, constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f401.component, constraints);
        // Registers the focusable part of the field under its key, so other code can look the
        // input up by that name.
        addFocusHook("f401", f401.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f402.label, constraints);

        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f402.num, constraints);
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f402.component, constraints);
        addFocusHook("f402", f402.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f403.label, constraints);

        setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f403.num, constraints);
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f403.component, constraints);
        addFocusHook("f403", f403.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f404.label, constraints);

        setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f404.num, constraints);
        setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f404.component, constraints);
        addFocusHook("f404", f404.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f405.label, constraints);

        setConstraints(constraints, 1, 4, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f405.num, constraints);
        setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f405.component, constraints);
        addFocusHook("f405", f405.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f406.label, constraints);

        setConstraints(constraints, 1, 5, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f406.num, constraints);
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f406.component, constraints);
        addFocusHook("f406", f406.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f407.label, constraints);

        setConstraints(constraints, 1, 6, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f407.num, constraints);
        setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f407.component, constraints);
        addFocusHook("f407", f407.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f408.label, constraints);

        setConstraints(constraints, 1, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f408.num, constraints);
        setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f408.component, constraints);
        addFocusHook("f408", f408.getFocusableComponent());
        
        
        // Row 09 is a computed subtotal, so its label is right-aligned to set it apart from the
        // input rows above.
        f409.label.setHorizontalAlignment(SwingConstants.RIGHT);
        setConstraints(constraints, 0, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f409.label, constraints);

        setConstraints(constraints, 1, 8, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f409.num, constraints);
        setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f409.component, constraints);
        addFocusHook("f409", f409.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f410.label, constraints);

        setConstraints(constraints, 1, 9, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f410.num, constraints);
        setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f410.component, constraints);
        addFocusHook("f410", f410.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f411.label, constraints);

        setConstraints(constraints, 1, 10, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f411.num, constraints);
        setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f411.component, constraints);
        addFocusHook("f411", f411.getFocusableComponent());
        
        
        // Row 12 is the second computed total and gets the same right-aligned label as row 09.
        f412.label.setHorizontalAlignment(SwingConstants.RIGHT);
        setConstraints(constraints, 0, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f412.label, constraints);

        setConstraints(constraints, 1, 11, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f412.num, constraints);
        setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f412.component, constraints);
        addFocusHook("f412", f412.getFocusableComponent());
        
        
        setConstraints(constraints, 0, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f413.label, constraints);

        setConstraints(constraints, 1, 12, 1, 1, 0.0, 0.0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f413.num, constraints);
        setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f413.component, constraints);
        addFocusHook("f413", f413.getFocusableComponent());
        

        // An empty panel in the row after the last field, with weight 1.0 in both directions,
        // takes up all spare space so the thirteen rows stay packed at the top-left instead of
        // spreading out when the panel grows.
        setConstraints(constraints, 0, 13, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);

        add(main);

        // Order matters: values are loaded into the fields before listeners are attached, so those
        // listeners are only registered on fields that already show the data.
        fillDependencies();

        updateView();

        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        

        f401 = new Money_Field("A - TRABALHO DEPENDENTE", "01");
        // Every input row uses size 13; the two computed totals, 09 and 12, use 14.
        f401.setSize(13);

        f402 = new Money_Field("B - RENDIMENTOS EMPRESARIAIS E PROFISSIONAIS", "02");
        f402.setSize(13);

        f403 = new Money_Field("E - OUTROS RENDIMENTOS DE CAPITAIS", "03");
        f403.setSize(13);

        f404 = new Money_Field(
                "EE - SALDOS CREDORES C/C (Art\u00BA 12\u00BA-A, n\u00BA 3, al\u00ednea a) do Decreto-Lei 42/91, de 22 de Janeiro)",
                "04");
        f404.setSize(13);

        f405 = new Money_Field("F - PREDIAIS", "05");
        f405.setSize(13);

        f406 = new Money_Field("G - INCREMENTOS PATRIMONIAIS", "06");
        f406.setSize(13);

        f407 = new Money_Field("H - PENS\u00D5ES", "07");
        f407.setSize(13);

        f408 = new Money_Field("\u00a0\u00a0\u00a0\u00a0RETEN\u00C7\u00D5ES DE IRC (Art\u00BA 94\u00BA do CIRC)", "08");
        f408.setSize(13);

        f409 = new Money_Field("SOMA (01 A 08)", "09");
        f409.setSize(14);
        // Row 09 is always read-only whatever readOnlyFlag says, because
        // applyValidationsAndBehaviour derives its value.
        f409.setEditable(false);

        f410 = new Money_Field("\u00a0\u00a0\u00a0\u00a0RETEN\u00C7\u00D5ES A TAXAS LIBERAT\u00D3RIAS", "10");
        f410.setSize(13);

        f411 = new Money_Field("\u00a0\u00a0\u00a0\u00a0COMPENSA\u00C7\u00D5ES DE IRS / IRC", "11");
        f411.setSize(13);

        f412 = new Money_Field("TOTAL (09 + 10 - 11)", "12");
        f412.setSize(14);
        // Row 12 is also locked for the same reason: it is derived from rows 09, 10 and 11.
        f412.setEditable(false);

        f413 = new Money_Field(
                "\u00a0\u00a0\u00a0\u00a0RETEN\u00C7\u00C3O DA SOBRETAXA (aplic\u00E1vel anos de 2013 a 2017)", "13");
        f413.setSize(13);

        // In read-only mode every one of the thirteen fields is locked; otherwise only rows 09 and
        // 12 are.
        if (readOnlyFlag) {
            for (Money_Field field : new Money_Field[] {f401, f402, f403, f404, f405, f406, f407, f408,
                    f409, f410, f411, f412, f413}) {
                field.setEditable(false);
            }
        }

    }

    /**
     * Attaches this panel as focus and key listener to all thirteen fields, including the locked
     * totals 09 and 12.
     */
    protected void addListeners() {
        f401.addFocusListener(this);
        f401.addKeyListener(this);

        f402.addFocusListener(this);
        f402.addKeyListener(this);

        f403.addFocusListener(this);
        f403.addKeyListener(this);

        f404.addFocusListener(this);
        f404.addKeyListener(this);

        f405.addFocusListener(this);
        f405.addKeyListener(this);

        f406.addFocusListener(this);
        f406.addKeyListener(this);

        f407.addFocusListener(this);
        f407.addKeyListener(this);

        f408.addFocusListener(this);
        f408.addKeyListener(this);

        f409.addFocusListener(this);
        f409.addKeyListener(this);

        f410.addFocusListener(this);
        f410.addKeyListener(this);

        f411.addFocusListener(this);
        f411.addKeyListener(this);

        f412.addFocusListener(this);
        f412.addKeyListener(this);

        f413.addFocusListener(this);
        f413.addKeyListener(this);

    }

    // Updates the data object
    protected final void updateData() {

        // A non-empty field writes its value with the extra true argument; an empty one clears the
        // presence flag. The change is logged with the old value and a single space as the new
        // one, but only if the flag was set, so clearing an already empty row a second time adds
        // no entry.
        if (!f401.isEmpty()) {
            
            data.setF401(f401.getValue(),true);
        }

        else {
            if (data.hasF401) {
                data.addChanges("f401", String.valueOf(data.getF401()), " ");
            }
            // Cleared after logging, because getF401 above must still report the old value for the
            // change record.
            data.hasF401 = false;
        }
        if (!f402.isEmpty()) {
            
            data.setF402(f402.getValue(),true);
        }

        else {
            if (data.hasF402) {
                data.addChanges("f402", String.valueOf(data.getF402()), " ");
            }
            data.hasF402 = false;
        }
        if (!f403.isEmpty()) {
            
            data.setF403(f403.getValue(),true);
        }

        else {
            if (data.hasF403) {
                data.addChanges("f403", String.valueOf(data.getF403()), " ");
            }
            data.hasF403 = false;
        }
        if (!f404.isEmpty()) {
            
            data.setF404(f404.getValue(),true);
        }

        else {
            if (data.hasF404) {
                data.addChanges("f404", String.valueOf(data.getF404()), " ");
            }
            data.hasF404 = false;
        }
        if (!f405.isEmpty()) {
            
            data.setF405(f405.getValue(),true);
        }

        else {
            if (data.hasF405) {
                data.addChanges("f405", String.valueOf(data.getF405()), " ");
            }
            data.hasF405 = false;
        }
        if (!f406.isEmpty()) {
            
            data.setF406(f406.getValue(),true);
        }

        else {
            if (data.hasF406) {
                data.addChanges("f406", String.valueOf(data.getF406()), " ");
            }
            data.hasF406 = false;
        }
        if (!f407.isEmpty()) {
            
            data.setF407(f407.getValue(),true);
        }

        else {
            if (data.hasF407) {
                data.addChanges("f407", String.valueOf(data.getF407()), " ");
            }
            data.hasF407 = false;
        }
        if (!f408.isEmpty()) {
            
            data.setF408(f408.getValue(),true);
        }

        else {
            if (data.hasF408) {
                data.addChanges("f408", String.valueOf(data.getF408()), " ");
            }
            data.hasF408 = false;
        }
        if (!f409.isEmpty()) {
            
            data.setF409(f409.getValue(),true);
        }

        else {
            if (data.hasF409) {
                data.addChanges("f409", String.valueOf(data.getF409()), " ");
            }
            data.hasF409 = false;
        }
        if (!f410.isEmpty()) {
            
            data.setF410(f410.getValue(),true);
        }

        else {
            if (data.hasF410) {
                data.addChanges("f410", String.valueOf(data.getF410()), " ");
            }
            data.hasF410 = false;
        }
        if (!f411.isEmpty()) {
            
            data.setF411(f411.getValue(),true);
        }

        else {
            if (data.hasF411) {
                data.addChanges("f411", String.valueOf(data.getF411()), " ");
            }
            data.hasF411 = false;
        }
        if (!f412.isEmpty()) {
            
            data.setF412(f412.getValue(),true);
        }

        else {
            if (data.hasF412) {
                data.addChanges("f412", String.valueOf(data.getF412()), " ");
            }
            data.hasF412 = false;
        }
        if (!f413.isEmpty()) {
            
            data.setF413(f413.getValue(),true);
        }

        else {
            if (data.hasF413) {
                data.addChanges("f413", String.valueOf(data.getF413()), " ");
            }
            data.hasF413 = false;
        }

    } // updateData

    protected void updateCrossBindings() {
        // Delegates with no focused component; the overload does nothing, so this call has no
        // effect on the fields.
        updateCrossBindings(null);
    }

    // This table has no cross bindings.
    protected void updateCrossBindings(JComponent focusedComponent) {
        

    }

    // Updates the view from the data object
    protected final void updateView() {
        
        // Returns at once with no model, so the fields keep whatever they showed before.
        if (data == null) {
            return;
        }
        

        // Each row shows the stored value when its flag is set; otherwise reset blanks the field,
        // so a row absent from the model never keeps a stale value.
        if (data.hasF401) {
            f401.setValue(data.getF401());
        } else {
            f401.reset();
        }

        if (data.hasF402) {
            f402.setValue(data.getF402());
        } else {
            f402.reset();
        }

        if (data.hasF403) {
            f403.setValue(data.getF403());
        } else {
            f403.reset();
        }

        if (data.hasF404) {
            f404.setValue(data.getF404());
        } else {
            f404.reset();
        }

        if (data.hasF405) {
            f405.setValue(data.getF405());
        } else {
            f405.reset();
        }

        if (data.hasF406) {
            f406.setValue(data.getF406());
        } else {
            f406.reset();
        }

        if (data.hasF407) {
            f407.setValue(data.getF407());
        } else {
            f407.reset();
        }

        if (data.hasF408) {
            f408.setValue(data.getF408());
        } else {
            f408.reset();
        }

        if (data.hasF409) {
            f409.setValue(data.getF409());
        } else {
            f409.reset();
        }

        if (data.hasF410) {
            f410.setValue(data.getF410());
        } else {
            f410.reset();
        }

        if (data.hasF411) {
            f411.setValue(data.getF411());
        } else {
            f411.reset();
        }

        if (data.hasF412) {
            f412.setValue(data.getF412());
        } else {
            f412.reset();
        }

        if (data.hasF413) {
            f413.setValue(data.getF413());
        } else {
            f413.reset();
        }

    } // updateView

    /**
     * Updates only the model, not the fields; a caller must run updateView afterwards to show the
     * new totals.
     */
    protected final void applyValidationsAndBehaviour() {
        // Sums rows 01 to 08 as long values, counting an absent row as zero. For example, 01 =
        // 1000, 02 = 500 and the rest absent give 09 = 1500.
        data.setF409 (0l  +(data.hasF401? data.getF401():0l)+(data.hasF402? data.getF402():0l)+(data.hasF403? data.getF403():0l)+(data.hasF404? data.getF404():0l)+(data.hasF405? data.getF405():0l)+(data.hasF406? data.getF406():0l)+(data.hasF407? data.getF407():0l)+(data.hasF408? data.getF408():0l) ,true);
        
        // The conditions at 561 and 565 are exact complements (greater than versus greater than or
        // equal), so exactly one of them writes row 12. With 09 = 1500, 10 = 200 and 11 = 300, the
        // test is 1700 > 300 and row 12 becomes 1400.
        if (((data.hasF409? data.getF409():0l)+(data.hasF410? data.getF410():0l)) > (data.hasF411? data.getF411():0l)){
                    data.setF412 ((data.hasF409? data.getF409():0l)+(data.hasF410? data.getF410():0l)-(data.hasF411? data.getF411():0l),true);
        }
        
        // When the compensations in row 11 match or exceed 09 plus 10, row 12 is floored at zero
        // instead of going negative. For example, 09 = 1500, 10 = 0 and 11 = 2000 give 0.
        if ((data.hasF411? data.getF411():0l) >= ((data.hasF409? data.getF409():0l)+(data.hasF410? data.getF410():0l))){
                    data.setF412 (0l ,true);
        }
        
    }

    
    void fillDependencies() {
    }

    /**
     * Returns underlying data object
     * @return object
     */
    public final Object getData() {
        // Returns the same Table_4 instance the panel edits, typed as Object to match the UITable
        // contract.
        return data;
    }

    /**
     * Changes the underlying data object
     * @param data object
     */
    public void setData(Object data) {
        // The cast throws ClassCastException for any object that is not a Table_4, while null is
        // accepted. It replaces only the reference; the fields keep their old contents until
        // updateView runs.
        this.data = (Table_4) data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Adds no behaviour of its own; all handling is left to UITable.
        super.actionPerformed(e);
    }

}
