/*
 * Swing form panel for table 6 that shows nine money fields, copies their values into a Table_6
 * and back, and logs cleared values as changes. The constructor creates the fields and lays each
 * one out as a grid row. It then loads the current data into them through updateView, and only
 * after that registers this panel as focus and key listener on every field. updateData goes the
 * other way: it writes each non-empty field into data, and for an emptied field that data still
 * marked as present it records an old-to-blank change before dropping the flag. The Table_6 held
 * in data is the state both directions share, and setData swaps it without refreshing the fields.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_6;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 *  Tabela 6 do Anexo C Campos 16 a 20-B
 */
public class UITable_6 extends UITable{

    /**
     * Model shared by updateView and updateData. It may be null, in which case updateView leaves
     * the fields untouched. It is replaced only through the constructor or setData.
     */
    protected Table_6 data;

    // Components

    public Money_Field f16;
    /**
     * Fields come in A/B pairs from 17 to 20. The constructor places each one's label, num and
     * component, and its variable name is reused as the string key in addFocusHook and addChanges.
     */
    public Money_Field f17A;
    public Money_Field f17B;
    public Money_Field f18A;
    public Money_Field f18B;
    public Money_Field f19A;
    public Money_Field f19B;
    public Money_Field f20A;
    public Money_Field f20B;

    public UITable_6(Form form, Table_6 data, boolean readOnly) {
        // Shows the table label by default; same as passing true for showTableLabel.
        this(form, data, readOnly, true);
    }

