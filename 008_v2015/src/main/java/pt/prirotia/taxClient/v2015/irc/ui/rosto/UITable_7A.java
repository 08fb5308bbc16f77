/*
 * Builds and drives an editable Swing panel of money lines bound to one Table_7A data object. The
 * constructor creates every Money_Field in initializeFields and lays each one out as a grid row of
 * spacer, description, number-plus-input and spacer. It then loads stored values with updateView
 * and attaches this panel as focus and key listener only after that. updateData copies non-empty
 * inputs into the data object and records a change when a filled field is cleared.
 * applyValidationsAndBehaviour then recomputes the totals f708, f753, f776, f777 and f778 on that
 * object. The totals read only the data object, so updateData must run before them and updateView
 * after them for fresh totals to show.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;
import java.awt.event.ActionEvent;
import javax.swing.JComponent;

/**
 * Subclass of UITable; setConstraints, localLabel, buildHeader, addFocusHook, updateData and the
 * focus, key and action handling come from that base class, since they are used here without being
 * defined in this class.
 */
public class UITable_7A extends pt.opensoft.swing.base.UITable {

    /**
     * Bound data object that every sync method reads or writes. updateView returns early while it
     * is null, but updateData and applyValidationsAndBehaviour read it without a check, so they
     * require it to be set first.
     */
    protected pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A data;

    /**
     * One Money_Field per line of the table, declared in the order the rows appear on screen
     * rather than in numeric order (f782 follows f711, for example). initializeFields assigns all
     * of them, so none may be touched before it runs.
     */
    public pt.opensoft.swing.base.Money_Field f701;
    public pt.opensoft.swing.base.Money_Field f702;
    public pt.opensoft.swing.base.Money_Field f703;
    public pt.opensoft.swing.base.Money_Field f704;
    public pt.opensoft.swing.base.Money_Field f705;
    public pt.opensoft.swing.base.Money_Field f706;
    public pt.opensoft.swing.base.Money_Field f707;
    public pt.opensoft.swing.base.Money_Field f708;
    public pt.opensoft.swing.base.Money_Field f709;
    public pt.opensoft.swing.base.Money_Field f710;
    public pt.opensoft.swing.base.Money_Field f711;
    public pt.opensoft.swing.base.Money_Field f782;
    public pt.opensoft.swing.base.Money_Field f712;
    public pt.opensoft.swing.base.Money_Field f713;
    public pt.opensoft.swing.base.Money_Field f714;
    public pt.opensoft.swing.base.Money_Field f715;
    public pt.opensoft.swing.base.Money_Field f717;
    public pt.opensoft.swing.base.Money_Field f721;
    public pt.opensoft.swing.base.Money_Field f724;
    public pt.opensoft.swing.base.Money_Field f725;
    public pt.opensoft.swing.base.Money_Field f716;
    public pt.opensoft.swing.base.Money_Field f726;
    public pt.opensoft.swing.base.Money_Field f783;
    public pt.opensoft.swing.base.Money_Field f728;
    public pt.opensoft.swing.base.Money_Field f727;
    public pt.opensoft.swing.base.Money_Field f729;
    public pt.opensoft.swing.base.Money_Field f730;
    public pt.opensoft.swing.base.Money_Field f731;
    public pt.opensoft.swing.base.Money_Field f732;
    public pt.opensoft.swing.base.Money_Field f733;
    public pt.opensoft.swing.base.Money_Field f784;
    public pt.opensoft.swing.base.Money_Field f734;
    public pt.opensoft.swing.base.Money_Field f735;
    public pt.opensoft.swing.base.Money_Field f780;
    public pt.opensoft.swing.base.Money_Field f785;
    public pt.opensoft.swing.base.Money_Field f746;
    public pt.opensoft.swing.base.Money_Field f737;
    public pt.opensoft.swing.base.Money_Field f786;
    public pt.opensoft.swing.base.Money_Field f718;
    public pt.opensoft.swing.base.Money_Field f719;
    public pt.opensoft.swing.base.Money_Field f720;
    public pt.opensoft.swing.base.Money_Field f722;
    public pt.opensoft.swing.base.Money_Field f723;
    public pt.opensoft.swing.base.Money_Field f736;
    public pt.opensoft.swing.base.Money_Field f738;
    public pt.opensoft.swing.base.Money_Field f739;
    public pt.opensoft.swing.base.Money_Field f740;
    public pt.opensoft.swing.base.Money_Field f741;
    public pt.opensoft.swing.base.Money_Field f742;
    public pt.opensoft.swing.base.Money_Field f743;
    public pt.opensoft.swing.base.Money_Field f787;
    public pt.opensoft.swing.base.Money_Field f744;
    public pt.opensoft.swing.base.Money_Field f745;
    public pt.opensoft.swing.base.Money_Field f747;
    public pt.opensoft.swing.base.Money_Field f748;
    public pt.opensoft.swing.base.Money_Field f749;
    public pt.opensoft.swing.base.Money_Field f788;
    public pt.opensoft.swing.base.Money_Field f750;
    public pt.opensoft.swing.base.Money_Field f789;
    public pt.opensoft.swing.base.Money_Field f790;
    public pt.opensoft.swing.base.Money_Field f751;
    public pt.opensoft.swing.base.Money_Field f779;
    public pt.opensoft.swing.base.Money_Field f752;
    public pt.opensoft.swing.base.Money_Field f753;
    public pt.opensoft.swing.base.Money_Field f754;
    public pt.opensoft.swing.base.Money_Field f755;
    public pt.opensoft.swing.base.Money_Field f756;
    public pt.opensoft.swing.base.Money_Field f757;
    public pt.opensoft.swing.base.Money_Field f791;
    public pt.opensoft.swing.base.Money_Field f758;
    public pt.opensoft.swing.base.Money_Field f759;
    public pt.opensoft.swing.base.Money_Field f760;
    public pt.opensoft.swing.base.Money_Field f761;
    public pt.opensoft.swing.base.Money_Field f762;
    public pt.opensoft.swing.base.Money_Field f763;
    public pt.opensoft.swing.base.Money_Field f781;
    public pt.opensoft.swing.base.Money_Field f764;
    public pt.opensoft.swing.base.Money_Field f765;
    public pt.opensoft.swing.base.Money_Field f766;
    public pt.opensoft.swing.base.Money_Field f792;
    public pt.opensoft.swing.base.Money_Field f767;
    public pt.opensoft.swing.base.Money_Field f768;
    public pt.opensoft.swing.base.Money_Field f769;
    public pt.opensoft.swing.base.Money_Field f770;
    public pt.opensoft.swing.base.Money_Field f793;
    public pt.opensoft.swing.base.Money_Field f771;
    public pt.opensoft.swing.base.Money_Field f794;
    public pt.opensoft.swing.base.Money_Field f772;
    public pt.opensoft.swing.base.Money_Field f795;
    public pt.opensoft.swing.base.Money_Field f773;
    public pt.opensoft.swing.base.Money_Field f796;
    public pt.opensoft.swing.base.Money_Field f774;
    public pt.opensoft.swing.base.Money_Field f775;
    public pt.opensoft.swing.base.Money_Field f776;
    public pt.opensoft.swing.base.Money_Field f777;
    public pt.opensoft.swing.base.Money_Field f778;

    /** Creates new form UITable_7A */
    public UITable_7A(pt.opensoft.swing.base.Form parent, pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7A data, boolean readOnlyFlag) {
      // Delegates with includeHeader set to true, so this shorter form always places the header
      // from buildHeader above the grid.
      this(parent, data, readOnlyFlag, true);
    }


