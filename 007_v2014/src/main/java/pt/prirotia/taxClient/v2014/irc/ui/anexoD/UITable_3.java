/*
 * Builds and runs one Swing panel for section 03 of a tax form, which records exempt income as
 * money amounts, with a benefit code for four of the lines. The constructor first creates every
 * field, then lays them out in a grid under two header rows, 031 and 032, and then loads the
 * current values. updateData copies what the user typed into the shared Table_3 object and logs
 * each value that was cleared. updateView does the reverse and refills the widgets from that
 * object. Listeners are attached only after that first load, so the initial fill never reaches
 * this table's handlers.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Each money line is a public Money_Field named after its line code. The four lines that need a
 * benefit code (314, 304, 315 and 312) also have a StandardDropDown_Field with the same code plus
 * the suffix "a". Both the layout and the two copy methods walk the lines in the same order, which
 * is also the order on screen.
 */
public class UITable_3 extends UITable {

    /**
     * This is the model shared with the rest of the form. updateData writes into it and updateView
     * reads from it. The constructor and setData replace it. Nothing here copies it, so any change
     * is visible at once to every other holder of the same object.
     */
    protected Table_3 data;

    /**
     * The fields are declared in screen order rather than numeric order. 313 and 314 sit between
     * 303 and 304, and 315 comes before 312. The layout, updateData, updateView and addListeners
     * all follow this same order.
     */
    public Money_Field f301;
    public Money_Field f302;
    public Money_Field f303;
    public Money_Field f313;
    public Money_Field f314;
    public StandardDropDown_Field f314a;
    public Money_Field f304;
    public StandardDropDown_Field f304a;
    public Money_Field f305;
    public Money_Field f306;
    public Money_Field f307;
    public Money_Field f308;
    public Money_Field f309;
    public Money_Field f310;
    public Money_Field f311;
    public Money_Field f315;
    public StandardDropDown_Field f315a;
    public Money_Field f312;
    public StandardDropDown_Field f312a;

    /**
     * This constructor always shows the header, because it passes includeHeader as true to the
     * full constructor.
     */
    public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * The steps run in a fixed order: create the fields, lay them out, fill dependencies, load
     * values and attach listeners. The layout reads fields such as f301.label, so it cannot run
     * before initializeFields.
     */
    public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
        // The superclass receives the section title and the section number " 03 ". Both strings
        // keep their surrounding spaces.
        super(parent, " Rendimentos Isentos ", " 03 ");

        this.data = data;
        // This call must come before any layout code. Every fNNN field is still null until it
        // runs, and the first main.add(f301.label, ...) would throw a NullPointerException.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());
        // When includeHeader is false, no NORTH component is added and the grid panel fills the
        // whole table.
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        GridBagConstraints constraints;

