/*
 * Builds a Swing panel for a tax form table with two yes/no questions, one on the first and one on
 * the last periodic declaration, each followed by a date field, and keeps it in step with a
 * Table_13 object. The constructor creates the six fields, lays them out on a grid, fills them
 * from data through updateView, and only then attaches listeners. updateView copies data into the
 * fields. updateData copies field contents back and logs each value that gets cleared through
 * addChanges. In data, the radio answers are tracked by the hasF1 and hasF4 flags, and the other
 * slots by null.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_13;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_13_W3 extends UITable {

    /**
     * Backing model read by updateView and written by updateData. It can be replaced through
     * setData, and updateView does nothing while it is null.
     */
    protected Table_13 data;

    /**
     * f1 and f4 hold the yes/no answers and f3 and f6 the matching dates. Of the check fields f2
     * and f5, the layout places only their num component, though their values are still synced
     * with data.
     */
    public Radio_Field f1;
    public Check_Field f2;
    public Date_Field f3;
    public Radio_Field f4;
    public Check_Field f5;
    public Date_Field f6;

    /**
     * Delegates with includeHeader set to true, so the panel from buildHeader sits above the grid.
     */
    public UITable_13_W3(Form parent, Table_13 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_13_W3(Form parent, Table_13 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, "  ", " 13 ");
        GridBagConstraints cons;

        this.data = data;

        // This must run before any of the layout code below, because that code reads the labels
        // and components of f1 to f6, which stay null until they are created here.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main;
        main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        cons = new GridBagConstraints();
        // With fill NONE every cell keeps its preferred size, so the spacing comes only from the
        // weighted empty cells.
        cons.fill = GridBagConstraints.NONE;
        //Layout

        main.setLayout(new GridBagLayout());
        main.setName("main");
        // Every row follows the same pattern: an empty label with weight 1.0 sits in grid columns
        // 0 and 3 to take the spare width. The question label in column 1 and its inputs in column
        // 2 therefore stay together as a centred block.
        setConstraints(cons, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);

        f1.label.setHorizontalAlignment(SwingConstants.LEFT);
        f1.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(cons, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1.label, cons);
        {
            // DA holds the Sim and Não choices of f1 side by side, each in its own darker, etched
            // box.
            JPanel DA = new JPanel();
            setConstraints(cons, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            main.add(DA, cons);
            DA.setLayout(new GridBagLayout());
            DA.setName("DA");

            {
                JPanel DD1 = new JPanel();
                // darken with 0.9 gives a slightly darker shade of the panel's default background,
                // which sets the choice boxes apart.
                DD1.setBackground(ColorUtil.darken(DD1.getBackground(), 0.9));
                DD1.setBorder(BorderFactory.createEtchedBorder());
                setConstraints(cons, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
                DA.add(DD1, cons);
                DD1.setLayout(new BorderLayout());
                DD1.setName("DD1");

                f1.num.setBorder(BorderFactory.createEmptyBorder());
                DD1.add(f1.num, BorderLayout.WEST);
                // Only choices "1" and "2" get a place in the layout; the "Não seleccionado"
                // choice "0" has no box.
                DD1.add(f1.getChoice("1").b, BorderLayout.CENTER);
                // The focus-hook key names both the field and the choice, so choice "1" of f1 is
                // registered as f1_1.
                addFocusHook("f1_1", f1.getChoice("1").b);
            }
            {
                JPanel DD2 = new JPanel();
                DD2.setBackground(ColorUtil.darken(DD2.getBackground(), 0.9));
                DD2.setBorder(BorderFactory.createEtchedBorder());
                setConstraints(cons, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
                DA.add(DD2, cons);
                DD2.setLayout(new BorderLayout());
                DD2.setName("DD2");

                f2.num.setBorder(BorderFactory.createEmptyBorder());
                DD2.add(f2.num, BorderLayout.WEST);
                DD2.add(f1.getChoice("2").b, BorderLayout.CENTER);
                addFocusHook("f1_2", f1.getChoice("2").b);
            }
        }
        setConstraints(cons, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        setConstraints(cons, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);

        f3.label.setHorizontalAlignment(SwingConstants.LEFT);
        f3.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(cons, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f3.label, cons);
        {
            // DB puts f3's number and date input in one row. A weighted empty label at the end
            // keeps the input at its preferred width and pushes it to the left.
            JPanel DB = new JPanel();
            setConstraints(cons, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            main.add(DB, cons);
            DB.setLayout(new GridBagLayout());
            DB.setName("DB");

            setConstraints(cons, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            DB.add(f3.num, cons);
            setConstraints(cons, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            DB.add(f3.component, cons);
            addFocusHook("f3", f3.getFocusableComponent());
            setConstraints(cons, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
            DB.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        }
        setConstraints(cons, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        setConstraints(cons, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);

        f4.label.setHorizontalAlignment(SwingConstants.LEFT);
        f4.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(cons, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f4.label, cons);
        {
            // DC repeats the DA layout for the two choices of f4.
            JPanel DC = new JPanel();
            setConstraints(cons, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            main.add(DC, cons);
            DC.setLayout(new GridBagLayout());
            DC.setName("DC");

            {
                JPanel DD3 = new JPanel();
                DD3.setBackground(ColorUtil.darken(DD3.getBackground(), 0.9));
                DD3.setBorder(BorderFactory.createEtchedBorder());
                setConstraints(cons, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
                DC.add(DD3, cons);
                DD3.setLayout(new BorderLayout());
                DD3.setName("DD3");

                f4.num.setBorder(BorderFactory.createEmptyBorder());
                DD3.add(f4.num, BorderLayout.WEST);
                DD3.add(f4.getChoice("1").b, BorderLayout.CENTER);
                addFocusHook("f4_1", f4.getChoice("1").b);
            }
            {
                JPanel DD4 = new JPanel();
                DD4.setBackground(ColorUtil.darken(DD4.getBackground(), 0.9));
                DD4.setBorder(BorderFactory.createEtchedBorder());
                setConstraints(cons, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
                DC.add(DD4, cons);
                DD4.setLayout(new BorderLayout());
                DD4.setName("DD4");

                f5.num.setBorder(BorderFactory.createEmptyBorder());
                DD4.add(f5.num, BorderLayout.WEST);
                DD4.add(f4.getChoice("2").b, BorderLayout.CENTER);
                addFocusHook("f4_2", f4.getChoice("2").b);
            }
        }
        setConstraints(cons, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        setConstraints(cons, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);

        f6.label.setHorizontalAlignment(SwingConstants.LEFT);
        f6.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(cons, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f6.label, cons);
        {
            // DD repeats the DB layout for the cessation date f6.
            JPanel DD = new JPanel();
            setConstraints(cons, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            main.add(DD, cons);
            DD.setLayout(new GridBagLayout());
            DD.setName("DD");

            setConstraints(cons, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            DD.add(f6.num, cons);
            setConstraints(cons, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
            DD.add(f6.component, cons);
            addFocusHook("f6", f6.getFocusableComponent());
            setConstraints(cons, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
            DD.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        }
        setConstraints(cons, 3, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), cons);
        // The last row is an empty filler panel with vertical weight 1.0. It takes all spare
        // height, so the question rows stay at the top of the border.
        setConstraints(cons, 0, 4, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), cons);
        add(main);
        // fillDependencies has an empty body in this class, so this call changes nothing.
        fillDependencies();

        // The fields are filled from data before addListeners runs, so no listener of this table
        // is registered during the initial fill.
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag) {
        // Each radio field gets three choices with byte values 0, 1 and 2, where choice "0" stands
        // for nothing selected.
        f1 = new Radio_Field("É a primeira declaração periódica que apresenta?", "1");
        f1.addChoice("0", "Não seleccionado", (byte) 0);
        f1.addChoice("1", "Sim", (byte) 1);
        f1.addChoice("2", "Não", (byte) 2);
        f2 = new Check_Field("Necessary dummy field", "2");
        f3 = new Date_Field("Se respondeu sim, indique a data de início de actividade (aaaa-mm-dd)", "3");
        f4 = new Radio_Field("É a última declaração periódica que apresenta?", "4");
        f4.addChoice("0", "Não seleccionado", (byte) 0);
        f4.addChoice("1", "Sim", (byte) 1);
        f4.addChoice("2", "Não", (byte) 2);
        f5 = new Check_Field("Necessary dummy field", "5");
        f6 = new Date_Field("Se respondeu sim, indique a data de cessação da actividade (aaaa-mm-dd)", "6");

    }

    protected final void addListeners() {
        // The radio and check fields report through action events, while the date fields f3 and f6
        // report through focus events.
        f1.addActionListener(this);
        f2.addActionListener(this);
        f3.addFocusListener(this);
        f4.addActionListener(this);
        f5.addActionListener(this);
        f6.addFocusListener(this);
    }

    /**
     * Each field with content is written with the setter flag set to true. An empty field clears
     * its data slot, but first logs the old value with " " as the new one if a value was set. For
     * example, if hasF1 is true holding 1 and f1 is empty, this logs addChanges("f1", "1", " ")
     * and then sets hasF1 to false; if hasF1 was already false, nothing is logged.
     */
    @Override
    protected void updateData() {

        if (!f1.isEmpty()) {
            data.setF1(f1.getValue(), true);
        } else {
            if (data.hasF1) {
                data.addChanges("f1", String.valueOf(data.getF1()), " ");
            }
            data.hasF1 = false;
        }

        if (!f2.isEmpty()) {
            data.setF2(f2.getStringValue(), true);
        } else {
            if (data.f2 != null) {
                data.addChanges("f2", data.getF2(), " ");
            }
            data.f2 = null;
        }

        if (!f3.isEmpty()) {
            data.setF3(f3.getValue(), true);
        } else {
            if (data.f3 != null) {
                // A date is logged in the text form returned by format(), not as an object.
                data.addChanges("f3", data.getF3().format(), " ");
            }
            data.f3 = null;
        }

        if (!f4.isEmpty()) {
            data.setF4(f4.getValue(), true);
        } else {
            if (data.hasF4) {
                data.addChanges("f4", String.valueOf(data.getF4()), " ");
            }
            data.hasF4 = false;
        }

        if (!f5.isEmpty()) {
            data.setF5(f5.getStringValue(), true);
        } else {
            if (data.f5 != null) {
                data.addChanges("f5", data.getF5(), " ");
            }
            data.f5 = null;
        }

        if (!f6.isEmpty()) {
            data.setF6(f6.getValue(), true);
        } else {
            if (data.f6 != null) {
                data.addChanges("f6", data.getF6().format(), " ");
            }
            data.f6 = null;
        }
    }

    /**
     * Delegates with null. In this table the one-argument form has an empty body, so neither call
     * affects other tables.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {

    }

    /**
     * Does the reverse of updateData: set slots go into the fields and unset ones reset them, so
     * no field keeps a value from earlier data. When data is null the method returns at once and
     * leaves the fields untouched.
     */
    @Override
    protected final void updateView() {
        if (data == null) {
            return;
        }
        if (data.hasF1) {
            f1.setValue(data.getF1());
        } else {
            f1.reset();
        }

        if (data.f2 != null) {
            f2.setStringValue(data.getF2());
        } else {
            f2.reset();
        }

        if (data.f3 != null) {
            f3.setValue(data.getF3());
        } else {
            f3.reset();
        }

        if (data.hasF4) {
            f4.setValue(data.getF4());
        } else {
            f4.reset();
        }

        if (data.f5 != null) {
            f5.setStringValue(data.getF5());
        } else {
            f5.reset();
        }

        if (data.f6 != null) {
            f6.setValue(data.getF6());
        } else {
            f6.reset();
        }
    }

    @Override
    protected void applyValidationsAndBehaviour() {
    }

    final void fillDependencies() {
    }

    @Override
    public Object getData() {
        return data;
    }

    /**
     * Only replaces the reference; the fields show the new data only after updateView runs. An
     * argument that is not a Table_13 fails with ClassCastException.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_13) data;
    }

    /**
     * Passes the event on to UITable's handling unchanged.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
