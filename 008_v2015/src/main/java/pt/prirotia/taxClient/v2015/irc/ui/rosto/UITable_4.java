/*
 * Builds and binds section 04 of the rosto form: a six-choice radio field f1, check fields f4a to
 * f4e and f4g, and date fields f7, f4f and f8, laid out in nested GridBag panels. The constructor
 * creates the fields, lays them out, runs fillDependencies, copies the Table_4 values into the
 * fields with updateView, and only then registers this table as listener. updateView and
 * updateData move every field in opposite directions; hasF1 marks a present f1, and null marks an
 * absent value for the other fields. Clearing a field logs its old value through addChanges.
 * Validation, cross bindings and dependencies are empty hooks here.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_4;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable {

    /**
     * Bound data. updateData reads it without a null check, while updateView returns early when it
     * is null.
     */
    protected Table_4 data;

    /**
     * Declaration type. Its six choices carry the byte values 1 to 6 and are laid out one per row
     * in d1.
     */
    public Radio_Field f1;

    /**
     * Date tied to choice 6 and shown under it. It is not editable and has size 8.
     */
    public Date_Field f7;

    /**
     * Special declaration flags numbered 1 to 5, shown as check boxes in d4.
     */
    public Check_Field f4a;

    public Check_Field f4b;

    public Check_Field f4c;

    /**
     * f4d and f4e are laid out together in d4_4_1 under one caption, as before and after the
     * change.
     */
    public Check_Field f4d;

    public Check_Field f4e;

    /**
     * Cessation date, placed on the row after f4c and not editable.
     */
    public Date_Field f4f;

    /**
     * Flag number 7, on the last row of d4.
     */
    public Check_Field f4g;

    /**
     * Transfer date, the only date field that initializeFields does not make read-only.
     */
    public Date_Field f8;

    /**
     * Builds the table with the header.
     */
    public UITable_4(final Form parent, final Table_4 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * With includeHeader false the NORTH slot stays empty, so only the main panel is shown.
     */
    public UITable_4(final Form parent, final Table_4 data, boolean readOnlyFlag, boolean includeHeader) {

        // Passes the section title and number to UITable.
        super(parent, " Características da Declaração ", " 04 ");

        this.data = data;

        // Must run before the layout code, which reads every field's components; without it the
        // layout would meet null fields.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader) {
            // buildHeader comes from UITable.
            add(buildHeader(), BorderLayout.NORTH);
        }

        // Outer panel with a black line border. It holds the part 1 rows (d1, with d7 inside), the
        // part 2 rows (d4), and then d8.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        // One GridBagConstraints object is reused for every add, and setConstraints refills it
        // before each one. Reusing it is fine because GridBagLayout stores a copy for each
        // component.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
        // Number and title of part 1, the declaration type.
        main.add(localLabel(" 1 ", 0), constraints);

        setConstraints(constraints, 1, 0, 2, 1, 0.0, 0.0, 0, 0, 5, 5, 1);
        main.add(localLabel("Tipo de Declaração", 0), constraints);

        // d1 lists the six f1 choices, one row each: an empty filler label, a shaded box with the
        // choice number and radio button, the description, and a closing filler.
        JPanel d1 = new JPanel();
        setConstraints(constraints, 0, 1, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(d1, constraints);
        d1.setLayout(new GridBagLayout());
        d1.setName("d1");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d1_1 = new JPanel();
        // Shaded box: the panel's own background darkened with factor 0.9, with an etched border.
        d1_1.setBackground(ColorUtil.darken(d1_1.getBackground(), 0.9));
        d1_1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d1_1, constraints);
        d1_1.setLayout(new BorderLayout());
        d1_1.setName("d1_1");
        d1_1.add(localLabel(" 1 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        // Only the button of choice 1 is placed in the box; no single component of f1 is added to
        // the layout.
        d1_1.add(f1.getChoice("1").b, BorderLayout.CENTER);
        // Each choice gets its own focus key, f1_1 to f1_6, because the six buttons are separate
        // components.
        addFocusHook("f1_1", f1.getChoice("1").b);
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("1.ª Declaração do período", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d1_2 = new JPanel();
        d1_2.setBackground(ColorUtil.darken(d1_2.getBackground(), 0.9));
        d1_2.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d1_2, constraints);
        d1_2.setLayout(new BorderLayout());
        d1_2.setName("d1_2");
        d1_2.add(localLabel(" 2 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        d1_2.add(f1.getChoice("2").b, BorderLayout.CENTER);
        addFocusHook("f1_2", f1.getChoice("2").b);
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // Choices 2 to 6 repeat the row pattern of choice 1 in rows 1 to 5.
        d1.add(localLabel("Declaração de substituição (art.º 122.º, n.ºs 1 e 2)", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d1_3 = new JPanel();
        d1_3.setBackground(ColorUtil.darken(d1_3.getBackground(), 0.9));
        d1_3.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d1_3, constraints);
        d1_3.setLayout(new BorderLayout());
        d1_3.setName("d1_3");
        d1_3.add(localLabel(" 3 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        d1_3.add(f1.getChoice("3").b, BorderLayout.CENTER);
        addFocusHook("f1_3", f1.getChoice("3").b);
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("Declaração de substituição (art.º 64.º, n.º 4)", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d1_4 = new JPanel();
        d1_4.setBackground(ColorUtil.darken(d1_4.getBackground(), 0.9));
        d1_4.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d1_4, constraints);
        d1_4.setLayout(new BorderLayout());
        d1_4.setName("d1_4");
        d1_4.add(localLabel(" 4 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        d1_4.add(f1.getChoice("4").b, BorderLayout.CENTER);
        addFocusHook("f1_4", f1.getChoice("4").b);
        setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("Declaração de substituição (art.º 120.º, n.ºs 8 e 9)", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d1_5 = new JPanel();
        d1_5.setBackground(ColorUtil.darken(d1_5.getBackground(), 0.9));
        d1_5.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d1_5, constraints);
        d1_5.setLayout(new BorderLayout());
        d1_5.setName("d1_5");
        d1_5.add(localLabel(" 5 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        d1_5.add(f1.getChoice("5").b, BorderLayout.CENTER);
        addFocusHook("f1_5", f1.getChoice("5").b);
        setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("Declaração de substituição (art.º 64.º, nº 4) fora do prazo legal", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d1_6 = new JPanel();
        d1_6.setBackground(ColorUtil.darken(d1_6.getBackground(), 0.9));
        d1_6.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d1_6, constraints);
        d1_6.setLayout(new BorderLayout());
        d1_6.setName("d1_6");
        d1_6.add(localLabel(" 6 ", 0, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        d1_6.add(f1.getChoice("6").b, BorderLayout.CENTER);
        addFocusHook("f1_6", f1.getChoice("6").b);
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("Declaração de substituição (art.º 122.º, n.º 3)", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // d7 is added inside d1 below the six choices, spanning their columns. It carries f7
        // beside a label that names the same article as choice 6.
        JPanel d7 = new JPanel();
        setConstraints(constraints, 0, 6, 4, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d1.add(d7, constraints);
        d7.setLayout(new GridBagLayout());
        d7.setName("d7");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d7.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // Anchors the f7 caption to the left.
        constraints.anchor = GridBagConstraints.WEST;
        d7.add(localLabel("Data - Declaração de substituição (art.º 122.º, n.º 3)", 0, BorderFactory.createEmptyBorder(), false), constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // The date field's component is added, while the focus hook goes on its focusable
        // component, which can be a different object.
        d7.add(f7.component, constraints);
        addFocusHook("f7", f7.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d7.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
        // Number and title of part 2, the special declarations.
        main.add(localLabel(" 2 ", 0), constraints);
        setConstraints(constraints, 1, 2, 2, 1, 0.0, 0.0, 0, 0, 5, 5, 1);
        main.add(localLabel("Declarações Especiais", 0), constraints);
        // d4 holds rows 0 to 2 for f4a, f4b and f4c, row 3 for the f4f date, row 4 for the f4d/f4e
        // group and row 5 for f4g.
        JPanel d4 = new JPanel();
        setConstraints(constraints, 0, 3, 3, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(d4, constraints);
        d4.setLayout(new GridBagLayout());
        d4.setName("d4");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_1 = new JPanel();
        d4_1.setBackground(ColorUtil.darken(d4_1.getBackground(), 0.9));
        d4_1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(d4_1, constraints);
        d4_1.setLayout(new BorderLayout());
        d4_1.setName("d4_1");
        // The field's own number label loses its border so it sits flush in the shaded box. It
        // then goes WEST, with the check box in the centre.
        f4a.num.setBorder(BorderFactory.createEmptyBorder());
        d4_1.add(f4a.num, BorderLayout.WEST);
        d4_1.add(f4a.component, BorderLayout.CENTER);
        addFocusHook("f4a", f4a.getFocusableComponent());
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("Declaração do Grupo", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_2 = new JPanel();
        d4_2.setBackground(ColorUtil.darken(d4_2.getBackground(), 0.9));
        d4_2.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(d4_2, constraints);
        d4_2.setLayout(new BorderLayout());
        d4_2.setName("d4_2");
        f4b.num.setBorder(BorderFactory.createEmptyBorder());
        d4_2.add(f4b.num, BorderLayout.WEST);
        d4_2.add(f4b.component, BorderLayout.CENTER);
        addFocusHook("f4b", f4b.getFocusableComponent());
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("Declaração do período de liquidação", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_3 = new JPanel();
        d4_3.setBackground(ColorUtil.darken(d4_3.getBackground(), 0.9));
        d4_3.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(d4_3, constraints);
        d4_3.setLayout(new BorderLayout());
        d4_3.setName("d4_3");
        f4c.num.setBorder(BorderFactory.createEmptyBorder());
        d4_3.add(f4c.num, BorderLayout.WEST);
        d4_3.add(f4c.component, BorderLayout.CENTER);
        addFocusHook("f4c", f4c.getFocusableComponent());
        setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("Declaração do período de cessação", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // d4_6 puts the cessation date f4f right after the f4c row, with its label, number and
        // component between fillers.
        JPanel d4_6 = new JPanel();
        setConstraints(constraints, 0, 3, 4, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(d4_6, constraints);
        d4_6.setLayout(new GridBagLayout());
        d4_6.setName("d4_6");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4_6.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_6.add(f4f.label, constraints);
        JPanel d4_6_1 = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_6.add(d4_6_1, constraints);
        d4_6_1.setLayout(new BorderLayout());
        d4_6_1.setName("d4_6_1");
        d4_6_1.add(f4f.num, BorderLayout.WEST);
        d4_6_1.add(f4f.component, BorderLayout.CENTER);
        addFocusHook("f4f", f4f.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4_6.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // d4_4 wraps the f4d/f4e group between two filler labels.
        JPanel d4_4 = new JPanel();
        d4_4.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 4, 4, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(d4_4, constraints);
        d4_4.setLayout(new GridBagLayout());
        d4_4.setName("d4_4");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4_4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_4_1 = new JPanel();
        // Etched box with a shared caption on the left and the f4d and f4e rows on the right,
        // labelled before and after the change.
        d4_4_1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_4.add(d4_4_1, constraints);
        d4_4_1.setLayout(new GridBagLayout());
        d4_4_1.setName("d4_4_1");
        setConstraints(constraints, 0, 0, 1, 2, 1.0, 0.0, 5, 5, 5, 5, 1);
        // The caption is centred beside both check box rows.
        constraints.anchor = GridBagConstraints.CENTER;
        d4_4_1.add(localLabel(" Declaração com período especial de tributação ", 2, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_4_1_1 = new JPanel();
        d4_4_1_1.setBackground(ColorUtil.darken(d4_4_1_1.getBackground(), 0.9));
        d4_4_1_1.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_4_1.add(d4_4_1_1, constraints);
        d4_4_1_1.setLayout(new BorderLayout());
        d4_4_1_1.setName("d4_4_1_1");
        f4d.num.setBorder(BorderFactory.createEmptyBorder());
        d4_4_1_1.add(f4d.num, BorderLayout.WEST);
        d4_4_1_1.add(f4d.component, BorderLayout.CENTER);
        addFocusHook("f4d", f4d.getFocusableComponent());
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_4_1.add(localLabel("Antes da alteração", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4_4_1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_4_1_2 = new JPanel();
        d4_4_1_2.setBackground(ColorUtil.darken(d4_4_1_2.getBackground(), 0.9));
        d4_4_1_2.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_4_1.add(d4_4_1_2, constraints);
        d4_4_1_2.setLayout(new BorderLayout());
        d4_4_1_2.setName("d4_4_1_2");
        f4e.num.setBorder(BorderFactory.createEmptyBorder());
        d4_4_1_2.add(f4e.num, BorderLayout.WEST);
        d4_4_1_2.add(f4e.component, BorderLayout.CENTER);
        addFocusHook("f4e", f4e.getFocusableComponent());
        setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4_4_1.add(localLabel("Após a alteração", 2, BorderFactory.createEmptyBorder()), constraints);
        // Closing filler of d4_4, at column 2 after the group box.
        setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4_4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // Row 5 of d4: a filler, then f4g's shaded box.
        setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        JPanel d4_5 = new JPanel();
        d4_5.setBackground(ColorUtil.darken(d4_5.getBackground(), 0.9));
        d4_5.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(d4_5, constraints);
        d4_5.setLayout(new BorderLayout());
        d4_5.setName("d4_5");
        f4g.num.setBorder(BorderFactory.createEmptyBorder());
        d4_5.add(f4g.num, BorderLayout.WEST);
        d4_5.add(f4g.component, BorderLayout.CENTER);
        addFocusHook("f4g", f4g.getFocusableComponent());
        setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("Declaração do período do início de tributação", 2, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 3, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // d8 is added to main, not to d4. It holds the transfer date f8 with its label, number and
        // component between fillers.
        JPanel d8 = new JPanel();
        setConstraints(constraints, 0, 4, 4, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(d8, constraints);
        d8.setLayout(new GridBagLayout());
        d8.setName("d8");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d8.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d8.add(f8.label, constraints);
        JPanel d8_1 = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        d8.add(d8_1, constraints);
        d8_1.setLayout(new BorderLayout());
        d8_1.setName("d8_1");
        d8_1.add(f8.num, BorderLayout.WEST);
        d8_1.add(f8.component, BorderLayout.CENTER);
        addFocusHook("f8", f8.getFocusableComponent());
        setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        d8.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // Empty panel added last to main with the 1.0, 1.0 setting, unlike the 0.0 used for the
        // rows above.
        setConstraints(constraints, 2, 5, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);

        // add without a position places main in the BorderLayout centre, below the header.
        add(main);
        // fillDependencies runs first, then updateView copies data into the fields, and
        // addListeners comes last. So this initial fill happens before the table listens to its
        // own fields.
        fillDependencies();
        updateView();
        addListeners();
    }

    /**
     * final, so subclasses cannot replace the field creation that the constructor's layout depends
     * on.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        // The choice keys 1 to 6 are the ones the layout asks for with getChoice. Each maps to the
        // same number as a byte, which updateData stores through setF1.
        f1 = new Radio_Field(" ", " ");
        f1.addChoice("1", "", (byte) 1);
        f1.addChoice("2", "", (byte) 2);
        f1.addChoice("3", "", (byte) 3);
        f1.addChoice("4", "", (byte) 4);
        f1.addChoice("5", "", (byte) 5);
        f1.addChoice("6", "", (byte) 6);
        // f7 and f4f are both numbered 6, made non-editable and given size 8.
        f7 = new Date_Field("Data", "6");
        f7.setSize(8);
        f7.setEditable(false);
        // Check fields are numbered 1 to 5 and 7; number 6 is taken by the f4f date that sits
        // between them.
        f4a = new Check_Field("", "1");
        f4b = new Check_Field("", "2");
        f4c = new Check_Field("", "3");
        f4d = new Check_Field("", "4");
        f4e = new Check_Field("", "5");
        f4f = new Date_Field("Data da cessação", "6");
        f4f.setSize(8);
        f4f.setEditable(false);
        f4g = new Check_Field("", "7");
        // f8 gets a size but keeps its default editability.
        f8 = new Date_Field("Data da transmissão (entidades não residentes sem estabelecimento estável)", "8");
        f8.setSize(8);
    }

    /**
     * Radio and check fields report through action events, and the three date fields through focus
     * events. In both cases this table is the listener.
     */
    protected void addListeners() {
        f1.addActionListener(this);
        f7.addFocusListener(this);
        f4a.addActionListener(this);
        f4b.addActionListener(this);
        f4c.addActionListener(this);
        f4d.addActionListener(this);
        f4e.addActionListener(this);
        f4f.addFocusListener(this);
        f4g.addActionListener(this);
        f8.addFocusListener(this);
    }

    /**
     * Copies each field into data, passing true to each setter. A non-empty field overwrites the
     * value. An empty field, if data had a value, first logs the old value against a blank through
     * addChanges and then clears it; that order is needed because the old value is read from data.
     * Example: hasF1 true with 2 and the radio cleared logs f1 from 2 to blank, then sets hasF1
     * false.
     */
    @Override
    protected void updateData() {
        // f1 marks presence with hasF1; the other fields use null.
        if (!f1.isEmpty()) {
            data.setF1(f1.getValue(), true);
        } else {
            if (data.hasF1) {
                data.addChanges("f1", String.valueOf(data.getF1()), " ");
            }
            data.hasF1 = false;
        }
        if (!f7.isEmpty()) {
            data.setF7(f7.getValue(), true);
        } else {
            // Dates are logged as their format() text, and check fields as their string value.
            if (data.f7 != null) {
                data.addChanges("f7", data.getF7().format(), " ");
            }
            data.f7 = null;
        }
        if (!f4a.isEmpty()) {
            data.setF4a(f4a.getStringValue(), true);
        } else {
            if (data.f4a != null) {
                data.addChanges("f4a", data.getF4a(), " ");
            }
            data.f4a = null;
        }
        if (!f4b.isEmpty()) {
            data.setF4b(f4b.getStringValue(), true);
        } else {
            if (data.f4b != null) {
                data.addChanges("f4b", data.getF4b(), " ");
            }
            data.f4b = null;
        }
        if (!f4c.isEmpty()) {
            data.setF4c(f4c.getStringValue(), true);
        } else {
            if (data.f4c != null) {
                data.addChanges("f4c", data.getF4c(), " ");
            }
            data.f4c = null;
        }
        if (!f4d.isEmpty()) {
            data.setF4d(f4d.getStringValue(), true);
        } else {
            if (data.f4d != null) {
                data.addChanges("f4d", data.getF4d(), " ");
            }
            data.f4d = null;
        }
        if (!f4e.isEmpty()) {
            data.setF4e(f4e.getStringValue(), true);
        } else {
            if (data.f4e != null) {
                data.addChanges("f4e", data.getF4e(), " ");
            }
            data.f4e = null;
        }
        if (!f4f.isEmpty()) {
            data.setF4f(f4f.getValue(), true);
        } else {
            if (data.f4f != null) {
                data.addChanges("f4f", data.getF4f().format(), " ");
            }
            data.f4f = null;
        }
        if (!f4g.isEmpty()) {
            data.setF4g(f4g.getStringValue(), true);
        } else {
            if (data.f4g != null) {
                data.addChanges("f4g", data.getF4g(), " ");
            }
            data.f4g = null;
        }
        if (!f8.isEmpty()) {
            data.setF8(f8.getValue(), true);
        } else {
            if (data.f8 != null) {
                data.addChanges("f8", data.getF8().format(), " ");
            }
            data.f8 = null;
        }
    }

    /**
     * Same as the one-argument form with no focused component.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    /**
     * No cross bindings for this section.
     */
    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {

    }

    /**
     * Reverse of updateData: present values are written into fields and absent ones reset them, so
     * no field keeps a value that data no longer holds.
     */
    @Override
    protected void updateView() {
        // Null data leaves every field as it is.
        if (data == null) {
            return;
        }
        if (data.hasF1) {
            f1.setValue(data.getF1());
        } else {
            f1.reset();
        }
        if (data.f7 != null) {
            f7.setValue(data.getF7());
        } else {
            f7.reset();
        }
        if (data.f4a != null) {
            f4a.setStringValue(data.getF4a());
        } else {
            f4a.reset();
        }
        if (data.f4b != null) {
            f4b.setStringValue(data.getF4b());
        } else {
            f4b.reset();
        }
        if (data.f4c != null) {
            f4c.setStringValue(data.getF4c());
        } else {
            f4c.reset();
        }
        if (data.f4d != null) {
            f4d.setStringValue(data.getF4d());
        } else {
            f4d.reset();
        }
        if (data.f4e != null) {
            f4e.setStringValue(data.getF4e());
        } else {
            f4e.reset();
        }
        if (data.f4f != null) {
            f4f.setValue(data.getF4f());
        } else {
            f4f.reset();
        }
        if (data.f4g != null) {
            f4g.setStringValue(data.getF4g());
        } else {
            f4g.reset();
        }
        if (data.f8 != null) {
            f8.setValue(data.getF8());
        } else {
            f8.reset();
        }
    }

    /**
     * No validations or behaviour for this section; subclasses may override this.
     */
    @Override
    protected void applyValidationsAndBehaviour() {
    }

    /**
     * Package-private hook, empty here, called once by the constructor before updateView.
     */
    void fillDependencies() {
    }

    /**
     * Returns the bound object itself, so changes made by updateData are visible to the caller.
     */
    @Override
    public final Object getData() {
        return data;
    }

    /**
     * Throws ClassCastException for anything other than a Table_4 (null passes). It does not
     * refresh the view, so call updateView to show the new data.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_4) data;
    }

    /**
     * Adds no handling of its own beyond UITable's.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
