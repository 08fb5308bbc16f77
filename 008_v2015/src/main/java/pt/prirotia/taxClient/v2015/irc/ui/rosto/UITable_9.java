/*
 * Builds the Swing panel for table 09, titled " Apuramento da matéria coletável ", and keeps its
 * money fields in step with a Table_9 data object. The constructor creates every field in
 * initializeFields, lays them out in a bordered GridBag grid, loads values with updateView and
 * only then registers listeners. updateData copies screen values back into Table_9, and
 * applyValidationsAndBehaviour recomputes the derived totals 311, 322, 333 and 409 inside that
 * same object. Four repeatable row groups (396, 398, 397-A, 397-B) each use an inner table model
 * that reads and writes its line list in the shared data object directly. focusLost commits or
 * clears edits in those tables before the base class handles the event.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 *         Classe responsavel pela apresentacao do quadro 9.
 */
public class UITable_9 extends UITable {

    /**
     * The single Table_9 instance that every method and all four inner table models read and
     * write. Swapping it through setData changes what the wrappers see on their next call, because
     * they read the list from this field on every call and never keep their own copy.
     */
    protected Table_9 data;

    /**
     * Single-value money inputs. Each one exposes label, num and component parts, which the
     * constructor places in separate grid cells or panels. All of them must be created by
     * initializeFields before the constructor reaches its layout code.
     */
    public Money_Field
            f301, f302, f303,
            f383,
            f384,
            f385,
            f309,
            f310,
            f311,

            f312, f313, f314,
            f386, f387, f388,
            f320, f321, f322,
            f323, f324, f325,
            f389, f390, f391,
            f331, f332, f333,
            f346;
    /**
     * Inputs for the group-of-companies block, placed inside the nested hregs panel rather than
     * directly on the main grid. f380 and f382 are the only fields here set to accept negative
     * amounts.
     */
    public Money_Field f380, f381, f395, f382;
    /**
     * Repeatable row groups. Each is backed by an inner ExtensibleTableModel over a list in data,
     * so rows added or removed in the table change the list itself.
     */
    public Group_Field f396, f398;
    public Money_Field f399;
    public Money_Field f397;
    /**
     * Repeatable row groups for the 397-A and 397-B lines. Both use the same two-column layout
     * (amount and NIF) as f396 and f398.
     */
    public Group_Field f397a, f397b;
    /**
     * The fifth value column (x = 5 in the main grid) plus f392 to f394. f409 in this set is
     * read-only and is derived from f400, f407 and f408 in applyValidationsAndBehaviour.
     */
    public Money_Field
            f400, f401,
            f392, f393, f394,
            f407, f408, f409;