    public UITable_6(Form form, Table_6 data, boolean readOnly,
            boolean showTableLabel) {
        super(form, " Regime geral sem aplicação das taxas regionais ", " 06 ");
        this.data = data;

        // Must run before anything below, since the layout reads the label, num and component of
        // each field and would throw a NullPointerException on a field not yet created.
        initializeFields(readOnly);
        setLayout(new BorderLayout());

        // When false the panel has no NORTH part, and main alone fills the BorderLayout center.
        if (showTableLabel)
            add(buildHeader(), BorderLayout.NORTH);

        JPanel main = new JPanel();
        // The black line border outlines the grid of fields only, not the header.
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        GridBagConstraints c = new GridBagConstraints();
        // NONE keeps each cell's component at its own preferred size instead of stretching it to
        // fill the cell.
        c.fill = GridBagConstraints.NONE;
        
        main.setLayout(new GridBagLayout());
        main.setName("main");
       
        // Each of the nine rows repeats one pattern, with the second and third arguments walking
        // columns 0 to 3 on the row index. Columns 0 and 3 take empty spacer labels, column 1 the
        // field label, and column 2 a small panel holding the field number and input. Only the
        // label column gets 1.0 in the sixth argument, unlike every other cell of these rows.
        setConstraints(c, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f16.label, c);
        // Each number-plus-input pair sits in its own BorderLayout panel, so the number stays on
        // the left of the input inside one grid cell.
        JPanel g16 = new JPanel();
        setConstraints(c, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g16, c);
        g16.setLayout(new BorderLayout());
        g16.setName("g16");
        g16.add(f16.num, BorderLayout.WEST);
        g16.add(f16.component, BorderLayout.CENTER);
        // The hook name matches the field variable and the key updateData passes to addChanges, so
        // renaming a field means changing all three strings together.
        addFocusHook("f16", f16.getFocusableComponent());
        setConstraints(c, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f17A.label, c);
        JPanel g17A = new JPanel();
        setConstraints(c, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g17A, c);
        g17A.setLayout(new BorderLayout());
        g17A.setName("g17A");
        g17A.add(f17A.num, BorderLayout.WEST);
        g17A.add(f17A.component, BorderLayout.CENTER);
        addFocusHook("f17A", f17A.getFocusableComponent());
        setConstraints(c, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f17B.label, c);
        JPanel g17B = new JPanel();
        setConstraints(c, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g17B, c);
        g17B.setLayout(new BorderLayout());
        g17B.setName("g17B");
        g17B.add(f17B.num, BorderLayout.WEST);
        g17B.add(f17B.component, BorderLayout.CENTER);
        addFocusHook("f17B", f17B.getFocusableComponent());
        setConstraints(c, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f18A.label, c);
        JPanel g18A = new JPanel();
        setConstraints(c, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g18A, c);
        g18A.setLayout(new BorderLayout());
        g18A.setName("g18A");
        g18A.add(f18A.num, BorderLayout.WEST);
        g18A.add(f18A.component, BorderLayout.CENTER);
        addFocusHook("f18A", f18A.getFocusableComponent());
        setConstraints(c, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f18B.label, c);
        JPanel g18B = new JPanel();
        setConstraints(c, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g18B, c);
        g18B.setLayout(new BorderLayout());
        g18B.setName("g18B");
        g18B.add(f18B.num, BorderLayout.WEST);
        g18B.add(f18B.component, BorderLayout.CENTER);
        addFocusHook("f18B", f18B.getFocusableComponent());
        setConstraints(c, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f19A.label, c);
        JPanel g19A = new JPanel();
        setConstraints(c, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g19A, c);
        g19A.setLayout(new BorderLayout());
        g19A.setName("g19A");
        g19A.add(f19A.num, BorderLayout.WEST);
        // From 19-A on, an empty label fills CENTER and the input moves to EAST. The input
        // therefore sits at the right edge of its group panel, rather than in the center slot used
        // for 16 to 18-B.
        g19A.add(localLabel(
                "", SwingConstants.CENTER, 
                BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
        g19A.add(f19A.component, BorderLayout.EAST);
        addFocusHook("f19A", f19A.getFocusableComponent());
        setConstraints(c, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f19B.label, c);
        JPanel g19B = new JPanel();
        setConstraints(c, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g19B, c);
        g19B.setLayout(new BorderLayout());
        g19B.setName("g19B");
        g19B.add(f19B.num, BorderLayout.WEST);
        g19B.add(localLabel(
                "", SwingConstants.CENTER, 
                BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
        g19B.add(f19B.component, BorderLayout.EAST);
        addFocusHook("f19B", f19B.getFocusableComponent());
        setConstraints(c, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f20A.label, c);
        JPanel g20A = new JPanel();
        setConstraints(c, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g20A, c);
        g20A.setLayout(new BorderLayout());
        g20A.setName("g20A");
        g20A.add(f20A.num, BorderLayout.WEST);
        g20A.add(localLabel(
                "", SwingConstants.CENTER, 
                BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
        g20A.add(f20A.component, BorderLayout.EAST);
        addFocusHook("f20A", f20A.getFocusableComponent());
        setConstraints(c, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        setConstraints(c, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f20B.label, c);
        JPanel g20B = new JPanel();
        setConstraints(c, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g20B, c);
        g20B.setLayout(new BorderLayout());
        g20B.setName("g20B");
        g20B.add(f20B.num, BorderLayout.WEST);
        g20B.add(localLabel(
                "", SwingConstants.CENTER, 
                BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
        g20B.add(f20B.component, BorderLayout.EAST);
        addFocusHook("f20B", f20B.getFocusableComponent());
        setConstraints(c, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // Row 9 holds an empty panel, the only cell given 1.0 in both the sixth and seventh
        // arguments. It uses the shorter setConstraints form without the trailing five values and
        // takes the cell below the last field row.
        setConstraints(c, 1, 9, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), c);

        // Added without a constraint, which BorderLayout treats as CENTER.
        add(main);

        // The order is load, then listen: updateView fills the fields from data before
        // addListeners registers this panel on them, so the initial fill happens while none of
        // this panel's listeners is attached.
        fillDependencies();
        updateView();
        addListeners();
    }

    /**
     * Creates each field with its label text and the number shown in its num part, then calls
     * setSize(12) on it. Final so subclasses cannot change which fields exist, since the
     * constructor, updateData and updateView all name them directly. Nothing here computes the
     * amounts the labels describe; values come only from the user or from data.
     */
    protected final void initializeFields(boolean readOnly) {
        
        f16 = new Money_Field("Matéria coletável (campo 311 do quadro 09 da declaração)", " 16 ");
        f16.setSize(12);

        f17A = new Money_Field("Coleta: Se PME - (até € 15.000,00 x 17%)", " 17 - A ");
        f17A.setSize(12);

        f17B = new Money_Field("Coleta: Se PME - superior a € 15.000,00 [(campo 16 - € 15.000,00) x 23%] ou se Grande empresa (campo 16 x 23%)", " 17 - B ");
        f17B.setSize(12);

        f18A = new Money_Field("Coleta da RAM: Se PME - até € 15.000,00 (campo 4 x campo 17-A) - a transportar para o campo 370 da declaração", " 18 - A ");
        f18A.setSize(12);

        f18B = new Money_Field("Coleta da RAM: Se PME - superior a € 15.000,00 (campo 4 x campo 17-B) ou se Grande empresa (campo 4 x campo 17-B) - a transportar para o campo 370 da declaração", " 18 - B ");
        f18B.setSize(12);

        f19A = new Money_Field("Coleta da RAA: Se PME - até € 15.000,00 (campo 5 x campo 17-A) - a transportar para o campo 350 da declaração", " 19 - A ");
        f19A.setSize(12);

        f19B = new Money_Field("Coleta da RAA. SE PME - superior a € 15.000,00 (campo 5 x campo 17-B) ou se Grande empresa (campo 5 x campo 17-B) - a transportar para o campo 350 da declaração", " 19 - B ");
        f19B.setSize(12);

        f20A = new Money_Field("Coleta do Continente: Se PME - até € 15.000,00 (campo 22 x campo 17-A) - a transportar para o campo 347-A da declaração", " 20 - A ");
        f20A.setSize(12);

        f20B = new Money_Field("Coleta do Continente: Se PME - superior a € 15.000,00 (campo 22 x campo 17-B) ou se Grande empresa (campo 22 x 17-B) - a transportar para o campo 347-B da declaração", " 20 - B ");
        f20B.setSize(12);
    }

    /**
     * Registers this panel as both focus and key listener on each of the nine fields. The
     * constructor calls it once, at its end.
     */
    protected void addListeners() {
        f16.addFocusListener(this);
        f16.addKeyListener(this);

        f17A.addFocusListener(this);
        f17A.addKeyListener(this);

        f17B.addFocusListener(this);
        f17B.addKeyListener(this);

        f18A.addFocusListener(this);
        f18A.addKeyListener(this);

        f18B.addFocusListener(this);
        f18B.addKeyListener(this);

        f19A.addFocusListener(this);
        f19A.addKeyListener(this);

        f19B.addFocusListener(this);
        f19B.addKeyListener(this);

        f20A.addFocusListener(this);
        f20A.addKeyListener(this);

        f20B.addFocusListener(this);
        f20B.addKeyListener(this);
    }

    /**
     * Copies the view into data field by field, in the same fixed order as updateView. A non-empty
     * field is always written through its setter with true as the second argument. An empty field
     * logs a change only when data still marked it present. For example, if hasF17A is true and
     * the user cleared 17-A, addChanges gets "f17A", the String.valueOf of the stored value and a
     * single space as the new value, and then hasF17A becomes false. Clearing a field that was
     * already absent logs nothing.
     */
    @Override
    protected final void updateData() {
        
        if (!f16.isEmpty())
            data.setF16(f16.getValue(), true);
        else {
            if (data.hasF16) {
                // Read before hasF16 is set to false below, so the log records the value being
                // removed.
                String oldValueColumn = String.valueOf(data.getF16());
                String newValueColumn = " ";

                data.addChanges("f16", oldValueColumn,newValueColumn);
            }
            // The stored value itself stays in data; only the presence flag marks the field empty,
            // and that flag is what updateView checks.
            data.hasF16 = false;
        }

        if (!f17A.isEmpty())
            data.setF17A(f17A.getValue(), true);
        else {
            if (data.hasF17A) {
                String oldValueColumn = String.valueOf(data.getF17A());
                String newValueColumn = " ";

                data.addChanges("f17A", oldValueColumn,newValueColumn);
            }
            data.hasF17A = false;
        }

        if (!f17B.isEmpty())
            data.setF17B(f17B.getValue(), true);
        else {
            if (data.hasF17B) {
                String oldValueColumn = String.valueOf(data.getF17B());
                String newValueColumn = " ";

                data.addChanges("f17B", oldValueColumn,newValueColumn);
            }
            data.hasF17B = false;
        }

        if (!f18A.isEmpty())
            data.setF18A(f18A.getValue(), true);
        else {
            if (data.hasF18A) {
                String oldValueColumn = String.valueOf(data.getF18A());
                String newValueColumn = " ";

                data.addChanges("f18A", oldValueColumn,newValueColumn);
            }
            data.hasF18A = false;
        }

        if (!f18B.isEmpty())
            data.setF18B(f18B.getValue(), true);
        else {
            if (data.hasF18B) {
                String oldValueColumn = String.valueOf(data.getF18B());
                String newValueColumn = " ";

                data.addChanges("f18B", oldValueColumn,newValueColumn);
            }
            data.hasF18B = false;
        }

        if (!f19A.isEmpty())
            data.setF19A(f19A.getValue(), true);
        else {
            if (data.hasF19A) {
                String oldValueColumn = String.valueOf(data.getF19A());
                String newValueColumn = " ";

                data.addChanges("f19A", oldValueColumn,newValueColumn);
            }
            data.hasF19A = false;
        }

        if (!f19B.isEmpty())
            data.setF19B(f19B.getValue(), true);
        else {
            if (data.hasF19B) {
                String oldValueColumn = String.valueOf(data.getF19B());
                String newValueColumn = " ";

                data.addChanges("f19B", oldValueColumn,newValueColumn);
            }
            data.hasF19B = false;
        }

        if (!f20A.isEmpty())
            data.setF20A(f20A.getValue(), true);
        else {
            if (data.hasF20A) {
                String oldValueColumn = String.valueOf(data.getF20A());
                String newValueColumn = " ";

                data.addChanges("f20A", oldValueColumn,newValueColumn);
            }
            data.hasF20A = false;
        }

        if (!f20B.isEmpty())
            data.setF20B(f20B.getValue(), true);
        else {
            if (data.hasF20B) {
                String oldValueColumn = String.valueOf(data.getF20B());
                String newValueColumn = " ";

                data.addChanges("f20B", oldValueColumn,newValueColumn);
            }
            data.hasF20B = false;
        }

    }

    protected void updateCrossBindings() {
        // Delegates with a null source, so the update is not tied to any one component.
        updateCrossBindings(null);
    }

    /**
     * Takes no action for this table, so any component passed in is ignored.
     */
    protected void updateCrossBindings(JComponent source) {
    }

    /**
     * Copies data into the fields: a field whose has flag is true gets the stored value, and any
     * other is reset. A value left in data after its flag was cleared is therefore never shown.
     */
    @Override
    protected final void updateView() {
        // The constructor allows a null data, and it can also be set through setData; in that case
        // the fields stay as they are.
        if (null == data)
            return;
        
        if (data.hasF16)
            f16.setValue(data.getF16());
        else
            f16.reset();

        if (data.hasF17A)
            f17A.setValue(data.getF17A());
        else
            f17A.reset();

        if (data.hasF17B)
            f17B.setValue(data.getF17B());
        else
            f17B.reset();

        if (data.hasF18A)
            f18A.setValue(data.getF18A());
        else
            f18A.reset();

        if (data.hasF18B)
            f18B.setValue(data.getF18B());
        else
            f18B.reset();

        if (data.hasF19A)
            f19A.setValue(data.getF19A());
        else
            f19A.reset();

        if (data.hasF19B)
            f19B.setValue(data.getF19B());
        else
            f19B.reset();

        if (data.hasF20A)
            f20A.setValue(data.getF20A());
        else
            f20A.reset();

        if (data.hasF20B)
            f20B.setValue(data.getF20B());
        else
            f20B.reset();


    }

    @Override
    protected final void applyValidationsAndBehaviour() {
    }

    /**
     * Called by the constructor before updateView. It sets up nothing for this table, so no field
     * here depends on another.
     */
    void fillDependencies() {

    }

    @Override
    public final Object getData() {
        // Returns the held Table_6 reference itself, so callers that edit it change what this
        // panel reads in updateView and writes in updateData.
        return data;
    }

    @Override
    public void setData(Object data) {
        // The cast throws ClassCastException for any object that is not a Table_6, while null is
        // accepted and makes updateView return at once. Only the reference changes: the fields
        // keep their old values until updateView runs again.
        this.data = (Table_6) data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Leaves action handling entirely to UITable; this table adds nothing of its own.
        super.actionPerformed(e);
        
    }

}
