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

/**
 * Panel for table 07 (computation of the taxable profit), laying out its money fields
 * in a grid, each row with a label, an input panel and a focus hook.
 */
public class UITable_7A extends UITable {
    /*
    || ------------------------------------------------------------------------
    || Fields
    || ----------------------------------------------------------------------*/
    protected Table_7A data;

    public Money_Field f701;
    public Money_Field f702;
    public Money_Field f703;
    public Money_Field f704;
    public Money_Field f705;
    public Money_Field f706;
    public Money_Field f707;
    public Money_Field f708;
    public Money_Field f709;
    public Money_Field f710;
    public Money_Field f711;
    public Money_Field f782;
    public Money_Field f712;
    public Money_Field f713;
    public Money_Field f714;
    public Money_Field f715;
    public Money_Field f717;
    public Money_Field f721;
    public Money_Field f724;
    public Money_Field f725;
    public Money_Field f716;
    public Money_Field f726;
    public Money_Field f783;
    public Money_Field f728;
    public Money_Field f727;
    public Money_Field f729;
    public Money_Field f730;
    public Money_Field f731;
    public Money_Field f732;
    public Money_Field f733;
    public Money_Field f784;
    public Money_Field f734;
    public Money_Field f735;
    public Money_Field f780;
    public Money_Field f785;
    public Money_Field f746;
    public Money_Field f737;
    public Money_Field f786;

    public Money_Field f718;
    public Money_Field f719;
    public Money_Field f720;
    public Money_Field f722;
    public Money_Field f723;
    public Money_Field f736;
    public Money_Field f738;
    public Money_Field f739;
    public Money_Field f740;
    public Money_Field f741;
    public Money_Field f742;
    public Money_Field f743;
    public Money_Field f787;
    public Money_Field f744;
    public Money_Field f745;
    public Money_Field f747;
    public Money_Field f748;
    public Money_Field f749;
    public Money_Field f788;
    public Money_Field f750;
    public Money_Field f789;
    public Money_Field f790;
    public Money_Field f751;
    public Money_Field f779;
    public Money_Field f752;
    public Money_Field f753;
    public Money_Field f754;
    public Money_Field f755;
    public Money_Field f756;
    public Money_Field f757;
    public Money_Field f791;
    public Money_Field f758;
    public Money_Field f759;
    public Money_Field f760;
    public Money_Field f761;
    public Money_Field f762;
    public Money_Field f763;
    public Money_Field f781;
    public Money_Field f764;
    public Money_Field f765;
    public Money_Field f766;
    public Money_Field f792;
    public Money_Field f767;
    public Money_Field f768;
    public Money_Field f769;
    public Money_Field f770;
    public Money_Field f793;
    public Money_Field f771;
    public Money_Field f794;
    public Money_Field f772;
    public Money_Field f795;
    public Money_Field f773;
    public Money_Field f796;
    public Money_Field f774;
    public Money_Field f775;
    public Money_Field f776;
    public Money_Field f777;
    public Money_Field f778;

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
        // The two strings passed up are the title text and the table designation shown for this
        // panel, including the leading and trailing spaces.
        super(parent, " Apuramento do lucro tributável ", " 07 (Período 2010 e posteriores) ");

        // The data must be stored before the fields are built, so initializeFields can reach it.
        this.data = data;
        // Every fNNN field is dereferenced in the layout below, so all of them must exist once
        // this call returns. Otherwise the first main.add(fNNN.label, c) would throw a
        // NullPointerException.
        initializeFields(readOnlyFlag);
        // With a BorderLayout, the optional header goes NORTH. The later this.add(main) has no
        // constraint, so main lands in CENTER.
        this.setLayout(new BorderLayout());

        if (includeHeader) {
            add(this.buildHeader(), BorderLayout.NORTH);
        }


        // Every row of the table is placed on this one panel, with the black line border drawn
        // around the whole grid.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // This single constraints object is reused for every cell. Each setConstraints call
        // overwrites it before the matching add, so an add must never be moved away from its
        // setConstraints call.
        GridBagConstraints c = new GridBagConstraints();
        // With fill NONE, components keep their preferred size instead of stretching to the cell.
        c.fill = GridBagConstraints.NONE;

        // The grid has four columns in every row: an empty spacer, the field label, the input
        // panel and a trailing empty spacer.
        main.setLayout(new GridBagLayout());
        main.setName("main");

        // (701)
        setConstraints(c, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // This is the blank spacer in the first column. Each row keeps it so the label and input
        // columns line up across all rows.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f701 Label
        setConstraints(c, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f701.label, c);
        // f701
        final javax.swing.JPanel ff701 = new javax.swing.JPanel();
        setConstraints(c, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff701, c);
        ff701.setLayout(new BorderLayout());
        ff701.setName("ff701");
        // The number tag sits WEST and the input sits CENTER. This keeps the tag left of the value
        // and lets the input take the remaining width of the wrapper.
        ff701.add(f701.num, BorderLayout.WEST);
        ff701.add(f701.component, BorderLayout.CENTER);
        // The key string is the field's own name. Other focus lookups by name depend on it
        // matching the field exactly.
        addFocusHook("f701", f701.getFocusableComponent());

        // This is the trailing spacer in column 3, which keeps the grid four columns wide in this
        // row.
        setConstraints(c, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (702)
        setConstraints(c, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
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
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // A ACRESCER Label
        setConstraints(c, 1, 8, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("A ACRESCER", SwingConstants.CENTER), c);
        // A ACRESCER linha em branco
        setConstraints(c, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (709)
        setConstraints(c, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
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
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // f782 Label
        setConstraints(c, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f782.label, c);
        // f782
        final javax.swing.JPanel ff782 = new javax.swing.JPanel();
        setConstraints(c, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ff782, c);
        ff782.setLayout(new BorderLayout());
        // Wrapper names follow the pattern "ff" plus the field number. Lookups by component name
        // would rely on that pattern.
        ff782.setName("ff782");
        ff782.add(f782.num, BorderLayout.WEST);
        ff782.add(f782.component, BorderLayout.CENTER);
        addFocusHook("f782", f782.getFocusableComponent());

        setConstraints(c, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (712)
        setConstraints(c, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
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
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // A DEDUZIR Label
        setConstraints(c, 1, 65, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("A DEDUZIR", SwingConstants.CENTER), c);
        // A DEDUZIR linha em branco
        setConstraints(c, 2, 65, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (754)
        setConstraints(c, 0, 66, 1, 1, 0, 0, 5, 5, 5, 5, 1);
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
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // separador Label
        setConstraints(c, 1, 96, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel(" ", SwingConstants.LEFT), c);
        // separador linha em branco
        setConstraints(c, 2, 96, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // (777)
        setConstraints(c, 0, 97, 1, 1, 0, 0, 5, 5, 5, 5, 1);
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

        // This uses the shorter overload with no insets. The empty panel placed after the last row
        // takes the remaining space in the grid so the field rows above stay packed together.
        setConstraints(c, 1, 99, 1, 1, 1, 1);
        main.add(new JPanel(), c);

        // With no constraint given, main goes to the CENTER of the BorderLayout set above, below
        // the optional header.
        this.add(main);

        // This runs only after every field is built and placed, since the dependencies link
        // existing fields.
        fillDependencies();

        // The view is filled from the data before listeners are attached. Loading the initial
        // values therefore does not trigger the handlers added next.
        updateView();

        // Listeners are attached last, once the fields, dependencies and initial values are all in
        // place.
        addListeners();
    }
}