        // All rows live in one GridBagLayout panel. The first two setConstraints arguments step
        // through the columns and rows. Column 0 holds the group numbers, column 1 the labels,
        // column 2 the amounts, column 3 the benefit codes or blank labels, and column 4 the
        // trailing blank labels.
        final JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        // Row 0 is the header of group 031 (definitive exemption), with captions over the amount
        // column and the code column. The group number cell uses a left inset of 0 where the other
        // cells use 5.
        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
        main.add(localLabel(" 031 ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("Isenção Definitiva", SwingConstants.LEFT), constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel(" Rendimentos Líquidos ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel(" Código de Benefício ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f301.label, constraints);
        // Each amount gets a small BorderLayout panel. The field's line number goes on the WEST
        // side and the input goes in the CENTER, so the two stay together inside a single grid
        // cell.
        final JPanel g301 = new JPanel();
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g301, constraints);
        g301.setLayout(new BorderLayout());
        g301.setName("g301");
        g301.add(f301.num, BorderLayout.WEST);
        g301.add(f301.component, BorderLayout.CENTER);
        // The focus hook is registered under the same string as the field's name, and every line
        // in this panel follows that pattern. Registration happens right after the component is
        // placed.
        addFocusHook("f301", f301.getFocusableComponent());
        setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // Lines without a benefit code get an empty, borderless label in column 3. This keeps
        // every row the same width as the header row, which has a caption in that column.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f302.label, constraints);
        final JPanel g302 = new JPanel();
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g302, constraints);
        g302.setLayout(new BorderLayout());
        g302.setName("g302");
        g302.add(f302.num, BorderLayout.WEST);
        g302.add(f302.component, BorderLayout.CENTER);
        addFocusHook("f302", f302.getFocusableComponent());
        setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f303.label, constraints);
        final JPanel g303 = new JPanel();
        setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g303, constraints);
        g303.setLayout(new BorderLayout());
        g303.setName("g303");
        g303.add(f303.num, BorderLayout.WEST);
        g303.add(f303.component, BorderLayout.CENTER);
        addFocusHook("f303", f303.getFocusableComponent());
        setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f313.label, constraints);
        final JPanel g313 = new JPanel();
        setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g313, constraints);
        g313.setLayout(new BorderLayout());
        g313.setName("g313");
        g313.add(f313.num, BorderLayout.WEST);
        g313.add(f313.component, BorderLayout.CENTER);
        addFocusHook("f313", f313.getFocusableComponent());
        setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f314.label, constraints);
        final JPanel g314 = new JPanel();
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g314, constraints);
        g314.setLayout(new BorderLayout());
        g314.setName("g314");
        g314.add(f314.num, BorderLayout.WEST);
        g314.add(f314.component, BorderLayout.CENTER);
        addFocusHook("f314", f314.getFocusableComponent());
        // For the lines with a benefit code, the dropdown takes column 3. It has no number part,
        // only its component, which is centred in its own panel.
        final JPanel g314a = new JPanel();
        setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g314a, constraints);
        g314a.setLayout(new BorderLayout());
        g314a.setName("g314a");
        g314a.add(f314a.component, BorderLayout.CENTER);
        addFocusHook("f314a", f314a.getFocusableComponent());
        // Rows that carry a dropdown get their blank filler one column further right, in column 4
        // instead of column 3.
        setConstraints(constraints, 4, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f304.label, constraints);
        final JPanel g304 = new JPanel();
        setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g304, constraints);
        g304.setLayout(new BorderLayout());
        g304.setName("g304");
        g304.add(f304.num, BorderLayout.WEST);
        g304.add(f304.component, BorderLayout.CENTER);
        addFocusHook("f304", f304.getFocusableComponent());
        final JPanel g304a = new JPanel();
        setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g304a, constraints);
        g304a.setLayout(new BorderLayout());
        g304a.setName("g304a");
        g304a.add(f304a.component, BorderLayout.CENTER);
        addFocusHook("f304a", f304a.getFocusableComponent());
        setConstraints(constraints, 4, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
        main.add(localLabel(" 032 ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("Isenção Temporária", SwingConstants.LEFT), constraints);
        setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel(" Rendimentos Líquidos ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel(" Código de Benefício ", SwingConstants.CENTER), constraints);
        setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f305.label, constraints);
        final JPanel g305 = new JPanel();
        setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g305, constraints);
        g305.setLayout(new BorderLayout());
        g305.setName("g305");
        g305.add(f305.num, BorderLayout.WEST);
        g305.add(f305.component, BorderLayout.CENTER);
        addFocusHook("f305", f305.getFocusableComponent());
        setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f306.label, constraints);
        final JPanel g306 = new JPanel();
        setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g306, constraints);
        g306.setLayout(new BorderLayout());
        g306.setName("g306");
        g306.add(f306.num, BorderLayout.WEST);
        g306.add(f306.component, BorderLayout.CENTER);
        addFocusHook("f306", f306.getFocusableComponent());
        setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f307.label, constraints);
        final JPanel g307 = new JPanel();
        setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g307, constraints);
        g307.setLayout(new BorderLayout());
        g307.setName("g307");
        g307.add(f307.num, BorderLayout.WEST);
        g307.add(f307.component, BorderLayout.CENTER);
        addFocusHook("f307", f307.getFocusableComponent());
        setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f308.label, constraints);
        final JPanel g308 = new JPanel();
        setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g308, constraints);
        g308.setLayout(new BorderLayout());
        g308.setName("g308");
        g308.add(f308.num, BorderLayout.WEST);
        g308.add(f308.component, BorderLayout.CENTER);
        addFocusHook("f308", f308.getFocusableComponent());
        setConstraints(constraints, 3, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f309.label, constraints);
        final JPanel g309 = new JPanel();
        setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g309, constraints);
        g309.setLayout(new BorderLayout());
        g309.setName("g309");
        g309.add(f309.num, BorderLayout.WEST);
        g309.add(f309.component, BorderLayout.CENTER);
        addFocusHook("f309", f309.getFocusableComponent());
        setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f310.label, constraints);
        final JPanel g310 = new JPanel();
        setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g310, constraints);
        g310.setLayout(new BorderLayout());
        g310.setName("g310");
        g310.add(f310.num, BorderLayout.WEST);
        g310.add(f310.component, BorderLayout.CENTER);
        addFocusHook("f310", f310.getFocusableComponent());
        setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f311.label, constraints);
        final JPanel g311 = new JPanel();
        setConstraints(constraints, 2, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g311, constraints);
        g311.setLayout(new BorderLayout());
        g311.setName("g311");
        g311.add(f311.num, BorderLayout.WEST);
        g311.add(f311.component, BorderLayout.CENTER);
        addFocusHook("f311", f311.getFocusableComponent());
        setConstraints(constraints, 3, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f315.label, constraints);
        final JPanel g315 = new JPanel();
        setConstraints(constraints, 2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g315, constraints);
        g315.setLayout(new BorderLayout());
        g315.setName("g315");
        g315.add(f315.num, BorderLayout.WEST);
        g315.add(f315.component, BorderLayout.CENTER);
        addFocusHook("f315", f315.getFocusableComponent());
        final JPanel g315a = new JPanel();
        setConstraints(constraints, 3, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g315a, constraints);
        g315a.setLayout(new BorderLayout());
        g315a.setName("g315a");
        g315a.add(f315a.component, BorderLayout.CENTER);
        addFocusHook("f315a", f315a.getFocusableComponent());
        setConstraints(constraints, 4, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 16, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f312.label, constraints);
        final JPanel g312 = new JPanel();
        setConstraints(constraints, 2, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g312, constraints);
        g312.setLayout(new BorderLayout());
        g312.setName("g312");
        g312.add(f312.num, BorderLayout.WEST);
        g312.add(f312.component, BorderLayout.CENTER);
        addFocusHook("f312", f312.getFocusableComponent());
        final JPanel g312a = new JPanel();
        setConstraints(constraints, 3, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(g312a, constraints);
        g312a.setLayout(new BorderLayout());
        g312a.setName("g312a");
        g312a.add(f312a.component, BorderLayout.CENTER);
        addFocusHook("f312a", f312a.getFocusableComponent());
        setConstraints(constraints, 4, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // This is the only cell with weight in both directions, placed below the last line at row
        // 17. It takes up the spare space, so the line rows keep their natural height. This call
        // uses the shorter setConstraints form with no inset values.
        setConstraints(constraints, 1, 17, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        // BorderLayout puts a component added without a constraint in the CENTER. The grid
        // therefore fills whatever the optional header leaves free.
        add(main);
        // fillDependencies has an empty body, so in effect only updateView does work at this
        // point. updateView returns early if the data passed in was null, leaving every widget as
        // initializeFields created it.
        fillDependencies();
        updateView();
        // Listeners are attached after updateView. The setValue and setStringValue calls made by
        // that first load therefore reach no handler of this table.
        addListeners();
    }

    /**
     * This creates every widget, each with its description and line code. No field is added to a
     * container here, because that is left to the constructor. The method is final, so a subclass
     * cannot skip or reorder this step before layout.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        // The first argument is the visible description and the second is the line code. The code
        // string is the same text that is placed on screen by f301.num.
        f301 = new Money_Field("Pessoas coletivas de utilidade pública e de solidariedade social (art.º 10.º do CIRC)", "301");
        // All fourteen money fields use size 12. The four code dropdowns use size 3, which matches
        // the three-character codes they offer.
        f301.setSize(12);

        f302 = new Money_Field("Atividades culturais, recreativas e desportivas (art.º 11.º do CIRC e art.º 54.º, n.º 1 do EBF)",
                "302");
        f302.setSize(12);

        f303 = new Money_Field("Cooperativas (Art.º 66.º-A do EBF)", "303");
        f303.setSize(12);

        f313 = new Money_Field("Empreiteiros ou arrematantes, relativamente aos lucros derivados de obras e trabalhos das infraestruturas comuns Nato (art.º 14, n.º2 do CIRC)", "313");
        f313.setSize(12);

        f314 = new Money_Field("Fundos de pensões e equiparáveis (art.º 16.º, n.º 1 do EBF) e outros fundos isentos definitivamente",
                "314");
        f314.setSize(12);

        // The dropdowns get an empty description because their caption, " Código de Benefício ",
        // already comes from the header row.
        f314a = new StandardDropDown_Field("", "314a");
        f314a.setSize(3);
        // Every dropdown starts with an entry whose code and text are both null, ahead of the real
        // codes. The real codes follow in ascending order.
        f314a.addStringChoice(null, null);
        // The stored value is the code on the left, such as "140", and the long text is what is
        // shown. updateData saves the code through getStringValue, and updateView selects an entry
        // by that same code.
        f314a.addStringChoice("140", "Fundos de pensões e equiparáveis (art.º 16.º, n.º 1 do EBF)");
        f314a.addStringChoice("141",
                "Fundos de poupança-reforma, poupança-educação e poupança-reforma/educação (art.º 21.º, n.º 1 do EBF)");
        f314a.addStringChoice("142", "Fundos de capital de risco (art.º 23.º do EBF)");
        f314a.addStringChoice("143", "Fundos de investimento imobiliário em recursos florestais (art.º 24.º, n.º 1 do EBF)");
        f314a.addStringChoice("149", "Outros fundos isentos definitivamente");

        f304 = new Money_Field("Outras isenções definitivas", "304");
        f304.setSize(12);

        f304a = new StandardDropDown_Field("", "304a");
        f304a.setSize(3);
        f304a.addStringChoice(null, null);
        f304a.addStringChoice("040", "Entidades de navegação marítima e aérea (art.º 13.º do CIRC)");
        f304a.addStringChoice("049", "Outras isenções definitivas");

        f305 = new Money_Field("Zona Franca da Madeira e da ilha de Santa Maria (art.º 33º, n.º 1 do EBF)", "305");
        f305.setSize(12);

        f306 = new Money_Field("Comissões vitivinícolas regionais (art.º 52.º do EBF)", "306");
        f306.setSize(12);

        f307 = new Money_Field("Entidades gestoras de sistemas integrados de gestão de fluxos específicos de resíduos (art.º 53.º do EBF)",
                "307");
        f307.setSize(12);

        f308 = new Money_Field("Associações públicas, confederações, associações sindicais e patronais (art.º 55.º do EBF)",
                "308");
        f308.setSize(12);

        f309 = new Money_Field("Sociedades ou associações científicas internacionais (art.º 57.º do EBF)", "309");
        f309.setSize(12);

        f310 = new Money_Field("Baldios e comunidades locais (art.º 59.º do EBF)", "310");
        f310.setSize(12);

        f311 = new Money_Field("Medidas de apoio ao transporte rodoviário de passageiros e mercadorias [mais-valias isentas (art.º 70.º do EBF)]", "311");
        f311.setSize(12);

        f315 = new Money_Field("Fundos de poupança em ações (art.º 26.º do EBF) e outros fundos isentos temporariamente", "315");
        f315.setSize(12);

        f315a = new StandardDropDown_Field("", "315a");
        f315a.setSize(3);
        f315a.addStringChoice(null, null);
        f315a.addStringChoice("150", "Fundos de poupança em ações (art.º 26.º, n.º 1 do EBF)");
        f315a.addStringChoice("151", "Fundos de investimento imobiliário - reabilitação urbana (art.º 71.º, n.º 1 do EBF)");
        f315a.addStringChoice("159", "Outros fundos isentos temporariamente");

        f312 = new Money_Field("Outras isenções temporárias", "312");
        f312.setSize(12);

        f312a = new StandardDropDown_Field("", "312a");
        f312a.setSize(3);
        f312a.addStringChoice(null, null);
        f312a.addStringChoice("120", "Concessionária da Zona Franca da Madeira - Isenção até 2017 (art.º 33.º, n.º 12 do EBF)");
        f312a.addStringChoice("121",
                "Trabalhos de construção civil lajes para o Governo Americano - Resolução da Assembleia da República 38/95, Acordo de Cooperação e Defesa entre a República Portuguesa e o EUA");
        f312a.addStringChoice("122", "Decreto-Lei n.º 43 335/1960 de 19/11");
        f312a.addStringChoice("129", "Outras isenções temporárias");
    }

    /**
     * Every money field gets both a focus listener and a key listener that point to this table.
     * The dropdowns get only an action listener, which leads to actionPerformed below. A new line
     * needs its own pair of calls here.
     */
    protected void addListeners() {
        f301.addFocusListener(this);
        f301.addKeyListener(this);
        f302.addFocusListener(this);
        f302.addKeyListener(this);
        f303.addFocusListener(this);
        f303.addKeyListener(this);
        f313.addFocusListener(this);
        f313.addKeyListener(this);
        f314.addFocusListener(this);
        f314.addKeyListener(this);
        // This is the first dropdown registration. It is an ActionListener, so the selection is
        // handled in actionPerformed and not through focus or key events.
        f314a.addActionListener(this);
        f304.addFocusListener(this);
        f304.addKeyListener(this);
        f304a.addActionListener(this);
        f305.addFocusListener(this);
        f305.addKeyListener(this);
        f306.addFocusListener(this);
        f306.addKeyListener(this);
        f307.addFocusListener(this);
        f307.addKeyListener(this);
        f308.addFocusListener(this);
        f308.addKeyListener(this);
        f309.addFocusListener(this);
        f309.addKeyListener(this);
        f310.addFocusListener(this);
        f310.addKeyListener(this);
        f311.addFocusListener(this);
        f311.addKeyListener(this);
        f315.addFocusListener(this);
        f315.addKeyListener(this);
        f315a.addActionListener(this);
        f312.addFocusListener(this);
        f312.addKeyListener(this);
        f312a.addActionListener(this);
    }

    @Override
    protected final void updateData() {
        if (!f301.isEmpty()) {
            data.setF301(f301.getValue(), true);
        } else {
            if (data.hasF301) {
                data.addChanges("f301", String.valueOf(data.getF301()), " ");
            }
            // The flag is cleared only after the change is logged. getF301 above is read while
            // hasF301 is still true, so the log holds the last value that was present.
            data.hasF301 = false;
        }

        if (!f302.isEmpty()) {
            data.setF302(f302.getValue(), true);
        } else {
            if (data.hasF302) {
                data.addChanges("f302", String.valueOf(data.getF302()), " ");
            }
            data.hasF302 = false;
        }

        if (!f303.isEmpty()) {
            data.setF303(f303.getValue(), true);
        } else {
            if (data.hasF303) {
                data.addChanges("f303", String.valueOf(data.getF303()), " ");
            }
            data.hasF303 = false;
        }

        if (!f313.isEmpty()) {
            data.setF313(f313.getValue(), true);
        } else {
            if (data.hasF313) {
                data.addChanges("f313", String.valueOf(data.getF313()), " ");
            }
            data.hasF313 = false;
        }

        if (!f314.isEmpty()) {
            data.setF314(f314.getValue(), true);
        } else {
            if (data.hasF314) {
                data.addChanges("f314", String.valueOf(data.getF314()), " ");
            }
            data.hasF314 = false;
        }

        // The code lines follow the same pattern as the amounts, but presence is shown by a
        // non-null data.f314a instead of a has-flag. The value is read with getStringValue, not
        // getValue.
        if (!f314a.isEmpty()) {
            data.setF314a(f314a.getStringValue(), true);
        } else {
            // The old code is logged as is, with no String.valueOf, because it is already a
            // string.
            if (data.f314a != null) {
                data.addChanges("f314a", data.getF314a(), " ");
            }
            // Setting the field to null is what marks the code as absent. updateView tests this
            // same null to decide whether to reset the dropdown.
            data.f314a = null;
        }

        if (!f304.isEmpty()) {
            data.setF304(f304.getValue(), true);
        } else {
            if (data.hasF304) {
                data.addChanges("f304", String.valueOf(data.getF304()), " ");
            }
            data.hasF304 = false;
        }

        if (!f304a.isEmpty()) {
            data.setF304a(f304a.getStringValue(), true);
        } else {
            if (data.f304a != null) {
                data.addChanges("f304a", data.getF304a(), " ");
            }
            data.f304a = null;
        }

        if (!f305.isEmpty()) {
            data.setF305(f305.getValue(), true);
        } else {
            if (data.hasF305) {
                data.addChanges("f305", String.valueOf(data.getF305()), " ");
            }
            data.hasF305 = false;
        }

        if (!f306.isEmpty()) {
            data.setF306(f306.getValue(), true);
        } else {
            if (data.hasF306) {
                data.addChanges("f306", String.valueOf(data.getF306()), " ");
            }
            data.hasF306 = false;
        }

        if (!f307.isEmpty()) {
            data.setF307(f307.getValue(), true);
        } else {
            if (data.hasF307) {
                data.addChanges("f307", String.valueOf(data.getF307()), " ");
            }
            data.hasF307 = false;
        }

        if (!f308.isEmpty()) {
            data.setF308(f308.getValue(), true);
        } else {
            if (data.hasF308) {
                data.addChanges("f308", String.valueOf(data.getF308()), " ");
            }
            data.hasF308 = false;
        }

        if (!f309.isEmpty()) {
            data.setF309(f309.getValue(), true);
        } else {
            if (data.hasF309) {
                data.addChanges("f309", String.valueOf(data.getF309()), " ");
            }
            data.hasF309 = false;
        }

        if (!f310.isEmpty()) {
            data.setF310(f310.getValue(), true);
        } else {
            if (data.hasF310) {
                data.addChanges("f310", String.valueOf(data.getF310()), " ");
            }
            data.hasF310 = false;
        }

        if (!f311.isEmpty()) {
            data.setF311(f311.getValue(), true);
        } else {
            if (data.hasF311) {
                data.addChanges("f311", String.valueOf(data.getF311()), " ");
            }
            data.hasF311 = false;
        }

        if (!f315.isEmpty()) {
            data.setF315(f315.getValue(), true);
        } else {
            if (data.hasF315) {
                data.addChanges("f315", String.valueOf(data.getF315()), " ");
            }
            data.hasF315 = false;
        }

        if (!f315a.isEmpty()) {
            data.setF315a(f315a.getStringValue(), true);
        } else {
            if (data.f315a != null) {
                data.addChanges("f315a", data.getF315a(), " ");
            }
            data.f315a = null;
        }

        if (!f312.isEmpty()) {
            data.setF312(f312.getValue(), true);
        } else {
            if (data.hasF312) {
                data.addChanges("f312", String.valueOf(data.getF312()), " ");
            }
            data.hasF312 = false;
        }

        if (!f312a.isEmpty()) {
            data.setF312a(f312a.getStringValue(), true);
        } else {
            if (data.f312a != null) {
                data.addChanges("f312a", data.getF312a(), " ");
            }
            data.f312a = null;
        }

    }

    /**
     * This overload passes a null focused component to the version below.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(final JComponent focusedComponent) {
        // not used for this table
    }

    /**
     * This refills every widget from data, in the same order as updateData. Lines that are present
     * get their stored value. Absent lines, meaning the flag is false or the code is null, get
     * reset(), so a value left from an earlier Table_3 never stays on screen.
     */
    @Override
    protected final void updateView() {
        // The constructor and setData both accept null. In that case the widgets keep whatever
        // they show, and nothing in data is read.
        if (data == null) {
            return;
        }

        if (data.hasF301) {
            f301.setValue(data.getF301());
        } else {
            f301.reset();
        }

        if (data.hasF302) {
            f302.setValue(data.getF302());
        } else {
            f302.reset();
        }

        if (data.hasF303) {
            f303.setValue(data.getF303());
        } else {
            f303.reset();
        }

        if (data.hasF313) {
            f313.setValue(data.getF313());
        } else {
            f313.reset();
        }

        if (data.hasF314) {
            f314.setValue(data.getF314());
        } else {
            f314.reset();
        }

        // The code dropdowns use a null test instead of a flag. A non-null code is selected
        // through setStringValue, and null resets the dropdown.
        if (data.f314a != null) {
            f314a.setStringValue(data.getF314a());
        } else {
            f314a.reset();
        }

        if (data.hasF304) {
            f304.setValue(data.getF304());
        } else {
            f304.reset();
        }

        if (data.f304a != null) {
            f304a.setStringValue(data.getF304a());
        } else {
            f304a.reset();
        }

        if (data.hasF305) {
            f305.setValue(data.getF305());
        } else {
            f305.reset();
        }

        if (data.hasF306) {
            f306.setValue(data.getF306());
        } else {
            f306.reset();
        }

        if (data.hasF307) {
            f307.setValue(data.getF307());
        } else {
            f307.reset();
        }

        if (data.hasF308) {
            f308.setValue(data.getF308());
        } else {
            f308.reset();
        }

        if (data.hasF309) {
            f309.setValue(data.getF309());
        } else {
            f309.reset();
        }

        if (data.hasF310) {
            f310.setValue(data.getF310());
        } else {
            f310.reset();
        }

        if (data.hasF311) {
            f311.setValue(data.getF311());
        } else {
            f311.reset();
        }

        if (data.hasF315) {
            f315.setValue(data.getF315());
        } else {
            f315.reset();
        }

        if (data.f315a != null) {
            f315a.setStringValue(data.getF315a());
        } else {
            f315a.reset();
        }

        if (data.hasF312) {
            f312.setValue(data.getF312());
        } else {
            f312.reset();
        }

        if (data.f312a != null) {
            f312a.setStringValue(data.getF312a());
        } else {
            f312a.reset();
        }
    }

    /**
     * This has no body, so this table adds no validation of its own on top of UITable.
     */
    @Override
    protected final void applyValidationsAndBehaviour() {
    }

    /**
     * This is called once from the constructor, before updateView. It has no body, so no line here
     * depends on another.
     */
    void fillDependencies() {
    }

    /**
     * This returns the same object this table edits, not a copy. A caller that changes it should
     * call updateView afterwards, or the widgets will show stale values.
     */
    @Override
    public final Object getData() {
        return data;
    }

    /**
     * The cast fails with a ClassCastException for anything that is not a Table_3 or null. Only
     * the reference is replaced, and the widgets are not refreshed here.
     */
    @Override
    public void setData(final Object data) {
        this.data = (Table_3) data;
    }

    /**
     * This receives the action events from the four dropdowns registered in addListeners and
     * passes each event to the handler in UITable.
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        super.actionPerformed(e);
    }

}