    /**
     * Convenience constructor that always includes the header strip at the top of the panel.
     */
    public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * Construction order matters. Fields must exist before layout, because layout reads f*.label,
     * f*.num and f*.component. Values are loaded by updateView before addListeners runs, so the
     * initial setValue and reset calls happen while no listener from this panel is attached yet.
     */
    public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag, boolean includeHeader) {
        // The two strings go to the UITable base, which receives the table title and the table
        // number shown on the form.
        super(parent, " Apuramento da matéria coletável ", " 09 ");

        // Stored before initializeFields so that anything called during construction, including
        // the wrapper models, can already reach the data object.
        this.data = data;

        /* Inicializar e formatar os campos. */
        initializeFields(readOnlyFlag);

        /* Preparar para adicionar os campos. */
        setLayout(new BorderLayout());

        // The header, when requested, takes the NORTH slot of this panel's BorderLayout. The main
        // grid is later added without a constraint, which BorderLayout places in CENTER.
        if (includeHeader) add(buildHeader(), BorderLayout.NORTH);

        // All rows of the table are built inside this one bordered panel. The nested panels
        // (hregs, h396, hr397 and others) hang off it.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        /* Adicionar os campos ao formulario. */
        GridBagConstraints constraints = new GridBagConstraints();
        // With fill NONE, components keep their preferred size inside their cells instead of
        // stretching to the cell width.
        constraints.fill = GridBagConstraints.NONE;

        /* --- Criar a linha 00 --- */
        main.setLayout(new GridBagLayout());

        main.setName("main");
        // One GridBagConstraints object is reused for every add in this constructor. That works
        // because GridBagLayout copies the constraints when a component is added, so each
        // setConstraints call only affects the next add.
        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // Empty, borderless labels are placed in the outer columns of every row to hold those grid
        // positions open. Row 0 uses the same spacer pattern at both ends.
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Column headings for value columns 1 to 5. Column 1 is also the column that holds each
        // row's field label further down, and it is the only heading cell given horizontal weight
        // 1.0.
        main.add(this.localLabel(" (transporte de Q. 07) ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Regime geral ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Com redução de taxa ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Com isenção ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Regime simplificado (em vigor até 2010) ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 01 --- */
        setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // The field's description label sits in column 1, and its number plus input sit in a small
        // panel in the next column. The same pattern repeats for every single-value row.
        main.add(f301.label, constraints);
        // Each input cell is a small BorderLayout panel with the field number on the WEST side and
        // the input in the CENTER. The panel name repeats the field number, which keeps these
        // panels easy to find by name in the component tree.
        JPanel h301 = new JPanel();
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h301, constraints);
        h301.setLayout(new BorderLayout());
        h301.setName("h301");
        h301.add(f301.num, BorderLayout.WEST);
        h301.add(f301.component, BorderLayout.CENTER);
        // Registers the field's focusable component under the string key "f301". Every input in
        // this table is registered the same way, using its own f-prefixed key.
        addFocusHook("f301", f301.getFocusableComponent());

        // Row 1 continues across the value columns with 312 and 323. Column 5 of this row gets an
        // empty spacer instead of a field.
        JPanel h312 = new JPanel();
        setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h312, constraints);
        h312.setLayout(new BorderLayout());
        h312.setName("h312");
        h312.add(f312.num, BorderLayout.WEST);
        h312.add(f312.component, BorderLayout.CENTER);
        addFocusHook("f312", f312.getFocusableComponent());

        JPanel h323 = new JPanel();
        setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h323, constraints);
        h323.setLayout(new BorderLayout());
        h323.setName("h323");
        h323.add(f323.num, BorderLayout.WEST);
        h323.add(f323.component, BorderLayout.CENTER);
        addFocusHook("f323", f323.getFocusableComponent());

        // Column 5 has no field on this row, so an empty label keeps the cell occupied and the
        // columns aligned.
        setConstraints(constraints, 5, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 6, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 02 --- */
        setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f302.label, constraints);
        JPanel h302 = new JPanel();
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h302, constraints);
        h302.setLayout(new BorderLayout());
        h302.setName("h302");
        h302.add(f302.num, BorderLayout.WEST);
        h302.add(f302.component, BorderLayout.CENTER);
        addFocusHook("f302", f302.getFocusableComponent());

        JPanel h313 = new JPanel();
        setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h313, constraints);
        h313.setLayout(new BorderLayout());
        h313.setName("h313");
        h313.add(f313.num, BorderLayout.WEST);
        h313.add(f313.component, BorderLayout.CENTER);
        addFocusHook("f313", f313.getFocusableComponent());

        JPanel h324 = new JPanel();
        setConstraints(constraints, 4, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h324, constraints);
        h324.setLayout(new BorderLayout());
        h324.setName("h324");
        h324.add(f324.num, BorderLayout.WEST);
        h324.add(f324.component, BorderLayout.CENTER);
        addFocusHook("f324", f324.getFocusableComponent());

        // Row 2 is the first row that fills column 5, with f400. From here down that column holds
        // f400, f401, f392 to f394 and f407 to f409.
        JPanel h400 = new JPanel();
        setConstraints(constraints, 5, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h400, constraints);
        h400.setLayout(new BorderLayout());
        h400.setName("h400");
        h400.add(f400.num, BorderLayout.WEST);
        h400.add(f400.component, BorderLayout.CENTER);
        addFocusHook("f400", f400.getFocusableComponent());

        setConstraints(constraints, 6, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 03 --- */
        setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // This section heading is added with a span argument of 5 so it can run across the value
        // columns. It heads the nested group panel that follows on row 4.
        setConstraints(constraints, 1, 3, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Regime especial dos grupos de sociedades ", SwingConstants.LEFT), constraints);

        setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 04 --- */
        setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        // Nested GridBag panel for the group-of-companies inputs, placed on main row 4. Inside it,
        // grid coordinates start again from 0, independent of the main grid.
        JPanel hregs = new JPanel();
        setConstraints(constraints, 1, 4, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(hregs, constraints);
        hregs.setLayout(new GridBagLayout());
        hregs.setName("hregs");



        // Coordinates from here to the end of this block refer to cells of hregs, not main. Each
        // hregs row holds a spacer, a label, the field panel and a trailing weighted spacer.
        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(f380.label, constraints);
        JPanel h380 = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(h380, constraints);
        h380.setLayout(new BorderLayout());
        h380.setName("h380");
        h380.add(f380.num, BorderLayout.WEST);
        h380.add(f380.component, BorderLayout.CENTER);
        addFocusHook("f380", f380.getFocusableComponent());
        // The trailing spacer in column 3 carries weight 1.0, so extra horizontal space in hregs
        // goes there and the label and input stay packed to the left.
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(f381.label, constraints);
        JPanel h381 = new JPanel();
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(h381, constraints);
        h381.setLayout(new BorderLayout());
        h381.setName("h381");
        h381.add(f381.num, BorderLayout.WEST);
        h381.add(f381.component, BorderLayout.CENTER);
        addFocusHook("f381", f381.getFocusableComponent());
        setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(f395.label, constraints);
        JPanel h395 = new JPanel();
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(h395, constraints);
        h395.setLayout(new BorderLayout());
        h395.setName("h395");
        h395.add(f395.num, BorderLayout.WEST);
        h395.add(f395.component, BorderLayout.CENTER);
        addFocusHook("f395", f395.getFocusableComponent());
        setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(f382.label, constraints);
        JPanel h382 = new JPanel();
        setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(h382, constraints);
        h382.setLayout(new BorderLayout());
        h382.setName("h382");
        h382.add(f382.num, BorderLayout.WEST);
        h382.add(f382.component, BorderLayout.CENTER);
        addFocusHook("f382", f382.getFocusableComponent());
        setConstraints(constraints, 3, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // Heading row for group 396: its number on the WEST side and its description in the
        // CENTER. The group's table is placed separately on the next hregs row, inside h396.
        JPanel a396 = new JPanel();
        setConstraints(constraints, 1, 4, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(a396, constraints);
        a396.setLayout(new BorderLayout());
        a396.setName("a396");
        a396.add(f396.num, BorderLayout.WEST);
        a396.add(f396.label, BorderLayout.CENTER);

        setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // Holds the 396 table component in its own GridBag panel, so the table can sit next to
        // fixed spacer cells independently of the hregs columns.
        JPanel h396 = new JPanel();
        setConstraints(constraints, 1, 5, 5, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(h396, constraints);
        h396.setLayout(new GridBagLayout());
        h396.setName("h396");

        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        h396.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        h396.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
        // The table is anchored to the left of its cell. The anchor is set on the shared
        // constraints object after setConstraints, so it is also still in place for later adds
        // unless setConstraints changes it.
        constraints.anchor = GridBagConstraints.WEST;
        // The group field's component is the whole repeatable table, backed by Wrapper_f396. Its
        // focus hook key is "f396", the same key used for f396.component in initializeFields.
        h396.add(f396.component, constraints);
        addFocusHook("f396", f396.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        h396.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // Group 398 repeats the 396 layout: a heading panel on hregs row 6 and the table on row 7,
        // inside h398.
        JPanel a398 = new JPanel();
        setConstraints(constraints, 1, 6, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(a398, constraints);
        a398.setLayout(new BorderLayout());
        a398.setName("a398");
        a398.add(f398.num, BorderLayout.WEST);
        a398.add(f398.label, BorderLayout.CENTER);

        setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        JPanel h398 = new JPanel();
        setConstraints(constraints, 1, 7, 5, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(h398, constraints);
        h398.setLayout(new GridBagLayout());
        h398.setName("h398");

        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        h398.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        h398.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.WEST;
        h398.add(f398.component, constraints);
        addFocusHook("f398", f398.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        h398.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hregs.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);



        // Closes main row 4 with an empty label, added after the whole nested hregs panel has been
        // filled.
        setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 05 --- */
        setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 5, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // A blank label spanning the value columns serves as a visual gap between the group block
        // and the next data row.
        main.add(this.localLabel("  ", SwingConstants.LEFT), constraints);
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 06 --- */
        setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Row 6 carries 303 and its sibling fields 314, 325 and 401 across the four value columns.
        main.add(f303.label, constraints);
        JPanel h303 = new JPanel();
        setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h303, constraints);
        h303.setLayout(new BorderLayout());
        h303.setName("h303");
        h303.add(f303.num, BorderLayout.WEST);
        h303.add(f303.component, BorderLayout.CENTER);
        addFocusHook("f303", f303.getFocusableComponent());

        JPanel h314 = new JPanel();
        setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h314, constraints);
        h314.setLayout(new BorderLayout());
        h314.setName("h314");
        h314.add(f314.num, BorderLayout.WEST);
        h314.add(f314.component, BorderLayout.CENTER);
        addFocusHook("f314", f314.getFocusableComponent());

        JPanel h325 = new JPanel();
        setConstraints(constraints, 4, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h325, constraints);
        h325.setLayout(new BorderLayout());
        h325.setName("h325");
        h325.add(f325.num, BorderLayout.WEST);
        h325.add(f325.component, BorderLayout.CENTER);
        addFocusHook("f325", f325.getFocusableComponent());

        JPanel h401 = new JPanel();
        setConstraints(constraints, 5, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h401, constraints);
        h401.setLayout(new BorderLayout());
        h401.setName("h401");
        h401.add(f401.num, BorderLayout.WEST);
        h401.add(f401.component, BorderLayout.CENTER);
        addFocusHook("f401", f401.getFocusableComponent());

        setConstraints(constraints, 6, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 07 --- */
        setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 7, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" ", SwingConstants.LEFT), constraints);
        setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 08 --- */
        setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Rows 8 to 10 follow the same four-column pattern. Column 2 holds 383, 384 and 385;
        // column 3 holds 386 to 388; column 4 holds 389 to 391; column 5 holds 392 to 394.
        main.add(f383.label, constraints);
        JPanel h383 = new JPanel();
        setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h383, constraints);
        h383.setLayout(new BorderLayout());
        h383.setName("h383");
        h383.add(f383.num, BorderLayout.WEST);
        h383.add(f383.component, BorderLayout.CENTER);
        addFocusHook("f383", f383.getFocusableComponent());

        JPanel h386 = new JPanel();
        setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h386, constraints);
        h386.setLayout(new BorderLayout());
        h386.setName("h386");
        h386.add(f386.num, BorderLayout.WEST);
        h386.add(f386.component, BorderLayout.CENTER);
        addFocusHook("f386", f386.getFocusableComponent());

        JPanel h389 = new JPanel();
        setConstraints(constraints, 4, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h389, constraints);
        h389.setLayout(new BorderLayout());
        h389.setName("h389");
        h389.add(f389.num, BorderLayout.WEST);
        h389.add(f389.component, BorderLayout.CENTER);
        addFocusHook("f389", f389.getFocusableComponent());

        JPanel h392 = new JPanel();
        setConstraints(constraints, 5, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h392, constraints);
        h392.setLayout(new BorderLayout());
        h392.setName("h392");
        h392.add(f392.num, BorderLayout.WEST);
        h392.add(f392.component, BorderLayout.CENTER);
        addFocusHook("f392", f392.getFocusableComponent());

        setConstraints(constraints, 6, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 09 --- */
        setConstraints(constraints, 0, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f384.label, constraints);
        JPanel h384 = new JPanel();
        setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h384, constraints);
        h384.setLayout(new BorderLayout());
        h384.setName("h384");
        h384.add(f384.num, BorderLayout.WEST);
        h384.add(f384.component, BorderLayout.CENTER);
        addFocusHook("f384", f384.getFocusableComponent());

        JPanel h387 = new JPanel();
        setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h387, constraints);
        h387.setLayout(new BorderLayout());
        h387.setName("h387");
        h387.add(f387.num, BorderLayout.WEST);
        h387.add(f387.component, BorderLayout.CENTER);
        addFocusHook("f387", f387.getFocusableComponent());

        JPanel h390 = new JPanel();
        setConstraints(constraints, 4, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h390, constraints);
        h390.setLayout(new BorderLayout());
        h390.setName("h390");
        h390.add(f390.num, BorderLayout.WEST);
        h390.add(f390.component, BorderLayout.CENTER);
        addFocusHook("f390", f390.getFocusableComponent());

        JPanel h393 = new JPanel();
        setConstraints(constraints, 5, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h393, constraints);
        h393.setLayout(new BorderLayout());
        h393.setName("h393");
        h393.add(f393.num, BorderLayout.WEST);
        h393.add(f393.component, BorderLayout.CENTER);
        addFocusHook("f393", f393.getFocusableComponent());

        setConstraints(constraints, 6, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 10 --- */
        setConstraints(constraints, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f385.label, constraints);
        JPanel h385 = new JPanel();
        setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h385, constraints);
        h385.setLayout(new BorderLayout());
        h385.setName("h385");
        h385.add(f385.num, BorderLayout.WEST);
        h385.add(f385.component, BorderLayout.CENTER);
        addFocusHook("f385", f385.getFocusableComponent());

        JPanel h388 = new JPanel();
        setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h388, constraints);
        h388.setLayout(new BorderLayout());
        h388.setName("h388");
        h388.add(f388.num, BorderLayout.WEST);
        h388.add(f388.component, BorderLayout.CENTER);
        addFocusHook("f388", f388.getFocusableComponent());

        JPanel h391 = new JPanel();
        setConstraints(constraints, 4, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h391, constraints);
        h391.setLayout(new BorderLayout());
        h391.setName("h391");
        h391.add(f391.num, BorderLayout.WEST);
        h391.add(f391.component, BorderLayout.CENTER);
        addFocusHook("f391", f391.getFocusableComponent());

        JPanel h394 = new JPanel();
        setConstraints(constraints, 5, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h394, constraints);
        h394.setLayout(new BorderLayout());
        h394.setName("h394");
        h394.add(f394.num, BorderLayout.WEST);
        h394.add(f394.component, BorderLayout.CENTER);
        addFocusHook("f394", f394.getFocusableComponent());

        setConstraints(constraints, 6, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 11 --- */
        setConstraints(constraints, 0, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 11, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Section heading placed above the deduction rows 12 and 13.
        main.add(this.localLabel(" 3. DEDUÇÕES ", SwingConstants.LEFT), constraints);

        setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 12 --- */
        setConstraints(constraints, 0, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Row 12 places 309 with 320, 331 and 407. These are the first values subtracted in each
        // column's formula in applyValidationsAndBehaviour.
        main.add(f309.label, constraints);
        JPanel h309 = new JPanel();
        setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h309, constraints);
        h309.setLayout(new BorderLayout());
        h309.setName("h309");
        h309.add(f309.num, BorderLayout.WEST);
        h309.add(f309.component, BorderLayout.CENTER);
        addFocusHook("f309", f309.getFocusableComponent());

        JPanel h320 = new JPanel();
        setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h320, constraints);
        h320.setLayout(new BorderLayout());
        h320.setName("h320");
        h320.add(f320.num, BorderLayout.WEST);
        h320.add(f320.component, BorderLayout.CENTER);
        addFocusHook("f320", f320.getFocusableComponent());

        JPanel h331 = new JPanel();
        setConstraints(constraints, 4, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h331, constraints);
        h331.setLayout(new BorderLayout());
        h331.setName("h331");
        h331.add(f331.num, BorderLayout.WEST);
        h331.add(f331.component, BorderLayout.CENTER);
        addFocusHook("f331", f331.getFocusableComponent());

        JPanel h407 = new JPanel();
        setConstraints(constraints, 5, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h407, constraints);
        h407.setLayout(new BorderLayout());
        h407.setName("h407");
        h407.add(f407.num, BorderLayout.WEST);
        h407.add(f407.component, BorderLayout.CENTER);
        addFocusHook("f407", f407.getFocusableComponent());

        setConstraints(constraints, 6, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 13 --- */
        setConstraints(constraints, 0, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Row 13 places 310 with 321, 332 and 408, the second values subtracted in each column's
        // formula.
        main.add(f310.label, constraints);
        JPanel h310 = new JPanel();
        setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h310, constraints);
        h310.setLayout(new BorderLayout());
        h310.setName("h310");
        h310.add(f310.num, BorderLayout.WEST);
        h310.add(f310.component, BorderLayout.CENTER);
        addFocusHook("f310", f310.getFocusableComponent());

        JPanel h321 = new JPanel();
        setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h321, constraints);
        h321.setLayout(new BorderLayout());
        h321.setName("h321");
        h321.add(f321.num, BorderLayout.WEST);
        h321.add(f321.component, BorderLayout.CENTER);
        addFocusHook("f321", f321.getFocusableComponent());

        JPanel h332 = new JPanel();
        setConstraints(constraints, 4, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h332, constraints);
        h332.setLayout(new BorderLayout());
        h332.setName("h332");
        h332.add(f332.num, BorderLayout.WEST);
        h332.add(f332.component, BorderLayout.CENTER);
        addFocusHook("f332", f332.getFocusableComponent());

        JPanel h408 = new JPanel();
        setConstraints(constraints, 5, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h408, constraints);
        h408.setLayout(new BorderLayout());
        h408.setName("h408");
        h408.add(f408.num, BorderLayout.WEST);
        h408.add(f408.component, BorderLayout.CENTER);
        addFocusHook("f408", f408.getFocusableComponent());

        setConstraints(constraints, 6, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 14 --- */
        setConstraints(constraints, 0, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 1, 14, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" ", SwingConstants.LEFT), constraints);

        setConstraints(constraints, 2, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 15 --- */
        setConstraints(constraints, 0, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Row 15 holds the four read-only results: 311, 322, 333 and 409, one per value column.
        // Each one is computed from the two rows above it in its own column.
        main.add(f311.label, constraints);
        JPanel h311 = new JPanel();
        setConstraints(constraints, 2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h311, constraints);
        h311.setLayout(new BorderLayout());
        h311.setName("h311");
        h311.add(f311.num, BorderLayout.WEST);
        h311.add(f311.component, BorderLayout.CENTER);
        addFocusHook("f311", f311.getFocusableComponent());

        JPanel h322 = new JPanel();
        setConstraints(constraints, 3, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h322, constraints);
        h322.setLayout(new BorderLayout());
        h322.setName("h322");
        h322.add(f322.num, BorderLayout.WEST);
        h322.add(f322.component, BorderLayout.CENTER);
        addFocusHook("f322", f322.getFocusableComponent());

        JPanel h333 = new JPanel();
        setConstraints(constraints, 4, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h333, constraints);
        h333.setLayout(new BorderLayout());
        h333.setName("h333");
        h333.add(f333.num, BorderLayout.WEST);
        h333.add(f333.component, BorderLayout.CENTER);
        addFocusHook("f333", f333.getFocusableComponent());

        JPanel h409 = new JPanel();
        setConstraints(constraints, 5, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h409, constraints);
        h409.setLayout(new BorderLayout());
        h409.setName("h409");
        h409.add(f409.num, BorderLayout.WEST);
        h409.add(f409.component, BorderLayout.CENTER);
        addFocusHook("f409", f409.getFocusableComponent());

        setConstraints(constraints, 6, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 16 --- */
        setConstraints(constraints, 0, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 16, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Row 16 has 399 only in the first value column. The next cell added on this row is the
        // trailing spacer in column 6, so columns 3 to 5 receive no component here.
        main.add(f399.label, constraints);
        JPanel h399 = new JPanel();
        setConstraints(constraints, 2, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(h399, constraints);
        h399.setLayout(new BorderLayout());
        h399.setName("h399");
        h399.add(f399.num, BorderLayout.WEST);
        h399.add(f399.component, BorderLayout.CENTER);
        addFocusHook("f399", f399.getFocusableComponent());
        setConstraints(constraints, 6, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        /* --- Criar a linha 17 --- */
        setConstraints(constraints, 0, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 17, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Instruction text introducing the 397 rows below it. It is built with the three-argument
        // localLabel and an empty border.
        main.add(this.localLabel("Existindo prejuízos fiscais autorizados/transmitidos, indique:", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 2, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        /* --- Criar a linha 18 --- */
        setConstraints(constraints, 0, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // 397 gets its own GridBag panel spanning the main value columns, so its long label and
        // its input sit on one line independent of the main column widths.
        JPanel hr397 = new JPanel();
        setConstraints(constraints, 1, 18, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(hr397, constraints);
        hr397.setLayout(new GridBagLayout());
        hr397.setName("hr397");

        // The label is given a span argument of 2 and weight 1.0, which pushes the h397 input
        // panel toward the right of hr397.
        setConstraints(constraints, 0, 0, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hr397.add(f397.label, constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hr397.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel h397 = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hr397.add(h397, constraints);
        h397.setLayout(new BorderLayout());
        h397.setName("h397");
        h397.add(f397.num, BorderLayout.WEST);
        h397.add(f397.component, BorderLayout.CENTER);
        addFocusHook("f397", f397.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hr397.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 2, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        /* --- Criar a linha 19 --- */
        setConstraints(constraints, 0, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // The 397-A group uses the same two-row pattern as 396: this row carries the number and
        // description, and row 20 holds the table inside hpreja.
        JPanel a397a = new JPanel();
        setConstraints(constraints, 1, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(a397a, constraints);
        a397a.setLayout(new BorderLayout());
        a397a.setName("a397a");
        a397a.add(f397a.num, BorderLayout.WEST);
        a397a.add(f397a.label, BorderLayout.CENTER);
        setConstraints(constraints, 2, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        /* --- Criar a linha 20 --- */
        setConstraints(constraints, 0, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // Holds the f397a table. Its internal layout copies h396: two fixed spacers, the table
        // anchored WEST, and a weighted trailing spacer.
        JPanel hpreja = new JPanel();
        setConstraints(constraints, 1, 20, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(hpreja, constraints);
        hpreja.setLayout(new GridBagLayout());
        hpreja.setName("hpreja");

        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hpreja.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hpreja.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.WEST;
        hpreja.add(f397a.component, constraints);
        addFocusHook("f397a", f397a.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hpreja.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 2, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 3, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 21 --- */
        setConstraints(constraints, 0, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // The 397-B group heading. Its table follows on row 22 inside hprejb, built the same way
        // as 397-A.
        JPanel a397b = new JPanel();
        setConstraints(constraints, 1, 21, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(a397b, constraints);
        a397b.setLayout(new BorderLayout());
        a397b.setName("a397b");
        a397b.add(f397b.num, BorderLayout.WEST);
        a397b.add(f397b.label, BorderLayout.CENTER);
        setConstraints(constraints, 2, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        /* --- Criar a linha 22 --- */
        setConstraints(constraints, 0, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        JPanel hprejb = new JPanel();
        setConstraints(constraints, 1, 22, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(hprejb, constraints);
        hprejb.setLayout(new GridBagLayout());
        hprejb.setName("hprejb");

        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hprejb.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hprejb.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.WEST;
        hprejb.add(f397b.component, constraints);
        addFocusHook("f397b", f397b.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hprejb.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 2, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 3, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);



        /* --- Criar a linha 23 --- */
        setConstraints(constraints, 0, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        // The final result row gets its own panel so the long 346 label can stretch (weight 1.0)
        // with its input placed to the right of it.
        JPanel hr2 = new JPanel();
        setConstraints(constraints, 1, 23, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(hr2, constraints);
        hr2.setLayout(new GridBagLayout());
        hr2.setName("hr2");

        setConstraints(constraints, 0, 0, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        hr2.add(f346.label, constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hr2.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel h346 = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hr2.add(h346, constraints);
        h346.setLayout(new BorderLayout());
        h346.setName("h346");
        h346.add(f346.num, BorderLayout.WEST);
        h346.add(f346.component, BorderLayout.CENTER);
        addFocusHook("f346", f346.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        hr2.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

        setConstraints(constraints, 2, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);


        /* --- Criar a linha 24 --- */
        setConstraints(constraints, 1, 24, 1, 1, 1.0, 1.0);
        // An empty panel with both weights set to 1.0 takes up leftover height and width, which
        // keeps the rows above it packed at the top-left instead of spread out.
        main.add(new JPanel(), constraints);


        add(main);
        // Called after main is attached and before updateView, so any dependencies it sets up
        // would already be in place when values are first loaded.
        fillDependencies();

        /* Actualizar a apresentacao. */
        updateView();

        /* Adicionar Listeners. */
        addListeners();


    }


    /**
     * Inicializar e formatar os campos no ecra.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        // Creates every field with its description text and field number. The layout code in the
        // constructor reads these objects, so this method must finish before any of them are
        // placed.
        f301 = new Money_Field("1. PREJUÍZO FISCAL", "301");
        // All single-value inputs get size 12, except f346 (14) and f397 (15).
        f301.setSize(12);

        f302 = new Money_Field("2. LUCRO TRIBUTÁVEL", "302");
        f302.setSize(12);

        f303 = new Money_Field("Prejuízos fiscais dedutíveis", "303");
        f303.setSize(12);

          f383 = new Money_Field("Prejuízos fiscais autorizados/transmitidos (art.º 75.º, n.ºs 1 e 3)", "383");
          f383.setSize(12);
          f384 = new Money_Field("Prejuízos fiscais autorizados/transmitidos [art.º 15.º, n.º 1, al. c) e art.º 75, n.º 5]", "384");
          f384.setSize(12);
          f385 = new Money_Field("Prejuízos fiscais não dedutíveis (art.º 52.º, n.º 8)", "385");
          f385.setSize(12);

        f309 = new Money_Field("Prejuízos fiscais deduzidos", "309");
        f309.setSize(12);

        f310 = new Money_Field("Benefícios fiscais", "310");
        f310.setSize(12);

        f311 = new Money_Field("4. MATÉRIA COLETÁVEL (2-3)", "311");
        f311.setSize(12);
        // 311 is read-only on screen. Its value comes from applyValidationsAndBehaviour, which
        // computes it into data, and reaches the field through updateView.
        f311.setEditable(false);

        // Fields in columns 3 to 5 get a single-space description. Only the first-column field of
        // each row shows a text label in column 1 of the grid.
        f312 = new Money_Field(" ", "312");
        f312.setSize(12);

        f313 = new Money_Field(" ", "313");
        f313.setSize(12);

        f314 = new Money_Field(" ", "314");
        f314.setSize(12);

          f386 = new Money_Field(" ", "386");
          f386.setSize(12);
          f387 = new Money_Field(" ", "387");
          f387.setSize(12);
          f388 = new Money_Field(" ", "388");
          f388.setSize(12);

        f320 = new Money_Field(" ", "320");
        f320.setSize(12);

        f321 = new Money_Field(" ", "321");
        f321.setSize(12);

        f322 = new Money_Field(" ", "322");
        f322.setSize(12);
        // 322 is the computed result for column 3 and is read-only, like 311.
        f322.setEditable(false);

        f323 = new Money_Field(" ", "323");
        f323.setSize(12);

        f324 = new Money_Field(" ", "324");
        f324.setSize(12);

        f325 = new Money_Field(" ", "325");
        f325.setSize(12);

          f389 = new Money_Field(" ", "389");
          f389.setSize(12);
          f390 = new Money_Field(" ", "390");
          f390.setSize(12);
          f391 = new Money_Field(" ", "391");
          f391.setSize(12);

        f331 = new Money_Field(" ", "331");
        f331.setSize(12);

        f332 = new Money_Field(" ", "332");
        f332.setSize(12);

        f333 = new Money_Field(" ", "333");
        f333.setSize(12);
        f333.setEditable(false);

        // The label gives 346 as a combination of 311, 399, 322 and other sources. No code in this
        // class computes it, and it is set to read-only.
        f346 = new Money_Field("MATÉRIA COLETÁVEL NÃO ISENTA [(311 - 399) + 322] ou 409 ou campo 42 do anexo E", "346");
        f346.setSize(14);
        f346.setEditable(false);

          // 380 and 382 allow negative amounts. All other money fields here keep the Money_Field
          // default.
          f380 = new Money_Field("Soma algébrica dos resultados fiscais", "380");
          f380.setSize(12);
          f380.allowNegative();
          f381 = new Money_Field("Lucros distribuídos (ex-art.º 70.º, n.º 2)", "381");
          f381.setSize(12);
          f395 = new Money_Field("Gastos de financiamento líquidos (opção prevista no art.º 67.º, n.º 5)", "395");
          f395.setSize(12);
          f382 = new Money_Field("Resultado fiscal do grupo", "382");
          f382.setSize(12);
          f382.allowNegative();

          // Column editors for the 396 table: column 0 is the amount and column 1 is the NIF. Each
          // is registered for focus under a dotted key "f396.<column id>" before the group is
          // created.
          Money_Field col_f396_8 = new Money_Field("Prejuízos", " 396_8 ");
          addFocusHook("f396.396_8", col_f396_8.component);
          col_f396_8.setSize(12);

          // The NIF column still stores its value as a Long in Line_396, through the wrapper's
          // setValueAt cast.
          NIF_Field col_f396_20 = new NIF_Field("NIF", "396_20");
          addFocusHook("f396.396_20", col_f396_20.component);

          // The column editors, their ids and the model are passed as parallel arrays: index 0
          // pairs col_f396_8 with "396_8" and index 1 pairs the NIF field with "396_20". The value
          // 999 is passed as maxLines. The factory method lets a subclass return its own
          // Group_Field.
          f396 = getF396("Prejuízos individuais deduzidos, verificados em períodos anteriores ao início da aplicação do regime:", "396",
            new UIField[]{col_f396_8, col_f396_20},
            new String[]{"396_8", "396_20"},
            new Wrapper_f396(),
            new ColumnGroupModel[]{},
            999);
          // Registers the group's whole component under "f396". The constructor later registers
          // its focusable component under the same key.
          addFocusHook("f396", f396.component);

          Money_Field col_f398_8 = new Money_Field("Prejuízos", " 398_8 ");
          addFocusHook("f398.398_8", col_f398_8.component);
          col_f398_8.setSize(12);

          NIF_Field col_f398_20 = new NIF_Field("NIF", "398_20");
          addFocusHook("f398.398_20", col_f398_20.component);

          f398 = getF398("Quotas-partes dos prejuízos fiscais deduzidas em caso de aquisição de grupos de sociedades (art.º 71.º, n.ºs 4 e 5)", "398",
            new UIField[]{col_f398_8, col_f398_20},
            new String[]{"398_8", "398_20"},
            new Wrapper_f398(),
            new ColumnGroupModel[]{},
            999);
          addFocusHook("f398", f398.component);



          f399 = new Money_Field("COLETIVIDADES DESPORTIVAS - Dedução das importâncias investidas até 50% da matéria coletável (art.º 54, n.º 2 do EBF)", "399");
          f399.setSize(12);

        // 397 is read-only and sized 15. Its label describes it as 397-A plus 397-B, but no code
        // in this class computes that sum.
        f397 = new Money_Field("Total do valor utilizado no período (397-A + 397-B)", "397");
        f397.setSize(15);
        f397.setEditable(false);
          Money_Field col_f397_8a = new Money_Field("Valor utilizado no período", " 397_8a ");
          addFocusHook("f397a.397_8a", col_f397_8a.component);
          col_f397_8a.setSize(12);

          NIF_Field col_f397_20a = new NIF_Field("NIF", "397_20a");
          addFocusHook("f397a.397_20a", col_f397_20a.component);

          // The group number passed here is "397-A", while the data list, ids and wrapper use the
          // "397a" spelling.
          f397a = getF397a("Valor utilizado no período [art.º 15.º, n.º 1 al. c) e art.º 75.º, n.º 5]", "397-A",
            new UIField[]{col_f397_8a, col_f397_20a},
            new String[]{"397_8a", "397_20a"},
            new Wrapper_f397a(),
            new ColumnGroupModel[]{},
            999);
          // This registration uses the key "f397-A", while the constructor registers f397a's
          // focusable component under "f397a". The two keys differ.
          addFocusHook("f397-A", f397a.component);

          Money_Field col_f397_8b = new Money_Field("Valor utilizado no período", " 397_8b ");
          addFocusHook("f397b.397_8b", col_f397_8b.component);
          col_f397_8b.setSize(12);

          NIF_Field col_f397_20b = new NIF_Field("NIF", "397_20b");
          addFocusHook("f397b.397_20b", col_f397_20b.component);

          f397b = getF397b("Valor utilizado no período (art.º 75.º, n.ºs 1 e 3)", "397-B",
            new UIField[]{col_f397_8b, col_f397_20b},
            new String[]{"397_8b", "397_20b"},
            new Wrapper_f397b(),
            new ColumnGroupModel[]{},
            999);
          addFocusHook("f397-B", f397b.component);


          // Fifth-column inputs. Only f409 among them is made read-only, because
          // applyValidationsAndBehaviour derives it.
          f400 = new Money_Field(" ", "400");
          f400.setSize(12);

          f401 = new Money_Field(" ", "401");
          f401.setSize(12);

          f392 = new Money_Field(" ", "392");
          f392.setSize(12);

          f393 = new Money_Field(" ", "393");
          f393.setSize(12);

          f394 = new Money_Field(" ", "394");
          f394.setSize(12);

          f407 = new Money_Field(" ", "407");
          f407.setSize(12);

          f408 = new Money_Field(" ", "408");
          f408.setSize(12);

          f409 = new Money_Field(" ", "409");
          f409.setSize(12);
          // 409 is read-only because applyValidationsAndBehaviour always writes it, either with
          // the positive difference or with zero.
          f409.setEditable(false);
    }

    /**
     * Factory hook for group 396. It is protected and not final, so a subclass can return a
     * different Group_Field while initializeFields stays unchanged. The other three get* methods
     * follow the same contract.
     */
    protected Group_Field getF396(final String desc, final String num, final UIField[] columns,
                                  final String[] ids,
                                  final ExtensibleTableModel model, final ColumnGroupModel[] columnGroupModels,
                                  final int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    protected Group_Field getF398(final String desc, final String num, final UIField[] columns,
                                  final String[] ids,
                                  final ExtensibleTableModel model, final ColumnGroupModel[] columnGroupModels,
                                  final int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    protected Group_Field getF397a(final String desc, final String num, final UIField[] columns,
                                   final String[] ids,
                                   final ExtensibleTableModel model, final ColumnGroupModel[] columnGroupModels,
                                   final int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    protected Group_Field getF397b(final String desc, final String num, final UIField[] columns,
                                   final String[] ids,
                                   final ExtensibleTableModel model, final ColumnGroupModel[] columnGroupModels,
                                   final int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }


    /**
     * Adicionar os Listeners para controlar o estado dos campos.
     */
    protected void addListeners() {
        // Registers this panel as the focus and key listener on every money field. It runs last in
        // the constructor, after updateView has loaded the initial values.
        f301.addFocusListener(this);
        f301.addKeyListener(this);
        f302.addFocusListener(this);
        f302.addKeyListener(this);
        f303.addFocusListener(this);
        f303.addKeyListener(this);
          f383.addFocusListener(this);
          f383.addKeyListener(this);
          f384.addFocusListener(this);
          f384.addKeyListener(this);
          f385.addFocusListener(this);
          f385.addKeyListener(this);
        f309.addFocusListener(this);
        f309.addKeyListener(this);
        f310.addFocusListener(this);
        f310.addKeyListener(this);
        f311.addFocusListener(this);
        f311.addKeyListener(this);
        f312.addFocusListener(this);
        f312.addKeyListener(this);
        f313.addFocusListener(this);
        f313.addKeyListener(this);
        f314.addFocusListener(this);
        f314.addKeyListener(this);
          f386.addFocusListener(this);
          f386.addKeyListener(this);
          f387.addFocusListener(this);
          f387.addKeyListener(this);
          f388.addFocusListener(this);
          f388.addKeyListener(this);
        f320.addFocusListener(this);
        f320.addKeyListener(this);
        f321.addFocusListener(this);
        f321.addKeyListener(this);
        f322.addFocusListener(this);
        f322.addKeyListener(this);
        f323.addFocusListener(this);
        f323.addKeyListener(this);
        f324.addFocusListener(this);
        f324.addKeyListener(this);
        f325.addFocusListener(this);
        f325.addKeyListener(this);
          f389.addFocusListener(this);
          f389.addKeyListener(this);
          f390.addFocusListener(this);
          f390.addKeyListener(this);
          f391.addFocusListener(this);
          f391.addKeyListener(this);
        f331.addFocusListener(this);
        f331.addKeyListener(this);
        f332.addFocusListener(this);
        f332.addKeyListener(this);
        f333.addFocusListener(this);
        f333.addKeyListener(this);
        f346.addFocusListener(this);
        f346.addKeyListener(this);
          f380.addFocusListener(this);
          f380.addKeyListener(this);
          f381.addFocusListener(this);
          f381.addKeyListener(this);
          f395.addFocusListener(this);
          f395.addKeyListener(this);
          f382.addFocusListener(this);
          f382.addKeyListener(this);
          // Group fields get an action listener instead of a key listener. Their focus events
          // reach focusLost, which handles table edits and row removal.
          f396.addActionListener(this);
          f396.addFocusListener(this);
          f398.addActionListener(this);
          f398.addFocusListener(this);
          f399.addFocusListener(this);
          f399.addKeyListener(this);
        f397.addFocusListener(this);
        f397.addKeyListener(this);
          f397a.addActionListener(this);
          f397a.addFocusListener(this);
          f397b.addActionListener(this);
          f397b.addFocusListener(this);
          f400.addFocusListener(this);
          f400.addKeyListener(this);
          f401.addFocusListener(this);
          f401.addKeyListener(this);
          f392.addFocusListener(this);
          f392.addKeyListener(this);
          f393.addFocusListener(this);
          f393.addKeyListener(this);
          f394.addFocusListener(this);
          f394.addKeyListener(this);
          f407.addFocusListener(this);
          f407.addKeyListener(this);
          f408.addFocusListener(this);
          f408.addKeyListener(this);
          f409.addFocusListener(this);
          f409.addKeyListener(this);
    }


    /**
     * Actualizar os dados armazenados pelo codigo.
     */
    protected void updateData() {

        // For each field there are two cases. A non-empty field writes its value into data. An
        // empty field that previously held a value first logs the old value against a single-space
        // marker through addChanges, then clears the has flag. If the flag was already false,
        // nothing is logged.
        if (!f301.isEmpty())
            data.setF301(f301.getValue(), true);
        else {
            // The old value is read before the flag is cleared, because after that the getter's
            // value no longer counts as present.
            if (data.hasF301)
                data.addChanges("f301", String.valueOf(data.getF301()), " ");
            // Clearing the flag is enough to make the value absent. updateView and the formulas
            // check only the flag, so the stale number left in data is ignored.
            data.hasF301 = false;
        }

        if (!f302.isEmpty())
            data.setF302(f302.getValue(), true);
        else {
            if (data.hasF302)
                data.addChanges("f302", String.valueOf(data.getF302()), " ");
            data.hasF302 = false;
        }

        if (!f303.isEmpty())
            data.setF303(f303.getValue(), true);
        else {
            if (data.hasF303)
                data.addChanges("f303", String.valueOf(data.getF303()), " ");
            data.hasF303 = false;
        }

          if (!f383.isEmpty())
              data.setF383(f383.getValue(), true);
          else {
              if (data.hasF383)
                  data.addChanges("f383", String.valueOf(data.getF383()), " ");
              data.hasF383 = false;
          }

          if (!f384.isEmpty())
              data.setF384(f384.getValue(), true);
          else {
              if (data.hasF384)
                  data.addChanges("f384", String.valueOf(data.getF384()), " ");
              data.hasF384 = false;
          }

          if (!f385.isEmpty())
              data.setF385(f385.getValue(), true);
          else {
              if (data.hasF385)
                  data.addChanges("f385", String.valueOf(data.getF385()), " ");
              data.hasF385 = false;
          }

        if (!f309.isEmpty())
            data.setF309(f309.getValue(), true);
        else {
            if (data.hasF309)
                data.addChanges("f309", String.valueOf(data.getF309()), " ");
            data.hasF309 = false;
        }

        if (!f310.isEmpty())
            data.setF310(f310.getValue(), true);
        else {
            if (data.hasF310)
                data.addChanges("f310", String.valueOf(data.getF310()), " ");
            data.hasF310 = false;
        }

        // Read-only fields such as 311, 322, 333, 346, 397 and 409 are copied back like any other,
        // so whatever the screen shows is written into data.
        if (!f311.isEmpty())
            data.setF311(f311.getValue(), true);
        else {
            if (data.hasF311)
                data.addChanges("f311", String.valueOf(data.getF311()), " ");
            data.hasF311 = false;
        }

        if (!f312.isEmpty())
            data.setF312(f312.getValue(), true);
        else {
            if (data.hasF312)
                data.addChanges("f312", String.valueOf(data.getF312()), " ");
            data.hasF312 = false;
        }

        if (!f313.isEmpty())
            data.setF313(f313.getValue(), true);
        else {
            if (data.hasF313)
                data.addChanges("f313", String.valueOf(data.getF313()), " ");
            data.hasF313 = false;
        }

        if (!f314.isEmpty())
            data.setF314(f314.getValue(), true);
        else {
            if (data.hasF314)
                data.addChanges("f314", String.valueOf(data.getF314()), " ");
            data.hasF314 = false;
        }

          if (!f386.isEmpty())
              data.setF386(f386.getValue(), true);
          else {
              if (data.hasF386)
                  data.addChanges("f386", String.valueOf(data.getF386()), " ");
              data.hasF386 = false;
          }

          if (!f387.isEmpty())
              data.setF387(f387.getValue(), true);
          else {
              if (data.hasF387)
                  data.addChanges("f387", String.valueOf(data.getF387()), " ");
              data.hasF387 = false;
          }

          if (!f388.isEmpty())
              data.setF388(f388.getValue(), true);
          else {
              if (data.hasF388)
                  data.addChanges("f388", String.valueOf(data.getF388()), " ");
              data.hasF388 = false;
          }

        if (!f320.isEmpty())
            data.setF320(f320.getValue(), true);
        else {
            if (data.hasF320)
                data.addChanges("f320", String.valueOf(data.getF320()), " ");
            data.hasF320 = false;
        }

        if (!f321.isEmpty())
            data.setF321(f321.getValue(), true);
        else {
            if (data.hasF321)
                data.addChanges("f321", String.valueOf(data.getF321()), " ");
            data.hasF321 = false;
        }

        if (!f322.isEmpty())
            data.setF322(f322.getValue(), true);
        else {
            if (data.hasF322)
                data.addChanges("f322", String.valueOf(data.getF322()), " ");
            data.hasF322 = false;
        }

        if (!f323.isEmpty())
            data.setF323(f323.getValue(), true);
        else {
            if (data.hasF323)
                data.addChanges("f323", String.valueOf(data.getF323()), " ");
            data.hasF323 = false;
        }

        if (!f324.isEmpty())
            data.setF324(f324.getValue(), true);
        else {
            if (data.hasF324)
                data.addChanges("f324", String.valueOf(data.getF324()), " ");
            data.hasF324 = false;
        }

        if (!f325.isEmpty())
            data.setF325(f325.getValue(), true);
        else {
            if (data.hasF325)
                data.addChanges("f325", String.valueOf(data.getF325()), " ");
            data.hasF325 = false;
        }

          if (!f389.isEmpty())
              data.setF389(f389.getValue(), true);
          else {
              if (data.hasF389)
                  data.addChanges("f389", String.valueOf(data.getF389()), " ");
              data.hasF389 = false;
          }

          if (!f390.isEmpty())
              data.setF390(f390.getValue(), true);
          else {
              if (data.hasF390)
                  data.addChanges("f390", String.valueOf(data.getF390()), " ");
              data.hasF390 = false;
          }

          if (!f391.isEmpty())
              data.setF391(f391.getValue(), true);
          else {
              if (data.hasF391)
                  data.addChanges("f391", String.valueOf(data.getF391()), " ");
              data.hasF391 = false;
          }

        if (!f331.isEmpty())
            data.setF331(f331.getValue(), true);
        else {
            if (data.hasF331)
                data.addChanges("f331", String.valueOf(data.getF331()), " ");
            data.hasF331 = false;
        }

        if (!f332.isEmpty())
            data.setF332(f332.getValue(), true);
        else {
            if (data.hasF332)
                data.addChanges("f332", String.valueOf(data.getF332()), " ");
            data.hasF332 = false;
        }

        if (!f333.isEmpty())
            data.setF333(f333.getValue(), true);
        else {
            if (data.hasF333)
                data.addChanges("f333", String.valueOf(data.getF333()), " ");
            data.hasF333 = false;
        }

        if (!f346.isEmpty())
            data.setF346(f346.getValue(), true);
        else {
            if (data.hasF346)
                data.addChanges("f346", String.valueOf(data.getF346()), " ");
            data.hasF346 = false;
        }

          if (!f380.isEmpty())
              data.setF380(f380.getValue(), true);
          else {
              if (data.hasF380)
                  data.addChanges("f380", String.valueOf(data.getF380()), " ");
              data.hasF380 = false;
          }

          if (!f381.isEmpty())
              data.setF381(f381.getValue(), true);
          else {
              if (data.hasF381)
                  data.addChanges("f381", String.valueOf(data.getF381()), " ");
              data.hasF381 = false;
          }

          if (!f395.isEmpty())
              data.setF395(f395.getValue(), true);
          else {
              if (data.hasF395)
                  data.addChanges("f395", String.valueOf(data.getF395()), " ");
              data.hasF395 = false;
          }

          if (!f382.isEmpty())
              data.setF382(f382.getValue(), true);
          else {
              if (data.hasF382)
                  data.addChanges("f382", String.valueOf(data.getF382()), " ");
              data.hasF382 = false;
          }

          if (!f399.isEmpty())
              data.setF399(f399.getValue(), true);
          else {
              if (data.hasF399)
                  data.addChanges("f399", String.valueOf(data.getF399()), " ");
              data.hasF399 = false;
          }

        if (!f397.isEmpty())
            data.setF397(f397.getValue(), true);
        else {
            if (data.hasF397)
                data.addChanges("f397", String.valueOf(data.getF397()), " ");
            data.hasF397 = false;
        }

          if (!f400.isEmpty())
              data.setF400(f400.getValue(), true);
          else {
              if (data.hasF400)
                  data.addChanges("f400", String.valueOf(data.getF400()), " ");
              data.hasF400 = false;
          }

          if (!f401.isEmpty())
              data.setF401(f401.getValue(), true);
          else {
              if (data.hasF401)
                  data.addChanges("f401", String.valueOf(data.getF401()), " ");
              data.hasF401 = false;
          }

          if (!f392.isEmpty())
              data.setF392(f392.getValue(), true);
          else {
              if (data.hasF392)
                  data.addChanges("f392", String.valueOf(data.getF392()), " ");
              data.hasF392 = false;
          }

          if (!f393.isEmpty())
              data.setF393(f393.getValue(), true);
          else {
              if (data.hasF393)
                  data.addChanges("f393", String.valueOf(data.getF393()), " ");
              data.hasF393 = false;
          }

          if (!f394.isEmpty())
              data.setF394(f394.getValue(), true);
          else {
              if (data.hasF394)
                  data.addChanges("f394", String.valueOf(data.getF394()), " ");
              data.hasF394 = false;
          }

          if (!f407.isEmpty())
              data.setF407(f407.getValue(), true);
          else {
              if (data.hasF407)
                  data.addChanges("f407", String.valueOf(data.getF407()), " ");
              data.hasF407 = false;
          }

          if (!f408.isEmpty())
              data.setF408(f408.getValue(), true);
          else {
              if (data.hasF408)
                  data.addChanges("f408", String.valueOf(data.getF408()), " ");
              data.hasF408 = false;
          }

          if (!f409.isEmpty())
              data.setF409(f409.getValue(), true);
          else {
              if (data.hasF409)
                  data.addChanges("f409", String.valueOf(data.getF409()), " ");
              data.hasF409 = false;
          }
    }

    /**
     * The no-argument form passes null as the focused component. The overload below has an empty
     * body, so neither form changes any field.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {

    }

    /**
     * Actualizar todos os campos do ecra com os dados armazenados em memoria.
     */
    protected void updateView() {
        // With no data object, the fields keep whatever they currently show.
        if (data == null) return;

        // Each field either receives the stored value or is reset, driven only by the has flag.
        // For example, a data object where hasF301 is false always leaves f301 reset, whatever
        // number getF301 would return.
        if (data.hasF301)
            f301.setValue(data.getF301());
        else
            f301.reset();

        if (data.hasF302)
            f302.setValue(data.getF302());
        else
            f302.reset();

        if (data.hasF303)
            f303.setValue(data.getF303());
        else
            f303.reset();

            if (data.hasF383)
                f383.setValue(data.getF383());
            else
                f383.reset();

            if (data.hasF384)
                f384.setValue(data.getF384());
            else
                f384.reset();

            if (data.hasF385)
                f385.setValue(data.getF385());
            else
                f385.reset();

        if (data.hasF309)
            f309.setValue(data.getF309());
        else
            f309.reset();

        if (data.hasF310)
            f310.setValue(data.getF310());
        else
            f310.reset();

        if (data.hasF311)
            f311.setValue(data.getF311());
        else
            f311.reset();

        if (data.hasF312)
            f312.setValue(data.getF312());
        else
            f312.reset();

        if (data.hasF313)
            f313.setValue(data.getF313());
        else
            f313.reset();

        if (data.hasF314)
            f314.setValue(data.getF314());
        else
            f314.reset();

            if (data.hasF386)
                f386.setValue(data.getF386());
            else
                f386.reset();

            if (data.hasF387)
                f387.setValue(data.getF387());
            else
                f387.reset();

            if (data.hasF388)
                f388.setValue(data.getF388());
            else
                f388.reset();

        if (data.hasF320)
            f320.setValue(data.getF320());
        else
            f320.reset();

        if (data.hasF321)
            f321.setValue(data.getF321());
        else
            f321.reset();

        if (data.hasF322)
            f322.setValue(data.getF322());
        else
            f322.reset();

        if (data.hasF323)
            f323.setValue(data.getF323());
        else
            f323.reset();

        if (data.hasF324)
            f324.setValue(data.getF324());
        else
            f324.reset();

        if (data.hasF325)
            f325.setValue(data.getF325());
        else
            f325.reset();

            if (data.hasF389)
                f389.setValue(data.getF389());
            else
                f389.reset();

            if (data.hasF390)
                f390.setValue(data.getF390());
            else
                f390.reset();

            if (data.hasF391)
                f391.setValue(data.getF391());
            else
                f391.reset();

        if (data.hasF331)
            f331.setValue(data.getF331());
        else
            f331.reset();

        if (data.hasF332)
            f332.setValue(data.getF332());
        else
            f332.reset();

        if (data.hasF333)
            f333.setValue(data.getF333());
        else
            f333.reset();

        if (data.hasF346)
            f346.setValue(data.getF346());
        else
            f346.reset();

            if (data.hasF380)
                f380.setValue(data.getF380());
            else
                f380.reset();

            if (data.hasF381)
                f381.setValue(data.getF381());
            else
                f381.reset();

            if (data.hasF395)
                f395.setValue(data.getF395());
            else
                f395.reset();

            if (data.hasF382)
                f382.setValue(data.getF382());
            else
                f382.reset();

            if (data.hasF399)
                f399.setValue(data.getF399());
            else
                f399.reset();

        if (data.hasF397)
            f397.setValue(data.getF397());
        else
            f397.reset();

            if (data.hasF400)
                f400.setValue(data.getF400());
            else
                f400.reset();

            if (data.hasF401)
                f401.setValue(data.getF401());
            else
                f401.reset();

            if (data.hasF392)
                f392.setValue(data.getF392());
            else
                f392.reset();

            if (data.hasF393)
                f393.setValue(data.getF393());
            else
                f393.reset();

            if (data.hasF394)
                f394.setValue(data.getF394());
            else
                f394.reset();

            if (data.hasF407)
                f407.setValue(data.getF407());
            else
                f407.reset();

            if (data.hasF408)
                f408.setValue(data.getF408());
            else
                f408.reset();

            if (data.hasF409)
                f409.setValue(data.getF409());
            else
                f409.reset();
    }

    /**
     * Efectuar as validacoes aos dados inseridos e adequar a apresentacao consoante os valores introduzidos. Esta
     * operacao deve ser efectuada depois das verificacoes cruzadas entre quadros.
     */
    protected void applyValidationsAndBehaviour() {

        /**
         * Campo 311 - 311 = 302 + 382 - (309 + 310), se o resultado nao for negativo
         */
        if (((data.hasF302 ? data.getF302() : 0) + (data.hasF382 ? data.getF382() : 0) - (data.hasF309 ? data.getF309() : 0) - (data.hasF310 ? data.getF310() : 0)) >= 0) {
            // Absent fields count as 0. For example, 302 = 1000, 382 = 200, 309 = 300 and 310 =
            // 100 give 800, which is stored in 311. If the result is negative, for example 302 =
            // 100 and 309 = 300 giving -200, 311 keeps its previous value and flag. Only data is
            // updated here; the screen shows the result after updateView runs.
            data.setF311(((data.hasF302 ? data.getF302() : 0) + (data.hasF382 ? data.getF382() : 0) - (data.hasF309 ? data.getF309() : 0) - (data.hasF310 ? data.getF310() : 0)), true);
        }

        /**
         * Campo 322 - 322 = 313 - (320 + 321)
         */
        if (((data.hasF313 ? data.getF313() : 0) - (data.hasF320 ? data.getF320() : 0) - (data.hasF321 ? data.getF321() : 0)) >= 0) {
            // Same rule for column 3: for example, 313 = 500, 320 = 200 and 321 = 100 store 200 in
            // 322. A negative result leaves 322 unchanged.
            data.setF322(((data.hasF313 ? data.getF313() : 0) - (data.hasF320 ? data.getF320() : 0) - (data.hasF321 ? data.getF321() : 0)), true);
        }

        /**
         * Campo 333 - 333 = 324 - (331 + 332)
         */
        if (((data.hasF324 ? data.getF324() : 0) - (data.hasF331 ? data.getF331() : 0) - (data.hasF332 ? data.getF332() : 0)) >= 0) {
            // Same rule for column 4, using 324, 331 and 332. Again a negative result leaves 333
            // unchanged.
            data.setF333(((data.hasF324 ? data.getF324() : 0) - (data.hasF331 ? data.getF331() : 0) - (data.hasF332 ? data.getF332() : 0)), true);
        }

        /**
         * Campo 409 - 409 = 400 - (407 + 408), se 400 - (407 + 408) > 0 . Caso contrário preenche a zeros
         */
        if (((data.hasF400 ? data.getF400() : 0) - (data.hasF407 ? data.getF407() : 0) - (data.hasF408 ? data.getF408() : 0)) > 0) {
            // Unlike the three formulas above, 409 is always written. This branch takes strictly
            // positive results, for example 400 = 500, 407 = 200 and 408 = 100 give 200.
            data.setF409(((data.hasF400 ? data.getF400() : 0) - (data.hasF407 ? data.getF407() : 0) - (data.hasF408 ? data.getF408() : 0)), true);
        }

        // The complementary branch covers zero and negative results. For example, 400 = 100 and
        // 407 = 200 give -100, and 409 is set to 0. A result of exactly 0 also lands here, because
        // the branch above needs a value greater than 0.
        if (0 >= ((data.hasF400 ? data.getF400() : 0) - (data.hasF407 ? data.getF407() : 0) - (data.hasF408 ? data.getF408() : 0))) {
            // The cast makes the literal a long, matching the long values the other setF409 calls
            // receive from the subtraction.
            data.setF409((long) 0, true);
        }

    }



    /**
     * Preencher as dependencias entre campos.
     */
    void fillDependencies() {
    }

    @Override
    public final Object getData() {
        // Returns the same object the panel edits. Changes made through it are visible to the
        // wrappers and to updateView.
        return data;
    }

    @Override
    public void setData(Object data) {
        // Any object that is not a Table_9 fails this cast, and null is accepted. Only the
        // reference is replaced here; the fields show the new data after updateView runs.
        this.data = (Table_9) data;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        // Receives the action events of the four group fields registered in addListeners and hands
        // them to the UITable handler. No table-specific handling is added here.
        super.actionPerformed(e);
    }


    /**
     * Accoes a efectuar quando algum dos componentes perde o foco.
     *
     * @param e - Evento.
     */
    @Override
    public void focusLost(FocusEvent e) {
        // Each group is checked against the same event, because the component losing focus may
        // belong to any of the four tables. These checks run before super.focusLost, so pending
        // cell edits are already written into the data lists when the base class handles the
        // event.
        focusLostRepetitiveGroup(e, f396);
        focusLostRepetitiveGroup(e, f398);
        focusLostRepetitiveGroup(e, f397a);
        focusLostRepetitiveGroup(e, f397b);

        super.focusLost(e);
    }

    /**
     * Save changes to a repetitive group.
     *
     * @param e     Event.
     * @param field Repetitive group.
     */
    private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
        // The table and its current editor are read once. The editor is null when no cell is being
        // edited.
        final JTable table = field.getJTable();
        final TableCellEditor editor = table.getCellEditor();
        // Case one: focus is moving to this group's remove button. The code then nulls every cell
        // of the selected row, using the same path a user clear would take.
        if (field.getRemoveButton() == e.getOppositeComponent()) {
            // With no selection, getSelectedRow returns -1 and nothing is cleared. Otherwise each
            // column's setValueAt(null) reaches the table model; in the wrappers this logs the old
            // value and clears the line's flag, without removing the row.
            if (table.getSelectedRow() >= 0)
                for (int i = 0; i < table.getColumnCount(); i++)
                    table.setValueAt(null, table.getSelectedRow(), i);
        } else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable())
            editor.stopCellEditing();
    }

    /**
     * Test if a component is present in an array of components.
     */
    private boolean componentInArray(Component[] components, Component component) {
        // Identity comparison, not equals. The editor component is matched only if it is exactly
        // one of the table's direct children. An empty array gives false.
        for (int i = 0; i < components.length; i++)
            if (components[i] == component)
                return true;

        return false;
    }

    /**
     * ****************************************************************************************
     * Wrapper para o campo 396
     */
    class Wrapper_f396 extends ExtensibleTableModel {

        /**
         * Every row and column of the 396 table is editable. The switch returns true in all
         * branches.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                default:
                    return true;
            }
        }

        /**
         * Two columns: 0 is the amount (396_8) and 1 is the NIF (396_20), matching the column
         * editors passed to getF396.
         */
        public int getColumnCount() {
            return 2;
        }

        /**
         * Reads the live size of data.l396, so inserts, removes and a data swap through setData
         * show up on the next call.
         */
        public int getRowCount() {
            return data.l396.size();
        }

        /**
         * Absent cells return null instead of 0, so an empty cell looks different from a stored
         * zero. Present values are boxed as Long.
         */
        public Object getValueAt(int rowIndex, int columnIndex) {
            // The row index must lie in the list's range; List.get throws
            // IndexOutOfBoundsException otherwise.
            final Table_9.Line_396 line = (Table_9.Line_396) data.l396.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (line.hasF396_8)
                        return new Long(line.getF396_8());
                    return null;
                case 1:
                    if (line.hasF396_20)
                        return new Long(line.getF396_20());
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Null clears a cell, and the old value is logged with addChanges only if it was present.
         * Any other value must be a Long, or the cast fails.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            final Table_9.Line_396 line = (Table_9.Line_396) data.l396.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    // This is the path taken when focusLostRepetitiveGroup clears a row before the
                    // remove button acts.
                    if (aValue == null) {
                        if (line.hasF396_8)
                            line.addChanges("f396_8", String.valueOf(line.getF396_8()), " ");
                        line.hasF396_8 = false;
                    } else
                        line.setF396_8(((Long) aValue).longValue(), true);
                    break;
                case 1:
                    if (aValue == null) {
                        if (line.hasF396_20)
                            line.addChanges("f396_20", String.valueOf(line.getF396_20()), " ");
                        line.hasF396_20 = false;
                    } else
                        line.setF396_20(((Long) aValue).longValue(), true);
                    break;
            }
        }

        /**
         * Column 0 adds up only lines whose amount flag is set. For example, lines holding 100, an
         * absent value and 250 sum to 350. Column 1 is a NIF column and always sums to 0, as does
         * any other index.
         */
        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;

            switch (columnIndex) {
                case 0:
                    // Reaches the outer instance's data explicitly. This is the same field the
                    // unqualified data references in this class resolve to.
                    final Iterator i = UITable_9.this.data.l396.iterator();
                    while (i.hasNext()) {
                        final Table_9.Line_396 line = (Table_9.Line_396) i.next();
                        if (line.hasF396_8)
                            sum += line.getF396_8();
                    }
                    return sum;
                case 1:
                    return 0;
            }

            return 0;
        }

        /**
         * A row index past the end is clamped to an append. For example, with 3 lines, row 7
         * inserts at index 3. A negative index is passed to List.add unchanged, which throws
         * IndexOutOfBoundsException.
         */
        public void insertImpl(int row) {
            if (row > UITable_9.this.data.l396.size())
                row = UITable_9.this.data.l396.size();

            // New lines start with no flags set, so both cells read as null until edited.
            data.l396.add(row, new Table_9.Line_396());
        }

        /**
         * Returns false and changes nothing for an index outside 0 to size - 1. For example, with
         * 2 lines, row 2 returns false.
         */
        public boolean removeImpl(int row) {
            if (row >= 0 && row < UITable_9.this.data.l396.size()) {
                data.l396.remove(row);
                return true;
            }

            return false;
        }
    }

    /**
     * ****************************************************************************************
     * Wrapper para o campo 398
     */
    class Wrapper_f398 extends ExtensibleTableModel {

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                default:
                    return true;
            }
        }

        public int getColumnCount() {
            return 2;
        }

        /**
         * Same contract as Wrapper_f396, but over data.l398 with Line_398 entries. Column 0 is
         * 398_8 and column 1 is the NIF 398_20.
         */
        public int getRowCount() {
            return data.l398.size();
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            final Table_9.Line_398 line = (Table_9.Line_398) data.l398.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (line.hasF398_8)
                        return new Long(line.getF398_8());
                    return null;
                case 1:
                    if (line.hasF398_20)
                        return new Long(line.getF398_20());
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Clearing logs under the keys "f398_8" and "f398_20" before the flag is dropped. A
         * non-null value must be a Long.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            final Table_9.Line_398 line = (Table_9.Line_398) data.l398.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (aValue == null) {
                        if (line.hasF398_8)
                            line.addChanges("f398_8", String.valueOf(line.getF398_8()), " ");
                        line.hasF398_8 = false;
                    } else
                        line.setF398_8(((Long) aValue).longValue(), true);
                    break;
                case 1:
                    if (aValue == null) {
                        if (line.hasF398_20)
                            line.addChanges("f398_20", String.valueOf(line.getF398_20()), " ");
                        line.hasF398_20 = false;
                    } else
                        line.setF398_20(((Long) aValue).longValue(), true);
                    break;
            }
        }

        /**
         * Totals the 398_8 amounts of lines whose flag is set. Lines with only a NIF add nothing,
         * and column 1 returns 0.
         */
        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;

            switch (columnIndex) {
                case 0:
                    final Iterator i = UITable_9.this.data.l398.iterator();
                    while (i.hasNext()) {
                        final Table_9.Line_398 line = (Table_9.Line_398) i.next();
                        if (line.hasF398_8)
                            sum += line.getF398_8();
                    }
                    return sum;
                case 1:
                    return 0;
            }

            return 0;
        }

        /**
         * Clamps an oversized index to the list size before adding an empty Line_398.
         */
        public void insertImpl(int row) {
            if (row > UITable_9.this.data.l398.size())
                row = UITable_9.this.data.l398.size();

            data.l398.add(row, new Table_9.Line_398());
        }

        /**
         * Bounds-checked removal. The boolean result tells the caller whether a line was actually
         * removed from data.l398.
         */
        public boolean removeImpl(int row) {
            if (row >= 0 && row < UITable_9.this.data.l398.size()) {
                data.l398.remove(row);
                return true;
            }

            return false;
        }
    }


    /**
     * ****************************************************************************************
     * Wrapper para o campo 397a
     */
    class Wrapper_f397a extends ExtensibleTableModel {

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                default:
                    return true;
            }
        }

        public int getColumnCount() {
            return 2;
        }

        /**
         * Backed by data.l397a. Its column editors have ids 397_8a (amount) and 397_20a (NIF).
         */
        public int getRowCount() {
            return data.l397a.size();
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            final Table_9.Line_397a line = (Table_9.Line_397a) data.l397a.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (line.hasF397_8a)
                        return new Long(line.getF397_8a());
                    return null;
                case 1:
                    if (line.hasF397_20a)
                        return new Long(line.getF397_20a());
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Uses the keys "f397_8a" and "f397_20a" for the change log. A null value clears the cell;
         * any other value must be a Long.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            final Table_9.Line_397a line = (Table_9.Line_397a) data.l397a.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (aValue == null) {
                        if (line.hasF397_8a)
                            line.addChanges("f397_8a", String.valueOf(line.getF397_8a()), " ");
                        line.hasF397_8a = false;
                    } else
                        line.setF397_8a(((Long) aValue).longValue(), true);
                    break;
                case 1:
                    if (aValue == null) {
                        if (line.hasF397_20a)
                            line.addChanges("f397_20a", String.valueOf(line.getF397_20a()), " ");
                        line.hasF397_20a = false;
                    } else
                        line.setF397_20a(((Long) aValue).longValue(), true);
                    break;
            }
        }

        /**
         * Sums only the present 397_8a values. For example, 40 and 60 in two lines, with a third
         * line empty, give 100.
         */
        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;

            switch (columnIndex) {
                case 0:
                    final Iterator i = UITable_9.this.data.l397a.iterator();
                    while (i.hasNext()) {
                        final Table_9.Line_397a line = (Table_9.Line_397a) i.next();
                        if (line.hasF397_8a)
                            sum += line.getF397_8a();
                    }
                    return sum;
                case 1:
                    return 0;
            }

            return 0;
        }

        /**
         * An index past the end becomes an append; otherwise the new Line_397a is inserted before
         * the current line at that index.
         */
        public void insertImpl(int row) {
            if (row > UITable_9.this.data.l397a.size())
                row = UITable_9.this.data.l397a.size();

            data.l397a.add(row, new Table_9.Line_397a());
        }

        /**
         * Removal only happens within bounds; any other index returns false and leaves the list
         * unchanged.
         */
        public boolean removeImpl(int row) {
            if (row >= 0 && row < UITable_9.this.data.l397a.size()) {
                data.l397a.remove(row);
                return true;
            }

            return false;
        }
    }


    /**
     * ****************************************************************************************
     * Wrapper para o campo 397b
     */
    class Wrapper_f397b extends ExtensibleTableModel {

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                default:
                    return true;
            }
        }

        public int getColumnCount() {
            return 2;
        }

        /**
         * Backed by data.l397b, with columns 397_8b (amount) and 397_20b (NIF).
         */
        public int getRowCount() {
            return data.l397b.size();
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            final Table_9.Line_397b line = (Table_9.Line_397b) data.l397b.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (line.hasF397_8b)
                        return new Long(line.getF397_8b());
                    return null;
                case 1:
                    if (line.hasF397_20b)
                        return new Long(line.getF397_20b());
                    return null;
                default:
                    return null;
            }
        }

        /**
         * Change-log keys are "f397_8b" and "f397_20b". As in the other wrappers, only a Long or
         * null is accepted.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            final Table_9.Line_397b line = (Table_9.Line_397b) data.l397b.get(rowIndex);
            switch (columnIndex) {
                case 0:
                    if (aValue == null) {
                        if (line.hasF397_8b)
                            line.addChanges("f397_8b", String.valueOf(line.getF397_8b()), " ");
                        line.hasF397_8b = false;
                    } else
                        line.setF397_8b(((Long) aValue).longValue(), true);
                    break;
                case 1:
                    if (aValue == null) {
                        if (line.hasF397_20b)
                            line.addChanges("f397_20b", String.valueOf(line.getF397_20b()), " ");
                        line.hasF397_20b = false;
                    } else
                        line.setF397_20b(((Long) aValue).longValue(), true);
                    break;
            }
        }

        /**
         * Adds the present 397_8b amounts across all lines. An empty list gives 0, and column 1
         * gives 0.
         */
        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;

            switch (columnIndex) {
                case 0:
                    final Iterator i = UITable_9.this.data.l397b.iterator();
                    while (i.hasNext()) {
                        final Table_9.Line_397b line = (Table_9.Line_397b) i.next();
                        if (line.hasF397_8b)
                            sum += line.getF397_8b();
                    }
                    return sum;
                case 1:
                    return 0;
            }

            return 0;
        }

        /**
         * Oversized indexes are clamped to the list size; negative ones reach List.add unchanged.
         */
        public void insertImpl(int row) {
            if (row > UITable_9.this.data.l397b.size())
                row = UITable_9.this.data.l397b.size();

            data.l397b.add(row, new Table_9.Line_397b());
        }

        /**
         * Returns true only when a Line_397b was actually removed from data.l397b.
         */
        public boolean removeImpl(int row) {
            if (row >= 0 && row < UITable_9.this.data.l397b.size()) {
                data.l397b.remove(row);
                return true;
            }

            return false;
        }
    }

}
