/*
 * Builds a Swing panel that edits a Table_10 data object through sixteen input fields, f1001 to
 * f1016, laid out as a grid under a black border. The constructor stores the data object, creates
 * the fields in initializeFields, adds them to the grid, runs fillDependencies, copies the data
 * into the fields with updateView and only then attaches listeners. updateData copies the fields
 * back into the data object, and applyValidationsAndBehaviour recomputes the two totals, 1003 and
 * 1013, on the data object. The data field and the public field members are the state these
 * methods share.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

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

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_10;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Percent_Field;
import pt.opensoft.swing.base.UITable;

/**
 * A table panel for one section of the form, built on UITable, whose super call supplies the long
 * section title and the short label " 10 ".
 */
public class UITable_10 extends UITable {
    /**
     * Shortcut constructor that always shows the header by passing includeHeader as true to the
     * four-argument constructor.
     */
    public UITable_10(final Form parent, final Table_10 data, final boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * The order of steps matters here: data must be assigned before updateView, which returns
     * early on a null data object, and initializeFields must run before the grid code, which reads
     * f1001 to f1016 and would throw a NullPointerException on fields not yet created.
     */
    public UITable_10(final Form parent, final Table_10 data, final boolean readOnlyFlag, final boolean includeHeader) {
        // Title
        super(parent, " Incentivos fiscais à interioridade ligados ao investimento sujeitos às taxas máximas de auxílios regionais (ex-art.º 43.º do EBF) - a indicar no campo 372 do quadro 10 da declaração ",
                " 10 ");


        // Variable's initializations
        this.data = data;


        // UI creation
        initializeFields(readOnlyFlag);

        // Build main panel
        this.setLayout(new BorderLayout());

        // Optional header
        if (includeHeader) {
            // The header goes into the NORTH slot, and the main grid is later added with no
            // constraint, which BorderLayout places in CENTER.
            this.add(buildHeader(), BorderLayout.NORTH);
        }

        // Inner panel that holds every label and field of the table in a GridBagLayout.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // A single GridBagConstraints instance is reused for every add. This works because
        // GridBagLayout keeps its own copy of the constraints when a component is added, so
        // resetting them through setConstraints before each add does not disturb components
        // already placed.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        // The second setConstraints argument advances from 0 to 14 down this constructor, one
        // value per line of the table, and components added with the same value appear on the same
        // line.
        setConstraints(constraints, 0, 0, 1, 2, 1.0, 0.0, 5, 5, 5, 5, 1);
        // First table line: a caption for eligible investment, followed by the column headings for
        // tangible, intangible and total.
        main.add(localLabel("Investimentos eleg\u00edveis", JLabel.LEFT,
                        BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Tang\u00EDvel", JLabel.CENTER), constraints);
        setConstraints(constraints, 3, 0, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Intang\u00EDvel", JLabel.CENTER), constraints);
        setConstraints(constraints, 5, 0, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("TOTAL", JLabel.CENTER), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // A blank label fills the first cell of the line that holds the three investment amounts.
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        // Each input is added as two components: its num part, then its component part right after
        // it. The component part is the one whose focusable component is then handed to
        // addFocusHook.
        main.add(f1001.num, constraints);
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1001.component, constraints);
        // The hook name is the same "f1001" key that updateData passes to data.addChanges, so each
        // field is known by a single name across both paths.
        addFocusHook("f1001", f1001.getFocusableComponent());
        setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1002.num, constraints);
        setConstraints(constraints, 4, 1, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1002.component, constraints);
        addFocusHook("f1002", f1002.getFocusableComponent());
        setConstraints(constraints, 5, 1, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1003.num, constraints);
        setConstraints(constraints, 6, 1, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1003.component, constraints);
        addFocusHook("f1003", f1003.getFocusableComponent());
        setConstraints(constraints, 0, 2, 7, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // A caption line for investment aids, added before the rows of aid amounts.
        main.add(localLabel("Aux\u00EDlios ao investimento", JLabel.LEFT,
                        BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 3, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        // Unlike the three investment amounts, f1004 shows its own label text, which
        // initializeFields set as the row caption, before its num and component.
        main.add(f1004.label, constraints);
        setConstraints(constraints, 5, 3, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1004.num, constraints);
        setConstraints(constraints, 6, 3, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1004.component, constraints);
        addFocusHook("f1004", f1004.getFocusableComponent());
        setConstraints(constraints, 0, 4, 1, 2, 1.0, 0.0, 5, 5, 5, 5, 1);
        // f1005 and f1008 each start a group of two lines: a caption line with the headings for
        // increase, IRC rate and aid value, then a blank cell and three field pairs.
        main.add(f1005.label, constraints);
        setConstraints(constraints, 1, 4, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Majora\u00E7\u00E3o", JLabel.CENTER), constraints);
        setConstraints(constraints, 3, 4, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Taxa do IRC", JLabel.CENTER), constraints);
        setConstraints(constraints, 5, 4, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Valor do Aux\u00EDlio", JLabel.CENTER), constraints);
        setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 5, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1005.num, constraints);
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1005.component, constraints);
        addFocusHook("f1005", f1005.getFocusableComponent());
        setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                0);
        // f1006 and f1009 are Percent_Field instances, so this line mixes two money fields with
        // one percentage field.
        main.add(f1006.num, constraints);
        setConstraints(constraints, 4, 5, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1006.component, constraints);
        addFocusHook("f1006", f1006.getFocusableComponent());
        setConstraints(constraints, 5, 5, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1007.num, constraints);
        setConstraints(constraints, 6, 5, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1007.component, constraints);
        addFocusHook("f1007", f1007.getFocusableComponent());
        setConstraints(constraints, 0, 6, 1, 2, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1008.label, constraints);
        setConstraints(constraints, 1, 6, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Majora\u00E7\u00E3o", JLabel.CENTER), constraints);
        setConstraints(constraints, 3, 6, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Taxa do IRC", JLabel.CENTER), constraints);
        setConstraints(constraints, 5, 6, 2, 1, 0.0, 0.0, 5, 5, 5,
                0, 1);
        main.add(localLabel("Valor do Aux\u00EDlio", JLabel.CENTER), constraints);
        setConstraints(constraints, 0, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1008.num, constraints);
        setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1008.component, constraints);
        addFocusHook("f1008", f1008.getFocusableComponent());
        setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1009.num, constraints);
        setConstraints(constraints, 4, 7, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1009.component, constraints);
        addFocusHook("f1009", f1009.getFocusableComponent());
        setConstraints(constraints, 5, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1010.num, constraints);
        setConstraints(constraints, 6, 7, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1010.component, constraints);
        addFocusHook("f1010", f1010.getFocusableComponent());
        // From here to f1016, each line holds one field with its own caption label, followed by
        // its num and component.
        setConstraints(constraints, 0, 8, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1011.label, constraints);
        setConstraints(constraints, 5, 8, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1011.num, constraints);
        setConstraints(constraints, 6, 8, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1011.component, constraints);
        addFocusHook("f1011", f1011.getFocusableComponent());
        setConstraints(constraints, 0, 9, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1012.label, constraints);
        setConstraints(constraints, 5, 9, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1012.num, constraints);
        setConstraints(constraints, 6, 9, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1012.component, constraints);
        addFocusHook("f1012", f1012.getFocusableComponent());
        setConstraints(constraints, 0, 10, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1013.label, constraints);
        setConstraints(constraints, 5, 10, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1013.num, constraints);
        setConstraints(constraints, 6, 10, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1013.component, constraints);
        addFocusHook("f1013", f1013.getFocusableComponent());
        setConstraints(constraints, 0, 11, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1014.label, constraints);
        setConstraints(constraints, 5, 11, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1014.num, constraints);
        setConstraints(constraints, 6, 11, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1014.component, constraints);
        addFocusHook("f1014", f1014.getFocusableComponent());
        setConstraints(constraints, 0, 12, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1015.label, constraints);
        setConstraints(constraints, 5, 12, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1015.num, constraints);
        setConstraints(constraints, 6, 12, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1015.component, constraints);
        addFocusHook("f1015", f1015.getFocusableComponent());
        setConstraints(constraints, 0, 13, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1016.label, constraints);
        setConstraints(constraints, 5, 13, 1, 1, 0.0, 0.0, 5, 0, 5, 5,
                1);
        main.add(f1016.num, constraints);
        setConstraints(constraints, 6, 13, 1, 1, 0.0, 0.0, 0, 5, 5, 5,
                1);
        main.add(f1016.component, constraints);
        addFocusHook("f1016", f1016.getFocusableComponent());
        // This setConstraints call takes fewer arguments than the others. An empty JPanel is added
        // on a line of its own after the last field line.
        setConstraints(constraints, 0, 14, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);

        this.add(main);


        // Dependencies
        fillDependencies();


        // Set data
        updateView();
        // Listeners are attached only after updateView has filled the fields from the data object.
        addListeners();
    }

    /**
     * Creates all sixteen fields, each with its caption text and its code string. Labels that
     * start with ten no-break spaces (U+00A0) are indented in the grid. setSize is called on every
     * Money_Field, with 13 for the two totals and 12 for all the others. It is never called on a
     * Percent_Field.
     */
    protected final void initializeFields(final boolean readOnlyFlag) {
        // Fields
        f1001 = new Money_Field("", "1001");
        f1001.setSize(12);
        f1002 = new Money_Field("", "1002");
        f1002.setSize(12);
        f1003 = new Money_Field("", "1003");
        f1003.setSize(13);
        // f1003 is not editable because applyValidationsAndBehaviour writes it as 1001 plus 1002.
        // For example, 1001 = 1000 with 1002 empty gives 1000.
        f1003.setEditable(false);
        f1004 = new Money_Field(
                "\u00A0\u00A0\u00A0\u00A0"
                        + "\u00A0\u00A0\u00A0\u00A0"
                        + "\u00A0\u00A0Redu\u00E7\u00E3o dos encargos com a seguran\u00E7a social x (1 - taxa do IRC)",
                "1004");
        f1004.setSize(12);
        f1005 = new Money_Field("\u00A0\u00A0\u00A0\u00A0"
                + "\u00A0\u00A0\u00A0\u00A0"
                + "\u00A0\u00A0Majora\u00E7\u00E3o das deprecia\u00E7\u00F5es", "1005");
        f1005.setSize(12);
        // All four Percent_Field fields, 1006, 1009, 1014 and 1015, are built with the same
        // trailing arguments, 1 and false.
        f1006 = new Percent_Field("", "1006", 1, false);
        f1007 = new Money_Field("", "1007");
        f1007.setSize(12);
        f1008 = new Money_Field("\u00A0\u00A0\u00A0\u00A0"
                + "\u00A0\u00A0\u00A0\u00A0" + "\u00A0\u00A0Majora\u00E7\u00E3o dos encargos com a seguran\u00E7a social", "1008");
        f1008.setSize(12);
        f1009 = new Percent_Field("", "1009", 1, false);
        f1010 = new Money_Field("", "1010");
        f1010.setSize(12);
        f1011 = new Money_Field("\u00A0\u00A0\u00A0\u00A0"
                + "\u00A0\u00A0\u00A0\u00A0"
                + "\u00A0\u00A0Majora\u00E7\u00E3o do cr\u00E9dito fiscal ao investimento", "1011");
        f1011.setSize(12);
        f1012 = new Money_Field(
                "\u00A0\u00A0\u00A0\u00A0"
                        + "\u00A0\u00A0\u00A0\u00A0" + "\u00A0\u00A0Outros", "1012");
        f1012.setSize(12);
        f1013 = new Money_Field("\u00A0\u00A0\u00A0\u00A0"
                + "\u00A0\u00A0\u00A0\u00A0" + "\u00A0\u00A0TOTAL DOS AUX\u00CDLIOS (1004 + 1007 + 1010+ 1011+ 1012)",
                "1013");
        // Like f1003, the total f1013 is wider and read-only, because its value is always computed
        // from other fields.
        f1013.setSize(13);
        f1013.setEditable(false);
        f1014 = new Percent_Field("Taxa de aux\u00EDlio", "1014", 1, false);
        f1015 = new Percent_Field("Taxa m\u00E1xima legal aplic\u00E1vel", "1015", 1,
                false);
        // f1016 stays editable. No method here computes it.
        f1016 = new Money_Field(
                "EXCESSO A REGULARIZA (a transportar para o campo 372 do quadro 10 da declara\u00E7\u00E3o)",
                "1016");
        f1016.setSize(12);
    }

    /**
     * Registers this panel as both a focus listener and a key listener on every field, including
     * the read-only totals 1003 and 1013.
     */
    protected void addListeners() {
        f1001.addFocusListener(this);
        f1001.addKeyListener(this);
        f1002.addFocusListener(this);
        f1002.addKeyListener(this);
        f1003.addFocusListener(this);
        f1003.addKeyListener(this);
        f1004.addFocusListener(this);
        f1004.addKeyListener(this);
        f1005.addFocusListener(this);
        f1005.addKeyListener(this);
        f1006.addFocusListener(this);
        f1006.addKeyListener(this);
        f1007.addFocusListener(this);
        f1007.addKeyListener(this);
        f1008.addFocusListener(this);
        f1008.addKeyListener(this);
        f1009.addFocusListener(this);
        f1009.addKeyListener(this);
        f1010.addFocusListener(this);
        f1010.addKeyListener(this);
        f1011.addFocusListener(this);
        f1011.addKeyListener(this);
        f1012.addFocusListener(this);
        f1012.addKeyListener(this);
        f1013.addFocusListener(this);
        f1013.addKeyListener(this);
        f1014.addFocusListener(this);
        f1014.addKeyListener(this);
        f1015.addFocusListener(this);
        f1015.addKeyListener(this);
        f1016.addFocusListener(this);
        f1016.addKeyListener(this);
    }

    /**
     * Copies each field into the data object. If a field has text, its value goes through the
     * matching setter with true as the second argument. If a field is empty and the data object
     * had a value, the old value is logged as text with " " as the new value, and then the
     * has-flag is cleared. For example, clearing f1002 that held 500 calls addChanges("f1002",
     * "500", " ") and sets hasF1002 to false. Clearing it again logs nothing, because the flag is
     * already false.
     */
    protected final void updateData() {
        if (!f1001.isEmpty()) {
            data.setF1001(f1001.getValue(), true);
        } else {
            if (data.hasF1001) {
                data.addChanges("f1001", String.valueOf(data.getF1001()), " ");
            }
            // Only the flag is cleared. The stored number stays in the data object, so every
            // reader must check hasF1001 before trusting getF1001.
            data.hasF1001 = false;
        }

        if (!f1002.isEmpty()) {
            data.setF1002(f1002.getValue(), true);
        } else {
            if (data.hasF1002) {
                data.addChanges("f1002", String.valueOf(data.getF1002()), " ");
            }
            data.hasF1002 = false;
        }

        if (!f1003.isEmpty()) {
            data.setF1003(f1003.getValue(), true);
        } else {
            if (data.hasF1003) {
                data.addChanges("f1003", String.valueOf(data.getF1003()), " ");
            }
            data.hasF1003 = false;
        }

        if (!f1004.isEmpty()) {
            data.setF1004(f1004.getValue(), true);
        } else {
            if (data.hasF1004) {
                data.addChanges("f1004", String.valueOf(data.getF1004()), " ");
            }
            data.hasF1004 = false;
        }

        if (!f1005.isEmpty()) {
            data.setF1005(f1005.getValue(), true);
        } else {
            if (data.hasF1005) {
                data.addChanges("f1005", String.valueOf(data.getF1005()), " ");
            }
            data.hasF1005 = false;
        }

        // The percentage fields 1006, 1009, 1014 and 1015 move through getShortValue and not
        // getValue, matching the short-valued setters on the data object.
        if (!f1006.isEmpty()) {
            data.setF1006(f1006.getShortValue(), true);
        } else {
            if (data.hasF1006) {
                data.addChanges("f1006", String.valueOf(data.getF1006()), " ");
            }
            data.hasF1006 = false;
        }

        if (!f1007.isEmpty()) {
            data.setF1007(f1007.getValue(), true);
        } else {
            if (data.hasF1007) {
                data.addChanges("f1007", String.valueOf(data.getF1007()), " ");
            }
            data.hasF1007 = false;
        }

        if (!f1008.isEmpty()) {
            data.setF1008(f1008.getValue(), true);
        } else {
            if (data.hasF1008) {
                data.addChanges("f1008", String.valueOf(data.getF1008()), " ");
            }
            data.hasF1008 = false;
        }

        if (!f1009.isEmpty()) {
            data.setF1009(f1009.getShortValue(), true);
        } else {
            if (data.hasF1009) {
                data.addChanges("f1009", String.valueOf(data.getF1009()), " ");
            }
            data.hasF1009 = false;
        }

        if (!f1010.isEmpty()) {
            data.setF1010(f1010.getValue(), true);
        } else {
            if (data.hasF1010) {
                data.addChanges("f1010", String.valueOf(data.getF1010()), " ");
            }
            data.hasF1010 = false;
        }

        if (!f1011.isEmpty()) {
            data.setF1011(f1011.getValue(), true);
        } else {
            if (data.hasF1011) {
                data.addChanges("f1011", String.valueOf(data.getF1011()), " ");
            }
            data.hasF1011 = false;
        }

        if (!f1012.isEmpty()) {
            data.setF1012(f1012.getValue(), true);
        } else {
            if (data.hasF1012) {
                data.addChanges("f1012", String.valueOf(data.getF1012()), " ");
            }
            data.hasF1012 = false;
        }

        // The computed total 1013 is copied back from its field like any other field, and so is
        // 1003.
        if (!f1013.isEmpty()) {
            data.setF1013(f1013.getValue(), true);
        } else {
            if (data.hasF1013) {
                data.addChanges("f1013", String.valueOf(data.getF1013()), " ");
            }
            data.hasF1013 = false;
        }

        if (!f1014.isEmpty()) {
            data.setF1014(f1014.getShortValue(), true);
        } else {
            if (data.hasF1014) {
                data.addChanges("f1014", String.valueOf(data.getF1014()), " ");
            }
            data.hasF1014 = false;
        }

        if (!f1015.isEmpty()) {
            data.setF1015(f1015.getShortValue(), true);
        } else {
            if (data.hasF1015) {
                data.addChanges("f1015", String.valueOf(data.getF1015()), " ");
            }
            data.hasF1015 = false;
        }

        if (!f1016.isEmpty()) {
            data.setF1016(f1016.getValue(), true);
        } else {
            if (data.hasF1016) {
                data.addChanges("f1016", String.valueOf(data.getF1016()), " ");
            }
            data.hasF1016 = false;
        }
    }

    /**
     * Convenience overload that means no component has focus.
     */
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    /**
     * Empty, so no field in this table updates another field when focus moves. The totals are
     * derived only in applyValidationsAndBehaviour.
     */
    protected void updateCrossBindings(JComponent focusedComponent) {
    }


    /**
     * Pushes the data object into the fields. A field whose has-flag is set shows the stored
     * value, and any other field is reset, so leftover text never survives for a value the data
     * marks as absent.
     */
    protected final void updateView() {
        // A null data object leaves every field as it is, instead of throwing.
        if (data == null) return;

        if (data.hasF1001) {
            f1001.setValue(data.getF1001());
        } else {
            f1001.reset();
        }


        if (data.hasF1002) {
            f1002.setValue(data.getF1002());
        } else {
            f1002.reset();
        }


        if (data.hasF1003) {
            f1003.setValue(data.getF1003());
        } else {
            f1003.reset();
        }


        if (data.hasF1004) {
            f1004.setValue(data.getF1004());
        } else {
            f1004.reset();
        }


        if (data.hasF1005) {
            f1005.setValue(data.getF1005());
        } else {
            f1005.reset();
        }


        // Percentage values are written back with setShortValue, matching the getShortValue used
        // in updateData.
        if (data.hasF1006) {
            f1006.setShortValue(data.getF1006());
        } else {
            f1006.reset();
        }


        if (data.hasF1007) {
            f1007.setValue(data.getF1007());
        } else {
            f1007.reset();
        }


        if (data.hasF1008) {
            f1008.setValue(data.getF1008());
        } else {
            f1008.reset();
        }


        if (data.hasF1009) {
            f1009.setShortValue(data.getF1009());
        } else {
            f1009.reset();
        }


        if (data.hasF1010) {
            f1010.setValue(data.getF1010());
        } else {
            f1010.reset();
        }


        if (data.hasF1011) {
            f1011.setValue(data.getF1011());
        } else {
            f1011.reset();
        }


        if (data.hasF1012) {
            f1012.setValue(data.getF1012());
        } else {
            f1012.reset();
        }


        if (data.hasF1013) {
            f1013.setValue(data.getF1013());
        } else {
            f1013.reset();
        }


        if (data.hasF1014) {
            f1014.setShortValue(data.getF1014());
        } else {
            f1014.reset();
        }


        if (data.hasF1015) {
            f1015.setShortValue(data.getF1015());
        } else {
            f1015.reset();
        }


        if (data.hasF1016) {
            f1016.setValue(data.getF1016());
        } else {
            f1016.reset();
        }

    }

    /**
     * Recomputes the two totals on the data object only. The fields show the new totals once
     * updateView runs again. Any component whose has-flag is false counts as 0L, and the sums use
     * long arithmetic.
     */
    protected final void applyValidationsAndBehaviour() {
        // For example, hasF1001 with 1000 and hasF1002 false gives 1000 + 0 = 1000 for 1003.
        data.setF1003((data.hasF1001 ? data.getF1001() : 0L) + (data.hasF1002 ? data.getF1002() : 0L), true);

        // The aid total adds 1004, 1007, 1010, 1011 and 1012, as the f1013 caption lists. The
        // bases 1005 and 1008 and the rates 1006 and 1009 are left out. For example, 1004 = 200,
        // 1007 = 300 and 1010 = 50, with the rest absent, gives 550.
        data.setF1013((data.hasF1004 ? data.getF1004() : 0L) + (data.hasF1007 ? data.getF1007() : 0L) + (data.hasF1010 ? data.getF1010() : 0L) + (data.hasF1011 ? data.getF1011() : 0L) + (data.hasF1012 ? data.getF1012() : 0L), true);
    }

    /**
     * Empty. The constructor still calls it after the grid is built.
     */
    void fillDependencies() {
    }

    /**
     * Returns the shared Table_10 instance typed as Object, so changes made through it are the
     * same ones updateView and updateData work on.
     */
    public final Object getData() {
        return data;
    }

    /**
     * Only assigns the field, casting, so an argument that is not a Table_10 throws a
     * ClassCastException. The fields are not refreshed until updateView runs, and a null argument
     * makes updateView return without changes.
     */
    public void setData(Object obj) {
        data = (Table_10) obj;
    }

    /**
     * Adds nothing to the inherited handling of action events.
     */
    public void actionPerformed(final ActionEvent e) {
        super.actionPerformed(e);
    }


    // Public Field Map
    public Money_Field f1001;
    /**
     * The fields are public, so code outside this panel can reach each input by its code number.
     */
    public Money_Field f1002;
    public Money_Field f1003;
    public Money_Field f1004;
    public Money_Field f1005;
    /**
     * The Percent_Field members, f1006, f1009, f1014 and f1015, exchange short values with the
     * data object. The others exchange money values through getValue and setValue.
     */
    public Percent_Field f1006;
    public Money_Field f1007;
    public Money_Field f1008;
    public Percent_Field f1009;
    public Money_Field f1010;
    public Money_Field f1011;
    public Money_Field f1012;
    /**
     * Computed in applyValidationsAndBehaviour and made read-only in initializeFields.
     */
    public Money_Field f1013;
    public Percent_Field f1014;
    public Percent_Field f1015;
    public Money_Field f1016;


    /**
     * The data object shared by all methods here. updateView and the two total sums read it, while
     * updateData and applyValidationsAndBehaviour write it. It may be null until it is set.
     */
    protected Table_10 data;
}
