/*
 * Shows table 10 of the tax return as a Swing panel of labelled money fields and one percent
 * field, and moves values between those fields and a Table_10 data object. The constructor first
 * creates the fields. It then lays them out in a bordered grid below an optional header, copies
 * the stored values into them, and finally attaches this table as focus and key listener on each
 * field. updateData copies field contents into the data object and records a change whenever a
 * field is cleared; updateView does the reverse and resets any field whose entry the data object
 * marks as absent. applyValidationsAndBehaviour works on the data object alone, deriving totals
 * and the pay-or-recover split from the stored entries, with any absent entry counted as zero.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_10;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Percent_Field;
import pt.opensoft.swing.base.UITable;

/**
 * GUI to manage Table_10 data (Cálculo do Imposto).
 */
public class UITable_10 extends UITable {

    /**
     * Model shared by the methods here: updateData writes into it, updateView reads from it, and
     * applyValidationsAndBehaviour derives totals inside it. Each entry pairs with a public has
     * flag. A false flag marks the entry as absent: the calculations then count it as zero and
     * updateView resets its field.
     */
    protected Table_10 data;

    /**
     * The two normal-rate tax entries and the other-rates amount. f349 is laid out on one line
     * with the rate field f348, whose label closes the parenthesis that the f349 label opens.
     */
    public Money_Field f347a, f347b, f349;
    /**
     * The only percent field. Its value moves to and from the data object as a short, through
     * getShortValue and setShortValue, unlike every money field.
     */
    public Percent_Field f348;
    /**
     * Remaining money fields. initializeFields makes f351, f357, f358, f361, f362, f367 and f368
     * read-only for the user. Those seven, plus f371, get size 14, and every other money field
     * gets 12. applyValidationsAndBehaviour fills f357, f358, f361, f362, f367 and f368.
     */
    public Money_Field f350, f370, f351, f353, f355, f356, f357, f358, f371, f359, f360, f361, f362, f363, f364, f365, f366, f369, f372, f373, f374, f367, f368, f366A, f366B;