    /*
    || ------------------------------------------------------------------------
    || Constructor
    || ----------------------------------------------------------------------*/
    /**
     * Builds the panel for the given table data.
     *
     * @param   parent          owning form
     * @param   data            table data shown in the panel
     * @param   readOnlyFlag    whether the fields are read only
     * @param   includeHeader   whether the header is added at the top
     */
    public UITable_7A(Form parent, Table_7A data, boolean readOnlyFlag, boolean includeHeader) {
        // Passes two fixed caption strings to the base constructor; nothing else in this class
        // refers to them again.
        super(parent, " Apuramento do lucro tributável ", " 07 (Período 2010 e posteriores) ");

        // Stored before anything else so that updateView, called at the end of this constructor,
        // has values to load; with null, updateView returns at once and the fields keep the state
        // initializeFields gave them.
        this.data = data;
        // All fields must exist before the layout code, which reads each field's label, num and
        // component; moving this call further down would throw a NullPointerException on the first
        // row.
        initializeFields(readOnlyFlag);
        // BorderLayout lets the optional header sit at NORTH while the grid panel, added later
        // without a constraint, takes the CENTER.
        this.setLayout(new BorderLayout());

        // With includeHeader false nothing is placed at NORTH and the grid fills the whole panel.
        if (includeHeader) {
            add(this.buildHeader(), BorderLayout.NORTH);
        }


        // Inner panel holding every grid row; its black line border frames the rows but not the
        // header.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // One GridBagConstraints object is reused for every cell; each setConstraints call
        // overwrites it before the matching add, and GridBagLayout keeps its own copy of the
        // constraints at add time, so later changes do not affect cells already added.
        GridBagConstraints c = new GridBagConstraints();
        // Starts with no stretching of cell contents; setConstraints then fills in position, span
        // and weights for each cell.
        c.fill = GridBagConstraints.NONE;

        // The grid has four columns: a blank spacer, the description label, the panel with field
        // number and input, and a trailing blank spacer.
        main.setLayout(new GridBagLayout());
        main.setName("main");

        // (701)
        setConstraints(c, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Each data row fills four cells in the same grid row, and the second value passed to
        // setConstraints advances by one per row. Row 0 starts with an empty, borderless label in
        // column 0 as a left spacer.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f701 Label
        setConstraints(c, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        // Column 1 receives the description label; its constraints are the only ones in a data row
        // with a non-zero weight, so this column takes any extra width and long descriptions get
        // the room.
        main.add(f701.label, c);
        // f701
        final javax.swing.JPanel ff701 = new javax.swing.JPanel();
        setConstraints(c, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff701, c);
        // BorderLayout puts num at WEST and the input at CENTER, so the number stays at the left
        // edge while the input takes the rest of the cell.
        ff701.setLayout(new BorderLayout());
        ff701.setName("ff701");
        ff701.add(f701.num, BorderLayout.WEST);
        ff701.add(f701.component, BorderLayout.CENTER);
        // Registers the focusable part of f701 under the key f701, the same string updateData
        // passes to addChanges, so both refer to the field by one name.
        addFocusHook("f701", f701.getFocusableComponent());

        setConstraints(c, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Column 3 gets another blank label as a right spacer, closing row 0.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (702)
        setConstraints(c, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 1 repeats the four-cell pattern for f702, a plus term of f708.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f702 Label
        setConstraints(c, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f702.label, c);
        // f702
        final javax.swing.JPanel ff702 = new javax.swing.JPanel();
        setConstraints(c, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff702, c);
        ff702.setLayout(new BorderLayout());
        ff702.setName("ff702");
        ff702.add(f702.num, BorderLayout.WEST);
        ff702.add(f702.component, BorderLayout.CENTER);
        addFocusHook("f702", f702.getFocusableComponent());

        setConstraints(c, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (703)
        setConstraints(c, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 2 places f703, another plus term of f708, directly under f702.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f703 Label
        setConstraints(c, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f703.label, c);
        // f703
        final javax.swing.JPanel ff703 = new javax.swing.JPanel();
        setConstraints(c, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff703, c);
        ff703.setLayout(new BorderLayout());
        ff703.setName("ff703");
        ff703.add(f703.num, BorderLayout.WEST);
        ff703.add(f703.component, BorderLayout.CENTER);
        addFocusHook("f703", f703.getFocusableComponent());

        setConstraints(c, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (704)
        setConstraints(c, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 3 places f704, the first of three minus terms in the f708 formula.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f704 Label
        setConstraints(c, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f704.label, c);
        // f704
        final javax.swing.JPanel ff704 = new javax.swing.JPanel();
        setConstraints(c, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff704, c);
        ff704.setLayout(new BorderLayout());
        ff704.setName("ff704");
        ff704.add(f704.num, BorderLayout.WEST);
        ff704.add(f704.component, BorderLayout.CENTER);
        addFocusHook("f704", f704.getFocusableComponent());

        setConstraints(c, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (705)
        setConstraints(c, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 4 places f705, subtracted from f708 just like f704.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f705 Label
        setConstraints(c, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f705.label, c);
        // f705
        final javax.swing.JPanel ff705 = new javax.swing.JPanel();
        setConstraints(c, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff705, c);
        ff705.setLayout(new BorderLayout());
        ff705.setName("ff705");
        ff705.add(f705.num, BorderLayout.WEST);
        ff705.add(f705.component, BorderLayout.CENTER);
        addFocusHook("f705", f705.getFocusableComponent());

        setConstraints(c, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (706)
        setConstraints(c, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 5 places f706, the last plus term of f708.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f706 Label
        setConstraints(c, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f706.label, c);
        // f706
        final javax.swing.JPanel ff706 = new javax.swing.JPanel();
        setConstraints(c, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff706, c);
        ff706.setLayout(new BorderLayout());
        ff706.setName("ff706");
        ff706.add(f706.num, BorderLayout.WEST);
        ff706.add(f706.component, BorderLayout.CENTER);
        addFocusHook("f706", f706.getFocusableComponent());

        setConstraints(c, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (707)
        setConstraints(c, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 6 places f707, subtracted from f708; with 701=1000 and 707=250 and all others
        // empty, f708 becomes 750.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f707 Label
        setConstraints(c, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f707.label, c);
        // f707
        final javax.swing.JPanel ff707 = new javax.swing.JPanel();
        setConstraints(c, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff707, c);
        ff707.setLayout(new BorderLayout());
        ff707.setName("ff707");
        ff707.add(f707.num, BorderLayout.WEST);
        ff707.add(f707.component, BorderLayout.CENTER);
        addFocusHook("f707", f707.getFocusableComponent());

        setConstraints(c, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (708)
        setConstraints(c, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 7 shows f708, which cannot be edited and gets its value from
        // applyValidationsAndBehaviour; it is also the first term of the f753 sum.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f708 Label
        setConstraints(c, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f708.label, c);
        // f708
        final javax.swing.JPanel ff708 = new javax.swing.JPanel();
        setConstraints(c, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff708, c);
        ff708.setLayout(new BorderLayout());
        ff708.setName("ff708");
        ff708.add(f708.num, BorderLayout.WEST);
        ff708.add(f708.component, BorderLayout.CENTER);
        addFocusHook("f708", f708.getFocusableComponent());

        setConstraints(c, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (A ACRESCER)
        setConstraints(c, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 8 is a heading row with no field, marking the start of the lines added into
        // f753; it uses a spacer, a caption and a blank label instead of a field.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // A ACRESCER Label
        setConstraints(c, 1, 8, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        // The caption is given a span of two columns so it sits over both the description column
        // and the input column.
        main.add(localLabel("A ACRESCER", SwingConstants.CENTER), c);
        // A ACRESCER linha em branco
        setConstraints(c, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (709)
        setConstraints(c, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 9 places f709; from here down to f752 every input is a plus term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f709 Label
        setConstraints(c, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f709.label, c);
        // f709
        final javax.swing.JPanel ff709 = new javax.swing.JPanel();
        setConstraints(c, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff709, c);
        ff709.setLayout(new BorderLayout());
        ff709.setName("ff709");
        ff709.add(f709.num, BorderLayout.WEST);
        ff709.add(f709.component, BorderLayout.CENTER);
        addFocusHook("f709", f709.getFocusableComponent());

        setConstraints(c, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (710)
        setConstraints(c, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 10 places f710, a plus term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f710 Label
        setConstraints(c, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f710.label, c);
        // f710
        final javax.swing.JPanel ff710 = new javax.swing.JPanel();
        setConstraints(c, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff710, c);
        ff710.setLayout(new BorderLayout());
        ff710.setName("ff710");
        ff710.add(f710.num, BorderLayout.WEST);
        ff710.add(f710.component, BorderLayout.CENTER);
        addFocusHook("f710", f710.getFocusableComponent());

        setConstraints(c, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (711)
        setConstraints(c, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 11 places f711, a plus term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f711 Label
        setConstraints(c, 1, 11, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f711.label, c);
        // f711
        final javax.swing.JPanel ff711 = new javax.swing.JPanel();
        setConstraints(c, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff711, c);
        ff711.setLayout(new BorderLayout());
        ff711.setName("ff711");
        ff711.add(f711.num, BorderLayout.WEST);
        ff711.add(f711.component, BorderLayout.CENTER);
        addFocusHook("f711", f711.getFocusableComponent());

        setConstraints(c, 3, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (782)
        setConstraints(c, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 12 places f782 between f711 and f712, so screen order differs from numeric
        // order; the f753 sum includes it regardless of position.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f782 Label
        setConstraints(c, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f782.label, c);
        // f782
        final javax.swing.JPanel ff782 = new javax.swing.JPanel();
        setConstraints(c, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff782, c);
        ff782.setLayout(new BorderLayout());
        ff782.setName("ff782");
        ff782.add(f782.num, BorderLayout.WEST);
        ff782.add(f782.component, BorderLayout.CENTER);
        addFocusHook("f782", f782.getFocusableComponent());

        setConstraints(c, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (712)
        setConstraints(c, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 13 places f712, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f712 Label
        setConstraints(c, 1, 13, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f712.label, c);
        // f712
        final javax.swing.JPanel ff712 = new javax.swing.JPanel();
        setConstraints(c, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff712, c);
        ff712.setLayout(new BorderLayout());
        ff712.setName("ff712");
        ff712.add(f712.num, BorderLayout.WEST);
        ff712.add(f712.component, BorderLayout.CENTER);
        addFocusHook("f712", f712.getFocusableComponent());

        setConstraints(c, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (713)
        setConstraints(c, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 14 places f713, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f713 Label
        setConstraints(c, 1, 14, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f713.label, c);
        // f713
        final javax.swing.JPanel ff713 = new javax.swing.JPanel();
        setConstraints(c, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff713, c);
        ff713.setLayout(new BorderLayout());
        ff713.setName("ff713");
        ff713.add(f713.num, BorderLayout.WEST);
        ff713.add(f713.component, BorderLayout.CENTER);
        addFocusHook("f713", f713.getFocusableComponent());

        setConstraints(c, 3, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (714)
        setConstraints(c, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 15 places f714, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f714 Label
        setConstraints(c, 1, 15, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f714.label, c);
        // f714
        final javax.swing.JPanel ff714 = new javax.swing.JPanel();
        setConstraints(c, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff714, c);
        ff714.setLayout(new BorderLayout());
        ff714.setName("ff714");
        ff714.add(f714.num, BorderLayout.WEST);
        ff714.add(f714.component, BorderLayout.CENTER);
        addFocusHook("f714", f714.getFocusableComponent());

        setConstraints(c, 3, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (715)
        setConstraints(c, 0, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 16 places f715, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f715 Label
        setConstraints(c, 1, 16, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f715.label, c);
        // f715
        final javax.swing.JPanel ff715 = new javax.swing.JPanel();
        setConstraints(c, 2, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff715, c);
        ff715.setLayout(new BorderLayout());
        ff715.setName("ff715");
        ff715.add(f715.num, BorderLayout.WEST);
        ff715.add(f715.component, BorderLayout.CENTER);
        addFocusHook("f715", f715.getFocusableComponent());

        setConstraints(c, 3, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (717)
        setConstraints(c, 0, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 17 places f717 ahead of f716, which only appears four rows lower; both are
        // terms of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f717 Label
        setConstraints(c, 1, 17, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f717.label, c);
        // f717
        final javax.swing.JPanel ff717 = new javax.swing.JPanel();
        setConstraints(c, 2, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff717, c);
        ff717.setLayout(new BorderLayout());
        ff717.setName("ff717");
        ff717.add(f717.num, BorderLayout.WEST);
        ff717.add(f717.component, BorderLayout.CENTER);
        addFocusHook("f717", f717.getFocusableComponent());

        setConstraints(c, 3, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (721)
        setConstraints(c, 0, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 18 places f721; the numbers jump from 717 to 721 here, and f718 to f720 appear
        // much further down.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f721 Label
        setConstraints(c, 1, 18, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f721.label, c);
        // f721
        final javax.swing.JPanel ff721 = new javax.swing.JPanel();
        setConstraints(c, 2, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff721, c);
        ff721.setLayout(new BorderLayout());
        ff721.setName("ff721");
        ff721.add(f721.num, BorderLayout.WEST);
        ff721.add(f721.component, BorderLayout.CENTER);
        addFocusHook("f721", f721.getFocusableComponent());

        setConstraints(c, 3, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (724)
        setConstraints(c, 0, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 19 places f724, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f724 Label
        setConstraints(c, 1, 19, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f724.label, c);
        // f724
        final javax.swing.JPanel ff724 = new javax.swing.JPanel();
        setConstraints(c, 2, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff724, c);
        ff724.setLayout(new BorderLayout());
        ff724.setName("ff724");
        ff724.add(f724.num, BorderLayout.WEST);
        ff724.add(f724.component, BorderLayout.CENTER);
        addFocusHook("f724", f724.getFocusableComponent());

        setConstraints(c, 3, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (725)
        setConstraints(c, 0, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 20 places f725, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f725 Label
        setConstraints(c, 1, 20, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f725.label, c);
        // f725
        final javax.swing.JPanel ff725 = new javax.swing.JPanel();
        setConstraints(c, 2, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff725, c);
        ff725.setLayout(new BorderLayout());
        ff725.setName("ff725");
        ff725.add(f725.num, BorderLayout.WEST);
        ff725.add(f725.component, BorderLayout.CENTER);
        addFocusHook("f725", f725.getFocusableComponent());

        setConstraints(c, 3, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (716)
        setConstraints(c, 0, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 21 places f716 after f725, out of numeric order; grid row indexes stay
        // consecutive whatever the field numbers.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f716 Label
        setConstraints(c, 1, 21, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f716.label, c);
        // f716
        final javax.swing.JPanel ff716 = new javax.swing.JPanel();
        setConstraints(c, 2, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff716, c);
        ff716.setLayout(new BorderLayout());
        ff716.setName("ff716");
        ff716.add(f716.num, BorderLayout.WEST);
        ff716.add(f716.component, BorderLayout.CENTER);
        addFocusHook("f716", f716.getFocusableComponent());

        setConstraints(c, 3, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (726)
        setConstraints(c, 0, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 22 places f726, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f726 Label
        setConstraints(c, 1, 22, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f726.label, c);
        // f726
        final javax.swing.JPanel ff726 = new javax.swing.JPanel();
        setConstraints(c, 2, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff726, c);
        ff726.setLayout(new BorderLayout());
        ff726.setName("ff726");
        ff726.add(f726.num, BorderLayout.WEST);
        ff726.add(f726.component, BorderLayout.CENTER);
        addFocusHook("f726", f726.getFocusableComponent());

        setConstraints(c, 3, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (783)
        setConstraints(c, 0, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 23 places f783 among the 72x lines; it is still a plus term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f783 Label
        setConstraints(c, 1, 23, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f783.label, c);
        // f783
        final javax.swing.JPanel ff783 = new javax.swing.JPanel();
        setConstraints(c, 2, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff783, c);
        ff783.setLayout(new BorderLayout());
        ff783.setName("ff783");
        ff783.add(f783.num, BorderLayout.WEST);
        ff783.add(f783.component, BorderLayout.CENTER);
        addFocusHook("f783", f783.getFocusableComponent());

        setConstraints(c, 3, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (728)
        setConstraints(c, 0, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 24 places f728 ahead of f727, reversing their numeric order on screen.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f728 Label
        setConstraints(c, 1, 24, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f728.label, c);
        // f728
        final javax.swing.JPanel ff728 = new javax.swing.JPanel();
        setConstraints(c, 2, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff728, c);
        ff728.setLayout(new BorderLayout());
        ff728.setName("ff728");
        ff728.add(f728.num, BorderLayout.WEST);
        ff728.add(f728.component, BorderLayout.CENTER);
        addFocusHook("f728", f728.getFocusableComponent());

        setConstraints(c, 3, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (727)
        setConstraints(c, 0, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 25 places f727, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f727 Label
        setConstraints(c, 1, 25, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f727.label, c);
        // f727
        final javax.swing.JPanel ff727 = new javax.swing.JPanel();
        setConstraints(c, 2, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff727, c);
        ff727.setLayout(new BorderLayout());
        ff727.setName("ff727");
        ff727.add(f727.num, BorderLayout.WEST);
        ff727.add(f727.component, BorderLayout.CENTER);
        addFocusHook("f727", f727.getFocusableComponent());

        setConstraints(c, 3, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (729)
        setConstraints(c, 0, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 26 places f729, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f729 Label
        setConstraints(c, 1, 26, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f729.label, c);
        // f729
        final javax.swing.JPanel ff729 = new javax.swing.JPanel();
        setConstraints(c, 2, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff729, c);
        ff729.setLayout(new BorderLayout());
        ff729.setName("ff729");
        ff729.add(f729.num, BorderLayout.WEST);
        ff729.add(f729.component, BorderLayout.CENTER);
        addFocusHook("f729", f729.getFocusableComponent());

        setConstraints(c, 3, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (730)
        setConstraints(c, 0, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 27 places f730, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f730 Label
        setConstraints(c, 1, 27, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f730.label, c);
        // f730
        final javax.swing.JPanel ff730 = new javax.swing.JPanel();
        setConstraints(c, 2, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff730, c);
        ff730.setLayout(new BorderLayout());
        ff730.setName("ff730");
        ff730.add(f730.num, BorderLayout.WEST);
        ff730.add(f730.component, BorderLayout.CENTER);
        addFocusHook("f730", f730.getFocusableComponent());

        setConstraints(c, 3, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (731)
        setConstraints(c, 0, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 28 places f731, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f731 Label
        setConstraints(c, 1, 28, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f731.label, c);
        // f731
        final javax.swing.JPanel ff731 = new javax.swing.JPanel();
        setConstraints(c, 2, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff731, c);
        ff731.setLayout(new BorderLayout());
        ff731.setName("ff731");
        ff731.add(f731.num, BorderLayout.WEST);
        ff731.add(f731.component, BorderLayout.CENTER);
        addFocusHook("f731", f731.getFocusableComponent());

        setConstraints(c, 3, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (732)
        setConstraints(c, 0, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 29 places f732, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f732 Label
        setConstraints(c, 1, 29, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f732.label, c);
        // f732
        final javax.swing.JPanel ff732 = new javax.swing.JPanel();
        setConstraints(c, 2, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff732, c);
        ff732.setLayout(new BorderLayout());
        ff732.setName("ff732");
        ff732.add(f732.num, BorderLayout.WEST);
        ff732.add(f732.component, BorderLayout.CENTER);
        addFocusHook("f732", f732.getFocusableComponent());

        setConstraints(c, 3, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (733)
        setConstraints(c, 0, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 30 places f733, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f733 Label
        setConstraints(c, 1, 30, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f733.label, c);
        // f733
        final javax.swing.JPanel ff733 = new javax.swing.JPanel();
        setConstraints(c, 2, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff733, c);
        ff733.setLayout(new BorderLayout());
        ff733.setName("ff733");
        ff733.add(f733.num, BorderLayout.WEST);
        ff733.add(f733.component, BorderLayout.CENTER);
        addFocusHook("f733", f733.getFocusableComponent());

        setConstraints(c, 3, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (784)
        setConstraints(c, 0, 31, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 31 places f784 between f733 and f734; it counts in f753 like its neighbours.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f784 Label
        setConstraints(c, 1, 31, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f784.label, c);
        // f784
        final javax.swing.JPanel ff784 = new javax.swing.JPanel();
        setConstraints(c, 2, 31, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff784, c);
        ff784.setLayout(new BorderLayout());
        ff784.setName("ff784");
        ff784.add(f784.num, BorderLayout.WEST);
        ff784.add(f784.component, BorderLayout.CENTER);
        addFocusHook("f784", f784.getFocusableComponent());

        setConstraints(c, 3, 31, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (734)
        setConstraints(c, 0, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 32 places f734, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f734 Label
        setConstraints(c, 1, 32, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f734.label, c);
        // f734
        final javax.swing.JPanel ff734 = new javax.swing.JPanel();
        setConstraints(c, 2, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff734, c);
        ff734.setLayout(new BorderLayout());
        ff734.setName("ff734");
        ff734.add(f734.num, BorderLayout.WEST);
        ff734.add(f734.component, BorderLayout.CENTER);
        addFocusHook("f734", f734.getFocusableComponent());

        setConstraints(c, 3, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (735)
        setConstraints(c, 0, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 33 places f735, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f735 Label
        setConstraints(c, 1, 33, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f735.label, c);
        // f735
        final javax.swing.JPanel ff735 = new javax.swing.JPanel();
        setConstraints(c, 2, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff735, c);
        ff735.setLayout(new BorderLayout());
        ff735.setName("ff735");
        ff735.add(f735.num, BorderLayout.WEST);
        ff735.add(f735.component, BorderLayout.CENTER);
        addFocusHook("f735", f735.getFocusableComponent());

        setConstraints(c, 3, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (780)
        setConstraints(c, 0, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 34 places f780, a plus term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f780 Label
        setConstraints(c, 1, 34, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f780.label, c);
        // f780
        final javax.swing.JPanel ff780 = new javax.swing.JPanel();
        setConstraints(c, 2, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff780, c);
        ff780.setLayout(new BorderLayout());
        ff780.setName("ff780");
        ff780.add(f780.num, BorderLayout.WEST);
        ff780.add(f780.component, BorderLayout.CENTER);
        addFocusHook("f780", f780.getFocusableComponent());

        setConstraints(c, 3, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (785)
        setConstraints(c, 0, 35, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 35 places f785, a plus term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f785 Label
        setConstraints(c, 1, 35, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f785.label, c);
        // f785
        final javax.swing.JPanel ff785 = new javax.swing.JPanel();
        setConstraints(c, 2, 35, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff785, c);
        ff785.setLayout(new BorderLayout());
        ff785.setName("ff785");
        ff785.add(f785.num, BorderLayout.WEST);
        ff785.add(f785.component, BorderLayout.CENTER);
        addFocusHook("f785", f785.getFocusableComponent());

        setConstraints(c, 3, 35, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (746)
        setConstraints(c, 0, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 36 places f746 well before f745 and f747; its position has no effect on the
        // f753 sum.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f746 Label
        setConstraints(c, 1, 36, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f746.label, c);
        // f746
        final javax.swing.JPanel ff746 = new javax.swing.JPanel();
        setConstraints(c, 2, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff746, c);
        ff746.setLayout(new BorderLayout());
        ff746.setName("ff746");
        ff746.add(f746.num, BorderLayout.WEST);
        ff746.add(f746.component, BorderLayout.CENTER);
        addFocusHook("f746", f746.getFocusableComponent());

        setConstraints(c, 3, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (737)
        setConstraints(c, 0, 37, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 37 places f737, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f737 Label
        setConstraints(c, 1, 37, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f737.label, c);
        // f737
        final javax.swing.JPanel ff737 = new javax.swing.JPanel();
        setConstraints(c, 2, 37, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff737, c);
        ff737.setLayout(new BorderLayout());
        ff737.setName("ff737");
        ff737.add(f737.num, BorderLayout.WEST);
        ff737.add(f737.component, BorderLayout.CENTER);
        addFocusHook("f737", f737.getFocusableComponent());

        setConstraints(c, 3, 37, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (786)
        setConstraints(c, 0, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 38 places f786, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f786 Label
        setConstraints(c, 1, 38, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f786.label, c);
        // f786
        final javax.swing.JPanel ff786 = new javax.swing.JPanel();
        setConstraints(c, 2, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff786, c);
        ff786.setLayout(new BorderLayout());
        ff786.setName("ff786");
        ff786.add(f786.num, BorderLayout.WEST);
        ff786.add(f786.component, BorderLayout.CENTER);
        addFocusHook("f786", f786.getFocusableComponent());

        setConstraints(c, 3, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (718)
        setConstraints(c, 0, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 39 places f718, the first of the 718 to 720 lines skipped earlier.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f718 Label
        setConstraints(c, 1, 39, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f718.label, c);
        // f718
        final javax.swing.JPanel ff718 = new javax.swing.JPanel();
        setConstraints(c, 2, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff718, c);
        ff718.setLayout(new BorderLayout());
        ff718.setName("ff718");
        ff718.add(f718.num, BorderLayout.WEST);
        ff718.add(f718.component, BorderLayout.CENTER);
        addFocusHook("f718", f718.getFocusableComponent());

        setConstraints(c, 3, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (719)
        setConstraints(c, 0, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 40 places f719, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f719 Label
        setConstraints(c, 1, 40, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f719.label, c);
        // f719
        final javax.swing.JPanel ff719 = new javax.swing.JPanel();
        setConstraints(c, 2, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff719, c);
        ff719.setLayout(new BorderLayout());
        ff719.setName("ff719");
        ff719.add(f719.num, BorderLayout.WEST);
        ff719.add(f719.component, BorderLayout.CENTER);
        addFocusHook("f719", f719.getFocusableComponent());

        setConstraints(c, 3, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (720)
        setConstraints(c, 0, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 41 places f720, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f720 Label
        setConstraints(c, 1, 41, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f720.label, c);
        // f720
        final javax.swing.JPanel ff720 = new javax.swing.JPanel();
        setConstraints(c, 2, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff720, c);
        ff720.setLayout(new BorderLayout());
        ff720.setName("ff720");
        ff720.add(f720.num, BorderLayout.WEST);
        ff720.add(f720.component, BorderLayout.CENTER);
        addFocusHook("f720", f720.getFocusableComponent());

        setConstraints(c, 3, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (722)
        setConstraints(c, 0, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 42 places f722, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f722 Label
        setConstraints(c, 1, 42, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f722.label, c);
        // f722
        final javax.swing.JPanel ff722 = new javax.swing.JPanel();
        setConstraints(c, 2, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff722, c);
        ff722.setLayout(new BorderLayout());
        ff722.setName("ff722");
        ff722.add(f722.num, BorderLayout.WEST);
        ff722.add(f722.component, BorderLayout.CENTER);
        addFocusHook("f722", f722.getFocusableComponent());

        setConstraints(c, 3, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (723)
        setConstraints(c, 0, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 43 places f723, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f723 Label
        setConstraints(c, 1, 43, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f723.label, c);
        // f723
        final javax.swing.JPanel ff723 = new javax.swing.JPanel();
        setConstraints(c, 2, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff723, c);
        ff723.setLayout(new BorderLayout());
        ff723.setName("ff723");
        ff723.add(f723.num, BorderLayout.WEST);
        ff723.add(f723.component, BorderLayout.CENTER);
        addFocusHook("f723", f723.getFocusableComponent());

        setConstraints(c, 3, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (736)
        setConstraints(c, 0, 44, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 44 places f736, away from its numeric spot next to f735.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f736 Label
        setConstraints(c, 1, 44, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f736.label, c);
        // f736
        final javax.swing.JPanel ff736 = new javax.swing.JPanel();
        setConstraints(c, 2, 44, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff736, c);
        ff736.setLayout(new BorderLayout());
        ff736.setName("ff736");
        ff736.add(f736.num, BorderLayout.WEST);
        ff736.add(f736.component, BorderLayout.CENTER);
        addFocusHook("f736", f736.getFocusableComponent());

        setConstraints(c, 3, 44, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (738)
        setConstraints(c, 0, 45, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 45 places f738; f737 already appeared at row 37.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f738 Label
        setConstraints(c, 1, 45, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f738.label, c);
        // f738
        final javax.swing.JPanel ff738 = new javax.swing.JPanel();
        setConstraints(c, 2, 45, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff738, c);
        ff738.setLayout(new BorderLayout());
        ff738.setName("ff738");
        ff738.add(f738.num, BorderLayout.WEST);
        ff738.add(f738.component, BorderLayout.CENTER);
        addFocusHook("f738", f738.getFocusableComponent());

        setConstraints(c, 3, 45, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (739)
        setConstraints(c, 0, 46, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 46 places f739, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f739 Label
        setConstraints(c, 1, 46, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f739.label, c);
        // f739
        final javax.swing.JPanel ff739 = new javax.swing.JPanel();
        setConstraints(c, 2, 46, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff739, c);
        ff739.setLayout(new BorderLayout());
        ff739.setName("ff739");
        ff739.add(f739.num, BorderLayout.WEST);
        ff739.add(f739.component, BorderLayout.CENTER);
        addFocusHook("f739", f739.getFocusableComponent());

        setConstraints(c, 3, 46, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (740)
        setConstraints(c, 0, 47, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 47 places f740, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f740 Label
        setConstraints(c, 1, 47, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f740.label, c);
        // f740
        final javax.swing.JPanel ff740 = new javax.swing.JPanel();
        setConstraints(c, 2, 47, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff740, c);
        ff740.setLayout(new BorderLayout());
        ff740.setName("ff740");
        ff740.add(f740.num, BorderLayout.WEST);
        ff740.add(f740.component, BorderLayout.CENTER);
        addFocusHook("f740", f740.getFocusableComponent());

        setConstraints(c, 3, 47, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (741)
        setConstraints(c, 0, 48, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 48 places f741, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f741 Label
        setConstraints(c, 1, 48, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f741.label, c);
        // f741
        final javax.swing.JPanel ff741 = new javax.swing.JPanel();
        setConstraints(c, 2, 48, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff741, c);
        ff741.setLayout(new BorderLayout());
        ff741.setName("ff741");
        ff741.add(f741.num, BorderLayout.WEST);
        ff741.add(f741.component, BorderLayout.CENTER);
        addFocusHook("f741", f741.getFocusableComponent());

        setConstraints(c, 3, 48, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (742)
        setConstraints(c, 0, 49, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 49 places f742, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f742 Label
        setConstraints(c, 1, 49, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f742.label, c);
        // f742
        final javax.swing.JPanel ff742 = new javax.swing.JPanel();
        setConstraints(c, 2, 49, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff742, c);
        ff742.setLayout(new BorderLayout());
        ff742.setName("ff742");
        ff742.add(f742.num, BorderLayout.WEST);
        ff742.add(f742.component, BorderLayout.CENTER);
        addFocusHook("f742", f742.getFocusableComponent());

        setConstraints(c, 3, 49, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (743)
        setConstraints(c, 0, 50, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 50 places f743, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f743 Label
        setConstraints(c, 1, 50, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f743.label, c);
        // f743
        final javax.swing.JPanel ff743 = new javax.swing.JPanel();
        setConstraints(c, 2, 50, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff743, c);
        ff743.setLayout(new BorderLayout());
        ff743.setName("ff743");
        ff743.add(f743.num, BorderLayout.WEST);
        ff743.add(f743.component, BorderLayout.CENTER);
        addFocusHook("f743", f743.getFocusableComponent());

        setConstraints(c, 3, 50, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (787)
        setConstraints(c, 0, 51, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 51 places f787 between f743 and f744; added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f787 Label
        setConstraints(c, 1, 51, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f787.label, c);
        // f787
        final javax.swing.JPanel ff787 = new javax.swing.JPanel();
        setConstraints(c, 2, 51, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff787, c);
        ff787.setLayout(new BorderLayout());
        ff787.setName("ff787");
        ff787.add(f787.num, BorderLayout.WEST);
        ff787.add(f787.component, BorderLayout.CENTER);
        addFocusHook("f787", f787.getFocusableComponent());

        setConstraints(c, 3, 51, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (744)
        setConstraints(c, 0, 52, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 52 places f744, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f744 Label
        setConstraints(c, 1, 52, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f744.label, c);
        // f744
        final javax.swing.JPanel ff744 = new javax.swing.JPanel();
        setConstraints(c, 2, 52, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff744, c);
        ff744.setLayout(new BorderLayout());
        ff744.setName("ff744");
        ff744.add(f744.num, BorderLayout.WEST);
        ff744.add(f744.component, BorderLayout.CENTER);
        addFocusHook("f744", f744.getFocusableComponent());

        setConstraints(c, 3, 52, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (745)
        setConstraints(c, 0, 53, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 53 places f745, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f745 Label
        setConstraints(c, 1, 53, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f745.label, c);
        // f745
        final javax.swing.JPanel ff745 = new javax.swing.JPanel();
        setConstraints(c, 2, 53, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff745, c);
        ff745.setLayout(new BorderLayout());
        ff745.setName("ff745");
        ff745.add(f745.num, BorderLayout.WEST);
        ff745.add(f745.component, BorderLayout.CENTER);
        addFocusHook("f745", f745.getFocusableComponent());

        setConstraints(c, 3, 53, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (747)
        setConstraints(c, 0, 54, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 54 places f747, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f747 Label
        setConstraints(c, 1, 54, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f747.label, c);
        // f747
        final javax.swing.JPanel ff747 = new javax.swing.JPanel();
        setConstraints(c, 2, 54, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff747, c);
        ff747.setLayout(new BorderLayout());
        ff747.setName("ff747");
        ff747.add(f747.num, BorderLayout.WEST);
        ff747.add(f747.component, BorderLayout.CENTER);
        addFocusHook("f747", f747.getFocusableComponent());

        setConstraints(c, 3, 54, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (748)
        setConstraints(c, 0, 55, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 55 places f748, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f748 Label
        setConstraints(c, 1, 55, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f748.label, c);
        // f748
        final javax.swing.JPanel ff748 = new javax.swing.JPanel();
        setConstraints(c, 2, 55, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff748, c);
        ff748.setLayout(new BorderLayout());
        ff748.setName("ff748");
        ff748.add(f748.num, BorderLayout.WEST);
        ff748.add(f748.component, BorderLayout.CENTER);
        addFocusHook("f748", f748.getFocusableComponent());

        setConstraints(c, 3, 55, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (749)
        setConstraints(c, 0, 56, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 56 places f749, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f749 Label
        setConstraints(c, 1, 56, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f749.label, c);
        // f749
        final javax.swing.JPanel ff749 = new javax.swing.JPanel();
        setConstraints(c, 2, 56, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff749, c);
        ff749.setLayout(new BorderLayout());
        ff749.setName("ff749");
        ff749.add(f749.num, BorderLayout.WEST);
        ff749.add(f749.component, BorderLayout.CENTER);
        addFocusHook("f749", f749.getFocusableComponent());

        setConstraints(c, 3, 56, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (788)
        setConstraints(c, 0, 57, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 57 places f788 right after f749; added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f788 Label
        setConstraints(c, 1, 57, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f788.label, c);
        // f788
        final javax.swing.JPanel ff788 = new javax.swing.JPanel();
        setConstraints(c, 2, 57, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff788, c);
        ff788.setLayout(new BorderLayout());
        ff788.setName("ff788");
        ff788.add(f788.num, BorderLayout.WEST);
        ff788.add(f788.component, BorderLayout.CENTER);
        addFocusHook("f788", f788.getFocusableComponent());

        setConstraints(c, 3, 57, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (750)
        setConstraints(c, 0, 58, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 58 places f750, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f750 Label
        setConstraints(c, 1, 58, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f750.label, c);
        // f750
        final javax.swing.JPanel ff750 = new javax.swing.JPanel();
        setConstraints(c, 2, 58, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff750, c);
        ff750.setLayout(new BorderLayout());
        ff750.setName("ff750");
        ff750.add(f750.num, BorderLayout.WEST);
        ff750.add(f750.component, BorderLayout.CENTER);
        addFocusHook("f750", f750.getFocusableComponent());

        setConstraints(c, 3, 58, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (789)
        setConstraints(c, 0, 59, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 59 places f789, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f789 Label
        setConstraints(c, 1, 59, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f789.label, c);
        // f789
        final javax.swing.JPanel ff789 = new javax.swing.JPanel();
        setConstraints(c, 2, 59, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff789, c);
        ff789.setLayout(new BorderLayout());
        ff789.setName("ff789");
        ff789.add(f789.num, BorderLayout.WEST);
        ff789.add(f789.component, BorderLayout.CENTER);
        addFocusHook("f789", f789.getFocusableComponent());

        setConstraints(c, 3, 59, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (790)
        setConstraints(c, 0, 60, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 60 places f790, the highest-numbered term of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f790 Label
        setConstraints(c, 1, 60, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f790.label, c);
        // f790
        final javax.swing.JPanel ff790 = new javax.swing.JPanel();
        setConstraints(c, 2, 60, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff790, c);
        ff790.setLayout(new BorderLayout());
        ff790.setName("ff790");
        ff790.add(f790.num, BorderLayout.WEST);
        ff790.add(f790.component, BorderLayout.CENTER);
        addFocusHook("f790", f790.getFocusableComponent());

        setConstraints(c, 3, 60, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (751)
        setConstraints(c, 0, 61, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 61 places f751, added into f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f751 Label
        setConstraints(c, 1, 61, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f751.label, c);
        // f751
        final javax.swing.JPanel ff751 = new javax.swing.JPanel();
        setConstraints(c, 2, 61, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff751, c);
        ff751.setLayout(new BorderLayout());
        ff751.setName("ff751");
        ff751.add(f751.num, BorderLayout.WEST);
        ff751.add(f751.component, BorderLayout.CENTER);
        addFocusHook("f751", f751.getFocusableComponent());

        setConstraints(c, 3, 61, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (779)
        setConstraints(c, 0, 62, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 62 places f779 between f751 and f752; it belongs to f753, unlike f781, which
        // goes to f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f779 Label
        setConstraints(c, 1, 62, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f779.label, c);
        // f779
        final javax.swing.JPanel ff779 = new javax.swing.JPanel();
        setConstraints(c, 2, 62, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff779, c);
        ff779.setLayout(new BorderLayout());
        ff779.setName("ff779");
        ff779.add(f779.num, BorderLayout.WEST);
        ff779.add(f779.component, BorderLayout.CENTER);
        addFocusHook("f779", f779.getFocusableComponent());

        setConstraints(c, 3, 62, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (752)
        setConstraints(c, 0, 63, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 63 places f752, the last input above the f753 total.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f752 Label
        setConstraints(c, 1, 63, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f752.label, c);
        // f752
        final javax.swing.JPanel ff752 = new javax.swing.JPanel();
        setConstraints(c, 2, 63, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff752, c);
        ff752.setLayout(new BorderLayout());
        ff752.setName("ff752");
        ff752.add(f752.num, BorderLayout.WEST);
        ff752.add(f752.component, BorderLayout.CENTER);
        addFocusHook("f752", f752.getFocusableComponent());

        setConstraints(c, 3, 63, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (753)
        setConstraints(c, 0, 64, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 64 shows the read-only total f753, which is compared with f776 to split the
        // result between f777 and f778.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f753 Label
        setConstraints(c, 1, 64, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f753.label, c);
        // f753
        final javax.swing.JPanel ff753 = new javax.swing.JPanel();
        setConstraints(c, 2, 64, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff753, c);
        ff753.setLayout(new BorderLayout());
        ff753.setName("ff753");
        ff753.add(f753.num, BorderLayout.WEST);
        ff753.add(f753.component, BorderLayout.CENTER);
        addFocusHook("f753", f753.getFocusableComponent());

        setConstraints(c, 3, 64, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (A DEDUZIR)
        setConstraints(c, 0, 65, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 65 is the second heading row, opening the lines summed into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // A DEDUZIR Label
        setConstraints(c, 1, 65, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        // Same two-column span as the first heading, so the caption covers description and input.
        main.add(localLabel("A DEDUZIR", SwingConstants.CENTER), c);
        // A DEDUZIR linha em branco
        setConstraints(c, 2, 65, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (754)
        setConstraints(c, 0, 66, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 66 places f754, the first plus term of f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f754 Label
        setConstraints(c, 1, 66, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f754.label, c);
        // f754
        final javax.swing.JPanel ff754 = new javax.swing.JPanel();
        setConstraints(c, 2, 66, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff754, c);
        ff754.setLayout(new BorderLayout());
        ff754.setName("ff754");
        ff754.add(f754.num, BorderLayout.WEST);
        ff754.add(f754.component, BorderLayout.CENTER);
        addFocusHook("f754", f754.getFocusableComponent());

        setConstraints(c, 3, 66, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (755)
        setConstraints(c, 0, 67, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 67 places f755, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f755 Label
        setConstraints(c, 1, 67, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f755.label, c);
        // f755
        final javax.swing.JPanel ff755 = new javax.swing.JPanel();
        setConstraints(c, 2, 67, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff755, c);
        ff755.setLayout(new BorderLayout());
        ff755.setName("ff755");
        ff755.add(f755.num, BorderLayout.WEST);
        ff755.add(f755.component, BorderLayout.CENTER);
        addFocusHook("f755", f755.getFocusableComponent());

        setConstraints(c, 3, 67, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (756)
        setConstraints(c, 0, 68, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 68 places f756, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f756 Label
        setConstraints(c, 1, 68, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f756.label, c);
        // f756
        final javax.swing.JPanel ff756 = new javax.swing.JPanel();
        setConstraints(c, 2, 68, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff756, c);
        ff756.setLayout(new BorderLayout());
        ff756.setName("ff756");
        ff756.add(f756.num, BorderLayout.WEST);
        ff756.add(f756.component, BorderLayout.CENTER);
        addFocusHook("f756", f756.getFocusableComponent());

        setConstraints(c, 3, 68, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (757)
        setConstraints(c, 0, 69, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 69 places f757, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f757 Label
        setConstraints(c, 1, 69, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f757.label, c);
        // f757
        final javax.swing.JPanel ff757 = new javax.swing.JPanel();
        setConstraints(c, 2, 69, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff757, c);
        ff757.setLayout(new BorderLayout());
        ff757.setName("ff757");
        ff757.add(f757.num, BorderLayout.WEST);
        ff757.add(f757.component, BorderLayout.CENTER);
        addFocusHook("f757", f757.getFocusableComponent());

        setConstraints(c, 3, 69, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (791)
        setConstraints(c, 0, 70, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 70 places f791 between f757 and f758; it belongs to f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f791 Label
        setConstraints(c, 1, 70, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f791.label, c);
        // f791
        final javax.swing.JPanel ff791 = new javax.swing.JPanel();
        setConstraints(c, 2, 70, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff791, c);
        ff791.setLayout(new BorderLayout());
        ff791.setName("ff791");
        ff791.add(f791.num, BorderLayout.WEST);
        ff791.add(f791.component, BorderLayout.CENTER);
        addFocusHook("f791", f791.getFocusableComponent());

        setConstraints(c, 3, 70, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (758)
        setConstraints(c, 0, 71, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 71 places f758, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f758 Label
        setConstraints(c, 1, 71, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f758.label, c);
        // f758
        final javax.swing.JPanel ff758 = new javax.swing.JPanel();
        setConstraints(c, 2, 71, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff758, c);
        ff758.setLayout(new BorderLayout());
        ff758.setName("ff758");
        ff758.add(f758.num, BorderLayout.WEST);
        ff758.add(f758.component, BorderLayout.CENTER);
        addFocusHook("f758", f758.getFocusableComponent());

        setConstraints(c, 3, 71, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (759)
        setConstraints(c, 0, 72, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 72 places f759, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f759 Label
        setConstraints(c, 1, 72, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f759.label, c);
        // f759
        final javax.swing.JPanel ff759 = new javax.swing.JPanel();
        setConstraints(c, 2, 72, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff759, c);
        ff759.setLayout(new BorderLayout());
        ff759.setName("ff759");
        ff759.add(f759.num, BorderLayout.WEST);
        ff759.add(f759.component, BorderLayout.CENTER);
        addFocusHook("f759", f759.getFocusableComponent());

        setConstraints(c, 3, 72, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (760)
        setConstraints(c, 0, 73, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 73 places f760, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f760 Label
        setConstraints(c, 1, 73, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f760.label, c);
        // f760
        final javax.swing.JPanel ff760 = new javax.swing.JPanel();
        setConstraints(c, 2, 73, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff760, c);
        ff760.setLayout(new BorderLayout());
        ff760.setName("ff760");
        ff760.add(f760.num, BorderLayout.WEST);
        ff760.add(f760.component, BorderLayout.CENTER);
        addFocusHook("f760", f760.getFocusableComponent());

        setConstraints(c, 3, 73, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (761)
        setConstraints(c, 0, 74, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 74 places f761, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f761 Label
        setConstraints(c, 1, 74, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f761.label, c);
        // f761
        final javax.swing.JPanel ff761 = new javax.swing.JPanel();
        setConstraints(c, 2, 74, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff761, c);
        ff761.setLayout(new BorderLayout());
        ff761.setName("ff761");
        ff761.add(f761.num, BorderLayout.WEST);
        ff761.add(f761.component, BorderLayout.CENTER);
        addFocusHook("f761", f761.getFocusableComponent());

        setConstraints(c, 3, 74, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (762)
        setConstraints(c, 0, 75, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 75 places f762, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f762 Label
        setConstraints(c, 1, 75, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f762.label, c);
        // f762
        final javax.swing.JPanel ff762 = new javax.swing.JPanel();
        setConstraints(c, 2, 75, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff762, c);
        ff762.setLayout(new BorderLayout());
        ff762.setName("ff762");
        ff762.add(f762.num, BorderLayout.WEST);
        ff762.add(f762.component, BorderLayout.CENTER);
        addFocusHook("f762", f762.getFocusableComponent());

        setConstraints(c, 3, 75, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (763)
        setConstraints(c, 0, 76, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 76 places f763, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f763 Label
        setConstraints(c, 1, 76, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f763.label, c);
        // f763
        final javax.swing.JPanel ff763 = new javax.swing.JPanel();
        setConstraints(c, 2, 76, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff763, c);
        ff763.setLayout(new BorderLayout());
        ff763.setName("ff763");
        ff763.add(f763.num, BorderLayout.WEST);
        ff763.add(f763.component, BorderLayout.CENTER);
        addFocusHook("f763", f763.getFocusableComponent());

        setConstraints(c, 3, 76, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (781)
        setConstraints(c, 0, 77, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 77 places f781 between f763 and f764; it is a term of f776, not of f753.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f781 Label
        setConstraints(c, 1, 77, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f781.label, c);
        // f781
        final javax.swing.JPanel ff781 = new javax.swing.JPanel();
        setConstraints(c, 2, 77, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff781, c);
        ff781.setLayout(new BorderLayout());
        ff781.setName("ff781");
        ff781.add(f781.num, BorderLayout.WEST);
        ff781.add(f781.component, BorderLayout.CENTER);
        addFocusHook("f781", f781.getFocusableComponent());

        setConstraints(c, 3, 77, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (764)
        setConstraints(c, 0, 78, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 78 places f764, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f764 Label
        setConstraints(c, 1, 78, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f764.label, c);
        // f764
        final javax.swing.JPanel ff764 = new javax.swing.JPanel();
        setConstraints(c, 2, 78, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff764, c);
        ff764.setLayout(new BorderLayout());
        ff764.setName("ff764");
        ff764.add(f764.num, BorderLayout.WEST);
        ff764.add(f764.component, BorderLayout.CENTER);
        addFocusHook("f764", f764.getFocusableComponent());

        setConstraints(c, 3, 78, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (765)
        setConstraints(c, 0, 79, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 79 places f765, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f765 Label
        setConstraints(c, 1, 79, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f765.label, c);
        // f765
        final javax.swing.JPanel ff765 = new javax.swing.JPanel();
        setConstraints(c, 2, 79, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff765, c);
        ff765.setLayout(new BorderLayout());
        ff765.setName("ff765");
        ff765.add(f765.num, BorderLayout.WEST);
        ff765.add(f765.component, BorderLayout.CENTER);
        addFocusHook("f765", f765.getFocusableComponent());

        setConstraints(c, 3, 79, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (766)
        setConstraints(c, 0, 80, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 80 places f766, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f766 Label
        setConstraints(c, 1, 80, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f766.label, c);
        // f766
        final javax.swing.JPanel ff766 = new javax.swing.JPanel();
        setConstraints(c, 2, 80, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff766, c);
        ff766.setLayout(new BorderLayout());
        ff766.setName("ff766");
        ff766.add(f766.num, BorderLayout.WEST);
        ff766.add(f766.component, BorderLayout.CENTER);
        addFocusHook("f766", f766.getFocusableComponent());

        setConstraints(c, 3, 80, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (792)
        setConstraints(c, 0, 81, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 81 places f792 after f766; added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f792 Label
        setConstraints(c, 1, 81, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f792.label, c);
        // f792
        final javax.swing.JPanel ff792 = new javax.swing.JPanel();
        setConstraints(c, 2, 81, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff792, c);
        ff792.setLayout(new BorderLayout());
        ff792.setName("ff792");
        ff792.add(f792.num, BorderLayout.WEST);
        ff792.add(f792.component, BorderLayout.CENTER);
        addFocusHook("f792", f792.getFocusableComponent());

        setConstraints(c, 3, 81, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (767)
        setConstraints(c, 0, 82, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 82 places f767, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f767 Label
        setConstraints(c, 1, 82, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f767.label, c);
        // f767
        final javax.swing.JPanel ff767 = new javax.swing.JPanel();
        setConstraints(c, 2, 82, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff767, c);
        ff767.setLayout(new BorderLayout());
        ff767.setName("ff767");
        ff767.add(f767.num, BorderLayout.WEST);
        ff767.add(f767.component, BorderLayout.CENTER);
        addFocusHook("f767", f767.getFocusableComponent());

        setConstraints(c, 3, 82, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (768)
        setConstraints(c, 0, 83, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 83 places f768, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f768 Label
        setConstraints(c, 1, 83, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f768.label, c);
        // f768
        final javax.swing.JPanel ff768 = new javax.swing.JPanel();
        setConstraints(c, 2, 83, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff768, c);
        ff768.setLayout(new BorderLayout());
        ff768.setName("ff768");
        ff768.add(f768.num, BorderLayout.WEST);
        ff768.add(f768.component, BorderLayout.CENTER);
        addFocusHook("f768", f768.getFocusableComponent());

        setConstraints(c, 3, 83, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (769)
        setConstraints(c, 0, 84, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 84 places f769, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f769 Label
        setConstraints(c, 1, 84, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f769.label, c);
        // f769
        final javax.swing.JPanel ff769 = new javax.swing.JPanel();
        setConstraints(c, 2, 84, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff769, c);
        ff769.setLayout(new BorderLayout());
        ff769.setName("ff769");
        ff769.add(f769.num, BorderLayout.WEST);
        ff769.add(f769.component, BorderLayout.CENTER);
        addFocusHook("f769", f769.getFocusableComponent());

        setConstraints(c, 3, 84, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (770)
        setConstraints(c, 0, 85, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 85 places f770, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f770 Label
        setConstraints(c, 1, 85, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f770.label, c);
        // f770
        final javax.swing.JPanel ff770 = new javax.swing.JPanel();
        setConstraints(c, 2, 85, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff770, c);
        ff770.setLayout(new BorderLayout());
        ff770.setName("ff770");
        ff770.add(f770.num, BorderLayout.WEST);
        ff770.add(f770.component, BorderLayout.CENTER);
        addFocusHook("f770", f770.getFocusableComponent());

        setConstraints(c, 3, 85, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (793)
        setConstraints(c, 0, 86, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 86 places f793 between f770 and f771; added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f793 Label
        setConstraints(c, 1, 86, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f793.label, c);
        // f793
        final javax.swing.JPanel ff793 = new javax.swing.JPanel();
        setConstraints(c, 2, 86, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff793, c);
        ff793.setLayout(new BorderLayout());
        ff793.setName("ff793");
        ff793.add(f793.num, BorderLayout.WEST);
        ff793.add(f793.component, BorderLayout.CENTER);
        addFocusHook("f793", f793.getFocusableComponent());

        setConstraints(c, 3, 86, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (771)
        setConstraints(c, 0, 87, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 87 places f771, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f771 Label
        setConstraints(c, 1, 87, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f771.label, c);
        // f771
        final javax.swing.JPanel ff771 = new javax.swing.JPanel();
        setConstraints(c, 2, 87, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff771, c);
        ff771.setLayout(new BorderLayout());
        ff771.setName("ff771");
        ff771.add(f771.num, BorderLayout.WEST);
        ff771.add(f771.component, BorderLayout.CENTER);
        addFocusHook("f771", f771.getFocusableComponent());

        setConstraints(c, 3, 87, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (794)
        setConstraints(c, 0, 88, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 88 places f794, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f794 Label
        setConstraints(c, 1, 88, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f794.label, c);
        // f794
        final javax.swing.JPanel ff794 = new javax.swing.JPanel();
        setConstraints(c, 2, 88, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff794, c);
        ff794.setLayout(new BorderLayout());
        ff794.setName("ff794");
        ff794.add(f794.num, BorderLayout.WEST);
        ff794.add(f794.component, BorderLayout.CENTER);
        addFocusHook("f794", f794.getFocusableComponent());

        setConstraints(c, 3, 88, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (772)
        setConstraints(c, 0, 89, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 89 places f772, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f772 Label
        setConstraints(c, 1, 89, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f772.label, c);
        // f772
        final javax.swing.JPanel ff772 = new javax.swing.JPanel();
        setConstraints(c, 2, 89, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff772, c);
        ff772.setLayout(new BorderLayout());
        ff772.setName("ff772");
        ff772.add(f772.num, BorderLayout.WEST);
        ff772.add(f772.component, BorderLayout.CENTER);
        addFocusHook("f772", f772.getFocusableComponent());

        setConstraints(c, 3, 89, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (795)
        setConstraints(c, 0, 90, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 90 places f795, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f795 Label
        setConstraints(c, 1, 90, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f795.label, c);
        // f795
        final javax.swing.JPanel ff795 = new javax.swing.JPanel();
        setConstraints(c, 2, 90, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff795, c);
        ff795.setLayout(new BorderLayout());
        ff795.setName("ff795");
        ff795.add(f795.num, BorderLayout.WEST);
        ff795.add(f795.component, BorderLayout.CENTER);
        addFocusHook("f795", f795.getFocusableComponent());

        setConstraints(c, 3, 90, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (773)
        setConstraints(c, 0, 91, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 91 places f773, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f773 Label
        setConstraints(c, 1, 91, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f773.label, c);
        // f773
        final javax.swing.JPanel ff773 = new javax.swing.JPanel();
        setConstraints(c, 2, 91, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff773, c);
        ff773.setLayout(new BorderLayout());
        ff773.setName("ff773");
        ff773.add(f773.num, BorderLayout.WEST);
        ff773.add(f773.component, BorderLayout.CENTER);
        addFocusHook("f773", f773.getFocusableComponent());

        setConstraints(c, 3, 91, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (796)
        setConstraints(c, 0, 92, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 92 places f796, the highest-numbered term of f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f796 Label
        setConstraints(c, 1, 92, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f796.label, c);
        // f796
        final javax.swing.JPanel ff796 = new javax.swing.JPanel();
        setConstraints(c, 2, 92, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff796, c);
        ff796.setLayout(new BorderLayout());
        ff796.setName("ff796");
        ff796.add(f796.num, BorderLayout.WEST);
        ff796.add(f796.component, BorderLayout.CENTER);
        addFocusHook("f796", f796.getFocusableComponent());

        setConstraints(c, 3, 92, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (774)
        setConstraints(c, 0, 93, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 93 places f774, added into f776.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f774 Label
        setConstraints(c, 1, 93, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f774.label, c);
        // f774
        final javax.swing.JPanel ff774 = new javax.swing.JPanel();
        setConstraints(c, 2, 93, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff774, c);
        ff774.setLayout(new BorderLayout());
        ff774.setName("ff774");
        ff774.add(f774.num, BorderLayout.WEST);
        ff774.add(f774.component, BorderLayout.CENTER);
        addFocusHook("f774", f774.getFocusableComponent());

        setConstraints(c, 3, 93, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (775)
        setConstraints(c, 0, 94, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 94 places f775, the last input above the f776 total.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f775 Label
        setConstraints(c, 1, 94, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f775.label, c);
        // f775
        final javax.swing.JPanel ff775 = new javax.swing.JPanel();
        setConstraints(c, 2, 94, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff775, c);
        ff775.setLayout(new BorderLayout());
        ff775.setName("ff775");
        ff775.add(f775.num, BorderLayout.WEST);
        ff775.add(f775.component, BorderLayout.CENTER);
        addFocusHook("f775", f775.getFocusableComponent());

        setConstraints(c, 3, 94, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (776)
        setConstraints(c, 0, 95, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 95 shows f776, the read-only total of the lines since the second heading.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f776 Label
        setConstraints(c, 1, 95, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f776.label, c);
        // f776
        final javax.swing.JPanel ff776 = new javax.swing.JPanel();
        setConstraints(c, 2, 95, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff776, c);
        ff776.setLayout(new BorderLayout());
        ff776.setName("ff776");
        ff776.add(f776.num, BorderLayout.WEST);
        ff776.add(f776.component, BorderLayout.CENTER);
        addFocusHook("f776", f776.getFocusableComponent());

        setConstraints(c, 3, 95, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (separador)
        setConstraints(c, 0, 96, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 96 carries no field; it uses the heading pattern with a one-space caption to
        // separate f776 from the two result rows.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // separador Label
        setConstraints(c, 1, 96, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel(" ", SwingConstants.LEFT), c);
        // separador linha em branco
        setConstraints(c, 2, 96, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (777)
        setConstraints(c, 0, 97, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 97 shows f777, which holds f776 minus f753 when f776 is larger and 0 otherwise.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f777 Label
        setConstraints(c, 1, 97, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f777.label, c);
        // f777
        final javax.swing.JPanel ff777 = new javax.swing.JPanel();
        setConstraints(c, 2, 97, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff777, c);
        ff777.setLayout(new BorderLayout());
        ff777.setName("ff777");
        ff777.add(f777.num, BorderLayout.WEST);
        ff777.add(f777.component, BorderLayout.CENTER);
        addFocusHook("f777", f777.getFocusableComponent());

        setConstraints(c, 3, 97, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        //(778)
        setConstraints(c, 0, 98, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Grid row 98 shows f778, which holds f753 minus f776 when f753 is at least f776 and 0
        // otherwise.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f778 Label
        setConstraints(c, 1, 98, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f778.label, c);
        // f778
        final javax.swing.JPanel ff778 = new javax.swing.JPanel();
        setConstraints(c, 2, 98, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff778, c);
        ff778.setLayout(new BorderLayout());
        ff778.setName("ff778");
        ff778.add(f778.num, BorderLayout.WEST);
        ff778.add(f778.component, BorderLayout.CENTER);
        addFocusHook("f778", f778.getFocusableComponent());

        setConstraints(c, 3, 98, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // A blank JPanel below the last row uses the shorter setConstraints form with both
        // trailing values 1, making it the only cell with vertical weight, so spare height
        // collects under the rows instead of spreading them apart.
        setConstraints(c, 1, 99, 1, 1, 1, 1);
        main.add(new JPanel(), c);

        // The grid panel goes to the BorderLayout CENTER, the position used when add gets no
        // constraint.
        this.add(main);

        // fillDependencies runs before updateView; in this class its body is empty.
        fillDependencies();

        // Loads the bound data into the fields now that every field exists and is laid out.
        updateView();

        // Listeners are attached last, so none of this panel's focus or key handlers is registered
        // while updateView fills in the initial values.
        addListeners();
    }


    /**
     * Creates every Money_Field from a description and its line number string, then sets size,
     * sign and editability. Inputs get size 12; the five computed fields get size 14 and
     * setEditable(false). It must run before the layout code, updateView and addListeners, which
     * all dereference these fields.
     */
    protected final void initializeFields(boolean readOnlyFlag) {

        // f701 is the only data-entry field that calls allowNegative; it is the first term of
        // f708.
        this.f701 = new Money_Field("RESULTADO LÍQUIDO DO PERÍODO", "701");
           this.f701.setSize(12);
           this.f701.allowNegative();

           // Plus term of f708; like every input that does not call allowNegative, it keeps the
           // field's default sign handling.
           this.f702 = new Money_Field(
                   "Variações patrimoniais positivas não refletidas no resultado " +
                   "líquido do período (art.º 21.º) e quota-parte do subsídio " +
                   "respeitante a ativos não correntes, não depreciáveis/não amortizáveis [art.º 22.º n.º 1, al. b) a al. " +
                   "d)]", "702");
           this.f702.setSize(12);

           // Third plus term of f708.
           this.f703 = new Money_Field(
                   "Variações patrimoniais positivas (regime transitório previsto " +
                   "no art.º 5.º, n.ºs 1, 5 e 6 do DL n.º 159/2009, de 13/7)", "703");
           this.f703.setSize(12);

           // Minus term of f708, so entering 200 here lowers that total by 200.
           this.f704 = new Money_Field(
                   "Variações patrimoniais negativas não refletidas no resultado " +
                   "líquido do período (art.º 24.º)", "704");
           this.f704.setSize(12);

           // Minus term of f708, treated exactly like f704.
           this.f705 = new Money_Field(
                   "Variações patrimoniais negativas (regime transitório previsto " +
                   "no art.º 5.º, n.ºs 1, 5 e 6 do DL n.º 159/2009, de 13/7)", "705");
           this.f705.setSize(12);

           // Plus term of f708.
           this.f706 = new Money_Field(
                   "Alteração do regime fiscal dos contratos de construção " +
                   "(correções positivas)", "706");
           this.f706.setSize(12);

           // Last minus term of f708; with 701=1000, 702=100 and 707=300 alone, f708 comes to 800.
           this.f707 = new Money_Field(
                   "Alteração do regime fiscal dos contratos de construção " +
                   "(correções negativas)", "707");
           this.f707.setSize(12);

           // Computed field: applyValidationsAndBehaviour sets it to 701+702+703-704-705+706-707,
           // the same formula its description spells out.
           this.f708 = new Money_Field(
                   "SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)", "708");
           // Size 14 instead of 12, as for every computed total in this panel.
           this.f708.setSize(14);
           // Negative values must be accepted because the formula can go below zero; 701=-500 with
           // all else empty gives -500.
           this.f708.allowNegative();
           // The user cannot type here; the value reaches the screen only through the data object
           // and updateView.
           this.f708.setEditable(false);

           // Opens the group of plus terms that applyValidationsAndBehaviour adds on top of f708
           // to form f753.
           this.f709 = new Money_Field(
                   "Matéria coletável / lucro tributável imputado por sociedades " +
                   "transparentes, ACE ou AEIE (art.º 6.º)", "709");
           this.f709.setSize(12);

           // Plus term of f753.
           this.f710 = new Money_Field(
                   "Correções relativas a períodos de tributação anteriores " +
                   "(art.º 18.º, n.º 2)", "710");
           this.f710.setSize(12);

           // Plus term of f753.
           this.f711 = new Money_Field(
                   "Vendas e prestações de serviços com pagamento diferido: " +
                   "diferença entre a quantia nominal da contraprestação e " +
                   "o justo valor (art.º 18.º, n.º 5)", "711");
           this.f711.setSize(12);

           // Built right after f711 to match its screen position; a plus term of f753.
           this.f782 = new Money_Field(
                   "Gastos referentes a inventários e a fornecimentos e serviços " +
                   "externos com pagamento diferido: gastos de juros (art.º 18.º, n.º 5)", "782");
           this.f782.setSize(12);

           // Plus term of f753.
           this.f712 = new Money_Field(
                   "Anulação dos efeitos do método da equivalência patrimonial e " +
                   "do método de consolidação proporcional no caso de " +
                   "empreendimentos conjuntos que sejam sujeitos passivos de " +
                   "IRC (art.º 18.º, n.º 8)", "712");
           this.f712.setSize(12);

           // Plus term of f753.
           this.f713 = new Money_Field(
                   "Ajustamentos não dedutíveis decorrentes da aplicação do justo " +
                   "valor (art.º 18.º, n.º 9)", "713");
           this.f713.setSize(12);

           // Plus term of f753.
           this.f714 = new Money_Field(
                   "Pagamentos com base em ações (art.º 18.º, n.º11)", "714");
           this.f714.setSize(12);

           // Plus term of f753.
           this.f715 = new Money_Field(
           		"Gastos de benefícios de cessação de emprego, benefícios de reforma e outros " +
				    "benefícios pós emprego ou a longo prazo dos empregados " +
                   "(art.º 18.º, n.º12)", "715");
           this.f715.setSize(12);

           // Created ahead of f716 to follow the screen order; a plus term of f753.
           this.f717 = new Money_Field(
           		"Gastos suportados com a transmissão onerosa de partes de capital (ex-art.º 23.º, n.ºs" +
           		" 3, 4 e 1.ª parte do n.º5) ", "717");
           this.f717.setSize(12);

           // Plus term of f753; the description is built by concatenating string pieces, which has
           // no effect on the value.
           this.f721 = new Money_Field("" +
                   "Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 4 e 39.º) e perdas por imparidade fiscalmente nã" +
                   "o dedutíveis de ativos financeiros " +
               		"", "721");
           this.f721.setSize(12);

           // Plus term of f753.
           this.f724 = new Money_Field("" +
           		"IRC, incluindo as tributações autónomas, e outros impostos que direta ou indiretamente " +
           		"incidam sobre os lucros [art.º 23.º -A, n.º 1, al. a)]" +
           		"", "724");
           this.f724.setSize(12);

           // Plus term of f753.
           this.f725 = new Money_Field("" +
           		"Impostos diferidos [art.º 23.º -A, n.º 1, al. a)]" +
           		"", "725");
           this.f725.setSize(12);
           
           // Created after f725 to match its later screen row; a plus term of f753.
           this.f716 = new Money_Field("" +
                   "Despesas não documentadas [art.º 23.º -A, n.º1, al. b)]" +
               		"", "716");
           this.f716.setSize(12);

           // Plus term of f753.
           this.f726 = new Money_Field("" +
                   "Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente " +
                   "ou inválido ou por sujeitos passivos " +
                   "cessados oficiosamente [art.º 23.º -A, n.º 1, al. c)] " +
               		"", "726");
           this.f726.setSize(12);
           
           // Plus term of f753.
           this.f783 = new Money_Field(
        		   "Despesas ilícitas [art.º 23.º -A, n.º1, al. d)]" +
               		"", "783");
           this.f783.setSize(12);

           // Created before f727, matching their reversed screen order; a plus term of f753.
           this.f728 = new Money_Field("" +
                   "Multas, coimas e demais encargos, incluindo juros compensatórios e moratórios, " +
                   "pela prática de infrações [art.º 23.º -A, n.º 1, al. e)]" +
               		"", "728");
           this.f728.setSize(12);
           
           // Plus term of f753.
           this.f727 = new Money_Field(
        		   "Impostos, taxas e outros tributos que incidam sobre terceiros que o sujeito " +
                   "passivo não esteja legalmente autorizado a suportar [art.º 23.º -A, n.º1, al. f)]" +
               		"", "727");
           this.f727.setSize(12);

           // Plus term of f753.
           this.f729 = new Money_Field("" +
           		"Indemnizações por eventos seguráveis [art.º 23.º -A, n.º 1, al. g)]" +
               		"", "729");
           this.f729.setSize(12);

           // Plus term of f753.
           this.f730 = new Money_Field("" +
           		"Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 23.º -A, n.º 1, al. h)]" +
               		"", "730");
           this.f730.setSize(12);

           // Plus term of f753.
           this.f731 = new Money_Field("" +
           		"Encargos não devidamente documentados [art.º 23.º -A, n.º 1, al. c)]" +
               		"", "731");
           this.f731.setSize(12);

           // Plus term of f753.
           this.f732 = new Money_Field("" +
           		"Encargos com o aluguer de viaturas sem condutor [art.º 23.º -A, n.º 1, al. i)]" +
               		"", "732");
           this.f732.setSize(12);

           // Plus term of f753.
           this.f733 = new Money_Field("" +
                   "Encargos com combustíveis [art.º 23.º -A, n.º 1, al. j)]" +
               		"", "733");
           this.f733.setSize(12);
           
           // Plus term of f753, placed on screen between f733 and f734.
           this.f784 = new Money_Field("" +
                   "Encargos relativos a barcos de recreio e aeronaves de passageiros [art.º 23.º -A, n.º 1, al. k)]" +
               		"", "784");
           this.f784.setSize(12);

           // Plus term of f753.
           this.f734 = new Money_Field("" +
                   "Juros de suprimentos [art.º 23.º -A, n.º 1, al. m)]" +
               		"", "734");
           this.f734.setSize(12);

           // Plus term of f753.
           this.f735 = new Money_Field("" +
                   "Gastos não dedutíveis relativos à participação nos lucros por membros dos " +
                   "orgãos sociais [art.º 23.º -A, n.º 1, al. o)]" +
               		"", "735");
           this.f735.setSize(12);

           // Plus term of f753.
           this.f780 = new Money_Field("" +
                   "Contribuição sobre o setor bancário [art.º 23.º -A, n.º 1, al. p)]" +
               		"", "780");
           this.f780.setSize(12);

           // Plus term of f753.
           this.f785 = new Money_Field("" +
                   "Contribuição extraordinária sobre o setor energético [art.º 23.º -A, n.º 1, al. q)]" +
               		"", "785");
           this.f785.setSize(12);

           // Plus term of f753, created here to match its early screen row.
           this.f746 = new Money_Field(
        		   "Importâncias pagas ou devidas a entidades não residentes sujeitas a um regime fiscal privilegiado" +
                   " [art.º 23.º -A, n.º 1, al. r) e n.º 7]" +
               		"", "746");
           this.f746.setSize(12);

           // Plus term of f753.
           this.f737 = new Money_Field(
                   "50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (ex-art.º 45.º, n.º 3, parte final)" +
               		"", "737");
           this.f737.setSize(12);

           // Plus term of f753.
           this.f786 = new Money_Field(
           		   "Outras perdas relativas a instrumentos de capital próprio e gastos suportados com a transmissão onerosa " +
           		   "de instrumentos de capital próprio de entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 23.º -A, n.ºs 2 e 3)" +
               		"", "786");
           this.f786.setSize(12);

           // Plus term of f753, shown only after f786 on screen.
           this.f718 = new Money_Field("" +
           		"Perdas por imparidade em inventários para além dos limites legais (art.º 28.º) e" +
           		" em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.ºs 28.º -A a 28.º -C) " +
               		"", "718");
           this.f718.setSize(12);

           // Plus term of f753.
           this.f719 = new Money_Field("" +
           		"Perdas por imparidade de ativos não correntes (art.º 31 -B) e depreciações e amortizações (art.º 34.º, n.º1), não aceites" +
           		" como gastos" +
               		"", "719");
           this.f719.setSize(12);

           // Plus term of f753.
           this.f720 = new Money_Field("" +
           		"40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do DR 25/2009, de 14/9)" +
               		"", "720");
           this.f720.setSize(12);

           // Plus term of f753.
           this.f722 = new Money_Field("" +
                   "Créditos incobráveis não aceites como gastos (art.º 41.º)" +
               		"", "722");
           this.f722.setSize(12);

           // Plus term of f753.
           this.f723 = new Money_Field("" +
                   "Realizações de utilidade social não dedutíveis (art.º 43.º)" +
               		"", "723");
           this.f723.setSize(12);

           // Plus term of f753.
           this.f736 = new Money_Field("" +
                   "Menos-valias contabilísticas" +
               		"", "736");
           this.f736.setSize(12);

           // Plus term of f753.
           this.f738 = new Money_Field("" +
                   "Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]" +
               		"", "738");
           this.f738.setSize(12);

           // Plus term of f753.
           this.f739 = new Money_Field(
        		   "Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)" +
               		"", "739");
           this.f739.setSize(12);

           // Plus term of f753.
           this.f740 = new Money_Field("" +
                   "50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.º 1)" +
               		"", "740");
           this.f740.setSize(12);
           
           // Plus term of f753.
           this.f741 = new Money_Field(
        		   "Acréscimos por não reinvestimento ou pela não manutenção dos ativos na titularidade do adquirente (art.º 48.º, n.º 6)" +
               		"", "741");
           this.f741.setSize(12);

           // Plus term of f753.
           this.f742 = new Money_Field(
        		   "Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29/12 e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27/12]" +
               		"", "742");
           this.f742.setSize(12);

           // Plus term of f753.
           this.f743 = new Money_Field("" +
                   "Correções relativas a instrumentos financeiros derivados (art.º 49.º)" +
               		"", "743");
           this.f743.setSize(12);

           // Plus term of f753.
           this.f787 = new Money_Field(
        		   "Prejuízos de estabelecimentos estáveis situados fora do território português (art.º 54.º -A)" +
               		"", "787");
           this.f787.setSize(12);

           // Plus term of f753.
           this.f744 = new Money_Field("" +
                   "Correções relativas a preços de transferência (art.º 63.º, n.º 8)" +
               		"", "744");
           this.f744.setSize(12);

           // Plus term of f753.
           this.f745 = new Money_Field(
        		   "Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] " +
               		"", "745");
           this.f745.setSize(12);

           // Plus term of f753.
           this.f747 = new Money_Field(
        		   "Imputação de rendimentos de entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) " +
               		"", "747");
           this.f747.setSize(12);

           // Plus term of f753.
           this.f748 = new Money_Field(
        		   "Limitação à dedutibilidade de gastos de financiamento líquidos (art.º 67.º)" +
               		"", "748");
           this.f748.setSize(12);

           // Plus term of f753.
           this.f749 = new Money_Field(
        		   "Correções nos casos de crédito de imposto por dupla tributação jurídica internacional (art.º 68.º, n.º 1)" +
               		"", "749");
           this.f749.setSize(12);
           
           // Plus term of f753.
           this.f788 = new Money_Field(
        		   "Correções nos casos de crédito de imposto por dupla tributação económica internacional (art.º 68.º, n.º 3)" +
               		"", "788");
           this.f788.setSize(12);

           // Plus term of f753.
           this.f750 = new Money_Field(
        		   "Correções resultantes da opção pelo regime especial aplicável às fusões, cisões," +
                   " entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)" +
               		"", "750");
           this.f750.setSize(12);
           
           // Plus term of f753.
           this.f789 = new Money_Field(
        		   "Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território portugês, " +
                   "cessação de atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: " +
                   "saldo positivo referente aos elementos patrimoniais transferidos para outro Estado membro da UE ou do EEE ou afetos a estabelecimento " +
                   "estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11) " +
               		"", "789");
           this.f789.setSize(12);

           // Plus term of f753; the highest number in that sum.
           this.f790 = new Money_Field(
        		   "Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território portugês, " +
                   "cessação de atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: " +
                   "saldo positivo referente aos elementos patrimoniais transferidos para países fora da UE ou do EEE ou afetos a estabelecimento " +
                   "estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11) " +
               		"", "790");
           this.f790.setSize(12);

           // Plus term of f753.
           this.f751 = new Money_Field(
        		   "Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)" +
               		"", "751");
           this.f751.setSize(12);

           // Plus term of f753, though its number is close to f781, which belongs to f776.
           this.f779 = new Money_Field(
        		   "Encargos financeiros não dedutíveis (ex-art.º 32.º, n.º2 do EBF)" +
               		"", "779");
           this.f779.setSize(12);

           // Last plus term of f753 before the total.
           this.f752 = new Money_Field(
        		   "" +
               		"", "752");
           this.f752.setSize(12);

           // Computed total: applyValidationsAndBehaviour adds f708 to f752 together with f779,
           // f780 and f782 to f790.
           this.f753 = new Money_Field("" +
                   "SOMA (campos 708 a 752)", "753");
           this.f753.setSize(14);
           // Negative values are allowed because f708, which can be negative, enters this sum.
           this.f753.allowNegative();
           // Read-only; the value comes from the data object after the computation.
           this.f753.setEditable(false);

           // Opens the group of plus terms that form f776.
           this.f754 = new Money_Field(
                   "Despesas ou encargos de projeção económica plurianual " +
                   "contabilizados como gasto na vigência do POC e ainda não " +
                   "aceites fiscalmente [art.º 22.º, al. f) do DR 25/2009, de 14/9] ", "754");
           this.f754.setSize(12);

           // Plus term of f776.
           this.f755 = new Money_Field(
                   "Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)", "755");
           this.f755.setSize(12);

           // Plus term of f776.
           this.f756= new Money_Field(
                   "Correções relativas a períodos de tributação anteriores " +
                   "(art.º 18, n.º 2)", "756");
           this.f756.setSize(12);

           // Plus term of f776.
           this.f757 = new Money_Field(
                   "Vendas e prestações de serviços com pagamento diferido: " +
                   "rédito de juros (art.º 18.º, n.º 5)", "757");
           this.f757.setSize(12);

           // Plus term of f776, shown between f757 and f758.
           this.f791 = new Money_Field(
        		   "Gastos referentes a inventários e a fornecimentos e serviços externos com pagamento diferido: " +
                   "diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)", "791");
           this.f791.setSize(12);
           
           // Plus term of f776.
           this.f758 = new Money_Field(
        		   "Anulação dos efeitos do método da equivalência patrimonial " +
                   "e do método de consolidação proporcional no caso de " +
                   "empreendimentos conjuntos que sejam sujeitos passivos de " +
                   "IRC (art.º 18.º, n.º 8)", "758");
           this.f758.setSize(12);

           // Plus term of f776.
           this.f759 = new Money_Field(
        		   "Ajustamentos não tributáveis decorrentes da aplicação do " +
                   "justo valor (art.º 18.º, n.º 9)", "759");
           this.f759.setSize(12);

           // Plus term of f776.
           this.f760 = new Money_Field(
        		   "Pagamentos com base em ações (art.º 18.º, n.º 11)", "760");
           this.f760.setSize(12);

           // Plus term of f776.
           this.f761 = new Money_Field(
        		   "Pagamento ou colocação à disposição dos beneficiários de benefícios de " +
				   "cessação de emprego, benefícios de reforma e outros benefícios pós emprego " +
                   "ou a longo prazo dos empregados (art.º 18.º, n.º 12)", "761");
           this.f761.setSize(12);

           // Plus term of f776.
           this.f762 = new Money_Field(
                   "Reversão de perdas por imparidade tributadas " +
                   "(art.ºs 28.º, n.º 3 e 28.º -A, n.º 3)", "762");
           this.f762.setSize(12);

           // Plus term of f776.
           this.f763 = new Money_Field(
        		   "Depreciações e amortizações tributadas em períodos de tributação anteriores " +
				   "(art.º 20.º do DR 25/2009, de 14/9)", "763");
           this.f763.setSize(12);

           // Plus term of f776, not of f753, despite sitting near f779 and f780 in numbering.
           this.f781 = new Money_Field(
        		   "Perdas por imparidade tributadas em períodos de tributação anteriores (art.ºs 28.º, 28.º -A, n.º 1 e 31.º -B, n.º7)", "781");
           this.f781.setSize(12);

           // Plus term of f776.
           this.f764 = new Money_Field("Reversão de provisões tributadas (art.ºs 19.º, n.º 4 e 39.º, n.º 4)",
                   "764");
           this.f764.setSize(12);

           // Plus term of f776.
           this.f765 = new Money_Field("" +
                   "Restituição de Impostos não dedutíveis e excesso da estimativa para impostos" +
                   "", "765");
           this.f765.setSize(12);
           
           // Plus term of f776.
           this.f766 = new Money_Field("" +
                   "Impostos diferidos [art.º 23.º -A, n.º 1, al. a)] " +
                   "", "766");
           this.f766.setSize(12);
           
           // Plus term of f776.
           this.f792 = new Money_Field("" +
                   "Gasto fiscal relativo a ativos intangíveis, propriedades de investimento e a" +
                   "tivos biológicos não consumíveis (art.º 45.º -A)" +
                   "", "792");
           this.f792.setSize(12);

           // Plus term of f776.
           this.f767 = new Money_Field("" +
                   "Mais-valias contabilísticas" +
                   "", "767");
           this.f767.setSize(12);

           // Plus term of f776.
           this.f768 = new Money_Field("" +
           		"50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, " +
                "n.º 5, al. b) e ex-art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (ex-art. 45.º, n.º 3, 1.ª parte)" +
                   "", "768");
           this.f768.setSize(12);

           // Plus term of f776.
           this.f769 = new Money_Field("" +
           		"Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)" +
                   "", "769");
           this.f769.setSize(12);
           
           // Plus term of f776.
           this.f770 = new Money_Field("" +
           		"Correções relativas a instrumentos financeiros derivados (art.º 49.º)" +
                   "", "770");
           this.f770.setSize(12);

           // Plus term of f776.
           this.f793 = new Money_Field("" +
           		"50% dos rendimentos de patentes e outros direitos de propriedade industrial (art.º 50.º -A)" +
                   "", "793");
           this.f793.setSize(12);

           // Plus term of f776.
           this.f771 = new Money_Field("" +
           		"Eliminação da dupla tributação económica de lucros e reservas distribuídos (art.º 51.º e 51.º -D)" +
                   "", "771");
           this.f771.setSize(12);

           // Plus term of f776.
           this.f794 = new Money_Field(
        		   "Lucros de estabelecimentos estáveis situados fora do território português (art.º 54.º -A)" +
                   "", "794");
           this.f794.setSize(12);

           // Plus term of f776.
           this.f772 = new Money_Field("" +
                   "Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]" +
                   "", "772");
           this.f772.setSize(12);
           
           // Plus term of f776.
           this.f795 = new Money_Field(
        		   "Reporte dos gastos de financiamento líquidos de períodos de tributação anteriores (art.º 67.º)" +
                   "", "795");
           this.f795.setSize(12);

           // Plus term of f776.
           this.f773 = new Money_Field("" +
                   "Correções resultantes da opção pelo regime especial aplicável às fusões, cisões" +
                   ", entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)" +
                   "", "773");
           this.f773.setSize(12);
           
           // Plus term of f776; the highest number in that sum.
           this.f796 = new Money_Field(
        		   "Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território português, " +
                   "cessação da atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: " +
                   "saldo negativo referente aos elementos patrimoniais transferidos para fora do território português ou afetos a estabelecimento " +
                   "estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11)" +
                   "", "796");
           this.f796.setSize(12);

           // Plus term of f776.
           this.f774 = new Money_Field(
        		   "Benefícios Fiscais" +
                   "", "774");
           this.f774.setSize(12);
           
           // Last plus term of f776 before the total.
           this.f775 = new Money_Field(
        		   "" +
                   "", "775");
           this.f775.setSize(12);

           // Computed total: applyValidationsAndBehaviour adds f754 to f775, f781 and f791 to
           // f796.
           this.f776 = new Money_Field("" +
                   "SOMA (campos 754 a 775)","776");
           this.f776.setSize(14);
           // Read-only like the other totals; only the computation writes it.
           this.f776.setEditable(false);

           // Computed result: f776 minus f753 when f776 is larger, otherwise 0, so it is never
           // negative by that rule.
           this.f777 = new Money_Field(
        		   "PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) " ,"777");
           this.f777.setSize(14);
           // Read-only; set only by applyValidationsAndBehaviour through the data object.
           this.f777.setEditable(false);

           // Computed result: f753 minus f776 when f753 is at least f776, otherwise 0; e.g.
           // 753=9000 and 776=4000 give 5000.
           this.f778= new Money_Field(
                   "LUCRO TRIBUTÁVEL " +
				   "(Se 753 >= 776) " +
				   "(A transportar para o quadro 09)" ,
               "778");
           this.f778.setSize(14);
           // Read-only; f777 and f778 are never both non-zero after a computation.
           this.f778.setEditable(false);
    }


  /**
   * Registers this panel as focus and key listener on every field, read-only totals included, so
   * the inherited handlers see events from all rows. Passing this compiles only because the panel
   * implements both listener interfaces.
   */
  protected void addListeners()
  {
        // Each field gets both listeners on one line; a newly added field needs a matching line
        // here, or it would report no focus or key events to this panel.
        f701.addFocusListener(this); f701.addKeyListener(this);
         f702.addFocusListener(this); f702.addKeyListener(this);
         f703.addFocusListener(this); f703.addKeyListener(this);
         f704.addFocusListener(this); f704.addKeyListener(this);
         f705.addFocusListener(this); f705.addKeyListener(this);
         f706.addFocusListener(this); f706.addKeyListener(this);
         f707.addFocusListener(this); f707.addKeyListener(this);
         // f708 is read-only but still registered, so focus moving onto the total also reaches
         // this panel.
         f708.addFocusListener(this); f708.addKeyListener(this);
         f709.addFocusListener(this); f709.addKeyListener(this);
         f710.addFocusListener(this); f710.addKeyListener(this);
         f711.addFocusListener(this); f711.addKeyListener(this);
         f782.addFocusListener(this); f782.addKeyListener(this);
         f712.addFocusListener(this); f712.addKeyListener(this);
         f713.addFocusListener(this); f713.addKeyListener(this);
         f714.addFocusListener(this); f714.addKeyListener(this);
         f715.addFocusListener(this); f715.addKeyListener(this);
         f717.addFocusListener(this); f717.addKeyListener(this);
         f721.addFocusListener(this); f721.addKeyListener(this);
         f724.addFocusListener(this); f724.addKeyListener(this);
         f725.addFocusListener(this); f725.addKeyListener(this);
         f716.addFocusListener(this); f716.addKeyListener(this);
         f726.addFocusListener(this); f726.addKeyListener(this);
         f783.addFocusListener(this); f783.addKeyListener(this);
         f728.addFocusListener(this); f728.addKeyListener(this);
         f727.addFocusListener(this); f727.addKeyListener(this);
         f729.addFocusListener(this); f729.addKeyListener(this);
         f730.addFocusListener(this); f730.addKeyListener(this);
         f731.addFocusListener(this); f731.addKeyListener(this);
         f732.addFocusListener(this); f732.addKeyListener(this);
         f733.addFocusListener(this); f733.addKeyListener(this);
         f784.addFocusListener(this); f784.addKeyListener(this);
         f734.addFocusListener(this); f734.addKeyListener(this);
         f735.addFocusListener(this); f735.addKeyListener(this);
         f780.addFocusListener(this); f780.addKeyListener(this);
         f785.addFocusListener(this); f785.addKeyListener(this);
         f746.addFocusListener(this); f746.addKeyListener(this);
         f737.addFocusListener(this); f737.addKeyListener(this);
         f786.addFocusListener(this); f786.addKeyListener(this);
         f718.addFocusListener(this); f718.addKeyListener(this);
         f719.addFocusListener(this); f719.addKeyListener(this);
         f720.addFocusListener(this); f720.addKeyListener(this);
         f722.addFocusListener(this); f722.addKeyListener(this);
         f723.addFocusListener(this); f723.addKeyListener(this);
         f736.addFocusListener(this); f736.addKeyListener(this);
         f738.addFocusListener(this); f738.addKeyListener(this);
         f739.addFocusListener(this); f739.addKeyListener(this);
         f740.addFocusListener(this); f740.addKeyListener(this);
         f741.addFocusListener(this); f741.addKeyListener(this);
         f742.addFocusListener(this); f742.addKeyListener(this);
         f743.addFocusListener(this); f743.addKeyListener(this);
         f787.addFocusListener(this); f787.addKeyListener(this);
         f744.addFocusListener(this); f744.addKeyListener(this);
         f745.addFocusListener(this); f745.addKeyListener(this);
         f747.addFocusListener(this); f747.addKeyListener(this);
         f748.addFocusListener(this); f748.addKeyListener(this);
         f749.addFocusListener(this); f749.addKeyListener(this);
         f788.addFocusListener(this); f788.addKeyListener(this);
         f750.addFocusListener(this); f750.addKeyListener(this);
         f789.addFocusListener(this); f789.addKeyListener(this);
         f790.addFocusListener(this); f790.addKeyListener(this);
         f751.addFocusListener(this); f751.addKeyListener(this);
         f779.addFocusListener(this); f779.addKeyListener(this);
         f752.addFocusListener(this); f752.addKeyListener(this);
         // The f753 total is registered like the inputs.
         f753.addFocusListener(this); f753.addKeyListener(this);
         f754.addFocusListener(this); f754.addKeyListener(this);
         f755.addFocusListener(this); f755.addKeyListener(this);
         f756.addFocusListener(this); f756.addKeyListener(this);
         f757.addFocusListener(this); f757.addKeyListener(this);
         f791.addFocusListener(this); f791.addKeyListener(this);
         f758.addFocusListener(this); f758.addKeyListener(this);
         f759.addFocusListener(this); f759.addKeyListener(this);
         f760.addFocusListener(this); f760.addKeyListener(this);
         f761.addFocusListener(this); f761.addKeyListener(this);
         f762.addFocusListener(this); f762.addKeyListener(this);
         f763.addFocusListener(this); f763.addKeyListener(this);
         f781.addFocusListener(this); f781.addKeyListener(this);
         f764.addFocusListener(this); f764.addKeyListener(this);
         f765.addFocusListener(this); f765.addKeyListener(this);
         f766.addFocusListener(this); f766.addKeyListener(this);
         f792.addFocusListener(this); f792.addKeyListener(this);
         f767.addFocusListener(this); f767.addKeyListener(this);
         f768.addFocusListener(this); f768.addKeyListener(this);
         f769.addFocusListener(this); f769.addKeyListener(this);
         f770.addFocusListener(this); f770.addKeyListener(this);
         f793.addFocusListener(this); f793.addKeyListener(this);
         f771.addFocusListener(this); f771.addKeyListener(this);
         f794.addFocusListener(this); f794.addKeyListener(this);
         f772.addFocusListener(this); f772.addKeyListener(this);
         f795.addFocusListener(this); f795.addKeyListener(this);
         f773.addFocusListener(this); f773.addKeyListener(this);
         f796.addFocusListener(this); f796.addKeyListener(this);
         f774.addFocusListener(this); f774.addKeyListener(this);
         f775.addFocusListener(this); f775.addKeyListener(this);
         // The three computed fields at the bottom are registered as well, completing the list.
         f776.addFocusListener(this); f776.addKeyListener(this);
         f777.addFocusListener(this); f777.addKeyListener(this);
         f778.addFocusListener(this); f778.addKeyListener(this);

  }


	/**
	 * Copies the values of the money fields back into the bound data object,
	 * and records a change when a field that had a value is cleared.
	 */
	@Override
	protected void updateData() {

		// A non-empty f701 overwrites the stored value; e.g. typing -2500 stores -2500, which f708
		// then picks up.
		if (!f701.isEmpty())
			data.setF701(f701.getValue(), true);
		else {
			// Only a field that held a value produces a change record, so clearing an already
			// empty field records nothing.
			if (data.hasF701) {
				// The old value is read with getF701 and logged against a single space as the new
				// value; e.g. clearing 1200 records old 1200, new one space.
				data.addChanges("f701", String.valueOf(data.getF701()), " ");
			}
			// Only the has-flag is cleared and the stored number stays, which is why the sums and
			// updateView test hasF701 before reading getF701. A second call finds the flag false
			// and logs nothing again.
			data.hasF701 = false;
		}

		// Same pattern for f702; once its flag is false, f708 counts it as 0.
		if (!f702.isEmpty())
			data.setF702(f702.getValue(), true);
		else {
			if (data.hasF702) {
				data.addChanges("f702", String.valueOf(data.getF702()), " ");
			}
			data.hasF702 = false;
		}

		// Clearing f703 removes a plus term, so f708 drops by the old amount on the next
		// computation.
		if (!f703.isEmpty())
			data.setF703(f703.getValue(), true);
		else {
			if (data.hasF703) {
				data.addChanges("f703", String.valueOf(data.getF703()), " ");
			}
			data.hasF703 = false;
		}

		// Clearing f704 removes a minus term, so f708 rises by the old amount, e.g. by 200.
		if (!f704.isEmpty())
			data.setF704(f704.getValue(), true);
		else {
			if (data.hasF704) {
				data.addChanges("f704", String.valueOf(data.getF704()), " ");
			}
			data.hasF704 = false;
		}

		// Clearing f705 logs the old amount once, after which f708 no longer subtracts it.
		if (!f705.isEmpty())
			data.setF705(f705.getValue(), true);
		else {
			if (data.hasF705) {
				data.addChanges("f705", String.valueOf(data.getF705()), " ");
			}
			data.hasF705 = false;
		}

		// Same pattern for f706, a plus term of f708.
		if (!f706.isEmpty())
			data.setF706(f706.getValue(), true);
		else {
			if (data.hasF706) {
				data.addChanges("f706", String.valueOf(data.getF706()), " ");
			}
			data.hasF706 = false;
		}

		// Clearing f707 removes a subtraction from f708, as with f704.
		if (!f707.isEmpty())
			data.setF707(f707.getValue(), true);
		else {
			if (data.hasF707) {
				data.addChanges("f707", String.valueOf(data.getF707()), " ");
			}
			data.hasF707 = false;
		}

		// The computed total is copied back like an input; applyValidationsAndBehaviour replaces
		// it in the data object whenever it runs.
		if (!f708.isEmpty())
			data.setF708(f708.getValue(), true);
		else {
			if (data.hasF708) {
				data.addChanges("f708", String.valueOf(data.getF708()), " ");
			}
			data.hasF708 = false;
		}

		// From f709 on, a cleared field simply counts as 0 in f753 once its flag is false.
		if (!f709.isEmpty())
			data.setF709(f709.getValue(), true);
		else {
			if (data.hasF709) {
				data.addChanges("f709", String.valueOf(data.getF709()), " ");
			}
			data.hasF709 = false;
		}

		// Same pattern for f710, a term of f753.
		if (!f710.isEmpty())
			data.setF710(f710.getValue(), true);
		else {
			if (data.hasF710) {
				data.addChanges("f710", String.valueOf(data.getF710()), " ");
			}
			data.hasF710 = false;
		}

		// Same pattern for f711, a term of f753.
		if (!f711.isEmpty())
			data.setF711(f711.getValue(), true);
		else {
			if (data.hasF711) {
				data.addChanges("f711", String.valueOf(data.getF711()), " ");
			}
			data.hasF711 = false;
		}

		// f782 is handled in its screen position, right after f711; it is a term of f753.
		if (!f782.isEmpty())
			data.setF782(f782.getValue(), true);
		else {
			if (data.hasF782) {
				data.addChanges("f782", String.valueOf(data.getF782()), " ");
			}
			data.hasF782 = false;
		}

		// Same pattern for f712, a term of f753.
		if (!f712.isEmpty())
			data.setF712(f712.getValue(), true);
		else {
			if (data.hasF712) {
				data.addChanges("f712", String.valueOf(data.getF712()), " ");
			}
			data.hasF712 = false;
		}

		// Same pattern for f713, a term of f753.
		if (!f713.isEmpty())
			data.setF713(f713.getValue(), true);
		else {
			if (data.hasF713) {
				data.addChanges("f713", String.valueOf(data.getF713()), " ");
			}
			data.hasF713 = false;
		}

		// Same pattern for f714, a term of f753.
		if (!f714.isEmpty())
			data.setF714(f714.getValue(), true);
		else {
			if (data.hasF714) {
				data.addChanges("f714", String.valueOf(data.getF714()), " ");
			}
			data.hasF714 = false;
		}

		// Same pattern for f715, a term of f753.
		if (!f715.isEmpty())
			data.setF715(f715.getValue(), true);
		else {
			if (data.hasF715) {
				data.addChanges("f715", String.valueOf(data.getF715()), " ");
			}
			data.hasF715 = false;
		}

		// Same pattern for f717, a term of f753.
		if (!f717.isEmpty())
			data.setF717(f717.getValue(), true);
		else {
			if (data.hasF717) {
				data.addChanges("f717", String.valueOf(data.getF717()), " ");
			}
			data.hasF717 = false;
		}

		// Same pattern for f721, a term of f753.
		if (!f721.isEmpty())
			data.setF721(f721.getValue(), true);
		else {
			if (data.hasF721) {
				data.addChanges("f721", String.valueOf(data.getF721()), " ");
			}
			data.hasF721 = false;
		}

		// Same pattern for f724, a term of f753.
		if (!f724.isEmpty())
			data.setF724(f724.getValue(), true);
		else {
			if (data.hasF724) {
				data.addChanges("f724", String.valueOf(data.getF724()), " ");
			}
			data.hasF724 = false;
		}

		// Same pattern for f725, a term of f753.
		if (!f725.isEmpty())
			data.setF725(f725.getValue(), true);
		else {
			if (data.hasF725) {
				data.addChanges("f725", String.valueOf(data.getF725()), " ");
			}
			data.hasF725 = false;
		}

		// f716 comes after f725 here as on screen; a term of f753.
		if (!f716.isEmpty())
			data.setF716(f716.getValue(), true);
		else {
			if (data.hasF716) {
				data.addChanges("f716", String.valueOf(data.getF716()), " ");
			}
			data.hasF716 = false;
		}

		// Same pattern for f726, a term of f753.
		if (!f726.isEmpty())
			data.setF726(f726.getValue(), true);
		else {
			if (data.hasF726) {
				data.addChanges("f726", String.valueOf(data.getF726()), " ");
			}
			data.hasF726 = false;
		}

		// Same pattern for f783, a term of f753.
		if (!f783.isEmpty())
			data.setF783(f783.getValue(), true);
		else {
			if (data.hasF783) {
				data.addChanges("f783", String.valueOf(data.getF783()), " ");
			}
			data.hasF783 = false;
		}

		// f728 is synced before f727, matching the screen order; a term of f753.
		if (!f728.isEmpty())
			data.setF728(f728.getValue(), true);
		else {
			if (data.hasF728) {
				data.addChanges("f728", String.valueOf(data.getF728()), " ");
			}
			data.hasF728 = false;
		}

		// Same pattern for f727, a term of f753.
		if (!f727.isEmpty())
			data.setF727(f727.getValue(), true);
		else {
			if (data.hasF727) {
				data.addChanges("f727", String.valueOf(data.getF727()), " ");
			}
			data.hasF727 = false;
		}

		// Same pattern for f729, a term of f753.
		if (!f729.isEmpty())
			data.setF729(f729.getValue(), true);
		else {
			if (data.hasF729) {
				data.addChanges("f729", String.valueOf(data.getF729()), " ");
			}
			data.hasF729 = false;
		}

		// Same pattern for f730, a term of f753.
		if (!f730.isEmpty())
			data.setF730(f730.getValue(), true);
		else {
			if (data.hasF730) {
				data.addChanges("f730", String.valueOf(data.getF730()), " ");
			}
			data.hasF730 = false;
		}

		// Same pattern for f731, a term of f753.
		if (!f731.isEmpty())
			data.setF731(f731.getValue(), true);
		else {
			if (data.hasF731) {
				data.addChanges("f731", String.valueOf(data.getF731()), " ");
			}
			data.hasF731 = false;
		}

		// Same pattern for f732, a term of f753.
		if (!f732.isEmpty())
			data.setF732(f732.getValue(), true);
		else {
			if (data.hasF732) {
				data.addChanges("f732", String.valueOf(data.getF732()), " ");
			}
			data.hasF732 = false;
		}

		// Same pattern for f733, a term of f753.
		if (!f733.isEmpty())
			data.setF733(f733.getValue(), true);
		else {
			if (data.hasF733) {
				data.addChanges("f733", String.valueOf(data.getF733()), " ");
			}
			data.hasF733 = false;
		}

		// Same pattern for f784, a term of f753.
		if (!f784.isEmpty())
			data.setF784(f784.getValue(), true);
		else {
			if (data.hasF784) {
				data.addChanges("f784", String.valueOf(data.getF784()), " ");
			}
			data.hasF784 = false;
		}

		// Same pattern for f734, a term of f753.
		if (!f734.isEmpty())
			data.setF734(f734.getValue(), true);
		else {
			if (data.hasF734) {
				data.addChanges("f734", String.valueOf(data.getF734()), " ");
			}
			data.hasF734 = false;
		}

		// Same pattern for f735, a term of f753.
		if (!f735.isEmpty())
			data.setF735(f735.getValue(), true);
		else {
			if (data.hasF735) {
				data.addChanges("f735", String.valueOf(data.getF735()), " ");
			}
			data.hasF735 = false;
		}

		// Same pattern for f780, a term of f753.
		if (!f780.isEmpty())
			data.setF780(f780.getValue(), true);
		else {
			if (data.hasF780) {
				data.addChanges("f780", String.valueOf(data.getF780()), " ");
			}
			data.hasF780 = false;
		}

		// Same pattern for f785, a term of f753.
		if (!f785.isEmpty())
			data.setF785(f785.getValue(), true);
		else {
			if (data.hasF785) {
				data.addChanges("f785", String.valueOf(data.getF785()), " ");
			}
			data.hasF785 = false;
		}

		// Same pattern for f746, a term of f753.
		if (!f746.isEmpty())
			data.setF746(f746.getValue(), true);
		else {
			if (data.hasF746) {
				data.addChanges("f746", String.valueOf(data.getF746()), " ");
			}
			data.hasF746 = false;
		}

		// Same pattern for f737, a term of f753.
		if (!f737.isEmpty())
			data.setF737(f737.getValue(), true);
		else {
			if (data.hasF737) {
				data.addChanges("f737", String.valueOf(data.getF737()), " ");
			}
			data.hasF737 = false;
		}

		// Same pattern for f786, a term of f753.
		if (!f786.isEmpty())
			data.setF786(f786.getValue(), true);
		else {
			if (data.hasF786) {
				data.addChanges("f786", String.valueOf(data.getF786()), " ");
			}
			data.hasF786 = false;
		}

		// Same pattern for f718, a term of f753.
		if (!f718.isEmpty())
			data.setF718(f718.getValue(), true);
		else {
			if (data.hasF718) {
				data.addChanges("f718", String.valueOf(data.getF718()), " ");
			}
			data.hasF718 = false;
		}

		// Same pattern for f719, a term of f753.
		if (!f719.isEmpty())
			data.setF719(f719.getValue(), true);
		else {
			if (data.hasF719) {
				data.addChanges("f719", String.valueOf(data.getF719()), " ");
			}
			data.hasF719 = false;
		}

		// Same pattern for f720, a term of f753.
		if (!f720.isEmpty())
			data.setF720(f720.getValue(), true);
		else {
			if (data.hasF720) {
				data.addChanges("f720", String.valueOf(data.getF720()), " ");
			}
			data.hasF720 = false;
		}

		// Same pattern for f722, a term of f753.
		if (!f722.isEmpty())
			data.setF722(f722.getValue(), true);
		else {
			if (data.hasF722) {
				data.addChanges("f722", String.valueOf(data.getF722()), " ");
			}
			data.hasF722 = false;
		}

		// Same pattern for f723, a term of f753.
		if (!f723.isEmpty())
			data.setF723(f723.getValue(), true);
		else {
			if (data.hasF723) {
				data.addChanges("f723", String.valueOf(data.getF723()), " ");
			}
			data.hasF723 = false;
		}

		// Same pattern for f736, a term of f753.
		if (!f736.isEmpty())
			data.setF736(f736.getValue(), true);
		else {
			if (data.hasF736) {
				data.addChanges("f736", String.valueOf(data.getF736()), " ");
			}
			data.hasF736 = false;
		}

		// Same pattern for f738, a term of f753.
		if (!f738.isEmpty())
			data.setF738(f738.getValue(), true);
		else {
			if (data.hasF738) {
				data.addChanges("f738", String.valueOf(data.getF738()), " ");
			}
			data.hasF738 = false;
		}

		// Same pattern for f739, a term of f753.
		if (!f739.isEmpty())
			data.setF739(f739.getValue(), true);
		else {
			if (data.hasF739) {
				data.addChanges("f739", String.valueOf(data.getF739()), " ");
			}
			data.hasF739 = false;
		}

		// Same pattern for f740, a term of f753.
		if (!f740.isEmpty())
			data.setF740(f740.getValue(), true);
		else {
			if (data.hasF740) {
				data.addChanges("f740", String.valueOf(data.getF740()), " ");
			}
			data.hasF740 = false;
		}

		// Same pattern for f741, a term of f753.
		if (!f741.isEmpty())
			data.setF741(f741.getValue(), true);
		else {
			if (data.hasF741) {
				data.addChanges("f741", String.valueOf(data.getF741()), " ");
			}
			data.hasF741 = false;
		}

		// Same pattern for f742, a term of f753.
		if (!f742.isEmpty())
			data.setF742(f742.getValue(), true);
		else {
			if (data.hasF742) {
				data.addChanges("f742", String.valueOf(data.getF742()), " ");
			}
			data.hasF742 = false;
		}

		// Same pattern for f743, a term of f753.
		if (!f743.isEmpty())
			data.setF743(f743.getValue(), true);
		else {
			if (data.hasF743) {
				data.addChanges("f743", String.valueOf(data.getF743()), " ");
			}
			data.hasF743 = false;
		}

		// Same pattern for f787, a term of f753.
		if (!f787.isEmpty())
			data.setF787(f787.getValue(), true);
		else {
			if (data.hasF787) {
				data.addChanges("f787", String.valueOf(data.getF787()), " ");
			}
			data.hasF787 = false;
		}

		// Same pattern for f744, a term of f753.
		if (!f744.isEmpty())
			data.setF744(f744.getValue(), true);
		else {
			if (data.hasF744) {
				data.addChanges("f744", String.valueOf(data.getF744()), " ");
			}
			data.hasF744 = false;
		}

		// Same pattern for f745, a term of f753.
		if (!f745.isEmpty())
			data.setF745(f745.getValue(), true);
		else {
			if (data.hasF745) {
				data.addChanges("f745", String.valueOf(data.getF745()), " ");
			}
			data.hasF745 = false;
		}

		// Same pattern for f747, a term of f753.
		if (!f747.isEmpty())
			data.setF747(f747.getValue(), true);
		else {
			if (data.hasF747) {
				data.addChanges("f747", String.valueOf(data.getF747()), " ");
			}
			data.hasF747 = false;
		}

		// Same pattern for f748, a term of f753.
		if (!f748.isEmpty())
			data.setF748(f748.getValue(), true);
		else {
			if (data.hasF748) {
				data.addChanges("f748", String.valueOf(data.getF748()), " ");
			}
			data.hasF748 = false;
		}

		// Same pattern for f749, a term of f753.
		if (!f749.isEmpty())
			data.setF749(f749.getValue(), true);
		else {
			if (data.hasF749) {
				data.addChanges("f749", String.valueOf(data.getF749()), " ");
			}
			data.hasF749 = false;
		}

		// Same pattern for f788, a term of f753.
		if (!f788.isEmpty())
			data.setF788(f788.getValue(), true);
		else {
			if (data.hasF788) {
				data.addChanges("f788", String.valueOf(data.getF788()), " ");
			}
			data.hasF788 = false;
		}

		// Same pattern for f750, a term of f753.
		if (!f750.isEmpty())
			data.setF750(f750.getValue(), true);
		else {
			if (data.hasF750) {
				data.addChanges("f750", String.valueOf(data.getF750()), " ");
			}
			data.hasF750 = false;
		}

		// Same pattern for f789, a term of f753.
		if (!f789.isEmpty())
			data.setF789(f789.getValue(), true);
		else {
			if (data.hasF789) {
				data.addChanges("f789", String.valueOf(data.getF789()), " ");
			}
			data.hasF789 = false;
		}

		// Same pattern for f790, a term of f753.
		if (!f790.isEmpty())
			data.setF790(f790.getValue(), true);
		else {
			if (data.hasF790) {
				data.addChanges("f790", String.valueOf(data.getF790()), " ");
			}
			data.hasF790 = false;
		}

		// Same pattern for f751, a term of f753.
		if (!f751.isEmpty())
			data.setF751(f751.getValue(), true);
		else {
			if (data.hasF751) {
				data.addChanges("f751", String.valueOf(data.getF751()), " ");
			}
			data.hasF751 = false;
		}

		// Same pattern for f779, a term of f753.
		if (!f779.isEmpty())
			data.setF779(f779.getValue(), true);
		else {
			if (data.hasF779) {
				data.addChanges("f779", String.valueOf(data.getF779()), " ");
			}
			data.hasF779 = false;
		}

		// Same pattern for f752, the last term of f753.
		if (!f752.isEmpty())
			data.setF752(f752.getValue(), true);
		else {
			if (data.hasF752) {
				data.addChanges("f752", String.valueOf(data.getF752()), " ");
			}
			data.hasF752 = false;
		}

		// The f753 total is copied back too; the next computation replaces it.
		if (!f753.isEmpty())
			data.setF753(f753.getValue(), true);
		else {
			if (data.hasF753) {
				data.addChanges("f753", String.valueOf(data.getF753()), " ");
			}
			data.hasF753 = false;
		}

		// From f754 on, a cleared field counts as 0 in f776 once its flag is false.
		if (!f754.isEmpty())
			data.setF754(f754.getValue(), true);
		else {
			if (data.hasF754) {
				data.addChanges("f754", String.valueOf(data.getF754()), " ");
			}
			data.hasF754 = false;
		}

		// Same pattern for f755, a term of f776.
		if (!f755.isEmpty())
			data.setF755(f755.getValue(), true);
		else {
			if (data.hasF755) {
				data.addChanges("f755", String.valueOf(data.getF755()), " ");
			}
			data.hasF755 = false;
		}

		// Same pattern for f756, a term of f776.
		if (!f756.isEmpty())
			data.setF756(f756.getValue(), true);
		else {
			if (data.hasF756) {
				data.addChanges("f756", String.valueOf(data.getF756()), " ");
			}
			data.hasF756 = false;
		}

		// Same pattern for f757, a term of f776.
		if (!f757.isEmpty())
			data.setF757(f757.getValue(), true);
		else {
			if (data.hasF757) {
				data.addChanges("f757", String.valueOf(data.getF757()), " ");
			}
			data.hasF757 = false;
		}

		// Same pattern for f791, a term of f776.
		if (!f791.isEmpty())
			data.setF791(f791.getValue(), true);
		else {
			if (data.hasF791) {
				data.addChanges("f791", String.valueOf(data.getF791()), " ");
			}
			data.hasF791 = false;
		}

		// Same pattern for f758, a term of f776.
		if (!f758.isEmpty())
			data.setF758(f758.getValue(), true);
		else {
			if (data.hasF758) {
				data.addChanges("f758", String.valueOf(data.getF758()), " ");
			}
			data.hasF758 = false;
		}

		// Same pattern for f759, a term of f776.
		if (!f759.isEmpty())
			data.setF759(f759.getValue(), true);
		else {
			if (data.hasF759) {
				data.addChanges("f759", String.valueOf(data.getF759()), " ");
			}
			data.hasF759 = false;
		}

		// Same pattern for f760, a term of f776.
		if (!f760.isEmpty())
			data.setF760(f760.getValue(), true);
		else {
			if (data.hasF760) {
				data.addChanges("f760", String.valueOf(data.getF760()), " ");
			}
			data.hasF760 = false;
		}

		// Same pattern for f761, a term of f776.
		if (!f761.isEmpty())
			data.setF761(f761.getValue(), true);
		else {
			if (data.hasF761) {
				data.addChanges("f761", String.valueOf(data.getF761()), " ");
			}
			data.hasF761 = false;
		}

		// Same pattern for f762, a term of f776.
		if (!f762.isEmpty())
			data.setF762(f762.getValue(), true);
		else {
			if (data.hasF762) {
				data.addChanges("f762", String.valueOf(data.getF762()), " ");
			}
			data.hasF762 = false;
		}

		// Same pattern for f763, a term of f776.
		if (!f763.isEmpty())
			data.setF763(f763.getValue(), true);
		else {
			if (data.hasF763) {
				data.addChanges("f763", String.valueOf(data.getF763()), " ");
			}
			data.hasF763 = false;
		}

		// f781 is synced in its screen position after f763; a term of f776.
		if (!f781.isEmpty())
			data.setF781(f781.getValue(), true);
		else {
			if (data.hasF781) {
				data.addChanges("f781", String.valueOf(data.getF781()), " ");
			}
			data.hasF781 = false;
		}

		// Same pattern for f764, a term of f776.
		if (!f764.isEmpty())
			data.setF764(f764.getValue(), true);
		else {
			if (data.hasF764) {
				data.addChanges("f764", String.valueOf(data.getF764()), " ");
			}
			data.hasF764 = false;
		}

		// Same pattern for f765, a term of f776.
		if (!f765.isEmpty())
			data.setF765(f765.getValue(), true);
		else {
			if (data.hasF765) {
				data.addChanges("f765", String.valueOf(data.getF765()), " ");
			}
			data.hasF765 = false;
		}

		// Same pattern for f766, a term of f776.
		if (!f766.isEmpty())
			data.setF766(f766.getValue(), true);
		else {
			if (data.hasF766) {
				data.addChanges("f766", String.valueOf(data.getF766()), " ");
			}
			data.hasF766 = false;
		}

		// Same pattern for f792, a term of f776.
		if (!f792.isEmpty())
			data.setF792(f792.getValue(), true);
		else {
			if (data.hasF792) {
				data.addChanges("f792", String.valueOf(data.getF792()), " ");
			}
			data.hasF792 = false;
		}

		// Same pattern for f767, a term of f776.
		if (!f767.isEmpty())
			data.setF767(f767.getValue(), true);
		else {
			if (data.hasF767) {
				data.addChanges("f767", String.valueOf(data.getF767()), " ");
			}
			data.hasF767 = false;
		}

		// Same pattern for f768, a term of f776.
		if (!f768.isEmpty())
			data.setF768(f768.getValue(), true);
		else {
			if (data.hasF768) {
				data.addChanges("f768", String.valueOf(data.getF768()), " ");
			}
			data.hasF768 = false;
		}

		// Same pattern for f769, a term of f776.
		if (!f769.isEmpty())
			data.setF769(f769.getValue(), true);
		else {
			if (data.hasF769) {
				data.addChanges("f769", String.valueOf(data.getF769()), " ");
			}
			data.hasF769 = false;
		}

		// Same pattern for f770, a term of f776.
		if (!f770.isEmpty())
			data.setF770(f770.getValue(), true);
		else {
			if (data.hasF770) {
				data.addChanges("f770", String.valueOf(data.getF770()), " ");
			}
			data.hasF770 = false;
		}

		// Same pattern for f793, a term of f776.
		if (!f793.isEmpty())
			data.setF793(f793.getValue(), true);
		else {
			if (data.hasF793) {
				data.addChanges("f793", String.valueOf(data.getF793()), " ");
			}
			data.hasF793 = false;
		}

		// Same pattern for f771, a term of f776.
		if (!f771.isEmpty())
			data.setF771(f771.getValue(), true);
		else {
			if (data.hasF771) {
				data.addChanges("f771", String.valueOf(data.getF771()), " ");
			}
			data.hasF771 = false;
		}

		// Same pattern for f794, a term of f776.
		if (!f794.isEmpty())
			data.setF794(f794.getValue(), true);
		else {
			if (data.hasF794) {
				data.addChanges("f794", String.valueOf(data.getF794()), " ");
			}
			data.hasF794 = false;
		}

		// Same pattern for f772, a term of f776.
		if (!f772.isEmpty())
			data.setF772(f772.getValue(), true);
		else {
			if (data.hasF772) {
				data.addChanges("f772", String.valueOf(data.getF772()), " ");
			}
			data.hasF772 = false;
		}

		// Same pattern for f795, a term of f776.
		if (!f795.isEmpty())
			data.setF795(f795.getValue(), true);
		else {
			if (data.hasF795) {
				data.addChanges("f795", String.valueOf(data.getF795()), " ");
			}
			data.hasF795 = false;
		}

		// Same pattern for f773, a term of f776.
		if (!f773.isEmpty())
			data.setF773(f773.getValue(), true);
		else {
			if (data.hasF773) {
				data.addChanges("f773", String.valueOf(data.getF773()), " ");
			}
			data.hasF773 = false;
		}

		// Same pattern for f796, a term of f776.
		if (!f796.isEmpty())
			data.setF796(f796.getValue(), true);
		else {
			if (data.hasF796) {
				data.addChanges("f796", String.valueOf(data.getF796()), " ");
			}
			data.hasF796 = false;
		}

		// Same pattern for f774, a term of f776.
		if (!f774.isEmpty())
			data.setF774(f774.getValue(), true);
		else {
			if (data.hasF774) {
				data.addChanges("f774", String.valueOf(data.getF774()), " ");
			}
			data.hasF774 = false;
		}

		// Same pattern for f775, the last term of f776.
		if (!f775.isEmpty())
			data.setF775(f775.getValue(), true);
		else {
			if (data.hasF775) {
				data.addChanges("f775", String.valueOf(data.getF775()), " ");
			}
			data.hasF775 = false;
		}

		// The f776 total is copied back; the computation later overwrites it.
		if (!f776.isEmpty())
			data.setF776(f776.getValue(), true);
		else {
			if (data.hasF776) {
				data.addChanges("f776", String.valueOf(data.getF776()), " ");
			}
			data.hasF776 = false;
		}

		// f777 is copied back like the other computed fields.
		if (!f777.isEmpty())
			data.setF777(f777.getValue(), true);
		else {
			if (data.hasF777) {
				data.addChanges("f777", String.valueOf(data.getF777()), " ");
			}
			data.hasF777 = false;
		}

		// f778 is the last field synced; the computation sets it again whenever it runs.
		if (!f778.isEmpty())
			data.setF778(f778.getValue(), true);
		else {
			if (data.hasF778) {
				data.addChanges("f778", String.valueOf(data.getF778()), " ");
			}
			data.hasF778 = false;
		}

	}


/**
 * Convenience form that passes null, meaning no component is reported as having focus.
 */
protected void updateCrossBindings() {
	updateCrossBindings(null);
}


/**
 * Receives the component that holds focus; the body is empty in this class, so neither form
 * changes any field or data.
 */
protected void updateCrossBindings(JComponent focusedComponent) {
}


/**
 * Copies the data object into the fields: each field shows the stored value when its has-flag is
 * set and is reset otherwise, so a cleared value does not reappear on screen.
 */
protected void updateView() {
	// With no data bound nothing is touched and the fields keep what they currently show.
	if (data == null) {
		return;
	}

    // The flag, not the value, decides; a stored 0 with the flag set is shown as 0, while a field
    // whose flag is false is reset even if getF701 still returns an old number.
    if(data.hasF701){ f701.setValue(data.getF701()); } else { f701.reset(); };
    if(data.hasF702){ f702.setValue(data.getF702()); } else { f702.reset(); };
    if(data.hasF703){ f703.setValue(data.getF703()); } else { f703.reset(); };
    if(data.hasF704){ f704.setValue(data.getF704()); } else { f704.reset(); };
    if(data.hasF705){ f705.setValue(data.getF705()); } else { f705.reset(); };
    if(data.hasF706){ f706.setValue(data.getF706()); } else { f706.reset(); };
    if(data.hasF707){ f707.setValue(data.getF707()); } else { f707.reset(); };
    // The total f708 is shown from the data object, so it reflects the last run of
    // applyValidationsAndBehaviour.
    if(data.hasF708){ f708.setValue(data.getF708()); } else { f708.reset(); };
    if(data.hasF709){ f709.setValue(data.getF709()); } else { f709.reset(); };
    if(data.hasF710){ f710.setValue(data.getF710()); } else { f710.reset(); };
    if(data.hasF711){ f711.setValue(data.getF711()); } else { f711.reset(); };
    if(data.hasF782){ f782.setValue(data.getF782()); } else { f782.reset(); };
    if(data.hasF712){ f712.setValue(data.getF712()); } else { f712.reset(); };
    if(data.hasF713){ f713.setValue(data.getF713()); } else { f713.reset(); };
    if(data.hasF714){ f714.setValue(data.getF714()); } else { f714.reset(); };
    if(data.hasF715){ f715.setValue(data.getF715()); } else { f715.reset(); };
    if(data.hasF717){ f717.setValue(data.getF717()); } else { f717.reset(); };
    if(data.hasF721){ f721.setValue(data.getF721()); } else { f721.reset(); };
    if(data.hasF724){ f724.setValue(data.getF724()); } else { f724.reset(); };
    if(data.hasF725){ f725.setValue(data.getF725()); } else { f725.reset(); };
    if(data.hasF716){ f716.setValue(data.getF716()); } else { f716.reset(); };
    if(data.hasF726){ f726.setValue(data.getF726()); } else { f726.reset(); };
    if(data.hasF783){ f783.setValue(data.getF783()); } else { f783.reset(); };
    if(data.hasF728){ f728.setValue(data.getF728()); } else { f728.reset(); };
    if(data.hasF727){ f727.setValue(data.getF727()); } else { f727.reset(); };
    if(data.hasF729){ f729.setValue(data.getF729()); } else { f729.reset(); };
    if(data.hasF730){ f730.setValue(data.getF730()); } else { f730.reset(); };
    if(data.hasF731){ f731.setValue(data.getF731()); } else { f731.reset(); };
    if(data.hasF732){ f732.setValue(data.getF732()); } else { f732.reset(); };
    if(data.hasF733){ f733.setValue(data.getF733()); } else { f733.reset(); };
    if(data.hasF784){ f784.setValue(data.getF784()); } else { f784.reset(); };
    if(data.hasF734){ f734.setValue(data.getF734()); } else { f734.reset(); };
    if(data.hasF735){ f735.setValue(data.getF735()); } else { f735.reset(); };
    if(data.hasF780){ f780.setValue(data.getF780()); } else { f780.reset(); };
    if(data.hasF785){ f785.setValue(data.getF785()); } else { f785.reset(); };
    if(data.hasF746){ f746.setValue(data.getF746()); } else { f746.reset(); };
    if(data.hasF737){ f737.setValue(data.getF737()); } else { f737.reset(); };
    if(data.hasF786){ f786.setValue(data.getF786()); } else { f786.reset(); };
    if(data.hasF718){ f718.setValue(data.getF718()); } else { f718.reset(); };
    if(data.hasF719){ f719.setValue(data.getF719()); } else { f719.reset(); };
    if(data.hasF720){ f720.setValue(data.getF720()); } else { f720.reset(); };
    if(data.hasF722){ f722.setValue(data.getF722()); } else { f722.reset(); };
    if(data.hasF723){ f723.setValue(data.getF723()); } else { f723.reset(); };
    if(data.hasF736){ f736.setValue(data.getF736()); } else { f736.reset(); };
    if(data.hasF738){ f738.setValue(data.getF738()); } else { f738.reset(); };
    if(data.hasF739){ f739.setValue(data.getF739()); } else { f739.reset(); };
    if(data.hasF740){ f740.setValue(data.getF740()); } else { f740.reset(); };
    if(data.hasF741){ f741.setValue(data.getF741()); } else { f741.reset(); };
    if(data.hasF742){ f742.setValue(data.getF742()); } else { f742.reset(); };
    if(data.hasF743){ f743.setValue(data.getF743()); } else { f743.reset(); };
    if(data.hasF787){ f787.setValue(data.getF787()); } else { f787.reset(); };
    if(data.hasF744){ f744.setValue(data.getF744()); } else { f744.reset(); };
    if(data.hasF745){ f745.setValue(data.getF745()); } else { f745.reset(); };
    if(data.hasF747){ f747.setValue(data.getF747()); } else { f747.reset(); };
    if(data.hasF748){ f748.setValue(data.getF748()); } else { f748.reset(); };
    if(data.hasF749){ f749.setValue(data.getF749()); } else { f749.reset(); };
    if(data.hasF788){ f788.setValue(data.getF788()); } else { f788.reset(); };
    if(data.hasF750){ f750.setValue(data.getF750()); } else { f750.reset(); };
    if(data.hasF789){ f789.setValue(data.getF789()); } else { f789.reset(); };
    if(data.hasF790){ f790.setValue(data.getF790()); } else { f790.reset(); };
    if(data.hasF751){ f751.setValue(data.getF751()); } else { f751.reset(); };
    if(data.hasF779){ f779.setValue(data.getF779()); } else { f779.reset(); };
    if(data.hasF752){ f752.setValue(data.getF752()); } else { f752.reset(); };
    // f753 is displayed the same way, from the data object.
    if(data.hasF753){ f753.setValue(data.getF753()); } else { f753.reset(); };
    if(data.hasF754){ f754.setValue(data.getF754()); } else { f754.reset(); };
    if(data.hasF755){ f755.setValue(data.getF755()); } else { f755.reset(); };
    if(data.hasF756){ f756.setValue(data.getF756()); } else { f756.reset(); };
    if(data.hasF757){ f757.setValue(data.getF757()); } else { f757.reset(); };
    if(data.hasF791){ f791.setValue(data.getF791()); } else { f791.reset(); };
    if(data.hasF758){ f758.setValue(data.getF758()); } else { f758.reset(); };
    if(data.hasF759){ f759.setValue(data.getF759()); } else { f759.reset(); };
    if(data.hasF760){ f760.setValue(data.getF760()); } else { f760.reset(); };
    if(data.hasF761){ f761.setValue(data.getF761()); } else { f761.reset(); };
    if(data.hasF762){ f762.setValue(data.getF762()); } else { f762.reset(); };
    if(data.hasF763){ f763.setValue(data.getF763()); } else { f763.reset(); };
    if(data.hasF781){ f781.setValue(data.getF781()); } else { f781.reset(); };
    if(data.hasF764){ f764.setValue(data.getF764()); } else { f764.reset(); };
    if(data.hasF765){ f765.setValue(data.getF765()); } else { f765.reset(); };
    if(data.hasF766){ f766.setValue(data.getF766()); } else { f766.reset(); };
    if(data.hasF792){ f792.setValue(data.getF792()); } else { f792.reset(); };
    if(data.hasF767){ f767.setValue(data.getF767()); } else { f767.reset(); };
    if(data.hasF768){ f768.setValue(data.getF768()); } else { f768.reset(); };
    if(data.hasF769){ f769.setValue(data.getF769()); } else { f769.reset(); };
    if(data.hasF770){ f770.setValue(data.getF770()); } else { f770.reset(); };
    if(data.hasF793){ f793.setValue(data.getF793()); } else { f793.reset(); };
    if(data.hasF771){ f771.setValue(data.getF771()); } else { f771.reset(); };
    if(data.hasF794){ f794.setValue(data.getF794()); } else { f794.reset(); };
    if(data.hasF772){ f772.setValue(data.getF772()); } else { f772.reset(); };
    if(data.hasF795){ f795.setValue(data.getF795()); } else { f795.reset(); };
    if(data.hasF773){ f773.setValue(data.getF773()); } else { f773.reset(); };
    if(data.hasF796){ f796.setValue(data.getF796()); } else { f796.reset(); };
    if(data.hasF774){ f774.setValue(data.getF774()); } else { f774.reset(); };
    if(data.hasF775){ f775.setValue(data.getF775()); } else { f775.reset(); };
    // f776 and the two result fields below are filled from the data object like every input.
    if(data.hasF776){ f776.setValue(data.getF776()); } else { f776.reset(); };
    if(data.hasF777){ f777.setValue(data.getF777()); } else { f777.reset(); };
    // f778 is the last field refreshed; after this every field matches the data object.
    if(data.hasF778){ f778.setValue(data.getF778()); } else { f778.reset(); };
}


/**
 * Recomputes the five derived values on the data object only; the fields change on screen only
 * after updateView. Every term is read as hasFxxx ? getFxxx() : 0, so a cleared field counts as
 * zero even though its old value stays stored.
 */
protected void applyValidationsAndBehaviour() {
	// f708 comes first because the f753 sum below reads it: 701+702+703-704-705+706-707; e.g.
	// 701=10000, 702=500, 704=200 and 707=300 with the rest empty give 10000.
	data.setF708(
		(data.hasF701 ? data.getF701() : 0)+
		(data.hasF702 ? data.getF702() : 0)+
		(data.hasF703 ? data.getF703() : 0)-
		(data.hasF704 ? data.getF704() : 0)-
		(data.hasF705 ? data.getF705() : 0)+
		(data.hasF706 ? data.getF706() : 0)-
		(data.hasF707 ? data.getF707() : 0),true);
		
	// f753 adds f708 to f752 and the terms f779, f780 and f782 to f790, all with a plus sign; f781
	// is not among them. Screen order plays no part, so f782, shown after f711, is simply one more
	// addend.
	data.setF753(
		(data.hasF708 ? data.getF708() : 0)+
		(data.hasF709 ? data.getF709() : 0)+
		(data.hasF710 ? data.getF710() : 0)+
		(data.hasF711 ? data.getF711() : 0)+
		(data.hasF712 ? data.getF712() : 0)+
		(data.hasF713 ? data.getF713() : 0)+
		(data.hasF714 ? data.getF714() : 0)+
		(data.hasF715 ? data.getF715() : 0)+
		(data.hasF716 ? data.getF716() : 0)+
		(data.hasF717 ? data.getF717() : 0)+
		(data.hasF718 ? data.getF718() : 0)+
		(data.hasF719 ? data.getF719() : 0)+
		(data.hasF720 ? data.getF720() : 0)+
		(data.hasF721 ? data.getF721() : 0)+
		(data.hasF722 ? data.getF722() : 0)+
		(data.hasF723 ? data.getF723() : 0)+
		(data.hasF724 ? data.getF724() : 0)+
		(data.hasF725 ? data.getF725() : 0)+
		(data.hasF726 ? data.getF726() : 0)+
		(data.hasF727 ? data.getF727() : 0)+
		(data.hasF728 ? data.getF728() : 0)+
		(data.hasF729 ? data.getF729() : 0)+
		(data.hasF730 ? data.getF730() : 0)+
		(data.hasF731 ? data.getF731() : 0)+
		(data.hasF732 ? data.getF732() : 0)+
		(data.hasF733 ? data.getF733() : 0)+
		(data.hasF734 ? data.getF734() : 0)+
		(data.hasF735 ? data.getF735() : 0)+
		(data.hasF736 ? data.getF736() : 0)+
		(data.hasF737 ? data.getF737() : 0)+
		(data.hasF738 ? data.getF738() : 0)+
		(data.hasF739 ? data.getF739() : 0)+
		(data.hasF740 ? data.getF740() : 0)+
		(data.hasF741 ? data.getF741() : 0)+
		(data.hasF742 ? data.getF742() : 0)+
		(data.hasF743 ? data.getF743() : 0)+
		(data.hasF744 ? data.getF744() : 0)+
		(data.hasF745 ? data.getF745() : 0)+
		(data.hasF746 ? data.getF746() : 0)+
		(data.hasF747 ? data.getF747() : 0)+
		(data.hasF748 ? data.getF748() : 0)+
		(data.hasF749 ? data.getF749() : 0)+
		(data.hasF750 ? data.getF750() : 0)+
		(data.hasF751 ? data.getF751() : 0)+
		(data.hasF752 ? data.getF752() : 0)+
		(data.hasF779 ? data.getF779() : 0)+
		(data.hasF780 ? data.getF780() : 0)+
		(data.hasF782 ? data.getF782() : 0)+
		(data.hasF783 ? data.getF783() : 0)+
		(data.hasF784 ? data.getF784() : 0)+
		(data.hasF785 ? data.getF785() : 0)+
		(data.hasF786 ? data.getF786() : 0)+
		(data.hasF787 ? data.getF787() : 0)+
		(data.hasF788 ? data.getF788() : 0)+
		(data.hasF789 ? data.getF789() : 0)+
		(data.hasF790 ? data.getF790() : 0),true);
		
	// f776 adds f754 to f775, f781 and f791 to f796; e.g. 754=1000 and 771=3000 with the rest
	// empty give 4000. It must be computed before the comparisons below, which read it.
	data.setF776(
		(data.hasF754 ? data.getF754() : 0)+
		(data.hasF755 ? data.getF755() : 0)+
		(data.hasF756 ? data.getF756() : 0)+
		(data.hasF757 ? data.getF757() : 0)+
		(data.hasF758 ? data.getF758() : 0)+
		(data.hasF759 ? data.getF759() : 0)+
		(data.hasF760 ? data.getF760() : 0)+
		(data.hasF761 ? data.getF761() : 0)+
		(data.hasF762 ? data.getF762() : 0)+
		(data.hasF763 ? data.getF763() : 0)+
		(data.hasF764 ? data.getF764() : 0)+
		(data.hasF765 ? data.getF765() : 0)+
		(data.hasF766 ? data.getF766() : 0)+
		(data.hasF767 ? data.getF767() : 0)+
		(data.hasF768 ? data.getF768() : 0)+
		(data.hasF769 ? data.getF769() : 0)+
		(data.hasF770 ? data.getF770() : 0)+
		(data.hasF771 ? data.getF771() : 0)+
		(data.hasF772 ? data.getF772() : 0)+
		(data.hasF773 ? data.getF773() : 0)+
		(data.hasF774 ? data.getF774() : 0)+
		(data.hasF775 ? data.getF775() : 0)+
		(data.hasF781 ? data.getF781() : 0)+
		(data.hasF791 ? data.getF791() : 0)+
		(data.hasF792 ? data.getF792() : 0)+
		(data.hasF793 ? data.getF793() : 0)+
		(data.hasF794 ? data.getF794() : 0)+
		(data.hasF795 ? data.getF795() : 0)+
		(data.hasF796 ? data.getF796() : 0),true);
		
	// The four conditions are two complementary tests on the same pair, so f777 and f778 are each
	// assigned exactly once per call. Here f776 is larger and f777 gets the excess; e.g. 776=7000
	// and 753=5000 give 2000.
	if((data.hasF776 ? data.getF776() : 0)> (data.hasF753 ? data.getF753() : 0)){
	data.setF777((data.hasF776 ? data.getF776() : 0)-(data.hasF753 ? data.getF753() : 0),true);
	}
	
	// Equality falls on this side, so 753=776 sets f777 to 0.
	if((data.hasF753 ? data.getF753() : 0)>=(data.hasF776 ? data.getF776() : 0)){
	data.setF777(0,true);
	}
	
	// f778 takes the difference when f753 is at least f776; e.g. 753=9000 and 776=4000 give 5000,
	// and equal values give 0.
	if((data.hasF753 ? data.getF753() : 0)>=(data.hasF776 ? data.getF776() : 0)){
	data.setF778((data.hasF753 ? data.getF753() : 0)-(data.hasF776 ? data.getF776() : 0),true);
	}
	
	// When f776 exceeds f753, f778 is set to 0 rather than to a negative difference.
	if((data.hasF776 ? data.getF776() : 0)> (data.hasF753 ? data.getF753() : 0)){
	data.setF778(0,true);
	}
	}


/**
 * Called once by the constructor before updateView; the body is empty in this class.
 */
void fillDependencies() {
	}


/**
 * Returns the same Table_7A instance the panel writes into, so callers see the results of
 * updateData and applyValidationsAndBehaviour directly.
 */
public final Object getData() {
	return data;
}


/**
 * Replaces the bound object without refreshing the fields, so updateView must be called afterwards
 * to show the new values. An object of any other class throws ClassCastException; null is accepted
 * and makes updateView return early.
 */
public void setData(Object data) {
	this.data = (Table_7A)data;
}


/**
 * Forwards action events to the base class unchanged; this panel adds no handling of its own.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	super.actionPerformed(e);
}
}