    /**
     * Creates a Table_10.
     *
     * @param parent The window that contains the table.
     * @param data   The table data.
     */
    public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {

        // Builds the complete table with its header; the header is the one thing the four-argument
        // form can leave out.
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * Creates a part of a Table_10.
     *
     * @param parent        The window that contains the table.
     * @param data          The table data.
     * @param includeHeader Indicates if the table header should be included.
     */
    public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag, boolean includeHeader) {

        // Passes the title text and the table number to UITable before any field exists.
        super(parent, " Cálculo do Imposto ", " 10 ");

        // Stored before initializeFields and the layout, so that updateView at the end of the
        // constructor has a model to read. With null data, updateView returns at once and the
        // fields keep their initial state.
        this.data = data;

        // Must run before the layout code below, which reads the label, num and component of every
        // field. Moving it later would make the first f347a.label access throw a
        // NullPointerException.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        // When includeHeader is false no header is built at all, and the bordered grid alone fills
        // the panel.
        if (includeHeader)
            this.add(buildHeader(), BorderLayout.NORTH);

        // Grid of five columns. Column 0 and the trailing columns hold empty labels as spacers,
        // and column 1 holds the field labels. The input panel sits in column 2 or column 3,
        // depending on the row.
        JPanel main = new JPanel();
        // The black line border surrounds only this grid; the header sits outside it.
        main.setBorder(new LineBorder(Color.BLACK));

        main.setName("main");

        // One constraints object is reused for every cell. This works because GridBagLayout copies
        // the constraints at each add, so each add takes only the values set just before it. Keep
        // every setConstraints call directly ahead of its add.
        GridBagConstraints constraints = new GridBagConstraints();
        // With fill NONE the cells keep their preferred sizes, so input panels are not stretched
        // to fill extra width.
        constraints.fill = GridBagConstraints.NONE;

        main.setLayout(new java.awt.GridBagLayout());
        main.setName("main");

        // Row 0, column 0: an empty borderless label keeps the left spacer column occupied, as it
        // is on every row of the grid.
        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Among the numeric arguments, the label cell alone gets a 1.0 where the other cells get
        // 0.0. That makes the label column, not the input columns, absorb any extra width.
        setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f347a.label, constraints);
        // Each input is wrapped in its own named panel, with the field's num to the west and its
        // editor in the centre, so the pair stays together in one grid cell.
        JPanel i347a = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i347a, constraints);
        i347a.setLayout(new BorderLayout());
        i347a.setName("i347a");
        i347a.add(f347a.num, BorderLayout.WEST);
        i347a.add(f347a.component, BorderLayout.CENTER);
        // Registers the focusable part of the field under a name made of f plus the field code.
        // Every field in the grid is registered the same way, right after it is placed.
        addFocusHook("f347a", f347a.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // Columns 3 and 4 get empty labels on this row because the input sits in column 2. Filling
        // every column keeps the column positions the same from row to row.
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 1 repeats the row 0 pattern for the second normal-rate entry.
        setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f347b.label, constraints);
        JPanel i347b = new JPanel();
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i347b, constraints);
        i347b.setLayout(new BorderLayout());
        i347b.setName("i347b");
        i347b.add(f347b.num, BorderLayout.WEST);
        i347b.add(f347b.component, BorderLayout.CENTER);
        addFocusHook("f347b", f347b.getFocusableComponent());
        setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 2 is special. The label cell holds a nested panel, h348, with its own grid, so the
        // f349 label, the f348 rate entry and its closing label read as one line. The f349 amount
        // itself still goes in main column 2.
        setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel h348 = new JPanel();
        h348.setBorder(BorderFactory.createEmptyBorder());
        // The nested panel takes one cell of main, like the other label cells, and also takes the
        // spare width.
        setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 0, 0, 1);
        main.add(h348, constraints);
        h348.setLayout(new java.awt.GridBagLayout());
        h348.setName("h348");
        // These positions belong to h348's own grid, which starts again at column 0 and row 0.
        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 0, 5, 0, 0, 1);
        h348.add(f349.label, constraints);
        JPanel i348b = new JPanel();
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 0, 0, 1);
        // The anchor is set on the shared constraints object, which every later add in this
        // constructor reuses, not only the cell added next.
        constraints.anchor = GridBagConstraints.WEST;
        h348.add(i348b, constraints);
        i348b.setLayout(new BorderLayout());
        i348b.setName("i348b");
        // The percent field is assembled like the money fields. It also carries its own label to
        // the east, which closes the text opened by the f349 label to its left.
        i348b.add(f348.num, BorderLayout.WEST);
        i348b.add(f348.component, BorderLayout.CENTER);
        addFocusHook("f348", f348.getFocusableComponent());
        i348b.add(f348.label, BorderLayout.EAST);
        // Two empty labels sit to the right of the rate entry. The first takes the spare width, so
        // the rate entry stays next to the f349 label.
        setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        h348.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        h348.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // The f349 amount goes back into main at row 2, column 2, the same column as the inputs on
        // rows 0 and 1.
        JPanel i349 = new JPanel();
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i349, constraints);
        i349.setLayout(new BorderLayout());
        i349.setName("i349");
        i349.add(f349.num, BorderLayout.WEST);
        i349.add(f349.component, BorderLayout.CENTER);
        addFocusHook("f349", f349.getFocusableComponent());
        setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 3 and 4 hold the amounts for the two autonomous regions, in the same layout as row
        // 0.
        setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f350.label, constraints);
        JPanel i350 = new JPanel();
        setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i350, constraints);
        i350.setLayout(new BorderLayout());
        i350.setName("i350");
        i350.add(f350.num, BorderLayout.WEST);
        i350.add(f350.component, BorderLayout.CENTER);
        addFocusHook("f350", f350.getFocusableComponent());
        setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f370.label, constraints);
        JPanel i370 = new JPanel();
        setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i370, constraints);
        i370.setLayout(new BorderLayout());
        i370.setName("i370");
        i370.add(f370.num, BorderLayout.WEST);
        i370.add(f370.component, BorderLayout.CENTER);
        addFocusHook("f370", f370.getFocusableComponent());
        setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 5 holds f351. As on every row whose label spans two columns, the input sits in
        // column 3, one column right of the plain entries.
        setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 5, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f351.label, constraints);
        // An empty label is still added at column 2 of this row, the cell the spanning label also
        // covers.
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i351 = new JPanel();
        setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i351, constraints);
        i351.setLayout(new BorderLayout());
        i351.setName("i351");
        i351.add(f351.num, BorderLayout.WEST);
        i351.add(f351.component, BorderLayout.CENTER);
        addFocusHook("f351", f351.getFocusableComponent());
        setConstraints(constraints, 4, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 6 has no field, only a section caption in the label column followed by empty cells.
        setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Deduções: ", JLabel.LEFT), constraints);
        setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 7 to 9 hold the three deduction entries in column 2; applyValidationsAndBehaviour
        // adds these three into f357.
        setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f353.label, constraints);
        JPanel i353 = new JPanel();
        setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i353, constraints);
        i353.setLayout(new BorderLayout());
        i353.setName("i353");
        i353.add(f353.num, BorderLayout.WEST);
        i353.add(f353.component, BorderLayout.CENTER);
        addFocusHook("f353", f353.getFocusableComponent());
        setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f355.label, constraints);
        JPanel i355 = new JPanel();
        setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i355, constraints);
        i355.setLayout(new BorderLayout());
        i355.setName("i355");
        i355.add(f355.num, BorderLayout.WEST);
        i355.add(f355.component, BorderLayout.CENTER);
        addFocusHook("f355", f355.getFocusableComponent());
        setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f356.label, constraints);
        JPanel i356 = new JPanel();
        setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i356, constraints);
        i356.setLayout(new BorderLayout());
        i356.setName("i356");
        i356.add(f356.num, BorderLayout.WEST);
        i356.add(f356.component, BorderLayout.CENTER);
        addFocusHook("f356", f356.getFocusableComponent());
        setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 10 holds f357 in column 3; applyValidationsAndBehaviour sets it to the sum of the
        // three deduction entries above.
        setConstraints(constraints, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 10, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f357.label, constraints);
        setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i357 = new JPanel();
        setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i357, constraints);
        i357.setLayout(new BorderLayout());
        i357.setName("i357");
        i357.add(f357.num, BorderLayout.WEST);
        i357.add(f357.component, BorderLayout.CENTER);
        addFocusHook("f357", f357.getFocusableComponent());
        setConstraints(constraints, 4, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 11 is a blank separator: a label holding one space spans three columns.
        setConstraints(constraints, 0, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 11, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" ", JLabel.LEFT), constraints);
        setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 12 holds f358 in column 3; it shows f351 minus f357, floored at zero.
        setConstraints(constraints, 0, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 12, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f358.label, constraints);
        setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i358 = new JPanel();
        setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i358, constraints);
        i358.setLayout(new BorderLayout());
        i358.setName("i358");
        i358.add(f358.num, BorderLayout.WEST);
        i358.add(f358.component, BorderLayout.CENTER);
        addFocusHook("f358", f358.getFocusableComponent());
        setConstraints(constraints, 4, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 13 puts f371 in column 3 like the totals, though unlike them it stays editable.
        setConstraints(constraints, 0, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 13, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f371.label, constraints);
        setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i371 = new JPanel();
        setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i371, constraints);
        i371.setLayout(new BorderLayout());
        i371.setName("i371");
        i371.add(f371.num, BorderLayout.WEST);
        i371.add(f371.component, BorderLayout.CENTER);
        addFocusHook("f371", f371.getFocusableComponent());
        setConstraints(constraints, 4, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 14 and 15 hold the two amounts that are subtracted when f361 and f362 are derived.
        setConstraints(constraints, 0, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f359.label, constraints);
        JPanel i359 = new JPanel();
        setConstraints(constraints, 2, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i359, constraints);
        i359.setLayout(new BorderLayout());
        i359.setName("i359");
        i359.add(f359.num, BorderLayout.WEST);
        i359.add(f359.component, BorderLayout.CENTER);
        addFocusHook("f359", f359.getFocusableComponent());
        setConstraints(constraints, 3, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f360.label, constraints);
        JPanel i360 = new JPanel();
        setConstraints(constraints, 2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i360, constraints);
        i360.setLayout(new BorderLayout());
        i360.setName("i360");
        i360.add(f360.num, BorderLayout.WEST);
        i360.add(f360.component, BorderLayout.CENTER);
        addFocusHook("f360", f360.getFocusableComponent());
        setConstraints(constraints, 3, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 16 and 17 hold f361 and f362 in column 3; applyValidationsAndBehaviour leaves at
        // most one of them nonzero.
        setConstraints(constraints, 0, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 16, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f361.label, constraints);
        setConstraints(constraints, 2, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i361 = new JPanel();
        setConstraints(constraints, 3, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i361, constraints);
        i361.setLayout(new BorderLayout());
        i361.setName("i361");
        i361.add(f361.num, BorderLayout.WEST);
        i361.add(f361.component, BorderLayout.CENTER);
        addFocusHook("f361", f361.getFocusableComponent());
        setConstraints(constraints, 4, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 17, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f362.label, constraints);
        setConstraints(constraints, 2, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i362 = new JPanel();
        setConstraints(constraints, 3, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i362, constraints);
        i362.setLayout(new BorderLayout());
        i362.setName("i362");
        i362.add(f362.num, BorderLayout.WEST);
        i362.add(f362.component, BorderLayout.CENTER);
        addFocusHook("f362", f362.getFocusableComponent());
        setConstraints(constraints, 4, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 18 to 25 hold the further entries in column 2, in the order 363, 372, 364, 373,
        // 374, 365, 366, 369, which is not the order of their numbers.
        setConstraints(constraints, 0, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 18, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f363.label, constraints);
        JPanel i363 = new JPanel();
        setConstraints(constraints, 2, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i363, constraints);
        i363.setLayout(new BorderLayout());
        i363.setName("i363");
        i363.add(f363.num, BorderLayout.WEST);
        i363.add(f363.component, BorderLayout.CENTER);
        addFocusHook("f363", f363.getFocusableComponent());
        setConstraints(constraints, 3, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f372.label, constraints);
        JPanel i372 = new JPanel();
        setConstraints(constraints, 2, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i372, constraints);
        i372.setLayout(new BorderLayout());
        i372.setName("i372");
        i372.add(f372.num, BorderLayout.WEST);
        i372.add(f372.component, BorderLayout.CENTER);
        addFocusHook("f372", f372.getFocusableComponent());
        setConstraints(constraints, 3, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 20, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f364.label, constraints);
        JPanel i364 = new JPanel();
        setConstraints(constraints, 2, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i364, constraints);
        i364.setLayout(new BorderLayout());
        i364.setName("i364");
        i364.add(f364.num, BorderLayout.WEST);
        i364.add(f364.component, BorderLayout.CENTER);
        addFocusHook("f364", f364.getFocusableComponent());
        setConstraints(constraints, 3, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 21, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f373.label, constraints);
        JPanel i373 = new JPanel();
        setConstraints(constraints, 2, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i373, constraints);
        i373.setLayout(new BorderLayout());
        i373.setName("i373");
        i373.add(f373.num, BorderLayout.WEST);
        i373.add(f373.component, BorderLayout.CENTER);
        addFocusHook("f373", f373.getFocusableComponent());
        setConstraints(constraints, 3, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 22, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f374.label, constraints);
        JPanel i374 = new JPanel();
        setConstraints(constraints, 2, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i374, constraints);
        i374.setLayout(new BorderLayout());
        i374.setName("i374");
        i374.add(f374.num, BorderLayout.WEST);
        i374.add(f374.component, BorderLayout.CENTER);
        addFocusHook("f374", f374.getFocusableComponent());
        setConstraints(constraints, 3, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 23, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f365.label, constraints);
        JPanel i365 = new JPanel();
        setConstraints(constraints, 2, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i365, constraints);
        i365.setLayout(new BorderLayout());
        i365.setName("i365");
        i365.add(f365.num, BorderLayout.WEST);
        i365.add(f365.component, BorderLayout.CENTER);
        addFocusHook("f365", f365.getFocusableComponent());
        setConstraints(constraints, 3, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 24, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f366.label, constraints);
        JPanel i366 = new JPanel();
        setConstraints(constraints, 2, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i366, constraints);
        i366.setLayout(new BorderLayout());
        i366.setName("i366");
        i366.add(f366.num, BorderLayout.WEST);
        i366.add(f366.component, BorderLayout.CENTER);
        addFocusHook("f366", f366.getFocusableComponent());
        setConstraints(constraints, 3, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 25, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f369.label, constraints);
        JPanel i369 = new JPanel();
        setConstraints(constraints, 2, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i369, constraints);
        i369.setLayout(new BorderLayout());
        i369.setName("i369");
        i369.add(f369.num, BorderLayout.WEST);
        i369.add(f369.component, BorderLayout.CENTER);
        addFocusHook("f369", f369.getFocusableComponent());
        setConstraints(constraints, 3, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 26 and 27 hold the two grand totals, f367 and f368, in column 3.
        setConstraints(constraints, 0, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 26, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f367.label, constraints);
        setConstraints(constraints, 2, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i367 = new JPanel();
        setConstraints(constraints, 3, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i367, constraints);
        i367.setLayout(new BorderLayout());
        i367.setName("i367");
        i367.add(f367.num, BorderLayout.WEST);
        i367.add(f367.component, BorderLayout.CENTER);
        addFocusHook("f367", f367.getFocusableComponent());
        setConstraints(constraints, 4, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 27, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f368.label, constraints);
        setConstraints(constraints, 2, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i368 = new JPanel();
        setConstraints(constraints, 3, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i368, constraints);
        i368.setLayout(new BorderLayout());
        i368.setName("i368");
        i368.add(f368.num, BorderLayout.WEST);
        i368.add(f368.component, BorderLayout.CENTER);
        addFocusHook("f368", f368.getFocusableComponent());
        setConstraints(constraints, 4, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Row 28 holds a caption naming field 366 and introduces the two split entries on the rows
        // below.
        setConstraints(constraints, 0, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 28, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel(" Juros Compensatórios: Discriminação do valor indicado no campo 366 do Quadro 10 ", JLabel.LEFT), constraints);
        setConstraints(constraints, 2, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 4, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // Rows 29 and 30 hold f366A and f366B in column 3, the column used for the totals, even
        // though both stay editable.
        setConstraints(constraints, 0, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 29, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f366A.label, constraints);
        setConstraints(constraints, 2, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i366A = new JPanel();
        setConstraints(constraints, 3, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i366A, constraints);
        i366A.setLayout(new BorderLayout());
        i366A.setName("i366A");
        i366A.add(f366A.num, BorderLayout.WEST);
        i366A.add(f366A.component, BorderLayout.CENTER);
        addFocusHook("f366A", f366A.getFocusableComponent());
        setConstraints(constraints, 4, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 30, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f366B.label, constraints);
        setConstraints(constraints, 2, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel i366B = new JPanel();
        setConstraints(constraints, 3, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(i366B, constraints);
        i366B.setLayout(new BorderLayout());
        i366B.setName("i366B");
        i366B.add(f366B.num, BorderLayout.WEST);
        i366B.add(f366B.component, BorderLayout.CENTER);
        addFocusHook("f366B", f366B.getFocusableComponent());
        setConstraints(constraints, 4, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        //filler
        setConstraints(constraints, 1, 31, 1, 1, 1.0, 1.0);
        // An empty panel in row 31, given weight in both directions by the call above, soaks up
        // any spare space, so the rows above stay packed together.
        main.add(new JPanel(), constraints);

        // Added without a position, so BorderLayout places the grid in the centre, below any
        // header.
        this.add(main);

        // Order matters here: the fields already exist and sit in the grid, updateView then fills
        // them from data, and only after that are the listeners attached.
        fillDependencies();
        updateView();
        // Attached last, so this table starts listening only once every field holds the loaded
        // values.
        addListeners();
    }

    /**
     * Creates every field with its label text and code and gives each money field a display size.
     * Declared final, so a subclass cannot replace it while the constructor that calls it is still
     * running.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        f347a = new Money_Field("Imposto à taxa normal (art.º 87.º, n.º 1) - (311 x 12,5%)", "347-A");
        f347a.setSize(12);
        f347b = new Money_Field("Imposto à taxa normal (311 x 25%)", "347-B");
        f347b.setSize(12);
        // The f349 label ends with an open parenthesis. In the layout, the f348 label " )" closes
        // it, with the rate entry between the two.
        f349 = new Money_Field("Imposto a outras taxas (322 ou 409 x taxa ", "349");
        f349.setSize(12);
        // Created right after f349 because the two are shown as one line. It gets no setSize call,
        // unlike every money field.
        f348 = new Percent_Field(" )", "348", 1);
        f350 = new Money_Field("Imposto imputável à Região Autónoma dos Açores", "350");
        f350.setSize(12);
        f370 = new Money_Field("Imposto imputável à Região Autónoma da Madeira", "370");
        f370.setSize(12);
        // Read-only for the user, but updateView still sets it from data and updateData copies it
        // back.
        f351 = new Money_Field("COLETA (347-A + 347-B + 349 + 350 + 370)", "351");
        f351.setSize(14);
        f351.setEditable(false);
        f353 = new Money_Field("Dupla tributação internacional (art.º 91.º)", "353");
        f353.setSize(12);
        f355 = new Money_Field("Benefícios fiscais", "355");
        f355.setSize(12);
        f356 = new Money_Field("Pagamento especial por conta (art.º 93.º)", "356");
        f356.setSize(12);
        // applyValidationsAndBehaviour derives it as 353 + 355 + 356, matching its label.
        f357 = new Money_Field("TOTAL DAS DEDUÇÕES (353 + 355 + 356)", "357");
        f357.setSize(14);
        f357.setEditable(false);
        // Derived as 351 - 357 floored at zero, matching the >= 0 in its label.
        f358 = new Money_Field("IRC LIQUIDADO (351 - 357) >= 0", "358");
        f358.setSize(14);
        f358.setEditable(false);
        f371 = new Money_Field("Resultado da liquidação (art.º 92.º)", "371");
        f371.setSize(14);
        f359 = new Money_Field("Retenções na fonte", "359");
        f359.setSize(12);
        f360 = new Money_Field("Pagamentos por conta (art.º 105.º)", "360");
        f360.setSize(12);
        // f361 and f362 share one signed sum; its sign decides which of the two receives its
        // magnitude.
        f361 = new Money_Field("IRC A PAGAR (358 + 371 - 359 - 360) > 0", "361");
        f361.setSize(14);
        f361.setEditable(false);
        f362 = new Money_Field("IRC A RECUPERAR (358 + 371 - 359 - 360) < 0", "362");
        f362.setSize(14);
        f362.setEditable(false);
        f363 = new Money_Field("IRC de períodos anteriores", "363");
        f363.setSize(12);
        f364 = new Money_Field("Derrama", "364");
        f364.setSize(12);
        f365 = new Money_Field("Tributações autónomas", "365");
        f365.setSize(12);
        f366 = new Money_Field("Juros compensatórios", "366");
        f366.setSize(12);
        f369 = new Money_Field("Juros de mora", "369");
        f369.setSize(12);
        f372 = new Money_Field("Reposição de benefícios fiscais", "372");
        f372.setSize(12);
        f373 = new Money_Field("Derrama estadual (art.º 87.º - A)", "373");
        f373.setSize(12);
        f374 = new Money_Field("Pagamentos adicionais por conta (art.º 105.º - A)", "374");
        f374.setSize(12);
        // f367 and f368 share one signed sum of ten terms. Its sign decides which total receives
        // the magnitude, and both end at zero when the sum is zero.
        f367 = new Money_Field("TOTAL A PAGAR [361 ou (-362) + 363 + 372 + 364 + 373 - 374 + 365 + 366 + 369] > 0", "367");
        f367.setSize(14);
        f367.setEditable(false);
        f368 = new Money_Field("TOTAL A RECUPERAR [(-362) + 363 + 372 + 364 + 373 - 374 + 365 + 366 + 369] < 0", "368");
        f368.setSize(14);
        f368.setEditable(false);
        // Split entries for field 366, shown under their own caption at the end of the grid.
        f366A = new Money_Field("Juros compensatórios declarados por atraso na entrega da declaração", "366-A");
        f366A.setSize(12);
        f366B = new Money_Field("Juros compensatórios declarados por outros motivos", "366-B");
        f366B.setSize(12);
    }

    /**
     * Registers this table for focus and key events on every field, including the read-only
     * totals. Events anywhere in the grid therefore reach the handlers this object inherits from
     * UITable.
     */
    protected void addListeners() {
        f347a.addFocusListener(this);
        f347a.addKeyListener(this);
        f347b.addFocusListener(this);
        f347b.addKeyListener(this);
        f349.addFocusListener(this);
        f349.addKeyListener(this);
        // f348 is the one field registered for focus events only; it gets no key listener.
        f348.addFocusListener(this);
        f350.addFocusListener(this);
        f350.addKeyListener(this);
        f370.addFocusListener(this);
        f370.addKeyListener(this);
        // The read-only totals are registered too, so focus moving onto them also reaches this
        // table.
        f351.addFocusListener(this);
        f351.addKeyListener(this);
        f353.addFocusListener(this);
        f353.addKeyListener(this);
        f355.addFocusListener(this);
        f355.addKeyListener(this);
        f356.addFocusListener(this);
        f356.addKeyListener(this);
        f357.addFocusListener(this);
        f357.addKeyListener(this);
        f358.addFocusListener(this);
        f358.addKeyListener(this);
        f371.addFocusListener(this);
        f371.addKeyListener(this);
        f359.addFocusListener(this);
        f359.addKeyListener(this);
        f360.addFocusListener(this);
        f360.addKeyListener(this);
        f361.addFocusListener(this);
        f361.addKeyListener(this);
        f362.addFocusListener(this);
        f362.addKeyListener(this);
        f363.addFocusListener(this);
        f363.addKeyListener(this);
        f364.addFocusListener(this);
        f364.addKeyListener(this);
        f365.addFocusListener(this);
        f365.addKeyListener(this);
        f366.addFocusListener(this);
        f366.addKeyListener(this);
        f369.addFocusListener(this);
        f369.addKeyListener(this);
        f372.addFocusListener(this);
        f372.addKeyListener(this);
        f373.addFocusListener(this);
        f373.addKeyListener(this);
        f374.addFocusListener(this);
        f374.addKeyListener(this);
        f367.addFocusListener(this);
        f367.addKeyListener(this);
        f368.addFocusListener(this);
        f368.addKeyListener(this);
        f366A.addFocusListener(this);
        f366A.addKeyListener(this);
        f366B.addFocusListener(this);
        f366B.addKeyListener(this);
    }

    /**
     * Copies each field into data using one fixed pattern. A non-empty field is stored through its
     * setter, with the flag argument true. An empty field first logs a change from the old value
     * to a single space, but only if data held a value, and then has its has flag cleared. An
     * empty field whose entry was already absent logs nothing.
     */
    protected void updateData() {

        // Example: the user types 1000 and later clears the field. The next call finds the field
        // empty and sees hasF347a true, so it logs "f347a" with String.valueOf of the old value
        // and " ", then marks the entry absent.
        if (!f347a.isEmpty())
            data.setF347a(f347a.getValue(), true);
        else {
            // The flag is tested before it is cleared; swapping these two steps would stop any
            // clearing from being logged.
            if (data.hasF347a)
                data.addChanges("f347a", String.valueOf(data.getF347a()), " ");
            data.hasF347a = false;
        }
        // Same pattern for the second normal-rate entry: store when filled, otherwise log and
        // clear only if a value was present.
        if (!f347b.isEmpty())
            data.setF347b(f347b.getValue(), true);
        else {
            if (data.hasF347b)
                data.addChanges("f347b", String.valueOf(data.getF347b()), " ");
            data.hasF347b = false;
        }
        if (!f349.isEmpty())
            data.setF349(f349.getValue(), true);
        else {
            if (data.hasF349)
                data.addChanges("f349", String.valueOf(data.getF349()), " ");
            data.hasF349 = false;
        }
        // The rate is read with getShortValue, matching the short-valued setter on data.
        if (!f348.isEmpty())
            data.setF348(f348.getShortValue(), true);
        else {
            if (data.hasF348)
                data.addChanges("f348", String.valueOf(data.getF348()), " ");
            data.hasF348 = false;
        }
        if (!f350.isEmpty())
            data.setF350(f350.getValue(), true);
        else {
            if (data.hasF350)
                data.addChanges("f350", String.valueOf(data.getF350()), " ");
            data.hasF350 = false;
        }
        if (!f370.isEmpty())
            data.setF370(f370.getValue(), true);
        else {
            if (data.hasF370)
                data.addChanges("f370", String.valueOf(data.getF370()), " ");
            data.hasF370 = false;
        }
        // Read-only totals are copied back too, so whatever they show, including a value placed by
        // updateView, is written to data.
        if (!f351.isEmpty())
            data.setF351(f351.getValue(), true);
        else {
            if (data.hasF351)
                data.addChanges("f351", String.valueOf(data.getF351()), " ");
            data.hasF351 = false;
        }
        if (!f353.isEmpty())
            data.setF353(f353.getValue(), true);
        else {
            if (data.hasF353)
                data.addChanges("f353", String.valueOf(data.getF353()), " ");
            data.hasF353 = false;
        }
        if (!f355.isEmpty())
            data.setF355(f355.getValue(), true);
        else {
            if (data.hasF355)
                data.addChanges("f355", String.valueOf(data.getF355()), " ");
            data.hasF355 = false;
        }
        if (!f356.isEmpty())
            data.setF356(f356.getValue(), true);
        else {
            if (data.hasF356)
                data.addChanges("f356", String.valueOf(data.getF356()), " ");
            data.hasF356 = false;
        }
        if (!f357.isEmpty())
            data.setF357(f357.getValue(), true);
        else {
            if (data.hasF357)
                data.addChanges("f357", String.valueOf(data.getF357()), " ");
            data.hasF357 = false;
        }
        if (!f358.isEmpty())
            data.setF358(f358.getValue(), true);
        else {
            if (data.hasF358)
                data.addChanges("f358", String.valueOf(data.getF358()), " ");
            data.hasF358 = false;
        }
        if (!f371.isEmpty())
            data.setF371(f371.getValue(), true);
        else {
            if (data.hasF371)
                data.addChanges("f371", String.valueOf(data.getF371()), " ");
            data.hasF371 = false;
        }
        if (!f359.isEmpty())
            data.setF359(f359.getValue(), true);
        else {
            if (data.hasF359)
                data.addChanges("f359", String.valueOf(data.getF359()), " ");
            data.hasF359 = false;
        }
        if (!f360.isEmpty())
            data.setF360(f360.getValue(), true);
        else {
            if (data.hasF360)
                data.addChanges("f360", String.valueOf(data.getF360()), " ");
            data.hasF360 = false;
        }
        if (!f361.isEmpty())
            data.setF361(f361.getValue(), true);
        else {
            if (data.hasF361)
                data.addChanges("f361", String.valueOf(data.getF361()), " ");
            data.hasF361 = false;
        }
        if (!f362.isEmpty())
            data.setF362(f362.getValue(), true);
        else {
            if (data.hasF362)
                data.addChanges("f362", String.valueOf(data.getF362()), " ");
            data.hasF362 = false;
        }
        if (!f363.isEmpty())
            data.setF363(f363.getValue(), true);
        else {
            if (data.hasF363)
                data.addChanges("f363", String.valueOf(data.getF363()), " ");
            data.hasF363 = false;
        }
        if (!f364.isEmpty())
            data.setF364(f364.getValue(), true);
        else {
            if (data.hasF364)
                data.addChanges("f364", String.valueOf(data.getF364()), " ");
            data.hasF364 = false;
        }
        if (!f365.isEmpty())
            data.setF365(f365.getValue(), true);
        else {
            if (data.hasF365)
                data.addChanges("f365", String.valueOf(data.getF365()), " ");
            data.hasF365 = false;
        }
        if (!f366.isEmpty())
            data.setF366(f366.getValue(), true);
        else {
            if (data.hasF366)
                data.addChanges("f366", String.valueOf(data.getF366()), " ");
            data.hasF366 = false;
        }
        if (!f369.isEmpty())
            data.setF369(f369.getValue(), true);
        else {
            if (data.hasF369)
                data.addChanges("f369", String.valueOf(data.getF369()), " ");
            data.hasF369 = false;
        }
        if (!f372.isEmpty())
            data.setF372(f372.getValue(), true);
        else {
            if (data.hasF372)
                data.addChanges("f372", String.valueOf(data.getF372()), " ");
            data.hasF372 = false;
        }
        if (!f373.isEmpty())
            data.setF373(f373.getValue(), true);
        else {
            if (data.hasF373)
                data.addChanges("f373", String.valueOf(data.getF373()), " ");
            data.hasF373 = false;
        }
        if (!f374.isEmpty())
            data.setF374(f374.getValue(), true);
        else {
            if (data.hasF374)
                data.addChanges("f374", String.valueOf(data.getF374()), " ");
            data.hasF374 = false;
        }
        if (!f367.isEmpty())
            data.setF367(f367.getValue(), true);
        else {
            if (data.hasF367)
                data.addChanges("f367", String.valueOf(data.getF367()), " ");
            data.hasF367 = false;
        }
        if (!f368.isEmpty())
            data.setF368(f368.getValue(), true);
        else {
            if (data.hasF368)
                data.addChanges("f368", String.valueOf(data.getF368()), " ");
            data.hasF368 = false;
        }
        // The two split entries are handled last, like every other field, and each is stored
        // independently of the value in field 366.
        if (!f366A.isEmpty())
            data.setF366A(f366A.getValue(), true);
        else {
            if (data.hasF366A)
                data.addChanges("f366A", String.valueOf(data.getF366A()), " ");
            data.hasF366A = false;
        }
        if (!f366B.isEmpty())
            data.setF366B(f366B.getValue(), true);
        else {
            if (data.hasF366B)
                data.addChanges("f366B", String.valueOf(data.getF366B()), " ");
            data.hasF366B = false;
        }
    }//UpdateData

    /**
     * Delegates with no focused component.
     */
    protected void updateCrossBindings() {

        updateCrossBindings(null);
    }

    /**
     * Empty body, so both forms of updateCrossBindings return without changing fields or data.
     */
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

    /**
     * Mirror of updateData. Each field shows the stored value when its has flag is set and is
     * reset otherwise, so absent entries are reset rather than shown as zero.
     */
    protected void updateView() {

        // Null data is tolerated: the method returns before touching any field, so the fields keep
        // whatever they showed before.
        if (data == null)
            return;

        // Uses the flag, not the value, to decide; a stored zero with the flag set is shown, while
        // an absent entry resets the field.
        if (data.hasF347a)
            f347a.setValue(data.getF347a());
        else
            f347a.reset();
        if (data.hasF347b)
            f347b.setValue(data.getF347b());
        else
            f347b.reset();
        if (data.hasF349)
            f349.setValue(data.getF349());
        else
            f349.reset();
        // The rate goes through setShortValue, matching how updateData reads it.
        if (data.hasF348)
            f348.setShortValue(data.getF348());
        else
            f348.reset();
        if (data.hasF350)
            f350.setValue(data.getF350());
        else
            f350.reset();
        if (data.hasF370)
            f370.setValue(data.getF370());
        else
            f370.reset();
        // Read-only totals are filled the same way, so calling this after
        // applyValidationsAndBehaviour shows the new totals.
        if (data.hasF351)
            f351.setValue(data.getF351());
        else
            f351.reset();
        if (data.hasF353)
            f353.setValue(data.getF353());
        else
            f353.reset();
        if (data.hasF355)
            f355.setValue(data.getF355());
        else
            f355.reset();
        if (data.hasF356)
            f356.setValue(data.getF356());
        else
            f356.reset();
        if (data.hasF357)
            f357.setValue(data.getF357());
        else
            f357.reset();
        if (data.hasF358)
            f358.setValue(data.getF358());
        else
            f358.reset();
        if (data.hasF371)
            f371.setValue(data.getF371());
        else
            f371.reset();
        if (data.hasF359)
            f359.setValue(data.getF359());
        else
            f359.reset();
        if (data.hasF360)
            f360.setValue(data.getF360());
        else
            f360.reset();
        if (data.hasF361)
            f361.setValue(data.getF361());
        else
            f361.reset();
        if (data.hasF362)
            f362.setValue(data.getF362());
        else
            f362.reset();
        if (data.hasF363)
            f363.setValue(data.getF363());
        else
            f363.reset();
        if (data.hasF364)
            f364.setValue(data.getF364());
        else
            f364.reset();
        if (data.hasF365)
            f365.setValue(data.getF365());
        else
            f365.reset();
        if (data.hasF366)
            f366.setValue(data.getF366());
        else
            f366.reset();
        if (data.hasF369)
            f369.setValue(data.getF369());
        else
            f369.reset();
        if (data.hasF372)
            f372.setValue(data.getF372());
        else
            f372.reset();
        if (data.hasF373)
            f373.setValue(data.getF373());
        else
            f373.reset();
        if (data.hasF374)
            f374.setValue(data.getF374());
        else
            f374.reset();
        if (data.hasF367)
            f367.setValue(data.getF367());
        else
            f367.reset();
        if (data.hasF368)
            f368.setValue(data.getF368());
        else
            f368.reset();
        if (data.hasF366A)
            f366A.setValue(data.getF366A());
        else
            f366A.reset();
        if (data.hasF366B)
            f366B.setValue(data.getF366B());
        else
            f366B.reset();
    }//UpdateView

    /**
     * Recomputes the derived entries in data from the stored entries, counting each absent entry
     * as zero, and touches no field, so updateView must run afterwards for the results to appear.
     * The steps follow their dependencies: f357 first, then f358 from f351 and f357, then f361 and
     * f362 from f358, and last f367 and f368 from f361 and f362.
     */
    protected void applyValidationsAndBehaviour() {

        // Sum of the three deduction entries. Example: f353 at 100, f355 at 50 and f356 absent
        // give 100 + 50 + 0 = 150.
        data.setF357(((data.hasF353) ? data.getF353() : 0) + ((data.hasF355) ? data.getF355() : 0) + ((data.hasF356) ? data.getF356() : 0), true);
        // f358 is f351 minus the f357 stored above, floored at zero, and the two tests together
        // cover every case exactly once. Example: 1000 - 150 = 850 is stored here. With f351 at
        // 100, the difference -50 fails this test, and the next test stores 0.
        if (((data.hasF351) ? data.getF351() : 0) - ((data.hasF357) ? data.getF357() : 0) >= 0)
            data.setF358(((data.hasF351) ? data.getF351() : 0) - ((data.hasF357) ? data.getF357() : 0), true);
        // Only strictly negative differences land here; a difference of exactly 0 was already
        // stored by the test above.
        if ((0) > ((data.hasF351) ? data.getF351() : 0) - ((data.hasF357) ? data.getF357() : 0))
            data.setF358(0, true);
        // The balance s = f358 + f371 - f359 - f360 decides between paying and recovering.
        // Example: 850 + 0 - 300 - 200 = 350 is positive, so f361 becomes 350, and the later tests
        // set f362 to 0.
        if (((data.hasF358) ? data.getF358() : 0) + ((data.hasF371) ? data.getF371() : 0) - ((data.hasF359) ? data.getF359() : 0) - ((data.hasF360) ? data.getF360() : 0) > 0)
            data.setF361(((data.hasF358) ? data.getF358() : 0) + ((data.hasF371) ? data.getF371() : 0) - ((data.hasF359) ? data.getF359() : 0) - ((data.hasF360) ? data.getF360() : 0), true);
        // For s of zero or below, f361 is 0; with the test above, every value of s sets f361
        // exactly once.
        if ((0) >= ((data.hasF358) ? data.getF358() : 0) + ((data.hasF371) ? data.getF371() : 0) - ((data.hasF359) ? data.getF359() : 0) - ((data.hasF360) ? data.getF360() : 0))
            data.setF361(0, true);
        // For negative s, f362 gets the magnitude, written as f359 + f360 - f358 - f371, which
        // equals -s. Example: 850 + 0 - 600 - 400 = -150 gives f362 = 150 and f361 = 0.
        if ((0) > ((data.hasF358) ? data.getF358() : 0) + ((data.hasF371) ? data.getF371() : 0) - ((data.hasF359) ? data.getF359() : 0) - ((data.hasF360) ? data.getF360() : 0))
            data.setF362(((data.hasF359) ? data.getF359() : 0) + ((data.hasF360) ? data.getF360() : 0) - ((data.hasF358) ? data.getF358() : 0) - ((data.hasF371) ? data.getF371() : 0), true);
        // For s of zero or above, f362 is 0, so when s is exactly 0 both f361 and f362 end at
        // zero.
        if (((data.hasF358) ? data.getF358() : 0) + ((data.hasF371) ? data.getF371() : 0) - ((data.hasF359) ? data.getF359() : 0) - ((data.hasF360) ? data.getF360() : 0) >= 0)
            data.setF362(0, true);
        // Total t = f361 - f362 + f363 + f372 + f364 + f373 - f374 + f365 + f366 + f369, using the
        // f361 and f362 just stored. At most one of those two is nonzero, so the first two terms
        // together equal s. Example: f361 at 350, f363 at 20, f364 at 30, f374 at 100 and the rest
        // absent give 350 + 20 + 30 - 100 = 300, stored in f367.
        if (((data.hasF361) ? data.getF361() : 0) - ((data.hasF362) ? data.getF362() : 0) + ((data.hasF363) ? data.getF363() : 0) + ((data.hasF372) ? data.getF372() : 0) + ((data.hasF364) ? data.getF364() : 0) + ((data.hasF373) ? data.getF373() : 0) - ((data.hasF374) ? data.getF374() : 0) + ((data.hasF365) ? data.getF365() : 0) + ((data.hasF366) ? data.getF366() : 0) + ((data.hasF369) ? data.getF369() : 0) > 0)
            data.setF367(((data.hasF361) ? data.getF361() : 0) - ((data.hasF362) ? data.getF362() : 0) + ((data.hasF363) ? data.getF363() : 0) + ((data.hasF372) ? data.getF372() : 0) + ((data.hasF364) ? data.getF364() : 0) + ((data.hasF373) ? data.getF373() : 0) - ((data.hasF374) ? data.getF374() : 0) + ((data.hasF365) ? data.getF365() : 0) + ((data.hasF366) ? data.getF366() : 0) + ((data.hasF369) ? data.getF369() : 0), true);
        // For t of zero or below, f367 is 0.
        if ((0) >= ((data.hasF361) ? data.getF361() : 0) - ((data.hasF362) ? data.getF362() : 0) + ((data.hasF363) ? data.getF363() : 0) + ((data.hasF372) ? data.getF372() : 0) + ((data.hasF364) ? data.getF364() : 0) + ((data.hasF373) ? data.getF373() : 0) - ((data.hasF374) ? data.getF374() : 0) + ((data.hasF365) ? data.getF365() : 0) + ((data.hasF366) ? data.getF366() : 0) + ((data.hasF369) ? data.getF369() : 0))
            data.setF367(0, true);
        // For negative t, f368 stores -t as a positive amount. Example: f362 at 150, f363 at 20,
        // f374 at 100 and the rest absent give t = -150 + 20 - 100 = -230, so f368 is 230 and f367
        // is 0.
        if ((0) > ((data.hasF361) ? data.getF361() : 0) - ((data.hasF362) ? data.getF362() : 0) + ((data.hasF363) ? data.getF363() : 0) + ((data.hasF372) ? data.getF372() : 0) + ((data.hasF364) ? data.getF364() : 0) + ((data.hasF373) ? data.getF373() : 0) - ((data.hasF374) ? data.getF374() : 0) + ((data.hasF365) ? data.getF365() : 0) + ((data.hasF366) ? data.getF366() : 0) + ((data.hasF369) ? data.getF369() : 0))
            data.setF368(-(((data.hasF361) ? data.getF361() : 0) - ((data.hasF362) ? data.getF362() : 0) + ((data.hasF363) ? data.getF363() : 0) + ((data.hasF372) ? data.getF372() : 0) + ((data.hasF364) ? data.getF364() : 0) + ((data.hasF373) ? data.getF373() : 0) - ((data.hasF374) ? data.getF374() : 0) + ((data.hasF365) ? data.getF365() : 0) + ((data.hasF366) ? data.getF366() : 0) + ((data.hasF369) ? data.getF369() : 0)), true);
        // For t of zero or above, f368 is 0, so t = 0 leaves both grand totals at zero.
        if (((data.hasF361) ? data.getF361() : 0) - ((data.hasF362) ? data.getF362() : 0) + ((data.hasF363) ? data.getF363() : 0) + ((data.hasF372) ? data.getF372() : 0) + ((data.hasF364) ? data.getF364() : 0) + ((data.hasF373) ? data.getF373() : 0) - ((data.hasF374) ? data.getF374() : 0) + ((data.hasF365) ? data.getF365() : 0) + ((data.hasF366) ? data.getF366() : 0) + ((data.hasF369) ? data.getF369() : 0) >= 0)
            data.setF368(0, true);
    }//Behaviours

    /**
     * Empty and package-private; the constructor calls it just before updateView.
     */
    void fillDependencies() {
    } //Empty

    /**
     * Returns the same Table_10 this table edits, typed as Object; declared final, so subclasses
     * cannot change what callers receive.
     */
    public final Object getData() {
        return data;
    }

    /**
     * Casts without a check. A non-Table_10 argument throws ClassCastException, while null is
     * accepted and later makes updateView return early. The fields are not refreshed here;
     * updateView must be called to show the new data.
     */
    public void setData(Object data) {
        this.data = (Table_10) data;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {

        // Leaves all action handling to UITable.
        super.actionPerformed(e);
    }
}//Class
